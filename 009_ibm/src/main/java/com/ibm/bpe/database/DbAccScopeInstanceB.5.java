package com.ibm.bpe.database;
import com.ibm.bpe.api.FEIID;
import com.ibm.bpe.api.PIID;
import com.ibm.bpe.api.STID;
import com.ibm.bpe.util.Assert;
import com.ibm.bpe.util.TraceLog;
import com.ibm.bpe.util.TraceLogger;
import java.sql.ResultSet;
import java.sql.SQLException;

class DbAccScopeInstanceB implements DbEntityAccessInterface<ScopeInstanceBPrimKey> {
  private static final SQLStatement[] _statements;

    static final JdbcResource openFetchByPIIDSTIDincludeCompStateEHIIDnullEnclosingFEIID(DatabaseContext dbCtx, PIID PIID, STID STID, FEIID enclosingFEIID, boolean forUpdate)
    throws SQLException {

    Assert.precondition(dbCtx.getConnection() != null, "database connection != null");

    short dbSystem = dbCtx.getDbSystem().getDbSystem();
    String databaseSchemaPrefix = dbCtx.getDatabaseSchemaPrefix();

    String strStmt = null;

    // Each query shape has two cache slots in _statements: index 22 holds the plain SELECT and 23
    // holds the forUpdate variant, because the two texts differ in their lock clause. Index 24 is
    // taken by the lock UPDATE, so the next method starts at 25.
    int strStmtIndex = 22                    + (forUpdate ? 1 : 0);
    SQLStatement strStmtSql = _statements[strStmtIndex];

    // A cached statement is reused only if check() accepts the current dbSystem and schema prefix.
    // Otherwise the text is rebuilt and written back into the slot, so the slot always holds the
    // text for the most recent caller's database and schema.
    if (strStmtSql != null && strStmtSql.check(dbSystem, databaseSchemaPrefix)) {
      strStmt = strStmtSql.getStatement();
    }
    else {
      // dbSystem 4 reads different column names for the same table (FOR_EACH_END_AIID,
      // RUNNING_EVT_HDLS, AWAITED_SUB_PROC, TERM_FROM_FOR_EACH). The columns stay in the same
      // order as in the other branches, so result-set positions line up across all systems.
      if (dbSystem == 4) {
        strStmt =
          new StringBuilder()
                .append("SELECT SIID, PARENT_SIID, STID, PIID, EHIID, ENCLOSING_FEIID, FOR_EACH_END_AIID, COMPENSATE_AIID, PARENT_COMP_SIID, LAST_COMP_SIID, RUNNING_EVT_HDLS, STATE, NOTIFY_PARENT, AWAITED_SCOPES, AWAITED_SUB_PROC, BPEL_EXCEPTION, IS_ACTIVE, INITIATED_COMP, TERM_FROM_FOR_EACH, TOTAL_COMPL_NUMBER, SCOPE_COMPL_NUMBER, A_TKIID, HAS_COMPENSATION_WORK, VERSION_ID FROM ")
                .append(databaseSchemaPrefix)                .append("SCOPE_INSTANCE_B_T ")
                .append("WHERE (PIID = ?) AND (STID = ?) AND (ENCLOSING_FEIID = ?) AND (EHIID IS NULL) AND STATE IN(7, 4, 8, 11) ")
                .append(forUpdate ? dbCtx.getDbSystem().getForUpdateString() : "")
                .toString();
      }
      else if (dbSystem == 14) {
        // On dbSystem 14 the lock hint goes after the table name, before WHERE, instead of being
        // appended at the end. A plain read still gets WITH (ROWLOCK).
        strStmt =
             "SELECT SIID, PARENT_SIID, STID, PIID, EHIID, ENCLOSING_FEIID, ENCLOSING_FOR_EACH_END_AIID, COMPENSATE_AIID, PARENT_COMP_SIID, LAST_COMP_SIID, RUNNING_EVENT_HANDLERS, STATE, NOTIFY_PARENT, AWAITED_SCOPES, AWAITED_SUB_PROCESSES, BPEL_EXCEPTION, IS_ACTIVE, INITIATED_COMP, IS_TERMINATION_FROM_FOR_EACH, TOTAL_COMPL_NUMBER, SCOPE_COMPL_NUMBER, A_TKIID, HAS_COMPENSATION_WORK, VERSION_ID FROM " +
              databaseSchemaPrefix + "SCOPE_INSTANCE_B_T " +
                 (forUpdate ? dbCtx.getDbSystem().getForUpdateHint() : " WITH (ROWLOCK) ") +
              "WHERE (PIID = ?) AND (STID = ?) AND (ENCLOSING_FEIID = ?) AND (EHIID IS NULL) AND STATE IN(7, 4, 8, 11) ";
      }
      else if (DbHelper.isDbSystemOracle(dbSystem)) {
        // The Oracle text wraps each binary key parameter in HEXTORAW(?). The UPDATE below has to
        // use the same wrapping so that both statements match the same rows.
        strStmt =
          new StringBuilder()
                .append("SELECT SIID, PARENT_SIID, STID, PIID, EHIID, ENCLOSING_FEIID, ENCLOSING_FOR_EACH_END_AIID, COMPENSATE_AIID, PARENT_COMP_SIID, LAST_COMP_SIID, RUNNING_EVENT_HANDLERS, STATE, NOTIFY_PARENT, AWAITED_SCOPES, AWAITED_SUB_PROCESSES, BPEL_EXCEPTION, IS_ACTIVE, INITIATED_COMP, IS_TERMINATION_FROM_FOR_EACH, TOTAL_COMPL_NUMBER, SCOPE_COMPL_NUMBER, A_TKIID, HAS_COMPENSATION_WORK, VERSION_ID FROM ")
                .append(databaseSchemaPrefix)                .append("SCOPE_INSTANCE_B_T ")
                .append("WHERE (PIID = HEXTORAW(?)) AND (STID = HEXTORAW(?)) AND (ENCLOSING_FEIID = HEXTORAW(?)) AND (EHIID IS NULL) AND STATE IN(7, 4, 8, 11) ")
                .append(forUpdate ? dbCtx.getDbSystem().getForUpdateString() : "")
                .toString();
      }
      else {
        strStmt =
          new StringBuilder()
                .append("SELECT SIID, PARENT_SIID, STID, PIID, EHIID, ENCLOSING_FEIID, ENCLOSING_FOR_EACH_END_AIID, COMPENSATE_AIID, PARENT_COMP_SIID, LAST_COMP_SIID, RUNNING_EVENT_HANDLERS, STATE, NOTIFY_PARENT, AWAITED_SCOPES, AWAITED_SUB_PROCESSES, BPEL_EXCEPTION, IS_ACTIVE, INITIATED_COMP, IS_TERMINATION_FROM_FOR_EACH, TOTAL_COMPL_NUMBER, SCOPE_COMPL_NUMBER, A_TKIID, HAS_COMPENSATION_WORK, VERSION_ID FROM ")
                .append(databaseSchemaPrefix)                .append("SCOPE_INSTANCE_B_T ")
                .append("WHERE (PIID = ?) AND (STID = ?) AND (ENCLOSING_FEIID = ?) AND (EHIID IS NULL) AND STATE IN(7, 4, 8, 11) ")
                .append(forUpdate ? dbCtx.getDbSystem().getForUpdateString() : "")
                .toString();
      }

      _statements[strStmtIndex] = new SQLStatement(strStmt, dbSystem, databaseSchemaPrefix);
    }

    // Except on dbSystem 4, a forUpdate fetch first runs an UPDATE that sets VERSION_ID to itself
    // over exactly the rows the SELECT below will read. Running this before the query takes the
    // row locks up front, so the SELECT then reads rows this transaction already holds. The
    // UPDATE's WHERE clause must stay identical to the SELECT's, or the locked rows and the
    // returned rows will differ.
    if (forUpdate && (dbSystem != 4)) {

      // lock the rows by updating them with an unchanged value
      // (VERSION_ID=VERSION_ID)

      String strUpdStmt = null;

      // There is only one UPDATE text per query shape, so this slot has no forUpdate offset.
      int strUpdStmtIndex = 24;
      SQLStatement strUpdStmtSql = _statements[strUpdStmtIndex];

      if (strUpdStmtSql != null && strUpdStmtSql.check(dbSystem, databaseSchemaPrefix)) {
        strUpdStmt = strUpdStmtSql.getStatement();
      }
      else {
        if (dbSystem == 14) {
          strUpdStmt =
                  "UPDATE " + databaseSchemaPrefix + "SCOPE_INSTANCE_B_T " +
                  "WITH (ROWLOCK) " +
                  "SET VERSION_ID=VERSION_ID " +
                  "WHERE (PIID = ?) AND (STID = ?) AND (ENCLOSING_FEIID = ?) AND (EHIID IS NULL) AND STATE IN(7, 4, 8, 11) ";
        }
        else if (DbHelper.isDbSystemOracle(dbSystem)) {
          strUpdStmt =
                "UPDATE " + databaseSchemaPrefix + "SCOPE_INSTANCE_B_T " +
                "SET VERSION_ID=VERSION_ID " +
                "WHERE (PIID = HEXTORAW(?)) AND (STID = HEXTORAW(?)) AND (ENCLOSING_FEIID = HEXTORAW(?)) AND (EHIID IS NULL) AND STATE IN(7, 4, 8, 11) ";
        }
        else {
          strUpdStmt =
                "UPDATE " + databaseSchemaPrefix + "SCOPE_INSTANCE_B_T " +
                "SET VERSION_ID=VERSION_ID " +
                "WHERE (PIID = ?) AND (STID = ?) AND (ENCLOSING_FEIID = ?) AND (EHIID IS NULL) AND STATE IN(7, 4, 8, 11) ";
        }

        _statements[strUpdStmtIndex] = new SQLStatement(strUpdStmt, dbSystem, databaseSchemaPrefix);
      }

      if (TraceLog.isTracing) {
        TraceLog.trace(TraceLogger.TYPE_DEBUG, "UpdateLock");
        TraceLog.trace(TraceLogger.TYPE_DEBUG, strUpdStmt);
      }

      TomPreparedStatement pstmtUpd = TomPreparedStatement.prepare(dbCtx, strUpdStmt);

      pstmtUpd.setStmtBinary(1, PIID);               // rowkey column(1) = PIID
      if (TraceLog.isTracing) {
        TraceLog.trace(TraceLogger.TYPE_DEBUG, "set 1 = " + String.valueOf(PIID));
      }
      pstmtUpd.setStmtBinary(2, STID);               // rowkey column(2) = STID
      if (TraceLog.isTracing) {
        TraceLog.trace(TraceLogger.TYPE_DEBUG, "set 2 = " + String.valueOf(STID));
      }
      // rowkey column(3) = ENCLOSING_FEIID
      Assert.assertion(enclosingFEIID != null, "enclosingFEIID != null");
      pstmtUpd.setStmtBinary(3, enclosingFEIID);
      if (TraceLog.isTracing) {
        TraceLog.trace(TraceLogger.TYPE_DEBUG, "set 3 = " + String.valueOf(enclosingFEIID));
      }
      // The row count is ignored. If nothing matches, no rows are locked and the SELECT below
      // simply returns an empty result.
      pstmtUpd.executeUpdate(true);
    }

    if (TraceLog.isTracing) {
      TraceLog.trace(TraceLogger.TYPE_DEBUG, strStmt);
    }

    TomPreparedStatement pstmt = TomPreparedStatement.prepare(dbCtx, strStmt);
    ResultSet resultSet = null;

    try {
      pstmt.setStmtBinary(1, PIID);               // rowkey column(1) = PIID
      if (TraceLog.isTracing) {
        TraceLog.trace(TraceLogger.TYPE_DEBUG, "set 1 = " + String.valueOf(PIID));
      }
      pstmt.setStmtBinary(2, STID);               // rowkey column(2) = STID
      if (TraceLog.isTracing) {
        TraceLog.trace(TraceLogger.TYPE_DEBUG, "set 2 = " + String.valueOf(STID));
      }
      // rowkey column(3) = ENCLOSING_FEIID
      Assert.assertion(enclosingFEIID != null, "enclosingFEIID != null");
      pstmt.setStmtBinary(3, enclosingFEIID);
      if (TraceLog.isTracing) {
        TraceLog.trace(TraceLogger.TYPE_DEBUG, "set 3 = " + String.valueOf(enclosingFEIID));
      }

      resultSet = pstmt.executeQuery();
    }
    finally {
      // close statement in case of an exception within open
      if (resultSet == null) { pstmt.close(); }
    }
    return new JdbcResource(pstmt, resultSet);
  }

