package com.ibm.bpe.database;

import com.ibm.bpe.api.QTID;
import com.ibm.bpe.util.Assert;
import com.ibm.bpe.util.TraceLog;
import com.ibm.bpe.util.TraceLogger;

import java.sql.Connection;
import java.sql.ResultSet;
import java.sql.SQLException;
import java.util.ArrayList;
import java.util.Collections;
import java.util.List;
import java.util.Map;

/**
 * Builds, caches and runs the SQL for STAFF_LOCK_T rows, keyed by QTID plus HASH_CODE, with
 * VERSION_ID as the version counter.
 */
class DbAccStaffLock implements DbEntityAccessInterface<StaffLockPrimKey>
{
  
  public static final String COPYRIGHT = "\n\n" + //
      "(C) Copyright IBM Corporation 2001, 2011.\n\n";
  
  /**
   * Returns a StaffLock object with the values from the current row of the
   * specified ResultSet . If the result couldn't be retrieved, i.e. there is no
   * current row, false is returned.
   * 
   * @param resultSet
   *          The ResultSet to retrieve the object from.
   * @return false, if no result was retrieved, otherwise true.
   */
  private static final boolean resultToMember(DbSystem dbSystem, ResultSet resultSet, StaffLock staffLock)
      throws SQLException
  {
    // Advances the cursor by exactly one row. On no row the target object is left unchanged and
    // false is returned.
    boolean bFound = resultSet.next();
    
    if (bFound) {
      
      // Column indexes 1 to 3 rely on the SELECT list order QTID, HASH_CODE, VERSION_ID used in
      // select().
      byte[] QTIDJdbc = DbAccBase.readResultBinary(dbSystem.getDbSystem(), resultSet, 1);
      staffLock._pk._idQTID = (QTID) BaseId.newId(QTIDJdbc);
      if (TraceLog.isTracing) {
        TraceLog.trace(TraceLogger.TYPE_DEBUG, String.valueOf(staffLock._pk._idQTID));
      }
      
      staffLock._pk._iHashCode = resultSet.getInt(2);
      if (TraceLog.isTracing) {
        TraceLog.trace(TraceLogger.TYPE_DEBUG, String.valueOf(staffLock._pk._iHashCode));
      }
      
      staffLock._sVersionId = resultSet.getShort(3);
    }
    
    return bFound;
  }
  
  /**
   * Assigns all values of the specified StaffLock object to the the parameter
   * list of the specified PreparedStatement according to the complete list of
   * columns of the first column to the last.
   * 
   * @param staffLock
   *          The StaffLock object to assign the values from.
   * @param pstmt
   *          The PreparedStatement to assign the values to.
   */
  private static final void memberToStatement(DbSystem dbSystem, StaffLock staffLock, TomPreparedStatement pstmt)
      throws SQLException
  {
    // Positions follow the INSERT and UPDATE column order: QTID, HASH_CODE, VERSION_ID. Reordering
    // either side breaks both statements.
    pstmt.setStmtBinary(1, staffLock._pk._idQTID.toByteArray());
    pstmt.setInt(2, staffLock._pk._iHashCode);
    pstmt.setShort(3, staffLock._sVersionId);
  }
  
  /**
   * Creates a new prepared statement on the specified connection with the
   * statement to insert a {@link StaffLock} object.
   * 
   * @param dbCtx
   *          The DatabaseContext to use for creating the prepared statement.
   *          Must not be null.
   * @return The prepared statement. The result is not null.
   * @throws SQLException
   *           if executing the statement fails.
   */
  final static TomPreparedStatement newInsertStatement(DatabaseContext dbCtx) throws SQLException
  {
    Connection connection = dbCtx.getConnection();
    // The connection must already be open; the statement is prepared through dbCtx.
    Assert.precondition(connection != null, "database connection != null");
    
    DbSystem dbSystem = dbCtx.getDbSystem();
    String databaseSchemaPrefix = dbCtx.getDatabaseSchemaPrefix();
    
    String strStmt = null;
    int strStmtIndex = 0;
    
    // optimization: statements are reused if they are prepared for our schema
    
    SQLStatement strStmtSql = _statements[strStmtIndex];
    
    // The cached text is reused only if it was built for the same database system and schema
    // prefix.
    if ((strStmtSql != null) && strStmtSql.check(dbSystem.getDbSystem(), databaseSchemaPrefix)) {
      strStmt = strStmtSql.getStatement();
    } else {
      
      if (dbSystem.getDbSystem() == DbSystem.DBSYSTEM_DB2V7ZOS /* Z */) {
        strStmt = //
        "INSERT INTO " + databaseSchemaPrefix + "STAFF_LOCK_T (" +
        
        
        "QTID," + " HASH_CODE," + " VERSION_ID" + " ) VALUES ( " + "?," + " ?," + " ?" + ")";
      } else {
        strStmt = //
        "INSERT INTO " + databaseSchemaPrefix + "STAFF_LOCK_T (" +
        
        
        "QTID," + " HASH_CODE," + " VERSION_ID" + " ) VALUES ( " + "?," + " ?," + " ?" + ")";
      }
      
      // Replaces the slot whenever the system or schema differs from the one it was built for.
      _statements[strStmtIndex] = new SQLStatement(strStmt, dbSystem.getDbSystem(), databaseSchemaPrefix);
    }
    
    if (TraceLog.isTracing) {
      TraceLog.trace(TraceLogger.TYPE_DEBUG, strStmt);
    }
    
    return TomPreparedStatement.prepare(dbCtx, strStmt);
  }
  
