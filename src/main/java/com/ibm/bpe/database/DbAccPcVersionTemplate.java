/*
 * Reads and writes rows of PC_VERSION_TEMPLATE_T for PcVersionTemplate objects. It covers insert,
 * select and delete by the CONTAINMENT_CONTEXT_ID key, finders that return open cursors, and
 * builders for key-only SELECT and conditional DELETE text. Ten of the methods first look in a
 * slot of the static _statements array and reuse the cached SQL only if SQLStatement.check accepts
 * the current system code and schema prefix. Otherwise they build per-system text, adding WITH
 * (ROWLOCK) on DBSYSTEM_MSSQL2000 and HEXTORAW on Oracle for key comparisons, and store it. Reads
 * go through resultToMember and inserts through memberToStatement, which share one fixed 13-column
 * order.
 */
package com.ibm.bpe.database;

import com.ibm.bpe.api.OID;
import com.ibm.bpe.util.Assert;
import com.ibm.bpe.util.TraceLog;
import com.ibm.bpe.util.TraceLogger;

import java.sql.Connection;
import java.util.ArrayList;
import java.util.HashMap;
import java.util.List;
import java.util.Map;

/**
 * Implements the DbEntityAccessInterface for PcVersionTemplate.
 */

/* package */
class DbAccPcVersionTemplate implements DbEntityAccessInterface<PcVersionTemplatePrimKey>
{
  /** Copyright */
  public static final String COPYRIGHT = "\n\n(C) Copyright IBM Corporation 2001, 2011.\n\n";

  // methods --------------------------------------------------------------------------------------

  /* methods to handle interchange */
  
  private static final boolean resultToMember(DbSystem dbSystem, java.sql.ResultSet resultSet, PcVersionTemplate tomObject) 
    throws java.sql.SQLException 
  {

    // Only the first row is consumed. Callers looking up by primary key expect at most one row,
    // and a false return leaves tomObject untouched.
    boolean bFound = resultSet.next();
    if (bFound) {
      

      // The column indexes 1 to 13 must follow the SELECT column order used by every query in this
      // class. Reordering a column list without updating these indexes would silently assign
      // values to the wrong fields.
      byte[] containmentContextIDJdbc = null;
      // readResultBinary receives the numeric system code along with the column index. The bytes
      // it returns are the only input to the id built on the next line.
      containmentContextIDJdbc = DbAccBase.readResultBinary(dbSystem.getDbSystem(), resultSet, 1);
      // BaseId.newId turns the raw bytes into an id object, and the cast to OID throws
      // ClassCastException if a different kind of id comes back. The key inside tomObject._pk is
      // overwritten here, so after a successful select the object's key is the value read from the
      // row.
      tomObject._pk._idContainmentContextID = (OID)(com.ibm.bpe.database.BaseId.newId(containmentContextIDJdbc));
      // The isTracing guard keeps String.valueOf from formatting the id unless tracing is on. The
      // same guard pattern is used for every trace call in this class.
      if (TraceLog.isTracing) {TraceLog.trace(TraceLogger.TYPE_DEBUG, String.valueOf(tomObject._pk._idContainmentContextID));}
      
      
      // SNAPSHOT_ID gets no wasNull check, unlike the other string columns. Insert binds it with
      // setString and never with setNull, so it is handled as a column that always has a value.
      tomObject._strSnapshotId = resultSet.getString(2);
      
      
      // Column 3 is SNAPSHOT_NAME. The check below makes a SQL NULL land in the member as a Java
      // null, which is what memberToStatement tests when it writes the row back.
      tomObject._strSnapshotName = resultSet.getString(3);
      

      // wasNull refers to the most recent getter, so each check must directly follow its own
      // getString call.
      if (resultSet.wasNull()) {
        tomObject._strSnapshotName = null;
      }
      
      
      tomObject._strTopLevelToolkitAcronym = resultSet.getString(4);
      

      if (resultSet.wasNull()) {
        tomObject._strTopLevelToolkitAcronym = null;
      }
      
      
      tomObject._strTopLevelToolkitName = resultSet.getString(5);
      

      if (resultSet.wasNull()) {
        tomObject._strTopLevelToolkitName = null;
      }
      
      
      tomObject._strTrackName = resultSet.getString(6);
      

      if (resultSet.wasNull()) {
        tomObject._strTrackName = null;
      }
      
      
      tomObject._strProcessAppName = resultSet.getString(7);
      

      if (resultSet.wasNull()) {
        tomObject._strProcessAppName = null;
      }
      
      
      tomObject._strProcessAppAcronym = resultSet.getString(8);
      

      if (resultSet.wasNull()) {
        tomObject._strProcessAppAcronym = null;
      }
      
      
      tomObject._strToolkitSnapshotId = resultSet.getString(9);
      

      if (resultSet.wasNull()) {
        tomObject._strToolkitSnapshotId = null;
      }
      
      
      tomObject._strToolkitSnapshotName = resultSet.getString(10);
      

      if (resultSet.wasNull()) {
        tomObject._strToolkitSnapshotName = null;
      }
      
      
      tomObject._strToolkitName = resultSet.getString(11);
      

      if (resultSet.wasNull()) {
        tomObject._strToolkitName = null;
      }
      
      
      tomObject._strToolkitAcronym = resultSet.getString(12);
      

      if (resultSet.wasNull()) {
        tomObject._strToolkitAcronym = null;
      }
      
      
      // getBoolean yields false for SQL NULL, so a NULL IS_TIP reads back as false.
      tomObject._bIsTip = resultSet.getBoolean(13);
      
      
    }
    // true means exactly one row was consumed and copied into tomObject. select and fetch return
    // this flag unchanged, so a false from fetch marks the end of the cursor.
    return bFound;
  } 

  /**
   * The parameter indexes match the column order of the INSERT in newInsertStatement. The nullable
   * string columns are bound with setNull(VARCHAR) so that a null member is stored as SQL NULL.
   */
  private static final void memberToStatement(DbSystem dbSystem, PcVersionTemplate tomObject, TomPreparedStatement pstmt) 
    throws java.sql.SQLException
  {
    
    // The key is bound as raw bytes. The Oracle variants of the key lookups wrap the parameter in
    // HEXTORAW, so how setStmtBinary presents the bytes must fit that form.
    pstmt.setStmtBinary(1, tomObject._pk._idContainmentContextID.toByteArray());
    
    
    // Parameter 2 takes no null branch, matching the read side, which never checks wasNull for
    // column 2. A null _strSnapshotId is handed to setString as it is.
    pstmt.setString(2, tomObject._strSnapshotId);
    
    

    // Worked case: with _strSnapshotName null, parameter 3 is bound with setNull(3, VARCHAR) and
    // the column is stored as NULL. resultToMember then reads it back through getString(3) and
    // wasNull as a Java null, so a null survives the round trip. The same pattern repeats for
    // parameters 4 to 12.
    if (tomObject._strSnapshotName == null) {
      pstmt.setNull(3, java.sql.Types.VARCHAR);
    }
    else {
      pstmt.setString(3, tomObject._strSnapshotName);
    }
    
    

    if (tomObject._strTopLevelToolkitAcronym == null) {
      pstmt.setNull(4, java.sql.Types.VARCHAR);
    }
    else {
      pstmt.setString(4, tomObject._strTopLevelToolkitAcronym);
    }
    
    

    if (tomObject._strTopLevelToolkitName == null) {
      pstmt.setNull(5, java.sql.Types.VARCHAR);
    }
    else {
      pstmt.setString(5, tomObject._strTopLevelToolkitName);
    }
    
    

    if (tomObject._strTrackName == null) {
      pstmt.setNull(6, java.sql.Types.VARCHAR);
    }
    else {
      pstmt.setString(6, tomObject._strTrackName);
    }
    
    

    if (tomObject._strProcessAppName == null) {
      pstmt.setNull(7, java.sql.Types.VARCHAR);
    }
    else {
      pstmt.setString(7, tomObject._strProcessAppName);
    }
    
    

    if (tomObject._strProcessAppAcronym == null) {
      pstmt.setNull(8, java.sql.Types.VARCHAR);
    }
    else {
      pstmt.setString(8, tomObject._strProcessAppAcronym);
    }
    
    

    if (tomObject._strToolkitSnapshotId == null) {
      pstmt.setNull(9, java.sql.Types.VARCHAR);
    }
    else {
      pstmt.setString(9, tomObject._strToolkitSnapshotId);
    }
    
    

    if (tomObject._strToolkitSnapshotName == null) {
      pstmt.setNull(10, java.sql.Types.VARCHAR);
    }
    else {
      pstmt.setString(10, tomObject._strToolkitSnapshotName);
    }
    
    

    if (tomObject._strToolkitName == null) {
      pstmt.setNull(11, java.sql.Types.VARCHAR);
    }
    else {
      pstmt.setString(11, tomObject._strToolkitName);
    }
    
    

    if (tomObject._strToolkitAcronym == null) {
      pstmt.setNull(12, java.sql.Types.VARCHAR);
    }
    else {
      pstmt.setString(12, tomObject._strToolkitAcronym);
    }
    
    
    
    // IS_TIP comes from a primitive boolean, so this insert path cannot store NULL in that column.
    // resultToMember reads it back with getBoolean(13).
    pstmt.setBoolean(13, tomObject._bIsTip);
    
    
  }
  

