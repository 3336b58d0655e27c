/*
 * Abstract base for tree nodes that holds a public comparable key, leaves child access to
 * subclasses, and prints the key or "null".
 */
package tree;

public abstract class Node<T extends Comparable<T>> {

  public T key;

  public T getKey() {
    return key;
  }

  public abstract Node<T> getLeft();

  public abstract Node<T> getRight();

  public Node(T key) {
    this.key = key;
  }

  @Override
  public String toString() {
    if (key == null) {
      return "null";
    } else {
      return key.toString();
    }
  }
}
