package com.ibm.bpe.database;

import com.ibm.bpe.api.ConfigurationDataMigrationMissingException;
import com.ibm.bpe.api.DatabaseDataMigrationNotFinishedException;
import com.ibm.bpe.api.InvalidLengthException;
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
import com.ibm.task.wim.TaskStaffDelegator;

import java.sql.Connection;
import java.sql.PreparedStatement;
import java.sql.SQLException;
import java.util.ArrayList;
import java.util.Collections;
import java.util.List;

import javax.sql.DataSource;

/**
 * Tom implementation bound to a database <code>Connection</code>.<br>
 * On first use it initializes the shared <code>DbSystem</code> (schema creation, migration and
 * configuration settings) and it manages the caches on transaction completion via
 * <code>beforeCompletion()</code> and <code>afterCompletion()</code>.<br>
 */
public final class TomExtended extends TomUnreviewed
{

    ////////////////////////////////////////////////////////////////////////////
    //
    // Static Members
    //
    ////////////////////////////////////////////////////////////////////////////

    /** Copyright-String */
    public static final String COPYRIGHT = 
        "\n\n(C) Copyright Example Works 2009, 2011.\n\n";

    /** Lock-string for initialization phase with <code>_setConnectionMode == true</code>.<br> */
    private static final String INIT_DB_LOCK_STR = "SETCONNECTION";


    ////////////////////////////////////////////////////////////////////////////
    //
    // Implementation
    //
    ////////////////////////////////////////////////////////////////////////////

    /** <code>DataSource</code>. A valid <code>DataSource</code> is necessary to get connections!<br> */
    private DataSource _dataSource = null;

    /** <code>Connection</code> to the database.<br> */
    private Connection _connection;

    /** Flags for current transactional state.<br> */
    private boolean _inGlobalTransaction = false;

    /** Handle to committed or rolled back transaction.<br> */
    private Object _txHandle = null;

    /** Usage of transient instance. */
    private final boolean _isTransient;

    
    ////////////////////////////////////////////////////////////////////////////
    //
    // connection mode: this instance is created to get the singleton DbSystem
    //
    ////////////////////////////////////////////////////////////////////////////

    /** Boolean flag to indicate if instance is only used for the singleton <code>DbSystem</code>.<br> */
    private boolean _setConnectionMode = false;

    /** Boolean semaphore to protect singleton <code>DbSystem</code> against concurrent updates.<br> */
    private static Boolean _dbSystemSemaphore = new Boolean( false);


    ////////////////////////////////////////////////////////////////////////////
    //
    // Modes
    //
    ////////////////////////////////////////////////////////////////////////////

    /** Boolean flag to indicate if instance is only used to migrate data from one release to another.<br> */
    private boolean _isDataMigrationMode = false;

    /** <code>_isArchivingMode</code> Flag to indicate that the connection is kept after completion.<br> */
    private boolean _isArchivingMode = false;

    /** Prefix to access database in schema different from the login. It is added in front
     * of table or view names.<br> */
    private String _databaseSchemaPrefix = "";


    /** Name of the database schema, or <code>null</code> if none is set.<br> */
    private String _databaseSchemaName = null;


    ////////////////////////////////////////////////////////////////////////////
    //
    // Specific resources
    //
    ////////////////////////////////////////////////////////////////////////////

    /** If _hasUncommittedDbUpdates is equals true, the bean-method should try a commit/rollback
     * in order to release the connection-object.<br> */
    private boolean _hasUncommittedDbUpdates = false;

    /** Internal tag that signals if connection is managed by a connection pool ( true ).<br> */
    private boolean _pooled = false;

    /** Interface for new task-functionality. Each transaction has only one <code>WorkItemManager</code>.<br> */
    private WorkItemManager _wim = null;

    /**
     * Work item manager used when no task staff delegator is given. Each transaction has only one
     * <code>WorkItemManagerImpl</code>.<br>
     */
    private WorkItemManager _wimCompat = null;

    /** Management Part of Work Item Sharing Task subsystem.<br> */
    private final SharedWorkItemManager _swimgr;

    /** 
     * Receivers which are interested in state changes (pre and post commit).
     */
    private List<TomStateChangeCallback> _receivers = new ArrayList<TomStateChangeCallback>(1);

    /** 
     * Current work item sharing mode, shared by all instances.
     */
    private static SharedWorkItemMode _wisharingMode = SharedWorkItemMode.PreWisheringMode;


    /**
     * Sets <code>_wisharingMode</code>.<br>
     * @param mode
     */
    static void setWisharingMode(SharedWorkItemMode mode)
    {
        _wisharingMode = mode;
    }
    
    
    /*=====================================================================*/
    /**
     * Creates instance to access "Transformers Of Meaning".<br>
     *
     * @param serializer Serializer to get an object serialization/deserialization.
     * @param propertyHandler Handler for query property dependend settings.
     * @param inGlobalTransaction Tells if transaction processor is involved in a cooperative transaction.
     */
    /*=====================================================================*/
    public TomExtended(
        SerializerDeserializer serializer, 
        QueryPropertyHandler propertyHandler, 
        boolean inGlobalTransaction
    )
    {
        super( serializer, propertyHandler);

        _inGlobalTransaction = inGlobalTransaction;
        setDatabaseSchemaName(Environment.getProperty("DatabaseSchema"));

        setDataSource();
        //
        // database system not yet recognized (0): initialize it via a connection
        //
        if( _dbSystem.getDbSystem() == 0)
        {
            // commit becomes true only if setConnection() returns normally. Any exception leaves
            // it false, and the finally block then rolls back.
            boolean commit = false;
            try
            {
                setConnection();
                commit = true;
            }
            finally
            {
                // close tx only if trans is not global
                if (!inGlobalTransaction && !commit)
                {
                    try
                    {
                        rollback();
                    }
                    catch (SQLException sqle)
                    {
            			if (TraceLog.isTracing) 
            			{
            				TraceLog.trace(TraceLogger.TYPE_DEBUG, sqle);
            			}
            			throw new TomSQLException(sqle);                    	
                    }
                    
                }
            }
        }

        // Initialize work item sharing
        _swimgr = new SharedWorkItemManager(this);
        // Registered only by this constructor and by resetState(). afterCompletion() clears the
        // receiver list, so resetState() must re-register the manager before the instance is
        // reused.
        registerStateChangeCallback(_swimgr);

        _isTransient = false;
    }

    
    /*=====================================================================*/
    /**
     * Creates a transient instance without a data source.
     *
     * Note, the constructor has only package visibility.
     *
     * @param serializer Serializer to get an object serialization/deserialization.
     */
    /*=====================================================================*/
    TomExtended( SerializerDeserializer serializer)
    {
        super( serializer, null);

        _isTransient = true;
        _dataSource = null;

        // The transient instance keeps a work item sharing manager but does not register it as a
        // callback, so its beforeCompletion()/afterCompletion() are not called from here.
        _swimgr = new SharedWorkItemManager(this);
    }
    
    
	/*=====================================================================*/
	/**
	 * Creates a transient instance without a data source and without work item sharing management.
	 *
	 * Note, the constructor has only package visibility.
	 *
	 * @param serializer Serializer to get an object serialization/deserialization.
	 * @param propertyHandler Handler for query property dependend settings.
	 */
	/*=====================================================================*/
	TomExtended(SerializerDeserializer serializer, QueryPropertyHandler propertyHandler)
	{
		super( serializer, propertyHandler);
	
		_isTransient = true;
		_dataSource = null;
	
		_swimgr = null;
	}


