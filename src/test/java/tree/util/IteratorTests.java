/*
 * Drains each traversal iterator over one five-node tree and compares the visit order; the tree's
 * lopsided children make all three orders differ.
 */
package tree.util;

import static org.junit.jupiter.api.Assertions.assertEquals;

import java.util.ArrayList;
import java.util.List;
import java.util.function.BooleanSupplier;
import java.util.function.Supplier;
import org.junit.jupiter.api.Test;
import tree.BinaryNode;

class IteratorTests {

  /**
   * 4 over 2 and 6, where 2 has only a left child, 1, and 6 only a right child, 7.
   */
  private static BinaryNode<Integer> tree() {
    BinaryNode<Integer> root = new BinaryNode<Integer>(4);
    root.left = new BinaryNode<Integer>(2);
    root.right = new BinaryNode<Integer>(6);
    root.left.left = new BinaryNode<Integer>(1);
    root.right.right = new BinaryNode<Integer>(7);
    return root;
  }

  /**
   * Takes hasNext and next as method references so any of the iterator types fits, calling next
   * only after hasNext returns true.
   */
  private static List<Integer> drain(BooleanSupplier hasNext, Supplier<Integer> next) {
    List<Integer> keys = new ArrayList<Integer>();
    while (hasNext.getAsBoolean()) {
      keys.add(next.get());
    }
    return keys;
  }

  @Test
  void inorderGoesLeftNodeRight() {
    InorderIterator<Integer> iter = new InorderIterator<Integer>(tree());
    assertEquals(List.of(1, 2, 4, 6, 7), drain(iter::hasNext, iter::next));
  }

  @Test
  void preorderGoesNodeLeftRight() {
    PreorderIterator<Integer> iter = new PreorderIterator<Integer>(tree());
    assertEquals(List.of(4, 2, 1, 6, 7), drain(iter::hasNext, iter::next));
  }

  @Test
  void postorderGoesLeftRightNode() {
    PostorderIterator<Integer> iter = new PostorderIterator<Integer>(tree());
    // Postorder visits 7 before its parent 6 and the root 4 last.
    assertEquals(List.of(1, 2, 7, 6, 4), drain(iter::hasNext, iter::next));
  }
}
