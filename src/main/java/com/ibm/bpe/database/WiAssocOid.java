/*
 * Maps a WIID to an object id for a given reason: each instance is one such row, keyed by a
 * primary key made of WIID, object id and reason, and it also carries an object type, an
 * associated OID, a migrated flag and a version id. The static lookups come in pairs: the
 * selectCache methods scan the transaction's instance cache, while the selectDb methods run a
 * query through DbAccWiAssocOid and merge each fetched row into that same cache, so callers get
 * cached instances back. The delete methods first drop matching cache entries and then, for
 * persistent data, delete the database rows. Insert, update and version-lock hooks delegate SQL
 * work to DbAccWiAssocOid.
 */
package com.ibm.bpe.database;

import com.ibm.bpe.api.OID;
import com.ibm.bpe.api.WIID;
import com.ibm.bpe.util.Assert;
import com.ibm.bpe.util.TraceLog;

import java.io.Serializable;
import java.sql.SQLException;
import java.util.ArrayList;
import java.util.Collections;
import java.util.List;

/**
 * State is split between _pk, which holds WIID, object id and reason, and the plain data fields
 * declared at the end of the class; the new-created and persistent flags are passed to the base
 * class.
 */
public class WiAssocOid extends TomInstanceBase
  implements Serializable
{
  public static final String COPYRIGHT = "\n\n(C) Copyright Acme Software 2001, 2011.\n\n";
  /**
   * Object type codes kept in _enObjectType; setObjectType accepts any value from 1 to 32000, so a
   * number between two named codes is also accepted.
   */
  public static final int OBJECT_TYPE_ACTIVITY = 1;
  public static final int OBJECT_TYPE_PROCESS_TEMPLATE = 2;
  public static final int OBJECT_TYPE_PROCESS_INSTANCE = 3;
  public static final int OBJECT_TYPE_EVENT = 4;
  public static final int OBJECT_TYPE_TASK_INSTANCE = 5;
  public static final int OBJECT_TYPE_TASK_TEMPLATE = 6;
  public static final int OBJECT_TYPE_ESCALATION_INSTANCE = 7;
  public static final int OBJECT_TYPE_ESCALATION_TEMPLATE = 8;
  public static final int OBJECT_TYPE_APPLICATION_COMPONENT = 9;
  public static final int OBJECT_TYPE_STATE_MACHINE_INSTANCE = 1001;
  public static final int OBJECT_TYPE_STATE_MACHINE_TEMPLATE = 1002;
  public static final int OBJECT_TYPE_STATE_MACHINE_EVENT = 1003;
  public static final int OBJECT_TYPE_MAX = 32000;

  /**
   * Reason codes are part of the primary key (_pk._enReason), so two rows can differ only by
   * reason; getReasonAsString maps each code back to its constant name.
   */
  public static final int REASON_POTENTIAL_OWNER = 1;
  public static final int REASON_EDITOR = 2;
  public static final int REASON_READER = 3;
  public static final int REASON_OWNER = 4;

  public static final int REASON_POTENTIAL_STARTER = 5;
  public static final int REASON_STARTER = 6;

  public static final int REASON_ADMINISTRATOR = 7;

  public static final int REASON_POTENTIAL_SENDER = 8;

  public static final int REASON_ORIGINATOR = 9;

  public static final int REASON_ESCALATION_RECEIVER = 10;
  public static final int REASON_POTENTIAL_INSTANCE_CREATOR = 11;
  public static final int REASON_STATE_MACHINE_START = 1001;
  public static final int REASON_STATE_MACHINE_EVENT_AVAILABLE = 1002;
  public static final int REASON_STATE_MACHINE_END = 1100;
  public static final int REASON_MAX = 32000;

  /**
   * Keeps the given key object itself rather than a copy; the selectDb methods call this with
   * (false, true) to build one fetch buffer that stands for an existing database row.
   */
  WiAssocOid(WiAssocOidPrimKey pk, boolean isNewCreated, boolean isPersistent)
  {
    super(isNewCreated, isPersistent);
    this._pk = pk;
  }

  /**
   * The new instance gets its own key object built from o's key, so changes to one key object do
   * not reach the other; copyDataMember then takes over the non-key fields.
   */
  public WiAssocOid(WiAssocOid o) {
    super(o);

    this._pk = new WiAssocOidPrimKey(o._pk);
    copyDataMember(o);
  }

  /**
   * Always false for this type.
   */
  public boolean isReferencedByPredefinedQueryTable()
  {
    return false;
  }  
  
  /**
   * Walks the cache by index and returns the entries whose WIID matches. With forUpdate set, a
   * persistent entry that is not already marked for update is skipped, so only unsaved or already
   * locked entries count. Each match is marked for update when forUpdate is set. The result is the
   * immutable shared empty list until the first match allocates an ArrayList, so callers must not
   * add to an empty result.
   */
  static final List<WiAssocOid> selectCacheByWIID(TomInstanceCache<WiAssocOid> tomCache, WIID WIID, boolean forUpdate)
  {
    List<WiAssocOid> result = Collections.emptyList();
    int size = tomCache.size();
    for (int i = 0; i < size; ++i)
    {
      WiAssocOid tomObj = tomCache.get(i);
      // The entry passes unless all three hold: it is persistent, a lock is requested and it is
      // not yet marked; e.g. persistent, forUpdate=true, isForUpdate()=false is skipped.
      if ((!tomObj.isPersistent()) || (!forUpdate) || 
        (tomObj.isForUpdate()))
      {
        if (!tomObj.getWIID().equals(WIID))
          continue;
        if (forUpdate)
          tomObj.setForUpdate(true);
        if (result.isEmpty())
          result = new ArrayList<>();
        result.add(tomObj);
      }
    }
    return result;
  }

  /**
   * Opens a cursor for the WIID and lets fetch overwrite the single tomObject buffer for each row.
   * Every row is looked up in the cache by primary key; a cached instance is reused unless a lock
   * is requested and that instance is not marked for update, in which case a copy of the freshly
   * fetched row goes to cache.addOrReplace and the instance it returns is used. SQLException is
   * rethrown as TomSQLException with the message text, and the cursor is closed in finally on
   * every path.
   */
  static final List<WiAssocOid> selectDbByWIID(Tom tom, WIID WIID, TomInstanceCache<WiAssocOid> cache, boolean forUpdate)
  {
    List<WiAssocOid> result = Collections.emptyList();
    WiAssocOidPrimKey pk = new WiAssocOidPrimKey();
    WiAssocOid tomObject = new WiAssocOid(pk, false, true);
    JdbcResource jr = null;
    try
    {
      jr = DbAccWiAssocOid.openFetchByWIID(tom, WIID, forUpdate);
      while (DbAccWiAssocOid.fetch(tom.getDbSystem(), 
        jr, tomObject))
      {
        WiAssocOid cachedObject = cache.get(tom, 
          tomObject.getPrimKey(), forUpdate);

        if ((cachedObject != null) && (forUpdate) && 
          (!cachedObject.isForUpdate()))
        {
          cachedObject = null;
        }

        if (cachedObject == null)
        {
          // A copy is needed because the next fetch overwrites tomObject; adding the buffer itself
          // would leave every cached row holding the last fetched values.
          cachedObject = new WiAssocOid(tomObject);
          if (forUpdate)
            cachedObject.setForUpdate(true);
          cachedObject = cache.addOrReplace(cachedObject, TomCacheBase.MODE_ADD);
        }

        // Relies on addOrReplace always handing back an instance.
        Assert.assertion(cachedObject != null, "cacheObject != null");
        if (result.isEmpty())
          result = new ArrayList<>();
        result.add(cachedObject);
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

  /**
   * Same filtering and locking rules as selectCacheByWIID, matching on object id instead of WIID.
   */
  static final List<WiAssocOid> selectCacheByOid(TomInstanceCache<WiAssocOid> tomCache, OID objectId, boolean forUpdate)
  {
    List<WiAssocOid> result = Collections.emptyList();
    int size = tomCache.size();
    for (int i = 0; i < size; ++i)
    {
      WiAssocOid tomObj = tomCache.get(i);
      if ((!tomObj.isPersistent()) || (!forUpdate) || 
        (tomObj.isForUpdate()))
      {
        if (!tomObj.getObjectId().equals(objectId))
          continue;
        if (forUpdate)
          tomObj.setForUpdate(true);
        if (result.isEmpty())
          result = new ArrayList<>();
        result.add(tomObj);
      }
    }
    return result;
  }

  /**
   * Same fetch, cache-merge and cursor-closing sequence as selectDbByWIID, using the query opened
   * for a single object id.
   */
  static final List<WiAssocOid> selectDbByOid(Tom tom, OID objectId, TomInstanceCache<WiAssocOid> cache, boolean forUpdate)
  {
    List<WiAssocOid> result = Collections.emptyList();
    WiAssocOidPrimKey pk = new WiAssocOidPrimKey();
    WiAssocOid tomObject = new WiAssocOid(pk, false, true);
    JdbcResource jr = null;
    try
    {
      jr = DbAccWiAssocOid.openFetchByOid(tom, objectId, forUpdate);
      while (DbAccWiAssocOid.fetch(tom.getDbSystem(), 
        jr, tomObject))
      {
        WiAssocOid cachedObject = cache.get(tom, 
          tomObject.getPrimKey(), forUpdate);

        if ((cachedObject != null) && (forUpdate) && 
          (!cachedObject.isForUpdate()))
        {
          cachedObject = null;
        }

        if (cachedObject == null)
        {
          cachedObject = new WiAssocOid(tomObject);
          if (forUpdate)
            cachedObject.setForUpdate(true);
          cachedObject = cache.addOrReplace(cachedObject, TomCacheBase.MODE_ADD);
        }

        Assert.assertion(cachedObject != null, "cacheObject != null");
        if (result.isEmpty())
          result = new ArrayList<>();
        result.add(cachedObject);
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

  /**
   * Matches both object id and object type. The lock filter and the lazily allocated result list
   * work as in selectCacheByWIID.
   */
  static final List<WiAssocOid> selectCacheByObjectIdType(TomInstanceCache<WiAssocOid> tomCache, OID objectId, int objectType, boolean forUpdate)
  {
    List<WiAssocOid> result = Collections.emptyList();
    int size = tomCache.size();
    for (int i = 0; i < size; ++i)
    {
      WiAssocOid tomObj = tomCache.get(i);

      if ((!tomObj.isPersistent()) || (!forUpdate) || 
        (tomObj.isForUpdate()))
      {
        if (!tomObj.getObjectId().equals(objectId))
          continue;
        if (tomObj.getObjectType() != objectType)
          continue;
        if (forUpdate)
          tomObj.setForUpdate(true);
        if (result.isEmpty())
          result = new ArrayList<>();
        result.add(tomObj);
      }
    }
    return result;
  }

  /**
   * Same row-to-cache merge as selectDbByWIID for the query filtered by object id and object type.
   */
  static final List<WiAssocOid> selectDbByObjectIdType(Tom tom, OID objectId, int objectType, TomInstanceCache<WiAssocOid> cache, boolean forUpdate)
  {
    List<WiAssocOid> result = Collections.emptyList();
    WiAssocOidPrimKey pk = new WiAssocOidPrimKey();
    WiAssocOid tomObject = new WiAssocOid(pk, false, true);
    JdbcResource jr = null;
    try
    {
      jr = DbAccWiAssocOid.openFetchByObjectIdType(tom, objectId, objectType, forUpdate);
      while (DbAccWiAssocOid.fetch(tom.getDbSystem(), 
        jr, tomObject))
      {
        WiAssocOid cachedObject = cache.get(tom, 
          tomObject.getPrimKey(), forUpdate);

        if ((cachedObject != null) && (forUpdate) && 
          (!cachedObject.isForUpdate()))
        {
          cachedObject = null;
        }

        if (cachedObject == null)
        {
          cachedObject = new WiAssocOid(tomObject);
          if (forUpdate)
            cachedObject.setForUpdate(true);
          cachedObject = cache.addOrReplace(cachedObject, TomCacheBase.MODE_ADD);
        }

        Assert.assertion(cachedObject != null, "cacheObject != null");
        if (result.isEmpty())
          result = new ArrayList<>();
        result.add(cachedObject);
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

  /**
   * Matches object type, object id and reason together. Cache entries that are persistent but not
   * marked for update are skipped when a lock is requested.
   */
  static final List<WiAssocOid> selectCacheByObjectReason(TomInstanceCache<WiAssocOid> tomCache, int objectType, OID objectId, int reason, boolean forUpdate)
  {
    List<WiAssocOid> result = Collections.emptyList();
    int size = tomCache.size();
    for (int i = 0; i < size; ++i)
    {
      WiAssocOid tomObj = tomCache.get(i);

      if ((!tomObj.isPersistent()) || (!forUpdate) || 
        (tomObj.isForUpdate()))
      {
        if (tomObj.getObjectType() != objectType)
          continue;
        if (!tomObj.getObjectId().equals(objectId))
          continue;
        if (tomObj.getReason() != reason)
          continue;
        if (forUpdate)
          tomObj.setForUpdate(true);
        if (result.isEmpty())
          result = new ArrayList<>();
        result.add(tomObj);
      }
    }
    return result;
  }

  /**
   * Same row-to-cache merge as selectDbByWIID for the query filtered by object type, object id and
   * reason.
   */
  static final List<WiAssocOid> selectDbByObjectReason(Tom tom, int objectType, OID objectId, int reason, TomInstanceCache<WiAssocOid> cache, boolean forUpdate)
  {
    List<WiAssocOid> result = Collections.emptyList();
    WiAssocOidPrimKey pk = new WiAssocOidPrimKey();
    WiAssocOid tomObject = new WiAssocOid(pk, false, true);
    JdbcResource jr = null;
    try
    {
      jr = DbAccWiAssocOid.openFetchByObjectReason(tom, objectType, objectId, reason, forUpdate);

      while (DbAccWiAssocOid.fetch(tom.getDbSystem(), 
        jr, tomObject))
      {
        WiAssocOid cachedObject = cache.get(tom, 
          tomObject.getPrimKey(), forUpdate);

        if ((cachedObject != null) && (forUpdate) && 
          (!cachedObject.isForUpdate()))
        {
          cachedObject = null;
        }

        if (cachedObject == null)
        {
          cachedObject = new WiAssocOid(tomObject);
          if (forUpdate)
            cachedObject.setForUpdate(true);
          cachedObject = cache.addOrReplace(cachedObject, TomCacheBase.MODE_ADD);
        }

        Assert.assertion(cachedObject != null, "cacheObject != null");
        if (result.isEmpty())
          result = new ArrayList<>();
        result.add(cachedObject);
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

  /**
   * Matches object id and reason, ignoring WIID and object type, with the same lock filter as the
   * other cache scans.
   */
  static final List<WiAssocOid> selectCacheByOidReason(TomInstanceCache<WiAssocOid> tomCache, OID objectId, int reason, boolean forUpdate)
  {
    List<WiAssocOid> result = Collections.emptyList();
    int size = tomCache.size();
    for (int i = 0; i < size; ++i)
    {
      WiAssocOid tomObj = tomCache.get(i);

      if ((!tomObj.isPersistent()) || (!forUpdate) || 
        (tomObj.isForUpdate()))
      {
        if (!tomObj.getObjectId().equals(objectId))
          continue;
        if (tomObj.getReason() != reason)
          continue;
        if (forUpdate)
          tomObj.setForUpdate(true);
        if (result.isEmpty())
          result = new ArrayList<>();
        result.add(tomObj);
      }
    }
    return result;
  }

  /**
   * Same row-to-cache merge as selectDbByWIID for the query filtered by object id and reason.
   */
  static final List<WiAssocOid> selectDbByOidReason(Tom tom, OID objectId, int reason, TomInstanceCache<WiAssocOid> cache, boolean forUpdate)
  {
    List<WiAssocOid> result = Collections.emptyList();
    WiAssocOidPrimKey pk = new WiAssocOidPrimKey();
    WiAssocOid tomObject = new WiAssocOid(pk, false, true);
    JdbcResource jr = null;
    try
    {
      jr = DbAccWiAssocOid.openFetchByOidReason(tom, objectId, reason, forUpdate);
      while (DbAccWiAssocOid.fetch(tom.getDbSystem(), 
        jr, tomObject))
      {
        WiAssocOid cachedObject = cache.get(tom, 
          tomObject.getPrimKey(), forUpdate);

        if ((cachedObject != null) && (forUpdate) && 
          (!cachedObject.isForUpdate()))
        {
          cachedObject = null;
        }

        if (cachedObject == null)
        {
          cachedObject = new WiAssocOid(tomObject);
          if (forUpdate)
            cachedObject.setForUpdate(true);
          cachedObject = cache.addOrReplace(cachedObject, TomCacheBase.MODE_ADD);
        }

        Assert.assertion(cachedObject != null, "cacheObject != null");
        if (result.isEmpty())
          result = new ArrayList<>();
        result.add(cachedObject);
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

  /**
   * Accepts an entry whose reason is any element of the reason array; e.g. with reason = {1, 4} an
   * entry with reason 4 is returned and one with reason 2 is skipped. Object id and object type
   * must match exactly.
   */
  static final List<WiAssocOid> selectCacheByOidReasons(TomInstanceCache<WiAssocOid> tomCache, OID objectId, int objectType, int[] reason, boolean forUpdate)
  {
    List<WiAssocOid> result = Collections.emptyList();
    int size = tomCache.size();
    for (int i = 0; i < size; ++i)
    {
      WiAssocOid tomObj = tomCache.get(i);
      if ((!tomObj.isPersistent()) || (!forUpdate) || 
        (tomObj.isForUpdate()))
      {
        if (!tomObj.getObjectId().equals(objectId))
          continue;
        if (tomObj.getObjectType() != objectType)
          continue;
        if (!TomObjectBase.contains(reason, tomObj.getReason()))
          continue;
        if (forUpdate)
          tomObj.setForUpdate(true);
        if (result.isEmpty())
          result = new ArrayList<>();
        result.add(tomObj);
      }
    }
    return result;
  }

  /**
   * Same row-to-cache merge as selectDbByWIID; the whole reason array is handed to the query
   * opener.
   */
  static final List<WiAssocOid> selectDbByOidReasons(Tom tom, OID objectId, int objectType, int[] reason, TomInstanceCache<WiAssocOid> cache, boolean forUpdate)
  {
    List<WiAssocOid> result = Collections.emptyList();
    WiAssocOidPrimKey pk = new WiAssocOidPrimKey();
    WiAssocOid tomObject = new WiAssocOid(pk, false, true);
    JdbcResource jr = null;
    try
    {
      jr = DbAccWiAssocOid.openFetchByOidReasons(tom, objectId, objectType, reason, forUpdate);

      while (DbAccWiAssocOid.fetch(tom.getDbSystem(), 
        jr, tomObject))
      {
        WiAssocOid cachedObject = cache.get(tom, 
          tomObject.getPrimKey(), forUpdate);
        if ((cachedObject != null) && (forUpdate) && 
          (!cachedObject.isForUpdate()))
        {
          cachedObject = null;
        }

        if (cachedObject == null)
        {
          cachedObject = new WiAssocOid(tomObject);
          if (forUpdate)
            cachedObject.setForUpdate(true);
          cachedObject = cache.addOrReplace(cachedObject, TomCacheBase.MODE_ADD);
        }

        Assert.assertion(cachedObject != null, "cacheObject != null");
        if (result.isEmpty())
          result = new ArrayList<>();
        result.add(cachedObject);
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

  /**
   * Unlike the other cache scans, the key match comes before the lock filter. The first entry
   * matching WIID, object id and reason ends the loop even when it fails the lock filter, so null
   * means either no match or a persistent match that is not marked for update while forUpdate was
   * requested.
   */
  static final WiAssocOid selectCacheByWIIDOidReason_UR(TomInstanceCache<WiAssocOid> tomCache, WIID WIID, OID objectId, int reason, boolean forUpdate)
  {
    WiAssocOid result = null;
    int size = tomCache.size();
    for (int i = 0; i < size; ++i)
    {
      WiAssocOid tomObj = tomCache.get(i);

      if (tomObj.getWIID().equals(WIID))
      {
        if (!tomObj.getObjectId().equals(objectId))
          continue;
        if (tomObj.getReason() != reason)
          continue;

        if ((!tomObj.isPersistent()) || (!forUpdate) || 
          (tomObj.isForUpdate()))
        {
          if (forUpdate) tomObj.setForUpdate(true);
          result = tomObj;
        }

        // the key is unique, so the first match ends the search
        break;
      }
    }

    return result;
  }

  /**
   * Fetches at most one row. The fetched buffer itself is placed in the cache, because no further
   * fetch reuses it. Returns null when the query yields no row.
   */
  static final WiAssocOid selectDbByWIIDOidReason_UR(Tom tom, WIID WIID, OID objectId, int reason, TomInstanceCache<WiAssocOid> cache, boolean forUpdate)
  {
    WiAssocOid result = null;
    WiAssocOidPrimKey pk = new WiAssocOidPrimKey();
    WiAssocOid tomObject = new WiAssocOid(pk, false, true);
    JdbcResource jr = null;
    try
    {
      jr = DbAccWiAssocOid.openFetchByWIIDOidReason_UR(tom, WIID, objectId, reason, forUpdate);

      if (DbAccWiAssocOid.fetch(tom.getDbSystem(), jr, tomObject))
      {
        WiAssocOid cachedObject = cache.get(tom, 
          tomObject.getPrimKey(), forUpdate);
        if ((cachedObject != null) && (forUpdate) && 
          (!cachedObject.isForUpdate()))
        {
          cachedObject = null;
        }

        if (cachedObject == null)
        {
          // No copy is made here: tomObject is a local buffer that no later fetch overwrites.
          if (forUpdate)
            tomObject.setForUpdate(true);
          cachedObject = cache.addOrReplace(tomObject, TomCacheBase.MODE_ADD);
        }

        Assert.assertion(cachedObject != null, "cacheObject != null");
        result = cachedObject;

        // Advancing the result set once more must find no second row; this has to run before the
        // finally block closes the cursor.
        Assert.assertion(!jr.getResultSet().next(), "Key not unique for WiAssocOid");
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

  /**
   * Collects the matching keys first and deletes in a second loop, so the index scan runs over a
   * cache that does not change under it. Returns the number of cache entries removed.
   */
  static final int deleteCacheByWIID(TomInstanceCache<WiAssocOid> tomCache, WIID WIID)
  {
    List<WiAssocOidPrimKey> resultPks = new ArrayList<>();
    int size = tomCache.size();
    for (int i = 0; i < size; ++i) {
      WiAssocOid tomObj = tomCache.get(i);
      if (tomObj.getWIID().equals(WIID))
      {
        resultPks.add(tomObj._pk);
      }
    }
    size = resultPks.size();
    for (int i = 0; i < size; ++i) {
      tomCache.delete(resultPks.get(i));
    }
    return size;
  }

  /**
   * Removes cached entries first, then, for persistent data, deletes the database rows. In that
   * case the database count replaces the cache count: e.g. 2 cached matches and 3 rows in the
   * table return 3, while a non-persistent call returns 2. SQLException is rethrown as
   * TomSQLException.
   */
  static final int deleteByWIID(Tom tom, WIID WIID, TomInstanceCache<WiAssocOid> tomCache, boolean isPersistent)
  {
    Assert.precondition(WIID != null, "parameter(s) must not be null! ");
    if (TraceLog.isTracing)
      TraceLog.entry(String.valueOf(WIID));
    int rowsDeleted = 0;

    rowsDeleted = deleteCacheByWIID(tomCache, WIID);

    if (isPersistent)
    {
      try {
        rowsDeleted = DbAccWiAssocOid.deleteDbByWIID(tom, WIID);
      }
      catch (SQLException sqle) {
        throw new TomSQLException(sqle);
      }

    }

    if (TraceLog.isTracing) TraceLog.exit(String.valueOf(rowsDeleted));
    return rowsDeleted;
  }

  /**
   * Collects keys of entries matching WIID, object id and reason, then deletes them in a second
   * pass; returns the number removed.
   */
  static final int deleteCacheByWIIDOidReason(TomInstanceCache<WiAssocOid> tomCache, WIID WIID, OID objectId, int reason)
  {
    List<WiAssocOidPrimKey> resultPks = new ArrayList<>();
    int size = tomCache.size();
    for (int i = 0; i < size; ++i) {
      WiAssocOid tomObj = tomCache.get(i);
      if ((tomObj.getWIID().equals(WIID)) && 
        (tomObj.getObjectId().equals(objectId)) && (tomObj.getReason() == reason))
      {
        resultPks.add(tomObj._pk);
      }
    }
    size = resultPks.size();
    for (int i = 0; i < size; ++i) {
      tomCache.delete(resultPks.get(i));
    }
    return size;
  }

  /**
   * Both WIID and objectId must be non-null. The cache count is returned only when isPersistent is
   * false; otherwise the database row count is returned.
   */
  static final int deleteByWIIDOidReason(Tom tom, WIID WIID, OID objectId, int reason, TomInstanceCache<WiAssocOid> tomCache, boolean isPersistent)
  {
    Assert.precondition((WIID != null) && (objectId != null), 
      "parameter(s) must not be null! ");
    if (TraceLog.isTracing) {
      TraceLog.entry(String.valueOf(WIID) + ", " + 
        String.valueOf(objectId) + ", " + String.valueOf(reason));
    }
    int rowsDeleted = 0;

    rowsDeleted = deleteCacheByWIIDOidReason(tomCache, WIID, objectId, reason);

    if (isPersistent)
    {
      try {
        rowsDeleted = DbAccWiAssocOid.deleteDbByWIIDOidReason(tom, WIID, objectId, reason);
      }
      catch (SQLException sqle) {
        throw new TomSQLException(sqle);
      }

    }

    if (TraceLog.isTracing) TraceLog.exit(String.valueOf(rowsDeleted));
    return rowsDeleted;
  }

  /**
   * Removes every cached entry with this object id, whatever its WIID or reason, using the same
   * two-pass pattern.
   */
  static final int deleteCacheByObjectId(TomInstanceCache<WiAssocOid> tomCache, OID objectId)
  {
    List<WiAssocOidPrimKey> resultPks = new ArrayList<>();
    int size = tomCache.size();
    for (int i = 0; i < size; ++i) {
      WiAssocOid tomObj = tomCache.get(i);
      if (tomObj.getObjectId().equals(objectId))
      {
        resultPks.add(tomObj._pk);
      }
    }
    size = resultPks.size();
    for (int i = 0; i < size; ++i) {
      tomCache.delete(resultPks.get(i));
    }
    return size;
  }

  /**
   * Clears matching cache entries, then the table rows when persistent; returns the database count
   * in that case.
   */
  static final int deleteByObjectId(Tom tom, OID objectId, TomInstanceCache<WiAssocOid> tomCache, boolean isPersistent)
  {
    Assert.precondition(objectId != null, "parameter(s) must not be null! ");
    if (TraceLog.isTracing)
      TraceLog.entry(String.valueOf(objectId));
    int rowsDeleted = 0;

    rowsDeleted = deleteCacheByObjectId(tomCache, objectId);

    if (isPersistent)
    {
      try {
        rowsDeleted = DbAccWiAssocOid.deleteDbByObjectId(tom, objectId);
      }
      catch (SQLException sqle) {
        throw new TomSQLException(sqle);
      }

    }

    if (TraceLog.isTracing) TraceLog.exit(String.valueOf(rowsDeleted));
    return rowsDeleted;
  }

  /**
   * Matches on the non-key associated OID; getAssociatedOid() is dereferenced for each entry, so
   * every cached entry must have it set.
   */
  static final int deleteCacheByAssociatedOid(TomInstanceCache<WiAssocOid> tomCache, OID associatedOid)
  {
    List<WiAssocOidPrimKey> resultPks = new ArrayList<>();
    int size = tomCache.size();
    for (int i = 0; i < size; ++i) {
      WiAssocOid tomObj = tomCache.get(i);
      if (tomObj.getAssociatedOid().equals(associatedOid))
      {
        resultPks.add(tomObj._pk);
      }
    }
    size = resultPks.size();
    for (int i = 0; i < size; ++i) {
      tomCache.delete(resultPks.get(i));
    }
    return size;
  }

  /**
   * Same cache-then-database order as deleteByWIID, selecting by associated OID.
   */
  static final int deleteByAssociatedOid(Tom tom, OID associatedOid, TomInstanceCache<WiAssocOid> tomCache, boolean isPersistent)
  {
    Assert.precondition(associatedOid != null, "parameter(s) must not be null! ");
    if (TraceLog.isTracing)
      TraceLog.entry(String.valueOf(associatedOid));
    int rowsDeleted = 0;

    rowsDeleted = deleteCacheByAssociatedOid(tomCache, associatedOid);

    if (isPersistent)
    {
      try {
        rowsDeleted = DbAccWiAssocOid.deleteDbByAssociatedOid(tom, associatedOid);
      }
      catch (SQLException sqle) {
        throw new TomSQLException(sqle);
      }

    }

    if (TraceLog.isTracing) TraceLog.exit(String.valueOf(rowsDeleted));
    return rowsDeleted;
  }

  /**
   * Statement creation is left entirely to DbAccWiAssocOid.
   */
  final TomPreparedStatement newInsertStatement(DatabaseContext dbCtx) throws SQLException
  {
    return DbAccWiAssocOid.newInsertStatement(dbCtx);
  }

  /**
   * Binds this instance's key and data values into the given statement.
   */
  final void setParametersForInsertStmt(Tom tom, TomPreparedStatement pstmt) throws SQLException
  {
    Assert.assertion((tom != null) && (pstmt != null), 
      "tom != null && pstmt != null");

    DbAccWiAssocOid.setParametersForInsertStmt(tom, this, pstmt);
  }

  /**
   * Builds the insert statement, binds this instance, executes it, and only afterwards tells the
   * context that it now holds uncommitted updates.
   */
  final void insertDb(DatabaseContext dbCtx) throws SQLException
  {
    TomPreparedStatement pstmtInsert = newInsertStatement(dbCtx);
    DbAccWiAssocOid.setParametersForInsertStmt(dbCtx, this, pstmtInsert);
    pstmtInsert.executeUpdate(true);
    dbCtx.notifyUncommittedUpdates();
  }

  final TomPreparedStatement newUpdateStatement(Tom tom) throws SQLException
  {
    return DbAccWiAssocOid.newUpdateStatement(tom);
  }

  final void setParametersForUpdateStmt(Tom tom, TomPreparedStatement pstmt)
    throws SQLException
  {
    DbAccWiAssocOid.setParametersForUpdateStmt(tom, this, pstmt);
  }

  /**
   * Hands the key and the version id this instance holds to DbAccWiAssocOid, which decides whether
   * the stored row still matches and, with forUpdate, locks it.
   */
  final boolean verifyVersionAndLock(DatabaseContext dbCtx, boolean forUpdate)
    throws SQLException
  {
    return DbAccWiAssocOid.verifyVersionAndLock(dbCtx, this._pk, 
      getVersionId(), forUpdate);
  }

  /**
   * Does nothing for this type.
   */
  final void updateLobs4Oracle(DatabaseContext dbCtx)
  {
  }

  /**
   * Key parts are read straight from _pk; there are no setters for them here.
   */
  public WIID getWIID()
  {
    return this._pk._idWIID;
  }

  public OID getObjectId()
  {
    return this._pk._idObjectId;
  }

  public int getObjectType()
  {
    return this._enObjectType;
  }

  /**
   * 1 is OBJECT_TYPE_ACTIVITY; this default initializes _enObjectType.
   */
  public static int getObjectTypeDefault()
  {
    return 1;
  }

  public final String getObjectTypeAsString()
  {
    return getObjectTypeAsString(this._enObjectType);
  }

  /**
   * Returns the constant name for a known code, and the empty string for any other value, e.g. 10
   * gives "".
   */
  public static final String getObjectTypeAsString(int value)
  {
    String str = "";

    switch (value)
    {
    case 1:
      str = "OBJECT_TYPE_ACTIVITY";
      break;
    case 2:
      str = "OBJECT_TYPE_PROCESS_TEMPLATE";
      break;
    case 3:
      str = "OBJECT_TYPE_PROCESS_INSTANCE";
      break;
    case 4:
      str = "OBJECT_TYPE_EVENT";
      break;
    case 5:
      str = "OBJECT_TYPE_TASK_INSTANCE";
      break;
    case 6:
      str = "OBJECT_TYPE_TASK_TEMPLATE";
      break;
    case 7:
      str = "OBJECT_TYPE_ESCALATION_INSTANCE";
      break;
    case 8:
      str = "OBJECT_TYPE_ESCALATION_TEMPLATE";
      break;
    case 9:
      str = "OBJECT_TYPE_APPLICATION_COMPONENT";
      break;
    case 1001:
      str = "OBJECT_TYPE_STATE_MACHINE_INSTANCE";
      break;
    case 1002:
      str = "OBJECT_TYPE_STATE_MACHINE_TEMPLATE";
      break;
    case 1003:
      str = "OBJECT_TYPE_STATE_MACHINE_EVENT";
      break;
    case 32000:
      str = "OBJECT_TYPE_MAX";
    }

    return str;
  }

  public OID getAssociatedOid()
  {
    return this._idAssociatedOid;
  }

  public int getReason()
  {
    return this._pk._enReason;
  }

  /**
   * 1 is REASON_POTENTIAL_OWNER.
   */
  public static int getReasonDefault()
  {
    return 1;
  }

  public final String getReasonAsString()
  {
    return getReasonAsString(this._pk._enReason);
  }

  /**
   * Unknown reason codes, such as 12, yield the empty string.
   */
  public static final String getReasonAsString(int value)
  {
    String str = "";

    switch (value)
    {
    case 1:
      str = "REASON_POTENTIAL_OWNER";
      break;
    case 2:
      str = "REASON_EDITOR";
      break;
    case 3:
      str = "REASON_READER";
      break;
    case 4:
      str = "REASON_OWNER";
      break;
    case 5:
      str = "REASON_POTENTIAL_STARTER";
      break;
    case 6:
      str = "REASON_STARTER";
      break;
    case 7:
      str = "REASON_ADMINISTRATOR";
      break;
    case 8:
      str = "REASON_POTENTIAL_SENDER";
      break;
    case 9:
      str = "REASON_ORIGINATOR";
      break;
    case 10:
      str = "REASON_ESCALATION_RECEIVER";
      break;
    case 11:
      str = "REASON_POTENTIAL_INSTANCE_CREATOR";
      break;
    case 1001:
      str = "REASON_STATE_MACHINE_START";
      break;
    case 1002:
      str = "REASON_STATE_MACHINE_EVENT_AVAILABLE";
      break;
    case 1100:
      str = "REASON_STATE_MACHINE_END";
      break;
    case 32000:
      str = "REASON_MAX";
    }

    return str;
  }

  public boolean getMigrated()
  {
    return this._bMigrated;
  }

  /**
   * Initial value of _bMigrated.
   */
  public static boolean getMigratedDefault()
  {
    return false;
  }

  short getVersionId()
  {
    return this._sVersionId;
  }

  /**
   * writeAccess runs first, and the value is stored before the range check: e.g. 1001 passes,
   * while 0 is stored and then TomEnumOutOfRangeException is thrown.
   */
  public final void setObjectType(int objectType)
  {
    writeAccess();
    this._enObjectType = objectType;

    if ((objectType >= 1) && (objectType <= 32000))
      return;
    throw new TomEnumOutOfRangeException(
      "class WiAssocOid, member: objectType");
  }

  /**
   * Null is rejected with TomFieldNullException before any write access. Mandatory field index 0
   * is recorded, and getAllMandatoryFieldsSetMask returns 1L, which has only bit 0 set.
   */
  public final void setAssociatedOid(OID associatedOid)
  {
    if (associatedOid == null) {
      throw new TomFieldNullException(getClassName() + 
        ".associatedOid");
    }

    writeAccessMandatoryField(0);
    this._idAssociatedOid = associatedOid;
  }

  public final void setMigrated(boolean migrated) {
    writeAccess();
    this._bMigrated = migrated;
  }

  /**
   * Package-private so the version id stays under control of this package; it is the value
   * verifyVersionAndLock compares.
   */
  final void setVersionId(short versionId)
  {
    writeAccess();
    this._sVersionId = versionId;
  }

  final TomObjectPkBase getPrimKey()
  {
    return this._pk;
  }

  /**
   * This type declares no unique secondary keys.
   */
  final SecondaryKey[] getSelectUniqueSecondaryKeys()
  {
    return new SecondaryKey[0];
  }

  /**
   * Each reset runs only when its flag is set, while resetCachedRelations runs every time; all
   * three are empty for this type.
   */
  final void beforeAddToInterTransactionCache(boolean resetByteArray, boolean resetSerializable)
  {
    if (resetByteArray)
    {
      resetByteArray();
    }

    if (resetSerializable)
    {
      resetSerializable();
    }

    resetCachedRelations();
  }

  private final void resetByteArray()
  {
  }

  private final void resetSerializable()
  {
  }

  /**
   * Always true for this type.
   */
  final boolean compareSerializable() {
    return true;
  }

  private final void resetCachedRelations()
  {
  }

  final boolean isTemplate()
  {
    return false;
  }

  /**
   * Copies only the non-key fields; the key is handled by the copy constructor. t must be a
   * WiAssocOid, or the cast throws ClassCastException.
   */
  final void copyDataMember(TomObjectBase t) {
    super.copyDataMember(t);

    WiAssocOid o = (WiAssocOid)t;
    this._enObjectType = o._enObjectType;
    this._idAssociatedOid = o._idAssociatedOid;
    this._bMigrated = o._bMigrated;
    this._sVersionId = o._sVersionId;
  }

  public final String[] getColumnNames()
  {
    return aStrColumnNames;
  }

  /**
   * Values are in the same order as aStrColumnNames. Object type appears as its constant name, and
   * a null associated OID becomes the string "null".
   */
  public final String[] getColumnValues()
  {
    String[] r = new String[4];
    r[0] = getObjectTypeAsString();
    r[1] = String.valueOf(this._idAssociatedOid);
    r[2] = String.valueOf(this._bMigrated);
    r[3] = String.valueOf(this._sVersionId);

    return r;
  }

  public final String[] getPkColumnNames()
  {
    return this._pk.getColumnNames();
  }

  public final String[] getPkColumnValues()
  {
    return this._pk.getColumnValues();
  }

  /**
   * One mandatory field, bit 0, which is the associated OID set through
   * writeAccessMandatoryField(0).
   */
  protected final long getAllMandatoryFieldsSetMask()
  {
    return 1L;
  }

  /**
   * Object type starts at OBJECT_TYPE_ACTIVITY, the migrated flag starts false and the version id
   * starts at 0.
   */
  int _enObjectType = 
    getObjectTypeDefault();

  OID _idAssociatedOid;
  boolean _bMigrated = 
    getMigratedDefault();

  short _sVersionId = 0;
  /**
   * Column order used by getColumnNames and matched by getColumnValues.
   */
  static final String[] aStrColumnNames = { "objectType", "associatedOid", "migrated", "versionId" };
  /**
   * Holds WIID, object id and reason; the select and delete methods match on the key values it
   * carries.
   */
  WiAssocOidPrimKey _pk;
  private static final long serialVersionUID = 1L;
}
