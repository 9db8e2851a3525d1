/*
 * Finds out which schema version the database holds and, on request, brings it up to the target
 * version 8010 with no pending data migration. The constructor loads the SCHEMA_VERSION rows into
 * _schemaVersionList and treats the first entry as the current version. If there are no rows, it
 * guesses a version from which tables exist and stores that guess. databaseMigration then either
 * accepts the current version, refuses it, or runs the steps for it: upgrade statements, a data
 * step, or only new status and version rows. It also records the outcome in a static field shared
 * by all instances, so the work happens only once.
 */
package com.ibm.bpe.database;

import com.ibm.bpe.ffdc.FFDCFilter;
import com.ibm.bpe.util.Assert;
import com.ibm.bpe.util.Environment;
import com.ibm.bpe.util.MessageLogger;
import com.ibm.bpe.util.TraceLog;
import com.ibm.bpe.util.TraceLogger;

import java.sql.ResultSet;
import java.sql.SQLException;
import java.util.ArrayList;
import java.util.Iterator;
import java.util.List;

/**
 * Database migration class.
 */
final class TomDbMigration {
	    public static final String COPYRIGHT = 
	            "\n\n(C) Copyright IBM Corporation 2001, 2012.\n\n";
	    
	/** the database */
	private final Tom _tom;

	/**
	 * Writes the migration messages, such as Database.Migration and Database.MigrationAbandon, and
	 * is passed on to the statement helpers that analyze update errors.
	 */
	private final MessageLogger _messageLogger;

	/**
	 * Holds the SCHEMA_VERSION rows in query order. Index 0 is taken as the current version by
	 * getCurrentSchemaVersion and isTargetSchemaVersion. An in-memory 7003 entry may be put in
	 * front of the rows read from the database.
	 */
	private final List<SchemaVersion> _schemaVersionList;

	/**
	 * BPC 6.0.0
	 */
	public static final int VERSION_600 = 600;

	/**
	 * BPC 6.0.2
	 */
	public static final int VERSION_602 = 602;

	/**
	 * BPC 6.1.0
	 */
	public static final int VERSION_610 = 610;
	
	/**
	 * BPC 6.1.2
	 */
	public static final int VERSION_612 = 612;

	/**
	 * BPC 6.2
	 */
	public static final int VERSION_620 = 620;

	/**
	 * BPC 7.0.0
	 */
	public static final int VERSION_700 = 700;

	/**
	 * BPC 7.0.0.3
	 */
	public static final int VERSION_7003 = 7003;
	
	/**
	 * BPC 7.5.0
	 */
	public static final int VERSION_7500 = 7500;

	/**
	 * BPC 7.5.1
	 */
	public static final int VERSION_7510 = 7510;

	/**
	 * BPC 8.0.0
	 */
	public static final int VERSION_8000 = 8000;
	    
	/**
	 * BPC 8.0.1
	 */
	public static final int VERSION_8010 = 8010;
	
    /**
     * Name of the component in the SCHEMA_STATUS table.
     */
	private static final String COMPONENT_NAME_FOR_SCHEMA_STATUS = "BPC";
	
    /**
     * The schema version that will be written into the database's SCHEMA_STATUS table
     */
	private static final String SCHEMA_VERSION_FOR_SCHEMA_STATUS = "8.0.1.0";
	    
    /**
     * Creates an instance of this class.
     * @param tom
     */
       TomDbMigration(Tom tom)
       {
         this._tom = tom;
         this._schemaVersionList = new ArrayList<SchemaVersion>();
         // Building an instance queries the database. If no version row exists, it also inserts a
         // guessed version row and commits it.
         readSchemaVersion();
    				_messageLogger = MessageLogger.newMessageLogger("TomDbMigration");
        }
       
