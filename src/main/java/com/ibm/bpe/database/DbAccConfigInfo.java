package com.ibm.bpe.database;

import com.ibm.bpe.util.Assert;
import com.ibm.bpe.util.TraceLog;
import com.ibm.bpe.util.TraceLogger;

import java.sql.Connection;
import java.sql.ResultSet;
import java.sql.SQLException;
import java.sql.Types;
import java.util.ArrayList;
import java.util.Collections;
import java.util.List;
import java.util.Map;

/**
 * Data access for CONFIG_INFO_T, keyed by IDENTIFIER and versioned by VERSION_ID for optimistic
 * locking. All SQL is built per db system and schema prefix and cached in the static statement
 * slots.
 */
class DbAccConfigInfo implements DbEntityAccessInterface<ConfigInfoPrimKey>
{
    public static final String COPYRIGHT = "\n\n(C) Copyright Sample Company 2001, 2011.\n\n"; //$NON-NLS-1$

    /**
     * Fill the member variables with results of resultset. Requires a
     * {@link ResultSet ResultSet} with 5 columns which is only moved forward.
     * 
     * @param dbSystem database system
     * @param resultSet resultset
     * @param t the member object to fill
     * @return true if the object was found in the result set, otherwise false
     */
    private static final boolean resultToMember(DbSystem dbSystem, ResultSet resultSet, ConfigInfo t)
	throws SQLException
	{
	    // restore values from ResultSet
	    boolean bFound = resultSet.next();
	    if (bFound)
		{
		    int idx = 1;
		    // restore unique primary key member
		    t._pk._strIdentifier = resultSet.getString(idx++);
		    if (TraceLog.isTracing)
			{
			    TraceLog.trace(TraceLogger.TYPE_DEBUG, String.valueOf(t._pk._strIdentifier));
			}
		    t._strDescription = resultSet.getString(idx++);
		    if (resultSet.wasNull())
			{
			    t._strDescription = null;
			}
		    // getInt returns 0 for SQL NULL, so the value is reset to null after wasNull. Without
		    // that step a stored NULL would come back as 0.
		    t._iProperty = new Integer(resultSet.getInt(idx++));
		    if (resultSet.wasNull())
			{
			    t._iProperty = null;
			}
		    t._lCounter = new Long(resultSet.getLong(idx++));
		    if (resultSet.wasNull())
			{
			    t._lCounter = null;
			}
		    // VERSION_ID is read without a null check, so a NULL in the database becomes version
		    // 0.
		    t._sVersionId = resultSet.getShort(idx++);
		}
	    return bFound;
	}

    /**
     * Set parameter of a preparedStatement in order to write the object to the
     * database.
     * 
     * @param dbSystem the database system that the prepared statement works on
     * @param t the object to store to the database
     * @param pstmt the prepared statement serving wanted operation
     * @throws SQLException in case of any error
     */
    private static final void memberToStatement(DbSystem dbSystem, ConfigInfo t, TomPreparedStatement pstmt)
    throws SQLException
	{
	    // The parameter order here has to match the column lists of the insert and update
	    // statements. The update also relies on exactly five parameters being set.
	    int idx = 1;
	    pstmt.setString(idx++, t._pk._strIdentifier);
	    if (t._strDescription == null)
		{
		    pstmt.setNull(idx++, Types.VARCHAR);
		}
	    else
		{
		    pstmt.setString(idx++, t._strDescription);
		}
	    if (t._iProperty == null)
		{
		    pstmt.setNull(idx++, Types.INTEGER);
		}
	    else
		{
		    pstmt.setInt(idx++, t._iProperty);
		}
	    if (t._lCounter == null)
		{
		    pstmt.setNull(idx++, Types.BIGINT);
		}
	    else
		{
		    pstmt.setLong(idx++, t._lCounter);
		}
	    pstmt.setShort(idx++, t._sVersionId);
	}

    /**
     * Prepare a SQL insert statement, which inserts an object into the table.
     * 
     * @param dbCtx the <code>DatabaseContext</code> for the insert statement.
     * @return the prepared statement
     * @exception SQLException in case of database errors
     */
    static final TomPreparedStatement newInsertStatement(DatabaseContext dbCtx) throws SQLException
	{
	    Connection connection = dbCtx.getConnection();
	    Assert.precondition(connection != null, "database connection != null"); //$NON-NLS-1$

	    DbSystem dbSystem = dbCtx.getDbSystem();
	    String databaseSchemaPrefix = dbCtx.getDatabaseSchemaPrefix();
	    String strStmt = null;
	    final int strStmtIndex = 0;
	    SQLStatement strStmtSql = _statements[strStmtIndex];

	    // The cached string is reused only when both the db system and the schema prefix match.
	    // Otherwise it is rebuilt and overwrites the slot, so alternating between prefixes
	    // rebuilds it every time.
	    if (strStmtSql != null && strStmtSql.check(dbSystem.getDbSystem(), databaseSchemaPrefix))
		{
		    // cached statement matches db system and schema prefix
		    strStmt = strStmtSql.getStatement();
		}
	    else
		{
		    if (dbSystem.getDbSystem() == DbSystem.DBSYSTEM_DB2V7ZOS)
			{
			    strStmt = "INSERT INTO " + databaseSchemaPrefix + "CONFIG_INFO_T (" + //$NON-NLS-1$ //$NON-NLS-2$
				"IDENTIFIER, " + //$NON-NLS-1$ 
				"DESCRIPTION, " + //$NON-NLS-1$ 
				"PROPERTY, " + //$NON-NLS-1$ 
				"COUNTER, " + //$NON-NLS-1$ 
				"VERSION_ID" + //$NON-NLS-1$
				" ) VALUES ( ?, ?, ?, ?, ?)"; //$NON-NLS-1$ 
			}
		    else
			{
			    strStmt = "INSERT INTO " + databaseSchemaPrefix + "CONFIG_INFO_T (" + //$NON-NLS-1$ //$NON-NLS-2$
				"IDENTIFIER, " + //$NON-NLS-1$
				"DESCRIPTION, " + //$NON-NLS-1$
				"PROPERTY, " + //$NON-NLS-1$
				"COUNTER, " + //$NON-NLS-1$
				"VERSION_ID" + //$NON-NLS-1$
				" ) VALUES ( ?, ?, ?, ?, ?)"; //$NON-NLS-1$ 
			}
		    // Cache slots are shared by every thread through the static array and are replaced
		    // without synchronization. A stale read only causes a rebuild, because check guards
		    // every reuse.
		    _statements[strStmtIndex] = new SQLStatement(strStmt, dbSystem.getDbSystem(), databaseSchemaPrefix);
		}
	    if (TraceLog.isTracing)
		{
		    TraceLog.trace(TraceLogger.TYPE_DEBUG, strStmt);
		}

	    return TomPreparedStatement.prepare(dbCtx, strStmt);
	}

