/*
 * Exercises AVLTree by inserting 1 through 10 in ascending order, then ten more keys in mixed
 * order, then removing six of them. After many steps it prints the tree from its root through
 * TreePaddedPrinter, so each rebalancing can be checked by eye.
 */
package tree;

public class AVLTreeTest {

    public static void main(String[] args) {
        AVLTree<Integer> AVLTree1 = new AVLTree<Integer>();

        // Inserting 1, 2, 3 in order gives node 1 a left height of -1 and a right height of 1, so
        // insertFixUp left-rotates it and 2 becomes the root.
        AVLTree1.insert(1);
        TreePaddedPrinter.printPretty(AVLTree1.root);
        AVLTree1.insert(2);
        TreePaddedPrinter.printPretty(AVLTree1.root);
        AVLTree1.insert(3);
        TreePaddedPrinter.printPretty(AVLTree1.root);
        AVLTree1.insert(4);
        TreePaddedPrinter.printPretty(AVLTree1.root);
        AVLTree1.insert(5);
        AVLTree1.insert(6);
        AVLTree1.insert(7);
        AVLTree1.insert(8);
        AVLTree1.insert(9);
        TreePaddedPrinter.printPretty(AVLTree1.root);
        AVLTree1.insert(10);

        TreePaddedPrinter.printPretty(AVLTree1.root);


        AVLTree1.insert(20);
        AVLTree1.insert(15);
        AVLTree1.insert(12);
        AVLTree1.insert(14);
        AVLTree1.insert(13);
        AVLTree1.insert(16);
        AVLTree1.insert(18);
        AVLTree1.insert(17);
        AVLTree1.insert(19);
        AVLTree1.insert(11);
        TreePaddedPrinter.printPretty(AVLTree1.root, 1, 0, new PaddedWriter(System.out));

        // Each remove prints either a removed message or a no-key message, and a key that is not
        // found leaves the tree unchanged.
        AVLTree1.remove(14);
        TreePaddedPrinter.printPretty(AVLTree1.root, 1, 0, new PaddedWriter(System.out));

        AVLTree1.remove(13);
        TreePaddedPrinter.printPretty(AVLTree1.root, 1, 0, new PaddedWriter(System.out));


        AVLTree1.remove(9);
        TreePaddedPrinter.printPretty(AVLTree1.root);

        AVLTree1.remove(15);
        TreePaddedPrinter.printPretty(AVLTree1.root);
        AVLTree1.remove(11);
        TreePaddedPrinter.printPretty(AVLTree1.root);
        AVLTree1.remove(20);
        TreePaddedPrinter.printPretty(AVLTree1.root);
    }
}
