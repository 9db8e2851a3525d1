package com.ibm.bpe.database;
import com.ibm.bpe.api.EHIID;
import com.ibm.bpe.api.FEIID;
import com.ibm.bpe.api.PIID;
import com.ibm.bpe.util.Assert;
import com.ibm.bpe.util.TraceLog;
import com.ibm.bpe.util.TraceLogger;
import java.sql.ResultSet;
import java.sql.SQLException;

/**
 * Data access for rows of the activity instance B table, fetched by process instance, display ID
 * extension list and exactly one of EHIID or ENCLOSING_FEIID. Each query is built separately per
 * database system because column names, table name, binary key handling and lock syntax differ.
 */
class DbAccActivityInstanceB implements DbEntityAccessInterface<ActivityInstanceBPrimKey>, WorkItemEntityAccess {

	// method to fetch a DbActivityInstanceB by PIID, DISPLAY_ID_EXT and EHIID
	// with ENCLOSING_FEIID = null.
	static final JdbcResource openFetchByPIIDDispIdExtListEHIIDenclosingFEIIDnull(DatabaseContext dbCtx, PIID PIID,
			EHIID EHIID, String[] displayIdExt, boolean forUpdate) throws SQLException {

		// A usable connection is required before any SQL is built or prepared.
		Assert.precondition(dbCtx.getConnection() != null, "database connection != null");

		short dbSystem = dbCtx.getDbSystem().getDbSystem();
		String databaseSchemaPrefix = dbCtx.getDatabaseSchemaPrefix();
		String strStmt = null;

		// This system uses the shortened table name ACTIVITY_INST_B_T and abbreviated column names
		// (INVOKED_INST_ID, NUM_LINKS_EVA, FOR_EACH_START_CNT and so on). Column order must stay
		// the same in all branches because the result set is read by position of the same select
		// list.
		if (dbSystem == 4) {
			strStmt = "SELECT AIID, ATID, SIID, PIID, PTID, EHIID, ENCLOSING_FEIID, ICIID, PARENT_AIID, ERROR_EVENT_ATID, P_TKIID, A_TKIID, INVOKED_INST_ID, "
					+ "INVOKED_INST_TYPE, STATE, BPMN_STATE, TRANS_COND_VALUES, NUM_LINKS_EVA, FINISHED, ACTIVATED, FIRST_ACTIVATED, STARTED, LAST_MODIFIED, LAST_STATE_CHANGE, OWNER, DESCRIPTION, "
					+ "LINK_ORDER_NUMBER, SCHEDULER_TASK_ID, "
					+ "EXPIRES, CONTINUE_ON_ERROR, UNHANDLED_EXC, STOP_REASON, PREVIOUS_STATE, INVOCATION_COUNTER, FOR_EACH_START_CNT, FOR_EACH_FINAL_CNT, FOR_EACH_CURR_CNT, "
					+ "FOR_EACH_COMPL_BRN, FOR_EACH_FAIL_BRN, FOR_EACH_MAX_COMPL, FOR_EACH_AWAIT_BRN, IS51_ACTIVITY, MAY_HAVE_SUB_PROC, SKIP_REQUESTED, JUMP_TARGET_ATID, SUB_STATE, PENDING_REQ_DATA, XTID, "
					+ "EXPIRATION_COUNTER, PREVIOUS_EXPIRATION_DATE, "
					+ "TARGET_IORAIID, "
					+ "DISPLAY_ID_EXT, "
					+ "MAX_COMPENSATION_NUMBER, "
					+ "WSID_1, WSID_1_HC, WSID_2, WSID_2_HC, LOOP_COUNTER, AWAITED_ACTIVITIES, "
					+ "VERSION_ID " + "FROM " + databaseSchemaPrefix + "ACTIVITY_INST_B_T " + "WHERE " + "(PIID = ?)"
					+ " AND " + "(EHIID = ?)"
					+ " AND " + "(ENCLOSING_FEIID IS NULL)" + " AND " + "DISPLAY_ID_EXT IN ( "
					+ DbAccBase.getParameterMarkers(displayIdExt.length)
					+ " ) " + (forUpdate ? dbCtx.getDbSystem().getForUpdateString() : "");
		} else if (dbSystem == 14) {
			// Here the lock clause sits between the table name and WHERE as a table hint, not at
			// the end. Without forUpdate the statement still asks for WITH (ROWLOCK). The
			// statement therefore ends after the IN list, with no trailing FOR UPDATE string.
			strStmt = "SELECT AIID, ATID, SIID, PIID, PTID, EHIID, ENCLOSING_FEIID, ICIID, PARENT_AIID, ERROR_EVENT_ATID, P_TKIID, A_TKIID, INVOKED_INSTANCE_ID, "
					+ "INVOKED_INSTANCE_TYPE, STATE, BPMN_STATE, TRANS_COND_VALUES, NUMBER_LINKS_EVALUATED, FINISHED, ACTIVATED, FIRST_ACTIVATED, STARTED, LAST_MODIFIED, LAST_STATE_CHANGE, OWNER, DESCRIPTION, "
					+ "LINK_ORDER_NUMBER, SCHEDULER_TASK_ID, "
					+ "EXPIRES, CONTINUE_ON_ERROR, UNHANDLED_EXCEPTION, STOP_REASON, PREVIOUS_STATE, INVOCATION_COUNTER, FOR_EACH_START_COUNTER_VALUE, FOR_EACH_FINAL_COUNTER_VALUE, "
					+ "FOR_EACH_CURRENT_COUNTER_VALUE, FOR_EACH_COMPLETED_BRANCHES, FOR_EACH_FAILED_BRANCHES, FOR_EACH_MAX_COMPL_BRANCHES, FOR_EACH_AWAITED_BRANCHES, IS51_ACTIVITY, "
					+ "MAY_HAVE_SUBPROCESS, SKIP_REQUESTED, JUMP_TARGET_ATID, SUB_STATE, PENDING_REQUEST_DATA, XTID, "
					+ "EXPIRATION_COUNTER, PREVIOUS_EXPIRATION_DATE, "
					+ "TARGET_IORAIID, "
					+ "DISPLAY_ID_EXT, "
					+ "MAX_COMPENSATION_NUMBER, "
					+ "WSID_1, WSID_1_HC, WSID_2, WSID_2_HC, LOOP_COUNTER, AWAITED_ACTIVITIES, "
					+ "VERSION_ID " + "FROM " + databaseSchemaPrefix + "ACTIVITY_INSTANCE_B_T "
					+ (forUpdate ? dbCtx.getDbSystem().getForUpdateHint() : " WITH (ROWLOCK) ")
					+ "WHERE " + "(PIID = ?)"
					+ " AND " + "(EHIID = ?)"
					+ " AND " + "(ENCLOSING_FEIID IS NULL)" + " AND " + "DISPLAY_ID_EXT IN ( "
					+ DbAccBase.getParameterMarkers(displayIdExt.length)
					+ " ) ";
		} else if (DbHelper.isDbSystemOracle(dbSystem)) {
			// The binary keys are wrapped in HEXTORAW(?), so the bound PIID and EHIID are compared
			// after conversion to the column's raw type. The display ID values are plain string
			// markers and are not wrapped.
			strStmt = "SELECT AIID, ATID, SIID, PIID, PTID, EHIID, ENCLOSING_FEIID, ICIID, PARENT_AIID, ERROR_EVENT_ATID, P_TKIID, A_TKIID, INVOKED_INSTANCE_ID, "
					+ "INVOKED_INSTANCE_TYPE, STATE, BPMN_STATE, TRANS_COND_VALUES, NUMBER_LINKS_EVALUATED, FINISHED, ACTIVATED, FIRST_ACTIVATED, STARTED, LAST_MODIFIED, LAST_STATE_CHANGE, OWNER, DESCRIPTION, "
					+ "LINK_ORDER_NUMBER, SCHEDULER_TASK_ID, "
					+ "EXPIRES, CONTINUE_ON_ERROR, UNHANDLED_EXCEPTION, STOP_REASON, PREVIOUS_STATE, INVOCATION_COUNTER, FOR_EACH_START_COUNTER_VALUE, FOR_EACH_FINAL_COUNTER_VALUE, "
					+ "FOR_EACH_CURRENT_COUNTER_VALUE, FOR_EACH_COMPLETED_BRANCHES, FOR_EACH_FAILED_BRANCHES, FOR_EACH_MAX_COMPL_BRANCHES, FOR_EACH_AWAITED_BRANCHES, IS51_ACTIVITY, "
					+ "MAY_HAVE_SUBPROCESS, SKIP_REQUESTED, JUMP_TARGET_ATID, SUB_STATE, PENDING_REQUEST_DATA, XTID, "
					+ "EXPIRATION_COUNTER, PREVIOUS_EXPIRATION_DATE, "
					+ "TARGET_IORAIID, "
					+ "DISPLAY_ID_EXT, "
					+ "MAX_COMPENSATION_NUMBER, "
					+ "WSID_1, WSID_1_HC, WSID_2, WSID_2_HC, LOOP_COUNTER, AWAITED_ACTIVITIES, "
					+ "VERSION_ID " + "FROM " + databaseSchemaPrefix + "ACTIVITY_INSTANCE_B_T " + "WHERE " + "(PIID = HEXTORAW(?))"
					+ " AND " + "(EHIID = HEXTORAW(?))"
					+ " AND " + "(ENCLOSING_FEIID IS NULL)" + " AND " + "DISPLAY_ID_EXT IN ( "
					+ DbAccBase.getParameterMarkers(displayIdExt.length)
					+ " ) " + (forUpdate ? dbCtx.getDbSystem().getForUpdateString() : "");
		} else {
			// Default branch: full column names, the ACTIVITY_INSTANCE_B_T table and the system's
			// FOR UPDATE string appended at the end when forUpdate is set.
			strStmt = "SELECT AIID, ATID, SIID, PIID, PTID, EHIID, ENCLOSING_FEIID, ICIID, PARENT_AIID, ERROR_EVENT_ATID, P_TKIID, A_TKIID, INVOKED_INSTANCE_ID, "
					+ "INVOKED_INSTANCE_TYPE, STATE, BPMN_STATE, TRANS_COND_VALUES, NUMBER_LINKS_EVALUATED, FINISHED, ACTIVATED, FIRST_ACTIVATED, STARTED, LAST_MODIFIED, LAST_STATE_CHANGE, OWNER, DESCRIPTION, "
					+ "LINK_ORDER_NUMBER, SCHEDULER_TASK_ID, "
					+ "EXPIRES, CONTINUE_ON_ERROR, UNHANDLED_EXCEPTION, STOP_REASON, PREVIOUS_STATE, INVOCATION_COUNTER, FOR_EACH_START_COUNTER_VALUE, FOR_EACH_FINAL_COUNTER_VALUE, "
					+ "FOR_EACH_CURRENT_COUNTER_VALUE, FOR_EACH_COMPLETED_BRANCHES, FOR_EACH_FAILED_BRANCHES, FOR_EACH_MAX_COMPL_BRANCHES, FOR_EACH_AWAITED_BRANCHES, IS51_ACTIVITY, "
					+ "MAY_HAVE_SUBPROCESS, SKIP_REQUESTED, JUMP_TARGET_ATID, SUB_STATE, PENDING_REQUEST_DATA, XTID, "
					+ "EXPIRATION_COUNTER, PREVIOUS_EXPIRATION_DATE, "
					+ "TARGET_IORAIID, "
					+ "DISPLAY_ID_EXT, "
					+ "MAX_COMPENSATION_NUMBER, "
					+ "WSID_1, WSID_1_HC, WSID_2, WSID_2_HC, LOOP_COUNTER, AWAITED_ACTIVITIES, "
					+ "VERSION_ID " + "FROM " + databaseSchemaPrefix + "ACTIVITY_INSTANCE_B_T " + "WHERE " + "(PIID = ?)"
					+ " AND " + "(EHIID = ?)"
					+ " AND " + "(ENCLOSING_FEIID IS NULL)" + " AND " + "DISPLAY_ID_EXT IN ( "
					+ DbAccBase.getParameterMarkers(displayIdExt.length)
					+ " ) " + (forUpdate ? dbCtx.getDbSystem().getForUpdateString() : "");
		}

		if (TraceLog.isTracing)
			TraceLog.trace(TraceLogger.TYPE_DEBUG, strStmt);

		// From here the statement owns a database resource. Every exit path must either close it
		// or hand it to the returned JdbcResource.
		final TomPreparedStatement pstmt = TomPreparedStatement.prepare(dbCtx, strStmt);
		ResultSet resultSet = null;

		try {
			// Bind order has to match the marker order in the WHERE clause: PIID first, then
			// EHIID, then the display ID values.
			pstmt.setStmtBinary(1, PIID);
			if (TraceLog.isTracing)
				TraceLog.trace(TraceLogger.TYPE_DEBUG, "set 1 = " + String.valueOf(PIID));

			// EHIID is compared with "=", so a null value could never match a row. Only
			// ENCLOSING_FEIID is tested for IS NULL in this query.
			Assert.assertion(EHIID != null, "EHIID != null");
			pstmt.setStmtBinary(2, EHIID);
			if (TraceLog.isTracing)
				TraceLog.trace(TraceLogger.TYPE_DEBUG, "set 2 = " + String.valueOf(EHIID));

			// Display values take positions 3 to length + 2. For example, with two values they are
			// bound at 3 and 4, after PIID at 1 and EHIID at 2.
			int index = 3;
			int i = 0;

			// display ID extension values start at parameter 3
			for (i = 0; i < displayIdExt.length; i++) {
				// The number of values bound here must equal displayIdExt.length, the same count
				// used for getParameterMarkers when the SQL was built.
				pstmt.setString(index + i, displayIdExt[i]);
				if (TraceLog.isTracing)
					TraceLog.trace(TraceLogger.TYPE_DEBUG,
							"set  " + (index + i) + " = " + String.valueOf(displayIdExt[i]));
			}

			resultSet = pstmt.executeQuery();
		} finally {
			// resultSet is still null only if binding or executing threw. In that case the
			// statement is closed here and the exception propagates. On success the statement
			// stays open for the caller.
			if (resultSet == null) {
				pstmt.close();
			}
		}
		// The caller owns both the statement and the result set through the JdbcResource and is
		// responsible for closing them.
		return new JdbcResource(pstmt, resultSet);
	}

