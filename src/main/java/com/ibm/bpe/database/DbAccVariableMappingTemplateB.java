package com.ibm.bpe.database;

import com.ibm.bpe.api.CTID;
import com.ibm.bpe.api.OID;
import com.ibm.bpe.api.PTID;
import com.ibm.bpe.api.VTID;
import com.ibm.bpe.util.Assert;
import com.ibm.bpe.util.TraceLog;
import com.ibm.bpe.util.TraceLogger;

import java.sql.Connection;
import java.sql.ResultSet;
import java.sql.SQLException;

/**
 * DbBase object access class for VariableMappingTemplateB.
 * Implements all methods to select, insert and delete VariableMappingTemplateB
 * objects on the database.
 * 
 */
class DbAccVariableMappingTemplateB implements DbEntityAccessInterface<VariableMappingTemplateBPrimKey>{

  public static final String COPYRIGHT =
    "\n\n(C) Copyright IBM Corporation 2001, 2011.\n\n";

  
  /**
   * Get the column values of a row of a SQL result and 
   * write it into a VariableMappingTemplateB object.
   *
   *@param dbSystem  Database system, like descriptor  DB2 IBM_ORACLE MSSQL_SERVER 
   *@param resultSet SQL result set, set to the row to read
   *@param o         output parameter, VariableMappingTemplateB object set with the read row values
   *
   *@return          boolean: true if a row was read
   */
  private final static boolean resultToMember (DbSystem dbSystem, ResultSet resultSet, VariableMappingTemplateB o )
     throws SQLException {

    // Advances the cursor by exactly one row. When no row is left it returns false and leaves o
    // unchanged. Callers that loop, like fetch, rely on this to detect the end.
    boolean bFound = resultSet.next();
    if ( bFound ) {
      // Columns 1 to 6 are read by position. Their order must match the select list PTID, ATID,
      // VTID, SOURCE_CTID, TARGET_CTID, PARAMETER used by every SELECT in this class.
      byte[] PTIDJdbc = DbAccBase.readResultBinary (dbSystem.getDbSystem(), resultSet, 1);
      o._pk._idPTID = (PTID) BaseId.newId( PTIDJdbc );
      if ( TraceLog.isTracing ) {
        TraceLog.trace (TraceLogger.TYPE_DEBUG, String.valueOf (o._pk._idPTID));
      }
      byte[] ATIDJdbc = DbAccBase.readResultBinary (dbSystem.getDbSystem(), resultSet, 2);
      o._pk._idATID = (OID) BaseId.newId( ATIDJdbc );
      if ( TraceLog.isTracing ) {
        TraceLog.trace (TraceLogger.TYPE_DEBUG, String.valueOf (o._pk._idATID));
      }
      byte[] VTIDJdbc = DbAccBase.readResultBinary (dbSystem.getDbSystem(), resultSet, 3);
      o._pk._idVTID = (VTID) BaseId.newId( VTIDJdbc );
      if ( TraceLog.isTracing ) {
        TraceLog.trace (TraceLogger.TYPE_DEBUG, String.valueOf (o._pk._idVTID));
      }
      byte[] sourceCTIDJdbc = DbAccBase.readResultBinary (dbSystem.getDbSystem(), resultSet, 4);
      o._pk._idSourceCTID = (CTID) BaseId.newId( sourceCTIDJdbc );
      if ( TraceLog.isTracing ) {
        TraceLog.trace (TraceLogger.TYPE_DEBUG, String.valueOf (o._pk._idSourceCTID));
      }
      byte[] targetCTIDJdbc = DbAccBase.readResultBinary (dbSystem.getDbSystem(), resultSet, 5);
      o._pk._idTargetCTID = (CTID) BaseId.newId( targetCTIDJdbc );
      if ( TraceLog.isTracing ) {
        TraceLog.trace (TraceLogger.TYPE_DEBUG, String.valueOf (o._pk._idTargetCTID));
      }
      // PARAMETER is the only non-key column. It may come back null if the column holds NULL.
      o._strParameter = resultSet.getString (6);
      
    }
    return bFound;
  }
  
  /**
   * Initialize the members of a PreparedStatement's (SQL INSERT) input parameters
   * from the members of a VariableMappingTemplateB.
   *
   *@param dbSystem   Database system, like descriptor  DB2 IBM_ORACLE MSSQL_SERVER
   *@param t          VariableMappingTemplateB
   *@param pstmt      output parameter TomPreparedStatement with result row values
   */
  private final static void memberToStatement (DbSystem dbSystem, VariableMappingTemplateB t, TomPreparedStatement pstmt)
     throws SQLException {

    // Parameter positions 1 to 6 follow the INSERT column order PTID, ATID, VTID, SOURCE_CTID,
    // TARGET_CTID, PARAMETER. All five key ids must be set, since each one is dereferenced here.
    pstmt.setStmtBinary( 1 + 0, t._pk._idPTID.toByteArray() );
    pstmt.setStmtBinary( 1 + 1, t._pk._idATID.toByteArray() );
    pstmt.setStmtBinary( 1 + 2, t._pk._idVTID.toByteArray() );
    pstmt.setStmtBinary( 1 + 3, t._pk._idSourceCTID.toByteArray() );
    pstmt.setStmtBinary( 1 + 4, t._pk._idTargetCTID.toByteArray() );
    pstmt.setString (6, t._strParameter);
  }

