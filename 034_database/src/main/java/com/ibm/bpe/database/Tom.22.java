/*
 * Keeps one set of entity caches per instance of this abstract data-access class and routes reads
 * and writes for materialized views, event progress counters, relevant scopes, query tables and
 * their references, migration fronts, scope completion counters and task instances through them.
 * The new* methods build a primary key and entity and register it in the matching cache with
 * addOrReplace(…, 1). Most list readers load rows from the database into the cache first, when the
 * ID is persistent, and then answer from the cache. Single-row lookups by parent, service ticket,
 * type or work basket check the cache first and go to the database only on a miss. SQLExceptions
 * are wrapped in TomSQLException, and the static _dbSystem selects dialect-specific statements and
 * duration parsing.
 */
package com.ibm.bpe.database;

import com.ibm.bpe.api.AIID;
import com.ibm.bpe.api.MPTID;
import com.ibm.bpe.api.OID;
import com.ibm.bpe.api.PIID;
import com.ibm.bpe.api.ProcessException;
import com.ibm.bpe.api.SIID;
import com.ibm.bpe.ffdc.FFDCFilter;
import com.ibm.bpe.plugins.TomFactory;
import com.ibm.bpe.util.Assert;
import com.ibm.bpe.util.Optional;
import com.ibm.bpe.util.TraceLog;
import com.ibm.bpe.util.TraceLogger;
import com.ibm.task.api.ACOID;
import com.ibm.task.api.TKIID;
import com.ibm.task.api.TKTID;
import java.sql.Connection;
import java.sql.PreparedStatement;
import java.sql.ResultSet;
import java.sql.SQLException;
import java.util.ArrayList;
import java.util.Iterator;
import java.util.List;

public abstract class Tom implements DbAccessInterface, DatabaseContext {

  /**
   * Shared by every instance. Its getDbSystem() code picks the statement variants and the duration
   * format below, so it must be set before any of those methods runs.
   */
  static DbSystem _dbSystem;
  
  /**
   * Each cache belongs to this instance, so entities registered here are visible only through this
   * Tom. All caches but the task instance cache are built with a null second argument.
   */
  private final TomInstanceCache _matViewControlCache = new TomInstanceCache("MatViewControl", null);

  private final TomInstanceCache _progressCounterCache = new TomInstanceCache("ProgressCounter", null);

  private final TomInstanceCache _relevantScopeATaskCache = new TomInstanceCache("RelevantScopeATask", null);

  private final TomInstanceCache _queryTableCache = new TomInstanceCache("QueryTable", null);

  private final TomInstanceCache _queryTableRefCache = new TomInstanceCache("QueryTableRef", null);

  private final TomInstanceCache _migrationFrontCache = new TomInstanceCache("MigrationFront", null);

  private final TomInstanceCache _scopeCompletionCounterCache = new TomInstanceCache("ScopeCompletionCounter", null);

  /**
   * The only cache whose second constructor argument is not null.
   */
  private final TomInstanceCache _taskInstanceCache = new TomInstanceCache("TaskInstanceCache", _taskInstanceCacheI);

  ///////////////////////////////////////////////////////////////////////
  // MATERIALIZED VIEW

