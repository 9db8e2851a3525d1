// Stand-in for the BPM runtime's bounded cache (com.lombardisoftware.client.persistence.cache): drops the oldest entry.
package com.lombardisoftware.client.persistence.cache;

import java.util.LinkedHashMap;
import java.util.Map;

public class FIFOCache {
    public static <K, V> Map<K, V> createFIFOCache(final int maxSize) {
        return new LinkedHashMap<K, V>() {
            protected boolean removeEldestEntry(Map.Entry<K, V> eldest) {
                return size() > maxSize;
            }
        };
    }
}
