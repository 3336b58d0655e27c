package tree;

/**
 * A new node is a leaf, so its height starts at 0.
 */
public class AVLNode<K extends Comparable<K>> extends Node<K> {

  public AVLNode<K> p = null;
  public AVLNode<K> left = null;
  public AVLNode<K> right = null;
  public int height = 0;

  @Override
  public AVLNode<K> getLeft() {
    return this.left;
  }

  @Override
  public AVLNode<K> getRight() {
    return this.right;
  }

  public AVLNode(K key) {
    super(key);
  }
}
