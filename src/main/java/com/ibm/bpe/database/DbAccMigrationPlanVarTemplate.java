/*
 * Maps rows of MIGRATION_PLAN_VAR_TEMPLATE_T, keyed by the pair MPTID and TARGET_CTID, to and from
 * MigrationPlanVarTemplate objects over JDBC, covering insert, select by key or by MPTID, and
 * delete by key, MPTID or SOURCE_PTID. Each method that prepares a fixed statement owns one slot
 * of the static _statements cache: it reuses the stored SQL when that entry's check against the
 * current database system and schema prefix passes, and otherwise builds the dialect-specific text
 * and writes it back. Identifiers travel both ways through one column order, MPTID, TARGET_CTID,
 * TARGET_STID, SOURCE_PTID, which memberToStatement, resultToMember and every SELECT list share.
 * The instance methods fulfil DbEntityAccessInterface by building key SELECT and DELETE text
 * around caller conditions, exposing foreign-key metadata and delegating to the static helpers.
 */
package com.ibm.bpe.database;

import com.ibm.bpe.api.CTID;
import com.ibm.bpe.api.MPTID;
import com.ibm.bpe.api.PTID;
import com.ibm.bpe.api.STID;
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
 * Holds no instance fields, only the static statement cache and foreign-key maps, so every
 * instance behaves the same and all state is shared across calls.
 */
class DbAccMigrationPlanVarTemplate implements DbEntityAccessInterface<MigrationPlanVarTemplatePrimKey>
{    public static final String COPYRIGHT = "\n\n(C) Copyright IBM Corporation 2001, 2011.\n\n";

  //---------------------------------------
  // ---> HELPER METHODS <-----------------
  //---------------------------------------

  private static final
    boolean resultToMember(
      DbSystem dbSystem, 
      ResultSet resultSet, 
      MigrationPlanVarTemplate   member
      ) 
      throws SQLException
  {
    // Returns true only if a row was present; when the cursor is already past the last row, member
    // is left unchanged and false is returned.
    boolean bFound;

    // Advances the cursor by exactly one row, so each call consumes one row and repeated calls
    // walk through the result.
    bFound = resultSet.next();

    if (bFound == true) {
      // Column indexes 1 to 4 assume the SELECT list order used by every query here; reordering a
      // SELECT list would put identifiers into the wrong fields, and a cast throws
      // ClassCastException if BaseId.newId yields another id type.
      byte[] MPTIDJdbc = DbAccBase.readResultBinary(dbSystem.getDbSystem(), resultSet, 1);
      member._pk._idMPTID = (MPTID) BaseId.newId(MPTIDJdbc);
      if (TraceLog.isTracing) {
        TraceLog.trace(TraceLogger.TYPE_DEBUG, String.valueOf(member._pk._idMPTID));
      }

      byte[] targetCTIDJdbc = DbAccBase.readResultBinary(dbSystem.getDbSystem(), resultSet, 2);
      member._pk._idTargetCTID = (CTID) BaseId.newId(targetCTIDJdbc);
      if (TraceLog.isTracing) {
        TraceLog.trace(TraceLogger.TYPE_DEBUG, String.valueOf(member._pk._idTargetCTID));
      }

      byte[] targetSTIDJdbc = DbAccBase.readResultBinary(dbSystem.getDbSystem(), resultSet, 3);
      // Only the two key fields are traced; the non-key identifiers are filled without tracing.
      member._idTargetSTID = (STID) BaseId.newId(targetSTIDJdbc);

      byte[] sourcePTIDJdbc = DbAccBase.readResultBinary(dbSystem.getDbSystem(), resultSet, 4);
      member._idSourcePTID = (PTID) BaseId.newId(sourcePTIDJdbc);

    }
    return bFound;
  }


  private static final
    void memberToStatement(
      DbSystem dbSystem, 
      MigrationPlanVarTemplate       member, 
      TomPreparedStatement pstmt) 
      throws SQLException
  {
    // Positions 1 to 4 must line up with the column list of the INSERT built in
    // newInsertStatement, and every field, key or not, must be non-null or toByteArray throws
    // NullPointerException.
    pstmt.setStmtBinary(1, member._pk._idMPTID.toByteArray());
    pstmt.setStmtBinary(2, member._pk._idTargetCTID.toByteArray());
    pstmt.setStmtBinary(3, member._idTargetSTID.toByteArray());
    pstmt.setStmtBinary(4, member._idSourcePTID.toByteArray());
  } 


