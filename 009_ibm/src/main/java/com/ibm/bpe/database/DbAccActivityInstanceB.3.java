package com.ibm.bpe.database;

import com.ibm.bpe.util.Assert;
import com.ibm.bpe.util.TraceLog;
import com.ibm.bpe.util.TraceLogger;
import java.sql.Connection;
import java.sql.ResultSet;
import java.sql.SQLException;

/**
 * Builds and caches the SQL for the activity instance table per database system. System 4 uses the
 * shorter table and column names (ACTIVITY_INST_B_T, INVOKED_INST_ID, NUM_LINKS_EVA ...). System
 * 14 adds WITH (ROWLOCK). Oracle wraps the key parameter in HEXTORAW.
 */
class DbAccActivityInstanceB implements DbEntityAccessInterface<ActivityInstanceBPrimKey>, WorkItemEntityAccess {

  // cache of prepared SQL texts, checked against database system and schema prefix before reuse
  private static final SQLStatement[] _statements;

  /* ---------------------------------------------------------------- */
  /* helper methods for DbMgrActivityInstanceB */
  /* ---------------------------------------------------------------- */

  static final void setParametersForInsertStmt(DatabaseContext dbCtx, ActivityInstanceB t, TomPreparedStatement pstmt) throws SQLException {

    if (TraceLog.isTracing) {
      TraceLog.trace(TraceLogger.TYPE_DEBUG, t.traceString());
    }
    memberToStatement(dbCtx.getDbSystem(), t, pstmt);
  }

  static final int delete(DatabaseContext dbCtx, ActivityInstanceBPrimKey pk) throws SQLException {
    final Connection con = dbCtx.getConnection();
    Assert.precondition(con != null, "database connection != null");

    final short dbSystem = dbCtx.getDbSystem().getDbSystem();
    final String databaseSchemaPrefix = dbCtx.getDatabaseSchemaPrefix();
    String strStmt = null;

    final int strStmtIndex = 2;
    // Each statement kind owns a fixed slot in _statements. The cached text is reused only when it
    // was built for the same database system and schema prefix; otherwise it is rebuilt and the
    // slot is overwritten.
    final SQLStatement strStmtSql = _statements[strStmtIndex];
    if (strStmtSql != null && strStmtSql.check(dbSystem, databaseSchemaPrefix)) {

      strStmt = strStmtSql.getStatement();
    }
    else {

      if (dbSystem == 4) {
        strStmt = new StringBuilder("DELETE FROM ").append(databaseSchemaPrefix).append("ACTIVITY_INST_B_T WHERE (AIID = ?)").toString();
      }
      else if (dbSystem == 14) {
        strStmt = new StringBuilder("DELETE FROM ").append(databaseSchemaPrefix).append("ACTIVITY_INSTANCE_B_T WITH (ROWLOCK) ").append("WHERE (AIID = ?)").toString();
      }
      else if (DbHelper.isDbSystemOracle(dbSystem)) {
        // The key is bound as bytes and compared through HEXTORAW here. The binary binding in
        // setStmtBinary is expected to match that form for this system.
        strStmt = new StringBuilder("DELETE FROM ").append(databaseSchemaPrefix).append("ACTIVITY_INSTANCE_B_T WHERE (AIID = HEXTORAW(?))").toString();
      } else { // other databases: generic SQL
        strStmt = new StringBuilder("DELETE FROM ").append(databaseSchemaPrefix).append("ACTIVITY_INSTANCE_B_T WHERE (AIID = ?)").toString();
      }
      // Replaces whatever text the slot held before, so alternating between two systems or
      // prefixes rebuilds the text each time.
      _statements[strStmtIndex] = new SQLStatement(strStmt, dbSystem, databaseSchemaPrefix);
    }
    if (TraceLog.isTracing) {
      TraceLog.trace(TraceLogger.TYPE_DEBUG, strStmt);
    }

    if (TraceLog.isTracing) {
      TraceLog.trace(TraceLogger.TYPE_DEBUG, pk.traceString() );
    }
    final TomPreparedStatement pstmt = TomPreparedStatement.prepare(dbCtx, strStmt);

    // The only parameter is the primary key; the return value is the number of deleted rows, 0
    // when no row had this AIID.
    pstmt.setStmtBinary(1, pk._idAIID.toByteArray());

    final int rows = pstmt.executeUpdate(true);

    if (TraceLog.isTracing) {
      TraceLog.trace(TraceLogger.TYPE_DEBUG, Integer.toString(rows));
    }
    return rows;
  }

