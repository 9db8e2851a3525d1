package com.ibm.bpe.database;
import com.ibm.bpe.api.PTID;
import com.ibm.bpe.api.STID;
import com.ibm.bpe.util.Assert;
import com.ibm.bpe.util.TraceLog;
import com.ibm.bpe.util.TraceLogger;
import java.sql.ResultSet;
import java.sql.SQLException;

/**
 * Database access class for the activity template table.
 * 
 */
class DbAccActivityTemplateB implements DbEntityAccessInterface<ActivityTemplateBPrimKey> {

    /** cached SQL statements, indexed by statement. */
    private static final SQLStatement[] _statements;

    /**
     * This method executes a query by PTID and object kind (for BasicActivity).
     * 
     * @param dbCtx
     *            database context
     * @param PTID
     *            PTID
     * @return JDBC result set; do only use this within a try-finally; finally you have to call
     *         JdbcResource#close() to close the contained JDBC resources
     */
    static final JdbcResource openFetchByPTIDBasicKinds(DatabaseContext dbCtx, PTID PTID) throws SQLException {
        // The statement is prepared on the context's connection, so a connection must already be
        // open.
        Assert.precondition(dbCtx.getConnection() != null, "database connection != null");

        // The system code selects the SQL dialect below; codes that are neither 4, 14 nor Oracle
        // fall back to the generic text.
        short dbSystem = dbCtx.getDbSystem().getDbSystem();
        String databaseSchemaPrefix = dbCtx.getDatabaseSchemaPrefix();

        String strStmt = null; // the statement text
        // Each query owns a fixed slot in the shared statement cache; this slot must not be reused
        // by any other statement text, or the cached entries would overwrite each other.
        int strStmtIndex = 16;
        SQLStatement strStmtSql = _statements[strStmtIndex];

        // The cached text is reused only when it was built for the same database system and schema
        // prefix; otherwise it is rebuilt and replaces the cache entry, so a context with another
        // system or prefix never runs a statement built for a different one.
        if (strStmtSql == null || !strStmtSql.check(dbSystem, databaseSchemaPrefix)) {
            // create new statement
            if (dbSystem == 4) {
                StringBuilder stBuilder = new StringBuilder(500);
                // This branch uses shortened column and table names; the column order must stay
                // identical across all four branches, because rows are read by position
                // independently of the database system.
                stBuilder.append("SELECT ATID, PARENT_STID, IMPLEMENTS_STID, PTID, IMPLEMENTS_EHTID, ENCL_FOR_EACH_ATID, ");
                stBuilder.append("IS_EVT_HDL_END_ACT, KIND, NAME, DISPLAY_NAME, ");
                stBuilder.append("JOIN_CONDITION, JOIN_COND_NAME, EXIT_CONDITION, EXIT_COND_NAME, ");
                stBuilder.append("EXIT_COND_EXC_AT, NUMBER_OF_LINKS, SUP_JOIN_FAILURE, ");
                stBuilder.append("SOURCES_TYPE, TARGETS_TYPE, CREATE_INSTANCE, IS_END_ACTIVITY, FAULT_NAME, OWN_FAULT_HANDLER, ");
                stBuilder.append("COMPLEX_BEGIN_ATID, END_ATID, PARENT_ATID, HAS_CROSSING_LINK, ");
                stBuilder.append("SCRIPT_NAME, AFFILIATION, TRANS_BEHAV, DESCRIPTION, DOCUMENTATION, BUSINESS_RELEVANCE, FAULT_NAME_UTID, ");
                stBuilder.append("FAULT_CTID, DISPLAY_ID, DISPLAY_ID_EXT, IS_TRANSACTIONAL, ");
                stBuilder.append("CONTINUE_ON_ERROR, ENCLOSED_FTID, EXPRESSION, EXIT_EXPRESSION, ");
                stBuilder.append("HAS_INBOUND_LINK, COMPENSATION_STID, COMPENSATION_ATID, ");
                stBuilder.append("A_TKTID, IS_IN_GFLOW, IS_REGION_BEGIN, CORRESPONDING_IORATID, IS_GFLOW, CUSTOM_IMPL, EXPRESSION_MAP, EXIT_EXP_MAP, ");
                stBuilder.append("GENERATED_BY, GATEWAY_DIRECTION, IS_INTERRUPTING, ORDER_NUMBER ");
                stBuilder.append("FROM ");
                stBuilder.append(databaseSchemaPrefix);
                stBuilder.append("ACTIVITY_TEMPL_B_T ");
                stBuilder.append("WHERE (PTID = ?) AND KIND "); // 1
                // The same KIND list appears in every branch of both methods; a change to it must
                // be made in all eight places, or results would differ by database system or
                // query.
                stBuilder.append("IN(3, 21, 23, 24, 25, 26, 27, 29, 42, 43, 44, 45, 46, 51) ");
                strStmt = stBuilder.toString();

            } else if (dbSystem == 14) {
                StringBuilder stBuilder = new StringBuilder(500);
                stBuilder.append("SELECT ATID, PARENT_STID, IMPLEMENTS_STID, PTID, IMPLEMENTS_EHTID, ENCLOSING_FOR_EACH_ATID, ");
                stBuilder.append("IS_EVENT_HANDLER_END_ACTIVITY, KIND, NAME, DISPLAY_NAME, ");
                stBuilder.append("JOIN_CONDITION, JOIN_CONDITION_NAME, EXIT_CONDITION, EXIT_CONDITION_NAME, ");
                stBuilder.append("EXIT_CONDITION_EXECUTE_AT, NUMBER_OF_LINKS, SUPPRESS_JOIN_FAILURE, ");
                stBuilder.append("SOURCES_TYPE, TARGETS_TYPE, CREATE_INSTANCE, IS_END_ACTIVITY, FAULT_NAME, HAS_OWN_FAULT_HANDLER, ");
                stBuilder.append("COMPLEX_BEGIN_ATID, CORRESPONDING_END_ATID, PARENT_ATID, HAS_CROSSING_LINK, ");
                stBuilder.append("SCRIPT_NAME, AFFILIATION, TRANSACTION_BEHAVIOR, DESCRIPTION, DOCUMENTATION, BUSINESS_RELEVANCE, FAULT_NAME_UTID, ");
                stBuilder.append("FAULT_VARIABLE_CTID, DISPLAY_ID, DISPLAY_ID_EXT, IS_TRANSACTIONAL, ");
                stBuilder.append("CONTINUE_ON_ERROR, ENCLOSED_FTID, EXPRESSION, EXIT_EXPRESSION, ");
                stBuilder.append("HAS_INBOUND_LINK, COMPENSATION_STID, COMPENSATION_ATID, ");
                stBuilder.append("A_TKTID, IS_IN_GFLOW, IS_REGION_BEGIN, CORRESPONDING_IORATID, IS_GFLOW, CUSTOM_IMPLEMENTATION, EXPRESSION_MAP, EXIT_EXPRESSION_MAP, ");
                stBuilder.append("GENERATED_BY, GATEWAY_DIRECTION, IS_INTERRUPTING, ORDER_NUMBER ");
                stBuilder.append("FROM ");
                stBuilder.append(databaseSchemaPrefix);
                stBuilder.append("ACTIVITY_TEMPLATE_B_T ");
                // The WITH (ROWLOCK) table hint is placed between the table name and the WHERE
                // clause, which is the only position where this syntax is accepted.
                stBuilder.append(" WITH (ROWLOCK) ");
                stBuilder.append("WHERE (PTID = ?) AND KIND "); // 1
                stBuilder.append("IN(3, 21, 23, 24, 25, 26, 27, 29, 42, 43, 44, 45, 46, 51) ");
                strStmt = stBuilder.toString();
            } else if (DbHelper.isDbSystemOracle(dbSystem)) {
                StringBuilder stBuilder = new StringBuilder(500);
                stBuilder.append("SELECT ATID, PARENT_STID, IMPLEMENTS_STID, PTID, IMPLEMENTS_EHTID, ENCLOSING_FOR_EACH_ATID, ");
                stBuilder.append("IS_EVENT_HANDLER_END_ACTIVITY, KIND, NAME, DISPLAY_NAME, ");
                stBuilder.append("JOIN_CONDITION, JOIN_CONDITION_NAME, EXIT_CONDITION, EXIT_CONDITION_NAME, ");
                stBuilder.append("EXIT_CONDITION_EXECUTE_AT, NUMBER_OF_LINKS, SUPPRESS_JOIN_FAILURE, ");
                stBuilder.append("SOURCES_TYPE, TARGETS_TYPE, CREATE_INSTANCE, IS_END_ACTIVITY, FAULT_NAME, HAS_OWN_FAULT_HANDLER, ");
                stBuilder.append("COMPLEX_BEGIN_ATID, CORRESPONDING_END_ATID, PARENT_ATID, HAS_CROSSING_LINK, ");
                stBuilder.append("SCRIPT_NAME, AFFILIATION, TRANSACTION_BEHAVIOR, DESCRIPTION, DOCUMENTATION, BUSINESS_RELEVANCE, FAULT_NAME_UTID, ");
                stBuilder.append("FAULT_VARIABLE_CTID, DISPLAY_ID, DISPLAY_ID_EXT, IS_TRANSACTIONAL, ");
                stBuilder.append("CONTINUE_ON_ERROR, ENCLOSED_FTID, EXPRESSION, EXIT_EXPRESSION, ");
                stBuilder.append("HAS_INBOUND_LINK, COMPENSATION_STID, COMPENSATION_ATID, ");
                stBuilder.append("A_TKTID, IS_IN_GFLOW, IS_REGION_BEGIN, CORRESPONDING_IORATID, IS_GFLOW, CUSTOM_IMPLEMENTATION, EXPRESSION_MAP, EXIT_EXPRESSION_MAP, ");
                stBuilder.append("GENERATED_BY, GATEWAY_DIRECTION, IS_INTERRUPTING, ORDER_NUMBER ");
                stBuilder.append("FROM ");
                stBuilder.append(databaseSchemaPrefix);
                stBuilder.append("ACTIVITY_TEMPLATE_B_T ");
                // The identifier is bound as binary, and HEXTORAW converts the bound value before
                // comparing it with the PTID column.
                stBuilder.append("WHERE (PTID = HEXTORAW(?)) AND KIND "); // 1
                stBuilder.append("IN(3, 21, 23, 24, 25, 26, 27, 29, 42, 43, 44, 45, 46, 51) ");
                strStmt = stBuilder.toString();

            } else {
                StringBuilder stBuilder = new StringBuilder(500);
                stBuilder.append("SELECT ATID, PARENT_STID, IMPLEMENTS_STID, PTID, IMPLEMENTS_EHTID, ENCLOSING_FOR_EACH_ATID, ");
                stBuilder.append("IS_EVENT_HANDLER_END_ACTIVITY, KIND, NAME, DISPLAY_NAME, ");
                stBuilder.append("JOIN_CONDITION, JOIN_CONDITION_NAME, EXIT_CONDITION, EXIT_CONDITION_NAME, ");
                stBuilder.append("EXIT_CONDITION_EXECUTE_AT, NUMBER_OF_LINKS, SUPPRESS_JOIN_FAILURE, ");
                stBuilder.append("SOURCES_TYPE, TARGETS_TYPE, CREATE_INSTANCE, IS_END_ACTIVITY, FAULT_NAME, HAS_OWN_FAULT_HANDLER, ");
                stBuilder.append("COMPLEX_BEGIN_ATID, CORRESPONDING_END_ATID, PARENT_ATID, HAS_CROSSING_LINK, ");
                stBuilder.append("SCRIPT_NAME, AFFILIATION, TRANSACTION_BEHAVIOR, DESCRIPTION, DOCUMENTATION, BUSINESS_RELEVANCE, FAULT_NAME_UTID, ");
                stBuilder.append("FAULT_VARIABLE_CTID, DISPLAY_ID, DISPLAY_ID_EXT, IS_TRANSACTIONAL, ");
                stBuilder.append("CONTINUE_ON_ERROR, ENCLOSED_FTID, EXPRESSION, EXIT_EXPRESSION, ");
                stBuilder.append("HAS_INBOUND_LINK, COMPENSATION_STID, COMPENSATION_ATID, ");
                stBuilder.append("A_TKTID, IS_IN_GFLOW, IS_REGION_BEGIN, CORRESPONDING_IORATID, IS_GFLOW, CUSTOM_IMPLEMENTATION, EXPRESSION_MAP, EXIT_EXPRESSION_MAP, ");
                stBuilder.append("GENERATED_BY, GATEWAY_DIRECTION, IS_INTERRUPTING, ORDER_NUMBER ");
                stBuilder.append("FROM ");
                stBuilder.append(databaseSchemaPrefix);
                stBuilder.append("ACTIVITY_TEMPLATE_B_T ");
                stBuilder.append("WHERE (PTID = ?) AND KIND "); // 1
                stBuilder.append("IN(3, 21, 23, 24, 25, 26, 27, 29, 42, 43, 44, 45, 46, 51) ");

                strStmt = stBuilder.toString();
            }

            // The cache entry records the system and prefix it was built for, which is what the
            // check above compares on the next call.
            _statements[strStmtIndex] = new SQLStatement(strStmt, dbSystem, databaseSchemaPrefix);
        } else {
            strStmt = strStmtSql.getStatement();
        }

        if (TraceLog.isTracing) {
            TraceLog.trace(TraceLogger.TYPE_DEBUG, strStmt);
        }

        // use the statement
        TomPreparedStatement pstmt = TomPreparedStatement.prepare(dbCtx, strStmt);
        ResultSet resultSet = null;

        try {

            // set parameters for the statement
            int pos = 1;
            // This method has no null check on PTID before binding, unlike the STID variant.
            pstmt.setStmtBinary(pos++, PTID); // 1
            if (TraceLog.isTracing) {
                // pos has already been incremented, so pos - 1 is the index just bound, here 1.
                TraceLog.trace(TraceLogger.TYPE_DEBUG, "set " + (pos - 1) + " = " + String.valueOf(PTID));
            }

            // execute
            resultSet = pstmt.executeQuery();
        } finally {
            // A null result set means prepare succeeded but binding or execution threw, so no
            // JdbcResource will take ownership of the statement; close it here before the
            // exception propagates. On success the statement stays open and is released only
            // through the returned JdbcResource.
            if (resultSet == null) {
                pstmt.close();
            }
        }

        // Ownership of both the statement and the open result set passes to the caller, who must
        // close the returned JdbcResource in a finally block.
        return new JdbcResource(pstmt, resultSet);
    }

