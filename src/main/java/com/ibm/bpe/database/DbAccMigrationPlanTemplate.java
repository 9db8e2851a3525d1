/*
 * Stores and reads migration plan template rows in the MIGRATION_PLAN_TEMPLATE_T table, each row
 * holding an MPTID key, a source PTID, a target PTID and an integer type. Each statement method
 * builds SQL text for the current database system and schema prefix, keeps it in one slot of a
 * shared static statement cache, prepares it through TomPreparedStatement, binds the identifiers
 * as binary parameters and runs it. Row reading goes through resultToMember and insert binding
 * through memberToStatement, and both follow the column order MPTID, SOURCE_PTID, TARGET_PTID,
 * TYPE. Single-row reads and existence checks close their JDBC objects before returning, but the
 * openFetch methods return an open JdbcResource, and the caller pulls rows from it one at a time
 * with fetch. The instance methods at the end provide generic primary-key queries, deletes and
 * foreign-key metadata for this entity.
 */
package com.ibm.bpe.database;

import com.ibm.bpe.api.MPTID;
import com.ibm.bpe.api.PTID;
import com.ibm.bpe.util.Assert;
import com.ibm.bpe.util.TraceLog;
import com.ibm.bpe.util.TraceLogger;

import java.sql.Connection;
import java.sql.ResultSet;
import java.sql.SQLException;
import java.util.ArrayList;
import java.util.HashMap;
import java.util.List;
import java.util.Map;

/**
 * Instances hold no fields of their own. The interface methods hand off to the static helpers, and
 * all shared state is in the static statement cache and the two foreign-key maps.
 */
class DbAccMigrationPlanTemplate implements DbEntityAccessInterface<MigrationPlanTemplatePrimKey> {

  public static final String COPYRIGHT = "\n\n(C) Copyright IBM Corporation 2001, 2011.\n\n";

  /**
   * Reads the next row of the result set into the given object.
   * 
   * @return true if a row was found
   * @throws SQLException 
   */
  private static final boolean resultToMember(DbSystem aDbSystem, ResultSet aResultSet,
      MigrationPlanTemplate aTomObject) throws SQLException {
    // Moves the cursor forward exactly once, so each call uses up one row. When no row is left it
    // returns false and leaves aTomObject unchanged. Column indexes 1 to 4 must match the select
    // list MPTID, SOURCE_PTID, TARGET_PTID, TYPE that every SELECT in this class uses.
    boolean bFound = aResultSet.next();
    if (bFound) {
      byte[] MPTIDJdbc = DbAccBase.readResultBinary(aDbSystem.getDbSystem(), aResultSet, 1);
      // BaseId.newId turns the raw bytes back into an identifier object, which is then cast to
      // MPTID. The two PTID columns below are read the same way and cast to PTID.
      aTomObject._pk._idMPTID = (MPTID) BaseId.newId(MPTIDJdbc);
      if (TraceLog.isTracing)
        TraceLog.trace(TraceLogger.TYPE_DEBUG, String.valueOf(aTomObject._pk._idMPTID));
      byte[] sourcePTIDJdbc = DbAccBase.readResultBinary(aDbSystem.getDbSystem(), aResultSet, 2);
      aTomObject._idSourcePTID = (PTID) BaseId.newId(sourcePTIDJdbc);
      byte[] targetPTIDJdbc = DbAccBase.readResultBinary(aDbSystem.getDbSystem(), aResultSet, 3);
      aTomObject._idTargetPTID = (PTID) BaseId.newId(targetPTIDJdbc);
      // TYPE is read as a plain int into _enType, the same form in which memberToStatement binds
      // it.
      aTomObject._enType = aResultSet.getInt(4);
    }
    return bFound;
  }

  /**
   * Sets the object's members as the statement parameters.
   * 
   * @throws SQLException 
   */
  private static final void memberToStatement(DbSystem aDbSystem, MigrationPlanTemplate aTomObject,
      TomPreparedStatement aPstmt) throws SQLException {
    // Parameter positions 1 to 4 match the column list of the INSERT text built in
    // newInsertStatement. Changing only one side would put identifiers into the wrong columns.
    // Each identifier is bound as its byte-array form.
    aPstmt.setStmtBinary(1, aTomObject._pk._idMPTID.toByteArray());
    aPstmt.setStmtBinary(2, aTomObject._idSourcePTID.toByteArray());
    aPstmt.setStmtBinary(3, aTomObject._idTargetPTID.toByteArray());
    aPstmt.setInt(4, aTomObject._enType);
  }

  /**
   * Returns a prepared statement that can be used to insert objects of this entity class.
   * 
   * @return
   * @throws SQLException 
   */
  static final TomPreparedStatement newInsertStatement(DatabaseContext aDbCtx) throws SQLException {
    Connection con = aDbCtx.getConnection();
    // The connection is only checked here and never used directly. Preparing the statement goes
    // through the context in TomPreparedStatement.prepare.
    Assert.precondition(con != null, "database connection != null");
    DbSystem dbSystem = aDbCtx.getDbSystem();
    String schemaPrefix = aDbCtx.getDatabaseSchemaPrefix();
    String strStmt = null;
    // Each statement-building method owns one fixed slot of the ten-entry _statements cache: 0
    // insert, 1 delete by key, 2 select by key, 3 fetch by source, 4 fetch by target, 5 fetch by
    // both, 6 exists by MPTID, 7 exists by source, target and type, 8 delete by source, 9 delete
    // by target. Two methods must never share an index.
    int strStmtIndex = 0;
    SQLStatement strStmtSql = _statements[strStmtIndex];
    // The cached SQL is reused only when its check against the current database system code and
    // schema prefix passes. Otherwise the text is rebuilt and written back to the same slot, so a
    // context with a different prefix replaces the entry for later callers.
    if (strStmtSql != null && strStmtSql.check(dbSystem.getDbSystem(), schemaPrefix)) {
      strStmt = strStmtSql.getStatement();
    } // if
    else {
      if (dbSystem.getDbSystem() == DbSystem.DBSYSTEM_DB2V7ZOS) {
        strStmt = new StringBuilder().append("INSERT INTO ").append(schemaPrefix) // 
            .append("MIGRATION_PLAN_TEMPLATE_T (")//
            .append("MPTID, SOURCE_PTID, TARGET_PTID, TYPE ) VALUES ( ")//
            .append("?, ?, ?, ?)").toString();
      } // if (dbSystem.getDbSystem() == DB2zV7)
      else {
        strStmt = new StringBuilder().append("INSERT INTO ").append(schemaPrefix) // 
            .append("MIGRATION_PLAN_TEMPLATE_T (")//
            .append("MPTID, SOURCE_PTID, TARGET_PTID, TYPE ) VALUES ( ")//
            .append("?, ?, ?, ?)").toString();
      } // else
      // The statement is stored together with the system code and prefix it was built for, which
      // lets the check above decide later whether it still applies.
      _statements[strStmtIndex] = new SQLStatement(strStmt, dbSystem.getDbSystem(), schemaPrefix);
    } // else
    if (TraceLog.isTracing)
      TraceLog.trace(TraceLogger.TYPE_DEBUG, strStmt);
    // Returns a prepared statement with no values bound. The caller binds an object's values with
    // setParametersForInsertStmt and then runs it; this method neither binds nor executes.
    return TomPreparedStatement.prepare(aDbCtx, strStmt);
  }