	// method to fetch a DbActivityInstanceB by PIID, DISPLAY_ID_EXT and ENCLOSING_FEIID
	// with EHIID = null.
	static final JdbcResource openFetchByPIIDDispIdExtListEHIIDnullEnclosingFEIID(DatabaseContext dbCtx, PIID PIID,
			FEIID enclosingFEIID, String[] displayIdExt, boolean forUpdate) throws SQLException {

		// Same query shape as the EHIID variant, but the roles are swapped: ENCLOSING_FEIID must
		// equal the given value and EHIID must be NULL. A usable connection is required first.
		Assert.precondition(dbCtx.getConnection() != null, "database connection != null");

		short dbSystem = dbCtx.getDbSystem().getDbSystem();
		String databaseSchemaPrefix = dbCtx.getDatabaseSchemaPrefix();
		String strStmt = null;

		// Shortened table and column names for this system. The select list must keep the same
		// order as the other branches.
		if (dbSystem == 4) {
			strStmt = "SELECT AIID, ATID, SIID, PIID, PTID, EHIID, ENCLOSING_FEIID, ICIID, PARENT_AIID, ERROR_EVENT_ATID, P_TKIID, A_TKIID, INVOKED_INST_ID, "
					+ "INVOKED_INST_TYPE, STATE, BPMN_STATE, TRANS_COND_VALUES, NUM_LINKS_EVA, FINISHED, ACTIVATED, FIRST_ACTIVATED, STARTED, LAST_MODIFIED, LAST_STATE_CHANGE, OWNER, DESCRIPTION, "
					+ "LINK_ORDER_NUMBER, SCHEDULER_TASK_ID, "
					+ "EXPIRES, CONTINUE_ON_ERROR, UNHANDLED_EXC, STOP_REASON, PREVIOUS_STATE, INVOCATION_COUNTER, FOR_EACH_START_CNT, FOR_EACH_FINAL_CNT, FOR_EACH_CURR_CNT, "
					+ "FOR_EACH_COMPL_BRN, FOR_EACH_FAIL_BRN, FOR_EACH_MAX_COMPL, FOR_EACH_AWAIT_BRN, IS51_ACTIVITY, MAY_HAVE_SUB_PROC, SKIP_REQUESTED, JUMP_TARGET_ATID, SUB_STATE, PENDING_REQ_DATA, XTID, "
					+ "EXPIRATION_COUNTER, PREVIOUS_EXPIRATION_DATE, "
					+ "TARGET_IORAIID, "
					+ "DISPLAY_ID_EXT, "
					+ "MAX_COMPENSATION_NUMBER, "
					+ "WSID_1, WSID_1_HC, WSID_2, WSID_2_HC, LOOP_COUNTER, AWAITED_ACTIVITIES, "
					+ "VERSION_ID " + "FROM " + databaseSchemaPrefix + "ACTIVITY_INST_B_T " + "WHERE " + "(PIID = ?)"
					+ " AND " + "(ENCLOSING_FEIID = ?)"
					+ " AND " + "(EHIID IS NULL)" + " AND " + "DISPLAY_ID_EXT IN ( "
					+ DbAccBase.getParameterMarkers(displayIdExt.length)
					+ " ) " + (forUpdate ? dbCtx.getDbSystem().getForUpdateString() : "");
		} else if (dbSystem == 14) {
			// The lock hint goes after the table name. Without forUpdate the statement still uses
			// WITH (ROWLOCK), and nothing is appended after the IN list.
			strStmt = "SELECT AIID, ATID, SIID, PIID, PTID, EHIID, ENCLOSING_FEIID, ICIID, PARENT_AIID, ERROR_EVENT_ATID, P_TKIID, A_TKIID, INVOKED_INSTANCE_ID, "
					+ "INVOKED_INSTANCE_TYPE, STATE, BPMN_STATE, TRANS_COND_VALUES, NUMBER_LINKS_EVALUATED, FINISHED, ACTIVATED, FIRST_ACTIVATED, STARTED, LAST_MODIFIED, LAST_STATE_CHANGE, OWNER, DESCRIPTION, "
					+ "LINK_ORDER_NUMBER, SCHEDULER_TASK_ID, "
					+ "EXPIRES, CONTINUE_ON_ERROR, UNHANDLED_EXCEPTION, STOP_REASON, PREVIOUS_STATE, INVOCATION_COUNTER, FOR_EACH_START_COUNTER_VALUE, FOR_EACH_FINAL_COUNTER_VALUE, "
					+ "FOR_EACH_CURRENT_COUNTER_VALUE, FOR_EACH_COMPLETED_BRANCHES, FOR_EACH_FAILED_BRANCHES, FOR_EACH_MAX_COMPL_BRANCHES, FOR_EACH_AWAITED_BRANCHES, IS51_ACTIVITY, "
					+ "MAY_HAVE_SUBPROCESS, SKIP_REQUESTED, JUMP_TARGET_ATID, SUB_STATE, PENDING_REQUEST_DATA, XTID, "
					+ "EXPIRATION_COUNTER, PREVIOUS_EXPIRATION_DATE, "
					+ "TARGET_IORAIID, "
					+ "DISPLAY_ID_EXT, "
					+ "MAX_COMPENSATION_NUMBER, "
					+ "WSID_1, WSID_1_HC, WSID_2, WSID_2_HC, LOOP_COUNTER, AWAITED_ACTIVITIES, "
					+ "VERSION_ID " + "FROM " + databaseSchemaPrefix + "ACTIVITY_INSTANCE_B_T "
					+ (forUpdate ? dbCtx.getDbSystem().getForUpdateHint() : " WITH (ROWLOCK) ")
					+ "WHERE " + "(PIID = ?)"
					+ " AND " + "(ENCLOSING_FEIID = ?)"
					+ " AND " + "(EHIID IS NULL)" + " AND " + "DISPLAY_ID_EXT IN ( "
					+ DbAccBase.getParameterMarkers(displayIdExt.length)
					+ " ) ";
		} else if (DbHelper.isDbSystemOracle(dbSystem)) {
			// PIID and ENCLOSING_FEIID are compared through HEXTORAW(?). The display ID markers
			// stay plain strings.
			strStmt = "SELECT AIID, ATID, SIID, PIID, PTID, EHIID, ENCLOSING_FEIID, ICIID, PARENT_AIID, ERROR_EVENT_ATID, P_TKIID, A_TKIID, INVOKED_INSTANCE_ID, "
					+ "INVOKED_INSTANCE_TYPE, STATE, BPMN_STATE, TRANS_COND_VALUES, NUMBER_LINKS_EVALUATED, FINISHED, ACTIVATED, FIRST_ACTIVATED, STARTED, LAST_MODIFIED, LAST_STATE_CHANGE, OWNER, DESCRIPTION, "
					+ "LINK_ORDER_NUMBER, SCHEDULER_TASK_ID, "
					+ "EXPIRES, CONTINUE_ON_ERROR, UNHANDLED_EXCEPTION, STOP_REASON, PREVIOUS_STATE, INVOCATION_COUNTER, FOR_EACH_START_COUNTER_VALUE, FOR_EACH_FINAL_COUNTER_VALUE, "
					+ "FOR_EACH_CURRENT_COUNTER_VALUE, FOR_EACH_COMPLETED_BRANCHES, FOR_EACH_FAILED_BRANCHES, FOR_EACH_MAX_COMPL_BRANCHES, FOR_EACH_AWAITED_BRANCHES, IS51_ACTIVITY, "
					+ "MAY_HAVE_SUBPROCESS, SKIP_REQUESTED, JUMP_TARGET_ATID, SUB_STATE, PENDING_REQUEST_DATA, XTID, "
					+ "EXPIRATION_COUNTER, PREVIOUS_EXPIRATION_DATE, "
					+ "TARGET_IORAIID, "
					+ "DISPLAY_ID_EXT, "
					+ "MAX_COMPENSATION_NUMBER, "
					+ "WSID_1, WSID_1_HC, WSID_2, WSID_2_HC, LOOP_COUNTER, AWAITED_ACTIVITIES, "
					+ "VERSION_ID " + "FROM " + databaseSchemaPrefix + "ACTIVITY_INSTANCE_B_T " + "WHERE " + "(PIID = HEXTORAW(?))"
					+ " AND " + "(ENCLOSING_FEIID = HEXTORAW(?))"
					+ " AND " + "(EHIID IS NULL)" + " AND " + "DISPLAY_ID_EXT IN ( "
					+ DbAccBase.getParameterMarkers(displayIdExt.length)
					+ " ) " + (forUpdate ? dbCtx.getDbSystem().getForUpdateString() : "");
		} else {
			// Default branch: full names, with the FOR UPDATE string appended at the end when
			// requested.
			strStmt = "SELECT AIID, ATID, SIID, PIID, PTID, EHIID, ENCLOSING_FEIID, ICIID, PARENT_AIID, ERROR_EVENT_ATID, P_TKIID, A_TKIID, INVOKED_INSTANCE_ID, "
					+ "INVOKED_INSTANCE_TYPE, STATE, BPMN_STATE, TRANS_COND_VALUES, NUMBER_LINKS_EVALUATED, FINISHED, ACTIVATED, FIRST_ACTIVATED, STARTED, LAST_MODIFIED, LAST_STATE_CHANGE, OWNER, DESCRIPTION, "
					+ "LINK_ORDER_NUMBER, SCHEDULER_TASK_ID, "
					+ "EXPIRES, CONTINUE_ON_ERROR, UNHANDLED_EXCEPTION, STOP_REASON, PREVIOUS_STATE, INVOCATION_COUNTER, FOR_EACH_START_COUNTER_VALUE, FOR_EACH_FINAL_COUNTER_VALUE, "
					+ "FOR_EACH_CURRENT_COUNTER_VALUE, FOR_EACH_COMPLETED_BRANCHES, FOR_EACH_FAILED_BRANCHES, FOR_EACH_MAX_COMPL_BRANCHES, FOR_EACH_AWAITED_BRANCHES, IS51_ACTIVITY, "
					+ "MAY_HAVE_SUBPROCESS, SKIP_REQUESTED, JUMP_TARGET_ATID, SUB_STATE, PENDING_REQUEST_DATA, XTID, "
					+ "EXPIRATION_COUNTER, PREVIOUS_EXPIRATION_DATE, "
					+ "TARGET_IORAIID, "
					+ "DISPLAY_ID_EXT, "
					+ "MAX_COMPENSATION_NUMBER, "
					+ "WSID_1, WSID_1_HC, WSID_2, WSID_2_HC, LOOP_COUNTER, AWAITED_ACTIVITIES, "
					+ "VERSION_ID " + "FROM " + databaseSchemaPrefix + "ACTIVITY_INSTANCE_B_T " + "WHERE " + "(PIID = ?)"
					+ " AND " + "(ENCLOSING_FEIID = ?)"
					+ " AND " + "(EHIID IS NULL)" + " AND " + "DISPLAY_ID_EXT IN ( "
					+ DbAccBase.getParameterMarkers(displayIdExt.length)
					+ " ) " + (forUpdate ? dbCtx.getDbSystem().getForUpdateString() : "");
		}

		if (TraceLog.isTracing)
			TraceLog.trace(TraceLogger.TYPE_DEBUG, strStmt);

		// The statement must be closed here on failure or passed to the returned JdbcResource on
		// success.
		final TomPreparedStatement pstmt = TomPreparedStatement.prepare(dbCtx, strStmt);
		ResultSet resultSet = null;

		try {
			// The marker order is PIID, then ENCLOSING_FEIID, then the display ID values. Binding
			// must follow that order.
			pstmt.setStmtBinary(1, PIID);
			if (TraceLog.isTracing)
				TraceLog.trace(TraceLogger.TYPE_DEBUG, "set 1 = " + String.valueOf(PIID));

			// ENCLOSING_FEIID is matched with "=", so the value must be non-null. The null case
			// for this column is handled by the other method.
			Assert.assertion(enclosingFEIID != null, "enclosingFEIID != null");
			pstmt.setStmtBinary(2, enclosingFEIID);
			if (TraceLog.isTracing)
				TraceLog.trace(TraceLogger.TYPE_DEBUG, "set 2 = " + String.valueOf(enclosingFEIID));

			// Display values occupy positions 3 through length + 2. For example, three values are
			// bound at 3, 4 and 5.
			int index = 3;
			int i = 0;

			// display ID extension values start at parameter 3
			for (i = 0; i < displayIdExt.length; i++) {
				pstmt.setString(index + i, displayIdExt[i]);
				if (TraceLog.isTracing)
					TraceLog.trace(TraceLogger.TYPE_DEBUG,
							"set  " + (index + i) + " = " + String.valueOf(displayIdExt[i]));
			}

			// After this line a failure can no longer leave the statement unclosed, because
			// resultSet is set.
			resultSet = pstmt.executeQuery();
		} finally {
			// The statement is closed only when execution did not complete, so a successful call
			// never closes what it returns.
			if (resultSet == null) {
				pstmt.close();
			}
		}
		return new JdbcResource(pstmt, resultSet);
	}

}
