/*
 * Part of the abstract class Tom, this code creates, looks up and deletes several kinds of
 * process-engine entities through per-entity TomInstanceCache objects, and manages
 * materialized-view control rows. Each new* method builds a primary key, constructs the entity and
 * registers it in its cache with addOrReplace. Most list getters first run a database select that
 * loads matching rows into the same cache, then return the result of a cache select, so the list
 * comes from the cache rather than straight from the query. Work on a string identifier is
 * serialized either by inserting and then deleting a SYNC_T row or, when that table is missing, by
 * locking a staff query instance. The materialized-view methods create two views per control id,
 * read and update the control row, and lock the control table, wrapping SQL failures in
 * TomSQLException.
 */
package com.ibm.bpe.database;
import com.ibm.bpe.api.AIID;
import com.ibm.bpe.api.ATID;
import com.ibm.bpe.api.CTID;
import com.ibm.bpe.api.EHIID;
import com.ibm.bpe.api.FEIID;
import com.ibm.bpe.api.OID;
import com.ibm.bpe.api.PAID;
import com.ibm.bpe.api.PIID;
import com.ibm.bpe.api.PKID;
import com.ibm.bpe.api.QTID;
import com.ibm.bpe.api.SIID;
import com.ibm.bpe.api.UTCDate;
import com.ibm.bpe.ffdc.FFDCFilter;
import com.ibm.bpe.util.Assert;
import com.ibm.bpe.util.TraceLog;
import com.ibm.bpe.util.TraceLogger;
import java.sql.PreparedStatement;
import java.sql.ResultSet;
import java.sql.SQLException;
import java.util.List;

/**
 * Because Tom implements DatabaseContext itself, its methods pass `this` as the context argument
 * to the entity classes' static select, get and delete helpers.
 */
public abstract class Tom implements DbAccessInterface, DatabaseContext {

  /** database system the TOM is connected to */
  static DbSystem _dbSystem = null;

  /**
   * Cache for <code>CompWorkPendingB</code> entities.
   */
  private final TomInstanceCache _compWorkPendingBCache = new TomInstanceCache("CompWorkPendingB", null);

  /**
   * Cache for <code>CompParentActivityInstB</code> objects.
   */
  private final TomInstanceCache _compParentActivityInstBCache = new TomInstanceCache("CompParentActivityInstB", null);

  /**
   * Cache for <code>RestartEventB</code> objects.
   */
  private final TomInstanceCache _restartEventBCache = new TomInstanceCache("RestartEventB", null);

  /**
   * Cache for <code>ForEachInstanceB</code> objects.
   */
  private final TomInstanceCache _forEachInstanceBCache = new TomInstanceCache("ForEachInstanceB", null);

  /**
   * Cache for <code>QueryableVariableInstance</code> objects.
   */
  private final TomInstanceCache _queryableVariableInstanceCache = new TomInstanceCache("QueryableVariableInstance", null);

  /**
   * Cache for <code>SchedulerAction</code> objects.
   */
  private final TomInstanceCache _schedulerActionCache = new TomInstanceCache("SchedulerAction", null);

  /**
   * Cache for <code>MvCtr</code> objects.
   */
  private final TomInstanceCache _matViewControlCache = new TomInstanceCache("MatViewControl", null);

