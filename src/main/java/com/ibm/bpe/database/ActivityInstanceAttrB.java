/*
 * Holds one attribute row keyed by an ActivityInstanceAttrBPrimKey: PIID and ATID ids, optional
 * EHIID, FEIID and AIID ids, a key string of up to 189 characters, an optional value and data
 * type, a Serializable payload kept as an object and as bytes, and a version id. Lookups come in
 * pairs: a selectCache method scans a TomInstanceCache in memory, and a selectDb method reads rows
 * through DbAccActivityInstanceAttrB and merges them into that cache, reusing a cached instance
 * for a key when it is acceptable. The forUpdate flag runs through every lookup: a persistent
 * cached object satisfies a for-update request only once it was itself read for update, otherwise
 * the row is read again and replaces it. Instance methods hand insert, update, version checks and
 * LOB handling to DbAccActivityInstanceAttrB, and SQLExceptions are rethrown as unchecked
 * TomSQLException.
 */
package com.ibm.bpe.database;

import com.ibm.bpe.api.AIID;
import com.ibm.bpe.api.ATID;
import com.ibm.bpe.api.EHIID;
import com.ibm.bpe.api.FEIID;
import com.ibm.bpe.api.InvalidLengthException;
import com.ibm.bpe.api.PIID;
import com.ibm.bpe.api.PKID;
import com.ibm.bpe.util.Assert;
import com.ibm.bpe.util.TraceLog;

import java.io.Serializable;
import java.sql.SQLException;
import java.util.ArrayList;
import java.util.Arrays;
import java.util.Collections;
import java.util.List;

/**
 * The isNewCreated and isPersistent state is passed to the superclass constructor, and isForUpdate
 * and setForUpdate, used by every lookup here, come from the superclass as well.
 */
public class ActivityInstanceAttrB extends TomInstanceBase implements Serializable
{
  public static final String COPYRIGHT = "\n\n(C) Copyright Example Vendor 2001, 2011.\n\n";
  
  /**
   * The lookup paths call this with isNewCreated false and isPersistent true for objects built
   * from database rows. The key object is stored as given, and the data fields keep their defaults
   * until a select, a fetch or copyDataMember fills them.
   */
  ActivityInstanceAttrB(ActivityInstanceAttrBPrimKey pk, boolean isNewCreated, boolean isPersistent)
  {
    super(isNewCreated, isPersistent);
    _pk = pk;
  }
  
  /**
   * The key is rebuilt from o's key through the key's own constructor, and copyDataMember then
   * takes over every data field. This lets the list-returning selectDb methods cache a row and
   * keep reusing their single fetch buffer afterwards.
   */
  public ActivityInstanceAttrB(ActivityInstanceAttrB o)
  {
    super(o);
    _pk = new ActivityInstanceAttrBPrimKey(o._pk);
    copyDataMember(o);
  }
  
  public boolean isReferencedByPredefinedQueryTable()
  {
    return true;
  }
  
  /*--------------------------------------------------------------------------
   * Static methods
   *------------------------------------------------------------------------*/
  public final static int getXLockOnDb(Tom tom, PKID pkid)
  {
    // A persistent key returns the row count from DbAccActivityInstanceAttrB.doDummyUpdate. A key
    // that is not persistent returns 0 without any database access. The SQLException is rethrown
    // carrying only its toString text.
    int updatedRows = 0;
    if (pkid.isPersistent()) {
      ActivityInstanceAttrBPrimKey pk = new ActivityInstanceAttrBPrimKey(pkid);
      try {
        updatedRows = DbAccActivityInstanceAttrB.doDummyUpdate(tom, pk);
      } catch (SQLException exc) {
        throw new TomSQLException(exc.toString());
      }
    }
    return updatedRows;
  }

  public static ActivityInstanceAttrB get(Tom tom, PKID pkid, boolean forUpdate)
  {
    Assert.precondition(pkid != null, "(PKID != null)");
    // The cache comes from tom's instance caches and persistence is read from the key itself, so a
    // key that is not persistent never reaches the database in the overload below.
    return get(tom,
               pkid,
               pkid.isPersistent(),
               tom._instanceCaches._activityInstanceAttrBCache,
               forUpdate);
  }
  
  /**
   * The cache is checked first. The database is read only on a cache miss, or when forUpdate is
   * requested for a persistent key whose cached copy was not read for update. Example: a cached
   * persistent object with isForUpdate false and forUpdate true leads to a locking select, and the
   * fresh object replaces it through addOrReplace. A key that is not persistent with a cache miss
   * returns null, and so does a persistent key with no matching row.
   */
  final static ActivityInstanceAttrB get(Tom tom, PKID pkid, boolean bPersistent, TomInstanceCache<ActivityInstanceAttrB> cache, boolean forUpdate)
  {
    ActivityInstanceAttrBPrimKey pk = new ActivityInstanceAttrBPrimKey(pkid);
    ActivityInstanceAttrB tomObject = cache.get(tom, pk, forUpdate);

    if ((tomObject == null) || (bPersistent && forUpdate && !tomObject.isForUpdate())) {
      /* Object is not in the cache -> read from database */
      if (bPersistent) {
        tomObject = new ActivityInstanceAttrB(pk, false, true);
        try {
          // select fills tomObject and returns false when no row matches. The object is marked and
          // cached only when a row was found, so a miss leaves the cache untouched and the method
          // returns null.
          if (DbAccActivityInstanceAttrB.select(tom, pk, tomObject, forUpdate)) {
            if (forUpdate) {
              tomObject.setForUpdate(true);
            }
            // The result of addOrReplace becomes the return value, so the caller receives the
            // instance the cache hands back rather than necessarily the local one.
            tomObject = cache.addOrReplace(tomObject, TomCacheBase.MODE_ADD);
          } else {
            tomObject = null;
          }
        } catch (SQLException exc) {
          throw new TomSQLException(exc.toString());
        }
      }
    }
    return tomObject;
  }

  /**
   * Returns 1 when only the cache held the object, the database row count when the database delete
   * runs, and 0 when neither applies. Example: a persistent object loaded into the cache first
   * yields 1 from the cache, and the database delete result then overrides that. A newly created
   * object leaves only the cache and yields 1. An uncached key with isPersistent false yields 0.
   */
  final static int delete(Tom tom, PKID pkid, TomInstanceCache<ActivityInstanceAttrB> tomCache, boolean isPersistent)
  {
    Assert.precondition(pkid != null, "parameter(s) must not be null!");
    
    if (TraceLog.isTracing)
      TraceLog.entry(String.valueOf(pkid));
      
    ActivityInstanceAttrBPrimKey    pk      = new ActivityInstanceAttrBPrimKey(pkid);
    ActivityInstanceAttrB         tomObject = tomCache.get(tom, pk, false);
    int                          rowsDeleted = 0;
    boolean                     doDeleteInDb = true;
    
    if (tomObject != null)
    {
      if (tomCache.delete(pk) != null)
      {
        rowsDeleted=1;
      }
      // A newly created object has no row yet, so removing it from the cache is the whole job and
      // the database is skipped.
      if (tomObject.isNewCreated())
      {
        doDeleteInDb=false;
      }
    }
    if (doDeleteInDb && isPersistent)
    {
      try
      {
        rowsDeleted = DbAccActivityInstanceAttrB.delete(tom, pk);
        // Only an actual row removal registers uncommitted updates on tom; a count of 0 skips the
        // notification.
        if (rowsDeleted > 0)
        {
          tom.notifyUncommittedUpdates();
        }
      } catch(SQLException sqle) {
        throw new TomSQLException(sqle);
      }
    }
    if (TraceLog.isTracing)
      TraceLog.exit(String.valueOf(rowsDeleted));
    return rowsDeleted;
  }
  /*--------------------------------------------------------------------------
   * All needed select*() methods
   *------------------------------------------------------------------------*/
   
