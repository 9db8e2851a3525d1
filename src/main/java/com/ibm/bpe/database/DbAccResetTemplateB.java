/*
 * Maps rows of table RESET_TEMPLATE_B_T to ResetTemplateB objects and back over JDBC, with the
 * pair LOOP_ENTRY_ATID, LOOP_BODY_ATID as primary key and PTID as a reference to ProcessTemplateB.
 * Each statement method builds SQL text for the current database system and schema prefix, stores
 * it in a fixed slot of the static _statements array (insert 0, delete 1, select 2, the four
 * openFetch methods 3 to 6, deleteDbByPTID 7), reuses it while the system and prefix still match,
 * then prepares and runs it. Single-row reads fill a caller-supplied ResetTemplateB through
 * resultToMember. Multi-row reads return an open JdbcResource that the caller drains row by row
 * with fetch and must close afterwards.
 */
package com.ibm.bpe.database;

import com.ibm.bpe.api.ATID;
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
 * JDBC call interface methods for database table  RESET_TEMPLATE_B_T.
 * Number of member variables: 4.
 * <pre>
 *     LOOP_ENTRY_ATID                        ATID
 *     LOOP_BODY_ATID                         ATID
 *     PTID                                   PTID
 *     KIND                                   int
 * </pre>
 *
 */
class DbAccResetTemplateB implements DbEntityAccessInterface<ResetTemplateBPrimKey> {
  public static final String COPYRIGHT =
"\n\n(C) Copyright IBM Corporation 2001, 2011.\n\n";

  ////////////////////////////////////////////////////////////////////////
  //  private static final methods for ResultSet member mapping
  ////////////////////////////////////////////////////////////////////////

  /**
   *  FUNKTION:
   *  Fill the members of an member instance from a query result set
   *  
   *  PARAMETER:
   *  member instance to fill
   *  
   *  RETURNS:
   *  at least one element was found
   *  
   *  THROWS:
   *  SQLException
   *  
   */
  private static final boolean resultToMember(DbSystem dbSystem, ResultSet rs, ResetTemplateB member)
      throws SQLException {
    // Each call advances the cursor by exactly one row, so the same method serves a single keyed
    // select and a repeated fetch loop; when no row is left it returns false and leaves the member
    // untouched.
    boolean bFound = rs.next();

    if (bFound) {
      // Column positions 1 to 4 rely on every SELECT in this class listing LOOP_ENTRY_ATID,
      // LOOP_BODY_ATID, PTID, KIND in that order; reordering the select list would put values into
      // the wrong members.
      byte[] loopEntryATIDJdbc = DbAccBase.readResultBinary(dbSystem.getDbSystem(), rs, 1);
      // The cast assumes BaseId.newId yields an ATID for these bytes; any other id type would
      // raise ClassCastException here.
      member._pk._idLoopEntryATID = (ATID) BaseId.newId(loopEntryATIDJdbc);
      if (TraceLog.isTracing) {
      	TraceLog.trace(TraceLogger.TYPE_DEBUG, String.valueOf(member._pk._idLoopEntryATID));
	  }
      byte[] loopBodyATIDJdbc = DbAccBase.readResultBinary(dbSystem.getDbSystem(), rs, 2);
      member._pk._idLoopBodyATID = (ATID) BaseId.newId(loopBodyATIDJdbc);
      if (TraceLog.isTracing) {
      	TraceLog.trace(TraceLogger.TYPE_DEBUG, String.valueOf(member._pk._idLoopBodyATID));
	  }
      byte[] PTIDJdbc = DbAccBase.readResultBinary(dbSystem.getDbSystem(), rs, 3);
      // PTID is not part of the primary key, so it is stored on the member itself rather than on
      // _pk.
      member._idPTID = (PTID) BaseId.newId(PTIDJdbc);
      // KIND is read as a plain int; a SQL NULL would arrive as 0 by JDBC rules.
      member._enKind = rs.getInt(4);
    }

    return bFound;
  }

  /**
   * copy member to values of table
   * 
   * @param member ResetTemplateB
   * @param pstmt TomPreparedStatement
   * @throws SQLException
   */
  private static final void memberToStatement(DbSystem dbSystem, ResetTemplateB member, TomPreparedStatement pstmt)
      throws SQLException {

    // Parameter indexes follow the column list of the INSERT built in newInsertStatement. Both key
    // ids and the PTID must be non-null, because toByteArray is called on each.
    pstmt.setStmtBinary(1, member._pk._idLoopEntryATID.toByteArray());
    pstmt.setStmtBinary(2, member._pk._idLoopBodyATID.toByteArray());
    pstmt.setStmtBinary(3, member._idPTID.toByteArray());
    pstmt.setInt(4, member._enKind);
    
  }

  ////////////////////////////////////////////////////////////////////////
  //  public static final methods
  ////////////////////////////////////////////////////////////////////////