       /**
        * Loads each (version, data-migration flag) row into _schemaVersionList and falls back to
        * heuristicSchemaVersion when there are no rows. A SQLException becomes an unchecked
        * TomSQLException, so construction fails. After loading, a current version of 700 with
        * table SWI_T present is recorded as internal version 7003 at the front of the list.
        */
       private void readSchemaVersion()
       {
         if (TraceLog.isTracing) {
           TraceLog.entry();
         }
         
         TomPreparedStatement pstmt = null;
         ResultSet resultSet = null;
         try
         {
           pstmt = StmtHelper.getSchemaVersions(this._tom);
           
           resultSet = pstmt.executeQuery();
           
           while (resultSet.next()) {
             int schemaVersion = resultSet.getInt(1);
    					boolean dataMigration = resultSet.getBoolean(2);
             this._schemaVersionList.add(new SchemaVersion(schemaVersion, dataMigration));
           }
           
                       // Closes the query before the heuristic runs its own insert and commit. The
                       // finally block repeats the close for the path where the query fails.
                       JdbcResource.close(pstmt, resultSet);
                       
                       // The heuristic always appends one entry unless it throws. From here on the
                       // list is never empty, which the preconditions in getCurrentSchemaVersion
                       // and getRequiresDataMigration depend on.
                       if (this._schemaVersionList.isEmpty()) {
                         heuristicSchemaVersion();
                       }
    				    }
         catch (SQLException sqle)
         {
           if (TraceLog.isTracing) {
             TraceLog.trace(TraceLogger.TYPE_DEBUG, sqle);
           }
           throw new TomSQLException(sqle);
         } finally {
           JdbcResource.close(pstmt, resultSet);
         }
                // add 7003 as internal version
    				SchemaVersion curr = getCurrentSchemaVersion(false /*checkDataMigration*/);
                // Example: rows [700/1] with SWI_T present become [7003/1, 700/1]. The 7003 entry
                // keeps the saved data-migration flag and lives only in memory; it is never
                // written to the database.
                if (curr.getVersion() == VERSION_700 && DbHelper.existsTable(_tom, "SWI_T", "SWI_T")) 
                    _schemaVersionList.add(0, new SchemaVersion(VERSION_7003, curr.getDataMigration() /*dataMigration of saved version*/));
         
         if (TraceLog.isTracing) {
           TraceLog.exit(String.valueOf(this._schemaVersionList));
         }
       }
      
       /**
        * An immutable pair of a numeric version and a flag that is true while data migration for
        * that version is still pending. equals and hashCode use both fields, so 8010/0 and 8010/1
        * are different values, and the target check relies on that. toString gives forms such as
        * "8010/1".
        */
       static final class SchemaVersion
       {
           public static final String COPYRIGHT = 
               "\n\n(C) Copyright IBM Corporation 2009, 2010.\n\n";
       
           private final int _version;
           private final boolean _dataMigration;
       
           SchemaVersion(final int version, final boolean dataMigration)
           {
               _version = version;
               _dataMigration = dataMigration;
           }
           
           @Override
           public boolean equals(final Object o)
           {
               if (this == o)
                   return true;
               
               if (! (o instanceof SchemaVersion))
                   return false;
               
               final SchemaVersion other = (SchemaVersion)o;
               
               if (_version != other._version)
                   return false;
               
               if (_dataMigration != other._dataMigration)
                   return false;
               
               return true;
           }
   
           @Override
           public int hashCode()
           {
               final int prime = 31;
               int result = 1;
               // 1231 and 1237 are the values Boolean.hashCode returns for true and false.
               result = prime * result + (_dataMigration ? 1231 : 1237);
               result = prime * result + _version;
               return result;
           }
       
           @Override
           public String toString() 
           {
               return String.valueOf(_version) + '/' + (_dataMigration ? '1' : '0');
           }
           
           public int getVersion()
           {
               return _version;
           }
           
           public boolean getDataMigration()
           {
               return _dataMigration;
           }
       }

