/*
 * Maps rows of the relevant scope task table to RelevantScopeATask objects and back. Each row is
 * keyed by SIID and TKIID and also carries a PIID and a short version number. Static methods build
 * dialect-specific SQL for insert, update, delete, lock and select, and bind parameters in one
 * fixed column order (SIID, TKIID, PIID, VERSION_ID). Each SQL text is cached in the shared
 * _statements array and rebuilt only when the cached entry fails check for the current database
 * system and schema prefix. Insert and update are split: callers first obtain the prepared
 * statement from newInsertStatement or newUpdateStatement, then bind it with the matching
 * setParameters method before executing it.
 */
package com.ibm.bpe.database;

import com.ibm.bpe.api.PIID;
import com.ibm.bpe.api.SIID;
import com.ibm.bpe.util.Assert;
import com.ibm.bpe.util.TraceLog;
import com.ibm.bpe.util.TraceLogger;
import com.ibm.task.api.TKIID;

import java.sql.Connection;
import java.sql.ResultSet;
import java.sql.SQLException;
import java.util.ArrayList;
import java.util.HashMap;
import java.util.List;
import java.util.Map;

/**
 * Static methods are called directly with typed keys, while the public instance methods serve the
 * generic entity-access interface with base key and object types. On DB2 V7 for z/OS the table is
 * REL_SCOPE_ATASK_T; every other system uses RELEVANT_SCOPE_ATASK_T.
 */
class DbAccRelevantScopeATask implements DbEntityAccessInterface<RelevantScopeATaskPrimKey> {

  public static final String COPYRIGHT =
    "\n\n" + "(C) Copyright Example Vendor Inc. 2001, 2011.\n\n";

  /**
   * Create TomObject from result
   *
   * @return boolean true if result was found false otherwise
   */
  private static final boolean resultToMember(final DbSystem dbSystem,
                                              final ResultSet resultSet,
                                              final RelevantScopeATask tomObject)
      throws SQLException {
    // extract results
    int i = 1;
    // Advances the cursor exactly once, so one call consumes one row. Repeated calls through fetch
    // therefore walk a multi-row result. When no row remains, tomObject is left unchanged and
    // false is returned.
    boolean bFound = resultSet.next();
    if (bFound) {
      // Reads columns in the order every SELECT here lists them: SIID is 1, TKIID is 2, PIID is 3
      // and VERSION_ID is 4, with i advancing after each read.
      byte[] SIIDJdbc = DbAccBase.readResultBinary(dbSystem.getDbSystem(), resultSet, i++);

      tomObject._pk._idSIID = (SIID) BaseId.newId(SIIDJdbc);
      if (TraceLog.isTracing) {
        TraceLog.trace(TraceLogger.TYPE_DEBUG, String.valueOf(tomObject._pk._idSIID));
      }
      byte[] TKIIDJdbc = DbAccBase.readResultBinary(dbSystem.getDbSystem(), resultSet, i++);

      tomObject._pk._idTKIID = (TKIID) BaseId.newId(TKIIDJdbc);
      if (TraceLog.isTracing) {
        TraceLog.trace(TraceLogger.TYPE_DEBUG, String.valueOf(tomObject._pk._idTKIID));
      }
      byte[] PIIDJdbc = DbAccBase.readResultBinary(dbSystem.getDbSystem(), resultSet, i++);

      tomObject._idPIID = (PIID) BaseId.newId(PIIDJdbc);
      // The version is read last, from column 4. It is the value later compared by
      // verifyVersionAndLock and incremented by setParametersForUpdateStmt.
      tomObject._sVersionId = resultSet.getShort(i++);
    }

    return (bFound);
  }

  /**
   * Set Parameters for an Insert or Update statement
   */
  private static final void memberToStatement(final DbSystem dbSystem,
                                              final RelevantScopeATask relevantScopeATask,
                                              final TomPreparedStatement pstmt)
      throws SQLException {
    // Positions 1 to 4 line up both with the INSERT column list and with the SET list of the
    // UPDATE, so one binder serves both statements.
    int i = 1;

    pstmt.setStmtBinary(i++, relevantScopeATask._pk._idSIID.toByteArray());
    pstmt.setStmtBinary(i++, relevantScopeATask._pk._idTKIID.toByteArray());
    pstmt.setStmtBinary(i++, relevantScopeATask._idPIID.toByteArray());
    pstmt.setShort(i++, relevantScopeATask._sVersionId);
  }

  /**
   * Compile Insert statement String.
   *
   * @return prepared insert statement
   */
  final static TomPreparedStatement newInsertStatement(final DatabaseContext dbCtx) throws
      SQLException {
    Connection connection = dbCtx.getConnection();
    Assert.precondition(connection != null, "database connection != null");

    DbSystem dbSystem = dbCtx.getDbSystem();
    String databaseSchemaPrefix = dbCtx.getDatabaseSchemaPrefix();
    String strStmt = null;
    // Slot I_INSERT holds the cached SQL text, which is shared by all callers of this class.
    SQLStatement strStmtSql = _statements[I_INSERT];

    // The text is rebuilt when nothing is cached yet or when check rejects the cached entry for
    // the current system and prefix. For example, after a switch to a different schema prefix the
    // old text is not reused.
    if (strStmtSql == null || !strStmtSql.check(dbSystem.getDbSystem(), databaseSchemaPrefix)) {

      // DB2 V7 for z/OS addresses the shorter table name; all other systems share the same INSERT
      // text.
      if (dbSystem.getDbSystem() == DbSystem.DBSYSTEM_DB2V7ZOS) {
        strStmt = new StringBuilder().append("INSERT INTO ").append(databaseSchemaPrefix).append(
            "REL_SCOPE_ATASK_T (").append("SIID, TKIID, PIID, VERSION_ID ) VALUES ( ").append(
                "?, ?, ?, ?)").toString();
      } else {
        strStmt = new StringBuilder().append("INSERT INTO ").append(databaseSchemaPrefix).append(
            "RELEVANT_SCOPE_ATASK_T (").append("SIID, TKIID, PIID, VERSION_ID ) VALUES ( ").
                append(
                    "?, ?, ?, ?)").toString();
      }
      // Stores the new text together with the system and prefix it was built for, so the next call
      // can reuse it through check.
      _statements[I_INSERT] = new SQLStatement(strStmt, dbSystem.getDbSystem(), databaseSchemaPrefix);
    } else {
      strStmt = strStmtSql.getStatement();
    }

    if (TraceLog.isTracing) {
      TraceLog.trace(TraceLogger.TYPE_DEBUG, strStmt);
    }
    // Returns an unbound statement. The caller must bind it with setParametersForInsertStmt before
    // executing it.
    return (TomPreparedStatement.prepare(dbCtx, strStmt));
  }

