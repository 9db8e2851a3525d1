/*
 * Maps MvCtr objects to and from rows of the MV_CTR_T table. It builds SQL text for each database
 * system, binds object fields to statement parameters and copies result columns back into the
 * object. Before building any statement, each statement method looks in its slot of the shared
 * static _statements cache and rebuilds the text only when the cached entry does not pass check
 * for the current database system and schema prefix. Writes take two steps: newInsertStatement or
 * newUpdateStatement prepares the statement, then setParametersForInsertStmt or
 * setParametersForUpdateStmt binds the columns through memberToStatement. Reads either fill one
 * object directly through select, or return an open JdbcResource that fetch then reads row by row
 * through resultToMember.
 */
package com.ibm.bpe.database;

import com.ibm.bpe.api.UTCDate;
import com.ibm.bpe.util.Assert;
import com.ibm.bpe.util.TraceLog;
import com.ibm.bpe.util.TraceLogger;

import java.sql.Connection;
import java.sql.ResultSet;
import java.sql.SQLException;
import java.sql.Timestamp;
import java.sql.Types;
import java.util.ArrayList;
import java.util.Collections;
import java.util.List;
import java.util.Map;

/**
 * Holds no instance state; the only shared state is the static statement cache. Instances serve
 * just as the DbEntityAccessInterface handle for MvCtrPrimKey keys, and the interface methods at
 * the end delegate to the static helpers.
 */
class DbAccMvCtr implements DbEntityAccessInterface<MvCtrPrimKey> {

	public static final String COPYRIGHT = "\n\n(C) Copyright IBM Corporation 2001, 2011.\n\n";

	// set members of the 'tom' object from the result set
	private static final boolean resultToMember(DbSystem dbSystem,
	                                            ResultSet resultSet,
	                                            MvCtr    mvCtr)
	    throws java.sql.SQLException {
		// Advances the cursor by exactly one row. select expects at most one row per ID, and fetch
		// calls this once per row of an open cursor, so a false return marks the end of the rows.
		boolean bFound = resultSet.next();
		if ( bFound ) {            
			// Column positions 1 to 12 follow the SELECT lists built below (ID, SELECT_CLAUSE,
			// WHERE_CLAUSE, ORDER_CLAUSE, TBL_SPACE, UPDATED, UPD_STARTED, AVG_UPD_TIME,
			// UPD_INTERVAL, IS_UPDATING, ACTIVE_MV, VERSION_ID); reordering either side silently
			// shifts every field.
			mvCtr._pk._iID = resultSet.getInt(1);
			if (TraceLog.isTracing)
				TraceLog.trace( TraceLogger.TYPE_DEBUG, String.valueOf(mvCtr._pk._iID) );
			{
				mvCtr._strSelectClause = resultSet.getString(2);
			}
			{
				// WHERE_CLAUSE and ORDER_CLAUSE are nullable columns that stay null on the object,
				// mirroring the setNull bindings in memberToStatement.
				mvCtr._strWhereClause = resultSet.getString(3);
				if ( resultSet.wasNull() ) {
					mvCtr._strWhereClause = null;
				}
			}
			{
				mvCtr._strOrderClause = resultSet.getString(4);
				if ( resultSet.wasNull() ) {
					mvCtr._strOrderClause = null;
				}
			}
			{
				// no assert
				mvCtr._strTblSpace = resultSet.getString(5);
			}
			{
				// no assert
				Timestamp updatedJdbc = resultSet.getTimestamp(6, DbAccBase.getUTCCalendar(dbSystem.getDbSystem()));
				// UPDATED is read through a UTC calendar, so the stored value is interpreted in
				// UTC rather than the JVM default zone; memberToStatement writes with a UTC
				// calendar as well, so a round trip keeps the same instant.
				mvCtr._tsUpdated = new UTCDate(updatedJdbc);
			}
			{
				// UPD_STARTED may be NULL; either test leaves _tsUpdStarted null instead of
				// wrapping a missing timestamp in a UTCDate.
				Timestamp updStartedJdbc = resultSet.getTimestamp(7, DbAccBase.getUTCCalendar(dbSystem.getDbSystem()));
				// no assert
				if ( updStartedJdbc == null || resultSet.wasNull() ) {
					mvCtr._tsUpdStarted = null;
				} else {
					mvCtr._tsUpdStarted = new UTCDate( updStartedJdbc );
				}
			}
			{
				// getLong returns 0 for SQL NULL, so wasNull is what tells the cases apart: a NULL
				// column first yields Long 0 and is then replaced by null, while a stored 0 stays
				// Long 0.
				mvCtr._lAvgUpdTime = new Long(resultSet.getLong(8));
				if ( resultSet.wasNull() ) {
					mvCtr._lAvgUpdTime = null;
				}
			}
			{
				// no assert
				mvCtr._lUpdInterval = resultSet.getLong(9);
			}
			{
				// no assert
				mvCtr._bIsUpdating = resultSet.getBoolean(10);
			}
			{
				// no assert
				mvCtr._sActiveMv = resultSet.getShort(11);
			}
			{
				// no assert
				mvCtr._sVersionId = resultSet.getShort(12);
			}
			return true;
		} else {
			return false;
		}
	}

	// set member values as SQL statement
	private static final void memberToStatement(DbSystem dbSystem,
	                                            MvCtr tom,
	                                            TomPreparedStatement pstmt)
		throws java.sql.SQLException {
		{
			// no assert
			pstmt.setInt(1, tom._pk._iID);
		}
		{
			pstmt.setString(2, tom._strSelectClause);
		}
		// Nullable columns are bound with setNull and their JDBC type, so a null field writes SQL
		// NULL; resultToMember turns these same columns back into null.
		if ( tom._strWhereClause == null ) {
			pstmt.setNull(3, Types.VARCHAR);
		} else {
			pstmt.setString(3, tom._strWhereClause);
		}
		if ( tom._strOrderClause == null ) {
			pstmt.setNull(4, Types.VARCHAR);
		} else {
			pstmt.setString(4, tom._strOrderClause);
		}
		{
			pstmt.setString(5, tom._strTblSpace);
		}
		{
			// _tsUpdated has no null branch, so it must be set before an insert or update; a null
			// value throws NullPointerException at getTimestamp.
			pstmt.setTimestamp(6, tom._tsUpdated.getTimestamp(), DbAccBase.getUTCCalendar(dbSystem));
		}
		if ( tom._tsUpdStarted == null ) {
			pstmt.setNull(7, Types.TIMESTAMP);
		} else {
			pstmt.setTimestamp(7, tom._tsUpdStarted.getTimestamp(), DbAccBase.getUTCCalendar(dbSystem));
		}
		// _lAvgUpdTime is a boxed Long so that it can carry the NULL state; it is unboxed only in
		// the non-null branch.
		if ( tom._lAvgUpdTime == null ) {
			pstmt.setNull(8, Types.BIGINT);
		} else {
			pstmt.setLong(8, tom._lAvgUpdTime.longValue());
		}
		{
			pstmt.setLong(9, tom._lUpdInterval);
		}
		{
			// no assert
			pstmt.setBoolean(10, tom._bIsUpdating);
		}
		{
			// no assert
			pstmt.setShort(11, tom._sActiveMv);
		}
		{
			// Parameter 12 carries the version as the object holds it; for updates,
			// setParametersForUpdateStmt has already incremented it before this call.
			pstmt.setShort(12, tom._sVersionId);
		}
    }

