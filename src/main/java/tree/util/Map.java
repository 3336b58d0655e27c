/*
 * Declares the key-value operations that TreeMap carries out on a red-black tree of entries.
 */
package tree.util;

interface Map<K extends Comparable<K>, V> {
	void put(K key, V value);
	V get(K key);
	void remove(K key);
	boolean containsKey(K key);
}
