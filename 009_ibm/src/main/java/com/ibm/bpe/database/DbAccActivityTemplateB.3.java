package com.ibm.bpe.database;
import com.ibm.bpe.util.Assert;
import com.ibm.bpe.util.TraceLog;
import com.ibm.bpe.util.TraceLogger;
import java.sql.Connection;
import java.sql.ResultSet;
import java.sql.SQLException;

class DbAccActivityTemplateB implements DbEntityAccessInterface<ActivityTemplateBPrimKey> {

  // caching of the generated SQL-statement for the operations
  private static final SQLStatement[] _statements;

  /**
   * Delete the object in the DB based on the primary key at the application
   * layer.
   */
  final static int delete(DatabaseContext dbCtx, ActivityTemplateBPrimKey pk) throws SQLException {
    // The connection is only checked here, the statement is prepared through the context.
    int result = -1;
    Connection con = dbCtx.getConnection();
    Assert.precondition(con != null, "database connection != null");
    short dbSystem = dbCtx.getDbSystem().getDbSystem();
    String databaseSchemaPrefix = dbCtx.getDatabaseSchemaPrefix();
    String sqlStatement = null;
    // cache slot of the delete statement
    int opIndex = 2;
    // look in the cache first
    SQLStatement stmt = _statements[opIndex];
    // A cached statement is reused only when it was built for the same database system and schema
    // prefix; otherwise it is rebuilt and overwrites the slot, so alternating contexts rebuild on
    // each switch.
    if (stmt == null || !stmt.check(dbSystem, databaseSchemaPrefix)) {
      // cache doesn't contain one or it is invalid (different DbSystem or
      // DatabaseConnectionProperties)
      if (dbSystem == 4) {
        sqlStatement = new StringBuilder().append("DELETE FROM ").append(databaseSchemaPrefix).append("ACTIVITY_TEMPL_B_T WHERE (ATID = ?)").toString();
      } else if (dbSystem == 14) {
        // The ROWLOCK hint keeps this branch's delete at row-level locking.
        sqlStatement = new StringBuilder().append("DELETE FROM ").append(databaseSchemaPrefix).append("ACTIVITY_TEMPLATE_B_T WITH (ROWLOCK) WHERE (ATID = ?)")
            .toString();
      } else if (DbHelper.isDbSystemOracle(dbSystem)) {
        // The key is bound as a byte array, so Oracle compares it through HEXTORAW in this branch.
        sqlStatement = new StringBuilder().append("DELETE FROM ").append(databaseSchemaPrefix).append("ACTIVITY_TEMPLATE_B_T WHERE (ATID = HEXTORAW(?))")
            .toString();
      } else {
        sqlStatement = new StringBuilder().append("DELETE FROM ").append(databaseSchemaPrefix).append("ACTIVITY_TEMPLATE_B_T WHERE (ATID = ?)").toString();
      }
      // store statement in cache
      _statements[opIndex] = new SQLStatement(sqlStatement, dbSystem, databaseSchemaPrefix);
    } else {
      sqlStatement = stmt.getStatement();
    }
    if (TraceLog.isTracing) {
      TraceLog.trace(TraceLogger.TYPE_DEBUG, sqlStatement);
    }
    // provide the member values to the statement
    if (TraceLog.isTracing) {
      TraceLog.trace(TraceLogger.TYPE_DEBUG, pk.traceString());
    }
    TomPreparedStatement pstmt = TomPreparedStatement.prepare(dbCtx, sqlStatement);
    // The ATID key is always bound as binary at parameter 1, the only placeholder in every variant
    // of the statement.
    pstmt.setStmtBinary(1, pk._idATID.toByteArray());
    // Returns the affected row count; 0 means no row had this key, and -1 is only the initial
    // value before execution.
    result = pstmt.executeUpdate(true);
    if (TraceLog.isTracing) {
      TraceLog.trace(TraceLogger.TYPE_DEBUG, Integer.toString(result));
    }
    return result;
  }

  /**
   * Fetch an object from a result set.
   */
  final static boolean fetch(DbSystem dbSystem, JdbcResource resource, ActivityTemplateB tomObject) throws SQLException {
    // work with standard fetch method
    return resultToMember(dbSystem, resource.getResultSet(), tomObject);
  }

  /**
   * Read an object from its table by its primary key.
   * 
   * @param dbCtx
   *          the database context
   * @param pk
   *          the primary key of the object
   * @param t
   *          the object to be read in
   * @return boolean Returns if the object has been found.
   */
  final static boolean select(DatabaseContext dbCtx, ActivityTemplateBPrimKey pk, ActivityTemplateB t) throws SQLException {
    // Defaults to a committed read.
    return select(dbCtx, pk, t, false);
  }

