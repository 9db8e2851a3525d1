package com.ibm.bpe.database;

import com.ibm.bpe.util.Assert;
import com.ibm.bpe.util.TraceLog;
import com.ibm.bpe.util.TraceLogger;
import com.ibm.task.api.WBID;

import java.io.Serializable;
import java.sql.SQLException;
import java.util.ArrayList;
import java.util.Collections;
import java.util.List;

/**
* business object for table WorkBasketDistTarget
*
*/
public class WorkBasketDistTarget
    extends TomInstanceBase
    implements Serializable
{


  private static final long serialVersionUID = 1L;


static final String[] aStrColumnNames =
  {
    "versionId"

  };

  @Override
  public final String[] getColumnNames()
  {
    return aStrColumnNames;
  }


  @Override
  public final String[] getColumnValues()
  {
    String[] r = new String[1];


    // The one non-key column holds the version checked by verifyVersionAndLock.
    r[ 0 ] = String.valueOf(_sVersionId);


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


  public static final String COPYRIGHT = "\n\n(C) Copyright Example Corporation 2001, 2011.\n\n";


  //components of primarykey
  WorkBasketDistTargetPrimKey _pk;


  //data for columns
  short _sVersionId = 0;

  //internal method
  WorkBasketDistTarget(WorkBasketDistTargetPrimKey pk,
                       boolean isNewCreated,
                       boolean isPersistent)
  {
    super(isNewCreated, isPersistent);

    _pk = pk;
  }


 /**
  * copy constructor
  */
  public WorkBasketDistTarget(WorkBasketDistTarget o)
  {
    super(o);

    //components of primarykey
    _pk = new WorkBasketDistTargetPrimKey(o._pk);


    //data for columns
    copyDataMember(o);

    //not copied:
    //  local transaction control fields
    //  lock state
  }


  //overloaded TOM methods

  @Override
  public boolean isReferencedByPredefinedQueryTable()
  {
    return true;
  }

  @Override
  final TomPreparedStatement newInsertStatement(DatabaseContext dbCtx) throws SQLException
  {
    return DbAccWorkBasketDistTarget.newInsertStatement(dbCtx);
  }

  @Override
  final void setParametersForInsertStmt(Tom tom, TomPreparedStatement pstmt) throws SQLException
  {
    Assert.assertion(tom != null && pstmt != null, "tom != null && pstmt != null");
    DbAccWorkBasketDistTarget.setParametersForInsertStmt(tom, this, pstmt);
  }

  @Override
  final void insertDb(DatabaseContext dbCtx) throws SQLException
  {
    // set all parameters
    TomPreparedStatement pstmtInsert = newInsertStatement(dbCtx);
    DbAccWorkBasketDistTarget.setParametersForInsertStmt(dbCtx, this, pstmtInsert);
    // Uncommitted updates are reported only after executeUpdate returns; if the insert throws, the
    // notification is skipped.
    pstmtInsert.executeUpdate(true);

    dbCtx.notifyUncommittedUpdates();
  }

  @Override
  final TomPreparedStatement newUpdateStatement(Tom tom) throws SQLException
  {
    return DbAccWorkBasketDistTarget.newUpdateStatement(tom);
  }

  @Override
  final void setParametersForUpdateStmt(Tom tom, TomPreparedStatement pstmt) throws SQLException
  {
    DbAccWorkBasketDistTarget.setParametersForUpdateStmt(tom, this, pstmt);
  }


  @Override
  final boolean verifyVersionAndLock(DatabaseContext dbCtx, boolean forUpdate) throws SQLException
  {
    return DbAccWorkBasketDistTarget.verifyVersionAndLock(dbCtx, _pk, getVersionId(), forUpdate);
  }

  @Override
  final void updateLobs4Oracle(DatabaseContext dbCtx)
  {
    // no LOB columns
  }



  //getter+setter
  public WBID getSourceWBID()
  {
    return _pk._idSourceWBID;
  }

  public WBID getTargetWBID()
  {
    return _pk._idTargetWBID;
  }

  @Override
  final TomObjectPkBase getPrimKey()
  {
    return _pk;
  }

  @Override
  final SecondaryKey[] getSelectUniqueSecondaryKeys()
  {
    // An empty array: rows are found only by primary key.
    return new SecondaryKey[ 0 ];
  }

  @Override
  final void beforeAddToInterTransactionCache(boolean resetByteArray, boolean resetSerializable)
  {
    // Nothing is cleared here because this object has no byte-array, serializable or
    // related-object members.
    if (resetByteArray) {resetByteArray();}
    if (resetSerializable) {resetSerializable();}
    resetCachedRelations();
  }


  private final void resetByteArray()
  {
  }


  private final void resetSerializable()
  {
  }


  @Override
  final boolean compareSerializable()
  {
    return true;
  }


  private final void resetCachedRelations()
  {
  }


  @Override
  final boolean isTemplate()
  {
    return false;
  }


  @Override
  short getVersionId()
  {
    return _sVersionId;
  }


  final void setVersionId(short versionId)
  {
    // writeAccess() is called before the field changes, so every version write goes through the
    // same write-access hook.
    writeAccess();
    _sVersionId = versionId;
  }


  //internal methods

  @Override
  final void copyDataMember(TomObjectBase t)
  {
    super.copyDataMember(t);

    WorkBasketDistTarget o = (WorkBasketDistTarget)t;

    //data for columns
    _sVersionId = o._sVersionId;
  }


  @Override
  protected final long getAllMandatoryFieldsSetMask()
  {
    // A zero mask means this type has no mandatory non-key fields to check.
    return 0;
  }

////////////////////////////////////////////////////////////////////////////////
//Other static public methods                                                 //
////////////////////////////////////////////////////////////////////////////////

/**
 * This method is provided to be able to lock the object without really
 * performing an update.
 *
 * @param tom the current Tom-object
 * @param sourceWBID the work basket id of the source work basket
 * @param targetWBID the work basket id of the target work basket
 *
 * @return the number of rows locked in the database
 */
static public final int getXLockOnDb(Tom tom,
                                     WBID sourceWBID,
                                     WBID targetWBID)
{
  int updatedRows                = 0;
  // The dummy update runs only when both keys are persistent; otherwise it returns 0 and nothing
  // is locked.
  if (sourceWBID.isPersistent() && targetWBID.isPersistent())
  {
    // if one of the given WBIDs is not persistent (will not be handled in database)
    // no dummy update has to be done

    WorkBasketDistTargetPrimKey pk = new WorkBasketDistTargetPrimKey(sourceWBID, targetWBID);
    try
    {
      // The return value is the number of rows the dummy update touched: 0 means no row exists to
      // lock.
      updatedRows = DbAccWorkBasketDistTarget.doDummyUpdate(tom, pk); //lock the record
    }
    catch (SQLException exc)
    {
      throw new TomSQLException(exc.toString());
    }
  }
  return updatedRows;
}


/**
 * Retrieves the WorkBasketDistTarget with the given values.
 *
 * @param tom The valid Tom-object to be used for the current operations
 * @param sourceWBID Constraint: instance has to equal to the parameter (not null)
 * @param targetWBID Constraint: instance has to equal to the parameter (not null)
 * @param forUpdate lock record for update
 *
 * @return The specified WorkBasketDistTarget or null if the specified WorkBasketDistTarget is not available
 *         under the conditions transaction, sourceWBID and targetWBID.
 *
 */
static public WorkBasketDistTarget get(Tom tom,
                                       WBID sourceWBID,
                                       WBID targetWBID,
                                       boolean forUpdate)
{
  Assert.precondition( sourceWBID != null && targetWBID != null,
                       "(sourceWBID != null) && (targetWBID != null)" );
  // persistency is taken from the target
  return get(tom,
             sourceWBID,
             targetWBID,
             targetWBID.isPersistent(),
             tom._instanceCaches._workBasketDistTargetCache,
             forUpdate);
}


/**
 * Cache hits are returned directly unless a lock is needed: for a persistent row read for update,
 * a cached copy that was not itself read for update is ignored and the row is selected again with
 * a lock.
 */
static final WorkBasketDistTarget get(Tom tom,
                                      WBID sourceWBID,
                                      WBID targetWBID,
                                      boolean bPersistent,
                                      TomInstanceCache<WorkBasketDistTarget> cache,
                                      boolean forUpdate)
{
  WorkBasketDistTargetPrimKey pk = new WorkBasketDistTargetPrimKey(sourceWBID, targetWBID);

  //first look up cache
  WorkBasketDistTarget tomObject = cache.get(tom, pk, forUpdate);

  //if object is found in cache
  if ((tomObject != null) && (!bPersistent || !forUpdate || tomObject.isForUpdate()))
  {
     //return object
     return tomObject;
  }

  //check if instance should be read from DB
  if (bPersistent)
  {
    //retrieve Data from DB
    tomObject = new WorkBasketDistTarget(pk, false, true);
    try
    {
      // A missing row returns null here without touching the cache, so a later call will query the
      // database again.
      if(!DbAccWorkBasketDistTarget.select(tom, pk, tomObject, forUpdate)) return null;

      if (forUpdate){tomObject.setForUpdate(true);}

      // The cache may already hold an entry for this key; the object it returns is used from here
      // on, so callers always share the cached instance.
      tomObject = cache.addOrReplace(tomObject, TomCacheBase.MODE_ADD);
    }
    catch (SQLException exc)
    {
      throw new TomSQLException(exc.toString());
    }
  }
  else
  {
     // A non-persistent key is never looked up in the database, so a cache miss means the row does
     // not exist.
     tomObject = null;
  }
  return tomObject;
}


/**
  * deletes the object with primary key sourceWBID and targetWBID.
  *
  * @param tom [in] Tom
  * @param sourceWBID [in] sourceWBID
  * @param targetWBID [in] targetWBID
  * @param tomCache [in]  cache
  * @param isPersistent [in] true=persistent, false=temporary
  *
  * Returns int  rows deleted.
  */
static final int delete(Tom tom, WBID sourceWBID, WBID targetWBID, TomInstanceCache<WorkBasketDistTarget> tomCache,
            boolean isPersistent)
{
  Assert.precondition( sourceWBID != null && targetWBID != null,
                       "parameter(s) must not be null!" );
  if (TraceLog.isTracing) {TraceLog.entry(String.valueOf(sourceWBID) + ", " + String.valueOf(targetWBID));}

  WorkBasketDistTargetPrimKey pk = new WorkBasketDistTargetPrimKey(sourceWBID, targetWBID);
  WorkBasketDistTarget tomObject = tomCache.get(tom, pk, false);
  int rowsDeleted = 0;
  boolean doDeleteInDb = true;
  if (tomObject != null)
  {
    // object is in cache
    if (tomCache.delete(pk) != null)
    {
      // if cache.delete(pk) returns non null, there was a dbce in the cache ...
      rowsDeleted = 1;
    }
    // A row created in this transaction has never been written, so deleting it in the database
    // would find nothing; removing it from the cache is enough.
    if (tomObject.isNewCreated())
    {
      // if object was created in transaction, it only exists in cache and not in db
      // and db-delete is not necessary! Important if object never was in db at 'object/transaction-level'
      doDeleteInDb = false;
    } // if
  } // if

  if (doDeleteInDb && isPersistent)
  {
    // remove dbce from db
    try
    {
      // When the database delete runs, its row count replaces the cache count, so the result
      // reflects the database and not the cache.
      rowsDeleted = DbAccWorkBasketDistTarget.delete(tom, pk);
      // Only a delete that removed rows marks the transaction as having uncommitted changes.
      if (rowsDeleted > 0) tom.notifyUncommittedUpdates();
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
 * Retrieves the corresponding WorkBasketDistTargets to an WorkBasketDistTarget.
 *
 * @param tom The valid Tom-object to be used for the current operations
 * @param sourceWBID Constraint: instance has to equal to the parameter (not null)
 *
 * @return A list of all WorkBasketDistTarget's which match the conditions.
 *         If no corresponding entries are found, an empty list will be returned.
 *         The list contains references to the object, as an example deletes on the list are possible.
 *
 */
static public List<WorkBasketDistTarget> getBySourceWBID(Tom tom, WBID sourceWBID)
{
  Assert.precondition( sourceWBID != null, "(sourceWBID != null)" );
  if (sourceWBID.isPersistent())
  {
    // The database rows are loaded into the cache first, and the returned list is then built only
    // from the cache, so rows created in this transaction are included and cached versions win
    // over database values.
    selectDbBySourceWBID(tom, sourceWBID, tom._instanceCaches._workBasketDistTargetCache, false);
  }

  // For a non-persistent source only the cache is searched.
  return selectCacheBySourceWBID(tom._instanceCaches._workBasketDistTargetCache, sourceWBID, false);
}


/**
 * Retrieves the corresponding WorkBasketDistTargets to an WorkBasketDistTarget with the cache
 *
 * @param tomCache The correspponding tomCache
 * @param sourceWBID the id of the source work basket
 * @param forUpdate lock records in db
 *
 * @return A list of the corresponding WorkBasketDistTargets.
 */
static final List<WorkBasketDistTarget> selectCacheBySourceWBID(TomInstanceCache<WorkBasketDistTarget> tomCache,
                                                               WBID sourceWBID,
                                                               boolean forUpdate)
{
  List<WorkBasketDistTarget> result = Collections.emptyList();
  WorkBasketDistTarget tomObj;
  int size = tomCache.size();

  for (int i=0; i<size; i++)
  {
    tomObj = tomCache.get(i);
    // For a locking read, persistent entries that were not read for update are skipped;
    // non-persistent entries always match.
    if ( (!tomObj.isPersistent() || !forUpdate || tomObj.isForUpdate())
        && tomObj.getSourceWBID().equals(sourceWBID))
      {
        if (forUpdate){tomObj.setForUpdate(true);}
        if (result.isEmpty())
          {
            result = new ArrayList<WorkBasketDistTarget>();
          }
        result.add(tomObj);
      }
  }

  return result;
}


/**
 * Retrieves the corresponding WorkBasketDistTargets to an WorkBasketDistTarget with the db
 *
 * @param tom The valid Tom-object to be used for the current operations
 * @param sourceWBID the id of the source work basket
 * @param cache The correspponding cache
 * @param forUpdate lock records in db
 *
 * @return A list of the corresponding WorkBasketDistTargets.
 */

static final List<WorkBasketDistTarget> selectDbBySourceWBID(Tom tom,
                                                            WBID sourceWBID,
                                                            TomInstanceCache<WorkBasketDistTarget> cache,
                                                            boolean forUpdate)
{
  // The shared empty list is immutable; it is replaced by an ArrayList on the first match, so
  // callers receive either an immutable empty list or a list they can change.
  List<WorkBasketDistTarget> result = Collections.emptyList();

  WorkBasketDistTargetPrimKey pk = new WorkBasketDistTargetPrimKey();
  // This one object is refilled by every fetch, so each row must be copied before it is cached or
  // returned.
  WorkBasketDistTarget tomObject = new WorkBasketDistTarget(pk, false,true);
  WorkBasketDistTarget cachedObject;
  JdbcResource jr = null;

  try
  {
    jr = DbAccWorkBasketDistTarget.openFetchBySourceWBID(tom, sourceWBID, forUpdate);
    while (DbAccWorkBasketDistTarget.fetch(tom.getDbSystem(), jr, tomObject))
    {
      //check the cache again
      cachedObject = cache.get(tom, tomObject.getPrimKey(), forUpdate);

      // A cached copy read without a lock cannot satisfy a locking read, so a locked copy of the
      // fetched row replaces it.
      if (cachedObject != null && forUpdate && !cachedObject.isForUpdate())
        cachedObject = null;

      if (cachedObject == null){
        // The copy constructor gives the cached entry its own key and data, so the next fetch into
        // tomObject cannot overwrite it.
        cachedObject = new WorkBasketDistTarget(tomObject);
        if (forUpdate){ cachedObject.setForUpdate(true);}
        cachedObject = cache.addOrReplace(cachedObject, TomCacheBase.MODE_ADD);
      }
      Assert.assertion(cachedObject != null, "cacheObject != null");

      if (result.isEmpty()) result = new ArrayList<WorkBasketDistTarget>();

      // add reference to result
      result.add(cachedObject);
    }  // while
 }
 catch (SQLException exc)
 {
  throw new TomSQLException(exc.toString());
 }
 finally{
     // The cursor is closed on every path, including when a fetch throws.
     if (jr != null) jr.close();
 }

  return result;
}

/**
 * Retrieves the corresponding WorkBasketDistTargets to an WorkBasketDistTarget.
 *
 * @param tom The valid Tom-object to be used for the current operations
 * @param targetWBID Constraint: instance has to equal to the parameter (not null)
 *
 * @return A list of all WorkBasketDistTarget's which match the conditions.
 *         If no corresponding entries are found, an empty list will be returned.
 *         The list contains references to the object, as an example deletes on the list are possible.
 *
 */
static public List<WorkBasketDistTarget> getByTargetWBID(Tom tom, WBID targetWBID)
{
  Assert.precondition( targetWBID != null, "(targetWBID != null)" );
  if (targetWBID.isPersistent())
  {
    // Same as getBySourceWBID: load the database rows into the cache, then answer from the cache.
    selectDbByTargetWBID(tom, targetWBID, tom._instanceCaches._workBasketDistTargetCache, false);
  }

  return selectCacheByTargetWBID(tom._instanceCaches._workBasketDistTargetCache, targetWBID, false);
}


/**
 * Retrieves the corresponding WorkBasketDistTargets to an WorkBasketDistTarget with the cache
 *
 * @param tomCache The correspponding tomCache
 * @param targetWBID the id of the target work basket
 * @param forUpdate lock records in db
 *
 * @return A list of the corresponding WorkBasketDistTargets.
 */
static final List<WorkBasketDistTarget> selectCacheByTargetWBID(TomInstanceCache<WorkBasketDistTarget> tomCache,
                                                               WBID targetWBID,
                                                               boolean forUpdate)
{
  List<WorkBasketDistTarget> result = Collections.emptyList();
  WorkBasketDistTarget tomObj;
  int size = tomCache.size();

  for (int i=0; i<size; i++)
  {
    tomObj = tomCache.get(i);
    // Same filter as selectCacheBySourceWBID, matched on the target work basket.
    if ( (!tomObj.isPersistent() || !forUpdate || tomObj.isForUpdate())
        && tomObj.getTargetWBID().equals(targetWBID))
      {
        if (forUpdate){tomObj.setForUpdate(true);}
        if (result.isEmpty())
          {
            result = new ArrayList<WorkBasketDistTarget>();
          }
        result.add(tomObj);
      }
  }

  return result;
}


/**
 * Retrieves the corresponding WorkBasketDistTargets to an WorkBasketDistTarget with the db
 *
 * @param tom The valid Tom-object to be used for the current operations
 * @param targetWBID the id of the target work basket
 * @param cache The correspponding cache
 * @param forUpdate lock records in db
 *
 * @return A list of the corresponding WorkBasketDistTargets.
 */

static final List<WorkBasketDistTarget> selectDbByTargetWBID(Tom tom,
                                                            WBID targetWBID,
                                                            TomInstanceCache<WorkBasketDistTarget> cache,
                                                            boolean forUpdate)
{
  // Same flow as selectDbBySourceWBID, keyed on the target work basket.
  List<WorkBasketDistTarget> result = Collections.emptyList();

  WorkBasketDistTargetPrimKey pk = new WorkBasketDistTargetPrimKey();
  // This object is reused for every fetched row; only copies of it reach the cache.
  WorkBasketDistTarget tomObject = new WorkBasketDistTarget(pk, false,true);
  WorkBasketDistTarget cachedObject;
  JdbcResource jr = null;

  try
  {
    jr = DbAccWorkBasketDistTarget.openFetchByTargetWBID(tom, targetWBID, forUpdate);
    while (DbAccWorkBasketDistTarget.fetch(tom.getDbSystem(), jr, tomObject))
    {
      //check the cache again
      cachedObject = cache.get(tom, tomObject.getPrimKey(), forUpdate);

      // An unlocked cached copy is replaced when a locking read is requested.
      if (cachedObject != null && forUpdate && !cachedObject.isForUpdate())
        cachedObject = null;

      if (cachedObject == null){
        cachedObject = new WorkBasketDistTarget(tomObject);
        if (forUpdate){ cachedObject.setForUpdate(true);}
        cachedObject = cache.addOrReplace(cachedObject, TomCacheBase.MODE_ADD);
      }
      Assert.assertion(cachedObject != null, "cacheObject != null");

      if (result.isEmpty()) result = new ArrayList<WorkBasketDistTarget>();

      // add reference to result
      result.add(cachedObject);
    }  // while
 }
 catch (SQLException exc)
 {
  throw new TomSQLException(exc.toString());
 }
 finally{
     if (jr != null) jr.close();
 }

  return result;
}

/**
 * Checks existence of the Entry with the given sourceWBID and targetWBID
 *
 * @param tom [in] Tom
 * @param sourceWBID [in] the id of the source work basket
 * @param targetWBID the id of the target work basket
 *
 */
static public boolean existsBySourceTargetWBID(Tom tom, WBID sourceWBID, WBID targetWBID)
{
  Assert.precondition( sourceWBID != null && targetWBID != null,
                       "(sourceWBID != null) && (targetWBID != null)" );

  //check in transaction cache
  boolean exists =  existCacheBySourceTargetWBID(tom._instanceCaches._workBasketDistTargetCache,
                                              sourceWBID,
                                              targetWBID);
  //if not found in the transaction cache, search in db (check only if source is persistent!)
  if(!exists && sourceWBID.isPersistent())
  {
    try
    {
      exists = DbAccWorkBasketDistTarget.existBySourceTargetWBID(tom,
                                                             sourceWBID,
                                                             targetWBID);
    }
    catch (SQLException e)
    {
      if (TraceLog.isTracing) TraceLog.trace(TraceLogger.TYPE_DEBUG, e);
      throw new TomSQLException(e);
    }
  }
  return exists;
}

/**
 * Checks existence of the Entry with the given sourceWBID and targetWBID
 * using the cache
 *
 * @param tomCache [in] cache
 * @param sourceWBID [in] the id of the source work basket
 * @param targetWBID the id of the target work basket
 *
 * Returns: - true if a record exists.
 */
static final boolean existCacheBySourceTargetWBID(TomInstanceCache<WorkBasketDistTarget> tomCache,
                                                 WBID sourceWBID,
                                                 WBID targetWBID)
{
  WorkBasketDistTarget tomObj;
  int size = tomCache.size();

  for (int i=0; i<size; i++)
  {
    tomObj = tomCache.get(i);
    if (  tomObj.getSourceWBID().equals(sourceWBID)
       && tomObj.getTargetWBID().equals(targetWBID))
    {
         return true;
    }
  }

  return false;
}


/**
 * Checks existence of the Entry with the given targetWBID
 *
 * @param tom [in] Tom
 * @param targetWBID the id of the target work basket
 *
 */
static public boolean existsByTargetWBID(Tom tom, WBID targetWBID)
{
  Assert.precondition( targetWBID != null,
                       "(targetWBID != null)" );

  //check in transaction cache
  boolean exists =  existCacheByTargetWBID(tom._instanceCaches._workBasketDistTargetCache,
                                              targetWBID);
  //if not found in the transaction cache, search in db (check only if target is persistent!)
  if(!exists && targetWBID.isPersistent())
  {
    try
    {
      exists = DbAccWorkBasketDistTarget.existByTargetWBID(tom,
                                                             targetWBID);
    }
    catch (SQLException e)
    {
      if (TraceLog.isTracing) TraceLog.trace(TraceLogger.TYPE_DEBUG, e);
      throw new TomSQLException(e);
    }
  }
  return exists;
}

/**
 * Checks existence of the Entry with the given targetWBID
 * using the cache
 *
 * @param tomCache [in] cache
 * @param targetWBID the id of the target work basket
 *
 * Returns: - true if a record exists.
 */
static final boolean existCacheByTargetWBID(TomInstanceCache<WorkBasketDistTarget> tomCache,
                                                 WBID targetWBID)
{
  WorkBasketDistTarget tomObj;
  int size = tomCache.size();

  for (int i=0; i<size; i++)
  {
    tomObj = tomCache.get(i);
    if (  tomObj.getTargetWBID().equals(targetWBID))
    {
      return true;
    }
  }

  return false;
}

/**
 * deletes the WorkBasketDistTarget with the given sourceWBID from the cache
 *
 *
 * @param tomCache cache, ; not null
 * @param sourceWBID the id of the source work basket
 *
 * Returns int  the number of entries deleted.
 */
static final int deleteCacheBySourceWBID(TomInstanceCache<WorkBasketDistTarget> tomCache, WBID sourceWBID)
{
  // Keys are collected first and deleted in a second pass, so the cache is not changed while it is
  // being walked by index.
  List<WorkBasketDistTargetPrimKey> resultPks = new ArrayList<WorkBasketDistTargetPrimKey>();
  WorkBasketDistTarget tomObj;
  int size = tomCache.size();
  // First check if objects in cache fulfill the given conditions
  for (int i=0; i<size; i++)
  {
    tomObj = tomCache.get(i);
    if (tomObj.getSourceWBID().equals(sourceWBID))
    {
      // add primKey of tomObj to list of resultPks
      resultPks.add(tomObj._pk);
    }
  }
  // Then remove objects from cache
  size = resultPks.size();
  for (int i=0; i<size; i++)
  {
    // delete object from cache
    tomCache.delete(resultPks.get(i));
  }
  return size;
}
/**
 * deletes the WorkBasketDistTarget with the given sourceWBID from the Table
 *
 * @param tom [in] Tom
 * @param sourceWBID [in] the id of the source work basket
 * @param tomCache [in]  cache
 * @param isPersistent [in] true=persistent, false=temporary
 *
 * Returns int  the number of rows deleted.
 */
static final int deleteBySourceWBID(Tom tom, WBID sourceWBID, TomInstanceCache<WorkBasketDistTarget> tomCache,
            boolean isPersistent)
{
  Assert.precondition(sourceWBID != null, "parameter(s) must not be null! ");
  if (TraceLog.isTracing) {TraceLog.entry(String.valueOf(sourceWBID));}

  int rowsDeleted = 0;

  // delete in cache and in db
  rowsDeleted = deleteCacheBySourceWBID(tomCache, sourceWBID);
  // For persistent keys, the database row count replaces the number of cache entries removed.
  if (isPersistent)
  {
    try
    {
      rowsDeleted = DbAccWorkBasketDistTarget.deleteDbBySourceWBID(tom, sourceWBID);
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
  * deletes the objects with the given attribute value targetWBID.
  * using the cache.
  *
  * @param tomCache cache, ; not null
  * @param targetWBID [in] the id of the target work basket
  *
  * Returns int  entries deleted.
  */
static final int deleteCacheByTargetWBID(TomInstanceCache<WorkBasketDistTarget> tomCache, WBID targetWBID)
{
  // The two-pass pattern keeps the indexed walk stable while entries are removed.
  List<WorkBasketDistTargetPrimKey> resultPks = new ArrayList<WorkBasketDistTargetPrimKey>();
  WorkBasketDistTarget tomObj;
  int size = tomCache.size();
  // First check if objects in cache fulfill the given conditions
  for (int i=0; i<size; i++)
  {
    tomObj = tomCache.get(i);
    if (tomObj.getTargetWBID().equals(targetWBID))
    {
      // add primKey of tomObj to list of resultPks
      resultPks.add(tomObj._pk);
    }
  }
  // Then remove objects from cache
  size = resultPks.size();
  for (int i=0; i<size; i++)
  {
    // delete object from cache
    tomCache.delete(resultPks.get(i));
  }
  return size;
}
/**
 * deletes the WorkBasketDistTarget with the given targetWBID from the Table
 *
 * @param tom [in] Tom
 * @param targetWBID [in] the id of the target work basket
 * @param tomCache [in]  cache
 * @param isPersistent [in] true=persistent, false=temporary
 *
 * Returns int  the number of rows deleted.
 */
static final int deleteByTargetWBID(Tom tom, WBID targetWBID, TomInstanceCache<WorkBasketDistTarget> tomCache,
            boolean isPersistent)
{
  Assert.precondition(targetWBID != null, "parameter(s) must not be null! ");
  if (TraceLog.isTracing) {TraceLog.entry(String.valueOf(targetWBID));}

  int rowsDeleted = 0;

  // delete in cache and in db
  rowsDeleted = deleteCacheByTargetWBID(tomCache, targetWBID);
  // For persistent keys, the result is the database row count, not the number of cache entries
  // removed.
  if (isPersistent)
  {
    try
    {
      rowsDeleted = DbAccWorkBasketDistTarget.deleteDbByTargetWBID(tom, targetWBID);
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

}