  /**
   * initialize a prepared statement for an insert operation
   * 
   * @param aDbCtx
   * @param aTomObject
   * @param aPstmt
   * @throws SQLException 
   */
  static final void setParametersForInsertStmt(DatabaseContext aDbCtx,
      MigrationPlanTemplate aTomObject, TomPreparedStatement aPstmt) throws SQLException {
    if (TraceLog.isTracing)
      TraceLog.trace(TraceLogger.TYPE_DEBUG, aTomObject.traceString());
    // Only binds the four parameters. The caller that holds aPstmt is responsible for running it.
    memberToStatement(aDbCtx.getDbSystem(), aTomObject, aPstmt);
  }

  /**
   * Delete an object via primary key.
   * 
   * @param aDbCtx
   * @param aPK
   * @return
   * @throws SQLException 
   */
  static final int delete(DatabaseContext aDbCtx, MigrationPlanTemplatePrimKey aPK)
      throws SQLException {
    Connection con = aDbCtx.getConnection();
    Assert.precondition(con != null, "database connection != null");
    short dbSystem = aDbCtx.getDbSystem().getDbSystem();
    String schemaPrefix = aDbCtx.getDatabaseSchemaPrefix();
    String strStmt = null;
    int strStmtIndex = 1;
    SQLStatement strStmtSql = _statements[strStmtIndex];
    if (strStmtSql != null && strStmtSql.check(dbSystem, schemaPrefix)) {
      strStmt = strStmtSql.getStatement();
    } // if
    else {
      // Each database family gets its own text. SQL Server adds the WITH (ROWLOCK) table hint,
      // which asks for row-level locks. Oracle compares against HEXTORAW(?), which converts a
      // hexadecimal string to a RAW value. The other systems compare the binary parameter
      // directly.
      if (dbSystem == DbSystem.DBSYSTEM_DB2V7ZOS) {
        strStmt = "DELETE FROM " + schemaPrefix + "MIGRATION_PLAN_TEMPLATE_T WHERE (MPTID = ?)";
      } // if (dbSystem == DB2zV7)
      else if (dbSystem == DbSystem.DBSYSTEM_MSSQL2000) {
        strStmt = "DELETE FROM " + schemaPrefix
            + "MIGRATION_PLAN_TEMPLATE_T WITH (ROWLOCK) WHERE (MPTID = ?)";
      } // else if (dbSystem == MSSQL)
      else if (DbHelper.isDbSystemOracle(dbSystem)) {
        strStmt = "DELETE FROM " + schemaPrefix
            + "MIGRATION_PLAN_TEMPLATE_T WHERE (MPTID = HEXTORAW(?))";
      } // else if DB_TYPE_ORACLE*
      else {
        strStmt = "DELETE FROM " + schemaPrefix + "MIGRATION_PLAN_TEMPLATE_T WHERE (MPTID = ?)";
      } // else
      _statements[strStmtIndex] = new SQLStatement(strStmt, dbSystem, schemaPrefix);
    } // else
    if (TraceLog.isTracing)
      TraceLog.trace(TraceLogger.TYPE_DEBUG, strStmt);
    if (TraceLog.isTracing)
      TraceLog.trace(TraceLogger.TYPE_DEBUG, aPK.traceString());
    TomPreparedStatement pstmt = TomPreparedStatement.prepare(aDbCtx, strStmt);
    // The key's MPTID, as bytes, is the only parameter of the statement.
    pstmt.setStmtBinary(1, aPK._idMPTID.toByteArray());
    int rows = pstmt.executeUpdate(true);
    if (TraceLog.isTracing)
      TraceLog.trace(TraceLogger.TYPE_DEBUG, Integer.toString(rows));
    // Returns the number of affected rows, which is 0 when no row has that MPTID. This method
    // works on a DatabaseContext and does not call notifyUncommittedUpdates, unlike
    // deleteDbBySourcePTID and deleteDbByTargetPTID.
    return rows;
  } // delete

  /** fetch an entity object from a result set */
  static final boolean fetch(DbSystem aDbSystem, JdbcResource aResource,
      MigrationPlanTemplate aTomObject) throws SQLException {
    // Reads the next row of a resource opened by one of the openFetch methods. Call it repeatedly
    // until it returns false to walk through all matching rows; each call overwrites aTomObject's
    // fields.
    return resultToMember(aDbSystem, aResource.getResultSet(), aTomObject);
  }

  /**
   * Select an object via primary key.
   * 
   * @param aDbCtx
   * @param aPK
   * @param aTomObject
   * @return
   * @throws SQLException 
   */
  static final boolean select(DatabaseContext aDbCtx, MigrationPlanTemplatePrimKey aPK,
      MigrationPlanTemplate aTomObject) throws SQLException {
    // Uses a normal read without the uncommitted-read suffix.
    return select(aDbCtx, aPK, aTomObject, false);
  }

