package com.ibm.bpe.database;
import com.ibm.bpe.api.PTID;
import com.ibm.bpe.util.Assert;
import com.ibm.bpe.util.TraceLog;
import com.ibm.bpe.util.TraceLogger;
import java.sql.ResultSet;
import java.sql.SQLException;

/**
 * Entity access for ActivityTemplateB rows; each open method returns an open cursor that the
 * caller must close.
 */
class DbAccActivityTemplateB implements DbEntityAccessInterface<ActivityTemplateBPrimKey> {

	/** Cache of built statement strings, indexed per statement kind. */
	private static final SQLStatement[] _statements;
	
	/**
	 * Builds and opens an SQL SELECT cursor that will fetch the entities for the specified PTID.
	 * 
	 * @param dbCtx        DatabaseContext for this operation.
	 * @param PTID         PTID entity attribute for which to search.
	 * @throws SQLException    
	 */
	static final JdbcResource openFetchByPTID(DatabaseContext dbCtx, PTID PTID) throws SQLException {
		// Fails fast if the context has no open connection, before any cache slot is touched or
		// SQL is built.
		Assert.precondition(dbCtx.getConnection () != null, "database connection != null");

		String strStmt = null;

		// The db system code and the schema prefix both select the SQL text, and both are stored
		// with the cached string so check can tell whether it still applies.
		final short dbSystem = dbCtx.getDbSystem().getDbSystem();
		final String databaseSchemaPrefix = dbCtx.getDatabaseSchemaPrefix();
		// Slot 4 of the shared statement cache belongs to this query; another method using the
		// same index would overwrite or be handed this SQL.
		final int strStmtIndex = 4;
		SQLStatement strStmtSql = _statements[strStmtIndex];
		// The cached string is reused only when SQLStatement.check accepts this call's db system
		// and schema prefix; otherwise the string is rebuilt and overwrites slot 4, so alternating
		// prefixes rebuild on each switch.
		if ((strStmtSql != null) && (strStmtSql.check(dbSystem, databaseSchemaPrefix) == true)) {
			strStmt = strStmtSql.getStatement();
		} else {
        	// Db system 4 uses a table named ACTIVITY_TEMPL_B_T and shortened column names such as
        	// ENCL_FOR_EACH_ATID and TRANS_BEHAV; the column order matches the other branches, so
        	// readers indexing columns by position see the same layout.
        	if (dbSystem == 4) {
        		strStmt = new StringBuilder(
        				"SELECT ATID, PARENT_STID, IMPLEMENTS_STID, PTID, IMPLEMENTS_EHTID, ENCL_FOR_EACH_ATID, IS_EVT_HDL_END_ACT, KIND, NAME, DISPLAY_NAME, JOIN_CONDITION, JOIN_COND_NAME, EXIT_CONDITION, EXIT_COND_NAME, EXIT_COND_EXC_AT, NUMBER_OF_LINKS, SUP_JOIN_FAILURE, SOURCES_TYPE, TARGETS_TYPE, CREATE_INSTANCE, IS_END_ACTIVITY, FAULT_NAME, OWN_FAULT_HANDLER, COMPLEX_BEGIN_ATID, END_ATID, PARENT_ATID, HAS_CROSSING_LINK, SCRIPT_NAME, AFFILIATION, TRANS_BEHAV, DESCRIPTION, DOCUMENTATION, BUSINESS_RELEVANCE, FAULT_NAME_UTID, FAULT_CTID, DISPLAY_ID, DISPLAY_ID_EXT, IS_TRANSACTIONAL, CONTINUE_ON_ERROR, ENCLOSED_FTID, EXPRESSION, EXIT_EXPRESSION, HAS_INBOUND_LINK, COMPENSATION_STID, COMPENSATION_ATID, A_TKTID, IS_IN_GFLOW, IS_REGION_BEGIN, CORRESPONDING_IORATID, IS_GFLOW, CUSTOM_IMPL, EXPRESSION_MAP, EXIT_EXP_MAP, GENERATED_BY, GATEWAY_DIRECTION, IS_INTERRUPTING, ORDER_NUMBER FROM ")
						.append(databaseSchemaPrefix)
						.append("ACTIVITY_TEMPL_B_T ")
						.append("WHERE (PTID = ?) ")
						.toString();

        	} else if (dbSystem == 14) {
        		// Db system 14 adds the WITH (ROWLOCK) table hint after the table name, before
        		// WHERE; the leading space keeps it separated from the table name.
        		strStmt = new StringBuilder(
        				"SELECT ATID, PARENT_STID, IMPLEMENTS_STID, PTID, IMPLEMENTS_EHTID, ENCLOSING_FOR_EACH_ATID, IS_EVENT_HANDLER_END_ACTIVITY, KIND, NAME, DISPLAY_NAME, JOIN_CONDITION, JOIN_CONDITION_NAME, EXIT_CONDITION, EXIT_CONDITION_NAME, EXIT_CONDITION_EXECUTE_AT, NUMBER_OF_LINKS, SUPPRESS_JOIN_FAILURE, SOURCES_TYPE, TARGETS_TYPE, CREATE_INSTANCE, IS_END_ACTIVITY, FAULT_NAME, HAS_OWN_FAULT_HANDLER, COMPLEX_BEGIN_ATID, CORRESPONDING_END_ATID, PARENT_ATID, HAS_CROSSING_LINK, SCRIPT_NAME, AFFILIATION, TRANSACTION_BEHAVIOR, DESCRIPTION, DOCUMENTATION, BUSINESS_RELEVANCE, FAULT_NAME_UTID, FAULT_VARIABLE_CTID, DISPLAY_ID, DISPLAY_ID_EXT, IS_TRANSACTIONAL, CONTINUE_ON_ERROR, ENCLOSED_FTID, EXPRESSION, EXIT_EXPRESSION, HAS_INBOUND_LINK, COMPENSATION_STID, COMPENSATION_ATID, A_TKTID, IS_IN_GFLOW, IS_REGION_BEGIN, CORRESPONDING_IORATID, IS_GFLOW, CUSTOM_IMPLEMENTATION, EXPRESSION_MAP, EXIT_EXPRESSION_MAP, GENERATED_BY, GATEWAY_DIRECTION, IS_INTERRUPTING, ORDER_NUMBER FROM ")
						.append(databaseSchemaPrefix)
						.append("ACTIVITY_TEMPLATE_B_T ")
						.append(" WITH (ROWLOCK) WHERE (PTID = ?) ")
						.toString();

		} else if (DbHelper.isDbSystemOracle(dbSystem)) {
			    // On Oracle the bound value is passed through HEXTORAW, so the parameter set by
			    // setStmtBinary is compared as raw bytes against PTID.
			    strStmt = new StringBuilder(
			     "SELECT ATID, PARENT_STID, IMPLEMENTS_STID, PTID, IMPLEMENTS_EHTID, ENCLOSING_FOR_EACH_ATID, IS_EVENT_HANDLER_END_ACTIVITY, KIND, NAME, DISPLAY_NAME, JOIN_CONDITION, JOIN_CONDITION_NAME, EXIT_CONDITION, EXIT_CONDITION_NAME, EXIT_CONDITION_EXECUTE_AT, NUMBER_OF_LINKS, SUPPRESS_JOIN_FAILURE, SOURCES_TYPE, TARGETS_TYPE, CREATE_INSTANCE, IS_END_ACTIVITY, FAULT_NAME, HAS_OWN_FAULT_HANDLER, COMPLEX_BEGIN_ATID, CORRESPONDING_END_ATID, PARENT_ATID, HAS_CROSSING_LINK, SCRIPT_NAME, AFFILIATION, TRANSACTION_BEHAVIOR, DESCRIPTION, DOCUMENTATION, BUSINESS_RELEVANCE, FAULT_NAME_UTID, FAULT_VARIABLE_CTID, DISPLAY_ID, DISPLAY_ID_EXT, IS_TRANSACTIONAL, CONTINUE_ON_ERROR, ENCLOSED_FTID, EXPRESSION, EXIT_EXPRESSION, HAS_INBOUND_LINK, COMPENSATION_STID, COMPENSATION_ATID, A_TKTID, IS_IN_GFLOW, IS_REGION_BEGIN, CORRESPONDING_IORATID, IS_GFLOW, CUSTOM_IMPLEMENTATION, EXPRESSION_MAP, EXIT_EXPRESSION_MAP, GENERATED_BY, GATEWAY_DIRECTION, IS_INTERRUPTING, ORDER_NUMBER FROM ")
			  .append(databaseSchemaPrefix)
			  .append("ACTIVITY_TEMPLATE_B_T ")
			  .append("WHERE (PTID = HEXTORAW(?)) ")
			  .toString();
		
     		} else {
        		// Default SQL for every other db system: full column names and a plain equality on
        		// PTID.
        		strStmt = new StringBuilder(
        				"SELECT ATID, PARENT_STID, IMPLEMENTS_STID, PTID, IMPLEMENTS_EHTID, ENCLOSING_FOR_EACH_ATID, IS_EVENT_HANDLER_END_ACTIVITY, KIND, NAME, DISPLAY_NAME, JOIN_CONDITION, JOIN_CONDITION_NAME, EXIT_CONDITION, EXIT_CONDITION_NAME, EXIT_CONDITION_EXECUTE_AT, NUMBER_OF_LINKS, SUPPRESS_JOIN_FAILURE, SOURCES_TYPE, TARGETS_TYPE, CREATE_INSTANCE, IS_END_ACTIVITY, FAULT_NAME, HAS_OWN_FAULT_HANDLER, COMPLEX_BEGIN_ATID, CORRESPONDING_END_ATID, PARENT_ATID, HAS_CROSSING_LINK, SCRIPT_NAME, AFFILIATION, TRANSACTION_BEHAVIOR, DESCRIPTION, DOCUMENTATION, BUSINESS_RELEVANCE, FAULT_NAME_UTID, FAULT_VARIABLE_CTID, DISPLAY_ID, DISPLAY_ID_EXT, IS_TRANSACTIONAL, CONTINUE_ON_ERROR, ENCLOSED_FTID, EXPRESSION, EXIT_EXPRESSION, HAS_INBOUND_LINK, COMPENSATION_STID, COMPENSATION_ATID, A_TKTID, IS_IN_GFLOW, IS_REGION_BEGIN, CORRESPONDING_IORATID, IS_GFLOW, CUSTOM_IMPLEMENTATION, EXPRESSION_MAP, EXIT_EXPRESSION_MAP, GENERATED_BY, GATEWAY_DIRECTION, IS_INTERRUPTING, ORDER_NUMBER FROM ")
        				.append(databaseSchemaPrefix)
        				.append("ACTIVITY_TEMPLATE_B_T ")
        				.append("WHERE (PTID = ?) ")
        				.toString();
    		}

			// Store prepared statement string for later use
			_statements[strStmtIndex] = new SQLStatement(strStmt, dbSystem, databaseSchemaPrefix);
		}

		// Trace statement.
		if (TraceLog.isTracing) {
			// Logs the full SQL text only when tracing is on, so the string is not logged
			// otherwise.
			TraceLog.trace(TraceLogger.TYPE_DEBUG, strStmt);
		}

		// Create prepared statement representation from the input string:
		final TomPreparedStatement pstmt = TomPreparedStatement.prepare(dbCtx, strStmt);
		// Stays null until executeQuery returns, which is what the finally block tests to decide
		// whether to close the statement.
		ResultSet resultSet = null;

		try {
			// Set values for dynamic (prepared statement) parameters.
			pstmt.setStmtBinary(1, PTID);
			// Traces the bound PTID value in the same debug stream as the SQL.
			if (TraceLog.isTracing) {
				TraceLog.trace(TraceLogger.TYPE_DEBUG, "set 1 = " + PTID);
			}
			
			// Execute the prepared statement and return the SQL cursor.
			resultSet = pstmt.executeQuery();

		} finally {
        	// The cursor is handed back open inside the JdbcResource, so the statement is closed
        	// here only when executeQuery never produced a result set, e.g. setStmtBinary or
        	// executeQuery threw; on success the caller owns both and must close them.
        	if (resultSet == null) {
        		pstmt.close();
        	}
		}

		// Return SQL cursor.
		return new JdbcResource (pstmt, resultSet);
	}