  /**
   * PIID, ATID, EHIID, FEIID (4-Part-Key)
   */
  final static List<ActivityInstanceAttrB> selectCacheByPIIDATIDEHIIDFEIID(TomInstanceCache<ActivityInstanceAttrB> tomCache,
                                                                               PIID piid, ATID atid, EHIID ehiid, FEIID feiid, 
                                                                               boolean forUpdate)
  {
    // Lookups with a null EHIID or FEIID go to the isNull variants. This scan matches only entries
    // whose EHIID and FEIID are both set, checking them for null before calling equals on them.
    Assert.assertion(ehiid != null, "EHIID != null");
    Assert.assertion(feiid != null, "FEIID != null");
    // The shared empty list is returned when nothing matches. It is immutable, so an ArrayList is
    // allocated only on the first hit, and callers must not add to an empty result.
    List<ActivityInstanceAttrB> result=Collections.<ActivityInstanceAttrB>emptyList();
    ActivityInstanceAttrB       tomObj  = null;
    int size = tomCache.size();
    for (int i = 0; i < size; i++)
    {
      tomObj = tomCache.get(i);

      // With forUpdate false every match counts. With forUpdate true a transient object still
      // counts, but a persistent one counts only if it was already read for update. Example: a
      // persistent cached entry with isForUpdate false is left out of a for-update scan, and the
      // selectDb variant is where such an entry is read again and replaced.
      if ((!tomObj.isPersistent() || !forUpdate ||
         (forUpdate && tomObj.isForUpdate())) &&
          null != tomObj.getEHIID() && null != tomObj.getFEIID() &&
          (tomObj.getPIID().equals(piid)) && (tomObj.getATID().equals(atid)) &&
          (tomObj.getEHIID().equals(ehiid)) && (tomObj.getFEIID().equals(feiid)))
      {
        // Every match is marked, transient ones included, so later for-update lookups accept it
        // straight from the cache.
        if (forUpdate) {
          tomObj.setForUpdate(true);
        }
        if (result.isEmpty()){
          result = new ArrayList<ActivityInstanceAttrB>();
        }
        result.add(tomObj);
      }
    }
    return result;
  }

  final static List<ActivityInstanceAttrB> selectDbByPIIDATIDEHIIDFEIID(Tom tom, PIID piid, ATID atid, EHIID ehiid, FEIID feiid,
                                                                             TomInstanceCache<ActivityInstanceAttrB> cache,
                                                                             boolean forUpdate)
  {
    List<ActivityInstanceAttrB> result=Collections.<ActivityInstanceAttrB>emptyList();
    ActivityInstanceAttrBPrimKey pk = new ActivityInstanceAttrBPrimKey();

    // One buffer object with an empty key is reused for every fetched row. fetch overwrites it
    // each time, which is why a row that must be cached is first copied through the copy
    // constructor.
    ActivityInstanceAttrB tomObject = new ActivityInstanceAttrB(pk, false, true);
    JdbcResource jr = null;
    try {
      // jr stays null if opening fails. Otherwise the finally block closes it on every path,
      // including a TomSQLException raised during fetch.
      jr = DbAccActivityInstanceAttrB.openFetchByPIIDATIDEHIIDFEIID(tom, piid, atid, ehiid, feiid, forUpdate);
      while (DbAccActivityInstanceAttrB.fetch(tom.getDbSystem(), jr, tomObject)){
        // A cached instance is preferred over the fetched row, unless forUpdate is requested and
        // the cached one was not read for update. Example: the row for key K is cached with
        // isForUpdate false and forUpdate is true, so cachedObject becomes null and a copy of the
        // buffer, marked for update, is added instead.
        ActivityInstanceAttrB cachedObject = cache.get(tom, tomObject.getPrimKey(), forUpdate);
        if (cachedObject != null && forUpdate && !cachedObject.isForUpdate()) {
          cachedObject = null;
        }
        if (cachedObject == null) {
          cachedObject = new ActivityInstanceAttrB(tomObject); 
          if (forUpdate) {
            cachedObject.setForUpdate(true);
          }
          // add to cache
          cachedObject = cache.addOrReplace(cachedObject, TomCacheBase.MODE_ADD);
        }
        Assert.assertion((cachedObject != null), "cacheObject != null");    
        if (result.isEmpty())
          result = new ArrayList<ActivityInstanceAttrB>();
        result.add(cachedObject);
      }
    } catch (SQLException exc) {
      throw new TomSQLException(exc.toString());
    } finally {
      if (jr != null) jr.close();
    }

    return result;
  }
  /**
   * PIID, ATID, EHIID, FEIID is null
   */
  final static List<ActivityInstanceAttrB> selectCacheBYPIIDATIDEHIIDFEIIDisNull(TomInstanceCache<ActivityInstanceAttrB> tomCache,
                                                                                                    PIID piid, ATID atid,EHIID ehiid,
                                                                                               boolean forUpdate)
  {
    // Matches entries that have a set EHIID equal to ehiid and a null FEIID. An entry with both
    // ids set is excluded even when PIID, ATID and EHIID agree.
    Assert.assertion(ehiid != null, "EHIID != null");
    List<ActivityInstanceAttrB> result=Collections.<ActivityInstanceAttrB>emptyList();
    ActivityInstanceAttrB       tomObj  = null;
    int size = tomCache.size();
    for (int i = 0; i < size; i++)
    {
      tomObj = tomCache.get(i);

      // The same forUpdate acceptance rule applies as in the four-id scan. Here the EHIID null
      // check guards the equals call, and the FEIID test requires null.
      if ((!tomObj.isPersistent() || !forUpdate ||
         (forUpdate && tomObj.isForUpdate())) &&
           (null != tomObj.getEHIID()) &&
          (tomObj.getPIID().equals(piid)) && (tomObj.getATID().equals(atid))  &&
          (tomObj.getEHIID().equals(ehiid)) && null == tomObj.getFEIID())
      {
        if (forUpdate) {
          tomObj.setForUpdate(true);
        }
        if (result.isEmpty()){
          result = new ArrayList<ActivityInstanceAttrB>();
        }
        result.add(tomObj);
      }
    }
    return result;
  }

