package com.ibm.bpe.database;

import com.ibm.bpe.api.ATID;
import com.ibm.bpe.api.PTID;
import com.ibm.bpe.util.Assert;
import com.ibm.bpe.util.TraceLog;
import com.ibm.bpe.util.TraceLogger;
import java.sql.ResultSet;
import java.sql.SQLException;

/**
 * Database access for activity template (B) rows.
 */
class DbAccActivityTemplateB implements DbEntityAccessInterface<ActivityTemplateBPrimKey> {

  /**
   * Cache of built SQL text, one slot per query; this class uses slot 12 for the PTID/display id
   * fetch and slot 13 for the complex begin fetch. A slot is rebuilt whenever its stored statement
   * fails check against the current database system and schema prefix, so each slot must stay
   * owned by exactly one query.
   */
  private static final SQLStatement[] _statements;

  /**
   * access query, fetch rows by PTID and displayIdExt
   * @throws SQLException
   */
  static final JdbcResource openFetchByPTIDdispExt(final DatabaseContext dbCtx, final PTID PTID, final String displayIdExt) throws SQLException {
    // Requires an open connection on the context before any statement is built or prepared.
    Assert.precondition(dbCtx.getConnection()!=null, "database connection != null");
    final short dbSystem = dbCtx.getDbSystem().getDbSystem();
    final String dbSchemaPrefix = dbCtx.getDatabaseSchemaPrefix();

    String strStmt = null;

    final int strStmtIndex = 12;
    final SQLStatement strStmtSql = _statements[strStmtIndex];
    // The cached text is reused only when it was built for the same database system and schema
    // prefix; otherwise the text is built again and replaces the slot, so switching systems or
    // prefixes never reuses a statement for the wrong table name or dialect.
    if ( strStmtSql == null || !strStmtSql.check(dbSystem, dbSchemaPrefix) ) {

      if ( dbSystem == 4 ) {
        // this system uses the short table and column names
        strStmt = new StringBuilder("SELECT ATID, PARENT_STID, IMPLEMENTS_STID, PTID, ") //$NON-NLS-1$
                      .append("IMPLEMENTS_EHTID, ENCL_FOR_EACH_ATID, IS_EVT_HDL_END_ACT, ") //$NON-NLS-1$
                      .append("KIND, NAME, DISPLAY_NAME, JOIN_CONDITION, JOIN_COND_NAME, EXIT_CONDITION, EXIT_COND_NAME, ") //$NON-NLS-1$
                      .append("EXIT_COND_EXC_AT, NUMBER_OF_LINKS, SUP_JOIN_FAILURE, SOURCES_TYPE, ") //$NON-NLS-1$
                      .append("TARGETS_TYPE, CREATE_INSTANCE, IS_END_ACTIVITY, FAULT_NAME, ") //$NON-NLS-1$
                      .append("OWN_FAULT_HANDLER, COMPLEX_BEGIN_ATID, END_ATID, PARENT_ATID, ") //$NON-NLS-1$
                      .append("HAS_CROSSING_LINK, SCRIPT_NAME, AFFILIATION, TRANS_BEHAV, ") //$NON-NLS-1$
                      .append("DESCRIPTION, DOCUMENTATION, BUSINESS_RELEVANCE, FAULT_NAME_UTID, FAULT_CTID, ") //$NON-NLS-1$
          			  .append("DISPLAY_ID, DISPLAY_ID_EXT, IS_TRANSACTIONAL, CONTINUE_ON_ERROR, ENCLOSED_FTID, ") //$NON-NLS-1$
          			  .append("EXPRESSION, EXIT_EXPRESSION, HAS_INBOUND_LINK, ") //$NON-NLS-1$
          			  .append("COMPENSATION_STID, COMPENSATION_ATID, A_TKTID, ") //$NON-NLS-1$
          			  .append("IS_IN_GFLOW, IS_REGION_BEGIN, CORRESPONDING_IORATID, IS_GFLOW, CUSTOM_IMPL, ") //$NON-NLS-1$
          			  .append("EXPRESSION_MAP, EXIT_EXP_MAP, GENERATED_BY, ") //$NON-NLS-1$
          			  .append("GATEWAY_DIRECTION, IS_INTERRUPTING, ORDER_NUMBER ")
                   .append("FROM ").append(dbSchemaPrefix).append("ACTIVITY_TEMPL_B_T ") //$NON-NLS-1$ //$NON-NLS-2$
                   .append("WHERE (PTID = ?) AND (DISPLAY_ID_EXT = ?) ")
                   .toString();
      }

      else if ( dbSystem == 14 ) {
        // This system selects the same columns under the long names and adds a ROWLOCK table hint
        // after the table name. The select list must keep the same column order in every branch,
        // since rows are read from it by position.
        strStmt = new StringBuilder("SELECT ATID, PARENT_STID, IMPLEMENTS_STID, PTID, IMPLEMENTS_EHTID, ENCLOSING_FOR_EACH_ATID, IS_EVENT_HANDLER_END_ACTIVITY, KIND, ") //$NON-NLS-1$
                       .append("NAME, DISPLAY_NAME, JOIN_CONDITION, JOIN_CONDITION_NAME, EXIT_CONDITION, EXIT_CONDITION_NAME, ") //$NON-NLS-1$
                       .append("EXIT_CONDITION_EXECUTE_AT, NUMBER_OF_LINKS, SUPPRESS_JOIN_FAILURE, SOURCES_TYPE, TARGETS_TYPE, ") //$NON-NLS-1$
                       .append("CREATE_INSTANCE, IS_END_ACTIVITY, FAULT_NAME, HAS_OWN_FAULT_HANDLER, COMPLEX_BEGIN_ATID, CORRESPONDING_END_ATID, PARENT_ATID, ") //$NON-NLS-1$
                       .append("HAS_CROSSING_LINK, SCRIPT_NAME, AFFILIATION, TRANSACTION_BEHAVIOR, DESCRIPTION, ") //$NON-NLS-1$
                       .append("DOCUMENTATION, BUSINESS_RELEVANCE, FAULT_NAME_UTID, FAULT_VARIABLE_CTID, ") //$NON-NLS-1$
                       .append("DISPLAY_ID, DISPLAY_ID_EXT, IS_TRANSACTIONAL, CONTINUE_ON_ERROR, ENCLOSED_FTID, ") //$NON-NLS-1$
            		       .append("EXPRESSION, EXIT_EXPRESSION, HAS_INBOUND_LINK, COMPENSATION_STID, ") //$NON-NLS-1$
            		       .append("COMPENSATION_ATID, A_TKTID, IS_IN_GFLOW, IS_REGION_BEGIN, CORRESPONDING_IORATID, IS_GFLOW, CUSTOM_IMPLEMENTATION, ") //$NON-NLS-1$
            		       .append("EXPRESSION_MAP, EXIT_EXPRESSION_MAP, GENERATED_BY, GATEWAY_DIRECTION, IS_INTERRUPTING, ORDER_NUMBER ") //$NON-NLS-1$
              .append("FROM ").append(dbSchemaPrefix).append("ACTIVITY_TEMPLATE_B_T ") //$NON-NLS-1$ //$NON-NLS-2$
                       .append(" WITH (ROWLOCK) WHERE (PTID = ?) AND (DISPLAY_ID_EXT = ?) ") //$NON-NLS-1$
                       .toString();
      } // if MS case

      else if ( DbHelper.isDbSystemOracle(dbSystem) ) {
        // The Oracle branch wraps the PTID placeholder in HEXTORAW, so the bound identifier is
        // converted before comparison; the other branches compare the parameter directly.
        strStmt = new StringBuilder("SELECT ATID, PARENT_STID, IMPLEMENTS_STID, PTID, IMPLEMENTS_EHTID, ENCLOSING_FOR_EACH_ATID, IS_EVENT_HANDLER_END_ACTIVITY, KIND, ") //$NON-NLS-1$
                       .append("NAME, DISPLAY_NAME, JOIN_CONDITION, JOIN_CONDITION_NAME, EXIT_CONDITION, EXIT_CONDITION_NAME, ") //$NON-NLS-1$
                       .append("EXIT_CONDITION_EXECUTE_AT, NUMBER_OF_LINKS, SUPPRESS_JOIN_FAILURE, SOURCES_TYPE, TARGETS_TYPE, ") //$NON-NLS-1$
                       .append("CREATE_INSTANCE, IS_END_ACTIVITY, FAULT_NAME, HAS_OWN_FAULT_HANDLER, COMPLEX_BEGIN_ATID, CORRESPONDING_END_ATID, PARENT_ATID, ") //$NON-NLS-1$
                       .append("HAS_CROSSING_LINK, SCRIPT_NAME, AFFILIATION, TRANSACTION_BEHAVIOR, DESCRIPTION, ") //$NON-NLS-1$
                       .append("DOCUMENTATION, BUSINESS_RELEVANCE, FAULT_NAME_UTID, FAULT_VARIABLE_CTID, ") //$NON-NLS-1$
                       .append("DISPLAY_ID, DISPLAY_ID_EXT, IS_TRANSACTIONAL, CONTINUE_ON_ERROR, ENCLOSED_FTID, ") //$NON-NLS-1$
            		       .append("EXPRESSION, EXIT_EXPRESSION, HAS_INBOUND_LINK, COMPENSATION_STID, ") //$NON-NLS-1$
            		       .append("COMPENSATION_ATID, A_TKTID, IS_IN_GFLOW, IS_REGION_BEGIN, CORRESPONDING_IORATID, IS_GFLOW, CUSTOM_IMPLEMENTATION, ") //$NON-NLS-1$
            		       .append("EXPRESSION_MAP, EXIT_EXPRESSION_MAP, GENERATED_BY, GATEWAY_DIRECTION, IS_INTERRUPTING, ORDER_NUMBER ") //$NON-NLS-1$
              .append("FROM ").append(dbSchemaPrefix).append("ACTIVITY_TEMPLATE_B_T ") //$NON-NLS-1$ //$NON-NLS-2$
                       .append("WHERE (PTID = HEXTORAW(?)) AND (DISPLAY_ID_EXT = ?) ") //$NON-NLS-1$
                       .toString();
      } // if Oracle case

      else {
        // Default case for any system not matched above, using the long table and column names and
        // plain placeholders.
        strStmt = new StringBuilder("SELECT ATID, PARENT_STID, IMPLEMENTS_STID, PTID, IMPLEMENTS_EHTID, ENCLOSING_FOR_EACH_ATID, IS_EVENT_HANDLER_END_ACTIVITY, KIND, ") //$NON-NLS-1$
                       .append("NAME, DISPLAY_NAME, JOIN_CONDITION, JOIN_CONDITION_NAME, EXIT_CONDITION, EXIT_CONDITION_NAME, ") //$NON-NLS-1$
                       .append("EXIT_CONDITION_EXECUTE_AT, NUMBER_OF_LINKS, SUPPRESS_JOIN_FAILURE, SOURCES_TYPE, TARGETS_TYPE, ") //$NON-NLS-1$
                       .append("CREATE_INSTANCE, IS_END_ACTIVITY, FAULT_NAME, HAS_OWN_FAULT_HANDLER, COMPLEX_BEGIN_ATID, CORRESPONDING_END_ATID, PARENT_ATID, ") //$NON-NLS-1$
                       .append("HAS_CROSSING_LINK, SCRIPT_NAME, AFFILIATION, TRANSACTION_BEHAVIOR, DESCRIPTION, ") //$NON-NLS-1$
                       .append("DOCUMENTATION, BUSINESS_RELEVANCE, FAULT_NAME_UTID, FAULT_VARIABLE_CTID, ") //$NON-NLS-1$
                       .append("DISPLAY_ID, DISPLAY_ID_EXT, IS_TRANSACTIONAL, CONTINUE_ON_ERROR, ENCLOSED_FTID, ") //$NON-NLS-1$
            		       .append("EXPRESSION, EXIT_EXPRESSION, HAS_INBOUND_LINK, COMPENSATION_STID, ") //$NON-NLS-1$
            		       .append("COMPENSATION_ATID, A_TKTID, IS_IN_GFLOW, IS_REGION_BEGIN, CORRESPONDING_IORATID, IS_GFLOW, CUSTOM_IMPLEMENTATION, ") //$NON-NLS-1$
            		       .append("EXPRESSION_MAP, EXIT_EXPRESSION_MAP, GENERATED_BY, GATEWAY_DIRECTION, IS_INTERRUPTING, ORDER_NUMBER ") //$NON-NLS-1$
              .append("FROM ").append(dbSchemaPrefix).append("ACTIVITY_TEMPLATE_B_T ") //$NON-NLS-1$ //$NON-NLS-2$
                       .append("WHERE (PTID = ?) AND (DISPLAY_ID_EXT = ?) ") //$NON-NLS-1$
                       .toString();
      } // else - default case

      // Remember the built text with the system and prefix it was built for, so later calls with
      // the same values skip the string building.
      _statements[strStmtIndex] = new SQLStatement(strStmt, dbSystem, dbSchemaPrefix);
    } // if not stored statement
    else {
      strStmt = strStmtSql.getStatement();
    } // else - statement already prepared

    if ( TraceLog.isTracing ) {
      TraceLog.trace(TraceLogger.TYPE_DEBUG, strStmt);
    }

    final TomPreparedStatement pstmt = TomPreparedStatement.prepare(dbCtx, strStmt);

    ResultSet resultSet = null;
    try {
      // Parameter 1 is the process template id bound as binary; parameter 2 is the display id
      // extension. The binding order must match the placeholder order in the WHERE clause.
      pstmt.setStmtBinary(1, PTID);
      if ( TraceLog.isTracing ) {
        TraceLog.trace(TraceLogger.TYPE_DEBUG, "set 1 = " + String.valueOf(PTID)); //$NON-NLS-1$
      }
      // A null display id extension fails here, inside the try, so the prepared statement is still
      // closed by the finally block.
      Assert.assertion(displayIdExt!=null, "displayIdExt != null");
      pstmt.setString(2, displayIdExt);
      if ( TraceLog.isTracing ) {
        TraceLog.trace(TraceLogger.TYPE_DEBUG, "set 2 = " + String.valueOf(displayIdExt)); //$NON-NLS-1$
      }

      // execute the fetch
      resultSet = pstmt.executeQuery();
    }
    finally {
      // A null result set here means setting a parameter or executing the query threw, so the
      // statement is closed before the exception leaves the method; on success it stays open and
      // is handed to the caller.
      if ( resultSet == null ) {
        pstmt.close(); // Exception is propagated after the finally block
      }
    } // finally

    // Ownership of both the statement and the result set passes to the returned resource; the
    // caller must close it.
    JdbcResource returnValue = new JdbcResource(pstmt, resultSet);
    return returnValue; // statement is open, caller must close it
  } // openFetchByPTIDdispExt()

