package com.ibm.bpe.database;

import com.ibm.bpe.ffdc.FFDCFilter;
import com.ibm.bpe.util.Assert;
import com.ibm.bpe.util.DdlFileParser;
import com.ibm.bpe.util.Environment;
import com.ibm.bpe.util.MessageLogger;
import com.ibm.bpe.util.Optional;
import com.ibm.bpe.util.TraceLog;
import com.ibm.bpe.util.TraceLogger;

import java.io.IOException;
import java.security.AccessController;
import java.security.PrivilegedActionException;
import java.security.PrivilegedExceptionAction;
import java.sql.Connection;
import java.sql.ResultSet;
import java.sql.SQLException;
import java.sql.Statement;
import java.text.ParseException;
import java.util.List;

import javax.ejb.EJBContext;
import javax.sql.DataSource;

/**
 * This class contains helper methods for Db activities.
 * <br>
 */
public final class DbHelper
{
    /** Copyright statement constant */
    public static final String COPYRIGHT = 
        "\n\n(C) Copyright IBM Corporation 2001, 2011.\n\n";

    /**  The message logger component */
    static final String MSG_LOGGER_COMPONENT = "TOM";
 
    /**  The message logger used for database error messages */
    static final MessageLogger _messageLogger =
    	MessageLogger.newMessageLogger(MSG_LOGGER_COMPONENT);  
    
	/**
	 * Reports only the container's rollback-only flag for the current transaction; this method has
	 * no effect on the transaction.
	 */
	public static boolean isGlobalTransactionMarkedRollback(EJBContext ejbContext) {
		return ejbContext.getRollbackOnly();
	}

    /**
     * Returns a database (JDBC) connection.
     *
     * @param setAutoCommit true - auto commit option
     * @return con Connection to the database    
     * @throws SQLException
     */
    public final static Connection getConnection(final boolean setAutoCommit) throws SQLException {
        if (TraceLog.isTracing) {
            TraceLog.entry(String.valueOf(setAutoCommit));
        }
        // Double-checked lazy lookup. The first caller fetches the data source from the
        // Environment, and later calls skip the lock once the field is set.
        if (_dataSource == null) {
        	synchronized (_dataSourceSemaphore) {
				if (_dataSource == null) {
					_dataSource = Environment.getDataSource();
				}
            }
        }
        Connection connection = null;
        try {
        	connection = _dataSource.getConnection();
        } catch(SQLException e) {
        	// A failure to get a connection is logged as an error and then rethrown, so the caller
        	// still sees the original exception.
        	_messageLogger.message(MessageLogger.TYPE_ERROR, "Database.ConnectionError", e);
        	throw e;
        }

        // A failure to switch off auto-commit is only recorded, not thrown. The caller then gets a
        // connection that may still be in auto-commit mode.
        if (connection != null && !setAutoCommit) {
            try {
                connection.setAutoCommit(false);
            } catch (SQLException sqle) {
                if (TraceLog.isTracing) {
                    TraceLog.trace(TraceLogger.TYPE_DEBUG, sqle);
                }
                FFDCFilter.processException(
                    sqle,
                    "com.ibm.bpe.database.DbHelper.getConnection( boolean)",
                    "115",
                    DbHelper.class);
            }
        }
        if (TraceLog.isTracing) {
            TraceLog.exit();
        }
        return connection;
    }
  
