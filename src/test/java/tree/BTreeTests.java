/*
 * Checks a B-tree of minimum degree 2 after every insert and removal against a TreeSet mirror: the
 * keys read in order, each is found by search, node key counts stay within bounds and all leaves
 * sit at one depth. Removal output is captured to check the reported message, and removing an
 * absent key must leave the tree unchanged. Two targeted tests drive removal through an internal
 * key with internal children and through merging a middle child.
 */
package tree;

import static org.junit.jupiter.api.Assertions.assertEquals;
import static org.junit.jupiter.api.Assertions.assertNotNull;
import static org.junit.jupiter.api.Assertions.assertNull;
import static org.junit.jupiter.api.Assertions.assertSame;
import static org.junit.jupiter.api.Assertions.assertTrue;

import java.util.ArrayList;
import java.util.List;
import java.util.TreeSet;
import org.junit.jupiter.api.Test;

class BTreeTests {

  @Test
  void insertSearchAndRemoveThroughTheDriverSequence() {
    BTree<Integer> tree = new BTree<Integer>(2);
    TreeSet<Integer> keys = new TreeSet<Integer>();
    for (int k : new int[] {3, 1, 5, 8, 2, 9, 7, 4, 6, 10}) {
      tree.insert(k);
      keys.add(k);
      assertBTree(tree, keys);
    }
    // 11 and the second 5 and 3 are absent when removed.
    for (int k : new int[] {10, 11, 11, 5, 4, 6, 7, 8, 1, 9, 2, 5, 3, 3, 5}) {
      List<Integer> before = inorder(tree.root);
      // capture swaps System.out for a buffer, so the message printed by remove can be compared
      // exactly.
      String message = TreePrinterTests.capture(() -> tree.remove(k));
      // TreeSet.remove returns false for an absent key, which selects the expected message.
      if (keys.remove(k)) {
        assertEquals("Key: " + k + " is removed!" + System.lineSeparator(), message);
      } else {
        assertEquals("No key: " + k + System.lineSeparator(), message);
        assertEquals(before, inorder(tree.root));
      }
      assertNull(tree.search(k));
      assertBTree(tree, keys);
    }
  }

  @Test
  void removeFromInternalNodeWithInternalChildrenKeepsEveryOtherKey() {
    BTree<Integer> ascending = new BTree<Integer>(2);
    BTree<Integer> descending = new BTree<Integer>(2);
    for (int k = 1; k <= 10; k++) {
      ascending.insert(k);
      // 11 - k inserts 10 down to 1, building the mirror image of the ascending tree.
      descending.insert(11 - k);
    }
    // 4 and 7 are the roots' keys, over internal children: 4 takes its successor from a leaf two
    // levels down, 7 its predecessor.
    assertSame(ascending.root, ascending.search(4));
    assertSame(descending.root, descending.search(7));
    ascending.remove(4);
    descending.remove(7);
    assertBTree(ascending, new TreeSet<Integer>(List.of(1, 2, 3, 5, 6, 7, 8, 9, 10)));
    assertBTree(descending, new TreeSet<Integer>(List.of(1, 2, 3, 4, 5, 6, 8, 9, 10)));
  }

  @Test
  void removeMergesAMiddleChildWhoseSiblingsHoldTheFewestKeys() {
    BTree<Integer> tree = new BTree<Integer>(2);
    TreeSet<Integer> keys = new TreeSet<Integer>();
    for (int k = 1; k <= 10; k++) {
      tree.insert(k);
      keys.add(k);
    }
    // Once 10 is gone, 6, 8 stands over 5, 7 and 9, one key each.
    for (int k : new int[] {10, 7}) {
      tree.remove(k);
      keys.remove(k);
      assertBTree(tree, keys);
    }
  }

  /**
   * Every key is found, the keys read in order, every node but the root holds t-1 to 2t-1 keys
   * and all leaves lie at one depth.
   */
  private static void assertBTree(BTree<Integer> tree, TreeSet<Integer> expected) {
    assertEquals(new ArrayList<Integer>(expected), inorder(tree.root));
    for (int k : expected) {
      assertNotNull(tree.search(k), "key " + k);
    }
    leafDepth(tree.root, tree.t, true);
  }

  private static <K extends Comparable<K>> int leafDepth(BNode<K> x, int t, boolean isRoot) {
    // With t = 2, each node holds 1 to 3 keys; the root is exempt from the lower bound, so a root
    // with 0 keys passes.
    assertTrue(x.n <= 2 * t - 1 && (isRoot || x.n >= t - 1), "keys in a node: " + x.n);
    if (x.leaf) {
      return 0;
    }
    // Every other child's leaf depth must match the first child's, so all leaves lie on one level.
    int depth = leafDepth(x.children[0], t, false);
    for (int i = 1; i <= x.n; i++) {
      assertEquals(depth, leafDepth(x.children[i], t, false));
    }
    return depth + 1;
  }

  private static <K extends Comparable<K>> List<K> inorder(BNode<K> x) {
    List<K> keys = new ArrayList<K>();
    // Adds child i before key i and then the last child, which gives the keys in sorted order.
    for (int i = 0; i < x.n; i++) {
      if (!x.leaf) {
        keys.addAll(inorder(x.children[i]));
      }
      keys.add(x.keys[i]);
    }
    if (!x.leaf) {
      keys.addAll(inorder(x.children[x.n]));
    }
    return keys;
  }
}
