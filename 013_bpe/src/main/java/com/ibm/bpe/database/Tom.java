package com.ibm.bpe.database;
import com.ibm.bpe.api.InvalidLengthException;
import com.ibm.bpe.message.QueryPropertyHandler;
import com.ibm.bpe.util.Assert;
import com.ibm.bpe.util.Environment;
import com.ibm.bpe.util.SerializerDeserializer;
import com.ibm.bpe.util.TraceLog;
import com.ibm.bpe.util.TraceLogger;
import com.ibm.task.util.CommonHTMEnvironment;
import java.sql.Connection;
import java.sql.PreparedStatement;
import java.sql.SQLException;
import java.util.ArrayList;
import java.util.List;

import javax.sql.DataSource;

/**
 * Holds the per-transaction state of one database accessor: a single connection, the instance
 * caches and the template objects created in this transaction. The expected cycle is setting a
 * connection, doing work, calling beforeCompletion, committing or rolling back, then calling
 * afterCompletion. The database system and the one-time schema setup are static, so they are
 * shared by all Tom instances.
 */
public class Tom implements DbAccessInterface, DatabaseContext
{
    private ProcessTemplateB _lastUsedProcessTemplate = null;   // last used process template
    private ProcessInstanceB _lastUsedProcessInstance = null;   // last used process instance

    /**
     * Must be false whenever a connection is set or replaced; both setConnection and
     * replaceConnection assert this. Only afterCompletionKeepCache resets it.
     */
    private boolean _hasUncommittedDbUpdates = false;           // indicates that there are uncommitted database updates
    private Connection _con = null;                             // The database connection associated with this Tom object
    private String _databaseSchemaPrefix = "";                  // The database schema prefix we want to use (prefix.)tablename
    private String _databaseSchemaName = null;                  // The database schema name we want to use (schemaname)

    /**
     * Only the exact word "yes", in any case, turns the check on; any other value leaves it off.
     */
    private boolean _checkForNewVersion = false;                // The flag is set based on the Environment Variable
                                                                // CheckForNewTemplate. Default is NO (false)
    private static DbSystem _dbSystem = new DbSystem();         // DbSystem abstraction object
    private static Boolean _dbSystemSemaphore = new Boolean(false); // Ensures that only the first connection is used to initialize DbSystem
    /**
     * afterCompletion runs inside the one-time setup, through initializeHtmApplicationComponent
     * and updateCellMaps. This flag stops it from dropping _dataSource in the middle of
     * setConnection.
     */
    private boolean _tomIsInitializing = false;                 // Set while the one-time database setup runs; the
                                                                // _dataSource is then kept in afterCompletionKeepCache

    private static String _queryIsolationProperty = null;       // Property for internal isolation handling
    /**
     * Static: every Tom constructor that finds the property overwrites this value for all
     * instances. When the property is absent, the previous value stays.
     */
    static boolean _isSecondaryTemplateCacheEnabled = true;     // Property for use of a secondary (key) template cache
    private final DbTransactionHelper _helper;                  // The transaction helper
    private final QueryPropertyHandler _propertyHandler;        // Property handler for query properties

    /**
     * Static like the other property flags, so the last constructor that finds the console
     * property decides the value for every instance.
     */
    private static boolean _queryUse602Joins = false;           // Set from the console property QueryUse602Joins

    // Tom provides a cache for scoped variable instance objects of the
    // current running dispatcher
    private final TomInstanceCache _scopedVariableInstanceBCache = new TomInstanceCache("ScopedVariableInstanceB",
                                                                                         Tom._scopedVariableInstanceBCacheI);

    // Template objects created in the current transaction.
    // They are inserted into the database in beforeCompletion().
    /* package */ List _aNewTemplateObjects = new ArrayList();

    public static final String COPYRIGHT = "\n\n(C) Copyright Sample Vendor 2001, 2007.\n\n";

    // Input parameter for the Tom constructors
    public static final boolean CREATE_TRANSIENT        = false;
    /**
     * Named values for boolean arguments, so call sites read as intent rather than true/false.
     */
    public static final boolean CREATE_PERSISTENT       = true;

    // Input parameter for the Tom getXXXX methods
    public static final boolean GET_READ_ONLY           = false;
    public static final boolean GET_FOR_UPDATE          = true;

