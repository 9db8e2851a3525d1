package com.ibm.bpe.database;

import com.ibm.bpe.util.Assert;
import com.ibm.bpe.util.TraceLog;
import com.ibm.bpe.util.TraceLogger;

import java.sql.Connection;
import java.sql.PreparedStatement;
import java.sql.SQLException;

/*
 * Database access for the task instance table: SQL statement builders and
 * parameter handlers for insert, delete and update, and the fetch and close
 * calls.
 */
class DbAccTaskInstance implements DbEntityAccessInterface {
  // all used sql statements, cached per database system and schema prefix
  private static final SQLStatement[] _statements =
      new SQLStatement[33];

  static final PreparedStatement newInsertStatement(DatabaseContext ctx)
      throws SQLException {

    Connection conPtr = ctx.getConnection();
    Assert.precondition(conPtr != null, "database connection != null");

    String stmt;
    DbSystem dbSystemClass = ctx.getDbSystem();
    final short dbSystem = dbSystemClass.getDbSystem();
    final String tableSchema = ctx.getDatabaseSchemaPrefix();
    final PreparedStatement result = null;
    final int index = 0;
    final SQLStatement cached = _statements[index];
    // A cached text is reused only when it was built for the same database system and schema
    // prefix. Otherwise it is rebuilt and overwrites slot 0, so switching between contexts
    // rebuilds each time.
    if (cached == null || !cached.check(dbSystem, tableSchema)) {
      StringBuilder sqlCreationBuffer = new StringBuilder();
      // System 4 uses the shortened column names. Both branches must list the same columns in the
      // same order, because memberToStatement binds by position for either one.
      if (dbSystem == 4) {
        // shortened column names
        sqlCreationBuffer.append("INSERT INTO ")
          .append(tableSchema)
          .append("TASK_INSTANCE_T (")
          .append("TKIID, NAME, NAMESPACE, TKTID, TOP_TKIID, FOLLOW_ON_TKIID, APPLICATION_NAME, ")
          .append("APP_DEF_ID, CONTAINMENT_CTX_ID, PARENT_CONTEXT_ID, STATE, KIND, AUTO_DELETE_MODE, HIERARCHY_POSITION, TYPE, ")
          .append("SVTID, SUPP_CLAIM_SUSP, SUPP_AUTO_CLAIM, SUPP_FOLLOW_ON, IS_AD_HOC, IS_ESCALATED, IS_INLINE, IS_SUSPENDED, ")
          .append("IS_WAIT_FOR_SUBT, DELEGATION_SUPP, SUPPORTS_SUB_TASK, IS_CHILD, HAS_ESCALATIONS, START_TIME, ACTIVATION_TIME, LAST_MODIF_TIME, ")
          .append("LAST_STATE_CHANGE, COMPLETION_TIME, DUE_TIME, EXPIRATION_TIME, FIRST_ACTIVATED, DEFAULT_LOCALE, DELETE_DURATION, DUE_DURATION, ")
          .append("EXPIRE_DURATION, CAL_NAME, JNDI_CALENDAR, JNDI_STAFF_PROV, CONTEXT_AUTH, ORIGINATOR, STARTER, OWNER, ")
          .append("ADMIN_QTID, EDITOR_QTID, POT_OWNER_QTID, POT_STARTER_QTID, READER_QTID, PRIORITY, SCHEDULER_ID, SERVICE_TICKET, ")
          .append("EVENT_HANDLER_NAME, BUSINESS_RELEVANCE, RESUMES, SUBST_POLICY, DELETION_TIME, VERSION_ID ) VALUES ( ")
          .append("?, ?, ?, ?, ?, ?, ?, ?, ?, ?, ?, ?, ?, ?, ")
          .append("?, ?, ?, ?, ?, ?, ?, ?, ?, ?, ?, ?, ?, ?, ?, ")
          .append("?, ?, ?, ?, ?, ?, ?, ?, ?, ?, ?, ?, ?, ?, ?, ")
          .append("?, ?, ?, ?, ?, ?, ?, ?, ?, ?, ?, ?, ?, ?, ?, ")
          .append("?, ?)");
      } else {
        // full column names
        sqlCreationBuffer.append("INSERT INTO ")
          .append(tableSchema)
          .append("TASK_INSTANCE_T (")
          .append("TKIID, NAME, NAMESPACE, TKTID, TOP_TKIID, FOLLOW_ON_TKIID, APPLICATION_NAME, ")
          .append("APPLICATION_DEFAULTS_ID, CONTAINMENT_CONTEXT_ID, PARENT_CONTEXT_ID, STATE, KIND, AUTO_DELETE_MODE, HIERARCHY_POSITION, TYPE, ")
          .append("SVTID, SUPPORTS_CLAIM_SUSPENDED, SUPPORTS_AUTO_CLAIM, SUPPORTS_FOLLOW_ON_TASK, IS_AD_HOC, IS_ESCALATED, IS_INLINE, IS_SUSPENDED, ")
          .append("IS_WAITING_FOR_SUBTASK, SUPPORTS_DELEGATION, SUPPORTS_SUB_TASK, IS_CHILD, HAS_ESCALATIONS, START_TIME, ACTIVATION_TIME, LAST_MODIFICATION_TIME, ")
          .append("LAST_STATE_CHANGE_TIME, COMPLETION_TIME, DUE_TIME, EXPIRATION_TIME, FIRST_ACTIVATION_TIME, DEFAULT_LOCALE, DURATION_UNTIL_DELETED, DURATION_UNTIL_DUE, ")
          .append("DURATION_UNTIL_EXPIRES, CALENDAR_NAME, JNDI_NAME_CALENDAR, JNDI_NAME_STAFF_PROVIDER, CONTEXT_AUTHORIZATION, ORIGINATOR, STARTER, OWNER, ")
          .append("ADMIN_QTID, EDITOR_QTID, POTENTIAL_OWNER_QTID, POTENTIAL_STARTER_QTID, READER_QTID, PRIORITY, SCHEDULER_ID, SERVICE_TICKET, ")
          .append("EVENT_HANDLER_NAME, BUSINESS_RELEVANCE, RESUMES, SUBSTITUTION_POLICY, DELETION_TIME, VERSION_ID ) VALUES ( ")
          .append("?, ?, ?, ?, ?, ?, ?, ?, ?, ?, ?, ?, ?, ?, ")
          .append("?, ?, ?, ?, ?, ?, ?, ?, ?, ?, ?, ?, ?, ?, ?, ")
          .append("?, ?, ?, ?, ?, ?, ?, ?, ?, ?, ?, ?, ?, ?, ?, ")
          .append("?, ?, ?, ?, ?, ?, ?, ?, ?, ?, ?, ?, ?, ?, ?, ")
          .append("?, ?)");
      }
      stmt = sqlCreationBuffer.toString();
      // The array slot is written without synchronization. Concurrent callers may each build and
      // store an equal statement, and the last one stored wins.
      _statements[index] = new SQLStatement(stmt, dbSystem, tableSchema);
    } else {
      stmt = cached.getStatement();
    }

    if (TraceLog.isTracing) {
      TraceLog.trace(TraceLogger.TYPE_DEBUG, stmt);
    }

    // The caller owns the returned statement and must close it. It is prepared on every call, and
    // only the SQL text is cached.
    return conPtr.prepareStatement(stmt);
  }

