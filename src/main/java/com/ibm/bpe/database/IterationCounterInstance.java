/*
 * Keeps one counter record, keyed by an ICIID, that holds a process-instance id, an optional
 * starting activity id, a parent ICIID and a version number, and moves it between a
 * per-transaction instance cache and the database. Static lookups try the cache first and fall
 * back to DbAccIterationCounterInstance, adding loaded rows to the cache so later lookups can be
 * answered from it. Deletes remove matching cache entries first and then, for persistent data,
 * database rows. The base class drives inserts and updates through the overridden statement
 * factories and parameter setters, and tracks mandatory fields as bits in a mask.
 */
package com.ibm.bpe.database;

import com.ibm.bpe.api.AIID;
import com.ibm.bpe.api.ICIID;
import com.ibm.bpe.api.PIID;
import com.ibm.bpe.util.Assert;
import com.ibm.bpe.util.TraceLog;

import java.io.Serializable;
import java.sql.SQLException;
import java.util.ArrayList;
import java.util.Collections;
import java.util.List;

public class IterationCounterInstance extends TomInstanceBase implements Serializable {

  public static final String COPYRIGHT =
      "\n\n(C) Copyright Acme Software 2001, 2011.\n\n";

  /**
   * This constructor is for internal usage only.
   */
  IterationCounterInstance(final IterationCounterInstancePrimKey pk, final boolean isNewCreated, final boolean isPersistent) {
    // isNewCreated marks an object with no database row yet (delete then skips the database), and
    // isPersistent decides whether the database is consulted at all.
    super(isNewCreated, isPersistent);
    _pk = pk;
  }

  /**
   * Copy constructor
   */
  public IterationCounterInstance(IterationCounterInstance o){
    super(o);
    // A new key object is built from the source key, so the two instances do not hold the same key
    // object.
    _pk = new IterationCounterInstancePrimKey(o._pk);
    copyDataMember(o);
  }


  @Override
  public boolean isReferencedByPredefinedQueryTable() {
    return false;
  }

  /**
   * Issues a dummy update on the row with this key, which makes the database lock that row for the
   * rest of the transaction; returns 0 without touching the database for a transient ICIID, or
   * when no row matches.
   */
  public static final int getXLockOnDb(final Tom tom, final ICIID iciid) {
    int updatedRows = 0;

    if (iciid.isPersistent()) {
      IterationCounterInstancePrimKey pk = new IterationCounterInstancePrimKey(iciid);
      try {
        updatedRows = DbAccIterationCounterInstance.doDummyUpdate(tom, pk);
      } catch (SQLException exc) { throw new TomSQLException(exc.toString()); }
    }

    return updatedRows;
  }

  public static IterationCounterInstance get(Tom tom, final ICIID iciid, boolean forUpdate) {
    Assert.precondition(iciid != null, "(ICIID != null)");
    // Uses the transaction's own iteration counter cache and takes persistence from the ICIID
    // itself.
    return get(tom, iciid, iciid.isPersistent(), tom._instanceCaches._iterationCounterInstanceCache, forUpdate);
  }

  final static IterationCounterInstance get(Tom tom, final ICIID ICIID, final boolean bPersistent, final TomInstanceCache<IterationCounterInstance> cache, final boolean forUpdate) {
    IterationCounterInstance tomObject;
    IterationCounterInstancePrimKey pk = new IterationCounterInstancePrimKey(ICIID);
    tomObject = cache.get(tom, pk, forUpdate);

    // A cache hit is returned unless a lock is needed but missing: a persistent object requested
    // forUpdate whose cached copy lacks the update flag is read again from the database with
    // locking, while a transient hit is returned as is.
    if (tomObject != null && (!bPersistent || !forUpdate || tomObject.isForUpdate())) {
      return tomObject;
    } else if (bPersistent) {
      tomObject = new IterationCounterInstance(pk, false, true);
      try {
        // select fills tomObject from the row; false means no row exists, so null is returned and
        // nothing is cached.
        if (!DbAccIterationCounterInstance.select(tom, pk, tomObject, forUpdate)) {
          return null;
        } else {
          if (forUpdate) {
            tomObject.setForUpdate(true);
          }
          // The object that addOrReplace returns is handed back, which may be a different object
          // from the one just built.
          tomObject = cache.addOrReplace(tomObject, TomCacheBase.MODE_ADD);
          return tomObject;
        }
      } catch (SQLException exc) { throw new TomSQLException(exc.toString()); }
    }

    // Reached for a transient ICIID that is not cached; the database is never read for transient
    // data.
    return null;
  }