  /**
   * Set Parameters for an Insert statement
   *
   * @param pstmt -> will be set parameters on this Statement
   */
  final static void setParametersForInsertStmt(final DatabaseContext dbCtx,
                                               final RelevantScopeATask relevantScopeATask,
                                               final TomPreparedStatement pstmt)
      throws SQLException {
    if (TraceLog.isTracing) {
      TraceLog.trace(TraceLogger.TYPE_DEBUG, relevantScopeATask.traceString());
    }
    // Delegates to memberToStatement so that insert and update bind columns in the same order.
    memberToStatement(dbCtx.getDbSystem(), relevantScopeATask, pstmt);
  }

  /**
   * Deletes one row by its composite key and returns the affected row count, which is 0 when no
   * row matches. Unlike deleteDbByPIID, it does not notify the context of uncommitted updates.
   */
  final static int delete(final DatabaseContext dbCtx, final RelevantScopeATaskPrimKey pk) throws
      SQLException {
    Connection con = dbCtx.getConnection();
    Assert.precondition(con != null, "database connection != null");

    DbSystem dbSystem = dbCtx.getDbSystem();
    String databaseSchemaPrefix = dbCtx.getDatabaseSchemaPrefix();
    String strStmt = null;
    // Slot I_DELETE has a single variant, because deletion takes no forUpdate flag.
    SQLStatement strStmtSql = _statements[I_DELETE];

    if (strStmtSql == null || !strStmtSql.check(dbSystem.getDbSystem(), databaseSchemaPrefix)) {

      if (dbSystem.getDbSystem() == DbSystem.DBSYSTEM_DB2V7ZOS) {
        // On z/OS only the table name changes; the key predicates stay plain parameter markers.
        strStmt = "DELETE FROM " + databaseSchemaPrefix + "REL_SCOPE_ATASK_T"
            + " WHERE (SIID = ?) AND (TKIID = ?)";
      }
      else if (dbSystem.getDbSystem() == DbSystem.DBSYSTEM_MSSQL2000) {
        // SQL Server 2000 gets a ROWLOCK hint placed after the table name.
        strStmt = "DELETE FROM " + databaseSchemaPrefix + "RELEVANT_SCOPE_ATASK_T"
            + " WITH (ROWLOCK) WHERE (SIID = ?) AND (TKIID = ?)";
      }
      else if (DbHelper.isDbSystemOracle(dbSystem.getDbSystem())) {
        // On Oracle each binary key parameter is wrapped in HEXTORAW in the WHERE clause, the same
        // way every Oracle WHERE clause in this class is built.
        strStmt = "DELETE FROM " + databaseSchemaPrefix + "RELEVANT_SCOPE_ATASK_T"
            + " WHERE (SIID = HEXTORAW(?)) AND (TKIID = HEXTORAW(?))";
      }
      else {
        strStmt = "DELETE FROM " + databaseSchemaPrefix + "RELEVANT_SCOPE_ATASK_T"
            + " WHERE (SIID = ?) AND (TKIID = ?)";
      }
      _statements[I_DELETE] = new SQLStatement(strStmt, dbSystem.getDbSystem(), databaseSchemaPrefix);
    } else {
      strStmt = strStmtSql.getStatement();
    }

    if (TraceLog.isTracing) {
      TraceLog.trace(TraceLogger.TYPE_DEBUG, strStmt);
    }
    if (TraceLog.isTracing) {
      TraceLog.trace(TraceLogger.TYPE_DEBUG, pk.traceString());
    }

    TomPreparedStatement pstmt = TomPreparedStatement.prepare(dbCtx, strStmt);
    int i = 1;

    // SIID is bound to parameter 1 and TKIID to parameter 2, matching the order of the WHERE
    // predicates.
    pstmt.setStmtBinary(i++, pk._idSIID.toByteArray());
    pstmt.setStmtBinary(i++, pk._idTKIID.toByteArray());
    int rows = pstmt.executeUpdate(true);

    if (TraceLog.isTracing) {
      TraceLog.trace(TraceLogger.TYPE_DEBUG, Integer.toString(rows));
    }

    return (rows);
  }

