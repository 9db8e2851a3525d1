/*
 * Builds the SQL for the engine's cleanup, lookup, schema-status, materialized-view and
 * data-migration work, and turns each text into a TomPreparedStatement through
 * TomPreparedStatement.prepare. Every method is static and keeps no state. Each one reads the
 * schema prefix and DbSystem from the DatabaseContext and picks the table and column names,
 * row-limit syntax, isolation placement and binary-parameter markers for that database family. It
 * then traces the text when tracing is on and binds the parameters it already knows. The caller
 * executes and closes the returned statement. Methods that catch SQLException close the half-built
 * statement and rethrow it as TomSQLException; the rest let SQLException reach the caller. Several
 * groups are built to run repeatedly in batches, such as the count, fetch, insert and update
 * statements for work item and query property migration: each run changes rows so that the next
 * run's filter no longer matches them.
 */
package com.ibm.bpe.database;

import com.ibm.bpe.api.AIID;
import com.ibm.bpe.api.OID;
import com.ibm.bpe.api.PIID;
import com.ibm.bpe.api.PTID;
import com.ibm.bpe.api.QIID;
import com.ibm.bpe.api.UTCDate;
import com.ibm.bpe.api.WIID;
import com.ibm.bpe.api.WSID;
import com.ibm.bpe.util.Assert;
import com.ibm.bpe.util.TraceLog;
import com.ibm.bpe.util.TraceLogger;
import com.ibm.task.api.BCID;
import com.ibm.task.api.ESIID;
import com.ibm.task.api.TKIID;
import com.ibm.task.api.TKTID;
import com.ibm.task.api.WBID;

import java.sql.Connection;
import java.sql.SQLException;
import java.util.Iterator;
import java.util.List;
import java.util.Set;

/**
 * Class with commonly used methods to prepare database statements.
 */
public final class StmtHelper {

  public static final String COPYRIGHT = 
  "\n\n(C) Copyright IBM Corporation 2001, 2012.\n\n"; 

  /**
   * Creates a pstmt to update the state in the process template by unique key (template name and valid from).
   */
  static final TomPreparedStatement prepareStmtUpdateProcessTemplateBState(DatabaseContext dbCtx,
      String processTemplateName, UTCDate validFrom, int newState) {
    // Only the three state values 1, 2 and 3 pass this check. The state is written into the SQL
    // text as a number, so the statement binds only the name and the valid-from date.
    Assert.precondition(newState == 1
                    || newState == 2
                    || newState == 3,
                    "newState == ProcessTemplateB.STATE_STARTED"
                    + " || newState == ProcessTemplateB.STATE_STOPPED"
                    + " || newState == ProcessTemplateB.STATE_MARKED_FOR_DELETION");
    // The numeric DbSystem code picks the table name and also selects the calendar that
    // DbAccBase.getUTCCalendar supplies when the timestamp is bound below.
    final short dbSystem = dbCtx.getDbSystem().getDbSystem();
    String tableName = "PROCESS_TEMPLATE_B_T";

    // DB system 4 uses short table names
    if (dbSystem == DbSystem.DBSYSTEM_DB2V7ZOS) {
      tableName = "PROCESS_TEMPL_B_T";
    }
    // The prefix is added after the short-or-long choice, so both variants end up qualified with
    // the same schema.
    tableName = dbCtx.getDatabaseSchemaPrefix() + tableName;

    // Example: newState 2 on a system other than DBSYSTEM_DB2V7ZOS gives "UPDATE
    // <prefix>PROCESS_TEMPLATE_B_T SET STATE = 2 WHERE NAME = ? AND VALID_FROM = ?", and two
    // parameters are left to bind.
    final String strStmt =
            "UPDATE " + tableName + " SET STATE = " + newState
            + " WHERE NAME = ? AND VALID_FROM = ?" ;
    if (TraceLog.isTracing) {
      TraceLog.trace(TraceLogger.TYPE_DEBUG, strStmt);
    }
    TomPreparedStatement pstmt = null;
    // If preparing or binding fails, the catch closes whatever was already prepared, so no
    // statement is left open. The checked SQLException is rethrown as TomSQLException, which is
    // why the method declares no checked exception.
    try {
      pstmt = TomPreparedStatement.prepare(dbCtx, strStmt);
      pstmt.setString(1, processTemplateName);
      if (TraceLog.isTracing) {
        TraceLog.trace(TraceLogger.TYPE_DEBUG, "set 1 = " + processTemplateName);
      }
      // here we need validFrom as timestamp, not as byte array
      pstmt.setTimestamp(2, validFrom.getTimestamp(), DbAccBase.getUTCCalendar(dbSystem));
      if (TraceLog.isTracing) {
        TraceLog.trace(TraceLogger.TYPE_DEBUG, "set 2 = " + validFrom.getTimestamp());
      }
    }
    catch(SQLException sqle) {
      JdbcResource.close(pstmt, null);
      throw new TomSQLException(sqle);
    }
    return pstmt;
  }

  /**
   * Creates pstmt to update a task template's state in the database
   * @param name task template's name
   * @param validFrom task template's valid-from date
   * @param namespace task template's namespace
   * @param newState new task template state
   * @return pstmt instance
   */
  static final TomPreparedStatement prepareStmtUpdateTaskTemplateState(
      DatabaseContext dbCtx, String name, UTCDate validFrom, String namespace, int newState)
  {
    // Only 1 and 2 pass here. Unlike the process template variant, 3 is rejected, and the check is
    // an assertion rather than a precondition.
    Assert.assertion(newState == 1 || newState == 2,
        "newState == TaskTemplate.STATE_STARTED || newState == TaskTemplate.STATE_STOPPED");

    // TASK_TEMPLATE_T has no short-name variant, so no DbSystem check is made for the table. A
    // template row is identified by name, valid-from and namespace together, bound in that order
    // as parameters 1 to 3.
    final String strStmt =
              "UPDATE " + dbCtx.getDatabaseSchemaPrefix()
            + "TASK_TEMPLATE_T SET STATE = " + newState
            + " WHERE NAME = ? AND VALID_FROM = ? AND NAMESPACE = ?";
    if (TraceLog.isTracing) {
      TraceLog.trace(TraceLogger.TYPE_DEBUG, strStmt);
    }
    TomPreparedStatement pstmt = null;
    try {
      pstmt = TomPreparedStatement.prepare(dbCtx, strStmt);
      pstmt.setString(1, name);
      if (TraceLog.isTracing) {
        TraceLog.trace(TraceLogger.TYPE_DEBUG, "set 1 = " + name);
      }
      // here we need validFrom as timestamp, not as byte array
      pstmt.setTimestamp(2, validFrom.getTimestamp(), DbAccBase.getUTCCalendar(dbCtx.getDbSystem()));
      if (TraceLog.isTracing) {
        TraceLog.trace(TraceLogger.TYPE_DEBUG, "set 2 = " + validFrom.getTimestamp());
      }
      pstmt.setString(3, namespace);
      if (TraceLog.isTracing) {
        TraceLog.trace(TraceLogger.TYPE_DEBUG, "set 3 = " + namespace);
      }
    }
    catch(SQLException sqle) {
      JdbcResource.close(pstmt, null);
      throw new TomSQLException(sqle);
    }

    return pstmt;
  }

  /**
   * Selects the QIIDs of staff query instances that have the given IS_SHAREABLE flag and that no
   * work item still refers to, capped at delCntLimit on isDb2() and isOracle() systems. A row
   * without GROUP_NAME counts as referenced through its QIID, and a row with GROUP_NAME through
   * the group name. Outside PreWisheringMode the same test also runs against SWI_T, and E_SWI_T
   * must not hold the QIID either.
   */
  static final TomPreparedStatement prepareStmtSelectUnusedStaffQueryInstances(DatabaseContext dbCtx, int delCntLimit,
      boolean isSharable, boolean uncommittedRead, SharedWorkItemMode wisharingMode) {

    final Connection con = dbCtx.getConnection();
    Assert.precondition(con != null, "con != null");
    final String databaseSchemaPrefix = dbCtx.getDatabaseSchemaPrefix();
    final short dbSystem = dbCtx.getDbSystem().getDbSystem();
    // DBSYSTEM_DB2V7ZOS needs the shortened staff query table name. The prefix is applied to both
    // variants, and this qualified name is also used by the correlated subqueries below to reach
    // the outer row.
    final String staffQueryTab = databaseSchemaPrefix
      + ((dbSystem == DbSystem.DBSYSTEM_DB2V7ZOS) ? "STAFF_QUERY_INST_T" : "STAFF_QUERY_INSTANCE_T");

    final String workItemTab = databaseSchemaPrefix + "WORK_ITEM_T";
    final String sharedWorkItemTab = databaseSchemaPrefix + "SWI_T";
    final String emptySharedWorkItemTab = databaseSchemaPrefix + "E_SWI_T";

    // The parenthesis opened after "AND (" is closed by the " )" appended once both branches are
    // done. Because of that, the ROWNUM predicate added later for isOracle() joins the outer WHERE
    // and not one of the OR groups.
    String strStmt = "SELECT QIID FROM " + staffQueryTab + " WHERE IS_SHAREABLE = ? AND (";

    // Informix gets NOT IN subqueries. Each subquery filters out NULLs because a single NULL in a
    // NOT IN list makes the predicate unknown for every row, and then nothing would be selected.
    if (dbSystem == DbSystem.DBSYSTEM_INFORMIX9) {
      strStmt += "(( GROUP_NAME IS NULL AND QIID NOT IN (SELECT DISTINCT QIID FROM " + workItemTab
          + " WHERE QIID IS NOT NULL) )"
          + " OR ( GROUP_NAME IS NOT NULL AND GROUP_NAME NOT IN (SELECT DISTINCT GROUP_NAME FROM "
          + workItemTab + " WHERE GROUP_NAME IS NOT NULL ) ))";

      // In PreWisheringMode the shared work item tables are never consulted, so only WORK_ITEM_T
      // decides whether an instance is unused.
      if (!wisharingMode.equals(SharedWorkItemMode.PreWisheringMode)) {
        strStmt += " AND (( GROUP_NAME IS NULL AND QIID NOT IN (SELECT DISTINCT QIID FROM "
            + sharedWorkItemTab + " WHERE QIID IS NOT NULL) )"
            + " OR ( GROUP_NAME IS NOT NULL AND GROUP_NAME NOT IN (SELECT DISTINCT GROUP_NAME FROM "
            + sharedWorkItemTab + " WHERE GROUP_NAME IS NOT NULL ) ))"
            + " AND QIID NOT IN  (SELECT DISTINCT QIID FROM " + emptySharedWorkItemTab
            + " WHERE QIID IS NOT NULL)";
      }
    }
    else {
      // Other systems use correlated NOT EXISTS subqueries with the alias WI. The outer table has
      // no alias, so the correlation names it by its qualified table name.
      strStmt += "(( GROUP_NAME IS NULL AND NOT EXISTS (SELECT WI.QIID FROM " + workItemTab
          + " WI WHERE " + staffQueryTab + ".QIID = WI.QIID) )"
          + " OR ( GROUP_NAME IS NOT NULL AND NOT EXISTS (SELECT WI.QIID FROM " + workItemTab
          + " WI WHERE " + staffQueryTab + ".GROUP_NAME = WI.GROUP_NAME ) ))";

      if (!wisharingMode.equals(SharedWorkItemMode.PreWisheringMode)) {
        strStmt += " AND (( GROUP_NAME IS NULL AND NOT EXISTS (SELECT WI.QIID FROM "
            + sharedWorkItemTab + " WI WHERE " + staffQueryTab + ".QIID = WI.QIID) )"
            + " OR ( GROUP_NAME IS NOT NULL AND NOT EXISTS (SELECT WI.QIID FROM "
            + sharedWorkItemTab + " WI WHERE " + staffQueryTab + ".GROUP_NAME = WI.GROUP_NAME ) ))"
            + " AND NOT EXISTS (SELECT WI.QIID FROM " + emptySharedWorkItemTab + " WI WHERE "
            + staffQueryTab + ".QIID = WI.QIID)";
      }
    }
    // Closes the parenthesis opened after IS_SHAREABLE = ? AND; everything after this line applies
    // to the whole WHERE clause.
    strStmt += " )";

    // isDb2() gets FETCH FIRST n ROWS ONLY, followed by WITH UR when uncommittedRead is set, in
    // the order that syntax requires. isOracle() gets a ROWNUM predicate. Every other system
    // returns all matches. Example: delCntLimit 500 on Oracle adds " AND ROWNUM <= 500". On
    // Informix, uncommittedRead has no effect on the text.
    if (dbCtx.getDbSystem().isDb2()) {
      strStmt += " FETCH FIRST " + delCntLimit + " ROWS ONLY";
      if (uncommittedRead) {
        strStmt += " WITH UR";
      }
    }
    else if (dbCtx.getDbSystem().isOracle()) {
      strStmt += " AND ROWNUM <= " + delCntLimit;
    }

    if (TraceLog.isTracing) {
      TraceLog.trace(TraceLogger.TYPE_DEBUG, strStmt);
    }
    TomPreparedStatement pstmt = null;
    try {
      pstmt = TomPreparedStatement.prepare(dbCtx, strStmt);
      if (TraceLog.isTracing) {
        TraceLog.trace(TraceLogger.TYPE_DEBUG, "set 1 = " + isSharable);
      }
      // IS_SHAREABLE is the only parameter; the limit, table names and mode-dependent subqueries
      // are all part of the SQL text.
      pstmt.setBoolean(1, isSharable);
    }
    catch(SQLException sqle) {
      JdbcResource.close(pstmt, null);
      throw new TomSQLException(sqle);
    }

    return pstmt;
  }

  /**
   * Sets IS_SHAREABLE on every listed staff query instance and raises VERSION_ID by one in the
   * same statement. Example: three QIIDs give "WHERE QIID IN (" plus three markers from
   * getParameterMarkers, the flag at parameter 1, and the QIIDs at 2, 3 and 4.
   */
  static final TomPreparedStatement prepareUpdateStaffQueryInstanceSetShareable(DatabaseContext dbCtx, List<QIID> qiids, boolean isShareable) {
    final String databaseSchemaPrefix = dbCtx.getDatabaseSchemaPrefix();
    DbSystem dbSystem = dbCtx.getDbSystem();
    final String staffQueryTab = databaseSchemaPrefix
      + ((dbSystem.getDbSystem() == DbSystem.DBSYSTEM_DB2V7ZOS) ? "STAFF_QUERY_INST_T" : "STAFF_QUERY_INSTANCE_T");
    final StringBuilder strStmt = new StringBuilder();
    strStmt.append("UPDATE ");
    strStmt.append(staffQueryTab);
    strStmt.append(" SET IS_SHAREABLE = ?, VERSION_ID = VERSION_ID + 1");
    strStmt.append(" WHERE QIID IN (");
    // getParameterMarkers is given the DbSystem and the list size, so the number of markers always
    // equals the number of QIIDs bound in the loop below.
    strStmt.append(DbAccBase.getParameterMarkers(dbSystem, qiids.size()));
    strStmt.append(")");
    if (TraceLog.isTracing) {
      TraceLog.trace(TraceLogger.TYPE_DEBUG, strStmt.toString());
    }
    TomPreparedStatement pstmt = null;
    try {
      pstmt = TomPreparedStatement.prepare(dbCtx, strStmt.toString());
      pstmt.setBoolean(1, isShareable);
      // i walks the list and j the parameter index. j starts at 2 because parameter 1 is the flag,
      // so for three QIIDs it takes 2, 3 and 4.
      for (int i = 0, j = 2, size = qiids.size(); i < size; ++i, ++j) {
        QIID qiid = qiids.get(i);
        pstmt.setStmtBinary(j, qiid.toByteArray());
      }
    }
    catch(SQLException sqle) {
      JdbcResource.close(pstmt, null);
      throw new TomSQLException(sqle);
    }
    return pstmt;
  }

  /**
   * This method returns prepared statement to
   * delete PEOPLE_RESOLUTION_RESULT_T records with no
   * associated work items.
   *
   * @param dbCtx
   * @return prepared statement
   * @throws SQLException
   */
  static final TomPreparedStatement prepareStmtDeleteFromPeopleResolutionResult(DatabaseContext dbCtx, SharedWorkItemMode wisharingMode) throws SQLException {
    final Connection con = dbCtx.getConnection();
    Assert.precondition(con != null, "con != null");
    final String databaseSchemaPrefix = dbCtx.getDatabaseSchemaPrefix();
    final short dbSystem = dbCtx.getDbSystem().getDbSystem();

    if (TraceLog.isTracing) {
      TraceLog.entry();
    }

    // QIID4_UG in PEOPLE_RESOLUTION_RESULT_T is compared against the QIID columns of the work item
    // tables to decide whether a result is still referenced.
    final String peopleResolutionResultTab = databaseSchemaPrefix + "PEOPLE_RESOLUTION_RESULT_T";
    final String workItemTab = databaseSchemaPrefix + "WORK_ITEM_T";
    final String sharedWorkItemTab = databaseSchemaPrefix + "SWI_T";

    final StringBuilder sb = new StringBuilder();
    // Unlike the select methods this delete has no row limit, so one execution removes every
    // unreferenced result at once. Nothing is bound, and the statement can be executed as
    // returned.
    sb.append("DELETE FROM ").append(peopleResolutionResultTab);
    // Informix gets NOT IN with NULL-filtered subqueries, because one NULL would make NOT IN
    // unknown for every row. Other systems get correlated NOT EXISTS, which names the unaliased
    // outer table by its qualified name.
    if (dbSystem == DbSystem.DBSYSTEM_INFORMIX9) {
      sb.append(" WHERE (QIID4_UG NOT IN (SELECT DISTINCT QIID FROM ").append(workItemTab)
        .append(" WHERE QIID IS NOT NULL) )");
      if (!wisharingMode.equals(SharedWorkItemMode.PreWisheringMode)) {
        sb.append(" AND (QIID4_UG NOT IN (SELECT DISTINCT QIID FROM ").append(sharedWorkItemTab)
          .append(" WHERE QIID IS NOT NULL) )");
      }
    }
    else {
      sb.append(" WHERE (NOT EXISTS (SELECT WI.QIID FROM ").append(workItemTab).append(" WI WHERE ")
        .append(peopleResolutionResultTab).append(".QIID4_UG = WI.QIID) )");
      // Outside PreWisheringMode a result must also be unreferenced in SWI_T. E_SWI_T is not
      // checked here, unlike the staff query select.
      if (!wisharingMode.equals(SharedWorkItemMode.PreWisheringMode)) {
        sb.append(" AND (NOT EXISTS (SELECT WI.QIID FROM ").append(sharedWorkItemTab).append(" WI WHERE ")
          .append(peopleResolutionResultTab).append(".QIID4_UG = WI.QIID) )");
      }
    }

    if (TraceLog.isTracing) {
      TraceLog.trace(TraceLogger.TYPE_DEBUG, sb.toString());
    }

    return TomPreparedStatement.prepare(dbCtx, sb.toString());
  }

  /**
   * This method returns prepared statement for selecting unused RETRIEVED_USER_T records with no associated
   * work items.
   *
   * @param dbCtx
   * @param delCntLimit
   * @return prepared statement
   * @throws SQLException
   */
  static final TomPreparedStatement prepareStmtSelectUnusedAdHocRetrievedUser(DatabaseContext dbCtx, int delCntLimit,
      SharedWorkItemMode wisharingMode) throws SQLException {
    final Connection con = dbCtx.getConnection();
    Assert.assertion(con != null, "con != null");
    final short dbSystem = dbCtx.getDbSystem().getDbSystem();
    final String workItemTab = dbCtx.getDatabaseSchemaPrefix() + "WORK_ITEM_T";
    final String retUserTab = dbCtx.getDatabaseSchemaPrefix() + "RETRIEVED_USER_T";
    final String sharedWorkItemTab = dbCtx.getDatabaseSchemaPrefix() + "SWI_T";

    // Only rows with a non-null ASSOCIATED_OID are candidates. The trailing space lets each later
    // predicate start directly with AND.
    String strStmt = "SELECT QIID FROM " + retUserTab + " WHERE ASSOCIATED_OID IS NOT NULL ";
    // The same split as in the other cleanup statements: NOT IN with IS NOT NULL guards for
    // Informix, and correlated NOT EXISTS elsewhere.
    if (dbSystem == DbSystem.DBSYSTEM_INFORMIX9) {
      strStmt += "AND QIID NOT IN (SELECT DISTINCT QIID FROM " + workItemTab + " WHERE QIID IS NOT NULL)";
      if (!wisharingMode.equals(SharedWorkItemMode.PreWisheringMode)) {
        strStmt += " AND QIID NOT IN (SELECT DISTINCT QIID FROM " + sharedWorkItemTab
                 + " WHERE QIID IS NOT NULL)";
      }
    }
    else {
      // Inside the subquery the unqualified QIID resolves to WI, while retUserTab.QIID names the
      // outer row being tested.
      strStmt += "AND NOT EXISTS (SELECT QIID FROM " + workItemTab + " WI WHERE " + retUserTab
               + ".QIID = WI.QIID)";
      if (!wisharingMode.equals(SharedWorkItemMode.PreWisheringMode)) {
        strStmt += " AND NOT EXISTS (SELECT QIID FROM " + sharedWorkItemTab + " WI WHERE " + retUserTab
                 + ".QIID = WI.QIID)";
      }
    }

    // isDb2() gets FETCH FIRST n ROWS ONLY and isOracle() a ROWNUM predicate; no WITH UR is added
    // here. Other systems return every match, so delCntLimit has no effect on them.
    if (dbCtx.getDbSystem().isDb2()) {
      strStmt += " FETCH FIRST " + delCntLimit + " ROWS ONLY";
    }
    else if (dbCtx.getDbSystem().isOracle()) {
      strStmt += "AND ROWNUM <= " + delCntLimit;
    }

    if (TraceLog.isTracing) {
      TraceLog.trace(TraceLogger.TYPE_DEBUG, strStmt);
    }

    return TomPreparedStatement.prepare(dbCtx, strStmt);
  }

  /**
   * Prepare statement to check whether the short table names are used.
   * @param dbCtx
   * @return
   * @throws SQLException
   */
  static final TomPreparedStatement prepareStmtSelectShortTableName(DatabaseContext dbCtx) throws SQLException {

    final String DOUBLE_QUOTE = "'";
    final String USER = "USER";
    final String dbSchemaName = dbCtx.getDatabaseSchemaName();
    // The schema name is added as an uppercased literal wrapped in the quote character held by
    // DOUBLE_QUOTE. Without a schema name the unquoted USER special register is compared as the
    // creator instead.
    final String creator = (dbSchemaName == null ? USER
                                                 : DOUBLE_QUOTE + dbSchemaName.toUpperCase() + DOUBLE_QUOTE);

    // Looks for the shortened table name ACTIVITY_INST_B_T in the catalog under that creator. A
    // returned row means the schema uses short table names; an empty result means it does not.
    // Nothing is bound.
    String strStmt  = "SELECT NAME FROM SYSIBM.SYSTABLES WHERE NAME = 'ACTIVITY_INST_B_T' AND CREATOR = "
             + creator + " WITH UR";

    if (TraceLog.isTracing) {
      TraceLog.trace(TraceLogger.TYPE_DEBUG, strStmt);
    }

    return TomPreparedStatement.prepare(dbCtx, strStmt);

  }

  /**
   * Lists every SCHEMA_VERSION row with its DATA_MIGRATION flag, highest version first, so the
   * first row fetched holds the newest version. An empty table gives an empty result.
   */
  static final TomPreparedStatement getSchemaVersions(DatabaseContext dbCtx) throws SQLException {

    Assert.precondition(dbCtx.getConnection() != null, "dbCtx.getConnection() != null");
    String strStmt = "SELECT SCHEMA_VERSION, DATA_MIGRATION FROM " + dbCtx.getDatabaseSchemaPrefix() +
                     "SCHEMA_VERSION " +
                     "ORDER BY SCHEMA_VERSION DESC";
    if (TraceLog.isTracing) {
      TraceLog.trace(TraceLogger.TYPE_DEBUG, strStmt);
    }

    return TomPreparedStatement.prepare(dbCtx, strStmt);
  }

  /**
   * Creates the statement for inserting a new version to the table SCHEMA_VERSION.
   * @param dbCtx
   * @param schemaVersion Target schema version
   * @param dataMigration True to indicate that data migration needs to be done.
   * @return
   * @throws SQLException
   */
  static final TomPreparedStatement prepareStmtInsertSchemaVersion(DatabaseContext dbCtx, int schemaVersion, boolean dataMigration)
                                                                                                 throws SQLException {

    Assert.precondition(dbCtx.getConnection() != null, "dbCtx.getConnection() != null");
    // The flag is stored as 1 or 0, and both values go into the SQL text as literals, so nothing
    // is bound. Example: version 5 with dataMigration true gives "VALUES(5, 1)".
    final int dataMigrationAsInt = (dataMigration ? 0x01 : 0x00);
    String strStmt = "INSERT INTO " + dbCtx.getDatabaseSchemaPrefix() +
                     "SCHEMA_VERSION (SCHEMA_VERSION, DATA_MIGRATION)" +
                     " VALUES(" + schemaVersion + ", " + dataMigrationAsInt + ")";

    if (TraceLog.isTracing) {
      TraceLog.trace(TraceLogger.TYPE_DEBUG, strStmt);
    }
    return TomPreparedStatement.prepare(dbCtx, strStmt);
  }