  static final void setParametersForInsertStmt(DatabaseContext ctx, TaskInstance obj,
                                               PreparedStatement preparedStmt) throws SQLException {
    if (TraceLog.isTracing) {
      TraceLog.trace(TraceLogger.TYPE_DEBUG, obj.traceString());
    }
    // Binds the 61 insert values by position in the column order of the statement from
    // newInsertStatement. The same binder serves the update, whose SET order is identical.
    memberToStatement(ctx.getDbSystem(), obj, preparedStmt);
  }

  /**
   * Deletes one task instance row by its TKIID and returns the affected row count. The connection
   * must be set, which the precondition checks.
   */
  static final int delete(DatabaseContext ctx, TaskInstancePrimKey instancePK)
      throws SQLException {

    Connection conPtr = ctx.getConnection();
    Assert.precondition(conPtr != null, "database connection != null");
    final short dbSystem = ctx.getDbSystem().getDbSystem();
    final String tableSchema = ctx.getDatabaseSchemaPrefix();
    String stmt;
    final PreparedStatement result = null;
    final int index = 1;
    final SQLStatement cached = _statements[index];
    if (cached == null || !cached.check(dbSystem, tableSchema)) {
      // The key comparison differs per system. System 14 adds a row-lock hint, and Oracle compares
      // the key through HEXTORAW. The binder below is given the system code so the key is passed
      // in the form each comparison expects.
      if (dbSystem == 4) {
        stmt = "DELETE FROM " + tableSchema + "TASK_INSTANCE_T WHERE (TKIID = ?)";
      } else if (dbSystem == 14) {
        stmt = "DELETE FROM " + tableSchema + "TASK_INSTANCE_T WITH (ROWLOCK) WHERE (TKIID = ?)";
      } else if (DbHelper.isDbSystemOracle(dbSystem)) {
        stmt = "DELETE FROM " + tableSchema + "TASK_INSTANCE_T WHERE (TKIID = HEXTORAW(?))";
      } else {
        stmt = "DELETE FROM " + tableSchema + "TASK_INSTANCE_T WHERE (TKIID = ?)";
      }
      // Slot 1 holds the delete text for the last system and schema seen. Each statement kind has
      // its own fixed slot in the shared array.
      _statements[index] = new SQLStatement(stmt, dbSystem, tableSchema);
    } else {
      stmt = cached.getStatement();
    }

    if (TraceLog.isTracing) {
      TraceLog.trace(TraceLogger.TYPE_DEBUG, stmt);
    }

    if (TraceLog.isTracing) {
      TraceLog.trace(TraceLogger.TYPE_DEBUG, instancePK.traceString());
    }

    PreparedStatement preparedStmt = conPtr.prepareStatement(stmt);
    // The primary key is bound as its byte form, whatever the system. setStmtBinary gets the
    // system code to choose how the bytes are handed over.
    DbAccBase.setStmtBinary(dbSystem, preparedStmt, 1, instancePK._idTKIID.toByteArray());

    // The count returned is the number of rows removed. A result of 0 means no row had this TKIID.
    // The method does not treat that as an error.
    int returnValue = preparedStmt.executeUpdate();
    // If executeUpdate throws, this close is never reached and the prepared statement stays open.
    preparedStmt.close();

    if (TraceLog.isTracing) {
      TraceLog.trace(TraceLogger.TYPE_DEBUG, Integer.toString(returnValue));
    }

    return returnValue;
  }