       /**
        * Must be called outside a global transaction, because the migration steps commit and roll
        * back the connection directly. _currentSchemaVersion is set only when the method ends
        * normally. Any rejection or failure throws TomDatabaseUpgradeRequiredException and leaves
        * the cache null, so a later call checks again.
        */
       final void databaseMigration() throws TomDatabaseUpgradeRequiredException
       {
         if (TraceLog.isTracing) {
           TraceLog.entry();
         }
           
                // precondition: no transaction
                Assert.precondition(!_tom.isInGlobalTransaction(), "!_tom.isInGlobalTransaction()");

    
         // The cache is static, so once any instance has finished, every later call on any
         // instance skips all checks.
         if (_currentSchemaVersion == null) {
           if (TraceLog.isTracing)
             TraceLog.trace(TraceLogger.TYPE_DEBUG, "Target Schema Version: " + TARGET_SCHEMA_VERSION);
           SchemaVersion schemaVersion;
           // Fast path: no work is needed only when the first entry equals 8010/0 exactly. A
           // pending 8010/1 still goes through migration.
           if (isTargetSchemaVersion()) {
             schemaVersion = TARGET_SCHEMA_VERSION;
             if (TraceLog.isTracing) {
               TraceLog.trace(TraceLogger.TYPE_DEBUG, "No update required - current schema version = " + schemaVersion);
             }
           } else {
             // Versions 600, 602, 610 and 612 cannot be migrated online. They are logged as
             // unsupported and startup is blocked.
             schemaVersion = getCurrentSchemaVersion( false /*checkDataMigration*/);
                    // unsupported versions
                    if (schemaVersion.getVersion() == VERSION_600 || schemaVersion.getVersion() == VERSION_602
                            || schemaVersion.getVersion() == VERSION_610 || schemaVersion.getVersion() == VERSION_612) {
    					_messageLogger.message(MessageLogger.TYPE_ERROR, "Database.UnsupportedMigration",
    							new Object[] { String.valueOf(schemaVersion.getVersion()),
                                        String.valueOf(TARGET_SCHEMA_VERSION.getVersion()) });
             throw new TomDatabaseUpgradeRequiredException(String.valueOf(schemaVersion.getVersion()));
                    }
                    // unknown (not valid?) versions
                    if (schemaVersion.getVersion() > TARGET_SCHEMA_VERSION.getVersion()) {
    					// A version above the target, for example 9000, is rejected with the same
    					// unsupported message.
    					_messageLogger.message(MessageLogger.TYPE_ERROR, "Database.UnsupportedMigration",
    							new Object[] { String.valueOf(schemaVersion.getVersion()),
                                        String.valueOf(TARGET_SCHEMA_VERSION.getVersion()) });
    					throw new TomDatabaseUpgradeRequiredException(String.valueOf(schemaVersion.getVersion()));
                    }
                    
    					// according to the migration strategy, schema should be migrated to the latest version
                                 if(!isOnlineMigrationEnabled ()){
                        					// not possible to migrate online, must be done offline
    					_messageLogger.message(MessageLogger.TYPE_ERROR, "Database.MigrationAbandon", new Object[] {
    							String.valueOf(schemaVersion), String.valueOf(TARGET_SCHEMA_VERSION) });
               // Setting onlineDatabaseMigration to false blocks every version that reaches this
               // point. Here the exception text is the "version/flag" form, for example "7500/1",
               // while the earlier rejections pass only the number.
               throw new TomDatabaseUpgradeRequiredException(schemaVersion.toString());
             }
                    _messageLogger.message(MessageLogger.TYPE_INFO, "Database.Migration", 
    						new Object[] { String.valueOf(schemaVersion), String.valueOf(TARGET_SCHEMA_VERSION) });
                     // Only TomSQLException is caught. The three migration helpers wrap their SQL
                     // failures in it, and after a failure the helpers' own commits may already
                     // have applied some steps.
                     try {
                            // go through the migration steps, so that schema can
                    	   // be migrated to the latest version
                    	   switch (schemaVersion.getVersion()) {
                    	   // Versions 620 through 7500 first run the upgrade statements, which
                    	   // leave 8010/1 recorded. The data step then completes them. Example:
                    	   // 7500 runs the statements for 7500, then migrateInstanceData(7500),
                    	   // which drops the materialized views because 7500 < 8010.
                    	   case VERSION_620:
                    	   case VERSION_700:
                    	   case VERSION_7003:
                    	   case VERSION_7500:
                    		   // schema and instance data migration is required
                    		   migrateSchema(schemaVersion.getVersion());
                    		   migrateInstanceData(schemaVersion.getVersion());
                    		   break;
                    	   // For 7510 and 8000 the tables already match 8010. Only a fresh status
                    	   // row and an 8010/0 version row are written.
                    	   case VERSION_7510:
                    	   case VERSION_8000:
                    		   // no schema migration is required
                    		   // update schema version
                    		   updateSchemaVersionAndSchemaStatus();
                    		   break;
                    		// 8010 arrives here only as 8010/1, meaning a data migration is
                    		// pending. The source is the first entry whose flag is false; for
                    		// example [8010/1, 7500/0] gives 7500, so the views are dropped. If no
                    		// such entry exists, 8010 is used, which skips the view drop and only
                    		// updates the status and version. This case has no break and falls
                    		// into default.
                    		case VERSION_8010: {
                    			// no schema migration is required, just instance data
                    			// have to find previous release
                    			SchemaVersion lastCompleteSchemaVersion = getCurrentSchemaVersion(true /* checkDataMigration */);
                    			int previousVersion = lastCompleteSchemaVersion != null ? lastCompleteSchemaVersion.getVersion() : TARGET_SCHEMA_VERSION.getVersion();
                    			migrateInstanceData(previousVersion);
    					}
                    	   // Any other version at or below the target, such as 7003/1 or a 7500
                    	   // reached with no pending flag, does no migration work. It is still
                    	   // logged as a success and cached.
                    	   default:
                    		   break;
                    	   }
                            // last log message here ... migration completed successfully 
                    	   _messageLogger.message(MessageLogger.TYPE_INFO, "Database.MigrationSuccess",
                    			   new Object[] { String.valueOf(schemaVersion),
                                        String.valueOf(TARGET_SCHEMA_VERSION) });
                        }
                        catch (TomSQLException e)
                        {
                            // problems during migration
                            final Object[] msg = new Object[] { schemaVersion, TARGET_SCHEMA_VERSION };
                            // After FFDC records the failure with both versions, the abandon
                            // message is logged. The exception keeps startup from continuing while
                            // the cache stays null.
                            FFDCFilter.processException(e, "com.ibm.bpe.database.TomDbMigration.databaseMigration", "214",
                                    this, msg);
                            _messageLogger.message(MessageLogger.TYPE_INFO, "Database.MigrationAbandon", msg);

                            throw new TomDatabaseUpgradeRequiredException(String.valueOf(schemaVersion));
                        }
           }
                    // record current schema version 
                    _currentSchemaVersion = schemaVersion;
       	}
    				// Exit is traced only on normal completion; exceptions skip it.
    				if (TraceLog.isTracing) {
           TraceLog.exit();
         }
       }