  /**
   * Creates the statement to update the entry for the SCHEMA_VERSION. Set DATA_MIGRATION to 0.
   * @param dbCtx
   * @param schemaVersion Schema version whose DATA_MIGRATION flag is set to 0.
   * @return
   * @throws SQLException
   */
  static final TomPreparedStatement prepareStmtUpdateSchemaVersion(final DatabaseContext dbCtx, final int schemaVersion)
                                                                                            throws SQLException
  {
    // Only the row of the given version is touched. If no such row exists, the execution updates
    // zero rows and raises no error.
    final String strStmt = "UPDATE " + dbCtx.getDatabaseSchemaPrefix() +
                                 "SCHEMA_VERSION " +
                                 " SET DATA_MIGRATION = 0 " +
                                 " WHERE SCHEMA_VERSION = " + schemaVersion;

    if (TraceLog.isTracing) {
      TraceLog.trace(TraceLogger.TYPE_DEBUG, strStmt);
    }
    return TomPreparedStatement.prepare(dbCtx, strStmt);
  }

  /**
   * Deletes row from SCHEMA_STATUS table corresponding to passed componentName.
   * If there is no corresponding row, nothing happens
   * @param dbCtx - database context
   * @param componentName - component which information will be removed from SCHEMA_STATUS table
   * @return statement
   * @throws SQLException if preparation of statement fails
   */
  static final TomPreparedStatement prepareStmtDeleteSchemaStatus(final DatabaseContext dbCtx, final String componentName)
  throws SQLException {
    Assert.precondition(dbCtx != null && dbCtx.getConnection() != null, "dbCtx != null && dbCtx.getConnection() != null");

    // componentName is written into the text as a single-quoted literal, so the returned statement
    // has no parameters to bind.
    final String strStmt = "DELETE FROM " + dbCtx.getDatabaseSchemaPrefix() +
                           "SCHEMA_STATUS WHERE COMPONENT_NAME = '" + componentName + "'";

    if (TraceLog.isTracing) {
      TraceLog.trace(TraceLogger.TYPE_DEBUG, strStmt);
    }
    return TomPreparedStatement.prepare(dbCtx, strStmt);
  }

  /**
   * Inserts new row into SCHEMA_STATUS table with componentName, schemaVersion, instanceDataVersion.
   * If the instanceDataVersion is null or empty, column INSTANCE_DATA_VERSION will not be filled.
   * @param dbCtx - database context
   * @param componentName - column COMPONENT_NAME will be set to this component name
   * @param schemaVersion - column SCHEMA_VERSION will be set to this schema version
   * @param instanceDataVersion - column INSTANCE_DATA_VERSION will be set to this instance data version
   * @return statement
   * @throws SQLException if preparation of statement fails
   */
  static final TomPreparedStatement prepareStmtInsertSchemaStatus(final DatabaseContext dbCtx, final String componentName,
      final String schemaVersion, final String instanceDataVersion) throws SQLException {

    Assert.precondition(dbCtx != null && dbCtx.getConnection() != null, "dbCtx != null && dbCtx.getConnection() != null");
    Assert.precondition(componentName != null && componentName.length() > 0, "componentName != null && componentName.length() > 0");
    Assert.precondition(schemaVersion != null && schemaVersion.length() > 0, "schemaVersion != null && schemaVersion.length() > 0");

    // Example: componentName C, schemaVersion V and an empty instanceDataVersion give "INSERT INTO
    // <prefix>SCHEMA_STATUS ( COMPONENT_NAME, SCHEMA_VERSION) VALUES ( 'C', 'V')". With
    // instanceDataVersion D, the column ", INSTANCE_DATA_VERSION" and the value ", 'D'" are added
    // to both lists.
    String properties = "COMPONENT_NAME, SCHEMA_VERSION";
    String values = "'" + componentName + "', '" + schemaVersion + "'";
    // The column name and its value are added together, so the column list and the value list
    // always have the same length.
    if (instanceDataVersion != null && instanceDataVersion.length() > 0) {
      properties += ", INSTANCE_DATA_VERSION";
      values += ", '" + instanceDataVersion + "'";
    }

    final String strStmt = "INSERT INTO " + dbCtx.getDatabaseSchemaPrefix() +
                           "SCHEMA_STATUS ( " + properties + ") VALUES ( " + values +")";
    if (TraceLog.isTracing) {
      TraceLog.trace(TraceLogger.TYPE_DEBUG, strStmt);
    }
    return TomPreparedStatement.prepare(dbCtx, strStmt);
  }

  /**
   * Updates a row in the SCHEMA_STATUS table for a specified component.
   * Note this won't update the schema version for an existing row.
   * @param dbCtx - database context
   * @param componentName - column COMPONENT_NAME of row that will be updated
   * @param schemaVersion - column SCHEMA_VERSION of row that will be updated
   * @param instanceDataVersion - column INSTANCE_DATA_VERSION will be set to this instance data value 
   * @return statement
   * @throws SQLException if preparation of statement fails
   */
  static final TomPreparedStatement prepareStmtUpdateSchemaStatus(final DatabaseContext dbCtx, final String componentName,
      final String schemaVersion, final String instanceDataVersion) throws SQLException {

    Assert.precondition(dbCtx != null && dbCtx.getConnection() != null, "dbCtx != null && dbCtx.getConnection() != null");
    Assert.precondition(componentName != null && componentName.length() > 0, "componentName != null && componentName.length() > 0");
    Assert.precondition(schemaVersion != null && schemaVersion.length() > 0, "schemaVersion != null && schemaVersion.length() > 0");

    // A null or empty instanceDataVersion becomes the SQL keyword NULL, which clears the column.
    // Any other value is single-quoted.
    String instanceDataValue = "NULL";
    if (instanceDataVersion != null && instanceDataVersion.length() > 0) {
      instanceDataValue = "'" + instanceDataVersion + "'";
    }

    // Both COMPONENT_NAME and SCHEMA_VERSION must match, so a row stored under a different schema
    // version keeps its value and the statement updates zero rows.
    final String strStmt =
        "UPDATE " + dbCtx.getDatabaseSchemaPrefix() +
        "SCHEMA_STATUS SET INSTANCE_DATA_VERSION = " + instanceDataValue +
        " WHERE COMPONENT_NAME = '" + componentName + "'" +
        " AND SCHEMA_VERSION = '" + schemaVersion + "'";

    if (TraceLog.isTracing) {
      TraceLog.trace(TraceLogger.TYPE_DEBUG, strStmt);
    }
    return TomPreparedStatement.prepare(dbCtx, strStmt);
  }

  /**
   * Selects the database name of the SCHEMA_VERSION table
   * @param dbCtx
   * @return
   * @throws SQLException
   */
  static final TomPreparedStatement prepareStmtSelectDatabaseNamezOs(DatabaseContext dbCtx) throws SQLException {
    String creator = dbCtx.getDatabaseSchemaName();
    // Without a schema name the CURRENT SQLID special register stands in as the creator. Otherwise
    // the uppercased name is compared as a quoted literal.
    creator = (creator == null ? "CURRENT SQLID" : "'" + creator.toUpperCase() + "'");

    // Returns the DBNAME of the database that holds SCHEMA_VERSION, the kind of value
    // prepareStmtSelectTablespaceByName expects as databaseNamezOs. An empty result means no such
    // table exists under that creator.
    final String strStmt = "SELECT DBNAME FROM SYSIBM.SYSTABLES WHERE NAME='SCHEMA_VERSION' AND CREATOR=" + creator;
    if (TraceLog.isTracing) {
      TraceLog.trace(TraceLogger.TYPE_DEBUG, strStmt);
    }
    return TomPreparedStatement.prepare(dbCtx, strStmt);
  }

  /**
   * Selects name of the storage group used by a database on z/OS
   * @param dbCtx
   * @param databaseName
   * @return
   * @throws SQLException
   */
  static final TomPreparedStatement prepareStmtSelectStorageGroupNamezOs(DatabaseContext dbCtx, String databaseName) throws SQLException {
    // databaseName is quoted into the text unchanged. A name without a catalog entry gives an
    // empty result rather than an error.
    final String strStmt = "SELECT STGROUP FROM SYSIBM.SYSDATABASE WHERE NAME='" + databaseName + "'";

    if (TraceLog.isTracing) {
      TraceLog.trace(TraceLogger.TYPE_DEBUG, strStmt);
    }
    return TomPreparedStatement.prepare(dbCtx, strStmt);
  }

  /**
   * Selects tablespace name for database, when it exists
   * @param dbCtx
   * @param tablespaceName
   * @param databaseNamezOs only used for DB systems 4 and 18
   * @return
   * @throws SQLException
   */
  static final TomPreparedStatement prepareStmtSelectTablespaceByName(DatabaseContext dbCtx, String tablespaceName, String databaseNamezOs) throws SQLException {
    String strStmt = null;
    final short dbSystem = dbCtx.getDbSystem().getDbSystem();

    // Each branch asks the catalog of that database family for a row with the given name, so an
    // empty result means the tablespace does not exist. Only the value of the name changes between
    // calls; nothing is bound.
    switch (dbSystem)
    {
      case DbSystem.DBSYSTEM_DB2:
        strStmt = "SELECT TBSPACE FROM SYSCAT.TABLESPACES WHERE TBSPACE='" + tablespaceName + "'";
        break;

      // Both z/OS constants also filter on DBNAME, so the same tablespace name in another database
      // does not match.
      case DbSystem.DBSYSTEM_DB2V7ZOS:
        // fall through
      case DbSystem.DBSYSTEM_DB2V8ZOS:
        strStmt = "SELECT NAME FROM SYSIBM.SYSTABLESPACE WHERE DBNAME='" + databaseNamezOs + "'" +
                  " AND NAME ='"+ tablespaceName +"'";
        break;

      // All three Oracle constants read USER_TABLESPACES; prepareStmtSelectDbaTablespaceForOracle
      // queries DBA_TABLESPACES instead.
      case DbSystem.DBSYSTEM_ORACLE9_THIN:
        // fall through
      case DbSystem.DBSYSTEM_ORACLE9_OCI:
        // fall through
      case DbSystem.DBSYSTEM_ORACLE10:
      {
        strStmt = "SELECT TABLESPACE_NAME FROM USER_TABLESPACES WHERE TABLESPACE_NAME='" + tablespaceName + "'";
        break;
      }
      // The Informix constants look in SYSFRAGMENTS for any fragment stored in a DBSPACE of that
      // name. DISTINCT makes that one row however many fragments use it.
      case DbSystem.DBSYSTEM_INFORMIX9:
        // fall through
      case DbSystem.DBSYSTEM_INFORMIX10:
        strStmt = "SELECT DISTINCT DBSPACE FROM SYSFRAGMENTS WHERE DBSPACE='" + tablespaceName + "'";
        break;

      default:
      {
        Assert.assertion(false, "Database system not supported for tablespace query: " + dbSystem);
        break;
      }
    }

    if (TraceLog.isTracing) {
      TraceLog.trace(TraceLogger.TYPE_DEBUG, strStmt);
    }
    return TomPreparedStatement.prepare(dbCtx, strStmt);
  }

  /**
   * Used for Oracle only! Counts the table spaces with the given name.
   * @param dbCtx
   * @param tablespaceName
   * @return
   * @throws SQLException
   */
  static final TomPreparedStatement prepareStmtSelectDbaTablespaceForOracle(DatabaseContext dbCtx, String tablespaceName) throws SQLException {
    String strStmt = null;
    final short dbSystem = dbCtx.getDbSystem().getDbSystem();

    switch (dbSystem)
    {
      case DbSystem.DBSYSTEM_ORACLE9_THIN:
        // fall through
      case DbSystem.DBSYSTEM_ORACLE9_OCI:
        // fall through
      case DbSystem.DBSYSTEM_ORACLE10:
      {
        // COUNT returns exactly one row in every case, holding 0 when no tablespace of that name
        // exists.
        strStmt = "SELECT COUNT (TABLESPACE_NAME) FROM DBA_TABLESPACES WHERE TABLESPACE_NAME='" + tablespaceName + "'";
        break;
      }
      default:
      {
        Assert.assertion(false, "Database system not supported for this tablespace query: " + dbSystem);
        break;
      }
    }

    if (TraceLog.isTracing) {
      TraceLog.trace(TraceLogger.TYPE_DEBUG, strStmt);
    }
    return TomPreparedStatement.prepare(dbCtx, strStmt);
  }

  /**
   * Builds a pstmt to select the piids for top level process instances
   * and if needed the owning process templates too.
   * @param      strStates Comma separated list of states of process instances
   * @param      starter Person who started the process instance (required if != null)
   * @param      completedBefore The before time stamp (required if != null)
   * @param      completedAfter The after time stamp (required if != null)
   * @param      ptids List of PTIDs
   * @param      collectPTIDs If true, PTIDs are returned too
   * @return     A pstmt to get the piids (and ptids).
   */
  static final TomPreparedStatement prepareStmtSelectTopLevelPIIDs(DatabaseContext dbCtx,
      String strStates,
      String starter, UTCDate completedBefore, UTCDate completedAfter, List<PTID> ptids,
      boolean collectPTIDs) {
    if (TraceLog.isTracing) {
      TraceLog.entry();
      TraceLog.trace(TraceLogger.TYPE_DEBUG, "strStates      : " + strStates);
      TraceLog.trace(TraceLogger.TYPE_DEBUG, "starter        : " + starter);
      TraceLog.trace(TraceLogger.TYPE_DEBUG, "completedBefore: " + completedBefore);
      TraceLog.trace(TraceLogger.TYPE_DEBUG, "completedAfter : " + completedAfter);
      TraceLog.trace(TraceLogger.TYPE_DEBUG, "ptids          : " + ptids);
      TraceLog.trace(TraceLogger.TYPE_DEBUG, "collectPTIDs   : " + collectPTIDs);
    }
    Assert.assertion(dbCtx != null, "ctx != null");

    final short dbsystem = dbCtx.getDbSystem().getDbSystem();
    // Top-level instances are the rows whose PIID equals their own TOP_LEVEL_PIID. That condition
    // is always present, and every optional filter is ANDed to it.
    String tableName = dbCtx.getDatabaseSchemaPrefix() + "PROCESS_INSTANCE_B_T";
    if (dbsystem == DbSystem.DBSYSTEM_DB2V7ZOS) {
      tableName = dbCtx.getDatabaseSchemaPrefix() + "PROCESS_INST_B_T";
    }

    final StringBuffer strStmt = new StringBuffer(256);
    strStmt.append("SELECT PIID");
    // collectPTIDs only adds the second result column; no filter or parameter depends on it.
    if (collectPTIDs) {
      strStmt.append(", PTID");
    }
    strStmt.append(" FROM ");
    strStmt.append(tableName);
    strStmt.append(" WHERE (PIID = TOP_LEVEL_PIID)");

    // strStates is spliced in unchanged, so it must already be a comma-separated list of SQL
    // literals. A null or empty value drops the state filter entirely.
    if (strStates != null && strStates.length() > 0) {
      strStmt.append(" AND STATE IN(");
      strStmt.append(strStates);
      strStmt.append(")");
    }
    // An empty starter is treated like null and adds no predicate. The binding code repeats
    // exactly this test so the parameter indexes stay aligned with the markers.
    if (starter != null && starter.length() > 0) {
      strStmt.append(" AND (STARTER = ?)");
    }
    if (completedBefore != null) {
      strStmt.append(" AND (COMPLETED < ?)");
    }
    if (completedAfter != null) {
      strStmt.append(" AND (COMPLETED > ?)");
    }

    // One marker per PTID, wrapped in HEXTORAW for isOracle(). With a null or empty list there is
    // no IN clause and no template filter.
    if (ptids != null && ptids.size() > 0) {
      strStmt.append(" AND PTID IN (");
      for (int i = 0; i < ptids.size(); i++) {
        if (i > 0) {
          strStmt.append(',');
        }
        if (dbCtx.getDbSystem().isOracle()) {
          strStmt.append("HEXTORAW(?)"); // Oracle needs this and does not allow in list of binary columns.
        }
        else {
          strStmt.append('?');
        }
      }
      strStmt.append(')');
    }

    if (TraceLog.isTracing) {
      TraceLog.trace(TraceLogger.TYPE_DEBUG, strStmt.toString());
    }

    TomPreparedStatement pstmt = null;
    try {
      pstmt = TomPreparedStatement.prepare(dbCtx, strStmt.toString());

      // paramIndex only advances for the predicates that were appended, in the same order as
      // above. Example: starter set, completedBefore null, completedAfter set and two PTIDs give 1
      // = starter, 2 = completedAfter, 3 and 4 = the PTIDs.
      int paramIndex = 1;
      if (starter != null && starter.length() > 0) {
        pstmt.setString(paramIndex, starter);
        paramIndex++;
      }
      if (completedBefore != null) {
        // Both completion bounds are strict comparisons and are bound with the calendar from
        // DbAccBase.getUTCCalendar, the same calendar every timestamp in this class uses.
        pstmt.setTimestamp(paramIndex, completedBefore.getTimestamp(), DbAccBase.getUTCCalendar(dbsystem));
        paramIndex++;
      }
      if (completedAfter != null) {
        pstmt.setTimestamp(paramIndex, completedAfter.getTimestamp(), DbAccBase.getUTCCalendar(dbsystem));
        paramIndex++;
      }
      // For an empty list this loop binds nothing, which matches the IN clause that was never
      // appended.
      if (ptids != null) {
        for (int i = 0; i < ptids.size(); i++) {
          final PTID ptid = ptids.get(i);
          pstmt.setStmtBinary(paramIndex, ptid.toByteArray());
          paramIndex++;
        }
      }
    }
    catch(SQLException sqle) {
      JdbcResource.close(pstmt, null);
      throw new TomSQLException(sqle);
    }
    if (TraceLog.isTracing) {
      TraceLog.exit();
    }
    return pstmt;

  }

  /**
   * Selects PIIDs and PTIDs of all child process instances of the given top level process instances.
   * @param dbCtx
   * @param topLevelPIIDs
   * @return
   */
  static final TomPreparedStatement prepareStmtSelectChildPIIDPTID(final DatabaseContext dbCtx, final List<PIID> topLevelPIIDs) {
    if (TraceLog.isTracing) {
      TraceLog.entry();
      TraceLog.trace(TraceLogger.TYPE_DEBUG, "number of parent instances: " + topLevelPIIDs.size());
    }
    Assert.assertion(dbCtx != null, "ctx != null");

    final short dbsystem = dbCtx.getDbSystem().getDbSystem();

    String tableName = dbCtx.getDatabaseSchemaPrefix() + "PROCESS_INSTANCE_B_T";
    if (dbsystem == DbSystem.DBSYSTEM_DB2V7ZOS) {
      tableName = dbCtx.getDatabaseSchemaPrefix() + "PROCESS_INST_B_T";
    }

    final StringBuffer strStmt = new StringBuffer(256);
    strStmt.append("SELECT PIID, PTID FROM ");
    strStmt.append(tableName);
    // PIID <> TOP_LEVEL_PIID excludes the top-level rows themselves, leaving only nested
    // instances.
    strStmt.append(" WHERE (PIID <> TOP_LEVEL_PIID)");

    // With a null or empty list no TOP_LEVEL_PIID filter is added, so every child instance in the
    // table is selected.
    if (topLevelPIIDs != null && topLevelPIIDs.size() > 0) {
      strStmt.append(" AND TOP_LEVEL_PIID IN (");
      for (int i = 0; i < topLevelPIIDs.size(); i++) {
        if (i > 0) {
          strStmt.append(',');
        }
        if (dbCtx.getDbSystem().isOracle()) {
          strStmt.append("HEXTORAW(?)"); // Oracle needs this and does not allow in list of binary columns.
        }
        else {
          strStmt.append('?');
        }
      }
      strStmt.append(')');
    }
    if (dbCtx.getDbSystem().isDb2()) {
      strStmt.append(" WITH UR"); // uncommitted reads
    }

    if (TraceLog.isTracing) {
      TraceLog.trace(TraceLogger.TYPE_DEBUG, strStmt.toString());
    }

    TomPreparedStatement pstmt = null;
    try {
      pstmt = TomPreparedStatement.prepare(dbCtx, strStmt.toString());
      int paramIndex = 1;

      // Each PIID is bound through its OID supertype as a byte array, one per marker, in list
      // order starting at 1.
      if (topLevelPIIDs != null) {
        for (int i = 0; i < topLevelPIIDs.size(); i++) {
          final OID id = topLevelPIIDs.get(i);
          pstmt.setStmtBinary(paramIndex, id.toByteArray());
          paramIndex++;
        }
      }
    }
    catch(SQLException sqle) {
      JdbcResource.close(pstmt, null);
      throw new TomSQLException(sqle);
    }
    if (TraceLog.isTracing) {
      TraceLog.exit();
    }
    return pstmt;
  }

  /**
   * Selects the PIIDs of all process instances of the given top level process instance.
   * @return pstmt
   */
  static final TomPreparedStatement prepareStmtSelectChildPIIDs(DatabaseContext dbCtx,
      PIID topPiid) {
    Assert.precondition(dbCtx.getConnection() != null, "dbCtx.getConnection() != null");
    String tableName = dbCtx.getDatabaseSchemaPrefix() + "PROCESS_INSTANCE_B_T";
    if (dbCtx.getDbSystem().getDbSystem() == DbSystem.DBSYSTEM_DB2V7ZOS) {
      tableName = dbCtx.getDatabaseSchemaPrefix() + "PROCESS_INST_B_T";
    }
    // Unlike the PIID and PTID variant, there is no PIID <> TOP_LEVEL_PIID filter here. The
    // top-level instance, whose TOP_LEVEL_PIID is its own PIID, is therefore part of the result.
    String strStmt = "SELECT PIID FROM " + tableName + " WHERE (TOP_LEVEL_PIID = ?)";

    // Oracle gets HEXTORAW around the single marker. This check goes through
    // DbHelper.isDbSystemOracle on the numeric code rather than DbSystem.isOracle.
    if (DbHelper.isDbSystemOracle(dbCtx.getDbSystem().getDbSystem())) {
      strStmt = "SELECT PIID FROM " + tableName + " WHERE (TOP_LEVEL_PIID = HEXTORAW(?))";
    }

    if (TraceLog.isTracing) {
      TraceLog.trace(TraceLogger.TYPE_DEBUG, strStmt);
    }
    TomPreparedStatement pstmt = null;
    try {
      pstmt = TomPreparedStatement.prepare(dbCtx, strStmt);
      pstmt.setStmtBinary(1, topPiid.toByteArray());
      if (TraceLog.isTracing) {
        TraceLog.trace(TraceLogger.TYPE_DEBUG, "set 1 = " + topPiid);
      }
    }
    catch(SQLException sqle) {
      JdbcResource.close(pstmt, null);
      throw new TomSQLException(sqle);
    }
    return pstmt;
  }

  /**
   * Select all expired staff queries from staff query instance where currentTimestamp > expiry timestamp
   * and which still have work items.
   * @param dbCtx
   * @param currentTimestamp
   * @return
   * @throws SQLException
   */
  static final TomPreparedStatement prepareStmtSelectExpiredStaffQueries(DatabaseContext dbCtx, UTCDate currentTimestamp)
    throws SQLException {
    final DbSystem dbSystem = dbCtx.getDbSystem();
    if (TraceLog.isTracing) {
      TraceLog.entry(currentTimestamp + ", " + DbAccBase.getUTCCalendar(dbSystem));
    }
    TomPreparedStatement pstmt = null;
    final String databaseSchemaPrefix = dbCtx.getDatabaseSchemaPrefix();
    // The alias SQ is part of the table string. An isolation qualifier appended below therefore
    // follows the alias, and the correlated subquery can refer to SQ.QIID.
    String tableName = databaseSchemaPrefix + "STAFF_QUERY_INSTANCE_T SQ";
    final String workItemTableName = databaseSchemaPrefix + "WORK_ITEM_T";
    String isolationQualifier = "";
    short dbsystem = dbSystem.getDbSystem();

    // Only DBSYSTEM_MSSQL2000 takes a table-level isolation qualifier here, and it is placed after
    // both table references. For every other system the string stays empty.
    if (dbsystem == DbSystem.DBSYSTEM_DB2V7ZOS) {
      tableName = databaseSchemaPrefix + "STAFF_QUERY_INST_T SQ";
    }
    else if (dbsystem == DbSystem.DBSYSTEM_MSSQL2000) {
      isolationQualifier = dbSystem.getDbIsolationQualifier();
    }

    // Selects staff queries that are not transferred, whose EXPIRES lies strictly before the bound
    // time, and that still have at least one work item. The only parameter is that time.
    String strStmt = "SELECT QIID FROM " + tableName + isolationQualifier +
                     " WHERE IS_TRANSFERRED = 0 AND EXPIRES < ? AND " +
                     "EXISTS (SELECT QIID FROM " + workItemTableName + " WI " +
                     isolationQualifier +
                     " WHERE SQ.QIID = WI.QIID )";

    // Query.addIsolationQualifier then adjusts the complete statement text for the DbSystem, after
    // the per-table hints are already in place.
    strStmt = Query.addIsolationQualifier(strStmt, dbSystem);

    // This method has no try/catch, so a SQLException from prepare or from binding goes straight
    // to the caller.
    pstmt = TomPreparedStatement.prepare(dbCtx, strStmt);
    pstmt.setTimestamp(1, currentTimestamp.getTimestamp(), DbAccBase.getUTCCalendar(dbSystem));
    if (TraceLog.isTracing) {
      TraceLog.trace(TraceLogger.TYPE_DEBUG, "set 1 = " + currentTimestamp.getTimestamp());
      TraceLog.exit();
    }
    return pstmt;
  }

