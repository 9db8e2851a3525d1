package com.ibm.bpe.database;

import com.ibm.bpe.message.QueryPropertyHandler;
import com.ibm.bpe.plugins.TomFactory;
import com.ibm.bpe.util.Assert;
import com.ibm.bpe.util.Environment;
import com.ibm.bpe.util.MessageLogger;
import com.ibm.bpe.util.TraceLog;
import com.ibm.bpe.util.TraceLogger;

import java.io.IOException;
import java.io.PrintWriter;
import java.io.StringWriter;
import java.sql.Connection;
import java.sql.DatabaseMetaData;
import java.sql.ResultSet;
import java.sql.SQLException;
import java.util.Collection;
import java.util.Iterator;

import javax.sql.DataSource;

/**
 * The ArchivingEnvironment is a helper class which contains all database
 * connection and TOM handling as well as the infrastructure to check
 * preconditions, for instance if runtime and archive databases are not
 * identical.
 */
public class ArchivingEnvironment implements HeartbeatCallback {
  
  public static final String COPYRIGHT = "\n\n(C) Copyright Sample Vendor 2010, 2011.\n\n";

  /** runtime datasource */
  private DataSource        _rtDataSource = null;
  /** DB connection for TOM synchronization for runtime database */
  private DatabaseContext   _rtSyncCtx = null;
  /** DB connection for TOM (runtime) and entity beans handling */
  protected DatabaseContext _rtDbCtx = null;
  /** TOM */
  protected TomExtended     _rtTom = null;
  /** the runtime database schema */
  private String            _rtSchema = null;

  /** archive datasource */
  private DataSource        _archDataSource = null;
  /** DB connection for TOM synchronization for archive database */
  private DatabaseContext   _archSyncCtx = null;
  /** DB connection for entity beans handling */
  protected DatabaseContext       _archDbCtx = null;
  /** the archive database schema */
  private String            _archSchema = null;
  
  /** true if database change should be committed */
  protected static final boolean DO_COMMIT = true;
  protected static final boolean NO_COMMIT = false;
  /** true if database connection should be kept */
  protected static final boolean DO_RECONNECT = true;
  protected static final boolean NO_RECONNECT = false;
  
  /** ID for the lock that serializes archiving tool runs. */
  final static String SYNC_ID = "ArchivingTool";
  
  /**
   * Lock object to serialize the archiving tool calls.
   */
  protected final static Object _synchObject = new Object();

  
  private long _recentHeartBeat = 0;
  final static long HEARTBEAT_INTERVAL = 10 * 1000; // 10 sec
  
  final static String ARCHIVE_ID = "ArchivingTool";
  final static Long ARCHIVE_FLAG = new Long(-9L);
  
  
  /** package scope constructor. */
  ArchivingEnvironment(final DataSource runtimeDataSource,
                         final String runtimeSchema,
                         final DataSource archiveDataSource,
                         final String archiveSchema) {
    Assert.assertion(runtimeDataSource != null, "runtime data source must not be null.");
    Assert.assertion(archiveDataSource != null, "archive data source must not be null.");
    Assert.assertion(runtimeSchema == null || runtimeSchema.length() > 0, "runtime schema must not be the empty string.");
    Assert.assertion(archiveSchema == null || archiveSchema.length() > 0, "archive schema must not be the empty string.");
    
    _rtDataSource = runtimeDataSource;
    _rtSchema = runtimeSchema;
    
    _archDataSource = archiveDataSource;
    _archSchema = archiveSchema;
  }

  /**
   * Initialize database and TOM.
   */
  protected void initDBContextsForArchiving(
        ) throws SQLException, Exception {
    if (TraceLog.isTracing) {
      TraceLog.entry();
    }
    
    _rtTom = (TomExtended)TomFactory.getInstance().createLocalTom();
    _rtDbCtx = newDatabaseContext(newConnection(_rtDataSource), _rtSchema);
    _archDbCtx = newDatabaseContext(newConnection(_archDataSource), _archSchema);

    // check the configuration of runtime and archive database
    checkEnvironment();
    
    if (TraceLog.isTracing) {
      TraceLog.exit();
    }
  }
  
