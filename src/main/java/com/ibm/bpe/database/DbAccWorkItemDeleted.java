package com.ibm.bpe.database;

import com.ibm.bpe.api.OID;
import com.ibm.bpe.util.Assert;
import com.ibm.bpe.util.TraceLog;
import com.ibm.bpe.util.TraceLogger;

import java.sql.Connection;
import java.sql.ResultSet;
import java.sql.SQLException;

/**
 * Static data access for rows of WORK_ITEM_DELETED_T. Each method builds its SQL text once per
 * database system and schema prefix and caches it in _statements under a fixed slot index, so
 * every slot must hold one statement shape only.
 */
class DbAccWorkItemDeleted {

  public static final String COPYRIGHT =
        "\n\n(C) Copyright IBM Corporation 2001, 2011.\n\n";

  // ============================================================================
  // Read Members with Primary Key from Result Set

  static final private boolean resultToMember(DbSystem dbSystem,
                                           ResultSet    resultSet,
                                           WorkItemDeleted t) throws SQLException
  {
    // Only the first row is consumed; a caller expecting a single row by primary key gets false
    // and an untouched object when the result set is empty.
    boolean bFound = resultSet.next();
    if (bFound) {

      // Column order must match the select list OBJECT_ID, OBJECT_TYPE, KIND, AUTH_INFO,
      // VERSION_ID, because values are read by position starting at 1.
      int i = 1;
      byte[] objectIdJdbc = DbAccBase.readResultBinary(dbSystem.getDbSystem(), resultSet, i++);
      t._pk._idObjectId = (OID)BaseId.newId(objectIdJdbc);
      if (TraceLog.isTracing) {TraceLog.trace(TraceLogger.TYPE_DEBUG, String.valueOf(t._pk._idObjectId));} ;
      t._iObjectType = resultSet.getInt(i++);

      t._iKind = resultSet.getInt(i++);

      t._iAuthInfo = resultSet.getInt(i++);

      t._sVersionId = resultSet.getShort(i++);
    }
    return bFound;
  } // end of [resultToMember]

  // ============================================================================
  // Write All Members to Statement

  static final private void memberToStatement(DbSystem dbSystem,
                                               WorkItemDeleted t,
                                               TomPreparedStatement pstmt) throws SQLException
  {
    // Parameter positions 1 to 5 follow the column order of the INSERT and of the UPDATE SET
    // clause; setParametersForUpdateStmt relies on this and puts the WHERE key at position 6.
    int i = 1;
    pstmt.setStmtBinary(i++,t._pk._idObjectId.toByteArray());

    pstmt.setInt(i++,t._iObjectType);

    pstmt.setInt(i++,t._iKind);

    pstmt.setInt(i++,t._iAuthInfo);

    pstmt.setShort(i++,t._sVersionId);
  } // end of [memberToStatement]

  // ============================================================================
  // Get prepared statement for INSERT