  /**
   * Selects all expired people resolutions from people resolution result.
   * @param dbCtx
   * @param currentTimestamp
   * @return
   * @throws SQLException
   */
  static final TomPreparedStatement prepareStmtSelectExpiredPeopleResolutions(DatabaseContext dbCtx, UTCDate currentTimestamp)
      throws SQLException {

    final Connection con = dbCtx.getConnection();
    Assert.precondition(con != null, "con != null");
    final String databaseSchemaPrefix = dbCtx.getDatabaseSchemaPrefix();
    final short dbSystem = dbCtx.getDbSystem().getDbSystem();
    if (TraceLog.isTracing) {
      TraceLog.entry(currentTimestamp + ", " + DbAccBase.getUTCCalendar(dbSystem));
    }
    String tableName = databaseSchemaPrefix + "PEOPLE_RESOLUTION_RESULT_T";
    String isolationQualifier = "";
    if (dbSystem == DbSystem.DBSYSTEM_MSSQL2000) {
      isolationQualifier = dbCtx.getDbSystem().getDbIsolationQualifier();
    }
    // Returns the PRRIDs whose EXPIRATION_TIME is strictly before the bound time. A row expiring
    // exactly at that instant is not selected.
    String strStmt = "SELECT PRRID FROM " + tableName +
                     isolationQualifier +
                     " WHERE EXPIRATION_TIME < ?";
    strStmt = Query.addIsolationQualifier(strStmt, dbCtx.getDbSystem());
    if (TraceLog.isTracing) {
      TraceLog.trace(TraceLogger.TYPE_DEBUG, strStmt);
    }
    // The timestamp is bound right after prepare. A failure here reaches the caller as
    // SQLException, because the method declares it.
    final TomPreparedStatement pstmt = TomPreparedStatement.prepare(dbCtx, strStmt);
    pstmt.setTimestamp(1, currentTimestamp.getTimestamp(), DbAccBase.getUTCCalendar(dbSystem));
    if (TraceLog.isTracing) {
      TraceLog.trace(TraceLogger.TYPE_DEBUG, "set 1 = " + currentTimestamp.getTimestamp());
      TraceLog.exit();
    }
    return pstmt;
  }

  /**
   * select earliest expiration time from people resolution
   * @param dbCtx
   * @return expiration time prepare statement
   */
  static final TomPreparedStatement prepareStmtSelectExpirationTimeFromPeopleResolution(final DatabaseContext dbCtx)
    throws Exception
  {
    final Connection con = dbCtx.getConnection();
    Assert.precondition(con != null, "con != null");
    final String databaseSchemaPrefix = dbCtx.getDatabaseSchemaPrefix();
    final short dbSystem = dbCtx.getDbSystem().getDbSystem();

    final String tableName = databaseSchemaPrefix + "PEOPLE_RESOLUTION_RESULT_T";
    String isolationQualifier = "";
    if (dbSystem == DbSystem.DBSYSTEM_MSSQL2000) {
      isolationQualifier = dbCtx.getDbSystem().getDbIsolationQualifier();
    }
    // MIN over the whole table returns exactly one row. With an empty table its EXPIRATION_TIME
    // value is SQL NULL rather than no row.
    String strStmt = "SELECT MIN(EXPIRATION_TIME) AS EXPIRATION_TIME FROM " + tableName +
        isolationQualifier;

    strStmt = Query.addIsolationQualifier(strStmt, dbCtx.getDbSystem());
    if (TraceLog.isTracing) {
      TraceLog.trace(TraceLogger.TYPE_DEBUG, strStmt);
    }
    final TomPreparedStatement pstmt = TomPreparedStatement.prepare(dbCtx, strStmt);

    return pstmt;
  }

  /**
   * Select mail templates based on hashcode
   * @param dbCtx TomDatabaseContext
   * @param hashCode hashcodes to check
  */
  static final TomPreparedStatement prepareStmtMailTemplatesByHashCode(DatabaseContext dbCtx, int[] hashCode)
  throws SQLException {
    if (TraceLog.isTracing) {
      TraceLog.entry(hashCode);
    }
    TomPreparedStatement pstmt = null;
    // Counts, for each MNTID, how many of its TMAIL_T rows carry one of the given hash codes.
    // Example: three codes give "IN (?,?,?)" with the codes bound at 1 to 3, in array order.
    final StringBuffer strStmt =
        new StringBuffer("SELECT MNTID, COUNT(MNTID) FROM " + dbCtx.getDatabaseSchemaPrefix() +
                         "TMAIL_T WHERE HASH_CODE IN (");
    // A comma follows every marker but the last, so the list holds exactly hashCode.length
    // markers.
    for (int i = 0; i<hashCode.length; i++) {
      strStmt.append('?');
      if (i + 1 < hashCode.length) {
        strStmt.append(',');
      }
    }
    strStmt.append(") GROUP BY MNTID");

    if (TraceLog.isTracing) {
      TraceLog.trace(TraceLogger.TYPE_DEBUG, strStmt.toString());
    }
    pstmt = TomPreparedStatement.prepare(dbCtx, strStmt.toString());
    // Parameter i + 1 receives hashCode[i], which keeps each value aligned with its marker.
    for (int i = 0; i<hashCode.length; i++) {
      pstmt.setInt(i + 1, hashCode[i]);
    }

    if (TraceLog.isTracing) {
      TraceLog.exit();
    }
    return pstmt;
  }

  /**
   * Select mail templates not used by any escalation template
   * @param dbCtx TomDatabaseContext
  */
  static final TomPreparedStatement prepareStmtSelectUnusedTMail(DatabaseContext dbCtx) throws SQLException {

    final String databaseSchemaPrefix = dbCtx.getDatabaseSchemaPrefix();
    // DBSYSTEM_DB2V7ZOS uses the shortened escalation template table name.
    final String tabname2 = databaseSchemaPrefix +
        (dbCtx.getDbSystem().getDbSystem() == DbSystem.DBSYSTEM_DB2V7ZOS ? "ESCALATION_TEMPL_T" : "ESCALATION_TEMPLATE_T");

    // Selects mail templates whose MNTID no escalation template references. DISTINCT collapses
    // several TMAIL_T rows that share one MNTID, which the hash-code query's GROUP BY MNTID shows
    // can exist.
    final String strStmt =
        "SELECT DISTINCT MNTID FROM " + databaseSchemaPrefix +
        "TMAIL_T TM WHERE NOT EXISTS ( SELECT MNTID FROM " +
         tabname2 + " EM WHERE EM.MNTID = TM.MNTID )";

    if (TraceLog.isTracing) {
      TraceLog.trace(TraceLogger.TYPE_DEBUG, strStmt);
    }

    return TomPreparedStatement.prepare(dbCtx, strStmt);
  }

  /**
   * This method returns a prepared statement for the select of a PIID for an AIID
   * with uncommitted read.
   *
   * @param dbCtx
   * @param aiid
   * @return prepared statement
   * @throws TomSQLException
   */
  static final TomPreparedStatement prepareStmtSelectPiidForAiidWithUR(DatabaseContext dbCtx, AIID aiid)
  throws TomSQLException {
    Assert.assertion(dbCtx != null, "dbCtx != null");
    final DbSystem dbSystem = dbCtx.getDbSystem();
    final Connection con = dbCtx.getConnection();
    Assert.assertion(con != null, "con != null");

    // Looks up the process instance that owns an activity instance. DBSYSTEM_DB2V7ZOS uses the
    // shortened table name.
    String tableName = dbCtx.getDatabaseSchemaPrefix() + "ACTIVITY_INSTANCE_B_T";
    if (dbSystem.getDbSystem() == DbSystem.DBSYSTEM_DB2V7ZOS) {
      tableName = dbCtx.getDatabaseSchemaPrefix() + "ACTIVITY_INST_B_T";
    }

    final StringBuffer strStmt = new StringBuffer(256);
    strStmt.append("SELECT PIID FROM ");
    strStmt.append(tableName);
    // for DB system 14 the isolation qualifier follows the table name
    if (dbSystem.getDbSystem() == DbSystem.DBSYSTEM_MSSQL2000 && dbSystem.getDbIsolationQualifier() != null) {
      strStmt.append(dbSystem.getDbIsolationQualifier());
    }
    // For isOracle() the binary AIID marker is wrapped in HEXTORAW, as in the other binary
    // comparisons of this class.
    if (dbSystem.isOracle()) {
      strStmt.append(" WHERE AIID = HEXTORAW(?)");
    }
    else {
      // The trailing space separates the marker from an isolation qualifier appended at the end on
      // the systems that take one there.
      strStmt.append(" WHERE AIID = ? ");
    }
    // for all other DB systems the isolation qualifier ends the statement
    if (dbSystem.getDbSystem() != DbSystem.DBSYSTEM_MSSQL2000 && dbSystem.getDbIsolationQualifier() != null) {
      strStmt.append(dbSystem.getDbIsolationQualifier());
    }

    if (TraceLog.isTracing) {
      TraceLog.trace(TraceLogger.TYPE_DEBUG, strStmt.toString());
    }

    TomPreparedStatement pstmt = null;
    try {
      pstmt = TomPreparedStatement.prepare(dbCtx, strStmt.toString());
      pstmt.setStmtBinary(1, aiid.toByteArray());
      if (TraceLog.isTracing) {
        TraceLog.trace(TraceLogger.TYPE_DEBUG, "set 1 = " + aiid);
      }
    }
    catch(SQLException sqle) {
      JdbcResource.close(pstmt, null);
      throw new TomSQLException(sqle);
    }

    return pstmt;
  }

  /**
   * This method returns a prepared statement for the select of a TKIID for an ESIID
   * with uncommitted read.
   *
   * @param dbCtx
   * @param esiid
   * @return prepared statement
   * @throws TomSQLException
   */
  static final TomPreparedStatement prepareStmtSelectTkiidForEsiidWithUR(DatabaseContext dbCtx, ESIID esiid)
  throws TomSQLException {
    Assert.assertion(dbCtx != null, "dbCtx != null");
    final DbSystem dbSystem = dbCtx.getDbSystem();
    final Connection con = dbCtx.getConnection();
    Assert.assertion(con != null, "con != null");

    // Looks up the task instance that owns an escalation instance. DBSYSTEM_DB2V7ZOS uses the
    // shortened escalation table name.
    String tableName = dbCtx.getDatabaseSchemaPrefix() + "ESCALATION_INSTANCE_T";
    if (dbSystem.getDbSystem() == DbSystem.DBSYSTEM_DB2V7ZOS) {
      tableName = dbCtx.getDatabaseSchemaPrefix() + "ESCALATION_INST_T";
    }

    final StringBuffer strStmt = new StringBuffer(256);
    strStmt.append("SELECT TKIID FROM ");
    strStmt.append(tableName);
    // for DB system 14 the isolation qualifier follows the table name
    if (dbSystem.getDbSystem() == DbSystem.DBSYSTEM_MSSQL2000 && dbSystem.getDbIsolationQualifier() != null) {
      strStmt.append(dbSystem.getDbIsolationQualifier());
    }
    if (dbSystem.isOracle()) {
      strStmt.append(" WHERE ESIID = HEXTORAW(?)");
    }
    else {
      strStmt.append(" WHERE ESIID = ? ");
    }
    // for all other DB systems the isolation qualifier ends the statement
    if (dbSystem.getDbSystem() != DbSystem.DBSYSTEM_MSSQL2000 && dbSystem.getDbIsolationQualifier() != null) {
      strStmt.append(dbSystem.getDbIsolationQualifier());
    }

    if (TraceLog.isTracing) {
      TraceLog.trace(TraceLogger.TYPE_DEBUG, strStmt.toString());
    }

    TomPreparedStatement pstmt = null;
    try {
      pstmt = TomPreparedStatement.prepare(dbCtx, strStmt.toString());
      pstmt.setStmtBinary(1, esiid.toByteArray());
      if (TraceLog.isTracing) {
        TraceLog.trace(TraceLogger.TYPE_DEBUG, "set 1 = " + esiid);
      }
    }
    catch(SQLException sqle) {
      JdbcResource.close(pstmt, null);
      throw new TomSQLException(sqle);
    }

    return pstmt;
  }

  /**
   * This method returns a prepared statement for the select of a TOP_TKIID for a TKIID
   * with uncommitted read.
   *
   * @param dbCtx
   * @param tkiid
   * @return prepared statement
   * @throws TomSQLException
   */
  static final TomPreparedStatement prepareStmtSelectTopTkiidForTkiidWithUR(DatabaseContext dbCtx, TKIID tkiid)
  throws TomSQLException {
    Assert.assertion(dbCtx != null, "dbCtx != null");
    final DbSystem dbSystem = dbCtx.getDbSystem();
    final Connection con = dbCtx.getConnection();
    Assert.assertion(con != null, "con != null");

    // TASK_INSTANCE_T has no short-name variant, so no DbSystem check is made for the table name.
    String tableName = dbCtx.getDatabaseSchemaPrefix() + "TASK_INSTANCE_T";

    final StringBuffer strStmt = new StringBuffer(256);
    strStmt.append("SELECT TOP_TKIID FROM ");
    strStmt.append(tableName);
    // for DB system 14 the isolation qualifier follows the table name
    if (dbSystem.getDbSystem() == DbSystem.DBSYSTEM_MSSQL2000 && dbSystem.getDbIsolationQualifier() != null) {
      strStmt.append(dbSystem.getDbIsolationQualifier());
    }
    if (dbSystem.isOracle()) {
      strStmt.append(" WHERE TKIID = HEXTORAW(?)");
    }
    else {
      strStmt.append(" WHERE TKIID = ? ");
    }
    // for all other DB systems the isolation qualifier ends the statement
    if (dbSystem.getDbSystem() != DbSystem.DBSYSTEM_MSSQL2000 && dbSystem.getDbIsolationQualifier() != null) {
      strStmt.append(dbSystem.getDbIsolationQualifier());
    }

    if (TraceLog.isTracing) {
      TraceLog.trace(TraceLogger.TYPE_DEBUG, strStmt.toString());
    }

    TomPreparedStatement pstmt = null;
    try {
      pstmt = TomPreparedStatement.prepare(dbCtx, strStmt.toString());
      pstmt.setStmtBinary(1, tkiid.toByteArray());
      if (TraceLog.isTracing) {
        TraceLog.trace(TraceLogger.TYPE_DEBUG, "set 1 = " + tkiid);
      }
    }
    catch(SQLException sqle) {
      JdbcResource.close(pstmt, null);
      throw new TomSQLException(sqle);
    }

    return pstmt;
  }

  /**
   * This method returns the SQL statement to update
   * process templates after a cell name change.
   *
   * @throws java.sql.SQLException
   */
  static final TomPreparedStatement prepareStmtUpdateProcessCellMaps(final DatabaseContext dbCtx) 
    throws SQLException
  {
    // Parameter 1 is the new CELL value and parameter 2 the value it replaces. Both are left for
    // the caller to bind, and one execution renames every row that carries the old cell.
    final String updateStmt = 
      "UPDATE " + dbCtx.getDatabaseSchemaPrefix() + "PROCESS_CELL_MAP_T SET CELL=? WHERE CELL=?";

    if (TraceLog.isTracing) {
      TraceLog.trace(TraceLogger.TYPE_DEBUG, updateStmt);
    }
    return TomPreparedStatement.prepare(dbCtx, updateStmt);
  }

  /**
   * This method returns the SQL statement to update
   * task templates after a cell name change.
   *
   * @throws java.sql.SQLException
   */
  static final TomPreparedStatement prepareStmtUpdateTaskCellMaps(final DatabaseContext dbCtx) 
    throws SQLException
  {
    // Same two parameters as the process variant, new cell first and old cell second, applied to
    // the task template cell map.
    final String updateStmt = 
      "UPDATE " + dbCtx.getDatabaseSchemaPrefix() + "TASK_CELL_MAP_T SET CELL=? WHERE CELL=?";

    if (TraceLog.isTracing) {
      TraceLog.trace(TraceLogger.TYPE_DEBUG, updateStmt);
    }
    return TomPreparedStatement.prepare(dbCtx, updateStmt);
  }

  /**
   * Builds DDL that creates a deferred-refresh copy of selectStmt's result named tabName in the
   * given tablespace. On DBSYSTEM_DB2 and DBSYSTEM_DB2V8ZOS this is a table defined as a query; on
   * the three Oracle constants it is a materialized view. In both forms the object starts empty
   * and is filled when prepareStmtSynchronizeMatView's statement runs. Any other DbSystem leaves
   * sqlStmt null and fails the assertion.
   */
  final static TomPreparedStatement createStmtCreateMaterializedView(DatabaseContext dbCtx, String tabName, String tablespace, String selectStmt) throws SQLException {

    StringBuffer sqlStmt = null;
    final short dbSystemId = dbCtx.getDbSystem().getDbSystem();
    final String qualifiedTabName = dbCtx.getDatabaseSchemaPrefix() + tabName;

    if (dbSystemId == DbSystem.DBSYSTEM_DB2 || dbSystemId == DbSystem.DBSYSTEM_DB2V8ZOS)
    {
      sqlStmt = new StringBuffer("CREATE TABLE ");
      sqlStmt.append(qualifiedTabName + " AS ( ");
      sqlStmt.append(selectStmt);
      sqlStmt.append(") DATA INITIALLY DEFERRED REFRESH DEFERRED ");
      // DBSYSTEM_DB2V8ZOS also gets DISABLE QUERY OPTIMIZATION, so the optimizer does not route
      // other queries to this table.
      if (dbSystemId == DbSystem.DBSYSTEM_DB2V8ZOS) {
        sqlStmt.append("DISABLE QUERY OPTIMIZATION ");
      }
      // Only this branch uppercases the tablespace name; the Oracle branch uses it as given.
      sqlStmt.append("IN " + tablespace.toUpperCase());
    }
    else if (dbSystemId == DbSystem.DBSYSTEM_ORACLE9_THIN || dbSystemId == DbSystem.DBSYSTEM_ORACLE9_OCI || dbSystemId == DbSystem.DBSYSTEM_ORACLE10)
    {
      // BUILD DEFERRED creates the view without data, and REFRESH ON DEMAND refreshes it only when
      // asked to explicitly.
      sqlStmt = new StringBuffer(384);
      sqlStmt.append("CREATE MATERIALIZED VIEW ");
      sqlStmt.append(qualifiedTabName);
      sqlStmt.append(" TABLESPACE ");
      sqlStmt.append(tablespace);
      sqlStmt.append(" BUILD DEFERRED REFRESH ON DEMAND AS ");
      sqlStmt.append(selectStmt);
    }

    // Reached with null for any DbSystem not handled by the two branches above.
    Assert.assertion(sqlStmt != null, "sqlStmt != null");

    if (TraceLog.isTracing) {
      TraceLog.trace(TraceLogger.TYPE_DEBUG, sqlStmt.toString());
    }
    return TomPreparedStatement.prepare(dbCtx, sqlStmt.toString());
  }

  final static TomPreparedStatement prepareStmtDeleteMaterialzedView(DatabaseContext dbCtx, String name) throws SQLException {

    String sqlStmt = null;
    final short dbSystemId = dbCtx.getDbSystem().getDbSystem();
    final String qualifiedTabName = dbCtx.getDatabaseSchemaPrefix() + name;

    // The DB2 families created the object as a table, so it is dropped as a table. isOracle()
    // systems drop the materialized view.
    if (dbSystemId == DbSystem.DBSYSTEM_DB2 || dbSystemId == DbSystem.DBSYSTEM_DB2V8ZOS)
    {
      sqlStmt = "DROP TABLE " + qualifiedTabName;
    }
    else if (dbCtx.getDbSystem().isOracle())
    {
      sqlStmt = "DROP MATERIALIZED VIEW " + qualifiedTabName;
    }

    Assert.assertion( sqlStmt != null, "sqlStmt != null");

    if (TraceLog.isTracing) {
      TraceLog.trace(TraceLogger.TYPE_DEBUG, sqlStmt);
    }
    return TomPreparedStatement.prepare(dbCtx, sqlStmt);
  }

  /**
   * Locks the control table.
   *
   * @param dbCtx
   * @return
   * @throws SQLException
   */
  final static TomPreparedStatement prepareStmtLockMatViewControlTable(DatabaseContext dbCtx) throws SQLException {

    final String databaseSchemaPrefix = dbCtx.getDatabaseSchemaPrefix();
    final short dbSystemId = dbCtx.getDbSystem().getDbSystem();

    String sqlStmt = null;

    // Both branches build the same LOCK TABLE text. The exclusive lock on MV_CTR_T lasts until the
    // transaction ends, so callers that take it work on the control table one at a time.
    if (dbSystemId == DbSystem.DBSYSTEM_DB2 || dbSystemId == DbSystem.DBSYSTEM_DB2V8ZOS)
    {
      sqlStmt = "LOCK TABLE " + databaseSchemaPrefix + "MV_CTR_T IN EXCLUSIVE MODE";
    }
    else if (dbSystemId == DbSystem.DBSYSTEM_ORACLE9_THIN || dbSystemId == DbSystem.DBSYSTEM_ORACLE9_OCI || dbSystemId == DbSystem.DBSYSTEM_ORACLE10)
    {
      sqlStmt = "LOCK TABLE " + databaseSchemaPrefix + "MV_CTR_T IN EXCLUSIVE MODE";
    }

    Assert.assertion(sqlStmt != null, "sqlStmt != null");

    if (TraceLog.isTracing) {
      TraceLog.trace(TraceLogger.TYPE_DEBUG, sqlStmt);
    }
    return TomPreparedStatement.prepare(dbCtx, sqlStmt);
  }

  /**
   * Synchronizes a mat. view  
   *
   * @param dbCtx
   * @param matViewName
   * @return
   * @throws SQLException
   */
  final static TomPreparedStatement prepareStmtSynchronizeMatView(DatabaseContext dbCtx, String matViewName) throws SQLException {

    final short dbSystemId = dbCtx.getDbSystem().getDbSystem();

    String sqlStmt = null;

    String qualifiedName = dbCtx.getDatabaseSchemaPrefix() + matViewName;

    // REFRESH TABLE recomputes the deferred table from its defining query and replaces its
    // contents.
    if (dbSystemId == DbSystem.DBSYSTEM_DB2 || dbSystemId == DbSystem.DBSYSTEM_DB2V8ZOS)
    {
      sqlStmt = "REFRESH TABLE " + qualifiedName;
    }
    else if (dbSystemId == DbSystem.DBSYSTEM_ORACLE9_THIN || dbSystemId == DbSystem.DBSYSTEM_ORACLE9_OCI || dbSystemId == DbSystem.DBSYSTEM_ORACLE10)
    {
      // The Oracle branch calls the DBMS_MVIEW.REFRESH procedure, which takes the qualified view
      // name as a quoted string.
      sqlStmt = "CALL DBMS_MVIEW.REFRESH('" + qualifiedName + "')";
    }

    Assert.assertion(sqlStmt != null, "sqlStmt != null");

    if (TraceLog.isTracing) {
      TraceLog.trace(TraceLogger.TYPE_DEBUG, sqlStmt);
    }
    return TomPreparedStatement.prepare(dbCtx, sqlStmt);
  }