  /**
   * Builds or reuses the full-row update statement in slot 2. Parameters are bound later with
   * setParametersForUpdateStmt, which must be used with this exact column order.
   */
  static final PreparedStatement newUpdateStatement(DatabaseContext ctx)
      throws SQLException {

    String stmt;
    Assert.precondition(ctx.getConnection() != null, "database connection != null");
    final short dbSystem = ctx.getDbSystem().getDbSystem();
    final String tableSchema = ctx.getDatabaseSchemaPrefix();
    final PreparedStatement result = null;
    final int index = 2;
    final SQLStatement cached = _statements[index];
    if (cached == null || !cached.check(dbSystem, tableSchema)) {
      StringBuilder sqlCreationBuffer = new StringBuilder();
      // All four variants set the same 61 columns in the same order. Only the column names for
      // system 4, the table hint for system 14, and the Oracle key comparison differ.
      if (dbSystem == 4) {
        // shortened column names
        sqlCreationBuffer.append("UPDATE ")
          .append(tableSchema)
          .append("TASK_INSTANCE_T SET TKIID = ?, NAME = ?, NAMESPACE = ?, TKTID = ?, TOP_TKIID = ?, ")
          .append("FOLLOW_ON_TKIID = ?, APPLICATION_NAME = ?, APP_DEF_ID = ?, CONTAINMENT_CTX_ID = ?, PARENT_CONTEXT_ID = ?, STATE = ?, ")
          .append("KIND = ?, AUTO_DELETE_MODE = ?, HIERARCHY_POSITION = ?, TYPE = ?, SVTID = ?, SUPP_CLAIM_SUSP = ?, ")
          .append("SUPP_AUTO_CLAIM = ?, SUPP_FOLLOW_ON = ?, IS_AD_HOC = ?, IS_ESCALATED = ?, IS_INLINE = ?, IS_SUSPENDED = ?, ")
          .append("IS_WAIT_FOR_SUBT = ?, DELEGATION_SUPP = ?, SUPPORTS_SUB_TASK = ?, IS_CHILD = ?, HAS_ESCALATIONS = ?, START_TIME = ?, ")
          .append("ACTIVATION_TIME = ?, LAST_MODIF_TIME = ?, LAST_STATE_CHANGE = ?, COMPLETION_TIME = ?, DUE_TIME = ?, EXPIRATION_TIME = ?, ")
          .append("FIRST_ACTIVATED = ?, DEFAULT_LOCALE = ?, DELETE_DURATION = ?, DUE_DURATION = ?, EXPIRE_DURATION = ?, CAL_NAME = ?, ")
          .append("JNDI_CALENDAR = ?, JNDI_STAFF_PROV = ?, CONTEXT_AUTH = ?, ORIGINATOR = ?, STARTER = ?, OWNER = ?, ")
          .append("ADMIN_QTID = ?, EDITOR_QTID = ?, POT_OWNER_QTID = ?, POT_STARTER_QTID = ?, READER_QTID = ?, PRIORITY = ?, ")
          .append("SCHEDULER_ID = ?, SERVICE_TICKET = ?, EVENT_HANDLER_NAME = ?, BUSINESS_RELEVANCE = ?, RESUMES = ?, SUBST_POLICY = ?, ")
          .append("DELETION_TIME = ?, VERSION_ID = ? ")
          .append("WHERE (TKIID = ?)");
      } else if (dbSystem == 14) {
        // row-level locking hint
        sqlCreationBuffer.append("UPDATE ")
          .append(tableSchema)
          .append("TASK_INSTANCE_T WITH (ROWLOCK) SET TKIID = ?, NAME = ?, NAMESPACE = ?, TKTID = ?, TOP_TKIID = ?, ")
          .append("FOLLOW_ON_TKIID = ?, APPLICATION_NAME = ?, APPLICATION_DEFAULTS_ID = ?, CONTAINMENT_CONTEXT_ID = ?, PARENT_CONTEXT_ID = ?, STATE = ?, ")
          .append("KIND = ?, AUTO_DELETE_MODE = ?, HIERARCHY_POSITION = ?, TYPE = ?, SVTID = ?, SUPPORTS_CLAIM_SUSPENDED = ?, ")
          .append("SUPPORTS_AUTO_CLAIM = ?, SUPPORTS_FOLLOW_ON_TASK = ?, IS_AD_HOC = ?, IS_ESCALATED = ?, IS_INLINE = ?, IS_SUSPENDED = ?, ")
          .append("IS_WAITING_FOR_SUBTASK = ?, SUPPORTS_DELEGATION = ?, SUPPORTS_SUB_TASK = ?, IS_CHILD = ?, HAS_ESCALATIONS = ?, START_TIME = ?, ")
          .append("ACTIVATION_TIME = ?, LAST_MODIFICATION_TIME = ?, LAST_STATE_CHANGE_TIME = ?, COMPLETION_TIME = ?, DUE_TIME = ?, EXPIRATION_TIME = ?, ")
          .append("FIRST_ACTIVATION_TIME = ?, DEFAULT_LOCALE = ?, DURATION_UNTIL_DELETED = ?, DURATION_UNTIL_DUE = ?, DURATION_UNTIL_EXPIRES = ?, CALENDAR_NAME = ?, ")
          .append("JNDI_NAME_CALENDAR = ?, JNDI_NAME_STAFF_PROVIDER = ?, CONTEXT_AUTHORIZATION = ?, ORIGINATOR = ?, STARTER = ?, OWNER = ?, ")
          .append("ADMIN_QTID = ?, EDITOR_QTID = ?, POTENTIAL_OWNER_QTID = ?, POTENTIAL_STARTER_QTID = ?, READER_QTID = ?, PRIORITY = ?, ")
          .append("SCHEDULER_ID = ?, SERVICE_TICKET = ?, EVENT_HANDLER_NAME = ?, BUSINESS_RELEVANCE = ?, RESUMES = ?, SUBSTITUTION_POLICY = ?, ")
          .append("DELETION_TIME = ?, VERSION_ID = ? ")
          .append("WHERE (TKIID = ?)");
      } else if (DbHelper.isDbSystemOracle(dbSystem)) {
        // UPDATE FOR ORACLE
        sqlCreationBuffer.append("UPDATE ")
          .append(tableSchema)
          .append("TASK_INSTANCE_T SET TKIID = ?, NAME = ?, NAMESPACE = ?, TKTID = ?, TOP_TKIID = ?, ")
          .append("FOLLOW_ON_TKIID = ?, APPLICATION_NAME = ?, APPLICATION_DEFAULTS_ID = ?, CONTAINMENT_CONTEXT_ID = ?, PARENT_CONTEXT_ID = ?, STATE = ?, ")
          .append("KIND = ?, AUTO_DELETE_MODE = ?, HIERARCHY_POSITION = ?, TYPE = ?, SVTID = ?, SUPPORTS_CLAIM_SUSPENDED = ?, ")
          .append("SUPPORTS_AUTO_CLAIM = ?, SUPPORTS_FOLLOW_ON_TASK = ?, IS_AD_HOC = ?, IS_ESCALATED = ?, IS_INLINE = ?, IS_SUSPENDED = ?, ")
          .append("IS_WAITING_FOR_SUBTASK = ?, SUPPORTS_DELEGATION = ?, SUPPORTS_SUB_TASK = ?, IS_CHILD = ?, HAS_ESCALATIONS = ?, START_TIME = ?, ")
          .append("ACTIVATION_TIME = ?, LAST_MODIFICATION_TIME = ?, LAST_STATE_CHANGE_TIME = ?, COMPLETION_TIME = ?, DUE_TIME = ?, EXPIRATION_TIME = ?, ")
          .append("FIRST_ACTIVATION_TIME = ?, DEFAULT_LOCALE = ?, DURATION_UNTIL_DELETED = ?, DURATION_UNTIL_DUE = ?, DURATION_UNTIL_EXPIRES = ?, CALENDAR_NAME = ?, ")
          .append("JNDI_NAME_CALENDAR = ?, JNDI_NAME_STAFF_PROVIDER = ?, CONTEXT_AUTHORIZATION = ?, ORIGINATOR = ?, STARTER = ?, OWNER = ?, ")
          .append("ADMIN_QTID = ?, EDITOR_QTID = ?, POTENTIAL_OWNER_QTID = ?, POTENTIAL_STARTER_QTID = ?, READER_QTID = ?, PRIORITY = ?, ")
          .append("SCHEDULER_ID = ?, SERVICE_TICKET = ?, EVENT_HANDLER_NAME = ?, BUSINESS_RELEVANCE = ?, RESUMES = ?, SUBSTITUTION_POLICY = ?, ")
          .append("DELETION_TIME = ?, VERSION_ID = ? ")
          .append("WHERE (TKIID = HEXTORAW(?))");
      } else {
        // all other database systems
        sqlCreationBuffer.append("UPDATE ")
          .append(tableSchema)
          .append("TASK_INSTANCE_T SET TKIID = ?, NAME = ?, NAMESPACE = ?, TKTID = ?, TOP_TKIID = ?, ")
          .append("FOLLOW_ON_TKIID = ?, APPLICATION_NAME = ?, APPLICATION_DEFAULTS_ID = ?, CONTAINMENT_CONTEXT_ID = ?, PARENT_CONTEXT_ID = ?, STATE = ?, ")
          .append("KIND = ?, AUTO_DELETE_MODE = ?, HIERARCHY_POSITION = ?, TYPE = ?, SVTID = ?, SUPPORTS_CLAIM_SUSPENDED = ?, ")
          .append("SUPPORTS_AUTO_CLAIM = ?, SUPPORTS_FOLLOW_ON_TASK = ?, IS_AD_HOC = ?, IS_ESCALATED = ?, IS_INLINE = ?, IS_SUSPENDED = ?, ")
          .append("IS_WAITING_FOR_SUBTASK = ?, SUPPORTS_DELEGATION = ?, SUPPORTS_SUB_TASK = ?, IS_CHILD = ?, HAS_ESCALATIONS = ?, START_TIME = ?, ")
          .append("ACTIVATION_TIME = ?, LAST_MODIFICATION_TIME = ?, LAST_STATE_CHANGE_TIME = ?, COMPLETION_TIME = ?, DUE_TIME = ?, EXPIRATION_TIME = ?, ")
          .append("FIRST_ACTIVATION_TIME = ?, DEFAULT_LOCALE = ?, DURATION_UNTIL_DELETED = ?, DURATION_UNTIL_DUE = ?, DURATION_UNTIL_EXPIRES = ?, CALENDAR_NAME = ?, ")
          .append("JNDI_NAME_CALENDAR = ?, JNDI_NAME_STAFF_PROVIDER = ?, CONTEXT_AUTHORIZATION = ?, ORIGINATOR = ?, STARTER = ?, OWNER = ?, ")
          .append("ADMIN_QTID = ?, EDITOR_QTID = ?, POTENTIAL_OWNER_QTID = ?, POTENTIAL_STARTER_QTID = ?, READER_QTID = ?, PRIORITY = ?, ")
          .append("SCHEDULER_ID = ?, SERVICE_TICKET = ?, EVENT_HANDLER_NAME = ?, BUSINESS_RELEVANCE = ?, RESUMES = ?, SUBSTITUTION_POLICY = ?, ")
          .append("DELETION_TIME = ?, VERSION_ID = ? ")
          .append("WHERE (TKIID = ?)");
      }
      stmt = sqlCreationBuffer.toString();
      _statements[index] = new SQLStatement(stmt, dbSystem, tableSchema);
    } else {
      stmt = cached.getStatement();
    }

    if (TraceLog.isTracing) {
      TraceLog.trace(TraceLogger.TYPE_DEBUG, stmt);
    }
    // This obtains the connection again instead of keeping the one that was checked. The caller
    // closes the returned statement.
    return ctx.getConnection().prepareStatement(stmt);
  }