  //---------------------------------------
  // ---> INSERT <-------------------------
  //---------------------------------------

  static final
    TomPreparedStatement newInsertStatement(
      DatabaseContext dbCtx) 
      throws SQLException
  {  
    // Returns a prepared but unbound statement; the caller must bind it with
    // setParametersForInsertStmt and then execute it, since no parameters are set here.
    Connection con = dbCtx.getConnection();
    Assert.precondition(con != null, "database connection != null");
    DbSystem dbSystem = dbCtx.getDbSystem();
    String schema = dbCtx.getDatabaseSchemaPrefix();
    String strStmt = null;

    // Slot 0 holds the INSERT text; the other methods use slots 1 to 5 (key delete, key select,
    // fetch by MPTID, delete by MPTID, delete by SOURCE_PTID), so each index must stay unique
    // within the six-element array.
    final int strStmtIndex = 0;
    SQLStatement strStmtSql = _statements[strStmtIndex];
    // When the slot is empty or its check fails, the text is rebuilt and overwrites the slot, so
    // the slot holds the text for the most recent system and schema that needed a rebuild.
    if (     (strStmtSql != null)
      && (strStmtSql.check(dbSystem.getDbSystem(), schema))
      ) {
      strStmt = strStmtSql.getStatement();
      }
    else {
      // Both branches produce the same text; the INSERT carries no dialect-specific hints, unlike
      // the DELETE and SELECT statements.
      if (dbSystem.getDbSystem() == DbSystem.DBSYSTEM_DB2V7ZOS) {
        strStmt = "INSERT INTO " + schema + "MIGRATION_PLAN_VAR_TEMPLATE_T ("
                  + "MPTID, TARGET_CTID, TARGET_STID, SOURCE_PTID ) VALUES ( "
                  + "?, ?, ?, ?)";
        }
      else {
        strStmt = "INSERT INTO " + schema + "MIGRATION_PLAN_VAR_TEMPLATE_T ("
                  + "MPTID, TARGET_CTID, TARGET_STID, SOURCE_PTID ) VALUES ( "
                  + "?, ?, ?, ?)";
      }
      // Stores the freshly built text so later calls whose check passes skip the string building.
      _statements[strStmtIndex] = new SQLStatement(strStmt, dbSystem.getDbSystem(), schema);
      }
    if (TraceLog.isTracing) { TraceLog.trace(TraceLogger.TYPE_DEBUG, strStmt);}

    return TomPreparedStatement.prepare(dbCtx,strStmt);
  } 


  static final 
    void setParametersForInsertStmt(
      DatabaseContext dbCtx,
      MigrationPlanVarTemplate member, 
      TomPreparedStatement pstmt) 
      throws SQLException
  {
    // The whole member is traced before binding; binding goes through memberToStatement, so insert
    // parameters always follow its column order.
    if (TraceLog.isTracing) { TraceLog.trace(TraceLogger.TYPE_DEBUG, member.traceString());}
    memberToStatement(dbCtx.getDbSystem(),member, pstmt);
  }




  //---------------------------------------
  // ---> DELETE <-------------------------
  //---------------------------------------

