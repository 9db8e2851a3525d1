/*
 * Maps QueryTableRef objects to rows of the QUERY_TABLE_REF_T table, whose key is the pair REFEREE
 * and SOURCE and which also carries a VERSION_ID. Each SQL operation builds its statement text
 * from the context's schema prefix and database system. It stores that text in one slot of the
 * shared static _statements array and reuses it while SQLStatement.check accepts the current
 * system and prefix. Values are bound through memberToStatement and read back through
 * resultToMember, which share the column order REFEREE, SOURCE, VERSION_ID. Insert and update hand
 * back prepared statements that the caller fills with the matching setParametersFor method, while
 * delete, select and the lock checks run their statement themselves.
 */
package com.ibm.bpe.database;

import com.ibm.bpe.util.Assert;
import com.ibm.bpe.util.TraceLog;
import com.ibm.bpe.util.TraceLogger;

import java.sql.Connection;
import java.sql.ResultSet;
import java.sql.SQLException;
import java.util.ArrayList;
import java.util.Collections;
import java.util.List;
import java.util.Map;

/**
 * Static methods serve typed callers, and the instance methods supply generic statement text and
 * key reading for DbEntityAccessInterface keyed by QueryTableRefPrimKey. Cache slots in
 * _statements are fixed per operation: 0 insert, 1 delete by key, 2 update, 3 dummy update, 4 and
 * 5 version check without and with lock, 6 and 7 select without and with lock, 8 and 9 fetch by
 * referee without and with lock, 10 delete by source.
 */
class DbAccQueryTableRef implements DbEntityAccessInterface<QueryTableRefPrimKey> {
    public final static String COPYRIGHT = "\n\n(C) Copyright IBM Corporation 2001, 2011.\n\n"; //$NON-NLS-1$

	/**
	 * copy all attribute values from JDBC ResultSet object to QueryTableRef object
	 *
	 * @return true, if data were retrieved into QueryTableRef object
	 */
	private static final boolean resultToMember(DbSystem dbSystem, ResultSet resultSet, QueryTableRef t) throws SQLException {
		// Reads at most one row per call, so repeated calls on one ResultSet step through it row
		// by row; when no row is left, false is returned and t keeps its previous values.
		boolean bFound;
		if ((bFound = resultSet.next())) {
			// Column positions assume the SELECT list order REFEREE, SOURCE, VERSION_ID used by
			// every select in this class.
			int ndx = 1;
			t._pk._strReferee=resultSet.getString(ndx++);
			if (TraceLog.isTracing) TraceLog.trace(TraceLogger.TYPE_DEBUG, String.valueOf(t._pk._strReferee));
			t._pk._strSource=resultSet.getString(ndx++);
			if (TraceLog.isTracing) TraceLog.trace(TraceLogger.TYPE_DEBUG, String.valueOf(t._pk._strSource));
			// Under JDBC, getShort returns 0 for an SQL NULL, so a NULL VERSION_ID arrives as
			// version 0.
			t._sVersionId=resultSet.getShort(ndx++);
		}
		return bFound;
	}

	/**
	 * copy all attribute values from QueryTableRef object to JDBC PreparedStatement object
	 */
	private static final void memberToStatement(DbSystem dbSystem, QueryTableRef t, TomPreparedStatement pstmt) throws SQLException {
		// Positions 1 to 3 must match both the INSERT column list and the first three SET columns
		// of the UPDATE, since both statements are bound here.
		int ndx = 1;
		pstmt.setString(ndx++,t._pk._strReferee);
		pstmt.setString(ndx++,t._pk._strSource);
		pstmt.setShort(ndx++,t._sVersionId);
	}


	// __________________________________________________________________________
	// INSERT  ----------------------------------------------------------------
	static final TomPreparedStatement newInsertStatement(DatabaseContext dbCtx) throws SQLException {
	    Connection connection = dbCtx.getConnection();
		Assert.precondition(connection != null, "database connection != null");

		DbSystem dbSystem = dbCtx.getDbSystem();
		final String databaseSchemaPrefix = dbCtx.getDatabaseSchemaPrefix();

		String strStmt = null;
		final int strStmtIndex = 0;
		// Slot 0 holds the insert text; it is rebuilt whenever the cached entry fails check for
		// the current system or prefix.
		final SQLStatement strStmtSql = _statements[strStmtIndex];
		if (strStmtSql != null && strStmtSql.check(dbSystem.getDbSystem(), databaseSchemaPrefix)) {
			strStmt = strStmtSql.getStatement();
		} else {
		    // Both branches produce the same text, so a change to the column list must be made in
		    // each of them.
		    if (dbSystem.getDbSystem() == DbSystem.DBSYSTEM_DB2V7ZOS) {
    			StringBuilder sb = new StringBuilder();
    			sb.append("INSERT INTO "); //$NON-NLS-1$
    			sb.append(databaseSchemaPrefix);
    			sb.append("QUERY_TABLE_REF_T ("); //$NON-NLS-1$
    			sb.append("REFEREE, SOURCE, VERSION_ID ) VALUES ( "); //$NON-NLS-1$
    			sb.append("?, ?, ?").append(")"); //$NON-NLS-1$ //$NON-NLS-2$
    			strStmt = sb.toString();
    		} else {
    			StringBuilder sb = new StringBuilder();
    			sb.append("INSERT INTO "); //$NON-NLS-1$
    			sb.append(databaseSchemaPrefix);
    			sb.append("QUERY_TABLE_REF_T ("); //$NON-NLS-1$
    			sb.append("REFEREE, SOURCE, VERSION_ID ) VALUES ( "); //$NON-NLS-1$
    			sb.append("?, ?, ?").append(")"); //$NON-NLS-1$ //$NON-NLS-2$
    			strStmt = sb.toString();
    		}
			// Overwrites the shared slot, so the next call with the same system and prefix skips
			// the rebuild.
			_statements[strStmtIndex] = new SQLStatement(strStmt, dbSystem.getDbSystem(), databaseSchemaPrefix);
		}
		if (TraceLog.isTracing) TraceLog.trace(TraceLogger.TYPE_DEBUG, strStmt);

		// The statement is returned unexecuted; setParametersForInsertStmt fills its three
		// placeholders from a QueryTableRef.
		return TomPreparedStatement.prepare(dbCtx, strStmt);
	}

