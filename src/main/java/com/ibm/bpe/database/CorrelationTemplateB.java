/*
 * Represents one row of a correlation template table, identified by a four-part key (ATID, VTID,
 * COID, event-handler flag) and carrying PTID, initiate and pattern. The static lookups check a
 * per-caller TomTemplateCache first and fall back to DbAccCorrelationTemplateB. Rows read from the
 * database are added to that cache, so later lookups return the same instance. Four static
 * secondary caches memoize the results of the cache-only queries, one per search key. In this
 * class only clearSecondaryCaches empties them. Deletes remove entries from the template cache
 * and, in persistent mode, from the database.
 */
package com.ibm.bpe.database;

import com.ibm.bpe.api.ATID;
import com.ibm.bpe.api.COID;
import com.ibm.bpe.api.PTID;
import com.ibm.bpe.api.VTID;
import com.ibm.bpe.util.Assert;
import com.ibm.bpe.util.TraceLog;

import java.io.Serializable;
import java.sql.SQLException;
import java.util.ArrayList;
import java.util.Collections;
import java.util.List;

/** 
 * Model of a CORRELATION_TEMPLATE_B tuple 
 * <p/> 
 */
public class CorrelationTemplateB extends TomTemplateBase implements Serializable
{
  public static final String COPYRIGHT = "\n\n(C) Copyright IBM Corporation 2001" +
                                         ", 2011.\n\n";

  /**
   * creates a tuple for the given primary key.
   */
  CorrelationTemplateB(CorrelationTemplateBPrimKey oPrimKey,
                       boolean bNewCreate, boolean bOrigin)
  {
    // The key is held by reference, so whoever passes it must not alter it afterwards.
    super(bNewCreate, bOrigin);
    this._pk = oPrimKey;
  }

  /**
   * used when cloning an object.
   * @param other: the source object
   */
  public CorrelationTemplateB(CorrelationTemplateB other)
  {
    super(other);
    // The key is copied, not shared, because the select methods reuse one scratch object and key
    // for every fetched row. A shared key would be overwritten by the next fetch while the earlier
    // copy already sits in the cache or result.
    this._pk = new CorrelationTemplateBPrimKey(other._pk);
    copyDataMember(other);
  }



  public boolean isReferencedByPredefinedQueryTable()
  {
    return false;
  }



