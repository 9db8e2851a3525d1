package com.ibm.bpe.database;

import com.ibm.bpe.api.OID;
import com.ibm.bpe.util.Assert;
import com.ibm.bpe.util.TraceLog;
import com.ibm.bpe.util.TraceLogger;
import java.sql.ResultSet;
import java.sql.SQLException;

class DbAccTaskTemplate implements DbEntityAccessInterface<TaskTemplatePrimKey>
{
  private static final SQLStatement[]	   _statements;

  /**
   * Reads the task template with the given primary key into t and returns whether a row was found.
   * The connection must be open.
   */
  static final boolean select(DatabaseContext dbCtx, TaskTemplatePrimKey pk, TaskTemplate t,
      boolean readUncommitted) throws SQLException
  {
    Assert.precondition(dbCtx.getConnection() != null, "database connection != null");
    short dbSystem = dbCtx.getDbSystem().getDbSystem();
    String databaseSchemaPrefix = dbCtx.getDatabaseSchemaPrefix();// db objects can differ
    String sql = null;
    SQLStatement psStmt = _statements[3];
    // The cached statement is reused only if it was built for the same database system and schema
    // prefix. Otherwise it is rebuilt and replaces the slot, so switching between prefixes
    // rebuilds it each time.
    if (psStmt == null || !psStmt.check(dbSystem, databaseSchemaPrefix)) {
      // System 4 uses shortened column names but returns the columns in the same order, so the
      // shared result mapping still applies.
      if (dbSystem == 4) {
        // database system with abbreviated column names
        sql = (new StringBuilder()).append("SELECT TKTID, NAME, DEFINITION_NAME, NAMESPACE, TARGET_NAMESPACE, VALID_FROM, APPLICATION_NAME, APP_DEF_ID, CONTAINMENT_CTX, SVTID, KIND, STATE, AUTO_DELETE_MODE, IS_AD_HOC, IS_INLINE, IS_SHARED, SUPP_CLAIM_SUSP, SUPP_AUTO_CLAIM, SUPP_FOLLOW_ON, SUPP_DELEGATION, SUPPORTS_SUB_TASK, CONTEXT_AUTH, AUTONOMY, ADMIN_QTID, EDITOR_QTID, INST_CREATOR_QTID, POT_STARTER_QTID, POT_OWNER_QTID, READER_QTID, DEFAULT_LOCALE, CAL_NAME, DELETE_DURATION, DUE_DURATION, EXPIRE_DURATION, JNDI_CALENDAR, JNDI_STAFF_PROV, TYPE, EVENT_HANDLER_NAME, PRIORITY, PRIORITY_DEF, BUSINESS_RELEVANCE, SUBST_POLICY, CONTACTS_QTIDS, UI_SETTINGS, ASSIGNMENT_TYPE, INHERITED_AUTH, PARALLEL_INHERITED_AUTH, NATIVE_LOOKUP_NAME, WORK_BASKET, EAR_VERSION, SCHEMA_VERSION, LANGUAGE_TYPE, DEPLOY_TYPE, CUSTOM_TEXT1, CUSTOM_TEXT2, CUSTOM_TEXT3, CUSTOM_TEXT4, CUSTOM_TEXT5, CUSTOM_TEXT6, CUSTOM_TEXT7, CUSTOM_TEXT8 FROM ").append(databaseSchemaPrefix).append("TASK_TEMPLATE_T WHERE (TKTID = ?)")
               .toString();
      }
      else if (dbSystem == 14) {
        // database system that needs a row locking hint
        sql = (new StringBuilder()).append("SELECT TKTID, NAME, DEFINITION_NAME, NAMESPACE, TARGET_NAMESPACE, VALID_FROM, APPLICATION_NAME, APPLICATION_DEFAULTS_ID, CONTAINMENT_CONTEXT_ID, SVTID, KIND, STATE, AUTO_DELETE_MODE, IS_AD_HOC, IS_INLINE, IS_SHARED, SUPPORTS_CLAIM_SUSPENDED, SUPPORTS_AUTO_CLAIM, SUPPORTS_FOLLOW_ON_TASK, SUPPORTS_DELEGATION, SUPPORTS_SUB_TASK, CONTEXT_AUTHORIZATION, AUTONOMY, ADMIN_QTID, EDITOR_QTID, INSTANCE_CREATOR_QTID, POTENTIAL_STARTER_QTID, POTENTIAL_OWNER_QTID, READER_QTID, DEFAULT_LOCALE, CALENDAR_NAME, DURATION_UNTIL_DELETED, DURATION_UNTIL_DUE, DURATION_UNTIL_EXPIRES, JNDI_NAME_CALENDAR, JNDI_NAME_STAFF_PROVIDER, TYPE, EVENT_HANDLER_NAME, PRIORITY, PRIORITY_DEFINITION, BUSINESS_RELEVANCE, SUBSTITUTION_POLICY, CONTACTS_QTIDS, UI_SETTINGS, ASSIGNMENT_TYPE, INHERITED_AUTH, PARALLEL_INHERITED_AUTH, NATIVE_LOOKUP_NAME, WORK_BASKET, EAR_VERSION, SCHEMA_VERSION, LANGUAGE_TYPE, DEPLOY_TYPE, CUSTOM_TEXT1, CUSTOM_TEXT2, CUSTOM_TEXT3, CUSTOM_TEXT4, CUSTOM_TEXT5, CUSTOM_TEXT6, CUSTOM_TEXT7, CUSTOM_TEXT8 FROM ").append(databaseSchemaPrefix).append("TASK_TEMPLATE_T WITH (ROWLOCK) WHERE (TKTID = ?)")
               .toString();
      }
      else if (DbHelper.isDbSystemOracle(dbSystem)) {
        // On Oracle, the bound binary id is wrapped in HEXTORAW. This branch keeps the same column
        // list and order as the other variants.
        sql = (new StringBuilder()).append("SELECT TKTID, NAME, DEFINITION_NAME, NAMESPACE, TARGET_NAMESPACE, VALID_FROM, APPLICATION_NAME, APPLICATION_DEFAULTS_ID, CONTAINMENT_CONTEXT_ID, SVTID, KIND, STATE, AUTO_DELETE_MODE, IS_AD_HOC, IS_INLINE, IS_SHARED, SUPPORTS_CLAIM_SUSPENDED, SUPPORTS_AUTO_CLAIM, SUPPORTS_FOLLOW_ON_TASK, SUPPORTS_DELEGATION, SUPPORTS_SUB_TASK, CONTEXT_AUTHORIZATION, AUTONOMY, ADMIN_QTID, EDITOR_QTID, INSTANCE_CREATOR_QTID, POTENTIAL_STARTER_QTID, POTENTIAL_OWNER_QTID, READER_QTID, DEFAULT_LOCALE, CALENDAR_NAME, DURATION_UNTIL_DELETED, DURATION_UNTIL_DUE, DURATION_UNTIL_EXPIRES, JNDI_NAME_CALENDAR, JNDI_NAME_STAFF_PROVIDER, TYPE, EVENT_HANDLER_NAME, PRIORITY, PRIORITY_DEFINITION, BUSINESS_RELEVANCE, SUBSTITUTION_POLICY, CONTACTS_QTIDS, UI_SETTINGS, ASSIGNMENT_TYPE, INHERITED_AUTH, PARALLEL_INHERITED_AUTH, NATIVE_LOOKUP_NAME, WORK_BASKET, EAR_VERSION, SCHEMA_VERSION, LANGUAGE_TYPE, DEPLOY_TYPE, CUSTOM_TEXT1, CUSTOM_TEXT2, CUSTOM_TEXT3, CUSTOM_TEXT4, CUSTOM_TEXT5, CUSTOM_TEXT6, CUSTOM_TEXT7, CUSTOM_TEXT8 FROM ").append(databaseSchemaPrefix).append("TASK_TEMPLATE_T WHERE (TKTID = HEXTORAW(?))")
               .toString();
      }
      else {
        // Every variant selects the same columns in the same order, so any column added to one
        // branch must be added to all of them at the same position.
        sql = (new StringBuilder()).append("SELECT TKTID, NAME, DEFINITION_NAME, NAMESPACE, TARGET_NAMESPACE, VALID_FROM, APPLICATION_NAME, APPLICATION_DEFAULTS_ID, CONTAINMENT_CONTEXT_ID, SVTID, KIND, STATE, AUTO_DELETE_MODE, IS_AD_HOC, IS_INLINE, IS_SHARED, SUPPORTS_CLAIM_SUSPENDED, SUPPORTS_AUTO_CLAIM, SUPPORTS_FOLLOW_ON_TASK, SUPPORTS_DELEGATION, SUPPORTS_SUB_TASK, CONTEXT_AUTHORIZATION, AUTONOMY, ADMIN_QTID, EDITOR_QTID, INSTANCE_CREATOR_QTID, POTENTIAL_STARTER_QTID, POTENTIAL_OWNER_QTID, READER_QTID, DEFAULT_LOCALE, CALENDAR_NAME, DURATION_UNTIL_DELETED, DURATION_UNTIL_DUE, DURATION_UNTIL_EXPIRES, JNDI_NAME_CALENDAR, JNDI_NAME_STAFF_PROVIDER, TYPE, EVENT_HANDLER_NAME, PRIORITY, PRIORITY_DEFINITION, BUSINESS_RELEVANCE, SUBSTITUTION_POLICY, CONTACTS_QTIDS, UI_SETTINGS, ASSIGNMENT_TYPE, INHERITED_AUTH, PARALLEL_INHERITED_AUTH, NATIVE_LOOKUP_NAME, WORK_BASKET, EAR_VERSION, SCHEMA_VERSION, LANGUAGE_TYPE, DEPLOY_TYPE, CUSTOM_TEXT1, CUSTOM_TEXT2, CUSTOM_TEXT3, CUSTOM_TEXT4, CUSTOM_TEXT5, CUSTOM_TEXT6, CUSTOM_TEXT7, CUSTOM_TEXT8 FROM ").append(databaseSchemaPrefix).append("TASK_TEMPLATE_T WHERE (TKTID = ?)").toString();
      }
      // Slot 3 of the shared static array holds the select-by-key text. Each query in this class
      // uses its own fixed slot.
      _statements[3] = new SQLStatement(sql, dbSystem, databaseSchemaPrefix);
    }
    else {
      sql = psStmt.getStatement();
    }
    // The dirty-read clause is appended after the cached text is stored or read, so the cache
    // always holds the plain statement. The clause is added only on Db2, and only when
    // readUncommitted is set. Other systems run the plain query even when readUncommitted is true.
    if (readUncommitted) {
      if (dbCtx.getDbSystem().isDb2())
      {
        sql += " WITH UR";
      }
    }
    TomPreparedStatement pstmt = null;
    ResultSet resultSet = null;
    if (TraceLog.isTracing)
      TraceLog.trace(TraceLogger.TYPE_DEBUG, sql);
    boolean bResultFound;
    try {
      pstmt = TomPreparedStatement.prepare(dbCtx, sql);
      // The key is bound as a byte array because the column holds the raw binary id.
      pstmt.setStmtBinary(1, pk._idTKTID.toByteArray());
      if (TraceLog.isTracing)
        TraceLog.trace(TraceLogger.TYPE_DEBUG, "set 1 = " + pk._idTKTID);
      resultSet = pstmt.executeQuery();
      // The result reflects whether resultToMember read a row into t. False means no template with
      // this key was found.
      bResultFound = resultToMember(dbCtx.getDbSystem(), resultSet, t);
    }
    finally {
      // Closing in finally releases the statement and result set even when binding, execution or
      // mapping throws.
      JdbcResource.close(pstmt, resultSet);
    }
    return bResultFound;
  }