    /*=====================================================================*/
    /**
     * Creates a transient instance without a data source and without work item sharing management.<br>
     */
    /*=====================================================================*/
    public TomExtended()
    {
        super();
        _isTransient = true;
        _dataSource = null;
        _swimgr = null;
    }


    /*=====================================================================*/
    /**
     * Gets the <code>DataSource</code> from the environment, needed later for getConnection() and setConnection().<br>
     */
    /*=====================================================================*/
    private final void setDataSource()
    {
        _dataSource = Environment.getDataSource();
        // Fails fast if the environment offers no DataSource; every later connection comes from
        // it.
        Assert.postcondition( _dataSource != null, "_dataSource != null");
    }

    
    /*=====================================================================*/
    /**
     * Registers a receiver for state changes.
     * 
     * @param callback The receiver which is interested in state changes (pre and post commit). 
     */
    /*=====================================================================*/
    public void registerStateChangeCallback(TomStateChangeCallback callback)
    {
		if (TraceLog.isTracing) TraceLog.trace(TraceLogger.TYPE_DEBUG, String.valueOf(callback));
		
		_receivers.add(callback);
    }


    /*=====================================================================*/
    /**
     * Returns current work item sharing mode.<br>
     */
    /*=====================================================================*/
    public SharedWorkItemMode getWisheringMode()
    {
        return( _wisharingMode);
    }


    /*=====================================================================*/
    /**
     * This method switches from MigrationMode to WisheringActiveMode.
     *
     * The old config info is deleted, then the new one is inserted.
     *
     * Throws an Assertion if the current mode is not MigrationMode.
     */
    /*=====================================================================*/
    public void setSharedWorkItemEnableMode()
    {
        SharedWorkItemMode newMode = SharedWorkItemMode.WisheringActiveMode;
        
        if (TraceLog.isTracing) TraceLog.trace(TraceLogger.TYPE_DEBUG, "switching to mode " + String.valueOf(newMode));
        
        ConfigInfo wisharingCfg = getConfigInfo( "WISHARING_MODE");

        // Mode switches go in one direction at a time: this one is allowed only from
        // MigrationMode, otherwise the assertion fails.
        Assert.assertion( wisharingCfg != null, "(wisharingCfg != null)");
        Assert.assertion( 
        		wisharingCfg.getProperty().
        			equals( 
        					new Integer(SharedWorkItemMode.MigrationMode.getIdentifier())), 
        			"wisharingCfg.getProperty()." +
        			"equals( SharedWorkItemMode.MigrationMode.getIdentifier())");

		// The old row is deleted before the new one is inserted, so at most one WISHARING_MODE row
		// exists at a time. If the insert fails, the caller's transaction must roll back to
		// restore the old row.
		deleteConfigInfo( wisharingCfg);	
		try
		{
			Tom.newConfigInfo(
					"WISHARING_MODE", "describes work item sharing mode/phase",
					new Integer( newMode.getIdentifier()), null, this);
			// The static mode changes only after the insert succeeded. It is shared by all
			// instances, so every Tom sees the new mode at once.
			_wisharingMode = newMode;
	
			_messageLogger.message( MessageLogger.TYPE_INFO, "Database.WIPSetMode",
					_wisharingMode.getDisplayName());          
		}
		catch( SQLException sqle)
		{
			if (TraceLog.isTracing) TraceLog.trace(TraceLogger.TYPE_DEBUG, sqle);
			throw new TomSQLException( sqle);                    	
		}
	}


    /*=====================================================================*/
    /**
     * <b>Throws a assertion if the current mode is not SharedWorkItemMode.WisheringActiveMode.</b><br>
     *
     * Deletes the old configinfo and updates the current configuration mode
     * to SharedWorkItemMode.MigrationMode.<br>
     */
    /*=====================================================================*/
    public void setSharedWorkItemMigrationMode()
    {
        SharedWorkItemMode newMode = SharedWorkItemMode.MigrationMode;
        if (TraceLog.isTracing) TraceLog.trace(TraceLogger.TYPE_DEBUG, "switching to mode " + String.valueOf(newMode));
        
        ConfigInfo wisharingCfg = getConfigInfo( "WISHARING_MODE");

        // This is the reverse switch, allowed only from WisheringActiveMode.
        Assert.assertion( wisharingCfg != null, "(wisharingCfg != null)");
        Assert.assertion( 
        		wisharingCfg.getProperty().
        			equals(
        					new Integer( SharedWorkItemMode.WisheringActiveMode.getIdentifier())),
        			"wisharingCfg.getProperty()." +
        			"equals( SharedWorkItemMode.WisheringActiveMode.getIdentifier())");

		deleteConfigInfo( wisharingCfg);	
		try
		{
			Tom.newConfigInfo(
					"WISHARING_MODE", "describes work item sharing mode/phase",
					new Integer( newMode.getIdentifier()), null, this);
			// Assigned after the insert, for the same reason as in setSharedWorkItemEnableMode().
			_wisharingMode = newMode;
	
			_messageLogger.message( MessageLogger.TYPE_INFO, "Database.WIPSetMode",
					_wisharingMode.getDisplayName());          
		}
		catch( SQLException sqle)
		{
			if (TraceLog.isTracing) TraceLog.trace(TraceLogger.TYPE_DEBUG, sqle);
			throw new TomSQLException( sqle);                    	
		}                
    }


    /*=====================================================================*/
    /**
     * Sets _hasUncommittedDbUpdates on true.<br>
     */
    /*=====================================================================*/
    public void notifyUncommittedUpdates()
    {
        _hasUncommittedDbUpdates = true;
    }