  /** Clean up all database contexts and TOMs. */
  protected void endDBContextsForArchiving() {
    if (TraceLog.isTracing) {
      TraceLog.entry();  
    }
    // commit and close the archive database first
    endDatabaseContext(_archDbCtx, DO_COMMIT);
    // do unsynchronize at first
    endRtSynchContext();
    // Both sync contexts are ended before the runtime context is committed, so the locks are
    // released ahead of the runtime commit.
    endArchSynchContext();
    // then close the entity beans db connections
    endDatabaseContext(_rtDbCtx, DO_COMMIT);

    // The local TOM is completed last, after all its connections are finished.
    TomFactory.getInstance().completeLocalTom(true);
    
    ffdcTrace("endDbContextsForArchiving");
    
    if (TraceLog.isTracing) {
      TraceLog.exit();
    }
  }
    
  /**
   * Get a new database connection.
   * Turn off autocommit of the connection.
   * @param dataSource data source
   * @return new connection
   * @throws SQLException
   */
  protected Connection newConnection(final DataSource dataSource) throws SQLException {
    Connection con = null;
    try {
      con = dataSource.getConnection();
      // Autocommit is switched off so the changes of a unit of work are committed or rolled back
      // together by the completion methods.
      if (con.getAutoCommit()) {
        con.setAutoCommit(false);
      }
      return con;
    }
    catch (SQLException e) {
      // The error is logged and rethrown so callers still see the original exception.
      _messageLogger.message(MessageLogger.TYPE_ERROR, "Database.ConnectionError", e);
      throw e;
    }
  }
  
  /**
   * Create a new TOM database context.
   * @param con connection
   * @param schema database schema name
   * @return database context
   */
  protected DatabaseContext newDatabaseContext(final Connection con, final String schema) {
    if (TraceLog.isTracing) {
      TraceLog.entry();
    }
    DbSystem dbSystem = new DbSystemImpl(con, null);
    DatabaseContext dbCtx =  new DatabaseCtxImpl(con, dbSystem, schema);
    if (TraceLog.isTracing) {
      TraceLog.exit(dbCtx);
    }
    return dbCtx;
  }
  
  /**
   * Takes the SYNC_ID lock first on the runtime, then on the archive database; unlock releases in
   * reverse order by ending the archive sync context before the runtime one.
   */
  protected void lock() throws SQLException {
    // synchronize with SYNC_ID on runtime and archive database
    Tom.synchronizeById(SYNC_ID, getRuntimeSyncContext());
    Tom.synchronizeById(SYNC_ID, getArchiveSyncContext());
  }
  
  /**
   * Ending a sync context commits and closes its connection, which releases the lock, and clears
   * the field so the next lock call opens a fresh connection.
   */
  protected void unlock() {
    endArchSynchContext();
    endRtSynchContext();
  }
  
  /**
   * @return database context for synchronization with runtime database 
   */
  private synchronized DatabaseContext getRuntimeSyncContext() throws SQLException {
    // create a lazy new connection for synchronization mechanism 
    if (_rtSyncCtx == null) {
      Connection con = newConnection(_rtDataSource);
      _rtSyncCtx = newDatabaseContext(con, _rtSchema);
    }
    return _rtSyncCtx;
  }

  /**
   * @return database context for synchronization with archive database 
   */
  private synchronized DatabaseContext getArchiveSyncContext() throws SQLException {
    // create a lazy new connection for synchronization mechanism 
    if (_archSyncCtx == null) {
      Connection con = newConnection(_archDataSource);
      _archSyncCtx = newDatabaseContext(con, _archSchema);
    }
    return _archSyncCtx;
  }

