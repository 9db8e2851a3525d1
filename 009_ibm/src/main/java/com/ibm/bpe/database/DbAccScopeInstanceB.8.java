package com.ibm.bpe.database;
import com.ibm.bpe.api.EHIID;
import com.ibm.bpe.api.FEIID;
import com.ibm.bpe.api.PIID;
import com.ibm.bpe.api.STID;
import com.ibm.bpe.util.Assert;
import com.ibm.bpe.util.TraceLog;
import com.ibm.bpe.util.TraceLogger;
import java.sql.ResultSet;
import java.sql.SQLException;

/**
 * Data-access helper for the SCOPE_INSTANCE_B_T table. It builds one SQL text per access path,
 * dialect and lock mode, and caches it in _statements so later calls with the same dbSystem and
 * schema prefix skip the string building.
 */
class DbAccScopeInstanceB implements DbEntityAccessInterface<ScopeInstanceBPrimKey> {
  /**
   * Slot layout used here: 40/41 hold the ordered fetch without/with lock, 42 its lock-update
   * statement, 43/44 the IS NULL variant's fetch and 45 its lock-update. Reusing a slot number for
   * another statement would let one path read the other path's cached SQL.
   */
  private static final SQLStatement[] _statements;

  /**
   * Open fetch method for access path ByPIIDSTIDStateEHIIDenclosingFEIIDOrdered of
   * entity DbScopeInstanceB.
   */
  static final JdbcResource openFetchByPIIDSTIDStateEHIIDenclosingFEIIDOrdered(
                                                               DatabaseContext pDbcContext,
                                                               PIID pPIID,
                                                               STID pSTID,
                                                               int state,
                                                               EHIID pEHIID,
                                                               FEIID pEnclosingFEIID,
                                                               boolean forUpdate)
                                                  throws SQLException {
    Assert.precondition(pDbcContext.getConnection() != null, "database connection != null");
    short dbSystem = pDbcContext.getDbSystem().getDbSystem();
    final String databaseSchemaPrefix = pDbcContext.getDatabaseSchemaPrefix();
	 
    String strStmt = null;
    // forUpdate => 1, !forUpdate => 0
    int stmtIndex = 40 + (forUpdate ? 1 : 0);
    // The cache is reused only when check() confirms the stored text was built for the same
    // dbSystem and schema prefix. When a different database or prefix is in use, the text is
    // rebuilt and the slot is overwritten.
    SQLStatement sqlStatement = _statements[stmtIndex];
    if (sqlStatement != null && sqlStatement.check(dbSystem, databaseSchemaPrefix))
       strStmt = sqlStatement.getStatement();
    else {
      // Dialect 4 selects shortened column names (FOR_EACH_END_AIID, RUNNING_EVT_HDLS,
      // AWAITED_SUB_PROC, TERM_FROM_FOR_EACH), so its column list must not be swapped with the
      // other branches. It is also the only dialect that skips the lock-update step further below.
      if (dbSystem == 4) {
        strStmt="SELECT "
            + "SIID"
             + ", "
            + "PARENT_SIID"
             + ", "
            + "STID"
             + ", "
            + "PIID"
             + ", "
            + "EHIID"
             + ", "
            + "ENCLOSING_FEIID"
             + ", "
            + "FOR_EACH_END_AIID"
             + ", "
            + "COMPENSATE_AIID"
             + ", "
            + "PARENT_COMP_SIID"
             + ", "
            + "LAST_COMP_SIID"
             + ", "
            + "RUNNING_EVT_HDLS"
             + ", "
            + "STATE"
             + ", "
            + "NOTIFY_PARENT"
             + ", "
            + "AWAITED_SCOPES"
             + ", "
            + "AWAITED_SUB_PROC"
             + ", "
            + "BPEL_EXCEPTION"
             + ", "
            + "IS_ACTIVE"
             + ", "
            + "INITIATED_COMP"
             + ", "
            + "TERM_FROM_FOR_EACH"
             + ", "
            + "TOTAL_COMPL_NUMBER"
             + ", "
            + "SCOPE_COMPL_NUMBER"
             + ", "
            + "A_TKIID"
             + ", "
            + "HAS_COMPENSATION_WORK"
             + ", "
            + "VERSION_ID"
             + " FROM "
            + databaseSchemaPrefix
            + "SCOPE_INSTANCE_B_T "
            + "WHERE (PIID = ?) AND (STID = ?) AND (STATE = ?) AND (EHIID = ?) AND (ENCLOSING_FEIID = ?) ORDER BY "
            + "SCOPE_COMPL_NUMBER"
            + (forUpdate ? pDbcContext.getDbSystem().getForUpdateString() : "") ;
      }
      else if (dbSystem == 14) {
        // In this dialect the lock request is a table hint placed between the table name and
        // WHERE. Without forUpdate the statement still carries WITH (ROWLOCK), so a plain read
        // takes row locks as well. It has no trailing FOR UPDATE clause.
        strStmt="SELECT "
            + "SIID"
             + ", "
            + "PARENT_SIID"
             + ", "
            + "STID"
             + ", "
            + "PIID"
             + ", "
            + "EHIID"
             + ", "
            + "ENCLOSING_FEIID"
             + ", "
            + "ENCLOSING_FOR_EACH_END_AIID"
             + ", "
            + "COMPENSATE_AIID"
             + ", "
            + "PARENT_COMP_SIID"
             + ", "
            + "LAST_COMP_SIID"
             + ", "
            + "RUNNING_EVENT_HANDLERS"
             + ", "
            + "STATE"
             + ", "
            + "NOTIFY_PARENT"
             + ", "
            + "AWAITED_SCOPES"
             + ", "
            + "AWAITED_SUB_PROCESSES"
             + ", "
            + "BPEL_EXCEPTION"
             + ", "
            + "IS_ACTIVE"
             + ", "
            + "INITIATED_COMP"
             + ", "
            + "IS_TERMINATION_FROM_FOR_EACH"
             + ", "
            + "TOTAL_COMPL_NUMBER"
             + ", "
            + "SCOPE_COMPL_NUMBER"
             + ", "
            + "A_TKIID"
             + ", "
            + "HAS_COMPENSATION_WORK"
             + ", "
            + "VERSION_ID"
             + " FROM "
            + databaseSchemaPrefix
            + "SCOPE_INSTANCE_B_T "
            + (forUpdate ? pDbcContext.getDbSystem().getForUpdateHint() : " WITH (ROWLOCK) ")
            + "WHERE (PIID = ?) AND (STID = ?) AND (STATE = ?) AND (EHIID = ?) AND (ENCLOSING_FEIID = ?) ORDER BY "
            + "SCOPE_COMPL_NUMBER";
      }
      else if (DbHelper.isDbSystemOracle(dbSystem)) {
        // Identifier columns are compared through HEXTORAW(?) here, while STATE stays a plain
        // parameter. The binding code below is shared by every dialect, so any change to the
        // parameter order has to be made in all branches.
        strStmt="SELECT "
            + "SIID"
             + ", "
            + "PARENT_SIID"
             + ", "
            + "STID"
             + ", "
            + "PIID"
             + ", "
            + "EHIID"
             + ", "
            + "ENCLOSING_FEIID"
             + ", "
            + "ENCLOSING_FOR_EACH_END_AIID"
             + ", "
            + "COMPENSATE_AIID"
             + ", "
            + "PARENT_COMP_SIID"
             + ", "
            + "LAST_COMP_SIID"
             + ", "
            + "RUNNING_EVENT_HANDLERS"
             + ", "
            + "STATE"
             + ", "
            + "NOTIFY_PARENT"
             + ", "
            + "AWAITED_SCOPES"
             + ", "
            + "AWAITED_SUB_PROCESSES"
             + ", "
            + "BPEL_EXCEPTION"
             + ", "
            + "IS_ACTIVE"
             + ", "
            + "INITIATED_COMP"
             + ", "
            + "IS_TERMINATION_FROM_FOR_EACH"
             + ", "
            + "TOTAL_COMPL_NUMBER"
             + ", "
            + "SCOPE_COMPL_NUMBER"
             + ", "
            + "A_TKIID"
             + ", "
            + "HAS_COMPENSATION_WORK"
             + ", "
            + "VERSION_ID"
             + " FROM "
            + databaseSchemaPrefix
            + "SCOPE_INSTANCE_B_T "
            + "WHERE (PIID = HEXTORAW(?)) AND (STID = HEXTORAW(?)) AND (STATE = ?) AND (EHIID = HEXTORAW(?)) AND (ENCLOSING_FEIID = HEXTORAW(?)) ORDER BY "
            + "SCOPE_COMPL_NUMBER"
            + (forUpdate ? pDbcContext.getDbSystem().getForUpdateString() : "");
      }
      else {
        strStmt="SELECT "
            + "SIID"
             + ", "
            + "PARENT_SIID"
             + ", "
            + "STID"
             + ", "
            + "PIID"
             + ", "
            + "EHIID"
             + ", "
            + "ENCLOSING_FEIID"
             + ", "
            + "ENCLOSING_FOR_EACH_END_AIID"
             + ", "
            + "COMPENSATE_AIID"
             + ", "
            + "PARENT_COMP_SIID"
             + ", "
            + "LAST_COMP_SIID"
             + ", "
            + "RUNNING_EVENT_HANDLERS"
             + ", "
            + "STATE"
             + ", "
            + "NOTIFY_PARENT"
             + ", "
            + "AWAITED_SCOPES"
             + ", "
            + "AWAITED_SUB_PROCESSES"
             + ", "
            + "BPEL_EXCEPTION"
             + ", "
            + "IS_ACTIVE"
             + ", "
            + "INITIATED_COMP"
             + ", "
            + "IS_TERMINATION_FROM_FOR_EACH"
             + ", "
            + "TOTAL_COMPL_NUMBER"
             + ", "
            + "SCOPE_COMPL_NUMBER"
             + ", "
            + "A_TKIID"
             + ", "
            + "HAS_COMPENSATION_WORK"
             + ", "
            + "VERSION_ID"
             + " FROM "
            + databaseSchemaPrefix
            + "SCOPE_INSTANCE_B_T "
            + "WHERE (PIID = ?) AND (STID = ?) AND (STATE = ?) AND (EHIID = ?) AND (ENCLOSING_FEIID = ?) ORDER BY "
            + "SCOPE_COMPL_NUMBER"
            + (forUpdate ? pDbcContext.getDbSystem().getForUpdateString() : "");
      }
      // Unsynchronized write into a shared static array. Two threads that race only store
      // equivalent text for the same key, and the next caller checks the slot again anyway.
      _statements[stmtIndex] = new SQLStatement(strStmt, dbSystem, databaseSchemaPrefix);
    }
    // prepare a statement to update the database lock entity
    if (forUpdate && dbSystem != 4) {
       String strUpdStmt = null;
       int updStmtIndex = 42;
       sqlStatement = _statements[updStmtIndex];
       if ( sqlStatement != null && sqlStatement.check(dbSystem, databaseSchemaPrefix) )
          strUpdStmt = sqlStatement.getStatement();
       else {
         if (dbSystem == 14) {
           strUpdStmt = "UPDATE "
             + databaseSchemaPrefix
             + "SCOPE_INSTANCE_B_T "
             + "WITH (ROWLOCK) "
             + "SET VERSION_ID=VERSION_ID "
             + "WHERE (PIID = ?) AND (STID = ?) AND (STATE = ?) AND (EHIID = ?) AND (ENCLOSING_FEIID = ?) ";
         }
         else if (DbHelper.isDbSystemOracle(dbSystem)) {
           strUpdStmt = "UPDATE "
             + databaseSchemaPrefix
             + "SCOPE_INSTANCE_B_T "
             + "SET VERSION_ID=VERSION_ID "
             + "WHERE (PIID = HEXTORAW(?)) AND (STID = HEXTORAW(?)) AND (STATE = ?) AND (EHIID = HEXTORAW(?)) AND (ENCLOSING_FEIID = HEXTORAW(?)) ";
         }
         else {
           strUpdStmt = "UPDATE "
             + databaseSchemaPrefix
             + "SCOPE_INSTANCE_B_T "
             + "SET VERSION_ID=VERSION_ID "
             + "WHERE (PIID = ?) AND (STID = ?) AND (STATE = ?) AND (EHIID = ?) AND (ENCLOSING_FEIID = ?) ";
         }
         // The lock-update text is cached in the same way, so it is rebuilt only when dbSystem or
         // the schema prefix changes.
         _statements[updStmtIndex] = new SQLStatement(strUpdStmt, dbSystem, databaseSchemaPrefix);
       }
       // this is for tracing (= tracing that the DB lock entity is updated)
       if (TraceLog.isTracing) {
          TraceLog.trace(TraceLogger.TYPE_DEBUG, "UpdateLock");
          TraceLog.trace(TraceLogger.TYPE_DEBUG, strUpdStmt);
       }
       // prepare update statement
       TomPreparedStatement pstmtUpd = TomPreparedStatement.prepare(pDbcContext, strUpdStmt);
       // update the DB lock entity
        pstmtUpd.setStmtBinary( 1, pPIID );
        if (TraceLog.isTracing)
           TraceLog.trace(TraceLogger.TYPE_DEBUG, "set 1 = " + pPIID);
        pstmtUpd.setStmtBinary( 2, pSTID );
        if (TraceLog.isTracing)
           TraceLog.trace(TraceLogger.TYPE_DEBUG, "set 2 = "  + pSTID );
        pstmtUpd.setInt( 3, state);
        if (TraceLog.isTracing)
           TraceLog.trace(TraceLogger.TYPE_DEBUG, "set 3 = " + state);
        // EHIID and the enclosing FEIID are asserted non-null because an SQL equality against NULL
        // never matches. Rows whose ENCLOSING_FEIID is null are served by the ...FEIIDnullOrdered
        // method instead.
        Assert.assertion(pEHIID != null, "EHIID != null");
        pstmtUpd.setStmtBinary( 4, pEHIID );
        if (TraceLog.isTracing)
           TraceLog.trace(TraceLogger.TYPE_DEBUG, "set 4 = "  + pEHIID );
        Assert.assertion(pEnclosingFEIID != null, "enclosingFEIID != null");
        pstmtUpd.setStmtBinary( 5, pEnclosingFEIID );
        if (TraceLog.isTracing)
           TraceLog.trace(TraceLogger.TYPE_DEBUG, "set 5 = "  + pEnclosingFEIID );
        pstmtUpd.executeUpdate(true);
    }
    // this is for tracing (= tracing which statement retrieves the records)
    if (TraceLog.isTracing)
       TraceLog.trace(TraceLogger.TYPE_DEBUG, strStmt);
    // prepare fetch statement
    TomPreparedStatement pstmt = TomPreparedStatement.prepare(pDbcContext, strStmt);
    // Ownership of pstmt passes to the returned JdbcResource, and the caller has to close it. The
    // statement is closed here only when executeQuery did not produce a result set, meaning a
    // binding or execution step threw. Without that close the statement would leak.
    ResultSet resultSet = null;
    try {
      pstmt.setStmtBinary( 1, pPIID );
      if (TraceLog.isTracing)
         TraceLog.trace(TraceLogger.TYPE_DEBUG, "set 1 = " + pPIID);
      pstmt.setStmtBinary( 2, pSTID );
      if (TraceLog.isTracing)
         TraceLog.trace(TraceLogger.TYPE_DEBUG, "set 2 = "  + pSTID );
      pstmt.setInt( 3, state);
      if (TraceLog.isTracing)
         TraceLog.trace(TraceLogger.TYPE_DEBUG, "set 3 = " + state);
      // The same bind order applies as for the lock update: 1 PIID, 2 STID, 3 STATE, 4 EHIID, 5
      // ENCLOSING_FEIID. These positions must match the placeholders in every dialect's WHERE
      // clause.
      Assert.assertion(pEHIID != null, "EHIID != null");
      pstmt.setStmtBinary( 4, pEHIID );
      if (TraceLog.isTracing)
         TraceLog.trace(TraceLogger.TYPE_DEBUG, "set 4 = "  + pEHIID );
      Assert.assertion(pEnclosingFEIID != null, "enclosingFEIID != null");
      pstmt.setStmtBinary( 5, pEnclosingFEIID );
      if (TraceLog.isTracing)
         TraceLog.trace(TraceLogger.TYPE_DEBUG, "set 5 = "  + pEnclosingFEIID );
      // execute query
      resultSet = pstmt.executeQuery();
    }
    finally {
      if (resultSet == null) {
         // because of an exception executing the query
         pstmt.close(); // provide garbage collection and no connection leak
      }
    }
    // Rows come back ordered by SCOPE_COMPL_NUMBER. The caller reads them from resultSet and is
    // responsible for closing the resource afterwards.
    return new JdbcResource(pstmt, resultSet);
  }