    /**
     * This is a variant of the method getConnection which coexists with the variant above: 
     * Instead of reading the DataSource from the Environment
     * it obtains the DataSource as an input parameter.
     * 
     * @param dataSource
     * @param setAutoCommit
     * @return Connection from the datasource
     * @throws SQLException
     */
    public final static Connection getConnection(final DataSource dataSource,
    		final boolean setAutoCommit)
    throws SQLException {
        if (TraceLog.isTracing) {
            TraceLog.entry(String.valueOf(setAutoCommit));
        }

        // The data source is passed in by the caller rather than looked up, so this method never
        // touches the shared _dataSource field.
        Assert.assertion(dataSource != null, "DataSource != null");        

        Connection connection = null;
        try {
        	// The connection is fetched inside a privileged block, so the caller's protection
        	// domains do not limit the driver's access.
        	connection = AccessController.doPrivileged
        	(new PrivilegedExceptionAction<Connection>() {
        		@Override
        		public Connection run() throws SQLException {
        			return dataSource.getConnection();
        		}
        	}
        	);
        } catch(PrivilegedActionException e) {
        	// The privileged block wraps the real cause. An SQLException is unwrapped and rethrown
        	// as it is; any other cause is wrapped in a TomSQLException, so the caller only ever
        	// sees SQL exceptions.
        	Throwable t = e.getCause();
        	_messageLogger.message(MessageLogger.TYPE_ERROR, "Database.ConnectionError", t);
        	if (t instanceof SQLException) {
        		throw (SQLException) t;
        	} else {
        		throw new TomSQLException(t);
        	}
        }

        if (connection != null && !setAutoCommit) {
            try {
                connection.setAutoCommit(false);
            } catch (SQLException sqle) {
                if (TraceLog.isTracing) {
                    TraceLog.trace(TraceLogger.TYPE_DEBUG, sqle);
                }
                FFDCFilter.processException(
                    sqle,
                    "com.ibm.bpe.database.DbHelper.getConnection( DataSource, boolean)",
                    "165",
                    DbHelper.class);
            }
        }
        if (TraceLog.isTracing) {
            TraceLog.exit();
        }
        return connection;
    }
     
    /**
     * Sets the isolation level for a database session.
     * Inside WebSphere the current level is only traced; outside
     * TRANSACTION_REPEATABLE_READ is tried.
     * 
     * The supported pre-defined isolation levels are:
     * <br>TRANSACTION_NONE = 0;
     * <br>TRANSACTION_READ_UNCOMMITTED = 1;
     * <br>TRANSACTION_READ_COMMITTED = 2;
     * <br>TRANSACTION_REPEATABLE_READ = 4;
     * <br>TRANSACTION_SERIALIZABLE = 8;
     * 
     * @param connection Database session
     */
    public final static void setTransactionIsolation(final Connection connection) {

        Assert.assertion(connection != null, "Connection != null");
        // Inside WebSphere the container controls the isolation level, so the level is only read
        // for the trace and is never changed.
        if (Optional.WASRuntime._isAvailable) {
            try {
                if (TraceLog.isTracing) {
                    TraceLog.trace(DbHelper.class, "setTransactionIsolation", "205",
            			TraceLogger.TYPE_DEBUG, 
                        "Inside WebSphere: using isolation level: " + connection.getTransactionIsolation());
                }
            } catch (SQLException exc) {
                if (TraceLog.isTracing) {
                    TraceLog.trace(TraceLogger.TYPE_DEBUG, "Error getting isolation level: " + exc.toString());
                }
            }
        } else {
            // Outside of WebSphere
            // try to set transaction isolation level
            Integer _iIsolationLevel = new Integer(Connection.TRANSACTION_NONE);
            // Starting from TRANSACTION_NONE, the code first tries REPEATABLE_READ. If the driver
            // rejects it, the connection's current level is kept instead.
            if (_iIsolationLevel.intValue() == Connection.TRANSACTION_NONE && connection != null) {
                synchronized(_iIsolationLevel) {
                    if (_iIsolationLevel.intValue() == Connection.TRANSACTION_NONE) {
                        try {
                            connection.setTransactionIsolation(Connection.TRANSACTION_REPEATABLE_READ);
                            _iIsolationLevel = new Integer(Connection.TRANSACTION_REPEATABLE_READ);
                            if (TraceLog.isTracing) {
                                TraceLog.trace(TraceLogger.TYPE_DEBUG, "Using isolation level: TRANSACTION_REPEATABLE_READ");
                            }
                        } catch (SQLException exc) {
                            // the driver refused the level: continue with the current one,
                            // only a failure to read it is thrown
                            try {
                                _iIsolationLevel = new Integer(connection.getTransactionIsolation());
                                if (TraceLog.isTracing) {
                                    TraceLog.trace(TraceLogger.TYPE_DEBUG, "Continue with unchanged isolation level: " + _iIsolationLevel);
                                }
                            } catch (SQLException sqlExc) {
                                // Only a failure to read the current level is fatal. A rejected
                                // REPEATABLE_READ request is not.
                                throw new TomSQLException(sqlExc);
                            }
                        }
                    }
                }
            }
            // otherwise set the specific isolation level one more time if necessary
            if (connection != null && _iIsolationLevel.intValue() != Connection.TRANSACTION_NONE) {
                try {
                    connection.setTransactionIsolation(_iIsolationLevel.intValue());
                    if (TraceLog.isTracing) {
                        TraceLog.trace(TraceLogger.TYPE_DEBUG, "New isolation level: " + connection.getTransactionIsolation());
                    }
                } catch (SQLException exc) {
                    if (TraceLog.isTracing) {
                        TraceLog.trace(TraceLogger.TYPE_DEBUG, "Error setting isolation level " + _iIsolationLevel + ": " + exc.toString());
                    }
                }
            }
        }
    }        
    