	/**
	 * Set the parameter value for an object insertion.
	 */
	static final void setParametersForInsertStmt(DatabaseContext dbCtx, QueryTableRef t, TomPreparedStatement pstmt) throws SQLException {
		if (TraceLog.isTracing) TraceLog.trace(TraceLogger.TYPE_DEBUG, t.traceString());
		// Binds REFEREE, SOURCE and VERSION_ID as stored in t; no version increment happens on
		// insert, unlike the update path.
		memberToStatement(dbCtx.getDbSystem(), t, pstmt);
	}

	// __________________________________________________________________________
	// DELETE  ----------------------------------------------------------------
	/**
	 * Delete QueryTableRef by prim key
	 *
	 * @return Number of updated rows.
	 */
	static final int delete(DatabaseContext dbCtx,  QueryTableRefPrimKey pk) throws SQLException {
		Connection con = dbCtx.getConnection();
		Assert.precondition(con != null, "database connection != null");

		final short dbSystem = dbCtx.getDbSystem().getDbSystem();
		final String databaseSchemaPrefix = dbCtx.getDatabaseSchemaPrefix();

		String strStmt = null;
		// Slot 1 caches the delete-by-key text.
		final int strStmtIndex = 1;
		final SQLStatement strStmtSql = _statements[strStmtIndex];
		if (strStmtSql != null && strStmtSql.check(dbSystem, databaseSchemaPrefix)) {
			strStmt = strStmtSql.getStatement();
		} else {
    		// Only the DBSYSTEM_MSSQL2000 branch differs, by putting the ROWLOCK table hint before
    		// WHERE; the other branches share one text.
    		if (dbSystem == DbSystem.DBSYSTEM_DB2V7ZOS) {
    			strStmt = "DELETE FROM " + databaseSchemaPrefix + "QUERY_TABLE_REF_T" + " WHERE (REFEREE = ?) AND (SOURCE = ?)";  //$NON-NLS-1$ //$NON-NLS-2$
    		} else if (dbSystem == DbSystem.DBSYSTEM_MSSQL2000) {
    			// ROWLOCK hint needed
    			strStmt = "DELETE FROM " + databaseSchemaPrefix + "QUERY_TABLE_REF_T WITH (ROWLOCK) WHERE (REFEREE = ?) AND (SOURCE = ?)";  //$NON-NLS-1$ //$NON-NLS-2$
    		} else if (DbHelper.isDbSystemOracle(dbSystem)) {
    			strStmt = "DELETE FROM " + databaseSchemaPrefix + "QUERY_TABLE_REF_T" + " WHERE (REFEREE = ?) AND (SOURCE = ?)"; //$NON-NLS-1$ //$NON-NLS-2$
    		} else {
    			strStmt = "DELETE FROM " + databaseSchemaPrefix + "QUERY_TABLE_REF_T" + " WHERE (REFEREE = ?) AND (SOURCE = ?)";  //$NON-NLS-1$ //$NON-NLS-2$
    		}
			_statements[strStmtIndex] = new SQLStatement(strStmt, dbSystem, databaseSchemaPrefix);
		}
		if (TraceLog.isTracing) TraceLog.trace(TraceLogger.TYPE_DEBUG, strStmt);

		if (TraceLog.isTracing) TraceLog.trace(TraceLogger.TYPE_DEBUG, pk.traceString());
		// Placeholders 1 and 2 take the two key parts in the order of the WHERE clause.
		TomPreparedStatement pstmt = TomPreparedStatement.prepare(dbCtx, strStmt);
		int ndx = 1;
		pstmt.setString(ndx++, pk._strReferee);
		pstmt.setString(ndx++, pk._strSource);
		int rows = pstmt.executeUpdate(true);
		if (TraceLog.isTracing) TraceLog.trace(TraceLogger.TYPE_DEBUG, Integer.toString(rows));

		// Returns 0 when no row has this REFEREE and SOURCE; the caller decides whether that
		// matters.
		return rows;
	}