    public Tom(DbTransactionHelper helper,
               SerializerDeserializer serializer,
               QueryPropertyHandler propertyHandler)
    {
        if (TraceLog.isTracing)
        {
            TraceLog.entry();
        }

        // Static setter, so each constructor replaces the serializer for all Tom objects, not just
        // this instance.
        TomObjectBase.setSerializer(serializer);

        String checkProperty = Environment.getProperty("CheckForNewTemplate");
        if (checkProperty != null && checkProperty.toLowerCase().equals("yes"))
        {
            if (TraceLog.isTracing)
            {
              TraceLog.trace(TraceLogger.TYPE_DEBUG, "Turn check for new templates on");
            }
            _checkForNewVersion = true;
        }

        // We should check for a platform or property indication for an specific database schema
        String databaseSchemaName = Environment.getProperty("DatabaseSchema");
        if (databaseSchemaName != null)
        {
            setDatabaseSchemaName(databaseSchemaName);
        }

        _helper = helper;
        _propertyHandler = propertyHandler;
        // Static: the value stays null when the property is unset, and it replaces whatever an
        // earlier constructor stored. It is consumed only when the DbSystem is first built in
        // setConnection.
        _queryIsolationProperty = Environment.getProperty("queryIsolationLevel");
        String secKeyCacheProperty = Environment.getProperty("enableSecondaryKeyCache");
        if (secKeyCacheProperty != null)
        {
            if ("false".equalsIgnoreCase(secKeyCacheProperty))
            {
                _isSecondaryTemplateCacheEnabled = false;
            }
            else
            {
                _isSecondaryTemplateCacheEnabled = true;
            }
            if (TraceLog.isTracing)
            {
                TraceLog.trace(TraceLogger.TYPE_DEBUG,
                               "" + "Secondary template cache: " +
                                _isSecondaryTemplateCacheEnabled);
            }

        }

        String strQueryUse602Joins = CommonHTMEnvironment.getConsoleProperty(QUERY_USE_602_JOINS);
        if (strQueryUse602Joins != null)
        {
            // Any value other than true, yes or enabled (case-insensitive) switches the joins off.
            // An absent property leaves the earlier static value unchanged.
            _queryUse602Joins = "true".equalsIgnoreCase(strQueryUse602Joins) ||
                                "yes".equalsIgnoreCase(strQueryUse602Joins)  ||
                                "enabled".equalsIgnoreCase(strQueryUse602Joins);
        }

        if (TraceLog.isTracing)
        {
            TraceLog.exit();
        }
    }

    /**
     * Swaps the connection without running setConnection, so no one-time initialization and no
     * Informix session setting happen. The previous connection is returned so the caller can put
     * it back. Refused while updates are still uncommitted.
     */
    final Connection replaceConnection(Connection con)
    {
        Connection oldConnection;

        Assert.precondition(con != null && !_hasUncommittedDbUpdates, "con != null && !_hasUncommittedDbUpdates");

        oldConnection = _con;
        _con = con;
        return oldConnection;
    }

    /**
     * _lazyConnection is non-null only when the connection was opened from _dataSource.
     * getLocalConnection and closeConnection rely on this to tell a lazy connection from one set
     * by the owner.
     */
    private DataSource _dataSource = null;      // The DataSource for lazy connection establishment from outside
    private Connection _lazyConnection = null;  // The connection we got from the DataSource


    // ***************** constants describing application components ***********************

    public static final String APPLICATION_COMPONENT_BFM = "BFM";

    public static final String APPLICATION_COMPONENT_HTM = "HTM";

    /**
     * A console property key that enables the QueryUse602Joins feature.
     */
    public static final String QUERY_USE_602_JOINS = "QueryUse602Joins";
    /*************************************************************************************/

    /**
     * Set the given DataSource for lazy connection establishment when
     * determining the database system first time.
     * @param dataSource the data source to be set
     */
    public void setDataSource(DataSource dataSource)
    {
        if (TraceLog.isTracing)
        {
            TraceLog.entry();
        }

        // The data source stays set after this method returns. afterCompletionKeepCache clears it
        // again outside the one-time setup.
        Assert.precondition(dataSource != null, "dataSource != null");

        _dataSource = dataSource;

        // Just test the data source
        if(_dbSystem.getDbSystem() == 0)
        {
            openLazyConnection();
            try
            {
              closeConnection();
            }
            catch(SQLException e)
            {
              throw new TomSQLException(e);
            }
            finally
            {
              // Nulls _con even if closing failed, so this Tom never keeps a reference to the
              // closed test connection.
              _con = null;
            }
        }

        if (TraceLog.isTracing)
        {
            TraceLog.exit();
        }
    }


