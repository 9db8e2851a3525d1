package com.ibm.bpe.database;

import com.ibm.bpe.api.PIID;
import com.ibm.bpe.api.PTID;
import com.ibm.bpe.util.Assert;
import com.ibm.bpe.util.TraceLog;
import com.ibm.bpe.util.TraceLogger;

import java.sql.Connection;
import java.sql.PreparedStatement;
import java.sql.ResultSet;
import java.sql.SQLException;
import java.util.ArrayList;
import java.util.List;

/**
 * DB access class for a Tom (TOM = technical object model). The class contains especially constant SQL strings with
 * different parameter markers and static member methods, which set the parameter of and execute a SQL statements.
 */
class DbAccCorrSetB implements DbEntityAccessInterface {
	public static final String COPYRIGHT = "\n\n(C) Copyright Acme Software 2001, 2008.\n\n";

	/**
	 * Collection of constants for SQL statement selection.
	 */
	private static final int INDEX_INSERT_STMT = 0;
	private static final int INDEX_DELETE_STMT = 1;
	private static final int INDEX_UPDATE_STMT = 2;
	private static final int INDEX_DUMMY_UPDATE_STMT = 3;
	// base index; +1 selects the variant with row lock
	private static final int INDEX_VERSION_STMT = 4;
	// base index; +1 selects the variant with row lock
	private static final int INDEX_SELECT_STMT = 6;
	private static final int INDEX_DELETEBYPIID_STMT = 8;

	/**
	 * Cache of generated SQL, one slot per INDEX_* constant; each entry records the db system and
	 * schema prefix it was built for and is rebuilt when check() fails for another combination.
	 */
	private static final SQLStatement _statements[] = new SQLStatement[9];

	/**
	 * Copy a result row to the tom object. The tom object must be created before.
	 * @param  dbSystem				represents the database specific structures (system and schema)
	 * @param  resultSet            the result set used to copy the values
	 * @param  t                    the tom object, which is modified
	 * @return true:                object found
	 *                          false:                no object found and tom object remains unchanged
	 * @exception SQLException  if a database error occurs
	 */
	private static final boolean resultToMember(DbSystem dbSystem, ResultSet resultSet, CorrSetB t) throws SQLException {
		// Advances the cursor once, so only the first row is copied; further rows stay unread in
		// the result set.
		boolean bFound = resultSet.next();
		if (bFound) {
			byte[] PTIDJdbc;
			PTIDJdbc = DbAccBase.readResultBinary(dbSystem.getDbSystem(), resultSet, 1);
			t._pk._idPTID = (PTID) BaseId.newId(PTIDJdbc);
			if (TraceLog.isTracing) {
				TraceLog.trace(TraceLogger.TYPE_DEBUG, String.valueOf(t._pk._idPTID));
			}
			t._pk._strCorrSet = resultSet.getString(2);
			if (TraceLog.isTracing) {
				TraceLog.trace(TraceLogger.TYPE_DEBUG, String.valueOf(t._pk._strCorrSet));
			}
			byte[] PIIDJdbc;
			PIIDJdbc = DbAccBase.readResultBinary(dbSystem.getDbSystem(), resultSet, 3);
			t._idPIID = (PIID) BaseId.newId(PIIDJdbc);
			// Column order 1 to 4 must match the SELECT list PTID, CORR_SET, PIID, VERSION_ID.
			t._sVersionId = resultSet.getShort(4);
		}
		return bFound;
	}

	/**
	 * Copy a tom object to a result row
	 * @param dbSystem				represents the database specific structures (system and schema)
	 * @param  t                    the tom object, which is copied
	 * @param  pstmt                the SQL statement, which is modified
	 * @exception SQLException  if a database error occurs
	 */
	private static final void memberToStatement(DbSystem dbSystem, CorrSetB t, PreparedStatement pstmt) throws SQLException {
		// Parameter order 1 to 4 must match the column list of the insert and the SET list of the
		// update statements.
		DbAccBase.setStmtBinary(dbSystem.getDbSystem(), pstmt, 1, t._pk._idPTID.toByteArray());
		pstmt.setString(2, t._pk._strCorrSet);
		DbAccBase.setStmtBinary(dbSystem.getDbSystem(), pstmt, 3, t._idPIID.toByteArray());
		pstmt.setShort(4, t._sVersionId);
	}