    /**
     * Set the data for insert statement. The correct insert statement is fix, so
     * the insert statement is not a parameter.
     * 
     * @param dbCtx the database context the statement belongs to.
     * @param t the object to store to the database
     * @param pstmt the prepared statement to set the parameter for execution
     * @throws SQLException in case of database errors
     */
    static final void setParametersForInsertStmt(DatabaseContext dbCtx, ConfigInfo t, TomPreparedStatement pstmt)
    throws SQLException
	{
	    if (TraceLog.isTracing)
		{
		    TraceLog.trace(TraceLogger.TYPE_DEBUG, t.traceString());
		}
	    DbSystem dbSystem = dbCtx.getDbSystem();
	    memberToStatement(dbSystem, t, pstmt);
	}

    /**
     * Delete one object from the database table identified by primary key.
     * 
     * @param dbCtx the database context the statement is working for
     * @param pk the object that should be deleted
     * @return number of deleted entries
     * @throws SQLException in case of database errors
     */
    static final int delete(DatabaseContext dbCtx, ConfigInfoPrimKey pk) throws SQLException
	{
	    Connection con = dbCtx.getConnection();
	    Assert.precondition(con != null, "database connection != null"); //$NON-NLS-1$

	    short dbSystem = dbCtx.getDbSystem().getDbSystem();
	    String databaseSchemaPrefix = dbCtx.getDatabaseSchemaPrefix();
	    String strStmt = null;
	    final int strStmtIndex = 1;
	    SQLStatement strStmtSql = _statements[strStmtIndex];

	    if (strStmtSql != null && strStmtSql.check(dbSystem, databaseSchemaPrefix))
		{
		    // cached statement matches db system and schema prefix
		    strStmt = strStmtSql.getStatement();
		}
	    else
		{
		    if (dbSystem == DbSystem.DBSYSTEM_DB2V7ZOS)
			{
			    // System 14 gets a ROWLOCK hint in this and the other statements. Every other
			    // branch builds the same text.
			    strStmt = "DELETE FROM " + databaseSchemaPrefix + "CONFIG_INFO_T WHERE (IDENTIFIER = ?)";  //$NON-NLS-1$ //$NON-NLS-2$
			}
		    else if (dbSystem == DbSystem.DBSYSTEM_MSSQL2000)
			{
			    strStmt = "DELETE FROM " + databaseSchemaPrefix + "CONFIG_INFO_T WITH (ROWLOCK) WHERE (IDENTIFIER = ?)"; //$NON-NLS-1$ //$NON-NLS-2$
			}
		    else if (DbHelper.isDbSystemOracle(dbSystem))
			{
			    strStmt = "DELETE FROM " + databaseSchemaPrefix + "CONFIG_INFO_T WHERE (IDENTIFIER = ?)"; //$NON-NLS-1$ //$NON-NLS-2$
			}
		    else
			{
			    strStmt = "DELETE FROM " + databaseSchemaPrefix + "CONFIG_INFO_T WHERE (IDENTIFIER = ?)"; //$NON-NLS-1$ //$NON-NLS-2$
			}
		    _statements[strStmtIndex] = new SQLStatement(strStmt,  dbSystem, databaseSchemaPrefix);
		}
	    if (TraceLog.isTracing)
		{
		    TraceLog.trace(TraceLogger.TYPE_DEBUG, strStmt);
		}
	    if (TraceLog.isTracing)
		{
		    TraceLog.trace(TraceLogger.TYPE_DEBUG, pk.traceString());
		}

	    TomPreparedStatement pstmt = TomPreparedStatement.prepare(dbCtx, strStmt);
	    int idx = 1;
	    pstmt.setString(idx++, pk._strIdentifier);
	    // The return value is the number of rows removed: 0 when the identifier is absent and 1
	    // otherwise, since IDENTIFIER is the primary key.
	    int rows = pstmt.executeUpdate(true);
	    if (TraceLog.isTracing)
		{
		    TraceLog.trace(TraceLogger.TYPE_DEBUG, Integer.toString(rows));
		}
	    return rows;
	}