	// __________________________________________________________________________
	// UPDATE  ----------------------------------------------------------------
	static final TomPreparedStatement newUpdateStatement(DatabaseContext dbCtx) throws SQLException {
	    Assert.precondition(dbCtx.getConnection() != null, "database connection != null");

	    final short dbSystem = dbCtx.getDbSystem().getDbSystem();
	    final String databaseSchemaPrefix = dbCtx.getDatabaseSchemaPrefix();

		String strStmt = null;
		// Slot 2 caches the update text.
		final int strStmtIndex = 2;
		final SQLStatement strStmtSql = _statements[strStmtIndex];
		if (strStmtSql != null && strStmtSql.check(dbSystem, databaseSchemaPrefix)) {
			strStmt = strStmtSql.getStatement();
		} else {
            if (dbSystem == DbSystem.DBSYSTEM_DB2V7ZOS) {
    			StringBuilder sb = new StringBuilder();
    			sb.append("UPDATE ").append(databaseSchemaPrefix); //$NON-NLS-1$
    			// The SET list also rewrites the key columns, so the statement has five
    			// placeholders: three SET values followed by the two WHERE key parts.
    			sb.append("QUERY_TABLE_REF_T SET REFEREE = ?, SOURCE = ?, VERSION_ID = ? "); //$NON-NLS-1$
    			sb.append("WHERE (REFEREE = ?) AND (SOURCE = ?)"); //$NON-NLS-1$
    			strStmt = sb.toString();
    		} else if (dbSystem == DbSystem.DBSYSTEM_MSSQL2000) {
    			StringBuilder sb = new StringBuilder();
    			sb.append("UPDATE ").append(databaseSchemaPrefix); //$NON-NLS-1$
    			sb.append("QUERY_TABLE_REF_T WITH (ROWLOCK) SET REFEREE = ?, SOURCE = ?, VERSION_ID = ? "); //$NON-NLS-1$
    			sb.append("WHERE (REFEREE = ?) AND (SOURCE = ?)"); //$NON-NLS-1$
    			strStmt = sb.toString();
    		} else if (DbHelper.isDbSystemOracle(dbSystem)) {
    			StringBuilder sb = new StringBuilder();
    			sb.append("UPDATE ").append(databaseSchemaPrefix); //$NON-NLS-1$
    			sb.append("QUERY_TABLE_REF_T SET REFEREE = ?, SOURCE = ?, VERSION_ID = ? "); //$NON-NLS-1$
    			sb.append("WHERE (REFEREE = ?) AND (SOURCE = ?)"); //$NON-NLS-1$
    			strStmt = sb.toString();
    		} else {
    			StringBuilder sb = new StringBuilder();
    			sb.append("UPDATE ").append(databaseSchemaPrefix); //$NON-NLS-1$
    			sb.append("QUERY_TABLE_REF_T SET REFEREE = ?, SOURCE = ?, VERSION_ID = ? "); //$NON-NLS-1$
    			sb.append("WHERE (REFEREE = ?) AND (SOURCE = ?)"); //$NON-NLS-1$
    			strStmt = sb.toString();
    		}
            _statements[strStmtIndex] = new SQLStatement(strStmt, dbSystem, databaseSchemaPrefix);
		}
		if (TraceLog.isTracing) TraceLog.trace(TraceLogger.TYPE_DEBUG, strStmt);
		return TomPreparedStatement.prepare(dbCtx, strStmt);
	}

	/**
	 * Set the values for the update parameter.
	 */
	static final void setParametersForUpdateStmt(DatabaseContext dbCtx, QueryTableRef t, TomPreparedStatement pstmt) throws SQLException {
		// Increment the version for update
		t.setVersionId((short)(t.getVersionId()+1));
		if (TraceLog.isTracing) TraceLog.trace(TraceLogger.TYPE_DEBUG, t.traceString());

		// Binds the incremented version: a row held with VERSION_ID 7 is written with 8, and at
		// 32767 the short cast wraps the new value to -32768.
		memberToStatement(dbCtx.getDbSystem(), t, pstmt);
		// For a key with referee R and source S, placeholders 4 and 5 receive R and S, so the
		// WHERE matches the row by its current key.
		int ndx = 1 + 3; // the first 3 parameters are the SET values
		pstmt.setString(ndx++, t._pk._strReferee);
		pstmt.setString(ndx++, t._pk._strSource);
	}

	// __________________________________________________________________________
	// FETCH     --------------------------------------------------------------
	static final boolean fetch(DbSystem dbSystem, JdbcResource resource, QueryTableRef tomObject) throws SQLException {
	    // Advances the resource's cursor by one row per call; a loop over openFetchByReferee
	    // results calls this until it returns false.
	    return resultToMember(dbSystem, resource.getResultSet(), tomObject);
	}

