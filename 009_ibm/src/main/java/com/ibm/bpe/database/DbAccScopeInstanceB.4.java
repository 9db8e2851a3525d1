package com.ibm.bpe.database;

import com.ibm.bpe.api.EHIID;
import com.ibm.bpe.api.FEIID;
import com.ibm.bpe.api.PIID;
import com.ibm.bpe.api.STID;
import com.ibm.bpe.util.Assert;
import com.ibm.bpe.util.TraceLog;
import com.ibm.bpe.util.TraceLogger;
import java.sql.ResultSet;
import java.sql.SQLException;

class DbAccScopeInstanceB implements DbEntityAccessInterface<ScopeInstanceBPrimKey> {

	/** Cached statements, one slot per query and lock mode */
	private static final SQLStatement[] _statements;

	/**
	 * Opens a cursor over scope instances of one process instance, scope template, event handler
	 * instance and enclosing for-each instance, whose state is 7, 4, 8 or 11. With lockForUpdate
	 * the rows are read for update. The database connection must be set and EHIID and
	 * enclosingFEIID must not be null.
	 */
	static final JdbcResource openFetchByPIIDSTIDincludeCompStateEHIIDenclosingFEIID(DatabaseContext dbCtx, PIID _PIID, STID _STID, EHIID _EHIID, FEIID _enclosingFEIID, boolean lockForUpdate) throws SQLException
	{

		///////////////////////////////////////////////////////////////// CALCULATE SQL QUERY STATEMENT
		Assert.precondition(dbCtx.getConnection() != null, "database connection != null");

		short dbSystem = dbCtx.getDbSystem().getDbSystem();
		String databaseSchemaPrefix = dbCtx.getDatabaseSchemaPrefix();

		String strStmt = null;
		{
			// Cache slot 16 holds the unlocked query and 17 the locking one (8 + 8 + 1), so the
			// two lock modes never overwrite each other's text. The slot numbers must stay
			// distinct from every other query's slots in the shared array.
			int strStmtIndex = 8 + 8 + (lockForUpdate ? 1 : 0);
			SQLStatement strStmtSql = DbAccScopeInstanceB._statements[strStmtIndex];

			// A cached statement is reused only if it was built for the same database system and
			// schema prefix. Otherwise the text is rebuilt and replaces the slot, so a changed
			// prefix never reuses stale SQL.
			if (strStmtSql != null && strStmtSql.check(dbSystem, databaseSchemaPrefix)) {
				strStmt = strStmtSql.getStatement();
			} else {
				// System 4 uses shortened column names and gets no separate lock-upgrade UPDATE;
				// it locks only through the appended FOR UPDATE clause.
				if (dbSystem == 4) {
					// this database system uses shortened column names
					strStmt = new StringBuilder()
					.append("SELECT SIID, PARENT_SIID, STID, PIID, EHIID, ENCLOSING_FEIID, FOR_EACH_END_AIID, COMPENSATE_AIID, PARENT_COMP_SIID, LAST_COMP_SIID, RUNNING_EVT_HDLS, STATE, NOTIFY_PARENT, AWAITED_SCOPES, AWAITED_SUB_PROC, BPEL_EXCEPTION, IS_ACTIVE, INITIATED_COMP, TERM_FROM_FOR_EACH, TOTAL_COMPL_NUMBER, SCOPE_COMPL_NUMBER, A_TKIID, HAS_COMPENSATION_WORK, VERSION_ID FROM ") .append(databaseSchemaPrefix) .append("SCOPE_INSTANCE_B_T ") .append("WHERE (PIID = ?) AND (STID = ?) AND (EHIID = ?) AND (ENCLOSING_FEIID = ?) AND STATE IN(7, 4, 8, 11) ") .append(lockForUpdate ? dbCtx.getDbSystem().getForUpdateString() : "") .toString();
				} else if (dbSystem == 14) {
					// lock hint goes right after the table name
					strStmt = "SELECT SIID, PARENT_SIID, STID, PIID, EHIID, ENCLOSING_FEIID, ENCLOSING_FOR_EACH_END_AIID, COMPENSATE_AIID, PARENT_COMP_SIID, LAST_COMP_SIID, RUNNING_EVENT_HANDLERS, STATE, NOTIFY_PARENT, AWAITED_SCOPES, AWAITED_SUB_PROCESSES, BPEL_EXCEPTION, IS_ACTIVE, INITIATED_COMP, IS_TERMINATION_FROM_FOR_EACH, TOTAL_COMPL_NUMBER, SCOPE_COMPL_NUMBER, A_TKIID, HAS_COMPENSATION_WORK, VERSION_ID FROM " +databaseSchemaPrefix +"SCOPE_INSTANCE_B_T "+ (lockForUpdate ? dbCtx.getDbSystem().getForUpdateHint() : " WITH (ROWLOCK) ") +"WHERE (PIID = ?) AND (STID = ?) AND (EHIID = ?) AND (ENCLOSING_FEIID = ?) AND STATE IN(7, 4, 8, 11) ";
				} else if (DbHelper.isDbSystemOracle(dbSystem)) {
					strStmt = new StringBuilder()
					.append("SELECT SIID, PARENT_SIID, STID, PIID, EHIID, ENCLOSING_FEIID, ENCLOSING_FOR_EACH_END_AIID, COMPENSATE_AIID, PARENT_COMP_SIID, LAST_COMP_SIID, RUNNING_EVENT_HANDLERS, STATE, NOTIFY_PARENT, AWAITED_SCOPES, AWAITED_SUB_PROCESSES, BPEL_EXCEPTION, IS_ACTIVE, INITIATED_COMP, IS_TERMINATION_FROM_FOR_EACH, TOTAL_COMPL_NUMBER, SCOPE_COMPL_NUMBER, A_TKIID, HAS_COMPENSATION_WORK, VERSION_ID FROM ") .append(databaseSchemaPrefix) .append("SCOPE_INSTANCE_B_T ") .append("WHERE (PIID = HEXTORAW(?)) AND (STID = HEXTORAW(?)) AND (EHIID = HEXTORAW(?)) AND (ENCLOSING_FEIID = HEXTORAW(?)) AND STATE IN(7, 4, 8, 11) ") .append(lockForUpdate ? dbCtx.getDbSystem().getForUpdateString() : "") .toString();
				} else {
					strStmt = new StringBuilder()
					.append("SELECT SIID, PARENT_SIID, STID, PIID, EHIID, ENCLOSING_FEIID, ENCLOSING_FOR_EACH_END_AIID, COMPENSATE_AIID, PARENT_COMP_SIID, LAST_COMP_SIID, RUNNING_EVENT_HANDLERS, STATE, NOTIFY_PARENT, AWAITED_SCOPES, AWAITED_SUB_PROCESSES, BPEL_EXCEPTION, IS_ACTIVE, INITIATED_COMP, IS_TERMINATION_FROM_FOR_EACH, TOTAL_COMPL_NUMBER, SCOPE_COMPL_NUMBER, A_TKIID, HAS_COMPENSATION_WORK, VERSION_ID FROM ") .append(databaseSchemaPrefix) .append("SCOPE_INSTANCE_B_T ") .append("WHERE (PIID = ?) AND (STID = ?) AND (EHIID = ?) AND (ENCLOSING_FEIID = ?) AND STATE IN(7, 4, 8, 11) ") .append(lockForUpdate ? dbCtx.getDbSystem().getForUpdateString() : "") .toString();
				}
				DbAccScopeInstanceB._statements[strStmtIndex] = new SQLStatement(strStmt, dbSystem, databaseSchemaPrefix);
			}
		}

		///////////////////////////////////////////////////////////////// OPTIONALLY STRENGTHEN LOCK
		if (lockForUpdate && (dbSystem != 4)) {
			String strUpdStmt = null;
			// Slot 18 is this query's lock-upgrade UPDATE; it sits just past the two SELECT slots
			// (16 and 17) of the same query.
			int strUpdStmtIndex = 8 + 10;
			SQLStatement strUpdStmtSql = DbAccScopeInstanceB._statements[strUpdStmtIndex];

			if (strUpdStmtSql != null && strUpdStmtSql.check(dbSystem, databaseSchemaPrefix)) {
				strUpdStmt = strUpdStmtSql.getStatement();
			} else {
				if (dbSystem == 14) {
					// This system takes a ROWLOCK hint in the UPDATE as well, matching the hint
					// placement in its SELECT.
					strUpdStmt = "UPDATE " +databaseSchemaPrefix +"SCOPE_INSTANCE_B_T WITH (ROWLOCK) SET VERSION_ID=VERSION_ID WHERE (PIID = ?) AND (STID = ?) AND (EHIID = ?) AND (ENCLOSING_FEIID = ?) AND STATE IN(7, 4, 8, 11) ";
				} else if (DbHelper.isDbSystemOracle(dbSystem)) {
					// Oracle compares the binary id columns through HEXTORAW, so every id
					// parameter is wrapped the same way as in the matching SELECT.
					strUpdStmt = "UPDATE "+ databaseSchemaPrefix +"SCOPE_INSTANCE_B_T SET VERSION_ID=VERSION_ID WHERE (PIID = HEXTORAW(?)) AND (STID = HEXTORAW(?)) AND (EHIID = HEXTORAW(?)) AND (ENCLOSING_FEIID = HEXTORAW(?)) AND STATE IN(7, 4, 8, 11) ";
				} else {
					strUpdStmt = "UPDATE "+ databaseSchemaPrefix +"SCOPE_INSTANCE_B_T SET VERSION_ID=VERSION_ID WHERE (PIID = ?) AND (STID = ?) AND (EHIID = ?) AND (ENCLOSING_FEIID = ?) AND STATE IN(7, 4, 8, 11) ";
				}
				DbAccScopeInstanceB._statements[strUpdStmtIndex] = new SQLStatement(strUpdStmt, dbSystem, databaseSchemaPrefix);
			}

			if (TraceLog.isTracing) {
				TraceLog.trace(TraceLogger.TYPE_DEBUG, "UpdateLock");
				TraceLog.trace(TraceLogger.TYPE_DEBUG, strUpdStmt);
			}

			TomPreparedStatement pstmtUpd = TomPreparedStatement.prepare(dbCtx, strUpdStmt);
			// set per ref parameters
			pstmtUpd.setStmtBinary(1, _PIID);
			if (TraceLog.isTracing) {
				TraceLog.trace(TraceLogger.TYPE_DEBUG, "set 1 = " + String.valueOf(_PIID));
			}
			pstmtUpd.setStmtBinary(2, _STID);
			if (TraceLog.isTracing) {
				TraceLog.trace(TraceLogger.TYPE_DEBUG, "set 2 = " + String.valueOf(_STID));
			}
			Assert.assertion(_EHIID != null, "EHIID != null");
			pstmtUpd.setStmtBinary(3, _EHIID);
			if (TraceLog.isTracing) {
				TraceLog.trace(TraceLogger.TYPE_DEBUG, "set 3 = " + String.valueOf(_EHIID));
			}
			Assert.assertion(_enclosingFEIID != null, "enclosingFEIID != null");
			pstmtUpd.setStmtBinary(4, _enclosingFEIID);
			if (TraceLog.isTracing) {
				TraceLog.trace(TraceLogger.TYPE_DEBUG, "set 4 = " + String.valueOf(_enclosingFEIID));
			}

			// execute update
			pstmtUpd.executeUpdate(true);
		}
		// prepare statement
		if (TraceLog.isTracing) {
			TraceLog.trace(TraceLogger.TYPE_DEBUG, strStmt);
		}
		// The SELECT is prepared only after any lock-upgrade UPDATE has finished, keeping the lock
		// order the same for every caller.
		TomPreparedStatement pstmt = TomPreparedStatement.prepare(dbCtx, strStmt);

		// set per ref parameters
		ResultSet resultSet = null;
		try {
			pstmt.setStmtBinary(1, _PIID);
			if (TraceLog.isTracing) {
				TraceLog.trace(TraceLogger.TYPE_DEBUG, "set 1 = " + String.valueOf(_PIID));
			}
			pstmt.setStmtBinary(2, _STID);
			if (TraceLog.isTracing) {
				TraceLog.trace(TraceLogger.TYPE_DEBUG, "set 2 = " + String.valueOf(_STID));
			}
			Assert.assertion(_EHIID != null, "EHIID != null");
			pstmt.setStmtBinary(3, _EHIID);
			if (TraceLog.isTracing) {
				TraceLog.trace(TraceLogger.TYPE_DEBUG, "set 3 = " + String.valueOf(_EHIID));
			}
			Assert.assertion(_enclosingFEIID != null, "enclosingFEIID != null");
			pstmt.setStmtBinary(4, _enclosingFEIID);
			if (TraceLog.isTracing) {
				TraceLog.trace(TraceLogger.TYPE_DEBUG, "set 4 = " + String.valueOf(_enclosingFEIID));
			}

			// execute query
			resultSet = pstmt.executeQuery();
		} finally {
			// A null result set here means preparing or executing failed, so the statement is
			// closed now. On success the open statement and result set go to the caller, who must
			// close them.
			if (resultSet == null) { // close the prepared statement only on error
				pstmt.close();
			}
		}

		// The caller owns the returned statement and result set and must close both.
		return new JdbcResource(pstmt, resultSet);
	}