	/**
	 * Create a PreparedStatement object for the insert of a tom object and
	 * parameter marker set (?).<br>
	 *
	 * @param  connection           the JDBC connection
	 * @param				dbSystem represents the database specific parts of SQL statements (system and schema)
	 * @param  strDatabaseSchemaPrefix  prefix ('schema' + '.') of database object names
	 * @return the new created object
	 * @exception SQLException  if a database error occurs
	 */
	static final PreparedStatement newInsertStatement(Connection connection, DbSystem dbSystem, String strDatabaseSchemaPrefix) throws SQLException {
		Assert.precondition(connection != null, "database connection != null");
		String strStmt = null;
		// Lookup the statement buffer:
		int strStmtIndex = INDEX_INSERT_STMT;
		SQLStatement strStmtSql = _statements[strStmtIndex];
		if (strStmtSql != null && strStmtSql.check(dbSystem.getDbSystem(), strDatabaseSchemaPrefix)) {
			strStmt = strStmtSql.getStatement();
		} else {
			if (dbSystem.getDbSystem()==4) {
				strStmt="INSERT INTO "+strDatabaseSchemaPrefix+
						"CORR_SET_B_T ("
						+ "PTID, CORR_SET, PIID, VERSION_ID "
						+ ") VALUES ( "
						+ "?, ?, ?, ?"
						+ ")"
						;
			}  else {
				strStmt="INSERT INTO "+strDatabaseSchemaPrefix+
						"CORR_SET_B_T ("
						+ "PTID, CORR_SET, PIID, VERSION_ID "
						+ ") VALUES ( "
						+ "?, ?, ?, ?"
						+ ")"
						;
			}
			_statements[strStmtIndex] = new SQLStatement(strStmt, dbSystem.getDbSystem(), strDatabaseSchemaPrefix);
		}
		if (TraceLog.isTracing) {
			TraceLog.trace(TraceLogger.TYPE_DEBUG, strStmt);
		}
		return (connection.prepareStatement(strStmt));
	}

	/**
	 * Copy a object and execute an SQL insert statement to store the object in database.<br>
	 *
	 * @param  tom                  the JDBC connection and the state information
	 * @param  t                    the tom object, which has to be stored
	 * @param  pstmt                the SQL statement, which is modified
	 * @exception SQLException  if a database error occurs
	 */
	static final void insert(Tom tom, CorrSetB t, PreparedStatement pstmt) throws SQLException {
		if (TraceLog.isTracing) {
			TraceLog.trace(TraceLogger.TYPE_DEBUG, t.traceString());
		}
		// Only binds the parameters; the caller executes pstmt, possibly as part of a batch.
		memberToStatement(tom.getDbSystem(),t, pstmt);
		/* We pass the Tom object to get the database system */
		tom.setUncommittedDbUpdates(true);
	}

	/**
	 * Copy a object and execute an SQL insert statement to store the object in database.<br>
	 *
	 * @param dbSystem				represents the database specific structures (system and schema)
	 * @param  t                    the tom object, which has to be stored
	 * @param  pstmt                the SQL statement, which is modified
	 * @exception SQLException  if a database error occurs
	 */
	static final void insert(DbSystem dbSystem, CorrSetB t, PreparedStatement pstmt) throws SQLException {
		if (TraceLog.isTracing) {
			TraceLog.trace(TraceLogger.TYPE_DEBUG, t.traceString());
		}
		// Same binding as the Tom variant but leaves the uncommitted update flag untouched.
		memberToStatement(dbSystem, t, pstmt);
	}

