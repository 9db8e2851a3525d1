package com.ibm.bpe.database;

import com.ibm.bpe.util.Assert;
import com.ibm.bpe.util.TraceLog;
import com.ibm.bpe.util.TraceLogger;
import java.sql.PreparedStatement;
import java.sql.ResultSet;
import java.sql.SQLException;

/**
 * Data access for rows of TASK_INSTANCE_T. The static _statements array caches the SQL text of
 * each query in a fixed slot, and each method owns its slot numbers. The array is shared by all
 * callers, so any new query needs its own unused index below 33.
 */
class DbAccTaskInstance implements DbEntityAccessInterface {
   private static final SQLStatement[] _statements = new SQLStatement[33];

   /**
    * Runs an UPDATE that sets VERSION_ID to its own value. No column changes, but the database
    * treats the row as written. Returns the number of rows hit, which is 0 when no task instance
    * has this key.
    */
   static final int doDummyUpdate(Tom tom,
         TaskInstancePrimKey key)
         throws SQLException {
      // A missing connection is reported here rather than as a NullPointerException at
      // prepareStatement further down.
      Assert.precondition(tom.getConnection() != null,
            "database connection != null");

      if (TraceLog.isTracing) TraceLog.entry(); 
      short dbSystem       = tom.getDbSystem().getDbSystem();
      String schemaPrefix = tom.getDatabaseSchemaPrefix();
      PreparedStatement stmt = null;
      // slot of this statement in the statement cache
      int queryNumber = 3;
      SQLStatement statement = _statements[queryNumber];
      String sqlStatement;

      // Is the statement already created?
      if ((statement != null) && (statement.check(dbSystem, schemaPrefix))) {
         sqlStatement = statement.getStatement();
      }
      else {
         if (dbSystem == 4)
         {
            sqlStatement = new StringBuilder(200)
                .append("UPDATE ")
                .append(schemaPrefix)
                .append("TASK_INSTANCE_T ")
               .append("SET VERSION_ID=VERSION_ID ")
                .append("WHERE (TKIID = ?)").toString();
         }

         // SQL Server
         else if (dbSystem == 14)
         {
            sqlStatement = new StringBuilder(200)
                  .append("UPDATE ")
                  .append(schemaPrefix)
                  .append("TASK_INSTANCE_T ")
                  .append("WITH (ROWLOCK) ")
                  .append("SET VERSION_ID=VERSION_ID ")
                  .append("WHERE (TKIID = ?)").toString();         
         }

         else if (DbHelper.isDbSystemOracle(dbSystem))
         {
            // On Oracle the key parameter is wrapped in HEXTORAW. The placeholder position stays
            // the same as in the other branches, so the binding code below works for every system.
            sqlStatement = new StringBuilder(200)
                .append("UPDATE ")
                .append(schemaPrefix)
                .append("TASK_INSTANCE_T ")
               .append("SET VERSION_ID=VERSION_ID ")
                .append("WHERE (TKIID = HEXTORAW(?))").toString();
         }

         else
         {
            sqlStatement = new StringBuilder(200)
                .append("UPDATE ")
                .append(schemaPrefix)
                .append("TASK_INSTANCE_T ")
               .append("SET VERSION_ID=VERSION_ID ")
                .append("WHERE (TKIID = ?)").toString();
         }

         // Store statement text.
        _statements[queryNumber] =
              new SQLStatement(sqlStatement, dbSystem, schemaPrefix);
      }

      // trace
      if (TraceLog.isTracing) TraceLog.trace(TraceLogger.TYPE_DEBUG, sqlStatement);

      // prepare statement
      stmt = tom.getConnection().prepareStatement(sqlStatement);

      // There is one placeholder, the TKIID, at position 1.
      int parameterNumber = 1;

      //1
      DbAccBase.setStmtBinary(dbSystem, stmt, parameterNumber,
            key._idTKIID.toByteArray());

      if (TraceLog.isTracing)
      {
         TraceLog.trace(TraceLogger.TYPE_DEBUG, "set "+ (parameterNumber) + " = "
            + String.valueOf(key._idTKIID));
      }

      // The count is returned unchanged, so callers can tell a missing row (0) from a touched row.
      final int rowCount = stmt.executeUpdate();

     // close database objects
      stmt.close();

      if (TraceLog.isTracing)
         TraceLog.exit(new Integer(rowCount));
      return rowCount;
   }

