/*
 * Represents one correlation set instance row, keyed by PIID, COID and SIID, and links a
 * per-transaction instance cache with the database calls in DbAccCorrelationSetInstanceB. Static
 * lookups check the cache first. On a miss they select or fetch from the database, copy each row
 * into a new object and register it with addOrReplace in MODE_ADD, and callers get back the object
 * that call returns. Deletes remove the cache entry first and then delete in the database, unless
 * the cached object was newly created. Setters check for null and for length limits, and record
 * writes to the mandatory fields by bit index, which the mask 7 later checks.
 */
package com.ibm.bpe.database;

import com.ibm.bpe.api.COID;
import com.ibm.bpe.api.InvalidLengthException;
import com.ibm.bpe.api.PIID;
import com.ibm.bpe.api.PTID;
import com.ibm.bpe.api.SIID;
import com.ibm.bpe.util.Assert;
import com.ibm.bpe.util.TraceLog;

import java.io.Serializable;
import java.sql.SQLException;
import java.util.ArrayList;
import java.util.Collections;
import java.util.List;

public class CorrelationSetInstanceB
  extends TomInstanceBase
  implements Serializable
{
  public static final String COPYRIGHT = "\n\n(C) Copyright IBM Corporation 2001, 2011.\n\n";

  /**
   * Status values: setStatus accepts only 0 and 1, and getStatusAsString maps them to these names.
   */
  public static final int INACTIVE = 0;
  public static final int ACTIVE = 1;

  /**
   * Stores the given key by reference, so the caller must not reuse that key object for another
   * row.
   */
  CorrelationSetInstanceB(CorrelationSetInstanceBPrimKey pk, boolean isNewCreated, boolean isPersistent) {
    super(isNewCreated, isPersistent);
    _pk = pk; }

  /**
   * Builds a new key object whose three id references are shared with the source, then copies the
   * data fields, including a fresh copy of the hash array.
   */
  public CorrelationSetInstanceB(CorrelationSetInstanceB o) {
    super(o);
    _pk = new CorrelationSetInstanceBPrimKey(o._pk);
    copyDataMember(o); }
  public boolean isReferencedByPredefinedQueryTable() {
    return false;
  }

  /**
   * Takes an exclusive row lock by running a dummy update through the data access layer. It
   * returns that call's row count, or returns 0 without touching the database when any of the
   * three ids is not persistent.
   */
  public static final int getXLockOnDb(Tom tom, PIID piid, COID coid, SIID siid) {
    int updatedRows = 0;
    if ((piid.isPersistent()) && 
      (coid.isPersistent()) && 
      (siid.isPersistent())) {
      CorrelationSetInstanceBPrimKey pk = new CorrelationSetInstanceBPrimKey(piid, coid, 
        siid);
      try {
        updatedRows = com.ibm.bpe.database.DbAccCorrelationSetInstanceB.doDummyUpdate(tom, pk);
      } catch (SQLException exc) {
        // The SQLException is rethrown as the unchecked TomSQLException, carrying only its message
        // text.
        throw new TomSQLException(exc.toString());
      }
    }
    return updatedRows; }

  /**
   * Whether the database is consulted depends only on siid.isPersistent(), and the lookup uses the
   * Tom's shared correlation set cache.
   */
  public static CorrelationSetInstanceB get(Tom tom, PIID PIID, COID COID, SIID siid, boolean forUpdate) {
    Assert.precondition((PIID != null) && (COID != null) && (siid != null), "(PIID != null) && (COID != null) && (SIID != null)");

    return get(tom, PIID, COID, siid, siid.isPersistent(), tom._instanceCaches._correlationSetInstanceBCache, 
      forUpdate); }

  static final CorrelationSetInstanceB get(Tom tom, PIID PIID, COID COID, SIID SIID, boolean bPersistent, TomInstanceCache<CorrelationSetInstanceB> cache, boolean forUpdate)
  {
    CorrelationSetInstanceBPrimKey pk = new CorrelationSetInstanceBPrimKey(PIID, COID, SIID);
    CorrelationSetInstanceB tomObject = cache.get(tom, pk, forUpdate);
    // A cache hit is returned unless a persistent object is wanted for update and the cached copy
    // was not read for update. For example, cached isForUpdate false, forUpdate true and
    // bPersistent true falls through and rereads the row with a lock.
    if ((tomObject != null) && (
      (!bPersistent) || (!forUpdate) || (tomObject.isForUpdate()))) {
      return tomObject;
    }if (bPersistent) {
      // isNewCreated is false because this object mirrors an existing database row.
      tomObject = new CorrelationSetInstanceB(pk, false, true);
      try {
        // When no row matches, null is returned and nothing is added to the cache.
        if (!com.ibm.bpe.database.DbAccCorrelationSetInstanceB.select(tom, pk, tomObject, forUpdate)) {
          return null;
        }

        if (forUpdate) {
          tomObject.setForUpdate(true);
        }
        // The object returned by addOrReplace is handed back, and it may differ from the one just
        // built.
        tomObject = cache.addOrReplace(tomObject, TomCacheBase.MODE_ADD);
        return tomObject;
      }
      catch (SQLException exc) {
        throw new TomSQLException(exc.toString());
      }
    }

    // A non-persistent object that is not in the cache yields null without any database access.
    return null; }

  static final int delete(Tom tom, PIID PIID, COID COID, SIID SIID, TomInstanceCache<CorrelationSetInstanceB> tomCache, boolean isPersistent)
  {
    Assert.precondition((PIID != null) && (COID != null) && (SIID != null), "parameter(s) must not be null!");
    if (TraceLog.isTracing) {
      TraceLog.entry(String.valueOf(PIID) + ", " + 
        String.valueOf(COID) + 
        ", " + String.valueOf(SIID));
    }

    CorrelationSetInstanceBPrimKey pk = new CorrelationSetInstanceBPrimKey(PIID, COID, SIID);
    // The lookup passes false for forUpdate because the object is only needed to decide how to
    // delete.
    CorrelationSetInstanceB tomObject = tomCache.get(tom, pk, false);
    int rowsDeleted = 0;
    boolean doDeleteInDb = true;

    if (tomObject != null) {
      if (tomCache.delete(pk) != null) {
        rowsDeleted = 1;
      }
      // A newly created object has not been inserted yet, so deleting it from the cache alone is
      // enough.
      if (tomObject.isNewCreated()) {
        doDeleteInDb = false;
      }
    }

    if ((doDeleteInDb) && (isPersistent)) {
      try {
        // When the database is reached, its row count replaces the 1 counted from the cache.
        rowsDeleted = com.ibm.bpe.database.DbAccCorrelationSetInstanceB.delete(tom, pk);
        if (rowsDeleted > 0) {
          // Uncommitted updates are reported only when a row was actually removed.
          tom.notifyUncommittedUpdates();
        }
      } catch (SQLException sqle) {
        throw new TomSQLException(sqle);
      }
    }

    if (TraceLog.isTracing) {
      TraceLog.exit(String.valueOf(rowsDeleted));
    }
    return rowsDeleted;
  }

  /**
   * Scans the cache by index and applies the same filter as get: when forUpdate is requested,
   * persistent objects not read for update are skipped. Each match is marked for update. With no
   * matches the shared immutable empty list is returned. An ArrayList is allocated only at the
   * first match.
   */
  static final List<CorrelationSetInstanceB> selectCacheByPIID(TomInstanceCache<CorrelationSetInstanceB> tomCache, PIID PIID, boolean forUpdate)
  {
    List<CorrelationSetInstanceB> result = Collections.emptyList();

    int size = tomCache.size();
    int i = 0;
    while (i < size) {
      CorrelationSetInstanceB tomObj = tomCache.get(i);
      if ((!tomObj.isPersistent()) || (!forUpdate) || (tomObj.isForUpdate())) {
        if (tomObj.getPIID().equals(PIID))
        {
          if (forUpdate) {
            tomObj.setForUpdate(true);
          }
          if (result.isEmpty()) {
            result = new ArrayList();
          }
          result.add(tomObj);
        }
      }
      i++;
    }

    return result;
  }

  /**
   * One scratch object serves as the fetch target for every row. Each row is copied through the
   * copy constructor before caching, because the next fetch overwrites the scratch object.
   */
  static final List<CorrelationSetInstanceB> selectDbByPIID(Tom tom, PIID PIID, TomInstanceCache<CorrelationSetInstanceB> cache, boolean forUpdate)
  {
    List<CorrelationSetInstanceB> result = Collections.emptyList();
    CorrelationSetInstanceBPrimKey pk = new CorrelationSetInstanceBPrimKey();
    CorrelationSetInstanceB tomObject = new CorrelationSetInstanceB(pk, false, true);
    JdbcResource jr = null;

    try {
      jr = com.ibm.bpe.database.DbAccCorrelationSetInstanceB.openFetchByPIID(tom, PIID, forUpdate);

      while (com.ibm.bpe.database.DbAccCorrelationSetInstanceB.fetch(tom.getDbSystem(), jr, tomObject))
      {
        CorrelationSetInstanceB cachedObject = cache.get(tom, tomObject.getPrimKey(), 
          forUpdate);

        // A cached copy read without a lock is set aside when a locked read is requested, so a
        // fresh copy of the locked row replaces it in the cache.
        if ((cachedObject != null) && (forUpdate) && (!cachedObject.isForUpdate()))
        {
          cachedObject = null;
        }
        if (cachedObject == null) {
          cachedObject = new CorrelationSetInstanceB(tomObject);
          if (forUpdate) {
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
    } catch (SQLException exc) {
      throw new TomSQLException(exc.toString());
    } finally {
      // The cursor is closed on both normal exit and exception.
      if (jr != null)
        jr.close();
    }
    return result;
  }

  /**
   * Same scan and forUpdate filter as selectCacheByPIID. Matching needs equal hash bytes, compared
   * with compareByteArray, and an equal process name.
   */
  static final List<CorrelationSetInstanceB> selectCacheByHashCodeProcessName(TomInstanceCache<CorrelationSetInstanceB> tomCache, byte[] hashCode, String processName, boolean forUpdate)
  {
    List<CorrelationSetInstanceB> result = Collections.emptyList();

    int size = tomCache.size();
    int i = 0;
    while (i < size) {
      CorrelationSetInstanceB tomObj = tomCache.get(i);
      if ((!tomObj.isPersistent()) || (!forUpdate) || (tomObj.isForUpdate())) {
        if ((TomObjectBase.compareByteArray(tomObj.getHashCode(), hashCode)) && (tomObj.getProcessName().equals(processName)))
        {
          if (forUpdate) {
            tomObj.setForUpdate(true);
          }
          if (result.isEmpty()) {
            result = new ArrayList();
          }
          result.add(tomObj);
        }
      }
      i++;
    }

    return result;
  }

  /**
   * Same fetch, copy and cache pattern as selectDbByPIID, with the cursor opened by hash code and
   * process name.
   */
  static final List<CorrelationSetInstanceB> selectDbByHashCodeProcessName(Tom tom, byte[] hashCode, String processName, TomInstanceCache<CorrelationSetInstanceB> cache, boolean forUpdate)
  {
    List<CorrelationSetInstanceB> result = Collections.emptyList();
    CorrelationSetInstanceBPrimKey pk = new CorrelationSetInstanceBPrimKey();
    CorrelationSetInstanceB tomObject = new CorrelationSetInstanceB(pk, false, true);
    JdbcResource jr = null;

    try {
      jr = com.ibm.bpe.database.DbAccCorrelationSetInstanceB.openFetchByHashCodeProcessName(tom, hashCode, processName, 
        forUpdate);

      while (com.ibm.bpe.database.DbAccCorrelationSetInstanceB.fetch(tom.getDbSystem(), jr, tomObject))
      {
        CorrelationSetInstanceB cachedObject = cache.get(tom, tomObject.getPrimKey(), 
          forUpdate);

        if ((cachedObject != null) && (forUpdate) && (!cachedObject.isForUpdate()))
        {
          cachedObject = null;
        }
        if (cachedObject == null) {
          cachedObject = new CorrelationSetInstanceB(tomObject);
          if (forUpdate) {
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
    } catch (SQLException exc) {
      throw new TomSQLException(exc.toString());
    } finally {
      if (jr != null)
        jr.close();
    }
    return result;
  }

  /**
   * Returns true at the first cached object that has the same hash bytes and process name but a
   * different PIID. Unlike the select scans, it ignores persistence and lock state.
   */
  static final boolean existCacheByHashNameNotPIID(TomInstanceCache<CorrelationSetInstanceB> tomCache, byte[] hashCode, String processName, PIID PIID)
  {
    int size = tomCache.size();
    int i = 0;
    while (i < size) {
      CorrelationSetInstanceB tomObj = tomCache.get(i);

      if (TomObjectBase.compareByteArray(tomObj.getHashCode(), hashCode) &&
        (tomObj.getProcessName().equals(processName)) && (
        !tomObj.getPIID().equals(PIID))) {
        return true;
      }

      i++;
    }
    return false;
  }

  /**
   * Keys are collected in a first pass and deleted in a second, so removals never shift entries
   * during the indexed scan. The return value is the number of matching keys.
   */
  static final int deleteCacheByPIID(TomInstanceCache<CorrelationSetInstanceB> tomCache, PIID PIID)
  {
    List<CorrelationSetInstanceBPrimKey> resultPks = new ArrayList<CorrelationSetInstanceBPrimKey>();

    int i = 0;
    int size = tomCache.size();
    while (i < size) {
      CorrelationSetInstanceB tomObj = tomCache.get(i);
      if (tomObj.getPIID().equals(PIID))
      {
        resultPks.add(tomObj._pk);
      }
      i++;
    }

    size = resultPks.size();
    for (i = 0; i < size; i++) {
      tomCache.delete(resultPks.get(i));
    }

    return size; }

  /**
   * Cache entries for the PIID are always removed. When isPersistent is true, the database delete
   * count replaces the cache count as the return value.
   */
  static final int deleteByPIID(Tom tom, PIID PIID, TomInstanceCache<CorrelationSetInstanceB> tomCache, boolean isPersistent) {
    Assert.precondition(PIID != null, "parameter(s) must not be null! ");
    if (TraceLog.isTracing) {
      TraceLog.entry(String.valueOf(PIID));
    }

    int rowsDeleted = 0;
    rowsDeleted = deleteCacheByPIID(tomCache, PIID);

    if (isPersistent) {
      try {
        rowsDeleted = com.ibm.bpe.database.DbAccCorrelationSetInstanceB.deleteDbByPIID(tom, PIID);
      } catch (SQLException sqle) {
        throw new TomSQLException(sqle);
      }
    }
    if (TraceLog.isTracing) {
      TraceLog.exit(String.valueOf(rowsDeleted));
    }
    return rowsDeleted;
  }
  final TomPreparedStatement newInsertStatement(DatabaseContext dbCtx) throws SQLException {
    return com.ibm.bpe.database.DbAccCorrelationSetInstanceB.newInsertStatement(dbCtx);
  }

  final void setParametersForInsertStmt(Tom tom, TomPreparedStatement pstmt) throws SQLException
  {
    Assert.assertion((tom != null) && (pstmt != null), "tom != null && pstmt != null");
    com.ibm.bpe.database.DbAccCorrelationSetInstanceB.setParametersForInsertStmt(tom, this, pstmt);
  }

  /**
   * Builds and binds the insert statement, executes it and reports the uncommitted change. On
   * Oracle without batch update support, the LOB columns are then written separately by
   * updateLobs4Oracle.
   */
  final void insertDb(DatabaseContext dbCtx) throws SQLException {
    TomPreparedStatement pstmtInsert = newInsertStatement(dbCtx);
    com.ibm.bpe.database.DbAccCorrelationSetInstanceB.setParametersForInsertStmt(dbCtx, this, pstmtInsert);
    pstmtInsert.executeUpdate(true);
    dbCtx.notifyUncommittedUpdates();

    if ((dbCtx.getDbSystem().isOracle()) && 
      (!dbCtx.getDbSystem().supportsBatchUpdates()))
      updateLobs4Oracle(dbCtx);
  }

  final TomPreparedStatement newUpdateStatement(Tom tom)
    throws SQLException
  {
    return com.ibm.bpe.database.DbAccCorrelationSetInstanceB.newUpdateStatement(tom);
  }

  final void setParametersForUpdateStmt(Tom tom, TomPreparedStatement pstmt) throws SQLException
  {
    com.ibm.bpe.database.DbAccCorrelationSetInstanceB.setParametersForUpdateStmt(tom, this, pstmt);
  }

  /**
   * Passes the key and this object's current version id to the data access layer, along with the
   * lock request.
   */
  final boolean verifyVersionAndLock(DatabaseContext dbCtx, boolean forUpdate) throws SQLException
  {
    return com.ibm.bpe.database.DbAccCorrelationSetInstanceB.verifyVersionAndLock(dbCtx, 
      this._pk, getVersionId(), forUpdate);
  }

  final void updateLobs4Oracle(DatabaseContext dbCtx) throws SQLException
  {
    Assert.assertion(dbCtx.getDbSystem().isOracle(), "dbCtx.getDbSystem().isOracle()");
    com.ibm.bpe.database.DbAccCorrelationSetInstanceB.updateLobs4Oracle(dbCtx, this);
  }

  public PIID getPIID()
  {
    return this._pk._idPIID;
  }

  public COID getCOID()
  {
    return this._pk._idCOID;
  }

  public SIID getSIID()
  {
    return this._pk._idSIID;
  }

  public String getProcessName()
  {
    return this._strProcessName;
  }

  public PTID getPTID()
  {
    return this._idPTID;
  }

  public int getStatus()
  {
    return this._enStatus;
  }

  /**
   * 1 equals ACTIVE and matches the initial value of _enStatus.
   */
  public static int getStatusDefault()
  {
    return 1;
  }

  public final String getStatusAsString()
  {
    return getStatusAsString(this._enStatus);
  }

  public static final String getStatusAsString(int value)
  {
    switch (value) {
    case 0:
      return "INACTIVE";
    case 1:
      return "ACTIVE";
    }
    // Values other than 0 and 1 map to an empty string.
    return "";
  }

  public byte[] getHashCode()
  {
    return this._biHashCode;
  }

  public String getData()
  {
    return this._strData;
  }

  public String getDataLong()
  {
    return this._strDataLong;
  }

  short getVersionId()
  {
    return this._sVersionId;
  }

  /**
   * A null value is rejected before mandatory bit 0 is recorded. The length limit is
   * STRPROCESSNAME_LENGTH, 220 characters.
   */
  public final void setProcessName(String processName)
    throws InvalidLengthException
  {
    if (processName == null) {
      throw new TomFieldNullException(getClassName() + ".processName");
    }
    writeAccessMandatoryField(0);
    if (processName.length() > 220) {
      throw new InvalidLengthException(new Object[] { 
        processName, 
        new Integer(220), 
        new Integer(processName.length()) });
    }
    this._strProcessName = processName;
  }

  public final void setPTID(PTID PTID)
  {
    if (PTID == null) {
      throw new TomFieldNullException(getClassName() + ".PTID");
    }
    writeAccessMandatoryField(1);
    this._idPTID = PTID;
  }

  /**
   * Only INACTIVE (0) and ACTIVE (1) pass; any other value leads to TomEnumOutOfRangeException.
   */
  public final void setStatus(int status)
  {
    writeAccess();
    this._enStatus = status;

    if ((status >= 0) && (status <= 1)) {
      return;
    }
    throw new TomEnumOutOfRangeException("class CorrelationSetInstanceB, member: status");
  }

  public final void setHashCode(byte[] hashCode)
    throws InvalidLengthException
  {
    if (hashCode == null) {
      throw new TomFieldNullException(getClassName() + ".hashCode");
    }
    // Bit 2 is the last of the three mandatory bits: processName is 0, PTID is 1 and hashCode is
    // 2.
    writeAccessMandatoryField(2);
    if (hashCode.length > 16) {
      throw new InvalidLengthException(new Object[] { 
        hashCode, 
        new Integer(16), 
        new Integer(hashCode.length) });
    }
    // Stores a copy of at most 16 bytes, so later changes to the caller's array do not alter the
    // stored hash.
    this._biHashCode = new byte[hashCode.length];
    System.arraycopy(hashCode, 0, this._biHashCode, 0, hashCode.length);
  }

  public final void setData(String data)
    throws InvalidLengthException
  {
    writeAccess();
    // data is optional: null is accepted, and non-null values are limited to STRDATA_LENGTH, 3072
    // characters.
    if ((data != null) && (data.length() > 3072)) {
      throw new InvalidLengthException(new Object[] { 
        data, 
        new Integer(3072), 
        new Integer(data.length()) });
    }
    this._strData = data;
  }

  public final void setDataLong(String dataLong)
    throws InvalidLengthException
  {
    writeAccess();
    // dataLong is optional as well, with a limit of 3993600 characters.
    if ((dataLong != null) && (dataLong.length() > 3993600)) {
      throw new InvalidLengthException(new Object[] { 
        dataLong, 
        new Integer(3993600), 
        new Integer(dataLong.length()) });
    }
    this._strDataLong = dataLong;
  }

  final void setVersionId(short versionId)
  {
    writeAccess();
    this._sVersionId = versionId;
  }

  final TomObjectPkBase getPrimKey()
  {
    return this._pk;
  }

  final SecondaryKey[] getSelectUniqueSecondaryKeys()
  {
    // This type declares no unique secondary keys.
    return new SecondaryKey[0];
  }

  /**
   * All three reset hooks have empty bodies here, so this call leaves the object's fields
   * unchanged.
   */
  final void beforeAddToInterTransactionCache(boolean resetByteArray, boolean resetSerializable)
  {
    if (resetByteArray) {
      resetByteArray();
    }
    if (resetSerializable) {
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

  final boolean compareSerializable()
  {
    return true;
  }

  private final void resetCachedRelations()
  {  }

  final boolean isTemplate()
  {
    return false;
  }
  final void copyDataMember(TomObjectBase t) {
    super.copyDataMember(t);
    CorrelationSetInstanceB o = (CorrelationSetInstanceB)t;
    this._strProcessName = o._strProcessName;
    this._idPTID = o._idPTID;
    this._enStatus = o._enStatus;
    // Reads o._biHashCode.length, so the source must have its hash code set.
    this._biHashCode = new byte[o._biHashCode.length];
    System.arraycopy(o._biHashCode, 0, this._biHashCode, 0, o._biHashCode.length);
    this._strData = o._strData;
    this._strDataLong = o._strDataLong;
    this._sVersionId = o._sVersionId;
  }

  /**
   * Column order matches the values built in getColumnValues.
   */
  static final String[] aStrColumnNames = { "processName", "PTID", "status", "hashCode", "data", "dataLong", "versionId" };
  CorrelationSetInstanceBPrimKey _pk;
  private static final long serialVersionUID = 1L;
  String _strProcessName;
  PTID _idPTID;
  int _enStatus = 1;
  byte[] _biHashCode;
  String _strData;
  String _strDataLong;
  short _sVersionId = 0;
  public static final int STRPROCESSNAME_LENGTH = 220;
  public static final int STRDATA_LENGTH = 3072;

  public final String[] getColumnNames()
  {
    return aStrColumnNames;
  }

  public final String[] getColumnValues()
  {
    // String.valueOf on the byte array gives the array's type and identity hash, not its bytes.
    String[] r = { String.valueOf(this._strProcessName), String.valueOf(this._idPTID), getStatusAsString(), 
      String.valueOf(this._biHashCode), String.valueOf(this._strData), String.valueOf(this._strDataLong), 
      String.valueOf(this._sVersionId) };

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

  protected final long getAllMandatoryFieldsSetMask()
  {
    // 7 is binary 111: bits 0, 1 and 2, recorded by setProcessName, setPTID and setHashCode.
    return 7L;
  }
}