	/**
	 * Delete a row for given key and return number of modified = deleted rows (0,1).<br>
	 *
	 * @param  dbCtx the database context
	 * @param  pk                   the primary key of this tom object type
	 * @return int: number of deleted rows
	 * @exception SQLException  if a database error occurs
	 */
	static final int delete(DatabaseContext dbCtx, CorrSetBPrimKey pk) throws SQLException {
		Connection con = dbCtx.getConnection();
		Assert.precondition(con != null, "database connection != null");
		short dbSystem = dbCtx.getDbSystem().getDbSystem();
		String strDatabaseSchemaPrefix = dbCtx.getDatabaseSchemaPrefix();
		String strStmt = null;

		// Lookup the statement buffer:
		int strStmtIndex = INDEX_DELETE_STMT;
		SQLStatement strStmtSql = _statements[strStmtIndex];
		if (strStmtSql != null && strStmtSql.check(dbSystem, strDatabaseSchemaPrefix)) {
			strStmt = strStmtSql.getStatement();
		} else {
			if (dbSystem==4) {
				strStmt =
					"DELETE FROM "
					+ strDatabaseSchemaPrefix
					+ "CORR_SET_B_T "
					+ "WHERE (PTID = ?) AND (CORR_SET = ?)"
					;
			} else	if (dbSystem==14) {
				strStmt =
					"DELETE FROM "
					+ strDatabaseSchemaPrefix
					+ "CORR_SET_B_T WITH (ROWLOCK) "
					+ "WHERE (PTID = ?) AND (CORR_SET = ?)"
					;
			} else if (DbHelper.isDbSystemOracle(dbSystem)){
				strStmt =
					"DELETE FROM "
					+ strDatabaseSchemaPrefix
					+ "CORR_SET_B_T "
					+ "WHERE (PTID = HEXTORAW(?)) AND (CORR_SET = ?)"
					;
			} else {
				strStmt =
					"DELETE FROM "
					+ strDatabaseSchemaPrefix
					+ "CORR_SET_B_T "
					+ "WHERE (PTID = ?) AND (CORR_SET = ?)"
					;
			}
			_statements[strStmtIndex] = new SQLStatement(strStmt, dbSystem, strDatabaseSchemaPrefix);
		}
		if (TraceLog.isTracing) {
			TraceLog.trace(TraceLogger.TYPE_DEBUG, strStmt);
		}
		if (TraceLog.isTracing) {
			TraceLog.trace(TraceLogger.TYPE_DEBUG, pk.traceString());
		}

		// The statement is closed only on success; an exception from executeUpdate leaves it to
		// the connection.
		PreparedStatement pstmt = con.prepareStatement(strStmt);
		DbAccBase.setStmtBinary(dbSystem, pstmt, 1, pk._idPTID.toByteArray());
		pstmt.setString(2, pk._strCorrSet);
		// Returns 0 when no row matches the key, which is not treated as an error here.
		int rows = pstmt.executeUpdate();
		pstmt.close();
		if (TraceLog.isTracing) {
			TraceLog.trace(TraceLogger.TYPE_DEBUG, Integer.toString(rows));
		}
		return rows;
	}

	/**
	 * Create a PreparedStatement object for the update of a tom object and
	 * parameter marker set (?).<br>
	 *
	 * @param  tom                  the JDBC connection and the state information
	 * @return the new created object
	 * @exception SQLException  if a database error occurs
	 */
	static final PreparedStatement newUpdateStatement(Tom tom) throws SQLException {
		Assert.precondition(tom.getConnection() != null, "database connection != null");
		short dbSystem = tom.getDbSystem().getDbSystem();
		String strDatabaseSchemaPrefix = tom.getDatabaseSchemaPrefix();
		String strStmt = null;
		// Lookup the statement buffer:
		int strStmtIndex = INDEX_UPDATE_STMT;
		SQLStatement strStmtSql = _statements[strStmtIndex];
		if (strStmtSql != null && strStmtSql.check(dbSystem, strDatabaseSchemaPrefix)) {
			strStmt = strStmtSql.getStatement();
		} else {
			if (dbSystem==4) {
				strStmt =
				"UPDATE "
				+ strDatabaseSchemaPrefix
				+ "CORR_SET_B_T SET "
				+ "PTID = ?, CORR_SET = ?, PIID = ?, VERSION_ID = ? "
				+ "WHERE (PTID = ?) AND (CORR_SET = ?)"
				;
			} else 	if (dbSystem==14) {
				strStmt =
				"UPDATE "
				+ strDatabaseSchemaPrefix
				+ "CORR_SET_B_T WITH (ROWLOCK) SET "
				+ "PTID = ?, CORR_SET = ?, PIID = ?, VERSION_ID = ? "
				+ "WHERE (PTID = ?) AND (CORR_SET = ?)"
				;
			} else if (DbHelper.isDbSystemOracle(dbSystem)){
				strStmt =
				"UPDATE "
				+ strDatabaseSchemaPrefix
				+ "CORR_SET_B_T SET "
				+ "PTID = ?, CORR_SET = ?, PIID = ?, VERSION_ID = ? "
				+ "WHERE (PTID = HEXTORAW(?)) AND (CORR_SET = ?)"
				;
			} else {
				strStmt =
				"UPDATE "
				+ strDatabaseSchemaPrefix
				+ "CORR_SET_B_T SET "
				+ "PTID = ?, CORR_SET = ?, PIID = ?, VERSION_ID = ? "
				+ "WHERE (PTID = ?) AND (CORR_SET = ?)"
				;
			}
			_statements[strStmtIndex] = new SQLStatement(strStmt, dbSystem, strDatabaseSchemaPrefix);
		}
		if (TraceLog.isTracing) {
			TraceLog.trace(TraceLogger.TYPE_DEBUG, strStmt);
		}
		return (tom.getConnection().prepareStatement(strStmt));
	}