  /**
   * Compile Update statement String.
   *
   * @return prepared update statement
   */
  final static TomPreparedStatement newUpdateStatement(final DatabaseContext dbCtx) throws
      SQLException {
    // Follows the same cache-or-build pattern as the insert, using slot I_UPDATE.
    Assert.precondition(dbCtx.getConnection() != null, "database connection != null");

    DbSystem dbSystem = dbCtx.getDbSystem();
    String databaseSchemaPrefix = dbCtx.getDatabaseSchemaPrefix();
    String strStmt = null;
    SQLStatement strStmtSql = _statements[I_UPDATE];

    if (strStmtSql == null || !strStmtSql.check(dbSystem.getDbSystem(), databaseSchemaPrefix)) {

      if (dbSystem.getDbSystem() == DbSystem.DBSYSTEM_DB2V7ZOS) {
        // The SET list rewrites all four columns, including both key columns with their unchanged
        // values, so that memberToStatement can fill positions 1 to 4. The key in the WHERE clause
        // takes positions 5 and 6.
        strStmt = new StringBuilder().append("UPDATE ").append(databaseSchemaPrefix).append(
                "REL_SCOPE_ATASK_T SET ").append("SIID = ?, TKIID = ?, PIID = ?, VERSION_ID = ?").
                append(" WHERE (SIID = ?) AND (TKIID = ?)").toString();
      } else if (dbSystem.getDbSystem() == DbSystem.DBSYSTEM_MSSQL2000) {
        // SQL Server 2000 places the ROWLOCK hint between the table name and SET.
        strStmt = new StringBuilder().append("UPDATE ").append(databaseSchemaPrefix).append(
                "RELEVANT_SCOPE_ATASK_T WITH (ROWLOCK) SET ").append("SIID = ?, TKIID = ?, PIID = ?, VERSION_ID = ?").
                append(" WHERE (SIID = ?) AND (TKIID = ?)").toString();
      } else if (DbHelper.isDbSystemOracle(dbSystem.getDbSystem())) {
        // On Oracle only the WHERE parameters use HEXTORAW; the SET values are bound as plain
        // binaries.
        strStmt = new StringBuilder().append("UPDATE ").append(databaseSchemaPrefix).append(
                "RELEVANT_SCOPE_ATASK_T SET ").append("SIID = ?, TKIID = ?, PIID = ?, VERSION_ID = ?").
                append(" WHERE (SIID = HEXTORAW(?)) AND (TKIID = HEXTORAW(?))").toString();
      } else {
        strStmt = new StringBuilder().append("UPDATE ").append(databaseSchemaPrefix).append(
                "RELEVANT_SCOPE_ATASK_T SET ").append("SIID = ?, TKIID = ?, PIID = ?, VERSION_ID = ?").
                append(" WHERE (SIID = ?) AND (TKIID = ?)").toString();
      }
      _statements[I_UPDATE] = new SQLStatement(strStmt, dbSystem.getDbSystem(), databaseSchemaPrefix);
    } else {
      strStmt = strStmtSql.getStatement();
    }
    if (TraceLog.isTracing) {
      TraceLog.trace(TraceLogger.TYPE_DEBUG, strStmt);
    }
    // Returns an unbound statement, to be bound with setParametersForUpdateStmt.
    return (TomPreparedStatement.prepare(dbCtx, strStmt));
  }

  /**
   * Set Parameters for an Update statement
   *
   * @param pstmt -> will be set parameters on this Statement
   */
  final static void setParametersForUpdateStmt(final DatabaseContext dbCtx,
                                               final RelevantScopeATask relevantScopeATask,
                                               final TomPreparedStatement pstmt)
      throws SQLException {
    // Increments the in-memory version before binding, so the row receives the new value. The
    // short cast wraps, so 32767 becomes -32768. The object keeps the new version even if the
    // update later fails.
    relevantScopeATask.setVersionId((short) (relevantScopeATask.getVersionId() + 1));
    if (TraceLog.isTracing) {
      TraceLog.trace(TraceLogger.TYPE_DEBUG, relevantScopeATask.traceString());
    }
    memberToStatement(dbCtx.getDbSystem(), relevantScopeATask, pstmt);
    // Starts at 5 because memberToStatement has already filled positions 1 to 4. Positions 5 and 6
    // are the WHERE key, taken from the object's own primary key.
    int i = 5;

    pstmt.setStmtBinary(i++, relevantScopeATask._pk._idSIID.toByteArray());
    pstmt.setStmtBinary(i++, relevantScopeATask._pk._idTKIID.toByteArray());
  }

  /**
   * Fetch TomObject from the result.
   *
   * @return boolean true if object was found
   */
  final static boolean fetch(DbSystem dbSystem,
                             JdbcResource resource,
                             RelevantScopeATask tomObject)
      throws SQLException {
    // Reads one row from the result set held by resource, typically one opened by openFetchBySIID.
    // It returns false once the cursor is exhausted.
    return (resultToMember(dbSystem, resource.getResultSet(), tomObject));
  }

  /**
   * Do a dummy update (generate a database lock).
   *
   * @return num of updated rows.
   */