  static final TomPreparedStatement newInsertStatement(DatabaseContext d) throws SQLException
  {
    Connection myConnection = d.getConnection();

    Assert.precondition(myConnection != null, "database connection != null");
    DbSystem dbSystem = d.getDbSystem();
    String sSchema = d.getDatabaseSchemaPrefix();

    String strStmt = null;
    // Slot 0 of _statements is reserved for the INSERT text; the other methods use slots 1 to 7.
    int strStmtIndex = 0; // Identifier for this SQLStatement
    SQLStatement strStmtSql = _statements[strStmtIndex]; // Prepared SQL Statement
    // The cached text is reused only when check accepts the current database system and schema
    // prefix; otherwise it is rebuilt and the slot is overwritten.
    if (strStmtSql != null && strStmtSql.check(dbSystem.getDbSystem(), sSchema)) { // Check SQL Statement
      strStmt = strStmtSql.getStatement(); // Use SQL Statement that is available for the specific database
    } else {
      // Set SQL Statement for the specific database
      if (dbSystem.getDbSystem() == DbSystem.DBSYSTEM_DB2V7ZOS) {
        strStmt =
        (new StringBuilder())
        .append("INSERT INTO ").append(sSchema)
      .append("WORK_ITEM_DELETED_T (")
      .append("OBJECT_ID, OBJECT_TYPE, KIND, AUTH_INFO, VERSION_ID ) VALUES ( ")
      
      .append("?, ?, ?, ?, ?)")
        .toString();
      } else { // use common code for other DBMSs
        strStmt =
        (new StringBuilder())
        .append("INSERT INTO ").append(sSchema)
      .append("WORK_ITEM_DELETED_T (")
      .append("OBJECT_ID, OBJECT_TYPE, KIND, AUTH_INFO, VERSION_ID ) VALUES ( ")
      
      .append("?, ?, ?, ?, ?)")
        .toString();
      }
      // The slot is replaced without synchronization, so concurrent callers may each build the
      // same text; either result is the same string for a given system and schema.
      _statements[strStmtIndex] = new SQLStatement(strStmt, dbSystem.getDbSystem(), sSchema); // Remember prepared SQL Statements
    }

    if (TraceLog.isTracing) {TraceLog.trace(TraceLogger.TYPE_DEBUG, strStmt);} ;

    return TomPreparedStatement.prepare(d, strStmt);
  } // end of [newInsertStatement]

  // ============================================================================
  // Set parameters for INSERT

  static final void setParametersForInsertStmt(
                   DatabaseContext d,
                   WorkItemDeleted t,
                   TomPreparedStatement pstmt) throws SQLException
  {
    if (TraceLog.isTracing) {TraceLog.trace(TraceLogger.TYPE_DEBUG, t.traceString());} ;

    // Write/Inserting: Write all Members to statement
    memberToStatement(d.getDbSystem(), t, pstmt);
  } // end of [setParametersForInsertStmt]

  // ============================================================================
  // Delete WorkItemDeleted with specified Primary Key from database

  static final int delete(DatabaseContext d, WorkItemDeletedPrimKey pk) throws SQLException
  {
    Connection myConnection = d.getConnection();
    Assert.precondition(myConnection != null, "database connection != null");
    // The schema prefix is concatenated directly in front of the table name, so it has to carry
    // its own trailing separator when non-empty.
    short icDataBaseNumber = d.getDbSystem().getDbSystem();
    String sSchema = d.getDatabaseSchemaPrefix();

    String strStmt = null;
    int strStmtIndex = 1; // Identifier for this SQLStatement
    SQLStatement strStmtSql = _statements[strStmtIndex]; // Prepared SQL Statement
    if (strStmtSql != null && strStmtSql.check(icDataBaseNumber, sSchema)) { // Check SQL Statement
      strStmt = strStmtSql.getStatement(); // Use SQL Statement that is available for the specific database
    } else {
      // Set SQL Statement for the specific database
      if(icDataBaseNumber == 4) {
        strStmt =
         "DELETE FROM " + sSchema +
      "WORK_ITEM_DELETED_T WHERE (OBJECT_ID = ?)" ;
      } else if(icDataBaseNumber == 14) { // row lock hint
        strStmt =
         "DELETE FROM " + sSchema +
      "WORK_ITEM_DELETED_T WITH (ROWLOCK) WHERE (OBJECT_ID = ?)";
      } else if (DbHelper.isDbSystemOracle(icDataBaseNumber))  {
        strStmt =
         "DELETE FROM " + sSchema +
      "WORK_ITEM_DELETED_T WHERE (OBJECT_ID = HEXTORAW(?))";
      } else { // use common code for other DBMSs
        strStmt =
         "DELETE FROM " + sSchema +
      "WORK_ITEM_DELETED_T WHERE (OBJECT_ID = ?)";
      }
      _statements[strStmtIndex] = new SQLStatement(strStmt, icDataBaseNumber, sSchema); // Remember prepared SQL Statements
    }

    if (TraceLog.isTracing) {TraceLog.trace(TraceLogger.TYPE_DEBUG, strStmt);} ;

    if (TraceLog.isTracing) {TraceLog.trace(TraceLogger.TYPE_DEBUG, pk.traceString());} ;
    TomPreparedStatement pstmt = TomPreparedStatement.prepare(d, strStmt);
    int i = 1;
    pstmt.setStmtBinary(i++, pk._idObjectId.toByteArray());

    // The returned count is 0 when no row has the key; callers decide whether that is an error.
    int iReturn = pstmt.executeUpdate(true);
    if (TraceLog.isTracing) {TraceLog.trace(TraceLogger.TYPE_DEBUG, Integer.toString(iReturn));} ;
    return iReturn;
  } // end of [delete]