  /**
   * Assigns all values of the specified StaffLock object to the the parameter
   * list of the specified statement according to the complete list of columns of
   * the first column to the last.
   */
  final static void setParametersForInsertStmt(DatabaseContext dbCtx, StaffLock staffLock, TomPreparedStatement pstmt)
      throws SQLException
  {
    if (TraceLog.isTracing) {
      TraceLog.trace(TraceLogger.TYPE_DEBUG, staffLock.traceString());
    }
    
    // Values are bound as stored; unlike the update path, the version is not changed on insert.
    memberToStatement(dbCtx.getDbSystem(), staffLock, pstmt);
  }
  
  /**
   * Deletes the StaffLock object with the specified primary key from the
   * database
   * 
   * @param pk
   *          The primary key of the object to delete.
   * @return The number of deleted rows.
   * @throws SQLException
   *           if retrieving the object failed.
   */
  final static int delete(DatabaseContext dbCtx, StaffLockPrimKey pk) throws SQLException
  {
    // To enhance the performance, statements are being reused here.
    
    final Connection con = dbCtx.getConnection();
    Assert.precondition(con != null, "database connection != null");
    
    final short dbSystem = dbCtx.getDbSystem().getDbSystem();
    final String databaseSchemaPrefix = dbCtx.getDatabaseSchemaPrefix();
    String strStmt = null;
    final int strStmtIndex = 1;
    
    final SQLStatement strStmtSql = _statements[strStmtIndex];
    if ((strStmtSql != null) && strStmtSql.check(dbSystem, databaseSchemaPrefix)) {
      strStmt = strStmtSql.getStatement();
    } else {
      
      if (dbSystem == DbSystem.DBSYSTEM_DB2V7ZOS /* Z */) {
        strStmt = //
        "DELETE FROM " + databaseSchemaPrefix + "STAFF_LOCK_T WHERE " + // 
            "(" + "QTID" + " = ?)" + " AND "
            + // 
            "(" + "HASH_CODE" + " = ?)";
      } else if (dbSystem == DbSystem.DBSYSTEM_MSSQL2000 /* MSSQL DELETE */) {
        strStmt = //
        "DELETE FROM " + databaseSchemaPrefix + "STAFF_LOCK_T" // table
            + " WITH (ROWLOCK)" // Microsoft SQL SERVER DELETE: with ROWLOCK
            + // 
            " WHERE " + // 
            "(" + "QTID" + " = ?)" + " AND "
            + // 
            "(" + "HASH_CODE" + " = ?)";
      } else if (DbHelper.isDbSystemOracle(dbSystem)) {
        strStmt = //
        "DELETE FROM " + databaseSchemaPrefix + "STAFF_LOCK_T WHERE " + // 
            "(" + "QTID" + " = HEXTORAW(?))" + " AND "
            + // 
            "(" + "HASH_CODE" + " = ?)";
      } else {
        strStmt = //
        "DELETE FROM " + databaseSchemaPrefix + "STAFF_LOCK_T WHERE " + // 
            "(" + "QTID" + " = ?)" + " AND "
            + // 
            "(" + "HASH_CODE" + " = ?)";
      }
      
      _statements[strStmtIndex] = new SQLStatement(strStmt, dbSystem, databaseSchemaPrefix);
    }
    
    if (TraceLog.isTracing) {
      TraceLog.trace(TraceLogger.TYPE_DEBUG, strStmt);
    }
    
    
    if (TraceLog.isTracing) {
      TraceLog.trace(TraceLogger.TYPE_DEBUG, pk.traceString());
    }
    
    // Prepared per call; only the SQL text is reused from the cache.
    TomPreparedStatement pstmt = TomPreparedStatement.prepare(dbCtx, strStmt);
    
    // Binding order matches the WHERE clause: QTID first, HASH_CODE second.
    pstmt.setStmtBinary(1, pk._idQTID.toByteArray());
    pstmt.setInt(2, pk._iHashCode);
    
    // Returns 0 when no row matches the key.
    int rows = pstmt.executeUpdate(true);
    if (TraceLog.isTracing) {
      TraceLog.trace(TraceLogger.TYPE_DEBUG, Integer.toString(rows));
    }
    
    return rows;
  } // delete
  
