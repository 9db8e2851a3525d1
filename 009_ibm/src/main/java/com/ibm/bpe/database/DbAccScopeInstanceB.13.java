package com.ibm.bpe.database;
import com.ibm.bpe.api.PIID;
import com.ibm.bpe.api.SIID;
import com.ibm.bpe.util.Assert;
import com.ibm.bpe.util.TraceLog;
import com.ibm.bpe.util.TraceLogger;
import java.sql.ResultSet;
import java.sql.SQLException;

/**
 * Opens queries against the scope instance table, fetching rows by the last
 * compensation SIID or by the PIID, with optional row locking for update.
 */
class DbAccScopeInstanceB implements DbEntityAccessInterface<ScopeInstanceBPrimKey> {

  // ////////////////////// SQL STATEMENT ///////////////////////////////
  // Statement for: OPEN FETCH BY LAST_COMP_SIID
  private final static int IDX_OPEN_FETCH_BY_LAST_COMP_SIID = 70;

  // Statement for: OPEN FETCH BY PIID A_TKIID NOT NULL
  private final static int IDX_OPEN_FETCH_BY_PIID_ADMIN_NOT_NULL = 73;
  /**
   * Slot 75 holds the lock UPDATE for the PIID query, after its SELECT slots 73 (plain) and 74
   * (for update).
   */
  private final static int IDX_UPDATE_BY_PIID_ADMIN_NOT_NULL = 75;

  private final static SQLStatement[] _statements;