  /**
   * Select an object via primary key.
   * 
   * @param aDbCtx
   * @param aPK
   * @param aTomObject
   * @param aReadUncommitted
   * @return
   * @throws SQLException 
   */
  static final boolean select(DatabaseContext aDbCtx, MigrationPlanTemplatePrimKey aPK,
      MigrationPlanTemplate aTomObject, boolean aReadUncommitted) throws SQLException {
    Assert.precondition(aDbCtx.getConnection() != null, "database connection != null");
    short dbSystem = aDbCtx.getDbSystem().getDbSystem();
    String schemaPrefix = aDbCtx.getDatabaseSchemaPrefix();
    String strStmt = null;
    int strStmtIndex = 2;
    SQLStatement strStmtSql = _statements[strStmtIndex];
    if (strStmtSql != null && strStmtSql.check(dbSystem, schemaPrefix)) {
      strStmt = strStmtSql.getStatement();
    } // if
    else {
      // Uses the same per-system variants as delete: the ROWLOCK hint for SQL Server and HEXTORAW
      // for Oracle.
      if (dbSystem == DbSystem.DBSYSTEM_DB2V7ZOS) {
        strStmt = "SELECT MPTID, SOURCE_PTID, TARGET_PTID, TYPE FROM " + schemaPrefix
            + "MIGRATION_PLAN_TEMPLATE_T WHERE (MPTID = ?)";
      } // if (dbSystem == DB2zV7)
      else if (dbSystem == DbSystem.DBSYSTEM_MSSQL2000) {
        strStmt = "SELECT MPTID, SOURCE_PTID, TARGET_PTID, TYPE FROM " + schemaPrefix
            + "MIGRATION_PLAN_TEMPLATE_T WITH (ROWLOCK) WHERE (MPTID = ?)";
      } // else if (dbSystem == MSSQL)
      else if (DbHelper.isDbSystemOracle(dbSystem)) {
        strStmt = "SELECT MPTID, SOURCE_PTID, TARGET_PTID, TYPE FROM " + schemaPrefix
            + "MIGRATION_PLAN_TEMPLATE_T WHERE (MPTID = HEXTORAW(?))";
      } // else if DB_TYPE_ORACLE*
      else {
        strStmt = "SELECT MPTID, SOURCE_PTID, TARGET_PTID, TYPE FROM " + schemaPrefix
            + "MIGRATION_PLAN_TEMPLATE_T WHERE (MPTID = ?)";
      } // else
      _statements[strStmtIndex] = new SQLStatement(strStmt, dbSystem, schemaPrefix);
    } // else
    // The WITH UR suffix, DB2's uncommitted-read isolation clause, is added only to the local
    // string after caching. The cached text therefore stays without it, and one slot serves both
    // read modes. On systems other than DB2, aReadUncommitted has no effect.
    if (aReadUncommitted) {
      if (aDbCtx.getDbSystem().isDb2())
        strStmt += " WITH UR";
    } // if
    TomPreparedStatement pstmt = null;
    ResultSet resultSet = null;
    boolean bResultFound;
    if (TraceLog.isTracing)
      TraceLog.trace(TraceLogger.TYPE_DEBUG, strStmt);
    try {
      pstmt = TomPreparedStatement.prepare(aDbCtx, strStmt);
      pstmt.setStmtBinary(1, aPK._idMPTID.toByteArray());
      if (TraceLog.isTracing)
        TraceLog.trace(TraceLogger.TYPE_DEBUG, "set 1 = " + String.valueOf(aPK._idMPTID));
      resultSet = pstmt.executeQuery();
      // Only the first row is read. bResultFound is false when no row matches, and aTomObject is
      // then left untouched.
      bResultFound = resultToMember(aDbCtx.getDbSystem(), resultSet, aTomObject);
    } // try
    finally {
      // Closing happens in the finally block, so it runs whether preparing, binding or reading
      // succeeds or throws. Nothing from this query is handed to the caller.
      JdbcResource.close(pstmt, resultSet);
    } // finally
    return bResultFound;
  } // select

  /**
   * Opens an iterator to fetch the Getter/KeyGetter BySourcePTID.
   */
  static final JdbcResource openFetchBySourcePTID(DatabaseContext aDbCtx, PTID aSourcePTID)
      throws SQLException {
    Assert.precondition(aDbCtx.getConnection() != null, "database connection != null");
    short dbSystem = aDbCtx.getDbSystem().getDbSystem();
    String schemaPrefix = aDbCtx.getDatabaseSchemaPrefix();
    String strStmt = null;
    int strStmtIndex = 3;
    SQLStatement strStmtSql = _statements[strStmtIndex];
    if (strStmtSql != null && strStmtSql.check(dbSystem, schemaPrefix)) {
      strStmt = strStmtSql.getStatement();
    } // if
    else {
      // The SOURCE_PTID predicate can match several rows, so the result is returned as an open
      // resource rather than read into one object.
      if (dbSystem == DbSystem.DBSYSTEM_DB2V7ZOS) {
        strStmt = new StringBuilder().append("SELECT MPTID, SOURCE_PTID, TARGET_PTID, TYPE FROM ") //
            .append(schemaPrefix).append("MIGRATION_PLAN_TEMPLATE_T ") //
            .append("WHERE (SOURCE_PTID = ?) ").toString();
      } // if (dbSystem == DB2zV7)
      else if (dbSystem == DbSystem.DBSYSTEM_MSSQL2000) {
        strStmt = new StringBuilder().append("SELECT MPTID, SOURCE_PTID, TARGET_PTID, TYPE FROM ") //
            .append(schemaPrefix).append("MIGRATION_PLAN_TEMPLATE_T ") //
            .append(" WITH (ROWLOCK) WHERE (SOURCE_PTID = ?) ").toString();
      } // else if (dbSystem == MSSQL)
      else if (DbHelper.isDbSystemOracle(dbSystem)) {
        strStmt = new StringBuilder().append("SELECT MPTID, SOURCE_PTID, TARGET_PTID, TYPE FROM ") //
            .append(schemaPrefix).append("MIGRATION_PLAN_TEMPLATE_T ") //
            .append("WHERE (SOURCE_PTID = HEXTORAW(?)) ").toString();
      } // else if DB_TYPE_ORACLE*
      else {
        strStmt = new StringBuilder().append("SELECT MPTID, SOURCE_PTID, TARGET_PTID, TYPE FROM ") //
            .append(schemaPrefix).append("MIGRATION_PLAN_TEMPLATE_T ") //
            .append("WHERE (SOURCE_PTID = ?) ").toString();
      } // else
      _statements[strStmtIndex] = new SQLStatement(strStmt, dbSystem, schemaPrefix);
    } // else
    if (TraceLog.isTracing)
      TraceLog.trace(TraceLogger.TYPE_DEBUG, strStmt);

    // Preparing happens outside the try block. If prepare throws, there is no statement yet to
    // close.
    TomPreparedStatement pstmt = TomPreparedStatement.prepare(aDbCtx, strStmt);
    ResultSet resultSet = null;
    try {
      pstmt.setStmtBinary(1, aSourcePTID);
      if (TraceLog.isTracing)
        TraceLog.trace(TraceLogger.TYPE_DEBUG, "set 1 = " + String.valueOf(aSourcePTID));
      resultSet = pstmt.executeQuery();
    } // try
    finally {
      // resultSet is still null only when binding or executeQuery threw, so the statement is
      // closed only on failure. On success it stays open and passes to the returned JdbcResource,
      // which the caller must close after fetching.
      if (resultSet == null)
        pstmt.close();
    } // finally
    return new JdbcResource(pstmt, resultSet);
  } // openFetchBySourcePTID

