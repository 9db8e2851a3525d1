/*
 * Reads and writes rows of the REGION_TEMPLATE_T table for RegionTemplate objects through JDBC
 * prepared statements, with SQL text varied per database system and schema prefix. Each statement
 * kind builds its SQL once and keeps it in one slot of the shared static _statements cache: 0
 * insert, 1 delete by RTID, 2 select by RTID, 3 to 6 the fetch cursors by PTID, BEGIN_ATID,
 * END_ATID and PARENT_RTID, and 7 delete by PTID. Rows become objects through resultToMember and
 * objects become parameters through memberToStatement, so both depend on one fixed column order.
 * Cursor methods return an open JdbcResource that callers drain with fetch. The instance methods
 * serve generic code through DbEntityAccessInterface, working only by RTID primary key and by SQL
 * built from caller-supplied conditions.
 */
package com.ibm.bpe.database;

import com.ibm.bpe.api.ATID;
import com.ibm.bpe.api.PTID;
import com.ibm.bpe.api.RTID;
import com.ibm.bpe.util.Assert;
import com.ibm.bpe.util.TraceLog;
import com.ibm.bpe.util.TraceLogger;

import java.sql.Connection;
import java.sql.ResultSet;
import java.sql.SQLException;
import java.sql.Types;
import java.util.ArrayList;
import java.util.HashMap;
import java.util.List;
import java.util.Map;

/**
 * Holds no instance state; every instance method only reads the static caches or calls the static
 * methods, so any instance behaves the same.
 */
class DbAccRegionTemplate implements DbEntityAccessInterface<RegionTemplatePrimKey>
{

  public static final String COPYRIGHT =
    "\n" +
    "\n(C) Copyright IBM Corporation 2001, 2011.\n" +
    "\n";



  // private methods to support prepared statements
  //
  // read data from a result set into a RegionTemplate member object
  private static final boolean resultToMember(DbSystem dbSystem, ResultSet resultSet, RegionTemplate o)
    throws SQLException
  {
    // Each call advances the cursor by exactly one row, so repeated calls walk the result set; at
    // the end it returns false and leaves o unchanged.
    boolean bFound = resultSet.next();
    if (bFound)
    {
      // Column positions 1 to 7 must match the SELECT list RTID, PTID, BEGIN_ATID, END_ATID,
      // REGION_TYPE, BEGIN_ORDER_NUMBER, PARENT_RTID used by every query in this class; reordering
      // that list without changing these indexes would put values in the wrong fields.
      byte[] RTIDJdbc = DbAccBase.readResultBinary(dbSystem.getDbSystem(), resultSet, 1);
      o._pk._idRTID = (RTID) BaseId.newId(RTIDJdbc);

      if (TraceLog.isTracing)
        TraceLog.trace(TraceLogger.TYPE_DEBUG, String.valueOf(o._pk._idRTID));

      // PTID gets no null test here, unlike the three optional ID columns that follow.
      byte[] PTIDJdbc       = DbAccBase.readResultBinary(dbSystem.getDbSystem(), resultSet, 2);
      o._idPTID             = (PTID) BaseId.newId(PTIDJdbc);

      byte[] beginATIDJdbc = DbAccBase.readResultBinary(dbSystem.getDbSystem(), resultSet, 3);
      // A null byte array or a true wasNull both map to a null field, so either way a missing ID
      // never reaches BaseId.newId.
      if ((beginATIDJdbc == null) || resultSet.wasNull())
        o._idBeginATID  = null;
      else
        o._idBeginATID  = (ATID) BaseId.newId(beginATIDJdbc);

      byte[] endATIDJdbc = DbAccBase.readResultBinary(dbSystem.getDbSystem(), resultSet, 4);
      if ((endATIDJdbc == null) || resultSet.wasNull())
        o._idEndATID  = null;
      else
        o._idEndATID = (ATID) BaseId.newId(endATIDJdbc);

      // getInt returns 0 for SQL NULL, so a null in these two columns shows up as 0 and cannot be
      // told apart from a stored zero.
      o._enRegionType          = resultSet.getInt(5);
      o._iBeginOrderNumber     = resultSet.getInt(6);

      byte[] parentRTIDJdbc = DbAccBase.readResultBinary(dbSystem.getDbSystem(), resultSet, 7);
      if ((parentRTIDJdbc == null) || resultSet.wasNull())
        o._idParentRTID  = null;
      else
        o._idParentRTID = (RTID) BaseId.newId(parentRTIDJdbc);

    }
    return bFound;
  }

  // set member attributes of RegionTemplate as parameters to statement
  private static final void memberToStatement(DbSystem dbSystem, RegionTemplate t, TomPreparedStatement pstmt)
    throws SQLException
  {
    // Parameter positions follow the column list of newInsertStatement; RTID and PTID are
    // dereferenced directly, so both must be set on the object before binding.
    pstmt.setStmtBinary (1, t._pk._idRTID.toByteArray());
    pstmt.setStmtBinary (2, t._idPTID.toByteArray());
    if (t._idBeginATID == null)
      pstmt.setNull(3, DbAccBase.getBinarySqlType(dbSystem.getDbSystem(), Types.CHAR, 16L));
    else
      pstmt.setStmtBinary (3, t._idBeginATID.toByteArray());
    if (t._idEndATID == null)
      pstmt.setNull(4, DbAccBase.getBinarySqlType(dbSystem.getDbSystem(), Types.CHAR, 16L));
    else
      pstmt.setStmtBinary (4, t._idEndATID.toByteArray());
    pstmt.setInt        (5, t._enRegionType);
    pstmt.setInt        (6, t._iBeginOrderNumber);
    if (t._idParentRTID == null)
      pstmt.setNull(7, DbAccBase.getBinarySqlType(dbSystem.getDbSystem(), Types.CHAR, 16L));
    else
      pstmt.setStmtBinary (7, t._idParentRTID.toByteArray());

  }


