/*
 * Holds the field values of one activity template, keyed by an ATID, and moves them between a
 * database table, a primary TomTemplateCache passed in by the caller, and seventeen static
 * secondary caches. Lookups come in pairs. A selectCacheBy... method scans the primary cache,
 * filters on its parameters, applies the isCacheVisible rule for newly created objects, and may
 * store the answer in its own secondary cache. The matching selectDbBy... method reads rows
 * through DbAccActivityTemplateB into one reused scratch object and merges copies into the primary
 * cache, so each key maps to one instance. The secondary caches are static, so all callers share
 * them until clearSecondaryCaches empties them. Instances add setters that check ranges and
 * lengths, navigation to related templates that Tom looks up and that is memoized, insertion, and
 * display strings for all 56 columns.
 */
package com.ibm.bpe.database;

import com.ibm.bpe.api.ATID;
import com.ibm.bpe.api.CTID;
import com.ibm.bpe.api.EHTID;
import com.ibm.bpe.api.FTID;
import com.ibm.bpe.api.InvalidLengthException;
import com.ibm.bpe.api.PTID;
import com.ibm.bpe.api.STID;
import com.ibm.bpe.api.UTID;
import com.ibm.bpe.util.Assert;
import com.ibm.bpe.util.TraceLog;
import com.ibm.task.api.TKTID;

import java.io.Serializable;
import java.sql.SQLException;
import java.util.ArrayList;
import java.util.Collections;
import java.util.List;

/**
 * Instances are Serializable, but the memoized relation fields declared further down are
 * transient. A deserialized object therefore starts with none of them and looks each one up again
 * through Tom on first use. The lookup and delete work lives in static methods, which take the
 * caches and the Tom owner as arguments rather than keeping them in the instance.
 */
public class ActivityTemplateB extends TomTemplateBase implements Serializable
{
  public static final String COPYRIGHT =
    "\n\n(C) Copyright Example Vendor 2001, 2011.\n\n";

  /**
   * Stores pk by reference, not as a copy, so the caller hands the key object over to this
   * instance. The select methods in this class pass false and true, marking an object that stands
   * for an existing persistent row. Both flags go to the superclass. isNewCreated later decides
   * cache visibility and whether delete touches the database.
   */
  ActivityTemplateB(
    ActivityTemplateBPrimKey pk,
    boolean isNewCreated,
    boolean isPersistent)
  {
    super(isNewCreated, isPersistent);
    _pk = pk;
  }

  /**
   * The selectDb methods use this copy constructor to snapshot the reused fetch object before the
   * next fetch overwrites it. copyDataMember takes field values over by plain assignment, so IDs,
   * strings, serialized objects and their byte arrays are shared with o. The memoized relation
   * fields are not copied there, so the new object starts with none of them.
   */
  public ActivityTemplateB(ActivityTemplateB o)
  {
    super(o);
    // The key is copied so the new object does not share a mutable key with o.
    _pk = new ActivityTemplateBPrimKey(o._pk);
    copyDataMember(o);
  }

  public boolean isReferencedByPredefinedQueryTable()
  {
    // Always true for this class.
    return true;
  }

  /**
   * Finds one template by its ATID, first in the primary cache and then, only when bPersistent is
   * true, in the database. A cached object is returned when it is committed, or when it is new and
   * the caller may see new objects. Example: a cached new object with isCacheVisible false and
   * bPersistent true is passed over and the database is read instead. With bPersistent false, the
   * same call returns null.
   */
  static final ActivityTemplateB get(
    Tom tom,
    ATID ATID,
    boolean bPersistent,
    TomTemplateCache<ActivityTemplateB> cache,
    boolean isCacheVisible)
  {
    // check if object is in cache
    ActivityTemplateBPrimKey pk = new ActivityTemplateBPrimKey(ATID);
    // The key is built fresh from ATID, so a cache hit depends on the cache matching keys by value
    // rather than by object identity.
    ActivityTemplateB tomObject = cache.get(pk);

    // if non-null and cacheVisible, return tomObject
    if (tomObject != null &&
        (!tomObject.isNewCreated() || isCacheVisible))
    {
      return tomObject;
    }

    // if persistent then get from database
    if (bPersistent)
    {
      // Marked as not new and persistent because it is meant to hold an existing row. select fills
      // its fields in place.
      tomObject = new ActivityTemplateB(
        pk, false, true);

      try
      {
        // select returns false when no row matches pk. In that case the partly filled object is
        // simply dropped.
        if (!DbAccActivityTemplateB.select(
          tom, pk, tomObject))
        {
          // No row for the key gives null. No cache entry is created for a missing key.
          return null;
        }
        else
        {
          // addOrReplace may return an already cached instance rather than the one just read.
          // Callers must use the returned reference.
          tomObject = cache.addOrReplace(tomObject, TomCacheBase.MODE_ADD);
          return tomObject;
        }
      }
      catch (SQLException exc)
      {
        // Only the text of the SQLException is carried on in the unchecked TomSQLException here,
        // whereas delete passes the exception object itself.
        throw new TomSQLException(exc.toString());
      }
    }

    // Non-persistent lookups never touch the database, so a cache miss means null.
    return null;
  }

  /**
   * Removes one template by ATID from the cache and, where allowed, from the database, and returns
   * a count. Example: a cached committed object with isPersistent true is dropped from the cache
   * (count 1), and then the database row count, say 1, is returned. An uncached key with
   * isPersistent false returns 0 without any database access.
   */
  static final int delete(
    Tom tom,
    ATID ATID,
    TomTemplateCache<ActivityTemplateB> tomCache,
    boolean isPersistent)
  {
    // The ATID must not be null, because it forms the primary key for both the cache and the
    // database.
    Assert.precondition(ATID != null, "parameter(s) must not be null!");
    // Tracing is checked before the entry text is built, so String.valueOf runs only while tracing
    // is on.
    if (TraceLog.isTracing)
    {
      TraceLog.entry(String.valueOf(ATID));
    }

    // check if object is in cache
    ActivityTemplateBPrimKey pk = new ActivityTemplateBPrimKey(ATID);
    ActivityTemplateB tomObject = tomCache.get(pk);

    // Stays 0 when the key is neither in the cache nor deleted from the database.
    int rowsDeleted = 0;
    // Cleared only for an object created in this transaction. Every other path, including an
    // uncached key, goes to the database when isPersistent is true.
    boolean doDeleteInDb = true;

    // A cached object is removed from the cache first. If it was created in this transaction, it
    // has no row yet, so the database delete is skipped and rowsDeleted stays 1 from the cache
    // removal.
    if (tomObject != null)
    {
      // Counts 1 only when the cache reports a removed entry by returning a non-null value.
      if (tomCache.delete(pk) != null)
      {
        rowsDeleted = 1;
      }
      if (tomObject.isNewCreated())
      {
        doDeleteInDb = false;
      }
    }
    if (doDeleteInDb && isPersistent)
    {
      try
      {
        // When the database is hit, its row count replaces the cache count.
        rowsDeleted = DbAccActivityTemplateB.delete(tom, pk);
        if (rowsDeleted> 0)
        {
          // The owner is told about pending changes only when a row was actually removed.
          tom.notifyUncommittedUpdates();
        }
      }
      catch(SQLException sqle)
      {
        // Unlike the select methods, the SQLException itself is handed to TomSQLException.
        throw new TomSQLException(sqle);
      }
    }
    if (TraceLog.isTracing)
    {
      TraceLog.exit(String.valueOf(rowsDeleted));
    }
    // Either the cache count (0 or 1) or, when the database was used, its row count. That count
    // can also be 0 if the row no longer exists.
    return rowsDeleted;
  }

  // SI selectCacheByPTID
  // use cache s0
  private static TomSecondaryTemplateCache<ActivityTemplateB> _secondaryCache0 = new TomSecondaryTemplateCache<ActivityTemplateB>();

  /**
   * Returns the cached templates of one process template: every object in the primary cache whose
   * PTID equals the argument, without reading the database. Example: the cache holds A (PTID p,
   * committed), B (PTID p, new) and C (PTID q). isCacheVisible true gives [A, B] and
   * isCacheVisible false gives [A]. Neither result goes into the secondary cache, because B is
   * new. The cache order is kept and nothing is sorted.
   */
  static final List<ActivityTemplateB> selectCacheByPTID(
    TomTemplateCache<ActivityTemplateB> tomCache,
    PTID PTID,
    boolean isCacheVisible)
  {
    
    SecondaryKey sk = null;
    // With the secondary cache disabled, sk stays null and every call scans the primary cache.
    if ( Tom._isSecondaryTemplateCacheEnabled )
    {
      // The key holds only the query parameters. Queries are kept apart by each having its own
      // static cache, so cache 0 and cache 12 can both hold entries under a one-element PTID key
      // without meeting.
      sk = new SecondaryKey(new Object[]{PTID});
      List<ActivityTemplateB> cachedResult = _secondaryCache0.get(sk);
      if (cachedResult != null) {
        // A hit is returned as stored, an unmodifiable list, without scanning the primary cache.
        return cachedResult;
      }
    }
    
    // The result may go into the shared secondary cache only if the caller cannot see uncommitted
    // objects and no newly created object is in the primary cache. Otherwise another caller could
    // later get a list that depends on one transaction's view.
    boolean addToCache = !isCacheVisible;
    List<ActivityTemplateB> result = Collections.emptyList();
    // Walks the primary cache by position from 0 up to its current size, so every cached object,
    // matching or not, is visited once.
    for (int i = 0; i < tomCache.size(); i++)
    {
      ActivityTemplateB tomObj = tomCache.get(i);
      // A single new object anywhere in the cache blocks caching, even if it does not match. Its
      // later commit could change the answer for this key.
      if (tomObj.isNewCreated()) addToCache = false;

      // Every cached object must carry a PTID here, because getPTID().equals is called without a
      // null check. setPTID refuses null.
      if (((!tomObj.isNewCreated()) || isCacheVisible) &&
          tomObj.getPTID().equals(PTID))
      {
        // Lazily replaces the immutable empty list on the first match. Adding to the empty list
        // would throw.
        if (result.isEmpty())
        {
          result = new ArrayList<ActivityTemplateB>();
        }
        result.add(tomObj);
      }
    }
    if (addToCache && Tom._isSecondaryTemplateCacheEnabled) {
      // The list is wrapped as unmodifiable because every later caller with the same key shares
      // this instance.
      _secondaryCache0.put(sk, Collections.unmodifiableList(result));
    }
    // When the answer was cached, the caller receives the same ArrayList that the secondary cache
    // wraps. Callers must therefore treat the returned list as read-only.
    return result;
  }

  /**
   * Reads every row with the given PTID through DbAccActivityTemplateB and returns one object per
   * row, in the order fetch delivers them. With a cache, each row is replaced by the cached
   * instance for its key, or a copy is added to the cache. With cache null, plain copies are
   * returned and nothing is cached.
   */
  static final List<ActivityTemplateB> selectDbByPTID(
    Tom tom,
    PTID PTID,
    TomTemplateCache<ActivityTemplateB> cache)
  {
    // Starts as the shared immutable empty list. An ArrayList is created only on the first row, so
    // a query with no rows allocates nothing and returns an unmodifiable empty list.
    List<ActivityTemplateB> result = Collections.emptyList();

    // filled anew by each fetch; copies of it go into the result
    ActivityTemplateBPrimKey pk = new ActivityTemplateBPrimKey();
    // The scratch object's key pk is filled by each fetch as well, since getPrimKey is read from
    // it after every fetch to find the cached instance.
    ActivityTemplateB tomObject = new ActivityTemplateB(
      pk, false, true);

    JdbcResource jr = null;
    try
    {
      // Opens the query. The JdbcResource is closed in finally, whatever happens below.
      jr = DbAccActivityTemplateB.openFetchByPTID(
        tom,
        PTID);
      // fetch overwrites tomObject in place and returns false once the rows run out, which ends
      // the loop.
      while (DbAccActivityTemplateB.fetch(tom.getDbSystem(), jr, tomObject))
      {
        if (cache != null)
        {
          // When a cached instance exists for this key, it is used as it is and the row just
          // fetched is discarded. The database values therefore do not overwrite what the cache
          // holds.
          ActivityTemplateB cachedObject =
            cache.get(tomObject.getPrimKey());
          if (cachedObject == null)
          {
            // A copy is stored and returned because tomObject is overwritten by the next fetch.
            // The cached instance wins if one already exists for this key, so callers share one
            // object per primary key.
            cachedObject = new ActivityTemplateB(tomObject);
            cachedObject = cache.addOrReplace(cachedObject, TomCacheBase.MODE_ADD);
          }
          if (result.isEmpty())
          {
            result = new ArrayList<ActivityTemplateB>();
          }
          result.add(cachedObject);
        }
        else
        {
          if (result.isEmpty())
          {
            result = new ArrayList<ActivityTemplateB>();
          }
          // With no cache, each row is copied for the same reason: tomObject is refilled on the
          // next fetch.
          result.add(new ActivityTemplateB(tomObject));
        }
      }
    }
    catch (SQLException exc)
    {
      throw new TomSQLException(exc.toString());
    }
    finally
    {
      // Closed in finally, so the JDBC resources are released even when fetch throws.
      if (jr != null) { jr.close(); }
    }
    // Returns an ArrayList when there are one or more rows. No secondary cache is filled here;
    // only the selectCache methods fill them.
    return result;
  }

  // SI selectCacheByPTIDParentATIDnull
  // use cache s1
  private static TomSecondaryTemplateCache<ActivityTemplateB> _secondaryCache1 = new TomSecondaryTemplateCache<ActivityTemplateB>();

  /**
   * Same scan as selectCacheByPTID, but keeps only top-level entries whose parentATID is null.
   * Example: for PTID p, an activity with parentATID null matches, and one whose parentATID is
   * some ATID a does not. The answer is cached in cache 1 under a key of PTID alone, since the
   * query itself fixes the null parent.
   */
  static final List<ActivityTemplateB> selectCacheByPTIDParentATIDnull(
    TomTemplateCache<ActivityTemplateB> tomCache,
    PTID PTID,
    boolean isCacheVisible)
  {
    
    SecondaryKey sk = null;
    if ( Tom._isSecondaryTemplateCacheEnabled )
    {
      sk = new SecondaryKey(new Object[]{PTID});
      List<ActivityTemplateB> cachedResult = _secondaryCache1.get(sk);
      if (cachedResult != null) {
        return cachedResult;
      }
    }
    
    boolean addToCache = !isCacheVisible;
    List<ActivityTemplateB> result = Collections.emptyList();
    for (int i = 0; i < tomCache.size(); i++)
    {
      ActivityTemplateB tomObj = tomCache.get(i);
      if (tomObj.isNewCreated()) addToCache = false;

      // getParentATID() == null compares the reference. Only objects that never had a parent set,
      // or had it set to null, pass.
      if (((!tomObj.isNewCreated()) || isCacheVisible) &&
          tomObj.getPTID().equals(PTID) &&
          tomObj.getParentATID() == null)
      {
        if (result.isEmpty())
        {
          result = new ArrayList<ActivityTemplateB>();
        }
        result.add(tomObj);
      }
    }
    if (addToCache && Tom._isSecondaryTemplateCacheEnabled) {
      _secondaryCache1.put(sk, Collections.unmodifiableList(result));
    }
    return result;
  }

  /**
   * Database form of the top-level lookup. openFetchByPTIDParentATIDnull alone decides which rows
   * come back; this method only copies them and merges them into the cache.
   */
  static final List<ActivityTemplateB> selectDbByPTIDParentATIDnull(
    Tom tom,
    PTID PTID,
    TomTemplateCache<ActivityTemplateB> cache)
  {
    List<ActivityTemplateB> result = Collections.emptyList();

    // filled anew by each fetch; copies of it go into the result
    ActivityTemplateBPrimKey pk = new ActivityTemplateBPrimKey();
    ActivityTemplateB tomObject = new ActivityTemplateB(
      pk, false, true);

    JdbcResource jr = null;
    try
    {
      jr = DbAccActivityTemplateB.openFetchByPTIDParentATIDnull(
        tom,
        PTID);
      while (DbAccActivityTemplateB.fetch(tom.getDbSystem(), jr, tomObject))
      {
        if (cache != null)
        {
          ActivityTemplateB cachedObject =
            cache.get(tomObject.getPrimKey());
          if (cachedObject == null)
          {
            cachedObject = new ActivityTemplateB(tomObject);
            cachedObject = cache.addOrReplace(cachedObject, TomCacheBase.MODE_ADD);
          }
          if (result.isEmpty())
          {
            result = new ArrayList<ActivityTemplateB>();
          }
          result.add(cachedObject);
        }
        else
        {
          if (result.isEmpty())
          {
            result = new ArrayList<ActivityTemplateB>();
          }
          result.add(new ActivityTemplateB(tomObject));
        }
      }
    }
    catch (SQLException exc)
    {
      throw new TomSQLException(exc.toString());
    }
    finally
    {
      if (jr != null) { jr.close(); }
    }
    return result;
  }

  // SI selectCacheByPTIDParentATID
  // use cache s2
  private static TomSecondaryTemplateCache<ActivityTemplateB> _secondaryCache2 = new TomSecondaryTemplateCache<ActivityTemplateB>();

