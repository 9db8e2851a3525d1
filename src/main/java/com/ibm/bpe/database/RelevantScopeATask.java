package com.ibm.bpe.database;

import com.ibm.bpe.api.PIID;
import com.ibm.bpe.api.SIID;
import com.ibm.bpe.util.Assert;
import com.ibm.bpe.util.TraceLog;
import com.ibm.task.api.TKIID;

import java.io.Serializable;
import java.sql.SQLException;
import java.util.ArrayList;
import java.util.Collections;
import java.util.List;

/**
 * Objects of type RelevantScopeATask are keyed by scope (SIID) and task (TKIID)
 * and hold the owning process instance (PIID) and a version. Rows can be locked
 * in the database by a dummy update.
 */
public class RelevantScopeATask extends TomInstanceBase implements Serializable  {

  public static final String COPYRIGHT = "\n\n(C) Copyright IBM Corporation 2001, 2011.\n\n";

  /**
   * Caller supplies the key; the PIID is a mandatory field that must be set before the object is
   * complete.
   */
  RelevantScopeATask(
      RelevantScopeATaskPrimKey pk,
      boolean isNewCreated,
      boolean isPersistent) {
    super(isNewCreated, isPersistent);
    _pk = pk;
  }

  /**
   * Copy constructor: the key object is copied so the new instance does not share it with the
   * source; the data members are copied as well.
   */
  public RelevantScopeATask(RelevantScopeATask o) {
    super(o);
    _pk = new RelevantScopeATaskPrimKey(o._pk);
    copyDataMember(o);
  }

  /**
   * Not referenced by the predefined query table.
   */
  public boolean isReferencedByPredefinedQueryTable() {
    return false;
  }

  // locks the row in the database by a dummy update; only done if both ids are persistent
  public static final int getXLockOnDb(
      Tom tom,
      SIID siid,
      TKIID tkiid) {

    int updatedRows = 0;

    // A transient id cannot have a row in the database, so nothing is locked and 0 is returned.
    if (  siid.isPersistent() && tkiid.isPersistent() ) {
      RelevantScopeATaskPrimKey pk = new RelevantScopeATaskPrimKey(siid, tkiid);
  
      try {
         updatedRows = DbAccRelevantScopeATask.doDummyUpdate(tom, pk);
      }
      catch (SQLException exc) {
        throw new TomSQLException(exc.toString());
      }
    }

    return updatedRows;
  }

  /**
   * Returns the RelevantScopeATask for the given SIID and TKIID from the
   * transaction cache or the database.
   */
   public static RelevantScopeATask get(
      Tom tom,
      SIID siid,
      TKIID tkiid,
      boolean forUpdate) {

      Assert.precondition(
          siid != null && tkiid != null, "(SIID != null) && (TKIID != null)");

      return get(
        tom,
        siid,
        tkiid,
        siid.isPersistent() && tkiid.isPersistent(), // persistent only if both the SIID and the TKIID are
        tom._instanceCaches._relevantScopeATaskCache,
        forUpdate);

    }

   /**
    * Looks up the object in the given cache first and selects it from the
    * database if it is persistent and not found (or not locked for update).
    * @return null if the RelevantScopeATask did not exist
    */
   static final RelevantScopeATask get(
       Tom tom,
       SIID siid,
       TKIID tkiid,
       boolean bPersistent,
       TomInstanceCache<RelevantScopeATask> cache,
       boolean forUpdate) {

       // at first check in Cache
       RelevantScopeATaskPrimKey pk =
         new RelevantScopeATaskPrimKey(siid, tkiid);

       RelevantScopeATask tomObject = cache.get(tom, pk, forUpdate);

       // The cached object is enough when it is transient, when no lock is requested, or when it
       // was already read for update. Otherwise the database is read again to take the row lock.
       if (tomObject != null && (!bPersistent || (!forUpdate || tomObject.isForUpdate()) ) ) {
         return tomObject;
       }

       // not in cache, so select it from database, insert it into the cache and return it
       if (bPersistent) {
         // Created as not new and persistent, because it reflects an existing row that select
         // fills in.
         tomObject = new RelevantScopeATask(pk, false, true);

         try {
           if (!DbAccRelevantScopeATask.select(tom, pk, tomObject, forUpdate)) {
             return null;
           }
           if (forUpdate) {
             tomObject.setForUpdate(true);
           }

           // insert it into the cache
           tomObject = cache.addOrReplace(tomObject, TomCacheBase.MODE_ADD);
           return tomObject;
         }
         catch (SQLException exc) {
           throw new TomSQLException(exc.toString());
         }
       }
       // Reached for a transient key that is not in the cache.
       return null;
    }

