package com.ibm.bpe.database;
import com.ibm.bpe.api.SIID;
import com.ibm.bpe.api.STID;
import com.ibm.bpe.util.Assert;
import com.ibm.bpe.util.TraceLog;
import com.ibm.bpe.util.TraceLogger;
import java.sql.ResultSet;
import java.sql.SQLException;

class DbAccScopeInstanceB implements DbEntityAccessInterface<ScopeInstanceBPrimKey> {

	// Statement cache, indexed per query and lock mode
	private static final SQLStatement[] _statements;

	static final JdbcResource openFetchByParentCompSIIDStateOrdered(
			DatabaseContext dbCtx, SIID parentCompSIID, int state, boolean forUpdate) throws SQLException {

		Assert.precondition((dbCtx.getConnection() != null), "database connection != null");

		// Get DB System
		short dbSystem = dbCtx.getDbSystem().getDbSystem();

		// Get database schema prefix
		String databaseSchemaPrefix = dbCtx.getDatabaseSchemaPrefix();

		// Create the SQL String for the Prepared Statement we use.
		String strStmt = null;

		// Prepare SELECT
		// Check if there is already a statement in the statement cache
		int strStmtIndex = 64 + (forUpdate ? 0x01 : 0x00);
		// Slots 64 and 65 hold this query's plain and locking forms, since forUpdate adds 1 to the
		// index; slot 66 holds its lock UPDATE. Other methods use neighbouring slots, so the
		// indexes must stay distinct.
		SQLStatement strStmtSql = _statements[strStmtIndex];
		// A cached string is reused only if it was built for the same database system and schema
		// prefix. Otherwise it is rebuilt, and the new entry replaces the old one in the slot.
		if ((strStmtSql != null) && (strStmtSql.check(dbSystem, databaseSchemaPrefix))) {
			// Yes
			strStmt = strStmtSql.getStatement();
		} else {
			// No -> create the statement string
			if (dbSystem == 4) {
				// System 4 uses shorter column names, such as FOR_EACH_END_AIID and
				// RUNNING_EVT_HDLS, but lists the columns in the same order as the other variants.
				// Any change must keep all four lists aligned.
				strStmt = "SELECT SIID, PARENT_SIID, STID, PIID, EHIID, ENCLOSING_FEIID, FOR_EACH_END_AIID, COMPENSATE_AIID, PARENT_COMP_SIID, LAST_COMP_SIID, RUNNING_EVT_HDLS, STATE, NOTIFY_PARENT, AWAITED_SCOPES, AWAITED_SUB_PROC, BPEL_EXCEPTION, IS_ACTIVE, INITIATED_COMP, TERM_FROM_FOR_EACH, TOTAL_COMPL_NUMBER, SCOPE_COMPL_NUMBER, A_TKIID, HAS_COMPENSATION_WORK, VERSION_ID FROM "
						+ databaseSchemaPrefix + "SCOPE_INSTANCE_B_T " + "WHERE (PARENT_COMP_SIID = ?) AND (STATE = ?) ORDER BY SCOPE_COMPL_NUMBER"
						+ (forUpdate ? dbCtx.getDbSystem().getForUpdateString() : "");
			} else if (dbSystem == 14) {
				// Here the lock hint follows the table name, before WHERE, rather than being
				// appended at the end. Without forUpdate the query still asks for row-level
				// locking.
				strStmt = "SELECT SIID, PARENT_SIID, STID, PIID, EHIID, ENCLOSING_FEIID, ENCLOSING_FOR_EACH_END_AIID, COMPENSATE_AIID, PARENT_COMP_SIID, LAST_COMP_SIID, RUNNING_EVENT_HANDLERS, STATE, NOTIFY_PARENT, AWAITED_SCOPES, AWAITED_SUB_PROCESSES, BPEL_EXCEPTION, IS_ACTIVE, INITIATED_COMP, IS_TERMINATION_FROM_FOR_EACH, TOTAL_COMPL_NUMBER, SCOPE_COMPL_NUMBER, A_TKIID, HAS_COMPENSATION_WORK, VERSION_ID FROM "
						+ databaseSchemaPrefix + "SCOPE_INSTANCE_B_T "
						+ (forUpdate ? dbCtx.getDbSystem().getForUpdateHint() : " WITH (ROWLOCK) ")
						+ "WHERE (PARENT_COMP_SIID = ?) AND (STATE = ?) ORDER BY SCOPE_COMPL_NUMBER";
			} else if (DbHelper.isDbSystemOracle(dbSystem)) {
				// Oracle wraps the binary ID parameter in HEXTORAW so it is compared as a raw
				// value.
				strStmt = "SELECT SIID, PARENT_SIID, STID, PIID, EHIID, ENCLOSING_FEIID, ENCLOSING_FOR_EACH_END_AIID, COMPENSATE_AIID, PARENT_COMP_SIID, LAST_COMP_SIID, RUNNING_EVENT_HANDLERS, STATE, NOTIFY_PARENT, AWAITED_SCOPES, AWAITED_SUB_PROCESSES, BPEL_EXCEPTION, IS_ACTIVE, INITIATED_COMP, IS_TERMINATION_FROM_FOR_EACH, TOTAL_COMPL_NUMBER, SCOPE_COMPL_NUMBER, A_TKIID, HAS_COMPENSATION_WORK, VERSION_ID FROM "
						+ databaseSchemaPrefix + "SCOPE_INSTANCE_B_T " + "WHERE (PARENT_COMP_SIID = HEXTORAW(?)) AND (STATE = ?) ORDER BY SCOPE_COMPL_NUMBER"
						+ (forUpdate ? dbCtx.getDbSystem().getForUpdateString() : "");
			} else {
				strStmt = "SELECT SIID, PARENT_SIID, STID, PIID, EHIID, ENCLOSING_FEIID, ENCLOSING_FOR_EACH_END_AIID, COMPENSATE_AIID, PARENT_COMP_SIID, LAST_COMP_SIID, RUNNING_EVENT_HANDLERS, STATE, NOTIFY_PARENT, AWAITED_SCOPES, AWAITED_SUB_PROCESSES, BPEL_EXCEPTION, IS_ACTIVE, INITIATED_COMP, IS_TERMINATION_FROM_FOR_EACH, TOTAL_COMPL_NUMBER, SCOPE_COMPL_NUMBER, A_TKIID, HAS_COMPENSATION_WORK, VERSION_ID FROM "
						+ databaseSchemaPrefix + "SCOPE_INSTANCE_B_T " + "WHERE (PARENT_COMP_SIID = ?) AND (STATE = ?) ORDER BY SCOPE_COMPL_NUMBER"
						+ (forUpdate ? dbCtx.getDbSystem().getForUpdateString() : "");
			}
			
			// Create a new SQL statement
			_statements[strStmtIndex] = new SQLStatement(strStmt, dbSystem, databaseSchemaPrefix);
		}
		// For a locking read on any system except 4, a no-op UPDATE with the same WHERE clause
		// runs first. This takes write locks on the matching rows before the SELECT reads them.
		// System 4 relies only on the FOR UPDATE clause of the query.
		if (forUpdate && dbSystem != 4) {
			// Check if there is already a statement in the statement cache
			int strUpdStmtIndex = 0x42;
			String strUpdStmt = null;
			SQLStatement strUpdStmtSql = _statements[strUpdStmtIndex];
			if ((strUpdStmtSql != null) && (strUpdStmtSql.check(dbSystem, databaseSchemaPrefix))) {
				// Yes
				strUpdStmt = strUpdStmtSql.getStatement();
			} else {
				// No -> create the statement string
				if (dbSystem == 14) {
					// VERSION_ID is set to itself, so no data changes; the statement exists only
					// to lock the rows. Its WHERE clause must match the SELECT exactly, or the
					// locked rows and the rows read will differ.
					strUpdStmt = "UPDATE " + databaseSchemaPrefix + "SCOPE_INSTANCE_B_T " +
							"WITH (ROWLOCK) " + "SET VERSION_ID=VERSION_ID " + "WHERE (PARENT_COMP_SIID = ?) AND (STATE = ?) ";
				} else if (DbHelper.isDbSystemOracle(dbSystem)) {
					strUpdStmt = "UPDATE " + databaseSchemaPrefix + "SCOPE_INSTANCE_B_T " + "SET VERSION_ID=VERSION_ID "
							+ "WHERE (PARENT_COMP_SIID = HEXTORAW(?)) AND (STATE = ?) ";
				} else {
					strUpdStmt = "UPDATE " + databaseSchemaPrefix + "SCOPE_INSTANCE_B_T " + "SET VERSION_ID=VERSION_ID "
							+ "WHERE (PARENT_COMP_SIID = ?) AND (STATE = ?) ";
				}
				_statements[strUpdStmtIndex] = new SQLStatement(strUpdStmt, dbSystem, databaseSchemaPrefix);
			}
			if (TraceLog.isTracing) {
				TraceLog.trace(TraceLogger.TYPE_DEBUG, "UpdateLock");
				TraceLog.trace(TraceLogger.TYPE_DEBUG, strUpdStmt);
			}
			// Parameters are bound in the same order as the placeholders: the parent compensation
			// SIID first, then the state.
			TomPreparedStatement pstmtUpd = TomPreparedStatement.prepare(dbCtx, strUpdStmt);
			int parameterUpd = 1;
			{
				Assert.assertion(parentCompSIID != null, "parentCompSIID != null");
				pstmtUpd.setStmtBinary(parameterUpd++, parentCompSIID);
				if (TraceLog.isTracing) {
					TraceLog.trace(TraceLogger.TYPE_DEBUG, "set " + (parameterUpd - 1) + " = " + String.valueOf(parentCompSIID));
				}
			}
			{
				pstmtUpd.setInt(parameterUpd++, state);
				if (TraceLog.isTracing) {
					TraceLog.trace(TraceLogger.TYPE_DEBUG, "set " + (parameterUpd - 1) + " = " + String.valueOf(state));
				}
			}
			pstmtUpd.executeUpdate(true);
		}

		if (TraceLog.isTracing) {
			TraceLog.trace(TraceLogger.TYPE_DEBUG, strStmt);
		}
		TomPreparedStatement pstmt = TomPreparedStatement.prepare(dbCtx, strStmt);

		ResultSet resultSet = null;

		try {
			int parameter = 1;

			{
				Assert.assertion(parentCompSIID != null, "parentCompSIID != null");
				pstmt.setStmtBinary(parameter++, parentCompSIID);
				if (TraceLog.isTracing) {
					TraceLog.trace(TraceLogger.TYPE_DEBUG, "set " + (parameter - 1) + " = " + String.valueOf(parentCompSIID));
				}
			}
			{
				pstmt.setInt(parameter++, state);
				if (TraceLog.isTracing) {
					TraceLog.trace(TraceLogger.TYPE_DEBUG, "set " + (parameter - 1) + " = " + String.valueOf(state));
				}
			}

			// Rows come back ordered by SCOPE_COMPL_NUMBER.
			resultSet = pstmt.executeQuery();
		} finally {
			// If preparing or binding throws, or the query fails, the statement is closed here. On
			// success it stays open and is handed to the returned JdbcResource, which the caller
			// must close.
			if (resultSet == null) {
				pstmt.close();
			}
		}

		return new JdbcResource(pstmt, resultSet);
	}

