/*
 * Migrates work-item entities of each known entity type in slices over a database connection, and
 * reports or switches the shared work-item mode stored in the database. main turns command-line
 * arguments into options plus fixed data source properties and calls start, which builds a
 * connection handler and a tool instance and runs migrateWorkItems. That method counts entities
 * before and after, then, under a lock shared by all instances, reads the current mode and either
 * reports it, switches it, or, only in migration mode, calls migrate. migrate takes OIDs one at a
 * time from getNext, which buffers query results per entity type and advances to the next type
 * when a query returns fewer rows than the query limit. Cursor and counter state lives in instance
 * fields set once by the constructor.
 */
package com.ibm.bpe.database.migration;

import com.ibm.bpe.api.DatabaseUnexpectedErrorException;
import com.ibm.bpe.api.OID;
import com.ibm.bpe.api.ProcessException;
import com.ibm.bpe.api.UTCDate;
import com.ibm.bpe.database.ConnectionHandler;
import com.ibm.bpe.database.DatabaseContext;
import com.ibm.bpe.database.Helper;
import com.ibm.bpe.database.HelperImpl;
import com.ibm.bpe.database.JdbcResource;
import com.ibm.bpe.database.SharedWorkItemMode;
import com.ibm.bpe.database.Tom;
import com.ibm.bpe.database.TomPreparedStatement;
import com.ibm.bpe.database.WISharingInfo;
import com.ibm.bpe.database.WorkItemEntityAccess;
import com.ibm.bpe.database.WorkItemEntityInfo;
import com.ibm.bpe.ffdc.FFDCFilter;
import com.ibm.bpe.util.MessageLogger;
import com.ibm.bpe.util.TraceLogger;
import com.ibm.task.util.TraceLog;

import java.io.IOException;
import java.io.PrintWriter;
import java.io.StringWriter;
import java.sql.ResultSet;
import java.sql.SQLException;
import java.sql.Statement;
import java.util.ArrayList;
import java.util.Collections;
import java.util.HashMap;
import java.util.List;
import java.util.Map;

/**
 * This class is hosting the workitem migration functionality.
 * 
 */
public class WIMigrationTool {

	public static final String COPYRIGHT = "\n\n(C) Copyright IBM Corporation 2010, 2011.\n\n";

  /**
   * Command line entry point: &lt;user&gt; &lt;password&gt; &lt;schema&gt; &lt;slice&gt; [-limit n]
   */
  public static void main(String[] args)
  {
    // printUsage ends the process, so the parsing below can read args[0] to args[3].
    if(args.length < 4)
    {
      printUsage();
    }

    try {

      Map<String, String> dataSourceProps = new HashMap<String, String>();
      WIMigrationOptions options = new WIMigrationOptions();

      // The data source properties are fixed here; only user, password, schema, slice size and
      // limit come from the command line.
      dataSourceProps.put("databaseName", "DOMI70");
      dataSourceProps.put("serverName", "localhost");
      dataSourceProps.put("portNumber", "50000");
      dataSourceProps.put("driverType", "4");

      // Parsing of optional flags starts after the four positional arguments.
      int i = 4;
      int size = args.length;
      // A non-numeric slice argument throws NumberFormatException, which the catch below prints as
      // a stack trace.
      options.setSliceSize(new Integer(args[3]));

      for(; i < size; i++)
      {
        if("-limit".equalsIgnoreCase(args[i]))
        {
          // The value after -limit is consumed here, and the extra increment skips it so it is not
          // reported as an unexpected argument.
          options.setLimit(Integer.parseInt(args[i + 1]));
          i++;
        }
        else
        {
          System.out.println("Unexpected argument " + args[i]);
        }
      }

      System.out.println("DB2 Universal JDBC Driver Provider ;# UNI_1");

      // The returned result is discarded; the command line only sees messages and traces.
      start(args[0] /* user */, 
            args[1] /* password */, 
            args[2] /* schema name */,
            "com.ibm.db2.jcc.DB2ConnectionPoolDataSource" /* jdbc class */, 
            dataSourceProps, 
            options /* migration options */);

    } catch (Throwable t) {
      t.printStackTrace();
    }

  }