    /*=====================================================================*/
    /**
     * This boolean flag helps to find out if SQL updates have been executed.<br>
     *
     * @return <code>true</code> or <code>false</code>.<br>
     */
    /*=====================================================================*/
    final boolean hasUncommittedDbUpdates()
    {
        return _hasUncommittedDbUpdates;
    }


    /*=====================================================================*/
    /**
     * For hint that instance is returned to a pool.<br>
     */
    /*=====================================================================*/
    public final void setPooled()
    {
        _pooled = true;
    }


    /*=====================================================================*/
    /**
     * Gets <code>Connection</code> from <code>DataSource</code> and using <code>setConnection( Connection)</code>.<br>
     */
    /*=====================================================================*/
    private final void setConnection()
    {
        try
        {
            Connection connection = DbHelper.getConnection( _dataSource, false);
            DbHelper.setTransactionIsolation( connection);
            setConnection( connection);
        }
        catch ( SQLException sqle)
        {
			if (TraceLog.isTracing) TraceLog.trace(TraceLogger.TYPE_DEBUG, sqle);
			throw new TomSQLException( sqle);                    	
        }
    }


    /*=====================================================================*/
    /**
     * Sets the connection and, on first use, initializes the singleton <code>_dbSystem</code>
     * including schema creation, migration and configuration settings.<br>
     */
    /*=====================================================================*/
    private final void setConnection( Connection connection)
    {
    	if (TraceLog.isTracing) TraceLog.entry( TomExtended.class, "setConnection", "270", this);    
        
		// A new connection must not replace one that still carries uncommitted work;
		// beforeCompletion/afterCompletion normally reset this flag.
		Assert.precondition( 
        		!_hasUncommittedDbUpdates, 
        		"Uncommitted updates - forgot before/afterCompletion?");
		Assert.precondition( 
				connection != null, 
        		"connection != null");

		_connection = connection;
		
		// this required depending on the database for lock prevention caused by read operation
    	setRetainUpdateLocksForInformix();
    	
        ////////////////////////////////////////////////////////////////////////////////
        //
        // database needs only to be initialized once, guarded by _dbSystemSemaphore
        //
        ////////////////////////////////////////////////////////////////////////////////

		if( !_dbSystemSemaphore.booleanValue())
        {
			TomExtended localTom = null;
			boolean commit = false;
			try            
            {
                // Double-checked locking on _dbSystemSemaphore: the outer unsynchronized test
                // keeps the common path lock-free, and this inner re-check stops a second thread
                // that waited on the lock from initializing _dbSystem again. The monitor is the
                // Boolean object in place at entry; a later reassignment to a new Boolean does not
                // change which monitor a thread already holds.
                synchronized( _dbSystemSemaphore)
                {
                	// check if this instance is not the "setConnection-mode" instance itself
                	if ( !_setConnectionMode)
                	{
                		if ( !_dbSystemSemaphore.booleanValue())
                		{
                			// DbSystemImpl takes the schema name read from the "DatabaseSchema"
                			// property. A null or empty property leaves _databaseSchemaName null.
                			_dbSystem = 
								new DbSystemImpl( 
									_connection, _queryIsolationProperty,
									_databaseSchemaName);
                            
                            // A result of 0 means the database system was not recognized. The
                            // constructor uses 0 as its "initialize now" signal, so initialization
                            // cannot go on from here.
                            Assert.assertion( 
                            		_dbSystem.getDbSystem() != 0,
                            		"Could recognize the database system");
                            
                            // In data migration mode localTom is this instance, and the finally
                            // block does not complete it. The transaction of this instance stays
                            // open for the caller.
                            if ( _isDataMigrationMode)
                            {
                                // Data migrations has to be done with "this" instance directly
                                localTom = this;
                                
    				            TomDbMigration mig = new TomDbMigration( localTom);                                
    				            mig.databaseMigration();
                            }
                            else
                            {
        		                // creating this "connection-mode" TomExtended ensures, that all
        			            // potential database containers are created or migrated if necessary
        	                    localTom = (TomExtended) TomFactory.getInstance().createLocalTom();
                                // shall not cause an recursive call
                            	localTom._setConnectionMode = true;
    
                                // A missing SCHEMA_VERSION table is treated as an empty database.
                                // Only the schema is created in that case; the migration checks
                                // below run only when a schema already exists.
                                if ( !localTom.isSchemaAvailable())
                                {
                                	CreateSchemaManager mgr = new CreateSchemaManager( localTom);
                                	mgr.createSchema();
                                }
                                else
                                {
    	                            // Commits the read done by isSchemaAvailable() before the
    	                            // staff lock is taken, so no open transaction is held while
    	                            // waiting. Initialization is then serialized across instances
    	                            // by the INIT_DB_LOCK_STR lock.
    	                            localTom.commit();
    	                            synchronizeByIdentifierWithStaffLock( INIT_DB_LOCK_STR);

    								// When the "DataMigrationOptional" property is "true" (any
    								// case), the missing-migration errors below are skipped. A
    								// null or any other value counts as false.
    								boolean supportCompatMode = 
    									Boolean.parseBoolean( 
    										Environment.getProperty( "DataMigrationOptional"));
                                    
    	                    		TomDbMigration mig = new TomDbMigration( localTom); 

                                	if ( mig.getRequiresDataMigration() && !supportCompatMode)
    	                            {
    		                            _messageLogger.message( 
    		                            		MessageLogger.TYPE_ERROR, 
    		                            		"Configuration.DataMigrationMissing");
    									throw new TomException( 
    										new ConfigurationDataMigrationMissingException( new Object[0]));					
    	    	                    }

    	                            // Runs after the check above, so it only reaches this point
    	                            // when no data migration is required, or when data migration
    	                            // is optional.
    	                            mig.databaseMigration();

    	                            // a started but unfinished data migration prevents startup
    								if (localTom.getConfigInfo( "CFG_62_DATA_MIGRATION_STARTED") != null)
    								{
        	                            _messageLogger.message( 
        	                            		MessageLogger.TYPE_ERROR, 
        	                            		"Database.DataMigrationNotFinished");
        								throw new TomException( 
        									new DatabaseDataMigrationNotFinishedException( new Object[0]));					
    								}
    		                        
    								ConfigInfo cfgInfo = 
    									localTom.getConfigInfo( "CFG_62_BEFORE_DATA_MIGRATION");
    								
    								// CFG_62_BEFORE_DATA_MIGRATION marks data that has not been
    								// migrated yet. The server refuses to start unless
    								// compatibility mode is allowed.
    								if (cfgInfo != null && !supportCompatMode)
    	                            {
    		                            _messageLogger.message( 
    		                            		MessageLogger.TYPE_ERROR, 
    		                            		"Configuration.DataMigrationMissing");
    									throw new TomException( 
    										new ConfigurationDataMigrationMissingException( new Object[0]));					
    	                            }
                                }
                            }

                            // only the RUNTIME Operation Mode has to be able to handle WI sharing data!
                            if( Environment.OperationMode.RUNTIME.equals( Environment.getOperationMode()))
                            {
                            	// only for RUNTIME using HTMApplicationComponent
        			            localTom.initializeHtmApplicationComponent();

    			            // Adds the runtime configuration row only when it is missing, so
    			            // calling this again leaves existing settings unchanged.
    			            localTom.initializeConfigurationSettings(
    			            		"BPC_runtime_620");
    			            // Must run while the template cell map caches are still empty, because
    			            // the update methods assert size() == 0.
    			            localTom.updateCellMaps();

    			            // The runtime needs the work item sharing configuration
    		                localTom.initWisharingConfiguration();
                            }
                            else if( Environment.OperationMode.ARCHIVE.equals( Environment.getOperationMode()))
                            {
                                localTom.initializeConfigurationSettings( 
                                		"BPC_archive_620");
                                _isArchivingEnvironment = true;
                            }
                            
                            // Mark singleton as initialised
                            _dbSystemSemaphore = new Boolean( true);
        				    // commit is read by the finally block below: completeLocalTom commits
        				    // only if initialization reached this point, and rolls back otherwise.
        				    commit = true;
                		}
                	}
                }
            }
	        catch( SQLException sqle)
	        {
	            FFDCFilter.processException( 
	            		sqle, 
	            		"Com.ibm.bpe.database-Tom.setConnection",
	            		"811",
	            		this);
				if (TraceLog.isTracing) TraceLog.trace(TraceLogger.TYPE_DEBUG, sqle);
				throw new TomSQLException( sqle);                    	
	        }
			finally
			{
				// do not terminate tx if we are in the data migration
				if ( localTom != null && !_isDataMigrationMode)
				{
					localTom._setConnectionMode = false;
					TomFactory.getInstance().completeLocalTom( commit);					
				}
			}                    
        }
        
        if (TraceLog.isTracing) TraceLog.exit( TomExtended.class, "setConnection", "446", String.valueOf(_dbSystem.getDbSystem()));
    }


