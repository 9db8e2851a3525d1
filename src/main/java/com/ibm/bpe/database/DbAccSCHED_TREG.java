package com.ibm.bpe.database;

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

class DbAccSCHED_TREG implements DbEntityAccessInterface<SCHED_TREGPrimKey>
{
  public final static String COPYRIGHT = "\n\n(C) Copyright IBM Corporation 2001, 2011.\n\n";
  /////////////////////////////////////////////////////////////////////////////////////////////////
  /**
   * <code>resultToMember</code> loads all members except large binary data into
   *                             the given object.<br>    
   * @param  dbSystem database system
   * @param  resultSet SQL query result
   * @param  o SCHED_TREG (E)JB
   * @return true if a row could be retrieved from the result set, otherwise false.
   * @throws SQLException 
   */
  private static final boolean 
  resultToMember
  (
    DbSystem     dbSystem,
    ResultSet    resultSet,
    SCHED_TREG  o
  )
    throws SQLException
  {  
    // Only one row is consumed per call, so repeated calls walk the result set row by row; the
    // column order here must match the REGKEY, REGVALUE order of the select statements.
    boolean bFound = resultSet.next();
    
    if (bFound == true)
    {
      o._pk._strREGKEY = resultSet.getString(1);
      if (TraceLog.isTracing)
      {
        TraceLog.trace(TraceLogger.TYPE_DEBUG, String.valueOf(o._pk._strREGKEY));
      }
      o._strREGVALUE = resultSet.getString(2);
    }
    return bFound;
  }
  /////////////////////////////////////////////////////////////////////////////////////////////////
  /**
   * <code>memberToStatement</code> loads all members except large binary data into
   *                                the given statement.<br>    
   * @param  dbSystem database system
   * @param  t SCHED_TREG (E)JB
   * @param  pstmt JDBC prepared statement
   */
  private static final void 
  memberToStatement
  (
    DbSystem         dbSystem,
    SCHED_TREG    t,
    TomPreparedStatement   pstmt
  )
    throws SQLException
  {
    // Parameter positions follow the column list "REGKEY, REGVALUE" of the insert statement, so
    // both must change together.
    pstmt.setString(1, t._pk._strREGKEY); 
    pstmt.setString(2, t._strREGVALUE); 
  }           
  
  /////////////////////////////////////////////////////////////////////////////////////////////////
  /// 
  ///  INSERT INSERT INSERT INSERT INSERT INSERT INSERT INSERT INSERT INSERT INSERT
  ///  INSERT INSERT INSERT INSERT INSERT INSERT INSERT INSERT INSERT INSERT INSERT
  ///  INSERT INSERT INSERT INSERT INSERT INSERT INSERT INSERT INSERT INSERT INSERT
  ///
  /////////////////////////////////////////////////////////////////////// _statements //////////////
  ///
  ///
  ///
  /// i n s e r t S t a t e m e n t  generate or retrieve insert statement string for database system
  ///
  static final TomPreparedStatement
  newInsertStatement
  ( final DatabaseContext dbCtx)
    throws SQLException
  {
    Connection connection = dbCtx.getConnection();
    
    Assert.precondition(connection != null, "database connection != null");
    
    DbSystem dbSystem = dbCtx.getDbSystem();
    String databaseSchemaPrefix = dbCtx.getDatabaseSchemaPrefix();
    String strStmt = null;
    final int strStmtIndex = 0;
    SQLStatement strStmtSql = _statements[strStmtIndex];
    
    // The cached text is reused only when it was built for the same database system code and
    // schema prefix; otherwise a new statement is built and replaces slot 0.
    if (strStmtSql != null &&
        strStmtSql.check(dbSystem.getDbSystem(), databaseSchemaPrefix))
    {
      strStmt = strStmtSql.getStatement();
    }
    else
    {
      if (dbSystem.getDbSystem() == DbSystem.DBSYSTEM_DB2V7ZOS) 
      {
      
      strStmt = ( "INSERT INTO " + databaseSchemaPrefix + "SCHED_TREG (" + "REGKEY, REGVALUE" + " ) VALUES ( " + "?, ?" + ")" );        
      }
      else
      {
      
      strStmt = ( "INSERT INTO " + databaseSchemaPrefix + "SCHED_TREG (" + "REGKEY, REGVALUE" + " ) VALUES ( " + "?, ?" + ")" );        
      }
      _statements[strStmtIndex] = new SQLStatement(strStmt, dbSystem.getDbSystem(), databaseSchemaPrefix);
    }
    
    if (TraceLog.isTracing)
    {
      TraceLog.trace(TraceLogger.TYPE_DEBUG, strStmt);
    }
    
    return TomPreparedStatement.prepare(dbCtx, strStmt);
  }  
    