    /**
     * Closes the lazily opened connection, if there is one.
     */
    public void closeConnection() throws SQLException
    {
        if (TraceLog.isTracing)
        {
            TraceLog.entry();
        }

        // Only the lazily opened connection is closed; a connection set through setLocalConnection
        // belongs to its owner. _con is not cleared here.
        if (_lazyConnection != null)
        {
            try
            {
                if(!_lazyConnection.isClosed())
                {
                    _lazyConnection.close();
                }
            }
            finally
            {
                // Cleared even when close() throws, so the next openLazyConnection obtains a fresh
                // connection instead of reusing a broken one.
                _lazyConnection = null;
            }
        }

        if (TraceLog.isTracing)
        {
            TraceLog.exit();
        }
    }

    /**
     * Open a lazy connection in this Tom instance
     * using a stored data source.
     */
    private final void openLazyConnection()
    {
        if (TraceLog.isTracing)
        {
            TraceLog.entry(this);
        }

        // Does nothing if a lazy connection is already open; _dataSource is required only when a
        // new one has to be opened.
        if (_lazyConnection == null)
        {
            Assert.precondition(_dataSource != null, "_dataSource != null");

            try
            {
                _lazyConnection = DbHelper.getConnection(_dataSource, false /* don't use in global TX */);
                if(_helper!=null)
                {
                   _helper.disableEarlyRollbackAfterTimeout();
                }

                DbHelper.setTransactionIsolation(_lazyConnection);
                // setConnection comes last, so the session isolation level is already set when the
                // one-time setup runs over this connection.
                setConnection(_lazyConnection);
            }
            catch(SQLException e)
            {
                throw new TomSQLException(e);
            }
        }
        if (TraceLog.isTracing)
        {
            TraceLog.exit();
        }
    }

    /**
     * This method sets a "local" connection for this Tom instance. It can be called by
     * the "owner" of this Tom instance, the authoritative database accessor. With this
     * connection all database activities are performed by the owner.
     *
     * @param con the connection to be set
     */
    public final void setLocalConnection(Connection con)
    {
        if (TraceLog.isTracing)
        {
            TraceLog.entry();
        }

        Assert.precondition(con != null, "_con != null");

        setConnection(con);

        if (TraceLog.isTracing)
        {
            TraceLog.exit();
        }
    }

    /**
     * This method returns the "local" connection of this Tom instance or null if the connection
     * has been set by openLazyConnection.
     *
     * @return the local connection or null if a lazy connection was set.
     */
    public Connection getLocalConnection()
    {
        // A connection opened from _dataSource is owned by this Tom and is released with
        // closeConnection, so it is never handed out here.
        if (_lazyConnection == null)
            return _con;
        else
            return null;
    }

    /**
     * Check if the database schema exists.
     * If it does not exist, the schema has to be installed before a Tom instance can be used.
     *
     * @param con a compliant JDBC connection to be used, must not be null
     * @param databaseSchemaName an alternative database schema name
     * @return true - schema exists, false - schema was not installed yet
     */
    public final static boolean isSchemaAvailable(Connection con, String databaseSchemaName)
    {
        boolean isExistTable = false;

        if (TraceLog.isTracing)
        {
            TraceLog.entry();
        }

        // The SCHEMA_VERSION table serves as the marker that the schema is installed. This reads
        // the shared _dbSystem, which setConnection assigns before calling here.
        isExistTable = DbHelper.existsTable(new DatabaseCtxImpl(con, _dbSystem, databaseSchemaName),
                                            "SCHEMA_VERSION",
                                            "SCHEMA_VERSION");

        if (TraceLog.isTracing)
        {
            TraceLog.exit(String.valueOf(isExistTable));
        }

        return isExistTable;
    }