  final static int delete(Tom tom, final ICIID ICIID, final TomInstanceCache<IterationCounterInstance> tomCache, final boolean isPersistent){
    Assert.precondition(ICIID != null, "parameter(s) must not be null!");
    if (TraceLog.isTracing) {
      TraceLog.entry(String.valueOf(ICIID));
    }

    IterationCounterInstancePrimKey pk;
    pk = new IterationCounterInstancePrimKey(ICIID);

    // The cache is checked first, without requesting a lock.
    IterationCounterInstance tomObject = tomCache.get(tom, pk, false);
    int rowsDeleted = 0;
    boolean doDeleteInDb = true;

    if (tomObject != null) { // found in instanceCache first
      if (tomCache.delete(pk) != null) {
        rowsDeleted = 1;
      }
      // An object created in this transaction has no row yet, so the result is only the cache
      // count (1 or 0) and no SQL runs.
      if (tomObject.isNewCreated()) {
        doDeleteInDb = false;
      }
    }

    if (doDeleteInDb && isPersistent) { // not in instance cache or is not newly created
      try {
        // The database count replaces the cache count, so a cached, already stored row yields 1,
        // not 2.
        rowsDeleted = DbAccIterationCounterInstance.delete(tom, pk);
        // The transaction is told about pending changes only when a row was really removed.
        if (rowsDeleted > 0)
          tom.notifyUncommittedUpdates();
      }  //throw db error
      catch (SQLException sqle) {
        throw new TomSQLException(sqle);
      }
    }
    if (TraceLog.isTracing) {
      TraceLog.exit(String.valueOf(rowsDeleted));
    }

    return rowsDeleted;
  }

  final static List<IterationCounterInstance> selectCacheByAIID(final TomInstanceCache<IterationCounterInstance> tomCache, final AIID startedWithAIID, final boolean forUpdate) {
    IterationCounterInstance tomObj;
    AIID result_AIID;
    Assert.assertion(startedWithAIID != null, "startedWithAIID != null");

    // Starts with the shared immutable empty list and switches to an ArrayList on the first match,
    // so no list is allocated when nothing matches.
    List<IterationCounterInstance> result = Collections.emptyList();
    int size;

    size = tomCache.size();
    for (int i = 0; i < size; i++) {
      tomObj = tomCache.get(i);
      // For a locking request, persistent objects cached without the update flag are skipped;
      // transient ones still match and get flagged.
      if (tomObj.isPersistent() && forUpdate && !tomObj.isForUpdate()) {
        continue;
      }
      result_AIID = tomObj.getStartedWithAIID();
      // An object whose starting AIID is null never matches.
      if (result_AIID != null) {
        if (result_AIID.equals(startedWithAIID)) {
          if (forUpdate) {
            tomObj.setForUpdate(true); // set instance for update
          }
          if (result.isEmpty()) {
            result = new ArrayList<IterationCounterInstance>();
          }
          result.add(tomObj);
        }
      }
    }

    return result;
  }

  final static List<IterationCounterInstance> selectDbByAIID(Tom tom,  AIID startedWithAIID, final TomInstanceCache<IterationCounterInstance> cache, final boolean forUpdate) {
    List<IterationCounterInstance> result = Collections.emptyList();

    IterationCounterInstancePrimKey pk = new IterationCounterInstancePrimKey();
    // One scratch object receives every fetched row, so each row is copied into a new instance
    // before caching, because the next fetch overwrites the scratch.
    IterationCounterInstance tomObject = new IterationCounterInstance(pk, false, true);
    JdbcResource jr = null;
    try {
      jr = DbAccIterationCounterInstance.openFetchByAIID(tom, startedWithAIID, forUpdate);
      while (DbAccIterationCounterInstance.fetch(tom.getDbSystem(), jr, tomObject)) {
        IterationCounterInstance cachedObject = cache.get(tom, tomObject.getPrimKey(), forUpdate);
        // A cached copy that lacks the update flag when a lock is wanted is ignored and replaced
        // by the freshly fetched, locked row.
        if (cachedObject != null && forUpdate && !cachedObject.isForUpdate()) {
          cachedObject = null;
        }
        if (cachedObject == null) {
          cachedObject = new IterationCounterInstance(tomObject);
          if (forUpdate) {
            cachedObject.setForUpdate(true);
          }
          cachedObject = cache.addOrReplace(cachedObject, TomCacheBase.MODE_ADD);
        }
        Assert.assertion(cachedObject != null, "cacheObject != null");
        if (result.isEmpty()) {
          result = new ArrayList<IterationCounterInstance>();
        }
        result.add(cachedObject);
      }
    } catch (SQLException exc) { throw new TomSQLException(exc.toString()); }
    finally {
      // The cursor is closed in finally, so it is released even when a fetch throws.
      if (jr != null)
        jr.close();
    }
    return result;
  }

