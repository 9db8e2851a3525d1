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

class DbAccScopeInstanceB implements DbEntityAccessInterface<ScopeInstanceBPrimKey>
{
	private final static SQLStatement[] _statements;

	/**
	 * Opens a cursor over scope instances matching process, template, state, event handler and
	 * enclosing for-each instance. When forUpdate is set, the matching rows are locked before the
	 * read. The caller owns the returned JdbcResource and must close it.
	 */
	final static JdbcResource openFetchByPIIDSTIDStateEHIIDenclosingFEIID(DatabaseContext dbCtx, PIID PIID, STID STID, int state, EHIID EHIID, FEIID enclosingFEIID, boolean forUpdate) throws SQLException
	{
		Assert.precondition(dbCtx.getConnection() != null, "database connection != null");
		
		final short dbSystem = dbCtx.getDbSystem().getDbSystem();
		final String databaseSchemaPrefix =  dbCtx.getDatabaseSchemaPrefix();

		String strStmt = null;
		
		// Cache slot 28 holds the plain query and slot 29 the locking one, so each variant is
		// built at most once per db system and schema prefix.
		final int strStmtIndex = 28 + (forUpdate?1:0);
		SQLStatement strStmtSql = _statements[strStmtIndex];
		// A cached statement is reused only if it was built for the same db system and schema
		// prefix; otherwise it is rebuilt and overwrites the slot.
		if ( strStmtSql != null && strStmtSql.check(dbSystem, databaseSchemaPrefix) ) {
			strStmt = strStmtSql.getStatement();
		}
		else {
			// Db system 4 uses shortened column names (FOR_EACH_END_AIID, RUNNING_EVT_HDLS,
			// AWAITED_SUB_PROC, TERM_FROM_FOR_EACH); the column order stays the same as in the
			// other branches, so readers of the result set need not care which branch built it.
			if (dbSystem == 4) 
			{
				strStmt = "SELECT SIID, PARENT_SIID, STID, PIID, EHIID, ENCLOSING_FEIID, FOR_EACH_END_AIID, " +
				"COMPENSATE_AIID, PARENT_COMP_SIID, LAST_COMP_SIID, RUNNING_EVT_HDLS, STATE, NOTIFY_PARENT, " +
				"AWAITED_SCOPES, AWAITED_SUB_PROC, BPEL_EXCEPTION, IS_ACTIVE, INITIATED_COMP, TERM_FROM_FOR_EACH, " +
				"TOTAL_COMPL_NUMBER, SCOPE_COMPL_NUMBER, A_TKIID, HAS_COMPENSATION_WORK, VERSION_ID " +
				"FROM " + databaseSchemaPrefix + "SCOPE_INSTANCE_B_T " +
				"WHERE (PIID = ?) AND (STID = ?) AND (STATE = ?) AND (EHIID = ?) AND (ENCLOSING_FEIID = ?) " + 
				(forUpdate?dbCtx.getDbSystem().getForUpdateString():"");
			}
			else if (dbSystem == 14) 
			{
				strStmt = "SELECT SIID, PARENT_SIID, STID, PIID, EHIID, ENCLOSING_FEIID, ENCLOSING_FOR_EACH_END_AIID, " +
				"COMPENSATE_AIID, PARENT_COMP_SIID, LAST_COMP_SIID, RUNNING_EVENT_HANDLERS, STATE, NOTIFY_PARENT, " +
				"AWAITED_SCOPES, AWAITED_SUB_PROCESSES, BPEL_EXCEPTION, IS_ACTIVE, INITIATED_COMP, IS_TERMINATION_FROM_FOR_EACH, " +
				"TOTAL_COMPL_NUMBER, SCOPE_COMPL_NUMBER, A_TKIID, HAS_COMPENSATION_WORK, VERSION_ID " +
				"FROM " +
					databaseSchemaPrefix +
					"SCOPE_INSTANCE_B_T " +
					(forUpdate?dbCtx.getDbSystem().getForUpdateHint():" WITH (ROWLOCK) ") +
					"WHERE (PIID = ?) AND (STID = ?) AND (STATE = ?) AND (EHIID = ?) AND (ENCLOSING_FEIID = ?) ";
			}
			else 
			{
				// On Oracle the binary id parameters are wrapped in HEXTORAW, while STATE stays a
				// plain integer parameter.
				if(DbHelper.isDbSystemOracle(dbSystem))
				{
					strStmt = "SELECT SIID, PARENT_SIID, STID, PIID, EHIID, ENCLOSING_FEIID, ENCLOSING_FOR_EACH_END_AIID, " +
					"COMPENSATE_AIID, PARENT_COMP_SIID, LAST_COMP_SIID, RUNNING_EVENT_HANDLERS, STATE, NOTIFY_PARENT, " +
					"AWAITED_SCOPES, AWAITED_SUB_PROCESSES, BPEL_EXCEPTION, IS_ACTIVE, INITIATED_COMP, IS_TERMINATION_FROM_FOR_EACH, " +
					"TOTAL_COMPL_NUMBER, SCOPE_COMPL_NUMBER, A_TKIID, HAS_COMPENSATION_WORK, VERSION_ID " +
					"FROM " +
						databaseSchemaPrefix +
						"SCOPE_INSTANCE_B_T " +
						"WHERE (PIID = HEXTORAW(?)) AND (STID = HEXTORAW(?)) AND (STATE = ?) AND (EHIID = HEXTORAW(?)) AND (ENCLOSING_FEIID = HEXTORAW(?)) " + (forUpdate?dbCtx.getDbSystem().getForUpdateString():"");
				}
				else
				{
					strStmt = "SELECT SIID, PARENT_SIID, STID, PIID, EHIID, ENCLOSING_FEIID, ENCLOSING_FOR_EACH_END_AIID, " +
					"COMPENSATE_AIID, PARENT_COMP_SIID, LAST_COMP_SIID, RUNNING_EVENT_HANDLERS, STATE, NOTIFY_PARENT, " +
					"AWAITED_SCOPES, AWAITED_SUB_PROCESSES, BPEL_EXCEPTION, IS_ACTIVE, INITIATED_COMP, IS_TERMINATION_FROM_FOR_EACH, " +
					"TOTAL_COMPL_NUMBER, SCOPE_COMPL_NUMBER, A_TKIID, HAS_COMPENSATION_WORK, VERSION_ID " +
					"FROM " +
						databaseSchemaPrefix +
						"SCOPE_INSTANCE_B_T " +
						"WHERE (PIID = ?) AND (STID = ?) AND (STATE = ?) AND (EHIID = ?) AND (ENCLOSING_FEIID = ?) " + (forUpdate?dbCtx.getDbSystem().getForUpdateString():"");
				}
			}
			// The shared slot is written without synchronization; concurrent callers may build the
			// same text twice, and the last write wins.
			_statements[strStmtIndex] = new SQLStatement(strStmt, dbSystem, databaseSchemaPrefix);
		}
		
		// For an update lock on any other system, a no-op UPDATE touching VERSION_ID runs first so
		// the matching rows are write-locked before the SELECT reads them; the SELECT alone does
		// not take that lock there.
		if (forUpdate && (dbSystem != 4))		// db system 4 locks through the "FOR UPDATE" clause of the SELECT statement
		{
			String strUpdStmt = null;

			// Slot 30 holds the dummy update for this query; it has no forUpdate variant because
			// it exists only for locking.
			final int strUpdStmtIndex = 30;
			SQLStatement strUpdStmtSql = _statements[strUpdStmtIndex];
			if ( strUpdStmtSql != null && strUpdStmtSql.check(dbSystem, databaseSchemaPrefix) ) {
				strUpdStmt = strUpdStmtSql.getStatement();
			}
			else {
				// "dummy" update statement 
				if (dbSystem == 14) {
					strUpdStmt = "UPDATE " +
							 databaseSchemaPrefix +
							 "SCOPE_INSTANCE_B_T WITH (ROWLOCK) SET VERSION_ID=VERSION_ID " +
							 "WHERE (PIID = ?) AND (STID = ?) AND (STATE = ?) AND (EHIID = ?) AND (ENCLOSING_FEIID = ?) ";
				}
				else {
					if(DbHelper.isDbSystemOracle(dbSystem))
					{
						strUpdStmt = "UPDATE " +
						 databaseSchemaPrefix +
						 "SCOPE_INSTANCE_B_T SET VERSION_ID=VERSION_ID " +
						 "WHERE (PIID = HEXTORAW(?)) AND (STID = HEXTORAW(?)) AND (STATE = ?) AND (EHIID = HEXTORAW(?)) AND (ENCLOSING_FEIID = HEXTORAW(?)) ";
					}
					else
					{
						strUpdStmt = "UPDATE " +
						 databaseSchemaPrefix +
						 "SCOPE_INSTANCE_B_T SET VERSION_ID=VERSION_ID " +
						 "WHERE (PIID = ?) AND (STID = ?) AND (STATE = ?) AND (EHIID = ?) AND (ENCLOSING_FEIID = ?) ";
					}
				}
				_statements[strUpdStmtIndex] = new SQLStatement(strUpdStmt, dbSystem, databaseSchemaPrefix);
			}
		
			if (TraceLog.isTracing)
			{
				TraceLog.trace(TraceLogger.TYPE_DEBUG, "UpdateLock");
				TraceLog.trace(TraceLogger.TYPE_DEBUG, strUpdStmt);
			}
			
			TomPreparedStatement pstmtUpd = TomPreparedStatement.prepare(dbCtx, strUpdStmt);
		
			pstmtUpd.setStmtBinary(1, PIID);
			if (TraceLog.isTracing)
			{
				TraceLog.trace(TraceLogger.TYPE_DEBUG, "set 1 = " + String.valueOf(PIID));
			}
			pstmtUpd.setStmtBinary(2, STID);
			if (TraceLog.isTracing)
			{
				TraceLog.trace(TraceLogger.TYPE_DEBUG, "set 2 = " + String.valueOf(STID));
			}
			pstmtUpd.setInt(3, state);
			if (TraceLog.isTracing)
			{
				TraceLog.trace(TraceLogger.TYPE_DEBUG, "set 3 = " + String.valueOf(state));
			}
			// Both id parameters must be non-null, because a bound null never matches with "=" in
			// SQL; a missing FEIID goes through the "IS NULL" method instead.
			Assert.assertion(EHIID != null, "EHIID != null");
			pstmtUpd.setStmtBinary(4, EHIID);
			if (TraceLog.isTracing)
			{
				TraceLog.trace(TraceLogger.TYPE_DEBUG, "set 4 = " + String.valueOf(EHIID));
			}
			Assert.assertion(enclosingFEIID != null, "enclosingFEIID != null");
			pstmtUpd.setStmtBinary(5, enclosingFEIID);
			if (TraceLog.isTracing)
			{
				TraceLog.trace(TraceLogger.TYPE_DEBUG, "set 5 = " + String.valueOf(enclosingFEIID));
			}
		
			// Runs before the SELECT is prepared, so any lock wait or failure surfaces here and no
			// cursor is left open.
			pstmtUpd.executeUpdate(true);
		}	
		
		if (TraceLog.isTracing)
		{
			TraceLog.trace(TraceLogger.TYPE_DEBUG, strStmt);
		}
		
		// Parameters are bound in the same order as the placeholders: PIID, STID, STATE, EHIID,
		// ENCLOSING_FEIID.
		TomPreparedStatement pstmt = TomPreparedStatement.prepare(dbCtx, strStmt);
		ResultSet resultSet = null;
		
		try
		{
			pstmt.setStmtBinary(1, PIID);
			if (TraceLog.isTracing)
			{
				TraceLog.trace(TraceLogger.TYPE_DEBUG, "set 1 = " + String.valueOf(PIID));
			}
			pstmt.setStmtBinary(2, STID);
			if (TraceLog.isTracing)
			{
				TraceLog.trace(TraceLogger.TYPE_DEBUG, "set 2 = " + String.valueOf(STID));
			}
			pstmt.setInt(3, state);
			if (TraceLog.isTracing)
			{
				TraceLog.trace(TraceLogger.TYPE_DEBUG, "set 3 = " + String.valueOf(state));
			}
			Assert.assertion(EHIID != null, "EHIID != null");
			pstmt.setStmtBinary(4, EHIID);
			if (TraceLog.isTracing)
			{
				TraceLog.trace(TraceLogger.TYPE_DEBUG, "set 4 = " + String.valueOf(EHIID));
			}
			Assert.assertion(enclosingFEIID != null, "enclosingFEIID != null");
			pstmt.setStmtBinary(5, enclosingFEIID);
			if (TraceLog.isTracing)
			{
				TraceLog.trace(TraceLogger.TYPE_DEBUG, "set 5 = " + String.valueOf(enclosingFEIID));
			}
			resultSet = pstmt.executeQuery();
		} finally {
			// The statement is closed here only if the query did not return a result set; on
			// success, ownership of both passes to the JdbcResource.
			if (resultSet == null) {
				pstmt.close();
			}
		}

		return new JdbcResource(pstmt, resultSet);
	}