    /**
     * Executes all statements of a DDL file, with "@SCHEMA@." replaced
     * by the schema prefix of the database context.
     * 
     * @return the number of executed statements
     */
    public static final int runDdlFile(
            final DatabaseContext dbCtx, final String ddlFileName)
            throws SQLException, IOException, ParseException {
        
        // The context must already hold a connection. All statements run on that connection and
        // are committed according to its own auto-commit setting.
        Assert.precondition(dbCtx.getConnection() != null, "dbCtx.getConnection() != null");
        
        if (TraceLog.isTracing) {
            TraceLog.entry(ddlFileName);
        }
        Statement stmt = null;
        int numStatements = 0;
        try {
            int delimiter = 0;
            final short dbSystem = dbCtx.getDbSystem().getDbSystem();
            // Systems 14 and 5 use statement delimiter 2; all other systems use delimiter 0. The
            // parser uses this value to split the file into statements.
            if (dbSystem == DbSystem.DBSYSTEM_MSSQL2000 ||
                dbSystem == DbSystem.DBSYSTEM_SYBASE125) {
                delimiter = 2;
            }
            
            final DdlFileParser ddlFileParser =
                    new DdlFileParser(ddlFileName, delimiter, null);
            final List<DdlFileParser.JdbcStatement> jdbcStatements =
                ddlFileParser.getJdbcStatements();
            final int jdbcStatementsSize = jdbcStatements.size();
            if (TraceLog.isTracing) {
                TraceLog.trace(TraceLogger.TYPE_DEBUG,
                    "Number of statements in the DDL file: "
                    + String.valueOf(jdbcStatementsSize));
            }
    
            // One Statement is reused for the whole file. The first failing statement stops the
            // run, and any statements executed before it are not undone here.
            stmt = dbCtx.getConnection().createStatement();
            for (int i = 0; i < jdbcStatementsSize; ++i) {
                DdlFileParser.JdbcStatement jdbcStatement = jdbcStatements.get(i);
    
                // The regex needs the literal dot, so only "@SCHEMA@." is replaced. For example,
                // with prefix "S1." the text "@SCHEMA@.T" becomes "S1.T", while "@SCHEMA@" with no
                // dot is left unchanged.
                String statement = jdbcStatement.getStatement().replaceAll(
                        "@SCHEMA@[.]",
                        dbCtx.getDatabaseSchemaPrefix());
                if (TraceLog.isTracing) {
                    TraceLog.trace(TraceLogger.TYPE_DEBUG, statement);
                }
                stmt.executeUpdate(statement);
                ++numStatements;
            }
        } finally {
            if (stmt != null) {
                stmt.close();
            }
        }
        if (TraceLog.isTracing) {
            // The count equals the number of parsed statements only when every statement succeeds;
            // an exception leaves this method before this point.
            TraceLog.exit("Number of processed statements: "
                + String.valueOf(numStatements));
        }
        return numStatements;
    }
    
