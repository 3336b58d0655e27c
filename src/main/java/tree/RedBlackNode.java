/*
 * Red-black node with parent, left and right links, each starting null; the one-argument
 * constructor leaves the color null.
 */
package tree;

public class RedBlackNode<T extends Comparable<T>> extends Node<T> {

  public RedBlackNode<T> p = null;
  public RedBlackNode<T> left = null;
  public RedBlackNode<T> right = null;
  public Color color;

  @Override
  public RedBlackNode<T> getLeft() {
    return this.left;
  }

  @Override
  public RedBlackNode<T> getRight() {
    return this.right;
  }

  public RedBlackNode(T key) {
    super(key);
    this.color = null;
  }

  public RedBlackNode(T key, Color color) {
    super(key);
    this.color = color;
  }
}