  final static int doDummyUpdate(Tom tom, RelevantScopeATaskPrimKey pk) throws SQLException {
    // Issues an update that sets VERSION_ID to itself. The row gets a write lock in the current
    // transaction while its data stays unchanged.
    Assert.precondition(tom.getConnection() != null, "database connection != null");

    if (TraceLog.isTracing) TraceLog.entry();

    DbSystem dbSystem = tom.getDbSystem();
    String databaseSchemaPrefix = tom.getDatabaseSchemaPrefix();
    String strUpdStmt = null;
    // Slot I_DUMMYUPDATE caches the text per system and prefix, the same way as the other
    // statements.
    SQLStatement strUpdStmtSql = _statements[I_DUMMYUPDATE];

    if (strUpdStmtSql == null || !strUpdStmtSql.check(dbSystem.getDbSystem(), databaseSchemaPrefix)) {

      if (dbSystem.getDbSystem() == DbSystem.DBSYSTEM_DB2V7ZOS) {
        strUpdStmt = "UPDATE " + databaseSchemaPrefix + "REL_SCOPE_ATASK_T"
            + " SET VERSION_ID=VERSION_ID WHERE (SIID = ?) AND (TKIID = ?)";
      }
      else if (dbSystem.getDbSystem() == DbSystem.DBSYSTEM_MSSQL2000) {
        // SQL Server 2000 uses the ROWLOCK hint so that the lock stays at row level.
        strUpdStmt = "UPDATE " + databaseSchemaPrefix + "RELEVANT_SCOPE_ATASK_T"
            + " WITH (ROWLOCK) SET VERSION_ID=VERSION_ID WHERE (SIID = ?) AND (TKIID = ?)";
      }
      else if (DbHelper.isDbSystemOracle(dbSystem.getDbSystem())) {
        // For Oracle execute a dummy update by setting the version=version on the current row with SIID and TKIID

        strUpdStmt = "UPDATE " + databaseSchemaPrefix + "RELEVANT_SCOPE_ATASK_T"
            + " SET VERSION_ID=VERSION_ID WHERE (SIID = HEXTORAW(?)) AND (TKIID = HEXTORAW(?))";
      }
      else {
        strUpdStmt = "UPDATE " + databaseSchemaPrefix + "RELEVANT_SCOPE_ATASK_T"
            + " SET VERSION_ID=VERSION_ID WHERE (SIID = ?) AND (TKIID = ?)";
      }
      _statements[I_DUMMYUPDATE] = new SQLStatement(strUpdStmt, dbSystem.getDbSystem(), databaseSchemaPrefix);
    } else {
      strUpdStmt = strUpdStmtSql.getStatement();
    }
    if (TraceLog.isTracing) {
      TraceLog.trace(TraceLogger.TYPE_DEBUG, strUpdStmt);
    }
    // Prepares the statement against the Tom context, which is also the source of the system and
    // prefix used above.
    TomPreparedStatement pstmt = TomPreparedStatement.prepare(tom, strUpdStmt);
    int i = 1;

    pstmt.setStmtBinary(i, pk._idSIID.toByteArray());
    if (TraceLog.isTracing)
      TraceLog.trace(TraceLogger.TYPE_DEBUG, "set " + i + " = " +
                     pk._idSIID);
    i++;

    pstmt.setStmtBinary(i, pk._idTKIID.toByteArray());
    if (TraceLog.isTracing)
      TraceLog.trace(TraceLogger.TYPE_DEBUG, "set " + i + " = " +
                     pk._idTKIID);
    i++;
    // Returns the number of rows touched. The count is 0 when no row has this key, and then
    // nothing is locked.
    int updatedRows = pstmt.executeUpdate(true);

    if (TraceLog.isTracing) TraceLog.exit(new Integer(updatedRows));
    return (updatedRows);
  }

  /**
   * Compares the versionId with the one stored in DB at lined pkey. Additionally locks the row if forUpdate is
   * true.
   *
   * @param pk the pkey of the row to lock
   * @param versionId the stored version to compare with
   * @exception SQLException
   * @return boolean true if the stored version is equal to the given version, otherwise false
   */
  final static boolean verifyVersionAndLock(final DatabaseContext dbCtx,
                                            final RelevantScopeATaskPrimKey pk,
                                            final short versionId,
                                            final boolean forUpdate)
      throws SQLException {

    Assert.precondition(dbCtx.getConnection() != null, "database connection != null");

    DbSystem dbSystem = dbCtx.getDbSystem();
    String databaseSchemaPrefix = dbCtx.getDatabaseSchemaPrefix();
    String strStmt = null;
    // I_VERSION is 4 and I_VERSION_UPDATE is 5, so forUpdate selects the adjacent slot. Locking
    // and non-locking texts are therefore cached separately.
    int strStmtIndex = I_VERSION + (forUpdate ? 1 : 0);
    SQLStatement strStmtSql = _statements[strStmtIndex];

    if (strStmtSql == null || !strStmtSql.check(dbSystem.getDbSystem(), databaseSchemaPrefix)) {

      if (dbSystem.getDbSystem() == DbSystem.DBSYSTEM_DB2V7ZOS) {
        // The query selects a constant, because only the existence of a matching row matters. The
        // system's FOR UPDATE clause is appended when locking.
        strStmt = "SELECT 'Y' FROM " + databaseSchemaPrefix + "REL_SCOPE_ATASK_T" +
            " WHERE (SIID = ?) AND (TKIID = ?) AND (VERSION_ID = ?)" +
            (forUpdate ? dbCtx.getDbSystem().getForUpdateString() : "");
      }
      else if (dbSystem.getDbSystem() == DbSystem.DBSYSTEM_MSSQL2000) {
        // On SQL Server 2000 the lock hint sits after the table name, before WHERE. The hint comes
        // from getForUpdateHint when locking and is ROWLOCK otherwise.
        strStmt = "SELECT 'Y' FROM " + databaseSchemaPrefix + "RELEVANT_SCOPE_ATASK_T " +
            (forUpdate ? dbCtx.getDbSystem().getForUpdateHint() : " WITH (ROWLOCK) ") +
            " WHERE (SIID = ?) AND (TKIID = ?) AND (VERSION_ID = ?)";
      }
      else if (DbHelper.isDbSystemOracle(dbSystem.getDbSystem())) {
        strStmt = "SELECT 'Y' FROM " + databaseSchemaPrefix + "RELEVANT_SCOPE_ATASK_T" +
            " WHERE (SIID = HEXTORAW(?)) AND (TKIID = HEXTORAW(?)) AND (VERSION_ID = ?)" +
            (forUpdate ? dbCtx.getDbSystem().getForUpdateString() : "");
      }
      else {
        strStmt = "SELECT 'Y' FROM " + databaseSchemaPrefix + "RELEVANT_SCOPE_ATASK_T" +
            " WHERE (SIID = ?) AND (TKIID = ?) AND (VERSION_ID = ?)" +
            (forUpdate ? dbCtx.getDbSystem().getForUpdateString() : "");
      }
      _statements[strStmtIndex] = new SQLStatement(strStmt, dbSystem.getDbSystem(), databaseSchemaPrefix);
    } else {
      strStmt = strStmtSql.getStatement();
    }
    if (TraceLog.isTracing) {
      TraceLog.trace(TraceLogger.TYPE_DEBUG, strStmt);
    }

    boolean exists;
    TomPreparedStatement pstmt = null;
    ResultSet resultSet = null;

    try {
      pstmt = TomPreparedStatement.prepare(dbCtx, strStmt);
      int i = 1;

      pstmt.setStmtBinary(i, pk._idSIID.toByteArray());
      if (TraceLog.isTracing)
        TraceLog.trace(TraceLogger.TYPE_DEBUG, "set " + i + " = " +
                       pk._idSIID);
      i++;

      pstmt.setStmtBinary(i, pk._idTKIID.toByteArray());
      if (TraceLog.isTracing)
        TraceLog.trace(TraceLogger.TYPE_DEBUG, "set " + i + " = " +
                       pk._idTKIID);
      i++;

      // The expected version is bound third, matching the VERSION_ID predicate.
      pstmt.setShort(i, versionId);
      if (TraceLog.isTracing)
        TraceLog.trace(TraceLogger.TYPE_DEBUG, "set " + i + " = " +
                       versionId);

      i++;
      // At most one row is fetched; the full key identifies at most one row here.
      pstmt.setMaxRows(1); // Define the max number of fetches

      // execute statement
      //
      resultSet = pstmt.executeQuery();

      // True only if a row has both key values and exactly this version. A missing row and a
      // changed version both yield false.
      exists = resultSet.next(); // only 1 or none line should found.

    } finally {
      // Closes the statement and result set on both success and exception. If the query throws,
      // the exception propagates and exists is never read.
      JdbcResource.close(pstmt, resultSet);
    }

    return exists;
  }