  /**
   * Deletes the object by primary key from the cache and, if it is persistent
   * and not newly created in this transaction, from the database.
   */
  static final int delete(
      Tom tom,
  		SIID siid,
  		TKIID tkiid,
  		TomInstanceCache<RelevantScopeATask> tomCache,
  		boolean isPersistent) {

    Assert.precondition(
      siid != null && tkiid != null, "parameter(s) must not be null!");

    if (TraceLog.isTracing) {
      TraceLog.entry(siid + ", " + tkiid);
    }

    RelevantScopeATaskPrimKey pk = new RelevantScopeATaskPrimKey(siid, tkiid);
    RelevantScopeATask tomObject = tomCache.get(tom, pk, false);

    int rowsDeleted = 0;

    boolean doDeleteInDb = true;
    if (tomObject != null) {

      // rowsDeleted counts the cache removal, but a database delete below overwrites it with the
      // database row count.
      if (tomCache.delete(pk) != null) {
        rowsDeleted = 1;
      }

      // An object created in this transaction has no row yet, so only the cache entry is removed.
      if (tomObject.isNewCreated()) { // a new object is deleted but not persistent yet
        doDeleteInDb = false;
      }
    }

    // don't remove from db if we created it in this tx and it's not in there
    if (doDeleteInDb && isPersistent) {

      try {
        rowsDeleted = DbAccRelevantScopeATask.delete(tom, pk);

        if (rowsDeleted > 0) {
          tom.notifyUncommittedUpdates();
        }
      }
      catch (SQLException sqle) {
      	throw new TomSQLException(sqle);
      }
    }

    if (TraceLog.isTracing) {
      TraceLog.exit(String.valueOf(rowsDeleted));
    }

    return rowsDeleted;
  }

  static final List<RelevantScopeATask> selectCacheBySIID (TomInstanceCache<RelevantScopeATask> tomCache,
                                                  SIID siid,
                                                  boolean forUpdate) {

    List<RelevantScopeATask> result = Collections.emptyList();

    // retrieve from cache
    int size = tomCache.size();

    for (int i = 0; i < size; ++i) {
      RelevantScopeATask tomObj = tomCache.get(i);
      // Objects that are persistent and not yet locked are skipped when forUpdate is set, because
      // they must be locked through the database read. Matching objects are marked forUpdate.
      if ( (!tomObj.isPersistent() || !forUpdate || tomObj.isForUpdate()) //if forUpdate, selectForUpdate from DB.
      		&& tomObj.getSIID().equals(siid)) {

        if (forUpdate) {
        	tomObj.setForUpdate(true);
        }

        if (result.isEmpty()) {
          result = new ArrayList();
        }

        result.add(tomObj);
      }
    }
    return result;
  }