  /**
   * Returns list of uncommitted CompWorkPendingB objects
   */
  public final List getCompWorkPendingsBUncommitted(PIID parentPIID, ATID parentATID, EHIID parentEHIID, FEIID parentFEIID) {
    // Only the PIID and ATID are required; the EHIID and FEIID may each be null, and that
    // combination picks which query pair runs below.
    Assert.precondition(parentPIID != null && parentATID != null, "parentPIID != null && parentATID != null");
    // The four branches cover all four null/non-null combinations of parentEHIID and parentFEIID,
    // so exactly one of them always runs.
    List /* of CompWorkPendingB */ compWorkPendingList = null;
    if (parentEHIID != null && parentFEIID == null) {
      // The return value of the database select is ignored; it only loads matching rows into
      // _compWorkPendingBCache. The cache select that follows produces the returned list, so
      // entries already held in the cache are included as well.
      CompWorkPendingB.selectDbByPIIDATIDEHIIDFEIIDnull_UR(this, parentPIID, parentATID, parentEHIID, _compWorkPendingBCache, false);
      compWorkPendingList =
        CompWorkPendingB.selectCacheByPIIDATIDEHIIDFEIIDnull_UR(_compWorkPendingBCache, parentPIID, parentATID, parentEHIID, false);
    }
    else if (parentEHIID != null && parentFEIID != null) {
      // Both optional ids are set, for example a call from inside an event handler within a
      // for-each, so both are matched.
      CompWorkPendingB.selectDbByPIIDATIDEHIIDFEIID_UR(this, parentPIID, parentATID, parentEHIID, parentFEIID, _compWorkPendingBCache, false);
      compWorkPendingList =
        CompWorkPendingB.selectCacheByPIIDATIDEHIIDFEIID_UR(_compWorkPendingBCache, parentPIID, parentATID, parentEHIID, parentFEIID, false);
    }
    else if (parentEHIID == null && parentFEIID == null) {
      // Neither optional id is given, so the query variants that require both columns to be null
      // are used.
      CompWorkPendingB.selectDbByPIIDATIDEHIIDnullFEIIDnull_UR(this, parentPIID, parentATID, _compWorkPendingBCache, false);
      compWorkPendingList =
        CompWorkPendingB.selectCacheByPIIDATIDEHIIDnullFEIIDnull_UR(_compWorkPendingBCache, parentPIID, parentATID, false);
    }
    else if (parentEHIID == null && parentFEIID != null) {
      // Only the FEIID is set; this variant requires the EHIID to be null and matches the FEIID.
      CompWorkPendingB.selectDbByPIIDATIDEHIIDnullFEIID_UR(this, parentPIID, parentATID, parentFEIID, _compWorkPendingBCache, false);
      compWorkPendingList =
        CompWorkPendingB.selectCacheByPIIDATIDEHIIDnullFEIID_UR(_compWorkPendingBCache, parentPIID, parentATID, parentFEIID, false);
    }
    return compWorkPendingList;
  }

  /**
   * Returns a list of CompWorkPendingB objects
   */
  public final List getCompWorkPendingsB(
                         PIID parentPIID,
                         ATID parentATID,
                         EHIID parentEHIID,
                         FEIID parentFEIID,
                         String cscopeId,
                         boolean bForUpdate){
    // Unlike the method above, cscopeId is also mandatory, and the caller's bForUpdate is passed
    // to both the database and the cache select instead of a fixed false.
    Assert.precondition(parentPIID != null && parentATID != null && cscopeId != null, "parentPIID != null && parentATID != null && cscopeId != null");
    List /* of CompWorkPendingB */ compWorkPendingList = null;
    // Branch selection is the same as in getCompWorkPendingsBUncommitted. For example, parentEHIID
    // set and parentFEIID null takes this first branch.
    if (parentEHIID != null && parentFEIID == null) {
      CompWorkPendingB.selectDbByPIIDATIDCscopeIdEHIIDFEIIDnull(this, parentPIID, parentATID, cscopeId, parentEHIID, _compWorkPendingBCache, bForUpdate);
      compWorkPendingList = CompWorkPendingB.selectCacheByPIIDATIDCscopeIdEHIIDFEIIDnull(_compWorkPendingBCache, parentPIID, parentATID, cscopeId, parentEHIID, bForUpdate);
    }
    else if (parentEHIID != null && parentFEIID != null) {
      CompWorkPendingB.selectDbByPIIDATIDCscopeIdEHIIDFEIID(this, parentPIID, parentATID, cscopeId, parentEHIID, parentFEIID, _compWorkPendingBCache, bForUpdate);
      compWorkPendingList = CompWorkPendingB.selectCacheByPIIDATIDCscopeIdEHIIDFEIID(_compWorkPendingBCache, parentPIID, parentATID, cscopeId, parentEHIID, parentFEIID, bForUpdate);
    }
    else if (parentEHIID == null && parentFEIID == null) {
      CompWorkPendingB.selectDbByPIIDATIDCscopeIdEHIIDnullFEIIDnull(this, parentPIID, parentATID, cscopeId, _compWorkPendingBCache, bForUpdate);
      compWorkPendingList = CompWorkPendingB.selectCacheByPIIDATIDCscopeIdEHIIDnullFEIIDnull(_compWorkPendingBCache, parentPIID, parentATID, cscopeId, bForUpdate);
    }
    else if (parentEHIID == null && parentFEIID != null) {
      CompWorkPendingB.selectDbByPIIDATIDCscopeIdEHIIDnullFEIID(this, parentPIID, parentATID, cscopeId, parentFEIID, _compWorkPendingBCache, bForUpdate);
      compWorkPendingList = CompWorkPendingB.selectCacheByPIIDATIDCscopeIdEHIIDnullFEIID(_compWorkPendingBCache, parentPIID, parentATID, cscopeId, parentFEIID, bForUpdate);
    }
     return compWorkPendingList;
  }