  /**
   * Returns the cached children of one parent activity within a process template. Both PTID and
   * parentATID must be equal, so an object in another process template with the same parentATID
   * does not match. The answer is cached in cache 2 under the two-part key.
   */
  static final List<ActivityTemplateB> selectCacheByPTIDParentATID(
    TomTemplateCache<ActivityTemplateB> tomCache,
    PTID PTID,
    ATID parentATID,
    boolean isCacheVisible)
  {
    
    // The secondary key and the equals match below both need a non-null parent. Top-level
    // activities use the ...ParentATIDnull lookups instead.
    Assert.assertion(parentATID != null, "parentATID != null");
    SecondaryKey sk = null;
    if ( Tom._isSecondaryTemplateCacheEnabled )
    {
      // The key lists PTID, then parentATID, the same pair that the match below tests.
      sk = new SecondaryKey(new Object[]{PTID, parentATID});
      List<ActivityTemplateB> cachedResult = _secondaryCache2.get(sk);
      if (cachedResult != null) {
        return cachedResult;
      }
    }
    
    boolean addToCache = !isCacheVisible;
    List<ActivityTemplateB> result = Collections.emptyList();
    for (int i = 0; i < tomCache.size(); i++)
    {
      ActivityTemplateB tomObj = tomCache.get(i);
      if (tomObj.isNewCreated()) addToCache = false;

      // The null check comes first because getParentATID().equals would throw on top-level
      // activities.
      if (((!tomObj.isNewCreated()) || isCacheVisible) &&
          tomObj.getParentATID() != null &&
          tomObj.getPTID().equals(PTID) &&
          tomObj.getParentATID().equals(parentATID))
      {
        if (result.isEmpty())
        {
          result = new ArrayList<ActivityTemplateB>();
        }
        result.add(tomObj);
      }
    }
    if (addToCache && Tom._isSecondaryTemplateCacheEnabled) {
      _secondaryCache2.put(sk, Collections.unmodifiableList(result));
    }
    return result;
  }

  /**
   * Database form of selectCacheByPTIDParentATID. parentATID is checked for null only in the cache
   * form; here it is passed straight to openFetchByPTIDParentATID.
   */
  static final List<ActivityTemplateB> selectDbByPTIDParentATID(
    Tom tom,
    PTID PTID,
    ATID parentATID,
    TomTemplateCache<ActivityTemplateB> cache)
  {
    List<ActivityTemplateB> result = Collections.emptyList();

    // filled anew by each fetch; copies of it go into the result
    ActivityTemplateBPrimKey pk = new ActivityTemplateBPrimKey();
    ActivityTemplateB tomObject = new ActivityTemplateB(
      pk, false, true);

    JdbcResource jr = null;
    try
    {
      jr = DbAccActivityTemplateB.openFetchByPTIDParentATID(
        tom,
        PTID,
        parentATID);
      while (DbAccActivityTemplateB.fetch(tom.getDbSystem(), jr, tomObject))
      {
        if (cache != null)
        {
          ActivityTemplateB cachedObject =
            cache.get(tomObject.getPrimKey());
          if (cachedObject == null)
          {
            cachedObject = new ActivityTemplateB(tomObject);
            cachedObject = cache.addOrReplace(cachedObject, TomCacheBase.MODE_ADD);
          }
          if (result.isEmpty())
          {
            result = new ArrayList<ActivityTemplateB>();
          }
          result.add(cachedObject);
        }
        else
        {
          if (result.isEmpty())
          {
            result = new ArrayList<ActivityTemplateB>();
          }
          result.add(new ActivityTemplateB(tomObject));
        }
      }
    }
    catch (SQLException exc)
    {
      throw new TomSQLException(exc.toString());
    }
    finally
    {
      if (jr != null) { jr.close(); }
    }
    return result;
  }

  // SI selectCacheByPTIDParentATIDkindOrdered
  // use cache s3
  private static TomSecondaryTemplateCache<ActivityTemplateB> _secondaryCache3 = new TomSecondaryTemplateCache<ActivityTemplateB>();

  /**
   * Like selectCacheByPTIDParentATID with an extra kind filter. The matches are sorted by order
   * number before they are returned and before they are cached. Example: children of kind 21 with
   * order numbers 3, 1, 2 come back as 1, 2, 3. The three-part key {PTID, parentATID, kind}
   * selects cache 3.
   */
  static final List<ActivityTemplateB> selectCacheByPTIDParentATIDkindOrdered(
    TomTemplateCache<ActivityTemplateB> tomCache,
    PTID PTID,
    ATID parentATID,
    int kind,
    boolean isCacheVisible)
  {
    
    Assert.assertion(parentATID != null, "parentATID != null");
    SecondaryKey sk = null;
    if ( Tom._isSecondaryTemplateCacheEnabled )
    {
      // kind is boxed into an Integer so it can sit in the Object[] key next to the IDs.
      sk = new SecondaryKey(new Object[]{PTID, parentATID, new Integer(kind)});
      List<ActivityTemplateB> cachedResult = _secondaryCache3.get(sk);
      if (cachedResult != null) {
        return cachedResult;
      }
    }
    
    boolean addToCache = !isCacheVisible;
    List<ActivityTemplateB> result = Collections.emptyList();
    for (int i = 0; i < tomCache.size(); i++)
    {
      ActivityTemplateB tomObj = tomCache.get(i);
      if (tomObj.isNewCreated()) addToCache = false;

      if (((!tomObj.isNewCreated()) || isCacheVisible) &&
          tomObj.getParentATID() != null &&
          tomObj.getPTID().equals(PTID) &&
          tomObj.getParentATID().equals(parentATID) &&
          tomObj.getKind() == kind)
      {
        if (result.isEmpty())
        {
          result = new ArrayList<ActivityTemplateB>();
        }
        result.add(tomObj);
      }
    }

    // sort by order number
    int size = result.size();    
    // Order-number sort, smallest first. Each pass i leaves the smallest remaining order number at
    // position i, swapping whenever a later entry is smaller. For order numbers 5, 2, 9 the list
    // becomes 2, 5, 9. Entries with equal order numbers are never swapped with each other.
    for (int i=0; i<size-1; i++) {
      ActivityTemplateB oi = result.get(i);
      // j starts at i, so the first comparison is of an entry with itself and never swaps. Each
      // swap puts the smaller entry at position i and makes oi point at it.
      for (int j=i; j<size; j++) {
        ActivityTemplateB oj = result.get(j);
          // Trace with order numbers 4a, 4b, 1. At i=0, 4a is compared with 4b (no swap) and then
          // with 1, giving 1, 4b, 4a. At i=1, 4b is not greater than 4a. Equal entries can
          // therefore end up in a different order than in the cache.
          if (oi.getOrderNumber() > oj.getOrderNumber()){
              result.set(i, oj);
              result.set(j, oi);
              ActivityTemplateB tmp = oi;
              oi = oj;
              oj = tmp;
          }
      }      
    }
    
    // The sorted order is what gets cached, so later hits return it without sorting again.
    if (addToCache && Tom._isSecondaryTemplateCacheEnabled) {
      _secondaryCache3.put(sk, Collections.unmodifiableList(result));
    }
    return result;
  }

  /**
   * Database form of the ordered lookup. Nothing is sorted here, so the list follows the order in
   * which fetch returns rows.
   */
  static final List<ActivityTemplateB> selectDbByPTIDParentATIDkindOrdered(
    Tom tom,
    PTID PTID,
    ATID parentATID,
    int kind,
    TomTemplateCache<ActivityTemplateB> cache)
  {
    List<ActivityTemplateB> result = Collections.emptyList();

    // filled anew by each fetch; copies of it go into the result
    ActivityTemplateBPrimKey pk = new ActivityTemplateBPrimKey();
    ActivityTemplateB tomObject = new ActivityTemplateB(
      pk, false, true);

    JdbcResource jr = null;
    try
    {
      jr = DbAccActivityTemplateB.openFetchByPTIDParentATIDkindOrdered(
        tom,
        PTID,
        parentATID,
        kind);
      while (DbAccActivityTemplateB.fetch(tom.getDbSystem(), jr, tomObject))
      {
        if (cache != null)
        {
          ActivityTemplateB cachedObject =
            cache.get(tomObject.getPrimKey());
          if (cachedObject == null)
          {
            cachedObject = new ActivityTemplateB(tomObject);
            cachedObject = cache.addOrReplace(cachedObject, TomCacheBase.MODE_ADD);
          }
          if (result.isEmpty())
          {
            result = new ArrayList<ActivityTemplateB>();
          }
          result.add(cachedObject);
        }
        else
        {
          if (result.isEmpty())
          {
            result = new ArrayList<ActivityTemplateB>();
          }
          result.add(new ActivityTemplateB(tomObject));
        }
      }
    }
    catch (SQLException exc)
    {
      throw new TomSQLException(exc.toString());
    }
    finally
    {
      if (jr != null) { jr.close(); }
    }
    return result;
  }

  // SI selectCacheByPTIDParentATIDnullKindOrdered
  // use cache s4
  private static TomSecondaryTemplateCache<ActivityTemplateB> _secondaryCache4 = new TomSecondaryTemplateCache<ActivityTemplateB>();

  /**
   * Top-level lookup by PTID and kind, matching only objects whose parentATID is null, sorted by
   * order number the same way as the parent-specific ordered lookup. The key {PTID, kind} has the
   * same shape as the keys of caches 6 and 14. Each query keeps its own cache, so the answers do
   * not mix.
   */
  static final List<ActivityTemplateB> selectCacheByPTIDParentATIDnullKindOrdered(
    TomTemplateCache<ActivityTemplateB> tomCache,
    PTID PTID,
    int kind,
    boolean isCacheVisible)
  {
    
    SecondaryKey sk = null;
    if ( Tom._isSecondaryTemplateCacheEnabled )
    {
      sk = new SecondaryKey(new Object[]{PTID, new Integer(kind)});
      List<ActivityTemplateB> cachedResult = _secondaryCache4.get(sk);
      if (cachedResult != null) {
        return cachedResult;
      }
    }
    
    boolean addToCache = !isCacheVisible;
    List<ActivityTemplateB> result = Collections.emptyList();
    for (int i = 0; i < tomCache.size(); i++)
    {
      ActivityTemplateB tomObj = tomCache.get(i);
      if (tomObj.isNewCreated()) addToCache = false;

      if (((!tomObj.isNewCreated()) || isCacheVisible) &&
          tomObj.getPTID().equals(PTID) &&
          tomObj.getKind() == kind &&
          tomObj.getParentATID() == null)
      {
        if (result.isEmpty())
        {
          result = new ArrayList<ActivityTemplateB>();
        }
        result.add(tomObj);
      }
    }
    int size = result.size();    
    // With zero or one match the outer loop does not run, so set is never called on the immutable
    // empty list. With two or more matches, result is already an ArrayList.
    for (int i=0; i<size-1; i++) {
      ActivityTemplateB oi = result.get(i);
      for (int j=i; j<size; j++) {
        ActivityTemplateB oj = result.get(j);
          if (oi.getOrderNumber() > oj.getOrderNumber()){
              result.set(i, oj);
              result.set(j, oi);
              ActivityTemplateB tmp = oi;
              oi = oj;
              oj = tmp;
          }
      }      
    }
    if (addToCache && Tom._isSecondaryTemplateCacheEnabled) {
      _secondaryCache4.put(sk, Collections.unmodifiableList(result));
    }
    return result;
  }

  /**
   * Database form. Like the other selectDb methods, it merges into the primary cache but fills no
   * secondary cache.
   */
  static final List<ActivityTemplateB> selectDbByPTIDParentATIDnullKindOrdered(
    Tom tom,
    PTID PTID,
    int kind,
    TomTemplateCache<ActivityTemplateB> cache)
  {
    List<ActivityTemplateB> result = Collections.emptyList();

    // filled anew by each fetch; copies of it go into the result
    ActivityTemplateBPrimKey pk = new ActivityTemplateBPrimKey();
    ActivityTemplateB tomObject = new ActivityTemplateB(
      pk, false, true);

    JdbcResource jr = null;
    try
    {
      jr = DbAccActivityTemplateB.openFetchByPTIDParentATIDnullKindOrdered(
        tom,
        PTID,
        kind);
      while (DbAccActivityTemplateB.fetch(tom.getDbSystem(), jr, tomObject))
      {
        if (cache != null)
        {
          ActivityTemplateB cachedObject =
            cache.get(tomObject.getPrimKey());
          if (cachedObject == null)
          {
            cachedObject = new ActivityTemplateB(tomObject);
            cachedObject = cache.addOrReplace(cachedObject, TomCacheBase.MODE_ADD);
          }
          if (result.isEmpty())
          {
            result = new ArrayList<ActivityTemplateB>();
          }
          result.add(cachedObject);
        }
        else
        {
          if (result.isEmpty())
          {
            result = new ArrayList<ActivityTemplateB>();
          }
          result.add(new ActivityTemplateB(tomObject));
        }
      }
    }
    catch (SQLException exc)
    {
      throw new TomSQLException(exc.toString());
    }
    finally
    {
      if (jr != null) { jr.close(); }
    }
    return result;
  }

  // SI selectCacheByEHTID
  // use cache s5
  private static TomSecondaryTemplateCache<ActivityTemplateB> _secondaryCache5 = new TomSecondaryTemplateCache<ActivityTemplateB>();

  /**
   * Finds cached templates whose implementsEHTID equals the argument, across all process
   * templates, since PTID is not tested. Objects with no implementsEHTID never match. The answer
   * goes into cache 5 under the single EHTID.
   */
  static final List<ActivityTemplateB> selectCacheByEHTID(
    TomTemplateCache<ActivityTemplateB> tomCache,
    EHTID implementsEHTID,
    boolean isCacheVisible)
  {
    
    // A null argument is rejected because both the key and the equals test below need a real
    // EHTID.
    Assert.assertion(implementsEHTID != null, "implementsEHTID != null");
    SecondaryKey sk = null;
    if ( Tom._isSecondaryTemplateCacheEnabled )
    {
      sk = new SecondaryKey(new Object[]{implementsEHTID});
      List<ActivityTemplateB> cachedResult = _secondaryCache5.get(sk);
      if (cachedResult != null) {
        return cachedResult;
      }
    }
    
    boolean addToCache = !isCacheVisible;
    List<ActivityTemplateB> result = Collections.emptyList();
    for (int i = 0; i < tomCache.size(); i++)
    {
      ActivityTemplateB tomObj = tomCache.get(i);
      if (tomObj.isNewCreated()) addToCache = false;

      if (((!tomObj.isNewCreated()) || isCacheVisible) &&
          tomObj.getImplementsEHTID() != null &&
          tomObj.getImplementsEHTID().equals(implementsEHTID))
      {
        if (result.isEmpty())
        {
          result = new ArrayList<ActivityTemplateB>();
        }
        result.add(tomObj);
      }
    }
    if (addToCache && Tom._isSecondaryTemplateCacheEnabled) {
      _secondaryCache5.put(sk, Collections.unmodifiableList(result));
    }
    return result;
  }

  /**
   * Database form of the EHTID lookup. Rows can belong to any process template.
   */
  static final List<ActivityTemplateB> selectDbByEHTID(
    Tom tom,
    EHTID implementsEHTID,
    TomTemplateCache<ActivityTemplateB> cache)
  {
    List<ActivityTemplateB> result = Collections.emptyList();

    // filled anew by each fetch; copies of it go into the result
    ActivityTemplateBPrimKey pk = new ActivityTemplateBPrimKey();
    ActivityTemplateB tomObject = new ActivityTemplateB(
      pk, false, true);

    JdbcResource jr = null;
    try
    {
      jr = DbAccActivityTemplateB.openFetchByEHTID(
        tom,
        implementsEHTID);
      while (DbAccActivityTemplateB.fetch(tom.getDbSystem(), jr, tomObject))
      {
        if (cache != null)
        {
          ActivityTemplateB cachedObject =
            cache.get(tomObject.getPrimKey());
          if (cachedObject == null)
          {
            cachedObject = new ActivityTemplateB(tomObject);
            cachedObject = cache.addOrReplace(cachedObject, TomCacheBase.MODE_ADD);
          }
          if (result.isEmpty())
          {
            result = new ArrayList<ActivityTemplateB>();
          }
          result.add(cachedObject);
        }
        else
        {
          if (result.isEmpty())
          {
            result = new ArrayList<ActivityTemplateB>();
          }
          result.add(new ActivityTemplateB(tomObject));
        }
      }
    }
    catch (SQLException exc)
    {
      throw new TomSQLException(exc.toString());
    }
    finally
    {
      if (jr != null) { jr.close(); }
    }
    return result;
  }

  // SI selectCacheByPTIDkind
  // use cache s6
  private static TomSecondaryTemplateCache<ActivityTemplateB> _secondaryCache6 = new TomSecondaryTemplateCache<ActivityTemplateB>();

  /**
   * Every cached object of the given PTID and kind, at any depth in the hierarchy, in cache order
   * and unsorted, unlike the ...KindOrdered lookups. Example: kind 21 in PTID p returns every
   * invoke of that process template, nested or top-level. Cached in cache 6.
   */
  static final List<ActivityTemplateB> selectCacheByPTIDkind(
    TomTemplateCache<ActivityTemplateB> tomCache,
    PTID PTID,
    int kind,
    boolean isCacheVisible)
  {
    
    SecondaryKey sk = null;
    if ( Tom._isSecondaryTemplateCacheEnabled )
    {
      sk = new SecondaryKey(new Object[]{PTID, new Integer(kind)});
      List<ActivityTemplateB> cachedResult = _secondaryCache6.get(sk);
      if (cachedResult != null) {
        return cachedResult;
      }
    }
    
    boolean addToCache = !isCacheVisible;
    List<ActivityTemplateB> result = Collections.emptyList();
    for (int i = 0; i < tomCache.size(); i++)
    {
      ActivityTemplateB tomObj = tomCache.get(i);
      if (tomObj.isNewCreated()) addToCache = false;

      if (((!tomObj.isNewCreated()) || isCacheVisible) &&
          tomObj.getPTID().equals(PTID) &&
          tomObj.getKind() == kind)
      {
        if (result.isEmpty())
        {
          result = new ArrayList<ActivityTemplateB>();
        }
        result.add(tomObj);
      }
    }
    if (addToCache && Tom._isSecondaryTemplateCacheEnabled) {
      _secondaryCache6.put(sk, Collections.unmodifiableList(result));
    }
    return result;
  }

