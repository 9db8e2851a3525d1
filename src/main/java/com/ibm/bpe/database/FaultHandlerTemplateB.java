/*
 * Stores one template row keyed by an FTID, with a PTID, fault name, several activity ids and an
 * order number, and supplies static helpers that read, query and delete such rows. Lookups go
 * through two layers: the selectCache* methods scan the shared TomTemplateCache passed in, and the
 * selectDb* methods read rows through DbAccFaultHandlerTemplateB and merge each one into that
 * cache so callers share one instance per key. Five static secondary caches hold per-key query
 * results so a repeated cache scan can be skipped. Throughout, isCacheVisible decides whether
 * objects still flagged as newly created, and so not yet in the database, may be returned. Setters
 * check null and length rules before a value is stored, and insertDb writes the row through a
 * prepared statement.
 */
package com.ibm.bpe.database;

import com.ibm.bpe.api.ATID;
import com.ibm.bpe.api.CTID;
import com.ibm.bpe.api.FTID;
import com.ibm.bpe.api.InvalidLengthException;
import com.ibm.bpe.api.PTID;
import com.ibm.bpe.api.STID;
import com.ibm.bpe.api.UTID;
import com.ibm.bpe.util.Assert;
import com.ibm.bpe.util.TraceLog;

import java.io.Serializable;
import java.sql.SQLException;
import java.util.ArrayList;
import java.util.Collections;
import java.util.List;