  /**
   * Create a TomPreparedStatement for the SQL INSERT statement of a VariableMappingTemplateB object. 
   *
   *@param dbCtx      database context: database connection, SQL statement chache, SQL trace
   *
   *@return           TomPreparedStatement : to insert one VariableMappingTemplateB object
   *
   *@exception SQLException  Thrown on database access errors
   */
  static final TomPreparedStatement newInsertStatement (DatabaseContext dbCtx)
    throws SQLException {

    Connection connection = dbCtx.getConnection();
    Assert.precondition (connection != null, "database connection != null");

    DbSystem dbSystem = dbCtx.getDbSystem();
    String databaseSchemaPrefix = dbCtx.getDatabaseSchemaPrefix();

    String strStmt = null;
    int strStmtIndex = 0;
    SQLStatement strStmtSql = _statements[strStmtIndex];
    // Each method owns one slot of _statements. The cached text is reused only if check accepts
    // the current dbSystem and schema prefix. Otherwise the text is rebuilt and the slot is
    // overwritten, so switching prefix or database system always yields matching SQL.
    if ( strStmtSql != null && strStmtSql.check (dbSystem.getDbSystem(), databaseSchemaPrefix ) ) {
      strStmt = strStmtSql.getStatement();
    } else {
      // dbSystem 4 uses the short table name VAR_MAP_TEMPL_B_T. Every other system uses
      // VARIABLE_MAPPING_TEMPLATE_B_T. Every statement builder in this class must keep this split.
      if (dbSystem.getDbSystem() == DbSystem.DBSYSTEM_DB2V7ZOS) {
        strStmt = "INSERT INTO " + databaseSchemaPrefix + "VAR_MAP_TEMPL_B_T" + " ("  + 
                "PTID, ATID, VTID, SOURCE_CTID, TARGET_CTID, PARAMETER " + ") VALUES ( "  + 
                "?, ?, ?, ?, ?, ?" + ")";
      } else {
        strStmt = "INSERT INTO " + databaseSchemaPrefix + "VARIABLE_MAPPING_TEMPLATE_B_T" + " ("  + 
                "PTID, ATID, VTID, SOURCE_CTID, TARGET_CTID, PARAMETER " + ") VALUES ( "  + 
                "?, ?, ?, ?, ?, ?" + ")";
      }
      _statements[strStmtIndex] = new SQLStatement( strStmt, dbSystem.getDbSystem(), databaseSchemaPrefix );
    }
    if ( TraceLog.isTracing ) {
      TraceLog.trace (TraceLogger.TYPE_DEBUG, strStmt);
    }
    // Only prepares the statement. Parameters are bound separately through
    // setParametersForInsertStmt, so one prepared insert can be filled for several objects.
    return TomPreparedStatement.prepare (dbCtx, strStmt);
  }

  /**
   * Set the parameters for a SQL INSERT PreparedStatement of a VariableMappingTemplateB object. 
   *
   *@param dbCtx      database context: database connection, SQL statement chache, SQL trace
   *@param t          VariableMappingTemplateB object, containing the INSERT values
   *@param pstmt      TomPreparedStatement : to execute the INSERT against the database
   *
   *@exception SQLException  Thrown on database access errors
   */
  static final void setParametersForInsertStmt (DatabaseContext dbCtx, VariableMappingTemplateB t, TomPreparedStatement pstmt)
        throws SQLException {

    if ( TraceLog.isTracing ) {
      TraceLog.trace (TraceLogger.TYPE_DEBUG, t.traceString());
    }
    // Only binds parameters. The caller executes the statement prepared by newInsertStatement.
    memberToStatement (dbCtx.getDbSystem(), t, pstmt );
  }

