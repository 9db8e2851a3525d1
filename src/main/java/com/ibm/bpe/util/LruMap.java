/*
 * Keeps a bounded hash map that holds its values through soft references, so the collector may
 * drop them, and evicts the least used entry when full. Entries live in singly linked bucket
 * chains in an array whose length is also the entry limit. Each entry carries a usage counter:
 * reading or writing its value sets bit 16, and every get halves all counters, so recently touched
 * entries keep larger values. leastUsed caches the entry with the smallest counter as the next
 * eviction victim. Values cleared by the collector arrive on a reference queue, which clear, get,
 * put, remove and size drain first to drop their keys.
 */
package com.ibm.bpe.util;

import java.lang.ref.ReferenceQueue;
import java.lang.ref.SoftReference;
import java.util.AbstractCollection;
import java.util.AbstractSet;
import java.util.Collection;
import java.util.Iterator;
import java.util.Map;
import java.util.NoSuchElementException;
import java.util.Set;

/**
 * Interface implementation of an LRU (Least Recently Used) cache.
 * The cache grows until the specified maximum size is reached.
 * Thereafter, items are replaced according to the LRU algorithm.
 */
public class LruMap<K, V> implements Map<K, V>, Cloneable 
{

  public static final String COPYRIGHT = "\n\n" +
  		"(C) Copyright Sample Vendor 2007, 2011.\n" +
  		"\n";
  
  /* Interface implementation */

  /**
   * Build a new empty map
   */
  public LruMap() {
    this(DEFAULT_SIZE);
  }

  /**
   * Construct a new empty map of the specified size.
   */
  @SuppressWarnings("unchecked")
  public LruMap(int size) {
    // The length fixes both the bucket count and the entry limit for the map's lifetime, and
    // indexOf masks hashes with the length minus one.
    mapEntries = new Entry[size];
  }

  public void clear() {
    // Draining first drops references that are already queued now, so they cannot later remove
    // keys that are put again after the clear.
    processQueue();
    size = 0;
    leastUsed = null;
    for(int i = 0; i < mapEntries.length; i++)
      mapEntries[i] = null;
  }

  public boolean containsKey(Object key) {
    int index = indexOf(key);
    for(Entry<K, SoftValue<V, K>> entry = mapEntries[index]; entry != null;
        entry = entry.getNext()) {
      // Keys match by identity or by equals, so a null key is found in bucket 0. This check
      // neither drains the queue nor ages any entry, so a key whose value was collected still
      // counts until a draining call runs.
      if(entry.getKey() == key || (entry.getKey() != null &&
            entry.getKey().equals(key))) {
        return true;
      }
    }
    return false;
  }

  public boolean containsValue(Object value) {
    for(int i = 0; i < mapEntries.length; i++) {
      for(Entry<K, SoftValue<V, K>> entry = mapEntries[i]; entry != null;
          entry = entry.getNext()) {
        Object entryValue = null;
        // Entry.getValue sets the usage bit, so this scan marks every visited entry as recently
        // used.
        SoftValue<V, K> softValue = entry.getValue();
        if(softValue != null)
          entryValue = softValue.get();
        if(entry.getValue() == value || (entryValue != null &&
              entryValue.equals(value))) {
          return true;
        }
      }
    }
    return false;
  }

  @SuppressWarnings("unchecked")
  public Set<Map.Entry<K, V>> entrySet() {
    return new AbstractSet<Map.Entry<K, V>>() {
      public static final String COPYRIGHT = "\n\n" +
        "(C) Copyright Sample Vendor 2007, 2010.\n" +
        "\n";

      public Iterator<Map.Entry<K, V>> iterator() {
        return new EntryIterator();
      }

      public int size() {
        return LruMap.this.size();
      }
    };
  }

  public V get(Object key) {
    processQueue();
    // Each get halves every counter in the table before the lookup. Example: a fresh entry holds
    // 65536, and after one halving it holds 32768; if this get then reads it, bit 16 is set again
    // and it holds 98304.
    update();
    int index = indexOf(key);
    for(Entry<K, SoftValue<V, K>> entry = mapEntries[index]; entry != null;
        entry = entry.getNext()) {
      if(entry.getKey() == key || (entry.getKey() != null &&
            entry.getKey().equals(key))) {
        V result = null;
        SoftValue<V, K> softValue = entry.getValue();
        if(softValue != null) {
          result = softValue.get();
          // The referent can be cleared before its reference is queued. The stale entry is removed
          // here, and null is returned just as for an absent key.
          if(result == null) {
            remove(key);
          }
        } 
        return result;
      }
    }
    return null;
  }