  static final JdbcResource openFetchByLastCompSIID(DatabaseContext dbCtx,
		  SIID lastCompSIID, boolean forUpdate) throws SQLException {
    Assert.precondition(dbCtx.getConnection() != null, "database connection != null");
    short dbSystem = dbCtx.getDbSystem().getDbSystem();
    String databaseSchemaPrefix = dbCtx.getDatabaseSchemaPrefix();
    String strStmt = null;
    // The fetch cache slot is 70 for a plain read and 71 when forUpdate is set, so both variants
    // stay cached side by side.
    int strStmtIndex = IDX_OPEN_FETCH_BY_LAST_COMP_SIID + (forUpdate ? 1 : 0);
    SQLStatement strStmtSql = _statements[strStmtIndex];
    // A cached statement is reused only if check() accepts the current database system and schema
    // prefix; otherwise the text is rebuilt and the slot is overwritten.
    if (strStmtSql != null && strStmtSql.check(dbSystem, databaseSchemaPrefix)) {
      strStmt = strStmtSql.getStatement();
    } else {
      if (dbSystem == 4) {
        // System 4 uses shorter column names (FOR_EACH_END_AIID, RUNNING_EVT_HDLS,
        // AWAITED_SUB_PROC, TERM_FROM_FOR_EACH), so its select list differs from the other
        // branches. The column order is the same in every branch.
        strStmt = new StringBuilder()
        .append("SELECT SIID, PARENT_SIID, STID, PIID, EHIID, ENCLOSING_FEIID, FOR_EACH_END_AIID, COMPENSATE_AIID, PARENT_COMP_SIID, LAST_COMP_SIID, RUNNING_EVT_HDLS, STATE, NOTIFY_PARENT, AWAITED_SCOPES, AWAITED_SUB_PROC, BPEL_EXCEPTION, IS_ACTIVE, INITIATED_COMP, TERM_FROM_FOR_EACH, TOTAL_COMPL_NUMBER, SCOPE_COMPL_NUMBER, A_TKIID, HAS_COMPENSATION_WORK, VERSION_ID FROM ")
        .append(databaseSchemaPrefix).append("SCOPE_INSTANCE_B_T ")
        .append("WHERE (LAST_COMP_SIID = ?) ")
	    .append(forUpdate ? dbCtx.getDbSystem().getForUpdateString() : "")
	    .toString();

      } else if (dbSystem == 14) {
    	  // For system 14 the lock is a table hint placed after the table name, not a trailing
    	  // clause. A plain read still gets WITH (ROWLOCK).
    	  strStmt = "SELECT SIID, PARENT_SIID, STID, PIID, EHIID, ENCLOSING_FEIID, ENCLOSING_FOR_EACH_END_AIID, COMPENSATE_AIID, " +
    			"PARENT_COMP_SIID, LAST_COMP_SIID, RUNNING_EVENT_HANDLERS, STATE, NOTIFY_PARENT, AWAITED_SCOPES, AWAITED_SUB_PROCESSES, " +
    			"BPEL_EXCEPTION, IS_ACTIVE, INITIATED_COMP, IS_TERMINATION_FROM_FOR_EACH, TOTAL_COMPL_NUMBER, SCOPE_COMPL_NUMBER," +
    			" A_TKIID, HAS_COMPENSATION_WORK, VERSION_ID FROM " +
    	databaseSchemaPrefix + "SCOPE_INSTANCE_B_T " +
    	(forUpdate ? dbCtx.getDbSystem().getForUpdateHint() : " WITH (ROWLOCK) ") + 
    	"WHERE (LAST_COMP_SIID = ?) ";
      } else if (DbHelper.isDbSystemOracle(dbSystem)) {
        // On Oracle the binary key is compared through HEXTORAW, which turns a hex string into a
        // RAW value. The lock UPDATE below uses the same form, so both statements match the same
        // rows.
        strStmt = new StringBuilder()
        .append("SELECT SIID, PARENT_SIID, STID, PIID, EHIID, ENCLOSING_FEIID, ENCLOSING_FOR_EACH_END_AIID, COMPENSATE_AIID, PARENT_COMP_SIID, LAST_COMP_SIID, RUNNING_EVENT_HANDLERS, STATE, NOTIFY_PARENT, AWAITED_SCOPES, AWAITED_SUB_PROCESSES, BPEL_EXCEPTION, IS_ACTIVE, INITIATED_COMP, IS_TERMINATION_FROM_FOR_EACH, TOTAL_COMPL_NUMBER, SCOPE_COMPL_NUMBER, A_TKIID, HAS_COMPENSATION_WORK, VERSION_ID FROM ")
        .append(databaseSchemaPrefix).append("SCOPE_INSTANCE_B_T ")
        .append("WHERE (LAST_COMP_SIID = HEXTORAW(?)) ")
	    .append(forUpdate ? dbCtx.getDbSystem().getForUpdateString() : "")
	    .toString();

  } else {
    strStmt = new StringBuilder()
    .append("SELECT SIID, PARENT_SIID, STID, PIID, EHIID, ENCLOSING_FEIID, ENCLOSING_FOR_EACH_END_AIID, COMPENSATE_AIID, PARENT_COMP_SIID, LAST_COMP_SIID, RUNNING_EVENT_HANDLERS, STATE, NOTIFY_PARENT, AWAITED_SCOPES, AWAITED_SUB_PROCESSES, BPEL_EXCEPTION, IS_ACTIVE, INITIATED_COMP, IS_TERMINATION_FROM_FOR_EACH, TOTAL_COMPL_NUMBER, SCOPE_COMPL_NUMBER, A_TKIID, HAS_COMPENSATION_WORK, VERSION_ID FROM ")
    .append(databaseSchemaPrefix).append("SCOPE_INSTANCE_B_T ")
    .append("WHERE (LAST_COMP_SIID = ?) ")
    .append(forUpdate ? dbCtx.getDbSystem().getForUpdateString() : "")
    .toString();

       }
       // Caches the built text together with the system and prefix it was built for, so later
       // calls on another system or schema rebuild it instead of reusing it.
       _statements[strStmtIndex] = new SQLStatement(strStmt, dbSystem, databaseSchemaPrefix);
      }
      // For update on any system but 4, a no-op UPDATE setting VERSION_ID to itself runs before
      // the SELECT, so the matching rows are write-locked before they are read. System 4 relies
      // only on the for-update clause appended to its SELECT.
      if (forUpdate && dbSystem != 4) {
      String strUpdStmt = null;
      // Slot 72 holds the lock UPDATE for this query, right after the two SELECT slots at 70 and
      // 71.
      int strUpdStmtIndex = IDX_OPEN_FETCH_BY_LAST_COMP_SIID + 2;
      SQLStatement strUpdStmtSql = _statements[strUpdStmtIndex];
      if (strUpdStmtSql != null
	        && strUpdStmtSql.check(dbSystem, databaseSchemaPrefix)) {
	          strUpdStmt = strUpdStmtSql.getStatement();
      } else {
        if (dbSystem == 14) {
          // The ROWLOCK hint keeps this no-op UPDATE's locks at row level. The WHERE clause must
          // stay equal to the SELECT's so that exactly the selected rows are locked.
          strUpdStmt = "UPDATE " + databaseSchemaPrefix
            + "SCOPE_INSTANCE_B_T WITH (ROWLOCK) SET VERSION_ID=VERSION_ID WHERE (LAST_COMP_SIID = ?) ";

    } else if (DbHelper.isDbSystemOracle(dbSystem)) {
      strUpdStmt = "UPDATE " + databaseSchemaPrefix
      + "SCOPE_INSTANCE_B_T SET VERSION_ID=VERSION_ID WHERE (LAST_COMP_SIID = HEXTORAW(?)) ";

    } else {
      strUpdStmt = "UPDATE " + databaseSchemaPrefix
      + "SCOPE_INSTANCE_B_T SET VERSION_ID=VERSION_ID WHERE (LAST_COMP_SIID = ?) ";
    }

	_statements[strUpdStmtIndex] = new SQLStatement(strUpdStmt, dbSystem,
	databaseSchemaPrefix);
      }
      if (TraceLog.isTracing) {
        TraceLog.trace(TraceLogger.TYPE_DEBUG, "UpdateLock");
        TraceLog.trace(TraceLogger.TYPE_DEBUG, strUpdStmt);
      }
      TomPreparedStatement pstmtUpd = TomPreparedStatement.prepare(dbCtx, strUpdStmt);
      int index = 1;
      // The key must not be null. It is bound as binary, and a null would match no row.
      Assert.assertion(lastCompSIID != null, "lastCompSIID != null");
      pstmtUpd.setStmtBinary(index++, lastCompSIID);
      if (TraceLog.isTracing) TraceLog.trace(TraceLogger.TYPE_DEBUG, "set " + (index-1) + " = " + lastCompSIID);
      // Runs before the SELECT is prepared, so the lock is held when the rows are read.
      pstmtUpd.executeUpdate(true);
    }
    if (TraceLog.isTracing) {
      TraceLog.trace(TraceLogger.TYPE_DEBUG, strStmt);
    }
    TomPreparedStatement pstmt = TomPreparedStatement.prepare(dbCtx, strStmt);
    int index = 1;
    ResultSet resultSet = null;
    try {
      Assert.assertion(lastCompSIID != null, "lastCompSIID != null");
      pstmt.setStmtBinary(index++, lastCompSIID);
      if (TraceLog.isTracing) TraceLog.trace(TraceLogger.TYPE_DEBUG, "set " + (index-1) + " = " + lastCompSIID);
      resultSet = pstmt.executeQuery();
         } finally {
      // The statement is closed here only if executeQuery did not return, for example on an
      // exception. On success it stays open with the result set.
      if (resultSet == null) {
        pstmt.close();
      }
    }
    // The caller owns the returned statement and result set and must close them through the
    // JdbcResource.
    return new JdbcResource(pstmt, resultSet);
  }