  /**
   * Prepares statement to get the record from the materialized view control table. 
   *
   * @param dbCtx
   * @param id
   * @return
   * @throws SQLException
   */
  final static TomPreparedStatement prepareStmtGetMaterializedViewControl(DatabaseContext dbCtx, int id, boolean forUpdate) throws SQLException { 

    final DbSystem dbSystem = dbCtx.getDbSystem();
    final short dbSystemId = dbSystem.getDbSystem();
    final String databaseSchemaPrefix = dbCtx.getDatabaseSchemaPrefix();

    String sqlStmt = null;
    if (dbSystemId == DbSystem.DBSYSTEM_DB2 || dbSystemId == DbSystem.DBSYSTEM_DB2V8ZOS)
    {
      // The twelfth column is the age of the last refresh, computed by the database as CURRENT
      // TIMESTAMP minus UPDATED. forUpdate appends the system's FOR UPDATE string to lock the row;
      // otherwise the DB2 families get their default isolation qualifier.
      sqlStmt = "SELECT ID, SELECT_CLAUSE, WHERE_CLAUSE, ORDER_CLAUSE, TBL_SPACE, UPDATED, AVG_UPD_TIME, " +
        "UPD_INTERVAL, IS_UPDATING, ACTIVE_MV, VERSION_ID, (CURRENT TIMESTAMP - UPDATED)" +
        " FROM " + databaseSchemaPrefix + "MV_CTR_T" + 
        " WHERE (ID = " + id + ")" +
        (forUpdate ? dbSystem.getForUpdateString() : dbSystem.getDbIsolationQualifier());
    }
    else if (dbSystemId == DbSystem.DBSYSTEM_ORACLE9_THIN || dbSystemId == DbSystem.DBSYSTEM_ORACLE9_OCI || dbSystemId == DbSystem.DBSYSTEM_ORACLE10)
    {
      // Oracle spells the register CURRENT_TIMESTAMP, and it gets no qualifier when forUpdate is
      // false.
      sqlStmt = "SELECT ID, SELECT_CLAUSE, WHERE_CLAUSE, ORDER_CLAUSE, TBL_SPACE, UPDATED, AVG_UPD_TIME, " +
        "UPD_INTERVAL, IS_UPDATING, ACTIVE_MV, VERSION_ID, (CURRENT_TIMESTAMP - UPDATED)" +
        " FROM " + databaseSchemaPrefix + "MV_CTR_T" + 
        " WHERE (ID = " + id + ")" +
        (forUpdate ? dbSystem.getForUpdateString() : "");
    }

    Assert.assertion(sqlStmt != null, "sqlStmt != null");

    if (TraceLog.isTracing) {
      TraceLog.trace(TraceLogger.TYPE_DEBUG, sqlStmt);
    }
    return TomPreparedStatement.prepare(dbCtx, sqlStmt);
  }

  /**
   * Prepares statement to update the record in the materialized view control table after the view is refreshed. 
   *
   * @param dbCtx
   * @param id
   * @return
   * @throws SQLException
   */
  final static TomPreparedStatement prepareStmtUpdateMatViewAfterRefresh(DatabaseContext dbCtx, int id, short activeMv, long avgUpdateTime) throws SQLException { 

    final String databaseSchemaPrefix = dbCtx.getDatabaseSchemaPrefix();
    final short dbSystemId = dbCtx.getDbSystem().getDbSystem();

    String sqlStmt = null;

    if (dbSystemId == DbSystem.DBSYSTEM_DB2 || dbSystemId == DbSystem.DBSYSTEM_DB2V8ZOS) {
      // Marks a refresh as finished: UPDATED gets the database's current time, IS_UPDATING is
      // cleared to 0, and ACTIVE_MV and AVG_UPD_TIME are stored. All values are literals, so
      // nothing is bound.
      sqlStmt = "UPDATE " + databaseSchemaPrefix + "MV_CTR_T SET " + 
        "UPDATED = CURRENT TIMESTAMP, IS_UPDATING = 0" +
                ", ACTIVE_MV = " + activeMv +
                ", AVG_UPD_TIME = " + avgUpdateTime + 
        " WHERE (ID = " + id + ")";
    }
    else if (dbSystemId == DbSystem.DBSYSTEM_ORACLE9_THIN || dbSystemId == DbSystem.DBSYSTEM_ORACLE9_OCI || dbSystemId == DbSystem.DBSYSTEM_ORACLE10) {
      // Same update with Oracle's CURRENT_TIMESTAMP spelling.
      sqlStmt = "UPDATE " + databaseSchemaPrefix + "MV_CTR_T SET " +  
        "UPDATED = CURRENT_TIMESTAMP, IS_UPDATING = 0" +
                ", ACTIVE_MV = " + activeMv +
                ", AVG_UPD_TIME = " + avgUpdateTime + 
        " WHERE (ID = " + id + ")";
    }

    Assert.assertion(sqlStmt != null, "sqlStmt != null");

    if (TraceLog.isTracing) {
      TraceLog.trace(TraceLogger.TYPE_DEBUG, sqlStmt);
    }
    return TomPreparedStatement.prepare(dbCtx, sqlStmt);
  }

  /**
   * Prepares statement to update timestamp of materialized view control record. 
   *
   * @param dbCtx
   * @param id
   * @return
   * @throws SQLException
   */
  final static TomPreparedStatement prepareStmtUpdateTimestampOfMatView(DatabaseContext dbCtx, int id) throws SQLException { 

    final String databaseSchemaPrefix = dbCtx.getDatabaseSchemaPrefix();
    final short dbSystemId = dbCtx.getDbSystem().getDbSystem();

    String sqlStmt = null;

    if (dbSystemId == DbSystem.DBSYSTEM_DB2 || dbSystemId == DbSystem.DBSYSTEM_DB2V8ZOS) {
      // Only UPDATED changes; IS_UPDATING, ACTIVE_MV and the other columns keep their values.
      sqlStmt = "UPDATE " + databaseSchemaPrefix + "MV_CTR_T SET UPDATED = CURRENT TIMESTAMP" +
        " WHERE (ID = " + id + ")";
    }
    else if (dbSystemId == DbSystem.DBSYSTEM_ORACLE9_THIN || dbSystemId == DbSystem.DBSYSTEM_ORACLE9_OCI || dbSystemId == DbSystem.DBSYSTEM_ORACLE10) {
      sqlStmt = "UPDATE " + databaseSchemaPrefix + "MV_CTR_T SET UPDATED = CURRENT_TIMESTAMP" +
        " WHERE (ID = " + id + ")";
    }

    Assert.assertion(sqlStmt != null, "sqlStmt != null");

    if (TraceLog.isTracing) {
      TraceLog.trace(TraceLogger.TYPE_DEBUG, sqlStmt);
    }
    return TomPreparedStatement.prepare(dbCtx, sqlStmt);
  }

  /**
   * Create a pstmt that counts the rows of a table, used to check whether the table exists.
   * @param dbCtx
   * @param tableName
   * @param tableShortName short table name used for DB system 4
   * @return
   * @throws SQLException
   */
  final static TomPreparedStatement prepareStmtExistsTable(DatabaseContext dbCtx, String tableName, String tableShortName) throws SQLException {
    Assert.precondition(dbCtx != null && dbCtx.getConnection() != null, "(dbCtx != null) && (dbCtx.getConnection() != null))");
    // DBSYSTEM_DB2V7ZOS reads tableShortName and every other system reads tableName. A statement
    // that fails to prepare or execute tells the caller the table is not there; otherwise it
    // returns one row with the row count.
    String strStmt = "SELECT COUNT(*) FROM " + dbCtx.getDatabaseSchemaPrefix() +
                     (dbCtx.getDbSystem().getDbSystem() == DbSystem.DBSYSTEM_DB2V7ZOS ? tableShortName : tableName);

    if (TraceLog.isTracing) {
      TraceLog.trace(TraceLogger.TYPE_DEBUG, strStmt);
    }
    return TomPreparedStatement.prepare(dbCtx, strStmt);
  }

  /**
   * Checks if unicode is supported by the MS SQL Server database.
   * The statement returns 'true' if the column PROCESS_TEMPLATE_B_T.DISPLAY_NAME
   * has the type nvarchar. If a schema name is set, only objects owned by it are checked.
   * @return
   * @throws SQLException
   */
  static final TomPreparedStatement prepareStmtCheckUnicodeSupportedMsSql(DatabaseContext dbCtx) throws SQLException {

    final String databaseSchemaName = dbCtx.getDatabaseSchemaName();
    final String databaseSchemaPrefix = dbCtx.getDatabaseSchemaPrefix();
    // Returns one row holding 'true' when the type code of DISPLAY_NAME equals that of nvarchar
    // and SCHEMA_VERSION has at least one row. Otherwise it returns no row at all, which includes
    // the case of an empty SCHEMA_VERSION.
    String strStmt = "SELECT DISTINCT 'true' FROM SCHEMA_VERSION "+
                        "WHERE ( SELECT c.xtype FROM syscolumns c, sysobjects o "+
                                "WHERE (o.name='PROCESS_TEMPLATE_B_T' AND o.id=c.id AND c.name='DISPLAY_NAME') )="+
                                "( SELECT xtype FROM systypes WHERE name='nvarchar' )";
    // With a schema name, sysusers narrows the column lookup to objects owned by that user and
    // SCHEMA_VERSION is prefixed. Without one, both table names resolve through the connection's
    // default schema.
    if(databaseSchemaName != null) {
      strStmt = "SELECT DISTINCT 'true' FROM "+databaseSchemaPrefix+"SCHEMA_VERSION WHERE" +
      " ( SELECT c.xtype FROM syscolumns c, sysobjects o, sysusers u WHERE " +
        "(o.name='PROCESS_TEMPLATE_B_T' AND" +
        " o.id=c.id AND c.name='DISPLAY_NAME' AND" +
        " o.uid=u.uid AND u.name='"+databaseSchemaName+"') )" +
                        "=( SELECT xtype FROM systypes WHERE name='nvarchar' )";
    }

    if (TraceLog.isTracing) {
      TraceLog.trace(TraceLogger.TYPE_DEBUG, strStmt);
    }
    return TomPreparedStatement.prepare(dbCtx, strStmt);

  }

  /**
   * This method checks (Oracle) if a user exists.
   * @param dbCtx
   * @param userName
   * @return
   * @throws SQLException
   */
  final static TomPreparedStatement prepareStmtSelectUserForOracle(DatabaseContext dbCtx, String userName) throws SQLException {

    // COUNT returns one row, holding 0 when no user of that name exists. The name is compared
    // exactly as given.
    String strStmt = "SELECT COUNT(USERNAME) FROM ALL_USERS WHERE USERNAME='" + userName + "'";

    if (TraceLog.isTracing) {
      TraceLog.trace(TraceLogger.TYPE_DEBUG, strStmt);
    }

    return TomPreparedStatement.prepare(dbCtx, strStmt);
  }

  /**
   * This method creates the default schema user for Oracle.
   * @param dbCtx
   * @param userName
   * @param tablespaceName
   * @return
   * @throws SQLException
   */
  final static TomPreparedStatement prepareStmtCreateSchemaUserForOracle(DatabaseContext dbCtx, String userName, String tablespaceName) throws SQLException {

    // IDENTIFIED EXTERNALLY gives the user no password and ACCOUNT LOCK blocks logins, so the
    // account serves only as a schema owner. Its default tablespace gets an unlimited quota.
    String strStmt = "CREATE USER " + userName + " IDENTIFIED EXTERNALLY DEFAULT TABLESPACE " + tablespaceName + " QUOTA UNLIMITED ON " + tablespaceName + " ACCOUNT LOCK";

    if (TraceLog.isTracing) {
      TraceLog.trace(TraceLogger.TYPE_DEBUG, strStmt);
    }

    return TomPreparedStatement.prepare(dbCtx, strStmt);
  }

  /**
   * This method creates the default schema collection for iSeries.
   * @param dbCtx
   * @param collection
   * @return
   * @throws SQLException
   */
  final static TomPreparedStatement prepareStmtCreateSchemaForISeries(DatabaseContext dbCtx, String collection) throws SQLException {

    // The collection name goes into the DDL unquoted and nothing is bound.
    String strStmt = "CREATE COLLECTION " + collection;

    if (TraceLog.isTracing) {
      TraceLog.trace(TraceLogger.TYPE_DEBUG, strStmt);
    }

    return TomPreparedStatement.prepare(dbCtx, strStmt);
  }

  /**
   * This method creates the default table space for Oracle.
   * @param dbCtx
   * @param tablespaceName
   * @param tablespaceFileName
   * @return
   * @throws SQLException
   */
  final static TomPreparedStatement prepareStmtCreateTablespaceForOracle(DatabaseContext dbCtx, String tablespaceName, String tablespaceFileName) throws SQLException {

    // The datafile starts at 50M and grows in 10M steps without an upper size limit. Only the file
    // name is quoted.
    String strStmt = "CREATE TABLESPACE " + tablespaceName + " DATAFILE '" + tablespaceFileName + "' SIZE 50M AUTOEXTEND ON NEXT 10M MAXSIZE UNLIMITED";

    if (TraceLog.isTracing) {
      TraceLog.trace(TraceLogger.TYPE_DEBUG, strStmt);
    }

    return TomPreparedStatement.prepare(dbCtx, strStmt);
  }

  /**
   * This method grants a privilege to the Oracle user.
   * @param dbCtx
   * @param userName
   * @param privilege
   * @return
   * @throws SQLException
   */
  final static TomPreparedStatement prepareStmtGrantPrivilegeForOracle(DatabaseContext dbCtx, String userName, String privilege) throws SQLException {

    // privilege and userName go into the text unquoted, so privilege is taken as raw GRANT clause
    // text.
    String strStmt = "GRANT " + privilege + " TO " + userName;

    if (TraceLog.isTracing) {
      TraceLog.trace(TraceLogger.TYPE_DEBUG, strStmt);
    }

    return TomPreparedStatement.prepare(dbCtx, strStmt);
  }


  /**
   * this method deletes the entries with the given name from
   * the scheduler table
   *
   * @param dbCtx TomDatabaseContext
   * @param piidString String
   * @throws TomSQLException
   * @return SQL prepared statement
   */
  static final TomPreparedStatement prepareStmtDeleteSchedulerEntries(DatabaseContext dbCtx,
                                                                      String piidString) {

    DbSystem dbsystem = dbCtx.getDbSystem();

    String databaseSchemaPrefix = dbCtx.getDatabaseSchemaPrefix();

    String strStmt = "";
    // WITH (ROWLOCK) asks DBSYSTEM_MSSQL2000 to take row locks for the delete. Every other system
    // gets the plain form.
    if (dbsystem.getDbSystem() == DbSystem.DBSYSTEM_MSSQL2000) {
      strStmt = "DELETE FROM " + databaseSchemaPrefix +
                "SCHED_TASK WITH (ROWLOCK) WHERE (NAME = ?)";

    }
    else {
      strStmt = "DELETE FROM " + databaseSchemaPrefix +
                "SCHED_TASK WHERE (NAME = ?)";

    }

    if (TraceLog.isTracing) {
      TraceLog.trace(TraceLogger.TYPE_DEBUG, strStmt);
    }

    TomPreparedStatement pstmt = null;

    try {
      pstmt = TomPreparedStatement.prepare(dbCtx, strStmt);

      // The scheduler entry NAME is matched against piidString, the only parameter.
      pstmt.setString(1, piidString);
      if (TraceLog.isTracing) {
        TraceLog.trace(TraceLogger.TYPE_DEBUG, "set 1 = " + piidString);
      }
    }
    catch(SQLException sqle) {
      JdbcResource.close(pstmt, null);
      throw new TomSQLException(sqle);
    }

    return pstmt;
  }

  /**
   * Sets AUTH_INFO from 0 to 2 on at most threshold work items with EVERYBODY = 1. Updated rows no
   * longer match AUTH_INFO = 0, so running the statement repeatedly works through the rest until
   * an execution updates zero rows. The limit sits inside the IN subquery, and only isDb2() and
   * isOracle() systems pass the precondition.
   */
  final static TomPreparedStatement prepUpdateEveryBodyWorkItemForMigration(DatabaseContext dbCtx,
      int threshold) throws SQLException {
    final DbSystem dbSystem = dbCtx.getDbSystem();
    Assert.precondition(dbSystem.isDb2() || dbSystem.isOracle(), "dbSystem.isDb2() || dbSystem.isOracle()");

    String strStmt = "UPDATE ";
    strStmt += dbCtx.getDatabaseSchemaPrefix();
    strStmt += "WORK_ITEM_T SET AUTH_INFO = " + 2 + " WHERE WIID IN ( SELECT WIID FROM ";
    strStmt += dbCtx.getDatabaseSchemaPrefix();
    // The trailing space lets either limit form follow directly: on Oracle with threshold 1000 the
    // subquery ends in "EVERYBODY = 1 AND ROWNUM <= 1000)".
    strStmt += "WORK_ITEM_T WHERE AUTH_INFO = " + 0 + " AND EVERYBODY = 1 ";

    if (dbSystem.isDb2()) {
      strStmt += " FETCH FIRST " + threshold + " ROWS ONLY";
    }
    else if (dbSystem.isOracle()) {
      // On Oracle the ROWNUM predicate becomes part of the subquery's WHERE clause.
      strStmt += "AND ROWNUM <= " + threshold;
    }
    // Closes the subquery opened after "WHERE WIID IN (".
    strStmt+=")";
    if (TraceLog.isTracing) {
      TraceLog.trace(TraceLogger.TYPE_DEBUG, strStmt);
    }
    return TomPreparedStatement.prepare(dbCtx, strStmt);
  }

  /**
   * Changes the AUTH_INFO of not yet migrated group work items to 3.
   * 
   * @param dbCtx
   * @param threshold
   * @return
   * @throws SQLException
   */
  final static TomPreparedStatement prepUpdateGroupWorkItemForMigration(DatabaseContext dbCtx,
      int threshold) throws SQLException {
    final DbSystem dbSystem = dbCtx.getDbSystem();
    Assert.precondition(dbSystem.isDb2() || dbSystem.isOracle(), "dbSystem.isDb2() || dbSystem.isOracle()");

    String strStmt = "UPDATE ";
    strStmt += dbCtx.getDatabaseSchemaPrefix();
    // Same batching as the EVERYBODY variant, but it sets AUTH_INFO to 3 on work items that have a
    // GROUP_NAME.
    strStmt += "WORK_ITEM_T SET AUTH_INFO = " + 3 + " WHERE WIID IN ( SELECT WIID FROM ";
    strStmt += dbCtx.getDatabaseSchemaPrefix();
    strStmt += "WORK_ITEM_T WHERE AUTH_INFO = " + 0 + " AND GROUP_NAME IS NOT NULL ";

    if (dbSystem.isDb2()) {
      strStmt += " FETCH FIRST " + threshold + " ROWS ONLY";
    }
    else if (dbSystem.isOracle()) {
      strStmt += "AND ROWNUM <= " + threshold;
    }
    strStmt+=")";
    if (TraceLog.isTracing) {
      TraceLog.trace(TraceLogger.TYPE_DEBUG, strStmt);
    }
    return TomPreparedStatement.prepare(dbCtx, strStmt);
  }

  /**
   * Returns work items that need migration.
   * 
   * @param dbCtx
   * @param threshold
   * @return
   * @throws SQLException
   */
  static final TomPreparedStatement prepWorkItemsForMigration(DatabaseContext dbCtx, int threshold)
  throws SQLException {
    String strStm = "";

    // An empty hint leaves "SELECT WIID" unchanged on systems that are not Informix.
    String informixHint = "";
    if (dbCtx.getDbSystem().isInformix()) {
      // Informix limits the rows with FIRST n
      informixHint = " FIRST " + threshold;
    }

    // Picks work items still at AUTH_INFO 0 that have an EVERYBODY, group or owner assignment.
    // This is the same predicate prepCountWorkItemsForMigration counts, so that count shows how
    // many rows later batches still have to handle.
    strStm = "SELECT" + informixHint + " WIID FROM " + dbCtx.getDatabaseSchemaPrefix()
             + "WORK_ITEM_T WHERE AUTH_INFO = " + 0 + " AND "
             + "( EVERYBODY = 1 OR GROUP_NAME IS NOT NULL OR OWNER_ID IS NOT NULL)";

    if (dbCtx.getDbSystem().isDb2()) {
      strStm += " FETCH FIRST " + threshold + " ROWS ONLY";
    }
    else if (dbCtx.getDbSystem().isOracle()) {
      // On Oracle the select is wrapped so that ROWNUM limits its result from outside. Systems
      // other than Informix, DB2 and Oracle get no limit in the SQL.
      strStm = "SELECT * FROM ( " + strStm + ")  WHERE ROWNUM <= "+ threshold;
    }

    if (TraceLog.isTracing) {
      TraceLog.trace(TraceLogger.TYPE_DEBUG, strStm);
    }

    return TomPreparedStatement.prepare(dbCtx, strStm);
  }

  /**
   * Counts the work items that still need migration.
   *
   * @param dbCtx
   * @return
   * @throws SQLException
   */
  static final TomPreparedStatement prepCountWorkItemsForMigration(DatabaseContext dbCtx)
  throws SQLException {
    String strStm = "";

    strStm = "SELECT COUNT(*) FROM " + dbCtx.getDatabaseSchemaPrefix() + "WORK_ITEM_T " +
             "WHERE AUTH_INFO = " + 0 + " AND " +
             "( EVERYBODY = 1 OR GROUP_NAME IS NOT NULL OR OWNER_ID IS NOT NULL)";

    if (TraceLog.isTracing) {
      TraceLog.trace(TraceLogger.TYPE_DEBUG, strStm);
    }
    return TomPreparedStatement.prepare(dbCtx, strStm);
  }

  /**
   * Builds a pstmt to select not yet migrated wi assoc oids.
   *
   * @param dbCtx
   * @param threshold
   * @return
   * @throws SQLException
   */
  static final TomPreparedStatement prepWiAssocOidsForMigration(DatabaseContext dbCtx, int threshold)
  throws SQLException {
    final short dbsystem = dbCtx.getDbSystem().getDbSystem();
    String listOfAttributes = " WIID, OBJECT_ID, OBJECT_TYPE, ASSOCIATED_OID, REASON ";

    // DBSYSTEM_DB2V7ZOS names the column ASSOC_OID. The column order is identical in both lists,
    // so readers can fetch by position.
    if (dbsystem == DbSystem.DBSYSTEM_DB2V7ZOS) {
      listOfAttributes = " WIID, OBJECT_ID, OBJECT_TYPE, ASSOC_OID, REASON ";
    }

    String informixHint = "";
    if (dbCtx.getDbSystem().isInformix()) {
      // Informix limits the rows with FIRST n
      informixHint = " FIRST " + threshold;
    }

    // ORDER BY WIID keeps all rows of one work item together within a batch.
    String strStm = "SELECT" + informixHint + listOfAttributes +
                    " FROM " + dbCtx.getDatabaseSchemaPrefix() +
                    "WI_ASSOC_OID_T WHERE MIGRATED = 0 ORDER BY WIID";

    if (dbCtx.getDbSystem().isDb2()) {
      strStm += " FETCH FIRST " + threshold + " ROWS ONLY";
    }
    else if (dbCtx.getDbSystem().isOracle()) {
      // Oracle assigns ROWNUM before ORDER BY in the same query block. The ordered select is
      // therefore wrapped and limited from outside, which returns the first n rows in WIID order.
      strStm = "SELECT * FROM ( " + strStm + ")  WHERE ROWNUM <= " + threshold;
    }

    if (TraceLog.isTracing) {
      TraceLog.trace(TraceLogger.TYPE_DEBUG, strStm);
    }

    return TomPreparedStatement.prepare(dbCtx, strStm);
  }

  /**
   * Builds a pstmt to select the not yet migrated wi assoc oids for one wiid.
   *
   * @param dbCtx
   * @param threshold
   * @param wiid
   * @return
   * @throws SQLException
   */
  static final TomPreparedStatement prepWiAssocOidsForMigration(final DatabaseContext dbCtx, final int threshold,
      final WIID wiid) throws SQLException
  {
    final short dbsystem = dbCtx.getDbSystem().getDbSystem();
    String listOfAttributes = " OBJECT_ID, OBJECT_TYPE, ASSOCIATED_OID, REASON ";

    if (dbsystem == DbSystem.DBSYSTEM_DB2V7ZOS) {
      listOfAttributes = " OBJECT_ID, OBJECT_TYPE, ASSOC_OID, REASON ";
    }

    String informixHint = "";
    if (dbCtx.getDbSystem().isInformix()) {
      // Informix limits the rows with FIRST n
      informixHint = " FIRST " + threshold;
    }

    // The WIID marker is the first and only parameter, and it is wrapped in HEXTORAW on Oracle.
    // Informix's FIRST n goes after SELECT and adds no parameter.
    final String wiidPredicate = " WIID = " +
                                 (dbCtx.getDbSystem().isOracle() ? "HEXTORAW(?)" : "?") + " AND";

    // ORDER BY OBJECT_ID, REASON gives a stable order, so successive batches for one work item
    // read rows in the same sequence.
    String strStm = "SELECT" + informixHint + listOfAttributes +
                    " FROM " + dbCtx.getDatabaseSchemaPrefix() +
                    "WI_ASSOC_OID_T WHERE" +
                    wiidPredicate +
                    " MIGRATED = 0" +
                    " ORDER BY OBJECT_ID, REASON";

    if (dbCtx.getDbSystem().isDb2()) {
      strStm += " FETCH FIRST " + threshold + " ROWS ONLY";
    }
    else if (dbCtx.getDbSystem().isOracle()) {
      // The wrapping is needed for the same reason as above: it applies ROWNUM after the ordering.
      strStm = "SELECT * FROM ( " + strStm + " ) WHERE ROWNUM <= " + threshold;
    }

    if (TraceLog.isTracing) {
      TraceLog.trace(TraceLogger.TYPE_DEBUG, strStm);
    }

    final TomPreparedStatement pstmt = TomPreparedStatement.prepare(dbCtx, strStm);
    // The WIID object itself is passed to setStmtBinary, rather than its byte array as in most
    // other methods.
    pstmt.setStmtBinary(1, wiid);
    return pstmt;
  }

