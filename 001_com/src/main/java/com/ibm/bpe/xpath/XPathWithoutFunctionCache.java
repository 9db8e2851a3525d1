package com.ibm.bpe.xpath;

import com.ibm.bpe.util.TraceLog;
import com.ibm.bpe.util.TraceLogger;

import java.util.HashMap;
import java.util.Iterator;

/**
 * 
 * This keeps a map of XPath expressions that do not contain function names.
 * 
 */
public class XPathWithoutFunctionCache {

    public static final String COPYRIGHT = "\n\n(C) Copyright Acme Software 2006.\n\n";

    /**
     * The maximum number of entries.
     */
    public static final int MAX_CACHE = 100;

    /**
     * The number of entries to be removed if the maximum number of entries is reached.
     */
    public static final int RELEASE_CACHE = 10;

    /*
     * Singleton instance.
     */
    private static XPathWithoutFunctionCache singleton = null;

    /*
     * The Map cache.
     */
    private HashMap cache = null;

    private XPathWithoutFunctionCache() {
        this.cache = new HashMap(MAX_CACHE);
    }

    /**
     * @return the Singleton instance.
     */
    public static XPathWithoutFunctionCache getInstance() {

        if (TraceLog.isTracing) {
            TraceLog.entry();
        }

        if (singleton == null) {
            singleton = new XPathWithoutFunctionCache();
        }

        if (TraceLog.isTracing) {
            TraceLog.exit(singleton);
        }

        return singleton;

    }

    /**
     * Checks whether an entry with <code>key</code> already exists in the cache. If so, the last
     * access time is also updated in the cache.
     * 
     * @param key
     *            the hash key.
     * @return <code>true</code> if an entry exists.
     */
    public boolean contains(String key) {

        if (TraceLog.isTracing) {
            TraceLog.entry(key);
        }

        boolean found = false;
        Long entry = null;

        synchronized (this) {
            entry = (Long) this.cache.get(key);
            if (entry != null) {
                this.cache.put(key, new Long(System.currentTimeMillis()));
            }
        }

        if (entry != null) {
            if (TraceLog.isTracing) {
                TraceLog.trace(TraceLogger.TYPE_DEBUG, "Entry for '" + key + "' with lastAccess " + entry + " found");
            }
            found = true;
        }

        if (TraceLog.isTracing) {
            TraceLog.exit(Boolean.valueOf(found));
        }

        return found;

    }

    /**
     * Adds an entry.
     * 
     * @param key
     *            the hash key.
     */
    public void addEntry(String key) {

        if (TraceLog.isTracing) {
            TraceLog.entry(key);
        }

        synchronized (this) {

            // When full, the RELEASE_CACHE least recently used entries are removed before the new
            // one is added, e.g. 100 entries drop to 90, then grow to 91.
            if (this.cache.size() >= MAX_CACHE) {

                if (TraceLog.isTracing) {
                    TraceLog.trace(TraceLogger.TYPE_DEBUG, "Cleanup cache, cache size is " + this.cache.size() + ".");
                    TraceLog.trace(TraceLogger.TYPE_DEBUG, this.cache.toString());
                }

                for (int r = 0; r < RELEASE_CACHE; r++) {

                    Object oldestKey = null;
                    long oldestAccess = -1;

                    // Each eviction is a full scan, so one cleanup costs RELEASE_CACHE passes over
                    // at most MAX_CACHE entries.
                    for (Iterator keys = this.cache.keySet().iterator(); keys.hasNext();) {
                        Object k = keys.next();
                        Long lastAccess = (Long) this.cache.get(k);
                        // -1 marks "nothing seen yet"; ties on access time keep whichever key
                        // iteration met first.
                        if (oldestAccess == -1 || lastAccess.longValue() < oldestAccess) {
                            oldestKey = k;
                            oldestAccess = lastAccess.longValue();
                        }
                    }

                    if (oldestAccess != -1) {
                        TraceLog.trace(TraceLogger.TYPE_DEBUG, "Removing entry with key " + oldestKey + ".");
                        this.cache.remove(oldestKey);
                    }

                }

            }

            // This trace and the one at eviction are written without checking TraceLog.isTracing.
            TraceLog.trace(TraceLogger.TYPE_DEBUG, "Adding cache entry '" + key + "'");

            // Adding an existing key only refreshes its access time, yet if the cache is full it
            // still evicts first.
            this.cache.put(key, new Long(System.currentTimeMillis()));

        }

        if (TraceLog.isTracing) {
            TraceLog.exit();
        }

    }

}