  // create insert prepared statement
  static final TomPreparedStatement newInsertStatement(DatabaseContext dbCtx)
    throws SQLException
  {
    // Only builds and prepares the insert; it binds nothing and executes nothing, so callers pair
    // it with setParametersForInsertStmt and then execute the returned statement.
    Connection connection = dbCtx.getConnection();
    Assert.precondition(connection != null, "database connection != null");

    DbSystem dbSystem = dbCtx.getDbSystem();
    String databaseSchemaPrefix = dbCtx.getDatabaseSchemaPrefix();
    String strStmt = null;
    int strStmtIndex = 0;
     
    // The cached text is reused only when SQLStatement.check matches the current database system
    // and schema prefix; a prefix change, say from "A." to "B.", makes check fail and the text is
    // rebuilt and replaces the slot.
    SQLStatement strStmtSql = _statements[strStmtIndex];
    if (strStmtSql == null || !strStmtSql.check(dbSystem.getDbSystem(),databaseSchemaPrefix)) 
    {
      // Both branches produce the same insert text with seven placeholders, one per column bound
      // in memberToStatement.
      if (dbSystem.getDbSystem() == DbSystem.DBSYSTEM_DB2V7ZOS)
      {
        strStmt =  new StringBuilder()
          .append("INSERT INTO ")
          .append(databaseSchemaPrefix)
          .append("REGION_TEMPLATE_T (")
          .append("RTID, ")
          .append("PTID, ")
          .append("BEGIN_ATID, ")
          .append("END_ATID, ")
          .append("REGION_TYPE, ")
          .append("BEGIN_ORDER_NUMBER, ")
          .append("PARENT_RTID ")
          .append(") VALUES ( ")
          .append("?, ")
          .append("?, ")
          .append("?, ")
          .append("?, ")
          .append("?, ")
          .append("?, ")
          .append("?)")
          .toString();        
      }
      else
      {
        strStmt =  new StringBuilder()
          .append("INSERT INTO ")
          .append(databaseSchemaPrefix)
          .append("REGION_TEMPLATE_T (")
          .append("RTID, ")
          .append("PTID, ")
          .append("BEGIN_ATID, ")
          .append("END_ATID, ")
          .append("REGION_TYPE, ")
          .append("BEGIN_ORDER_NUMBER, ")
          .append("PARENT_RTID ")
          .append(") VALUES ( ")
          .append("?, ")
          .append("?, ")
          .append("?, ")
          .append("?, ")
          .append("?, ")
          .append("?, ")
          .append("?)")
          .toString();
      }
      // The new entry records the system and prefix it was built for, which is what check compares
      // against on the next call.
      _statements[strStmtIndex] = new SQLStatement(strStmt, dbSystem.getDbSystem(), databaseSchemaPrefix);
    }
    else
    {
      strStmt = strStmtSql.getStatement();
    }


    if (TraceLog.isTracing)
      TraceLog.trace(TraceLogger.TYPE_DEBUG, strStmt);
    return TomPreparedStatement.prepare(dbCtx, strStmt);
  }

  // set prepared statement parameters for insert statement from RegionTemplate object
  static final void setParametersForInsertStmt(DatabaseContext dbCtx, RegionTemplate t, TomPreparedStatement pstmt)
    throws SQLException
  {
    // Binding is delegated to memberToStatement so the insert and the row reader share one column
    // layout.
    if (TraceLog.isTracing)
      TraceLog.trace(TraceLogger.TYPE_DEBUG, t.traceString() );
    memberToStatement(dbCtx.getDbSystem(), t, pstmt);
  }