	// __________________________________________________________________________
	// ADDITIONAL
	static final int doDummyUpdate(Tom tom, QueryTableRefPrimKey pk) throws SQLException {
		Assert.precondition(tom.getConnection() != null, "database connection != null");
		if (TraceLog.isTracing) TraceLog.entry();

		final short dbSystem = tom.getDbSystem().getDbSystem();
		final String databaseSchemaPrefix = tom.getDatabaseSchemaPrefix();

		String strUpdStmt = null;
		// Slot 3 caches the dummy update text.
		final int strUpdStmtIndex = 3;
		final SQLStatement strUpdStmtSql = _statements[strUpdStmtIndex];
        if (strUpdStmtSql != null && strUpdStmtSql.check(dbSystem, databaseSchemaPrefix)) {
            strUpdStmt = strUpdStmtSql.getStatement();
        } else {
            if (dbSystem == DbSystem.DBSYSTEM_DB2V7ZOS) {
    			// Assigning VERSION_ID to itself writes each matching row without changing its
    			// data; the returned count shows whether a row with this key exists.
    			strUpdStmt = "UPDATE " + databaseSchemaPrefix + "QUERY_TABLE_REF_T SET VERSION_ID=VERSION_ID WHERE (REFEREE = ?) AND (SOURCE = ?)";  //$NON-NLS-1$ //$NON-NLS-2$
    		} else if (dbSystem == DbSystem.DBSYSTEM_MSSQL2000) {
				// ROWLOCK hint needed
    			strUpdStmt = "UPDATE " + databaseSchemaPrefix + "QUERY_TABLE_REF_T WITH (ROWLOCK) SET VERSION_ID=VERSION_ID WHERE (REFEREE = ?) AND (SOURCE = ?)";  //$NON-NLS-1$ //$NON-NLS-2$
    		} else if (DbHelper.isDbSystemOracle(dbSystem)) {
    			strUpdStmt = "UPDATE " + databaseSchemaPrefix + "QUERY_TABLE_REF_T SET VERSION_ID=VERSION_ID WHERE (REFEREE = ?) AND (SOURCE = ?)"; //$NON-NLS-1$ //$NON-NLS-2$
    		} else {
    			strUpdStmt = "UPDATE " + databaseSchemaPrefix + "QUERY_TABLE_REF_T SET VERSION_ID=VERSION_ID WHERE (REFEREE = ?) AND (SOURCE = ?)";  //$NON-NLS-1$ //$NON-NLS-2$
    		}
    		_statements[strUpdStmtIndex] = new SQLStatement(strUpdStmt, dbSystem, databaseSchemaPrefix);
        }
		if (TraceLog.isTracing) TraceLog.trace(TraceLogger.TYPE_DEBUG, strUpdStmt);

        TomPreparedStatement pstmt = TomPreparedStatement.prepare(tom, strUpdStmt);
		int ndx = 1;
		pstmt.setString(ndx, pk._strReferee);    
		if (TraceLog.isTracing) TraceLog.trace(TraceLogger.TYPE_DEBUG, "set " + ndx + " = " + String.valueOf(pk._strReferee));   //$NON-NLS-1$ //$NON-NLS-2$
		ndx++;
		pstmt.setString(ndx, pk._strSource);    
		if (TraceLog.isTracing) TraceLog.trace(TraceLogger.TYPE_DEBUG, "set " + ndx + " = " + String.valueOf(pk._strSource));   //$NON-NLS-1$ //$NON-NLS-2$

		// Returns 0 when no row matches the key.
		int updatedRows = pstmt.executeUpdate(true);
		if (TraceLog.isTracing) TraceLog.exit(Integer.valueOf(updatedRows));

		return updatedRows;
	}

