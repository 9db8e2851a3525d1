package com.ibm.bpe.framework;

import com.ibm.bpe.util.TraceLog;
import com.ibm.bpe.util.TraceLogger;
import com.ibm.websphere.ejbcontainer.LocalHomeAccessor;

import java.lang.ref.SoftReference;
import java.util.HashMap;
import java.util.Iterator;

import javax.ejb.EJBLocalHome;
import javax.naming.NamingException;

/**
 * <p>Cache EJB local home objects by using soft references and garbage collection under
 * low memory conditions.</p>
 * 
 *
 */
public class CommonSessionLocalHomeCache {

   /** Copyright statement. */
   public final static String COPYRIGHT = "\n\n(C) Copyright Sample Vendor 2006, 2008.\n\n";
   
   //
   // static members
   //

   /** Set the number of entries which can maximal be stored into this cache. */
   public static final int MAX_CACHE = 20;
   
   /** Singleton instance. */
   protected static CommonSessionLocalHomeCache singleton = null;
   
   //
   // instance members
   //

   /** The underlying hash map. Key is the JNDI name to the session bean. */
   protected HashMap cache = null;
   
   //
   // constructors
   //

   /** Constructor. */
   protected CommonSessionLocalHomeCache() {
      
      cache = new HashMap(MAX_CACHE);
   }

   /** Singleton getInstance method.
    *  @return Instance. */
   public static CommonSessionLocalHomeCache getInstance() {
   
      if (TraceLog.isTracing) TraceLog.entry();
      
      // The lazy initialisation is not synchronized, so concurrent first calls may create separate
      // instances, each with its own map.
      if (singleton == null) {
         singleton = new CommonSessionLocalHomeCache();
      }

      if (TraceLog.isTracing) TraceLog.exit(singleton);
      
      return singleton;
   }

   /** Get the cached session bean local home object.
    *  @param jndiName - lookup name for JNDI.
    *  @return Local home object looked up under the passed JNDI name.
    *  @throws NamingException */
   public Object get(String jndiName) throws NamingException {

      if (TraceLog.isTracing) TraceLog.entry(jndiName);
      
      Entry entry = null;
      Object ret = null;
      
      // in order to avoid race condition we must serialize here
      synchronized (this) {
         // lookup entry in the cache
         entry = (Entry)cache.get(jndiName);
      }
      
      if (entry != null) {
         if (TraceLog.isTracing) TraceLog.trace(TraceLogger.TYPE_DEBUG, "Entry " + entry + " found");
         
         // entry found in the cache
         ret = entry.get();
         // The soft reference was cleared by the garbage collector under memory pressure. The
         // entry is kept and refilled with a fresh lookup.
         if (ret == null) {
            if (TraceLog.isTracing) TraceLog.trace(TraceLogger.TYPE_DEBUG, "Entry was removed by VM, recreating!");
            ret = LocalHomeAccessor.lookup(jndiName);
            entry.set(ret);
         }
      } else {
         // entry has not been found in the cache
         if (TraceLog.isTracing) TraceLog.trace(TraceLogger.TYPE_DEBUG, "Entry not found, creating a new one!");
         ret = LocalHomeAccessor.lookup(jndiName);
         
         // in order to avoid race condition we must serialize here
         synchronized (this) {
            // The cap is checked before the put. That keeps at most MAX_CACHE entries, unless the
            // key already exists and is simply replaced.
            if (cache.size() >= MAX_CACHE) {
               // ensure that we do not store more than MAX_CACHE entries into the cache
               if (TraceLog.isTracing) TraceLog.trace(TraceLogger.TYPE_DEBUG, "Cleanup cache, cache size is " + cache.size() + ".");
               if (TraceLog.isTracing) TraceLog.trace(TraceLogger.TYPE_DEBUG, cache.toString());
               // remove the oldest entry, first search for it
               Iterator
                  keyIter = cache.keySet().iterator();
               Object
                  oldestKey = null;
               long
                  lastAccess = -1;
               while (keyIter.hasNext()) {
                  Object key = keyIter.next();
                  Entry e = (Entry)cache.get(key);
                  // This is a linear scan for the smallest last access time, with -1 meaning none
                  // seen yet. For example, times 100, 50 and 80 pick the key at 50.
                  if (lastAccess != -1 && e.getLastAccess() < lastAccess || lastAccess == -1) {
                    oldestKey = key;
                    lastAccess = e.getLastAccess();
                  }
               }
               // lastAccess stays -1 only when the map is empty, which cannot happen once size is
               // at least MAX_CACHE.
               if (lastAccess != -1) {
                  // remove the oldest entry
                  TraceLog.trace(TraceLogger.TYPE_DEBUG, "Removing entry with key " + oldestKey + ".");
                  cache.remove(oldestKey);
               }

            } // if
            
            // cache new local home object
            Entry e = new Entry(ret);
            TraceLog.trace(TraceLogger.TYPE_DEBUG, "Adding cache entry key=" + jndiName + ", entry=" + e);
            cache.put(jndiName, e);
         }
      }
      
      if (TraceLog.isTracing) TraceLog.exit(ret);
      
      return ret;
   }

   /** Invalidate a cached entry. */
   public void invalidate(String jndiName) {
      
      if (TraceLog.isTracing) TraceLog.entry(jndiName);
      
      // in order to avoid race condition we must serialize here
      synchronized (this) {
         cache.remove(jndiName);
      }
      
      if (TraceLog.isTracing) TraceLog.exit();
      
   }
   
   //
   // inner classes
   //

   /** Simple helper class representing a cache entry. */
   static class Entry {
   
      /** Copyright statement. */
      public static final String COPYRIGHT = "\n\n(C) Copyright Sample Vendor 2006.\n\n";
      
      /** Last access time. */
      private long lastAccess = -1;
      
      /** Reference to the local home. */
      private SoftReference ref = null;
      
      /** Constructor. */
      Entry(Object elem) {
         super();
         set(elem);
      }
      
      /** Get element. */
      Object get() {
         // Reading an entry refreshes its access time, so this eviction is least recently used,
         // not oldest inserted.
         lastAccess = System.currentTimeMillis();
         // The cast means only EJBLocalHome objects may be stored. Anything else fails here with
         // ClassCastException.
         return (EJBLocalHome)ref.get(); 
      }
      
      /** Set element. */
      void set(Object elem) {
         ref = new SoftReference(elem);
         lastAccess = System.currentTimeMillis();
      }
      
      long getLastAccess () {
        return lastAccess;
      }
      
      public String toString() {
         StringBuffer ret = new StringBuffer();
         ret.append("Entry: ");
         ret.append("lastAccessed="); ret.append(lastAccess);
         ret.append("; content: "); ret.append(ref.get());         
         return ret.toString();
      }
   
   } // Entry
      

} // CommonSessionLocalHomeCache