  /**
   * Creates a new prepared statement on the specified connection with the
   * statement to modify/update a {@link StaffLock} object.
   * 
   * @param dbCtx
   *          The DatabaseContext to use for creating the prepared statement.
   *          Must not be null.
   * @return The prepared statement. The result is not null.
   * @throws SQLException
   *           if executing the statement fails.
   */
  final static TomPreparedStatement newUpdateStatement(DatabaseContext dbCtx) throws SQLException
  {
    // Only the connection is checked here; it is not used directly.
    Assert.precondition(dbCtx.getConnection() != null, "database connection != null");
    
    final short dbSystem = dbCtx.getDbSystem().getDbSystem();
    final String databaseSchemaPrefix = dbCtx.getDatabaseSchemaPrefix();
    String strStmt = null;
    final int strStmtIndex = 2;
    
    final SQLStatement strStmtSql = _statements[strStmtIndex];
    if ((strStmtSql != null) && strStmtSql.check(dbSystem, databaseSchemaPrefix)) {
      strStmt = strStmtSql.getStatement();
    } else {
      
      if (dbSystem == DbSystem.DBSYSTEM_DB2V7ZOS /* Z */) {
        strStmt = //
        "UPDATE " + databaseSchemaPrefix + "STAFF_LOCK_T SET" + // 
            " QTID = ?," + // 
            " HASH_CODE = ?," + // 
            " VERSION_ID = ?" + // 
            " WHERE (" + // 
            "QTID" + " = ?)" + " AND" + // 
            " (HASH_CODE" + " = ?)";
      } else if (dbSystem == DbSystem.DBSYSTEM_MSSQL2000 /* MSSQL UPDATE */) {
        strStmt = //
        "UPDATE " + databaseSchemaPrefix + "STAFF_LOCK_T" // table
            + " WITH (ROWLOCK)" // Microsoft SQL SERVER UPDATE: with ROWLOCK
            + // 
            " SET" + // 
            " QTID = ?," + // 
            " HASH_CODE = ?," + // 
            " VERSION_ID = ?" + // 
            " WHERE (" + // 
            "QTID" + " = ?)" + " AND" + // 
            " (HASH_CODE" + " = ?)";
      } else if (DbHelper.isDbSystemOracle(dbSystem)) {
        strStmt = //
        "UPDATE " + databaseSchemaPrefix + "STAFF_LOCK_T SET" + // 
            " QTID = ?," + // 
            " HASH_CODE = ?," + // 
            " VERSION_ID = ?" + // 
            " WHERE (" + // 
            "QTID" + " = HEXTORAW(?))" + " AND" + // 
            " (HASH_CODE" + " = ?)";
      } else {
        strStmt = //
        "UPDATE " + databaseSchemaPrefix + "STAFF_LOCK_T SET" + // 
            " QTID = ?," + // 
            " HASH_CODE = ?," + // 
            " VERSION_ID = ?" + // 
            " WHERE (" + // 
            "QTID" + " = ?)" + " AND" + // 
            " (HASH_CODE" + " = ?)";
      }
      
      _statements[strStmtIndex] = new SQLStatement(strStmt, dbSystem, databaseSchemaPrefix);
    }
    
    if (TraceLog.isTracing) {
      TraceLog.trace(TraceLogger.TYPE_DEBUG, strStmt);
    }
    
    return TomPreparedStatement.prepare(dbCtx, strStmt);
  }
  