  /**
   * new insert statment
   * 
   * @param dbCtx DatabaseContext
   * @throws SQLException
   * @return TomPreparedStatement
   */
  static final TomPreparedStatement newInsertStatement(DatabaseContext dbCtx)
      throws SQLException {
     
    // The connection is fetched only for the precondition; the statement itself is prepared
    // through dbCtx.
    Connection con = dbCtx.getConnection();
    Assert.precondition(con != null, "database connection != null");
      
    DbSystem dbSystem = dbCtx.getDbSystem();
    String databasePrefix = dbCtx.getDatabaseSchemaPrefix();
    String strStmt = null;
  
    // get insert statement
    
    int strStmtIndex = 0;
    // Slot 0 holds the insert text. check compares the cached system code and schema prefix, so a
    // context with a different prefix rebuilds the text and overwrites the slot for later callers.
    SQLStatement strStmtSql = _statements[strStmtIndex];
    if (strStmtSql != null && strStmtSql.check(dbSystem.getDbSystem(), databasePrefix))
    {
      strStmt = strStmtSql.getStatement();
	}
    else {
    
      if (dbSystem.getDbSystem() == DbSystem.DBSYSTEM_DB2V7ZOS) {
        strStmt = "INSERT INTO " + databasePrefix + "RESET_TEMPLATE_B_T (" +
          "LOOP_ENTRY_ATID, LOOP_BODY_ATID, PTID, KIND ) VALUES ( " +
          "?, ?, ?, ?)";
  	  }
      else {
        strStmt = "INSERT INTO " + databasePrefix + "RESET_TEMPLATE_B_T (" +
          "LOOP_ENTRY_ATID, LOOP_BODY_ATID, PTID, KIND ) VALUES ( " +
          "?, ?, ?, ?)";
  	  }

      // store statement in cache
      _statements[strStmtIndex] = new SQLStatement(strStmt, dbSystem.getDbSystem(), databasePrefix);
	}

    if (TraceLog.isTracing) {
      TraceLog.trace(TraceLogger.TYPE_DEBUG, strStmt);
	}
    
    // The statement is returned prepared but not executed; the caller binds values through
    // setParametersForInsertStmt, executes it and is responsible for closing it.
    return TomPreparedStatement.prepare(dbCtx, strStmt);
  }

  /**
   * set parameters for insert statement
   *
   * @param dbCtx DatabaseContext
   * @param member ResetTemplateB
   * @param pstmt TomPreparedStatement
   * @throws SQLException
   */
  static final void setParametersForInsertStmt(DatabaseContext dbCtx, ResetTemplateB member, TomPreparedStatement pstmt) throws SQLException {
    
    if (TraceLog.isTracing) {
      TraceLog.trace(TraceLogger.TYPE_DEBUG, member.traceString());
	}

    // Binds all four columns in INSERT order, so pstmt must come from newInsertStatement.
    memberToStatement(dbCtx.getDbSystem(), member, pstmt);
  }

  // -------------------------------------------------------------------

  /**
   *  FUNKTION:
   *  delete (prepared statement)
   *  
   *  PARAMETER:
   *  
   *  RETURNS:
   *  number of deleted rows
   *  
   *  THROWS:
   *  SQLException
   *  
   */
  static final int delete(DatabaseContext dbCtx, ResetTemplateBPrimKey pk) throws SQLException {

    // Deletes at most the one row whose two key columns match pk, and returns the JDBC update
    // count.
    Connection con = dbCtx.getConnection();
    Assert.precondition(con != null, "database connection != null");

    short dbSystem = dbCtx.getDbSystem().getDbSystem();
    String databasePrefix = dbCtx.getDatabaseSchemaPrefix();
    String strStmt = null;

    // get delete statement
    
    int strStmtIndex = 1;
    // Slot 1 of the statement cache holds the delete-by-primary-key text.
    SQLStatement strStmtSql = _statements[strStmtIndex];
    if (strStmtSql != null && strStmtSql.check(dbSystem, databasePrefix))
    {
      strStmt = strStmtSql.getStatement();
	}
    else {

      if (dbSystem == DbSystem.DBSYSTEM_DB2V7ZOS) {
        strStmt = "DELETE FROM " + databasePrefix + "RESET_TEMPLATE_B_T " +
          "WHERE (LOOP_ENTRY_ATID = ?) AND (LOOP_BODY_ATID = ?)";
      }
      else if (dbSystem == DbSystem.DBSYSTEM_MSSQL2000 ) {
          // This branch adds a ROWLOCK table hint, asking the server to lock single rows for the
          // delete.
          strStmt = "DELETE FROM " + databasePrefix + "RESET_TEMPLATE_B_T WITH (ROWLOCK) " +
            "WHERE (LOOP_ENTRY_ATID = ?) AND (LOOP_BODY_ATID = ?)";
  	  }
      else if (DbHelper.isDbSystemOracle(dbSystem))
  	  {
        // HEXTORAW turns hex text into a raw value, so on this branch each bound key is compared
        // through that conversion.
        strStmt = "DELETE FROM " + databasePrefix + "RESET_TEMPLATE_B_T " +
          "WHERE (LOOP_ENTRY_ATID = HEXTORAW(?)) AND (LOOP_BODY_ATID = HEXTORAW(?))";
  	  }
      else {
        strStmt = "DELETE FROM " + databasePrefix + "RESET_TEMPLATE_B_T " +
          "WHERE (LOOP_ENTRY_ATID = ?) AND (LOOP_BODY_ATID = ?)";
  	  }

      _statements[strStmtIndex] = new SQLStatement(strStmt, dbSystem, databasePrefix);
	}

    if (TraceLog.isTracing) {
      TraceLog.trace(TraceLogger.TYPE_DEBUG, strStmt);
	}
    
    if (TraceLog.isTracing) {
        TraceLog.trace(TraceLogger.TYPE_DEBUG, pk.traceString());
    }

    TomPreparedStatement pstmt = TomPreparedStatement.prepare(dbCtx, strStmt);

    // The pre-increment gives parameter indexes 1 and 2, matching the order of the WHERE clause.
    int i = 0;
    pstmt.setStmtBinary(++i, pk._idLoopEntryATID.toByteArray());
    pstmt.setStmtBinary(++i, pk._idLoopBodyATID.toByteArray());
    // No matching row yields 0 rather than an exception. Unlike deleteDbByPTID, this method sends
    // no uncommitted-update notification.
    int rows = pstmt.executeUpdate(true);

    if (TraceLog.isTracing) {
    	TraceLog.trace(TraceLogger.TYPE_DEBUG,Integer.toString(rows));
	}
    
    return rows;

  }

