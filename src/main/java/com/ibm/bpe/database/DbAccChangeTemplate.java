/*
 * Maps rows of the CHANGE_TEMPLATE_T table to and from ChangeTemplate objects, and runs the
 * insert, delete and select statements for that table through TomPreparedStatement. Each
 * statement-building method first looks in the shared static _statements array at its own fixed
 * index. It rebuilds the SQL text, with the current schema prefix and system-specific syntax, only
 * when that cached entry is missing or fails check. Query rows pass through resultToMember, which
 * fills one ChangeTemplate per row, and insert parameters pass through memberToStatement. Cursor
 * reads are split into an open method that returns a JdbcResource, which the caller owns, and
 * repeated fetch calls on it. The instance methods serve DbEntityAccessInterface by building
 * primary-key select text and conditional delete text, and by exposing the foreign key maps filled
 * in the static initializer.
 */
package com.ibm.bpe.database;

import com.ibm.bpe.api.MPTID;
import com.ibm.bpe.api.PKID;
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
 * This class is the DB access class for ChangeTemplate.
 * 
 */
class DbAccChangeTemplate
    implements
    DbEntityAccessInterface<ChangeTemplatePrimKey>
{
  public static final String  COPYRIGHT = "\n\n(C) Copyright " +
                                        "IBM Corporation 2001, 2011." +
                                        "\n\n";

  /*--------------------
  Static section
  --------------------*/
  
  /**
   * Converts a single row of a result set into an instance of ChangeTemplate.
   * <p>
   * @param   dbSystem DbSystem instance.
   * @param   resultSet ResultSet to read from.
   * @param   changeTemplate ChangeTemplate instance to be filled.
   * <p>
   * @return <code>true</code> if there has been an element to read.
   * <p>
   * @throws SQLException if an error occurs retrieving data.
   */
  private final static boolean resultToMember(
      DbSystem       dbSystem,
      ResultSet      resultSet,
      ChangeTemplate changeTemplate )
      throws SQLException
  {
    // Advances the cursor exactly once, so each call consumes at most one row. When no row is
    // left, the ChangeTemplate passed in is not modified and false is returned.
    boolean bFound = resultSet.next();
    if (bFound)
    {
      // Column indexes 1 to 6 follow the select list PKID, MPTID, PROPERTY, DISPLAY_ID_EXT,
      // CHANGE_TYPE, SOURCE_PTID used by every SELECT in this class. Reordering either the select
      // list or these reads breaks the mapping.
      byte[] PKIDJdbc = DbAccBase.readResultBinary(
          dbSystem.getDbSystem(),
          resultSet,
          1
          );
      // BaseId.newId builds the id from the raw bytes. The cast throws ClassCastException if the
      // returned id is not a PKID; the same holds for the MPTID and PTID casts below.
      changeTemplate._pk._idPKID = (PKID)BaseId.newId(PKIDJdbc);

      if (TraceLog.isTracing)
        TraceLog.trace(
            TraceLogger.TYPE_DEBUG,
            String.valueOf(changeTemplate._pk._idPKID )
            );

      byte[] MPTIDJdbc = DbAccBase.readResultBinary(
          dbSystem.getDbSystem(),
          resultSet,
          2
          );
      changeTemplate._idMPTID = (MPTID)BaseId.newId(MPTIDJdbc);

      // getInt returns 0 for a SQL NULL, so a null PROPERTY or CHANGE_TYPE cannot be told apart
      // from a stored 0 here.
      changeTemplate._enProperty = resultSet.getInt(3);

      // getString yields null when the column is null, so _strDisplayIdExt may be null after a
      // read.
      changeTemplate._strDisplayIdExt = resultSet.getString(4);

      changeTemplate._enChangeType = resultSet.getInt(5);

      byte[] sourcePTIDJdbc = DbAccBase.readResultBinary(
          dbSystem.getDbSystem(),
          resultSet,
          6
          );
      changeTemplate._idSourcePTID = (PTID)BaseId.newId(sourcePTIDJdbc);

    } // if (bFound)

    return (bFound);
  } // resultToMember


  /**
   * Converts an instance of ChangeTemplate into a PreparedStatement.
   * <p>
   * @param dbSystem DbSystem instance.
   * @param changeTemplate ChangeTemplate instance to be used.
   * @param pstmt PreparedStatement to write to.
   * <p>
   * @throws SQLException if an error occurs setting data.
   */
  private final static void memberToStatement(
      DbSystem       dbSystem,
      ChangeTemplate changeTemplate,
      TomPreparedStatement pstmt )
      throws SQLException
  {
    // Positions 1 to 6 must match the column list of the INSERT text built in newInsertStatement.
    // toByteArray is called on each id field, so _pk, _idPKID, _idMPTID and _idSourcePTID must all
    // be non-null or a NullPointerException is thrown before execution.
    pstmt.setStmtBinary(
        1,
        changeTemplate._pk._idPKID.toByteArray()
        );

    pstmt.setStmtBinary(
        2,
        changeTemplate._idMPTID.toByteArray()
        );

    pstmt.setInt(
        3,
        changeTemplate._enProperty
        );

    pstmt.setString(
        4,
        changeTemplate._strDisplayIdExt
        );

    pstmt.setInt(
        5,
        changeTemplate._enChangeType
        );

    pstmt.setStmtBinary(
        6,
        changeTemplate._idSourcePTID.toByteArray()
        );

  } // memberToStatement()


  /* ---------------------------------------------------------------------
   * insertStatement
   * --------------------------------------------------------------------
   */

  /**
   * Create and return the prepared statement for inserting
   * an item into the database table.
   * <p>
   * @param   dbCtx DatabaseContext instance.
   * <p>
   * @return Prepared statement.
   * @throws SQLException if an error occurs preparing statement.
   */
  final static TomPreparedStatement newInsertStatement(DatabaseContext dbCtx)
      throws SQLException
  {
    // Get connection for statement creation.
    //
    Connection connection = dbCtx.getConnection();

    // Check connection.
    //
    Assert.precondition(connection != null, "database connection != null");

    // Get DB system and database schema prefix.
    //
    DbSystem dbSystem = dbCtx.getDbSystem();
    // The prefix is concatenated directly in front of the table name, so it must carry its own
    // separator: for example "S." gives "S.CHANGE_TEMPLATE_T".
    String   databaseSchemaPrefix = dbCtx.getDatabaseSchemaPrefix();

    // Check cache first.
    //
    String strStmt = null;
    int strStmtIndex = INSERT_STMT_IDX;
    // The slot is shared by every caller of this class. When check rejects the cached entry for
    // the current system code and prefix, the text is rebuilt and overwrites the slot.
    SQLStatement strStmtSql = _statements[strStmtIndex];
    if (strStmtSql != null && strStmtSql.check(dbSystem.getDbSystem(), databaseSchemaPrefix))
    {
    	strStmt = strStmtSql.getStatement();
    }
    else
    {
	    if (dbSystem.getDbSystem() == DbSystem.DBSYSTEM_DB2V7ZOS)
	    {
	     	strStmt = "INSERT INTO "+(databaseSchemaPrefix)+"CHANGE_TEMPLATE_T ("+
	"PKID, MPTID, PROPERTY, DISPLAY_ID_EXT, CHANGE_TYPE, SOURCE_PTID )"+ 
	" VALUES ( "+
	"?, ?, ?, ?, ?, ?)" 
	;
	    }
	    else {
	    	strStmt = "INSERT INTO "+(databaseSchemaPrefix)+"CHANGE_TEMPLATE_T ("+
	"PKID, MPTID, PROPERTY, DISPLAY_ID_EXT, CHANGE_TYPE, SOURCE_PTID )"+ 
	" VALUES ( "+
	"?, ?, ?, ?, ?, ?)" 
	;
	    }
	    
	    // Stores the text together with the system code and prefix it was built for, so a later
	    // call with the same context reuses it without rebuilding.
	    _statements[strStmtIndex] = new SQLStatement(strStmt, dbSystem.getDbSystem(), databaseSchemaPrefix);
    }
    

    // Trace.
    //
    if (TraceLog.isTracing)
    {
      TraceLog.trace(
          TraceLogger.TYPE_DEBUG,
          strStmt
          );
    } // if (TraceLog.isTracing)

    // Return prepared statement.
    //
    return (TomPreparedStatement.prepare(
        dbCtx,
        strStmt
        ));
  } // newInsertStatement


  /**
   * Set the parameters of a prepared statement of type 'insert'
   * for an object.
   * <p>
   * @param   dbCtx The DatabaseContext.
   * @param   changeTemplate The ChangeTemplate objet which should be inserted.
   * @param   pstmt The prepared statement for inserting the data.
   * <p>
   * @throws SQLException if an error occurs setting data.
   */
  final static void setParametersForInsertStmt(
      DatabaseContext   dbCtx,
      ChangeTemplate changeTemplate,
      TomPreparedStatement  pstmt)
      throws SQLException
  {
    // Trace input attributes of object.
    //
    if (TraceLog.isTracing)
    {
      // Traces the complete object before binding, so the trace shows the values about to be
      // written. The pstmt is expected to come from newInsertStatement, because memberToStatement
      // binds by position against that INSERT's column list.
      TraceLog.trace(
          TraceLogger.TYPE_DEBUG,
          changeTemplate.traceString()
          );
    } // if (TraceLog.isTracing)

    // Set the values in the statement.
    //
    memberToStatement(
        dbCtx.getDbSystem(),
        changeTemplate,
        pstmt
        );

  } // setParametersForInsertStmt


  /**
   * Deletes the row whose PKID equals the key and returns the update count, which is 0 when no row
   * has that PKID.
   */
  final static int delete(
      DatabaseContext dbCtx,
      ChangeTemplatePrimKey pk)
      throws SQLException
  {
    // Get connection.
    //
    Connection con = dbCtx.getConnection();

    // Check connection.
    //
    Assert.precondition(con != null, "database connection != null");

    // Get DB system and database schema prefix.
    //
    short dbSystem = dbCtx.getDbSystem().getDbSystem();
    // The system code read above decides both the SQL variant and the cache check below.
    String databaseSchemaPrefix = dbCtx.getDatabaseSchemaPrefix();

    // Check cache first.
    //
    String strStmt = null;
    int strStmtIndex = DELETE_STMT_IDX;
    SQLStatement strStmtSql = _statements[strStmtIndex];
    if (strStmtSql != null && strStmtSql.check(dbSystem, databaseSchemaPrefix))
    {
    	strStmt = strStmtSql.getStatement();
    }
    else
    {
	    // Variants by system: the DBSYSTEM_MSSQL2000 branch adds a WITH (ROWLOCK) table hint, and
	    // systems accepted by DbHelper.isDbSystemOracle wrap the bound parameter in HEXTORAW. All
	    // other systems, DBSYSTEM_DB2V7ZOS included, compare PKID with a plain equality.
	    if (dbSystem == DbSystem.DBSYSTEM_DB2V7ZOS)
	    {
	strStmt = "DELETE FROM "+(databaseSchemaPrefix)+"CHANGE_TEMPLATE_T "+
	"WHERE (PKID = ?)" 
	;	
	    }
	    else if (dbSystem == DbSystem.DBSYSTEM_MSSQL2000)
	    {
	strStmt = "DELETE FROM "+(databaseSchemaPrefix)+"CHANGE_TEMPLATE_T"+
	" WITH (ROWLOCK) WHERE (PKID = ?)" 
	;
	    }
	    else if (DbHelper.isDbSystemOracle( dbSystem ) ) 
	    {
	strStmt = "DELETE FROM "+(databaseSchemaPrefix)+"CHANGE_TEMPLATE_T "+
	"WHERE (PKID = HEXTORAW(?))" 
	;
	    }
	    else {
	      strStmt = "DELETE FROM "+(databaseSchemaPrefix)+"CHANGE_TEMPLATE_T "+
	      "WHERE (PKID = ?)" 
	      ;
	    }
    	// Caches the short system code, the same value later passed to check, so the comparison is
    	// between equal kinds of values.
    	_statements[strStmtIndex] = new SQLStatement(strStmt, dbSystem, databaseSchemaPrefix);
    }
   
    // Trace.
    //
    int rows = 0;
    if (TraceLog.isTracing)
      TraceLog.trace(
          TraceLogger.TYPE_DEBUG,
          strStmt
          );

    if (TraceLog.isTracing)
      TraceLog.trace(
          TraceLogger.TYPE_DEBUG,
          pk.traceString()
          );

    // Prepare statement.
    //
    TomPreparedStatement pstmt =
        TomPreparedStatement.prepare(
            dbCtx,
            strStmt
            );

    // Binds the byte form of the key, so pk and pk._idPKID must be non-null.
    pstmt.setStmtBinary(
        1,
        pk._idPKID.toByteArray()
        );
    
    // The update count returned here is traced and handed back unchanged to the caller.
    rows = pstmt.executeUpdate(true);
    
    if (TraceLog.isTracing)
      TraceLog.trace(
          TraceLogger.TYPE_DEBUG,
          Integer.toString( rows )
          );

    return(rows);
  } // delete


  /* ---------------------------------------------------------------------
   * fetch
   * --------------------------------------------------------------------
   */

  /**
   * Reads the next row of the result set.
   * @param   dbSystem DbSystem object representing the database system.
   * @param   resource The open JdbcResource to read from.
   * @param   tomObject ChangeTemplate to read result into.
   * @return  <code>true</code> if object returned, <code>false</code> if no more rows.
   * @throws SQLException, if an error occurs during execution.
   */
  final static boolean fetch(
      DbSystem       dbSystem,
      JdbcResource   resource,
      ChangeTemplate tomObject
      ) throws SQLException
  {
    // Read next row from result set.
    //
    return resultToMember(
        dbSystem,
        resource.getResultSet(),
        tomObject
        );
  } // fetch


  /* ---------------------------------------------------------------------
   * select
   * --------------------------------------------------------------------
   */

  final static boolean select(
      DatabaseContext dbCtx,
      ChangeTemplatePrimKey pk,
      ChangeTemplate t)
      throws SQLException
  {
    // Defaults readUncommitted to false, so this overload never adds the uncommitted-read suffix.
    return select(dbCtx, pk, t, false);
  }

  /**
   * Reads the row with the given primary key into t and returns whether one was found. When
   * readUncommitted is true and the current system satisfies isDb2, the query text gets a WITH UR
   * suffix. The statement and result set are passed to JdbcResource.close in the finally block
   * whether or not preparing, binding or executing throws.
   */
  final static boolean select(
      DatabaseContext dbCtx,
      ChangeTemplatePrimKey pk,
      ChangeTemplate t,
      boolean readUncommitted)
      throws SQLException
  {
    // Check connection.
    //
    Assert.precondition(dbCtx.getConnection() != null, "database connection != null");

    // Get DB system and database schema prefix.
    //
    short dbSystem = dbCtx.getDbSystem().getDbSystem();
    String databaseSchemaPrefix = dbCtx.getDatabaseSchemaPrefix();

    // Check cache first.
    //
    String strStmt = null;
    int strStmtIndex = SELECT_BY_PK_STMT_IDX;
    SQLStatement strStmtSql = _statements[strStmtIndex];
    if (strStmtSql != null && strStmtSql.check(dbSystem, databaseSchemaPrefix))
    {
    	strStmt = strStmtSql.getStatement();
    }
    else
    {
	   // Uses the same per-system variants as delete: a ROWLOCK hint for DBSYSTEM_MSSQL2000,
	   // HEXTORAW around the parameter for systems accepted by isDbSystemOracle, and plain
	   // equality otherwise.
	   if (dbSystem == DbSystem.DBSYSTEM_DB2V7ZOS)
	   {
	strStmt = "SELECT PKID, MPTID, PROPERTY, DISPLAY_ID_EXT, CHANGE_TYPE, SOURCE_PTID"+
	" FROM "+(databaseSchemaPrefix)+"CHANGE_TEMPLATE_T"+
	" WHERE (PKID = ?)" 
	;
	    }
	    else if (dbSystem == DbSystem.DBSYSTEM_MSSQL2000)
	    {
	strStmt = "SELECT PKID, MPTID, PROPERTY, DISPLAY_ID_EXT, CHANGE_TYPE, SOURCE_PTID"+
	" FROM "+(databaseSchemaPrefix)+"CHANGE_TEMPLATE_T WITH (ROWLOCK)"+
	" WHERE (PKID = ?)" 
	;
	    }
	    else if (DbHelper.isDbSystemOracle(dbSystem))
	    {
	strStmt = "SELECT PKID, MPTID, PROPERTY, DISPLAY_ID_EXT, CHANGE_TYPE, SOURCE_PTID"+
	" FROM "+(databaseSchemaPrefix)+"CHANGE_TEMPLATE_T"+
	" WHERE (PKID = HEXTORAW(?))" 
	;
	    }
	    else {
	      strStmt = "SELECT PKID, MPTID, PROPERTY, DISPLAY_ID_EXT, CHANGE_TYPE, SOURCE_PTID"+
	      " FROM "+(databaseSchemaPrefix)+"CHANGE_TEMPLATE_T"+
	      " WHERE (PKID = ?)" 
	      ;
	    }
    	// The text is cached before any suffix is added, so this slot always holds the
    	// committed-read form.
    	_statements[strStmtIndex] = new SQLStatement(strStmt, dbSystem, databaseSchemaPrefix);
    }
   
    boolean bResultFound = false;
    // On DB2, read uncommitted data if requested.
    if ( readUncommitted && dbCtx.getDbSystem().isDb2() )
    {
      // Only the local copy is changed, after caching, so committed and uncommitted callers share
      // one slot. For example, "... WHERE (PKID = ?)" becomes "... WHERE (PKID = ?) WITH UR" for
      // this call only.
      strStmt+= " WITH UR";
    }
    
    // Prepare statement.
    //
    TomPreparedStatement pstmt = null;
    ResultSet resultSet = null;

    // Trace.
    //
    if (TraceLog.isTracing)
      TraceLog.trace(
          TraceLogger.TYPE_DEBUG,
          strStmt
          );
    
    try
    {
      // Everything from preparing to reading the first row sits inside the try block. Only one
      // resultToMember call is made, so any further rows in the result set are ignored.
      pstmt =
          TomPreparedStatement.prepare(
              dbCtx,
              strStmt
              );

      pstmt.setStmtBinary(
          1,
          pk._idPKID.toByteArray()
          );
      
      if (TraceLog.isTracing)
        TraceLog.trace(
            TraceLogger.TYPE_DEBUG,
            "set 1 = " + String.valueOf( pk._idPKID )
            );

      // Open result set.
      //
      resultSet =
          pstmt.executeQuery();

      // Retrieve FIRST result.
      //
      bResultFound = resultToMember(
          dbCtx.getDbSystem(),
          resultSet,
          t
          );
    }
    finally
    {
      // Runs after both success and failure. pstmt or resultSet may still be null here if prepare
      // or executeQuery threw. After this point t holds the copied values and the result set can
      // no longer be read.
      JdbcResource.close(
          pstmt,
          resultSet
          );
    }

    // Return flag.
    //
    return (bResultFound);
    
  } // select


   /**
    * Opens a cursor over every row with the given MPTID and returns it wrapped in a JdbcResource
    * without reading any row. The caller reads rows by calling fetch until it returns false, and
    * is responsible for closing the resource because nothing here closes it on success.
    */
   final static JdbcResource openFetchByMPTID(
      DatabaseContext dbCtx,
          MPTID  _idMPTID )
          throws SQLException
  {
    // Check connection.
    //
    Assert.precondition(dbCtx.getConnection() != null, "database connection != null");

    // Get DB system and database schema prefix.
    //
    short dbSystem = dbCtx.getDbSystem().getDbSystem();
    String databaseSchemaPrefix = dbCtx.getDatabaseSchemaPrefix();

    // Check cache first.
    //
    String strStmt = null;
    int strStmtIndex = SELECT_BY_MPTID_STMT_IDX;
    SQLStatement strStmtSql = _statements[strStmtIndex];
    if (strStmtSql != null && strStmtSql.check(dbSystem, databaseSchemaPrefix))
    {
    	strStmt = strStmtSql.getStatement();
    }
    else
    {
	    // Same per-system variants as the other lookups, applied to the MPTID column instead of
	    // PKID.
	    if (dbSystem == DbSystem.DBSYSTEM_DB2V7ZOS)
	    {
	strStmt = "SELECT PKID, MPTID, PROPERTY, DISPLAY_ID_EXT, CHANGE_TYPE, SOURCE_PTID"+
	" FROM "+(databaseSchemaPrefix)+"CHANGE_TEMPLATE_T "+
	"WHERE (MPTID = ?) " 
	;
	    }
	    else if (dbSystem == DbSystem.DBSYSTEM_MSSQL2000)
	    {
	strStmt = "SELECT PKID, MPTID, PROPERTY, DISPLAY_ID_EXT, CHANGE_TYPE, SOURCE_PTID"+
	" FROM "+(databaseSchemaPrefix)+"CHANGE_TEMPLATE_T "+
	" WITH (ROWLOCK) WHERE (MPTID = ?) " 
	;
	    }
	    else if (DbHelper.isDbSystemOracle(dbSystem))
	    {
	strStmt = "SELECT PKID, MPTID, PROPERTY, DISPLAY_ID_EXT, CHANGE_TYPE, SOURCE_PTID"+
	" FROM "+(databaseSchemaPrefix)+"CHANGE_TEMPLATE_T "+
	"WHERE (MPTID = HEXTORAW(?)) " 
	;
	    }
	    else {
	      strStmt = "SELECT PKID, MPTID, PROPERTY, DISPLAY_ID_EXT, CHANGE_TYPE, SOURCE_PTID"+
	      " FROM "+(databaseSchemaPrefix)+"CHANGE_TEMPLATE_T "+
	      "WHERE (MPTID = ?) " 
	      ;
	    }
    	_statements[strStmtIndex] = new SQLStatement(strStmt, dbSystem, databaseSchemaPrefix);
    }
   
    // Trace.
    //
    if (TraceLog.isTracing)
      TraceLog.trace(
          TraceLogger.TYPE_DEBUG,
          strStmt
          );

    // Prepare statement.
    //
    ResultSet resultSet = null;
    // Prepared outside the try block: if prepare throws, there is no statement to close.
    TomPreparedStatement pstmt =
        TomPreparedStatement.prepare(
            dbCtx,
            strStmt
            );

    try
    {
      // Passes the MPTID object itself rather than its toByteArray result, so setStmtBinary must
      // have an overload that accepts id objects.
      pstmt.setStmtBinary(
         1,
         _idMPTID );
      if (TraceLog.isTracing)
        TraceLog.trace(
            TraceLogger.TYPE_DEBUG,
            "set 1 = " + String.valueOf( _idMPTID )
            );

      // Open result set.
      //
      resultSet =
          pstmt.executeQuery();
    }
    finally
    {
      // If binding or executeQuery throws, resultSet is still null and the statement is closed
      // before the exception propagates. On success, both stay open and are handed to the returned
      // JdbcResource.
      if (resultSet == null)
        pstmt.close();
    }

    // Return result to fetch.
    //
    return (
        new JdbcResource(
            pstmt,
            resultSet
            ));
  } // openFetchByMPTID


   /**
    * Like openFetchByMPTID, but also narrowed by PROPERTY and DISPLAY_ID_EXT. Parameters are bound
    * in the order MPTID, property, display id to match the three placeholders in each variant.
    */
   final static JdbcResource openFetchByMPTIDPropDisplayId(
      DatabaseContext dbCtx,
          MPTID  _idMPTID,
          int _enProperty, 
          String  _strDisplayIdExt )
          throws SQLException
  {
    // Check connection.
    //
    Assert.precondition(dbCtx.getConnection() != null, "database connection != null");

    // Get DB system and database schema prefix.
    //
    short dbSystem = dbCtx.getDbSystem().getDbSystem();
    String databaseSchemaPrefix = dbCtx.getDatabaseSchemaPrefix();

    // Check cache first.
    //
    String strStmt = null;
    int strStmtIndex = SELECT_BY_MPTID_PROP_DISPID_STMT_IDX;
    SQLStatement strStmtSql = _statements[strStmtIndex];
    if (strStmtSql != null && strStmtSql.check(dbSystem, databaseSchemaPrefix))
    {
    	strStmt = strStmtSql.getStatement();
    }
    else
    {
	    // Only the MPTID comparison differs between systems; PROPERTY and DISPLAY_ID_EXT are
	    // always compared with a plain equality.
	    if (dbSystem == DbSystem.DBSYSTEM_DB2V7ZOS)
	    {
	strStmt = "SELECT PKID, MPTID, PROPERTY, DISPLAY_ID_EXT, CHANGE_TYPE, SOURCE_PTID"+
	" FROM "+(databaseSchemaPrefix)+"CHANGE_TEMPLATE_T "+
	"WHERE (MPTID = ?) AND (PROPERTY = ?) AND (DISPLAY_ID_EXT = ?) " 
	;
	    }
	    else if (dbSystem == DbSystem.DBSYSTEM_MSSQL2000)
	    {
	strStmt = "SELECT PKID, MPTID, PROPERTY, DISPLAY_ID_EXT, CHANGE_TYPE, SOURCE_PTID"+
	" FROM "+(databaseSchemaPrefix)+"CHANGE_TEMPLATE_T "+
	" WITH (ROWLOCK) WHERE (MPTID = ?) AND (PROPERTY = ?) AND (DISPLAY_ID_EXT = ?) " 
	;
	    }
	    else if (DbHelper.isDbSystemOracle(dbSystem))
	    {
	strStmt = "SELECT PKID, MPTID, PROPERTY, DISPLAY_ID_EXT, CHANGE_TYPE, SOURCE_PTID"+
	" FROM "+(databaseSchemaPrefix)+"CHANGE_TEMPLATE_T "+
	"WHERE (MPTID = HEXTORAW(?)) AND (PROPERTY = ?) AND (DISPLAY_ID_EXT = ?) " 
	;
	    }
	    else {
	      strStmt = "SELECT PKID, MPTID, PROPERTY, DISPLAY_ID_EXT, CHANGE_TYPE, SOURCE_PTID"+
	      " FROM "+(databaseSchemaPrefix)+"CHANGE_TEMPLATE_T "+
	      "WHERE (MPTID = ?) AND (PROPERTY = ?) AND (DISPLAY_ID_EXT = ?) " 
	      ;
	    }
    	_statements[strStmtIndex] = new SQLStatement(strStmt, dbSystem, databaseSchemaPrefix);
    }
   
    // Trace.
    //
    if (TraceLog.isTracing)
      TraceLog.trace(
          TraceLogger.TYPE_DEBUG,
          strStmt
          );

    // Prepare statement.
    //
    ResultSet resultSet = null;
    TomPreparedStatement pstmt =
        TomPreparedStatement.prepare(
            dbCtx,
            strStmt
            );

    try
    {
      pstmt.setStmtBinary(
         1,
         _idMPTID );
      if (TraceLog.isTracing)
        TraceLog.trace(
            TraceLogger.TYPE_DEBUG,
            "set 1 = " + String.valueOf( _idMPTID )
            );
      pstmt.setInt(
          2,
          _enProperty );
      if (TraceLog.isTracing)
        TraceLog.trace(
            TraceLogger.TYPE_DEBUG,
            "set 2 = " + String.valueOf( _enProperty )
            );
      // DISPLAY_ID_EXT is compared with "=", so under SQL null semantics a null _strDisplayIdExt
      // matches no rows rather than rows with a null display id.
      pstmt.setString(
          3,
          _strDisplayIdExt );
      if (TraceLog.isTracing)
        TraceLog.trace(
            TraceLogger.TYPE_DEBUG,
            "set 3 = " + String.valueOf( _strDisplayIdExt )
            );

      // Open result set.
      //
      resultSet =
          pstmt.executeQuery();
    }
    finally
    {
      if (resultSet == null)
        pstmt.close();
    }

    // Return result to fetch.
    //
    return (
        new JdbcResource(
            pstmt,
            resultSet
            ));
  } // openFetchByMPTIDPropDisplayId


   /**
    * Deletes every row whose MPTID equals the given id and returns the count. Unlike the
    * DatabaseContext methods, it takes a Tom, which supplies the connection, the system code, the
    * schema prefix and statement preparation. When at least one row was removed, it calls
    * notifyUncommittedUpdates on that same Tom.
    */
   final static int deleteDbByMPTID(
      Tom     tom,
          MPTID  _idMPTID )
        throws SQLException
  {
    // Check connection.
    //
    Assert.precondition(tom.getConnection() != null, "database connection != null");

    // Get DB system and database schema prefix.
    //
    short dbSystem = tom.getDbSystem().getDbSystem();
    String databaseSchemaPrefix = tom.getDatabaseSchemaPrefix();

    // Check cache first.
    //
    String strStmt = null;
    // Has its own cache slot, separate from the primary-key delete, because the WHERE clause
    // differs.
    int strStmtIndex = DELETE_BY_MPTID_STMT_IDX;
    SQLStatement strStmtSql = _statements[strStmtIndex];
    if (strStmtSql != null && strStmtSql.check(dbSystem, databaseSchemaPrefix))
    {
    	strStmt = strStmtSql.getStatement();
    }
    else
    {
	    if (dbSystem == DbSystem.DBSYSTEM_DB2V7ZOS)
	    {
	strStmt = "DELETE FROM "+(databaseSchemaPrefix)+"CHANGE_TEMPLATE_T "+
	" WHERE (MPTID = ?) " 
	;
	    }
	    else if (dbSystem == DbSystem.DBSYSTEM_MSSQL2000)
	    {
	strStmt = "DELETE FROM "+(databaseSchemaPrefix)+"CHANGE_TEMPLATE_T "+
	" WITH (ROWLOCK) WHERE (MPTID = ?) " 
	;
	    }
	    else if (DbHelper.isDbSystemOracle(dbSystem))
	    {
	strStmt = "DELETE FROM "+(databaseSchemaPrefix)+"CHANGE_TEMPLATE_T "+
	" WHERE (MPTID = HEXTORAW(?)) " 
	;
	    }
	    else {
	      strStmt = "DELETE FROM "+(databaseSchemaPrefix)+"CHANGE_TEMPLATE_T "+
	      " WHERE (MPTID = ?) " 
	      ;
	    }
    	_statements[strStmtIndex] = new SQLStatement(strStmt, dbSystem, databaseSchemaPrefix);
    }
   
    // Trace.
    //
    if (TraceLog.isTracing)
      TraceLog.trace(
          TraceLogger.TYPE_DEBUG,
          strStmt
          );

    int rows = 0;
    
    // Prepare statement.
    //
    TomPreparedStatement pstmt = TomPreparedStatement.prepare(tom, strStmt);

    // As in the open methods, the id object itself is bound rather than its byte array.
    pstmt.setStmtBinary(
  			1,
  			_idMPTID
			);
		if (TraceLog.isTracing)
		{
  		TraceLog.trace(
				TraceLogger.TYPE_DEBUG,
  			"set 1 = " + String.valueOf(_idMPTID)
				);
		}

		rows = pstmt.executeUpdate(true);
    // A delete that matches nothing skips the notification, so removing by an MPTID with no rows
    // makes no further call on tom.
    if ( rows > 0 )
    {
      tom.notifyUncommittedUpdates();
    }
    
    // Trace.
    //
    if (TraceLog.isTracing)
      TraceLog.trace(
          TraceLogger.TYPE_DEBUG,
          Integer.toString( rows )
          );
    
    // Return number of deleted rows.
    //
    return rows;
  } // deleteDbByMPTID

   /**
    * Deletes every row whose SOURCE_PTID equals the given id and returns the count. It follows the
    * same caching, binding and notification steps as deleteDbByMPTID, but uses its own cache slot.
    */
   final static int deleteDbBySourcePTID(
      Tom     tom,
          PTID  _idPTID )
        throws SQLException
  {
    // Check connection.
    //
    Assert.precondition(tom.getConnection() != null, "database connection != null");

    // Get DB system and database schema prefix.
    //
    short dbSystem = tom.getDbSystem().getDbSystem();
    String databaseSchemaPrefix = tom.getDatabaseSchemaPrefix();

    // Check cache first.
    //
    String strStmt = null;
    int strStmtIndex = DELETE_BY_SOURCE_PTID_STMT_IDX;
    SQLStatement strStmtSql = _statements[strStmtIndex];
    if (strStmtSql != null && strStmtSql.check(dbSystem, databaseSchemaPrefix))
    {
    	strStmt = strStmtSql.getStatement();
    }
    else
    {
	    // The same per-system variants as the MPTID delete, applied to the SOURCE_PTID column.
	    if (dbSystem == DbSystem.DBSYSTEM_DB2V7ZOS)
	    {
	strStmt = "DELETE FROM "+(databaseSchemaPrefix)+"CHANGE_TEMPLATE_T "+
	" WHERE (SOURCE_PTID = ?) " 
	;
	    }
	    else if (dbSystem == DbSystem.DBSYSTEM_MSSQL2000)
	    {
	strStmt = "DELETE FROM "+(databaseSchemaPrefix)+"CHANGE_TEMPLATE_T "+
	" WITH (ROWLOCK) WHERE (SOURCE_PTID = ?) " 
	;
	    }
	    else if (DbHelper.isDbSystemOracle(dbSystem))
	    {
	strStmt = "DELETE FROM "+(databaseSchemaPrefix)+"CHANGE_TEMPLATE_T "+
	" WHERE (SOURCE_PTID = HEXTORAW(?)) " 
	;
	    }
	    else {
	      strStmt = "DELETE FROM "+(databaseSchemaPrefix)+"CHANGE_TEMPLATE_T "+
	      " WHERE (SOURCE_PTID = ?) " 
	      ;
	    }
    	_statements[strStmtIndex] = new SQLStatement(strStmt, dbSystem, databaseSchemaPrefix);
    }
   
    // Trace.
    //
    if (TraceLog.isTracing)
      TraceLog.trace(
          TraceLogger.TYPE_DEBUG,
          strStmt
          );

    int rows = 0;
    
    // Prepare statement.
    //
    TomPreparedStatement pstmt = TomPreparedStatement.prepare(tom, strStmt);

    pstmt.setStmtBinary(
  			1,
  			_idPTID
			);
		if (TraceLog.isTracing)
		{
  		TraceLog.trace(
				TraceLogger.TYPE_DEBUG,
  			"set 1 = " + String.valueOf(_idPTID)
				);
		}

		rows = pstmt.executeUpdate(true);
    // As in deleteDbByMPTID, notifyUncommittedUpdates is called only when at least one row was
    // deleted.
    if ( rows > 0 )
    {
      tom.notifyUncommittedUpdates();
    }
    
    // Trace.
    //
    if (TraceLog.isTracing)
      TraceLog.trace(
          TraceLogger.TYPE_DEBUG,
          Integer.toString( rows )
          );
    
    // Return number of deleted rows.
    //
    return rows;
  } // deleteDbBySourcePTID



  /**
   * @see DbEntityAccessInterface.getSelectPKStmt(DatabaseContext)
   */
  public final String getSelectPKStmt (DatabaseContext dbCtx)
  {
    // Delegates with no condition and ordering on. For example, prefix "S." gives "SELECT PKID
    // FROM S.CHANGE_TEMPLATE_T ORDER BY PKID".
    return (
        getSelectPKStmtWithConditionOrdered(
            dbCtx,
            null,
            true
            ));
  }

  /**
   * @see DbEntityAccessInterface.getPrimaryKeys(DatabaseContext,ResultSet)
   */
  public final List<ChangeTemplatePrimKey> getPrimaryKeys (
      DatabaseContext dbCtx,
      ResultSet resultSet)
      throws SQLException
  {
    ChangeTemplatePrimKey pk = null;
    // An empty result set yields an empty list, never null.
    List<ChangeTemplatePrimKey> pks = new ArrayList<ChangeTemplatePrimKey>();

    // Read result set in order to extract primary key objects.
    //
    while (resultSet.next())
    {
      // Construct primary key.
      //
      pk = new ChangeTemplatePrimKey();

      // Reads only column 1, so the query that produced resultSet must select PKID first, as the
      // text from getSelectPKStmt does. Each row produces a new key object.
      pk._idPKID = (PKID)DbAccBase.getBaseId(
          resultSet,
          1,
          dbCtx.getDbSystem().getDbSystem()
          );

      pks.add(pk);
    }

    // Return result.
    //
    return pks;
    
  } // getPrimaryKeys


  /**
   * @see DbEntityAccessInterface.newTomObjectBase(DatabaseContext, TomObjectPkBase)
   */
  public final TomObjectBase newTomObjectBase (
      DatabaseContext dbCtx,
      TomObjectPkBase pk)
      throws SQLException
  {
    // The cast throws ClassCastException if pk belongs to another entity type. The new object's
    // key is reused as the lookup key for the select below.
    ChangeTemplate tomObj = new ChangeTemplate(
        (ChangeTemplatePrimKey)pk,
        false,
        true );
    // Uses the committed-read select. The object is returned only when a matching row filled it.
    if ( select(
        dbCtx,
        tomObj._pk,
        tomObj
        ))
    {
      return tomObj;
    }
    else
    {
      // A missing row yields null rather than a half-filled object.
      return null;
    }
  }

  /**
   * @see DbEntityAccessInterface.getSelectPKStmtWithCondition(DatabaseContext, String)
   */
  public final String getSelectPKStmtWithCondition (
      DatabaseContext dbCtx,
      String condition)
  {
    // Same as getSelectPKStmt but with the caller's condition, and still ordered by PKID.
    return (
        getSelectPKStmtWithConditionOrdered(
            dbCtx,
            condition,
            true
            ));
  }

  /**
   * @see DbEntityAccessInterface.getSelectPKStmtWithConditionOrdered(DatabaseContext, String, boolean)
   */
  public final String getSelectPKStmtWithConditionOrdered (
      DatabaseContext dbCtx,
      String condition,
      boolean ordered)
  {
    short dbSystem = dbCtx.getDbSystem().getDbSystem();

    // The condition is pasted into the text verbatim inside parentheses, so it must be complete
    // SQL valid for this table. For example, condition "PROPERTY = 3", ordering on and prefix "S."
    // give "SELECT PKID FROM S.CHANGE_TEMPLATE_T WHERE (PROPERTY = 3) ORDER BY PKID".
    String where = (null != condition) ? (" WHERE (" + condition + ")") : "";

    String order = ordered ? " ORDER BY PKID" : ""; 

    String orderZ = ordered ? " ORDER BY PKID" : ""; 

    // With a null condition and ordered false, the result is just "SELECT PKID FROM " plus the
    // prefix and table name.
    String selectStmt = "SELECT PKID FROM "+dbCtx.getDatabaseSchemaPrefix( )+"CHANGE_TEMPLATE_T"+where+order; 
    
    if (dbSystem == DbSystem.DBSYSTEM_DB2V7ZOS)
    {
      selectStmt = "SELECT PKID FROM "+dbCtx.getDatabaseSchemaPrefix( )+"CHANGE_TEMPLATE_T"+where+orderZ;
    }
    
    return selectStmt;
  
  } // getSelectPKStmtWithConditionOrdered


  /**
   * @see DbEntityAccessInterface.getDeleteStmtWithCondition(DatabaseContext, String)
   */
  public final String getDeleteStmtWithCondition (
      DatabaseContext dbCtx,
      String condition)
  {
    short dbSystem = dbCtx.getDbSystem().getDbSystem();

    // A null condition leaves out the WHERE clause entirely, so the resulting statement deletes
    // every row of CHANGE_TEMPLATE_T.
    String where = (null != condition) ? (" WHERE (" + condition + ")") : "";

    String selectStmt = "DELETE FROM "+dbCtx.getDatabaseSchemaPrefix( )+"CHANGE_TEMPLATE_T"+where; 
    
    if (dbSystem == DbSystem.DBSYSTEM_DB2V7ZOS)
    {
      selectStmt = "DELETE FROM "+dbCtx.getDatabaseSchemaPrefix( )+"CHANGE_TEMPLATE_T"+where;
    }
    
    return selectStmt;
  
  } // getDeleteStmtWithCondition


  /*--------------------
  Class data
  --------------------*/
  
  /**
   * Map of foreign keys for default DB (String foreign entity name -> ForeignKey object).
   */
  private static final Map<String, ForeignKey> foreignKeys = new HashMap<String, ForeignKey>();
  
  /**
   * Map of foreign keys for DB2zV7 DB (String foreign entity name -> ForeignKey object).
   */
  private static final Map<String, ForeignKey> foreignKeysDB2zV7 = new HashMap<String, ForeignKey>();
  
  /*
   * Static initializer for class.
   */
  static
  {
    {
// Entries are keyed by foreign entity name, the same string getForeignKey looks up. Both maps are
// filled once, when the class is loaded.
foreignKeys.put("MigrationPlanTemplate",
new ForeignKeyImpl("MigrationPlanTemplate", new String[] {"MPTID"}, new short[] {2}));

            foreignKeysDB2zV7.put("MigrationPlanTemplate",
new ForeignKeyImpl("MigrationPlanTemplate", new String[] {"MPTID"}, new short[] {2}));    }
  }
  
  /**
   * Array to store prepared statements.
   */
   private static final SQLStatement [] _statements = new SQLStatement[7];
  
  /**
   * Indices 0 to 6 exactly fill the seven slots of _statements. A new cached statement needs both
   * a new index and a longer array.
   */
  private static final int INSERT_STMT_IDX = 0;
  private static final int DELETE_STMT_IDX = 1;
  private static final int SELECT_BY_PK_STMT_IDX = 2;
  private static final int SELECT_BY_MPTID_STMT_IDX = 3;
  private static final int SELECT_BY_MPTID_PROP_DISPID_STMT_IDX = 4;
  private static final int DELETE_BY_MPTID_STMT_IDX = 5;
  private static final int DELETE_BY_SOURCE_PTID_STMT_IDX = 6;

  /**
   * Chooses the map by the raw system code: DBSYSTEM_DB2V7ZOS gets foreignKeysDB2zV7 and every
   * other code gets foreignKeys. The static maps themselves are returned, so changes a caller
   * makes to them affect all later lookups.
   */
  public final Map<String, ForeignKey> getForeignKeys(short dbSystem)
  {
    if (dbSystem == DbSystem.DBSYSTEM_DB2V7ZOS)
    {
      return foreignKeysDB2zV7; 
    }    
    return foreignKeys;
  }
  
  /**
   * Uses the same system split as getForeignKeys. HashMap.get returns null for an entity name with
   * no registered key.
   */
  public final ForeignKey getForeignKey(DatabaseContext dbCtx, String foreignEntity)
  {
    if (dbCtx.getDbSystem().getDbSystem() == DbSystem.DBSYSTEM_DB2V7ZOS)
      return foreignKeysDB2zV7.get(foreignEntity);
    else 
      return foreignKeys.get(foreignEntity);
  }

  //implements @see DbEntityAccessInterface.deleteByPrimaryKey(DatabaseContext, TomObjectPkBase)
  public final int deleteByPrimaryKey(DatabaseContext dbCtx, TomObjectPkBase pk) throws SQLException
  {
    // Casts to ChangeTemplatePrimKey, so a key of another entity throws ClassCastException.
    // Otherwise it returns the row count from delete unchanged.
    return delete(dbCtx, (ChangeTemplatePrimKey)pk);
  }
}