    /**
     * Execute an update statement. If it fails return the exception instead of throwing.
     * 
     * @param connection the connection to execute the statement on
     * @param statement the statement the to execute
     * @return SQLException if not successful otherwise null
     * @throws Exception
     */
	static SQLException executeUpdateStatementWithoutErrorChecking(
            final Connection connection, final String statement)
	throws Exception {
        
        // SQL failures are returned as a value rather than thrown, so callers can inspect the
        // state and error code. A failure in closing the statement still propagates as an
        // exception.
        SQLException sqlException = AccessController.doPrivileged(
                new PrivilegedExceptionAction<SQLException>() {
                    public SQLException run() throws Exception {
                        Statement stmt = null;
                        SQLException obj = null;
                        try {
                            stmt = connection.createStatement();
                            stmt.executeUpdate(statement);
                        } catch (SQLException e) {
                            // returned to the caller instead of thrown
                            obj = e;
                        } finally {
                            if (stmt != null) {
                                stmt.close();
                            }
                        }
                        return obj;
                    }});
        return sqlException;
	}

    /**
     * Execute an update statement. If it fails analyze the reason.
     * Throw a TomSQLException if it failed and the exception is not ignorable.
     *
     * @param dbCtx the database context
     * @param statement the sql statement
     * @param type the ddl object type
     * @param messageLogger for error reporting
     * @throws TomSQLException if it failed and the exception is not ignorable
     */
    static void executeUpdateStatementWithErrorAnalyze(
            final DatabaseContext dbCtx, final String statement, final int type,
            final MessageLogger messageLogger) {

        if (TraceLog.isTracing) {
            TraceLog.entry(statement);
        }

        SQLException sqlException;
        try {
            // A null result means the statement succeeded.
            sqlException = executeUpdateStatementWithoutErrorChecking(dbCtx.getConnection(), statement);
            if (sqlException != null) {
            	// analyze sqlException to find out if it is ignorable..
                if (isIgnorable(sqlException, dbCtx.getDbSystem(), type)) {
                    if (TraceLog.isTracing) {
                        TraceLog.trace(
                            TraceLogger.TYPE_DEBUG, "ignore: " + sqlException.getMessage());
                    }
                } else {
                    // A non-ignorable SQLException is thrown into the catch block below. There it
                    // is logged and wrapped, like any other failure.
                    throw sqlException;
                }
            }
        } catch (Exception e) {
            if (TraceLog.isTracing) {
                TraceLog.trace(TraceLogger.TYPE_DEBUG, e);
            }
            // Every failure that is not ignorable is logged as a migration failure, including the
            // statement text, before it is wrapped.
            messageLogger.message(MessageLogger.TYPE_INFO, "Database.MigrationFailure",
                            new Object[] {statement, e});
            throw new TomSQLException(e);
        } finally {
            if (TraceLog.isTracing) {
                TraceLog.exit();
            }
        }
    }