  static final 
    int delete(
      DatabaseContext dbCtx,
      MigrationPlanVarTemplatePrimKey pk) 
      throws SQLException
  {
    // Deletes the rows matching both key columns and returns the count, 0 when nothing matches;
    // unlike deleteDbByMPTID it has no Tom and sends no uncommitted-update notification.
    int   rows;

    Connection con = dbCtx.getConnection();
    Assert.precondition(con != null, "database connection != null");
    short dbSystem = dbCtx.getDbSystem().getDbSystem();
    String schema = dbCtx.getDatabaseSchemaPrefix();
    String strStmt = null;

    final int strStmtIndex = 1;
    SQLStatement strStmtSql = _statements[strStmtIndex];
    if (     (strStmtSql != null)
      && (strStmtSql.check(dbSystem, schema))
      ) {
      strStmt = strStmtSql.getStatement();
      }
    else {
      // On SQL Server 2000 the WITH (ROWLOCK) table hint requests row-level locks, on Oracle the
      // key parameters are compared through HEXTORAW, and all other systems, DB2 for z/OS
      // included, use plain placeholders.
      if (dbSystem == DbSystem.DBSYSTEM_DB2V7ZOS) {
        strStmt = "DELETE FROM " + schema + "MIGRATION_PLAN_VAR_TEMPLATE_T WHERE (MPTID = ?) AND (TARGET_CTID = ?)";
        }
      else {
        if (dbSystem == DbSystem.DBSYSTEM_MSSQL2000) {
          strStmt = "DELETE FROM " + schema + "MIGRATION_PLAN_VAR_TEMPLATE_T WITH (ROWLOCK) WHERE (MPTID = ?) AND (TARGET_CTID = ?)";
        }
        else if (DbHelper.isDbSystemOracle(dbSystem)) {
          strStmt = "DELETE FROM " + schema 
                               + "MIGRATION_PLAN_VAR_TEMPLATE_T WHERE (MPTID = HEXTORAW(?)) AND (TARGET_CTID = HEXTORAW(?))";
        }
        else {
          strStmt = "DELETE FROM " + schema + "MIGRATION_PLAN_VAR_TEMPLATE_T WHERE (MPTID = ?) AND (TARGET_CTID = ?)";
        }
      }
      _statements[strStmtIndex] = new SQLStatement(strStmt, dbSystem, schema);
      }
    if (TraceLog.isTracing) { TraceLog.trace(TraceLogger.TYPE_DEBUG, strStmt);}

    // Only the key is traced, after the statement text, since the delete reads no other field of
    // the object.
    if (TraceLog.isTracing) { TraceLog.trace(TraceLogger.TYPE_DEBUG, pk.traceString()); }

    TomPreparedStatement pstmt = TomPreparedStatement.prepare(dbCtx,strStmt); 

    // Attribute MPTID
    pstmt.setStmtBinary(1, pk._idMPTID.toByteArray());

    // Attribute TargetCTID
    pstmt.setStmtBinary(2, pk._idTargetCTID.toByteArray());


    rows = pstmt.executeUpdate(true);

    if (TraceLog.isTracing) { TraceLog.trace(TraceLogger.TYPE_DEBUG, Integer.toString(rows)); }

    return rows;
  }


  //---------------------------------------------
  // ---> SELECT - BEGIN <-----------------------
  //---------------------------------------------

  // use this method only if you have previously opened the database cursor on the calling stack-level.
  static final 
    boolean fetch(
      DbSystem dbSystem,
      JdbcResource resource,
      MigrationPlanVarTemplate member) 
      throws SQLException
  {
    // Each call reads at most one row from the resource's open result set; loop until it returns
    // false to visit every row opened by openFetchByMPTID, then close the resource.
    ResultSet resultSet = resource.getResultSet();
    return resultToMember(dbSystem,resultSet,member);
  }

  // SELECT by primarykey
  static final 
    boolean select(
      DatabaseContext dbCtx,
      MigrationPlanVarTemplatePrimKey pk,
      MigrationPlanVarTemplate member) 
      throws SQLException
  {
    // Committed read by default: passing false means no DB2 WITH UR clause is added.
    return select(dbCtx, pk, member, false);
  }