  /**
   * Execute the SQL DELETE statement of a VariableMappingTemplateB object.
   *
   *@param dbCtx      database context: database connection, SQL statement chache, SQL trace
   *@param pk         primary key of the database row to be deleted
   *
   *@return           int: nbr of deleted rows
   *@exception SQLException  Thrown on database access errors
   */
  static final int delete (DatabaseContext dbCtx, VariableMappingTemplateBPrimKey pk)
    throws SQLException {

    Connection con = dbCtx.getConnection();
    Assert.precondition (con != null, "database connection != null");

    short dbSystem= dbCtx.getDbSystem().getDbSystem();
    String databaseSchemaPrefix = dbCtx.getDatabaseSchemaPrefix();

    String strStmt = null;
    int strStmtIndex = 1;
    SQLStatement strStmtSql = _statements[strStmtIndex];
    if ( strStmtSql != null && strStmtSql.check (dbSystem, databaseSchemaPrefix ) ) {
      strStmt = strStmtSql.getStatement();
    } else {
      if (dbSystem == DbSystem.DBSYSTEM_DB2V7ZOS) {
        strStmt = "DELETE FROM " + databaseSchemaPrefix + "VAR_MAP_TEMPL_B_T" + 
        " WHERE (PTID = ?)"
+ " AND (ATID = ?)"
+ " AND (VTID = ?)"
+ " AND (SOURCE_CTID = ?)"
+ " AND (TARGET_CTID = ?)";
      } else if (dbSystem == DbSystem.DBSYSTEM_MSSQL2000) {
        // The branch for dbSystem 14 adds the WITH (ROWLOCK) table hint after the table name.
        strStmt = "DELETE FROM " + databaseSchemaPrefix + "VARIABLE_MAPPING_TEMPLATE_B_T" + " WITH (ROWLOCK)" + 
        " WHERE (PTID = ?)"
+ " AND (ATID = ?)"
+ " AND (VTID = ?)"
+ " AND (SOURCE_CTID = ?)"
+ " AND (TARGET_CTID = ?)";
      } else  if (DbHelper.isDbSystemOracle(dbSystem)) {
        // Oracle branches wrap each key parameter in HEXTORAW, so the bound value is converted to
        // RAW before the comparison. Other systems compare the bound bytes directly.
        strStmt = "DELETE FROM " + databaseSchemaPrefix + "VARIABLE_MAPPING_TEMPLATE_B_T" + 
        " WHERE (PTID = HEXTORAW(?))"
+ " AND (ATID = HEXTORAW(?))"
+ " AND (VTID = HEXTORAW(?))"
+ " AND (SOURCE_CTID = HEXTORAW(?))"
+ " AND (TARGET_CTID = HEXTORAW(?))";
      } else {
        strStmt = "DELETE FROM " + databaseSchemaPrefix + "VARIABLE_MAPPING_TEMPLATE_B_T" + 
        " WHERE (PTID = ?)"
+ " AND (ATID = ?)"
+ " AND (VTID = ?)"
+ " AND (SOURCE_CTID = ?)"
+ " AND (TARGET_CTID = ?)";
      }
      _statements[strStmtIndex] = new SQLStatement(strStmt, dbSystem, databaseSchemaPrefix );
    }
    if ( TraceLog.isTracing ) {
      TraceLog.trace (TraceLogger.TYPE_DEBUG, strStmt);
      TraceLog.trace (TraceLogger.TYPE_DEBUG, pk.traceString());
    }
    TomPreparedStatement pstmt = TomPreparedStatement.prepare (dbCtx, strStmt);
    // Binding order must match the WHERE clause order: PTID, ATID, VTID, SOURCE_CTID, TARGET_CTID.
    pstmt.setStmtBinary( 1 + 0, pk._idPTID.toByteArray() );
    pstmt.setStmtBinary( 1 + 1, pk._idATID.toByteArray() );
    pstmt.setStmtBinary( 1 + 2, pk._idVTID.toByteArray() );
    pstmt.setStmtBinary( 1 + 3, pk._idSourceCTID.toByteArray() );
    pstmt.setStmtBinary( 1 + 4, pk._idTargetCTID.toByteArray() );
    int rows = pstmt.executeUpdate(true);
    if ( TraceLog.isTracing ) {
      TraceLog.trace (TraceLogger.TYPE_DEBUG, Integer.toString (rows));
    }
    return rows;
  }


  /**
   * Fetch next row of a ResultSet to an VariableMappingTemplateB object.
   *@param dbSystem   Database system, like descriptor  DB2 IBM_ORACLE MSSQL_SERVER
   *@param resource   JdbcResource with resultSet 
   *@param   tomObject output parameter, VariableMappingTemplateB object set with the read row values
   *
   *@return           boolean: true if a row was read
   *
   *@exception SQLException  Thrown on database access errors
   */
  static final boolean fetch(DbSystem dbSystem,
                             JdbcResource resource,
                             VariableMappingTemplateB tomObject)
     throws SQLException {

    // Reads one row per call. It returns false once the result set is exhausted.
    return resultToMember (dbSystem, resource.getResultSet(), tomObject );
  }


  /**
   * Execute the SQL SELECT statement (by primary key) of a VariableMappingTemplateB object.
   *@param dbCtx      database context: database connection, SQL statement chache, SQL trace
   *@param pk         primary key of the database row to be selected
   *@param t          VariableMappingTemplateB filled with the result row values
   *
   *@return           boolean: true if the row was found
   *
   *@exception SQLException  Thrown on database access errors
   */
  static final boolean select (DatabaseContext dbCtx, VariableMappingTemplateBPrimKey pk, VariableMappingTemplateB t)
     throws SQLException {

    // Defaults to a committed read. Only the four-argument overload can request WITH UR.
    return select (dbCtx, pk, t, false);
  }