    /**
     * Check the schema version of an existing installation
     *
     * @param con a compliant JDBC connection to be used
     * @param databaseSchemaName an alternative database schema name
     * @return 0, if the schema is current or not installed
     * @return 1, if the schema should be migrated
     * @return -1, if the schema version is newer than expected or could not be read
     */
    public final static int compareSchemaVersions(Connection con, String databaseSchemaName)
    {
        // Stays 0 when the schema is not installed at all. With a target version of 5, a stored 3
        // gives 1, a stored 7 gives -1, and a stored 5 gives 0.
        int compareValue = 0;
        JdbcResource jdbc = null;

        if (TraceLog.isTracing)
        {
            TraceLog.entry();
        }

        try
        {
            if (isSchemaAvailable(con, databaseSchemaName))
            {
                int currentDbSchemaVersion;
                // Uses a fresh DbSystem built without a connection rather than the shared
                // _dbSystem, so this static check does not depend on whether setConnection has run
                // yet.
                DatabaseContext dbCtx = new DatabaseCtxImpl(con, new DbSystem(), databaseSchemaName);
                PreparedStatement stmt = StmtHelper.prepareStmtSelectCurrentVersion(dbCtx);
                jdbc = DbHelper.executeQueryStatement(stmt);
                if (jdbc.getResultSet().next())
                {
                    currentDbSchemaVersion = jdbc.getResultSet().getInt(1);

                    if (TraceLog.isTracing)
                    {
                        TraceLog.trace(TraceLogger.TYPE_DEBUG, String.valueOf(currentDbSchemaVersion));
                    }

                    if (currentDbSchemaVersion < TomDbMigration.TARGET_SCHEMA_VERSION.intValue())
                    {
                        compareValue = 1;
                    }
                    else if (currentDbSchemaVersion > TomDbMigration.TARGET_SCHEMA_VERSION.intValue())
                    {
                        compareValue = -1;
                    }
                } else {
                    // no version row found
                    compareValue = -1;
                }
            }
        }
        catch (SQLException e)
        {
            if (TraceLog.isTracing)
            {
                TraceLog.trace(TraceLogger.TYPE_DEBUG, e);
            }
            // Failures are rethrown unchecked; the finally block still closes the result set
            // resources first.
            throw new TomSQLException(e);
        }
        finally
        {
            if (jdbc != null)
            {
                jdbc.close();
            }
            if (TraceLog.isTracing)
            {
                TraceLog.exit(String.valueOf(compareValue));
            }
        }
        return compareValue;
    }

    /**
     * Sets the database connection for this Tom object. This method serves to perform
     * a connection specific initialization.
     * This method is intended for inner Tom use only.
     *
     * @param con the connection to be set
     */
    private final void setConnection(Connection con)
    {
        if (TraceLog.isTracing)
        {
            TraceLog.entry(this);
        }

        Assert.precondition(!_hasUncommittedDbUpdates, "Uncommitted updates - forgot before/afterCompletion?");
        Assert.precondition(con != null, "con != null");

        // Assigned before the setup block because schema creation, migration and the application
        // component checks all work through _con.
        _con = con;

        // Initialize the database system and the schema once
        if (!_dbSystemSemaphore)
        {
            try
            {
                synchronized (_dbSystemSemaphore)
                {
                    if (!_dbSystemSemaphore)   // double-check under lock
                    {
                        // Tell tom, that we are initializing now, so that the
                        // _dataSource is not reset during the one-time setup.
                        _tomIsInitializing = true;

                        // Must be built before the Informix check below, which reads the database
                        // system code from it.
                        _dbSystem = new DbSystem(_con, _queryIsolationProperty, _databaseSchemaName);

                        // use Informix specific session settings for better concurrency handling
                        setRetainUpdateLocksForInformix();

                        // The schema must exist and be migrated before the application component
                        // rows and cell names are read and written.
                        if (isSchemaAvailable(_con, _databaseSchemaName))
                        {
                            // perform migration if necessary
                            TomDbMigration.databaseMigration(this);
                        } else {
                            // create the schema
                            CreateSchemaManager mgr = new CreateSchemaManager(this);
                            mgr.createSchema();
                        }

                        // trigger an explicit/lazy creation of the HTM application component
                        initializeHtmApplicationComponent();

                        updateCellMaps();

                        _dbSystemSemaphore = new Boolean(true);
                    }
                }
            }
            finally
            {
                // Reset even when setup fails, so a later afterCompletion clears _dataSource as
                // usual.
                _tomIsInitializing = false;
            }
        }
        else
        {
            // use Informix specific session settings for better concurrency handling
            setRetainUpdateLocksForInformix();
        }

        Assert.assertion(_dbSystem.getDbSystem() != 0,
                         "Could recognize the database system");

        if (TraceLog.isTracing)
        {
            TraceLog.exit(String.valueOf(_dbSystem.getDbSystem()));
        }
    }