  final static int deleteCacheByPIID(final TomInstanceCache<IterationCounterInstance> tomCache, final PIID PIID) {
    IterationCounterInstance tomObj;
    List<IterationCounterInstancePrimKey> resultPks = new ArrayList<IterationCounterInstancePrimKey>();
    int size;

    // Keys are collected in one pass and deleted in a second, so the cache is not changed while it
    // is walked by index.
    size = tomCache.size();
    for (int i = 0; i < size; i++) {
      tomObj = tomCache.get(i);
      if (tomObj.getPIID().equals(PIID)) {
        resultPks.add(tomObj._pk); // add the primary key to the list of primary keys
      }
    }
    size = resultPks.size();
    // delete every cached instance which has the given F-key
    for (int i = 0; i < size; i++) {
      tomCache.delete(resultPks.get(i));
    }
    // return count of deleted entries
    return size;
  }

  final static int deleteByPIID(Tom tom, final PIID PIID, final TomInstanceCache<IterationCounterInstance> tomCache, final boolean isPersistent){
    Assert.precondition(PIID != null, "parameter(s) must not be null! ");
    if (TraceLog.isTracing) {
      TraceLog.entry(String.valueOf(PIID));
    }

    int rowsDeleted = 0;
    // The cache is purged first, for both transient and persistent data.
    rowsDeleted = deleteCacheByPIID(tomCache, PIID);

    if (isPersistent) {
      try {
        // For persistent data the database row count replaces the cache count as the result.
        rowsDeleted = DbAccIterationCounterInstance.deleteDbByPIID(tom, PIID);
      }  //throw db error
      catch (SQLException sqle){
        throw new TomSQLException(sqle);
      }
    }

    if (TraceLog.isTracing) {
      TraceLog.exit(String.valueOf(rowsDeleted));
    }

    return rowsDeleted;
  }

  final static int deleteCacheByICIID(final TomInstanceCache<IterationCounterInstance> tomCache, final ICIID ICIID) {
    IterationCounterInstance tomObj;
    List<IterationCounterInstancePrimKey> resultPks = new ArrayList<IterationCounterInstancePrimKey>();
    int size;

    size = tomCache.size();
    for (int i = 0; i < size; i++) {
      tomObj = tomCache.get(i);
      if (tomObj.getICIID().equals(ICIID)) {
        resultPks.add(tomObj._pk); // add the primary key to the list of primary keys
      }
    }
    size = resultPks.size();
    // delete every cached instance which has the given F-key
    for (int i = 0; i < size; i++) {
      tomCache.delete(resultPks.get(i));
    }
    // return count of deleted entries
    return size;
  }

  final static int deleteByICIID(Tom tom, final ICIID ICIID, final TomInstanceCache<IterationCounterInstance> tomCache, final boolean isPersistent){
    Assert.precondition(ICIID != null, "parameter(s) must not be null! ");
    if (TraceLog.isTracing) {
      TraceLog.entry(String.valueOf(ICIID));
    }

    int rowsDeleted = 0;
    // Same order as deleteByPIID: cache first, then the database count becomes the result when
    // persistent.
    rowsDeleted = deleteCacheByICIID(tomCache, ICIID);

    if (isPersistent) {
      try {
        rowsDeleted = DbAccIterationCounterInstance.deleteDbByICIID(tom, ICIID);
      }  //throw db error
      catch (SQLException sqle) { throw new TomSQLException(sqle); }
    }

    if (TraceLog.isTracing) {
      TraceLog.exit(String.valueOf(rowsDeleted));
    }

    return rowsDeleted;
  }

  @Override
  final TomPreparedStatement newInsertStatement(DatabaseContext dbCtx) throws SQLException {
    return DbAccIterationCounterInstance.newInsertStatement(dbCtx);
  }

  @Override
  final void setParametersForInsertStmt(Tom tom, TomPreparedStatement pstmt) throws SQLException {
    Assert.assertion(tom != null && pstmt != null, "tom != null && pstmt != null");
    DbAccIterationCounterInstance.setParametersForInsertStmt(tom, this, pstmt);
  }

  @Override
  final void insertDb(DatabaseContext dbCtx) throws SQLException {
    TomPreparedStatement pstmtInsert = newInsertStatement(dbCtx);
    DbAccIterationCounterInstance.setParametersForInsertStmt(dbCtx, this, pstmtInsert);
    // After the row is written, the context is marked as having uncommitted updates.
    pstmtInsert.executeUpdate(true);
    dbCtx.notifyUncommittedUpdates();
  }

  @Override
  final TomPreparedStatement newUpdateStatement(Tom tom) throws SQLException {
    return DbAccIterationCounterInstance.newUpdateStatement(tom);
  }