  static final 
    boolean select(
      DatabaseContext dbCtx,
      MigrationPlanVarTemplatePrimKey pk,
      MigrationPlanVarTemplate member,
      boolean readUncommitted) 
      throws SQLException
  {
    // Returns true and fills member when a row with both key values exists; false leaves member as
    // it was.
    Assert.precondition(dbCtx.getConnection() != null, "database connection != null");
    short dbSystem = dbCtx.getDbSystem().getDbSystem();
    String schema = dbCtx.getDatabaseSchemaPrefix();
    String strStmt = null;
    final int strStmtIndex = 2;
    SQLStatement strStmtSql = _statements[strStmtIndex];
    if (     (strStmtSql != null)
      && (strStmtSql.check(dbSystem, schema))
      ) {
      strStmt = strStmtSql.getStatement();
      }
    else {
      if (dbSystem == DbSystem.DBSYSTEM_DB2V7ZOS) {
        strStmt = "SELECT MPTID, TARGET_CTID, TARGET_STID, SOURCE_PTID FROM " + schema + "MIGRATION_PLAN_VAR_TEMPLATE_T WHERE (MPTID = ?) AND (TARGET_CTID = ?)";
        }
      else {
        if (dbSystem == DbSystem.DBSYSTEM_MSSQL2000) {
          strStmt = "SELECT MPTID, TARGET_CTID, TARGET_STID, SOURCE_PTID FROM " + schema 
                    + "MIGRATION_PLAN_VAR_TEMPLATE_T WITH (ROWLOCK)" 
                    + " WHERE (MPTID = ?) AND (TARGET_CTID = ?)";
        }
        else if (DbHelper.isDbSystemOracle(dbSystem)){
          strStmt = "SELECT MPTID, TARGET_CTID, TARGET_STID, SOURCE_PTID FROM " 
                     + schema + "MIGRATION_PLAN_VAR_TEMPLATE_T" 
                     + " WHERE (MPTID = HEXTORAW(?)) AND (TARGET_CTID = HEXTORAW(?))";
        }
        else {
          strStmt = "SELECT MPTID, TARGET_CTID, TARGET_STID, SOURCE_PTID FROM " + schema + "MIGRATION_PLAN_VAR_TEMPLATE_T WHERE (MPTID = ?) AND (TARGET_CTID = ?)";
        }
      }
      _statements[strStmtIndex] = new SQLStatement(strStmt, dbSystem, schema);
      }
    // WITH UR is appended after caching, so the cached slot keeps the plain text and non-DB2
    // systems ignore the flag; e.g. readUncommitted true on a system whose isDb2() is true sends
    // the statement ending in AND (TARGET_CTID = ?) WITH UR.
    if (readUncommitted) {
      if (dbCtx.getDbSystem().isDb2()) {
        strStmt = strStmt + " WITH UR";
      }
    }
    // Starts as null so the finally block can close whatever was opened when prepare, binding or
    // executeQuery throws.
    TomPreparedStatement pstmt=null;
    ResultSet resultSet = null;
    boolean bResultFound;

    if (TraceLog.isTracing) { TraceLog.trace(TraceLogger.TYPE_DEBUG, strStmt);}
    try {
      pstmt = TomPreparedStatement.prepare(dbCtx,strStmt); 

      // attribute MPTID
      pstmt.setStmtBinary(1, pk._idMPTID.toByteArray());
      if (TraceLog.isTracing) { TraceLog.trace(TraceLogger.TYPE_DEBUG, "set 1 = " + String.valueOf(pk._idMPTID)); }

      // attribute TargetCTID
      pstmt.setStmtBinary(2, pk._idTargetCTID.toByteArray());
      if (TraceLog.isTracing) { TraceLog.trace(TraceLogger.TYPE_DEBUG, "set 2 = " + String.valueOf(pk._idTargetCTID));}

      resultSet = pstmt.executeQuery();
      // Only the first row is read, and the result set is closed right afterwards, so member is
      // fully filled before the method returns.
      bResultFound = resultToMember(dbCtx.getDbSystem(),resultSet,member);
      }
    finally {
      // Reached on every path, success or exception, so this one close call covers both statement
      // and result set.
      JdbcResource.close(pstmt, resultSet);
    }
    return bResultFound;
  }

  // this method returns a JDBC resource (includes an open resultset), 
  // which must be closed by the caller.