  /**
   * Opens an iterator to fetch the Getter/KeyGetter ByTargetPTID.
   */
  static final JdbcResource openFetchByTargetPTID(DatabaseContext aDbCtx, PTID aTargetPTID)
      throws SQLException {
    Assert.precondition(aDbCtx.getConnection() != null, "database connection != null");
    short dbSystem = aDbCtx.getDbSystem().getDbSystem();
    String schemaPrefix = aDbCtx.getDatabaseSchemaPrefix();
    String strStmt = null;
    int strStmtIndex = 4;
    SQLStatement strStmtSql = _statements[strStmtIndex];
    if (strStmtSql != null && strStmtSql.check(dbSystem, schemaPrefix)) {
      strStmt = strStmtSql.getStatement();
    } // if
    else {
      if (dbSystem == DbSystem.DBSYSTEM_DB2V7ZOS) {
        strStmt = new StringBuilder().append("SELECT MPTID, SOURCE_PTID, TARGET_PTID, TYPE FROM ") //
            .append(schemaPrefix).append("MIGRATION_PLAN_TEMPLATE_T ") //
            .append("WHERE (TARGET_PTID = ?) ").toString();
      } // if (dbSystem == DB2zV7)
      else if (dbSystem == DbSystem.DBSYSTEM_MSSQL2000) {
        strStmt = new StringBuilder().append("SELECT MPTID, SOURCE_PTID, TARGET_PTID, TYPE FROM ") //
            .append(schemaPrefix).append("MIGRATION_PLAN_TEMPLATE_T ") //
            .append(" WITH (ROWLOCK) WHERE (TARGET_PTID = ?) ").toString();
      } // else if (dbSystem == MSSQL)
      else if (DbHelper.isDbSystemOracle(dbSystem)) {
        strStmt = new StringBuilder().append("SELECT MPTID, SOURCE_PTID, TARGET_PTID, TYPE FROM ") //
            .append(schemaPrefix).append("MIGRATION_PLAN_TEMPLATE_T ") //
            .append("WHERE (TARGET_PTID = HEXTORAW(?)) ").toString();
      } // else if DB_TYPE_ORACLE*
      else {
        strStmt = new StringBuilder().append("SELECT MPTID, SOURCE_PTID, TARGET_PTID, TYPE FROM ") //
            .append(schemaPrefix).append("MIGRATION_PLAN_TEMPLATE_T ") //
            .append("WHERE (TARGET_PTID = ?) ").toString();
      } // else
      _statements[strStmtIndex] = new SQLStatement(strStmt, dbSystem, schemaPrefix);
    } // else
    if (TraceLog.isTracing)
      TraceLog.trace(TraceLogger.TYPE_DEBUG, strStmt);

    // Follows the same ownership rule as openFetchBySourcePTID: on success, the returned resource
    // keeps the statement and result set open for fetch.
    TomPreparedStatement pstmt = TomPreparedStatement.prepare(aDbCtx, strStmt);
    ResultSet resultSet = null;
    try {
      pstmt.setStmtBinary(1, aTargetPTID);
      if (TraceLog.isTracing)
        TraceLog.trace(TraceLogger.TYPE_DEBUG, "set 1 = " + String.valueOf(aTargetPTID));
      resultSet = pstmt.executeQuery();
    } // try
    finally {
      // This close runs only on the failure path, when no result set was produced.
      if (resultSet == null)
        pstmt.close();
    } // finally
    return new JdbcResource(pstmt, resultSet);
  } // openFetchByTargetPTID