  static final void
  setParametersForInsertStmt
  ( final DatabaseContext dbCtx,
          SCHED_TREG t,
          TomPreparedStatement pstmt)
    throws SQLException
  {
    if (TraceLog.isTracing)
    {
      TraceLog.trace(TraceLogger.TYPE_DEBUG, t.traceString());  
    }
    memberToStatement(dbCtx.getDbSystem(), t, pstmt);
  }
    
  /////////////////////////////////////////////////////////////////////////////////////////////////
  /// 
  ///  DELETE DELETE DELETE DELETE DELETE DELETE DELETE DELETE DELETE DELETE DELETE
  ///  DELETE DELETE DELETE DELETE DELETE DELETE DELETE DELETE DELETE DELETE DELETE
  ///  DELETE DELETE DELETE DELETE DELETE DELETE DELETE DELETE DELETE DELETE DELETE
  ///
  ////////////////////////////////////////////////////////////////////////////////////////////////////
  ///
  ///
  ///
  /// d e l e t e  by primary key
  ///
  
  static final int 
  delete
  (
    DatabaseContext  dbCtx, 
    SCHED_TREGPrimKey  pk 
  )
    throws SQLException 
  {
    Connection con = dbCtx.getConnection();

    Assert.precondition(con != null, "database connection != null");
    
    short dbSystem = dbCtx.getDbSystem().getDbSystem();
    String databaseSchemaPrefix = dbCtx.getDatabaseSchemaPrefix();
    String strStmt = null;
    final int strStmtIndex = 1;
    SQLStatement strStmtSql = _statements[strStmtIndex];
    
    if (strStmtSql != null &&
        strStmtSql.check(dbSystem, databaseSchemaPrefix))
    {
      strStmt = strStmtSql.getStatement();
    }
    else
    {
      if (dbSystem == DbSystem.DBSYSTEM_DB2V7ZOS) 
      {
        strStmt = "DELETE FROM " + databaseSchemaPrefix + "SCHED_TREG WHERE (REGKEY = ?)";  
      }
      else if (dbSystem == DbSystem.DBSYSTEM_MSSQL2000) 
      {
        // Database system code 14 gets a ROWLOCK table hint; the other branches produce the same
        // text.
        strStmt = "DELETE FROM "+databaseSchemaPrefix+"SCHED_TREG WITH (ROWLOCK) WHERE (REGKEY = ?)";
      }
      else if (DbHelper.isDbSystemOracle(dbSystem))
      {
        strStmt = "DELETE FROM "+databaseSchemaPrefix+"SCHED_TREG WHERE (REGKEY = ?)";
      }
      else
      {
        strStmt = "DELETE FROM "+databaseSchemaPrefix+"SCHED_TREG WHERE (REGKEY = ?)";
      }  
      _statements[strStmtIndex] = new SQLStatement(strStmt, dbSystem, databaseSchemaPrefix);
    }
    
    if (TraceLog.isTracing)
    {
      TraceLog.trace(TraceLogger.TYPE_DEBUG, strStmt);
    }
  
    if (TraceLog.isTracing)
    {
      TraceLog.trace(TraceLogger.TYPE_DEBUG, pk.traceString());  
    }
    
    TomPreparedStatement pstmt = TomPreparedStatement.prepare(dbCtx, strStmt);

    pstmt.setString(1, pk._strREGKEY);
 
    // The returned count is 0 when no row has the given key and 1 when it existed, since REGKEY is
    // the primary key.
    int rows = pstmt.executeUpdate(true);
    if (TraceLog.isTracing)
    {
      TraceLog.trace(TraceLogger.TYPE_DEBUG, Integer.toString(rows));  
    }
    
    return rows;
  }
  