  /**
   * select by resultset (prepared statement)
   * <PRE>
   * select by resultset (prepared statement)
   * {@link JdbcResource} must be openend before.
   * {@link JdbcResource} must be closed after (alos after exception).
   * </PRE>
   * 
   * @param dbSystem
   * @param resource JdbcResource
   * @param tomObject ResetTemplateB
   * @throws SQLException
   */
  static final boolean fetch(DbSystem dbSystem, JdbcResource resource, ResetTemplateB tomObject) throws SQLException {
	 
    // Reads the next row of a resource opened by one of the openFetch methods; callers loop until
    // it returns false, then close the resource.
    return resultToMember(dbSystem, resource.getResultSet(), tomObject);

  }
  
  /**
   *  FUNKTION:
   *  select by primary key (prepared statement)
   *  (read)
   *  
   *  PARAMETER:
   *  
   *  RETURNS:
   *  at least one element was found
   *  
   *  THROWS:
   *  SQLException
   *  
   */
  static final boolean select(DatabaseContext dbCtx, ResetTemplateBPrimKey pk, ResetTemplateB t
  )
  throws SQLException {
    // Delegates with readUncommitted false, so no isolation suffix is appended.
    return select(dbCtx, pk, t, false);
  }

  static final boolean select(DatabaseContext dbCtx, ResetTemplateBPrimKey pk, ResetTemplateB t,
    boolean readUncommitted
      )
      throws SQLException {
    
    // Reads the row for pk into t and returns whether it exists; t keeps its previous values when
    // nothing is found.
    Assert.precondition(dbCtx.getConnection() != null, "database connection != null");

    short dbSystem = dbCtx.getDbSystem().getDbSystem();
    String databasePrefix = dbCtx.getDatabaseSchemaPrefix();
    String strStmt = null;

    // get select statement
    
    int strStmtIndex = 2;
    // Slot 2 holds the select-by-primary-key text.
    SQLStatement strStmtSql = _statements[strStmtIndex];
    if (strStmtSql != null && strStmtSql.check(dbSystem, databasePrefix))
    {
      strStmt = strStmtSql.getStatement();
	}
    else {
    
      if (dbSystem == DbSystem.DBSYSTEM_DB2V7ZOS) {
      
        strStmt = "SELECT LOOP_ENTRY_ATID, LOOP_BODY_ATID, PTID, KIND FROM " + databasePrefix + "RESET_TEMPLATE_B_T "
          + "WHERE (LOOP_ENTRY_ATID = ?) AND (LOOP_BODY_ATID = ?)";
  	  }
      else if (dbSystem == DbSystem.DBSYSTEM_MSSQL2000 )
	  {
        // The ROWLOCK hint sits between the table name and WHERE, as this dialect requires for
        // table hints.
        strStmt = "SELECT LOOP_ENTRY_ATID, LOOP_BODY_ATID, PTID, KIND FROM " + databasePrefix + "RESET_TEMPLATE_B_T "
          + "WITH (ROWLOCK) WHERE (LOOP_ENTRY_ATID = ?) AND (LOOP_BODY_ATID = ?)";
  	  }
      else if (DbHelper.isDbSystemOracle(dbSystem))
	  {
        strStmt = "SELECT LOOP_ENTRY_ATID, LOOP_BODY_ATID, PTID, KIND FROM " + databasePrefix + "RESET_TEMPLATE_B_T "
          + "WHERE (LOOP_ENTRY_ATID = HEXTORAW(?)) AND (LOOP_BODY_ATID = HEXTORAW(?))";
  	  }
      else {
		  
        strStmt = "SELECT LOOP_ENTRY_ATID, LOOP_BODY_ATID, PTID, KIND FROM " + databasePrefix + "RESET_TEMPLATE_B_T "
          + "WHERE (LOOP_ENTRY_ATID = ?) AND (LOOP_BODY_ATID = ?)";
  	  }

      _statements[strStmtIndex] = new SQLStatement(strStmt, dbSystem, databasePrefix);
	}

    // read uncommitted
    if (readUncommitted) {
      // The WITH UR suffix is added after caching, so the cached text stays plain and the
      // uncommitted read applies to this call only; on systems other than DB2 the flag has no
      // effect.
      if (dbCtx.getDbSystem().isDb2()) {
        strStmt = strStmt + " WITH UR";
  	  }
	}
    // DB2 UDB read uncommitted end

    
    TomPreparedStatement pstmt = null;
    ResultSet rs = null;
    
    if (TraceLog.isTracing) {
      TraceLog.trace(TraceLogger.TYPE_DEBUG, strStmt);
	}
      
    // execute query
    
    boolean bResultFound;
    try {
      // Preparing inside the try lets the finally close whatever was opened, even when binding or
      // execution fails.
      pstmt = TomPreparedStatement.prepare(dbCtx, strStmt);
      pstmt.setStmtBinary(1, pk._idLoopEntryATID.toByteArray());
	  if (TraceLog.isTracing) {
		  TraceLog.trace(TraceLogger.TYPE_DEBUG, "set 1 = " + pk._idLoopEntryATID);
	      }
      pstmt.setStmtBinary(2, pk._idLoopBodyATID.toByteArray());
	  if (TraceLog.isTracing) {
		  TraceLog.trace(TraceLogger.TYPE_DEBUG, "set 2 = " + pk._idLoopBodyATID);
	      }

      rs = pstmt.executeQuery();
      // Only the first row is consumed; since both key columns are bound, at most one row is
      // expected.
      bResultFound = resultToMember(dbCtx.getDbSystem(), rs, t);
	}
    finally {
      // Closes both statement and result set on every path, so t must already hold the values
      // before this runs.
      JdbcResource.close(pstmt, rs);
	}
    return bResultFound;
  }