	/**
	 * Copy a object and execute an SQL update statement to store the object in database.<br>
	 *
	 * @param  tom                  the JDBC connection and the state information
	 * @param  pk                   the primary key of this tom object type
	 * @param  t                    the object, which has to be stored
	 * @param  pstmt                the SQL statement, which is modified
	 * @exception SQLException  if a database error occurs
	 */
	static final void update(Tom tom, CorrSetBPrimKey pk, CorrSetB t, PreparedStatement pstmt) throws SQLException {
		// The version is incremented before the members are bound, so the row is written with the
		// new value; t keeps it even if the statement is never executed.
		t.setVersionId((short) (t.getVersionId() + 1)); // Update runtime meta data
		if (TraceLog.isTracing) {
			TraceLog.trace(TraceLogger.TYPE_DEBUG, t.traceString());
		}
		DbSystem dbSystem = tom.getDbSystem();
		memberToStatement(dbSystem, t, pstmt);
		// Parameters 5 and 6 are the WHERE markers and take the key passed in, not t._pk, so a row
		// can be rewritten under a changed PTID or CORR_SET.
		DbAccBase.setStmtBinary(dbSystem.getDbSystem(), pstmt, 5, pk._idPTID.toByteArray());
		pstmt.setString(6, pk._strCorrSet);
		tom.setUncommittedDbUpdates(true);
	}

	/**
	 * Fetch a row and copy it to  tom object.<br>
	 *
	 * @param  fetchContext		the DbAccFetchContext in use
	 * @param  tomObject			the TOM object used to copy the values
	 * @return true:                object found
	 *                          false:                no object found and tom object remains unchanged
	 * @exception SQLException  if a database error occurs
	 */
	static final boolean fetch(DbAccFetchContext fetchContext, CorrSetB tomObject) throws SQLException {
		return (resultToMember(fetchContext.getDbSystem(), fetchContext.getResultSet(), tomObject));
	}

	/**
	 * Close the used result set of  tom object.<br>
	 * @param  fetchContext     the DbAccFetchContext in use
	 * @exception SQLException  if a database error occurs
	 */
	static final void close(DbAccFetchContext fetchContext) throws SQLException {
		fetchContext.close();
	}