  /**
   * Method refreshMaterialView.
   * @param name of the materialized view
   * @return the time in milliseconds needed for the refresh
   */
  final long refreshMaterialView(String name) {
    if (TraceLog.isTracing)
      { TraceLog.entry(String.valueOf(name)); }

    Connection con = null;
    // Stays -1 only when the refresh throws, so the exit trace then shows -1. A normal return
    // always carries the measured time.
    long updateTime = -1;
    try {
      // Inside the WAS runtime a separate connection is opened for the refresh. Elsewhere the
      // refresh runs on this Tom's own connection.
      if (Optional.WASRuntime._isAvailable) {
        con = DbHelper.getConnection(true);
        // The read-uncommitted isolation is set only on the separate connection and never on
        // Oracle.
        if (!DbHelper.isDbSystemOracle(_dbSystem.getDbSystem())) con.setTransactionIsolation(Connection.TRANSACTION_READ_UNCOMMITTED);
      } else  con = getConnection();

      // The timing covers only the synchronize statement, not getting the connection.
      long start =  System.currentTimeMillis();
      DbHelper.executeUpdateStatement(StmtHelper.prepareStmtSynchronizeMatView(con, _dbSystem, getDatabaseSchemaPrefix(), name));
      updateTime = System.currentTimeMillis()-start;
    } catch (SQLException e) {
      if (TraceLog.isTracing)
        { TraceLog.trace(TraceLogger.TYPE_DEBUG, e); }
      throw new TomSQLException(e);      
    } finally {
      // Only a connection opened here is closed. The Tom's own connection is compared by reference
      // and left open for its owner.
      if (con != null && con != getConnection()) 
        try { con.close(); } catch (SQLException e) { if (TraceLog.isTracing) 
          { TraceLog.trace(TraceLogger.TYPE_DEBUG, e); }  }
      if (TraceLog.isTracing)
        { TraceLog.exit(String.valueOf(updateTime)); }
    }

    return updateTime;
  }

  /**
   * Drops the whole materialized view control with materialized view tables.
   * @param identifier of the materialized view
   */
  public final void deleteMaterializedViewControl(int identifier) {
    if (TraceLog.isTracing)
      { TraceLog.entry(String.valueOf(identifier)); }
    
    // Both tables of a view are dropped before its control row is deleted, e.g. identifier 7 gives
    // MV_0_7, then MV_1_7. If either drop fails, the TomSQLException leaves the control row in
    // place.
    try {
      // delete materialized view
      DbHelper.executeUpdateStatement(
          StmtHelper.prepareStmtDeleteMaterialzedView(
          getConnection(), 
          _dbSystem, 
          getDatabaseSchemaPrefix(), 
          new StringBuilder("MV_0_").append(identifier).toString()));
      
      DbHelper.executeUpdateStatement(
          StmtHelper.prepareStmtDeleteMaterialzedView(
          getConnection(), 
          _dbSystem, 
          getDatabaseSchemaPrefix(), 
          new StringBuilder("MV_1_").append(identifier).toString()));
      
      // The control entry is removed from the database and from _matViewControlCache.
      MvCtr.delete(this, identifier, _matViewControlCache, true);
    } catch (SQLException e) {
      if (TraceLog.isTracing)
        { TraceLog.trace(TraceLogger.TYPE_DEBUG, e); }
      throw new TomSQLException(e);     
    }    
    
    if (TraceLog.isTracing)
      { TraceLog.exit(); }
  }
  
  /**
   * Drops all materialized views together with their control entries.
   */
  public final void deleteMaterializedViews() {
    if (TraceLog.isTracing)
      { TraceLog.entry(); }

    // Every statement below runs on getConnection(), so a missing connection is rejected up front.
    Assert.precondition(getConnection() != null, "getConnection() != null");
    // Loads all control rows from the database into the cache, so the list read next covers rows
    // this Tom had not yet cached.
    MvCtr.selectDbByAll(this, _matViewControlCache, true);

    List mvs = MvCtr.selectCacheByAll(_matViewControlCache, true);
    
    if (TraceLog.isTracing)
      { TraceLog.trace(TraceLogger.TYPE_DEBUG, String.valueOf(mvs.size())); }
    
    // Stops at the first failing view. Views handled earlier in the loop have already had their
    // drop and delete statements executed.
    for (Iterator it = mvs.iterator(); it.hasNext();) {
      MvCtr m = (MvCtr) it.next();
      int identifier = m.getID();
      
      try {
        // delete materialized view
        DbHelper.executeUpdateStatementWithErrorAnalyze(
            StmtHelper.prepareStmtDeleteMaterialzedView(
            getConnection(), 
            _dbSystem, 
            getDatabaseSchemaPrefix(), 
            new StringBuilder("MV_0_").append(identifier).toString()),
            null, null, 
            _dbSystem);

        DbHelper.executeUpdateStatementWithErrorAnalyze(StmtHelper.prepareStmtDeleteMaterialzedView(
            getConnection(), 
            _dbSystem, 
            getDatabaseSchemaPrefix(), 
            new StringBuilder("MV_1_").append(identifier).toString()),
            null, null,
            _dbSystem);
            
        MvCtr.delete(this, identifier, _matViewControlCache, true);
         
      } catch (SQLException e) {
        // Records the failing identifier before rethrowing, so the report shows which view stopped
        // the loop.
        FFDCFilter.processException(e, "com.ibm.bpe.database.Tom.deleteMaterializedViews", "13330", this, new Object[] { new Integer(identifier)});
        throw new TomSQLException(e);     
      }
    }
  }