  @Override
  final void setParametersForUpdateStmt(Tom tom, TomPreparedStatement pstmt) throws SQLException {
    DbAccIterationCounterInstance.setParametersForUpdateStmt(tom, this, pstmt);
  }

  @Override
  final boolean verifyVersionAndLock(DatabaseContext dbCtx, boolean forUpdate) throws SQLException {
    // Checks the stored row for this key against this object's version id, locking it when
    // forUpdate is set.
    return DbAccIterationCounterInstance.verifyVersionAndLock(dbCtx, _pk, this.getVersionId(), forUpdate);
  }

  @Override
  final void updateLobs4Oracle(DatabaseContext dbCtx) { }

  public ICIID getICIID(){ return _pk._idICIID; }
  public PIID getPIID(){ return _idPIID; }
  public AIID getStartedWithAIID(){ return _idStartedWithAIID; }
  public ICIID getParentICIID(){ return _idParentICIID; }

  @Override
  short getVersionId() { return _sVersionId; }

  public final void setPIID(PIID PIID) {
    if (PIID == null) {
      throw new TomFieldNullException(getClassName() + ".PIID");
    }
    // PIID is bit 0 of the mandatory-field mask; with parentICIID at bit 1 the full mask is 3.
    writeAccessMandatoryField(0);
    _idPIID = PIID;
  }

  public final void setStartedWithAIID(AIID startedWithAIID) {
    // The starting AIID is optional: null is accepted and no mandatory bit is set.
    writeAccess();
    _idStartedWithAIID = startedWithAIID;
  }

  public final void setParentICIID(ICIID parentICIID) {
    if (parentICIID == null) {
      throw new TomFieldNullException(getClassName() + ".parentICIID");
    }
    writeAccessMandatoryField(1);
    _idParentICIID = parentICIID;
  }

  final void setVersionId(short versionId) {
    writeAccess();
    _sVersionId = versionId;
  }

  @Override
  final TomObjectPkBase getPrimKey(){ return _pk; }

  @Override
  final SecondaryKey[] getSelectUniqueSecondaryKeys(){
    // No unique secondary keys exist, so an empty array is returned.
    return new SecondaryKey[0];
  }

  @Override
  final void beforeAddToInterTransactionCache(final boolean resetByteArray, final boolean resetSerializable){
    // No byte-array or serializable fields exist, so the reset hooks called here have empty
    // bodies.
    if (resetByteArray){ resetByteArray(); }
    if (resetSerializable){ resetSerializable(); }
    resetCachedRelations();
  }

  private final void resetByteArray(){
  }

  private final void resetSerializable(){
  }

  @Override
  final boolean compareSerializable(){
    return true;
  }

  private final void resetCachedRelations(){
  }

  @Override
  final boolean isTemplate(){ return false; }

  @Override
  final void copyDataMember(TomObjectBase t){
    // The base class copies its state first; the key is not copied here, and the copy constructor
    // handles it.
    super.copyDataMember(t);
    IterationCounterInstance o = (IterationCounterInstance)t;
    _idPIID = o._idPIID;
    _idStartedWithAIID = o._idStartedWithAIID;
    _idParentICIID = o._idParentICIID;
    _sVersionId = o._sVersionId;
  }

  IterationCounterInstancePrimKey _pk;
  private final static long serialVersionUID = 1L;

  PIID _idPIID;
  AIID _idStartedWithAIID;
  ICIID _idParentICIID;

  /**
   * Order must match the indexes 0 to 3 used in getColumnValues.
   */
  static final String[] aStrColumnNames = { "PIID", "startedWithAIID", "parentICIID", "versionId" };

  @Override
  public final String[] getColumnNames() {
    return aStrColumnNames;
  }

  @Override
  public final String[] getColumnValues() {
    String[] r = new String[4];

    // String.valueOf turns an unset id into the text "null" instead of throwing.
    r[0] = String.valueOf(_idPIID);
    r[1] = String.valueOf(_idStartedWithAIID);
    r[2] = String.valueOf(_idParentICIID);
    r[3] = String.valueOf(_sVersionId);

    return r;
  }

  @Override
  public final String[] getPkColumnNames() {
    return _pk.getColumnNames();
  }

  @Override
  public final String[] getPkColumnValues() {
    return _pk.getColumnValues();
  }

  @Override
  protected final long getAllMandatoryFieldsSetMask() {
    // 3L is binary 11: bit 0 for PIID and bit 1 for parentICIID, as set by their setters.
    return 3L;
  }

  /**
   * A new instance starts at version 0 until a value is set or copied in.
   */
  short _sVersionId = 0;

}