    /**
     * All ignorable failed sql statements must be identified under dbSystem and type.
     * Note, type is not the data base object type, database object here stands for ddl object,
     * for example creation of one table, or creation of an index.
     *
     * @param e the SQLException to be analyzed
     * @param dbSystem the current database system
     * @param type the ddl object type
     * @return boolean, true - if the SQLException can be ignored
     */ 
    final static boolean isIgnorable(
    	final SQLException e, final DbSystem dbSystem, final int type)
    {
        final String sqlState = e.getSQLState();
        final int errorCode = e.getErrorCode();
  
        if (TraceLog.isTracing) {
            TraceLog.trace(TraceLogger.TYPE_DEBUG,
                "SQLSTATE= " + sqlState + ", ErrorCode= " + Integer.toString(errorCode)
            	+ ", dbSystem= " + dbSystem.getDbSystem());
        }
        
		// The system-specific checks come first. For system 14 the answer is final, and the
		// generic list below is never consulted.
		if (dbSystem.getDbSystem() == DbSystem.DBSYSTEM_DB2iSeries
            && (   ("42710".equals(sqlState)    	        // already exists
           	        &&  errorCode == -601)
       		    || ("57033".equals(sqlState)            // already exists
               	    &&  errorCode == -613))) {
            return true;
        }
		if (dbSystem.getDbSystem() == DbSystem.DBSYSTEM_MSSQL2000) {
            if (   (errorCode == 2714 && "42S01".equals(sqlState))
                || (errorCode == 2714 && "S0001".equals(sqlState))	// Table already exists
                || (errorCode == 1913 && "42S11".equals(sqlState))	// Index already exists
                || (errorCode == 1913 && "S0001".equals(sqlState))
                || (errorCode == 2705 && "42S21".equals(sqlState))	// Column already exists
                || (errorCode == 2705 && "S0004".equals(sqlState))			                
                || (errorCode == 1779 && "HY000".equals(sqlState))
                || (errorCode == 3701 && "S0005".equals(sqlState))	// indexname does not exist
                || (errorCode == 3701 && "S0007".equals(sqlState))
                ) {
                return true;
            } else {
            	return false;
            }
        }
        // -204: undefined name
        if (dbSystem.getDbSystem() == DbSystem.DBSYSTEM_DB2 && errorCode == -204
            && (type == 7 ||
            		type == 5 ||
            		type == 6 ||
            		type == 0)) {
            return true;
        }
            
        // This is the generic list for all systems other than 14. Some entries match on the SQL
        // state alone, so they match regardless of the error code.
        if (   "42710".equals(sqlState)              // already exists
            || "01550".equals(sqlState)
            || ("42S11".equals(sqlState)
                && 605 == errorCode)
            || ("42889".equals(sqlState)
                && errorCode == -624)
            || ("55012".equals(sqlState)
                &&  errorCode == -623)
            || "X0Y32".equals(sqlState)
            || "X0X05".equals(sqlState)
            || "42X65".equals(sqlState)
            || ("42Z93".equals(sqlState)
        		&& 20000 == errorCode)
            || ("42000".equals(sqlState)
        		&& 955 == errorCode)
            ||  ("42000".equals(sqlState)
                 && 2260 == errorCode)
            || ("42000".equals(sqlState)
            		&& 942 == errorCode)
            || ("72000".equals(sqlState)
            	 	&& 1430 == errorCode)
            || ("72000".equals(sqlState)
             		&& 1418 == errorCode)
            || ("S0001".equals(sqlState)
             		&& -310 == errorCode)
            || ("S0011".equals(sqlState)
             		&& -316 == errorCode)
            || ("IX000".equals(sqlState)
             		&& -500 == errorCode)
            || ("42000".equals(sqlState)
                && -206 == errorCode)
            ||  ("S0012".equals(sqlState)
             && -319 == errorCode)
            || ("S0021".equals(sqlState)
             && -328 == errorCode)
            || ("42S01".equals(sqlState)	// Table already exists
            		&& -601 == errorCode)
            || ("42S11".equals(sqlState)	// Index already exists
                	&& -601 == errorCode)
            || ("42S21".equals(sqlState)	// Column already exists
                	&& -612 == errorCode)
            || ("42711".equals(sqlState)	// column already exists
            	    && -612 == errorCode)          		    	    
            || ("ZZZZZ".equals(sqlState)
		   		&& 2714 == errorCode)
		    || ("ZZZZZ".equals(sqlState)	// Index already exists
               	&& 1913 == errorCode)
            || ("ZZZZZ".equals(sqlState)	// Column already exists
        		&& 2705 == errorCode)             
            ) {
        	return true;
        }
        return false;
    }
    