   /**
    * Returns true only when a row with this TKIID exists and its VERSION_ID equals versionId. A
    * stale version or a missing row both give false. With lock set, the query also asks the
    * database to lock the matched row.
    */
   static final boolean verifyVersionAndLock(DatabaseContext ctx,
         TaskInstancePrimKey key, short versionId, boolean lock)
         throws SQLException {
      Assert.precondition(ctx.getConnection() != null,
            "database connection != null");
      short dbSystem       = ctx.getDbSystem().getDbSystem();
      String schemaPrefix = ctx.getDatabaseSchemaPrefix();
      PreparedStatement stmt = null;
      // The locking and non-locking forms differ in text, so they use separate slots: 4 without
      // the lock, 5 with it.
      int queryNumber = 4 + (lock ? 1 : 0);
      SQLStatement statement = _statements[queryNumber];
      String sqlStatement;

      // Is the statement already created?
      if ((statement != null) && (statement.check(dbSystem, schemaPrefix))) {
         sqlStatement = statement.getStatement();
      }
      else {
         if (dbSystem == 4) {
            sqlStatement = new StringBuilder(200)
               .append("SELECT 'Y' ")
               .append("FROM ")
               .append(schemaPrefix)
               .append("TASK_INSTANCE_T ")
               .append("WHERE (TKIID = ?) ")
               .append("AND (VERSION_ID = ?)")
               .append(lock ? ctx.getDbSystem().getForUpdateString() : "").toString();
         }

         // SQL Server
         else if (dbSystem == 14)
         {
            // On SQL Server the lock request is a table hint and must sit right after the table
            // name, before WHERE. The other systems append their lock string after the WHERE
            // clause instead. Without lock, the ROWLOCK hint is used. The leading space on "
            // WHERE" keeps the hint and the clause apart.
            sqlStatement = new StringBuilder(200)
                            .append("SELECT 'Y' ")
                            .append("FROM ")
                            .append(schemaPrefix)
                            .append("TASK_INSTANCE_T ")
                            .append(lock ? ctx.getDbSystem().getForUpdateHint() : " WITH (ROWLOCK) ")
                            .append(" WHERE (TKIID = ?) ")
                            .append("AND (VERSION_ID = ?)").toString();
            
         }

         else if (DbHelper.isDbSystemOracle(dbSystem))
         {
            sqlStatement = new StringBuilder(200)
               .append("SELECT 'Y' ")
               .append("FROM ")
               .append(schemaPrefix)
               .append("TASK_INSTANCE_T ")
               .append("WHERE (TKIID = HEXTORAW(?)) ")
               .append("AND (VERSION_ID = ?)")
               .append(lock ? ctx.getDbSystem().getForUpdateString() : "").toString();
         }

         else
         {
            sqlStatement = new StringBuilder(200)
               .append("SELECT 'Y' ")
               .append("FROM ")
               .append(schemaPrefix)
               .append("TASK_INSTANCE_T ")
               .append("WHERE (TKIID = ?) ")
               .append("AND (VERSION_ID = ?)")
               .append(lock ? ctx.getDbSystem().getForUpdateString() : "").toString();
         }
         // Store statement text.
        _statements[queryNumber] =
              new SQLStatement(sqlStatement, dbSystem, schemaPrefix);
      }

      // trace
      if (TraceLog.isTracing) TraceLog.trace(TraceLogger.TYPE_DEBUG, sqlStatement);

      // prepare statement
      stmt = ctx.getConnection().prepareStatement(sqlStatement);

      // Placeholders are the TKIID at 1, then the version at 2. Every branch above keeps this
      // order.
      int parameterNumber = 1;
      DbAccBase.setStmtBinary(dbSystem, stmt, parameterNumber,
            key._idTKIID.toByteArray());
      if (TraceLog.isTracing)
         TraceLog.trace(TraceLogger.TYPE_DEBUG, "set "+ (parameterNumber) +
               " = " + String.valueOf(key._idTKIID));

      // The pre-increment moves to position 2 before binding, so the trace below prints 2.
      stmt.setShort(++parameterNumber, versionId);
      if (TraceLog.isTracing)
         TraceLog.trace(TraceLogger.TYPE_DEBUG, "set "+ (parameterNumber) +
               " = " + String.valueOf(versionId));
      // not more than 1 row!
      stmt.setMaxRows(1);
      // Only whether a row exists matters here. The selected value 'Y' is never read, and a single
      // row is enough.
      final ResultSet rs = stmt.executeQuery();
      final boolean isVersionInArray = rs.next();

      // close database objects
      rs.close();
      stmt.close();

      // true if the row exists with the given version
      return isVersionInArray;
   }