  /////////////////////////////////////////////////////////////////////////////////////////////////
  /// 
  ///  FETCH FETCH FETCH FETCH FETCH FETCH FETCH FETCH FETCH
  ///  FETCH FETCH FETCH FETCH FETCH FETCH FETCH FETCH FETCH
  ///  FETCH FETCH FETCH FETCH FETCH FETCH FETCH FETCH FETCH 
  ///
  ////////////////////////////////////////////////////////////////////////////////////////////////////
  ///
  ///
  ///
  /// f e t c h
  ///
  
  static final boolean
  fetch
  (
    DbSystem dbSystem,
    JdbcResource resource,
    SCHED_TREG tomObject
  ) throws SQLException
  {
    // The caller owns the resource and its result set; this reads at most one row and leaves
    // closing to the caller.
    return resultToMember(dbSystem, resource.getResultSet(), tomObject);
  }
  
  /////////////////////////////////////////////////////////////////////////////////////////////////
  /// 
  ///  SELECT SELECT SELECT SELECT SELECT SELECT SELECT SELECT SELECT SELECT SELECT
  ///  SELECT SELECT SELECT SELECT SELECT SELECT SELECT SELECT SELECT SELECT SELECT
  ///  SELECT SELECT SELECT SELECT SELECT SELECT SELECT SELECT SELECT SELECT SELECT
  ///  SELECT SELECT SELECT SELECT SELECT SELECT SELECT SELECT SELECT SELECT SELECT
  ///
  ////////////////////////////////////////////////////////////////////////////////////////////////////
  ///
  ///
  ///
  /// s e l e c t    by primary key
  ///
  static final boolean 
  select
  (
    DatabaseContext  dbCtx, 
    SCHED_TREGPrimKey   pk, 
    SCHED_TREG          t 
  )
    throws SQLException 
  {
    return select(dbCtx, pk, t, false);
  }      
  /////////////////////////////////////////////////////////////////////////////////////////////////
  /**
   * <code>select</code> by primary key
   */
  static final boolean 
  select
  (
    DatabaseContext  dbCtx, 
    SCHED_TREGPrimKey   pk, 
    SCHED_TREG          t, 
    boolean              readUncommitted 
  )
    throws SQLException 
  {
    Assert.precondition(dbCtx.getConnection() != null, "database connection != null");
    
    short dbSystem = dbCtx.getDbSystem().getDbSystem();
    String databaseSchemaPrefix = dbCtx.getDatabaseSchemaPrefix();
    String strStmt = null;
    final int strStmtIndex = 2;
    SQLStatement strStmtSql = _statements[strStmtIndex];
    
    if (strStmtSql != null &&
        strStmtSql.check(dbSystem, databaseSchemaPrefix))
    {
      strStmt = strStmtSql.getStatement();
    }
    else
    {
      if (dbSystem == DbSystem.DBSYSTEM_DB2V7ZOS) 
      {
        strStmt = "SELECT REGKEY, REGVALUE FROM " + databaseSchemaPrefix + "SCHED_TREG WHERE (REGKEY = ?)";  
      }
      else if (dbSystem == DbSystem.DBSYSTEM_MSSQL2000) 
      {
        // Database system code 14 gets a ROWLOCK table hint, as in the delete statement.
        strStmt = "SELECT REGKEY, REGVALUE FROM "+databaseSchemaPrefix+"SCHED_TREG WITH (ROWLOCK) WHERE (REGKEY = ?)";
      }
      else if (DbHelper.isDbSystemOracle(dbSystem))
      {
        strStmt = "SELECT REGKEY, REGVALUE FROM "+databaseSchemaPrefix+"SCHED_TREG WHERE (REGKEY = ?)";
      }
      else
      {
        strStmt = "SELECT REGKEY, REGVALUE FROM "+databaseSchemaPrefix+"SCHED_TREG WHERE (REGKEY = ?)";
      }
          
      _statements[strStmtIndex] = new SQLStatement(strStmt, dbSystem, databaseSchemaPrefix);
    }
    
    // The WITH UR suffix is appended after caching, so the cached text in _statements never
    // carries it and a later call without readUncommitted still gets a plain read; it is added
    // only when the flag is set and the database reports isDb2.
    if (readUncommitted && dbCtx.getDbSystem().isDb2())
    {
      strStmt = strStmt + " WITH UR";
    }
    
    TomPreparedStatement  pstmt = null;
    boolean                bResultFound;
    ResultSet                 resultSet = null;  
    
    if (TraceLog.isTracing)
    {
      TraceLog.trace(TraceLogger.TYPE_DEBUG, strStmt);  
    }
    
    // The statement and result set are closed in every case, including when prepare, bind or the
    // query throws; bResultFound is only read after the try completes normally.
    try
    {
      pstmt = TomPreparedStatement.prepare(dbCtx, strStmt);
    
      pstmt.setString(1, pk._strREGKEY);
       
      if (TraceLog.isTracing)
      {
        TraceLog.trace(TraceLogger.TYPE_DEBUG, "set 1 = " + String.valueOf(pk._strREGKEY));
      }
    
      resultSet = pstmt.executeQuery();

      // Only the first matching row is read; the key is the primary key, so at most one row
      // matches.
      bResultFound = resultToMember(dbCtx.getDbSystem(), resultSet, t);
    }
    finally
    {
      JdbcResource.close( pstmt, resultSet);
    }
    
    return bResultFound;
  }
  
