/*
 * Runs one shared scenario against two AVL tree classes through method references, so both face
 * the same checks. After every insert or removal the whole tree is walked: each parent link, each
 * node's balance and the in-order keys are compared against a TreeSet mirror. Stored heights are
 * compared only for the class passed true.
 */
package tree;

import static org.junit.jupiter.api.Assertions.assertEquals;
import static org.junit.jupiter.api.Assertions.assertNull;
import static org.junit.jupiter.api.Assertions.assertSame;
import static org.junit.jupiter.api.Assertions.assertTrue;

import java.util.ArrayList;
import java.util.List;
import java.util.TreeSet;
import java.util.function.Consumer;
import java.util.function.Function;
import java.util.function.Supplier;
import org.junit.jupiter.api.Test;

class AVLTreeTests {

  @Test
  void avlTreeRebalancesOnInsertAndRemove() {
    AVLTree<Integer> tree = new AVLTree<Integer>();
    // Passes true, so each node's height field must equal the height recomputed from its subtrees.
    exercise(tree::insert, tree::remove, () -> tree.root, tree::search, true);
  }

  @Test
  void avlTree0RebalancesOnInsertAndRemove() {
    AVLTree0<Integer> tree = new AVLTree0<Integer>();
    // Passes false, so this class's height fields go unchecked and only balance, links and keys
    // are tested.
    exercise(tree::insert, tree::remove, () -> tree.root, tree::search, false);
  }

  /**
   * AVLTreeTest's sequence: 1 to 10 ascending, ten keys out of order, then removals, checking the
   * whole tree after each step.
   */
  private static void exercise(Consumer<Integer> insert, Consumer<Integer> remove,
      Supplier<AVLNode<Integer>> root, Function<Integer, AVLNode<Integer>> search,
      boolean storesHeight) {
    TreeSet<Integer> keys = new TreeSet<Integer>();
    for (int k = 1; k <= 10; k++) {
      insert.accept(k);
      keys.add(k);
      assertAvl(root.get(), keys, storesHeight);
    }
    // After inserting 1 to 10 in ascending order, the shape is fixed: 4 at the root over 2 and 8,
    // with 8 over 6 and 9, and 10 under 9.
    assertEquals("(((1) 2 (3)) 4 (((5) 6 (7)) 8 (9 (10))))", shape(root.get()));

    for (int k : new int[] {20, 15, 12, 14, 13, 16, 18, 17, 19, 11}) {
      insert.accept(k);
      keys.add(k);
      assertAvl(root.get(), keys, storesHeight);
    }
    for (int k : new int[] {14, 13, 9, 15, 11, 20, 4, 8, 1}) {
      remove.accept(k);
      keys.remove(k);
      assertNull(search.apply(k));
      assertAvl(root.get(), keys, storesHeight);
    }

    String before = shape(root.get());
    // 99 was never inserted, so removing it must leave the shape unchanged.
    remove.accept(99);
    assertEquals(before, shape(root.get()));

    while (!keys.isEmpty()) {
      // Drains the remaining keys smallest first, and the tree must stay balanced until it is
      // empty.
      remove.accept(keys.pollFirst());
      assertAvl(root.get(), keys, storesHeight);
    }
    assertNull(root.get());
  }

  private static void assertAvl(AVLNode<Integer> root, TreeSet<Integer> expected,
      boolean storesHeight) {
    List<Integer> keys = new ArrayList<Integer>();
    check(root, null, storesHeight, keys);
    assertEquals(new ArrayList<Integer>(expected), keys);
  }

  /**
   * Checks parent links and balance below z and collects its keys in order. Returns the height,
   * -1 for an empty subtree.
   */
  private static int check(AVLNode<Integer> z, AVLNode<Integer> p, boolean storesHeight,
      List<Integer> keys) {
    if (z == null) {
      // Returning -1 for null makes a leaf's height 0, matching the starting height of a new
      // AVLNode.
      return -1;
    }
    // The parent passed down must be the same object as z.p, so a link left stale by a rotation
    // fails here.
    assertSame(p, z.p);
    int left = check(z.left, z, storesHeight, keys);
    keys.add(z.key);
    int right = check(z.right, z, storesHeight, keys);
    assertTrue(Math.abs(left - right) <= 1, "unbalanced at " + z.key);
    int height = Math.max(left, right) + 1;
    if (storesHeight) {
      assertEquals(height, z.height, "height of " + z.key);
    }
    return height;
  }

  private static String shape(AVLNode<Integer> z) {
    if (z == null) {
      return "";
    }
    String left = z.left == null ? "" : shape(z.left) + " ";
    String right = z.right == null ? "" : " " + shape(z.right);
    return "(" + left + z.key + right + ")";
  }
}