  /**
   * Opens an iterator to fetch the Getter/KeyGetter BySourcePTIDTargetPTID.
   */
  static final JdbcResource openFetchBySourcePTIDTargetPTID(DatabaseContext aDbCtx,
      PTID aSourcePTID, PTID aTargetPTID) throws SQLException {
    Assert.precondition(aDbCtx.getConnection() != null, "database connection != null");
    short dbSystem = aDbCtx.getDbSystem().getDbSystem();
    String schemaPrefix = aDbCtx.getDatabaseSchemaPrefix();
    String strStmt = null;
    int strStmtIndex = 5;
    SQLStatement strStmtSql = _statements[strStmtIndex];
    if (strStmtSql != null && strStmtSql.check(dbSystem, schemaPrefix)) {
      strStmt = strStmtSql.getStatement();
    } // if
    else {
      if (dbSystem == DbSystem.DBSYSTEM_DB2V7ZOS) {
        strStmt = new StringBuilder().append("SELECT MPTID, SOURCE_PTID, TARGET_PTID, TYPE FROM ") //
            .append(schemaPrefix).append("MIGRATION_PLAN_TEMPLATE_T ") //
            .append("WHERE (SOURCE_PTID = ?) AND (TARGET_PTID = ?) ").toString();
      } // if (dbSystem == DB2zV7)
      else if (dbSystem == DbSystem.DBSYSTEM_MSSQL2000) {
        strStmt = new StringBuilder().append("SELECT MPTID, SOURCE_PTID, TARGET_PTID, TYPE FROM ") //
            .append(schemaPrefix).append("MIGRATION_PLAN_TEMPLATE_T ") //
            .append(" WITH (ROWLOCK) WHERE (SOURCE_PTID = ?) AND (TARGET_PTID = ?) ").toString();
      } // else if (dbSystem == MSSQL)
      else if (DbHelper.isDbSystemOracle(dbSystem)) {
        strStmt = new StringBuilder().append("SELECT MPTID, SOURCE_PTID, TARGET_PTID, TYPE FROM ") //
            .append(schemaPrefix).append("MIGRATION_PLAN_TEMPLATE_T ") //
            .append("WHERE (SOURCE_PTID = HEXTORAW(?)) AND (TARGET_PTID = HEXTORAW(?)) ").toString();
      } // else if DB_TYPE_ORACLE*
      else {
        strStmt = new StringBuilder().append("SELECT MPTID, SOURCE_PTID, TARGET_PTID, TYPE FROM ") //
            .append(schemaPrefix).append("MIGRATION_PLAN_TEMPLATE_T ") //
            .append("WHERE (SOURCE_PTID = ?) AND (TARGET_PTID = ?) ").toString();
      } // else
      _statements[strStmtIndex] = new SQLStatement(strStmt, dbSystem, schemaPrefix);
    } // else
    if (TraceLog.isTracing)
      TraceLog.trace(TraceLogger.TYPE_DEBUG, strStmt);

    TomPreparedStatement pstmt = TomPreparedStatement.prepare(aDbCtx, strStmt);
    ResultSet resultSet = null;
    try {
      // Parameter 1 is the source and parameter 2 is the target, matching the order of the WHERE
      // predicates. The SQL text and these bindings must change together.
      pstmt.setStmtBinary(1, aSourcePTID);
      if (TraceLog.isTracing)
        TraceLog.trace(TraceLogger.TYPE_DEBUG, "set 1 = " + String.valueOf(aSourcePTID));
      pstmt.setStmtBinary(2, aTargetPTID);
      if (TraceLog.isTracing)
        TraceLog.trace(TraceLogger.TYPE_DEBUG, "set 2 = " + String.valueOf(aTargetPTID));
      resultSet = pstmt.executeQuery();
    } // try
    finally {
      if (resultSet == null)
        pstmt.close();
    } // finally
    return new JdbcResource(pstmt, resultSet);
  } // openFetchBySourcePTIDTargetPTID

  /**
   * Checks if an object exists via mptid.
   */
  static final boolean existByMPTID(DatabaseContext aDbCtx, MPTID aMPTID) throws SQLException {
    Assert.precondition(aDbCtx.getConnection() != null, "database connection != null");
    short dbSystem = aDbCtx.getDbSystem().getDbSystem();
    String schemaPrefix = aDbCtx.getDatabaseSchemaPrefix();
    String strStmt = null;
    int strStmtIndex = 6;
    SQLStatement strStmtSql = _statements[strStmtIndex];
    if (strStmtSql != null && strStmtSql.check(dbSystem, schemaPrefix)) {
      strStmt = strStmtSql.getStatement();
    } // if
    else {
      if (dbSystem == DbSystem.DBSYSTEM_DB2V7ZOS) {
        // The row predicate goes through DbAccBase.existClause, which is given the database system
        // code, so the final WHERE text may differ per system. The select list is only the
        // constant 'Y' because the query only needs to know whether a row is present.
        strStmt = "SELECT 'Y' FROM " + schemaPrefix + "MIGRATION_PLAN_TEMPLATE_T "
            + " WHERE " + DbAccBase.existClause(dbSystem, "(MPTID = ?) ");
      } // if (dbSystem == DB2zV7)
      else if (dbSystem == DbSystem.DBSYSTEM_MSSQL2000) {
        strStmt = "SELECT 'Y' FROM " + schemaPrefix + "MIGRATION_PLAN_TEMPLATE_T "
            + " WITH (ROWLOCK) WHERE " + DbAccBase.existClause(dbSystem, "(MPTID = ?) ");
      } // else if (dbSystem == MSSQL)
      else if (DbHelper.isDbSystemOracle(dbSystem)) {
        strStmt = "SELECT 'Y' FROM " + schemaPrefix + "MIGRATION_PLAN_TEMPLATE_T "
            + " WHERE " + DbAccBase.existClause(dbSystem, "(MPTID = HEXTORAW(?)) ");
      } // else if DB_TYPE_ORACLE*
      else {
        strStmt = "SELECT 'Y' FROM " + schemaPrefix + "MIGRATION_PLAN_TEMPLATE_T "
            + " WHERE " + DbAccBase.existClause(dbSystem, "(MPTID = ?) ");
      } // else
      _statements[strStmtIndex] = new SQLStatement(strStmt, dbSystem, schemaPrefix);
    } // else
    if (TraceLog.isTracing)
      TraceLog.trace(TraceLogger.TYPE_DEBUG, strStmt);
    TomPreparedStatement pstmt = null;
    ResultSet resultSet = null;
    boolean exists;
    try {
      pstmt = TomPreparedStatement.prepare(aDbCtx, strStmt);
      pstmt.setStmtBinary(1, aMPTID);
      if (TraceLog.isTracing)
        TraceLog.trace(TraceLogger.TYPE_DEBUG, "set 1 = " + String.valueOf(aMPTID));
      // setMaxRows(1) limits the query to one row. next() then returns true exactly when at least
      // one row matched.
      pstmt.setMaxRows(1);
      resultSet = pstmt.executeQuery();
      exists = resultSet.next();
    } // try
    finally {
      JdbcResource.close(pstmt, resultSet);
    } // finally
    return exists;
  } // existByMPTID