  /**
   *  FUNKTION:
   *  select all rows belonging to given PTID
   *  (read)
   *  
   *  THROWS:
   *  SQLException
   *  
   */
  static final JdbcResource openFetchByPTID(DatabaseContext dbCtx, PTID PTID) throws SQLException{
    
    // Returns every row with the given PTID as an open cursor; the caller owns the returned
    // resource.
    Assert.precondition(dbCtx.getConnection() != null, "database connection != null");

    short dbSystem = dbCtx.getDbSystem().getDbSystem();
    String databasePrefix = dbCtx.getDatabaseSchemaPrefix();
    String strStmt = null;

    // get select statement
    
    int strStmtIndex = 3;
    // Slot 3 holds the select-by-PTID text.
    SQLStatement strStmtSql = _statements[strStmtIndex];
    if (strStmtSql != null && strStmtSql.check(dbSystem, databasePrefix))
    {
      strStmt = strStmtSql.getStatement();
	}
    else {

      if (dbSystem == DbSystem.DBSYSTEM_DB2V7ZOS) {
      
        strStmt = "SELECT LOOP_ENTRY_ATID, LOOP_BODY_ATID, PTID, KIND FROM " + databasePrefix + 
          "RESET_TEMPLATE_B_T " +
          "WHERE (PTID = ?) ";
  	  }
      else if (dbSystem == DbSystem.DBSYSTEM_MSSQL2000 )
	  {
        strStmt = "SELECT LOOP_ENTRY_ATID, LOOP_BODY_ATID, PTID, KIND FROM " + databasePrefix +
          "RESET_TEMPLATE_B_T " +
          " WITH (ROWLOCK) WHERE (PTID = ?) ";
  	  }
      else if (DbHelper.isDbSystemOracle(dbSystem))
	  {
        strStmt = "SELECT LOOP_ENTRY_ATID, LOOP_BODY_ATID, PTID, KIND FROM " + databasePrefix +
          "RESET_TEMPLATE_B_T " +
          "WHERE (PTID = HEXTORAW(?)) ";
  	  }
      else {
		  
        strStmt = "SELECT LOOP_ENTRY_ATID, LOOP_BODY_ATID, PTID, KIND FROM " + databasePrefix +
          "RESET_TEMPLATE_B_T " +
          "WHERE (PTID = ?) ";
  	  }

      _statements[strStmtIndex] = new SQLStatement(strStmt, dbSystem, databasePrefix);
	}

    if (TraceLog.isTracing) {
      TraceLog.trace(TraceLogger.TYPE_DEBUG, strStmt);
	}
      
    // execute query
    
    TomPreparedStatement pstmt = 
      TomPreparedStatement.prepare(dbCtx, strStmt);
    
    ResultSet rs = null;
    try {
    
      // The id object is passed straight to setStmtBinary here, whereas the key-based methods pass
      // toByteArray().
      pstmt.setStmtBinary(1, PTID);
	  if (TraceLog.isTracing) {
		  TraceLog.trace(TraceLogger.TYPE_DEBUG, "set 1 = " + PTID);
	      }
    rs = pstmt.executeQuery();
    }
    finally {
      // A null rs means executeQuery did not complete, so the statement is closed here before the
      // exception propagates; on success the statement stays open and is handed to the
      // JdbcResource. A failure in prepare happens before the try and leaves nothing to close.
      if (rs == null)
        pstmt.close();
	}
    // The caller must close this resource, also after an exception, or the statement and cursor
    // stay open.
    return new JdbcResource(pstmt, rs);
}