  /**
   * Returns a cached entry when it is already persisted, or when isCacheVisible allows objects
   * created in this unit of work. Otherwise, in persistent mode, reads the row and adds it to the
   * cache. Returns null when not persistent or when no row matches.
   */
  static final CorrelationTemplateB get(Tom tom,
                                        ATID ATID,
                                        VTID VTID,
                                        COID COID,
                                        boolean isForEventHandler,
                                        boolean bPersistent,
                                        TomTemplateCache<CorrelationTemplateB> cache,
                                        boolean isCacheVisible)
  {
    CorrelationTemplateBPrimKey pk = new CorrelationTemplateBPrimKey(
      ATID, VTID, COID, isForEventHandler);
    CorrelationTemplateB tomObject = cache.get(pk);

    // Example: a newly created cached entry with isCacheVisible false is passed over, and the
    // database is asked instead.
    if (tomObject != null && (!tomObject.isNewCreated() || isCacheVisible))
    {
      return tomObject;
    }

    if (bPersistent)
    {
      tomObject = new CorrelationTemplateB(pk, false, true);
    }
    else
    {
      // Without persistence there is no database to fall back on, so a cache miss ends here.
      return null;
    }

    try
    {
      if (DbAccCorrelationTemplateB.select(tom, pk, tomObject))
      {
        // The instance returned by the cache is handed back, so the caller gets whatever object
        // the cache holds for this key.
        tomObject = cache.addOrReplace(tomObject, TomCacheBase.MODE_ADD);
        return tomObject;
      }
    }
    catch (SQLException exc)
    {
            // The method declares no checked exception, so the SQL error is rethrown as the
            // unchecked TomSQLException carrying only its text.
            throw new TomSQLException(exc.toString());
    }

    return null;
  }
  static final int delete(Tom tom,
                          ATID ATID,
                          VTID VTID,
                          COID COID,
                          boolean isForEventHandler,
                          TomTemplateCache<CorrelationTemplateB> cache,
                          boolean isPersistent)
  {
    // All three ids are required, while isForEventHandler is a primitive and cannot be null.
    Assert.precondition(ATID != null && VTID != null && COID != null, "parameter(s) must not be null!");

    if (TraceLog.isTracing)
    {
      TraceLog.entry(String.valueOf(ATID) + ", " + String.valueOf(VTID) + ", " + String.valueOf(COID) + ", " + String.valueOf(isForEventHandler));
    }
    CorrelationTemplateBPrimKey pk = new CorrelationTemplateBPrimKey(
      ATID, VTID, COID, isForEventHandler);
    CorrelationTemplateB tomObject = cache.get(pk);
    int rowsDeleted = 0;

    // Object deleted from cache.
    boolean doDeleteInDb = true;
    if (tomObject != null)
    {
      if (cache.delete(pk) != null)
      {
        rowsDeleted = 1;
      }

      if (tomObject.isNewCreated())
      {
        // If the object was not a persistent object it does not exist
        // in the database. Avoid database access in this case.
        doDeleteInDb = false;
      }
    }

    // A database delete replaces the cache count with the database row count. Example: a cached,
    // already persisted object removed from the cache (1) whose row is then deleted (1) yields 1,
    // not 2.
    if (doDeleteInDb && isPersistent)
    {
      // Object deleted from database.
      try
      {
        rowsDeleted = DbAccCorrelationTemplateB.delete(tom, pk);

        if (rowsDeleted > 0)
        {
          // The unit of work is told about pending changes only when a row actually went away.
          tom.notifyUncommittedUpdates();
        }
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
   * Static, so the memo is shared by every caller of this class. It holds selectCacheByATIDVTID
   * results keyed by the (ATID, VTID) pair.
   */
  private static TomSecondaryTemplateCache<CorrelationTemplateB>
    _secondaryCache0 = new TomSecondaryTemplateCache<CorrelationTemplateB>();



  /**
   * Walks the whole template cache by index and returns entries whose ATID and VTID both match.
   * New entries are included only when isCacheVisible is true. With no match the shared immutable
   * empty list is returned. A memoized result comes back as an unmodifiable list.
   */
  static final List<CorrelationTemplateB> selectCacheByATIDVTID(TomTemplateCache<CorrelationTemplateB> cache,
                                                                ATID ATID,
                                                                VTID VTID,
                                                                boolean isCacheVisible)
  {
    SecondaryKey sk = null;
    // When the feature flag is off, sk stays null. The put below checks the same flag, so a null
    // key is not stored.
    if (Tom._isSecondaryTemplateCacheEnabled)
    {
      sk = new SecondaryKey(new Object[]{ATID, VTID});
      List<CorrelationTemplateB> cachedResult = _secondaryCache0.get(sk);

      if (cachedResult != null)
      {
        return cachedResult;
      }
    }

    // A result is memoized only when isCacheVisible is false and the scan meets no newly created
    // object. In that case the answer is the same for either visibility, so later calls of both
    // kinds may reuse it.
    boolean addToCache = !isCacheVisible;
    List<CorrelationTemplateB> result = Collections.emptyList();

    for (int i = 0, n = cache.size(); i < n; ++i)
    {
      CorrelationTemplateB tomObj = cache.get(i);

      // Any new entry blocks memoizing, even one that does not match the search, because it could
      // become visible to a later isCacheVisible call.
      if (tomObj.isNewCreated())
      {
        addToCache = false;
      }


      if ((!tomObj.isNewCreated() || isCacheVisible) &&
          tomObj.getATID().equals(ATID) &&
          tomObj.getVTID().equals(VTID))
      {
        // The immutable empty list is swapped for an ArrayList only on the first match, so empty
        // searches allocate nothing.
        if (result.isEmpty())
        {
          result = new ArrayList<CorrelationTemplateB>();
        }

        result.add(tomObj);
      }
    }

    if (addToCache && Tom._isSecondaryTemplateCacheEnabled)
    {
      _secondaryCache0.put(sk, Collections.unmodifiableList(result));
    }

    return result;
  }

  /**
   * Reads every row matching ATID and VTID through one open cursor, decoding each row into a
   * single scratch object. When a cache is given, an entry already cached for that key is returned
   * instead of the fetched values, so in-memory changes win over the database. A missing entry is
   * added as a copy. Without a cache, each row becomes a fresh copy.
   */
  static final List<CorrelationTemplateB> selectDbByATIDVTID(Tom tom,
                                                             ATID ATID,
                                                             VTID VTID,
                                                             TomTemplateCache<CorrelationTemplateB> cache)
  {
    List<CorrelationTemplateB> result = Collections.emptyList();
    CorrelationTemplateBPrimKey pk = new CorrelationTemplateBPrimKey();
    // The key starts empty. Each fetch overwrites this object's key and data fields in place.
    CorrelationTemplateB tomObject = new CorrelationTemplateB(pk, false, true);
    JdbcResource jr = null;

    try
    {
      jr = DbAccCorrelationTemplateB.openFetchByATIDVTID(tom, ATID, VTID);

      while (DbAccCorrelationTemplateB.fetch(tom.getDbSystem(), jr, tomObject))
      {
        if (cache != null)
        {
          CorrelationTemplateB cachedObject = cache.get(tomObject.getPrimKey());

          if (cachedObject == null)
          {
            // no cache entry. Insert tomObject to cache.
            cachedObject = new CorrelationTemplateB(tomObject);
            // A copy is cached because the scratch object is overwritten by the next fetch.
            cachedObject = cache.addOrReplace(cachedObject, TomCacheBase.MODE_ADD);
          }

          if (result.isEmpty())
          {
            result = new ArrayList<CorrelationTemplateB>();
          }

          result.add(cachedObject);
        }
        else
        {
          if (result.isEmpty())
          {
            result = new ArrayList<CorrelationTemplateB>();
          }

          result.add(new CorrelationTemplateB(tomObject));
        }
      }
    }
    catch (SQLException exc)
    {
      throw new TomSQLException(exc.toString());
    }
    finally
    {
      // The cursor is closed on every exit, including when a SQLException is thrown.
      if (jr != null)
      {
        jr.close();
      }
    }

    return result;
  }
  /**
   * Memo for selectCacheByCOID, keyed by the COID alone.
   */
  private static TomSecondaryTemplateCache<CorrelationTemplateB>
    _secondaryCache1 = new TomSecondaryTemplateCache<CorrelationTemplateB>();



  /**
   * Same scan, visibility and memo rules as selectCacheByATIDVTID, matching on COID only.
   */
  static final List<CorrelationTemplateB> selectCacheByCOID(TomTemplateCache<CorrelationTemplateB> cache,
                                                            COID COID,
                                                            boolean isCacheVisible)
  {
    SecondaryKey sk = null;
    if (Tom._isSecondaryTemplateCacheEnabled)
    {
      sk = new SecondaryKey(new Object[]{COID});
      List<CorrelationTemplateB> cachedResult = _secondaryCache1.get(sk);

      if (cachedResult != null)
      {
        return cachedResult;
      }
    }

    boolean addToCache = !isCacheVisible;
    List<CorrelationTemplateB> result = Collections.emptyList();

    for (int i = 0, n = cache.size(); i < n; ++i)
    {
      CorrelationTemplateB tomObj = cache.get(i);

      if (tomObj.isNewCreated())
      {
        addToCache = false;
      }


      if ((!tomObj.isNewCreated() || isCacheVisible) &&
          tomObj.getCOID().equals(COID))
      {
        if (result.isEmpty())
        {
          result = new ArrayList<CorrelationTemplateB>();
        }

        result.add(tomObj);
      }
    }

    if (addToCache && Tom._isSecondaryTemplateCacheEnabled)
    {
      _secondaryCache1.put(sk, Collections.unmodifiableList(result));
    }

    return result;
  }

  /**
   * Same fetch-and-merge pattern as selectDbByATIDVTID, with the cursor opened for a COID.
   */
  static final List<CorrelationTemplateB> selectDbByCOID(Tom tom,
                                                         COID COID,
                                                         TomTemplateCache<CorrelationTemplateB> cache)
  {
    List<CorrelationTemplateB> result = Collections.emptyList();
    CorrelationTemplateBPrimKey pk = new CorrelationTemplateBPrimKey();
    CorrelationTemplateB tomObject = new CorrelationTemplateB(pk, false, true);
    JdbcResource jr = null;

    try
    {
      jr = DbAccCorrelationTemplateB.openFetchByCOID(tom, COID);

      while (DbAccCorrelationTemplateB.fetch(tom.getDbSystem(), jr, tomObject))
      {
        if (cache != null)
        {
          CorrelationTemplateB cachedObject = cache.get(tomObject.getPrimKey());

          if (cachedObject == null)
          {
            // no cache entry. Insert tomObject to cache.
            cachedObject = new CorrelationTemplateB(tomObject);
            cachedObject = cache.addOrReplace(cachedObject, TomCacheBase.MODE_ADD);
          }

          if (result.isEmpty())
          {
            result = new ArrayList<CorrelationTemplateB>();
          }

          result.add(cachedObject);
        }
        else
        {
          if (result.isEmpty())
          {
            result = new ArrayList<CorrelationTemplateB>();
          }

          result.add(new CorrelationTemplateB(tomObject));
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
      {
        jr.close();
      }
    }

    return result;
  }
  /**
   * Memo for selectCacheByPTID, keyed by the PTID alone.
   */
  private static TomSecondaryTemplateCache<CorrelationTemplateB>
    _secondaryCache2 = new TomSecondaryTemplateCache<CorrelationTemplateB>();



  /**
   * Same rules as the other cache scans. PTID is a data column, not part of the key, so it is read
   * from each entry's field.
   */
  static final List<CorrelationTemplateB> selectCacheByPTID(TomTemplateCache<CorrelationTemplateB> cache,
                                                            PTID PTID,
                                                            boolean isCacheVisible)
  {
    SecondaryKey sk = null;
    if (Tom._isSecondaryTemplateCacheEnabled)
    {
      sk = new SecondaryKey(new Object[]{PTID});
      List<CorrelationTemplateB> cachedResult = _secondaryCache2.get(sk);

      if (cachedResult != null)
      {
        return cachedResult;
      }
    }

    boolean addToCache = !isCacheVisible;
    List<CorrelationTemplateB> result = Collections.emptyList();

    for (int i = 0, n = cache.size(); i < n; ++i)
    {
      CorrelationTemplateB tomObj = cache.get(i);

      if (tomObj.isNewCreated())
      {
        addToCache = false;
      }


      if ((!tomObj.isNewCreated() || isCacheVisible) &&
          tomObj.getPTID().equals(PTID))
      {
        if (result.isEmpty())
        {
          result = new ArrayList<CorrelationTemplateB>();
        }

        result.add(tomObj);
      }
    }

    if (addToCache && Tom._isSecondaryTemplateCacheEnabled)
    {
      _secondaryCache2.put(sk, Collections.unmodifiableList(result));
    }

    return result;
  }

  /**
   * Same fetch-and-merge pattern, with the cursor opened for a PTID.
   */
  static final List<CorrelationTemplateB> selectDbByPTID(Tom tom,
                                                         PTID PTID,
                                                         TomTemplateCache<CorrelationTemplateB> cache)
  {
    List<CorrelationTemplateB> result = Collections.emptyList();
    CorrelationTemplateBPrimKey pk = new CorrelationTemplateBPrimKey();
    CorrelationTemplateB tomObject = new CorrelationTemplateB(pk, false, true);
    JdbcResource jr = null;

    try
    {
      jr = DbAccCorrelationTemplateB.openFetchByPTID(tom, PTID);

      while (DbAccCorrelationTemplateB.fetch(tom.getDbSystem(), jr, tomObject))
      {
        if (cache != null)
        {
          CorrelationTemplateB cachedObject = cache.get(tomObject.getPrimKey());

          if (cachedObject == null)
          {
            // no cache entry. Insert tomObject to cache.
            cachedObject = new CorrelationTemplateB(tomObject);
            cachedObject = cache.addOrReplace(cachedObject, TomCacheBase.MODE_ADD);
          }

          if (result.isEmpty())
          {
            result = new ArrayList<CorrelationTemplateB>();
          }

          result.add(cachedObject);
        }
        else
        {
          if (result.isEmpty())
          {
            result = new ArrayList<CorrelationTemplateB>();
          }

          result.add(new CorrelationTemplateB(tomObject));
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
      {
        jr.close();
      }
    }

    return result;
  }
  /**
   * Memo for selectCacheByVTIDForEventH, keyed by VTID and the event-handler flag.
   */
  private static TomSecondaryTemplateCache<CorrelationTemplateB>
    _secondaryCache3 = new TomSecondaryTemplateCache<CorrelationTemplateB>();



  static final List<CorrelationTemplateB> selectCacheByVTIDForEventH(TomTemplateCache<CorrelationTemplateB> cache,
                                                                     VTID VTID,
                                                                     boolean isForEventHandler,
                                                                     boolean isCacheVisible)
  {
    SecondaryKey sk = null;
    if (Tom._isSecondaryTemplateCacheEnabled)
    {
      // The flag is boxed into the key, so true and false searches for the same VTID are memoized
      // separately.
      sk = new SecondaryKey(new Object[]{VTID, Boolean.valueOf(isForEventHandler)});
      List<CorrelationTemplateB> cachedResult = _secondaryCache3.get(sk);

      if (cachedResult != null)
      {
        return cachedResult;
      }
    }

    boolean addToCache = !isCacheVisible;
    List<CorrelationTemplateB> result = Collections.emptyList();

    for (int i = 0, n = cache.size(); i < n; ++i)
    {
      CorrelationTemplateB tomObj = cache.get(i);

      if (tomObj.isNewCreated())
      {
        addToCache = false;
      }


      if ((!tomObj.isNewCreated() || isCacheVisible) &&
          tomObj.getVTID().equals(VTID) &&
          tomObj.getIsForEventHandler() == isForEventHandler)
      {
        if (result.isEmpty())
        {
          result = new ArrayList<CorrelationTemplateB>();
        }

        result.add(tomObj);
      }
    }

    if (addToCache && Tom._isSecondaryTemplateCacheEnabled)
    {
      _secondaryCache3.put(sk, Collections.unmodifiableList(result));
    }

    return result;
  }

  /**
   * Same fetch-and-merge pattern, filtered by VTID and the event-handler flag.
   */
  static final List<CorrelationTemplateB> selectDbByVTIDForEventH(Tom tom,
                                                                  VTID VTID,
                                                                  boolean isForEventHandler,
                                                                  TomTemplateCache<CorrelationTemplateB> cache)
  {
    List<CorrelationTemplateB> result = Collections.emptyList();
    CorrelationTemplateBPrimKey pk = new CorrelationTemplateBPrimKey();
    CorrelationTemplateB tomObject = new CorrelationTemplateB(pk, false, true);
    JdbcResource jr = null;

    try
    {
      jr = DbAccCorrelationTemplateB.openFetchByVTIDForEventH(tom, VTID, isForEventHandler);

      while (DbAccCorrelationTemplateB.fetch(tom.getDbSystem(), jr, tomObject))
      {
        if (cache != null)
        {
          CorrelationTemplateB cachedObject = cache.get(tomObject.getPrimKey());

          if (cachedObject == null)
          {
            // no cache entry. Insert tomObject to cache.
            cachedObject = new CorrelationTemplateB(tomObject);
            cachedObject = cache.addOrReplace(cachedObject, TomCacheBase.MODE_ADD);
          }

          if (result.isEmpty())
          {
            result = new ArrayList<CorrelationTemplateB>();
          }

          result.add(cachedObject);
        }
        else
        {
          if (result.isEmpty())
          {
            result = new ArrayList<CorrelationTemplateB>();
          }

          result.add(new CorrelationTemplateB(tomObject));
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
      {
        jr.close();
      }
    }

    return result;
  }
/**
   *   Deletion from cache, only!
   */
  static final int deleteCacheByPTID(TomTemplateCache<CorrelationTemplateB> cache,
                                     PTID PTID)
  {
    // Keys are collected first and removed in a second loop. That way the cache is not changed
    // while it is walked by index with a size taken before the loop.
    List<CorrelationTemplateBPrimKey> resultPks = new ArrayList<CorrelationTemplateBPrimKey>();

    for (int i = 0, n = cache.size(); i < n; ++i)
    {
      CorrelationTemplateB tomObj = cache.get(i);


      // Unlike the select scans, this match ignores isNewCreated, so uncommitted entries are
      // dropped too.
      if (tomObj.getPTID().equals(PTID))
      {
        resultPks.add(tomObj._pk);
      }
    }

    for (int i = 0, n = resultPks.size(); i < n; ++i)
    {
      cache.delete(resultPks.get(i));
    }

    // The count is the number of matched keys. The values returned by cache.delete are not
    // checked.
    return resultPks.size();
  }

  /**
   * Always clears matching cache entries first. In persistent mode the result is then the database
   * row count. Example: 2 cached entries removed and 3 rows deleted returns 3.
   */
  static final int deleteByPTID(Tom tom,
                                PTID PTID,
                                TomTemplateCache<CorrelationTemplateB> cache,
                                boolean isPersistent)
  {
    Assert.precondition(PTID != null, "parameter(s) must not be null! ");

    if (TraceLog.isTracing)
    {
      TraceLog.entry(String.valueOf(PTID));
    }

    int rowsDeleted = 0;

    // delete from cache
    rowsDeleted = deleteCacheByPTID(cache, PTID);

    // delete from database
    if (isPersistent)
    {
      try
      {
        rowsDeleted = DbAccCorrelationTemplateB.deleteDbByPTID(tom, PTID);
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
   * These are the only statements in the class that empty the four memo caches. The inserts and
   * deletes here leave them as they are.
   */
  static final void clearSecondaryCaches()
  {
    // clear all caches at once
    _secondaryCache0.clear();
    _secondaryCache1.clear();
    _secondaryCache2.clear();
    _secondaryCache3.clear();
  }

  final TomPreparedStatement newInsertStatement(DatabaseContext dbCtx)
    throws SQLException
  {
    return DbAccCorrelationTemplateB.newInsertStatement(dbCtx);
  }



  /**
   * Binds this object's columns to a new insert statement, runs it, then marks the context as
   * holding uncommitted changes.
   */
  final void insertDb(DatabaseContext dbCtx)
    throws SQLException
  {
    TomPreparedStatement pstmtInsert = newInsertStatement(dbCtx);
    DbAccCorrelationTemplateB.setParametersForInsertStmt(dbCtx, this, pstmtInsert);


    // Do the insert.
    pstmtInsert.executeUpdate(true);
    dbCtx.notifyUncommittedUpdates();
  }

  final void updateLobs4Oracle(DatabaseContext dbCtx)
  {}



  /**
   * The three initiate values form the contiguous range 1 to 3, which the range check in
   * setInitiate relies on.
   */
  public static final int
    INITIATE_YES = 1;
  public static final int
    INITIATE_JOIN = 2;
  public static final int
    INITIATE_NO = 3;

  /**
   * The pattern values likewise run 1 to 3 for setPattern's range check.
   */
  public static final int
    PATTERN_IN = 1;

  public static final int
    PATTERN_OUT = 2;
  public static final int
    PATTERN_OUTIN = 3;

  public ATID getATID()
  {
    return _pk._idATID;
  }

  public VTID getVTID()
  {
    return _pk._idVTID;
  }

  public COID getCOID()
  {
    return _pk._idCOID;
  }

  public boolean getIsForEventHandler()
  {
    return _pk._bIsForEventHandler;
  }

  public static boolean getIsForEventHandlerDefault()
  {
    return false;
  }

  public PTID getPTID()
  {
    return _idPTID;
  }

  public int getInitiate()
  {
    return _enInitiate;
  }

  public static int getInitiateDefault()
  {

    // Matches the field initializer of _enInitiate, which is 3.
    return INITIATE_NO;

  }

  public final String getInitiateAsString()
  {
    return getInitiateAsString(_enInitiate);
  }

  public static final String getInitiateAsString(int value)
  {
    switch (value)
    {
      case INITIATE_YES: return "INITIATE_YES";
      case INITIATE_JOIN: return "INITIATE_JOIN";
      case INITIATE_NO: return "INITIATE_NO";
      // Any value outside 1 to 3 yields an empty string, which then shows up in getColumnValues.
      default: return "";
    }
  }

  public int getPattern()
  {
    return _enPattern;
  }

  public static int getPatternDefault()
  {

    // Matches the field initializer of _enPattern, which is 1.
    return PATTERN_IN;

  }

  public final String getPatternAsString()
  {
    return getPatternAsString(_enPattern);
  }

  public static final String getPatternAsString(int value)
  {
    switch (value)
    {
      case PATTERN_IN: return "PATTERN_IN";
      case PATTERN_OUT: return "PATTERN_OUT";
      case PATTERN_OUTIN: return "PATTERN_OUTIN";
      default: return "";
    }
  }

  /**
   * A null PTID is rejected before writeAccessMandatoryField runs. Field index 0 is the only one
   * passed to that call here, and getAllMandatoryFieldsSetMask returns 1L, a mask with just bit 0
   * set.
   */
  public final void setPTID(PTID PTID)
  {
    if (PTID == null)
    {
      throw new TomFieldNullException(getClassName() + ".PTID");
    }

    writeAccessMandatoryField(0);
    this._idPTID = PTID;
  }

  public final void setInitiate(int initiate)
  {
    writeAccess();

    this._enInitiate = initiate;

    // Valid values are 1 to 3. Example: 0 or 4 throws TomEnumOutOfRangeException.
    if (initiate < INITIATE_YES || initiate > INITIATE_NO)
      throw new TomEnumOutOfRangeException("class CorrelationTemplateB, member: initiate");

    return;
  }

  public final void setPattern(int pattern)
  {
    writeAccess();

    this._enPattern = pattern;

    // Valid values are 1 to 3. Example: 0 or 4 throws TomEnumOutOfRangeException.
    if (pattern < PATTERN_IN || pattern > PATTERN_OUTIN)
      throw new TomEnumOutOfRangeException("class CorrelationTemplateB, member: pattern");

    return;
  }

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
    return 0;
  }

  /**
   * The cast throws ClassCastException for any other type. Only the non-key fields are copied
   * here. The copy constructor copies the key separately.
   */
  final void copyDataMember(TomObjectBase t)
  {
    // copy all data members incl. members of superclass
    super.copyDataMember(t);
    CorrelationTemplateB o = (CorrelationTemplateB)t;

    this._idPTID = o._idPTID;
    this._enInitiate = o._enInitiate;
    this._enPattern = o._enPattern;
  }

  /**
   * Names appear in the same order as the values built by getColumnValues, and key columns are
   * listed by the key object instead.
   */
  static final String[] aStrColumnNames = { "PTID", "initiate", 
                                            "pattern" };

  public final String[] getColumnNames()
  {
    return aStrColumnNames;
  }

  public final String[] getColumnValues()
  {
    String r[] = new String[ 3 ];

    // An unset PTID renders as the text "null". The two enums render as their constant names.
    r[ 0 ] = String.valueOf(_idPTID);
    r[ 1 ] = getInitiateAsString();
    r[ 2 ] = getPatternAsString();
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

  protected final long getAllMandatoryFieldsSetMask()
  {
    return 1L;
  }

  /**
   * The four key values live only in this object, and the key getters read through it.
   */
  CorrelationTemplateBPrimKey _pk;
  private static final long serialVersionUID = 1L;

  PTID _idPTID;

  /**
   * The initial values equal getInitiateDefault and getPatternDefault.
   */
  int _enInitiate = 3;
  int _enPattern = 1;
}