  /**
   * This method returns prepared statement to count all
   * not yet migrated WorkItemAssociationOids records.
   *
   * @param dbCtx
   * @return prepared statement
   * @throws SQLException
   */
  static final TomPreparedStatement prepCountWiAssocOidsForMigration(DatabaseContext dbCtx)
    throws SQLException
  {
    // Counts every unmigrated association row. The batch selects above stop when this reaches 0.
    String strStm = "SELECT COUNT(*) FROM " +
                    dbCtx.getDatabaseSchemaPrefix() + "WI_ASSOC_OID_T WHERE MIGRATED = 0";

    if (TraceLog.isTracing) {
      TraceLog.trace(TraceLogger.TYPE_DEBUG, strStm);
    }
    return TomPreparedStatement.prepare(dbCtx, strStm);
  }

  /**
   * Marks every association row of the given work items as migrated. isOracle() systems get their
   * markers from getParameterMarkersOracle and all others from getParameterMarkers, one marker per
   * WIID. The WIIDs are bound in array order from 1, so two WIIDs bind 1 and 2.
   */
  static final TomPreparedStatement prepUpdateWiAssocOidsForMigration(DatabaseContext dbCtx, WIID[] wiids)
  throws SQLException {
    TomPreparedStatement pstmt = null;
    final DbSystem dbSystem = dbCtx.getDbSystem();

    final StringBuffer strStm = new StringBuffer("UPDATE " +
                                                 dbCtx.getDatabaseSchemaPrefix() +
                                                 "WI_ASSOC_OID_T");

    // This update has no MIGRATED = 0 guard, so rows already marked are simply written again with
    // 1.
    strStm.append( " SET MIGRATED = 1 WHERE WIID IN(" );
    if ( dbSystem.isOracle() ) {
      strStm.append( DbAccBase.getParameterMarkersOracle( wiids.length ) );
    }
    else {
      strStm.append( DbAccBase.getParameterMarkers( wiids.length ) );
    }
    strStm.append(')');

    if ( TraceLog.isTracing ) TraceLog.trace( TraceLogger.TYPE_DEBUG, String.valueOf( strStm ) );

    pstmt = TomPreparedStatement.prepare(dbCtx, strStm.toString());
    // Parameter i + 1 receives wiids[i] as bytes, matching the marker order.
    for ( int i = 0; i < wiids.length; i++ ) {
      pstmt.setStmtBinary( i+1, wiids[i].toByteArray() );
    }

    return pstmt;
  }

  /**
   * This method returns prepared statement to mark as migrated WorkItemAssociationOids records
   * of one work item which correspond to given object ids.
   *
   * @param dbCtx
   * @param oidSize
   * @return prepared statement
   * @throws SQLException
   */
  static final TomPreparedStatement prepUpdateWiAssocOidsByObjectIdForMigration(DatabaseContext dbCtx, int oidSize)
    throws SQLException
  {
    final DbSystem dbSystem = dbCtx.getDbSystem();

    StringBuilder sb = new StringBuilder();
    sb.append("UPDATE ");
    sb.append(dbCtx.getDatabaseSchemaPrefix()).append("WI_ASSOC_OID_T");
    // MIGRATED = 0 makes a repeated execution a no-op for rows already marked. The caller binds
    // the WIID at 1 and the object ids at 2 through oidSize + 1.
    sb.append(" SET MIGRATED = 1 WHERE MIGRATED = 0 AND WIID = ");
    sb.append(dbSystem.isOracle() ? "HEXTORAW(?)" : "?");
    sb.append(" AND OBJECT_ID IN(");
    sb.append(dbSystem.isOracle() ? DbAccBase.getParameterMarkersOracle(oidSize) : DbAccBase.getParameterMarkers(oidSize));
    sb.append(")");

    if ( TraceLog.isTracing ) TraceLog.trace( TraceLogger.TYPE_DEBUG, String.valueOf( sb ) );

    return TomPreparedStatement.prepare(dbCtx, sb.toString());
  }

  /**
   * This method returns prepared statement to mark as migrated a WorkItemAssociationOids record
   * corresponding to given primary key.
   *
   * @param dbCtx
   * @return prepared statement
   * @throws SQLException
   */
  static final TomPreparedStatement prepUpdateWiAssocOidsByPKForMigration(DatabaseContext dbCtx) throws SQLException {

    final DbSystem dbSystem = dbCtx.getDbSystem();

    StringBuilder sb = new StringBuilder();
    sb.append("UPDATE ");
    sb.append(dbCtx.getDatabaseSchemaPrefix()).append("WI_ASSOC_OID_T");
    // The caller binds 1 = WIID and 2 = OBJECT_ID, both binary and wrapped on Oracle, and 3 =
    // REASON. Together they select at most one row if they form the primary key.
    sb.append(" SET MIGRATED = 1 WHERE");
    sb.append(" WIID = ");
    sb.append(dbSystem.isOracle() ? "HEXTORAW(?)" : "?");
    sb.append(" AND OBJECT_ID = ");
    sb.append(dbSystem.isOracle() ? "HEXTORAW(?)" : "?");
    sb.append(" AND REASON = ?");

    if ( TraceLog.isTracing ) TraceLog.trace( TraceLogger.TYPE_DEBUG, String.valueOf( sb ) );

    return TomPreparedStatement.prepare(dbCtx, sb.toString());
  }

  /**
   * Builds a pstmt to delete all WIassocOids for one wiid with a list of Object ids.
   *
   * @param dbCtx
   * @param numObjectIds
   * @return
   * @throws SQLException
   */
  static final TomPreparedStatement prepDeleteByWiidObjectId(DatabaseContext dbCtx, int numObjectIds) throws SQLException {
    if (TraceLog.isTracing) TraceLog.entry(String.valueOf(numObjectIds));

    final DbSystem dbSystem = dbCtx.getDbSystem();

    // getParameterMarkers(dbSystem, 1) produces the single WIID marker. The caller binds the WIID
    // at 1 and the numObjectIds object ids from 2, since nothing is bound here.
    final String strStm = "DELETE FROM " +
                          dbCtx.getDatabaseSchemaPrefix() +
                          "WI_ASSOC_OID_T" +
                          " WHERE WIID = " +
                          DbAccBase.getParameterMarkers( dbSystem, 1 ) +
                          " AND OBJECT_ID IN(" +
                          DbAccBase.getParameterMarkers( dbSystem, numObjectIds ) +
                          ")";

    final TomPreparedStatement pstmt = TomPreparedStatement.prepare(dbCtx, strStm);

    if (TraceLog.isTracing) TraceLog.exit(String.valueOf(strStm));

    return pstmt;
  }

  /**
   * Builds a pstmt to select the work items with more WI_assoc OIDs than the threshold.
   *
   * @param dbCtx
   * @param threshold
   * @return
   * @throws SQLException
   */
  static final TomPreparedStatement prepWiAssocForMigration(DatabaseContext dbCtx, int threshold) throws SQLException
  {
    final String tableName = dbCtx.getDatabaseSchemaPrefix() + "WI_ASSOC_OID_T";
    // The derived table counts association rows per work item. Only counts strictly above
    // threshold pass, largest first. Example: threshold 100 keeps a work item with 150 rows and
    // drops one with exactly 100.
    String stmt = "SELECT T.WIID, T.COUNT" +
                  " FROM (SELECT COUNT(WIID) AS COUNT, WIID FROM " + tableName +
                  " GROUP BY WIID) T" +
                  " WHERE T.COUNT > " +  threshold +
                  " ORDER BY T.COUNT DESC";

    // For isInformix() the statement is replaced by a plain grouped count ordered by size, with no
    // outer filter.
    if (dbCtx.getDbSystem().isInformix()) {
      stmt = "SELECT WIID, COUNT(WIID) AS COUNT" +
             " FROM " + tableName +
             "  GROUP BY WIID" +
             " ORDER BY COUNT DESC";
    }
    else if (dbCtx.getDbSystem().isDb2()) {
      // On DB2 WITH UR goes after ORDER BY, at the very end of the statement.
      stmt += " WITH UR";
    }

    if (TraceLog.isTracing) {
      TraceLog.trace(TraceLogger.TYPE_DEBUG, stmt);
    }

    return TomPreparedStatement.prepare(dbCtx, stmt);
  }

  /**
   * Create the pstmt that retrieves all distinct Object types for a work item in the association OID table.
   *
   * @param dbCtx
   * @param wiid
   * @return
   * @throws SQLException
   */
  static final TomPreparedStatement prepDistinctObjectTypes(DatabaseContext dbCtx, WIID wiid) throws SQLException
  {
    final String tableName = dbCtx.getDatabaseSchemaPrefix() + "WI_ASSOC_OID_T";
    String stmt = "SELECT DISTINCT OBJECT_TYPE FROM " + tableName +
                  " WHERE WIID = " + DbAccBase.getParameterMarkers(dbCtx.getDbSystem(), 1);

    if (dbCtx.getDbSystem().isDb2()) {
      stmt += " WITH UR";
    }

    if (TraceLog.isTracing) {
      TraceLog.trace(TraceLogger.TYPE_DEBUG, stmt);
    }

    final TomPreparedStatement pstmt = TomPreparedStatement.prepare(dbCtx, stmt);
    pstmt.setStmtBinary(1, wiid);

    return pstmt;
  }

  /**
   * Create the pstmt for querying WI assoc OIDs that reference non existing object OIDs.
   *
   * @param dbCtx
   * @param wiid
   * @param objectType
   * @param dbAccIf
   * @param threshold
   * @return
   * @throws SQLException
   */
  final static TomPreparedStatement prepSelectOrphanWiAssoc(DatabaseContext dbCtx, WIID wiid, int objectType, DbEntityAccessInterface<?> dbAccIf, int threshold) throws SQLException
  {
    final DbSystem dbSystem = dbCtx.getDbSystem();
    final String tableName = dbCtx.getDatabaseSchemaPrefix() + "WI_ASSOC_OID_T";

    // The entity accessor's primary-key select becomes a NOT IN subquery. Only unmigrated
    // association rows whose OBJECT_ID names no existing object of that type are returned, ordered
    // by OBJECT_ID. Parameter 1 is the WIID and parameter 2 the object type.
    final String stmt = "SELECT OBJECT_ID FROM " + tableName +
                        " WHERE MIGRATED = 0 AND WIID = " + DbAccBase.getParameterMarkers(dbSystem, 1) +
                        " AND OBJECT_TYPE = ? AND OBJECT_ID NOT IN (" +
                        dbAccIf.getSelectPKStmtWithConditionOrdered(dbCtx, null, false) + ")" +
                        " ORDER BY OBJECT_ID";

    String theStmt = stmt;
    if (dbSystem.isDb2()) {
      // WITH UR must follow FETCH FIRST, so both clauses are appended together.
      theStmt += " FETCH FIRST " + threshold + " ROWS ONLY WITH UR";
    }
    else if (dbSystem.isOracle()) {
      // Oracle wraps the ordered select so that ROWNUM limits it after the ordering.
      theStmt = "SELECT * FROM ( " + theStmt + ")  WHERE ROWNUM <= "+ threshold;
    }

    if (TraceLog.isTracing) {
      TraceLog.trace(TraceLogger.TYPE_DEBUG, theStmt);
    }

    final TomPreparedStatement pstmt = TomPreparedStatement.prepare(dbCtx, theStmt);
    pstmt.setStmtBinary(1, wiid);
    pstmt.setInt(2, objectType);

    return pstmt;
  }

  /**
   * Build prepared statement to retrieve the table information.
   *
   * @param dbCtx DatabaseContext
   * @param name String
   * @return TomPreparedStatement
   * @throws SQLException
   */
  public final static TomPreparedStatement prepStmtSelectQueryTableInfo( DatabaseContext dbCtx, String name )
    throws SQLException
  {
    // The name is uppercased and quoted into the text, so the lookup always compares against the
    // uppercase form and nothing is bound.
    String strStmt = "SELECT TYPE, LAST_UPDATED FROM " + dbCtx.getDatabaseSchemaPrefix() +
                     "QUERY_TABLE_T WHERE NAME = '" + name.toUpperCase() + "'";

    if (TraceLog.isTracing) {
       TraceLog.trace(TraceLogger.TYPE_DEBUG, strStmt);
    }
    return TomPreparedStatement.prepare(dbCtx, strStmt);
  }

  /**
   * Build prepared statement to retrieve all table info.
   *
   * @param dbCtx DatabaseContext
   * @return TomPreparedStatement
   * @throws SQLException
   */
  public final static TomPreparedStatement prepStmtSelectQueryTablesInfo( DatabaseContext dbCtx )
    throws SQLException
  {
    String strStmt = "SELECT NAME, TYPE, LAST_UPDATED FROM " +
                     dbCtx.getDatabaseSchemaPrefix() + "QUERY_TABLE_T";

    if (TraceLog.isTracing) {
       TraceLog.trace(TraceLogger.TYPE_DEBUG, strStmt);
    }
    return TomPreparedStatement.prepare(dbCtx, strStmt);
  }

  /**
   * Build prepared statement to retrieve all table information for the list of primary views.
   *
   * @param dbCtx DatabaseContext
   * @param primaryViewNames List<String>
   * @return TomPreparedStatement
   * @throws SQLException
   */
  public final static TomPreparedStatement prepStmtSelectQueryTableInfoByPrimaryViews( DatabaseContext dbCtx, List<String> primaryViewNames)
    throws SQLException
  {
    StringBuffer strStmt = new StringBuffer( "SELECT NAME, TYPE, LAST_UPDATED FROM " +
                                            dbCtx.getDatabaseSchemaPrefix() +
                                            "QUERY_TABLE_T WHERE PRIMARY_VIEW IN ( " );

    // One marker per view name, separated by ", ". The names are bound as strings in list order
    // from 1.
    for (int i = 0; i < primaryViewNames.size(); i++) {
      if (i == 0) {
        strStmt.append( "?" );
      }
      else {
        strStmt.append( ", ?" );
      }
    }

    strStmt.append( " )" );
    String stmt = strStmt.toString();

    if ( TraceLog.isTracing ) {
       TraceLog.trace(TraceLogger.TYPE_DEBUG, stmt );
    }

    TomPreparedStatement pstmt = TomPreparedStatement.prepare( dbCtx, stmt );
    int paramIndex = 1;

    // Each name goes to the marker in the same position, so view i is bound at index i + 1.
    for (int i = 0; i < primaryViewNames.size(); i++) {
      pstmt.setString(paramIndex, primaryViewNames.get(i));
      paramIndex++;
    }

    return pstmt;
  }

  /**
   * This method returns a prepared statement to select the TKIIDs and TKTIDs of
   * top level task instances from the TASK_INSTANCE_T table.
   *
   * @param ctx
   * @param strStates
   * @param originator
   * @param kinds
   * @param genTKTID
   * @param genCompletedBefore
   * @param genCompletedAfter
   * @throws java.sql.SQLException
   * @return Prepared statement.
   */
  static final TomPreparedStatement prepSelectNonForwardedTopLevelTaskIds(DatabaseContext ctx,
                                                                          String strStates,
                                                                          String originator,
                                                                          String kinds,
                                                                          TKTID genTKTID,
                                                                          UTCDate genCompletedBefore,
                                                                          UTCDate genCompletedAfter)
  throws SQLException
  {
    if (TraceLog.isTracing) {
      TraceLog.entry();
      TraceLog.trace(TraceLogger.TYPE_DEBUG, "states            : "+strStates);
      TraceLog.trace(TraceLogger.TYPE_DEBUG, "originator        : "+originator);
      TraceLog.trace(TraceLogger.TYPE_DEBUG, "kinds             : "+kinds);
      TraceLog.trace(TraceLogger.TYPE_DEBUG, "genTKTID          : "+genTKTID);
      TraceLog.trace(TraceLogger.TYPE_DEBUG, "genCompletedBefore: "+genCompletedBefore);
      TraceLog.trace(TraceLogger.TYPE_DEBUG, "genCompletedAfter : "+genCompletedAfter);
    }

    final String schemaPrefix = ctx.getDatabaseSchemaPrefix();
    final DbSystem dbSystem = ctx.getDbSystem();

    String tableNameApplicationComponent = null;
    final String tableNameTaskInstance = schemaPrefix + "TASK_INSTANCE_T";
    String columnNameContainmentContextId = null;

    // DBSYSTEM_DB2V7ZOS shortens both the application component table name and the containment
    // context column name.
    if (dbSystem.getDbSystem() == DbSystem.DBSYSTEM_DB2V7ZOS) {
      tableNameApplicationComponent = schemaPrefix + "APP_COMPONENT_T";
      columnNameContainmentContextId = "CONTAINMENT_CTX_ID";
    }
    else {
      tableNameApplicationComponent = schemaPrefix + "APPLICATION_COMPONENT_T";
      columnNameContainmentContextId = "CONTAINMENT_CONTEXT_ID";
    }

    final StringBuffer sb = new StringBuffer(384);
    // The join to the application component table keeps only tasks whose containment context has a
    // component row. HIERARCHY_POSITION 0 picks top-level tasks. The parenthesis opened before
    // HIERARCHY_POSITION is closed after the last optional filter.
    sb.append("SELECT TA.TKIID, TA.TKTID FROM ");
    sb.append(tableNameTaskInstance).append(" TA,  ");
    sb.append(tableNameApplicationComponent).append(" APP_1 WHERE TA.");
    sb.append(columnNameContainmentContextId).append(" = APP_1.ACOID");
    sb.append(" AND ( TA.HIERARCHY_POSITION = ").append(0);

    if (genTKTID != null) {
      if (dbSystem.isOracle()) {
        sb.append(" AND (TA.TKTID = HEXTORAW(?))");
      }
      else {
        sb.append(" AND TA.TKTID = ?");
      }
    }

    // strStates is appended on every call and unchanged, so it must be a non-empty list of SQL
    // literals.
    sb.append(" AND TA.STATE IN (").append(strStates).append(')');

    // kinds, like strStates, is a literal list without markers, so it never affects the parameter
    // indexes.
    if (kinds != null && kinds.length() > 0) {
      sb.append(" AND TA.KIND IN(").append(kinds).append(')');
    }

    // Only null skips the originator filter. An empty string still adds the predicate and binds an
    // empty value.
    if (originator != null) {
      sb.append(" AND TA.ORIGINATOR = ?");
    }

    if (genCompletedBefore != null) {
      sb.append(" AND TA.COMPLETION_TIME < ?");
    }

    if (genCompletedAfter != null) {
      sb.append(" AND TA.COMPLETION_TIME > ?");
    }
    sb.append(')');

    final String stmt = sb.toString();
    if (TraceLog.isTracing) {
      TraceLog.trace(TraceLogger.TYPE_DEBUG, stmt);
    }

    final TomPreparedStatement pstmt = TomPreparedStatement.prepare(ctx, stmt);
    // Binding follows the append order: TKTID, originator, completed-before, completed-after.
    // Example: genTKTID and both dates given with originator null give 1 = TKTID, 2 = before, 3 =
    // after.
    int paramIndex = 1;

    if (genTKTID != null) {
      pstmt.setStmtBinary(paramIndex, genTKTID.toByteArray());
      paramIndex++;
    }

    if (originator != null) {
      pstmt.setString(paramIndex, originator);
      paramIndex++;
    }

    if (genCompletedBefore != null) {
      pstmt.setTimestamp(paramIndex, genCompletedBefore.getTimestamp(), DbAccBase.getUTCCalendar(dbSystem));
      paramIndex++;
    }

    if (genCompletedAfter != null) {
      // paramIndex is not advanced after the last bind because no parameter follows it.
      pstmt.setTimestamp(paramIndex, genCompletedAfter.getTimestamp(), DbAccBase.getUTCCalendar(dbSystem));
    }

    if (TraceLog.isTracing) {
      TraceLog.exit();
    }

    return pstmt;
  }

  /**
   * Selects forwarded top level tasks (state 101) whose last child tasks
   * (hierarchy position 2, no follow-on task) are all in one of the given states.
   *
   * Overview of SQL statement:
   *
   * SELECT DISTINCT TP.TKIID, TP.TKTID
   * FROM   TASK_INSTANCE_T TP, TASK_INSTANCE_T CH, APPLICATION_COMPONENT_T APP
   * WHERE  TP.HIERARCHY_POSITION = 0
   * AND    TP.CONTAINMENT_CONTEXT_ID = APP.ACOID
   * AND    TP.TKTID = ?                                   - optional
   * AND    TP.KIND IN (...)                               - optional
   * AND    TP.ORIGINATOR = ?                              - optional
   * AND    TP.STATE = 101
   * AND    CH.TOP_TKIID = TP.TKIID
   * AND    CH.FOLLOW_ON_TKIID IS NULL
   * AND    CH.HIERARCHY_POSITION = 2
   * AND    CH.STATE IN (...)
   * AND    CH.COMPLETION_TIME < ?                         - optional
   * AND    CH.COMPLETION_TIME > ?                         - optional
   * AND NOT EXISTS (SELECT CH2.TKIID FROM TASK_INSTANCE_T CH2
   *                 WHERE CH2.TOP_TKIID = TP.TKIID
   *                 AND CH2.FOLLOW_ON_TKIID IS NULL
   *                 AND CH2.HIERARCHY_POSITION = 2
   *                 AND CH2.STATE NOT IN (...))
   *
   * @param ctx
   * @param strStates Collection of states
   * @param originator Originator
   * @param kinds Collection of kinds
   * @param genTKTID tktid of top level task instances
   * @param genCompletedBefore Date of completion
   * @param genCompletedAfter Date of completion
   * @throws java.sql.SQLException  exception
   * @return Prepared statement.
   *
   */
  static final TomPreparedStatement prepSelectForwardedTopLevelTaskIds(DatabaseContext ctx,
                                                                       String strStates,
                                                                       String originator,
                                                                       String kinds,
                                                                       TKTID genTKTID,
                                                                       UTCDate genCompletedBefore,
                                                                       UTCDate genCompletedAfter)
  throws SQLException
  {
    if (TraceLog.isTracing) {
      TraceLog.entry();
      TraceLog.trace(TraceLogger.TYPE_DEBUG, "states            : "+strStates);
      TraceLog.trace(TraceLogger.TYPE_DEBUG, "originator        : "+originator);
      TraceLog.trace(TraceLogger.TYPE_DEBUG, "kinds             : "+kinds);
      TraceLog.trace(TraceLogger.TYPE_DEBUG, "genTKTID          : "+genTKTID);
      TraceLog.trace(TraceLogger.TYPE_DEBUG, "genCompletedBefore: "+genCompletedBefore);
      TraceLog.trace(TraceLogger.TYPE_DEBUG, "genCompletedAfter : "+genCompletedAfter);
    }

    final String schemaPrefix = ctx.getDatabaseSchemaPrefix();
    final DbSystem dbSystem = ctx.getDbSystem();

    String tableNameApplicationComponent = null;
    final String tableNameTaskInstance = schemaPrefix + "TASK_INSTANCE_T";
    String columnNameContainmentContextId = null;

    if (dbSystem.getDbSystem() == DbSystem.DBSYSTEM_DB2V7ZOS) {
      tableNameApplicationComponent = schemaPrefix + "APP_COMPONENT_T";
      columnNameContainmentContextId = "CONTAINMENT_CTX_ID";
    }
    else {
      tableNameApplicationComponent = schemaPrefix + "APPLICATION_COMPONENT_T";
      columnNameContainmentContextId = "CONTAINMENT_CONTEXT_ID";
    }

    final StringBuffer sb = new StringBuffer(384);
    // Joining each top-level task TP with its children CH yields one row per qualifying child.
    // DISTINCT collapses these to one row per top-level task.
    sb.append("SELECT DISTINCT TP.TKIID, TP.TKTID FROM ");
    sb.append(tableNameTaskInstance).append(" TP, ").append(tableNameTaskInstance).append(" CH, ");
    sb.append(tableNameApplicationComponent).append(" APP ");
    sb.append(" WHERE TP.HIERARCHY_POSITION=").append(0);
    // TP must have a component row for its containment context, as in the non-forwarded variant.
    sb.append(" AND TP.").append(columnNameContainmentContextId).append(" = APP.ACOID");

    if (genTKTID != null) {
      if (dbSystem.isOracle()) {
        sb.append(" AND TP.TKTID=HEXTORAW(?)");
      }
      else {
        sb.append(" AND TP.TKTID = ?");
      }
    }

    if (kinds != null && kinds.length() > 0) {
      sb.append(" AND TP.KIND IN(").append(kinds).append(')');
    }

    if (originator != null) {
      sb.append(" AND TP.ORIGINATOR = ?");
    }

    // The top-level state is fixed at 101. The children considered are those at HIERARCHY_POSITION
    // 2 with no FOLLOW_ON_TKIID.
    sb.append(" AND TP.STATE = ").append(101);
    sb.append(" AND CH.TOP_TKIID = TP.TKIID AND CH.FOLLOW_ON_TKIID IS NULL AND CH.HIERARCHY_POSITION = ").append(2);
    // The CH join needs at least one such child in one of the given states, so a top-level task
    // with no such children is never returned.
    sb.append(" AND CH.STATE IN (").append(strStates).append(')');

    // The completion-time filters apply to the joined child CH. At least one matching child must
    // fall inside the range, but not every child has to.
    if (genCompletedBefore != null) {
      sb.append(" AND CH.COMPLETION_TIME < ?");
    }

    if (genCompletedAfter != null) {
      sb.append(" AND CH.COMPLETION_TIME > ?");
    }

    // The NOT EXISTS rejects a top-level task as soon as one such child has a state outside
    // strStates. strStates is used twice, once in IN and once in NOT IN, so both conditions use
    // the same list.
    sb.append(" AND NOT EXISTS ( SELECT CH2.TKIID FROM ").append(tableNameTaskInstance);
    sb.append(" CH2 WHERE CH2.TOP_TKIID = TP.TKIID");
    sb.append(" AND CH2.FOLLOW_ON_TKIID IS NULL AND CH2.HIERARCHY_POSITION = ").append(2);
    sb.append(" AND CH2.STATE NOT IN (").append(strStates).append(')');
    sb.append(')');

    final String stmt = sb.toString();
    if (TraceLog.isTracing) {
      TraceLog.trace(TraceLogger.TYPE_DEBUG, stmt);
    }

    final TomPreparedStatement pstmt = TomPreparedStatement.prepare(ctx, stmt);
    // Bind order matches the appends: TKTID, originator, before, after. kinds sits between TKTID
    // and originator in the text but has no marker.
    int paramIndex = 1;

    if (genTKTID != null) {
      pstmt.setStmtBinary(paramIndex, genTKTID.toByteArray());
      paramIndex++;
    }

    if (originator != null) {
      pstmt.setString(paramIndex, originator);
      paramIndex++;
    }

    if (genCompletedBefore != null) {
      pstmt.setTimestamp(paramIndex, genCompletedBefore.getTimestamp(), DbAccBase.getUTCCalendar(dbSystem));
      paramIndex++;
    }

    if (genCompletedAfter != null) {
      pstmt.setTimestamp(paramIndex, genCompletedAfter.getTimestamp(), DbAccBase.getUTCCalendar(dbSystem));
    }

    if (TraceLog.isTracing) {
      TraceLog.exit();
    }

    return pstmt;
  }