    /**
     * Reads the onlineDatabaseMigration property. Only "false" or "no", after trimming and
     * lower-casing, disable online migration, so " NO " disables it. A missing property, or any
     * other value such as "0", leaves it enabled.
     */
    private boolean isOnlineMigrationEnabled() {
    	boolean isEnabled = true;
        String checkProperty = Environment.getProperty("onlineDatabaseMigration");
        
        if (checkProperty != null)
        {
            checkProperty = checkProperty.trim().toLowerCase();
            if (checkProperty.equals("false") || checkProperty.equals("no"))
            {
                if (TraceLog.isTracing) {
    				TraceLog.trace(TraceLogger.TYPE_DEBUG, "No online database migration because of property");
                }

    			isEnabled = false;
            }
        }
    	return isEnabled;
	}

	   /**
	    * Returns true only when the list is non-empty and its first entry equals 8010/0. An empty
	    * list, 8010/1 or any older version gives false.
	    */
	   private boolean isTargetSchemaVersion()
       {
         if (TraceLog.isTracing) {
           TraceLog.entry(String.valueOf(TARGET_SCHEMA_VERSION));
           
           TraceLog.trace(TraceLogger.TYPE_DEBUG, String.valueOf(this._schemaVersionList));
         }
         
         boolean isTargetSchemaVersion = false;
         
         if (! this._schemaVersionList.isEmpty()) {
           SchemaVersion lastVersion = this._schemaVersionList.get(0);
    				isTargetSchemaVersion = TARGET_SCHEMA_VERSION.equals(lastVersion);
         }
         
         if (TraceLog.isTracing) {
           TraceLog.exit(String.valueOf(isTargetSchemaVersion));
         }
         
         return isTargetSchemaVersion;
       }
       