  // ============================================================================
  // Update Prepared Statement for Updating

  static final TomPreparedStatement newUpdateStatement(DatabaseContext d) throws SQLException
  {

    Assert.precondition(d.getConnection() != null, "database connection != null");

    short icDataBaseNumber = d.getDbSystem().getDbSystem();
    String sSchema = d.getDatabaseSchemaPrefix();

    String strStmt = null;
    int strStmtIndex = 2; // Identifier for this SQLStatement
    SQLStatement strStmtSql = _statements[strStmtIndex]; // Prepared SQL Statement
    if (strStmtSql != null && strStmtSql.check(icDataBaseNumber, sSchema)) { // Check SQL Statement
      strStmt = strStmtSql.getStatement(); // Use SQL Statement that is available for the specific database
    } else {
      // Set SQL Statement for the specific database
      if(icDataBaseNumber == 4) {
        strStmt =
        (new StringBuilder())
        .append("UPDATE ").append(sSchema)
      .append("WORK_ITEM_DELETED_T SET OBJECT_ID = ?, OBJECT_TYPE = ?, KIND = ?, AUTH_INFO = ?, VERSION_ID = ? ")
      .append("WHERE (OBJECT_ID = ?)")
        .toString();
      } else if(icDataBaseNumber == 14) { // row lock hint
        strStmt =
        (new StringBuilder())
        .append("UPDATE ").append(sSchema)
      .append("WORK_ITEM_DELETED_T WITH (ROWLOCK) SET OBJECT_ID = ?, OBJECT_TYPE = ?, KIND = ?, AUTH_INFO = ?, VERSION_ID = ? ")
      .append("WHERE (OBJECT_ID = ?)")
        .toString();
      } else if (DbHelper.isDbSystemOracle(icDataBaseNumber))  {
        strStmt =
        (new StringBuilder())
        .append("UPDATE ").append(sSchema)
      .append("WORK_ITEM_DELETED_T SET OBJECT_ID = ?, OBJECT_TYPE = ?, KIND = ?, AUTH_INFO = ?, VERSION_ID = ? ")
      .append("WHERE (OBJECT_ID = HEXTORAW(?))")
        .toString();
      } else { // use common code for other DBMSs
        strStmt =
        (new StringBuilder())
        .append("UPDATE ").append(sSchema)
      .append("WORK_ITEM_DELETED_T SET OBJECT_ID = ?, OBJECT_TYPE = ?, KIND = ?, AUTH_INFO = ?, VERSION_ID = ? ")
      .append("WHERE (OBJECT_ID = ?)")
        .toString();
      }
      _statements[strStmtIndex] = new SQLStatement(strStmt, icDataBaseNumber, sSchema); // Remember prepared SQL Statements
    }

    if (TraceLog.isTracing) {TraceLog.trace(TraceLogger.TYPE_DEBUG, strStmt);} ;

    return TomPreparedStatement.prepare(d,strStmt);
  } // end of [newUpdateStatement]

  // ============================================================================
  // Set parameters for UPDATE

  static final void setParametersForUpdateStmt(
                   DatabaseContext d,
                   WorkItemDeleted t,
                   TomPreparedStatement pstmt) throws SQLException
  {
    // Increment version identifier before saving
    t.setVersionId((short)(t.getVersionId() + 1));

    if (TraceLog.isTracing) {TraceLog.trace(TraceLogger.TYPE_DEBUG, t.traceString());} ;

    memberToStatement(d.getDbSystem(), t, pstmt);

    // Position 6 is the key in the WHERE clause, right after the five SET parameters written by
    // memberToStatement.
    pstmt.setStmtBinary(5+1,t._pk._idObjectId.toByteArray());  // primary key for the WHERE clause
  } // end of [setParametersForUpdateStmt]

