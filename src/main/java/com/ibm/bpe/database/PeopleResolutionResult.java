/*
 * Maps one people resolution result row, keyed by a PRRID, to a cached in-memory object. The row
 * holds a related OID and type, context data with its hash code, a parent PRRID, an expiration
 * time, a QIID4UG and a version id. Static lookups go through the Tom's shared instance cache and
 * through DbAccPeopleResolutionResult. Rows read from the database are added to the cache, so
 * later lookups return the cached instance. The list queries load matching rows into the cache and
 * then scan the cache, so their results also include objects not yet written. Context data is held
 * both as an object and as a serialized byte array, and either form can be rebuilt from the other.
 */
package com.ibm.bpe.database;

import com.ibm.bpe.api.OID;
import com.ibm.bpe.api.QIID;
import com.ibm.bpe.api.UTCDate;
import com.ibm.bpe.util.Assert;
import com.ibm.bpe.util.TraceLog;
import com.ibm.bpe.util.TraceLogger;
import com.ibm.task.api.PRRID;

import java.io.Serializable;
import java.sql.SQLException;
import java.util.ArrayList;
import java.util.Arrays;
import java.util.Collections;
import java.util.List;

public class PeopleResolutionResult
    extends TomInstanceBase
    implements Serializable
{
  /**
   * These are the only values setRelatedType accepts, since it rejects anything outside 0..1.
   */
  public static final int RELATED_TYPE_NONE = 0;
  public static final int RELATED_TYPE_PEOPLE_QUERY = 1;

  public static final String COPYRIGHT = "\n\n" +
      "(C) Copyright Example Vendor 2001, 2011.\n\n";

  /********************************************************************/
  /**** BEGIN DEFAULT CONSTRUCTOR   ****/
  /*************************************/

  PeopleResolutionResult(PeopleResolutionResultPrimKey pk, boolean isNewCreated, boolean isPersistent)
  {
    // The flags tell the base class whether the object is new and whether it lives in the
    // database. The key reference is stored as given.
    super(isNewCreated, isPersistent);
    _pk = pk;
  }

  /*********************************/
  /**** END DEFAULT CONSTRUCTOR ****/
  /*************************************************************************/

  /**
   * copy constructor.
   */
  public PeopleResolutionResult(PeopleResolutionResult o)
  {
    super(o);
    // The copy gets its own key object, but copyDataMember copies field references, so the context
    // data object and its byte array are shared with the source.
    _pk = new PeopleResolutionResultPrimKey(o._pk);
    copyDataMember(o);
  }

  public boolean isReferencedByPredefinedQueryTable()
  {
    // This is a constant answer for this type, independent of any instance state.
    return false;
  }

  public static final int getXLockOnDb(Tom tom, PRRID prrid)
  {
    // For a non-persistent PRRID no statement runs and the result stays 0.
    int updatedRows = 0;
    if (prrid.isPersistent()) {
      PeopleResolutionResultPrimKey pk = new PeopleResolutionResultPrimKey(prrid);
      try {
        // Returns the row count reported by doDummyUpdate for this key. A SQLException is rethrown
        // as a TomSQLException that carries only the message text.
        updatedRows = DbAccPeopleResolutionResult.doDummyUpdate(tom, pk);
      } catch (SQLException exc) {
        throw new TomSQLException(exc.toString());
      }
    }
    return updatedRows;
  }

  /**
   * Get an individual PeopleResolutionResult by its PRRID.
   * @param tom The Tom object
   * @param prrid The PK
   * @param forUpdate Whether the object is read for update
   * @return The PeopleResolutionResult object, if successful.
   */
  public static PeopleResolutionResult get( Tom tom, PRRID prrid, boolean forUpdate) {
    Assert.precondition((prrid != null), "(PRRID != null)");
    // The PRRID's own persistence flag decides whether the database may be read, and the Tom's
    // shared result cache is used.
    return PeopleResolutionResult.get(tom, prrid, prrid.isPersistent(), tom._instanceCaches._peopleResolutionResultCache, forUpdate);
  }

  static final PeopleResolutionResult get( Tom tom
                                         , PRRID PRRID
                                         , boolean bPersistent
                                         , TomInstanceCache<PeopleResolutionResult> cache
                                         , boolean forUpdate)
  {
    PeopleResolutionResultPrimKey pk =  new PeopleResolutionResultPrimKey(PRRID);
    PeopleResolutionResult tomObject = cache.get(tom, pk, forUpdate);
    // A cache hit is reused unless the caller wants the object for update, the object is
    // persistent and it was read without update. For example, an object cached by get(tom, id,
    // false) is read again from the database by a later get(tom, id, true).
    if ( tomObject == null
        || (bPersistent && forUpdate && !tomObject.isForUpdate()) )
    {
      if (bPersistent) {
        // The new object is flagged as persistent and not newly created, and select fills it from
        // the row.
        tomObject = new PeopleResolutionResult(pk, false, true);
        try {
          if ( DbAccPeopleResolutionResult.select(tom, pk, tomObject, forUpdate) ) {
          	if ( forUpdate )
          		tomObject.setForUpdate( true );
            // The instance that addOrReplace returns becomes the result, not the local one.
            tomObject = cache.addOrReplace(tomObject, TomCacheBase.MODE_ADD);
          }
          else  { // Object not found on database.
            // A row missing from the database yields null, even if a stale cache entry was found.
            tomObject = null;
          }
		} catch (SQLException exc) {
			throw new TomSQLException(exc.toString());
		}
      }
      else {
        // A non-persistent key exists only in the cache, so a cache miss means no object.
        tomObject = null;
      }
    }
    return tomObject;
  }

  /**
   * Deletes the PeopleResolutionResult with the given PRRID from the cache and the database.
   */
  static final int delete(Tom tom, PRRID PRRID, TomInstanceCache<PeopleResolutionResult> tomCache, boolean isPersistent)
  {
    Assert.precondition(PRRID != null, "parameter(s) must not be null!");

    if (TraceLog.isTracing)
      TraceLog.entry(String.valueOf(PRRID));

    PeopleResolutionResultPrimKey pk = new PeopleResolutionResultPrimKey(PRRID);
    // The cache lookup is not for update, so it does not force a locked read.
    PeopleResolutionResult tomObject = tomCache.get(tom, pk, false);
    int rowsDeleted = 0;
    boolean doDeleteInDb = true;

    if (tomObject != null) {
      // Removing the entry from the cache counts as one deleted row.
      if (tomCache.delete(pk) != null) {
        rowsDeleted = 1;
      }
      // An object created in this transaction has no row yet, so the database is not touched.
      if (tomObject.isNewCreated()) {
        doDeleteInDb = false;
      }
    }
    if (doDeleteInDb && isPersistent) {
      try {
        // The database count replaces the cache count. For example, a cached persistent object
        // gives 1 from the cache, and the result becomes 0 if the database delete finds no row.
        rowsDeleted = DbAccPeopleResolutionResult.delete(tom, pk);
        if (rowsDeleted > 0) {
          // The Tom is told about pending work only when a row was actually removed.
          tom.notifyUncommittedUpdates();
        }
      }
      catch (SQLException sqle) {
        throw new TomSQLException(sqle);
      }
    }

    if (TraceLog.isTracing)
      TraceLog.exit(String.valueOf(rowsDeleted));

    return rowsDeleted;
  }

  /**
   * Get records by relatedOID and contextHashCode
   * @param tom The Tom object
   * @param relatedOID The related OID
   * @param contextHashCode The hashcode of context data
   * @return List<PeopleResolutionResult> The matched PeopleResolutionResult objects.
   */
  public static List<PeopleResolutionResult> getByRelatedOIDAndHashCode(
  		Tom tom, OID relatedOID, Integer contextHashCode)
  {
    Assert.precondition((relatedOID != null) && (contextHashCode != null),
        "(relatedOID != null) && (contextHashCode != null)");

    // The list returned by the database query is discarded. The call only loads matching rows into
    // the cache, so the cache scan below returns both stored rows and unsaved new objects.
    if ( relatedOID.isPersistent() )
	    PeopleResolutionResult.selectDbByRelatedOIDAndHashCode(tom, relatedOID, contextHashCode, tom._instanceCaches._peopleResolutionResultCache, false );

    return PeopleResolutionResult.selectCacheByRelatedOIDAndHashCode(tom._instanceCaches._peopleResolutionResultCache, relatedOID, contextHashCode, false);
  }

  static final List<PeopleResolutionResult> selectCacheByRelatedOIDAndHashCode(
      TomInstanceCache<PeopleResolutionResult> tomCache,
      OID relatedOID, Integer contextHashCode, boolean forUpdate)
  {
    Assert.assertion(contextHashCode != null, "contextHashCode != null");
    // With no match, the shared empty list is returned, and that list is immutable. A modifiable
    // ArrayList is created only on the first match.
    List<PeopleResolutionResult> result = Collections.emptyList();
    PeopleResolutionResult tomObj = null;

    int size = tomCache.size();
    // This is a linear scan over every cached result by index.
    for (int i=0; i<size; i++) {
      tomObj = tomCache.get(i);
      // skip entries not readable for update and entries without a context hash code
      if ( (tomObj.isPersistent() && forUpdate && !tomObj.isForUpdate()) 
          || tomObj.getContextHashCode() == null)
        continue;
      if (tomObj.getRelatedOID().equals(relatedOID) 
            && tomObj.getContextHashCode().equals(contextHashCode)){
        // A match returned for update is flagged so that later reads do not fetch it again.
        if ( forUpdate ) tomObj.setForUpdate( true );
        if ( result.isEmpty() )
          result = new ArrayList<PeopleResolutionResult>();
        result.add(tomObj);
      }
    }
    return result;
  }

  static final List<PeopleResolutionResult> selectDbByRelatedOIDAndHashCode(
      Tom tom,
      OID relatedOID, Integer contextHashCode, 
      TomInstanceCache<PeopleResolutionResult> cache, boolean forUpdate) 
  {
    List<PeopleResolutionResult> result = Collections.emptyList();
    // One scratch object receives every fetched row. Each row is copied before caching, so cached
    // instances never share this object.
    PeopleResolutionResultPrimKey pk = new PeopleResolutionResultPrimKey();
    PeopleResolutionResult tomObject = new PeopleResolutionResult(pk, false, true);
    PeopleResolutionResult cachedObject = null;
    JdbcResource jr = null;
    try {
      jr = 
        DbAccPeopleResolutionResult.openFetchByRelatedOIDAndHashCode( 
            tom, relatedOID, contextHashCode, forUpdate);
      while ( DbAccPeopleResolutionResult.fetch(tom.getDbSystem(), jr, tomObject) )
      {
		cachedObject = 
          cache.get(tom, tomObject.getPrimKey(), forUpdate);
		// A cached copy read without update is ignored, and the freshly fetched row takes its
		// place in the cache.
		if ( (cachedObject != null) && forUpdate && !cachedObject.isForUpdate() ) 
		  cachedObject = null;
		if ( cachedObject == null ) {
          cachedObject = new PeopleResolutionResult(tomObject);
          if ( forUpdate ) cachedObject.setForUpdate( true );
          // MODE_ADD is used, and the instance the cache returns is the one put in the result
          // list.
          cachedObject = 
            cache.addOrReplace(cachedObject, TomCacheBase.MODE_ADD);
        }
        Assert.assertion(cachedObject != null, "cacheObject != null");
        if (result.isEmpty())
          result = new ArrayList<PeopleResolutionResult>();
        result.add(cachedObject);
      }
    } catch (SQLException exc) {
      throw new TomSQLException(exc.toString());
    } finally {
      // The JDBC resource is closed on both the normal and the exception path.
      if (jr != null) {
        jr.close();
      }
    }

    return result;
  } 

  /**
   * Get records by relatedOID
   * @param tom The Tom object
   * @param relatedOID The related OID
   * @return List<PeopleResolutionResult> The matched PeopleResolutionResult objects.
   */
  public static List<PeopleResolutionResult> getByRelatedOID(Tom tom, OID relatedOID)
  {
    Assert.precondition(relatedOID != null, "(relatedOID != null)");

    // This follows the same pattern as the hash code query: database rows are loaded into the
    // cache for their side effect, and the cache scan produces the result.
    if ( relatedOID.isPersistent() )
    	PeopleResolutionResult.selectDbByRelatedOID(tom, relatedOID, tom._instanceCaches._peopleResolutionResultCache, false );

    return PeopleResolutionResult.selectCacheByRelatedOID(tom._instanceCaches._peopleResolutionResultCache, relatedOID, false);
  }

  static final List<PeopleResolutionResult> selectCacheByRelatedOID(TomInstanceCache<PeopleResolutionResult> tomCache, OID relatedOID, boolean forUpdate)
  {
    // Unlike the hash code variant, there is no null filter here, and an empty immutable list is
    // returned when nothing matches.
    List<PeopleResolutionResult> result = Collections.emptyList();
    PeopleResolutionResult tomObj = null;

    int size = tomCache.size();
    for (int i=0; i<size; i++) {
      tomObj = tomCache.get(i);
      // A persistent object read without update is skipped when the caller wants objects for
      // update.
      if (tomObj.isPersistent() && forUpdate && !tomObj.isForUpdate())
        continue;
      if (tomObj.getRelatedOID().equals(relatedOID)){
        if ( forUpdate ) tomObj.setForUpdate( true );
        if ( result.isEmpty() )
          result = new ArrayList<PeopleResolutionResult>();
        result.add(tomObj);
      }
    }
    return result;
  }

  static final List<PeopleResolutionResult> selectDbByRelatedOID(
      Tom tom,
      OID relatedOID,
      TomInstanceCache<PeopleResolutionResult> cache, boolean forUpdate) 
  {
    List<PeopleResolutionResult> result = Collections.emptyList();
    PeopleResolutionResultPrimKey pk = new PeopleResolutionResultPrimKey();
    PeopleResolutionResult tomObject = new PeopleResolutionResult(pk, false, true);
    PeopleResolutionResult cachedObject = null;
    JdbcResource jr = null;

    try {
      // This matches on related OID only; the context hash code is not part of the query.
      jr = DbAccPeopleResolutionResult.openFetchByRelatedOID( tom, relatedOID, forUpdate );
      while ( DbAccPeopleResolutionResult.fetch(tom.getDbSystem(), jr, tomObject) ) {
		cachedObject = 
          cache.get(tom, tomObject.getPrimKey(), forUpdate);
		if ( (cachedObject != null) && forUpdate && !cachedObject.isForUpdate() )
		  cachedObject = null;
        if ( cachedObject == null ) {
          // The copy constructor detaches the cached instance from the reused scratch object.
          cachedObject = new PeopleResolutionResult(tomObject);
          if ( forUpdate ) cachedObject.setForUpdate( true );
          cachedObject = 
            cache.addOrReplace(cachedObject, TomCacheBase.MODE_ADD);
        }
        Assert.assertion(cachedObject != null, "cacheObject != null");
        if (result.isEmpty())
          result = new ArrayList<PeopleResolutionResult>();
        result.add(cachedObject);
      }
    } catch (SQLException exc) {
      throw new TomSQLException(exc.toString());
    } finally {
      // The resource is closed even when fetch or the cache throws.
      if ( jr != null ) jr.close();
    }
    return result;
  } 

  /**
   * Get an individual PeopleResolutionResult by QIID4UG.
   * @param tom The Tom object
   * @param QIID4UG The QIID4UG to look up.
   * @return The PeopleResolutionResult object, if successful.
   */
  public static PeopleResolutionResult getByQIID4UG(Tom tom, QIID QIID4UG)
  {
    Assert.precondition((QIID4UG != null), "(QIID4UG != null)");

    // For this single result the cache is tried first, and the database is read only on a miss
    // with a persistent key.
    PeopleResolutionResult tomObj =
    PeopleResolutionResult.selectCacheByQIID4UG(tom._instanceCaches._peopleResolutionResultCache, QIID4UG, false);
    
    if ((tomObj == null) && QIID4UG.isPersistent()) 
      tomObj =
      PeopleResolutionResult.selectDbByQIID4UG(tom, QIID4UG, tom._instanceCaches._peopleResolutionResultCache, false);
    return tomObj;
  }

  static final PeopleResolutionResult selectCacheByQIID4UG( 
      TomInstanceCache<PeopleResolutionResult> tomCache, QIID QIID4UG, boolean forUpdate)
  {
    PeopleResolutionResult result = null;
    PeopleResolutionResult tomObj = null;
    int size = tomCache.size();
    for (int i=0; i<size; i++) {
      tomObj = tomCache.get(i);
      // Only the QIID4UG is compared; persistence and update state are checked afterward.
      if (!tomObj.getQIID4UG().equals(QIID4UG)) continue;
      
      // the first match ends the search, even if it cannot be used for update
      if (!tomObj.isPersistent() || !forUpdate || tomObj.isForUpdate()) {
        if (forUpdate) {
          tomObj.setForUpdate(true);
        }
        result = tomObj;
      }
      break;
    }
    return result;
  }

  static final PeopleResolutionResult selectDbByQIID4UG(
      Tom tom, QIID QIID4UG, TomInstanceCache<PeopleResolutionResult> cache, boolean forUpdate )
  {
    PeopleResolutionResult result = null;
    PeopleResolutionResultPrimKey pk = new PeopleResolutionResultPrimKey();
    // The scratch object here is cached directly, because at most one row is fetched.
    PeopleResolutionResult tomObject =  new PeopleResolutionResult(pk, false, true);
    PeopleResolutionResult cachedObject = null;
    JdbcResource jr = null;

    try {
      jr = DbAccPeopleResolutionResult.openFetchByQIID4UG( tom, QIID4UG, forUpdate );
      if ( DbAccPeopleResolutionResult.fetch(tom.getDbSystem(), jr, tomObject) ) {
		cachedObject = cache.get(tom, tomObject.getPrimKey(), forUpdate);
		// A cached copy read without update is dropped so the locked row replaces it.
		if ( (cachedObject != null) && forUpdate && !cachedObject.isForUpdate() )
		  cachedObject = null;
      	if (cachedObject == null) {
          if ( forUpdate ) tomObject.setForUpdate( true );
          cachedObject = cache.addOrReplace(tomObject, TomCacheBase.MODE_ADD);
        }
        Assert.assertion(cachedObject != null, "cacheObject != null");
        result = cachedObject;
        // The next() call runs whenever a row was found, because Java evaluates the argument
        // before Assert.assertion decides anything. It checks that QIID4UG matched a single row.
        Assert.assertion((jr.getResultSet().next() == false), "Key not unique for PeopleResolutionResult");
      }
    } catch (SQLException exc) {
      throw new TomSQLException(exc.toString());
    } finally {
      if ( jr != null ) jr.close();
    }
    return result;
  }

  /**
   * Get the number of PeopleResolutionResult objects related to the given OID.
   * @param tom The Tom object.
   * @param relatedOID The related OID.
   * @return The number of matching PeopleResolutionResult objects.
   */
  public static long getCountByRelatedOID(Tom tom, OID relatedOID)
  {
    long count = 0;
    try {
      // Only database rows are counted; cached objects not yet inserted are not included.
      count = DbAccPeopleResolutionResult.countByRelatedOID(tom, relatedOID); 
    } catch (SQLException e) {
      // The exception is traced before being rethrown as a TomSQLException.
      if (TraceLog.isTracing)
        TraceLog.trace(TraceLogger.TYPE_DEBUG, e);
      throw new TomSQLException(e);
    }
    if (TraceLog.isTracing)
      TraceLog.trace(TraceLogger.TYPE_DEBUG, String.valueOf(count));
    return count;
  }
  
  /*************************************************/
  /**** BEGIN FUNC FOR INSERT INTO DB            ****/
  /*******************************************************************/
  final TomPreparedStatement newInsertStatement(DatabaseContext dbCtx) throws SQLException
  {
    return DbAccPeopleResolutionResult.newInsertStatement(dbCtx);
  }
  
  final void setParametersForInsertStmt(Tom tom, TomPreparedStatement pstmt) throws SQLException
  {
    Assert.assertion(tom != null && pstmt != null, "tom != null && pstmt != null");
    DbAccPeopleResolutionResult.setParametersForInsertStmt(tom, this, pstmt);
  }
  
  final void insertDb(DatabaseContext dbCtx) throws SQLException
  {  
    // The statement is built and filled from this object's fields before execution, and the Tom is
    // notified afterward.
    TomPreparedStatement pstmtInsert = newInsertStatement(dbCtx);
    DbAccPeopleResolutionResult.setParametersForInsertStmt(dbCtx, this, pstmtInsert);
    /* Execute the insert statement */
    pstmtInsert.executeUpdate(true);
    dbCtx.notifyUncommittedUpdates();
    // On Oracle without batch-update support, the LOB columns are written in a separate step after
    // the row exists.
    if (dbCtx.getDbSystem().isOracle() && !dbCtx.getDbSystem().supportsBatchUpdates()) {
      updateLobs4Oracle(dbCtx);
    }
  }
  /*******************************************************************/
  /**** END FUNC FOR INSERT INTO DB ****/
  /*************************************************/
  
  
  /*************************************************/
  /**** BEGIN FUNC FOR UPDATE INTO DB            ****/
  /**********************************************************************/
  final TomPreparedStatement newUpdateStatement(Tom tom) throws SQLException
  {
    return DbAccPeopleResolutionResult.newUpdateStatement(tom);
  }
  
  final void setParametersForUpdateStmt(Tom tom, TomPreparedStatement pstmt) throws SQLException
  {
    DbAccPeopleResolutionResult.setParametersForUpdateStmt(tom, this, pstmt);
  }
  
  final boolean verifyVersionAndLock(DatabaseContext dbCtx, boolean forUpdate) throws SQLException
  {
    // Passes the key and the in-memory version id to DbAccPeopleResolutionResult and returns its
    // answer.
    return DbAccPeopleResolutionResult.verifyVersionAndLock(dbCtx, _pk, getVersionId(), forUpdate);
  }
  
  final void updateLobs4Oracle(DatabaseContext dbCtx) throws SQLException
  {
    // This may be called only on Oracle.
    Assert.assertion(dbCtx.getDbSystem().isOracle(), "dbCtx.getDbSystem().isOracle()");
    DbAccPeopleResolutionResult.updateLobs4Oracle(dbCtx, this);
  }
  
  /**********************************************************************/
  /**** END FUNC FOR UPDATE INTO DB ****/
  /*************************************************/
  
  /*****************************************************/
  /**** BEGIN REGION FOR ACCESSOR FUNCTIONS (get/set)****/
  /**********************************************************************/
  
  public PRRID getPRRID()
  {
  	// The PRRID comes from the primary key object, not from a separate field.
  	return _pk._idPRRID;
  }

  public OID getRelatedOID()
  {
    return _idRelatedOID;
  }

  public int getRelatedType()
  {
    return _enRelatedType;
  }
  static public int getRelatedTypeDefault()
  {
    // Returns 0, the same as RELATED_TYPE_NONE and the field's initial value.
    return 0;
  }
  public final String getRelatedTypeAsString()
  {
    return PeopleResolutionResult.getRelatedTypeAsString(_enRelatedType);
  }
  public static final String getRelatedTypeAsString(int value)
  {
    switch (value) {
      case RELATED_TYPE_NONE : {
        return "RELATED_TYPE_NONE";
      }
      case RELATED_TYPE_PEOPLE_QUERY : {
        return "RELATED_TYPE_PEOPLE_QUERY";
      }
      default:
        // Any value other than 0 or 1 maps to an empty string.
        return "";
    }
  }

  public Serializable getContextData()
  {
    // The object form and the byte form are both passed to deserializedObject. Its result is
    // stored back in _objContextData, so later calls reuse it.
    _objContextData = 
      (Serializable) TomObjectBase.deserializedObject(_objContextData, _objContextDataByArr);
    return _objContextData;
  }

  public Integer getContextHashCode()
  {
    // This may be null, and entries with a null hash code are skipped by the hash code cache
    // search.
    return _iContextHashCode;
  }

  public PRRID getParentPRRID()
  {
    return _idParentPRRID;
  }

  public UTCDate getExpirationTime()
  {
    return _tsExpirationTime;
  }

  public QIID getQIID4UG()
  {
    return _idQIID4UG;
  }
  
  short  getVersionId()
  {
    return _sVersionId;
  }
  
  /**********************************************************************/
  /**** END REGION FOR ACCESSOR FUNCTIONS (get/set) ****/
  /*****************************************************/
  
  
  
  final public void setRelatedOID(OID relatedOID)
  {
    // check that input parameter is not null
    if (relatedOID == null) {
      // A null value is rejected before write access is requested, so a failed call leaves the
      // object unchanged.
      throw new TomFieldNullException(getClassName() + ".relatedOID");
    }
    // Index 0 is this field's bit in the mandatory mask returned by getAllMandatoryFieldsSetMask.
    writeAccessMandatoryField( 0 );
    
    _idRelatedOID = relatedOID;
  }

  final public void setRelatedType(int relatedType)
  {
    writeAccess();
    
    // The field is assigned before the range check. For example, setRelatedType(2) throws, and
    // afterward the field holds 2.
    _enRelatedType = relatedType;

    // check enum
    if ((relatedType < 0) || (relatedType > 1)) {
      throw new TomEnumOutOfRangeException("class PeopleResolutionResult, member: relatedType");
    }
  }

  final public void setContextData(Serializable contextData)
  {
    writeAccess();
    
    // reset byte array
    _objContextData = contextData;
    // Clearing the byte form drops bytes that no longer match the new object.
    _objContextDataByArr = null;
  }
  
  final public void setContextDataSerialized(Serializable contextData)
  {
    writeAccess();
    
    // reset byte array
    _objContextData = contextData;
    _objContextDataByArr = null;

    // serialize the new value right away
    _objContextDataByArr = TomObjectBase.serializedObject(_objContextData, 
    		                                     _objContextDataByArr, 
    		                                     true, 
    		                                     2560);
  }

  final public void setContextHashCode(Integer contextHashCode)
  {
    writeAccess();
    
    // No check is made here that this matches the context data.
    _iContextHashCode = contextHashCode;
  }

  final public void setParentPRRID(PRRID parentPRRID)
  {
    writeAccess();
    
    // Null is accepted, since this field is not mandatory.
    _idParentPRRID = parentPRRID;
  }

  final public void setExpirationTime(UTCDate expirationTime)
  {
    writeAccess();
    
    _tsExpirationTime = expirationTime;
  }

  final public void setQIID4UG(QIID QIID4UG)
  {
    // check that input parameter is not null
    if (QIID4UG == null) {
      throw new TomFieldNullException(getClassName() + ".QIID4UG");
    }
    // Index 1 is this field's bit in the mandatory mask.
    writeAccessMandatoryField( 1 );
    
    _idQIID4UG = QIID4UG;
  }

  /**
   * Set the version id.
   */
  final void setVersionId(short _sVersionId)
  {
    
    //write access
    writeAccess();
    // The parameter shadows the field, so this. is needed to assign it.
    this._sVersionId = _sVersionId;
  }
  
  
  /*****************************************************/
  /**** BEGIN REGION FOR TOMObjectBase METHODS      ****/
  /**********************************************************************/
  final TomObjectPkBase getPrimKey()
  {
    // The key is returned itself, so changing it changes this object's identity.
    return _pk;
  }
  
  final SecondaryKey[] getSelectUniqueSecondaryKeys()
  {
    // no unique secondary keys
    return new SecondaryKey[0];
  }
  
  final void beforeAddToInterTransactionCache(boolean resetByteArray
                                             , boolean resetSerializable)
  {
    // The caller decides which form of the context data to drop before the object enters the
    // cross-transaction cache.
    if ( resetByteArray ) {
      resetByteArray();
    }
    if ( resetSerializable ) {
        resetSerializable();
    }
    resetCachedRelations();
  }
  
  private final void resetByteArray()
  {
    // The bytes are dropped only when the object form exists, so the bytes can be rebuilt from it.
    if (_objContextData != null) {
      _objContextDataByArr = null;
    }
  }
  
  private final void resetSerializable()
  {
    // The object form is cleared without any condition, and getContextData rebuilds it from the
    // bytes.
    _objContextData = null;
  }
  
  final boolean compareSerializable()
  {
    // This returns true when there is no object form. Otherwise the object is serialized again and
    // compared with the stored bytes.
    boolean compareResult = true;
    byte[] b = null;
    
    if (compareResult) {
      if (_objContextData != null) {
        b = TomObjectBase.serializedObject(_objContextData, 
                                      null, 
                                      true, 
                                      2560);
        // After setContextData the stored bytes are null, so a non-null serialization gives false
        // here.
        compareResult = Arrays.equals(b, _objContextDataByArr);
      }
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
    // invoke corresponding method in Base-Class
    super.copyDataMember(t);
    // cast to the type of the own class
    PeopleResolutionResult o = (PeopleResolutionResult) t;
    // copy the persistent fields
    _idRelatedOID = o._idRelatedOID;
    _enRelatedType = o._enRelatedType;
    _objContextData = o._objContextData;
    _objContextDataByArr = o._objContextDataByArr;
    _iContextHashCode = o._iContextHashCode;
    _idParentPRRID = o._idParentPRRID;
    _tsExpirationTime = o._tsExpirationTime;
    _idQIID4UG = o._idQIID4UG;
    _sVersionId = o._sVersionId;
}
  /**********************************************************************/
  /**** END REGION FOR TOMObjectBase METHODS        ****/
  /*****************************************************/
  
  
  /*****************************************************/
  /**** BEGIN REGION FOR METHODS FOR EXTERNALIZER   ****/
  /**********************************************************************/
  //
  // define column names for each member variable
  //
  static final String[] aStrColumnNames = new String[] 
  { "relatedOID" 
    ,"relatedType" 
    ,"contextData" 
    ,"contextHashCode" 
    ,"parentPRRID" 
    ,"expirationTime" 
    ,"QIID4UG"
    ,"versionId"
  };
  
  public final String[] getColumnNames() {
    // This returns the shared static array itself, not a copy.
    return aStrColumnNames;
  }
  
  //
  // return the values of the object for the column names
  //
  public final String[] getColumnValues()
  {
    // The eight entries follow the order of aStrColumnNames, indices 0 to 7.
    String r[] = new String[8];
    r[0] = String.valueOf(_idRelatedOID);
    r[1] = getRelatedTypeAsString();
    // Context data is reported only as a status or a byte length, never as its contents.
    if (_objContextData == null && _objContextDataByArr == null) {
      r[2] = "null";
    }
    else if(_objContextDataByArr == null) {
      r[2] = "(Object not serialized)";
    }
    else {
      r[2] = "(ObjectType) Length: " + _objContextDataByArr.length;
    }
    r[3] = String.valueOf(_iContextHashCode);
    r[4] = String.valueOf(_idParentPRRID);
    r[5] = String.valueOf(_tsExpirationTime);
    r[6] = String.valueOf(_idQIID4UG);
    r[7] = String.valueOf(_sVersionId);
    return r;
  }
  
  
  /**
   * Get column names of the primary keys.
   * @return primary key names
   */
  public final String[] getPkColumnNames()
  {
    // The primary key object supplies both the names and the values of its key columns.
    return _pk.getColumnNames();
  }
  
  /**
   * Get column values of the primary keys.
   * @return primary key values
   */
  public final String[] getPkColumnValues()
  {
    return _pk.getColumnValues();
  }
  /**********************************************************************/
  /**** END REGION FOR METHODS FOR EXTERNALIZER     ****/
  /**************************************************/
  
  // relatedOID and QIID4UG are mandatory
  protected final long getAllMandatoryFieldsSetMask()
  {
    // The mask is 3, the sum of bit 0 for relatedOID (1) and bit 1 for QIID4UG (2), matching the
    // indices passed to writeAccessMandatoryField.
    return 3;
  }
  
  /*************************************/
  /****    BEGIN     DATA MEMBERS    ****/
  /******************************************************************/
	private static final long serialVersionUID = 1L;
	/**
	 * The key is set once by a constructor, and getPrimKey exposes it to the cache.
	 */
	PeopleResolutionResultPrimKey _pk;
  OID _idRelatedOID;
  /**
   * This starts at RELATED_TYPE_NONE.
   */
  int _enRelatedType = 0;
  /**
   * This is the object form of the context data; it may be null while the bytes are present.
   */
  Serializable _objContextData;
  /**
   * This is the serialized form of the context data, which compareSerializable uses as the
   * reference when checking for changes.
   */
  byte[] _objContextDataByArr;
  Integer _iContextHashCode;
  PRRID _idParentPRRID;
  UTCDate _tsExpirationTime;
  /**
   * This is mandatory, and getByQIID4UG expects it to identify at most one row.
   */
  QIID _idQIID4UG;
  // version id
  short _sVersionId = 0;
  /******************************************************************/
  /****     END      DATA MEMBERS    ****/
  /**************************************/
};
/******************************************************************************/
/**** END CLASS DEFINITION PeopleResolutionResult ****/
/*****************************************************/