  /**
   * Select whole RelevantScopeATask entity via primary key.
   * If forUpdate is true locks the object for the current transaction.
   */
  final static boolean select(final DatabaseContext dbCtx,
                              final RelevantScopeATaskPrimKey pk,
                              final RelevantScopeATask t,
                              final boolean forUpdate)
      throws SQLException {
    // Delegates with readUncommitted set to false, so DB2 reads use the default isolation.
    return (select(dbCtx, pk, t, forUpdate, false));
  }

  /**
   * Select whole RelevantScopeATask entity via primary key.
   * If forUpdate is true locks the object for the current transaction.
   * If readUncommitted is true and forUpdate is false, on DB2 the row is read with uncommitted
   * read (WITH UR).
   */
  final static boolean select(final DatabaseContext dbCtx,
                              final RelevantScopeATaskPrimKey pk,
                              final RelevantScopeATask t,
                              final boolean forUpdate,
                              final boolean readUncommitted)
      throws SQLException {
    Assert.precondition(dbCtx.getConnection() != null, "database connection != null");

    DbSystem dbSystem = dbCtx.getDbSystem();
    String databaseSchemaPrefix = dbCtx.getDatabaseSchemaPrefix();
    String strStmt = null;
    // I_SELECT is 6 and I_SELECT_UPDATE is 7. The lock variant is cached in the next slot.
    int strStmtIndex = I_SELECT + (forUpdate ? 1 : 0);
    SQLStatement strStmtSql = _statements[strStmtIndex];

    if (strStmtSql == null || !strStmtSql.check(dbSystem.getDbSystem(), databaseSchemaPrefix)) {

      if (dbSystem.getDbSystem() == DbSystem.DBSYSTEM_DB2V7ZOS) {
        strStmt = "SELECT SIID, TKIID, PIID, VERSION_ID FROM " + databaseSchemaPrefix +
            "REL_SCOPE_ATASK_T" +
            " WHERE (SIID = ?) AND (TKIID = ?)" +
            (forUpdate ? dbCtx.getDbSystem().getForUpdateString() : "");
      }
      else if (dbSystem.getDbSystem() == DbSystem.DBSYSTEM_MSSQL2000) {
        strStmt = "SELECT SIID, TKIID, PIID, VERSION_ID FROM " + databaseSchemaPrefix +
            "RELEVANT_SCOPE_ATASK_T " +
            (forUpdate ? dbCtx.getDbSystem().getForUpdateHint() : " WITH (ROWLOCK) ") +
            " WHERE (SIID = ?) AND (TKIID = ?)";
      }
      else if (DbHelper.isDbSystemOracle(dbSystem.getDbSystem())) {
        strStmt = "SELECT SIID, TKIID, PIID, VERSION_ID FROM " + databaseSchemaPrefix +
            "RELEVANT_SCOPE_ATASK_T" +
            " WHERE (SIID = HEXTORAW(?)) AND (TKIID = HEXTORAW(?))" +
            (forUpdate ? dbCtx.getDbSystem().getForUpdateString() : "");
      }
      else {
        strStmt = "SELECT SIID, TKIID, PIID, VERSION_ID FROM " + databaseSchemaPrefix +
            "RELEVANT_SCOPE_ATASK_T" +
            " WHERE (SIID = ?) AND (TKIID = ?)" +
            (forUpdate ? dbCtx.getDbSystem().getForUpdateString() : "");
      }
      _statements[strStmtIndex] = new SQLStatement(strStmt, dbSystem.getDbSystem(), databaseSchemaPrefix);
    } else {
      strStmt = strStmtSql.getStatement();
    }
    // The WITH UR suffix is added after the cache step, so the cached text never contains it. It
    // applies only to DB2 reads without a lock. For example, readUncommitted true with forUpdate
    // false yields the cached SELECT followed by WITH UR.
    if (((!forUpdate) && (readUncommitted)) && dbCtx.getDbSystem().isDb2()) {
      strStmt += " WITH UR";
    }

    // execute statement
    //
    boolean bResultFound;
    TomPreparedStatement pstmt = null;
    ResultSet resultSet = null;

    if (TraceLog.isTracing) {
      TraceLog.trace(TraceLogger.TYPE_DEBUG, strStmt);
    }

    try {
      pstmt = TomPreparedStatement.prepare(dbCtx, strStmt);
      int i = 1;

      // Binds SIID to parameter 1 and TKIID to parameter 2, in WHERE order.
      pstmt.setStmtBinary(i, pk._idSIID.toByteArray());
      if (TraceLog.isTracing)
        TraceLog.trace(TraceLogger.TYPE_DEBUG, "set " + i + " = " +
                       pk._idSIID);
      i++;

      pstmt.setStmtBinary(i, pk._idTKIID.toByteArray());
      if (TraceLog.isTracing)
        TraceLog.trace(TraceLogger.TYPE_DEBUG, "set " + i + " = " +
                       pk._idTKIID);
      i++;
      resultSet = pstmt.executeQuery();

      // extract results
      //

      bResultFound = resultToMember(dbCtx.getDbSystem(), resultSet, t);
    } finally {
      // Both resources are closed here, so t holds the only copy of the data afterward.
      JdbcResource.close(pstmt, resultSet);
    }

    return (bResultFound);
  }