  /**
   * Assigns all values of the specified StaffLock object to the the parameter
   * list of the specified statement according to the complete list of columns of
   * the first column to the last.
   */
  final static void setParametersForUpdateStmt(DatabaseContext dbCtx, StaffLock staffLock, TomPreparedStatement pstmt)
      throws SQLException
  {
    // The version is raised before binding, so the row is written with the old version plus one.
    // The field is a short: 32767 + 1 wraps to -32768.
    staffLock.setVersionId((short) (staffLock.getVersionId() + 1));
    
    if (TraceLog.isTracing) {
      TraceLog.trace(TraceLogger.TYPE_DEBUG, (staffLock.traceString()));
    }
    
    // Fills positions 1 to 3 in the same order as the SET list: QTID, HASH_CODE, VERSION_ID.
    memberToStatement(dbCtx.getDbSystem(), staffLock, pstmt);
    // Positions 4 and 5 are the WHERE key. They come from the same primary key fields as positions
    // 1 and 2, so the key columns are rewritten with unchanged values.
    pstmt.setStmtBinary(4, staffLock._pk._idQTID.toByteArray());
    pstmt.setInt(5, staffLock._pk._iHashCode);
  }
  
  /**
   * Fetches the next row from the specified JdbcResource's ResultSet. The values
   * are stored in the specified StaffLock object.
   * 
   * @param jdbc
   *          The JdbcResource to fetch the values from.
   * @param tomObject
   *          The StaffLock object to put the values into.
   * @return true if a row was returned.
   * @throws SQLException
   *           if retrieving the object failed.
   */
  final static boolean fetch(DbSystem dbSystem, JdbcResource jdbc, StaffLock tomObject) throws SQLException
  {
    ResultSet rs = jdbc.getResultSet();
    return resultToMember(dbSystem, rs, tomObject);
  }
  
  /**
   * Returns the number of updated rows when sending an update to the database
   * for the row with the specified primary key.
   * 
   * @param tom
   *          The Tom object to use for database access.
   * @param pk
   *          The primary key of a checked in object for which to test the
   *          availability in the persistent store.
   * @return The number of updated rows.
   * @throws SQLException
   *           if updating the object failed.
   */
  final static int doDummyUpdate(Tom tom, StaffLockPrimKey pk) throws SQLException
  {
    // Runs through the Tom object instead of a DatabaseContext, but follows the same caching
    // rules.
    Assert.precondition(tom.getConnection() != null, "database connection != null");
    if (TraceLog.isTracing) {
      TraceLog.entry();
    }
    
    final short dbSystem = tom.getDbSystem().getDbSystem();
    final String databaseSchemaPrefix = tom.getDatabaseSchemaPrefix();
    String strUpdStmt = null;
    final int strUpdStmtIndex = 3;
    
    final SQLStatement strUpdStmtSql = _statements[strUpdStmtIndex];
    if ((strUpdStmtSql != null) && strUpdStmtSql.check(dbSystem, databaseSchemaPrefix)) {
      strUpdStmt = strUpdStmtSql.getStatement();
    } else {
      
      if (dbSystem == DbSystem.DBSYSTEM_DB2V7ZOS /* Z */) {
        // Sets VERSION_ID to itself, so no data changes. The returned row count shows whether the
        // keyed row exists: 0 when it does not, 1 when it does.
        strUpdStmt = //
        "UPDATE " + databaseSchemaPrefix + "STAFF_LOCK_T SET" // 
            + " VERSION_ID=VERSION_ID WHERE " + // 
            "(" + "QTID" + " = ?)" + " AND " + // 
            "(" + "HASH_CODE" + " = ?)";
      } else if (dbSystem == DbSystem.DBSYSTEM_MSSQL2000 /* MSSQL UPDATE */) {
        strUpdStmt = //
        "UPDATE " + databaseSchemaPrefix + "STAFF_LOCK_T" // table
            + " WITH (ROWLOCK)" // Microsoft SQL SERVER UPDATE: with ROWLOCK
            + // 
            " SET VERSION_ID=VERSION_ID WHERE " + // 
            "(" + "QTID" + " = ?)" + " AND " + // 
            "(" + "HASH_CODE" + " = ?)";
      } else if (DbHelper.isDbSystemOracle(dbSystem)) {
        strUpdStmt = //
        "UPDATE " + databaseSchemaPrefix + "STAFF_LOCK_T SET" // 
            + " VERSION_ID=VERSION_ID WHERE " + // 
            "(" + "QTID" + " = HEXTORAW(?))" + " AND " + // 
            "(" + "HASH_CODE" + " = ?)";
      } else {
        strUpdStmt = //
        "UPDATE " + databaseSchemaPrefix + "STAFF_LOCK_T SET" // 
            + " VERSION_ID=VERSION_ID WHERE " + // 
            "(" + "QTID" + " = ?)" + " AND " + // 
            "(" + "HASH_CODE" + " = ?)";
      }
      
      _statements[strUpdStmtIndex] = new SQLStatement(strUpdStmt, dbSystem, databaseSchemaPrefix);
    }
    
    if (TraceLog.isTracing) {
      TraceLog.trace(TraceLogger.TYPE_DEBUG, strUpdStmt);
    }
    
    // Binding order matches the WHERE clause: QTID, then HASH_CODE.
    TomPreparedStatement pstmt = TomPreparedStatement.prepare(tom, strUpdStmt);
    pstmt.setStmtBinary(1, pk._idQTID.toByteArray());
    if (TraceLog.isTracing) {
      TraceLog.trace(TraceLogger.TYPE_DEBUG, "set 1 = " + String.valueOf(pk._idQTID));
    }
    pstmt.setInt(2, pk._iHashCode);
    if (TraceLog.isTracing) {
      TraceLog.trace(TraceLogger.TYPE_DEBUG, "set 2 = " + String.valueOf(pk._iHashCode));
    }
    
    // The caller reads the count; this method does not treat 0 as an error.
    int updatedRows = pstmt.executeUpdate(true);
    if (TraceLog.isTracing) {
      TraceLog.exit(Integer.valueOf(updatedRows));
    }
    return updatedRows;
  }
  