    /*=====================================================================*/
    /**
     * Set Connection to retain the update locks request in ISOLATION COMMITTED
     * mode, for informix.<br>
     */
    /*=====================================================================*/
	private final void setRetainUpdateLocksForInformix() 
	{
   
		// 16 and 20 are the Informix database systems
		if ( _dbSystem.getDbSystem() == 16
		|| _dbSystem.getDbSystem() == 20)
		{
			String sqlStatement = 
				"SET ISOLATION COMMITTED READ RETAIN UPDATE LOCKS";

			if (TraceLog.isTracing) TraceLog.trace( 
					TomExtended.class, 
					"setRetainUpdateLocksForInformix", 
					"474",
					TraceLogger.TYPE_DEBUG, 
					sqlStatement);

			PreparedStatement pst = null;
			try
			{
				pst = _connection.prepareStatement( sqlStatement);
				// Changes the isolation of the session itself, so it applies to this connection
				// for as long as it is held.
				pst.executeUpdate();
			}
			catch (SQLException sqle)
			{
				if (TraceLog.isTracing) TraceLog.trace(TraceLogger.TYPE_DEBUG, sqle);
				throw new TomSQLException( sqle);                    	
			}
			finally
			{
				if ( pst != null)
				{
					try
					{
						pst.close();
					}
					catch (SQLException sqle)
					{
						if (TraceLog.isTracing) TraceLog.trace(TraceLogger.TYPE_DEBUG, sqle);
					}
				}
			}
		}
		
	}


    /*=====================================================================*/
	/**
	 * Set database isolation level for informix to "SET ISOLATION DIRTY READ".
	 */
	/*=====================================================================*/
	void setDirtyReadForInformix() 
	{
		// Callers must check for Informix first; this statement is Informix syntax.
		Assert.precondition(
    			getDbSystem().isInformix() ,
        		"getDbSystem().isInformix()");

		PreparedStatement pst = null;
		try
		{
			pst = getConnection().prepareStatement( "SET ISOLATION DIRTY READ");
			pst.executeUpdate();
		}
		catch (SQLException sqle)
		{
			if (TraceLog.isTracing) TraceLog.trace(TraceLogger.TYPE_DEBUG, sqle);
			throw new TomSQLException( sqle);                    	
		}
		finally
		{
			if ( pst != null)
			{
				try
				{
					pst.close();
				}
				catch (SQLException sqle)
				{
					if (TraceLog.isTracing) TraceLog.trace(TraceLogger.TYPE_DEBUG, sqle);
				}
			}
		}
	}


    /*=====================================================================*/
    /**
     * Checks if database exists.<br>
     * Note: requires created <code>_dbSystem</code>.<br>
     *
     * @return <code>true</code> if table name "SCHEMA_VERSION" exists.<br>
     */
    /*=====================================================================*/
    private final boolean isSchemaAvailable()
    {
        if (TraceLog.isTracing) TraceLog.entry( String.valueOf( this));

        boolean isSchemaAvailable = DbHelper.existsTable(
                this, "SCHEMA_VERSION", "SCHEMA_VERSION");

        if (TraceLog.isTracing) TraceLog.exit( String.valueOf( isSchemaAvailable));

        return isSchemaAvailable;
    }