        /**
         * Return the current schema version.
         * @param checkDataMigration whether to return the newest version whose data migration is complete
         * return the database version, or null if there is no such version
         */
        private final SchemaVersion getCurrentSchemaVersion( boolean checkDataMigration )
        {
            if (TraceLog.isTracing)
                TraceLog.entry(String.valueOf(checkDataMigration));
            
            // The constructor guarantees this, because it either reads at least one row or appends
            // a guessed one.
            Assert.precondition(!_schemaVersionList.isEmpty(), "!_schemaVersionList.isEmpty()");
            
            SchemaVersion current = null;
            
            // Scans from the front for the first entry whose data migration is not pending.
            // Example: [8010/1, 7500/1, 700/0] gives 700/0. If every flag is true, the result
            // stays null, and callers must handle that.
            if (checkDataMigration) {
                final int size = _schemaVersionList.size();
                for (int i = 0; i < size; i++) {
                	SchemaVersion sv = _schemaVersionList.get(i);
                    if (!sv.getDataMigration()) {
                        current = sv;
                        break;
                    }
                }
            }
            else {
                current = _schemaVersionList.get(0);
            }
            
            if (TraceLog.isTracing)
                TraceLog.exit(String.valueOf(current));
            
            return current;
        }

        /**
         * Whether the current schema requires a data migration.
         * return true if a data migration is necessary else false
         */
        final boolean getRequiresDataMigration()
        {
            if (TraceLog.isTracing)
                TraceLog.entry();
            
            // Versions of 6.2 or later need no data migration here, even when a later schema
            // upgrade is still pending.
            Assert.precondition(!_schemaVersionList.isEmpty(), "!_schemaVersionList.isEmpty()");
            boolean requiresDataMigration = false;
            
            SchemaVersion v = getCurrentSchemaVersion( true /*checkDataMigration*/);
            
            // Example: the newest completed version 612 gives true; a completed 620 or newer gives
            // false.
            if (v != null) {
            	// data migration is required for versions older than 6.2
                if (v.getVersion() < VERSION_620)
                    requiresDataMigration = true;
            }
            else {
                /*
                 * There was no version that is not for data migration only.
                 * 
                 * No schema migration took place, only failed data migration (e.g. runtime OutOfMemoryError during
                 * data migration).
                 */

                v = getCurrentSchemaVersion(false /*checkDataMigration*/);
                // Every entry is pending here, for example a single guessed row, so the first
                // entry is used with a threshold of 700. [620/1] gives true, and [7500/1] gives
                // false.
                Assert.assertion(v != null, "v != null");
                if (v.getVersion() < VERSION_700)
                    requiresDataMigration = true;
            }
            
            if (TraceLog.isTracing)
                TraceLog.exit(String.valueOf(requiresDataMigration));
            
            return requiresDataMigration;
        }
        
       /**
        * Starts from 612/1 and walks the checks in ascending order, stopping at the first missing
        * table; each hit raises the guess. Example: TASK_HISTORY and MIGRATION_PLAN_TEMPLATE_T
        * exist but SWI_T does not, so the result is 700/1 even if IORCOUNTER_T exists. If
        * TASK_HISTORY is missing, the guess stays 612, which databaseMigration then refuses.
        */
       private final void heuristicSchemaVersion()
         throws SQLException
       {
         if (TraceLog.isTracing) {
           TraceLog.entry();
         }
        
         SchemaVersion currentSchemaVersion = new SchemaVersion(VERSION_612, true);
         
    						// the newest version whose table exists, checked in ascending order
    			HeuristicCheck[] hcl = new HeuristicCheck[] 
    					{ 
    						new HeuristicCheck("TASK_HISTORY", VERSION_620), 
    						new HeuristicCheck("MIGRATION_PLAN_TEMPLATE_T", VERSION_700),
    						new HeuristicCheck("SWI_T", VERSION_7003),
    						new HeuristicCheck("IORCOUNTER_T", VERSION_7500)
    					};
    					
    			for (HeuristicCheck h : hcl)
    			{
                    if (! h.existsTable(_tom))
                        break;
                
                    currentSchemaVersion = h.getSchemaVersion();
    			}
         
    				// Inserts the guess and commits it, so the next start reads this row instead
    				// of guessing again. The guess is then appended to the in-memory list.
    				insertSchemaVersion(currentSchemaVersion);
    			_tom.getConnection().commit();
                
         this._schemaVersionList.add(currentSchemaVersion);
         
         if (TraceLog.isTracing) {
           TraceLog.exit(String.valueOf(currentSchemaVersion));
         }
       }
       
