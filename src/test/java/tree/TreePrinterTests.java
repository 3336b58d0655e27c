/*
 * Checks both tree printers on a four-node tree by capturing System.out: the top-down drawing by
 * the relative columns of its keys and branch marks, and the sideways listing by its exact lines.
 * capture restores the old stream in a finally block, so output is restored even when the action
 * throws.
 */
package tree;

import static org.junit.jupiter.api.Assertions.assertEquals;
import static org.junit.jupiter.api.Assertions.assertFalse;
import static org.junit.jupiter.api.Assertions.assertTrue;

import java.io.ByteArrayOutputStream;
import java.io.PrintStream;
import java.nio.charset.StandardCharsets;
import java.util.List;
import org.junit.jupiter.api.Test;

class TreePrinterTests {

  static String capture(Runnable action) {
    PrintStream old = System.out;
    ByteArrayOutputStream buffer = new ByteArrayOutputStream();
    System.setOut(new PrintStream(buffer, true, StandardCharsets.UTF_8));
    try {
      action.run();
    } finally {
      System.setOut(old);
    }
    return buffer.toString(StandardCharsets.UTF_8);
  }

  /**
   * 10 over 5 and 20, where 5 has only a right child, 7.
   */
  private static BinaryNode<Integer> tree() {
    BinaryNode<Integer> root = new BinaryNode<Integer>(10);
    root.left = new BinaryNode<Integer>(5);
    root.right = new BinaryNode<Integer>(20);
    root.left.right = new BinaryNode<Integer>(7);
    return root;
  }

  @Test
  void printNodeDrawsTopDown() {
    String[] lines = capture(() -> TreePrinter.printNode(tree())).split("\\R");
    assertEquals("10", lines[0].trim());
    int root = lines[0].indexOf("10");
    int left = lines[2].indexOf("5");
    assertTrue(left < root && root < lines[2].indexOf("20"));
    // 7 stays right of its parent 5, under a lone '\'.
    int right = lines[4].indexOf("7");
    assertTrue(left < right && right < root);
    assertFalse(lines[3].contains("/"));
    assertTrue(lines[3].indexOf('\\') > left);

    // A null root yields no rows, so only the closing line separator is printed.
    assertEquals(System.lineSeparator(),
        capture(() -> TreePaddedPrinter.printPretty((BinaryNode<Integer>) null)));
  }

  @Test
  void printTreeDrawsRightAboveAndLeftBelow() {
    String text = capture(() -> TreePrinter.printTree(tree()));
    // The right subtree is printed above and the left below, four spaces per depth, so 7 at depth
    // 2 falls between 10 and 5.
    assertEquals(List.of("    20", "10", "        7", "    5"), List.of(text.split("\\R")));
  }
}