  /**
   * Returns a new compensation parent activity info object.
   */
  public final CompParentActivityInstB newCompParentActivityInstB(AIID aiid) {
    Assert.assertion(aiid != null, "aiid != null");
    if (TraceLog.isTracing)
      TraceLog.entry(aiid.toString());

    // The primary key is built directly from the given aiid. Unlike the other new* methods here,
    // the third constructor argument is the constant true rather than an isPersistent() result.
    CompParentActivityInstB compPAIB =
      new CompParentActivityInstB(new CompParentActivityInstBPrimKey(aiid), true, true);

    // Each new* method in this class registers the fresh entity with addOrReplace(entity, 1), so
    // later get and cache-select calls in the same context can find it.
    _compParentActivityInstBCache.addOrReplace(compPAIB, 1);
    if (TraceLog.isTracing)
      TraceLog.exit();

    return compPAIB;
  }

  /**
   * Returns the compensation parent activity info object or null if not found.
   */
  public final CompParentActivityInstB getCompParentActivityInstB(AIID aiid, boolean bForUpdate) {
    Assert.assertion(aiid != null, "aiid != null");

    // The persistence flag of the aiid is handed to get along with the cache, so the lookup works
    // on the cache and, depending on that flag, on the database.
    return CompParentActivityInstB.get(this, aiid, aiid.isPersistent(), _compParentActivityInstBCache, bForUpdate);
  }

  /**
   * Returns all compensation activity infos associated with the SIID and state, ordered.
   */
  public final List<CompParentActivityInstB> getCompParentActivityInstsB(SIID SIID, int state) {
    Assert.precondition(SIID != null, "SIID != null");

    // For a non-persistent SIID the database is skipped, so the returned list holds only what is
    // already in the cache.
    if (SIID.isPersistent())
      CompParentActivityInstB.selectDbBySIIDStateOrdered(this, SIID, state, _compParentActivityInstBCache, false);
    return CompParentActivityInstB.selectCacheBySIIDStateOrdered(_compParentActivityInstBCache, SIID, state, false);
  }

  /**
   * Returns all compensation activity infos associated with the PIID and ATID, ordered.
   */
  public final List<CompParentActivityInstB> getCompParentActivityInstsB(PIID piid, ATID atid) {
    Assert.precondition(piid != null, "piid != null");

    // The state argument is fixed to 1 in both the database and the cache select. The atid is not
    // checked for null here.
    if (piid.isPersistent())
      CompParentActivityInstB.selectDbByPIIDATIDStateOrdered(this, piid, atid, 1, _compParentActivityInstBCache, false);
    return CompParentActivityInstB.selectCacheByPIIDATIDStateOrdered(_compParentActivityInstBCache, piid, atid, 1, false);
  }