  // delete the row identified by the primary key
  static final int delete(DatabaseContext dbCtx, RegionTemplatePrimKey pk)
    throws SQLException
  {
    Connection con = dbCtx.getConnection();
    // Deletes at most the row with the given RTID and returns the update count, which is 0 when no
    // row matched.
    Assert.precondition(con != null, "database connection != null");


    // compose delete statement string
    short dbSystem = dbCtx.getDbSystem().getDbSystem();
    String databaseSchemaPrefix = dbCtx.getDatabaseSchemaPrefix();
    TomPreparedStatement pstmt = null;
    String strStmt = null;
    int strStmtIndex = 1;
    SQLStatement strStmtSql = _statements[strStmtIndex];
    if (strStmtSql == null || !strStmtSql.check(dbSystem,databaseSchemaPrefix)) 
    {
      // The variants differ only in dialect: DBSYSTEM_MSSQL2000 adds the WITH (ROWLOCK) table hint
      // and systems for which DbHelper.isDbSystemOracle is true wrap the parameter in HEXTORAW;
      // all others use a plain comparison.
      if (dbSystem == DbSystem.DBSYSTEM_DB2V7ZOS)
      {
        strStmt = "DELETE FROM " + databaseSchemaPrefix + "REGION_TEMPLATE_T WHERE (RTID = ?)";
      }
      else if (dbSystem == DbSystem.DBSYSTEM_MSSQL2000)
      {
        strStmt = "DELETE FROM " + databaseSchemaPrefix + "REGION_TEMPLATE_T WITH (ROWLOCK) WHERE (RTID = ?)";    
      }
      else if (DbHelper.isDbSystemOracle(dbSystem))
      {
        strStmt = "DELETE FROM " + databaseSchemaPrefix + "REGION_TEMPLATE_T WHERE (RTID = HEXTORAW(?))";      
      } else {
        strStmt = "DELETE FROM " + databaseSchemaPrefix + "REGION_TEMPLATE_T WHERE (RTID = ?)";
      }
      _statements[strStmtIndex] = new SQLStatement(strStmt, dbSystem, databaseSchemaPrefix);
    } else {
      strStmt = strStmtSql.getStatement();
    }


    if (TraceLog.isTracing)
      TraceLog.trace(TraceLogger.TYPE_DEBUG, strStmt);
    if (TraceLog.isTracing)
      TraceLog.trace(TraceLogger.TYPE_DEBUG, pk.traceString());

    // set parameters
     pstmt = TomPreparedStatement.prepare(dbCtx, strStmt);
    // The key is bound as the byte array from toByteArray, the same form memberToStatement writes
    // on insert.
    pstmt.setStmtBinary (1, pk._idRTID.toByteArray());
    // execute delete statement
    int rows = pstmt.executeUpdate(true);
    if (TraceLog.isTracing)
      TraceLog.trace(TraceLogger.TYPE_DEBUG, Integer.toString(rows));

    // Unlike deleteDbByPTID, this path does not call notifyUncommittedUpdates, so any such
    // bookkeeping is left to the caller.
    return rows;
  }


  // retrieve one row from result set and assign data to one object of RegionTemplate
  static final boolean fetch(DbSystem dbSystem, JdbcResource resource, RegionTemplate tomObject)
    throws SQLException
  {
    // Reads the next row of a cursor opened by one of the openFetchBy methods; call it in a loop
    // until it returns false.
    return resultToMember(dbSystem, resource.getResultSet(), tomObject);
  }


  // create select PK prepared statement with primary key
  static final boolean select(DatabaseContext dbCtx, RegionTemplatePrimKey pk, RegionTemplate t)
    throws SQLException
  {
    // Uses the default committed read, with no WITH UR clause.
    return select(dbCtx, pk, t, false);
  }

  // create select by PK prepared statement with primary key
  static final boolean select(DatabaseContext dbCtx, RegionTemplatePrimKey pk, RegionTemplate t, boolean readUncommitted)
    throws SQLException
  {
    Connection connection = dbCtx.getConnection();
    Assert.precondition(connection != null, "database connection != null");

    // compose select statement string
    short dbSystem = dbCtx.getDbSystem().getDbSystem();
    String databaseSchemaPrefix = dbCtx.getDatabaseSchemaPrefix();
    TomPreparedStatement pstmt = null;
    String strStmt = null;
    // Slot 2 is cached without any WITH UR suffix, so one cached text serves both read modes.
    int strStmtIndex = 2;

    SQLStatement strStmtSql = _statements[strStmtIndex];
    if (strStmtSql == null || !strStmtSql.check(dbSystem,databaseSchemaPrefix)) 
    {
      if (dbSystem == DbSystem.DBSYSTEM_DB2V7ZOS)
      {
        strStmt = "SELECT RTID, PTID, BEGIN_ATID, END_ATID, REGION_TYPE, BEGIN_ORDER_NUMBER, PARENT_RTID FROM " + 
        databaseSchemaPrefix + "REGION_TEMPLATE_T WHERE (RTID = ?)";
      }
      else if (dbSystem == DbSystem.DBSYSTEM_MSSQL2000)
      {
        strStmt = "SELECT RTID, PTID, BEGIN_ATID, END_ATID, REGION_TYPE, BEGIN_ORDER_NUMBER, PARENT_RTID FROM " + 
        databaseSchemaPrefix + "REGION_TEMPLATE_T WITH (ROWLOCK) WHERE (RTID = ?)";    
      }
      else if (DbHelper.isDbSystemOracle(dbSystem))
      {
       strStmt = "SELECT RTID, PTID, BEGIN_ATID, END_ATID, REGION_TYPE, BEGIN_ORDER_NUMBER, PARENT_RTID FROM " + 
        databaseSchemaPrefix + "REGION_TEMPLATE_T WHERE (RTID = HEXTORAW(?))";        
      } else {
        strStmt = "SELECT RTID, PTID, BEGIN_ATID, END_ATID, REGION_TYPE, BEGIN_ORDER_NUMBER, PARENT_RTID FROM " + 
        databaseSchemaPrefix + "REGION_TEMPLATE_T WHERE (RTID = ?)";
      }
      _statements[strStmtIndex] = new SQLStatement(strStmt, dbSystem, databaseSchemaPrefix);
    } else {
      strStmt = strStmtSql.getStatement();
    }

    
    // append uncommitted read conditionally
    if (readUncommitted && dbCtx.getDbSystem().isDb2())
    {
      strStmt = strStmt + " WITH UR";
    }


    ResultSet resultSet = null;
    if (TraceLog.isTracing)
      TraceLog.trace(TraceLogger.TYPE_DEBUG, strStmt);
    // create SQL prepared statement and assign the primary key attributes to it
    boolean bResultFound;
    // The finally block closes statement and result set on every path, including a failed bind or
    // query, so nothing from this lookup stays open; bResultFound is only returned when the try
    // block completes.
    try
    {
      pstmt = TomPreparedStatement.prepare(dbCtx, strStmt);
      pstmt.setStmtBinary (1, pk._idRTID.toByteArray());
      if (TraceLog.isTracing)
        TraceLog.trace(TraceLogger.TYPE_DEBUG, "set 1 = " +  String.valueOf(pk._idRTID));

      // execute the select SQL statement
      resultSet = pstmt.executeQuery();

      // read data from the returned set
      bResultFound = resultToMember(dbCtx.getDbSystem(), resultSet, t);
    }
    finally
    {
      JdbcResource.close(pstmt, resultSet);
    }
    return bResultFound;
  }

