/*
 * Holds one migration record keyed by PIID, MPTID and AIID, together with its state, sub-state,
 * stop reason, source and target ATID, migration time and version id. Static lookups search the
 * caller's TomInstanceCache first and fall back to DbAccMigrationFront, so rows read from the
 * database are added to the cache and later lookups get the cached object. Deletes remove the
 * entry from the cache and, unless the object was newly created there, from the database as well.
 * Insert, update and version checks hand SQL building and parameter binding to
 * DbAccMigrationFront. Setters report writes through writeAccess or writeAccessMandatoryField,
 * whose indices 0 to 3 match the mandatory-field mask.
 */
package com.ibm.bpe.database;

import com.ibm.bpe.api.AIID;
import com.ibm.bpe.api.ATID;
import com.ibm.bpe.api.MPTID;
import com.ibm.bpe.api.PIID;
import com.ibm.bpe.api.UTCDate;
import com.ibm.bpe.util.Assert;
import com.ibm.bpe.util.TraceLog;

import java.io.Serializable;
import java.sql.SQLException;
import java.util.ArrayList;
import java.util.Collections;
import java.util.List;

/**
 * TOM implementation class for Migration.
 */
public class MigrationFront extends TomInstanceBase implements Serializable
{
  /**
   * version ID
   */
  private static final long serialVersionUID = 1L;

  public static final String COPYRIGHT = "\n\n"
      + "(C) Copyright IBM Corporation 2001, 2011.\n\n";

  /**
   * isNewCreated marks an object that exists only in the cache so far; delete relies on it to skip
   * the database delete.
   */
  MigrationFront(MigrationFrontPrimKey pk, boolean isNewCreated,
      boolean isPersistent)
  {
    super(isNewCreated, isPersistent);
    _pk = pk;
  }

  /**
   * copy-constructor
   * 
   * @param o
   *          source object for copying data
   */
  public MigrationFront(MigrationFront o)
  {

    // The key is copied into a new MigrationFrontPrimKey, so the copy never shares a key object
    // with its source, while the PIID, MPTID and AIID references inside the key are shared.
    // selectDb methods depend on this to turn their reused fetch buffer into a separate cache
    // entry.
    super(o);
    _pk = new MigrationFrontPrimKey(o._pk);
    copyDataMember(o);
  }

  public boolean isReferencedByPredefinedQueryTable()
  {
    return true;
  }

  /**
   * Takes an exclusive row lock by running a dummy update and returns the number of updated rows.
   * If any of the three ids is not persistent, the database is not touched and the result is 0. An
   * SQLException is rethrown as TomSQLException.
   */
  public static final int getXLockOnDb(Tom tom, PIID piid, MPTID mptid, AIID aiid)
  {
    int updatedRows = 0;
    if (piid.isPersistent() && mptid.isPersistent() && aiid.isPersistent()) {
      MigrationFrontPrimKey pk = new MigrationFrontPrimKey(piid, mptid, aiid);
      try {
        updatedRows = DbAccMigrationFront.doDummyUpdate(tom, pk);
      }
      catch (SQLException exc) {
        throw new TomSQLException(exc.toString());
      }
    }
    return updatedRows;
  }

  public static MigrationFront get(Tom tom, PIID PIID, MPTID MPTID,
      AIID aiid, boolean forUpdate)
  {
    Assert.precondition((PIID != null) && (MPTID != null) && (aiid != null),
        "(PIID != null) && (MPTID != null) && (AIID != null)");
    // Whether the AIID is persistent decides whether a database read may follow a cache miss. The
    // cache is always the migration-front cache of this tom.
    return get(tom, PIID, MPTID, aiid, aiid
        .isPersistent(), tom._instanceCaches._migrationFrontCache,
        forUpdate);
  }