  /**
   * Checks if an object exists via source_ptid, target_ptid, type.
   */
  static final boolean existBySourcePTIDTargetPTIDType(DatabaseContext aDbCtx, PTID aSourcePTID,
      PTID aTargetPTID, int aType) throws SQLException {
    Assert.precondition(aDbCtx.getConnection() != null, "database connection != null");
    short dbSystem = aDbCtx.getDbSystem().getDbSystem();
    String schemaPrefix = aDbCtx.getDatabaseSchemaPrefix();
    String strStmt = null;
    int strStmtIndex = 7;
    SQLStatement strStmtSql = _statements[strStmtIndex];
    if (strStmtSql != null && strStmtSql.check(dbSystem, schemaPrefix)) {
      strStmt = strStmtSql.getStatement();
    } // if
    else {
      if (dbSystem == DbSystem.DBSYSTEM_DB2V7ZOS) {
        strStmt = "SELECT 'Y' FROM " + schemaPrefix + "MIGRATION_PLAN_TEMPLATE_T "
            + " WHERE "
            + DbAccBase.existClause(dbSystem, "(SOURCE_PTID = ?) AND (TARGET_PTID = ?) AND (TYPE = ?) ");
      } // if (dbSystem == DB2zV7)
      else if (dbSystem == DbSystem.DBSYSTEM_MSSQL2000) {
        strStmt = "SELECT 'Y' FROM " + schemaPrefix + "MIGRATION_PLAN_TEMPLATE_T "
            + " WITH (ROWLOCK) WHERE "
            + DbAccBase.existClause(dbSystem, "(SOURCE_PTID = ?) AND (TARGET_PTID = ?) AND (TYPE = ?) ");
      } // else if (dbSystem == MSSQL)
      else if (DbHelper.isDbSystemOracle(dbSystem)) {
        strStmt = "SELECT 'Y' FROM " + schemaPrefix + "MIGRATION_PLAN_TEMPLATE_T "
            + " WHERE "
            + DbAccBase.existClause(dbSystem, "(SOURCE_PTID = HEXTORAW(?)) AND (TARGET_PTID = HEXTORAW(?)) AND (TYPE = ?) ");
      } // else if DB_TYPE_ORACLE*
      else {
        strStmt = "SELECT 'Y' FROM " + schemaPrefix + "MIGRATION_PLAN_TEMPLATE_T "
            + " WHERE "
            + DbAccBase.existClause(dbSystem, "(SOURCE_PTID = ?) AND (TARGET_PTID = ?) AND (TYPE = ?) ");
      } // else
      _statements[strStmtIndex] = new SQLStatement(strStmt, dbSystem, schemaPrefix);
    } // else
    if (TraceLog.isTracing)
      TraceLog.trace(TraceLogger.TYPE_DEBUG, strStmt);
    TomPreparedStatement pstmt = null;
    ResultSet resultSet = null;
    boolean exists;
    try {
      pstmt = TomPreparedStatement.prepare(aDbCtx, strStmt);
      // The bindings follow the predicate order: source PTID first, target PTID second, type
      // third.
      pstmt.setStmtBinary(1, aSourcePTID);
      if (TraceLog.isTracing)
        TraceLog.trace(TraceLogger.TYPE_DEBUG, "set 1 = " + String.valueOf(aSourcePTID));
      pstmt.setStmtBinary(2, aTargetPTID);
      if (TraceLog.isTracing)
        TraceLog.trace(TraceLogger.TYPE_DEBUG, "set 2 = " + String.valueOf(aTargetPTID));
      // For example, with source S, target T and type 1, the result is true only if some row has
      // all three values. A row with S and T but type 2 does not count.
      pstmt.setInt(3, aType);
      if (TraceLog.isTracing)
        TraceLog.trace(TraceLogger.TYPE_DEBUG, "set 3 = " + String.valueOf(aType));
      pstmt.setMaxRows(1);
      resultSet = pstmt.executeQuery();
      exists = resultSet.next();
    } // try
    finally {
      JdbcResource.close(pstmt, resultSet);
    } // finally
    return exists;
  } // existBySourcePTIDTargetPTIDType

  /**
   * Delete all rows with the specified source_ptid.
   */
  static final int deleteDbBySourcePTID(Tom aTom, PTID aSourcePTID) throws SQLException {
    // Works on a Tom instead of a DatabaseContext; the same Tom is notified below when rows
    // change.
    Assert.precondition(aTom.getConnection() != null, "database connection != null");
    short dbSystem = aTom.getDbSystem().getDbSystem();
    String schemaPrefix = aTom.getDatabaseSchemaPrefix();
    String strStmt = null;
    int strStmtIndex = 8;
    SQLStatement strStmtSql = _statements[strStmtIndex];
    if (strStmtSql != null && strStmtSql.check(dbSystem, schemaPrefix)) {
      strStmt = strStmtSql.getStatement();
    } // if
    else {
      if (dbSystem == DbSystem.DBSYSTEM_DB2V7ZOS) {
        strStmt = "DELETE FROM " + schemaPrefix
            + "MIGRATION_PLAN_TEMPLATE_T  WHERE (SOURCE_PTID = ?) ";
      } // if (dbSystem == DB2zV7)
      else if (dbSystem == DbSystem.DBSYSTEM_MSSQL2000) {
        strStmt = "DELETE FROM " + schemaPrefix
            + "MIGRATION_PLAN_TEMPLATE_T  WITH (ROWLOCK) WHERE (SOURCE_PTID = ?) ";
      } // else if (dbSystem == MSSQL)
      else if (DbHelper.isDbSystemOracle(dbSystem)) {
        // The Oracle text converts the parameter with HEXTORAW, like the other Oracle variants in
        // this class.
        strStmt = "DELETE FROM " + schemaPrefix
            + "MIGRATION_PLAN_TEMPLATE_T  WHERE (SOURCE_PTID = HEXTORAW(?)) ";
      } // else if DB_TYPE_ORACLE*
      else {
        strStmt = "DELETE FROM " + schemaPrefix
            + "MIGRATION_PLAN_TEMPLATE_T  WHERE (SOURCE_PTID = ?) ";
      } // else
      _statements[strStmtIndex] = new SQLStatement(strStmt, dbSystem, schemaPrefix);
    } // else
    if (TraceLog.isTracing)
      TraceLog.trace(TraceLogger.TYPE_DEBUG, strStmt);
    TomPreparedStatement pstmt = TomPreparedStatement.prepare(aTom, strStmt);
    pstmt.setStmtBinary(1, aSourcePTID);
    if (TraceLog.isTracing)
      TraceLog.trace(TraceLogger.TYPE_DEBUG, "set 1 = " + String.valueOf(aSourcePTID));

    int rows = pstmt.executeUpdate(true);
    // notifyUncommittedUpdates is called only when at least one row was deleted. A delete that
    // matches nothing sends no notification.
    if (rows > 0) {
      aTom.notifyUncommittedUpdates();
    }
    if (TraceLog.isTracing)
      TraceLog.trace(TraceLogger.TYPE_DEBUG, Integer.toString(rows));
    return rows;
  } // deleteDbBySourcePTID