  /**
   *  FUNKTION:
   *  select all rows belonging to given LOOP_ENTRY_ATID
   *  (read)
   *  
   *  THROWS:
   *  SQLException
   *  
   */
  static final JdbcResource openFetchByLoopEntryATID(DatabaseContext dbCtx, ATID loopEntryATID) throws SQLException{
    
    // Returns all rows sharing one LOOP_ENTRY_ATID, i.e. possibly several rows that differ in
    // LOOP_BODY_ATID.
    Assert.precondition(dbCtx.getConnection() != null, "database connection != null");

    short dbSystem = dbCtx.getDbSystem().getDbSystem();
    String databasePrefix = dbCtx.getDatabaseSchemaPrefix();
    String strStmt = null;

    // get select statement
    
    int strStmtIndex = 4;
    // Slot 4 holds the select-by-LOOP_ENTRY_ATID text.
    SQLStatement strStmtSql = _statements[strStmtIndex];
    if (strStmtSql != null && strStmtSql.check(dbSystem, databasePrefix))
    {
      strStmt = strStmtSql.getStatement();
	}
    else {

      if (dbSystem == DbSystem.DBSYSTEM_DB2V7ZOS) {
      
        strStmt = "SELECT LOOP_ENTRY_ATID, LOOP_BODY_ATID, PTID, KIND FROM " + databasePrefix + 
          "RESET_TEMPLATE_B_T " +
          "WHERE (LOOP_ENTRY_ATID = ?) ";
  	  }
      else if (dbSystem == DbSystem.DBSYSTEM_MSSQL2000 )
	  {
        strStmt = "SELECT LOOP_ENTRY_ATID, LOOP_BODY_ATID, PTID, KIND FROM " + databasePrefix +
          "RESET_TEMPLATE_B_T " +
          " WITH (ROWLOCK) WHERE (LOOP_ENTRY_ATID = ?) ";
  	  }
      else if (DbHelper.isDbSystemOracle(dbSystem))
	  {
        strStmt = "SELECT LOOP_ENTRY_ATID, LOOP_BODY_ATID, PTID, KIND FROM " + databasePrefix +
          "RESET_TEMPLATE_B_T " +
          "WHERE (LOOP_ENTRY_ATID = HEXTORAW(?)) ";
  	  }
      else {
		  
        strStmt = "SELECT LOOP_ENTRY_ATID, LOOP_BODY_ATID, PTID, KIND FROM " + databasePrefix +
          "RESET_TEMPLATE_B_T " +
          "WHERE (LOOP_ENTRY_ATID = ?) ";
  	  }

      _statements[strStmtIndex] = new SQLStatement(strStmt, dbSystem, databasePrefix);
	}

    if (TraceLog.isTracing) {
      TraceLog.trace(TraceLogger.TYPE_DEBUG, strStmt);
	}
      
    // execute query
    
    TomPreparedStatement pstmt = 
      TomPreparedStatement.prepare(dbCtx, strStmt);
    
    ResultSet rs = null;
    try {
    
      pstmt.setStmtBinary(1, loopEntryATID);
	  if (TraceLog.isTracing) {
		  TraceLog.trace(TraceLogger.TYPE_DEBUG, "set 1 = " + loopEntryATID);
	      }
    rs = pstmt.executeQuery();
    }
    finally {
      // Same ownership rule as openFetchByPTID: the statement is closed here only if the query
      // failed.
      if (rs == null)
        pstmt.close();
	}
    return new JdbcResource(pstmt, rs);
}

  /**
   *  FUNKTION:
   *  select all rows belonging to given LOOP_BODY_ATID
   *  (read)
   *  
   *  THROWS:
   *  SQLException
   *  
   */
  static final JdbcResource openFetchByLoopBodyATID(DatabaseContext dbCtx, ATID loopBodyATID) throws SQLException{
    
    // Returns all rows sharing one LOOP_BODY_ATID, whatever their LOOP_ENTRY_ATID.
    Assert.precondition(dbCtx.getConnection() != null, "database connection != null");

    short dbSystem = dbCtx.getDbSystem().getDbSystem();
    String databasePrefix = dbCtx.getDatabaseSchemaPrefix();
    String strStmt = null;

    // get select statement
    
    int strStmtIndex = 5;
    // Slot 5 holds the select-by-LOOP_BODY_ATID text.
    SQLStatement strStmtSql = _statements[strStmtIndex];
    if (strStmtSql != null && strStmtSql.check(dbSystem, databasePrefix))
    {
      strStmt = strStmtSql.getStatement();
	}
    else {

      if (dbSystem == DbSystem.DBSYSTEM_DB2V7ZOS) {
      
        strStmt = "SELECT LOOP_ENTRY_ATID, LOOP_BODY_ATID, PTID, KIND FROM " + databasePrefix + 
          "RESET_TEMPLATE_B_T " +
          "WHERE (LOOP_BODY_ATID = ?) ";
  	  }
      else if (dbSystem == DbSystem.DBSYSTEM_MSSQL2000 )
	  {
        strStmt = "SELECT LOOP_ENTRY_ATID, LOOP_BODY_ATID, PTID, KIND FROM " + databasePrefix +
          "RESET_TEMPLATE_B_T " +
          " WITH (ROWLOCK) WHERE (LOOP_BODY_ATID = ?) ";
  	  }
      else if (DbHelper.isDbSystemOracle(dbSystem))
	  {
        strStmt = "SELECT LOOP_ENTRY_ATID, LOOP_BODY_ATID, PTID, KIND FROM " + databasePrefix +
          "RESET_TEMPLATE_B_T " +
          "WHERE (LOOP_BODY_ATID = HEXTORAW(?)) ";
  	  }
      else {
		  
        strStmt = "SELECT LOOP_ENTRY_ATID, LOOP_BODY_ATID, PTID, KIND FROM " + databasePrefix +
          "RESET_TEMPLATE_B_T " +
          "WHERE (LOOP_BODY_ATID = ?) ";
  	  }

      _statements[strStmtIndex] = new SQLStatement(strStmt, dbSystem, databasePrefix);
	}

    if (TraceLog.isTracing) {
      TraceLog.trace(TraceLogger.TYPE_DEBUG, strStmt);
	}
      
    // execute query
    
    TomPreparedStatement pstmt = 
      TomPreparedStatement.prepare(dbCtx, strStmt);
    
    ResultSet rs = null;
    try {
    
      pstmt.setStmtBinary(1, loopBodyATID);
	  if (TraceLog.isTracing) {
		  TraceLog.trace(TraceLogger.TYPE_DEBUG, "set 1 = " + loopBodyATID);
	      }
    rs = pstmt.executeQuery();
    }
    finally {
      // Same ownership rule: the statement is closed here only when no result set was produced.
      if (rs == null)
        pstmt.close();
	}
    return new JdbcResource(pstmt, rs);
}