  /**
   * A cached object is returned if no database read is allowed, no update lock is wanted, or the
   * cached copy was already fetched for update. Example: forUpdate is true, the cached copy was
   * read without update and bPersistent is true, so the row is read again with forUpdate and
   * passed to the cache. The method returns null when the row is missing, or when there is no
   * cache hit and bPersistent is false.
   */
  static final MigrationFront get(Tom tom, PIID PIID, MPTID MPTID,
      AIID AIID, boolean bPersistent,
      TomInstanceCache<MigrationFront> cache, boolean forUpdate)
  {

    MigrationFrontPrimKey pk = new MigrationFrontPrimKey(PIID, MPTID,
        AIID);
    MigrationFront tomObject = cache.get(tom, pk, forUpdate);
    if ((tomObject != null)
        && ((bPersistent == false) || (forUpdate == false) || tomObject
            .isForUpdate())) {
      return tomObject;
    }
    else if (bPersistent) {
      // Created as not new and persistent, because its data comes from an existing row.
      tomObject = new MigrationFront(pk, false, true);
      try {
        if (!DbAccMigrationFront.select(tom, pk, tomObject, forUpdate)) {
          return null;
        }
        else {
          if (forUpdate) {
            tomObject.setForUpdate(true);
          }
          // The object the cache returns is the one handed back, so callers always get the cache's
          // instance.
          tomObject = cache.addOrReplace(tomObject, TomCacheBase.MODE_ADD);
          return tomObject;
        }
      }
      catch (SQLException exc) {
        throw new TomSQLException(exc.toString());
      }
    }
    else {
      return null;
    }
  }

  /**
   * Returns 1 if only the cache entry was removed, and the database count if a database delete
   * ran, since that count replaces the cache result. An object still marked new in the cache has
   * no row, so no SQL is issued for it. Uncommitted updates are signalled only when at least one
   * row was deleted.
   */
  static final int delete(Tom tom, PIID PIID, MPTID MPTID,
      AIID AIID, TomInstanceCache<MigrationFront> tomCache,
      boolean isPersistent)
  {
    Assert.precondition((PIID != null) && (MPTID != null)
        && (AIID != null), "parameter(s) must not be null!");

    if (TraceLog.isTracing) {
      TraceLog.entry(PIID + ", " + MPTID + ", " + AIID);
    }

    MigrationFrontPrimKey pk = new MigrationFrontPrimKey(PIID, MPTID,
        AIID);

    // delete object in cache
    MigrationFront tomObject = tomCache.get(tom, pk, false);
    int rowsDeleted = 0;
    boolean doDeleteInDb = true;
    if (tomObject != null) {
      if (tomCache.delete(pk) != null) {
        rowsDeleted = 1;
      }
      if (tomObject.isNewCreated()) {
        doDeleteInDb = false;
      }
    }

    // isPersistent false limits the delete to the cache, even if the object was not new.
    if (doDeleteInDb && isPersistent) {
      // delete object in persistency layer
      try {
        rowsDeleted = DbAccMigrationFront.delete(tom, pk);
        if (rowsDeleted > 0) {
          tom.notifyUncommittedUpdates();
        }
      }
      catch (SQLException sqle) {
        throw new TomSQLException(sqle);
      }
    }

    if (TraceLog.isTracing) {
      TraceLog.exit("" + rowsDeleted);
    }
    return rowsDeleted;
  }

  // PIID, MPTID
  static final List<MigrationFront> selectCacheByPIIDMPTID(
      TomInstanceCache<MigrationFront> tomCache, PIID PIID,
      MPTID MPTID, boolean forUpdate)
  {
    // Scans the cache by position and matches on equal PIID and MPTID. With forUpdate set, a
    // persistent entry matches only if it was already fetched for update, while a non-persistent
    // entry always matches and is then flagged for update. Until the first match the result is the
    // shared immutable empty list, so callers must not add to an empty result.
    List<MigrationFront> result = Collections.emptyList();
    int size = tomCache.size();
    for (int i = 0; i < size; i++) {
      MigrationFront tomObj = tomCache.get(i);
      if (((tomObj.isPersistent() == false) || (forUpdate == false) || tomObj
          .isForUpdate())
          && tomObj.getPIID().equals(PIID)
          && tomObj.getMPTID().equals(MPTID)) {
        /* object fetched for update only OK if its copy is also fetched for update */
        if (forUpdate) {
          tomObj.setForUpdate(true);
        }
        if (result.isEmpty()) {
          result = new ArrayList<MigrationFront>();
        }
        result.add(tomObj);
      }
    }

    return result;
  }

