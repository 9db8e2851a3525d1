/*
 * A Map that additionally exposes its values and keys as lists.
 */
package alrano.sql;

import java.util.List;
import java.util.Map;

public interface IndexedMap<K, V> extends Map<K, V> {
	List<V> getData();
	List<K> getKeys();
}