  final static List<ActivityInstanceAttrB> selectDbBYPIIDATIDEHIIDFEIIDisNull(Tom tom, PIID piid,ATID atid, EHIID ehiid, 
                                                                                            TomInstanceCache<ActivityInstanceAttrB> cache,
                                                                                                boolean forUpdate)
  {
    List<ActivityInstanceAttrB> result=Collections.<ActivityInstanceAttrB>emptyList();
    ActivityInstanceAttrBPrimKey pk = new ActivityInstanceAttrBPrimKey();

    // The same buffer-and-copy merge is used as in selectDbByPIIDATIDEHIIDFEIID; only the call
    // that opens jr differs.
    ActivityInstanceAttrB tomObject = new ActivityInstanceAttrB(pk, false, true);
    JdbcResource jr = null;
    try {
      // No FEIID is passed to the open call here; only PIID, ATID and EHIID select the rows.
      jr = DbAccActivityInstanceAttrB.openFetchBYPIIDATIDEHIIDFEIIDisNull(tom, piid, atid, ehiid,forUpdate);
      while (DbAccActivityInstanceAttrB.fetch(tom.getDbSystem(), jr, tomObject)){
        ActivityInstanceAttrB cachedObject = cache.get(tom, tomObject.getPrimKey(), forUpdate);
        if (cachedObject != null && forUpdate && !cachedObject.isForUpdate()) {
          cachedObject = null;
        }
        if (cachedObject == null) {
          cachedObject = new ActivityInstanceAttrB(tomObject); 
          if (forUpdate) {
            cachedObject.setForUpdate(true);
          }
          // add to cache
          cachedObject = cache.addOrReplace(cachedObject, TomCacheBase.MODE_ADD);
        }
        Assert.assertion((cachedObject != null), "cacheObject != null");    
        if (result.isEmpty())
          result = new ArrayList<ActivityInstanceAttrB>();
        result.add(cachedObject);
      }
    } catch (SQLException exc) {
      throw new TomSQLException(exc.toString());
    } finally {
      if (jr != null) jr.close();
    }

    return result;
  }
  /**
   * PIID, ATID, EHIID is null, FEIID
   */
  final static List<ActivityInstanceAttrB> selectCacheBYPIIDATIDEHIIDisNullFEIID(TomInstanceCache<ActivityInstanceAttrB> tomCache,
                                                                               PIID piid, ATID atid, FEIID feiid,
                                                                               boolean forUpdate)
  {
    // The mirror image of the FEIID-is-null scan: FEIID must be set and equal to feiid, and EHIID
    // must be null.
    Assert.assertion(feiid != null, "FEIID != null");
    List<ActivityInstanceAttrB> result=Collections.<ActivityInstanceAttrB>emptyList();
    ActivityInstanceAttrB       tomObj  = null;
    int size = tomCache.size();
    for (int i = 0; i < size; i++)
    {
      tomObj = tomCache.get(i);

      if ((!tomObj.isPersistent() || !forUpdate ||
         (forUpdate && tomObj.isForUpdate())) &&
           (null != tomObj.getFEIID()) &&
          (tomObj.getPIID().equals(piid)) && (tomObj.getATID().equals(atid))  &&
          (tomObj.getFEIID().equals(feiid)) && (null == tomObj.getEHIID()) )
      {
        if (forUpdate) {
          tomObj.setForUpdate(true);
        }
        if (result.isEmpty()){
          result = new ArrayList<ActivityInstanceAttrB>();
        }
        result.add(tomObj);
      }
    }
    return result;
  }

  final static List<ActivityInstanceAttrB> selectDbBYPIIDATIDEHIIDisNullFEIID(Tom tom, PIID piid,ATID atid, FEIID feiid, 
                                                                                            TomInstanceCache<ActivityInstanceAttrB> cache,
                                                                                                boolean forUpdate)
  {
    List<ActivityInstanceAttrB> result=Collections.<ActivityInstanceAttrB>emptyList();
    ActivityInstanceAttrBPrimKey pk = new ActivityInstanceAttrBPrimKey();

    ActivityInstanceAttrB tomObject = new ActivityInstanceAttrB(pk, false, true);
    JdbcResource jr = null;
    try {
      // No EHIID is passed to the open call, and each returned row goes through the same cache
      // merge as the other list lookups.
      jr = DbAccActivityInstanceAttrB.openFetchBYPIIDATIDEHIIDisNullFEIID(tom, piid, atid, feiid,forUpdate);
      while (DbAccActivityInstanceAttrB.fetch(tom.getDbSystem(), jr, tomObject)){
        ActivityInstanceAttrB cachedObject = cache.get(tom, tomObject.getPrimKey(), forUpdate);
        if (cachedObject != null && forUpdate && !cachedObject.isForUpdate()) {
          cachedObject = null;
        }
        if (cachedObject == null) {
          cachedObject = new ActivityInstanceAttrB(tomObject); 
          if (forUpdate) {
            cachedObject.setForUpdate(true);
          }
          // add to cache
          cachedObject = cache.addOrReplace(cachedObject, TomCacheBase.MODE_ADD);
        }
        Assert.assertion((cachedObject != null), "cacheObject != null");    
        if (result.isEmpty())
          result = new ArrayList<ActivityInstanceAttrB>();
        result.add(cachedObject);
      }
    } catch (SQLException exc) {
      throw new TomSQLException(exc.toString());
    } finally {
      if (jr != null) jr.close();
    }

    return result;
  }
  /**
   * PIID, ATID (2-Part-Key)
   */
  final static List<ActivityInstanceAttrB> selectCacheByPIIDATIDEHIIDFEIIDareNull(TomInstanceCache<ActivityInstanceAttrB> tomCache,
                                                PIID piid,
                                                ATID atid,
                                                boolean forUpdate)
  {
    // There is no assertion because no optional id is an argument. Only entries with both EHIID
    // and FEIID null match, so this is not a prefix match over all entries with this PIID and
    // ATID.
    List<ActivityInstanceAttrB> result=Collections.<ActivityInstanceAttrB>emptyList();
    ActivityInstanceAttrB       tomObj  = null;
    int size = tomCache.size();
    for (int i = 0; i < size; i++)
    {
      tomObj = tomCache.get(i);

      if ((!tomObj.isPersistent() || !forUpdate ||
           (forUpdate && tomObj.isForUpdate())) &&
          ((tomObj.getPIID().equals(piid))) && (tomObj.getATID().equals(atid))
          && null == tomObj.getEHIID() && null == tomObj.getFEIID())
      {
        if (forUpdate)
          tomObj.setForUpdate(true);
        if (result.isEmpty())
          result = new ArrayList<ActivityInstanceAttrB>();
        result.add(tomObj);
      }
    }
    return result;
  }
  
  final static List<ActivityInstanceAttrB> selectDbByPIIDATIDEHIIDFEIIDareNull(Tom tom, PIID piid, ATID atid, 
                                                                                TomInstanceCache<ActivityInstanceAttrB> cache,
                                                                                boolean forUpdate)
  {
    List<ActivityInstanceAttrB> result=Collections.<ActivityInstanceAttrB>emptyList();
    ActivityInstanceAttrBPrimKey pk = new ActivityInstanceAttrBPrimKey();

    ActivityInstanceAttrB tomObject = new ActivityInstanceAttrB(pk, false, true);
    JdbcResource jr = null;
    try {
      // No EHIID or FEIID is passed to the open call; only PIID and ATID select the rows.
      jr = DbAccActivityInstanceAttrB.openFetchByPIIDATIDEHIIDFEIIDareNull(tom, piid, atid, forUpdate);
      while (DbAccActivityInstanceAttrB.fetch(tom.getDbSystem(), jr, tomObject)){
        ActivityInstanceAttrB cachedObject = cache.get(tom, tomObject.getPrimKey(), forUpdate);
        if (cachedObject != null && forUpdate && !cachedObject.isForUpdate()) {
          cachedObject = null; 
        }
        if (cachedObject == null) {
          cachedObject = new ActivityInstanceAttrB(tomObject); 
          if (forUpdate) {
            cachedObject.setForUpdate(true);
          }
          // add to cache
          cachedObject = cache.addOrReplace(cachedObject, TomCacheBase.MODE_ADD);
        }
        Assert.assertion((cachedObject != null), "cacheObject != null");    
        if (result.isEmpty())
          result = new ArrayList<ActivityInstanceAttrB>();
        result.add(cachedObject);
      }
    } catch (SQLException exc) {
      throw new TomSQLException(exc.toString());
    } finally {
      if (jr != null) jr.close();
    }
    return result;
  }
  /**
   * AIID (1-Part-Key)
   */
  final static List<ActivityInstanceAttrB> selectCacheByAIID(TomInstanceCache<ActivityInstanceAttrB> tomCache,
                                                AIID aiid, 
                                                boolean forUpdate)
  {
    // Entries whose AIID is null are skipped before equals is called. Matching here ignores PIID,
    // ATID and the other ids entirely.
    Assert.assertion(aiid != null, "AIID != null");
    List<ActivityInstanceAttrB> result=Collections.<ActivityInstanceAttrB>emptyList();
    ActivityInstanceAttrB       tomObj  = null;
    int size = tomCache.size();
    for (int i = 0; i < size; i++)
    {
      tomObj = tomCache.get(i);

      if ((!tomObj.isPersistent() || !forUpdate ||
         (forUpdate && tomObj.isForUpdate())) &&
         ((null != tomObj.getAIID()) && (tomObj.getAIID().equals(aiid) ))    )
      {
        
        if (forUpdate) {
          tomObj.setForUpdate(true);
        }
        if (result.isEmpty()){
          result = new ArrayList<ActivityInstanceAttrB>();
        }
        result.add(tomObj);
      }
    }
    return result;
  }
  