  /**
   * Must be called with a statement from newUpdateStatement. It fills markers 1 to 61 from the
   * object and marker 62 with the key of the row to change.
   */
  static final void setParametersForUpdateStmt(DatabaseContext ctx, TaskInstance obj,
                                               PreparedStatement preparedStmt) throws SQLException {
    // Each update raises VERSION_ID by one before binding, so the row written carries the next
    // version. A short wraps from 32767 to -32768 rather than failing. The increment happens even
    // if the update later fails, so the in-memory object is then one version ahead of the row.
    obj.setVersionId((short)(obj.getVersionId()+1));
    if (TraceLog.isTracing) {
      TraceLog.trace(TraceLogger.TYPE_DEBUG, obj.traceString());
    }
    memberToStatement(ctx.getDbSystem(), obj, preparedStmt);
    // parameter 62 is the TKIID of the WHERE clause
    DbAccBase.setStmtBinary(ctx.getDbSystem().getDbSystem(), preparedStmt, 62, obj._pk._idTKIID.toByteArray());
  }

  /**
   * Normal fetch method of this data base entity class.
   */
  static final boolean fetch(DbAccFetchContext fetchCtx, TaskInstance obj)
      throws SQLException {
    // Reads the current row of the fetch context's result set into obj. The boolean comes from
    // resultToMember as it stands.
    return resultToMember(fetchCtx.getDbSystem(), fetchCtx.getResultSet(), obj);
  }

  /**
   * Releases all database resources of a DbAccFetchContext structure.
   */
  static final void close(DbAccFetchContext fetchCtx) throws SQLException {
    // Closing the fetch context releases its result set and related resources, so do not fetch
    // afterwards.
    fetchCtx.close();
  }

}