	/**
	 * Returns an unbound INSERT. The caller must bind it with setParametersForInsertStmt before
	 * executing, because its twelve placeholders follow the column order that memberToStatement
	 * uses.
	 */
	static final TomPreparedStatement newInsertStatement(DatabaseContext dbCtx)
		throws java.sql.SQLException {

		Connection connection = dbCtx.getConnection();
		// Each entry point asserts a live connection first. The local is only checked; the
		// statement itself is prepared through the context.
		Assert.precondition( connection != null, "database connection != null" );

		DbSystem dbSystem = dbCtx.getDbSystem();
        // The schema prefix is concatenated directly in front of MV_CTR_T, so it must carry its
        // own separator; for example, a prefix of S1. gives S1.MV_CTR_T.
        String schemaPrefix = dbCtx.getDatabaseSchemaPrefix();
        
        java.lang.String strStmt = null;
		int strStmtIndex = 0;
		// Slot 0 of the shared cache holds the insert text. check decides whether the cached text
		// still fits the current database system and schema prefix; otherwise the else branch
		// builds it again.
		SQLStatement strStmtSql = _statements[strStmtIndex];
		if ( strStmtSql != null && strStmtSql.check( dbSystem.getDbSystem(), schemaPrefix ) ) {
 			strStmt = strStmtSql.getStatement();
		} else {
			// The DBSYSTEM_DB2V7ZOS text differs from the general one only in spacing around the
			// closing parenthesis; the column list and the twelve placeholders are the same.
			if ( dbSystem.getDbSystem() == DbSystem.DBSYSTEM_DB2V7ZOS ) {
				strStmt =
				    "INSERT INTO " + schemaPrefix + "MV_CTR_T (" +
				    "ID, SELECT_CLAUSE, WHERE_CLAUSE, ORDER_CLAUSE, TBL_SPACE, UPDATED, UPD_STARTED, " +
				    "AVG_UPD_TIME, UPD_INTERVAL, IS_UPDATING, ACTIVE_MV, VERSION_ID " +
				    ") VALUES ( " +
				    "?, ?, ?, ?, ?, ?, ?, ?, ?, ?, ?, ?" +
				    ")";
			} else {
	 			strStmt =
				    "INSERT INTO " + schemaPrefix + "MV_CTR_T (" +
				    "ID, SELECT_CLAUSE, WHERE_CLAUSE, ORDER_CLAUSE, TBL_SPACE, UPDATED, UPD_STARTED, " +
				    "AVG_UPD_TIME, UPD_INTERVAL, IS_UPDATING, ACTIVE_MV, VERSION_ID" +
				    " ) VALUES ( " +
				    "?, ?, ?, ?, ?, ?, ?, ?, ?, ?, ?, ?)";
			}
			// The rebuilt text overwrites the slot, so alternating between two database systems or
			// prefixes keeps rebuilding instead of holding both versions.
			_statements[strStmtIndex] = new SQLStatement( strStmt, dbSystem.getDbSystem(), schemaPrefix );
		}
        if (TraceLog.isTracing)
            TraceLog.trace( TraceLogger.TYPE_DEBUG, strStmt );

	    // Only the SQL text is cached; every call prepares a fresh statement through
	    // TomPreparedStatement.
	    return TomPreparedStatement.prepare(dbCtx, strStmt);
	}

	static final void setParametersForInsertStmt(DatabaseContext dbCtx, MvCtr mvCtr, TomPreparedStatement pstmt)
		throws java.sql.SQLException {
	    if (TraceLog.isTracing)
	        TraceLog.trace( TraceLogger.TYPE_DEBUG, mvCtr.traceString() );
		// Inserts and updates share this binding, so adding a column means changing
		// memberToStatement, resultToMember and every SQL column list together.
		memberToStatement(dbCtx.getDbSystem(), mvCtr, pstmt);
	}

	/**
	 * Deletes by ID and returns the number of rows removed, which is 0 when no row has that ID.
	 */
	static final int delete(DatabaseContext dbCtx, MvCtrPrimKey pk)
		throws java.sql.SQLException {

		Connection con = dbCtx.getConnection();
		Assert.precondition( con != null, "database connection != null" );

		short dbSystem = dbCtx.getDbSystem().getDbSystem();
        String schemaPrefix = dbCtx.getDatabaseSchemaPrefix();
        
		java.lang.String strStmt = null;
		int strStmtIndex = 1;
		SQLStatement strStmtSql = _statements[strStmtIndex];
		if ( strStmtSql != null && strStmtSql.check( dbSystem, schemaPrefix ) ) {
 			strStmt = strStmtSql.getStatement();
		} else {
			// Only the DBSYSTEM_MSSQL2000 branch differs, adding a ROWLOCK table hint; the
			// DB2V7ZOS, Oracle and general branches build the same text.
			if ( dbSystem == DbSystem.DBSYSTEM_DB2V7ZOS ) {
				strStmt =
					"DELETE FROM " + schemaPrefix + "MV_CTR_T WHERE (ID = ?)";
	 		} else if ( dbSystem == DbSystem.DBSYSTEM_MSSQL2000 ) {
				strStmt =
					"DELETE FROM " + schemaPrefix + "MV_CTR_T WITH (ROWLOCK) WHERE (ID = ?)";
			} else if ( DbHelper.isDbSystemOracle(dbSystem) ) {
				strStmt =
					"DELETE FROM " + schemaPrefix + "MV_CTR_T WHERE (ID = ?)";
			} else {
				strStmt =
					"DELETE FROM " + schemaPrefix + "MV_CTR_T WHERE (ID = ?)";
			}
			_statements[strStmtIndex] = new SQLStatement( strStmt, dbSystem, schemaPrefix );
		}
        if (TraceLog.isTracing)
            TraceLog.trace( TraceLogger.TYPE_DEBUG, strStmt );
        if (TraceLog.isTracing)
            TraceLog.trace( TraceLogger.TYPE_DEBUG, pk.traceString() );

	    TomPreparedStatement pstmt = TomPreparedStatement.prepare(dbCtx, strStmt);

		int pstmtCount = 1;

		pstmt.setInt(pstmtCount++, pk._iID);

		int rows = pstmt.executeUpdate(true);

        if (TraceLog.isTracing)
            TraceLog.trace( TraceLogger.TYPE_DEBUG, Integer.toString(rows) );

        return rows;
	}

