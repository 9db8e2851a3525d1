/*
 * Holds one row of the audit log table in memory and moves it between a per-session instance cache
 * and the database through DbAccAuditLog. Reads go to the cache first and fall back to a database
 * select. Deletes remove the cached copy and, unless the object was never written, the row.
 * Inserts and updates bind the fields through DbAccAuditLog, and selection by PTID merges database
 * rows into the cache. Four fields are mandatory and tracked by bit index against
 * getAllMandatoryFieldsSetMask. The variable data is kept both as an object and as a serialized
 * byte array, and the reset and compare helpers keep the two forms consistent around caching.
 */
package com.ibm.bpe.database;

import com.ibm.bpe.api.AIID;
import com.ibm.bpe.api.ALID;
import com.ibm.bpe.api.ATID;
import com.ibm.bpe.api.InvalidLengthException;
import com.ibm.bpe.api.PIID;
import com.ibm.bpe.api.PTID;
import com.ibm.bpe.api.SIID;
import com.ibm.bpe.api.UTCDate;
import com.ibm.bpe.util.Assert;
import com.ibm.bpe.util.TraceLog;

import java.io.Serializable;
import java.sql.SQLException;
import java.util.ArrayList;
import java.util.Arrays;
import java.util.Collections;
import java.util.List;