  static final List<ActivityTemplateB> selectDbByPTIDkind(
    Tom tom,
    PTID PTID,
    int kind,
    TomTemplateCache<ActivityTemplateB> cache)
  {
    List<ActivityTemplateB> result = Collections.emptyList();

    // filled anew by each fetch; copies of it go into the result
    ActivityTemplateBPrimKey pk = new ActivityTemplateBPrimKey();
    ActivityTemplateB tomObject = new ActivityTemplateB(
      pk, false, true);

    JdbcResource jr = null;
    try
    {
      jr = DbAccActivityTemplateB.openFetchByPTIDkind(
        tom,
        PTID,
        kind);
      while (DbAccActivityTemplateB.fetch(tom.getDbSystem(), jr, tomObject))
      {
        if (cache != null)
        {
          ActivityTemplateB cachedObject =
            cache.get(tomObject.getPrimKey());
          if (cachedObject == null)
          {
            cachedObject = new ActivityTemplateB(tomObject);
            cachedObject = cache.addOrReplace(cachedObject, TomCacheBase.MODE_ADD);
          }
          if (result.isEmpty())
          {
            result = new ArrayList<ActivityTemplateB>();
          }
          result.add(cachedObject);
        }
        else
        {
          if (result.isEmpty())
          {
            result = new ArrayList<ActivityTemplateB>();
          }
          result.add(new ActivityTemplateB(tomObject));
        }
      }
    }
    catch (SQLException exc)
    {
      throw new TomSQLException(exc.toString());
    }
    finally
    {
      if (jr != null) { jr.close(); }
    }
    return result;
  }

  // SI selectCacheByPTIDdisp
  // use cache s7
  private static TomSecondaryTemplateCache<ActivityTemplateB> _secondaryCache7 = new TomSecondaryTemplateCache<ActivityTemplateB>();

  /**
   * Matches PTID and the integer displayId exactly. displayId starts at 0 and has no range check,
   * so a query for 0 also returns every object whose displayId was never set. The answer goes into
   * cache 7.
   */
  static final List<ActivityTemplateB> selectCacheByPTIDdisp(
    TomTemplateCache<ActivityTemplateB> tomCache,
    PTID PTID,
    int displayId,
    boolean isCacheVisible)
  {
    
    SecondaryKey sk = null;
    if ( Tom._isSecondaryTemplateCacheEnabled )
    {
      sk = new SecondaryKey(new Object[]{PTID, new Integer(displayId)});
      List<ActivityTemplateB> cachedResult = _secondaryCache7.get(sk);
      if (cachedResult != null) {
        return cachedResult;
      }
    }
    
    boolean addToCache = !isCacheVisible;
    List<ActivityTemplateB> result = Collections.emptyList();
    for (int i = 0; i < tomCache.size(); i++)
    {
      ActivityTemplateB tomObj = tomCache.get(i);
      if (tomObj.isNewCreated()) addToCache = false;

      if (((!tomObj.isNewCreated()) || isCacheVisible) &&
          tomObj.getPTID().equals(PTID) &&
          tomObj.getDisplayId() == displayId)
      {
        if (result.isEmpty())
        {
          result = new ArrayList<ActivityTemplateB>();
        }
        result.add(tomObj);
      }
    }
    if (addToCache && Tom._isSecondaryTemplateCacheEnabled) {
      _secondaryCache7.put(sk, Collections.unmodifiableList(result));
    }
    return result;
  }

  static final List<ActivityTemplateB> selectDbByPTIDdisp(
    Tom tom,
    PTID PTID,
    int displayId,
    TomTemplateCache<ActivityTemplateB> cache)
  {
    List<ActivityTemplateB> result = Collections.emptyList();

    // filled anew by each fetch; copies of it go into the result
    ActivityTemplateBPrimKey pk = new ActivityTemplateBPrimKey();
    ActivityTemplateB tomObject = new ActivityTemplateB(
      pk, false, true);

    JdbcResource jr = null;
    try
    {
      jr = DbAccActivityTemplateB.openFetchByPTIDdisp(
        tom,
        PTID,
        displayId);
      while (DbAccActivityTemplateB.fetch(tom.getDbSystem(), jr, tomObject))
      {
        if (cache != null)
        {
          ActivityTemplateB cachedObject =
            cache.get(tomObject.getPrimKey());
          if (cachedObject == null)
          {
            cachedObject = new ActivityTemplateB(tomObject);
            cachedObject = cache.addOrReplace(cachedObject, TomCacheBase.MODE_ADD);
          }
          if (result.isEmpty())
          {
            result = new ArrayList<ActivityTemplateB>();
          }
          result.add(cachedObject);
        }
        else
        {
          if (result.isEmpty())
          {
            result = new ArrayList<ActivityTemplateB>();
          }
          result.add(new ActivityTemplateB(tomObject));
        }
      }
    }
    catch (SQLException exc)
    {
      throw new TomSQLException(exc.toString());
    }
    finally
    {
      if (jr != null) { jr.close(); }
    }
    return result;
  }

  // SI selectCacheByPTIDdispExt
  // use cache s8
  private static TomSecondaryTemplateCache<ActivityTemplateB> _secondaryCache8 = new TomSecondaryTemplateCache<ActivityTemplateB>();

  /**
   * Matches PTID and displayIdExt with String.equals, so the comparison is exact and
   * case-sensitive: "A1" does not match "a1". The answer goes into cache 8.
   */
  static final List<ActivityTemplateB> selectCacheByPTIDdispExt(
    TomTemplateCache<ActivityTemplateB> tomCache,
    PTID PTID,
    String displayIdExt,
    boolean isCacheVisible)
  {
    
    Assert.assertion(displayIdExt != null, "displayIdExt != null");
    SecondaryKey sk = null;
    if ( Tom._isSecondaryTemplateCacheEnabled )
    {
      sk = new SecondaryKey(new Object[]{PTID, displayIdExt});
      List<ActivityTemplateB> cachedResult = _secondaryCache8.get(sk);
      if (cachedResult != null) {
        return cachedResult;
      }
    }
    
    boolean addToCache = !isCacheVisible;
    List<ActivityTemplateB> result = Collections.emptyList();
    for (int i = 0; i < tomCache.size(); i++)
    {
      ActivityTemplateB tomObj = tomCache.get(i);
      if (tomObj.isNewCreated()) addToCache = false;

      // Objects without a displayIdExt never match, and the null check comes before equals.
      if (((!tomObj.isNewCreated()) || isCacheVisible) &&
          tomObj.getDisplayIdExt() != null &&
          tomObj.getPTID().equals(PTID) &&
          tomObj.getDisplayIdExt().equals(displayIdExt))
      {
        if (result.isEmpty())
        {
          result = new ArrayList<ActivityTemplateB>();
        }
        result.add(tomObj);
      }
    }
    if (addToCache && Tom._isSecondaryTemplateCacheEnabled) {
      _secondaryCache8.put(sk, Collections.unmodifiableList(result));
    }
    return result;
  }

  /**
   * displayIdExt is not checked for null here; only the cache form asserts it.
   */
  static final List<ActivityTemplateB> selectDbByPTIDdispExt(
    Tom tom,
    PTID PTID,
    String displayIdExt,
    TomTemplateCache<ActivityTemplateB> cache)
  {
    List<ActivityTemplateB> result = Collections.emptyList();

    // filled anew by each fetch; copies of it go into the result
    ActivityTemplateBPrimKey pk = new ActivityTemplateBPrimKey();
    ActivityTemplateB tomObject = new ActivityTemplateB(
      pk, false, true);

    JdbcResource jr = null;
    try
    {
      jr = DbAccActivityTemplateB.openFetchByPTIDdispExt(
        tom,
        PTID,
        displayIdExt);
      while (DbAccActivityTemplateB.fetch(tom.getDbSystem(), jr, tomObject))
      {
        if (cache != null)
        {
          ActivityTemplateB cachedObject =
            cache.get(tomObject.getPrimKey());
          if (cachedObject == null)
          {
            cachedObject = new ActivityTemplateB(tomObject);
            cachedObject = cache.addOrReplace(cachedObject, TomCacheBase.MODE_ADD);
          }
          if (result.isEmpty())
          {
            result = new ArrayList<ActivityTemplateB>();
          }
          result.add(cachedObject);
        }
        else
        {
          if (result.isEmpty())
          {
            result = new ArrayList<ActivityTemplateB>();
          }
          result.add(new ActivityTemplateB(tomObject));
        }
      }
    }
    catch (SQLException exc)
    {
      throw new TomSQLException(exc.toString());
    }
    finally
    {
      if (jr != null) { jr.close(); }
    }
    return result;
  }

  // SI selectCacheByComplexBeginATID
  // use cache s9
  private static TomSecondaryTemplateCache<ActivityTemplateB> _secondaryCache9 = new TomSecondaryTemplateCache<ActivityTemplateB>();

  /**
   * Finds cached objects whose complexBeginATID equals the argument, without looking at PTID.
   * Objects with no complexBeginATID never match. Cached in cache 9.
   */
  static final List<ActivityTemplateB> selectCacheByComplexBeginATID(
    TomTemplateCache<ActivityTemplateB> tomCache,
    ATID complexBeginATID,
    boolean isCacheVisible)
  {
    
    Assert.assertion(complexBeginATID != null, "complexBeginATID != null");
    SecondaryKey sk = null;
    if ( Tom._isSecondaryTemplateCacheEnabled )
    {
      sk = new SecondaryKey(new Object[]{complexBeginATID});
      List<ActivityTemplateB> cachedResult = _secondaryCache9.get(sk);
      if (cachedResult != null) {
        return cachedResult;
      }
    }
    
    boolean addToCache = !isCacheVisible;
    List<ActivityTemplateB> result = Collections.emptyList();
    for (int i = 0; i < tomCache.size(); i++)
    {
      ActivityTemplateB tomObj = tomCache.get(i);
      if (tomObj.isNewCreated()) addToCache = false;

      if (((!tomObj.isNewCreated()) || isCacheVisible) &&
          tomObj.getComplexBeginATID() != null &&
          tomObj.getComplexBeginATID().equals(complexBeginATID))
      {
        if (result.isEmpty())
        {
          result = new ArrayList<ActivityTemplateB>();
        }
        result.add(tomObj);
      }
    }
    if (addToCache && Tom._isSecondaryTemplateCacheEnabled) {
      _secondaryCache9.put(sk, Collections.unmodifiableList(result));
    }
    return result;
  }

  static final List<ActivityTemplateB> selectDbByComplexBeginATID(
    Tom tom,
    ATID complexBeginATID,
    TomTemplateCache<ActivityTemplateB> cache)
  {
    List<ActivityTemplateB> result = Collections.emptyList();

    // filled anew by each fetch; copies of it go into the result
    ActivityTemplateBPrimKey pk = new ActivityTemplateBPrimKey();
    ActivityTemplateB tomObject = new ActivityTemplateB(
      pk, false, true);

    JdbcResource jr = null;
    try
    {
      jr = DbAccActivityTemplateB.openFetchByComplexBeginATID(
        tom,
        complexBeginATID);
      while (DbAccActivityTemplateB.fetch(tom.getDbSystem(), jr, tomObject))
      {
        if (cache != null)
        {
          ActivityTemplateB cachedObject =
            cache.get(tomObject.getPrimKey());
          if (cachedObject == null)
          {
            cachedObject = new ActivityTemplateB(tomObject);
            cachedObject = cache.addOrReplace(cachedObject, TomCacheBase.MODE_ADD);
          }
          if (result.isEmpty())
          {
            result = new ArrayList<ActivityTemplateB>();
          }
          result.add(cachedObject);
        }
        else
        {
          if (result.isEmpty())
          {
            result = new ArrayList<ActivityTemplateB>();
          }
          result.add(new ActivityTemplateB(tomObject));
        }
      }
    }
    catch (SQLException exc)
    {
      throw new TomSQLException(exc.toString());
    }
    finally
    {
      if (jr != null) { jr.close(); }
    }
    return result;
  }

  // SI selectCacheByName
  // use cache s10
  private static TomSecondaryTemplateCache<ActivityTemplateB> _secondaryCache10 = new TomSecondaryTemplateCache<ActivityTemplateB>();

  /**
   * Matches PTID and name exactly, case included. This code does not require names to be unique,
   * so the result is a list and may hold several objects with the same name. Cached in cache 10.
   */
  static final List<ActivityTemplateB> selectCacheByName(
    TomTemplateCache<ActivityTemplateB> tomCache,
    PTID PTID,
    String name,
    boolean isCacheVisible)
  {
    
    Assert.assertion(name != null, "name != null");
    SecondaryKey sk = null;
    if ( Tom._isSecondaryTemplateCacheEnabled )
    {
      sk = new SecondaryKey(new Object[]{PTID, name});
      List<ActivityTemplateB> cachedResult = _secondaryCache10.get(sk);
      if (cachedResult != null) {
        return cachedResult;
      }
    }
    
    boolean addToCache = !isCacheVisible;
    List<ActivityTemplateB> result = Collections.emptyList();
    for (int i = 0; i < tomCache.size(); i++)
    {
      ActivityTemplateB tomObj = tomCache.get(i);
      if (tomObj.isNewCreated()) addToCache = false;

      if (((!tomObj.isNewCreated()) || isCacheVisible) &&
          tomObj.getName() != null &&
          tomObj.getPTID().equals(PTID) &&
          tomObj.getName().equals(name))
      {
        if (result.isEmpty())
        {
          result = new ArrayList<ActivityTemplateB>();
        }
        result.add(tomObj);
      }
    }
    if (addToCache && Tom._isSecondaryTemplateCacheEnabled) {
      _secondaryCache10.put(sk, Collections.unmodifiableList(result));
    }
    return result;
  }

  static final List<ActivityTemplateB> selectDbByName(
    Tom tom,
    PTID PTID,
    String name,
    TomTemplateCache<ActivityTemplateB> cache)
  {
    List<ActivityTemplateB> result = Collections.emptyList();

    // filled anew by each fetch; copies of it go into the result
    ActivityTemplateBPrimKey pk = new ActivityTemplateBPrimKey();
    ActivityTemplateB tomObject = new ActivityTemplateB(
      pk, false, true);

    JdbcResource jr = null;
    try
    {
      jr = DbAccActivityTemplateB.openFetchByName(
        tom,
        PTID,
        name);
      while (DbAccActivityTemplateB.fetch(tom.getDbSystem(), jr, tomObject))
      {
        if (cache != null)
        {
          ActivityTemplateB cachedObject =
            cache.get(tomObject.getPrimKey());
          if (cachedObject == null)
          {
            cachedObject = new ActivityTemplateB(tomObject);
            cachedObject = cache.addOrReplace(cachedObject, TomCacheBase.MODE_ADD);
          }
          if (result.isEmpty())
          {
            result = new ArrayList<ActivityTemplateB>();
          }
          result.add(cachedObject);
        }
        else
        {
          if (result.isEmpty())
          {
            result = new ArrayList<ActivityTemplateB>();
          }
          result.add(new ActivityTemplateB(tomObject));
        }
      }
    }
    catch (SQLException exc)
    {
      throw new TomSQLException(exc.toString());
    }
    finally
    {
      if (jr != null) { jr.close(); }
    }
    return result;
  }

  // SI selectCacheByEnclosingForEachATID
  // use cache s11
  private static TomSecondaryTemplateCache<ActivityTemplateB> _secondaryCache11 = new TomSecondaryTemplateCache<ActivityTemplateB>();

  /**
   * Matches enclosingForEachATID only, across process templates. Objects without one never match.
   * Cached in cache 11.
   */
  static final List<ActivityTemplateB> selectCacheByEnclosingForEachATID(
    TomTemplateCache<ActivityTemplateB> tomCache,
    ATID enclosingForEachATID,
    boolean isCacheVisible)
  {
    
    Assert.assertion(enclosingForEachATID != null, "enclosingForEachATID != null");
    SecondaryKey sk = null;
    if ( Tom._isSecondaryTemplateCacheEnabled )
    {
      sk = new SecondaryKey(new Object[]{enclosingForEachATID});
      List<ActivityTemplateB> cachedResult = _secondaryCache11.get(sk);
      if (cachedResult != null) {
        return cachedResult;
      }
    }
    
    boolean addToCache = !isCacheVisible;
    List<ActivityTemplateB> result = Collections.emptyList();
    for (int i = 0; i < tomCache.size(); i++)
    {
      ActivityTemplateB tomObj = tomCache.get(i);
      if (tomObj.isNewCreated()) addToCache = false;

      if (((!tomObj.isNewCreated()) || isCacheVisible) &&
          tomObj.getEnclosingForEachATID() != null &&
          tomObj.getEnclosingForEachATID().equals(enclosingForEachATID))
      {
        if (result.isEmpty())
        {
          result = new ArrayList<ActivityTemplateB>();
        }
        result.add(tomObj);
      }
    }
    if (addToCache && Tom._isSecondaryTemplateCacheEnabled) {
      _secondaryCache11.put(sk, Collections.unmodifiableList(result));
    }
    return result;
  }

  static final List<ActivityTemplateB> selectDbByEnclosingForEachATID(
    Tom tom,
    ATID enclosingForEachATID,
    TomTemplateCache<ActivityTemplateB> cache)
  {
    List<ActivityTemplateB> result = Collections.emptyList();

    // filled anew by each fetch; copies of it go into the result
    ActivityTemplateBPrimKey pk = new ActivityTemplateBPrimKey();
    ActivityTemplateB tomObject = new ActivityTemplateB(
      pk, false, true);

    JdbcResource jr = null;
    try
    {
      jr = DbAccActivityTemplateB.openFetchByEnclosingForEachATID(
        tom,
        enclosingForEachATID);
      while (DbAccActivityTemplateB.fetch(tom.getDbSystem(), jr, tomObject))
      {
        if (cache != null)
        {
          ActivityTemplateB cachedObject =
            cache.get(tomObject.getPrimKey());
          if (cachedObject == null)
          {
            cachedObject = new ActivityTemplateB(tomObject);
            cachedObject = cache.addOrReplace(cachedObject, TomCacheBase.MODE_ADD);
          }
          if (result.isEmpty())
          {
            result = new ArrayList<ActivityTemplateB>();
          }
          result.add(cachedObject);
        }
        else
        {
          if (result.isEmpty())
          {
            result = new ArrayList<ActivityTemplateB>();
          }
          result.add(new ActivityTemplateB(tomObject));
        }
      }
    }
    catch (SQLException exc)
    {
      throw new TomSQLException(exc.toString());
    }
    finally
    {
      if (jr != null) { jr.close(); }
    }
    return result;
  }

