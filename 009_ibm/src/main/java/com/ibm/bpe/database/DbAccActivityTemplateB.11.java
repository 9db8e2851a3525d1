package com.ibm.bpe.database;
import com.ibm.bpe.api.PTID;
import com.ibm.bpe.api.STID;
import com.ibm.bpe.util.Assert;
import com.ibm.bpe.util.TraceLog;
import com.ibm.bpe.util.TraceLogger;
import java.sql.ResultSet;
import java.sql.SQLException;

/**
 * Database access for ActivityTemplateB entities. The methods here open
 * queries that fetch activity template rows by start activity and by scope
 * begin activity, building and caching vendor-specific SQL text.
 */
class DbAccActivityTemplateB implements DbEntityAccessInterface<ActivityTemplateBPrimKey> {

  /** cached statements for achieving better performance. */
  private final static SQLStatement[] _statements;

  /**
   * Open cursor to fetch ActivityTemplateB entities that has the specified Process Template identifier and kind 
   * and is a start activity.
   * The start activity is specified as one with no parent.
   * @param dbCtx the db-Context to use
   * @param PTID process template ID
   * @param kind kind of template activity
   * @return JdbcResource containing the ResultSet of the executed query
   * @throws SQLException exceptions thrown by the database driver
   */
  final static JdbcResource openFetchByStartActivity(DatabaseContext dbCtx, PTID PTID, int kind)
  throws SQLException {
    // A connection must already be open in the context; preparation below relies on it.
    Assert.precondition(dbCtx.getConnection() != null, "database connection != null");
    
    short dbSystem = dbCtx.getDbSystem().getDbSystem();    
    String databaseSchemaPrefix = dbCtx.getDatabaseSchemaPrefix();
    String strStmt = null;
    int strStmtIndex = 18;
    
    // Slot 18 belongs to this query alone. The cached text is reused only if it was built for the
    // same database system and schema prefix; otherwise it is rebuilt and overwrites the slot, so
    // a mix of systems or prefixes just causes rebuilds, never a wrong statement.
    SQLStatement strStmtSql = _statements[strStmtIndex];
    if (strStmtSql != null && strStmtSql.check(dbSystem, databaseSchemaPrefix))
      strStmt = strStmtSql.getStatement();
    else {       
      // System 4 uses shortened table and column names (ACTIVITY_TEMPL_B_T, ENCL_FOR_EACH_ATID,
      // and so on), so its column list must be kept in the same order as the other branches when
      // columns are added or removed.
      if (dbSystem == 4) {
        strStmt = new StringBuilder(250) 
          .append("SELECT ATID, PARENT_STID, IMPLEMENTS_STID, PTID, IMPLEMENTS_EHTID, ENCL_FOR_EACH_ATID, IS_EVT_HDL_END_ACT, KIND, NAME, DISPLAY_NAME, JOIN_CONDITION, JOIN_COND_NAME, EXIT_CONDITION, EXIT_COND_NAME, EXIT_COND_EXC_AT, NUMBER_OF_LINKS, SUP_JOIN_FAILURE, SOURCES_TYPE, TARGETS_TYPE, CREATE_INSTANCE, IS_END_ACTIVITY, FAULT_NAME, OWN_FAULT_HANDLER, COMPLEX_BEGIN_ATID, END_ATID, PARENT_ATID, HAS_CROSSING_LINK, SCRIPT_NAME, AFFILIATION, TRANS_BEHAV, DESCRIPTION, DOCUMENTATION, BUSINESS_RELEVANCE, FAULT_NAME_UTID, FAULT_CTID, DISPLAY_ID, DISPLAY_ID_EXT, IS_TRANSACTIONAL, CONTINUE_ON_ERROR, ENCLOSED_FTID, EXPRESSION, EXIT_EXPRESSION, HAS_INBOUND_LINK, COMPENSATION_STID, COMPENSATION_ATID, A_TKTID, IS_IN_GFLOW, IS_REGION_BEGIN, CORRESPONDING_IORATID, IS_GFLOW, CUSTOM_IMPL, EXPRESSION_MAP, EXIT_EXP_MAP, GENERATED_BY, GATEWAY_DIRECTION, IS_INTERRUPTING, ORDER_NUMBER FROM ")
          .append(databaseSchemaPrefix).append("ACTIVITY_TEMPL_B_T ") 
          .append("WHERE (PTID = ?) AND (KIND = ?) AND (PARENT_STID IS NULL) ").toString(); 
      } else if (dbSystem == 14) {
        // System 14 adds a WITH (ROWLOCK) table hint between the table name and the WHERE clause;
        // the leading space keeps it apart from the table name.
        strStmt = new StringBuilder(250) 
          .append("SELECT ATID, PARENT_STID, IMPLEMENTS_STID, PTID, IMPLEMENTS_EHTID, ENCLOSING_FOR_EACH_ATID, IS_EVENT_HANDLER_END_ACTIVITY, KIND, NAME, DISPLAY_NAME, JOIN_CONDITION, JOIN_CONDITION_NAME, EXIT_CONDITION, EXIT_CONDITION_NAME, EXIT_CONDITION_EXECUTE_AT, NUMBER_OF_LINKS, SUPPRESS_JOIN_FAILURE, SOURCES_TYPE, TARGETS_TYPE, CREATE_INSTANCE, IS_END_ACTIVITY, FAULT_NAME, HAS_OWN_FAULT_HANDLER, COMPLEX_BEGIN_ATID, CORRESPONDING_END_ATID, PARENT_ATID, HAS_CROSSING_LINK, SCRIPT_NAME, AFFILIATION, TRANSACTION_BEHAVIOR, DESCRIPTION, DOCUMENTATION, BUSINESS_RELEVANCE, FAULT_NAME_UTID, FAULT_VARIABLE_CTID, DISPLAY_ID, DISPLAY_ID_EXT, IS_TRANSACTIONAL, CONTINUE_ON_ERROR, ENCLOSED_FTID, EXPRESSION, EXIT_EXPRESSION, HAS_INBOUND_LINK, COMPENSATION_STID, COMPENSATION_ATID, A_TKTID, IS_IN_GFLOW, IS_REGION_BEGIN, CORRESPONDING_IORATID, IS_GFLOW, CUSTOM_IMPLEMENTATION, EXPRESSION_MAP, EXIT_EXPRESSION_MAP, GENERATED_BY, GATEWAY_DIRECTION, IS_INTERRUPTING, ORDER_NUMBER FROM ")
          .append(databaseSchemaPrefix).append("ACTIVITY_TEMPLATE_B_T ") 
          .append(" WITH (ROWLOCK) WHERE (PTID = ?) AND (KIND = ?) AND (PARENT_STID IS NULL) ").toString();  
      } else if (DbHelper.isDbSystemOracle(dbSystem)) {
        // On Oracle the identifier parameter goes through HEXTORAW, so the binary binding must
        // supply a value that function accepts; the other branches compare the bound parameter
        // directly.
        strStmt = new StringBuilder(250) 
          .append("SELECT ATID, PARENT_STID, IMPLEMENTS_STID, PTID, IMPLEMENTS_EHTID, ENCLOSING_FOR_EACH_ATID, IS_EVENT_HANDLER_END_ACTIVITY, KIND, NAME, DISPLAY_NAME, JOIN_CONDITION, JOIN_CONDITION_NAME, EXIT_CONDITION, EXIT_CONDITION_NAME, EXIT_CONDITION_EXECUTE_AT, NUMBER_OF_LINKS, SUPPRESS_JOIN_FAILURE, SOURCES_TYPE, TARGETS_TYPE, CREATE_INSTANCE, IS_END_ACTIVITY, FAULT_NAME, HAS_OWN_FAULT_HANDLER, COMPLEX_BEGIN_ATID, CORRESPONDING_END_ATID, PARENT_ATID, HAS_CROSSING_LINK, SCRIPT_NAME, AFFILIATION, TRANSACTION_BEHAVIOR, DESCRIPTION, DOCUMENTATION, BUSINESS_RELEVANCE, FAULT_NAME_UTID, FAULT_VARIABLE_CTID, DISPLAY_ID, DISPLAY_ID_EXT, IS_TRANSACTIONAL, CONTINUE_ON_ERROR, ENCLOSED_FTID, EXPRESSION, EXIT_EXPRESSION, HAS_INBOUND_LINK, COMPENSATION_STID, COMPENSATION_ATID, A_TKTID, IS_IN_GFLOW, IS_REGION_BEGIN, CORRESPONDING_IORATID, IS_GFLOW, CUSTOM_IMPLEMENTATION, EXPRESSION_MAP, EXIT_EXPRESSION_MAP, GENERATED_BY, GATEWAY_DIRECTION, IS_INTERRUPTING, ORDER_NUMBER FROM ")
          .append(databaseSchemaPrefix).append("ACTIVITY_TEMPLATE_B_T ") 
          .append("WHERE (PTID = HEXTORAW(?)) AND (KIND = ?) AND (PARENT_STID IS NULL) ").toString(); 
      } else {
        // The column order is identical in every branch, so code reading the result set by
        // position works no matter which system built the text.
        strStmt = new StringBuilder(250) 
          .append("SELECT ATID, PARENT_STID, IMPLEMENTS_STID, PTID, IMPLEMENTS_EHTID, ENCLOSING_FOR_EACH_ATID, IS_EVENT_HANDLER_END_ACTIVITY, KIND, NAME, DISPLAY_NAME, JOIN_CONDITION, JOIN_CONDITION_NAME, EXIT_CONDITION, EXIT_CONDITION_NAME, EXIT_CONDITION_EXECUTE_AT, NUMBER_OF_LINKS, SUPPRESS_JOIN_FAILURE, SOURCES_TYPE, TARGETS_TYPE, CREATE_INSTANCE, IS_END_ACTIVITY, FAULT_NAME, HAS_OWN_FAULT_HANDLER, COMPLEX_BEGIN_ATID, CORRESPONDING_END_ATID, PARENT_ATID, HAS_CROSSING_LINK, SCRIPT_NAME, AFFILIATION, TRANSACTION_BEHAVIOR, DESCRIPTION, DOCUMENTATION, BUSINESS_RELEVANCE, FAULT_NAME_UTID, FAULT_VARIABLE_CTID, DISPLAY_ID, DISPLAY_ID_EXT, IS_TRANSACTIONAL, CONTINUE_ON_ERROR, ENCLOSED_FTID, EXPRESSION, EXIT_EXPRESSION, HAS_INBOUND_LINK, COMPENSATION_STID, COMPENSATION_ATID, A_TKTID, IS_IN_GFLOW, IS_REGION_BEGIN, CORRESPONDING_IORATID, IS_GFLOW, CUSTOM_IMPLEMENTATION, EXPRESSION_MAP, EXIT_EXPRESSION_MAP, GENERATED_BY, GATEWAY_DIRECTION, IS_INTERRUPTING, ORDER_NUMBER FROM ")
          .append(databaseSchemaPrefix).append("ACTIVITY_TEMPLATE_B_T ") 
          .append("WHERE (PTID = ?) AND (KIND = ?) AND (PARENT_STID IS NULL) ").toString();
      }
      // Only the text is cached, not the prepared statement; each call still prepares afresh.
      _statements[strStmtIndex] = new SQLStatement(strStmt, dbSystem, databaseSchemaPrefix);
    }
    
    if (TraceLog.isTracing)
      TraceLog.trace(TraceLogger.TYPE_DEBUG, strStmt);
    
    TomPreparedStatement pstmt = TomPreparedStatement.prepare(dbCtx, strStmt);
    
    ResultSet resultSet = null;
    try {
      // Parameter 1 is the process template ID and parameter 2 the kind; the order must match the
      // placeholders in the WHERE clause.
      pstmt.setStmtBinary(1, PTID);                          
      
      if (TraceLog.isTracing)
        TraceLog.trace(TraceLogger.TYPE_DEBUG, "set 1 = " + String.valueOf(PTID));
      
      pstmt.setInt(       2, kind);
      
      if (TraceLog.isTracing)
        TraceLog.trace(TraceLogger.TYPE_DEBUG, "set 2 = " + String.valueOf(kind));
      
      resultSet = pstmt.executeQuery();
    } finally {
        // A null result set means binding or executing threw, so the statement is closed here and
        // the exception propagates; on success it stays open because the returned resource still
        // needs it.
        if (resultSet == null)
            pstmt.close();
    }

    // The statement is handed to the caller together with the open result set; closing both is the
    // caller's job once it has finished reading rows.
    return new JdbcResource(pstmt, resultSet);
  }