  /**
   * Opens a cursor over every row with the given PTID; the returned JdbcResource owns statement
   * and result set and must be closed by the caller after fetching.
   */
  static final JdbcResource openFetchByPTID(DatabaseContext dbCtx, PTID PTID)
    throws SQLException
  {
    Connection connection = dbCtx.getConnection();
    Assert.precondition(connection != null, "database connection != null");

    // compose select statement string
    short dbSystem = dbCtx.getDbSystem().getDbSystem();
    String databaseSchemaPrefix = dbCtx.getDatabaseSchemaPrefix();
    String strStmt = null;
    int strStmtIndex = 3;
    SQLStatement strStmtSql = _statements[strStmtIndex];
    // Same dialect split as the other lookups: a ROWLOCK hint for DBSYSTEM_MSSQL2000, HEXTORAW
    // around the parameter for the DbHelper.isDbSystemOracle systems, and plain comparison
    // otherwise.
    if (strStmtSql == null || !strStmtSql.check(dbSystem,databaseSchemaPrefix)) {
      if (dbSystem == DbSystem.DBSYSTEM_DB2V7ZOS)
      {
        strStmt =  new StringBuilder()
          .append("SELECT RTID, PTID, BEGIN_ATID, END_ATID, REGION_TYPE, BEGIN_ORDER_NUMBER, PARENT_RTID ")
          .append("FROM ")
          .append(databaseSchemaPrefix)
          .append("REGION_TEMPLATE_T ")
          .append("WHERE (PTID = ?) ")
        .toString();        
      }
      else if (dbSystem == DbSystem.DBSYSTEM_MSSQL2000)
      {
        strStmt =  new StringBuilder()
          .append("SELECT RTID, PTID, BEGIN_ATID, END_ATID, REGION_TYPE, BEGIN_ORDER_NUMBER, PARENT_RTID ")
          .append("FROM ")
          .append(databaseSchemaPrefix)
          .append("REGION_TEMPLATE_T ")
          .append(" WITH (ROWLOCK) WHERE (PTID = ?) ")
          .toString();    
      }
      else if (DbHelper.isDbSystemOracle(dbSystem))
      {
       strStmt =  new StringBuilder()
          .append("SELECT RTID, PTID, BEGIN_ATID, END_ATID, REGION_TYPE, BEGIN_ORDER_NUMBER, PARENT_RTID ")
          .append("FROM ")
          .append(databaseSchemaPrefix)
          .append("REGION_TEMPLATE_T ")
          .append("WHERE (PTID = HEXTORAW(?)) ")
          .toString();      
      } else {
       strStmt =  new StringBuilder()
          .append("SELECT RTID, PTID, BEGIN_ATID, END_ATID, REGION_TYPE, BEGIN_ORDER_NUMBER, PARENT_RTID ")
          .append("FROM ")
          .append(databaseSchemaPrefix)
          .append("REGION_TEMPLATE_T ")
          .append("WHERE (PTID = ?) ")
          .toString();
      }
    
      _statements[strStmtIndex] = new SQLStatement(strStmt, dbSystem, databaseSchemaPrefix);
    }
    
    else
    {
      strStmt = strStmtSql.getStatement();
    }


    if (TraceLog.isTracing)
      TraceLog.trace(TraceLogger.TYPE_DEBUG, strStmt);
    
    // create SQL prepared statement and assign the search attributes to it
    // and it is not closed automatically --> danger for exceptions
    TomPreparedStatement pstmt = TomPreparedStatement.prepare(dbCtx, strStmt);
    // the select SQL execution will add a resource to the JdbcResource object
    ResultSet resultSet = null;
    // The statement is prepared outside the try, so a failing prepare leaves nothing to close
    // here; failures after it are handled in the finally block.
    try
    {
      // The ID object itself is passed to setStmtBinary, unlike the single-row lookups that pass
      // toByteArray.
      pstmt.setStmtBinary (1, PTID);
      if (TraceLog.isTracing)
        TraceLog.trace(TraceLogger.TYPE_DEBUG, "set 1 = " +  String.valueOf(PTID));
      // execute the select SQL statement
      resultSet = pstmt.executeQuery();
    }
    finally
    {
      // resultSet is still null only when binding or executeQuery threw, so the statement is
      // closed only on failure; on success it must stay open for the caller's fetch loop.
      if (resultSet == null)
      {
        // an exception occurred
        pstmt.close();
      }
    }
    // Ownership of both JDBC objects passes to the returned JdbcResource.
    return new JdbcResource(pstmt, resultSet);
  }