  final static List<ActivityInstanceAttrB> selectDbByAIID(Tom tom, AIID aiid, 
                                                                       TomInstanceCache<ActivityInstanceAttrB> cache,
                                                                       boolean forUpdate)
  {
    List<ActivityInstanceAttrB> result=Collections.<ActivityInstanceAttrB>emptyList();
    ActivityInstanceAttrBPrimKey pk = new ActivityInstanceAttrBPrimKey();

    ActivityInstanceAttrB tomObject = new ActivityInstanceAttrB(pk, false, true);
    JdbcResource jr = null;
    try {
      // Rows are selected by AIID alone, and each row is merged into the cache the same way as in
      // the PIID and ATID variants.
      jr = DbAccActivityInstanceAttrB.openFetchByAIID(tom, aiid, forUpdate);
      while (DbAccActivityInstanceAttrB.fetch(tom.getDbSystem(), jr, tomObject)){
        ActivityInstanceAttrB cachedObject = cache.get(tom, tomObject.getPrimKey(), forUpdate);
        if (cachedObject != null && forUpdate && !cachedObject.isForUpdate()) {
          cachedObject = null;
        }
        if (cachedObject == null) {
          cachedObject = new ActivityInstanceAttrB(tomObject); 
          if (forUpdate) {
            cachedObject.setForUpdate(true);
          }
          // add to cache
          cachedObject = cache.addOrReplace(cachedObject, TomCacheBase.MODE_ADD);
        }
        Assert.assertion((cachedObject != null), "cacheObject != null");    
        if (result.isEmpty())
          result = new ArrayList<ActivityInstanceAttrB>();
        result.add(cachedObject);
      }
    } catch (SQLException exc) {
      throw new TomSQLException(exc.toString());
    } finally {
      if (jr != null) jr.close();
    }
    return result;
  }
  /**
   * PIID (1-Part-Key)
   */
  final static List<ActivityInstanceAttrB> selectCacheByPIID(TomInstanceCache<ActivityInstanceAttrB> tomCache,
                                                PIID piid, 
                                                boolean forUpdate)
  {
    // This is the only scan with no null filter on the optional ids: every entry with an equal
    // PIID matches, whatever its EHIID, FEIID or AIID.
    List<ActivityInstanceAttrB> result=Collections.<ActivityInstanceAttrB>emptyList();
    ActivityInstanceAttrB       tomObj  = null;
    int size = tomCache.size();
    for (int i = 0; i < size; i++)
    {
      tomObj = tomCache.get(i);

      // getPIID is dereferenced without a null check, unlike the optional ids; setPIID refuses
      // null.
      if ((!tomObj.isPersistent() || !forUpdate ||
         (forUpdate && tomObj.isForUpdate())) &&
          (tomObj.getPIID().equals(piid) ))
      {
        if (forUpdate) {
          tomObj.setForUpdate(true);
        }
        if (result.isEmpty()){
          result = new ArrayList<ActivityInstanceAttrB>();
        }
        result.add(tomObj);
      }
    }
    return result;
  }
  
  final static List<ActivityInstanceAttrB> selectDbByPIID(Tom tom, PIID piid,
                                                                       TomInstanceCache<ActivityInstanceAttrB> cache,
                                                                       boolean forUpdate)
  {
    List<ActivityInstanceAttrB> result=Collections.<ActivityInstanceAttrB>emptyList();
    ActivityInstanceAttrBPrimKey pk = new ActivityInstanceAttrBPrimKey();

    ActivityInstanceAttrB tomObject = new ActivityInstanceAttrB(pk, false, true);
    JdbcResource jr = null;
    try {
      // PIID alone selects the rows. Each row is copied into the cache unless an acceptable cached
      // instance for its key already exists.
      jr = DbAccActivityInstanceAttrB.openFetchByPIID(tom, piid, forUpdate);
      while (DbAccActivityInstanceAttrB.fetch(tom.getDbSystem(), jr, tomObject)){
        ActivityInstanceAttrB cachedObject = cache.get(tom, tomObject.getPrimKey(), forUpdate);
        if (cachedObject != null && forUpdate && !cachedObject.isForUpdate()) {
          cachedObject = null;
        }
        if (cachedObject == null) {
          cachedObject = new ActivityInstanceAttrB(tomObject); 
          if (forUpdate) {
            cachedObject.setForUpdate(true);
          }
          // add to cache
          cachedObject = cache.addOrReplace(cachedObject, TomCacheBase.MODE_ADD);
        }
        Assert.assertion((cachedObject != null), "cacheObject != null");    
        if (result.isEmpty())
          result = new ArrayList<ActivityInstanceAttrB>();
        result.add(cachedObject);
      }
    } catch (SQLException exc) {
      throw new TomSQLException(exc.toString());
    } finally {
      if (jr != null) jr.close();
    }
    return result;
  }

  /**
   * PIID, ATID, EHIID, FEIID, attrKey (5-Part-Key, unique per definition)
   */
  final static ActivityInstanceAttrB selectCacheByUniqueKey(TomInstanceCache<ActivityInstanceAttrB> tomCache,
                                            PIID piid, ATID atid, EHIID ehiid, FEIID feiid, String attrKey, 
                                            boolean forUpdate)
  {
    // At most one entry can match, so the scan stops at the first matching entry whichever branch
    // it takes.
    Assert.assertion(ehiid != null, "EHIID != null");
    Assert.assertion(feiid != null, "FEIID != null");
    ActivityInstanceAttrB result = null;
    ActivityInstanceAttrB tomObj   = null;
    int size = tomCache.size();
    for (int i = 0; i < size; i++)
    {
      tomObj = tomCache.get(i);
      // Besides the four ids, the cached attrKey must equal attrKey. The null checks on EHIID and
      // FEIID come first so that equals is never called on a null id.
      if (null != tomObj.getEHIID() && null != tomObj.getFEIID() &&
	  tomObj.getPIID().equals(piid) && tomObj.getATID().equals(atid) &&
	  tomObj.getEHIID().equals(ehiid) && tomObj.getFEIID().equals(feiid) &&
	  tomObj.getAttrKey().equals(attrKey))
      {
        // Breaking here makes the method return null for a persistent entry not yet read for
        // update, and no later entry can match in its place because the key is unique.
        if ((tomObj.isPersistent() && forUpdate && !tomObj.isForUpdate())) {
          /* try the database to find the object */
          break;
        }
        // The mark is set before the entry is returned, so a repeated for-update lookup finds it
        // acceptable.
        if (forUpdate) {
          tomObj.setForUpdate(true);
        }
        result = tomObj;
        break;
      } 
    }
    return result;
  }

