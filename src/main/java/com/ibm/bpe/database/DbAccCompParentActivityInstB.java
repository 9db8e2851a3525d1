/*
 * Maps rows of the eight-column table COMP_PARENT_ACTIVITY_INST_B_T (named COMP_PARENT_AIB_T on
 * DBSYSTEM_DB2V7ZOS) to CompParentActivityInstB objects keyed by AIID, and maps those objects back
 * to statement parameters. Each statement method builds dialect-specific SQL text, caches it in
 * one slot of the shared static _statements array, prepares it through TomPreparedStatement and
 * binds the key values. resultToMember and memberToStatement both depend on one fixed column
 * order, so the INSERT, UPDATE and every SELECT list must keep that order. Insert and update hand
 * back a prepared statement for the caller to bind and run. The openFetch methods return an open
 * JdbcResource that the caller drains with fetch. The remaining methods run their statement at
 * once and return a row count or a found flag.
 */
package com.ibm.bpe.database;

import com.ibm.bpe.api.AIID;
import com.ibm.bpe.api.ATID;
import com.ibm.bpe.api.PIID;
import com.ibm.bpe.api.SIID;
import com.ibm.bpe.util.Assert;
import com.ibm.bpe.util.TraceLog;
import com.ibm.bpe.util.TraceLogger;

import java.sql.Connection;
import java.sql.ResultSet;
import java.sql.SQLException;
import java.sql.Types;
import java.util.ArrayList;
import java.util.HashMap;
import java.util.List;
import java.util.Map;

/**
 * 
 * Class for the Tom2 Table COMP_PARENT_ACTIVITY_INST_B_T
 *
 */
class DbAccCompParentActivityInstB implements DbEntityAccessInterface<CompParentActivityInstBPrimKey> {
	public static final String COPYRIGHT 
		= "\n\n(C) Copyright IBM Corporation 2001, 2011.\n\n";

// -------------------------------------------------
// B A S I C  A C T I O N S 
// ---------------------------------------------------
	/**
	 * This method transforms SQL ResultSet data to a Tom2 object member.
	 * 
	 * @param rs A ResultSet
	 * @param o The Tom2 Object which should be filled up with member variables from the ResultSet
	 * @return <code>true</code> if a ResultSet row was found,
	 *               <code>false</code> if a ResultSet has no more rows
	 * @throws SQLException
	 */
	private static final boolean resultToMember(DbSystem dbSystem, ResultSet rs, CompParentActivityInstB o) throws SQLException {
		// rs.next() advances the cursor before any column is read, so each call consumes one row.
		// When there are no more rows the object is left untouched and false is returned, which
		// lets fetch be called in a loop until it returns false.
		boolean bFound = rs.next();
		if (bFound) {
			// Column positions follow the SELECT list AIID, SIID, ATID, PIID, COMPLETION_NUMBER,
			// STATE, COMPENSATE_AIID, VERSION_ID, so i runs from 1 to 8. Changing the column order
			// in any SELECT here without changing this method would put values into the wrong
			// members.
			int i = 1;
			byte[] AIIDJdbc = DbAccBase.readResultBinary(dbSystem.getDbSystem(), rs, i);
			// The key is written into o._pk, so the caller must pass an object whose key holder
			// already exists. select and newTomObjectBase pass an object that was built around the
			// requested key.
			o._pk._idAIID = (AIID)BaseId.newId(AIIDJdbc);
			if (TraceLog.isTracing) TraceLog.trace(TraceLogger.TYPE_DEBUG, String.valueOf(o._pk._idAIID));
			i++;
			byte[] SIIDJdbc = DbAccBase.readResultBinary(dbSystem.getDbSystem(), rs, i);
			o._idSIID = (SIID)BaseId.newId(SIIDJdbc);
			i++;
			byte[] ATIDJdbc = DbAccBase.readResultBinary(dbSystem.getDbSystem(), rs, i);
			// ATID is a nullable column. Checking for a null array and for wasNull keeps a SQL
			// NULL as a Java null instead of passing it to BaseId.newId.
			if (ATIDJdbc == null || rs.wasNull()) {
				o._idATID = null;
			} else {
				o._idATID = (ATID)BaseId.newId(ATIDJdbc);
			}
			i++;
			byte[] PIIDJdbc = DbAccBase.readResultBinary(dbSystem.getDbSystem(), rs, i);
			o._idPIID = (PIID)BaseId.newId(PIIDJdbc);
			i++;
			// getLong and getInt return 0 for a SQL NULL, as JDBC specifies, so these two members
			// carry no null marker.
			o._lCompletionNumber = rs.getLong(i);
			i++;
			o._enState = rs.getInt(i);
			i++;
			byte[] compensateAIIDJdbc = DbAccBase.readResultBinary(dbSystem.getDbSystem(), rs, i);
			// COMPENSATE_AIID is the second nullable id column and gets the same null handling as
			// ATID.
			if (compensateAIIDJdbc == null || rs.wasNull()) {
				o._idCompensateAIID = null;
			} else {
				o._idCompensateAIID = (AIID)BaseId.newId(compensateAIIDJdbc);
			}
			i++;
			// VERSION_ID is the value that verifyVersionAndLock compares and
			// setParametersForUpdateStmt increments before each update.
			o._sVersionId = rs.getShort(i);
		}
		return bFound;
	} // resultToMember

	/**
	 * This method transforms Tom2 object member to SQL PreparedStatement
	 *
	 * @param t The Tom2 Object which member variables are set in the Statement
	 * @param pstmt A prepared SQL Statement
	 * @throws SQLException
	 */
	private static final void memberToStatement(DbSystem dbSystem, CompParentActivityInstB t, TomPreparedStatement pstmt) throws SQLException {
		// The parameter order must match both the INSERT column list and the first eight SET
		// assignments of the UPDATE, because both statements are bound through this method. The
		// UPDATE's ninth parameter, its WHERE key, is bound separately by the caller.
		int i = 1;
		pstmt.setStmtBinary(i, t._pk._idAIID.toByteArray());
		i++;
		pstmt.setStmtBinary(i, t._idSIID.toByteArray());
		i++;
		// An absent optional id is bound with setNull, using the SQL type that
		// DbAccBase.getBinarySqlType gives for the current system. This avoids calling toByteArray
		// on null.
		if (t._idATID == null) {
			pstmt.setNull(i, DbAccBase.getBinarySqlType(dbSystem.getDbSystem(), Types.CHAR, 16L));
		} else {
			pstmt.setStmtBinary(i, t._idATID.toByteArray());
		}
		i++;
		pstmt.setStmtBinary(i, t._idPIID.toByteArray());
		i++;
		pstmt.setLong(i, t._lCompletionNumber);
		i++;
		pstmt.setInt(i, t._enState);
		i++;
		// Same null handling for COMPENSATE_AIID at parameter 7 as for ATID at parameter 3.
		if (t._idCompensateAIID == null) {
			pstmt.setNull(i, DbAccBase.getBinarySqlType(dbSystem.getDbSystem(), Types.CHAR, 16L));
		} else {
			pstmt.setStmtBinary(i, t._idCompensateAIID.toByteArray());
		}
		i++;
		pstmt.setShort(i, t._sVersionId);

	} // memberToStatement