  /**
   * Returns a prepared but unbound statement. setParametersForUpdateStmt fills it, and the column
   * order in every branch must match the order memberToStatement binds in.
   */
  static final TomPreparedStatement newUpdateStatement(DatabaseContext dbCtx) throws SQLException {

    Assert.precondition(dbCtx.getConnection() != null, "database connection != null");

    final short dbSystem = dbCtx.getDbSystem().getDbSystem();
    final String databaseSchemaPrefix = dbCtx.getDatabaseSchemaPrefix();
    String strStmt = null;

    final int strStmtIndex = 3;
    final SQLStatement strStmtSql = _statements[strStmtIndex];
    if (strStmtSql != null && strStmtSql.check(dbSystem, databaseSchemaPrefix)) {
      strStmt = strStmtSql.getStatement();
    }
    else {

      if (dbSystem == 4) {
        //@formatter:off
        strStmt = new StringBuilder("UPDATE ").append(databaseSchemaPrefix)
            .append("ACTIVITY_INST_B_T SET AIID = ?, ATID = ?, SIID = ?, PIID = ?, PTID = ?, ")
            .append("EHIID = ?, ENCLOSING_FEIID = ?, ICIID = ?, PARENT_AIID = ?, ERROR_EVENT_ATID = ?, P_TKIID = ?, ")
            .append("A_TKIID = ?, INVOKED_INST_ID = ?, INVOKED_INST_TYPE = ?, STATE = ?, BPMN_STATE = ?, TRANS_COND_VALUES = ?, ")
            .append("NUM_LINKS_EVA = ?, FINISHED = ?, ACTIVATED = ?, FIRST_ACTIVATED = ?, STARTED = ?, LAST_MODIFIED = ?, ")
            .append("LAST_STATE_CHANGE = ?, OWNER = ?, DESCRIPTION = ?, LINK_ORDER_NUMBER = ?, SCHEDULER_TASK_ID = ?, EXPIRES = ?, ")
            .append("CONTINUE_ON_ERROR = ?, UNHANDLED_EXC = ?, STOP_REASON = ?, PREVIOUS_STATE = ?, INVOCATION_COUNTER = ?, FOR_EACH_START_CNT = ?, ")
            .append("FOR_EACH_FINAL_CNT = ?, FOR_EACH_CURR_CNT = ?, FOR_EACH_COMPL_BRN = ?, FOR_EACH_FAIL_BRN = ?, FOR_EACH_MAX_COMPL = ?, FOR_EACH_AWAIT_BRN = ?, ")
            .append("IS51_ACTIVITY = ?, MAY_HAVE_SUB_PROC = ?, SKIP_REQUESTED = ?, JUMP_TARGET_ATID = ?, SUB_STATE = ?, PENDING_REQ_DATA = ?, ")
            .append("XTID = ?, EXPIRATION_COUNTER = ?, PREVIOUS_EXPIRATION_DATE = ?, TARGET_IORAIID = ?, DISPLAY_ID_EXT = ?, MAX_COMPENSATION_NUMBER = ?, ")
            .append("WSID_1 = ?, WSID_1_HC = ?, WSID_2 = ?, WSID_2_HC = ?, LOOP_COUNTER = ?, AWAITED_ACTIVITIES = ?, ")
            .append("VERSION_ID = ? WHERE (AIID = ?)")
            .toString();
        //@formatter:on
      }
      else if (dbSystem == 14) {
        //@formatter:off
        strStmt = new StringBuilder("UPDATE ").append(databaseSchemaPrefix)
            .append("ACTIVITY_INSTANCE_B_T WITH (ROWLOCK) ")
            .append("SET AIID = ?, ATID = ?, SIID = ?, PIID = ?, PTID = ?, ")
            .append("EHIID = ?, ENCLOSING_FEIID = ?, ICIID = ?, PARENT_AIID = ?, ERROR_EVENT_ATID = ?, P_TKIID = ?, ")
            .append("A_TKIID = ?, INVOKED_INSTANCE_ID = ?, INVOKED_INSTANCE_TYPE = ?, STATE = ?, BPMN_STATE = ?, TRANS_COND_VALUES = ?, ")
            .append("NUMBER_LINKS_EVALUATED = ?, FINISHED = ?, ACTIVATED = ?, FIRST_ACTIVATED = ?, STARTED = ?, LAST_MODIFIED = ?, ")
            .append("LAST_STATE_CHANGE = ?, OWNER = ?, DESCRIPTION = ?, LINK_ORDER_NUMBER = ?, SCHEDULER_TASK_ID = ?, EXPIRES = ?, ")
            .append("CONTINUE_ON_ERROR = ?, UNHANDLED_EXCEPTION = ?, STOP_REASON = ?, PREVIOUS_STATE = ?, INVOCATION_COUNTER = ?, FOR_EACH_START_COUNTER_VALUE = ?, ")
            .append("FOR_EACH_FINAL_COUNTER_VALUE = ?, FOR_EACH_CURRENT_COUNTER_VALUE = ?, FOR_EACH_COMPLETED_BRANCHES = ?, FOR_EACH_FAILED_BRANCHES = ?, FOR_EACH_MAX_COMPL_BRANCHES = ?, FOR_EACH_AWAITED_BRANCHES = ?, ")
            .append("IS51_ACTIVITY = ?, MAY_HAVE_SUBPROCESS = ?, SKIP_REQUESTED = ?, JUMP_TARGET_ATID = ?, SUB_STATE = ?, PENDING_REQUEST_DATA = ?, ")
            .append("XTID = ?, EXPIRATION_COUNTER = ?, PREVIOUS_EXPIRATION_DATE = ?, TARGET_IORAIID = ?, DISPLAY_ID_EXT = ?, MAX_COMPENSATION_NUMBER = ?, ")
            .append("WSID_1 = ?, WSID_1_HC = ?, WSID_2 = ?, WSID_2_HC = ?, LOOP_COUNTER = ?, AWAITED_ACTIVITIES = ?, ")
            .append("VERSION_ID = ? WHERE (AIID = ?)")
            .toString();
        //@formatter:on
      }
      else if (DbHelper.isDbSystemOracle(dbSystem)) {
        //@formatter:off
        strStmt = new StringBuilder("UPDATE ").append(databaseSchemaPrefix)
            .append("ACTIVITY_INSTANCE_B_T SET AIID = ?, ATID = ?, SIID = ?, PIID = ?, PTID = ?, ")
            .append("EHIID = ?, ENCLOSING_FEIID = ?, ICIID = ?, PARENT_AIID = ?, ERROR_EVENT_ATID = ?, P_TKIID = ?, ")
            .append("A_TKIID = ?, INVOKED_INSTANCE_ID = ?, INVOKED_INSTANCE_TYPE = ?, STATE = ?, BPMN_STATE = ?, TRANS_COND_VALUES = ?, ")
            .append("NUMBER_LINKS_EVALUATED = ?, FINISHED = ?, ACTIVATED = ?, FIRST_ACTIVATED = ?, STARTED = ?, LAST_MODIFIED = ?, ")
            .append("LAST_STATE_CHANGE = ?, OWNER = ?, DESCRIPTION = ?, LINK_ORDER_NUMBER = ?, SCHEDULER_TASK_ID = ?, EXPIRES = ?, ")
            .append("CONTINUE_ON_ERROR = ?, UNHANDLED_EXCEPTION = ?, STOP_REASON = ?, PREVIOUS_STATE = ?, INVOCATION_COUNTER = ?, FOR_EACH_START_COUNTER_VALUE = ?, ")
            .append("FOR_EACH_FINAL_COUNTER_VALUE = ?, FOR_EACH_CURRENT_COUNTER_VALUE = ?, FOR_EACH_COMPLETED_BRANCHES = ?, FOR_EACH_FAILED_BRANCHES = ?, FOR_EACH_MAX_COMPL_BRANCHES = ?, FOR_EACH_AWAITED_BRANCHES = ?, ")
            .append("IS51_ACTIVITY = ?, MAY_HAVE_SUBPROCESS = ?, SKIP_REQUESTED = ?, JUMP_TARGET_ATID = ?, SUB_STATE = ?, PENDING_REQUEST_DATA = ?, ")
            .append("XTID = ?, EXPIRATION_COUNTER = ?, PREVIOUS_EXPIRATION_DATE = ?, TARGET_IORAIID = ?, DISPLAY_ID_EXT = ?, MAX_COMPENSATION_NUMBER = ?, ")
            .append("WSID_1 = ?, WSID_1_HC = ?, WSID_2 = ?, WSID_2_HC = ?, LOOP_COUNTER = ?, AWAITED_ACTIVITIES = ?, ")
            .append("VERSION_ID = ? WHERE (AIID = HEXTORAW(?))")
            .toString();
        //@formatter:on
      } else { // other databases: generic SQL
        //@formatter:off
        strStmt = new StringBuilder("UPDATE ").append(databaseSchemaPrefix)
            .append("ACTIVITY_INSTANCE_B_T SET AIID = ?, ATID = ?, SIID = ?, PIID = ?, PTID = ?, ")
            .append("EHIID = ?, ENCLOSING_FEIID = ?, ICIID = ?, PARENT_AIID = ?, ERROR_EVENT_ATID = ?, P_TKIID = ?, ")
            .append("A_TKIID = ?, INVOKED_INSTANCE_ID = ?, INVOKED_INSTANCE_TYPE = ?, STATE = ?, BPMN_STATE = ?, TRANS_COND_VALUES = ?, ")
            .append("NUMBER_LINKS_EVALUATED = ?, FINISHED = ?, ACTIVATED = ?, FIRST_ACTIVATED = ?, STARTED = ?, LAST_MODIFIED = ?, ")
            .append("LAST_STATE_CHANGE = ?, OWNER = ?, DESCRIPTION = ?, LINK_ORDER_NUMBER = ?, SCHEDULER_TASK_ID = ?, EXPIRES = ?, ")
            .append("CONTINUE_ON_ERROR = ?, UNHANDLED_EXCEPTION = ?, STOP_REASON = ?, PREVIOUS_STATE = ?, INVOCATION_COUNTER = ?, FOR_EACH_START_COUNTER_VALUE = ?, ")
            .append("FOR_EACH_FINAL_COUNTER_VALUE = ?, FOR_EACH_CURRENT_COUNTER_VALUE = ?, FOR_EACH_COMPLETED_BRANCHES = ?, FOR_EACH_FAILED_BRANCHES = ?, FOR_EACH_MAX_COMPL_BRANCHES = ?, FOR_EACH_AWAITED_BRANCHES = ?, ")
            .append("IS51_ACTIVITY = ?, MAY_HAVE_SUBPROCESS = ?, SKIP_REQUESTED = ?, JUMP_TARGET_ATID = ?, SUB_STATE = ?, PENDING_REQUEST_DATA = ?, ")
            .append("XTID = ?, EXPIRATION_COUNTER = ?, PREVIOUS_EXPIRATION_DATE = ?, TARGET_IORAIID = ?, DISPLAY_ID_EXT = ?, MAX_COMPENSATION_NUMBER = ?, ")
            .append("WSID_1 = ?, WSID_1_HC = ?, WSID_2 = ?, WSID_2_HC = ?, LOOP_COUNTER = ?, AWAITED_ACTIVITIES = ?, ")
            .append("VERSION_ID = ? WHERE (AIID = ?)")
            .toString();
        //@formatter:on
      }
      // The four branches differ only in table name, column spellings, row-lock hint and the key
      // comparison; the placeholder count and order must stay identical in all of them.
      _statements[strStmtIndex] = new SQLStatement(strStmt, dbSystem, databaseSchemaPrefix);
    }
    if (TraceLog.isTracing) {
      TraceLog.trace(TraceLogger.TYPE_DEBUG, strStmt);
    }

    return TomPreparedStatement.prepare(dbCtx, strStmt);
  }