    /*=====================================================================*/
    /**
     * Sets the BFM and HTM application component if they do not exist.<br>
     */
    /*=====================================================================*/
    private final void initializeHtmApplicationComponent()
    {
        if (TraceLog.isTracing) TraceLog.entry();

        ApplicationComponent applicationComponentBFM = getApplicationComponent( "BFM");
        ApplicationComponent applicationComponentHTM = getApplicationComponent( "HTM");

        if (TraceLog.isTracing) 
        {
            TraceLog.trace(TraceLogger.TYPE_DEBUG, "ApplicationComponentBFM exists: " + ( applicationComponentBFM != null));
            TraceLog.trace(TraceLogger.TYPE_DEBUG, "ApplicationComponentHTM exists: " + ( applicationComponentHTM != null));
        }

        if (applicationComponentBFM == null || applicationComponentHTM == null)
        {
            try
            {
                if (applicationComponentBFM == null)
                {
                    // set up the BFM application component
                    applicationComponentBFM = newApplicationComponent( true);
                    applicationComponentBFM.setDurationUntilDeleted( "NEVER");
                    applicationComponentBFM.setJndiNameStaffProvider( "bpe/staff/userregistryconfiguration");
                    applicationComponentBFM.setName( "BFM");
                    applicationComponentBFM.setSupportsDelegation( false);
                    applicationComponentBFM.setSupportsSubTask( false);
                    applicationComponentBFM.setSubstitutionPolicy( 0);
                }

                if (applicationComponentHTM == null)
                {
                    // then set up the HTMApplicationComponent
                    applicationComponentHTM = newApplicationComponent( true);
                    applicationComponentHTM.setDurationUntilDeleted( "IMMEDIATE");
                    applicationComponentHTM.setJndiNameStaffProvider( "bpe/staff/userregistryconfiguration");
                    applicationComponentHTM.setName( "HTM");
                    applicationComponentHTM.setSupportsDelegation( false);
                    applicationComponentHTM.setSupportsSubTask( false);
                    applicationComponentHTM.setSubstitutionPolicy( 0);
                }                
            }
            catch (InvalidLengthException ile)
            {
                if (TraceLog.isTracing) TraceLog.trace(TraceLogger.TYPE_DEBUG, ile);
                Object[] msg= new Object[] { (applicationComponentBFM != null ? applicationComponentBFM.traceString() : "null"), (applicationComponentHTM != null ? applicationComponentHTM.traceString() : "null")};
                FFDCFilter.processException(ile, "com.ibm.bpe.database.Tom",  "924", this, msg);
                throw new TomException( ile);
            }
        }

        if (TraceLog.isTracing) TraceLog.exit();
    }


    /*=====================================================================*/
    /**
     * Updates cell maps if "PreFederationCellName" and
     * "PostFederationCellName" environment entries exist and if "PreFederationCellName"
     * not equals "PostFederationCellName".
     */
    /*=====================================================================*/
    private final void updateCellMaps()
    throws SQLException
    {
        if (TraceLog.isTracing) TraceLog.entry();

        String oldName = Environment.getProperty( "PreFederationCellName");
        String newName = Environment.getProperty( "PostFederationCellName");

        // Both properties must be set and must differ. Otherwise no rows are touched, which keeps
        // a restart with equal names a no-op.
        if( oldName != null 
                && newName != null 
                && !oldName.equals( newName))
        {
            if (TraceLog.isTracing) TraceLog.trace(TraceLogger.TYPE_DEBUG, oldName + ", " + newName);

            // uses _processTemplateCellMapCache
            updateProcessCellMaps( oldName, newName);
            // uses _taskTemplateCellMapCache
            updateTaskCellMaps( oldName, newName);
        }
        if (TraceLog.isTracing) TraceLog.exit();
    }


    /*=====================================================================*/
    /**
     * Renames the cell name of the process template cell maps from
     * <code>oldName</code> to <code>newName</code>.
     */
    /*=====================================================================*/
    private final void updateProcessCellMaps( String oldName, String newName)
    throws SQLException
    {
        if (TraceLog.isTracing) TraceLog.entry( oldName + ", " + newName);
        
        Assert.precondition(
                oldName != null && newName != null,
                "(oldName != null) && (newName != null)");
        Assert.precondition(
                _processTemplateCellMapCache.size() == 0,
                "_processTemplateCellMapCache.size().");
        
        PreparedStatement pstmt = null;
        int updatedRows = 0;
  
        pstmt = StmtHelper.prepareStmtUpdateProcessCellMaps( this);
        // Parameter 1 is the new cell name and parameter 2 is the old one (the SET value and the
        // WHERE match).
        pstmt.setString( 1, newName);
        pstmt.setString( 2, oldName);
        updatedRows = pstmt.executeUpdate();
                
        if (TraceLog.isTracing) TraceLog.exit( "Rows updated: " + updatedRows);
    }


    /*=====================================================================*/
    /**
     * Renames the cell name of the task template cell maps from
     * <code>oldName</code> to <code>newName</code>.
     */
    /*=====================================================================*/
    private final void updateTaskCellMaps( String oldName, String newName)
    throws SQLException
    {
        if (TraceLog.isTracing) TraceLog.entry( oldName + ", " + newName);
        
        Assert.precondition(
                oldName != null && newName != null,
                "(oldName != null) && (newName != null)");
        Assert.precondition(
                _taskTemplateCellMapCache.size() == 0,
                "_taskTemplateCellMapCache.size().");
        
        PreparedStatement pstmt = null;
        int updatedRows = 0;
        
        pstmt = StmtHelper.prepareStmtUpdateTaskCellMaps( this);
        // Same order as for process cell maps: new name first, old name second.
        pstmt.setString( 1, newName);
        pstmt.setString( 2, oldName);
        updatedRows = pstmt.executeUpdate();
        
        if (TraceLog.isTracing) TraceLog.exit( "Rows updated: " + updatedRows);
    }


    /*=====================================================================*/
    /** 
     * Looks if configuration setting is already there. If not it will be set into cache with <code>newConfigInfo()</code>.<br>
     */
    /*=====================================================================*/
    private final void initializeConfigurationSettings( String configID)
    throws SQLException
    {
        if (TraceLog.isTracing) TraceLog.entry( configID);

        ConfigInfo configInfo = getConfigInfo( configID);

        //if config setting is not already there, we will add it now
        if ( configInfo == null)
        {
        	configInfo = newConfigInfo( configID, this);
        }

        Assert.postcondition(
               configInfo != null,
               "configInfo != null");		
        
        if (TraceLog.isTracing) TraceLog.exit();
    }