  final static ActivityInstanceAttrB selectDbByUniqueKey(Tom tom, PIID piid, ATID atid, EHIID ehiid,
      FEIID feiid, String attrKey,
      TomInstanceCache<ActivityInstanceAttrB> cache, boolean forUpdate)
  {
    ActivityInstanceAttrB result = null;
    ActivityInstanceAttrBPrimKey pk = new ActivityInstanceAttrBPrimKey();
    // Unlike the list variants, this single-row read caches the buffer object itself when no
    // acceptable cached instance exists, because no later fetch overwrites it.
    ActivityInstanceAttrB tomObject = new ActivityInstanceAttrB(pk, false, true);
    JdbcResource jr = null;
    try {
      jr = DbAccActivityInstanceAttrB.openFetchByUniqueKey(tom, piid, atid, ehiid, feiid, attrKey, forUpdate);
      // Exactly one fetch is made. When no row exists, result stays null and the cache is left as
      // it was.
      if (DbAccActivityInstanceAttrB.fetch(tom.getDbSystem(), jr, tomObject)) {
        ActivityInstanceAttrB cachedObject =
          cache.get(tom,
                                           tomObject.getPrimKey(),
                                           forUpdate);
        if (cachedObject != null && forUpdate && !cachedObject.isForUpdate()) {
          cachedObject = null;
        }
        if (cachedObject == null) {
          // The buffer is marked before it enters the cache, so the cached instance already
          // carries the for-update state.
          if (forUpdate) {
            tomObject.setForUpdate(true);
          }
          // add to cache
          cachedObject =
            cache.addOrReplace(tomObject, TomCacheBase.MODE_ADD);
        }
        Assert.assertion((cachedObject != null), "cacheObject != null");
        result = cachedObject;
        // Calling next on the underlying ResultSet checks that the unique key matched only one
        // row. jr is closed right after this in the finally block.
        Assert.assertion(!jr.getResultSet().next(), "Key not unique for ActivityInstanceAttrB");
      }

    } catch (SQLException exc) {
      throw new TomSQLException(exc.toString());
    } finally {
      if (jr != null)
        jr.close();
    }
    return result;
  }
  /**
   * PIID, ATID, EHIID is null, FEIID, attrKey (5-Part-Key, unique per definition)
   */
  final static ActivityInstanceAttrB selectCacheByUniqueKeyEHIIDisNull(TomInstanceCache<ActivityInstanceAttrB> tomCache,
                                            PIID piid, ATID atid, FEIID feiid, String attrKey, 
                                            boolean forUpdate)
  {
    // Matches an entry with a set FEIID equal to feiid, equal PIID, ATID and attrKey, and a null
    // EHIID.
    Assert.assertion(feiid != null, "FEIID != null");
    ActivityInstanceAttrB result = null;
    ActivityInstanceAttrB tomObj   = null;
    int size = tomCache.size();
    for (int i = 0; i < size; i++)
    {
      tomObj = tomCache.get(i);
      if (null != tomObj.getFEIID() &&
	  tomObj.getPIID().equals(piid) && tomObj.getATID().equals(atid) &&
	  tomObj.getFEIID().equals(feiid) && tomObj.getAttrKey().equals(attrKey) &&
	  null == tomObj.getEHIID())
      {
        // The same early exit as the four-id unique scan: a persistent entry not yet read for
        // update yields null instead of a result.
        if ((tomObj.isPersistent() && forUpdate && !tomObj.isForUpdate())) {
          /* try the database to find the object */
          break;
        }
        if (forUpdate) {
          tomObj.setForUpdate(true);
        }
        result = tomObj;
        break;
      } 
    }
    return result;
  }

  final static ActivityInstanceAttrB selectDbByUniqueKeyEHIIDisNull(Tom tom, PIID piid, ATID atid, FEIID feiid,
      String attrKey,
      TomInstanceCache<ActivityInstanceAttrB> cache, boolean forUpdate)
  {
    ActivityInstanceAttrB result = null;
    ActivityInstanceAttrBPrimKey pk = new ActivityInstanceAttrBPrimKey();
    ActivityInstanceAttrB tomObject = new ActivityInstanceAttrB(pk, false, true);
    JdbcResource jr = null;
    try {
      // EHIID is not passed to the open call; PIID, ATID, FEIID and attrKey select the single row.
      jr = DbAccActivityInstanceAttrB.openFetchByUniqueKeyEHIIDisNull(tom, piid, atid, feiid, attrKey, forUpdate);
      if (DbAccActivityInstanceAttrB.fetch(tom.getDbSystem(), jr, tomObject)) {
        ActivityInstanceAttrB cachedObject =
          cache.get(tom,
                                           tomObject.getPrimKey(),
                                           forUpdate);
        if (cachedObject != null && forUpdate && !cachedObject.isForUpdate()) {
          cachedObject = null;
        }
        if (cachedObject == null) {
          if (forUpdate) {
            tomObject.setForUpdate(true);
          }
          // add to cache
          cachedObject =
            cache.addOrReplace(tomObject, TomCacheBase.MODE_ADD);
        }
        Assert.assertion((cachedObject != null), "cacheObject != null");
        result = cachedObject;
        // A second matching row would fail this assertion after the first row has already been
        // cached.
        Assert.assertion(!jr.getResultSet().next(), "Key not unique for ActivityInstanceAttrB");
      }

    } catch (SQLException exc) {
      throw new TomSQLException(exc.toString());
    } finally {
      if (jr != null)
        jr.close();
    }
    return result;
  }

  /**
   * PIID, ATID, EHIID is NOT null, FEIID is null, attrKey (5-Part-Key, unique per definition)
   */
  final static ActivityInstanceAttrB selectCacheByUniqueKeyFEIIDisNull(TomInstanceCache<ActivityInstanceAttrB> tomCache,
                                            PIID piid, ATID atid, EHIID ehiid, String attrKey, 
                                            boolean forUpdate)
  {
    // Matches an entry with a set EHIID equal to ehiid, equal PIID, ATID and attrKey, and a null
    // FEIID.
    Assert.assertion(ehiid != null, "EHIID != null");
    ActivityInstanceAttrB result = null;
    ActivityInstanceAttrB tomObj   = null;
    int size = tomCache.size();
    for (int i = 0; i < size; i++)
    {
      tomObj = tomCache.get(i);
      if (null != tomObj.getEHIID() &&
	  tomObj.getPIID().equals(piid) && tomObj.getATID().equals(atid) &&
	  tomObj.getEHIID().equals(ehiid) && tomObj.getAttrKey().equals(attrKey) &&
	  null == tomObj.getFEIID())
      {
        if ((tomObj.isPersistent() && forUpdate && !tomObj.isForUpdate())) {
          /* try the database to find the object */
          break;
        }
        if (forUpdate) {
          tomObj.setForUpdate(true);
        }
        result = tomObj;
        break;
      } 
    }
    return result;
  }
  
