package com.ibm.bpe.database;
import com.ibm.bpe.api.UTCDate;
import com.ibm.bpe.util.Assert;
import com.ibm.bpe.util.TraceLog;
import com.ibm.bpe.util.TraceLogger;
import java.sql.ResultSet;
import java.sql.SQLException;

class DbAccTaskTemplate implements DbEntityAccessInterface<TaskTemplatePrimKey>
{

  private static final SQLStatement[] _statements;


  /**
   * Fetches task templates by name and namespace whose valid from date lies before the given one,
   * ordered by valid from.
   */
  static final JdbcResource openFetchByNameNamespaceValidFrom(DatabaseContext dbCtx, String name,
                                                            String namespace, UTCDate validFrom)
    throws SQLException {
    // The connection must already be open; the statement is prepared on it below.
    Assert.precondition(dbCtx.getConnection() != null, "database connection != null");
    short dbSystem = dbCtx.getDbSystem().getDbSystem();
    String databaseSchemaPrefix = dbCtx.getDatabaseSchemaPrefix();
    String strStmt = null;

    //reuse the cached statement if it fits the db system and schema prefix
    int strStmtIndex = 5;
    SQLStatement strStmtSql = _statements[strStmtIndex];
    // A cached entry is reused only when it was built for the same db system and schema prefix.
    // Otherwise the text is rebuilt and replaces the slot, so alternating contexts keep
    // rebuilding.
    if (strStmtSql == null || ! strStmtSql.check(dbSystem, databaseSchemaPrefix)) {
      StringBuilder sb = new StringBuilder(500);
      if (dbSystem == 4) {
        // All branches select the same columns in the same order; this branch only uses shorter
        // column names, such as APP_DEF_ID for APPLICATION_DEFAULTS_ID. Keep the order identical
        // in every branch so the result set has the same shape whichever branch runs.
        sb.append("SELECT TKTID, NAME, DEFINITION_NAME, NAMESPACE, TARGET_NAMESPACE, VALID_FROM, " +
                      "APPLICATION_NAME, APP_DEF_ID, CONTAINMENT_CTX, SVTID, KIND, STATE, " +
                      "AUTO_DELETE_MODE, IS_AD_HOC, IS_INLINE, IS_SHARED, SUPP_CLAIM_SUSP, " +
                      "SUPP_AUTO_CLAIM, SUPP_FOLLOW_ON, SUPP_DELEGATION, SUPPORTS_SUB_TASK, " +
                      "CONTEXT_AUTH, AUTONOMY, ADMIN_QTID, EDITOR_QTID, INST_CREATOR_QTID, " +
                      "POT_STARTER_QTID, POT_OWNER_QTID, READER_QTID, DEFAULT_LOCALE, " +
                      "CAL_NAME, DELETE_DURATION, DUE_DURATION, EXPIRE_DURATION, JNDI_CALENDAR, JNDI_STAFF_PROV, " +
                      "TYPE, EVENT_HANDLER_NAME, PRIORITY, PRIORITY_DEF, BUSINESS_RELEVANCE, SUBST_POLICY, " +
                      "CONTACTS_QTIDS, UI_SETTINGS, ASSIGNMENT_TYPE, INHERITED_AUTH, " +
                      "PARALLEL_INHERITED_AUTH, NATIVE_LOOKUP_NAME, WORK_BASKET, " +
                      "EAR_VERSION, SCHEMA_VERSION, LANGUAGE_TYPE, " +
                      "DEPLOY_TYPE, CUSTOM_TEXT1, CUSTOM_TEXT2, CUSTOM_TEXT3, " +
                      "CUSTOM_TEXT4, CUSTOM_TEXT5, CUSTOM_TEXT6, CUSTOM_TEXT7, CUSTOM_TEXT8" +
                      " FROM ");
        // The prefix is concatenated directly before the table name with no separator added, so it
        // must carry its own, e.g. "S." gives "S.TASK_TEMPLATE_T".
        sb.append(databaseSchemaPrefix);
        sb.append("TASK_TEMPLATE_T ");
        // The comparison is strict, so a template whose VALID_FROM equals the given date is
        // excluded. Rows come back oldest first.
        sb.append("WHERE (NAME = ?) AND (NAMESPACE = ?) AND (VALID_FROM < ?) ORDER BY VALID_FROM");
      } else if (dbSystem == 14) {
        sb.append("SELECT TKTID, NAME, DEFINITION_NAME, NAMESPACE, TARGET_NAMESPACE, VALID_FROM, " +
                      "APPLICATION_NAME, APPLICATION_DEFAULTS_ID, CONTAINMENT_CONTEXT_ID, " +
                      "SVTID, KIND, STATE, AUTO_DELETE_MODE, IS_AD_HOC, IS_INLINE, IS_SHARED, SUPPORTS_CLAIM_SUSPENDED, " +
                      "SUPPORTS_AUTO_CLAIM, SUPPORTS_FOLLOW_ON_TASK, SUPPORTS_DELEGATION, " +
                      "SUPPORTS_SUB_TASK, CONTEXT_AUTHORIZATION, AUTONOMY, ADMIN_QTID, " +
                      "EDITOR_QTID, INSTANCE_CREATOR_QTID, POTENTIAL_STARTER_QTID, " +
                      "POTENTIAL_OWNER_QTID, READER_QTID, DEFAULT_LOCALE, CALENDAR_NAME, " +
                      "DURATION_UNTIL_DELETED, DURATION_UNTIL_DUE, DURATION_UNTIL_EXPIRES, " +
                      "JNDI_NAME_CALENDAR, JNDI_NAME_STAFF_PROVIDER, TYPE, EVENT_HANDLER_NAME, " +
                      "PRIORITY, PRIORITY_DEFINITION, BUSINESS_RELEVANCE, SUBSTITUTION_POLICY, " +
                      "CONTACTS_QTIDS, UI_SETTINGS, ASSIGNMENT_TYPE, " +
                      "INHERITED_AUTH, PARALLEL_INHERITED_AUTH, NATIVE_LOOKUP_NAME, " +
                      "WORK_BASKET, " +
                      "EAR_VERSION, SCHEMA_VERSION, " +
                      "LANGUAGE_TYPE, DEPLOY_TYPE, " +
                      "CUSTOM_TEXT1, CUSTOM_TEXT2, " +
					  "CUSTOM_TEXT3, CUSTOM_TEXT4, CUSTOM_TEXT5, CUSTOM_TEXT6, " +
					  "CUSTOM_TEXT7, CUSTOM_TEXT8" +
                      " FROM ");
        sb.append(databaseSchemaPrefix);
        sb.append("TASK_TEMPLATE_T ");
        // Only this branch adds the WITH (ROWLOCK) table hint. It sits between the table name and
        // WHERE, which is where that hint syntax requires it.
        sb.append(" WITH (ROWLOCK) WHERE (NAME = ?) AND (NAMESPACE = ?) AND (VALID_FROM < ?) ORDER BY VALID_FROM");
      } else if (DbHelper.isDbSystemOracle(dbSystem)) {
    	sb.append("SELECT TKTID, NAME, DEFINITION_NAME, NAMESPACE, TARGET_NAMESPACE, VALID_FROM, " +
      	          "APPLICATION_NAME, APPLICATION_DEFAULTS_ID, CONTAINMENT_CONTEXT_ID, " +
      	          "SVTID, KIND, STATE, AUTO_DELETE_MODE, IS_AD_HOC, IS_INLINE, IS_SHARED, SUPPORTS_CLAIM_SUSPENDED, " +
      	          "SUPPORTS_AUTO_CLAIM, SUPPORTS_FOLLOW_ON_TASK, SUPPORTS_DELEGATION, " +
      	          "SUPPORTS_SUB_TASK, CONTEXT_AUTHORIZATION, AUTONOMY, ADMIN_QTID, " +
      	          "EDITOR_QTID, INSTANCE_CREATOR_QTID, POTENTIAL_STARTER_QTID, " +
      	          "POTENTIAL_OWNER_QTID, READER_QTID, DEFAULT_LOCALE, CALENDAR_NAME, " +
      	          "DURATION_UNTIL_DELETED, DURATION_UNTIL_DUE, DURATION_UNTIL_EXPIRES, " +
      	          "JNDI_NAME_CALENDAR, JNDI_NAME_STAFF_PROVIDER, TYPE, EVENT_HANDLER_NAME, " +
      	          "PRIORITY, PRIORITY_DEFINITION, BUSINESS_RELEVANCE, SUBSTITUTION_POLICY, " +
      	          "CONTACTS_QTIDS, UI_SETTINGS, ASSIGNMENT_TYPE, " +
      	          "INHERITED_AUTH, PARALLEL_INHERITED_AUTH, NATIVE_LOOKUP_NAME, " +
      	          "WORK_BASKET, " +
      	          "EAR_VERSION, SCHEMA_VERSION, " +
      	          "LANGUAGE_TYPE, DEPLOY_TYPE, " +
      	          "CUSTOM_TEXT1, CUSTOM_TEXT2, " +
    			  "CUSTOM_TEXT3, CUSTOM_TEXT4, CUSTOM_TEXT5, CUSTOM_TEXT6, " +
    			  "CUSTOM_TEXT7, CUSTOM_TEXT8" +
      	          " FROM ");
        sb.append(databaseSchemaPrefix);
        sb.append("TASK_TEMPLATE_T ");
        sb.append("WHERE (NAME = ?) AND (NAMESPACE = ?) AND (VALID_FROM < ?) ORDER BY VALID_FROM");
      } else {
        sb.append("SELECT TKTID, NAME, DEFINITION_NAME, NAMESPACE, TARGET_NAMESPACE, VALID_FROM, " +
                      "APPLICATION_NAME, APPLICATION_DEFAULTS_ID, CONTAINMENT_CONTEXT_ID, " +
                      "SVTID, KIND, STATE, AUTO_DELETE_MODE, IS_AD_HOC, IS_INLINE, IS_SHARED, SUPPORTS_CLAIM_SUSPENDED, " +
                      "SUPPORTS_AUTO_CLAIM, SUPPORTS_FOLLOW_ON_TASK, SUPPORTS_DELEGATION, " +
                      "SUPPORTS_SUB_TASK, CONTEXT_AUTHORIZATION, AUTONOMY, ADMIN_QTID, " +
                      "EDITOR_QTID, INSTANCE_CREATOR_QTID, POTENTIAL_STARTER_QTID, " +
                      "POTENTIAL_OWNER_QTID, READER_QTID, DEFAULT_LOCALE, CALENDAR_NAME, " +
                      "DURATION_UNTIL_DELETED, DURATION_UNTIL_DUE, DURATION_UNTIL_EXPIRES, " +
                      "JNDI_NAME_CALENDAR, JNDI_NAME_STAFF_PROVIDER, TYPE, EVENT_HANDLER_NAME, " +
                      "PRIORITY, PRIORITY_DEFINITION, BUSINESS_RELEVANCE, SUBSTITUTION_POLICY, " +
                      "CONTACTS_QTIDS, UI_SETTINGS, ASSIGNMENT_TYPE, " +
                      "INHERITED_AUTH, PARALLEL_INHERITED_AUTH, NATIVE_LOOKUP_NAME, " +
                      "WORK_BASKET, " +
                      "EAR_VERSION, SCHEMA_VERSION, " +
                      "LANGUAGE_TYPE, DEPLOY_TYPE, " +
                      "CUSTOM_TEXT1, CUSTOM_TEXT2, " +
    				  "CUSTOM_TEXT3, CUSTOM_TEXT4, CUSTOM_TEXT5, CUSTOM_TEXT6, " +
    				  "CUSTOM_TEXT7, CUSTOM_TEXT8" +
                      " FROM ");
        sb.append(databaseSchemaPrefix);
        sb.append("TASK_TEMPLATE_T ");
        sb.append("WHERE (NAME = ?) AND (NAMESPACE = ?) AND (VALID_FROM < ?) ORDER BY VALID_FROM");
      }

      strStmt = sb.toString();
      _statements[strStmtIndex] = new SQLStatement(strStmt, dbSystem, databaseSchemaPrefix);
    } else {
      strStmt = strStmtSql.getStatement();
    }

    if (TraceLog.isTracing)
      TraceLog.trace(TraceLogger.TYPE_DEBUG, strStmt);
    // Preparing happens outside the try block, so a failure here leaves nothing for the finally
    // block to close.
    TomPreparedStatement pstmt = TomPreparedStatement.prepare(dbCtx, strStmt);
    ResultSet resultSet = null;
    try {
      // Parameters are bound in the order the placeholders appear in the WHERE clause: name,
      // namespace, then validFrom. Changing the SQL text requires changing this sequence to match.
      int pos = 1;
      pstmt.setString(pos++, name);
      if (TraceLog.isTracing)
        TraceLog.trace(TraceLogger.TYPE_DEBUG, "set " + (pos - 1) + " = " + name);

      pstmt.setString(pos++, namespace);
      if (TraceLog.isTracing)
        TraceLog.trace(TraceLogger.TYPE_DEBUG, "set " + (pos - 1) + " = " +
            namespace);

      // The timestamp is bound with a UTC calendar so the stored VALID_FROM is compared without a
      // local time zone shift. If validFrom is null, this call fails before the query runs, and
      // the finally block still closes the statement.
      pstmt.setTimestamp(pos++, validFrom.getTimestamp(), DbAccBase.getUTCCalendar(dbSystem));
      if (TraceLog.isTracing)
        TraceLog.trace(TraceLogger.TYPE_DEBUG, "set " + (pos - 1) + " = " +
            validFrom);

      resultSet = pstmt.executeQuery();
    } finally {
      // Only a failed setup closes the statement here: if any parameter bind or executeQuery
      // throws, resultSet stays null and the statement is released before the exception
      // propagates. On success both objects go to the returned JdbcResource, and the caller
      // becomes responsible for closing them.
      if (resultSet == null)
        pstmt.close();
    }
    return new JdbcResource(pstmt, resultSet);
  }

