/*
 * Bounded cache whose values are held through soft references, so the garbage collector may drop a
 * value while its entry stays in the map. Each Entry records the time of its last get or set. When
 * put finds the map at maxSize, it scans all entries and evicts the one with the smallest
 * timestamp before inserting. get treats a cleared reference as a miss and removes the stale
 * entry, so the caller recreates the value and puts it again.
 */
package com.ibm.bpe.monitor;

import com.ibm.bpe.util.TraceLogger;

import java.lang.ref.SoftReference;
import java.util.Iterator;
import java.util.TreeMap;

/**
 * Multithreaded cache with limited size. If max size is reached on add the oldest entry is removed. This works also
 * for soft references.
 */
public class MonitoringCacheMap {

  public static final String COPYRIGHT = "\n\n(C) Copyright Example Vendor 2005, 2008.\n\n";

  private final static int DEFAULT_MAX_SIZE = 200;
  
  private final int maxSize;
  
  private TreeMap cache = null;
  
  /**
   * Default constructor.
   */
  public MonitoringCacheMap() {
    this(DEFAULT_MAX_SIZE);
  }

  /**
   * Constructor with the maximum cache size.
   */
  public MonitoringCacheMap(int maxSize) {
    this.cache = new TreeMap();
    this.maxSize = maxSize;
  }
  
  /**
   * puts an entry in the cache
   * @param key
   * @param value
   */
  public void put(Object key, Object value) {
    if (MonitorTrace.isTracing) {
      MonitorTrace.entry(key, value);
    }
    synchronized(this) {
      // At most one entry is evicted per put, and a put for a key already present still evicts
      // when full: with maxSize 2 and keys a and b, putting b again first evicts whichever of a
      // and b is older.
      if(cache.size() >= maxSize) {
        // cache is full -> remove oldest entry
        if (MonitorTrace.isTracing) {
          MonitorTrace.trace(TraceLogger.TYPE_DEBUG, "Cleanup cache, cache size is " + cache.size() + ".");
          MonitorTrace.trace(TraceLogger.TYPE_DEBUG, cache.toString());
        }
        
        Iterator listToClear = cache.keySet().iterator();
        Object currentKey = null;
        Object oldestEntryKey = null;
        Entry currentEntry = null;
        // -1 marks that no entry has been seen yet, so the first entry scanned always becomes the
        // candidate.
        long oldestAccess = -1;
        while(listToClear.hasNext()) {
          currentKey = listToClear.next();
          currentEntry = (Entry) cache.get(currentKey);
          
          // Strict less-than keeps the earlier key in TreeMap order on a tie: two entries both
          // touched at 1000 ms leave the smaller key as oldestEntryKey.
          if(oldestAccess == -1 || currentEntry.getLastAccess() < oldestAccess) {
            oldestEntryKey = currentKey;
            oldestAccess = currentEntry.getLastAccess();
          }
        }
        
        // Stays -1 only when the map was empty, which happens only when maxSize is zero or less.
        if(oldestAccess != -1) {
          if (MonitorTrace.isTracing) {
            MonitorTrace.trace(TraceLogger.TYPE_DEBUG, "Removing entry with key " + oldestEntryKey + ".");
          }
        
          cache.remove(oldestEntryKey);
        }
      }
      
      // put new entry
      Entry entry = new Entry(value);
      
      if (MonitorTrace.isTracing) {
        MonitorTrace.trace(TraceLogger.TYPE_DEBUG, "Adding cache entry key=" + key + ", entry=" + entry);
      }
      cache.put(key, entry);
    }
    if (MonitorTrace.isTracing) {
      MonitorTrace.exit();
    }
  }

  /**
   * gets an entry of the cache
   * @param key
   */
  public Object get(Object key) {
    if (MonitorTrace.isTracing) {
      MonitorTrace.entry("Key <" + key + ">.");
    }

    Object result = null;
    Entry entry = null; 
    synchronized(this) {
      entry = (Entry) cache.get(key);
    }    

    if (entry != null) {
      if (MonitorTrace.isTracing) {
        MonitorTrace.trace(TraceLogger.TYPE_DEBUG, "Entry <" + entry + "> found");
      }
      // Reading through the entry also refreshes its lastAccess, so a hit protects the entry from
      // the next eviction.
      result = entry.get();
      if (result == null) {
        if (MonitorTrace.isTracing) {
          MonitorTrace.trace(TraceLogger.TYPE_DEBUG, "Entry was removed by VM, must be recreated!");
        }
        // Dropping the dead entry lets the caller's following put store a fresh value without the
        // stale entry counting toward maxSize.
        remove(key);
      }
    }
    
    if (MonitorTrace.isTracing) {
      MonitorTrace.exit(result);
    }
    return result;
  }

  /**
   * removes the entry of the cache identified by key
   * @param key entry matching to the key will be removed
   */
  public void remove(Object key) {
    if (MonitorTrace.isTracing) {
      MonitorTrace.entry(key);
    }
    
    synchronized(this) {
      cache.remove(key);
    }

    if (MonitorTrace.isTracing) {
      MonitorTrace.exit();
    }

  }
  
  /**
   * clears the cache 
   */
  public void clear(){
    if (MonitorTrace.isTracing) {
      MonitorTrace.entry();
    }
    synchronized(this) {
      cache.clear();
    } 
    
    if (MonitorTrace.isTracing) {
      MonitorTrace.exit();
    }
  }
  
  private static class Entry{
  
    public static final String COPYRIGHT = "\n\n(C) Copyright Example Vendor 2007.\n\n";
    
    private long lastAccess = -1;
    
    private SoftReference ref = null;
  
    /**
     * constructor
     * @param referent 
     */
    Entry(Object referent) {
      this.set(referent);
    }
  
    Object get(){
      lastAccess = System.currentTimeMillis();  
      return ref.get();
    }
  
    void set(Object referent){
      this.ref = new SoftReference(referent);
      lastAccess = System.currentTimeMillis();
    }
    
    long getLastAccess() {
      return lastAccess;
    }
  
    public String toString(){
      return "Entry: lastAccessed=" + lastAccess + "; content: " + ref.get();
    }
  }
}