	static final JdbcResource openFetchByParentCompSIIDSTIDFinishedOrdered(
			DatabaseContext dbCtx, SIID parentCompSIID, STID STID, boolean forUpdate) throws SQLException {

		Assert.precondition((dbCtx.getConnection() != null), "database connection != null");

		// Get DB System
		short dbSystem = dbCtx.getDbSystem().getDbSystem();

		// Get database schema prefix
		String databaseSchemaPrefix = dbCtx.getDatabaseSchemaPrefix();

		// Create the SQL String for the Prepared Statement we use.
		String strStmt = null;

		// Prepare SELECT
		// Check if there is already a statement in the statement cache
		int strStmtIndex = 67 + (forUpdate ? 0x01 : 0x00);
		// Slots 67 and 68 hold this query's plain and locking forms, and slot 69 holds its lock
		// UPDATE.
		SQLStatement strStmtSql = _statements[strStmtIndex];
		if ((strStmtSql != null) && (strStmtSql.check(dbSystem, databaseSchemaPrefix))) {
			// Yes
			strStmt = strStmtSql.getStatement();
		} else {
			// No -> create the statement string
			if (dbSystem == 4) {
				// Only rows in state 3 are selected; this value is fixed in the SQL rather than
				// passed as a parameter. The second parameter is the STID, bound as binary.
				strStmt = "SELECT SIID, PARENT_SIID, STID, PIID, EHIID, ENCLOSING_FEIID, FOR_EACH_END_AIID, COMPENSATE_AIID, PARENT_COMP_SIID, LAST_COMP_SIID, RUNNING_EVT_HDLS, STATE, NOTIFY_PARENT, AWAITED_SCOPES, AWAITED_SUB_PROC, BPEL_EXCEPTION, IS_ACTIVE, INITIATED_COMP, TERM_FROM_FOR_EACH, TOTAL_COMPL_NUMBER, SCOPE_COMPL_NUMBER, A_TKIID, HAS_COMPENSATION_WORK, VERSION_ID FROM "
						+ databaseSchemaPrefix + "SCOPE_INSTANCE_B_T "
						+ "WHERE (PARENT_COMP_SIID = ?) AND (STID = ?) AND STATE IN(3) ORDER BY SCOPE_COMPL_NUMBER"
						+ (forUpdate ? dbCtx.getDbSystem().getForUpdateString() : "");
			} else if (dbSystem == 14) {
				// As in the query above, the lock hint is inserted between the table name and
				// WHERE.
				strStmt = "SELECT SIID, PARENT_SIID, STID, PIID, EHIID, ENCLOSING_FEIID, ENCLOSING_FOR_EACH_END_AIID, COMPENSATE_AIID, PARENT_COMP_SIID, LAST_COMP_SIID, RUNNING_EVENT_HANDLERS, STATE, NOTIFY_PARENT, AWAITED_SCOPES, AWAITED_SUB_PROCESSES, BPEL_EXCEPTION, IS_ACTIVE, INITIATED_COMP, IS_TERMINATION_FROM_FOR_EACH, TOTAL_COMPL_NUMBER, SCOPE_COMPL_NUMBER, A_TKIID, HAS_COMPENSATION_WORK, VERSION_ID FROM "
						+ databaseSchemaPrefix + "SCOPE_INSTANCE_B_T "
						+ (forUpdate ? dbCtx.getDbSystem().getForUpdateHint() : " WITH (ROWLOCK) ")
						+ "WHERE (PARENT_COMP_SIID = ?) AND (STID = ?) AND STATE IN(3) ORDER BY SCOPE_COMPL_NUMBER";
			} else if (DbHelper.isDbSystemOracle(dbSystem)) {
				// Both binary IDs are wrapped in HEXTORAW on Oracle.
				strStmt = "SELECT SIID, PARENT_SIID, STID, PIID, EHIID, ENCLOSING_FEIID, ENCLOSING_FOR_EACH_END_AIID, COMPENSATE_AIID, PARENT_COMP_SIID, LAST_COMP_SIID, RUNNING_EVENT_HANDLERS, STATE, NOTIFY_PARENT, AWAITED_SCOPES, AWAITED_SUB_PROCESSES, BPEL_EXCEPTION, IS_ACTIVE, INITIATED_COMP, IS_TERMINATION_FROM_FOR_EACH, TOTAL_COMPL_NUMBER, SCOPE_COMPL_NUMBER, A_TKIID, HAS_COMPENSATION_WORK, VERSION_ID FROM "
						+ databaseSchemaPrefix + "SCOPE_INSTANCE_B_T "
						+ "WHERE (PARENT_COMP_SIID = HEXTORAW(?)) AND (STID = HEXTORAW(?)) AND STATE IN(3) ORDER BY SCOPE_COMPL_NUMBER"
						+ (forUpdate ? dbCtx.getDbSystem().getForUpdateString() : "");
			} else {
				strStmt = "SELECT SIID, PARENT_SIID, STID, PIID, EHIID, ENCLOSING_FEIID, ENCLOSING_FOR_EACH_END_AIID, COMPENSATE_AIID, PARENT_COMP_SIID, LAST_COMP_SIID, RUNNING_EVENT_HANDLERS, STATE, NOTIFY_PARENT, AWAITED_SCOPES, AWAITED_SUB_PROCESSES, BPEL_EXCEPTION, IS_ACTIVE, INITIATED_COMP, IS_TERMINATION_FROM_FOR_EACH, TOTAL_COMPL_NUMBER, SCOPE_COMPL_NUMBER, A_TKIID, HAS_COMPENSATION_WORK, VERSION_ID FROM "
						+ databaseSchemaPrefix + "SCOPE_INSTANCE_B_T "
						+ "WHERE (PARENT_COMP_SIID = ?) AND (STID = ?) AND STATE IN(3) ORDER BY SCOPE_COMPL_NUMBER"
						+ (forUpdate ? dbCtx.getDbSystem().getForUpdateString() : "");
			}
			
			// Create a new SQL statement
			_statements[strStmtIndex] = new SQLStatement(strStmt, dbSystem, databaseSchemaPrefix);
		}
		// The same locking pre-UPDATE runs here, skipped for system 4, with a WHERE clause
		// identical to the SELECT, including STATE IN(3).
		if (forUpdate && dbSystem != 4) {
			// Check if there is already a statement in the statement cache
			int strUpdStmtIndex = 0x45;
			String strUpdStmt = null;
			SQLStatement strUpdStmtSql = _statements[strUpdStmtIndex];
			if ((strUpdStmtSql != null) && (strUpdStmtSql.check(dbSystem, databaseSchemaPrefix))) {
				// Yes
				strUpdStmt = strUpdStmtSql.getStatement();
			} else {
				// No -> create the statement string
				if (dbSystem == 14) {
					// The filter must stay in step with the SELECT variants above, so that the
					// rows locked are the rows read.
					strUpdStmt = "UPDATE " + databaseSchemaPrefix + "SCOPE_INSTANCE_B_T " +
							"WITH (ROWLOCK) " + "SET VERSION_ID=VERSION_ID " + "WHERE (PARENT_COMP_SIID = ?) AND (STID = ?) AND STATE IN(3) ";
				} else if (DbHelper.isDbSystemOracle(dbSystem)) {
					strUpdStmt = "UPDATE " + databaseSchemaPrefix + "SCOPE_INSTANCE_B_T " + "SET VERSION_ID=VERSION_ID "
							+ "WHERE (PARENT_COMP_SIID = HEXTORAW(?)) AND (STID = HEXTORAW(?)) AND STATE IN(3) ";
				} else {
					strUpdStmt = "UPDATE " + databaseSchemaPrefix + "SCOPE_INSTANCE_B_T " + "SET VERSION_ID=VERSION_ID "
							+ "WHERE (PARENT_COMP_SIID = ?) AND (STID = ?) AND STATE IN(3) ";
				}
				_statements[strUpdStmtIndex] = new SQLStatement(strUpdStmt, dbSystem, databaseSchemaPrefix);
			}
			if (TraceLog.isTracing) {
				TraceLog.trace(TraceLogger.TYPE_DEBUG, "UpdateLock");
				TraceLog.trace(TraceLogger.TYPE_DEBUG, strUpdStmt);
			}
			TomPreparedStatement pstmtUpd = TomPreparedStatement.prepare(dbCtx, strUpdStmt);
			int parameterUpd = 1;
			{
				Assert.assertion(parentCompSIID != null, "parentCompSIID != null");
				pstmtUpd.setStmtBinary(parameterUpd++, parentCompSIID);
				if (TraceLog.isTracing) {
					TraceLog.trace(TraceLogger.TYPE_DEBUG, "set " + (parameterUpd - 1) + " = " + String.valueOf(parentCompSIID));
				}
			}
			{
				// The STID is bound second, matching the placeholder order; there is no state
				// parameter because the state is fixed in the SQL.
				pstmtUpd.setStmtBinary(parameterUpd++, STID);
				if (TraceLog.isTracing) {
					TraceLog.trace(TraceLogger.TYPE_DEBUG, "set " + (parameterUpd - 1) + " = " + String.valueOf(STID));
				}
			}
			pstmtUpd.executeUpdate(true);
		}

		if (TraceLog.isTracing) {
			TraceLog.trace(TraceLogger.TYPE_DEBUG, strStmt);
		}
		TomPreparedStatement pstmt = TomPreparedStatement.prepare(dbCtx, strStmt);

		ResultSet resultSet = null;

		try {
			int parameter = 1;

			{
				Assert.assertion(parentCompSIID != null, "parentCompSIID != null");
				pstmt.setStmtBinary(parameter++, parentCompSIID);
				if (TraceLog.isTracing) {
					TraceLog.trace(TraceLogger.TYPE_DEBUG, "set " + (parameter - 1) + " = " + String.valueOf(parentCompSIID));
				}
			}
			{
				pstmt.setStmtBinary(parameter++, STID);
				if (TraceLog.isTracing) {
					TraceLog.trace(TraceLogger.TYPE_DEBUG, "set " + (parameter - 1) + " = " + String.valueOf(STID));
				}
			}

			resultSet = pstmt.executeQuery();
		} finally {
			// The statement is closed only when no result set was obtained. Otherwise ownership
			// passes to the returned JdbcResource.
			if (resultSet == null) {
				pstmt.close();
			}
		}

		return new JdbcResource(pstmt, resultSet);
	}

}
