/*
 * Inserts ten integers into a BinarySearchTree, printing the padded tree after each insert, then
 * removes four keys with a print after each.
 */
package tree;

public class BinarySearchTreeTest {

  public static void main(String[] args) {

    BinarySearchTree<Integer> BST = new BinarySearchTree<Integer>();

    BST.insert(5);
    TreePaddedPrinter.printPretty(BST.root);

    BST.insert(2);
    TreePaddedPrinter.printPretty(BST.root);

    BST.insert(1);
    TreePaddedPrinter.printPretty(BST.root);

    BST.insert(4);
    TreePaddedPrinter.printPretty(BST.root);

    BST.insert(3);
    TreePaddedPrinter.printPretty(BST.root);

    BST.insert(8);
    TreePaddedPrinter.printPretty(BST.root);

    BST.insert(7);
    TreePaddedPrinter.printPretty(BST.root);

    BST.insert(14);
    TreePaddedPrinter.printPretty(BST.root);

    BST.insert(15);
    TreePaddedPrinter.printPretty(BST.root);

    BST.insert(11);
    TreePaddedPrinter.printPretty(BST.root);

    // Node 8 has children 7 and 14, so removal takes the two-children branch and copies in a key
    // from one of its subtrees.
    BST.remove(8);
    TreePaddedPrinter.printPretty(BST.root);

    BST.remove(11);
    TreePaddedPrinter.printPretty(BST.root);

    // Node 4 holds only its left child 3, so the one-child branch copies 3's key and links into
    // node 4.
    BST.remove(4);
    TreePaddedPrinter.printPretty(BST.root);

    BST.remove(5);
    TreePaddedPrinter.printPretty(BST.root);
  }
}