    /**
     * Prepare a statement, which updates an object in the table identified by
     * primary key.
     * 
     * @param dbCtx the database context the statement belongs to.
     * @return the prepared statement
     * @exception SQLException in case of database errors
     */
    static final TomPreparedStatement newUpdateStatement(DatabaseContext dbCtx) throws SQLException
	{
	    Assert.precondition(dbCtx.getConnection() != null, "database connection != null"); //$NON-NLS-1$

	    short dbSystem = dbCtx.getDbSystem().getDbSystem();
	    String databaseSchemaPrefix = dbCtx.getDatabaseSchemaPrefix();
	    String strStmt = null;
	    final int strStmtIndex = 2;
	    SQLStatement strStmtSql = _statements[strStmtIndex];

	    if (strStmtSql != null && strStmtSql.check(dbSystem, databaseSchemaPrefix))
		{
		    // cached statement matches db system and schema prefix
		    strStmt = strStmtSql.getStatement();
		}
	    else
		{
		    if (dbSystem == DbSystem.DBSYSTEM_DB2V7ZOS)
			{
			    strStmt = "UPDATE " + databaseSchemaPrefix + "CONFIG_INFO_T SET " + //$NON-NLS-1$ //$NON-NLS-2$
				"IDENTIFIER = ?, " + //$NON-NLS-1$
				"DESCRIPTION = ?, " + //$NON-NLS-1$
				"PROPERTY = ?, " + //$NON-NLS-1$
				"COUNTER = ?, " + //$NON-NLS-1$
				"VERSION_ID = ? " + //$NON-NLS-1$
				"WHERE (IDENTIFIER = ?)"; //$NON-NLS-1$				
			}
		    else if (dbSystem == DbSystem.DBSYSTEM_MSSQL2000)
			{
			    strStmt = "UPDATE " + databaseSchemaPrefix + "CONFIG_INFO_T WITH (ROWLOCK) SET " + //$NON-NLS-1$ //$NON-NLS-2$
				"IDENTIFIER = ?, " + //$NON-NLS-1$
				"DESCRIPTION = ?, " + //$NON-NLS-1$
				"PROPERTY = ?, " + //$NON-NLS-1$
				"COUNTER = ?, " + //$NON-NLS-1$
				"VERSION_ID = ? " + //$NON-NLS-1$
				"WHERE (IDENTIFIER = ?)"; //$NON-NLS-1$				
			}
		    else if (DbHelper.isDbSystemOracle(dbSystem))
			{
			    strStmt = "UPDATE " + databaseSchemaPrefix + "CONFIG_INFO_T SET " + //$NON-NLS-1$ //$NON-NLS-2$
				"IDENTIFIER = ?, " + //$NON-NLS-1$
				"DESCRIPTION = ?, " + //$NON-NLS-1$
				"PROPERTY = ?, " + //$NON-NLS-1$
				"COUNTER = ?, " + //$NON-NLS-1$
				"VERSION_ID = ? " + //$NON-NLS-1$
				"WHERE (IDENTIFIER = ?)"; //$NON-NLS-1$				
			}
		    else
			{
			    strStmt = "UPDATE " + databaseSchemaPrefix + "CONFIG_INFO_T SET " + //$NON-NLS-1$ //$NON-NLS-2$
				"IDENTIFIER = ?, " + //$NON-NLS-1$
				"DESCRIPTION = ?, " + //$NON-NLS-1$
				"PROPERTY = ?, " + //$NON-NLS-1$
				"COUNTER = ?, " + //$NON-NLS-1$
				"VERSION_ID = ? " + //$NON-NLS-1$
				"WHERE (IDENTIFIER = ?)"; //$NON-NLS-1$				
			}
		    _statements[strStmtIndex] = new SQLStatement(strStmt, dbSystem, databaseSchemaPrefix);
		}
	    if (TraceLog.isTracing)
		{
		    TraceLog.trace(TraceLogger.TYPE_DEBUG, strStmt);
		}

	    return TomPreparedStatement.prepare(dbCtx, strStmt);
	}

    /**
     * Set the data for update statement. The correct update statement is fix, so
     * the update statement is not a parameter.
     * 
     * @param dbCtx the database context the statement belongs to.
     * @param t the object to update to the database
     * @param pstmt the prepared statement to set the parameter for execution
     * @throws SQLException in case of database errors
     */
    static final void setParametersForUpdateStmt(DatabaseContext dbCtx, ConfigInfo t, TomPreparedStatement pstmt)
    throws SQLException
	{
	    // increase the version counter
	    // very important
	    // WARNING:
	    // Do not increase version without that the change
	    // is needed!
	    // For optimistic locking only and exclusively this
	    // version counter is used.
	    // Please consider the optimistic locking algorithm
	    // before you change something.
	    t.setVersionId((short) (t.getVersionId() + 1));

	    if (TraceLog.isTracing)
		{
		    TraceLog.trace(TraceLogger.TYPE_DEBUG, t.traceString());
		}

	    DbSystem dbSystem = dbCtx.getDbSystem();

	    memberToStatement(dbSystem, t, pstmt);

	    // The SQL update statement takes six parameters: memberToStatement fills 1 to 5 for the
	    // SET list, and the sixth is the WHERE key. The key value is the one already in t, so
	    // renaming IDENTIFIER through this path matches no row.
	    int idx = 6;
	    pstmt.setString(idx++, t._pk._strIdentifier);
	}

    /**
     * Fetch the result from the executed query. The cursor is moved to the next
     * row and the member variables of the object are filled from it.
     * 
     * @param dbSystem the database system
     * @param resource the resource to return the result set and the statement
     * @param tomObject the member variables of this object are filled
     * @return true if result found, otherwise false
     */
    static final boolean fetch(DbSystem dbSystem, JdbcResource resource, ConfigInfo tomObject) throws SQLException
	{
	    return resultToMember(dbSystem, resource.getResultSet(), tomObject);
	}