  /**
   * Convert a Duration into Java milliseconds
   * @param resultSet Result set
   * @param col the index of the column containing the duration
   * @return the duration in milliseconds
   */
  static final long durationToMillis(ResultSet resultSet, int col)  throws SQLException {
    // Database system codes other than those checked below leave the result at 0.
    long result = 0;
    // For codes 1 and 18 the column holds a decimal duration. Example: 10203.5 becomes 10203500
    // after scaling, giving 3500 ms, then 2 minutes (120000) and 1 hour (3600000), for a total of
    // 3723500 ms.
    if ((_dbSystem.getDbSystem() == 1) || (_dbSystem.getDbSystem() == 18)) {
      double durationFromDb = resultSet.getDouble(col);
      // the value is a decimal duration of the form yyyyMMddhhmmss.ffffff,
      // it is taken apart digit group by digit group
      result = (long)(durationFromDb*1000);
      
      // The low five digits hold the two second digits followed by three millisecond digits.
      long lTemp = result % (100000L); // seconds and milliseconds
      result /= (100000L);
      lTemp += (result % 100L) *60*1000L; // minutes
      result /= 100L;
      lTemp += (result % 100L) *60*60*1000L; // hours
      result /= 100L;
      lTemp += (result % 100L) *24*60*60*1000L; // days
      result /= 100L;
      // A month is counted as 30 days, and a year, on the next step, as 365 days, so month and
      // year results are approximations.
      lTemp += (result % 100L) *30*24*60*60*1000L; // months
      result /= 100L;
      lTemp += (result % 10000L) *365*24*60*60*1000L; // years
      
      result = lTemp;
      
    } else if ((_dbSystem.getDbSystem() == 10) || (_dbSystem.getDbSystem() == 11) 
        || (_dbSystem.getDbSystem() == 19)) { 
      // For codes 10, 11 and 19 the text is split at the space, both colons and the dot. A value
      // lacking any of these separators makes substring throw, and a null column throws before
      // that.
      String s = resultSet.getString(col); // "D HH:MI:SS.FFFFFFFFF"
      int i1 = 0;
      int i2 = s.indexOf(' ');
      String sDay = s.substring(i1, i2);
      i1 = i2 + 1;
      i2 = s.indexOf(':', i1);
      String sHour = s.substring(i1, i2);
      i1 = i2 + 1;
      i2 = s.indexOf(':', i1);
      String sMin = s.substring(i1, i2);
      i1 = i2 + 1;
      i2 = s.indexOf('.', i1);
      String sSec = s.substring(i1, i2);
      String sFractions = s.substring(i2 + 1);
      long lDay = Long.valueOf(sDay).longValue();
      long lHour = Long.valueOf(sHour).longValue();
      long lMin = Long.valueOf(sMin).longValue();
      long lSec = Long.valueOf(sSec).longValue();
      // The fraction is read as nanoseconds and divided by 1000000 below, so it must have nine
      // digits. Example: "2 03:04:05.500000000" gives 172800000 + 10800000 + 240000 + 5000 + 500 =
      // 183545500 ms.
      long lFractions = Long.valueOf(sFractions).longValue();
      result = lDay * 24L * 60L * 60L * 1000L
        + lHour * 60L * 60L * 1000L
          + lMin * 60L * 1000L
            + lSec * 1000L
              + lFractions / 1000000L;
    }
    
    return result;  
  }


