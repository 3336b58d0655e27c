package tree;

/**
 * No parent link: the unbalanced tree and the printers only walk down.
 */
public class BinaryNode<K extends Comparable<K>> extends Node<K> {

  public BinaryNode<K> left = null;
  public BinaryNode<K> right = null;

  @Override
  public BinaryNode<K> getLeft() {
    return this.left;
  }

  @Override
  public BinaryNode<K> getRight() {
    return this.right;
  }

  public BinaryNode(K key) {
    super(key);
  }
}