  static final 
    JdbcResource openFetchByMPTID(
      DatabaseContext dbCtx, 
      MPTID     MPTID) 
      throws SQLException
  {
    // Opens a cursor over every row with the given MPTID, possibly none; the statement has no
    // ORDER BY, and the returned resource holds both statement and result set.
    Assert.precondition(dbCtx.getConnection() != null, "database connection != null");
    short dbSystem = dbCtx.getDbSystem().getDbSystem();
    String schema = dbCtx.getDatabaseSchemaPrefix();
    String strStmt = null;

    final int strStmtIndex = 3;
    SQLStatement strStmtSql = _statements[strStmtIndex];
    if (     (strStmtSql != null)
      && (strStmtSql.check(dbSystem, schema))
      ) {
      strStmt = strStmtSql.getStatement();
      }
    else {
      if (dbSystem == DbSystem.DBSYSTEM_DB2V7ZOS) {
        strStmt = "SELECT MPTID, TARGET_CTID, TARGET_STID, SOURCE_PTID FROM " + schema + 
                  "MIGRATION_PLAN_VAR_TEMPLATE_T " + 
                  "WHERE (MPTID = ?) ";
        }
      else {
        if (dbSystem == DbSystem.DBSYSTEM_MSSQL2000) {
          strStmt = "SELECT MPTID, TARGET_CTID, TARGET_STID, SOURCE_PTID FROM " + schema + 
                    "MIGRATION_PLAN_VAR_TEMPLATE_T " + 
                    " WITH (ROWLOCK) WHERE (MPTID = ?) ";
        }
        else {
          if (DbHelper.isDbSystemOracle(dbSystem)) {
            strStmt = "SELECT MPTID, TARGET_CTID, TARGET_STID, SOURCE_PTID FROM " + schema + 
                      "MIGRATION_PLAN_VAR_TEMPLATE_T " + 
                      "WHERE (MPTID = HEXTORAW(?)) ";
          }
          else {        
            strStmt = "SELECT MPTID, TARGET_CTID, TARGET_STID, SOURCE_PTID FROM " + schema + 
                      "MIGRATION_PLAN_VAR_TEMPLATE_T " + 
                      "WHERE (MPTID = ?) ";
          }
        }
      }
      _statements[strStmtIndex] = new SQLStatement(strStmt, dbSystem, schema);
      }
    if (TraceLog.isTracing) { TraceLog.trace(TraceLogger.TYPE_DEBUG, strStmt);}

    // Prepared outside the try so the finally can close it; if prepare itself throws there is
    // nothing to close.
    TomPreparedStatement pstmt = TomPreparedStatement.prepare(dbCtx,strStmt); 
    ResultSet resultSet = null;
    try {
      // MPTID
      pstmt.setStmtBinary(1, MPTID);
      if (TraceLog.isTracing) { TraceLog.trace(TraceLogger.TYPE_DEBUG, "set 1 = " + String.valueOf(MPTID)); }
      resultSet = pstmt.executeQuery();
      }
    finally {
      // A null result set here means binding or executeQuery threw, so the statement is closed
      // before the exception propagates; on success ownership passes to the returned JdbcResource
      // and the caller must close it.
      if (resultSet == null) {
        pstmt.close();
      }
    }
    JdbcResource resource = new JdbcResource(pstmt, resultSet);
    return resource;
  }

  //---------------------------------------------
  // ---> SELECT - END <-------------------------
  //---------------------------------------------


    
  //---------------------------------------------
  // ---> DELETE with WHERE clause - BEGIN <-----
  //---------------------------------------------