  /**
   * Updates the timestamp of the materialized view control.
   * @param id of the materialized view
   */
  final void updateTimestampOfMaterializedViewControl(int id) {
    // Runs on this Tom's connection, so the update belongs to the caller's transaction.
    try {
      DbHelper.executeUpdateStatement(
          StmtHelper.prepareStmtUpdateTimestampOfMatView(
          getConnection(), 
          _dbSystem, 
          getDatabaseSchemaPrefix(),
          id));
    } catch (SQLException e) {
      if (TraceLog.isTracing)
        { TraceLog.trace(TraceLogger.TYPE_DEBUG, e); }
      throw new TomSQLException(e);
    }
  }

  ///////////////////////////////////////////////////////////////////////
  // EVENT PROGRESS COUNTER
  
  /**
   * Increases the event progress counter of the given process instance.
   * @param piid
   * @return the new progress counter
   */                                                                      
  public final long increaseEventProgressCount(PIID piid) {
    if (TraceLog.isTracing)
      { TraceLog.entry("PIID:" + String.valueOf(piid)); }
   
    // Stays 0 when a new counter row is inserted, so the first call for a process instance returns
    // 0 and the next returns 1.
    long counter = 0;
    boolean commit = false;
    PreparedStatement ps = null;
    try {
      // work on a local tom that is completed at the end of this method
      Tom localTom = TomFactory.getInstance().createLocalTom();
      
      // The row is read through the local Tom with an update lock, but it is registered in this
      // Tom's _progressCounterCache.
      ProgressCounter pc = ProgressCounter.get(
          localTom, 
          piid, 
          true, 
          _progressCounterCache,
          /*for update*/true);
      // No row yet: a counter starting at 0 is inserted through the local Tom and added with flag
      // 1.
      if (pc == null) {
        // does not exist, create a new one
        ProgressCounterPrimKey pk = new ProgressCounterPrimKey(piid);
        pc = new ProgressCounter(pk, true, true);
        pc.setCounter(0);
        pc.insertDb(localTom);
        _progressCounterCache.addOrReplace(pc, 1);
      } else {
        // Existing row: the counter is incremented and written directly with a prepared update
        // statement, then added with flag 2.
        counter = pc.getCounter() + 1l;

        pc.setCounter(counter);
        // add or replace the instance with update flag         
        ps = pc.newUpdateStatement(localTom);
        pc.setParametersForUpdateStmt(localTom, ps);
        ps.executeUpdate();
        // Closed here and again in finally, where a second close is only traced if it fails.
        ps.close();
        _progressCounterCache.addOrReplace(pc, 2);
      }
      
      // the row has been written, so the instance is clean
      pc.setDirty(false);
      pc.setNewCreated(false);
      
      // Set only after every step succeeded. Any exception skips it, so the local Tom is completed
      // without commit.
      commit = true;
    } catch (Exception e) {
      if (TraceLog.isTracing) {
        TraceLog.trace(TraceLogger.TYPE_DEBUG, e.toString());
      }
      // Every exception, including runtime ones, is recorded and rethrown as TomSQLException.
      FFDCFilter.processException(e, "com.ibmm.bpe.database.Tom.increaseEventProgressCounter", "13738", this);
      // rollback the local tom
      throw new TomSQLException(e);
    } finally {
      if (ps != null)
        try {ps.close(); } catch (SQLException e) {if (TraceLog.isTracing) {TraceLog.trace(TraceLogger.TYPE_DEBUG, e);}}
      
      // Always completes the local Tom, committing only when commit is true, so its work never
      // stays open after this method.
      TomFactory.getInstance().completeLocalTom(commit);
    }
    
    if (TraceLog.isTracing)
      { TraceLog.exit("progress counter:" + counter); }
    return counter;
  }


  /**
   * Reads only this Tom's cache and never the database. Returns null when no counter for the PIID
   * is cached, e.g. before increaseEventProgressCount has run here.
   */
  public final Long getEventProgressCount(PIID piid) {
    if (TraceLog.isTracing)
      { TraceLog.entry("PIID:" + piid); }
    Long returnValue = null;

    List list = ProgressCounter.selectCacheByPIID(_progressCounterCache, piid, true /*hasUpdate*/);
    if(list != null && list.size()>0) {
      ProgressCounter pc = (ProgressCounter)list.get(0);
      returnValue = new Long(pc.getCounter());
    }

    return returnValue;
  }