  /**
   *  FUNKTION:
   *  select all rows belonging to given LOOP_ENTRY_ATID, KIND
   *  (read)
   *  
   *  THROWS:
   *  SQLException
   *  
   */
  static final JdbcResource openFetchByLoopEntryATIDKind(DatabaseContext dbCtx, ATID loopEntryATID, int kind) throws SQLException{
    
    // Narrows the LOOP_ENTRY_ATID lookup to rows with one KIND value.
    Assert.precondition(dbCtx.getConnection() != null, "database connection != null");

    short dbSystem = dbCtx.getDbSystem().getDbSystem();
    String databasePrefix = dbCtx.getDatabaseSchemaPrefix();
    String strStmt = null;

    // get select statement
    
    int strStmtIndex = 6;
    // Slot 6 holds the select-by-LOOP_ENTRY_ATID-and-KIND text.
    SQLStatement strStmtSql = _statements[strStmtIndex];
    if (strStmtSql != null && strStmtSql.check(dbSystem, databasePrefix))
    {
      strStmt = strStmtSql.getStatement();
	}
    else {

      if (dbSystem == DbSystem.DBSYSTEM_DB2V7ZOS) {
      
        strStmt = "SELECT LOOP_ENTRY_ATID, LOOP_BODY_ATID, PTID, KIND FROM " + databasePrefix + 
          "RESET_TEMPLATE_B_T " +
          "WHERE (LOOP_ENTRY_ATID = ?) AND (KIND = ?) ";
  	  }
      else if (dbSystem == DbSystem.DBSYSTEM_MSSQL2000 )
	  {
        strStmt = "SELECT LOOP_ENTRY_ATID, LOOP_BODY_ATID, PTID, KIND FROM " + databasePrefix +
          "RESET_TEMPLATE_B_T " +
          " WITH (ROWLOCK) WHERE (LOOP_ENTRY_ATID = ?) AND (KIND = ?) ";
  	  }
      else if (DbHelper.isDbSystemOracle(dbSystem))
	  {
        // Only the binary column is wrapped in HEXTORAW; KIND is an integer and is compared
        // directly.
        strStmt = "SELECT LOOP_ENTRY_ATID, LOOP_BODY_ATID, PTID, KIND FROM " + databasePrefix +
          "RESET_TEMPLATE_B_T " +
          "WHERE (LOOP_ENTRY_ATID = HEXTORAW(?)) AND (KIND = ?) ";
  	  }
      else {
		  
        strStmt = "SELECT LOOP_ENTRY_ATID, LOOP_BODY_ATID, PTID, KIND FROM " + databasePrefix +
          "RESET_TEMPLATE_B_T " +
          "WHERE (LOOP_ENTRY_ATID = ?) AND (KIND = ?) ";
  	  }

      _statements[strStmtIndex] = new SQLStatement(strStmt, dbSystem, databasePrefix);
	}

    if (TraceLog.isTracing) {
      TraceLog.trace(TraceLogger.TYPE_DEBUG, strStmt);
	}
      
    // execute query
    
    TomPreparedStatement pstmt = 
      TomPreparedStatement.prepare(dbCtx, strStmt);
    
    ResultSet rs = null;
    try {
    
      pstmt.setStmtBinary(1, loopEntryATID);
	  if (TraceLog.isTracing) {
		  TraceLog.trace(TraceLogger.TYPE_DEBUG, "set 1 = " + loopEntryATID);
	      }
      // KIND is bound second, matching its place after LOOP_ENTRY_ATID in the WHERE clause.
      pstmt.setInt(2, kind);
	  if (TraceLog.isTracing) {
		  TraceLog.trace(TraceLogger.TYPE_DEBUG, "set 2 = " + kind);
	      }
    rs = pstmt.executeQuery();
    }
    finally {
      // Same ownership rule: only a failed query closes the statement here.
      if (rs == null)
        pstmt.close();
	}
    return new JdbcResource(pstmt, rs);
}