  /**
   * Execute the SQL SELECT statement (by primary key) of a VariableMappingTemplateB object.
   *@param dbCtx      database context: database connection, SQL statement chache, SQL trace
   *@param pk         primary key of the database row to be selected
   *@param t          VariableMappingTemplateB filled with the result row values
   *@param readUncommitted boolean: if true, read uncommitted (WITH UR) on DB2
   *
   *@return           boolean: true if the row was found
   *
   *@exception SQLException  Thrown on database access errors
   */
  static final boolean select (DatabaseContext dbCtx, VariableMappingTemplateBPrimKey pk, VariableMappingTemplateB t, boolean readUncommitted)
     throws SQLException {

    Assert.precondition (dbCtx.getConnection() != null, "database connection != null");

    short dbSystem = dbCtx.getDbSystem().getDbSystem();
    String databaseSchemaPrefix = dbCtx.getDatabaseSchemaPrefix();

    String strStmt = null;
    int strStmtIndex = 2;
    SQLStatement strStmtSql = _statements[strStmtIndex];
    if ( strStmtSql != null && strStmtSql.check (dbSystem, databaseSchemaPrefix ) ) {
      strStmt = strStmtSql.getStatement();
    } else {
      if (dbSystem == DbSystem.DBSYSTEM_DB2V7ZOS) {
        strStmt = "SELECT " + "PTID, ATID, VTID, SOURCE_CTID, TARGET_CTID, PARAMETER" + " FROM " + 
          databaseSchemaPrefix + "VAR_MAP_TEMPL_B_T" + 
         " WHERE (PTID = ?)"
              + " AND (ATID = ?)"
              + " AND (VTID = ?)"
              + " AND (SOURCE_CTID = ?)"
              + " AND (TARGET_CTID = ?)";
      } else if (dbSystem == DbSystem.DBSYSTEM_MSSQL2000) {
        strStmt = "SELECT " + "PTID, ATID, VTID, SOURCE_CTID, TARGET_CTID, PARAMETER" + " FROM " + 
          databaseSchemaPrefix + "VARIABLE_MAPPING_TEMPLATE_B_T" + " WITH (ROWLOCK)" + 
         " WHERE (PTID = ?)"
              + " AND (ATID = ?)"
              + " AND (VTID = ?)"
              + " AND (SOURCE_CTID = ?)"
              + " AND (TARGET_CTID = ?)";
      } else if (DbHelper.isDbSystemOracle(dbSystem)) {
        strStmt = "SELECT " + "PTID, ATID, VTID, SOURCE_CTID, TARGET_CTID, PARAMETER" + " FROM " + 
              databaseSchemaPrefix + "VARIABLE_MAPPING_TEMPLATE_B_T" + 
             " WHERE (PTID = HEXTORAW(?))"
              + " AND (ATID = HEXTORAW(?))"
              + " AND (VTID = HEXTORAW(?))"
              + " AND (SOURCE_CTID = HEXTORAW(?))"
              + " AND (TARGET_CTID = HEXTORAW(?))";
      } else {
        strStmt = "SELECT "+ "PTID, ATID, VTID, SOURCE_CTID, TARGET_CTID, PARAMETER" + " FROM " + 
          databaseSchemaPrefix + "VARIABLE_MAPPING_TEMPLATE_B_T" + 
         " WHERE (PTID = ?)"
              + " AND (ATID = ?)"
              + " AND (VTID = ?)"
              + " AND (SOURCE_CTID = ?)"
              + " AND (TARGET_CTID = ?)";
      }
      _statements[strStmtIndex] = new SQLStatement( strStmt, dbSystem, databaseSchemaPrefix );
    }
    if (readUncommitted && dbCtx.getDbSystem().isDb2()) {
      // The WITH UR suffix is added only after the statement was stored in the cache, so the
      // cached text never carries it. A later call with readUncommitted false therefore reuses
      // plain text. The suffix applies only when readUncommitted is true and the database is DB2.
      strStmt = strStmt  + " WITH UR";
    }

    TomPreparedStatement pstmt = null;
    ResultSet resultSet = null;
    if ( TraceLog.isTracing ) {
      TraceLog.trace(TraceLogger.TYPE_DEBUG, strStmt);
    }
    boolean bResultFound;
    try {
      pstmt = TomPreparedStatement.prepare (dbCtx, strStmt);
      // Binding order must match the WHERE clause order: PTID, ATID, VTID, SOURCE_CTID,
      // TARGET_CTID.
      pstmt.setStmtBinary( 1 + 0, pk._idPTID.toByteArray() );
        if ( TraceLog.isTracing ) {
          TraceLog.trace (TraceLogger.TYPE_DEBUG, "set 1 = " + String.valueOf (pk._idPTID));
        }
  pstmt.setStmtBinary( 1 + 1, pk._idATID.toByteArray() );
        if ( TraceLog.isTracing ) {
          TraceLog.trace (TraceLogger.TYPE_DEBUG, "set 2 = " + String.valueOf (pk._idATID));
        }
  pstmt.setStmtBinary( 1 + 2, pk._idVTID.toByteArray() );
        if ( TraceLog.isTracing ) {
          TraceLog.trace (TraceLogger.TYPE_DEBUG, "set 3 = " + String.valueOf (pk._idVTID));
        }
  pstmt.setStmtBinary( 1 + 3, pk._idSourceCTID.toByteArray() );
        if ( TraceLog.isTracing ) {
          TraceLog.trace (TraceLogger.TYPE_DEBUG, "set 4 = " + String.valueOf (pk._idSourceCTID));
        }
  pstmt.setStmtBinary( 1 + 4, pk._idTargetCTID.toByteArray() );
        if ( TraceLog.isTracing ) {
          TraceLog.trace (TraceLogger.TYPE_DEBUG, "set 5 = " + String.valueOf (pk._idTargetCTID));
        }

      resultSet = pstmt.executeQuery();
  
      // The key covers all five id columns, so at most one row is read. Any further row is
      // ignored.
      bResultFound = resultToMember (dbCtx.getDbSystem(), resultSet, t );
    } 
    finally
    {
      // Closes the statement and result set on every path, including when preparing, binding or
      // reading throws. Unlike the openFetch methods, nothing stays open after select returns.
      JdbcResource.close (pstmt, resultSet);
    }
    return bResultFound;
  }

