package alrano.sql;

import java.util.ArrayList;
import java.util.LinkedHashMap;
import java.util.List;

/**
 * A map that keeps its entries in the order they were first put, so that values can also be read
 * by position. Putting a key again replaces its value in place.
 */
public class IndexedMapImpl<K, V> extends LinkedHashMap<K, V> implements IndexedMap<K, V>
{
	public IndexedMapImpl(int initialCapacity)
	{
		super(initialCapacity);
	}

	public List<V> getData()
	{
		// A copy in insertion order, so position i matches position i of getKeys.
		return new ArrayList<V>(values());
	}

	public List<K> getKeys()
	{
		// A copy; changing it does not change the map.
		return new ArrayList<K>(keySet());
	}
}
