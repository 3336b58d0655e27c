/*
 * Static shortcuts that print a text line or a top-down tree drawing to standard output.
 */
package tree.util;

import tree.Node;
import tree.TreePaddedPrinter;

public class Printer {

	public static void println(String line) {
		System.out.println(line);
	}

	public static <T extends Comparable<T>> void print(Node<T> root) {
		TreePaddedPrinter.printPretty(root);
	}
}