  /**
   * Opens a cursor for the PIID and MPTID and fetches every row into the single reused tomObject.
   * For each row it uses the cached object if one fits, or else caches a copy. The cursor is
   * closed in finally, even when the fetch throws.
   */
  static final List<MigrationFront> selectDbByPIIDMPTID(Tom tom,
      PIID PIID, MPTID MPTID,
      TomInstanceCache<MigrationFront> cache, boolean forUpdate)
  {
    List<MigrationFront> result = Collections.emptyList();
    // An empty key, filled in by fetch along with the rest of tomObject for each row.
    MigrationFrontPrimKey pk = new MigrationFrontPrimKey();
    MigrationFront tomObject = new MigrationFront(pk, false, true);
    JdbcResource jr = null;

    try {
      jr = DbAccMigrationFront.openFetchByPIIDMPTID(tom, PIID,
          MPTID, forUpdate);
      while (DbAccMigrationFront.fetch(tom.getDbSystem(), jr,
          tomObject)) {
        MigrationFront cachedObject = cache.get(tom, tomObject
            .getPrimKey(), forUpdate); // get cache object
        // A cached copy read without update lock cannot serve a forUpdate request, so it is
        // dropped and replaced by the freshly locked row below.
        if ((cachedObject != null) && forUpdate
            && (cachedObject.isForUpdate() == false)) {
          /* object fetched for update only OK if its copy is also fetched for update */
          cachedObject = null;
        }
        if (cachedObject == null) {
          // A copy is needed because the next fetch overwrites tomObject.
          cachedObject = new MigrationFront(tomObject);
          if (forUpdate) {
            cachedObject.setForUpdate(true);
          }
          cachedObject = cache.addOrReplace(cachedObject, TomCacheBase.MODE_ADD);
        }
        Assert.assertion(cachedObject != null,
            "cacheObject != null");

        if (result.isEmpty()) {
          result = new ArrayList<MigrationFront>();
        }
        result.add(cachedObject);
      } // while db-records
    }
    catch (SQLException exc) {
      throw new TomSQLException(exc.toString());
    }
    finally {
      if (jr != null) {
        jr.close();
      }
    }

    return result;
  }

  // MPTID
  static final List<MigrationFront> selectCacheByMPTID(
      TomInstanceCache<MigrationFront> tomCache, MPTID MPTID,
      boolean forUpdate)
  {
    // Follows the same matching and forUpdate rules as selectCacheByPIIDMPTID, but compares only
    // the MPTID.
    List<MigrationFront> result = Collections.emptyList();
    int size = tomCache.size();
    for (int i = 0; i < size; i++) {
      MigrationFront tomObj = tomCache.get(i);
      if (((tomObj.isPersistent() == false) || (forUpdate == false) || tomObj
          .isForUpdate())
          && tomObj.getMPTID().equals(MPTID)) {
        /* object fetched for update only OK if its copy is also fetched for update */
        if (forUpdate) {
          tomObj.setForUpdate(true);
        }
        if (result.isEmpty()) {
          result = new ArrayList<MigrationFront>();
        }
        result.add(tomObj);
      }
    }

    return result;
  }

  /**
   * Follows the same cursor, cache-reuse and copy flow as selectDbByPIIDMPTID, with rows selected
   * by MPTID alone.
   */
  static final List<MigrationFront> selectDbByMPTID(Tom tom,
      MPTID MPTID, TomInstanceCache<MigrationFront> cache,
      boolean forUpdate)
  {
    List<MigrationFront> result = Collections.emptyList();
    MigrationFrontPrimKey pk = new MigrationFrontPrimKey();
    MigrationFront tomObject = new MigrationFront(pk, false, true);
    JdbcResource jr = null;

    try {
      jr = DbAccMigrationFront
          .openFetchByMPTID(tom, MPTID, forUpdate);
      while (DbAccMigrationFront.fetch(tom.getDbSystem(), jr,
          tomObject)) {
        MigrationFront cachedObject = cache.get(tom, tomObject
            .getPrimKey(), forUpdate); // get cache object
        if ((cachedObject != null) && forUpdate
            && (cachedObject.isForUpdate() == false)) {
          /* object fetched for update only OK if its copy is also fetched for update */
          cachedObject = null;
        }
        if (cachedObject == null) {
          cachedObject = new MigrationFront(tomObject);
          if (forUpdate) {
            cachedObject.setForUpdate(true);
          }
          cachedObject = cache.addOrReplace(cachedObject, TomCacheBase.MODE_ADD);
        }
        Assert.assertion(cachedObject != null,
            "cacheObject != null");

        if (result.isEmpty()) {
          result = new ArrayList<MigrationFront>();
        }
        result.add(cachedObject);
      } // while db-records
    }
    catch (SQLException exc) {
      throw new TomSQLException(exc.toString());
    }
    finally {
      if (jr != null) {
        jr.close();
      }
    }

    return result;
  }