  // ============================================================================
  // Fetch database record into member variables of WorkItemDeleted

  static final boolean fetch(DbSystem dbSystem, JdbcResource res, WorkItemDeleted tomObject) throws SQLException
  {
    return resultToMember(dbSystem, res.getResultSet(), tomObject);
  } // end of [fetch]

  // ============================================================================
  // Do dummy update on the row with the specified Primary Key

  static final int doDummyUpdate(Tom tom, WorkItemDeletedPrimKey pk)
    throws SQLException
  {
    Assert.precondition(tom.getConnection() != null, "database connection != null");

    if (TraceLog.isTracing) {TraceLog.entry();} ;

    short icDataBaseNumber = tom.getDbSystem().getDbSystem();
    String sSchema = tom.getDatabaseSchemaPrefix();

    String strUpdStmt = null;
    int strUpdStmtIndex = 3; // Identifier for this SQLStatement
    SQLStatement strUpdStmtSql = _statements[strUpdStmtIndex]; // Prepared SQL Statement
    if (strUpdStmtSql != null && strUpdStmtSql.check(icDataBaseNumber, sSchema)) { // Check SQL Statement
      strUpdStmt = strUpdStmtSql.getStatement(); // Use SQL Statement that is available for the specific database
    } else {
      // Set SQL Statement for the specific database
      if (icDataBaseNumber == 4) {
         strUpdStmt =
        "UPDATE " + sSchema +
      "WORK_ITEM_DELETED_T SET VERSION_ID=VERSION_ID WHERE (OBJECT_ID = ?)" ;
      } else if (icDataBaseNumber == 14) { // row lock hint
         strUpdStmt =
        "UPDATE " + sSchema +
      "WORK_ITEM_DELETED_T WITH (ROWLOCK) SET VERSION_ID=VERSION_ID WHERE (OBJECT_ID = ?)";
      } else if(DbHelper.isDbSystemOracle(icDataBaseNumber)) { // use special code for Oracle
         strUpdStmt =
        "UPDATE " + sSchema +
      "WORK_ITEM_DELETED_T SET VERSION_ID=VERSION_ID WHERE (OBJECT_ID = HEXTORAW(?))";
      } else { // use common code for other DBMSs
         strUpdStmt =
        "UPDATE " + sSchema +
      "WORK_ITEM_DELETED_T SET VERSION_ID=VERSION_ID WHERE (OBJECT_ID = ?)";
      }
      _statements[strUpdStmtIndex] = new SQLStatement(strUpdStmt, icDataBaseNumber, sSchema); // Remember prepared SQL Statements
    }

    if (TraceLog.isTracing) {TraceLog.trace(TraceLogger.TYPE_DEBUG, strUpdStmt);} ;

    TomPreparedStatement pstmt = TomPreparedStatement.prepare(tom, strUpdStmt);

    int i=1;

    pstmt.setStmtBinary (i,pk._idObjectId.toByteArray());
    if (TraceLog.isTracing) {TraceLog.trace(TraceLogger.TYPE_DEBUG, "set " + i + " = " + String.valueOf(pk._idObjectId));} ;
    i++;

    // Execute update
    int iUpdatedRows = pstmt.executeUpdate(true);

    if (TraceLog.isTracing) {TraceLog.exit(Integer.valueOf(iUpdatedRows));} ;
    return iUpdatedRows;
  } // end of [doDummyUpdate]

  // ============================================================================
  // Check if WorkItemDeleted with the specified Primary Key and Version Identifier exist in database
  // parameter bLock = if true lock table row for update