  /**
   * Execute the SQL SELECT statement by foreign key PTID of a VariableMappingTemplateB object.
   *@param dbCtx      database context: database connection, SQL statement chache, SQL trace
   *@param pTID       PTID fetch value
   *
   *@return           JdbcResource: holds the SQL PreparedStatement and the SQL Result
   *
   *@exception SQLException  Thrown on database access errors
   */
  static final JdbcResource openFetchByPTID (DatabaseContext dbCtx, PTID pTID)
    throws SQLException {

    Assert.precondition (dbCtx.getConnection() != null, "database connection != null");

    short dbSystem = dbCtx.getDbSystem().getDbSystem();
    String databaseSchemaPrefix = dbCtx.getDatabaseSchemaPrefix();
    String strStmt = null;
    int strStmtIndex = 3;
    SQLStatement strStmtSql = _statements[strStmtIndex];
    if ( strStmtSql != null && strStmtSql.check (dbSystem, databaseSchemaPrefix ) ) {
      strStmt = strStmtSql.getStatement();
    } else {
      if (dbSystem == DbSystem.DBSYSTEM_DB2V7ZOS) {
        strStmt = "SELECT "  + "PTID, ATID, VTID, SOURCE_CTID, TARGET_CTID, PARAMETER" + " FROM " + 
          databaseSchemaPrefix + "VAR_MAP_TEMPL_B_T" + " " + 
         "WHERE (PTID = ?) ";
      } else if (dbSystem == DbSystem.DBSYSTEM_MSSQL2000) {
        strStmt = "SELECT "  + "PTID, ATID, VTID, SOURCE_CTID, TARGET_CTID, PARAMETER" + " FROM " + 
          databaseSchemaPrefix + "VARIABLE_MAPPING_TEMPLATE_B_T" + "  WITH (ROWLOCK) " + 
         "WHERE (PTID = ?) ";
      } else if (DbHelper.isDbSystemOracle(dbSystem)) {
        strStmt = "SELECT "  + "PTID, ATID, VTID, SOURCE_CTID, TARGET_CTID, PARAMETER" + " FROM " + 
            databaseSchemaPrefix + "VARIABLE_MAPPING_TEMPLATE_B_T" + " " + 
           "WHERE (PTID = HEXTORAW(?)) ";
      } else {
        strStmt = "SELECT "  + "PTID, ATID, VTID, SOURCE_CTID, TARGET_CTID, PARAMETER" + " FROM " + 
          databaseSchemaPrefix + "VARIABLE_MAPPING_TEMPLATE_B_T" + " " + 
         "WHERE (PTID = ?) ";
      }
      _statements[strStmtIndex] = new SQLStatement(strStmt, dbSystem, databaseSchemaPrefix );
    }
    if ( TraceLog.isTracing ) {
      TraceLog.trace (TraceLogger.TYPE_DEBUG, strStmt);
    }
    TomPreparedStatement pstmt = TomPreparedStatement.prepare (dbCtx, strStmt);
    ResultSet resultSet = null;
    try
    {
    pstmt.setStmtBinary( 1 + 0, pTID );
        if ( TraceLog.isTracing ) {
          TraceLog.trace (TraceLogger.TYPE_DEBUG, "set 1 = " + String.valueOf (pTID));
        }

      resultSet = pstmt.executeQuery();
    }
    finally 
    {
      // If executeQuery throws, resultSet stays null and the statement is closed here before the
      // exception propagates. On success the statement stays open and the returned JdbcResource
      // owns both it and the result set, so the caller must close that resource.
      if (resultSet == null) {
        pstmt.close();
      }
    }
    return new JdbcResource (pstmt, resultSet);
  }

  /**
   * Execute the SQL SELECT statement by foreign key SOURCE_CTID of a VariableMappingTemplateB object.
   *@param dbCtx      database context: database connection, SQL statement chache, SQL trace
   *@param aTID       ATID fetch value
*@param vTID       VTID fetch value
*@param sourceCTID       SOURCE_CTID fetch value
   *
   *@return           JdbcResource: holds the SQL PreparedStatement and the SQL Result
   *
   *@exception SQLException  Thrown on database access errors
   */
  static final JdbcResource openFetchBySourceCTID (DatabaseContext dbCtx, OID aTID, VTID vTID, CTID sourceCTID)
    throws SQLException {

    Assert.precondition (dbCtx.getConnection() != null, "database connection != null");

    short dbSystem = dbCtx.getDbSystem().getDbSystem();
    String databaseSchemaPrefix = dbCtx.getDatabaseSchemaPrefix();
    String strStmt = null;
    int strStmtIndex = 4;
    SQLStatement strStmtSql = _statements[strStmtIndex];
    if ( strStmtSql != null && strStmtSql.check (dbSystem, databaseSchemaPrefix) ) {
      strStmt = strStmtSql.getStatement();
    } else {
      if (dbSystem == DbSystem.DBSYSTEM_DB2V7ZOS) {
        strStmt = "SELECT "  + "PTID, ATID, VTID, SOURCE_CTID, TARGET_CTID, PARAMETER" + " FROM " + 
          databaseSchemaPrefix + "VAR_MAP_TEMPL_B_T" + " " + 
         "WHERE (ATID = ?) AND (VTID = ?) AND (SOURCE_CTID = ?) ";
      } else if (dbSystem == DbSystem.DBSYSTEM_MSSQL2000) {
        strStmt = "SELECT "  + "PTID, ATID, VTID, SOURCE_CTID, TARGET_CTID, PARAMETER" + " FROM " + 
          databaseSchemaPrefix + "VARIABLE_MAPPING_TEMPLATE_B_T" + "  WITH (ROWLOCK) " + 
         "WHERE (ATID = ?) AND (VTID = ?) AND (SOURCE_CTID = ?) ";
      } else if (DbHelper.isDbSystemOracle(dbSystem)) {
        strStmt = "SELECT "  + "PTID, ATID, VTID, SOURCE_CTID, TARGET_CTID, PARAMETER" + " FROM " + 
            databaseSchemaPrefix + "VARIABLE_MAPPING_TEMPLATE_B_T" + " " + 
           "WHERE (ATID = HEXTORAW(?)) AND (VTID = HEXTORAW(?)) AND (SOURCE_CTID = HEXTORAW(?)) ";
      } else {
        strStmt = "SELECT "  + "PTID, ATID, VTID, SOURCE_CTID, TARGET_CTID, PARAMETER" + " FROM " + 
          databaseSchemaPrefix + "VARIABLE_MAPPING_TEMPLATE_B_T" + " " + 
         "WHERE (ATID = ?) AND (VTID = ?) AND (SOURCE_CTID = ?) ";
      }
      _statements[strStmtIndex] = new SQLStatement(strStmt, dbSystem, databaseSchemaPrefix );
    }
    if ( TraceLog.isTracing ) {
      TraceLog.trace (TraceLogger.TYPE_DEBUG, strStmt);
    }
    TomPreparedStatement pstmt = TomPreparedStatement.prepare (dbCtx, strStmt);
    ResultSet resultSet = null;
    try
    {
    // Binding order must match ATID, VTID, SOURCE_CTID in the WHERE clause.
    pstmt.setStmtBinary( 1 + 0, aTID );
        if ( TraceLog.isTracing ) {
          TraceLog.trace (TraceLogger.TYPE_DEBUG, "set 1 = " + String.valueOf (aTID));
        }
pstmt.setStmtBinary( 1 + 1, vTID );
        if ( TraceLog.isTracing ) {
          TraceLog.trace (TraceLogger.TYPE_DEBUG, "set 2 = " + String.valueOf (vTID));
        }
pstmt.setStmtBinary( 1 + 2, sourceCTID );
        if ( TraceLog.isTracing ) {
          TraceLog.trace (TraceLogger.TYPE_DEBUG, "set 3 = " + String.valueOf (sourceCTID));
        }

      resultSet = pstmt.executeQuery();
    }
    finally 
    {
      // Same ownership rule as openFetchByPTID: the statement is closed only when the query
      // failed. Otherwise it is handed to the returned JdbcResource.
      if (resultSet == null) {
        pstmt.close();
      }
    }
    return new JdbcResource (pstmt, resultSet);
  }