	/**
	 * Returns an UPDATE with thirteen placeholders: the twelve SET columns in memberToStatement
	 * order, plus the key in the WHERE clause. setParametersForUpdateStmt binds all of them.
	 */
	static final TomPreparedStatement newUpdateStatement(DatabaseContext dbCtx)
		throws java.sql.SQLException {

		Connection con = dbCtx.getConnection();
		Assert.precondition( con != null, "database connection != null" );

		short dbSystem = dbCtx.getDbSystem().getDbSystem();
        String schemaPrefix = dbCtx.getDatabaseSchemaPrefix();
        
		java.lang.String strStmt = null;
		int strStmtIndex = 2;
		SQLStatement strStmtSql = _statements[strStmtIndex];
		if ( strStmtSql != null && strStmtSql.check( dbSystem, schemaPrefix ) ) {
 			strStmt = strStmtSql.getStatement();
		} else {
			if ( dbSystem == DbSystem.DBSYSTEM_DB2V7ZOS ) {
				// ID is itself in the SET list so that memberToStatement can be reused unchanged;
				// it is rewritten with the same key value that parameter 13 matches, so the key
				// does not change.
				strStmt =
					"UPDATE " + schemaPrefix + "MV_CTR_T SET ID = ?, SELECT_CLAUSE = ?, WHERE_CLAUSE = ?, ORDER_CLAUSE = ?, TBL_SPACE = ?, " +
					"UPDATED = ?, UPD_STARTED = ?, AVG_UPD_TIME = ?, UPD_INTERVAL = ?, IS_UPDATING = ?, ACTIVE_MV = ?, " +
                    "VERSION_ID = ? " +
						"WHERE (ID = ?)";
	 		} else if ( dbSystem == DbSystem.DBSYSTEM_MSSQL2000 ) {
				strStmt =
					"UPDATE " + schemaPrefix + "MV_CTR_T WITH (ROWLOCK) SET ID = ?, SELECT_CLAUSE = ?, WHERE_CLAUSE = ?, ORDER_CLAUSE = ?, TBL_SPACE = ?, " +
					"UPDATED = ?, UPD_STARTED = ?, AVG_UPD_TIME = ?, UPD_INTERVAL = ?, IS_UPDATING = ?, ACTIVE_MV = ?, " +
                    "VERSION_ID = ? " +
						"WHERE (ID = ?)";
			} else if ( DbHelper.isDbSystemOracle(dbSystem) ) {
				strStmt =
                    "UPDATE " + schemaPrefix + "MV_CTR_T SET ID = ?, SELECT_CLAUSE = ?, WHERE_CLAUSE = ?, ORDER_CLAUSE = ?, TBL_SPACE = ?, " +
                    "UPDATED = ?, UPD_STARTED = ?, AVG_UPD_TIME = ?, UPD_INTERVAL = ?, IS_UPDATING = ?, ACTIVE_MV = ?, " +
                    "VERSION_ID = ? " +
                        "WHERE (ID = ?)";
			} else {
				strStmt =
					"UPDATE " + schemaPrefix + "MV_CTR_T SET ID = ?, SELECT_CLAUSE = ?, WHERE_CLAUSE = ?, ORDER_CLAUSE = ?, TBL_SPACE = ?, " +
					"UPDATED = ?, UPD_STARTED = ?, AVG_UPD_TIME = ?, UPD_INTERVAL = ?, IS_UPDATING = ?, ACTIVE_MV = ?, " +
                    "VERSION_ID = ? " +
						"WHERE (ID = ?)";
			}
			_statements[strStmtIndex] = new SQLStatement( strStmt, dbSystem, schemaPrefix );
		}
        if (TraceLog.isTracing)
            TraceLog.trace( TraceLogger.TYPE_DEBUG, strStmt );

	    return TomPreparedStatement.prepare(dbCtx, strStmt);
	}

	/**
	 * The increment is cast to short, so a version of 32767 wraps to -32768. In the normal case,
	 * version 4 is written as 5 and the object keeps 5 afterwards, even if the statement later
	 * fails to execute.
	 */
	static final void setParametersForUpdateStmt(DatabaseContext dbCtx, MvCtr mvCtr, TomPreparedStatement pstmt)
		throws java.sql.SQLException {
		// increment the version id before writing the row
        mvCtr.setVersionId((short)(mvCtr.getVersionId()+1));
        if (TraceLog.isTracing)
            TraceLog.trace( TraceLogger.TYPE_DEBUG, mvCtr.traceString() );
		memberToStatement(dbCtx.getDbSystem(), mvCtr, pstmt);
		// Parameter 13 is the WHERE (ID = ?) placeholder that follows the twelve SET values. The
		// match is on ID alone; the old version is not compared here.
		int pstmtCount = 13;
		pstmt.setInt(pstmtCount++, mvCtr._pk._iID);
	}

	/**
	 * Copies the next row of a resource opened by one of the openFetchBy methods into tomObject.
	 * It returns false once the cursor is exhausted and leaves tomObject untouched in that case.
	 */
	static final boolean fetch(DbSystem dbSystem,
	                           JdbcResource  resource,
	                           MvCtr tomObject)
		throws SQLException {

		java.sql.ResultSet resultSet = resource.getResultSet();
		return resultToMember(dbSystem, resultSet, tomObject);
	}