	// -------------------------------------------------
	// C R U D   P R E P A R E D    S T A T E M E N T S
	// ---------------------------------------------------
	static final TomPreparedStatement newInsertStatement(DatabaseContext dbCtx) throws SQLException {
		// Returns a prepared but unbound INSERT. The caller must bind it with
		// setParametersForInsertStmt and then execute and close it.
		Connection connection = dbCtx.getConnection();
		Assert.precondition(connection != null, "database connection != null");
		DbSystem dbSystem = dbCtx.getDbSystem();
		String databaseSchemaPrefix = dbCtx.getDatabaseSchemaPrefix();
		int strStmtIndex = 0;
		String strStmt = null;
		// Slot 0 of the shared cache holds the INSERT text. It is reused only while check accepts
		// the current system code and schema prefix; otherwise the text is rebuilt and stored over
		// the old entry.
		SQLStatement strStmtSql = _statements[strStmtIndex];
		if (strStmtSql != null && strStmtSql.check(dbSystem.getDbSystem(), databaseSchemaPrefix)) {
			strStmt = strStmtSql.getStatement();
		} else {
			// Only DBSYSTEM_DB2V7ZOS uses the short table name. Every other system, Oracle
			// included, shares one INSERT text, because the insert has no WHERE key that would
			// need HEXTORAW wrapping.
			if (dbSystem.getDbSystem() == DbSystem.DBSYSTEM_DB2V7ZOS) {
				strStmt =
					"INSERT INTO " + databaseSchemaPrefix + "COMP_PARENT_AIB_T (" +
					"AIID, SIID, ATID, PIID, COMPLETION_NUMBER, STATE, COMPENSATE_AIID, " +
					"VERSION_ID )" +
					" VALUES ( ?, ?, ?, ?, ?, ?, ?, ?)";
			} else {
				strStmt =
					"INSERT INTO " + databaseSchemaPrefix + "COMP_PARENT_ACTIVITY_INST_B_T (" +
					"AIID, SIID, ATID, PIID, COMPLETION_NUMBER, STATE, COMPENSATE_AIID, " +
					"VERSION_ID )" +
					" VALUES ( ?, ?, ?, ?, ?, ?, ?, ?)";
			}
			_statements[strStmtIndex] = new SQLStatement(strStmt, dbSystem.getDbSystem(), databaseSchemaPrefix);	
		}
		if (TraceLog.isTracing) TraceLog.trace(TraceLogger.TYPE_DEBUG, strStmt);
		// The statement is prepared here, but executing and closing it is left to the caller.
		return TomPreparedStatement.prepare(dbCtx, strStmt);
	} // newInsertStatement

	static final void setParametersForInsertStmt(DatabaseContext dbCtx, CompParentActivityInstB t, TomPreparedStatement pstmt) throws SQLException {
		// Binds all eight columns in memberToStatement order. It has to be called on a statement
		// from newInsertStatement, whose placeholders follow that same order.
		if (TraceLog.isTracing) TraceLog.trace(TraceLogger.TYPE_DEBUG, t.traceString());
		memberToStatement(dbCtx.getDbSystem(), t, pstmt);
	}

	/**
	 * Deletes the row whose AIID equals the key's AIID and returns the number of rows affected,
	 * which is 0 when no such row exists.
	 */
	static final int delete(DatabaseContext dbCtx, CompParentActivityInstBPrimKey pk) throws SQLException {
		Connection con = dbCtx.getConnection();
		Assert.precondition(con != null, "database connection != null");
		short dbSystem = dbCtx.getDbSystem().getDbSystem();
		String databaseSchemaPrefix = dbCtx.getDatabaseSchemaPrefix();
		// Slot 1 of the cache holds the single-row DELETE text.
		int strStmtIndex = 1;
		String strStmt = null;
		SQLStatement strStmtSql = _statements[strStmtIndex];
		if (strStmtSql != null && strStmtSql.check(dbSystem, databaseSchemaPrefix)) {
			strStmt = strStmtSql.getStatement();
		} else {
			if (dbSystem == DbSystem.DBSYSTEM_DB2V7ZOS) {
				strStmt = "DELETE FROM " + databaseSchemaPrefix + "COMP_PARENT_AIB_T WHERE (AIID = ?)";
			} else if (dbSystem == DbSystem.DBSYSTEM_MSSQL2000) {
				strStmt = "DELETE FROM " + databaseSchemaPrefix + "COMP_PARENT_ACTIVITY_INST_B_T WITH (ROWLOCK) WHERE (AIID = ?)";
			} else if (DbHelper.isDbSystemOracle(dbSystem)) {
				strStmt = "DELETE FROM " + databaseSchemaPrefix + "COMP_PARENT_ACTIVITY_INST_B_T WHERE (AIID = HEXTORAW(?))";
			} else {
				strStmt = "DELETE FROM " + databaseSchemaPrefix + "COMP_PARENT_ACTIVITY_INST_B_T WHERE (AIID = ?)";
			}
			_statements[strStmtIndex] = new SQLStatement(strStmt, dbSystem, databaseSchemaPrefix);
		}
		if (TraceLog.isTracing) TraceLog.trace(TraceLogger.TYPE_DEBUG, strStmt);
		if (TraceLog.isTracing) TraceLog.trace(TraceLogger.TYPE_DEBUG, pk.traceString());
		TomPreparedStatement pstmt = TomPreparedStatement.prepare(dbCtx, strStmt);
		// The statement has one placeholder, the AIID from the key.
		pstmt.setStmtBinary(1, pk._idAIID.toByteArray());
		int rows = pstmt.executeUpdate(true);
		if (TraceLog.isTracing) TraceLog.trace(TraceLogger.TYPE_DEBUG, Integer.toString(rows));
		return rows;
	}

	public final int deleteByPrimaryKey(DatabaseContext dbCtx, TomObjectPkBase pk) throws SQLException {
		// Casts the generic key to this table's key type, so passing a key of another entity
		// raises ClassCastException.
		return DbAccCompParentActivityInstB.delete(dbCtx, (CompParentActivityInstBPrimKey)pk);
	}