  /**
   * Each context is completed on its own so one failure does not stop the others; exceptions are
   * only traced and the connections stay open.
   */
  protected void onError() {
    // complete all database contexts and the TOM
    try {
      completeDatabaseContext(_archDbCtx, NO_COMMIT, DO_RECONNECT);
    }
    catch (SQLException e) {
      if (TraceLog.isTracing) {
        TraceLog.trace(TraceLogger.TYPE_DEBUG, e);
      }
    }
    try {
      completeDatabaseContext(_rtDbCtx, NO_COMMIT, DO_RECONNECT);
    }
    catch (SQLException e) {
      if (TraceLog.isTracing) {
        TraceLog.trace(TraceLogger.TYPE_DEBUG, e);
      }
    }
    try {
      // Roll back on error so the work done before the failure is discarded.
      completeTom(_rtTom, NO_COMMIT, DO_RECONNECT);
    }
    catch (SQLException e) {
      if (TraceLog.isTracing) {
        TraceLog.trace(TraceLogger.TYPE_DEBUG, e);
      }
    }
  }
  
  /**
   * Complete database context.
   * If database context has not been committed, roll back is performed by default.
   * 
   * @param dbCtx database context
   * @param doCommit commit will be performed if true, otherwise a roll back.
   * @param doReconnect keep the database connection open iff true
   * @return true iff transaction was committed
   */
  protected boolean completeDatabaseContext(
        final DatabaseContext dbCtx,
        final boolean doCommit,
        final boolean doReconnect) throws SQLException {
    // A null context counts as committed so callers see success when there is nothing to finish.
    boolean committed = dbCtx == null;
    Connection con = dbCtx != null ? dbCtx.getConnection() : null;
    // An already closed connection is skipped without commit or rollback, and the method then
    // returns false unless the context was null.
    if (con != null && !con.isClosed()) {
      try {
        if (doCommit) {
          con.commit();
          committed = true;
        }
      } finally {
        // Rolls back whenever the commit threw or was not requested, so the connection never stays
        // in an open transaction; a failed rollback is only traced.
        if (!committed || doCommit == NO_COMMIT) {
          try {
            con.rollback();
          } catch (SQLException e) {
            // ignore
            if (TraceLog.isTracing) {
              TraceLog.trace(TraceLogger.TYPE_DEBUG, e);
            }
          }
        }
        // With DO_RECONNECT the connection stays open for the next unit of work; otherwise it is
        // closed here and the context must be replaced before reuse.
        if (doReconnect == NO_RECONNECT) {
          try {
            con.close();
          } catch (SQLException e) {
            // ignore
            if (TraceLog.isTracing) {
              TraceLog.trace(TraceLogger.TYPE_DEBUG, e);
            }
          }
        }
      }
    }
    return committed;
  }
  
  private synchronized void endRtSynchContext() {
    if (this._rtSyncCtx != null) {
      endDatabaseContext(_rtSyncCtx, DO_COMMIT);
      _rtSyncCtx = null;
    }
  }
  private synchronized void endArchSynchContext() {
    if (this._archSyncCtx != null) {
      endDatabaseContext(_archSyncCtx, DO_COMMIT);
      _archSyncCtx = null;
    }
  }

