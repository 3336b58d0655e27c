/*
 * Runs a fixed script against a BTree of integers built with constructor argument 2. It inserts 1
 * through 10 in a mixed order, then runs a chain of removals, printing the tree with BTreePrinter
 * after each step so every change can be checked by eye.
 */
package tree;

public class BTreeTest {

  public static void main(String[] args) {
    BTree<Integer> bTree = new BTree<Integer>(2);

    bTree.insert(3);
    BTreePrinter.printBTree(bTree);

    bTree.insert(1);
    BTreePrinter.printBTree(bTree);

    bTree.insert(5);
    BTreePrinter.printBTree(bTree);

    bTree.insert(8);
    BTreePrinter.printBTree(bTree);

    bTree.insert(2);
    BTreePrinter.printBTree(bTree);

    bTree.insert(9);
    BTreePrinter.printBTree(bTree);

    bTree.insert(7);
    BTreePrinter.printBTree(bTree);

    bTree.insert(4);
    BTreePrinter.printBTree(bTree);

    bTree.insert(6);
    BTreePrinter.printBTree(bTree);

    bTree.insert(10);
    BTreePrinter.printBTree(bTree);

    bTree.remove(10);
    BTreePrinter.printBTree(bTree);

    // Key 11 was never inserted, and it is removed twice in a row, so these calls ask for a key
    // that is not present.
    bTree.remove(11);

    BTreePrinter.printBTree(bTree);

    bTree.remove(11);

    BTreePrinter.printBTree(bTree);

    bTree.remove(5);

    BTreePrinter.printBTree(bTree);

    bTree.remove(4);

    BTreePrinter.printBTree(bTree);

    bTree.remove(6);

    BTreePrinter.printBTree(bTree);

    bTree.remove(7);

    BTreePrinter.printBTree(bTree);

    bTree.remove(8);

    BTreePrinter.printBTree(bTree);

    bTree.remove(1);

    BTreePrinter.printBTree(bTree);

    bTree.remove(9);

    BTreePrinter.printBTree(bTree);

    bTree.remove(2);

    BTreePrinter.printBTree(bTree);

    // Key 5 was already removed above, so this call, the second removal of 3 and the final removal
    // of 5 all ask for keys no longer in the tree.
    bTree.remove(5);

    BTreePrinter.printBTree(bTree);

    bTree.remove(3);

    BTreePrinter.printBTree(bTree);

    bTree.remove(3);

    BTreePrinter.printBTree(bTree);

    bTree.remove(5);

    BTreePrinter.printBTree(bTree);
  }
}