	/**
	 * Execute the SQL update statement (set the VERSION_ID to the same value).
	 * @param  tom                  the JDBC connection and the state information
	 * @param  pk                   the primary key of this tom object type
	 * @return number of updated entries
	 * @exception SQLException  if a database error occurs
	 */
	static final int doDummyUpdate(Tom tom, CorrSetBPrimKey pk) throws SQLException {
		Assert.precondition(tom.getConnection() != null, "database connection != null");
		if (TraceLog.isTracing) {
			TraceLog.entry();
		}
		short dbSystem = tom.getDbSystem().getDbSystem();
		String strDatabaseSchemaPrefix = tom.getDatabaseSchemaPrefix();
		String strUpdStmt = null;

		// Lookup the statement buffer:
		int strUpdStmtIndex = INDEX_DUMMY_UPDATE_STMT;
		SQLStatement strUpdStmtSql = _statements[strUpdStmtIndex];
		if (strUpdStmtSql != null && strUpdStmtSql.check(dbSystem, strDatabaseSchemaPrefix)) {
			strUpdStmt = strUpdStmtSql.getStatement();
		} else {
			if (dbSystem==4) {
				strUpdStmt =
				"UPDATE "
				+ strDatabaseSchemaPrefix
				+ "CORR_SET_B_T "
				+ "SET VERSION_ID=VERSION_ID " + "WHERE (PTID = ?) AND (CORR_SET = ?)"
				;
			} else	if (dbSystem==14) {
				strUpdStmt =
				"UPDATE "
				+ strDatabaseSchemaPrefix
				+ "CORR_SET_B_T WITH (ROWLOCK) "
				+ "SET VERSION_ID=VERSION_ID WHERE (PTID = ?) AND (CORR_SET = ?)"
				;
			} else if (DbHelper.isDbSystemOracle(dbSystem)){
				strUpdStmt =
				"UPDATE "
				+ strDatabaseSchemaPrefix
				+ "CORR_SET_B_T "
				+ "SET VERSION_ID=VERSION_ID WHERE (PTID = HEXTORAW(?)) AND (CORR_SET = ?)"
				;
			} else {
				strUpdStmt =
				"UPDATE "
				+ strDatabaseSchemaPrefix
				+ "CORR_SET_B_T "
				+ "SET VERSION_ID=VERSION_ID WHERE (PTID = ?) AND (CORR_SET = ?)"
				;
			}
			_statements[strUpdStmtIndex] = new SQLStatement(strUpdStmt, dbSystem, strDatabaseSchemaPrefix);
		}

		if (TraceLog.isTracing) {
			TraceLog.trace(TraceLogger.TYPE_DEBUG, strUpdStmt);
		}

		PreparedStatement pstmt = tom.getConnection().prepareStatement(strUpdStmt);
		DbAccBase.setStmtBinary(dbSystem, pstmt, 1, pk._idPTID.toByteArray());
		if (TraceLog.isTracing) {
			TraceLog.trace(TraceLogger.TYPE_DEBUG, "set 1 = " + String.valueOf(pk._idPTID));
		}
		pstmt.setString(2, pk._strCorrSet);
		if (TraceLog.isTracing) {
			TraceLog.trace(TraceLogger.TYPE_DEBUG, "set 2 = " + String.valueOf(pk._strCorrSet));
		}

		// Zero rows means the key is absent and no lock was taken.
		int updatedRows = pstmt.executeUpdate();
		pstmt.close();

		if (TraceLog.isTracing) {
			TraceLog.exit(new Integer(updatedRows));
		}
		return updatedRows;
	}

