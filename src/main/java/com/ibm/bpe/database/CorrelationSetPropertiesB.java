/*
 * Represents one row of a correlation-set-properties table whose key is the triple (PIID, COID,
 * SIID), with a PTID, a serializable data payload and a version id. Reads go through a
 * per-transaction instance cache first and fall back to DbAccCorrelationSetPropertiesB, adding
 * rows read from the database to that cache. Deletes remove matching cache entries and then, for
 * persistent rows, the database rows, reporting uncommitted updates. The payload is kept as a
 * deserialized object, as a byte array, or as both; the setters, reset methods,
 * compareSerializable and getColumnValues keep those two forms consistent.
 */
package com.ibm.bpe.database;

import com.ibm.bpe.api.COID;
import com.ibm.bpe.api.PIID;
import com.ibm.bpe.api.PTID;
import com.ibm.bpe.api.SIID;
import com.ibm.bpe.util.Assert;
import com.ibm.bpe.util.TraceLog;

import java.io.Serializable;
import java.sql.SQLException;
import java.util.ArrayList;
import java.util.Arrays;
import java.util.Collections;
import java.util.List;

/**
 * Column order in aStrColumnNames (PTID, data, versionId) matches the index order that
 * getColumnValues fills.
 */
public class CorrelationSetPropertiesB extends TomInstanceBase
                                       implements java.io.Serializable {

 public static final String COPYRIGHT =
   "\n\n(C) Copyright IBM Corporation 2001, 2011.\n\n";


  /* --- constructor, copy constructor     --- */

  // constructor
  CorrelationSetPropertiesB(CorrelationSetPropertiesBPrimKey pk,
      boolean isNewCreated, boolean isPersistent) {
    super(isNewCreated, isPersistent);

    // The key instance is taken over as given, not copied, so later changes to pk are visible
    // through this object.
    _pk = pk;

  }; // CorrelationSetPropertiesB


  /* 
   * copy constructor
   */
  public CorrelationSetPropertiesB(CorrelationSetPropertiesB o) {

    // type-specific implementation:
    super(o);

    // copy prim key:
    _pk = new CorrelationSetPropertiesBPrimKey(o._pk);

    // data member:
    copyDataMember(o);

  } // copy constructor


  /**
   * Returning false marks this type as not used by any predefined query table.
   */
  public boolean isReferencedByPredefinedQueryTable() {
    return(false);
  } // isReferencedByPredefinedQueryTable

  // locks the row in the db by a dummy update if all key parts are persistent
  public static final int getXLockOnDb(Tom tom, PIID PIID, COID COID, SIID SIID) {
    // Returns the row count of the dummy update, or 0 without touching the database when any of
    // the three key parts is not persistent.
    int updatedRows = 0;
    
    if ((PIID.isPersistent()) && (COID.isPersistent()) && (SIID.isPersistent())) 
    {
      CorrelationSetPropertiesBPrimKey pk = 
        new CorrelationSetPropertiesBPrimKey(PIID, COID, SIID);
      try {
        updatedRows = DbAccCorrelationSetPropertiesB.doDummyUpdate(tom, pk);
      } catch(SQLException exc) {
        // SQLExceptions are rethrown as unchecked TomSQLException, so callers need no throws
        // clause.
        throw new TomSQLException(exc.toString());
      }
    }
    return(updatedRows);
  } // getXLockOnDb

  public static CorrelationSetPropertiesB get(Tom tom, PIID PIID, COID COID, SIID SIID, boolean forUpdate) {
    // All three key parts must be non-null, because the key is built from them and
    // SIID.isPersistent() is called next.
    if (!((PIID != null) && (COID != null) && (SIID != null))) {
      Assert.precondition(false,"(PIID != null) && (COID != null) && (SIID != null)");
    }
  // Persistence of the whole key is judged from SIID alone, and the lookup uses the transaction's
  // own cache for this type.
  return(CorrelationSetPropertiesB.get(tom,
        PIID,
        COID,
        SIID,
        SIID.isPersistent(),
        tom._instanceCaches._correlationSetPropertiesBCache,
        forUpdate));
  }

  static final CorrelationSetPropertiesB get(Tom tom,

        PIID PIID,
        COID COID,
        SIID SIID,

        boolean bPersistent,
        TomInstanceCache<CorrelationSetPropertiesB> cache,
        boolean forUpdate) {
    // first check cache:
    CorrelationSetPropertiesBPrimKey pk = new CorrelationSetPropertiesBPrimKey(

                PIID,
                COID,
                SIID);

    // A cached object is returned at once if the key is not persistent, if no lock is wanted, or
    // if it was already read for update. Example: persistent key, forUpdate true, cached copy not
    // for update, so the row is read again from the database under lock.
    CorrelationSetPropertiesB tomObject = cache.get(tom, pk, forUpdate);
    if(tomObject != null) {
      if((!bPersistent) || (!forUpdate) || (tomObject.isForUpdate())) {
        return(tomObject);
      }
    }

    // then check db if persistent:
    if(bPersistent) {
      // The new instance is marked as not newly created but persistent, because its fields are
      // filled from an existing row.
      tomObject = new CorrelationSetPropertiesB(pk,
                                                false, true);

      boolean bFound;
      try {
        // select fills tomObject in place and reports whether the row exists; a miss leaves the
        // result null.
        bFound = DbAccCorrelationSetPropertiesB.select(tom, pk, tomObject, forUpdate);

        if(!bFound) {
          tomObject = null;

        } else {
          // The for-update flag is set before caching, so later cache lookups with forUpdate true
          // accept this instance without another database read.
          if (forUpdate) {
            tomObject.setForUpdate(true);
          }

          // The instance returned by addOrReplace is the one handed back, not necessarily the one
          // just read.
          tomObject = cache.addOrReplace(tomObject, TomCacheBase.MODE_ADD);
        }
      } catch(SQLException exc) {
        throw new TomSQLException(exc.toString());
      }
    }

    return(tomObject);
  } // get

  /* :begin secondaryKeyDeleteCode 
    :dim OBJECT=CorrelationSetPropertiesB,  :end
  */
  static final int delete(Tom tom, PIID PIID, COID COID, SIID SIID,

                          TomInstanceCache<CorrelationSetPropertiesB> tomCache,
                          boolean isPersistent) {
    // Returns how many rows were deleted: 1 for a cache-only delete, otherwise the count reported
    // by the database delete.
    Assert.precondition(PIID != null &&
                        COID != null &&
                        SIID != null,
                        "parameter(s) must not be null!");

    if(TraceLog.isTracing) {
      TraceLog.entry(String.valueOf(PIID) + ", " + 

                     String.valueOf(COID) + ", " + 

                     String.valueOf(SIID));
    }

    CorrelationSetPropertiesBPrimKey pk = new CorrelationSetPropertiesBPrimKey(

                                   PIID,
                                   COID,
                                   SIID);
    int rowsDeleted = 0;
    // The cache is probed without a lock request, because the entry is about to be removed anyway.
    CorrelationSetPropertiesB tomObject = tomCache.get(tom, pk, false);

    // if found in cache remove it
    boolean doDeleteInDb = true;
    if (tomObject != null) {
      
      // rowsDeleted becomes 1 only if the cache actually held and removed the key.
      CorrelationSetPropertiesB toDelete = tomCache.delete(pk);
      if (toDelete != null){
    	  rowsDeleted=1;
      }
      // if instance created in this access had been removed
      if (tomObject.isNewCreated()) {
        // An object created in this transaction that is still in the cache has no database row
        // yet, so the database delete is skipped.
        doDeleteInDb = false;
      }
    }

    // if persistent and new not deleted from cache then delete in db
    if(doDeleteInDb && isPersistent) {
      try {
        rowsDeleted = DbAccCorrelationSetPropertiesB.delete(tom, pk);
        // Uncommitted updates are reported only when rows really went away, so a delete of an
        // absent row leaves that state untouched.
        if (rowsDeleted > 0) {
  	      tom.notifyUncommittedUpdates();
        } // if
        
      } catch(SQLException sqle) {
        throw new TomSQLException(sqle);
      }
    } // if doDeleteInDb

    if(TraceLog.isTracing) {
      TraceLog.exit(String.valueOf(rowsDeleted));
    }
    return(rowsDeleted);
  } // delete
  /* :end   secondaryKeyDeleteCode 
     :dim OBJECT=CorrelationSetPropertiesB  GenCommented=true
   */

  /* -- SelectDBAsByPIID */
  /* :begin  secondaryKeySelectCode 
      :dim OBJECT=CorrelationSetPropertiesB, KEYNAME=PIID, SELECT=By, forUpdate=true   
  */
  /* selectCacheByPIID */
  static final List<CorrelationSetPropertiesB> selectCacheByPIID(TomInstanceCache<CorrelationSetPropertiesB> tomCache,
      PIID PIID, boolean forUpdate) {
    
    // The immutable empty list stands in until the first match, so callers must not add to a
    // result that may be empty.
    List<CorrelationSetPropertiesB> result = Collections.emptyList();
    int size = tomCache.size();
    for (int i=0; i < size; i++) {
      CorrelationSetPropertiesB tomObj = tomCache.get(i);
      // When locking, persistent entries not read for update are skipped so the caller goes to the
      // database for them; non-persistent entries always pass this test.
      if (tomObj.isPersistent() && forUpdate && !tomObj.isForUpdate()) {
        continue;
      }
      if (!tomObj.getPIID().equals(PIID)) {
        continue;
      }
      // Matching entries are marked for update in place, changing the cached objects themselves.
      if (forUpdate) {
        tomObj.setForUpdate(true);
      }
      if (result.isEmpty()) {
        result = new ArrayList<CorrelationSetPropertiesB>();
      }
      result.add(tomObj);
    }
    return result;
  }

  /* selectDbByPIID */
  static final List<CorrelationSetPropertiesB> selectDbByPIID(Tom tom, PIID PIID, TomInstanceCache<CorrelationSetPropertiesB> cache, boolean forUpdate) {
    // A single scratch object receives each fetched row in turn; it has an empty key that fetch
    // fills.
    List<CorrelationSetPropertiesB> result = Collections.emptyList();
    CorrelationSetPropertiesBPrimKey pk = new CorrelationSetPropertiesBPrimKey();
    CorrelationSetPropertiesB tomObject = new CorrelationSetPropertiesB(pk,false,true);

    JdbcResource jr = null;
    try {
      jr = DbAccCorrelationSetPropertiesB.openFetchByPIID(tom , PIID, forUpdate);
      // fetch overwrites tomObject on every row, so each row that goes into the cache must be a
      // separate copy.
      while(DbAccCorrelationSetPropertiesB.fetch(tom.getDbSystem(),jr, tomObject)) {
        CorrelationSetPropertiesB cachedObject = cache.get(tom, tomObject.getPrimKey(), forUpdate);
        // A cached entry that is not locked does not satisfy a for-update query and is treated
        // like a miss.
        if (cachedObject != null && forUpdate && !cachedObject.isForUpdate()) {
          cachedObject = null;
        }
        if (cachedObject == null) {
          // The copy constructor also copies the key, so the cached copy does not share the
          // scratch object's key.
          cachedObject = new CorrelationSetPropertiesB(tomObject);
          if (forUpdate) {
            cachedObject.setForUpdate(true);
          }
          cachedObject = cache.addOrReplace(cachedObject, TomCacheBase.MODE_ADD);
        }
        Assert.assertion(cachedObject != null, "cacheObject != null");
        if (result.isEmpty()) {
          result = new ArrayList<CorrelationSetPropertiesB>();
        }
        result.add(cachedObject);
      }// while
    } catch (SQLException exc) {
      throw new TomSQLException(exc.toString());
    } finally {
      // The JDBC resource is closed in finally, both after normal end of fetch and when an
      // SQLException is rethrown.
      if (jr != null) {
        jr.close();
      } 
    }
    return result;
  }
  /* :end  secondaryKeySelectCode 
     :dim OBJECT=CorrelationSetPropertiesB, KEYNAME=PIID,
      SELECT=By, forUpdate=true   GenCommented=true
  */
   
  // get all cached objects maching the key and remove it from cache
  static final int deleteCacheByPIID(TomInstanceCache<CorrelationSetPropertiesB> tomCache,
                             PIID PIID ) {
    
    // Keys are collected first and deleted in a second loop, so the index scan over 0..size-1 is
    // not mixed with deletions.
    List<CorrelationSetPropertiesBPrimKey> resultPks = new ArrayList<CorrelationSetPropertiesBPrimKey>();
    
    int size = tomCache.size();
    for (int i=0; i < size; i++) {
      CorrelationSetPropertiesB tomObj = tomCache.get(i);
      if (!tomObj.getPIID().equals(PIID)) {
        continue;
      }
      resultPks.add(tomObj._pk);
    }
    // The returned count is the number of matching keys passed to delete.
    size = resultPks.size();
    for (int i=0; i < size; i++) {
      tomCache.delete(resultPks.get(i));
    }
	return size;
  }

  /**
   * Deletes all rows with the given PIID from the cache and, if persistent, from the database.
   */
  static final int deleteByPIID(Tom tom, PIID PIID,
                       TomInstanceCache<CorrelationSetPropertiesB> tomCache,
                       boolean isPersistent) {
    Assert.precondition(PIID != null ,
                        "parameter(s) must not be null! ");

    if(TraceLog.isTracing) {
      TraceLog.entry(String.valueOf(PIID));
    }

    // For a persistent PIID the cache count is replaced by the database count. Example: 2 cached
    // entries and 3 database rows give 3.
    int rowsDeleted = 0;
    // if found in cache remove it
    rowsDeleted = deleteCacheByPIID(tomCache, PIID);

    // if persistent then delete in db
    if(isPersistent) {
      try {
        // Unlike the single-key delete, this path does not call notifyUncommittedUpdates.
        rowsDeleted = DbAccCorrelationSetPropertiesB.deleteDbByPIID(tom,PIID);

      } catch(SQLException sqle) {
        throw new TomSQLException(sqle);
      }
    } // if isPersistent

    if(TraceLog.isTracing) {
      TraceLog.exit(String.valueOf(rowsDeleted));
    }
    return(rowsDeleted);
  } // deleteByPIID 

  /* :end secondaryKeyDeleteCode
     :dim OBJECT=CorrelationSetPropertiesB     
   GenCommented=true */

  /* ----- Insert statement handling     ----- */

  final TomPreparedStatement newInsertStatement(DatabaseContext dbCtx)
                  throws SQLException {
    return(DbAccCorrelationSetPropertiesB.newInsertStatement(dbCtx));
  } // newInsertStatement

  final void setParametersForInsertStmt(Tom tom, TomPreparedStatement pstmt)
                                        throws SQLException {
    Assert.assertion((tom != null) && (pstmt != null),
               "tom != null && pstmt != null");
    DbAccCorrelationSetPropertiesB.setParametersForInsertStmt(tom, this, pstmt);
  } // setParametersForInsertStmt


  final void insertDb(DatabaseContext dbCtx) throws SQLException {

    // A fresh statement is prepared on every insert and is bound from this object's current
    // fields.
    TomPreparedStatement pstmtInsert = newInsertStatement(dbCtx);

    DbAccCorrelationSetPropertiesB.setParametersForInsertStmt(dbCtx, this, pstmtInsert);
    // Uncommitted updates are reported right after the row is written.
    pstmtInsert.executeUpdate(true);
    dbCtx.notifyUncommittedUpdates();

    // When the database system reports isOracle() and no batch-update support, LOB columns are
    // written in a separate step after the insert.
    if(dbCtx.getDbSystem().isOracle() && !dbCtx.getDbSystem().supportsBatchUpdates()) {
      updateLobs4Oracle(dbCtx);
    }
  } // insertDb


  /* :begin instanceBaseUpdateDbCode 
    :dim OBJECT=CorrelationSetPropertiesB   :end
  */
 /* ----- Update statement handling     ----- */

  final TomPreparedStatement newUpdateStatement(Tom tom) throws SQLException {
    return(DbAccCorrelationSetPropertiesB.newUpdateStatement(tom));
  } // newUpdateStatement

  final void setParametersForUpdateStmt(Tom tom, TomPreparedStatement pstmt)
    throws SQLException {
    DbAccCorrelationSetPropertiesB.setParametersForUpdateStmt(tom, this, pstmt);
  } // setParametersForUpdateStmt

  /* ----- Version-ID handling     ----- */

  final boolean verifyVersionAndLock(DatabaseContext dbCtx,
                                     boolean forUpdate) throws SQLException {
    return(DbAccCorrelationSetPropertiesB.verifyVersionAndLock(dbCtx,
                                                         _pk,
                                                         getVersionId(),
                                                         forUpdate));
  } // verifyVersionAndLock
  /* :end instanceBaseUpdateDbCode
     :dim OBJECT=CorrelationSetPropertiesB
    GenCommented=true
  */

   final void updateLobs4Oracle(DatabaseContext dbCtx)
                                               throws SQLException {
    // Callers must only use this on a database system for which isOracle() is true.
    Assert.assertion(dbCtx.getDbSystem().isOracle(),
               "dbCtx.getDbSystem().isOracle()");

    DbAccCorrelationSetPropertiesB.updateLobs4Oracle(dbCtx, this);
   } // updateLobs4Oracle

  /* --- public get-methods     --- */

 public PIID getPIID() {
    return(_pk._idPIID);
  } // getPIID


  public COID getCOID() {
    return(_pk._idCOID);
  } // getCOID


  public SIID getSIID() {
    return(_pk._idSIID);
  } // getSIID


 public PTID getPTID() {
    return(_idPTID);
  } // getPTID

 public Serializable getData() {
    // The payload is refreshed from the byte array through deserializedObject and cached in
    // _objData for later calls.
    _objData = (Serializable)TomObjectBase.deserializedObject(_objData, _objDataByArr);

    return(_objData);
  } // getData

  /* --- get-methods for version ID     --- */

  short getVersionId() {
    return(_sVersionId);
  } // getVersionId


  /* --- public set-methods for attributes     --- */
 
  /* :begin setMethodCode   :dim IsA=CorrelationSetPropertiesB, NULL_THROWEXCEPTION=true, NOTNULL =true
     NAME=PTID  :end
  */
  public final void setPTID(PTID PTID) {
    // PTID is mandatory: null throws TomFieldNullException naming the class and field.
    if (PTID == null) {
      throw new TomFieldNullException(getClassName() + "." + "PTID");
    }
    // Index 0 marks PTID as written; it matches the single bit 1L returned by
    // getAllMandatoryFieldsSetMask.
    writeAccessMandatoryField(0);

    _idPTID = PTID;
  } // setPTID
  /* :end setMethodCode	:dim IsA=CorrelationSetPropertiesB, NULL_THROWEXCEPTION=true, NOTNULL =true,
  		       NAME=PTID   */


  /* :begin setMethodCode   :dim IsA=CorrelationSetPropertiesB, NULL_THROWEXCEPTION=false, NOTNULL =false
     NAME=data :end
  */
  public final void setData(Serializable data) {

    // Clearing the byte array makes the object the only form of the payload, so getColumnValues
    // shows "(Object not serialized)" until it is serialized again.
    writeAccess();
    _objData = data;
    _objDataByArr = null;
  } // setData


  public final void setDataSerialized(Serializable data) {

    // The byte array is cleared before serializing so the new bytes come only from the new object.
    writeAccess();
    _objData = data;
    _objDataByArr = null;
    _objDataByArr = TomObjectBase.serializedObject(_objData, _objDataByArr, true);
  } // setDataSerialized

  /* :end setMethodCode	:dim IsA=CorrelationSetPropertiesB, NULL_THROWEXCEPTION=false, NOTNULL =false,
  		       NAME=data   */
  /* :begin setMethodCode   :dim IsA=CorrelationSetPropertiesB, NULL_THROWEXCEPTION=false, NOTNULL =false
     NAME=versionId :end
  */
  final void setVersionId(short versionId) {

    writeAccess();
    // The version id is passed to verifyVersionAndLock as the expected row version.
    _sVersionId = versionId;
  } // setVersionId
  /* :end setMethodCode	:dim IsA=CorrelationSetPropertiesB, NULL_THROWEXCEPTION=false, NOTNULL =false,
  		       NAME=versionId   */

  /* --- primary key handling, secondary unique keys     --- */

  final TomObjectPkBase getPrimKey() {
    return(_pk);
  } // getPrimKey

  final SecondaryKey []getSelectUniqueSecondaryKeys() {
    // The empty array means this type has no unique secondary keys for lookups.
    return(new SecondaryKey[0]);
  } // getSelectUniqueSecondaryKeys

  /* --- reset/check content for adding to inter-suspend cache     --- */

  final void beforeAddToInterTransactionCache(boolean resetByteArray,
                                              boolean resetSerializable) {
    // resetByteArray runs before resetSerializable, so its test sees _objData as it was on entry.
    if(resetByteArray)
      resetByteArray();
    if(resetSerializable)
      resetSerializable();
    resetCachedRelations();
  } // beforeAddToInterTransactionCache

  private final void resetByteArray() {
    
    // When only the byte array holds the payload it is kept, because clearing it would leave no
    // copy of the data.
    if(_objData != null)
      // if null: user has only a member serialized object
      // -> do not reset byte array (LOB is lazy referenced only now)!
      _objDataByArr = null;
    
  } // resetByteArray

  private final void resetSerializable() {

    _objData = null;
  } // resetSerializable

  /**
   * Serializes _objData again and compares it byte by byte with _objDataByArr. Example: after
   * setData the array is null, so a non-null payload compares false; a null _objData always gives
   * true.
   */
  final boolean compareSerializable(){
    boolean compareResult = true;
    
    byte[] b = null;
    
    if(compareResult && _objData != null){
      b = TomObjectBase.serializedObject(_objData, null, true);
      compareResult = Arrays.equals(b, _objDataByArr);
    }
    
    
    
    return compareResult;
  }

  private final void resetCachedRelations() {

  } // resetCachedRelations

  final boolean isTemplate() {
    return(false);
  } // isTemplate


  /* ---      --- */

  /** copy data member
  */
  final void copyDataMember(TomObjectBase t) {

    // call super class first
    super.copyDataMember(t);

    // The cast requires t to be a CorrelationSetPropertiesB.
    CorrelationSetPropertiesB o = (CorrelationSetPropertiesB) t;

    _idPTID = o._idPTID;

    // The payload object and byte array are copied by reference, so the copy and the source share
    // them.
    _objData = o._objData;

    _objDataByArr = o._objDataByArr;

    _sVersionId = o._sVersionId;

  } // copyDataMember

  /* ---      --- */

  // startMarkerForColNamesArray
  /** Array of strings with names of columns in the DB table.
  * This array is used for constructing SQL statements.
  */
  static final String [] aStrColumnNames =
    {"PTID",
     "data",
     "versionId"
     }; // aStrColumnNames  // endMarkerForColNamesArray


  /* ---      --- */

 
  private static final long serialVersionUID = 1L;

  /* ---      --- */

 
  CorrelationSetPropertiesBPrimKey _pk;

  /**
   * Mandatory attribute, non-null once set through setPTID.
   */
  PTID _idPTID;

  /**
   * Deserialized form of the payload; may be null while only _objDataByArr holds it.
   */
  Serializable _objData;

  /**
   * Serialized form of the payload, or null when it has not been serialized since the last
   * setData.
   */
  byte[] _objDataByArr;

  /* --- data members for fast access     --- */

  short  _sVersionId = 0;


  /* -- for Logging      -- */

  public final String [] getColumnNames() {
    return(CorrelationSetPropertiesB.aStrColumnNames);
  } // getColumnNames

  public final String [] getColumnValues() {

    // Values are built for logging in the order of aStrColumnNames.
    String [] r = new String[3];
    r[0] = String.valueOf(_idPTID);

    
    // The payload itself is never logged: only "null", "(Object not serialized)" or its byte
    // length.
    if(_objData == null && _objDataByArr == null)
      r[1] = "null";
    else{
      if(_objDataByArr == null)
        r[1] = "(Object not serialized)";
      else{
        // Example: a 120-byte array gives "(ObjectType) Length: 120".
        r[1] = "(ObjectType) Length: " + _objDataByArr.length;
      }
    }
    
    r[2] = String.valueOf(_sVersionId);

    return(r);
  } // getColumnValues


  public final String [] getPkColumnNames() {
    return(_pk.getColumnNames());
  } // getPkColumnNames

  public final String [] getPkColumnValues() {
    return(_pk.getColumnValues());
  } // getPkColumnValues

  /* :begin allMandatoryFieldsSetMaskCode  :dim count=1, OBJECT=CorrelationSetPropertiesB  :end */
  protected final long getAllMandatoryFieldsSetMask() {
    // One mandatory field (PTID), so the mask is 1L, the bit set by writeAccessMandatoryField(0).
    return(1L);
  } // getAllMandatoryFieldsSetMask
  /* :end   allMandatoryFieldsSetMaskCode :dim OBJECT=CorrelationSetPropertiesB 
  */

}; // class CorrelationSetPropertiesB