  /**
   * Complete a TOM.
   * Try to flush all data and then commit or roll back.
   * @param tom TOM to be completed
   * @param doCommit commit will be performed if true, otherwise a roll back.
   * @param doReconnect not used for TOMs
   * @return true iff the TOM was committed
   * @throws SQLException 
   */
  protected boolean completeTom(
        final TomExtended tom,
        final boolean doCommit,
        final boolean doReconnect
      ) throws SQLException {
    // Rollback runs in the finally block even when flush throws, so a TOM whose flush failed is
    // never left with pending changes; the flush exception still propagates.
    boolean committed = false;
    boolean flushed = false;
    try {
      tom.flush();
      flushed = true;
    }
    finally {
      if (doCommit && flushed) {
        try {
          tom.commit();
          // committed if no exception was thrown
          committed = true;
        }
        catch (Exception e) {
          if (TraceLog.isTracing) {
            TraceLog.trace(TraceLogger.TYPE_DEBUG, e);
          }
        }
      }
      // A commit failure is swallowed and turned into a rollback, so the return value is the only
      // sign that nothing was stored.
      if (doCommit == NO_COMMIT || !committed) {
        try {
          tom.rollback();
        }
        catch (Exception e) {
          if (TraceLog.isTracing) {
            TraceLog.trace(TraceLogger.TYPE_DEBUG, e);
          }
        }
      }
    }
    return committed;
  }
  
  /** 
   * Commit and reopen all database contexts.
   * @throws SQLException
   */
  protected void refreshDatbaseContexts() throws SQLException {
    if (TraceLog.isTracing) {
      TraceLog.entry();
    }

    // commit and close runtime DB - open new ones
    completeDatabaseContext(_rtDbCtx, DO_COMMIT, NO_RECONNECT);
    _rtDbCtx = newDatabaseContext(newConnection(_rtDataSource), _rtSchema);

    // commit and close archive DB - open new ones
    completeDatabaseContext(_archDbCtx, DO_COMMIT, NO_RECONNECT);
    _archDbCtx = newDatabaseContext(newConnection(_archDataSource), _archSchema);
    
    // The local TOM is replaced as well, so it starts from the refreshed connections.
    TomFactory.getInstance().completeLocalTom(true);
    
    _rtTom = (TomExtended)TomFactory.getInstance().createLocalTom();

    if (TraceLog.isTracing) {
      TraceLog.exit();
    }
  }
  
  /**
   * Close (commit or roll back, disconnect) database context.
   * @param dbCtx database context
   * @param doCommit commit will be performed if true, otherwise a roll back.
   */
  protected void endDatabaseContext(final DatabaseContext dbCtx, final boolean doCommit) {
    if (TraceLog.isTracing) {
      TraceLog.entry(dbCtx);
    }
    
    ffdcTrace("endDatabaseContext: ", dbCtx);
    
    try {
      completeDatabaseContext(dbCtx, doCommit, NO_RECONNECT);
    }
    catch (SQLException e) {
      if (TraceLog.isTracing) {
        TraceLog.trace(TraceLogger.TYPE_DEBUG, e);
      }
    }

    if (TraceLog.isTracing) {
      TraceLog.exit();
    }
  }
  