  ///////////////////////////////////////////////////////////////////////
  // RELEVANT SCOPE A TASK DB-ACCESS

  public final RelevantScopeATask newRelevantScopeATask(TKIID tkiid, SIID siid) {
    // The key is built as (siid, tkiid), and the entity is persistent exactly when the SIID is.
    Assert.precondition((tkiid != null) && (siid != null), "(TKIID != null) && (SIID != null))");

    RelevantScopeATaskPrimKey pk = new RelevantScopeATaskPrimKey(siid, tkiid);
    RelevantScopeATask relScopeATask = new RelevantScopeATask(pk, true, siid.isPersistent());
    _relevantScopeATaskCache.addOrReplace(relScopeATask, 1);
    return relScopeATask;
  }

  public final List getRelevantScopeATasks(SIID siid) {
    // Transient SIIDs are never looked up in the database. Only entries already in the cache are
    // returned for them.
    if ((siid.isPersistent())) RelevantScopeATask.selectDbBySIID(this, siid,_relevantScopeATaskCache, false);
    return RelevantScopeATask.selectCacheBySIID(_relevantScopeATaskCache, siid, false);
  }    

  ///////////////////////////////////////////////////////////////////////
  // QUERY TABLE DB-ACCESS

  public final QueryTable newQueryTable(String name) {
    Assert.precondition(name != null, "name != null");
    if (TraceLog.isTracing)
       { TraceLog.entry(name); }

    QueryTablePrimKey pk = new QueryTablePrimKey(name);
    // Query tables are always created as persistent entities.
    QueryTable table = new QueryTable(pk, true, true);
    _queryTableCache.addOrReplace(table, 1);

    if (TraceLog.isTracing)
       { TraceLog.exit(); }
    return table;
  }

  /**
   * 
   * @param name name of the query table
   * @return true if a query table was deleted
   */
  public final boolean deleteQueryTable(String name) {
    Assert.precondition(name != null, "name != null");
    if (TraceLog.isTracing)
       { TraceLog.entry(name); }

    // Removes the named row from the database and the cache. Returns true when at least one entry
    // was deleted.
    boolean deleted = QueryTable.delete(this, name, _queryTableCache, true) > 0;
    
    if (TraceLog.isTracing)
       { TraceLog.exit(String.valueOf(deleted)); }
    return  deleted;
  }

  public final QueryTable getQueryTable(String name, boolean forUpdate) { 
    // Passes true for persistence, so the lookup may go to the database.
    return QueryTable.get(this, name, true, _queryTableCache, forUpdate); 
  }

  public final List getQueryTablesForStartup() {
    if (TraceLog.isTracing)
       { TraceLog.entry(); }

    // Only tables matched by the materialized-table type selection are loaded and returned.
    QueryTable.selectDbByTypeMatTables(this, _queryTableCache, false);
    List l = QueryTable.selectCacheByTypeMatTables(_queryTableCache, false);
    
    
    if (TraceLog.isTracing)
       { TraceLog.exit(String.valueOf(l.size())); }
    return l;
  }