  /**
   * Select RelevantScopeATasks via SIID.
   *
   * @return JdbcResource holding the statement and its result set
   */
  final static JdbcResource openFetchBySIID(final DatabaseContext dbCtx,
                                            final SIID siid,
                                            final boolean forUpdate)
      throws SQLException {
    Assert.precondition(dbCtx.getConnection() != null, "database connection != null");

    DbSystem dbSystem = dbCtx.getDbSystem();
    String databaseSchemaPrefix = dbCtx.getDatabaseSchemaPrefix();
    String strStmt = null;
    // I_SELECTBYSIID is 8 and I_SELECTBYSIID_UPDATE is 9.
    int strStmtIndex = I_SELECTBYSIID + (forUpdate ? 1 : 0);
    SQLStatement strStmtSql = _statements[strStmtIndex];

    if (strStmtSql == null || !strStmtSql.check(dbSystem.getDbSystem(), databaseSchemaPrefix)) {

      if (dbSystem.getDbSystem() == DbSystem.DBSYSTEM_DB2V7ZOS) {
        strStmt = new StringBuilder().append("SELECT SIID, TKIID, PIID, VERSION_ID FROM ").append(
            databaseSchemaPrefix).append("REL_SCOPE_ATASK_T ").append("WHERE (SIID = ?) ").append(
                forUpdate ? dbCtx.getDbSystem().getForUpdateString() : "").toString();
      } else if (dbSystem.getDbSystem() == DbSystem.DBSYSTEM_MSSQL2000) {
        // SQL Server 2000 again places the hint after the table name. Rows are matched on SIID
        // alone, so several TKIIDs can come back.
        strStmt = "SELECT SIID, TKIID, PIID, VERSION_ID FROM " + databaseSchemaPrefix +
            "RELEVANT_SCOPE_ATASK_T " +
            (forUpdate ? dbCtx.getDbSystem().getForUpdateHint() : " WITH (ROWLOCK) ") +
            "WHERE (SIID = ?) ";
      } else if (DbHelper.isDbSystemOracle(dbSystem.getDbSystem())) {
        strStmt = new StringBuilder().append("SELECT SIID, TKIID, PIID, VERSION_ID FROM ").append(
            databaseSchemaPrefix).append("RELEVANT_SCOPE_ATASK_T ").append(
                "WHERE (SIID = HEXTORAW(?)) ").append(
                    forUpdate ? dbCtx.getDbSystem().getForUpdateString() : "").toString();
      } else {
        strStmt = new StringBuilder().append("SELECT SIID, TKIID, PIID, VERSION_ID FROM ").append(
            databaseSchemaPrefix).append("RELEVANT_SCOPE_ATASK_T ").append("WHERE (SIID = ?) ").append(
                forUpdate ? dbCtx.getDbSystem().getForUpdateString() : "").toString();
      }
      _statements[strStmtIndex] = new SQLStatement(strStmt, dbSystem.getDbSystem(), databaseSchemaPrefix);
    } else {
      strStmt = strStmtSql.getStatement();
    }

    if (TraceLog.isTracing) {
      TraceLog.trace(TraceLogger.TYPE_DEBUG, strStmt);
    }

    // execute statement
    //

    TomPreparedStatement pstmt = TomPreparedStatement.prepare(dbCtx, strStmt);
    ResultSet resultSet = null;

    try {
      int i = 1;

      // Binds the SIID object itself rather than its byte array, using the other setStmtBinary
      // overload.
      pstmt.setStmtBinary(i, siid);
      if (TraceLog.isTracing)
        TraceLog.trace(TraceLogger.TYPE_DEBUG, "set " + i + " = " +
                       siid);
      i++;

      resultSet = pstmt.executeQuery();
    } finally {
      // The statement is closed here only when executeQuery threw before returning a result set.
      // On success, the open statement and cursor pass to the returned JdbcResource.
      if (resultSet == null) {
        pstmt.close();
      }
    }
    // The caller reads rows through fetch, one per call, and owns the closing of this resource.
    return new JdbcResource(pstmt, resultSet);
  }