  /**
   * Delete all rows with the specified target_ptid.
   */
  static final int deleteDbByTargetPTID(Tom aTom, PTID aTargetPTID) throws SQLException {
    Assert.precondition(aTom.getConnection() != null, "database connection != null");
    short dbSystem = aTom.getDbSystem().getDbSystem();
    String schemaPrefix = aTom.getDatabaseSchemaPrefix();
    String strStmt = null;
    int strStmtIndex = 9;
    SQLStatement strStmtSql = _statements[strStmtIndex];
    if (strStmtSql != null && strStmtSql.check(dbSystem, schemaPrefix)) {
      strStmt = strStmtSql.getStatement();
    } // if
    else {
      if (dbSystem == DbSystem.DBSYSTEM_DB2V7ZOS) {
        strStmt = "DELETE FROM " + schemaPrefix
            + "MIGRATION_PLAN_TEMPLATE_T  WHERE (TARGET_PTID = ?) ";
      } // if (dbSystem == DB2zV7)
      else if (dbSystem == DbSystem.DBSYSTEM_MSSQL2000) {
        strStmt = "DELETE FROM " + schemaPrefix
            + "MIGRATION_PLAN_TEMPLATE_T  WITH (ROWLOCK) WHERE (TARGET_PTID = ?) ";
      } // else if (dbSystem == MSSQL)
      else if (DbHelper.isDbSystemOracle(dbSystem)) {
        strStmt = "DELETE FROM " + schemaPrefix
            + "MIGRATION_PLAN_TEMPLATE_T  WHERE (TARGET_PTID = HEXTORAW(?)) ";
      } // else if DB_TYPE_ORACLE*
      else {
        strStmt = "DELETE FROM " + schemaPrefix
            + "MIGRATION_PLAN_TEMPLATE_T  WHERE (TARGET_PTID = ?) ";
      } // else
      _statements[strStmtIndex] = new SQLStatement(strStmt, dbSystem, schemaPrefix);
    } // else
    if (TraceLog.isTracing)
      TraceLog.trace(TraceLogger.TYPE_DEBUG, strStmt);
    TomPreparedStatement pstmt = TomPreparedStatement.prepare(aTom, strStmt);
    pstmt.setStmtBinary(1, aTargetPTID);
    if (TraceLog.isTracing)
      TraceLog.trace(TraceLogger.TYPE_DEBUG, "set 1 = " + String.valueOf(aTargetPTID));

    int rows = pstmt.executeUpdate(true);
    // Follows the same rule as deleteDbBySourcePTID: notify only when the row count is above zero.
    if (rows > 0) {
      aTom.notifyUncommittedUpdates();
    }
    if (TraceLog.isTracing)
      TraceLog.trace(TraceLogger.TYPE_DEBUG, Integer.toString(rows));
    return rows;
  } // deleteDbByTargetPTID

  /**
   * Returns the select statement to select all primary keys of MigrationPlanTemplate.
   * 
   * @param aDbCtx the database context
   * @return the select statement
   */
  public final String getSelectPKStmt(DatabaseContext aDbCtx) {
    // Passes no condition and turns ordering on, so the statement selects every MPTID in the
    // table, sorted by MPTID.
    return getSelectPKStmtWithConditionOrdered(aDbCtx, null, true);
  } // getSelectPKStmt

  /**
   * the implementation
   */
  public final List<MigrationPlanTemplatePrimKey> getPrimaryKeys(DatabaseContext aDbCtx,
      ResultSet aResultSet) throws SQLException {
    List<MigrationPlanTemplatePrimKey> pks = new ArrayList<MigrationPlanTemplatePrimKey>();
    MigrationPlanTemplatePrimKey pk = null;
    // Reads column 1 of each remaining row as an MPTID, so the result set must come from a
    // statement whose first column is MPTID, such as the getSelectPK statements. An empty result
    // set gives an empty list, never null.
    while (aResultSet.next()) {
      pk = new MigrationPlanTemplatePrimKey();
      pk._idMPTID = (MPTID) DbAccBase.getBaseId(aResultSet, 1, aDbCtx.getDbSystem().getDbSystem());
      pks.add(pk);
    } // while

    return pks;
  } // getPrimaryKeys

  /**
   * the impl.
   */
  public final TomObjectBase newTomObjectBase(DatabaseContext aDbCtx, TomObjectPkBase aPK)
      throws SQLException {
    // aPK must be a MigrationPlanTemplatePrimKey, or the cast throws ClassCastException. The new
    // object is filled by a committed select, and null is returned when no row has that key, so
    // callers must treat null as not found.
    MigrationPlanTemplate tomObj = new MigrationPlanTemplate((MigrationPlanTemplatePrimKey) aPK,
        false, true);
    if (select(aDbCtx, tomObj._pk, tomObj)) {
      return tomObj;
    } // if
    return null;
  } // newTomObjectBase

