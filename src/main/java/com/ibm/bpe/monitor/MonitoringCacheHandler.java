/*
 * Keeps one process-wide TreeMap from a key to a MonitoringCacheMap, so callers asking with the
 * same key share one bounded cache. get creates the top-level map on first use under the class
 * lock, then looks up or creates the per-key cache under that map's own lock. remove walks every
 * per-key cache and drops one entry from each, or empties all of them when the key is null.
 */
package com.ibm.bpe.monitor;

import com.ibm.bpe.util.TraceLogger;

import java.util.Iterator;
import java.util.TreeMap;

/**
 * Holding and managing the topLevelCache used by WBI monitoring.
 */
public class MonitoringCacheHandler {

  public static final String COPYRIGHT = "\n\n(C) Copyright Example Vendor 2007, 2008.\n\n";

  /**
   * Keys are ordered by the TreeMap, so all keys passed to get must be mutually comparable.
   */
  private static TreeMap _topLevelCache = null;
  
  public static MonitoringCacheMap get(Object key, int maxSize) {
    if(MonitorTrace.isTracing) {
      MonitorTrace.entry(key, new Integer(maxSize));
    }
    MonitoringCacheMap result = null;
    
    // already created?
    synchronized (MonitoringCacheHandler.class) {
      if(_topLevelCache == null) {
        _topLevelCache = new TreeMap();
      }
    }
    
    synchronized (_topLevelCache) {
      result = (MonitoringCacheMap) _topLevelCache.get(key);
      
      if(result == null) {
        if(MonitorTrace.isTracing) {
          MonitorTrace.trace(TraceLogger.TYPE_DEBUG, "New MonitoringCacheMap for <" + key + "> created.");
        }
        // maxSize is used only when a cache is first created for this key; a later call with a
        // different size gets the existing cache unchanged.
        result = new MonitoringCacheMap(maxSize);
        _topLevelCache.put(key, result);
      }
    }
    
    if(MonitorTrace.isTracing) {
      MonitorTrace.exit(result);
    }
    return result;
  }
  
  public static void remove(Object key) {
    if(MonitorTrace.isTracing) {
      MonitorTrace.entry(key);
      if(key == null) {
        MonitorTrace.trace(TraceLogger.TYPE_EVENT, "Key of entry to remove is null -> clearing all caches.");
      }
    }
    
    if(_topLevelCache == null) {
      if(MonitorTrace.isTracing) {
        MonitorTrace.exit("No TopLevelCache. Nothing to do.");
      }
      return;
    }
    
    synchronized (_topLevelCache) {
      Iterator listToClear = _topLevelCache.keySet().iterator();
      Object currentKey = null;
      while(listToClear.hasNext()) {
        currentKey = listToClear.next();
        MonitoringCacheMap currentParticipantCach = (MonitoringCacheMap) _topLevelCache.get(currentKey);
        
        // Here the key names an entry inside each per-key cache, not a top-level key, so the same
        // entry key is removed from every cache.
        if(key != null) {
          currentParticipantCach.remove(key);
          MonitorTrace.trace(TraceLogger.TYPE_DEBUG, "Entry for <" + key + "> removed from MonitoringCacheMap <" + currentKey + ">.");
        }
        else {
          currentParticipantCach.clear();
          MonitorTrace.trace(TraceLogger.TYPE_DEBUG, "MonitoringCacheMap <" + currentKey + "> cleared.");
        }
      }
    }
    
    if(MonitorTrace.isTracing) {
      MonitorTrace.exit();
    }
  }  
}