  /**
   * Execute the SQL SELECT statement by foreign key TARGET_CTID of a VariableMappingTemplateB object.
   *@param dbCtx      database context: database connection, SQL statement chache, SQL trace
   *@param aTID       ATID fetch value
*@param vTID       VTID fetch value
*@param targetCTID       TARGET_CTID fetch value
   *
   *@return           JdbcResource: holds the SQL PreparedStatement and the SQL Result
   *
   *@exception SQLException  Thrown on database access errors
   */
  static final JdbcResource openFetchByTargetCTID (DatabaseContext dbCtx, OID aTID, VTID vTID, CTID targetCTID)
    throws SQLException {

    Assert.precondition (dbCtx.getConnection() != null, "database connection != null");

    short dbSystem = dbCtx.getDbSystem().getDbSystem();
    String databaseSchemaPrefix = dbCtx.getDatabaseSchemaPrefix();
    String strStmt = null;
    int strStmtIndex = 5;
    SQLStatement strStmtSql = _statements[strStmtIndex];
    if ( strStmtSql != null && strStmtSql.check (dbSystem, databaseSchemaPrefix ) ) {
      strStmt = strStmtSql.getStatement();
    } else {
      if (dbSystem == DbSystem.DBSYSTEM_DB2V7ZOS) {
        strStmt = "SELECT "  + "PTID, ATID, VTID, SOURCE_CTID, TARGET_CTID, PARAMETER" + " FROM " + 
          databaseSchemaPrefix + "VAR_MAP_TEMPL_B_T" + " " + 
         "WHERE (ATID = ?) AND (VTID = ?) AND (TARGET_CTID = ?) ";
      } else if (dbSystem == DbSystem.DBSYSTEM_MSSQL2000) {
        strStmt = "SELECT "  + "PTID, ATID, VTID, SOURCE_CTID, TARGET_CTID, PARAMETER" + " FROM " + 
          databaseSchemaPrefix + "VARIABLE_MAPPING_TEMPLATE_B_T" + "  WITH (ROWLOCK) " + 
         "WHERE (ATID = ?) AND (VTID = ?) AND (TARGET_CTID = ?) ";
      } else if (DbHelper.isDbSystemOracle(dbSystem)) {
        strStmt = "SELECT "  + "PTID, ATID, VTID, SOURCE_CTID, TARGET_CTID, PARAMETER" + " FROM " + 
            databaseSchemaPrefix + "VARIABLE_MAPPING_TEMPLATE_B_T" + " " + 
           "WHERE (ATID = HEXTORAW(?)) AND (VTID = HEXTORAW(?)) AND (TARGET_CTID = HEXTORAW(?)) ";
      } else {
        strStmt = "SELECT "  + "PTID, ATID, VTID, SOURCE_CTID, TARGET_CTID, PARAMETER" + " FROM " + 
          databaseSchemaPrefix + "VARIABLE_MAPPING_TEMPLATE_B_T" + " " + 
         "WHERE (ATID = ?) AND (VTID = ?) AND (TARGET_CTID = ?) ";
      }
      _statements[strStmtIndex] = new SQLStatement(strStmt, dbSystem, databaseSchemaPrefix );
    }
    if ( TraceLog.isTracing ) {
      TraceLog.trace (TraceLogger.TYPE_DEBUG, strStmt);
    }
    TomPreparedStatement pstmt = TomPreparedStatement.prepare (dbCtx, strStmt);
    ResultSet resultSet = null;
    try
    {
    // Binding order must match ATID, VTID, TARGET_CTID in the WHERE clause.
    pstmt.setStmtBinary( 1 + 0, aTID );
        if ( TraceLog.isTracing ) {
          TraceLog.trace (TraceLogger.TYPE_DEBUG, "set 1 = " + String.valueOf (aTID));
        }
pstmt.setStmtBinary( 1 + 1, vTID );
        if ( TraceLog.isTracing ) {
          TraceLog.trace (TraceLogger.TYPE_DEBUG, "set 2 = " + String.valueOf (vTID));
        }
pstmt.setStmtBinary( 1 + 2, targetCTID );
        if ( TraceLog.isTracing ) {
          TraceLog.trace (TraceLogger.TYPE_DEBUG, "set 3 = " + String.valueOf (targetCTID));
        }

      resultSet = pstmt.executeQuery();
    }
    finally 
    {
      // Same ownership rule as openFetchByPTID: the statement is closed only when the query
      // failed. Otherwise it is handed to the returned JdbcResource.
      if (resultSet == null) {
        pstmt.close();
      }
    }
    return new JdbcResource (pstmt, resultSet);
  }