  public boolean isEmpty() {
    return size == 0;
  }

  public Set<K> keySet() {
    return new AbstractSet<K>() {
      public static final String COPYRIGHT = "\n\n" +
        "(C) Copyright Sample Vendor 2007, 2010.\n" +
        "\n";

      public Iterator<K> iterator() {
        return new KeyIterator();
      }

      public int size() {
        return LruMap.this.size();
      }
    };
  }

  public V put(K key, V value) {
    processQueue();
    return addOrUpdateEntry(key, value);
  }

  public void putAll(Map<? extends K, ? extends V> map) {
    if (map != null) {
      for(Map.Entry<? extends K, ? extends V> entry : map.entrySet()) {
        put(entry.getKey(), entry.getValue());
      }
    }
  }

  public V remove(Object key) {
    return remove(key, true);
  }

  @SuppressWarnings("unchecked")
  private V remove(Object key, boolean processQueue) {
    // processQueue passes false here, so removing a collected key does not start the queue drain
    // again.
    if (processQueue) processQueue();
    int index = indexOf(key);
    Entry<K, SoftValue<V, K>> previous = null;
    for(Entry<K, SoftValue<V, K>> entry = mapEntries[index]; entry != null;
        entry = entry.getNext()) {
      if(entry.getKey() == key || (entry.getKey() != null &&
            entry.getKey().equals(key))) {
        // Unlinks the entry through its predecessor, or through the bucket head when it comes
        // first; the returned old value is null if the collector already cleared it.
        size--;
        SoftValue<V, K> softValue = entry.getValue();
        V oldValue = null;
        if(softValue != null)
          oldValue = softValue.get();
        if(previous != null) {
          previous.setNext(entry.getNext());
        } else {
          mapEntries[index] = entry.getNext();
        }
        // The cached candidate is gone, so the whole table is rescanned for the entry with the
        // smallest counter.
        if(entry == leastUsed) {
          leastUsed = null;
          updateLeastUsed();
        }
        return oldValue;
      }
      previous = entry;
    }
    return null;
  }

  public int size() {
    // The count includes entries whose values were collected, until the queue is drained, so the
    // drain runs before answering; isEmpty reads the field without draining.
    processQueue();
    return size;
  }

  public Collection<V> values() {
    return new AbstractCollection<V>() {
      public static final String COPYRIGHT = "\n\n" +
        "(C) Copyright Sample Vendor 2007, 2010.\n" +
        "\n";

      public Iterator<V> iterator() {
        return new ValueIterator();
      }

      public int size() {
        return LruMap.this.size();
      }
    };
  }

  /* Private helpers */

  private int indexOf(Object key) {
    // The mask keeps the index inside the table for any hash, negative ones included. Example:
    // with 16 buckets the mask is 15, so a key hashing to 37 lands in bucket 5 and a null key in
    // bucket 0. The mask only reaches every bucket when the length is a power of two.
    return (key != null ? key.hashCode() : 0) & (mapEntries.length - 1);
  }

  @SuppressWarnings("unchecked")
  private V addOrUpdateEntry(K key, V value) {
    int index = indexOf(key);
    if(mapEntries[index] != null) {
      for (Entry<K, SoftValue<V, K>> entry = mapEntries[index]; entry != null;
          entry = entry.getNext()) {
        // An existing key keeps its entry and its place in the chain; only the soft value is
        // replaced, and the old referent, or null if it was collected, is returned.
        if(entry.getKey() == key || (entry.getKey() != null &&
              entry.getKey().equals(key))) {
          V oldValue = null;
          SoftValue<V, K> softValue = entry.getValue();
          if (softValue != null) {
            oldValue = softValue.get();
          }
          entry.setValue(new SoftValue<V, K>(value, key, queue));
          return oldValue;
        }
      }
    }
    // A new key evicts the least used entry once the count equals the table length, whether or
    // not its bucket already holds entries.
    if(size == mapEntries.length) {
      // Evicts the entry with the smallest counter through the public remove, which also rescans
      // for the next candidate.
      remove(leastUsed.getKey());
    }

    size++;
    // New entries go to the head of their bucket chain.
    mapEntries[index] = new Entry<K, SoftValue<V, K>>(key,
        new SoftValue<V, K>(value, key, queue), mapEntries[index]);
    // A new entry only becomes the candidate when none is cached; otherwise it is considered at
    // the next full scan in update or updateLeastUsed.
    if(leastUsed == null) 
      leastUsed = mapEntries[index];
    return null;
  }

