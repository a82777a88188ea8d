package net.dalmeno.util.collections.multimap;

import java.util.ArrayList;
import java.util.HashMap;
import java.util.List;

/**
 * A hash map that holds any number of values under each key, in the order they were put.
 */
public class HashMultimap<K, V> {
	private HashMap<K, List<V>> map = new HashMap<K, List<V>>();

	/**
	 * Adds one more value under the key, keeping the values already there.
	 */
	public void put(K key, V value) {
		map.computeIfAbsent(key, k -> new ArrayList<V>()).add(value);
	}

	public boolean containsKey(K key) {
		return map.containsKey(key);
	}

	/**
	 * Returns the key's values, or null when nothing was put under the key.
	 */
	public List<V> get(K key) {
		return map.get(key);
	}
}