  private static void printUsage()
  {
    System.out.println("Usage: <user> <password> <schema> <slice>");
    System.exit(1);
  }
  
	/**
	 * This method initializes the datasource and, if that was successful,
	 * starts the synchronous migration with the given options.
	 * 
	 * @param user database user
	 * @param password password
	 * @param schema custom table prefix/schema
	 * @param jdbcClass JDBC class name
	 * @param dataSourceProperties JDBC connection properties
	 * @param options migration options
	 * 
	 * @throws DatabaseUnexpectedErrorException something unexpected happened
	 *
	 * @return WIMigrationResult result object
	 */
	public static WIMigrationResult start(String user,
		                                  String password,
		                                  String schema,
		                                  String jdbcClass,
		                                  Map<String, String> dataSourceProperties,
		                                  WIMigrationOptions options) throws ProcessException {

		if (TraceLog.isTracing) {
			TraceLog.entry(new StringBuilder().append(user)
				                              .append(", ")
				                              .append(schema)
				                              .append(", ")
				                              .append(jdbcClass)
				                              .append(", [")
				                              .append(options)
				                              .append("], [")
				                              .append(dataSourceProperties)
				                              .append("]").toString());
			TraceLog.trace(TraceLogger.TYPE_DEBUG, String.valueOf(new UTCDate()));
		}

		WIMigrationResult result = null;
		WIMigrationTool migTool = null;
		ConnectionHandler connectionHandler = null;

		try {
			// The connection handler built here is handed to the tool and used for every helper it
			// creates.
			connectionHandler = DataMigrationMgr.initDataSource(user,
				                                                password,
				                                                schema,
				                                                jdbcClass,
				                                                dataSourceProperties);

			migTool = new WIMigrationTool(connectionHandler, options);
			result = migTool.migrateWorkItems();
		} catch (ProcessException e) { // already logged
			// ProcessException passes through unchanged; any other throwable, checked or not, is
			// wrapped in DatabaseUnexpectedErrorException.
			throw e;
		} catch (Throwable t) {
			if (TraceLog.isTracing) {
				TraceLog.trace(TraceLogger.TYPE_DEBUG, t);
			}
			throw new DatabaseUnexpectedErrorException(null, t);
		} finally {
			if (TraceLog.isTracing) {
				TraceLog.exit(String.valueOf(new UTCDate()));
			}
		}
		return result;
	}

	/**
	 * Constructor
	 * 
	 * @param connectionHandler connection handler
	 * @param options migration options
	 */
	public WIMigrationTool(ConnectionHandler connectionHandler, WIMigrationOptions options) {
		_connectionHandler = connectionHandler;
		initOptions(options);
		_messageLogger = MessageLogger.newMessageLogger("WIMigrationTool");
		_wiEntityInfos = new ArrayList<WorkItemEntityInfo>();
		// Entity types are taken out of this list as migration advances, so the tool works on its
		// own list rather than the shared one.
		_wiEntityInfos.addAll(WISharingInfo.getWorkItemEntityInfos());
		// The first type processed is the last one in the list, because getNextWorkItemEntitiyInfo
		// removes from the end.
		_currentWiEntityInfo = getNextWorkItemEntitiyInfo();
		// An empty buffer makes the first getNext call run a query for the current type.
		_wiEntityOIDs = Collections.emptyList();
		_doLoop = true;
	}