  /* methods for insert */

  static final TomPreparedStatement newInsertStatement(DatabaseContext dbCtx)
    throws java.sql.SQLException
  {
      // The connection is fetched only for the precondition. TomPreparedStatement.prepare takes
      // dbCtx and is not given this reference.
      Connection connection = dbCtx.getConnection();
      Assert.precondition(connection != null, "database connection != null");
      // Here the DbSystem object is kept, whereas delete and the finders keep only the short code.
      // Each comparison below therefore calls getDbSystem() on it.
      final DbSystem dbSystem = dbCtx.getDbSystem();
    // The prefix is concatenated directly in front of the table name with nothing in between, so
    // it must carry its own separator. For example, "S1." yields "S1.PC_VERSION_TEMPLATE_T".
    String databaseSchemaPrefix = dbCtx.getDatabaseSchemaPrefix();
    
    String strStmt = null;

    final int strStmtIndex = 0;
    // Each method owns one fixed slot of _statements (0 to 9). Two methods sharing an index would
    // keep overwriting each other's cached SQL, and a new method needs a new slot plus a larger
    // array.
    SQLStatement strStmtSql = _statements[strStmtIndex];
    // check compares the cached system code and prefix with the current ones. If a context with
    // prefix "A." is followed by one with "B.", the text is rebuilt and slot 0 is overwritten.
    // Switching back to "A." rebuilds it again, because each slot holds a single entry.
    if (strStmtSql != null && strStmtSql.check(dbSystem.getDbSystem(), databaseSchemaPrefix)) {
      strStmt = strStmtSql.getStatement();
    }
    else {
      // Both branches currently build identical text. They are kept apart so that dbSystem 4 can
      // use a different statement.
      if (dbSystem.getDbSystem() == DbSystem.DBSYSTEM_DB2V7ZOS) {
      // The thirteen column names and the thirteen question marks must stay in the same order as
      // parameter indexes 1 to 13 in memberToStatement. Adding a column means changing this list,
      // the placeholder count and both mapping methods together.
      strStmt = new StringBuilder()
          .append("INSERT INTO ")
	        .append(databaseSchemaPrefix)
          .append("PC_VERSION_TEMPLATE_T (")
          .append("CONTAINMENT_CONTEXT_ID, SNAPSHOT_ID, SNAPSHOT_NAME, TOP_LEVEL_TOOLKIT_ACRONYM, TOP_LEVEL_TOOLKIT_NAME, TRACK_NAME, PROCESS_APP_NAME, ")
          .append("PROCESS_APP_ACRONYM, TOOLKIT_SNAPSHOT_ID, TOOLKIT_SNAPSHOT_NAME, TOOLKIT_NAME, TOOLKIT_ACRONYM, IS_TIP ) VALUES ( ")
          .append("?, ?, ?, ?, ?, ?, ?, ?, ?, ?, ?, ?, ?)")
          .toString();
      }
      else {
        strStmt = new StringBuilder()
          .append("INSERT INTO ")
	        .append(databaseSchemaPrefix)
          .append("PC_VERSION_TEMPLATE_T (")
          .append("CONTAINMENT_CONTEXT_ID, SNAPSHOT_ID, SNAPSHOT_NAME, TOP_LEVEL_TOOLKIT_ACRONYM, TOP_LEVEL_TOOLKIT_NAME, TRACK_NAME, PROCESS_APP_NAME, ")
          .append("PROCESS_APP_ACRONYM, TOOLKIT_SNAPSHOT_ID, TOOLKIT_SNAPSHOT_NAME, TOOLKIT_NAME, TOOLKIT_ACRONYM, IS_TIP ) VALUES ( ")
          .append("?, ?, ?, ?, ?, ?, ?, ?, ?, ?, ?, ?, ?)")
          .toString();
      }
      // The statement is cached together with the system code and prefix it was built for, and the
      // next call uses these values in check.
      _statements[strStmtIndex] = new SQLStatement(strStmt, dbSystem.getDbSystem(), databaseSchemaPrefix);
    }
    // Only the SQL text is traced here. The bound values are traced later, when
    // setParametersForInsertStmt logs tomObject.traceString().
    if (TraceLog.isTracing) {TraceLog.trace(TraceLogger.TYPE_DEBUG, strStmt);}
    
    // The caller owns the returned statement and binds it with setParametersForInsertStmt.
    return TomPreparedStatement.prepare(dbCtx, strStmt);
  }

  /**
   * Binds the thirteen insert parameters but does not execute. The caller runs the statement it
   * obtained from newInsertStatement after this call, and owns that statement.
   */
  static final void setParametersForInsertStmt(DatabaseContext dbCtx, PcVersionTemplate tomObject, TomPreparedStatement pstmt)
    throws java.sql.SQLException
  {
    // traceString is called only while tracing is on, so a null tomObject fails in
    // memberToStatement rather than here when tracing is off.
    if (TraceLog.isTracing) {TraceLog.trace(TraceLogger.TYPE_DEBUG, tomObject.traceString());}

    // set member values to parameters
    memberToStatement(dbCtx.getDbSystem(), tomObject, pstmt);
  }


  /* methods for delete */

  static final int delete(DatabaseContext dbCtx, PcVersionTemplatePrimKey pk)
    throws java.sql.SQLException
  {
    // As in newInsertStatement, the connection is only checked for null. The statement is prepared
    // through dbCtx.
    Connection con = dbCtx.getConnection();
    Assert.precondition(con != null, "database connection != null");
    short dbSystem = dbCtx.getDbSystem().getDbSystem();
    String databaseSchemaPrefix = dbCtx.getDatabaseSchemaPrefix();
    
    String strStmt = null;

    // Slot 1 belongs to this method. deleteDbByContainmentContextID builds similar text but uses
    // slot 9, so the two caches are kept apart.
    final int strStmtIndex = 1;
    SQLStatement strStmtSql = _statements[strStmtIndex];
    if (strStmtSql != null && strStmtSql.check(dbSystem, databaseSchemaPrefix)) {
      strStmt = strStmtSql.getStatement();
    }
    else {
        if (dbSystem == DbSystem.DBSYSTEM_DB2V7ZOS) {
            // System 14 adds WITH (ROWLOCK), and Oracle systems compare through HEXTORAW(?). All
            // other systems use the plain comparison.
            strStmt = "DELETE FROM "+databaseSchemaPrefix+"PC_VERSION_TEMPLATE_T WHERE (CONTAINMENT_CONTEXT_ID = ?)";
        }
        else if (dbSystem == DbSystem.DBSYSTEM_MSSQL2000){
            // The ROWLOCK hint sits between the table name and WHERE. This is why this form cannot
            // be produced by appending to the default text.
            strStmt = "DELETE FROM "+databaseSchemaPrefix+"PC_VERSION_TEMPLATE_T WITH (ROWLOCK) WHERE (CONTAINMENT_CONTEXT_ID = ?)";
        }
        else if (DbHelper.isDbSystemOracle(dbSystem)) {
            // The single parameter is still bound with setStmtBinary below. On this branch the
            // database applies HEXTORAW to whatever form that call sends.
            strStmt = "DELETE FROM "+databaseSchemaPrefix+"PC_VERSION_TEMPLATE_T WHERE (CONTAINMENT_CONTEXT_ID = HEXTORAW(?))";
        }        
        else {
            strStmt = "DELETE FROM "+databaseSchemaPrefix+"PC_VERSION_TEMPLATE_T WHERE (CONTAINMENT_CONTEXT_ID = ?)";
        }
        // Cached with the short system code, the same kind of value that check receives on the
        // next call.
        _statements[strStmtIndex] = new SQLStatement(strStmt, dbSystem, databaseSchemaPrefix);
    }

    if (TraceLog.isTracing) {TraceLog.trace(TraceLogger.TYPE_DEBUG, strStmt);}
    if (TraceLog.isTracing) {TraceLog.trace(TraceLogger.TYPE_DEBUG, pk.traceString());}

    // The statement is prepared fresh on each call. Only the SQL text is reused from the cache.
    TomPreparedStatement pstmt = TomPreparedStatement.prepare(dbCtx, strStmt);

    // toByteArray is called on the key's id, so a pk whose _idContainmentContextID is null fails
    // with NullPointerException before anything is sent to the database.
    pstmt.setStmtBinary(1, pk._idContainmentContextID.toByteArray());

    // Returns the number of rows deleted, which is 0 when no row has the key. Unlike
    // deleteDbByContainmentContextID, this path does not call notifyUncommittedUpdates.
    int rows = pstmt.executeUpdate(true);
    if (TraceLog.isTracing) {TraceLog.trace(TraceLogger.TYPE_DEBUG, java.lang.Integer.toString(rows));}
    // The count from executeUpdate is returned as it is. deleteByPrimaryKey passes it on to its
    // own caller.
    return rows;
  }


