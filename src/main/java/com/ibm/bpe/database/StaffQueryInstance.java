package com.ibm.bpe.database;

import com.ibm.bpe.api.InvalidLengthException;
import com.ibm.bpe.api.OID;
import com.ibm.bpe.api.QIID;
import com.ibm.bpe.api.QTID;
import com.ibm.bpe.api.UTCDate;
import com.ibm.bpe.util.Assert;
import com.ibm.bpe.util.TraceLog;
import com.ibm.bpe.util.TraceLogger;

import java.io.Serializable;
import java.sql.SQLException;
import java.util.ArrayList;
import java.util.Collections;
import java.util.List;

/**
 *         <h1>Instance Class for TableStaffQueryInstance</h1>
 */
public class StaffQueryInstance extends TomInstanceBase implements Serializable
{
  public final static String COPYRIGHT = "\n\n(C) Copyright Example Corporation 2001, 2011.\n\n"; //$NON-NLS-1$

  // -----------------------------------------------------------------
  // constructors
  // -----------------------------------------------------------------
  /**
   * Constructor for a new Object.
   * 
   * @param pk
   *          primary key
   * @param isNewCreated
   *          true: object is created during a running transaction and therefore still unknown by DB.
   *          False: Object is already known within DB (e.g. because it was selected).
   * @param isPersistent
   *          true: object is persistent. False: Object is in-memory only.
   */
  StaffQueryInstance(StaffQueryInstancePrimKey pk, boolean isNewCreated, boolean isPersistent)
  {
    super(isNewCreated, isPersistent);
    _pk = pk;
  }

  //-----------------------------------------------------------------
  public StaffQueryInstance(StaffQueryInstance other)
  {
    super(other);
    // The primary key is copied so that the two instances do not share one key object. The data
    // fields are then copied by copyDataMember.
    _pk = new StaffQueryInstancePrimKey(other._pk);
    copyDataMember(other);
  }

  //-----------------------------------------------------------------
  @Override
  public boolean isReferencedByPredefinedQueryTable()
  {
    // Instances of this table are never referenced by the predefined query table.
    return false;
  }

  // -----------------------------------------------------------------
  /**
   * Acquire an X lock on the underlying DB tuple.
   * 
   * @param tom
   *          reference to the Tom
   * @param QIID
   *          unique id
   * @return number of updated rows (needs be 1 if the object exists)
   */
  public static final int getXLockOnDb(Tom tom, QIID QIID)
  {
    int updatedRows = 0;
    // A non-persistent id has no row to lock, so 0 is returned without a database call. A caller
    // that expects 1 will treat that as not found.
    if (QIID.isPersistent())
    {
      StaffQueryInstancePrimKey pk = new StaffQueryInstancePrimKey(QIID);
      try
      {
        // The dummy update writes to the row only to take an exclusive lock, and the return value
        // tells whether the row exists.
        updatedRows = DbAccStaffQueryInstance.doDummyUpdate(tom, pk);
      }
      catch (SQLException exc)
      {
        throw new TomSQLException(exc.toString());
      }
    }
    return updatedRows;
  }


  // -----------------------------------------------------------------
  /**
   * Retrieves an object from the cache.
   * 
   * @param tom
   *          reference to the Tom
   * @param QIID
   *          unique id
   * @param forUpdate The object has to be locked for update operations
   * @return persistent Object or null
   */
  public static StaffQueryInstance get(Tom tom, QIID QIID, boolean forUpdate)
  {
    Assert.precondition(QIID != null, "(QIID != null)");
    return get(tom, QIID, QIID.isPersistent(), tom._instanceCaches._staffQueryInstanceCache, forUpdate);
  }


  // -----------------------------------------------------------------
  /**
   * Retrieves an object from the cache.
   * 
   * @param tom
   *          reference to the Tom
   * @param QIID
   *          unique id
   * @param bPersistent
   *          Allows to pass this information directly instead to access it via the UniqueId-Object
   * @param cache
   *          the instance cache
   * @param forUpdate
   *          The object has to be locked for update operations
   * @return persistent Object or null
   */
  static final StaffQueryInstance get(Tom tom, QIID QIID, boolean bPersistent,
      TomInstanceCache<StaffQueryInstance> cache, boolean forUpdate)
  {
    StaffQueryInstancePrimKey pk = new StaffQueryInstancePrimKey(QIID);
    StaffQueryInstance tomObject = cache.get(tom, pk, forUpdate);
    // The tomObject is returned when it is transient, when no lock is needed, or when it already
    // holds the update lock.
    if (tomObject != null
        && (!bPersistent || !forUpdate || tomObject.isForUpdate()))
      return tomObject;

    // Load the object from the database
    if (bPersistent)
    {
      tomObject = new StaffQueryInstance(pk, false, true);
      try
      {
        // A false result means no row exists for this key. Null is returned and nothing is added
        // to the cache.
        if (!DbAccStaffQueryInstance.select(tom, pk, tomObject, forUpdate))
          return null;
        if (forUpdate)
          tomObject.setForUpdate(true);
        // Add the object to the cache. If there is already a second object in the cache we take this object as
        // return value (naming: tomObject)
        tomObject = cache.addOrReplace(tomObject, TomCacheBase.MODE_ADD);
        return tomObject; // Return the instance which is now known by the cache
      }
      catch (SQLException exc)
      {
        throw new TomSQLException(exc.toString());
      }
    }
    // A non-persistent id that is not in the cache cannot be in the database, so no select is
    // issued.
    return null;
  }

  // =================================================================
  // /** static methods to perform operations on cache only ******/
  // =================================================================