	/**
	 * Locks the object with the version id id if it is still in the database with
	 * that version.
	 *
	 * @return boolean true, if object version was db object version.
	 */
	static final boolean verifyVersionAndLock(DatabaseContext dbCtx,  QueryTableRefPrimKey pk, short versionId, boolean forUpdate) throws SQLException {
	    Assert.precondition(dbCtx.getConnection() != null, "database connection != null");

	    final short dbSystem = dbCtx.getDbSystem().getDbSystem();
	    final String databaseSchemaPrefix = dbCtx.getDatabaseSchemaPrefix();

		String strStmt = null;
		// need index 4 or 5
		final int strStmtIndex = 4 + (forUpdate ? 1 : 0);
		// Slot 4 holds the plain check and slot 5 the locking one, e.g. forUpdate true gives 4 + 1
		// = 5, so both variants stay cached side by side.
		final SQLStatement strStmtSql = _statements[strStmtIndex];
        if (strStmtSql != null && strStmtSql.check(dbSystem, databaseSchemaPrefix)) {
            strStmt = strStmtSql.getStatement();
        } else {
            if (dbSystem == DbSystem.DBSYSTEM_DB2V7ZOS) {
    			// Only the existence of a row matters, so the constant 'Y' is selected; the
    			// version in the WHERE makes the check fail once another update has raised
    			// VERSION_ID.
    			strStmt = "SELECT 'Y' FROM " + databaseSchemaPrefix + "QUERY_TABLE_REF_T WHERE (REFEREE = ?) AND (SOURCE = ?) AND (VERSION_ID = ?)" + (forUpdate ? dbCtx.getDbSystem().getForUpdateString() : "");   //$NON-NLS-1$ //$NON-NLS-2$
    		} else if (dbSystem == DbSystem.DBSYSTEM_MSSQL2000) {
    			// For DBSYSTEM_MSSQL2000 the lock is a table hint placed after the table name,
    			// either getForUpdateHint or ROWLOCK, rather than a clause appended at the end.
    			strStmt = "SELECT 'Y' FROM " + databaseSchemaPrefix + "QUERY_TABLE_REF_T " + (forUpdate ? dbCtx.getDbSystem().getForUpdateHint() : " WITH (ROWLOCK) ") + " WHERE (REFEREE = ?) AND (SOURCE = ?) AND (VERSION_ID = ?)";   //$NON-NLS-1$ //$NON-NLS-2$
    		} else if (DbHelper.isDbSystemOracle(dbSystem)) {
    			strStmt = "SELECT 'Y' FROM " + databaseSchemaPrefix + "QUERY_TABLE_REF_T WHERE (REFEREE = ?) AND (SOURCE = ?) AND (VERSION_ID = ?)" + (forUpdate ? dbCtx.getDbSystem().getForUpdateString() : ""); //$NON-NLS-1$ //$NON-NLS-2$
    		} else {
    			strStmt = "SELECT 'Y' FROM " + databaseSchemaPrefix + "QUERY_TABLE_REF_T WHERE (REFEREE = ?) AND (SOURCE = ?) AND (VERSION_ID = ?)" + (forUpdate ? dbCtx.getDbSystem().getForUpdateString() : "");   //$NON-NLS-1$ //$NON-NLS-2$
    		}
    		_statements[strStmtIndex] = new SQLStatement(strStmt, dbSystem, databaseSchemaPrefix);
        }
		if (TraceLog.isTracing) TraceLog.trace(TraceLogger.TYPE_DEBUG, strStmt);

		TomPreparedStatement pstmt = null;
		ResultSet resultSet = null;

		try {
    		pstmt = TomPreparedStatement.prepare(dbCtx, strStmt);
    		int ndx = 1;
    		pstmt.setString(ndx, pk._strReferee);
    		if (TraceLog.isTracing) TraceLog.trace(TraceLogger.TYPE_DEBUG, "set " + ndx + " = " + String.valueOf(pk._strReferee));   //$NON-NLS-1$ //$NON-NLS-2$
    		ndx++;
    		pstmt.setString(ndx, pk._strSource);
    		if (TraceLog.isTracing) TraceLog.trace(TraceLogger.TYPE_DEBUG, "set " + ndx + " = " + String.valueOf(pk._strSource));   //$NON-NLS-1$ //$NON-NLS-2$
    		ndx++;
    		pstmt.setShort(ndx, versionId);
    		if (TraceLog.isTracing) TraceLog.trace(TraceLogger.TYPE_DEBUG, "set " + ndx + " = " + String.valueOf(versionId));   //$NON-NLS-1$ //$NON-NLS-2$
    		ndx++;

    		// One row is enough to answer the check, so the driver is told to return no more.
    		pstmt.setMaxRows(1);
    		resultSet = pstmt.executeQuery();
    		// True only when a row with this key still has exactly versionId; a changed version or
    		// a deleted row gives false.
    		return resultSet.next();
		}
		finally {
		    // Statement and result set are closed on every path, including when executeQuery or
		    // binding throws.
		    JdbcResource.close(pstmt, resultSet);
		}
	}

	// __________________________________________________________________________
	// SELECT  ----------------------------------------------------------------
	/**
	 * Select QueryTableRef by prim key
	 *
	 * @return boolean true, if database object with prim key was found.
	 */
	static final boolean select(DatabaseContext dbCtx, QueryTableRefPrimKey pk, QueryTableRef t, boolean forUpdate) throws SQLException {
		// Delegates with readUncommitted false, so only the five-argument form can produce the
		// uncommitted-read variant.
		return select(dbCtx, pk, t, forUpdate, false);
	}