	/**
	 * access query, fetch rows by complexBeginATID
	 * @throws SQLException
	 */
	static final JdbcResource openFetchByComplexBeginATID(final DatabaseContext dbCtx,
			final ATID complexBeginATID) throws SQLException {
		// Requires an open connection on the context before any statement is built or prepared.
		Assert.precondition(dbCtx.getConnection() != null,
				"database connection != null");
		final short dbSystem = dbCtx.getDbSystem().getDbSystem();
		final String dbSchemaPrefix = dbCtx.getDatabaseSchemaPrefix();

		final int strStmtIndex = 13;

		String strStmt = null;
		final SQLStatement strStmtSql = _statements[strStmtIndex];
		// The cached text is reused only when it was built for the same database system and schema
		// prefix; otherwise the text is built again and replaces the slot.
		if (strStmtSql == null || !strStmtSql.check(dbSystem, dbSchemaPrefix)) {

			if (dbSystem == 4) {
				// this system uses the short table and column names
				strStmt = new StringBuilder("SELECT ATID, PARENT_STID, ") //$NON-NLS-1$
						.append("IMPLEMENTS_STID, PTID, IMPLEMENTS_EHTID, ")//$NON-NLS-1$
						.append("ENCL_FOR_EACH_ATID, IS_EVT_HDL_END_ACT, ")//$NON-NLS-1$
						.append("KIND, NAME, DISPLAY_NAME, JOIN_CONDITION, ")//$NON-NLS-1$
						.append("JOIN_COND_NAME, EXIT_CONDITION, ")//$NON-NLS-1$
						.append("EXIT_COND_NAME, EXIT_COND_EXC_AT, ")//$NON-NLS-1$
						.append("NUMBER_OF_LINKS, SUP_JOIN_FAILURE, ")//$NON-NLS-1$
						.append("SOURCES_TYPE, TARGETS_TYPE, ")//$NON-NLS-1$
						.append("CREATE_INSTANCE, IS_END_ACTIVITY, ")//$NON-NLS-1$
						.append("FAULT_NAME, OWN_FAULT_HANDLER, ")//$NON-NLS-1$
						.append("COMPLEX_BEGIN_ATID, END_ATID, ")//$NON-NLS-1$
						.append("PARENT_ATID, HAS_CROSSING_LINK, ")//$NON-NLS-1$
						.append("SCRIPT_NAME, AFFILIATION, TRANS_BEHAV, ")//$NON-NLS-1$
						.append("DESCRIPTION, DOCUMENTATION, BUSINESS_RELEVANCE, FAULT_NAME_UTID, FAULT_CTID, ") //$NON-NLS-1$
            			.append("DISPLAY_ID, DISPLAY_ID_EXT, IS_TRANSACTIONAL, CONTINUE_ON_ERROR, ENCLOSED_FTID, ") //$NON-NLS-1$
            			.append("EXPRESSION, EXIT_EXPRESSION, HAS_INBOUND_LINK, ") //$NON-NLS-1$
            			.append("COMPENSATION_STID, COMPENSATION_ATID, A_TKTID, ") //$NON-NLS-1$
            			.append("IS_IN_GFLOW, IS_REGION_BEGIN, CORRESPONDING_IORATID, IS_GFLOW, CUSTOM_IMPL, ") //$NON-NLS-1$
            			.append("EXPRESSION_MAP, EXIT_EXP_MAP, GENERATED_BY, ") //$NON-NLS-1$
            			.append("GATEWAY_DIRECTION, IS_INTERRUPTING, ORDER_NUMBER ") //$NON-NLS-1$
						.append("FROM ").append(dbSchemaPrefix).append("ACTIVITY_TEMPL_B_T ") //$NON-NLS-1$ //$NON-NLS-2$
						.append("WHERE (COMPLEX_BEGIN_ATID = ?) ").toString();//$NON-NLS-1$
			} else if (dbSystem == 14) {
				// This system adds a ROWLOCK table hint after the table name; the select list must
				// keep the same column order as the other branches.
				strStmt = new StringBuilder("SELECT ATID, PARENT_STID, ") //$NON-NLS-1$
						.append("IMPLEMENTS_STID, PTID, IMPLEMENTS_EHTID, ") //$NON-NLS-1$
						.append("ENCLOSING_FOR_EACH_ATID, IS_EVENT_HANDLER_END_ACTIVITY, ") //$NON-NLS-1$
						.append("KIND, NAME, DISPLAY_NAME, ") //$NON-NLS-1$
						.append("JOIN_CONDITION, JOIN_CONDITION_NAME, EXIT_CONDITION, ") //$NON-NLS-1$
						.append("EXIT_CONDITION_NAME, EXIT_CONDITION_EXECUTE_AT, ")//$NON-NLS-1$
						.append("NUMBER_OF_LINKS, SUPPRESS_JOIN_FAILURE, ") //$NON-NLS-1$
						.append("SOURCES_TYPE, TARGETS_TYPE, ")//$NON-NLS-1$
						.append("CREATE_INSTANCE, IS_END_ACTIVITY, FAULT_NAME, ")//$NON-NLS-1$
						.append("HAS_OWN_FAULT_HANDLER, COMPLEX_BEGIN_ATID, CORRESPONDING_END_ATID, ")//$NON-NLS-1$
						.append("PARENT_ATID, ")//$NON-NLS-1$
						.append("HAS_CROSSING_LINK, SCRIPT_NAME, AFFILIATION, ")//$NON-NLS-1$
						.append("TRANSACTION_BEHAVIOR, DESCRIPTION, ")//$NON-NLS-1$
						.append("DOCUMENTATION, BUSINESS_RELEVANCE, ")//$NON-NLS-1$
						.append("FAULT_NAME_UTID, FAULT_VARIABLE_CTID, ")//$NON-NLS-1$
						.append("DISPLAY_ID, DISPLAY_ID_EXT, IS_TRANSACTIONAL, CONTINUE_ON_ERROR, ENCLOSED_FTID, ")//$NON-NLS-1$
						.append("EXPRESSION, EXIT_EXPRESSION, HAS_INBOUND_LINK, COMPENSATION_STID, ") //$NON-NLS-1$
						.append("COMPENSATION_ATID, A_TKTID, IS_IN_GFLOW, IS_REGION_BEGIN, CORRESPONDING_IORATID, IS_GFLOW, CUSTOM_IMPLEMENTATION, ") //$NON-NLS-1$
						.append("EXPRESSION_MAP, EXIT_EXPRESSION_MAP, GENERATED_BY, GATEWAY_DIRECTION, IS_INTERRUPTING, ORDER_NUMBER ") //$NON-NLS-1$
						.append("FROM ").append(dbSchemaPrefix).append( //$NON-NLS-1$
								"ACTIVITY_TEMPLATE_B_T ") //$NON-NLS-1$
						.append(" WITH (ROWLOCK) WHERE (COMPLEX_BEGIN_ATID = ?) ") //$NON-NLS-1$
						.toString();
			} else if (DbHelper.isDbSystemOracle(dbSystem)) {
				// The Oracle branch wraps the placeholder in HEXTORAW, so the bound identifier is
				// converted before comparison; the other branches compare the parameter directly.
				strStmt = new StringBuilder("SELECT ATID, PARENT_STID, ") //$NON-NLS-1$
						.append("IMPLEMENTS_STID, PTID, IMPLEMENTS_EHTID, ") //$NON-NLS-1$
						.append("ENCLOSING_FOR_EACH_ATID, IS_EVENT_HANDLER_END_ACTIVITY, ") //$NON-NLS-1$
						.append("KIND, NAME, DISPLAY_NAME, ") //$NON-NLS-1$
						.append("JOIN_CONDITION, JOIN_CONDITION_NAME, EXIT_CONDITION, ") //$NON-NLS-1$
						.append("EXIT_CONDITION_NAME, EXIT_CONDITION_EXECUTE_AT, ")//$NON-NLS-1$
						.append("NUMBER_OF_LINKS, SUPPRESS_JOIN_FAILURE, ") //$NON-NLS-1$
						.append("SOURCES_TYPE, TARGETS_TYPE, ")//$NON-NLS-1$
						.append("CREATE_INSTANCE, IS_END_ACTIVITY, FAULT_NAME, ")//$NON-NLS-1$
						.append("HAS_OWN_FAULT_HANDLER, COMPLEX_BEGIN_ATID, CORRESPONDING_END_ATID, ")//$NON-NLS-1$
						.append("PARENT_ATID, ") //$NON-NLS-1$
						.append("HAS_CROSSING_LINK, SCRIPT_NAME, AFFILIATION, ")//$NON-NLS-1$
						.append("TRANSACTION_BEHAVIOR, DESCRIPTION, ")//$NON-NLS-1$
						.append("DOCUMENTATION, BUSINESS_RELEVANCE, ")//$NON-NLS-1$
						.append("FAULT_NAME_UTID, FAULT_VARIABLE_CTID, ")//$NON-NLS-1$
						.append("DISPLAY_ID, DISPLAY_ID_EXT, IS_TRANSACTIONAL, CONTINUE_ON_ERROR, ENCLOSED_FTID, ")//$NON-NLS-1$
						.append("EXPRESSION, EXIT_EXPRESSION, HAS_INBOUND_LINK, COMPENSATION_STID, ") //$NON-NLS-1$
						.append("COMPENSATION_ATID, A_TKTID, IS_IN_GFLOW, IS_REGION_BEGIN, CORRESPONDING_IORATID, IS_GFLOW, CUSTOM_IMPLEMENTATION, ") //$NON-NLS-1$
						.append("EXPRESSION_MAP, EXIT_EXPRESSION_MAP, GENERATED_BY, GATEWAY_DIRECTION, IS_INTERRUPTING, ORDER_NUMBER ") //$NON-NLS-1$
						.append("FROM ").append(dbSchemaPrefix).append( //$NON-NLS-1$
								"ACTIVITY_TEMPLATE_B_T ") //$NON-NLS-1$

						.append("WHERE (COMPLEX_BEGIN_ATID = HEXTORAW(?)) ") //$NON-NLS-1$
						.toString();
			} else {
				// Default case for any system not matched above, using the long table and column
				// names and plain placeholders.
				strStmt = new StringBuilder("SELECT ATID, PARENT_STID, ") //$NON-NLS-1$
						.append("IMPLEMENTS_STID, PTID, IMPLEMENTS_EHTID, ") //$NON-NLS-1$
						.append("ENCLOSING_FOR_EACH_ATID, IS_EVENT_HANDLER_END_ACTIVITY, ") //$NON-NLS-1$
						.append("KIND, NAME, DISPLAY_NAME, ") //$NON-NLS-1$
						.append("JOIN_CONDITION, JOIN_CONDITION_NAME, EXIT_CONDITION, ") //$NON-NLS-1$
						.append("EXIT_CONDITION_NAME, EXIT_CONDITION_EXECUTE_AT, ")//$NON-NLS-1$
						.append("NUMBER_OF_LINKS, SUPPRESS_JOIN_FAILURE, ") //$NON-NLS-1$
						.append("SOURCES_TYPE, TARGETS_TYPE, ")//$NON-NLS-1$
						.append("CREATE_INSTANCE, IS_END_ACTIVITY, FAULT_NAME, ")//$NON-NLS-1$
						.append("HAS_OWN_FAULT_HANDLER, COMPLEX_BEGIN_ATID, CORRESPONDING_END_ATID, ")//$NON-NLS-1$
						.append("PARENT_ATID, ") //$NON-NLS-1$
						.append("HAS_CROSSING_LINK, SCRIPT_NAME, AFFILIATION, ")//$NON-NLS-1$
						.append("TRANSACTION_BEHAVIOR, DESCRIPTION, ")//$NON-NLS-1$
						.append("DOCUMENTATION, BUSINESS_RELEVANCE, ")//$NON-NLS-1$
						.append("FAULT_NAME_UTID, FAULT_VARIABLE_CTID, ")//$NON-NLS-1$
						.append("DISPLAY_ID, DISPLAY_ID_EXT, IS_TRANSACTIONAL, CONTINUE_ON_ERROR, ENCLOSED_FTID, ")//$NON-NLS-1$
						.append("EXPRESSION, EXIT_EXPRESSION, HAS_INBOUND_LINK, COMPENSATION_STID, ") //$NON-NLS-1$
						.append("COMPENSATION_ATID, A_TKTID, IS_IN_GFLOW, IS_REGION_BEGIN, CORRESPONDING_IORATID, IS_GFLOW, CUSTOM_IMPLEMENTATION, ") //$NON-NLS-1$
						.append("EXPRESSION_MAP, EXIT_EXPRESSION_MAP, GENERATED_BY, GATEWAY_DIRECTION, IS_INTERRUPTING, ORDER_NUMBER ") //$NON-NLS-1$
						.append("FROM ").append(dbSchemaPrefix).append( //$NON-NLS-1$
								"ACTIVITY_TEMPLATE_B_T ") //$NON-NLS-1$

						.append("WHERE (COMPLEX_BEGIN_ATID = ?) ") //$NON-NLS-1$
						.toString();
			}

			// Remember the built text with the system and prefix it was built for, so later calls
			// with the same values skip the string building.
			_statements[strStmtIndex] = new SQLStatement(strStmt, dbSystem, dbSchemaPrefix);
		} // if not stored statement
		else {
			strStmt = strStmtSql.getStatement();
		} // else - statement already prepared

		if (TraceLog.isTracing) {
			TraceLog.trace(TraceLogger.TYPE_DEBUG, strStmt);
		}

		final TomPreparedStatement pstmt = TomPreparedStatement.prepare(dbCtx, strStmt);

		ResultSet resultSet = null;
		try {
			// A null complex begin id fails here, inside the try, so the prepared statement is
			// still closed by the finally block.
			Assert.assertion(complexBeginATID != null,
					"complexBeginATID != null");
			pstmt.setStmtBinary(1, complexBeginATID);
			if (TraceLog.isTracing) {
				TraceLog.trace(TraceLogger.TYPE_DEBUG, "set 1 = " //$NON-NLS-1$
						+ String.valueOf(complexBeginATID));
			}

			// execute the fetch
			resultSet = pstmt.executeQuery();
		} finally {
			// A null result set here means the assertion, the binding or the execution threw, so
			// the statement is closed before the exception leaves the method; on success it stays
			// open and is handed to the caller.
			if (resultSet == null) {
				pstmt.close(); // Exception is propagated after the finally block
			}
		} // finally

		// Ownership of both the statement and the result set passes to the returned resource; the
		// caller must close it.
		JdbcResource returnValue = new JdbcResource(pstmt,
				resultSet);

		return returnValue; // statement is open, caller must close it
	} // openFetchByComplexBeginATID()
  
} // DbAccActivityTemplateB
