/*
 * Two node colors, each holding a boolean code (true for Red) and printing as a single letter.
 */
package tree;

enum Color {
  Red(true), Black(false);

  private boolean code;

  private Color(boolean c) {
    code = c;
  }

  public boolean getCode() {
    return code;
  }

  @Override
  public String toString() {
    if (code) {
      return "R";
    } else {
      return "B";
    }
  }
}