	/**
	 * Select QueryTableRef by prim key
	 *
	 * @return boolean true, if database object with prim key was found.
	 */
	static final boolean select(DatabaseContext dbCtx, QueryTableRefPrimKey pk, QueryTableRef t, boolean forUpdate, boolean readUncommitted) throws SQLException {
		Assert.precondition(dbCtx.getConnection() != null, "database connection != null");

		final short dbSystem = dbCtx.getDbSystem().getDbSystem();
		final String databaseSchemaPrefix = dbCtx.getDatabaseSchemaPrefix();

		String strStmt = null;
		// Slot 6 holds the plain select and slot 7 the locking one.
		final int strStmtIndex = 6 + (forUpdate ? 1 : 0);
		final SQLStatement strStmtSql = _statements[strStmtIndex];
        if (strStmtSql != null && strStmtSql.check(dbSystem, databaseSchemaPrefix)) {
            strStmt = strStmtSql.getStatement();
        } else {
            if (dbSystem == DbSystem.DBSYSTEM_DB2V7ZOS) {
    			strStmt = "SELECT REFEREE, SOURCE, VERSION_ID FROM " + databaseSchemaPrefix + "QUERY_TABLE_REF_T WHERE (REFEREE = ?) AND (SOURCE = ?)" + (forUpdate ? dbCtx.getDbSystem().getForUpdateString() : "");  //$NON-NLS-1$ //$NON-NLS-2$
    		} else if (dbSystem == DbSystem.DBSYSTEM_MSSQL2000) {
    			strStmt = "SELECT REFEREE, SOURCE, VERSION_ID FROM " + databaseSchemaPrefix + "QUERY_TABLE_REF_T " + (forUpdate ? dbCtx.getDbSystem().getForUpdateHint() : " WITH (ROWLOCK) ") + " WHERE (REFEREE = ?) AND (SOURCE = ?)";  //$NON-NLS-1$ //$NON-NLS-2$
    		} else if (DbHelper.isDbSystemOracle(dbSystem)) {
    			strStmt = "SELECT REFEREE, SOURCE, VERSION_ID FROM " + databaseSchemaPrefix + "QUERY_TABLE_REF_T WHERE (REFEREE = ?) AND (SOURCE = ?)" + (forUpdate ? dbCtx.getDbSystem().getForUpdateString() : ""); //$NON-NLS-1$ //$NON-NLS-2$
    		} else {
    			strStmt = "SELECT REFEREE, SOURCE, VERSION_ID FROM " + databaseSchemaPrefix + "QUERY_TABLE_REF_T WHERE (REFEREE = ?) AND (SOURCE = ?)" + (forUpdate ? dbCtx.getDbSystem().getForUpdateString() : "");  //$NON-NLS-1$ //$NON-NLS-2$
    		}
    		_statements[strStmtIndex] = new SQLStatement(strStmt, dbSystem, databaseSchemaPrefix);
        }
		// The uncommitted-read suffix is added after caching, so the cached text stays the base
		// statement; it applies only to a non-locking read when isDb2 reports true.
		if (!forUpdate && readUncommitted && dbCtx.getDbSystem().isDb2()) {
			strStmt = strStmt + " WITH UR";
		}

		TomPreparedStatement pstmt = null;
		ResultSet resultSet = null;

		if (TraceLog.isTracing) TraceLog.trace(TraceLogger.TYPE_DEBUG, strStmt);
		boolean bResultFound;
		try {

    		pstmt = TomPreparedStatement.prepare(dbCtx, strStmt);
    		int ndx = 1;
    		pstmt.setString(ndx, pk._strReferee);
    		if (TraceLog.isTracing) TraceLog.trace(TraceLogger.TYPE_DEBUG, "set " + ndx + " = " + String.valueOf(pk._strReferee));    //$NON-NLS-1$ //$NON-NLS-2$
    		ndx++;
    		pstmt.setString(ndx, pk._strSource);
    		if (TraceLog.isTracing) TraceLog.trace(TraceLogger.TYPE_DEBUG, "set " + ndx + " = " + String.valueOf(pk._strSource));    //$NON-NLS-1$ //$NON-NLS-2$
    		ndx++;

    		resultSet = pstmt.executeQuery();
    		// Copies the first matching row into t; the result is false and t is left unchanged
    		// when no row has the key.
    		bResultFound = resultToMember(dbCtx.getDbSystem(), resultSet, t);
		}
		finally {
		    JdbcResource.close(pstmt, resultSet);
		}

		return bResultFound;
	}

	// __________________________________________________________________________
	// FETCH     --------------------------------------------------------------
	static final JdbcResource openFetchByReferee(DatabaseContext dbCtx, String referee, boolean forUpdate) throws SQLException {
		Assert.precondition(dbCtx.getConnection() != null, "database connection != null");

		final short dbSystem = dbCtx.getDbSystem().getDbSystem();
		final String databaseSchemaPrefix = dbCtx.getDatabaseSchemaPrefix();

		String strStmt = null;
		// Slot 8 holds the plain fetch and slot 9 the locking one.
		final int strStmtIndex = 8 + (forUpdate ? 1 : 0);
		final SQLStatement strStmtSql = _statements[strStmtIndex];
        if (strStmtSql != null && strStmtSql.check(dbSystem, databaseSchemaPrefix)) {
            strStmt = strStmtSql.getStatement();
        } else {
            if (dbSystem == DbSystem.DBSYSTEM_DB2V7ZOS) {
    			StringBuilder sb = new StringBuilder();
    			sb.append("SELECT REFEREE, SOURCE, VERSION_ID FROM ").append(databaseSchemaPrefix); //$NON-NLS-1$
    			sb.append("QUERY_TABLE_REF_T "); //$NON-NLS-1$
    			// Only REFEREE is filtered, so the result can hold several rows, one per SOURCE.
    			sb.append("WHERE ").append("(REFEREE = ?) "); //$NON-NLS-1$
    			sb.append(forUpdate ? dbCtx.getDbSystem().getForUpdateString() : ""); //$NON-NLS-1$
    			strStmt = sb.toString();
    		} else if (dbSystem == DbSystem.DBSYSTEM_MSSQL2000) {
    			StringBuilder sb = new StringBuilder();
    			sb.append("SELECT REFEREE, SOURCE, VERSION_ID FROM ").append(databaseSchemaPrefix); //$NON-NLS-1$
    			sb.append("QUERY_TABLE_REF_T ") //$NON-NLS-1$
    			.append(forUpdate ? dbCtx.getDbSystem().getForUpdateHint() : " WITH (ROWLOCK) "); //$NON-NLS-1$
    			sb.append("WHERE ").append("(REFEREE = ?) "); //$NON-NLS-1$ //$NON-NLS-2$
    			strStmt = sb.toString();
    		} else if (DbHelper.isDbSystemOracle(dbSystem)) {
    			StringBuilder sb = new StringBuilder();
    			sb.append("SELECT REFEREE, SOURCE, VERSION_ID FROM ").append(databaseSchemaPrefix); //$NON-NLS-1$
    			sb.append("QUERY_TABLE_REF_T ") //$NON-NLS-1$
    			.append("WHERE ").append("(REFEREE = ?) "); //$NON-NLS-1$
    			sb.append(forUpdate ? dbCtx.getDbSystem().getForUpdateString() : ""); //$NON-NLS-1$
    			strStmt = sb.toString();
    		} else {
    			StringBuilder sb = new StringBuilder();
    			sb.append("SELECT REFEREE, SOURCE, VERSION_ID FROM ").append(databaseSchemaPrefix); //$NON-NLS-1$
    			sb.append("QUERY_TABLE_REF_T ") //$NON-NLS-1$
    			.append("WHERE ").append("(REFEREE = ?) "); //$NON-NLS-1$
    			sb.append(forUpdate ? dbCtx.getDbSystem().getForUpdateString() : ""); //$NON-NLS-1$
    			strStmt = sb.toString();
    		}
    		_statements[strStmtIndex] = new SQLStatement(strStmt, dbSystem, databaseSchemaPrefix);
        }
		if (TraceLog.isTracing) TraceLog.trace(TraceLogger.TYPE_DEBUG, strStmt);

		// Prepared outside the try: if prepare itself throws, no statement exists to close.
		TomPreparedStatement pstmt = TomPreparedStatement.prepare(dbCtx, strStmt);

		ResultSet resultSet = null;
		try {
    		int ndx = 1;
    		pstmt.setString(ndx, referee);
    		if (TraceLog.isTracing) TraceLog.trace(TraceLogger.TYPE_DEBUG, "set " + ndx + " = " + String.valueOf(referee));   //$NON-NLS-1$ //$NON-NLS-2$
    		ndx++;

    		resultSet = pstmt.executeQuery();
		}
		finally {
    		// A null result set means binding or executing threw, so the statement is closed here;
    		// on success it stays open and passes to the returned resource.
    		if (resultSet == null) {
    		    // !! close PreparedStatement in error case only !!
    			pstmt.close();
    		}
		}

		// The caller owns the returned resource and must close it after reading rows with fetch.
		return new JdbcResource(pstmt, resultSet);
	}