  static final List<RelevantScopeATask> selectDbBySIID (Tom tom,
      SIID siid,
      TomInstanceCache<RelevantScopeATask> cache,
      boolean forUpdate) {

    List<RelevantScopeATask> result = Collections.emptyList();

    // One reusable holder receives each fetched row; it is copied before caching, because the next
    // fetch overwrites it.
    RelevantScopeATaskPrimKey pk = new RelevantScopeATaskPrimKey();
    RelevantScopeATask tomObject = new RelevantScopeATask(pk, false, true);
    JdbcResource jr = null;

    try {
      jr = DbAccRelevantScopeATask.openFetchBySIID(tom, siid, forUpdate);

      while (DbAccRelevantScopeATask.fetch(tom.getDbSystem(), jr, tomObject)) {

        RelevantScopeATask cachedObject = cache.get(tom, tomObject.getPrimKey(), forUpdate);

        // A cached copy that is not locked is dropped, so the locked row fetched just now replaces
        // it in the cache.
        if(cachedObject != null && forUpdate && !cachedObject.isForUpdate()){
          cachedObject = null; //Object is in the cache, but not selected for update. So, we need to select it for update from DB.
        }

        if (cachedObject == null) {
          cachedObject = new RelevantScopeATask(tomObject);

            if(forUpdate){
              cachedObject.setForUpdate(true);
            }

            cachedObject = cache.addOrReplace(cachedObject, TomCacheBase.MODE_ADD);
        }

        Assert.assertion(cachedObject != null, "cacheObject != null");

        if (result.isEmpty()) {
          result = new ArrayList();
        }

        result.add(cachedObject);
      }
    }
    catch (SQLException exc) {
      throw new TomSQLException(exc.toString());
    }
    finally {
      // Closes the result set even when fetching throws.
      if (jr != null) {
        jr.close();
      }
    }

    return result;
  }

  static final int deleteCacheByPIID( TomInstanceCache<RelevantScopeATask> tomCache,
                                               PIID piid) {

    // Keys are collected first and deleted in a second pass, because deleting while indexing the
    // cache would shift the positions.
    List<RelevantScopeATaskPrimKey> resultPks = new ArrayList();

    // retrieve from cache
    int size = tomCache.size();

    for (int i = 0; i < size; ++i) {
      RelevantScopeATask tomObj = tomCache.get(i);
      if (tomObj.getPIID().equals(piid)) {
        resultPks.add(tomObj._pk);
      }
    }
    size = resultPks.size();

    for (int i = 0; i < size; ++i) {
      tomCache.delete(resultPks.get(i)); // Delete From Cache
    }

    return size;
  }

  static final int deleteByPIID ( Tom tom,
                                  PIID piid,
                                  TomInstanceCache<RelevantScopeATask> tomCache,
                                  boolean isPersistent) {

    Assert.precondition(piid != null, "parameter(s) must not be null! ");

    if (TraceLog.isTracing) {
      TraceLog.entry(String.valueOf(piid));
    }

    int rowsDeleted = 0;

    rowsDeleted = deleteCacheByPIID(tomCache, piid);

    try {
    	if (isPersistent) {
    		// For persistent objects the returned count is the database row count, not the number
    		// of cache entries removed.
    		rowsDeleted = DbAccRelevantScopeATask.deleteDbByPIID(tom, piid);
    	}
    }
    catch (SQLException sqle) {
    	throw new TomSQLException(sqle);
    }

    if (TraceLog.isTracing) {
      TraceLog.exit(String.valueOf(rowsDeleted));
    }

    return rowsDeleted;
  }

  // ********************************************************************
  // For Persistance
  // ********************************************************************
  final TomPreparedStatement newInsertStatement (DatabaseContext dbCtx) throws SQLException{
    return DbAccRelevantScopeATask.newInsertStatement(dbCtx);
  }

  final void setParametersForInsertStmt( Tom      tom,
                                         TomPreparedStatement pstmt) throws SQLException {
      Assert.assertion((tom != null) && (pstmt != null),
                       "tom != null && pstmt != null");

    DbAccRelevantScopeATask.setParametersForInsertStmt(tom, this, pstmt);
  }

  final void insertDb( DatabaseContext dbCtx)
                       throws SQLException {

    TomPreparedStatement pstmtInsert = newInsertStatement(dbCtx);
    DbAccRelevantScopeATask.setParametersForInsertStmt(dbCtx, this, pstmtInsert);
    pstmtInsert.executeUpdate(true);

    dbCtx.notifyUncommittedUpdates();
  }