  /**
   * Select all subtask instance TKIIDs and TKTIDs of the given top level task instances.
   * @param dbCtx
   * @param topLevelTKIIDs
   * @return pstmt
   */
  static final TomPreparedStatement prepareStmtSelectChildTKIIDTKTID(DatabaseContext dbCtx,
      List<TKIID> topLevelTKIIDs) {
    if (TraceLog.isTracing) {
      TraceLog.entry();
      TraceLog.trace(TraceLogger.TYPE_DEBUG, "number of parent instances: " + topLevelTKIIDs.size());
    }
    Assert.assertion(dbCtx != null, "ctx != null");

    String tableName = dbCtx.getDatabaseSchemaPrefix() + "TASK_INSTANCE_T";

    final StringBuffer strStmt = new StringBuffer(256);
    strStmt.append("SELECT TKIID, TKTID FROM ");
    strStmt.append(tableName);
    // TKIID <> TOP_TKIID drops the top-level tasks themselves.
    strStmt.append(" WHERE (TKIID <> TOP_TKIID)");

    // A null or empty list adds no filter, so every subtask in the table is selected.
    if (topLevelTKIIDs != null && topLevelTKIIDs.size() > 0) {
      strStmt.append(" AND TOP_TKIID IN (");
      for (int i = 0; i < topLevelTKIIDs.size(); i++) {
        if (i > 0) {
          strStmt.append(',');
        }
        if (dbCtx.getDbSystem().isOracle()) {
          strStmt.append("HEXTORAW(?)"); // Oracle needs this and does not allow in list of binary columns.
        }
        else {
          strStmt.append('?');
        }
      }
      strStmt.append(')');
    }
    if (dbCtx.getDbSystem().isDb2()) {
      strStmt.append(" WITH UR"); // uncommitted reads
    }

    if (TraceLog.isTracing) {
      TraceLog.trace(TraceLogger.TYPE_DEBUG, strStmt.toString());
    }

    TomPreparedStatement pstmt = null;
    try {
      pstmt = TomPreparedStatement.prepare(dbCtx, strStmt.toString());
      int paramIndex = 1;

      if (topLevelTKIIDs != null) {
        for (int i = 0; i < topLevelTKIIDs.size(); i++) {
          final OID id = topLevelTKIIDs.get(i);
          pstmt.setStmtBinary(paramIndex, id.toByteArray());
          paramIndex++;
        }
      }
    }
    catch(SQLException sqle) {
      JdbcResource.close(pstmt, null);
      throw new TomSQLException(sqle);
    }
    if (TraceLog.isTracing) {
      TraceLog.exit();
    }
    return pstmt;
  }


  /**
   * Collect work basket names of the task instances with the given TKIIDs (standalone)
   * or containment context IDs.
   * @param dbCtx
   * @param tkiids
   * @param standalone
   * @return pstmt
   */
  static final TomPreparedStatement prepareStmtSelectWorkBasketNames(DatabaseContext dbCtx,
      List<? extends OID> tkiids, boolean standalone) {
    final short dbsystem = dbCtx.getDbSystem().getDbSystem();
    String tableName = dbCtx.getDatabaseSchemaPrefix() + "TASK_INSTANCE_T";
    // standalone selects the TKIID column. Otherwise the list holds containment context ids and is
    // matched against that column, which has the short name on DBSYSTEM_DB2V7ZOS.
    final String column = standalone ? "TKIID" : (dbsystem == DbSystem.DBSYSTEM_DB2V7ZOS ? "CONTAINMENT_CTX_ID" : "CONTAINMENT_CONTEXT_ID");
    final StringBuffer strStmt = new StringBuffer();
    strStmt.append("SELECT DISTINCT WORK_BASKET FROM ");
    strStmt.append(tableName);
    // With a null or empty list there is no WHERE clause, so every distinct WORK_BASKET value in
    // the table comes back.
    if (tkiids != null && tkiids.size() > 0) {
      strStmt.append(" WHERE " + column + " IN (");
      for (int i = 0; i < tkiids.size(); i++) {
        if (i > 0) {
          strStmt.append(',');
        }
        if (dbCtx.getDbSystem().isOracle()) {
          strStmt.append("HEXTORAW(?)"); // Oracle needs this and does not allow in list of binary columns.
        }
        else {
          strStmt.append('?');
        }
      }
      strStmt.append(')');
    }
    if (TraceLog.isTracing) {
      TraceLog.trace(TraceLogger.TYPE_DEBUG, strStmt.toString());
    }
    TomPreparedStatement pstmt = null;
    try {
      pstmt = TomPreparedStatement.prepare(dbCtx, strStmt.toString());
      int paramIndex = 1;
      // One binary value per marker in list order. An empty list binds nothing, which matches the
      // missing WHERE clause.
      if (tkiids != null) {
        for (int i = 0; i < tkiids.size(); i++) {
          final OID id = tkiids.get(i);
          pstmt.setStmtBinary(paramIndex, id.toByteArray());
          paramIndex++;
        }
      }
    } catch(SQLException sqle) {
      JdbcResource.close(pstmt, null);
      throw new TomSQLException(sqle);
    }
    return pstmt;
  }


  /**
   * Collect WBIDs of the work baskets with the given names.
   * @param dbCtx
   * @param names
   * @return pstmt
   */
  final static TomPreparedStatement prepareStmtSelectWorkBasketIdsByName(final DatabaseContext dbCtx, final Set<String> names) {
    final String tableName = dbCtx.getDatabaseSchemaPrefix() + "WORK_BASKET_T";
    final StringBuffer strStmt = new StringBuffer();
    strStmt.append("SELECT WBID FROM ");
    strStmt.append(tableName);
    // The markers are counted from the set size and bound by iterating the same set. Order does
    // not matter for IN, so a set of any iteration order works.
    if (names != null && names.size() > 0) {
      strStmt.append(" WHERE NAME IN (");
      for (int i = 0; i < names.size(); i++) {
        if (i > 0) {
          strStmt.append(',');
        }
        strStmt.append('?');
      }
      strStmt.append(')');
    }
    if (TraceLog.isTracing) {
      TraceLog.trace(TraceLogger.TYPE_DEBUG, strStmt.toString());
    }
    TomPreparedStatement pstmt = null;
    try {
      pstmt = TomPreparedStatement.prepare(dbCtx, strStmt.toString());
      int paramIndex = 1;
      // A null set leaves the statement without WHERE and without parameters, so every WBID is
      // returned.
      if (names != null) {
        for (Iterator<String> i = names.iterator(); i.hasNext(); ) {
          pstmt.setString(paramIndex, i.next());
          paramIndex++;
        }
      }
    }
    catch(SQLException sqle) {
      JdbcResource.close(pstmt, null);
      throw new TomSQLException(sqle);
    }
    return pstmt;
  }


  /**
   * Collect the distribution target WBIDs of the given source work baskets.
   * @param dbCtx
   * @param sourceWBIDs
   * @return pstmt
   */
  final static TomPreparedStatement prepareStmtSelectTargetWBIDs(final DatabaseContext dbCtx, final Set<WBID> sourceWBIDs) {
    final String tableName = dbCtx.getDatabaseSchemaPrefix() + "WORK_BASKET_DIST_TARGET_T";
    final StringBuffer strStmt = new StringBuffer();
    strStmt.append("SELECT TARGET_WBID FROM ");
    strStmt.append(tableName);
    // One marker per source WBID, wrapped in HEXTORAW on Oracle. Without sources every target WBID
    // in the table is returned.
    if (sourceWBIDs != null && sourceWBIDs.size() > 0) {
      strStmt.append(" WHERE SOURCE_WBID IN (");
      for (int i = 0; i < sourceWBIDs.size(); i++) {
        if (i > 0) {
          strStmt.append(',');
        }
        if (dbCtx.getDbSystem().isOracle()) {
          strStmt.append("HEXTORAW(?)"); // Oracle needs this and does not allow in list of binary columns.
        }
        else {
          strStmt.append('?');
        }
      }
      strStmt.append(')');
    }
    if (TraceLog.isTracing) {
      TraceLog.trace(TraceLogger.TYPE_DEBUG, strStmt.toString());
    }
    TomPreparedStatement pstmt = null;
    try {
      pstmt = TomPreparedStatement.prepare(dbCtx, strStmt.toString());
      int paramIndex = 1;
      if (sourceWBIDs != null) {
        for (Iterator<WBID> i = sourceWBIDs.iterator(); i.hasNext(); ) {
          final OID id = i.next();
          pstmt.setStmtBinary(paramIndex, id.toByteArray());
          paramIndex++;
        }
      }
    }
    catch(SQLException sqle) {
      JdbcResource.close(pstmt, null);
      throw new TomSQLException(sqle);
    }
    return pstmt;
  }


  /**
   * Collect BCIDs of the business categories with the given names.
   * @param dbCtx
   * @param names
   * @return pstmt
   */
  static TomPreparedStatement prepareStmtSelectBCIDByName(final DatabaseContext dbCtx, final Set<String> names) {
    final String tableName = dbCtx.getDatabaseSchemaPrefix() + "BUSINESS_CATEGORY_T";
    final StringBuffer strStmt = new StringBuffer();
    strStmt.append("SELECT BCID FROM ");
    strStmt.append(tableName);
    // The same pattern as the work basket name lookup, applied to business categories. A null or
    // empty set returns every BCID.
    if (names != null && names.size() > 0) {
      strStmt.append(" WHERE NAME IN (");
      for (int i = 0; i < names.size(); i++) {
        if (i > 0) {
          strStmt.append(',');
        }
        strStmt.append('?');
      }
      strStmt.append(')');
    }
    if (TraceLog.isTracing) {
      TraceLog.trace(TraceLogger.TYPE_DEBUG, strStmt.toString());
    }
    TomPreparedStatement pstmt = null;
    try {
      pstmt = TomPreparedStatement.prepare(dbCtx, strStmt.toString());
      int paramIndex = 1;
      if (names != null) {
        for (Iterator<String> i = names.iterator(); i.hasNext(); ) {
          pstmt.setString(paramIndex, i.next());
          paramIndex++;
        }
      }
    }
    catch(SQLException sqle) {
      JdbcResource.close(pstmt, null);
      throw new TomSQLException(sqle);
    }
    return pstmt;
  }


  /**
   * Collect business category names (task instance types) of the task instances with
   * the given TKIIDs (standalone) or containment context IDs.
   * @param dbCtx
   * @param oids
   * @param standalone
   * @return pstmt
   */
  static TomPreparedStatement prepareStmtSelectBusinessCategoryNames(final DatabaseContext dbCtx,
      final List<? extends OID> oids, final boolean standalone) {
    final short dbsystem = dbCtx.getDbSystem().getDbSystem();
    final String tableName = dbCtx.getDatabaseSchemaPrefix() + "TASK_INSTANCE_T";
    // standalone matches TKIID; otherwise the ids are matched against the containment context
    // column, which has the short name on DBSYSTEM_DB2V7ZOS. The result is the distinct TYPE
    // values.
    final String column = standalone ? "TKIID" : (dbsystem == DbSystem.DBSYSTEM_DB2V7ZOS ? "CONTAINMENT_CTX_ID" : "CONTAINMENT_CONTEXT_ID");
    final StringBuffer strStmt = new StringBuffer();
    strStmt.append("SELECT DISTINCT TYPE FROM ");
    strStmt.append(tableName);
    if (oids != null && oids.size() > 0) {
      strStmt.append(" WHERE " + column + " IN (");
      for (int i = 0; i < oids.size(); i++) {
        if (i > 0) {
          strStmt.append(',');
        }
        if (dbCtx.getDbSystem().isOracle()) {
          strStmt.append("HEXTORAW(?)"); // Oracle needs this and does not allow in list of binary columns.
        }
        else {
          strStmt.append('?');
        }
      }
      strStmt.append(')');
    }
    if (TraceLog.isTracing) {
      TraceLog.trace(TraceLogger.TYPE_DEBUG, strStmt.toString());
    }
    TomPreparedStatement pstmt = null;
    try {
      pstmt = TomPreparedStatement.prepare(dbCtx, strStmt.toString());
      int paramIndex = 1;
      if (oids != null) {
        for (int i = 0; i < oids.size(); i++) {
          final OID id = oids.get(i);
          pstmt.setStmtBinary(paramIndex, id.toByteArray());
          paramIndex++;
        }
      }
    } catch(SQLException sqle) {
      JdbcResource.close(pstmt, null);
      throw new TomSQLException(sqle);
    }
    return pstmt;
  }


  /**
   * Collect migration plans whose source or target template is one of the given PTIDs.
   * @param dbCtx
   * @param ptids
   * @param readUncommitted
   * @return pstmt
   */
  final static TomPreparedStatement prepareStmtSelectMigrationPlanProcessTemplates(final DatabaseContext dbCtx,
      final Set<PTID> ptids, final boolean readUncommitted) {
    String tableName = dbCtx.getDatabaseSchemaPrefix() + "MIGRATION_PLAN_TEMPLATE_T";

    final DbSystem dbSystem = dbCtx.getDbSystem();
    final short dbsystem = dbSystem.getDbSystem();
    // For DBSYSTEM_MSSQL2000 the uncommitted-read qualifier is a table hint right after the table
    // name. Other systems get it at the end of the statement.
    if (readUncommitted && dbsystem == DbSystem.DBSYSTEM_MSSQL2000) {
      tableName = tableName + dbSystem.getIsolationQualifier(DbSystem.ISOLATION_LEVEL_UR);
    }
    final StringBuffer strStmt = new StringBuffer();
    strStmt.append("SELECT SOURCE_PTID, TARGET_PTID, MPTID FROM ");
    strStmt.append(tableName);
    // The same PTIDs are listed twice, once for SOURCE_PTID and once for TARGET_PTID, joined by
    // OR. A plan therefore matches when either end is one of them.
    if (ptids != null && ptids.size() > 0) {
      strStmt.append(" WHERE SOURCE_PTID IN (");
      for (int i = 0; i < ptids.size(); i++) {
        if (i > 0) {
          strStmt.append(',');
        }
        if (dbCtx.getDbSystem().isOracle()) {
          strStmt.append("HEXTORAW(?)"); // Oracle needs this and does not allow in list of binary columns.
        }
        else {
          strStmt.append('?');
        }
      }
      strStmt.append(") OR TARGET_PTID IN (");
      for (int i = 0; i < ptids.size(); i++) {
        if (i > 0) {
          strStmt.append(',');
        }
        if (dbCtx.getDbSystem().isOracle()) {
          strStmt.append("HEXTORAW(?)"); // Oracle needs this and does not allow in list of binary columns.
        }
        else {
          strStmt.append('?');
        }
      }
      strStmt.append(')');
    }
    // Without readUncommitted no isolation text is added on any system.
    if (readUncommitted && dbsystem != DbSystem.DBSYSTEM_MSSQL2000) {
      strStmt.append(dbSystem.getIsolationQualifier(DbSystem.ISOLATION_LEVEL_UR));
    }
    if (TraceLog.isTracing) {
      TraceLog.trace(TraceLogger.TYPE_DEBUG, strStmt.toString());
    }
    TomPreparedStatement pstmt = null;
    try {
      pstmt = TomPreparedStatement.prepare(dbCtx, strStmt.toString());
      int paramIndex = 1;
      // Two passes over the same unchanged set bind the PTIDs in the same order for both lists.
      // With two PTIDs, indexes 1 and 2 feed SOURCE_PTID and 3 and 4 feed TARGET_PTID.
      if (ptids != null) {
        for (Iterator<PTID> i = ptids.iterator(); i.hasNext();) {
          final OID id = i.next();
          pstmt.setStmtBinary(paramIndex, id.toByteArray());
          paramIndex++;
        }
        for (Iterator<PTID> i = ptids.iterator(); i.hasNext();) {
          final OID id = i.next();
          pstmt.setStmtBinary(paramIndex, id.toByteArray());
          paramIndex++;
        }
      }
    }
    catch(SQLException sqle) {
      JdbcResource.close(pstmt, null);
      throw new TomSQLException(sqle);
    }
    return pstmt;
  }


  /**
   * This method returns database statement to stop all started task templates.
   *
   * @param dbCtx
   * @return
   * @throws SQLException
   */
  static final TomPreparedStatement prepareStmtStopAllTaskTemplates( DatabaseContext dbCtx )
    throws java.sql.SQLException
  {
    Assert.assertion( dbCtx != null, "dbCtx != null" );
    final String tabName = dbCtx.getDatabaseSchemaPrefix() + "TASK_TEMPLATE_T";
    // Moves every template in state 1 to state 2 in one statement. Rows in any other state are
    // untouched, and the values are literals.
    final String strStmt = "UPDATE " + tabName +
                               " SET STATE = " + 2 +
                               " WHERE STATE = " + 1;

    if ( TraceLog.isTracing ) {
      TraceLog.trace( TraceLogger.TYPE_DEBUG, strStmt );
    }

    return TomPreparedStatement.prepare( dbCtx, strStmt );
  }

  /**
   * This method returns database statement to stop all started process templates.
   *
   * @param dbCtx
   * @return
   * @throws SQLException
   */
  static final TomPreparedStatement prepareStmtStopAllProcessTemplates( DatabaseContext dbCtx )
    throws java.sql.SQLException
  {
    Assert.assertion( dbCtx != null, "dbCtx != null" );

    // Same state change for process templates, using the shortened table name on
    // DBSYSTEM_DB2V7ZOS.
    final String tabName =  dbCtx.getDbSystem().getDbSystem() == DbSystem.DBSYSTEM_DB2V7ZOS ?
                            dbCtx.getDatabaseSchemaPrefix() + "PROCESS_TEMPL_B_T" :
                            dbCtx.getDatabaseSchemaPrefix() + "PROCESS_TEMPLATE_B_T";

    final String strStmt = "UPDATE " + tabName +
                               " SET STATE = " + 2 +
                               " WHERE STATE = " + 1;

    if ( TraceLog.isTracing ) {
      TraceLog.trace( TraceLogger.TYPE_DEBUG, strStmt );
    }

    return TomPreparedStatement.prepare( dbCtx, strStmt );
  }


  /**
   * Select the parent BCIDs of the given business categories.
   *
   * @param dbCtx
   * @param childBCIDs Set of BCIDs
   * @return pstmt
   */
  final static TomPreparedStatement prepareStmtSelectParentBCIDs(final DatabaseContext dbCtx, final Set<BCID> childBCIDs) {
    final String tableName = dbCtx.getDatabaseSchemaPrefix() + "BUSINESS_CATEGORY_T";
    final StringBuffer strStmt = new StringBuffer();
    strStmt.append("SELECT PARENT_BCID FROM ");
    strStmt.append(tableName);
    if (childBCIDs != null && childBCIDs.size() > 0) {
      // PARENT_BCID IS NOT NULL keeps root categories from adding NULL to the result. It only
      // applies when a list is given, because without one there is no WHERE clause.
      strStmt.append(" WHERE PARENT_BCID IS NOT NULL AND BCID IN (");
      for (int i = 0; i < childBCIDs.size(); i++) {
        if (i > 0) {
          strStmt.append(',');
        }
        if (dbCtx.getDbSystem().isOracle()) {
          strStmt.append("HEXTORAW(?)"); // Oracle needs this and does not allow in list of binary columns.
        }
        else {
          strStmt.append('?');
        }
      }
      strStmt.append(')');
    }
    if (TraceLog.isTracing) {
      TraceLog.trace(TraceLogger.TYPE_DEBUG, strStmt.toString());
    }
    TomPreparedStatement pstmt = null;
    try {
      pstmt = TomPreparedStatement.prepare(dbCtx, strStmt.toString());
      int paramIndex = 1;
      if (childBCIDs != null) {
        for (Iterator<BCID> i = childBCIDs.iterator(); i.hasNext(); ) {
          final OID id = i.next();
          pstmt.setStmtBinary(paramIndex, id.toByteArray());
          paramIndex++;
        }
      }
    } catch(SQLException sqle) {
      JdbcResource.close(pstmt, null);
      throw new TomSQLException(sqle);
    }
    return pstmt;
  }

  /**
   * Selects the PTIDs of all process templates that have no process instances.
   *
   * @param dbCtx  the database context.
   * @return       the SQL select statement.
   */
  final static TomPreparedStatement prepareStmtSelectUnusedPTIDs(DatabaseContext dbCtx)
  throws SQLException {
    Assert.precondition(dbCtx != null, "dbCtx != null");

    final short dbsystem = dbCtx.getDbSystem().getDbSystem();
    final String databaseSchemaPrefix = dbCtx.getDatabaseSchemaPrefix();

    final String tab1 = (dbsystem == DbSystem.DBSYSTEM_DB2V7ZOS) ?
      databaseSchemaPrefix + "PROCESS_TEMPL_B_T" :
      databaseSchemaPrefix + "PROCESS_TEMPLATE_B_T";

    final String tab2 = (dbsystem == DbSystem.DBSYSTEM_DB2V7ZOS) ?
      databaseSchemaPrefix + "PROCESS_INST_B_T" :
      databaseSchemaPrefix + "PROCESS_INSTANCE_B_T";

    // A template qualifies when no process instance refers to its PTID. DBSYSTEM_DB2V7ZOS uses
    // short names for both tables.
    final String strStmt = "SELECT DISTINCT PT.PTID " +
      "FROM " + tab1 + " PT " +
      "WHERE NOT EXISTS ( " +
        "SELECT PI.PTID " +
        "FROM " + tab2 + " PI " +
        "WHERE PI.PTID = PT.PTID " +
        ")";

    if (TraceLog.isTracing) {
      TraceLog.trace(TraceLogger.TYPE_DEBUG, strStmt);
    }

    return TomPreparedStatement.prepare(dbCtx, strStmt);
  }

  /**
   * Selects the TKTIDs of all task templates that have no task instances.
   *
   * @param   dbCtx  the database context.
   * @return  the SQL select statement.
   */
  final static TomPreparedStatement prepareStmtSelectUnusedTKTIDs(DatabaseContext dbCtx)
  throws SQLException {
    Assert.precondition(dbCtx != null, "dbCtx != null");

    final String databaseSchemaPrefix = dbCtx.getDatabaseSchemaPrefix();

    final String tab1 = databaseSchemaPrefix + "TASK_TEMPLATE_T";

    final String tab2 = databaseSchemaPrefix + "TASK_INSTANCE_T";

    // A task template qualifies when no task instance carries its TKTID.
    final String strStmt = "SELECT DISTINCT TT.TKTID " +
      "FROM " + tab1 + " TT " +
      "WHERE NOT EXISTS ( " +
        "SELECT TI.TKTID " +
        "FROM " + tab2 + " TI " +
        "WHERE TI.TKTID = TT.TKTID " +
        ")";

    if (TraceLog.isTracing) {
      TraceLog.trace(TraceLogger.TYPE_DEBUG, strStmt);
    }

    return TomPreparedStatement.prepare(dbCtx, strStmt);
  }