  /* methods for select */


  //====== fetch ======


  static final boolean fetch(DbSystem dbSystem, JdbcResource resource, PcVersionTemplate tomObject)
    throws java.sql.SQLException
  {
    // The caller must have positioned nothing. Each call advances the open result set by one row
    // and returns false once it is exhausted.
    return resultToMember(dbSystem, resource.getResultSet(), tomObject);
  }

 
  //====== select ======

  static final boolean select(DatabaseContext dbCtx, PcVersionTemplatePrimKey pk, PcVersionTemplate tomObject)
    throws java.sql.SQLException
  {
  // Delegates with readUncommitted set to false, so this overload never appends WITH UR.
  return select(dbCtx, pk, tomObject, false);
  }
  

  /**
   * The statement and result set are always closed in finally, including when binding or mapping
   * throws.
   */
  static final boolean select(DatabaseContext dbCtx, PcVersionTemplatePrimKey pk, PcVersionTemplate tomObject, boolean readUncommitted)
    throws java.sql.SQLException
  {
    // Checks only that dbCtx has a connection. The statement itself is prepared through dbCtx
    // further down.
    Assert.precondition(dbCtx.getConnection() != null, "database connection != null");
    final short dbSystem = dbCtx.getDbSystem().getDbSystem();
    String databaseSchemaPrefix = dbCtx.getDatabaseSchemaPrefix();

    String strStmt = null;

    // Slot 2 holds the key lookup text without any WITH UR suffix. This lets reads with and
    // without readUncommitted share one cached entry.
    final int strStmtIndex = 2;
    SQLStatement strStmtSql = _statements[strStmtIndex];
    if (strStmtSql != null && strStmtSql.check(dbSystem, databaseSchemaPrefix)) {
      strStmt = strStmtSql.getStatement();
    }
    else {
      // The DBSYSTEM_DB2V7ZOS text is identical to the default branch. A maintainer who changes
      // one of them has to decide whether the other should follow.
      if(dbSystem == DbSystem.DBSYSTEM_DB2V7ZOS) {
          strStmt =
              "SELECT CONTAINMENT_CONTEXT_ID, SNAPSHOT_ID, SNAPSHOT_NAME, TOP_LEVEL_TOOLKIT_ACRONYM, TOP_LEVEL_TOOLKIT_NAME, TRACK_NAME, PROCESS_APP_NAME, PROCESS_APP_ACRONYM, TOOLKIT_SNAPSHOT_ID, TOOLKIT_SNAPSHOT_NAME, TOOLKIT_NAME, TOOLKIT_ACRONYM, IS_TIP FROM "+databaseSchemaPrefix+"PC_VERSION_TEMPLATE_T WHERE (CONTAINMENT_CONTEXT_ID = ?)";
      }
      else if (dbSystem == DbSystem.DBSYSTEM_MSSQL2000) {
          // Same column list as the other branches, with WITH (ROWLOCK) placed before WHERE.
          // Column order must still match indexes 1 to 13 in resultToMember.
          strStmt = 
              "SELECT CONTAINMENT_CONTEXT_ID, SNAPSHOT_ID, SNAPSHOT_NAME, TOP_LEVEL_TOOLKIT_ACRONYM, TOP_LEVEL_TOOLKIT_NAME, TRACK_NAME, PROCESS_APP_NAME, PROCESS_APP_ACRONYM, TOOLKIT_SNAPSHOT_ID, TOOLKIT_SNAPSHOT_NAME, TOOLKIT_NAME, TOOLKIT_ACRONYM, IS_TIP FROM "+databaseSchemaPrefix+"PC_VERSION_TEMPLATE_T WITH (ROWLOCK) WHERE (CONTAINMENT_CONTEXT_ID = ?)";
      }
      else if (DbHelper.isDbSystemOracle(dbSystem)) {
          // Only the key comparison differs on Oracle. The parameter passes through HEXTORAW, as
          // in delete and deleteDbByContainmentContextID.
          strStmt = 
              "SELECT CONTAINMENT_CONTEXT_ID, SNAPSHOT_ID, SNAPSHOT_NAME, TOP_LEVEL_TOOLKIT_ACRONYM, TOP_LEVEL_TOOLKIT_NAME, TRACK_NAME, PROCESS_APP_NAME, PROCESS_APP_ACRONYM, TOOLKIT_SNAPSHOT_ID, TOOLKIT_SNAPSHOT_NAME, TOOLKIT_NAME, TOOLKIT_ACRONYM, IS_TIP FROM "+databaseSchemaPrefix+"PC_VERSION_TEMPLATE_T WHERE (CONTAINMENT_CONTEXT_ID = HEXTORAW(?))";
      }
          
      else {
          strStmt =
              "SELECT CONTAINMENT_CONTEXT_ID, SNAPSHOT_ID, SNAPSHOT_NAME, TOP_LEVEL_TOOLKIT_ACRONYM, TOP_LEVEL_TOOLKIT_NAME, TRACK_NAME, PROCESS_APP_NAME, PROCESS_APP_ACRONYM, TOOLKIT_SNAPSHOT_ID, TOOLKIT_SNAPSHOT_NAME, TOOLKIT_NAME, TOOLKIT_ACRONYM, IS_TIP FROM "+databaseSchemaPrefix+"PC_VERSION_TEMPLATE_T WHERE (CONTAINMENT_CONTEXT_ID = ?)";
      }
  
        // The text is stored before the optional suffix is added below, which keeps the suffix out
        // of the cache.
        _statements[strStmtIndex] = new SQLStatement(strStmt, dbSystem, databaseSchemaPrefix);
    }
    
    // The WITH UR suffix is appended after caching, so the cached text never carries it. Only DB2
    // systems receive the suffix; on all others readUncommitted has no effect.
    if (readUncommitted && dbCtx.getDbSystem().isDb2()) {
      // Appending to the end works because the DB2 form of this statement ends with the WHERE
      // clause. Adding anything after the WHERE in the shared text would break this placement.
      strStmt = strStmt + " WITH UR";
    }
    
    // Both handles start as null so that the finally block can hand whatever was actually opened
    // to JdbcResource.close, even when prepare or executeQuery throws part way through.
    TomPreparedStatement pstmt   = null;
    java.sql.ResultSet resultSet = null;

    if (TraceLog.isTracing) {TraceLog.trace(TraceLogger.TYPE_DEBUG, strStmt);}
    // The flag stays false unless resultToMember finds a row. An exception skips the return
    // altogether and propagates after the cleanup.
    boolean bResultFound = false;
    try {
      pstmt = TomPreparedStatement.prepare(dbCtx, strStmt);
    
      // The key is bound as bytes from toByteArray, the same form that delete uses and that insert
      // uses for the key column.
      pstmt.setStmtBinary(1, pk._idContainmentContextID.toByteArray());
      if (TraceLog.isTracing) {TraceLog.trace(TraceLogger.TYPE_DEBUG, "set 1 = " + String.valueOf(pk._idContainmentContextID));}
      
      // The traced SQL above is the final text, so on DB2 with readUncommitted the trace shows the
      // WITH UR suffix.
      resultSet = pstmt.executeQuery(); 
    
      // resultToMember consumes at most one row. Any further rows with the same key are ignored
      // before the result set is closed.
      bResultFound = resultToMember(dbCtx.getDbSystem(), resultSet, tomObject); 
    }
    finally {
      JdbcResource.close(pstmt, resultSet);
    }

    // A false result leaves tomObject unchanged. newTomObjectBase relies on this flag to decide
    // whether to return its object or null.
    return bResultFound;
  }
  

  //====== collections ======


