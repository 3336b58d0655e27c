/*
 * Drives a RedBlackTree of integers. It inserts 1, 2, 4, 5, 7, 8, 11, 14, 15 and then 3, printing
 * the padded tree after each insert, then makes six more inserts with one print, then four
 * deletions each followed by a print.
 */
package tree;

public class RedBlackTreeTest {
  public static void main(String[] args) {
    RedBlackTree<Integer> rbt = new RedBlackTree<Integer>();

    rbt.insert(1);
    TreePaddedPrinter.printPretty(rbt.root);
    rbt.insert(2);
    TreePaddedPrinter.printPretty(rbt.root);

    rbt.insert(4);
    TreePaddedPrinter.printPretty(rbt.root);

    rbt.insert(5);
    TreePaddedPrinter.printPretty(rbt.root);

    rbt.insert(7);
    TreePaddedPrinter.printPretty(rbt.root);

    rbt.insert(8);
    TreePaddedPrinter.printPretty(rbt.root);

    rbt.insert(11);
    TreePaddedPrinter.printPretty(rbt.root);

    rbt.insert(14);
    TreePaddedPrinter.printPretty(rbt.root);

    rbt.insert(15);
    TreePaddedPrinter.printPretty(rbt.root);

    rbt.insert(3);
    TreePaddedPrinter.printPretty(rbt.root);

    // These six inserts are not printed one by one; only the combined tree is shown afterwards.
    rbt.insert(12);
    rbt.insert(13);
    rbt.insert(16);
    rbt.insert(18);
    rbt.insert(17);
    rbt.insert(19);

    TreePaddedPrinter.printPretty(rbt.root);

    rbt.delete(8);
    TreePaddedPrinter.printPretty(rbt.root);
    rbt.delete(11);
    TreePaddedPrinter.printPretty(rbt.root);
    rbt.delete(4);
    TreePaddedPrinter.printPretty(rbt.root);
    rbt.delete(5);
    TreePaddedPrinter.printPretty(rbt.root);
  }
}
