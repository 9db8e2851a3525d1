package com.ibm.bpe.database;

import com.ibm.bpe.util.Assert;
import com.ibm.bpe.util.TraceLog;
import com.ibm.bpe.util.TraceLogger;
import java.sql.ResultSet;
import java.sql.SQLException;

/*
 * Static helpers that build and run the update, version check and select statements
 * for scope instances, and cache the generated SQL per database system.
 */
class DbAccScopeInstanceB implements DbEntityAccessInterface<ScopeInstanceBPrimKey>{

   private static final SQLStatement[] _statements;

   static final TomPreparedStatement newUpdateStatement(DatabaseContext dbCtx) throws SQLException{
      Assert.precondition(dbCtx.getConnection() != null,
                          "database connection != null");

      short dbSystem = dbCtx.getDbSystem().getDbSystem();
      String databaseSchemaPrefix = dbCtx.getDatabaseSchemaPrefix();

      String strStmt = null;

      int strStmtIndex = 3;
      // Slots in _statements are fixed per statement kind. A cached entry is reused only when
      // check confirms it was built for the same DB system and schema prefix; otherwise it is
      // rebuilt and overwritten.
      SQLStatement strStmtSql = _statements[strStmtIndex];
      if(strStmtSql != null && strStmtSql.check(dbSystem, databaseSchemaPrefix)){
         strStmt = strStmtSql.getStatement();
      }
      else{
         // DB system 4 uses short column names such as FOR_EACH_END_AIID and RUNNING_EVT_HDLS. The
         // other branches use the long names. The column order must stay the same, since binding
         // is by position.
         if(dbSystem == 4){
            strStmt =
               "UPDATE " +
               databaseSchemaPrefix +
               "SCOPE_INSTANCE_B_T SET " + "SIID = ?, " + "PARENT_SIID = ?, " +
               "STID = ?, " + "PIID = ?, " + "EHIID = ?, " +
               "ENCLOSING_FEIID = ?, " + "FOR_EACH_END_AIID = ?, " +
               "COMPENSATE_AIID = ?, " + "PARENT_COMP_SIID = ?, " +
               "LAST_COMP_SIID = ?, " + "RUNNING_EVT_HDLS = ?, " +
               "STATE = ?, " + "NOTIFY_PARENT = ?, " + "AWAITED_SCOPES = ?, " +
               "AWAITED_SUB_PROC = ?, " + "BPEL_EXCEPTION = ?, " +
               "IS_ACTIVE = ?, " + "INITIATED_COMP = ?, " +
               "TERM_FROM_FOR_EACH = ?, " + "TOTAL_COMPL_NUMBER = ?, " +
               "SCOPE_COMPL_NUMBER = ?, " + "A_TKIID = ?, " +
               "HAS_COMPENSATION_WORK = ?, " + "VERSION_ID = ? " +
               "WHERE (SIID = ?)";
         }
         else if(dbSystem == 14){
            // WITH (ROWLOCK) asks DB system 14 to lock only the row and not a wider range.
            strStmt =
               "UPDATE " +
               databaseSchemaPrefix +
               "SCOPE_INSTANCE_B_T WITH (ROWLOCK) SET " + "SIID = ?, " +
               "PARENT_SIID = ?, " + "STID = ?, " + "PIID = ?, " +
               "EHIID = ?, " + "ENCLOSING_FEIID = ?, " +
               "ENCLOSING_FOR_EACH_END_AIID = ?, " + "COMPENSATE_AIID = ?, " +
               "PARENT_COMP_SIID = ?, " + "LAST_COMP_SIID = ?, " +
               "RUNNING_EVENT_HANDLERS = ?, " + "STATE = ?, " +
               "NOTIFY_PARENT = ?, " + "AWAITED_SCOPES = ?, " +
               "AWAITED_SUB_PROCESSES = ?, " + "BPEL_EXCEPTION = ?, " +
               "IS_ACTIVE = ?, " + "INITIATED_COMP = ?, " +
               "IS_TERMINATION_FROM_FOR_EACH = ?, " +
               "TOTAL_COMPL_NUMBER = ?, " + "SCOPE_COMPL_NUMBER = ?, " +
               "A_TKIID = ?, " + "HAS_COMPENSATION_WORK = ?, " +
               "VERSION_ID = ? " + "WHERE (SIID = ?)";
         }
         else if(DbHelper.isDbSystemOracle(dbSystem)){
            // On Oracle the key is bound as a hex string and turned into RAW by HEXTORAW in the
            // WHERE clause. Only the WHERE key goes through HEXTORAW; the SET columns are bound as
            // they are.
            strStmt =
               "UPDATE " +
               databaseSchemaPrefix +
               "SCOPE_INSTANCE_B_T SET " + "SIID = ?, " + "PARENT_SIID = ?, " +
               "STID = ?, " + "PIID = ?, " + "EHIID = ?, " +
               "ENCLOSING_FEIID = ?, " + "ENCLOSING_FOR_EACH_END_AIID = ?, " +
               "COMPENSATE_AIID = ?, " + "PARENT_COMP_SIID = ?, " +
               "LAST_COMP_SIID = ?, " + "RUNNING_EVENT_HANDLERS = ?, " +
               "STATE = ?, " + "NOTIFY_PARENT = ?, " + "AWAITED_SCOPES = ?, " +
               "AWAITED_SUB_PROCESSES = ?, " + "BPEL_EXCEPTION = ?, " +
               "IS_ACTIVE = ?, " + "INITIATED_COMP = ?, " +
               "IS_TERMINATION_FROM_FOR_EACH = ?, " +
               "TOTAL_COMPL_NUMBER = ?, " + "SCOPE_COMPL_NUMBER = ?, " +
               "A_TKIID = ?, " + "HAS_COMPENSATION_WORK = ?, " +
               "VERSION_ID = ? " + "WHERE (SIID = HEXTORAW(?))";
         }
         else{
            strStmt =
               "UPDATE " +
               databaseSchemaPrefix +
               "SCOPE_INSTANCE_B_T SET " + "SIID = ?, " + "PARENT_SIID = ?, " +
               "STID = ?, " + "PIID = ?, " + "EHIID = ?, " +
               "ENCLOSING_FEIID = ?, " + "ENCLOSING_FOR_EACH_END_AIID = ?, " +
               "COMPENSATE_AIID = ?, " + "PARENT_COMP_SIID = ?, " +
               "LAST_COMP_SIID = ?, " + "RUNNING_EVENT_HANDLERS = ?, " +
               "STATE = ?, " + "NOTIFY_PARENT = ?, " + "AWAITED_SCOPES = ?, " +
               "AWAITED_SUB_PROCESSES = ?, " + "BPEL_EXCEPTION = ?, " +
               "IS_ACTIVE = ?, " + "INITIATED_COMP = ?, " +
               "IS_TERMINATION_FROM_FOR_EACH = ?, " +
               "TOTAL_COMPL_NUMBER = ?, " + "SCOPE_COMPL_NUMBER = ?, " +
               "A_TKIID = ?, " + "HAS_COMPENSATION_WORK = ?, " +
               "VERSION_ID = ? " + "WHERE (SIID = ?)";
         }

         // The new text is stored in the shared cache. If another thread writes the same slot at
         // the same moment, each writes a statement built from its own inputs.
         _statements[strStmtIndex] =
            new SQLStatement(strStmt, dbSystem, databaseSchemaPrefix);
      }

      if(TraceLog.isTracing){
         TraceLog.trace(TraceLogger.TYPE_DEBUG, strStmt);
      }
      return TomPreparedStatement.prepare(dbCtx, strStmt);
   }