	static final TomPreparedStatement newUpdateStatement(DatabaseContext dbCtx) throws SQLException {
		// Returns the UPDATE prepared but unbound. setParametersForUpdateStmt must bind it before
		// the caller executes it.
		Assert.precondition(dbCtx.getConnection() != null, "database connection != null");
		short dbSystem = dbCtx.getDbSystem().getDbSystem();
		String databaseSchemaPrefix = dbCtx.getDatabaseSchemaPrefix();
		// Slot 2 of the cache holds the UPDATE text.
		int strStmtIndex = 2;
		String strStmt = null;
		SQLStatement strStmtSql = _statements[strStmtIndex];
		if (strStmtSql != null && strStmtSql.check(dbSystem, databaseSchemaPrefix)) {
			strStmt = strStmtSql.getStatement();
		} else {
			if (dbSystem == DbSystem.DBSYSTEM_DB2V7ZOS) {
				// The text has nine placeholders: eight SET values in memberToStatement order,
				// followed by the AIID in the WHERE clause.
				strStmt =
					"UPDATE " + databaseSchemaPrefix + "COMP_PARENT_AIB_T SET AIID = ?, SIID = ?, ATID = ?, PIID = ?, COMPLETION_NUMBER = ?, " +
					"STATE = ?, COMPENSATE_AIID = ?, VERSION_ID = ? " +
					"WHERE (AIID = ?)";
			} else if (dbSystem == DbSystem.DBSYSTEM_MSSQL2000) {
				strStmt =
					"UPDATE " + databaseSchemaPrefix + "COMP_PARENT_ACTIVITY_INST_B_T WITH (ROWLOCK) SET AIID = ?, SIID = ?, ATID = ?, PIID = ?, COMPLETION_NUMBER = ?, " +
					"STATE = ?, COMPENSATE_AIID = ?, VERSION_ID = ? " +
					"WHERE (AIID = ?)";
			} else if (DbHelper.isDbSystemOracle(dbSystem)) {
				strStmt =
					"UPDATE " + databaseSchemaPrefix + "COMP_PARENT_ACTIVITY_INST_B_T SET AIID = ?, SIID = ?, ATID = ?, PIID = ?, COMPLETION_NUMBER = ?, " +
					"STATE = ?, COMPENSATE_AIID = ?, VERSION_ID = ? " +
					"WHERE (AIID = HEXTORAW(?))";
			} else {
				strStmt =
					"UPDATE " + databaseSchemaPrefix + "COMP_PARENT_ACTIVITY_INST_B_T SET AIID = ?, SIID = ?, ATID = ?, PIID = ?, COMPLETION_NUMBER = ?, " +
					"STATE = ?, COMPENSATE_AIID = ?, VERSION_ID = ? " +
					"WHERE (AIID = ?)";
			}
			_statements[strStmtIndex] = new SQLStatement(strStmt, dbSystem, databaseSchemaPrefix);
		}
		if (TraceLog.isTracing) TraceLog.trace(TraceLogger.TYPE_DEBUG, strStmt);
		return TomPreparedStatement.prepare(dbCtx, strStmt);
	}

	static final void setParametersForUpdateStmt(DatabaseContext dbCtx, CompParentActivityInstB t, TomPreparedStatement pstmt) throws SQLException {
		// The version is incremented on the object before binding, so the row is written with the
		// next version. For example, stored version 3 becomes 4 in both the row and the object,
		// and the object keeps 4 even if the update later fails. Because of the short cast, 32767
		// wraps to -32768.
		t.setVersionId((short)(t.getVersionId() + 1));
		if (TraceLog.isTracing) TraceLog.trace(TraceLogger.TYPE_DEBUG, t.traceString());
		memberToStatement(dbCtx.getDbSystem(), t, pstmt);
		// Parameter 9 is the WHERE key. It comes from the same AIID as parameter 1, so the SET
		// clause rewrites AIID with its current value.
		pstmt.setStmtBinary(9, t._pk._idAIID.toByteArray());
	} // setParametersForUpdateStmt
		
	static final boolean fetch(DbSystem dbSystem, JdbcResource resource, CompParentActivityInstB tomObject) throws SQLException {
		// Assumption: we have already executed statement and the result set
		// transform one result set row to the Tom object
		return resultToMember(dbSystem, resource.getResultSet(), tomObject);
	}

	static final int doDummyUpdate(Tom tom, CompParentActivityInstBPrimKey pk) throws SQLException {
		// Runs an update against the row with the given AIID that changes no data, and returns the
		// matched row count.
		Assert.precondition(tom.getConnection() != null, "database connection != null");
		if (TraceLog.isTracing) TraceLog.entry();
		short dbSystem = tom.getDbSystem().getDbSystem();
		String databaseSchemaPrefix = tom.getDatabaseSchemaPrefix();
		// Slot 3 of the cache holds the no-op update text.
		int strUpdStmtIndex = 3;
		String strUpdStmt = null;
		SQLStatement strUpdStmtSql = _statements[strUpdStmtIndex];
		if (strUpdStmtSql != null && strUpdStmtSql.check(dbSystem, databaseSchemaPrefix)) {
			strUpdStmt = strUpdStmtSql.getStatement();
		} else {
			if (dbSystem == DbSystem.DBSYSTEM_DB2V7ZOS) {
				// SET VERSION_ID=VERSION_ID assigns each column its current value, so the data
				// stays the same. The returned count still shows whether a row with this AIID
				// matched.
				strUpdStmt = "UPDATE " + databaseSchemaPrefix + "COMP_PARENT_AIB_T SET VERSION_ID=VERSION_ID WHERE (AIID = ?)";
			} else if (dbSystem == DbSystem.DBSYSTEM_MSSQL2000) {
				strUpdStmt = "UPDATE " + databaseSchemaPrefix + "COMP_PARENT_ACTIVITY_INST_B_T WITH (ROWLOCK) SET VERSION_ID=VERSION_ID WHERE (AIID = ?)";
			} else if (DbHelper.isDbSystemOracle(dbSystem)) {
				strUpdStmt = "UPDATE " + databaseSchemaPrefix + "COMP_PARENT_ACTIVITY_INST_B_T SET VERSION_ID=VERSION_ID WHERE (AIID = HEXTORAW(?))";
			} else {
				strUpdStmt = "UPDATE " + databaseSchemaPrefix + "COMP_PARENT_ACTIVITY_INST_B_T SET VERSION_ID=VERSION_ID WHERE (AIID = ?)";
			}
			_statements[strUpdStmtIndex] = new SQLStatement(strUpdStmt, dbSystem, databaseSchemaPrefix);
		}
		if (TraceLog.isTracing) TraceLog.trace(TraceLogger.TYPE_DEBUG, strUpdStmt);
		TomPreparedStatement pstmt = TomPreparedStatement.prepare(tom, strUpdStmt);
		int i = 1;
		pstmt.setStmtBinary(i, pk._idAIID.toByteArray());
		if (TraceLog.isTracing) TraceLog.trace(TraceLogger.TYPE_DEBUG, "set " + i + " = " + String.valueOf(pk._idAIID));
		// The count is returned unchanged; no exception is raised when it is 0.
		int updatedRows = pstmt.executeUpdate(true);
		if (TraceLog.isTracing) TraceLog.exit(Integer.valueOf(updatedRows));
		return updatedRows;
	} // doDummyUpdate

