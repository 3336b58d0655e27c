package tree;

import java.io.PrintStream;

/**
 * Writes straight through to the stream, so nothing waits in a buffer.
 */
public class PaddedWriter {

  private final PrintStream out;

  public PaddedWriter(PrintStream out) {
    this.out = out;
  }

  /**
   * Centers the value in width columns, the extra blank going right. The value must fit.
   */
  public void print(Object value, int width) {
    String s = String.valueOf(value);
    int left = (width - s.length()) / 2;
    out.print(" ".repeat(left) + s + " ".repeat(width - left - s.length()));
  }

  public void println() {
    out.println();
  }
}