   static final void setParametersForUpdateStmt(DatabaseContext dbCtx,
                                                ScopeInstanceB scopeInstance,
                                                TomPreparedStatement pstmt) throws SQLException{
      //
      // set version field = version+1
      //
      scopeInstance.setVersionId( (short)(scopeInstance.getVersionId()+1) );

      if(TraceLog.isTracing){
         TraceLog.trace(TraceLogger.TYPE_DEBUG, scopeInstance.traceString());
      }

      memberToStatement(dbCtx.getDbSystem(), scopeInstance, pstmt);
      // Parameter 25 is the SIID in the WHERE clause. It must follow the 24 SET columns that
      // memberToStatement binds, in the same order as the UPDATE text.
      pstmt.setStmtBinary(25, scopeInstance._pk._idSIID.toByteArray());
   }

   static final boolean fetch(DbSystem dbSystem,
                              JdbcResource resource,
                              ScopeInstanceB tomObject) throws SQLException{
      // Reads from a result set the caller has already positioned. The caller keeps ownership of
      // the resource and closes it.
      return resultToMember(dbSystem, resource.getResultSet(), tomObject);
   }

   /**
    * Locks the row by key without checking the version. Runs outside any try/finally, so the
    * statement is left to TomPreparedStatement's own handling.
    */
   static final int doDummyUpdate(Tom tom, ScopeInstanceBPrimKey pk) throws SQLException{
      Assert.precondition(tom.getConnection() != null,
                          "database connection != null");

      if(TraceLog.isTracing){
         TraceLog.entry();
      }

      short dbSystem = tom.getDbSystem().getDbSystem();
      String databaseSchemaPrefix = tom.getDatabaseSchemaPrefix();

      String strUpdStmt = null;

      int strUpdStmtIndex = 4;
      SQLStatement strUpdStmtSql = _statements[strUpdStmtIndex];
      if(strUpdStmtSql != null &&
         strUpdStmtSql.check(dbSystem, databaseSchemaPrefix)){
         strUpdStmt = strUpdStmtSql.getStatement();
      }
      else{
         if(dbSystem == 4){
            // Setting VERSION_ID to itself changes nothing but locks the row. The returned count
            // is 0 when no row has this SIID.
            strUpdStmt = "UPDATE " + databaseSchemaPrefix + "SCOPE_INSTANCE_B_T SET VERSION_ID=VERSION_ID WHERE (SIID = ?)";
         }
         else if(dbSystem == 14){
            strUpdStmt = "UPDATE " + databaseSchemaPrefix + "SCOPE_INSTANCE_B_T WITH (ROWLOCK) SET VERSION_ID=VERSION_ID WHERE (SIID = ?)";
         }
         else if(DbHelper.isDbSystemOracle(dbSystem)){
            strUpdStmt = "UPDATE " + databaseSchemaPrefix + "SCOPE_INSTANCE_B_T SET VERSION_ID=VERSION_ID WHERE (SIID = HEXTORAW(?))";
         }
         else{
            strUpdStmt = "UPDATE " + databaseSchemaPrefix + "SCOPE_INSTANCE_B_T SET VERSION_ID=VERSION_ID WHERE (SIID = ?)";
         }

         _statements[strUpdStmtIndex] =
            new SQLStatement(strUpdStmt, dbSystem, databaseSchemaPrefix);
      }

      if(TraceLog.isTracing){
         TraceLog.trace(TraceLogger.TYPE_DEBUG, strUpdStmt);
      }

      TomPreparedStatement pstmt = TomPreparedStatement.prepare(tom, strUpdStmt);
      pstmt.setStmtBinary(1, pk._idSIID.toByteArray());
      if(TraceLog.isTracing){
         TraceLog.trace(TraceLogger.TYPE_DEBUG, "set 1 = " + pk._idSIID);
      }

      // The row count goes back to the caller; 0 means the scope instance does not exist.
      int updatedRows = pstmt.executeUpdate(true);

      if(TraceLog.isTracing){
         TraceLog.exit(new Integer(updatedRows));
      }
      return updatedRows;

   }