    /**
     * Dummy update of object pk in the database table. The dummy update locks the
     * dataset, so that nobody else can manipulate the dataset.
     * 
     * @param tom Tom of the business procedure instance.
     * @param pk object to lock
     * @return number of locked entries
     * @throws SQLException in case of database errors
     */
    static final int doDummyUpdate(Tom tom, ConfigInfoPrimKey pk) throws SQLException
	{
	    Assert.precondition(tom.getConnection() != null, "database connection != null"); //$NON-NLS-1$

	    if (TraceLog.isTracing)
		{
		    TraceLog.entry();
		}

	    short dbSystem = tom.getDbSystem().getDbSystem();
	    String databaseSchemaPrefix = tom.getDatabaseSchemaPrefix();
	    String strUpdStmt = null;
	    final int strUpdStmtIndex = 3;
	    SQLStatement strUpdStmtSql = _statements[strUpdStmtIndex];
	    if (strUpdStmtSql != null && strUpdStmtSql.check(dbSystem, databaseSchemaPrefix))
		{
		    // cached statement matches db system and schema prefix
		    strUpdStmt = strUpdStmtSql.getStatement();
		}
	    else
		{
		    if (dbSystem == DbSystem.DBSYSTEM_DB2V7ZOS)
			{
			    // Setting VERSION_ID to itself changes no data and does not alter the
			    // optimistic-lock version, but it makes the database take a row write lock until
			    // the transaction ends. The return value is 0 when no row has this identifier.
			    strUpdStmt = "UPDATE " + databaseSchemaPrefix + "CONFIG_INFO_T SET VERSION_ID=VERSION_ID " + //$NON-NLS-1$ //$NON-NLS-2$
				"WHERE (IDENTIFIER = ?)"; //$NON-NLS-1$ 
			}
		    else if (dbSystem == DbSystem.DBSYSTEM_MSSQL2000)
			{
			    strUpdStmt = "UPDATE " + databaseSchemaPrefix + "CONFIG_INFO_T WITH (ROWLOCK) SET VERSION_ID=VERSION_ID " + //$NON-NLS-1$ //$NON-NLS-2$
				"WHERE (IDENTIFIER = ?)"; //$NON-NLS-1$ 
			}
		    else if (DbHelper.isDbSystemOracle(dbSystem))
			{
			    strUpdStmt = "UPDATE " + databaseSchemaPrefix + "CONFIG_INFO_T SET VERSION_ID=VERSION_ID " + //$NON-NLS-1$ //$NON-NLS-2$
				"WHERE (IDENTIFIER = ?)"; //$NON-NLS-1$ 
			}
		    else
			{
			    strUpdStmt = "UPDATE " + databaseSchemaPrefix + "CONFIG_INFO_T SET VERSION_ID=VERSION_ID " + //$NON-NLS-1$ //$NON-NLS-2$
				"WHERE (IDENTIFIER = ?)"; //$NON-NLS-1$ 
			}

		    _statements[strUpdStmtIndex] = new SQLStatement(strUpdStmt, dbSystem, databaseSchemaPrefix);
		}
	    if (TraceLog.isTracing)
		{
		    TraceLog.trace(TraceLogger.TYPE_DEBUG, strUpdStmt);
		}

	    TomPreparedStatement pstmt = TomPreparedStatement.prepare(tom, strUpdStmt);
	    int idx = 1;
	    pstmt.setString(idx++, pk._strIdentifier);
	    if (TraceLog.isTracing)
		{
		    TraceLog.trace(TraceLogger.TYPE_DEBUG, "set 1 = " + String.valueOf(pk._strIdentifier)); //$NON-NLS-1$
		}

	    int updatedRows = pstmt.executeUpdate(true);
	    if (TraceLog.isTracing)
		{
		    TraceLog.exit(new Integer(updatedRows));
		}

	    return updatedRows;
	}