	/**
	 * With null options the field defaults stay in force: slice 50, limit 10, timeout 60000 ms,
	 * and plain migration mode.
	 */
	private void initOptions(WIMigrationOptions options) {
		if (TraceLog.isTracing) {
			TraceLog.entry(String.valueOf(options));
		}

		_options = options;

		// init option fields
		if (options != null) {
			_limit = options.getLimit();
			_timeout = options.getTimeout();

			_sliceSize = options.getSliceSize();
			_getMode = WIMigrationOptions.WIMigrationMode.GET_MODE.equals(options.getMigrationMode());
			_switchToSharingMode = WIMigrationOptions.WIMigrationMode.SWITCH_TO_SHARING_MODE.equals(options.getMigrationMode());
			_switchToMigrationMode = WIMigrationOptions.WIMigrationMode.SWITCH_TO_MIGRATION_MODE.equals(options.getMigrationMode());
		}

		// init remaining fields
		if (_switchToSharingMode) {
			// Switching to sharing mode must migrate everything first, so the limit and timeout
			// are lifted; migrate then stops only when getNext runs out of OIDs.
			_limit = Integer.MAX_VALUE;
			_timeout = -1;
		}

		// Each select returns at most the smaller of slice size and limit, e.g. slice 50 and limit
		// 10 give 10, while sharing mode gives 50. This runs after the override above so the
		// lifted limit is used.
		_queryLimit = new Integer(Math.min(_sliceSize, _limit));

		if (TraceLog.isTracing) {
			TraceLog.trace(TraceLogger.TYPE_DEBUG, "switchToSharingMode  : " + _switchToSharingMode);
			TraceLog.trace(TraceLogger.TYPE_DEBUG, "switchToMigrationMode: " + _switchToMigrationMode);
			TraceLog.trace(TraceLogger.TYPE_DEBUG, "get mode             : " + _getMode);
			TraceLog.trace(TraceLogger.TYPE_DEBUG, "slice size           : " + _sliceSize);
			TraceLog.trace(TraceLogger.TYPE_DEBUG, "limit                : " + _limit);
			TraceLog.trace(TraceLogger.TYPE_DEBUG, "timeout              : " + _timeout);
			TraceLog.exit();
		}
	}

	/**
	 * Starts the migration of all workitems
	 * 
	 * @return WIMigrationResult
	 * @throws Exception
	 */
	public WIMigrationResult migrateWorkItems() throws Exception {
		if (TraceLog.isTracing) {
			TraceLog.entry();
		}

		// Result state is 2 on an exception, 1 on a warning or when the requested mode was already
		// set, and 0 otherwise.
		boolean error = false;
		_warn = false;
		_alreadyInRequestedMode = false;

		// init message logger and result structure
		_messageLogger.message(MessageLogger.LEVEL_INFO, "Database.WIPMigStarted");
		_result = new WIMigrationResult();

		// remember (start) time
		_startTimeMillis = System.currentTimeMillis();
		_result.setStartMillis(new Long(_startTimeMillis));

		try { // get initial number of entities to be migrated for each workitem entity type
			// Counts are taken in their own transaction before migration starts, so the start
			// figures do not include this run's changes.
			getCounts();
			_result.setCountNonMigratedAtStart(_countNonMigrated);

			synchronized (_syncObject) { // in order to avoid parallel invocations (but maybe not necessary)
				// The lock object is static, so migrations from different tool instances in one
				// JVM run one after another.
				migrateWorkItemsInternal();
			}

			getCounts();
			_result.setCountNonMigratedAtEnd(_countNonMigrated);
			_result.setCountTotalAtEnd(_countTotal);
		} catch (Exception e) {
			error = true;
			if (TraceLog.isTracing) {
				TraceLog.trace(TraceLogger.TYPE_DEBUG, e);
			}
			FFDCFilter.processException(e, "WIMigrationTool.migrateWorkItems", "100", this, new Object[] {
				_options,
				_result,
				_currentWiEntityInfo,
				_wiEntityInfos });

			// The full stack trace text goes into the logged error message, and the exception
			// itself is kept on the result.
			String msg = throwableToString(e);
			_messageLogger.message(MessageLogger.TYPE_ERROR, "Database.WIPMigError", new Object[] { msg });
			_result.setException(e);
		} finally {
			if (error) {
				_result.setResultState((short) 2);
				_messageLogger.message(MessageLogger.LEVEL_WARNING, "Database.WIPMigStopped");
			} else if (_warn) {
				_result.setResultState((short) 1);
				_messageLogger.message(MessageLogger.LEVEL_WARNING, "Database.WIPMigWarnings");
			} else {
				// End time is set only on success and only when nothing earlier has set it.
				if (_result.getEndMillis() == null)
					_result.setEndMillis(new Long(System.currentTimeMillis()));

				_result.setResultState((short) 0);
				// The counter is an instance field that is never reset, so a second call on the
				// same instance reports the running total of both calls.
				_result.setEntitiesMigrated(new Integer(_wiEntityCounter));
				if (!_switchToMigrationMode) {
					_messageLogger.message(MessageLogger.LEVEL_INFO, "Database.WIPMigEntitiesMigrated", new Object[] { String.valueOf(_wiEntityCounter) });
					printCountMessages(_result.getCountTotalAtEnd(), _result.getCountNonMigratedAtEnd());
				}
				if (_alreadyInRequestedMode) {
					_result.setResultState((short) 1);
				}
				_messageLogger.message(MessageLogger.LEVEL_INFO, "Database.WIPMigSuccess");
			}
		}

		if (TraceLog.isTracing) {
			TraceLog.exit(new StringBuilder().append("result: ").append(_result).toString());
		}

		return _result;
	}