	/**
	 * Check if a entity is existing at server and if the version is unchanged.<br>
	 *
	 * @param dbCtx the database context
	 * @param  pk                   primary key
	 * @param  versionId            expected version
	 * @param  bForUpdate           if true, lock the row at database server
	 * @return true, if entry found
	 *
	 * @exception SQLException  if a database error occurs
	 */
	static final boolean verifyVersionAndLock(DatabaseContext dbCtx, CorrSetBPrimKey pk, short versionId, boolean bForUpdate) throws SQLException {
		Assert.precondition(dbCtx.getConnection() != null, "database connection != null");
		short dbSystem = dbCtx.getDbSystem().getDbSystem();
		String strDatabaseSchemaPrefix = dbCtx.getDatabaseSchemaPrefix();
		String strStmt = null;

		// Lookup the statement buffer:
		int strStmtIndex = INDEX_VERSION_STMT + ((bForUpdate) ? 1 : 0);
		SQLStatement strStmtSql = _statements[strStmtIndex];
		if (strStmtSql != null && strStmtSql.check(dbSystem, strDatabaseSchemaPrefix)) {
			strStmt = strStmtSql.getStatement();
		} else {
			if (dbSystem==4) {
				strStmt =
				"SELECT 'Y' FROM "
				+ strDatabaseSchemaPrefix
				+ "CORR_SET_B_T "
				+
				"WHERE (PTID = ?) AND (CORR_SET = ?) AND (VERSION_ID = ?)"
				+ ((bForUpdate) ? dbCtx.getDbSystem().getForUpdateString() : "");
				;
			} else	if (dbSystem==14) {
				strStmt =
				"SELECT 'Y' FROM "
				+ strDatabaseSchemaPrefix
				+ "CORR_SET_B_T "
				+ ((bForUpdate) ? dbCtx.getDbSystem().getForUpdateHint() : " WITH (ROWLOCK) ")
				+ " WHERE (PTID = ?) AND (CORR_SET = ?) AND (VERSION_ID = ?)";
			} else if (DbHelper.isDbSystemOracle(dbSystem)){
				strStmt =
				"SELECT 'Y' FROM "
				+ strDatabaseSchemaPrefix
				+ "CORR_SET_B_T "
				+
				"WHERE (PTID = HEXTORAW(?)) AND (CORR_SET = ?) AND (VERSION_ID = ?)"
				+ ((bForUpdate) ? dbCtx.getDbSystem().getForUpdateString() : "");
				;
			} else {
				strStmt =
				"SELECT 'Y' FROM "
				+ strDatabaseSchemaPrefix
				+ "CORR_SET_B_T "
				+
				"WHERE (PTID = ?) AND (CORR_SET = ?) AND (VERSION_ID = ?)"
				+ ((bForUpdate) ? dbCtx.getDbSystem().getForUpdateString() : "");
				;
			}
			_statements[strStmtIndex] = new SQLStatement(strStmt, dbSystem, strDatabaseSchemaPrefix);
		}

		if (TraceLog.isTracing) {
			TraceLog.trace(TraceLogger.TYPE_DEBUG, strStmt);
		}

		PreparedStatement pstmt = dbCtx.getConnection().prepareStatement(strStmt);
		DbAccBase.setStmtBinary(dbSystem, pstmt, 1, pk._idPTID.toByteArray());
		if (TraceLog.isTracing) {
			TraceLog.trace(TraceLogger.TYPE_DEBUG, "set 1 = " + String.valueOf(pk._idPTID));
		}
		pstmt.setString(2, pk._strCorrSet);
		if (TraceLog.isTracing) {
			TraceLog.trace(TraceLogger.TYPE_DEBUG, "set 2 = " + String.valueOf(pk._strCorrSet));
		}
		pstmt.setShort(3, versionId);
		if (TraceLog.isTracing) {
			TraceLog.trace(TraceLogger.TYPE_DEBUG, "set 3 = " + String.valueOf(versionId));
		}
		// Only existence matters, so one row is enough; the query returns the constant 'Y' instead
		// of columns.
		pstmt.setMaxRows(1);

		ResultSet resultSet = pstmt.executeQuery();
		boolean exists = resultSet.next();
		resultSet.close();
		pstmt.close();
		return exists;
	}

