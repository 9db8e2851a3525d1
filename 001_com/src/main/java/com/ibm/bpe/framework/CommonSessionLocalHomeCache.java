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
 * Class provides a cache for EJB local homes, keyed by their JNDI name.
 * At most MAX_CACHE entries are kept; the least recently accessed entry
 * is dropped when the cache is full.
 */
public class CommonSessionLocalHomeCache
{

  public static final String COPYRIGHT = "\n\n(C) Copyright Acme Software 2006, 2008.\n\n";


  /**
   * Created lazily by getInstance(); the check there is not synchronized, so two first callers
   * racing may each build an instance and one is kept.
   */
  protected static CommonSessionLocalHomeCache singleton = null;

  /**
   * Maps JNDI name to Entry. Every access to this map is made inside synchronized (this); keep it
   * that way for any new use.
   */
  protected HashMap cache = null;

  public final static int MAX_CACHE = 20;

  protected CommonSessionLocalHomeCache()
  {
    cache = new HashMap(MAX_CACHE);// Hashmap used as cache

  }


  public static CommonSessionLocalHomeCache getInstance()
  {
    if (TraceLog.isTracing) {
      TraceLog.entry();
    }

    if (singleton == null) {
      singleton = new CommonSessionLocalHomeCache();
    }

    if (TraceLog.isTracing) {
      TraceLog.exit(singleton);
    }

    return singleton;
  } // getInstance


  /**
   * Checks if there is a cache entry for the JNDI name provided.
   * If there is one, it is returned back. Otherwise the local home
   * is looked up via LocalHomeAccessor and a new entry is created.
   * 
   * @param jndiName jndiName of the EJB Home
   * @return the cached EJB local home
   * @exception NamingException Trouble with looking up the home.
   */
  public Object get(String jndiName) throws NamingException
  {
    if (TraceLog.isTracing) {
      TraceLog.entry(jndiName);
    }

    Object ret = null;
    Object content = null;
    Entry entry = null;
    synchronized (this) {
      // Only the map read is locked; the Entry itself is used outside the lock, so Entry fields
      // may be touched by several threads at once.
      entry = (Entry) cache.get(jndiName);
    }

    if (entry != null)// is there something there?
    {
      if (TraceLog.isTracing) {
        TraceLog.trace(
          TraceLogger.TYPE_DEBUG, "Entry " + entry + " found");
      }

      ret = entry.get();

      // The SoftReference was cleared, so the home is looked up again and stored back into the
      // same entry without changing its map position.
      if (ret == null)//Entry cleared by VM due to low memory
      {
        if (TraceLog.isTracing) {
          TraceLog.trace(
            TraceLogger.TYPE_DEBUG, "Entry was removed by VM, recreating!");
        }

        ret = LocalHomeAccessor.lookup(jndiName); //Look up EJB local home
        entry.set(ret); //Cache EjbLocalHome object.
      }
    }
    else
    //cache miss. create a new entry
    {
      if (TraceLog.isTracing) {
        TraceLog.trace(
          TraceLogger.TYPE_DEBUG, "Entry not found, creating a new one!");
      }

      // The lookup runs outside the lock so a slow naming call does not block other threads; two
      // threads missing the same name may both look it up, and the later put wins.
      ret = LocalHomeAccessor.lookup(jndiName);

      synchronized (this)
      {
        // Eviction happens only on a miss, so the map never holds more than MAX_CACHE entries
        // after the put below.
        if (cache.size() >= MAX_CACHE)//Need to make space
        {
          if (TraceLog.isTracing) {
            TraceLog.trace(
              TraceLogger.TYPE_DEBUG,
                "Cleanup cache, cache size is " + cache.size() + ".");
            TraceLog.trace(TraceLogger.TYPE_DEBUG, cache.toString());
          }

          // search for least recently accessed entry and remove it
          long age = -1;
          Object key = null;
          Object curKey;
          Entry curEntry;
          Iterator iter = cache.keySet().iterator();
          while (iter.hasNext())
          {
            curKey = iter.next();
            curEntry = (Entry) cache.get(curKey);
            // age starts at -1 so the first entry always becomes the candidate; the smallest
            // lastAccess, the oldest timestamp, then wins.
            if ((age == -1) || (curEntry.getLastAccess() < age))
            {
              key = curKey;
              age = curEntry.getLastAccess();
            }
          }
          // Still -1 only if the map was empty, which cannot happen when size reached MAX_CACHE
          // unless MAX_CACHE is zero or less.
          if (age != -1)
          {
            TraceLog.trace(TraceLogger.TYPE_DEBUG, "Removing entry with key "
                + key + ".");
            cache.remove(key);
          }

        }

        // create new cache entry
        Entry newEntry = new Entry(ret);
        TraceLog.trace(TraceLogger.TYPE_DEBUG, "Adding cache entry key="
            + jndiName + ", entry=" + newEntry);
        cache.put(jndiName, newEntry);
      }
    }

    if (TraceLog.isTracing) {
      TraceLog.exit(ret);
    }

    return ret;
  } //get


  public void invalidate(String jndiName)
  {
    if (TraceLog.isTracing) {
      TraceLog.entry(jndiName);
    }

    synchronized (this) {
      cache.remove(jndiName);
    }
    if (TraceLog.isTracing) {
      TraceLog.exit();
    }
  } //invalidate


  /**
   * The class Entry is used by the cache only.
   * It contains information about when an entry was last accessed
   * and a Reference leading to the Home.
   * 
   * Entries are NOT synchronized. This is up to the cache.
   * 
   */
  static class Entry
  {
    public static final String COPYRIGHT = "\n\n(C) Copyright Acme Software 2006.\n\n";


    private long lastAccess = -1;

    private SoftReference ref = null;

    /**
     * Constructor.
     * 
     * @param object The home associated with this entry.
     */
    Entry(Object object)
    {
      set(object);

    } // Entry()


    /**
     * Retrieves the object associated with the cache entry.
     * 
     * @return The object that we are taking care of.
     */
    Object get()
    {
      // Reading refreshes the access time even when the reference was cleared, which keeps this
      // entry from being picked for eviction next.
      lastAccess = System.currentTimeMillis();
      // Returns null when the VM has cleared the soft reference; a stored object that is not an
      // EJBLocalHome fails here with ClassCastException.
      return (EJBLocalHome) ref.get();
    } // get()


    /***
     * Replaces the object in the cache entry, if by any chance the VM decided
     * to remove the Reference just before we got to get the object.
     * 
     * @param object The object to be set
     */
    void set(Object object)
    {
      // A soft reference lets the VM drop the home under memory pressure; the cache then recreates
      // it on the next get.
      ref = new SoftReference(object);
      lastAccess = System.currentTimeMillis();
    }


    /**
     * Retrieves the last access time.
     * 
     * @return last access time.
     */
    long getLastAccess()
    {
      return lastAccess;
    }


    /**
     * Returns string representation of the Entry, used for debugging purposes.
     */
    public String toString()
    {
      return "Entry: " + "lastAccessed=" + lastAccess + "; content: "
          + ref.get();

    } // toString()

  } // class Entry

}
