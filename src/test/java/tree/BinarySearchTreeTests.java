/*
 * Builds small unbalanced trees by repeated insert and checks search and removal by inspecting
 * exact node positions. The cases cover removing a leaf, a one-child node, a two-child node and
 * the last node, which side supplies the replacement for a two-child node, and the messages that
 * remove prints.
 */
package tree;

import static org.junit.jupiter.api.Assertions.assertEquals;
import static org.junit.jupiter.api.Assertions.assertNull;
import static org.junit.jupiter.api.Assertions.assertSame;

import org.junit.jupiter.api.Test;

class BinarySearchTreeTests {

  private static BinarySearchTree<Integer> treeOf(int... keys) {
    BinarySearchTree<Integer> tree = new BinarySearchTree<Integer>();
    for (int k : keys) {
      tree.insert(k);
    }
    return tree;
  }

  @Test
  void insertSearchAndRemoveEachCase() {
    BinarySearchTree<Integer> tree = treeOf(5, 2, 1, 4, 3, 8, 7, 14, 15, 11);
    // Inserting in this order places 11 as the left child of 14, which is the right child of 8,
    // which is the right child of 5.
    assertSame(tree.root.right.right.left, tree.search(11));

    // a leaf
    tree.remove(11);
    assertNull(tree.search(11));
    assertNull(tree.root.right.right.left);

    // one child: 3 takes 4's place
    tree.remove(4);
    assertNull(tree.search(4));
    assertEquals(3, tree.root.left.right.key);
    assertNull(tree.root.left.right.left);

    // two children
    tree.remove(8);
    assertNull(tree.search(8));
    assertEquals(14, tree.root.right.key);
    assertEquals(7, tree.root.right.left.key);
    assertEquals(15, tree.root.right.right.key);

    // the last node
    BinarySearchTree<Integer> single = treeOf(9);
    single.remove(9);
    assertNull(single.root);
  }

  @Test
  void twoChildNodeIsReplacedFromTheDeeperSide() {
    BinarySearchTree<Integer> leftDeeper = treeOf(5, 2, 8, 1, 3, 0);
    leftDeeper.remove(5);
    // The left side is three levels deep (2, 1, 0) and the right side one (8), so the replacement
    // is 3, the largest key on the left.
    assertEquals(3, leftDeeper.root.key);

    BinarySearchTree<Integer> rightDeeper = treeOf(5, 2, 8, 7, 9, 10);
    rightDeeper.remove(5);
    // Here the right side is deeper, so 7, the smallest key on the right, moves up and leaves 8
    // with no left child.
    assertEquals(7, rightDeeper.root.key);
    assertNull(rightDeeper.root.right.left);
  }

  @Test
  void removeReportsOnlyWhatHappened() {
    String nl = System.lineSeparator();
    BinarySearchTree<Integer> tree = treeOf(5);
    assertEquals("No key: 9" + nl, TreePrinterTests.capture(() -> tree.remove(9)));
    assertEquals("No key: 9" + nl,
        TreePrinterTests.capture(() -> new BinarySearchTree<Integer>().remove(9)));
    assertEquals("Key: 5 is removed!" + nl, TreePrinterTests.capture(() -> tree.remove(5)));
  }
}