	/**
	 * Select a row for a given key from database.<br>
	 *
	 * @param dbCtx the database context
	 * @param  pk                   the primary key of this tom object type
	 * @param  t                    the destination tom object for the SELECT results
	 * @param  bForUpdate           if true, lock the row at database server
	 * @return true, if entry found
	 * @exception SQLException  if a database error occurs
	 */
	static final boolean select(DatabaseContext dbCtx, CorrSetBPrimKey pk, CorrSetB t, boolean bForUpdate) throws SQLException {
		Assert.precondition(dbCtx.getConnection() != null, "database connection != null");
		short dbSystem = dbCtx.getDbSystem().getDbSystem();
		String strDatabaseSchemaPrefix = dbCtx.getDatabaseSchemaPrefix();
		String strStmt = null;

		// Lookup the statement buffer:
		int strStmtIndex = INDEX_SELECT_STMT + ((bForUpdate) ? 1 : 0);
		SQLStatement strStmtSql = _statements[strStmtIndex];
		if (strStmtSql != null && strStmtSql.check(dbSystem, strDatabaseSchemaPrefix)) {
			strStmt = strStmtSql.getStatement();
		} else {
			if (dbSystem==4) {
				strStmt =
				"SELECT PTID, CORR_SET, PIID, VERSION_ID "
				+ "FROM " + strDatabaseSchemaPrefix + "CORR_SET_B_T "
				+ "WHERE (PTID = ?) AND (CORR_SET = ?)"
				+ ((bForUpdate) ? dbCtx.getDbSystem().getForUpdateString() : "");
				;
			} else	if (dbSystem==14) {
				strStmt =
				"SELECT PTID, CORR_SET, PIID, VERSION_ID "
				+ "FROM " + strDatabaseSchemaPrefix + "CORR_SET_B_T "
				+ ((bForUpdate) ? dbCtx.getDbSystem().getForUpdateHint() : " WITH (ROWLOCK) ")
				+ " WHERE (PTID = ?) AND (CORR_SET = ?)"
				;
			} else if (DbHelper.isDbSystemOracle(dbSystem)){
				strStmt =
				"SELECT PTID, CORR_SET, PIID, VERSION_ID "
				+ "FROM " + strDatabaseSchemaPrefix
				+ "CORR_SET_B_T "
				+ "WHERE (PTID = HEXTORAW(?)) AND (CORR_SET = ?)"
				+ ((bForUpdate) ? dbCtx.getDbSystem().getForUpdateString() : "");
				;
			} else {
				strStmt =
				"SELECT PTID, CORR_SET, PIID, VERSION_ID "
				+ "FROM " + strDatabaseSchemaPrefix
				+ "CORR_SET_B_T "
				+ "WHERE (PTID = ?) AND (CORR_SET = ?)"
				+ ((bForUpdate) ? dbCtx.getDbSystem().getForUpdateString() : "");
				;
			}
			_statements[strStmtIndex] = new SQLStatement(strStmt, dbSystem, strDatabaseSchemaPrefix);
		}

		if (TraceLog.isTracing) {
			TraceLog.trace(TraceLogger.TYPE_DEBUG, strStmt);
		}
		PreparedStatement pstmt = dbCtx.getConnection().prepareStatement(strStmt);
		DbAccBase.setStmtBinary(dbSystem, pstmt, 1, pk._idPTID.toByteArray());
		if (TraceLog.isTracing) {
			TraceLog.trace(TraceLogger.TYPE_DEBUG, "set 1 = " + String.valueOf(pk._idPTID));
		}
		pstmt.setString(2, pk._strCorrSet);
		if (TraceLog.isTracing) {
			TraceLog.trace(TraceLogger.TYPE_DEBUG, "set 2 = " + String.valueOf(pk._strCorrSet));
		}
		// When no row is found t is left unchanged and false is returned.
		ResultSet resultSet = pstmt.executeQuery();
		boolean bResultFound = resultToMember(dbCtx.getDbSystem(), resultSet, t);
		resultSet.close();
		pstmt.close();
		return bResultFound;
	}

