/*
 * Counts how often each lowercased word occurs in a sample sentence, prints the tree, then removes
 * one present and one absent word and prints it again.
 */
package tree.util;

import tree.TreePaddedPrinter;

public class TreeMapTest {

	public static void main(String[] args) {
		TreeMap<String, Integer> treeMap = new TreeMap<>();
		String content = "This is a very good good paper!";
		// The split is on single spaces, so punctuation stays attached, giving the key "paper!".
		String[] terms = content.split(" ");
		for (String term : terms) {
			// ignore case
			term = term.toLowerCase();
			if (treeMap.containsKey(term)) {
				// The second "good" takes this path, raising its count from 1 to 2.
				treeMap.put(term, treeMap.get(term) + 1);
			} else {
				treeMap.put(term, 1);
			}
		}
		TreePaddedPrinter.printPretty(treeMap.root);
		treeMap.remove("good");
		treeMap.remove("bad");
		TreePaddedPrinter.printPretty(treeMap.root);
	}
}