	/**
	 * Special operation: Fetch all of the root activities of a PTID
	 * That is: activities, that has no parents = PARENT_ATID is NULL
	 * 
	 * Builds and opens an SQL SELECT cursor that will fetch the entities for the specified
	 * PTID that have no PARENT_ATID
	 *  
	 * @param dbCtx      DatabaseContext for this operation.
	 * @param PTID PTID of the process template to fetch top-level activities for
	 * @throws SQLException
	 */
	static final JdbcResource openFetchByPTIDParentATIDnull(DatabaseContext dbCtx, PTID PTID)
		throws SQLException {
		// Fails fast if the context has no open connection, before any cache slot is touched or
		// SQL is built.
		Assert.precondition(dbCtx.getConnection () != null, "database connection != null");

		String strStmt = null;

		// Both values pick the SQL text and key the cache check.
		final short dbSystem = dbCtx.getDbSystem().getDbSystem();
		final String databaseSchemaPrefix = dbCtx.getDatabaseSchemaPrefix();
		// Slot 5 belongs to the root-activity query; the index must stay distinct from the one
		// used by the PTID fetch.
		final int strStmtIndex = 5;
		SQLStatement strStmtSql = _statements[strStmtIndex];
		// Same cache rule as the PTID fetch, using slot 5: reuse only when check accepts the
		// current db system and schema prefix, else rebuild and overwrite.
		if ((strStmtSql != null) && (strStmtSql.check(dbSystem, databaseSchemaPrefix) == true)) {
			strStmt = strStmtSql.getStatement();
		} else {
        	// Db system 4 uses shortened table and column names; the column order is kept
        	// identical to the other branches.
        	if (dbSystem == 4) {
        		strStmt = new StringBuilder(
        				"SELECT ATID, PARENT_STID, IMPLEMENTS_STID, PTID, IMPLEMENTS_EHTID, ENCL_FOR_EACH_ATID, IS_EVT_HDL_END_ACT, KIND, NAME, DISPLAY_NAME, JOIN_CONDITION, JOIN_COND_NAME, EXIT_CONDITION, EXIT_COND_NAME, EXIT_COND_EXC_AT, NUMBER_OF_LINKS, SUP_JOIN_FAILURE, SOURCES_TYPE, TARGETS_TYPE, CREATE_INSTANCE, IS_END_ACTIVITY, FAULT_NAME, OWN_FAULT_HANDLER, COMPLEX_BEGIN_ATID, END_ATID, PARENT_ATID, HAS_CROSSING_LINK, SCRIPT_NAME, AFFILIATION, TRANS_BEHAV, DESCRIPTION, DOCUMENTATION, BUSINESS_RELEVANCE, FAULT_NAME_UTID, FAULT_CTID, DISPLAY_ID, DISPLAY_ID_EXT, IS_TRANSACTIONAL, CONTINUE_ON_ERROR, ENCLOSED_FTID, EXPRESSION, EXIT_EXPRESSION, HAS_INBOUND_LINK, COMPENSATION_STID, COMPENSATION_ATID, A_TKTID, IS_IN_GFLOW, IS_REGION_BEGIN, CORRESPONDING_IORATID, IS_GFLOW, CUSTOM_IMPL, EXPRESSION_MAP, EXIT_EXP_MAP, GENERATED_BY, GATEWAY_DIRECTION, IS_INTERRUPTING, ORDER_NUMBER FROM ")
						.append(databaseSchemaPrefix)
						.append("ACTIVITY_TEMPL_B_T ")
						.append("WHERE (PTID = ?) AND (PARENT_ATID IS NULL) ")
						.toString();

        	} else if (dbSystem == 14) {
				// Db system 14 places the WITH (ROWLOCK) hint between the table name and WHERE.
				strStmt = new StringBuilder(
						"SELECT ATID, PARENT_STID, IMPLEMENTS_STID, PTID, IMPLEMENTS_EHTID, ENCLOSING_FOR_EACH_ATID, IS_EVENT_HANDLER_END_ACTIVITY, KIND, NAME, DISPLAY_NAME, JOIN_CONDITION, JOIN_CONDITION_NAME, EXIT_CONDITION, EXIT_CONDITION_NAME, EXIT_CONDITION_EXECUTE_AT, NUMBER_OF_LINKS, SUPPRESS_JOIN_FAILURE, SOURCES_TYPE, TARGETS_TYPE, CREATE_INSTANCE, IS_END_ACTIVITY, FAULT_NAME, HAS_OWN_FAULT_HANDLER, COMPLEX_BEGIN_ATID, CORRESPONDING_END_ATID, PARENT_ATID, HAS_CROSSING_LINK, SCRIPT_NAME, AFFILIATION, TRANSACTION_BEHAVIOR, DESCRIPTION, DOCUMENTATION, BUSINESS_RELEVANCE, FAULT_NAME_UTID, FAULT_VARIABLE_CTID, DISPLAY_ID, DISPLAY_ID_EXT, IS_TRANSACTIONAL, CONTINUE_ON_ERROR, ENCLOSED_FTID, EXPRESSION, EXIT_EXPRESSION, HAS_INBOUND_LINK, COMPENSATION_STID, COMPENSATION_ATID, A_TKTID, IS_IN_GFLOW, IS_REGION_BEGIN, CORRESPONDING_IORATID, IS_GFLOW, CUSTOM_IMPLEMENTATION, EXPRESSION_MAP, EXIT_EXPRESSION_MAP, GENERATED_BY, GATEWAY_DIRECTION, IS_INTERRUPTING, ORDER_NUMBER FROM ")
						.append(databaseSchemaPrefix)
						.append("ACTIVITY_TEMPLATE_B_T ")
						.append(" WITH (ROWLOCK) WHERE (PTID = ?) AND (PARENT_ATID IS NULL) ")
						.toString();

		} else if (DbHelper.isDbSystemOracle(dbSystem)) {
			    // Oracle wraps the bound PTID in HEXTORAW; the other branches compare the
			    // parameter directly.
			    strStmt = new StringBuilder(
			     "SELECT ATID, PARENT_STID, IMPLEMENTS_STID, PTID, IMPLEMENTS_EHTID, ENCLOSING_FOR_EACH_ATID, IS_EVENT_HANDLER_END_ACTIVITY, KIND, NAME, DISPLAY_NAME, JOIN_CONDITION, JOIN_CONDITION_NAME, EXIT_CONDITION, EXIT_CONDITION_NAME, EXIT_CONDITION_EXECUTE_AT, NUMBER_OF_LINKS, SUPPRESS_JOIN_FAILURE, SOURCES_TYPE, TARGETS_TYPE, CREATE_INSTANCE, IS_END_ACTIVITY, FAULT_NAME, HAS_OWN_FAULT_HANDLER, COMPLEX_BEGIN_ATID, CORRESPONDING_END_ATID, PARENT_ATID, HAS_CROSSING_LINK, SCRIPT_NAME, AFFILIATION, TRANSACTION_BEHAVIOR, DESCRIPTION, DOCUMENTATION, BUSINESS_RELEVANCE, FAULT_NAME_UTID, FAULT_VARIABLE_CTID, DISPLAY_ID, DISPLAY_ID_EXT, IS_TRANSACTIONAL, CONTINUE_ON_ERROR, ENCLOSED_FTID, EXPRESSION, EXIT_EXPRESSION, HAS_INBOUND_LINK, COMPENSATION_STID, COMPENSATION_ATID, A_TKTID, IS_IN_GFLOW, IS_REGION_BEGIN, CORRESPONDING_IORATID, IS_GFLOW, CUSTOM_IMPLEMENTATION, EXPRESSION_MAP, EXIT_EXPRESSION_MAP, GENERATED_BY, GATEWAY_DIRECTION, IS_INTERRUPTING, ORDER_NUMBER FROM ")
			  .append(databaseSchemaPrefix)
			  .append("ACTIVITY_TEMPLATE_B_T ")
			  .append("WHERE (PTID = HEXTORAW(?)) AND (PARENT_ATID IS NULL) ")
			  .toString();
		
		} else {
			// Default SQL for every other db system, limited to rows whose PARENT_ATID is NULL.
			strStmt = new StringBuilder(
					"SELECT ATID, PARENT_STID, IMPLEMENTS_STID, PTID, IMPLEMENTS_EHTID, ENCLOSING_FOR_EACH_ATID, IS_EVENT_HANDLER_END_ACTIVITY, KIND, NAME, DISPLAY_NAME, JOIN_CONDITION, JOIN_CONDITION_NAME, EXIT_CONDITION, EXIT_CONDITION_NAME, EXIT_CONDITION_EXECUTE_AT, NUMBER_OF_LINKS, SUPPRESS_JOIN_FAILURE, SOURCES_TYPE, TARGETS_TYPE, CREATE_INSTANCE, IS_END_ACTIVITY, FAULT_NAME, HAS_OWN_FAULT_HANDLER, COMPLEX_BEGIN_ATID, CORRESPONDING_END_ATID, PARENT_ATID, HAS_CROSSING_LINK, SCRIPT_NAME, AFFILIATION, TRANSACTION_BEHAVIOR, DESCRIPTION, DOCUMENTATION, BUSINESS_RELEVANCE, FAULT_NAME_UTID, FAULT_VARIABLE_CTID, DISPLAY_ID, DISPLAY_ID_EXT, IS_TRANSACTIONAL, CONTINUE_ON_ERROR, ENCLOSED_FTID, EXPRESSION, EXIT_EXPRESSION, HAS_INBOUND_LINK, COMPENSATION_STID, COMPENSATION_ATID, A_TKTID, IS_IN_GFLOW, IS_REGION_BEGIN, CORRESPONDING_IORATID, IS_GFLOW, CUSTOM_IMPLEMENTATION, EXPRESSION_MAP, EXIT_EXPRESSION_MAP, GENERATED_BY, GATEWAY_DIRECTION, IS_INTERRUPTING, ORDER_NUMBER FROM ")
					.append(databaseSchemaPrefix)
					.append("ACTIVITY_TEMPLATE_B_T ")
					.append("WHERE (PTID = ?) AND (PARENT_ATID IS NULL) ")
					.toString();
			}
    			
			// Store prepared statement string for later use
			_statements[strStmtIndex] = new SQLStatement(strStmt, dbSystem, databaseSchemaPrefix);
		}

		// Trace statement.
		if (TraceLog.isTracing) {
			// Logs the full SQL text only when tracing is on.
			TraceLog.trace(TraceLogger.TYPE_DEBUG, strStmt);
		}

		// Create prepared statement representation from the input string:
		final TomPreparedStatement pstmt = TomPreparedStatement.prepare(dbCtx, strStmt);
		// Null until executeQuery returns; the finally block relies on this to close the statement
		// on failure.
		ResultSet resultSet = null;

		// Set values for dynamic (prepared statement) parameters.
		try {
			pstmt.setStmtBinary(1, PTID);
			// Traces the bound PTID value alongside the SQL.
			if (TraceLog.isTracing) {
				TraceLog.trace(TraceLogger.TYPE_DEBUG, "set 1 = " + PTID);
			}

			// Execute the prepared statement and return the SQL cursor.
			resultSet = pstmt.executeQuery();

		} finally {
            // The cursor is handed back open inside the JdbcResource, so the statement is closed
            // here only when executeQuery never produced a result set; on success the caller owns
            // the statement and cursor and must close them.
            if (resultSet == null) {
            	pstmt.close();
			}
		}

		// Return SQL cursor.
		return new JdbcResource (pstmt, resultSet);
	}

}