	/**
	 * Runs an UPDATE that sets VERSION_ID to itself, so no column value changes but the matching
	 * row is still the target of a write statement. It returns the count of matching rows, which
	 * is 0 when the ID is absent.
	 */
	static final int doDummyUpdate(Tom tom, MvCtrPrimKey pk)
		throws java.sql.SQLException {

		// Takes the connection, database system and schema prefix from the Tom argument instead of
		// a DatabaseContext; prepare receives that same Tom.
		Connection con = tom.getConnection();
		Assert.precondition( con != null, "database connection != null" );

		if (TraceLog.isTracing)
			TraceLog.entry();

		short dbSystem = tom.getDbSystem().getDbSystem();
        String schemaPrefix = tom.getDatabaseSchemaPrefix();
        
		java.lang.String strUpdStmt = null;
		// A single slot serves every key, since the ID is bound as a parameter rather than baked
		// into the text.
		int strUpdStmtIndex = 3;
		SQLStatement strUpdStmtSql = _statements[strUpdStmtIndex];
		if ( strUpdStmtSql != null && strUpdStmtSql.check( dbSystem, schemaPrefix ) ) {
 			strUpdStmt = strUpdStmtSql.getStatement();
		} else {
			if ( dbSystem == DbSystem.DBSYSTEM_DB2V7ZOS ) {
				strUpdStmt =
					  "UPDATE " + schemaPrefix + "MV_CTR_T "
					  + "SET VERSION_ID=VERSION_ID "
					  + "WHERE (ID = ?)";
	 		} else if ( dbSystem == DbSystem.DBSYSTEM_MSSQL2000 ) {
				strUpdStmt =
						  "UPDATE " + schemaPrefix + "MV_CTR_T WITH (ROWLOCK) "
					  + "SET VERSION_ID=VERSION_ID "
					  + "WHERE (ID = ?)";
			} else if ( DbHelper.isDbSystemOracle(dbSystem) ) {
				strUpdStmt =
					  "UPDATE " + schemaPrefix + "MV_CTR_T "
					  + "SET VERSION_ID=VERSION_ID "
					  + "WHERE (ID = ?)";
			} else {
				strUpdStmt =
					  "UPDATE " + schemaPrefix + "MV_CTR_T "
					  + "SET VERSION_ID=VERSION_ID "
					  + "WHERE (ID = ?)";
			}
			_statements[strUpdStmtIndex] = new SQLStatement( strUpdStmt, dbSystem, schemaPrefix );
		}
		if (TraceLog.isTracing)
			TraceLog.trace( TraceLogger.TYPE_DEBUG, strUpdStmt );

		TomPreparedStatement pstmt = TomPreparedStatement.prepare(tom, strUpdStmt);

		int count = 1;

		pstmt.setInt(count++, pk._iID);
		if (TraceLog.isTracing)
			TraceLog.trace( TraceLogger.TYPE_DEBUG, "set "+(count-1)+" = " + String.valueOf(pk._iID) );

		int updatedRows = pstmt.executeUpdate(true);

		if( TraceLog.isTracing )
			TraceLog.exit(Integer.valueOf(updatedRows));

		return updatedRows;
	}

	/**
	 * Returns true only when one row has both the given ID and exactly this versionId, so a row
	 * whose VERSION_ID has moved on makes it return false. With forUpdate, the row is read with
	 * the system's for-update clause or hint.
	 */
	static final boolean verifyVersionAndLock(DatabaseContext dbCtx, MvCtrPrimKey pk, short versionId, boolean forUpdate)
		throws java.sql.SQLException {

		Connection con = dbCtx.getConnection();
		Assert.precondition( con != null, "database connection != null" );

		short dbSystem = dbCtx.getDbSystem().getDbSystem();
        String schemaPrefix = dbCtx.getDatabaseSchemaPrefix();
        
		java.lang.String strStmt = null;
		// Two cache slots are used because the locking clause is part of the text: slot 4 without
		// it, and 5 with it (forUpdate true gives 4 + 1 = 5).
		int strStmtIndex = 4 + (forUpdate ? 1 : 0);
		SQLStatement strStmtSql = _statements[strStmtIndex];
		if ( strStmtSql != null && strStmtSql.check( dbSystem, schemaPrefix ) ) {
 			strStmt = strStmtSql.getStatement();
		} else {
			if ( dbSystem == DbSystem.DBSYSTEM_DB2V7ZOS ) {
				strStmt =
					  "SELECT 'Y' FROM " + schemaPrefix + "MV_CTR_T "
				      + "WHERE (ID = ?) AND (VERSION_ID = ?)"
					  + ( forUpdate ? dbCtx.getDbSystem().getForUpdateString() : "" );
	 		} else if ( dbSystem == DbSystem.DBSYSTEM_MSSQL2000 ) {
	 			// For DBSYSTEM_MSSQL2000 the lock is a table hint that goes after the table name
	 			// and before WHERE rather than at the end, so the text is assembled in that order;
	 			// without forUpdate the hint falls back to ROWLOCK.
	 			StringBuffer strStmtBuf = new StringBuffer();
	 			strStmtBuf.append("SELECT 'Y' FROM ").append( schemaPrefix ).append("MV_CTR_T ");
	 			strStmtBuf.append( forUpdate ? dbCtx.getDbSystem().getForUpdateHint() : " WITH (ROWLOCK) " );
	 			strStmtBuf.append(" WHERE (ID = ?) AND (VERSION_ID = ?)");
				strStmt = strStmtBuf.toString();
			} else if ( DbHelper.isDbSystemOracle(dbSystem) ) {
				strStmt =
					  "SELECT 'Y' FROM " + schemaPrefix + "MV_CTR_T "
				      + "WHERE (ID = ?) AND (VERSION_ID = ?)"
					  + ( forUpdate ? dbCtx.getDbSystem().getForUpdateString() : "" );
			} else {
				strStmt =
					  "SELECT 'Y' FROM " + schemaPrefix + "MV_CTR_T "
					  + "WHERE (ID = ?) AND (VERSION_ID = ?)"
					  + ( forUpdate ? dbCtx.getDbSystem().getForUpdateString() : "" );
			}
			_statements[strStmtIndex] = new SQLStatement( strStmt, dbSystem, schemaPrefix );
		}
		if (TraceLog.isTracing)
			TraceLog.trace( TraceLogger.TYPE_DEBUG, strStmt );

		TomPreparedStatement pstmt = null;
		ResultSet resultSet = null;
		try {
			pstmt = TomPreparedStatement.prepare(dbCtx, strStmt);

			int count = 1;

			pstmt.setInt(count++, pk._iID);
			if (TraceLog.isTracing)
				TraceLog.trace( TraceLogger.TYPE_DEBUG, "set "+(count-1)+" = " + String.valueOf(pk._iID) );

			pstmt.setShort(count++, versionId);
			if (TraceLog.isTracing)
				TraceLog.trace( TraceLogger.TYPE_DEBUG, "set "+(count-1)+" = " + String.valueOf(versionId) );

			// One row is enough to answer whether the ID and version pair exists, so the driver is
			// limited to a single row.
			pstmt.setMaxRows( 1 );

			resultSet = pstmt.executeQuery();
			return resultSet.next();

		} finally {
			// Statement and result set are released in finally, whether the query returns or
			// throws; nothing stays open after this method.
			JdbcResource.close(pstmt, resultSet);
		}
	}