    /**
     * Set the session isolation level for Informix databases with committed read
     * to retain update locks.
     */
    private void setRetainUpdateLocksForInformix()
    {
        // Only the two Informix codes run the statement; for every other database system this
        // method does nothing.
        if (_dbSystem.getDbSystem() == 16 ||
            _dbSystem.getDbSystem() == 20)
        {
            String sqlStatement = "SET ISOLATION COMMITTED READ RETAIN UPDATE LOCKS";
            if (TraceLog.isTracing)
            {
                TraceLog.trace(TraceLogger.TYPE_DEBUG, sqlStatement);
            }
            PreparedStatement pst = null;
            try
            {
                pst = _con.prepareStatement(sqlStatement);
                pst.executeUpdate();
            }
            catch (SQLException e)
            {
                if (TraceLog.isTracing)
                {
                    TraceLog.trace(TraceLogger.TYPE_DEBUG, e);
                }
                // A failing SET ISOLATION is rethrown, but a failing close of the statement is
                // only traced.
                throw new TomSQLException(e);
            }
            finally
            {
                if (pst != null)
                {
                    try
                    {
                        pst.close();
                    }
                    catch (SQLException e)
                    {
                        if (TraceLog.isTracing)
                        {
                            TraceLog.trace(TraceLogger.TYPE_DEBUG, e);
                        }
                    }
                }
            }
        }
    }