       /**
        * Inserts one SCHEMA_VERSION row with the version and flag. It does not commit; each caller
        * commits.
        */
       private final void insertSchemaVersion(final SchemaVersion schemaVersion)
         throws SQLException
       {
         if (TraceLog.isTracing) {
           TraceLog.entry(String.valueOf(schemaVersion));
         }
         
         final TomPreparedStatement pstmt = StmtHelper.prepareStmtInsertSchemaVersion(this._tom, schemaVersion.getVersion(), schemaVersion.getDataMigration());
         pstmt.executeUpdateStatementWithErrorAnalyze(_messageLogger);
         
         if (TraceLog.isTracing) {
           TraceLog.exit();
         }
       }
       /**
        * 8010 with no pending data migration is the fully migrated state. Equality with the first
        * list entry decides whether databaseMigration has any work to do.
        */
       static final SchemaVersion TARGET_SCHEMA_VERSION = new SchemaVersion(VERSION_8010, false);
    
    /**
     * The target schema version while its data migration is still pending.
     */
	static final SchemaVersion TARGET_SCHEMA_VERSION_MIGRATION_REQUIRED = new SchemaVersion(TARGET_SCHEMA_VERSION
			.getVersion(), true);
    /**
     * Backup variable of the current schema version, so that it must be determined only once
     */
    private static SchemaVersion _currentSchemaVersion = null;

       /**
        * Binds only the target version 8010; which rows change is decided by the statement
        * StmtHelper builds. It does not commit; migrateInstanceData commits it together with the
        * status update.
        */
       private final void updateSchemaVersion()
         throws SQLException
       {
         if (TraceLog.isTracing) {
           TraceLog.entry();
         }
         
         TomPreparedStatement pstmt = StmtHelper.prepareStmtUpdateSchemaVersion(this._tom, TARGET_SCHEMA_VERSION.getVersion());
    					pstmt.executeUpdateStatementWithErrorAnalyze(_messageLogger);
         if (TraceLog.isTracing) {
           TraceLog.exit();
         }
       }
       
    /**
     * Migrate the instance data to the target version.
     * 
     * Drops the materialized views if the source version is older than the target,
     * then updates SCHEMA_STATUS and SCHEMA_VERSION. Commits on success, rolls back otherwise.
     */
    private final void migrateInstanceData( final int srcSchemaVersion )
    {
        if ( TraceLog.isTracing ) {
            TraceLog.entry( String.valueOf( srcSchemaVersion ) );
        }
        // failure is the value reported in the warning. It becomes MV_CTR_T once the view drop is
        // attempted, and stays null when the source is already 8010.
        String failure = null;
        boolean isMigrated = false;
        try
        {
            // check if any update required
        	if (srcSchemaVersion < TARGET_SCHEMA_VERSION.getVersion()) {
                // Only sources older than the target, for example 7500, need their materialized
                // views dropped.
                failure = "MV_CTR_T";
                dropMaterializedViews();
			}

            // dropMaterializedViews has already committed its own work. A failure in the two
            // updates below therefore rolls back only those updates, not the drop.
            updateSchemaStatus();
            
            updateSchemaVersion();

            // Set only after both updates succeed. This choice decides between commit and rollback
            // in the finally block.
            isMigrated = true; // successfully completed
        }
        catch ( SQLException e )
        {
            final Object[] msg = new Object[] { failure };
            FFDCFilter.processException( e,
                "com.ibm.bpe.database.TomDbMigration.migrateInstanceData", "508", this, msg );

            _messageLogger.message( MessageLogger.TYPE_WARNING, "Database.MigrationDataWarning", msg );

            // rethrow exception
            throw new TomSQLException( e );
        }
        finally
        {
            // commit on success, otherwise roll back
            try
            {
                // If commit or rollback throws, that TomSQLException replaces any exception
                // already leaving the catch block, as Java does for exceptions thrown in finally.
                if ( isMigrated ) {
                    _tom.getConnection().commit();
                }
                else {
                    _tom.getConnection().rollback();
                }
            }
            catch ( SQLException e )
            {
                if ( TraceLog.isTracing ) {
                    TraceLog.trace( TraceLogger.TYPE_DEBUG, e );
                }
                throw new TomSQLException( e );
            }
            if ( TraceLog.isTracing ) {
                TraceLog.exit( String.valueOf( isMigrated ) );
            }
        }
    }
    /**
     * Drop materialized views.
     */
    private final void dropMaterializedViews() throws SQLException {
        if ( TraceLog.isTracing ) {
            TraceLog.entry();
        }
		// Deletes the views, flushes pending work to the database, then commits. The drop is
		// permanent before the status and version updates run.
		_tom.deleteMaterializedViews();
        _tom.flush();
        _tom.getConnection().commit();
        if ( TraceLog.isTracing ) {
            TraceLog.exit();
        }
	}
    