	private void migrateWorkItemsInternal() throws Exception {
		if (TraceLog.isTracing) {
			TraceLog.entry();
		}

		Helper helper = null;
		// Every successful branch clears this flag after commit; any exception leaves it set, so
		// the finally block rolls back before closing.
		boolean rollback = true;

		try {
			helper = HelperImpl.createHelper(_connectionHandler);
			Tom tom = helper.getTom();
			SharedWorkItemMode mode = tom.getWisheringMode();

			String strMode = String.valueOf(mode);
			if (TraceLog.isTracing) {
				TraceLog.trace(TraceLogger.TYPE_DEBUG, "current wi-sharing mode: " + strMode);
			}

			// Get mode only reads the mode; the commit just ends the read transaction.
			if (_getMode) { // do nothing, but get the mode and return
				_result.setMode(mode);
				if (TraceLog.isTracing)
					TraceLog.exit(new StringBuilder().append("_getMode:").append(String.valueOf(mode)).toString());

				helper.commit();
				rollback = false;
				return;
			}

			if (_switchToMigrationMode) {
				// Migration mode can be entered only from active sharing mode. Any other mode
				// stores an IllegalStateException on the result without throwing, so
				// migrateWorkItems still reports success state.
				if (SharedWorkItemMode.WisheringActiveMode.equals(mode)) {
					tom.setSharedWorkItemMigrationMode();
					mode = tom.getWisheringMode();
					if (TraceLog.isTracing)
						TraceLog.exit(new StringBuilder().append("_switchToMigrationMode:").append(String.valueOf(mode)).toString());
				} else if (SharedWorkItemMode.MigrationMode.equals(mode)) { // already in requested mode
					_alreadyInRequestedMode = true;
					if (TraceLog.isTracing)
						TraceLog.exit(new StringBuilder().append("_switchToMigrationMode - already in migration mode:").append(String.valueOf(mode)).toString());
				} else {
					_result.setException(new IllegalStateException("Mode: " + mode.getDisplayName()));
					if (TraceLog.isTracing)
						TraceLog.exit(new StringBuilder().append("_switchToMigrationMode - switch not allowed:").append(String.valueOf(mode)).toString());
				}

				_result.setMode(mode);
				helper.commit();
				rollback = false;
				return;
			}

			// When sharing mode is requested but already active, no migration runs and the result
			// state later becomes 1.
			if (_switchToSharingMode && (SharedWorkItemMode.WisheringActiveMode.equals(mode))) { // do nothing, as it's already in requested mode
				_alreadyInRequestedMode = true;
				if (TraceLog.isTracing)
					TraceLog.exit(new StringBuilder().append("_switchToSharingMode - already in sharing mode:").append(String.valueOf(mode)).toString());

				_result.setMode(mode);
				helper.commit();
				rollback = false;
				return;
			}

			// Work items are moved only in migration mode. In sharing mode, after every entity has
			// been migrated, the mode is switched to enabled in the same transaction that commits
			// the final state.
			if (mode.equals(SharedWorkItemMode.MigrationMode)) {

				migrate(helper);

				if (_switchToSharingMode) {
					tom.setSharedWorkItemEnableMode();
					mode = tom.getWisheringMode();
					_result.setMode(mode);
				}
			} else { // migration is only allowed in migration mode
				// A wrong mode is a warning, not an error: migrateWorkItems then reports state 1
				// and the stored exception.
				_messageLogger.message(MessageLogger.TYPE_WARNING, "Database.WIPMigInvalidMode", new Object[] { mode.getDisplayName() });
				_warn = true;
				if (TraceLog.isTracing) {
					TraceLog.trace(TraceLogger.TYPE_DEBUG, "migration not allowed in mode: " + strMode);
				}

				_result.setMode(mode);
				_result.setException(new IllegalStateException("Mode: " + mode.getDisplayName()));
			}

			helper.commit();
			rollback = false;
		} finally {
			if (helper != null) {
				if (rollback) {
					helper.rollback();
				}
				helper.close();
			}
		}

		if (TraceLog.isTracing) {
			TraceLog.exit();
		}
	}