    /**
     * Verify the version of an object in the database identified by primary key.
     * If <code>forUpdate</code> set to true, the object row is locked in the
     * database.
     * 
     * @param dbCtx the database context the statement belongs to
     * @param pk the primary key of the object
     * @param versionId old version of the object to verify
     * @param forUpdate true if the entry should be locked
     * @return true if the entry has the same version as the current one
     */
    static final boolean verifyVersionAndLock(DatabaseContext dbCtx, ConfigInfoPrimKey pk, short versionId, boolean forUpdate)
    throws SQLException
	{
	    Assert.precondition(dbCtx.getConnection() != null, "database connection != null"); //$NON-NLS-1$

	    short dbSystem = dbCtx.getDbSystem().getDbSystem();
	    String databaseSchemaPrefix = dbCtx.getDatabaseSchemaPrefix();
	    String strStmt = null;
	    // Slots 4 and 5 of the cache hold the non-locking and locking variants. The two strings
	    // differ, so each needs its own slot; sharing one would hand a locking caller a plain
	    // SELECT or the reverse.
	    final int strStmtIndex = 4 + (forUpdate ? 1 : 0);
	    SQLStatement strStmtSql = _statements[strStmtIndex];

	    if (strStmtSql != null && strStmtSql.check(dbSystem, databaseSchemaPrefix))
		{
		    // cached statement matches db system and schema prefix
		    strStmt = strStmtSql.getStatement();
		}
	    else
		{
		    if (dbSystem == DbSystem.DBSYSTEM_DB2V7ZOS)
			{
			    strStmt = "SELECT 'Y' FROM " + databaseSchemaPrefix + "CONFIG_INFO_T" + //$NON-NLS-1$ //$NON-NLS-2$
				" WHERE (IDENTIFIER = ?) AND (VERSION_ID = ?)" + //$NON-NLS-1$
				(forUpdate ? dbCtx.getDbSystem().getForUpdateString() : ""); //$NON-NLS-1$
			}
		    else if (dbSystem == DbSystem.DBSYSTEM_MSSQL2000)
			{
			    // For system 14 the lock hint has to sit after the table name and before WHERE.
			    // The other systems append their FOR UPDATE clause after the predicate, and this
			    // ordering difference is why the branch exists.
			    strStmt = "SELECT 'Y' FROM " + databaseSchemaPrefix + "CONFIG_INFO_T " + //$NON-NLS-1$ //$NON-NLS-2$
				(forUpdate ? dbCtx.getDbSystem().getForUpdateHint() : " WITH (ROWLOCK) ") + //$NON-NLS-1$
				" WHERE (IDENTIFIER = ?) AND (VERSION_ID = ?)"; //$NON-NLS-1$
			}
		    else if (DbHelper.isDbSystemOracle(dbSystem))
			{
			    strStmt = "SELECT 'Y' FROM " + databaseSchemaPrefix + "CONFIG_INFO_T" + //$NON-NLS-1$ //$NON-NLS-2$
				" WHERE (IDENTIFIER = ?) AND (VERSION_ID = ?)" + //$NON-NLS-1$
				(forUpdate ? dbCtx.getDbSystem().getForUpdateString() : ""); //$NON-NLS-1$
			}
		    else
			{
			    strStmt = "SELECT 'Y' FROM " + databaseSchemaPrefix + "CONFIG_INFO_T" + //$NON-NLS-1$ //$NON-NLS-2$
				" WHERE (IDENTIFIER = ?) AND (VERSION_ID = ?)" + //$NON-NLS-1$
				(forUpdate ? dbCtx.getDbSystem().getForUpdateString() : ""); //$NON-NLS-1$
			}

		    _statements[strStmtIndex] = new SQLStatement(strStmt, dbSystem, databaseSchemaPrefix);
		}
	    if (TraceLog.isTracing)
		{
		    TraceLog.trace(TraceLogger.TYPE_DEBUG, strStmt);
		}

	    TomPreparedStatement pstmt = null;
	    ResultSet resultSet = null;
	    boolean exists;
	    try
		{
		    pstmt = TomPreparedStatement.prepare(dbCtx, strStmt);
		    int idx = 1;
		    pstmt.setString(idx++, pk._strIdentifier);
		    if (TraceLog.isTracing)
			{
			    TraceLog.trace(TraceLogger.TYPE_DEBUG, "set 1 = " + String.valueOf(pk._strIdentifier)); //$NON-NLS-1$
			}

		    pstmt.setShort(idx++, versionId);
		    if (TraceLog.isTracing)
			{
			    TraceLog.trace(TraceLogger.TYPE_DEBUG, "set 2 = " + String.valueOf(versionId)); //$NON-NLS-1$
			}

		    // At most one row can match the identifier and version together, so only the existence
		    // of a row is read.
		    pstmt.setMaxRows(1);
		    resultSet = pstmt.executeQuery();
		    exists = resultSet.next();
		}
	    finally
		{
		    JdbcResource.close(pstmt, resultSet);
		}

	    return exists;
	}

    /**
     * Select one object identified by the primary key. If <code>forUpdate</code>
     * set to true, the selected row is locked.
     * 
     * @param dbCtx the database context the statement belongs to
     * @param pk the primary key of the object
     * @param t is filled with the data from the database
     * @param forUpdate indicate if a lock should be set (for update) or not
     * @return true if the object row was found
     */
    static final boolean select(DatabaseContext dbCtx, ConfigInfoPrimKey pk, ConfigInfo t, boolean forUpdate)
    throws SQLException
	{
	    return select(dbCtx, pk, t, forUpdate, false);
	}