  /**
   * Returns a new restart event object.
   */
  public final RestartEventB newRestartEventB(PIID piid) {
    Assert.precondition(piid != null, "piid != null");
    if (TraceLog.isTracing)
      TraceLog.entry(piid.toString());
    // The key's persistence flag follows the piid. A restart event created under a non-persistent
    // process instance therefore gets a non-persistent key and entity.
    RestartEventBPrimKey pk = new RestartEventBPrimKey(new PKIDimpl(piid.isPersistent(), (byte) 16));
    RestartEventB restartEvent = new RestartEventB(pk, true, piid.isPersistent());
    restartEvent.setPIID(piid);
    _restartEventBCache.addOrReplace(restartEvent, 1);
    // The trace records the generated key value, which is the only place it is visible before the
    // caller reads the entity.
    if (TraceLog.isTracing)
      TraceLog.exit(String.valueOf(pk._idPKID));
    return restartEvent;
  }

  /**
   * Returns the list of RestartEventB objects for the given PIID.
   */
  public final List getRestartEventB(PIID piid) {
    Assert.precondition(piid != null, "piid != null");

    // Unlike the other list getters, the database is queried without checking piid.isPersistent().
    RestartEventB.selectDbByPIID(this, piid, _restartEventBCache, false);
    return RestartEventB.selectCacheByPIID(_restartEventBCache, piid, false);
  }

  /**
   * Returns the restart event object.
   */
  public final RestartEventB getRestartEventB(PKID pkid, boolean bForUpdate) {
    Assert.precondition(pkid != null, "pkid != null");

    return RestartEventB.get(this, pkid, pkid.isPersistent(), _restartEventBCache, bForUpdate);
  }

  /**
   * Deletes the task instance data and the process instance data
   * of the given process instance for a restart.
   */
  public final void restartProcessInstanceB(ProcessInstanceB processInstance) {
    // There is no null check on processInstance; a null argument fails here with a
    // NullPointerException.
    PIID piid = processInstance.getPIID();
    if (TraceLog.isTracing)
      TraceLog.entry(String.valueOf(piid));
    // Task instance data is deleted before the process instance data. The first call receives the
    // instance's isNewCreated() flag, and both calls pass false as their last argument.
    deleteTaskInstanceData(piid, processInstance.isNewCreated(), false);
    deleteProcessInstanceBData(processInstance, true, false);
    if (TraceLog.isTracing)
      TraceLog.exit();
  }

  /**
   * Returns a new for each  object.
   */
  public final ForEachInstanceB newForEachInstanceB(PIID piid) {
    Assert.assertion(piid != null, "piid != null");

    if (TraceLog.isTracing)
      TraceLog.entry();

    // This follows the same pattern as newRestartEventB, but the key is an FEIIDimpl and its
    // persistence follows the piid.
    ForEachInstanceBPrimKey pk = new ForEachInstanceBPrimKey(new FEIIDimpl(piid.isPersistent(), (byte) 16));
    ForEachInstanceB fei = new ForEachInstanceB(pk, true, piid.isPersistent());
    fei.setPIID(piid);
    _forEachInstanceBCache.addOrReplace(fei, 1);
    if (TraceLog.isTracing)
      TraceLog.exit(fei.getFEIID());
    return fei;
  }

  /**
   * Returns the for each object or null if not found.
   */
  public final ForEachInstanceB getForEachInstanceB(FEIID feiid, boolean bForUpdate) {
    Assert.assertion(feiid != null, "feiid != null");
    return ForEachInstanceB.get(this, feiid, feiid.isPersistent(), _forEachInstanceBCache, bForUpdate);
  }