  static final void setParametersForUpdateStmt(DatabaseContext dbCtx, ActivityInstanceB t, TomPreparedStatement pstmt) throws SQLException {
    // The version is bumped before the members are bound, so the row is written with the new
    // VERSION_ID. A caller that compares versions later must use the incremented value, and the
    // short cast wraps silently after 32767.
    t.setVersionId((short) (t.getVersionId() + 1));
    if (TraceLog.isTracing) {
      TraceLog.trace(TraceLogger.TYPE_DEBUG, t.traceString());
    }
    memberToStatement(dbCtx.getDbSystem(), t, pstmt);
    // Parameter 61 is the WHERE (AIID = ?) placeholder that follows the 60 SET columns of
    // newUpdateStatement, so it must be bound after memberToStatement and must move if a SET
    // column is added or removed.
    pstmt.setStmtBinary(61, t._pk._idAIID.toByteArray()); // set primary key
  }

  /**
   * gets the member object from the result set of the resource
   * 
   * @param dbSystem the database system
   * @param resource the resource holding the result set
   * @param tomObject the ActivityInstanceB
   */
  static final boolean fetch(DbSystem dbSystem, JdbcResource resource, ActivityInstanceB tomObject) throws SQLException {
    return resultToMember(dbSystem, resource.getResultSet(), tomObject);
  }