    private final void updateSchemaVersionAndSchemaStatus()
    {
        if ( TraceLog.isTracing ) {
            TraceLog.entry();
        }
        
        String currentAction = null;
        try
        {
        	// schema status and schema version are committed together

        	currentAction = "insertSchemaStatus( false )";
            insertSchemaStatus(true);
            
            currentAction = "insertSchemaVersion( TARGET_SCHEMA_VERSION )";
        	insertSchemaVersion(TARGET_SCHEMA_VERSION);
        	
        	_tom.getConnection().commit();
         }
        catch (TomSQLException e)
        {
            // TomSQLException is unchecked and is rethrown unchanged, with its root SQL cause put
            // in the message. A plain SQLException is wrapped in the next handler.
            final Object[] msg = new Object[] { currentAction, e.getRootCause() };
            FFDCFilter.processException( e, "com.ibm.bpe.database.TomDbMigration.migrateSchema", "663", this, msg );

            if ( TraceLog.isTracing ) {
                TraceLog.trace( TraceLogger.TYPE_DEBUG, e );
            }

            _messageLogger.message( MessageLogger.TYPE_ERROR, "Database.MigrationFailure", msg );

            throw e;
        }
        catch (SQLException e)
        {
            final Object[] msg = new Object[] { currentAction, e };
            FFDCFilter.processException( e, "com.ibm.bpe.database.TomDbMigration.migrateSchema", "671", this, msg );

            if ( TraceLog.isTracing ) {
                TraceLog.trace( TraceLogger.TYPE_DEBUG, e );
            }

            _messageLogger.message( MessageLogger.TYPE_ERROR, "Database.MigrationFailure", msg );

            throw new TomSQLException( e );
        }
        finally
        {
            if ( TraceLog.isTracing ) {
                TraceLog.exit();
            }
        }
    }

    /**
     * Migrate the schema by executing the upgrade statements, committing after each one.
     * 
     * @param oldSchemaVersion older schema version to migrate
     */
    private final void migrateSchema( final int oldSchemaVersion )
    {
        if ( TraceLog.isTracing ) {
            TraceLog.entry();
        }
        try
        {
            String strStatement = null;
            try
            {
                // UpgradeStatementsIterator supplies the statements for the given source version.
                // Each one is executed and committed on its own, so statements that already ran
                // stay applied when a later one fails.
                final Iterator<String> iterator = new UpgradeStatementsIterator( _tom, oldSchemaVersion );
                while ( iterator.hasNext() )
                {
                    strStatement = iterator.next();
                    if ( TraceLog.isTracing ) {
                        TraceLog.trace( TraceLogger.TYPE_DEBUG, strStatement );
                    }
                    DbHelper.executeUpdateStatementWithErrorAnalyze(_tom, strStatement, 0, _messageLogger);
                    _tom.getConnection().commit();
                }
                
                // strStatement now names the current insert, so a failure message shows which step
                // broke. The status row is written with instance-data version "n/a" because data
                // migration has not run yet.
                strStatement = "INSERT INTO " + _tom.getDatabaseSchemaPrefix() + "SCHEMA_STATUS";
                // upgrade phase 1 with data migration required!!!
                insertSchemaStatus( false );
                
                strStatement = "INSERT INTO " + _tom.getDatabaseSchemaPrefix() + "SCHEMA_VERSION";
    			// record that the data migration to the target version is still pending
    			insertSchemaVersion(TomDbMigration.TARGET_SCHEMA_VERSION_MIGRATION_REQUIRED);
                _tom.getConnection().commit();
            }
            catch ( TomSQLException e )
            {
                // strStatement is the last upgrade statement or insert that was tried, and null if
                // the iterator itself failed.
                final Object[] msg = new Object[] { strStatement, e.getRootCause() };
                FFDCFilter
                    .processException( e, "com.ibm.bpe.database.TomDbMigration.migrateSchema", "748", this, msg );

                if ( TraceLog.isTracing ) {
                    TraceLog.trace( TraceLogger.TYPE_DEBUG, e );
                }

                _messageLogger.message( MessageLogger.TYPE_ERROR, "Database.MigrationFailure", msg );

                // rethrow exception
                throw e;
            }
            catch ( SQLException e )
            {
                final Object[] msg = new Object[] { strStatement, e };
                FFDCFilter.processException( e, "com.ibm.bpe.database.TomDbMigration.migrateSchema", "756", this, msg );

                if ( TraceLog.isTracing ) {
                    TraceLog.trace( TraceLogger.TYPE_DEBUG, e );
                }

                _messageLogger.message( MessageLogger.TYPE_ERROR, "Database.MigrationFailure", msg );

                // rethrow exception
                throw new TomSQLException( e );
            }
        }
        finally
        {
            if ( TraceLog.isTracing ) {
                TraceLog.exit();
            }
        }
    }
    