  /**
   * Delete one object from DB and remove it from cache.
   * 
   * @param tom
   *          reference to the Tom
   * @param QIID
   *          unique id of the object
   * @param tomCache
   *          the instance cache
   * @param isPersistent
   *          true: process the object level operation for persists (e.g. delete from DB)
   * @return number of entries deleted (Primary key => only 1 is valid)
   */
  static final int delete(Tom tom, QIID QIID,
      TomInstanceCache<StaffQueryInstance> tomCache, boolean isPersistent)
  {
    Assert.precondition(QIID != null, "parameter(s) must not be null!");
    if (TraceLog.isTracing)
      TraceLog.entry(String.valueOf(QIID));
    StaffQueryInstancePrimKey pk = new StaffQueryInstancePrimKey(QIID);
    StaffQueryInstance tomObject = tomCache.get(tom, pk, false);
    int rowsDeleted = 0;
    boolean doDeleteInDb = true;
    if (tomObject != null)
    {
      // When the object is found in the cache, removing it counts as one deletion. For persistent
      // deletes this is replaced by the database count below.
      if (tomCache.delete(pk) != null)
        rowsDeleted = 1;
      if (tomObject.isNewCreated())
        doDeleteInDb = false; // This is a new object which is not yet inserted into the database. Don't perform a delete.
    }
    if (doDeleteInDb && isPersistent)
    {
      try
      {
        rowsDeleted = DbAccStaffQueryInstance.delete(tom, pk);
        // Only a delete that actually removed a row marks the transaction as having uncommitted
        // updates.
        if (rowsDeleted > 0)
          tom.notifyUncommittedUpdates();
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


  // =================================================================
  // /** static methods to perform operations on DB and also on cache ******/
  // =================================================================

  // -----------------------------------------------------------------
  /**
   * Select all objects from cache.
   * 
   * @param tomCache
   *          the instance cache
   * @param forUpdate
   *          The object has to be locked for update operations
   * @return result list
   */
  static final List<StaffQueryInstance> selectCacheByAll(
      TomInstanceCache<StaffQueryInstance> tomCache, boolean forUpdate)
  {
    List<StaffQueryInstance> result = Collections.emptyList();
    StaffQueryInstance tomObj;
    for (int i = 0, size = tomCache.size(); i < size; ++i)
    {
      tomObj = tomCache.get(i);
      // Persistent objects that are not locked are skipped when a lock is required. Transient ones
      // are included and marked as locked.
      if (tomObj.isPersistent() && forUpdate && !tomObj.isForUpdate())
        continue;
      if (forUpdate)
        tomObj.setForUpdate(true);
      if (result.isEmpty())
        result = new ArrayList<StaffQueryInstance>();
      result.add(tomObj);
    }
    return result;
  }

  // -----------------------------------------------------------------
  /**
   * Select all objects from DB and add them to the cache.
   * 
   * @param tom
   *          reference to the Tom
   * @param cache
   *          the instance cache
   * @param forUpdate
   *          The object has to be locked for update operations
   * @return result list
   */
  static final List<StaffQueryInstance> selectDbByAll(Tom tom,
      TomInstanceCache<StaffQueryInstance> cache, boolean forUpdate)
  {
    // The empty list is the shared immutable one, and an ArrayList is created only on the first
    // hit. Callers must not add to a result that came back empty.
    List<StaffQueryInstance> result = Collections.emptyList();
    StaffQueryInstancePrimKey pk = new StaffQueryInstancePrimKey();
    // This one instance is a fetch buffer that every row overwrites. Rows go into the cache only
    // as copies made with the copy constructor, so cached objects never share this buffer.
    StaffQueryInstance tomObject = new StaffQueryInstance(pk, false, true);
    JdbcResource jr = null;
    try
    {
      StaffQueryInstance cachedObject;
      jr = DbAccStaffQueryInstance.openFetchByAll(tom, forUpdate);
      while (DbAccStaffQueryInstance.fetch(tom.getDbSystem(), jr, tomObject))
      {
        cachedObject = cache.get(tom, tomObject.getPrimKey(), forUpdate);
        // If a lock is requested and the cached object is not locked, the freshly fetched row,
        // which was read with the lock, replaces it. A cached copy that is already locked keeps
        // its in-transaction changes and is not overwritten.
        if (cachedObject != null && forUpdate && !cachedObject.isForUpdate())
        {
          // Cached object is not locked for update: take the fetched attributes
          cachedObject = null;
        }
        if (cachedObject == null)
        {
          // put new instance into the cache
          cachedObject = new StaffQueryInstance(tomObject);
          if (forUpdate)
            cachedObject.setForUpdate(true);
          // The returned instance is the one the cache holds, and it may differ from the fresh
          // copy.
          cachedObject = cache.addOrReplace(cachedObject, TomCacheBase.MODE_ADD);
        }
        Assert.assertion(cachedObject != null, "cacheObject != null");
        if (result.isEmpty())
          result = new ArrayList<StaffQueryInstance>();
        result.add(cachedObject);
      }
    }
    catch (SQLException exc)
    {
      throw new TomSQLException(exc.toString());
    }
    finally
    {
      // The finally block closes the cursor and statement even when fetch throws, and the
      // SQLException is rethrown as the unchecked TomSQLException.
      if (jr != null)
        jr.close();
    }
    return result;
  }


  // -----------------------------------------------------------------
  /**
   * Select all objects from cache by QTID.
   * 
   * @param tomCache
   *          the instance cache
   * @param QTID
   *          unique id of the associated StaffQueryTemplate
   * @param forUpdate
   *          The object has to be locked for update operations
   * @return result list
   */
  static final List<StaffQueryInstance> selectCacheByQTID(TomInstanceCache<StaffQueryInstance> tomCache,
      QTID QTID, boolean forUpdate)
  {
    List<StaffQueryInstance> result = Collections.emptyList();
    StaffQueryInstance tomObj;
    for (int i = 0, size = tomCache.size(); i < size; ++i)
    {
      tomObj = tomCache.get(i);
      if (tomObj.isPersistent() && forUpdate && !tomObj.isForUpdate())
        continue;
      if (!tomObj.getQTID().equals(QTID))
        continue;
      if (forUpdate)
        tomObj.setForUpdate(true);
      if (result.isEmpty())
        result = new ArrayList<StaffQueryInstance>();
      result.add(tomObj);
    }
    return result;
  }


  // -----------------------------------------------------------------
  /**
   * Select all objects from DB by QTID.
   * 
   * @param tom
   *          reference to the Tom
   * @param QTID
   *          unique id of the associated StaffQueryTemplate
   * @param cache
   *          the instance cache
   * @param forUpdate
   *          The object has to be locked for update operations
   * @return result list
   */
  static final List<StaffQueryInstance> selectDbByQTID(Tom tom, QTID QTID,
      TomInstanceCache<StaffQueryInstance> cache, boolean forUpdate)
  {
    List<StaffQueryInstance> result = Collections.emptyList();
    StaffQueryInstancePrimKey pk = new StaffQueryInstancePrimKey();
    StaffQueryInstance tomObject = new StaffQueryInstance(pk, false, true);
    JdbcResource jr = null;
    try
    {
      StaffQueryInstance cachedObject;
      jr = DbAccStaffQueryInstance.openFetchByQTID(tom, QTID, forUpdate);
      while (DbAccStaffQueryInstance.fetch(tom.getDbSystem(), jr, tomObject))
      {
        cachedObject = cache.get(tom, tomObject.getPrimKey(), forUpdate);
        if (cachedObject != null && forUpdate && !cachedObject.isForUpdate())
        {
          // Cached object is not locked for update: take the fetched attributes
          cachedObject = null;
        }
        if (cachedObject == null)
        {
          // put new instance into the cache
          cachedObject = new StaffQueryInstance(tomObject);
          if (forUpdate)
            cachedObject.setForUpdate(true);
          cachedObject = cache.addOrReplace(cachedObject, TomCacheBase.MODE_ADD);
        }
        Assert.assertion(cachedObject != null, "cacheObject != null");
        if (result.isEmpty())
          result = new ArrayList<StaffQueryInstance>();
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


  // -----------------------------------------------------------------
  /**
   * Select all objects from cache by QTID, hashCode, isShareable and contextValues(not null).
   * 
   * @param tomCache
   *          the instance cache
   * @param QTID
   *          unique id of the associated StaffQueryTemplate
   * @param hashCode
   * @param isShareable
   * @param contextValues
   * @param forUpdate
   *          The object has to be locked for update operations
   * @return result list
   */
  static final List<StaffQueryInstance> selectCacheByQTIDHashCode1(
      TomInstanceCache<StaffQueryInstance> tomCache, QTID QTID, Integer hashCode,
      boolean isShareable, String contextValues, boolean forUpdate)
  {
    Assert.assertion(hashCode != null, "hashCode != null");
    Assert.assertion(contextValues != null, "contextValues != null");
    List<StaffQueryInstance> result = Collections.emptyList();
    StaffQueryInstance tomObj;
    for (int i = 0, size = tomCache.size(); i < size; ++i)
    {
      tomObj = tomCache.get(i);
      if (tomObj.isPersistent() && forUpdate && !tomObj.isForUpdate())
        continue;
      // Null hashCode and contextValues are skipped before equals is called on them. Entries with
      // those fields unset never match this query.
      if (tomObj.getHashCode() == null)
        continue;
      if (tomObj.getContextValues() == null)
        continue;
      if (!tomObj.getQTID().equals(QTID))
        continue;
      if (!tomObj.getHashCode().equals(hashCode))
        continue;
      if (tomObj.getIsShareable() != isShareable)
        continue;
      if (!tomObj.getContextValues().equals(contextValues))
        continue;
      // This mirrors the query's condition that contextValuesLong is null. Only rows stored with
      // the short context column match.
      if (tomObj.getContextValuesLong() != null)
        continue;
      if (forUpdate)
        tomObj.setForUpdate(true);
      if (result.isEmpty())
        result = new ArrayList<StaffQueryInstance>();
      result.add(tomObj);
    }
    return result;
  }

  // -----------------------------------------------------------------
  /**
   * Select all objects from DB by QTID, hashCode, isShareable and contextValues.
   * 
   * @param tom
   *          reference to the Tom
   * @param QTID
   *          unique id of the associated StaffQueryTemplate
   * @param hashCode
   * @param isShareable
   * @param contextValues
   * @param cache
   *          the instance cache
   * @param forUpdate
   *          The object has to be locked for update operations
   * @return result list
   */
  static final List<StaffQueryInstance> selectDbByQTIDHashCode1(Tom tom, QTID QTID,
      Integer hashCode, boolean isShareable, String contextValues,
      TomInstanceCache<StaffQueryInstance> cache, boolean forUpdate)
  {
    List<StaffQueryInstance> result = Collections.emptyList();
    StaffQueryInstancePrimKey pk = new StaffQueryInstancePrimKey();
    StaffQueryInstance tomObject = new StaffQueryInstance(pk, false, true);
    JdbcResource jr = null;
    try
    {
      StaffQueryInstance cachedObject;
      jr = DbAccStaffQueryInstance.openFetchByQTIDHashCode1(tom, QTID, hashCode, isShareable,
          contextValues, forUpdate);
      while (DbAccStaffQueryInstance.fetch(tom.getDbSystem(), jr, tomObject))
      {
        cachedObject = cache.get(tom, tomObject.getPrimKey(), forUpdate);
        if (cachedObject != null && forUpdate && !cachedObject.isForUpdate())
        {
          // Cached object is not locked for update: take the fetched attributes
          cachedObject = null;
        }
        if (cachedObject == null)
        {
          // put new instance into the cache
          cachedObject = new StaffQueryInstance(tomObject);
          if (forUpdate)
            cachedObject.setForUpdate(true);
          cachedObject = cache.addOrReplace(cachedObject, TomCacheBase.MODE_ADD);
        }
        Assert.assertion(cachedObject != null, "cacheObject != null");
        if (result.isEmpty())
          result = new ArrayList<StaffQueryInstance>();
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


  // -----------------------------------------------------------------
  /**
   * Select all objects from cache by QTID, hashCode and isShareable (for Informix).
   * 
   * @param tomCache
   *          the instance cache
   * @param QTID
   *          unique id of the associated StaffQueryTemplate
   * @param hashCode
   * @param isShareable
   * @param forUpdate
   *          The object has to be locked for update operations
   * @return result list
   */
  static final List<StaffQueryInstance> selectCacheByQTIDHashCode1Informix(
      TomInstanceCache<StaffQueryInstance> tomCache, QTID QTID, Integer hashCode,
      boolean isShareable, boolean forUpdate)
  {
    Assert.assertion(hashCode != null, "hashCode != null");
    List<StaffQueryInstance> result = Collections.emptyList();
    StaffQueryInstance tomObj;
    for (int i = 0, size = tomCache.size(); i < size; ++i)
    {
      tomObj = tomCache.get(i);
      if (tomObj.isPersistent() && forUpdate && !tomObj.isForUpdate())
        continue;
      if (tomObj.getHashCode() == null)
        continue;
      if (!tomObj.getQTID().equals(QTID))
        continue;
      if (!tomObj.getHashCode().equals(hashCode))
        continue;
      if (tomObj.getIsShareable() != isShareable)
        continue;
      if (tomObj.getContextValuesLong() != null)
        continue;
      if (forUpdate)
        tomObj.setForUpdate(true);
      if (result.isEmpty())
        result = new ArrayList<StaffQueryInstance>();
      result.add(tomObj);
    }
    return result;
  }

  // -----------------------------------------------------------------
  /**
   * Select all objects from DB by QTID, hashCode and isShareable (for Informix).
   * 
   * @param tom
   *          reference to the Tom
   * @param QTID
   *          unique id of the associated StaffQueryTemplate
   * @param hashCode
   * @param isShareable
   * @param cache
   *          the instance cache
   * @param forUpdate
   *          The object has to be locked for update operations
   * @return result list
   */
  static final List<StaffQueryInstance> selectDbByQTIDHashCode1Informix(Tom tom, QTID QTID,
      Integer hashCode, boolean isShareable, TomInstanceCache<StaffQueryInstance> cache,
      boolean forUpdate)
  {
    List<StaffQueryInstance> result = Collections.emptyList();
    StaffQueryInstancePrimKey pk = new StaffQueryInstancePrimKey();
    StaffQueryInstance tomObject = new StaffQueryInstance(pk, false, true);
    JdbcResource jr = null;
    try
    {
      StaffQueryInstance cachedObject;
      jr = DbAccStaffQueryInstance.openFetchByQTIDHashCode1Informix(tom, QTID, hashCode, isShareable,
          forUpdate);
      while (DbAccStaffQueryInstance.fetch(tom.getDbSystem(), jr, tomObject))
      {
        cachedObject = cache.get(tom, tomObject.getPrimKey(), forUpdate);
        if (cachedObject != null && forUpdate && !cachedObject.isForUpdate())
        {
          // Cached object is not locked for update: take the fetched attributes
          cachedObject = null;
        }
        if (cachedObject == null)
        {
          // put new instance into the cache
          cachedObject = new StaffQueryInstance(tomObject);
          if (forUpdate)
            cachedObject.setForUpdate(true);
          cachedObject = cache.addOrReplace(cachedObject, TomCacheBase.MODE_ADD);
        }
        Assert.assertion(cachedObject != null, "cacheObject != null");
        if (result.isEmpty())
          result = new ArrayList<StaffQueryInstance>();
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


  // -----------------------------------------------------------------
  /**
   * Select all objects from cache by QTID, hashCode and isShareable where contextValues is null.
   * 
   * @param tomCache
   *          the instance cache
   * @param QTID
   *          unique id of the associated StaffQueryTemplate
   * @param hashCode
   * @param isShareable
   * @param forUpdate
   *          The object has to be locked for update operations
   * @return result list
   */
  static final List<StaffQueryInstance> selectCacheByQTIDHashCode2(
      TomInstanceCache<StaffQueryInstance> tomCache, QTID QTID, Integer hashCode,
      boolean isShareable, boolean forUpdate)
  {
    Assert.assertion(hashCode != null, "hashCode != null");
    List<StaffQueryInstance> result = Collections.emptyList();
    StaffQueryInstance tomObj;
    for (int i = 0, size = tomCache.size(); i < size; ++i)
    {
      tomObj = tomCache.get(i);
      if (tomObj.isPersistent() && forUpdate && !tomObj.isForUpdate())
        continue;
      if (tomObj.getHashCode() == null)
        continue;
      if (!tomObj.getQTID().equals(QTID))
        continue;
      if (!tomObj.getHashCode().equals(hashCode))
        continue;
      if (tomObj.getIsShareable() != isShareable)
        continue;
      // Only instances without short context values are matched here. Their long context value is
      // not compared.
      if (tomObj.getContextValues() != null)
        continue;
      if (forUpdate)
        tomObj.setForUpdate(true);
      if (result.isEmpty())
        result = new ArrayList<StaffQueryInstance>();
      result.add(tomObj);
    }
    return result;
  }

  // -----------------------------------------------------------------
  /**
   * Select all objects from DB by QTID, hashCode and isShareable.
   * 
   * @param tom
   *          reference to the Tom
   * @param QTID
   *          unique id of the associated StaffQueryTemplate
   * @param hashCode
   * @param isShareable
   * @param cache
   *          the instance cache
   * @param forUpdate
   *          The object has to be locked for update operations
   * @return result list
   */
  static final List<StaffQueryInstance> selectDbByQTIDHashCode2(Tom tom, QTID QTID, Integer hashCode,
      boolean isShareable, TomInstanceCache<StaffQueryInstance> cache, boolean forUpdate)
  {
    List<StaffQueryInstance> result = Collections.emptyList();
    StaffQueryInstancePrimKey pk = new StaffQueryInstancePrimKey();
    StaffQueryInstance tomObject = new StaffQueryInstance(pk, false, true);
    JdbcResource jr = null;
    try
    {
      StaffQueryInstance cachedObject;
      jr = DbAccStaffQueryInstance.openFetchByQTIDHashCode2(tom, QTID, hashCode, isShareable,
          forUpdate);
      while (DbAccStaffQueryInstance.fetch(tom.getDbSystem(), jr, tomObject))
      {
        cachedObject = cache.get(tom, tomObject.getPrimKey(), forUpdate);
        if (cachedObject != null && forUpdate && !cachedObject.isForUpdate())
        {
          // Cached object is not locked for update: take the fetched attributes
          cachedObject = null;
        }
        if (cachedObject == null)
        {
          // put new instance into the cache
          cachedObject = new StaffQueryInstance(tomObject);
          if (forUpdate)
            cachedObject.setForUpdate(true);
          cachedObject = cache.addOrReplace(cachedObject, TomCacheBase.MODE_ADD);
        }
        Assert.assertion(cachedObject != null, "cacheObject != null");
        if (result.isEmpty())
          result = new ArrayList<StaffQueryInstance>();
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


  // -----------------------------------------------------------------
  /**
   * Select all objects from cache by QTID and isShareable where hashCode is null.
   * 
   * @param tomCache
   *          the instance cache
   * @param QTID
   *          unique id of the associated StaffQueryTemplate
   * @param isShareable
   * @param forUpdate
   *          The object has to be locked for update operations
   * @return result list
   */
  static final List<StaffQueryInstance> selectCacheByQTIDHashCodeNull(
      TomInstanceCache<StaffQueryInstance> tomCache, QTID QTID, boolean isShareable,
      boolean forUpdate)
  {
    List<StaffQueryInstance> result = Collections.emptyList();
    StaffQueryInstance tomObj;
    for (int i = 0, size = tomCache.size(); i < size; ++i)
    {
      tomObj = tomCache.get(i);
      if (tomObj.isPersistent() && forUpdate && !tomObj.isForUpdate())
        continue;
      if (!tomObj.getQTID().equals(QTID))
        continue;
      if (tomObj.getIsShareable() != isShareable)
        continue;
      if (tomObj.getHashCode() != null)
        continue;
      if (forUpdate)
        tomObj.setForUpdate(true);
      if (result.isEmpty())
        result = new ArrayList<StaffQueryInstance>();
      result.add(tomObj);
    }
    return result;
  }

  // -----------------------------------------------------------------
  /**
   * Select all objects from DB by QTID and isShareable where hashCode is null.
   * 
   * @param tom
   *          reference to the Tom
   * @param QTID
   *          unique id of the associated StaffQueryTemplate
   * @param isShareable
   * @param cache
   *          the instance cache
   * @param forUpdate
   *          The object has to be locked for update operations
   * @return result list
   */
  static final List<StaffQueryInstance> selectDbByQTIDHashCodeNull(Tom tom, QTID QTID,
      boolean isShareable, TomInstanceCache<StaffQueryInstance> cache, boolean forUpdate)
  {
    List<StaffQueryInstance> result = Collections.emptyList();
    StaffQueryInstancePrimKey pk = new StaffQueryInstancePrimKey();
    StaffQueryInstance tomObject = new StaffQueryInstance(pk, false, true);
    JdbcResource jr = null;
    try
    {
      StaffQueryInstance cachedObject;
      jr = DbAccStaffQueryInstance.openFetchByQTIDHashCodeNull(tom, QTID, isShareable, forUpdate);
      while (DbAccStaffQueryInstance.fetch(tom.getDbSystem(), jr, tomObject))
      {
        cachedObject = cache.get(tom, tomObject.getPrimKey(), forUpdate);
        if (cachedObject != null && forUpdate && !cachedObject.isForUpdate())
        {
          // Cached object is not locked for update: take the fetched attributes
          cachedObject = null;
        }
        if (cachedObject == null)
        {
          // put new instance into the cache
          cachedObject = new StaffQueryInstance(tomObject);
          if (forUpdate)
            cachedObject.setForUpdate(true);
          cachedObject = cache.addOrReplace(cachedObject, TomCacheBase.MODE_ADD);
        }
        Assert.assertion(cachedObject != null, "cacheObject != null");
        if (result.isEmpty())
          result = new ArrayList<StaffQueryInstance>();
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


  // -----------------------------------------------------------------
  /**
   * Select StaffQueryInstances by AssociatedOid. Reads the matching objects from the DB into the
   * cache (for persistent OIDs) and returns the matching cached objects.
   * 
   * @param tom
   *          reference to the Tom
   * @param associatedObjectType
   *          type of the associated object
   * @param associatedOid
   *          OID of the associated object
   * @return list of StaffQueryInstances
   */
  public static List<StaffQueryInstance> getByAssociatedOid(
      Tom tom, int associatedObjectType, OID associatedOid)
  {
    Assert.precondition(associatedOid != null, "(associatedOid != null)");
    // The database select is run only to load matching rows into the cache, and its result is
    // ignored. The cache query that follows then returns those rows together with matching objects
    // created in this transaction that are not yet inserted.
    if (associatedOid.isPersistent())
      selectDbByAssociatedOid(tom, associatedObjectType, associatedOid,
          tom._instanceCaches._staffQueryInstanceCache, false);
    return selectCacheByAssociatedOid(tom._instanceCaches._staffQueryInstanceCache,
        associatedObjectType, associatedOid, false);
  }

  // -----------------------------------------------------------------
  /**
   * Select all objects from cache by associatedObjectType and associatedOid.
   * 
   * @param tomCache
   *          the instance cache
   * @param associatedObjectType
   * @param associatedOid
   * @param forUpdate
   *          The object has to be locked for update operations
   * @return result list
   */
  static final List<StaffQueryInstance> selectCacheByAssociatedOid(
      TomInstanceCache<StaffQueryInstance> tomCache, int associatedObjectType,
      OID associatedOid, boolean forUpdate)
  {
    List<StaffQueryInstance> result = Collections.emptyList();
    StaffQueryInstance tomObj;
    for (int i = 0, size = tomCache.size(); i < size; ++i)
    {
      tomObj = tomCache.get(i);
      if (tomObj.isPersistent() && forUpdate && !tomObj.isForUpdate())
        continue;
      if (tomObj.getAssociatedObjectType() != associatedObjectType)
        continue;
      if (!tomObj.getAssociatedOid().equals(associatedOid))
        continue;
      if (forUpdate)
        tomObj.setForUpdate(true);
      if (result.isEmpty())
        result = new ArrayList<StaffQueryInstance>();
      result.add(tomObj);
    }
    return result;
  }

  // -----------------------------------------------------------------
  /**
   * Select all objects from DB by associatedObjectType and associatedOid.
   * 
   * @param tom
   *          reference to the Tom
   * @param associatedObjectType
   * @param associatedOid
   * @param cache
   *          the instance cache
   * @param forUpdate
   *          The object has to be locked for update operations
   * @return result list
   */
  static final List<StaffQueryInstance> selectDbByAssociatedOid(Tom tom, int associatedObjectType,
      OID associatedOid, TomInstanceCache<StaffQueryInstance> cache, boolean forUpdate)
  {
    List<StaffQueryInstance> result = Collections.emptyList();
    StaffQueryInstancePrimKey pk = new StaffQueryInstancePrimKey();
    StaffQueryInstance tomObject = new StaffQueryInstance(pk, false, true);
    JdbcResource jr = null;
    try
    {
      StaffQueryInstance cachedObject;
      jr = DbAccStaffQueryInstance.openFetchByAssociatedOid(tom, associatedObjectType, associatedOid,
          forUpdate);
      while (DbAccStaffQueryInstance.fetch(tom.getDbSystem(), jr, tomObject))
      {
        cachedObject = cache.get(tom, tomObject.getPrimKey(), forUpdate);
        if (cachedObject != null && forUpdate && !cachedObject.isForUpdate())
        {
          // Cached object is not locked for update: take the fetched attributes
          cachedObject = null;
        }
        if (cachedObject == null)
        {
          // put new instance into the cache
          cachedObject = new StaffQueryInstance(tomObject);
          if (forUpdate)
            cachedObject.setForUpdate(true);
          cachedObject = cache.addOrReplace(cachedObject, TomCacheBase.MODE_ADD);
        }
        Assert.assertion(cachedObject != null, "cacheObject != null");
        if (result.isEmpty())
          result = new ArrayList<StaffQueryInstance>();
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


  // -----------------------------------------------------------------
  /**
   * Select all objects from cache by associatedOid and isShareable.
   * 
   * @param tomCache
   *          the instance cache
   * @param associatedObjectType
   * @param associatedOid
   * @param isShareable
   * @param forUpdate
   *          The object has to be locked for update operations
   * @return result list
   */
  static final List<StaffQueryInstance> selectCacheByAssociatedOidIsShareable(
      TomInstanceCache<StaffQueryInstance> tomCache, int associatedObjectType,
      OID associatedOid, boolean isShareable, boolean forUpdate)
  {
    List<StaffQueryInstance> result = Collections.emptyList();
    StaffQueryInstance tomObj;
    for (int i = 0, size = tomCache.size(); i < size; ++i)
    {
      tomObj = tomCache.get(i);
      if (tomObj.isPersistent() && forUpdate && !tomObj.isForUpdate())
        continue;
      if (tomObj.getAssociatedObjectType() != associatedObjectType)
        continue;
      if (!tomObj.getAssociatedOid().equals(associatedOid))
        continue;
      if (tomObj.getIsShareable() != isShareable)
        continue;
      if (forUpdate)
        tomObj.setForUpdate(true);
      if (result.isEmpty())
        result = new ArrayList<StaffQueryInstance>();
      result.add(tomObj);
    }
    return result;
  }

  // -----------------------------------------------------------------
  /**
   * Select all objects from DB by associatedOid and isShareable.
   * 
   * @param tom
   *          reference to the Tom
   * @param associatedObjectType
   * @param associatedOid
   * @param isShareable
   * @param cache
   *          the instance cache
   * @param forUpdate
   *          The object has to be locked for update operations
   * @return result list
   */
  static final List<StaffQueryInstance> selectDbByAssociatedOidIsShareable(Tom tom,
      int associatedObjectType, OID associatedOid, boolean isShareable,
      TomInstanceCache<StaffQueryInstance> cache, boolean forUpdate)
  {
    List<StaffQueryInstance> result = Collections.emptyList();
    StaffQueryInstancePrimKey pk = new StaffQueryInstancePrimKey();
    StaffQueryInstance tomObject = new StaffQueryInstance(pk, false, true);
    JdbcResource jr = null;
    try
    {
      StaffQueryInstance cachedObject;
      jr = DbAccStaffQueryInstance.openFetchByAssociatedOidIsShareable(tom, associatedObjectType, associatedOid, isShareable,
          forUpdate);
      while (DbAccStaffQueryInstance.fetch(tom.getDbSystem(), jr, tomObject))
      {
        cachedObject = cache.get(tom, tomObject.getPrimKey(), forUpdate);
        if (cachedObject != null && forUpdate && !cachedObject.isForUpdate())
        {
          // Cached object is not locked for update: take the fetched attributes
          cachedObject = null;
        }
        if (cachedObject == null)
        {
          // put new instance into the cache
          cachedObject = new StaffQueryInstance(tomObject);
          if (forUpdate)
            cachedObject.setForUpdate(true);
          cachedObject = cache.addOrReplace(cachedObject, TomCacheBase.MODE_ADD);
        }
        Assert.assertion(cachedObject != null, "cacheObject != null");
        if (result.isEmpty())
          result = new ArrayList<StaffQueryInstance>();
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

  // =================================================================
  // /** Cache access only  ******/
  // =================================================================
  // -----------------------------------------------------------------
  /**
   * Select one cache object; the inter-transaction cache is searched if none is found.
   * 
   * @param dbCtx
   *          database context
   * @param tomCache
   *          the instance cache
   * @param QTID
   *          unique id of the associated StaffQueryTemplate
   * @param hashCode
   * @param isShareable
   * @param contextValues
   * @param forUpdate
   *          The object has to be locked for update operations
   * @return found result object or null
   */
  static final StaffQueryInstance selectCacheByQTIDHashCode1CacheOnly(DatabaseContext dbCtx,
      TomInstanceCache<StaffQueryInstance> tomCache, QTID QTID, Integer hashCode, boolean isShareable,
      String contextValues, boolean forUpdate)
  {
    Assert.assertion(hashCode != null, "hashCode != null");
    Assert.assertion(contextValues != null, "contextValues != null");
    StaffQueryInstance result = null;
    StaffQueryInstance tomObj;
    for (int i = 0, size = tomCache.size(); i < size; ++i)
    {
      tomObj = tomCache.get(i);
      if (tomObj.getHashCode() == null)
        continue;
      if (tomObj.getContextValues() == null)
        continue;
      if (!tomObj.getQTID().equals(QTID))
        continue;
      if (!tomObj.getHashCode().equals(hashCode))
        continue;
      if (tomObj.getIsShareable() != isShareable)
        continue;
      if (!tomObj.getContextValues().equals(contextValues))
        continue;
      // An instance that carries a long context value is not matched by the short context lookup,
      // even when the short values are equal.
      if (tomObj.getContextValuesLong() != null)
        continue;
      // Found the object
      if (!tomObj.isPersistent() || !forUpdate || tomObj.isForUpdate())
      {
        if (forUpdate)
          tomObj.setForUpdate(true);
        result = tomObj;
      }
      break; // <== Found
    }
    // The inter-transaction cache is searched only for persistent template ids, since transient
    // ids cannot have been stored across transactions.
    if (result == null && tomCache.isInterTransactionCacheEnabled() && QTID.isPersistent())
    {
      // Find the object using the secondary cache
      SecondaryKey sk = new SecondaryKey(new Object[] { QTID, hashCode, Boolean
              .valueOf(isShareable), contextValues, null });
      result = tomCache.get(dbCtx, sk, forUpdate);
    }
    return result;
  }


  // -----------------------------------------------------------------
  /**
   * Select one database object and verify that only one was found (error otherwise).
   * 
   * @param tom
   *          reference to the Tom
   * @param QTID
   *          unique id of the associated StaffQueryTemplate
   * @param hashCode
   * @param isShareable
   * @param contextValues
   * @param cache
   *          the instance cache
   * @param forUpdate
   *          The object has to be locked for update operations
   * @return found result object or null
   */
  static final StaffQueryInstance selectDbByQTIDHashCode1CacheOnly(Tom tom,
      QTID QTID, Integer hashCode, boolean isShareable, String contextValues,
      TomInstanceCache<StaffQueryInstance> cache, boolean forUpdate)
  {
    StaffQueryInstance result = null;
    StaffQueryInstancePrimKey pk = new StaffQueryInstancePrimKey();
    StaffQueryInstance tomObject = new StaffQueryInstance(pk, false, true);
    JdbcResource jr = null;
    try
    {
      StaffQueryInstance cachedObject;
      jr = DbAccStaffQueryInstance.openFetchByQTIDHashCode1CacheOnly(tom, QTID, hashCode,
          isShareable, contextValues, forUpdate);
      // Only the first row is used. Because a single row is expected, the fetch buffer itself goes
      // into the cache and no copy is made, unlike the multi-row selects.
      if (DbAccStaffQueryInstance.fetch(tom.getDbSystem(), jr, tomObject))
      {
        cachedObject = cache.get(tom, tomObject.getPrimKey(), forUpdate);
        if (cachedObject != null && forUpdate && !cachedObject.isForUpdate())
        {
          // Cached object is not locked for update: take the fetched object
          cachedObject = null;
        }
        if (cachedObject == null)
        {
          // put new instance into the cache
          if (forUpdate)
            tomObject.setForUpdate(true);
          // From here on tomObject belongs to the cache, or is dropped if the cache already held
          // an instance for this key.
          cachedObject = cache.addOrReplace(tomObject, TomCacheBase.MODE_ADD);
        }
        Assert.assertion(cachedObject != null, "cacheObject != null");
        result = cachedObject;
        // The check reads one row past the first. A second row means the lookup columns did not
        // identify a single instance, and the assertion fails.
        Assert.assertion(!jr.getResultSet().next(), "Key not unique for StaffQueryInstance");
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


  // -----------------------------------------------------------------
  /**
   * Select one cache object; the inter-transaction cache is searched if none is found.
   * 
   * @param dbCtx
   *          database context
   * @param tomCache
   *          the instance cache
   * @param QTID
   *          unique id of the associated StaffQueryTemplate
   * @param hashCode
   * @param isShareable
   * @param contextValuesLong
   * @param forUpdate
   *          The object has to be locked for update operations
   * @return found result object or null
   */
  static final StaffQueryInstance selectCacheByQTIDHashCode2CacheOnly(DatabaseContext dbCtx,
      TomInstanceCache<StaffQueryInstance> tomCache, QTID QTID, Integer hashCode, boolean isShareable,
      String contextValuesLong, boolean forUpdate)
  {
    Assert.assertion(hashCode != null, "hashCode != null");
    Assert.assertion(contextValuesLong != null, "contextValuesLong != null");
    StaffQueryInstance result = null;
    StaffQueryInstance tomObj;
    for (int i = 0, size = tomCache.size(); i < size; ++i)
    {
      tomObj = tomCache.get(i);
      if (tomObj.getHashCode() == null)
        continue;
      if (tomObj.getContextValuesLong() == null)
        continue;
      if (!tomObj.getQTID().equals(QTID))
        continue;
      if (!tomObj.getHashCode().equals(hashCode))
        continue;
      if (tomObj.getIsShareable() != isShareable)
        continue;
      if (!tomObj.getContextValuesLong().equals(contextValuesLong))
        continue;
      // Likewise, the long context lookup skips instances that also carry a short context value.
      if (tomObj.getContextValues() != null)
        continue;
      // Found the object
      if (!tomObj.isPersistent() || !forUpdate || tomObj.isForUpdate())
      {
        if (forUpdate)
          tomObj.setForUpdate(true);
        result = tomObj;
      }
      break; // <== Found
    }
    if (result == null && tomCache.isInterTransactionCacheEnabled() && QTID.isPersistent())
    {
      // Find the object using the secondary cache
      SecondaryKey sk = new SecondaryKey(new Object[] { QTID, hashCode, Boolean
              .valueOf(isShareable), contextValuesLong, null });
      result = tomCache.get(dbCtx, sk, forUpdate);
    }
    return result;
  }


  // -----------------------------------------------------------------
  /**
   * Select one database object and verify that only one was found (error otherwise).
   * 
   * @param tom
   *          reference to the Tom
   * @param QTID
   *          unique id of the associated StaffQueryTemplate
   * @param hashCode
   * @param isShareable
   * @param contextValuesLong
   * @param cache
   *          the instance cache
   * @param forUpdate
   *          The object has to be locked for update operations
   * @return found result object or null
   */
  static final StaffQueryInstance selectDbByQTIDHashCode2CacheOnly(Tom tom,
      QTID QTID, Integer hashCode, boolean isShareable, String contextValuesLong,
      TomInstanceCache<StaffQueryInstance> cache, boolean forUpdate)
  {
    StaffQueryInstance result = null;
    StaffQueryInstancePrimKey pk = new StaffQueryInstancePrimKey();
    StaffQueryInstance tomObject = new StaffQueryInstance(pk, false, true);
    JdbcResource jr = null;
    try
    {
      StaffQueryInstance cachedObject;
      jr = DbAccStaffQueryInstance.openFetchByQTIDHashCode2CacheOnly(tom, QTID, hashCode,
          isShareable, contextValuesLong, forUpdate);
      if (DbAccStaffQueryInstance.fetch(tom.getDbSystem(), jr, tomObject))
      {
        cachedObject = cache.get(tom, tomObject.getPrimKey(), forUpdate);
        if (cachedObject != null && forUpdate && !cachedObject.isForUpdate())
        {
          // Cached object is not locked for update: take the fetched object
          cachedObject = null;
        }
        if (cachedObject == null)
        {
          // put new instance into the cache
          if (forUpdate)
            tomObject.setForUpdate(true);
          cachedObject = cache.addOrReplace(tomObject, TomCacheBase.MODE_ADD);
        }
        Assert.assertion(cachedObject != null, "cacheObject != null");
        result = cachedObject;
        Assert.assertion(!jr.getResultSet().next(), "Key not unique for StaffQueryInstance");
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


  // -----------------------------------------------------------------
  /**
   * Select one cache object; the inter-transaction cache is searched if none is found.
   * 
   * @param dbCtx
   *          database context
   * @param tomCache
   *          the instance cache
   * @param QTID
   *          unique id of the associated StaffQueryTemplate
   * @param isShareable
   * @param forUpdate
   *          The object has to be locked for update operations
   * @return found result object or null
   */
  static final StaffQueryInstance selectCacheByQTIDHashCodeNullCacheOnly(DatabaseContext dbCtx,
      TomInstanceCache<StaffQueryInstance> tomCache, QTID QTID, boolean isShareable, boolean forUpdate)
  {
    StaffQueryInstance result = null;
    StaffQueryInstance tomObj;
    for (int i = 0, size = tomCache.size(); i < size; ++i)
    {
      tomObj = tomCache.get(i);
      if (!tomObj.getQTID().equals(QTID))
        continue;
      if (tomObj.getIsShareable() != isShareable)
        continue;
      if (tomObj.getHashCode() != null)
        continue;
      // Found the object
      if (!tomObj.isPersistent() || !forUpdate || tomObj.isForUpdate())
      {
        if (forUpdate)
          tomObj.setForUpdate(true);
        result = tomObj;
      }
      break; // <== Found
    }
    if (result == null && tomCache.isInterTransactionCacheEnabled() && QTID.isPersistent())
    {
      // Find the object using the secondary cache
      SecondaryKey sk = new SecondaryKey(new Object[] { QTID, Boolean.valueOf(isShareable), null });
      result = tomCache.get(dbCtx, sk, forUpdate);
    }
    return result;
  }


  // -----------------------------------------------------------------
  /**
   * Select one database object and verify that only one was found (error otherwise).
   * 
   * @param tom
   *          reference to the Tom
   * @param QTID
   *          unique id of the associated StaffQueryTemplate
   * @param isShareable
   * @param cache
   *          the instance cache
   * @param forUpdate
   *          The object has to be locked for update operations
   * @return found result object or null
   */
  static final StaffQueryInstance selectDbByQTIDHashCodeNullCacheOnly(Tom tom, QTID QTID,
      boolean isShareable, TomInstanceCache<StaffQueryInstance> cache, boolean forUpdate)
  {
    StaffQueryInstance result = null;
    StaffQueryInstancePrimKey pk = new StaffQueryInstancePrimKey();
    StaffQueryInstance tomObject = new StaffQueryInstance(pk, false, true);
    JdbcResource jr = null;
    try
    {
      StaffQueryInstance cachedObject;
      jr = DbAccStaffQueryInstance.openFetchByQTIDHashCodeNullCacheOnly(tom, QTID, 
          isShareable, forUpdate);
      if (DbAccStaffQueryInstance.fetch(tom.getDbSystem(), jr, tomObject))
      {
        cachedObject = cache.get(tom, tomObject.getPrimKey(), forUpdate);
        if (cachedObject != null && forUpdate && !cachedObject.isForUpdate())
        {
          // Cached object is not locked for update: take the fetched object
          cachedObject = null;
        }
        if (cachedObject == null)
        {
          // put new instance into the cache
          if (forUpdate)
            tomObject.setForUpdate(true);
          cachedObject = cache.addOrReplace(tomObject, TomCacheBase.MODE_ADD);
        }
        Assert.assertion(cachedObject != null, "cacheObject != null");
        result = cachedObject;
        Assert.assertion(!jr.getResultSet().next(), "Key not unique for StaffQueryInstance");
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


  //-----------------------------------------------------------------
  public static long getCountByQTID(Tom tom, QTID QTID)
  {
    // The count comes from the database only, so objects in the cache that have not been written
    // yet are not counted.
    long count = 0;
    try
    {
      count = DbAccStaffQueryInstance.countByQTID(tom, QTID);
    }
    catch (SQLException e)
    {
      if (TraceLog.isTracing)
        TraceLog.trace(TraceLogger.TYPE_DEBUG, e);
      throw new TomSQLException(e);
    }
    if (TraceLog.isTracing)
      TraceLog.trace(TraceLogger.TYPE_DEBUG, String.valueOf(count));
    return count;
  }


  // =================================================================
  // /** table specific methods. ******/
  // =================================================================

  // -----------------------------------------------------------------
  /**
   * Delete objects from cache by associatedObjectType and associatedOid.
   * 
   * @param tomCache
   *          the instance cache
   * @param associatedObjectType
   * @param associatedOid
   * @return number of deleted objects from cache
   */
  static final int deleteCacheByAssociatedOid(TomInstanceCache<StaffQueryInstance> tomCache,
      int associatedObjectType, OID associatedOid)
  {
    // The primary keys are collected first and deleted in a second pass. Deleting inside the index
    // loop would shift the positions that tomCache.get(i) walks and skip entries.
    List<StaffQueryInstancePrimKey> resultPks = new ArrayList<StaffQueryInstancePrimKey>();
    StaffQueryInstance tomObj;
    for (int i = 0, size = tomCache.size(); i < size; ++i)
    {
      tomObj = tomCache.get(i);
      if (tomObj.getAssociatedObjectType() == associatedObjectType
          && tomObj.getAssociatedOid().equals(associatedOid))
        resultPks.add(tomObj._pk);
    }
    for (int i = 0, size = resultPks.size(); i < size; ++i)
      tomCache.delete(resultPks.get(i));
    return resultPks.size();
  }

  // -----------------------------------------------------------------
  /**
   * Delete objects by associatedObjectType and associatedOid from DB and remove them from cache.
   * 
   * @param tom
   *          reference to the Tom
   * @param associatedObjectType
   * @param associatedOid
   * @param tomCache
   *          the instance cache
   * @param isPersistent
   *          true: process the object level operation for persists (e.g. delete from DB)
   * @return number of entries deleted
   */
  static final int deleteByAssociatedOid(Tom tom, int associatedObjectType,
      OID associatedOid, TomInstanceCache<StaffQueryInstance> tomCache,
      boolean isPersistent)
  {
    Assert.precondition(associatedOid != null, "parameter(s) must not be null! ");
    if (TraceLog.isTracing)
      TraceLog.entry(String.valueOf(associatedObjectType) + ", "
          + String.valueOf(associatedOid));

    int rowsDeleted = 0;
    // When isPersistent is set, the cache count is overwritten by the database row count. The
    // return value then counts rows, not cached objects, and uncommitted new objects that exist
    // only in the cache are not part of it.
    rowsDeleted = deleteCacheByAssociatedOid(tomCache, associatedObjectType, associatedOid);
    if (isPersistent)
    {
      try
      {
        rowsDeleted = DbAccStaffQueryInstance.deleteDbByAssociatedOid(tom, associatedObjectType, 
          associatedOid);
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


  // -----------------------------------------------------------------
  /**
   * Delete objects from cache by QTID.
   * 
   * @param tomCache
   *          the instance cache
   * @param QTID
   *          unique id of the associated StaffQueryTemplate
   * @return number of deleted objects from cache
   */
  static final int deleteCacheByQTID(TomInstanceCache<StaffQueryInstance> tomCache, QTID QTID)
  {
    List<StaffQueryInstancePrimKey> resultPks = new ArrayList<StaffQueryInstancePrimKey>();
    StaffQueryInstance tomObj;
    for (int i = 0, size = tomCache.size(); i < size; ++i)
    {
      tomObj = tomCache.get(i);
      if (tomObj.getQTID().equals(QTID))
        resultPks.add(tomObj._pk);
    }
    for (int i = 0, size = resultPks.size(); i < size; ++i)
      tomCache.delete(resultPks.get(i));
    return resultPks.size();
  }

  // -----------------------------------------------------------------
  /**
   * Delete objects by QTID from DB and remove them from cache.
   * 
   * @param tom
   *          reference to the Tom
   * @param QTID
   *          unique id of the associated StaffQueryTemplate
   * @param tomCache
   *          the instance cache
   * @param isPersistent
   *          true: process the object level operation for persists (e.g. delete from DB)
   * @return number of entries deleted
   */
  static final int deleteByQTID(Tom tom, QTID QTID,
      TomInstanceCache<StaffQueryInstance> tomCache, boolean isPersistent)
  {
    Assert.precondition(QTID != null, "parameter(s) must not be null! ");
    if (TraceLog.isTracing)
      TraceLog.entry(String.valueOf(QTID));

    int rowsDeleted = 0;
    rowsDeleted = deleteCacheByQTID(tomCache, QTID);
    if (isPersistent)
    {
      try
      {
        rowsDeleted = DbAccStaffQueryInstance.deleteDbByQTID(tom, QTID);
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


  // -----------------------------------------------------------------
  /**
   * Delete objects from cache by QIIDS.
   * 
   * @param tomCache
   *          the instance cache
   * @param QIID
   *          unique ids array
   * @return number of deleted objects from cache
   */
  static final int deleteCacheByQIIDS(TomInstanceCache<StaffQueryInstance> tomCache, QIID[] QIID)
  {
    List<StaffQueryInstancePrimKey> resultPks = new ArrayList<StaffQueryInstancePrimKey>();
    StaffQueryInstance tomObj;
    for (int i = 0, size = tomCache.size(); i < size; ++i)
    {
      tomObj = tomCache.get(i);
      // Matching is done on the QIID of each cached object against the given array.
      if (TomObjectBase.contains(QIID, tomObj.getQIID()))
        resultPks.add(tomObj._pk);
    }
    for (int i = 0, size = resultPks.size(); i < size; ++i)
      tomCache.delete(resultPks.get(i));
    return resultPks.size();
  }

  // -----------------------------------------------------------------
  /**
   * Delete objects from DB and cache by QIIDS.
   * 
   * @param tom
   *          reference to the Tom
   * @param QIID
   *          unique ids array
   * @param tomCache
   *          the instance cache
   * @param isPersistent
   *          true: process the object level operation for persists (e.g. delete from DB)
   * @return number of deleted objects from db (should be exactly the array size)
   */
  static final int deleteByQIIDS(Tom tom, QIID[] QIID,
      TomInstanceCache<StaffQueryInstance> tomCache, boolean isPersistent)
  {
    Assert.precondition(QIID != null, "parameter(s) must not be null! ");
    if (TraceLog.isTracing)
      TraceLog.entry();

    int rowsDeleted = 0;
    // The cache count is replaced by the database count when persistent. That count is expected to
    // equal the array length, but it is not checked here.
    rowsDeleted = deleteCacheByQIIDS(tomCache, QIID);

    if (isPersistent)
    {
      try
      {
        rowsDeleted = DbAccStaffQueryInstance.deleteDbByQIIDS(tom, QIID);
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


  // =================================================================
  // /* Methods required for creating and deleting objects in the database */
  // =================================================================

  @Override
  final TomPreparedStatement newInsertStatement(DatabaseContext dbCtx) throws SQLException
  {
    return DbAccStaffQueryInstance.newInsertStatement(dbCtx);
  }

  @Override
  final void setParametersForInsertStmt(Tom tom, TomPreparedStatement pstmt)
      throws SQLException
  {
    Assert.assertion((tom != null && pstmt != null), "tom != null && pstmt != null");
    DbAccStaffQueryInstance.setParametersForInsertStmt(tom, this, pstmt);
  }

  // -----------------------------------------------------------------
  @Override
  final void insertDb(DatabaseContext dbCtx) throws SQLException
  {
    TomPreparedStatement pstmtInsert = newInsertStatement(dbCtx);
    DbAccStaffQueryInstance.setParametersForInsertStmt(dbCtx, this, pstmtInsert);
    pstmtInsert.executeUpdate(true);
    // The transaction is marked as having uncommitted updates right after the insert statement
    // runs.
    dbCtx.notifyUncommittedUpdates();
    // Oracle without batch updates needs the LOB columns written in a second step after the
    // insert, which updateLobs4Oracle requires to run on Oracle only.
    if (dbCtx.getDbSystem().isOracle() && !dbCtx.getDbSystem().supportsBatchUpdates())
    {
      // Oracle without batch updates: write the LOB columns separately
      updateLobs4Oracle(dbCtx);
    }
  }

  // -----------------------------------------------------------------
  @Override
  final TomPreparedStatement newUpdateStatement(Tom tom) throws SQLException
  {
    return DbAccStaffQueryInstance.newUpdateStatement(tom);
  }

  @Override
  final void setParametersForUpdateStmt(Tom tom, TomPreparedStatement pstmt)
      throws SQLException
  {
    DbAccStaffQueryInstance.setParametersForUpdateStmt(tom, this, pstmt);
  }

  //-----------------------------------------------------------------
  @Override
  final boolean verifyVersionAndLock(DatabaseContext dbCtx, boolean forUpdate) throws SQLException
  {
    // The stored version id is compared with the row's version, and a false result means the row
    // changed or no longer exists.
    return DbAccStaffQueryInstance.verifyVersionAndLock(dbCtx, _pk, getVersionId(), forUpdate);
  }

  @Override
  final void updateLobs4Oracle(DatabaseContext dbCtx) throws SQLException
  {
    Assert.assertion(dbCtx.getDbSystem().isOracle(), "dbCtx.getDbSystem().isOracle()");
    DbAccStaffQueryInstance.updateLobs4Oracle(dbCtx, this);
  }

  // =================================================================
  // /* public methods of the class */
  // =================================================================

  // -----------------------------------------------------------------
  public final List<RetrievedUser> getRetrievedUsers(Tom tom)
  {
    // An instance without a primary key id has no related rows, so an empty immutable list is
    // returned.
    if (_pk._idQIID == null)
      return Collections.emptyList();
    return tom.getRetrievedUser(_pk._idQIID);
  }

  // -----------------------------------------------------------------
  public final List<RetrievedGroup> getRetrievedGroups(Tom tom)
  {
    if (_pk._idQIID == null)
      return Collections.emptyList();
    return tom.getRetrievedGroup(_pk._idQIID);
  }

  // -----------------------------------------------------------------
  public final StaffQueryTemplate getStaffQueryTemplate(Tom tom)
  {
    StaffQueryTemplate tomObj;
    if (_rStaffQueryTemplate == null)
    {
      if (_idQTID == null)
        return null;
      tomObj = tom.getStaffQueryTemplate(_idQTID);
      // A template created in this transaction is returned but not remembered. It is fetched again
      // on the next call until it stops being new.
      if (tomObj == null || tomObj.isNewCreated())
        return tomObj; // is not cached
      _rStaffQueryTemplate = tomObj;
    }
    return _rStaffQueryTemplate;
  }

  // =================================================================
  // /* get methods of the table fields. */
  // =================================================================
  public QIID getQIID()
  {
    return _pk._idQIID;
  }

  public QTID getQTID()
  {
    return _idQTID;
  }

  public boolean getEverybody()
  {
    return _bEverybody;
  }

  public static boolean getEverybodyDefault()
  {
    return false;
  }

  public boolean getNobody()
  {
    return _bNobody;
  }

  public static boolean getNobodyDefault()
  {
    return false;
  }

  public boolean getIsShareable()
  {
    return _bIsShareable;
  }

  public static boolean getIsShareableDefault()
  {
    return true;
  }

  public boolean getIsTransferred()
  {
    return _bIsTransferred;
  }

  public static boolean getIsTransferredDefault()
  {
    return false;
  }

  public Integer getSrHashCode()
  {
    return _iSrHashCode;
  }

  public String getGroupName()
  {
    return _strGroupName;
  }

  public String getContextValues()
  {
    return _strContextValues;
  }

  public String getContextValuesLong()
  {
    return _strContextValuesLong;
  }

  public Integer getHashCode()
  {
    return _iHashCode;
  }

  public UTCDate getExpires()
  {
    return _tsExpires;
  }

  public int getAssociatedObjectType()
  {
    return _iAssociatedObjectType;
  }

  public OID getAssociatedOid()
  {
    return _idAssociatedOid;
  }

  @Override
  short getVersionId()
  {
    return _sVersionId;
  }

  // =================================================================
  // /* main set methods of the table fields. */
  // =================================================================

  // -----------------------------------------------------------------
  public final void setQTID(QTID QTID)
  {
    // The null check comes before writeAccessMandatoryField, so a rejected null never counts as
    // setting the mandatory field.
    if (QTID == null)
      throw new TomFieldNullException(getClassName() + ".QTID");
    // Mandatory field index 0 corresponds to bit value 1 in getAllMandatoryFieldsSetMask.
    writeAccessMandatoryField(0);
    _idQTID = QTID;
    // clear parent
    _rStaffQueryTemplate = null;
  }

  // -----------------------------------------------------------------
  public final void setEverybody(boolean everybody)
  {
    writeAccess();
    _bEverybody = everybody;
  }

  // -----------------------------------------------------------------
  public final void setNobody(boolean nobody)
  {
    writeAccess();
    _bNobody = nobody;
  }

  // -----------------------------------------------------------------
  public final void setIsShareable(boolean isShareable)
  {
    writeAccess();
    _bIsShareable = isShareable;
  }

  // -----------------------------------------------------------------
  public final void setIsTransferred(boolean isTransferred)
  {
    writeAccess();
    _bIsTransferred = isTransferred;
  }

  // -----------------------------------------------------------------
  public final void setSrHashCode(Integer srHashCode)
  {
    writeAccess();
    _iSrHashCode = srHashCode;
  }

  // -----------------------------------------------------------------
  public final void setGroupName(String groupName) throws InvalidLengthException
  {
    writeAccess();
    // The length check runs after writeAccess, so the write access is recorded even when the value
    // is rejected. The old value is kept on rejection, and null is always accepted.
    if (groupName != null && groupName.length() > STRGROUPNAME_LENGTH)
      throw new InvalidLengthException(new Object[] { groupName,
          Integer.valueOf(STRGROUPNAME_LENGTH),
          Integer.valueOf(groupName.length()) });
    _strGroupName = groupName;
  }

  // -----------------------------------------------------------------
  public final void setContextValues(String contextValues) throws InvalidLengthException
  {
    writeAccess();
    if (contextValues != null && contextValues.length() > STRCONTEXTVALUES_LENGTH)
      throw new InvalidLengthException(new Object[] { contextValues,
          Integer.valueOf(STRCONTEXTVALUES_LENGTH),
          Integer.valueOf(contextValues.length()) });
    _strContextValues = contextValues;
  }

  // -----------------------------------------------------------------
  public final void setContextValuesLong(String contextValuesLong)
      throws InvalidLengthException
  {
    writeAccess();
    // The long context limit is written out as 3170304 characters here rather than held in a named
    // constant like the other length limits.
    if (contextValuesLong != null
        && contextValuesLong.length() > 3170304)
      throw new InvalidLengthException(new Object[] { contextValuesLong,
          Integer.valueOf(3170304),
          Integer.valueOf(contextValuesLong.length()) });
    _strContextValuesLong = contextValuesLong;
  }

  // -----------------------------------------------------------------
  public final void setHashCode(Integer hashCode)
  {
    writeAccess();
    _iHashCode = hashCode;
  }

  // -----------------------------------------------------------------
  public final void setExpires(UTCDate expires)
  {
    writeAccess();
    _tsExpires = expires;
  }

  // -----------------------------------------------------------------
  public final void setAssociatedObjectType(int associatedObjectType)
  {
    // Mandatory field index 1 corresponds to bit value 2.
    writeAccessMandatoryField(1);
    _iAssociatedObjectType = associatedObjectType;
  }

  // -----------------------------------------------------------------
  public final void setAssociatedOid(OID associatedOid)
  {
    if (associatedOid == null)
      throw new TomFieldNullException(getClassName() + ".associatedOid");
    // Mandatory field index 2 corresponds to bit value 4.
    writeAccessMandatoryField(2);
    _idAssociatedOid = associatedOid;
  }

  // =================================================================
  // /** internal set methods of the table fields. */
  // =================================================================

  // -----------------------------------------------------------------
  final void setVersionId(short versionId)
  {
    writeAccess();
    _sVersionId = versionId;
  }

  // =================================================================
  // /** Other inherited methods. */
  // =================================================================
  // -----------------------------------------------------------------
  @Override
  final TomObjectPkBase getPrimKey()
  {
    return _pk;
  }

  // -----------------------------------------------------------------
  @Override
  final SecondaryKey[] getSelectUniqueSecondaryKeys()
  {
    // The order of values in each key is part of the lookup. The CacheOnly selects build their
    // SecondaryKey arrays in this exact order, so a reorder here must be made there too. Putting
    // the two context strings in both orders lets one lookup shape serve both the short and the
    // long context column.
    return new SecondaryKey[] {
        new SecondaryKey(new Object[] { _idQTID, _iHashCode, Boolean.valueOf(_bIsShareable),
            _strContextValues, _strContextValuesLong }),
        new SecondaryKey(new Object[] { _idQTID, _iHashCode, Boolean.valueOf(_bIsShareable),
            _strContextValuesLong, _strContextValues }),
        new SecondaryKey(new Object[] { _idQTID, Boolean.valueOf(_bIsShareable), _iHashCode }) };
  }

  // -----------------------------------------------------------------
  /**
   * Called internally by the cache before the object is added to the inter-transaction cache.
   * Resets transient data areas and cached relations.
   * 
   * @param resetByteArray
   *          true: call resetByteArray method
   * @param resetSerializable
   *          true: call resetSerializable method
   */
  @Override
  final void beforeAddToInterTransactionCache(boolean resetByteArray, boolean resetSerializable)
  {
    if (resetByteArray)
      resetByteArray();
    if (resetSerializable)
      resetSerializable();
    // The cached parent template is transaction-bound and must not be carried into the
    // inter-transaction cache, so it is cleared every time, whatever the flags say.
    resetCachedRelations();
  }

  /**
   * This class has no byte array fields, so there is nothing to reset.
   */
  private final void resetByteArray()
  {
  }

  private final void resetSerializable()
  {
  }

  @Override
  final boolean compareSerializable()
  {
    // With no serializable fields, the comparison always reports equality.
    return true;
  }

  // ---------------- handling of cached/prefetched relations -----------------------------
  private final void resetCachedRelations()
  {
    // Only the parent template relation is cached, so it is the only one cleared here.
    _rStaffQueryTemplate = null;
  }

  // -----------------------------------------------------------------
  @Override
  final boolean isTemplate()
  {
    return false; // is not a template object
  }

  // -----------------------------------------------------------------
  @Override
  final void copyDataMember(TomObjectBase t)
  {
    super.copyDataMember(t);
    StaffQueryInstance other = (StaffQueryInstance) t;
    // Copy fields of TableStaffQueryInstance
    _idQTID = other._idQTID;
    _bEverybody = other._bEverybody;
    _bNobody = other._bNobody;
    _bIsShareable = other._bIsShareable;
    _bIsTransferred = other._bIsTransferred;
    _iSrHashCode = other._iSrHashCode;
    _strGroupName = other._strGroupName;
    _strContextValues = other._strContextValues;
    _strContextValuesLong = other._strContextValuesLong;
    _iHashCode = other._iHashCode;
    _tsExpires = other._tsExpires;
    _iAssociatedObjectType = other._iAssociatedObjectType;
    _idAssociatedOid = other._idAssociatedOid;

    // The version id is copied so that a copy checks against the same row version in
    // verifyVersionAndLock.
    _sVersionId = other._sVersionId;
  }

  // =================================================================
  // /************  our data member *****************
  // =================================================================
  /** Primary key */
  StaffQueryInstancePrimKey _pk;

  private static final long serialVersionUID = 1L;
  // =================================================================
  // /****** data member of TableStaffQueryInstance ****
  // =================================================================

  /** QTID of the associated StaffQueryTemplate */
  QTID _idQTID;

  /** Default: false */
  boolean _bEverybody = getEverybodyDefault();

  /** Default: false */
  boolean _bNobody = getNobodyDefault();

  /** Default: true */
  boolean _bIsShareable = getIsShareableDefault();

  /** Default: false */
  boolean _bIsTransferred = getIsTransferredDefault();

  /** Null: not set */
  Integer _iSrHashCode;

  /** Null: not set */
  String _strGroupName;
  /** Maximal length of the <code>_strGroupName</code> field */
  public final static int STRGROUPNAME_LENGTH = 128;

  /** Null: not set */
  String _strContextValues;
  /** Maximal length of the <code>_strContextValues</code> field */
  public final static int STRCONTEXTVALUES_LENGTH = 3 * 1024;

  /** Null: not set */
  String _strContextValuesLong;

  /** Null: not set */
  Integer _iHashCode;

  /** Null: not set */
  UTCDate _tsExpires;

  /** Together with associatedOid identifies the associated object. */
  int _iAssociatedObjectType;

  /** Together with associatedObjectType identifies the associated object. */
  OID _idAssociatedOid;

  /** Version of the object */
  short _sVersionId = 0;

  // =================================================================
  // /*** data member to resolve the relations ********
  // =================================================================

  /**
   * Cached parent StaffQueryTemplate. Null: not resolved
   */
  transient StaffQueryTemplate _rStaffQueryTemplate;

  // =================================================================
  // /** lets the TLE as well as the WebGUI handle the table. ******
  // =================================================================

  static final String aStrColumnNames[] = new String[] {
      "QTID", "everybody", "nobody", "isShareable",
      "isTransferred", "srHashCode", "groupName", "contextValues",
      "contextValuesLong", "hashCode", "expires",
      "associatedObjectType", "associatedOid", "versionId" };

  @Override
  public final String[] getColumnNames()
  {
    return aStrColumnNames;
  }

  @Override
  public final String[] getColumnValues()
  {
    // The values are kept in the same order as aStrColumnNames, with 14 entries. Fields that are
    // null are shown as the text "null" by String.valueOf.
    final String r[] = new String[14];
    r[0] = String.valueOf(_idQTID);
    r[1] = String.valueOf(_bEverybody);
    r[2] = String.valueOf(_bNobody);
    r[3] = String.valueOf(_bIsShareable);
    r[4] = String.valueOf(_bIsTransferred);
    r[5] = String.valueOf(_iSrHashCode);
    r[6] = String.valueOf(_strGroupName);
    r[7] = String.valueOf(_strContextValues);
    r[8] = String.valueOf(_strContextValuesLong);
    r[9] = String.valueOf(_iHashCode);
    r[10] = String.valueOf(_tsExpires);
    r[11] = String.valueOf(_iAssociatedObjectType);
    r[12] = String.valueOf(_idAssociatedOid);
    r[13] = String.valueOf(_sVersionId);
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

  // mandatory fields: QTID, associatedObjectType, associatedOid
  @Override
  protected final long getAllMandatoryFieldsSetMask()
  {
    // 7 is binary 111, meaning fields 0, 1 and 2 (QTID, associatedObjectType and associatedOid)
    // must all have been set before the object is complete.
    return 7;
  }
}