  final static ActivityInstanceAttrB selectDbByUniqueKeyFEIIDisNull(Tom tom, PIID piid, ATID atid, EHIID ehiid,
      String attrKey,
      TomInstanceCache<ActivityInstanceAttrB> cache, boolean forUpdate)
  {
    ActivityInstanceAttrB result = null;
    ActivityInstanceAttrBPrimKey pk = new ActivityInstanceAttrBPrimKey();
    ActivityInstanceAttrB tomObject = new ActivityInstanceAttrB(pk, false, true);
    JdbcResource jr = null;
    try {
      // FEIID is not passed to the open call. The fetched buffer is cached directly when no
      // acceptable instance exists.
      jr = DbAccActivityInstanceAttrB.openFetchByUniqueKeyFEIIDisNull(tom, piid, atid, ehiid, attrKey, forUpdate);
      if (DbAccActivityInstanceAttrB.fetch(tom.getDbSystem(), jr, tomObject)) {
        ActivityInstanceAttrB cachedObject =
          cache.get(tom,
                                           tomObject.getPrimKey(),
                                           forUpdate);
        if (cachedObject != null && forUpdate && !cachedObject.isForUpdate()) {
          cachedObject = null;
        }
        if (cachedObject == null) {
          if (forUpdate) {
            tomObject.setForUpdate(true);
          }
          // add to cache
          cachedObject =
            cache.addOrReplace(tomObject, TomCacheBase.MODE_ADD);
        }
        Assert.assertion((cachedObject != null), "cacheObject != null");
        result = cachedObject;
        Assert.assertion(!jr.getResultSet().next(), "Key not unique for ActivityInstanceAttrB");
      }

    } catch (SQLException exc) {
      throw new TomSQLException(exc.toString());
    } finally {
      if (jr != null)
        jr.close();
    }
    return result;
  }
  /**
   * PIID, ATID, attrKey with EHIID and FEIID null (unique per definition)
   */
  final static ActivityInstanceAttrB selectCacheByUniqueKeyFEIIDEHIIDareNull(TomInstanceCache<ActivityInstanceAttrB> tomCache,
                                            PIID piid, ATID atid, String attrKey, 
                                            boolean forUpdate)
  {
    // There are no assertions because neither optional id is an argument. An entry matches only
    // when both its EHIID and its FEIID are null.
    ActivityInstanceAttrB result = null;
    ActivityInstanceAttrB tomObj   = null;
    int size = tomCache.size();
    for (int i = 0; i < size; i++)
    {
      tomObj = tomCache.get(i);
      if ((tomObj.getPIID().equals(piid) && tomObj.getATID().equals(atid))
          && tomObj.getAttrKey().equals(attrKey)
          && (null == tomObj.getEHIID() && null == tomObj.getFEIID()))
      {
        // A persistent match without the for-update mark stops the scan with null, as in the other
        // unique scans.
        if ((tomObj.isPersistent() && forUpdate && !tomObj.isForUpdate())) {
          /* try the database to find the object */
          break;
        }
        if (forUpdate) {
          tomObj.setForUpdate(true);
        }
        result = tomObj;
        break;
      }
    }
    return result;
  }
  
  final static ActivityInstanceAttrB selectDbByUniqueKeyFEIIDEHIIDareNull(Tom tom, PIID piid, ATID atid, String attrKey,
      TomInstanceCache<ActivityInstanceAttrB> cache, boolean forUpdate)
  {
    ActivityInstanceAttrB result = null;
    ActivityInstanceAttrBPrimKey pk =
      new ActivityInstanceAttrBPrimKey();
    ActivityInstanceAttrB tomObject =
      new ActivityInstanceAttrB(pk, false, true);
    JdbcResource jr = null;
    try {
      // Only PIID, ATID and attrKey are passed to the open call.
      jr =
          DbAccActivityInstanceAttrB.openFetchByUniqueKeyFEIIDEHIIDareNull(tom, piid, atid, attrKey,forUpdate);
      if (DbAccActivityInstanceAttrB.fetch(tom.getDbSystem(), jr, tomObject)) {
        ActivityInstanceAttrB cachedObject =
          cache.get(tom,
                                           tomObject.getPrimKey(),
                                           forUpdate);
        if (cachedObject != null && forUpdate && !cachedObject.isForUpdate()) {
          cachedObject = null;
        }
        if (cachedObject == null) {
          if (forUpdate) {
            tomObject.setForUpdate(true);
          }
          // add to cache
          cachedObject =
              cache.addOrReplace(tomObject,
                                                        TomCacheBase.MODE_ADD);
        }
        Assert.assertion((cachedObject != null), "cacheObject != null");
        result = cachedObject;
        Assert.assertion(!jr.getResultSet().next(), "Key not unique for ActivityInstanceAttrB");
      }

    } catch (SQLException exc) {
      throw new TomSQLException(exc.toString());
    } finally {
      if (jr != null)
        jr.close();
    }
    return result;
  }
  /**
   * AIID, attrKey (2-Part-Key, unique per definition)
   */
  final static ActivityInstanceAttrB selectCacheByAIIDKey(TomInstanceCache<ActivityInstanceAttrB> tomCache,
                                            AIID aiid, String attrKey, 
                                            boolean forUpdate)
  {
    // The key here is AIID plus attrKey; PIID, ATID, EHIID and FEIID play no part in the match.
    Assert.assertion(aiid != null, "AIID != null");
    ActivityInstanceAttrB result = null;
    ActivityInstanceAttrB tomObj   = null;
    int size = tomCache.size();
    for (int i = 0; i < size; i++)
    {
      tomObj = tomCache.get(i);
      if (null != tomObj.getAIID() &&
          tomObj.getAIID().equals(aiid) && tomObj.getAttrKey().equals(attrKey))
      {
        // The same early exit applies: a persistent match not read for update returns null when
        // forUpdate is true.
        if ((tomObj.isPersistent() && forUpdate && !tomObj.isForUpdate())) {
          /* try the database to find the object */
          break;
        }
        if (forUpdate) {
          tomObj.setForUpdate(true);
        }
        result = tomObj;
        break;
      } 
    }
    return result;
  }

  final static ActivityInstanceAttrB selectDbByAIIDKey(Tom tom, AIID aiid, String attrKey,
                                                              TomInstanceCache<ActivityInstanceAttrB> cache, boolean forUpdate)
  {
    ActivityInstanceAttrB result = null;
    ActivityInstanceAttrBPrimKey pk =
      new ActivityInstanceAttrBPrimKey();
    ActivityInstanceAttrB tomObject =
      new ActivityInstanceAttrB(pk, false, true);
    JdbcResource jr = null;
    try {
      // AIID and attrKey select the row, and the same single-fetch cache merge follows.
      jr = DbAccActivityInstanceAttrB.openFetchByAIIDKey(tom, aiid, attrKey, forUpdate);
      if (DbAccActivityInstanceAttrB.fetch(tom.getDbSystem(), jr, tomObject)) {
        ActivityInstanceAttrB cachedObject =
          cache.get(tom,
                                           tomObject.getPrimKey(),
                                           forUpdate);
        if (cachedObject != null && forUpdate && !cachedObject.isForUpdate()) {
          cachedObject = null;
        }
        if (cachedObject == null) {
          if (forUpdate) {
            tomObject.setForUpdate(true);
          }
          // add to cache
          cachedObject =
            cache.addOrReplace(tomObject, TomCacheBase.MODE_ADD);
        }
        Assert.assertion((cachedObject != null), "cacheObject != null");
        result = cachedObject;
        // The cursor is probed once more only to assert that a single row matched.
        Assert.assertion(!jr.getResultSet().next(), "Key not unique for ActivityInstanceAttrB");
      }

    } catch (SQLException exc) {
      throw new TomSQLException(exc.toString());
    } finally {
      if (jr != null)
        jr.close();
    }
    return result;
  }
  