  public final String[] getQueryTableNames(int kind) throws ProcessException {
    if (TraceLog.isTracing)
       { TraceLog.entry(String.valueOf(kind)); }
    String[] queryTableNames;
    // kind 2: built-in query tables, their names come from the plugin
    if (kind == 2) {
      // A null plugin or plugin failure surfaces here, since no database access is made for kind
      // 2.
      queryTableNames = getQueryTablePlugin().getBuilInQueryTableNames();
    }
    else {
      List queryTables = new ArrayList();
      QueryTable.selectDbByKind(this, kind, _queryTableCache, false);
      queryTables = QueryTable.selectCacheByKind(_queryTableCache, kind, false);    
      // Names appear in the order the cache returns them. An empty selection yields an empty
      // array.
      queryTableNames = new String[queryTables.size()];
      for (int i=0; i<queryTables.size(); i++) {
        queryTableNames[i] = ((QueryTable)queryTables.get(i)).getName();
      }
    }

    return queryTableNames;
  }
  
  
  ///////////////////////////////////////////////////////////////////////
  // QUERY TABLE REF  DB-ACCESS
  public final QueryTableRef newQueryTableRef(String source, String referee) {
    Assert.precondition((source != null) && (referee != null), "(source != null) && (referee != null)");
    if (TraceLog.isTracing)
       { TraceLog.entry(source + ", " + referee); }

    // The key takes referee first and source second, the reverse of the parameter order.
    QueryTableRefPrimKey pk = new QueryTableRefPrimKey(referee, source);
    QueryTableRef tableRef = new QueryTableRef(pk, true, true);
    _queryTableRefCache.addOrReplace(tableRef, 1);

    if (TraceLog.isTracing)
       { TraceLog.exit(); }
    return tableRef;
  }

  public final void deleteQueryTableRefs(String source) {
    Assert.precondition(source  != null, "name != null");
    if (TraceLog.isTracing)
       { TraceLog.entry(source); }

    // The number of deleted references is only traced, not returned.
    int deleted = QueryTableRef.deleteBySource(this, source, _queryTableRefCache, true);
    
    if (TraceLog.isTracing)
       { TraceLog.exit(String.valueOf(deleted)); }
  }

  public final List getQueryTableRefs(String referee) {
    Assert.precondition(referee != null, "name != null");
    if (TraceLog.isTracing)
       { TraceLog.entry(referee); }

    // Always loads from the database before reading the cache, so references stored by other Toms
    // are included.
    QueryTableRef.selectDbByReferee(this, referee, _queryTableRefCache, false);
    List l = QueryTableRef.selectCacheByReferee(_queryTableRefCache, referee, false);

    if (TraceLog.isTracing)
       { TraceLog.exit(l); }
    return l;  
  }
  
  public final MigrationFront newMigrationFront(PIID piid, MPTID mptid, AIID aiid) {
    if (TraceLog.isTracing)
       { TraceLog.entry(String.valueOf(piid) + ", " + String.valueOf(mptid)
          + ", " + String.valueOf(aiid)); }
    
    MigrationFrontPrimKey pk = new MigrationFrontPrimKey(piid, mptid, aiid);
    // Persistence follows the PIID, so a null PIID fails here with a NullPointerException.
    MigrationFront mf = new MigrationFront(pk, true, piid.isPersistent());
    _migrationFrontCache.addOrReplace(mf, 1);
    
    if (TraceLog.isTracing)
      { TraceLog.exit(String.valueOf(mf)); }
    return mf;
  }
  
  public final List getMigrationFront(MPTID mptid) {
    // This overload queries the database regardless of persistence. The three-key overload below
    // skips the database for transient PIIDs.
    MigrationFront.selectDbByMPTID(this, mptid, _migrationFrontCache, false);
    return MigrationFront.selectCacheByMPTID(_migrationFrontCache, mptid, false);
  }
  
  public final List getMigrationFront(PIID piid, MPTID mptid, boolean forUpdate) {
    if ((piid.isPersistent())) MigrationFront.selectDbByPIIDMPTID(this, piid, mptid, _migrationFrontCache, forUpdate);
    return MigrationFront.selectCacheByPIIDMPTID(_migrationFrontCache, piid, mptid, forUpdate);
  }
  
  public final ScopeCompletionCounter newScopeCompletionCounter(SIID siid, PIID piid) {
    if (TraceLog.isTracing)
       { TraceLog.entry(String.valueOf(piid) + ", " + String.valueOf(siid)); }
    
    // The key holds only the SIID, and the PIID is stored as a separate attribute that also
    // decides persistence.
    ScopeCompletionCounterPrimKey pk = new ScopeCompletionCounterPrimKey(siid);
    ScopeCompletionCounter scc = new ScopeCompletionCounter(pk, true, piid.isPersistent());
    scc.setPIID(piid);
    _scopeCompletionCounterCache.addOrReplace(scc, 1);
    
    if (TraceLog.isTracing)
       { TraceLog.exit(String.valueOf(scc)); }
    return scc;
  }
  
