package tree.util;

/**
 * Ordered by key alone, so a probe with a null value finds the stored entry.
 */
public class Entry<K extends Comparable<K>, V> implements Comparable<Entry<K, V>> {

	public K key;
	public V value;

	public Entry(K key, V value) {
		this.key = key;
		this.value = value;
	}

	@Override
	public int compareTo(Entry<K, V> other) {
		return key.compareTo(other.key);
	}

	@Override
	public String toString() {
		return key + "=" + value;
	}
}