  static final 
    int deleteDbByMPTID(
      Tom tom,                          
      MPTID _MPTID)           // WHERE parameter 
      throws SQLException
   {                       

    // Removes every row with the given MPTID, zero or more, and returns the count; the Tom is
    // notified only when at least one row was deleted.
    Assert.precondition(tom.getConnection() != null, "database connection != null");
    short dbSystem = tom.getDbSystem().getDbSystem();
    String schema = tom.getDatabaseSchemaPrefix();
    String strStmt = null;
    final int strStmtIndex = 4;
    SQLStatement strStmtSql = _statements[strStmtIndex];
    if (     (strStmtSql != null)
      && (strStmtSql.check(dbSystem, schema))
      ) {
      strStmt = strStmtSql.getStatement();
      }
    else {
      // Same dialect split as the key delete: ROWLOCK hint for SQL Server 2000, HEXTORAW
      // comparison for Oracle, plain placeholder elsewhere.
      if (dbSystem == DbSystem.DBSYSTEM_DB2V7ZOS) {
        strStmt = "DELETE FROM " + schema + "MIGRATION_PLAN_VAR_TEMPLATE_T  " 
                      + "WHERE (MPTID = ?) ";
        }
      else {
        if (dbSystem == DbSystem.DBSYSTEM_MSSQL2000) {
          strStmt = "DELETE FROM " + schema + "MIGRATION_PLAN_VAR_TEMPLATE_T  WITH (ROWLOCK) " 
                      + "WHERE (MPTID = ?) ";
        }
        else if (DbHelper.isDbSystemOracle(dbSystem)) {
          strStmt = "DELETE FROM " + schema + "MIGRATION_PLAN_VAR_TEMPLATE_T  " 
                      + "WHERE (MPTID = HEXTORAW(?)) ";
        }
        else {          
          strStmt = "DELETE FROM " + schema + "MIGRATION_PLAN_VAR_TEMPLATE_T  " 
                      + "WHERE (MPTID = ?) ";
        }
      }
      _statements[strStmtIndex] = new SQLStatement(strStmt, dbSystem, schema);
      }
    if (TraceLog.isTracing) { 
      TraceLog.trace(TraceLogger.TYPE_DEBUG, strStmt); 
    }
    
    TomPreparedStatement pstmt = TomPreparedStatement.prepare(tom,strStmt); 

    int   rows;
    // WHERE attribute-0 _MPTID
    pstmt.setStmtBinary(1, _MPTID);
    if (TraceLog.isTracing) { 
      TraceLog.trace(TraceLogger.TYPE_DEBUG, "set 1 = " + String.valueOf(_MPTID));
    }

    rows = pstmt.executeUpdate(true);
    // Zero rows skip the notification; e.g. a second call with the same MPTID deletes 0 rows and
    // does not notify again.
    if (rows > 0) {
      tom.notifyUncommittedUpdates();
    }

    if (TraceLog.isTracing) {
      TraceLog.trace(TraceLogger.TYPE_DEBUG, Integer.toString(rows)); 
    }
    return rows;
  }

  /**
   * Mirrors deleteDbByMPTID but filters on the non-key SOURCE_PTID column with cache slot 5, so
   * one call may remove rows under many different MPTID values.
   */
  static final 
    int deleteDbBySourcePTID(
      Tom tom,                          
      PTID _sourcePTID)           // WHERE parameter 
      throws SQLException
   {                       

    Assert.precondition(tom.getConnection() != null, "database connection != null");
    short dbSystem = tom.getDbSystem().getDbSystem();
    String schema = tom.getDatabaseSchemaPrefix();
    String strStmt = null;
    final int strStmtIndex = 5;
    SQLStatement strStmtSql = _statements[strStmtIndex];
    if (     (strStmtSql != null)
      && (strStmtSql.check(dbSystem, schema))
      ) {
      strStmt = strStmtSql.getStatement();
      }
    else {
      if (dbSystem == DbSystem.DBSYSTEM_DB2V7ZOS) {
        strStmt = "DELETE FROM " + schema + "MIGRATION_PLAN_VAR_TEMPLATE_T  " 
                      + "WHERE (SOURCE_PTID = ?) ";
        }
      else {
        if (dbSystem == DbSystem.DBSYSTEM_MSSQL2000) {
          strStmt = "DELETE FROM " + schema + "MIGRATION_PLAN_VAR_TEMPLATE_T  WITH (ROWLOCK) " 
                      + "WHERE (SOURCE_PTID = ?) ";
        }
        else if (DbHelper.isDbSystemOracle(dbSystem)) {
          strStmt = "DELETE FROM " + schema + "MIGRATION_PLAN_VAR_TEMPLATE_T  " 
                      + "WHERE (SOURCE_PTID = HEXTORAW(?)) ";
        }
        else {          
          strStmt = "DELETE FROM " + schema + "MIGRATION_PLAN_VAR_TEMPLATE_T  " 
                      + "WHERE (SOURCE_PTID = ?) ";
        }
      }
      _statements[strStmtIndex] = new SQLStatement(strStmt, dbSystem, schema);
      }
    if (TraceLog.isTracing) { 
      TraceLog.trace(TraceLogger.TYPE_DEBUG, strStmt); 
    }
    
    TomPreparedStatement pstmt = TomPreparedStatement.prepare(tom,strStmt); 

    int   rows;
    // WHERE attribute-0 _sourcePTID
    pstmt.setStmtBinary(1, _sourcePTID);
    if (TraceLog.isTracing) { 
      TraceLog.trace(TraceLogger.TYPE_DEBUG, "set 1 = " + String.valueOf(_sourcePTID));
    }

    rows = pstmt.executeUpdate(true);
    // Same rule as deleteDbByMPTID: only a nonzero count triggers notifyUncommittedUpdates.
    if (rows > 0) {
      tom.notifyUncommittedUpdates();
    }

    if (TraceLog.isTracing) {
      TraceLog.trace(TraceLogger.TYPE_DEBUG, Integer.toString(rows)); 
    }
    return rows;
  }

