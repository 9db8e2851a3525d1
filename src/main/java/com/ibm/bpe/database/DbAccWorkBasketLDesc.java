/*
 * Reads and writes rows of WORK_BASKET_LDESC_T for WorkBasketLDesc objects; each row is keyed by a
 * WBID plus a locale and also holds a display name, a description and a version id. Each
 * SQL-building method first looks in the shared static _statements cache at its own fixed index.
 * It reuses the cached text when SQLStatement.check accepts it for the current database system and
 * schema prefix; otherwise it builds a dialect-specific string and stores it there. Inserts and
 * updates take two steps: a new...Statement method prepares the SQL, then setParametersFor...
 * binds the object through memberToStatement. Reads go the other way through resultToMember,
 * either once via select or row by row via openFetchByWBID followed by fetch. The public instance
 * methods build primary-key select and conditional delete SQL, turn key result sets into key
 * objects and expose the WorkBasket foreign key.
 */
package com.ibm.bpe.database;

import com.ibm.bpe.util.Assert;
import com.ibm.bpe.util.TraceLog;
import com.ibm.bpe.util.TraceLogger;
import com.ibm.task.api.WBID;

import java.sql.Connection;
import java.sql.ResultSet;
import java.sql.SQLException;
import java.sql.Types;
import java.util.ArrayList;
import java.util.HashMap;
import java.util.List;
import java.util.Map;

/**
 * Database accessor for {@link com.ibm.bpe.database.WorkBasketLDesc WorkBasketLDesc} objects.
 * 
 * This class implements the interface {@link com.ibm.bpe.database.DbEntityAccessInterface DbEntityAccessInterface}.
 * It encapsulates the database native primitives that operate on the table WORK_BASKET_LDESC_T.
 * All of these operations require a database context {@link com.ibm.bpe.database.DatabaseContext DatabaseContext}.
 * 
 */
