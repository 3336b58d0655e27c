/*
 * Keeps key-value pairs in a red-black tree of Entry objects, each lookup going through a probe
 * Entry that carries the key and a null value.
 */
package tree.util;

import tree.RedBlackTree;

public class TreeMap<K extends Comparable<K>, V> extends RedBlackTree<Entry<K, V>> implements Map<K, V> {
	
	@Override
	public void put(K key, V value) {
		// An existing key is changed in place rather than inserted a second time; this takes two
		// searches and prints a notice.
		if (containsKey(key)) {
			super.search(new Entry<K, V>(key, null)).key.value = value;
			System.out.println("Entry with key: " + key.toString() + " updated to " + value.toString());
		} else {
			super.insert(new Entry<K, V>(key, value));
		}
	}
	
	@Override
	public V get(K key) {
		// A missing key gives a null search result, so get returns null for it.
		return containsKey(key) ? super.search(new Entry<K, V>(key, null)).key.value : null;
	}

	@Override
	public void remove(K key) {
		// Deletion uses the same key-only probe entry as the searches.
		super.delete(new Entry<K, V>(key, null));
	}
	
	@Override
	public boolean containsKey(K key) {
		// A key is present exactly when the search finds a node.
		if (super.search(new Entry<K, V>(key, null)) != null) {
			return true;
		} else {
			return false;
		}
	}
}