	static final int deleteDbBySource(Tom tom, String source) throws SQLException {
	    Assert.precondition(tom.getConnection() != null, "database connection != null");

	    final short dbSystem = tom.getDbSystem().getDbSystem();
	    final String databaseSchemaPrefix = tom.getDatabaseSchemaPrefix();

	    String strStmt = null;
		// Slot 10 caches the delete-by-source text.
		final int strStmtIndex = 10;
        final SQLStatement strStmtSql = _statements[strStmtIndex];
        if (strStmtSql != null && strStmtSql.check(dbSystem, databaseSchemaPrefix)) {
            strStmt = strStmtSql.getStatement();
        } else {
    		if (dbSystem == DbSystem.DBSYSTEM_DB2V7ZOS) {
    			// Removes every row with this SOURCE regardless of REFEREE, so one call can delete
    			// many rows.
    			strStmt = "DELETE FROM " + databaseSchemaPrefix + "QUERY_TABLE_REF_T " + " WHERE (SOURCE = ?) ";  //$NON-NLS-1$ //$NON-NLS-2$
    		} else if (dbSystem == DbSystem.DBSYSTEM_MSSQL2000) {
				// ROWLOCK hint needed
    			strStmt = "DELETE FROM " + databaseSchemaPrefix + "QUERY_TABLE_REF_T  WITH (ROWLOCK) WHERE (SOURCE = ?) ";  //$NON-NLS-1$ //$NON-NLS-2$
    		} else if (DbHelper.isDbSystemOracle(dbSystem)) {
			    strStmt = "DELETE FROM " + databaseSchemaPrefix + "QUERY_TABLE_REF_T " + " WHERE (SOURCE = ?) ";  //$NON-NLS-1$ //$NON-NLS-2$
    		 } else {
    		        strStmt = "DELETE FROM " + databaseSchemaPrefix + "QUERY_TABLE_REF_T " + " WHERE (SOURCE = ?) ";  //$NON-NLS-1$ //$NON-NLS-2$
    		}
    		_statements[strStmtIndex] = new SQLStatement(strStmt, dbSystem, databaseSchemaPrefix);
        }
		if (TraceLog.isTracing) TraceLog.trace(TraceLogger.TYPE_DEBUG, strStmt);

		TomPreparedStatement pstmt = TomPreparedStatement.prepare(tom, strStmt);
		int ndx = 1;
		pstmt.setString(ndx, source);
		if (TraceLog.isTracing) TraceLog.trace(TraceLogger.TYPE_DEBUG, "set " + ndx + " = " + String.valueOf(source));   //$NON-NLS-1$ //$NON-NLS-2$

		int rows = pstmt.executeUpdate(true);

		// The Tom is told of uncommitted updates only when at least one row was removed; a count
		// of 0 leaves it untouched.
		if (rows > 0) {
			tom.notifyUncommittedUpdates();
		}

		if (TraceLog.isTracing) TraceLog.trace(TraceLogger.TYPE_DEBUG, Integer.toString(rows));
		return rows;
	}

    public final String getSelectPKStmt(DatabaseContext dbCtx) {
        // Builds the unfiltered key query sorted by REFEREE, then SOURCE.
        return getSelectPKStmtWithConditionOrdered(dbCtx, null, true);
    }