    /**
     * This method executes a query by STID and object kind (for BasicActivity).
     * 
     * @param dbCtx
     *            database context
     * @param parentSTID
     *            parent STID
     * @return JDBC result set; do only use this within a try-finally; finally you have to call
     *         JdbcResource#close() to close the contained JDBC resources
     */
    static final JdbcResource openFetchBySTIDBasicKinds(DatabaseContext dbCtx, STID parentSTID) throws SQLException {
        Assert.precondition(dbCtx.getConnection() != null, "database connection != null");
        short dbSystem = dbCtx.getDbSystem().getDbSystem();
        String databaseSchemaPrefix = dbCtx.getDatabaseSchemaPrefix();
        
        String strStmt = null; // the statement text
        // Fixed cache slot for this query; it must differ from every other query's slot in this
        // class.
        int strStmtIndex = 17;
        SQLStatement strStmtSql = _statements[strStmtIndex];

        // The cached text is reused only when it matches the current database system and schema
        // prefix; a mismatch rebuilds the text and overwrites slot 17.
        if (strStmtSql == null || !strStmtSql.check (dbSystem, databaseSchemaPrefix)) {
            // create new statement
            if (dbSystem == 4) {
                StringBuilder stBuilder = new StringBuilder(500);
                // Shortened column and table names for this database system; the selected column
                // order must match the other branches.
                stBuilder.append("SELECT ATID, PARENT_STID, IMPLEMENTS_STID, PTID, IMPLEMENTS_EHTID, ENCL_FOR_EACH_ATID, ");
                stBuilder.append("IS_EVT_HDL_END_ACT, KIND, NAME, DISPLAY_NAME, ");
                stBuilder.append("JOIN_CONDITION, JOIN_COND_NAME, EXIT_CONDITION, EXIT_COND_NAME, ");
                stBuilder.append("EXIT_COND_EXC_AT, NUMBER_OF_LINKS, SUP_JOIN_FAILURE, ");
                stBuilder.append("SOURCES_TYPE, TARGETS_TYPE, CREATE_INSTANCE, IS_END_ACTIVITY, FAULT_NAME, OWN_FAULT_HANDLER, ");
                stBuilder.append("COMPLEX_BEGIN_ATID, END_ATID, PARENT_ATID, HAS_CROSSING_LINK, ");
                stBuilder.append("SCRIPT_NAME, AFFILIATION, TRANS_BEHAV, DESCRIPTION, DOCUMENTATION, BUSINESS_RELEVANCE, FAULT_NAME_UTID, ");
                stBuilder.append("FAULT_CTID, DISPLAY_ID, DISPLAY_ID_EXT, IS_TRANSACTIONAL, ");
                stBuilder.append("CONTINUE_ON_ERROR, ENCLOSED_FTID, EXPRESSION, EXIT_EXPRESSION, ");
                stBuilder.append("HAS_INBOUND_LINK, COMPENSATION_STID, COMPENSATION_ATID, ");
                stBuilder.append("A_TKTID, IS_IN_GFLOW, IS_REGION_BEGIN, CORRESPONDING_IORATID, IS_GFLOW, CUSTOM_IMPL, EXPRESSION_MAP, EXIT_EXP_MAP, ");
                stBuilder.append("GENERATED_BY, GATEWAY_DIRECTION, IS_INTERRUPTING, ORDER_NUMBER ");
                stBuilder.append("FROM ");
                stBuilder.append(databaseSchemaPrefix);
                stBuilder.append("ACTIVITY_TEMPL_B_T ");
                stBuilder.append("WHERE (PARENT_STID = ?) AND KIND "); // 1
                stBuilder.append("IN(3, 21, 23, 24, 25, 26, 27, 29, 42, 43, 44, 45, 46, 51) ");
                strStmt = stBuilder.toString();
                
            } else if (dbSystem == 14) {
                StringBuilder stBuilder = new StringBuilder(500);
                stBuilder.append("SELECT ATID, PARENT_STID, IMPLEMENTS_STID, PTID, IMPLEMENTS_EHTID, ENCLOSING_FOR_EACH_ATID, ");
                stBuilder.append("IS_EVENT_HANDLER_END_ACTIVITY, KIND, NAME, DISPLAY_NAME, ");
                stBuilder.append("JOIN_CONDITION, JOIN_CONDITION_NAME, EXIT_CONDITION, EXIT_CONDITION_NAME, ");
                stBuilder.append("EXIT_CONDITION_EXECUTE_AT, NUMBER_OF_LINKS, SUPPRESS_JOIN_FAILURE, ");
                stBuilder.append("SOURCES_TYPE, TARGETS_TYPE, CREATE_INSTANCE, IS_END_ACTIVITY, FAULT_NAME, HAS_OWN_FAULT_HANDLER, ");
                stBuilder.append("COMPLEX_BEGIN_ATID, CORRESPONDING_END_ATID, PARENT_ATID, HAS_CROSSING_LINK, ");
                stBuilder.append("SCRIPT_NAME, AFFILIATION, TRANSACTION_BEHAVIOR, DESCRIPTION, DOCUMENTATION, BUSINESS_RELEVANCE, FAULT_NAME_UTID, ");
                stBuilder.append("FAULT_VARIABLE_CTID, DISPLAY_ID, DISPLAY_ID_EXT, IS_TRANSACTIONAL, ");
                stBuilder.append("CONTINUE_ON_ERROR, ENCLOSED_FTID, EXPRESSION, EXIT_EXPRESSION, ");
                stBuilder.append("HAS_INBOUND_LINK, COMPENSATION_STID, COMPENSATION_ATID, ");
                stBuilder.append("A_TKTID, IS_IN_GFLOW, IS_REGION_BEGIN, CORRESPONDING_IORATID, IS_GFLOW, CUSTOM_IMPLEMENTATION, EXPRESSION_MAP, EXIT_EXPRESSION_MAP, ");
                stBuilder.append("GENERATED_BY, GATEWAY_DIRECTION, IS_INTERRUPTING, ORDER_NUMBER ");
                stBuilder.append("FROM ");
                stBuilder.append(databaseSchemaPrefix);
                stBuilder.append("ACTIVITY_TEMPLATE_B_T ");
                // The table hint must stay between the table name and WHERE.
                stBuilder.append(" WITH (ROWLOCK) ");
                stBuilder.append("WHERE (PARENT_STID = ?) AND KIND "); // 1
                stBuilder.append("IN(3, 21, 23, 24, 25, 26, 27, 29, 42, 43, 44, 45, 46, 51) ");
                strStmt = stBuilder.toString();
            } else if (DbHelper.isDbSystemOracle(dbSystem)) {
                StringBuilder stBuilder = new StringBuilder(500);
                stBuilder.append("SELECT ATID, PARENT_STID, IMPLEMENTS_STID, PTID, IMPLEMENTS_EHTID, ENCLOSING_FOR_EACH_ATID, ");
                stBuilder.append("IS_EVENT_HANDLER_END_ACTIVITY, KIND, NAME, DISPLAY_NAME, ");
                stBuilder.append("JOIN_CONDITION, JOIN_CONDITION_NAME, EXIT_CONDITION, EXIT_CONDITION_NAME, ");
                stBuilder.append("EXIT_CONDITION_EXECUTE_AT, NUMBER_OF_LINKS, SUPPRESS_JOIN_FAILURE, ");
                stBuilder.append("SOURCES_TYPE, TARGETS_TYPE, CREATE_INSTANCE, IS_END_ACTIVITY, FAULT_NAME, HAS_OWN_FAULT_HANDLER, ");
                stBuilder.append("COMPLEX_BEGIN_ATID, CORRESPONDING_END_ATID, PARENT_ATID, HAS_CROSSING_LINK, ");
                stBuilder.append("SCRIPT_NAME, AFFILIATION, TRANSACTION_BEHAVIOR, DESCRIPTION, DOCUMENTATION, BUSINESS_RELEVANCE, FAULT_NAME_UTID, ");
                stBuilder.append("FAULT_VARIABLE_CTID, DISPLAY_ID, DISPLAY_ID_EXT, IS_TRANSACTIONAL, ");
                stBuilder.append("CONTINUE_ON_ERROR, ENCLOSED_FTID, EXPRESSION, EXIT_EXPRESSION, ");
                stBuilder.append("HAS_INBOUND_LINK, COMPENSATION_STID, COMPENSATION_ATID, ");
                stBuilder.append("A_TKTID, IS_IN_GFLOW, IS_REGION_BEGIN, CORRESPONDING_IORATID, IS_GFLOW, CUSTOM_IMPLEMENTATION, EXPRESSION_MAP, EXIT_EXPRESSION_MAP, ");
                stBuilder.append("GENERATED_BY, GATEWAY_DIRECTION, IS_INTERRUPTING, ORDER_NUMBER ");
                stBuilder.append("FROM ");
                stBuilder.append(databaseSchemaPrefix);
                stBuilder.append("ACTIVITY_TEMPLATE_B_T ");
                // HEXTORAW converts the bound value before it is compared with the PARENT_STID
                // column.
                stBuilder.append("WHERE (PARENT_STID = HEXTORAW(?)) AND KIND "); // 1
                stBuilder.append("IN(3, 21, 23, 24, 25, 26, 27, 29, 42, 43, 44, 45, 46, 51) ");
                strStmt = stBuilder.toString();
                
            } else {
                StringBuilder stBuilder = new StringBuilder(500);
                stBuilder.append("SELECT ATID, PARENT_STID, IMPLEMENTS_STID, PTID, IMPLEMENTS_EHTID, ENCLOSING_FOR_EACH_ATID, ");
                stBuilder.append("IS_EVENT_HANDLER_END_ACTIVITY, KIND, NAME, DISPLAY_NAME, ");
                stBuilder.append("JOIN_CONDITION, JOIN_CONDITION_NAME, EXIT_CONDITION, EXIT_CONDITION_NAME, ");
                stBuilder.append("EXIT_CONDITION_EXECUTE_AT, NUMBER_OF_LINKS, SUPPRESS_JOIN_FAILURE, ");
                stBuilder.append("SOURCES_TYPE, TARGETS_TYPE, CREATE_INSTANCE, IS_END_ACTIVITY, FAULT_NAME, HAS_OWN_FAULT_HANDLER, ");
                stBuilder.append("COMPLEX_BEGIN_ATID, CORRESPONDING_END_ATID, PARENT_ATID, HAS_CROSSING_LINK, ");
                stBuilder.append("SCRIPT_NAME, AFFILIATION, TRANSACTION_BEHAVIOR, DESCRIPTION, DOCUMENTATION, BUSINESS_RELEVANCE, FAULT_NAME_UTID, ");
                stBuilder.append("FAULT_VARIABLE_CTID, DISPLAY_ID, DISPLAY_ID_EXT, IS_TRANSACTIONAL, ");
                stBuilder.append("CONTINUE_ON_ERROR, ENCLOSED_FTID, EXPRESSION, EXIT_EXPRESSION, ");
                stBuilder.append("HAS_INBOUND_LINK, COMPENSATION_STID, COMPENSATION_ATID, ");
                stBuilder.append("A_TKTID, IS_IN_GFLOW, IS_REGION_BEGIN, CORRESPONDING_IORATID, IS_GFLOW, CUSTOM_IMPLEMENTATION, EXPRESSION_MAP, EXIT_EXPRESSION_MAP, ");
                stBuilder.append("GENERATED_BY, GATEWAY_DIRECTION, IS_INTERRUPTING, ORDER_NUMBER ");
                stBuilder.append("FROM ");
                stBuilder.append(databaseSchemaPrefix);
                stBuilder.append("ACTIVITY_TEMPLATE_B_T ");
                stBuilder.append("WHERE (PARENT_STID = ?) AND KIND "); // 1
                stBuilder.append("IN(3, 21, 23, 24, 25, 26, 27, 29, 42, 43, 44, 45, 46, 51) ");
                strStmt = stBuilder.toString();
            }

            _statements[strStmtIndex] = new SQLStatement(strStmt, dbSystem, databaseSchemaPrefix);
        } else {
            strStmt = strStmtSql.getStatement();
        }

        if (TraceLog.isTracing) {
            TraceLog.trace(TraceLogger.TYPE_DEBUG, strStmt);
        }

        // use the statement
        TomPreparedStatement pstmt = TomPreparedStatement.prepare(dbCtx, strStmt);
        ResultSet resultSet = null;

        try {
            // set parameters for the statement
            int pos = 1;
            // A null parent STID is rejected before binding; the assertion runs inside the try, so
            // the finally block still closes the statement if it fails.
            Assert.assertion(parentSTID != null, "parentSTID != null");
            pstmt.setStmtBinary(pos++, parentSTID); // 1
            if (TraceLog.isTracing) {
                TraceLog.trace(TraceLogger.TYPE_DEBUG, "set " + (pos - 1) + " = " + String.valueOf(parentSTID));
            }

            // execute
            resultSet = pstmt.executeQuery();

        } finally {
            // A null result set means binding or execution threw; since the caller never receives
            // a JdbcResource in that case, the prepared statement must be closed here or it would
            // leak.
            if (resultSet == null) {
                pstmt.close();
            }
        }

        return new JdbcResource(pstmt, resultSet);
    }

}