  /**
   * Opens a query over all task templates in the given containment context and returns the open
   * statement and result set for iteration.
   */
  static final JdbcResource openFetchByContainmentContextID(DatabaseContext dbCtx,
      OID containmentContextID) throws SQLException
  {
    Assert.precondition(dbCtx.getConnection() != null, "database connection != null");
    short dbSystem = dbCtx.getDbSystem().getDbSystem();
    String databaseSchemaPrefix = dbCtx.getDatabaseSchemaPrefix();// db objects can differ
    String sql = null;
    SQLStatement psStmt = _statements[4];
    if (psStmt == null || !psStmt.check(dbSystem, databaseSchemaPrefix)) {
      if (dbSystem == 4) {
        // database system with abbreviated column names
        sql = (new StringBuilder()).append("SELECT TKTID, NAME, DEFINITION_NAME, NAMESPACE, TARGET_NAMESPACE, VALID_FROM, APPLICATION_NAME, APP_DEF_ID, CONTAINMENT_CTX, SVTID, KIND, STATE, AUTO_DELETE_MODE, IS_AD_HOC, IS_INLINE, IS_SHARED, SUPP_CLAIM_SUSP, SUPP_AUTO_CLAIM, SUPP_FOLLOW_ON, SUPP_DELEGATION, SUPPORTS_SUB_TASK, CONTEXT_AUTH, AUTONOMY, ADMIN_QTID, EDITOR_QTID, INST_CREATOR_QTID, POT_STARTER_QTID, POT_OWNER_QTID, READER_QTID, DEFAULT_LOCALE, CAL_NAME, DELETE_DURATION, DUE_DURATION, EXPIRE_DURATION, JNDI_CALENDAR, JNDI_STAFF_PROV, TYPE, EVENT_HANDLER_NAME, PRIORITY, PRIORITY_DEF, BUSINESS_RELEVANCE, SUBST_POLICY, CONTACTS_QTIDS, UI_SETTINGS, ASSIGNMENT_TYPE, INHERITED_AUTH, PARALLEL_INHERITED_AUTH, NATIVE_LOOKUP_NAME, WORK_BASKET, EAR_VERSION, SCHEMA_VERSION, LANGUAGE_TYPE, DEPLOY_TYPE, CUSTOM_TEXT1, CUSTOM_TEXT2, CUSTOM_TEXT3, CUSTOM_TEXT4, CUSTOM_TEXT5, CUSTOM_TEXT6, CUSTOM_TEXT7, CUSTOM_TEXT8 FROM ").append(databaseSchemaPrefix).append("TASK_TEMPLATE_T ").append("WHERE (CONTAINMENT_CTX = ?) ")
               .toString();
      }
      else if (dbSystem == 14) {
        // database system that needs a row locking hint
        sql = (new StringBuilder()).append("SELECT TKTID, NAME, DEFINITION_NAME, NAMESPACE, TARGET_NAMESPACE, VALID_FROM, APPLICATION_NAME, APPLICATION_DEFAULTS_ID, CONTAINMENT_CONTEXT_ID, SVTID, KIND, STATE, AUTO_DELETE_MODE, IS_AD_HOC, IS_INLINE, IS_SHARED, SUPPORTS_CLAIM_SUSPENDED, SUPPORTS_AUTO_CLAIM, SUPPORTS_FOLLOW_ON_TASK, SUPPORTS_DELEGATION, SUPPORTS_SUB_TASK, CONTEXT_AUTHORIZATION, AUTONOMY, ADMIN_QTID, EDITOR_QTID, INSTANCE_CREATOR_QTID, POTENTIAL_STARTER_QTID, POTENTIAL_OWNER_QTID, READER_QTID, DEFAULT_LOCALE, CALENDAR_NAME, DURATION_UNTIL_DELETED, DURATION_UNTIL_DUE, DURATION_UNTIL_EXPIRES, JNDI_NAME_CALENDAR, JNDI_NAME_STAFF_PROVIDER, TYPE, EVENT_HANDLER_NAME, PRIORITY, PRIORITY_DEFINITION, BUSINESS_RELEVANCE, SUBSTITUTION_POLICY, CONTACTS_QTIDS, UI_SETTINGS, ASSIGNMENT_TYPE, INHERITED_AUTH, PARALLEL_INHERITED_AUTH, NATIVE_LOOKUP_NAME, WORK_BASKET, EAR_VERSION, SCHEMA_VERSION, LANGUAGE_TYPE, DEPLOY_TYPE, CUSTOM_TEXT1, CUSTOM_TEXT2, CUSTOM_TEXT3, CUSTOM_TEXT4, CUSTOM_TEXT5, CUSTOM_TEXT6, CUSTOM_TEXT7, CUSTOM_TEXT8 FROM ").append(databaseSchemaPrefix).append("TASK_TEMPLATE_T ").append(" WITH (ROWLOCK) WHERE (CONTAINMENT_CONTEXT_ID = ?) ")
               .toString();
      }
      else if (DbHelper.isDbSystemOracle(dbSystem)) {
        sql = (new StringBuilder()).append("SELECT TKTID, NAME, DEFINITION_NAME, NAMESPACE, TARGET_NAMESPACE, VALID_FROM, APPLICATION_NAME, APPLICATION_DEFAULTS_ID, CONTAINMENT_CONTEXT_ID, SVTID, KIND, STATE, AUTO_DELETE_MODE, IS_AD_HOC, IS_INLINE, IS_SHARED, SUPPORTS_CLAIM_SUSPENDED, SUPPORTS_AUTO_CLAIM, SUPPORTS_FOLLOW_ON_TASK, SUPPORTS_DELEGATION, SUPPORTS_SUB_TASK, CONTEXT_AUTHORIZATION, AUTONOMY, ADMIN_QTID, EDITOR_QTID, INSTANCE_CREATOR_QTID, POTENTIAL_STARTER_QTID, POTENTIAL_OWNER_QTID, READER_QTID, DEFAULT_LOCALE, CALENDAR_NAME, DURATION_UNTIL_DELETED, DURATION_UNTIL_DUE, DURATION_UNTIL_EXPIRES, JNDI_NAME_CALENDAR, JNDI_NAME_STAFF_PROVIDER, TYPE, EVENT_HANDLER_NAME, PRIORITY, PRIORITY_DEFINITION, BUSINESS_RELEVANCE, SUBSTITUTION_POLICY, CONTACTS_QTIDS, UI_SETTINGS, ASSIGNMENT_TYPE, INHERITED_AUTH, PARALLEL_INHERITED_AUTH, NATIVE_LOOKUP_NAME, WORK_BASKET, EAR_VERSION, SCHEMA_VERSION, LANGUAGE_TYPE, DEPLOY_TYPE, CUSTOM_TEXT1, CUSTOM_TEXT2, CUSTOM_TEXT3, CUSTOM_TEXT4, CUSTOM_TEXT5, CUSTOM_TEXT6, CUSTOM_TEXT7, CUSTOM_TEXT8 FROM ").append(databaseSchemaPrefix).append("TASK_TEMPLATE_T ").append("WHERE (CONTAINMENT_CONTEXT_ID = HEXTORAW(?)) ")
               .toString();
      }
      else {
        sql = (new StringBuilder()).append("SELECT TKTID, NAME, DEFINITION_NAME, NAMESPACE, TARGET_NAMESPACE, VALID_FROM, APPLICATION_NAME, APPLICATION_DEFAULTS_ID, CONTAINMENT_CONTEXT_ID, SVTID, KIND, STATE, AUTO_DELETE_MODE, IS_AD_HOC, IS_INLINE, IS_SHARED, SUPPORTS_CLAIM_SUSPENDED, SUPPORTS_AUTO_CLAIM, SUPPORTS_FOLLOW_ON_TASK, SUPPORTS_DELEGATION, SUPPORTS_SUB_TASK, CONTEXT_AUTHORIZATION, AUTONOMY, ADMIN_QTID, EDITOR_QTID, INSTANCE_CREATOR_QTID, POTENTIAL_STARTER_QTID, POTENTIAL_OWNER_QTID, READER_QTID, DEFAULT_LOCALE, CALENDAR_NAME, DURATION_UNTIL_DELETED, DURATION_UNTIL_DUE, DURATION_UNTIL_EXPIRES, JNDI_NAME_CALENDAR, JNDI_NAME_STAFF_PROVIDER, TYPE, EVENT_HANDLER_NAME, PRIORITY, PRIORITY_DEFINITION, BUSINESS_RELEVANCE, SUBSTITUTION_POLICY, CONTACTS_QTIDS, UI_SETTINGS, ASSIGNMENT_TYPE, INHERITED_AUTH, PARALLEL_INHERITED_AUTH, NATIVE_LOOKUP_NAME, WORK_BASKET, EAR_VERSION, SCHEMA_VERSION, LANGUAGE_TYPE, DEPLOY_TYPE, CUSTOM_TEXT1, CUSTOM_TEXT2, CUSTOM_TEXT3, CUSTOM_TEXT4, CUSTOM_TEXT5, CUSTOM_TEXT6, CUSTOM_TEXT7, CUSTOM_TEXT8 FROM ").append(databaseSchemaPrefix).append("TASK_TEMPLATE_T ").append("WHERE (CONTAINMENT_CONTEXT_ID = ?) ")
               .toString();
      }
      // Slot 4 holds the fetch-by-containment-context text, separate from the key lookup in slot
      // 3.
      _statements[4] = new SQLStatement(sql, dbSystem, databaseSchemaPrefix);
    }
    else {
      sql = psStmt.getStatement();
    }
    if (TraceLog.isTracing)
      TraceLog.trace(TraceLogger.TYPE_DEBUG, sql);
    // The statement is prepared outside the try block, so if prepare throws, there is nothing yet
    // to close.
    TomPreparedStatement pstmt = TomPreparedStatement.prepare(dbCtx, sql);
    ResultSet rs = null;
    try {
      // The id must be non-null before binding. If this check fails, the finally block still
      // closes the statement.
      Assert.assertion(containmentContextID != null, "containmentContextID != null");
      // Unlike select, the OID is passed to setStmtBinary directly rather than as a byte array.
      pstmt.setStmtBinary(1, containmentContextID);
      if (TraceLog.isTracing)
        TraceLog.trace(TraceLogger.TYPE_DEBUG, "set 1 = " + containmentContextID);
      rs = pstmt.executeQuery();
    }
    // keep the statement open after method is left - in case of success
    finally {
      // A null result set means executeQuery never completed, including when the null-id assertion
      // failed, so the statement is closed here. On success, both stay open for the caller.
      if (rs == null) {
        pstmt.close();
      }
    }
    // The caller owns the returned resource and must close it after fetching, because neither the
    // statement nor the result set is closed in this method.
    return new JdbcResource(pstmt, rs);
  }

}
