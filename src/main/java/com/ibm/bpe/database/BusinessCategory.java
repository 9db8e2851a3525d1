package com.ibm.bpe.database;

import com.ibm.bpe.api.InvalidLengthException;
import com.ibm.bpe.api.OID;
import com.ibm.bpe.api.UTCDate;
import com.ibm.bpe.api.WSID;
import com.ibm.bpe.util.Assert;
import com.ibm.bpe.util.TraceLog;
import com.ibm.bpe.util.TraceLogger;
import com.ibm.task.api.BCID;

import java.io.Serializable;
import java.sql.SQLException;
import java.util.ArrayList;
import java.util.Arrays;
import java.util.Collections;
import java.util.List;

public class BusinessCategory
    extends TomInstanceBase
    implements Serializable, WorkItemEntity
{
  public static final String COPYRIGHT =
      "\n\n(C) Copyright Sample Vendor 2001, 2011.\n\n";

  /** Enumeration value of property 'substitutionPolicy'. */
  public static final int SUBSTITUTION_POLICY_NO_SUBSTITUTION = 0;

  /** Enumeration value of property 'substitutionPolicy'. */
  public static final int SUBSTITUTION_POLICY_SUBSTITUTE_IF_ABSENT = 1;

  /** Enumeration value of property 'substitutionPolicy'. */
  public static final int SUBSTITUTION_POLICY_SELECT_USER_IF_PRESENT = 2;

  /** Enumeration value of property 'createdWithVersion'. */
  public static final int CREATED_WITH_VERSION_6_2 = 620;

  /** Enumeration value of property 'createdWithVersion'. */
  public static final int CREATED_WITH_VERSION_7_0 = 700;

  /** Enumeration value of property 'createdWithVersion'. */
  public static final int CREATED_WITH_VERSION_7_5_0 = 7500;

  /** Enumeration value of property 'createdWithVersion'. */
  public static final int CREATED_WITH_VERSION_7_5_1 = 7510;

  //-----------------------------------------------------------------------


  /**
   * Constructor to create this persistent class by a result set. Only to be used
   * by DbAccessor objects.
   * @param pk primary key of this object.
   */
  BusinessCategory(
      BusinessCategoryPrimKey pk, boolean isNewCreated, boolean isPersistent)
  {
    super(isNewCreated, isPersistent);
    // The key is kept as given, not copied; the copy constructor is the one that makes a new key.
    _pk = pk;
  }


  /**
   * Creates a copy of the given BusinessCategory, which is detached from the TOM,
   * but also not persistent. The copy should be matter for garbage collection as
   * soon as the caller does no more use it. To make the object persistent, it has
   * to be added to the TOM.
   * @param o original BusinessCategory.
   */
  public BusinessCategory(
      BusinessCategory o)
  {
    super(o);
    // The key is copied so that the copy and the original do not share a mutable key.
    _pk = new BusinessCategoryPrimKey(o._pk);
    copyDataMember(o);
  }


  /** Can this object be referenced by a predefined query table? */
  @Override
  public boolean isReferencedByPredefinedQueryTable()
  {
    return true;
  }

  //-----------------------------------------------------------------------
  // public methods
  //-----------------------------------------------------------------------

  /**
   * Lock the database row of the given persistent category by a dummy update.
   * @return number of updated rows.
   */
  public static final int getXLockOnDb(
      Tom tom, BCID bcid)
  {
    int updatedRows = 0;
    // A non-persistent BCID has no row to lock, so 0 is returned without touching the database.
    if (bcid.isPersistent())
    {
      BusinessCategoryPrimKey pk = new BusinessCategoryPrimKey(bcid);
      try
      {
        updatedRows = DbAccBusinessCategory.doDummyUpdate(tom, pk);
      }
      catch (SQLException exc)
      {
        throw new TomSQLException(exc.toString());
      }
    }
    return updatedRows;
  }

  /**
   * Get the instance with the specified primary key back.
   * @param tom TOM object.
   * @param bcid primary key of the object in database table. Must not be null.
   * @param forUpdate if true, a lock is acquired and the object is marked in the cache.
   * @return BusinessCategory.
   */
  public static BusinessCategory get(
      Tom tom, BCID bcid, boolean forUpdate )
  {
    Assert.precondition(bcid != null, "(BCID != null)");
    return get(tom, bcid, bcid.isPersistent(), tom._instanceCaches._businessCategoryCache, forUpdate);
  }


  static final BusinessCategory get(
      Tom tom, BCID bcid, boolean bPersistent, TomInstanceCache<BusinessCategory> cache, boolean forUpdate )
  {
    BusinessCategoryPrimKey pk = new BusinessCategoryPrimKey(bcid);
    BusinessCategory tomObject = cache.get(tom, pk, forUpdate);
    // A cached object is usable unless a lock is wanted on a persistent row that the cached copy
    // was not read under; in that case the row is read again with a lock and replaces the cache
    // entry.
    if ( tomObject != null && ( !bPersistent || !forUpdate || tomObject.isForUpdate() )  )
    {
      // found in cache
      return tomObject;
    }
    if (bPersistent)
    {
      // select in database and add the object to the cache
      tomObject = new BusinessCategory(pk, false, true);
      try
      {
        if (!DbAccBusinessCategory.select(tom, pk, tomObject, forUpdate))
        {
          return null;
        }
        // set lock flag
        if (forUpdate)
        {
          tomObject.setForUpdate(true);
        }
        // The object handed back by the cache is returned, not the one just read, so callers
        // always hold the cache's instance.
        tomObject = cache.addOrReplace(tomObject, TomCacheBase.MODE_ADD);
        return tomObject;
      }
      catch (SQLException exc)
      {
        throw new TomSQLException(exc.toString());
      }
    }
    // A non-persistent BCID that is not in the cache cannot be read from the database, so null is
    // returned.
    return null;
  }


  static final int delete(Tom tom, BCID bcid, TomInstanceCache<BusinessCategory> tomCache, boolean isPersistent)
  {
    Assert.precondition(bcid != null, "parameter(s) must not be null!");
    if (TraceLog.isTracing)
    {
      TraceLog.entry(String.valueOf(bcid));
    }
    BusinessCategoryPrimKey pk = new BusinessCategoryPrimKey(bcid);

    // A cache hit with isNewCreated has no database row yet, so only the cache entry is removed
    // and rowsDeleted stays at 0 or 1.
    BusinessCategory tomObject = tomCache.get(tom, pk, false);

    int rowsDeleted = 0;
    boolean doDeleteInDb = true;
    if (tomObject != null)
    {
      // is in cache, delete from cache
      if(tomCache.delete(pk)!=null)
      {
         rowsDeleted = 1;
      }
      // if new created, there is no db object
      if(tomObject.isNewCreated())
      {
         doDeleteInDb = false;
      }
    }
    if(doDeleteInDb)
    {
      if (isPersistent)
      {
        // delete the object in database
        try
        {
          rowsDeleted = DbAccBusinessCategory.delete(tom, pk);
          if (rowsDeleted > 0)
          {
            // The transaction is told about the pending change only when a row was actually
            // deleted.
            tom.notifyUncommittedUpdates();
          }
        }
        catch (SQLException sqle)
        {
          throw new TomSQLException(sqle);
        }
      }
    }
    if (TraceLog.isTracing)
    {
      TraceLog.exit(String.valueOf(rowsDeleted));
    }
    return rowsDeleted;
  }

  /**
   * Read all instances by parent BCID from the database and the cache.
   *
   * @exception TomRuntimeException
   * @param tom TOM context.
   * @param parentBCID Must be not null.
   * @return Collection
   */
  public static List<BusinessCategory> getByParentBCID(
    Tom tom, BCID parentBCID)
  {

    Assert.precondition(parentBCID != null, "(parentBCID != null)");
    // The database read runs first so that its rows enter the cache; the cache scan afterwards
    // also returns objects created in this transaction that are not yet in the database.
    selectDbByParentBCID(tom, parentBCID, tom._instanceCaches._businessCategoryCache, false);
    return selectCacheByParentBCID(tom._instanceCaches._businessCategoryCache, parentBCID, false);
  }


  static final List<BusinessCategory> selectCacheByParentBCID(
    TomInstanceCache<BusinessCategory> tomCache, BCID parentBCID,
    boolean forUpdate)
  {
    Assert.assertion(parentBCID != null, "parentBCID != null");
    // The shared empty list is replaced by an ArrayList only on the first match, so no list is
    // allocated when nothing matches; the empty result must not be modified by callers.
    List<BusinessCategory> result = Collections.emptyList();
    int size = tomCache.size();
    BusinessCategory tomObj;
    for (int i = 0; i < size; i++)
    {
      tomObj = tomCache.get(i);
      // A persistent object without a lock is skipped when a lock is wanted; objects with a null
      // parent never match.
      if ( ( !tomObj.isPersistent() || !forUpdate || tomObj.isForUpdate() ) && tomObj.getParentBCID() != null
          && tomObj.getParentBCID().equals(parentBCID))
      {
        if (forUpdate)
        {
          tomObj.setForUpdate(true);
        }
        if (result.isEmpty())
        {
          result = new ArrayList<BusinessCategory>();
        }
        result.add(tomObj);
      }
    }
    return result;
  }

  /**
   * Read all instances by parent BCID form the database and add them to the cache. If
   * an object is already included, it is NOT overwritten in the cache.
   *
   * @exception TomRuntimeException
   * @param tom TOM context.
   * @param parentBCID Not null.
   * @return Collection, never null.
   */
  static final List<BusinessCategory> selectDbByParentBCID(
    Tom tom, BCID parentBCID, TomInstanceCache<BusinessCategory> cache, boolean forUpdate)
  {
    List<BusinessCategory> result = Collections.emptyList();
    BusinessCategoryPrimKey pk = new BusinessCategoryPrimKey();
    // One holder object is refilled by each fetch; each row is copied into a new instance before
    // it is cached, so cached objects never share this holder.
    BusinessCategory tomObject = new BusinessCategory(pk, false, true);
    JdbcResource jr = null;

    try
    {
      jr = DbAccBusinessCategory.openFetchByParentBCID(tom, parentBCID, forUpdate);
      while (DbAccBusinessCategory.fetch(tom.getDbSystem(), jr, tomObject))
      {
        // already included? if yes, it is older as the db object, use cached object
        BusinessCategory cachedObject = cache.get(tom, tomObject.getPrimKey(), forUpdate);

        // A cached copy read without a lock cannot stand in for a locked read, so it is replaced
        // by the freshly fetched row.
        if ( cachedObject != null && forUpdate && !cachedObject.isForUpdate() )
        {
          // object in cache of the wrong lock state -> do not use
          cachedObject = null;
        }
        if (cachedObject == null)
        {
          // A copy is needed because tomObject is overwritten by the next fetch.
          cachedObject = new BusinessCategory(tomObject);
          // set lock flag
          if (forUpdate)
          {
            cachedObject.setForUpdate(true);
          }
          cachedObject = cache.addOrReplace(cachedObject, TomCacheBase.MODE_ADD);
        }
        Assert.assertion(cachedObject != null, "cacheObject != null");
        if (result.isEmpty())
        {
          result = new ArrayList<BusinessCategory>();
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
        // The JDBC resource is closed on every path, including when a fetch or the cache call
        // throws.
        jr.close();
      }
    }
    return result;
  }


  /**
   * Read the instance by the BusinessCategory name back.
   * @exception TomRuntimeException
   * @param tom TOM context.
   * @param name Must not be null.
   * @param forUpdate if true, a lock is acquired and the object is marked in the cache.
   * @return the object or null, if not found.
   */
  public static BusinessCategory getByName(
    Tom tom, String name, boolean forUpdate )
  {
    Assert.precondition(name != null, "(name != null)");
    BusinessCategory tomObj = selectCacheByName(tom._instanceCaches._businessCategoryCache, name, forUpdate);
    if (tomObj == null)
    {
      tomObj = selectDbByName(tom, name,  tom._instanceCaches._businessCategoryCache, forUpdate);
    }

    return tomObj;
  }


  static final BusinessCategory selectCacheByName(
    TomInstanceCache<BusinessCategory> tomCache, String name, boolean forUpdate)
  {
    BusinessCategory result = null;
    int size = tomCache.size();
    BusinessCategory tomObj;
    for(int i = 0; i < size; i++)
    {
      tomObj = tomCache.get(i);
      // Names are assumed non-null for cached objects, since setName rejects null.
      if(tomObj.getName().equals(name))
      {
        if ( !tomObj.isPersistent() || !forUpdate || tomObj.isForUpdate() )
        {
          // no lock needed or in heap and already locked
          if (forUpdate)
          {
            tomObj.setForUpdate(true);
          }
          result = tomObj;
        }
        // The scan stops at the first name match even if that object cannot be used for a locked
        // read; the caller then falls back to the database.
        break;
      }
    }
    return result;
  }

  /**
   * Read an object back from the database and add this object to the cache. If
   * an object is already included in the cache, it is NOT overwritten.
   *
   * @exception TomRuntimeException
   * @param tom TOM context.
   * @param name Not null.
   * @return object or null, if not found.
   */
  static final BusinessCategory selectDbByName(
    Tom tom, String name, TomInstanceCache<BusinessCategory> cache, boolean forUpdate)
  {
    BusinessCategory result = null;
    BusinessCategoryPrimKey pk = new BusinessCategoryPrimKey();
    BusinessCategory tomObject = new BusinessCategory(pk, false, true);
    JdbcResource jr = null;

    try
    {
      jr = DbAccBusinessCategory.openFetchByName(tom, name, forUpdate);
      if (DbAccBusinessCategory.fetch(tom.getDbSystem(), jr, tomObject))
      {
        // already included? if yes, it is older as the db object, use cached object
        BusinessCategory cachedObject = cache.get(tom, tomObject.getPrimKey(),forUpdate);
        if ( cachedObject != null && forUpdate && !cachedObject.isForUpdate() )
        {
          // object in cache of the wrong lock state -> do not use
          cachedObject = null;
        }
        if (cachedObject == null)
        {
          // set lock flag
          if (forUpdate)
          {
            // Unlike the parent query, the fetched holder itself is cached, which is possible
            // because only one row is read here.
            tomObject.setForUpdate(true);
          }
          cachedObject = cache.addOrReplace(tomObject, TomCacheBase.MODE_ADD);
        }
        Assert.assertion(cachedObject != null, "cacheObject != null");
        result = cachedObject;
        // name has to be unique
        Assert.assertion(!jr.getResultSet().next(), "Key not unique for BusinessCategory");
      }
    }
    catch (SQLException exc)
    {
      throw new TomSQLException(exc.toString());
    }
    finally
    {
      if (jr!= null)
      {
        jr.close();
      }
    }
    return result;

  }


  /**
   * Check the existence of an instance by primary key from database and cache
   * without underlying read locks.
   * @param tom TOM context.
   * @param bcid Primary key. Must not be null.
   * @return true, if the object exist, otherwise false.
   */
  public static boolean existsByBCID(Tom tom, BCID bcid)
  {
    Assert.precondition(bcid != null, "(BCID != null)");
    boolean exists =
      existCacheByBCID(tom._instanceCaches._businessCategoryCache, bcid);
    // Non-persistent BCIDs can only live in the cache, so the database is not queried for them.
    if (!exists && bcid.isPersistent())
    {
      try
      {
        exists = DbAccBusinessCategory.existByBCID(tom, bcid);
      }
      catch (SQLException e)
      {
        if (TraceLog.isTracing)
        {
          TraceLog.trace(TraceLogger.TYPE_DEBUG, e);
        }
          throw new TomSQLException(e);
      }
    }
    return exists;
  }


  /**
   * Search in the cache for an object by primary key.
   * @param tomCache TOM InterTransactionCache optimized for the result.
   * @param bcid primary key. Must not be null.
   * @return are there any corresponding objects in the cache.
   */
  static final boolean existCacheByBCID(
    TomInstanceCache<BusinessCategory> tomCache, BCID bcid)
  {
    int size = tomCache.size();
    for (int i = 0; i < size; i++)
    {
      BusinessCategory tomObj = tomCache.get(i);
      if (tomObj.getBCID().equals(bcid))
      {
        return true;
      }
    }
    return false;
  }


  /**
   * Check the existence of an instance by property 'name' from database and cache
   * without underlying read locks.
   * @param tom TOM context.
   * @param name Property. Must not be null.
   * @return true, if the object exist, otherwise false.
   */
  public static boolean existsByName(Tom tom, String name)
  {
    Assert.precondition(name != null, "(name != null)");
    boolean exists =
      existCacheByName(tom._instanceCaches._businessCategoryCache, name);
    if (!exists)
    {
      try
      {
        exists = DbAccBusinessCategory.existByName(tom, name);
      }
      catch (SQLException e)
      {
        if (TraceLog.isTracing)
        {
          TraceLog.trace(TraceLogger.TYPE_DEBUG, e);
        }
          throw new TomSQLException(e);
      }
    }
    return exists;
  }


  /**
   * Search in the cache for an object by property 'name'.
   * @param tomCache TOM InterTransactionCache optimized for the result.
   * @param name property. Must not be null.
   * @return are there any corresponding objects in the cache.
   */
  static final boolean existCacheByName(
    TomInstanceCache<BusinessCategory> tomCache, String name)
  {
    int size = tomCache.size();
    for (int i = 0; i < size; i++)
    {
      BusinessCategory tomObj = tomCache.get(i);
      if (tomObj.getName().equals(name))
      {
        return true;
      }
    }
    return false;
  }


  /**
   * Check the existence of an instance by property 'parentBCID' from database and cache
   * without underlying read locks.
   * @param tom TOM context.
   * @param parentBCID. Must not be null.
   * @return true, if the object exist, otherwise false.
   */
  public static boolean existsByParentBCID(Tom tom, BCID parentBCID)
  {
    Assert.precondition(parentBCID != null, "(parentBCID != null)");
    boolean exists =
      existCacheByParentBCID(tom._instanceCaches._businessCategoryCache, parentBCID);
    if (!exists)
    {
      try
      {
        exists = DbAccBusinessCategory.existByParentBCID(tom, parentBCID);
      }
      catch (SQLException e)
      {
        if (TraceLog.isTracing)
        {
          TraceLog.trace(TraceLogger.TYPE_DEBUG, e);
        }

          throw new TomSQLException(e);
      }
    }
    return exists;
  }


  /**
   * Search in the cache for an object by property 'parentBCID'.
   * @param tomCache Optimized for the result.
   * @param parentBCID property. Must not be null.
   * @return are there any corresponding objects in the cache.
   */
  static final boolean existCacheByParentBCID(
    TomInstanceCache<BusinessCategory> tomCache, BCID parentBCID)
  {
    int size = tomCache.size();
    for (int i = 0; i < size; i++)
    {
      BusinessCategory tomObj = tomCache.get(i);
      Assert.assertion(parentBCID != null, "parentBCID != null");
      if (tomObj.getParentBCID() != null && tomObj.getParentBCID().equals(parentBCID))
      {
        return true;
      }
    }
    return false;
  }


  static final int deleteCacheByParentBCID(
    TomInstanceCache<BusinessCategory> tomCache, BCID parentBCID)
  {
    // Keys are collected first and deleted in a second loop so that the cache is not changed while
    // it is traversed by index.
    List<BusinessCategoryPrimKey> resultPks = new ArrayList<BusinessCategoryPrimKey>();
    int size = tomCache.size();

    for (int i = 0; i < size; i++)
    {
      BusinessCategory tomObj = tomCache.get(i);
      if(tomObj.getParentBCID() != null && tomObj.getParentBCID().equals(parentBCID))
      {
         resultPks.add(tomObj._pk);
      }
    }
    size = resultPks.size();
    for (int i = 0; i < size; i++)
    {
       tomCache.delete(resultPks.get(i));
    }
    return size;
  }


  static final int deleteByParentBCID(Tom tom, BCID parentBCID, TomInstanceCache<BusinessCategory> tomCache, boolean isPersistent)
  {
    Assert.precondition( parentBCID != null , "parameter(s) must not be null! ");
    if(TraceLog.isTracing)
    {
      TraceLog.entry(String.valueOf(parentBCID));
    }
    int rowsDeleted = 0;
    // Delete in cache first

    rowsDeleted = deleteCacheByParentBCID(tomCache, parentBCID);
    if (isPersistent)
    {
      // delete the objects in database
      try
      {
        rowsDeleted = DbAccBusinessCategory.deleteDbByParentBCID(tom, parentBCID);
      }
      catch (SQLException sqle)
      {
        throw new TomSQLException(sqle);
      }
    }
    if(TraceLog.isTracing)
    {
      TraceLog.exit(String.valueOf(rowsDeleted));
    }
    return rowsDeleted;
  }


  static final int deleteCacheByName(
    TomInstanceCache<BusinessCategory> tomCache, String name)
  {
    List<BusinessCategoryPrimKey> resultPks = new ArrayList<BusinessCategoryPrimKey>();
    int size = tomCache.size();

    for (int i = 0; i < size; i++)
    {
      BusinessCategory tomObj = tomCache.get(i);
      if(tomObj.getName().equals(name))
      {
         resultPks.add(tomObj._pk);
      }
    }
    size = resultPks.size();
    for (int i = 0; i < size; i++)
    {
       tomCache.delete(resultPks.get(i));
    }
    return size;
  }


  static final int deleteByName(Tom tom, String name, TomInstanceCache<BusinessCategory> tomCache, boolean isPersistent)
  {
    Assert.precondition( name != null, "parameter(s) must not be null! ");
    if(TraceLog.isTracing)
    {
      TraceLog.entry(String.valueOf(name));
    }
    int rowsDeleted = 0;
    // Delete in cache first

    rowsDeleted = deleteCacheByName(tomCache, name);
    if (isPersistent)
    {
      // delete the objects in database
      try
      {
        rowsDeleted = DbAccBusinessCategory.deleteDbByName(tom, name);
      }
      catch (SQLException sqle)
      {
        throw new TomSQLException(sqle);
      }
    }
    if(TraceLog.isTracing)
    {
      TraceLog.exit(String.valueOf(rowsDeleted));
    }
    return rowsDeleted;
  }


  //-----------------------------------------------------------------------
  // protected methods
  //-----------------------------------------------------------------------
  /** Create the insert statement. */
  @Override
  final TomPreparedStatement newInsertStatement(
      DatabaseContext dbCtx) throws SQLException
  {
    return DbAccBusinessCategory.newInsertStatement(dbCtx);
  }


  /** Set the parameters of the insert statement. */
  @Override
  final void setParametersForInsertStmt(
      Tom tom, TomPreparedStatement pstmt) throws SQLException
  {
    Assert.assertion(tom != null && pstmt != null, "tom != null && pstmt != null");
    DbAccBusinessCategory.setParametersForInsertStmt(tom, this, pstmt);
  }


  /**
   * Insert the BusinessCategory into the database.
   * @param dbCtx DatabaseContext
   * @exception SQLException
   */
  @Override
  final void insertDb(DatabaseContext dbCtx)
      throws SQLException
  {
    TomPreparedStatement pstmtInsert = newInsertStatement(dbCtx);
    DbAccBusinessCategory.setParametersForInsertStmt(dbCtx, this, pstmtInsert);
    pstmtInsert.executeUpdate(true);
    dbCtx.notifyUncommittedUpdates();
    // Only Oracle without batch updates writes LOB columns in a separate step after the insert.
    if (dbCtx.getDbSystem().isOracle() && !dbCtx.getDbSystem().supportsBatchUpdates())
    {
      updateLobs4Oracle(dbCtx);
    }
  }

  /** Create the update statement. */
  @Override
  final TomPreparedStatement newUpdateStatement(Tom tom) throws SQLException
  {
    return DbAccBusinessCategory.newUpdateStatement(tom);
  }


  /** Set the parameters of the update statement. */
  @Override
  final void setParametersForUpdateStmt(
      Tom tom, TomPreparedStatement pstmt) throws SQLException
  {
    DbAccBusinessCategory.setParametersForUpdateStmt(tom, this, pstmt);
  }


  /**
   * check if version id is correct and lock the dataset, if requested
   * @param forUpdate
   * @param dbCtx
   * @return boolean
   */
  @Override
  final boolean verifyVersionAndLock(DatabaseContext dbCtx, boolean forUpdate)
      throws SQLException
  {
    return DbAccBusinessCategory.verifyVersionAndLock(dbCtx, _pk, getVersionId(), forUpdate);
  }


  /**
   * Update the BLOBs in the database of an inserted or modified object.
   * @param dbCtx DatabaseContext
   * @exception SQLException
   */
  @Override
  final void updateLobs4Oracle(DatabaseContext dbCtx)
    throws SQLException
  {
    Assert.assertion(dbCtx.getDbSystem().isOracle(), "dbCtx.getDbSystem().isOracle()");
    DbAccBusinessCategory.updateLobs4Oracle(dbCtx, this);
  }


  /**
   * Read all LDescriptions for the contained classifications from tom cache and database.
   * @return never null
   */

  public final List<BusinessCategoryLDesc> getLDescriptions(Tom tom)
  {
    // Without a BCID there can be no descriptions, so an empty list is returned instead of
    // querying.
    if (_pk._idBCID == null)
    {
      return Collections.emptyList();
    }
    return tom.getBusinessCategoryLDescs(_pk._idBCID);
  }



  /**
   * Get property bcid.
   * @return BCID.
   */
  public BCID getBCID()
  {
    return _pk._idBCID;
  }


  /**
   * Get property parentBCID.
   * @return BCID.
   */
  public BCID getParentBCID()
  {
    return _idParentBCID;
  }


  /**
   * Get property WSID_1.
   * @return WSID.
   */
  public WSID getWSID_1()
  {
    return _idWSID_1;
  }


  /**
   * Get property WSID_1Hc.
   * @return Integer.
   */
  public Integer getWSID_1Hc()
  {
    return _iWSID_1Hc;
  }


  /**
   * Get property WSID_2.
   * @return WSID.
   */
  public WSID getWSID_2()
  {
    return _idWSID_2;
  }


  /**
   * Get property WSID_2Hc.
   * @return Integer.
   */
  public Integer getWSID_2Hc()
  {
    return _iWSID_2Hc;
  }


  /**
   * Get property name.
   * @return String.
   */
  public String getName()
  {
    return _strName;
  }


  /**
   * Get property priority.
   * @return Integer.
   */
  public Integer getPriority()
  {
    return _iPriority;
  }


  /**
   * Get property substitutionPolicy.
   * @return int.
   */
  public int getSubstitutionPolicy()
  {
    return _enSubstitutionPolicy;
  }

  /**
    * Get property substitutionPolicy BusinessCategory.SUBSTITUTION_POLICY_NO_SUBSTITUTION.
    * @return int.
    */

  public static int getSubstitutionPolicyDefault()
  {
     return SUBSTITUTION_POLICY_NO_SUBSTITUTION;
  }

  /**
   * Get an attribute from this class as string.
   * @return String.
   */
  public final String getSubstitutionPolicyAsString()
  {
    return getSubstitutionPolicyAsString(_enSubstitutionPolicy);
  }

  /**
   * Get a value from an attribute from this class as string.
   * @param value of the attribute
   * @return String.
   */

  public final static String getSubstitutionPolicyAsString(int value)
  {
    switch(value)
    {
      case SUBSTITUTION_POLICY_NO_SUBSTITUTION:
        return "SUBSTITUTION_POLICY_NO_SUBSTITUTION";
      case SUBSTITUTION_POLICY_SUBSTITUTE_IF_ABSENT:
        return "SUBSTITUTION_POLICY_SUBSTITUTE_IF_ABSENT";
      case SUBSTITUTION_POLICY_SELECT_USER_IF_PRESENT:
        return "SUBSTITUTION_POLICY_SELECT_USER_IF_PRESENT";
      default:
        return "";
     }
  }


  /**
   * Get property jndiNameStaffProvider.
   * @return String.
   */
  public String getJndiNameStaffProvider()
  {
    return _strJndiNameStaffProvider;
  }


  /**
   * Get property defaultQueryTable.
   * @return String.
   */
  public String getDefaultQueryTable()
  {
    return _strDefaultQueryTable;
  }


  /**
   * Get property customText1.
   * @return String.
   */
  public String getCustomText1()
  {
    return _strCustomText1;
  }


  /**
   * Get property customText2.
   * @return String.
   */
  public String getCustomText2()
  {
    return _strCustomText2;
  }


  /**
   * Get property customText3.
   * @return String.
   */
  public String getCustomText3()
  {
    return _strCustomText3;
  }


  /**
   * Get property customText4.
   * @return String.
   */
  public String getCustomText4()
  {
    return _strCustomText4;
  }


  /**
   * Get property customText5.
   * @return String.
   */
  public String getCustomText5()
  {
    return _strCustomText5;
  }


  /**
   * Get property customText6.
   * @return String.
   */
  public String getCustomText6()
  {
    return _strCustomText6;
  }


  /**
   * Get property customText7.
   * @return String.
   */
  public String getCustomText7()
  {
    return _strCustomText7;
  }


  /**
   * Get property customText8.
   * @return String.
   */
  public String getCustomText8()
  {
    return _strCustomText8;
  }


  /**
   * Get property extendedData.
   * @return Serializable.
   */
  public Serializable getExtendedData()
  {
    // copy the data from the byte array to the object instance data, if needed
    _objExtendedData = (Serializable) TomObjectBase.deserializedObject(
        _objExtendedData, _objExtendedDataByArr);
    return _objExtendedData;
  }


  /**
   * Get property creationTime.
   * @return UTCDate.
   */
  public UTCDate getCreationTime()
  {
    return _tsCreationTime;
  }


  /**
   * Get property lastModificationTime.
   * @return UTCDate.
   */
  public UTCDate getLastModificationTime()
  {
    return _tsLastModificationTime;
  }


  /**
   * Get property createdWithVersion.
   * @return int.
   */
  public int getCreatedWithVersion()
  {
    return _enCreatedWithVersion;
  }

  /**
    * Get property createdWithVersion BusinessCategory.CREATED_WITH_VERSION_7_5_1.
    * @return int.
    */

  public static int getCreatedWithVersionDefault()
  {
     return CREATED_WITH_VERSION_7_5_1;
  }

  /**
   * Get an attribute from this class as string.
   * @return String.
   */
  public final String getCreatedWithVersionAsString()
  {
    return getCreatedWithVersionAsString(_enCreatedWithVersion);
  }

  /**
   * Get a value from an attribute from this class as string.
   * @param value of the attribute
   * @return String.
   */

  public final static String getCreatedWithVersionAsString(int value)
  {
    switch(value)
    {
      case CREATED_WITH_VERSION_6_2:
        return "CREATED_WITH_VERSION_6_2";
      case CREATED_WITH_VERSION_7_0:
        return "CREATED_WITH_VERSION_7_0";
      case CREATED_WITH_VERSION_7_5_0:
        return "CREATED_WITH_VERSION_7_5_0";
      case CREATED_WITH_VERSION_7_5_1:
        return "CREATED_WITH_VERSION_7_5_1";
      default:
        return "";
     }
  }


  /**
   * Get property versionId.
   * @return short.
   */
  @Override
  short getVersionId()
  {
    return _sVersionId;
  }


  /**
   * Set property parentBCID.
   * @exception TomRuntimeException
   * @param parentBCID BCID to be set.
   */
  public final void setParentBCID(BCID parentBCID)
  {
    writeAccess();
    _idParentBCID = parentBCID;
  }


  /**
   * Set property WSID_1.
   * @exception TomRuntimeException
   * @param WSID_1 WSID to be set.
   */
  public final void setWSID_1(WSID WSID_1)
  {
    writeAccess();
    _idWSID_1 = WSID_1;
  }


  /**
   * Set property WSID_1Hc.
   * @exception TomRuntimeException
   * @param WSID_1Hc Integer to be set.
   */
  public final void setWSID_1Hc(Integer WSID_1Hc)
  {
    writeAccess();
    _iWSID_1Hc = WSID_1Hc;
  }


  /**
   * Set property WSID_2.
   * @exception TomRuntimeException
   * @param WSID_2 WSID to be set.
   */
  public final void setWSID_2(WSID WSID_2)
  {
    writeAccess();
    _idWSID_2 = WSID_2;
  }


  /**
   * Set property WSID_2Hc.
   * @exception TomRuntimeException
   * @param WSID_2Hc Integer to be set.
   */
  public final void setWSID_2Hc(Integer WSID_2Hc)
  {
    writeAccess();
    _iWSID_2Hc = WSID_2Hc;
  }


  /**
   * Set property name.
   * @exception TomRuntimeException
   * @param name String to be set.
   */
  public final void setName(String name)
      throws InvalidLengthException
  {
    if (name == null)
    {
      // Null is rejected before writeAccessMandatoryField, so the mandatory bit is never set for a
      // null value.
      throw new TomFieldNullException(getClassName()+".name" );
    }
    writeAccessMandatoryField(0);
    if (name.length() > STRNAME_LENGTH)
    {
      throw new InvalidLengthException(
          new Object[] {name, new Integer(STRNAME_LENGTH),
          new Integer(name.length())});
    }
    _strName = name;
  }


  /**
   * Set property priority.
   * @exception TomRuntimeException
   * @param priority Integer to be set.
   */
  public final void setPriority(Integer priority)
  {
    writeAccess();
    _iPriority = priority;
  }


  /**
   * Set property substitutionPolicy.
   * @exception TomRuntimeException
   * @param substitutionPolicy int to be set.
   */
  public final void setSubstitutionPolicy(int substitutionPolicy)
  {
    writeAccess();
    _enSubstitutionPolicy = substitutionPolicy;
    // The value is stored before the range check, so an out-of-range value stays in the field even
    // though the exception is thrown; valid values are 0 to 2.
    if(!(substitutionPolicy >= SUBSTITUTION_POLICY_NO_SUBSTITUTION && substitutionPolicy <= SUBSTITUTION_POLICY_SELECT_USER_IF_PRESENT))
    {
      throw new TomEnumOutOfRangeException("class BusinessCategory, member: substitutionPolicy");
    }
  }


  /**
   * Set property jndiNameStaffProvider.
   * @exception TomRuntimeException
   * @param jndiNameStaffProvider String to be set.
   */
  public final void setJndiNameStaffProvider(String jndiNameStaffProvider)
      throws InvalidLengthException
  {
    if (jndiNameStaffProvider == null)
    {
      throw new TomFieldNullException(getClassName()+".jndiNameStaffProvider" );
    }
    writeAccessMandatoryField(1);
    if (jndiNameStaffProvider.length() > STRJNDINAMESTAFFPROVIDER_LENGTH)
    {
      throw new InvalidLengthException(
          new Object[] {jndiNameStaffProvider, new Integer(STRJNDINAMESTAFFPROVIDER_LENGTH),
          new Integer(jndiNameStaffProvider.length())});
    }
    _strJndiNameStaffProvider = jndiNameStaffProvider;
  }


  /**
   * Set property defaultQueryTable.
   * @exception TomRuntimeException
   * @param defaultQueryTable String to be set.
   */
  public final void setDefaultQueryTable(String defaultQueryTable)
      throws InvalidLengthException
  {
    writeAccess();
    if (defaultQueryTable != null && defaultQueryTable.length() > STRDEFAULTQUERYTABLE_LENGTH)
    {
      throw new InvalidLengthException(
          new Object[] {defaultQueryTable, new Integer(STRDEFAULTQUERYTABLE_LENGTH),
          new Integer(defaultQueryTable.length())});
    }
    _strDefaultQueryTable = defaultQueryTable;
  }


  /**
   * Set property customText1.
   * @exception TomRuntimeException
   * @param customText1 String to be set.
   */
  public final void setCustomText1(String customText1)
      throws InvalidLengthException
  {
    writeAccess();
    if (customText1 != null && customText1.length() > STRCUSTOMTEXT1_LENGTH)
    {
      throw new InvalidLengthException(
          new Object[] {customText1, new Integer(STRCUSTOMTEXT1_LENGTH),
          new Integer(customText1.length())});
    }
    _strCustomText1 = customText1;
  }


  /**
   * Set property customText2.
   * @exception TomRuntimeException
   * @param customText2 String to be set.
   */
  public final void setCustomText2(String customText2)
      throws InvalidLengthException
  {
    writeAccess();
    if (customText2 != null && customText2.length() > STRCUSTOMTEXT2_LENGTH)
    {
      throw new InvalidLengthException(
          new Object[] {customText2, new Integer(STRCUSTOMTEXT2_LENGTH),
          new Integer(customText2.length())});
    }
    _strCustomText2 = customText2;
  }


  /**
   * Set property customText3.
   * @exception TomRuntimeException
   * @param customText3 String to be set.
   */
  public final void setCustomText3(String customText3)
      throws InvalidLengthException
  {
    writeAccess();
    if (customText3 != null && customText3.length() > STRCUSTOMTEXT3_LENGTH)
    {
      throw new InvalidLengthException(
          new Object[] {customText3, new Integer(STRCUSTOMTEXT3_LENGTH),
          new Integer(customText3.length())});
    }
    _strCustomText3 = customText3;
  }


  /**
   * Set property customText4.
   * @exception TomRuntimeException
   * @param customText4 String to be set.
   */
  public final void setCustomText4(String customText4)
      throws InvalidLengthException
  {
    writeAccess();
    if (customText4 != null && customText4.length() > STRCUSTOMTEXT4_LENGTH)
    {
      throw new InvalidLengthException(
          new Object[] {customText4, new Integer(STRCUSTOMTEXT4_LENGTH),
          new Integer(customText4.length())});
    }
    _strCustomText4 = customText4;
  }


  /**
   * Set property customText5.
   * @exception TomRuntimeException
   * @param customText5 String to be set.
   */
  public final void setCustomText5(String customText5)
      throws InvalidLengthException
  {
    writeAccess();
    if (customText5 != null && customText5.length() > STRCUSTOMTEXT5_LENGTH)
    {
      throw new InvalidLengthException(
          new Object[] {customText5, new Integer(STRCUSTOMTEXT5_LENGTH),
          new Integer(customText5.length())});
    }
    _strCustomText5 = customText5;
  }


  /**
   * Set property customText6.
   * @exception TomRuntimeException
   * @param customText6 String to be set.
   */
  public final void setCustomText6(String customText6)
      throws InvalidLengthException
  {
    writeAccess();
    if (customText6 != null && customText6.length() > STRCUSTOMTEXT6_LENGTH)
    {
      throw new InvalidLengthException(
          new Object[] {customText6, new Integer(STRCUSTOMTEXT6_LENGTH),
          new Integer(customText6.length())});
    }
    _strCustomText6 = customText6;
  }


  /**
   * Set property customText7.
   * @exception TomRuntimeException
   * @param customText7 String to be set.
   */
  public final void setCustomText7(String customText7)
      throws InvalidLengthException
  {
    writeAccess();
    if (customText7 != null && customText7.length() > STRCUSTOMTEXT7_LENGTH)
    {
      throw new InvalidLengthException(
          new Object[] {customText7, new Integer(STRCUSTOMTEXT7_LENGTH),
          new Integer(customText7.length())});
    }
    _strCustomText7 = customText7;
  }


  /**
   * Set property customText8.
   * @exception TomRuntimeException
   * @param customText8 String to be set.
   */
  public final void setCustomText8(String customText8)
      throws InvalidLengthException
  {
    writeAccess();
    if (customText8 != null && customText8.length() > STRCUSTOMTEXT8_LENGTH)
    {
      throw new InvalidLengthException(
          new Object[] {customText8, new Integer(STRCUSTOMTEXT8_LENGTH),
          new Integer(customText8.length())});
    }
    _strCustomText8 = customText8;
  }


  /**
   * Set property extendedData.
   * @exception TomRuntimeException
   * @param extendedData Serializable to be set.
   */
  public final void setExtendedData(Serializable extendedData)
  {
    writeAccess();
    _objExtendedData = extendedData;
    // Dropping the byte array marks the stored bytes as stale; they no longer match the new
    // object.
    _objExtendedDataByArr = null;
  }

  /**
   * Set property extendedData and update property extendedDataByArr.
   * @exception TomRuntimeException
   * @param extendedData Serializable to be set.
   */
  public final void setExtendedDataSerialized(Serializable extendedData)
  {
    writeAccess();
    _objExtendedData = extendedData;
    _objExtendedDataByArr = null;
    // Clearing the byte array first makes serializedObject build fresh bytes for the new value
    // instead of reusing the old ones.
    _objExtendedDataByArr = TomObjectBase.serializedObject(
        _objExtendedData, _objExtendedDataByArr, true);
  }


  /**
   * Set property creationTime.
   * @exception TomRuntimeException
   * @param creationTime UTCDate to be set.
   */
  public final void setCreationTime(UTCDate creationTime)
  {
    if (creationTime == null)
    {
      throw new TomFieldNullException(getClassName()+".creationTime" );
    }
    writeAccessMandatoryField(2);
    _tsCreationTime = creationTime;
  }


  /**
   * Set property lastModificationTime.
   * @exception TomRuntimeException
   * @param lastModificationTime UTCDate to be set.
   */
  public final void setLastModificationTime(UTCDate lastModificationTime)
  {
    if (lastModificationTime == null)
    {
      throw new TomFieldNullException(getClassName()+".lastModificationTime" );
    }
    writeAccessMandatoryField(3);
    _tsLastModificationTime = lastModificationTime;
  }


  /**
   * Set property createdWithVersion.
   * @exception TomRuntimeException
   * @param createdWithVersion int to be set.
   */
  public final void setCreatedWithVersion(int createdWithVersion)
  {
    writeAccess();
    _enCreatedWithVersion = createdWithVersion;
    // Stored before the check, like substitutionPolicy. The check is a plain range 620..7510, so a
    // value between the named constants, such as 650, passes and getCreatedWithVersionAsString
    // returns "" for it.
    if(!(createdWithVersion >= CREATED_WITH_VERSION_6_2 && createdWithVersion <= CREATED_WITH_VERSION_7_5_1))
    {
      throw new TomEnumOutOfRangeException("class BusinessCategory, member: createdWithVersion");
    }
  }


  /**
   * Set property versionId.
   * @exception TomRuntimeException
   * @param versionId short to be set.
   */
  final void setVersionId(short versionId)
  {
    writeAccess();
    _sVersionId = versionId;
  }



  //-----------------------------------------------------------------------

  /**
   * Get the primary key of this object.
   * @return TomObjectPkBase primary key of this object.
   */
  @Override
  public final TomObjectPkBase getPrimKey()
  {
    return _pk;
  }


  /** Get all secondary keys that identify uniquely this object (without primkey). */
  @Override
  final SecondaryKey[] getSelectUniqueSecondaryKeys()
  {
    // No unique secondary key is declared, although the name is checked for uniqueness in
    // selectDbByName.
    return new SecondaryKey[0];
  }


  /** Prepare current object to be added to the inter tran cache. */
  @Override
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


  /** Drop the byte array of serializable data members that are deserialized. */
  private final void resetByteArray()
  {
    // The bytes are dropped only when the object exists, because otherwise they would be the only
    // copy of the data.
    if (_objExtendedData!= null)
    {
      _objExtendedDataByArr = null;
    }
  }


  /** Set serializable data member to null. */
  private final void resetSerializable()
  {
    _objExtendedData= null;
  }


  /** Compare the serializable data members with their byte arrays. */
  @Override
  final boolean compareSerializable()
  {
    boolean compareResult = true;
    byte[] b = null;

    // The byte array of any serializable object that might have changed must be compared to the original one.
    if (compareResult && _objExtendedData!= null)
    {
      // A null object is treated as unchanged; otherwise the object is serialized again and
      // compared byte by byte with the stored array to detect in-place changes.
      b = TomObjectBase.serializedObject(_objExtendedData, null, true);
      compareResult = Arrays.equals(b, _objExtendedDataByArr);
    }
    return compareResult;
  }


  /** Reset cached relations to null. */
  private final void resetCachedRelations()
  {
  }

  public OID getOID()
  {
    return _pk._idBCID;
  }

  public OID getTemplateID()
  {
    return null;
  }

  public int getObjectType()
  {
    // Object type code for this entity as used by WorkItemEntity.
    return 11;
  }

  public Integer getWSID_HC(int sharingPattern)
  {
    // Sharing pattern 0 selects the first WSID pair, 1 the second; any other value throws.
    if( sharingPattern == 0 )
    {
      return _iWSID_1Hc;
    }
    else if( sharingPattern == 1 )
    {
      return _iWSID_2Hc;
    }
    throw new IllegalArgumentException( "sharingPattern" + sharingPattern );
  }

  public WSID getWSID( int sharingPattern )
  {
    if( sharingPattern == 0 )
    {
      return _idWSID_1;
    }
    else if( sharingPattern == 1 )
    {
      return _idWSID_2;
    }
    throw new IllegalArgumentException( "sharingPattern" + sharingPattern );
  }

  public void setWSID( WSID wsid, int sharingPattern )
  {
    if( sharingPattern == 0 )
    {
      setWSID_1( wsid );
    }
    else if( sharingPattern == 1 )
    {
      setWSID_2( wsid );
    }
    else 
    {
      throw new IllegalArgumentException( "sharingPattern" + sharingPattern );
    }
  }

  public void setWSID_HC( Integer hc, int sharingPattern )
  {
    if( sharingPattern == 0 )
    {
      setWSID_1Hc( hc );
    }
    else if( sharingPattern == 1 )
    {
      setWSID_2Hc( hc );
    }
    else 
    {
      throw new IllegalArgumentException( "sharingPattern" + sharingPattern );
    }
  }

  //-----------------------------------------------------------------------

  /**
   * Is this object a template object? 
   * @return boolean: false for this class
   */
  @Override
  final boolean isTemplate()
  {
    return false;
  }

  //-----------------------------------------------------------------------

  /**
   * Copies all data of the parameter object.
   */
  @Override
  final void copyDataMember(TomObjectBase t)
  {
    super.copyDataMember(t);
    BusinessCategory o = (BusinessCategory)t;

    _idParentBCID = o._idParentBCID;
    _idWSID_1 = o._idWSID_1;
    _iWSID_1Hc = o._iWSID_1Hc;
    _idWSID_2 = o._idWSID_2;
    _iWSID_2Hc = o._iWSID_2Hc;
    _strName = o._strName;
    _iPriority = o._iPriority;
    _enSubstitutionPolicy = o._enSubstitutionPolicy;
    _strJndiNameStaffProvider = o._strJndiNameStaffProvider;
    _strDefaultQueryTable = o._strDefaultQueryTable;
    _strCustomText1 = o._strCustomText1;
    _strCustomText2 = o._strCustomText2;
    _strCustomText3 = o._strCustomText3;
    _strCustomText4 = o._strCustomText4;
    _strCustomText5 = o._strCustomText5;
    _strCustomText6 = o._strCustomText6;
    _strCustomText7 = o._strCustomText7;
    _strCustomText8 = o._strCustomText8;
    _objExtendedData = o._objExtendedData;
    _objExtendedDataByArr = o._objExtendedDataByArr;
    _tsCreationTime = o._tsCreationTime;
    _tsLastModificationTime = o._tsLastModificationTime;
    _enCreatedWithVersion = o._enCreatedWithVersion;
    _sVersionId = o._sVersionId;

  }

  //-----------------------------------------------------------------------
  // fields
  //-----------------------------------------------------------------------
  BusinessCategoryPrimKey _pk;

  private static final long serialVersionUID = 1L;



  //-----------------------------------------------------------------------
  // get Attributes
  //-----------------------------------------------------------------------

  static final String[] aStrColumnNames =
     {
     "parentBCID",
     "WSID_1",
     "WSID_1Hc",
     "WSID_2",
     "WSID_2Hc",
     "name",
     "priority",
     "substitutionPolicy",
     "jndiNameStaffProvider",
     "defaultQueryTable",
     "customText1",
     "customText2",
     "customText3",
     "customText4",
     "customText5",
     "customText6",
     "customText7",
     "customText8",
     "extendedData",
     "creationTime",
     "lastModificationTime",
     "createdWithVersion",
     "versionId"
     };

  @Override
  public final String[] getColumnNames()
  {
    return aStrColumnNames;
  }

  @Override
  public final String[] getColumnValues( )
  {
     // The array has one slot per entry of aStrColumnNames, in the same order; both must change
     // together.
     String[] r = new String[23];

     r[0] = String.valueOf(_idParentBCID);
     r[1] = String.valueOf(_idWSID_1);
     r[2] = String.valueOf(_iWSID_1Hc);
     r[3] = String.valueOf(_idWSID_2);
     r[4] = String.valueOf(_iWSID_2Hc);
     r[5] = String.valueOf(_strName);
     r[6] = String.valueOf(_iPriority);
     r[7] = getSubstitutionPolicyAsString();
     r[8] = String.valueOf(_strJndiNameStaffProvider);
     r[9] = String.valueOf(_strDefaultQueryTable);
     r[10] = String.valueOf(_strCustomText1);
     r[11] = String.valueOf(_strCustomText2);
     r[12] = String.valueOf(_strCustomText3);
     r[13] = String.valueOf(_strCustomText4);
     r[14] = String.valueOf(_strCustomText5);
     r[15] = String.valueOf(_strCustomText6);
     r[16] = String.valueOf(_strCustomText7);
     r[17] = String.valueOf(_strCustomText8);
    // The extended data is never shown itself, only whether it exists and the length of its bytes,
    // such as "(ObjectType) Length: 120".
    if(_objExtendedData == null && _objExtendedDataByArr == null )
    {
      r[18] = "null";
    }
    else
    {
      if (_objExtendedDataByArr == null )
      {
        r[18] = "(Object not serialized)";
      }
      else
      {
        r[18] = "(ObjectType) Length: " + _objExtendedDataByArr.length;
      }
    }
     r[19] = String.valueOf(_tsCreationTime);
     r[20] = String.valueOf(_tsLastModificationTime);
     r[21] = getCreatedWithVersionAsString();
     r[22] = String.valueOf(_sVersionId);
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

 /** Get the mask of mandatory fields that must all be set. */
  @Override
  protected final long getAllMandatoryFieldsSetMask()
  {
    // Bits 0..3 correspond to the indices passed to writeAccessMandatoryField: 0 name, 1
    // jndiNameStaffProvider, 2 creationTime, 3 lastModificationTime; 0x000F is all four set.
    // Adding a mandatory field needs a new index here and in its setter.
    return 0x000F;
  }

  //-----------------------------------------------------------------------
  // the code of the data members
  //-----------------------------------------------------------------------
  BCID _idParentBCID;

  WSID _idWSID_1;

  Integer _iWSID_1Hc;

  WSID _idWSID_2;

  Integer _iWSID_2Hc;

  String _strName;

  public static final int STRNAME_LENGTH = 254;

  Integer _iPriority;

  /**
   * Defaults to SUBSTITUTION_POLICY_NO_SUBSTITUTION.
   */
  int _enSubstitutionPolicy = 0;

  String _strJndiNameStaffProvider;

  public static final int STRJNDINAMESTAFFPROVIDER_LENGTH = 254;

  String _strDefaultQueryTable;

  public static final int STRDEFAULTQUERYTABLE_LENGTH = 32;

  String _strCustomText1;

  public static final int STRCUSTOMTEXT1_LENGTH = 254;

  String _strCustomText2;

  public static final int STRCUSTOMTEXT2_LENGTH = 254;

  String _strCustomText3;

  public static final int STRCUSTOMTEXT3_LENGTH = 254;

  String _strCustomText4;

  public static final int STRCUSTOMTEXT4_LENGTH = 254;

  String _strCustomText5;

  public static final int STRCUSTOMTEXT5_LENGTH = 254;

  String _strCustomText6;

  public static final int STRCUSTOMTEXT6_LENGTH = 254;

  String _strCustomText7;

  public static final int STRCUSTOMTEXT7_LENGTH = 254;

  String _strCustomText8;

  public static final int STRCUSTOMTEXT8_LENGTH = 254;

  Serializable _objExtendedData;

  byte[] _objExtendedDataByArr;

  UTCDate _tsCreationTime;

  UTCDate _tsLastModificationTime;

  /**
   * New objects default to the newest version constant, 7510.
   */
  int _enCreatedWithVersion = CREATED_WITH_VERSION_7_5_1;

  short _sVersionId = 0;

}
