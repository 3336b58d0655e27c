package tree.util;

import tree.Node;

public class Utility {

	/**
	 * Number of levels of the subtree: null is 0, a leaf 1.
	 */
	public static <T extends Comparable<T>> int computeDepth(Node<T> node) {
		if (node == null) {
			return 0;
		}
		return 1 + Math.max(computeDepth(node.getLeft()), computeDepth(node.getRight()));
	}
}