  static final JdbcResource openFetchByPIIDAdminNotNull(DatabaseContext dbCtx, PIID PIID, boolean forUpdate) throws SQLException {

    Assert.precondition(dbCtx.getConnection() != null, "database connection != null");
    short dbSystem = dbCtx.getDbSystem().getDbSystem();
    String databaseSchemaPrefix = dbCtx.getDatabaseSchemaPrefix();
    String strStmt = null;

    // Offset 0 or 1 picks the plain or for-update SELECT, slot 73 or 74.
    int strStmtIndex = IDX_OPEN_FETCH_BY_PIID_ADMIN_NOT_NULL + (forUpdate ? 1 : 0);
    SQLStatement strStmtSql = _statements[strStmtIndex];
    if (strStmtSql != null && strStmtSql.check(dbSystem, databaseSchemaPrefix)) {
      strStmt = strStmtSql.getStatement();
    } else {
      if (dbSystem == 4) {
       strStmt = new StringBuilder()
        .append("SELECT SIID, PARENT_SIID, STID, PIID, EHIID, ENCLOSING_FEIID, FOR_EACH_END_AIID, COMPENSATE_AIID, PARENT_COMP_SIID, LAST_COMP_SIID, RUNNING_EVT_HDLS, STATE, NOTIFY_PARENT, AWAITED_SCOPES, AWAITED_SUB_PROC, BPEL_EXCEPTION, IS_ACTIVE, INITIATED_COMP, TERM_FROM_FOR_EACH, TOTAL_COMPL_NUMBER, SCOPE_COMPL_NUMBER, A_TKIID, HAS_COMPENSATION_WORK, VERSION_ID FROM ")
        .append(databaseSchemaPrefix).append("SCOPE_INSTANCE_B_T ")
        .append("WHERE (PIID = ?) AND (A_TKIID IS NOT NULL) ")
        .append(forUpdate ? dbCtx.getDbSystem().getForUpdateString() : "")
        .toString();
      } else if (dbSystem == 14) {
        strStmt = "SELECT SIID, PARENT_SIID, STID, PIID, EHIID, ENCLOSING_FEIID, ENCLOSING_FOR_EACH_END_AIID, COMPENSATE_AIID, PARENT_COMP_SIID, LAST_COMP_SIID, RUNNING_EVENT_HANDLERS, STATE, NOTIFY_PARENT, AWAITED_SCOPES, AWAITED_SUB_PROCESSES, BPEL_EXCEPTION, IS_ACTIVE, INITIATED_COMP, IS_TERMINATION_FROM_FOR_EACH, TOTAL_COMPL_NUMBER, SCOPE_COMPL_NUMBER, A_TKIID, HAS_COMPENSATION_WORK, VERSION_ID FROM " +
        databaseSchemaPrefix + "SCOPE_INSTANCE_B_T " +
        (forUpdate ? dbCtx.getDbSystem().getForUpdateHint() : " WITH (ROWLOCK) ") + 
        "WHERE (PIID = ?) AND (A_TKIID IS NOT NULL) ";
        } else if (DbHelper.isDbSystemOracle(dbSystem)) {
          strStmt = new StringBuilder()
          .append("SELECT SIID, PARENT_SIID, STID, PIID, EHIID, ENCLOSING_FEIID, ENCLOSING_FOR_EACH_END_AIID, COMPENSATE_AIID, PARENT_COMP_SIID, LAST_COMP_SIID, RUNNING_EVENT_HANDLERS, STATE, NOTIFY_PARENT, AWAITED_SCOPES, AWAITED_SUB_PROCESSES, BPEL_EXCEPTION, IS_ACTIVE, INITIATED_COMP, IS_TERMINATION_FROM_FOR_EACH, TOTAL_COMPL_NUMBER, SCOPE_COMPL_NUMBER, A_TKIID, HAS_COMPENSATION_WORK, VERSION_ID FROM ")
          .append(databaseSchemaPrefix).append("SCOPE_INSTANCE_B_T ")
          .append("WHERE (PIID = HEXTORAW(?)) AND (A_TKIID IS NOT NULL) ")
          .append(forUpdate ? dbCtx.getDbSystem().getForUpdateString() : "")
          .toString();

    } else {
      strStmt = new StringBuilder()
      .append("SELECT SIID, PARENT_SIID, STID, PIID, EHIID, ENCLOSING_FEIID, ENCLOSING_FOR_EACH_END_AIID, COMPENSATE_AIID, PARENT_COMP_SIID, LAST_COMP_SIID, RUNNING_EVENT_HANDLERS, STATE, NOTIFY_PARENT, AWAITED_SCOPES, AWAITED_SUB_PROCESSES, BPEL_EXCEPTION, IS_ACTIVE, INITIATED_COMP, IS_TERMINATION_FROM_FOR_EACH, TOTAL_COMPL_NUMBER, SCOPE_COMPL_NUMBER, A_TKIID, HAS_COMPENSATION_WORK, VERSION_ID FROM ")
      .append(databaseSchemaPrefix).append("SCOPE_INSTANCE_B_T ")
      .append("WHERE (PIID = ?) AND (A_TKIID IS NOT NULL) ")
      .append(forUpdate ? dbCtx.getDbSystem().getForUpdateString() : "")
      .toString();

         }
         _statements[strStmtIndex] = new SQLStatement(strStmt, dbSystem, databaseSchemaPrefix);
        }
        if (forUpdate && dbSystem != 4) {
        String strUpdStmt = null;
        int strUpdStmtIndex = IDX_UPDATE_BY_PIID_ADMIN_NOT_NULL;
        SQLStatement strUpdStmtSql = _statements[strUpdStmtIndex];
        if (strUpdStmtSql != null
  	        && strUpdStmtSql.check(dbSystem, databaseSchemaPrefix)) {
  	          strUpdStmt = strUpdStmtSql.getStatement();
        } else {
          if (dbSystem == 14) {
            strUpdStmt = "UPDATE " + databaseSchemaPrefix
              + "SCOPE_INSTANCE_B_T WITH (ROWLOCK) SET VERSION_ID=VERSION_ID WHERE (PIID = ?) AND (A_TKIID IS NOT NULL) ";

      } else if (DbHelper.isDbSystemOracle(dbSystem)) {
        strUpdStmt = "UPDATE " + databaseSchemaPrefix
        + "SCOPE_INSTANCE_B_T SET VERSION_ID=VERSION_ID WHERE (PIID = HEXTORAW(?)) AND (A_TKIID IS NOT NULL) ";

      } else {
        strUpdStmt = "UPDATE " + databaseSchemaPrefix
        + "SCOPE_INSTANCE_B_T SET VERSION_ID=VERSION_ID WHERE (PIID = ?) AND (A_TKIID IS NOT NULL) ";
      }

  	_statements[strUpdStmtIndex] = new SQLStatement(strUpdStmt, dbSystem,
  	databaseSchemaPrefix);
        }
        if (TraceLog.isTracing) {
          TraceLog.trace(TraceLogger.TYPE_DEBUG, "UpdateLock");
          TraceLog.trace(TraceLogger.TYPE_DEBUG, strUpdStmt);
        }
        TomPreparedStatement pstmtUpd = TomPreparedStatement.prepare(dbCtx, strUpdStmt);
        int index = 1;
        // The PIID is bound once. Both the UPDATE and the SELECT have a single placeholder.
        pstmtUpd.setStmtBinary(index++, PIID);
        if (TraceLog.isTracing) TraceLog.trace(TraceLogger.TYPE_DEBUG, "set " + (index-1) + " = " + PIID);
        pstmtUpd.executeUpdate(true);
      }
      if (TraceLog.isTracing) {
        TraceLog.trace(TraceLogger.TYPE_DEBUG, strStmt);
      }
      TomPreparedStatement pstmt = TomPreparedStatement.prepare(dbCtx, strStmt);
      int index = 1;
      ResultSet resultSet = null;
      try {
       pstmt.setStmtBinary(index++, PIID);
              if (TraceLog.isTracing) TraceLog.trace(TraceLogger.TYPE_DEBUG, "set " + (index-1) + " = " + PIID);
              resultSet = pstmt.executeQuery();
           } finally {
        // If binding or execution throws, the statement is closed before the exception leaves the
        // method. Otherwise closing it is left to the JdbcResource holder.
        if (resultSet == null) {
          pstmt.close();
        }
      }
      return new JdbcResource(pstmt, resultSet);
    }



}