  //---------------------------------------------
  // ---> DELETE with WHERE clause - END <-------
  //---------------------------------------------

//////////////////////////////////////////////////////////////////////

  public final
  String getSelectPKStmt(DatabaseContext dbCtx) {
    // Unconditioned, ordered form: selects the key columns of all rows, sorted by MPTID then
    // TARGET_CTID.
    return this.getSelectPKStmtWithConditionOrdered(dbCtx, null, true);
  }

  /**
   * Reads the result set to its end, expecting MPTID in column 1 and TARGET_CTID in column 2 as
   * the getSelectPKStmt family produces; an empty result gives an empty list, and the result set
   * is left open for the caller to close.
   */
  public final
  List<MigrationPlanVarTemplatePrimKey> getPrimaryKeys(
    DatabaseContext  dbCtx,
    ResultSet resultSet) 
    throws SQLException
  {
    List<MigrationPlanVarTemplatePrimKey> pks = new java.util.ArrayList<MigrationPlanVarTemplatePrimKey>();
    MigrationPlanVarTemplatePrimKey pk = null;
    while (resultSet.next()) {
      pk = new MigrationPlanVarTemplatePrimKey();
      pk._idMPTID = (MPTID) DbAccBase.getBaseId(resultSet, 1, dbCtx.getDbSystem().getDbSystem());
      pk._idTargetCTID = (CTID) DbAccBase.getBaseId(resultSet, 2, dbCtx.getDbSystem().getDbSystem());
      pks.add(pk);
    }
    return pks;
  }

  /**
   * Constructs a new TomObject for the primary key and reads its
   * data from the database.
   * @param dbCtx
   * @param pk - the primary key of the Object
   * @return the new Object (null if an existing object cannot be found for the pk)
   */
  public final
  TomObjectBase newTomObjectBase
    (DatabaseContext dbCtx,
     TomObjectPkBase pk) 
     throws SQLException
  {
    // Builds the object around the given key and fills it through a committed-read select; the
    // cast throws ClassCastException for any other key type.
    MigrationPlanVarTemplate tomObj = new MigrationPlanVarTemplate((MigrationPlanVarTemplatePrimKey)pk, false, true);
    if (this.select(dbCtx, tomObj._pk, tomObj)) {
      return tomObj;
    }
    else {
      return null;
    }
  }

  public final
  String getSelectPKStmtWithCondition(
    DatabaseContext dbCtx,
    String condition)
  {
    // Always ordered by the key columns.
    return this.getSelectPKStmtWithConditionOrdered(dbCtx, condition, true);
  }

  public final
  String getSelectPKStmtWithConditionOrdered(
    DatabaseContext dbCtx,
    String condition,
    boolean ordered)
  {
    // The condition text is inserted verbatim inside parentheses and the schema prefix is
    // concatenated directly before the table name; e.g. condition "MPTID = ?" with ordered true
    // gives SELECT MPTID, TARGET_CTID FROM <prefix>MIGRATION_PLAN_VAR_TEMPLATE_T WHERE (MPTID = ?)
    // ORDER BY MPTID, TARGET_CTID, while a null condition drops the WHERE part.
    String selectStmt;
    short dbSystem = dbCtx.getDbSystem().getDbSystem();
    String where = ( condition != null ? " WHERE (" + condition + ")" : "" );
    String order = ( ordered ? " ORDER BY MPTID, TARGET_CTID" : "" );
    String orderZ = ( ordered ? " ORDER BY MPTID, TARGET_CTID" : "" );
    
    selectStmt = "SELECT MPTID, TARGET_CTID FROM " + dbCtx.getDatabaseSchemaPrefix() + "MIGRATION_PLAN_VAR_TEMPLATE_T" + where + order;
    // order and orderZ hold the same text, so the DB2 for z/OS statement equals the default one.
    if (dbSystem == DbSystem.DBSYSTEM_DB2V7ZOS) {
      selectStmt = "SELECT MPTID, TARGET_CTID FROM " + dbCtx.getDatabaseSchemaPrefix() + "MIGRATION_PLAN_VAR_TEMPLATE_T" + where + orderZ;
      }
    return selectStmt;
  }