	/**
	 * Convenience overload that never reads uncommitted data.
	 */
	static final boolean select(DatabaseContext dbCtx,
		                        MvCtrPrimKey pk,
		                        MvCtr t,
		                        boolean forUpdate)
		throws java.sql.SQLException {
		return select(dbCtx, pk, t, forUpdate, false);
	}

	/**
	 * Fills t from the row whose ID matches pk and returns whether such a row exists; t is left
	 * unchanged when nothing matches.
	 */
	static final boolean select(DatabaseContext dbCtx,
			                        MvCtrPrimKey pk,
			                        MvCtr t,
			                        boolean forUpdate,
									boolean readUncommitted)
			throws java.sql.SQLException {

		Connection con = dbCtx.getConnection();
		Assert.precondition( con != null, "database connection != null" );

		short dbSystem = dbCtx.getDbSystem().getDbSystem();
        String schemaPrefix = dbCtx.getDatabaseSchemaPrefix();
        
		java.lang.String strStmt = null;
		// Slot 6 or 7 depends only on forUpdate; readUncommitted does not pick a slot because its
		// clause is added after caching.
		int strStmtIndex = 6 + (forUpdate ? 1 : 0);
		SQLStatement strStmtSql = _statements[strStmtIndex];
		if ( strStmtSql != null && strStmtSql.check( dbSystem, schemaPrefix ) ) {
 			strStmt = strStmtSql.getStatement();
		} else {
			if ( dbSystem == DbSystem.DBSYSTEM_DB2V7ZOS ) {
				strStmt =
						  "SELECT ID, SELECT_CLAUSE, WHERE_CLAUSE, ORDER_CLAUSE, TBL_SPACE, UPDATED, UPD_STARTED, " +
						  "AVG_UPD_TIME, UPD_INTERVAL, IS_UPDATING, ACTIVE_MV, VERSION_ID FROM " + schemaPrefix + "MV_CTR_T " +
							  "WHERE (ID = ?)"
							  + ( forUpdate ? dbCtx.getDbSystem().getForUpdateString() : "" );
	 		} else if ( dbSystem == DbSystem.DBSYSTEM_MSSQL2000 ) {
	 			StringBuffer strStmtBuf = new StringBuffer();
	 			strStmtBuf.append("SELECT ID, SELECT_CLAUSE, WHERE_CLAUSE, ORDER_CLAUSE, TBL_SPACE, UPDATED, UPD_STARTED, ");
				strStmtBuf.append( "AVG_UPD_TIME, UPD_INTERVAL, IS_UPDATING, ACTIVE_MV, VERSION_ID FROM ").append( schemaPrefix ).append("MV_CTR_T ");
				strStmtBuf.append( forUpdate ? dbCtx.getDbSystem().getForUpdateHint() : " WITH (ROWLOCK) " );
				strStmtBuf.append(" WHERE (ID = ?)");
				strStmt = strStmtBuf.toString();
			} else if ( DbHelper.isDbSystemOracle(dbSystem) ) {
				strStmt =
						  "SELECT ID, SELECT_CLAUSE, WHERE_CLAUSE, ORDER_CLAUSE, TBL_SPACE, UPDATED, UPD_STARTED, " +
						  "AVG_UPD_TIME, UPD_INTERVAL, IS_UPDATING, ACTIVE_MV, VERSION_ID FROM " + schemaPrefix + "MV_CTR_T " +
							  "WHERE (ID = ?)"
							  + ( forUpdate ? dbCtx.getDbSystem().getForUpdateString() : "" );
			} else {
				strStmt =
					  "SELECT ID, SELECT_CLAUSE, WHERE_CLAUSE, ORDER_CLAUSE, TBL_SPACE, UPDATED, UPD_STARTED, " +
					  "AVG_UPD_TIME, UPD_INTERVAL, IS_UPDATING, ACTIVE_MV, VERSION_ID FROM " + schemaPrefix + "MV_CTR_T " +
						  "WHERE (ID = ?)"
						  + ( forUpdate ? dbCtx.getDbSystem().getForUpdateString() : "" );
			}
			_statements[strStmtIndex] = new SQLStatement( strStmt, dbSystem, schemaPrefix );
		}
		// The read-uncommitted suffix goes only on the local string after the cache write, so
		// slots 6 and 7 never hold it. It applies only on DB2 systems and never together with
		// forUpdate; for example, forUpdate false and readUncommitted true on DB2 run the cached
		// text followed by WITH UR.
		if (!forUpdate && readUncommitted && dbCtx.getDbSystem().isDb2()) {
			strStmt += " WITH UR";
		}

		TomPreparedStatement pstmt = null;
		java.sql.ResultSet resultSet = null;
		if (TraceLog.isTracing)
			TraceLog.trace( TraceLogger.TYPE_DEBUG, strStmt );

		boolean bResultFound = false;
		try {
			pstmt = TomPreparedStatement.prepare(dbCtx, strStmt);

			int pstmtCount = 1;
			pstmt.setInt(pstmtCount++, pk._iID);
			if (TraceLog.isTracing)
				TraceLog.trace( TraceLogger.TYPE_DEBUG, "set "+(pstmtCount-1)+" = " + String.valueOf(pk._iID) );

			resultSet = pstmt.executeQuery();
			// Only the first row is copied into t; an ID is expected to name at most one row.
			bResultFound = resultToMember(dbCtx.getDbSystem(), resultSet, t);

		} finally {
			JdbcResource.close(pstmt, resultSet);
		}
		return bResultFound;
	}