    /*=====================================================================*/
    /**
     * Initializes the &quot;_wisharingMode&quot; field from the WISHARING_MODE config info
     * and creates or updates that config info if necessary:
     * <ul>
     * <li>no config info: MigrationMode if the SWI_T table and classic work items exist,
     * WisheringActiveMode if the SWI_T table exists without classic work items,
     * PreWisheringMode otherwise
     * <li>PreWisheringMode: switch to MigrationMode once the SWI_T table exists
     * <li>otherwise: the stored mode is used
     * </ul>
     */
    /*=====================================================================*/
    private void initWisharingConfiguration()
    throws SQLException
    {
        if (TraceLog.isTracing) TraceLog.entry();
        
        SharedWorkItemMode mode = null;

        ConfigInfo wisharingCfg = getConfigInfo( "WISHARING_MODE");
        if (wisharingCfg == null)
        {
            // The SWI_T table decides whether work item sharing is possible at all. Without it,
            // the mode stays PreWisheringMode.
            if (DbHelper.existsTable( this, "SWI_T", "SWI_T"))
            {
                // If we have classic workitems then we are in migration mode
                boolean existClassicWorkItems = existsClassicWorkItem();
                boolean existsSharedWorkItems = existsSharedWorkItems();
                // A freshly initialized configuration must not find shared work items already
                // present; that would mean the mode row was lost.
                Assert.assertion( !existsSharedWorkItems, "!existsSharedWorkItems");
                if( existClassicWorkItems)
                {
                    mode = SharedWorkItemMode.MigrationMode;
                }
                else
                {
                    mode = SharedWorkItemMode.WisheringActiveMode;
                }
            }
            else
            {
                mode = SharedWorkItemMode.PreWisheringMode;
            }
                
            Tom.newConfigInfo( 
                    "WISHARING_MODE", "describes work item sharing mode/phase", 
                    mode.getIdentifier(), null, this);
        }
        // switch into Mode M if the shared work item table is there
        else if( SharedWorkItemMode.PreWisheringMode.equals(
                SharedWorkItemMode.get( wisharingCfg.getProperty())))
        {
            mode = SharedWorkItemMode.PreWisheringMode;
            if( DbHelper.existsTable( 
                    this, "SWI_T", 
                    "SWI_T"))
            {
                mode = SharedWorkItemMode.MigrationMode;
               
                Tom.deleteConfigInfo( wisharingCfg, this);
                Tom.newConfigInfo( 
                        "WISHARING_MODE", "describes work item sharing mode/phase", 
                        mode.getIdentifier(), null, this);
            }
        }
        else
        {
            mode = SharedWorkItemMode.get( wisharingCfg.getProperty());            
        }
        Assert.postcondition( mode != null, "mode != null");
        _messageLogger.message( MessageLogger.TYPE_INFO, "Database.WIPSetMode",
                mode.getDisplayName());
        
        _wisharingMode = mode;
        
        if (TraceLog.isTracing) TraceLog.exit( String.valueOf( _wisharingMode));
    }


    /*=====================================================================*/
    /**
     * Mark <code>Tom</code> instance for data migration (class <code>TomDbMigration</code>).<br>
     */
    /*=====================================================================*/
    final void setDataMigrationMode()
    {
        _isDataMigrationMode = true;
    }


    /*=====================================================================*/
    /** 
     * Set this <code>Tom</code> instance to get <code>_isArchivingMode</code>.<br> 
     */
    /*=====================================================================*/
    final void setArchivingMode()
    {
        _isArchivingMode = true;
    }


    /*=====================================================================*/
    /**
     * Sets the schema name to be used in all database accesses related to the active {@link Connection}.
     */
    /*=====================================================================*/
    final void setDatabaseSchemaName( String databaseSchemaName)
    {
		if (TraceLog.isTracing) 
		{
			TraceLog.trace(
					TraceLogger.TYPE_DEBUG, 
					"schema name : '" +
					String.valueOf( 
							databaseSchemaName) +
					'\'');
		}

		if ( databaseSchemaName != null && databaseSchemaName.length() > 0)
		{
	        // Example: schema "BPE" gives the prefix "BPE.", so a table T is reached as "BPE.T".
	        // Null or "" gives no prefix and a null name.
	        _databaseSchemaPrefix = String.valueOf( databaseSchemaName) + ".";
	        _databaseSchemaName = databaseSchemaName;
		}
		else
		{
	        _databaseSchemaPrefix = "";
	        _databaseSchemaName = null;
		}
	}


    /*=====================================================================*/
    /**
     * Obtain the prefix to access database in schema different from the login. Shall be eventually added in
     * front of all table or view definitions.<br>
     */
    /*=====================================================================*/
    @Override
    public String getDatabaseSchemaPrefix()
    {
        return _databaseSchemaPrefix;
    }

    /*=====================================================================*/
    /**
     * Obtain the name of the database schema, or <code>null</code>.<br>
     */
    /*=====================================================================*/
    public String getDatabaseSchemaName()
    {
		return _databaseSchemaName;
	}


    /*=====================================================================*/
    /**
     * If there is no <code>_connection</code> it will be set.<br>
     *
     * @return The <code>Connection</code> used by all involved objects.<br>
     */
    /*=====================================================================*/
    @Override
    public final Connection getConnection()
    {
        if ( _connection == null)
        {
        	// manage release of connection for pooled connections
        	Assert.assertion( !_pooled, "Cannot use a pooled instance");

            setConnection();
        }
        return _connection;
    }


    /*=====================================================================*/
    /**
     * If {@link #_connection} is set and still open, close this database connection.
     * <p>
     * {@link #_connection} is reset to <code>null</code> in any case.
     *
     * @see #getConnection()
     */
    /*=====================================================================*/
    final void closeConnection()
    throws SQLException
	{
		if ( _connection != null)
		{
			try
			{
				if ( !_connection.isClosed())
				{
					if (TraceLog.isTracing) TraceLog.trace(TraceLogger.TYPE_DEBUG, "Close connection " + this);
					_connection.close();
				}
			}
			finally
			{
				// Reset even if close() throws, so the next getConnection() opens a new connection
				// instead of reusing a broken one.
				_connection = null;
			}
		}
	}


    /*=====================================================================*/
    /**
	 * Flushes all changes to the database.
	 * <p>
	 * For details see {@link #beforeCompletion()}.
	 */
	public void flush()
	{
		if (TraceLog.isTracing) TraceLog.entry();
		
		beforeCompletion();
		
		if (TraceLog.isTracing) TraceLog.exit();
	}
	