  /**
   * Returns a new queryable variable object.
   */
  public final QueryableVariableInstance newQueryableVariableInstance(PIID piid) {
    Assert.assertion(piid != null, "piid != null");

    if (TraceLog.isTracing)
      TraceLog.entry(piid);

    QueryableVariableInstancePrimKey pk = new QueryableVariableInstancePrimKey(new PKIDimpl(piid.isPersistent(), (byte) 16));
    QueryableVariableInstance qvi = new QueryableVariableInstance(pk, true, piid.isPersistent());
    qvi.setPIID(piid);
    _queryableVariableInstanceCache.addOrReplace(qvi, 1);

    if (TraceLog.isTracing)
      TraceLog.exit(qvi.getPKID());
    return qvi;
  }

  /**
   * Returns the queryable variable object or null if not found.
   */
  public final QueryableVariableInstance getQueryableVariableInstance(final PIID piid, final CTID ctid, PAID paid, boolean bForUpdate) {
    // All three ids must be non-null. The single result is found through the cache first and, only
    // if needed, through the database.
    Assert.assertion((piid != null) && (ctid != null) && (paid != null), "(piid != null) && (ctid != null) && (paid != null)");
    QueryableVariableInstance qvi =
      QueryableVariableInstance.selectCacheByPIIDCTIDPAID(this, _queryableVariableInstanceCache, piid, ctid, paid, bForUpdate);

    // The database is read only on a cache miss for a persistent piid. A cached hit returns
    // without any query, and a miss for a non-persistent piid returns null.
    if (qvi == null && piid.isPersistent()) {
      qvi =
        QueryableVariableInstance.selectDbByPIIDCTIDPAID(this, piid, ctid, paid, _queryableVariableInstanceCache, bForUpdate);
    }
    return qvi;
  }

  /**
   * Returns all queryable variables with the given PIID and CTID
   */
  public final List getQueryableVariableInstances(final PIID piid, final CTID ctid, boolean bForUpdate) {
    // piid is not checked for null, so a null argument throws here. The ctid is passed through
    // unchecked.
    if (piid.isPersistent()) {
      // select all queryable variables by PIID and CT id from DB
      QueryableVariableInstance.selectDbByPIIDCTID(this, piid, ctid, _queryableVariableInstanceCache, bForUpdate);
    }
    // select all queryable variables by PIID and CT id from cache
    return QueryableVariableInstance.selectCacheByPIIDCTID(_queryableVariableInstanceCache, piid, ctid, bForUpdate);
  }

  /**
   * Synchronizes work on the given identifier via a reference row
   */
  public final void synchronizeByIdentifier(String identifier) throws SQLException {
    // Delegates to the static helper with this object as the database context; no table-existence
    // check is made on this path.
    synchronizeById(identifier, this);
  }

  /**
   * Synchronizes work on the given identifier via the SYNC_T table if it exists,
   * otherwise by locking a staff query instance
   */
  final void synchronizeByIdentifierWithStaffLock(String identifier) throws SQLException {
    if (TraceLog.isTracing)
      TraceLog.entry(identifier);

    // The existence of SYNC_T is checked on every call, before choosing between the row-insert
    // scheme and the lock fallback.
    if (DbHelper.existsTable(this, "SYNC_T", "SYNC_T")) {
      synchronizeById(identifier, this);
    } else {
      // fall back to locking a staff query instance keyed by the identifier hash
      QTID QTID = IdHelper.getDummyQTID();
      int hashCode = identifier.hashCode();
      lockStaffQueryInstance(QTID, hashCode);
    }

    if (TraceLog.isTracing) {
      TraceLog.exit();
    }
  }