public class AuditLog
    extends TomInstanceBase implements java.io.Serializable
{
  public static final String COPYRIGHT =
    "\n\n(C) Copyright Example Vendor 2001, 2011.\n\n";

  /**
   * Stores the given key object itself, not a copy. isNewCreated marks an object that has never
   * been written, which makes delete skip the database. The loaders pass (false, true) for objects
   * built from database rows.
   */
  AuditLog(AuditLogPrimKey pk, boolean isNewCreated, boolean isPersistent)
  {
    super(isNewCreated, isPersistent);
    _pk = pk;
  }

  /**
   * The key gets its own AuditLogPrimKey copy, so changing it does not affect the source.
   * copyDataMember copies the field references, so both objects share the same UTCDate, id and
   * byte array instances.
   */
  public AuditLog(AuditLog o)
  {
    super(o);
    _pk = new AuditLogPrimKey(o._pk);
    copyDataMember(o);
  }

  public boolean isReferencedByPredefinedQueryTable()
  {
    return false;
  }

  /**
   * Returns the row count reported by DbAccAuditLog.doDummyUpdate for this key. If the ALID is not
   * persistent it returns 0 without touching the database. The method declares no checked
   * exception, so TomSQLException must be unchecked, and callers need not handle SQLException.
   */
  public static final int getXLockOnDb(Tom tom, ALID alid)
  {
    int updatedRows = 0;
    if (alid.isPersistent()) {
      AuditLogPrimKey pk = new AuditLogPrimKey(alid);
      try {
        updatedRows = DbAccAuditLog.doDummyUpdate(tom, pk);
      }
      catch (SQLException exc) {
        throw new TomSQLException(exc.toString());
      }
    }
    return updatedRows;
  }

  /**
  * get object by primary key
  **/
  public static AuditLog get(Tom tom, ALID alid, boolean forUpdate)
  {
    Assert.precondition(alid != null, "(ALID != null)");
    // Uses this session's audit log cache and takes the persistence flag from the ALID itself.
    return get(tom, alid, alid.isPersistent(), tom._instanceCaches._auditLogCache, forUpdate);
  }

  final static AuditLog get(Tom tom,
                            ALID alid,
                            boolean bPersistent,
                            TomInstanceCache<AuditLog> cache,
                            boolean forUpdate)
  {
    // A cache hit is good enough unless a persistent object is asked for forUpdate but was loaded
    // without that flag. For example, a cached persistent entry with isForUpdate() false and
    // forUpdate true falls through to a fresh select. A transient ALID that is not in the cache
    // returns null, because the database branch is skipped.
    AuditLogPrimKey pk = new AuditLogPrimKey(alid);
    AuditLog tomObject;
    // look up table's cache first
    tomObject = cache.get(tom, pk, forUpdate);
    if (tomObject != null && (!bPersistent || !forUpdate || tomObject.isForUpdate()))
      return tomObject;

    // not found in cache or not loaded for update;  try to get it from db
    if (bPersistent) {
      // select the record for this key from the DB
      tomObject = new AuditLog(pk, false, true);
      try {
        if (DbAccAuditLog.select(tom, pk, tomObject, forUpdate)) {
          if (forUpdate) tomObject.setForUpdate(true);
          tomObject = cache.addOrReplace(tomObject, TomCacheBase.MODE_ADD);
        }
        else {
          // No row exists for the key, so null is returned and nothing is cached.
          tomObject = null;
        }
      }
      catch (SQLException exc) {
        throw new TomSQLException(exc.toString());
      }
    } // bPersistent
    return tomObject;
  }

  /**
  * Deletes the length-one list of AuditLog instances with the given primary key
  *  values either from the cache or the DB (or both)
  * @parameter ALID The primary key
  * @parameter isPersistent if false, this is a delete for a transient object
  * @return the number of objects that were deleted (in-memory and DB)
  **/
  static final int delete(Tom tom, ALID ALID,
                          TomInstanceCache<AuditLog> tomCache, // cache to remove from
                          boolean isPersistent)                // remove record from matching database table?
  {
    Assert.precondition(ALID != null , "parameter(s) must not be null!");

    if (TraceLog.isTracing) TraceLog.entry(String.valueOf(ALID));
    // Probes the cache without forUpdate, because any cached instance, locked or not, has to be
    // removed.
    AuditLogPrimKey pk = new AuditLogPrimKey(ALID);
    AuditLog tomObject = tomCache.get(tom, pk, false);
    int rowsDeleted = 0;
    boolean doDeleteInDb = true;

    // check if matching object is in the cache
    if (tomObject != null) {
      // and delete corresponding cached object if present
      if (tomCache.delete(pk) != null) rowsDeleted = 1;
      // if the cached object is still transient, don't delete row in db
      // (it has never been written)
      if (tomObject.isNewCreated()) doDeleteInDb = false;
    }

    // check if the delete for a persistent row needs to be performed
    if (doDeleteInDb && isPersistent) {
      // delete matching row from db
      try {
        // This assignment replaces the cache count. For a cached object that is also in the
        // database and has a row, the result is 1, not 2. A new cached object returns 1 with no
        // database access. An uncached object with isPersistent false returns 0.
        rowsDeleted = DbAccAuditLog.delete(tom, pk);
        // Reports an uncommitted change to the session only when a row was actually removed.
        if ((rowsDeleted) > 0) tom.notifyUncommittedUpdates();
      }
      catch(SQLException sqle) {
        throw new TomSQLException(sqle);
      }
    }

    // log method exit
    if (TraceLog.isTracing) TraceLog.exit(String.valueOf(rowsDeleted));
    return rowsDeleted;
  }


  /**
   *  Selects ALL AuditLog instances with a certain pTID
   *  from the intertrans cache.
   * @return a list of all the matching objects
   **/
  static final List<AuditLog> selectCacheByPTID(final TomInstanceCache<AuditLog> tomCache,
                                  final PTID PTID, final boolean forUpdate)
  {
    // Starts from the shared immutable empty list and switches to an ArrayList on the first match,
    // so nothing is allocated when no match exists. Callers must not add to an empty result.
    List<AuditLog> result = Collections.emptyList();
    AuditLog tomObj;
    int size = tomCache.size();
    for (int i=0; i < size; ++i) {
      tomObj = tomCache.get(i);
      // When forUpdate is requested, persistent instances loaded without the lock are skipped, so
      // they can be reselected from the database. Transient instances are always considered.
      if (tomObj.isPersistent() && forUpdate && !tomObj.isForUpdate()) continue;
      if (tomObj.getPTID().equals(PTID)) {
        // Matching instances are marked as loaded for update as they are returned.
        if (forUpdate) tomObj.setForUpdate(true);
        if (result.isEmpty()) result = new ArrayList<AuditLog>();
        result.add(tomObj);
      }
    }
    return result;
  }

  /**
   *  Selects ALL AuditLog instances with a certain PTID from the DB.
   *  These objects will be copied into
   *  the intertrans cache, but only, if there is no cached object with the same primkey.
   * @return a list of all the matching objects
   **/
  static final List<AuditLog> selectDbByPTID(Tom tom,
                                  final PTID PTID,
                                  final TomInstanceCache<AuditLog> cache,
                                  final boolean forUpdate)
  {
    List<AuditLog> result = Collections.emptyList();
    AuditLog cachedObject;
    AuditLog tomObject;
    AuditLogPrimKey pk;
    pk = new AuditLogPrimKey();
    tomObject = new AuditLog(pk, false, true);
    JdbcResource jr=null;

    try {
      jr= DbAccAuditLog.openFetchByPTID(tom, PTID, forUpdate);
      while (DbAccAuditLog.fetch(tom.getDbSystem(), jr, tomObject))
      {
         cachedObject = cache.get(tom, tomObject.getPrimKey(), forUpdate);
         // With forUpdate set, a cached entry that was not loaded for update is treated as absent,
         // and the row just fetched replaces it.
         if (cachedObject != null && forUpdate && !cachedObject.isForUpdate())
          // in the unlikely case of a cached object that wasn't loaded for update
         cachedObject = null;
         if (cachedObject == null)
         {
           // not in the cache: update cache now
           cachedObject = new AuditLog(tomObject);
           if (forUpdate) cachedObject.setForUpdate(true);
           cachedObject = cache.addOrReplace(cachedObject, TomCacheBase.MODE_ADD);
         }
         Assert.assertion(cachedObject != null, "cacheObject != null");
         // Same lazy allocation as in selectCacheByPTID: the shared empty list is replaced on the
         // first row.
         if (result.isEmpty()) result = new ArrayList<AuditLog>();
         result.add(cachedObject);
      } //end fetch loop
    }
    catch (SQLException exc) {
      throw new TomSQLException(exc.toString());
    }
    finally {
      // Closes the fetch resource on both normal and exceptional exits. jr stays null if
      // openFetchByPTID itself failed.
      if (jr!=null)
        jr.close();
    }
    return result;
  }

  /**
  * @see TomInstanceBase#newInsertStatement(DatabaseContext)
  **/
  final TomPreparedStatement newInsertStatement(DatabaseContext dbCtx)
    throws SQLException
  {
    return DbAccAuditLog.newInsertStatement(dbCtx);
  }

  /**
  * @see TomInstanceBase#setParametersForInsertStmt(Tom, TomPreparedStatement)
  **/
  final void setParametersForInsertStmt(Tom tom,
                                        TomPreparedStatement pstmt)
    throws SQLException
  {
    Assert.assertion(tom != null && pstmt != null,"tom != null && pstmt != null");
    DbAccAuditLog.setParametersForInsertStmt(tom, this, pstmt);
  }

  final void insertDb(DatabaseContext dbCtx)
    throws SQLException
  {
    // The statement and its parameters use the given DatabaseContext directly.
    TomPreparedStatement pstmtInsert = newInsertStatement(dbCtx);
    DbAccAuditLog.setParametersForInsertStmt(dbCtx, this, pstmtInsert);
    pstmtInsert.executeUpdate(true);  // check update cnt
    // Runs only after executeUpdate returns, so a failed insert does not report an uncommitted
    // change.
    dbCtx.notifyUncommittedUpdates();
    // LOB values are updated afterwards for oracle,
    // only if the database does not support batch updates
    if (dbCtx.getDbSystem().isOracle () && !dbCtx.getDbSystem().supportsBatchUpdates())
      updateLobs4Oracle(dbCtx);
  }

  /**
  * @see TomInstanceBase#newUpdateStatement(Tom)
  **/
  final TomPreparedStatement newUpdateStatement(Tom tom)
    throws SQLException
  {
    return DbAccAuditLog.newUpdateStatement(tom);
  }

  /**
  * @see TomInstanceBase#setParametersForUpdateStmt(Tom, TomPreparedStatement)
  **/
  final void setParametersForUpdateStmt(Tom tom,
                                        TomPreparedStatement pstmt)
    throws SQLException
  {
    DbAccAuditLog.setParametersForUpdateStmt(tom, this, pstmt);
  }

  final boolean verifyVersionAndLock(DatabaseContext dbCtx, boolean forUpdate)
    throws SQLException
  {
    // Passes the version id held in this object since it was loaded, so DbAccAuditLog can compare
    // it with the stored row. The boolean result is its answer.
    return DbAccAuditLog.verifyVersionAndLock(dbCtx, _pk, getVersionId(), forUpdate);
  }
  // LOB values are updated separately for oracle
  final void updateLobs4Oracle(DatabaseContext dbCtx)
    throws SQLException
  {
    Assert.assertion(dbCtx.getDbSystem().isOracle() == true,"dbCtx.getDbSystem().isOracle()");
    DbAccAuditLog.updateLobs4Oracle(dbCtx, this);
  }

  public ALID getALID() { return _pk._idALID; }
  public UTCDate getEventTime() { return _tsEventTime; }
  public UTCDate getEventTimeUTC() { return _tsEventTimeUTC; }
  public int getAuditEvent() { return _iAuditEvent; }
  public PTID getPTID() { return _idPTID; }
  public PIID getPIID() { return _idPIID; }
  public AIID getAIID() { return _idAIID; }
  public SIID getSIID() { return _idSIID; }
  public String getVariableName() { return _strVariableName; }
  public String getProcessTemplName() { return _strProcessTemplName; }
  public String getProcessInstName() { return _strProcessInstName; }
  public String getTopLevelPiName() { return _strTopLevelPiName; }
  public PIID getTopLevelPIID() { return _idTopLevelPIID; }
  public String getParentPiName() { return _strParentPiName; }
  public PIID getParentPIID() { return _idParentPIID; }
  public UTCDate getValidFrom() { return _tsValidFrom; }
  public UTCDate getValidFromUTC() { return _tsValidFromUTC; }
  public ATID getATID() { return _idATID; }
  public String getActivityName() { return _strActivityName; }
  public Integer getActivityKind() { return _iActivityKind; }
  public Integer getActivityState() { return _iActivityState; }
  public String getControlLinkName() { return _strControlLinkName; }
  public String getImplName() { return _strImplName; }
  public String getPrincipal() { return _strPrincipal; }
  public String getTerminalName() { return _strTerminalName; }
  /**
   * Stores whatever TomObjectBase.deserializedObject returns for the current object and byte
   * forms. Later calls then start from the cached _objVariableData.
   */
  public Serializable getVariableData()
    { _objVariableData = (Serializable) TomObjectBase.deserializedObject(_objVariableData, _objVariableDataByArr);
     return _objVariableData;
    }
  public String getExceptionText() { return _strExceptionText; }
  public String getDescription() { return _strDescription; }
  public String getCorrSetInfo() { return _strCorrSetInfo; }
  public String getUserName() { return _strUserName; }
  public String getAdditionalInfo() { return _strAdditionalInfo; }
  public Integer getObjectMetaType() { return _iObjectMetaType; }
  public String getSnapshotID() { return _strSnapshotID; }
  public String getProcessAppAcronym() { return _strProcessAppAcronym; }
  /**
   * Package-private, used for version checks and column output.
   */
  short getVersionId() { return _sVersionId; }

  /**
   * A null value is rejected before the write is recorded. Index 0 is one of the four bit
   * positions covered by getAllMandatoryFieldsSetMask.
   */
  public final void setEventTime(UTCDate eventTime)
  {
    if (eventTime == null) throw new TomFieldNullException(getClassName() + ".eventTime");
    writeAccessMandatoryField(0);
    _tsEventTime = eventTime;
  }
  public final void setEventTimeUTC(UTCDate eventTimeUTC)
  {
    writeAccess();
    _tsEventTimeUTC = eventTimeUTC;
  }
  /**
   * A primitive int cannot be null, so only mandatory index 1 is recorded.
   */
  public final void setAuditEvent(int auditEvent)
  {
    writeAccessMandatoryField(1);
    _iAuditEvent = auditEvent;
  }
  public final void setPTID(PTID PTID)
  {
    // Mandatory index 2. Selection by PTID compares this value, so null is refused here.
    if (PTID == null) throw new TomFieldNullException(getClassName() + ".PTID");
    writeAccessMandatoryField(2);
    _idPTID = PTID;
  }
  public final void setPIID(PIID PIID)
  {
    // Optional fields call plain writeAccess with no mandatory index, and they accept null.
    writeAccess();
    _idPIID = PIID;
  }
  public final void setAIID(AIID AIID)
  {
    writeAccess();
    _idAIID = AIID;
  }
  public final void setSIID(SIID SIID)
  {
    writeAccess();
    _idSIID = SIID;
  }
  public final void setVariableName(String variableName)
    throws InvalidLengthException
  {
    // writeAccess runs before the length check. A value that is too long still goes through
    // writeAccess but leaves the old value in place. For example, 255 characters against the limit
    // of 254 throws InvalidLengthException carrying the value, 254 and 255.
    writeAccess();
    if (variableName != null && variableName.length() > STRVARIABLENAME_LENGTH) {
      throw new InvalidLengthException(new Object[] {variableName, new Integer(STRVARIABLENAME_LENGTH), new Integer(variableName.length())});
    }
    _strVariableName = variableName;
  }
  public final void setProcessTemplName(String processTemplName)
    throws InvalidLengthException
  {
    // The only mandatory string field. The null check comes first, then index 3 is recorded, then
    // the length is checked against 254.
    if (processTemplName == null) throw new TomFieldNullException(getClassName() + ".processTemplName");
    writeAccessMandatoryField(3);
    if (processTemplName.length() > STRPROCESSTEMPLNAME_LENGTH) {
      throw new InvalidLengthException(new Object[] {processTemplName, new Integer(STRPROCESSTEMPLNAME_LENGTH), new Integer(processTemplName.length())});
    }
    _strProcessTemplName = processTemplName;
  }
  public final void setProcessInstName(String processInstName)
    throws InvalidLengthException
  {
    writeAccess();
    if (processInstName != null && processInstName.length() > STRPROCESSINSTNAME_LENGTH) {
      throw new InvalidLengthException(new Object[] {processInstName, new Integer(STRPROCESSINSTNAME_LENGTH), new Integer(processInstName.length())});
    }
    _strProcessInstName = processInstName;
  }
  public final void setTopLevelPiName(String topLevelPiName)
    throws InvalidLengthException
  {
    writeAccess();
    if (topLevelPiName != null && topLevelPiName.length() > STRTOPLEVELPINAME_LENGTH) {
      throw new InvalidLengthException(new Object[] {topLevelPiName, new Integer(STRTOPLEVELPINAME_LENGTH), new Integer(topLevelPiName.length())});
    }
    _strTopLevelPiName = topLevelPiName;
  }
  public final void setTopLevelPIID(PIID topLevelPIID)
  {
    writeAccess();
    _idTopLevelPIID = topLevelPIID;
  }
  public final void setParentPiName(String parentPiName)
    throws InvalidLengthException
  {
    writeAccess();
    if (parentPiName != null && parentPiName.length() > STRPARENTPINAME_LENGTH) {
      throw new InvalidLengthException(new Object[] {parentPiName, new Integer(STRPARENTPINAME_LENGTH), new Integer(parentPiName.length())});
    }
    _strParentPiName = parentPiName;
  }
  public final void setParentPIID(PIID parentPIID)
  {
    writeAccess();
    _idParentPIID = parentPIID;
  }
  public final void setValidFrom(UTCDate validFrom)
  {
    writeAccess();
    _tsValidFrom = validFrom;
  }
  public final void setValidFromUTC(UTCDate validFromUTC)
  {
    writeAccess();
    _tsValidFromUTC = validFromUTC;
  }
  public final void setATID(ATID ATID)
  {
    writeAccess();
    _idATID = ATID;
  }
  public final void setActivityName(String activityName)
    throws InvalidLengthException
  {
    writeAccess();
    if (activityName != null && activityName.length() > STRACTIVITYNAME_LENGTH) {
      throw new InvalidLengthException(new Object[] {activityName, new Integer(STRACTIVITYNAME_LENGTH), new Integer(activityName.length())});
    }
    _strActivityName = activityName;
  }
  public final void setActivityKind(Integer activityKind)
  {
    writeAccess();
    _iActivityKind = activityKind;
  }
  public final void setActivityState(Integer activityState)
  {
    writeAccess();
    _iActivityState = activityState;
  }
  public final void setControlLinkName(String controlLinkName)
    throws InvalidLengthException
  {
    writeAccess();
    if (controlLinkName != null && controlLinkName.length() > STRCONTROLLINKNAME_LENGTH) {
      throw new InvalidLengthException(new Object[] {controlLinkName, new Integer(STRCONTROLLINKNAME_LENGTH), new Integer(controlLinkName.length())});
    }
    _strControlLinkName = controlLinkName;
  }
  public final void setImplName(String implName)
    throws InvalidLengthException
  {
    writeAccess();
    if (implName != null && implName.length() > STRIMPLNAME_LENGTH) {
      throw new InvalidLengthException(new Object[] {implName, new Integer(STRIMPLNAME_LENGTH), new Integer(implName.length())});
    }
    _strImplName = implName;
  }
  public final void setPrincipal(String principal)
    throws InvalidLengthException
  {
    writeAccess();
    // Principal is limited to 128 characters, not the 254 most names allow.
    if (principal != null && principal.length() > STRPRINCIPAL_LENGTH) {
      throw new InvalidLengthException(new Object[] {principal, new Integer(STRPRINCIPAL_LENGTH), new Integer(principal.length())});
    }
    _strPrincipal = principal;
  }
  public final void setTerminalName(String terminalName)
    throws InvalidLengthException
  {
    writeAccess();
    if (terminalName != null && terminalName.length() > STRTERMINALNAME_LENGTH) {
      throw new InvalidLengthException(new Object[] {terminalName, new Integer(STRTERMINALNAME_LENGTH), new Integer(terminalName.length())});
    }
    _strTerminalName = terminalName;
  }
 /**
  * e.g. ObjectData from Audit Log
  **/
  public final void setVariableData(Serializable variableData)
  {
    // Clearing the byte form keeps stale bytes from the previous value from being paired with the
    // new object. Serialization happens later.
    writeAccess();
    _objVariableData = variableData;
    _objVariableDataByArr = null;
  }
 /**
  * e.g. ObjectData from Audit Log, the variable data is serialized immediately
  **/
  public final void setVariableDataSerialized(Serializable variableData)
  {
    writeAccess();
    _objVariableData = variableData;
    // Clearing first means serializedObject receives null rather than the previous value's bytes,
    // so the stored array is produced from the new object only.
    _objVariableDataByArr = null;
    _objVariableDataByArr = TomObjectBase.serializedObject(_objVariableData, _objVariableDataByArr, false);
  }
  public final void setExceptionText(String exceptionText)
    throws InvalidLengthException
  {
    writeAccess();
    // This limit is the literal 4096 rather than a named constant, and the same applies to
    // corrSetInfo and additionalInfo.
    if (exceptionText != null && exceptionText.length() > 4096) {
      throw new InvalidLengthException(new Object[] {exceptionText, new Integer(4096), new Integer(exceptionText.length())});
    }
    _strExceptionText = exceptionText;
  }
  public final void setDescription(String description)
    throws InvalidLengthException
  {
    writeAccess();
    if (description != null && description.length() > STRDESCRIPTION_LENGTH) {
      throw new InvalidLengthException(new Object[] {description, new Integer(STRDESCRIPTION_LENGTH), new Integer(description.length())});
    }
    _strDescription = description;
  }
  public final void setCorrSetInfo(String corrSetInfo)
    throws InvalidLengthException
  {
    writeAccess();
    if (corrSetInfo != null && corrSetInfo.length() > 4096) {
      throw new InvalidLengthException(new Object[] {corrSetInfo, new Integer(4096), new Integer(corrSetInfo.length())});
    }
    _strCorrSetInfo = corrSetInfo;
  }
  public final void setUserName(String userName)
    throws InvalidLengthException
  {
    writeAccess();
    if (userName != null && userName.length() > STRUSERNAME_LENGTH) {
      throw new InvalidLengthException(new Object[] {userName, new Integer(STRUSERNAME_LENGTH), new Integer(userName.length())});
    }
    _strUserName = userName;
  }
  public final void setAdditionalInfo(String additionalInfo)
    throws InvalidLengthException
  {
    writeAccess();
    if (additionalInfo != null && additionalInfo.length() > 4096) {
      throw new InvalidLengthException(new Object[] {additionalInfo, new Integer(4096), new Integer(additionalInfo.length())});
    }
    _strAdditionalInfo = additionalInfo;
  }
  public final void setObjectMetaType(Integer objectMetaType)
  {
    writeAccess();
    _iObjectMetaType = objectMetaType;
  }
  public final void setSnapshotID(String snapshotID)
    throws InvalidLengthException
  {
    writeAccess();
    if (snapshotID != null && snapshotID.length() > STRSNAPSHOTID_LENGTH) {
      throw new InvalidLengthException(new Object[] {snapshotID, new Integer(STRSNAPSHOTID_LENGTH), new Integer(snapshotID.length())});
    }
    _strSnapshotID = snapshotID;
  }
  public final void setProcessAppAcronym(String processAppAcronym)
    throws InvalidLengthException
  {
    writeAccess();
    // Only 7 characters are allowed here. An 8-character value throws with the limit 7 and the
    // length 8.
    if (processAppAcronym != null && processAppAcronym.length() > STRPROCESSAPPACRONYM_LENGTH) {
      throw new InvalidLengthException(new Object[] {processAppAcronym, new Integer(STRPROCESSAPPACRONYM_LENGTH), new Integer(processAppAcronym.length())});
    }
    _strProcessAppAcronym = processAppAcronym;
  }
  final void setVersionId(short versionId)
  {
    writeAccess();
    _sVersionId = versionId;
  }

  final TomObjectPkBase getPrimKey()
  {
    // Returns the live key object, so changes made to it affect this instance.
    return _pk;
  }

  final SecondaryKey[] getSelectUniqueSecondaryKeys()
  {
    // AuditLog defines no unique secondary keys, so an empty array is returned, newly allocated on
    // each call.
    return new SecondaryKey[0];
  }

  /**
  * One can choice to reset both, binary and serializable,
  *  or only one of them
  * This decision has to be taken by the callers
  **/
  final void beforeAddToInterTransactionCache(boolean resetByteArray, boolean resetSerializable)
  {
    // Each form is reset only on request. The order matters: with both flags true and an object
    // form present, the bytes are cleared first and then the object, leaving both forms null.
    if (resetByteArray) resetByteArray();
    if (resetSerializable) resetSerializable();

    resetCachedRelations();
  }

  private final void resetByteArray()
  {
    // Bytes are dropped only when the object form exists, so data held solely as bytes survives
    // this reset.
    if (_objVariableData != null) {
      _objVariableDataByArr = null;
    }
  }

  private final void resetSerializable()
  {
    // Dropped unconditionally. getVariableData can rebuild the object only if the byte form is
    // still present.
    _objVariableData = null;
  }

  /**
  * Compare the actual instance against the serialized instance stored
  *  in the tom's com (communication) area.
  * @return true, if both are equal; false, otherwise
  **/
  final boolean compareSerializable()
  {
    // set result variable
    boolean compareResult = true;
    // declare serialized byte array related to the actual instance
    byte[] b = null;

    // get serialized byte array for transient object and perform different compare checks
    // first compare object serializable
    if (compareResult) {
      // Returns true when no object form exists. Otherwise the object is serialized afresh and
      // compared byte by byte with the stored array. After setVariableData the stored array is
      // null, so Arrays.equals returns false for any non-null serialization.
      if (_objVariableData != null) {
        b = TomObjectBase.serializedObject(_objVariableData, null, false);
        compareResult = Arrays.equals(b, _objVariableDataByArr);
      }
    }

    return compareResult;
  }

  /**
   * Intentionally empty, because this type keeps no cached related objects.
   */
  private final void resetCachedRelations()
  {
  }

  // No template class
  final boolean isTemplate()
  {
    return false;
  }


  final void copyDataMember(TomObjectBase t)
  {
    super.copyDataMember(t);
    // The cast fails with ClassCastException if t is not an AuditLog. The key is not copied here;
    // the copy constructor does that.
    AuditLog o = (AuditLog) t;
    this._tsEventTime = o._tsEventTime;
    this._tsEventTimeUTC = o._tsEventTimeUTC;
    this._iAuditEvent = o._iAuditEvent;
    this._idPTID = o._idPTID;
    this._idPIID = o._idPIID;
    this._idAIID = o._idAIID;
    this._idSIID = o._idSIID;
    this._strVariableName = o._strVariableName;
    this._strProcessTemplName = o._strProcessTemplName;
    this._strProcessInstName = o._strProcessInstName;
    this._strTopLevelPiName = o._strTopLevelPiName;
    this._idTopLevelPIID = o._idTopLevelPIID;
    this._strParentPiName = o._strParentPiName;
    this._idParentPIID = o._idParentPIID;
    this._tsValidFrom = o._tsValidFrom;
    this._tsValidFromUTC = o._tsValidFromUTC;
    this._idATID = o._idATID;
    this._strActivityName = o._strActivityName;
    this._iActivityKind = o._iActivityKind;
    this._iActivityState = o._iActivityState;
    this._strControlLinkName = o._strControlLinkName;
    this._strImplName = o._strImplName;
    this._strPrincipal = o._strPrincipal;
    this._strTerminalName = o._strTerminalName;
    this._objVariableData = o._objVariableData;
    // The byte array is shared, not cloned, so both instances refer to the same array.
    this._objVariableDataByArr = o._objVariableDataByArr;
    this._strExceptionText = o._strExceptionText;
    this._strDescription = o._strDescription;
    this._strCorrSetInfo = o._strCorrSetInfo;
    this._strUserName = o._strUserName;
    this._strAdditionalInfo = o._strAdditionalInfo;
    this._iObjectMetaType = o._iObjectMetaType;
    this._strSnapshotID = o._strSnapshotID;
    this._strProcessAppAcronym = o._strProcessAppAcronym;
   this._sVersionId = o._sVersionId;
 }


  /**
  * @NLS1CHNEXTLINE Column names
  **/
  final static String[] aStrColumnNames = {
     "eventTime"
     , "eventTimeUTC"
     , "auditEvent"
     , "PTID"
     , "PIID"
     , "AIID"
     , "SIID"
     , "variableName"
     , "processTemplName"
     , "processInstName"
     , "topLevelPiName"
     , "topLevelPIID"
     , "parentPiName"
     , "parentPIID"
     , "validFrom"
     , "validFromUTC"
     , "ATID"
     , "activityName"
     , "activityKind"
     , "activityState"
     , "controlLinkName"
     , "implName"
     , "principal"
     , "terminalName"
     , "variableData"
     , "exceptionText"
     , "description"
     , "corrSetInfo"
     , "userName"
     , "additionalInfo"
     , "objectMetaType"
     , "snapshotID"
     , "processAppAcronym"
    , "versionId"
  };

  /**
   * Shared with the cache as the lookup key through getPrimKey.
   */
  AuditLogPrimKey _pk;
  private final static long serialVersionUID = 1;

  UTCDate _tsEventTime;
  UTCDate _tsEventTimeUTC;
  int _iAuditEvent;
  PTID _idPTID;
  PIID _idPIID;
  AIID _idAIID;
  SIID _idSIID;
  String _strVariableName;
  /**
   * The maximum length accepted by setVariableName, checked with String.length().
   */
  public static final int STRVARIABLENAME_LENGTH = 254;
  String _strProcessTemplName;
  public static final int STRPROCESSTEMPLNAME_LENGTH = 254;
  String _strProcessInstName;
  public static final int STRPROCESSINSTNAME_LENGTH = 254;
  String _strTopLevelPiName;
  public static final int STRTOPLEVELPINAME_LENGTH = 254;
  PIID _idTopLevelPIID;
  String _strParentPiName;
  public static final int STRPARENTPINAME_LENGTH = 254;
  PIID _idParentPIID;
  UTCDate _tsValidFrom;
  UTCDate _tsValidFromUTC;
  ATID _idATID;
  String _strActivityName;
  public static final int STRACTIVITYNAME_LENGTH = 254;
  Integer _iActivityKind;
  Integer _iActivityState;
  String _strControlLinkName;
  public static final int STRCONTROLLINKNAME_LENGTH = 254;
  String _strImplName;
  public static final int STRIMPLNAME_LENGTH = 254;
  String _strPrincipal;
  public static final int STRPRINCIPAL_LENGTH = 128;
  String _strTerminalName;
  public static final int STRTERMINALNAME_LENGTH = 254;
  /**
  * e.g. ObjectData from Audit Log
  **/
  Serializable _objVariableData;
  /**
  * e.g. ObjectData from Audit Log - Byte array
  **/
  byte[] _objVariableDataByArr;
  String _strExceptionText;
  String _strDescription;
  public static final int STRDESCRIPTION_LENGTH = 254;
  String _strCorrSetInfo;
  String _strUserName;
  public static final int STRUSERNAME_LENGTH = 128;
  String _strAdditionalInfo;
  Integer _iObjectMetaType;
  String _strSnapshotID;
  public static final int STRSNAPSHOTID_LENGTH = 254;
  String _strProcessAppAcronym;
  /**
   * The shortest limit of all the string fields.
   */
  public static final int STRPROCESSAPPACRONYM_LENGTH = 7;


  public final String[] getColumnNames() { return aStrColumnNames; }

  /**
   * String.valueOf turns null fields into "null". The variable data is never printed: both forms
   * null gives "null", an object alone gives "(Object not serialized)", and a 120-byte array gives
   * "(ObjectType) Length: 120".
   */
  public final String[] getColumnValues()
  {
    String[] r = new String[34];
    r[0] = String.valueOf(_tsEventTime);
    r[1] = String.valueOf(_tsEventTimeUTC);
    r[2] = String.valueOf(_iAuditEvent);
    r[3] = String.valueOf(_idPTID);
    r[4] = String.valueOf(_idPIID);
    r[5] = String.valueOf(_idAIID);
    r[6] = String.valueOf(_idSIID);
    r[7] = String.valueOf(_strVariableName);
    r[8] = String.valueOf(_strProcessTemplName);
    r[9] = String.valueOf(_strProcessInstName);
    r[10] = String.valueOf(_strTopLevelPiName);
    r[11] = String.valueOf(_idTopLevelPIID);
    r[12] = String.valueOf(_strParentPiName);
    r[13] = String.valueOf(_idParentPIID);
    r[14] = String.valueOf(_tsValidFrom);
    r[15] = String.valueOf(_tsValidFromUTC);
    r[16] = String.valueOf(_idATID);
    r[17] = String.valueOf(_strActivityName);
    r[18] = String.valueOf(_iActivityKind);
    r[19] = String.valueOf(_iActivityState);
    r[20] = String.valueOf(_strControlLinkName);
    r[21] = String.valueOf(_strImplName);
    r[22] = String.valueOf(_strPrincipal);
    r[23] = String.valueOf(_strTerminalName);
    if (_objVariableData == null && _objVariableDataByArr == null) {
       r[24] = "null";
    } else if (_objVariableDataByArr == null) {
     r[24] = "(Object not serialized)";
    } else {
      r[24] = "(ObjectType) Length: " + _objVariableDataByArr.length;
    }
    r[25] = String.valueOf(_strExceptionText);
    r[26] = String.valueOf(_strDescription);
    r[27] = String.valueOf(_strCorrSetInfo);
    r[28] = String.valueOf(_strUserName);
    r[29] = String.valueOf(_strAdditionalInfo);
    r[30] = String.valueOf(_iObjectMetaType);
    r[31] = String.valueOf(_strSnapshotID);
    r[32] = String.valueOf(_strProcessAppAcronym);
    r[33] = String.valueOf(_sVersionId);
    return r;
  }

  public final String[] getPkColumnNames() { return _pk.getColumnNames(); }
  /**
   * Delegates to the key, so key columns stay separate from the data columns.
   */
  public final String[] getPkColumnValues() { return _pk.getColumnValues(); }


  /**
   * (1<<4)-1 is 15, binary 1111, one bit for each of the mandatory indexes 0 to 3 used by
   * setEventTime, setAuditEvent, setPTID and setProcessTemplName.
   */
  protected final long getAllMandatoryFieldsSetMask() { return ((1<<4)-1); } // 4 mandatory fields

  /**
   * Newly created objects start at version 0. Loaded and copied objects take their value from the
   * row or from the source object.
   */
  short _sVersionId = 0;
  }