    /**
     * Creates the BFM and HTM application component entries if they do not exist yet.
     * The entries are created and committed in a separate local transaction.
     */
    private void initializeHtmApplicationComponent()
    {
        // Creates the missing rows in a local transaction of its own, commits it, and then resumes
        // any global transaction. _con is always restored to the connection it held on entry.
        Connection originalConnection;
        TomSQLException exception = null;

        if (TraceLog.isTracing)
        {
            TraceLog.entry();
        }

        // check whether initialization is necessary
        ApplicationComponent applicationComponentBFM = getApplicationComponent(APPLICATION_COMPONENT_BFM);
        ApplicationComponent applicationComponentHTM = getApplicationComponent(APPLICATION_COMPONENT_HTM);

        if (TraceLog.isTracing)
        {
            TraceLog.trace(TraceLogger.TYPE_DEBUG,
                           "ApplicationComponentBFM exists: " + (applicationComponentBFM != null));
            TraceLog.trace(TraceLogger.TYPE_DEBUG,
                           "ApplicationComponentHTM exists: " + (applicationComponentHTM != null));
        }

        // Cheap first check on the current connection. The suspend, commit and resume work happens
        // only when a row is missing.
        if ((applicationComponentBFM == null) || (applicationComponentHTM == null))
        {
            // Read the current schema version
            TomDbMigration.readCurrentSchemaVersion(_con, _dbSystem, _databaseSchemaPrefix);

            // Save the initial connection
            originalConnection = _con;

            boolean isCommitted = false;
            Object txHandle = null;
            Connection workConnection = originalConnection;

            try
            {
                txHandle = _helper.suspendGlobalStartLocalTx();

                // Without a transaction handle, the rows are written and committed on the original
                // connection.
                if (txHandle != null)
                {
                    // set connection to a physical connection
                    _con = DbHelper.getConnection1PC(false /* don't use in global TX */);
                    workConnection = _con;

                    // Informix connections: lower the isolation level to committed read if it is higher
                    if (_dbSystem.getDbSystem() == 16 ||
                        _dbSystem.getDbSystem() == 20)
                    {
                        final int informixCommittedLevel = 2;
                        int isoLevel = _con.getTransactionIsolation();
                        if (TraceLog.isTracing)
                        {
                            TraceLog.trace(TraceLogger.TYPE_DEBUG,
                                           "Informix isolaion level " + isoLevel);
                        }
                        // The JDBC isolation constants order read committed (2) below repeatable
                        // read (4) and serializable (8), so either of the higher levels is lowered
                        // to 2.
                        if (isoLevel > informixCommittedLevel)
                        {
                            _con.setTransactionIsolation(informixCommittedLevel);
                            if (TraceLog.isTracing)
                            {
                                TraceLog.trace(TraceLogger.TYPE_DEBUG,
                                               "New isolation level is " + _con.getTransactionIsolation());
                            }
                        }
                    }
                }

                // if they might have been missing on the first attempt, try again
                applicationComponentBFM = getApplicationComponent(APPLICATION_COMPONENT_BFM);
                applicationComponentHTM = getApplicationComponent(APPLICATION_COMPONENT_HTM);

                if (TraceLog.isTracing)
                {
                    TraceLog.trace(TraceLogger.TYPE_DEBUG,
                                   "ApplicationComponentBFM exists: " + (applicationComponentBFM != null));
                    TraceLog.trace(TraceLogger.TYPE_DEBUG,
                                   "ApplicationComponentHTM exists: " + (applicationComponentHTM != null));
                }

                try
                {
                    // set the necessary initial values for the global properties
                    if (applicationComponentBFM == null)
                    {
                        applicationComponentBFM = newApplicationComponent(true /* persistent */);
                        applicationComponentBFM.setDurationUntilDeleted("NEVER");
                        applicationComponentBFM.setJndiNameStaffProvider("bpe/staff/userregistryconfiguration");
                        applicationComponentBFM.setName(APPLICATION_COMPONENT_BFM);
                        applicationComponentBFM.setSupportsDelegation(false);
                        applicationComponentBFM.setSupportsSubTask(false);
                        // BFM and HTM differ only in name and in DurationUntilDeleted (NEVER
                        // versus IMMEDIATE).
                        applicationComponentBFM.setSubstitutionPolicy(0);
                    }

                    if (applicationComponentHTM == null)
                    {
                        applicationComponentHTM = newApplicationComponent(true /* persistent */);
                        applicationComponentHTM.setDurationUntilDeleted("IMMEDIATE");
                        applicationComponentHTM.setJndiNameStaffProvider("bpe/staff/userregistryconfiguration");
                        applicationComponentHTM.setName(APPLICATION_COMPONENT_HTM);
                        applicationComponentHTM.setSupportsDelegation(false);
                        applicationComponentHTM.setSupportsSubTask(false);
                        applicationComponentHTM.setSubstitutionPolicy(0);
                    }
                }
                catch (InvalidLengthException exc)
                {
                    // not expected; only traced
                    if (TraceLog.isTracing)
                    {
                        TraceLog.trace(TraceLogger.TYPE_DEBUG,
                                       "InvalidLength when initially filling HTM tables: " + exc);
                    }
                }

                // flush and commit even when no modification was detected
                // to make sure that newly created objects
                // are really persisted (see also beforeCompletion())
                beforeCompletion();
                // Commits the local transaction explicitly, since it is not part of the suspended
                // global one.
                _con.commit();
                isCommitted = true;
            }
            catch (Exception e)
            {
                if (TraceLog.isTracing)
                {
                    TraceLog.trace(TraceLogger.TYPE_DEBUG, e.toString());
                }

                // Only the first failure is kept; the cleanup below must still run before it is
                // thrown.
                exception = new TomSQLException(e);
            }
            finally
            {
                if (_con == null)
                {
                    _con = workConnection;
                }
                // finally restore original connection
                if (!isCommitted)
                {
                    try
                    {
                        _con.rollback();
                    }
                    catch (SQLException e)
                    {
                        if (TraceLog.isTracing)
                        {
                            TraceLog.trace(TraceLogger.TYPE_DEBUG, e.toString());
                        }
                    }
                }

                try
                {
                    // close the connection if it is not connection that was established before
                    if (_con != null && _con != originalConnection)
                    {
                        try
                        {
                            _con.close();
                        }
                        catch (SQLException e)
                        {
                            if (TraceLog.isTracing)
                            {
                                TraceLog.trace(TraceLogger.TYPE_DEBUG, e.toString());
                            }
                        }
                    }
                    // afterCompletion sets _con to null, so the original connection is restored
                    // afterwards in the finally block.
                    afterCompletion(isCommitted);
                }
                finally
                {
                    if (txHandle != null)
                    {
                        try
                        {
                            _helper.endLocalResumeGlobalTx(txHandle);
                        }
                        catch (Exception e)
                        {
                            // A failure to resume the global transaction is reported only when
                            // nothing failed before it.
                            if (exception == null)
                            {
                               exception = new TomSQLException(e);
                            }
                        }
                    }
                    _con = originalConnection;
                }
                if (exception != null)
                {
                    throw exception;
                }
            }
        }

        // Reached only when no exception was thrown, so both rows exist here.
        Assert.assertion(applicationComponentBFM != null, "applicationComponentBFM is set");
        Assert.assertion(applicationComponentHTM != null, "applicationComponentHTM is set");

        if (TraceLog.isTracing)
        {
            TraceLog.exit();
        }
    }