	/**
	 * Opens a cursor over every row of MV_CTR_T and returns the statement together with the result
	 * set. The caller owns the JdbcResource, reads it with fetch and must close it.
	 */
	static final JdbcResource openFetchByAll(DatabaseContext dbCtx, boolean forUpdate)
		throws java.sql.SQLException {

		Connection con = dbCtx.getConnection();
		Assert.precondition( con != null, "database connection != null" );

		short dbSystem = dbCtx.getDbSystem().getDbSystem();
		String schemaPrefix = dbCtx.getDatabaseSchemaPrefix();
        
		java.lang.String strStmt = null;
		int strStmtIndex = 8 + (forUpdate ? 1 : 0);
		SQLStatement strStmtSql = _statements[strStmtIndex];
		if ( strStmtSql != null && strStmtSql.check( dbSystem, schemaPrefix ) ) {
 			strStmt = strStmtSql.getStatement();
		} else {
			if ( dbSystem == DbSystem.DBSYSTEM_DB2V7ZOS ) {
				strStmt =
				      "SELECT ID, SELECT_CLAUSE, WHERE_CLAUSE, ORDER_CLAUSE, TBL_SPACE, UPDATED, UPD_STARTED, " +
                      "AVG_UPD_TIME, UPD_INTERVAL, IS_UPDATING, ACTIVE_MV, VERSION_ID FROM " +
                                            schemaPrefix + "MV_CTR_T " +
											"WHERE 1 = 1"
											+ ( forUpdate ? dbCtx.getDbSystem().getForUpdateString() : "" );
	 		} else if ( dbSystem == DbSystem.DBSYSTEM_MSSQL2000 ) {
	 			StringBuffer strStmtBuf = new StringBuffer();
	 			strStmtBuf.append("SELECT ID, SELECT_CLAUSE, WHERE_CLAUSE, ORDER_CLAUSE, TBL_SPACE, UPDATED, UPD_STARTED, ");
				strStmtBuf.append( "AVG_UPD_TIME, UPD_INTERVAL, IS_UPDATING, ACTIVE_MV, VERSION_ID FROM ").append( schemaPrefix ).append("MV_CTR_T ");
				strStmtBuf.append( forUpdate ? dbCtx.getDbSystem().getForUpdateHint() : " WITH (ROWLOCK) " );
				strStmtBuf.append( "WHERE 1 = 1" );
				strStmt = strStmtBuf.toString();
			} else if ( DbHelper.isDbSystemOracle(dbSystem) ) {
				strStmt =
				      "SELECT ID, SELECT_CLAUSE, WHERE_CLAUSE, ORDER_CLAUSE, TBL_SPACE, UPDATED, UPD_STARTED, " +
                      "AVG_UPD_TIME, UPD_INTERVAL, IS_UPDATING, ACTIVE_MV, VERSION_ID FROM " +
                                            schemaPrefix + "MV_CTR_T " +
                                            "WHERE 1 = 1"
                                            + ( forUpdate ? dbCtx.getDbSystem().getForUpdateString() : "" );
			} else {
				strStmt =
				      "SELECT ID, SELECT_CLAUSE, WHERE_CLAUSE, ORDER_CLAUSE, TBL_SPACE, UPDATED, UPD_STARTED, " +
                      "AVG_UPD_TIME, UPD_INTERVAL, IS_UPDATING, ACTIVE_MV, VERSION_ID FROM " +
                                            schemaPrefix + "MV_CTR_T " +
                                            "WHERE 1 = 1"
                                            + ( forUpdate ? dbCtx.getDbSystem().getForUpdateString() : "" );
			}
			_statements[strStmtIndex] = new SQLStatement( strStmt, dbSystem, schemaPrefix );
		}
		if (TraceLog.isTracing)
			TraceLog.trace( TraceLogger.TYPE_DEBUG, strStmt );

		TomPreparedStatement pstmt = TomPreparedStatement.prepare(dbCtx, strStmt);

		java.sql.ResultSet resultSet = null;
		try {
			resultSet = pstmt.executeQuery();
		} finally {
			// The statement is closed here only when executeQuery threw and no result set exists;
			// on success it must stay open, because the returned resource still reads from it.
			if (resultSet == null) {
				pstmt.close();
			}
		}
		return new JdbcResource(pstmt, resultSet);
	}