  /**
   * Returns true if it is possible to acquire a lock on the row represented by
   * the specified primary key, and if the version of the object in the database
   * matches the specified version.
   * 
   * @param dbCtx
   *          The DatabaseContext to use for creating database statements. Must
   *          not be null.
   * @param pk
   *          The primary key of a checked in object for which to test the
   *          availability in the persistent store.
   * @param versionId
   *          The version of the object which must match the version of the
   *          object in the database.
   * @param forUpdate
   *          true if a row lock should be acquired.
   * @throws SQLException
   *           if retrieving the object failed.
   */
  final static boolean verifyVersionAndLock(DatabaseContext dbCtx, StaffLockPrimKey pk, short versionId,
      boolean forUpdate) throws SQLException
  {
    Assert.precondition(dbCtx.getConnection() != null, "database connection != null");
    
    final short dbSystem = dbCtx.getDbSystem().getDbSystem();
    final String databaseSchemaPrefix = dbCtx.getDatabaseSchemaPrefix();
    String strStmt = null;
    // Index 4 holds the plain form and 5 the locking form, so both variants stay cached side by
    // side.
    final int strStmtIndex = 4 + (forUpdate ? 1 : 0);
    
    final SQLStatement strStmtSql = _statements[strStmtIndex];
    if ((strStmtSql != null) && strStmtSql.check(dbSystem, databaseSchemaPrefix)) {
      strStmt = strStmtSql.getStatement();
    } else {
      
      if (dbSystem == DbSystem.DBSYSTEM_DB2V7ZOS /* Z */) {
        strStmt = //
        "SELECT 'Y'" + " FROM " + databaseSchemaPrefix + "STAFF_LOCK_T" + // table
            " WHERE (" + "QTID" + " = ?)" + " AND (" + "HASH_CODE" + " = ?)" + " AND (VERSION_ID = ?)"
            + (forUpdate
                               ? dbCtx.getDbSystem().getForUpdateString()
                               : "");
      } else if (dbSystem == DbSystem.DBSYSTEM_MSSQL2000 /* MSSQL SELECT */) {
        // For this system a locking read uses a table hint in the FROM clause instead of a
        // trailing clause; a non-locking read still carries a ROWLOCK hint.
        strStmt = //
        "SELECT 'Y'" + " FROM " + databaseSchemaPrefix + "STAFF_LOCK_T" // table
            + " " + (forUpdate
                                 ? dbCtx.getDbSystem().getForUpdateHint()
                                 : " WITH (ROWLOCK) ") // Microsoft SQL SERVER SELECT:
                                                       // table lock hint
            + // 
            " WHERE (" + "QTID" + " = ?)" + " AND (" + "HASH_CODE" + " = ?)" + " AND (VERSION_ID = ?)";
      } else if (DbHelper.isDbSystemOracle(dbSystem)) {
        // In the Oracle form the key parameter is wrapped in HEXTORAW; the bound value is the same
        // byte array as on the other systems.
        strStmt = //
        "SELECT 'Y'" + " FROM " + databaseSchemaPrefix + "STAFF_LOCK_T" + // table
            " WHERE (" + "QTID" + " = HEXTORAW(?))" + " AND (" + "HASH_CODE" + " = ?)" + " AND (VERSION_ID = ?)"
            + (forUpdate
                               ? dbCtx.getDbSystem().getForUpdateString()
                               : "");
      } else {
        strStmt = //
        "SELECT 'Y'" + " FROM " + databaseSchemaPrefix + "STAFF_LOCK_T" + // table
            " WHERE (" + "QTID" + " = ?)" + " AND (" + "HASH_CODE" + " = ?)" + " AND (VERSION_ID = ?)"
            + (forUpdate
                               ? dbCtx.getDbSystem().getForUpdateString()
                               : "");
      }
      
      _statements[strStmtIndex] = new SQLStatement(strStmt, dbSystem, databaseSchemaPrefix);
    }
    
    if (TraceLog.isTracing) {
      TraceLog.trace(TraceLogger.TYPE_DEBUG, strStmt);
    }
    
    TomPreparedStatement pstmt = null;
    ResultSet resultSet = null;
    try {
      pstmt = TomPreparedStatement.prepare(dbCtx, strStmt);
      
      pstmt.setStmtBinary(1, pk._idQTID.toByteArray());
      if (TraceLog.isTracing) {
        TraceLog.trace(TraceLogger.TYPE_DEBUG, "set 1 = " + String.valueOf(pk._idQTID));
      }
      pstmt.setInt(2, pk._iHashCode);
      if (TraceLog.isTracing) {
        TraceLog.trace(TraceLogger.TYPE_DEBUG, "set 2 = " + String.valueOf(pk._iHashCode));
      }
      // Position 3 is the expected version that the stored row must match.
      pstmt.setShort(3, versionId);
      if (TraceLog.isTracing) {
        TraceLog.trace(TraceLogger.TYPE_DEBUG, "set 3 = " + String.valueOf(versionId));
      }
      
      // Only existence matters, so at most one row is fetched.
      pstmt.setMaxRows(1);
      resultSet = pstmt.executeQuery();
      
      // True only if a row with this key and exactly this version exists; a missing row and a
      // different version both give false.
      return resultSet.next();
    } finally {
      // Closes the statement and result set on every path, including when binding or the query
      // throws.
      JdbcResource.close(pstmt, resultSet);
    }
  }
  