  /**
   * Opens a cursor over rows whose BEGIN_ATID equals the argument; handling of the statement and
   * result set matches openFetchByPTID.
   */
  static final JdbcResource openFetchByBeginATID(DatabaseContext dbCtx, ATID _beginATID)
    throws SQLException
  {
    Connection connection = dbCtx.getConnection();
    Assert.precondition(connection != null, "database connection != null");

    // compose select statement string
    short dbSystem = dbCtx.getDbSystem().getDbSystem();
    String databaseSchemaPrefix = dbCtx.getDatabaseSchemaPrefix();
    String strStmt = null;
    int strStmtIndex = 4;
    SQLStatement strStmtSql = _statements[strStmtIndex];
    if (strStmtSql == null || !strStmtSql.check(dbSystem,databaseSchemaPrefix)) {
      if (dbSystem == DbSystem.DBSYSTEM_DB2V7ZOS)
      {
       strStmt =  new StringBuilder()
          .append("SELECT RTID, PTID, BEGIN_ATID, END_ATID, REGION_TYPE, BEGIN_ORDER_NUMBER, PARENT_RTID ")
          .append("FROM ")
          .append(databaseSchemaPrefix)
          .append("REGION_TEMPLATE_T ")
          .append("WHERE (BEGIN_ATID = ?) ")
          .toString();      
      }
      else if (dbSystem == DbSystem.DBSYSTEM_MSSQL2000)
      {
       strStmt =  new StringBuilder()
          .append("SELECT RTID, PTID, BEGIN_ATID, END_ATID, REGION_TYPE, BEGIN_ORDER_NUMBER, PARENT_RTID ")
          .append("FROM ")
          .append(databaseSchemaPrefix)
          .append("REGION_TEMPLATE_T ")
          .append(" WITH (ROWLOCK) WHERE (BEGIN_ATID = ?) ")
          .toString();
      }
      else if (DbHelper.isDbSystemOracle(dbSystem))
      {
       strStmt =  new StringBuilder()
          .append("SELECT RTID, PTID, BEGIN_ATID, END_ATID, REGION_TYPE, BEGIN_ORDER_NUMBER, PARENT_RTID ")
          .append("FROM ")
          .append(databaseSchemaPrefix)
          .append("REGION_TEMPLATE_T ")
          .append("WHERE (BEGIN_ATID = HEXTORAW(?)) ")
          .toString();
      } else {
       strStmt =  new StringBuilder()
          .append("SELECT RTID, PTID, BEGIN_ATID, END_ATID, REGION_TYPE, BEGIN_ORDER_NUMBER, PARENT_RTID ")
          .append("FROM ")
          .append(databaseSchemaPrefix)
          .append("REGION_TEMPLATE_T ")
          .append("WHERE (BEGIN_ATID = ?) ")
          .toString();
      }
      _statements[strStmtIndex] = new SQLStatement(strStmt, dbSystem, databaseSchemaPrefix);
    }
    
    else
    {
      strStmt = strStmtSql.getStatement();
    }

    
    if (TraceLog.isTracing)
      TraceLog.trace(TraceLogger.TYPE_DEBUG, strStmt);
    
    // create SQL prepared statement and assign the search attributes to it
    // and it is not closed automatically --> danger for exceptions
    TomPreparedStatement pstmt = TomPreparedStatement.prepare(dbCtx, strStmt);

    // the select SQL execution will add a resource to the JdbcResource object
    ResultSet resultSet = null;
    try
    {
      // The assertion sits inside the try, so if it fails the finally block still closes the
      // prepared statement.
      Assert.assertion(_beginATID != null, "beginATID != null");
      pstmt.setStmtBinary (1, _beginATID);
      if (TraceLog.isTracing)
        TraceLog.trace(TraceLogger.TYPE_DEBUG, "set 1 = " +  String.valueOf(_beginATID));
      // execute the select SQL statement
      resultSet = pstmt.executeQuery();
    }
    finally
    {
      if (resultSet == null)
      {
        // an exception occurred
        pstmt.close();
      }
    }
    return new JdbcResource(pstmt, resultSet);
  }