	/**
	 * Opens a cursor for one ID. Without forUpdate it reads uncommitted rows wherever the system
	 * has a clause for that: WITH UR for DBSYSTEM_DB2V7ZOS and the general branch, a
	 * READUNCOMMITTED hint for DBSYSTEM_MSSQL2000, and nothing for Oracle systems or INFORMIX9 and
	 * INFORMIX10.
	 */
	static final JdbcResource openFetchByIdWithUR(DatabaseContext dbCtx, int ID, boolean forUpdate)
		throws java.sql.SQLException {

		Connection con = dbCtx.getConnection();
		Assert.precondition( con != null, "database connection != null" );

		short dbSystem = dbCtx.getDbSystem().getDbSystem();
		String schemaPrefix = dbCtx.getDatabaseSchemaPrefix();
        
		java.lang.String strStmt = null;
		// Slots 10 and 11. With forUpdate, every branch replaces the read-uncommitted clause with
		// the lock clause, so the two are never combined.
		int strStmtIndex = 10 + (forUpdate ? 1 : 0);

		SQLStatement strStmtSql = _statements[strStmtIndex];
		if ( strStmtSql != null && strStmtSql.check( dbSystem, schemaPrefix ) ) {
 			strStmt = strStmtSql.getStatement();
		} else {
			if ( dbSystem == DbSystem.DBSYSTEM_DB2V7ZOS ) {
				strStmt =
				      "SELECT ID, SELECT_CLAUSE, WHERE_CLAUSE, ORDER_CLAUSE, TBL_SPACE, UPDATED, UPD_STARTED, " +
					  "AVG_UPD_TIME, UPD_INTERVAL, IS_UPDATING, ACTIVE_MV, VERSION_ID FROM " +
					  											schemaPrefix + "MV_CTR_T " +
																"WHERE (ID = ?) "
																+ ( forUpdate ? dbCtx.getDbSystem().getForUpdateString() : " WITH UR");
				
	 		} else if ( dbSystem == DbSystem.DBSYSTEM_MSSQL2000 ) {
					strStmt =
					"SELECT ID, SELECT_CLAUSE, WHERE_CLAUSE, ORDER_CLAUSE, TBL_SPACE, UPDATED, UPD_STARTED, " +
					"AVG_UPD_TIME, UPD_INTERVAL, IS_UPDATING, ACTIVE_MV, VERSION_ID FROM " +
														 schemaPrefix + "MV_CTR_T " +
														 ( forUpdate ? dbCtx.getDbSystem().getForUpdateHint() : " WITH (READUNCOMMITTED) " )
														 + "WHERE (ID = ?) ";
			} else if ( DbHelper.isDbSystemOracle(dbSystem) ) {
				strStmt =
				      "SELECT ID, SELECT_CLAUSE, WHERE_CLAUSE, ORDER_CLAUSE, TBL_SPACE, UPDATED, UPD_STARTED, " +
                      "AVG_UPD_TIME, UPD_INTERVAL, IS_UPDATING, ACTIVE_MV, VERSION_ID FROM " +
                                            schemaPrefix + "MV_CTR_T " +
                                            "WHERE (ID = ?) "
                                            + ( forUpdate ? dbCtx.getDbSystem().getForUpdateString() : "" );
			} else if ( dbSystem != DbSystem.DBSYSTEM_INFORMIX9 && dbSystem != DbSystem.DBSYSTEM_INFORMIX10 ) {
				strStmt =
				      "SELECT ID, SELECT_CLAUSE, WHERE_CLAUSE, ORDER_CLAUSE, TBL_SPACE, UPDATED, UPD_STARTED, " +
                      "AVG_UPD_TIME, UPD_INTERVAL, IS_UPDATING, ACTIVE_MV, VERSION_ID FROM " +
                                            schemaPrefix + "MV_CTR_T " + 
                                            "WHERE (ID = ?) "
                                            + ( forUpdate ? dbCtx.getDbSystem().getForUpdateString() : " WITH UR" );
            } else {
                // no read-uncommitted clause for these systems
                strStmt =
                      "SELECT ID, SELECT_CLAUSE, WHERE_CLAUSE, ORDER_CLAUSE, TBL_SPACE, UPDATED, UPD_STARTED, " +
                      "AVG_UPD_TIME, UPD_INTERVAL, IS_UPDATING, ACTIVE_MV, VERSION_ID FROM " +
                                            schemaPrefix + "MV_CTR_T " +
                                            "WHERE (ID = ?) "
                                            + ( forUpdate ? dbCtx.getDbSystem().getForUpdateString() : "" );
            }
			_statements[strStmtIndex] = new SQLStatement( strStmt, dbSystem, schemaPrefix );
		}
		if (TraceLog.isTracing)
			TraceLog.trace( TraceLogger.TYPE_DEBUG, strStmt );

		TomPreparedStatement pstmt = TomPreparedStatement.prepare(dbCtx, strStmt);

		ResultSet resultSet = null;
		try {
			int pstmtCount = 1;

			pstmt.setInt(pstmtCount++, ID);
			if (TraceLog.isTracing)
				TraceLog.trace( TraceLogger.TYPE_DEBUG, "set "+(pstmtCount-1)+" = " + String.valueOf(ID) );

			resultSet = pstmt.executeQuery();
		} finally {
			// Same ownership rule as openFetchByAll: the statement is closed only when the query
			// failed.
			if (resultSet == null) {
				pstmt.close();
			}
		}
		return new JdbcResource(pstmt, resultSet);
	}

	/**
	 * Like the by-ID fetch, but it also matches IS_UPDATING against isUpdating, so the cursor
	 * yields the row only while its flag has the requested value; this variant has no uncommitted
	 * read.
	 */
	static final JdbcResource openFetchByIdUpdating(DatabaseContext dbCtx, int ID, boolean isUpdating, boolean forUpdate)
		throws java.sql.SQLException {

		Connection con = dbCtx.getConnection();
		Assert.precondition( con != null, "database connection != null" );

		short dbSystem = dbCtx.getDbSystem().getDbSystem();
		String schemaPrefix = dbCtx.getDatabaseSchemaPrefix();
        
		java.lang.String strStmt = null;
		// Slots 12 and 13, the last two of the fourteen cache entries.
		int strStmtIndex = 12 + (forUpdate ? 1 : 0);

		SQLStatement strStmtSql = _statements[strStmtIndex];
		if ( strStmtSql != null && strStmtSql.check( dbSystem, schemaPrefix ) ) {
 			strStmt = strStmtSql.getStatement();
		} else {
			if ( dbSystem == DbSystem.DBSYSTEM_DB2V7ZOS ) {
				strStmt =
				      "SELECT ID, SELECT_CLAUSE, WHERE_CLAUSE, ORDER_CLAUSE, TBL_SPACE, UPDATED, UPD_STARTED, " +
					  "AVG_UPD_TIME, UPD_INTERVAL, IS_UPDATING, ACTIVE_MV, VERSION_ID FROM " +
					  											schemaPrefix + "MV_CTR_T " +
																"WHERE (ID = ?) AND (IS_UPDATING = ?) "
																+ ( forUpdate ? dbCtx.getDbSystem().getForUpdateString() : "");
				
	 		} else if ( dbSystem == DbSystem.DBSYSTEM_MSSQL2000 ) {
					strStmt =
					      "SELECT ID, SELECT_CLAUSE, WHERE_CLAUSE, ORDER_CLAUSE, TBL_SPACE, UPDATED, UPD_STARTED, " +
					  "AVG_UPD_TIME, UPD_INTERVAL, IS_UPDATING, ACTIVE_MV, VERSION_ID FROM " +
														 schemaPrefix + "MV_CTR_T " +
														 ( forUpdate ? dbCtx.getDbSystem().getForUpdateHint() : " WITH (ROWLOCK) " )
														 + "WHERE (ID = ?) AND (IS_UPDATING = ?) ";
			} else if ( DbHelper.isDbSystemOracle(dbSystem) ) {
				strStmt =
				      "SELECT ID, SELECT_CLAUSE, WHERE_CLAUSE, ORDER_CLAUSE, TBL_SPACE, UPDATED, UPD_STARTED, " +
                      "AVG_UPD_TIME, UPD_INTERVAL, IS_UPDATING, ACTIVE_MV, VERSION_ID FROM " +
									schemaPrefix + "MV_CTR_T " +
									"WHERE (ID = ?) AND (IS_UPDATING = ?) "
									+ ( forUpdate ? dbCtx.getDbSystem().getForUpdateString() : "");
			} else {
				strStmt =
				      "SELECT ID, SELECT_CLAUSE, WHERE_CLAUSE, ORDER_CLAUSE, TBL_SPACE, UPDATED, UPD_STARTED, " +
                      "AVG_UPD_TIME, UPD_INTERVAL, IS_UPDATING, ACTIVE_MV, VERSION_ID FROM " +
                                            schemaPrefix + "MV_CTR_T " +
                                            "WHERE (ID = ?) AND (IS_UPDATING = ?) "
                                            + ( forUpdate ? dbCtx.getDbSystem().getForUpdateString() : "");
			}
			_statements[strStmtIndex] = new SQLStatement( strStmt, dbSystem, schemaPrefix );
		}
		if (TraceLog.isTracing)
			TraceLog.trace( TraceLogger.TYPE_DEBUG, strStmt );

		TomPreparedStatement pstmt = TomPreparedStatement.prepare(dbCtx, strStmt);

		ResultSet resultSet = null;
		try {
			int pstmtCount = 1;
			pstmt.setInt(pstmtCount++, ID);
			if (TraceLog.isTracing)
				TraceLog.trace( TraceLogger.TYPE_DEBUG, "set "+(pstmtCount-1)+" = " + String.valueOf(ID) );
			// IS_UPDATING is bound with setBoolean, the same way memberToStatement writes the
			// column and resultToMember reads it.
			pstmt.setBoolean(pstmtCount++, isUpdating);
			if (TraceLog.isTracing)
				TraceLog.trace( TraceLogger.TYPE_DEBUG, "set "+(pstmtCount-1)+" = " + String.valueOf(isUpdating) );
			resultSet = pstmt.executeQuery();
		} finally {
			if (resultSet == null) {
				pstmt.close();
			}
		}
		return new JdbcResource(pstmt, resultSet);
	}
	