  final static boolean select(DatabaseContext dbCtx, StaffLockPrimKey pk, StaffLock t, boolean forUpdate)
      throws SQLException
  {
    // Convenience form that never allows an uncommitted read.
    return select(dbCtx, pk, t, forUpdate, false);
  }
  
  /**
   * Retrieves the StaffLock object with the specified primary key from the
   * database, and assigns its values to the specified temp object.
   * 
   * @param pk
   *          The primary key of the object to retrieve.
   * @param t
   *          The StaffLock object to assign the values.
   * @param forUpdate
   *          true if a row lock should be acquired.
   * @param readUncommitted
   *          If true, read is uncommitted (allows for dirty read).
   * @return false, if no result was retrieved, otherwise true.
   * @throws SQLException
   *           if retrieving the object failed.
   */
  final static boolean select(DatabaseContext dbCtx, StaffLockPrimKey pk, StaffLock t, boolean forUpdate,
      boolean readUncommitted) throws SQLException
  {
    Assert.precondition(dbCtx.getConnection() != null, "database connection != null");
    
    final short dbSystem = dbCtx.getDbSystem().getDbSystem();
    final String databaseSchemaPrefix = dbCtx.getDatabaseSchemaPrefix();
    String strStmt = null;
    // Index 6 holds the plain select and 7 the locking select.
    final int strStmtIndex = 6 + (forUpdate ? 1 : 0);
    
    // optimization: statements are reused if they are prepared for our schema
    final SQLStatement strStmtSql = _statements[strStmtIndex];
    if ((strStmtSql != null) && strStmtSql.check(dbSystem, databaseSchemaPrefix)) {
      strStmt = strStmtSql.getStatement();
    } else {
      
      if (dbSystem == DbSystem.DBSYSTEM_DB2V7ZOS /* Z */) {
        strStmt = //
        "SELECT QTID, HASH_CODE, VERSION_ID" + " FROM " + databaseSchemaPrefix + "STAFF_LOCK_T" + // table
            " WHERE (" + "QTID" + " = ?)" + " AND (" + "HASH_CODE" + " = ?)"
            + (forUpdate
                               ? dbCtx.getDbSystem().getForUpdateString()
                               : "");
      } else if (dbSystem == DbSystem.DBSYSTEM_MSSQL2000 /* MSSQL SELECT */) {
        // Locking on this system is expressed as a hint after the table name, not as a trailing
        // clause.
        strStmt = //
        "SELECT QTID, HASH_CODE, VERSION_ID" + " FROM " + databaseSchemaPrefix + "STAFF_LOCK_T" // table
            + " " + (forUpdate
                                 ? dbCtx.getDbSystem().getForUpdateHint()
                                 : " WITH (ROWLOCK) ") // Microsoft SQL SERVER SELECT:
                                                       // table lock hint
            + // 
            " WHERE (" + "QTID" + " = ?)" + " AND (" + "HASH_CODE" + " = ?)";
      } else if (DbHelper.isDbSystemOracle(dbSystem)) {
        strStmt = //
        "SELECT QTID, HASH_CODE, VERSION_ID" + " FROM " + databaseSchemaPrefix + "STAFF_LOCK_T" + // table
            " WHERE (" + "QTID" + " = HEXTORAW(?))" + " AND (" + "HASH_CODE" + " = ?)"
            + (forUpdate
                               ? dbCtx.getDbSystem().getForUpdateString()
                               : "");
      } else {
        strStmt = //
        "SELECT QTID, HASH_CODE, VERSION_ID" + " FROM " + databaseSchemaPrefix + "STAFF_LOCK_T" + // table
            " WHERE (" + "QTID" + " = ?)" + " AND (" + "HASH_CODE" + " = ?)"
            + (forUpdate
                               ? dbCtx.getDbSystem().getForUpdateString()
                               : "");
      }
      
      _statements[strStmtIndex] = new SQLStatement(strStmt, dbSystem, databaseSchemaPrefix);
    }
    
    // The uncommitted-read clause is added after the text is cached, so the cached slot always
    // holds the plain form. It applies only to non-locking reads on Db2; a locking read never gets
    // it.
    if (!forUpdate && readUncommitted && dbCtx.getDbSystem().isDb2()) {
      strStmt += " WITH UR";
    }
    
    TomPreparedStatement pstmt = null;
    ResultSet resultSet = null;
    
    if (TraceLog.isTracing) {
      TraceLog.trace(TraceLogger.TYPE_DEBUG, strStmt);
    }
    
    boolean bResultFound = false;
    try {
      pstmt = TomPreparedStatement.prepare(dbCtx, strStmt);
      
      pstmt.setStmtBinary(1, pk._idQTID.toByteArray());
      if (TraceLog.isTracing) {
        TraceLog.trace(TraceLogger.TYPE_DEBUG, "set 1 = " + String.valueOf(pk._idQTID));
      }
      pstmt.setInt(2, pk._iHashCode);
      if (TraceLog.isTracing) {
        TraceLog.trace(TraceLogger.TYPE_DEBUG, "set 2 = " + String.valueOf(pk._iHashCode));
      }
      
      resultSet = pstmt.executeQuery();
      
      // Reads at most the first row; the key is expected to be unique.
      bResultFound = resultToMember(dbCtx.getDbSystem(), resultSet, t);
    } finally {
      // Releases the statement and result set even when the query or the row mapping throws.
      JdbcResource.close(pstmt, resultSet);
    }
    return bResultFound;
  } // select by primary keys
  