public class FaultHandlerTemplateB
    extends TomTemplateBase implements Serializable
{
    public static final String COPYRIGHT = 
        "\n\n(C) Copyright IBM Corporation 2001, 2011.\n\n";

    /**
     * Used by the lookup code: get and the selectDb* methods pass (pk, false, true) for objects
     * built from database rows; the two flags go to the base class unchanged.
     */
    FaultHandlerTemplateB(
        FaultHandlerTemplateBPrimKey pk,
        boolean                      isNewCreated,
        boolean                      isPersistent)
    {
        super(isNewCreated, isPersistent);
        _pk = pk;
    }

    /**
     * Deep enough for caching: the key is rebuilt from the source's key and then every data member
     * is copied, so the copy's key is its own instance while the id and string fields are shared
     * references.
     */
    public FaultHandlerTemplateB (FaultHandlerTemplateB o)
    {
        super (o);
        _pk = new FaultHandlerTemplateBPrimKey(o._pk);
        copyDataMember(o);
    }

    /**
     * Always false for this type, whatever the object's state.
     */
    public boolean isReferencedByPredefinedQueryTable()
    {
        return false;
    }

    /**
     * Looks up a single template by its FTID. A cached hit is returned unless it is newly created
     * and the caller cannot see new objects. Otherwise, for a persistent store, the row is read
     * into a fresh object flagged not-new and persistent and added to the cache. The result is
     * null when there is no row, or when the store is not persistent and the cache gives nothing
     * visible.
     */
    static final FaultHandlerTemplateB get(
        Tom                                    tom,
        FTID                                   FTID,
        boolean                                bPersistent,
        TomTemplateCache<FaultHandlerTemplateB> cache,
        boolean                                isCacheVisible)
    {
        // Create the primary key from the method parameters
        FaultHandlerTemplateBPrimKey pk = new FaultHandlerTemplateBPrimKey(FTID);

        // Look for FaultHandlerTemplateB object in the cache:
        FaultHandlerTemplateB tomObject = cache.get(pk);
        // A newly created object is returned only when isCacheVisible is true; with false it is
        // skipped and the lookup falls through to the database.
        if(tomObject != null && (isCacheVisible || !tomObject.isNewCreated()))
        {
            // The object was found in the cache
            return tomObject;
        }

        if(bPersistent)
        {
            tomObject = new FaultHandlerTemplateB(pk, false, true);
            try
            {
                // select fills tomObject in place and returns false when no row matches the key,
                // which makes this method return null and leaves the cache unchanged.
                if (!DbAccFaultHandlerTemplateB.select(tom, pk, tomObject))
                {
                    return null;
                }

                // Add the object from the persistent store to the cache
                tomObject = cache.addOrReplace(tomObject, TomCacheBase.MODE_ADD);
                return tomObject;
            }
            catch (SQLException exc)
            {
                throw new TomSQLException(exc.toString());
            }
        }
        return null;
    }

    /**
     * Removes one template by FTID from the cache and, if needed, from the database, and returns
     * the number of objects removed. Example: a cached object that was loaded from the database
     * gives 1 from the cache step, then the database delete count, normally 1, overwrites that
     * value.
     */
    static final int delete(
        Tom                                    tom,
        FTID                                   FTID,
        TomTemplateCache<FaultHandlerTemplateB> tomCache,
        boolean                                isPersistent)
    {
        // A null FTID fails here, before any key is built or the cache is touched.
        Assert.precondition(FTID != null, "parameter(s) must not be null!");
        if (TraceLog.isTracing)
        {
            TraceLog.entry(String.valueOf(FTID));
        }

        // create the  primary key from the method parameters
        FaultHandlerTemplateBPrimKey pk = new FaultHandlerTemplateBPrimKey(FTID);

        // Look for the FaultHandlerTemplateB object in the cache
        FaultHandlerTemplateB tomObject = tomCache.get(pk);

        // working storage
        int     rowsDeleted          = 0;   // number of deleted objects
        boolean doDeleteInDb = true;
        if (tomObject != null)
        {
            // The object was found in the cache remove it from the cache:
            if (tomCache.delete(pk) != null)
            {
                rowsDeleted = 1;
            }

            // A newly created object has never been inserted, so removing it from the cache is the
            // whole job and no SQL runs.
            if (tomObject.isNewCreated())
            {
                // if the object was newly created it has no database entry
                doDeleteInDb = false;
            }
        }

        if (doDeleteInDb && isPersistent)
        {
            try
            {
                // delete the corresponding data base entry, if any
                rowsDeleted = DbAccFaultHandlerTemplateB.delete(tom, pk);
                // Uncommitted work is reported to tom only when at least one row was really
                // deleted.
                if (rowsDeleted > 0)
                    tom.notifyUncommittedUpdates();
            }
            catch (SQLException sqle)
            {
                throw new TomSQLException(sqle);
            }
        }
        if (TraceLog.isTracing)
        {
            TraceLog.exit(String.valueOf(rowsDeleted));
        }
        return rowsDeleted;
    }

    /**
     * Secondary cache for selectCacheByPTID, keyed by a one-element SecondaryKey holding the PTID.
     * It is static, so every caller in the JVM shares it.
     */
    private static TomSecondaryTemplateCache<FaultHandlerTemplateB> _secondaryCache0
        = new TomSecondaryTemplateCache<FaultHandlerTemplateB>();

    /**
     * Returns every cached template whose PTID matches, in cache order. A stored secondary result
     * is returned straight away. Otherwise the primary cache is scanned, and the result is stored
     * only if isCacheVisible was false and no newly created object was found anywhere in the
     * cache, not just among the matches. With no match, the immutable empty list is returned.
     */
    static final List<FaultHandlerTemplateB> selectCacheByPTID(
        TomTemplateCache<FaultHandlerTemplateB> tomCache,
        PTID                                   PTID,
        boolean                                isCacheVisible)
    {
        // working storage
        boolean             addToCache         = !isCacheVisible;
        FaultHandlerTemplateB           tomObj             = null;
        List<FaultHandlerTemplateB>                   result             = Collections.emptyList();
        List<FaultHandlerTemplateB>                   cachedResult       = null;
        SecondaryKey        sk                 = null;

        // sk stays null when secondary caching is off, which is safe because sk is used only under
        // the same flag below.
        if (Tom._isSecondaryTemplateCacheEnabled)
        {
            sk = new SecondaryKey(new Object[] { PTID });
            cachedResult = _secondaryCache0.get(sk);
            if (cachedResult != null)
            {
                return cachedResult;
            }
        }

        for(int i = 0; i < tomCache.size(); i++)
        {
            tomObj = tomCache.get(i);
            // This test runs for every cached object, so one unsaved object of any PTID keeps this
            // result out of the secondary cache.
            if (tomObj.isNewCreated())
            {
                // do not put the result into the secondary cache if there
                // are new objects in the primary cache
                addToCache = false;
            }
            if ((isCacheVisible || !tomObj.isNewCreated()) &&
                tomObj.getPTID().equals(PTID))
            {
                // the cached object is contained in the result
                if (result.isEmpty())
                    result = new ArrayList<FaultHandlerTemplateB>();
                result.add(tomObj);
            }
        }

        // store the result in secondary cache
        if (addToCache && Tom._isSecondaryTemplateCacheEnabled)
        {
            // Stored read-only, because the same list is later returned to every caller asking for
            // this PTID.
            _secondaryCache0.put(sk, Collections.unmodifiableList(result));
        }

        return result;
    }

    /**
     * Reads every row for the PTID from the database. With a cache, each row is swapped for the
     * cached instance of its key, or cached first if it is missing. Without a cache, each row is
     * returned as an independent copy. The cursor is closed in all cases, and SQL errors are
     * rethrown as TomSQLException.
     */
    static final List<FaultHandlerTemplateB> selectDbByPTID(
        Tom                     tom,
        PTID                    PTID,
        TomTemplateCache<FaultHandlerTemplateB> cache)
    {
        // working storage
        List<FaultHandlerTemplateB>        result             = Collections.emptyList();
        FaultHandlerTemplateBPrimKey pk                 = new FaultHandlerTemplateBPrimKey();
        // A single scratch object is refilled by every fetch; it is never put into results
        // directly, because the next fetch would overwrite its fields.
        FaultHandlerTemplateB        tomObject          = new FaultHandlerTemplateB(pk, false, true);
        FaultHandlerTemplateB        cachedObject       = null;
        JdbcResource        jr                 = null;

        try
        {
            jr = DbAccFaultHandlerTemplateB.openFetchByPTID(tom, PTID);
            while(DbAccFaultHandlerTemplateB.fetch(tom.getDbSystem(), jr, tomObject))
            {
                if (cache != null)
                {
                    // get the cached object
                    cachedObject = cache.get(tomObject.getPrimKey());
                    // An object already cached wins over the row just read, so pending in-memory
                    // changes on that object are kept rather than replaced by database values.
                    if (cachedObject == null)
                    {
                        // object not contained in cache, add it to cache
                        cachedObject = new FaultHandlerTemplateB(tomObject);
                        cachedObject = cache.addOrReplace(cachedObject, TomCacheBase.MODE_ADD);
                    }

                    if (result.isEmpty())
                        result = new ArrayList<FaultHandlerTemplateB>();
                    result.add(cachedObject);
                }
                else
                {
                    if (result.isEmpty())
                        result = new ArrayList<FaultHandlerTemplateB>();
                    result.add(new FaultHandlerTemplateB(tomObject));
                }
            }
        }
        catch (SQLException exc)
        {
            throw new TomSQLException(exc.toString());
        }
        finally
        {
            // Runs on success and on error alike, so the cursor is not left open when fetch
            // throws.
            if (jr != null) jr.close();
        }
        return result;
    }

    /**
     * Secondary cache for selectCacheBySTIDOrdered, keyed by the STID alone.
     */
    private static TomSecondaryTemplateCache<FaultHandlerTemplateB> _secondaryCache1
        = new TomSecondaryTemplateCache<FaultHandlerTemplateB>();

    /**
     * Like selectCacheByPTID, but matches on a non-null STID and sorts the matches by ascending
     * order number before they are returned or stored. The STID argument must not be null.
     */
    static final List<FaultHandlerTemplateB> selectCacheBySTIDOrdered(
        TomTemplateCache<FaultHandlerTemplateB> tomCache,
        STID                                   STID,
        boolean                                isCacheVisible)
    {
        // working storage
        boolean             addToCache         = !isCacheVisible;
        FaultHandlerTemplateB           tomObj             = null;
        FaultHandlerTemplateB           oi                 = null;
        FaultHandlerTemplateB           oj                 = null;
        List<FaultHandlerTemplateB>                   result             = Collections.emptyList();
        List<FaultHandlerTemplateB>                   cachedResult       = null;
        SecondaryKey        sk                 = null;

        Assert.assertion(STID != null, "STID != null");

        if (Tom._isSecondaryTemplateCacheEnabled)
        {
            sk = new SecondaryKey(new Object[] { STID });
            cachedResult = _secondaryCache1.get(sk);
            if (cachedResult != null)
            {
                return cachedResult;
            }
        }

        for(int i = 0; i < tomCache.size(); i++)
        {
            tomObj = tomCache.get(i);
            if (tomObj.isNewCreated())
            {
                // do not put the result into the secondary cache if there
                // are new objects in the primary cache
                addToCache = false;
            }
            // The null check comes first because STID is optional on a template and would throw on
            // equals.
            if ((isCacheVisible || !tomObj.isNewCreated()) &&
                tomObj.getSTID() != null &&
                tomObj.getSTID().equals(STID))
            {
                // the cached object is contained in the result
                if (result.isEmpty())
                    result = new ArrayList<FaultHandlerTemplateB>();
                result.add(tomObj);
            }
        }

        // sort the result by _iOrderNumber
        int size = result.size();
        // For 0 or 1 elements the loop never runs, so the immutable empty list is never written
        // to.
        for (int i = 0; i < size-1; i++)
        {
            oi = result.get(i);
            // Swapping oi and oj as well keeps oi equal to the element now at position i, so later
            // comparisons use the current minimum.
            for (int j = i; j < size; j++)
            {
                oj = result.get(j);
                if (oi.getOrderNumber() > oj.getOrderNumber())
                {
                    result.set(i, oj);
                    result.set(j, oi);
                    // reset oi and oj according to the exchanges
                    FaultHandlerTemplateB tmp = oi;
                    oi = oj;
                    oj = tmp;
                }
            }
        }

        // store the result in secondary cache
        if (addToCache && Tom._isSecondaryTemplateCacheEnabled)
        {
            // The sorted list is what gets stored, so later hits come back already in order-number
            // order.
            _secondaryCache1.put(sk, Collections.unmodifiableList(result));
        }

        return result;
    }

    /**
     * Database version of the STID query. Rows arrive in the order of the fetch opened by
     * openFetchBySTIDOrdered and are not sorted again here. Each row is mapped to its cached
     * instance, or to a fresh copy when there is no cache.
     */
    static final List<FaultHandlerTemplateB> selectDbBySTIDOrdered(
        Tom                     tom,
        STID                    STID,
        TomTemplateCache<FaultHandlerTemplateB> cache)
    {
        // working storage
        List<FaultHandlerTemplateB>        result             = Collections.emptyList();
        FaultHandlerTemplateBPrimKey pk                 = new FaultHandlerTemplateBPrimKey();
        FaultHandlerTemplateB        tomObject          = new FaultHandlerTemplateB(pk, false, true);
        FaultHandlerTemplateB        cachedObject       = null;
        JdbcResource        jr                 = null;

        try
        {
            jr = DbAccFaultHandlerTemplateB.openFetchBySTIDOrdered(tom, STID);
            while(DbAccFaultHandlerTemplateB.fetch(tom.getDbSystem(), jr, tomObject))
            {
                if (cache != null)
                {
                    // get the cached object
                    cachedObject = cache.get(tomObject.getPrimKey());
                    // If an instance is already cached for this key, that existing object is
                    // returned in place of the row's values.
                    if (cachedObject == null)
                    {
                        // object not contained in cache, add it to cache
                        cachedObject = new FaultHandlerTemplateB(tomObject);
                        cachedObject = cache.addOrReplace(cachedObject, TomCacheBase.MODE_ADD);
                    }

                    if (result.isEmpty())
                        result = new ArrayList<FaultHandlerTemplateB>();
                    result.add(cachedObject);
                }
                else
                {
                    if (result.isEmpty())
                        result = new ArrayList<FaultHandlerTemplateB>();
                    result.add(new FaultHandlerTemplateB(tomObject));
                }
            }
        }
        catch (SQLException exc)
        {
            throw new TomSQLException(exc.toString());
        }
        finally
        {
            // The cursor is always closed, even when a fetch fails.
            if (jr != null) jr.close();
        }
        return result;
    }

    /**
     * Secondary cache for selectCacheByATIDOrdered, keyed by the ATID alone.
     */
    private static TomSecondaryTemplateCache<FaultHandlerTemplateB> _secondaryCache2
        = new TomSecondaryTemplateCache<FaultHandlerTemplateB>();

    /**
     * Same scan, visibility rules, ascending order-number sort and secondary caching as
     * selectCacheBySTIDOrdered, but it matches templates whose ATID is non-null and equal to the
     * argument, which must not be null.
     */
    static final List<FaultHandlerTemplateB> selectCacheByATIDOrdered(
        TomTemplateCache<FaultHandlerTemplateB> tomCache,
        ATID                                   ATID,
        boolean                                isCacheVisible)
    {
        // working storage
        boolean             addToCache         = !isCacheVisible;
        FaultHandlerTemplateB           tomObj             = null;
        FaultHandlerTemplateB           oi                 = null;
        FaultHandlerTemplateB           oj                 = null;
        List<FaultHandlerTemplateB>                   result             = Collections.emptyList();
        List<FaultHandlerTemplateB>                   cachedResult       = null;
        SecondaryKey        sk                 = null;

        Assert.assertion(ATID != null, "ATID != null");

        if (Tom._isSecondaryTemplateCacheEnabled)
        {
            sk = new SecondaryKey(new Object[] { ATID });
            cachedResult = _secondaryCache2.get(sk);
            if (cachedResult != null)
            {
                return cachedResult;
            }
        }

        for(int i = 0; i < tomCache.size(); i++)
        {
            tomObj = tomCache.get(i);
            if (tomObj.isNewCreated())
            {
                // do not put the result into the secondary cache if there
                // are new objects in the primary cache
                addToCache = false;
            }
            if ((isCacheVisible || !tomObj.isNewCreated()) &&
                (tomObj.getATID() != null &&
                tomObj.getATID().equals(ATID)))
            {
                // the cached object is contained in the result
                if (result.isEmpty())
                    result = new ArrayList<FaultHandlerTemplateB>();
                result.add(tomObj);
            }
        }

        // sort the result by _iOrderNumber
        int size = result.size();
        for (int i = 0; i < size-1; i++)
        {
            oi = result.get(i);
            for (int j = i; j < size; j++)
            {
                oj = result.get(j);
                if (oi.getOrderNumber() > oj.getOrderNumber())
                {
                    result.set(i, oj);
                    result.set(j, oi);
                    // reset oi and oj according to the exchanges
                    FaultHandlerTemplateB tmp = oi;
                    oi = oj;
                    oj = tmp;
                }
            }
        }

        // store the result in secondary cache
        if (addToCache && Tom._isSecondaryTemplateCacheEnabled)
        {
            // Stored as a read-only view shared by every later lookup of this ATID.
            _secondaryCache2.put(sk, Collections.unmodifiableList(result));
        }

        return result;
    }

    /**
     * Database version of the ATID query; the order comes from the fetch opened by
     * openFetchByATIDOrdered. Cached instances replace fetched rows where present, and missing
     * ones are copied into the cache.
     */
    static final List<FaultHandlerTemplateB> selectDbByATIDOrdered(
        Tom                     tom,
        ATID                    ATID,
        TomTemplateCache<FaultHandlerTemplateB> cache)
    {
        // working storage
        List<FaultHandlerTemplateB>        result             = Collections.emptyList();
        FaultHandlerTemplateBPrimKey pk                 = new FaultHandlerTemplateBPrimKey();
        FaultHandlerTemplateB        tomObject          = new FaultHandlerTemplateB(pk, false, true);
        FaultHandlerTemplateB        cachedObject       = null;
        JdbcResource        jr                 = null;

        try
        {
            jr = DbAccFaultHandlerTemplateB.openFetchByATIDOrdered(tom, ATID);
            while(DbAccFaultHandlerTemplateB.fetch(tom.getDbSystem(), jr, tomObject))
            {
                if (cache != null)
                {
                    // get the cached object
                    cachedObject = cache.get(tomObject.getPrimKey());
                    if (cachedObject == null)
                    {
                        // object not contained in cache, add it to cache
                        cachedObject = new FaultHandlerTemplateB(tomObject);
                        cachedObject = cache.addOrReplace(cachedObject, TomCacheBase.MODE_ADD);
                    }

                    if (result.isEmpty())
                        result = new ArrayList<FaultHandlerTemplateB>();
                    result.add(cachedObject);
                }
                else
                {
                    if (result.isEmpty())
                        result = new ArrayList<FaultHandlerTemplateB>();
                    result.add(new FaultHandlerTemplateB(tomObject));
                }
            }
        }
        catch (SQLException exc)
        {
            throw new TomSQLException(exc.toString());
        }
        finally
        {
            if (jr != null) jr.close();
        }
        return result;
    }

    /**
     * Secondary cache for selectCacheByImplATID, keyed by the implementation ATID. Each entry is a
     * one-element list.
     */
    private static TomSecondaryTemplateCache<FaultHandlerTemplateB> _secondaryCache3
        = new TomSecondaryTemplateCache<FaultHandlerTemplateB>();

    /**
     * Finds the single cached template with the given implementation ATID. The scan stops at the
     * first key match, even if that object is hidden because it is new, and in that case null is
     * returned. Unlike the list queries, only a new matching object blocks secondary caching. When
     * nothing matches and caching is allowed, a list holding only null is stored, so later calls
     * return null at once.
     */
    static final FaultHandlerTemplateB selectCacheByImplATID(
        TomTemplateCache<FaultHandlerTemplateB> tomCache,
        ATID                                   implementationATID,
        boolean                                isCacheVisible)
    {
        // working storage
        boolean             addToCache         = !isCacheVisible;
        FaultHandlerTemplateB           tomObj             = null;
        FaultHandlerTemplateB           result             = null;
        List<FaultHandlerTemplateB>        cachedResult       = null;
        List<FaultHandlerTemplateB>        wl = null;
        SecondaryKey        sk                 = null;

        if (Tom._isSecondaryTemplateCacheEnabled)
        {
            sk = new SecondaryKey(new Object[] { implementationATID });
            cachedResult = _secondaryCache3.get(sk);
            if (cachedResult != null)
            {
                // Every entry this method stores holds exactly one element, possibly null, so
                // get(0) is the whole result.
                Assert.assertion(cachedResult.size() == 1, "cachedResult.size() == 1");
                return cachedResult.get(0);
            }
        }

        for (int i = 0; i < tomCache.size(); i++)
        {
            tomObj = tomCache.get(i);
            if (tomObj.getImplementationATID().equals(implementationATID))
            {
                if (tomObj.isNewCreated())
                {
                    // do not put the result into the secondary cache if there
                    // are new objects in the primary cache
                    addToCache = false;
                }
                if ((isCacheVisible || !tomObj.isNewCreated()))
                {
                    // the cached object is contained in the result
                    result = tomObj;
                }
                // Stops at the first match because the implementation ATID is expected to identify
                // one template; the database path checks that uniqueness.
                break;
            }
        }

        // store the result in secondary cache
        if (addToCache && Tom._isSecondaryTemplateCacheEnabled)
        {
            wl = new ArrayList<FaultHandlerTemplateB>();
            wl.add(result);
            _secondaryCache3.put(sk, Collections.unmodifiableList(wl));
        }

        return result;
    }

    /**
     * Reads at most one row for the implementation ATID. Since only one row is fetched, tomObject
     * itself can be cached or returned without a copy. A second row makes the uniqueness assertion
     * fail, and no match returns null.
     */
    static final FaultHandlerTemplateB selectDbByImplATID(
        Tom                     tom,
        ATID                    implementationATID,
        TomTemplateCache<FaultHandlerTemplateB> cache)
    {
        // working storage
        FaultHandlerTemplateB        result             = null;
        FaultHandlerTemplateBPrimKey pk                 = new FaultHandlerTemplateBPrimKey();
        FaultHandlerTemplateB        tomObject          = new FaultHandlerTemplateB(pk, false, true);
        FaultHandlerTemplateB        cachedObject       = null;
        JdbcResource        jr                 = null;

        try
        {
            jr = DbAccFaultHandlerTemplateB.openFetchByImplATID(tom, implementationATID);
            if (DbAccFaultHandlerTemplateB.fetch(tom.getDbSystem(), jr, tomObject))
            {
                if (cache != null)
                {
                    // get the cached object
                    cachedObject = cache.get(tomObject.getPrimKey());
                    if (cachedObject == null)
                    {
                        // object not contained in cache, add it to cache
                        cachedObject = cache.addOrReplace(tomObject, TomCacheBase.MODE_ADD);
                    }
                    result = cachedObject;
                }
                else
                {
                    result = tomObject;
                }

                // make sure that the key is unique
                Assert.assertion(!jr.getResultSet().next(), "Key not unique for FaultHandlerTemplateB");
            }
        }
        catch (SQLException exc)
        {
            throw new TomSQLException(exc.toString());
        }
        finally
        {
            if (jr != null) jr.close();
        }
        return result;
    }

    /**
     * Secondary cache for selectCacheByPTIDdispExt, keyed by the pair (PTID, displayIdExt).
     */
    private static TomSecondaryTemplateCache<FaultHandlerTemplateB> _secondaryCache4
        = new TomSecondaryTemplateCache<FaultHandlerTemplateB>();

    /**
     * Finds the single cached template whose PTID and non-null display id extension both match. It
     * returns the first match, or null if that match is new and not visible. Secondary caching
     * follows the same rules as selectCacheByImplATID, including storing a null result.
     * displayIdExt must not be null.
     */
    static final FaultHandlerTemplateB selectCacheByPTIDdispExt(
        TomTemplateCache<FaultHandlerTemplateB> tomCache,
        PTID                                   PTID,
        String                                 displayIdExt,
        boolean                                isCacheVisible)
    {
        // working storage
        boolean             addToCache         = !isCacheVisible;
        FaultHandlerTemplateB           tomObj             = null;
        FaultHandlerTemplateB           result             = null;
        List<FaultHandlerTemplateB>        cachedResult       = null;
        List<FaultHandlerTemplateB>        wl = null;
        SecondaryKey        sk                 = null;

        Assert.assertion(displayIdExt != null, "displayIdExt != null");

        if (Tom._isSecondaryTemplateCacheEnabled)
        {
            // Both values go into the key, so one PTID with different extensions gets separate
            // entries.
            sk = new SecondaryKey(new Object[] { PTID, displayIdExt });
            cachedResult = _secondaryCache4.get(sk);
            if (cachedResult != null)
            {
                Assert.assertion(cachedResult.size() == 1, "cachedResult.size() == 1");
                return cachedResult.get(0);
            }
        }

        for (int i = 0; i < tomCache.size(); i++)
        {
            tomObj = tomCache.get(i);
            // The extension is checked for null before equals because it is optional on a
            // template, while PTID is a mandatory field.
            if (tomObj.getDisplayIdExt() != null &&
                tomObj.getPTID().equals(PTID) &&
                tomObj.getDisplayIdExt().equals(displayIdExt))
            {
                if (tomObj.isNewCreated())
                {
                    // do not put the result into the secondary cache if there
                    // are new objects in the primary cache
                    addToCache = false;
                }
                if ((isCacheVisible || !tomObj.isNewCreated()))
                {
                    // the cached object is contained in the result
                    result = tomObj;
                }
                break;
            }
        }

        // store the result in secondary cache
        if (addToCache && Tom._isSecondaryTemplateCacheEnabled)
        {
            wl = new ArrayList<FaultHandlerTemplateB>();
            wl.add(result);
            _secondaryCache4.put(sk, Collections.unmodifiableList(wl));
        }

        return result;
    }

    /**
     * Single-row database lookup by PTID and display id extension; it reuses the pattern of
     * selectDbByImplATID, caching the scratch object directly and asserting that no second row
     * exists.
     */
    static final FaultHandlerTemplateB selectDbByPTIDdispExt(
        Tom                     tom,
        PTID                    PTID,
        String                  displayIdExt,
        TomTemplateCache<FaultHandlerTemplateB> cache)
    {
        // working storage
        FaultHandlerTemplateB        result             = null;
        FaultHandlerTemplateBPrimKey pk                 = new FaultHandlerTemplateBPrimKey();
        FaultHandlerTemplateB        tomObject          = new FaultHandlerTemplateB(pk, false, true);
        FaultHandlerTemplateB        cachedObject       = null;
        JdbcResource        jr                 = null;

        try
        {
            jr = DbAccFaultHandlerTemplateB.openFetchByPTIDdispExt(tom, PTID, displayIdExt);
            if (DbAccFaultHandlerTemplateB.fetch(tom.getDbSystem(), jr, tomObject))
            {
                if (cache != null)
                {
                    // get the cached object
                    cachedObject = cache.get(tomObject.getPrimKey());
                    if (cachedObject == null)
                    {
                        // object not contained in cache, add it to cache
                        cachedObject = cache.addOrReplace(tomObject, TomCacheBase.MODE_ADD);
                    }
                    result = cachedObject;
                }
                else
                {
                    result = tomObject;
                }

                // make sure that the key is unique
                Assert.assertion(!jr.getResultSet().next(), "Key not unique for FaultHandlerTemplateB");
            }
        }
        catch (SQLException exc)
        {
            throw new TomSQLException(exc.toString());
        }
        finally
        {
            if (jr != null) jr.close();
        }
        return result;
    }

    /**
     * Removes from the cache every template with the given PTID and returns how many were removed;
     * newly created objects are removed too. The keys are gathered first and deleted afterwards,
     * so the indexed scan does not run while entries are being removed.
     */
    static final int deleteCacheByPTID(
        TomTemplateCache<FaultHandlerTemplateB> tomCache,
        PTID                                   PTID)
    {
        // working storage
        FaultHandlerTemplateB           tomObj;                                     // a cached FaultHandlerTemplateB object
        int                 size            = 0;                       // number of cache objects to delete
        List<FaultHandlerTemplateBPrimKey>            resultPks       = new ArrayList<FaultHandlerTemplateBPrimKey>();

        // collect the primary keys of the matching cached objects
        for (int i = 0; i < tomCache.size(); i++)
        {
            tomObj = tomCache.get(i);
            if (tomObj.getPTID().equals(PTID))
            {
                resultPks.add(tomObj._pk);
            }
        }

        // delete relevant FaultHandlerTemplateB objects from cache
        size = resultPks.size();
        // size holds the number of keys collected, and that count is the return value whatever
        // tomCache.delete returns.
        for (int i = 0; i < size; i++)
            tomCache.delete(resultPks.get(i));

        return size;
    }

    /**
     * Removes every template of a PTID, first from the cache and then, for a persistent store,
     * from the database. The database row count then replaces the cache count as the return value.
     * Example: 3 cached objects, of which 2 are in the database, give 3 when not persistent and 2
     * when persistent.
     */
    static final int deleteByPTID(
        Tom                                    tom,
        PTID                                   PTID,
        TomTemplateCache<FaultHandlerTemplateB> tomCache,
        boolean                                isPersistent)
    {
        // A null PTID fails here before the cache is scanned.
        Assert.precondition(PTID != null, "parameter(s) must not be null! ");

        if (TraceLog.isTracing)
        {
            TraceLog.entry(String.valueOf(PTID));
        }

        // working storage
        int     rowsDeleted          = 0;

        // delete objects from cache
        rowsDeleted = deleteCacheByPTID(tomCache, PTID);

        // check if corresponding entries exist in the data base
        if (isPersistent)
        {
            try
            {
                // delete corresponding data base entries
                rowsDeleted = DbAccFaultHandlerTemplateB.deleteDbByPTID(tom, PTID);
            }
            catch (SQLException sqle)
            {
                throw new TomSQLException(sqle);
            }
        }

        if (TraceLog.isTracing)
        {
            TraceLog.exit(String.valueOf(rowsDeleted));
        }

        return rowsDeleted;
    }

    /**
     * Empties all five static secondary caches. Within this class it is the only way their entries
     * are dropped, so stored query results stay until it is called.
     */
    static final void clearSecondaryCaches()
    {
        _secondaryCache0.clear();
        _secondaryCache1.clear();
        _secondaryCache2.clear();
        _secondaryCache3.clear();
        _secondaryCache4.clear();
    }

    // - - - - T o m   d b   m e t h o d s - - - -

    final TomPreparedStatement newInsertStatement(DatabaseContext dbCtx)
       throws SQLException
    {
        // The insert statement comes from DbAccFaultHandlerTemplateB for this database context;
        // insertDb binds and runs it.
        return DbAccFaultHandlerTemplateB.newInsertStatement(dbCtx);
    }

    /**
     * Writes this object as a new row: get the statement, bind this object's fields, execute, then
     * report uncommitted work. Notification comes last so it happens only if executeUpdate did not
     * throw.
     */
    final void insertDb(DatabaseContext dbCtx) throws SQLException
    {
        // get the prepared statement to perform insert on FaultHandlerTemplateB
        TomPreparedStatement pstmtInsert = newInsertStatement(dbCtx);

        // set the parameters of the insert statement
        DbAccFaultHandlerTemplateB.setParametersForInsertStmt(dbCtx, this, pstmtInsert);

        // execute the insert statement
        pstmtInsert.executeUpdate(true);

        // notify the context about uncommitted updates
        dbCtx.notifyUncommittedUpdates();

    }

    /**
     * Empty body: for this type, calls do nothing.
     */
    final void updateLobs4Oracle(DatabaseContext dbCtx)
    {
    }

    /**
     * Memoized reference, marked transient so it is not serialized and is looked up again after
     * deserialization.
     */
    transient ActivityTemplateB _rImplementationActivityTemplateB; // reference to the implementation ActivityTemplateB object

    /**
     * Resolves the implementation activity template through tom using this object's implementation
     * ATID and PTID. Only a found, non-new result is memoized. A new result is returned but looked
     * up again on the next call, and with no implementation ATID the result is null.
     */
    public final ActivityTemplateB getImplementationActivityTemplateB(Tom tom)
    {
        ActivityTemplateB tomObj = null;

        if(_rImplementationActivityTemplateB == null)
        {
            if(_idImplementationATID == null)
                return null;

            tomObj = tom.getImplementationActivityTemplateB(_idImplementationATID, _idPTID);

            if(tomObj == null || tomObj.isNewCreated())
            {
                return tomObj;
            }
            else
            {
                _rImplementationActivityTemplateB = tomObj;
            }
        }

        return _rImplementationActivityTemplateB;
    }

    /**
    * Returns the _idFTID attribute.
    */
    public FTID getFTID()
    {
        return _pk._idFTID;
    }

    /**
    * Returns the _idPTID attribute.
    */
    public PTID getPTID()
    {
        return _idPTID;
    }

    /**
    * Returns the _strFaultName attribute.
    */
    public String getFaultName()
    {
        return _strFaultName;
    }

    /**
    * Returns the _idCTID attribute.
    */
    public CTID getCTID()
    {
        return _idCTID;
    }

    /**
    * Returns the _idSTID attribute.
    */
    public STID getSTID()
    {
        return _idSTID;
    }

    /**
    * Returns the _idATID attribute.
    */
    public ATID getATID()
    {
        return _idATID;
    }

    /**
    * Returns the _idFaultLinkSourceATID attribute.
    */
    public ATID getFaultLinkSourceATID()
    {
        return _idFaultLinkSourceATID;
    }

    /**
    * Returns the _idFaultLinkTargetATID attribute.
    */
    public ATID getFaultLinkTargetATID()
    {
        return _idFaultLinkTargetATID;
    }

    /**
    * Returns the _idImplementationATID attribute.
    */
    public ATID getImplementationATID()
    {
        return _idImplementationATID;
    }

    /**
    * Returns the _idFaultNameUTID attribute.
    */
    public UTID getFaultNameUTID()
    {
        return _idFaultNameUTID;
    }

    /**
    * Returns the _iOrderNumber attribute.
    */
    public int getOrderNumber()
    {
        return _iOrderNumber;
    }

    /**
    * Returns the _iOrderNumber default value for the attribute.
    */
    public static int getOrderNumberDefault()
    {
        // A new object's _iOrderNumber starts at this same value, 0.
        return 0      ;
    }

    /**
    * Returns the _strDisplayIdExt attribute.
    */
    public String getDisplayIdExt()
    {
        return _strDisplayIdExt;
    }

    /**
     * PTID is mandatory: null is rejected before any write, and the field is then reported to the
     * base class under index 0, which matches bit 0 of the mandatory-field mask.
     */
    public final void setPTID(PTID PTID)
    {
        if (PTID == null)
        {
            throw new TomFieldNullException(getClassName() + ".PTID");
        }
        writeAccessMandatoryField(0);
        _idPTID = PTID;
    }

    /**
     * Accepts null or a name of up to STRFAULTNAME_LENGTH (254) characters. A 255-character name
     * throws InvalidLengthException carrying the value, the limit and the actual length.
     * writeAccess runs before the check, so it is called even for a rejected value.
     */
    public final void setFaultName(String faultName)
        throws InvalidLengthException
    {
        writeAccess();
        if (faultName != null
          && faultName.length() > STRFAULTNAME_LENGTH)
        {
            throw new InvalidLengthException(new Object[]{faultName,
                                                          new Integer(STRFAULTNAME_LENGTH),
                                                          new Integer(faultName.length())});
        }
        _strFaultName = faultName;
    }

    public final void setCTID(CTID CTID)
    {
        writeAccess();
        _idCTID = CTID;
    }

    public final void setSTID(STID STID)
    {
        writeAccess();
        _idSTID = STID;
    }

    public final void setATID(ATID ATID)
    {
        writeAccess();
        _idATID = ATID;
    }

    public final void setFaultLinkSourceATID(ATID faultLinkSourceATID)
    {
        writeAccess();
        _idFaultLinkSourceATID = faultLinkSourceATID;
    }

    public final void setFaultLinkTargetATID(ATID faultLinkTargetATID)
    {
        writeAccess();
        _idFaultLinkTargetATID = faultLinkTargetATID;
    }

    /**
     * The implementation ATID is mandatory: null is rejected, and the field is then reported under
     * index 1, bit 1 of the mandatory-field mask. selectCacheByImplATID relies on this field being
     * set.
     */
    public final void setImplementationATID(ATID implementationATID)
    {
        if (implementationATID == null)
        {
            throw new TomFieldNullException(getClassName() + ".implementationATID");
        }
        writeAccessMandatoryField(1);
        _idImplementationATID = implementationATID;
    }

    public final void setFaultNameUTID(UTID faultNameUTID)
    {
        writeAccess();
        _idFaultNameUTID = faultNameUTID;
    }

    /**
     * This is the sort key for the STID and ATID ordered queries.
     */
    public final void setOrderNumber(int orderNumber)
    {
        writeAccess();
        _iOrderNumber = orderNumber;
    }

    /**
     * Accepts null or up to STRDISPLAYIDEXT_LENGTH (32) characters. As in setFaultName,
     * writeAccess runs before the length check.
     */
    public final void setDisplayIdExt(String displayIdExt)
        throws InvalidLengthException
    {
        writeAccess();
        if (displayIdExt != null
          && displayIdExt.length() > STRDISPLAYIDEXT_LENGTH)
        {
            throw new InvalidLengthException(new Object[]{displayIdExt,
                                                          new Integer(STRDISPLAYIDEXT_LENGTH),
                                                          new Integer(displayIdExt.length())});
        }
        _strDisplayIdExt = displayIdExt;
    }

    // - - - - - - - - - T o m T e m p l a t e B a s e - - - - - - - - - - - - -
    final TomObjectPkBase getPrimKey()
    {
        // The key object is handed out by reference, so callers must not change it while the
        // object is cached under it.
        return _pk;
    }

    final boolean isTemplate()
    {
        return true;
    }

    final short getVersionId()
    {
        return 0;
    }

    // - - - - - - - - - T o m O b j e c t B a s e - - - - - - - - - - - - -
    final void copyDataMember(TomObjectBase t)
    {
        // The base class copies its own state first; the cast below throws ClassCastException if t
        // is any other type.
        super.copyDataMember (t);

        FaultHandlerTemplateB o = (FaultHandlerTemplateB) t;

        // All fields are copied as plain references. The primary key is not copied here; the copy
        // constructor builds it separately.
        _idPTID = o._idPTID;
        _strFaultName = o._strFaultName;
        _idCTID = o._idCTID;
        _idSTID = o._idSTID;
        _idATID = o._idATID;
        _idFaultLinkSourceATID = o._idFaultLinkSourceATID;
        _idFaultLinkTargetATID = o._idFaultLinkTargetATID;
        _idImplementationATID = o._idImplementationATID;
        _idFaultNameUTID = o._idFaultNameUTID;
        _iOrderNumber = o._iOrderNumber;
        _strDisplayIdExt = o._strDisplayIdExt;
    }

    // - - - - - - - - - - d a t a m e m b e r - - - - - - - - - -

    FaultHandlerTemplateBPrimKey _pk;
    private static final long serialVersionUID = 1L;
    PTID                _idPTID;
    String              _strFaultName;
    /**
     * Column names in the same order as getColumnValues fills its array, so index k of each
     * describes the same column.
     */
    static final String[] aStrColumnNames = {
        "PTID",
        "faultName",
        "CTID",
        "STID",
        "ATID",
        "faultLinkSourceATID",
        "faultLinkTargetATID",
        "implementationATID",
        "faultNameUTID",
        "orderNumber",
        "displayIdExt"
    };

    public final String[] getColumnNames()
    {
        return aStrColumnNames;
    }

    public final String[] getColumnValues()
    {
        // Eleven slots, one per entry of aStrColumnNames. String.valueOf turns a null field into
        // the text "null" rather than a null element.
        String[] r = new String[11];
        r[0] = String.valueOf(_idPTID);
        r[1] = String.valueOf(_strFaultName);
        r[2] = String.valueOf(_idCTID);
        r[3] = String.valueOf(_idSTID);
        r[4] = String.valueOf(_idATID);
        r[5] = String.valueOf(_idFaultLinkSourceATID);
        r[6] = String.valueOf(_idFaultLinkTargetATID);
        r[7] = String.valueOf(_idImplementationATID);
        r[8] = String.valueOf(_idFaultNameUTID);
        // The int order number is written as decimal text, for example "0" by default.
        r[9] = String.valueOf(_iOrderNumber);
        r[10] = String.valueOf(_strDisplayIdExt);
        return r;
    }

    public final String[] getPkColumnNames()
    {
        return _pk.getColumnNames();
    }

    public final String[] getPkColumnValues()
    {
        return _pk.getColumnValues();
    }

    /**
     * Upper limit enforced by setFaultName.
     */
    public static final int STRFAULTNAME_LENGTH = 254;
    CTID                _idCTID;
    STID                _idSTID;
    ATID                _idATID;
    ATID                _idFaultLinkSourceATID;
    ATID                _idFaultLinkTargetATID;
    ATID                _idImplementationATID;
    UTID                _idFaultNameUTID;
    /**
     * Same value as getOrderNumberDefault.
     */
    int                 _iOrderNumber = 0;
    String              _strDisplayIdExt;
    /**
     * Upper limit enforced by setDisplayIdExt.
     */
    public static final int STRDISPLAYIDEXT_LENGTH = 32;

    // bit mask with the bits of both mandatory fields (PTID, implementationATID) set
    protected final long getAllMandatoryFieldsSetMask()
    {
        // 3 is binary 11: bit 0 comes from index 0 in setPTID and bit 1 from index 1 in
        // setImplementationATID.
        return 3L;
    }
}