  /**
   *  FUNKTION:
   *  delete all rows belonging to given PTID
   *  (write)
   *  
   *  THROWS:
   *  SQLException
   *  
   */
  static final int deleteDbByPTID(Tom tom, PTID PTID) throws SQLException{
    
    // Takes a Tom instead of a DatabaseContext because it must also report changes to it after the
    // delete.
    Assert.precondition(tom.getConnection() != null, "database connection != null");

    short dbSystem = tom.getDbSystem().getDbSystem();
    String databasePrefix = tom.getDatabaseSchemaPrefix();
    String strStmt = null;

    // get delete statement
    
    int strStmtIndex = 7;
    // Slot 7 holds the delete-by-PTID text.
    SQLStatement strStmtSql = _statements[strStmtIndex];
    if (strStmtSql != null && strStmtSql.check(dbSystem, databasePrefix))
    {
      strStmt = strStmtSql.getStatement();
	}
    else {

      if (dbSystem == DbSystem.DBSYSTEM_DB2V7ZOS) {
      
        strStmt = "DELETE FROM " + databasePrefix + 
          "RESET_TEMPLATE_B_T " +
          " WHERE (PTID = ?) ";
  	  }
      else if (dbSystem == DbSystem.DBSYSTEM_MSSQL2000 )
	  {
        strStmt = "DELETE FROM " + databasePrefix +
          "RESET_TEMPLATE_B_T " +
          " WITH (ROWLOCK) WHERE (PTID = ?) ";
  	  }
      else if (DbHelper.isDbSystemOracle(dbSystem))
	  {
        strStmt = "DELETE FROM " + databasePrefix +
          "RESET_TEMPLATE_B_T " +
          " WHERE (PTID = HEXTORAW(?)) ";
  	  }
      else {
		  
        strStmt = "DELETE FROM " + databasePrefix +
          "RESET_TEMPLATE_B_T " +
          " WHERE (PTID = ?) ";
  	  }

      _statements[strStmtIndex] = new SQLStatement(strStmt, dbSystem, databasePrefix);
	}

    if (TraceLog.isTracing) {
      TraceLog.trace(TraceLogger.TYPE_DEBUG, strStmt);
	}
      
    // execute delete
    
    TomPreparedStatement pstmt =  TomPreparedStatement.prepare(tom, strStmt);
    pstmt.setStmtBinary(1, PTID);
	if (TraceLog.isTracing) {
		TraceLog.trace(TraceLogger.TYPE_DEBUG, "set 1 = " + PTID);
	    }
    // The update count can be any number of rows, since PTID is not unique in this table.
    int rows = pstmt.executeUpdate(true);
	// The notification is sent only when something was deleted; a delete that matched no row
	// leaves the Tom unaware.
	if (rows > 0) {
      tom.notifyUncommittedUpdates();
	}
    if (TraceLog.isTracing) {
    	TraceLog.trace(TraceLogger.TYPE_DEBUG,Integer.toString(rows));
	}
    
    return rows;
}

  ////////////////////////////////////////////////////////////////////////
  //  implementation of interface methods
  ////////////////////////////////////////////////////////////////////////

  /**
   * get select pk stmt
   *
   * @param dbCtx DatabaseContext
   * @return select pk sql statement
   */
  public final String getSelectPKStmt(DatabaseContext dbCtx) {
    // Lists every primary key of the table, ordered by the two key columns, with no WHERE clause.
    return getSelectPKStmtWithConditionOrdered(dbCtx, null, true);
  }

  /**
   * delete by primary key
   * <PRE>
   * delete by primary key.
   * <PRE>
   *
   * @param dbCtx       DatabaseContext
   * @param pk      pk database primary key
   * @throws SQLException
   */
  public final int deleteByPrimaryKey(DatabaseContext dbCtx, TomObjectPkBase pk)
        throws SQLException {

    // The cast fails with ClassCastException if pk is not a ResetTemplateBPrimKey.
    return DbAccResetTemplateB.delete(dbCtx, (ResetTemplateBPrimKey)pk);
  }

  public final List<ResetTemplateBPrimKey> getPrimaryKeys(DatabaseContext dbCtx, ResultSet rs)
      throws SQLException {
    
    List<ResetTemplateBPrimKey> pks = new ArrayList<ResetTemplateBPrimKey>();
    ResetTemplateBPrimKey pk = null;

    // Drains rs from its current position to the end. Columns 1 and 2 must be the two key columns,
    // as produced by getSelectPKStmt and its variants; the caller keeps ownership of rs.
    while (rs.next()) 
    {
      pk = new ResetTemplateBPrimKey();
      pk._idLoopEntryATID = (ATID) DbAccBase.getBaseId(rs, 1, dbCtx.getDbSystem().getDbSystem());
      pk._idLoopBodyATID = (ATID) DbAccBase.getBaseId(rs, 2, dbCtx.getDbSystem().getDbSystem());
      pks.add(pk);
    }

    return pks;
  }

  public final TomObjectBase newTomObjectBase(DatabaseContext dbCtx, TomObjectPkBase pk) throws SQLException
  {

    // The new object carries only the key until select fills the other columns from the database.
    ResetTemplateB tomObj = new ResetTemplateB((ResetTemplateBPrimKey) pk, false, true);
    // Returns null when no row has this key, so callers can tell a missing row from a loaded one.
    if (select(dbCtx, tomObj._pk, tomObj)) {
      return tomObj;
	}
    else {
      return null;
	}
  }
  