  /**
   * Execute the SQL DELETE statement by the foreign key PTID of VariableMappingTemplateB objects.
   *@param tom          Database connection, SQL statement chache, SQL trace
   * @param pTID PTID fetch value
   *@return           int: nbr of deleted rows.
   *
   *@exception SQLException  Thrown on database access errors
   */
  static final int deleteDbByPTID (Tom tom, PTID pTID)
    throws SQLException {

    Assert.precondition (tom.getConnection() != null, "database connection != null");
    short dbSystem = tom.getDbSystem().getDbSystem();
    String databaseSchemaPrefix = tom.getDatabaseSchemaPrefix();
    String strStmt = null;
    int strStmtIndex = 6;
    SQLStatement strStmtSql = _statements[strStmtIndex];
    if ( strStmtSql != null && strStmtSql.check (dbSystem, databaseSchemaPrefix ) ) {
      strStmt = strStmtSql.getStatement();
    } else {
      if (dbSystem == DbSystem.DBSYSTEM_DB2V7ZOS) {
        strStmt = "DELETE FROM " + databaseSchemaPrefix + "VAR_MAP_TEMPL_B_T" + "  " +
         "WHERE (PTID = ?) ";
      } else if (dbSystem == DbSystem.DBSYSTEM_MSSQL2000) {
        strStmt = "DELETE FROM " + databaseSchemaPrefix + "VARIABLE_MAPPING_TEMPLATE_B_T" + "  WITH (ROWLOCK) " + 
         "WHERE (PTID = ?) ";
      } else if (DbHelper.isDbSystemOracle(dbSystem)) {
        strStmt = "DELETE FROM " + databaseSchemaPrefix + "VARIABLE_MAPPING_TEMPLATE_B_T" + "  " +
         "WHERE (PTID = HEXTORAW(?)) ";
      } else {
        strStmt = "DELETE FROM " + databaseSchemaPrefix + "VARIABLE_MAPPING_TEMPLATE_B_T" + "  " +
         "WHERE (PTID = ?) ";
      }
      _statements[strStmtIndex] = new SQLStatement(strStmt, dbSystem, databaseSchemaPrefix );
    }
    if ( TraceLog.isTracing ) {
      TraceLog.trace (TraceLogger.TYPE_DEBUG, strStmt);
    }
    TomPreparedStatement pstmt = TomPreparedStatement.prepare (tom, strStmt);

    pstmt.setStmtBinary( 1 + 0, pTID );
        if ( TraceLog.isTracing ) {
          TraceLog.trace (TraceLogger.TYPE_DEBUG, "set 1 = " + String.valueOf (pTID));
        }

    int rows = pstmt.executeUpdate(true);
    // The context is told of uncommitted updates only when at least one row was removed. A delete
    // matching nothing leaves that state untouched.
    if (rows > 0)
    {
      tom.notifyUncommittedUpdates();
    }
    if ( TraceLog.isTracing ) {
      TraceLog.trace (TraceLogger.TYPE_DEBUG, Integer.toString (rows));
    }
    return rows;
  }


  /**
   * Passes a null condition, so the statement has no WHERE clause and selects every key, ordered.
   */
  public final String getSelectPKStmt (DatabaseContext dbCtx) {
    return getSelectPKStmtWithConditionOrdered(dbCtx, null, true);
  }

  /**
   * Reads the five key columns by position, 1 to 5, so the result set must come from a statement
   * shaped like getSelectPKStmt. An empty result set gives an empty list.
   */
  public final java.util.List<VariableMappingTemplateBPrimKey> getPrimaryKeys(DatabaseContext dbCtx, ResultSet resultSet) throws java.sql.SQLException {
    java.util.List<VariableMappingTemplateBPrimKey> pks = new java.util.ArrayList<VariableMappingTemplateBPrimKey>();
    VariableMappingTemplateBPrimKey pk = null;
    
    while (resultSet.next ()) {
      pk = new VariableMappingTemplateBPrimKey();
      pk._idPTID = (PTID) DbAccBase.getBaseId(resultSet, 1, dbCtx.getDbSystem().getDbSystem());
      pk._idATID = (OID) DbAccBase.getBaseId(resultSet, 2, dbCtx.getDbSystem().getDbSystem());
      pk._idVTID = (VTID) DbAccBase.getBaseId(resultSet, 3, dbCtx.getDbSystem().getDbSystem());
      pk._idSourceCTID = (CTID) DbAccBase.getBaseId(resultSet, 4, dbCtx.getDbSystem().getDbSystem());
      pk._idTargetCTID = (CTID) DbAccBase.getBaseId(resultSet, 5, dbCtx.getDbSystem().getDbSystem());
      pks.add(pk);
    }
    
    return pks;
  }
  
