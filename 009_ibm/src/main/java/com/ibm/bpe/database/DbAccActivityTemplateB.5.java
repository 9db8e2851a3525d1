package com.ibm.bpe.database;

import com.ibm.bpe.api.ATID;
import com.ibm.bpe.api.PTID;
import com.ibm.bpe.util.Assert;
import com.ibm.bpe.util.TraceLog;
import com.ibm.bpe.util.TraceLogger;
import java.sql.ResultSet;
import java.sql.SQLException;

/**
 * Reads rows of the activity template B table, building one SQL text per database dialect and
 * caching it in a per-query slot of _statements.
 */
class DbAccActivityTemplateB
    implements DbEntityAccessInterface<ActivityTemplateBPrimKey>
{
    /** cache of the SQL statement texts, one slot per query */
    private static final SQLStatement[] _statements;

    /** prepared statement: fetch all by process template id AND parent activity template id */
    final static JdbcResource openFetchByPTIDParentATID(DatabaseContext dbCtx, PTID PTID, ATID parentATID) throws SQLException
    {
        // A connection must already be attached to the context; the statement is prepared on it
        // and left open on return.
        Assert.precondition(dbCtx.getConnection() != null, "database connection != null");
        // get some information about the current connection
        short dbSystem = dbCtx.getDbSystem().getDbSystem();
        String prefix = dbCtx.getDatabaseSchemaPrefix();
        String sqlString = null;
        // get prepared statement from cache
        SQLStatement sqlStatement = _statements[6];
        // The cached text is reused only while it was built for the same database system and
        // schema prefix; a change in either rebuilds it so a statement is never run with another
        // system's dialect or another schema's table name.
        if (sqlStatement == null || !sqlStatement.check(dbSystem, prefix)) {
            // ================================
            if (dbSystem == 4) {
                // this database system uses shortened table and column names
                sqlString = new StringBuilder(500).
                    append("SELECT ATID, PARENT_STID, IMPLEMENTS_STID, PTID, IMPLEMENTS_EHTID, ").
                    append("ENCL_FOR_EACH_ATID, IS_EVT_HDL_END_ACT, KIND, NAME, DISPLAY_NAME, ").
                    append("JOIN_CONDITION, JOIN_COND_NAME, EXIT_CONDITION, EXIT_COND_NAME, ").
                    append("EXIT_COND_EXC_AT, NUMBER_OF_LINKS, SUP_JOIN_FAILURE, SOURCES_TYPE, ").
                    append("TARGETS_TYPE, CREATE_INSTANCE, IS_END_ACTIVITY, FAULT_NAME, ").
                    append("OWN_FAULT_HANDLER, COMPLEX_BEGIN_ATID, END_ATID, PARENT_ATID, ").
                    append("HAS_CROSSING_LINK, SCRIPT_NAME, AFFILIATION, TRANS_BEHAV, ").
                    append("DESCRIPTION, DOCUMENTATION, BUSINESS_RELEVANCE, FAULT_NAME_UTID, ").
                    append("FAULT_CTID, DISPLAY_ID, DISPLAY_ID_EXT, IS_TRANSACTIONAL, ").
                    append("CONTINUE_ON_ERROR, ENCLOSED_FTID, EXPRESSION, EXIT_EXPRESSION, ").
                    append("HAS_INBOUND_LINK, COMPENSATION_STID, COMPENSATION_ATID, A_TKTID, ").
                    append("IS_IN_GFLOW, IS_REGION_BEGIN, CORRESPONDING_IORATID, IS_GFLOW, ").
                    append("CUSTOM_IMPL, ").
                    append("EXPRESSION_MAP, EXIT_EXP_MAP, GENERATED_BY, GATEWAY_DIRECTION, ").
                    append("IS_INTERRUPTING, ORDER_NUMBER ").
                    append("FROM ").append(prefix).append("ACTIVITY_TEMPL_B_T ").
                    append("WHERE (PTID = ?) AND (PARENT_ATID = ?) ").
                    toString();
            }
            // ================================
            else if (dbSystem == 14) {
                // On this system the table is read WITH (ROWLOCK); the column list matches the
                // default branch.
                sqlString = new StringBuilder(500).
                    append("SELECT ATID, PARENT_STID, IMPLEMENTS_STID, PTID, IMPLEMENTS_EHTID, ").
                    append("ENCLOSING_FOR_EACH_ATID, IS_EVENT_HANDLER_END_ACTIVITY, KIND, NAME, DISPLAY_NAME, ").
                    append("JOIN_CONDITION, JOIN_CONDITION_NAME, EXIT_CONDITION, EXIT_CONDITION_NAME, ").
                    append("EXIT_CONDITION_EXECUTE_AT, NUMBER_OF_LINKS, SUPPRESS_JOIN_FAILURE, SOURCES_TYPE, ").
                    append("TARGETS_TYPE, CREATE_INSTANCE, IS_END_ACTIVITY, FAULT_NAME, ").
                    append("HAS_OWN_FAULT_HANDLER, COMPLEX_BEGIN_ATID, CORRESPONDING_END_ATID, PARENT_ATID, ").
                    append("HAS_CROSSING_LINK, SCRIPT_NAME, AFFILIATION, TRANSACTION_BEHAVIOR, ").
                    append("DESCRIPTION, DOCUMENTATION, BUSINESS_RELEVANCE, FAULT_NAME_UTID, ").
                    append("FAULT_VARIABLE_CTID, DISPLAY_ID, DISPLAY_ID_EXT, IS_TRANSACTIONAL, ").
                    append("CONTINUE_ON_ERROR, ENCLOSED_FTID, EXPRESSION, EXIT_EXPRESSION, ").
                    append("HAS_INBOUND_LINK, COMPENSATION_STID, COMPENSATION_ATID, A_TKTID, ").
                    append("IS_IN_GFLOW, IS_REGION_BEGIN, CORRESPONDING_IORATID, IS_GFLOW, ").
                    append("CUSTOM_IMPLEMENTATION, ").
                    append("EXPRESSION_MAP, EXIT_EXPRESSION_MAP, GENERATED_BY, GATEWAY_DIRECTION, ").
                    append("IS_INTERRUPTING, ORDER_NUMBER ").
                    append("FROM ").append(prefix).append("ACTIVITY_TEMPLATE_B_T ").
                    append(" WITH (ROWLOCK) WHERE (PTID = ?) AND (PARENT_ATID = ?) ").
                    toString();
            }
            // ================================
            else if (DbHelper.isDbSystemOracle(dbSystem)) {
                // On Oracle the id parameters are wrapped in HEXTORAW, so the bound value is
                // compared against the raw column through that conversion rather than as given.
                sqlString = new StringBuilder(500).
                    append("SELECT ATID, PARENT_STID, IMPLEMENTS_STID, PTID, IMPLEMENTS_EHTID, ").
                    append("ENCLOSING_FOR_EACH_ATID, IS_EVENT_HANDLER_END_ACTIVITY, KIND, NAME, DISPLAY_NAME, ").
                    append("JOIN_CONDITION, JOIN_CONDITION_NAME, EXIT_CONDITION, EXIT_CONDITION_NAME, ").
                    append("EXIT_CONDITION_EXECUTE_AT, NUMBER_OF_LINKS, SUPPRESS_JOIN_FAILURE, SOURCES_TYPE, ").
                    append("TARGETS_TYPE, CREATE_INSTANCE, IS_END_ACTIVITY, FAULT_NAME, ").
                    append("HAS_OWN_FAULT_HANDLER, COMPLEX_BEGIN_ATID, CORRESPONDING_END_ATID, PARENT_ATID, ").
                    append("HAS_CROSSING_LINK, SCRIPT_NAME, AFFILIATION, TRANSACTION_BEHAVIOR, ").
                    append("DESCRIPTION, DOCUMENTATION, BUSINESS_RELEVANCE, FAULT_NAME_UTID, ").
                    append("FAULT_VARIABLE_CTID, DISPLAY_ID, DISPLAY_ID_EXT, IS_TRANSACTIONAL, ").
                    append("CONTINUE_ON_ERROR, ENCLOSED_FTID, EXPRESSION, EXIT_EXPRESSION, ").
                    append("HAS_INBOUND_LINK, COMPENSATION_STID, COMPENSATION_ATID, A_TKTID, ").
                    append("IS_IN_GFLOW, IS_REGION_BEGIN, CORRESPONDING_IORATID, IS_GFLOW, ").
                    append("CUSTOM_IMPLEMENTATION, ").
                    append("EXPRESSION_MAP, EXIT_EXPRESSION_MAP, GENERATED_BY, GATEWAY_DIRECTION, ").
                    append("IS_INTERRUPTING, ORDER_NUMBER ").
                    append("FROM ").append(prefix).append("ACTIVITY_TEMPLATE_B_T ").
                    append("WHERE (PTID = HEXTORAW(?)) AND (PARENT_ATID = HEXTORAW(?)) ").
                    toString();
            }
            // ================================
            else {
                // The column order in every branch must stay identical, because rows are read from
                // the result by position, and each branch's placeholders must stay in the order
                // PTID, then parent ATID.
                sqlString = new StringBuilder(500).
                    append("SELECT ATID, PARENT_STID, IMPLEMENTS_STID, PTID, IMPLEMENTS_EHTID, ").
                    append("ENCLOSING_FOR_EACH_ATID, IS_EVENT_HANDLER_END_ACTIVITY, KIND, NAME, DISPLAY_NAME, ").
                    append("JOIN_CONDITION, JOIN_CONDITION_NAME, EXIT_CONDITION, EXIT_CONDITION_NAME, ").
                    append("EXIT_CONDITION_EXECUTE_AT, NUMBER_OF_LINKS, SUPPRESS_JOIN_FAILURE, SOURCES_TYPE, ").
                    append("TARGETS_TYPE, CREATE_INSTANCE, IS_END_ACTIVITY, FAULT_NAME, ").
                    append("HAS_OWN_FAULT_HANDLER, COMPLEX_BEGIN_ATID, CORRESPONDING_END_ATID, PARENT_ATID, ").
                    append("HAS_CROSSING_LINK, SCRIPT_NAME, AFFILIATION, TRANSACTION_BEHAVIOR, ").
                    append("DESCRIPTION, DOCUMENTATION, BUSINESS_RELEVANCE, FAULT_NAME_UTID, ").
                    append("FAULT_VARIABLE_CTID, DISPLAY_ID, DISPLAY_ID_EXT, IS_TRANSACTIONAL, ").
                    append("CONTINUE_ON_ERROR, ENCLOSED_FTID, EXPRESSION, EXIT_EXPRESSION, ").
                    append("HAS_INBOUND_LINK, COMPENSATION_STID, COMPENSATION_ATID, A_TKTID, ").
                    append("IS_IN_GFLOW, IS_REGION_BEGIN, CORRESPONDING_IORATID, IS_GFLOW, ").
                    append("CUSTOM_IMPLEMENTATION, ").
                    append("EXPRESSION_MAP, EXIT_EXPRESSION_MAP, GENERATED_BY, GATEWAY_DIRECTION, ").
                    append("IS_INTERRUPTING, ORDER_NUMBER ").
                    append("FROM ").append(prefix).append("ACTIVITY_TEMPLATE_B_T ").
                    append("WHERE (PTID = ?) AND (PARENT_ATID = ?) ").
                    toString();
            }
            sqlStatement = new SQLStatement(sqlString, dbSystem, prefix);
            // The slot is overwritten without synchronization; concurrent callers may each build
            // and store an equal text, and the last write wins.
            _statements[6] = sqlStatement;
        }
        else {
            sqlString = sqlStatement.getStatement();
        }
        // trace database action
        if (TraceLog.isTracing) {
            // The SQL text is traced before parameters are bound; the bound values are traced
            // separately below.
            TraceLog.trace(TraceLogger.TYPE_DEBUG, sqlString);
        }
        // create prepared statement
        TomPreparedStatement pstmt = TomPreparedStatement.prepare(dbCtx, sqlString);
        ResultSet rs = null;
        try {
            // Parameter indexes are 1-based; the pre-increment yields 1 for PTID and 2 for
            // parentATID.
            int i_ = 0;
            // set wildcard variables from argument list

            pstmt.setStmtBinary(++i_, PTID);
            if (TraceLog.isTracing) {
                TraceLog.trace(TraceLogger.TYPE_DEBUG, "set 1 = "+String.valueOf(PTID));
            }

            // Only parentATID is asserted non-null; PTID is bound without such a check.
            Assert.assertion(parentATID != null, "parentATID != null");
            pstmt.setStmtBinary(++i_, parentATID);
            if (TraceLog.isTracing) {
                TraceLog.trace(TraceLogger.TYPE_DEBUG, "set 2 = "+String.valueOf(parentATID));
            }
            // execute query
            rs = pstmt.executeQuery();
        }
        finally {
            // The statement is closed here only when no ResultSet was obtained, meaning prepare
            // succeeded but binding or executeQuery threw. On success the open statement is handed
            // to the JdbcResource, and the caller owns closing both it and the ResultSet.
            if (rs == null) {
                pstmt.close();
            }
        }
        // return JDBC result encapsulation: prepared statement + ResultSet
        return new JdbcResource(pstmt, rs);
    }

    /** prepared statement: fetch all by process template id AND parent activity template id AND activity kind order by position in model */
    final static JdbcResource openFetchByPTIDParentATIDkindOrdered(DatabaseContext dbCtx, PTID PTID, ATID parentATID, int kind) throws SQLException
    {
        // A connection must already be attached to the context; the returned statement and result
        // stay open on it until the caller closes them.
        Assert.precondition(dbCtx.getConnection() != null, "database connection != null");
        // get some information about the current connection
        short dbSystem = dbCtx.getDbSystem().getDbSystem();
        String prefix = dbCtx.getDatabaseSchemaPrefix();
        String sqlString = null;
        // get prepared statement from cache
        SQLStatement sqlStatement = _statements[7];
        // The cached text is reused only while its database system and schema prefix match the
        // current connection; otherwise it is rebuilt and replaces slot 7.
        if (sqlStatement == null || !sqlStatement.check(dbSystem, prefix)) {
            // ================================
            if (dbSystem == 4) {
                // this database system uses shortened table and column names
                sqlString = new StringBuilder(500).
                    append("SELECT ATID, PARENT_STID, IMPLEMENTS_STID, PTID, IMPLEMENTS_EHTID, ").
                    append("ENCL_FOR_EACH_ATID, IS_EVT_HDL_END_ACT, KIND, NAME, DISPLAY_NAME, ").
                    append("JOIN_CONDITION, JOIN_COND_NAME, EXIT_CONDITION, EXIT_COND_NAME, ").
                    append("EXIT_COND_EXC_AT, NUMBER_OF_LINKS, SUP_JOIN_FAILURE, SOURCES_TYPE, ").
                    append("TARGETS_TYPE, CREATE_INSTANCE, IS_END_ACTIVITY, FAULT_NAME, ").
                    append("OWN_FAULT_HANDLER, COMPLEX_BEGIN_ATID, END_ATID, PARENT_ATID, ").
                    append("HAS_CROSSING_LINK, SCRIPT_NAME, AFFILIATION, TRANS_BEHAV, ").
                    append("DESCRIPTION, DOCUMENTATION, BUSINESS_RELEVANCE, FAULT_NAME_UTID, ").
                    append("FAULT_CTID, DISPLAY_ID, DISPLAY_ID_EXT, IS_TRANSACTIONAL, ").
                    append("CONTINUE_ON_ERROR, ENCLOSED_FTID, EXPRESSION, EXIT_EXPRESSION, ").
                    append("HAS_INBOUND_LINK, COMPENSATION_STID, COMPENSATION_ATID, A_TKTID, ").
                    append("IS_IN_GFLOW, IS_REGION_BEGIN, CORRESPONDING_IORATID, IS_GFLOW, ").
                    append("CUSTOM_IMPL, ").
                    append("EXPRESSION_MAP, EXIT_EXP_MAP, GENERATED_BY, GATEWAY_DIRECTION, ").
                    append("IS_INTERRUPTING, ORDER_NUMBER ").
                    append("FROM ").append(prefix).append("ACTIVITY_TEMPL_B_T ").
                    append("WHERE (PTID = ?) AND (PARENT_ATID = ?) AND (KIND = ?) ").
                    append("ORDER BY ORDER_NUMBER").
                    toString();
            }
            // ================================
            else if (dbSystem == 14) {
                // On this system the table is read WITH (ROWLOCK); the where clause and ordering
                // otherwise match the default branch.
                sqlString = new StringBuilder(500).
                    append("SELECT ATID, PARENT_STID, IMPLEMENTS_STID, PTID, IMPLEMENTS_EHTID, ").
                    append("ENCLOSING_FOR_EACH_ATID, IS_EVENT_HANDLER_END_ACTIVITY, KIND, NAME, DISPLAY_NAME, ").
                    append("JOIN_CONDITION, JOIN_CONDITION_NAME, EXIT_CONDITION, EXIT_CONDITION_NAME, ").
                    append("EXIT_CONDITION_EXECUTE_AT, NUMBER_OF_LINKS, SUPPRESS_JOIN_FAILURE, SOURCES_TYPE, ").
                    append("TARGETS_TYPE, CREATE_INSTANCE, IS_END_ACTIVITY, FAULT_NAME, ").
                    append("HAS_OWN_FAULT_HANDLER, COMPLEX_BEGIN_ATID, CORRESPONDING_END_ATID, PARENT_ATID, ").
                    append("HAS_CROSSING_LINK, SCRIPT_NAME, AFFILIATION, TRANSACTION_BEHAVIOR, ").
                    append("DESCRIPTION, DOCUMENTATION, BUSINESS_RELEVANCE, FAULT_NAME_UTID, ").
                    append("FAULT_VARIABLE_CTID, DISPLAY_ID, DISPLAY_ID_EXT, IS_TRANSACTIONAL, ").
                    append("CONTINUE_ON_ERROR, ENCLOSED_FTID, EXPRESSION, EXIT_EXPRESSION, ").
                    append("HAS_INBOUND_LINK, COMPENSATION_STID, COMPENSATION_ATID, A_TKTID, ").
                    append("IS_IN_GFLOW, IS_REGION_BEGIN, CORRESPONDING_IORATID, IS_GFLOW, ").
                    append("CUSTOM_IMPLEMENTATION, ").
                    append("EXPRESSION_MAP, EXIT_EXPRESSION_MAP, GENERATED_BY, GATEWAY_DIRECTION, ").
                    append("IS_INTERRUPTING, ORDER_NUMBER ").
                    append("FROM ").append(prefix).append("ACTIVITY_TEMPLATE_B_T ").
                    append(" WITH (ROWLOCK) WHERE (PTID = ?) AND (PARENT_ATID = ?) AND (KIND = ?) ").
                    append("ORDER BY ORDER_NUMBER").
                    toString();
            }
            // ================================
            else if (DbHelper.isDbSystemOracle(dbSystem)) {
                // On Oracle both id parameters are wrapped in HEXTORAW; KIND stays a plain integer
                // parameter.
                sqlString = new StringBuilder(500).
                    append("SELECT ATID, PARENT_STID, IMPLEMENTS_STID, PTID, IMPLEMENTS_EHTID, ").
                    append("ENCLOSING_FOR_EACH_ATID, IS_EVENT_HANDLER_END_ACTIVITY, KIND, NAME, DISPLAY_NAME, ").
                    append("JOIN_CONDITION, JOIN_CONDITION_NAME, EXIT_CONDITION, EXIT_CONDITION_NAME, ").
                    append("EXIT_CONDITION_EXECUTE_AT, NUMBER_OF_LINKS, SUPPRESS_JOIN_FAILURE, SOURCES_TYPE, ").
                    append("TARGETS_TYPE, CREATE_INSTANCE, IS_END_ACTIVITY, FAULT_NAME, ").
                    append("HAS_OWN_FAULT_HANDLER, COMPLEX_BEGIN_ATID, CORRESPONDING_END_ATID, PARENT_ATID, ").
                    append("HAS_CROSSING_LINK, SCRIPT_NAME, AFFILIATION, TRANSACTION_BEHAVIOR, ").
                    append("DESCRIPTION, DOCUMENTATION, BUSINESS_RELEVANCE, FAULT_NAME_UTID, ").
                    append("FAULT_VARIABLE_CTID, DISPLAY_ID, DISPLAY_ID_EXT, IS_TRANSACTIONAL, ").
                    append("CONTINUE_ON_ERROR, ENCLOSED_FTID, EXPRESSION, EXIT_EXPRESSION, ").
                    append("HAS_INBOUND_LINK, COMPENSATION_STID, COMPENSATION_ATID, A_TKTID, ").
                    append("IS_IN_GFLOW, IS_REGION_BEGIN, CORRESPONDING_IORATID, IS_GFLOW, ").
                    append("CUSTOM_IMPLEMENTATION, ").
                    append("EXPRESSION_MAP, EXIT_EXPRESSION_MAP, GENERATED_BY, GATEWAY_DIRECTION, ").
                    append("IS_INTERRUPTING, ORDER_NUMBER ").
                    append("FROM ").append(prefix).append("ACTIVITY_TEMPLATE_B_T ").
                    append("WHERE (PTID = HEXTORAW(?)) AND (PARENT_ATID = HEXTORAW(?)) AND (KIND = ?) ").
                    append("ORDER BY ORDER_NUMBER").
                    toString();
            }
            // ================================
            else {
                // Placeholders are bound in the order PTID, parent ATID, KIND, so any branch that
                // reorders the where clause would bind values to the wrong columns.
                sqlString = new StringBuilder(500).
                    append("SELECT ATID, PARENT_STID, IMPLEMENTS_STID, PTID, IMPLEMENTS_EHTID, ").
                    append("ENCLOSING_FOR_EACH_ATID, IS_EVENT_HANDLER_END_ACTIVITY, KIND, NAME, DISPLAY_NAME, ").
                    append("JOIN_CONDITION, JOIN_CONDITION_NAME, EXIT_CONDITION, EXIT_CONDITION_NAME, ").
                    append("EXIT_CONDITION_EXECUTE_AT, NUMBER_OF_LINKS, SUPPRESS_JOIN_FAILURE, SOURCES_TYPE, ").
                    append("TARGETS_TYPE, CREATE_INSTANCE, IS_END_ACTIVITY, FAULT_NAME, ").
                    append("HAS_OWN_FAULT_HANDLER, COMPLEX_BEGIN_ATID, CORRESPONDING_END_ATID, PARENT_ATID, ").
                    append("HAS_CROSSING_LINK, SCRIPT_NAME, AFFILIATION, TRANSACTION_BEHAVIOR, ").
                    append("DESCRIPTION, DOCUMENTATION, BUSINESS_RELEVANCE, FAULT_NAME_UTID, ").
                    append("FAULT_VARIABLE_CTID, DISPLAY_ID, DISPLAY_ID_EXT, IS_TRANSACTIONAL, ").
                    append("CONTINUE_ON_ERROR, ENCLOSED_FTID, EXPRESSION, EXIT_EXPRESSION, ").
                    append("HAS_INBOUND_LINK, COMPENSATION_STID, COMPENSATION_ATID, A_TKTID, ").
                    append("IS_IN_GFLOW, IS_REGION_BEGIN, CORRESPONDING_IORATID, IS_GFLOW, ").
                    append("CUSTOM_IMPLEMENTATION, ").
                    append("EXPRESSION_MAP, EXIT_EXPRESSION_MAP, GENERATED_BY, GATEWAY_DIRECTION, ").
                    append("IS_INTERRUPTING, ORDER_NUMBER ").
                    append("FROM ").append(prefix).append("ACTIVITY_TEMPLATE_B_T ").
                    append("WHERE (PTID = ?) AND (PARENT_ATID = ?) AND (KIND = ?) ").
                    append("ORDER BY ORDER_NUMBER").
                    toString();
            }
            sqlStatement = new SQLStatement(sqlString, dbSystem, prefix);
            // As in the unordered fetch, concurrent callers may each rebuild and store an equal
            // text; the last write wins.
            _statements[7] = sqlStatement;
        }
        else {
            sqlString = sqlStatement.getStatement();
        }
        // trace database action
        if (TraceLog.isTracing) {
            TraceLog.trace(TraceLogger.TYPE_DEBUG, sqlString);
        }
        // create prepared statement
        TomPreparedStatement pstmt = TomPreparedStatement.prepare(dbCtx, sqlString);
        ResultSet rs = null;
        try {
            // Pre-increment yields indexes 1, 2 and 3 for PTID, parentATID and kind.
            int i_ = 0;
            // set wildcard variables from argument list

            pstmt.setStmtBinary(++i_, PTID);
            if (TraceLog.isTracing) {
                TraceLog.trace(TraceLogger.TYPE_DEBUG, "set 1 = "+String.valueOf(PTID));
            }

            // Only parentATID is asserted non-null before binding; PTID and kind are bound without
            // a check.
            Assert.assertion(parentATID != null, "parentATID != null");
            pstmt.setStmtBinary(++i_, parentATID);
            if (TraceLog.isTracing) {
                TraceLog.trace(TraceLogger.TYPE_DEBUG, "set 2 = "+String.valueOf(parentATID));
            }
            // The third placeholder is KIND, so kind must be bound after both ids; rows come back
            // sorted by ORDER_NUMBER in every dialect.
            pstmt.setInt(++i_, kind);
            if (TraceLog.isTracing) {
                TraceLog.trace(TraceLogger.TYPE_DEBUG, "set 3 = "+String.valueOf(kind));
            }
            // execute query
            rs = pstmt.executeQuery();
        }
        finally {
            // The statement is closed here only when no ResultSet was obtained, meaning binding or
            // executeQuery threw. On success the JdbcResource returned below carries the open
            // statement, and closing it is left to the caller.
            if (rs == null) {
                pstmt.close();
            }
        }
        // return JDBC result encapsulation: prepared statement + ResultSet
        return new JdbcResource(pstmt, rs);
    }
}