  public final String getSelectPKStmtWithCondition(DatabaseContext dbCtx, String condition)
  {
	return getSelectPKStmtWithConditionOrdered(dbCtx, condition, true);
  }
  
  public final String getSelectPKStmtWithConditionOrdered(DatabaseContext dbCtx, String condition, boolean ordered)
  {
	short dbSystem = dbCtx.getDbSystem().getDbSystem();

    // The condition is inserted verbatim inside parentheses, so it must be valid SQL for this
    // table. Example with prefix "S." and condition "KIND = 1": the result is SELECT
    // LOOP_ENTRY_ATID, LOOP_BODY_ATID FROM S.RESET_TEMPLATE_B_T WHERE (KIND = 1) ORDER BY
    // LOOP_ENTRY_ATID, LOOP_BODY_ATID.
    String where = (condition != null) ? " WHERE (" + condition + ")" : ""; 
    // Ordering by both key columns gives a stable key sequence across calls.
    String order = (ordered) ? " ORDER BY LOOP_ENTRY_ATID, LOOP_BODY_ATID" : "";
    String orderZ = (ordered) ? " ORDER BY LOOP_ENTRY_ATID, LOOP_BODY_ATID" : "";

    String selectStmt = "SELECT LOOP_ENTRY_ATID, LOOP_BODY_ATID FROM " + dbCtx.getDatabaseSchemaPrefix() +
		"RESET_TEMPLATE_B_T" + where + order;
	
	// For DBSYSTEM_DB2V7ZOS the text is rebuilt with orderZ in place of order.
	if (dbSystem == DbSystem.DBSYSTEM_DB2V7ZOS) {
      selectStmt = "SELECT LOOP_ENTRY_ATID, LOOP_BODY_ATID FROM " + dbCtx.getDatabaseSchemaPrefix() +
		"RESET_TEMPLATE_B_T" + where + orderZ;
	  }
    return selectStmt;
  }  

  public final String getDeleteStmtWithCondition(DatabaseContext dbCtx, String condition)
  {
    short dbSystem = dbCtx.getDbSystem().getDbSystem();

    // A null condition yields a DELETE without WHERE, which removes every row of the table.
    String where = (condition != null) ? " WHERE (" + condition + ")": "";

    // The text is returned, not executed; the caller prepares and runs it.
    String selectStmt = "DELETE FROM " + dbCtx.getDatabaseSchemaPrefix() + "RESET_TEMPLATE_B_T" + where;

    if (dbSystem == DbSystem.DBSYSTEM_DB2V7ZOS) {
      selectStmt = "DELETE FROM " + dbCtx.getDatabaseSchemaPrefix() + "RESET_TEMPLATE_B_T" + where;
	}
        
    return selectStmt;
  }
  

  ////////////////////////////////////////////////////////////////////////
  // Foreign Keys
  ////////////////////////////////////////////////////////////////////////

  private static final Map<String, ForeignKey> foreignKeys = 
    new HashMap<String, ForeignKey>();

  static
  {
    // Registers the PTID column as the link to the ProcessTemplateB entity, keyed by that entity
    // name.
    foreignKeys.put("ProcessTemplateB", new ForeignKeyImpl("ProcessTemplateB", new String[] {"PTID" }, new short[] {2 }));
  }

  private static final Map<String, ForeignKey> foreignKeysDB2zV7 = 
    new HashMap<String, ForeignKey>();

  static
  {
    // Separate map returned only for DBSYSTEM_DB2V7ZOS; its entry is currently built with the same
    // arguments as the general map.
    foreignKeysDB2zV7.put("ProcessTemplateB", new ForeignKeyImpl("ProcessTemplateB", new String[] {"PTID" }, new short[] {2 }));
  }
  
  /**
   * Returns all foreign keys of this table.
   * <PRE>
   * Returns all foreign keys of this table.
   * </PRE>
   * 
   *
   * @param dbSystem dbSystem
   * @return map of foreign keys
   */
  public final Map<String, ForeignKey> getForeignKeys(short dbSystem) {
    // Returns the shared static map itself, so any change a caller makes would be seen by every
    // later call.
    if (dbSystem == DbSystem.DBSYSTEM_DB2V7ZOS) {
	  return foreignKeysDB2zV7;
	}
    else {
      return foreignKeys;
	}
  }

  /**
   * Returns the foreign key for given entity.
   * <PRE>
   * Returns the foreign key for given entity.
   * </PRE>
   * 
   *
   * @param dbCtx DatabaseContext
   * @param foreignEntity name of foreign key
   * @return foreign key
   */
  public final ForeignKey getForeignKey(DatabaseContext dbCtx, String foreignEntity) {
    // Returns null when foreignEntity has no entry, e.g. for any name other than ProcessTemplateB.
    if (dbCtx.getDbSystem().getDbSystem() == DbSystem.DBSYSTEM_DB2V7ZOS) {
	  return foreignKeysDB2zV7.get(foreignEntity);
	}
    else {
      return foreignKeys.get(foreignEntity);
	}
  }

  //*****************************************************************************
  // Array for caching sql statements
  //*****************************************************************************

  private static final SQLStatement[] _statements = new SQLStatement[8];
}
