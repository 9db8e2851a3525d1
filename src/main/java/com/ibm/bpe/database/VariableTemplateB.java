package com.ibm.bpe.database;

import com.ibm.bpe.api.ATID;
import com.ibm.bpe.api.CTID;
import com.ibm.bpe.api.EHTID;
import com.ibm.bpe.api.FTID;
import com.ibm.bpe.api.InvalidLengthException;
import com.ibm.bpe.api.PTID;
import com.ibm.bpe.api.STID;
import com.ibm.bpe.util.Assert;
import com.ibm.bpe.util.TraceLog;

import java.io.Serializable;
import java.sql.SQLException;
import java.util.ArrayList;
import java.util.Collections;
import java.util.List;

public class VariableTemplateB extends TomTemplateBase
                               implements Serializable
{
    public static final String COPYRIGHT =
        "\n\n(C) Copyright IBM Corporation " +
        "2001" + ", " + "2011" + ".\n\n";

    VariableTemplateB(VariableTemplateBPrimKey pk, boolean isNewCreated, boolean isPersistent)
    {
        super(isNewCreated, isPersistent);
        _pk = pk; // assign the reference
    }

    public VariableTemplateB(VariableTemplateB o)
    {
        super(o); // call the base class constructor
        // this makes a separate memory block but there is still likely a reference in it to objects also in 'o'
        this._pk = new VariableTemplateBPrimKey(o._pk);
        // this makes another separate memory block but there is still likely a reference in it to objects also in 'o'
        copyDataMember(o);
    }

    @Override
    public boolean isReferencedByPredefinedQueryTable()
    {
        // Always true, so this object type counts as referenced by a predefined query table.
        return true; 
    }

    //
    // get()
    //

    static final VariableTemplateB
    get(Tom                      tom,
        CTID                     CTID,
        boolean                  bPersistent,
        TomTemplateCache<VariableTemplateB> cache,
        boolean                  isCacheVisible)
    {
        VariableTemplateB tomObject;
        VariableTemplateBPrimKey pk = new VariableTemplateBPrimKey(CTID);

        tomObject = cache.get(pk);
        // An object that exists only in memory (new-created) is returned only to callers allowed
        // to see uncommitted objects. Everyone else falls through to the database.
        if ((tomObject != null) && ((! tomObject.isNewCreated()) || isCacheVisible))
        {   // found Tom object in cache
            return tomObject;
        }
        // the Tom object cannot be found in cache
        else if (bPersistent)
        {
            // read Tom object from DB
            tomObject = new VariableTemplateB(pk,
                                    false,  // isNewCreated = false
                                    true);  // isPersistent = true

            try
            {
                if (! DbAccVariableTemplateB.select(tom, pk, tomObject))
                {   // Tom object not found on database
                    tomObject = null;
                }
                else 
                {   // if the tomObject was found in DB then 
                    // try to add to tom cache.
                    // This is necessary because the object found in database
                    // doesn't need to be the object found in cache.
                    tomObject = cache.addOrReplace(tomObject, TomCacheBase.MODE_ADD);
                }
            }
            catch (SQLException exc)
            {
                throw new TomSQLException(exc.toString());
            }
        }
        else
        {   // a cached object that is not visible is not returned
            // For a non-persistent caller, a cached object that is not visible yields null, the
            // same as "not found".
            tomObject = null;
        }


        return tomObject;
    }
    

    //
    // delete()
    //

    static final int delete(Tom                                  tom,
                            CTID                                 CTID,
                            TomTemplateCache<VariableTemplateB>  tomCache,
                            boolean                              isPersistent)
    {
        Assert.precondition(CTID != null, "parameter(s) must not be null!");

        if (TraceLog.isTracing)
            TraceLog.entry(String.valueOf(CTID));

        VariableTemplateBPrimKey pk = new VariableTemplateBPrimKey(CTID);
        VariableTemplateB tomObject = tomCache.get(pk);
        int rowsDeleted = 0;

        boolean doDeleteInDb = true;
        // If the object is only in the cache as new-created, it was never written. Removing it
        // from the cache is enough, and the count stays 1 when the removal succeeded.
        if (tomObject != null) {
            if (tomCache.delete(pk) != null) {
                rowsDeleted = 1;
            }
            if (tomObject.isNewCreated()) {
                doDeleteInDb = false;
            }
        }

        if (doDeleteInDb && isPersistent) {
            try {
                // When the database is also deleted from, its row count replaces the cache count,
                // so the result counts database rows only.
                rowsDeleted = DbAccVariableTemplateB.delete(tom, pk);

                // Signals uncommitted work only when a row was actually removed. Deleting a
                // missing row does not mark the transaction as dirty.
                if (rowsDeleted > 0)
                    tom.notifyUncommittedUpdates();
            }
            catch (SQLException sqle) {
                throw new TomSQLException(sqle);
            }
        }

        if (TraceLog.isTracing)
            TraceLog.exit(String.valueOf(rowsDeleted));

        return rowsDeleted;
    }

    //
    // select by "PTID" 
    //     where PTID=?
    //

    private static TomSecondaryTemplateCache<VariableTemplateB> _secondaryCache0 =
        new TomSecondaryTemplateCache<VariableTemplateB>();

    static final List<VariableTemplateB>
    selectCacheByPTID(TomTemplateCache<VariableTemplateB>   tomCache,
                      PTID                                  PTID,
                      boolean                               isCacheVisible)
    {
        SecondaryKey sk = null;
        if (Tom._isSecondaryTemplateCacheEnabled)
        {
            // look for the entry in secondary cache
            sk = new SecondaryKey(new Object[] { PTID });
            List<VariableTemplateB> cachedResult = _secondaryCache0.get(sk);
            if (cachedResult != null)
            {   // return the result list in the secondary cache
                return cachedResult;
            }
        }

        // When isCacheVisible is true, the result may include uncommitted objects, so it is never
        // stored in the shared secondary cache.
        boolean addToCache = (! isCacheVisible); // we will add the result set to secondary cache only if there was no "new-created tom object"
        // The shared immutable empty list stands in for "no matches". A real ArrayList is only
        // allocated on the first hit, so callers must not add to a result they got back empty.
        List<VariableTemplateB> result = Collections.emptyList();
        VariableTemplateB tomObj;
        for (int i = 0; i < tomCache.size(); i++)
        {
            tomObj = tomCache.get(i);

            // A single new-created object anywhere in the cache blocks caching, even one that does
            // not match the key. That new object might later be committed with this key, and a
            // stored result would then hide it.
            if (tomObj.isNewCreated())
                addToCache = false;

            if (((! tomObj.isNewCreated()) || isCacheVisible) &&
                tomObj.getPTID().equals(PTID))
            {   // add the tomObject into the result list
                if (result.isEmpty()) // for memory footprint reasons
                    result = new ArrayList<VariableTemplateB>();
                result.add(tomObj);
            }
        }
        // add the result set to secondary cache only if there was no "new-created tom object". Otherwise, we will get any time
        // an empty result set out of the secondary cache, which is not correct here
        if (addToCache && Tom._isSecondaryTemplateCacheEnabled)
            _secondaryCache0.put(sk, Collections.unmodifiableList(result));

        return result;
    }

    static final List<VariableTemplateB>
    selectDbByPTID(Tom                                            tom,
                   PTID                                           PTID,
                   TomTemplateCache<VariableTemplateB>            cache)
    {
        List<VariableTemplateB> result = Collections.emptyList();

        VariableTemplateBPrimKey pk = new VariableTemplateBPrimKey();
        // One scratch object is refilled by every fetch, so each row must be copied before it is
        // kept. Keeping the scratch object itself would leave every list entry pointing at the
        // last row.
        VariableTemplateB tomObject = new VariableTemplateB(pk,
                                                    false,  // isNewCreated = false
                                                    true);  // isPersistent = true

        VariableTemplateB cachedObject;

        JdbcResource jr = null;

        try 
        {
            jr = DbAccVariableTemplateB.openFetchByPTID(tom, PTID);
            while (DbAccVariableTemplateB.fetch(tom.getDbSystem(), jr, tomObject)) 
            {
                if (cache != null)
                {
                    // If the cache already holds this key, the cached instance is returned instead
                    // of the fresh row. Any uncommitted changes in the cache therefore win over
                    // the database values.
                    cachedObject = cache.get(tomObject.getPrimKey());
                    if (cachedObject == null)
                    {
                        // This call creates a copy!
                        cachedObject = new VariableTemplateB(tomObject);
                        // This passes the reference to the cache.
                        cachedObject = cache.addOrReplace(cachedObject, TomCacheBase.MODE_ADD);
                        // Note that the result of addOrReplace may be another cachedObject.
                    }
                    // for memory footprint reasons
                    if (result.isEmpty())
                        result = new ArrayList<VariableTemplateB>();
                    result.add(cachedObject);
                }
                else
                {
                    // for memory footprint reasons
                    if (result.isEmpty())
                        result = new ArrayList<VariableTemplateB>();
                    result.add(new VariableTemplateB(tomObject));
                }
            }
        } 
        catch (SQLException exc) 
        {
            throw new TomSQLException(exc.toString());
        } 
        finally 
        {
            if (jr != null) 
                jr.close();
        }

        return result;
    }

    //
    // select by "STID" 
    //     where STID=?
    //

    private static TomSecondaryTemplateCache<VariableTemplateB> _secondaryCache1 =
        new TomSecondaryTemplateCache<VariableTemplateB>();

    static final List<VariableTemplateB>
    selectCacheBySTID(TomTemplateCache<VariableTemplateB>   tomCache,
                      STID                                  STID,
                      boolean                               isCacheVisible)
    {
        Assert.assertion(STID != null, "STID != null");

        SecondaryKey sk = null;
        if (Tom._isSecondaryTemplateCacheEnabled)
        {
            // look for the entry in secondary cache
            sk = new SecondaryKey(new Object[] { STID });
            List<VariableTemplateB> cachedResult = _secondaryCache1.get(sk);
            if (cachedResult != null)
            {   // return the result list in the secondary cache
                return cachedResult;
            }
        }

        boolean addToCache = (! isCacheVisible); // we will add the result set to secondary cache only if there was no "new-created tom object"
        List<VariableTemplateB> result = Collections.emptyList();
        VariableTemplateB tomObj;
        for (int i = 0; i < tomCache.size(); i++)
        {
            tomObj = tomCache.get(i);

            if (tomObj.isNewCreated())
                addToCache = false;

            if (((! tomObj.isNewCreated()) || isCacheVisible) &&
                (tomObj.getSTID() != null) &&
                tomObj.getSTID().equals(STID))
            {   // add the tomObject into the result list
                if (result.isEmpty()) // for memory footprint reasons
                    result = new ArrayList<VariableTemplateB>();
                result.add(tomObj);
            }
        }
        // add the result set to secondary cache only if there was no "new-created tom object". Otherwise, we will get any time
        // an empty result set out of the secondary cache, which is not correct here
        if (addToCache && Tom._isSecondaryTemplateCacheEnabled)
            _secondaryCache1.put(sk, Collections.unmodifiableList(result));

        return result;
    }

    static final List<VariableTemplateB>
    selectDbBySTID(Tom                                            tom,
                   STID                                           STID,
                   TomTemplateCache<VariableTemplateB>            cache)
    {
        List<VariableTemplateB> result = Collections.emptyList();

        VariableTemplateBPrimKey pk = new VariableTemplateBPrimKey();
        VariableTemplateB tomObject = new VariableTemplateB(pk,
                                                    false,  // isNewCreated = false
                                                    true);  // isPersistent = true

        VariableTemplateB cachedObject;

        JdbcResource jr = null;

        try 
        {
            jr = DbAccVariableTemplateB.openFetchBySTID(tom, STID);
            while (DbAccVariableTemplateB.fetch(tom.getDbSystem(), jr, tomObject)) 
            {
                if (cache != null)
                {
                    cachedObject = cache.get(tomObject.getPrimKey());
                    if (cachedObject == null)
                    {
                        // This call creates a copy!
                        cachedObject = new VariableTemplateB(tomObject);
                        // This passes the reference to the cache.
                        cachedObject = cache.addOrReplace(cachedObject, TomCacheBase.MODE_ADD);
                        // Note that the result of addOrReplace may be another cachedObject.
                    }
                    // for memory footprint reasons
                    if (result.isEmpty())
                        result = new ArrayList<VariableTemplateB>();
                    result.add(cachedObject);
                }
                else
                {
                    // for memory footprint reasons
                    if (result.isEmpty())
                        result = new ArrayList<VariableTemplateB>();
                    result.add(new VariableTemplateB(tomObject));
                }
            }
        } 
        catch (SQLException exc) 
        {
            throw new TomSQLException(exc.toString());
        } 
        finally 
        {
            if (jr != null) 
                jr.close();
        }

        return result;
    }

    //
    // select by "PTID,STID=null" 
    //     where PTID=?
    //     and STID is null
    //

    private static TomSecondaryTemplateCache<VariableTemplateB> _secondaryCache2 =
        new TomSecondaryTemplateCache<VariableTemplateB>();

    static final List<VariableTemplateB>
    selectCacheByPTIDSTIDnull(TomTemplateCache<VariableTemplateB>   tomCache,
                              PTID                                  PTID,
                              boolean                               isCacheVisible)
    {
        SecondaryKey sk = null;
        if (Tom._isSecondaryTemplateCacheEnabled)
        {
            // look for the entry in secondary cache
            sk = new SecondaryKey(new Object[] { PTID });
            List<VariableTemplateB> cachedResult = _secondaryCache2.get(sk);
            if (cachedResult != null)
            {   // return the result list in the secondary cache
                return cachedResult;
            }
        }

        boolean addToCache = (! isCacheVisible); // we will add the result set to secondary cache only if there was no "new-created tom object"
        List<VariableTemplateB> result = Collections.emptyList();
        VariableTemplateB tomObj;
        for (int i = 0; i < tomCache.size(); i++)
        {
            tomObj = tomCache.get(i);

            if (tomObj.isNewCreated())
                addToCache = false;

            // Matches only objects whose STID is null, mirroring the "STID is null" condition of
            // the query. The key holds only PTID, so this cache is separate from the PTID cache.
            if (((! tomObj.isNewCreated()) || isCacheVisible) &&
                tomObj.getPTID().equals(PTID) &&
                (tomObj.getSTID() == null))
            {   // add the tomObject into the result list
                if (result.isEmpty()) // for memory footprint reasons
                    result = new ArrayList<VariableTemplateB>();
                result.add(tomObj);
            }
        }
        // add the result set to secondary cache only if there was no "new-created tom object". Otherwise, we will get any time
        // an empty result set out of the secondary cache, which is not correct here
        if (addToCache && Tom._isSecondaryTemplateCacheEnabled)
            _secondaryCache2.put(sk, Collections.unmodifiableList(result));

        return result;
    }

    static final List<VariableTemplateB>
    selectDbByPTIDSTIDnull(Tom                                            tom,
                           PTID                                           PTID,
                           TomTemplateCache<VariableTemplateB>            cache)
    {
        List<VariableTemplateB> result = Collections.emptyList();

        VariableTemplateBPrimKey pk = new VariableTemplateBPrimKey();
        VariableTemplateB tomObject = new VariableTemplateB(pk,
                                                    false,  // isNewCreated = false
                                                    true);  // isPersistent = true

        VariableTemplateB cachedObject;

        JdbcResource jr = null;

        try 
        {
            jr = DbAccVariableTemplateB.openFetchByPTIDSTIDnull(tom, PTID);
            while (DbAccVariableTemplateB.fetch(tom.getDbSystem(), jr, tomObject)) 
            {
                if (cache != null)
                {
                    cachedObject = cache.get(tomObject.getPrimKey());
                    if (cachedObject == null)
                    {
                        // This call creates a copy!
                        cachedObject = new VariableTemplateB(tomObject);
                        // This passes the reference to the cache.
                        cachedObject = cache.addOrReplace(cachedObject, TomCacheBase.MODE_ADD);
                        // Note that the result of addOrReplace may be another cachedObject.
                    }
                    // for memory footprint reasons
                    if (result.isEmpty())
                        result = new ArrayList<VariableTemplateB>();
                    result.add(cachedObject);
                }
                else
                {
                    // for memory footprint reasons
                    if (result.isEmpty())
                        result = new ArrayList<VariableTemplateB>();
                    result.add(new VariableTemplateB(tomObject));
                }
            }
        } 
        catch (SQLException exc) 
        {
            throw new TomSQLException(exc.toString());
        } 
        finally 
        {
            if (jr != null) 
                jr.close();
        }

        return result;
    }

    //
    // select by "EHTID" 
    //     where EHTID=?
    //

    private static TomSecondaryTemplateCache<VariableTemplateB> _secondaryCache3 =
        new TomSecondaryTemplateCache<VariableTemplateB>();

    static final List<VariableTemplateB>
    selectCacheByEHTID(TomTemplateCache<VariableTemplateB>   tomCache,
                       EHTID                                 EHTID,
                       boolean                               isCacheVisible)
    {
        Assert.assertion(EHTID != null, "EHTID != null");

        SecondaryKey sk = null;
        if (Tom._isSecondaryTemplateCacheEnabled)
        {
            // look for the entry in secondary cache
            sk = new SecondaryKey(new Object[] { EHTID });
            List<VariableTemplateB> cachedResult = _secondaryCache3.get(sk);
            if (cachedResult != null)
            {   // return the result list in the secondary cache
                return cachedResult;
            }
        }

        boolean addToCache = (! isCacheVisible); // we will add the result set to secondary cache only if there was no "new-created tom object"
        List<VariableTemplateB> result = Collections.emptyList();
        VariableTemplateB tomObj;
        for (int i = 0; i < tomCache.size(); i++)
        {
            tomObj = tomCache.get(i);

            if (tomObj.isNewCreated())
                addToCache = false;

            if (((! tomObj.isNewCreated()) || isCacheVisible) &&
                (tomObj.getEHTID() != null) &&
                tomObj.getEHTID().equals(EHTID))
            {   // add the tomObject into the result list
                if (result.isEmpty()) // for memory footprint reasons
                    result = new ArrayList<VariableTemplateB>();
                result.add(tomObj);
            }
        }
        // add the result set to secondary cache only if there was no "new-created tom object". Otherwise, we will get any time
        // an empty result set out of the secondary cache, which is not correct here
        if (addToCache && Tom._isSecondaryTemplateCacheEnabled)
            _secondaryCache3.put(sk, Collections.unmodifiableList(result));

        return result;
    }

    static final List<VariableTemplateB>
    selectDbByEHTID(Tom                                            tom,
                    EHTID                                          EHTID,
                    TomTemplateCache<VariableTemplateB>            cache)
    {
        List<VariableTemplateB> result = Collections.emptyList();

        VariableTemplateBPrimKey pk = new VariableTemplateBPrimKey();
        VariableTemplateB tomObject = new VariableTemplateB(pk,
                                                    false,  // isNewCreated = false
                                                    true);  // isPersistent = true

        VariableTemplateB cachedObject;

        JdbcResource jr = null;

        try 
        {
            jr = DbAccVariableTemplateB.openFetchByEHTID(tom, EHTID);
            while (DbAccVariableTemplateB.fetch(tom.getDbSystem(), jr, tomObject)) 
            {
                if (cache != null)
                {
                    cachedObject = cache.get(tomObject.getPrimKey());
                    if (cachedObject == null)
                    {
                        // This call creates a copy!
                        cachedObject = new VariableTemplateB(tomObject);
                        // This passes the reference to the cache.
                        cachedObject = cache.addOrReplace(cachedObject, TomCacheBase.MODE_ADD);
                        // Note that the result of addOrReplace may be another cachedObject.
                    }
                    // for memory footprint reasons
                    if (result.isEmpty())
                        result = new ArrayList<VariableTemplateB>();
                    result.add(cachedObject);
                }
                else
                {
                    // for memory footprint reasons
                    if (result.isEmpty())
                        result = new ArrayList<VariableTemplateB>();
                    result.add(new VariableTemplateB(tomObject));
                }
            }
        } 
        catch (SQLException exc) 
        {
            throw new TomSQLException(exc.toString());
        } 
        finally 
        {
            if (jr != null) 
                jr.close();
        }

        return result;
    }

    //
    // select by "PTID,isQueryable" 
    //     where PTID=?
    //     and isQueryable=?
    //

    private static TomSecondaryTemplateCache<VariableTemplateB> _secondaryCache4 =
        new TomSecondaryTemplateCache<VariableTemplateB>();

    static final List<VariableTemplateB>
    selectCacheByPTIDisQueryable(TomTemplateCache<VariableTemplateB>   tomCache,
                                 PTID                                  PTID,
                                 boolean                               isQueryable,
                                 boolean                               isCacheVisible)
    {
        SecondaryKey sk = null;
        if (Tom._isSecondaryTemplateCacheEnabled)
        {
            // look for the entry in secondary cache
            sk = new SecondaryKey(new Object[] { PTID, new Boolean(isQueryable) });
            List<VariableTemplateB> cachedResult = _secondaryCache4.get(sk);
            if (cachedResult != null)
            {   // return the result list in the secondary cache
                return cachedResult;
            }
        }

        boolean addToCache = (! isCacheVisible); // we will add the result set to secondary cache only if there was no "new-created tom object"
        List<VariableTemplateB> result = Collections.emptyList();
        VariableTemplateB tomObj;
        for (int i = 0; i < tomCache.size(); i++)
        {
            tomObj = tomCache.get(i);

            if (tomObj.isNewCreated())
                addToCache = false;

            if (((! tomObj.isNewCreated()) || isCacheVisible) &&
                tomObj.getPTID().equals(PTID) &&
                (tomObj.getIsQueryable() == isQueryable))
            {   // add the tomObject into the result list
                if (result.isEmpty()) // for memory footprint reasons
                    result = new ArrayList<VariableTemplateB>();
                result.add(tomObj);
            }
        }
        // add the result set to secondary cache only if there was no "new-created tom object". Otherwise, we will get any time
        // an empty result set out of the secondary cache, which is not correct here
        if (addToCache && Tom._isSecondaryTemplateCacheEnabled)
            _secondaryCache4.put(sk, Collections.unmodifiableList(result));

        return result;
    }

    static final List<VariableTemplateB>
    selectDbByPTIDisQueryable(Tom                                            tom,
                              PTID                                           PTID,
                              boolean                                        isQueryable,
                              TomTemplateCache<VariableTemplateB>            cache)
    {
        List<VariableTemplateB> result = Collections.emptyList();

        VariableTemplateBPrimKey pk = new VariableTemplateBPrimKey();
        VariableTemplateB tomObject = new VariableTemplateB(pk,
                                                    false,  // isNewCreated = false
                                                    true);  // isPersistent = true

        VariableTemplateB cachedObject;

        JdbcResource jr = null;

        try 
        {
            jr = DbAccVariableTemplateB.openFetchByPTIDisQueryable(tom, PTID, isQueryable);
            while (DbAccVariableTemplateB.fetch(tom.getDbSystem(), jr, tomObject)) 
            {
                if (cache != null)
                {
                    cachedObject = cache.get(tomObject.getPrimKey());
                    if (cachedObject == null)
                    {
                        // This call creates a copy!
                        cachedObject = new VariableTemplateB(tomObject);
                        // This passes the reference to the cache.
                        cachedObject = cache.addOrReplace(cachedObject, TomCacheBase.MODE_ADD);
                        // Note that the result of addOrReplace may be another cachedObject.
                    }
                    // for memory footprint reasons
                    if (result.isEmpty())
                        result = new ArrayList<VariableTemplateB>();
                    result.add(cachedObject);
                }
                else
                {
                    // for memory footprint reasons
                    if (result.isEmpty())
                        result = new ArrayList<VariableTemplateB>();
                    result.add(new VariableTemplateB(tomObject));
                }
            }
        } 
        catch (SQLException exc) 
        {
            throw new TomSQLException(exc.toString());
        } 
        finally 
        {
            if (jr != null) 
                jr.close();
        }

        return result;
    }

    //
    // select by "PTID,STID sort by seqno" 
    //     where PTID=?
    //     and STID=?
    //

    private static TomSecondaryTemplateCache<VariableTemplateB> _secondaryCache5 =
        new TomSecondaryTemplateCache<VariableTemplateB>();

    static final List<VariableTemplateB>
    selectCacheByPTIDSTIDOrdered(TomTemplateCache<VariableTemplateB>   tomCache,
                                 PTID                                  PTID,
                                 STID                                  STID,
                                 boolean                               isCacheVisible)
    {
        // STID must be non-null, because the cache scan compares with equals and a null key could
        // never match what the query asks for.
        Assert.assertion(STID != null, "STID != null");

        SecondaryKey sk = null;
        if (Tom._isSecondaryTemplateCacheEnabled)
        {
            // look for the entry in secondary cache
            sk = new SecondaryKey(new Object[] { PTID, STID });
            List<VariableTemplateB> cachedResult = _secondaryCache5.get(sk);
            if (cachedResult != null)
            {   // return the result list in the secondary cache
                return cachedResult;
            }
        }

        boolean addToCache = (! isCacheVisible); // we will add the result set to secondary cache only if there was no "new-created tom object"
        List<VariableTemplateB> result = Collections.emptyList();
        VariableTemplateB tomObj;
        for (int i = 0; i < tomCache.size(); i++)
        {
            tomObj = tomCache.get(i);

            if (tomObj.isNewCreated())
                addToCache = false;

            // The null check comes first so that objects without an STID are skipped instead of
            // throwing in equals.
            if (((! tomObj.isNewCreated()) || isCacheVisible) &&
                (tomObj.getSTID() != null) &&
                tomObj.getPTID().equals(PTID) &&
                tomObj.getSTID().equals(STID))
            {   // add the tomObject into the result list
                if (result.isEmpty()) // for memory footprint reasons
                    result = new ArrayList<VariableTemplateB>();
                result.add(tomObj);
            }
        }
        // sort the list for sequence number
        int size = result.size();
        for (int i = 0; i < size-1; i++)
        {
            VariableTemplateB oi = result.get(i);
            for (int j = i; j < size; j++)
            {
                VariableTemplateB oj = result.get(j);
                if (oi.getSequenceNumber() > oj.getSequenceNumber())
                {
                    result.set(i, oj);
                    result.set(j, oi);
                    VariableTemplateB tmp = oi;
                    oi = oj;
                    oj = tmp;
                }
            }
        }
        // add the result set to secondary cache only if there was no "new-created tom object". Otherwise, we will get any time
        // an empty result set out of the secondary cache, which is not correct here
        if (addToCache && Tom._isSecondaryTemplateCacheEnabled)
            _secondaryCache5.put(sk, Collections.unmodifiableList(result));

        return result;
    }

    static final List<VariableTemplateB>
    selectDbByPTIDSTIDOrdered(Tom                                            tom,
                              PTID                                           PTID,
                              STID                                           STID,
                              TomTemplateCache<VariableTemplateB>            cache)
    {
        List<VariableTemplateB> result = Collections.emptyList();

        VariableTemplateBPrimKey pk = new VariableTemplateBPrimKey();
        VariableTemplateB tomObject = new VariableTemplateB(pk,
                                                    false,  // isNewCreated = false
                                                    true);  // isPersistent = true

        VariableTemplateB cachedObject;

        JdbcResource jr = null;

        try 
        {
            jr = DbAccVariableTemplateB.openFetchByPTIDSTIDOrdered(tom, PTID, STID);
            while (DbAccVariableTemplateB.fetch(tom.getDbSystem(), jr, tomObject)) 
            {
                if (cache != null)
                {
                    cachedObject = cache.get(tomObject.getPrimKey());
                    if (cachedObject == null)
                    {
                        // This call creates a copy!
                        cachedObject = new VariableTemplateB(tomObject);
                        // This passes the reference to the cache.
                        cachedObject = cache.addOrReplace(cachedObject, TomCacheBase.MODE_ADD);
                        // Note that the result of addOrReplace may be another cachedObject.
                    }
                    // for memory footprint reasons
                    if (result.isEmpty())
                        result = new ArrayList<VariableTemplateB>();
                    result.add(cachedObject);
                }
                else
                {
                    // for memory footprint reasons
                    if (result.isEmpty())
                        result = new ArrayList<VariableTemplateB>();
                    result.add(new VariableTemplateB(tomObject));
                }
            }
        } 
        catch (SQLException exc) 
        {
            throw new TomSQLException(exc.toString());
        } 
        finally 
        {
            if (jr != null) 
                jr.close();
        }

        return result;
    }

    //
    // select by "ATID" 
    //     where ATID=?
    //

    private static TomSecondaryTemplateCache<VariableTemplateB> _secondaryCache6 =
        new TomSecondaryTemplateCache<VariableTemplateB>();

    static final List<VariableTemplateB>
    selectCacheByATID(TomTemplateCache<VariableTemplateB>   tomCache,
                      ATID                                  ATID,
                      boolean                               isCacheVisible)
    {
        Assert.assertion(ATID != null, "ATID != null");

        SecondaryKey sk = null;
        if (Tom._isSecondaryTemplateCacheEnabled)
        {
            // look for the entry in secondary cache
            sk = new SecondaryKey(new Object[] { ATID });
            List<VariableTemplateB> cachedResult = _secondaryCache6.get(sk);
            if (cachedResult != null)
            {   // return the result list in the secondary cache
                return cachedResult;
            }
        }

        boolean addToCache = (! isCacheVisible); // we will add the result set to secondary cache only if there was no "new-created tom object"
        List<VariableTemplateB> result = Collections.emptyList();
        VariableTemplateB tomObj;
        for (int i = 0; i < tomCache.size(); i++)
        {
            tomObj = tomCache.get(i);

            if (tomObj.isNewCreated())
                addToCache = false;

            if (((! tomObj.isNewCreated()) || isCacheVisible) &&
                (tomObj.getATID() != null) &&
                tomObj.getATID().equals(ATID))
            {   // add the tomObject into the result list
                if (result.isEmpty()) // for memory footprint reasons
                    result = new ArrayList<VariableTemplateB>();
                result.add(tomObj);
            }
        }
        // add the result set to secondary cache only if there was no "new-created tom object". Otherwise, we will get any time
        // an empty result set out of the secondary cache, which is not correct here
        if (addToCache && Tom._isSecondaryTemplateCacheEnabled)
            _secondaryCache6.put(sk, Collections.unmodifiableList(result));

        return result;
    }

    static final List<VariableTemplateB>
    selectDbByATID(Tom                                            tom,
                   ATID                                           ATID,
                   TomTemplateCache<VariableTemplateB>            cache)
    {
        List<VariableTemplateB> result = Collections.emptyList();

        VariableTemplateBPrimKey pk = new VariableTemplateBPrimKey();
        VariableTemplateB tomObject = new VariableTemplateB(pk,
                                                    false,  // isNewCreated = false
                                                    true);  // isPersistent = true

        VariableTemplateB cachedObject;

        JdbcResource jr = null;

        try 
        {
            jr = DbAccVariableTemplateB.openFetchByATID(tom, ATID);
            while (DbAccVariableTemplateB.fetch(tom.getDbSystem(), jr, tomObject)) 
            {
                if (cache != null)
                {
                    cachedObject = cache.get(tomObject.getPrimKey());
                    if (cachedObject == null)
                    {
                        // This call creates a copy!
                        cachedObject = new VariableTemplateB(tomObject);
                        // This passes the reference to the cache.
                        cachedObject = cache.addOrReplace(cachedObject, TomCacheBase.MODE_ADD);
                        // Note that the result of addOrReplace may be another cachedObject.
                    }
                    // for memory footprint reasons
                    if (result.isEmpty())
                        result = new ArrayList<VariableTemplateB>();
                    result.add(cachedObject);
                }
                else
                {
                    // for memory footprint reasons
                    if (result.isEmpty())
                        result = new ArrayList<VariableTemplateB>();
                    result.add(new VariableTemplateB(tomObject));
                }
            }
        } 
        catch (SQLException exc) 
        {
            throw new TomSQLException(exc.toString());
        } 
        finally 
        {
            if (jr != null) 
                jr.close();
        }

        return result;
    }

    //
    // select by "PTID,ATID=null" 
    //     where PTID=?
    //     and ATID is null
    //

    private static TomSecondaryTemplateCache<VariableTemplateB> _secondaryCache7 =
        new TomSecondaryTemplateCache<VariableTemplateB>();

    static final List<VariableTemplateB>
    selectCacheByPTIDATIDnull(TomTemplateCache<VariableTemplateB>   tomCache,
                              PTID                                  PTID,
                              boolean                               isCacheVisible)
    {
        SecondaryKey sk = null;
        if (Tom._isSecondaryTemplateCacheEnabled)
        {
            // look for the entry in secondary cache
            sk = new SecondaryKey(new Object[] { PTID });
            List<VariableTemplateB> cachedResult = _secondaryCache7.get(sk);
            if (cachedResult != null)
            {   // return the result list in the secondary cache
                return cachedResult;
            }
        }

        boolean addToCache = (! isCacheVisible); // we will add the result set to secondary cache only if there was no "new-created tom object"
        List<VariableTemplateB> result = Collections.emptyList();
        VariableTemplateB tomObj;
        for (int i = 0; i < tomCache.size(); i++)
        {
            tomObj = tomCache.get(i);

            if (tomObj.isNewCreated())
                addToCache = false;

            if (((! tomObj.isNewCreated()) || isCacheVisible) &&
                tomObj.getPTID().equals(PTID) &&
                (tomObj.getATID() == null))
            {   // add the tomObject into the result list
                if (result.isEmpty()) // for memory footprint reasons
                    result = new ArrayList<VariableTemplateB>();
                result.add(tomObj);
            }
        }
        // add the result set to secondary cache only if there was no "new-created tom object". Otherwise, we will get any time
        // an empty result set out of the secondary cache, which is not correct here
        if (addToCache && Tom._isSecondaryTemplateCacheEnabled)
            _secondaryCache7.put(sk, Collections.unmodifiableList(result));

        return result;
    }

    static final List<VariableTemplateB>
    selectDbByPTIDATIDnull(Tom                                            tom,
                           PTID                                           PTID,
                           TomTemplateCache<VariableTemplateB>            cache)
    {
        List<VariableTemplateB> result = Collections.emptyList();

        VariableTemplateBPrimKey pk = new VariableTemplateBPrimKey();
        VariableTemplateB tomObject = new VariableTemplateB(pk,
                                                    false,  // isNewCreated = false
                                                    true);  // isPersistent = true

        VariableTemplateB cachedObject;

        JdbcResource jr = null;

        try 
        {
            jr = DbAccVariableTemplateB.openFetchByPTIDATIDnull(tom, PTID);
            while (DbAccVariableTemplateB.fetch(tom.getDbSystem(), jr, tomObject)) 
            {
                if (cache != null)
                {
                    cachedObject = cache.get(tomObject.getPrimKey());
                    if (cachedObject == null)
                    {
                        // This call creates a copy!
                        cachedObject = new VariableTemplateB(tomObject);
                        // This passes the reference to the cache.
                        cachedObject = cache.addOrReplace(cachedObject, TomCacheBase.MODE_ADD);
                        // Note that the result of addOrReplace may be another cachedObject.
                    }
                    // for memory footprint reasons
                    if (result.isEmpty())
                        result = new ArrayList<VariableTemplateB>();
                    result.add(cachedObject);
                }
                else
                {
                    // for memory footprint reasons
                    if (result.isEmpty())
                        result = new ArrayList<VariableTemplateB>();
                    result.add(new VariableTemplateB(tomObject));
                }
            }
        } 
        catch (SQLException exc) 
        {
            throw new TomSQLException(exc.toString());
        } 
        finally 
        {
            if (jr != null) 
                jr.close();
        }

        return result;
    }

    //
    // select by "name,STID,FTID" 
    //     where name=?
    //     and STID=?
    //     and FTID=?
    //

    private static TomSecondaryTemplateCache<VariableTemplateB> _secondaryCache8 =
        new TomSecondaryTemplateCache<VariableTemplateB>();

    static final VariableTemplateB
    selectCacheByNameSTIDFTID(TomTemplateCache<VariableTemplateB>   tomCache,
                              String                                name,
                              STID                                  STID,
                              FTID                                  FTID,
                              boolean                               isCacheVisible)
    {
        Assert.assertion(STID != null, "STID != null");
        Assert.assertion(FTID != null, "FTID != null");

        SecondaryKey sk = null;
        if (Tom._isSecondaryTemplateCacheEnabled)
        {
            // look for the entry in secondary cache
            sk = new SecondaryKey(new Object[] { name, STID, FTID });
            List<VariableTemplateB> cachedResult = _secondaryCache8.get(sk);
            if (cachedResult != null)
            {   // return the result stored in the secondary cache as one element of a List
                // Single-row lookups store their result as a one-element list, so a hit always has
                // exactly one element. That element can be null, which caches "no matching row"
                // and returns null here without scanning the cache again.
                Assert.assertion(cachedResult.size() == 1, "cachedResult.size() == 1");
                return (cachedResult.get(0));
            }
        }

        // A match that is new-created and not yet committed must not be cached. Otherwise later
        // callers that are not allowed to see it would get it, or callers that are allowed would
        // get a stale null.
        boolean addToCache = (! isCacheVisible); // we will add the result set to secondary cache only if there was no "new-created tom object"
        VariableTemplateB result = null;

        VariableTemplateB tomObj;
        for (int i = 0; i < tomCache.size(); i++)
        {
            tomObj = tomCache.get(i);
            // The STID and FTID null checks protect equals. The caller's STID and FTID are
            // asserted to be non-null, so objects with null IDs can never match.
            if ((tomObj.getSTID() != null) && 
                (tomObj.getFTID() != null) && 
                tomObj.getName().equals(name) &&
                (tomObj.getSTID().equals(STID)) &&
                (tomObj.getFTID().equals(FTID)))
            {   // found the tom object, add it to be the result
                if (tomObj.isNewCreated())
                    addToCache = false;
                if ((! tomObj.isNewCreated()) || isCacheVisible)
                    result = tomObj;
                // Stops at the first key match even when that match is invisible to this caller.
                // In that case the lookup yields null and no further objects are checked, which
                // relies on the key being unique in the cache.
                break;
                                
            }
        }

        // add the result set to secondary cache only if there was no "new-created tom object". Otherwise, we will get any time
        // an empty result set out of the secondary cache, which is not correct here
        // Note, as soons as we store the results into the secondary cache, we have to first transform it into a List
        if (addToCache && Tom._isSecondaryTemplateCacheEnabled)
        {
            // The list is built even when result is null, so that a miss is cached too.
            // Collections.emptyList() would not work here because the size-1 assertion above would
            // then fail.
            List<VariableTemplateB> wl = new ArrayList<VariableTemplateB>();
            wl.add(result);
            _secondaryCache8.put(sk, Collections.unmodifiableList(wl));
        }

        return result;
    }

    static final VariableTemplateB
    selectDbByNameSTIDFTID(Tom                                            tom,
                           String                                         name,
                           STID                                           STID,
                           FTID                                           FTID,
                           TomTemplateCache<VariableTemplateB>            cache)
    {
        VariableTemplateB result = null;

        VariableTemplateBPrimKey pk = new VariableTemplateBPrimKey();
        VariableTemplateB tomObject = new VariableTemplateB(pk,
                                                    false,  // isNewCreated = false
                                                    true);  // isPersistent = true

        VariableTemplateB cachedObject;

        JdbcResource jr = null;

        try 
        {
            jr = DbAccVariableTemplateB.openFetchByNameSTIDFTID(tom, name, STID, FTID);
            // Search for the first object.
            if (DbAccVariableTemplateB.fetch(tom.getDbSystem(), jr, tomObject)) 
            {
                if (cache != null)
                {
                    cachedObject = cache.get(tomObject.getPrimKey());
                    if (cachedObject == null)
                    {
                        // This passes the reference to the cache.
                        cachedObject = cache.addOrReplace(tomObject, TomCacheBase.MODE_ADD);
                        // Note that the result of addOrReplace may be another cachedObject.
                    }
                    result = cachedObject;
                }
                else
                {
                    result = tomObject;
                }
                // Make sure that this key is unique for the table.
                Assert.assertion(! jr.getResultSet().next(), "Key not unique for VariableTemplateB");
            }
        } 
        catch (SQLException exc) 
        {
            throw new TomSQLException(exc.toString());
        } 
        finally 
        {
            if (jr != null) 
                jr.close();
        }

        return result;
    }

    //
    // select by "name,STID,FTID=null" 
    //     where name=?
    //     and STID=?
    //     and FTID is null
    //

    private static TomSecondaryTemplateCache<VariableTemplateB> _secondaryCache9 =
        new TomSecondaryTemplateCache<VariableTemplateB>();

    static final VariableTemplateB
    selectCacheByNameSTIDFTIDnull(TomTemplateCache<VariableTemplateB>   tomCache,
                                  String                                name,
                                  STID                                  STID,
                                  boolean                               isCacheVisible)
    {
        Assert.assertion(STID != null, "STID != null");

        SecondaryKey sk = null;
        if (Tom._isSecondaryTemplateCacheEnabled)
        {
            // look for the entry in secondary cache
            sk = new SecondaryKey(new Object[] { name, STID });
            List<VariableTemplateB> cachedResult = _secondaryCache9.get(sk);
            if (cachedResult != null)
            {   // return the result stored in the secondary cache as one element of a List
                Assert.assertion(cachedResult.size() == 1, "cachedResult.size() == 1");
                return (cachedResult.get(0));
            }
        }

        boolean addToCache = (! isCacheVisible); // we will add the result set to secondary cache only if there was no "new-created tom object"
        VariableTemplateB result = null;

        VariableTemplateB tomObj;
        for (int i = 0; i < tomCache.size(); i++)
        {
            tomObj = tomCache.get(i);
            if ((tomObj.getSTID() != null) && 
                tomObj.getName().equals(name) &&
                (tomObj.getSTID().equals(STID)) &&
                (tomObj.getFTID() == null))
            {   // found the tom object, add it to be the result
                if (tomObj.isNewCreated())
                    addToCache = false;
                if ((! tomObj.isNewCreated()) || isCacheVisible)
                    result = tomObj;
                break;
                                
            }
        }

        // add the result set to secondary cache only if there was no "new-created tom object". Otherwise, we will get any time
        // an empty result set out of the secondary cache, which is not correct here
        // Note, as soons as we store the results into the secondary cache, we have to first transform it into a List
        if (addToCache && Tom._isSecondaryTemplateCacheEnabled)
        {
            List<VariableTemplateB> wl = new ArrayList<VariableTemplateB>();
            wl.add(result);
            _secondaryCache9.put(sk, Collections.unmodifiableList(wl));
        }

        return result;
    }

    static final VariableTemplateB
    selectDbByNameSTIDFTIDnull(Tom                                            tom,
                               String                                         name,
                               STID                                           STID,
                               TomTemplateCache<VariableTemplateB>            cache)
    {
        VariableTemplateB result = null;

        VariableTemplateBPrimKey pk = new VariableTemplateBPrimKey();
        VariableTemplateB tomObject = new VariableTemplateB(pk,
                                                    false,  // isNewCreated = false
                                                    true);  // isPersistent = true

        VariableTemplateB cachedObject;

        JdbcResource jr = null;

        try 
        {
            jr = DbAccVariableTemplateB.openFetchByNameSTIDFTIDnull(tom, name, STID);
            // Search for the first object.
            if (DbAccVariableTemplateB.fetch(tom.getDbSystem(), jr, tomObject)) 
            {
                if (cache != null)
                {
                    cachedObject = cache.get(tomObject.getPrimKey());
                    if (cachedObject == null)
                    {
                        // This passes the reference to the cache.
                        cachedObject = cache.addOrReplace(tomObject, TomCacheBase.MODE_ADD);
                        // Note that the result of addOrReplace may be another cachedObject.
                    }
                    result = cachedObject;
                }
                else
                {
                    result = tomObject;
                }
                // Make sure that this key is unique for the table.
                Assert.assertion(! jr.getResultSet().next(), "Key not unique for VariableTemplateB");
            }
        } 
        catch (SQLException exc) 
        {
            throw new TomSQLException(exc.toString());
        } 
        finally 
        {
            if (jr != null) 
                jr.close();
        }

        return result;
    }

    //
    // select by "PTID,name,STID=null,FTID=null" 
    //     where PTID=?
    //     and name=?
    //     and STID is null
    //     and FTID is null
    //

    private static TomSecondaryTemplateCache<VariableTemplateB> _secondaryCache10 =
        new TomSecondaryTemplateCache<VariableTemplateB>();

    static final VariableTemplateB
    selectCacheByPTIDNameSTIDnullFTIDnull(TomTemplateCache<VariableTemplateB>   tomCache,
                                          PTID                                  PTID,
                                          String                                name,
                                          boolean                               isCacheVisible)
    {
        SecondaryKey sk = null;
        if (Tom._isSecondaryTemplateCacheEnabled)
        {
            // look for the entry in secondary cache
            sk = new SecondaryKey(new Object[] { PTID, name });
            List<VariableTemplateB> cachedResult = _secondaryCache10.get(sk);
            if (cachedResult != null)
            {   // return the result stored in the secondary cache as one element of a List
                Assert.assertion(cachedResult.size() == 1, "cachedResult.size() == 1");
                return (cachedResult.get(0));
            }
        }

        boolean addToCache = (! isCacheVisible); // we will add the result set to secondary cache only if there was no "new-created tom object"
        VariableTemplateB result = null;

        VariableTemplateB tomObj;
        for (int i = 0; i < tomCache.size(); i++)
        {
            tomObj = tomCache.get(i);
            if (tomObj.getPTID().equals(PTID) &&
                tomObj.getName().equals(name) &&
                (tomObj.getSTID() == null) &&
                (tomObj.getFTID() == null))
            {   // found the tom object, add it to be the result
                if (tomObj.isNewCreated())
                    addToCache = false;
                if ((! tomObj.isNewCreated()) || isCacheVisible)
                    result = tomObj;
                break;
                                
            }
        }

        // add the result set to secondary cache only if there was no "new-created tom object". Otherwise, we will get any time
        // an empty result set out of the secondary cache, which is not correct here
        // Note, as soons as we store the results into the secondary cache, we have to first transform it into a List
        if (addToCache && Tom._isSecondaryTemplateCacheEnabled)
        {
            List<VariableTemplateB> wl = new ArrayList<VariableTemplateB>();
            wl.add(result);
            _secondaryCache10.put(sk, Collections.unmodifiableList(wl));
        }

        return result;
    }

    static final VariableTemplateB
    selectDbByPTIDNameSTIDnullFTIDnull(Tom                                            tom,
                                       PTID                                           PTID,
                                       String                                         name,
                                       TomTemplateCache<VariableTemplateB>            cache)
    {
        VariableTemplateB result = null;

        VariableTemplateBPrimKey pk = new VariableTemplateBPrimKey();
        VariableTemplateB tomObject = new VariableTemplateB(pk,
                                                    false,  // isNewCreated = false
                                                    true);  // isPersistent = true

        VariableTemplateB cachedObject;

        JdbcResource jr = null;

        try 
        {
            jr = DbAccVariableTemplateB.openFetchByPTIDNameSTIDnullFTIDnull(tom, PTID, name);
            // Search for the first object.
            if (DbAccVariableTemplateB.fetch(tom.getDbSystem(), jr, tomObject)) 
            {
                if (cache != null)
                {
                    cachedObject = cache.get(tomObject.getPrimKey());
                    if (cachedObject == null)
                    {
                        // This passes the reference to the cache.
                        cachedObject = cache.addOrReplace(tomObject, TomCacheBase.MODE_ADD);
                        // Note that the result of addOrReplace may be another cachedObject.
                    }
                    result = cachedObject;
                }
                else
                {
                    result = tomObject;
                }
                // Make sure that this key is unique for the table.
                Assert.assertion(! jr.getResultSet().next(), "Key not unique for VariableTemplateB");
            }
        } 
        catch (SQLException exc) 
        {
            throw new TomSQLException(exc.toString());
        } 
        finally 
        {
            if (jr != null) 
                jr.close();
        }

        return result;
    }

    //
    // select by "PTID,displayId" 
    //     where PTID=?
    //     and displayId=?
    //

    private static TomSecondaryTemplateCache<VariableTemplateB> _secondaryCache11 =
        new TomSecondaryTemplateCache<VariableTemplateB>();

    static final VariableTemplateB
    selectCacheByPTIDdisplayId(TomTemplateCache<VariableTemplateB>   tomCache,
                               PTID                                  PTID,
                               int                                   displayId,
                               boolean                               isCacheVisible)
    {
        SecondaryKey sk = null;
        if (Tom._isSecondaryTemplateCacheEnabled)
        {
            // look for the entry in secondary cache
            sk = new SecondaryKey(new Object[] { PTID, new Integer(displayId) });
            List<VariableTemplateB> cachedResult = _secondaryCache11.get(sk);
            if (cachedResult != null)
            {   // return the result stored in the secondary cache as one element of a List
                Assert.assertion(cachedResult.size() == 1, "cachedResult.size() == 1");
                return (cachedResult.get(0));
            }
        }

        boolean addToCache = (! isCacheVisible); // we will add the result set to secondary cache only if there was no "new-created tom object"
        VariableTemplateB result = null;

        VariableTemplateB tomObj;
        for (int i = 0; i < tomCache.size(); i++)
        {
            tomObj = tomCache.get(i);
            if (tomObj.getPTID().equals(PTID) &&
                (tomObj.getDisplayId() ==  displayId))
            {   // found the tom object, add it to be the result
                if (tomObj.isNewCreated())
                    addToCache = false;
                if ((! tomObj.isNewCreated()) || isCacheVisible)
                    result = tomObj;
                break;
                                
            }
        }

        // add the result set to secondary cache only if there was no "new-created tom object". Otherwise, we will get any time
        // an empty result set out of the secondary cache, which is not correct here
        // Note, as soons as we store the results into the secondary cache, we have to first transform it into a List
        if (addToCache && Tom._isSecondaryTemplateCacheEnabled)
        {
            List<VariableTemplateB> wl = new ArrayList<VariableTemplateB>();
            wl.add(result);
            _secondaryCache11.put(sk, Collections.unmodifiableList(wl));
        }

        return result;
    }

    static final VariableTemplateB
    selectDbByPTIDdisplayId(Tom                                            tom,
                            PTID                                           PTID,
                            int                                            displayId,
                            TomTemplateCache<VariableTemplateB>            cache)
    {
        VariableTemplateB result = null;

        VariableTemplateBPrimKey pk = new VariableTemplateBPrimKey();
        VariableTemplateB tomObject = new VariableTemplateB(pk,
                                                    false,  // isNewCreated = false
                                                    true);  // isPersistent = true

        VariableTemplateB cachedObject;

        JdbcResource jr = null;

        try 
        {
            jr = DbAccVariableTemplateB.openFetchByPTIDdisplayId(tom, PTID, displayId);
            // Search for the first object.
            if (DbAccVariableTemplateB.fetch(tom.getDbSystem(), jr, tomObject)) 
            {
                if (cache != null)
                {
                    cachedObject = cache.get(tomObject.getPrimKey());
                    if (cachedObject == null)
                    {
                        // This passes the reference to the cache.
                        cachedObject = cache.addOrReplace(tomObject, TomCacheBase.MODE_ADD);
                        // Note that the result of addOrReplace may be another cachedObject.
                    }
                    result = cachedObject;
                }
                else
                {
                    result = tomObject;
                }
                // Make sure that this key is unique for the table.
                Assert.assertion(! jr.getResultSet().next(), "Key not unique for VariableTemplateB");
            }
        } 
        catch (SQLException exc) 
        {
            throw new TomSQLException(exc.toString());
        } 
        finally 
        {
            if (jr != null) 
                jr.close();
        }

        return result;
    }

    //
    // select by "PTID,displayIdExt" 
    //     where PTID=?
    //     and displayIdExt=?
    //

    private static TomSecondaryTemplateCache<VariableTemplateB> _secondaryCache12 =
        new TomSecondaryTemplateCache<VariableTemplateB>();

    static final VariableTemplateB
    selectCacheByPTIDdisplayIdExt(TomTemplateCache<VariableTemplateB>   tomCache,
                                  PTID                                  PTID,
                                  String                                displayIdExt,
                                  boolean                               isCacheVisible)
    {
        // displayIdExt is optional on the object, but a lookup requires a value. Objects with null
        // displayIdExt are skipped below.
        Assert.assertion(displayIdExt != null, "displayIdExt != null");

        SecondaryKey sk = null;
        if (Tom._isSecondaryTemplateCacheEnabled)
        {
            // look for the entry in secondary cache
            sk = new SecondaryKey(new Object[] { PTID, displayIdExt });
            List<VariableTemplateB> cachedResult = _secondaryCache12.get(sk);
            if (cachedResult != null)
            {   // return the result stored in the secondary cache as one element of a List
                Assert.assertion(cachedResult.size() == 1, "cachedResult.size() == 1");
                return (cachedResult.get(0));
            }
        }

        boolean addToCache = (! isCacheVisible); // we will add the result set to secondary cache only if there was no "new-created tom object"
        VariableTemplateB result = null;

        VariableTemplateB tomObj;
        for (int i = 0; i < tomCache.size(); i++)
        {
            tomObj = tomCache.get(i);
            if ((tomObj.getDisplayIdExt() != null) &&
                tomObj.getPTID().equals(PTID) &&
                tomObj.getDisplayIdExt().equals(displayIdExt))
            {   // found the tom object, add it to be the result
                if (tomObj.isNewCreated())
                    addToCache = false;
                if ((! tomObj.isNewCreated()) || isCacheVisible)
                    result = tomObj;
                break;
                                
            }
        }

        // add the result set to secondary cache only if there was no "new-created tom object". Otherwise, we will get any time
        // an empty result set out of the secondary cache, which is not correct here
        // Note, as soons as we store the results into the secondary cache, we have to first transform it into a List
        if (addToCache && Tom._isSecondaryTemplateCacheEnabled)
        {
            List<VariableTemplateB> wl = new ArrayList<VariableTemplateB>();
            wl.add(result);
            _secondaryCache12.put(sk, Collections.unmodifiableList(wl));
        }

        return result;
    }

    static final VariableTemplateB
    selectDbByPTIDdisplayIdExt(Tom                                            tom,
                               PTID                                           PTID,
                               String                                         displayIdExt,
                               TomTemplateCache<VariableTemplateB>            cache)
    {
        VariableTemplateB result = null;

        VariableTemplateBPrimKey pk = new VariableTemplateBPrimKey();
        VariableTemplateB tomObject = new VariableTemplateB(pk,
                                                    false,  // isNewCreated = false
                                                    true);  // isPersistent = true

        VariableTemplateB cachedObject;

        JdbcResource jr = null;

        try 
        {
            jr = DbAccVariableTemplateB.openFetchByPTIDdisplayIdExt(tom, PTID, displayIdExt);
            // Search for the first object.
            if (DbAccVariableTemplateB.fetch(tom.getDbSystem(), jr, tomObject)) 
            {
                if (cache != null)
                {
                    cachedObject = cache.get(tomObject.getPrimKey());
                    if (cachedObject == null)
                    {
                        // This passes the reference to the cache.
                        cachedObject = cache.addOrReplace(tomObject, TomCacheBase.MODE_ADD);
                        // Note that the result of addOrReplace may be another cachedObject.
                    }
                    result = cachedObject;
                }
                else
                {
                    result = tomObject;
                }
                // Make sure that this key is unique for the table.
                Assert.assertion(! jr.getResultSet().next(), "Key not unique for VariableTemplateB");
            }
        } 
        catch (SQLException exc) 
        {
            throw new TomSQLException(exc.toString());
        } 
        finally 
        {
            if (jr != null) 
                jr.close();
        }

        return result;
    }


    //
    // delete by PTID
    //

    /**
     * Delete the Tom objects with the given PTID from cache.
     * @return int number of deleted objects
     */
    static final int deleteCacheByPTID(TomTemplateCache<VariableTemplateB> tomCache,
            PTID PTID) {
        List<VariableTemplateBPrimKey> resultPks = new ArrayList<VariableTemplateBPrimKey>();
        for (int i = 0; i < tomCache.size(); i++) {
            VariableTemplateB tomObj = tomCache.get(i);

            // Keys are collected first and deleted in a second pass, because deleting while
            // indexing through the cache would shift positions and skip entries.
            if (tomObj.getPTID().equals(PTID)) {
                resultPks.add(tomObj._pk);
            }
        }

        int size = resultPks.size();
        for (int i = 0; i < size; i++) {
            tomCache.delete(resultPks.get(i));
        }

        return size;
    }

    static final int deleteByPTID(Tom tom, PTID PTID,
            TomTemplateCache<VariableTemplateB> tomCache,
            boolean isPersistent)
    {
        Assert.precondition(PTID != null, "parameter(s) must not be null! ");

        if (TraceLog.isTracing)
            TraceLog.entry(String.valueOf(PTID));

        int rowsDeleted = 0;

        rowsDeleted = deleteCacheByPTID(tomCache, PTID);

        if (isPersistent)
        {
            try
            {
                // As in delete, the database count replaces the cache count for persistent
                // callers. Cache entries are removed first, regardless of whether they were ever
                // written.
                rowsDeleted = DbAccVariableTemplateB.deleteDbByPTID(tom, PTID);
            }
            catch (SQLException sqle)
            {
                throw new TomSQLException(sqle);
            }
        }

        if (TraceLog.isTracing)
            TraceLog.exit(String.valueOf(rowsDeleted));

        return rowsDeleted;
    }

    /**
     * Clears all thirteen query caches. Each cache holds results keyed by query parameters, so any
     * change to VariableTemplateB rows can make them stale. A new secondary cache must be added
     * here too.
     */
    static final void clearSecondaryCaches() 
    {
        _secondaryCache0.clear();
        _secondaryCache1.clear();
        _secondaryCache2.clear();
        _secondaryCache3.clear();
        _secondaryCache4.clear();
        _secondaryCache5.clear();
        _secondaryCache6.clear();
        _secondaryCache7.clear();
        _secondaryCache8.clear();
        _secondaryCache9.clear();
        _secondaryCache10.clear();
        _secondaryCache11.clear();
        _secondaryCache12.clear();
    }

    //
    // public static final int members
    //
    public static final int FROM_SPEC_NONE = 0; // NULL
    public static final int FROM_SPEC_FOR_EACH_COUNTER = 1; // loop counter of for-each activity
    public static final int FROM_SPEC_VARIABLE = 2; // whole variable
    public static final int FROM_SPEC_VARIABLE_PART = 3; // part of variable
    public static final int FROM_SPEC_VARIABLE_QUERY = 4; // query on variable
    public static final int FROM_SPEC_VARIABLE_PART_QUERY = 5; // query on part of variable
    public static final int FROM_SPEC_VARIABLE_PROPERTY = 6; // property
    public static final int FROM_SPEC_PARTNER_LINK_MY_ROLE = 7; // MyRole in partnerlink
    public static final int FROM_SPEC_PARTNER_LINK_PARTNER_ROLE = 8; // PartnerRole in partnerlink
    public static final int FROM_SPEC_EXPRESSION = 9; // expression
    public static final int FROM_SPEC_LITERAL_VALUE = 10; // literal value
    public static final int FROM_SPEC_LITERAL_COMPLEX_VALUE = 11; // literal complex value
    /* *** member fromParameter3Language *** */
    public static final int FROM_PARAMETER3_LANGUAGE_XPATH10 = 1; // XPath 1.0
                                                                  

    //
    //  Class fields
    //

    transient ProcessTemplateB _rProcessTemplateB; // real relation between objects (reference not PK)

    VariableTemplateBPrimKey _pk;

    private static final long serialVersionUID = 1l;

    PTID _idPTID; // mandatory relation to ProcessTemplateB
    EHTID _idEHTID;
    STID _idSTID;
    FTID _idFTID;
    boolean _bDerived = false;
    int _iDisplayId = 0;
    String _strDisplayIdExt;
    public static final int STRDISPLAYIDEXT_LENGTH = 32;
    int _enFromSpec = 0; // one of the FROM_SPEC_* constants
    String _strName;
    public static final int STRNAME_LENGTH = 254;
    Serializable _objMessageTemplate;
    byte[] _objMessageTemplateByArr;
    boolean _bIsQueryable = false;
    boolean _bBusinessRelevance = false;
    String _strGeneratedBy;
    public static final int STRGENERATEDBY_LENGTH = 220;
    /**
     * The default of 1 matches getSequenceNumberDefault and is the key used for ordering in
     * selectCacheByPTIDSTIDOrdered.
     */
    int _iSequenceNumber = 1;
    CTID _idFromVariableCTID;
    String _strFromParameter2;
    public static final int STRFROMPARAMETER2_LENGTH = 254;
    Serializable _objFromParameter3;
    byte[] _objFromParameter3ByArr;
    /**
     * The default of 1 is FROM_PARAMETER3_LANGUAGE_XPATH10, matching
     * getFromParameter3LanguageDefault.
     */
    int _enFromParameter3Language = 1; // e.g. XPath 1.0, determines the
                                       // language of
                                       // _objFromParameter3
    Serializable _objFromExpressionMap;
    byte[] _objFromExpressionMapByArr;
    ATID _idATID;
    
    @Override
    public final String[] getColumnNames()
    {
        return aStrColumnNames;
    }
    
    /**
     * The order here must match getColumnValues.
     */
    static final String[] aStrColumnNames = new String[] 
    {
        "PTID", 
        "EHTID", 
        "STID", 
        "FTID", 
        "derived", 
        "displayId", 
        "displayIdExt", 
        "fromSpec", 
        "name", 
        "messageTemplate", 
        "isQueryable", 
        "businessRelevance", 
        "generatedBy", 
        "sequenceNumber", 
        "fromVariableCTID", 
        "fromParameter2", 
        "fromParameter3", 
        "fromParameter3Language", 
        "fromExpressionMap", 
        "ATID"
    };
    
    @Override
    public final String[] getColumnValues() 
    {
        // The values line up by index with aStrColumnNames, so the two arrays must be changed
        // together.
        String[] r = new String[getColumnNames().length];

        r[0] = String.valueOf(_idPTID);
        r[1] = String.valueOf(_idEHTID);
        r[2] = String.valueOf(_idSTID);
        r[3] = String.valueOf(_idFTID);
        r[4] = String.valueOf(_bDerived);
        r[5] = String.valueOf(_iDisplayId);
        r[6] = String.valueOf(_strDisplayIdExt);
        r[7] = getFromSpecAsString();
        r[8] = String.valueOf(_strName);

        // Large objects are not printed. The output shows null, an object that has not been
        // serialized yet, or the length of its byte form.
        if ((_objMessageTemplate == null) && (_objMessageTemplateByArr == null))
            r[9] = "null";
        else if (_objMessageTemplateByArr == null)
            r[9] = "(Object not serialized)";
        else
            r[9] = "(ObjectType) Length: " + _objMessageTemplateByArr.length;

        r[10] = String.valueOf(_bIsQueryable);
        r[11] = String.valueOf(_bBusinessRelevance);
        r[12] = String.valueOf(_strGeneratedBy);
        r[13] = String.valueOf(_iSequenceNumber);
        r[14] = String.valueOf(_idFromVariableCTID);
        r[15] = String.valueOf(_strFromParameter2);

        if ((_objFromParameter3 == null) && (_objFromParameter3ByArr == null))
            r[16] = "null";
        else if (_objFromParameter3ByArr == null)
            r[16] = "(Object not serialized)";
        else
            r[16] = "(ObjectType) Length: " + _objFromParameter3ByArr.length;

        r[17] = getFromParameter3LanguageAsString();

        if ((_objFromExpressionMap == null) && (_objFromExpressionMapByArr == null))
            r[18] = "null";
        else if (_objFromExpressionMapByArr == null)
            r[18] = "(Object not serialized)";
        else
            r[18] = "(ObjectType) Length: " + _objFromExpressionMapByArr.length;

        r[19] = String.valueOf(_idATID);

        return r;
    }
    
    @Override
    public final String[] getPkColumnNames()
    {
        return _pk.getColumnNames();
    }
    
    @Override
    public final String[] getPkColumnValues() 
    {
        return _pk.getColumnValues();
    }
    
    //
    //  Class Methods
    //

    public final ProcessTemplateB getProcessTemplateB(Tom tom) 
    {
        if (_rProcessTemplateB == null) 
        {
            // There is no parent ID, so there is nothing to resolve and the answer is null without
            // touching tom.
            if (_idPTID == null) 
            {
                return null;
            }

            ProcessTemplateB tomObj;
            tomObj = tom.getProcessTemplateB(_idPTID);

            // Uncommitted parents are returned but not kept. The next call looks again, so a
            // parent that is later committed or dropped is picked up fresh.
            if ((tomObj == null) || tomObj.isNewCreated()) // new created objects are not kept in the relation
            {
                return tomObj;
            }

            _rProcessTemplateB = tomObj;

        }

        return _rProcessTemplateB;
    }

    public CTID getCTID() 
    {
        return _pk._idCTID;
    }

    public PTID getPTID() 
    {
        return _idPTID;
    }

    public EHTID getEHTID() 
    {
        return _idEHTID;
    }

    public STID getSTID() 
    {
        return _idSTID;
    }

    public FTID getFTID() 
    {
        return _idFTID;
    }

    public boolean getDerived() 
    {
        return _bDerived;
    }

    public static boolean getDerivedDefault()
    {
        return false;
    }    

    public int getDisplayId() 
    {
        return _iDisplayId;
    }

    public static int getDisplayIdDefault()
    {
        return 0;
    }    

    public String getDisplayIdExt() 
    {
        return _strDisplayIdExt;
    }

    public int getFromSpec() 
    {
        return _enFromSpec;
    }

    public static int getFromSpecDefault()
    {
        return 0;
    }    

    public final String getFromSpecAsString() 
    {
        return getFromSpecAsString(_enFromSpec);
    }

    public static final String getFromSpecAsString(int value) 
    {
        switch (value) 
        {
            case FROM_SPEC_NONE: 
                return "FROM_SPEC_NONE";
            case FROM_SPEC_FOR_EACH_COUNTER: 
                return "FROM_SPEC_FOR_EACH_COUNTER";
            case FROM_SPEC_VARIABLE: 
                return "FROM_SPEC_VARIABLE";
            case FROM_SPEC_VARIABLE_PART: 
                return "FROM_SPEC_VARIABLE_PART";
            case FROM_SPEC_VARIABLE_QUERY: 
                return "FROM_SPEC_VARIABLE_QUERY";
            case FROM_SPEC_VARIABLE_PART_QUERY: 
                return "FROM_SPEC_VARIABLE_PART_QUERY";
            case FROM_SPEC_VARIABLE_PROPERTY: 
                return "FROM_SPEC_VARIABLE_PROPERTY";
            case FROM_SPEC_PARTNER_LINK_MY_ROLE: 
                return "FROM_SPEC_PARTNER_LINK_MY_ROLE";
            case FROM_SPEC_PARTNER_LINK_PARTNER_ROLE: 
                return "FROM_SPEC_PARTNER_LINK_PARTNER_ROLE";
            case FROM_SPEC_EXPRESSION: 
                return "FROM_SPEC_EXPRESSION";
            case FROM_SPEC_LITERAL_VALUE: 
                return "FROM_SPEC_LITERAL_VALUE";
            case FROM_SPEC_LITERAL_COMPLEX_VALUE: 
                return "FROM_SPEC_LITERAL_COMPLEX_VALUE";
            // Values that are not known map to an empty string rather than throwing, so diagnostic
            // output never fails.
            default: 
                return "";
        }
    }
    
    public String getName() 
    {
        return _strName;
    }

    public Serializable getMessageTemplate() 
    {
        // Deserializes lazily from the byte form on first access and keeps the object, so later
        // calls reuse it. The byte array is left as it was.
        _objMessageTemplate = (Serializable) (TomObjectBase.deserializedObject(_objMessageTemplate, _objMessageTemplateByArr));
        return _objMessageTemplate;
    }

    public boolean getIsQueryable() 
    {
        return _bIsQueryable;
    }

    public static boolean getIsQueryableDefault()
    {
        return false;
    }    

    public boolean getBusinessRelevance() 
    {
        return _bBusinessRelevance;
    }

    public static boolean getBusinessRelevanceDefault()
    {
        return false;
    }    

    public String getGeneratedBy() 
    {
        return _strGeneratedBy;
    }

    public int getSequenceNumber() 
    {
        return _iSequenceNumber;
    }

    public static int getSequenceNumberDefault()
    {
        return 1;
    }    

    public CTID getFromVariableCTID() 
    {
        return _idFromVariableCTID;
    }

    public String getFromParameter2() 
    {
        return _strFromParameter2;
    }

    public Serializable getFromParameter3() 
    {
        _objFromParameter3 = (Serializable) (TomObjectBase.deserializedObject(_objFromParameter3, _objFromParameter3ByArr));
        return _objFromParameter3;
    }

    public int getFromParameter3Language() 
    {
        return _enFromParameter3Language;
    }

    public static int getFromParameter3LanguageDefault()
    {
        return 1;
    }    

    public final String getFromParameter3LanguageAsString() 
    {
        return getFromParameter3LanguageAsString(_enFromParameter3Language);
    }

    public static final String getFromParameter3LanguageAsString(int value) 
    {
        switch (value) 
        {
            case FROM_PARAMETER3_LANGUAGE_XPATH10: 
                return "FROM_PARAMETER3_LANGUAGE_XPATH10";
            default: 
                return "";
        }
    }
    
    public Serializable getFromExpressionMap() 
    {
        _objFromExpressionMap = (Serializable) (TomObjectBase.deserializedObject(_objFromExpressionMap, _objFromExpressionMapByArr));
        return _objFromExpressionMap;
    }

    public ATID getATID() 
    {
        return _idATID;
    }

    public final void setPTID(PTID PTID) 
    {
        // PTID is mandatory. A null is rejected before the field is marked as set, so the
        // mandatory-field bit stays clear.
        if (PTID == null)
            throw new TomFieldNullException(this.getClassName() + ".PTID");

        this.writeAccessMandatoryField(0);
        _idPTID = PTID;
    }

    public final void setEHTID(EHTID EHTID) 
    {
        this.writeAccess();
        _idEHTID = EHTID;
    }

    public final void setSTID(STID STID) 
    {
        this.writeAccess();
        _idSTID = STID;
    }

    public final void setFTID(FTID FTID) 
    {
        this.writeAccess();
        _idFTID = FTID;
    }

    public final void setDerived(boolean derived) 
    {
        this.writeAccess();
        _bDerived = derived;
    }

    public final void setDisplayId(int displayId) 
    {
        this.writeAccess();
        _iDisplayId = displayId;
    }

    public final void setDisplayIdExt(String displayIdExt)
        throws InvalidLengthException 
    {
        this.writeAccess();
        // A null value is allowed, and the 32-character limit matches STRDISPLAYIDEXT_LENGTH. The
        // exception carries the value, the limit and the actual length, for example 40 characters
        // gives (value, 32, 40).
        if ((displayIdExt != null) && ((displayIdExt.length() > 32)))
            throw new com.ibm.bpe.api.InvalidLengthException(new Object[]
            {
                displayIdExt, 
                new Integer(32), 
                new Integer(displayIdExt.length())
            });
        _strDisplayIdExt = displayIdExt;
    }

    public final void setFromSpec(int fromSpec) 
    {
        this.writeAccess();
        // The value is stored before the range check, so an out-of-range fromSpec stays in the
        // field even though the exception is thrown. The valid range is 0 to 11, matching
        // FROM_SPEC_NONE up to FROM_SPEC_LITERAL_COMPLEX_VALUE.
        _enFromSpec = fromSpec;
        if (fromSpec >= 0 && fromSpec <= 11)
            return;
        else
            throw new TomEnumOutOfRangeException("class " + "VariableTemplateB" + ", member: " + "fromSpec");
    }

    public final void setName(String name)
        throws InvalidLengthException 
    {
        // name is mandatory and limited to 254 characters (STRNAME_LENGTH). The null check comes
        // first, so length() is never called on null.
        if (name == null)
            throw new TomFieldNullException(this.getClassName() + ".name");

        this.writeAccessMandatoryField(1);
        if ((name.length() > 254))
            throw new com.ibm.bpe.api.InvalidLengthException(new Object[]
            {
                name, 
                new Integer(254), 
                new Integer(name.length())
            });
        _strName = name;
    }

    public final void setMessageTemplate(Serializable messageTemplate) 
    {
        this.writeAccess();
        _objMessageTemplate = messageTemplate;
        // Clearing the byte form makes the object the only current value. A stale byte array would
        // otherwise still be what is written or reported.
        _objMessageTemplateByArr = null;
    }

    public final void setMessageTemplateSerialized(Serializable messageTemplate) 
    {
        this.writeAccess();
        _objMessageTemplate = messageTemplate;
        // The old bytes are dropped before serializing, so serializedObject starts from the new
        // value rather than the previous bytes.
        _objMessageTemplateByArr = null;
        _objMessageTemplateByArr = TomObjectBase.serializedObject(_objMessageTemplate,
                _objMessageTemplateByArr, true);
    }

    public final void setIsQueryable(boolean isQueryable) 
    {
        this.writeAccess();
        _bIsQueryable = isQueryable;
    }

    public final void setBusinessRelevance(boolean businessRelevance) 
    {
        this.writeAccess();
        _bBusinessRelevance = businessRelevance;
    }

    public final void setGeneratedBy(String generatedBy)
        throws InvalidLengthException 
    {
        this.writeAccess();
        // The limit of 220 matches STRGENERATEDBY_LENGTH, and null is allowed.
        if ((generatedBy != null) && ((generatedBy.length() > 220)))
            throw new com.ibm.bpe.api.InvalidLengthException(new Object[]
            {
                generatedBy, 
                new Integer(220), 
                new Integer(generatedBy.length())
            });
        _strGeneratedBy = generatedBy;
    }

    public final void setSequenceNumber(int sequenceNumber) 
    {
        this.writeAccess();
        _iSequenceNumber = sequenceNumber;
    }

    public final void setFromVariableCTID(CTID fromVariableCTID) 
    {
        this.writeAccess();
        _idFromVariableCTID = fromVariableCTID;
    }

    public final void setFromParameter2(String fromParameter2)
        throws InvalidLengthException 
    {
        this.writeAccess();
        // The limit of 254 matches STRFROMPARAMETER2_LENGTH, and null is allowed.
        if ((fromParameter2 != null) && ((fromParameter2.length() > 254)))
            throw new com.ibm.bpe.api.InvalidLengthException(new Object[]
            {
                fromParameter2, 
                new Integer(254), 
                new Integer(fromParameter2.length())
            });
        _strFromParameter2 = fromParameter2;
    }

    public final void setFromParameter3(Serializable fromParameter3) 
    {
        this.writeAccess();
        _objFromParameter3 = fromParameter3;
        _objFromParameter3ByArr = null;
    }

    public final void setFromParameter3Serialized(Serializable fromParameter3) 
    {
        this.writeAccess();
        _objFromParameter3 = fromParameter3;
        _objFromParameter3ByArr = null;
        _objFromParameter3ByArr = TomObjectBase.serializedObject(_objFromParameter3,
                _objFromParameter3ByArr, true);
    }

    public final void setFromParameter3Language(int fromParameter3Language) 
    {
        this.writeAccess();
        _enFromParameter3Language = fromParameter3Language;
        // Only 1, meaning XPath 1.0, is accepted. As with fromSpec, the value is written before
        // the check.
        if (fromParameter3Language >= 1 && fromParameter3Language <= 1)
            return;
        else
            throw new TomEnumOutOfRangeException("class " + "VariableTemplateB" + ", member: " + "fromParameter3Language");
    }

    public final void setFromExpressionMap(Serializable fromExpressionMap) 
    {
        this.writeAccess();
        _objFromExpressionMap = fromExpressionMap;
        _objFromExpressionMapByArr = null;
    }

    public final void setFromExpressionMapSerialized(Serializable fromExpressionMap) 
    {
        this.writeAccess();
        _objFromExpressionMap = fromExpressionMap;
        _objFromExpressionMapByArr = null;
        _objFromExpressionMapByArr = TomObjectBase.serializedObject(_objFromExpressionMap,
                _objFromExpressionMapByArr, true);
    }

    public final void setATID(ATID ATID) 
    {
        this.writeAccess();
        _idATID = ATID;
    }

    //
    // Inheritance methods
    //

    @Override
    final TomPreparedStatement newInsertStatement(DatabaseContext dbCtx)
        throws SQLException
    {
        return DbAccVariableTemplateB.newInsertStatement(dbCtx);
    }

    @Override
    final void insertDb(DatabaseContext dbCtx)
        throws SQLException
    {
        TomPreparedStatement pstmtInsert = newInsertStatement(dbCtx);
        DbAccVariableTemplateB.setParametersForInsertStmt(dbCtx, this, pstmtInsert);
        
        pstmtInsert.executeUpdate(true);
        // Signals uncommitted work right after the row is written, before the optional
        // large-object update.
        dbCtx.notifyUncommittedUpdates();

        /*
         * Make a second update to insert LOBs into the CLOB and BLOB fields of this object.
         */
        if (dbCtx.getDbSystem().isOracle() && !dbCtx.getDbSystem().supportsBatchUpdates())
            updateLobs4Oracle(dbCtx);
    }

    @Override
    final void updateLobs4Oracle(DatabaseContext dbCtx) 
        throws SQLException 
    {
        // This path is only valid on Oracle, and the caller above guarantees it.
        Assert.assertion(dbCtx.getDbSystem().isOracle(), "dbCtx.getDbSystem().isOracle()");
        DbAccVariableTemplateB.updateLobs4Oracle(dbCtx, this);
    }

    @Override
    final TomObjectPkBase getPrimKey() 
    {
        return _pk;
    }


    @Override
    final boolean isTemplate()
    {
        // Always true. This is a template object, not an instance object.
        return true;
    }

    // Returns the version Id
    @Override
    final short getVersionId()
    {
        // Templates have no version, so this is always 0.
        return 0;
    }

    // Contains member wise copy data
    @Override
    final void copyDataMember(TomObjectBase t)
    {
        // The base class copies its own state first. The fields below are then copied by
        // reference, so mutable values such as byte arrays end up shared between the two objects.
        super.copyDataMember(t);

        VariableTemplateB o = (VariableTemplateB) t;

        this._idPTID = o._idPTID;
        this._idEHTID = o._idEHTID;
        this._idSTID = o._idSTID;
        this._idFTID = o._idFTID;
        this._bDerived = o._bDerived;
        this._iDisplayId = o._iDisplayId;
        this._strDisplayIdExt = o._strDisplayIdExt;
        this._enFromSpec = o._enFromSpec;
        this._strName = o._strName;
        this._objMessageTemplate = o._objMessageTemplate;
        this._objMessageTemplateByArr = o._objMessageTemplateByArr;
        this._bIsQueryable = o._bIsQueryable;
        this._bBusinessRelevance = o._bBusinessRelevance;
        this._strGeneratedBy = o._strGeneratedBy;
        this._iSequenceNumber = o._iSequenceNumber;
        this._idFromVariableCTID = o._idFromVariableCTID;
        this._strFromParameter2 = o._strFromParameter2;
        this._objFromParameter3 = o._objFromParameter3;
        this._objFromParameter3ByArr = o._objFromParameter3ByArr;
        this._enFromParameter3Language = o._enFromParameter3Language;
        this._objFromExpressionMap = o._objFromExpressionMap;
        this._objFromExpressionMapByArr = o._objFromExpressionMapByArr;
        this._idATID = o._idATID;
    }

    // Get the AllMandatoryFieldsSet Flag
    @Override
    protected final long getAllMandatoryFieldsSetMask()
    {
        // Mask of the mandatory fields that must be set before the object is complete. Bit 0 is
        // PTID (setPTID calls writeAccessMandatoryField(0)) and bit 1 is name (setName calls
        // writeAccessMandatoryField(1)), so 0x3 means both are required. Adding another mandatory
        // field means adding its bit here and passing that bit's index from its setter.
        return 0x0000000000000003l;
    }
}