  static final boolean verifyVersionAndLock(DatabaseContext d, WorkItemDeletedPrimKey pk, short sVersionId, boolean bLock) throws SQLException
  {
    Assert.precondition(d.getConnection() != null, "database connection != null");

    short icDataBaseNumber = d.getDbSystem().getDbSystem();
    String sSchema = d.getDatabaseSchemaPrefix();

    String strStmt = null;
    // Slots 4 and 5 hold the unlocked and locked variants, since the locking clause is baked into
    // the cached text.
    int strStmtIndex = 4+(bLock ? 1 : 0); // Identifier for this SQLStatement
    SQLStatement strStmtSql = _statements[strStmtIndex]; // Prepared SQL Statement

    if (strStmtSql != null && strStmtSql.check(icDataBaseNumber, sSchema)) { // Check SQL Statement
      strStmt = strStmtSql.getStatement(); // Use SQL Statement that is available for the specific database
    } else {
      // Set SQL Statement for the specific database
      if (icDataBaseNumber == 4) {
        strStmt =
        "SELECT 'Y' FROM " + sSchema +
      "WORK_ITEM_DELETED_T WHERE (OBJECT_ID = ?) AND (VERSION_ID = ?)" +
        (bLock ? d.getDbSystem().getForUpdateString() : "") ;
      } else if (icDataBaseNumber == 14) { // lock hint instead of FOR UPDATE clause
        // System 14 always gets a table hint here: the update hint when locking, otherwise
        // ROWLOCK.
        strStmt =
        "SELECT 'Y' FROM " + sSchema +
      "WORK_ITEM_DELETED_T " +
        (bLock ? d.getDbSystem().getForUpdateHint() : " WITH (ROWLOCK) ") +
      " WHERE (OBJECT_ID = ?) AND (VERSION_ID = ?)";
      } else if (DbHelper.isDbSystemOracle(icDataBaseNumber)) { // use special code for Oracle
        strStmt =
        "SELECT 'Y' FROM " + sSchema +
      "WORK_ITEM_DELETED_T WHERE (OBJECT_ID = HEXTORAW(?)) AND (VERSION_ID = ?)" +
        (bLock ? d.getDbSystem().getForUpdateString() : "") ;
      } else { // use common code for other DBMSs
        strStmt =
        "SELECT 'Y' FROM " + sSchema +
      "WORK_ITEM_DELETED_T WHERE (OBJECT_ID = ?) AND (VERSION_ID = ?)" +
        (bLock ? d.getDbSystem().getForUpdateString() : "") ;
      }
      _statements[strStmtIndex] = new SQLStatement(strStmt, icDataBaseNumber, sSchema); // Remember prepared SQL Statements
    }

    if (TraceLog.isTracing) {TraceLog.trace(TraceLogger.TYPE_DEBUG, strStmt);} ;

    TomPreparedStatement pstmt = null;
    ResultSet r = null;
    try {
      pstmt = TomPreparedStatement.prepare(d, strStmt);

      int i=1;

      pstmt.setStmtBinary (i,pk._idObjectId.toByteArray());
      if (TraceLog.isTracing) {TraceLog.trace(TraceLogger.TYPE_DEBUG, "set " + i + " = " + String.valueOf(pk._idObjectId));} ;
      i++;
      pstmt.setShort (i,sVersionId);
      if (TraceLog.isTracing) {TraceLog.trace(TraceLogger.TYPE_DEBUG, "set " + i + " = " + String.valueOf(sVersionId));} ;
      i++;

      // Only existence matters, so at most one row is fetched.
      pstmt.setMaxRows(1);

      r = pstmt.executeQuery();    // get result row, if any
      // True only when a row with both the given key and the given version exists.
      return r.next();             //  return only result row: exist or not
    } finally {
      // close resources
      JdbcResource.close(pstmt, r);
    }

  } // end of [verifyVersionAndLock]

  // ============================================================================
  // Read data from the database and write it to WorkItemDeleted

  // Read and Lock in same statement if required
  static final boolean select(DatabaseContext d, WorkItemDeletedPrimKey pk, WorkItemDeleted t, boolean bLock) throws SQLException
  {
    return select(d, pk, t, bLock, false);
  }

