/*
 * Holds one variable stack template row (PTID, CTID, STID, an optional FTID or EHTID, and a name)
 * under a VSID primary key, and provides the static lookup and delete routines for such rows. Each
 * lookup comes in two forms with the same criteria: a selectCache form that scans a
 * TomTemplateCache, and a selectDb form that reads rows through DbAccVariableStackTemplateB and
 * puts them into that cache. The cache scans can keep their results in static secondary caches
 * keyed by the query arguments, and clearSecondaryCaches empties all of these. Setters record each
 * write through writeAccess or writeAccessMandatoryField, and insertDb writes the row and
 * registers the uncommitted change.
 */
package com.ibm.bpe.database;

import com.ibm.bpe.api.CTID;
import com.ibm.bpe.api.EHTID;
import com.ibm.bpe.api.FTID;
import com.ibm.bpe.api.InvalidLengthException;
import com.ibm.bpe.api.PTID;
import com.ibm.bpe.api.STID;
import com.ibm.bpe.api.VSID;
import com.ibm.bpe.util.Assert;
import com.ibm.bpe.util.TraceLog;

import java.io.Serializable;
import java.sql.SQLException;
import java.util.ArrayList;
import java.util.Collections;
import java.util.List;

/**
 * Template entity persisted through DbAccVariableStackTemplateB; its identity is the VSID held in
 * _pk, and the remaining six fields map to the columns listed in aStrColumnNames.
 */
