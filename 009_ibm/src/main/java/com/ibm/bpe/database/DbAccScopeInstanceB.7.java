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

   /**
    * Cache of generated SQL text, one slot per statement variant. This file uses slots 34 to 39;
    * each slot must keep one meaning, or another method would reuse the wrong text.
    */
   private static final SQLStatement[] _statements;

   /**
    * Creates a JDBC Resource for a selective read of the scope instances with the given
    * PIID, STID, state and enclosing FEIID and without an EHIID.
    * @param dbCtx database context.
    * @param PIID process instance ID.
    * @param STID the STID to match.
    * @param state state of the scope instance.
    * @param enclosingFEIID enclosing FEIID.
    * @param forUpdate true, if the SELECT statement should be a FOR UPDATE.
    * @throws java.sql.SQLException if the database access fails.
    * @return the JDBC Resource to fetch from.
    */
   static final JdbcResource openFetchByPIIDSTIDStateEHIIDnullEnclosingFEIID(
      DatabaseContext dbCtx,
      PIID PIID,
      STID STID,
      int state,
      FEIID enclosingFEIID,
      boolean forUpdate)
      throws SQLException {

      Assert.precondition(dbCtx.getConnection() != null, "database connection != null");
      // SQL statement - selective read
      short dbSystem = dbCtx.getDbSystem().getDbSystem();
      String databaseSchemaPrefix = dbCtx.getDatabaseSchemaPrefix();
      // prepare SELECT statement
      String strStmt = null;
      // Slot 34 holds the plain SELECT and slot 35 the locking variant. For example,
      // forUpdate=true gives 34 + 1 = 35.
      int strStmtIndex = 34 + (forUpdate ? 1 : 0);
      SQLStatement strStmtSql = _statements[strStmtIndex];
      // A cached entry is reused only if it was built for the same database system and schema
      // prefix. Otherwise the text is rebuilt and the slot is overwritten.
      if ((strStmtSql != null) && (strStmtSql.check(dbSystem, databaseSchemaPrefix))) {
         strStmt = strStmtSql.getStatement();
      } else {
         // On database system 4 the columns have shorter names, such as FOR_EACH_END_AIID and
         // RUNNING_EVT_HDLS. The SELECT list must use these names there.
         if (dbSystem == 4) {
            strStmt = "SELECT " +
               "SIID, PARENT_SIID, STID, PIID, EHIID, ENCLOSING_FEIID, FOR_EACH_END_AIID, COMPENSATE_AIID," +
               " PARENT_COMP_SIID, LAST_COMP_SIID, RUNNING_EVT_HDLS, STATE, NOTIFY_PARENT, AWAITED_SCOPES," +
               " AWAITED_SUB_PROC, BPEL_EXCEPTION, IS_ACTIVE, INITIATED_COMP, TERM_FROM_FOR_EACH," +
               " TOTAL_COMPL_NUMBER, SCOPE_COMPL_NUMBER, A_TKIID, HAS_COMPENSATION_WORK, VERSION_ID" +
               " FROM " + databaseSchemaPrefix + "SCOPE_INSTANCE_B_T " +
               "WHERE (PIID = ?) AND (STID = ?) AND (STATE = ?) AND (ENCLOSING_FEIID = ?) AND (EHIID IS NULL) " +
               (forUpdate ? dbCtx.getDbSystem().getForUpdateString() : "");
         } else if (dbSystem == 14) {
            // On database system 14 the lock request is a table hint placed between the table name
            // and WHERE, not a trailing clause. Without forUpdate it still asks for row-level
            // locks.
            strStmt = "SELECT " +
               "SIID, PARENT_SIID, STID, PIID, EHIID, ENCLOSING_FEIID, ENCLOSING_FOR_EACH_END_AIID, COMPENSATE_AIID," +
               " PARENT_COMP_SIID, LAST_COMP_SIID, RUNNING_EVENT_HANDLERS, STATE, NOTIFY_PARENT, AWAITED_SCOPES," +
               " AWAITED_SUB_PROCESSES, BPEL_EXCEPTION, IS_ACTIVE, INITIATED_COMP, IS_TERMINATION_FROM_FOR_EACH," +
               " TOTAL_COMPL_NUMBER, SCOPE_COMPL_NUMBER, A_TKIID, HAS_COMPENSATION_WORK, VERSION_ID" +
               " FROM " + databaseSchemaPrefix + "SCOPE_INSTANCE_B_T " +
               (forUpdate ? dbCtx.getDbSystem().getForUpdateHint() : " WITH (ROWLOCK) ") + 
               "WHERE (PIID = ?) AND (STID = ?) AND (STATE = ?) AND (ENCLOSING_FEIID = ?) AND (EHIID IS NULL) ";
         } else if (DbHelper.isDbSystemOracle(dbSystem)) {
            // Oracle compares the binary ID columns against HEXTORAW of the bound parameter, so
            // the three ID placeholders are wrapped.
            strStmt = "SELECT " +
               "SIID, PARENT_SIID, STID, PIID, EHIID, ENCLOSING_FEIID, ENCLOSING_FOR_EACH_END_AIID, COMPENSATE_AIID," +
               " PARENT_COMP_SIID, LAST_COMP_SIID, RUNNING_EVENT_HANDLERS, STATE, NOTIFY_PARENT, AWAITED_SCOPES," +
               " AWAITED_SUB_PROCESSES, BPEL_EXCEPTION, IS_ACTIVE, INITIATED_COMP, IS_TERMINATION_FROM_FOR_EACH," +
               " TOTAL_COMPL_NUMBER, SCOPE_COMPL_NUMBER, A_TKIID, HAS_COMPENSATION_WORK, VERSION_ID" +
               " FROM " + databaseSchemaPrefix + "SCOPE_INSTANCE_B_T " +
               "WHERE (PIID = HEXTORAW(?)) AND (STID = HEXTORAW(?)) AND (STATE = ?) AND (ENCLOSING_FEIID = HEXTORAW(?)) AND (EHIID IS NULL) " + 
               (forUpdate ? dbCtx.getDbSystem().getForUpdateString() : "");
         } else {
            // The SELECT column order must stay identical across all branches, because the rows
            // are read from the returned result set.
            strStmt = "SELECT " +
               "SIID, PARENT_SIID, STID, PIID, EHIID, ENCLOSING_FEIID, ENCLOSING_FOR_EACH_END_AIID, COMPENSATE_AIID," +
               " PARENT_COMP_SIID, LAST_COMP_SIID, RUNNING_EVENT_HANDLERS, STATE, NOTIFY_PARENT, AWAITED_SCOPES," +
               " AWAITED_SUB_PROCESSES, BPEL_EXCEPTION, IS_ACTIVE, INITIATED_COMP, IS_TERMINATION_FROM_FOR_EACH," +
               " TOTAL_COMPL_NUMBER, SCOPE_COMPL_NUMBER, A_TKIID, HAS_COMPENSATION_WORK, VERSION_ID" +
               " FROM " + databaseSchemaPrefix + "SCOPE_INSTANCE_B_T " +
               "WHERE (PIID = ?) AND (STID = ?) AND (STATE = ?) AND (ENCLOSING_FEIID = ?) AND (EHIID IS NULL) " +
               (forUpdate ? dbCtx.getDbSystem().getForUpdateString() : "");
         }
         // The text is cached under the current system and prefix, so later calls with the same
         // context skip building it.
         _statements[strStmtIndex] = new SQLStatement(strStmt, dbSystem, databaseSchemaPrefix);
      } // end if
      // Except on database system 4, a locking read first runs a no-op UPDATE over the same rows.
      // This takes write locks on them before the SELECT reads them.
      if (forUpdate && (dbSystem != 4)) {
         // prepare UPDATE statement
         String strUpdStmt = null;
         // Slot 36 holds this UPDATE. It has no locking and non-locking pair, because it runs only
         // when forUpdate is set.
         int strUpdStmtIndex = 36;
         SQLStatement strUpdStmtSql = _statements[strUpdStmtIndex];
         if ((strUpdStmtSql != null) && (strUpdStmtSql.check(dbSystem, databaseSchemaPrefix))) {
            strUpdStmt = strUpdStmtSql.getStatement();
         } else {
            if (dbSystem == 14) {
               // SET VERSION_ID=VERSION_ID leaves the data unchanged but still locks every
               // matching row. Its WHERE clause must match the SELECT's, so both touch the same
               // rows.
               strUpdStmt = "UPDATE " + databaseSchemaPrefix + "SCOPE_INSTANCE_B_T WITH (ROWLOCK) " +
                  "SET VERSION_ID=VERSION_ID WHERE (PIID = ?) AND (STID = ?) AND (STATE = ?) AND (ENCLOSING_FEIID = ?) AND (EHIID IS NULL) ";
            } else if (DbHelper.isDbSystemOracle(dbSystem)) {
               strUpdStmt = "UPDATE " + databaseSchemaPrefix + "SCOPE_INSTANCE_B_T " +
                  "SET VERSION_ID=VERSION_ID WHERE (PIID = HEXTORAW(?)) AND (STID = HEXTORAW(?)) AND (STATE = ?) AND (ENCLOSING_FEIID = HEXTORAW(?)) AND (EHIID IS NULL) ";
            } else {
               strUpdStmt = "UPDATE " + databaseSchemaPrefix + "SCOPE_INSTANCE_B_T " +
                  "SET VERSION_ID=VERSION_ID WHERE (PIID = ?) AND (STID = ?) AND (STATE = ?) AND (ENCLOSING_FEIID = ?) AND (EHIID IS NULL) ";
            } // end if
            _statements[strUpdStmtIndex] = new SQLStatement(strUpdStmt, dbSystem, databaseSchemaPrefix); 
         }
         if (TraceLog.isTracing) {
            TraceLog.trace(TraceLogger.TYPE_DEBUG, "UpdateLock");
            TraceLog.trace(TraceLogger.TYPE_DEBUG, strUpdStmt);
         }
         // The parameters are bound in placeholder order: PIID, STID, state, enclosingFEIID. This
         // order must follow the WHERE clause.
         TomPreparedStatement pstmtUpd = TomPreparedStatement.prepare(dbCtx, strUpdStmt);
         pstmtUpd.setStmtBinary(1, PIID);
         if (TraceLog.isTracing) TraceLog.trace(TraceLogger.TYPE_DEBUG, "set 1 = " + PIID);
         pstmtUpd.setStmtBinary(2, STID);
         if (TraceLog.isTracing) TraceLog.trace(TraceLogger.TYPE_DEBUG, "set 2 = " + STID);
         pstmtUpd.setInt(3, state);
         if (TraceLog.isTracing) TraceLog.trace(TraceLogger.TYPE_DEBUG, "set 3 = " + state);
         // SQL "= ?" with a null never matches a row. Scopes with no enclosing FEIID are read by
         // openFetchByPIIDSTIDStateEHIIDnullEnclosingFEIIDnull instead.
         Assert.assertion(enclosingFEIID != null, "enclosingFEIID != null");
         pstmtUpd.setStmtBinary(4, enclosingFEIID);
         if (TraceLog.isTracing) TraceLog.trace(TraceLogger.TYPE_DEBUG, "set 4 = " + enclosingFEIID);
         // This runs before the SELECT is prepared, so the locks are already held when the rows
         // are fetched.
         pstmtUpd.executeUpdate(true);
      } // end if (forUpdate)
      if (TraceLog.isTracing) TraceLog.trace(TraceLogger.TYPE_DEBUG, strStmt);
      TomPreparedStatement pstmt = TomPreparedStatement.prepare(dbCtx, strStmt);
      ResultSet resultSet = null;
      try {
         pstmt.setStmtBinary(1, PIID);
         if (TraceLog.isTracing) TraceLog.trace(TraceLogger.TYPE_DEBUG, "set 1 = " + PIID);
         pstmt.setStmtBinary(2, STID);
         if (TraceLog.isTracing) TraceLog.trace(TraceLogger.TYPE_DEBUG, "set 2 = " + STID);
         pstmt.setInt(3, state);
         if (TraceLog.isTracing) TraceLog.trace(TraceLogger.TYPE_DEBUG, "set 3 = " + state);
         Assert.assertion(enclosingFEIID != null, "enclosingFEIID != null");
         pstmt.setStmtBinary(4, enclosingFEIID);
         if (TraceLog.isTracing) TraceLog.trace(TraceLogger.TYPE_DEBUG, "set 4 = " + enclosingFEIID);
         // A query that finds no rows still returns an empty result set, not null.
         resultSet = pstmt.executeQuery();
      } finally {
         // The statement is closed here only when the query did not produce a result set, for
         // example when binding or execution threw. On success it stays open and passes to the
         // returned JdbcResource.
         if (resultSet == null) {
            pstmt.close();
         } // end if
      }
      // The caller owns the returned resource and must close it to release both the result set and
      // the statement.
      return new JdbcResource(pstmt, resultSet);
   }
    
   // ------------------------------------------------------------------------
    
   /**
    * Creates a JDBC Resource for a selective read of the scope instances with the given
    * PIID, STID and state and without an EHIID and an enclosing FEIID.
    * @param dbCtx database context.
    * @param PIID process instance ID.
    * @param STID the STID to match.
    * @param state state of the scope instance.
    * @param forUpdate true, if the SELECT statement should be a FOR UPDATE.
    * @throws java.sql.SQLException if the database access fails.
    * @return the JDBC Resource to fetch from.
    */
   static final JdbcResource openFetchByPIIDSTIDStateEHIIDnullEnclosingFEIIDnull(
      DatabaseContext dbCtx,
      PIID PIID,
      STID STID,
      int state,
      boolean forUpdate)
      throws SQLException {

      Assert.precondition(dbCtx.getConnection() != null, "database connection != null");
      // SQL statement - selective read
      short dbSystem = dbCtx.getDbSystem().getDbSystem();
      String databaseSchemaPrefix = dbCtx.getDatabaseSchemaPrefix();
      // prepare SELECT statement
      String strStmt = null;
      // Slot 37 holds the plain SELECT and slot 38 the locking variant. For example,
      // forUpdate=false gives 37 + 0 = 37.
      int strStmtIndex = 37 + (forUpdate ? 1 : 0);
      SQLStatement strStmtSql = _statements[strStmtIndex];
      if ((strStmtSql != null) && (strStmtSql.check(dbSystem, databaseSchemaPrefix))) {
         strStmt = strStmtSql.getStatement();
      } else {
         // This matches the first method except that ENCLOSING_FEIID must be NULL, so there are
         // only three bind parameters.
         if (dbSystem == 4) {
            strStmt = "SELECT " +
               "SIID, PARENT_SIID, STID, PIID, EHIID, ENCLOSING_FEIID, FOR_EACH_END_AIID, COMPENSATE_AIID," +
               " PARENT_COMP_SIID, LAST_COMP_SIID, RUNNING_EVT_HDLS, STATE, NOTIFY_PARENT, AWAITED_SCOPES," +
               " AWAITED_SUB_PROC, BPEL_EXCEPTION, IS_ACTIVE, INITIATED_COMP, TERM_FROM_FOR_EACH," +
               " TOTAL_COMPL_NUMBER, SCOPE_COMPL_NUMBER, A_TKIID, HAS_COMPENSATION_WORK, VERSION_ID" +
               " FROM " + databaseSchemaPrefix + "SCOPE_INSTANCE_B_T " +
               "WHERE (PIID = ?) AND (STID = ?) AND (STATE = ?) AND (EHIID IS NULL) AND (ENCLOSING_FEIID IS NULL) " +
               (forUpdate ? dbCtx.getDbSystem().getForUpdateString() : "");
         } else if (dbSystem == 14) {
            // On database system 14 the hint goes after the table name. Without forUpdate it falls
            // back to row-level locking.
            strStmt = "SELECT " +
               "SIID, PARENT_SIID, STID, PIID, EHIID, ENCLOSING_FEIID, ENCLOSING_FOR_EACH_END_AIID, COMPENSATE_AIID," +
               " PARENT_COMP_SIID, LAST_COMP_SIID, RUNNING_EVENT_HANDLERS, STATE, NOTIFY_PARENT, AWAITED_SCOPES," +
               " AWAITED_SUB_PROCESSES, BPEL_EXCEPTION, IS_ACTIVE, INITIATED_COMP, IS_TERMINATION_FROM_FOR_EACH," +
               " TOTAL_COMPL_NUMBER, SCOPE_COMPL_NUMBER, A_TKIID, HAS_COMPENSATION_WORK, VERSION_ID" +
               " FROM " + databaseSchemaPrefix + "SCOPE_INSTANCE_B_T " +
               (forUpdate ? dbCtx.getDbSystem().getForUpdateHint() : " WITH (ROWLOCK) ") + 
               "WHERE (PIID = ?) AND (STID = ?) AND (STATE = ?) AND (EHIID IS NULL) AND (ENCLOSING_FEIID IS NULL) ";
         } else if (DbHelper.isDbSystemOracle(dbSystem)) {
            // On Oracle, only PIID and STID are wrapped in HEXTORAW. STATE is numeric and the two
            // IS NULL tests take no parameter.
            strStmt = "SELECT " +
               "SIID, PARENT_SIID, STID, PIID, EHIID, ENCLOSING_FEIID, ENCLOSING_FOR_EACH_END_AIID, COMPENSATE_AIID," +
               " PARENT_COMP_SIID, LAST_COMP_SIID, RUNNING_EVENT_HANDLERS, STATE, NOTIFY_PARENT, AWAITED_SCOPES," +
               " AWAITED_SUB_PROCESSES, BPEL_EXCEPTION, IS_ACTIVE, INITIATED_COMP, IS_TERMINATION_FROM_FOR_EACH," +
               " TOTAL_COMPL_NUMBER, SCOPE_COMPL_NUMBER, A_TKIID, HAS_COMPENSATION_WORK, VERSION_ID" +
               " FROM " + databaseSchemaPrefix + "SCOPE_INSTANCE_B_T " +
               "WHERE (PIID = HEXTORAW(?)) AND (STID = HEXTORAW(?)) AND (STATE = ?) AND (EHIID IS NULL) AND (ENCLOSING_FEIID IS NULL) " + 
               (forUpdate ? dbCtx.getDbSystem().getForUpdateString() : "");
         } else {
            strStmt = "SELECT " +
               "SIID, PARENT_SIID, STID, PIID, EHIID, ENCLOSING_FEIID, ENCLOSING_FOR_EACH_END_AIID, COMPENSATE_AIID," +
               " PARENT_COMP_SIID, LAST_COMP_SIID, RUNNING_EVENT_HANDLERS, STATE, NOTIFY_PARENT, AWAITED_SCOPES," +
               " AWAITED_SUB_PROCESSES, BPEL_EXCEPTION, IS_ACTIVE, INITIATED_COMP, IS_TERMINATION_FROM_FOR_EACH," +
               " TOTAL_COMPL_NUMBER, SCOPE_COMPL_NUMBER, A_TKIID, HAS_COMPENSATION_WORK, VERSION_ID" +
               " FROM " + databaseSchemaPrefix + "SCOPE_INSTANCE_B_T " +
               "WHERE (PIID = ?) AND (STID = ?) AND (STATE = ?) AND (EHIID IS NULL) AND (ENCLOSING_FEIID IS NULL) " +
               (forUpdate ? dbCtx.getDbSystem().getForUpdateString() : "");
         }
         _statements[strStmtIndex] = new SQLStatement(strStmt, dbSystem, databaseSchemaPrefix);
      } // end if
      // On every system except 4, a locking read first locks the matching rows with a no-op
      // UPDATE.
      if (forUpdate && (dbSystem != 4)) {
         // prepare UPDATE statement
         String strUpdStmt = null;
         // Slot 39 holds the UPDATE for the variant where the enclosing FEIID is null.
         int strUpdStmtIndex = 39;
         SQLStatement strUpdStmtSql = _statements[strUpdStmtIndex];
         if ((strUpdStmtSql != null) && (strUpdStmtSql.check(dbSystem, databaseSchemaPrefix))) {
            strUpdStmt = strUpdStmtSql.getStatement();
         } else {
            if (dbSystem == 14) {
               // The WHERE clause must match the SELECT in slot 38, so the locked rows are the
               // ones later read.
               strUpdStmt = "UPDATE " + databaseSchemaPrefix + "SCOPE_INSTANCE_B_T WITH (ROWLOCK) " +
                  "SET VERSION_ID=VERSION_ID WHERE (PIID = ?) AND (STID = ?) AND (STATE = ?) AND (EHIID IS NULL) AND (ENCLOSING_FEIID IS NULL) ";
            } else if (DbHelper.isDbSystemOracle(dbSystem)) {
               strUpdStmt = "UPDATE " + databaseSchemaPrefix + "SCOPE_INSTANCE_B_T " +
                  "SET VERSION_ID=VERSION_ID WHERE (PIID = HEXTORAW(?)) AND (STID = HEXTORAW(?)) AND (STATE = ?) AND (EHIID IS NULL) AND (ENCLOSING_FEIID IS NULL) ";
            } else {
               strUpdStmt = "UPDATE " + databaseSchemaPrefix + "SCOPE_INSTANCE_B_T " +
                  "SET VERSION_ID=VERSION_ID WHERE (PIID = ?) AND (STID = ?) AND (STATE = ?) AND (EHIID IS NULL) AND (ENCLOSING_FEIID IS NULL) ";
            } // end if
            _statements[strUpdStmtIndex] = new SQLStatement(strUpdStmt, dbSystem, databaseSchemaPrefix); 
         }
         if (TraceLog.isTracing) {
            TraceLog.trace(TraceLogger.TYPE_DEBUG, "UpdateLock");
            TraceLog.trace(TraceLogger.TYPE_DEBUG, strUpdStmt);
         }
         TomPreparedStatement pstmtUpd = TomPreparedStatement.prepare(dbCtx, strUpdStmt);
         pstmtUpd.setStmtBinary(1, PIID);
         if (TraceLog.isTracing) TraceLog.trace(TraceLogger.TYPE_DEBUG, "set 1 = " + PIID);
         pstmtUpd.setStmtBinary(2, STID);
         if (TraceLog.isTracing) TraceLog.trace(TraceLogger.TYPE_DEBUG, "set 2 = " + STID);
         pstmtUpd.setInt(3, state);
         if (TraceLog.isTracing) TraceLog.trace(TraceLogger.TYPE_DEBUG, "set 3 = " + state);
         // Only three parameters are bound, because the NULL tests use no placeholders.
         pstmtUpd.executeUpdate(true);
      } // end if (forUpdate)
      if (TraceLog.isTracing) TraceLog.trace(TraceLogger.TYPE_DEBUG, strStmt);
      TomPreparedStatement pstmt = TomPreparedStatement.prepare(dbCtx, strStmt);
      ResultSet resultSet = null;
      try {
         pstmt.setStmtBinary(1, PIID);
         if (TraceLog.isTracing) TraceLog.trace(TraceLogger.TYPE_DEBUG, "set 1 = " + PIID);
         pstmt.setStmtBinary(2, STID);
         if (TraceLog.isTracing) TraceLog.trace(TraceLogger.TYPE_DEBUG, "set 2 = " + STID);
         pstmt.setInt(3, state);
         if (TraceLog.isTracing) TraceLog.trace(TraceLogger.TYPE_DEBUG, "set 3 = " + state);
         resultSet = pstmt.executeQuery();
      } finally {
         // The statement is closed only if no result set was obtained. Otherwise ownership passes
         // to the returned JdbcResource.
         if (resultSet == null) {
            pstmt.close();
         } // end if
      }
      return new JdbcResource(pstmt, resultSet);
   }

}