  // Read and Lock in same statement if required
  static final boolean select(DatabaseContext d, WorkItemDeletedPrimKey pk, WorkItemDeleted t, boolean bLock, boolean bReadUncommitted) throws SQLException
  {
    Assert.precondition(d.getConnection() != null, "database connection != null");

    short icDataBaseNumber = d.getDbSystem().getDbSystem();
    String sSchema = d.getDatabaseSchemaPrefix();

    String strStmt = null;
    // Slots 6 and 7 hold the unlocked and locked select variants.
    int strStmtIndex = 6+(bLock ? 1 : 0); // Identifier for this SQLStatement
    SQLStatement strStmtSql = _statements[strStmtIndex]; // Prepared SQL Statement
    if (strStmtSql != null && strStmtSql.check(icDataBaseNumber, sSchema)) { // Check SQL Statement
      strStmt = strStmtSql.getStatement(); // Use SQL Statement that is available for the specific database
    }
    else {
      // Set SQL Statement for the specific database
      if (icDataBaseNumber == 4) {
        strStmt =
        "SELECT OBJECT_ID, OBJECT_TYPE, KIND, AUTH_INFO, VERSION_ID FROM " + sSchema +
      "WORK_ITEM_DELETED_T WHERE (OBJECT_ID = ?)" +
        (bLock ? d.getDbSystem().getForUpdateString() : "") ;
      } else if (icDataBaseNumber == 14) { // lock hint instead of FOR UPDATE clause
        strStmt =
        "SELECT OBJECT_ID, OBJECT_TYPE, KIND, AUTH_INFO, VERSION_ID FROM " + sSchema +
      "WORK_ITEM_DELETED_T " +
        (bLock ? d.getDbSystem().getForUpdateHint(): " WITH (ROWLOCK) ") +
      " WHERE (OBJECT_ID = ?)";
      } else if (DbHelper.isDbSystemOracle(icDataBaseNumber)) { // use special code for Oracle
        strStmt =
        "SELECT OBJECT_ID, OBJECT_TYPE, KIND, AUTH_INFO, VERSION_ID FROM " + sSchema +
      "WORK_ITEM_DELETED_T WHERE (OBJECT_ID = HEXTORAW(?))" +
        (bLock ? d.getDbSystem().getForUpdateString() : "") ;
      } else { // use common code for other DBMSs
        strStmt =
        "SELECT OBJECT_ID, OBJECT_TYPE, KIND, AUTH_INFO, VERSION_ID FROM " + sSchema +
      "WORK_ITEM_DELETED_T WHERE (OBJECT_ID = ?)" +
        (bLock ? d.getDbSystem().getForUpdateString() : "") ;
      }
      _statements[strStmtIndex] = new SQLStatement(strStmt, icDataBaseNumber, sSchema); // Remember prepared SQL Statements
    }

    // WITH UR is appended after the caching step, so the cached text never contains it; it is
    // added only on DB2 and only for non-locking reads.
    if (!bLock && bReadUncommitted && d.getDbSystem().isDb2()) {
      strStmt = strStmt + " WITH UR" ;
    }
    TomPreparedStatement pstmt = null;
    ResultSet r = null;

    if (TraceLog.isTracing) {TraceLog.trace(TraceLogger.TYPE_DEBUG, strStmt);} ;

    boolean bResultFound;
    try {
      pstmt = TomPreparedStatement.prepare(d, strStmt);
      int i=1;
      pstmt.setStmtBinary (i,pk._idObjectId.toByteArray());
      if (TraceLog.isTracing) {TraceLog.trace(TraceLogger.TYPE_DEBUG, "set " + i + " = " + String.valueOf(pk._idObjectId));} ;
      i++;

      r = pstmt.executeQuery(); // Get result row
      bResultFound = resultToMember(d.getDbSystem(), r, t); // Write values to member variable
    } finally {
      JdbcResource.close(pstmt, r);
    }
    return bResultFound;
  } // end of [select]

  private static final SQLStatement _statements[] = new SQLStatement[8];

}