  /**
   * Read an object from its table by its primary key.
   * 
   * @param dbCtx
   *          the database context
   * @param pk
   *          the primary key of the object
   * @param t
   *          the object to be read in
   * @param readUncommitted
   *          whether to read uncommitted data on DB2
   * @return boolean Returns if the object has been found.
   */
  final static boolean select(DatabaseContext dbCtx, ActivityTemplateBPrimKey pk, ActivityTemplateB t, boolean readUncommitted) throws SQLException {
    boolean bResultFound = false;
    Connection con = dbCtx.getConnection();
    Assert.precondition(con != null, "database connection != null");
    short dbSystem = dbCtx.getDbSystem().getDbSystem();
    String databaseSchemaPrefix = dbCtx.getDatabaseSchemaPrefix();
    String sqlStatement = null;
    // cache slot of the select statement
    int opIndex = 3;
    // look in the cache first
    SQLStatement stmt = _statements[opIndex];
    if (stmt == null || !stmt.check(dbSystem, databaseSchemaPrefix)) {
      // cache doesn't contain one or it is invalid (different DbSystem or
      // DatabaseConnectionProperties)
      if (dbSystem == 4) {
        // Column order here must match the order resultToMember reads; the split points inside
        // names only break the string literal, the resulting SQL text is continuous.
        sqlStatement = new StringBuilder().append("SELECT ATID, PARENT_STID, IMPLEMENTS_STID, PTID, IMPLEMENTS_EHTID, ENCL_FOR_EACH_ATID, IS_EVT_HDL_END_ACT, K") //$NON-NLS-1$
            .append("IND, NAME, DISPLAY_NAME, JOIN_CONDITION, JOIN_COND_NAME, EXIT_CONDITION, EXIT_COND_NAME, EXIT_COND_EXC_AT, NUMBER_OF_LINKS, SUP_JOIN_FAILUR") //$NON-NLS-1$
            .append("E, SOURCES_TYPE, TARGETS_TYPE, CREATE_INSTANCE, IS_END_ACTIVITY, FAULT_NAME, OWN_FAULT_HANDLER, COMPLEX_BEGIN_ATID, END_ATID, PARENT_ATID, H") //$NON-NLS-1$
            .append("AS_CROSSING_LINK, SCRIPT_NAME, AFFILIATION, TRANS_BEHAV, DESCRIPTION, DOCUMENTATION, BUSINESS_RELEVANCE, FAULT_NAME_UTID, FAULT_CTID, DISPLAY_") //$NON-NLS-1$
            .append("ID, DISPLAY_ID_EXT, IS_TRANSACTIONAL, CONTINUE_ON_ERROR, ENCLOSED_FTID, EXPRESSION, EXIT_EXPRESSION, HAS_INBOUND_LINK, COMPENSATION_STID, COMPE") //$NON-NLS-1$
            .append("NSATION_ATID, A_TKTID, IS_IN_GFLOW, IS_REGION_BEGIN, CORRESPONDING_IORATID, IS_GFLOW, CUSTOM_IMPL, EXPRESSION_MAP, EXIT_EXP_MAP, GENERATED_B") //$NON-NLS-1$
            .append("Y, GATEWAY_DIRECTION, IS_INTERRUPTING, ORDER_NUMBER FROM ").append(databaseSchemaPrefix).append("ACTIVITY_TEMPL_B_T WHERE (ATID = ?)") //$NON-NLS-1$ //$NON-NLS-2$ //$NON-NLS-3$
            .toString();
      } else if (dbSystem == 14) {
        // This branch and the two below share column names and order; only the table hint and key
        // comparison differ.
        sqlStatement = new StringBuilder().append("SELECT ATID, PARENT_STID, IMPLEMENTS_STID, PTID, IMPLEMENTS_EHTID, ENCLOSING_FOR_EACH_ATID, IS_EVENT_HANDLER_END_ACTIVITY, KIND, NAME, DISPLAY_NAME, " + "JOIN_CONDITION, JOIN_CONDITION_NAME, " //$NON-NLS-1$ //$NON-NLS-2$ //$NON-NLS-3$
            + "EXIT_CONDITION, EXIT_CONDITION_NAME, EXIT_CONDITION_EXECUTE_AT, NUMBER_OF_LINKS, SUPPRESS_JOIN_FAILURE, " + "SOURCES_TYPE, TARGETS_TYPE, " //$NON-NLS-1$//$NON-NLS-2$
            + "CREATE_INSTANCE, IS_END_ACTIVITY, FAULT_NAME, HAS_OWN_FAULT_HANDLER, " + "COMPLEX_BEGIN_ATID, CORRESPONDING_END_ATID, " //$NON-NLS-1$//$NON-NLS-2$
            + "PARENT_ATID, HAS_CROSSING_LINK, SCRIPT_NAME, AFFILIATION, " + "TRANSACTION_BEHAVIOR, DESCRIPTION, " //$NON-NLS-1$ //$NON-NLS-2$
            + "DOCUMENTATION, BUSINESS_RELEVANCE, FAULT_NAME_UTID, FAULT_VARIABLE_CTID, " + "DISPLAY_ID, DISPLAY_ID_EXT, " //$NON-NLS-1$ //$NON-NLS-2$
            + "IS_TRANSACTIONAL, CONTINUE_ON_ERROR, ENCLOSED_FTID, EXPRESSION, " + "EXIT_EXPRESSION, HAS_INBOUND_LINK, " //$NON-NLS-1$ //$NON-NLS-2$
            + "COMPENSATION_STID, COMPENSATION_ATID, A_TKTID, " + "IS_IN_GFLOW, IS_REGION_BEGIN, CORRESPONDING_IORATID, IS_GFLOW, " + "CUSTOM_IMPLEMENTATION, " //$NON-NLS-1$ //$NON-NLS-2$
            + "EXPRESSION_MAP, EXIT_EXPRESSION_MAP, GENERATED_BY, " + "GATEWAY_DIRECTION, " //$NON-NLS-1$ //$NON-NLS-2$
            + "IS_INTERRUPTING, ORDER_NUMBER FROM ").append(databaseSchemaPrefix).append("ACTIVITY_TEMPLATE_B_T WITH (ROWLOCK) WHERE (ATID = ?)").toString(); //$NON-NLS-1$ //$NON-NLS-2$ //$NON-NLS-3$
      } else if (DbHelper.isDbSystemOracle(dbSystem)) {
        // HEXTORAW converts the bound key for Oracle, matching the binary binding below.
        sqlStatement = new StringBuilder().append("SELECT ATID, PARENT_STID, IMPLEMENTS_STID, PTID, IMPLEMENTS_EHTID, ENCLOSING_FOR_EACH_ATID, IS_EVENT_HANDLER_END_ACTIVITY, KIND, NAME, DISPLAY_NAME, " + "JOIN_CONDITION, JOIN_CONDITION_NAME, " //$NON-NLS-1$ //$NON-NLS-2$ //$NON-NLS-3$
            + "EXIT_CONDITION, EXIT_CONDITION_NAME, EXIT_CONDITION_EXECUTE_AT, NUMBER_OF_LINKS, SUPPRESS_JOIN_FAILURE, " + "SOURCES_TYPE, TARGETS_TYPE, " //$NON-NLS-1$//$NON-NLS-2$
            + "CREATE_INSTANCE, IS_END_ACTIVITY, FAULT_NAME, HAS_OWN_FAULT_HANDLER, " + "COMPLEX_BEGIN_ATID, CORRESPONDING_END_ATID, " //$NON-NLS-1$//$NON-NLS-2$
            + "PARENT_ATID, HAS_CROSSING_LINK, SCRIPT_NAME, AFFILIATION, " + "TRANSACTION_BEHAVIOR, DESCRIPTION, " //$NON-NLS-1$ //$NON-NLS-2$
            + "DOCUMENTATION, BUSINESS_RELEVANCE, FAULT_NAME_UTID, FAULT_VARIABLE_CTID, " + "DISPLAY_ID, DISPLAY_ID_EXT, " //$NON-NLS-1$ //$NON-NLS-2$
            + "IS_TRANSACTIONAL, CONTINUE_ON_ERROR, ENCLOSED_FTID, EXPRESSION, " + "EXIT_EXPRESSION, HAS_INBOUND_LINK, " //$NON-NLS-1$ //$NON-NLS-2$
            + "COMPENSATION_STID, COMPENSATION_ATID, A_TKTID, " + "IS_IN_GFLOW, IS_REGION_BEGIN, CORRESPONDING_IORATID, IS_GFLOW, " + "CUSTOM_IMPLEMENTATION, " //$NON-NLS-1$ //$NON-NLS-2$
            + "EXPRESSION_MAP, EXIT_EXPRESSION_MAP, GENERATED_BY, " + "GATEWAY_DIRECTION, " //$NON-NLS-1$ //$NON-NLS-2$
            + "IS_INTERRUPTING, ORDER_NUMBER FROM ").append(databaseSchemaPrefix).append("ACTIVITY_TEMPLATE_B_T WHERE (ATID = HEXTORAW(?))").toString(); //$NON-NLS-1$ //$NON-NLS-2$ //$NON-NLS-3$
      } else {
        sqlStatement = new StringBuilder().append("SELECT ATID, PARENT_STID, IMPLEMENTS_STID, PTID, IMPLEMENTS_EHTID, ENCLOSING_FOR_EACH_ATID, IS_EVENT_HANDLER_END_ACTIVITY, KIND, NAME, DISPLAY_NAME, " + "JOIN_CONDITION, JOIN_CONDITION_NAME, " //$NON-NLS-1$ //$NON-NLS-2$ //$NON-NLS-3$
            + "EXIT_CONDITION, EXIT_CONDITION_NAME, EXIT_CONDITION_EXECUTE_AT, NUMBER_OF_LINKS, SUPPRESS_JOIN_FAILURE, " + "SOURCES_TYPE, TARGETS_TYPE, " //$NON-NLS-1$//$NON-NLS-2$
            + "CREATE_INSTANCE, IS_END_ACTIVITY, FAULT_NAME, HAS_OWN_FAULT_HANDLER, " + "COMPLEX_BEGIN_ATID, CORRESPONDING_END_ATID, " //$NON-NLS-1$//$NON-NLS-2$
            + "PARENT_ATID, HAS_CROSSING_LINK, SCRIPT_NAME, AFFILIATION, " + "TRANSACTION_BEHAVIOR, DESCRIPTION, " //$NON-NLS-1$ //$NON-NLS-2$
            + "DOCUMENTATION, BUSINESS_RELEVANCE, FAULT_NAME_UTID, FAULT_VARIABLE_CTID, " + "DISPLAY_ID, DISPLAY_ID_EXT, " //$NON-NLS-1$ //$NON-NLS-2$
            + "IS_TRANSACTIONAL, CONTINUE_ON_ERROR, ENCLOSED_FTID, EXPRESSION, " + "EXIT_EXPRESSION, HAS_INBOUND_LINK, " //$NON-NLS-1$ //$NON-NLS-2$
            + "COMPENSATION_STID, COMPENSATION_ATID, A_TKTID, " + "IS_IN_GFLOW, IS_REGION_BEGIN, CORRESPONDING_IORATID, IS_GFLOW, " + "CUSTOM_IMPLEMENTATION, " //$NON-NLS-1$ //$NON-NLS-2$
            + "EXPRESSION_MAP, EXIT_EXPRESSION_MAP, GENERATED_BY, " + "GATEWAY_DIRECTION, " //$NON-NLS-1$ //$NON-NLS-2$
            + "IS_INTERRUPTING, ORDER_NUMBER FROM ").append(databaseSchemaPrefix).append("ACTIVITY_TEMPLATE_B_T WHERE (ATID = ?)").toString(); //$NON-NLS-1$ //$NON-NLS-2$ //$NON-NLS-3$
      }
      // store statement in cache
      _statements[opIndex] = new SQLStatement(sqlStatement, dbSystem, databaseSchemaPrefix);
    } else {
      sqlStatement = stmt.getStatement();
    }
    // The WITH UR suffix is appended after the cache lookup and never stored, so the cached
    // statement stays usable for both committed and uncommitted reads; storing it would leak
    // uncommitted reads into later plain selects.
    if (readUncommitted && dbCtx.getDbSystem().isDb2()) {
      // for DB2 add " WITH UR" for uncommitted reads
      sqlStatement = new StringBuilder(String.valueOf(sqlStatement)).append(" WITH UR").toString();
    }
    TomPreparedStatement pstmt = null;
    ResultSet resultSet = null;
    if (TraceLog.isTracing) {
      TraceLog.trace(TraceLogger.TYPE_DEBUG, sqlStatement);
    }
    try {
      // Preparing inside try lets finally release the statement and result set even when binding
      // or the query throws.
      pstmt = TomPreparedStatement.prepare(dbCtx, sqlStatement);
      // provide the member values to the statement
      pstmt.setStmtBinary(1, pk._idATID.toByteArray());
      if (TraceLog.isTracing) {
        TraceLog.trace(TraceLogger.TYPE_DEBUG, new StringBuilder().append("set 1 = ").append(String.valueOf(pk._idATID)).toString()); //$NON-NLS-1$
      }
      resultSet = pstmt.executeQuery();
      // The found flag comes entirely from resultToMember; t is filled only through that call.
      bResultFound = resultToMember(dbCtx.getDbSystem(), resultSet, t);
    } finally {
      // Both resources are passed even if still null when preparation failed.
      JdbcResource.close(pstmt, resultSet);
    }
    return bResultFound;
  }

}