    static final boolean select(DatabaseContext dbCtx, ConfigInfoPrimKey pk, ConfigInfo t, boolean forUpdate,
	    boolean readUncommitted)
    throws SQLException
	{
	    Assert.precondition(dbCtx.getConnection() != null, "database connection != null"); //$NON-NLS-1$

	    short dbSystem = dbCtx.getDbSystem().getDbSystem();
	    String databaseSchemaPrefix = dbCtx.getDatabaseSchemaPrefix();
	    String strStmt = null;
	    // Slots 6 and 7 hold the plain and locking single-row selects, chosen by forUpdate the
	    // same way as slots 4 and 5.
	    final int strStmtIndex = 6 + (forUpdate ? 1 : 0);
	    SQLStatement strStmtSql = _statements[strStmtIndex];

	    if (strStmtSql != null && strStmtSql.check(dbSystem, databaseSchemaPrefix))
		{
		    // cached statement matches db system and schema prefix
		    strStmt = strStmtSql.getStatement();
		}
	    else
		{
		    if (dbSystem == DbSystem.DBSYSTEM_DB2V7ZOS)
			{
			    strStmt = "SELECT IDENTIFIER, DESCRIPTION, PROPERTY, COUNTER, VERSION_ID FROM " + //$NON-NLS-1$
				databaseSchemaPrefix + "CONFIG_INFO_T" + //$NON-NLS-1$
				" WHERE (IDENTIFIER = ?)" + //$NON-NLS-1$
				(forUpdate ? dbCtx.getDbSystem().getForUpdateString() : ""); //$NON-NLS-1$
			}
		    else if (dbSystem == DbSystem.DBSYSTEM_MSSQL2000)
			{
			    strStmt = "SELECT IDENTIFIER, DESCRIPTION, PROPERTY, COUNTER, VERSION_ID FROM " + //$NON-NLS-1$
				databaseSchemaPrefix + "CONFIG_INFO_T " + //$NON-NLS-1$
				(forUpdate ? dbCtx.getDbSystem().getForUpdateHint() : " WITH (ROWLOCK) ") + //$NON-NLS-1$
				" WHERE (IDENTIFIER = ?)"; //$NON-NLS-1$
			}
		    else if (DbHelper.isDbSystemOracle(dbSystem))
			{
			    strStmt = "SELECT IDENTIFIER, DESCRIPTION, PROPERTY, COUNTER, VERSION_ID FROM " + //$NON-NLS-1$
				databaseSchemaPrefix + "CONFIG_INFO_T" + //$NON-NLS-1$
				" WHERE (IDENTIFIER = ?)" + //$NON-NLS-1$
				(forUpdate ? dbCtx.getDbSystem().getForUpdateString() : ""); //$NON-NLS-1$
			}
		    else
			{
			    strStmt = "SELECT IDENTIFIER, DESCRIPTION, PROPERTY, COUNTER, VERSION_ID FROM " + //$NON-NLS-1$
				databaseSchemaPrefix + "CONFIG_INFO_T" + //$NON-NLS-1$
				" WHERE (IDENTIFIER = ?)" + //$NON-NLS-1$
				(forUpdate ? dbCtx.getDbSystem().getForUpdateString() : ""); //$NON-NLS-1$
			}

		    _statements[strStmtIndex] = new SQLStatement(strStmt, dbSystem, databaseSchemaPrefix);
		}
	    // WITH UR is appended after the cached string has been stored, so the cache never holds
	    // the uncommitted-read variant. It is skipped for locking reads and for non-DB2 systems,
	    // so a request for uncommitted reading is silently ignored there.
	    if (!forUpdate && readUncommitted && dbCtx.getDbSystem().isDb2())
		{
		    strStmt += " WITH UR"; //$NON-NLS-1$
		}

	    TomPreparedStatement pstmt = null;
	    ResultSet resultSet = null;
	    if (TraceLog.isTracing)
		{
		    TraceLog.trace(TraceLogger.TYPE_DEBUG, strStmt);
		}

	    boolean bResultFound;
	    try
		{
		    pstmt = TomPreparedStatement.prepare(dbCtx, strStmt);
		    int idx = 1;
		    pstmt.setString(idx++, pk._strIdentifier);
		    if (TraceLog.isTracing)
			{
			    TraceLog.trace(TraceLogger.TYPE_DEBUG, "set 1 = " + String.valueOf(pk._strIdentifier)); //$NON-NLS-1$
			}

		    resultSet = pstmt.executeQuery();
		    bResultFound = resultToMember(dbCtx.getDbSystem(), resultSet, t);
		}
	    finally
		{
		    JdbcResource.close(pstmt, resultSet);
		}

	    return bResultFound;
	}