  /**
   * Returns the select statement to select all primary keys of MigrationPlanTemplate.
   * 
   * @param aDbCtx the database context
   * @param aCondition the query condition
   * @return the select statement
   */
  public final String getSelectPKStmtWithCondition(DatabaseContext aDbCtx, String aCondition) {
    return getSelectPKStmtWithConditionOrdered(aDbCtx, aCondition, true);
  } // getSelectPKStmtWithCondition

  /**
   * Returns the select statement to select all primary keys of MigrationPlanTemplate.
   * 
   * @param aDbCtx the database context
   * @param aCondition the query condition
   * @param aOrdered true if order by
   * @return the select statement
   */
  public final String getSelectPKStmtWithConditionOrdered(DatabaseContext aDbCtx,
      String aCondition, boolean aOrdered) {
    short dbSystem = aDbCtx.getDbSystem().getDbSystem();
    // aCondition is inserted unchanged inside parentheses, so it must be valid SQL over this
    // table's columns; null leaves out the WHERE clause. For example, the condition "TYPE = 1"
    // with aOrdered true gives SELECT MPTID FROM prefix MIGRATION_PLAN_TEMPLATE_T WHERE (TYPE = 1)
    // ORDER BY MPTID.
    String where = aCondition != null ? " WHERE (" + aCondition + ")" : "";
    String order = aOrdered ? " ORDER BY MPTID" : "";

    String orderZ = aOrdered ? " ORDER BY MPTID" : "";
    String selectStmt = "SELECT MPTID FROM " + aDbCtx.getDatabaseSchemaPrefix()
        + "MIGRATION_PLAN_TEMPLATE_T" + where + order;

    if (dbSystem == DbSystem.DBSYSTEM_DB2V7ZOS) {
      selectStmt = "SELECT MPTID FROM " + aDbCtx.getDatabaseSchemaPrefix()
          + "MIGRATION_PLAN_TEMPLATE_T" + where + orderZ;
    } // DB2
    return selectStmt;
  } // getSelectPKStmtWithConditionOrdered

  /**
   * Returns the delete statement to delete all rows of MigrationPlanTemplate.
   * 
   * @param aDbCtx the database context
   * @param aCondition the query condition
   * @return the delete statement
   */
  public final String getDeleteStmtWithCondition(DatabaseContext aDbCtx, String aCondition) {
    short dbSystem = aDbCtx.getDbSystem().getDbSystem();
    // Handles the condition the same way as the select builder, so a null condition produces a
    // DELETE with no WHERE clause, which removes every row of the table. These texts are not
    // cached in _statements; each call builds a new string.
    String where = aCondition != null ? " WHERE (" + aCondition + ")" : "";
    String selectStmt = "DELETE FROM " + aDbCtx.getDatabaseSchemaPrefix()
        + "MIGRATION_PLAN_TEMPLATE_T" + where;

    if (dbSystem == DbSystem.DBSYSTEM_DB2V7ZOS) {
      selectStmt = "DELETE FROM " + aDbCtx.getDatabaseSchemaPrefix()
          + "MIGRATION_PLAN_TEMPLATE_T" + where;
    } // DB2

    return selectStmt;
  } // getDeleteStmtWithCondition

  /**
   * Holds foreign-key metadata keyed by the referenced entity name. getForeignKeys and
   * getForeignKey use the DB2 z/OS V7 map for that system and the general map for all others.
   */
  private static final Map<String, ForeignKey> foreignKeys = new HashMap<String, ForeignKey>();

  private static final Map<String, ForeignKey> foreignKeysDB2zV7 = new HashMap<String, ForeignKey>();
  static {

    foreignKeys.put("ProcessTemplateB", new ForeignKeyImpl("ProcessTemplateB",
        new String[] { "SOURCE_PTID" }, new short[] { 2 }));

    foreignKeysDB2zV7.put("ProcessTemplateB", new ForeignKeyImpl("ProcessTemplateB",
        new String[] { "SOURCE_PTID" }, new short[] { 2 }));

    foreignKeys.put("ProcessTemplateB", new ForeignKeyImpl("ProcessTemplateB",
        new String[] { "TARGET_PTID" }, new short[] { 2 }));

    foreignKeysDB2zV7.put("ProcessTemplateB", new ForeignKeyImpl("ProcessTemplateB",
        new String[] { "TARGET_PTID" }, new short[] { 2 }));

  } // static

  /** cached sql statements */
  private static final SQLStatement _statements[] = new SQLStatement[10];

  /**
   * the impl.
   */
  public final Map<String, ForeignKey> getForeignKeys(short dbSystem) {
    // Returns the shared static map itself, not a copy. Any change made through the returned
    // reference would be seen by every later call.
    if (dbSystem == DbSystem.DBSYSTEM_DB2V7ZOS) {
      return foreignKeysDB2zV7;
    } // if

    return foreignKeys;
  } // getForeignKeys

  /**
   * the implementation
   */
  public final ForeignKey getForeignKey(DatabaseContext aDbCtx, String aForeignEntity) {
    // HashMap.get returns null for an entity name that has no entry, so callers must handle null.
    if (aDbCtx.getDbSystem().getDbSystem() == DbSystem.DBSYSTEM_DB2V7ZOS) {
      return foreignKeysDB2zV7.get(aForeignEntity);
    } // if
    return foreignKeys.get(aForeignEntity);
  } // getForeignKey

  /**
   * the impl
   */
  public final int deleteByPrimaryKey(DatabaseContext aDbCtx, TomObjectPkBase aPk)
      throws SQLException {
    // Only keys of this entity are accepted; any other TomObjectPkBase subtype raises
    // ClassCastException at the cast. Returns the row count from delete, which is 0 when nothing
    // matched.
    return delete(aDbCtx, (MigrationPlanTemplatePrimKey) aPk);
  } // deleteByPrimaryKey

} // DbAccMigrationPlanTemplate
