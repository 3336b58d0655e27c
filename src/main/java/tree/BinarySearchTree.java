package tree;

import tree.util.Utility;

/**
 * Unbalanced search tree; equal keys are allowed and go to the right.
 */
public class BinarySearchTree<K extends Comparable<K>> {

  public BinaryNode<K> root = null;

  /*
   * insert a new node with the given key into the binary search tree
   */
  public void insert(K key) {
    BinaryNode<K> z = new BinaryNode<K>(key);

    this.insert(z);
    System.out.println("Key: " + key.toString() + " is inserted!");
    return;
  }

  /**
   * Walks down keeping y one step behind x, so y ends as the parent of the empty slot z fills.
   */
  private void insert(BinaryNode<K> z) {
    BinaryNode<K> y = null;
    BinaryNode<K> x = this.root;

    while (x != null) {
      y = x;
      if (z.key.compareTo(x.key) < 0) {
        x = x.left;
      } else {
        x = x.right;
      }
    }

    if (y == null) {
      this.root = z;
    } else if (z.key.compareTo(y.key) < 0) {
      y.left = z;
    } else {
      y.right = z;
    }
    // Clears z's links so a reused node cannot drag an old subtree into the tree.
    z.left = null;
    z.right = null;
  }

  /*
   * search the binary search tree
   */
  public BinaryNode<K> search(K key) {
    BinaryNode<K> z = this.root;

    while (z != null) {
      if (z.key.compareTo(key) == 0) {
        return z;
      } else if (z.key.compareTo(key) < 0) {
        z = z.right;
      } else {
        z = z.left;
      }
    }
    return null;
  }

  /*
   * delete the node whose key is k from the binary search tree
   */
  public void remove(K key) {
    BinaryNode<K> z = this.search(key);
    this.remove(key, this.root, null);
    if (z != null) {
      System.out.println("Key: " + key.toString() + " is removed!");
    }
    return;
  }

  // p is parent
  private void remove(K key, BinaryNode<K> root, BinaryNode<K> p) {
    BinaryNode<K> z = root;
    int type = 0;
    if (z == null) {
      System.out.println("No key: " + key.toString());
      return;
    }

    // find the key
    while (z != null) {
      if (z.key.compareTo(key) == 0) {
        if (type == 0 && p != null) {
          if (z == p.left) {
            type = 1;
          } else {
            type = 2;
          }
        }
        break;
      } else {
        p = z;
        if (z.key.compareTo(key) < 0) {
          z = z.right;
          type = 2;
        } else {
          z = z.left;
          type = 1;
        }
      }
    }
    if (z == null) {
      System.out.println("No key: " + key.toString());
      return;
    }

    // z is a leaf node (0 child)
    if ((z.left == null) && (z.right == null)) {
      // type 0 with p null means z is the root; only then does the root reference change.
      if (type == 1) {
        p.left = null;
      } else if (type == 2) {
        p.right = null;
      } else if (p == null) {
        // z is the only node of the tree
        this.root = null;
      }
      z.left = null;
      z.right = null;
      return;
    }

    // 1 child
    BinaryNode<K> c = null;
    if (z.left == null) {
      c = z.right;
    } else if (z.right == null) {
      c = z.left;
    }
    // Copies the child into z instead of relinking p, so the root and parent links stay valid.
    if (c != null) {
      z.key = c.key;
      z.left = c.left;
      z.right = c.right;
      c.left = null;
      c.right = null;
      return;
    }

    // 2 children
    int leftHeight = Utility.computeDepth(z.left);
    int rightHeight = Utility.computeDepth(z.right);

    // Replaces from the deeper side, ties going left, then removes the copied key from that
    // subtree with z as its parent.
    if (leftHeight >= rightHeight) {
      BinaryNode<K> x = this.maximum(z.left);
      z.key = x.key;
      this.remove(x.key, z.left, z);
    } else {
      BinaryNode<K> y = this.minimum(z.right);
      z.key = y.key;
      this.remove(y.key, z.right, z);
    }
    return;
  }

  /*
   * find the node with the minimum key in its sub-tree
   */
  private BinaryNode<K> minimum(BinaryNode<K> z) {

    if (z.left != null) {
      return minimum(z.left);
    }
    return z;
  }

  /*
   * find the node with the maximum key in its sub-tree
   */
  private BinaryNode<K> maximum(BinaryNode<K> z) {
    if (z.right != null) {
      return maximum(z.right);
    }
    return z;
  }
}