  /**
   * Updates the version column onto itself, which locks the row.
   */
  static final int doDummyUpdate(Tom tom, ActivityInstanceBPrimKey pk) throws SQLException {
    Assert.precondition(tom.getConnection() != null, "database connection != null");

    if (TraceLog.isTracing) {
      TraceLog.entry();
    }
    final short dbSystem = tom.getDbSystem().getDbSystem();
    final String databaseSchemaPrefix = tom.getDatabaseSchemaPrefix();
    String strUpdStmt = null;

    final int strUpdStmtIndex = 4;
    final SQLStatement strUpdStmtSql = _statements[strUpdStmtIndex];
    if (strUpdStmtSql != null && strUpdStmtSql.check(dbSystem, databaseSchemaPrefix)) {
      strUpdStmt = strUpdStmtSql.getStatement();
    }
    else {

      if (dbSystem == 4) {
        strUpdStmt = new StringBuilder("UPDATE ").append(databaseSchemaPrefix).append("ACTIVITY_INST_B_T SET VERSION_ID=VERSION_ID WHERE (AIID = ?)").toString();
      }
      else if (dbSystem == 14) {
        strUpdStmt = new StringBuilder("UPDATE ").append(databaseSchemaPrefix).append("ACTIVITY_INSTANCE_B_T WITH (ROWLOCK) SET VERSION_ID=VERSION_ID WHERE (AIID = ?)").toString();
      }
      else if (DbHelper.isDbSystemOracle(dbSystem)) {
        strUpdStmt = new StringBuilder("UPDATE ").append(databaseSchemaPrefix).append("ACTIVITY_INSTANCE_B_T SET VERSION_ID=VERSION_ID WHERE (AIID = HEXTORAW(?))").toString();
      } else { // other databases: generic SQL
        strUpdStmt = new StringBuilder("UPDATE ").append(databaseSchemaPrefix).append("ACTIVITY_INSTANCE_B_T SET VERSION_ID=VERSION_ID WHERE (AIID = ?)").toString();
      }
      _statements[strUpdStmtIndex] = new SQLStatement(strUpdStmt, dbSystem, databaseSchemaPrefix);
    }
    if (TraceLog.isTracing) {
      TraceLog.trace(TraceLogger.TYPE_DEBUG, strUpdStmt);
    }

    final TomPreparedStatement pstmt = TomPreparedStatement.prepare(tom, strUpdStmt);

    pstmt.setStmtBinary(1, pk._idAIID.toByteArray());
    if (TraceLog.isTracing) {
      TraceLog.trace(TraceLogger.TYPE_DEBUG, "set 1 = " + String.valueOf(pk._idAIID));
    }

    // A count of 0 means no row with this AIID exists, so no lock was taken.
    final int updatedRows = pstmt.executeUpdate(true);

    if (TraceLog.isTracing) {
      TraceLog.exit(new Integer(updatedRows));
    }

    return updatedRows;
  }