  /**
   * Before operation make sure that
   * <ul>
   *   <li>runtime and archive data sources point to the right databases</li>
   *   <li>runtime and archive database have the same schema version</li>
   *   <li>the archive database belongs to this runtime database</li>
   * </ul>
   * 
   * @throws SQLException
   * @throws Exception
   */
  protected void checkEnvironment() throws SQLException, Exception {
    if (TraceLog.isTracing) {
      TraceLog.entry();
    }
    
    // The tool must run against a runtime environment; an archive-mode server is rejected before
    // any database is touched.
    if (Environment.OperationMode.ARCHIVE.equals(Environment.getOperationMode())) {
      ffdcTrace("ArchivingTool is running in archiving configuration. Required is runtime environment.");
      raiseConfigurationError(CFG_ERR_CONFIGURATION);
    }
    
    // there is one config entry for runtime database
    ConfigInfo cfgInfo = Tom.getConfigInfo("BPC_runtime_620", _rtTom);
    // The runtime database must carry the runtime config entry, otherwise the runtime data source
    // points elsewhere.
    if (cfgInfo == null) {
      ffdcTrace("Runtime datasource does not point to the runtime database", _rtTom.getConnection());
      raiseConfigurationError(CFG_ERR_DATA_SOURCE);
    }
    
    // check that schema version in runtime and archive is the same
    Integer rtSchemaVersion = getSchemaVersion(_rtTom);
    Integer archSchemaVersion = getSchemaVersion(_archDbCtx);
    // A missing archive version (null) never equals the runtime version and also ends in
    // CFG_ERR_VERSION.
    if (rtSchemaVersion == null) {
      ffdcTrace("Runtime schema version not found");
      raiseConfigurationError(CFG_ERR_CONFIGURATION);
    }
    else if (!rtSchemaVersion.equals(archSchemaVersion)) {
      ffdcTrace("Different schema versions found for runtime and archive: ", new Object[] {rtSchemaVersion, archSchemaVersion});
      raiseConfigurationError(CFG_ERR_VERSION);
    }

    // but there is no config entry for archive database
    cfgInfo = Tom.getConfigInfo("BPC_archive_620", _rtTom);
    // A runtime database holding the archive entry means the two data sources are swapped or
    // identical.
    if (cfgInfo != null) {
      // the archive database is used as runtime datasource!
      ffdcTrace("Runtime datasource is pointing to the archive database", _rtTom.getConnection());
      raiseConfigurationError(CFG_ERR_DATA_SOURCE);
    }

    cfgInfo = Tom.getConfigInfo("BPC_runtime_620", _archDbCtx);
    if (cfgInfo != null) {
      // the runtime database is used as archive datasource!
      ffdcTrace("Archive datasource is pointing to the runtime database", _archDbCtx.getConnection());
      raiseConfigurationError(CFG_ERR_DATA_SOURCE);
    }
    cfgInfo = Tom.getConfigInfo("BPC_archive_620", _archDbCtx);
    // On first use the archive entry is created so later runs recognise this database as an
    // archive.
    if (cfgInfo == null) {
      // if absent this is the first time, that the archive database is used
      cfgInfo = Tom.newConfigInfo("BPC_archive_620", _archDbCtx);
      ffdcTrace("Database access for the first time as archive database. Adding config info: ", cfgInfo);
    }
    
    // application components of the runtime database
    ApplicationComponent rtBFMComponent = _rtTom.getApplicationComponent("BFM");
    if (rtBFMComponent == null) {
      // there's something wrong with the BFM component in the runtime database
      ffdcTrace("Runtime database: BFM application component not found");
      raiseConfigurationError(CFG_ERR_ENVIRONMENT);
    }
    String strBFM_ACOID = rtBFMComponent.getACOID().toString();
    ApplicationComponent rtHTMComponent = _rtTom.getApplicationComponent("HTM");
    if (rtHTMComponent == null) {
      // there's something wrong with the HTM component in the runtime database
      ffdcTrace("Runtime database: HTM application component not found");
      raiseConfigurationError(CFG_ERR_ENVIRONMENT);
    }
    String htmACOID = rtHTMComponent.getACOID().toString();

    // The archive stores the runtime ACOIDs in the config description; a different value means the
    // archive belongs to another runtime database.
    cfgInfo = Tom.getConfigInfo("BFM", _archDbCtx);
    if (cfgInfo == null) {
      // if absent this is the first time, that the archive database is used
      // remember the runtime ACOID in the archive config
      cfgInfo = Tom.newConfigInfo("BFM", strBFM_ACOID, null, null, _archDbCtx);
      ffdcTrace("New application component created in the archive config: ", cfgInfo);
    }
    else if (!strBFM_ACOID.equals(cfgInfo.getDescription())) {
      // the archive database belongs to another runtime database
      ffdcTrace("Archive database was used for archiving of another runtime database", new Object[]{cfgInfo, rtBFMComponent});
      raiseConfigurationError(CFG_ERR_ENVIRONMENT);
    }
    cfgInfo = Tom.getConfigInfo("HTM", _archDbCtx);
    if (cfgInfo == null) {
      // if absent this is the first time, that the archive database is used
      // remember the runtime ACOID in the archive config
      cfgInfo = Tom.newConfigInfo("HTM", htmACOID, null, null, _archDbCtx);
      ffdcTrace("New application component created in the archive config: ", cfgInfo);
    }
    else if (!htmACOID.equals(cfgInfo.getDescription())) {
      // the archive database belongs to another runtime database
      ffdcTrace("Archive database was used for archiving of another runtime database", new Object[]{cfgInfo, rtHTMComponent});
      raiseConfigurationError(CFG_ERR_ENVIRONMENT);
    }

    // commit the configuration changes, keep the connections
    completeTom(_rtTom, DO_COMMIT, DO_RECONNECT);
    completeDatabaseContext(_archDbCtx, DO_COMMIT, DO_RECONNECT);
    
    if (TraceLog.isTracing) {
      TraceLog.exit();
    }
  }
  