	/**
	 * Same lookup as the method above but matches rows whose ENCLOSING_FEIID is NULL, so only
	 * three id parameters are bound. EHIID must not be null and the connection must be set.
	 */
	static final JdbcResource openFetchByPIIDSTIDincludeCompStateEHIIDenclosingFEIIDnull(DatabaseContext dbCtx, PIID _PIID, STID _STID, EHIID _EHIID, boolean lockForUpdate) throws SQLException
	{

		///////////////////////////////////////////////////////////////// CALCULATE SQL QUERY STATEMENT
		Assert.precondition(dbCtx.getConnection() != null, "database connection != null");

		short dbSystem = dbCtx.getDbSystem().getDbSystem();
		String databaseSchemaPrefix = dbCtx.getDatabaseSchemaPrefix();

		String strStmt = null;
		{
			// Slots 19 and 20 hold this query's unlocked and locking SELECT text (11 + 8 + lock
			// bit). They must not collide with slots 16 to 18 used by the sibling query.
			int strStmtIndex = 11 + 8 + (lockForUpdate ? 1 : 0);
			SQLStatement strStmtSql = DbAccScopeInstanceB._statements[strStmtIndex];

			if (strStmtSql != null && strStmtSql.check(dbSystem, databaseSchemaPrefix)) {
				strStmt = strStmtSql.getStatement();
			} else {
				if (dbSystem == 4) {
					// this database system uses shortened column names
					strStmt = new StringBuilder()
					.append("SELECT SIID, PARENT_SIID, STID, PIID, EHIID, ENCLOSING_FEIID, FOR_EACH_END_AIID, COMPENSATE_AIID, PARENT_COMP_SIID, LAST_COMP_SIID, RUNNING_EVT_HDLS, STATE, NOTIFY_PARENT, AWAITED_SCOPES, AWAITED_SUB_PROC, BPEL_EXCEPTION, IS_ACTIVE, INITIATED_COMP, TERM_FROM_FOR_EACH, TOTAL_COMPL_NUMBER, SCOPE_COMPL_NUMBER, A_TKIID, HAS_COMPENSATION_WORK, VERSION_ID FROM ") .append(databaseSchemaPrefix) .append("SCOPE_INSTANCE_B_T ") .append("WHERE (PIID = ?) AND (STID = ?) AND (EHIID = ?) AND (ENCLOSING_FEIID IS NULL) AND STATE IN(7, 4, 8, 11) ") .append(lockForUpdate ? dbCtx.getDbSystem().getForUpdateString() : "") .toString();
				} else if (dbSystem == 14) {
					// lock hint goes right after the table name
					strStmt = "SELECT SIID, PARENT_SIID, STID, PIID, EHIID, ENCLOSING_FEIID, ENCLOSING_FOR_EACH_END_AIID, COMPENSATE_AIID, PARENT_COMP_SIID, LAST_COMP_SIID, RUNNING_EVENT_HANDLERS, STATE, NOTIFY_PARENT, AWAITED_SCOPES, AWAITED_SUB_PROCESSES, BPEL_EXCEPTION, IS_ACTIVE, INITIATED_COMP, IS_TERMINATION_FROM_FOR_EACH, TOTAL_COMPL_NUMBER, SCOPE_COMPL_NUMBER, A_TKIID, HAS_COMPENSATION_WORK, VERSION_ID FROM " +databaseSchemaPrefix +"SCOPE_INSTANCE_B_T "+ (lockForUpdate ? dbCtx.getDbSystem().getForUpdateHint() : " WITH (ROWLOCK) ") +"WHERE (PIID = ?) AND (STID = ?) AND (EHIID = ?) AND (ENCLOSING_FEIID IS NULL) AND STATE IN(7, 4, 8, 11) ";
				} else if (DbHelper.isDbSystemOracle(dbSystem)) {
					strStmt = new StringBuilder()
					.append("SELECT SIID, PARENT_SIID, STID, PIID, EHIID, ENCLOSING_FEIID, ENCLOSING_FOR_EACH_END_AIID, COMPENSATE_AIID, PARENT_COMP_SIID, LAST_COMP_SIID, RUNNING_EVENT_HANDLERS, STATE, NOTIFY_PARENT, AWAITED_SCOPES, AWAITED_SUB_PROCESSES, BPEL_EXCEPTION, IS_ACTIVE, INITIATED_COMP, IS_TERMINATION_FROM_FOR_EACH, TOTAL_COMPL_NUMBER, SCOPE_COMPL_NUMBER, A_TKIID, HAS_COMPENSATION_WORK, VERSION_ID FROM ") .append(databaseSchemaPrefix) .append("SCOPE_INSTANCE_B_T ") .append("WHERE (PIID = HEXTORAW(?)) AND (STID = HEXTORAW(?)) AND (EHIID = HEXTORAW(?)) AND (ENCLOSING_FEIID IS NULL) AND STATE IN(7, 4, 8, 11) ") .append(lockForUpdate ? dbCtx.getDbSystem().getForUpdateString() : "") .toString();
				} else {
					strStmt = new StringBuilder()
					.append("SELECT SIID, PARENT_SIID, STID, PIID, EHIID, ENCLOSING_FEIID, ENCLOSING_FOR_EACH_END_AIID, COMPENSATE_AIID, PARENT_COMP_SIID, LAST_COMP_SIID, RUNNING_EVENT_HANDLERS, STATE, NOTIFY_PARENT, AWAITED_SCOPES, AWAITED_SUB_PROCESSES, BPEL_EXCEPTION, IS_ACTIVE, INITIATED_COMP, IS_TERMINATION_FROM_FOR_EACH, TOTAL_COMPL_NUMBER, SCOPE_COMPL_NUMBER, A_TKIID, HAS_COMPENSATION_WORK, VERSION_ID FROM ") .append(databaseSchemaPrefix) .append("SCOPE_INSTANCE_B_T ") .append("WHERE (PIID = ?) AND (STID = ?) AND (EHIID = ?) AND (ENCLOSING_FEIID IS NULL) AND STATE IN(7, 4, 8, 11) ") .append(lockForUpdate ? dbCtx.getDbSystem().getForUpdateString() : "") .toString();
				}
				DbAccScopeInstanceB._statements[strStmtIndex] = new SQLStatement(strStmt, dbSystem, databaseSchemaPrefix);
			}
		}

		///////////////////////////////////////////////////////////////// OPTIONALLY STRENGTHEN LOCK
		if (lockForUpdate && (dbSystem != 4)) {
			String strUpdStmt = null;
			// Slot 21 holds this query's lock-upgrade UPDATE, next to its SELECT slots 19 and 20.
			int strUpdStmtIndex = 11 + 10;
			SQLStatement strUpdStmtSql = DbAccScopeInstanceB._statements[strUpdStmtIndex];

			if (strUpdStmtSql != null && strUpdStmtSql.check(dbSystem, databaseSchemaPrefix)) {
				strUpdStmt = strUpdStmtSql.getStatement();
			} else {
				if (dbSystem == 14) {
					// The enclosing for-each id is tested with IS NULL rather than a bound
					// parameter, since '= ?' with a null value matches no row in SQL.
					strUpdStmt = "UPDATE " +databaseSchemaPrefix +"SCOPE_INSTANCE_B_T WITH (ROWLOCK) SET VERSION_ID=VERSION_ID WHERE (PIID = ?) AND (STID = ?) AND (EHIID = ?) AND (ENCLOSING_FEIID IS NULL) AND STATE IN(7, 4, 8, 11) ";
				} else if (DbHelper.isDbSystemOracle(dbSystem)) {
					strUpdStmt = "UPDATE "+ databaseSchemaPrefix +"SCOPE_INSTANCE_B_T SET VERSION_ID=VERSION_ID WHERE (PIID = HEXTORAW(?)) AND (STID = HEXTORAW(?)) AND (EHIID = HEXTORAW(?)) AND (ENCLOSING_FEIID IS NULL) AND STATE IN(7, 4, 8, 11) ";
				} else {
					strUpdStmt = "UPDATE "+ databaseSchemaPrefix +"SCOPE_INSTANCE_B_T SET VERSION_ID=VERSION_ID WHERE (PIID = ?) AND (STID = ?) AND (EHIID = ?) AND (ENCLOSING_FEIID IS NULL) AND STATE IN(7, 4, 8, 11) ";
				}
				DbAccScopeInstanceB._statements[strUpdStmtIndex] = new SQLStatement(strUpdStmt, dbSystem, databaseSchemaPrefix);
			}

			if (TraceLog.isTracing) {
				TraceLog.trace(TraceLogger.TYPE_DEBUG, "UpdateLock");
				TraceLog.trace(TraceLogger.TYPE_DEBUG, strUpdStmt);
			}

			TomPreparedStatement pstmtUpd = TomPreparedStatement.prepare(dbCtx, strUpdStmt);
			// set per ref parameters
			pstmtUpd.setStmtBinary(1, _PIID);
			if (TraceLog.isTracing) {
				TraceLog.trace(TraceLogger.TYPE_DEBUG, "set 1 = " + String.valueOf(_PIID));
			}
			pstmtUpd.setStmtBinary(2, _STID);
			if (TraceLog.isTracing) {
				TraceLog.trace(TraceLogger.TYPE_DEBUG, "set 2 = " + String.valueOf(_STID));
			}
			Assert.assertion(_EHIID != null, "EHIID != null");
			pstmtUpd.setStmtBinary(3, _EHIID);
			if (TraceLog.isTracing) {
				TraceLog.trace(TraceLogger.TYPE_DEBUG, "set 3 = " + String.valueOf(_EHIID));
			}

			// execute update
			pstmtUpd.executeUpdate(true);
		}
		// prepare statement
		if (TraceLog.isTracing) {
			TraceLog.trace(TraceLogger.TYPE_DEBUG, strStmt);
		}
		TomPreparedStatement pstmt = TomPreparedStatement.prepare(dbCtx, strStmt);

		// set per ref parameters
		ResultSet resultSet = null;
		try {
			pstmt.setStmtBinary(1, _PIID);
			if (TraceLog.isTracing) {
				TraceLog.trace(TraceLogger.TYPE_DEBUG, "set 1 = " + String.valueOf(_PIID));
			}
			pstmt.setStmtBinary(2, _STID);
			if (TraceLog.isTracing) {
				TraceLog.trace(TraceLogger.TYPE_DEBUG, "set 2 = " + String.valueOf(_STID));
			}
			Assert.assertion(_EHIID != null, "EHIID != null");
			pstmt.setStmtBinary(3, _EHIID);
			if (TraceLog.isTracing) {
				TraceLog.trace(TraceLogger.TYPE_DEBUG, "set 3 = " + String.valueOf(_EHIID));
			}

			// execute query
			resultSet = pstmt.executeQuery();
		} finally {
			if (resultSet == null) { // close the prepared statement only on error
				pstmt.close();
			}
		}

		return new JdbcResource(pstmt, resultSet);
	}

}