	private void migrate(Helper helper) throws Exception {
		if (TraceLog.isTracing) {
			TraceLog.entry();
		}

		int counter = 0;
		List<OID> slice = new ArrayList<OID>();
		boolean stop = false;

		// A limit of Integer.MAX_VALUE means unlimited; otherwise the loop ends once the counter
		// reaches the limit.
		while (!stop && (_limit == Integer.MAX_VALUE || _wiEntityCounter < _limit)) {
			OID oid = getNext(helper.getTom());
			if (oid == null) {
				stop = true;
			}
			else {
				slice.add(oid);
				++_wiEntityCounter;
			}

			// A slice is flushed when the running counter hits a multiple of the slice size, when
			// the source is exhausted, when the limit is reached, or when the buffered OIDs are used
			// up, so that no collected row is selected again by the next query. With slice size 50
			// and limit 120, slices of 50, 50 and 20 are written. The size check avoids an empty
			// call after a final null.
			if (slice.size() > 0 && (_wiEntityCounter % _sliceSize == 0 || stop || _wiEntityCounter == _limit || _wiEntityOIDs.isEmpty())) {
				helper.getTom().migrateWorkItems(slice);
				// The counter is post-incremented, so the connection is reset on the 1st, 11th,
				// 21st slice and so on, and plain commits are used for the others.
				if (counter++ % 10 == 0) { // reset the connection on every 10th slice, commit otherwise
					helper.resetConnection(_connectionHandler.getConnection(), true);
				} else {
					helper.commit();
				}
				slice.clear();
			}

			// The timeout is checked after each OID, so a slice already buffered may be written
			// before the loop ends.
			stop = (stop || isTimedOut());
		}
		
		if (TraceLog.isTracing) {
			TraceLog.exit(String.valueOf(_wiEntityCounter));
		}
	}

	/**
	 * Returns null only after the last entity type's query has come back short and its buffered
	 * OIDs are used up; once _doLoop is false, later calls return null at once.
	 */
	private OID getNext(Tom tom) throws Exception {
		OID oid = null;
		while (oid == null && _doLoop) { // read next slice, if necessary
			if (_wiEntityOIDs.size() > 0) {
				oid = _wiEntityOIDs.remove(0);
			} else {
				_doLoop = (_currentWiEntityInfo != null);
				if (_doLoop) {
					_wiEntityOIDs = getNextOIDs(_currentWiEntityInfo, tom);
					// A short or empty result means the current type has no more rows to migrate,
					// so the next type is chosen now while the buffered OIDs are still handed out
					// first. With a query limit of 50, a result of 30 switches type; a result of
					// 50 repeats the query for the same type.
					if (_wiEntityOIDs.size() == 0 || _wiEntityOIDs.size() < _queryLimit.intValue()) {
						_currentWiEntityInfo = getNextWorkItemEntitiyInfo();
					}
				}
			}
		}
		return oid;
	}