  static final JdbcResource openFetchBySnapshotId(DatabaseContext dbCtx, String snapshotId)
    throws java.sql.SQLException
  {
    // The finders share this shape: check the connection, resolve the SQL through their slot,
    // prepare, bind, execute, and wrap the open pair in a JdbcResource.
    Assert.precondition(dbCtx.getConnection() != null, "database connection != null");
    final short dbSystem = dbCtx.getDbSystem().getDbSystem();
    String databaseSchemaPrefix = dbCtx.getDatabaseSchemaPrefix();
    
    String strStmt = null;

    // Slot 3 holds the SNAPSHOT_ID finder text.
    final int strStmtIndex = 3;
    SQLStatement strStmtSql = _statements[strStmtIndex];
    if (strStmtSql != null && strStmtSql.check(dbSystem, databaseSchemaPrefix)) {
      strStmt = strStmtSql.getStatement();
    }
    else {
      if (dbSystem == DbSystem.DBSYSTEM_DB2V7ZOS) {
        strStmt = new StringBuilder().append("SELECT CONTAINMENT_CONTEXT_ID, SNAPSHOT_ID, SNAPSHOT_NAME, TOP_LEVEL_TOOLKIT_ACRONYM, TOP_LEVEL_TOOLKIT_NAME, TRACK_NAME, PROCESS_APP_NAME, PROCESS_APP_ACRONYM, TOOLKIT_SNAPSHOT_ID, TOOLKIT_SNAPSHOT_NAME, TOOLKIT_NAME, TOOLKIT_ACRONYM, IS_TIP FROM ")
      .append(databaseSchemaPrefix)
      .append("PC_VERSION_TEMPLATE_T ")
    .append("WHERE (SNAPSHOT_ID = ?) ")
      .toString();
      }
      else if (dbSystem == DbSystem.DBSYSTEM_MSSQL2000){
          // The appended piece begins with a space after the one already ending
          // "PC_VERSION_TEMPLATE_T ", which gives two spaces before WITH. SQL accepts this, but
          // the text is not byte-identical to the other branches.
          strStmt = new StringBuilder().append("SELECT CONTAINMENT_CONTEXT_ID, SNAPSHOT_ID, SNAPSHOT_NAME, TOP_LEVEL_TOOLKIT_ACRONYM, TOP_LEVEL_TOOLKIT_NAME, TRACK_NAME, PROCESS_APP_NAME, PROCESS_APP_ACRONYM, TOOLKIT_SNAPSHOT_ID, TOOLKIT_SNAPSHOT_NAME, TOOLKIT_NAME, TOOLKIT_ACRONYM, IS_TIP FROM ")
          .append(databaseSchemaPrefix)
          .append("PC_VERSION_TEMPLATE_T ")
          .append(" WITH (ROWLOCK) WHERE (SNAPSHOT_ID = ?) ")
          .toString();
      }
      else if (DbHelper.isDbSystemOracle(dbSystem)) {
          strStmt = new StringBuilder().append("SELECT CONTAINMENT_CONTEXT_ID, SNAPSHOT_ID, SNAPSHOT_NAME, TOP_LEVEL_TOOLKIT_ACRONYM, TOP_LEVEL_TOOLKIT_NAME, TRACK_NAME, PROCESS_APP_NAME, PROCESS_APP_ACRONYM, TOOLKIT_SNAPSHOT_ID, TOOLKIT_SNAPSHOT_NAME, TOOLKIT_NAME, TOOLKIT_ACRONYM, IS_TIP FROM ")
          .append(databaseSchemaPrefix)
          .append("PC_VERSION_TEMPLATE_T ")
          .append("WHERE (SNAPSHOT_ID = ?) ")
          .toString();
      }
      else {
          strStmt = new StringBuilder().append("SELECT CONTAINMENT_CONTEXT_ID, SNAPSHOT_ID, SNAPSHOT_NAME, TOP_LEVEL_TOOLKIT_ACRONYM, TOP_LEVEL_TOOLKIT_NAME, TRACK_NAME, PROCESS_APP_NAME, PROCESS_APP_ACRONYM, TOOLKIT_SNAPSHOT_ID, TOOLKIT_SNAPSHOT_NAME, TOOLKIT_NAME, TOOLKIT_ACRONYM, IS_TIP FROM ")
          .append(databaseSchemaPrefix)
          .append("PC_VERSION_TEMPLATE_T ")
          .append("WHERE (SNAPSHOT_ID = ?) ")
          .toString();
      }
      // Each finder fills only its own slot, so a finder's first call under a new prefix rebuilds
      // only that finder's text.
      _statements[strStmtIndex] = new SQLStatement(strStmt, dbSystem, databaseSchemaPrefix);
    }
    if (TraceLog.isTracing) {TraceLog.trace(TraceLogger.TYPE_DEBUG, strStmt);}
    // prepare runs outside the try. If it throws, no statement exists yet and there is nothing to
    // close.
    TomPreparedStatement pstmt = TomPreparedStatement.prepare(dbCtx, strStmt);
    // resultSet stays null until executeQuery returns. The finally block uses this to tell success
    // from failure.
    java.sql.ResultSet resultSet = null;
    
    try {
      // snapshotId is not asserted non-null, unlike the other finders. A null value is passed to
      // setString, and in SQL an equality with NULL matches no rows.
      pstmt.setString(1, snapshotId);
      if (TraceLog.isTracing) {TraceLog.trace(TraceLogger.TYPE_DEBUG, "set 1 = " + String.valueOf(snapshotId));}
      // A successful query leaves the result set positioned before the first row, ready for fetch.
      resultSet = pstmt.executeQuery();
    } finally {
      // resultSet is still null only if binding, tracing or execution threw. The statement is then
      // closed here, because no JdbcResource will be created to own it.
      if (resultSet == null) {
  pstmt.close();
      }
    }
    
    // Ownership of both the statement and the result set passes to the caller. Rows are read one
    // by one with fetch, and the JdbcResource has to be closed once reading ends.
    return new JdbcResource(pstmt, resultSet); 
  }
        
        
  /**
   * Same flow as openFetchBySnapshotId, filtered on PROCESS_APP_NAME and using slot 4.
   */
  static final JdbcResource openFetchByProcessAppName(DatabaseContext dbCtx, String processAppName)
    throws java.sql.SQLException
  {
    Assert.precondition(dbCtx.getConnection() != null, "database connection != null");
    final short dbSystem = dbCtx.getDbSystem().getDbSystem();
    String databaseSchemaPrefix = dbCtx.getDatabaseSchemaPrefix();
    
    String strStmt = null;

    // Slot 4 holds the PROCESS_APP_NAME finder text.
    final int strStmtIndex = 4;
    SQLStatement strStmtSql = _statements[strStmtIndex];
    if (strStmtSql != null && strStmtSql.check(dbSystem, databaseSchemaPrefix)) {
      strStmt = strStmtSql.getStatement();
    }
    else {
      if (dbSystem == DbSystem.DBSYSTEM_DB2V7ZOS) {
        // The filter binds one string parameter. A row whose PROCESS_APP_NAME is NULL cannot match
        // an equality, so such rows are only reachable through other finders.
        strStmt = new StringBuilder().append("SELECT CONTAINMENT_CONTEXT_ID, SNAPSHOT_ID, SNAPSHOT_NAME, TOP_LEVEL_TOOLKIT_ACRONYM, TOP_LEVEL_TOOLKIT_NAME, TRACK_NAME, PROCESS_APP_NAME, PROCESS_APP_ACRONYM, TOOLKIT_SNAPSHOT_ID, TOOLKIT_SNAPSHOT_NAME, TOOLKIT_NAME, TOOLKIT_ACRONYM, IS_TIP FROM ")
      .append(databaseSchemaPrefix)
      .append("PC_VERSION_TEMPLATE_T ")
    .append("WHERE (PROCESS_APP_NAME = ?) ")
      .toString();
      }
      else if (dbSystem == DbSystem.DBSYSTEM_MSSQL2000){
          strStmt = new StringBuilder().append("SELECT CONTAINMENT_CONTEXT_ID, SNAPSHOT_ID, SNAPSHOT_NAME, TOP_LEVEL_TOOLKIT_ACRONYM, TOP_LEVEL_TOOLKIT_NAME, TRACK_NAME, PROCESS_APP_NAME, PROCESS_APP_ACRONYM, TOOLKIT_SNAPSHOT_ID, TOOLKIT_SNAPSHOT_NAME, TOOLKIT_NAME, TOOLKIT_ACRONYM, IS_TIP FROM ")
          .append(databaseSchemaPrefix)
          .append("PC_VERSION_TEMPLATE_T ")
          .append(" WITH (ROWLOCK) WHERE (PROCESS_APP_NAME = ?) ")
          .toString();
      }
      else if (DbHelper.isDbSystemOracle(dbSystem)) {
          strStmt = new StringBuilder().append("SELECT CONTAINMENT_CONTEXT_ID, SNAPSHOT_ID, SNAPSHOT_NAME, TOP_LEVEL_TOOLKIT_ACRONYM, TOP_LEVEL_TOOLKIT_NAME, TRACK_NAME, PROCESS_APP_NAME, PROCESS_APP_ACRONYM, TOOLKIT_SNAPSHOT_ID, TOOLKIT_SNAPSHOT_NAME, TOOLKIT_NAME, TOOLKIT_ACRONYM, IS_TIP FROM ")
          .append(databaseSchemaPrefix)
          .append("PC_VERSION_TEMPLATE_T ")
          .append("WHERE (PROCESS_APP_NAME = ?) ")
          .toString();
      }
      else {
          strStmt = new StringBuilder().append("SELECT CONTAINMENT_CONTEXT_ID, SNAPSHOT_ID, SNAPSHOT_NAME, TOP_LEVEL_TOOLKIT_ACRONYM, TOP_LEVEL_TOOLKIT_NAME, TRACK_NAME, PROCESS_APP_NAME, PROCESS_APP_ACRONYM, TOOLKIT_SNAPSHOT_ID, TOOLKIT_SNAPSHOT_NAME, TOOLKIT_NAME, TOOLKIT_ACRONYM, IS_TIP FROM ")
          .append(databaseSchemaPrefix)
          .append("PC_VERSION_TEMPLATE_T ")
          .append("WHERE (PROCESS_APP_NAME = ?) ")
          .toString();
      }
      _statements[strStmtIndex] = new SQLStatement(strStmt, dbSystem, databaseSchemaPrefix);
    }
    if (TraceLog.isTracing) {TraceLog.trace(TraceLogger.TYPE_DEBUG, strStmt);}
    TomPreparedStatement pstmt = TomPreparedStatement.prepare(dbCtx, strStmt);
    java.sql.ResultSet resultSet = null;
    
    try {
      // This assertion sits inside the try block, so the prepared statement is still closed if it
      // fails.
      Assert.assertion(processAppName != null, "processAppName != null");
      // Bound as a plain string with no conversion, so the comparison follows the column's own
      // collation in the database.
      pstmt.setString(1, processAppName);
      if (TraceLog.isTracing) {TraceLog.trace(TraceLogger.TYPE_DEBUG, "set 1 = " + String.valueOf(processAppName));}
      // On success the statement stays open. It is released only when the caller closes the
      // returned JdbcResource.
      resultSet = pstmt.executeQuery();
    } finally {
      if (resultSet == null) {
  pstmt.close();
      }
    }
    
    return new JdbcResource(pstmt, resultSet); 
  }
        
        
  /**
   * Same flow as the other string finders, filtered on PROCESS_APP_ACRONYM and using slot 5.
   */
  static final JdbcResource openFetchByProcessAppAcronym(DatabaseContext dbCtx, String processAppAcronym)
    throws java.sql.SQLException
  {
    Assert.precondition(dbCtx.getConnection() != null, "database connection != null");
    final short dbSystem = dbCtx.getDbSystem().getDbSystem();
    String databaseSchemaPrefix = dbCtx.getDatabaseSchemaPrefix();
    
    String strStmt = null;

    // Slot 5 holds the PROCESS_APP_ACRONYM finder text.
    final int strStmtIndex = 5;
    SQLStatement strStmtSql = _statements[strStmtIndex];
    if (strStmtSql != null && strStmtSql.check(dbSystem, databaseSchemaPrefix)) {
      strStmt = strStmtSql.getStatement();
    }
    else {
      if (dbSystem == DbSystem.DBSYSTEM_DB2V7ZOS) {
        strStmt = new StringBuilder().append("SELECT CONTAINMENT_CONTEXT_ID, SNAPSHOT_ID, SNAPSHOT_NAME, TOP_LEVEL_TOOLKIT_ACRONYM, TOP_LEVEL_TOOLKIT_NAME, TRACK_NAME, PROCESS_APP_NAME, PROCESS_APP_ACRONYM, TOOLKIT_SNAPSHOT_ID, TOOLKIT_SNAPSHOT_NAME, TOOLKIT_NAME, TOOLKIT_ACRONYM, IS_TIP FROM ")
      .append(databaseSchemaPrefix)
      .append("PC_VERSION_TEMPLATE_T ")
    .append("WHERE (PROCESS_APP_ACRONYM = ?) ")
      .toString();
      }
      else if (dbSystem == DbSystem.DBSYSTEM_MSSQL2000){
          strStmt = new StringBuilder().append("SELECT CONTAINMENT_CONTEXT_ID, SNAPSHOT_ID, SNAPSHOT_NAME, TOP_LEVEL_TOOLKIT_ACRONYM, TOP_LEVEL_TOOLKIT_NAME, TRACK_NAME, PROCESS_APP_NAME, PROCESS_APP_ACRONYM, TOOLKIT_SNAPSHOT_ID, TOOLKIT_SNAPSHOT_NAME, TOOLKIT_NAME, TOOLKIT_ACRONYM, IS_TIP FROM ")
          .append(databaseSchemaPrefix)
          .append("PC_VERSION_TEMPLATE_T ")
          .append(" WITH (ROWLOCK) WHERE (PROCESS_APP_ACRONYM = ?) ")
          .toString();
      }
      else if (DbHelper.isDbSystemOracle(dbSystem)) {
          strStmt = new StringBuilder().append("SELECT CONTAINMENT_CONTEXT_ID, SNAPSHOT_ID, SNAPSHOT_NAME, TOP_LEVEL_TOOLKIT_ACRONYM, TOP_LEVEL_TOOLKIT_NAME, TRACK_NAME, PROCESS_APP_NAME, PROCESS_APP_ACRONYM, TOOLKIT_SNAPSHOT_ID, TOOLKIT_SNAPSHOT_NAME, TOOLKIT_NAME, TOOLKIT_ACRONYM, IS_TIP FROM ")
          .append(databaseSchemaPrefix)
          .append("PC_VERSION_TEMPLATE_T ")
          .append("WHERE (PROCESS_APP_ACRONYM = ?) ")
          .toString();
      }
      else {
          strStmt = new StringBuilder().append("SELECT CONTAINMENT_CONTEXT_ID, SNAPSHOT_ID, SNAPSHOT_NAME, TOP_LEVEL_TOOLKIT_ACRONYM, TOP_LEVEL_TOOLKIT_NAME, TRACK_NAME, PROCESS_APP_NAME, PROCESS_APP_ACRONYM, TOOLKIT_SNAPSHOT_ID, TOOLKIT_SNAPSHOT_NAME, TOOLKIT_NAME, TOOLKIT_ACRONYM, IS_TIP FROM ")
          .append(databaseSchemaPrefix)
          .append("PC_VERSION_TEMPLATE_T ")
          .append("WHERE (PROCESS_APP_ACRONYM = ?) ")
          .toString();
      }
      _statements[strStmtIndex] = new SQLStatement(strStmt, dbSystem, databaseSchemaPrefix);
    }
    if (TraceLog.isTracing) {TraceLog.trace(TraceLogger.TYPE_DEBUG, strStmt);}
    TomPreparedStatement pstmt = TomPreparedStatement.prepare(dbCtx, strStmt);
    java.sql.ResultSet resultSet = null;
    
    try {
      // As in openFetchByProcessAppName, the assertion is inside the try, so a failed assertion
      // still leads to pstmt.close() in finally.
      Assert.assertion(processAppAcronym != null, "processAppAcronym != null");
      pstmt.setString(1, processAppAcronym);
      if (TraceLog.isTracing) {TraceLog.trace(TraceLogger.TYPE_DEBUG, "set 1 = " + String.valueOf(processAppAcronym));}
      resultSet = pstmt.executeQuery();
    } finally {
      if (resultSet == null) {
  pstmt.close();
      }
    }
    
    return new JdbcResource(pstmt, resultSet); 
  }
        
        
  /**
   * Same flow as the other string finders, filtered on TOP_LEVEL_TOOLKIT_ACRONYM and using slot 6.
   */
  static final JdbcResource openFetchByTopLevelToolkitAcronym(DatabaseContext dbCtx, String topLevelToolkitAcronym)
    throws java.sql.SQLException
  {
    Assert.precondition(dbCtx.getConnection() != null, "database connection != null");
    final short dbSystem = dbCtx.getDbSystem().getDbSystem();
    String databaseSchemaPrefix = dbCtx.getDatabaseSchemaPrefix();
    
    String strStmt = null;

    // Slot 6 holds the TOP_LEVEL_TOOLKIT_ACRONYM finder text.
    final int strStmtIndex = 6;
    SQLStatement strStmtSql = _statements[strStmtIndex];
    if (strStmtSql != null && strStmtSql.check(dbSystem, databaseSchemaPrefix)) {
      strStmt = strStmtSql.getStatement();
    }
    else {
      if (dbSystem == DbSystem.DBSYSTEM_DB2V7ZOS) {
        strStmt = new StringBuilder().append("SELECT CONTAINMENT_CONTEXT_ID, SNAPSHOT_ID, SNAPSHOT_NAME, TOP_LEVEL_TOOLKIT_ACRONYM, TOP_LEVEL_TOOLKIT_NAME, TRACK_NAME, PROCESS_APP_NAME, PROCESS_APP_ACRONYM, TOOLKIT_SNAPSHOT_ID, TOOLKIT_SNAPSHOT_NAME, TOOLKIT_NAME, TOOLKIT_ACRONYM, IS_TIP FROM ")
      .append(databaseSchemaPrefix)
      .append("PC_VERSION_TEMPLATE_T ")
    .append("WHERE (TOP_LEVEL_TOOLKIT_ACRONYM = ?) ")
      .toString();
      }
      else if (dbSystem == DbSystem.DBSYSTEM_MSSQL2000){
          strStmt = new StringBuilder().append("SELECT CONTAINMENT_CONTEXT_ID, SNAPSHOT_ID, SNAPSHOT_NAME, TOP_LEVEL_TOOLKIT_ACRONYM, TOP_LEVEL_TOOLKIT_NAME, TRACK_NAME, PROCESS_APP_NAME, PROCESS_APP_ACRONYM, TOOLKIT_SNAPSHOT_ID, TOOLKIT_SNAPSHOT_NAME, TOOLKIT_NAME, TOOLKIT_ACRONYM, IS_TIP FROM ")
          .append(databaseSchemaPrefix)
          .append("PC_VERSION_TEMPLATE_T ")
          .append(" WITH (ROWLOCK) WHERE (TOP_LEVEL_TOOLKIT_ACRONYM = ?) ")
          .toString();
      }
      else if (DbHelper.isDbSystemOracle(dbSystem)) {
          strStmt = new StringBuilder().append("SELECT CONTAINMENT_CONTEXT_ID, SNAPSHOT_ID, SNAPSHOT_NAME, TOP_LEVEL_TOOLKIT_ACRONYM, TOP_LEVEL_TOOLKIT_NAME, TRACK_NAME, PROCESS_APP_NAME, PROCESS_APP_ACRONYM, TOOLKIT_SNAPSHOT_ID, TOOLKIT_SNAPSHOT_NAME, TOOLKIT_NAME, TOOLKIT_ACRONYM, IS_TIP FROM ")
          .append(databaseSchemaPrefix)
          .append("PC_VERSION_TEMPLATE_T ")
          .append("WHERE (TOP_LEVEL_TOOLKIT_ACRONYM = ?) ")
          .toString();
      }
      else {
          strStmt = new StringBuilder().append("SELECT CONTAINMENT_CONTEXT_ID, SNAPSHOT_ID, SNAPSHOT_NAME, TOP_LEVEL_TOOLKIT_ACRONYM, TOP_LEVEL_TOOLKIT_NAME, TRACK_NAME, PROCESS_APP_NAME, PROCESS_APP_ACRONYM, TOOLKIT_SNAPSHOT_ID, TOOLKIT_SNAPSHOT_NAME, TOOLKIT_NAME, TOOLKIT_ACRONYM, IS_TIP FROM ")
          .append(databaseSchemaPrefix)
          .append("PC_VERSION_TEMPLATE_T ")
          .append("WHERE (TOP_LEVEL_TOOLKIT_ACRONYM = ?) ")
          .toString();
      }
      _statements[strStmtIndex] = new SQLStatement(strStmt, dbSystem, databaseSchemaPrefix);
    }
    if (TraceLog.isTracing) {TraceLog.trace(TraceLogger.TYPE_DEBUG, strStmt);}
    TomPreparedStatement pstmt = TomPreparedStatement.prepare(dbCtx, strStmt);
    java.sql.ResultSet resultSet = null;
    
    try {
      Assert.assertion(topLevelToolkitAcronym != null, "topLevelToolkitAcronym != null");
      pstmt.setString(1, topLevelToolkitAcronym);
      if (TraceLog.isTracing) {TraceLog.trace(TraceLogger.TYPE_DEBUG, "set 1 = " + String.valueOf(topLevelToolkitAcronym));}
      // An empty match is not an error. The returned JdbcResource simply yields no rows, and the
      // first fetch returns false.
      resultSet = pstmt.executeQuery();
    } finally {
      if (resultSet == null) {
  pstmt.close();
      }
    }
    
    return new JdbcResource(pstmt, resultSet); 
  }
        
        
  /**
   * Rows are ordered by PROCESS_APP_NAME, and rows whose name is NULL are excluded. This finder
   * binds no parameters.
   */
  static final JdbcResource openFetchByProcessAppNameNotNull(DatabaseContext dbCtx)
    throws java.sql.SQLException
  {
    // The connection check is the only precondition, because this finder takes no filter value.
    Assert.precondition(dbCtx.getConnection() != null, "database connection != null");
    final short dbSystem = dbCtx.getDbSystem().getDbSystem();
    String databaseSchemaPrefix = dbCtx.getDatabaseSchemaPrefix();
    
    String strStmt = null;

    // Slot 7 holds the ordered IS NOT NULL finder text.
    final int strStmtIndex = 7;
    SQLStatement strStmtSql = _statements[strStmtIndex];
    if (strStmtSql != null && strStmtSql.check(dbSystem, databaseSchemaPrefix)) {
      strStmt = strStmtSql.getStatement();
    }
    else {
      if (dbSystem == DbSystem.DBSYSTEM_DB2V7ZOS) {
        // ORDER BY PROCESS_APP_NAME is part of the text on each of the four branches, so rows come
        // back sorted by name on every system. Ties between equal names come back in no defined
        // order.
        strStmt = new StringBuilder().append("SELECT CONTAINMENT_CONTEXT_ID, SNAPSHOT_ID, SNAPSHOT_NAME, TOP_LEVEL_TOOLKIT_ACRONYM, TOP_LEVEL_TOOLKIT_NAME, TRACK_NAME, PROCESS_APP_NAME, PROCESS_APP_ACRONYM, TOOLKIT_SNAPSHOT_ID, TOOLKIT_SNAPSHOT_NAME, TOOLKIT_NAME, TOOLKIT_ACRONYM, IS_TIP FROM ")
      .append(databaseSchemaPrefix)
      .append("PC_VERSION_TEMPLATE_T ")
    .append("WHERE (PROCESS_APP_NAME IS NOT NULL) ORDER BY PROCESS_APP_NAME")
      .toString();
      }
      else if (dbSystem == DbSystem.DBSYSTEM_MSSQL2000){
          strStmt = new StringBuilder().append("SELECT CONTAINMENT_CONTEXT_ID, SNAPSHOT_ID, SNAPSHOT_NAME, TOP_LEVEL_TOOLKIT_ACRONYM, TOP_LEVEL_TOOLKIT_NAME, TRACK_NAME, PROCESS_APP_NAME, PROCESS_APP_ACRONYM, TOOLKIT_SNAPSHOT_ID, TOOLKIT_SNAPSHOT_NAME, TOOLKIT_NAME, TOOLKIT_ACRONYM, IS_TIP FROM ")
          .append(databaseSchemaPrefix)
          .append("PC_VERSION_TEMPLATE_T ")
          .append(" WITH (ROWLOCK) WHERE (PROCESS_APP_NAME IS NOT NULL) ORDER BY PROCESS_APP_NAME")
          .toString();
      }
      else if (DbHelper.isDbSystemOracle(dbSystem)) {
          strStmt = new StringBuilder().append("SELECT CONTAINMENT_CONTEXT_ID, SNAPSHOT_ID, SNAPSHOT_NAME, TOP_LEVEL_TOOLKIT_ACRONYM, TOP_LEVEL_TOOLKIT_NAME, TRACK_NAME, PROCESS_APP_NAME, PROCESS_APP_ACRONYM, TOOLKIT_SNAPSHOT_ID, TOOLKIT_SNAPSHOT_NAME, TOOLKIT_NAME, TOOLKIT_ACRONYM, IS_TIP FROM ")
          .append(databaseSchemaPrefix)
          .append("PC_VERSION_TEMPLATE_T ")
          .append("WHERE (PROCESS_APP_NAME IS NOT NULL) ORDER BY PROCESS_APP_NAME")
          .toString();
      }
      else {
          strStmt = new StringBuilder().append("SELECT CONTAINMENT_CONTEXT_ID, SNAPSHOT_ID, SNAPSHOT_NAME, TOP_LEVEL_TOOLKIT_ACRONYM, TOP_LEVEL_TOOLKIT_NAME, TRACK_NAME, PROCESS_APP_NAME, PROCESS_APP_ACRONYM, TOOLKIT_SNAPSHOT_ID, TOOLKIT_SNAPSHOT_NAME, TOOLKIT_NAME, TOOLKIT_ACRONYM, IS_TIP FROM ")
          .append(databaseSchemaPrefix)
          .append("PC_VERSION_TEMPLATE_T ")
          .append("WHERE (PROCESS_APP_NAME IS NOT NULL) ORDER BY PROCESS_APP_NAME")
          .toString();
      }
      _statements[strStmtIndex] = new SQLStatement(strStmt, dbSystem, databaseSchemaPrefix);
    }
    if (TraceLog.isTracing) {TraceLog.trace(TraceLogger.TYPE_DEBUG, strStmt);}
    TomPreparedStatement pstmt = TomPreparedStatement.prepare(dbCtx, strStmt);
    java.sql.ResultSet resultSet = null;
    
    try {
  
      // With nothing to bind, the try holds only the execution. A failure there still closes the
      // statement in finally.
      resultSet = pstmt.executeQuery();
    } finally {
      if (resultSet == null) {
  pstmt.close();
      }
    }
    
    return new JdbcResource(pstmt, resultSet); 
  }
        
        
  /**
   * Looks up rows by the key column but, unlike select, returns an open cursor for the caller to
   * page with fetch.
   */
  static final JdbcResource openFetchByContainmentContextID(DatabaseContext dbCtx, OID containmentContextID)
    throws java.sql.SQLException
  {
    Assert.precondition(dbCtx.getConnection() != null, "database connection != null");
    final short dbSystem = dbCtx.getDbSystem().getDbSystem();
    String databaseSchemaPrefix = dbCtx.getDatabaseSchemaPrefix();
    
    String strStmt = null;

    // Slot 8 holds this key finder. It is kept apart from slot 2 because the texts differ, for
    // example in spacing.
    final int strStmtIndex = 8;
    SQLStatement strStmtSql = _statements[strStmtIndex];
    if (strStmtSql != null && strStmtSql.check(dbSystem, databaseSchemaPrefix)) {
      strStmt = strStmtSql.getStatement();
    }
    else {
      if (dbSystem == DbSystem.DBSYSTEM_DB2V7ZOS) {
        strStmt = new StringBuilder().append("SELECT CONTAINMENT_CONTEXT_ID, SNAPSHOT_ID, SNAPSHOT_NAME, TOP_LEVEL_TOOLKIT_ACRONYM, TOP_LEVEL_TOOLKIT_NAME, TRACK_NAME, PROCESS_APP_NAME, PROCESS_APP_ACRONYM, TOOLKIT_SNAPSHOT_ID, TOOLKIT_SNAPSHOT_NAME, TOOLKIT_NAME, TOOLKIT_ACRONYM, IS_TIP FROM ")
      .append(databaseSchemaPrefix)
      .append("PC_VERSION_TEMPLATE_T ")
    .append("WHERE (CONTAINMENT_CONTEXT_ID = ?) ")
      .toString();
      }
      else if (dbSystem == DbSystem.DBSYSTEM_MSSQL2000){
          strStmt = new StringBuilder().append("SELECT CONTAINMENT_CONTEXT_ID, SNAPSHOT_ID, SNAPSHOT_NAME, TOP_LEVEL_TOOLKIT_ACRONYM, TOP_LEVEL_TOOLKIT_NAME, TRACK_NAME, PROCESS_APP_NAME, PROCESS_APP_ACRONYM, TOOLKIT_SNAPSHOT_ID, TOOLKIT_SNAPSHOT_NAME, TOOLKIT_NAME, TOOLKIT_ACRONYM, IS_TIP FROM ")
          .append(databaseSchemaPrefix)
          .append("PC_VERSION_TEMPLATE_T ")
          .append(" WITH (ROWLOCK) WHERE (CONTAINMENT_CONTEXT_ID = ?) ")
          .toString();
      }
      else if (DbHelper.isDbSystemOracle(dbSystem)) {
          // The Oracle branch here also wraps the key in HEXTORAW, matching select and both delete
          // methods.
          strStmt = new StringBuilder().append("SELECT CONTAINMENT_CONTEXT_ID, SNAPSHOT_ID, SNAPSHOT_NAME, TOP_LEVEL_TOOLKIT_ACRONYM, TOP_LEVEL_TOOLKIT_NAME, TRACK_NAME, PROCESS_APP_NAME, PROCESS_APP_ACRONYM, TOOLKIT_SNAPSHOT_ID, TOOLKIT_SNAPSHOT_NAME, TOOLKIT_NAME, TOOLKIT_ACRONYM, IS_TIP FROM ")
          .append(databaseSchemaPrefix)
          .append("PC_VERSION_TEMPLATE_T ")
          .append("WHERE (CONTAINMENT_CONTEXT_ID = HEXTORAW(?)) ")
          .toString();
      }
      else {
          strStmt = new StringBuilder().append("SELECT CONTAINMENT_CONTEXT_ID, SNAPSHOT_ID, SNAPSHOT_NAME, TOP_LEVEL_TOOLKIT_ACRONYM, TOP_LEVEL_TOOLKIT_NAME, TRACK_NAME, PROCESS_APP_NAME, PROCESS_APP_ACRONYM, TOOLKIT_SNAPSHOT_ID, TOOLKIT_SNAPSHOT_NAME, TOOLKIT_NAME, TOOLKIT_ACRONYM, IS_TIP FROM ")
          .append(databaseSchemaPrefix)
          .append("PC_VERSION_TEMPLATE_T ")
          .append("WHERE (CONTAINMENT_CONTEXT_ID = ?) ")
          .toString();
      }
      _statements[strStmtIndex] = new SQLStatement(strStmt, dbSystem, databaseSchemaPrefix);
    }
    if (TraceLog.isTracing) {TraceLog.trace(TraceLogger.TYPE_DEBUG, strStmt);}
    TomPreparedStatement pstmt = TomPreparedStatement.prepare(dbCtx, strStmt);
    java.sql.ResultSet resultSet = null;
    
    try {
      // Here the OID itself is passed, whereas select and delete pass toByteArray().
      pstmt.setStmtBinary(1, containmentContextID);
      if (TraceLog.isTracing) {TraceLog.trace(TraceLogger.TYPE_DEBUG, "set 1 = " + String.valueOf(containmentContextID));}
      // At most the rows matching the key are returned. The caller decides whether more than one
      // row is acceptable.
      resultSet = pstmt.executeQuery();
    } finally {
      if (resultSet == null) {
  pstmt.close();
      }
    }
    
    return new JdbcResource(pstmt, resultSet); 
  }
        
        
  /**
   * Unlike delete, this method receives a Tom, and it flags uncommitted updates only when at least
   * one row was actually removed.
   */
  static final int deleteDbByContainmentContextID(Tom tom, OID containmentContextID)
    throws java.sql.SQLException
  {
    // Connection, system code, prefix and prepare all come from the Tom here, not from a
    // DatabaseContext.
    Assert.precondition(tom.getConnection() != null, "database connection != null");
    final short dbSystem = tom.getDbSystem().getDbSystem();
    String databaseSchemaPrefix = tom.getDatabaseSchemaPrefix();
    
    String strStmt = null;

    // Slot 9 is the last entry of the ten-element _statements array. A further cached method would
    // need the array enlarged.
    final int strStmtIndex = 9;
    SQLStatement strStmtSql = _statements[strStmtIndex];
    if (strStmtSql != null && strStmtSql.check(dbSystem, databaseSchemaPrefix)) {
      strStmt = strStmtSql.getStatement();
    }
    else {
      if (dbSystem == DbSystem.DBSYSTEM_DB2V7ZOS) {
      // The text ends with a trailing space, and the two string pieces put two spaces before
      // WHERE. SQL ignores both.
      strStmt =
          "DELETE FROM "+databaseSchemaPrefix+"PC_VERSION_TEMPLATE_T "+
        " WHERE (CONTAINMENT_CONTEXT_ID = ?) ";
      }
      else if (dbSystem == DbSystem.DBSYSTEM_MSSQL2000){
          strStmt =
              "DELETE FROM "+databaseSchemaPrefix+"PC_VERSION_TEMPLATE_T "+
              " WITH (ROWLOCK) WHERE (CONTAINMENT_CONTEXT_ID = ?) ";    
      }
      else if (DbHelper.isDbSystemOracle(dbSystem)) {
          strStmt =
              "DELETE FROM "+databaseSchemaPrefix+"PC_VERSION_TEMPLATE_T "+
              " WHERE (CONTAINMENT_CONTEXT_ID = HEXTORAW(?)) ";
      }
      else {
          strStmt =
              "DELETE FROM "+databaseSchemaPrefix+"PC_VERSION_TEMPLATE_T "+
              " WHERE (CONTAINMENT_CONTEXT_ID = ?) ";
      }

      _statements[strStmtIndex] = new SQLStatement(strStmt, dbSystem, databaseSchemaPrefix);
    }
    if (TraceLog.isTracing) {TraceLog.trace(TraceLogger.TYPE_DEBUG, strStmt);}
    
    // The statement is prepared through the Tom, the same object whose notifyUncommittedUpdates is
    // called below.
    TomPreparedStatement pstmt = TomPreparedStatement.prepare(tom, strStmt);

    // As in openFetchByContainmentContextID, the OID itself is bound and not its toByteArray()
    // form.
    pstmt.setStmtBinary(1, containmentContextID);
    if (TraceLog.isTracing) {TraceLog.trace(TraceLogger.TYPE_DEBUG, "set 1 = " + String.valueOf(containmentContextID));}
    
    // The value from executeUpdate is both the test for the notification and the method's result.
    int rows = pstmt.executeUpdate(true);
    if (rows > 0) {
      // Worked case: deleting a key with one matching row gives rows = 1, so the Tom is notified.
      // A key with no rows gives 0 and the Tom is left unchanged.
      tom.notifyUncommittedUpdates();
    }
    if (TraceLog.isTracing) {TraceLog.trace(TraceLogger.TYPE_DEBUG, java.lang.Integer.toString(rows));}
    return rows;
  }
        
        
      