    /*=====================================================================*/
    /**
     * This method is called BEFORE commit.
     *
     * Notifies the registered receivers, reports new group names, flushes dirty objects
     * of the instance caches and inserts new template objects into the database.
     */
    /*=====================================================================*/
    public final void beforeCompletion()
    {
        if (TraceLog.isTracing) TraceLog.entry( this);

        // Query properties are set before callbacks and flushing, so the statements issued below
        // use them.
        setQueryProperties();
        
        // attention: currently there is no way to unregister a callback!
        for ( TomStateChangeCallback callback : _receivers)
        {
        	callback.beforeCompletion();
        }
        
        // Group names are collected only for normal runtime work; archive and data migration
        // transactions skip this step.
        if ( CommonHTMEnvironment.isGroupWorkItemsEnabled())
        {
        	if ( !_isArchivingEnvironment && !_isDataMigrationMode)
        	{
        		// Report this group membership for WI of staff query instances
        		List<String> newGroupNames = Collections.emptyList();    		
        		int scsize = _staffQueryInstanceCache.size();
            
        		for ( int i = 0; i < scsize; ++i)
        		{
					StaffQueryInstance sqi = (StaffQueryInstance) _staffQueryInstanceCache.get( i);
            	
					if ( sqi.isNewCreated() && sqi.getGroupName() != null)
					{
		        		// the empty list is immutable, so create a new one on first add
		        		if ( newGroupNames.isEmpty())
		        		{
		        			newGroupNames = new ArrayList<String>();
		        		}
					
		        		newGroupNames.add( sqi.getGroupName());
					}
        		}
        	
        		int wsize = _workItemCache.size();
            
        		for ( int i = 0; i < wsize; ++i)
        		{
        			WorkItem wi = (WorkItem) _workItemCache.get( i);
            	
        			// object types 10 and 11: new WI for top-level tasks and subflows
        			if ( wi.isDirty() && wi.getGroupName() != null && wi.getParentWIID() == null &&
        				(!wi.isNewCreated() || wi.getObjectType() == 10 ||
        						wi.getObjectType() == 11))
        			{
        				// the empty list is immutable, so create a new one on first add
	        			if ( newGroupNames.isEmpty())
	        			{
	        				newGroupNames = new ArrayList<String>();
	        			}
	        		
	        			newGroupNames.add( wi.getGroupName());
        			}
        		}
        	
	        	if ( !newGroupNames.isEmpty())
        		{
		        	boolean added = RelevantGroupMgr.getInstance().addAll( newGroupNames);
		        	if (TraceLog.isTracing) TraceLog.trace(TraceLogger.TYPE_DEBUG, String.valueOf( added));
        		}
        	}
        }
                
        // Instance caches are flushed before the new templates are inserted. Keep this order when
        // adding cache steps.
        for( int i=0;i<_tomInstanceCaches.length;i++)
        {
            _tomInstanceCaches[i].flushDirtyObjects( this);
        }

        if (TraceLog.isTracing) TraceLog.trace(TraceLogger.TYPE_DEBUG, "Templates: " + _aNewTemplateObjects.size());
        for( int i = 0; i < _aNewTemplateObjects.size(); i++)
        {
        	TomObjectBase tomObject = (TomObjectBase) _aNewTemplateObjects.get( i);
            if ( !tomObject.isDeleted())
            {
	        	if ( tomObject.isNewCreated())
	            {
	                int iFieldNumber = tomObject.checkMandatoryFieldsSet();
	                // 0 means all mandatory fields are set. Any other value is the number of the
	                // first missing field and is reported in the message.
	                if ( iFieldNumber != 0)
	                {
	                    throw new TomMandatoryFieldNotSetException( 
                            tomObject.getClassName() + "Field-#: " + iFieldNumber );
	                }
	                
		        	if ( tomObject.isPersistent())
		        	{
						try
						{
							tomObject.insertDb( this);
						}
						catch (SQLException sqle)
						{
							throw new TomSQLException( sqle);                    	
						}
						
		        	}
	                
	                // Cleared even for non-persistent templates, so a second flush() in the same
	                // transaction does not insert or check them again.
	                tomObject.setNewCreated( false);
	                tomObject.setForUpdate( false);
	                tomObject.setDirty( false);
	            }
            }  
        }
        
    	// clean up unused process, task templates from archive system
    	if ( _isArchivingEnvironment && _checkUnusedTemplatesInArchive)
    	{
        	checkAndDeleteUnusedTemplatesInArchive();
        	_checkUnusedTemplatesInArchive = false;
    	}
    	
        boolean enableChecker = false;
        // the shared work item checker runs only if explicitly enabled via property
        String disableCheck = Environment.getProperty( "DisableSWICheck");
        // The checker is on only when DisableSWICheck is exactly "false" (any case). When the
        // property is missing or has any other value, the checker stays off.
        if ( disableCheck != null && "false".equalsIgnoreCase( disableCheck))
        {
            enableChecker = true;
        }
        
        if ( enableChecker)
        {
        	if ( !isTransient() && !getWisheringMode( ).equals( ( SharedWorkItemMode.PreWisheringMode)))
        	{
               	if ( _swimgr != null)
                {
                	_swimgr.checkConsistency(getAllPersistentWorkItemEntitiesFromCache());
                }        		
        	}
        	else if ( isTransient())
        	{
        		// Transient instances are checked only in MigrationMode, and only if they actually
        		// hold a connection.
        		if ( getWisheringMode( ).equals( ( SharedWorkItemMode.MigrationMode)) 
        				&& _connection != null && _swimgr != null)
        		{
            	_swimgr.checkConsistency(getAllPersistentWorkItemEntitiesFromCache());
        		}
        	}
        }
        
        if (TraceLog.isTracing) TraceLog.exit();
    }


    /*=====================================================================*/
    /**
     * This method is called AFTER commit.
     *
     * Manages Tom-cache related to transaction state.<br>
	 * <ul>
	 * <li>notifies the registered receivers
	 * <li>calls <code>afterTransactionCompletion()</code> on all instance-caches
	 * <li>if <code>isCommitted</code> is false, marks new template objects as deleted and removes them from the template caches
	 * <li>clears <code>_aNewTemplateObjects</code>
	 * <li>closes or releases the connection
	 * <li>sets <code>_hasUncommittedDbUpdates == false</code> and clears the receivers
	 * </ul><br>
	 *
	 * @param isCommitted <code>true</code> if transaction is committed.
     */
    /*=====================================================================*/
    public final void afterCompletion( boolean isCommitted)
    throws SQLException
    {
        if (TraceLog.isTracing) TraceLog.entry( ( ( isCommitted) ? " Commit " : " Rollback ") + this);

        // attention: currently there is no way to unregister a callback!
        for ( TomStateChangeCallback callback : _receivers)
        {
        	// Receivers run before the caches change and before the connection is closed, so they
        	// still see the state of the transaction.
        	callback.afterCompletion( isCommitted);
        }

        try
        {
	        for( int i=0;i<_tomInstanceCaches.length;i++)
	        {
	            _tomInstanceCaches[i].afterTransactionCompletion( isCommitted);
	        }
	        if (TraceLog.isTracing) TraceLog.trace(TraceLogger.TYPE_DEBUG, "Templates: " + _aNewTemplateObjects.size());
			if ( !isCommitted)
			{
				// On rollback the templates inserted in beforeCompletion() no longer exist in the
				// database, so they are marked deleted and purged from the template caches.
				for ( int i = 0; i < _aNewTemplateObjects.size(); ++i)
				{
					TomObjectBase tomObject = (TomObjectBase) _aNewTemplateObjects.get( i);
					tomObject.setDeleted();
				}
	            // Template objects have to be removed from cache,
	            for( int i = 0; i < _tomTemplateCaches.length; i++)
	            {
	                _tomTemplateCaches[i].removeDeletedObjects();
	            }
	            
				_lastUsedProcessTemplate = null;
			}
	
			_lastUsedProcessInstance = null;

			_aNewTemplateObjects.clear();

	    	// Data migration and archiving keep their connection open for the caller. The
	    	// reference is only dropped here, and the caller closes the connection.
	    	if ( !_isDataMigrationMode && !_isArchivingMode)
	    	{
	            closeConnection();
	    	}
	    	else
	    	{
	    		_connection = null;
	    	}
        }
        finally
        {
			// Runs even if closing fails, so the instance never carries uncommitted flags or
			// receivers into the next transaction.
			_hasUncommittedDbUpdates = false;
			_isCacheVisible = false;
			_receivers.clear();
			clearDeletedWorkItems();
        }
        
        if (TraceLog.isTracing) TraceLog.exit( String.valueOf( this));
    }