  /**
   * Collects the matching keys first and deletes them in a second loop, so removals do not shift
   * entries during the position-based scan. Returns the number of keys removed. For example, three
   * entries with this PIID give 3.
   */
  static final int deleteCacheByPIID(
      TomInstanceCache<MigrationFront> tomCache, PIID PIID)
  {
    List<MigrationFrontPrimKey> resultPks = new ArrayList<MigrationFrontPrimKey>();
    int size = tomCache.size();
    for (int i = 0; i < size; i++) {
      MigrationFront tomObj = tomCache.get(i);
      if (tomObj.getPIID().equals(PIID)) {
        resultPks.add(tomObj._pk);
      }
    }
    size = resultPks.size();
    for (int i = 0; i < size; i++) {
      tomCache.delete(resultPks.get(i));
    }
    return size;
  }

  /**
   * The cache is always cleared for the PIID first. When isPersistent is true, the returned count
   * is the number of database rows deleted, which replaces the cache count.
   */
  static final int deleteByPIID(Tom tom, PIID PIID,
      TomInstanceCache<MigrationFront> tomCache, boolean isPersistent)
  {
    Assert.precondition(PIID != null, "parameter(s) must not be null! ");

    if (TraceLog.isTracing) {
      TraceLog.entry(String.valueOf(PIID));
    }

    /* delete object in cache */
    int rowsDeleted = 0;
    rowsDeleted = deleteCacheByPIID(tomCache, PIID);

    if (isPersistent) {
      /* delete rows in persistency layer */
      try {
        rowsDeleted = DbAccMigrationFront.deleteDbByPIID(tom, PIID);
      }
      catch (SQLException sqle) {
        throw new TomSQLException(sqle);
      }
    }

    if (TraceLog.isTracing) {
      TraceLog.exit("" + rowsDeleted);
    }

    return rowsDeleted;
  }

  final TomPreparedStatement newInsertStatement(DatabaseContext dbCtx)
      throws SQLException
  {

    return DbAccMigrationFront.newInsertStatement(dbCtx);
  }

  final void setParametersForInsertStmt(Tom tom,
      TomPreparedStatement pstmt) throws SQLException
  {
    Assert.assertion((tom != null) && (pstmt != null),
        "tom != null && pstmt != null");

    DbAccMigrationFront.setParametersForInsertStmt(tom, this, pstmt);
  }

  /**
   * The statement is executed before the context is told about uncommitted updates, so the
   * notification follows the actual write.
   */
  final void insertDb(DatabaseContext dbCtx) throws SQLException
  {
    TomPreparedStatement pstmtInsert = newInsertStatement(dbCtx);
    DbAccMigrationFront.setParametersForInsertStmt(dbCtx, this,
        pstmtInsert);
    pstmtInsert.executeUpdate(true);
    dbCtx.notifyUncommittedUpdates();
  }

  final TomPreparedStatement newUpdateStatement(Tom tom)
      throws SQLException
  {

    return DbAccMigrationFront.newUpdateStatement(tom);
  }

  final void setParametersForUpdateStmt(Tom tom,
      TomPreparedStatement pstmt) throws SQLException
  {

    DbAccMigrationFront.setParametersForUpdateStmt(tom, this, pstmt);
  }

  /**
   * Passes the in-memory version id, so DbAccMigrationFront can compare it with the stored row and
   * take the lock when forUpdate is set.
   */
  final boolean verifyVersionAndLock(DatabaseContext dbCtx,
      boolean forUpdate) throws SQLException
  {
    return DbAccMigrationFront.verifyVersionAndLock(dbCtx, _pk,
        getVersionId(), forUpdate);
  }

  final void updateLobs4Oracle(DatabaseContext dbCtx)
  {
    /* no LOBs for MigrationFront */
  }

  /**
   * Seven names whose positions match the entries of getColumnValues, so index i of one describes
   * index i of the other.
   */
  final static String[] aStrColumnNames = {
      "state", "subState", "stopReason",
      "sourceATID", "targetATID", "migrationTime", "versionId" };

  public final String[] getColumnNames()
  {
    return aStrColumnNames;
  }