  /**
   * Inserts a reference row with the identifier for work synchronization
   * and deletes it again afterwards
   */
  static final void synchronizeById(String identifier, DatabaseContext dbCtx) throws SQLException {

    // pk is declared outside the try so the finally block can tell whether a key was built before
    // any failure.
    SyncPrimKey pk = null;

    try {
      if (TraceLog.isTracing)
        TraceLog.trace(TraceLogger.TYPE_DEBUG, identifier);

      pk = new SyncPrimKey(identifier);
      Sync sync = new Sync(pk, true, true);
      // Callers synchronizing on the same identifier insert a row with the same primary key; the
      // row is removed again in the finally block.
      sync.insertDb(dbCtx);

    } finally {

      // The delete runs whenever a key was built, including after insertDb threw. A failure of the
      // delete is only traced, so any exception from the insert is still the one that propagates.
      if (pk != null)
        try {
          DbAccSync.delete(dbCtx, pk);
        } catch (SQLException ex) {
          if (TraceLog.isTracing)
            TraceLog.trace(TraceLogger.TYPE_DEBUG, ex);
        }
    }
  }

  /**
   * Create a new object for scheduler action.
   */
  public final SchedulerAction newSchedulerAction(String schedulerId, OID oid) {
    Assert.assertion(schedulerId != null, "schedulerId != null");
    Assert.assertion(oid != null, "oid != null");

    if (TraceLog.isTracing)
      TraceLog.entry(schedulerId + ", " + oid);

    // The scheduler id itself is the primary key, and the oid is stored as a plain attribute
    // afterwards.
    SchedulerActionPrimKey pk = new SchedulerActionPrimKey(schedulerId);
    SchedulerAction schedulerAction = new SchedulerAction(pk, true, true);
    schedulerAction.setOID(oid);
    _schedulerActionCache.addOrReplace(schedulerAction, 1);

    if (TraceLog.isTracing)
      TraceLog.exit();

    return schedulerAction;
  }

  /**
   * Delete an object for scheduler action.
   */
  public final void deleteSchedulerAction(String schedulerId) {
    // Deletion goes through the SchedulerAction helper with this action cache and true as the
    // final argument.
    SchedulerAction.delete(this, schedulerId, _schedulerActionCache, true);
  }

  /**
   * delete scheduler entries
   */
  private void deleteSchedulerEntries(String piidString) {
    if (TraceLog.isTracing)
      TraceLog.entry(piidString);

    // Any exception, not only SQLException, is reported to FFDCFilter and traced but not rethrown,
    // so the method returns normally whether or not the delete succeeded.
    try {
      PreparedStatement pstmt = StmtHelper.prepareStmtDeleteSchedulerEntries(getConnection(), piidString, _dbSystem, getDatabaseSchemaPrefix());

      DbHelper.executeUpdateStatement(pstmt);
    } catch (Exception ex) {
      Object[] infos = { piidString };
      FFDCFilter.processException(ex, "com.ibm.bpe.database.Tom.deleteSchedulerEntries", "12777", this, infos);
      if (TraceLog.isTracing)
        TraceLog.trace(TraceLogger.TYPE_DEBUG, ex);
    } finally {
      if (TraceLog.isTracing)
        TraceLog.exit();

    }
  }

  /**
   * Returns a SchedulerAction object.
   */
  public final SchedulerAction getSchedulerAction(String schedulerId, boolean bForUpdate) {
    Assert.assertion(schedulerId != null, "(schedulerId != null)");
    // The persistence flag is always true here, in contrast to the id-based getters that pass
    // isPersistent().
    return SchedulerAction.get(this, schedulerId, true, _schedulerActionCache, bForUpdate);
  }

