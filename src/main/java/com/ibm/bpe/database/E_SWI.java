package com.ibm.bpe.database;

import com.ibm.bpe.api.OID;
import com.ibm.bpe.api.PKID;
import com.ibm.bpe.api.QIID;
import com.ibm.bpe.api.UTCDate;
import com.ibm.bpe.api.WIID;
import com.ibm.bpe.api.WSID;
import com.ibm.bpe.util.Assert;
import com.ibm.bpe.util.TraceLog;

import java.io.Serializable;
import java.sql.SQLException;
import java.util.ArrayList;
import java.util.Collections;
import java.util.List;

/**
 *  SWI transient data<br>
 *
 */
public class E_SWI
    extends EmptySharedWorkItemAbstract
    implements Serializable
{
  ////////////////////////////////////////////////////////////////////////
  // CONSTANTS
  ////////////////////////////////////////////////////////////////////////

  public final static String COPYRIGHT =
    "\n\n" + "(C) Copyright Example Vendor 2001, 2011." + "\n\n";

  /**  POTENTIAL_OWNER     */
  public final static int REASON_POTENTIAL_OWNER = 1;
  /**  EDITOR              */
  public final static int REASON_EDITOR = 2;
  /**  READER              */
  public final static int REASON_READER = 3;
  /**  OWNER               */
  public final static int REASON_OWNER = 4;
  /**  POTENTIAL_STARTER   */
  public final static int REASON_POTENTIAL_STARTER = 5;
  /**  STARTER             */
  public final static int REASON_STARTER = 6;
  /**  ADMINISTRATOR       */
  public final static int REASON_ADMINISTRATOR = 7;
  /**  POTENTIAL_SENDER    */
  public final static int REASON_POTENTIAL_SENDER = 8;
  /**  ORIGINATOR          */
  public final static int REASON_ORIGINATOR = 9;
  /**  ESCALATION_RECEIVER */
  public final static int REASON_ESCALATION_RECEIVER = 10;
  /**  POTENTIAL_INSTANCE_CREATOR */
  public final static int REASON_POTENTIAL_INSTANCE_CREATOR = 11;
  /**  STATE_MACHINE_START */
  public final static int REASON_STATE_MACHINE_START = 1001;
  /**  STATE_MACHINE_EVENT_AVAILABLE */
  public final static int REASON_STATE_MACHINE_EVENT_AVAILABLE = 1002;
  /**  STATE_MACHINE_END   */
  public final static int REASON_STATE_MACHINE_END = 1100;
  /**  MAX                 */
  public final static int REASON_MAX = 32000;
  /**  ACTIVITY            */
  public final static int OBJECT_TYPE_ACTIVITY = 1;
  /**  PROCESS_TEMPLATE    */
  public final static int OBJECT_TYPE_PROCESS_TEMPLATE = 2;
  /**  PROCESS_INSTANCE    */
  public final static int OBJECT_TYPE_PROCESS_INSTANCE = 3;
  /**  EVENT               */
  public final static int OBJECT_TYPE_EVENT = 4;
  /**  TASK_INSTANCE       */
  public final static int OBJECT_TYPE_TASK_INSTANCE = 5;
  /**  TASK_TEMPLATE       */
  public final static int OBJECT_TYPE_TASK_TEMPLATE = 6;
  /**  ESCALATION_INSTANCE */
  public final static int OBJECT_TYPE_ESCALATION_INSTANCE = 7;
  /**  ESCALATION_TEMPLATE */
  public final static int OBJECT_TYPE_ESCALATION_TEMPLATE = 8;
  /**  APPLICATION_COMPONENT*/
  public final static int OBJECT_TYPE_APPLICATION_COMPONENT = 9;
  /**  WORK_BASKET         */
  public final static int OBJECT_TYPE_WORK_BASKET = 10;
  /**  BUSINESS_CATEGORY	 */
  public final static int OBJECT_TYPE_BUSINESS_CATEGORY = 11;
  /**  STATE_MACHINE_INSTANCE*/
  public final static int OBJECT_TYPE_STATE_MACHINE_INSTANCE = 1001;
  /**  STATE_MACHINE_TEMPLATE*/
  public final static int OBJECT_TYPE_STATE_MACHINE_TEMPLATE = 1002;
  /**  STATE_MACHINE_EVENT */
  public final static int OBJECT_TYPE_STATE_MACHINE_EVENT = 1003;
  /**  MAX                 */
  public final static int OBJECT_TYPE_MAX = 32000;
  /**  STAFFQUERY          */
  public final static int KIND_STAFFQUERY = 0;
  /**  ADHOC               */
  public final static int KIND_ADHOC = 1;
  /**  PEOPLE_RESOURCE     */
  public final static int KIND_PEOPLE_RESOURCE = 2;
  /**  PATTERN_1           */
  public final static int SHARING_PATTERN_1 = 0;
  /**  PATTERN_2           */
  public final static int SHARING_PATTERN_2 = 1;

  ////////////////////////////////////////////////////////////////////////
  // CONSTRUCTORS
  ////////////////////////////////////////////////////////////////////////

  /**
   *  internal constructor, intended to be accessed from this class only
   *
   *@param  pk                     primary key values of the object
   *@param  isNewCreated           true if the object has not been fetched
   *      from the database
   *@param  isPersistent           true if the object represents a row in the database
   */
  E_SWI(
    E_SWIPrimKey pk,
    boolean isNewCreated,
    boolean isPersistent)
  {
    super(isNewCreated, isPersistent);

    _pk = pk;
  }

  /**
   *  copy constructor
   *
   *@param  o                      s_wi to be copied
   */
  public E_SWI(E_SWI o)
  {
    super(o);

    // The primary key is duplicated so the copy and the source do not share one key object.
    _pk = new E_SWIPrimKey(o._pk);
    copyDataMember(o);
  }


  public boolean isReferencedByPredefinedQueryTable()
  {
    return false;
  }

  ////////////////////////////////////////////////////////////////////////
  // STATIC METHODS FOR SYNCHRONIZED ACCESS
  ////////////////////////////////////////////////////////////////////////

  /**
   *  Get an exclusive database lock on the specified primary key by
   *  means of a dummy update. Nothing is locked if the key is not
   *  persistent.
   *
   *@param  tom                    default Tom
   *@param  pkid                   PKID of tom instance
   *@return                        number of updated rows,
   *      <code>0</code> if the key is not persistent
   *      @throws TomSQLException
   */
  final public static int getXLockOnDb(
    Tom tom,
    PKID pkid)
  {
    int updatedRows = 0;

    // Non-persistent keys have no row, so 0 is returned and nothing is locked.
    if (pkid.isPersistent())
    {
      E_SWIPrimKey pk = new E_SWIPrimKey(pkid);
      try
      {
        // The returned count tells whether the row still exists; 0 for a persistent key means it
        // was not found.
        updatedRows = DbAccE_SWI.doDummyUpdate(tom, pk);
      }
      catch (SQLException exc)
      {
        throw new TomSQLException(exc.toString());
      }
    }

    return updatedRows;
  }

  ////////////////////////////////////////////////////////////////////////
  // STATIC GENERATED METHODS FOR OBJECT ACCESS
  ////////////////////////////////////////////////////////////////////////

  /**
   *  Get object instance by primary key
   *
   *  returns null if no such object exists
   *
   *@param  tom                    default Tom
   *@param  PKID                   primary key of given instance
   *@param  forUpdate              if true, lock object in database.
   *@return                        instance found by key
   */
  public static E_SWI get(
    Tom tom,
    PKID PKID,
    boolean forUpdate)
  {
    Assert.precondition(PKID != null, "(PKID != null)");

    // Persistence is taken from the key itself, so callers cannot pass a contradictory flag.
    return get(
      tom,
      PKID,
      PKID.isPersistent(),
      tom._instanceCaches._e_SWICache,
      forUpdate);
  }

  /**
   *  Get instance by primary key from cache table. If not existing
   *  in cache, it is looked up in the database.
   *
   *@param  tom                    default Tom
   *@param  PKID                   key of given instance
   *@param  bPersistent            is true if there is a corresponding
   *      database entry
   *@param  cache                  cache to search in
   *@param  forUpdate              for update database lock for fetched
   *      object
   *@return                        instance found by Key
   */
  final static E_SWI get(
    Tom tom,
    PKID PKID,
    boolean bPersistent,
    TomInstanceCache<E_SWI> cache,
    boolean forUpdate)
  {
    E_SWIPrimKey pk = new E_SWIPrimKey(PKID);
    E_SWI tomObject = cache.get(tom, pk, forUpdate);

    // A cached hit is returned unless a database lock is wanted for a persistent row that was
    // cached without one; in that case the row is read again with a lock.
    if (tomObject != null
      && (!bPersistent || !forUpdate || tomObject.isForUpdate()))
    {
      // found in cache
      return tomObject;
    }

    // Non-persistent keys exist only in the cache, so a cache miss means the object does not
    // exist.
    if (!bPersistent)
    {
      return null;
    }

    // the instance must be fetched from the database
    tomObject = new E_SWI(pk, false, true);
    try
    {
      if (!DbAccE_SWI.select(tom,  pk,tomObject, forUpdate))
      {
        return null;
      }
      else
      {
        if (forUpdate)
        {
          // The flag is set before caching so that later lookups with forUpdate can reuse this
          // object without going back to the database.
          tomObject.setForUpdate(true);
        }
        // addOrReplace may return a different instance than the one passed in, so its result is
        // what gets returned.
        tomObject =
          cache.addOrReplace(tomObject, TomCacheBase.MODE_ADD);
        return tomObject;
      }
    }
    catch (SQLException exc)
    {
      throw new TomSQLException(exc.toString());
    }
  }

  /**
   *  static method to delete a single entry either from the cache or the database
   *
   *@param  tom                   default Tom
   *@param  PKID                   primary key values of object
   *@param  tomCache               cache to search for given entry
   *@param  isPersistent           is true if object is in db
   *@return                         number of deleted entries inside the
   *      Tom
   */
  final static int delete(
    Tom tom,
    PKID PKID,
    TomInstanceCache<E_SWI> tomCache,
    boolean isPersistent)
  {
    Assert.precondition(PKID != null, "parameter(s) must not be null!");

    if (TraceLog.isTracing)
      TraceLog.entry(String.valueOf(PKID));

    int rowsDeleted = 0;
    E_SWIPrimKey pk = new E_SWIPrimKey(PKID);
    E_SWI tomObject = tomCache.get(tom, pk, false);
    boolean doDeleteInDb = true;
    // When the object is in the cache, the row count is 1 if the cache removal succeeded.
    if (tomObject != null)
    {
      if (tomCache.delete(pk) != null)
      {
        rowsDeleted = 1;
      }
      // An object created in this transaction but never written has no database row, so no
      // database delete is issued.
      if (tomObject.isNewCreated())
      {
        doDeleteInDb = false;
      }
    }
    if (doDeleteInDb && isPersistent)
    {
      try
      {
        // The database count overwrites the cache count, so a cached and persisted row counts
        // once, not twice.
        rowsDeleted = DbAccE_SWI.delete(tom, pk);
        if (rowsDeleted > 0)
        {
          // Uncommitted-update tracking is informed only when the database really lost a row.
          tom.notifyUncommittedUpdates();
        }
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
   *  Get objects by WSID key
   *
   *@param  tom                    default Tom
   *@param  WSID                   given access key
   *@return                        list of instances
   *      fetched from database and added to cache
   */
  public static List<E_SWI> getByWSID(
    Tom tom,
    WSID WSID)
  {
    Assert.precondition(WSID != null, "(WSID != null)");

    // The database fetch fills the cache; its own return value is ignored, and the cache is then
    // searched so that objects created but not yet written also appear.
    E_SWI.selectDbByWSID(
      tom,
      WSID,
      tom._instanceCaches._e_SWICache,
      false);
    return E_SWI.selectCacheByWSID(
      tom._instanceCaches._e_SWICache,
      WSID,
      false);
  }

  /**
   *  Select objects by WSID from TomCache
   *
   *  The list of instances returned never returns NULL, but may
   *  be empty
   *
   *@param  tomCache               given tom cache
   *@param  WSID                   given access key
   *@param  forUpdate              for update database lock for fetched
   *      objects
   *@return                        list of E_SWI entries
   */
  final static List<E_SWI> selectCacheByWSID(
    TomInstanceCache<E_SWI> tomCache,
    WSID WSID,
    boolean forUpdate)
  {
    List<E_SWI> result = Collections.<E_SWI>emptyList();
    int size = tomCache.size();
    for (int i = 0; i < size; i++)
    {
      E_SWI tomObj = tomCache.get(i);
      // Persistent objects without a lock are skipped when forUpdate is requested; non-persistent
      // ones always qualify, because they hold no row to lock.
      if ( (!tomObj.isPersistent() || !forUpdate || tomObj.isForUpdate())
        && tomObj.getWSID().equals(WSID))
      {
        if (forUpdate)
        {
          tomObj.setForUpdate(true);
        }
        // The shared immutable empty list is replaced on the first match only, so a search with no
        // hits allocates nothing. Callers must therefore not add to an empty result.
        if (result.isEmpty())
        {
          result = new ArrayList<E_SWI>();
        }
        result.add(tomObj);
      }
    }
    return result;
  }

  /**
   *  Select objects by WSID from database
   *
   *  database results are added or found in cache
   *
   *  The list of instances returned never returns NULL, but may
   *  be empty
   *
   *@param  tom                    default Tom
   *@param  WSID                   given access key
   *@param  cache                  cache to look for found results
   *@param  forUpdate              for update database lock for fetched
   *      objects
   *@return                        list of E_SWI entries
   */
  final static List<E_SWI> selectDbByWSID(
    Tom tom,
    WSID WSID,
    TomInstanceCache<E_SWI> cache,
    boolean forUpdate)
  {
    List<E_SWI> result = Collections.<E_SWI>emptyList();
    E_SWIPrimKey pk = new E_SWIPrimKey();
    // One scratch object is reused for every fetched row; each row is copied into a new E_SWI
    // before caching, so the cache never holds the scratch instance.
    E_SWI tomObject = new E_SWI(pk, false, true);
    E_SWI cachedObject;
    JdbcResource jr = null;

    try
    {
      jr = DbAccE_SWI.openFetchByWSID(tom, WSID, forUpdate);

      // fetch objects one by one
      while (DbAccE_SWI.fetch(tom.getDbSystem(), jr, tomObject))
      {
        cachedObject =
          cache.get(tom, tomObject.getPrimKey(), forUpdate);
        // A cached copy without a lock is discarded when a lock is wanted, so that the freshly
        // locked database row replaces it.
        if (cachedObject != null && forUpdate && !cachedObject.isForUpdate())
        {
          cachedObject = null;
        }
        if (cachedObject == null)
        {
          cachedObject = new E_SWI(tomObject);
          if (forUpdate)
          {
            cachedObject.setForUpdate(true);
          }
          cachedObject =
            cache.addOrReplace(
              cachedObject,
              TomCacheBase.MODE_ADD);
        }
        Assert.assertion(cachedObject != null, "cacheObject != null");
        if (result.isEmpty())
        {
          result = new ArrayList<E_SWI>();
        }
        result.add(cachedObject);
      }

    }
    catch (SQLException exc)
    {
      throw new TomSQLException(exc.toString());
    }
    finally
    {
      // The cursor is closed on both success and failure; jr stays null if opening failed.
      if (jr != null)
      {
        jr.close();
      }
    }
    return result;
  }

  /**
   *  Get objects by WSID and parentWIID == null key
   *
   *@param  tom                    default Tom
   *@param  WSID                   given access key
   *@return                        list of instances
   *      fetched from database and added to cache
   */
  public static List<E_SWI> getParentWiByWSID(
    Tom tom,
    WSID WSID)
  {
    Assert.precondition(WSID != null, "(WSID != null)");

    // As with getByWSID, the database fetch only fills the cache, and the result comes from the
    // cache scan.
    E_SWI.selectDbParentWiByWSID(
      tom,
      WSID,
      tom._instanceCaches._e_SWICache,
      false);
    return E_SWI.selectCacheParentWiByWSID(
      tom._instanceCaches._e_SWICache,
      WSID,
      false);
  }

  /**
   *  Select objects by WSID and parentWIID == null from TomCache
   *
   *  The list of instances returned never returns NULL, but may
   *  be empty
   *
   *@param  tomCache               given tom cache
   *@param  WSID                   given access key
   *@param  forUpdate              for update database lock for fetched
   *      objects
   *@return                        list of E_SWI entries
   */
  final static List<E_SWI> selectCacheParentWiByWSID(
    TomInstanceCache<E_SWI> tomCache,
    WSID WSID,
    boolean forUpdate)
  {
    List<E_SWI> result = Collections.<E_SWI>emptyList();
    int size = tomCache.size();
    for (int i = 0; i < size; i++)
    {
      E_SWI tomObj = tomCache.get(i);
      if ( (!tomObj.isPersistent() || !forUpdate || tomObj.isForUpdate())
        && tomObj.getWSID().equals(WSID))
      {

        // Only top-level entries, those with no parent WIID, are returned.
        if (tomObj.getParentWIID() == null)
        {

          if (forUpdate)
          {
            tomObj.setForUpdate(true);
          }
          if (result.isEmpty())
          {
            result = new ArrayList<E_SWI>();
          }
          result.add(tomObj);
        }
      }
    }
    return result;
  }

  /**
   *  Select objects by WSID and parentWIID == null from database
   *
   *  database results are added or found in cache
   *
   *  The list of instances returned never returns NULL, but may
   *  be empty
   *
   *@param  tom                    default Tom
   *@param  WSID                   given access key
   *@param  cache                  cache to look for found results
   *@param  forUpdate              for update database lock for fetched
   *      objects
   *@return                        list of E_SWI entries
   */
  final static List<E_SWI> selectDbParentWiByWSID(
    Tom tom,
    WSID WSID,
    TomInstanceCache<E_SWI> cache,
    boolean forUpdate)
  {
    List<E_SWI> result = Collections.<E_SWI>emptyList();
    E_SWIPrimKey pk = new E_SWIPrimKey();
    E_SWI tomObject = new E_SWI(pk, false, true);
    E_SWI cachedObject;
    JdbcResource jr = null;

    try
    {
      jr =
        DbAccE_SWI.openFetchParentWiByWSID(
          tom,
          WSID,
          forUpdate);

      // fetch objects one by one
      while (DbAccE_SWI.fetch(tom.getDbSystem(), jr, tomObject))
      {
        cachedObject =
          cache.get(tom, tomObject.getPrimKey(), forUpdate);
        if (cachedObject != null && forUpdate && !cachedObject.isForUpdate())
        {
          cachedObject = null;
        }
        if (cachedObject == null)
        {
          cachedObject = new E_SWI(tomObject);
          if (forUpdate)
          {
            cachedObject.setForUpdate(true);
          }
          cachedObject =
            cache.addOrReplace(
              cachedObject,
              TomCacheBase.MODE_ADD);
        }
        Assert.assertion(cachedObject != null, "cacheObject != null");
        if (result.isEmpty())
        {
          result = new ArrayList<E_SWI>();
        }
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
      {
        jr.close();
      }
    }
    return result;
  }

  /**
   *  Get list of instances by hash code
   *
   *@param  tom                    tom instance (needed for DB access)
   *@param  hashCode               given hash code
   *@return                        list of instances found by hash code
   */
  public static List<E_SWI> getByHashCodeUR(
    Tom tom,
    int hashCode)
  {

    // No null check is needed, because the key is a primitive int.
    E_SWI.selectDbByHashCodeUR(
      tom,
      hashCode,
      tom._instanceCaches._e_SWICache,
      false);
    return E_SWI.selectCacheByHashCodeUR(
      tom._instanceCaches._e_SWICache,
      hashCode,
      false);
  }

  /**
   *  Select objects by hash code from TomCache
   *
   *  The list of instances returned never returns NULL, but may
   *  be empty
   *
   *@param  tomCache               given tom cache
   *@param  hashCode               given hash code
   *@param  forUpdate              for update database lock for fetched
   *      objects
   *@return                        list of E_SWI entries
   */
  final static List<E_SWI> selectCacheByHashCodeUR(
    TomInstanceCache<E_SWI> tomCache,
    final int hashCode,
    boolean forUpdate)
  {
    List<E_SWI> result = Collections.<E_SWI>emptyList();
    int size = tomCache.size();


    for (int i = 0; i < size; i++)
    {
      E_SWI tomObj = tomCache.get(i);
      if ( (!tomObj.isPersistent() || !forUpdate || tomObj.isForUpdate())
        && tomObj.getHashCode() == hashCode)
      {

        if (forUpdate)
        {
          tomObj.setForUpdate(true);
        }
        if (result.isEmpty())
        {
          result = new ArrayList<E_SWI>();
        }
        result.add(tomObj);
      }
    }
    return result;
  }

  /**
   *  Select objects by hash code from database
   *
   *  database results are added or found in cache
   *
   *  The list of instances returned never returns NULL, but may
   *  be empty
   *
   *@param  tom                    default Tom
   *@param  hashCode               given hash code
   *@param  cache                  cache to look for found results
   *@param  forUpdate              for update database lock for fetched
   *      objects
   *@return                        list of E_SWI matching
   *the given values; may be empty but not null
   */
  final static List<E_SWI> selectDbByHashCodeUR(
    Tom tom,
    int hashCode,
    TomInstanceCache<E_SWI> cache,
    boolean forUpdate)
  {
    List<E_SWI> result = Collections.<E_SWI>emptyList();
    E_SWIPrimKey pk = new E_SWIPrimKey();
    E_SWI tomObject = new E_SWI(pk, false, true);
    E_SWI cachedObject;
    JdbcResource jr = null;

    try
    {
      jr =
        DbAccE_SWI.openFetchByHashCodeUR(
          tom,
          hashCode,
          forUpdate);

      // fetch objects one by one
      while (DbAccE_SWI.fetch(tom.getDbSystem(), jr, tomObject))
      {
        cachedObject =
          cache.get(tom, tomObject.getPrimKey(), forUpdate);
        if (cachedObject != null && forUpdate && !cachedObject.isForUpdate())
        {
          cachedObject = null;
        }
        if (cachedObject == null)
        {
          cachedObject = new E_SWI(tomObject);
          if (forUpdate)
          {
            cachedObject.setForUpdate(true);
          }
          cachedObject =
            cache.addOrReplace(
              cachedObject,
              TomCacheBase.MODE_ADD);
        }
        Assert.assertion(cachedObject != null, "cacheObject != null");
        if (result.isEmpty())
        {
          result = new ArrayList<E_SWI>();
        }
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
      {
        jr.close();
      }
    }
    return result;
  }

  /**
   *  Select all instances from TomCache
   *
   *  The list of instances returned never returns NULL, but may
   *  be empty
   *
   *@param  tomCache               given tom cache
   *@param  forUpdate              for update database lock for fetched
   *      objects
   *@return                        list of E_SWI entries
   */
  final static List<E_SWI> selectCacheByAll(
    TomInstanceCache<E_SWI> tomCache,
    boolean forUpdate)
  {
    List<E_SWI> result = Collections.<E_SWI>emptyList();
    int size = tomCache.size();
    for (int i = 0; i < size; i++)
    {
      E_SWI tomObj = tomCache.get(i);
      // With forUpdate false every cached object is returned.
      if (!tomObj.isPersistent() || !forUpdate || tomObj.isForUpdate()
        )
      {
        if (forUpdate)
        {
          tomObj.setForUpdate(true);
        }
        if (result.isEmpty())
        {
          result = new ArrayList<E_SWI>();
        }
        result.add(tomObj);
      }
    }
    return result;
  }

  /**
   * Select all given instances from database;
   * database results are added or found in cache
   *
   * <i>!!  This should only be used to fetch --- and lock   --- all objects of the specified
   * class in a certain context. !!</i>
   *
   * The list of instances returned never returns NULL, but may
   * be empty
   *
   *@param  tom                    default Tom
   *@param  cache                  cache to look for found results
   *@param  forUpdate              for update database lock for all
   *      fetched objects
   *@return                        list of E_SWI matching
   */
  final static List<E_SWI> selectDbByAll(
    Tom tom,
    TomInstanceCache<E_SWI> cache,
    boolean forUpdate)
  {
    List<E_SWI> result = Collections.<E_SWI>emptyList();
    E_SWIPrimKey pk = new E_SWIPrimKey();
    E_SWI tomObject = new E_SWI(pk, false, true);
    E_SWI cachedObject;
    JdbcResource jr = null;

    try
    {
      jr = DbAccE_SWI.openFetchByAll(tom, forUpdate);

      // fetch objects one by one
      while (DbAccE_SWI.fetch(tom.getDbSystem(), jr, tomObject))
      {
        cachedObject =
          cache.get(tom, tomObject.getPrimKey(), forUpdate);
        if (cachedObject != null && forUpdate && !cachedObject.isForUpdate())
        {
          cachedObject = null;
        }
        if (cachedObject == null)
        {
          cachedObject = new E_SWI(tomObject);
          if (forUpdate)
          {
            cachedObject.setForUpdate(true);
          }
          cachedObject =
            cache.addOrReplace(
              cachedObject,
              TomCacheBase.MODE_ADD);
        }
        Assert.assertion(cachedObject != null, "cacheObject != null");
        if (result.isEmpty())
        {
          result = new ArrayList<E_SWI>();
        }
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
      {
        jr.close();
      }
    }
    return result;
  }

  /**
   *  Get objects by WIID key
   *
   *@param  tom                    default Tom
   *@param  WIID                   given access key
   *@return                        list of instances
   *      fetched from database and added to cache
   */
  public static List<E_SWI> getByWIID(
    Tom tom,
    WIID WIID)
  {
    Assert.precondition(WIID != null, "(WIID != null)");

    E_SWI.selectDbByWIID(
      tom,
      WIID,
      tom._instanceCaches._e_SWICache,
      false);
    return E_SWI.selectCacheByWIID(
      tom._instanceCaches._e_SWICache,
      WIID,
      false);
  }

  /**
   *  Select objects by WIID from TomCache
   *
   *  The list of instances returned never returns NULL, but may
   *  be empty
   *
   *@param  tomCache               given tom cache
   *@param  WIID                   given access key
   *@param  forUpdate              for update database lock for fetched
   *      objects
   *@return                        list of E_SWI entries
   */
  final static List<E_SWI> selectCacheByWIID(
    TomInstanceCache<E_SWI> tomCache,
    WIID WIID,
    boolean forUpdate)
  {
    List<E_SWI> result = Collections.<E_SWI>emptyList();
    int size = tomCache.size();
    for (int i = 0; i < size; i++)
    {
      E_SWI tomObj = tomCache.get(i);
      if ( (!tomObj.isPersistent() || !forUpdate || tomObj.isForUpdate())
        && tomObj.getWIID().equals(WIID))
      {
        if (forUpdate)
        {
          tomObj.setForUpdate(true);
        }
        if (result.isEmpty())
        {
          result = new ArrayList<E_SWI>();
        }
        result.add(tomObj);
      }
    }
    return result;
  }

  /**
   *  Select objects by WIID from database
   *
   *  database results are added or found in cache
   *
   *  The list of instances returned never returns NULL, but may
   *  be empty
   *
   *@param  tom                    default Tom
   *@param  WIID                   given access key
   *@param  cache                  cache to look for found results
   *@param  forUpdate              for update database lock for fetched
   *      objects
   *@return                        list of E_SWI entries
   */
  final static List<E_SWI> selectDbByWIID(
    Tom tom,
    WIID WIID,
    TomInstanceCache<E_SWI> cache,
    boolean forUpdate)
  {
    List<E_SWI> result = Collections.<E_SWI>emptyList();
    E_SWIPrimKey pk = new E_SWIPrimKey();
    E_SWI tomObject = new E_SWI(pk, false, true);
    E_SWI cachedObject;
    JdbcResource jr = null;

    try
    {
      jr =
        DbAccE_SWI.openFetchByWIID(
          tom,
          WIID,
          forUpdate);

      // fetch objects one by one
      while (DbAccE_SWI.fetch(tom.getDbSystem(), jr, tomObject))
      {
        cachedObject =
          cache.get(tom, tomObject.getPrimKey(), forUpdate);
        if (cachedObject != null && forUpdate && !cachedObject.isForUpdate())
        {
          cachedObject = null;
        }
        if (cachedObject == null)
        {
          cachedObject = new E_SWI(tomObject);
          if (forUpdate)
          {
            cachedObject.setForUpdate(true);
          }
          cachedObject =
            cache.addOrReplace(
              cachedObject,
              TomCacheBase.MODE_ADD);
        }
        Assert.assertion(cachedObject != null, "cacheObject != null");
        if (result.isEmpty())
        {
          result = new ArrayList<E_SWI>();
        }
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
      {
        jr.close();
      }
    }
    return result;
  }

  /**
   *  existence of instance having <b>QIID</b> in the cache
   *
   *@param  tomCache               cache to search in
   *@param  QIID                   QIID
   *@return                        boolean
   */
  final static boolean existCacheByQIID(
    TomInstanceCache<E_SWI> tomCache,
    QIID QIID)
  {
    int size = tomCache.size();
    for (int i = 0; i < size; i++)
    {
      E_SWI tomObj = tomCache.get(i);

      // The assertion is inside the loop, so on an empty cache a null QIID goes unchecked and the
      // method returns false.
      Assert.assertion(QIID != null, "QIID != null");
      // A null QIID on a cached entry is skipped instead of dereferenced.
      if (tomObj.getQIID() != null && tomObj.getQIID().equals(QIID))
      {
        return true;
      }
    }
    return false;
  }

  /**
   *  existence of instance having <b>WIID</b> in the cache and <b>WSID_IS_UNEQUAL</b>
   *
   *@param  tomCache               cache to search in
   *@param  WIID                   WIID
   *@param  WSID_IS_UNEQUAL        WSID
   *@return                        boolean
   */
  final static boolean existCacheByWIID(
    TomInstanceCache<E_SWI> tomCache,
    WIID WIID,
    WSID WSID_IS_UNEQUAL)
  {
    int size = tomCache.size();
    for (int i = 0; i < size; i++)
    {
      E_SWI tomObj = tomCache.get(i);
      // WIID and WSID are mandatory and non-null when set by their setters, so they are
      // dereferenced without a null check.
      if (
        tomObj.getWIID().equals(WIID) && !tomObj.getWSID().equals(WSID_IS_UNEQUAL))
      {
        return true;
      }
    }
    return false;
  }

  /**
   *  existence of instance having <b>parentWIID</b> in the cache and <b>WSID_IS_UNEQUAL</b>
   *
   *@param  tomCache                     cache to search in
   *@param  parentWIID                   parentWIID
   *@param  WSID_IS_UNEQUAL              WSID
   *@return                              boolean
   */
  final static boolean existCacheByParentWIID(
    TomInstanceCache<E_SWI> tomCache,
    WIID parentWIID,
    WSID WSID_IS_UNEQUAL)
  {
    int size = tomCache.size();
    for (int i = 0; i < size; i++)
    {
      E_SWI tomObj = tomCache.get(i);
      Assert.assertion(parentWIID != null, "parentWIID != null");
      if (
        tomObj.getParentWIID() != null
          && tomObj.getParentWIID().equals(parentWIID)
          && !tomObj.getWSID().equals(WSID_IS_UNEQUAL))
      {
        return true;
      }
    }
    return false;
  }

  /**
   *  Delete all instances having the given WSID from the cache
   *
   *@param  tomCache     cache where to delete the objects from
   *@param  WSID         WSID of the instances to delete
   *@return               number of deleted instances
   */
  final static int deleteCacheByWSID(
    TomInstanceCache<E_SWI> tomCache,
    WSID WSID)
  {
    // Keys are collected first and deleted afterwards, because deleting while indexing through the
    // cache would shift positions and skip entries.
    List<E_SWIPrimKey> resultPks = new ArrayList<E_SWIPrimKey>();
    int size = tomCache.size();
    for (int i = 0; i < size; i++)
    {
      E_SWI tomObj = tomCache.get(i);
      if (tomObj.getWSID().equals(WSID))
      {
        resultPks.add(tomObj._pk);
      }
    }
    size = resultPks.size();
    for (int i = 0; i < size; i++)
    {
      tomCache.delete(resultPks.get(i));
    }
    // The return value is the number of matching entries; it is not checked against what
    // tomCache.delete actually removed.
    return size;
  }

  /**
   *  Delete instances by WSID
   *
   *  deletes matching entries from the cache and, if persistent, from
   *  the database. Returns the number of rows deleted in the database,
   *  or the number of entries deleted from the cache if not persistent.
   *
   *@param  tom                    session tom
   *@param  WSID                   delete key values
   *@param  tomCache               cache to delete instances from,
   *      deletion needed for consistency
   *@param  isPersistent           is true if object is in db
   *@return                        number of deleted entries
   */
  final static int deleteByWSID(
    Tom tom,
    WSID WSID,
    TomInstanceCache<E_SWI> tomCache,
    boolean isPersistent)
  {
    Assert.precondition(WSID != null, "parameter(s) must not be null! ");

    if (TraceLog.isTracing)
      TraceLog.entry(String.valueOf(WSID));

    int rowsDeleted = 0;
    // The cache is always cleared first. For persistent data the database count replaces the cache
    // count.
    rowsDeleted =
      deleteCacheByWSID(
        tomCache,
        WSID);
    if (isPersistent)
    {
      try
      {
        rowsDeleted = DbAccE_SWI.deleteDbByWSID(tom, WSID);
      }
      catch (final SQLException sqle)
      {
        throw new TomSQLException(sqle);
      }
    }

    if (TraceLog.isTracing)
      TraceLog.exit(String.valueOf(rowsDeleted));

    return rowsDeleted;
  }

  ////////////////////////////////////////////////////////////////////////
  // SUPERCLASS STUBS
  ////////////////////////////////////////////////////////////////////////

  /**
   *  see superclass
   *
   *@param  dbCtx             context
   *@return                   statement
   *@throws  SQLException     exception
   */
  final TomPreparedStatement newInsertStatement(DatabaseContext dbCtx)
    throws SQLException
  {
    return DbAccE_SWI.newInsertStatement(dbCtx);
  }

  /**
   *  see superclass
   *
   *@param  tom               tom
   *@param  pstmt             statement
   *@throws  SQLException     exception
   */
  final void setParametersForInsertStmt(Tom tom, TomPreparedStatement pstmt)
    throws SQLException
  {
    Assert.assertion(tom != null && pstmt != null, "tom != null && pstmt != null");

    DbAccE_SWI.setParametersForInsertStmt(
      tom,
      this,
      pstmt);
  }

  /**
   *  see superclass
   *
   *@param  dbCtx            db context
   *@throws  SQLException     exception
   */
  final void insertDb(DatabaseContext dbCtx)
    throws SQLException
  {
    TomPreparedStatement pstmtInsert = newInsertStatement(dbCtx);
    DbAccE_SWI.setParametersForInsertStmt(
      dbCtx,
      this,
      pstmtInsert);
    // Uncommitted-update tracking is notified after the insert has executed.
    pstmtInsert.executeUpdate(true);
    dbCtx.notifyUncommittedUpdates();
  }

  /**
   *  see superclass
   *
   *@param  tom               Tom
   *@return                   statement
   *@throws  SQLException     exception
   */
  final TomPreparedStatement newUpdateStatement(Tom tom)
    throws SQLException
  {
    return DbAccE_SWI.newUpdateStatement(tom);
  }

  /**
   *  see superclass
   *
   *  set update parameters
   *
   *@param  tom               Tom
   *@param  pstmt             statement
   *@throws  SQLException     exception
   */
  final void setParametersForUpdateStmt(
    Tom tom,
    TomPreparedStatement pstmt)
    throws SQLException
  {
    DbAccE_SWI.setParametersForUpdateStmt(
      tom,
      this,
      pstmt);
  }

  /**
   *  see superclass
   *
   *  verify and lock
   *
   *@param  dbCtx             db context
   *@param  forUpdate         for update
   *@return                   boolean
   *@throws  SQLException     exception
   */
  final boolean verifyVersionAndLock(
    DatabaseContext dbCtx,
    boolean forUpdate)
    throws SQLException
  {
    // The stored versionId is passed along so the database side can compare it with the row's
    // current version.
    return DbAccE_SWI.verifyVersionAndLock(
      dbCtx,
      _pk,
      getVersionId(),
      forUpdate);

  }

  /**
   *  see superclass
   *
   *  update lobs in case of oracle
   *
   *@param  dbCtx     context
   */
  final void updateLobs4Oracle(DatabaseContext dbCtx)
  {
  }

  ////////////////////////////////////////////////////////////////////////
  // GENERATED GETTER METHODS
  ////////////////////////////////////////////////////////////////////////


  /**
   *  Get PKID primary key of class pk.
   *
   *@return    PKID
   */
  public PKID getPKID()
  {
    return _pk._idPKID;
  }

  /**
   *  WIID (work item ID) of this entry <br>
   *<br>
   *
   *@return    WIID
   */
  public WIID getWIID()
  {
    return _idWIID;
  }

  /**
   *  WSID of this entry <br>
   *<br>
   *
   *@return    WSID
   */
  public WSID getWSID()
  {
    return _idWSID;
  }

  /**
   *  hash code value<br>
   *<br>
   *
   *@return    int
   */
  public int getHashCode()
  {
    return _iHashCode;
  }

  /**
   *  WIS hash code value<br>
   *<br>
   *
   *@return    Integer
   */
  public Integer getWIS_hashCode()
  {
    return _iWIS_hashCode;
  }

  /**
   *  WIID of the parent work item, if any<br>
   *<br>
   *
   *@return    WIID
   */
  public WIID getParentWIID()
  {
    return _idParentWIID;
  }

  /**
   *  enumeration describing the reason for this item<br>
   *<br>
   *
   *@return    enum
   */
  public int getReason()
  {
    return _enReason;
  }

  public static int getReasonDefault()
  {
    return E_SWI.REASON_POTENTIAL_OWNER;
  }

  /**
   *  return the reason for this item as a string<br>
   *<br>
   *
   *@return    String
   */
  public final String getReasonAsString()
  {
    return getReasonAsString(_enReason);
  }

  /**
   *  return the given enumeration value "reason" as a string<br>
   *<br>
   *  see also <i>getReason()</i><br>
   *
   *@param  value              one of the REASON_* constants
   *@return                    String
   */
  public static final String getReasonAsString(int value)
  {

    switch (value)
    {

      case E_SWI.REASON_POTENTIAL_OWNER:
        return "REASON_POTENTIAL_OWNER";
      case E_SWI.REASON_EDITOR:
        return "REASON_EDITOR";
      case E_SWI.REASON_READER:
        return "REASON_READER";
      case E_SWI.REASON_OWNER:
        return "REASON_OWNER";
      case E_SWI.REASON_POTENTIAL_STARTER:
        return "REASON_POTENTIAL_STARTER";
      case E_SWI.REASON_STARTER:
        return "REASON_STARTER";
      case E_SWI.REASON_ADMINISTRATOR:
        return "REASON_ADMINISTRATOR";
      case E_SWI.REASON_POTENTIAL_SENDER:
        return "REASON_POTENTIAL_SENDER";
      case E_SWI.REASON_ORIGINATOR:
        return "REASON_ORIGINATOR";
      case E_SWI.REASON_ESCALATION_RECEIVER:
        return "REASON_ESCALATION_RECEIVER";
      case E_SWI.REASON_POTENTIAL_INSTANCE_CREATOR:
        return "REASON_POTENTIAL_INSTANCE_CREATOR";
      case E_SWI.REASON_STATE_MACHINE_START:
        return "REASON_STATE_MACHINE_START";
      case E_SWI.REASON_STATE_MACHINE_EVENT_AVAILABLE:
        return "REASON_STATE_MACHINE_EVENT_AVAILABLE";
      case E_SWI.REASON_STATE_MACHINE_END:
        return "REASON_STATE_MACHINE_END";
      case E_SWI.REASON_MAX:
        return "REASON_MAX";
    }
    // Values with no constant, which setReason still allows between 1 and 32000, map to an empty
    // string.
    return "";
  }

  /**
   *  true if participant is matched due to inheritance <br>
   *<br>
   *
   *@return    Boolean
   */
  public Boolean getInherited()
  {
    return _bInherited;
  }

  /**
   *  QIID of this entry<br>
   *<br>
   *
   *@return    QIID
   */
  public QIID getQIID()
  {
    return _idQIID;
  }

  /**
   *  enumeration describing the type of object that is mapped by this E_SWI entry<br>
   *<br>
   *
   *@return    enum
   */
  public int getObjectType()
  {
    return _enObjectType;
  }

  public static int getObjectTypeDefault()
  {
    return E_SWI.OBJECT_TYPE_ACTIVITY;
  }

  /**
   *  return the object type as a string<br>
   *<br>
   *
   *@return    String
   */
  public final String getObjectTypeAsString()
  {
    return getObjectTypeAsString(_enObjectType);
  }

  /**
   *  return the given enumeration value "objectType" as a string<br>
   *<br>
   *  see also <i>getObjectType()</i><br>
   *
   *@param  value              one of the OBJECT_TYPE_* constants
   *@return                    String
   */
  public static final String getObjectTypeAsString(int value)
  {

    switch (value)
    {

      case E_SWI.OBJECT_TYPE_ACTIVITY:
        return "OBJECT_TYPE_ACTIVITY";
      case E_SWI.OBJECT_TYPE_PROCESS_TEMPLATE:
        return "OBJECT_TYPE_PROCESS_TEMPLATE";
      case E_SWI.OBJECT_TYPE_PROCESS_INSTANCE:
        return "OBJECT_TYPE_PROCESS_INSTANCE";
      case E_SWI.OBJECT_TYPE_EVENT:
        return "OBJECT_TYPE_EVENT";
      case E_SWI.OBJECT_TYPE_TASK_INSTANCE:
        return "OBJECT_TYPE_TASK_INSTANCE";
      case E_SWI.OBJECT_TYPE_TASK_TEMPLATE:
        return "OBJECT_TYPE_TASK_TEMPLATE";
      case E_SWI.OBJECT_TYPE_ESCALATION_INSTANCE:
        return "OBJECT_TYPE_ESCALATION_INSTANCE";
      case E_SWI.OBJECT_TYPE_ESCALATION_TEMPLATE:
        return "OBJECT_TYPE_ESCALATION_TEMPLATE";
      case E_SWI.OBJECT_TYPE_APPLICATION_COMPONENT:
        return "OBJECT_TYPE_APPLICATION_COMPONENT";
      case E_SWI.OBJECT_TYPE_WORK_BASKET:
        return "OBJECT_TYPE_WORK_BASKET";
      case E_SWI.OBJECT_TYPE_BUSINESS_CATEGORY:
        return "OBJECT_TYPE_BUSINESS_CATEGORY";
      case E_SWI.OBJECT_TYPE_STATE_MACHINE_INSTANCE:
        return "OBJECT_TYPE_STATE_MACHINE_INSTANCE";
      case E_SWI.OBJECT_TYPE_STATE_MACHINE_TEMPLATE:
        return "OBJECT_TYPE_STATE_MACHINE_TEMPLATE";
      case E_SWI.OBJECT_TYPE_STATE_MACHINE_EVENT:
        return "OBJECT_TYPE_STATE_MACHINE_EVENT";
      case E_SWI.OBJECT_TYPE_MAX:
        return "OBJECT_TYPE_MAX";
    }
    // Values accepted by setObjectType but not named by a constant map to an empty string.
    return "";
  }

  /**
   *  descriminator attribute<br>
   *<br>
   *
   *@return    enum
   */
  public int getKind()
  {
    return _enKind;
  }

  public static int getKindDefault()
  {
    return E_SWI.KIND_STAFFQUERY;
  }

  /**
   *  return the object kind as a string<br>
   *<br>
   *
   *@return    String
   */
  public final String getKindAsString()
  {
    return getKindAsString(_enKind);
  }

  /**
   *  return the given enumeration value "kind" as a string<br>
   *<br>
   *  see also <i>getKind()</i><br>
   *
   *@param  value              one a KIND_* constants
   *@return                    String
   */
  public static final String getKindAsString(int value)
  {

    switch (value)
    {

      case E_SWI.KIND_STAFFQUERY:
        return "KIND_STAFFQUERY";
      case E_SWI.KIND_ADHOC:
        return "KIND_ADHOC";
      case E_SWI.KIND_PEOPLE_RESOURCE:
        return "KIND_PEOPLE_RESOURCE";
    }
    return "";
  }

  /**
   *  descriminator attribute<br>
   *<br>
   *
   *@return    enum
   */
  public int getSharingPattern()
  {
    return _enSharingPattern;
  }

  public static int getSharingPatternDefault()
  {
    return E_SWI.SHARING_PATTERN_1;
  }

  /**
   *  return the sharing pattern as a string<br>
   *<br>
   *
   *@return    String
   */
  public final String getSharingPatternAsString()
  {
    return getSharingPatternAsString(_enSharingPattern);
  }

  /**
   *  return the given enumeration value "sharingPattern" as a string<br>
   *<br>
   *  see also <i>getSharingPattern()</i><br>
   *
   *@param  value              one a <i>SharingPattern</i> constants
   *@return                    String
   */
  public static final String getSharingPatternAsString(int value)
  {

    switch (value)
    {

      case E_SWI.SHARING_PATTERN_1:
        return "SHARING_PATTERN_1";
      case E_SWI.SHARING_PATTERN_2:
        return "SHARING_PATTERN_2";
    }
    return "";
  }

  /**
   *  access key<br>
   *<br>
   *
   *@return    int
   */
  public int getAccessKey()
  {
    return _iAccessKey;
  }

  /**
   *  template identifier<br>
   *<br>
   *
   *@return    OID
   */
  public OID getTemplateID()
  {
    return _idTemplateID;
  }

  /**
   *  generic parameter A<br>
   *
   *@return    Integer
   */
  public Integer getParameterA()
  {
    return _iParameterA;
  }

  /**
   *  generic parameter B<br>
   *
   *@return    Integer
   */
  public Integer getParameterB()
  {
    return _iParameterB;
  }

  /**
   *  generic parameter C<br>
   *
   *@return    Integer
   */
  public Integer getParameterC()
  {
    return _iParameterC;
  }

  /**
   *  generic parameter D<br>
   *
   *@return    OID
   */
  public OID getParameterD()
  {
    return _idParameterD;
  }

  /**
   *  date value<br>
   *
   *@return    UTCDate
   */
  public UTCDate getParameterE()
  {
    return _tsParameterE;
  }

  /**
   *  version id<br>
   *
   *@return    short
   */
  short getVersionId()
  {
    return _sVersionId;
  }

  ////////////////////////////////////////////////////////////////////////
  // GENERATED SETTER METHODS
  ////////////////////////////////////////////////////////////////////////



  /**
   *  see corresponding getter for details
   *
   *@param  WIID     new value of member WIID
   */
  public final void setWIID(WIID WIID)
  {

    if (WIID == null)
      throw new TomFieldNullException(getClassName() + ".WIID");


    // Index 0 marks WIID as set in the mandatory-field bitmask; the index must match bit 0 of
    // getAllMandatoryFieldsSetMask.
    writeAccessMandatoryField(0);
    this._idWIID = WIID;
  }

  /**
   *  see corresponding getter for details
   *
   *@param  WSID     new value of member WSID
   */
  public final void setWSID(WSID WSID)
  {

    if (WSID == null)
      throw new TomFieldNullException(getClassName() + ".WSID");


    // Index 1 marks WSID as set in the mandatory-field bitmask.
    writeAccessMandatoryField(1);
    this._idWSID = WSID;
  }

  /**
   *  see corresponding getter for details
   *
   *@param  hashCode     new value of member hashCode
   */
  public final void setHashCode(int hashCode)
  {


    // Index 2 marks hashCode as set; since the field is a primitive int, this flag is the only
    // record that a value was assigned at all.
    writeAccessMandatoryField(2);
    this._iHashCode = hashCode;
  }

  /**
   *  see corresponding getter for details
   *
   *@param  WIS_hashCode     new value of member WIS_hashCode
   */
  public final void setWIS_hashCode(Integer WIS_hashCode)
  {
    writeAccess();
    this._iWIS_hashCode = WIS_hashCode;
  }

  /**
   *  see corresponding getter for details
   *
   *@param  parentWIID     new value of member parentWIID
   */
  public final void setParentWIID(WIID parentWIID)
  {
    writeAccess();
    this._idParentWIID = parentWIID;
  }

  /**
   *  see corresponding getter for details
   *
   *@param  reason     new value of member reason
   */
  public final void setReason(int reason)
  {
    writeAccess();
    this._enReason = reason;

    // The value is stored before the range check, so an out-of-range value stays in the field even
    // though the exception is thrown. The range runs from 1 to 32000, so unnamed values such as
    // 500 also pass.
    if (
      (reason >= E_SWI.REASON_POTENTIAL_OWNER)
        && (reason <= E_SWI.REASON_MAX))
      return;

    throw new TomEnumOutOfRangeException(
      "class E_SWI, member: reason");
  }

  /**
   *  see corresponding getter for details
   *
   *@param  inherited     new value of member inherited
   */
  public final void setInherited(Boolean inherited)
  {
    writeAccess();
    this._bInherited = inherited;
  }

  /**
   *  see corresponding getter for details
   *
   *@param  QIID     new value of member QIID
   */
  public final void setQIID(QIID QIID)
  {
    writeAccess();
    this._idQIID = QIID;
  }

  /**
   *  see corresponding getter for details
   *
   *@param  objectType     new value of member objectType
   */
  public final void setObjectType(int objectType)
  {
    writeAccess();
    this._enObjectType = objectType;

    // As with reason, the field is assigned before validation, and any value from 1 to 32000 is
    // accepted, including ones no constant names.
    if (
      (objectType >= E_SWI.OBJECT_TYPE_ACTIVITY)
        && (objectType <= E_SWI.OBJECT_TYPE_MAX))
      return;

    throw new TomEnumOutOfRangeException(
      "class E_SWI, member: objectType");
  }

  /**
   *  see corresponding getter for details
   *
   *@param  kind     new value of member kind
   */
  public final void setKind(int kind)
  {
    writeAccess();
    this._enKind = kind;

    // The value is assigned before the check; only 0 to 2 pass, which matches the three KIND_*
    // constants exactly.
    if (
      (kind >= E_SWI.KIND_STAFFQUERY)
        && (kind <= E_SWI.KIND_PEOPLE_RESOURCE))
      return;

    throw new TomEnumOutOfRangeException(
      "class E_SWI, member: kind");
  }

  /**
   *  see corresponding getter for details
   *
   *@param  sharingPattern     new value of member sharingPattern
   */
  public final void setSharingPattern(int sharingPattern)
  {
    writeAccess();
    this._enSharingPattern = sharingPattern;

    // The value is assigned before the check; only 0 and 1 pass.
    if (
      (sharingPattern >= E_SWI.SHARING_PATTERN_1)
        && (sharingPattern <= E_SWI.SHARING_PATTERN_2))
      return;

    throw new TomEnumOutOfRangeException(
      "class E_SWI, member: sharingPattern");
  }

  /**
   *  see corresponding getter for details
   *
   *@param  accessKey     new value of member accessKey
   */
  public final void setAccessKey(int accessKey)
  {


    // Index 3 marks accessKey as set; it is the highest bit covered by the mask value 15.
    writeAccessMandatoryField(3);
    this._iAccessKey = accessKey;
  }

  /**
   *  see corresponding getter for details
   *
   *@param  templateID     new value of member templateID
   */
  public final void setTemplateID(OID templateID)
  {
    writeAccess();
    this._idTemplateID = templateID;
  }

  /**
   *  see corresponding getter for details
   *
   *@param  parameterA     new value of member parameterA
   */
  public final void setParameterA(Integer parameterA)
  {
    writeAccess();
    this._iParameterA = parameterA;
  }

  /**
   *  see corresponding getter for details
   *
   *@param  parameterB     new value of member parameterB
   */
  public final void setParameterB(Integer parameterB)
  {
    writeAccess();
    this._iParameterB = parameterB;
  }

  /**
   *  see corresponding getter for details
   *
   *@param  parameterC     new value of member parameterC
   */
  public final void setParameterC(Integer parameterC)
  {
    writeAccess();
    this._iParameterC = parameterC;
  }

  /**
   *  see corresponding getter for details
   *
   *@param  parameterD     new value of member parameterD
   */
  public final void setParameterD(OID parameterD)
  {
    writeAccess();
    this._idParameterD = parameterD;
  }

  /**
   *  see corresponding getter for details
   *
   *@param  parameterE     new value of member parameterE
   */
  public final void setParameterE(UTCDate parameterE)
  {
    writeAccess();
    // A new UTCDate is built from the time value rather than keeping the caller's object, so later
    // changes to the argument do not reach this entity. A null argument clears the value.
    this._tsParameterE =
      parameterE == null ? null : new UTCDate(parameterE.getTime(), true);
  }

  /**
   *  see corresponding method getVersionId()
   *
   *@param  versionId     versionId
   */
  final void setVersionId(short versionId)
  {
    writeAccess();
    this._sVersionId = versionId;
  }

  /**
   * For access by DbAccE_SWI
   */
  final TomObjectPkBase getPrimKey()
  {
    return _pk;
  }


  ////////////////////////////////////////////////////////////////////////
  // not supported / required methods
  ////////////////////////////////////////////////////////////////////////

  /**
   *  unique secondary keys usable for selection
   *
   *@return                        empty array, there are no such keys
   */
  final SecondaryKey[] getSelectUniqueSecondaryKeys()
  {
    // Always empty: this entity has no unique secondary key for selection.
    SecondaryKey[] secondaryKeys = new SecondaryKey[]{};
    return secondaryKeys;
  }

  /**
   *  Callback method, called before the object is added to the intertransaction cache.
   * 
   *@param resetByteArray -> true if byte array is used
   *@param resetSerializable -> true if all valid references should be be serialized
   */
  final void beforeAddToInterTransactionCache(boolean resetByteArray, boolean resetSerializable)
  {
    // byte array members
    if (resetByteArray)
    {
      resetByteArray();
    }

    // serializable members
    if (resetSerializable)
    {
      resetSerializable();
    }

    // resetting related non-persistent cached objects
    resetCachedRelations();
  }

  /**
   *  reset byte array members to null<br>
   *  this class has no such members
   *
   */

  private final void resetByteArray()
  {
  }

  /**
   *  reset all reference members to null<br>
   *  this class has no such members
   *
   */
  private final void resetSerializable()
  {
  }

  /**
   *  Compare serializable field members<br>
   *<br>
   *
   *@return                   true, if equal
   */
  final boolean compareSerializable()
  {

    return true;
  }

  /**
   *  reset cached related objects
   *
   */
  private final void resetCachedRelations()
  {

  }


  /**
   * This is not a template object
   */
  final boolean isTemplate()
  {
    return false;
  }

  /**
   *  Copy data members
   *
   *@param  t     E_SWI to be copied from
   */
  final void copyDataMember(TomObjectBase t)
  {
    super.copyDataMember(t);
    E_SWI o = (E_SWI) t;

    // The reference-typed fields are shared with the source object, not copied.
    this._idWIID = o._idWIID;

    this._idWSID = o._idWSID;

    this._iHashCode = o._iHashCode;

    this._iWIS_hashCode = o._iWIS_hashCode;

    this._idParentWIID = o._idParentWIID;

    this._enReason = o._enReason;

    this._bInherited = o._bInherited;

    this._idQIID = o._idQIID;

    this._enObjectType = o._enObjectType;

    this._enKind = o._enKind;

    this._enSharingPattern = o._enSharingPattern;

    this._iAccessKey = o._iAccessKey;

    this._idTemplateID = o._idTemplateID;

    this._iParameterA = o._iParameterA;

    this._iParameterB = o._iParameterB;

    this._iParameterC = o._iParameterC;

    this._idParameterD = o._idParameterD;

    this._tsParameterE = o._tsParameterE;

    this._sVersionId = o._sVersionId;

  }



  ////////////////////////////////////////////////////////////////////////
  // INSTANCE DATA
  ////////////////////////////////////////////////////////////////////////

   static final String[] aStrColumnNames =
  {
    "WIID",
    "WSID",
    "hashCode",
    "WIS_hashCode",
    "parentWIID",
    "reason",
    "inherited",
    "QIID",
    "objectType",
    "kind",
    "sharingPattern",
    "accessKey",
    "templateID",
    "parameterA",
    "parameterB",
    "parameterC",
    "parameterD",
    "parameterE",
    "versionId"
  };

  E_SWIPrimKey _pk;

  private static final long serialVersionUID = 1L;

  WIID _idWIID;

  WSID _idWSID;

  int _iHashCode;

  Integer _iWIS_hashCode;

  WIID _idParentWIID;

  public final String[] getColumnNames()
  {
    return aStrColumnNames;
  }

  
  public final String[] getColumnValues()
  {
    // The array size and indices must stay aligned with aStrColumnNames, which has 19 entries.
    String[] r = new String[19];

    r[0] = String.valueOf(_idWIID);
    r[1] = String.valueOf(_idWSID);
    r[2] = String.valueOf(_iHashCode);
    r[3] = String.valueOf(_iWIS_hashCode);
    r[4] = String.valueOf(_idParentWIID);
    // Enumerations are shown by constant name, not by number; an unnamed value shows as an empty
    // string.
    r[5] = String.valueOf(getReasonAsString());
    r[6] = String.valueOf(_bInherited);
    r[7] = String.valueOf(_idQIID);
    r[8] = String.valueOf(getObjectTypeAsString());
    r[9] = String.valueOf(getKindAsString());
    r[10] = String.valueOf(getSharingPatternAsString());
    r[11] = String.valueOf(_iAccessKey);
    r[12] = String.valueOf(_idTemplateID);
    r[13] = String.valueOf(_iParameterA);
    r[14] = String.valueOf(_iParameterB);
    r[15] = String.valueOf(_iParameterC);
    r[16] = String.valueOf(_idParameterD);
    r[17] = String.valueOf(_tsParameterE);
    r[18] = String.valueOf(_sVersionId);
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
   * Bits 0 to 3 stand for the four mandatory fields WIID, WSID, hashCode and accessKey, which
   * their setters report as indices 0 to 3 to writeAccessMandatoryField; 15 is 1+2+4+8, so adding
   * a mandatory field means raising this mask, for example to 31 for a fifth one.
   */
  protected final long getAllMandatoryFieldsSetMask()
  {
    return 15;
  }

  /**
   * The defaults match getReasonDefault, getObjectTypeDefault, getKindDefault and
   * getSharingPatternDefault.
   */
  int _enReason = E_SWI.REASON_POTENTIAL_OWNER;

  Boolean _bInherited;

  QIID _idQIID;

  int _enObjectType = E_SWI.OBJECT_TYPE_ACTIVITY;

  int _enKind = E_SWI.KIND_STAFFQUERY;

  int _enSharingPattern = E_SWI.SHARING_PATTERN_1;

  int _iAccessKey;

  OID _idTemplateID;

  Integer _iParameterA;

  Integer _iParameterB;

  Integer _iParameterC;

  OID _idParameterD;

  UTCDate _tsParameterE;

  short _sVersionId = 0;
  
}