  /**
   *  Delete RelevantScopeATask via PIID.
   */
  final static int deleteDbByPIID(final Tom tom, final PIID piid) throws SQLException {
    // Deletes every row whose PIID matches and returns the count, which can be 0 or more than 1.
    Assert.precondition(tom.getConnection() != null, "database connection != null");

    DbSystem dbSystem = tom.getDbSystem();
    String databaseSchemaPrefix = tom.getDatabaseSchemaPrefix();
    String strStmt = null;
    SQLStatement strStmtSql = _statements[I_DELETEBYPIID];

    if (strStmtSql == null || !strStmtSql.check(dbSystem.getDbSystem(), databaseSchemaPrefix)) {

      if (dbSystem.getDbSystem() == DbSystem.DBSYSTEM_DB2V7ZOS) {
        // Only the table name changes for DB2 V7 for z/OS.
        strStmt = "DELETE FROM " + databaseSchemaPrefix + "REL_SCOPE_ATASK_T " +
            " WHERE (PIID = ?) ";
      }
      else if (dbSystem.getDbSystem() == DbSystem.DBSYSTEM_MSSQL2000) {
        strStmt = "DELETE FROM " + databaseSchemaPrefix + "RELEVANT_SCOPE_ATASK_T " +
            " WITH (ROWLOCK) WHERE (PIID = ?) ";
      }
      else if (DbHelper.isDbSystemOracle(dbSystem.getDbSystem())) {
        // Oracle wraps the binary PIID parameter in HEXTORAW.
        strStmt = "DELETE FROM " + databaseSchemaPrefix + "RELEVANT_SCOPE_ATASK_T " +
            " WHERE (PIID = HEXTORAW(?)) ";
      }
      else {
        strStmt = "DELETE FROM " + databaseSchemaPrefix + "RELEVANT_SCOPE_ATASK_T " +
            " WHERE (PIID = ?) ";
      }
      _statements[I_DELETEBYPIID] = new SQLStatement(strStmt, dbSystem.getDbSystem(), databaseSchemaPrefix);
    } else {
      strStmt = strStmtSql.getStatement();
    }

    if (TraceLog.isTracing) {
      TraceLog.trace(TraceLogger.TYPE_DEBUG, strStmt);
    }

    TomPreparedStatement pstmt = TomPreparedStatement.prepare(tom, strStmt);
    int i = 1;

    // Binds the PIID object directly, as openFetchBySIID does with its SIID.
    pstmt.setStmtBinary(i, piid);
    if (TraceLog.isTracing)
      TraceLog.trace(TraceLogger.TYPE_DEBUG, "set " + i + " = " +
                     piid);
    i++;
    int rows = pstmt.executeUpdate(true);

    // The context is notified only when at least one row was actually removed. A delete that
    // matches nothing leaves it unchanged.
    if (rows > 0) {
      tom.notifyUncommittedUpdates();
    }
    if (TraceLog.isTracing) {
      TraceLog.trace(TraceLogger.TYPE_DEBUG, Integer.toString(rows));
    }

    return (rows);
  }

  /**
   * Generate Select Statement for PrimaryKeys, sorted by PrimaryKey
   */
  public final String getSelectPKStmt(final DatabaseContext dbCtx) {
    // A null condition leaves out the WHERE clause, and true sorts the keys by SIID, then TKIID.
    return getSelectPKStmtWithConditionOrdered(dbCtx, (String) null, true);
  }

  /**
   * Get Set of Primary Keys from a ResultSet resulting from a SelectPK statement
   */
  public final List<RelevantScopeATaskPrimKey> getPrimaryKeys(DatabaseContext dbCtx,
                                                              ResultSet resultSet) throws
      SQLException {
    // The list stays empty when the result set has no rows.
    List<RelevantScopeATaskPrimKey> pks = new ArrayList<RelevantScopeATaskPrimKey>();

    RelevantScopeATaskPrimKey pk = null;

    while (resultSet.next()) {
      pk = new RelevantScopeATaskPrimKey();
      // Column 1 is read as SIID and column 2 as TKIID, matching the select list produced by
      // getSelectPKStmtWithConditionOrdered.
      pk._idSIID = (SIID) DbAccBase.getBaseId(resultSet, 1, dbCtx.getDbSystem().getDbSystem());
      pk._idTKIID = (TKIID) DbAccBase.getBaseId(resultSet, 2, dbCtx.getDbSystem().getDbSystem());
      pks.add(pk);
    }

    return pks;
  }

  /**
   * Query object specified by primaryKey.
   */
  public final TomObjectBase newTomObjectBase(DatabaseContext dbCtx,
                                              TomObjectPkBase pk) throws SQLException {

    // Builds an empty object around the given key, so the cast fails with ClassCastException for a
    // key of another entity.
    RelevantScopeATask tomObj = new RelevantScopeATask((RelevantScopeATaskPrimKey) pk, false, true);

    // Reads without a lock and with readUncommitted set to true, so on DB2 the row is read WITH
    // UR.
    if (select(dbCtx, tomObj._pk, tomObj, false, true)) {
      return tomObj;
    }
    // Null means no row has this key.
    return null;
  }

  /**
   * Generate Select Statement for PK
   */
  public final String getSelectPKStmtWithCondition(final DatabaseContext dbCtx, String condition) {
    // Always requests ordering by the key columns.
    return getSelectPKStmtWithConditionOrdered(dbCtx, condition, true);
  }

