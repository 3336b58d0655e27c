package tree;

public class TreePrinter {

  /**
   * The top-down drawing.
   */
  public static <T extends Comparable<T>> void printNode(Node<T> root) {
    TreePaddedPrinter.printPretty(root);
  }

  /**
   * The tree on its side: one key a line, indented by depth, the right subtree above its node and
   * the left below.
   */
  public static <T extends Comparable<T>> void printTree(Node<T> root) {
    printTree(root, 0);
    System.out.println();
  }

  private static <T extends Comparable<T>> void printTree(Node<T> node, int depth) {
    if (node == null) {
      return;
    }
    printTree(node.getRight(), depth + 1);
    System.out.println("    ".repeat(depth) + node);
    printTree(node.getLeft(), depth + 1);
  }
}