  /**
   * Return the schema version from a used database
   * @param dbCtx database context
   * @return schema version
   */
  private Integer getSchemaVersion(final DatabaseContext dbCtx) {
    if (TraceLog.isTracing) {
      TraceLog.entry();
    }

    // A null context yields null, which checkEnvironment reports as a version mismatch.
    if (dbCtx == null) {
      return null;
    }
    
    if (TraceLog.isTracing) {
      TraceLog.entry();
    }
    Integer schemaVersion = null;
    TomPreparedStatement pstmt = null;
    ResultSet resultSet = null;
    try {
      pstmt = StmtHelper.getSchemaVersions(dbCtx);
      resultSet = pstmt.executeQuery();
      // Only the first row is read; an empty result fails the postcondition.
      if (resultSet.next()) {
        schemaVersion = new Integer(resultSet.getInt(1));
      }
      Assert.postcondition(schemaVersion != null, "Schema version must not be null - config error");
    }
    catch (SQLException sqle) {
      if (TraceLog.isTracing) {
        TraceLog.trace(TraceLogger.TYPE_DEBUG, sqle);
      }
      throw new TomSQLException(sqle);
    }
    finally {
      JdbcResource.close(pstmt, resultSet);
    }
    if (TraceLog.isTracing) {
      TraceLog.exit(String.valueOf(schemaVersion));
    }
    
    return schemaVersion;
  }

  public static final int CFG_ERR_CONFIGURATION = 1;
  public static final int CFG_ERR_VERSION = 2;
  public static final int CFG_ERR_DATA_SOURCE = 3;
  public static final int CFG_ERR_ENVIRONMENT = 4;
  
  /**
   * Always throws, so the code after a call is reached only when the check passed.
   */
  private void raiseConfigurationError(final int errorCode) {
    _messageLogger.message(MessageLogger.TYPE_ERROR, "Database.ArchConfigError", String.valueOf(errorCode));
    throw new IllegalStateException("ArchivingTool configuration error: " + errorCode);
  }
  
  /**
   * Implement the HeartbeatCallback interface: it is used for a heart
   * beat emulation on the synchronization connections of the runtime
   * and archive database, at most once per HEARTBEAT_INTERVAL.
   */
  public void heartbeat() {
    // Throttles the keep-alive queries to one per HEARTBEAT_INTERVAL; the first call always runs
    // because _recentHeartBeat starts at 0.
    if (System.currentTimeMillis() - _recentHeartBeat > HEARTBEAT_INTERVAL) {
      _recentHeartBeat = System.currentTimeMillis();
      if (_archSyncCtx != null) {
        heartbeat(_archSyncCtx);
      }
      if (_rtSyncCtx != null) {
        heartbeat(_rtSyncCtx);        
      }
    }
  }
  
  /**
   * A failed heartbeat query is only traced so it cannot break the archiving run.
   */
  void heartbeat(DatabaseContext dbCtx) {
    try {
      DbAccSync.existByIdentifier(dbCtx, "heartbeat");
    }
    catch (SQLException e) {
      if (TraceLog.isTracing) {
        TraceLog.trace(TraceLogger.TYPE_DEBUG, "heartbeat", e);
      }
    }
  }
  