public class VariableStackTemplateB extends TomTemplateBase 
                      implements Serializable { 

    public static final String COPYRIGHT = "\n\n(C) Copyright Example Corporation 2001, 2011.\n\n";

    /**
     * Package-private constructor for the lookup methods; the two flags go to TomTemplateBase, and
     * rows read from the database are built with isNewCreated false and isPersistent true.
     */
    VariableStackTemplateB (VariableStackTemplateBPrimKey pk,
                          boolean isNewCreated,
                          boolean isPersistent) {
        super( isNewCreated, isPersistent );
        _pk = pk;
    }
    
    /**
     * Copy constructor that gives the copy its own key object, built from the source's key, and
     * then takes the base members and the six column fields through copyDataMember.
     */
    public VariableStackTemplateB( VariableStackTemplateB o ) {
        super( o );
        _pk =  new VariableStackTemplateBPrimKey( o._pk );
        copyDataMember( o );
    }

    /**
     * Constant answer: instances of this class are never reported as used by a predefined query
     * table.
     */
    public boolean isReferencedByPredefinedQueryTable() { 
       return false; 
    }
    
    /**
     * Returns the template for vsid, or null. A cache hit is returned unless the object was newly
     * created in this transaction and isCacheVisible is false. In that case, or on a miss, the row
     * is read only when bPersistent is true. For example, with a new cached object, isCacheVisible
     * false and bPersistent true, the database decides, and a missing row yields null. With
     * bPersistent false, any miss yields null.
     */
    static final VariableStackTemplateB get(Tom tom,
                                          VSID  vsid,
                                          boolean bPersistent,
                                          TomTemplateCache<VariableStackTemplateB> cache,
                                          boolean isCacheVisible) {
        VariableStackTemplateBPrimKey pk = new VariableStackTemplateBPrimKey(vsid);
        VariableStackTemplateB tomObject = cache.get(pk);
        // A newly created object that has not been committed stays hidden from callers that pass
        // isCacheVisible as false.
        if (tomObject != null && (!tomObject.isNewCreated() || isCacheVisible))
        {
            return tomObject;
        }

        if (bPersistent) {
            tomObject = new VariableStackTemplateB(pk, false, true);
            try {
                if (!DbAccVariableStackTemplateB.select(tom, pk, tomObject)) {
                    return null;
                } else {
                    // addOrReplace in MODE_ADD returns the instance the cache now holds, and that
                    // instance, not the local one, is handed back.
                    tomObject = cache.addOrReplace( tomObject, TomCacheBase.MODE_ADD );
                }
            } 
            catch (SQLException exc) {
                // Only the text of the SQLException is carried into the TomSQLException.
                throw new TomSQLException(exc.toString());
            }
        } else {
            return null;
        }

        return tomObject;
    }

    /**
     * Removes the template for vsid from the cache and, where needed, from the database, and
     * returns a row count. A cached object counts as 1 when the cache removal returns an entry. If
     * the object was newly created it was never written, so the database is skipped. Otherwise,
     * when isPersistent is true, the database count replaces the cache count. For example, a
     * cached, committed object whose row exists gives 1 from the cache and then 1 from the
     * database.
     */
    static final int delete(Tom tom,
                             VSID vsid,
                             TomTemplateCache<VariableStackTemplateB> tomCache,
                             boolean isPersistent)
    {
        // vsid is required; it is used to build the key before any lookup.
        Assert.precondition( vsid != null, "parameter(s) must not be null!");
        
        if (TraceLog.isTracing) {
            TraceLog.entry( String.valueOf(vsid) );
        }

        VariableStackTemplateBPrimKey pk = new VariableStackTemplateBPrimKey(vsid);
        VariableStackTemplateB tomObject = tomCache.get( pk );
        int rowsDeleted = 0;

        boolean doDeleteInDb = true;
        if (tomObject != null) {
            if (tomCache.delete( pk ) != null)
                rowsDeleted = 1;
            // A newly created object has no database row yet, so a DELETE would find nothing.
            if (tomObject.isNewCreated())
                doDeleteInDb = false;
        } 
        
        // delete it in Database
        if (doDeleteInDb && isPersistent) {
            try {
                // This assignment overwrites the cache-based count, so the result reflects the
                // database alone.
                rowsDeleted = DbAccVariableStackTemplateB.delete(tom, pk);
                // register modifications at Tom to get it commited at the end of the transaction
                if ( rowsDeleted > 0 )
                    tom.notifyUncommittedUpdates();
            } catch (SQLException sqle) {
                throw new TomSQLException(sqle);
            }
        }
        
        // The exit trace shows the final count, after any database delete has replaced the cache
        // count.
        if (TraceLog.isTracing) {
            TraceLog.exit( String.valueOf(rowsDeleted) );
        }

        return rowsDeleted;
    }
    
    /**
     * Static memo of selectCacheByPTID results keyed by the PTID. Every caller of this class
     * shares it, and clearSecondaryCaches empties it.
     */
    private static TomSecondaryTemplateCache<VariableStackTemplateB> _secondaryCache0 = new TomSecondaryTemplateCache<VariableStackTemplateB>();
    /**
     * Lists cached templates whose PTID equals ptid. When the secondary cache is enabled, a
     * memoized list is returned directly. Otherwise the cache is scanned, skipping new objects
     * unless isCacheVisible is true. The result is memoized only when isCacheVisible is false and
     * the cache holds no new object at all. The memo wraps the same list that is returned, so the
     * two share storage. With no match the result is the immutable Collections.emptyList().
     */
    static final List<VariableStackTemplateB> selectCacheByPTID( TomTemplateCache<VariableStackTemplateB> tomCache,
                       PTID ptid, boolean isCacheVisible )
    {
        SecondaryKey sk = null;
        // The switch is a static flag on Tom. When it is off, sk stays null and is never used,
        // because the put below checks the same flag.
        if ( Tom._isSecondaryTemplateCacheEnabled )
        {
            sk = new SecondaryKey( new Object[]{ ptid } );
            List<VariableStackTemplateB> cachedResult = _secondaryCache0.get(sk);
            if ( cachedResult != null )
                return cachedResult;            
        }
        // Memoizing starts enabled only for callers that do not see new objects, because a
        // visible-cache result could contain objects that are not committed.
        boolean addToCache = !isCacheVisible ;
        List<VariableStackTemplateB> result = Collections.emptyList();
        for (int i = 0; i < tomCache.size(); i++) {
            VariableStackTemplateB tomObj = tomCache.get(i);
            // Any new object in the cache, matching or not, turns memoizing off for this call, so
            // a stored list never depends on uncommitted state.
            if (tomObj.isNewCreated())
                addToCache = false;
            if (tomObj.isNewCreated() && !isCacheVisible)                 
                continue;
            if ( tomObj.getPTID().equals(ptid) )
            {
                // The shared empty list is immutable, so a real ArrayList is created on the first
                // match only.
                if (result.isEmpty()) result = new ArrayList<VariableStackTemplateB>();
                result.add( tomObj );
            }
        }
        if (addToCache && Tom._isSecondaryTemplateCacheEnabled)
        {
            _secondaryCache0.put(sk, Collections.unmodifiableList(result));
        }
        return result;
    }

    /**
     * Reads all rows with the given PTID and returns them as cache instances when a cache is
     * given, or as detached copies when it is null. One scratch object receives every fetched row,
     * so a row must be copied before it is kept. When the key is already cached, the cached
     * instance is returned and the fetched values for that key are discarded. The cursor is closed
     * in every case, and no rows yields the immutable empty list.
     */
    static final List<VariableStackTemplateB> selectDbByPTID(Tom tom,
                          PTID ptid,
                          TomTemplateCache<VariableStackTemplateB> cache)
    {
        List<VariableStackTemplateB> result  = Collections.emptyList();
        VariableStackTemplateBPrimKey pk = new VariableStackTemplateBPrimKey();
        // Scratch target with an empty key; each fetch overwrites its fields, including the key
        // used for the cache lookup.
        VariableStackTemplateB tomObject = new VariableStackTemplateB(pk, false, true);
        JdbcResource jr = null;
        try { 
            jr = DbAccVariableStackTemplateB.openFetchByPTID( tom, ptid );
            while (DbAccVariableStackTemplateB.fetch(tom.getDbSystem(), jr, tomObject)) {
                if (cache != null) {
                    // An instance already in the cache takes precedence, so in-memory changes are
                    // not overwritten by the database row.
                    VariableStackTemplateB cachedObject = cache.get(tomObject.getPrimKey());
                    if (cachedObject == null) { 
                        // A copy is required because the scratch object is overwritten by the next
                        // fetch.
                        cachedObject = new VariableStackTemplateB( tomObject );
                        cachedObject = cache.addOrReplace(cachedObject, TomCacheBase.MODE_ADD);
                    }
                    if (result.isEmpty()) result = new ArrayList<VariableStackTemplateB>();
                    result.add(cachedObject);
                } else {
                    if (result.isEmpty()) result = new ArrayList<VariableStackTemplateB>();
                    result.add(new VariableStackTemplateB(tomObject));
                }
            }
        }
        catch (SQLException exc) {
            throw new TomSQLException(exc.toString());
        } finally {
           // The JDBC resource is released even when a fetch throws.
           if( jr != null ) jr.close();
        }
        return result;
    }

    /**
     * Static memo for selectCacheBySTIDFTIDEHTIDnull, keyed by the STID and FTID pair.
     */
    private static TomSecondaryTemplateCache<VariableStackTemplateB> _secondaryCache1 = new TomSecondaryTemplateCache<VariableStackTemplateB>();
    /**
     * Lists cached templates with the given STID and FTID and no EHTID. It uses the same memo and
     * visibility rules as selectCacheByPTID.
     */
    static final List<VariableStackTemplateB> 
    selectCacheBySTIDFTIDEHTIDnull( TomTemplateCache<VariableStackTemplateB> tomCache,
                       STID stid, FTID ftid, boolean isCacheVisible )
    {
        // Only a non-null ftid is valid here; lookups without an FTID use the EHTID or the
        // both-null variants.
        Assert.assertion(ftid != null, "FTID != null");
        SecondaryKey sk = null;
        if ( Tom._isSecondaryTemplateCacheEnabled )
        {
            sk = new SecondaryKey( new Object[]{ stid, ftid }  );
            List<VariableStackTemplateB> cachedResult = _secondaryCache1.get(sk);
            if ( cachedResult != null )
                return cachedResult;            
        }
        boolean addToCache = !isCacheVisible;
        List<VariableStackTemplateB> result = Collections.emptyList();
        for (int i = 0; i < tomCache.size(); i++) {
            VariableStackTemplateB tomObj = tomCache.get(i);
            if (tomObj.isNewCreated())
                addToCache = false;
            if (tomObj.isNewCreated() && !isCacheVisible) 
                continue;
            // The null check comes first because getFTID may return null, and calling equals on it
            // would throw.
            if (tomObj.getFTID() != null)
            if ( tomObj.getSTID().equals(stid) &&
                 (tomObj.getFTID()).equals(ftid) &&
                 tomObj.getEHTID() == null )
            {
                if (result.isEmpty()) result = new ArrayList<VariableStackTemplateB>();
                result.add( tomObj );
            }
        }
        if (addToCache && Tom._isSecondaryTemplateCacheEnabled)
        {
            _secondaryCache1.put(sk, Collections.unmodifiableList(result));
        }
        return result;
    }

    /**
     * Database counterpart of selectCacheBySTIDFTIDEHTIDnull; rows are copied, or resolved against
     * the cache, exactly as in selectDbByPTID.
     */
    static final List<VariableStackTemplateB> selectDbBySTIDFTIDEHTIDnull(Tom tom,
                          STID  stid,
                          FTID  ftid,
                          TomTemplateCache<VariableStackTemplateB> cache)
    {
        List<VariableStackTemplateB> result  = Collections.emptyList();
        VariableStackTemplateBPrimKey pk = new VariableStackTemplateBPrimKey();
        VariableStackTemplateB tomObject = new VariableStackTemplateB(pk, false, true);
        JdbcResource jr = null;
        try { 
            // The query is given only the STID and FTID; the null EHTID condition is part of which
            // fetch is opened.
            jr = DbAccVariableStackTemplateB.openFetchBySTIDFTIDEHTIDnull( tom, stid, ftid );
            while (DbAccVariableStackTemplateB.fetch(tom.getDbSystem(), jr, tomObject)) {
                if (cache != null) {
                    VariableStackTemplateB cachedObject = cache.get(tomObject.getPrimKey());
                    if (cachedObject == null) { 
                        cachedObject = new VariableStackTemplateB( tomObject );
                        cachedObject = cache.addOrReplace(cachedObject, TomCacheBase.MODE_ADD);
                    }
                    if (result.isEmpty()) result = new ArrayList<VariableStackTemplateB>();
                    result.add(cachedObject);
                } else {
                    if (result.isEmpty()) result = new ArrayList<VariableStackTemplateB>();
                    result.add(new VariableStackTemplateB(tomObject));
                }
            }
        }
        catch (SQLException exc) {
            throw new TomSQLException(exc.toString());
        } finally {
           if( jr != null ) jr.close();
        }
        return result;
    }

    /**
     * Static memo for selectCacheBySTIDEHTIDFTIDnull, keyed by the STID and EHTID pair.
     */
    private static TomSecondaryTemplateCache<VariableStackTemplateB> _secondaryCache2 = new TomSecondaryTemplateCache<VariableStackTemplateB>();
    /**
     * Lists cached templates with the given STID and EHTID and no FTID. This mirrors the FTID
     * variant with the roles of the two optional fields swapped.
     */
    static final List<VariableStackTemplateB> 
    selectCacheBySTIDEHTIDFTIDnull( TomTemplateCache<VariableStackTemplateB> tomCache,
                       STID stid, EHTID ehtid, boolean isCacheVisible )
    {
        // ehtid must not be null; the case with no EHTID is handled by
        // selectCacheBySTIDEHTIDnullFTIDnull.
        Assert.assertion(ehtid != null, "EHTID != null");
        SecondaryKey sk = null;
        if ( Tom._isSecondaryTemplateCacheEnabled )
        {
            sk = new SecondaryKey( new Object[]{ stid, ehtid }  );
            List<VariableStackTemplateB> cachedResult = _secondaryCache2.get(sk);
            if ( cachedResult != null )
                return cachedResult;            
        }
        boolean addToCache = !isCacheVisible;
        List<VariableStackTemplateB> result = Collections.emptyList();
        for (int i = 0; i < tomCache.size(); i++) {
            VariableStackTemplateB tomObj = tomCache.get(i);
            if (tomObj.isNewCreated())
                addToCache = false;
            if (tomObj.isNewCreated() && !isCacheVisible) 
                continue;
            // The EHTID is checked for null before equals is called on it, since EHTID is an
            // optional field.
            if (tomObj.getEHTID () != null) 
            if ( tomObj.getSTID().equals(stid) &&
                 (tomObj.getEHTID()).equals(ehtid) &&
                 tomObj.getFTID() == null )
            {
                if (result.isEmpty()) result = new ArrayList<VariableStackTemplateB>();
                result.add( tomObj );
            } 
        }
        if (addToCache && Tom._isSecondaryTemplateCacheEnabled)
        {
            _secondaryCache2.put(sk, Collections.unmodifiableList(result));
        }
        return result;
        
    }

    /**
     * Database counterpart of selectCacheBySTIDEHTIDFTIDnull, with the same scratch-object copying
     * and cache-first resolution.
     */
    static final List<VariableStackTemplateB> selectDbBySTIDEHTIDFTIDnull(Tom tom,
                          STID  stid,
                          EHTID  ehtid,
                          TomTemplateCache<VariableStackTemplateB> cache)
    {
        List<VariableStackTemplateB> result  = Collections.emptyList();
        VariableStackTemplateBPrimKey pk = new VariableStackTemplateBPrimKey();
        VariableStackTemplateB tomObject = new VariableStackTemplateB(pk, false, true);
        JdbcResource jr = null;
        try { 
            jr = DbAccVariableStackTemplateB.openFetchBySTIDEHTIDFTIDnull( tom, stid, ehtid );
            while (DbAccVariableStackTemplateB.fetch(tom.getDbSystem(), jr, tomObject)) {
                if (cache != null) {
                    VariableStackTemplateB cachedObject = cache.get(tomObject.getPrimKey());
                    if (cachedObject == null) { 
                        cachedObject = new VariableStackTemplateB( tomObject );
                        cachedObject = cache.addOrReplace(cachedObject, TomCacheBase.MODE_ADD);
                    }
                    if (result.isEmpty()) result = new ArrayList<VariableStackTemplateB>();
                    result.add(cachedObject);
                } else {
                    if (result.isEmpty()) result = new ArrayList<VariableStackTemplateB>();
                    result.add(new VariableStackTemplateB(tomObject));
                }
            }
        }
        catch (SQLException exc) {
            throw new TomSQLException(exc.toString());
        } finally {
           if( jr != null ) jr.close();
        }
        return result;
    }

    /**
     * Static memo for selectCacheBySTIDEHTIDnullFTIDnull, keyed by the STID alone.
     */
    private static TomSecondaryTemplateCache<VariableStackTemplateB> _secondaryCache3 = new TomSecondaryTemplateCache<VariableStackTemplateB>();
    /**
     * Lists cached templates with the given STID whose FTID and EHTID are both null. Because both
     * optional fields are compared only to null, no guard before equals is needed.
     */
    static final List<VariableStackTemplateB> 
    selectCacheBySTIDEHTIDnullFTIDnull( TomTemplateCache<VariableStackTemplateB> tomCache,
                       STID stid, boolean isCacheVisible )
    {
        SecondaryKey sk = null;
        if ( Tom._isSecondaryTemplateCacheEnabled )
        {
            sk = new SecondaryKey( new Object[]{ stid }  );
            List<VariableStackTemplateB> cachedResult = _secondaryCache3.get(sk);
            if ( cachedResult != null )
                return cachedResult;            
        }
        boolean addToCache = !isCacheVisible;
        List<VariableStackTemplateB> result = Collections.emptyList();
        for (int i = 0; i < tomCache.size(); i++) {
            VariableStackTemplateB tomObj = tomCache.get(i);
            if (tomObj.isNewCreated())
                addToCache = false;
            if (tomObj.isNewCreated() && !isCacheVisible) 
                continue;
            // Only STID is compared with equals; STID is a mandatory field, so a cached object is
            // expected to have it set.
            if ( tomObj.getSTID().equals(stid) &&
                 tomObj.getEHTID () == null && 
                 tomObj.getFTID() == null )
            {
                if (result.isEmpty()) result = new ArrayList<VariableStackTemplateB>();
                result.add( tomObj );
            }
        }
        if (addToCache && Tom._isSecondaryTemplateCacheEnabled)
        {
            _secondaryCache3.put(sk, Collections.unmodifiableList(result));
        }
        return result;
    }

    /**
     * Database counterpart of selectCacheBySTIDEHTIDnullFTIDnull, building its result the same way
     * as selectDbByPTID.
     */
    static final List<VariableStackTemplateB> selectDbBySTIDEHTIDnullFTIDnull(Tom tom,
                          STID  stid,
                          TomTemplateCache<VariableStackTemplateB> cache)
    {
        List<VariableStackTemplateB> result  = Collections.emptyList();
        VariableStackTemplateBPrimKey pk = new VariableStackTemplateBPrimKey();
        VariableStackTemplateB tomObject = new VariableStackTemplateB(pk, false, true);
        JdbcResource jr = null;
        try { 
            jr = DbAccVariableStackTemplateB.openFetchBySTIDEHTIDnullFTIDnull( tom, stid );
            while (DbAccVariableStackTemplateB.fetch(tom.getDbSystem(), jr, tomObject)) {
                if (cache != null) {
                    VariableStackTemplateB cachedObject = cache.get(tomObject.getPrimKey());
                    if (cachedObject == null) { 
                        cachedObject = new VariableStackTemplateB( tomObject );
                        cachedObject = cache.addOrReplace(cachedObject, TomCacheBase.MODE_ADD);
                    }
                    if (result.isEmpty()) result = new ArrayList<VariableStackTemplateB>();
                    result.add(cachedObject);
                } else {
                    if (result.isEmpty()) result = new ArrayList<VariableStackTemplateB>();
                    result.add(new VariableStackTemplateB(tomObject));
                }
            }
        }
        catch (SQLException exc) {
            throw new TomSQLException(exc.toString());
        } finally {
           if( jr != null ) jr.close();
        }
        return result;
    }

    /**
     * Static memo for the single-result lookup by STID, name and FTID; each stored list holds
     * exactly one element, which may be null.
     */
    private static TomSecondaryTemplateCache<VariableStackTemplateB> _secondaryCache4 = new TomSecondaryTemplateCache<VariableStackTemplateB>();
    /**
     * Finds the single cached template matching STID, name and FTID with no EHTID, or null. The
     * scan stops at the first match. Only that object's new-created state affects memoizing and
     * visibility. If nothing matches and memoizing is allowed, a one-element list holding null is
     * stored. For example, with isCacheVisible false and no match, [null] is kept, and the next
     * identical call returns null without scanning.
     */
    static final VariableStackTemplateB selectCacheBySTIDNameFTIDEHTIDnull
                       ( TomTemplateCache<VariableStackTemplateB> tomCache,
                         STID stid, String name, 
                         FTID ftid,
                         boolean isCacheVisible )
    {
        Assert.assertion(ftid != null, "FTID != null");
        SecondaryKey sk = null;
        if ( Tom._isSecondaryTemplateCacheEnabled )
        {
            sk = new SecondaryKey( new Object[]{  stid, name, ftid }   );
            List<VariableStackTemplateB> cachedResult = _secondaryCache4.get(sk);
            if ( cachedResult != null ) {
                // Memo entries for single-result lookups are always one-element lists, as built
                // below.
                Assert.assertion( cachedResult.size() == 1, "cachedResult.size() == 1" );
                return cachedResult.get( 0 ); 
            }                      
        }
        boolean addToCache = !isCacheVisible;
        VariableStackTemplateB result = null;
        for (int i = 0; i < tomCache.size(); i++) {
            VariableStackTemplateB tomObj = tomCache.get(i);
            if (tomObj.getFTID () != null) 
            if ( tomObj.getSTID().equals(stid) &&
                 tomObj.getName().equals( name ) &&
                 tomObj.getFTID().equals( ftid ) &&
                 tomObj.getEHTID() == null
               )
            {
                // Unlike the list lookups, only a new matching object prevents memoizing; new
                // objects that do not match are ignored here.
                if (tomObj.isNewCreated())
                    addToCache = false;
                // A new match that the caller may not see leaves result null, and because
                // addToCache was just cleared, that null is not memoized.
                if (!tomObj.isNewCreated() || isCacheVisible) {
                    result = tomObj;
                }
                // The first match ends the scan; the key is treated as unique.
                break;                    
            }
        }
        if (addToCache && Tom._isSecondaryTemplateCacheEnabled)
        {
            // The result is wrapped in a list because the secondary cache stores lists; a null
            // result is stored as a one-element list containing null.
            List<VariableStackTemplateB> wl = new ArrayList<VariableStackTemplateB>();
            wl.add( result );           
            _secondaryCache4.put(sk, Collections.unmodifiableList(wl));                
        }
        return result;
    }

    /**
     * Reads the one row matching STID, name and FTID with a null EHTID, or returns null when there
     * is none. Only one fetch is made, so the scratch object itself can be put into the cache or
     * returned, without a copy. A row whose key is already cached yields the cached instance
     * instead.
     */
    static final VariableStackTemplateB selectDbBySTIDNameFTIDEHTIDnull(Tom tom,
                          STID  stid,
                          String name,
                          FTID  ftid,
                          TomTemplateCache<VariableStackTemplateB> cache)
    {
        VariableStackTemplateB  result  = null;
        VariableStackTemplateBPrimKey pk = new VariableStackTemplateBPrimKey();
        VariableStackTemplateB tomObject = new VariableStackTemplateB(pk, false, true);
        JdbcResource jr = null;
        try {
          jr = DbAccVariableStackTemplateB.openFetchBySTIDNameFTIDEHTIDnull(tom, stid, name, ftid);
          if (DbAccVariableStackTemplateB.fetch(tom.getDbSystem(), jr, tomObject)) {
            if (cache != null) {
                VariableStackTemplateB cachedObject= cache.get(tomObject.getPrimKey());
                if (cachedObject == null) { 
                    // No further fetch will overwrite tomObject, so it is added as is.
                    cachedObject = cache.addOrReplace(tomObject, TomCacheBase.MODE_ADD);
                }
                result = cachedObject;
            } else {
                result = tomObject;
            }
            // Advancing the underlying result set once more checks that the query matched a single
            // row.
            Assert.assertion( !jr.getResultSet().next(), "Key not unique for VariableStackTemplateB" );
          }
        }
        catch (SQLException exc) {
            throw new TomSQLException(exc.toString());
        } finally {
           // The cursor is closed whether or not a row was found or the assertion fired.
           if( jr != null ) jr.close();
        }
        return result;
    }

    /**
     * Static memo for the single-result lookup by STID, name and EHTID.
     */
    private static TomSecondaryTemplateCache<VariableStackTemplateB> _secondaryCache5 = new TomSecondaryTemplateCache<VariableStackTemplateB>();
    /**
     * Single-result cache lookup by STID, name and EHTID with a null FTID. Its memo, first-match
     * and visibility rules are the same as selectCacheBySTIDNameFTIDEHTIDnull.
     */
    static final VariableStackTemplateB selectCacheBySTIDNameEHTIDFTIDnull
                       ( TomTemplateCache<VariableStackTemplateB> tomCache,
                         STID stid, String name, 
                         EHTID ehtid,
                         boolean isCacheVisible )
    {
        // ehtid is required; the case with no EHTID uses the both-null name lookup.
        Assert.assertion(ehtid != null, "EHTID != null");
        SecondaryKey sk = null;
        if ( Tom._isSecondaryTemplateCacheEnabled )
        {
            sk = new SecondaryKey( new Object[]{  stid, name, ehtid }   );
            List<VariableStackTemplateB> cachedResult = _secondaryCache5.get(sk);
            if ( cachedResult != null ) {
                Assert.assertion( cachedResult.size() == 1, "cachedResult.size() == 1" );
                return cachedResult.get( 0 ); 
            }                      
        }
        boolean addToCache = !isCacheVisible;
        VariableStackTemplateB result = null;
        for (int i = 0; i < tomCache.size(); i++) {
            VariableStackTemplateB tomObj = tomCache.get(i);
            if (tomObj.getEHTID () != null) 
            if ( tomObj.getSTID().equals(stid) &&
                 tomObj.getName().equals( name ) &&
                 tomObj.getEHTID().equals( ehtid ) &&
                 tomObj.getFTID() == null
               )
            {
                // Only the matching object's new-created state disables memoizing here.
                if (tomObj.isNewCreated())
                    addToCache = false;
                if (!tomObj.isNewCreated() || isCacheVisible) {
                    result = tomObj;
                }
                break;                    
            }
        }
        if (addToCache && Tom._isSecondaryTemplateCacheEnabled)
        {
            List<VariableStackTemplateB> wl = new ArrayList<VariableStackTemplateB>();
            wl.add( result );           
            _secondaryCache5.put(sk, Collections.unmodifiableList(wl));                
        }
        return result;
    }

    /**
     * Database form of the STID, name and EHTID lookup: one fetch, cache-first resolution, then a
     * uniqueness assertion on the remaining rows.
     */
    static final VariableStackTemplateB selectDbBySTIDNameEHTIDFTIDnull(Tom tom,
                          STID  stid,
                          String name,
                          EHTID  ehtid,
                          TomTemplateCache<VariableStackTemplateB> cache)
    {
        VariableStackTemplateB  result  = null;
        VariableStackTemplateBPrimKey pk = new VariableStackTemplateBPrimKey();
        VariableStackTemplateB tomObject = new VariableStackTemplateB(pk, false, true);
        JdbcResource jr = null;
        try {
          jr = DbAccVariableStackTemplateB.openFetchBySTIDNameEHTIDFTIDnull(tom, stid, name, ehtid);
          if (DbAccVariableStackTemplateB.fetch(tom.getDbSystem(), jr, tomObject)) {
            if (cache != null) {
                VariableStackTemplateB cachedObject= cache.get(tomObject.getPrimKey());
                if (cachedObject == null) { 
                    cachedObject = cache.addOrReplace(tomObject, TomCacheBase.MODE_ADD);
                }
                result = cachedObject;
            } else {
                result = tomObject;
            }
            Assert.assertion( !jr.getResultSet().next(), "Key not unique for VariableStackTemplateB" );
          }
        }
        catch (SQLException exc) {
            throw new TomSQLException(exc.toString());
        } finally {
           if( jr != null ) jr.close();
        }
        return result;
    }

    /**
     * Static memo for the name lookup where both optional identifiers are null, keyed by the STID
     * and name.
     */
    private static TomSecondaryTemplateCache<VariableStackTemplateB> _secondaryCache6 = new TomSecondaryTemplateCache<VariableStackTemplateB>();
    /**
     * Single-result cache lookup by STID and name where FTID and EHTID are both null. It follows
     * the same memo and visibility rules as the other name lookups, including memoizing a null
     * result.
     */
    static final VariableStackTemplateB selectCacheBySTIDNameEHTIDnullFTIDnull
                       ( TomTemplateCache<VariableStackTemplateB> tomCache,
                         STID stid, String name, 
                         boolean isCacheVisible )
    {
        SecondaryKey sk = null;
        if ( Tom._isSecondaryTemplateCacheEnabled )
        {
            sk = new SecondaryKey( new Object[]{  stid, name }   );
            List<VariableStackTemplateB> cachedResult = _secondaryCache6.get(sk);
            if ( cachedResult != null ) {
                Assert.assertion( cachedResult.size() == 1, "cachedResult.size() == 1" );
                return cachedResult.get( 0 ); 
            }                      
        }
        boolean addToCache = !isCacheVisible;
        VariableStackTemplateB result = null;
        for (int i = 0; i < tomCache.size(); i++) {
            VariableStackTemplateB tomObj = tomCache.get(i);
            // Both optional fields are compared only to null, so no guard is needed before the
            // STID and name comparisons.
            if ( tomObj.getSTID().equals(stid) &&
                 tomObj.getName().equals( name ) &&
                 tomObj.getEHTID() == null && 
                 tomObj.getFTID() == null )
            {
                if (tomObj.isNewCreated())
                    addToCache = false;
                if (!tomObj.isNewCreated() || isCacheVisible) {
                    result = tomObj;
                }
                break;                    
            }
        }
        if (addToCache && Tom._isSecondaryTemplateCacheEnabled)
        {
            List<VariableStackTemplateB> wl = new ArrayList<VariableStackTemplateB>();
            wl.add( result );           
            _secondaryCache6.put(sk, Collections.unmodifiableList(wl));                
        }
        return result;
    }

    /**
     * Database form of the STID and name lookup with both optional identifiers null; it returns
     * the cached instance, the fetched object itself, or null.
     */
    static final VariableStackTemplateB selectDbBySTIDNameEHTIDnullFTIDnull(Tom tom,
                          STID  stid,
                          String name,
                          TomTemplateCache<VariableStackTemplateB> cache)
    {
        VariableStackTemplateB  result  = null;
        VariableStackTemplateBPrimKey pk = new VariableStackTemplateBPrimKey();
        VariableStackTemplateB tomObject = new VariableStackTemplateB(pk, false, true);
        JdbcResource jr = null;
        try {
          jr = DbAccVariableStackTemplateB.openFetchBySTIDNameEHTIDnullFTIDnull(tom, stid, name);
          if (DbAccVariableStackTemplateB.fetch(tom.getDbSystem(), jr, tomObject)) {
            if (cache != null) {
                VariableStackTemplateB cachedObject= cache.get(tomObject.getPrimKey());
                if (cachedObject == null) { 
                    cachedObject = cache.addOrReplace(tomObject, TomCacheBase.MODE_ADD);
                }
                result = cachedObject;
            } else {
                result = tomObject;
            }
            Assert.assertion( !jr.getResultSet().next(), "Key not unique for VariableStackTemplateB" );
          }
        }
        catch (SQLException exc) {
            throw new TomSQLException(exc.toString());
        } finally {
           if( jr != null ) jr.close();
        }
        return result;
    }

    /**
     * Removes every cached template whose PTID equals ptid and returns how many keys were
     * collected. The keys are gathered in a first pass, so the index-based scan over the cache
     * finishes before any entry is removed. The count is the number of matches, whatever each
     * delete call returns.
     */
    static final int deleteCacheByPTID(TomTemplateCache<VariableStackTemplateB> tomCache, PTID ptid )
    {
        // collect primary keys
        List<VariableStackTemplateBPrimKey> resultPks = new ArrayList<VariableStackTemplateBPrimKey>();
        for (int i = 0; i < tomCache.size(); i++) {
            VariableStackTemplateB tomObj = tomCache.get(i);
            if ( tomObj.getPTID().equals(ptid) )
            {
                resultPks.add( tomObj._pk );
            }
        }
        
        // delete
        int size = resultPks.size(); 
        for (int i = 0; i < size; i++) {
            tomCache.delete( resultPks.get(i) );
        }
        return size;
    }

    /**
     * Deletes all templates with the given PTID, first from the cache and then, when isPersistent
     * is true, from the database. The database count replaces the cache count. For example, 3
     * cached matches and 5 stored rows give 5 when persistent and 3 otherwise.
     */
    static final int deleteByPTID(Tom tom,
                          PTID  ptid,
                          TomTemplateCache<VariableStackTemplateB> tomCache,
                          boolean isPersistent)
    {
        // A null ptid would fail the equals call in the cache scan, so it is rejected at entry.
        Assert.precondition( ptid  != null, "parameter(s) must not be null! " );

        if (TraceLog.isTracing) {
          TraceLog.entry(String.valueOf(ptid));
        }
          
        int rowsDeleted = 0;
        // delete from cache
        rowsDeleted = deleteCacheByPTID(tomCache,ptid);
        // delete in Database
        if (isPersistent) {      
            try {
                rowsDeleted = DbAccVariableStackTemplateB.deleteDbByPTID(tom, ptid);
            } catch (SQLException sqle) {
                throw new TomSQLException(sqle);
            }
        }
        
        if (TraceLog.isTracing) {
          TraceLog.exit(String.valueOf(rowsDeleted));
        }
        
        return rowsDeleted;
    }

    /**
     * Empties all seven static secondary caches, so later scans recompute their results from the
     * template cache.
     */
    final static void clearSecondaryCaches()
    {
        _secondaryCache0.clear();
        _secondaryCache1.clear();
        _secondaryCache2.clear();
        _secondaryCache3.clear();
        _secondaryCache4.clear();
        _secondaryCache5.clear();
        _secondaryCache6.clear();
    }

    /**
     * @see TomObjectBase#newInsertStatement()
     */
    final TomPreparedStatement newInsertStatement(DatabaseContext dbCtx) 
        throws SQLException 
    {
        // Statement creation is delegated to the data access class, which knows the SQL for this
        // table.
        return DbAccVariableStackTemplateB.newInsertStatement(dbCtx);
    }

    /**
     * @see TomTemplateBase#insertDb()
     *
     * Stores a DataObject into Db.
     */
    final void insertDb(DatabaseContext dbCtx) throws SQLException {
        // Creates the INSERT, binds this object's fields to it and executes it. The uncommitted
        // update is registered only after the execute succeeds; an SQLException propagates and
        // skips the notification.
        TomPreparedStatement pstmtInsert = newInsertStatement(dbCtx);
        DbAccVariableStackTemplateB.setParametersForInsertStmt(dbCtx, this, pstmtInsert);
        pstmtInsert.executeUpdate(true);

        // register modifications at Tom to get it commited at the end of the transaction
        dbCtx.notifyUncommittedUpdates();
    }
    /**
     * @see TomTemplateBase#updateLobs4Oracle()
     */
    final void updateLobs4Oracle(DatabaseContext dbCtx) {}

    /**
     * The VSID lives in the primary key object rather than in a plain field.
     */
    public VSID getVSID() { return _pk._idVSID; }
    public  PTID getPTID() { return _idPTID; }
    public  CTID getCTID() { return _idCTID; }
    public  STID getSTID() { return _idSTID; }
    public  FTID getFTID() { return _idFTID; }
    public  EHTID getEHTID() { return _idEHTID; }
    public  String getName() { return _strName; }

    /* setters for non-primary-key fields */

    public final void setPTID(PTID ptid) {
        // PTID is mandatory, so null is rejected before any write is recorded.
        if (ptid == null) {
            throw new TomFieldNullException(getClassName() + ".PTID");
        }
        // Index 0 marks PTID as set; the mandatory-field indexes 0 to 3 together give the mask 15
        // from getAllMandatoryFieldsSetMask.
        writeAccessMandatoryField( 0 );
            _idPTID = ptid;
    }
    public final void setCTID(CTID ctid) {
        if (ctid == null) {
            throw new TomFieldNullException(getClassName() + ".CTID");
        }
        // Index 1 is the CTID bit of the mandatory-field mask.
        writeAccessMandatoryField( 1 );
            _idCTID = ctid;
    }
    public final void setSTID(STID stid) {
        if (stid == null) {
            throw new TomFieldNullException(getClassName() + ".STID");
        }
        // Index 2 is the STID bit of the mandatory-field mask.
        writeAccessMandatoryField( 2 );
            _idSTID = stid;
    }
    public final void setFTID(FTID ftid) {
        // NULL is permitted for ftid and ehtid
        writeAccess();
            // Optional field: a plain writeAccess is recorded instead of a mandatory-field index,
            // so FTID plays no part in the mask of 15.
            _idFTID = ftid;
    }
    public final void setEHTID(EHTID ehtid) {
        // NULL is permitted for ftid and ehtid
        writeAccess();
            // Like FTID, EHTID is optional, and assigning null clears it.
            _idEHTID = ehtid;
    }
    /**
     * Sets the name after checking for null and length. The write is recorded with index 3 before
     * the length check, and a rejected name leaves _strName unchanged. For example, a
     * 256-character name throws InvalidLengthException with the arguments name, 255 and 256.
     */
    public final void setName(String name) throws InvalidLengthException {
        if (name == null) {
            throw new TomFieldNullException(getClassName() + ".name");
        }
        writeAccessMandatoryField( 3 );
        if (name.length() > STRNAME_LENGTH)
            throw new com.ibm.bpe.api.InvalidLengthException(new Object[]{name, new Integer(STRNAME_LENGTH), new Integer(name.length())});
        _strName = name;
    }

    final TomObjectPkBase getPrimKey() {
        return this._pk; 
    }

    final boolean isTemplate() { 
        return true; 
    }
    
    /**
     * This template type carries no version, so the constant 0 is reported.
     */
    final short getVersionId() {
        return 0;
    }

    // Copy the data members of this class.
    final void copyDataMember(TomObjectBase t) {
        // copy the TomObjectBase members
        super.copyDataMember(t);
        // The cast assumes t is a VariableStackTemplateB; any other type throws
        // ClassCastException. The fields are assigned by reference.
        VariableStackTemplateB o = (VariableStackTemplateB)t;
        _idPTID = o._idPTID;
        _idCTID = o._idCTID;
        _idSTID = o._idSTID;
        _idFTID = o._idFTID;
        _idEHTID = o._idEHTID;
        _strName = o._strName;
    }

    /**
     * The column order matches the array indexes used in getColumnValues.
     */
    static final String[] aStrColumnNames = 
            {"PTID", "CTID", "STID", "FTID", "EHTID", "name" };
                        
    /**
     * Primary key holding the VSID; the copy constructor gives each copy its own instance.
     */
    VariableStackTemplateBPrimKey _pk;  
  private static final long serialVersionUID = 1L;
  PTID _idPTID; // not null
  CTID _idCTID; // not null
  STID _idSTID; // not null
  FTID _idFTID; // null allowed
  EHTID _idEHTID; // null allowed
  String _strName; // not null 
  /**
   * Upper bound on name length enforced by setName; names of exactly 255 characters are accepted.
   */
  public static final int STRNAME_LENGTH = 255;

    public final String [] getColumnNames() { return aStrColumnNames; }

    /**
     * String.valueOf turns a null field, such as an absent FTID or EHTID, into the text "null"
     * instead of throwing.
     */
    public final String [] getColumnValues() { 
        String [] r = new String[6];
        r[0]=String.valueOf(_idPTID);
        r[1]=String.valueOf(_idCTID);
        r[2]=String.valueOf(_idSTID);
        r[3]=String.valueOf(_idFTID);
        r[4]=String.valueOf(_idEHTID);
        r[5]=String.valueOf(_strName);

        return r; 
    }

    public final String [] getPkColumnNames() { 
        return _pk.getColumnNames(); 
    }

    public final String [] getPkColumnValues() 
    { 
        return _pk.getColumnValues(); 
    }

    /**
     * 15 has exactly the low four bits set, one for each of the indexes 0 to 3 passed by the
     * setters for PTID, CTID, STID and name.
     */
    protected final long getAllMandatoryFieldsSetMask() {
        return 15;
    }
}