	/**
	 * Verifies if a row with the given primary key and with the given version id
	 * exists in the database. This is intended to perform an optimistic consistency check.
	 * If forUpdate is set to true the row is additionally locked using the "FOR UPDATE" option.
	 *
	 * @param dbCtx The database context which holds database statement specific data
	 * @param pk For which primary key to search in database
	 * @param versionId For which version id to search in database
	 * @param forUpdate Whether to lock the row for update
	 *
	 * @return <code>true</code> if a ResultSet row was found,
	 *               <code>false</code> if a ResultSet has no more rows
	 * @throws SQLException
	 */
	static final boolean verifyVersionAndLock(DatabaseContext dbCtx, CompParentActivityInstBPrimKey pk, short versionId, boolean forUpdate) throws SQLException {
		Assert.precondition(dbCtx.getConnection() != null, "database connection != null");
		short dbSystem = dbCtx.getDbSystem().getDbSystem();
		String databaseSchemaPrefix = dbCtx.getDatabaseSchemaPrefix();
		// The plain and locking variants have different text, so each needs its own cache slot:
		// forUpdate false uses slot 4 and true uses slot 5.
		int strStmtIndex = 4 + (forUpdate ? 1 : 0);
		String strStmt = null;
		SQLStatement strStmtSql = _statements[strStmtIndex];
		if (strStmtSql != null && strStmtSql.check(dbSystem, databaseSchemaPrefix)) {
			strStmt = strStmtSql.getStatement();
		} else {
			if (dbSystem == DbSystem.DBSYSTEM_DB2V7ZOS) {
				// Selects a constant 'Y' instead of columns, because only the existence of a
				// matching row is needed.
				strStmt = "SELECT 'Y' FROM " + databaseSchemaPrefix + "COMP_PARENT_AIB_T WHERE (AIID = ?) AND (VERSION_ID = ?)" + (forUpdate ? dbCtx.getDbSystem().getForUpdateString() : "");
			} else if (dbSystem == DbSystem.DBSYSTEM_MSSQL2000) {
				// On DBSYSTEM_MSSQL2000 the lock request is a table hint placed before WHERE and
				// replaces the default ROWLOCK hint. The other systems append getForUpdateString
				// after the WHERE clause.
				strStmt = "SELECT 'Y' FROM " + databaseSchemaPrefix + "COMP_PARENT_ACTIVITY_INST_B_T " + (forUpdate ? dbCtx.getDbSystem().getForUpdateHint() : " WITH (ROWLOCK) ") + " WHERE (AIID = ?) AND (VERSION_ID = ?)";
			} else if (DbHelper.isDbSystemOracle(dbSystem)) {
				strStmt = "SELECT 'Y' FROM " + databaseSchemaPrefix + "COMP_PARENT_ACTIVITY_INST_B_T WHERE (AIID = HEXTORAW(?)) AND (VERSION_ID = ?)" + (forUpdate ? dbCtx.getDbSystem().getForUpdateString() : "");
			} else {
				strStmt = "SELECT 'Y' FROM " + databaseSchemaPrefix + "COMP_PARENT_ACTIVITY_INST_B_T WHERE (AIID = ?) AND (VERSION_ID = ?)" + (forUpdate ? dbCtx.getDbSystem().getForUpdateString() : "");
			}
			_statements[strStmtIndex] = new SQLStatement(strStmt, dbSystem, databaseSchemaPrefix);
		}
		if (TraceLog.isTracing) TraceLog.trace(TraceLogger.TYPE_DEBUG, strStmt);
		TomPreparedStatement pstmt = null;
		ResultSet resultSet = null;
		int i;
		boolean exists = false;
		try {
	        pstmt = TomPreparedStatement.prepare(dbCtx, strStmt);
			i = 1;
			// Binds the key and then the expected version. A row whose version has moved on since
			// it was read yields false.
			pstmt.setStmtBinary(i, pk._idAIID.toByteArray());
			if (TraceLog.isTracing) TraceLog.trace(TraceLogger.TYPE_DEBUG, "set " + i + " = " + String.valueOf(pk._idAIID));
			i++;
			pstmt.setShort(i, versionId);
			if (TraceLog.isTracing) TraceLog.trace(TraceLogger.TYPE_DEBUG, "set " + i + " = " + String.valueOf(versionId));
			// Assumption: even when we find more than one row it is not an error
			// we only want to check if the row exists with the searched version id
			pstmt.setMaxRows(1);
			// all is prepared, now we send the statement to the database and wait for the results
			resultSet = pstmt.executeQuery();
			// if we got a result row, we found a row with the given pk and version id in the database
			exists = resultSet.next();
		} finally {
			// The statement and result set are closed in finally, so they are released both when
			// the query throws and before the flag is returned.
			JdbcResource.close(pstmt, resultSet);
		}
		return exists;
	}   // verifyVersionAndLock

	static final boolean select(DatabaseContext dbCtx, CompParentActivityInstBPrimKey pk, CompParentActivityInstB t, boolean forUpdate) throws SQLException {
		// Delegates with readUncommitted set to false, so the DB2 WITH UR suffix is never added
		// through this overload.
		return select(dbCtx, pk, t, forUpdate, false);
	}