	private List<OID> getNextOIDs(WorkItemEntityInfo wiEntityInfo, DatabaseContext dbCtx) throws SQLException {
		// The empty list is returned only if an exception is thrown before the result is read; the
		// finally block closes the statement and result set in every case.
		List<OID> wiEntityOIDs = Collections.emptyList();
		TomPreparedStatement pstmt = null;
		ResultSet resultSet = null;

		try {
			WorkItemEntityAccess entityAccess = wiEntityInfo.getworkItemEntityAccess();
			String sql = entityAccess.getSelectPKStmtForWorkItemMigration(dbCtx, _queryLimit);

			if (TraceLog.isTracing) {
				TraceLog.trace(TraceLogger.TYPE_DEBUG, sql);
			}

			pstmt = TomPreparedStatement.prepare(dbCtx, sql);
			// database system 13 gets no max rows limit on the statement
			if (dbCtx.getDbSystem().getDbSystem() != 13) {
				// The query limit is applied both as a row cap on the statement and as the limit
				// passed to the statement builder and to getPKOIDs.
				pstmt.setMaxRows(_queryLimit.intValue());
			}
			resultSet = pstmt.executeQuery();
			wiEntityOIDs = entityAccess.getPKOIDs(dbCtx, resultSet, _queryLimit);

			if (TraceLog.isTracing) {
				TraceLog.trace(TraceLogger.TYPE_DEBUG, String.valueOf(wiEntityOIDs.size()));
			}
		} finally {
			JdbcResource.close(pstmt, resultSet);
		}
		return wiEntityOIDs;
	}

	private WorkItemEntityInfo getNextWorkItemEntitiyInfo() {
		WorkItemEntityInfo wiEntityInfo = null;

		// Returns null when no types are left, which getNext takes as the end of all entity types.
		if (_wiEntityInfos != null && _wiEntityInfos.size() > 0) { // remove last one
			wiEntityInfo = _wiEntityInfos.remove(_wiEntityInfos.size() - 1);
		}
		return wiEntityInfo;
	}

	private boolean isTimedOut() {
		// A timeout of -1 disables the check; elapsed time is measured from the start recorded in
		// migrateWorkItems.
		boolean timeout = (_timeout != -1 && (System.currentTimeMillis() - _startTimeMillis) > _timeout);
		return timeout;
	}

	private void getCounts() throws Exception {
		// Fresh maps are created each call, so the counts taken at the end replace those from the
		// start; the result already holds the start maps.
		_countTotal = new HashMap<String, Integer>();
		_countNonMigrated = new HashMap<String, Integer>();
		List<WorkItemEntityInfo> wiEntityInfos = new ArrayList<WorkItemEntityInfo>();
		// Unlike the constructor's list, this one holds every type regardless of migration
		// progress.
		wiEntityInfos.addAll(WISharingInfo.getWorkItemEntityInfos());
		Helper helper = null;
		boolean rollback = true;
		try {
			helper = HelperImpl.createHelper(_connectionHandler);
			Tom tom = helper.getTom();
			for (WorkItemEntityInfo info : wiEntityInfos) {
				_countTotal.put(info.getEntityName(), new Integer(count(info, COUNT_TOTAL, tom)));
				_countNonMigrated.put(info.getEntityName(), new Integer(count(info, COUNT_NON_MIGRATED, tom)));
				// Each type's two counts are committed before the next type is counted.
				helper.commit();
			}
			rollback = false;
		} finally {
			if (helper != null) {
				if (rollback) {
					helper.rollback();
				}
				helper.close();
			}
		}
	}

	/**
	 * Returns the first column of the first row, or 0 when the query yields no row.
	 */
	private int count(WorkItemEntityInfo info, boolean countTotal, DatabaseContext dbCtx) throws SQLException {
		if (TraceLog.isTracing) {
			TraceLog.entry(String.valueOf(info));
		}
		
		int count = 0;
		WorkItemEntityAccess entityAccess = info.getworkItemEntityAccess();
		// The flag chooses between counting all entities of the type and counting only those still
		// to migrate.
		String sql = ((countTotal) ? entityAccess.getCountTotalStmt(dbCtx) : entityAccess.getCountStmtForWorkItemMigration(dbCtx));
		Statement stmt = null;
		ResultSet resultSet = null;
		
		try {
			stmt = dbCtx.getConnection().createStatement();
			resultSet = stmt.executeQuery(sql);
			if (resultSet != null && resultSet.next()){
				count = resultSet.getInt(1);
			}
			else {
				if (TraceLog.isTracing) {
					TraceLog.trace(TraceLogger.TYPE_DEBUG, "no result found");
				}
			}
		} finally {
			if (resultSet != null)
				resultSet.close();
			if (stmt != null)
				stmt.close();
		}
		if (TraceLog.isTracing) {
			TraceLog.exit(String.valueOf(count));
		}
		
		return count;
	}