    /**
     * Expects REFEREE and SOURCE as the first two columns, as produced by the getSelectPKStmt
     * methods; an empty result yields an empty list.
     */
    public final List<QueryTableRefPrimKey> getPrimaryKeys(DatabaseContext dbCtx, ResultSet resultSet) throws SQLException {
        List<QueryTableRefPrimKey> pks = new ArrayList<QueryTableRefPrimKey>();
        int ndx;
        QueryTableRefPrimKey pk = null;
        while(resultSet.next()) {
            ndx = 1;
            // A new key object per row keeps list entries independent of each other.
            pk = new QueryTableRefPrimKey();
            pk._strReferee = resultSet.getString(ndx++);
            pk._strSource = resultSet.getString(ndx++);
            pks.add(pk);
        }
        return pks;
    }

    /**
     * Loads the row with a non-locking select that may read uncommitted data on systems where
     * isDb2 is true, and returns null when no row has the key.
     */
    public final TomObjectBase newTomObjectBase(DatabaseContext dbCtx, TomObjectPkBase pk) throws SQLException {
        QueryTableRef tomObj = new QueryTableRef((QueryTableRefPrimKey) pk, false, true);
        if (select(dbCtx, tomObj._pk, tomObj, false, true)) {
            return tomObj;
        }
        return null;
    }

    // __________________________________________________________________________
    // get SELECT  statement -----------------------------------------------------------
    public final String getSelectPKStmtWithCondition(DatabaseContext dbCtx, String condition) {
        // Same as the ordered form with ordered true; a null condition gives the full key list.
        return getSelectPKStmtWithConditionOrdered(dbCtx, condition, true);
    }
    // __________________________________________________________________________
    // get SELECT  statement -----------------------------------------------------------
    public final String getSelectPKStmtWithConditionOrdered(DatabaseContext dbCtx, String condition, boolean ordered) {
        final short dbSystem = dbCtx.getDbSystem().getDbSystem();

        // The condition is inserted as given inside parentheses, e.g. condition SOURCE = ? yields
        // SELECT REFEREE, SOURCE FROM prefix plus QUERY_TABLE_REF_T WHERE (SOURCE = ?) ORDER BY
        // REFEREE, SOURCE.
        final String where = (condition != null) ? " WHERE (" + condition + ")" : ""; //$NON-NLS-1$ //$NON-NLS-2$
        final String order = ordered ? " ORDER BY REFEREE, SOURCE" : ""; //$NON-NLS-1$ //$NON-NLS-2$
        // orderZ holds the same clause as order, so the DBSYSTEM_DB2V7ZOS result matches the
        // default statement text.
        final String orderZ = ordered ? " ORDER BY REFEREE, SOURCE" : ""; //$NON-NLS-1$ //$NON-NLS-2$
        
        // default statement
        String selectStmt = "SELECT REFEREE, SOURCE FROM " + dbCtx.getDatabaseSchemaPrefix()  //$NON-NLS-1$
            + "QUERY_TABLE_REF_T" + where + order;
        if (dbSystem == DbSystem.DBSYSTEM_DB2V7ZOS) {
            selectStmt = "SELECT REFEREE, SOURCE FROM " + dbCtx.getDatabaseSchemaPrefix() + "QUERY_TABLE_REF_T" + where + orderZ; //$NON-NLS-1$
        }
        return selectStmt;
    }
    // __________________________________________________________________________
    // get DELETE  statement -----------------------------------------------------------
    public final String getDeleteStmtWithCondition(DatabaseContext dbCtx, String condition) {
        final short dbSystem = dbCtx.getDbSystem().getDbSystem();

        // A null condition gives a DELETE with no WHERE clause, which removes every row of the
        // table.
        final String where = (condition != null) ? " WHERE (" + condition + ")" : ""; //$NON-NLS-1$ //$NON-NLS-2$
        
        // default statement
        String selectStmt = "DELETE FROM " + dbCtx.getDatabaseSchemaPrefix()  //$NON-NLS-1$
            + "QUERY_TABLE_REF_T" + where;
        if (dbSystem == DbSystem.DBSYSTEM_DB2V7ZOS) {
            selectStmt = "DELETE FROM " + dbCtx.getDatabaseSchemaPrefix() + "QUERY_TABLE_REF_T" + where; //$NON-NLS-1$
        }
        return selectStmt;
    }
    // __________________________________________________________________________
    // get foreign keys ---------------------------------------------------------------
    public final Map<String, ForeignKey> getForeignKeys(short dbSystem) {
        // Reports no foreign keys for this table, so callers walking relations find nothing to
        // follow from here.
        return Collections.emptyMap();
    }

    public final ForeignKey getForeignKey(DatabaseContext dbCtx, String foreignEntity) {
        // Returns null for any entity name, consistent with the empty foreign key map.
        return null;
    }

    public final int deleteByPrimaryKey(DatabaseContext dbCtx, TomObjectPkBase pk) throws SQLException {
        // The cast requires a QueryTableRefPrimKey; any other key type raises ClassCastException
        // before any SQL runs.
        return delete(dbCtx, (QueryTableRefPrimKey) pk);
    }

	// __________________________________________________________________________
	// MEMBERS  ---------------------------------------------------------------
	private static final SQLStatement[] _statements 			= new SQLStatement[11];
}