    /**
     * This variant matches rows whose ENCLOSING_FEIID IS NULL, so it binds only PIID and STID.
     * Otherwise it follows the same cache, lock and fetch steps as the method above.
     */
    static final JdbcResource openFetchByPIIDSTIDincludeCompStateEHIIDnullEnclosingFEIIDnull(DatabaseContext dbCtx, PIID PIID, STID STID, boolean forUpdate)
    throws SQLException {

    Assert.precondition(dbCtx.getConnection() != null, "database connection != null");

    short dbSystem = dbCtx.getDbSystem().getDbSystem();
    String databaseSchemaPrefix = dbCtx.getDatabaseSchemaPrefix();

    String strStmt = null;

    // Index 25 holds the plain SELECT and 26 the forUpdate variant. Index 27 holds the lock
    // UPDATE.
    int strStmtIndex = 25                    + (forUpdate ? 1 : 0);
    SQLStatement strStmtSql = _statements[strStmtIndex];

    if (strStmtSql != null && strStmtSql.check(dbSystem, databaseSchemaPrefix)) {
      strStmt = strStmtSql.getStatement();
    }
    else {
      if (dbSystem == 4) {
        strStmt =
          new StringBuilder()
                .append("SELECT SIID, PARENT_SIID, STID, PIID, EHIID, ENCLOSING_FEIID, FOR_EACH_END_AIID, COMPENSATE_AIID, PARENT_COMP_SIID, LAST_COMP_SIID, RUNNING_EVT_HDLS, STATE, NOTIFY_PARENT, AWAITED_SCOPES, AWAITED_SUB_PROC, BPEL_EXCEPTION, IS_ACTIVE, INITIATED_COMP, TERM_FROM_FOR_EACH, TOTAL_COMPL_NUMBER, SCOPE_COMPL_NUMBER, A_TKIID, HAS_COMPENSATION_WORK, VERSION_ID FROM ")
                .append(databaseSchemaPrefix)                .append("SCOPE_INSTANCE_B_T ")
                .append("WHERE (PIID = ?) AND (STID = ?) AND (EHIID IS NULL) AND (ENCLOSING_FEIID IS NULL) AND STATE IN(7, 4, 8, 11) ")
                .append(forUpdate ? dbCtx.getDbSystem().getForUpdateString() : "")
                .toString();
      }
      else if (dbSystem == 14) {
        strStmt =
             "SELECT SIID, PARENT_SIID, STID, PIID, EHIID, ENCLOSING_FEIID, ENCLOSING_FOR_EACH_END_AIID, COMPENSATE_AIID, PARENT_COMP_SIID, LAST_COMP_SIID, RUNNING_EVENT_HANDLERS, STATE, NOTIFY_PARENT, AWAITED_SCOPES, AWAITED_SUB_PROCESSES, BPEL_EXCEPTION, IS_ACTIVE, INITIATED_COMP, IS_TERMINATION_FROM_FOR_EACH, TOTAL_COMPL_NUMBER, SCOPE_COMPL_NUMBER, A_TKIID, HAS_COMPENSATION_WORK, VERSION_ID FROM " +
              databaseSchemaPrefix + "SCOPE_INSTANCE_B_T " +
                 (forUpdate ? dbCtx.getDbSystem().getForUpdateHint() : " WITH (ROWLOCK) ") +
              "WHERE (PIID = ?) AND (STID = ?) AND (EHIID IS NULL) AND (ENCLOSING_FEIID IS NULL) AND STATE IN(7, 4, 8, 11) ";
      }
      else if (DbHelper.isDbSystemOracle(dbSystem)) {
        strStmt =
          new StringBuilder()
                .append("SELECT SIID, PARENT_SIID, STID, PIID, EHIID, ENCLOSING_FEIID, ENCLOSING_FOR_EACH_END_AIID, COMPENSATE_AIID, PARENT_COMP_SIID, LAST_COMP_SIID, RUNNING_EVENT_HANDLERS, STATE, NOTIFY_PARENT, AWAITED_SCOPES, AWAITED_SUB_PROCESSES, BPEL_EXCEPTION, IS_ACTIVE, INITIATED_COMP, IS_TERMINATION_FROM_FOR_EACH, TOTAL_COMPL_NUMBER, SCOPE_COMPL_NUMBER, A_TKIID, HAS_COMPENSATION_WORK, VERSION_ID FROM ")
                .append(databaseSchemaPrefix)                .append("SCOPE_INSTANCE_B_T ")
                .append("WHERE (PIID = HEXTORAW(?)) AND (STID = HEXTORAW(?)) AND (EHIID IS NULL) AND (ENCLOSING_FEIID IS NULL) AND STATE IN(7, 4, 8, 11) ")
                .append(forUpdate ? dbCtx.getDbSystem().getForUpdateString() : "")
                .toString();
      }
      else {
        strStmt =
          new StringBuilder()
                .append("SELECT SIID, PARENT_SIID, STID, PIID, EHIID, ENCLOSING_FEIID, ENCLOSING_FOR_EACH_END_AIID, COMPENSATE_AIID, PARENT_COMP_SIID, LAST_COMP_SIID, RUNNING_EVENT_HANDLERS, STATE, NOTIFY_PARENT, AWAITED_SCOPES, AWAITED_SUB_PROCESSES, BPEL_EXCEPTION, IS_ACTIVE, INITIATED_COMP, IS_TERMINATION_FROM_FOR_EACH, TOTAL_COMPL_NUMBER, SCOPE_COMPL_NUMBER, A_TKIID, HAS_COMPENSATION_WORK, VERSION_ID FROM ")
                .append(databaseSchemaPrefix)                .append("SCOPE_INSTANCE_B_T ")
                .append("WHERE (PIID = ?) AND (STID = ?) AND (EHIID IS NULL) AND (ENCLOSING_FEIID IS NULL) AND STATE IN(7, 4, 8, 11) ")
                .append(forUpdate ? dbCtx.getDbSystem().getForUpdateString() : "")
                .toString();
      }

      _statements[strStmtIndex] = new SQLStatement(strStmt, dbSystem, databaseSchemaPrefix);
    }

    // Same lock-by-UPDATE step as above, except the UPDATE binds only two parameters. Its WHERE
    // clause has to keep matching the SELECT's.
    if (forUpdate && (dbSystem != 4)) {

      // lock the rows by updating them with an unchanged value
      // (VERSION_ID=VERSION_ID)

      String strUpdStmt = null;

      int strUpdStmtIndex = 27;
      SQLStatement strUpdStmtSql = _statements[strUpdStmtIndex];

      if (strUpdStmtSql != null && strUpdStmtSql.check(dbSystem, databaseSchemaPrefix)) {
        strUpdStmt = strUpdStmtSql.getStatement();
      }
      else {
        if (dbSystem == 14) {
          strUpdStmt =
                  "UPDATE " + databaseSchemaPrefix + "SCOPE_INSTANCE_B_T " +
                  "WITH (ROWLOCK) " +
                  "SET VERSION_ID=VERSION_ID " +
                  "WHERE (PIID = ?) AND (STID = ?) AND (EHIID IS NULL) AND (ENCLOSING_FEIID IS NULL) AND STATE IN(7, 4, 8, 11) ";
        }
        else if (DbHelper.isDbSystemOracle(dbSystem)) {
          strUpdStmt =
                "UPDATE " + databaseSchemaPrefix + "SCOPE_INSTANCE_B_T " +
                "SET VERSION_ID=VERSION_ID " +
                "WHERE (PIID = HEXTORAW(?)) AND (STID = HEXTORAW(?)) AND (EHIID IS NULL) AND (ENCLOSING_FEIID IS NULL) AND STATE IN(7, 4, 8, 11) ";
        }
        else {
          strUpdStmt =
                "UPDATE " + databaseSchemaPrefix + "SCOPE_INSTANCE_B_T " +
                "SET VERSION_ID=VERSION_ID " +
                "WHERE (PIID = ?) AND (STID = ?) AND (EHIID IS NULL) AND (ENCLOSING_FEIID IS NULL) AND STATE IN(7, 4, 8, 11) ";
        }

        _statements[strUpdStmtIndex] = new SQLStatement(strUpdStmt, dbSystem, databaseSchemaPrefix);
      }

      if (TraceLog.isTracing) {
        TraceLog.trace(TraceLogger.TYPE_DEBUG, "UpdateLock");
        TraceLog.trace(TraceLogger.TYPE_DEBUG, strUpdStmt);
      }

      TomPreparedStatement pstmtUpd = TomPreparedStatement.prepare(dbCtx, strUpdStmt);

      pstmtUpd.setStmtBinary(1, PIID);               // rowkey column(1) = PIID
      if (TraceLog.isTracing) {
        TraceLog.trace(TraceLogger.TYPE_DEBUG, "set 1 = " + String.valueOf(PIID));
      }
      pstmtUpd.setStmtBinary(2, STID);               // rowkey column(2) = STID
      if (TraceLog.isTracing) {
        TraceLog.trace(TraceLogger.TYPE_DEBUG, "set 2 = " + String.valueOf(STID));
      }
      pstmtUpd.executeUpdate(true);
    }

    if (TraceLog.isTracing) {
      TraceLog.trace(TraceLogger.TYPE_DEBUG, strStmt);
    }

    TomPreparedStatement pstmt = TomPreparedStatement.prepare(dbCtx, strStmt);
    ResultSet resultSet = null;

    try {
      pstmt.setStmtBinary(1, PIID);               // rowkey column(1) = PIID
      if (TraceLog.isTracing) {
        TraceLog.trace(TraceLogger.TYPE_DEBUG, "set 1 = " + String.valueOf(PIID));
      }
      pstmt.setStmtBinary(2, STID);               // rowkey column(2) = STID
      if (TraceLog.isTracing) {
        TraceLog.trace(TraceLogger.TYPE_DEBUG, "set 2 = " + String.valueOf(STID));
      }

      // Only two parameters are bound here, since ENCLOSING_FEIID is compared with IS NULL rather
      // than with a placeholder.
      resultSet = pstmt.executeQuery();
    }
    finally {
      // close statement in case of an exception within open
      if (resultSet == null) { pstmt.close(); }
    }
    return new JdbcResource(pstmt, resultSet);
  }

}