    /**
     * The method updateCellMaps updates process and task related cell names if
     * the properties PreFederationCellName and PostFederationCellName name different cells.
     */
    void updateCellMaps()
    {
        if (TraceLog.isTracing)
        {
            TraceLog.entry();
        }

        String oldName = Environment.getProperty("PreFederationCellName");
        String newName = Environment.getProperty("PostFederationCellName");

        // perform update only if Old/NewCellName are defined AND the cell name has really changed
        if ((oldName != null) && (newName != null) && (!oldName.equals(newName)))
        {
            if (TraceLog.isTracing)
            {
                TraceLog.trace(TraceLogger.TYPE_DEBUG, oldName + ", " + newName);
            }

            Connection originalConnection;
            TomSQLException exception = null;
            boolean isCommitted = false;

            // save the initial connection
            originalConnection = _con;

            Object txHandle = null;
            Connection workConnection = originalConnection;
            try
            {
                // Same pattern as initializeHtmApplicationComponent: suspend any global
                // transaction, write in a local one, then resume and restore _con.
                txHandle = _helper.suspendGlobalStartLocalTx();
                if (txHandle != null)
                {
                    // set connection to a physical connection
                    _con = DbHelper.getConnection1PC(false /* don't use in global TX */);
                    workConnection = _con;
                }

                // Process
                updateProcessCellMaps(oldName, newName);
                // HTM
                updateTaskCellMaps(oldName, newName);

                beforeCompletion();
                _con.commit();
                isCommitted = true;
            }
            catch (Exception e)
            {
                if (TraceLog.isTracing)
                {
                    TraceLog.trace(TraceLogger.TYPE_DEBUG, e.toString());
                }

                exception = new TomSQLException(e);
            }
            finally
            {
                if (_con == null)
                {
                    _con = workConnection;
                }
                // finally restore original connection
                if (!isCommitted)
                {
                    try
                    {
                        _con.rollback();
                    }
                    catch (SQLException e)
                    {
                        if (TraceLog.isTracing)
                        {
                            TraceLog.trace(TraceLogger.TYPE_DEBUG, e.toString());
                        }
                    }
                }

                try
                {
                    // close the connection if it is not connection that was established before
                    if (_con != null && _con != originalConnection)
                    {
                        try
                        {
                            _con.close();
                        }
                        catch (SQLException e)
                        {
                            if (TraceLog.isTracing)
                            {
                                TraceLog.trace(TraceLogger.TYPE_DEBUG, e.toString());
                            }
                        }
                    }
                    afterCompletion(isCommitted);
                }
                finally
                {
                    if (txHandle != null)
                    {
                        try
                        {
                            _helper.endLocalResumeGlobalTx(txHandle);
                        }
                        catch (Exception e)
                        {
                            if (exception == null)
                            {
                               exception = new TomSQLException(e);
                            }
                        }
                    }

                    _con = originalConnection;
                }
                if (exception != null)
                {
                    throw exception;
                }
            }
        }

        if (TraceLog.isTracing)
        {
            TraceLog.exit();
        }
    }

    /**
     * Flushes all dirty objects of all Tom instance caches and inserts
     * newly created template objects.
     *
     * This method must be called if this Tom instance is used
     * during transaction processing. Usually this is done by
     * the authoritative accessor of the Tom this is - the owner,
     * the object that has set the Tom connection.
     */
    public final void beforeCompletion()
    {
        // Order matters. Query property values are computed first, so the flush writes them.
        // Instance caches are flushed next, and newly created templates are inserted last.
        int n;
        if (TraceLog.isTracing)
        {
          TraceLog.entry(this);
        }

        try
        {
          // Analyze queryable variables before flush
          List queryableVariables =
              ScopedVariableInstanceB.selectCacheByIsQueryable(_scopedVariableInstanceBCache,
                                                               true,
                                                               false);
          int size = queryableVariables.size();
          // _propertyHandler is required only when the cache holds queryable variables; an empty
          // selection skips the check.
          if (size > 0)
          {
              // Analyze queryable variables
              Assert.precondition(_propertyHandler != null,
                                  "_propertyHandler != null");

              if (TraceLog.isTracing)
              {
                  TraceLog.trace(TraceLogger.TYPE_DEBUG,
                                 "Analyze queryable variables (" + size + ")");
              }
              ScopedVariableInstanceB var = null;

              for (n = 0; n < size; n++)
              {
                  var = (ScopedVariableInstanceB)queryableVariables.get(n);
                  // Unchanged variables keep their stored query property values.
                  if (var != null && var.isDirty())
                  {
                      _propertyHandler.calculateAndSetQueryPropertyValues(var, this);
                  }
              }
          }

          // flush the local in memory cache containing the local updated data to the database
          for (n = 0; n < _tomInstanceCaches.length; n++)
          {
              _tomInstanceCaches[n].flushDirtyObjects(this);
          }

          if (TraceLog.isTracing)
          {
              TraceLog.trace(TraceLogger.TYPE_DEBUG,
                             "Templates: " + _aNewTemplateObjects.size());
          }
          for (int n1 = 0; n1 < _aNewTemplateObjects.size(); n1++)
          {
              TomObjectBase tomObject =
                  (TomObjectBase)_aNewTemplateObjects.get(n1);
              // Templates already deleted, or already inserted by an earlier call, are skipped.
              if (   !tomObject.isDeleted()
                  && tomObject.isNewCreated())
              {
                  // 0 means all mandatory fields are set; any other value is the number of the
                  // first field found missing.
                  int iFieldNumber = tomObject.checkMandatoryFieldsSet();
                  if (iFieldNumber != 0)
                  {
                      throw new TomMandatoryFieldNotSetException(tomObject.getClassName() + "Field-#: " + iFieldNumber);
                  }
                  // Transient templates are never inserted, but they still get their flags reset
                  // below.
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

                  tomObject.setNewCreated(false);
                  tomObject.setForUpdate(false);
                  tomObject.setDirty(false);
              }
          }
        }
        catch (RuntimeException exc)
        {
          if (TraceLog.isTracing)
          {
            TraceLog.trace(TraceLogger.TYPE_DEBUG, exc);
          }
          afterCompletion(false);
          throw exc;
        }

        if (TraceLog.isTracing)
        {
          TraceLog.exit();
        }
    }