	/**
	 * A type missing from either map is printed with count 0, so every known type gets one
	 * message.
	 */
	private void printCountMessages(Map<String, Integer> total, Map<String, Integer> nonMigrated) {
		List<WorkItemEntityInfo> wiEntityInfos = new ArrayList<WorkItemEntityInfo>();
		wiEntityInfos.addAll(WISharingInfo.getWorkItemEntityInfos());

		for (WorkItemEntityInfo info : wiEntityInfos) {
			String name = info.getEntityName();
			Integer iTotal = (total != null) ? total.get(name) : null;
			Integer iNonMig = (nonMigrated != null) ? nonMigrated.get(name) : null;
			String strTotal = (iTotal != null) ? iTotal.toString() : "0";
			String strNonMig = (iNonMig != null) ? iNonMig.toString() : "0";
			_messageLogger.message(MessageLogger.LEVEL_INFO, "Database.WIPMigEntitiesLeft", new Object[] { strNonMig, strTotal, name });
		}
	}

	/**
	 * Returns the printed stack trace as text, or "null" for a null argument; a failure closing
	 * the string writer is only traced.
	 */
	private String throwableToString(Throwable t) {
		if (t == null)
			return "null";

		StringWriter sw = new StringWriter();
		PrintWriter pw = new PrintWriter(sw);
		t.printStackTrace(pw);
		pw.close();
		try {
			sw.close();
		} catch (IOException e) {
			if (TraceLog.isTracing) {
				TraceLog.trace(TraceLogger.TYPE_DEBUG, e);
			}
		}

		return sw.toString();
	}

	// members
	private final ConnectionHandler _connectionHandler;

	// all existing workitem entity types
	private List<WorkItemEntityInfo> _wiEntityInfos = null;

	// current workitem entity type
	private WorkItemEntityInfo _currentWiEntityInfo = null;
	/**
	 * Becomes false when getNext finds no current entity type, after which no further queries are
	 * issued.
	 */
	private boolean _doLoop = true;

	// list of oids of workitem entities of the current type
	private List<OID> _wiEntityOIDs = null;

	// workitem entity counter
	private int _wiEntityCounter = 0;

	// slice size select/update
	private int _sliceSize = 50;
	// limit
	private int _limit = 10;
	// timeout millis
	private long _timeout = 60000;
	// start millis
	private long _startTimeMillis = 0;
	// used to limit number of results for the appropriate select
	private Integer _queryLimit = null;

	// bit switch to set sharing mode
	private boolean _switchToSharingMode = false;
	// bit switch to set migration mode
	private boolean _switchToMigrationMode = false;
	// bit switch to get sharing mode
	private boolean _getMode = false;

	// migration options
	private WIMigrationOptions _options = null;
	// migration result
	private WIMigrationResult _result = null;

	// warning/error structures
	private final MessageLogger _messageLogger;
	/**
	 * Set when migration is refused because of the current mode; it chooses result state 1 and the
	 * warning message.
	 */
	private boolean _warn = false;

	// bit switch to signal we are in the requested mode
	private boolean _alreadyInRequestedMode = false;

	// sync object
	private static final Object _syncObject = new Object();

	// count boolean
	private static final boolean COUNT_TOTAL = true;
	/**
	 * Passed to count to select the statement for entities not yet migrated.
	 */
	private static final boolean COUNT_NON_MIGRATED = false;

	/**
	 * Entity name to count of all entities of that type, rebuilt by getCounts.
	 */
	private Map<String,Integer> _countTotal = null;
	/**
	 * Entity name to count of entities still to migrate, rebuilt by getCounts.
	 */
	private Map<String,Integer> _countNonMigrated = null;
}