    /**
     * With condition null and ordered true, the result is "SELECT CONTAINMENT_CONTEXT_ID FROM "
     * followed by the prefix, "PC_VERSION_TEMPLATE_T" and " ORDER BY CONTAINMENT_CONTEXT_ID". Only
     * text is returned and nothing is cached or executed.
     */
    public final String getSelectPKStmt(DatabaseContext dbCtx) {
     return getSelectPKStmtWithConditionOrdered(dbCtx, null, true);
  }
   
  /**
   * Drains the given result set starting from its current position. The caller keeps ownership of
   * the result set and must close it.
   */
  public final List<PcVersionTemplatePrimKey> getPrimaryKeys(DatabaseContext dbCtx, java.sql.ResultSet resultSet) throws java.sql.SQLException
{
    
    // The list starts empty and is returned even when no rows remain, so callers get an empty list
    // rather than null.
    List<PcVersionTemplatePrimKey> pks = new ArrayList<PcVersionTemplatePrimKey>();
    PcVersionTemplatePrimKey pk = null;
    while (resultSet.next())
  {
      // A fresh key object is made for each row, so the list entries never share one instance.
      pk = new PcVersionTemplatePrimKey();
      // The key is read through DbAccBase.getBaseId using the database system code, not through
      // readResultBinary as in resultToMember.
      pk._idContainmentContextID = (OID)DbAccBase.getBaseId(resultSet, 1, dbCtx.getDbSystem().getDbSystem());
      // Keys are added in the order the result set yields them. With SQL from getSelectPKStmt that
      // order is ascending CONTAINMENT_CONTEXT_ID.
      pks.add(pk);
   }
    return pks;
  } 