  /**
   * Deletes all cached ActivityInstanceAttrB objects which belong to a process instance 
   */
  final static int deleteCacheByPIID(TomInstanceCache<ActivityInstanceAttrB> tomCache, 
                                     PIID piid)
  {
    // Keys are collected in a first pass and deleted in a second. The indexed walk over tomCache
    // therefore finishes before any entry is removed, and removals cannot shift the positions or
    // size it uses.
    List<ActivityInstanceAttrBPrimKey> resultPks = new ArrayList<ActivityInstanceAttrBPrimKey>();
    ActivityInstanceAttrB       tomObj  = null;
    int size = tomCache.size();
    for (int i = 0; i < size; i++) 
    {
      tomObj = tomCache.get(i);
      if ((tomObj.getPIID().equals(piid) ) )
      {
        resultPks.add(tomObj._pk);
      }
    }
    size = resultPks.size();
    for (int i = 0; i < size; i++) 
    {
      tomCache.delete(resultPks.get(i));
    }
    // The return value is the number of keys found, not a count of what tomCache.delete reported.
    return size;
  }
  
  final static int deleteByPIID(Tom tom, PIID piid, TomInstanceCache<ActivityInstanceAttrB> tomCache, boolean isPersistent)
  {
    Assert.precondition(piid != null, "parameter(s) must not be null! ");
    if (TraceLog.isTracing)
      TraceLog.entry(String.valueOf(piid));
    int rowsDeleted = 0;
    // In a persistent delete, the database row count replaces the cache count. Example: 3 cached
    // entries and 5 rows return 5, and with isPersistent false the same call returns 3.
    rowsDeleted = deleteCacheByPIID(tomCache, piid);
    if (isPersistent)
    {
      try
      {
        rowsDeleted = DbAccActivityInstanceAttrB.deleteDbByPIID(tom, piid);
      } catch(SQLException sqle) {
        throw new TomSQLException(sqle);
      }
    }
    if (TraceLog.isTracing)
      TraceLog.exit(String.valueOf(rowsDeleted));
    return rowsDeleted;
  }
  
  final TomPreparedStatement newInsertStatement(DatabaseContext dbCtx) throws SQLException
  {
    return DbAccActivityInstanceAttrB.newInsertStatement(dbCtx);
  }

  final void setParametersForInsertStmt(Tom tom, TomPreparedStatement pstmt) throws SQLException
  {
    Assert.assertion((tom != null) && (pstmt != null), "tom != null && pstmt != null");
    // The statement is filled from this object's current fields by DbAccActivityInstanceAttrB.
    DbAccActivityInstanceAttrB.setParametersForInsertStmt(tom, this, pstmt);
  }

  final void insertDb(DatabaseContext dbCtx) throws SQLException
  {
    // The row is inserted and uncommitted updates are registered before updateLobs4Oracle runs.
    // That step happens only when dbSystem.isOracle() is true and batch updates are not supported.
    TomPreparedStatement pstmtInsert = newInsertStatement(dbCtx);
    DbAccActivityInstanceAttrB.setParametersForInsertStmt(dbCtx, this, pstmtInsert);
    pstmtInsert.executeUpdate(true);
    dbCtx.notifyUncommittedUpdates();
    if (dbCtx.getDbSystem().isOracle() && !dbCtx.getDbSystem().supportsBatchUpdates()) 
      updateLobs4Oracle(dbCtx);
  }

  final TomPreparedStatement newUpdateStatement(Tom tom) throws SQLException
  {
    return DbAccActivityInstanceAttrB.newUpdateStatement(tom);
  }

  final void setParametersForUpdateStmt(Tom tom, TomPreparedStatement pstmt) throws SQLException
  {
    DbAccActivityInstanceAttrB.setParametersForUpdateStmt(tom, this, pstmt);
  }

  final boolean verifyVersionAndLock(DatabaseContext dbCtx, boolean forUpdate) throws SQLException
  {
    // This object's key and current _sVersionId are passed to the database check, and the boolean
    // comes straight back from DbAccActivityInstanceAttrB.
    return DbAccActivityInstanceAttrB.verifyVersionAndLock(dbCtx, _pk, getVersionId(), forUpdate);
  }

  final void updateLobs4Oracle(DatabaseContext dbCtx) throws SQLException
  {
    // Callers must check isOracle first; insertDb does so before calling this.
    Assert.assertion(dbCtx.getDbSystem().isOracle(), "dbCtx.getDbSystem().isOracle()");
    DbAccActivityInstanceAttrB.updateLobs4Oracle(dbCtx, this);
  }


  /*--------------------------------------------------------------------------
   * accessor methods
   *------------------------------------------------------------------------*/
  public PKID getPKID()
  {
    return _pk._idPKID;
  }

  public PIID getPIID()
  {
    return _idPIID;
  }

  public ATID getATID()
  {
    return _idATID;
  }

  public EHIID getEHIID()
  {
    return _idEHIID;
  }

  public FEIID getFEIID()
  {
    return _idFEIID;
  }

  public AIID getAIID()
  {
    return _idAIID;
  }

  public String getAttrKey()
  {
    return _strAttrKey;
  }

  public String getAttrValue()
  {
    return _strAttrValue;
  }

  public String getDataType()
  {
    return _strDataType;
  }

  public Serializable getData()
  {
    // deserializedObject receives both the current object and the byte array, and whatever it
    // returns is stored back into _objData so later calls work from that object.
    _objData = (Serializable)TomObjectBase.deserializedObject(_objData, _objDataByArr);
    return _objData;
  }

  short getVersionId()
  {
    return _sVersionId;
  }


  public final void setPIID(PIID piid)
  {
    if (piid == null)
    {
      throw new TomFieldNullException(getClassName() + ".PIID");
    }
    // The null check runs first, so a rejected null records no write. PIID uses index 0 of the
    // mandatory-field bookkeeping.
    writeAccessMandatoryField(0);
    _idPIID = piid;
  }

  public final void setATID(ATID atid)
  {
    if (atid == null)
    {
      throw new TomFieldNullException(getClassName() + ".ATID");
    }
    writeAccessMandatoryField(1);
    _idATID = atid;
  }

  public final void setEHIID(EHIID ehiid)
  {
    // This is an optional field: null is accepted, and only writeAccess is recorded.
    writeAccess();
    _idEHIID = ehiid;
  }

  public final void setFEIID(FEIID feiid)
  {
    writeAccess();
    _idFEIID = feiid;
  }

  public final void setAIID(AIID aiid)
  {
    writeAccess();
    _idAIID = aiid;
  }

  public final void setAttrKey(String attrKey) throws  InvalidLengthException
  {
    if (attrKey == null)
    {
      throw new TomFieldNullException(getClassName() + ".attrKey");
    }
    writeAccessMandatoryField(2);
    // The write is recorded through writeAccessMandatoryField before the length check, so a key
    // that is too long throws but leaves _strAttrKey unchanged. Example: a 190-character key
    // throws with 189 and 190 as arguments. The literal 189 equals STRATTRKEY_LENGTH.
    if (attrKey.length() > 189)
    {
      throw new InvalidLengthException(new Object[] { attrKey, new Integer(189), new Integer(attrKey.length()) });
    }
    this._strAttrKey = attrKey;
  }