	/**
	 * This method retrieves one Tom2 Object from the database based on the Tom2 Primary Key
	 *
	 * @param pk The Tom2 Primary Key instance
	 * @param t The Tom2 Object instance
	 * @param forUpdate If a "FOR UPDATE" shall be added to the statement
	 * @param readUncommitted If uncommitted data may be read (DB2 only, ignored for update)
	 * @return <code>true</code> if a ResultSet row was found,
	 *               <code>false</code> if a ResultSet has no more rows
	 * @throws SQLException
	 */
	static final boolean select(DatabaseContext dbCtx, CompParentActivityInstBPrimKey pk, CompParentActivityInstB t, boolean forUpdate, boolean readUncommitted) throws SQLException {
		Assert.precondition(dbCtx.getConnection() != null, "database connection != null");
		short dbSystem = dbCtx.getDbSystem().getDbSystem();
		String databaseSchemaPrefix = dbCtx.getDatabaseSchemaPrefix();
		// Slot 6 holds the plain single-row SELECT and slot 7 the locking one.
		int strStmtIndex = 6 + (forUpdate ? 1 : 0);
		String strStmt = null;
		SQLStatement strStmtSql = _statements[strStmtIndex];
		if (strStmtSql != null && strStmtSql.check(dbSystem, databaseSchemaPrefix)) {
			strStmt = strStmtSql.getStatement();
		} else {
			if (dbSystem == DbSystem.DBSYSTEM_DB2V7ZOS) {
				strStmt = "SELECT AIID, SIID, ATID, PIID, COMPLETION_NUMBER, STATE, COMPENSATE_AIID, VERSION_ID FROM " + databaseSchemaPrefix + "COMP_PARENT_AIB_T WHERE (AIID = ?)" + (forUpdate ? dbCtx.getDbSystem().getForUpdateString() : "");
			} else if (dbSystem == DbSystem.DBSYSTEM_MSSQL2000) {
				// As in the other MSSQL2000 branches, the lock or ROWLOCK hint sits between the
				// table name and WHERE rather than at the end.
				strStmt = "SELECT AIID, SIID, ATID, PIID, COMPLETION_NUMBER, STATE, COMPENSATE_AIID, VERSION_ID FROM " + databaseSchemaPrefix + "COMP_PARENT_ACTIVITY_INST_B_T " + (forUpdate ? dbCtx.getDbSystem().getForUpdateHint() : " WITH (ROWLOCK) ") + " WHERE (AIID = ?)";
			} else if (DbHelper.isDbSystemOracle(dbSystem)) {
				strStmt = "SELECT AIID, SIID, ATID, PIID, COMPLETION_NUMBER, STATE, COMPENSATE_AIID, VERSION_ID FROM " + databaseSchemaPrefix + "COMP_PARENT_ACTIVITY_INST_B_T WHERE (AIID = HEXTORAW(?))" + (forUpdate ? dbCtx.getDbSystem().getForUpdateString() : "");
			} else {
				strStmt = "SELECT AIID, SIID, ATID, PIID, COMPLETION_NUMBER, STATE, COMPENSATE_AIID, VERSION_ID FROM " + databaseSchemaPrefix + "COMP_PARENT_ACTIVITY_INST_B_T WHERE (AIID = ?)" + (forUpdate ? dbCtx.getDbSystem().getForUpdateString() : "");
			}
			_statements[strStmtIndex] = new SQLStatement(strStmt, dbSystem, databaseSchemaPrefix);
		}
		// WITH UR is appended after caching, so the cached text never contains it. For example,
		// forUpdate false and readUncommitted true on a non-DB2 system runs the plain statement,
		// and a locking read never gets the suffix.
		if (!forUpdate && readUncommitted && dbCtx.getDbSystem().isDb2()) {
			strStmt = strStmt + " WITH UR";
		}
		TomPreparedStatement pstmt = null;
		ResultSet resultSet = null;
		int i;
		boolean bResultFound = false;
		if (TraceLog.isTracing) TraceLog.trace(TraceLogger.TYPE_DEBUG, strStmt);
		try {
			pstmt = TomPreparedStatement.prepare(dbCtx, strStmt);
			i = 1;
			pstmt.setStmtBinary(i, pk._idAIID.toByteArray());
			if (TraceLog.isTracing) TraceLog.trace(TraceLogger.TYPE_DEBUG, "set " + i + " = " + String.valueOf(pk._idAIID));
			// all is prepared, now we send the statement to the database and wait for the results
			resultSet = pstmt.executeQuery();
			// resultToMember reads only the first row. The WHERE clause matches a single AIID, so
			// at most one row is expected.
			bResultFound = resultToMember(dbCtx.getDbSystem(), resultSet, t);
		} finally {
			// The result set is closed before the method returns, so the object has already been
			// filled from the row.
			JdbcResource.close(pstmt, resultSet);
		}
		return bResultFound;
	}

	public final TomObjectBase newTomObjectBase(DatabaseContext dbCtx, TomObjectPkBase pk) throws SQLException {
		// Builds a new object around the given key and fills it with a non-locking,
		// read-uncommitted select. It returns null instead of an empty object when no row matches.
		CompParentActivityInstB tomObj = new CompParentActivityInstB((CompParentActivityInstBPrimKey)pk, false, true);
		if (DbAccCompParentActivityInstB.select(dbCtx, tomObj._pk, tomObj, false, true)) {
			return tomObj;
		} else {
			return null;
		}
	}

	// -----------------------------------
	// CUSTOM  C R U D  A C T I O N S
	// -----------------------------------
	/**
	 * Opens a result set of Tom objects with the given SIID and state, ordered by completion number.
	 * 
	 * @param dbCtx
	 * @param SIID
	 * @param state
	 * @param forUpdate Whether to lock the rows for update
	 * @return the opened JDBC resource
	 * @throws SQLException
	 */
	static final JdbcResource openFetchBySIIDStateOrdered(DatabaseContext dbCtx, SIID SIID, int state, boolean forUpdate) throws SQLException {
		// Opens every row with the given SIID and state in ascending COMPLETION_NUMBER order, so
		// successive fetch calls return the lowest completion number first.
		Assert.precondition(dbCtx.getConnection() != null, "database connection != null");
		short dbSystem = dbCtx.getDbSystem().getDbSystem();
		String databaseSchemaPrefix = dbCtx.getDatabaseSchemaPrefix();
		// Slot 8 holds the plain variant and slot 9 the locking one.
		int strStmtIndex = 8 + (forUpdate ? 1 : 0);
		String strStmt = null;
		SQLStatement strStmtSql = _statements[strStmtIndex];
		if (strStmtSql != null && strStmtSql.check(dbSystem, databaseSchemaPrefix)) {
			strStmt = strStmtSql.getStatement();
		} else {
			if (dbSystem == DbSystem.DBSYSTEM_DB2V7ZOS) {
				strStmt = "SELECT AIID, SIID, ATID, PIID, COMPLETION_NUMBER, STATE, COMPENSATE_AIID, VERSION_ID FROM " + databaseSchemaPrefix + "COMP_PARENT_AIB_T " +
								"WHERE (SIID = ?) AND (STATE = ?) ORDER BY COMPLETION_NUMBER" + (forUpdate ? dbCtx.getDbSystem().getForUpdateString() : "");
			} else if (dbSystem == DbSystem.DBSYSTEM_MSSQL2000) {
				strStmt = "SELECT AIID, SIID, ATID, PIID, COMPLETION_NUMBER, STATE, COMPENSATE_AIID, VERSION_ID FROM " + databaseSchemaPrefix + "COMP_PARENT_ACTIVITY_INST_B_T " + (forUpdate ? dbCtx.getDbSystem().getForUpdateHint() : " WITH (ROWLOCK) ") + "WHERE (SIID = ?) AND (STATE = ?) ORDER BY COMPLETION_NUMBER";
			} else if (DbHelper.isDbSystemOracle(dbSystem)) {
				strStmt = "SELECT AIID, SIID, ATID, PIID, COMPLETION_NUMBER, STATE, COMPENSATE_AIID, VERSION_ID FROM " + databaseSchemaPrefix + "COMP_PARENT_ACTIVITY_INST_B_T " +
								"WHERE (SIID = HEXTORAW(?)) AND (STATE = ?) ORDER BY COMPLETION_NUMBER" + (forUpdate ? dbCtx.getDbSystem().getForUpdateString() : "");
			} else {
				strStmt = "SELECT AIID, SIID, ATID, PIID, COMPLETION_NUMBER, STATE, COMPENSATE_AIID, VERSION_ID FROM " + databaseSchemaPrefix + "COMP_PARENT_ACTIVITY_INST_B_T " +
								"WHERE (SIID = ?) AND (STATE = ?) ORDER BY COMPLETION_NUMBER" + (forUpdate ? dbCtx.getDbSystem().getForUpdateString() : "");
			}
			_statements[strStmtIndex] = new SQLStatement(strStmt, dbSystem, databaseSchemaPrefix);
		}
		if (TraceLog.isTracing) TraceLog.trace(TraceLogger.TYPE_DEBUG, strStmt);
		// The statement is prepared outside the try block: if prepare throws, there is nothing to
		// close.
		TomPreparedStatement pstmt = TomPreparedStatement.prepare(dbCtx, strStmt);
		ResultSet resultSet = null;
		int i;
		try {
			i = 1;
			pstmt.setStmtBinary(i, SIID);
			if (TraceLog.isTracing) TraceLog.trace(TraceLogger.TYPE_DEBUG, "set " + i + " = " + String.valueOf(SIID));
			i++;
			pstmt.setInt(i, state);
			if (TraceLog.isTracing) TraceLog.trace(TraceLogger.TYPE_DEBUG, "set " + i + " = " + String.valueOf(state));
			// get results
			resultSet = pstmt.executeQuery();
		} finally {
			// The statement is closed here only when no result set was obtained, meaning binding
			// or executeQuery threw. On success both objects pass to the returned JdbcResource,
			// and the caller must close that resource.
			if (resultSet == null) {
				pstmt.close();
			}
		}
		// The caller loops fetch(dbSystem, resource, obj) until it returns false and then closes
		// the resource.
		return new JdbcResource(pstmt, resultSet);
	} // openFetchBySIIDStateOrdered