  /**
   * Open fetch method for access path ByPIIDSTIDStateEHIIDenclosingFEIIDnullOrdered of
   * entity DbScopeInstanceB.
   */
  static final JdbcResource openFetchByPIIDSTIDStateEHIIDenclosingFEIIDnullOrdered(
                                                               DatabaseContext pDbcContext,
                                                               PIID pPIID,
                                                               STID pSTID,
                                                               int state,
                                                               EHIID pEHIID,
                                                               boolean forUpdate)
                                                  throws SQLException {
    Assert.precondition(pDbcContext.getConnection() != null, "database connection != null");
    short dbSystem = pDbcContext.getDbSystem().getDbSystem();
    final String databaseSchemaPrefix = pDbcContext.getDatabaseSchemaPrefix();
	 
    String strStmt = null;
    // forUpdate => 1, !forUpdate => 0
    int stmtIndex = 43 + (forUpdate ? 1 : 0);
    SQLStatement sqlStatement = _statements[stmtIndex];
    if (sqlStatement != null && sqlStatement.check(dbSystem, databaseSchemaPrefix))
       strStmt = sqlStatement.getStatement();
    else {
      // The short column names are used for dialect 4, exactly as in the non-null method. Both
      // methods must stay in step if the table columns change.
      if (dbSystem == 4) {
        strStmt="SELECT "
            + "SIID"
             + ", "
            + "PARENT_SIID"
             + ", "
            + "STID"
             + ", "
            + "PIID"
             + ", "
            + "EHIID"
             + ", "
            + "ENCLOSING_FEIID"
             + ", "
            + "FOR_EACH_END_AIID"
             + ", "
            + "COMPENSATE_AIID"
             + ", "
            + "PARENT_COMP_SIID"
             + ", "
            + "LAST_COMP_SIID"
             + ", "
            + "RUNNING_EVT_HDLS"
             + ", "
            + "STATE"
             + ", "
            + "NOTIFY_PARENT"
             + ", "
            + "AWAITED_SCOPES"
             + ", "
            + "AWAITED_SUB_PROC"
             + ", "
            + "BPEL_EXCEPTION"
             + ", "
            + "IS_ACTIVE"
             + ", "
            + "INITIATED_COMP"
             + ", "
            + "TERM_FROM_FOR_EACH"
             + ", "
            + "TOTAL_COMPL_NUMBER"
             + ", "
            + "SCOPE_COMPL_NUMBER"
             + ", "
            + "A_TKIID"
             + ", "
            + "HAS_COMPENSATION_WORK"
             + ", "
            + "VERSION_ID"
             + " FROM "
            + databaseSchemaPrefix
            + "SCOPE_INSTANCE_B_T "
            + "WHERE (PIID = ?) AND (STID = ?) AND (STATE = ?) AND (EHIID = ?) AND (ENCLOSING_FEIID IS NULL) ORDER BY "
            + "SCOPE_COMPL_NUMBER"
            + (forUpdate ? pDbcContext.getDbSystem().getForUpdateString() : "") ;
      }
      else if (dbSystem == 14) {
        // The hint placement here follows the non-null method: the lock hint goes before WHERE,
        // and ROWLOCK is applied when not locking for update.
        strStmt="SELECT "
            + "SIID"
             + ", "
            + "PARENT_SIID"
             + ", "
            + "STID"
             + ", "
            + "PIID"
             + ", "
            + "EHIID"
             + ", "
            + "ENCLOSING_FEIID"
             + ", "
            + "ENCLOSING_FOR_EACH_END_AIID"
             + ", "
            + "COMPENSATE_AIID"
             + ", "
            + "PARENT_COMP_SIID"
             + ", "
            + "LAST_COMP_SIID"
             + ", "
            + "RUNNING_EVENT_HANDLERS"
             + ", "
            + "STATE"
             + ", "
            + "NOTIFY_PARENT"
             + ", "
            + "AWAITED_SCOPES"
             + ", "
            + "AWAITED_SUB_PROCESSES"
             + ", "
            + "BPEL_EXCEPTION"
             + ", "
            + "IS_ACTIVE"
             + ", "
            + "INITIATED_COMP"
             + ", "
            + "IS_TERMINATION_FROM_FOR_EACH"
             + ", "
            + "TOTAL_COMPL_NUMBER"
             + ", "
            + "SCOPE_COMPL_NUMBER"
             + ", "
            + "A_TKIID"
             + ", "
            + "HAS_COMPENSATION_WORK"
             + ", "
            + "VERSION_ID"
             + " FROM "
            + databaseSchemaPrefix
            + "SCOPE_INSTANCE_B_T "
            + (forUpdate ? pDbcContext.getDbSystem().getForUpdateHint() : " WITH (ROWLOCK) ")
            + "WHERE (PIID = ?) AND (STID = ?) AND (STATE = ?) AND (EHIID = ?) AND (ENCLOSING_FEIID IS NULL) ORDER BY "
            + "SCOPE_COMPL_NUMBER";
      }
      else if (DbHelper.isDbSystemOracle(dbSystem)) {
        strStmt="SELECT "
            + "SIID"
             + ", "
            + "PARENT_SIID"
             + ", "
            + "STID"
             + ", "
            + "PIID"
             + ", "
            + "EHIID"
             + ", "
            + "ENCLOSING_FEIID"
             + ", "
            + "ENCLOSING_FOR_EACH_END_AIID"
             + ", "
            + "COMPENSATE_AIID"
             + ", "
            + "PARENT_COMP_SIID"
             + ", "
            + "LAST_COMP_SIID"
             + ", "
            + "RUNNING_EVENT_HANDLERS"
             + ", "
            + "STATE"
             + ", "
            + "NOTIFY_PARENT"
             + ", "
            + "AWAITED_SCOPES"
             + ", "
            + "AWAITED_SUB_PROCESSES"
             + ", "
            + "BPEL_EXCEPTION"
             + ", "
            + "IS_ACTIVE"
             + ", "
            + "INITIATED_COMP"
             + ", "
            + "IS_TERMINATION_FROM_FOR_EACH"
             + ", "
            + "TOTAL_COMPL_NUMBER"
             + ", "
            + "SCOPE_COMPL_NUMBER"
             + ", "
            + "A_TKIID"
             + ", "
            + "HAS_COMPENSATION_WORK"
             + ", "
            + "VERSION_ID"
             + " FROM "
            + databaseSchemaPrefix
            + "SCOPE_INSTANCE_B_T "
            + "WHERE (PIID = HEXTORAW(?)) AND (STID = HEXTORAW(?)) AND (STATE = ?) AND (EHIID = HEXTORAW(?)) AND (ENCLOSING_FEIID IS NULL) ORDER BY "
            + "SCOPE_COMPL_NUMBER"
            + (forUpdate ? pDbcContext.getDbSystem().getForUpdateString() : "");
      }
      else {
        strStmt="SELECT "
            + "SIID"
             + ", "
            + "PARENT_SIID"
             + ", "
            + "STID"
             + ", "
            + "PIID"
             + ", "
            + "EHIID"
             + ", "
            + "ENCLOSING_FEIID"
             + ", "
            + "ENCLOSING_FOR_EACH_END_AIID"
             + ", "
            + "COMPENSATE_AIID"
             + ", "
            + "PARENT_COMP_SIID"
             + ", "
            + "LAST_COMP_SIID"
             + ", "
            + "RUNNING_EVENT_HANDLERS"
             + ", "
            + "STATE"
             + ", "
            + "NOTIFY_PARENT"
             + ", "
            + "AWAITED_SCOPES"
             + ", "
            + "AWAITED_SUB_PROCESSES"
             + ", "
            + "BPEL_EXCEPTION"
             + ", "
            + "IS_ACTIVE"
             + ", "
            + "INITIATED_COMP"
             + ", "
            + "IS_TERMINATION_FROM_FOR_EACH"
             + ", "
            + "TOTAL_COMPL_NUMBER"
             + ", "
            + "SCOPE_COMPL_NUMBER"
             + ", "
            + "A_TKIID"
             + ", "
            + "HAS_COMPENSATION_WORK"
             + ", "
            + "VERSION_ID"
             + " FROM "
            + databaseSchemaPrefix
            + "SCOPE_INSTANCE_B_T "
            + "WHERE (PIID = ?) AND (STID = ?) AND (STATE = ?) AND (EHIID = ?) AND (ENCLOSING_FEIID IS NULL) ORDER BY "
            + "SCOPE_COMPL_NUMBER"
            + (forUpdate ? pDbcContext.getDbSystem().getForUpdateString() : "");
      }
      _statements[stmtIndex] = new SQLStatement(strStmt, dbSystem, databaseSchemaPrefix);
    }
    // prepare a statement to update the database lock entity
    if (forUpdate && dbSystem != 4) {
       String strUpdStmt = null;
       int updStmtIndex = 45;
       sqlStatement = _statements[updStmtIndex];
       if ( sqlStatement != null && sqlStatement.check(dbSystem, databaseSchemaPrefix) )
          strUpdStmt = sqlStatement.getStatement();
       else {
         if (dbSystem == 14) {
           strUpdStmt = "UPDATE "
             + databaseSchemaPrefix
             + "SCOPE_INSTANCE_B_T "
             + "WITH (ROWLOCK) "
             + "SET VERSION_ID=VERSION_ID "
             + "WHERE (PIID = ?) AND (STID = ?) AND (STATE = ?) AND (EHIID = ?) AND (ENCLOSING_FEIID IS NULL) ";
         }
         else if (DbHelper.isDbSystemOracle(dbSystem)) {
           strUpdStmt = "UPDATE "
             + databaseSchemaPrefix
             + "SCOPE_INSTANCE_B_T "
             + "SET VERSION_ID=VERSION_ID "
             + "WHERE (PIID = HEXTORAW(?)) AND (STID = HEXTORAW(?)) AND (STATE = ?) AND (EHIID = HEXTORAW(?)) AND (ENCLOSING_FEIID IS NULL) ";
         }
         else {
           strUpdStmt = "UPDATE "
             + databaseSchemaPrefix
             + "SCOPE_INSTANCE_B_T "
             + "SET VERSION_ID=VERSION_ID "
             + "WHERE (PIID = ?) AND (STID = ?) AND (STATE = ?) AND (EHIID = ?) AND (ENCLOSING_FEIID IS NULL) ";
         }
         _statements[updStmtIndex] = new SQLStatement(strUpdStmt, dbSystem, databaseSchemaPrefix);
       }
       // this is for tracing (= tracing that the DB lock entity is updated)
       if (TraceLog.isTracing) {
          TraceLog.trace(TraceLogger.TYPE_DEBUG, "UpdateLock");
          TraceLog.trace(TraceLogger.TYPE_DEBUG, strUpdStmt);
       }
       // prepare update statement
       TomPreparedStatement pstmtUpd = TomPreparedStatement.prepare(pDbcContext, strUpdStmt);
       // update the DB lock entity
        pstmtUpd.setStmtBinary( 1, pPIID );
        if (TraceLog.isTracing)
           TraceLog.trace(TraceLogger.TYPE_DEBUG, "set 1 = " + pPIID);
        pstmtUpd.setStmtBinary( 2, pSTID );
        if (TraceLog.isTracing)
           TraceLog.trace(TraceLogger.TYPE_DEBUG, "set 2 = "  + pSTID );
        pstmtUpd.setInt( 3, state);
        if (TraceLog.isTracing)
           TraceLog.trace(TraceLogger.TYPE_DEBUG, "set 3 = " + state);
        // There is no fifth parameter to bind, since ENCLOSING_FEIID is matched with IS NULL.
        // Binding a fifth value would fail against this four-placeholder statement.
        Assert.assertion(pEHIID != null, "EHIID != null");
        pstmtUpd.setStmtBinary( 4, pEHIID );
        if (TraceLog.isTracing)
           TraceLog.trace(TraceLogger.TYPE_DEBUG, "set 4 = "  + pEHIID );
        // The update's row count is ignored. When no rows match, nothing is locked and the
        // following fetch returns an empty result.
        pstmtUpd.executeUpdate(true);
    }
    // this is for tracing (= tracing which statement retrieves the records)
    if (TraceLog.isTracing)
       TraceLog.trace(TraceLogger.TYPE_DEBUG, strStmt);
    // prepare fetch statement
    TomPreparedStatement pstmt = TomPreparedStatement.prepare(pDbcContext, strStmt);
    ResultSet resultSet = null;
    try {
      pstmt.setStmtBinary( 1, pPIID );
      if (TraceLog.isTracing)
         TraceLog.trace(TraceLogger.TYPE_DEBUG, "set 1 = " + pPIID);
      pstmt.setStmtBinary( 2, pSTID );
      if (TraceLog.isTracing)
         TraceLog.trace(TraceLogger.TYPE_DEBUG, "set 2 = "  + pSTID );
      pstmt.setInt( 3, state);
      if (TraceLog.isTracing)
         TraceLog.trace(TraceLogger.TYPE_DEBUG, "set 3 = " + state);
      Assert.assertion(pEHIID != null, "EHIID != null");
      pstmt.setStmtBinary( 4, pEHIID );
      if (TraceLog.isTracing)
         TraceLog.trace(TraceLogger.TYPE_DEBUG, "set 4 = "  + pEHIID );
      // execute query
      resultSet = pstmt.executeQuery();
    }
    finally {
      // This closes the statement only when the query did not produce a result set. Otherwise the
      // returned JdbcResource owns both pstmt and resultSet.
      if (resultSet == null) {
         // because of an exception executing the query
         pstmt.close(); // provide garbage collection and no connection leak
      }
    }
    return new JdbcResource(pstmt, resultSet);
  }

}