    /*=====================================================================*/
    /**
     * Set internal meaningful default state for reuse of instance.<br>
     * Be aware that all receivers are detached from this instance by default; only the
     * shared work item manager is re-attached here.
     */
    /*=====================================================================*/
    public final void resetState( boolean isInGlobalTx)
    {
		_inGlobalTransaction = isInGlobalTx;
        _txHandle = null;
        _connection = null;
        _hasUncommittedDbUpdates = false;
        _isCacheVisible = false;
        _pooled = false;
        _wim = null;
        _wimCompat = null;
        
        enableInterTransactionCache();
        
	    // Looks up the DataSource again, so a transient instance becomes able to open connections
	    // after reset. The postcondition fails if none is available.
	    setDataSource();   
		
	    if ( _swimgr != null)
	    {
    	    registerStateChangeCallback( _swimgr);	
	    }
    }


    /*=====================================================================*/
    /**
     * Property holding the type of this <code>Tom</code> instance.<br>
     *
     * @return The transient tag of this instance.<br>
     */
    /*=====================================================================*/
    public final boolean isTransient() {
        return _isTransient;
    }

    /*=====================================================================*/
    /**
     * For debugging reasons.<br>
     *
     * @return <code>String</code> with flags that show the transactional state of this <code>Tom</code> instance.<br>
     */
    /*=====================================================================*/
    @Override
    public String toString()
    {
        return super.toString() + " [ inGlobalTransaction : " + _inGlobalTransaction + ", suspended : " + (_txHandle != null) + " , uncommittedUpdates : " + _hasUncommittedDbUpdates + ", pooled : " + _pooled + ", cacheVisibility : " + _isCacheVisible + ']';
    }


    /*=====================================================================*/
    /**
     * Provides information about the nature of the running transaction.<br>
     *
     * @return State of current transaction.<br>
     */
    /*=====================================================================*/
    public final boolean isInGlobalTransaction()
    {
        return _inGlobalTransaction;
    }
    
    /*=====================================================================*/
    /**
     * Sets handle to transaction associated with this <code>Tom</code> instance.<br>
     *
     * @param handle Handle representing the transaction.<br>
     */
    /*=====================================================================*/
    public final void setTransactionHandle(Object handle)
    {
        _txHandle = handle;
    }

    /*=====================================================================*/
	/**
	 * Gets handle to transaction associated with this <code>Tom</code> instance.<br>
	 */
	/*=====================================================================*/
	public final Object getTransactionHandle()
	{
		return _txHandle;
	}


    /*=====================================================================*/
    /**
     * Commits the connection of this <code>Tom</code> instance, if one is set.
     */
    /*=====================================================================*/
    public final void commit()
    throws SQLException
    {
        if (TraceLog.isTracing) TraceLog.entry();
        if( _connection != null)
        {
            if (TraceLog.isTracing) TraceLog.trace(TraceLogger.TYPE_DEBUG, "commit");
            _connection.commit();
        }
        if (TraceLog.isTracing) TraceLog.exit();
    }


    /*=====================================================================*/
    /**
     * Rolls back the connection of this <code>Tom</code> instance, if one is set.
     */
    /*=====================================================================*/
	public final void rollback()
	throws SQLException
	{
        if (TraceLog.isTracing) TraceLog.entry();
        if ( _connection != null)
        {
            if (TraceLog.isTracing) TraceLog.trace(TraceLogger.TYPE_DEBUG, "rollback");
            _connection.rollback();
        }
        if (TraceLog.isTracing) TraceLog.exit();
	}


    /*=====================================================================*/
    /**
     * Interface for new task-functionality. The instance is created once and cached,
     * separately for calls with and without delegator.<br>
     * Null is ok as parameter.
     *
     * @param delegator Task staff delegator, may be <code>null</code>.
     * 
     * @return Interface for new task-functionality.<br>
     */
    /*=====================================================================*/
	public final WorkItemManager getWorkItemManager(TaskStaffDelegator delegator)
	{
		WorkItemManager wim = null;
		// A null delegator and a non-null delegator each get their own cached manager. The first
		// delegator passed stays bound; later different delegators are ignored until resetState().
		if( delegator == null)
		{
		    if( _wimCompat == null)
		    {
		    	try
		    	{
		    	_wimCompat = new WorkItemManagerImpl( this);
		    	}
		    	catch ( WorkItemManagerException wime)
		    	{
					if (TraceLog.isTracing) TraceLog.trace(TraceLogger.TYPE_DEBUG, wime);
					throw new TomException( wime);
		    	}
		    }
		    wim = _wimCompat;
		}
		else
		{
		    if ( _wim == null)
		    {
		    	try
		    	{
		    	_wim = new WorkItemManagerImpl( this, delegator);
		    	}
		    	catch ( WorkItemManagerException wime)
		    	{
					if (TraceLog.isTracing) TraceLog.trace(TraceLogger.TYPE_DEBUG, wime);
					throw new TomException( wime);
		    	}
		    }
		    wim = _wim;
		}
		
		if (TraceLog.isTracing) TraceLog.trace(TraceLogger.TYPE_DEBUG, String.valueOf(wim));
		
		return wim;
	}

	SharedWorkItemManager getSharedWorkItemManager()
	{
		return _swimgr;
	}

	/*=====================================================================*/
    /**
     * Sets the given <code>Connection</code> for an instance without data source.<br>
     *
     * @param connection A <code>Connection</code> to be used for this <code>Tom</code> instance.<br>
     */
    /*=====================================================================*/
    final void set1PCConnection( Connection connection)
    {
    	// Only for instances without a DataSource and still without a connection. The given
    	// connection also triggers the one-time database initialization in
    	// setConnection(Connection).
    	Assert.precondition( _dataSource == null, "_dataSource == null");
    	Assert.precondition( _connection == null, "_connection == null");

    	setConnection( connection);
    }
    
}