  /**
   * Returns null when no row exists for the key, instead of an empty object.
   */
  public final  com.ibm.bpe.database.TomObjectBase newTomObjectBase(DatabaseContext dbCtx, com.ibm.bpe.database.TomObjectPkBase pk) throws java.sql.SQLException
{
     // The passed key is cast to PcVersionTemplatePrimKey, so another key type throws
     // ClassCastException. select then fills the new object's own _pk and fields from the row.
     PcVersionTemplate tomObj = new PcVersionTemplate( (PcVersionTemplatePrimKey)pk, false, true);
     // The select overload used here reads without WITH UR.
     if (select(dbCtx, tomObj._pk, tomObj)) return tomObj;
     return null;
  }



/**
 * Same as getSelectPKStmtWithConditionOrdered with ordering on, so rows come back sorted by
 * CONTAINMENT_CONTEXT_ID.
 */
public final String getSelectPKStmtWithCondition(DatabaseContext dbCtx, String condition) {
    return getSelectPKStmtWithConditionOrdered(dbCtx, condition, true);
}


/**
 * condition is inserted verbatim inside WHERE ( ... ), so it must be valid SQL over this table's
 * columns. Passing null drops the WHERE clause.
 */
public final String getSelectPKStmtWithConditionOrdered(DatabaseContext dbCtx, String condition, boolean ordered) {

        // The statement is built anew on each call, and _statements is not used, because the text
        // depends on the caller's condition.
        short dbSystem = dbCtx.getDbSystem().getDbSystem();
        String selectStmt;
        // Worked case: condition "TRACK_NAME = 'main'" gives " WHERE (TRACK_NAME = 'main')", and
        // with ordered false the result ends there with no ORDER BY.
        String where = (condition != null) ? (" WHERE (" + condition + ")") : "";
        // order and orderZ are currently identical, so the dbSystem 4 branch yields the same text
        // as the default branch.
        String order =  ordered ? (" ORDER BY CONTAINMENT_CONTEXT_ID") : "";
        String orderZ =  ordered ? (" ORDER BY CONTAINMENT_CONTEXT_ID") : "";
        
        {
                // The default text is assigned first. The system check below may then replace it
                // with the DBSYSTEM_DB2V7ZOS form.
                selectStmt = "SELECT CONTAINMENT_CONTEXT_ID FROM "+dbCtx.getDatabaseSchemaPrefix()+"PC_VERSION_TEMPLATE_T" + where  + order;
        }

        if (dbSystem == DbSystem.DBSYSTEM_DB2V7ZOS)
        {
                selectStmt = "SELECT CONTAINMENT_CONTEXT_ID FROM "+dbCtx.getDatabaseSchemaPrefix()+"PC_VERSION_TEMPLATE_T" + where  + orderZ;
        }
        
        // Only the key column is selected, and getPrimaryKeys reads it as column 1.
        return selectStmt;
        
        }


/**
 * Returns DELETE text without executing it. Running it does not go through
 * deleteDbByContainmentContextID, so no uncommitted-update notification is made.
 */
public final String getDeleteStmtWithCondition(DatabaseContext dbCtx, String condition) {

        // The system code only decides which of the two identical assignments below is the last
        // one made.
        short dbSystem = dbCtx.getDbSystem().getDbSystem();
        String selectStmt;
        // Passing null for condition produces an unconditional DELETE of every row in the table.
        String where = (condition != null) ? (" WHERE (" + condition + ")") : "";

        {
                // Worked case: condition "TRACK_NAME = 'main'" yields "DELETE FROM " plus the
                // prefix, "PC_VERSION_TEMPLATE_T WHERE (TRACK_NAME = 'main')".
                selectStmt = "DELETE FROM "+dbCtx.getDatabaseSchemaPrefix()+"PC_VERSION_TEMPLATE_T" + where;      
        }

        if (dbSystem == DbSystem.DBSYSTEM_DB2V7ZOS)
        {
                selectStmt = "DELETE FROM "+dbCtx.getDatabaseSchemaPrefix()+"PC_VERSION_TEMPLATE_T" + where;
        }

        // Unlike the SELECT builder, there is no ordering option, since a DELETE needs none.
        return selectStmt;
        
        }