  /**
   * Opens a cursor over rows whose END_ATID equals the argument, using cache slot 5 and the same
   * open-on-success, close-on-failure handling.
   */
  static final JdbcResource openFetchByEndATID(DatabaseContext dbCtx, ATID _endATID)
    throws SQLException
  {
    Connection connection = dbCtx.getConnection();
    Assert.precondition(connection != null, "database connection != null");
    // compose select statement string
    short dbSystem = dbCtx.getDbSystem().getDbSystem();
    String databaseSchemaPrefix = dbCtx.getDatabaseSchemaPrefix();
    String strStmt = null;
    int strStmtIndex = 5;
    SQLStatement strStmtSql = _statements[strStmtIndex];
    if (strStmtSql == null || !strStmtSql.check(dbSystem,databaseSchemaPrefix)) {
      if (dbSystem == DbSystem.DBSYSTEM_DB2V7ZOS)
      {
     strStmt =  new StringBuilder()
          .append("SELECT RTID, PTID, BEGIN_ATID, END_ATID, REGION_TYPE, BEGIN_ORDER_NUMBER, PARENT_RTID ")
          .append("FROM ")
          .append(databaseSchemaPrefix)
          .append("REGION_TEMPLATE_T ")
          .append("WHERE (END_ATID = ?) ")
          .toString();
      }
      else if (dbSystem == DbSystem.DBSYSTEM_MSSQL2000)
      {
     strStmt =  new StringBuilder()
          .append("SELECT RTID, PTID, BEGIN_ATID, END_ATID, REGION_TYPE, BEGIN_ORDER_NUMBER, PARENT_RTID ")
          .append("FROM ")
          .append(databaseSchemaPrefix)
          .append("REGION_TEMPLATE_T ")
          .append(" WITH (ROWLOCK) WHERE (END_ATID = ?) ")
          .toString();
      }
      else if (DbHelper.isDbSystemOracle(dbSystem))
      {
     strStmt =  new StringBuilder()
          .append("SELECT RTID, PTID, BEGIN_ATID, END_ATID, REGION_TYPE, BEGIN_ORDER_NUMBER, PARENT_RTID ")
          .append("FROM ")
          .append(databaseSchemaPrefix)
          .append("REGION_TEMPLATE_T ")
          .append("WHERE (END_ATID = HEXTORAW(?)) ")
          .toString();
      }else {
     strStmt =  new StringBuilder()
          .append("SELECT RTID, PTID, BEGIN_ATID, END_ATID, REGION_TYPE, BEGIN_ORDER_NUMBER, PARENT_RTID ")
          .append("FROM ")        
          .append(databaseSchemaPrefix)
          .append("REGION_TEMPLATE_T ")
          .append("WHERE (END_ATID = ?) ")
          .toString();
      }
      
      _statements[strStmtIndex] = new SQLStatement(strStmt, dbSystem, databaseSchemaPrefix);
    }
    
    else
    {
      strStmt = strStmtSql.getStatement();
    }

    if (TraceLog.isTracing)
      TraceLog.trace(TraceLogger.TYPE_DEBUG, strStmt);
    
    // create SQL prepared statement and assign the search attributes to it
    // and it is not closed automatically --> danger for exceptions
    TomPreparedStatement pstmt = TomPreparedStatement.prepare(dbCtx, strStmt);
    // the select SQL execution will add a resource to the JdbcResource object
    ResultSet resultSet = null;
    try
    {
      // Asserted inside the try so a null argument still leads to the statement being closed in
      // the finally block.
      Assert.assertion(_endATID != null, "endATID != null");
      pstmt.setStmtBinary (1, _endATID);
      if (TraceLog.isTracing)
        TraceLog.trace(TraceLogger.TYPE_DEBUG, "set 1 = " +  String.valueOf(_endATID));
      // execute the select SQL statement
      resultSet = pstmt.executeQuery();
    }
    finally
    {
      if (resultSet == null)
      {
        // an exception occurred
        pstmt.close();
      }
    }
    return new JdbcResource(pstmt, resultSet);
  }

  /**
   * Opens a cursor over the rows whose PARENT_RTID equals the argument, using cache slot 6; the
   * caller must close the result.
   */
  static final JdbcResource openFetchByParentRTID(DatabaseContext dbCtx, RTID _parentRTID)
    throws SQLException
  {
    Connection connection = dbCtx.getConnection();
    Assert.precondition(connection != null, "database connection != null");
    // compose select statement string
    short dbSystem = dbCtx.getDbSystem().getDbSystem();
    String databaseSchemaPrefix = dbCtx.getDatabaseSchemaPrefix();
    String strStmt = null;
    int strStmtIndex = 6;
    SQLStatement strStmtSql = _statements[strStmtIndex];
    if (strStmtSql == null || !strStmtSql.check(dbSystem,databaseSchemaPrefix)) {
      if (dbSystem == DbSystem.DBSYSTEM_DB2V7ZOS)
      {
     strStmt =  new StringBuilder()
          .append("SELECT RTID, PTID, BEGIN_ATID, END_ATID, REGION_TYPE, BEGIN_ORDER_NUMBER, PARENT_RTID ")
          .append("FROM ")
          .append(databaseSchemaPrefix)
          .append("REGION_TEMPLATE_T ")
          .append("WHERE (PARENT_RTID = ?) ")
          .toString();
      }
      else if (dbSystem == DbSystem.DBSYSTEM_MSSQL2000)
      {
      strStmt =  new StringBuilder()
          .append("SELECT RTID, PTID, BEGIN_ATID, END_ATID, REGION_TYPE, BEGIN_ORDER_NUMBER, PARENT_RTID ")
          .append("FROM ")
          .append(databaseSchemaPrefix)
          .append("REGION_TEMPLATE_T ")
          .append(" WITH (ROWLOCK) WHERE (PARENT_RTID = ?) ")
          .toString();
      }
      else if (DbHelper.isDbSystemOracle(dbSystem))
      {
      strStmt =  new StringBuilder()
          .append("SELECT RTID, PTID, BEGIN_ATID, END_ATID, REGION_TYPE, BEGIN_ORDER_NUMBER, PARENT_RTID ")
          .append("FROM ")
          .append(databaseSchemaPrefix)
          .append("REGION_TEMPLATE_T ")
          .append("WHERE (PARENT_RTID = HEXTORAW(?)) ")
          .toString();
      }else {
      strStmt =  new StringBuilder()
          .append("SELECT RTID, PTID, BEGIN_ATID, END_ATID, REGION_TYPE, BEGIN_ORDER_NUMBER, PARENT_RTID ")
          .append("FROM ")
          .append(databaseSchemaPrefix)
          .append("REGION_TEMPLATE_T ")
          .append("WHERE (PARENT_RTID = ?) ")
          .toString();
      }
      _statements[strStmtIndex] = new SQLStatement(strStmt, dbSystem, databaseSchemaPrefix);
    }
    
    else
    {
      strStmt = strStmtSql.getStatement();
    }


    if (TraceLog.isTracing)
      TraceLog.trace(TraceLogger.TYPE_DEBUG, strStmt);
    
    // create SQL prepared statement and assign the search attributes to it
    // and it is not closed automatically --> danger for exceptions
    TomPreparedStatement pstmt = TomPreparedStatement.prepare(dbCtx, strStmt);
    // the select SQL execution will add a resource to the JdbcResource object
    ResultSet resultSet = null;
    try
    {
      // A null parent cannot match through an equality test, so it is rejected before binding
      // rather than silently returning no rows.
      Assert.assertion(_parentRTID != null, "parentRTID != null");
      pstmt.setStmtBinary (1, _parentRTID);
      if (TraceLog.isTracing)
        TraceLog.trace(TraceLogger.TYPE_DEBUG, "set 1 = " +  String.valueOf(_parentRTID));
      // execute the select SQL statement
      resultSet = pstmt.executeQuery();
    }
    finally
    {
      if (resultSet == null)
      {
        // an exception occurred
        pstmt.close();
      }
    }
    return new JdbcResource(pstmt, resultSet);
  }

