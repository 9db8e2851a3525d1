package com.ibm.bpe.database;

import com.ibm.bpe.util.Assert;
import com.ibm.bpe.util.TraceLog;
import com.ibm.bpe.util.TraceLogger;
import com.ibm.task.api.ACOID;
import com.ibm.task.api.TKTID;
import java.sql.PreparedStatement;
import java.sql.ResultSet;
import java.sql.SQLException;

/**
 * Data access for TASK_INSTANCE_T rows. Each finder builds its SELECT text once per database
 * system and schema prefix and keeps it in _statements.
 */
class DbAccTaskInstance implements DbEntityAccessInterface {

  // cached SQL per query; each query uses one slot without and one slot with FOR UPDATE
  private static final SQLStatement[] _statements = new SQLStatement[33];

  /**
   * Opens a cursor over all task instances with the given TKTID. The caller gets the open
   * statement and result set inside the returned context and must close them through it. With
   * forUpdate the rows are read with the database's lock clause or hint.
   */
  static final DbAccFetchContext openFetchByTKTID(Tom db, TKTID taskTemplateID, boolean forUpdate) throws SQLException {
    Assert.precondition(db.getConnection() != null, "database connection != null");
    final DbSystem dbSystem = db.getDbSystem();
    final String dbSchemaPrefix = db.getDatabaseSchemaPrefix();
    String statement;
    // Slot 8 holds the plain query and slot 9 the FOR UPDATE variant. Each finder needs its own
    // pair of slots, or one finder would pick up another's SQL.
    SQLStatement sqlStatement = _statements[8 + (forUpdate ? 1 : 0)];
    // A cached text is reused only if it was built for the same database system and schema prefix.
    // Otherwise it is rebuilt and overwrites the slot.
    if (sqlStatement != null && sqlStatement.check(dbSystem.getDbSystem(), dbSchemaPrefix)) {
      statement = sqlStatement.getStatement();
    }
    else {
      // database system 4 uses the short column names
      if (dbSystem.getDbSystem() == 4) {
          // All four variants select the same columns in the same order and differ only in column
          // names and lock syntax. Keep them aligned when adding or removing a column.
          statement =
          "SELECT TKIID, NAME, NAMESPACE, TKTID, TOP_TKIID, FOLLOW_ON_TKIID, APPLICATION_NAME, APP_DEF_ID, CONTAINMENT_CTX_ID, PARENT_CONTEXT_ID, STATE, KIND, AUTO_DELETE_MODE, HIERARCHY_POSITION, TYPE, SVTID, SUPP_CLAIM_SUSP, SUPP_AUTO_CLAIM, SUPP_FOLLOW_ON, IS_AD_HOC, IS_ESCALATED, IS_INLINE, IS_SUSPENDED, IS_WAIT_FOR_SUBT, DELEGATION_SUPP, SUPPORTS_SUB_TASK, IS_CHILD, HAS_ESCALATIONS, START_TIME, ACTIVATION_TIME, LAST_MODIF_TIME, LAST_STATE_CHANGE, COMPLETION_TIME, DUE_TIME, EXPIRATION_TIME, FIRST_ACTIVATED, DEFAULT_LOCALE, DELETE_DURATION, DUE_DURATION, EXPIRE_DURATION, CAL_NAME, JNDI_CALENDAR, JNDI_STAFF_PROV, CONTEXT_AUTH, ORIGINATOR, STARTER, OWNER, ADMIN_QTID, EDITOR_QTID, POT_OWNER_QTID, POT_STARTER_QTID, READER_QTID, PRIORITY, SCHEDULER_ID, SERVICE_TICKET, EVENT_HANDLER_NAME, BUSINESS_RELEVANCE, RESUMES, SUBST_POLICY, DELETION_TIME, VERSION_ID FROM " + dbSchemaPrefix + "TASK_INSTANCE_T " +
          "WHERE (TKTID = ?) " + (forUpdate ? db.getDbSystem().getForUpdateString() : "");
      }
      // database system 14 puts a table hint before the WHERE clause
      else if (dbSystem.getDbSystem() == 14) {
          // The lock goes into a table hint after the table name, not at the end. Without
          // forUpdate the row-lock hint is still applied.
          statement = 
          "SELECT TKIID, NAME, NAMESPACE, TKTID, TOP_TKIID, FOLLOW_ON_TKIID, APPLICATION_NAME, APPLICATION_DEFAULTS_ID, CONTAINMENT_CONTEXT_ID, PARENT_CONTEXT_ID, STATE, KIND, AUTO_DELETE_MODE, HIERARCHY_POSITION, TYPE, SVTID, SUPPORTS_CLAIM_SUSPENDED, SUPPORTS_AUTO_CLAIM, SUPPORTS_FOLLOW_ON_TASK, IS_AD_HOC, IS_ESCALATED, IS_INLINE, IS_SUSPENDED, IS_WAITING_FOR_SUBTASK, SUPPORTS_DELEGATION, SUPPORTS_SUB_TASK, IS_CHILD, HAS_ESCALATIONS, START_TIME, ACTIVATION_TIME, LAST_MODIFICATION_TIME, LAST_STATE_CHANGE_TIME, COMPLETION_TIME, DUE_TIME, EXPIRATION_TIME, FIRST_ACTIVATION_TIME, DEFAULT_LOCALE, DURATION_UNTIL_DELETED, DURATION_UNTIL_DUE, DURATION_UNTIL_EXPIRES, CALENDAR_NAME, JNDI_NAME_CALENDAR, JNDI_NAME_STAFF_PROVIDER, CONTEXT_AUTHORIZATION, ORIGINATOR, STARTER, OWNER, ADMIN_QTID, EDITOR_QTID, POTENTIAL_OWNER_QTID, POTENTIAL_STARTER_QTID, READER_QTID, PRIORITY, SCHEDULER_ID, SERVICE_TICKET, EVENT_HANDLER_NAME, BUSINESS_RELEVANCE, RESUMES, SUBSTITUTION_POLICY, DELETION_TIME, VERSION_ID FROM " + dbSchemaPrefix + "TASK_INSTANCE_T " + 
          (forUpdate ? db.getDbSystem().getForUpdateHint() : " WITH (ROWLOCK) ") + 
          "WHERE (TKTID = ?) ";
      }
      else if (DbHelper.isDbSystemOracle(dbSystem.getDbSystem())) {
          // Here the parameter goes through HEXTORAW. setStmtBinary gets the database system so it
          // can bind the id in a form this comparison accepts.
          statement = 
          "SELECT TKIID, NAME, NAMESPACE, TKTID, TOP_TKIID, FOLLOW_ON_TKIID, APPLICATION_NAME, APPLICATION_DEFAULTS_ID, CONTAINMENT_CONTEXT_ID, PARENT_CONTEXT_ID, STATE, KIND, AUTO_DELETE_MODE, HIERARCHY_POSITION, TYPE, SVTID, SUPPORTS_CLAIM_SUSPENDED, SUPPORTS_AUTO_CLAIM, SUPPORTS_FOLLOW_ON_TASK, IS_AD_HOC, IS_ESCALATED, IS_INLINE, IS_SUSPENDED, IS_WAITING_FOR_SUBTASK, SUPPORTS_DELEGATION, SUPPORTS_SUB_TASK, IS_CHILD, HAS_ESCALATIONS, START_TIME, ACTIVATION_TIME, LAST_MODIFICATION_TIME, LAST_STATE_CHANGE_TIME, COMPLETION_TIME, DUE_TIME, EXPIRATION_TIME, FIRST_ACTIVATION_TIME, DEFAULT_LOCALE, DURATION_UNTIL_DELETED, DURATION_UNTIL_DUE, DURATION_UNTIL_EXPIRES, CALENDAR_NAME, JNDI_NAME_CALENDAR, JNDI_NAME_STAFF_PROVIDER, CONTEXT_AUTHORIZATION, ORIGINATOR, STARTER, OWNER, ADMIN_QTID, EDITOR_QTID, POTENTIAL_OWNER_QTID, POTENTIAL_STARTER_QTID, READER_QTID, PRIORITY, SCHEDULER_ID, SERVICE_TICKET, EVENT_HANDLER_NAME, BUSINESS_RELEVANCE, RESUMES, SUBSTITUTION_POLICY, DELETION_TIME, VERSION_ID FROM " + dbSchemaPrefix + "TASK_INSTANCE_T " + 
          "WHERE (TKTID = HEXTORAW(?)) " + (forUpdate ? db.getDbSystem().getForUpdateString() : "");
      }
      else {
          statement = 
          "SELECT TKIID, NAME, NAMESPACE, TKTID, TOP_TKIID, FOLLOW_ON_TKIID, APPLICATION_NAME, APPLICATION_DEFAULTS_ID, CONTAINMENT_CONTEXT_ID, PARENT_CONTEXT_ID, STATE, KIND, AUTO_DELETE_MODE, HIERARCHY_POSITION, TYPE, SVTID, SUPPORTS_CLAIM_SUSPENDED, SUPPORTS_AUTO_CLAIM, SUPPORTS_FOLLOW_ON_TASK, IS_AD_HOC, IS_ESCALATED, IS_INLINE, IS_SUSPENDED, IS_WAITING_FOR_SUBTASK, SUPPORTS_DELEGATION, SUPPORTS_SUB_TASK, IS_CHILD, HAS_ESCALATIONS, START_TIME, ACTIVATION_TIME, LAST_MODIFICATION_TIME, LAST_STATE_CHANGE_TIME, COMPLETION_TIME, DUE_TIME, EXPIRATION_TIME, FIRST_ACTIVATION_TIME, DEFAULT_LOCALE, DURATION_UNTIL_DELETED, DURATION_UNTIL_DUE, DURATION_UNTIL_EXPIRES, CALENDAR_NAME, JNDI_NAME_CALENDAR, JNDI_NAME_STAFF_PROVIDER, CONTEXT_AUTHORIZATION, ORIGINATOR, STARTER, OWNER, ADMIN_QTID, EDITOR_QTID, POTENTIAL_OWNER_QTID, POTENTIAL_STARTER_QTID, READER_QTID, PRIORITY, SCHEDULER_ID, SERVICE_TICKET, EVENT_HANDLER_NAME, BUSINESS_RELEVANCE, RESUMES, SUBSTITUTION_POLICY, DELETION_TIME, VERSION_ID FROM " + dbSchemaPrefix + "TASK_INSTANCE_T " + 
          "WHERE (TKTID = ?) " + (forUpdate ? db.getDbSystem().getForUpdateString() : "");
      }
      // Each query is cached as two slots indexed by the forUpdate flag: 8 + 0 without it, 8 + 1
      // with it.
      _statements[8 + (forUpdate ? 1 : 0)] = new SQLStatement(statement, dbSystem.getDbSystem(), dbSchemaPrefix);
    }
    if (TraceLog.isTracing) TraceLog.trace(TraceLogger.TYPE_DEBUG, statement);

    // A new PreparedStatement is created on every call; only the SQL text is cached.
    PreparedStatement pstmt = db.getConnection().prepareStatement(statement);
    int n = 0;
    // The null check runs only after the statement is prepared. A null id fails here, or at
    // toByteArray if assertions do nothing.
    Assert.assertion(taskTemplateID != null, "TKTID != null");
    { int _tmpVar = ++n; DbAccBase.setStmtBinary(dbSystem.getDbSystem(), pstmt, _tmpVar, taskTemplateID.toByteArray()); }
    // The only parameter is bound at position 1, so n is 1 when traced.
    if (TraceLog.isTracing) TraceLog.trace(TraceLogger.TYPE_DEBUG, "set " + n + " = " + taskTemplateID);

    ResultSet resultSet = pstmt.executeQuery();
    // The fetch context takes over pstmt and resultSet and also keeps forUpdate and dbSystem for
    // later reads.
    DbAccFetchContext ctx = new DbAccFetchContext(pstmt, resultSet, dbSystem, forUpdate);

    return ctx;
  }