  public final TomObjectBase newTomObjectBase (DatabaseContext dbCtx, TomObjectPkBase pk) throws java.sql.SQLException {
    // Returns null, not an exception, when no row matches the key.
    VariableMappingTemplateB tomObj = new VariableMappingTemplateB((VariableMappingTemplateBPrimKey)pk, false, true);
    if (select(dbCtx, tomObj._pk, tomObj)) {
      return tomObj;
    } else {
      return null;
    }
  }
  
  public final String getSelectPKStmtWithCondition(DatabaseContext dbCtx, String condition) {
    return getSelectPKStmtWithConditionOrdered(dbCtx, condition, true);     
  }
  
  public final String getSelectPKStmtWithConditionOrdered(DatabaseContext dbCtx, String condition, boolean ordered) {
    short dbSystem = dbCtx.getDbSystem().getDbSystem();
    // The condition is inserted verbatim inside parentheses. For example, "PTID = ?" becomes "
    // WHERE (PTID = ?)", and null yields no WHERE clause. Any parameter markers it contains must
    // be bound by the caller.
    String where = (condition != null) ? " WHERE (" + condition + ")" : "";
    // Sorting by all five key columns gives a stable order for the rows that getPrimaryKeys reads.
    String order = (ordered) ? " ORDER BY PTID, ATID, VTID, SOURCE_CTID, TARGET_CTID" : "";
    String orderZ = (ordered) ? " ORDER BY PTID, ATID, VTID, SOURCE_CTID, TARGET_CTID" : "";
    String selectStmt = "SELECT PTID, ATID, VTID, SOURCE_CTID, TARGET_CTID FROM " + dbCtx.getDatabaseSchemaPrefix() + "VARIABLE_MAPPING_TEMPLATE_B_T" + where + order;
    // The statement is first built with the long table name and rebuilt with the short name when
    // dbSystem is 4.
    if (dbSystem == DbSystem.DBSYSTEM_DB2V7ZOS) {
      selectStmt = "SELECT PTID, ATID, VTID, SOURCE_CTID, TARGET_CTID FROM " + dbCtx.getDatabaseSchemaPrefix() + "VAR_MAP_TEMPL_B_T" + where + orderZ;
    }
    return selectStmt;
  }
  
  public final String getDeleteStmtWithCondition(DatabaseContext dbCtx, String condition) {
    short dbSystem = dbCtx.getDbSystem().getDbSystem();
    // A null condition yields a DELETE with no WHERE clause, which removes every row of the table.
    String where = (condition != null) ? " WHERE (" + condition + ")" : "";
    String selectStmt = "DELETE FROM " + dbCtx.getDatabaseSchemaPrefix() + "VARIABLE_MAPPING_TEMPLATE_B_T" + where;
    if (dbSystem == DbSystem.DBSYSTEM_DB2V7ZOS) {
      selectStmt = "DELETE FROM " + dbCtx.getDatabaseSchemaPrefix() + "VAR_MAP_TEMPL_B_T" + where;
    }
    return selectStmt;
  }
    
  private final static java.util.Map<String, ForeignKey> foreignKeys = new java.util.HashMap<String, ForeignKey>();
  private final static java.util.Map<String, ForeignKey> foreignKeysDB2zV7 = new java.util.HashMap<String, ForeignKey>();
  private final static SQLStatement[] _statements;
  static 
  {
    // PTID links each row to its ProcessTemplateB. The same entry is registered in both maps, and
    // getForeignKeys picks the map by dbSystem 4.
    foreignKeys.put("ProcessTemplateB", new ForeignKeyImpl("ProcessTemplateB", new String[] { "PTID" }, new short[] { 2 }));
    foreignKeysDB2zV7.put("ProcessTemplateB", new ForeignKeyImpl("ProcessTemplateB", new String[] { "PTID" }, new short[] { 2 }));
    // Seven slots, one per cached statement: 0 insert, 1 delete by key, 2 select by key, 3 fetch
    // by PTID, 4 fetch by source CTID, 5 fetch by target CTID, 6 delete by PTID. A new cached
    // statement needs a new index and a larger array.
    _statements = new SQLStatement[7];
  }
  
  public final java.util.Map<String, ForeignKey> getForeignKeys(short dbSystem) {
    // dbSystem 4 reads foreignKeysDB2zV7. Every other value reads foreignKeys.
    if (dbSystem == DbSystem.DBSYSTEM_DB2V7ZOS) return foreignKeysDB2zV7;
    return foreignKeys;
  }
  
  public final ForeignKey getForeignKey(DatabaseContext dbCtx, String foreignEntity) {
    // Returns null when foreignEntity is not registered. Only "ProcessTemplateB" is present.
    if (dbCtx.getDbSystem().getDbSystem() == DbSystem.DBSYSTEM_DB2V7ZOS) return foreignKeysDB2zV7.get(foreignEntity);
    else return foreignKeys.get(foreignEntity);
  }
    
  public final int deleteByPrimaryKey(DatabaseContext dbCtx, TomObjectPkBase pk) throws java.sql.SQLException {
    // The cast requires pk to be a VariableMappingTemplateBPrimKey. Any other key type throws
    // ClassCastException.
    return delete(dbCtx, (VariableMappingTemplateBPrimKey)pk);
  } 
}