  /**
   * Fetches task templates by their ad hoc flag.<BR>
   */
  static final JdbcResource openFetchByIsAdHoc(DatabaseContext dbCtx, boolean isAdHoc)
    throws SQLException {
    Assert.precondition(dbCtx.getConnection() != null, "database connection != null");
    short dbSystem = dbCtx.getDbSystem().getDbSystem();
    String databaseSchemaPrefix = dbCtx.getDatabaseSchemaPrefix();
    String strStmt = null;

    //reuse the cached statement if it fits the db system and schema prefix
    int strStmtIndex = 6;
    SQLStatement strStmtSql = _statements[strStmtIndex];
    // A cached entry is reused only when it was built for the same db system and schema prefix.
    // Otherwise the text is rebuilt and replaces the slot.
    if (strStmtSql == null || ! strStmtSql.check(dbSystem, databaseSchemaPrefix)) {
      StringBuilder sb = new StringBuilder(500);
      if (dbSystem == 4) {
        // All branches select the same columns in the same order; this branch uses shorter column
        // names. Keep the order identical so every branch yields the same result set shape.
        sb.append("SELECT TKTID, NAME, DEFINITION_NAME, NAMESPACE, TARGET_NAMESPACE, VALID_FROM, " +
                      "APPLICATION_NAME, APP_DEF_ID, CONTAINMENT_CTX, SVTID, KIND, STATE, " +
                      "AUTO_DELETE_MODE, IS_AD_HOC, IS_INLINE, IS_SHARED, SUPP_CLAIM_SUSP, " +
                      "SUPP_AUTO_CLAIM, SUPP_FOLLOW_ON, SUPP_DELEGATION, SUPPORTS_SUB_TASK, " +
                      "CONTEXT_AUTH, AUTONOMY, ADMIN_QTID, EDITOR_QTID, INST_CREATOR_QTID, " +
                      "POT_STARTER_QTID, POT_OWNER_QTID, READER_QTID, DEFAULT_LOCALE, " +
                      "CAL_NAME, DELETE_DURATION, DUE_DURATION, EXPIRE_DURATION, JNDI_CALENDAR, JNDI_STAFF_PROV, " +
                      "TYPE, EVENT_HANDLER_NAME, PRIORITY, PRIORITY_DEF, BUSINESS_RELEVANCE, SUBST_POLICY, " +
                      "CONTACTS_QTIDS, UI_SETTINGS, ASSIGNMENT_TYPE, INHERITED_AUTH, " +
                      "PARALLEL_INHERITED_AUTH, NATIVE_LOOKUP_NAME, WORK_BASKET, " +
                      "EAR_VERSION, SCHEMA_VERSION, LANGUAGE_TYPE, " +
                      "DEPLOY_TYPE, CUSTOM_TEXT1, CUSTOM_TEXT2, CUSTOM_TEXT3, " +
                      "CUSTOM_TEXT4, CUSTOM_TEXT5, CUSTOM_TEXT6, CUSTOM_TEXT7, CUSTOM_TEXT8" +
                      " FROM ");
        sb.append(databaseSchemaPrefix);
        sb.append("TASK_TEMPLATE_T ");
        // There is no ORDER BY here, so callers must not rely on the row order.
        sb.append("WHERE (IS_AD_HOC = ?) ");
      } else if (dbSystem == 14) {
        sb.append("SELECT TKTID, NAME, DEFINITION_NAME, NAMESPACE, TARGET_NAMESPACE, VALID_FROM, " +
                      "APPLICATION_NAME, APPLICATION_DEFAULTS_ID, CONTAINMENT_CONTEXT_ID, " +
                      "SVTID, KIND, STATE, AUTO_DELETE_MODE, IS_AD_HOC, IS_INLINE, IS_SHARED, SUPPORTS_CLAIM_SUSPENDED, " +
                      "SUPPORTS_AUTO_CLAIM, SUPPORTS_FOLLOW_ON_TASK, SUPPORTS_DELEGATION, " +
                      "SUPPORTS_SUB_TASK, CONTEXT_AUTHORIZATION, AUTONOMY, ADMIN_QTID, " +
                      "EDITOR_QTID, INSTANCE_CREATOR_QTID, POTENTIAL_STARTER_QTID, " +
                      "POTENTIAL_OWNER_QTID, READER_QTID, DEFAULT_LOCALE, CALENDAR_NAME, " +
                      "DURATION_UNTIL_DELETED, DURATION_UNTIL_DUE, DURATION_UNTIL_EXPIRES, " +
                      "JNDI_NAME_CALENDAR, JNDI_NAME_STAFF_PROVIDER, TYPE, EVENT_HANDLER_NAME, " +
                      "PRIORITY, PRIORITY_DEFINITION, BUSINESS_RELEVANCE, SUBSTITUTION_POLICY, " +
                      "CONTACTS_QTIDS, UI_SETTINGS, ASSIGNMENT_TYPE, " +
                      "INHERITED_AUTH, " +
                      "PARALLEL_INHERITED_AUTH, NATIVE_LOOKUP_NAME, " +
                      "WORK_BASKET, " +
                      "EAR_VERSION, SCHEMA_VERSION, " +
                      "LANGUAGE_TYPE, DEPLOY_TYPE, " +
                      "CUSTOM_TEXT1, CUSTOM_TEXT2, " +
					  "CUSTOM_TEXT3, CUSTOM_TEXT4, CUSTOM_TEXT5, CUSTOM_TEXT6, " +
					  "CUSTOM_TEXT7, CUSTOM_TEXT8" +
                      " FROM ");
        sb.append(databaseSchemaPrefix);
        sb.append("TASK_TEMPLATE_T ");
        // Only this branch adds the WITH (ROWLOCK) table hint, placed between the table name and
        // WHERE.
        sb.append(" WITH (ROWLOCK) WHERE (IS_AD_HOC = ?) ");
      } else if (DbHelper.isDbSystemOracle(dbSystem)) {    	
        sb.append("SELECT TKTID, NAME, DEFINITION_NAME, NAMESPACE, TARGET_NAMESPACE, VALID_FROM, " +
      	      	  "APPLICATION_NAME, APPLICATION_DEFAULTS_ID, CONTAINMENT_CONTEXT_ID, " +
      	      	  "SVTID, KIND, STATE, AUTO_DELETE_MODE, IS_AD_HOC, IS_INLINE, IS_SHARED, SUPPORTS_CLAIM_SUSPENDED, " +
      	      	  "SUPPORTS_AUTO_CLAIM, SUPPORTS_FOLLOW_ON_TASK, SUPPORTS_DELEGATION, " +
      	      	  "SUPPORTS_SUB_TASK, CONTEXT_AUTHORIZATION, AUTONOMY, ADMIN_QTID, " +
      	      	  "EDITOR_QTID, INSTANCE_CREATOR_QTID, POTENTIAL_STARTER_QTID, " +
      	      	  "POTENTIAL_OWNER_QTID, READER_QTID, DEFAULT_LOCALE, CALENDAR_NAME, " +
      	      	  "DURATION_UNTIL_DELETED, DURATION_UNTIL_DUE, DURATION_UNTIL_EXPIRES, " +
      	      	  "JNDI_NAME_CALENDAR, JNDI_NAME_STAFF_PROVIDER, TYPE, EVENT_HANDLER_NAME, " +
      	      	  "PRIORITY, PRIORITY_DEFINITION, BUSINESS_RELEVANCE, SUBSTITUTION_POLICY, " +
      	      	  "CONTACTS_QTIDS, UI_SETTINGS, ASSIGNMENT_TYPE, " +
      	       	  "INHERITED_AUTH, " +
      	       	  "PARALLEL_INHERITED_AUTH, NATIVE_LOOKUP_NAME, " +
      	      	  "WORK_BASKET, " +
      	      	  "EAR_VERSION, SCHEMA_VERSION, " +
      	      	  "LANGUAGE_TYPE, DEPLOY_TYPE, " +
      	      	  "CUSTOM_TEXT1, CUSTOM_TEXT2, " +
    			  "CUSTOM_TEXT3, CUSTOM_TEXT4, CUSTOM_TEXT5, CUSTOM_TEXT6, " +
    			  "CUSTOM_TEXT7, CUSTOM_TEXT8" +
      	      	  " FROM ");
      	  sb.append(databaseSchemaPrefix);
      	  sb.append("TASK_TEMPLATE_T ");
      	  sb.append("WHERE (IS_AD_HOC = ?) ");  	  
      } else {
        sb.append("SELECT TKTID, NAME, DEFINITION_NAME, NAMESPACE, TARGET_NAMESPACE, VALID_FROM, " +
                      "APPLICATION_NAME, APPLICATION_DEFAULTS_ID, CONTAINMENT_CONTEXT_ID, " +
                      "SVTID, KIND, STATE, AUTO_DELETE_MODE, IS_AD_HOC, IS_INLINE, IS_SHARED, SUPPORTS_CLAIM_SUSPENDED, " +
                      "SUPPORTS_AUTO_CLAIM, SUPPORTS_FOLLOW_ON_TASK, SUPPORTS_DELEGATION, " +
                      "SUPPORTS_SUB_TASK, CONTEXT_AUTHORIZATION, AUTONOMY, ADMIN_QTID, " +
                      "EDITOR_QTID, INSTANCE_CREATOR_QTID, POTENTIAL_STARTER_QTID, " +
                      "POTENTIAL_OWNER_QTID, READER_QTID, DEFAULT_LOCALE, CALENDAR_NAME, " +
                      "DURATION_UNTIL_DELETED, DURATION_UNTIL_DUE, DURATION_UNTIL_EXPIRES, " +
                      "JNDI_NAME_CALENDAR, JNDI_NAME_STAFF_PROVIDER, TYPE, EVENT_HANDLER_NAME, " +
                      "PRIORITY, PRIORITY_DEFINITION, BUSINESS_RELEVANCE, SUBSTITUTION_POLICY, " +
                      "CONTACTS_QTIDS, UI_SETTINGS, ASSIGNMENT_TYPE, " +
                      "INHERITED_AUTH, PARALLEL_INHERITED_AUTH, NATIVE_LOOKUP_NAME, " +
                      "WORK_BASKET, " +
                      "EAR_VERSION, SCHEMA_VERSION, " +
                      "LANGUAGE_TYPE, DEPLOY_TYPE, " +
                      "CUSTOM_TEXT1, CUSTOM_TEXT2, " +
    				  "CUSTOM_TEXT3, CUSTOM_TEXT4, CUSTOM_TEXT5, CUSTOM_TEXT6, " +
    				  "CUSTOM_TEXT7, CUSTOM_TEXT8" +
                      " FROM ");
        sb.append(databaseSchemaPrefix);
        sb.append("TASK_TEMPLATE_T ");
        sb.append("WHERE (IS_AD_HOC = ?) ");
      }

      strStmt = sb.toString();
      _statements[strStmtIndex] = new SQLStatement(strStmt, dbSystem, databaseSchemaPrefix);
    } else {
      strStmt = strStmtSql.getStatement();
    }

    if (TraceLog.isTracing)
      TraceLog.trace(TraceLogger.TYPE_DEBUG, strStmt);
    // Preparing happens outside the try block, so a failure here leaves nothing for the finally
    // block to close.
    TomPreparedStatement pstmt = TomPreparedStatement.prepare(dbCtx, strStmt);
    ResultSet resultSet = null;
    try {
      int pos = 1;
      // This binds the single IS_AD_HOC placeholder at index 1.
      pstmt.setBoolean(pos++, isAdHoc);
      if (TraceLog.isTracing)
        TraceLog.trace(TraceLogger.TYPE_DEBUG, "set " + (pos - 1) + " = " + isAdHoc);

      resultSet = pstmt.executeQuery();
    } finally {
      // Only a failed setup closes the statement here: if the bind or executeQuery throws,
      // resultSet is still null and the statement is released. On success the caller owns the
      // returned JdbcResource and must close it.
      if (resultSet == null)
        pstmt.close();
    }
    return new JdbcResource(pstmt, resultSet);
  }
}