	/**
	 * Same as openFetchByPIIDSTIDStateEHIIDenclosingFEIID, but matches rows whose ENCLOSING_FEIID
	 * is NULL, so there are only four bind parameters.
	 */
	final static JdbcResource openFetchByPIIDSTIDStateEHIIDenclosingFEIIDnull(DatabaseContext dbCtx, PIID PIID, STID STID, int state, EHIID EHIID, boolean forUpdate) throws SQLException
	{
		Assert.precondition(dbCtx.getConnection() != null, "database connection != null");
		
		final short dbSystem = dbCtx.getDbSystem().getDbSystem();
		final String databaseSchemaPrefix =  dbCtx.getDatabaseSchemaPrefix();

		String strStmt = null;
		
		// Slots 31 and 32 hold the plain and locking variants of this query; slot 33 holds its
		// dummy update.
		final int strStmtIndex = 31 + (forUpdate?1:0);
		SQLStatement strStmtSql = _statements[strStmtIndex];
		if ( strStmtSql != null && strStmtSql.check(dbSystem, databaseSchemaPrefix) ) {
			strStmt = strStmtSql.getStatement();
		}
		else {
			if (dbSystem == 4) 
			{
				strStmt = "SELECT SIID, PARENT_SIID, STID, PIID, EHIID, ENCLOSING_FEIID, FOR_EACH_END_AIID, " +
				"COMPENSATE_AIID, PARENT_COMP_SIID, LAST_COMP_SIID, RUNNING_EVT_HDLS, STATE, NOTIFY_PARENT, " +
				"AWAITED_SCOPES, AWAITED_SUB_PROC, BPEL_EXCEPTION, IS_ACTIVE, INITIATED_COMP, TERM_FROM_FOR_EACH, " +
				"TOTAL_COMPL_NUMBER, SCOPE_COMPL_NUMBER, A_TKIID, HAS_COMPENSATION_WORK, VERSION_ID " +
				"FROM " + databaseSchemaPrefix + "SCOPE_INSTANCE_B_T " + 
				"WHERE (PIID = ?) AND (STID = ?) AND (STATE = ?) AND (EHIID = ?) AND (ENCLOSING_FEIID IS NULL) " + 
				(forUpdate ? dbCtx.getDbSystem().getForUpdateString() : "");
			}
			else if (dbSystem == 14) 
			{
				strStmt = "SELECT SIID, PARENT_SIID, STID, PIID, EHIID, ENCLOSING_FEIID, ENCLOSING_FOR_EACH_END_AIID, " +
				"COMPENSATE_AIID, PARENT_COMP_SIID, LAST_COMP_SIID, RUNNING_EVENT_HANDLERS, STATE, NOTIFY_PARENT, " +
				"AWAITED_SCOPES, AWAITED_SUB_PROCESSES, BPEL_EXCEPTION, IS_ACTIVE, INITIATED_COMP, IS_TERMINATION_FROM_FOR_EACH, " +
				"TOTAL_COMPL_NUMBER, SCOPE_COMPL_NUMBER, A_TKIID, HAS_COMPENSATION_WORK, VERSION_ID " +
				"FROM " +
					databaseSchemaPrefix +
					"SCOPE_INSTANCE_B_T " +
					(forUpdate?dbCtx.getDbSystem().getForUpdateHint():" WITH (ROWLOCK) ") +
					"WHERE (PIID = ?) AND (STID = ?) AND (STATE = ?) AND (EHIID = ?) AND (ENCLOSING_FEIID IS NULL) ";
			}
			else 
			{
				if(DbHelper.isDbSystemOracle(dbSystem))
				{
					strStmt = "SELECT SIID, PARENT_SIID, STID, PIID, EHIID, ENCLOSING_FEIID, ENCLOSING_FOR_EACH_END_AIID, " +
					"COMPENSATE_AIID, PARENT_COMP_SIID, LAST_COMP_SIID, RUNNING_EVENT_HANDLERS, STATE, NOTIFY_PARENT, " +
					"AWAITED_SCOPES, AWAITED_SUB_PROCESSES, BPEL_EXCEPTION, IS_ACTIVE, INITIATED_COMP, IS_TERMINATION_FROM_FOR_EACH, " +
					"TOTAL_COMPL_NUMBER, SCOPE_COMPL_NUMBER, A_TKIID, HAS_COMPENSATION_WORK, VERSION_ID " +
					"FROM " +
						databaseSchemaPrefix +
						"SCOPE_INSTANCE_B_T " +
						"WHERE (PIID = HEXTORAW(?)) AND (STID = HEXTORAW(?)) AND (STATE = ?) AND (EHIID = HEXTORAW(?)) AND (ENCLOSING_FEIID IS NULL) " + (forUpdate?dbCtx.getDbSystem().getForUpdateString():"");
				}		
				else
				{
					strStmt = "SELECT SIID, PARENT_SIID, STID, PIID, EHIID, ENCLOSING_FEIID, ENCLOSING_FOR_EACH_END_AIID, " +
					"COMPENSATE_AIID, PARENT_COMP_SIID, LAST_COMP_SIID, RUNNING_EVENT_HANDLERS, STATE, NOTIFY_PARENT, " +
					"AWAITED_SCOPES, AWAITED_SUB_PROCESSES, BPEL_EXCEPTION, IS_ACTIVE, INITIATED_COMP, IS_TERMINATION_FROM_FOR_EACH, " +
					"TOTAL_COMPL_NUMBER, SCOPE_COMPL_NUMBER, A_TKIID, HAS_COMPENSATION_WORK, VERSION_ID " +
					"FROM " + databaseSchemaPrefix + "SCOPE_INSTANCE_B_T " + 
					"WHERE (PIID = ?) AND (STID = ?) AND (STATE = ?) AND (EHIID = ?) AND (ENCLOSING_FEIID IS NULL) " + 
					(forUpdate ? dbCtx.getDbSystem().getForUpdateString() : "");
				}
			}
			_statements[strStmtIndex] = new SQLStatement(strStmt, dbSystem, databaseSchemaPrefix);
		}
		
		// As in the FEIID variant, a no-op UPDATE takes the row locks first on every db system
		// except 4.
		if (forUpdate && (dbSystem != 4))		// db system 4 locks through the "FOR UPDATE" clause of the SELECT statement
		{
			String strUpdStmt = null;

			final int strUpdStmtIndex = 33;
			SQLStatement strUpdStmtSql = _statements[strUpdStmtIndex];
			if ( strUpdStmtSql != null && strUpdStmtSql.check(dbSystem, databaseSchemaPrefix) ) {
				strUpdStmt = strUpdStmtSql.getStatement();
			}
			else {
				// "dummy" update statement 
				if (dbSystem == 14) {
					strUpdStmt = "UPDATE " +
							 databaseSchemaPrefix +
							 "SCOPE_INSTANCE_B_T WITH (ROWLOCK) SET VERSION_ID=VERSION_ID " +
							 "WHERE (PIID = ?) AND (STID = ?) AND (STATE = ?) AND (EHIID = ?) AND (ENCLOSING_FEIID IS NULL) ";
				}
				else {
					if(DbHelper.isDbSystemOracle(dbSystem))
					{
						strUpdStmt = "UPDATE " +
						 databaseSchemaPrefix +
						 "SCOPE_INSTANCE_B_T SET VERSION_ID=VERSION_ID " +
						 "WHERE (PIID = HEXTORAW(?)) AND (STID = HEXTORAW(?)) AND (STATE = ?) AND (EHIID = HEXTORAW(?)) AND (ENCLOSING_FEIID IS NULL) ";
					}
					else
					{
						strUpdStmt = "UPDATE " +
						 databaseSchemaPrefix +
						 "SCOPE_INSTANCE_B_T SET VERSION_ID=VERSION_ID " +
						 "WHERE (PIID = ?) AND (STID = ?) AND (STATE = ?) AND (EHIID = ?) AND (ENCLOSING_FEIID IS NULL) ";
					}
				}
				_statements[strUpdStmtIndex] = new SQLStatement(strUpdStmt, dbSystem, databaseSchemaPrefix);
			}
		
			if (TraceLog.isTracing)
			{
				TraceLog.trace(TraceLogger.TYPE_DEBUG, "UpdateLock");
				TraceLog.trace(TraceLogger.TYPE_DEBUG, strUpdStmt);
			}
			
			TomPreparedStatement pstmtUpd = TomPreparedStatement.prepare(dbCtx, strUpdStmt);
		
			pstmtUpd.setStmtBinary(1, PIID);
			if (TraceLog.isTracing)
			{
				TraceLog.trace(TraceLogger.TYPE_DEBUG, "set 1 = " + String.valueOf(PIID));
			}
			pstmtUpd.setStmtBinary(2, STID);
			if (TraceLog.isTracing)
			{
				TraceLog.trace(TraceLogger.TYPE_DEBUG, "set 2 = " + String.valueOf(STID));
			}
			pstmtUpd.setInt(3, state);
			if (TraceLog.isTracing)
			{
				TraceLog.trace(TraceLogger.TYPE_DEBUG, "set 3 = " + String.valueOf(state));
			}
			Assert.assertion(EHIID != null, "EHIID != null");
			pstmtUpd.setStmtBinary(4, EHIID);
			if (TraceLog.isTracing)
			{
				TraceLog.trace(TraceLogger.TYPE_DEBUG, "set 4 = " + String.valueOf(EHIID));
			}
		
			pstmtUpd.executeUpdate(true);
		}	
		
		if (TraceLog.isTracing)
		{
			TraceLog.trace(TraceLogger.TYPE_DEBUG, strStmt);
		}
		
		TomPreparedStatement pstmt = TomPreparedStatement.prepare(dbCtx, strStmt);
		ResultSet resultSet = null;
		
		try
		{
			pstmt.setStmtBinary(1, PIID);
			if (TraceLog.isTracing)
			{
				TraceLog.trace(TraceLogger.TYPE_DEBUG, "set 1 = " + String.valueOf(PIID));
			}
			pstmt.setStmtBinary(2, STID);
			if (TraceLog.isTracing)
			{
				TraceLog.trace(TraceLogger.TYPE_DEBUG, "set 2 = " + String.valueOf(STID));
			}
			pstmt.setInt(3, state);
			if (TraceLog.isTracing)
			{
				TraceLog.trace(TraceLogger.TYPE_DEBUG, "set 3 = " + String.valueOf(state));
			}
			Assert.assertion(EHIID != null, "EHIID != null");
			pstmt.setStmtBinary(4, EHIID);
			if (TraceLog.isTracing)
			{
				TraceLog.trace(TraceLogger.TYPE_DEBUG, "set 4 = " + String.valueOf(EHIID));
			}
			resultSet = pstmt.executeQuery();
		} finally {
			// Closed only when the query failed; otherwise the JdbcResource owns both the
			// statement and its result set.
			if (resultSet == null) {
				pstmt.close();
			}
		}

		return new JdbcResource(pstmt, resultSet);
	}
}
