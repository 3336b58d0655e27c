/*
 * Builds two hand-wired BinaryNode trees and prints each with both TreePrinter methods, trying the
 * printer on a complete tree and on a lopsided one.
 */
package tree;

public class TreePrinterTest {

  /**
   * Builds a complete tree of four levels, 1 + 2 + 4 + 8 = 15 nodes, whose keys repeat and are not
   * in search-tree order. Each nNM variable sits on level N below the root at position M from the
   * left.
   */
  private static BinaryNode<Integer> test1() {
    BinaryNode<Integer> root = new BinaryNode<Integer>(2);
    BinaryNode<Integer> n11 = new BinaryNode<Integer>(7);
    BinaryNode<Integer> n12 = new BinaryNode<Integer>(5);
    BinaryNode<Integer> n21 = new BinaryNode<Integer>(2);
    BinaryNode<Integer> n22 = new BinaryNode<Integer>(6);
    BinaryNode<Integer> n23 = new BinaryNode<Integer>(3);
    BinaryNode<Integer> n24 = new BinaryNode<Integer>(6);
    BinaryNode<Integer> n31 = new BinaryNode<Integer>(5);
    BinaryNode<Integer> n32 = new BinaryNode<Integer>(8);
    BinaryNode<Integer> n33 = new BinaryNode<Integer>(4);
    BinaryNode<Integer> n34 = new BinaryNode<Integer>(5);
    BinaryNode<Integer> n35 = new BinaryNode<Integer>(8);
    BinaryNode<Integer> n36 = new BinaryNode<Integer>(4);
    BinaryNode<Integer> n37 = new BinaryNode<Integer>(5);
    BinaryNode<Integer> n38 = new BinaryNode<Integer>(8);

    root.left = n11;
    root.right = n12;
    n11.left = n21;
    n11.right = n22;
    n12.left = n23;
    n12.right = n24;
    n21.left = n31;
    n21.right = n32;
    n22.left = n33;
    n22.right = n34;
    n23.left = n35;
    n23.right = n36;
    n24.left = n37;
    n24.right = n38;

    return root;
  }


  /**
   * Builds an uneven tree of nine nodes: 7's left child 2 is a leaf, 5 has only a right child 9,
   * and 9 has only a left child 4, so gaps appear on the lower levels.
   */
  private static BinaryNode<Integer> test2() {
    BinaryNode<Integer> root = new BinaryNode<Integer>(2);
    BinaryNode<Integer> n11 = new BinaryNode<Integer>(7);
    BinaryNode<Integer> n12 = new BinaryNode<Integer>(5);
    BinaryNode<Integer> n21 = new BinaryNode<Integer>(2);
    BinaryNode<Integer> n22 = new BinaryNode<Integer>(6);
    BinaryNode<Integer> n23 = new BinaryNode<Integer>(9);
    BinaryNode<Integer> n31 = new BinaryNode<Integer>(5);
    BinaryNode<Integer> n32 = new BinaryNode<Integer>(8);
    BinaryNode<Integer> n33 = new BinaryNode<Integer>(4);

    root.left = n11;
    root.right = n12;
    n11.left = n21;
    n11.right = n22;
    n12.right = n23;
    n22.left = n31;
    n22.right = n32;
    n23.left = n33;

    return root;
  }

  public static void main(String[] args) {
    // Each call to test1 or test2 builds a fresh tree, so the two printers never share nodes.
    TreePrinter.printNode(test1());
    TreePrinter.printTree(test1());
    TreePrinter.printNode(test2());
    TreePrinter.printTree(test2());

  }

}
