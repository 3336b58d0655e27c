package tree;

import static org.junit.jupiter.api.Assertions.assertEquals;
import static org.junit.jupiter.api.Assertions.assertFalse;
import static org.junit.jupiter.api.Assertions.assertNull;
import static org.junit.jupiter.api.Assertions.assertSame;

import java.util.ArrayList;
import java.util.List;
import java.util.TreeSet;
import org.junit.jupiter.api.Test;

class RedBlackTreeTests {

  /**
   * These inserts reach the recolouring and both rotation cases on each side; the deletes, the
   * root and two-child nodes among them, reach every fix-up case on each side.
   */
  @Test
  void insertAndDeleteKeepTheRedBlackRules() {
    RedBlackTree<Integer> tree = new RedBlackTree<Integer>();
    TreeSet<Integer> keys = new TreeSet<Integer>();
    for (int k : new int[] {1, 7, 11, 6, 10, 2, 9, 3, 8, 4, 5}) {
      tree.insert(k);
      keys.add(k);
      assertRedBlack(tree, keys);
    }
    for (int k : new int[] {1, 4, 99, 8, 5, 10, 11, 7, 2, 9, 6, 3}) {
      tree.delete(k);
      keys.remove(k);
      assertNull(tree.search(k));
      assertRedBlack(tree, keys);
    }
    assertNull(tree.root);
  }

  private static void assertRedBlack(RedBlackTree<Integer> tree, TreeSet<Integer> expected) {
    assertFalse(tree.root != null && tree.root.color == Color.Red, "red root");
    List<Integer> keys = new ArrayList<Integer>();
    blackHeight(tree.root, null, keys);
    assertEquals(new ArrayList<Integer>(expected), keys);
  }

  /**
   * Checks parent links, that no red node has a red parent and that both sides hold as many
   * black nodes, collecting the keys in order. A null leaf counts as one black.
   */
  private static int blackHeight(RedBlackNode<Integer> z, RedBlackNode<Integer> p,
      List<Integer> keys) {
    if (z == null) {
      return 1;
    }
    assertSame(p, z.p);
    assertFalse(z.color == Color.Red && p != null && p.color == Color.Red, "red under red: " + z);
    int left = blackHeight(z.left, z, keys);
    keys.add(z.key);
    int right = blackHeight(z.right, z, keys);
    assertEquals(left, right, "black heights under " + z);
    return left + (z.color == Color.Black ? 1 : 0);
  }
}