  /**
   * Create a new object for materialized view control.
   */
  public final MvCtr newMaterializedView(MaterializedViewInfo viewInfo, String createMatViewStatement) {
    if (TraceLog.isTracing)
      TraceLog.entry(String.valueOf(viewInfo));

    // The view id serves both as the control row key and as the suffix of two view names. For
    // example, id 7 yields views MV_0_7 and MV_1_7.
    int pk = viewInfo.getId();
    MvCtrPrimKey mvCtrPk = new MvCtrPrimKey(pk);
    MvCtr mvCtrObj = new MvCtr(mvCtrPk, true, true);

    try {
      mvCtrObj.setSelectClause(viewInfo.getSelectClause());
      mvCtrObj.setWhereClause(viewInfo.getWhereClause());
      mvCtrObj.setTblSpace(viewInfo.getTablespace());
      mvCtrObj.setUpdated(viewInfo.getUpdated());
      mvCtrObj.setUpdInterval(viewInfo.getUpdateInterval());
      // A new control entry starts with view 0 marked as the active one.
      mvCtrObj.setActiveMv((short)0);

      // Both views are created from the same statement text and in the same tablespace; only their
      // names differ.
      PreparedStatement pstmt = StmtHelper.createStmtCreateMaterializedView(getConnection(),
                                     _dbSystem,
                                     getDatabaseSchemaPrefix(),
                                     "MV_0_" + pk,
                                     viewInfo.getTablespace(),
                                     createMatViewStatement);

      DbHelper.executeUpdateStatement(pstmt);

      DbHelper.executeUpdateStatement(StmtHelper.createStmtCreateMaterializedView(getConnection(),
                                     _dbSystem,
                                     getDatabaseSchemaPrefix(),
                                     "MV_1_" + pk,
                                     viewInfo.getTablespace(),
                                     createMatViewStatement));
    }
    catch (Exception ex) {
      // Any failure, whether in the setters or in either CREATE statement, is rethrown as
      // TomSQLException. If the first view was created and the second failed, the first view stays
      // in place.
      if (TraceLog.isTracing)
        TraceLog.trace(TraceLogger.TYPE_DEBUG, ex);
      throw new TomSQLException(ex);
    }
    
    // The control object reaches the cache only after both views have been created, so a failed
    // call leaves nothing cached.
    _matViewControlCache.addOrReplace(mvCtrObj, 1);
    if (TraceLog.isTracing)
      TraceLog.exit();

    return mvCtrObj;
  }

  /**
   * Returns a MaterializedViewControl object.
   */
  public final MvCtr getMaterializedViewControl(int pk, boolean forUpdate) {
    // The lookup goes through MvCtr.get with the persistence flag fixed to true.
    return MvCtr.get(this, pk, true, _matViewControlCache, forUpdate);
  }

  /**
   * Returns a MaterializedViewControl object.
   */
  final MvCtr getMaterializedViewControl(int pk, boolean isUpdating, boolean forUpdate) {
    // This overload filters the database select by the updating flag as well as by the id.
    return MvCtr.selectDbByIdUpdating(this, pk, isUpdating, _matViewControlCache, forUpdate);
  }