  private void update() {
    for(int i = 0; i < mapEntries.length; i++) {
      for(Entry<K, SoftValue<V, K>> entry = mapEntries[i]; entry != null;
          entry = entry.getNext()) {
        entry.update();
        // Only a strictly smaller counter replaces the candidate, so on ties the candidate already
        // chosen stays.
        if(leastUsed == null || (entry.getUsed() < leastUsed.getUsed()))
          leastUsed = entry;
      }
    }
  }
  
  private void updateLeastUsed() {
    for(int i = 0; i < mapEntries.length; i++) {
      for(Entry<K, SoftValue<V, K>> entry = mapEntries[i]; entry != null; entry = entry.getNext()) {
        if(leastUsed == null || (entry.getUsed() < leastUsed.getUsed()))
          leastUsed = entry;
      }
    }
  }

  @SuppressWarnings("unchecked")
  private void processQueue() {
    SoftValue<V, K> sv;
    // poll does not block. Each reference the collector queued carries its key, so the matching
    // mapping can be found and removed.
    while ((sv = (SoftValue<V, K>)queue.poll()) != null) {
      remove(sv.key, false);
    }
  }

  /* Helper classes */

  private static final class Entry<K, V> implements Map.Entry<K, V> {
    
    public static final String COPYRIGHT = "\n\n" +
      "(C) Copyright Sample Vendor 2007, 2010.\n" +
      "\n";

    public Entry(K key, V value, Entry<K,V> next) {
      this.key = key;
      this.value = value;
      this.next = next;
      // 1<<16 is 65536, the same bit a value access sets, so a new entry starts with the weight of
      // one that was just read.
      this.used = 1<<16;
    }

    public K getKey() {
      return key;
    }

    public V getValue() {
      // Earlier lower bits remain after the OR, so an entry used again within a few halvings
      // scores above a fresh one; for example, 32768 becomes 98304.
      used |= 1<<16;
      return value;
    }

    @SuppressWarnings("unchecked")
    public V setValue(V value) {
      used |= 1<<16;
      V oldValue = this.value;
      this.value = value;
      return oldValue;
    }

    public Entry<K,V> getNext() {
      return next;
    }

    public void setNext(Entry<K,V> next) {
      this.next = next;
    }

    /**
     * value is the SoftValue wrapper here, which does not override hashCode, so the hash depends
     * on the wrapper's identity rather than on the referent.
     */
    public int hashCode() {
      return ((key == null) ? 0 : key.hashCode()) ^ ((value == null) ? 0 :
        value.hashCode());
    }

    @SuppressWarnings("unchecked")
    public boolean equals(Object obj) {
      if(!(obj instanceof Entry))
        return false;
      Entry<K,SoftValue<V,K>> entry = (Entry<K,SoftValue<V,K>>)obj;
      // Keys and values must be the same objects. Calling getValue on the other entry also sets
      // that entry's usage bit.
      return (key == entry.getKey() && (key == null || key.equals(
              entry.getKey())) && value == entry.getValue() &&
          (value == null || value.equals(entry.getValue())));
    }

    int getUsed() {
      return used;
    }

    void update() {
      // Shifting right halves the counter, so a fresh entry that is never touched drops from 65536
      // to 0 after 17 halvings.
      used = used >> 1;
    }

    private final K key;
    private V value;
    private Entry<K,V> next;
    private int used;

  }
  
  private final class BasicEntry<K, V> implements Map.Entry<K,V> {
    
    public static final String COPYRIGHT = "\n\n" +
    "(C) Copyright Sample Vendor 2010.\n" +
    "\n";
    
    private BasicEntry(Entry<K, SoftValue<V, K>> entry) {
      this.entry = entry;
    }
    
    public K getKey() {
      return entry.getKey();
    }
    
    @SuppressWarnings("unchecked")
    public V getValue() {
      SoftValue<V, K> softValue = entry.getValue();
      // Returns null if the collector has already cleared the value.
      return softValue.get();
    }
    
    @SuppressWarnings("unchecked")
    public V setValue(V value) {
      V oldValue = null;
      SoftValue<V, K> softValue = entry.getValue();
      if (softValue != null) {
        oldValue = softValue.get();
      }
      entry.setValue(new SoftValue<V, K>(value, entry.getKey(), queue));
      return oldValue;
    }