  /**
   * Deletes every row with the given PTID through the Tom context and returns how many went;
   * unlike delete, the statement text lives in slot 7.
   */
  static final int deleteDbByPTID(Tom tom, PTID _PTID)
    throws SQLException
  {
    Connection connection = tom.getConnection();
    Assert.precondition(connection != null, "database connection != null");
    // compose delete statement string
    short dbSystem = tom.getDbSystem().getDbSystem();
    String databaseSchemaPrefix = tom.getDatabaseSchemaPrefix();
    String strStmt = null;
    int strStmtIndex = 7;
    SQLStatement strStmtSql = _statements[strStmtIndex];
    if (strStmtSql == null || !strStmtSql.check(dbSystem,databaseSchemaPrefix)) 
    {
      if (dbSystem == DbSystem.DBSYSTEM_DB2V7ZOS)
      {
        strStmt = "DELETE FROM " + databaseSchemaPrefix + "REGION_TEMPLATE_T " +
        " WHERE (PTID = ?) ";
      }
      else if (dbSystem == DbSystem.DBSYSTEM_MSSQL2000)
      {
        strStmt = "DELETE FROM " + databaseSchemaPrefix + "REGION_TEMPLATE_T " +
        " WITH (ROWLOCK) WHERE (PTID = ?) ";      
      }
      else if (DbHelper.isDbSystemOracle(dbSystem))
      {
        strStmt = "DELETE FROM " + databaseSchemaPrefix + "REGION_TEMPLATE_T " +
        " WHERE (PTID = HEXTORAW(?)) ";          
      } else {
        strStmt = "DELETE FROM " + databaseSchemaPrefix + "REGION_TEMPLATE_T " +
        " WHERE (PTID = ?) ";
      }
      _statements[strStmtIndex] = new SQLStatement(strStmt, dbSystem, databaseSchemaPrefix);
    } else {
      strStmt = strStmtSql.getStatement();
    }


    if (TraceLog.isTracing)
      TraceLog.trace(TraceLogger.TYPE_DEBUG, strStmt);

    // set parameters
    TomPreparedStatement pstmt = TomPreparedStatement.prepare(tom, strStmt);
    pstmt.setStmtBinary (1, _PTID);
    if (TraceLog.isTracing)
      TraceLog.trace(TraceLogger.TYPE_DEBUG, "set 1 = " +  String.valueOf(_PTID));
    // execute delete statement
    int rows = pstmt.executeUpdate(true);
    // notifyUncommittedUpdates is called only when at least one row was removed; a delete that
    // matched nothing leaves the Tom state untouched.
    if (rows > 0)
      tom.notifyUncommittedUpdates();

    if (TraceLog.isTracing)
      TraceLog.trace(TraceLogger.TYPE_DEBUG, Integer.toString(rows));
    return rows;
  }


  // create select PK statement
  public final String getSelectPKStmt(DatabaseContext dbCtx)
  {
    // Lists all RTIDs of the table, ordered, with no filter.
    return getSelectPKStmtWithConditionOrdered(dbCtx, null, true);
  }

  // read the primary keys of all rows of the result set
  public final List<RegionTemplatePrimKey> getPrimaryKeys(DatabaseContext dbCtx, ResultSet resultSet)
    throws SQLException
  {
    List<RegionTemplatePrimKey> pks = new ArrayList<RegionTemplatePrimKey>();
    RegionTemplatePrimKey pk = null;
    // Reads column 1 of every remaining row as an RTID, so the result set must come from one of
    // the SELECT RTID statements below; no rows yields an empty list.
    while (resultSet.next())
    {
      pk = new RegionTemplatePrimKey();
      pk._idRTID = (RTID) DbAccBase.getBaseId(resultSet, 1, dbCtx.getDbSystem().getDbSystem());
      pks.add(pk);
    }
    return pks;
  }

