/*
 * Walks a binary tree of Node objects in inorder with an explicit stack instead of recursion; main
 * shows it on a red-black tree built from sixteen integers. The stack holds the path from the root
 * to the node being visited. Comparing curr, the node last entered or left, with the stack top
 * tells whether the walk is going down, returning from a left subtree or returning from a right
 * one. Callers must alternate hasNext and next.
 */
package tree.util;

import tree.Node;
import tree.RedBlackTree;

public class InorderIterator<T extends Comparable<T>> {

	public static void main(String[] args) {
		RedBlackTree<Integer> redBlackTree = new RedBlackTree<>();
		redBlackTree.insert(1);
		redBlackTree.insert(2);
		redBlackTree.insert(4);
		redBlackTree.insert(5);
		redBlackTree.insert(7);
		redBlackTree.insert(8);
		redBlackTree.insert(11);
		redBlackTree.insert(14);
		redBlackTree.insert(15);
		redBlackTree.insert(3);
		redBlackTree.insert(12);
		redBlackTree.insert(13);
		redBlackTree.insert(16);
		redBlackTree.insert(18);
		redBlackTree.insert(17);
		redBlackTree.insert(19);
		Printer.println("Original binary tree:");
		Node<Integer> root = redBlackTree.root;
		Printer.print(root);
		
		Printer.println("Iterating this binary tree:");
		InorderIterator<Integer> iter = new InorderIterator<Integer>(root);
		while (iter.hasNext()) {
			System.out.println(iter.next());
		}
	}
	
	/**
	 * Path from the root; an absent left child is pushed as null so that the return from it can be
	 * recognised.
	 */
	java.util.Stack<Node<T>> stack;
	Node<T> curr;
	Node<T> top;

	public InorderIterator(Node<T> root) {
		stack = new java.util.Stack<>();
		curr = null;
		top = null;
		if (root != null) {
			curr = root;
			stack.push(curr);
		}
	}

	// Advances the traversal; on true, top holds the node returned by next().
	public boolean hasNext() {
		while(!stack.isEmpty()) {
			top = stack.peek();
			// When curr is the top, the node was just pushed: a null is dropped, and a real node
			// pushes its left child.
			if (curr == top) {
				if (curr == null) {
					stack.pop();
					continue;
				} else {
					curr = curr.getLeft();
					stack.push(curr);
				}
			} else if (curr == top.getLeft()) {
				// Back from the left subtree (a null curr matches an absent left child), so top
				// comes next in inorder and is returned even when its right subtree is still to be
				// entered.
				if (top.getRight() != null) {
					curr = top.getRight();
					stack.push(curr);
				} else {
					curr = top;
					stack.pop();
				}
				return true;
			} else {
				curr = top;
				stack.pop();
			}
		}
		return false;
	}

	/**
	 * Valid only after hasNext returned true; before the first call top is null.
	 */
	public T next() {
		return top.getKey();
	}
}