  /**
   * Open cursor to fetch ActivityTemplateB entities having the specified implemented SubFlow Template and kind.
   * @param dbCtx the db-Context to use
   * @param implementsSTID the STID of the implemented SubFlow Template
   * @param kind kind of template activity
   * @return JdbcResource containing the ResultSet of the executed query
   * @throws SQLException exceptions thrown by the database driver
   */
  final static JdbcResource openFetchByScopeBeginATID(DatabaseContext dbCtx, STID implementsSTID, int kind)
  throws SQLException {    
    Assert.precondition(dbCtx.getConnection() != null, "database connection != null");
    
    short dbSystem = dbCtx.getDbSystem().getDbSystem();    
    String databaseSchemaPrefix = dbCtx.getDatabaseSchemaPrefix();
    String strStmt = null;
    // Slot 19 is reserved for this query; another query that reused the same index would keep
    // overwriting this cache entry.
    int strStmtIndex = 19;
    
    // Same cache rule as the start-activity query: reuse only when both the system and the schema
    // prefix match.
    SQLStatement strStmtSql = _statements[strStmtIndex];
    if (strStmtSql != null && strStmtSql.check(dbSystem, databaseSchemaPrefix))
      strStmt = strStmtSql.getStatement();
    else {       
      // Unlike the start-activity query, there is no PARENT_STID condition here; every row with a
      // matching implemented subflow template and kind is returned.
      if (dbSystem == 4) {
        strStmt = new StringBuilder(250) 
          .append("SELECT ATID, PARENT_STID, IMPLEMENTS_STID, PTID, IMPLEMENTS_EHTID, ENCL_FOR_EACH_ATID, IS_EVT_HDL_END_ACT, KIND, NAME, DISPLAY_NAME, JOIN_CONDITION, JOIN_COND_NAME, EXIT_CONDITION, EXIT_COND_NAME, EXIT_COND_EXC_AT, NUMBER_OF_LINKS, SUP_JOIN_FAILURE, SOURCES_TYPE, TARGETS_TYPE, CREATE_INSTANCE, IS_END_ACTIVITY, FAULT_NAME, OWN_FAULT_HANDLER, COMPLEX_BEGIN_ATID, END_ATID, PARENT_ATID, HAS_CROSSING_LINK, SCRIPT_NAME, AFFILIATION, TRANS_BEHAV, DESCRIPTION, DOCUMENTATION, BUSINESS_RELEVANCE, FAULT_NAME_UTID, FAULT_CTID, DISPLAY_ID, DISPLAY_ID_EXT, IS_TRANSACTIONAL, CONTINUE_ON_ERROR, ENCLOSED_FTID, EXPRESSION, EXIT_EXPRESSION, HAS_INBOUND_LINK, COMPENSATION_STID, COMPENSATION_ATID, A_TKTID, IS_IN_GFLOW, IS_REGION_BEGIN, CORRESPONDING_IORATID, IS_GFLOW, CUSTOM_IMPL, EXPRESSION_MAP, EXIT_EXP_MAP, GENERATED_BY, GATEWAY_DIRECTION, IS_INTERRUPTING, ORDER_NUMBER FROM ")
          .append(databaseSchemaPrefix).append("ACTIVITY_TEMPL_B_T ") 
          .append("WHERE (IMPLEMENTS_STID = ?) AND (KIND = ?) ").toString();
      } else if (dbSystem == 14) {
        // The ROWLOCK hint is added on system 14 only.
        strStmt = new StringBuilder(250) 
          .append("SELECT ATID, PARENT_STID, IMPLEMENTS_STID, PTID, IMPLEMENTS_EHTID, ENCLOSING_FOR_EACH_ATID, IS_EVENT_HANDLER_END_ACTIVITY, KIND, NAME, DISPLAY_NAME, JOIN_CONDITION, JOIN_CONDITION_NAME, EXIT_CONDITION, EXIT_CONDITION_NAME, EXIT_CONDITION_EXECUTE_AT, NUMBER_OF_LINKS, SUPPRESS_JOIN_FAILURE, SOURCES_TYPE, TARGETS_TYPE, CREATE_INSTANCE, IS_END_ACTIVITY, FAULT_NAME, HAS_OWN_FAULT_HANDLER, COMPLEX_BEGIN_ATID, CORRESPONDING_END_ATID, PARENT_ATID, HAS_CROSSING_LINK, SCRIPT_NAME, AFFILIATION, TRANSACTION_BEHAVIOR, DESCRIPTION, DOCUMENTATION, BUSINESS_RELEVANCE, FAULT_NAME_UTID, FAULT_VARIABLE_CTID, DISPLAY_ID, DISPLAY_ID_EXT, IS_TRANSACTIONAL, CONTINUE_ON_ERROR, ENCLOSED_FTID, EXPRESSION, EXIT_EXPRESSION, HAS_INBOUND_LINK, COMPENSATION_STID, COMPENSATION_ATID, A_TKTID, IS_IN_GFLOW, IS_REGION_BEGIN, CORRESPONDING_IORATID, IS_GFLOW, CUSTOM_IMPLEMENTATION, EXPRESSION_MAP, EXIT_EXPRESSION_MAP, GENERATED_BY, GATEWAY_DIRECTION, IS_INTERRUPTING, ORDER_NUMBER FROM ")
          .append(databaseSchemaPrefix).append("ACTIVITY_TEMPLATE_B_T ") 
          .append(" WITH (ROWLOCK) WHERE (IMPLEMENTS_STID = ?) AND (KIND = ?) ").toString();
      } else if (DbHelper.isDbSystemOracle(dbSystem)) {
        // The Oracle form wraps the bound subflow template ID in HEXTORAW, just as the
        // start-activity query does for the process template ID.
        strStmt = new StringBuilder(250) 
          .append("SELECT ATID, PARENT_STID, IMPLEMENTS_STID, PTID, IMPLEMENTS_EHTID, ENCLOSING_FOR_EACH_ATID, IS_EVENT_HANDLER_END_ACTIVITY, KIND, NAME, DISPLAY_NAME, JOIN_CONDITION, JOIN_CONDITION_NAME, EXIT_CONDITION, EXIT_CONDITION_NAME, EXIT_CONDITION_EXECUTE_AT, NUMBER_OF_LINKS, SUPPRESS_JOIN_FAILURE, SOURCES_TYPE, TARGETS_TYPE, CREATE_INSTANCE, IS_END_ACTIVITY, FAULT_NAME, HAS_OWN_FAULT_HANDLER, COMPLEX_BEGIN_ATID, CORRESPONDING_END_ATID, PARENT_ATID, HAS_CROSSING_LINK, SCRIPT_NAME, AFFILIATION, TRANSACTION_BEHAVIOR, DESCRIPTION, DOCUMENTATION, BUSINESS_RELEVANCE, FAULT_NAME_UTID, FAULT_VARIABLE_CTID, DISPLAY_ID, DISPLAY_ID_EXT, IS_TRANSACTIONAL, CONTINUE_ON_ERROR, ENCLOSED_FTID, EXPRESSION, EXIT_EXPRESSION, HAS_INBOUND_LINK, COMPENSATION_STID, COMPENSATION_ATID, A_TKTID, IS_IN_GFLOW, IS_REGION_BEGIN, CORRESPONDING_IORATID, IS_GFLOW, CUSTOM_IMPLEMENTATION, EXPRESSION_MAP, EXIT_EXPRESSION_MAP, GENERATED_BY, GATEWAY_DIRECTION, IS_INTERRUPTING, ORDER_NUMBER FROM ")
          .append(databaseSchemaPrefix).append("ACTIVITY_TEMPLATE_B_T ") 
          .append("WHERE (IMPLEMENTS_STID = HEXTORAW(?)) AND (KIND = ?) ").toString();
      } else {
        strStmt = new StringBuilder(250) 
          .append("SELECT ATID, PARENT_STID, IMPLEMENTS_STID, PTID, IMPLEMENTS_EHTID, ENCLOSING_FOR_EACH_ATID, IS_EVENT_HANDLER_END_ACTIVITY, KIND, NAME, DISPLAY_NAME, JOIN_CONDITION, JOIN_CONDITION_NAME, EXIT_CONDITION, EXIT_CONDITION_NAME, EXIT_CONDITION_EXECUTE_AT, NUMBER_OF_LINKS, SUPPRESS_JOIN_FAILURE, SOURCES_TYPE, TARGETS_TYPE, CREATE_INSTANCE, IS_END_ACTIVITY, FAULT_NAME, HAS_OWN_FAULT_HANDLER, COMPLEX_BEGIN_ATID, CORRESPONDING_END_ATID, PARENT_ATID, HAS_CROSSING_LINK, SCRIPT_NAME, AFFILIATION, TRANSACTION_BEHAVIOR, DESCRIPTION, DOCUMENTATION, BUSINESS_RELEVANCE, FAULT_NAME_UTID, FAULT_VARIABLE_CTID, DISPLAY_ID, DISPLAY_ID_EXT, IS_TRANSACTIONAL, CONTINUE_ON_ERROR, ENCLOSED_FTID, EXPRESSION, EXIT_EXPRESSION, HAS_INBOUND_LINK, COMPENSATION_STID, COMPENSATION_ATID, A_TKTID, IS_IN_GFLOW, IS_REGION_BEGIN, CORRESPONDING_IORATID, IS_GFLOW, CUSTOM_IMPLEMENTATION, EXPRESSION_MAP, EXIT_EXPRESSION_MAP, GENERATED_BY, GATEWAY_DIRECTION, IS_INTERRUPTING, ORDER_NUMBER FROM ")
          .append(databaseSchemaPrefix).append("ACTIVITY_TEMPLATE_B_T ") 
          .append("WHERE (IMPLEMENTS_STID = ?) AND (KIND = ?) ").toString();
      }
      _statements[strStmtIndex] = new SQLStatement(strStmt, dbSystem, databaseSchemaPrefix);
    }
    
    if (TraceLog.isTracing)
      TraceLog.trace(TraceLogger.TYPE_DEBUG, strStmt);
    
    TomPreparedStatement pstmt = TomPreparedStatement.prepare(dbCtx, strStmt);
    ResultSet resultSet = null;
    
    try {
      // The null check runs inside the try block, so if it fails the finally clause still closes
      // the statement that was just prepared.
      Assert.assertion(implementsSTID != null, "implementsSTID != null");
      // Parameter 1 is the implemented subflow template ID and parameter 2 the kind, in the order
      // the WHERE clause expects.
      pstmt.setStmtBinary(1, implementsSTID);                  
      
      if (TraceLog.isTracing)
        TraceLog.trace(TraceLogger.TYPE_DEBUG, "set 1 = " + String.valueOf(implementsSTID));
      
      pstmt.setInt(2, kind);
      
      if (TraceLog.isTracing)
        TraceLog.trace(TraceLogger.TYPE_DEBUG, "set 2 = " + String.valueOf(kind));
      
      resultSet = pstmt.executeQuery();
    } finally {
        // As above, the statement is closed only when no result set was produced; otherwise
        // ownership passes to the returned resource.
        if (resultSet == null)
            pstmt.close();
    }

    return new JdbcResource(pstmt, resultSet);
  }
}
