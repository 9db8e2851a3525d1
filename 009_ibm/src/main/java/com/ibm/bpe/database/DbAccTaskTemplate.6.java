package com.ibm.bpe.database;

import com.ibm.bpe.api.UTCDate;
import com.ibm.bpe.util.Assert;
import com.ibm.bpe.util.TraceLog;
import com.ibm.bpe.util.TraceLogger;
import com.ibm.task.api.TKTID;
import java.sql.ResultSet;
import java.sql.SQLException;

/**
 * This class is for DB access to Task_Template_T
 * 
 */
class DbAccTaskTemplate implements DbEntityAccessInterface<TaskTemplatePrimKey> {
  // local cache for constructed sql statements
  private static final SQLStatement[] _statements;

  /**
   * Each constant is the index of its statement in the shared cache array; a new statement needs
   * its own unused index.
   */
  private static final int FETCH_BY_TKTID_STMT_ID = 8;
  private static final int FETCH_BY_NAME_VFROM_NAMESPACE_STMT_ID = 9;

  /**
   * Opens a query for the task template with the given key and returns the open statement and
   * result set together; the caller must close the returned resource.
   */
  static final JdbcResource openFetchByTKTID(DatabaseContext dbCtx, TKTID tktid) throws SQLException {
    String sqlStatement = null;
    String tabSchemaQualifier;

    // Both fetch methods require an open connection before any SQL is built or prepared.
    Assert.precondition(dbCtx.getConnection() != null, "database connection != null");
    short db = dbCtx.getDbSystem().getDbSystem();
    tabSchemaQualifier = dbCtx.getDatabaseSchemaPrefix();

    SQLStatement newStatement;
    // A cached statement is reused only when check confirms it was built for the same database
    // system and schema prefix, since both are written into the SQL text.
    if ((newStatement = _statements[FETCH_BY_TKTID_STMT_ID]) != null
        && newStatement.check(db, tabSchemaQualifier)) {
      sqlStatement = newStatement.getStatement();
    }
    else {
    // system 4 uses the abbreviated column names
    if (db == 4) {
      // System 4 selects the same columns in the same order but under shortened names, so result
      // reading by position works for every branch; a column added here must be added at the same
      // position in all four variants.
      sqlStatement = new StringBuilder(
        "SELECT TKTID, NAME, DEFINITION_NAME, NAMESPACE, TARGET_NAMESPACE, VALID_FROM, APPLICATION_NAME, APP_DEF_ID, CONTAINMENT_CTX, SVTID, KIND, STATE, AUTO_DELETE_MODE, IS_AD_HOC, IS_INLINE, IS_SHARED, SUPP_CLAIM_SUSP, SUPP_AUTO_CLAIM, SUPP_FOLLOW_ON, SUPP_DELEGATION, SUPPORTS_SUB_TASK, CONTEXT_AUTH, AUTONOMY, ADMIN_QTID, EDITOR_QTID, INST_CREATOR_QTID, POT_STARTER_QTID, POT_OWNER_QTID, READER_QTID, DEFAULT_LOCALE, CAL_NAME, DELETE_DURATION, DUE_DURATION, EXPIRE_DURATION, JNDI_CALENDAR, JNDI_STAFF_PROV, TYPE, EVENT_HANDLER_NAME, PRIORITY, PRIORITY_DEF, BUSINESS_RELEVANCE, SUBST_POLICY, CONTACTS_QTIDS, UI_SETTINGS, ASSIGNMENT_TYPE, INHERITED_AUTH, PARALLEL_INHERITED_AUTH, NATIVE_LOOKUP_NAME, WORK_BASKET, EAR_VERSION, SCHEMA_VERSION, LANGUAGE_TYPE, DEPLOY_TYPE, CUSTOM_TEXT1, CUSTOM_TEXT2, CUSTOM_TEXT3, CUSTOM_TEXT4, CUSTOM_TEXT5, CUSTOM_TEXT6, CUSTOM_TEXT7, CUSTOM_TEXT8 FROM ").append(
        tabSchemaQualifier).append("TASK_TEMPLATE_T ").append(
        "WHERE (TKTID = ?) ").toString();
    }
    else if (db == 14) {
      // System 14 adds a WITH (ROWLOCK) table hint between the table name and the WHERE clause;
      // moving it after WHERE would make the statement invalid.
      sqlStatement = new StringBuilder(
        "SELECT TKTID, NAME, DEFINITION_NAME, NAMESPACE, TARGET_NAMESPACE, VALID_FROM, APPLICATION_NAME, APPLICATION_DEFAULTS_ID, CONTAINMENT_CONTEXT_ID, SVTID, KIND, STATE, AUTO_DELETE_MODE, IS_AD_HOC, IS_INLINE, IS_SHARED, SUPPORTS_CLAIM_SUSPENDED, SUPPORTS_AUTO_CLAIM, SUPPORTS_FOLLOW_ON_TASK, SUPPORTS_DELEGATION, SUPPORTS_SUB_TASK, CONTEXT_AUTHORIZATION, AUTONOMY, ADMIN_QTID, EDITOR_QTID, INSTANCE_CREATOR_QTID, POTENTIAL_STARTER_QTID, POTENTIAL_OWNER_QTID, READER_QTID, DEFAULT_LOCALE, CALENDAR_NAME, DURATION_UNTIL_DELETED, DURATION_UNTIL_DUE, DURATION_UNTIL_EXPIRES, JNDI_NAME_CALENDAR, JNDI_NAME_STAFF_PROVIDER, TYPE, EVENT_HANDLER_NAME, PRIORITY, PRIORITY_DEFINITION, BUSINESS_RELEVANCE, SUBSTITUTION_POLICY, CONTACTS_QTIDS, UI_SETTINGS, ASSIGNMENT_TYPE, INHERITED_AUTH, PARALLEL_INHERITED_AUTH, NATIVE_LOOKUP_NAME, WORK_BASKET, EAR_VERSION, SCHEMA_VERSION, LANGUAGE_TYPE, DEPLOY_TYPE, CUSTOM_TEXT1, CUSTOM_TEXT2, CUSTOM_TEXT3, CUSTOM_TEXT4, CUSTOM_TEXT5, CUSTOM_TEXT6, CUSTOM_TEXT7, CUSTOM_TEXT8 FROM ").append(
        tabSchemaQualifier).append("TASK_TEMPLATE_T ").append(" WITH (ROWLOCK) ")
          .append("WHERE (TKTID = ?) ").toString();
      }
    else if (DbHelper.isDbSystemOracle(db)) {
      // On Oracle the key is compared through HEXTORAW, so the parameter bound as binary must
      // match the raw column form; the other branches compare the key directly.
      sqlStatement = new StringBuilder(
        "SELECT TKTID, NAME, DEFINITION_NAME, NAMESPACE, TARGET_NAMESPACE, VALID_FROM, APPLICATION_NAME, APPLICATION_DEFAULTS_ID, CONTAINMENT_CONTEXT_ID, SVTID, KIND, STATE, AUTO_DELETE_MODE, IS_AD_HOC, IS_INLINE, IS_SHARED, SUPPORTS_CLAIM_SUSPENDED, SUPPORTS_AUTO_CLAIM, SUPPORTS_FOLLOW_ON_TASK, SUPPORTS_DELEGATION, SUPPORTS_SUB_TASK, CONTEXT_AUTHORIZATION, AUTONOMY, ADMIN_QTID, EDITOR_QTID, INSTANCE_CREATOR_QTID, POTENTIAL_STARTER_QTID, POTENTIAL_OWNER_QTID, READER_QTID, DEFAULT_LOCALE, CALENDAR_NAME, DURATION_UNTIL_DELETED, DURATION_UNTIL_DUE, DURATION_UNTIL_EXPIRES, JNDI_NAME_CALENDAR, JNDI_NAME_STAFF_PROVIDER, TYPE, EVENT_HANDLER_NAME, PRIORITY, PRIORITY_DEFINITION, BUSINESS_RELEVANCE, SUBSTITUTION_POLICY, CONTACTS_QTIDS, UI_SETTINGS, ASSIGNMENT_TYPE, INHERITED_AUTH, PARALLEL_INHERITED_AUTH, NATIVE_LOOKUP_NAME, WORK_BASKET, EAR_VERSION, SCHEMA_VERSION, LANGUAGE_TYPE, DEPLOY_TYPE, CUSTOM_TEXT1, CUSTOM_TEXT2, CUSTOM_TEXT3, CUSTOM_TEXT4, CUSTOM_TEXT5, CUSTOM_TEXT6, CUSTOM_TEXT7, CUSTOM_TEXT8 FROM ").append(
        tabSchemaQualifier).append("TASK_TEMPLATE_T ").append("WHERE (TKTID = HEXTORAW(?)) ") //$NON-NLS-1$ //$NON-NLS-2$
          .toString();
    }
    else {
      sqlStatement = new StringBuilder(
        "SELECT TKTID, NAME, DEFINITION_NAME, NAMESPACE, TARGET_NAMESPACE, VALID_FROM, APPLICATION_NAME, APPLICATION_DEFAULTS_ID, CONTAINMENT_CONTEXT_ID, SVTID, KIND, STATE, AUTO_DELETE_MODE, IS_AD_HOC, IS_INLINE, IS_SHARED, SUPPORTS_CLAIM_SUSPENDED, SUPPORTS_AUTO_CLAIM, SUPPORTS_FOLLOW_ON_TASK, SUPPORTS_DELEGATION, SUPPORTS_SUB_TASK, CONTEXT_AUTHORIZATION, AUTONOMY, ADMIN_QTID, EDITOR_QTID, INSTANCE_CREATOR_QTID, POTENTIAL_STARTER_QTID, POTENTIAL_OWNER_QTID, READER_QTID, DEFAULT_LOCALE, CALENDAR_NAME, DURATION_UNTIL_DELETED, DURATION_UNTIL_DUE, DURATION_UNTIL_EXPIRES, JNDI_NAME_CALENDAR, JNDI_NAME_STAFF_PROVIDER, TYPE, EVENT_HANDLER_NAME, PRIORITY, PRIORITY_DEFINITION, BUSINESS_RELEVANCE, SUBSTITUTION_POLICY, CONTACTS_QTIDS, UI_SETTINGS, ASSIGNMENT_TYPE, INHERITED_AUTH, PARALLEL_INHERITED_AUTH, NATIVE_LOOKUP_NAME, WORK_BASKET, EAR_VERSION, SCHEMA_VERSION, LANGUAGE_TYPE, DEPLOY_TYPE, CUSTOM_TEXT1, CUSTOM_TEXT2, CUSTOM_TEXT3, CUSTOM_TEXT4, CUSTOM_TEXT5, CUSTOM_TEXT6, CUSTOM_TEXT7, CUSTOM_TEXT8 FROM ").append(
        tabSchemaQualifier).append("TASK_TEMPLATE_T ").append("WHERE (TKTID = ?) ").toString();
    }

      // The cache slot is replaced, not merged, so only the text for the latest system and schema
      // prefix is kept; a lookup with a different pair rebuilds the statement and overwrites this
      // entry.
      _statements[FETCH_BY_TKTID_STMT_ID] = new SQLStatement(sqlStatement, db,
                                                                      tabSchemaQualifier);
    }

    if ( TraceLog.isTracing) {
      TraceLog.trace(TraceLogger.TYPE_DEBUG, sqlStatement);
    }

    TomPreparedStatement pstmt = TomPreparedStatement.prepare(dbCtx, sqlStatement);
    ResultSet fetchResultSet = null;
    try {
      int paramPosition = 1;
      // The key is the only parameter and is bound as binary in every database variant.
      pstmt.setStmtBinary(paramPosition++, tktid);
      if (TraceLog.isTracing) {
        TraceLog.trace(TraceLogger.TYPE_DEBUG,
                       "set " + (paramPosition - 1) + " = " + String.valueOf(tktid)); //$NON-NLS-1$ //$NON-NLS-2$
      }

      fetchResultSet = pstmt.executeQuery();
    }
    finally {
      // A null result set here means preparing succeeded but binding or executing threw, so the
      // statement is closed before the exception propagates; on success the open statement passes
      // to the returned JdbcResource, whose caller must close both.
      if (fetchResultSet == null) {
        pstmt.close();
      }
    }

    return new JdbcResource(pstmt, fetchResultSet);
  }