  final TomPreparedStatement newUpdateStatement (Tom tom) throws SQLException{
    return DbAccRelevantScopeATask.newUpdateStatement(tom);
  }

  final void setParametersForUpdateStmt( Tom      tom,
                                         TomPreparedStatement pstmt) throws SQLException{

    DbAccRelevantScopeATask.setParametersForUpdateStmt(tom, this, pstmt);
  }

  final boolean verifyVersionAndLock(
  		DatabaseContext dbCtx,
  		boolean forUpdate) throws SQLException{

	  // Passes the version that was read, so the database access class can compare it with the
	  // stored version.
	  return DbAccRelevantScopeATask.verifyVersionAndLock(dbCtx, _pk, getVersionId(), forUpdate);
  }

  final void updateLobs4Oracle(DatabaseContext dbCtx) {
    // no lobs -> do nothing
  }

  // ********************************************************************
  // public and package public methods
  // ********************************************************************

  public SIID getSIID() {
    return _pk._idSIID;
  }

  public TKIID getTKIID() {
    return _pk._idTKIID;
  }

	public PIID getPIID() {
    return _idPIID;
  }

  short getVersionId() {
    return _sVersionId;
  }

  // ********************************************************************
  // public and package public modifiers
  // ********************************************************************
  public final void setPIID(PIID piid) {
    if (piid == null) {
      throw new TomFieldNullException(getClassName() + ".PIID");
    }
    // Bit 0 of the mandatory-field mask; getAllMandatoryFieldsSetMask returns 1, so PIID is the
    // only mandatory field.
    writeAccessMandatoryField(0);
    _idPIID = piid;
  }

  final void setVersionId(short versionId) {
  	writeAccess();
  	_sVersionId = versionId;
  }

  // ********************************************************************
  // SECONDARY TABLES
  // ********************************************************************
  final TomObjectPkBase getPrimKey() {
    return _pk;
  }

	/**
	 * There are no unique secondary keys, so an empty array is returned.
	 */
	final SecondaryKey[] getSelectUniqueSecondaryKeys() {
    return new SecondaryKey[0];
  }

	// ********************************************************************
	// INTER TRANSACTION CACHE ONLY
	// ********************************************************************
  final void beforeAddToInterTransactionCache(boolean resetByteArray, boolean resetSerializable) {
    if (resetByteArray) {
      resetByteArray();
    }
    if (resetSerializable) {
      resetSerializable();
    }
    resetCachedRelations();
  }

  private final void resetByteArray() {
  }

  private final void resetSerializable() {
  }

  final boolean compareSerializable() {
    return true;
  }

  private final void resetCachedRelations() {
  }

  final boolean isTemplate() {
    return false;
  }

  // ********************************************************************
  // Read and Write Access
  // ********************************************************************
  final void copyDataMember(TomObjectBase t) {
  	super.copyDataMember(t);
    RelevantScopeATask o = (RelevantScopeATask) t;
    _idPIID = o._idPIID;
    _sVersionId = o._sVersionId;
  }

  // ********************************************************************
  // statics
  // ********************************************************************
  static final String[] aStrColumnNames = {
  	"PIID",
  	"versionId"
  	};

  // ********************************************************************
  // transistent members
  // ********************************************************************
  RelevantScopeATaskPrimKey _pk;

  // ********************************************************************
  // persistent members
  // ********************************************************************
  private static final long serialVersionUID = 1L;

  public final String[] getColumnNames() {
    return aStrColumnNames;
  }

  public final String[] getColumnValues() {
    String[] r = new String[2];
    r[0] = String.valueOf(_idPIID);
    r[1] = String.valueOf(_sVersionId);
    return r;
  }

  public final String[] getPkColumnNames() {
    return _pk.getColumnNames();
  }

  public final String[] getPkColumnValues() {
    return _pk.getColumnValues();
  }

  protected final long getAllMandatoryFieldsSetMask() {
    return 1;
  }

  PIID _idPIID;
  
  short _sVersionId = 0;
}