   /**
    * Loads the task instance with this key into task. The return value comes from resultToMember
    * and is returned as is. With lock set, the row is read with the system's lock string or hint,
    * in the same way as verifyVersionAndLock.
    */
   static final boolean select(DatabaseContext ctx,
         TaskInstancePrimKey key, TaskInstance task, boolean lock)
         throws SQLException {
      Assert.precondition(ctx.getConnection() != null,
            "database connection != null");
      short dbSystem       = ctx.getDbSystem().getDbSystem();
      String schemaPrefix = ctx.getDatabaseSchemaPrefix();
      PreparedStatement stmt = null;
      // Slots 6 and 7 hold the non-locking and locking forms of this query.
      int queryNumber = 6 + (lock ? 1 : 0);
      SQLStatement statement = _statements[queryNumber];
      String sqlStatement;

      // Is the statement already created?
      if ((statement != null) && (statement.check(dbSystem, schemaPrefix))) {
         sqlStatement = statement.getStatement();
      }
      else {
         if (dbSystem == 4) {
            // This branch uses shorter column names than the other branches, but lists the columns
            // in the same order. All branches feed the same resultToMember call, so a column
            // added, removed or moved in one branch must be changed the same way in all four.
            sqlStatement = new StringBuilder(1000).append("SELECT ")
               .append("TKIID, NAME, NAMESPACE, TKTID, TOP_TKIID, FOLLOW_ON_TKIID, ")
               .append("APPLICATION_NAME, APP_DEF_ID, CONTAINMENT_CTX_ID, PARENT_CONTEXT_ID, ")
               .append("STATE, KIND, AUTO_DELETE_MODE, HIERARCHY_POSITION, TYPE, SVTID, ")
               .append("SUPP_CLAIM_SUSP, SUPP_AUTO_CLAIM, SUPP_FOLLOW_ON, IS_AD_HOC, IS_ESCALATED, IS_INLINE, ")
               .append("IS_SUSPENDED, IS_WAIT_FOR_SUBT, DELEGATION_SUPP, SUPPORTS_SUB_TASK, IS_CHILD, HAS_ESCALATIONS, ")
               .append("START_TIME, ACTIVATION_TIME, LAST_MODIF_TIME, LAST_STATE_CHANGE, COMPLETION_TIME, ")
               .append("DUE_TIME, EXPIRATION_TIME, FIRST_ACTIVATED, DEFAULT_LOCALE, DELETE_DURATION, ")
               .append("DUE_DURATION, EXPIRE_DURATION, CAL_NAME, JNDI_CALENDAR, JNDI_STAFF_PROV, CONTEXT_AUTH, ")
               .append("ORIGINATOR, STARTER, OWNER, ADMIN_QTID, EDITOR_QTID, POT_OWNER_QTID, ")
               .append("POT_STARTER_QTID, READER_QTID, PRIORITY, SCHEDULER_ID, SERVICE_TICKET, ")
               .append("EVENT_HANDLER_NAME, BUSINESS_RELEVANCE, RESUMES, SUBST_POLICY, ")
               .append("DELETION_TIME, VERSION_ID ")
               .append("FROM ")
               .append(schemaPrefix)
               .append("TASK_INSTANCE_T ")
               .append("WHERE (TKIID = ?)")
               .append(lock ? ctx.getDbSystem().getForUpdateString() : "").toString();
         }

         // SQL Server
         else if (dbSystem == 14)
         {
            // As in verifyVersionAndLock, the SQL Server lock hint goes after the table name and
            // before WHERE, with ROWLOCK used when no lock is requested.
            sqlStatement = new StringBuilder(1000).append("SELECT ")
              .append("TKIID, NAME, NAMESPACE, TKTID, TOP_TKIID, FOLLOW_ON_TKIID, ")
              .append("APPLICATION_NAME, APPLICATION_DEFAULTS_ID, CONTAINMENT_CONTEXT_ID, PARENT_CONTEXT_ID, ")
              .append("STATE, KIND, AUTO_DELETE_MODE, HIERARCHY_POSITION, TYPE, SVTID, ")
              .append("SUPPORTS_CLAIM_SUSPENDED, SUPPORTS_AUTO_CLAIM, SUPPORTS_FOLLOW_ON_TASK, IS_AD_HOC, IS_ESCALATED, IS_INLINE, ")
              .append("IS_SUSPENDED, IS_WAITING_FOR_SUBTASK, SUPPORTS_DELEGATION, SUPPORTS_SUB_TASK, IS_CHILD, HAS_ESCALATIONS, ")
              .append("START_TIME, ACTIVATION_TIME, LAST_MODIFICATION_TIME, LAST_STATE_CHANGE_TIME, COMPLETION_TIME, ")
              .append("DUE_TIME, EXPIRATION_TIME, FIRST_ACTIVATION_TIME, DEFAULT_LOCALE, DURATION_UNTIL_DELETED, ")
              .append("DURATION_UNTIL_DUE, DURATION_UNTIL_EXPIRES, CALENDAR_NAME, JNDI_NAME_CALENDAR, JNDI_NAME_STAFF_PROVIDER, CONTEXT_AUTHORIZATION, ")
              .append("ORIGINATOR, STARTER, OWNER, ADMIN_QTID, EDITOR_QTID, POTENTIAL_OWNER_QTID, ")
              .append("POTENTIAL_STARTER_QTID, READER_QTID, PRIORITY, SCHEDULER_ID, SERVICE_TICKET, ")
              .append("EVENT_HANDLER_NAME, BUSINESS_RELEVANCE, RESUMES, SUBSTITUTION_POLICY, ")
              .append("DELETION_TIME, VERSION_ID ")
              .append("FROM ")
              .append(schemaPrefix)
              .append("TASK_INSTANCE_T ")
              .append(lock ? ctx.getDbSystem().getForUpdateHint() : " WITH (ROWLOCK) ")
              .append(" WHERE (TKIID = ?)").toString();           
         }          

         else if (DbHelper.isDbSystemOracle(dbSystem))
         {
            // The same column list as the default branch. Only the key comparison differs, because
            // it goes through HEXTORAW.
            sqlStatement = new StringBuilder(1000).append("SELECT ")
               .append("TKIID, NAME, NAMESPACE, TKTID, TOP_TKIID, FOLLOW_ON_TKIID, ")
               .append("APPLICATION_NAME, APPLICATION_DEFAULTS_ID, CONTAINMENT_CONTEXT_ID, PARENT_CONTEXT_ID, ")
               .append("STATE, KIND, AUTO_DELETE_MODE, HIERARCHY_POSITION, TYPE, SVTID, ")
               .append("SUPPORTS_CLAIM_SUSPENDED, SUPPORTS_AUTO_CLAIM, SUPPORTS_FOLLOW_ON_TASK, IS_AD_HOC, IS_ESCALATED, IS_INLINE, ")
               .append("IS_SUSPENDED, IS_WAITING_FOR_SUBTASK, SUPPORTS_DELEGATION, SUPPORTS_SUB_TASK, IS_CHILD, HAS_ESCALATIONS, ")
               .append("START_TIME, ACTIVATION_TIME, LAST_MODIFICATION_TIME, LAST_STATE_CHANGE_TIME, COMPLETION_TIME, ")
               .append("DUE_TIME, EXPIRATION_TIME, FIRST_ACTIVATION_TIME, DEFAULT_LOCALE, DURATION_UNTIL_DELETED, ")
               .append("DURATION_UNTIL_DUE, DURATION_UNTIL_EXPIRES, CALENDAR_NAME, JNDI_NAME_CALENDAR, JNDI_NAME_STAFF_PROVIDER, CONTEXT_AUTHORIZATION, ")
               .append("ORIGINATOR, STARTER, OWNER, ADMIN_QTID, EDITOR_QTID, POTENTIAL_OWNER_QTID, ")
               .append("POTENTIAL_STARTER_QTID, READER_QTID, PRIORITY, SCHEDULER_ID, SERVICE_TICKET, ")
               .append("EVENT_HANDLER_NAME, BUSINESS_RELEVANCE, RESUMES, SUBSTITUTION_POLICY, ")
               .append("DELETION_TIME, VERSION_ID ")
               .append("FROM ")
               .append(schemaPrefix)
               .append("TASK_INSTANCE_T ")
               .append("WHERE (TKIID = HEXTORAW(?))")
               .append(lock ? ctx.getDbSystem().getForUpdateString() : "").toString();
         }

         else
         {
            sqlStatement = new StringBuilder(1000).append("SELECT ")
               .append("TKIID, NAME, NAMESPACE, TKTID, TOP_TKIID, FOLLOW_ON_TKIID, ")
               .append("APPLICATION_NAME, APPLICATION_DEFAULTS_ID, CONTAINMENT_CONTEXT_ID, PARENT_CONTEXT_ID, ")
               .append("STATE, KIND, AUTO_DELETE_MODE, HIERARCHY_POSITION, TYPE, SVTID, ")
               .append("SUPPORTS_CLAIM_SUSPENDED, SUPPORTS_AUTO_CLAIM, SUPPORTS_FOLLOW_ON_TASK, IS_AD_HOC, IS_ESCALATED, IS_INLINE, ")
               .append("IS_SUSPENDED, IS_WAITING_FOR_SUBTASK, SUPPORTS_DELEGATION, SUPPORTS_SUB_TASK, IS_CHILD, HAS_ESCALATIONS, ")
               .append("START_TIME, ACTIVATION_TIME, LAST_MODIFICATION_TIME, LAST_STATE_CHANGE_TIME, COMPLETION_TIME, ")
               .append("DUE_TIME, EXPIRATION_TIME, FIRST_ACTIVATION_TIME, DEFAULT_LOCALE, DURATION_UNTIL_DELETED, ")
               .append("DURATION_UNTIL_DUE, DURATION_UNTIL_EXPIRES, CALENDAR_NAME, JNDI_NAME_CALENDAR, JNDI_NAME_STAFF_PROVIDER, CONTEXT_AUTHORIZATION, ")
               .append("ORIGINATOR, STARTER, OWNER, ADMIN_QTID, EDITOR_QTID, POTENTIAL_OWNER_QTID, ")
               .append("POTENTIAL_STARTER_QTID, READER_QTID, PRIORITY, SCHEDULER_ID, SERVICE_TICKET, ")
               .append("EVENT_HANDLER_NAME, BUSINESS_RELEVANCE, RESUMES, SUBSTITUTION_POLICY, ")
               .append("DELETION_TIME, VERSION_ID ")
               .append("FROM ")
               .append(schemaPrefix)
               .append("TASK_INSTANCE_T ")
               .append("WHERE (TKIID = ?)")
               .append(lock ? ctx.getDbSystem().getForUpdateString() : "").toString();
         }
         // Store statement text.
        _statements[queryNumber] =
              new SQLStatement(sqlStatement, dbSystem, schemaPrefix);
      }

      // trace
      if (TraceLog.isTracing) TraceLog.trace(TraceLogger.TYPE_DEBUG, sqlStatement);

      // prepare statement
      stmt = ctx.getConnection().prepareStatement(sqlStatement);

      // The only placeholder is the TKIID, at position 1.
      int parameterNumber = 1;
      DbAccBase.setStmtBinary(dbSystem, stmt, parameterNumber,
            key._idTKIID.toByteArray());
      if (TraceLog.isTracing)
         TraceLog.trace(TraceLogger.TYPE_DEBUG, "set "+ (parameterNumber) +
               " = " + String.valueOf(key._idTKIID));
      final ResultSet rs = stmt.executeQuery();
      // The result set is passed before it is closed, so resultToMember must read everything it
      // needs during this call.
      final boolean result = resultToMember(ctx.getDbSystem(), rs, task) ;
      rs.close();
      stmt.close();
      return result;
   }

}
