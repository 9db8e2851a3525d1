package com.ibm.bpe.database;

import com.ibm.bpe.api.ConfigurationDataMigrationMissingException;
import com.ibm.bpe.api.DatabaseDataMigrationNotFinishedException;
import com.ibm.bpe.api.InvalidLengthException;
import com.ibm.bpe.api.PKID;
import com.ibm.bpe.api.WorkItemManagerException;
import com.ibm.bpe.ffdc.FFDCFilter;
import com.ibm.bpe.message.QueryPropertyHandler;
import com.ibm.bpe.plugins.TomFactory;
import com.ibm.bpe.util.Assert;
import com.ibm.bpe.util.Environment;
import com.ibm.bpe.util.MessageLogger;
import com.ibm.bpe.util.SerializerDeserializer;
import com.ibm.bpe.util.TraceLog;
import com.ibm.bpe.util.TraceLogger;
import com.ibm.bpe.wim.WorkItemManager;
import com.ibm.task.util.CommonHTMEnvironment;

import java.sql.Connection;
import java.sql.SQLException;
import java.util.ArrayList;
import java.util.List;

import javax.sql.DataSource;

public final class TomExtended
extends Tom
{
  public static final String COPYRIGHT =
    "\n"
    + "\n"
    + "(C) Copyright IBM Corporation 2009, 2011."
    + "\n"
    + "\n";

  private final static String INIT_DB_LOCK_STR = "SETCONNECTION";

  private DataSource _dataSource = null;

  private Connection         _connection;

  private boolean            _inGlobalTransaction = false;
  private Object             _txHandle = null;
  private final boolean      _isTransient;
  private boolean            _setConnectionMode = false;
  private static Boolean     _dbSystemSemaphore = new Boolean(false);
  private boolean            _isDataMigrationMode = false;
  private boolean            _isArchivingMode = false;
  private String             _databaseSchemaPrefix = "";
  /** Name of database schema.
   * This variable is used to set the current schema if supported by the database management system.
   */
  private String             _databaseSchemaName = null;

  /** <code>true</code>, if there were uncommitted updates to the database.
   *  This variable is needed to flush the cache in read-mode
   *  prior issuing a database update.
   */
  private boolean            _hasUncommittedDbUpdates = false;

  /** <code>true</code> if this instance belongs to a pool and may be reset later,
   *  otherwise <code>false</code>.
   */
  private boolean            _pooled = false;

  private WorkItemManager _wim = null;

  /** Interface to the work item sharing portion of the database.
   */
  private final SharedWorkItemManager _swimgr;

  /** List of <code>TomStateChangeCallback</code>.
    *
    * <p>
    * Each interested object may register for transaction state changes.
    * The state changes are broadcast to all registered callbacks.
    * </p>
    */
  private List<TomStateChangeCallback> _receivers = new ArrayList<TomStateChangeCallback>(1);

  /** The current work item sharing mode of the database.
   *
   * Defaults to <code>SharedWorkItemMode.PreWisheringMode</code>.
   * It is set to the actual value during invocation of {@link #setConnection()},
   * in method {@link #initWisharingConfiguration()}.
   */
  private static SharedWorkItemMode _wisharingMode = SharedWorkItemMode.PreWisheringMode;

  /** The <code>ConnectionHandler</code> passed to the transient constructor,
    * otherwise <code>null</code>.
    */
  private final ConnectionHandler _connHandler;

  /**
   * The mode is static, so every instance in the JVM sees the value last set here or by
   * initWisharingConfiguration.
   */
  static void setWisharingMode(SharedWorkItemMode mode)
  {
    _wisharingMode = mode;
  }

  public TomExtended(SerializerDeserializer serializer,
                     QueryPropertyHandler   propertyHandler,
                     boolean                inGlobalTransaction)
  {
    super(serializer, propertyHandler);

    _inGlobalTransaction = inGlobalTransaction;
    setDatabaseSchemaName(Environment.getProperty("DatabaseSchema"));
    setDataSource();

    // connect only while the database system has not been recognized yet
    if (_dbSystem.getDbSystem() == DbSystem.DBSYSTEM_NOTSET)
    {
      // commit stays false if setConnection throws; outside a global transaction the connection is
      // then rolled back, while inside one the transaction owner decides.
      boolean commit = false;
      try
      {
        setConnection();
        commit = true;
      }
      finally
      {
        if (inGlobalTransaction == false)
        {
          if (commit == false)
          {
            try
            {
              rollback();
            }
            catch (SQLException exc)
            {
              if (TraceLog.isTracing) TraceLog.trace(TraceLogger.TYPE_DEBUG, exc);
              throw new TomSQLException(exc);
            }
          }
        }

      }
    }

    // The shared work item manager is built after the connection step because it receives this
    // instance.
    _swimgr = new SharedWorkItemManager(this);
    registerStateChangeCallback(_swimgr);

    if (CommonHTMEnvironment.isGroupWorkItemsEnabled() == true)
    {
      // Archiving instances never register the group manager, so they receive no group work item
      // callbacks.
      if (_isArchivingEnvironment == false && _isArchivingMode == false)
        registerStateChangeCallback(RelevantGroupMgr.getInstance());
    }

    _isTransient = false;
    _connHandler = null;
  }

  /**
   * Use this constructor if we already have a transient connection open.
   */
  TomExtended(SerializerDeserializer serializer,
              ConnectionHandler      connHandler)
  {
    // This constructor opens no connection and reads no data source; the caller's
    // ConnectionHandler supplies the connection.
    super(serializer, null); // no queryPropertyHandler, not needed here
    _isTransient = true;
    _dataSource = null;

    _connHandler = connHandler;
    _swimgr = new SharedWorkItemManager(this);
  }

  /**
   * This constructor leaves _swimgr and _connHandler null; code that uses them must check for
   * null.
   */
  public TomExtended()
  {
    _isTransient = true;
    _dataSource = null;
    // the following objects cannot be built.
    _swimgr = null;
    _connHandler = null;
  }

  private final void setDataSource()
  {
    _dataSource = Environment.getDataSource();
    Assert.postcondition(_dataSource != null, "_dataSource != null");
  }

  /**
   * Registers a callback to receive transaction state change events.
   */
  @Override
  public void registerStateChangeCallback(TomStateChangeCallback callback)
  {
    if (TraceLog.isTracing) TraceLog.trace(TraceLogger.TYPE_DEBUG, String.valueOf(callback));
    _receivers.add(callback);
  }

  /**
    * Provides the work item sharing mode (aka state) of the database.
    */
  @Override
  public SharedWorkItemMode getWisheringMode()
  {
    return _wisharingMode;
  }

  /**
   *  Switches the system from the migration mode to the work-item-sharing-enabled mode.
   */
  @Override
  public void setSharedWorkItemEnableMode()
  {
    // Only the switch from migration mode to active mode is allowed; the assertions reject any
    // other stored mode.
    SharedWorkItemMode newMode = SharedWorkItemMode.WisheringActiveMode;

    if (TraceLog.isTracing) TraceLog.trace(TraceLogger.TYPE_DEBUG, "switching to mode " + String.valueOf(newMode));

    // drop the config info holding the current mode value
    ConfigInfo wisharingCfg = getConfigInfo("WISHARING_MODE");
    // The current entry is deleted and a new one inserted; if the insert fails, the in-memory mode
    // keeps its old value and a TomSQLException is thrown.
    Assert.assertion(wisharingCfg != null, "(wisharingCfg != null)");
    Assert.assertion(wisharingCfg.getProperty().equals(new Integer(SharedWorkItemMode.MigrationMode.getIdentifier())),
                     "wisharingCfg.getProperty().equals( SharedWorkItemMode.MigrationMode.getIdentifier())");
    deleteConfigInfo(wisharingCfg);

    // inserts a cfg with the new mode value
    try
    {
      Tom.newConfigInfo("WISHARING_MODE",
                        "describes work item sharing mode/phase",
                        new Integer(newMode.getIdentifier()),
                        null,
                        this);
      // The static mode is changed only after the new config row has been written.
      _wisharingMode = newMode;
      _messageLogger.message(MessageLogger.TYPE_INFO, "Database.WIPSetMode", _wisharingMode.getDisplayName());
    }
    catch (SQLException exc)
    {
      if (TraceLog.isTracing) TraceLog.trace(TraceLogger.TYPE_DEBUG, exc);
      throw new TomSQLException(exc);
    }
  }

  /**
   *  Switches the system from the work-item-sharing-enabled mode to the migration mode.
   */
  @Override
  public void setSharedWorkItemMigrationMode()
  {
    // Only the switch from active mode back to migration mode is allowed; the stored value must be
    // the active mode.
    SharedWorkItemMode newMode = SharedWorkItemMode.MigrationMode;

    if (TraceLog.isTracing) TraceLog.trace(TraceLogger.TYPE_DEBUG, "switching to mode " + String.valueOf(newMode));

    // drop the config info holding the current mode value
    ConfigInfo wisharingCfg = getConfigInfo("WISHARING_MODE");
    Assert.assertion(wisharingCfg != null, "(wisharingCfg != null)");
    Assert.assertion(wisharingCfg.getProperty().equals(new Integer(SharedWorkItemMode.WisheringActiveMode.getIdentifier())),
                     "wisharingCfg.getProperty().equals( SharedWorkItemMode.WisheringActiveMode.getIdentifier())");
    deleteConfigInfo(wisharingCfg);

    // inserts a cfg with the new mode value
    try
    {
      Tom.newConfigInfo("WISHARING_MODE",
                        "describes work item sharing mode/phase",
                        new Integer(newMode.getIdentifier()),
                        null,
                        this);
      // The static mode is changed only after the new config row has been written.
      _wisharingMode = newMode;
      _messageLogger.message(MessageLogger.TYPE_INFO, "Database.WIPSetMode", _wisharingMode.getDisplayName());
    }
    catch (SQLException exc)
    {
      if (TraceLog.isTracing) TraceLog.trace(TraceLogger.TYPE_DEBUG, exc);
      throw new TomSQLException(exc);
    }
  }

  /**
    * Notifies that updates have been done to the database.
    * This is to initiate cache flushing when reading.
    */
  public void notifyUncommittedUpdates()
  {
     // just note it: the InstanceCache will be flushed prior reading !!
     _hasUncommittedDbUpdates = true;
  }

  /**
    * @returns true if and only if cache has been flushed to the database,
    *  but the database has not committed yet, i.e. the appl view still does
    *  not represent the database state.
    */
  final boolean hasUncommittedDbUpdates()
  {
    return _hasUncommittedDbUpdates;
  }

  /**
   * Flags this entity as belonging to a pool, i.e. it can be reset
   *  at a later time.
   */
  public final void setPooled()
  {
    _pooled = true;
  }

  /**
   * Obtains a new connection from the data source and sets it.
   */
  private final void setConnection()
  {
    try
    {
      Connection connection = DbHelper.getConnection(_dataSource,
                                                     false);
      DbHelper.setTransactionIsolation(connection);
      setConnection(connection); // handle connection AND specialities
    }
    catch (SQLException exc)
    {
      if (TraceLog.isTracing) TraceLog.trace(TraceLogger.TYPE_DEBUG, exc);
      throw new TomSQLException(exc);
    }
  }

  /**
   * Sets the connection; on first use, also recognizes the database system
   * and initializes the database.
   */
  private final void setConnection(Connection connection)
  {
    if (TraceLog.isTracing) TraceLog.entry(TomExtended.class, "setConnection", "270", this);

    // A new connection must not be set while flushed but uncommitted updates exist;
    // afterCompletion or resetState must clear the flag first.
    Assert.precondition(_hasUncommittedDbUpdates == false, "Uncommitted updates - forgot before/afterCompletion?");
    Assert.precondition(connection != null, "connection != null");

    _connection = connection;
    // This runs before recognition on the very first connection; while _dbSystem still reports 0,
    // it issues no statement.
    setRetainUpdateLocksForInformix();

    // The unsynchronized test only skips the lock once initialization has finished; the test is
    // repeated inside the synchronized block, so a thread that loses the race finds the flag set
    // and does nothing.
    if (_dbSystemSemaphore == false)
    {
      // the database initialization is done using a local Tom
      TomExtended localTom = null;

      boolean commit = false;
      try
      {
        // To prevent wrong state in Tom if an exception occurs, only
        // set _dbSystem if _dbSystemSemaphore == false when doing the
        // synchronized check.
        synchronized (_dbSystemSemaphore)
        {
          // _setConnectionMode is true on the local Tom created below, so its own connection setup
          // does not start a second, nested initialization.
          if (_setConnectionMode == false && _dbSystemSemaphore == false)
          {
            // _dbSystem is assigned only inside this guarded block, so it stays unrecognized if
            // another thread finishes first or if recognition fails before the flag is set.
            _dbSystem = new DbSystemImpl(_connection, _queryIsolationProperty, _databaseSchemaName);
            Assert.assertion(_dbSystem.getDbSystem() != DbSystem.DBSYSTEM_NOTSET, "Could recognize the database system");

            // In data migration mode this instance acts as the local Tom, so the finally block
            // neither resets nor completes it.
            if (_isDataMigrationMode)
            {
              localTom = this;
              TomDbMigration mig = new TomDbMigration(localTom);
              mig.databaseMigration();
            }
            else
            {
              // Create local TOM
              localTom = (TomExtended) TomFactory.getInstance().createLocalTom();
              localTom._setConnectionMode = true;

              if (! localTom.isSchemaAvailable())
              {
                CreateSchemaManager mgr = new CreateSchemaManager(localTom);
                mgr.createSchema();
                // The created schema is at level 620: migrate it to the current level, as a later start would.
                new TomDbMigration(localTom).databaseMigration();
              }
              else
              {
                // Committing here closes statements the schema check may have left open before the
                // staff lock is taken.
                localTom.commit(); // close potentially opened statements

                // The lock on INIT_DB_LOCK_STR serializes migration and configuration against
                // other servers that share the same database.
                synchronizeByIdentifierWithStaffLock(INIT_DB_LOCK_STR);

                // With DataMigrationOptional set to true, a missing data migration is tolerated
                // instead of stopping startup.
                boolean supportCompatMode = Boolean.parseBoolean(Environment.getProperty("DataMigrationOptional"));

                TomDbMigration mig = new TomDbMigration(localTom);
                if (mig.getRequiresDataMigration() && !supportCompatMode)
                {
                  _messageLogger.message(MessageLogger.TYPE_ERROR, "Configuration.DataMigrationMissing");
                  throw new TomException(new ConfigurationDataMigrationMissingException(new Object[0]));
                }
                mig.databaseMigration();

                // A leftover CFG_62_DATA_MIGRATION_STARTED entry means a data migration began but
                // never finished; startup is refused in every mode.
                if (localTom.getConfigInfo("CFG_62_DATA_MIGRATION_STARTED") != null)
                {
                  _messageLogger.message(MessageLogger.TYPE_ERROR, "Database.DataMigrationNotFinished");
                  throw new TomException(new DatabaseDataMigrationNotFinishedException(new Object[0]));
                }

                ConfigInfo cfgInfo = localTom.getConfigInfo("CFG_62_BEFORE_DATA_MIGRATION");
                if (cfgInfo != null && !supportCompatMode)
                {
                  _messageLogger.message(MessageLogger.TYPE_ERROR, "Configuration.DataMigrationMissing");
                  throw new TomException(new ConfigurationDataMigrationMissingException(new Object[0]));
                }
              }
            }

            // Runtime and archive modes create different configuration rows; in any other
            // operation mode no configuration step runs here.
            if (Environment.OperationMode.RUNTIME.equals(Environment.getOperationMode()))
            {
              // The order matters: the configuration settings and system identifier exist before
              // the cell maps are updated and the work item sharing mode is chosen.
              localTom.initializeHtmApplicationComponent();
              // the following method must be invoked in any case !
              localTom.initializeConfigurationSettings("BPC_runtime_620");

              // Generate System Identifier (unique ID).
              localTom.initSystemIdentifier();
              // Update cell maps, if part of federated process cell
              localTom.updateCellMaps();

              // Work Item Sharing
              localTom.initWisharingConfiguration();
            }
            else if (Environment.OperationMode.ARCHIVE.equals(Environment.getOperationMode())) //Archiving
            {
              // Set the parameters for archiving
              localTom.initializeConfigurationSettings("BPC_archive_620");
              _isArchivingEnvironment = true;
            }

            // The flag is set only after every step above succeeds, so a failed initialization is
            // retried on the next connection.
            _dbSystemSemaphore = new Boolean(true);
            // commit is still false if any step threw, so completeLocalTom(false) discards the
            // partial initialization.
            commit = true;
          }
        } // synchronized (_dbSystemSemaphore)
      }
      catch (SQLException exc)
      {
        FFDCFilter.processException(exc, "Com.ibm.bpe.database-Tom.setConnection", "811", this);
        if (TraceLog.isTracing) TraceLog.trace(TraceLogger.TYPE_DEBUG, exc);
        throw new TomSQLException(exc);
      }
      finally
      {
        // In data migration mode localTom is this instance, which completeLocalTom must not
        // receive.
        if (localTom != null && !_isDataMigrationMode)
        {
          localTom._setConnectionMode = false;
          TomFactory.getInstance().completeLocalTom(commit);
        }
      }

    } // if !_dbSystemSemaphore

    if (TraceLog.isTracing) TraceLog.exit(TomExtended.class, "setConnection", "446", String.valueOf(_dbSystem.getDbSystem()));
  }

 /** Sets the isolation level to committed read retaining update locks
  * for the database systems 16 and 20 (Informix).
  */
  private final void setRetainUpdateLocksForInformix()
  {
    // Only systems 16 and 20 get the retain update locks isolation setting; all others keep the
    // isolation set by DbHelper.
    if (_dbSystem.getDbSystem() == DbSystem.DBSYSTEM_INFORMIX9 ||
        _dbSystem.getDbSystem() == DbSystem.DBSYSTEM_INFORMIX10)
    {
      String     sqlStatement = "SET ISOLATION COMMITTED READ RETAIN UPDATE LOCKS";
      if (TraceLog.isTracing) TraceLog.trace(TomExtended.class, "setRetainUpdateLocksForInformix", "474", TraceLogger.TYPE_DEBUG, sqlStatement);
      TomPreparedStatement pst = null;
      try
      {
        pst = TomPreparedStatement.prepare(this, sqlStatement);
        pst.executeUpdate(true); // doProtectCache == true
      }
      catch (SQLException exc)
      {
        if (TraceLog.isTracing) TraceLog.trace(TraceLogger.TYPE_DEBUG, exc);
        throw new TomSQLException(exc);
      }
    }
  }

 /**
  * Sets the isolation level to dirty read for the current transaction.
  *
  * \pre getDbSystem().isInformix()
  */
  @Override
  void setDirtyReadForInformix()
  {
    // The caller must ensure the database is Informix; the statement is not valid on other
    // systems.
    Assert.precondition(getDbSystem().isInformix(), "getDbSystem().isInformix()");
    String     sqlStatement = "SET ISOLATION DIRTY READ";
    TomPreparedStatement pst = null;
    try
    {
      pst = TomPreparedStatement.prepare(this, sqlStatement);
      pst.executeUpdate(true); // doProtectCache == true
    }
    catch (SQLException exc)
    {
      if (TraceLog.isTracing) TraceLog.trace(TraceLogger.TYPE_DEBUG, exc);
      throw new TomSQLException(exc);
    }
  }

 /**
  * This method returns true, if the database schema already exists.
  *
  * Else false is returned.
  */
  private final boolean isSchemaAvailable()
  {
    if (TraceLog.isTracing) TraceLog.entry(String.valueOf(this));

    // The existence of the SCHEMA_VERSION table decides whether a new schema is created or the
    // existing one is migrated.
    boolean isSchemaAvailable = DbHelper.existsTable(this, "SCHEMA_VERSION", "SCHEMA_VERSION");

    if (TraceLog.isTracing) TraceLog.exit(String.valueOf(isSchemaAvailable));
    return isSchemaAvailable;
  }

  /*
   * Initializes the application components required for HTM.
   */
  private final void initializeHtmApplicationComponent()
  {
    if (TraceLog.isTracing) TraceLog.entry();

    // Look for BFM(BPC Feature Manager) and HTM(Human Task Manager)
    ApplicationComponent applicationComponentBFM = getApplicationComponent("BFM");
    ApplicationComponent applicationComponentHTM = getApplicationComponent("HTM");

    if (TraceLog.isTracing)
    {
      TraceLog.trace(TraceLogger.TYPE_DEBUG, "ApplicationComponentBFM exists: " + (applicationComponentBFM != null));
      TraceLog.trace(TraceLogger.TYPE_DEBUG, "ApplicationComponentHTM exists: " + (applicationComponentHTM != null));
    }

    // If one or both don't exist
    if (applicationComponentBFM == null || applicationComponentHTM == null)
    {
      try
      {
        // Only missing components are created; existing BFM or HTM rows are left unchanged.
        if (applicationComponentBFM == null)
        {
          applicationComponentBFM = newApplicationComponent(true);
          applicationComponentBFM.setDurationUntilDeleted("NEVER");
          applicationComponentBFM.setJndiNameStaffProvider("bpe/staff/userregistryconfiguration");
          applicationComponentBFM.setName("BFM");
          applicationComponentBFM.setSupportsDelegation(false);
          applicationComponentBFM.setSupportsSubTask(false);
          applicationComponentBFM.setSubstitutionPolicy(0);
        }
        if (applicationComponentHTM == null)
        {
          applicationComponentHTM = newApplicationComponent(true);
          applicationComponentHTM.setDurationUntilDeleted("IMMEDIATE");
          applicationComponentHTM.setJndiNameStaffProvider("bpe/staff/userregistryconfiguration");
          applicationComponentHTM.setName("HTM");
          applicationComponentHTM.setSupportsDelegation(false);
          applicationComponentHTM.setSupportsSubTask(false);
          applicationComponentHTM.setSubstitutionPolicy(0);
        }
      }
      catch (InvalidLengthException exc)
      {
        if (TraceLog.isTracing) TraceLog.trace(TraceLogger.TYPE_DEBUG, exc);
        // Either component may still be null when a setter fails, so "null" is recorded in its
        // place.
        Object[] msg = new Object[] {applicationComponentBFM != null ? applicationComponentBFM.traceString() : "null",
                                     applicationComponentHTM != null ? applicationComponentHTM.traceString() : "null" };

        FFDCFilter.processException(exc, "com.ibm.bpe.database.Tom", "924", this, msg );

        throw new TomException(exc);
      }
    }

    if (TraceLog.isTracing) TraceLog.exit();
  }

  /**
   * Updates the process and task cell maps if the cell name changed by federation.
   */
  private final void updateCellMaps() throws SQLException
  {
    if (TraceLog.isTracing) TraceLog.entry();

    String oldName = Environment.getProperty("PreFederationCellName");
    String newName = Environment.getProperty("PostFederationCellName");

    // determine if federation migration happened
    if (oldName != null && newName != null && !oldName.equals(newName))
    {
      if (TraceLog.isTracing) TraceLog.trace(TraceLogger.TYPE_DEBUG, oldName + ", " + newName);
      updateProcessCellMaps(oldName, newName);
      updateTaskCellMaps(oldName, newName);
    }

    if (TraceLog.isTracing) TraceLog.exit();
  }

  /**
   * Replaces the old cell name by the new one in the process cell maps.
   */
  private final void updateProcessCellMaps(String oldName, String newName) throws SQLException
  {
    if (TraceLog.isTracing) TraceLog.entry(oldName + ", " + newName);
    Assert.precondition(oldName != null && newName != null, "(oldName != null) && (newName != null)");
    // The cell map caches must be empty; otherwise they would keep the old cell name after the
    // update.
    Assert.precondition(TomCaches._processCellMapCache.size() == 0, "TomCaches._processCellMapCache.size() == 0");

    TomPreparedStatement pstmt = StmtHelper.prepareStmtUpdateProcessCellMaps(this);
    // Parameter 1 is the new name and parameter 2 the old name to match, for example setting cells
    // named A to B.
    pstmt.setString(1, newName);
    pstmt.setString(2, oldName);
    int updatedRows = pstmt.executeUpdate(true); // doProtectCache == true

    if (TraceLog.isTracing) TraceLog.exit("Rows updated: " + updatedRows);
  }

  /**
   * Replaces the old cell name by the new one in the task cell maps.
   */
  private final void updateTaskCellMaps(String oldName, String newName) throws SQLException
  {
    if (TraceLog.isTracing) TraceLog.entry(oldName + ", " + newName);
    Assert.precondition(oldName != null && newName != null, "(oldName != null) && (newName != null)");
    Assert.precondition(TomCaches._taskCellMapCache.size() == 0, "TomCaches._taskCellMapCache.size() == 0");

    TomPreparedStatement pstmt = StmtHelper.prepareStmtUpdateTaskCellMaps(this);
    pstmt.setString(1, newName);
    pstmt.setString(2, oldName);

    int updatedRows = pstmt.executeUpdate(true); // doProtectCache == true

    if (TraceLog.isTracing) TraceLog.exit("Rows updated: " + updatedRows);
  }

  /**
   * Creates the ConfigInfo entry with the given ID, unless it exists.
   *
   * @throws SQLException
   */

  private final void initializeConfigurationSettings(String configID) throws SQLException
  {
    if (TraceLog.isTracing) TraceLog.entry(configID);

    // Running this again is harmless: an existing entry is kept unchanged.
    ConfigInfo configInfo = getConfigInfo(configID);

    if (configInfo == null)
    {
      configInfo = newConfigInfo(configID, this);
    }

    Assert.postcondition(configInfo != null, "configInfo != null");

    if (TraceLog.isTracing) TraceLog.exit();

  }

  /**
   * Determines the work item sharing mode and stores it in the config table.
   */
  private void initWisharingConfiguration() throws SQLException
  {
    SharedWorkItemMode mode;
    if (TraceLog.isTracing) TraceLog.entry();

    // get cfg : WISHARING_MODE or null
    ConfigInfo wisharingCfg = getConfigInfo("WISHARING_MODE");
    // there is no cfg
    if (wisharingCfg == null)
    {
      // check existence of SWI_T
      if (DbHelper.existsTable(this, "SWI_T", "SWI_T"))
      {
        // at least one classic work item exists
        boolean existClassicWorkItems = WorkItem.existsByAll(this);
        boolean existsSharedWorkItems = WIS_MetaData.existsByAll(this);
        // At first setup no shared work item may exist yet, because no mode has allowed them to be
        // written.
        Assert.assertion(existsSharedWorkItems == false, "!existsSharedWorkItems");
        if (existClassicWorkItems)
        {
          mode = SharedWorkItemMode.MigrationMode;
        }
        // no work item exists
        else
        {
          mode = SharedWorkItemMode.WisheringActiveMode;
        }
      }
      // SWI_T-table is nonexisting yet
      else
      {
        mode = SharedWorkItemMode.PreWisheringMode;
      }
      // cfg has the workitem-sharing mode value
      Tom.newConfigInfo("WISHARING_MODE", "describes work item sharing mode/phase", Integer.valueOf(mode.getIdentifier()), null, this);
    }
    else // there is a cfg.
    {
      // A stored pre-sharing mode moves to migration mode once the SWI_T table appears, for
      // example after a schema upgrade.
      if (SharedWorkItemMode.PreWisheringMode.equals(SharedWorkItemMode.get(wisharingCfg.getProperty())))
      {
        mode = SharedWorkItemMode.PreWisheringMode;
        if (DbHelper.existsTable(this, "SWI_T", "SWI_T"))
        {
          mode = SharedWorkItemMode.MigrationMode;
          // replace the cfg
          Tom.deleteConfigInfo(wisharingCfg, this);
          Tom.newConfigInfo("WISHARING_MODE", "describes work item sharing mode/phase", Integer.valueOf(mode.getIdentifier()), null, this);
        }
      }
      else
      {
        // Any other stored mode is used unchanged.
        mode = SharedWorkItemMode.get(wisharingCfg.getProperty());
      }
    }

    Assert.postcondition(mode != null, "mode != null");

    // store the sharingmode as a global variable.
    _messageLogger.message(MessageLogger.TYPE_INFO, "Database.WIPSetMode", mode.getDisplayName());
    _wisharingMode = mode;

    if (TraceLog.isTracing) TraceLog.exit(String.valueOf(_wisharingMode));
  }

  /**
   * Generates the system identifier, unless it exists, and stores it in the config table.
   *
   * @throws SQLException
   */
  private final void initSystemIdentifier() throws SQLException
  {
    if (TraceLog.isTracing) TraceLog.entry();

    ConfigInfo configInfo = getConfigInfo("BPC_SYSTEM_ID");
    if (configInfo == null)
    {
      // The identifier is generated only once and kept in the description field of BPC_SYSTEM_ID,
      // so it stays the same across restarts.
      PKID id = new PKIDimpl( true, // generate
                               (byte) 16);

      configInfo = Tom.newConfigInfo("BPC_SYSTEM_ID", id.toString(), null, null, this);
    }
    _systemID = configInfo.getDescription();

    if (TraceLog.isTracing) TraceLog.exit(_systemID);
  }

  /** Set if the <code>Tom</code> is
    * used during data migration.
    */
  final void setDataMigrationMode()
  {
    _isDataMigrationMode = true;
  }

  /** Set if the <code>Tom</code> is used for archiving. */
  final void setArchivingMode()
  {
    _isArchivingMode = true;
  }

  final void setDatabaseSchemaName(String databaseSchemaName)
  {
    if (TraceLog.isTracing) TraceLog.trace(TraceLogger.TYPE_DEBUG, "schema name : '" + databaseSchemaName + '\'');

    // Null and empty both mean no schema: the prefix becomes "" and the name null; otherwise, for
    // example, "S1" gives the prefix "S1.".
    if (databaseSchemaName != null && databaseSchemaName.length() > 0)
    {
      _databaseSchemaPrefix = databaseSchemaName + '.';
      _databaseSchemaName = databaseSchemaName;
    }
    else
    {
      _databaseSchemaPrefix = "";
      _databaseSchemaName = null;
    }
  }

  public String getDatabaseSchemaPrefix()
  {
    return _databaseSchemaPrefix;
  }

  /** Provides the name of the database schema,
    * or <code>null</code> if none is set.
    */
  public String getDatabaseSchemaName()
  {
    return _databaseSchemaName;
  }

  public final Connection getConnection()
  {
    if (_connection == null)
    {
      // A pooled instance must be reset before it may open a connection lazily.
      Assert.assertion(!_pooled, "Cannot use a pooled instance");
      setConnection();
    }
    return _connection;
  }

  final void closeConnection()
    throws SQLException
  {
    if (_connection != null)
    {
      try
      {
        if (! _connection.isClosed())
        {
          if (TraceLog.isTracing) TraceLog.trace(TraceLogger.TYPE_DEBUG, "Close connection " + this);
          _connection.close();
        }
      }
      finally
      {
        // Clearing the field in finally means the connection is closed only once, even if close
        // throws.
        _connection = null; // must close only once
      }
    }
  } // closeConnection

  /**
   * Flushes changes without committing them.
   * @see com.ibm.bpe.database.Tom#flush()
   */
  @Override
  public void flush()
  {
    if (TraceLog.isTracing) TraceLog.entry();

    beforeCompletion();

    if (TraceLog.isTracing) TraceLog.exit();
  }

  public final void beforeCompletion()
  {
    if (TraceLog.isTracing) TraceLog.entry(this);

    // Query properties are set before callbacks and cache flushes, which may issue queries.
    setQueryProperties();

    // notify registered receivers of state change
    for (TomStateChangeCallback callback : _receivers)
    {
      callback.beforeCompletion(this);
    }

    // Perform flushing so that the Db is up-to-date.
    // (needed for the count-queries).
    for (int i=0; i < _instanceCaches._allInstanceCaches.length; i++)
    {
      _instanceCaches._allInstanceCaches[i].flushDirtyObjects (this);
    }

    // Check new templates by insertion into the database.
    if (TraceLog.isTracing) TraceLog.trace(TraceLogger.TYPE_DEBUG, "Templates: " + _aNewTemplateObjects.size());
    for (int i = 0;i < _aNewTemplateObjects.size(); i++)
    {
      TomObjectBase tomObject = _aNewTemplateObjects.get(i);
      if (tomObject.isDeleted() == false)
      {
        if (tomObject.isNewCreated())
        {
          int iFieldNumber = tomObject.checkMandatoryFieldsSet();
          // A non-zero value is the number of the first mandatory field that is not set; the
          // template is not inserted.
          if (iFieldNumber != 0)
          {
            throw new TomMandatoryFieldNotSetException(tomObject.getClassName() + "Field-#: " + iFieldNumber);
          }

          // Insert into Db
          if (tomObject.isPersistent())
          {
            try
            {
              tomObject.insertDb(this);
            }
            catch (SQLException exc)
            {
              throw new TomSQLException(exc);
            }
           }

          // The flags are reset even for non-persistent templates, so a template is processed only
          // once.
          tomObject.setNewCreated(false); // Performed->Not new any more
          tomObject.setForUpdate(false);  // remember Update mode made effective
          tomObject.setDirty(false);
        } // tomObject.isNewCreated()
      } // tomObject.isDeleted()
    } // all templates


    if (_isArchivingEnvironment && _checkUnusedTemplatesInArchive )
    {
      checkAndDeleteUnusedTemplatesInArchive();
      _checkUnusedTemplatesInArchive = false;
    }

    // The work item sharing checker is enabled only if DisableSWICheck is set to "false".
    boolean enableChecker = false;
    String disableCheck = Environment.getProperty("DisableSWICheck");
    // Only the exact value "false", in any case, enables the check; when the property is missing
    // the check stays off.
    if ((disableCheck != null) && ("false".equalsIgnoreCase(disableCheck)))
    {
      enableChecker = true;
    }

    if (enableChecker)
    {
      // no check needed in pre-wisheringmode
      if (isTransient() == false && (getWisheringMode().equals(SharedWorkItemMode.PreWisheringMode) == false))
      {
        if (_swimgr != null)
        {
                    _swimgr.checkConsistency(getAllPersistentWorkItemEntitiesFromCache());
        }
      }
      // migration: only check if a connection has been set before
      else if (isTransient() && getWisheringMode().equals(SharedWorkItemMode.MigrationMode))
      {
        if (_connection != null)
        {
          if (_swimgr != null)
                    _swimgr.checkConsistency(getAllPersistentWorkItemEntitiesFromCache());
        }
      }
    }

    if (TraceLog.isTracing) TraceLog.exit();
  }

  // transaction callback notification
  public final void afterCompletion(boolean isCommitted)
    throws SQLException
  {
    if (TraceLog.isTracing) TraceLog.entry((isCommitted ? " Commit " : " Rollback ") + this);

    // notify registered receivers of state change
    for (TomStateChangeCallback callback : _receivers)
    {
      callback.afterCompletion(isCommitted);
    }

    try
    {
      // Clear instance caches.
      for (int i=0; i < _instanceCaches._allInstanceCaches.length; i++)
      {
        _instanceCaches._allInstanceCaches[i].afterTransactionCompletion(isCommitted);
      }

      // Clear or reset new created object.
      if (TraceLog.isTracing) TraceLog.trace(TraceLogger.TYPE_DEBUG, "Templates: " + _aNewTemplateObjects.size());
      // On rollback the new templates are marked deleted and removed from the shared template
      // caches, because their rows were never committed.
      if (isCommitted == false)
      {
        // Mark all created template objects as deleted.
        for (int i = 0;i < _aNewTemplateObjects.size(); i++)
        {
          TomObjectBase tomObject = _aNewTemplateObjects.get(i);
          tomObject.setDeleted();
        }

        // Flush template caches to release deleted templates.
        for (int i=0; i < TomCaches._allTemplateCaches.length; i++)
        {
          TomCaches._allTemplateCaches[i].removeDeletedObjects();
        }
        _lastUsedProcessTemplate = null;
      }

      _lastUsedProcessInstance = null;

      _aNewTemplateObjects.clear();

      // Do not close the connection during data migration or archiving,
      // but still set it to null.
      if (_isDataMigrationMode || _isArchivingMode)

        _connection = null;
      else
      {
        closeConnection();
      }
    }
    finally
    {
      // These resets run even if clearing or closing fails, so the next transaction starts with no
      // callbacks and no pending update flag.
      _hasUncommittedDbUpdates = false;
      _isCacheVisible = false;
      // Callbacks must register again for each transaction; resetState registers the standard ones
      // again.
      _receivers.clear(); // each tx starts clean
      // each tx starts clean.
      // The same is true for the SharedWorkItemManager.
      clearDeletedWorkItems();
    }

    if (TraceLog.isTracing) TraceLog.exit(String.valueOf(this));
  }

  /** Cleans up references and puts the object into a known well-defined state
    * for reuse.
    *  <ul>
    *  <li><code>_isTransient</code>: must be set accordingly in a preceding call to the constructor.
    *  <li><code>_dbSystemSemaphore</code>: is not reset.
    *  </ul>
    */
  public final void resetState(boolean isInGlobalTx)
  {
    // The connection is dropped here without being closed; afterCompletion must already have
    // closed it.
    _inGlobalTransaction = isInGlobalTx;
    _txHandle = null;
    _connection = null;
    _hasUncommittedDbUpdates = false;
    _isCacheVisible = false;
    _pooled = false;
    _wim = null;

    enableInterTransactionCache();
    // A fresh data source lookup is required; the postcondition fails if none is available.
    setDataSource();

    // register for state change in all connection cases but for the TransientTom
    if (_swimgr != null)
      registerStateChangeCallback(_swimgr);

    if (CommonHTMEnvironment.isGroupWorkItemsEnabled() == true)
    {
      if (_isArchivingEnvironment == false && _isArchivingMode == false)
        registerStateChangeCallback(RelevantGroupMgr.getInstance());
    }

    // ATTENTION: _dbSystemSemaphore is not reset !!
  }


  /**
    * @return <code>true</code> if this is a transient instance, <code>false</code> otherwise.
    */
  @Override
  public final boolean isTransient() {
    return _isTransient;
  }

  @Override
  public String toString()
  {
    return super.toString() + " [ inGlobalTransaction : " + _inGlobalTransaction + ", " +
                           "suspended : " + (_txHandle != null) + " , " +
                           "uncommittedUpdates : " + _hasUncommittedDbUpdates + ", " +
                           "pooled : " + _pooled + ", " +
                           "cacheVisibility : " + _isCacheVisible + ']';
  }

  @Override
  public final boolean isInGlobalTransaction()
  {
    return _inGlobalTransaction;
  }

  public final void setTransactionHandle(Object handle)
  {
    _txHandle = handle;
  }

  public final Object getTransactionHandle()
  {
    return _txHandle;
  }

  /**
   * Commits the connection, if any.
   *
   * @throws SQLException on commit failure
   */
  public final void commit()
    throws SQLException
  {
    if (TraceLog.isTracing) TraceLog.entry();

    // With no connection open, commit and rollback do nothing.
    if (_connection != null)
    {
      if (TraceLog.isTracing) TraceLog.trace(TraceLogger.TYPE_DEBUG, "commit");
      _connection.commit();
    }

    if (TraceLog.isTracing) TraceLog.exit();
  }

  /**
   * Rolls back the connection, if any.
   *
   * @throws SQLException on rollback failure
   */
  public final void rollback()
    throws SQLException
  {
    if (TraceLog.isTracing) TraceLog.entry();

    if (_connection != null)
    {
      if (TraceLog.isTracing) TraceLog.trace(TraceLogger.TYPE_DEBUG, "rollback");
      _connection.rollback();
    }

    if (TraceLog.isTracing) TraceLog.exit();
  }

  @Override
  public final WorkItemManager getWorkItemManager()
  {
    // lazily initialized
    if (_wim == null)
    {
      try
      {
        // The work item manager is created on first use and kept until resetState.
        _wim = new WorkItemManagerImpl(this);
      }
      catch (WorkItemManagerException exc)
      {
        if (TraceLog.isTracing) TraceLog.trace(TraceLogger.TYPE_DEBUG, exc);
        throw new TomException(exc);
      }
    }
    if (TraceLog.isTracing) TraceLog.trace(TraceLogger.TYPE_DEBUG, String.valueOf(_wim));
    return _wim;
  }

  @Override
  SharedWorkItemManager getSharedWorkItemManager()
  {
    return _swimgr;
  }

  final void set1PCConnection(Connection connection)
  {
    // A one-phase connection may be set only on an instance without a data source and before any
    // connection is open.
    Assert.precondition(_dataSource == null, "_dataSource == null");
    Assert.precondition(_connection == null, "_connection == null");

    setConnection(connection);
  }

  final ConnectionHandler getConnectionHandler()
  {
    return _connHandler;
  }
}