	/**
	 * Opens every row of one PIID with the given ATID and state, ordered by COMPLETION_NUMBER, and
	 * returns it as a JdbcResource to be drained with fetch.
	 */
	static final JdbcResource openFetchByPIIDATIDStateOrdered(DatabaseContext dbCtx, PIID PIID, ATID ATID, int state, boolean forUpdate) throws SQLException {
		Assert.precondition(dbCtx.getConnection() != null, "database connection != null");
		short dbSystem = dbCtx.getDbSystem().getDbSystem();
		String databaseSchemaPrefix = dbCtx.getDatabaseSchemaPrefix();
		// Slot 10 holds the plain variant and slot 11 the locking one. The Oracle branch wraps
		// both binary parameters, PIID and ATID, in HEXTORAW.
		int strStmtIndex = 10 + (forUpdate ? 1 : 0);
		String strStmt = null;
		SQLStatement strStmtSql = _statements[strStmtIndex];
		if (strStmtSql != null && strStmtSql.check(dbSystem, databaseSchemaPrefix)) {
			strStmt = strStmtSql.getStatement();
		} else {
			if (dbSystem == DbSystem.DBSYSTEM_DB2V7ZOS) {
				strStmt = "SELECT AIID, SIID, ATID, PIID, COMPLETION_NUMBER, STATE, COMPENSATE_AIID, VERSION_ID FROM " + databaseSchemaPrefix + "COMP_PARENT_AIB_T " +
								"WHERE (PIID = ?) AND (ATID = ?) AND (STATE = ?) ORDER BY COMPLETION_NUMBER" + (forUpdate ? dbCtx.getDbSystem().getForUpdateString() : "");
			} else if (dbSystem == DbSystem.DBSYSTEM_MSSQL2000) {
				strStmt = "SELECT AIID, SIID, ATID, PIID, COMPLETION_NUMBER, STATE, COMPENSATE_AIID, VERSION_ID FROM " + databaseSchemaPrefix + "COMP_PARENT_ACTIVITY_INST_B_T " + (forUpdate ? dbCtx.getDbSystem().getForUpdateHint() : " WITH (ROWLOCK) ") + "WHERE (PIID = ?) AND (ATID = ?) AND (STATE = ?) ORDER BY COMPLETION_NUMBER";
			} else if (DbHelper.isDbSystemOracle(dbSystem)) {
				strStmt = "SELECT AIID, SIID, ATID, PIID, COMPLETION_NUMBER, STATE, COMPENSATE_AIID, VERSION_ID FROM " + databaseSchemaPrefix + "COMP_PARENT_ACTIVITY_INST_B_T " +
								"WHERE (PIID = HEXTORAW(?)) AND (ATID = HEXTORAW(?)) AND (STATE = ?) ORDER BY COMPLETION_NUMBER" + (forUpdate ? dbCtx.getDbSystem().getForUpdateString() : "");
			} else {
				strStmt = "SELECT AIID, SIID, ATID, PIID, COMPLETION_NUMBER, STATE, COMPENSATE_AIID, VERSION_ID FROM " + databaseSchemaPrefix + "COMP_PARENT_ACTIVITY_INST_B_T " +
								"WHERE (PIID = ?) AND (ATID = ?) AND (STATE = ?) ORDER BY COMPLETION_NUMBER" + (forUpdate ? dbCtx.getDbSystem().getForUpdateString() : "");
			}
			_statements[strStmtIndex] = new SQLStatement(strStmt, dbSystem, databaseSchemaPrefix);
		}
		if (TraceLog.isTracing) TraceLog.trace(TraceLogger.TYPE_DEBUG, strStmt);
		TomPreparedStatement pstmt = TomPreparedStatement.prepare(dbCtx, strStmt);
		ResultSet resultSet = null;
		int i;
		try {
			i = 1;
			pstmt.setStmtBinary(i, PIID);
			if (TraceLog.isTracing) TraceLog.trace(TraceLogger.TYPE_DEBUG, "set " + i + " = " + String.valueOf(PIID));
			i++;
			// A null ATID is rejected here because an SQL equality comparison never matches a NULL
			// column, so such a call could only return no rows.
			Assert.assertion(ATID != null, "ATID != null");
			pstmt.setStmtBinary(i, ATID);
			if (TraceLog.isTracing) TraceLog.trace(TraceLogger.TYPE_DEBUG, "set " + i + " = " + String.valueOf(ATID));
			i++;
			pstmt.setInt(i, state);
			if (TraceLog.isTracing) TraceLog.trace(TraceLogger.TYPE_DEBUG, "set " + i + " = " + String.valueOf(state));
			// get results
			resultSet = pstmt.executeQuery();
		} finally {
			// Same ownership rule as in openFetchBySIIDStateOrdered: the statement is closed only
			// on failure, otherwise it stays open inside the returned resource.
			if (resultSet == null) {
				pstmt.close();
			}
		}
		return new JdbcResource(pstmt, resultSet);
	} // openFetchByPIIDATIDStateOrdered