  // SI selectCacheByPTIDBasicKinds
  // use cache s12
  private static TomSecondaryTemplateCache<ActivityTemplateB> _secondaryCache12 = new TomSecondaryTemplateCache<ActivityTemplateB>();

  /**
   * Basic-kind filter over one process template: an object passes only if its kind is one of the
   * fourteen listed. Example: kind 21, KIND_INVOKE, passes, while kind 22, KIND_INVOKE_END, and
   * kind 30, KIND_SEQUENCE, do not. Cached in cache 12 under the PTID alone.
   */
  static final List<ActivityTemplateB> selectCacheByPTIDBasicKinds(
    TomTemplateCache<ActivityTemplateB> tomCache,
    PTID PTID,
    boolean isCacheVisible)
  {
    
    SecondaryKey sk = null;
    if ( Tom._isSecondaryTemplateCacheEnabled )
    {
      sk = new SecondaryKey(new Object[]{PTID});
      List<ActivityTemplateB> cachedResult = _secondaryCache12.get(sk);
      if (cachedResult != null) {
        return cachedResult;
      }
    }
    
    boolean addToCache = !isCacheVisible;
    List<ActivityTemplateB> result = Collections.emptyList();
    for (int i = 0; i < tomCache.size(); i++)
    {
      ActivityTemplateB tomObj = tomCache.get(i);
      if (tomObj.isNewCreated()) addToCache = false;

      // The same fourteen kinds are listed again in selectCacheBySTIDBasicKinds. The two lists are
      // separate code, so a change to one does not reach the other.
      int kind = tomObj.getKind();
      // "Basic" kinds are these fourteen kinds. Kinds not listed here, including the END and BPMN
      // kinds, are excluded.
      if (((!tomObj.isNewCreated()) || isCacheVisible) &&
          tomObj.getPTID().equals(PTID) && (
          kind == KIND_EMPTY ||
          kind == KIND_INVOKE ||
          kind == KIND_RECEIVE ||
          kind == KIND_REPLY ||
          kind == KIND_THROW ||
          kind == KIND_TERMINATE ||
          kind == KIND_WAIT ||
          kind == KIND_COMPENSATE ||
          kind == KIND_SCRIPT ||
          kind == KIND_STAFF ||
          kind == KIND_ASSIGN ||
          kind == KIND_CUSTOM ||
          kind == KIND_RETHROW ||
          kind == KIND_COMPENSATE_SCOPE))
      {
        if (result.isEmpty())
        {
          result = new ArrayList<ActivityTemplateB>();
        }
        result.add(tomObj);
      }
    }
    if (addToCache && Tom._isSecondaryTemplateCacheEnabled) {
      _secondaryCache12.put(sk, Collections.unmodifiableList(result));
    }
    return result;
  }

  /**
   * Database form. Which kinds count as basic there is decided by openFetchByPTIDBasicKinds, not
   * by the list in the cache form.
   */
  static final List<ActivityTemplateB> selectDbByPTIDBasicKinds(
    Tom tom,
    PTID PTID,
    TomTemplateCache<ActivityTemplateB> cache)
  {
    List<ActivityTemplateB> result = Collections.emptyList();

    // filled anew by each fetch; copies of it go into the result
    ActivityTemplateBPrimKey pk = new ActivityTemplateBPrimKey();
    ActivityTemplateB tomObject = new ActivityTemplateB(
      pk, false, true);

    JdbcResource jr = null;
    try
    {
      jr = DbAccActivityTemplateB.openFetchByPTIDBasicKinds(
        tom,
        PTID);
      while (DbAccActivityTemplateB.fetch(tom.getDbSystem(), jr, tomObject))
      {
        if (cache != null)
        {
          ActivityTemplateB cachedObject =
            cache.get(tomObject.getPrimKey());
          if (cachedObject == null)
          {
            cachedObject = new ActivityTemplateB(tomObject);
            cachedObject = cache.addOrReplace(cachedObject, TomCacheBase.MODE_ADD);
          }
          if (result.isEmpty())
          {
            result = new ArrayList<ActivityTemplateB>();
          }
          result.add(cachedObject);
        }
        else
        {
          if (result.isEmpty())
          {
            result = new ArrayList<ActivityTemplateB>();
          }
          result.add(new ActivityTemplateB(tomObject));
        }
      }
    }
    catch (SQLException exc)
    {
      throw new TomSQLException(exc.toString());
    }
    finally
    {
      if (jr != null) { jr.close(); }
    }
    return result;
  }

  // SI selectCacheBySTIDBasicKinds
  // use cache s13
  private static TomSecondaryTemplateCache<ActivityTemplateB> _secondaryCache13 = new TomSecondaryTemplateCache<ActivityTemplateB>();

  /**
   * Same fourteen basic kinds, but filtered by parentSTID instead of PTID, so only objects
   * directly in that parent scope match. Objects with no parentSTID never match. Cached in cache
   * 13.
   */
  static final List<ActivityTemplateB> selectCacheBySTIDBasicKinds(
    TomTemplateCache<ActivityTemplateB> tomCache,
    STID parentSTID,
    boolean isCacheVisible)
  {
    
    Assert.assertion(parentSTID != null, "parentSTID != null");
    SecondaryKey sk = null;
    if ( Tom._isSecondaryTemplateCacheEnabled )
    {
      sk = new SecondaryKey(new Object[]{parentSTID});
      List<ActivityTemplateB> cachedResult = _secondaryCache13.get(sk);
      if (cachedResult != null) {
        return cachedResult;
      }
    }
    
    boolean addToCache = !isCacheVisible;
    List<ActivityTemplateB> result = Collections.emptyList();
    for (int i = 0; i < tomCache.size(); i++)
    {
      ActivityTemplateB tomObj = tomCache.get(i);
      if (tomObj.isNewCreated()) addToCache = false;

      int kind = tomObj.getKind();
      if (((!tomObj.isNewCreated()) || isCacheVisible) &&
          tomObj.getParentSTID() != null &&
          tomObj.getParentSTID().equals(parentSTID) && (
          kind == KIND_EMPTY ||
          kind == KIND_INVOKE ||
          kind == KIND_RECEIVE ||
          kind == KIND_REPLY ||
          kind == KIND_THROW ||
          kind == KIND_TERMINATE ||
          kind == KIND_WAIT ||
          kind == KIND_COMPENSATE ||
          kind == KIND_SCRIPT ||
          kind == KIND_STAFF ||
          kind == KIND_ASSIGN ||
          kind == KIND_CUSTOM ||
          kind == KIND_RETHROW ||
          kind == KIND_COMPENSATE_SCOPE))
      {
        if (result.isEmpty())
        {
          result = new ArrayList<ActivityTemplateB>();
        }
        result.add(tomObj);
      }
    }
    if (addToCache && Tom._isSecondaryTemplateCacheEnabled) {
      _secondaryCache13.put(sk, Collections.unmodifiableList(result));
    }
    return result;
  }

  static final List<ActivityTemplateB> selectDbBySTIDBasicKinds(
    Tom tom,
    STID parentSTID,
    TomTemplateCache<ActivityTemplateB> cache)
  {
    List<ActivityTemplateB> result = Collections.emptyList();

    // filled anew by each fetch; copies of it go into the result
    ActivityTemplateBPrimKey pk = new ActivityTemplateBPrimKey();
    ActivityTemplateB tomObject = new ActivityTemplateB(
      pk, false, true);

    JdbcResource jr = null;
    try
    {
      jr = DbAccActivityTemplateB.openFetchBySTIDBasicKinds(
        tom,
        parentSTID);
      while (DbAccActivityTemplateB.fetch(tom.getDbSystem(), jr, tomObject))
      {
        if (cache != null)
        {
          ActivityTemplateB cachedObject =
            cache.get(tomObject.getPrimKey());
          if (cachedObject == null)
          {
            cachedObject = new ActivityTemplateB(tomObject);
            cachedObject = cache.addOrReplace(cachedObject, TomCacheBase.MODE_ADD);
          }
          if (result.isEmpty())
          {
            result = new ArrayList<ActivityTemplateB>();
          }
          result.add(cachedObject);
        }
        else
        {
          if (result.isEmpty())
          {
            result = new ArrayList<ActivityTemplateB>();
          }
          result.add(new ActivityTemplateB(tomObject));
        }
      }
    }
    catch (SQLException exc)
    {
      throw new TomSQLException(exc.toString());
    }
    finally
    {
      if (jr != null) { jr.close(); }
    }
    return result;
  }

  // SI selectCacheByStartActivity
  // use cache s14
  private static TomSecondaryTemplateCache<ActivityTemplateB> _secondaryCache14 = new TomSecondaryTemplateCache<ActivityTemplateB>();

  /**
   * Single-result lookup of the first cached object with the given PTID and kind whose parentSTID
   * is null. Example: the first top-level object of kind 23 in PTID p is returned. If that first
   * match is new and isCacheVisible is false, the result is null even when a committed match sits
   * later in the cache, because the loop stops at the first match.
   */
  static final ActivityTemplateB selectCacheByStartActivity(
    TomTemplateCache<ActivityTemplateB> tomCache,
    PTID PTID,
    int kind,
    boolean isCacheVisible)
  {
  
    SecondaryKey sk = null;
    if ( Tom._isSecondaryTemplateCacheEnabled )
    {
      // Key {PTID, kind} in cache 14.
      sk = new SecondaryKey(new Object[]{PTID, new Integer(kind)});
      List<ActivityTemplateB> cachedResult = _secondaryCache14.get(sk);
      if (cachedResult != null) {
        // Single-result lookups store their answer as a one-element list, so a hit must hold
        // exactly one entry.
        Assert.assertion(cachedResult.size()==1, "cachedResult.size() == 1");
        // May return null, because a lookup that found nothing stores a list holding one null
        // element.
        return cachedResult.get(0);
      }
    }
  
    boolean addToCache = !isCacheVisible;
    ActivityTemplateB result = null;
    // Unlike the list lookups, new objects that do not match leave addToCache as it is.
    for (int i = 0; i < tomCache.size(); i++)
    {
      ActivityTemplateB tomObj = tomCache.get(i);
    
      // This matches only top-level activities, those with no parent scope, and ignores
      // kind-independent ordering.
      if (tomObj.getPTID().equals(PTID) &&
          tomObj.getKind() == kind &&
          tomObj.getParentSTID() == null)
      {
        // Only the first match is looked at. addToCache is cleared only when that match is new,
        // and the loop stops there either way.
        if (tomObj.isNewCreated()) addToCache = false;
      
        if ((!tomObj.isNewCreated()) || isCacheVisible)
        {
          result = tomObj;
        }
        break;
      }
    }  
    // Caches even a null answer when the first match, if any, was not new and the caller cannot
    // see new objects.
    if (addToCache && Tom._isSecondaryTemplateCacheEnabled) {
      List<ActivityTemplateB> wl = new ArrayList<ActivityTemplateB>();
      // When no match was found, result is null and a null element is stored. Later hits then
      // return null without scanning the cache again.
      wl.add(result);
      _secondaryCache14.put(sk, Collections.unmodifiableList(wl));
    }
    return result;
  }
  
  /**
   * Database form of the single-result lookup. It reads at most one row and returns null when none
   * matches.
   */
  static final ActivityTemplateB selectDbByStartActivity(
    Tom tom,
    PTID PTID,
    int kind,
    TomTemplateCache<ActivityTemplateB> cache)
  {
    ActivityTemplateB result = null;
  
    // A fresh key and object for this single row. Unlike the list forms, this object itself may
    // become the cached instance.
    ActivityTemplateBPrimKey pk = new ActivityTemplateBPrimKey();
    ActivityTemplateB tomObject = new ActivityTemplateB(
      pk, false, true);
   
    JdbcResource jr = null;
    try
    {
      jr = DbAccActivityTemplateB.openFetchByStartActivity(
        tom,
        PTID,
        kind);
      // if, not while: only the first row is taken, and the assertion below checks that no second
      // row exists.
      if (DbAccActivityTemplateB.fetch(tom.getDbSystem(), jr, tomObject))
      {
        if (cache != null)
        {
          ActivityTemplateB cachedObject =
            cache.get(tomObject.getPrimKey());
          if (cachedObject == null)
          {
            // The fetched object itself goes into the cache here, not a copy. That is safe only
            // because this method fetches one row and never reuses tomObject.
            cachedObject = cache.addOrReplace(tomObject, TomCacheBase.MODE_ADD);
          }
          // An existing cached instance wins over the fetched row, as in the list lookups.
          result = cachedObject;
        }
        else
        {
          // Without a cache the fetched object is returned directly. No copy is made, since the
          // scratch object is not reused.
          result = tomObject;
        }
      
        // The lookup key must identify at most one row. A second row in the result set fails this
        // assertion.
        Assert.assertion(!jr.getResultSet().next(), "Key not unique for ActivityTemplateB");
      }
    }
    catch (SQLException exc)
    {
      throw new TomSQLException(exc.toString());
    }
    finally
    {
      if (jr != null) { jr.close(); }
    }
    return result;
  }
  
  // SI selectCacheByScopeBeginATID
  // use cache s15
  private static TomSecondaryTemplateCache<ActivityTemplateB> _secondaryCache15 = new TomSecondaryTemplateCache<ActivityTemplateB>();
  
  /**
   * Single-result lookup of the object that implements the given scope ID with the given kind,
   * across all process templates. Objects without implementsSTID never match. The first match ends
   * the scan, and the result, possibly null, goes into cache 15 under {implementsSTID, kind}.
   */
  static final ActivityTemplateB selectCacheByScopeBeginATID(
    TomTemplateCache<ActivityTemplateB> tomCache,
    STID implementsSTID,
    int kind,
    boolean isCacheVisible)
  {
    
    Assert.assertion(implementsSTID != null, "implementsSTID != null");
    SecondaryKey sk = null;
    if ( Tom._isSecondaryTemplateCacheEnabled )
    {
      sk = new SecondaryKey(new Object[]{implementsSTID, new Integer(kind)});
      List<ActivityTemplateB> cachedResult = _secondaryCache15.get(sk);
      if (cachedResult != null) {
        Assert.assertion(cachedResult.size()==1, "cachedResult.size() == 1");
        return cachedResult.get(0);
      }
    }
    
    boolean addToCache = !isCacheVisible;
    ActivityTemplateB result = null;
    for (int i = 0; i < tomCache.size(); i++)
    {
      ActivityTemplateB tomObj = tomCache.get(i);
    
      if (tomObj.getImplementsSTID() != null &&
          tomObj.getImplementsSTID().equals(implementsSTID) &&
          tomObj.getKind() == kind)
      {
        if (tomObj.isNewCreated()) addToCache = false;
      
        if ((!tomObj.isNewCreated()) || isCacheVisible)
        {
          result = tomObj;
        }
        break;
      }
    }  
    if (addToCache && Tom._isSecondaryTemplateCacheEnabled) {
      List<ActivityTemplateB> wl = new ArrayList<ActivityTemplateB>();
      wl.add(result);
      _secondaryCache15.put(sk, Collections.unmodifiableList(wl));
    }
    return result;
  }
  
  /**
   * Database form. Returns null when no row matches and asserts that at most one does.
   */
  static final ActivityTemplateB selectDbByScopeBeginATID(
    Tom tom,
    STID implementsSTID,
    int kind,
    TomTemplateCache<ActivityTemplateB> cache)
  {
    ActivityTemplateB result = null;
  
    ActivityTemplateBPrimKey pk = new ActivityTemplateBPrimKey();
    ActivityTemplateB tomObject = new ActivityTemplateB(
      pk, false, true);
   
    JdbcResource jr = null;
    try
    {
      jr = DbAccActivityTemplateB.openFetchByScopeBeginATID(
        tom,
        implementsSTID,
        kind);
      if (DbAccActivityTemplateB.fetch(tom.getDbSystem(), jr, tomObject))
      {
        if (cache != null)
        {
          ActivityTemplateB cachedObject =
            cache.get(tomObject.getPrimKey());
          if (cachedObject == null)
          {
            cachedObject = cache.addOrReplace(tomObject, TomCacheBase.MODE_ADD);
          }
          result = cachedObject;
        }
        else
        {
          result = tomObject;
        }
      
        Assert.assertion(!jr.getResultSet().next(), "Key not unique for ActivityTemplateB");
      }
    }
    catch (SQLException exc)
    {
      throw new TomSQLException(exc.toString());
    }
    finally
    {
      if (jr != null) { jr.close(); }
    }
    return result;
  }
  
  // SI selectCacheByCorrespondingEndATID
  // use cache s16
  private static TomSecondaryTemplateCache<ActivityTemplateB> _secondaryCache16 = new TomSecondaryTemplateCache<ActivityTemplateB>();

  /**
   * Single-result lookup of the object whose correspondingEndATID equals the argument. The scan
   * stops at the first such object. If that object is new and the caller cannot see new objects,
   * null is returned and nothing is cached. Cached in cache 16 under the single ATID.
   */
  static final ActivityTemplateB selectCacheByCorrespondingEndATID(
    TomTemplateCache<ActivityTemplateB> tomCache,
    ATID correspondingEndATID,
    boolean isCacheVisible)
  {
    
    Assert.assertion(correspondingEndATID != null, "correspondingEndATID != null");
    SecondaryKey sk = null;
    if ( Tom._isSecondaryTemplateCacheEnabled )
    {
      sk = new SecondaryKey(new Object[]{correspondingEndATID});
      List<ActivityTemplateB> cachedResult = _secondaryCache16.get(sk);
      if (cachedResult != null) {
        Assert.assertion(cachedResult.size()==1, "cachedResult.size() == 1");
        return cachedResult.get(0);
      }
    }
    
    boolean addToCache = !isCacheVisible;
    ActivityTemplateB result = null;
    for (int i = 0; i < tomCache.size(); i++)
    {
      ActivityTemplateB tomObj = tomCache.get(i);
    
      if (tomObj.getCorrespondingEndATID() != null &&
          tomObj.getCorrespondingEndATID().equals(correspondingEndATID))
      {
        if (tomObj.isNewCreated()) addToCache = false;
      
        if ((!tomObj.isNewCreated()) || isCacheVisible)
        {
          result = tomObj;
        }
        break;
      }
    }  
    if (addToCache && Tom._isSecondaryTemplateCacheEnabled) {
      List<ActivityTemplateB> wl = new ArrayList<ActivityTemplateB>();
      wl.add(result);
      _secondaryCache16.put(sk, Collections.unmodifiableList(wl));
    }
    return result;
  }