  /**
   * This method returns the ScopeCompletionCounter for the given SIID.
   * @param forUpdate is true when we should gain the update lock
   * @return a ScopeCompletionCounter ORMapped object representing a row
   *  of the ScopeCompletionCounter table in the database
   */ 
  public final ScopeCompletionCounter getScopeCompletionCounter(SIID siid, boolean forUpdate) {
    // Persistence comes from the SIID, so transient scopes are served from the cache only.
    return ScopeCompletionCounter.get(this, siid, siid.isPersistent(), _scopeCompletionCounterCache, forUpdate);
  }
  
  /**
  * Creates a new task instance.
  * @return newly created task
  */
  public final TaskInstance newTaskInstance(boolean isPersistent) {
    if (TraceLog.isTracing)
       { TraceLog.entry(isPersistent ? "persistent" : "transient"); }

    // A new TKIIDimpl is built from the persistence flag and the fixed byte 32.
    TaskInstancePrimKey pk = new TaskInstancePrimKey(
        new TKIIDimpl(isPersistent, (byte) 32));
    TaskInstance taskInstance = new TaskInstance(pk, true, isPersistent);
    _taskInstanceCache.addOrReplace(taskInstance, 1);

    if (TraceLog.isTracing)
       { TraceLog.exit(taskInstance.getTKIID()); }
    return taskInstance;
  }

  /**
   * Creates a task instance with the given ID.
   * @param tkiid of the Task to be created.
   * @param isPersistent true, if the Task is persistent, false otherwise.
   * @return newly created task
   */
  public final TaskInstance newTaskInstance(TKIID tkiid, boolean isPersistent) {
    if (TraceLog.isTracing)
       { TraceLog.entry(tkiid + ", " + (isPersistent ? "persistent" : "transient")); }

    Assert.precondition(tkiid != null, "tkiid != null");

    // Looks the ID up without an update lock. The assertion below then requires that no task with
    // this ID is found, so an existing ID is never replaced.
    TaskInstance tmp = getTaskInstance(tkiid, false);
    
    Assert.assertion(tmp == null , new StringBuilder("Task Instance with Id ").append(tkiid).append(" does not exist").toString());
    
    TaskInstancePrimKey pk = new TaskInstancePrimKey(tkiid);
    TaskInstance taskInstance = new TaskInstance(pk, true, isPersistent);
    _taskInstanceCache.addOrReplace(taskInstance, 1);

    if (TraceLog.isTracing)
       { TraceLog.exit(taskInstance.getTKIID()); }
    return taskInstance;
  }

  /**
  * Gets the task instance by the system-wide unique identification of the task.
  * @param tkiid Task identifier. Must not be <code>null</code>.
  * @param isForUpdate If update lock should be taken.
  * @return the Task or <code>null</code> if a Task with the provided identifier could not be found.
  */
  public final TaskInstance getTaskInstance(TKIID tkiid, boolean isForUpdate) {
    Assert.precondition(tkiid != null, "tkiid != null");

    // Persistent IDs may be fetched from the database on a cache miss. Returns null when no task
    // matches.
    return TaskInstance.get(this, tkiid, tkiid.isPersistent(), _taskInstanceCache, isForUpdate);
  }

  public final List getTaskInstances(TKTID tktid) {
    // Transient template IDs are answered from the cache alone.
    if (tktid.isPersistent())  TaskInstance.selectDbByTKTID(this, tktid, _taskInstanceCache, false);
    return TaskInstance.selectCacheByTKTID(_taskInstanceCache, tktid, false);
  }
  
  public final List getTaskInstancesByContainment(OID containmentId) {
    // Same pattern as the template lookup: database rows are loaded only for a persistent
    // containment ID.
    if (containmentId.isPersistent())  TaskInstance.selectDbByContainmentContextID(this, containmentId, _taskInstanceCache, false);
    return TaskInstance.selectCacheByContainmentContextID(_taskInstanceCache, containmentId, false);
  }
  