  /////////////////////////////////////////////////////////////////////////////////////////////////  
  /**
   * @return                select primary keys statement, ordered by primary key
   */
  public final String
  getSelectPKStmt
  (
    DatabaseContext dbCtx
  )
  {
    // A null condition selects every key, ordered by REGKEY.
    return getSelectPKStmtWithConditionOrdered(dbCtx, null, true);
  }

  /////////////////////////////////////////////////////////////////////////////////////////////////
  /** 
   * extract primary keys from resultset.
   * @param dbCtx database context
   * @param resultSet jdbc result set
   * @return                 list of SCHED_TREG primary keys - possibly empty list
   */
  public final List<SCHED_TREGPrimKey>
  getPrimaryKeys
  (
    DatabaseContext dbCtx, 
    ResultSet         resultSet 
  )
    throws SQLException
  {
    // An empty result set yields an empty list, never null.
    List<SCHED_TREGPrimKey> pks = new ArrayList<>();

    SCHED_TREGPrimKey pk = null;
    
    while( resultSet.next()  )
    {
      pk = new SCHED_TREGPrimKey();
      pk._strREGKEY = resultSet.getString(1);
      pks.add(pk);
    }
    
    return pks;
  }
  /////////////////////////////////////////////////////////////////////////////////////////////////
  /**
   * create a new TomObjectBase from database with its primary key and its fields(read only if possible)
   * @param dbCtx database context
   * @param pk SCHED_TREG pk
   * @return         one SCHED_TREG (E)JB, or null if no row was found
   */
  public final TomObjectBase 
  newTomObjectBase
  (
    DatabaseContext dbCtx, 
    TomObjectPkBase pk 
  )
    throws SQLException
  {
    // The returned object is the one filled by select; when no row has the key it is discarded and
    // null is returned.
    SCHED_TREG tomObj = new SCHED_TREG((SCHED_TREGPrimKey)pk, false, true);
        
    // This uses the committed-read variant of select.
    if (select(dbCtx, tomObj._pk, tomObj))
    {
      return tomObj;
    }
    else
    {
      return null;
    }
  }
  