  /**
   * Database form. Like the other single-row lookups, it returns either the cached instance for
   * the key or the fetched object itself.
   */
  static final ActivityTemplateB selectDbByCorrespondingEndATID(
    Tom tom,
    ATID correspondingEndATID,
    TomTemplateCache<ActivityTemplateB> cache)
  {
    ActivityTemplateB result = null;

    ActivityTemplateBPrimKey pk = new ActivityTemplateBPrimKey();
    ActivityTemplateB tomObject = new ActivityTemplateB(
      pk, false, true);

    JdbcResource jr = null;
    try
    {
      jr = DbAccActivityTemplateB.openFetchByCorrespondingEndATID(
        tom,
        correspondingEndATID);
      if (DbAccActivityTemplateB.fetch(tom.getDbSystem(), jr, tomObject))
      {
        if (cache != null)
        {
          ActivityTemplateB cachedObject =
            cache.get(tomObject.getPrimKey());
          if (cachedObject == null)
          {
            cachedObject = cache.addOrReplace(tomObject, TomCacheBase.MODE_ADD);
          }
          result = cachedObject;
        }
        else
        {
          result = tomObject;
        }

        Assert.assertion(!jr.getResultSet().next(), "Key not unique for ActivityTemplateB");
      }
    }
    catch (SQLException exc)
    {
      throw new TomSQLException(exc.toString());
    }
    finally
    {
      if (jr != null) { jr.close(); }
    }
    return result;
  }

  /**
   * Removes from the primary cache every object with the given PTID, new or committed, and returns
   * how many keys were collected. The count is of matches found, since the return value of
   * tomCache.delete is not checked. Example: three cached objects of PTID p give 3. Secondary
   * caches are not touched.
   */
  static final int deleteCacheByPTID(
    TomTemplateCache<ActivityTemplateB> tomCache, PTID PTID)
  {
    List<ActivityTemplateBPrimKey> resultPks = new ArrayList<ActivityTemplateBPrimKey>();
    for (int i = 0; i < tomCache.size(); i++)
    {
      ActivityTemplateB tomObj = tomCache.get(i);
      // Keys are collected first and deleted afterwards, because deleting inside the index loop
      // would shift the positions still to be visited.
      if (tomObj.getPTID().equals(PTID))
      {
        // Reads _pk directly. It is the same key object that getPrimKey returns.
        resultPks.add(tomObj._pk);
      }
    }

    int size = resultPks.size();
    for (int i = 0; i < size; i++)
    {
      tomCache.delete(resultPks.get(i));
    }
    return size;
  }