  // create a target TomObject for the persistent object identified by the given PK
  //      and synch it with the persistent object's fields
  public final TomObjectBase newTomObjectBase(DatabaseContext dbCtx, TomObjectPkBase pk)
    throws SQLException
  {
    // Returns a filled RegionTemplate only when select finds the row; for an unknown key it
    // returns null rather than an empty object.
    RegionTemplate tomObj = new RegionTemplate((RegionTemplatePrimKey)pk, false, true);
    if (select(dbCtx, tomObj._pk, tomObj))
      return tomObj;
    else
      return null;
  }

  // create select PK statement with additional condition, do order the result
  public final String getSelectPKStmtWithCondition(DatabaseContext dbCtx, String condition)
  {
    // Same as getSelectPKStmtWithConditionOrdered with ordering switched on.
    return getSelectPKStmtWithConditionOrdered(dbCtx, condition, true);
  }

  // create select PK statement with additional condition and conditional order
  public final String getSelectPKStmtWithConditionOrdered(DatabaseContext dbCtx, String condition, boolean ordered)
  {
    short dbSystem = dbCtx.getDbSystem().getDbSystem();
    // The condition is inserted verbatim as SQL text; for example "PTID = ?" with ordering gives
    // "SELECT RTID FROM " + prefix + "REGION_TEMPLATE_T WHERE (PTID = ?) ORDER BY RTID", and a
    // null condition drops the WHERE clause.
    String where = (condition!=null) ? " WHERE ("+condition+")" : "";
    String order = (ordered==true) ? " ORDER BY RTID" : "";
    String orderZ = (ordered==true) ? " ORDER BY RTID" : "";

    String selectStmt = "SELECT RTID FROM "+dbCtx.getDatabaseSchemaPrefix()+"REGION_TEMPLATE_T"+where+order;
    // For DBSYSTEM_DB2V7ZOS the text is rebuilt with orderZ, which holds the same ORDER BY RTID
    // clause, so the result matches the other systems.
    if (dbSystem == DbSystem.DBSYSTEM_DB2V7ZOS)
    {
      selectStmt = "SELECT RTID FROM "+dbCtx.getDatabaseSchemaPrefix()+"REGION_TEMPLATE_T"+where+orderZ;
    }
    return selectStmt;
  }

  // create delete statement with additional condition
  public final String getDeleteStmtWithCondition(DatabaseContext dbCtx, String condition)
  {
    short dbSystem = dbCtx.getDbSystem().getDbSystem();

    // A null condition yields a DELETE with no WHERE clause, which removes every row of the table.
    String where = (condition!=null) ? " WHERE ("+condition+")" : "";
    String selectStmt = "DELETE FROM "+dbCtx.getDatabaseSchemaPrefix()+"REGION_TEMPLATE_T"+where;
    if (dbSystem == DbSystem.DBSYSTEM_DB2V7ZOS)
    {
     selectStmt = "DELETE FROM "+dbCtx.getDatabaseSchemaPrefix()+"REGION_TEMPLATE_T"+where;
    }
    return selectStmt;
  }


  /**
   * Foreign keys of this table by referenced entity name, one map for DBSYSTEM_DB2V7ZOS and one
   * for every other system; both are filled once in the static block and only read afterwards.
   */
  private final static Map<String, ForeignKey> foreignKeys = new HashMap<String, ForeignKey>();
  private final static Map<String, ForeignKey> foreignKeysDB2zV7 = new HashMap<String, ForeignKey>();

  static
  {
    // Both maps get an entry for ProcessTemplateB over the PTID column, so lookups give the same
    // key on every system.
    foreignKeys.put("ProcessTemplateB", new ForeignKeyImpl("ProcessTemplateB", new String[] { "PTID" }, new short[] { 2 }));
    foreignKeysDB2zV7.put("ProcessTemplateB", new ForeignKeyImpl("ProcessTemplateB", new String[] { "PTID" }, new short[] { 2 }));
  }
  // cache of the SQL statements, one slot per statement kind
  
  private final static SQLStatement[] _statements = new SQLStatement[8] ;
  
  /**
   * Picks the map by the system code passed in; any code other than DBSYSTEM_DB2V7ZOS gets the
   * general map.
   */
  public final Map<String, ForeignKey> getForeignKeys(short dbsystem)
  {
    if (dbsystem == DbSystem.DBSYSTEM_DB2V7ZOS)
    {
      return foreignKeysDB2zV7;
    }
    else
    {
      return foreignKeys;
    }
    
  }

  /**
   * Returns null when foreignEntity has no entry, which is the case for every name except
   * ProcessTemplateB.
   */
  public final ForeignKey getForeignKey(DatabaseContext dbCtx, String foreignEntity)
  {
    if (dbCtx.getDbSystem().getDbSystem() == DbSystem.DBSYSTEM_DB2V7ZOS)
    {
      return foreignKeysDB2zV7.get(foreignEntity);
    }
    else
    {
      return foreignKeys.get(foreignEntity);
    }
  }

  /**
   * Generic entry point for delete by key; the cast requires pk to be a RegionTemplatePrimKey, and
   * any other type throws ClassCastException.
   */
  public final int deleteByPrimaryKey(DatabaseContext dbCtx, TomObjectPkBase pk)
    throws SQLException
  {
    return DbAccRegionTemplate.delete(dbCtx, (RegionTemplatePrimKey) pk);
  }
}