    /**
     * No-op; only traces its call.
     */
    public final void beforeCompletion4WorkItems()
    {
        if (TraceLog.isTracing)
        {
          TraceLog.entry("no-op");
        }
    }

    /**
     * Invalidates all objects of all Tom instance caches.
     * Changes to objects in the local in memory Tom instance cache
     * are discarded!!!
     *
     * This method must be called if this Tom instance is used
     * during transaction processing and the transaction has finished.
     * Usually this is done by the owner of this Tom instance.
     *
     * @param isCommitted true - the transaction in progress has been committed
     *                    false - the transaction in progress has been rolled back
     */
    public final void afterCompletion(boolean isCommitted)
    {
        if (TraceLog.isTracing)
        {
            TraceLog.entry(this + (isCommitted ? " Commit" : " Rollback"));
        }

        // The instance caches are reset first; afterCompletionKeepCache then handles templates and
        // connection state.
        for (int n = 0; n < _tomInstanceCaches.length; n++)
        {
            _tomInstanceCaches[n].afterTransactionCompletion(isCommitted);
        }

        afterCompletionKeepCache(isCommitted);

        if (TraceLog.isTracing)
        {
            TraceLog.exit();
        }
    }

    /**
     * Resets the per-transaction state of this Tom instance without touching
     * the Tom instance caches. On rollback, the newly created template objects
     * are marked as deleted and removed from the template caches.
     *
     * @param isCommitted true - the transaction in progress has been committed
     *                    false - the transaction in progress has been rolled back
     */
    public final void afterCompletionKeepCache(boolean isCommitted)
    {
        // Cleanup or rollback created template objects
        if (TraceLog.isTracing)
        {
            TraceLog.trace(TraceLogger.TYPE_DEBUG,
                           "Templates: " + _aNewTemplateObjects.size());
        }
        TomObjectBase tomObject;
        // After a commit the new templates need no further work; only the common reset below
        // applies.
        if (isCommitted)
        {
            for (int n = 0; n < _aNewTemplateObjects.size(); n++)
            {
                tomObject = (TomObjectBase)_aNewTemplateObjects.get(n);
            }
        }
        else
        {
            for (int n = 0; n < _aNewTemplateObjects.size(); n++)
            {
                 tomObject =(TomObjectBase)_aNewTemplateObjects.get(n);
                // On rollback the inserted templates no longer exist in the database, so they are
                // marked deleted and purged from the template caches.
                tomObject.setDeleted();
            }
            // Remove deleted objects also from template cache
            for (int n = 0; n < _tomTemplateCaches.length; n++)
            {
                _tomTemplateCaches[n].removeDeletedObjects();
            }

            // Cleared only on rollback; after a commit the last used process template stays cached
            // for the next transaction.
            _lastUsedProcessTemplate = null;
        }

        _lastUsedProcessInstance = null;
        _aNewTemplateObjects.clear();

        // A connection must be set again before the next unit of work.
        _con = null;

        // Keep the _dataSource while the one-time database setup runs
        if (!_tomIsInitializing)
        {
            _dataSource = null;
        }
        // Resetting this lets the preconditions in setConnection and replaceConnection pass for
        // the next connection.
        _hasUncommittedDbUpdates = false;
    }
}