    /**
     * Select objects identified by the alternative key. If
     * <code>forUpdate</code> set to true, the selected rows are locked.
     * 
     * @param dbCtx the database context the statement belongs to
     * @param description Parameter DESCRIPTION of the alternative key Key name
     * "KEY_DESCRIPTION_COUNTER".
     * @param counter Parameter COUNTER of the alternative key Key name
     * "KEY_DESCRIPTION_COUNTER".
     * @param forUpdate indicate if a lock should be set (for update) or not
     * @return the resource holding the statement and the result set
     */
    static final JdbcResource openFetchByDescriptionCounter(DatabaseContext dbCtx, String description, Long counter,
	    boolean forUpdate)
    throws SQLException
	{
	    Assert.precondition(dbCtx.getConnection() != null, "database connection != null"); //$NON-NLS-1$

	    short dbSystem = dbCtx.getDbSystem().getDbSystem();
	    String databaseSchemaPrefix = dbCtx.getDatabaseSchemaPrefix();
	    String strStmt = null;
	    // Slots 8 and 9 hold the plain and locking alternative-key queries. Index 9 is the last
	    // valid slot of the ten-element cache array, so any new statement needs the array to grow.
	    final int strStmtIndex = 8 + (forUpdate ? 1 : 0);
	    SQLStatement strStmtSql = _statements[strStmtIndex];

	    if (strStmtSql != null && strStmtSql.check(dbSystem, databaseSchemaPrefix))
		{
		    // cached statement matches db system and schema prefix
		    strStmt = strStmtSql.getStatement();
		}
	    else
		{
		    if (dbSystem == DbSystem.DBSYSTEM_DB2V7ZOS)
			{
			    strStmt = "SELECT " + //$NON-NLS-1$
				"IDENTIFIER, " + //$NON-NLS-1$
				"DESCRIPTION, " + //$NON-NLS-1$
				"PROPERTY, " + //$NON-NLS-1$
				"COUNTER, " + //$NON-NLS-1$
				"VERSION_ID FROM " + databaseSchemaPrefix + "CONFIG_INFO_T " + //$NON-NLS-1$ //$NON-NLS-2$
				"WHERE (DESCRIPTION = ?) AND " + //$NON-NLS-1$
				"(COUNTER = ?) " + //$NON-NLS-1$
				(forUpdate ? dbCtx.getDbSystem().getForUpdateString() : ""); //$NON-NLS-1$
			}
		    else if (dbSystem == DbSystem.DBSYSTEM_MSSQL2000)
			{
			    strStmt = "SELECT " + //$NON-NLS-1$
				"IDENTIFIER, " + //$NON-NLS-1$
				"DESCRIPTION, " + //$NON-NLS-1$
				"PROPERTY, " + //$NON-NLS-1$
				"COUNTER, " + //$NON-NLS-1$
				"VERSION_ID FROM " + databaseSchemaPrefix + "CONFIG_INFO_T " + //$NON-NLS-1$ //$NON-NLS-2$
				(forUpdate ? dbCtx.getDbSystem().getForUpdateHint() : " WITH (ROWLOCK) ") + //$NON-NLS-1$
				"WHERE (DESCRIPTION = ?) AND " + //$NON-NLS-1$
				"(COUNTER = ?) "; //$NON-NLS-1$
			}
		    else if (DbHelper.isDbSystemOracle(dbSystem))
			{
			    strStmt = "SELECT " + //$NON-NLS-1$
				"IDENTIFIER, " + //$NON-NLS-1$
				"DESCRIPTION, " + //$NON-NLS-1$
				"PROPERTY, " + //$NON-NLS-1$
				"COUNTER, " + //$NON-NLS-1$
				"VERSION_ID FROM " + databaseSchemaPrefix + "CONFIG_INFO_T " + //$NON-NLS-1$ //$NON-NLS-2$
				"WHERE (DESCRIPTION = ?) AND " + //$NON-NLS-1$
				"(COUNTER = ?) " + //$NON-NLS-1$
				(forUpdate ? dbCtx.getDbSystem().getForUpdateString() : ""); //$NON-NLS-1$
			}
		    else
			{
			    strStmt = "SELECT " + //$NON-NLS-1$
				"IDENTIFIER, " + //$NON-NLS-1$
				"DESCRIPTION, " + //$NON-NLS-1$
				"PROPERTY, " + //$NON-NLS-1$
				"COUNTER, " + //$NON-NLS-1$
				"VERSION_ID FROM " + databaseSchemaPrefix + "CONFIG_INFO_T " + //$NON-NLS-1$ //$NON-NLS-2$
				"WHERE (DESCRIPTION = ?) AND " + //$NON-NLS-1$
				"(COUNTER = ?) " + //$NON-NLS-1$
				(forUpdate ? dbCtx.getDbSystem().getForUpdateString() : ""); //$NON-NLS-1$
			}

		    _statements[strStmtIndex] = new SQLStatement(strStmt, dbSystem, databaseSchemaPrefix);
		}
	    if (TraceLog.isTracing)
		{
		    TraceLog.trace(TraceLogger.TYPE_DEBUG, strStmt);
		}

	    // The statement is prepared outside the try block, so a failure while preparing leaves
	    // nothing for the finally block to close.
	    TomPreparedStatement pstmt = TomPreparedStatement.prepare(dbCtx, strStmt);
	    ResultSet resultSet = null;
	    try
		{
		    int idx = 1;

		    // The alternative key has to be fully specified. A null description or counter would
		    // otherwise become an "= NULL" comparison that matches no row.
		    Assert.assertion(description != null, "description != null"); //$NON-NLS-1$
		    pstmt.setString(idx++, description);
		    if (TraceLog.isTracing)
			{
			    TraceLog.trace(TraceLogger.TYPE_DEBUG, "set 1 = " + String.valueOf(description)); //$NON-NLS-1$
			}

		    Assert.assertion(counter != null, "counter != null"); //$NON-NLS-1$
		    pstmt.setLong(idx++, counter.longValue());
		    if (TraceLog.isTracing)
			{
			    TraceLog.trace(TraceLogger.TYPE_DEBUG, "set 2 = " + String.valueOf(counter.longValue())); //$NON-NLS-1$
			}

		    resultSet = pstmt.executeQuery();
		} // end try
	    finally
		{
		    // close the PreparedStatement if no ResultSet could be 
		    // created. This code must not contain a transaction control 
		    // or a commit statement.
		    if (resultSet == null)
			{
			    pstmt.close();
			} // end if
		} // end finally

	    return new JdbcResource(pstmt, resultSet);
	}

    // ---------------------------------------------------------------------------
    // Prepared statement cache
    // ---------------------------------------------------------------------------
    // Note:
    // Contains the last used statement for every index.
    // The statement is only usable, if the db system and the schema prefix match
    // with the current used db system and the schema prefix.
    private static final SQLStatement _statements[] = new SQLStatement[10];
    // ---------------------------------------------------------------------------
    // Statement caching end
    // ---------------------------------------------------------------------------

    /**
     * Implementation for interface {@link DbEntityAccessInterface}.
     * {@inheritDoc}
     */
    public final String getSelectPKStmt(DatabaseContext dbCtx)
	{
	    return getSelectPKStmtWithConditionOrdered(dbCtx, null, true);
	}

    /**
     * Implementation for interface {@link DbEntityAccessInterface}.
     * {@inheritDoc}
     */
    public final List<ConfigInfoPrimKey> getPrimaryKeys(DatabaseContext dbCtx, ResultSet resultSet)
    throws SQLException
	{
	    List<ConfigInfoPrimKey> pks = new ArrayList<ConfigInfoPrimKey>();
	    ConfigInfoPrimKey pk = null;

	    // One key is built per row. An empty result set gives an empty list, never null.
	    while (resultSet.next())
		{
		    pk = new ConfigInfoPrimKey();
		    int idx = 1;
		    pk._strIdentifier = resultSet.getString(idx++);
		    pks.add(pk);
		}
	    return pks;
	}

