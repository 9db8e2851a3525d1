package com.ibm.bpe.xpath;

import com.ibm.bpe.util.TraceLog;
import com.ibm.bpe.util.TraceLogger;

import java.util.HashMap;
import java.util.Iterator;

/**
 * <p>
 * Holds a cache of a given size that contains all XPath expressions that
 * <b>don't</b> use any XPath functions or XPath extension functions. This is to
 * speed up XPath evaluations for expressions without functions.
 * </p>
 */
public class XPathWithoutFunctionCache {
  public static final String COPYRIGHT = "\n\n(C) Copyright Acme Software 2006.\n\n";

  /**
   * Supposed maximum of entries in the cache.
   */
  public static final int MAX_CACHE = 100;
  
  /**
   * Number of entries removed when the cache is full.
   */
  public static final int RELEASE_CACHE = 10;
  
  /**
   * Singleton instance
   */
  private static XPathWithoutFunctionCache singleton = null;
  
  /**
   * Cache for the XPath expressions
   */
  private HashMap cache = null;
  
  /**
   * Only the getInstance method can create an instance.
   */
  private XPathWithoutFunctionCache () {
    cache = new HashMap (MAX_CACHE);
  }
  
  /**
   * Returns the single instance for this singleton.
   * 
   * @return Singleton instance of the XPathWithoutFunctionCache class.
   */
  public static XPathWithoutFunctionCache getInstance () {
    if (TraceLog.isTracing)
      TraceLog.entry();
    
    // The instance is created lazily without synchronization, so two threads that call this at the
    // same time could each build an instance. Only one instance stays referenced.
    if (singleton == null)
        singleton = new XPathWithoutFunctionCache ();
    
    if (TraceLog.isTracing)
      TraceLog.exit (singleton);
    
    return singleton;
  }
  
  /**
   * Tests whether or not the given xPath is contained in this cache.
   * 
   * @param xPath
   *          XPath expression to be tested.
   * @return Returns true if the cache contains a cache entry with the key xPath
   *         otherwise false.
   */
  public boolean contains (String xPath) {
    if (TraceLog.isTracing)
      TraceLog.entry (xPath);
    
    boolean result = false;
    
    // Try to find the entry:
    // Remember when it was accessed the last time.
    Long lastAccess = null;
    
    // The lookup and the timestamp refresh run under one lock, so a concurrent addEntry cannot
    // evict the entry between the two steps.
    synchronized (this) {
      lastAccess = (Long) cache.get (xPath);
      
      // Refreshing the time on a hit keeps often-used expressions out of the oldest-first cleanup
      // in addEntry.
      if (lastAccess != null) {
        // Set the new last access time:
        cache.put (xPath, new Long (System.currentTimeMillis()));
      }
    }
    
    if (lastAccess != null) {
      if (TraceLog.isTracing)
        TraceLog.trace (TraceLogger.TYPE_DEBUG,
            "Entry for '"+xPath+"' with lastAccess "+lastAccess+" found");
      
      // Found the entry:
      result = true;
    }
    
    if (TraceLog.isTracing)
      TraceLog.exit (Boolean.valueOf(result));

    return result;
  }

  /**
   * Adds the given xPath to the cache using the point in time a <em>last
   * access</em> to the xPath for this point in time.
   * 
   * @param xPath
   *          XPath expression that does <b>not</b> use any XPath functions or
   *          XPath extension functions. The given XPath will be added to the
   *          cache.
   */
  public void addEntry (String xPath) {
    if (TraceLog.isTracing)
      TraceLog.entry (xPath);
    
    synchronized (this) {
      // clean up the cache by removing the oldest entries:
      if (cache.size() >= MAX_CACHE) {
        if (TraceLog.isTracing) {
          TraceLog.trace(TraceLogger.TYPE_DEBUG,
              "Cleanup cache, cache size is "+cache.size()+".");
          TraceLog.trace(TraceLogger.TYPE_DEBUG, cache.toString());
        }
        // Remove the current amount of entries:
        for (int i = 0; i < RELEASE_CACHE; ++i) {
          // Find the oldest entry:
          Iterator keyIter = cache.keySet().iterator();
          
          // Each pass scans every key, so one cleanup costs about RELEASE_CACHE times the cache
          // size. The value -1 means that no entry has been seen yet.
          Object oldestKey = null;
          long lastAccess = -1;

          // Find the oldest entry and remove it:
          while (keyIter.hasNext()) {
            Object key = keyIter.next();
            Long lastAccessToEntry = (Long) cache.get (key);
            
            // With the strict less-than, the first entry found wins when two timestamps are equal.
            if ((lastAccess != -1 && lastAccessToEntry.longValue() < lastAccess)
                || lastAccess == -1) {
              oldestKey = key;
              lastAccess = lastAccessToEntry.longValue();
            }
          }
          
          // Now remove the oldest key:
          if (lastAccess != -1) {
            TraceLog.trace(TraceLogger.TYPE_DEBUG,
                "Removing entry with key "+oldestKey+".");
            cache.remove (oldestKey);
          }
        }
      }

      TraceLog.trace(TraceLogger.TYPE_DEBUG, "Adding cache entry '"+xPath+"'");

      // Add the entry: 
      cache.put (xPath, new Long (System.currentTimeMillis()));
    }
    
    if (TraceLog.isTracing)
      TraceLog.exit();
  }
}