    private final Entry<K, SoftValue<V, K>> entry;
  }

  private abstract class AbstractEntryIterator<T> implements Iterator<T> {
    
    public static final String COPYRIGHT = "\n\n" +
              "(C) Copyright Sample Vendor 2007, 2010.\n" +
              "\n";

    /**
     * Iteration runs from the highest bucket down to bucket 0, and within a bucket from the newest
     * entry to the oldest.
     */
    public AbstractEntryIterator() {
      int size = mapEntries.length-1;
      if( 0 < size ) {
        index = size;
        // scan the buckets downwards, including bucket 0, for the first entry
        while((nextEntry == null) && (index >= 0)) {
          if(mapEntries[index] != null) {
            nextEntry  = mapEntries[index];              
            break;
          }
          index--;
        }
      }
    }

    public boolean hasNext() {
      return nextEntry != null;
    }

    public Entry<K,SoftValue<V,K>>nextEntry() {
      if(nextEntry == null)
        throw new NoSuchElementException();
      Entry<K,SoftValue<V,K>> entry = nextEntry;
      if(entry.getNext() != null) {
        nextEntry = entry.getNext();
      } else {
        nextEntry = null;
        // Moves down to the next non-empty bucket; the loop stops once bucket 0 has been checked.
        while(nextEntry == null && index > 0) {
          index--;
          if(mapEntries[index] != null) { 
        	nextEntry = mapEntries[index];
          }          
        }
      }
      currentEntry = entry;
      return entry;
    }

    public void remove() {
      if(currentEntry == null)
        throw new IllegalStateException();
      // Removal goes through the map so that size and the eviction candidate stay consistent. No
      // modification count is kept, so other changes made during iteration are not detected.
      LruMap.this.remove(currentEntry.getKey());
    }

    private int index;
    private Entry<K,SoftValue<V,K>> currentEntry = null;
    private Entry<K,SoftValue<V,K>> nextEntry = null;
  }

  private final class EntryIterator extends AbstractEntryIterator<Map.Entry<K,V>> {
    
    public static final String COPYRIGHT = "\n\n" +
            "(C) Copyright Sample Vendor 2007, 2010.\n" +
            "\n";
    
    public Map.Entry<K,V> next() {
      return (Map.Entry<K, V>)new BasicEntry<K, V>(nextEntry());
    }
  }

  private final class KeyIterator extends AbstractEntryIterator<K> {
    
    public static final String COPYRIGHT = "\n\n" +
    "(C) Copyright Sample Vendor 2007, 2010.\n" +
    "\n";
    
    public K next() {
      // Keys are returned even when their values were collected, as long as the queue has not yet
      // been drained.
      return nextEntry().getKey();
    }
  }

  private final class ValueIterator extends AbstractEntryIterator<V> {
    
    public static final String COPYRIGHT = "\n\n" +
        "(C) Copyright Sample Vendor 2007, 2010.\n" +
        "\n";
    
    @SuppressWarnings("unchecked")
    public V next() {
      V result = null;
      // Entry.getValue marks the entry as used, so iterating the values affects later eviction; a
      // collected value comes back as null.
      SoftValue<V, K> softValue = nextEntry().getValue();
      if (softValue != null) {
        result = softValue.get();
      }
      return result;
    }
  }

  private static final class SoftValue<V, K> extends SoftReference<V> {
    
    public static final String COPYRIGHT = "\n\n" +
        "(C) Copyright Sample Vendor 2008, 2010.\n" +
        "\n";

    /**
     * The key is kept beside the referent, so a queued reference still identifies its mapping
     * after the value is gone.
     */
    private SoftValue(V value, K key, ReferenceQueue queue) {
      super(value, queue);
      this.key = key;
    }

    /**
     * The key for the object we hold.
     */
    private final K key;

  }

  /* Fields */

  private static final int DEFAULT_SIZE = 16;
  final Entry<K, SoftValue<V, K>>[] mapEntries;
  /**
   * Counts linked entries, including those whose values were collected but not yet drained from
   * the queue.
   */
  transient int size = 0;

  /**
   * The reference queue for the values that we have received notification
   * about.
   */
  private final ReferenceQueue<SoftValue<V, K>> queue = new
    ReferenceQueue<SoftValue<V, K>>();

  /**
   * Holds the entry with the smallest counter seen by the last scan; it is null after clear until
   * a put or a scan sets it.
   */
  private Entry<K, SoftValue<V, K>> leastUsed;

}