  public final TaskInstance getInvokedTaskInstanceByParent(OID parentId) {
    // Looks for the task with the fixed kind 105 in the cache first. The database is queried only
    // on a miss, whether or not the parent ID is persistent.
    TaskInstance task = TaskInstance.selectCacheByParentContextIDKind(this, _taskInstanceCache, parentId,
        105, false);
    
    if(task == null) {
      task = TaskInstance.selectDbByParentContextIDKind(this, parentId, 
        105, _taskInstanceCache, false);
    }
    
    return task;
  }

  public final boolean hasTaskInstance(ACOID acoid) {
    Assert.precondition(acoid != null, "acoid != null");

    if (TraceLog.isTracing)
       { TraceLog.entry(acoid); }

    // A cache hit answers at once. The database is checked only after a miss and only for a
    // persistent ACOID.
    boolean exists = TaskInstance.existCacheByContainmentContextID(_taskInstanceCache, acoid);
    if (!exists && acoid.isPersistent()) {
      try {
        exists = DbAccTaskInstance.existByContainmentContextID(this, acoid);
      } catch (SQLException exc) {
        throw new TomSQLException(exc);
      }
    }

    if (TraceLog.isTracing)
       { TraceLog.exit(new Boolean(exists)); }
    return exists;

  }

  public final TaskInstance getTaskInstance(String serviceTicket, boolean isForUpdate) {
    // The update-lock flag is passed to both the cache lookup and the database fallback.
    TaskInstance task = TaskInstance.selectCacheByServiceTicket(this, _taskInstanceCache, serviceTicket, isForUpdate);
    
    if (task == null) {
      task = TaskInstance.selectDbByServiceTicket(this, serviceTicket, _taskInstanceCache, isForUpdate);
    }  
    
    return task;
  }

  public final TaskInstance getTaskInstanceWithUR(String serviceTicket) {
    // Uses the _UR variants of the ticket selects, and never requests an update lock.
    TaskInstance task = TaskInstance.selectCacheByServiceTicket_UR(_taskInstanceCache, serviceTicket, false);
    
    if (task == null) {
      task = TaskInstance.selectDbByServiceTicket_UR(this, serviceTicket, _taskInstanceCache, false);
    }  
    
    return task;
  }

  /**
   * Checks whether an instance of the type with the given name exists.
   * @param type name of the type
   * @return boolean, indicating whether a task of the given type has been found
   */
  public final boolean existsTaskByType(String type) {
    if (TraceLog.isTracing)
       { TraceLog.entry(String.valueOf(type)); }

    // Unlike hasTaskInstance, a cache miss always falls through to the database, since no
    // persistence flag is available for a type name.
    boolean exists = TaskInstance.existCacheByType(_taskInstanceCache, type);
    if (!exists) {
      try {
        exists = DbAccTaskInstance.existByType(this, type);
      } catch (SQLException e) {
        if (TraceLog.isTracing)
          { TraceLog.trace(TraceLogger.TYPE_DEBUG, e); }
        throw new TomSQLException(e);
      }
    }

    if (TraceLog.isTracing)
       { TraceLog.exit(String.valueOf(exists)); }
    return exists;
  }
  
  /**
   * Checks whether an instance of the work basket with the given name exists.
   * @param name of the work basket
   * @return boolean, indicating whether a task with the given work basket has 
   * been found
   */
  public final boolean existsTaskByWorkBasket(String name) {
    if (TraceLog.isTracing)
       { TraceLog.entry(String.valueOf(name)); }

    // Same cache-then-database order as existsTaskByType, keyed by work basket name.
    boolean exists = TaskInstance.existCacheByWorkBasket(_taskInstanceCache, name);
    if (!exists) {
      try {
        exists = DbAccTaskInstance.existByWorkBasket(this, name);
      } catch (SQLException e) {
        if (TraceLog.isTracing)
          { TraceLog.trace(TraceLogger.TYPE_DEBUG, e); }
        throw new TomSQLException(e);
      }
    }

    if (TraceLog.isTracing)
       { TraceLog.exit(String.valueOf(exists)); }
    return exists;
  }
 
}