  public final
  String getDeleteStmtWithCondition(
    DatabaseContext dbCtx,
    String condition)
  {
    // A null condition yields a DELETE with no WHERE clause, which matches every row; e.g.
    // "SOURCE_PTID = ?" gives DELETE FROM <prefix>MIGRATION_PLAN_VAR_TEMPLATE_T WHERE (SOURCE_PTID
    // = ?). The text is only built here, never executed.
    String selectStmt;
    short dbSystem = dbCtx.getDbSystem().getDbSystem();
    String where = ( condition != null ? " WHERE (" + condition + ")" : "" );
    
    selectStmt = "DELETE FROM " + dbCtx.getDatabaseSchemaPrefix() + "MIGRATION_PLAN_VAR_TEMPLATE_T" + where;
    if (dbSystem == DbSystem.DBSYSTEM_DB2V7ZOS) {
      selectStmt = "DELETE FROM " + dbCtx.getDatabaseSchemaPrefix() + "MIGRATION_PLAN_VAR_TEMPLATE_T" + where;
      }
    return selectStmt;
  }

  //---------------------------------------------------
  // ---> Foreign Keys for caching implementation  <---
  //---------------------------------------------------
  private static final 
    Map<String, ForeignKey> foreignKeys = new HashMap<String, ForeignKey>();

  static {
    // Single entry keyed by the entity name MigrationPlanTemplate, linking through the MPTID
    // column; filled once when the class is initialised.
    foreignKeys.put("MigrationPlanTemplate",
        new ForeignKeyImpl("MigrationPlanTemplate", new String[]{"MPTID"}, new short[]{2}));
  }

  // db2 zOS 'like'-condition optimization --->
  private static final 
    Map<String, ForeignKey> foreignKeysDB2zV7 = new HashMap<String, ForeignKey>();

  static {
    // Same content as foreignKeys, held in a separate map that is returned for DB2 for z/OS.
    foreignKeysDB2zV7.put("MigrationPlanTemplate",
        new ForeignKeyImpl("MigrationPlanTemplate", new String[]{"MPTID"}, new short[]{2}));
  }
  // <--- db2 zOS 'like'-condition optimization

  public final
  Map<String, ForeignKey> getForeignKeys(short dbSystem) {
    // Returns the shared static map itself rather than a copy, so any change by a caller would be
    // seen by every later caller.
    if (dbSystem == DbSystem.DBSYSTEM_DB2V7ZOS) {
      return foreignKeysDB2zV7;
    }
    else {
      return foreignKeys;
    }
  }

  public final
  ForeignKey getForeignKey(DatabaseContext dbCtx, String foreignEntity) {
    // Looks up by entity name; any name other than MigrationPlanTemplate returns null.
    if (dbCtx.getDbSystem().getDbSystem() == DbSystem.DBSYSTEM_DB2V7ZOS) {
      return foreignKeysDB2zV7.get(foreignEntity);
    }
    else {
      return foreignKeys.get(foreignEntity);
    }
  }



  /**
   * Deletes a database row by primary key
   * @param dbCtx
   * @param pk - the primary key information
   * @return number of deleted rows
   */
  public final
  int deleteByPrimaryKey(DatabaseContext dbCtx,
      TomObjectPkBase pk) 
      throws SQLException
  {
    // Casts and delegates to the static delete, so the count covers rows matching both key columns
    // and no uncommitted-update notification is sent.
    return delete(dbCtx, (MigrationPlanVarTemplatePrimKey) pk);
  }

//////////////////////////////////////////////////////////////////////

  // cache of the generated SQL statement strings, one slot per statement kind
  private static final SQLStatement[] _statements = new SQLStatement[6];

}