  /**
   * verify the Version and if 'for update' lock the row
   * 
   * @return false if no row could be selected which represents it
   */
  final static boolean verifyVersionAndLock(DatabaseContext dbCtx, ActivityInstanceBPrimKey pk, short versionId, boolean forUpdate) throws SQLException {
    Assert.precondition(dbCtx.getConnection() != null, "database connection != null");
    final short dbSystem = dbCtx.getDbSystem().getDbSystem();
    final String databaseSchemaPrefix = dbCtx.getDatabaseSchemaPrefix();
    String strStmt = null;

    // Slots 5 and 6 keep the plain and the locking variant apart, because they differ in SQL text
    // but not in database system or schema prefix, and SQLStatement.check could not tell them
    // apart.
    final int strStmtIndex = 5 + (forUpdate ? 1 : 0);
    final SQLStatement strStmtSql = _statements[strStmtIndex];
    if (strStmtSql != null && strStmtSql.check(dbSystem, databaseSchemaPrefix)) {

      strStmt = strStmtSql.getStatement();
    }
    else {

      if (dbSystem == 4) {
        strStmt =
        //@formatter:off
            new StringBuilder("SELECT 'Y' FROM ").append(databaseSchemaPrefix)
            .append("ACTIVITY_INST_B_T WHERE (AIID = ?) AND (VERSION_ID = ?)").append(forUpdate ? dbCtx.getDbSystem().getForUpdateString() : "")
            .toString();
        //@formatter:on

      }
      else if (dbSystem == 14) {
        strStmt =
        //@formatter:off
            new StringBuilder("SELECT 'Y' FROM ").append(databaseSchemaPrefix)
            .append("ACTIVITY_INSTANCE_B_T ").append(forUpdate ? dbCtx.getDbSystem().getForUpdateHint()  : " WITH (ROWLOCK) ") 
            .append(" WHERE (AIID = ?) AND (VERSION_ID = ?)")
            .toString();
        //@formatter:on
      }
      else if (DbHelper.isDbSystemOracle(dbSystem)) {
        strStmt =
        //@formatter:off
            new StringBuilder("SELECT 'Y' FROM ").append(databaseSchemaPrefix)
            .append("ACTIVITY_INSTANCE_B_T WHERE (AIID = HEXTORAW(?)) AND (VERSION_ID = ?)").append(forUpdate ? dbCtx.getDbSystem().getForUpdateString() : "")
            .toString();
        //@formatter:on
      } else { // other databases: generic SQL
        strStmt =
        //@formatter:off
            new StringBuilder("SELECT 'Y' FROM ").append(databaseSchemaPrefix)
            .append("ACTIVITY_INSTANCE_B_T WHERE (AIID = ?) AND (VERSION_ID = ?)").append(forUpdate ? dbCtx.getDbSystem().getForUpdateString() : "")
            .toString();
        //@formatter:on
      }
      _statements[strStmtIndex] = new SQLStatement(strStmt, dbSystem, databaseSchemaPrefix);
    }
    if (TraceLog.isTracing) {
      TraceLog.trace(TraceLogger.TYPE_DEBUG, strStmt);
    }

    TomPreparedStatement pstmt = null;
    ResultSet resultSet = null;

    boolean exists;
    try {
      pstmt = TomPreparedStatement.prepare(dbCtx, strStmt);

      pstmt.setStmtBinary(1, pk._idAIID.toByteArray());

      if (TraceLog.isTracing) {
        TraceLog.trace(TraceLogger.TYPE_DEBUG, "set 1 = " + String.valueOf(pk._idAIID));
      }

      pstmt.setShort(2, versionId);
      if (TraceLog.isTracing) {
        TraceLog.trace(TraceLogger.TYPE_DEBUG, "set 2 = " + String.valueOf(versionId));
      }
      // At most one row can match the primary key, so only the presence of a row matters; 'Y' is
      // never read.
      pstmt.setMaxRows(1);
      resultSet = pstmt.executeQuery();
      // A false result means either that no row has this AIID or that its VERSION_ID differs from
      // versionId. The two cases are not told apart.
      exists = resultSet.next();
    }
    finally {
      // close prepared statement and result set
      JdbcResource.close(pstmt, resultSet);
    }

    return exists;
  } // verifyVersionAndLock


  /**
   * Delegates with the last flag false.
   */
  static final boolean select(DatabaseContext dbCtx, ActivityInstanceBPrimKey pk, ActivityInstanceB t, boolean forUpdate) throws SQLException {
    return select(dbCtx, pk, t, forUpdate, false);
  }
}