  /**
   * Deletes work baskets whose name is neither the STRING_VALUE of a task instance custom property
   * named in propertyNames nor the target of a distribution rule. propertyNames is spliced into
   * the IN list unchanged, so it must already be quoted, comma-separated literals.
   */
  final static TomPreparedStatement prepareStmtDeleteUnusedWorkBaskets(final DatabaseContext dbCtx, final String propertyNames)
  throws SQLException {
    Assert.precondition(dbCtx != null, "dbCtx != null");

    final String databaseSchemaPrefix = dbCtx.getDatabaseSchemaPrefix();
    final String tab1 = databaseSchemaPrefix + "WORK_BASKET_T";
    final String tab2 = databaseSchemaPrefix + "TASK_INST_CPROP_T";
    final String tab3 = databaseSchemaPrefix + "WORK_BASKET_DIST_TARGET_T";

    final String stmt = "DELETE FROM " + tab1 + " WB" +
      " WHERE WB.NAME NOT IN ( " +
        "SELECT DISTINCT PROP.STRING_VALUE " +
          "FROM " + tab2 + " PROP " +
            "WHERE PROP.NAME IN " +
              "(" + propertyNames + ") " +
        ")" +
      " AND WB.WBID NOT IN ( " + 
        "SELECT DISTINCT DT.TARGET_WBID " +
          "FROM " + tab3 + " DT " +
        ")";

    if (TraceLog.isTracing) {
      TraceLog.trace(TraceLogger.TYPE_DEBUG, stmt);
    }

    return TomPreparedStatement.prepare(dbCtx, stmt);
  }

  /**
   * Removes localized descriptions whose WBID has no work basket left. It only finds rows after
   * the baskets themselves have been deleted.
   */
  final static TomPreparedStatement prepareStmtDeleteUnusedWorkBasketLDescs(final DatabaseContext dbCtx)
  throws SQLException {
    Assert.precondition(dbCtx != null, "dbCtx != null");

    final String databaseSchemaPrefix = dbCtx.getDatabaseSchemaPrefix();
    final String tab1 = databaseSchemaPrefix + "WORK_BASKET_LDESC_T";
    final String tab2 = databaseSchemaPrefix + "WORK_BASKET_T";

    final String stmt = "DELETE FROM " + tab1 + " WBL" +
      " WHERE WBL.WBID NOT IN ( " +
        "SELECT DISTINCT WB.WBID " +
          "FROM " + tab2 + " WB " +
        ")";

    if (TraceLog.isTracing) {
      TraceLog.trace(TraceLogger.TYPE_DEBUG, stmt);
    }

    return TomPreparedStatement.prepare(dbCtx, stmt);
  }

  /**
   * Removes distribution rules whose source basket no longer exists.
   */
  final static TomPreparedStatement prepareStmtDeleteUnusedWorkBasketDistTargets(final DatabaseContext dbCtx)
  throws SQLException {
    Assert.precondition(dbCtx != null, "dbCtx != null");

    final String databaseSchemaPrefix = dbCtx.getDatabaseSchemaPrefix();
    final String tab1 = databaseSchemaPrefix + "WORK_BASKET_DIST_TARGET_T";
    final String tab2 = databaseSchemaPrefix + "WORK_BASKET_T";

    final String stmt = "DELETE FROM " + tab1 + " WBD" +
      " WHERE WBD.SOURCE_WBID NOT IN ( " +
        "SELECT DISTINCT WB.WBID " +
          "FROM " + tab2 + " WB " +
        ")";

    if (TraceLog.isTracing) {
      TraceLog.trace(TraceLogger.TYPE_DEBUG, stmt);
    }

    return TomPreparedStatement.prepare(dbCtx, stmt);
  }

  /**
   * Deletes categories that no task instance uses as TYPE and that are not the parent of another
   * category. A parent is protected while it has children, so each execution removes only the
   * lowest unused level. For an unused chain where A is the parent of B and B the parent of C, the
   * first run deletes C, the second B and the third A.
   */
  final static TomPreparedStatement prepareStmtDeleteUnusedBusinessCategories(final DatabaseContext dbCtx)
  throws SQLException {
    Assert.precondition(dbCtx != null, "dbCtx != null");

    final String databaseSchemaPrefix = dbCtx.getDatabaseSchemaPrefix();
    final String tab1 = databaseSchemaPrefix + "BUSINESS_CATEGORY_T";
    final String tab2 = databaseSchemaPrefix + "TASK_INSTANCE_T";

    final String stmt = "DELETE FROM " + tab1 + " BC" +
      " WHERE BC.NAME NOT IN ( " +
        "SELECT DISTINCT TI.TYPE " +
          "FROM " + tab2 + " TI " +
            "WHERE TI.TYPE IS NOT NULL " +
        ")" +
      " AND BC.BCID NOT IN ( " + 
        "SELECT DISTINCT BC2.PARENT_BCID " +
          "FROM " + tab1 + " BC2 " +
            "WHERE BC2.PARENT_BCID IS NOT NULL " +
        ")";

    if (TraceLog.isTracing) {
      TraceLog.trace(TraceLogger.TYPE_DEBUG, stmt);
    }

    return TomPreparedStatement.prepare(dbCtx, stmt);
  }

  /**
   * Deletes unused categories whose PARENT_BCID names a category that no longer exists. A NULL
   * PARENT_BCID makes NOT IN unknown, so root categories are never removed by this statement.
   */
  final static TomPreparedStatement prepareStmtDeleteUnusedBusinessCategoryParents(final DatabaseContext dbCtx)
  throws SQLException {
    Assert.precondition(dbCtx != null, "dbCtx != null");

    final String databaseSchemaPrefix = dbCtx.getDatabaseSchemaPrefix();
    final String tab1 = databaseSchemaPrefix + "BUSINESS_CATEGORY_T";
    final String tab2 = databaseSchemaPrefix + "TASK_INSTANCE_T";

    final String stmt = "DELETE FROM " + tab1 + " BC" +
      " WHERE BC.NAME NOT IN ( " +
        "SELECT DISTINCT TI.TYPE " +
          "FROM " + tab2 + " TI " +
            "WHERE TI.TYPE IS NOT NULL " +
        ")" +
      " AND BC.PARENT_BCID NOT IN ( " + 
        "SELECT DISTINCT BC2.BCID " +
          "FROM " + tab1 + " BC2 " +
        ")";

    if (TraceLog.isTracing) {
      TraceLog.trace(TraceLogger.TYPE_DEBUG, stmt);
    }

    return TomPreparedStatement.prepare(dbCtx, stmt);
  }

  /**
   * Removes localized descriptions of categories that no longer exist, so it matches only after
   * the category deletes.
   */
  final static TomPreparedStatement prepareStmtDeleteUnusedBusinessCategoryLDescs(final DatabaseContext dbCtx)
  throws SQLException {
    Assert.precondition(dbCtx != null, "dbCtx != null");

    final String databaseSchemaPrefix = dbCtx.getDatabaseSchemaPrefix();
    final String tab1 = databaseSchemaPrefix + "BUSINESS_CATEGORY_LDESC_T";
    final String tab2 = databaseSchemaPrefix + "BUSINESS_CATEGORY_T";

    final String stmt = "DELETE FROM " + tab1 + " BCL" +
      " WHERE BCL.BCID NOT IN ( " +
        "SELECT DISTINCT BC.BCID " +
          "FROM " + tab2 + " BC " +
        ")";

    if (TraceLog.isTracing) {
      TraceLog.trace(TraceLogger.TYPE_DEBUG, stmt);
    }

    return TomPreparedStatement.prepare(dbCtx, stmt);
  }

  /**
   * Prepare statement to get all WorkItemEntity patterns, that are 
   * referenced by a work item entity, or all not referenced patterns.
   * @param dbCtx
   * @param entityInfo
   * @param isReferenced
   * @return
   */
  final static TomPreparedStatement prepareStmtSelectWIPatterns(final DatabaseContext dbCtx,
      final WorkItemEntityInfo entityInfo, boolean isReferenced) {
    if (TraceLog.isTracing) {
      TraceLog.entry();
    }
    Assert.precondition(dbCtx != null, "dbCtx != null");
    Assert.precondition(entityInfo != null, "entityInfo != null ");

    final DbSystem dbSystem = dbCtx.getDbSystem();
    final String dbSchemaPrefix = dbCtx.getDatabaseSchemaPrefix();

    // The entity table name comes from entityInfo for this DbSystem, and the prefix is added here.
    final String entityTab = dbSchemaPrefix
        + entityInfo.getTableName(dbCtx.getDbSystem());

    StringBuffer sb = new StringBuffer();
    // Pattern rows are filtered by OBJECT_TYPE, bound from entityInfo as the only parameter.
    sb.append("SELECT WIS.WSID, WIS.LAST_CHECK FROM " + dbSchemaPrefix + "WIS_META_DATA_T WIS ");

    // DBSYSTEM_MSSQL2000 gets the qualifier as a table hint after the alias; other systems get it
    // at the end.
    if (dbSystem.getDbSystem() == DbSystem.DBSYSTEM_MSSQL2000
        && dbSystem.getDbIsolationQualifier() != null)
      sb.append(dbSystem.getDbIsolationQualifier());

    sb.append(" WHERE WIS.OBJECT_TYPE = ?");

    // A pattern counts as referenced when any entity row holds its WSID in WSID_1 or WSID_2.
    // isReferenced false requires that neither column holds it.
    if (isReferenced == true) {
      sb.append(" AND ( EXISTS ( SELECT E1.WSID_1 FROM " + entityTab + " E1 WHERE WIS.WSID = E1.WSID_1 )");
      sb.append(" OR EXISTS ( SELECT E2.WSID_2 FROM " + entityTab + " E2 WHERE WIS.WSID = E2.WSID_2 ) )");
    } else {
      sb.append(" AND NOT EXISTS ( SELECT E1.WSID_1 FROM " + entityTab + " E1 WHERE WIS.WSID = E1.WSID_1 )");
      sb.append(" AND NOT EXISTS ( SELECT E2.WSID_2 FROM " + entityTab + " E2 WHERE WIS.WSID = E2.WSID_2 )");
    }

    // Counterpart of the hint above: for every other system the qualifier ends the statement.
    if (dbSystem.getDbSystem() != DbSystem.DBSYSTEM_MSSQL2000
        && dbSystem.getDbIsolationQualifier() != null)
      sb.append(dbSystem.getDbIsolationQualifier());

    final String stmt = sb.toString();
    if (TraceLog.isTracing) {
      TraceLog.trace(TraceLogger.TYPE_DEBUG, stmt);
    }
    TomPreparedStatement pstmt = null;
    try {
      pstmt = TomPreparedStatement.prepare(dbCtx, stmt);
      pstmt.setInt(1, entityInfo.getObjectType());
    } catch (SQLException sqle) {
      JdbcResource.close(pstmt, null);
      throw new TomSQLException(sqle);
    }
    if (TraceLog.isTracing) {
      TraceLog.exit();
    }
    return pstmt;
  }


  /**
   * Selects one shared work item with the given hash code, excluding the given WSIDs.
   * The empty flag selects the table. For DB system 14 without excluded WSIDs an index hint is used:
   * - WITH(INDEX(SWI_HASHCODE)) for non empty SWIs
   * - WITH(INDEX(WE_HASHCODE)) for empty SWIs
   * @param dbCtx
   * @param hashCode
   * @param emptySWI
   * @param excludeWSIDl
   * @return
   */
  final static TomPreparedStatement prepareSelectSharedWorkItem(DatabaseContext dbCtx, int hashCode, boolean emptySWI, List<WSID> excludeWSIDl) {
    Assert.precondition(dbCtx != null, "dbCtx != null");

    final DbSystem dbSystem = dbCtx.getDbSystem();
    final String swiTabName = dbCtx.getDatabaseSchemaPrefix() +
      (emptySWI ? "E_SWI_T" : "SWI_T") + " S";

    String indexHint = "";
    // The index hint is only added on DBSYSTEM_MSSQL2000, and only when there is nothing to
    // exclude.
    if ((DbSystem.DBSYSTEM_MSSQL2000 == dbSystem.getDbSystem()) && excludeWSIDl.isEmpty()) {
      indexHint = (emptySWI ? " WITH(INDEX(WE_HASHCODE))" : " WITH(INDEX(SWI_HASHCODE))");
    }

    // When there are no exclusions, notInList is a single space so the limit text appended next
    // stays separated from the hash-code marker.
    String notInList = " ";
    if (!excludeWSIDl.isEmpty()) {
      notInList = " AND S.WSID NOT IN (" + DbAccBase.getParameterMarkers(dbSystem, excludeWSIDl.size()) + ") ";
    }

    String stmt = "SELECT S.PKID FROM " + swiTabName + indexHint +
                    " WHERE S.HASH_CODE = ?" + notInList;

    // DB2 gets FETCH FIRST 1 ROWS ONLY and Oracle a ROWNUM predicate that joins the WHERE clause.
    // Other systems rely on setMaxRows(1).
    if (dbSystem.isDb2()) {
      stmt += "FETCH FIRST 1 ROWS ONLY";
    }
    else if (dbSystem.isOracle()) {
      stmt += "AND ROWNUM <= 1";
    }

    if (TraceLog.isTracing) {
      TraceLog.trace(TraceLogger.TYPE_DEBUG, stmt);
      TraceLog.trace(TraceLogger.TYPE_DEBUG, String.valueOf(hashCode));
      TraceLog.trace(TraceLogger.TYPE_DEBUG, String.valueOf(excludeWSIDl));
    }

    TomPreparedStatement pstmt = null;
    try {
      pstmt = TomPreparedStatement.prepare(dbCtx, stmt);
      // setMaxRows(1) caps the result on every system, including those without a limit in the SQL.
      pstmt.setMaxRows(1);
      pstmt.setInt(1, hashCode);
      // Parameter 1 is the hash code and the excluded WSIDs follow from 2. Two exclusions build
      // "NOT IN (" plus two markers and bind indexes 2 and 3.
      int index = 2;
      for (WSID wsid : excludeWSIDl) {
        pstmt.setStmtBinary(index++, wsid);
      }
    }
    catch(SQLException sqle) {
      JdbcResource.close(pstmt, null);
      throw new TomSQLException(sqle);
    }
    return pstmt;
  }

  /**
   * Returns PK of a single shared work item.
   *  
   * @param emptySWI
   * @return
   */
  final static TomPreparedStatement prepareStmtSelectSingleSharedWorkItemPKID(DatabaseContext dbCtx, WIID wiid, boolean emptySWI) {
    Assert.precondition(dbCtx != null, "dbCtx != null");

    final DbSystem dbSystem = dbCtx.getDbSystem();
    final String tabName = dbCtx.getDatabaseSchemaPrefix() +
      (emptySWI ? "E_SWI_T" : "SWI_T");

    // The WIID marker gets HEXTORAW on Oracle. The trailing space after the closing parenthesis
    // separates it from the limit text.
    final String parMarker = dbSystem.isOracle() ? "HEXTORAW(?)" : "?";
    String stmt = "SELECT PKID FROM " + tabName +
                    " WHERE (WIID = " + parMarker + ") ";

    if (dbSystem.isDb2()) {
      stmt += "FETCH FIRST 1 ROWS ONLY";
    }
    else if (dbSystem.isOracle()) {
      stmt += "AND ROWNUM <= 1";
    }

    if (TraceLog.isTracing) {
      TraceLog.trace(TraceLogger.TYPE_DEBUG, stmt + ", " + String.valueOf(wiid) );
    }

    TomPreparedStatement pstmt = null;
    try {
      pstmt = TomPreparedStatement.prepare(dbCtx, stmt);
      // setMaxRows(1) caps the result on systems that have no limit in the SQL.
      pstmt.setMaxRows(1);
      pstmt.setStmtBinary(1, wiid.toByteArray());
    }
    catch(SQLException sqle) {
      JdbcResource.close(pstmt, null);
      throw new TomSQLException(sqle);
    }
    return pstmt;
  }

  /**
   * This method returns a prepared statement for selecting the distinct
   * group names of work items and retrieved groups.
   *
   * @param dbCtx
   * @return
   * @throws SQLException
   */
  final static TomPreparedStatement prepareStmtSelectDistinctGroupNames(final DatabaseContext dbCtx)
    throws SQLException
  {
    final String databaseSchemaPrefix = dbCtx.getDatabaseSchemaPrefix();

    final String workItemTab = databaseSchemaPrefix + "WORK_ITEM_T";
    final String retGrpTab = databaseSchemaPrefix + "RETRIEVED_GROUP_T";

    StringBuilder buf = new StringBuilder();
    // UNION removes duplicates across both tables, so each group name appears once.
    buf.append("SELECT DISTINCT GROUP_NAME FROM ");
    buf.append(workItemTab);
    buf.append(" WHERE GROUP_NAME IS NOT NULL");
    buf.append(" UNION");
    buf.append(" SELECT DISTINCT GROUP_NAME FROM ");
    buf.append(retGrpTab);

    // On DB2, WITH UR at the end covers both branches of the UNION.
    if (dbCtx.getDbSystem().isDb2()) {
      buf.append(" WITH UR");
    }

    if (TraceLog.isTracing) {
      TraceLog.trace(TraceLogger.TYPE_DEBUG, buf.toString());
    }

    return TomPreparedStatement.prepare(dbCtx, buf.toString());
  }

  /**
   * Builds the entity accessor's primary-key select, restricted to rows holding the WSID in either
   * WSID_1 or WSID_2. The same WSID is bound at both markers, first at 1 and then at 2.
   */
  final static TomPreparedStatement prepareStmtSelectWorkItemEntity(final DatabaseContext dbCtx, final DbEntityAccessInterface<?> dbAccIf, final WSID wsid)
  {
    final String whereClause = "WSID_1 = " + DbAccBase.getParameterMarkers(dbCtx.getDbSystem(), 1)
        + " OR WSID_2 = " + DbAccBase.getParameterMarkers(dbCtx.getDbSystem(), 1);
    final String selStmt = dbAccIf.getSelectPKStmtWithCondition(dbCtx, whereClause);
    TomPreparedStatement pstmt = null;
    try
    {
      pstmt = TomPreparedStatement.prepare(dbCtx, selStmt);
      pstmt.setStmtBinary(1, wsid);
      pstmt.setStmtBinary(2, wsid);
    }
    catch(SQLException e)
    {
      if(TraceLog.isTracing)
        TraceLog.trace(TraceLogger.TYPE_DEBUG, e);
      JdbcResource.close(pstmt, null);
      throw new TomSQLException(e);
    }

    return pstmt;
  }

  /**
   * Creates pstmt to select WSID and object type of all shared work items
   * whose parent work item does no longer exist.
   * 
   * @param dbCtx
   * @param threshold
   * @return pstmt
   */
  final static TomPreparedStatement prepareStmtSelectInvaildParentWiid(DatabaseContext dbCtx, Integer threshold)
    throws SQLException
  {
    final String swi = dbCtx.getDatabaseSchemaPrefix() + "SWI_T";
    final String eswi = dbCtx.getDatabaseSchemaPrefix() + "E_SWI_T";
    // Each half finds shared work items whose PARENT_WIID points at no WIID in the same table.
    // UNION merges the two halves and removes duplicate WSID and OBJECT_TYPE pairs.
    String stmt = "SELECT DISTINCT WSID, OBJECT_TYPE FROM " + swi +
                  " WHERE PARENT_WIID IS NOT NULL AND PARENT_WIID NOT IN ( SELECT WIID FROM " + swi + ") " +
                  "UNION " +
                  "SELECT DISTINCT WSID, OBJECT_TYPE FROM " + eswi +
                  " WHERE PARENT_WIID IS NOT NULL AND PARENT_WIID NOT IN ( SELECT WIID FROM " + eswi + ") ";

    // A null or non-positive threshold leaves the result unlimited. Only DB2 and Oracle get a
    // limit in the SQL.
    if (threshold != null && threshold.intValue() > 0) {
      if (dbCtx.getDbSystem().isDb2()) {
        stmt += " FETCH FIRST " + threshold + " ROWS ONLY";
      }
      else if (dbCtx.getDbSystem().isOracle()) {
        // Oracle wraps the whole UNION so that ROWNUM limits the combined rows and not only the
        // second half.
        stmt = "SELECT * FROM ( " + stmt + ")  WHERE ROWNUM <= "+ threshold;
      }
    }

    if (TraceLog.isTracing) {
      TraceLog.trace(TraceLogger.TYPE_DEBUG,stmt);
    }

    return TomPreparedStatement.prepare(dbCtx, stmt);
  }

  /**
   * The statement selects saved engine messages which have
   * the given reason and are older than the given time.
   * The statement is performed with uncommitted read.
   *
   * @param dbCtx
   * @param reason
   * @param threshold maximum number of rows, if greater than 0
   * @param creationTimeLimit only older entries are selected
   * @return Pstmt
   */
  final static TomPreparedStatement prepareStmtSelectPKAgedSavedEngineMessageUR(DatabaseContext dbCtx, int reason, int threshold, UTCDate creationTimeLimit)
  throws TomSQLException
  {
    Assert.assertion(dbCtx != null, "dbCtx != null");
    final DbSystem dbSystem = dbCtx.getDbSystem();
    Assert.assertion(dbSystem != null, "dbSystem != null");

    final Connection con = dbCtx.getConnection();
    Assert.assertion(con != null, "con != null");

    TomPreparedStatement pstmt = null;
    final short dbSystemShort = dbSystem.getDbSystem();

    // DB specific where clause for threshold
    String topRowsClause = "";
    // A threshold of 0 or less adds no row limit. DB2 families get FETCH FIRST and Oracle a ROWNUM
    // predicate; other systems rely on setMaxRows below.
    if (threshold > 0) {
      if (dbSystemShort == DbSystem.DBSYSTEM_DB2 ||
          dbSystemShort == DbSystem.DBSYSTEM_DB2V7ZOS ||
          dbSystemShort == DbSystem.DBSYSTEM_DB2V8ZOS ||
          dbSystemShort == DbSystem.DBSYSTEM_DB2iSeries) {

        topRowsClause = " FETCH FIRST " + String.valueOf(threshold) + " ROWS ONLY";
      }
      else if (dbSystem.isOracle()) {
        topRowsClause = " AND ROWNUM <= " + String.valueOf(threshold);
      }
    }

    // DB specific table name
    final String tableName = dbSystemShort == DbSystem.DBSYSTEM_DB2V7ZOS ? "SV_ENG_MSG_B_T" : "SAVED_ENGINE_MESSAGE_B_T";

    // DB specific SQL table hint
    final String tableHint = dbSystemShort == DbSystem.DBSYSTEM_MSSQL2000 ? " WITH (READUNCOMMITTED)" : "";

    // DB specific SQL isolation hint
    String isolationHint = "";
    // WITH UR goes after topRowsClause in the final text, because DB2 syntax requires FETCH FIRST
    // before it. The Cloudscape10 constant gets WITH UR but no SQL row limit.
    if (dbSystemShort == DbSystem.DBSYSTEM_DB2 ||
        dbSystemShort == DbSystem.DBSYSTEM_DB2V7ZOS ||
        dbSystemShort == DbSystem.DBSYSTEM_DB2V8ZOS ||
        dbSystemShort == DbSystem.DBSYSTEM_DB2iSeries ||
        dbSystemShort == DbSystem.DBSYSTEM_CLOUDSCAPE10) {
      isolationHint = " WITH UR";
    }

    // Selects messages with the given REASON whose CREATION_TIME is strictly before the limit. The
    // limit clause and the isolation hint are appended in that order.
    final String strStmt = "SELECT PKID FROM " + dbCtx.getDatabaseSchemaPrefix() + tableName + tableHint +
                  " WHERE (REASON = ?) AND (CREATION_TIME < ?)" +
                  topRowsClause +
                  isolationHint;

    if (TraceLog.isTracing) {
      TraceLog.trace(TraceLogger.TYPE_DEBUG, strStmt);
    }

    try {
      pstmt = TomPreparedStatement.prepare(dbCtx, strStmt);
      // setMaxRows applies the cap on every system, including those with no limit in the SQL.
      if (threshold > 0) {
        pstmt.setMaxRows(threshold);
      }
      pstmt.setInt(1, reason);
      if (TraceLog.isTracing) {
        TraceLog.trace(TraceLogger.TYPE_DEBUG, "set 1 = " + String.valueOf(reason));
      }
      // The creation limit is bound with the calendar from DbAccBase.getUTCCalendar, the same as
      // every other timestamp in this class.
      pstmt.setTimestamp(2, creationTimeLimit.getTimestamp(), DbAccBase.getUTCCalendar(dbSystem));
      if (TraceLog.isTracing) {
        TraceLog.trace(TraceLogger.TYPE_DEBUG, "set 2 = " + String.valueOf(creationTimeLimit.getTimestamp()));
      }
    }
    catch (SQLException sqle) {
      JdbcResource.close( pstmt, null );
      throw new TomSQLException( sqle );
    }
    return pstmt;
  }