  public final void setAttrValue(String attrValue) throws  InvalidLengthException
  {
    writeAccess();
    // Null is allowed and skips the check. The literal 254 equals STRATTRVALUE_LENGTH.
    if (attrValue != null && attrValue.length() > 254)
    {
      throw new InvalidLengthException(new Object[] { attrValue, new Integer(254), new Integer(attrValue.length()) });
    }
    this._strAttrValue = attrValue;
  }

  public final void setDataType(String dataType) throws  InvalidLengthException
  {
    writeAccess();
    // Null is allowed, and the literal 254 equals STRDATATYPE_LENGTH.
    if (dataType != null && dataType.length() > 254)
    {
      throw new InvalidLengthException(new Object[] { dataType, new Integer(254), new Integer(dataType.length()) });
    }
    this._strDataType = dataType;
  }

  public final void setData(Serializable data)
  {
    // Only the object is stored and its serialization is deferred, so getColumnValues reports it
    // as not serialized until bytes exist.
    writeAccess();
    _objData = data;
    _objDataByArr = null; // Arr is out of date, data is valid.
  }

  public final void setDataSerialized(Serializable data)
  {
    writeAccess();
    _objData = data;
    _objDataByArr = null; // reset both, serialize
    // Serialization happens at once with the old array already cleared, so afterwards the object
    // and the bytes describe the same value.
    _objDataByArr = TomObjectBase.serializedObject(_objData, _objDataByArr, true);
  }

  final void setVersionId(short versionId)
  {
    writeAccess();
    _sVersionId = versionId;
  }


  /*--------------------------------------------------------------------------
   * methods from TomObjectBase
   *------------------------------------------------------------------------*/
  final TomObjectPkBase getPrimKey()
  {
    return _pk;
  }

  final SecondaryKey[] getSelectUniqueSecondaryKeys()
  {
    // Returns a new empty array on each call, so no unique secondary key applies to this type.
    SecondaryKey[] sk = new SecondaryKey[0];
    return sk;
  }

  final void beforeAddToInterTransactionCache(boolean resetByteArray, boolean resetSerializable)
  {
    // The flags choose which form of the payload survives. With both flags true and a non-null
    // object, the bytes are dropped first and then the object, leaving neither form.
    // resetCachedRelations has an empty body.
    if (resetByteArray)
    {
      resetByteArray();
    }
    if (resetSerializable)
      resetSerializable();

    resetCachedRelations();
  }

  private final void resetByteArray()
  {
    // The guard keeps the bytes whenever they are the only form of the payload.
    if(this._objData != null)
      this._objDataByArr = null; // Only object is valid now!
  }

  private final void resetSerializable()
  {
    this._objData = null;
  }

  final boolean compareSerializable()
  {
    // The result is true when _objData is null, because then nothing is reserialized. Otherwise
    // the object is serialized afresh and compared byte for byte with _objDataByArr, so a payload
    // object changed after its bytes were stored yields false.
    boolean compareResult = true;

    // just compare the contents of the byte array with the newly serialized members
    byte [] b = null;
    if(compareResult && this._objData != null)
    {
      // reserialize
      b = TomObjectBase.serializedObject(_objData, null, true);
      compareResult = Arrays.equals(b, this._objDataByArr);
    }

    return compareResult;
  }

  private final void resetCachedRelations()
  {
  }

  final boolean isTemplate()
  {
    return false;
  }

  final void copyDataMember(TomObjectBase t)
  {
    // The base class copies its part first. The assignments that follow copy references, so the
    // copy and o share the same id objects, payload object and byte array.
    super.copyDataMember(t);

    ActivityInstanceAttrB o = (ActivityInstanceAttrB)t;
    _idPIID = o._idPIID;
    _idATID = o._idATID;
    _idEHIID = o._idEHIID;
    _idFEIID = o._idFEIID;
    _idAIID = o._idAIID;
    _strAttrKey = o._strAttrKey;
    _strAttrValue = o._strAttrValue;
    _strDataType = o._strDataType;
    _objData = o._objData;
    _objDataByArr = o._objDataByArr;
    _sVersionId = o._sVersionId;
  }

  /*****************************************************************************
  * data members
  ****************************************************************************/
  static final String[]         aStrColumnNames =
  {
    "PIID",
    "ATID",
    "EHIID",
    "FEIID",
    "AIID",
    "attrKey",
    "attrValue",
    "dataType",
    "data",
    "versionId"
  };

  /**
   * Set by the constructors. getPrimKey, getPKID and the key column accessors read through it, and
   * deleteCacheByPIID passes it directly to the cache as the key to delete.
   */
  ActivityInstanceAttrBPrimKey _pk; 
  
  private static final long serialVersionUID = 1L;

  /**
   * PIID and ATID are mandatory and their setters refuse null. EHIID, FEIID and AIID may stay
   * null, and which of them are null decides which lookup variant can match an entry.
   */
  PIID _idPIID; 
  ATID _idATID; 
  EHIID _idEHIID; 
  FEIID _idFEIID; 
  AIID _idAIID; 
  String _strAttrKey; /* Size is 189 */
  /**
   * Same value as the literal 189 checked in setAttrKey.
   */
  public static final int STRATTRKEY_LENGTH = 189;
  String _strAttrValue;
  public static final int STRATTRVALUE_LENGTH = 254;
  String _strDataType;
  public static final int STRDATATYPE_LENGTH = 254;

  /**
   * The payload has two forms, the object and its serialized bytes, and either may be null.
   * getData, setData, setDataSerialized and the reset methods decide which form is current.
   */
  Serializable _objData; 
  byte[] _objDataByArr; 
  
  /*--------------------------------------------------------------------*/
  /*  Methods for data conversion                                       */
  /*--------------------------------------------------------------------*/
  public final String[] getColumnNames()
  {
    return aStrColumnNames;
  }

  public final String[] getColumnValues()
  {
    // The entries follow the order of aStrColumnNames, and String.valueOf turns a null field into
    // the text null. The payload is summarised rather than printed: with neither form it gives
    // null, an object without bytes gives the not-serialized marker, and a 42-byte array gives
    // (ObjectType) Length: 42.
    String[] r = new String[10];
    r[0] = String.valueOf(_idPIID);
    r[1] = String.valueOf(_idATID);
    r[2] = String.valueOf(_idEHIID);
    r[3] = String.valueOf(_idFEIID);
    r[4] = String.valueOf(_idAIID);
    r[5] = String.valueOf(_strAttrKey);
    r[6] = String.valueOf(_strAttrValue);
    r[7] = String.valueOf(_strDataType);
    if (_objData == null && _objDataByArr == null)
    {
      r[8] = "null";
    }
    else if (_objDataByArr == null)
    {
      r[8] = "(Object not serialized)";
    } 
    else 
    {
      r[8] = "(ObjectType) Length: " + _objDataByArr.length;
    }
    r[9] = String.valueOf(_sVersionId);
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
   * @see TomObjectBase#getAllMandatoryFieldsSetMask()
   */
  final protected long getAllMandatoryFieldsSetMask()
  {
    // Bits 0 to 2 are set, one for each index that setPIID, setATID and setAttrKey pass to
    // writeAccessMandatoryField.
    return 0x0007;
  }

  /**
   * Starts at 0. copyDataMember and setVersionId change it, and verifyVersionAndLock passes it to
   * the database check.
   */
  short _sVersionId = 0;

}