  // data member --------------------------------------------------------------------------------------

  
  
  //======  foreign keys ======


  private final static Map<String, ForeignKey> foreignKeys = new HashMap<String, ForeignKey>();

  /**
   * Both maps currently hold identical entries. dbSystem 4 reads foreignKeysDB2zV7, and every
   * other system reads foreignKeys.
   */
  private final static Map<String, ForeignKey> foreignKeysDB2zV7 = new HashMap<String, ForeignKey>();
  static {
    
    // The map key must equal the foreignEntity string passed to getForeignKey exactly, because
    // HashMap lookup compares strings case-sensitively. The column array names
    // CONTAINMENT_CONTEXT_ID as the joining column.
    foreignKeys.put("ProcessTemplateB", new ForeignKeyImpl("ProcessTemplateB",
      new String[] {"CONTAINMENT_CONTEXT_ID"},
      new short[] {2}));
    // Entries are mirrored into the DBSYSTEM_DB2V7ZOS map. Adding an entity to only one map would
    // make getForeignKey return null or not depending on the database system.
    foreignKeysDB2zV7.put("ProcessTemplateB", new ForeignKeyImpl("ProcessTemplateB",
      new String[] {"CONTAINMENT_CONTEXT_ID"},
      new short[] {2}));

    
    // A second entity keyed on the same CONTAINMENT_CONTEXT_ID column, mirrored just below.
    foreignKeys.put("TaskTemplate", new ForeignKeyImpl("TaskTemplate",
      new String[] {"CONTAINMENT_CONTEXT_ID"},
      new short[] {2}));
    foreignKeysDB2zV7.put("TaskTemplate", new ForeignKeyImpl("TaskTemplate",
      new String[] {"CONTAINMENT_CONTEXT_ID"},
      new short[] {2}));
  }
  
  
   /**
    * hashmap of foreign keys by names of entities
    */
  public final Map<String, ForeignKey> getForeignKeys(short dbSystem) {
    // Hands out the shared static map itself, so callers must not modify it.
    if (dbSystem == DbSystem.DBSYSTEM_DB2V7ZOS) {
      // The system code is passed in directly here, whereas getForeignKey reads it from a
      // DatabaseContext.
      return foreignKeysDB2zV7;
    }
    else {
      // Every system other than DBSYSTEM_DB2V7ZOS, Oracle and MSSQL2000 included, reads this map.
      return foreignKeys;
    }
  }

  
  /**
   * Picks the same map as getForeignKeys would for the context's system code, then looks up one
   * entity in it.
   */
  public final ForeignKey getForeignKey(DatabaseContext dbCtx, String foreignEntity) {
    if (dbCtx.getDbSystem().getDbSystem() == DbSystem.DBSYSTEM_DB2V7ZOS) {
      // Returns null for an entity that has no registered foreign key.
      return foreignKeysDB2zV7.get(foreignEntity);
    }
    else {
      // The non-DBSYSTEM_DB2V7ZOS map holds the same two entities, so the same two names are found
      // here.
      return foreignKeys.get(foreignEntity);
    }
  }

   /**
    * Forwards to the static delete, so the row count is returned and no uncommitted-update
    * notification is made.
    */
   public final int deleteByPrimaryKey(DatabaseContext dbCtx, TomObjectPkBase pk) throws java.sql.SQLException
{
     // Throws ClassCastException unless pk is a PcVersionTemplatePrimKey.
     return delete(dbCtx, (PcVersionTemplatePrimKey)pk);
   }


  //======  cached statements ======
  
  private static final SQLStatement[] _statements = new SQLStatement[10];

}