  /**
   * get the control data for a certain materialized view
   */
  final MvCtr getMatViewControl(int id, boolean bForUpdate) {
    if (TraceLog.isTracing) TraceLog.entry();
    MvCtr o = null;
    ResultSet rs = null;
    JdbcResource jdbcResource = null;
    try {
      // The control row is read with a hand-built statement instead of MvCtr.get, so the cache is
      // neither consulted nor filled by this method.
      PreparedStatement pstmt =
        StmtHelper.prepareStmtGetMaterializedViewControl(getConnection(), _dbSystem, getDatabaseSchemaPrefix(), id, bForUpdate);
      // The time is captured before the query runs; it serves as the reference point for deriving
      // the updated timestamp from the column-12 duration.
      long startTime = System.currentTimeMillis();
      jdbcResource = DbHelper.executeQueryStatement(pstmt);
      rs = jdbcResource.getResultSet();

      // When no row is found, o stays null and null is returned.
      if (rs != null && rs.next()) {

        // Here the second constructor argument is false, whereas newMaterializedView passes true.
        o = new MvCtr(new MvCtrPrimKey(id), false, true);

        // fill the data
        o._pk._iID = rs.getInt(1);
        if (TraceLog.isTracing) TraceLog.trace(TraceLogger.TYPE_DEBUG, String.valueOf(o._pk._iID));
        o._strSelectClause = rs.getString(2);
        o._strWhereClause = rs.getString(3);
        // wasNull() refers to the column just read, so it has to follow directly after the
        // corresponding getString.
        if (rs.wasNull()) o._strWhereClause = null;
        o._strOrderClause = rs.getString(4);
        if (rs.wasNull()) o._strOrderClause = null;
        // Column 6 is not read; reading continues with column 7.
        o._strTblSpace = rs.getString(5);

        // A boxed Long is used because getLong returns 0 for SQL NULL; the wasNull check then
        // stores null instead of that 0.
        o._lAvgUpdTime = new Long(rs.getLong(7));
        if (rs.wasNull()) o._lAvgUpdTime = null;
        // The interval is primitive, so a NULL column becomes 0 here.
        o._lUpdInterval = rs.getLong(8);
        o._bIsUpdating =  rs.getBoolean(9);
        o._sActiveMv =  rs.getShort(10);
        o._sVersionId =  rs.getShort(11);

        // The updated time is the query start minus the duration read from column 12. For example,
        // a start of 1,000,000 ms and a duration of 60,000 ms give 940,000 ms.
        long duration = Tom.durationToMillis(rs, 12);
        o._tsUpdated = new UTCDate(startTime - duration);

        // When requested, the object is flagged for update after it has been filled, matching the
        // bForUpdate used in the statement.
        if (bForUpdate) o.setForUpdate(true);
      }
    }
    catch (SQLException se) {
      if (TraceLog.isTracing)
        TraceLog.trace(TraceLogger.TYPE_DEBUG, se);
      throw new TomSQLException(se);
    }
    finally {
      // Closing in finally releases the JDBC resource also when an exception is thrown during row
      // processing.
      if (jdbcResource != null) jdbcResource.close();
      if (TraceLog.isTracing)
        TraceLog.exit();
    }
    return o;
  }

  /**
   * update MatViewControl row after refresh
   */
  final void updateMatViewControlAfterRefresh(MvCtr mvCtr) {
    if (TraceLog.isTracing) TraceLog.entry();
    try {
      // Only the id, the active view number and the average update time are written from the given
      // control object.
      PreparedStatement pstmt =
        StmtHelper.prepareStmtUpdateMatViewAfterRefresh(getConnection(),
                                                        _dbSystem,
                                                        getDatabaseSchemaPrefix(),
                                                        mvCtr.getID(),
                                                        mvCtr.getActiveMv(),
                                                        mvCtr.getAvgUpdTime());

      DbHelper.executeUpdateStatement(pstmt);
    }
    catch (SQLException se) {
      if (TraceLog.isTracing)
        TraceLog.trace(TraceLogger.TYPE_DEBUG, se);
      // SQL errors are converted to the unchecked TomSQLException, so callers do not have to
      // declare SQLException.
      throw new TomSQLException(se);
    }
    if (TraceLog.isTracing)
      TraceLog.exit();
  }

  /**
   * lock the materialized view control table
   */
  final void lockMaterializedViewControlTable() {
    // The start time is taken before the entry trace, and the exit trace reports the elapsed
    // milliseconds spent acquiring the table lock.
    long startTime = System.currentTimeMillis();
    if (TraceLog.isTracing) TraceLog.entry();

    try {
      DbHelper.executeUpdateStatement(StmtHelper.prepareStmtLockMatViewControlTable(getConnection(),
                                                                                    _dbSystem,
                                                                                    getDatabaseSchemaPrefix()));
    }
    catch (SQLException se) {
      if (TraceLog.isTracing) TraceLog.trace(TraceLogger.TYPE_DEBUG, se);
      // The lock failure is rethrown as TomSQLException and no exit trace is written on this path.
      throw new TomSQLException(se);
    }
    if (TraceLog.isTracing) TraceLog.exit(String.valueOf(System.currentTimeMillis() - startTime));
  }
}