    static final JdbcResource openFetchByAIID(DatabaseContext dbCtx, AIID AIID, boolean forUpdate) throws SQLException {
        // Reads the same single row as select, but leaves it open as a JdbcResource to be read
        // through fetch.
        Assert.precondition(dbCtx.getConnection() != null, "database connection != null");
        short dbSystem = dbCtx.getDbSystem().getDbSystem();
        String databaseSchemaPrefix = dbCtx.getDatabaseSchemaPrefix();
        // Slot 12 holds the plain variant and slot 13 the locking one.
        int strStmtIndex = 12 + (forUpdate ? 1 : 0);
        String strStmt = null;
        SQLStatement strStmtSql = _statements[strStmtIndex];
        if (strStmtSql != null && strStmtSql.check(dbSystem, databaseSchemaPrefix)) {
            strStmt = strStmtSql.getStatement();
        } else {
            if (dbSystem == DbSystem.DBSYSTEM_DB2V7ZOS) {
                strStmt = "SELECT AIID, SIID, ATID, PIID, COMPLETION_NUMBER, STATE, COMPENSATE_AIID, VERSION_ID FROM " + databaseSchemaPrefix + "COMP_PARENT_AIB_T " +
                                "WHERE (AIID = ?) " + (forUpdate ? dbCtx.getDbSystem().getForUpdateString() : "");
            } else if (dbSystem == DbSystem.DBSYSTEM_MSSQL2000) {
                strStmt = "SELECT AIID, SIID, ATID, PIID, COMPLETION_NUMBER, STATE, COMPENSATE_AIID, VERSION_ID FROM " + databaseSchemaPrefix + "COMP_PARENT_ACTIVITY_INST_B_T " + (forUpdate ? dbCtx.getDbSystem().getForUpdateHint() : " WITH (ROWLOCK) ") + "WHERE (AIID = ?) "; }
            else  if (DbHelper.isDbSystemOracle(dbSystem)) {
                strStmt = "SELECT AIID, SIID, ATID, PIID, COMPLETION_NUMBER, STATE, COMPENSATE_AIID, VERSION_ID FROM " + databaseSchemaPrefix + "COMP_PARENT_ACTIVITY_INST_B_T " +
                                "WHERE (AIID = HEXTORAW(?)) " + (forUpdate ? dbCtx.getDbSystem().getForUpdateString() : "");
            } else {
                strStmt = "SELECT AIID, SIID, ATID, PIID, COMPLETION_NUMBER, STATE, COMPENSATE_AIID, VERSION_ID FROM " + databaseSchemaPrefix + "COMP_PARENT_ACTIVITY_INST_B_T " +
                                "WHERE (AIID = ?) " + (forUpdate ? dbCtx.getDbSystem().getForUpdateString() : "");
            }
            _statements[strStmtIndex] = new SQLStatement(strStmt, dbSystem, databaseSchemaPrefix);
        }
        if (TraceLog.isTracing) TraceLog.trace(TraceLogger.TYPE_DEBUG, strStmt);
        TomPreparedStatement pstmt = TomPreparedStatement.prepare(dbCtx, strStmt);
        ResultSet resultSet = null;
        int i;
        try {
            i = 1;
            pstmt.setStmtBinary(i, AIID);
            if (TraceLog.isTracing) TraceLog.trace(TraceLogger.TYPE_DEBUG, "set " + i + " = " + String.valueOf(AIID));
            // get results
            resultSet = pstmt.executeQuery();
        } finally {
            // The statement is closed only when executeQuery produced no result set; on success
            // the returned resource owns it.
            if (resultSet == null) {
                pstmt.close();
            }
        }
        return new JdbcResource(pstmt, resultSet);
    } // openFetchByAIID

		/**
	 * Delete a resultset of Tom Objects from the database
	 * that reference the given identifier.
	 * 
	 * @param tom
	 * @param PIID
	 * @return the number of deleted rows
	 * @throws SQLException
	 */
	static final int deleteDbByPIID(Tom tom, PIID PIID) throws SQLException {
		// Deletes all rows that carry the given PIID in one statement and returns how many rows
		// were removed.
		Assert.precondition(tom.getConnection() != null, "database connection != null");
		short dbSystem = tom.getDbSystem().getDbSystem();
		String databaseSchemaPrefix = tom.getDatabaseSchemaPrefix();
		// Slot 14 is the last of the STMT_SIZE (15) cache slots.
		int strStmtIndex = 14;
		String strStmt = null;
		SQLStatement strStmtSql = _statements[strStmtIndex];
		if (strStmtSql != null && strStmtSql.check(dbSystem, databaseSchemaPrefix)) {
			strStmt = strStmtSql.getStatement();
		} else {
			if (dbSystem == DbSystem.DBSYSTEM_DB2V7ZOS) {
				strStmt = "DELETE FROM " + databaseSchemaPrefix + "COMP_PARENT_AIB_T " + " WHERE (PIID = ?) ";
			} else if (dbSystem == DbSystem.DBSYSTEM_MSSQL2000) {
				strStmt = "DELETE FROM " + databaseSchemaPrefix + "COMP_PARENT_ACTIVITY_INST_B_T " + " WITH (ROWLOCK) WHERE (PIID = ?) ";
			} else if (DbHelper.isDbSystemOracle(dbSystem)) {
				strStmt = "DELETE FROM " + databaseSchemaPrefix + "COMP_PARENT_ACTIVITY_INST_B_T " + " WHERE (PIID = HEXTORAW(?)) ";
			} else {
				strStmt = "DELETE FROM " + databaseSchemaPrefix + "COMP_PARENT_ACTIVITY_INST_B_T " + " WHERE (PIID = ?) ";
			}
			_statements[strStmtIndex] = new SQLStatement(strStmt, dbSystem, databaseSchemaPrefix);
		}
		if (TraceLog.isTracing) TraceLog.trace(TraceLogger.TYPE_DEBUG, strStmt);
		TomPreparedStatement pstmt = TomPreparedStatement.prepare(tom, strStmt);
		int i = 1;
		pstmt.setStmtBinary(i, PIID);
		if (TraceLog.isTracing) TraceLog.trace(TraceLogger.TYPE_DEBUG, "set " + i + " = " + String.valueOf(PIID));
		int rows = pstmt.executeUpdate(true);
		// The Tom instance is told about uncommitted changes only when rows were actually deleted,
		// so a delete that matches nothing leaves it unchanged.
		if(rows > 0) {
			tom.notifyUncommittedUpdates();
		}
		if (TraceLog.isTracing) TraceLog.trace(TraceLogger.TYPE_DEBUG, Integer.toString(rows));
		return rows;
	}