  /**
   * Deletes every template of one process template, first from the cache through
   * deleteCacheByPTID, then from the database when isPersistent is true. Unlike delete, it does
   * not skip the database for new objects: the database delete runs whenever isPersistent is true.
   */
  static final int deleteByPTID(
    Tom tom, PTID PTID, TomTemplateCache<ActivityTemplateB> tomCache, boolean isPersistent)
  {
    // PTID must not be null. Both the cache scan and the database delete match on it.
    Assert.precondition(PTID != null, "parameter(s) must not be null! ");
    if (TraceLog.isTracing)
    {
      TraceLog.entry(String.valueOf(PTID));
    }
    int rowsDeleted = 0;
    // The returned count is the cache count only when not persistent. In the persistent case it is
    // overwritten by the database row count.
    rowsDeleted = deleteCacheByPTID(tomCache, PTID);
    if (isPersistent)
    {
      try
      {
        // Example: two cached objects and five stored rows give a return value of 5. With
        // isPersistent false, the same call returns 2.
        rowsDeleted = DbAccActivityTemplateB.deleteDbByPTID(tom, PTID);
      }
      catch(SQLException sqle)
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
   * Empties all seventeen static secondary caches. They are shared across callers, so stale
   * results remain until this is called.
   */
  static final void clearSecondaryCaches() {
    // The caches are listed by hand. A new secondary cache field must be added here as well, or
    // its entries survive every clear.
    ActivityTemplateB._secondaryCache0.clear();
    ActivityTemplateB._secondaryCache1.clear();
    ActivityTemplateB._secondaryCache2.clear();
    ActivityTemplateB._secondaryCache3.clear();
    ActivityTemplateB._secondaryCache4.clear();
    ActivityTemplateB._secondaryCache5.clear();
    ActivityTemplateB._secondaryCache6.clear();
    ActivityTemplateB._secondaryCache7.clear();
    ActivityTemplateB._secondaryCache8.clear();
    ActivityTemplateB._secondaryCache9.clear();
    ActivityTemplateB._secondaryCache10.clear();
    ActivityTemplateB._secondaryCache11.clear();
    ActivityTemplateB._secondaryCache12.clear();
    ActivityTemplateB._secondaryCache13.clear();
    ActivityTemplateB._secondaryCache14.clear();
    ActivityTemplateB._secondaryCache15.clear();
    ActivityTemplateB._secondaryCache16.clear();
  }

  /**
   * Creating the statement is left to DbAccActivityTemplateB. insertDb calls this to get a
   * statement for each insert.
   */
  final TomPreparedStatement newInsertStatement(DatabaseContext dbCtx) throws SQLException
  {
    return DbAccActivityTemplateB.newInsertStatement(dbCtx);
  }

  /**
   * Writes this object as a new row: build the statement, bind all fields through
   * setParametersForInsertStmt, run it, then tell dbCtx that uncommitted updates exist. The
   * notification comes only after executeUpdate returns, so a failing insert throws SQLException
   * before it is sent.
   */
  final void insertDb(DatabaseContext dbCtx) throws SQLException
  {
    TomPreparedStatement pstmtInsert = newInsertStatement(dbCtx);
    DbAccActivityTemplateB.setParametersForInsertStmt(dbCtx, this, pstmtInsert);
    pstmtInsert.executeUpdate(true);
    dbCtx.notifyUncommittedUpdates();

    // On Oracle without batch updates, large object columns are written by a separate update after
    // the insert.
    if (dbCtx.getDbSystem().isOracle() && !dbCtx.getDbSystem().supportsBatchUpdates())
    {
      // ORACLE requires to perform this separate update afterwards
      updateLobs4Oracle(dbCtx);
    }
  }

  /**
   * Hands the separate large-object update to DbAccActivityTemplateB after asserting the database
   * system.
   */
  final void updateLobs4Oracle(DatabaseContext dbCtx) throws SQLException
  {
    // Only valid for Oracle, which the caller in insertDb ensures.
    Assert.assertion(dbCtx.getDbSystem().isOracle(), "dbCtx.getDbSystem().isOracle()");
    DbAccActivityTemplateB.updateLobs4Oracle(dbCtx, this);
  }

  // list
  transient List<LinkTemplateB> _rvOutgoingLinkTemplatesB;
  /**
   * Outgoing link templates of this activity, looked up through Tom by ATID and PTID and memoized
   * as an unmodifiable list. The memo is filled only when no element is new, so while related
   * objects are being created the lookup is repeated on each call. No code in this class clears
   * the memo once it is set.
   */
  public final List<LinkTemplateB> getOutgoingLinkTemplatesB(Tom tom)
  {
    if (_rvOutgoingLinkTemplatesB == null)
    {
      // An object without an ATID cannot have related rows, so an empty list is returned and
      // nothing is cached.
      if (_pk._idATID == null)
      {
        return Collections.emptyList();
      }
      
      List<LinkTemplateB> list = tom.getOutgoingLinkTemplatesB(_pk._idATID, _idPTID);
      // If any related object is new, the list reflects uncommitted state and is returned without
      // being memoized. It will be read again next time.
      if (hasNewObjects(list)) // a new me is the parent in a rel, no cache
      {
        return list;
      }
      // The unmodifiable view wraps the list that Tom returned and is kept for all later calls on
      // this object.
      _rvOutgoingLinkTemplatesB = Collections.unmodifiableList(list);
    }
    return _rvOutgoingLinkTemplatesB;
  }

  // ordered list
  transient List<LinkTemplateB> _rvOutgoingLinkTemplatesBOrdered;
  /**
   * Same memoizing pattern as getOutgoingLinkTemplatesB, but backed by Tom's ordered lookup. The
   * two memos are separate fields and can be filled at different times.
   */
  public final List<LinkTemplateB> getOutgoingLinkTemplatesBOrdered(Tom tom)
  {
    if (_rvOutgoingLinkTemplatesBOrdered == null)
    {
      if (_pk._idATID == null)
      {
        return Collections.emptyList();
      }
      
      List<LinkTemplateB> list = tom.getOutgoingLinkTemplatesBOrdered(_pk._idATID, _idPTID);
      if (hasNewObjects(list)) // a new me is the parent in a rel, no cache
      {
        return list;
      }
      _rvOutgoingLinkTemplatesBOrdered = Collections.unmodifiableList(list);
    }
    return _rvOutgoingLinkTemplatesBOrdered;
  }

  // list
  transient List<LinkTemplateB> _rvOutboundLinkTemplatesB;
  /**
   * Outbound link templates, memoized in a field of their own, with the same rules for a missing
   * ATID and for new objects.
   */
  public final List<LinkTemplateB> getOutboundLinkTemplatesB(Tom tom)
  {
    if (_rvOutboundLinkTemplatesB == null)
    {
      if (_pk._idATID == null)
      {
        return Collections.emptyList();
      }
      
      List<LinkTemplateB> list = tom.getOutboundLinkTemplatesB(_pk._idATID, _idPTID);
      if (hasNewObjects(list)) // a new me is the parent in a rel, no cache
      {
        return list;
      }
      _rvOutboundLinkTemplatesB = Collections.unmodifiableList(list);
    }
    return _rvOutboundLinkTemplatesB;
  }

  // ordered list
  transient List<LinkTemplateB> _rvIncomingLinkTemplatesBOrdered;
  /**
   * Incoming link templates from Tom's ordered lookup, memoized once no element is new.
   */
  public final List<LinkTemplateB> getIncomingLinkTemplatesBOrdered(Tom tom)
  {
    if (_rvIncomingLinkTemplatesBOrdered == null)
    {
      if (_pk._idATID == null)
      {
        return Collections.emptyList();
      }
      
      List<LinkTemplateB> list = tom.getIncomingLinkTemplatesBOrdered(_pk._idATID, _idPTID);
      if (hasNewObjects(list)) // a new me is the parent in a rel, no cache
      {
        return list;
      }
      _rvIncomingLinkTemplatesBOrdered = Collections.unmodifiableList(list);
    }
    return _rvIncomingLinkTemplatesBOrdered;
  }

  // ordered list
  transient List<FaultHandlerTemplateB> _rvFaultHandlerTemplatesB;
  /**
   * The memo field has no Ordered in its name, but it is filled from
   * getFaultHandlerTemplatesBOrdered, so the list keeps the order that lookup returns.
   */
  public final List<FaultHandlerTemplateB> getFaultHandlerTemplatesB(Tom tom)
  {
    if (_rvFaultHandlerTemplatesB == null)
    {
      if (_pk._idATID == null)
      {
        return Collections.emptyList();
      }
      
      List<FaultHandlerTemplateB> list = tom.getFaultHandlerTemplatesBOrdered(_pk._idATID, _idPTID);
      if (hasNewObjects(list)) // a new me is the parent in a rel, no cache
      {
        return list;
      }
      _rvFaultHandlerTemplatesB = Collections.unmodifiableList(list);
    }
    return _rvFaultHandlerTemplatesB;
  }

  // list
  transient List<ActivityTemplateB> _rvEnclosedJoinActivityTemplatesB;
  /**
   * Join activities enclosed by this one, as ActivityTemplateB objects, memoized by the same rule.
   */
  public final List<ActivityTemplateB> getEnclosedJoinActivityTemplatesB(Tom tom)
  {
    if (_rvEnclosedJoinActivityTemplatesB == null)
    {
      if (_pk._idATID == null)
      {
        return Collections.emptyList();
      }
      
      List<ActivityTemplateB> list = tom.getEnclosedJoinActivityTemplatesB(_pk._idATID, _idPTID);
      if (hasNewObjects(list)) // a new me is the parent in a rel, no cache
      {
        return list;
      }
      _rvEnclosedJoinActivityTemplatesB = Collections.unmodifiableList(list);
    }
    return _rvEnclosedJoinActivityTemplatesB;
  }

  // list
  transient List<AlarmTemplateB> _rvAlarmTemplatesB;
  /**
   * Alarm templates of this activity. An activity with a null ATID gets an empty list and no memo.
   */
  public final List<AlarmTemplateB> getAlarmTemplatesB(Tom tom)
  {
    if (_rvAlarmTemplatesB == null)
    {
      if (_pk._idATID == null)
      {
        return Collections.emptyList();
      }
      
      List<AlarmTemplateB> list = tom.getAlarmTemplatesB(_pk._idATID, _idPTID);
      if (hasNewObjects(list)) // a new me is the parent in a rel, no cache
      {
        return list;
      }
      _rvAlarmTemplatesB = Collections.unmodifiableList(list);
    }
    return _rvAlarmTemplatesB;
  }

  // list
  transient List<ActivityServiceTemplateB> _rvActivityServiceTemplatesB;
  /**
   * Activity service templates, fetched through Tom and memoized once none of them is new.
   */
  public final List<ActivityServiceTemplateB> getActivityServiceTemplatesB(Tom tom)
  {
    if (_rvActivityServiceTemplatesB == null)
    {
      if (_pk._idATID == null)
      {
        return Collections.emptyList();
      }
      
      List<ActivityServiceTemplateB> list = tom.getActivityServiceTemplatesB(_pk._idATID, _idPTID);
      if (hasNewObjects(list)) // a new me is the parent in a rel, no cache
      {
        return list;
      }
      _rvActivityServiceTemplatesB = Collections.unmodifiableList(list);
    }
    return _rvActivityServiceTemplatesB;
  }

  // list
  transient List<ClientSettingTemplateB> _rvClientSettingTemplatesB;
  /**
   * Client setting templates. Same memo rule, and the memoized list is an unmodifiable view.
   */
  public final List<ClientSettingTemplateB> getClientSettingTemplatesB(Tom tom)
  {
    if (_rvClientSettingTemplatesB == null)
    {
      if (_pk._idATID == null)
      {
        return Collections.emptyList();
      }
      
      List<ClientSettingTemplateB> list = tom.getClientSettingTemplatesB(_pk._idATID, _idPTID);
      if (hasNewObjects(list)) // a new me is the parent in a rel, no cache
      {
        return list;
      }
      _rvClientSettingTemplatesB = Collections.unmodifiableList(list);
    }
    return _rvClientSettingTemplatesB;
  }

  // parents
  transient ProcessTemplateB _rProcessTemplateB;
  /**
   * Parent process template of this activity, found by PTID. A null answer or a new parent is
   * returned without being memoized, so the lookup runs again on the next call. A committed parent
   * is kept in the transient field from then on.
   */
  public final ProcessTemplateB getProcessTemplateB(Tom tom)
  {
    if (_rProcessTemplateB == null)
    {
      // not allowed to be null
      if (_idPTID == null)
      {
        // PTID is mandatory (see setPTID), but the check guards objects whose PTID has not been
        // set yet.
        return null;
      }
      // Tom's null answer is passed straight to the caller and not remembered.
      ProcessTemplateB tomObj = tom.getProcessTemplateB(_idPTID);
      // A parent that is missing or newly created is not memoized, so a later call can pick up the
      // committed or created parent.
      if (tomObj == null || tomObj.isNewCreated()) // new me is the Child in a rel, no cache
      {
        return tomObj;
      }
      _rProcessTemplateB = tomObj;
    }
    return _rProcessTemplateB;
  }

  transient ScopeTemplateB _rParentScopeTemplateB;
  /**
   * Parent scope template, looked up by parentSTID and PTID. Returns null when this activity has
   * no parentSTID, and then Tom is not asked at all.
   */
  public final ScopeTemplateB getParentScopeTemplateB(Tom tom)
  {
    if (_rParentScopeTemplateB == null)
    {
      if (_idParentSTID == null)
      {
        return null;
      }
      // The lookup takes the PTID as well as the scope ID.
      ScopeTemplateB tomObj = tom.getParentScopeTemplateB(_idParentSTID, _idPTID);
      if (tomObj == null || tomObj.isNewCreated()) // new me is the Child in a rel, no cache
      {
        return tomObj;
      }
      _rParentScopeTemplateB = tomObj;
    }
    return _rParentScopeTemplateB;
  }

  transient ActivityTemplateB _rCorrespondingEndActivityTemplateB;
  /**
   * The end activity that belongs to this one, found through correspondingEndATID. An activity
   * without one returns null at once.
   */
  public final ActivityTemplateB getCorrespondingEndActivityTemplateB(Tom tom)
  {
    if (_rCorrespondingEndActivityTemplateB == null)
    {
      if (_idCorrespondingEndATID == null)
      {
        return null;
      }
      ActivityTemplateB tomObj = tom.getCorrespondingEndActivityTemplateB(_idCorrespondingEndATID, _idPTID);
      if (tomObj == null || tomObj.isNewCreated()) // new me is the Child in a rel, no cache
      {
        return tomObj;
      }
      _rCorrespondingEndActivityTemplateB = tomObj;
    }
    return _rCorrespondingEndActivityTemplateB;
  }

  /**
   * The ATID is read from the key object _pk rather than from a field of this class, and there is
   * no setter for it here.
   */
  public ATID getATID()
  {
    return _pk._idATID;
  }

  public STID getParentSTID()
  {
    return _idParentSTID;
  }

  public STID getImplementsSTID()
  {
    return _idImplementsSTID;
  }

  public PTID getPTID()
  {
    return _idPTID;
  }

  public EHTID getImplementsEHTID()
  {
    return _idImplementsEHTID;
  }

  public ATID getEnclosingForEachATID()
  {
    return _idEnclosingForEachATID;
  }

  public boolean getIsEventHandlerEndActivity()
  {
    return _bIsEventHandlerEndActivity;
  }

  public static boolean getIsEventHandlerEndActivityDefault()
  {
    return false;
  }

  public int getKind()
  {
    return _enKind;
  }

  /**
   * 3 is KIND_EMPTY, the same value the _enKind field starts with.
   */
  public static int getKindDefault()
  {
    return 3;
  }

  public final String getKindAsString()
  {
    return getKindAsString(_enKind);
  }

  /**
   * Maps a kind value to the name of its constant. Example: 42 gives "KIND_SCRIPT", while 28 or 60
   * gives an empty string. A new kind constant needs a case here as well, or getColumnValues will
   * show it as an empty string.
   */
  public final static String getKindAsString(int value)
  {
    switch(value)
    {
      case 3: return "KIND_EMPTY";
      case 21: return "KIND_INVOKE";
      case 22: return "KIND_INVOKE_END";
      case 23: return "KIND_RECEIVE";
      case 24: return "KIND_REPLY";
      case 25: return "KIND_THROW";
      case 26: return "KIND_TERMINATE";
      case 27: return "KIND_WAIT";
      case 29: return "KIND_COMPENSATE";
      case 30: return "KIND_SEQUENCE";
      case 31: return "KIND_SEQUENCE_END";
      case 32: return "KIND_SWITCH";
      case 33: return "KIND_SWITCH_END";
      case 34: return "KIND_WHILE";
      case 35: return "KIND_WHILE_END";
      case 36: return "KIND_PICK";
      case 37: return "KIND_PICK_END";
      case 38: return "KIND_FLOW";
      case 39: return "KIND_FLOW_END";
      case 40: return "KIND_SCOPE";
      case 41: return "KIND_SCOPE_END";
      case 42: return "KIND_SCRIPT";
      case 43: return "KIND_STAFF";
      case 44: return "KIND_ASSIGN";
      case 45: return "KIND_CUSTOM";
      case 46: return "KIND_RETHROW";
      case 47: return "KIND_FOR_EACH_SERIAL";
      case 48: return "KIND_FOR_EACH_SERIAL_END";
      case 49: return "KIND_FOR_EACH_PARALLEL";
      case 50: return "KIND_FOR_EACH_PARALLEL_END";
      case 51: return "KIND_COMPENSATE_SCOPE";
      case 52: return "KIND_REPEAT_UNTIL";
      case 53: return "KIND_REPEAT_UNTIL_END";
      case 54: return "KIND_IOR_IN_GATEWAY";
      case 100: return "KIND_SERVICE_TASK";
      case 101: return "KIND_SEND_TASK";
      case 102: return "KIND_RECEIVE_TASK";
      case 103: return "KIND_USER_TASK";
      case 104: return "KIND_SCRIPT_TASK";
      case 105: return "KIND_ABSTRACT_TASK";
      case 106: return "KIND_SUBPROCESS_ACTIVITY";
      case 107: return "KIND_ERROR_EVENT_SUBPROCESS_ACTIVITY";
      case 108: return "KIND_MESSAGE_EVENT_SUBPROCESS_ACTIVITY";
      case 109: return "KIND_TIMER_EVENT_SUBPROCESS_ACTIVITY";
      case 110: return "KIND_CALL_ACTIVITY";
      case 111: return "KIND_PARALLEL_GATEWAY";
      case 112: return "KIND_XOR_GATEWAY";
      case 113: return "KIND_IOR_GATEWAY";
      case 114: return "KIND_EVENT_BASED_GATEWAY";
      case 115: return "KIND_NONE_START_EVENT";
      case 116: return "KIND_MESSAGE_START_EVENT";
      case 117: return "KIND_MESSAGE_CATCH_EVENT";
      case 118: return "KIND_TIMER_CATCH_EVENT";
      case 119: return "KIND_MESSAGE_THROW_EVENT";
      case 120: return "KIND_COMPENSATION_THROW_EVENT";
      case 121: return "KIND_TIMER_INTERRUPTING_BOUNDARY_EVENT";
      case 122: return "KIND_ERROR_INTERRUPTING_BOUNDARY_EVENT";
      case 123: return "KIND_NONE_END_EVENT";
      case 124: return "KIND_MESSAGE_END_EVENT";
      case 125: return "KIND_TERMINATE_END_EVENT";
      case 126: return "KIND_ERROR_END_EVENT";
      case 127: return "KIND_COMPENSATION_END_EVENT";
      case 128: return "KIND_MESSAGE_NONINTERRUPTING_SUBPROCESS_START_EVENT";
      case 129: return "KIND_TIMER_NONINTERRUPTING_SUBPROCESS_START_EVENT";
      case 130: return "KIND_ERROR_INTERRUPTING_SUBPROCESS_START_EVENT";
      case 131: return "KIND_COMPENSATION_INTERRUPTING_SUBPROCESS_START_EVENT";
    }
    // Values not in the list map to an empty string instead of throwing.
    return "";
  }

  public String getName()
  {
    return _strName;
  }

  public String getDisplayName()
  {
    return _strDisplayName;
  }

  public int getJoinCondition()
  {
    return _enJoinCondition;
  }

  public static int getJoinConditionDefault()
  {
    // 5 is JOIN_CONDITION_NONE, matching the field initializer.
    return 5;
  }

  public final String getJoinConditionAsString()
  {
    return getJoinConditionAsString(_enJoinCondition);
  }

  /**
   * Example: 2 gives "JOIN_CONDITION_ALL", while 0 or 8 gives an empty string.
   */
  public final static String getJoinConditionAsString(int value)
  {
    switch(value)
    {
      case 1: return "JOIN_CONDITION_ANY";
      case 2: return "JOIN_CONDITION_ALL";
      case 3: return "JOIN_CONDITION_TRUE";
      case 4: return "JOIN_CONDITION_FALSE";
      case 5: return "JOIN_CONDITION_NONE";
      case 6: return "JOIN_CONDITION_JAVA";
      case 7: return "JOIN_CONDITION_XPATH";
    }
    return "";
  }

  public String getJoinConditionName()
  {
    return _strJoinConditionName;
  }

  public int getExitCondition()
  {
    return _enExitCondition;
  }

  public static int getExitConditionDefault()
  {
    // 1 is EXIT_CONDITION_NONE.
    return 1;
  }

  public final String getExitConditionAsString()
  {
    return getExitConditionAsString(_enExitCondition);
  }

  public final static String getExitConditionAsString(int value)
  {
    switch(value)
    {
      case 1: return "EXIT_CONDITION_NONE";
      case 2: return "EXIT_CONDITION_FALSE";
      case 3: return "EXIT_CONDITION_TRUE";
      case 4: return "EXIT_CONDITION_JAVA";
      case 5: return "EXIT_CONDITION_XPATH";
    }
    return "";
  }

  public String getExitConditionName()
  {
    return _strExitConditionName;
  }

  public int getExitConditionExecuteAt()
  {
    return _enExitConditionExecuteAt;
  }

  public static int getExitConditionExecuteAtDefault()
  {
    // 3 is EXIT_CONDITION_EXECUTE_AT_BOTH.
    return 3;
  }

  public final String getExitConditionExecuteAtAsString()
  {
    return getExitConditionExecuteAtAsString(_enExitConditionExecuteAt);
  }

  public final static String getExitConditionExecuteAtAsString(int value)
  {
    switch(value)
    {
      case 1: return "EXIT_CONDITION_EXECUTE_AT_ENTRY";
      case 2: return "EXIT_CONDITION_EXECUTE_AT_EXIT";
      case 3: return "EXIT_CONDITION_EXECUTE_AT_BOTH";
    }
    return "";
  }

  /**
   * numberOfLinks is one of the two mandatory fields. Until it is set it holds 0.
   */
  public int getNumberOfLinks()
  {
    return _iNumberOfLinks;
  }

  public boolean getSuppressJoinFailure()
  {
    return _bSuppressJoinFailure;
  }

  public static boolean getSuppressJoinFailureDefault()
  {
    return false;
  }

  public int getSourcesType()
  {
    return _enSourcesType;
  }

  public static int getSourcesTypeDefault()
  {
    // 0 is SOURCES_TYPE_NONE.
    return 0;
  }

  public final String getSourcesTypeAsString()
  {
    return getSourcesTypeAsString(_enSourcesType);
  }

  public final static String getSourcesTypeAsString(int value)
  {
    switch(value)
    {
      case 0: return "SOURCES_TYPE_NONE";
      case 1: return "SOURCES_TYPE_IOR";
      case 2: return "SOURCES_TYPE_FORK";
      case 3: return "SOURCES_TYPE_SPLIT";
    }
    return "";
  }

  public int getTargetsType()
  {
    return _enTargetsType;
  }

  public static int getTargetsTypeDefault()
  {
    // 0 is TARGETS_TYPE_NONE.
    return 0;
  }

  public final String getTargetsTypeAsString()
  {
    return getTargetsTypeAsString(_enTargetsType);
  }

  public final static String getTargetsTypeAsString(int value)
  {
    switch(value)
    {
      case 0: return "TARGETS_TYPE_NONE";
      case 1: return "TARGETS_TYPE_IOR";
      case 2: return "TARGETS_TYPE_JOIN";
      case 3: return "TARGETS_TYPE_MERGE";
    }
    return "";
  }

  /**
   * A boxed Boolean with no default, so there are three states: true, false, or null when never
   * set.
   */
  public Boolean getCreateInstance()
  {
    return _bCreateInstance;
  }

  public boolean getIsEndActivity()
  {
    return _bIsEndActivity;
  }

  public static boolean getIsEndActivityDefault()
  {
    return false;
  }

  public String getFaultName()
  {
    return _strFaultName;
  }

  public boolean getHasOwnFaultHandler()
  {
    return _bHasOwnFaultHandler;
  }

  public static boolean getHasOwnFaultHandlerDefault()
  {
    return false;
  }

  public ATID getComplexBeginATID()
  {
    return _idComplexBeginATID;
  }

  public ATID getCorrespondingEndATID()
  {
    return _idCorrespondingEndATID;
  }

  public ATID getParentATID()
  {
    return _idParentATID;
  }

  /**
   * Also a boxed Boolean, so null stands for a value that was never set.
   */
  public Boolean getHasCrossingLink()
  {
    return _bHasCrossingLink;
  }

  public String getScriptName()
  {
    return _strScriptName;
  }

  public int getAffiliation()
  {
    return _enAffiliation;
  }

  public static int getAffiliationDefault()
  {
    // 1 is PATH_STANDARD.
    return 1;
  }

  public final String getAffiliationAsString()
  {
    return getAffiliationAsString(_enAffiliation);
  }

  public final static String getAffiliationAsString(int value)
  {
    switch(value)
    {
      case 1: return "PATH_STANDARD";
      case 2: return "PATH_FAULT";
      case 3: return "PATH_COMPENSATION";
    }
    return "";
  }

  public int getTransactionBehavior()
  {
    return _enTransactionBehavior;
  }

  public static int getTransactionBehaviorDefault()
  {
    // 1 is TRANSACTION_PARTICIPATE.
    return 1;
  }

  public final String getTransactionBehaviorAsString()
  {
    return getTransactionBehaviorAsString(_enTransactionBehavior);
  }

  public final static String getTransactionBehaviorAsString(int value)
  {
    switch(value)
    {
      case 1: return "TRANSACTION_PARTICIPATE";
      case 2: return "TRANSACTION_OWN";
      case 3: return "TRANSACTION_COMMIT_BEFORE";
      case 4: return "TRANSACTION_COMMIT_AFTER";
      case 5: return "TRANSACTION_NONE";
    }
    return "";
  }

  public String getDescription()
  {
    return _strDescription;
  }

  public String getDocumentation()
  {
    return _strDocumentation;
  }

  public boolean getBusinessRelevance()
  {
    return _bBusinessRelevance;
  }

  public static boolean getBusinessRelevanceDefault()
  {
    return false;
  }

  public UTID getFaultNameUTID()
  {
    return _idFaultNameUTID;
  }

  public CTID getFaultVariableCTID()
  {
    return _idFaultVariableCTID;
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

  public boolean getIsTransactional()
  {
    return _bIsTransactional;
  }

  public static boolean getIsTransactionalDefault()
  {
    return false;
  }

  public boolean getContinueOnError()
  {
    return _bContinueOnError;
  }

  public static boolean getContinueOnErrorDefault()
  {
    // The only boolean default that is true. The field initializer agrees.
    return true;
  }

  public FTID getEnclosedFTID()
  {
    return _idEnclosedFTID;
  }

  public String getExpression()
  {
    return _strExpression;
  }

  public String getExitExpression()
  {
    return _strExitExpression;
  }

  public boolean getHasInboundLink()
  {
    return _bHasInboundLink;
  }

  public static boolean getHasInboundLinkDefault()
  {
    return false;
  }

  public STID getCompensationSTID()
  {
    return _idCompensationSTID;
  }

  public ATID getCompensationATID()
  {
    return _idCompensationATID;
  }

  public TKTID getATKTID()
  {
    return _idATKTID;
  }

  public boolean getIsInGFlow()
  {
    return _bIsInGFlow;
  }

  public static boolean getIsInGFlowDefault()
  {
    return false;
  }

  public boolean getIsRegionBegin()
  {
    return _bIsRegionBegin;
  }

  public static boolean getIsRegionBeginDefault()
  {
    return false;
  }

  public ATID getCorrespondingIORATID()
  {
    return _idCorrespondingIORATID;
  }

  public boolean getIsGFLow()
  {
    return _bIsGFLow;
  }

  public static boolean getIsGFLowDefault()
  {
    return false;
  }

  public Serializable getCustomImplementation()
  {
    // Lazily turns the stored bytes into an object and keeps the result. Later calls reuse the
    // object.
    _objCustomImplementation =
      (Serializable) deserializedObject(_objCustomImplementation,
                                        _objCustomImplementationByArr);
    return _objCustomImplementation;
  }

  /**
   * Writes the result of deserializedObject back into _objExpressionMap on each call, so this
   * getter changes the object field. This code leaves the byte array as it is.
   */
  public Serializable getExpressionMap()
  {
    _objExpressionMap =
      (Serializable) deserializedObject(_objExpressionMap,
                                        _objExpressionMapByArr);
    return _objExpressionMap;
  }

  /**
   * Same write-back pattern for the exit expression map.
   */
  public Serializable getExitExpressionMap()
  {
    _objExitExpressionMap =
      (Serializable) deserializedObject(_objExitExpressionMap,
                                        _objExitExpressionMapByArr);
    return _objExitExpressionMap;
  }

  public String getGeneratedBy()
  {
    return _strGeneratedBy;
  }

  public int getGatewayDirection()
  {
    return _enGatewayDirection;
  }

  public static int getGatewayDirectionDefault()
  {
    // 0 is DIRECTION_NONE.
    return 0;
  }

  public final String getGatewayDirectionAsString()
  {
    return getGatewayDirectionAsString(_enGatewayDirection);
  }

  public final static String getGatewayDirectionAsString(int value)
  {
    switch(value)
    {
      case 0: return "DIRECTION_NONE";
      case 1: return "DIRECTION_IN";
      case 2: return "DIRECTION_OUT";
      case 3: return "DIRECTION_BOTH";
    }
    return "";
  }

  public boolean getIsInterrupting()
  {
    return _bIsInterrupting;
  }

  public static boolean getIsInterruptingDefault()
  {
    return false;
  }

  /**
   * The ...KindOrdered cache lookups sort their matches by this value, smallest first.
   */
  public int getOrderNumber()
  {
    return _iOrderNumber;
  }

  public static int getOrderNumberDefault()
  {
    return 0;
  }

  /**
   * Each optional setter calls writeAccess before storing its value. The two mandatory ones,
   * setPTID and setNumberOfLinks, call writeAccessMandatoryField with their bit index instead.
   */
  public final void setParentSTID(STID parentSTID)
  {
    writeAccess();
    _idParentSTID = parentSTID;
  }

  public final void setImplementsSTID(STID implementsSTID)
  {
    writeAccess();
    _idImplementsSTID = implementsSTID;
  }

  /**
   * The null check comes before writeAccessMandatoryField, so a rejected null leaves both the
   * field and the mandatory-field call untouched.
   */
  public final void setPTID(PTID PTID)
  {
    // not allowed to be null
    if (PTID == null)
    {
      throw new TomFieldNullException(
        getClassName() + ".PTID");
    }
    // Marks mandatory field 0 as written. This counts toward the 0x3 mask in
    // getAllMandatoryFieldsSetMask.
    writeAccessMandatoryField(0);
    _idPTID = PTID;
  }

  public final void setImplementsEHTID(EHTID implementsEHTID)
  {
    writeAccess();
    _idImplementsEHTID = implementsEHTID;
  }

  public final void setEnclosingForEachATID(ATID enclosingForEachATID)
  {
    writeAccess();
    _idEnclosingForEachATID = enclosingForEachATID;
  }

  public final void setIsEventHandlerEndActivity(boolean isEventHandlerEndActivity)
  {
    writeAccess();
    _bIsEventHandlerEndActivity = isEventHandlerEndActivity;
  }

  /**
   * Example: setKind(2) and setKind(132) throw TomEnumOutOfRangeException, while 3, 42 and 131
   * pass.
   */
  public final void setKind(int kind)
  {
    writeAccess();
    _enKind = kind;
    // Valid kinds run from 3 to 131. The range check does not test for the gaps between listed
    // constants, such as 28 or 55 to 99.
    if (kind < 3 ||
        kind > 131)
    {
      throw new TomEnumOutOfRangeException(
        "class ActivityTemplateB, member: kind");
    }

  }

  /**
   * Limit in characters, as counted by String.length.
   */
  public final static int STRNAME_LENGTH = 220;
  /**
   * Example: a 221-character name throws InvalidLengthException carrying the name, 220 and 221. A
   * 220-character name, or null, is stored.
   */
  public final void setName(String name) throws InvalidLengthException
  {
    writeAccess();
    // Null is allowed. Only non-null names longer than 220 characters are rejected, with the
    // value, the limit and the actual length.
    if (name != null && name.length() > STRNAME_LENGTH)
    {
      throw new InvalidLengthException(new Object [] {name, new Integer(STRNAME_LENGTH), new Integer(name.length())});
    }
  
    _strName = name;
  }

  /**
   * Display names may be at most 64 characters. Example: a 65-character value throws with the
   * arguments value, 64, 65.
   */
  public final static int STRDISPLAYNAME_LENGTH = 64;
  public final void setDisplayName(String displayName) throws InvalidLengthException
  {
    writeAccess();
    if (displayName != null && displayName.length() > STRDISPLAYNAME_LENGTH)
    {
      throw new InvalidLengthException(new Object [] {displayName, new Integer(STRDISPLAYNAME_LENGTH), new Integer(displayName.length())});
    }
  
    _strDisplayName = displayName;
  }

  /**
   * Accepts 1 to 7, the JOIN_CONDITION constants. 0 or 8 throws TomEnumOutOfRangeException.
   */
  public final void setJoinCondition(int joinCondition)
  {
    writeAccess();
    _enJoinCondition = joinCondition;
    if (joinCondition < 1 ||
        joinCondition > 7)
    {
      throw new TomEnumOutOfRangeException(
        "class ActivityTemplateB, member: joinCondition");
    }

  }

  /**
   * Limit of 254 characters for the join condition name.
   */
  public final static int STRJOINCONDITIONNAME_LENGTH = 254;
  public final void setJoinConditionName(String joinConditionName) throws InvalidLengthException
  {
    writeAccess();
    if (joinConditionName != null && joinConditionName.length() > STRJOINCONDITIONNAME_LENGTH)
    {
      throw new InvalidLengthException(new Object [] {joinConditionName, new Integer(STRJOINCONDITIONNAME_LENGTH), new Integer(joinConditionName.length())});
    }
  
    _strJoinConditionName = joinConditionName;
  }

  /**
   * Accepts 1 to 5, the EXIT_CONDITION constants.
   */
  public final void setExitCondition(int exitCondition)
  {
    writeAccess();
    _enExitCondition = exitCondition;
    if (exitCondition < 1 ||
        exitCondition > 5)
    {
      throw new TomEnumOutOfRangeException(
        "class ActivityTemplateB, member: exitCondition");
    }

  }

  public final static int STREXITCONDITIONNAME_LENGTH = 254;
  public final void setExitConditionName(String exitConditionName) throws InvalidLengthException
  {
    writeAccess();
    if (exitConditionName != null && exitConditionName.length() > STREXITCONDITIONNAME_LENGTH)
    {
      throw new InvalidLengthException(new Object [] {exitConditionName, new Integer(STREXITCONDITIONNAME_LENGTH), new Integer(exitConditionName.length())});
    }
  
    _strExitConditionName = exitConditionName;
  }

  /**
   * Accepts 1 to 3: at entry, at exit, or both.
   */
  public final void setExitConditionExecuteAt(int exitConditionExecuteAt)
  {
    writeAccess();
    _enExitConditionExecuteAt = exitConditionExecuteAt;
    if (exitConditionExecuteAt < 1 ||
        exitConditionExecuteAt > 3)
    {
      throw new TomEnumOutOfRangeException(
        "class ActivityTemplateB, member: exitConditionExecuteAt");
    }

  }

  public final void setNumberOfLinks(int numberOfLinks)
  {
    // Mandatory field 1. It has no range check, so any int is accepted.
    writeAccessMandatoryField(1);
    _iNumberOfLinks = numberOfLinks;
  }

  public final void setSuppressJoinFailure(boolean suppressJoinFailure)
  {
    writeAccess();
    _bSuppressJoinFailure = suppressJoinFailure;
  }

  /**
   * Accepts 0 to 3, the SOURCES_TYPE constants. Here 0 is valid, unlike in the ranges of kind or
   * joinCondition.
   */
  public final void setSourcesType(int sourcesType)
  {
    writeAccess();
    _enSourcesType = sourcesType;
    if (sourcesType < 0 ||
        sourcesType > 3)
    {
      throw new TomEnumOutOfRangeException(
        "class ActivityTemplateB, member: sourcesType");
    }

  }

  /**
   * Accepts 0 to 3, the TARGETS_TYPE constants.
   */
  public final void setTargetsType(int targetsType)
  {
    writeAccess();
    _enTargetsType = targetsType;
    if (targetsType < 0 ||
        targetsType > 3)
    {
      throw new TomEnumOutOfRangeException(
        "class ActivityTemplateB, member: targetsType");
    }

  }

  /**
   * Accepts null, which getCreateInstance then returns unchanged.
   */
  public final void setCreateInstance(Boolean createInstance)
  {
    writeAccess();
    _bCreateInstance = createInstance;
  }

  public final void setIsEndActivity(boolean isEndActivity)
  {
    writeAccess();
    _bIsEndActivity = isEndActivity;
  }

  /**
   * Limit of 254 characters for the fault name, checked only for non-null values.
   */
  public final static int STRFAULTNAME_LENGTH = 254;
  public final void setFaultName(String faultName) throws InvalidLengthException
  {
    writeAccess();
    if (faultName != null && faultName.length() > STRFAULTNAME_LENGTH)
    {
      throw new InvalidLengthException(new Object [] {faultName, new Integer(STRFAULTNAME_LENGTH), new Integer(faultName.length())});
    }
  
    _strFaultName = faultName;
  }

  public final void setHasOwnFaultHandler(boolean hasOwnFaultHandler)
  {
    writeAccess();
    _bHasOwnFaultHandler = hasOwnFaultHandler;
  }

  public final void setComplexBeginATID(ATID complexBeginATID)
  {
    writeAccess();
    _idComplexBeginATID = complexBeginATID;
  }

  public final void setCorrespondingEndATID(ATID correspondingEndATID)
  {
    writeAccess();
    _idCorrespondingEndATID = correspondingEndATID;
  }

  public final void setParentATID(ATID parentATID)
  {
    writeAccess();
    _idParentATID = parentATID;
  }

  public final void setHasCrossingLink(Boolean hasCrossingLink)
  {
    writeAccess();
    _bHasCrossingLink = hasCrossingLink;
  }

  /**
   * Limit of 254 characters for the script name.
   */
  public final static int STRSCRIPTNAME_LENGTH = 254;
  public final void setScriptName(String scriptName) throws InvalidLengthException
  {
    writeAccess();
    if (scriptName != null && scriptName.length() > STRSCRIPTNAME_LENGTH)
    {
      throw new InvalidLengthException(new Object [] {scriptName, new Integer(STRSCRIPTNAME_LENGTH), new Integer(scriptName.length())});
    }
  
    _strScriptName = scriptName;
  }

  /**
   * Accepts 1 to 3, the PATH constants.
   */
  public final void setAffiliation(int affiliation)
  {
    writeAccess();
    _enAffiliation = affiliation;
    if (affiliation < 1 ||
        affiliation > 3)
    {
      throw new TomEnumOutOfRangeException(
        "class ActivityTemplateB, member: affiliation");
    }

  }

  /**
   * Accepts 1 to 5, the TRANSACTION constants.
   */
  public final void setTransactionBehavior(int transactionBehavior)
  {
    writeAccess();
    _enTransactionBehavior = transactionBehavior;
    if (transactionBehavior < 1 ||
        transactionBehavior > 5)
    {
      throw new TomEnumOutOfRangeException(
        "class ActivityTemplateB, member: transactionBehavior");
    }

  }

  /**
   * Limit of 254 characters for the description.
   */
  public final static int STRDESCRIPTION_LENGTH = 254;
  public final void setDescription(String description) throws InvalidLengthException
  {
    writeAccess();
    if (description != null && description.length() > STRDESCRIPTION_LENGTH)
    {
      throw new InvalidLengthException(new Object [] {description, new Integer(STRDESCRIPTION_LENGTH), new Integer(description.length())});
    }
  
    _strDescription = description;
  }

  public final void setDocumentation(String documentation) throws InvalidLengthException
  {
    writeAccess();
    // Documentation has a fixed 4096 character limit, with no named constant.
    if (documentation != null && documentation.length() > 4096)
    {
      throw new InvalidLengthException(new Object [] {documentation, new Integer(4096), new Integer(documentation.length())});
    }
  
    _strDocumentation = documentation;
  }

  public final void setBusinessRelevance(boolean businessRelevance)
  {
    writeAccess();
    _bBusinessRelevance = businessRelevance;
  }

  public final void setFaultNameUTID(UTID faultNameUTID)
  {
    writeAccess();
    _idFaultNameUTID = faultNameUTID;
  }

  public final void setFaultVariableCTID(CTID faultVariableCTID)
  {
    writeAccess();
    _idFaultVariableCTID = faultVariableCTID;
  }

  /**
   * No range check: any int, negatives included, is accepted and later matched exactly by
   * selectCacheByPTIDdisp.
   */
  public final void setDisplayId(int displayId)
  {
    writeAccess();
    _iDisplayId = displayId;
  }

  /**
   * Limit of 32 characters for displayIdExt. Example: a 33-character value throws with value, 32,
   * 33.
   */
  public final static int STRDISPLAYIDEXT_LENGTH = 32;
  public final void setDisplayIdExt(String displayIdExt) throws InvalidLengthException
  {
    writeAccess();
    if (displayIdExt != null && displayIdExt.length() > STRDISPLAYIDEXT_LENGTH)
    {
      throw new InvalidLengthException(new Object [] {displayIdExt, new Integer(STRDISPLAYIDEXT_LENGTH), new Integer(displayIdExt.length())});
    }
  
    _strDisplayIdExt = displayIdExt;
  }

  public final void setIsTransactional(boolean isTransactional)
  {
    writeAccess();
    _bIsTransactional = isTransactional;
  }

  public final void setContinueOnError(boolean continueOnError)
  {
    writeAccess();
    _bContinueOnError = continueOnError;
  }

  public final void setEnclosedFTID(FTID enclosedFTID)
  {
    writeAccess();
    _idEnclosedFTID = enclosedFTID;
  }

  public final void setExpression(String expression) throws InvalidLengthException
  {
    writeAccess();
    // Expression text is limited to 3993600 characters. The same limit applies to exitExpression.
    if (expression != null && expression.length() > 3993600)
    {
      throw new InvalidLengthException(new Object [] {expression, new Integer(3993600), new Integer(expression.length())});
    }
  
    _strExpression = expression;
  }

  public final void setExitExpression(String exitExpression) throws InvalidLengthException
  {
    writeAccess();
    if (exitExpression != null && exitExpression.length() > 3993600)
    {
      throw new InvalidLengthException(new Object [] {exitExpression, new Integer(3993600), new Integer(exitExpression.length())});
    }
  
    _strExitExpression = exitExpression;
  }

  public final void setHasInboundLink(boolean hasInboundLink)
  {
    writeAccess();
    _bHasInboundLink = hasInboundLink;
  }

  public final void setCompensationSTID(STID compensationSTID)
  {
    writeAccess();
    _idCompensationSTID = compensationSTID;
  }

  public final void setCompensationATID(ATID compensationATID)
  {
    writeAccess();
    _idCompensationATID = compensationATID;
  }

  public final void setATKTID(TKTID aTKTID)
  {
    writeAccess();
    _idATKTID = aTKTID;
  }

  public final void setIsInGFlow(boolean isInGFlow)
  {
    writeAccess();
    _bIsInGFlow = isInGFlow;
  }

  public final void setIsRegionBegin(boolean isRegionBegin)
  {
    writeAccess();
    _bIsRegionBegin = isRegionBegin;
  }

  public final void setCorrespondingIORATID(ATID correspondingIORATID)
  {
    writeAccess();
    _idCorrespondingIORATID = correspondingIORATID;
  }

  public final void setIsGFLow(boolean isGFLow)
  {
    writeAccess();
    _bIsGFLow = isGFLow;
  }

  /**
   * Example: after setCustomImplementation(x) with x non-null, getColumnValues shows "(Object not
   * serialized)" for this column. After setCustomImplementation(null) it shows "null".
   */
  public final void setCustomImplementation(Serializable customImplementation)
  {
    writeAccess();
    _objCustomImplementation = customImplementation;
    // Drops the stale byte form. Only the object is kept until something serializes it.
    _objCustomImplementationByArr = null;
  }

  /**
   * Stores the object and, at once, the byte form from serializedObject. getColumnValues then
   * reports a byte length whenever that call produced an array.
   */
  public final void setCustomImplementationSerialized(Serializable customImplementation)
  {
    writeAccess();
    _objCustomImplementation = customImplementation;
    _objCustomImplementationByArr = null;
    // The byte form is cleared first so serializedObject builds it fresh from the new value rather
    // than reusing the old bytes.
    _objCustomImplementationByArr =
      serializedObject(_objCustomImplementation, _objCustomImplementationByArr, true);
  }

  /**
   * Like setCustomImplementation: the byte form is dropped and only the object is kept.
   */
  public final void setExpressionMap(Serializable expressionMap)
  {
    writeAccess();
    _objExpressionMap = expressionMap;
    _objExpressionMapByArr = null;
  }

  /**
   * Builds the byte form at once, as setCustomImplementationSerialized does.
   */
  public final void setExpressionMapSerialized(Serializable expressionMap)
  {
    writeAccess();
    _objExpressionMap = expressionMap;
    _objExpressionMapByArr = null;
    _objExpressionMapByArr =
      serializedObject(_objExpressionMap, _objExpressionMapByArr, true);
  }

  /**
   * Keeps only the object for the exit expression map and drops its old byte form.
   */
  public final void setExitExpressionMap(Serializable exitExpressionMap)
  {
    writeAccess();
    _objExitExpressionMap = exitExpressionMap;
    _objExitExpressionMapByArr = null;
  }

  /**
   * Stores the exit expression map together with a freshly built byte form.
   */
  public final void setExitExpressionMapSerialized(Serializable exitExpressionMap)
  {
    writeAccess();
    _objExitExpressionMap = exitExpressionMap;
    _objExitExpressionMapByArr = null;
    _objExitExpressionMapByArr =
      serializedObject(_objExitExpressionMap, _objExitExpressionMapByArr, true);
  }

  /**
   * Limit of 220 characters, the same as for name.
   */
  public final static int STRGENERATEDBY_LENGTH = 220;
  public final void setGeneratedBy(String generatedBy) throws InvalidLengthException
  {
    writeAccess();
    if (generatedBy != null && generatedBy.length() > STRGENERATEDBY_LENGTH)
    {
      throw new InvalidLengthException(new Object [] {generatedBy, new Integer(STRGENERATEDBY_LENGTH), new Integer(generatedBy.length())});
    }
  
    _strGeneratedBy = generatedBy;
  }

  /**
   * Accepts 0 to 3, the DIRECTION constants.
   */
  public final void setGatewayDirection(int gatewayDirection)
  {
    writeAccess();
    _enGatewayDirection = gatewayDirection;
    if (gatewayDirection < 0 ||
        gatewayDirection > 3)
    {
      throw new TomEnumOutOfRangeException(
        "class ActivityTemplateB, member: gatewayDirection");
    }

  }

  public final void setIsInterrupting(boolean isInterrupting)
  {
    writeAccess();
    _bIsInterrupting = isInterrupting;
  }

  /**
   * Changing the order number does not resort lists already held in cache 3 or 4. They keep the
   * order from when they were built.
   */
  public final void setOrderNumber(int orderNumber)
  {
    writeAccess();
    _iOrderNumber = orderNumber;
  }

  /**
   * Returns the live key object, not a copy: the same one that deleteCacheByPTID passes to
   * tomCache.delete.
   */
  final TomObjectPkBase getPrimKey()
  {
    return _pk;
  }

  final boolean isTemplate()
  {
    return true;
  }

  final short getVersionId()
  {
    // Templates have no versioning here, so the version is always 0.
    return 0;
  }

  final void copyDataMember(TomObjectBase t)
  {
    // The superclass fields are copied first, then every data member. A field added to this class
    // must also be added here, or copies will lose it.
    super.copyDataMember(t);
    // The cast throws ClassCastException if t is some other TomObjectBase type, after the
    // superclass fields have already been copied.
    ActivityTemplateB o = (ActivityTemplateB) t;
    _idParentSTID = o._idParentSTID;
    _idImplementsSTID = o._idImplementsSTID;
    _idPTID = o._idPTID;
    _idImplementsEHTID = o._idImplementsEHTID;
    _idEnclosingForEachATID = o._idEnclosingForEachATID;
    _bIsEventHandlerEndActivity = o._bIsEventHandlerEndActivity;
    _enKind = o._enKind;
    _strName = o._strName;
    _strDisplayName = o._strDisplayName;
    _enJoinCondition = o._enJoinCondition;
    _strJoinConditionName = o._strJoinConditionName;
    _enExitCondition = o._enExitCondition;
    _strExitConditionName = o._strExitConditionName;
    _enExitConditionExecuteAt = o._enExitConditionExecuteAt;
    _iNumberOfLinks = o._iNumberOfLinks;
    _bSuppressJoinFailure = o._bSuppressJoinFailure;
    _enSourcesType = o._enSourcesType;
    _enTargetsType = o._enTargetsType;
    _bCreateInstance = o._bCreateInstance;
    _bIsEndActivity = o._bIsEndActivity;
    _strFaultName = o._strFaultName;
    _bHasOwnFaultHandler = o._bHasOwnFaultHandler;
    _idComplexBeginATID = o._idComplexBeginATID;
    _idCorrespondingEndATID = o._idCorrespondingEndATID;
    _idParentATID = o._idParentATID;
    _bHasCrossingLink = o._bHasCrossingLink;
    _strScriptName = o._strScriptName;
    _enAffiliation = o._enAffiliation;
    _enTransactionBehavior = o._enTransactionBehavior;
    _strDescription = o._strDescription;
    _strDocumentation = o._strDocumentation;
    _bBusinessRelevance = o._bBusinessRelevance;
    _idFaultNameUTID = o._idFaultNameUTID;
    _idFaultVariableCTID = o._idFaultVariableCTID;
    _iDisplayId = o._iDisplayId;
    _strDisplayIdExt = o._strDisplayIdExt;
    _bIsTransactional = o._bIsTransactional;
    _bContinueOnError = o._bContinueOnError;
    _idEnclosedFTID = o._idEnclosedFTID;
    _strExpression = o._strExpression;
    _strExitExpression = o._strExitExpression;
    _bHasInboundLink = o._bHasInboundLink;
    _idCompensationSTID = o._idCompensationSTID;
    _idCompensationATID = o._idCompensationATID;
    _idATKTID = o._idATKTID;
    _bIsInGFlow = o._bIsInGFlow;
    _bIsRegionBegin = o._bIsRegionBegin;
    _idCorrespondingIORATID = o._idCorrespondingIORATID;
    _bIsGFLow = o._bIsGFLow;
    _objCustomImplementation = o._objCustomImplementation;
    _objCustomImplementationByArr = o._objCustomImplementationByArr;
    _objExpressionMap = o._objExpressionMap;
    _objExpressionMapByArr = o._objExpressionMapByArr;
    _objExitExpressionMap = o._objExitExpressionMap;
    _objExitExpressionMapByArr = o._objExitExpressionMapByArr;
    _strGeneratedBy = o._strGeneratedBy;
    _enGatewayDirection = o._enGatewayDirection;
    _bIsInterrupting = o._bIsInterrupting;
    _iOrderNumber = o._iOrderNumber;
  }

  /**
   * 56 names in the order used by getColumnValues, so index i here labels r[i] there. Example:
   * index 6 is kind, and r[6] is filled by getKindAsString.
   */
  static final String[] aStrColumnNames = {
    "parentSTID",
    "implementsSTID",
    "PTID",
    "implementsEHTID",
    "enclosingForEachATID",
    "isEventHandlerEndActivity",
    "kind",
    "name",
    "displayName",
    "joinCondition",
    "joinConditionName",
    "exitCondition",
    "exitConditionName",
    "exitConditionExecuteAt",
    "numberOfLinks",
    "suppressJoinFailure",
    "sourcesType",
    "targetsType",
    "createInstance",
    "isEndActivity",
    "faultName",
    "hasOwnFaultHandler",
    "complexBeginATID",
    "correspondingEndATID",
    "parentATID",
    "hasCrossingLink",
    "scriptName",
    "affiliation",
    "transactionBehavior",
    "description",
    "documentation",
    "businessRelevance",
    "faultNameUTID",
    "faultVariableCTID",
    "displayId",
    "displayIdExt",
    "isTransactional",
    "continueOnError",
    "enclosedFTID",
    "expression",
    "exitExpression",
    "hasInboundLink",
    "compensationSTID",
    "compensationATID",
    "aTKTID",
    "isInGFlow",
    "isRegionBegin",
    "correspondingIORATID",
    "isGFLow",
    "customImplementation",
    "expressionMap",
    "exitExpressionMap",
    "generatedBy",
    "gatewayDirection",
    "isInterrupting",
    "orderNumber"
  };

  /**
   * Returns the static array itself, which all instances share, so callers must not write into it.
   */
  public final String[] getColumnNames()
  {
    return aStrColumnNames;
  }

  /**
   * Builds display strings for all 56 columns. String.valueOf turns null references into the text
   * "null", the ...AsString methods turn enum-like ints into constant names, and the three
   * serialized fields are summarized. Example: kind 21 gives "KIND_INVOKE", and an unset name
   * gives "null".
   */
  public final String[] getColumnValues()
  {
    // The size must match aStrColumnNames, 56 entries, and the indexes must follow the same order.
    String[] r = new String[56];
    r[0] = String.valueOf(_idParentSTID);
    r[1] = String.valueOf(_idImplementsSTID);
    r[2] = String.valueOf(_idPTID);
    r[3] = String.valueOf(_idImplementsEHTID);
    r[4] = String.valueOf(_idEnclosingForEachATID);
    r[5] = String.valueOf(_bIsEventHandlerEndActivity);
    // An out-of-range kind shows as an empty string, not as a number.
    r[6] = getKindAsString();
    r[7] = String.valueOf(_strName);
    r[8] = String.valueOf(_strDisplayName);
    r[9] = getJoinConditionAsString();
    r[10] = String.valueOf(_strJoinConditionName);
    r[11] = getExitConditionAsString();
    r[12] = String.valueOf(_strExitConditionName);
    r[13] = getExitConditionExecuteAtAsString();
    r[14] = String.valueOf(_iNumberOfLinks);
    r[15] = String.valueOf(_bSuppressJoinFailure);
    r[16] = getSourcesTypeAsString();
    r[17] = getTargetsTypeAsString();
    r[18] = String.valueOf(_bCreateInstance);
    r[19] = String.valueOf(_bIsEndActivity);
    r[20] = String.valueOf(_strFaultName);
    r[21] = String.valueOf(_bHasOwnFaultHandler);
    r[22] = String.valueOf(_idComplexBeginATID);
    r[23] = String.valueOf(_idCorrespondingEndATID);
    r[24] = String.valueOf(_idParentATID);
    r[25] = String.valueOf(_bHasCrossingLink);
    r[26] = String.valueOf(_strScriptName);
    r[27] = getAffiliationAsString();
    r[28] = getTransactionBehaviorAsString();
    r[29] = String.valueOf(_strDescription);
    r[30] = String.valueOf(_strDocumentation);
    r[31] = String.valueOf(_bBusinessRelevance);
    r[32] = String.valueOf(_idFaultNameUTID);
    r[33] = String.valueOf(_idFaultVariableCTID);
    r[34] = String.valueOf(_iDisplayId);
    r[35] = String.valueOf(_strDisplayIdExt);
    r[36] = String.valueOf(_bIsTransactional);
    r[37] = String.valueOf(_bContinueOnError);
    r[38] = String.valueOf(_idEnclosedFTID);
    r[39] = String.valueOf(_strExpression);
    r[40] = String.valueOf(_strExitExpression);
    r[41] = String.valueOf(_bHasInboundLink);
    r[42] = String.valueOf(_idCompensationSTID);
    r[43] = String.valueOf(_idCompensationATID);
    r[44] = String.valueOf(_idATKTID);
    r[45] = String.valueOf(_bIsInGFlow);
    r[46] = String.valueOf(_bIsRegionBegin);
    r[47] = String.valueOf(_idCorrespondingIORATID);
    r[48] = String.valueOf(_bIsGFLow);
    // Serialized fields are summarized, not printed. The text shows null, unserialized, or the
    // byte length.
    if (_objCustomImplementation == null && _objCustomImplementationByArr == null)
    {
      r[49] = "null";
    }
    else if (_objCustomImplementationByArr == null)
    {
      r[49] = "(Object not serialized)";
    }
    else
    {
      // Example: a 120-byte array gives "(ObjectType) Length: 120".
      r[49] = "(ObjectType) Length: " + _objCustomImplementationByArr.length;
    }
    if (_objExpressionMap == null && _objExpressionMapByArr == null)
    {
      r[50] = "null";
    }
    else if (_objExpressionMapByArr == null)
    {
      r[50] = "(Object not serialized)";
    }
    else
    {
      r[50] = "(ObjectType) Length: " + _objExpressionMapByArr.length;
    }
    if (_objExitExpressionMap == null && _objExitExpressionMapByArr == null)
    {
      r[51] = "null";
    }
    else if (_objExitExpressionMapByArr == null)
    {
      r[51] = "(Object not serialized)";
    }
    else
    {
      r[51] = "(ObjectType) Length: " + _objExitExpressionMapByArr.length;
    }
    r[52] = String.valueOf(_strGeneratedBy);
    r[53] = getGatewayDirectionAsString();
    r[54] = String.valueOf(_bIsInterrupting);
    r[55] = String.valueOf(_iOrderNumber);

    return r;
  }

  /**
   * Primary key columns come from the key object and are separate from the 56 data columns.
   */
  public final String[] getPkColumnNames()
  {
    return _pk.getColumnNames();
  }

  public final String[] getPkColumnValues()
  {
    return _pk.getColumnValues();
  }

  protected final long getAllMandatoryFieldsSetMask()
  {
    // Two mandatory fields, bits 0 and 1: PTID (writeAccessMandatoryField(0)) and numberOfLinks
    // (writeAccessMandatoryField(1)). 0x3 means both are set.
    return 0x3L;
  }

  private static final long serialVersionUID = 1L;

  // member data
  ActivityTemplateBPrimKey _pk;
  STID _idParentSTID;
  STID _idImplementsSTID;
  /**
   * Mandatory field 0. setPTID refuses null, and the cache lookups call getPTID().equals without a
   * null check.
   */
  PTID _idPTID;
  EHTID _idImplementsEHTID;
  ATID _idEnclosingForEachATID;
  boolean _bIsEventHandlerEndActivity = false;
  /**
   * Defaults match the get...Default methods. For example, kind 3 is KIND_EMPTY and joinCondition
   * 5 is JOIN_CONDITION_NONE.
   */
  int _enKind = 3;
  String _strName;
  String _strDisplayName;
  int _enJoinCondition = 5;
  String _strJoinConditionName;
  int _enExitCondition = 1;
  String _strExitConditionName;
  int _enExitConditionExecuteAt = 3;
  /**
   * Mandatory field 1. It has no initializer, so it is 0 until setNumberOfLinks runs.
   */
  int _iNumberOfLinks;
  boolean _bSuppressJoinFailure = false;
  int _enSourcesType = 0;
  int _enTargetsType = 0;
  /**
   * Boxed so that null can mean never set. getCreateInstance returns it unchanged.
   */
  Boolean _bCreateInstance;
  boolean _bIsEndActivity = false;
  String _strFaultName;
  boolean _bHasOwnFaultHandler = false;
  ATID _idComplexBeginATID;
  ATID _idCorrespondingEndATID;
  ATID _idParentATID;
  Boolean _bHasCrossingLink;
  String _strScriptName;
  int _enAffiliation = 1;
  int _enTransactionBehavior = 1;
  String _strDescription;
  String _strDocumentation;
  boolean _bBusinessRelevance = false;
  UTID _idFaultNameUTID;
  CTID _idFaultVariableCTID;
  int _iDisplayId = 0;
  String _strDisplayIdExt;
  boolean _bIsTransactional = false;
  /**
   * continueOnError is the only boolean that defaults to true.
   */
  boolean _bContinueOnError = true;
  FTID _idEnclosedFTID;
  String _strExpression;
  String _strExitExpression;
  boolean _bHasInboundLink = false;
  STID _idCompensationSTID;
  ATID _idCompensationATID;
  TKTID _idATKTID;
  boolean _bIsInGFlow = false;
  boolean _bIsRegionBegin = false;
  ATID _idCorrespondingIORATID;
  boolean _bIsGFLow = false;
  /**
   * Each serialized value is kept as a pair: the object and its byte form. Either may be null.
   * getColumnValues tells the cases apart, and copyDataMember copies both references.
   */
  Serializable _objCustomImplementation;
  byte[] _objCustomImplementationByArr;
  Serializable _objExpressionMap;
  byte[] _objExpressionMapByArr;
  Serializable _objExitExpressionMap;
  byte[] _objExitExpressionMapByArr;
  String _strGeneratedBy;
  int _enGatewayDirection = 0;
  boolean _bIsInterrupting = false;
  int _iOrderNumber = 0;
  /**
   * Kind constants: 3, 21 to 54 with 28 unused, and 100 to 131. setKind checks only the span from
   * 3 to 131, and getKindAsString names each of these values.
   */
  public static final int KIND_EMPTY = 3;
  public static final int KIND_INVOKE = 21;
  public static final int KIND_INVOKE_END = 22;
  public static final int KIND_RECEIVE = 23;
  public static final int KIND_REPLY = 24;
  public static final int KIND_THROW = 25;
  public static final int KIND_TERMINATE = 26;
  public static final int KIND_WAIT = 27;
  public static final int KIND_COMPENSATE = 29;
  public static final int KIND_SEQUENCE = 30;
  public static final int KIND_SEQUENCE_END = 31;
  public static final int KIND_SWITCH = 32;
  public static final int KIND_SWITCH_END = 33;
  public static final int KIND_WHILE = 34;
  public static final int KIND_WHILE_END = 35;
  public static final int KIND_PICK = 36;
  public static final int KIND_PICK_END = 37;
  public static final int KIND_FLOW = 38;
  public static final int KIND_FLOW_END = 39;
  public static final int KIND_SCOPE = 40;
  public static final int KIND_SCOPE_END = 41;
  public static final int KIND_SCRIPT = 42;
  public static final int KIND_STAFF = 43;
  public static final int KIND_ASSIGN = 44;
  public static final int KIND_CUSTOM = 45;
  public static final int KIND_RETHROW = 46;
  public static final int KIND_FOR_EACH_SERIAL = 47;
  public static final int KIND_FOR_EACH_SERIAL_END = 48;
  public static final int KIND_FOR_EACH_PARALLEL = 49;
  public static final int KIND_FOR_EACH_PARALLEL_END = 50;
  public static final int KIND_COMPENSATE_SCOPE = 51;
  public static final int KIND_REPEAT_UNTIL = 52;
  public static final int KIND_REPEAT_UNTIL_END = 53;
  public static final int KIND_IOR_IN_GATEWAY = 54;
  public static final int KIND_SERVICE_TASK = 100;
  public static final int KIND_SEND_TASK = 101;
  public static final int KIND_RECEIVE_TASK = 102;
  public static final int KIND_USER_TASK = 103;
  public static final int KIND_SCRIPT_TASK = 104;
  public static final int KIND_ABSTRACT_TASK = 105;
  public static final int KIND_SUBPROCESS_ACTIVITY = 106;
  public static final int KIND_ERROR_EVENT_SUBPROCESS_ACTIVITY = 107;
  public static final int KIND_MESSAGE_EVENT_SUBPROCESS_ACTIVITY = 108;
  public static final int KIND_TIMER_EVENT_SUBPROCESS_ACTIVITY = 109;
  public static final int KIND_CALL_ACTIVITY = 110;
  public static final int KIND_PARALLEL_GATEWAY = 111;
  public static final int KIND_XOR_GATEWAY = 112;
  public static final int KIND_IOR_GATEWAY = 113;
  public static final int KIND_EVENT_BASED_GATEWAY = 114;
  public static final int KIND_NONE_START_EVENT = 115;
  public static final int KIND_MESSAGE_START_EVENT = 116;
  public static final int KIND_MESSAGE_CATCH_EVENT = 117;
  public static final int KIND_TIMER_CATCH_EVENT = 118;
  public static final int KIND_MESSAGE_THROW_EVENT = 119;
  public static final int KIND_COMPENSATION_THROW_EVENT = 120;
  public static final int KIND_TIMER_INTERRUPTING_BOUNDARY_EVENT = 121;
  public static final int KIND_ERROR_INTERRUPTING_BOUNDARY_EVENT = 122;
  public static final int KIND_NONE_END_EVENT = 123;
  public static final int KIND_MESSAGE_END_EVENT = 124;
  public static final int KIND_TERMINATE_END_EVENT = 125;
  public static final int KIND_ERROR_END_EVENT = 126;
  public static final int KIND_COMPENSATION_END_EVENT = 127;
  public static final int KIND_MESSAGE_NONINTERRUPTING_SUBPROCESS_START_EVENT = 128;
  public static final int KIND_TIMER_NONINTERRUPTING_SUBPROCESS_START_EVENT = 129;
  public static final int KIND_ERROR_INTERRUPTING_SUBPROCESS_START_EVENT = 130;
  public static final int KIND_COMPENSATION_INTERRUPTING_SUBPROCESS_START_EVENT = 131;
  /**
   * Join condition values 1 to 7, the same range setJoinCondition accepts. 5 is the field default.
   */
  public static final int JOIN_CONDITION_ANY = 1;
  public static final int JOIN_CONDITION_ALL = 2;
  public static final int JOIN_CONDITION_TRUE = 3;
  public static final int JOIN_CONDITION_FALSE = 4;
  public static final int JOIN_CONDITION_NONE = 5;
  public static final int JOIN_CONDITION_JAVA = 6;
  public static final int JOIN_CONDITION_XPATH = 7;
  public static final int EXIT_CONDITION_NONE = 1;
  public static final int EXIT_CONDITION_FALSE = 2;
  public static final int EXIT_CONDITION_TRUE = 3;
  public static final int EXIT_CONDITION_JAVA = 4;
  public static final int EXIT_CONDITION_XPATH = 5;
  public static final int EXIT_CONDITION_EXECUTE_AT_ENTRY = 1;
  public static final int EXIT_CONDITION_EXECUTE_AT_EXIT = 2;
  public static final int EXIT_CONDITION_EXECUTE_AT_BOTH = 3;
  public static final int SOURCES_TYPE_NONE = 0;
  public static final int SOURCES_TYPE_IOR = 1;
  public static final int SOURCES_TYPE_FORK = 2;
  public static final int SOURCES_TYPE_SPLIT = 3;
  public static final int TARGETS_TYPE_NONE = 0;
  public static final int TARGETS_TYPE_IOR = 1;
  public static final int TARGETS_TYPE_JOIN = 2;
  public static final int TARGETS_TYPE_MERGE = 3;
  public static final int PATH_STANDARD = 1;
  public static final int PATH_FAULT = 2;
  public static final int PATH_COMPENSATION = 3;
  public static final int TRANSACTION_PARTICIPATE = 1;
  public static final int TRANSACTION_OWN = 2;
  public static final int TRANSACTION_COMMIT_BEFORE = 3;
  public static final int TRANSACTION_COMMIT_AFTER = 4;
  public static final int TRANSACTION_NONE = 5;
  /**
   * Gateway direction values 0 to 3, checked by setGatewayDirection. 0 is the default.
   */
  public static final int DIRECTION_NONE = 0;
  public static final int DIRECTION_IN = 1;
  public static final int DIRECTION_OUT = 2;
  public static final int DIRECTION_BOTH = 3;
}