   /**
    * Returns true when a row with this SIID still has the given versionId. With forUpdate it also
    * locks that row by running a dummy UPDATE instead of the SELECT.
    */
   static final boolean verifyVersionAndLock(DatabaseContext dbCtx,
                                             ScopeInstanceBPrimKey pk,
                                             short versionId,
                                             boolean forUpdate) throws SQLException{
      Assert.precondition(dbCtx.getConnection() != null,
                          "database connection != null");

      short dbSystem = dbCtx.getDbSystem().getDbSystem();
      String databaseSchemaPrefix = dbCtx.getDatabaseSchemaPrefix();

      String strStmt = null;

      // Slot 5 caches the plain SELECT check and slot 6 the locking UPDATE check, so both forms
      // can stay cached side by side.
      int strStmtIndex = 5 + (forUpdate ? 1 : 0);
      SQLStatement strStmtSql = _statements[strStmtIndex];
      if(strStmtSql != null && strStmtSql.check(dbSystem, databaseSchemaPrefix)){
         strStmt = strStmtSql.getStatement();
      }
      else if(!forUpdate){
         if(dbSystem == 4){
            strStmt = "SELECT 'Y' FROM " + databaseSchemaPrefix +"SCOPE_INSTANCE_B_T WHERE (SIID = ?) AND (VERSION_ID = ?)";
         }
         else if(dbSystem == 14){
            strStmt = "SELECT 'Y' FROM " + databaseSchemaPrefix +"SCOPE_INSTANCE_B_T WITH (ROWLOCK) WHERE (SIID = ?) AND (VERSION_ID = ?)";
         }
         else if(DbHelper.isDbSystemOracle(dbSystem)){
            strStmt = "SELECT 'Y' FROM " + databaseSchemaPrefix +"SCOPE_INSTANCE_B_T WHERE (SIID = HEXTORAW(?)) AND (VERSION_ID = ?)";
         }
         else{
            strStmt = "SELECT 'Y' FROM " + databaseSchemaPrefix +"SCOPE_INSTANCE_B_T WHERE (SIID = ?) AND (VERSION_ID = ?)";
         }
         _statements[strStmtIndex] = new SQLStatement(strStmt, dbSystem, databaseSchemaPrefix);
      }
      else{
         if(dbSystem == 4){
            // The UPDATE sets VERSION_ID to itself, so no data changes, but the database still
            // takes a row lock. The WHERE clause holds the same two parameters as the SELECT, so
            // binding is shared by both forms.
            strStmt = "UPDATE " + databaseSchemaPrefix + "SCOPE_INSTANCE_B_T SET VERSION_ID=VERSION_ID WHERE (SIID = ?) AND (VERSION_ID = ?)";
         }
         else if(dbSystem == 14){
            strStmt = "UPDATE " + databaseSchemaPrefix + "SCOPE_INSTANCE_B_T WITH (ROWLOCK) SET VERSION_ID=VERSION_ID WHERE (SIID = ?) AND (VERSION_ID = ?)";
         }
         else if(DbHelper.isDbSystemOracle(dbSystem)){
            strStmt = "UPDATE " + databaseSchemaPrefix + "SCOPE_INSTANCE_B_T SET VERSION_ID=VERSION_ID WHERE (SIID = HEXTORAW(?)) AND (VERSION_ID = ?)";
         }
         else{
            strStmt = "UPDATE " + databaseSchemaPrefix + "SCOPE_INSTANCE_B_T SET VERSION_ID=VERSION_ID WHERE (SIID = ?) AND (VERSION_ID = ?)";
         }

         _statements[strStmtIndex] =
            new SQLStatement(strStmt, dbSystem, databaseSchemaPrefix);
      }

      if(TraceLog.isTracing){
         TraceLog.trace(TraceLogger.TYPE_DEBUG, strStmt);
      }

      TomPreparedStatement pstmt = null;
      ResultSet resultSet = null;

      boolean exists = true;
      try{
         pstmt = TomPreparedStatement.prepare(dbCtx, strStmt);
         pstmt.setStmtBinary(1, pk._idSIID.toByteArray());
         if(TraceLog.isTracing){
            TraceLog.trace(TraceLogger.TYPE_DEBUG, "set 1 = " + pk._idSIID);
         }
         pstmt.setShort(2, versionId);
         if(TraceLog.isTracing){
            TraceLog.trace(TraceLogger.TYPE_DEBUG, "set 2 = " + versionId);
         }

         if(!forUpdate){
            // A single row is enough to prove the row exists, so only the presence of a row is
            // checked.
            pstmt.setMaxRows(1);
            resultSet = pstmt.executeQuery();
            exists = resultSet.next();
         }
         else{
            // In lock mode the UPDATE matches only if SIID and VERSION_ID both still match, so a
            // nonzero row count means the version is current and the row is now locked in this
            // transaction.
            exists = (pstmt.executeUpdate(false) != 0);
         }

      } finally {
         // Closed in finally so the statement and result set are released even when execution
         // throws.
         JdbcResource.close(pstmt, resultSet);
      }
      return exists;
   }