	// -----------------------------------
	// Resource Manager
	// -----------------------------------
	public final String getSelectPKStmt(DatabaseContext dbCtx) {
		// Unconditional form: selects every AIID in the table, ordered by AIID.
		return getSelectPKStmtWithConditionOrdered(dbCtx, null, true);
	}

	public final List<CompParentActivityInstBPrimKey> getPrimaryKeys(DatabaseContext dbCtx, ResultSet resultSet) throws SQLException {
		// Column 1 of each row is read as an AIID, which matches the single-column SELECT built by
		// getSelectPKStmtWithConditionOrdered. An empty result set yields an empty list.
		List<CompParentActivityInstBPrimKey> pks = new ArrayList<CompParentActivityInstBPrimKey>();
		CompParentActivityInstBPrimKey pk = null;
		while (resultSet.next()) {
			pk = new CompParentActivityInstBPrimKey();
			int i = 1;
			// A new key object is created for each row, so the list never holds the same instance
			// twice.
			pk._idAIID = (AIID)DbAccBase.getBaseId(resultSet, i, dbCtx.getDbSystem().getDbSystem());
			pks.add(pk);
		}
		return pks;
	}

	// -------------------------------------------------------------------
	//  F O R E I G N  K E Y   I N F O R M A T I O N
	// -------------------------------------------------------------------
  private final static Map<String,ForeignKey> foreignKeys 
    = new HashMap<String,ForeignKey>(); // (key / value: referenced Entities / ForeignKeyImpl)
  static {
		// static initializer
		foreignKeys.put("ProcessInstanceB",
			new ForeignKeyImpl("ProcessInstanceB", new String[]{"PIID"}, new short[] {2}));
	}

  /**
   * The map for DBSYSTEM_DB2V7ZOS has the same single entry as the general map, a ForeignKeyImpl
   * to ProcessInstanceB over PIID. Keeping two maps lets getForeignKeys and getForeignKey choose
   * by system code.
   */
  private final static Map<String,ForeignKey> foreignKeysDB2zV7 
    = new HashMap<String,ForeignKey>(); // (key / value: referenced Entities / ForeignKeyImpl)
  static {
		// static initializer
		foreignKeysDB2zV7.put("ProcessInstanceB",
			new ForeignKeyImpl("ProcessInstanceB", new String[]{"PIID"}, new short[] {2}));
	}

	/**
	 * Returns the shared static map itself rather than a copy, so every caller sees the same
	 * instance.
	 */
	public final Map<String,ForeignKey> getForeignKeys(short dbSystem) {
		if (dbSystem == DbSystem.DBSYSTEM_DB2V7ZOS) {
			return foreignKeysDB2zV7;
		} else {
			return foreignKeys;
		}
	} // getForeignKeys

	/**
	 * An entity name with no entry yields null from HashMap.get; only "ProcessInstanceB" is
	 * present.
	 */
	public final ForeignKey getForeignKey(DatabaseContext dbCtx, String foreignEntity) {
		if (dbCtx.getDbSystem().getDbSystem() == DbSystem.DBSYSTEM_DB2V7ZOS) {
			return foreignKeysDB2zV7.get(foreignEntity);
		} else {
			return foreignKeys.get(foreignEntity);
		}
	} // getForeignKey

	// -------------------------------------------------------------------
	//  P R E P A R E D   S T A T E M E N T   C O N C U R R E N C Y
	// -------------------------------------------------------------------
	private static final int STMT_SIZE = 15;
	/**
	 * Statement text cache shared by all instances and callers. Slots: 0 insert, 1 delete, 2
	 * update, 3 no-op update, 4–5 version check, 6–7 select, 8–9 by SIID and state, 10–11 by PIID,
	 * ATID and state, 12–13 by AIID, 14 delete by PIID.
	 */
	private static final SQLStatement[] _statements = new SQLStatement[STMT_SIZE];


	// -----------------------------------------------------------------------
	// Helper methods 
	// -----------------------------------------------------------------------

	public final String getSelectPKStmtWithCondition(DatabaseContext dbCtx, String condition) {
		// Always requests ordering by AIID.
		return getSelectPKStmtWithConditionOrdered(dbCtx, condition, true);
	}

	public final String getSelectPKStmtWithConditionOrdered(DatabaseContext dbCtx, String condition, boolean ordered) {
		short dbSystem = dbCtx.getDbSystem().getDbSystem();
		// The condition is inserted verbatim inside parentheses, and null means no WHERE clause.
		// For example, prefix "S." and condition "STATE = 2" give SELECT AIID FROM
		// S.COMP_PARENT_ACTIVITY_INST_B_T WHERE (STATE = 2) ORDER BY AIID.
		String where = (condition != null) ? " WHERE (" + condition + ")" : "";
		String order = (ordered) ? " ORDER BY AIID" : "";
		// orderZ holds the same text as order, so both table names are sorted by AIID.
		String orderZ = (ordered) ? " ORDER BY AIID" : "";
		String selectStmt =
			"SELECT AIID FROM " + dbCtx.getDatabaseSchemaPrefix() + "COMP_PARENT_ACTIVITY_INST_B_T" + where + order;
		// On DBSYSTEM_DB2V7ZOS the statement is rebuilt with the short table name, reusing the
		// same WHERE and ORDER BY parts.
		if (dbSystem == DbSystem.DBSYSTEM_DB2V7ZOS) {
			selectStmt =
				"SELECT AIID FROM " + dbCtx.getDatabaseSchemaPrefix() + "COMP_PARENT_AIB_T" + where + orderZ;
		}
		return selectStmt;
	} // getSelectPKStmtWithConditionOrdered

	public final String getDeleteStmtWithCondition(DatabaseContext dbCtx, String condition) {
		short dbSystem = dbCtx.getDbSystem().getDbSystem();
		// The variable selectStmt holds a DELETE statement. A null condition gives no WHERE
		// clause, so the statement removes every row in the table.
		String where = (condition != null) ? " WHERE (" + condition + ")" : "";
		String selectStmt =
			"DELETE FROM " + dbCtx.getDatabaseSchemaPrefix() + "COMP_PARENT_ACTIVITY_INST_B_T" + where;
		// DBSYSTEM_DB2V7ZOS gets the short table name. Unlike the cached statements, no ROWLOCK
		// hint or HEXTORAW wrapping is added on any system, so any such syntax must come with the
		// condition.
		if (dbSystem == DbSystem.DBSYSTEM_DB2V7ZOS) {
			selectStmt =
				"DELETE FROM " + dbCtx.getDatabaseSchemaPrefix() + "COMP_PARENT_AIB_T" + where;
		}
		return selectStmt;
	} //getDeleteStmtWithCondition

} // DbAccCompParentActivityInstB