  // #############################################################################
  //  Query property alias methods used by the data migration.
  // #############################################################################

  /**
   * Prepare statement for count of missing query property alias mappings.
   * For parameters description check getQueryPropertyAliasMappingsSubquery method.
   * 
   * @param dbCtx
   * @return
   * @throws SQLException
   */
  final static TomPreparedStatement prepareStmtCountQueryPropertyAliasMappingsToInsert( final DatabaseContext dbCtx )
    throws SQLException
  {
    // isCount true yields COUNT(*) in place of the mapping columns. isSubquery false lets the
    // isolation clause end the statement, and threshold 0 is passed because the count is not
    // limited.
    final String stmt = getQueryPropertyAliasMappingsSubquery( true, false, 0, dbCtx );

    if ( TraceLog.isTracing ) {
      TraceLog.trace( TraceLogger.TYPE_DEBUG, stmt );
    }

    return TomPreparedStatement.prepare( dbCtx, stmt );
  }

  /**
   * Prepare statement for insert of missing query property alias mappings.
   * For parameters description check getQueryPropertyAliasMappingsSubquery method.
   * 
   * @param dbCtx
   * @param threshold
   * @return
   * @throws SQLException
  */
  final static TomPreparedStatement prepareStmtInsertQueryPropertyAliasMappings( final DatabaseContext dbCtx, final int threshold )
    throws SQLException
  {
    // The subquery's column order MPTID, old PAID, new PAID and old PTID matches the INSERT column
    // list. isSubquery true keeps the trailing isolation clause out of the parentheses. Inserted
    // rows satisfy the next run's NOT EXISTS, so repeated execution with a threshold works through
    // the missing mappings until the count reaches 0.
    final String stmt = new StringBuilder().append("INSERT INTO ").append(dbCtx.getDatabaseSchemaPrefix())
      .append("IDMAPPING_TEMPLATE_T ")
      .append(" (MPTID, SOURCE_OID, TARGET_OID, SOURCE_PTID) ")
      .append(" (")
      .append(getQueryPropertyAliasMappingsSubquery(false, true, threshold, dbCtx)).append(" )").toString();

    if ( TraceLog.isTracing ) {
      TraceLog.trace( TraceLogger.TYPE_DEBUG, stmt );
    }

    return TomPreparedStatement.prepare( dbCtx, stmt );
  }

  /**
   * Prepared statement to fetch missing query property alias mappings.
   * For parameters description check getQueryPropertyAliasMappingsSubquery method.
   * 
   * @param dbCtx
   * @param threshold 
   * @return
   * @throws SQLException
   */
  final static TomPreparedStatement prepareStmtFetchQueryPropertyAliasMappings( final DatabaseContext dbCtx, final int threshold )
    throws SQLException
  {
    // Returns the same rows the insert would add, limited to threshold. Each row can be passed to
    // prepareStmtInsertOneQueryPropertyAliasMapping.
    final String stmt = getQueryPropertyAliasMappingsSubquery( false, false, threshold, dbCtx );

    if ( TraceLog.isTracing ) {
      TraceLog.trace( TraceLogger.TYPE_DEBUG, stmt );
    }

    return TomPreparedStatement.prepare( dbCtx, stmt );
  }

  /**
   * Insert single mapping row.
   * @param dbCtx
   * @return
   * @throws SQLException
   */
  final static TomPreparedStatement prepareStmtInsertOneQueryPropertyAliasMapping( final DatabaseContext dbCtx )
    throws SQLException
  {
    // Four parameters in column order: MPTID, SOURCE_OID, TARGET_OID, SOURCE_PTID. These are the
    // columns the fetch statement returns.
    final String stmt = new StringBuilder().append("INSERT INTO ").append(dbCtx.getDatabaseSchemaPrefix())
      .append("IDMAPPING_TEMPLATE_T (")
      .append("MPTID, SOURCE_OID, TARGET_OID, SOURCE_PTID ) VALUES (?, ?, ?, ?)").toString();

    if ( TraceLog.isTracing ) {
      TraceLog.trace( TraceLogger.TYPE_DEBUG, stmt );
    }

    return TomPreparedStatement.prepare( dbCtx, stmt );
  }

  /**
   * Creates the select of missing property alias mappings: pairs of old and new variable templates
   * of a migration plan with the same property name, whose mapping does not yet exist.
   * 
   * @param isCount true to select only the count of missing mappings
   * @param isSubquery true if used as subquery; then no isolation is appended at the end
   * @param threshold maximum number of rows
   * @param dbCtx
   * @return
   */
  private final static String getQueryPropertyAliasMappingsSubquery( final boolean isCount, final boolean isSubquery, final int threshold, final DatabaseContext dbCtx )
  {
    final String schema = dbCtx.getDatabaseSchemaPrefix();
    final DbSystem db = dbCtx.getDbSystem();
    // The uncommitted-read qualifier is fetched once and then placed either after every table or
    // at the end.
    final String isolation = db.getIsolationQualifier( DbSystem.ISOLATION_LEVEL_UR );
    final String tblIso = db.getDbSystem() == DbSystem.DBSYSTEM_MSSQL2000 ? isolation : "";
    // DBSYSTEM_MSSQL2000 gets the qualifier after each table. Other systems get it once at the
    // end, unless the text is embedded as a subquery, where a trailing clause would land inside
    // the parentheses.
    final String endIso = db.getDbSystem() != DbSystem.DBSYSTEM_MSSQL2000 && !isSubquery ? isolation : "";

    // getLimitString is asked for the text placed right after SELECT and for the text placed at
    // the end, so each system gets its limit where its dialect expects it. The third argument is
    // false for counts.
    final String limitAtTopOfSelect = db.getLimitString(threshold,true,!isCount);
    final String limitAtBottomOfSelect = db.getLimitString(threshold,false,!isCount);

    // For every migration plan, old variable templates of its source template are paired with new
    // ones of its target template. A pair qualifies when their CTIDs are already mapped in
    // IDMAPPING (ctMap) and both aliases carry the same PROPERTY_NAME. The NOT EXISTS drops pairs
    // whose PAID mapping already exists.
    return new StringBuilder().append("SELECT ")
      .append(isCount 
               ? "COUNT(*) AS missingMappingCount " 
               : limitAtTopOfSelect + " mig.MPTID AS MPTID, "
                 + " oldVarT.PAID AS SOURCE_OID, "
                 + " newVarT.PAID AS TARGET_OID, "
                 + " oldVarT.PTID AS SOURCE_PTID ")
      .append(" FROM ").append(schema).append("MIGRATION_PLAN_TEMPLATE_T     mig     ").append(tblIso).append(" JOIN ")
      .append(schema).append("QUERYABLE_VARIABLE_TEMPLATE_T oldVarT ").append(tblIso)
        .append(" ON oldVarT.PTID = mig.SOURCE_PTID JOIN ")
      .append(schema).append("QUERYABLE_VARIABLE_TEMPLATE_T newVarT ").append(tblIso)
        .append(" ON newVarT.PTID = mig.TARGET_PTID JOIN ")
      .append(schema).append("IDMAPPING_TEMPLATE_T          ctMap   ").append(tblIso)
        .append(" ON    ctMap.SOURCE_PTID = oldVarT.PTID ")
        .append("   AND ctMap.SOURCE_OID  = oldVarT.CTID ")
        .append("   AND ctMap.TARGET_OID  = newVarT.CTID ")
        .append("   AND ctMap.MPTID  = mig.MPTID JOIN ")
      .append(schema).append("PROPERTY_ALIAS_TEMPLATE_B_T   oldPat  ").append(tblIso)
        .append(" ON oldPat.PAID = oldVarT.PAID JOIN ")
      .append(schema).append("PROPERTY_ALIAS_TEMPLATE_B_T   newPat  ").append(tblIso)
        .append(" ON    newPat.PAID          = newVarT.PAID ")
        .append("   AND newPat.PROPERTY_NAME = oldPat.PROPERTY_NAME ")
      .append(" WHERE NOT EXISTS ( ")
      .append("     SELECT idmap.TARGET_OID ")
      .append("     FROM ").append(schema).append("IDMAPPING_TEMPLATE_T idmap ")
      .append("       WHERE idmap.MPTID      = mig.MPTID ")
      .append("       AND idmap.SOURCE_OID = oldVarT.PAID ")
      .append("       AND idmap.TARGET_OID = newVarT.PAID ")
      .append("     ) ")
      .append(limitAtBottomOfSelect).append(" ")
      .append(endIso).toString();
  }

  /**
   * Prepare statement for counting duplicate query properties.
   * 
   * @param dbCtx
   * @return
   * @throws SQLException
   */
  final static TomPreparedStatement prepareStmtCountQueryPropertyDuplicatesToDelete( final DatabaseContext dbCtx )
    throws SQLException
  {
    final String schema = dbCtx.getDatabaseSchemaPrefix();
    final DbSystem db = dbCtx.getDbSystem();
    final String isolation = db.getIsolationQualifier( DbSystem.ISOLATION_LEVEL_UR );
    final String tblIso = db.getDbSystem() == DbSystem.DBSYSTEM_MSSQL2000 ? isolation : "";
    final String endIso = db.getDbSystem() == DbSystem.DBSYSTEM_MSSQL2000 ? "" : isolation;

    // Groups instance rows by PIID and PROPERTY_NAME and adds up count minus one for every group
    // with more than one row. With no duplicate group the SUM runs over no rows and returns NULL,
    // not 0.
    String stmt =
      new StringBuilder().append("SELECT SUM(victimGroups.victimsOfGroup) AS deleteCount ")
        .append("FROM ( SELECT COUNT(*) - 1 AS victimsOfGroup FROM ")
        .append(schema).append("QUERYABLE_VARIABLE_INSTANCE_T ").append(tblIso)
        .append(" GROUP BY PIID, PROPERTY_NAME")
        .append(" HAVING COUNT(*) > 1) victimGroups ").append(endIso).toString();

    // Informix and both Cloudscape constants use a correlated EXISTS instead: a row counts when
    // another row with the same PIID and name has a smaller PKID. For a group of three rows both
    // forms give 2, since only the lowest PKID has no smaller sibling.
    if ( db.isInformix() || db.getDbSystem() == DbSystem.DBSYSTEM_CLOUDSCAPE || db.getDbSystem() == DbSystem.DBSYSTEM_CLOUDSCAPE10) {
      stmt =
        new StringBuilder().append("SELECT COUNT(*) FROM ")
          .append(schema).append("QUERYABLE_VARIABLE_INSTANCE_T var ")
          .append(" WHERE EXISTS (")
            .append(" SELECT other.PKID FROM ")
              .append(schema).append("QUERYABLE_VARIABLE_INSTANCE_T other")
            .append(" WHERE other.PIID          = var.PIID")
              .append("   AND other.PROPERTY_NAME = var.PROPERTY_NAME")
              .append("   AND other.PKID          < var.PKID) ")
          .append(endIso).toString();
    }

    if ( TraceLog.isTracing ) {
      TraceLog.trace( TraceLogger.TYPE_DEBUG, stmt );
    }

    return TomPreparedStatement.prepare( dbCtx, stmt );
  }

  /**
   * Delete the query properties found by getDuplicateQueryPropertySubquery (limited by rows).
   * 
   * @param dbCtx
   * @param rows
   * @return
   * @throws SQLException
   */
  final static TomPreparedStatement prepareStmtDeleteAllQueryPropertyDuplicates( final DatabaseContext dbCtx, final int rows )
    throws SQLException
  {
    // Deletes the PKIDs that the duplicate subquery finds, at most rows per execution, so repeated
    // runs shrink the set until nothing matches.
    final String stmt =
      new StringBuilder().append("DELETE FROM ").append(dbCtx.getDatabaseSchemaPrefix())
      .append("QUERYABLE_VARIABLE_INSTANCE_T WHERE PKID IN ( ")
      .append(getDuplicateQueryPropertySubquery(rows, dbCtx))
      .append( " )")
      .toString();

    if ( TraceLog.isTracing ) {
      TraceLog.trace( TraceLogger.TYPE_DEBUG, stmt );
    }

    return TomPreparedStatement.prepare( dbCtx, stmt );
  }

  /**
   * Get variables (with limit rows) that will be deleted because of duplicates.
   * For parameters description check getDuplicateQueryPropertySubquery.
   * 
   * @param dbCtx
   * @param rows
   * @return
   * @throws SQLException
   */
  final static TomPreparedStatement prepareStmtFetchQueryPropertyDuplicates( final DatabaseContext dbCtx, final int rows )
    throws SQLException
  {
    // Returns the same PKIDs the bulk delete would remove, so each one can be deleted with
    // prepareStmtDeleteOneQueryProperty.
    final String stmt = getDuplicateQueryPropertySubquery( rows, dbCtx );

    if ( TraceLog.isTracing ) {
      TraceLog.trace( TraceLogger.TYPE_DEBUG, stmt );
    }

    return TomPreparedStatement.prepare( dbCtx, stmt );
  }

  /**
   * Deletes single query property.
   * 
   * @param dbCtx
   * @return
   * @throws SQLException
   */
  final static TomPreparedStatement prepareStmtDeleteOneQueryProperty( final DatabaseContext dbCtx )
    throws SQLException
  {
    // One parameter, the PKID, wrapped in HEXTORAW on Oracle.
    final String stmt = new StringBuilder().append("DELETE FROM ").append(dbCtx.getDatabaseSchemaPrefix())
      .append("QUERYABLE_VARIABLE_INSTANCE_T")
      .append(" WHERE PKID = ")
      .append(dbCtx.getDbSystem().isOracle() ? "HEXTORAW(?)" : " ? ")
      .toString();

    if ( TraceLog.isTracing ) {
      TraceLog.trace( TraceLogger.TYPE_DEBUG, stmt );
    }

    return TomPreparedStatement.prepare( dbCtx, stmt );
  }

  /**
   * Find query properties of migrated process instances for which a property
   * with the mapped (new) CTID and PAID already exists.
   * 
   * @param rows
   * @param dbCtx
   * @return
   */
  private static String getDuplicateQueryPropertySubquery( final int rows, final DatabaseContext dbCtx )
  {
    final String schema = dbCtx.getDatabaseSchemaPrefix();
    final DbSystem db = dbCtx.getDbSystem();
    // Only DBSYSTEM_MSSQL2000 gets table hints. Nothing is added at the end because the text is
    // also embedded inside the DELETE.
    final String tblIso = db.getDbSystem() == DbSystem.DBSYSTEM_MSSQL2000 ? db.getIsolationQualifier( DbSystem.ISOLATION_LEVEL_UR ) : "";

    // The same top and bottom limit pair as in the alias mapping query, always for a row fetch.
    final String limitAtTopOfSelect = db.getLimitString(rows,true,true);
    final String limitAtBottomOfSelect = db.getLimitString(rows,false,true);

    // ctMap and paMap are two aliases of IDMAPPING_TEMPLATE_T for the instance's migration plan:
    // one maps the row's old CTID, the other its old PAID. A row is returned when the same
    // migrated instance already holds a row with the mapped CTID and PAID and the same
    // PROPERTY_NAME, so the old row would clash with that one if it were updated.
    return new StringBuilder().append("SELECT ").append(limitAtTopOfSelect).append(" var.PKID FROM ")
      .append(schema).append("QUERYABLE_VARIABLE_INSTANCE_T var JOIN ")
      .append(schema).append("PROCESS_INSTANCE_B_T          procI ")
        .append(" ON procI.PIID = var.PIID JOIN ")
      .append(schema).append("MIGRATION_PLAN_TEMPLATE_T     mig   ").append(tblIso)
        .append(" ON mig.TARGET_PTID = procI.PTID JOIN ")
      .append(schema).append("IDMAPPING_TEMPLATE_T          ctMap ").append(tblIso)
        .append(" ON ctMap.MPTID = mig.MPTID JOIN ")
      .append(schema).append("IDMAPPING_TEMPLATE_T          paMap ").append(tblIso)
        .append(" ON paMap.MPTID = mig.MPTID ")
    .append(" WHERE procI.IS_MIGRATED = 1")
      .append("   AND ctMap.SOURCE_OID = var.CTID ")
      .append("   AND paMap.SOURCE_OID = var.PAID ")
      .append("   AND EXISTS ( ")
        .append("     SELECT newVar.PAID FROM ")
          .append(schema).append("QUERYABLE_VARIABLE_INSTANCE_T newVar ")
        .append("     WHERE procI.PIID        = newVar.PIID ")
         .append("       AND ctMap.TARGET_OID  = newVar.CTID ")
         .append("       AND paMap.TARGET_OID  = newVar.PAID ")
         .append("       AND var.PROPERTY_NAME = newVar.PROPERTY_NAME ")
       .append("     )")
     .append(limitAtBottomOfSelect).toString();
  }

  /**
   * Prepare statement for counting query properties of migrated process instances
   * that have to be updated to the new definitions.
   * 
   * @param dbCtx
   * @return
   * @throws SQLException
   */
  final static TomPreparedStatement prepareStmtCountQueryPropertiesToUpdate( final DatabaseContext dbCtx )
    throws SQLException
  {
    final String schema = dbCtx.getDatabaseSchemaPrefix();
    final DbSystem db = dbCtx.getDbSystem();
    final String isolation = db.getIsolationQualifier( DbSystem.ISOLATION_LEVEL_UR );
    final String tblIso = db.getDbSystem() == DbSystem.DBSYSTEM_MSSQL2000 ? isolation : "";
    final String endIso = db.getDbSystem() == DbSystem.DBSYSTEM_MSSQL2000 ? "" : isolation;

    // Counts property rows of migrated instances whose old CTID and PAID match a variable template
    // of the plan's source, whose mapped CTID has a target template with an alias of the same
    // PROPERTY_NAME, and whose mapped row does not yet exist in the instance. These joins involve
    // more tables than the fetch statement, which uses only the two ID mappings.
    final String stmt =
      new StringBuilder()
        .append("SELECT COUNT(*) AS updateCount ")
        .append("FROM ").append(schema).append("QUERYABLE_VARIABLE_INSTANCE_T var   ").append(tblIso)
        .append(" JOIN ").append(schema).append("PROCESS_INSTANCE_B_T          procI ").append(tblIso)
          .append(" ON procI.PIID = var.PIID JOIN ")
       .append(schema).append("MIGRATION_PLAN_TEMPLATE_T     mig   ").append(tblIso)
         .append(" ON mig.TARGET_PTID = procI.PTID JOIN ")
       .append(schema).append("IDMAPPING_TEMPLATE_T          ctMap ").append(tblIso)
         .append(" ON ctMap.MPTID = mig.MPTID ")
       .append("AND ctMap.SOURCE_OID = var.CTID JOIN ")
       .append(schema).append("QUERYABLE_VARIABLE_TEMPLATE_T oldVarT ").append(tblIso)
         .append(" ON oldVarT.PTID = mig.SOURCE_PTID ")
       .append("AND oldVarT.CTID = var.CTID ")
       .append("AND oldVarT.PAID = var.PAID JOIN ")
       .append(schema).append("QUERYABLE_VARIABLE_TEMPLATE_T newVarT ").append(tblIso)
         .append(" ON newVarT.PTID = mig.TARGET_PTID ")
       .append("AND newVarT.CTID = ctMap.TARGET_OID JOIN ")
       .append(schema).append("PROPERTY_ALIAS_TEMPLATE_B_T   oldPat  ").append(tblIso)
         .append(" ON oldPat.PAID = oldVarT.PAID  ")
       .append("AND oldPat.PTID = mig.SOURCE_PTID ")
       .append("AND oldPat.PROPERTY_NAME = var.PROPERTY_NAME JOIN ")
       .append(schema).append("PROPERTY_ALIAS_TEMPLATE_B_T   newPat  ").append(tblIso)
         .append(" ON newPat.PAID = newVarT.PAID ")
       .append("AND newPat.PTID = mig.TARGET_PTID ")
       .append("AND newPat.PROPERTY_NAME = var.PROPERTY_NAME ")
     .append(" WHERE procI.IS_MIGRATED = 1 ")
       .append("AND NOT EXISTS  ( ")
     .append(" SELECT newVar.CTID FROM ")
       .append(schema).append("QUERYABLE_VARIABLE_INSTANCE_T newVar ")
     .append(" WHERE var.PIID = newVar.PIID ")
       .append("   AND newVar.CTID = ctMap.TARGET_OID ")
       .append("   AND newVar.PAID = newVarT.PAID ")
     .append(" )")
     .append(endIso).toString();

    if ( TraceLog.isTracing ) {
      TraceLog.trace( TraceLogger.TYPE_DEBUG, stmt );
    }

    return TomPreparedStatement.prepare( dbCtx, stmt );
  }

  /**
   * Prepare statement to update one query property. 
   * 
   * @param dbCtx
   * @return
   * @throws SQLException
   */
  final static TomPreparedStatement prepareStmtUpdateOneQueryProperty( final DatabaseContext dbCtx )
    throws SQLException
  {
    // Parameters: 1 = new CTID, 2 = new PAID, 3 = the row's PKID, wrapped on Oracle. They take
    // their values from the newCTID, newPAID and PKID columns of the fetch statement.
    final String stmt = new StringBuilder().append("UPDATE ").append(dbCtx.getDatabaseSchemaPrefix())
      .append("QUERYABLE_VARIABLE_INSTANCE_T")
      .append(" SET\tCTID = ?, PAID = ? ")
      .append(" WHERE PKID = ").append(dbCtx.getDbSystem().isOracle() ? "HEXTORAW(?)" : " ? ").toString();

    if (TraceLog.isTracing) TraceLog.trace(TraceLogger.TYPE_DEBUG, stmt);

    return TomPreparedStatement.prepare( dbCtx, stmt );
  }

  /**
   * Prepare statement to fetch limit rows of query properties of migrated process instances
   * together with their new CTID and PAID. 
   * 
   * @param dbCtx
   * @param rows
   * @return
   * @throws SQLException
   */
  final static TomPreparedStatement prepareStmtFetchQueryPropertiesToUpdate( final DatabaseContext dbCtx, final int rows )
    throws SQLException
  {
    final String schema = dbCtx.getDatabaseSchemaPrefix();
    final DbSystem db = dbCtx.getDbSystem();
    final String tblIso = db.getDbSystem() == DbSystem.DBSYSTEM_MSSQL2000 ? db.getIsolationQualifier( DbSystem.ISOLATION_LEVEL_UR ) : "";

    // Top and bottom limit strings for at most rows rows, placed as in the other migration
    // selects.
    final String limitAtTopOfSelect = db.getLimitString(rows,true,true);
    final String limitAtBottomOfSelect = db.getLimitString(rows,false,true);

    // Returns up to rows rows of migrated instances with their mapped CTID and PAID, skipping rows
    // whose mapped counterpart already exists. An update moves a row out of this set, so repeated
    // fetch-and-update runs continue until nothing is left.
    final String stmt =
      new StringBuilder()
        .append("SELECT ").append(limitAtTopOfSelect)
        .append(" ctMap.TARGET_OID AS newCTID,")
          .append(" paMap.TARGET_OID AS newPAID,")
          .append(" var.PKID FROM ")
        .append(schema).append("QUERYABLE_VARIABLE_INSTANCE_T var JOIN ")
        .append(schema).append("PROCESS_INSTANCE_B_T      procI ").append(tblIso)
          .append(" ON procI.PIID = var.PIID JOIN ")
        .append(schema).append("MIGRATION_PLAN_TEMPLATE_T mig   ").append(tblIso)
          .append(" ON mig.TARGET_PTID = procI.PTID JOIN ")
        .append(schema).append("IDMAPPING_TEMPLATE_T      ctMap ").append(tblIso)
          .append(" ON ctMap.MPTID = mig.MPTID JOIN ")
        .append(schema).append("IDMAPPING_TEMPLATE_T      paMap ").append(tblIso)
          .append(" ON paMap.MPTID = mig.MPTID ")
        .append(" WHERE procI.IS_MIGRATED = 1 ")
        .append("   AND ctMap.SOURCE_OID  = var.CTID ")
        .append("   AND paMap.SOURCE_OID  = var.PAID ")
       .append("   AND NOT EXISTS ( ")
        .append(" SELECT newVar.CTID FROM ")
          .append(schema).append("QUERYABLE_VARIABLE_INSTANCE_T newVar ")
        .append(" WHERE var.PIID = newVar.PIID ")
          .append("   AND ctMap.TARGET_OID  = newVar.CTID ")
          .append("   AND paMap.TARGET_OID  = newVar.PAID ) ")
        .append(limitAtBottomOfSelect).toString();

    if ( TraceLog.isTracing ) {
      TraceLog.trace( TraceLogger.TYPE_DEBUG, stmt );
    }

    return TomPreparedStatement.prepare( dbCtx, stmt );
  }
}