  protected MessageLogger _messageLogger = MessageLogger.newMessageLogger("BPArchive");
  // collected trace for FFDC
  protected StringBuffer _ffdcTrace = new StringBuffer();
  class LocalQueryPropertyHandler implements QueryPropertyHandler {
    public static final String COPYRIGHT = "\n\n(C) Copyright Sample Vendor 2010.\n\n";

    public void calculateAndSetQueryPropertyValues(ScopedVariableInstanceB variable, Tom tom) {
      // nothing to do
    }
  }
  protected void clearFFDCTrace() {
    _ffdcTrace = new StringBuffer();
  }
  /**
   * Each object is rendered by type and ended with a newline; null falls through to the string
   * "null".
   */
  protected void ffdcTrace(final Object object) {
    if (object instanceof String) {
      _ffdcTrace.append(object);
    }
    else if (object instanceof TomObjectBase) {
      _ffdcTrace.append(((TomObjectBase)object).traceString());
    }
    else if (object instanceof DatabaseContext) {
      _ffdcTrace.append(databasebContextToString((DatabaseContext)object));
    }
    else if (object instanceof Throwable) {
      _ffdcTrace.append(throwableToString((Throwable)object));
    }
    else {
      _ffdcTrace.append(String.valueOf(object));
    }
    _ffdcTrace.append('\n');
  }
  protected void ffdcTrace(final String msg, final Object object) {
    ffdcTrace(msg);
    ffdcTrace(object);
  }
  protected void ffdcTrace(final String msg, final Object[] object) {
    ffdcTrace(msg);
    if (object != null) {
      for (int i = 0; i < object.length; i++) {
        ffdcTrace(object[i]);
      }
    }
  }
  protected void ffdcTrace(final String msg, final Collection<Object> objects) {
    ffdcTrace(msg);
    if (objects != null) {
      Iterator<Object> i = objects.iterator();
      while (i.hasNext()) {
        ffdcTrace(i.next());
      }
    }
  }
  protected String databasebContextToString(DatabaseContext dbCtx) {
    StringBuffer sb = new StringBuffer();
    if (dbCtx == null) {
      sb.append("null");
    }
    else {
      sb.append("SCHEMA: " + String.valueOf(dbCtx.getDatabaseSchemaName()));
      sb.append("\nURL   : ");
      Connection con = dbCtx.getConnection();
      try {
        if (con != null) {
          DatabaseMetaData metaData = con.getMetaData();
          if (metaData != null) {
            sb.append(metaData.getURL());
          }
        }
      }
      catch (SQLException e) {
        sb.append(throwableToString(e));
        // Records the metadata failure in the FFDC trace as well as in the returned text.
        ffdcTrace("databasebContextToString", e);
      }
    }
    return sb.toString();
  }
 
  protected String throwableToString( Throwable t) {
    if (t == null) {
      return "null";
    }
    int counter = 0;
    StringWriter sw = new StringWriter();
    PrintWriter pw = new PrintWriter(sw);
    // Walks the whole cause chain, printing each throwable under a "caused by" separator.
    for (Throwable thr = t; thr != null; thr = thr.getCause()) {
      if (counter > 0) {
        pw.append("\ncaused by: \n");
      }
      thr.printStackTrace(pw);
      counter++;
    }
    pw.close();
    try {
      sw.close();
    }
    catch (IOException e) {
      ffdcTrace("throwableToString", e);
    }
    return sw.toString();
  }
  protected String getEnvironmentAsString() {
    StringBuffer sb = new StringBuffer();
    sb.append("\nRuntime database:\n");
    sb.append(databasebContextToString(_rtDbCtx));
    sb.append("\nArchive database:\n");
    sb.append(databasebContextToString(_archDbCtx));
    return sb.toString();
  }

}