  /**
   * Get Select statement without parameter sorted by PK or not.
   */
  public final String getSelectPKStmtWithConditionOrdered(DatabaseContext dbCtx, String condition,
                                                          boolean ordered) {
    String where = "";
    short dbSystem = dbCtx.getDbSystem().getDbSystem();

    // The condition is inserted verbatim inside parentheses, so it must already be valid SQL for
    // this table.
    if (condition != null) {
      where = " WHERE (" + condition + ")";
    }
    String order = "";

    // order and orderZ always receive the same text. The first serves the regular table name and
    // the second the z/OS one.
    if (ordered) {
      order = " ORDER BY SIID, TKIID";
    }
    String orderZ = "";

    if (ordered) {
      orderZ = " ORDER BY SIID, TKIID";
    }
    // For example, condition "PIID = ?" with ordering gives SELECT SIID, TKIID FROM prefix
    // RELEVANT_SCOPE_ATASK_T WHERE (PIID = ?) ORDER BY SIID, TKIID.
    String selectStmt = "SELECT SIID, TKIID FROM " + dbCtx.getDatabaseSchemaPrefix() +
        "RELEVANT_SCOPE_ATASK_T" + where + order;
    // On z/OS the default text is replaced, so only the table name differs.
    if (dbSystem == DbSystem.DBSYSTEM_DB2V7ZOS) {
      selectStmt = "SELECT SIID, TKIID FROM " + dbCtx.getDatabaseSchemaPrefix() +
          "REL_SCOPE_ATASK_T" + where + orderZ;
    }
    return selectStmt;
  }

  /**
   * Generate Delete Statement for PK
   */
  public final String getDeleteStmtWithCondition(final DatabaseContext dbCtx, String condition) {
    String where = "";
    short dbSystem = dbCtx.getDbSystem().getDbSystem();

    // A null condition produces a DELETE without WHERE, which removes every row of the table.
    if (condition != null) {
      where = " WHERE (" + condition + ")";
    }
    String selectStmt = "DELETE FROM " + dbCtx.getDatabaseSchemaPrefix() +
        "RELEVANT_SCOPE_ATASK_T" + where;
    // z/OS again swaps in the shorter table name and keeps the same condition.
    if (dbSystem == DbSystem.DBSYSTEM_DB2V7ZOS) {
      selectStmt = "DELETE FROM " + dbCtx.getDatabaseSchemaPrefix() +
          "REL_SCOPE_ATASK_T" + where;
    }
    return selectStmt;
  }

  //--------------------------------------------------------------------------------------------------
  // Map of forigen keys for all DbSystems except DB2zOS.
  // Key= table name, value ForeignKey Object.
  //--------------------------------------------------------------------------------------------------
  private static final Map<String, ForeignKey> foreignKeys = new HashMap<String, ForeignKey>();

  static {
    // Fill foreignKeys
    foreignKeys.put("ProcessInstanceB",
                    new ForeignKeyImpl("ProcessInstanceB", new String[] { "PIID" },
                                       new short[] { 2 }));
  }

  //--------------------------------------------------------------------------------------------------
  // Map of forigen keys for DB2zOS.
  // Key= table name, value ForeignKey Object.
  //--------------------------------------------------------------------------------------------------
  private static final Map<String, ForeignKey> foreignKeysDB2zV7 = new HashMap<String, ForeignKey>();

  static {
    // Fill foreignKeys
    foreignKeysDB2zV7.put("ProcessInstanceB",
                          new ForeignKeyImpl("ProcessInstanceB", new String[] { "PIID" },
                                             new short[] { 2 }));
  }

  /**
   * The indexes are chained so that each forUpdate variant sits right after its base slot. A
   * caller adds 0 or 1 to pick the variant, so inserting a new constant mid-chain shifts every
   * later slot.
   */
  private static final int I_INSERT = 0;
  private static final int I_DELETE = I_INSERT + 1;
  private static final int I_UPDATE = I_DELETE + 1;
  private static final int I_DUMMYUPDATE = I_UPDATE + 1;
  private static final int I_VERSION = I_DUMMYUPDATE + 1;
  private static final int I_VERSION_UPDATE = I_VERSION + 1;
  private static final int I_SELECT = I_VERSION_UPDATE + 1;
  private static final int I_SELECT_UPDATE = I_SELECT + 1;
  private static final int I_SELECTBYSIID = I_SELECT_UPDATE + 1;
  private static final int I_SELECTBYSIID_UPDATE = I_SELECTBYSIID + 1;
  private static final int I_DELETEBYPIID = I_SELECTBYSIID_UPDATE + 1;

  /**
   * Holds 11 entries, one per constant through I_DELETEBYPIID. Entries stay null until first built
   * and are shared by every caller of the class.
   */
  private static final SQLStatement[] _statements = new SQLStatement[I_DELETEBYPIID + 1];

  /*
  * Returns foreign keys for a given DbSystem.
  * @param dbSystem Id.
  * @return Map foreign keys indexed by table name.
  */
  public final Map<String, ForeignKey> getForeignKeys(final short dbSystem) {
    // DB2 V7 for z/OS gets its own map; every other system shares the default one.
    if (dbSystem == DbSystem.DBSYSTEM_DB2V7ZOS) {
      return foreignKeysDB2zV7;
    }
    return foreignKeys;
  }

  /*
  * Returns foreign key for a given DbSystem and table.
  * @param dbCtx DatabaseContext.
  * @param foreignEntity Name of the table to get foreign key from.
  * @return ForeignKey.
  */
  public final ForeignKey getForeignKey(DatabaseContext dbCtx,
                                        String foreignEntity) {
    // Returns null when foreignEntity has no entry. Both maps currently hold only
    // ProcessInstanceB.
    if (dbCtx.getDbSystem().getDbSystem() == DbSystem.DBSYSTEM_DB2V7ZOS) {
      return foreignKeysDB2zV7.get(foreignEntity);
    }
    return foreignKeys.get(foreignEntity);
  }

  /**
   * Database delete by PrimaryKey
   *
   * @return number of deleted entries
   */
  public final int deleteByPrimaryKey(DatabaseContext dbCtx,
                                      TomObjectPkBase pk) throws
      SQLException {
    // Casts to the typed key, so a key of another entity raises ClassCastException. Otherwise it
    // returns the count from delete.
    return delete(dbCtx, (RelevantScopeATaskPrimKey) pk);
  }
};
