package com.ibm.bpe.database;
import com.ibm.bpe.api.EHTID;
import com.ibm.bpe.api.PTID;
import com.ibm.bpe.util.Assert;
import com.ibm.bpe.util.TraceLog;
import com.ibm.bpe.util.TraceLogger;
import java.sql.ResultSet;
import java.sql.SQLException;

/**
 * Database access for activity template rows. Opens queries that select activity
 * template rows by process template ID, parent template ID and kind, and by
 * implemented event handler template ID.
 */
@SuppressWarnings("unused")
/* package */class DbAccActivityTemplateB
implements DbEntityAccessInterface<ActivityTemplateBPrimKey>
{
    /** Cache of built statements, indexed per query. */
    private static final SQLStatement[] _statements;

    /* package */final static JdbcResource openFetchByPTIDParentATIDnullKindOrdered(DatabaseContext dbCtx_p,
                                                                                    PTID PTID_p,
                                                                                    int kind_p)
    throws SQLException
    {
        Assert.precondition((dbCtx_p.getConnection() != null),
					    "database connection != null");
        final short k_dbSystem = dbCtx_p.getDbSystem().getDbSystem();
        final String k_dbSchema = dbCtx_p.getDatabaseSchemaPrefix();

        String strStmt = null;
	// This is a fixed slot in _statements that belongs to this query alone. Sharing the index with
	// another query would make each one overwrite the other's cached SQL on every call.
	final int strStmtIndex = 8;
	final SQLStatement strStmtSql = _statements[strStmtIndex];
	// A cached statement is reused only if check() accepts the current database system and schema
	// prefix. Otherwise it is rebuilt below and replaces the cached entry, so switching system or
	// schema gives the right SQL at the cost of a rebuild.
	if (strStmtSql != null && strStmtSql.check(k_dbSystem, k_dbSchema)) {
	    strStmt = strStmtSql.getStatement();
	} else {
	    if (k_dbSystem == 4) {
		// This branch uses the shortened column names and the table name ACTIVITY_TEMPL_B_T. Any
		// column added to the other branches must also be added here, at the same position, under
		// the short name.
		strStmt =
		    "SELECT ATID, PARENT_STID, IMPLEMENTS_STID, PTID, IMPLEMENTS_EHTID, ENCL_FOR_EACH_ATID, " +
		    "IS_EVT_HDL_END_ACT, KIND, NAME, DISPLAY_NAME, JOIN_CONDITION, JOIN_COND_NAME, " +
		    "EXIT_CONDITION, EXIT_COND_NAME, EXIT_COND_EXC_AT, NUMBER_OF_LINKS, SUP_JOIN_FAILURE, SOURCES_TYPE, " +
		    "TARGETS_TYPE, CREATE_INSTANCE, IS_END_ACTIVITY, FAULT_NAME, OWN_FAULT_HANDLER, " +
		    "COMPLEX_BEGIN_ATID, END_ATID, PARENT_ATID, HAS_CROSSING_LINK, SCRIPT_NAME, " +
		    "AFFILIATION, TRANS_BEHAV, DESCRIPTION, DOCUMENTATION, BUSINESS_RELEVANCE, " +
		    "FAULT_NAME_UTID, FAULT_CTID, DISPLAY_ID, DISPLAY_ID_EXT, IS_TRANSACTIONAL, CONTINUE_ON_ERROR, " +
		    "ENCLOSED_FTID, EXPRESSION, EXIT_EXPRESSION, HAS_INBOUND_LINK, " +
			"COMPENSATION_STID, COMPENSATION_ATID, A_TKTID, IS_IN_GFLOW, IS_REGION_BEGIN, " +
			"CORRESPONDING_IORATID, IS_GFLOW, CUSTOM_IMPL, " +
			"EXPRESSION_MAP, EXIT_EXP_MAP, GENERATED_BY, GATEWAY_DIRECTION, IS_INTERRUPTING, ORDER_NUMBER " +
		    "FROM " + k_dbSchema + "ACTIVITY_TEMPL_B_T " +
		    "WHERE (PTID = ?) AND (KIND = ?) AND (PARENT_ATID IS NULL) ORDER BY ORDER_NUMBER";
	    } else if (k_dbSystem == 14) {
		// Here the table hint WITH (ROWLOCK) comes directly after the table name and before WHERE.
		// The leading space in that fragment keeps it apart from the table name.
		strStmt =
		    "SELECT ATID, PARENT_STID, IMPLEMENTS_STID, PTID, IMPLEMENTS_EHTID, ENCLOSING_FOR_EACH_ATID, " +
		    "IS_EVENT_HANDLER_END_ACTIVITY, KIND, NAME, DISPLAY_NAME, JOIN_CONDITION, JOIN_CONDITION_NAME, " +
		    "EXIT_CONDITION, EXIT_CONDITION_NAME, EXIT_CONDITION_EXECUTE_AT, NUMBER_OF_LINKS, " +
		    "SUPPRESS_JOIN_FAILURE, SOURCES_TYPE, TARGETS_TYPE, CREATE_INSTANCE, IS_END_ACTIVITY, FAULT_NAME, " +
		    "HAS_OWN_FAULT_HANDLER, COMPLEX_BEGIN_ATID, CORRESPONDING_END_ATID, PARENT_ATID, HAS_CROSSING_LINK, " +
		    "SCRIPT_NAME, AFFILIATION, TRANSACTION_BEHAVIOR, DESCRIPTION, DOCUMENTATION, BUSINESS_RELEVANCE, " +
		    "FAULT_NAME_UTID, FAULT_VARIABLE_CTID, DISPLAY_ID, DISPLAY_ID_EXT, IS_TRANSACTIONAL, CONTINUE_ON_ERROR, " +
		    "ENCLOSED_FTID, EXPRESSION, EXIT_EXPRESSION, HAS_INBOUND_LINK, " +
			"COMPENSATION_STID, COMPENSATION_ATID, A_TKTID, IS_IN_GFLOW, IS_REGION_BEGIN, " +
			"CORRESPONDING_IORATID, IS_GFLOW, CUSTOM_IMPLEMENTATION, " +
			"EXPRESSION_MAP, EXIT_EXPRESSION_MAP, GENERATED_BY, GATEWAY_DIRECTION, IS_INTERRUPTING, ORDER_NUMBER " +
		    "FROM " + k_dbSchema + "ACTIVITY_TEMPLATE_B_T " +
			" WITH (ROWLOCK) WHERE (PTID = ?) AND (KIND = ?) AND (PARENT_ATID IS NULL) ORDER BY ORDER_NUMBER";
	    } else if (DbHelper.isDbSystemOracle(k_dbSystem)) {
		// On Oracle the PTID parameter is passed through HEXTORAW, so the value bound by
		// setStmtBinary is matched as RAW. Leaving HEXTORAW out only in this branch would stop any
		// row from matching.
		strStmt =
		    "SELECT ATID, PARENT_STID, IMPLEMENTS_STID, PTID, IMPLEMENTS_EHTID, ENCLOSING_FOR_EACH_ATID, " +
		    "IS_EVENT_HANDLER_END_ACTIVITY, KIND, NAME, DISPLAY_NAME, JOIN_CONDITION, JOIN_CONDITION_NAME, " +
		    "EXIT_CONDITION, EXIT_CONDITION_NAME, EXIT_CONDITION_EXECUTE_AT, NUMBER_OF_LINKS, " +
		    "SUPPRESS_JOIN_FAILURE, SOURCES_TYPE, TARGETS_TYPE, CREATE_INSTANCE, IS_END_ACTIVITY, FAULT_NAME, " +
		    "HAS_OWN_FAULT_HANDLER, COMPLEX_BEGIN_ATID, CORRESPONDING_END_ATID, PARENT_ATID, HAS_CROSSING_LINK, " +
		    "SCRIPT_NAME, AFFILIATION, TRANSACTION_BEHAVIOR, DESCRIPTION, DOCUMENTATION, BUSINESS_RELEVANCE, " +
		    "FAULT_NAME_UTID, FAULT_VARIABLE_CTID, DISPLAY_ID, DISPLAY_ID_EXT, IS_TRANSACTIONAL, CONTINUE_ON_ERROR, " +
		    "ENCLOSED_FTID, EXPRESSION, EXIT_EXPRESSION, HAS_INBOUND_LINK, " +
			"COMPENSATION_STID, COMPENSATION_ATID, A_TKTID, IS_IN_GFLOW, IS_REGION_BEGIN, " +
			"CORRESPONDING_IORATID, IS_GFLOW, CUSTOM_IMPLEMENTATION, " +
			"EXPRESSION_MAP, EXIT_EXPRESSION_MAP, GENERATED_BY, GATEWAY_DIRECTION, IS_INTERRUPTING, ORDER_NUMBER " +
		    "FROM " + k_dbSchema + "ACTIVITY_TEMPLATE_B_T " +
		    "WHERE (PTID = HEXTORAW(?)) AND (KIND = ?) AND (PARENT_ATID IS NULL) ORDER BY ORDER_NUMBER";
	    } else {
		strStmt =
		    "SELECT ATID, PARENT_STID, IMPLEMENTS_STID, PTID, IMPLEMENTS_EHTID, ENCLOSING_FOR_EACH_ATID, " +
		    "IS_EVENT_HANDLER_END_ACTIVITY, KIND, NAME, DISPLAY_NAME, JOIN_CONDITION, JOIN_CONDITION_NAME, " +
		    "EXIT_CONDITION, EXIT_CONDITION_NAME, EXIT_CONDITION_EXECUTE_AT, NUMBER_OF_LINKS, " +
		    "SUPPRESS_JOIN_FAILURE, SOURCES_TYPE, TARGETS_TYPE, CREATE_INSTANCE, IS_END_ACTIVITY, FAULT_NAME, " +
		    "HAS_OWN_FAULT_HANDLER, COMPLEX_BEGIN_ATID, CORRESPONDING_END_ATID, PARENT_ATID, HAS_CROSSING_LINK, " +
		    "SCRIPT_NAME, AFFILIATION, TRANSACTION_BEHAVIOR, DESCRIPTION, DOCUMENTATION, BUSINESS_RELEVANCE, " +
		    "FAULT_NAME_UTID, FAULT_VARIABLE_CTID, DISPLAY_ID, DISPLAY_ID_EXT, IS_TRANSACTIONAL, CONTINUE_ON_ERROR, " +
		    "ENCLOSED_FTID, EXPRESSION, EXIT_EXPRESSION, HAS_INBOUND_LINK, " +
			"COMPENSATION_STID, COMPENSATION_ATID, A_TKTID, IS_IN_GFLOW, IS_REGION_BEGIN, " +
			"CORRESPONDING_IORATID, IS_GFLOW, CUSTOM_IMPLEMENTATION, " +
			"EXPRESSION_MAP, EXIT_EXPRESSION_MAP, GENERATED_BY, GATEWAY_DIRECTION, IS_INTERRUPTING, ORDER_NUMBER " +
		    "FROM " + k_dbSchema + "ACTIVITY_TEMPLATE_B_T " +
		    "WHERE (PTID = ?) AND (KIND = ?) AND (PARENT_ATID IS NULL) ORDER BY ORDER_NUMBER";
	    }
	    // Writes to the shared static array are not synchronized. Concurrent callers may each
	    // build and store the same statement, and the last write wins.
	    _statements[strStmtIndex] = new SQLStatement(strStmt, k_dbSystem, k_dbSchema);
	}
        if (TraceLog.isTracing) TraceLog.trace(TraceLogger.TYPE_DEBUG, strStmt);
        TomPreparedStatement pstmt = TomPreparedStatement.prepare(dbCtx_p, strStmt);

        ResultSet resultSet = null;
        try {
            // PTID_p is not checked for null, unlike the argument in openFetchByEHTID. The
            // parameter order must follow the placeholders: 1 is PTID and 2 is KIND.
            pstmt.setStmtBinary(1, PTID_p);
            if (TraceLog.isTracing) TraceLog.trace(TraceLogger.TYPE_DEBUG,
                                                   "set 1 = " + String.valueOf(PTID_p));
            pstmt.setInt(2, kind_p);
            if (TraceLog.isTracing) TraceLog.trace(TraceLogger.TYPE_DEBUG,
                                                   "set 2 = " + String.valueOf(kind_p));

            resultSet = pstmt.executeQuery();
        } finally {
            // A null result set means executeQuery did not return, so the statement is closed here
            // and the exception keeps propagating. When the query succeeds, the open statement and
            // result set are handed to the caller through JdbcResource, and the caller must close
            // them.
            if (resultSet == null) {
                pstmt.close();
            }
        }
        // The rows are ordered by ORDER_NUMBER and limited to top-level activities, where
        // PARENT_ATID IS NULL, of the given kind.
        return new JdbcResource(pstmt, resultSet);
    }

    /* package */
    final static JdbcResource openFetchByEHTID( DatabaseContext dbCtx_p,
                                                                    EHTID implementsEHTID_p)
    throws SQLException
    {
        // A connection is required before any SQL is built or prepared.
        Assert.precondition((dbCtx_p.getConnection() != null),
					"database connection != null");
        final short k_dbSystem = dbCtx_p.getDbSystem().getDbSystem();
        final String k_dbSchema = dbCtx_p.getDatabaseSchemaPrefix();

        String strStmt = null;
        // This is a separate cache slot from the PTID query. The two indices must stay distinct.
        final int strStmtIndex = 9;
	final SQLStatement strStmtSql = _statements[strStmtIndex];
	if (strStmtSql != null && strStmtSql.check(k_dbSystem, k_dbSchema)) {
	    strStmt = strStmtSql.getStatement();
	} else {
            if (k_dbSystem == 4) {
		// Every branch must return the same columns in the same order, ending in ORDER_NUMBER,
		// because callers read the result set by position. Only the column names may differ per
		// system, as in the shortened names used here, such as ENCL_FOR_EACH_ATID and TRANS_BEHAV.
		strStmt =
                    "SELECT ATID, PARENT_STID, IMPLEMENTS_STID, PTID, IMPLEMENTS_EHTID, ENCL_FOR_EACH_ATID, " +
                        "IS_EVT_HDL_END_ACT, KIND, NAME, DISPLAY_NAME, JOIN_CONDITION, JOIN_COND_NAME, " +
                        "EXIT_CONDITION, EXIT_COND_NAME, EXIT_COND_EXC_AT, NUMBER_OF_LINKS, SUP_JOIN_FAILURE, SOURCES_TYPE, " +
                        "TARGETS_TYPE, CREATE_INSTANCE, IS_END_ACTIVITY, FAULT_NAME, OWN_FAULT_HANDLER, " +
                        "COMPLEX_BEGIN_ATID, END_ATID, PARENT_ATID, HAS_CROSSING_LINK, SCRIPT_NAME, " +
                        "AFFILIATION, TRANS_BEHAV, DESCRIPTION, DOCUMENTATION, BUSINESS_RELEVANCE, " +
                        "FAULT_NAME_UTID, FAULT_CTID, DISPLAY_ID, DISPLAY_ID_EXT, IS_TRANSACTIONAL, CONTINUE_ON_ERROR, " +
			"ENCLOSED_FTID, EXPRESSION, EXIT_EXPRESSION, HAS_INBOUND_LINK, " +
			"COMPENSATION_STID, COMPENSATION_ATID, A_TKTID, IS_IN_GFLOW, IS_REGION_BEGIN, " +
			"CORRESPONDING_IORATID, IS_GFLOW, CUSTOM_IMPL, " +
			"EXPRESSION_MAP, EXIT_EXP_MAP, GENERATED_BY, GATEWAY_DIRECTION, IS_INTERRUPTING, ORDER_NUMBER " +
                    "FROM " + k_dbSchema + "ACTIVITY_TEMPL_B_T " +
                    "WHERE (IMPLEMENTS_EHTID = ?) ";
            } else if (k_dbSystem == 14) {
		// This query has no ORDER BY, so the row order is whatever the database returns.
		strStmt =
                    "SELECT ATID, PARENT_STID, IMPLEMENTS_STID, PTID, IMPLEMENTS_EHTID, ENCLOSING_FOR_EACH_ATID, " +
                        "IS_EVENT_HANDLER_END_ACTIVITY, KIND, NAME, DISPLAY_NAME, JOIN_CONDITION, JOIN_CONDITION_NAME, " +
                        "EXIT_CONDITION, EXIT_CONDITION_NAME, EXIT_CONDITION_EXECUTE_AT, NUMBER_OF_LINKS, " +
                        "SUPPRESS_JOIN_FAILURE, SOURCES_TYPE, TARGETS_TYPE, CREATE_INSTANCE, IS_END_ACTIVITY, FAULT_NAME, " +
                        "HAS_OWN_FAULT_HANDLER, COMPLEX_BEGIN_ATID, CORRESPONDING_END_ATID, PARENT_ATID, HAS_CROSSING_LINK, " +
                        "SCRIPT_NAME, AFFILIATION, TRANSACTION_BEHAVIOR, DESCRIPTION, DOCUMENTATION, BUSINESS_RELEVANCE, " +
                        "FAULT_NAME_UTID, FAULT_VARIABLE_CTID, DISPLAY_ID, DISPLAY_ID_EXT, IS_TRANSACTIONAL, CONTINUE_ON_ERROR, " +
			"ENCLOSED_FTID, EXPRESSION, EXIT_EXPRESSION, HAS_INBOUND_LINK, " +
			"COMPENSATION_STID, COMPENSATION_ATID, A_TKTID, IS_IN_GFLOW, IS_REGION_BEGIN, " +
			"CORRESPONDING_IORATID, IS_GFLOW, CUSTOM_IMPLEMENTATION, " +
			"EXPRESSION_MAP, EXIT_EXPRESSION_MAP, GENERATED_BY, GATEWAY_DIRECTION, IS_INTERRUPTING, ORDER_NUMBER " +
                    "FROM " + k_dbSchema + "ACTIVITY_TEMPLATE_B_T " +
		    " WITH (ROWLOCK) WHERE (IMPLEMENTS_EHTID = ?) ";
            } else if (DbHelper.isDbSystemOracle(k_dbSystem)) {
		// This is the same HEXTORAW binding as in the PTID query, applied here to
		// IMPLEMENTS_EHTID.
		strStmt =
                    "SELECT ATID, PARENT_STID, IMPLEMENTS_STID, PTID, IMPLEMENTS_EHTID, ENCLOSING_FOR_EACH_ATID, " +
                        "IS_EVENT_HANDLER_END_ACTIVITY, KIND, NAME, DISPLAY_NAME, JOIN_CONDITION, JOIN_CONDITION_NAME, " +
                        "EXIT_CONDITION, EXIT_CONDITION_NAME, EXIT_CONDITION_EXECUTE_AT, NUMBER_OF_LINKS, " +
                        "SUPPRESS_JOIN_FAILURE, SOURCES_TYPE, TARGETS_TYPE, CREATE_INSTANCE, IS_END_ACTIVITY, FAULT_NAME, " +
                        "HAS_OWN_FAULT_HANDLER, COMPLEX_BEGIN_ATID, CORRESPONDING_END_ATID, PARENT_ATID, HAS_CROSSING_LINK, " +
                        "SCRIPT_NAME, AFFILIATION, TRANSACTION_BEHAVIOR, DESCRIPTION, DOCUMENTATION, BUSINESS_RELEVANCE, " +
                        "FAULT_NAME_UTID, FAULT_VARIABLE_CTID, DISPLAY_ID, DISPLAY_ID_EXT, IS_TRANSACTIONAL, CONTINUE_ON_ERROR, " +
			"ENCLOSED_FTID, EXPRESSION, EXIT_EXPRESSION, HAS_INBOUND_LINK, " +
			"COMPENSATION_STID, COMPENSATION_ATID, A_TKTID, IS_IN_GFLOW, IS_REGION_BEGIN, " +
			"CORRESPONDING_IORATID, IS_GFLOW, CUSTOM_IMPLEMENTATION, " +
			"EXPRESSION_MAP, EXIT_EXPRESSION_MAP, GENERATED_BY, GATEWAY_DIRECTION, IS_INTERRUPTING, ORDER_NUMBER " +
                    "FROM " + k_dbSchema + "ACTIVITY_TEMPLATE_B_T " +
                    "WHERE (IMPLEMENTS_EHTID = HEXTORAW(?)) ";
            } else {
		strStmt =
                    "SELECT ATID, PARENT_STID, IMPLEMENTS_STID, PTID, IMPLEMENTS_EHTID, ENCLOSING_FOR_EACH_ATID, " +
                    "IS_EVENT_HANDLER_END_ACTIVITY, KIND, NAME, DISPLAY_NAME, JOIN_CONDITION, JOIN_CONDITION_NAME, " +
                    "EXIT_CONDITION, EXIT_CONDITION_NAME, EXIT_CONDITION_EXECUTE_AT, NUMBER_OF_LINKS, " +
                    "SUPPRESS_JOIN_FAILURE, SOURCES_TYPE, TARGETS_TYPE, CREATE_INSTANCE, IS_END_ACTIVITY, FAULT_NAME, " +
                    "HAS_OWN_FAULT_HANDLER, COMPLEX_BEGIN_ATID, CORRESPONDING_END_ATID, PARENT_ATID, HAS_CROSSING_LINK, " +
                    "SCRIPT_NAME, AFFILIATION, TRANSACTION_BEHAVIOR, DESCRIPTION, DOCUMENTATION, BUSINESS_RELEVANCE, " +
                    "FAULT_NAME_UTID, FAULT_VARIABLE_CTID, DISPLAY_ID, DISPLAY_ID_EXT, IS_TRANSACTIONAL, CONTINUE_ON_ERROR, " +
		    "ENCLOSED_FTID, EXPRESSION, EXIT_EXPRESSION, HAS_INBOUND_LINK, " +
		    "COMPENSATION_STID, COMPENSATION_ATID, A_TKTID, IS_IN_GFLOW, IS_REGION_BEGIN, " +
		    "CORRESPONDING_IORATID, IS_GFLOW, CUSTOM_IMPLEMENTATION, " +
		    "EXPRESSION_MAP, EXIT_EXPRESSION_MAP, GENERATED_BY, GATEWAY_DIRECTION, IS_INTERRUPTING, ORDER_NUMBER " +
                    "FROM " + k_dbSchema + "ACTIVITY_TEMPLATE_B_T " +
                    "WHERE (IMPLEMENTS_EHTID = ?) ";
            }
	    _statements[strStmtIndex] = new SQLStatement(strStmt, k_dbSystem, k_dbSchema);
	}
		
        if (TraceLog.isTracing) TraceLog.trace(TraceLogger.TYPE_DEBUG, strStmt);
        TomPreparedStatement pstmt = TomPreparedStatement.prepare(dbCtx_p, strStmt);

        ResultSet resultSet = null;
        try {
            // The null check runs inside try, so a failed assertion still reaches the finally
            // block, which closes the statement.
            Assert.assertion((implementsEHTID_p != null),
					"implementsEHTID != null");
            pstmt.setStmtBinary(1, implementsEHTID_p);
            if (TraceLog.isTracing) TraceLog.trace(TraceLogger.TYPE_DEBUG,
                                                   "set 1 = " + String.valueOf(implementsEHTID_p));

            resultSet = pstmt.executeQuery();
        } finally {
            if (resultSet == null) {
                pstmt.close();
            }
        }
        return new JdbcResource(pstmt, resultSet);
    }
}