	/**
	 * Delete all rows with given key PIID as foreign key in database.<br>
	 *
	 * @param  tom                  JDBC connection and object state
	 * @param  piid                 PIID used as delete condition
	 * @return int: number of deleted rows
	 * @exception SQLException  if a database error occurs
	 */
	static final int deleteDbByPIID(Tom tom, PIID piid) throws SQLException {
		Assert.precondition(tom.getConnection() != null, "database connection != null");
		short dbSystem = tom.getDbSystem().getDbSystem();
		String strDatabaseSchemaPrefix = tom.getDatabaseSchemaPrefix();
		String strStmt = null;

		// Lookup the statement buffer:
		int strStmtIndex = INDEX_DELETEBYPIID_STMT;
		SQLStatement strStmtSql = _statements[strStmtIndex];
		if (strStmtSql != null && strStmtSql.check(dbSystem, strDatabaseSchemaPrefix)) {
			strStmt = strStmtSql.getStatement();
		} else {
			if (dbSystem==4) {
				strStmt =
				"DELETE FROM "
				+ strDatabaseSchemaPrefix
				+ "CORR_SET_B_T " + " WHERE (PIID = ?) "
				;
			} else	if (dbSystem==14) {
				strStmt =
				"DELETE FROM "
				+ strDatabaseSchemaPrefix
				+ "CORR_SET_B_T " + " WITH (ROWLOCK) "+ "WHERE (PIID = ?) "
				;
			} else if (DbHelper.isDbSystemOracle(dbSystem)){
				strStmt =
				"DELETE FROM "
				+ strDatabaseSchemaPrefix
				+ "CORR_SET_B_T " + " WHERE (PIID = HEXTORAW(?)) "
				;
			} else {
				strStmt =
				"DELETE FROM "
				+ strDatabaseSchemaPrefix
				+ "CORR_SET_B_T " + " WHERE (PIID = ?) "
				;
			}
			_statements[strStmtIndex] = new SQLStatement(strStmt, dbSystem, strDatabaseSchemaPrefix);
		}
		if (TraceLog.isTracing) {
			TraceLog.trace(TraceLogger.TYPE_DEBUG, strStmt);
		}
		PreparedStatement pstmt = tom.getConnection().prepareStatement(strStmt);
		DbAccBase.setStmtBinary(dbSystem, pstmt, 1, piid.toByteArray());
		if (TraceLog.isTracing) {
			TraceLog.trace(TraceLogger.TYPE_DEBUG, "set 1 = " + String.valueOf(piid));
		}
		int rows = pstmt.executeUpdate();
		pstmt.close();

		// Only marks uncommitted updates when rows were really deleted, and adds to the flag so an
		// earlier true value is kept.
		tom.addUncommittedDbUpdates(rows > 0);

		if (TraceLog.isTracing) {
			TraceLog.trace(TraceLogger.TYPE_DEBUG, Integer.toString(rows));
		}
		return rows;
	}
	/**
	 * Get a SQL statement to get the values of tom objects.
	 * This is used from instance management.
	 *
	 * @param dbSystem 				code of the database product
	 * @param strDatabaseSchemaPrefix prefix with schema information for table name
	 * @return a string. It contains a SQL SELECT statement. This can be used to get the data from operating tables for testing and administration.
	 */
	public final String getSelectPKStmt(short dbSystem, String strDatabaseSchemaPrefix) {
		String strSelectStmt =
	 	 "SELECT PTID, CORR_SET " +
		  "FROM "
			+ strDatabaseSchemaPrefix
			+ "CORR_SET_B_T" +
		  " ORDER BY PTID, CORR_SET";
	  // Same text for every product; the ORDER BY gives a stable key order for callers walking the
	  // result.
	  if (dbSystem==4) {
	  	strSelectStmt =
	 	 "SELECT PTID, CORR_SET " +
		  "FROM "
			+ strDatabaseSchemaPrefix
			+ "CORR_SET_B_T" +
		  " ORDER BY PTID, CORR_SET";
	  }
	  return strSelectStmt;
	}

	/**
	 * Get a List of primary keys of the object type for a given SQL SELECT statement result.
	 * This is used from db instance management.
	 *
	 * @param dbSystem      code of the database product
	 * @param result        result set for primary keys
	 * @return a list. It contains primary key objects.
	 */
	public final List getPrimaryKeys(short dbSystem, ResultSet result) throws SQLException {
		List pks = new ArrayList();
	  CorrSetBPrimKey pk = null;
		// An empty result gives an empty list, never null.
		while (result.next()) {
	   	pk = new CorrSetBPrimKey();
	   	// Reads the key through getBaseId so the binary format of dbSystem is respected, unlike
	   	// resultToMember which reads bytes first.
	   	pk._idPTID = (PTID) DbAccBase.getBaseId(result, 1,dbSystem);
			pk._strCorrSet = result.getString(2);
	    pks.add(pk);
	  }
		return pks;
	}

	/**
	 * Create and select a tom object to provide data to client
	 *
	 * @param  dbCtx the database context
	 * @param  pk   pk of the object to select
	 * @return the new created tom object
	 * @exception SQLException  if a database error occurs
	 */
	public final TomObjectBase newTomObjectBase(DatabaseContext dbCtx, TomObjectPkBase pk) throws SQLException {
		// The object is returned even when select finds no row, so callers get the key with
		// default member values in that case.
		CorrSetB tomObj = new CorrSetB((CorrSetBPrimKey) pk,false,true);
		select(dbCtx, tomObj._pk, tomObj, false);
		return tomObj;
	}
}