    /**
     * Implementation for interface {@link DbEntityAccessInterface}.
     * {@inheritDoc}
     */
    public final TomObjectBase newTomObjectBase(DatabaseContext dbCtx, TomObjectPkBase pk)
    throws SQLException
	{
	    ConfigInfo tomObj = new ConfigInfo((ConfigInfoPrimKey) pk, false, true);
	    // readUncommitted is true here, so on DB2 the object may be built from uncommitted data.
	    // The method returns null when no row exists.
	    if (select(dbCtx, tomObj._pk, tomObj, false, true))
		{
		    return tomObj;
		}
	    // select was not successful
	    return null;
	}

    /**
     * Returns the select statement specified by additional condition. The result
     * of the generated statement must contain only the data which is needed to
     * create the primary key of the intended objects.
     * 
     * @param dbCtx The databasecontext the statement should be used for.
     * @param condition Additional condition for the statement. This can be null,
     * if no additional condition is needed.
     * @return The generated statement starting with "SELECT PK_COLUMN_1[,
     * PK_COLUMN2]* FROM ENTITY [WHERE (CONDITION)]", ordered by the primary key.
     */
    public final String getSelectPKStmtWithCondition(DatabaseContext dbCtx, String condition)
	{
	    return getSelectPKStmtWithConditionOrdered(dbCtx, condition, true);
	}

    /**
     * Returns the select statement specified by additional condition and result
     * ordering. The result of the generated statement must contain only the data
     * which is needed to create the primary key of the intended objects. The
     * additional ordering clause is added, when the ordered parameter is set.
     * 
     * @param dbCtx The databasecontext the statement should be used for.
     * @param condition Additional condition for the statement. This can be null,
     * if no additional condition is needed.
     * @param ordered if true, the result is ordered by the primary key.
     * @return The generated statement starting with "SELECT PK_COLUMN_1[,
     * PK_COLUMN2]* FROM ENTITY [WHERE (CONDITION)]".
     */
    public final String getSelectPKStmtWithConditionOrdered(DatabaseContext dbCtx, String condition, boolean ordered)
	{
	    short dbSystem = dbCtx.getDbSystem().getDbSystem();
	    // The condition is inserted into the SQL verbatim inside parentheses. A null condition
	    // produces a statement with no WHERE clause.
	    String where = (condition != null ? " WHERE (" + condition + ")" : ""); //$NON-NLS-1$ //$NON-NLS-2$ //$NON-NLS-3$
	    String order = (ordered ? " ORDER BY IDENTIFIER" : ""); //$NON-NLS-1$ //$NON-NLS-2$
	    String orderZ = (ordered ? " ORDER BY IDENTIFIER" : ""); //$NON-NLS-1$ //$NON-NLS-2$
	    String selectStmt = "SELECT IDENTIFIER" + //$NON-NLS-1$
		" FROM " + dbCtx.getDatabaseSchemaPrefix() + "CONFIG_INFO_T" + where + order; //$NON-NLS-1$ //$NON-NLS-2$
	    if (dbSystem == DbSystem.DBSYSTEM_DB2V7ZOS)
		{
		    selectStmt = "SELECT IDENTIFIER" + //$NON-NLS-1$
			" FROM " + dbCtx.getDatabaseSchemaPrefix() + "CONFIG_INFO_T" + where + orderZ; //$NON-NLS-1$ //$NON-NLS-2$
		}
	    return selectStmt;
	}

    /**
     * Returns the delete statement specified by additional condition.
     * 
     * @param dbCtx The databasecontext the statement should be used for.
     * @param condition Additional condition for the statement. This can be null,
     * if no additional condition is needed.
     * @return The generated statement starting with "DELETE FROM ENTITY [WHERE
     * (CONDITION)]".
     */
    public final String getDeleteStmtWithCondition(DatabaseContext dbCtx, String condition)
	{
	    short dbSystem = dbCtx.getDbSystem().getDbSystem();
	    // A null condition yields a DELETE with no WHERE clause, which removes every row in the
	    // table.
	    String where = (condition != null ? " WHERE (" + condition + ")" : ""); //$NON-NLS-1$ //$NON-NLS-2$ //$NON-NLS-3$
	    String selectStmt = "DELETE" + //$NON-NLS-1$
		" FROM " + dbCtx.getDatabaseSchemaPrefix() + "CONFIG_INFO_T" + where; //$NON-NLS-1$ //$NON-NLS-2$
	    if (dbSystem == DbSystem.DBSYSTEM_DB2V7ZOS)
		{
		    selectStmt = "DELETE" + //$NON-NLS-1$
			" FROM " + dbCtx.getDatabaseSchemaPrefix() + "CONFIG_INFO_T" + where; //$NON-NLS-1$ //$NON-NLS-2$
		}
	    return selectStmt;
	}

    /**
     * Implementation for interface {@link DbEntityAccessInterface}.
     * {@inheritDoc}
     */
    public final Map<String, ForeignKey> getForeignKeys(short dbSystem)
	{
	    return Collections.emptyMap();
	}

    /**
     * Implementation for interface {@link DbEntityAccessInterface}.
     * {@inheritDoc}
     */
    public final ForeignKey getForeignKey(DatabaseContext dbCtx, String foreignEntity)
	{
	    return null;
	}

    /**
     * Implementation for interface {@link DbEntityAccessInterface}.
     * {@inheritDoc}
     */
    public final int deleteByPrimaryKey(DatabaseContext dbCtx, TomObjectPkBase pk)
    throws SQLException
	{
	    return delete(dbCtx, (ConfigInfoPrimKey) pk);
	}

}