  public final String[] getColumnValues()
  {
    // Sub-state and stop reason are written as constant names. A value outside their ranges
    // becomes "".
    String[] r = new String[7];
    r[0] = String.valueOf(_iState);
    r[1] = getSubStateAsString();
    r[2] = getStopReasonAsString();
    r[3] = String.valueOf(_idSourceATID);
    r[4] = String.valueOf(_idTargetATID);
    r[5] = String.valueOf(_tsMigrationTime);
    r[6] = String.valueOf(_sVersionId);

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
   * get a bitmask that represents all mandatory fields for this class
   * 
   * @return mask of all mandatory fields in this class
   */
  protected final long getAllMandatoryFieldsSetMask()
  {
    // 0xF sets bits 0 to 3, one for each index passed to writeAccessMandatoryField: setState 0,
    // setSourceATID 1, setTargetATID 2, setMigrationTime 3.
    return 0x000000000000000FL;
  }

  /**
   * get _pk from generated class.
   * 
   */
  final TomObjectPkBase getPrimKey()
  {
    return _pk;
  }

  /* unique columns: none */
  final SecondaryKey[] getSelectUniqueSecondaryKeys()
  {
    // No unique secondary keys exist, so an empty array is returned.
    return new SecondaryKey[0];
  }

  /**
   * Prepare the object before it is put into the interTransactionCache.
   * 
   * @param resetByteArray
   *          cleanup of byteArray must be done if set to true
   * @param resetSerializable
   *          cleanup of serializable must be done if set to true
   */
  final void beforeAddToInterTransactionCache(boolean resetByteArray,
      boolean resetSerializable)
  {
    // Each reset helper in this class has an empty body, so only the call order remains.
    if (resetByteArray) {
      resetByteArray();
    }
    if (resetSerializable) {
      resetSerializable();
    }
    resetCachedRelations();
  }

  /**
   * reset serialized representation of all LOBs; nothing to reset in this class
   */
  private final void resetByteArray()
  {
  }

  /**
   * reset serialized representation of all serializable members; nothing to reset in this class
   */
  private final void resetSerializable()
  {
  }

  /**
   * @return true, always
   */
  final boolean compareSerializable()
  {
    /* no serializable for interstransaction cache in this object class. */
    return true;
  }

  /**
   * reset cached relations; nothing to reset in this class
   */
  private final void resetCachedRelations()
  {
  }

  /**
   * @return false, always
   */
  final boolean isTemplate()
  {
    return false;
  }

  /**
   * copy data members from another object of same type
   * 
   * @param t
   *          source TOM object
   */
  final void copyDataMember(TomObjectBase t)
  {
    // The base data is copied first. The cast requires t to be a MigrationFront, otherwise it
    // throws ClassCastException. Fields are copied by reference.
    super.copyDataMember(t);
    MigrationFront o = (MigrationFront) t;
    _iState = o._iState;
    _enSubState = o._enSubState;
    _enStopReason = o._enStopReason;
    _idSourceATID = o._idSourceATID;
    _idTargetATID = o._idTargetATID;
    _tsMigrationTime = o._tsMigrationTime;
    _sVersionId = o._sVersionId;
  }

  /**
   * Sub-state values 0 to 5, the same range that setSubState accepts and getSubStateAsString
   * names.
   */
  public final static int SUB_STATE_NONE = 0;
  public final static int SUB_STATE_EXPIRING = 1;
  public final static int SUB_STATE_SKIPPING = 2;
  public final static int SUB_STATE_RESTARTING = 3;
  public final static int SUB_STATE_FINISHING = 4;
  public final static int SUB_STATE_FAILING = 5;
  /**
   * Stop reason values start at 1, and 1 to 5 is the range that setStopReason accepts.
   */
  public final static int STOP_REASON_UNSPECIFIED = 1;
  public final static int STOP_REASON_ACTIVATION_FAILED = 2;
  public final static int STOP_REASON_IMPLEMENTATION_FAILED = 3;
  public final static int STOP_REASON_FOLLOW_ON_NAVIGATION_FAILED = 4;
  public final static int STOP_REASON_EXIT_CONDITION_FALSE = 5;

  /**
   * getPIID, getMPTID and getAIID all read their values from this key.
   */
  MigrationFrontPrimKey _pk;

  int _iState;

  public PIID getPIID()
  {
    return _pk._idPIID;
  }

  public MPTID getMPTID()
  {
    return _pk._idMPTID;
  }

  public AIID getAIID()
  {
    return _pk._idAIID;
  }

  public int getState()
  {
    return _iState;
  }

  /* declare enumeration __subState */
  int _enSubState = 0;

  public int getSubState()
  {
    return _enSubState;
  }

  public static int getSubStateDefault()
  {
    // Equal to the initial value of _enSubState.
    return 0; /* SUB_STATE_NONE */
  }

  public final String getSubStateAsString()
  {
    return getSubStateAsString(_enSubState);
  }

  public final static String getSubStateAsString(int value)
  {

    // Maps 0 to 5 to the constant names. Any other value, for example 7, gives "".
    switch (value) {
    case 0:
      return "SUB_STATE_NONE";

    case 1:
      return "SUB_STATE_EXPIRING";

    case 2:
      return "SUB_STATE_SKIPPING";

    case 3:
      return "SUB_STATE_RESTARTING";

    case 4:
      return "SUB_STATE_FINISHING";

    case 5:
      return "SUB_STATE_FAILING";
    }

    return "";
  }

  /* declare enumeration __stopReason */
  int _enStopReason = 1;

  public int getStopReason()
  {
    return _enStopReason;
  }

  public static int getStopReasonDefault()
  {
    // Equal to the initial value of _enStopReason.
    return 1; /* STOP_REASON_UNSPECIFIED */
  }

  public final String getStopReasonAsString()
  {
    return getStopReasonAsString(_enStopReason);
  }

  public final static String getStopReasonAsString(int value)
  {

    // Maps 1 to 5 to the constant names. 0 is not a stop reason and gives "".
    switch (value) {
    case 1:
      return "STOP_REASON_UNSPECIFIED";

    case 2:
      return "STOP_REASON_ACTIVATION_FAILED";

    case 3:
      return "STOP_REASON_IMPLEMENTATION_FAILED";

    case 4:
      return "STOP_REASON_FOLLOW_ON_NAVIGATION_FAILED";

    case 5:
      return "STOP_REASON_EXIT_CONDITION_FALSE";
    }

    return "";
  }

  ATID _idSourceATID;

  public ATID getSourceATID()
  {
    return _idSourceATID;
  }

  ATID _idTargetATID;

  public ATID getTargetATID()
  {
    return _idTargetATID;
  }

  UTCDate _tsMigrationTime;

  public UTCDate getMigrationTime()
  {
    return _tsMigrationTime;
  }

  /**
   * The version id compared by verifyVersionAndLock. It starts at 0 for new objects.
   */
  short _sVersionId = 0;

  short getVersionId()
  {
    return _sVersionId;
  }

  /**
   * No range check. The write counts as mandatory field 0.
   */
  public final void setState(int state)
  {
    writeAccessMandatoryField(0);

    _iState = state;
  }

  /**
   * The value is assigned before the range check, so after the exception the field holds the
   * rejected value. For example, 6 stays stored.
   */
  public final void setSubState(int subState)
  {
    writeAccess();

    _enSubState = subState;
    if ((subState < 0) || (subState > 5)) {
      throw new TomEnumOutOfRangeException(
          "class MigrationFront, member: subState");
    }
  }

  /**
   * Same pattern as setSubState, with an accepted range of 1 to 5.
   */
  public final void setStopReason(int stopReason)
  {
    writeAccess();

    _enStopReason = stopReason;
    if ((stopReason < 1) || (stopReason > 5)) {
      throw new TomEnumOutOfRangeException(
          "class MigrationFront, member: stopReason");
    }
  }

  public final void setSourceATID(ATID sourceATID)
  {
    // Null is rejected before writeAccessMandatoryField(1) runs, so nothing is recorded for the
    // field on that path.
    if (sourceATID == null) {
      throw new TomFieldNullException(getClassName() + ".sourceATID");
    }

    writeAccessMandatoryField(1);

    _idSourceATID = sourceATID;
  }

  public final void setTargetATID(ATID targetATID)
  {
    if (targetATID == null) {
      throw new TomFieldNullException(getClassName() + ".targetATID");
    }

    writeAccessMandatoryField(2);

    _idTargetATID = targetATID;
  }

  public final void setMigrationTime(UTCDate migrationTime)
  {
    if (migrationTime == null) {
      throw new TomFieldNullException(getClassName()
          + ".migrationTime");
    }

    writeAccessMandatoryField(3);

    _tsMigrationTime = migrationTime;
  }

  /**
   * Package-private, and reported through writeAccess because the version id is not a mandatory
   * field.
   */
  final void setVersionId(short versionId)
  {
    writeAccess();

    _sVersionId = versionId;
  }
}