/* package */class DbAccWorkBasketLDesc implements DbEntityAccessInterface<WorkBasketLDescPrimKey> {
  public static final String COPYRIGHT = "\n\n(C) Copyright IBM Corporation 2001, 2011.\n\n";

  /** Maps result set to class member variables. */
  private final static boolean resultToMember(DbSystem dbSystem,
                                              ResultSet resultSet,
                                              WorkBasketLDesc wbLDesc)
                                                                      throws SQLException {
    // Advances the cursor exactly one row, so a caller reading several rows calls this repeatedly;
    // on an empty or exhausted result set it returns false and leaves wbLDesc untouched. Columns
    // are read by position and must follow the order WBID, LOCALE, DISPLAY_NAME, DESCRIPTION,
    // VERSION_ID used by the select and openFetchByWBID statements.
    boolean bFound = resultSet.next();
    if (bFound) {
      byte[] WBIDJdbc;

      // The key bytes are read through DbAccBase using the database system code and turned into an
      // id by BaseId.newId; the WBID cast throws ClassCastException if the resulting id is of
      // another type.
      WBIDJdbc = DbAccBase.readResultBinary(dbSystem.getDbSystem(), resultSet, 1);
      wbLDesc._pk._idWBID = WBID.class.cast(BaseId.newId(WBIDJdbc));
      if (TraceLog.isTracing) {
        TraceLog.trace(TraceLogger.TYPE_DEBUG, String.valueOf(wbLDesc._pk._idWBID));
      }
      wbLDesc._pk._strLocale = resultSet.getString(2);
      if (TraceLog.isTracing) {
        TraceLog.trace(TraceLogger.TYPE_DEBUG, String.valueOf(wbLDesc._pk._strLocale));
      }
      wbLDesc._strDisplayName = resultSet.getString(3);
      // A SQL NULL display name or description ends up as Java null, matching how
      // memberToStatement writes null back as a VARCHAR NULL, so a read and write round trip keeps
      // null distinct from text.
      if (resultSet.wasNull()) {
        wbLDesc._strDisplayName = null;
      }
      wbLDesc._strDescription = resultSet.getString(4);
      if (resultSet.wasNull()) {
        wbLDesc._strDescription = null;
      }

      // Per JDBC, getShort returns 0 when the column is SQL NULL, so a null VERSION_ID reads as
      // version 0.
      wbLDesc._sVersionId = resultSet.getShort(5);
    }
    return bFound;
  }

  /** Maps class member variables to statement. */
  private final static void memberToStatement(DbSystem dbSystem,
                                              WorkBasketLDesc wbLDesc,
                                              TomPreparedStatement pstmt)
                                                                         throws SQLException {
    // Positions 1 to 5 follow the column list of the insert and the SET clause of the update; both
    // statements depend on this order, and the update binds its WHERE key at 6 and 7 afterwards. A
    // null _idWBID throws NullPointerException here, before anything runs.
    pstmt.setStmtBinary(1, wbLDesc._pk._idWBID.toByteArray());
    pstmt.setString(2, wbLDesc._pk._strLocale);
    // Null text fields are bound with setNull typed as VARCHAR rather than through setString,
    // which gives the driver a SQL type to use for the null value.
    if (wbLDesc._strDisplayName == null) {
      pstmt.setNull(3, Types.VARCHAR);
    } else {
      pstmt.setString(3, wbLDesc._strDisplayName);
    }
    if (wbLDesc._strDescription == null) {
      pstmt.setNull(4, Types.VARCHAR);
    } else {
      pstmt.setString(4, wbLDesc._strDescription);
    }
    pstmt.setShort(5, wbLDesc._sVersionId);
  }

  /** Creates a prepared statement for insert operations. */
  final static TomPreparedStatement newInsertStatement(DatabaseContext dbCtx) throws SQLException {
    // The returned statement holds only placeholders; the caller binds a row with
    // setParametersForInsertStmt and then executes it.
    final Connection connection = dbCtx.getConnection();
    Assert.precondition(connection != null, "database connection != null");
    DbSystem dbSystem = dbCtx.getDbSystem();
    final String databaseSchemaPrefix = dbCtx.getDatabaseSchemaPrefix();
    // Slot 0 of the shared cache belongs to the insert text. Each SQL-building method in this
    // class owns a fixed slot from 0 to 10, so giving a new statement an index that is already
    // used would make two methods overwrite and read each other's cached text.
    final int strStmtIndex = 0;
    String strStmt = null;
    SQLStatement strStmtSql = _statements[strStmtIndex];
    // The cached text is reused only when check accepts it for the current system code and schema
    // prefix. Otherwise the text is rebuilt and the slot overwritten, so a call with another
    // prefix replaces the entry instead of adding a second one.
    if (strStmtSql != null && strStmtSql.check(dbSystem.getDbSystem(), databaseSchemaPrefix)) {
      strStmt = strStmtSql.getStatement();
    } else {
      // Both branches build identical insert text; unlike the key lookups below, the insert binds
      // WBID without HEXTORAW on the Oracle systems as well.
      if (dbSystem.getDbSystem() == DbSystem.DBSYSTEM_DB2V7ZOS) {
        strStmt = "INSERT INTO " + databaseSchemaPrefix + "WORK_BASKET_LDESC_T" + " (" +
                  "WBID," +
                  " LOCALE," +
                  " DISPLAY_NAME," +
                  " DESCRIPTION," +
                  " VERSION_ID" +
                  " ) VALUES ( " +
                  "?," +
                  " ?," +
                  " ?," +
                  " ?," +
                  " ?)";
      } else {
        strStmt = "INSERT INTO " + databaseSchemaPrefix + "WORK_BASKET_LDESC_T" + " (" +
                  "WBID," +
                  " LOCALE," +
                  " DISPLAY_NAME," +
                  " DESCRIPTION," +
                  " VERSION_ID" +
                  " ) VALUES ( " +
                  "?," +
                  " ?," +
                  " ?," +
                  " ?," +
                  " ?)";
      }
      // The slot is written without synchronization; concurrent callers that both miss the cache
      // each build the text and store it, and the last store stays.
      _statements[strStmtIndex] = new SQLStatement(strStmt,
                                                   dbSystem.getDbSystem(),
                                                   databaseSchemaPrefix);
    }
    if (TraceLog.isTracing) {
      TraceLog.trace(TraceLogger.TYPE_DEBUG, strStmt);
    }
    return TomPreparedStatement.prepare(dbCtx, strStmt);
  }

  /** Sets parameters in insert statement. */
  final static void setParametersForInsertStmt(DatabaseContext dbCtx,
                                               WorkBasketLDesc wbLDesc,
                                               TomPreparedStatement pstmt) throws SQLException {
    // Tracing comes before binding, so the traced state is exactly what memberToStatement writes.
    if (TraceLog.isTracing) {
      TraceLog.trace(TraceLogger.TYPE_DEBUG, wbLDesc.traceString());
    }
    // memberToStatement does not branch on the database system it receives; every system binds the
    // five columns the same way.
    memberToStatement(dbCtx.getDbSystem(), wbLDesc, pstmt);
  }

  /**
   * Deletes the specified WorkBasketLDesc object specified by the passed primary-key.
   * 
   * @param dbCtx
   *          the database context
   * @param pk
   *          the primary key of the specified WorkBasketLDesc object which has to be deleted
   * @return
   *          the number of deleted rows
   */
  static final int delete(DatabaseContext dbCtx, WorkBasketLDescPrimKey pk) throws SQLException {
    // Removes at most the one row that matches both key columns. Unlike deleteDbByWBID, it returns
    // the count without notifying anyone of uncommitted updates.
    final Connection con = dbCtx.getConnection();
    Assert.precondition(con != null, "database connection != null");
    final short dbSystem = dbCtx.getDbSystem().getDbSystem();
    final String databaseSchemaPrefix = dbCtx.getDatabaseSchemaPrefix();
    // Slot 1 caches the delete-by-key text.
    final int strStmtIndex = 1;
    String strStmt = null;
    SQLStatement strStmtSql = _statements[strStmtIndex];
    if (strStmtSql != null && strStmtSql.check(dbSystem, databaseSchemaPrefix)) {
      strStmt = strStmtSql.getStatement();
    } else {
      if (dbSystem == DbSystem.DBSYSTEM_DB2V7ZOS) {
        strStmt = "DELETE FROM " + databaseSchemaPrefix + "WORK_BASKET_LDESC_T" +
                  " WHERE (WBID = ?) AND (LOCALE = ?)";
      } else if (dbSystem == DbSystem.DBSYSTEM_MSSQL2000) {
        strStmt = "DELETE FROM " + databaseSchemaPrefix + "WORK_BASKET_LDESC_T" +
                  " WITH (ROWLOCK) WHERE (WBID = ?) AND (LOCALE = ?)";
      } else if (DbHelper.isDbSystemOracle(dbSystem)) {
        strStmt = "DELETE FROM " + databaseSchemaPrefix + "WORK_BASKET_LDESC_T" +
                  " WHERE (WBID = HEXTORAW(?)) AND (LOCALE = ?)";
      } else {
        strStmt = "DELETE FROM " + databaseSchemaPrefix + "WORK_BASKET_LDESC_T" +
                  " WHERE (WBID = ?) AND (LOCALE = ?)";
      }
      _statements[strStmtIndex] = new SQLStatement(strStmt,
                                                   dbSystem,
                                                   databaseSchemaPrefix);
    }
    if (TraceLog.isTracing) {
      TraceLog.trace(TraceLogger.TYPE_DEBUG, strStmt);
    }
    if (TraceLog.isTracing) {
      TraceLog.trace(TraceLogger.TYPE_DEBUG, pk.traceString());
    }
    final TomPreparedStatement pstmt = TomPreparedStatement.prepare(dbCtx, strStmt);
    pstmt.setStmtBinary(1, pk._idWBID.toByteArray());
    pstmt.setString(2, pk._strLocale);

    final int rows = pstmt.executeUpdate(true);
    if (TraceLog.isTracing) {
      TraceLog.trace(TraceLogger.TYPE_DEBUG, "" + rows);
    }
    return rows;
  }

  /** Creates a prepared statement for update operations. */
  final static TomPreparedStatement newUpdateStatement(DatabaseContext dbCtx) throws SQLException {
    // The SET clause rewrites every column, including both key columns, from the object, and the
    // WHERE clause finds the row by key alone. The statement itself does not compare VERSION_ID;
    // verifyVersionAndLock is the method here that matches on it.
    Assert.precondition(dbCtx.getConnection() != null, "database connection != null");
    final short dbSystem = dbCtx.getDbSystem().getDbSystem();
    final String databaseSchemaPrefix = dbCtx.getDatabaseSchemaPrefix();
    // Slot 2 caches the update text.
    final int strStmtIndex = 2;
    String strStmt = null;
    SQLStatement strStmtSql = _statements[strStmtIndex];
    if (strStmtSql != null && strStmtSql.check(dbSystem, databaseSchemaPrefix)) {
      strStmt = strStmtSql.getStatement();
    } else {
      if (dbSystem == DbSystem.DBSYSTEM_DB2V7ZOS) {
        strStmt = "UPDATE " + databaseSchemaPrefix + "WORK_BASKET_LDESC_T" +
                  " SET WBID = ?," +
                  " LOCALE = ?," +
                  " DISPLAY_NAME = ?," +
                  " DESCRIPTION = ?," +
                  " VERSION_ID = ?" +
                  " WHERE (WBID = ?) AND (LOCALE = ?)";
      } else if (dbSystem == DbSystem.DBSYSTEM_MSSQL2000) {
        // For MSSQL2000 the table hint sits between the table name and SET, the position that
        // database uses for table hints in an UPDATE.
        strStmt = "UPDATE " + databaseSchemaPrefix + "WORK_BASKET_LDESC_T" +
                  " WITH (ROWLOCK) SET WBID = ?," +
                  " LOCALE = ?," +
                  " DISPLAY_NAME = ?," +
                  " DESCRIPTION = ?," +
                  " VERSION_ID = ?" +
                  " WHERE (WBID = ?) AND (LOCALE = ?)";
      } else if (DbHelper.isDbSystemOracle(dbSystem)) {
        // Only the WHERE key is wrapped in HEXTORAW; the SET clause binds WBID the same way as on
        // every other system.
        strStmt = "UPDATE " + databaseSchemaPrefix + "WORK_BASKET_LDESC_T" +
                  " SET WBID = ?," +
                  " LOCALE = ?," +
                  " DISPLAY_NAME = ?," +
                  " DESCRIPTION = ?," +
                  " VERSION_ID = ?" +
                  " WHERE (WBID = HEXTORAW(?)) AND (LOCALE = ?)";
      } else {
        strStmt = "UPDATE " + databaseSchemaPrefix + "WORK_BASKET_LDESC_T" +
                  " SET WBID = ?," +
                  " LOCALE = ?," +
                  " DISPLAY_NAME = ?," +
                  " DESCRIPTION = ?," +
                  " VERSION_ID = ?" +
                  " WHERE (WBID = ?) AND (LOCALE = ?)";
      }
      _statements[strStmtIndex] = new SQLStatement(strStmt,
                                                   dbSystem,
                                                   databaseSchemaPrefix);
    }
    if (TraceLog.isTracing) {
      TraceLog.trace(TraceLogger.TYPE_DEBUG, strStmt);
    }
    return TomPreparedStatement.prepare(dbCtx, strStmt);
  }

  /**
   * Sets parameters in update statement and increments the version id.
   */
  final static void setParametersForUpdateStmt(DatabaseContext dbCtx,
                                               WorkBasketLDesc wbLDesc,
                                               TomPreparedStatement pstmt) throws SQLException {
    // The version is raised on the object before binding, so the new value is written and the
    // object matches the row after execution. The short cast wraps around: 32767 + 1 becomes
    // -32768. Calling this twice for one object raises the version twice.
    wbLDesc.setVersionId((short) (wbLDesc.getVersionId() + 1));
    if (TraceLog.isTracing) {
      TraceLog.trace(TraceLogger.TYPE_DEBUG, wbLDesc.traceString());
    }
    memberToStatement(dbCtx.getDbSystem(), wbLDesc, pstmt);
    // Positions 6 and 7 bind the WHERE key from the same _pk as positions 1 and 2, so the matched
    // row is rewritten with its own key values.
    pstmt.setStmtBinary(6, wbLDesc._pk._idWBID.toByteArray());
    pstmt.setString(7, wbLDesc._pk._strLocale);
  }

  /** Executes fetch operations, after executing open fetch statement.
   * @return true if a record has been found.
   */
  final static boolean fetch(DbSystem dbSystem,
                             JdbcResource resource,
                             WorkBasketLDesc tomObject) throws SQLException {
    // Expects a JdbcResource from openFetchByWBID, whose columns come in the order resultToMember
    // reads. Each call moves one row forward, so callers loop until it returns false.
    return resultToMember(dbSystem, resource.getResultSet(), tomObject);
  }

  /**
   * Executes a dummy update of the specified WorkBasketLDesc object specified by the passed primary-key
   * and returns the number of updated rows, i.e. <code>1</code> on success or
   * <code>0</code> if there is no row found for the primary-key.
   * <p>In this dummy update version_id is not increased and hence concurrent updates
   * will not detect any conflict.
   * </p>
   * 
   * @param tom the database accessor
   * @param pk the primary key
   * @return the number of updated rows
   */
  final static int doDummyUpdate(Tom tom,
                                 WorkBasketLDescPrimKey pk) throws SQLException {
    Assert.precondition(tom.getConnection() != null, "database connection != null");
    if (TraceLog.isTracing) {
      TraceLog.entry();
    }
    final TomPreparedStatement pstmt;
    final short dbSystem = tom.getDbSystem().getDbSystem();
    final String databaseSchemaPrefix = tom.getDatabaseSchemaPrefix();

    // Stmt is already in statement map?
    final int strUpdStmtIndex = 3;
    // Slot 3 caches this text. Setting VERSION_ID to itself touches the key's row without changing
    // any column, so the returned count of 1 or 0 tells whether the row exists.
    String strUpdStmt = null;
    SQLStatement strUpdStmtSql = _statements[strUpdStmtIndex];
    if (strUpdStmtSql != null && strUpdStmtSql.check(dbSystem, databaseSchemaPrefix)) {
      strUpdStmt = strUpdStmtSql.getStatement();
    } else {
      if (dbSystem == DbSystem.DBSYSTEM_DB2V7ZOS) {
        strUpdStmt = "UPDATE " + databaseSchemaPrefix + "WORK_BASKET_LDESC_T " +
                     "SET VERSION_ID=VERSION_ID" +
                     " WHERE (WBID = ?) AND (LOCALE = ?)";
      } else if (dbSystem == DbSystem.DBSYSTEM_MSSQL2000) {
        strUpdStmt = "UPDATE " + databaseSchemaPrefix + "WORK_BASKET_LDESC_T " +
                     "WITH (ROWLOCK) SET VERSION_ID=VERSION_ID" +
                     " WHERE (WBID = ?) AND (LOCALE = ?)";
      } else if (DbHelper.isDbSystemOracle(dbSystem)) {
        strUpdStmt = "UPDATE " + databaseSchemaPrefix + "WORK_BASKET_LDESC_T " +
                     "SET VERSION_ID=VERSION_ID" +
                     " WHERE (WBID = HEXTORAW(?)) AND (LOCALE = ?)";
      } else {
        strUpdStmt = "UPDATE " + databaseSchemaPrefix + "WORK_BASKET_LDESC_T " +
                     "SET VERSION_ID=VERSION_ID" +
                     " WHERE (WBID = ?) AND (LOCALE = ?)";
      }
      _statements[strUpdStmtIndex] = new SQLStatement(strUpdStmt,
                                                      dbSystem,
                                                      databaseSchemaPrefix);
    }
    if (TraceLog.isTracing) {
      TraceLog.trace(TraceLogger.TYPE_DEBUG, strUpdStmt);
    }

    // Prepare ...
    pstmt = TomPreparedStatement.prepare(tom, strUpdStmt);
    // Set PK
    pstmt.setStmtBinary(1, pk._idWBID.toByteArray()); // WBID
    if (TraceLog.isTracing) {
      TraceLog.trace(TraceLogger.TYPE_DEBUG, "set 1 = " + pk._idWBID);
    }
    pstmt.setString(2, pk._strLocale); // LOCALE
    if (TraceLog.isTracing) {
      TraceLog.trace(TraceLogger.TYPE_DEBUG, "set 2 = " + pk._strLocale);
    }

    // execute
    final int updatedRows = pstmt.executeUpdate(true);
    if (TraceLog.isTracing) {
      // The count is boxed only for the trace exit record; the primitive value is what is
      // returned.
      TraceLog.exit(new Integer(updatedRows));
    }
    return updatedRows;
  }

  /** Verifies if a row exists for the given primary key and version id.
   * @param forUpdate if true, the row is selected for update
   * @return true if there is a record found.
   */
  final static boolean verifyVersionAndLock(DatabaseContext dbCtx,
                                            WorkBasketLDescPrimKey pk,
                                            short versionId,
                                            boolean forUpdate) throws SQLException {
    Assert.precondition(dbCtx.getConnection() != null, "database connection != null");
    final short dbSystem = dbCtx.getDbSystem().getDbSystem();
    final String databaseSchemaPrefix = dbCtx.getDatabaseSchemaPrefix();
    // Stmt is already in statement map?
    final int strStmtIndex = 4 + (forUpdate ? 1 : 0);
    // The plain and locking variants are cached in separate slots because the locking clause is
    // part of the text; forUpdate true gives index 4 + 1 = 5, false gives 4.
    String strStmt = null;
    SQLStatement strStmtSql = _statements[strStmtIndex];
    if (strStmtSql != null && strStmtSql.check(dbSystem, databaseSchemaPrefix)) {
      strStmt = strStmtSql.getStatement();
    } else {
      if (dbSystem == DbSystem.DBSYSTEM_DB2V7ZOS) {
        // Outside MSSQL2000 the locking clause from getForUpdateString is appended after the WHERE
        // clause, so the same WHERE text serves both variants.
        strStmt = "SELECT 'Y' FROM " + databaseSchemaPrefix + "WORK_BASKET_LDESC_T" +
                  " WHERE (WBID = ?) AND (LOCALE = ?) AND (VERSION_ID = ?)" +
                  (forUpdate ? dbCtx.getDbSystem().getForUpdateString() : "");
      } else if (dbSystem == DbSystem.DBSYSTEM_MSSQL2000) {
        // On MSSQL2000 getForUpdateHint takes the place of the ROWLOCK hint, because that database
        // expects table hints right after the table name rather than a trailing clause.
        strStmt = "SELECT 'Y' FROM " + databaseSchemaPrefix + "WORK_BASKET_LDESC_T " +
                  (forUpdate ? dbCtx.getDbSystem().getForUpdateHint() : " WITH (ROWLOCK) ") +
                  " WHERE (WBID = ?) AND (LOCALE = ?) AND (VERSION_ID = ?)";
      } else if (DbHelper.isDbSystemOracle(dbSystem)) {
        strStmt = "SELECT 'Y' FROM " + databaseSchemaPrefix + "WORK_BASKET_LDESC_T " +
                  "WHERE (WBID = HEXTORAW(?)) AND (LOCALE = ?) AND (VERSION_ID = ?)" +
                  (forUpdate ? dbCtx.getDbSystem().getForUpdateString() : "");
      } else {
        strStmt = "SELECT 'Y' FROM " + databaseSchemaPrefix + "WORK_BASKET_LDESC_T" +
                  " WHERE (WBID = ?) AND (LOCALE = ?) AND (VERSION_ID = ?)" +
                  (forUpdate ? dbCtx.getDbSystem().getForUpdateString() : "");
      }
      _statements[strStmtIndex] = new SQLStatement(strStmt,
                                                   dbSystem,
                                                   databaseSchemaPrefix);
    }
    // exists is assigned only inside the try; on any exception from prepare, binding or the query,
    // the finally block still hands the statement and result set (either may still be null) to
    // JdbcResource.close, and the exception propagates without a return value.
    boolean exists;
    TomPreparedStatement pstmt = null;
    ResultSet resultSet = null;
    if (TraceLog.isTracing) {
      TraceLog.trace(TraceLogger.TYPE_DEBUG, strStmt);
    }
    try {
      pstmt = TomPreparedStatement.prepare(dbCtx, strStmt);
      // Set PK
      pstmt.setStmtBinary(1, pk._idWBID.toByteArray()); // WBID
      if (TraceLog.isTracing) {
        TraceLog.trace(TraceLogger.TYPE_DEBUG, "set 1 = " + pk._idWBID);
      }
      pstmt.setString(2, pk._strLocale); // LOCALE
      if (TraceLog.isTracing) {
        TraceLog.trace(TraceLogger.TYPE_DEBUG, "set 2 = " + pk._strLocale);
      }
      // Set Version Id
      pstmt.setShort(3, versionId); // versionId
      if (TraceLog.isTracing) {
        TraceLog.trace(TraceLogger.TYPE_DEBUG, "set 3 = " + versionId);
      }
      // execute
      pstmt.setMaxRows(1);
      resultSet = pstmt.executeQuery();
      exists = resultSet.next();
    } finally {
      JdbcResource.close(pstmt, resultSet);
    }
    return exists;
  }

  /** 
   * Fetches a database object. The primary key
   * of this object is passed in the Tom object as a parameter. It
   * is possible not to select a result.
   * 
   * @param forUpdate  a boolean which defines if the statement is
   * selected for update.
   * 
   * @return
   * true if a result was fetched.
   */
  final static boolean select(DatabaseContext dbCtx,
                              WorkBasketLDescPrimKey pk,
                              WorkBasketLDesc t,
                              boolean forUpdate) throws SQLException {
    // Passes readUncommitted false, so this overload never adds the uncommitted-read clause.
    return select(dbCtx, pk, t, forUpdate, false);
  }

  /** Selects a database object. The primary key
   * of this object is passed in the Tom object as a parameter.
   * @param forUpdate Select for update statement is used if true.
   * @param readUncommitted Allow reading of uncommitted rows.
   * @return true if a result was found.
   */
  final static boolean select(DatabaseContext dbCtx,
                              WorkBasketLDescPrimKey pk,
                              WorkBasketLDesc t,
                              boolean forUpdate,
                              boolean readUncommitted) throws SQLException {
    Assert.precondition(dbCtx.getConnection() != null, "database connection != null");
    final short dbSystem = dbCtx.getDbSystem().getDbSystem();
    final String databaseSchemaPrefix = dbCtx.getDatabaseSchemaPrefix();
    // Slots 6 and 7 hold the plain and locking forms of the lookup by full key.
    final int strStmtIndex = 6 + (forUpdate ? 1 : 0);
    String strStmt = null;
    SQLStatement strStmtSql = _statements[strStmtIndex];
    if (strStmtSql != null && strStmtSql.check(dbSystem, databaseSchemaPrefix)) {
      strStmt = strStmtSql.getStatement();
    } else {
      if (dbSystem == DbSystem.DBSYSTEM_DB2V7ZOS) {
        strStmt = "SELECT WBID," +
                  " LOCALE," +
                  " DISPLAY_NAME," +
                  " DESCRIPTION," +
                  " VERSION_ID" +
                  " FROM " + databaseSchemaPrefix + "WORK_BASKET_LDESC_T" +
                  " WHERE (WBID = ?) AND (LOCALE = ?)" +
                  (forUpdate ? dbCtx.getDbSystem().getForUpdateString() : "");
      } else if (dbSystem == DbSystem.DBSYSTEM_MSSQL2000) {
        strStmt = "SELECT WBID," +
                  " LOCALE," +
                  " DISPLAY_NAME," +
                  " DESCRIPTION," +
                  " VERSION_ID" +
                  " FROM " + databaseSchemaPrefix + "WORK_BASKET_LDESC_T " +
                  (forUpdate ? dbCtx.getDbSystem().getForUpdateHint() : " WITH (ROWLOCK) ") +
                  " WHERE (WBID = ?) AND (LOCALE = ?)";
      } else if (DbHelper.isDbSystemOracle(dbSystem)) {
        strStmt = "SELECT WBID," +
                  " LOCALE," +
                  " DISPLAY_NAME," +
                  " DESCRIPTION," +
                  " VERSION_ID" +
                  " FROM " + databaseSchemaPrefix + "WORK_BASKET_LDESC_T" +
                  " WHERE (WBID = HEXTORAW(?)) AND (LOCALE = ?)" +
                  (forUpdate ? dbCtx.getDbSystem().getForUpdateString() : "");
      } else {
        strStmt = "SELECT WBID," +
                  " LOCALE," +
                  " DISPLAY_NAME," +
                  " DESCRIPTION," +
                  " VERSION_ID" +
                  " FROM " + databaseSchemaPrefix + "WORK_BASKET_LDESC_T" +
                  " WHERE (WBID = ?) AND (LOCALE = ?)" +
                  (forUpdate ? dbCtx.getDbSystem().getForUpdateString() : "");
      }
      _statements[strStmtIndex] = new SQLStatement(strStmt,
                                                   dbSystem,
                                                   databaseSchemaPrefix);
    }
    // The uncommitted-read clause is appended after caching, so the cached text never contains it
    // and one slot serves both cases. It is added only when isDb2() is true and no lock is
    // requested. For example, forUpdate false with readUncommitted true on DB2 gives '... WHERE
    // (WBID = ?) AND (LOCALE = ?) WITH UR'; the same flags on an Oracle system leave the text
    // unchanged.
    if (!forUpdate && readUncommitted && dbCtx.getDbSystem().isDb2()) {
      strStmt += " WITH UR";
    }
    boolean bResultFound;
    TomPreparedStatement pstmt = null;
    ResultSet resultSet = null;
    if (TraceLog.isTracing) {
      TraceLog.trace(TraceLogger.TYPE_DEBUG, strStmt);
    }
    try {
      pstmt = TomPreparedStatement.prepare(dbCtx, strStmt);
      // Set PK
      pstmt.setStmtBinary(1, pk._idWBID.toByteArray()); // WBID
      if (TraceLog.isTracing) {
        TraceLog.trace(TraceLogger.TYPE_DEBUG, "set 1 = " + pk._idWBID);
      }
      pstmt.setString(2, pk._strLocale); // LOCALE
      if (TraceLog.isTracing) {
        TraceLog.trace(TraceLogger.TYPE_DEBUG, "set 2 = " + pk._strLocale);
      }
      // execute
      resultSet = pstmt.executeQuery();
      // Only the first matching row is mapped into t, and t is filled only when a row exists, so
      // on false the caller's object keeps its previous field values.
      bResultFound = resultToMember(dbCtx.getDbSystem(), resultSet, t);
    } finally {
      JdbcResource.close(pstmt, resultSet);
    }
    return bResultFound;
  }

  /** Prepares fetch data with WBID. 
   * Do not close fetch - this is part of close in JdbcResource. 
   */
  final static JdbcResource openFetchByWBID(DatabaseContext dbCtx,
                                            WBID WBID,
                                            boolean forUpdate) throws SQLException {
    // Ownership of the open statement and result set passes to the returned JdbcResource. Callers
    // read rows with fetch and close them through JdbcResource, since this method closes nothing
    // when the query succeeds.
    Assert.precondition(dbCtx.getConnection() != null, "database connection != null");
    final short dbSystem = dbCtx.getDbSystem().getDbSystem();
    final String databaseSchemaPrefix = dbCtx.getDatabaseSchemaPrefix();
    // Stmt is already in statement map?
    final int strStmtIndex = 8 + (forUpdate ? 1 : 0);
    // Slots 8 and 9 cache the plain and locking forms. The query returns every locale row of one
    // WBID and has no ORDER BY, so row order is up to the database.
    String strStmt = null;
    SQLStatement strStmtSql = _statements[strStmtIndex];
    if (strStmtSql != null && strStmtSql.check(dbSystem, databaseSchemaPrefix)) {
      strStmt = strStmtSql.getStatement();
    } else {
      if (dbSystem == DbSystem.DBSYSTEM_DB2V7ZOS) {
        strStmt = "SELECT WBID," +
                  " LOCALE," +
                  " DISPLAY_NAME," +
                  " DESCRIPTION," +
                  " VERSION_ID" +
                  " FROM " + databaseSchemaPrefix + "WORK_BASKET_LDESC_T" +
                  " WHERE (WBID = ?) " +
                  (forUpdate ? dbCtx.getDbSystem().getForUpdateString() : "");
      } else if (dbSystem == DbSystem.DBSYSTEM_MSSQL2000) {
        strStmt = "SELECT WBID," +
                  " LOCALE," +
                  " DISPLAY_NAME," +
                  " DESCRIPTION," +
                  " VERSION_ID" +
                  " FROM " + databaseSchemaPrefix + "WORK_BASKET_LDESC_T " +
                  (forUpdate ? dbCtx.getDbSystem().getForUpdateHint() : " WITH (ROWLOCK) ") +
                  "WHERE (WBID = ?) ";
      } else if (DbHelper.isDbSystemOracle(dbSystem)) {
        strStmt = "SELECT WBID," +
                  " LOCALE," +
                  " DISPLAY_NAME," +
                  " DESCRIPTION," +
                  " VERSION_ID" +
                  " FROM " + databaseSchemaPrefix + "WORK_BASKET_LDESC_T" +
                  " WHERE (WBID = HEXTORAW(?)) " +
                  (forUpdate ? dbCtx.getDbSystem().getForUpdateString() : "");
      } else {
        strStmt = "SELECT WBID," +
                  " LOCALE," +
                  " DISPLAY_NAME," +
                  " DESCRIPTION," +
                  " VERSION_ID" +
                  " FROM " + databaseSchemaPrefix + "WORK_BASKET_LDESC_T" +
                  " WHERE (WBID = ?) " +
                  (forUpdate ? dbCtx.getDbSystem().getForUpdateString() : "");
      }
      _statements[strStmtIndex] = new SQLStatement(strStmt,
                                                   dbSystem,
                                                   databaseSchemaPrefix);
    }
    if (TraceLog.isTracing) {
      TraceLog.trace(TraceLogger.TYPE_DEBUG, strStmt);
    }

    // The statement is prepared before the try, so a failing prepare leaves nothing open to close.
    TomPreparedStatement pstmt = TomPreparedStatement.prepare(dbCtx, strStmt);
    ResultSet resultSet = null;
    try {
      // Set FK
      pstmt.setStmtBinary(1, WBID); // WBID
      if (TraceLog.isTracing) {
        TraceLog.trace(TraceLogger.TYPE_DEBUG, "set 1 = " + WBID);
      }
      // execute
      resultSet = pstmt.executeQuery();
    } finally {
      // A null result set here means binding or executeQuery threw; the statement is closed and
      // the exception continues to the caller. On success both stay open inside the returned
      // resource.
      if (resultSet == null) {
        pstmt.close();
      }
    }
    return new JdbcResource(pstmt, resultSet);
  }

  /** Deletes objects for given WBID from database. */
  final static int deleteDbByWBID(Tom tom,
                                  WBID WBID) throws SQLException {
    Assert.precondition(tom.getConnection() != null, "database connection != null");
    final short dbSystem = tom.getDbSystem().getDbSystem();
    final String databaseSchemaPrefix = tom.getDatabaseSchemaPrefix();
    // Slot 10, the last of the eleven cache slots, holds this delete, which removes every locale
    // row of the given WBID in one statement.
    final int strStmtIndex = 10;
    String strStmt = null;
    SQLStatement strStmtSql = _statements[strStmtIndex];
    if (strStmtSql != null && strStmtSql.check(dbSystem, databaseSchemaPrefix)) {
      strStmt = strStmtSql.getStatement();
    } else {
      if (dbSystem == DbSystem.DBSYSTEM_DB2V7ZOS) {
        strStmt = "DELETE FROM " + databaseSchemaPrefix + "WORK_BASKET_LDESC_T " +
                  " WHERE (WBID = ?) ";
      } else if (dbSystem == DbSystem.DBSYSTEM_MSSQL2000) {
        strStmt = "DELETE FROM " + databaseSchemaPrefix + "WORK_BASKET_LDESC_T " +
                  " WITH (ROWLOCK) " +
                  "WHERE (WBID = ?) ";
      } else if (DbHelper.isDbSystemOracle(dbSystem)) {
        strStmt = "DELETE FROM " + databaseSchemaPrefix + "WORK_BASKET_LDESC_T " +
                  " WHERE (WBID = HEXTORAW(?)) ";
      } else {
        strStmt = "DELETE FROM " + databaseSchemaPrefix + "WORK_BASKET_LDESC_T " +
                  " WHERE (WBID = ?) ";
      }
      _statements[strStmtIndex] = new SQLStatement(strStmt,
                                                   dbSystem,
                                                   databaseSchemaPrefix);
    }
    if (TraceLog.isTracing) {
      TraceLog.trace(TraceLogger.TYPE_DEBUG, strStmt);
    }
    TomPreparedStatement pstmt = TomPreparedStatement.prepare(tom, strStmt);
    // Set FK
    pstmt.setStmtBinary(1, WBID); // WBID
    if (TraceLog.isTracing) {
      TraceLog.trace(TraceLogger.TYPE_DEBUG, "set 1 = " + WBID);
    }
    final int rows = pstmt.executeUpdate(true);
    // Only a delete that removed at least one row notifies the Tom of uncommitted updates; a WBID
    // with no rows returns 0 and leaves the Tom untouched.
    if (rows > 0) {
      // Tell the Tom that there are uncommitted updates.
      tom.notifyUncommittedUpdates();
    }
    if (TraceLog.isTracing) {
      TraceLog.trace(TraceLogger.TYPE_DEBUG, "" + rows);
    }
    return rows;
  }

  /** Gets select statement string. */
  public final String getSelectPKStmt(DatabaseContext dbCtx) {
    // Unconditional and ordered: the text has no WHERE clause and ends with ORDER BY WBID, LOCALE.
    return getSelectPKStmtWithConditionOrdered(dbCtx, null, true);
  }

  /**
   * Reads all primary keys of an entity from the prepared result set
   * @param dbCtx
   *          the database context
   * @param resultSet
   *          the result of an executed select statement
   * @return
   * All primary keys selected.
   */
  public final List<WorkBasketLDescPrimKey> getPrimaryKeys(DatabaseContext dbCtx,
                                                           ResultSet resultSet) throws SQLException {
    // Each row yields a new key object, so an empty result set gives an empty list, never null.
    // Columns are read by position in the WBID, LOCALE order that
    // getSelectPKStmtWithConditionOrdered produces.
    final List<WorkBasketLDescPrimKey> pks = new ArrayList<WorkBasketLDescPrimKey>();
    WorkBasketLDescPrimKey pk = null;
    while (resultSet.next()) {
      pk = new WorkBasketLDescPrimKey();
      // The id is built by DbAccBase.getBaseId using the system code; the cast throws
      // ClassCastException if that id is not a WBID.
      pk._idWBID = WBID.class.cast(DbAccBase.getBaseId(resultSet,
                                                       1,
                                                       dbCtx.getDbSystem().getDbSystem()));
      pk._strLocale = resultSet.getString(2);
      pks.add(pk);
    }
    return pks;
  }

  public final TomObjectBase newTomObjectBase(DatabaseContext dbCtx,
                                              TomObjectPkBase pk) throws SQLException {
    // The object is built from the given key and filled by a non-locking select that may read
    // uncommitted rows on DB2; a key with no row yields null. A key of another class fails the
    // cast with ClassCastException.
    final WorkBasketLDesc tomObj = new WorkBasketLDesc(WorkBasketLDescPrimKey.class.cast(pk), false, true);
    if (select(dbCtx, tomObj._pk, tomObj, false, true)) {
      return tomObj;
    } else {
      return null;
    }
  }

  public final String getSelectPKStmtWithCondition(DatabaseContext dbCtx, String condition) {
    // Passes ordering on, so matching keys come back sorted by WBID and then LOCALE.
    return getSelectPKStmtWithConditionOrdered(dbCtx, condition, true);
  }

  /** Gets the select statement for the primary keys of all objects that fulfill a condition,
   * optionally ordered by their primary key. */
  public final String getSelectPKStmtWithConditionOrdered(DatabaseContext dbCtx,
                                                          String condition,
                                                          boolean ordered) {
    final short dbSystem = dbCtx.getDbSystem().getDbSystem();
    // The condition is inserted as given inside parentheses and is not bound as a parameter; null
    // gives no WHERE clause. For example, the condition LOCALE = 'de' with ordering yields SELECT
    // WBID, LOCALE FROM <prefix>WORK_BASKET_LDESC_T WHERE (LOCALE = 'de') ORDER BY WBID, LOCALE.
    // This text is built on every call and never cached.
    String where = condition != null ? " WHERE (" + condition + ")" : "";
    String order = ordered ? " ORDER BY WBID, LOCALE" : "";
    String orderZ = ordered ? " ORDER BY WBID, LOCALE" : "";
    String selectStmt = "SELECT WBID, LOCALE FROM " + dbCtx.getDatabaseSchemaPrefix() +
                        "WORK_BASKET_LDESC_T" + where + order;
    // order and orderZ hold the same text, so the DB2 z/OS branch produces the same statement as
    // the general one.
    if (dbSystem == DbSystem.DBSYSTEM_DB2V7ZOS) {
      selectStmt = "SELECT WBID, LOCALE FROM " + dbCtx.getDatabaseSchemaPrefix() +
                   "WORK_BASKET_LDESC_T" + where + orderZ;
    }
    return selectStmt;
  }

  /** Gets delete statement string. */
  public final String getDeleteStmtWithCondition(DatabaseContext dbCtx, String condition) {
    final short dbSystem = dbCtx.getDbSystem().getDbSystem();
    // With a null condition the text has no WHERE clause and covers every row of the table. The
    // DB2 z/OS branch builds identical text, and nothing is cached.
    String where = condition != null ? " WHERE (" + condition + ")" : "";
    String selectStmt = "DELETE FROM " + dbCtx.getDatabaseSchemaPrefix() + "WORK_BASKET_LDESC_T" +
                        where;
    if (dbSystem == DbSystem.DBSYSTEM_DB2V7ZOS) {
      selectStmt = "DELETE FROM " + dbCtx.getDatabaseSchemaPrefix() + "WORK_BASKET_LDESC_T" +
                   where;
    }
    return selectStmt;
  }

  /**
   * There are two maps: one used for DB2 z/OS and one for every other system. The static block
   * below fills each with a single WorkBasket entry on column WBID, and the getters return these
   * map objects themselves.
   */
  private static final Map<String, ForeignKey> foreignKeys = new HashMap<String, ForeignKey>();
  private static final Map<String, ForeignKey> foreignKeysDB2zV7 = new HashMap<String, ForeignKey>();
  static {
    foreignKeys.put("WorkBasket", new ForeignKeyImpl("WorkBasket",
                                                     new String[] { "WBID" }, new short[] { 2 }));
    foreignKeysDB2zV7.put("WorkBasket", new ForeignKeyImpl("WorkBasket",
                                                            new String[] { "WBID" },
                                                            new short[] { 2 }));
  }
  /**
   * There are eleven cache slots: 0 insert, 1 delete by key, 2 update, 3 dummy update, 4 and 5
   * version check, 6 and 7 select by key, 8 and 9 fetch by WBID, 10 delete by WBID. All callers of
   * this class share them, whatever their database context.
   */
  private final static SQLStatement[] _statements = new SQLStatement[11];

  /**
   * The map is chosen by numeric system code; any code other than DB2 z/OS gets the general map.
   */
  public final Map<String, ForeignKey> getForeignKeys(short dbSystem) {
    if (dbSystem == DbSystem.DBSYSTEM_DB2V7ZOS) {
      return foreignKeysDB2zV7;
    } else {
      return foreignKeys;
    }
  }

  /**
   * The lookup goes by entity name; any name other than WorkBasket returns null, as HashMap.get
   * does for a missing key.
   */
  public final ForeignKey getForeignKey(DatabaseContext dbCtx, String foreignEntity) {
    if (dbCtx.getDbSystem().getDbSystem() == DbSystem.DBSYSTEM_DB2V7ZOS) {
      return foreignKeysDB2zV7.get(foreignEntity);
    } else {
      return foreignKeys.get(foreignEntity);
    }
  }

  /**
   * Deletes the one object with the specified primary-key from the table.
   * 
   * @param dbCtx
   *          the database context
   * @param pk
   *          the primary key of the object to delete
   * @return
   *          the number of deleted rows
   */
  public final int deleteByPrimaryKey(DatabaseContext dbCtx,
                                      TomObjectPkBase pk) throws SQLException {
    // The cast throws ClassCastException for a key of another class; otherwise this is delete by
    // key, which returns 0 when no row matched.
    return delete(dbCtx, WorkBasketLDescPrimKey.class.cast(pk));
  }

}