  /**
   * Opens a query for the task templates with the given name, valid-from date and namespace.
   */
  static final JdbcResource openFetchByNameValidFromNamespace(DatabaseContext dbCtx,
                                                              String taskTemplateName,
                                                              UTCDate validFrom, String namespace) throws SQLException {

    String sqlStatement = null;
    String tabSchemaQualifier;

    Assert.precondition(dbCtx.getConnection() != null, "database connection != null");
    short db = dbCtx.getDbSystem().getDbSystem();
    tabSchemaQualifier = dbCtx.getDatabaseSchemaPrefix();

    SQLStatement newStatement;
    if ((newStatement = _statements[FETCH_BY_NAME_VFROM_NAMESPACE_STMT_ID]) != null
        && newStatement.check(db, tabSchemaQualifier)) {
      sqlStatement = newStatement.getStatement();
    }
    else {
      // The WHERE clause is shared by all branches, so the bind order below (name, valid-from,
      // namespace) has to match its placeholder order.
      String whereClause = "WHERE (NAME = ?) AND (VALID_FROM = ?) AND (NAMESPACE = ?) ";
      // system 4 uses the abbreviated column names
      if (db == 4) {
      // Abbreviated column names for system 4, kept in the same order as the other variants.
      sqlStatement = new StringBuilder(
        "SELECT TKTID, NAME, DEFINITION_NAME, NAMESPACE, TARGET_NAMESPACE, VALID_FROM, APPLICATION_NAME, APP_DEF_ID, CONTAINMENT_CTX, SVTID, KIND, STATE, AUTO_DELETE_MODE, IS_AD_HOC, IS_INLINE, IS_SHARED, SUPP_CLAIM_SUSP, SUPP_AUTO_CLAIM, SUPP_FOLLOW_ON, SUPP_DELEGATION, SUPPORTS_SUB_TASK, CONTEXT_AUTH, AUTONOMY, ADMIN_QTID, EDITOR_QTID, INST_CREATOR_QTID, POT_STARTER_QTID, POT_OWNER_QTID, READER_QTID, DEFAULT_LOCALE, CAL_NAME, DELETE_DURATION, DUE_DURATION, EXPIRE_DURATION, JNDI_CALENDAR, JNDI_STAFF_PROV, TYPE, EVENT_HANDLER_NAME, PRIORITY, PRIORITY_DEF, BUSINESS_RELEVANCE, SUBST_POLICY, CONTACTS_QTIDS, UI_SETTINGS, ASSIGNMENT_TYPE, INHERITED_AUTH, PARALLEL_INHERITED_AUTH, NATIVE_LOOKUP_NAME, WORK_BASKET, EAR_VERSION, SCHEMA_VERSION, LANGUAGE_TYPE, DEPLOY_TYPE, CUSTOM_TEXT1, CUSTOM_TEXT2, CUSTOM_TEXT3, CUSTOM_TEXT4, CUSTOM_TEXT5, CUSTOM_TEXT6, CUSTOM_TEXT7, CUSTOM_TEXT8 FROM ").append(
        tabSchemaQualifier).append("TASK_TEMPLATE_T ").append(
          whereClause).toString();
      }
      else if (db == 14) {
      // As in the TKTID fetch, system 14 puts the row lock hint before the WHERE clause.
      sqlStatement = new StringBuilder(
        "SELECT TKTID, NAME, DEFINITION_NAME, NAMESPACE, TARGET_NAMESPACE, VALID_FROM, APPLICATION_NAME, APPLICATION_DEFAULTS_ID, CONTAINMENT_CONTEXT_ID, SVTID, KIND, STATE, AUTO_DELETE_MODE, IS_AD_HOC, IS_INLINE, IS_SHARED, SUPPORTS_CLAIM_SUSPENDED, SUPPORTS_AUTO_CLAIM, SUPPORTS_FOLLOW_ON_TASK, SUPPORTS_DELEGATION, SUPPORTS_SUB_TASK, CONTEXT_AUTHORIZATION, AUTONOMY, ADMIN_QTID, EDITOR_QTID, INSTANCE_CREATOR_QTID, POTENTIAL_STARTER_QTID, POTENTIAL_OWNER_QTID, READER_QTID, DEFAULT_LOCALE, CALENDAR_NAME, DURATION_UNTIL_DELETED, DURATION_UNTIL_DUE, DURATION_UNTIL_EXPIRES, JNDI_NAME_CALENDAR, JNDI_NAME_STAFF_PROVIDER, TYPE, EVENT_HANDLER_NAME, PRIORITY, PRIORITY_DEFINITION, BUSINESS_RELEVANCE, SUBSTITUTION_POLICY, CONTACTS_QTIDS, UI_SETTINGS, ASSIGNMENT_TYPE, INHERITED_AUTH, PARALLEL_INHERITED_AUTH, NATIVE_LOOKUP_NAME, WORK_BASKET, EAR_VERSION, SCHEMA_VERSION, LANGUAGE_TYPE, DEPLOY_TYPE, CUSTOM_TEXT1, CUSTOM_TEXT2, CUSTOM_TEXT3, CUSTOM_TEXT4, CUSTOM_TEXT5, CUSTOM_TEXT6, CUSTOM_TEXT7, CUSTOM_TEXT8 FROM ").append(
        tabSchemaQualifier).append("TASK_TEMPLATE_T ")
            .append(" WITH (ROWLOCK) ").append(whereClause).toString();
      }
    else if (DbHelper.isDbSystemOracle(db)) {
      sqlStatement = new StringBuilder(
        "SELECT TKTID, NAME, DEFINITION_NAME, NAMESPACE, TARGET_NAMESPACE, VALID_FROM, APPLICATION_NAME, APPLICATION_DEFAULTS_ID, CONTAINMENT_CONTEXT_ID, SVTID, KIND, STATE, AUTO_DELETE_MODE, IS_AD_HOC, IS_INLINE, IS_SHARED, SUPPORTS_CLAIM_SUSPENDED, SUPPORTS_AUTO_CLAIM, SUPPORTS_FOLLOW_ON_TASK, SUPPORTS_DELEGATION, SUPPORTS_SUB_TASK, CONTEXT_AUTHORIZATION, AUTONOMY, ADMIN_QTID, EDITOR_QTID, INSTANCE_CREATOR_QTID, POTENTIAL_STARTER_QTID, POTENTIAL_OWNER_QTID, READER_QTID, DEFAULT_LOCALE, CALENDAR_NAME, DURATION_UNTIL_DELETED, DURATION_UNTIL_DUE, DURATION_UNTIL_EXPIRES, JNDI_NAME_CALENDAR, JNDI_NAME_STAFF_PROVIDER, TYPE, EVENT_HANDLER_NAME, PRIORITY, PRIORITY_DEFINITION, BUSINESS_RELEVANCE, SUBSTITUTION_POLICY, CONTACTS_QTIDS, UI_SETTINGS, ASSIGNMENT_TYPE, INHERITED_AUTH, PARALLEL_INHERITED_AUTH, NATIVE_LOOKUP_NAME, WORK_BASKET, EAR_VERSION, SCHEMA_VERSION, LANGUAGE_TYPE, DEPLOY_TYPE, CUSTOM_TEXT1, CUSTOM_TEXT2, CUSTOM_TEXT3, CUSTOM_TEXT4, CUSTOM_TEXT5, CUSTOM_TEXT6, CUSTOM_TEXT7, CUSTOM_TEXT8 FROM ").append(
        tabSchemaQualifier).append("TASK_TEMPLATE_T ")
            .append(whereClause).toString();
    }
    else {
      sqlStatement = new StringBuilder(
        "SELECT TKTID, NAME, DEFINITION_NAME, NAMESPACE, TARGET_NAMESPACE, VALID_FROM, APPLICATION_NAME, APPLICATION_DEFAULTS_ID, CONTAINMENT_CONTEXT_ID, SVTID, KIND, STATE, AUTO_DELETE_MODE, IS_AD_HOC, IS_INLINE, IS_SHARED, SUPPORTS_CLAIM_SUSPENDED, SUPPORTS_AUTO_CLAIM, SUPPORTS_FOLLOW_ON_TASK, SUPPORTS_DELEGATION, SUPPORTS_SUB_TASK, CONTEXT_AUTHORIZATION, AUTONOMY, ADMIN_QTID, EDITOR_QTID, INSTANCE_CREATOR_QTID, POTENTIAL_STARTER_QTID, POTENTIAL_OWNER_QTID, READER_QTID, DEFAULT_LOCALE, CALENDAR_NAME, DURATION_UNTIL_DELETED, DURATION_UNTIL_DUE, DURATION_UNTIL_EXPIRES, JNDI_NAME_CALENDAR, JNDI_NAME_STAFF_PROVIDER, TYPE, EVENT_HANDLER_NAME, PRIORITY, PRIORITY_DEFINITION, BUSINESS_RELEVANCE, SUBSTITUTION_POLICY, CONTACTS_QTIDS, UI_SETTINGS, ASSIGNMENT_TYPE, INHERITED_AUTH, PARALLEL_INHERITED_AUTH, NATIVE_LOOKUP_NAME, WORK_BASKET, EAR_VERSION, SCHEMA_VERSION, LANGUAGE_TYPE, DEPLOY_TYPE, CUSTOM_TEXT1, CUSTOM_TEXT2, CUSTOM_TEXT3, CUSTOM_TEXT4, CUSTOM_TEXT5, CUSTOM_TEXT6, CUSTOM_TEXT7, CUSTOM_TEXT8 FROM ").append(
        tabSchemaQualifier).append("TASK_TEMPLATE_T ")
            .append(whereClause).toString();
    }

      // Overwrites the cached entry with the text for the current system and prefix.
      _statements[FETCH_BY_NAME_VFROM_NAMESPACE_STMT_ID] = new SQLStatement(sqlStatement, db,
                                                                      tabSchemaQualifier);
    }

    if (TraceLog.isTracing) {
      TraceLog.trace(TraceLogger.TYPE_DEBUG, sqlStatement);
    }

    TomPreparedStatement pstmt = TomPreparedStatement.prepare(dbCtx, sqlStatement);
    ResultSet fetchResultSet = null;
    try {
      int paramPosition = 1;
      pstmt.setString(paramPosition++, taskTemplateName);
      if (TraceLog.isTracing) {
        TraceLog.trace(TraceLogger.TYPE_DEBUG,
                       "set " + (paramPosition - 1) + " = " + String.valueOf(taskTemplateName)); //$NON-NLS-1$ //$NON-NLS-2$
      }
      // The timestamp is bound with the UTC calendar for this database system so VALID_FROM
      // matches the stored value exactly; a local time zone would shift it and the equality test
      // would find nothing.
      pstmt.setTimestamp(paramPosition++, validFrom.getTimestamp(), DbAccBase.getUTCCalendar(db));
      if (TraceLog.isTracing) {
        TraceLog.trace(TraceLogger.TYPE_DEBUG,
                       "set " + (paramPosition - 1) + " = " + String.valueOf(validFrom)); //$NON-NLS-1$ //$NON-NLS-2$
      }

      pstmt.setString(paramPosition++, namespace);
      if (TraceLog.isTracing) {
        TraceLog.trace(TraceLogger.TYPE_DEBUG,
                       "set " + (paramPosition - 1) + " = " + String.valueOf(namespace)); //$NON-NLS-1$ //$NON-NLS-2$
      }

      fetchResultSet = pstmt.executeQuery();
    }
    finally {
      // Same cleanup rule as the TKTID fetch: close only when no result set came back, otherwise
      // ownership passes to the JdbcResource.
      if (fetchResultSet == null) {
        pstmt.close();
      }
    }

    return new JdbcResource(pstmt, fetchResultSet);

  }

}