  /////////////////////////////////////////////////////////////////////////////////////////////////
  /**
   * @param condition        condition string, may NOT contain any PK field!
   * @return                 core part of select primary keys statement
   */
  public final String
  getSelectPKStmtWithCondition
  (
    DatabaseContext dbCtx, 
    String            condition 
  )
  {
    return getSelectPKStmtWithConditionOrdered(dbCtx, condition, true);
  }
  /////////////////////////////////////////////////////////////////////////////////////////////////
  /**
   * @param  condition        condition string, may NOT contain any PK field!
   * @param  bOrdered         true:  result will be ordered by primary key
   *                          false: result will NOT be ordered
   * @return                  core part of select primary keys statement
   */
  public final String
  getSelectPKStmtWithConditionOrdered
  (
    DatabaseContext dbCtx, 
    String            condition,
    boolean           bOrdered 
  )
  {
    short dbSystem  = dbCtx.getDbSystem().getDbSystem();
    // A null condition yields no WHERE clause at all, so every row matches; a non-null condition
    // is wrapped in parentheses, so a condition "A = 1 OR B = 2" becomes " WHERE (A = 1 OR B =
    // 2)".
    String arg0 = condition != null ? " WHERE ("            + condition : "";                               
    String arg1 = condition != null ? ")"                                  : "";                               
    String orderBy = bOrdered ? " ORDER BY REGKEY" : "";  
    
    final String OrderByClause = bOrdered ? " ORDER BY REGKEY" : "";

    String selectStmt = ("SELECT REGKEY FROM " + dbCtx.getDatabaseSchemaPrefix() + "SCHED_TREG" + arg0 + arg1 + orderBy );
    
    if (dbSystem == DbSystem.DBSYSTEM_DB2V7ZOS) 
    {
      selectStmt = ("SELECT REGKEY FROM " + dbCtx.getDatabaseSchemaPrefix() + "SCHED_TREG" + arg0 + arg1 + OrderByClause );
    }  

    return selectStmt;
  }
  
  /////////////////////////////////////////////////////////////////////////////////////////////////
  /**
   * @param  condition        condition string, may NOT contain any PK field!
   * @return                  delete statement with the given condition
   */
  public final String
  getDeleteStmtWithCondition
  (
    DatabaseContext dbCtx, 
    String           condition 
  )
  {
    short dbSystem  = dbCtx.getDbSystem().getDbSystem();
    String arg0 = condition != null ? " WHERE ("            + condition : "";                               
    String arg1 = condition != null ? ")"                                  : "";                               

    // With a null condition this statement has no WHERE clause and deletes every row of
    // SCHED_TREG.
    String selectStmt = ("DELETE FROM " + dbCtx.getDatabaseSchemaPrefix() + "SCHED_TREG" + arg0 + arg1 );
    
    if (dbSystem == DbSystem.DBSYSTEM_DB2V7ZOS) 
    {
      selectStmt = ("DELETE FROM " + dbCtx.getDatabaseSchemaPrefix() + "SCHED_TREG" + arg0 + arg1 );
    }  
    
    return selectStmt;
  }
  
  
  
  public final Map<String, ForeignKey>
  getForeignKeys
  (
    short _dbSys
  )
  {
    // SCHED_TREG has no foreign keys, so this map is always empty, whatever the database system.
    return Collections.emptyMap();
  }
  
  
  public final ForeignKey
  getForeignKey
  (
    DatabaseContext dbCtx, 
    String foreignEntity
  )
  {
    // No foreign entity is related to SCHED_TREG, so every lookup yields null.
    return null;
  }
  
  
  /** Delete a row specified by primary key.
     * Example:
     * DELETE FROM ... WHERE ...
     * @param dbCtx database context to obtain a DatabaseConnection to work with
     * @param pk primary key used for the lookup
     * @return number of deleted rows; 1 on success, 0 otherwise.
     * @throws SQLException
     */
  public final int 
  deleteByPrimaryKey
  (
    DatabaseContext    dbCtx,
    TomObjectPkBase pk   
  )
    throws SQLException
  {
    // The key must be a SCHED_TREGPrimKey; any other subtype fails here with a ClassCastException.
    return delete(dbCtx, (SCHED_TREGPrimKey)pk);
  }
  
  /**
   * Repository for prepared statements.
   */
  private static final SQLStatement[] _statements = new SQLStatement[3];
}