  /**
   * Opens a cursor over all task instances whose application-defaults id matches. The caller owns
   * the returned context and must close it. With forUpdate the selected rows are locked in the
   * database-specific way.
   */
  static final DbAccFetchContext openFetchByApplicationDefaultsID(Tom db, ACOID applicationDefaultsID, boolean forUpdate) throws SQLException {
    Assert.precondition(db.getConnection() != null, "database connection != null");
    final DbSystem dbSystem = db.getDbSystem();
    final String dbSchemaPrefix = db.getDatabaseSchemaPrefix();
    String statement;
    // Slots 10 and 11 hold this finder's plain and FOR UPDATE texts. They must not overlap slots 8
    // and 9 of openFetchByTKTID.
    SQLStatement sqlStatement = _statements[10 + (forUpdate ? 1 : 0)];
    if (sqlStatement != null && sqlStatement.check(dbSystem.getDbSystem(), dbSchemaPrefix)) {
      statement = sqlStatement.getStatement();
    }
    else {
      // database system 4 uses the short column names
      if (dbSystem.getDbSystem() == 4) {
          // The filter column is APP_DEF_ID here and APPLICATION_DEFAULTS_ID elsewhere, matching
          // the short names used by this system.
          statement =
          "SELECT TKIID, NAME, NAMESPACE, TKTID, TOP_TKIID, FOLLOW_ON_TKIID, APPLICATION_NAME, APP_DEF_ID, CONTAINMENT_CTX_ID, PARENT_CONTEXT_ID, STATE, KIND, AUTO_DELETE_MODE, HIERARCHY_POSITION, TYPE, SVTID, SUPP_CLAIM_SUSP, SUPP_AUTO_CLAIM, SUPP_FOLLOW_ON, IS_AD_HOC, IS_ESCALATED, IS_INLINE, IS_SUSPENDED, IS_WAIT_FOR_SUBT, DELEGATION_SUPP, SUPPORTS_SUB_TASK, IS_CHILD, HAS_ESCALATIONS, START_TIME, ACTIVATION_TIME, LAST_MODIF_TIME, LAST_STATE_CHANGE, COMPLETION_TIME, DUE_TIME, EXPIRATION_TIME, FIRST_ACTIVATED, DEFAULT_LOCALE, DELETE_DURATION, DUE_DURATION, EXPIRE_DURATION, CAL_NAME, JNDI_CALENDAR, JNDI_STAFF_PROV, CONTEXT_AUTH, ORIGINATOR, STARTER, OWNER, ADMIN_QTID, EDITOR_QTID, POT_OWNER_QTID, POT_STARTER_QTID, READER_QTID, PRIORITY, SCHEDULER_ID, SERVICE_TICKET, EVENT_HANDLER_NAME, BUSINESS_RELEVANCE, RESUMES, SUBST_POLICY, DELETION_TIME, VERSION_ID FROM " + dbSchemaPrefix + "TASK_INSTANCE_T " +
          "WHERE (APP_DEF_ID = ?) " + (forUpdate ? db.getDbSystem().getForUpdateString() : "");
      }
      // database system 14 puts a table hint before the WHERE clause
      else if (dbSystem.getDbSystem() == 14) {
          // The lock is a table hint placed before the WHERE clause. The row-lock hint is used
          // even when forUpdate is false.
          statement = 
          "SELECT TKIID, NAME, NAMESPACE, TKTID, TOP_TKIID, FOLLOW_ON_TKIID, APPLICATION_NAME, APPLICATION_DEFAULTS_ID, CONTAINMENT_CONTEXT_ID, PARENT_CONTEXT_ID, STATE, KIND, AUTO_DELETE_MODE, HIERARCHY_POSITION, TYPE, SVTID, SUPPORTS_CLAIM_SUSPENDED, SUPPORTS_AUTO_CLAIM, SUPPORTS_FOLLOW_ON_TASK, IS_AD_HOC, IS_ESCALATED, IS_INLINE, IS_SUSPENDED, IS_WAITING_FOR_SUBTASK, SUPPORTS_DELEGATION, SUPPORTS_SUB_TASK, IS_CHILD, HAS_ESCALATIONS, START_TIME, ACTIVATION_TIME, LAST_MODIFICATION_TIME, LAST_STATE_CHANGE_TIME, COMPLETION_TIME, DUE_TIME, EXPIRATION_TIME, FIRST_ACTIVATION_TIME, DEFAULT_LOCALE, DURATION_UNTIL_DELETED, DURATION_UNTIL_DUE, DURATION_UNTIL_EXPIRES, CALENDAR_NAME, JNDI_NAME_CALENDAR, JNDI_NAME_STAFF_PROVIDER, CONTEXT_AUTHORIZATION, ORIGINATOR, STARTER, OWNER, ADMIN_QTID, EDITOR_QTID, POTENTIAL_OWNER_QTID, POTENTIAL_STARTER_QTID, READER_QTID, PRIORITY, SCHEDULER_ID, SERVICE_TICKET, EVENT_HANDLER_NAME, BUSINESS_RELEVANCE, RESUMES, SUBSTITUTION_POLICY, DELETION_TIME, VERSION_ID FROM " + dbSchemaPrefix + "TASK_INSTANCE_T " + 
          (forUpdate ? db.getDbSystem().getForUpdateHint() : " WITH (ROWLOCK) ") + 
          "WHERE (APPLICATION_DEFAULTS_ID = ?) ";
      }
      else if (DbHelper.isDbSystemOracle(dbSystem.getDbSystem())) {
          // The parameter is passed through HEXTORAW, as in the TKTID finder. The binder is told
          // the database system for this reason.
          statement = 
          "SELECT TKIID, NAME, NAMESPACE, TKTID, TOP_TKIID, FOLLOW_ON_TKIID, APPLICATION_NAME, APPLICATION_DEFAULTS_ID, CONTAINMENT_CONTEXT_ID, PARENT_CONTEXT_ID, STATE, KIND, AUTO_DELETE_MODE, HIERARCHY_POSITION, TYPE, SVTID, SUPPORTS_CLAIM_SUSPENDED, SUPPORTS_AUTO_CLAIM, SUPPORTS_FOLLOW_ON_TASK, IS_AD_HOC, IS_ESCALATED, IS_INLINE, IS_SUSPENDED, IS_WAITING_FOR_SUBTASK, SUPPORTS_DELEGATION, SUPPORTS_SUB_TASK, IS_CHILD, HAS_ESCALATIONS, START_TIME, ACTIVATION_TIME, LAST_MODIFICATION_TIME, LAST_STATE_CHANGE_TIME, COMPLETION_TIME, DUE_TIME, EXPIRATION_TIME, FIRST_ACTIVATION_TIME, DEFAULT_LOCALE, DURATION_UNTIL_DELETED, DURATION_UNTIL_DUE, DURATION_UNTIL_EXPIRES, CALENDAR_NAME, JNDI_NAME_CALENDAR, JNDI_NAME_STAFF_PROVIDER, CONTEXT_AUTHORIZATION, ORIGINATOR, STARTER, OWNER, ADMIN_QTID, EDITOR_QTID, POTENTIAL_OWNER_QTID, POTENTIAL_STARTER_QTID, READER_QTID, PRIORITY, SCHEDULER_ID, SERVICE_TICKET, EVENT_HANDLER_NAME, BUSINESS_RELEVANCE, RESUMES, SUBSTITUTION_POLICY, DELETION_TIME, VERSION_ID FROM " + dbSchemaPrefix + "TASK_INSTANCE_T " + 
          "WHERE (APPLICATION_DEFAULTS_ID = HEXTORAW(?)) " + (forUpdate ? db.getDbSystem().getForUpdateString() : "");
      }
      else {
          statement = 
          "SELECT TKIID, NAME, NAMESPACE, TKTID, TOP_TKIID, FOLLOW_ON_TKIID, APPLICATION_NAME, APPLICATION_DEFAULTS_ID, CONTAINMENT_CONTEXT_ID, PARENT_CONTEXT_ID, STATE, KIND, AUTO_DELETE_MODE, HIERARCHY_POSITION, TYPE, SVTID, SUPPORTS_CLAIM_SUSPENDED, SUPPORTS_AUTO_CLAIM, SUPPORTS_FOLLOW_ON_TASK, IS_AD_HOC, IS_ESCALATED, IS_INLINE, IS_SUSPENDED, IS_WAITING_FOR_SUBTASK, SUPPORTS_DELEGATION, SUPPORTS_SUB_TASK, IS_CHILD, HAS_ESCALATIONS, START_TIME, ACTIVATION_TIME, LAST_MODIFICATION_TIME, LAST_STATE_CHANGE_TIME, COMPLETION_TIME, DUE_TIME, EXPIRATION_TIME, FIRST_ACTIVATION_TIME, DEFAULT_LOCALE, DURATION_UNTIL_DELETED, DURATION_UNTIL_DUE, DURATION_UNTIL_EXPIRES, CALENDAR_NAME, JNDI_NAME_CALENDAR, JNDI_NAME_STAFF_PROVIDER, CONTEXT_AUTHORIZATION, ORIGINATOR, STARTER, OWNER, ADMIN_QTID, EDITOR_QTID, POTENTIAL_OWNER_QTID, POTENTIAL_STARTER_QTID, READER_QTID, PRIORITY, SCHEDULER_ID, SERVICE_TICKET, EVENT_HANDLER_NAME, BUSINESS_RELEVANCE, RESUMES, SUBSTITUTION_POLICY, DELETION_TIME, VERSION_ID FROM " + dbSchemaPrefix + "TASK_INSTANCE_T " + 
          "WHERE (APPLICATION_DEFAULTS_ID = ?) " + (forUpdate ? db.getDbSystem().getForUpdateString() : "");
      }
      // The text is stored together with the system and schema prefix it was built for, so check()
      // can reject it after either one changes.
      _statements[10 + (forUpdate ? 1 : 0)] = new SQLStatement(statement, dbSystem.getDbSystem(), dbSchemaPrefix);
    }
    if (TraceLog.isTracing) TraceLog.trace(TraceLogger.TYPE_DEBUG, statement);

    PreparedStatement pstmt = db.getConnection().prepareStatement(statement);
    int n = 0;
    // The null check comes after prepareStatement. On failure, the statement already prepared is
    // not handed to any context.
    Assert.assertion(applicationDefaultsID != null, "applicationDefaultsID != null");
    { int _tmpVar = ++n; DbAccBase.setStmtBinary(dbSystem.getDbSystem(), pstmt, _tmpVar, applicationDefaultsID.toByteArray()); }
    if (TraceLog.isTracing) TraceLog.trace(TraceLogger.TYPE_DEBUG, "set " + n + " = " + applicationDefaultsID);

    ResultSet resultSet = pstmt.executeQuery();
    // The returned context owns the statement and result set. The caller closes both through it.
    DbAccFetchContext ctx = new DbAccFetchContext(pstmt, resultSet, dbSystem, forUpdate);

    return ctx;
  }

}