    /**
     * Returns true only for the system values 11, 10 and 19.
     */
    public final static boolean isDbSystemOracle(final short dbSystem) {
        if (dbSystem != DbSystem.DBSYSTEM_ORACLE9_OCI &&
        	dbSystem != DbSystem.DBSYSTEM_ORACLE9_THIN &&
        	dbSystem != DbSystem.DBSYSTEM_ORACLE10) {
            return false;
        }
        return true;
	}

    
    
    /**
     * Returns true if the table can be queried in the database.
     * 
     * @param dbCtx
     * @param tableName
     * @return true if the table exists
     */
    final static boolean existsTable(
        final DatabaseContext dbCtx, final String tableName) { 
        // Uses the table name as its own short name.
        return existsTable (dbCtx, tableName, tableName);       
    }
    
    
    /**
     * Returns true if the table can be queried in the database.
     * 
     * @param dbCtx
     * @param tableName
     * @param tableShortName
     * @return true if the table exists
     */
    final static boolean existsTable(
         final DatabaseContext dbCtx, final String tableName, final String tableShortName)
    {
        if (TraceLog.isTracing) {
            TraceLog.entry(new Object[] { tableName, tableShortName});
        }
        
        boolean exist = false;
        
        TomPreparedStatement pstmt = null;
        ResultSet res = null;
        
        // Existence is inferred from whether the query can be prepared and executed. Any
        // SQLException, whatever its cause, yields false, and the result rows are never read.
        try {
            pstmt = StmtHelper.prepareStmtExistsTable(dbCtx, tableName, tableShortName);
            res = pstmt.executeQuery();
            exist = true;
        }
        catch (final SQLException e) {
            if (TraceLog.isTracing) {
            	TraceLog.trace(TraceLogger.TYPE_DEBUG, e.getLocalizedMessage());
            }
        }
        finally {
            // Closes the statement and result set on every path, including when preparation failed
            // and both are still null.
            JdbcResource.close(pstmt, res);
            if (TraceLog.isTracing) {
                TraceLog.exit(String.valueOf(exist));
            }
        }
        return exist;
    }


    /**
     * Executes a count statement (SELECT COUNT...) and returns the result.
     * 
     * @param pstmt a created PreparedStatement or null.  If this is null then nothing happens 
     *         and simply 0 is returned. 
     * @param subjectForMsg subject of counting for traces.
     * @return the count or 0.
     * @throws SQLException 
     */
    static int executeCountStatement(
        final TomPreparedStatement pstmt, final String subjectForMsg
    ) throws SQLException {
        if (TraceLog.isTracing) {
            TraceLog.entry();
        }
        ResultSet resultSet = null;
        int count = 0;
        // A null statement yields 0 without touching the database. An empty result set also yields
        // 0.
        if (pstmt != null) {            
            try {
            	resultSet = pstmt.executeQuery();
                if (resultSet.next()) {
                    count = resultSet.getInt(1);
                    if (TraceLog.isTracing) {
                        TraceLog.trace(TraceLogger.TYPE_EVENT, "Counted " + count + ' ' + subjectForMsg + '.');
                    }
                }
            } finally {
                // A failure to close the result set is only traced, so it cannot hide an exception
                // from the query. The statement is still closed after it.
                if (resultSet != null) {
                    try {
                    	resultSet.close();
                    } catch(SQLException e) {
                        if (TraceLog.isTracing) {
                            TraceLog.trace(TraceLogger.TYPE_DEBUG, e);
                        }
                    }
                }
                pstmt.close();
            }
        }
        if (TraceLog.isTracing) {
            TraceLog.exit(Integer.toString(count));
        }
        return count;
    }
    
	/** The data source, looked up lazily from the Environment.
	 * 
	 * @see DbHelper#getConnection
	 */
	private static DataSource _dataSource = null;
	
	/**
     * The data source semaphore. This semaphore guards the lazy lookup of the data source.
     * @see DbHelper#getConnection
	 */
	private static Object _dataSourceSemaphore = new Object();
}