  // ====================================================================================
  // implementations of DbEntityAccessInterface
  // ====================================================================================
  
  public final String getSelectPKStmt(DatabaseContext dbCtx)
  {
    // With no condition, the statement selects all keys ordered by QTID, HASH_CODE.
    return getSelectPKStmtWithConditionOrdered(dbCtx, null, true);
  }
  
  /**
   * Extracts the primary key of this concrete table from the specified result
   * set. This method expects the primary key is entirely located in this table
   * and the key values are located in the first <code>n</code> columns. It also
   * requires its values are unique.
   * 
   * @param dbCtx
   *          The database context to use to retrieve the primary key.
   * @param resultSet
   *          The result set to retrieve the data from.
   * @return The primary keys of this entity contained in the list. The result
   *         is not null.
   * @throws SQLException
   *           if retrieving the primary key fails.
   */
  public final List<StaffLockPrimKey> getPrimaryKeys(DatabaseContext dbCtx, ResultSet resultSet) throws SQLException
  {
    List<StaffLockPrimKey> pks = new ArrayList<StaffLockPrimKey>();
    StaffLockPrimKey pk = null;
    // An empty result set gives an empty list, never null.
    while (resultSet.next()) {
      pk = new StaffLockPrimKey();
      // Key columns must be the first two columns of the result, in the order QTID, HASH_CODE, as
      // produced by getSelectPKStmtWithConditionOrdered.
      pk._idQTID = (QTID) DbAccBase.getBaseId(resultSet, 1, dbCtx.getDbSystem().getDbSystem());
      pk._iHashCode = resultSet.getInt(2);
      pks.add(pk);
    }
    
    return pks;
  }
  