   static final boolean select(DatabaseContext dbCtx,
                               ScopeInstanceBPrimKey pk,
                               ScopeInstanceB scopeInstance,
                               boolean forUpdate) throws SQLException{
      return select(dbCtx, pk, scopeInstance, forUpdate, false);
   }

   /**
    * Loads the scope instance into scopeInstance and returns false when no row matches. forUpdate
    * locks the row first; readUncommitted only has an effect on DB2 reads that are not for update.
    */
   static final boolean select(DatabaseContext dbCtx,
                               ScopeInstanceBPrimKey pk,
                               ScopeInstanceB scopeInstance,
                               boolean forUpdate,
                               boolean readUncommitted) throws SQLException{
      Assert.precondition(dbCtx.getConnection() != null,
                          "database connection != null");

      short dbSystem = dbCtx.getDbSystem().getDbSystem();
      String databaseSchemaPrefix = dbCtx.getDatabaseSchemaPrefix();

      String strStmt = null;

      // Slot 7 holds the plain SELECT and slot 8 the for-update one, because the two differ in
      // their locking clause.
      int strStmtIndex = 7 + (forUpdate ? 1 : 0);
      SQLStatement strStmtSql = _statements[strStmtIndex];
      if(strStmtSql != null && strStmtSql.check(dbSystem, databaseSchemaPrefix)){
         strStmt = strStmtSql.getStatement();
      }
      else{
         if(dbSystem == 4){
            strStmt =
               "SELECT " + "SIID, " + "PARENT_SIID, " + "STID, " + "PIID, " +
               "EHIID, " + "ENCLOSING_FEIID, " + "FOR_EACH_END_AIID, " +
               "COMPENSATE_AIID, " + "PARENT_COMP_SIID, " +
               "LAST_COMP_SIID, " + "RUNNING_EVT_HDLS, " + "STATE, " +
               "NOTIFY_PARENT, " + "AWAITED_SCOPES, " + "AWAITED_SUB_PROC, " +
               "BPEL_EXCEPTION, " + "IS_ACTIVE, " + "INITIATED_COMP, " +
               "TERM_FROM_FOR_EACH, " + "TOTAL_COMPL_NUMBER, " +
               "SCOPE_COMPL_NUMBER, " + "A_TKIID, " +
               "HAS_COMPENSATION_WORK, " + "VERSION_ID " + "FROM " +
               databaseSchemaPrefix + "SCOPE_INSTANCE_B_T WHERE (SIID = ?)" + (forUpdate ? dbCtx.getDbSystem().getForUpdateString() : "");
         }
         else if(dbSystem == 14){
            strStmt =
               "SELECT " + "SIID, " + "PARENT_SIID, " + "STID, " + "PIID, " +
               "EHIID, " + "ENCLOSING_FEIID, " + "ENCLOSING_FOR_EACH_END_AIID, " +
               "COMPENSATE_AIID, " + "PARENT_COMP_SIID, "+
               "LAST_COMP_SIID, " + "RUNNING_EVENT_HANDLERS, " + "STATE, "+
               "NOTIFY_PARENT, " + "AWAITED_SCOPES, " + "AWAITED_SUB_PROCESSES, "+
               "BPEL_EXCEPTION, " + "IS_ACTIVE, " + "INITIATED_COMP, "+
               "IS_TERMINATION_FROM_FOR_EACH, " + "TOTAL_COMPL_NUMBER, "+
               "SCOPE_COMPL_NUMBER, " + "A_TKIID, "+
               "HAS_COMPENSATION_WORK, " + "VERSION_ID "+
               "FROM " + databaseSchemaPrefix + "SCOPE_INSTANCE_B_T " + (forUpdate ? dbCtx.getDbSystem().getForUpdateHint() : " WITH (ROWLOCK) ") + " WHERE (SIID = ?)";
         }
         else if(DbHelper.isDbSystemOracle(dbSystem)){
            strStmt =
               "SELECT " + "SIID, " + "PARENT_SIID, " + "STID, " + "PIID, " +
               "EHIID, " + "ENCLOSING_FEIID, " + "ENCLOSING_FOR_EACH_END_AIID, " +
               "COMPENSATE_AIID, " + "PARENT_COMP_SIID, " +
               "LAST_COMP_SIID, " + "RUNNING_EVENT_HANDLERS, " + "STATE, " +
               "NOTIFY_PARENT, " + "AWAITED_SCOPES, " + "AWAITED_SUB_PROCESSES, " +
               "BPEL_EXCEPTION, " + "IS_ACTIVE, " + "INITIATED_COMP, " +
               "IS_TERMINATION_FROM_FOR_EACH, " + "TOTAL_COMPL_NUMBER, " +
               "SCOPE_COMPL_NUMBER, " + "A_TKIID, " +
               "HAS_COMPENSATION_WORK, " + "VERSION_ID " + "FROM " +
               databaseSchemaPrefix + "SCOPE_INSTANCE_B_T WHERE (SIID = HEXTORAW(?))" + (forUpdate ? dbCtx.getDbSystem().getForUpdateString() : "");
         }
         else{
            strStmt =
               "SELECT " + "SIID, " + "PARENT_SIID, " + "STID, " + "PIID, " +
               "EHIID, " + "ENCLOSING_FEIID, " + "ENCLOSING_FOR_EACH_END_AIID, " +
               "COMPENSATE_AIID, " + "PARENT_COMP_SIID, " +
               "LAST_COMP_SIID, " + "RUNNING_EVENT_HANDLERS, " + "STATE, " +
               "NOTIFY_PARENT, " + "AWAITED_SCOPES, " + "AWAITED_SUB_PROCESSES, " +
               "BPEL_EXCEPTION, " + "IS_ACTIVE, " + "INITIATED_COMP, " +
               "IS_TERMINATION_FROM_FOR_EACH, " + "TOTAL_COMPL_NUMBER, " +
               "SCOPE_COMPL_NUMBER, " + "A_TKIID, " +
               "HAS_COMPENSATION_WORK, " + "VERSION_ID " + "FROM " +
               databaseSchemaPrefix + "SCOPE_INSTANCE_B_T WHERE (SIID = ?)" + (forUpdate ? dbCtx.getDbSystem().getForUpdateString() : "");
         }
         
         _statements[strStmtIndex] =
            new SQLStatement(strStmt, dbSystem, databaseSchemaPrefix);
      }

      // Only when locking and not on DB system 4: that system's SELECT already ends in the
      // for-update string. A zero-row dummy update means the row is missing, so the method returns
      // false before the SELECT runs.
      if(forUpdate && dbSystem != 4){
         // lock the row with a dummy update on every system except DB2
         String strUpdStmt = null;

         // Slot 9 is kept apart from slot 4, which doDummyUpdate uses for the same kind of
         // statement.
         int strUpdStmtIndex = 9;
         SQLStatement strUpdStmtSql = _statements[strUpdStmtIndex];
         if(strUpdStmtSql != null &&
            strUpdStmtSql.check(dbSystem, databaseSchemaPrefix)){
            strUpdStmt = strUpdStmtSql.getStatement();
         }
         else{
            if(dbSystem == 14){
               strUpdStmt = "UPDATE " + databaseSchemaPrefix + "SCOPE_INSTANCE_B_T WITH (ROWLOCK) SET VERSION_ID=VERSION_ID WHERE (SIID = ?)";
            }
            else if(DbHelper.isDbSystemOracle(dbSystem)){
               strUpdStmt = "UPDATE " + databaseSchemaPrefix + "SCOPE_INSTANCE_B_T SET VERSION_ID=VERSION_ID WHERE (SIID = HEXTORAW(?))";
            }
            else{
               strUpdStmt = "UPDATE " + databaseSchemaPrefix + "SCOPE_INSTANCE_B_T SET VERSION_ID=VERSION_ID WHERE (SIID = ?)";
            }

            _statements[strUpdStmtIndex] =
               new SQLStatement(strUpdStmt, dbSystem, databaseSchemaPrefix);
         }
            
         if(TraceLog.isTracing){
            TraceLog.trace(TraceLogger.TYPE_DEBUG, "UpdateLock");
            TraceLog.trace(TraceLogger.TYPE_DEBUG, strUpdStmt);
         }
         
         TomPreparedStatement pstmtUpd =
            TomPreparedStatement.prepare(dbCtx, strUpdStmt);
         pstmtUpd.setStmtBinary(1, pk._idSIID.toByteArray());
         if(TraceLog.isTracing){
            TraceLog.trace(TraceLogger.TYPE_DEBUG, "set 1 = " + pk._idSIID);
         }
         // The UPDATE lock is taken before the SELECT, so the values read cannot change until the
         // transaction ends.
         int rowCount = pstmtUpd.executeUpdate(true);

         if(rowCount == 0){
            if(TraceLog.isTracing){
               TraceLog.trace(TraceLogger.TYPE_DEBUG, "no rows updated - return ");
            }
            return false;
         }
      }

      // extend the query with " WITH UR" only if the lock mode
      // DB2UDB UR should be used
      if(!forUpdate && readUncommitted &&
         dbCtx.getDbSystem().isDb2()){
         // WITH UR is added after caching, so the cached text never holds it and a later locking
         // or committed-read call cannot pick it up. It is skipped when forUpdate is set, since a
         // dirty read cannot hold a lock.
         strStmt += " WITH UR";
      }

      TomPreparedStatement pstmt = null;
      ResultSet resultSet = null;
      boolean bResultFound;
      
      if(TraceLog.isTracing){
         TraceLog.trace(TraceLogger.TYPE_DEBUG, strStmt);
      }

      try{
         pstmt = TomPreparedStatement.prepare(dbCtx, strStmt);
         pstmt.setStmtBinary(1, pk._idSIID.toByteArray());
         if(TraceLog.isTracing){
            TraceLog.trace(TraceLogger.TYPE_DEBUG, "set 1 = " + pk._idSIID);
         }

         resultSet = pstmt.executeQuery();
         // Returns false when the result set is empty, leaving scopeInstance unchanged by this
         // read.
         bResultFound = resultToMember(dbCtx.getDbSystem(), resultSet, scopeInstance);
            
      } finally {
         JdbcResource.close(pstmt, resultSet);
      }

      return bResultFound;
   }

}