	/**
	 * Static, so it is shared by all threads and database contexts. Its slots are: 0 insert, 1
	 * delete, 2 update, 3 dummy update, 4-5 version check, 6-7 select, 8-9 fetch all, 10-11 fetch
	 * by ID with uncommitted reads, 12-13 fetch by ID and updating flag. The odd slot of each pair
	 * holds the for-update variant.
	 */
	private static final SQLStatement _statements[] = new SQLStatement[14];

    ///////////////////////////////////////////////////////////////////////
    // DbEntityAccessInterface.
    ///////////////////////////////////////////////////////////////////////

    final public String getSelectPKStmt(DatabaseContext dbCtx){
        // Key-only select over every row, ordered by ID, with no condition.
        return getSelectPKStmtWithConditionOrdered(dbCtx, null, true);
    }

    /**
     * Turns column 1 of each remaining row into a key, so the result set must come from one of the
     * key selects where column 1 is ID. An empty result gives an empty list, never null.
     */
    final public List<MvCtrPrimKey> getPrimaryKeys(DatabaseContext dbCtx, ResultSet resultSet)
        throws SQLException {

        List<MvCtrPrimKey> pks = new ArrayList<MvCtrPrimKey>();

        MvCtrPrimKey pk = null;
        while (resultSet.next()) {
            pk = new MvCtrPrimKey();
            pk._iID = resultSet.getInt(1);
            pks.add(pk);
        }

        return pks;
    }
    
	final public TomObjectBase newTomObjectBase(DatabaseContext dbCtx, TomObjectPkBase pk) throws SQLException {
		// Loads the row with forUpdate false and readUncommitted true, so on DB2 systems it can
		// see uncommitted data. It returns null when no row has that ID.
		MvCtr tomObj = new MvCtr((MvCtrPrimKey)pk, false, true);
		boolean objectFound = select(dbCtx, tomObj._pk, tomObj, false, true);
		if (objectFound) {
			return tomObj;
		} else {
			return null;
		}
	}

	final public String getSelectPKStmtWithCondition(DatabaseContext dbCtx, String condition) {
		return getSelectPKStmtWithConditionOrdered(dbCtx, condition, true);
	}

    final public String getSelectPKStmtWithConditionOrdered(DatabaseContext dbCtx,
                                                            String condition, boolean ordered) {
        short dbSystem = dbCtx.getDbSystem().getDbSystem();
        // The condition is inserted verbatim inside parentheses and must already be valid SQL
        // against MV_CTR_T. For example, ID > 5 with ordered true gives SELECT ID FROM
        // <prefix>MV_CTR_T WHERE (ID > 5) ORDER BY ID; a null condition drops the WHERE part.
        String where = (condition != null) ? " WHERE (" + condition + ")" : "";
        String order = (ordered) ? " ORDER BY ID" : "";
        String orderZ = (ordered) ? " ORDER BY ID" : "";
        String selectStmt = "SELECT ID FROM " + dbCtx.getDatabaseSchemaPrefix() + "MV_CTR_T" + where + order;
        // The DBSYSTEM_DB2V7ZOS case rebuilds the text with orderZ, which holds the same value as
        // order, so the result is identical.
        if ( dbSystem == DbSystem.DBSYSTEM_DB2V7ZOS ) {
            selectStmt =
                "SELECT ID FROM " + dbCtx.getDatabaseSchemaPrefix() + "MV_CTR_T" + where + orderZ;
        }
        return selectStmt;
    }

	/**
	 * Builds a bulk DELETE under the same verbatim-condition rule; a null condition produces a
	 * DELETE with no WHERE clause, which removes every row.
	 */
	final public String getDeleteStmtWithCondition(DatabaseContext dbCtx, String condition) {
		short dbSystem = dbCtx.getDbSystem().getDbSystem();
		String where = (condition != null) ? " WHERE (" + condition + ")" : "";
		String selectStmt = "DELETE FROM " + dbCtx.getDatabaseSchemaPrefix() + "MV_CTR_T" + where;
		if ( dbSystem == DbSystem.DBSYSTEM_DB2V7ZOS ) {
			selectStmt =
			    "DELETE FROM " + dbCtx.getDatabaseSchemaPrefix() + "MV_CTR_T" + where;
		}
		return selectStmt;
	}

    final public Map<String, ForeignKey> getForeignKeys(short dbSystem) {
        // No foreign keys are reported for this entity: the map is always empty and getForeignKey
        // always returns null.
        return Collections.emptyMap();
    }

	final public ForeignKey getForeignKey(DatabaseContext dbCtx, String foreignEntity) {
		return null;
	}
    /**
     * The cast requires an MvCtrPrimKey; any other key type throws ClassCastException before the
     * database is touched.
     */
    final public int deleteByPrimaryKey(DatabaseContext dbCtx, TomObjectPkBase pk) throws SQLException {
        return delete(dbCtx, (MvCtrPrimKey)pk);
    }
}