  public final TomObjectBase newTomObjectBase(DatabaseContext dbCtx, TomObjectPkBase pk) throws SQLException
  {
    StaffLock tomObj = new StaffLock((StaffLockPrimKey) pk, false, true);
    // Reads with uncommitted read allowed and without a row lock; returns null when no row has
    // this key.
    if (select(dbCtx, tomObj._pk, tomObj, false, true)) {
      return tomObj;
    }
    return null;
  }
  
  public final String getSelectPKStmtWithCondition(DatabaseContext dbCtx, String condition)
  {
    return getSelectPKStmtWithConditionOrdered(dbCtx, condition, true);
  }
  
  public final String getSelectPKStmtWithConditionOrdered(DatabaseContext dbCtx, String condition, boolean ordered)
  {
    final short dbSystem = dbCtx.getDbSystem().getDbSystem();
    // A null condition omits the WHERE clause and selects every row. A non-null condition is
    // inserted as SQL text inside parentheses.
    final String where = condition != null
                                          ? " WHERE (" + condition + ")"
                                          : "";
    // Ordering by the full key gives a stable order across calls.
    final String order = ordered
                                 ? " ORDER BY QTID, HASH_CODE"
                                 : "";
    final String orderZ = ordered
                                 ? " ORDER BY QTID, HASH_CODE"
                                 : "";
    String selectStmt = "SELECT QTID, HASH_CODE" +
                        " FROM " + dbCtx.getDatabaseSchemaPrefix() + "STAFF_LOCK_T" + where + order;
    if (dbSystem == DbSystem.DBSYSTEM_DB2V7ZOS /* Z */) {
      selectStmt = "SELECT QTID, HASH_CODE" +
      " FROM " + dbCtx.getDatabaseSchemaPrefix() + "STAFF_LOCK_T" + where + orderZ;
    }
    
    return selectStmt;
  }
  
  public final String getDeleteStmtWithCondition(DatabaseContext dbCtx, String condition)
  {
    final short dbSystem = dbCtx.getDbSystem().getDbSystem();
    // With a null condition the statement has no WHERE clause and deletes every row in the table.
    final String where = condition != null
                                          ? " WHERE (" + condition + ")"
                                          : "";
    String selectStmt = "DELETE FROM " + dbCtx.getDatabaseSchemaPrefix() + "STAFF_LOCK_T" + where;
    if (dbSystem == DbSystem.DBSYSTEM_DB2V7ZOS /* Z */) {
      selectStmt = "DELETE FROM " + dbCtx.getDatabaseSchemaPrefix() + "STAFF_LOCK_T" + where;
    }
    
    return selectStmt;
  }
  
  public final Map<String, ForeignKey> getForeignKeys(short dbSystem)
  {
    // The table has no foreign keys, so an empty map is always returned.
    return Collections.<String, ForeignKey> emptyMap();
  }
  
  public final ForeignKey getForeignKey(DatabaseContext dbCtx, String foreignEntity)
  {
    // Always null, because there are no foreign keys to look up.
    return null;
  }
  
  public final int deleteByPrimaryKey(DatabaseContext dbCtx, TomObjectPkBase pk) throws SQLException
  {
    // The key must be a StaffLockPrimKey; any other type fails the cast with ClassCastException.
    return delete(dbCtx, (StaffLockPrimKey) pk);
  }
  
  /**
   * Shared cache of statement texts, one slot per statement kind: 0 insert, 1 delete, 2 update, 3
   * dummy update, 4 and 5 version check without and with row lock, 6 and 7 select without and with
   * row lock. A slot is reused only while its check() matches the current database system and
   * schema prefix; otherwise it is rebuilt and overwritten, so a new statement kind needs its own
   * index and a larger array.
   */
  private final static SQLStatement[] _statements = new SQLStatement[8];
  
}