    /**
     * Add entry into table SCHEMA_STATUS.
     * If a row already exists, it will be deleted first.
     * @param insertInstanceDataVersion flag whether to update the INSTANCE_DATA_VERSION
     * @throws SQLException
     */
    private final void insertSchemaStatus( boolean insertInstanceDataVersion )
        throws SQLException
    {
        if ( TraceLog.isTracing ) {
            TraceLog.entry();
        }
        
        // If SCHEMA_STATUS does not exist, the method does nothing. Otherwise it deletes the
        // component row, then inserts a new one, so one call leaves a single fresh row for the
        // component. It does not commit.
        if (DbHelper.existsTable(_tom, "SCHEMA_STATUS"))
        {
            // remove a row left from a previous migration attempt
            TomPreparedStatement pstmt = StmtHelper.prepareStmtDeleteSchemaStatus(_tom,
                COMPONENT_NAME_FOR_SCHEMA_STATUS);
            pstmt.executeUpdate(true);
            String instanceDataVersion = insertInstanceDataVersion ? SCHEMA_VERSION_FOR_SCHEMA_STATUS : "n/a";
	    			
            // insert the new row
            pstmt = StmtHelper.prepareStmtInsertSchemaStatus(_tom,
                COMPONENT_NAME_FOR_SCHEMA_STATUS,
                SCHEMA_VERSION_FOR_SCHEMA_STATUS,
                instanceDataVersion);
            pstmt.executeUpdate(true);
        }

        if ( TraceLog.isTracing ) {
            TraceLog.exit();
        }
    }
    
    /**
     * Update the SCHEMA_STATUS table accordingly, if possible
     * @throws SQLException
     */
    private final void updateSchemaStatus()
        throws SQLException
    {
        if ( TraceLog.isTracing ) {
            TraceLog.entry();
        }

    		if (DbHelper.existsTable(_tom, "SCHEMA_STATUS")) {
              TomPreparedStatement pstmt = StmtHelper.prepareStmtUpdateSchemaStatus(
                  _tom,
                  COMPONENT_NAME_FOR_SCHEMA_STATUS,
                  SCHEMA_VERSION_FOR_SCHEMA_STATUS,
                  SCHEMA_VERSION_FOR_SCHEMA_STATUS);
              pstmt.executeUpdate(true);
          }

        if ( TraceLog.isTracing ) {
            TraceLog.exit();
        }
    }

       /**
        * Pairs a table name with the version that introduced it, for use by
        * heuristicSchemaVersion.
        */
       static final class HeuristicCheck
    {
        public static final String COPYRIGHT = 
            "\n\n(C) Copyright IBM Corporation 2011.\n\n";
    
        final String _tableName;
        final SchemaVersion _schemaVersion;
    
             HeuristicCheck(final String tableName, final int schemaVersion)
         {
           this._tableName = tableName;
           // Every guessed version is flagged as pending data migration, so a guessed database is
           // never treated as fully migrated.
           this._schemaVersion = new SchemaVersion(schemaVersion, true /*dataMigration*/);
         }
         
         boolean existsTable(final Tom tom) {
           return DbHelper.existsTable(tom, this._tableName, this._tableName);
         }
         
         SchemaVersion getSchemaVersion() {
           return this._schemaVersion;
         }
         
         @Override
         public String toString()
         {
           return "HeuristicCheck [_tableName=" + this._tableName + ", _schemaVersion=" + this._schemaVersion + "]";
         }
       }
     }
