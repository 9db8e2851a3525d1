package com.ibm.bpe.database;

import com.ibm.bpe.api.EHIID;
import com.ibm.bpe.api.EHTID;
import com.ibm.bpe.api.FEIID;
import com.ibm.bpe.api.PIID;
import com.ibm.bpe.api.SIID;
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

//------------------------------------------------------------------------------------------------

/**
 * Table handler class for table 'EVENT_HANDLER_INSTANCE_B_T'.
 */
class DbAccEventHandlerInstanceB implements DbEntityAccessInterface<EventHandlerInstanceBPrimKey>
{
  public final static String COPYRIGHT =
    "\n\n(C) Copyright IBM Corporation 2001, 2011.\n\n";

  /**
   * Converts the current data record with a JDBC result set.
   *
   * @param dbSystem the database type representation.
   * @param rsResultSet the JDBC result set for the table handler.
   * @param o the entity to fill with the result. 
   * @return true, if a next element could be read otherwise false.
   * @exception SQLException
   */
  private final static boolean resultToMember(DbSystem dbSystem, ResultSet rsResultSet, EventHandlerInstanceB o) throws SQLException
  {
    // resultset 'rsResultSet' positioning at next row in table
    boolean bFound = rsResultSet.next();

    // When there are no more rows, o keeps whatever it held before. Callers must check the
    // returned flag before using the entity.
    if (bFound)
    {
      // Column positions 1 to 8 must match the SELECT column order EHIID, EHTID, PIID, SIID,
      // PARENT_EHIID, FEIID, SCHEDULER_TASK_ID, VERSION_ID.
      int iField = 1; // first field
      byte[] EHIIDJdbc = DbAccBase.readResultBinary(dbSystem.getDbSystem(), rsResultSet, iField); // access field
      o._pk._idEHIID = (EHIID) BaseId.newId(EHIIDJdbc); // copy field
      if (TraceLog.isTracing)
      {
        TraceLog.trace(TraceLogger.TYPE_DEBUG, String.valueOf(o._pk._idEHIID));
      }

      iField = 2; // second field
      byte[] EHTIDJdbc = DbAccBase.readResultBinary(dbSystem.getDbSystem(), rsResultSet, iField); // access field
      o._idEHTID = (EHTID) BaseId.newId(EHTIDJdbc); // copy field 
      
      iField = 3; // third field
      byte[] PIIDJdbc = DbAccBase.readResultBinary(dbSystem.getDbSystem(), rsResultSet, iField); // access field
      o._idPIID = (PIID) BaseId.newId(PIIDJdbc); // copy field
      
      iField = 4; // fourth field
      byte[] SIIDJdbc = DbAccBase.readResultBinary(dbSystem.getDbSystem(), rsResultSet, iField); // access field
      o._idSIID = (SIID) BaseId.newId(SIIDJdbc); // copy field
      
      iField = 5; // fifth field
      byte[] parentEHIIDJdbc = DbAccBase.readResultBinary(dbSystem.getDbSystem(), rsResultSet, iField); // access field
      // The column may be SQL NULL. A null array or wasNull then leaves the field null rather than
      // building an id from no bytes.
      if (parentEHIIDJdbc  != null && !rsResultSet.wasNull()) // is not null
        o._idParentEHIID = (EHIID) BaseId.newId(parentEHIIDJdbc); // copy field
      else // is null
        o._idParentEHIID = null;
        
      iField = 6; // sixth field
      byte[] FEIIDJdbc = DbAccBase.readResultBinary(dbSystem.getDbSystem(), rsResultSet, iField); // access field
      // Same NULL handling as the parent id. FEIID is optional.
      if (FEIIDJdbc  != null && !rsResultSet.wasNull()) // is not null
        o._idFEIID = (FEIID) BaseId.newId(FEIIDJdbc); // copy field
      else // is null
        o._idFEIID = null;
      
      iField = 7; // seventh field
      o._strSchedulerTaskId = rsResultSet.getString(iField); // access field
      // After wasNull the field is set to null explicitly, even though getString already returns
      // null for SQL NULL.
      if (rsResultSet.wasNull()) // is null
        o._strSchedulerTaskId = null;
      
      iField = 8; // 8th field
      // getShort returns 0 for SQL NULL. VERSION_ID is read without a null check.
      o._sVersionId = rsResultSet.getShort(iField); // access field
    }

    // make the looping logic externally available, as
    // we have got the result by means of JDBC result set
    return bFound;
  }

  /**
   * Fills the current data record into a JDBC statement.
   *
   * @param dbSystem the database type representation.
   * @param t the entity to take the data for filling the statement. 
   * @param pstmt the JDBC statement to fill with the data.
   * @exception SQLException
   */
  private final static void memberToStatement(DbSystem dbSystem, EventHandlerInstanceB t, TomPreparedStatement pstmt) throws SQLException
  {
    // Parameters 1 to 8 follow the column order of the INSERT and of the UPDATE SET list.
    // Reordering either list here or in the SQL would shift values into the wrong columns.
    pstmt.setStmtBinary(1, t._pk._idEHIID.toByteArray());
    pstmt.setStmtBinary(2, t._idEHTID.toByteArray());
    pstmt.setStmtBinary(3, t._idPIID.toByteArray());
    pstmt.setStmtBinary(4, t._idSIID.toByteArray());
    // A null binary is bound with the database system's binary SQL type of length 16, so the
    // driver knows the column type.
    if (t._idParentEHIID == null) // is null
      pstmt.setNull(5, DbAccBase.getBinarySqlType(dbSystem.getDbSystem(), java.sql.Types.CHAR, 16L));
    else // is not null
      pstmt.setStmtBinary(5, t._idParentEHIID.toByteArray());
    if (t._idFEIID == null) // is null
      pstmt.setNull(6, DbAccBase.getBinarySqlType(dbSystem.getDbSystem(), java.sql.Types.CHAR, 16L));
    else // is not null
      pstmt.setStmtBinary(6, t._idFEIID.toByteArray());
    // A null task id is bound as VARCHAR NULL.
    if (t._strSchedulerTaskId == null)
      pstmt.setNull(7, java.sql.Types.VARCHAR);
    else
      pstmt.setString(7, t._strSchedulerTaskId);    
    pstmt.setShort(8, t._sVersionId);
  }

  /**
   * Sets up the JDBC insert statement for using it.<p>
   * For more information see to comment for
   * <code>{@link #setParametersForInsertStmt setParametersForInsertStmt} (...)</code>
   * method below, which has to be called shortly before
   * execution of the statement prepared.<br>
   * The statement text is cached per database system and schema prefix.
   *
   * @param DatabaseContext the database context
   * @return JDBC insert statement
   * @exception SQLException
   * @see #setParametersForInsertStmt setParametersForInsertStmt
   */
  final static TomPreparedStatement newInsertStatement(DatabaseContext dbCtx) throws SQLException
  {
    // problem symptom indicates previous commit
    Connection dbconn = dbCtx.getConnection();
    Assert.precondition(dbconn != null, "database connection != null");

    // get current database system
    DbSystem dbSystem = dbCtx.getDbSystem();
    String strDatabaseSchemaPrefix = dbCtx.getDatabaseSchemaPrefix();

    // either use cached statement or build parse insert statement
    short strStmtIndex = 0; // index of insert statement
    String strStmt = null; // actual statement

    // get cached insert statement
    SQLStatement strStmtSql = _statements[strStmtIndex];

    // check type of statement
    if (strStmtSql != null && strStmtSql.check(dbSystem.getDbSystem(), strDatabaseSchemaPrefix))
    {
      // get SQL statement text
      strStmt = strStmtSql.getStatement();
    }
    else
    {
      // create SQL statement text
      if (dbSystem.getDbSystem() == DbSystem.DBSYSTEM_DB2V7ZOS)
      {
        // System 4 uses the shorter table name EVENT_HDL_INST_B_T. Every other system uses
        // EVENT_HANDLER_INSTANCE_B_T.
        strStmt = "INSERT INTO " +
											strDatabaseSchemaPrefix +
											"EVENT_HDL_INST_B_T (" +
											"EHIID, EHTID, PIID, SIID, PARENT_EHIID, FEIID, SCHEDULER_TASK_ID, " +
											"VERSION_ID " +
											") VALUES ( " +
											"?, ?, ?, ?, ?, ?, ?, ?" + 
											")";
      }
      else
      {
        strStmt = "INSERT INTO " +
											strDatabaseSchemaPrefix +
											"EVENT_HANDLER_INSTANCE_B_T (" +
											"EHIID, EHTID, PIID, SIID, PARENT_EHIID, FEIID, SCHEDULER_TASK_ID, " +
											"VERSION_ID " +
											") VALUES ( " +
											"?, ?, ?, ?, ?, ?, ?, ?" + 
											")";
      }
      // create SQL statement and cache this to session
      _statements[strStmtIndex] = new SQLStatement(strStmt, dbSystem.getDbSystem(), strDatabaseSchemaPrefix);
    }
    if ( TraceLog.isTracing )
    {
      TraceLog.trace(TraceLogger.TYPE_DEBUG,strStmt);
    }
    // Only the statement text is cached. A new prepared statement is created on every call, and
    // the caller fills it through setParametersForInsertStmt.
    TomPreparedStatement pstmtInsert = TomPreparedStatement.prepare(dbCtx, strStmt);
    return pstmtInsert;
  }

  /**
   * Fills the statement parameters with the data to store into the database.
   *
   * @param DatabaseContext the database context
   * @param t the data to store within the new row
   * @param pstmtInsert the statement to fill
   * @exception SQLException
   * @see #newInsertStatement newInsertStatement
   */
  final static void setParametersForInsertStmt(DatabaseContext dbCtx, EventHandlerInstanceB t, TomPreparedStatement pstmtInsert) throws SQLException 
  {
    if ( TraceLog.isTracing )
    {
      TraceLog.trace(TraceLogger.TYPE_DEBUG,t.traceString() );
    }
    
    // fill outer data into statement
    memberToStatement(dbCtx.getDbSystem(), t, pstmtInsert);
  }

  /**
   * Builds (or takes from the cache) the delete statement and executes it
   * for the specified primary key field.
   *
   * @param DatabaseContext the database context
   * @param pk the primary key for deleting the entity from the table.
   * @return the JDBC integer return code for the delete statement (used row count).
   * @exception SQLException
   */
  final static int delete(DatabaseContext dbCtx, EventHandlerInstanceBPrimKey pk) throws SQLException
  {
    // access connection
    Connection con = dbCtx.getConnection();
    Assert.precondition(con != null, "database connection != null");

    // get current database system
    short dbSystem = dbCtx.getDbSystem().getDbSystem();
    String strDatabaseSchemaPrefix = dbCtx.getDatabaseSchemaPrefix();

    // get cached delete statement
    short strDelStmtIndex = 1; // index of delete statement
    String strDelStmt = null; // actual statement
    SQLStatement strDelStmtSql = _statements[strDelStmtIndex];

    // check type of statement
    if (strDelStmtSql != null && strDelStmtSql.check(dbSystem, strDatabaseSchemaPrefix))
    {
      // get SQL statement text
      strDelStmt = strDelStmtSql.getStatement();
    }
    else
    {
      // create SQL statement text
      if ( dbSystem == DbSystem.DBSYSTEM_DB2V7ZOS )
        strDelStmt = "DELETE FROM " + strDatabaseSchemaPrefix + "EVENT_HDL_INST_B_T " +
                     "WHERE (EHIID = ?)";
      else if ( dbSystem == DbSystem.DBSYSTEM_MSSQL2000 )
        strDelStmt = "DELETE FROM " + strDatabaseSchemaPrefix + "EVENT_HANDLER_INSTANCE_B_T WITH (ROWLOCK) " +
                     "WHERE (EHIID = ?)";
      else if (DbHelper.isDbSystemOracle(dbSystem))
        strDelStmt = "DELETE FROM " + strDatabaseSchemaPrefix + "EVENT_HANDLER_INSTANCE_B_T " +
                     "WHERE (EHIID = HEXTORAW(?))";
      else
        strDelStmt = "DELETE FROM " + strDatabaseSchemaPrefix + "EVENT_HANDLER_INSTANCE_B_T " +
                     "WHERE (EHIID = ?)";
      
      // create SQL statement and cache this to session
      _statements[strDelStmtIndex] = new SQLStatement(strDelStmt, dbSystem, strDatabaseSchemaPrefix);
    }

    if ( TraceLog.isTracing )
    {
      TraceLog.trace(TraceLogger.TYPE_DEBUG,strDelStmt);
    }
    if ( TraceLog.isTracing )
    {
      TraceLog.trace(TraceLogger.TYPE_DEBUG,pk.traceString() );
    }

    // create statement
    TomPreparedStatement pstmtDelete = TomPreparedStatement.prepare(dbCtx, strDelStmt);

    // fill variable data
    // 'EHIID' = 'EHIID'
    pstmtDelete.setStmtBinary(1, pk._idEHIID.toByteArray());
    
    // execute statement
    int rc = pstmtDelete.executeUpdate(true);
    if ( TraceLog.isTracing )
    {
      TraceLog.trace(TraceLogger.TYPE_DEBUG, Integer.toString(rc));
    }
    return rc;
  }

  /**
   * Sets up the JDBC update statement for using it.<p>
   * For more information see to comment for
   * <code>setParametersForUpdateStmt (...)</code> method below, which has to be called shortly before
   * execution of the statement prepared.<br>
   * The statement text is cached per database system and schema prefix.
   *
   * @param DatabaseContext the database context
   * @return JDBC update statement
   * @exception SQLException
   * @see #setParametersForUpdateStmt setParametersForUpdateStmt
   */
  final static TomPreparedStatement newUpdateStatement(DatabaseContext dbCtx) throws SQLException
  {
    // problem symptom indicates previous commit
    Assert.precondition(dbCtx.getConnection() != null, "database connection != null");
    
    // get current database system
    short dbSystem = dbCtx.getDbSystem().getDbSystem();
    String strDatabaseSchemaPrefix = dbCtx.getDatabaseSchemaPrefix();
    
    // obtain statement from cache, either use cached statement or build update statement
    short strUpdStmtIndex = 2; // index of update statement
    String strUpdStmt = null; // actual statement
    SQLStatement strUpdStmtSql = _statements[strUpdStmtIndex];

    // check type of statement
    if (strUpdStmtSql != null && strUpdStmtSql.check(dbSystem, strDatabaseSchemaPrefix))
    {
      // get SQL statement text
      strUpdStmt = strUpdStmtSql.getStatement();
    }
    else
    {
      // create SQL statement text
      if ( dbSystem == DbSystem.DBSYSTEM_DB2V7ZOS )
        strUpdStmt = 
          "UPDATE " + strDatabaseSchemaPrefix + "EVENT_HDL_INST_B_T SET " +
          "EHIID = ?, EHTID = ?, PIID = ?, SIID = ?, PARENT_EHIID = ?, " +
          "FEIID = ?, SCHEDULER_TASK_ID = ?, VERSION_ID = ? " +
          "WHERE (EHIID = ?)";
      else
        if ( dbSystem == DbSystem.DBSYSTEM_MSSQL2000 )
          strUpdStmt = 
            "UPDATE " + strDatabaseSchemaPrefix + "EVENT_HANDLER_INSTANCE_B_T WITH (ROWLOCK) SET " +
            "EHIID = ?, EHTID = ?, PIID = ?, SIID = ?, PARENT_EHIID = ?, " +
            "FEIID = ?, SCHEDULER_TASK_ID = ?, VERSION_ID = ? " +
            "WHERE (EHIID = ?)";
        else
          if (DbHelper.isDbSystemOracle(dbSystem))
            strUpdStmt = 
              "UPDATE " + strDatabaseSchemaPrefix + "EVENT_HANDLER_INSTANCE_B_T SET " +
              "EHIID = ?, EHTID = ?, PIID = ?, SIID = ?, PARENT_EHIID = ?, " +
              "FEIID = ?, SCHEDULER_TASK_ID = ?, VERSION_ID = ? " +
              "WHERE (EHIID = HEXTORAW(?))";
          else
            strUpdStmt = 
              "UPDATE " + strDatabaseSchemaPrefix + "EVENT_HANDLER_INSTANCE_B_T SET " +
              "EHIID = ?, EHTID = ?, PIID = ?, SIID = ?, PARENT_EHIID = ?, " +
              "FEIID = ?, SCHEDULER_TASK_ID = ?, VERSION_ID = ? " +
              "WHERE (EHIID = ?)";
      // create SQL statement and cache this to session
      _statements[strUpdStmtIndex] = new SQLStatement(strUpdStmt, dbSystem, strDatabaseSchemaPrefix);
    }
    
    if ( TraceLog.isTracing )
    {
      TraceLog.trace(TraceLogger.TYPE_DEBUG,strUpdStmt);
    }
    return TomPreparedStatement.prepare(dbCtx, strUpdStmt);
  }

  /**
   * Fills the statement parameters with the data to store into the database.
   *
   * @param DatabaseContext the database context
   * @param t the data to store within the new row
   * @param pstmtUpdate the statement to fill
   * @exception SQLException
   * @see #newUpdateStatement newUpdateStatement
   */
  final static void setParametersForUpdateStmt(DatabaseContext dbCtx, EventHandlerInstanceB t, TomPreparedStatement pstmtUpdate) throws SQLException
  {
    // make sure that version id is incremented
    t.setVersionId((short)(t.getVersionId() + 1) );

    if ( TraceLog.isTracing )
    {
      TraceLog.trace(TraceLogger.TYPE_DEBUG,t.traceString() );
    }
    memberToStatement(dbCtx.getDbSystem(), t, pstmtUpdate);

    // fill condition data into statement
    // 'EHIID' = 'EHIID'
    pstmtUpdate.setStmtBinary(9, t._pk._idEHIID.toByteArray());
  }

  /**
   * Processes a result set to fill the entity object with the data.
   * Don't forget to close the resultset after usage.
   *
   * @param dbSystem the database system type
   * @param resource holds the result set of a previous query
   * @param tomObject the entity to fill
   * @return true if there is another object in the result set, false if not
   * @exception SQLException
   */
  final static boolean fetch(DbSystem dbSystem, JdbcResource resource, EventHandlerInstanceB tomObject) throws SQLException
  {
    return resultToMember(dbSystem, resource.getResultSet(), tomObject);
  }

  /**
   * Does a dummy update on the VERSION_ID to force DB2 zOS to check for MVCC conflicts. 
   * 
   * @param Tom tom
   * @param EventHandlerInstanceBPrimKey the primary key of the entity to update
   * @return the number of updated rows
   * @exception SQLException
   */
  final static int doDummyUpdate(Tom tom, EventHandlerInstanceBPrimKey pk) throws SQLException
  {
    // problem symptom indicates previous commit
    Assert.precondition(tom.getConnection() != null, "database connection != null");
    
    if ( TraceLog.isTracing)
    	TraceLog.entry();
    
    // get current database system
    short dbSystem = tom.getDbSystem().getDbSystem();
    String strDatabaseSchemaPrefix = tom.getDatabaseSchemaPrefix();


    // either use cached statement or build update statement
    short strUpdStmtIndex = 3; // index of update statement
    String strUpdStmt = null; // actual statement
    SQLStatement strUpdStmtSql = _statements[strUpdStmtIndex];

    // check type of statement
    if (strUpdStmtSql != null && strUpdStmtSql.check(dbSystem, strDatabaseSchemaPrefix))
    {
      // get SQL statement text
      strUpdStmt = strUpdStmtSql.getStatement();
    }
    else
    {
      // create SQL statement text
      if (dbSystem == DbSystem.DBSYSTEM_DB2V7ZOS)
        strUpdStmt = 
          "UPDATE " + strDatabaseSchemaPrefix + "EVENT_HDL_INST_B_T " +
          "SET VERSION_ID=VERSION_ID " +
          "WHERE (EHIID = ?)";
      else if (dbSystem == DbSystem.DBSYSTEM_MSSQL2000)
        strUpdStmt = 
          "UPDATE " + strDatabaseSchemaPrefix + "EVENT_HANDLER_INSTANCE_B_T WITH (ROWLOCK) " +
          "SET VERSION_ID=VERSION_ID " +
          "WHERE (EHIID = ?)";
      else if (DbHelper.isDbSystemOracle(dbSystem))
        strUpdStmt = 
          "UPDATE " + strDatabaseSchemaPrefix + "EVENT_HANDLER_INSTANCE_B_T " +
          "SET VERSION_ID=VERSION_ID " +
          "WHERE (EHIID = HEXTORAW(?))";
      else
        strUpdStmt = 
          "UPDATE " + strDatabaseSchemaPrefix + "EVENT_HANDLER_INSTANCE_B_T " +
          "SET VERSION_ID=VERSION_ID " +
          "WHERE (EHIID = ?)";
      // create SQL statement and cache this to session
      _statements[strUpdStmtIndex] = new SQLStatement(strUpdStmt, dbSystem, strDatabaseSchemaPrefix);
    }

    if ( TraceLog.isTracing )
    {
      TraceLog.trace(TraceLogger.TYPE_DEBUG,strUpdStmt);
    }
    
    // create statement
    TomPreparedStatement pstmt = TomPreparedStatement.prepare(tom, strUpdStmt);

    // fill variable data for query
    
    // 'EHIID' = 'EHIID'
    pstmt.setStmtBinary(1, pk._idEHIID.toByteArray());    
    if ( TraceLog.isTracing ) TraceLog.trace(TraceLogger.TYPE_DEBUG, "set 1 = " + String.valueOf(pk._idEHIID));


    // VERSION_ID=VERSION_ID changes no data. It still makes the database touch and lock the row,
    // and the return value counts matched rows, so 0 means the key is gone.
    int updatedRows = pstmt.executeUpdate(true);
    
    if ( TraceLog.isTracing )
    	TraceLog.exit(new Integer(updatedRows));
    
  	return updatedRows;
  }
  
  /**
   * Queries the VERSION_ID for existence and optionally locks the row for update. 
   * 
   * @param DatabaseContext dbCtx
   * @param EventHandlerInstanceBPrimKey the primary key of the entity to update
   * @param versionId the versionId
   * @param forUpdate true if row should be locked for update
   * @return true if a row with the given key and version exists, otherwise false
   * @exception SQLException
   */
  final static boolean verifyVersionAndLock(DatabaseContext dbCtx, EventHandlerInstanceBPrimKey pk, short versionId, boolean forUpdate) throws SQLException
  {
    // problem symptom indicates previous commit
    Assert.precondition(dbCtx.getConnection() != null, "database connection != null");

    // get current database system
    short dbSystem = dbCtx.getDbSystem().getDbSystem();
    String strDatabaseSchemaPrefix = dbCtx.getDatabaseSchemaPrefix();

    // either use cached statement or build select statement
    short strStmtIndex = (short)(4 + (forUpdate ? 1 : 0)); // index of select statement
    String strStmt = null; // actual statement
    SQLStatement strStmtSql = _statements[strStmtIndex];

    // check type of statement
    if (strStmtSql != null && strStmtSql.check(dbSystem, strDatabaseSchemaPrefix))
    {
      // get SQL statement text
      strStmt = strStmtSql.getStatement();
    }
    else
    {
      // create SQL statement text
      if ( dbSystem == DbSystem.DBSYSTEM_DB2V7ZOS )
        strStmt = "SELECT 'Y' FROM " + strDatabaseSchemaPrefix + "EVENT_HDL_INST_B_T " +
                  "WHERE (EHIID = ?) " +
                  "AND (VERSION_ID = ?)"+
                  (forUpdate? dbCtx.getDbSystem().getForUpdateString():"");
      else if ( dbSystem == DbSystem.DBSYSTEM_MSSQL2000 )
        strStmt = "SELECT 'Y' FROM " + strDatabaseSchemaPrefix + "EVENT_HANDLER_INSTANCE_B_T " +
                  (forUpdate? dbCtx.getDbSystem().getForUpdateHint():" WITH (ROWLOCK) ")+ " " +
                  "WHERE (EHIID = ?) " +
                  "AND (VERSION_ID = ?)";
      else if (DbHelper.isDbSystemOracle(dbSystem))
        strStmt = "SELECT 'Y' FROM " + strDatabaseSchemaPrefix + "EVENT_HANDLER_INSTANCE_B_T " +
                  "WHERE (EHIID = HEXTORAW(?)) " +
                  "AND (VERSION_ID = ?)"+
                  (forUpdate? dbCtx.getDbSystem().getForUpdateString():"");
      else
        strStmt = "SELECT 'Y' FROM " + strDatabaseSchemaPrefix + "EVENT_HANDLER_INSTANCE_B_T " +
                  "WHERE (EHIID = ?) " +
                  "AND (VERSION_ID = ?)"+
                  (forUpdate? dbCtx.getDbSystem().getForUpdateString():"");
      
      // create SQL statement and cache this to session
      _statements[strStmtIndex] = new SQLStatement(strStmt, dbSystem, strDatabaseSchemaPrefix);
    }
    if ( TraceLog.isTracing )
    {
      TraceLog.trace(TraceLogger.TYPE_DEBUG,strStmt);
    }
    // execute statement
    TomPreparedStatement pstmt = null;
    ResultSet rs = null;
    boolean bResultFound = false;

    try
    {
      // perform query
      // create statement
      pstmt = TomPreparedStatement.prepare(dbCtx, strStmt);

      // fill variable data for query
      
      // 'EHIID' = 'EHIID'
      pstmt.setStmtBinary(1, pk._idEHIID.toByteArray());
      if ( TraceLog.isTracing ) TraceLog.trace(TraceLogger.TYPE_DEBUG, "set 1 = " + String.valueOf(pk._idEHIID));
      
      // 'VERSION_ID' = 'VERSION_ID'
      pstmt.setShort(2, versionId);
      if ( TraceLog.isTracing ) TraceLog.trace(TraceLogger.TYPE_DEBUG, "set 2 = " + String.valueOf(versionId));
      
      // The query only tests whether a row exists, so one row is enough.
      pstmt.setMaxRows(1);  // request just the first

      // execute query
      rs = pstmt.executeQuery();

      // read query results
      bResultFound = rs.next();
    }
    finally
    {
      // close statement and result set
      JdbcResource.close(pstmt, rs);
    }
    return bResultFound;
  }

  /**
   * Reads the entity with the given primary key
   * (which itself is represented by an object of class EventHandlerInstanceBPrimKey).
   *
   * @param DatabaseContext the database context
   * @param pk database access container with key in the attributes
   * @param t the entity to fill
   * @param forUpdate true if the row should be locked for update
   * @return boolean true if a next element could be read otherwise false
   * @exception SQLException
   * @see #resultToMember resultToMember
   */
  final static boolean select(DatabaseContext dbCtx, EventHandlerInstanceBPrimKey pk, EventHandlerInstanceB t, boolean forUpdate) throws SQLException
 {    
    return select(dbCtx, pk, t, forUpdate, false); // for select at tom layer set readUncommitted to false
  }

  /**
   * Version of select with readUncommitted option.
   * 
   * @see #select(DatabaseContext, EventHandlerInstanceBPrimKey, EventHandlerInstanceB, boolean)
   */
  final static boolean select(DatabaseContext dbCtx, EventHandlerInstanceBPrimKey pk, EventHandlerInstanceB t, boolean forUpdate, boolean readUncommitted) throws SQLException
  {
    // problem symptom indicates previous commit
    Assert.precondition(dbCtx.getConnection() != null, "database connection != null");
    
    // get current database system
    short dbSystem = dbCtx.getDbSystem().getDbSystem();
    String strDatabaseSchemaPrefix = dbCtx.getDatabaseSchemaPrefix();

    // either use cached statement or build select statement
    short strSelOneStmtIndex = (short) (6 + (forUpdate ? 1 : 0)); // index of select statement
    String strSelOneStmt = null; // actual statement
    SQLStatement strSelOneStmtSql = _statements[strSelOneStmtIndex];

    // check type of statement
    if (strSelOneStmtSql != null && strSelOneStmtSql.check(dbSystem, strDatabaseSchemaPrefix))
    {
      // get SQL statement text
      strSelOneStmt = strSelOneStmtSql.getStatement();
    }
    else
    {
      // create SQL statement text
      if ( dbSystem == DbSystem.DBSYSTEM_DB2V7ZOS )
        strSelOneStmt = "SELECT EHIID, EHTID, PIID, SIID, PARENT_EHIID, " +
                        "FEIID, SCHEDULER_TASK_ID, VERSION_ID FROM " + strDatabaseSchemaPrefix +"EVENT_HDL_INST_B_T " +
                        "WHERE (EHIID = ?)"+
                        (forUpdate? dbCtx.getDbSystem().getForUpdateString():"");
      else if ( dbSystem == DbSystem.DBSYSTEM_MSSQL2000 )
        strSelOneStmt = "SELECT EHIID, EHTID, PIID, SIID, PARENT_EHIID, " +
                        "FEIID, SCHEDULER_TASK_ID, VERSION_ID FROM " + strDatabaseSchemaPrefix +"EVENT_HANDLER_INSTANCE_B_T " +
                        (forUpdate? dbCtx.getDbSystem().getForUpdateHint():" WITH (ROWLOCK) ")+
                        " WHERE (EHIID = ?)";
      else if (DbHelper.isDbSystemOracle(dbSystem))
        strSelOneStmt = "SELECT EHIID, EHTID, PIID, SIID, PARENT_EHIID, " +
                        "FEIID, SCHEDULER_TASK_ID, VERSION_ID FROM " + strDatabaseSchemaPrefix +"EVENT_HANDLER_INSTANCE_B_T " +
                        "WHERE (EHIID = HEXTORAW(?))"+
                        (forUpdate? dbCtx.getDbSystem().getForUpdateString():"");
      else
        strSelOneStmt = "SELECT EHIID, EHTID, PIID, SIID, PARENT_EHIID, " +
                        "FEIID, SCHEDULER_TASK_ID, VERSION_ID FROM " + strDatabaseSchemaPrefix +"EVENT_HANDLER_INSTANCE_B_T " +
                        "WHERE (EHIID = ?)"+
                        (forUpdate? dbCtx.getDbSystem().getForUpdateString():"");
      
      // create SQL statement and cache this to session
      _statements[strSelOneStmtIndex] = new SQLStatement(strSelOneStmt, dbSystem, strDatabaseSchemaPrefix);
    }

    ResultSet rsResultSet = null; // query result
    
    // " WITH UR" is appended after caching, so the cached text never holds it. Cached text is
    // shared with callers that did not ask for uncommitted reads. The suffix is added only for
    // unlocked DB2 reads with readUncommitted set.
    if (!forUpdate)
    {
      // add WITH UR for select without lock using UR isolation
      if (readUncommitted && dbCtx.getDbSystem().isDb2())
        strSelOneStmt = strSelOneStmt + " WITH UR";
    }

    TomPreparedStatement pstmtQuery = null;
    if ( TraceLog.isTracing )
    {
      TraceLog.trace(TraceLogger.TYPE_DEBUG,strSelOneStmt);
    }
    // create statement
    try {
    pstmtQuery = TomPreparedStatement.prepare(dbCtx, strSelOneStmt);

    // fill variable data for query
    
    // 'EHIID' = 'EHIID'
    pstmtQuery.setStmtBinary(1, pk._idEHIID.toByteArray());
    if ( TraceLog.isTracing )
    {
      TraceLog.trace(TraceLogger.TYPE_DEBUG, "set 1 = "+pk._idEHIID );
    }

    // execute statement
    rsResultSet = pstmtQuery.executeQuery();

    // read query result
    boolean bResultFound = resultToMember(dbCtx.getDbSystem(), rsResultSet, t); 
    
    // return result
    return bResultFound;
    }
    finally
    {
      // cleanup resources after fetch
      JdbcResource.close(pstmtQuery, rsResultSet);
    }
  }

  /** 
   * Opens a fetch of event handler instances by PIID.
   */
  final static JdbcResource openFetchByPIID(DatabaseContext dbCtx, PIID PIID, boolean forUpdate) throws SQLException
  {
    // problem symptom indicates previous commit
    Assert.precondition(dbCtx.getConnection() != null, "database connection != null");
    
    // get current database system
    short dbSystem = dbCtx.getDbSystem().getDbSystem();
    String strDatabaseSchemaPrefix = dbCtx.getDatabaseSchemaPrefix();

    // either use cached statement or build select statement
    short strStmtIndex = (short) (8 + (((forUpdate) ? 1 : 0))); // index of select statement
    String strStmt = null; // actual statement
    
    SQLStatement strStmtSql = _statements[strStmtIndex];

    // check type of statement
    if (strStmtSql != null && strStmtSql.check(dbSystem, strDatabaseSchemaPrefix))
    {
      // get SQL statement text
      strStmt = strStmtSql.getStatement();
    }
    else
    {
      // create SQL statement text
      if ( dbSystem == DbSystem.DBSYSTEM_DB2V7ZOS )
        strStmt = "SELECT EHIID, EHTID, PIID, SIID, PARENT_EHIID, " +
                  "FEIID, SCHEDULER_TASK_ID, VERSION_ID FROM " + strDatabaseSchemaPrefix +"EVENT_HDL_INST_B_T " +
                  "WHERE (PIID = ?) "+
                  (forUpdate? dbCtx.getDbSystem().getForUpdateString():"");
      else if ( dbSystem == DbSystem.DBSYSTEM_MSSQL2000 )
        strStmt = "SELECT EHIID, EHTID, PIID, SIID, PARENT_EHIID, " +
                  "FEIID, SCHEDULER_TASK_ID, VERSION_ID FROM " + strDatabaseSchemaPrefix +"EVENT_HANDLER_INSTANCE_B_T " +
                  (forUpdate? dbCtx.getDbSystem().getForUpdateHint():" WITH (ROWLOCK) ")+
             	  "WHERE (PIID = ?) ";
      else if (DbHelper.isDbSystemOracle(dbSystem))
        strStmt = "SELECT EHIID, EHTID, PIID, SIID, PARENT_EHIID, " +
                  "FEIID, SCHEDULER_TASK_ID, VERSION_ID FROM " + strDatabaseSchemaPrefix +"EVENT_HANDLER_INSTANCE_B_T " +
             	  "WHERE (PIID = HEXTORAW(?)) "+
             	  (forUpdate? dbCtx.getDbSystem().getForUpdateString():"");
      else
        strStmt = "SELECT EHIID, EHTID, PIID, SIID, PARENT_EHIID, " +
                  "FEIID, SCHEDULER_TASK_ID, VERSION_ID FROM " + strDatabaseSchemaPrefix +"EVENT_HANDLER_INSTANCE_B_T " +
             	  "WHERE (PIID = ?) "+
             	  (forUpdate? dbCtx.getDbSystem().getForUpdateString():"");
      
      // create SQL statement and cache this to session
      _statements[strStmtIndex] = new SQLStatement(strStmt, dbSystem, strDatabaseSchemaPrefix);
    }
    
    
    if ( TraceLog.isTracing ) 
    {
      TraceLog.trace(TraceLogger.TYPE_DEBUG,strStmt);
    }
    // create statement
    TomPreparedStatement pstmt = TomPreparedStatement.prepare(dbCtx, strStmt);

    // fill where clause parameters in prepared statement
    // - (1)
    // 'PIID' = 'PIID'
    
    ResultSet ret = null;
    try
    {
      // execute statement
      pstmt.setStmtBinary(1, PIID);
      if ( TraceLog.isTracing ) TraceLog.trace(TraceLogger.TYPE_DEBUG, "set 1 = "+String.valueOf(PIID));
      
      ret = pstmt.executeQuery();
    }
    finally
    {
      // cleanup resources in error case - if ret != null, the caller has to close pstmt explicitly
      if ( ret == null ) 
        pstmt.close();  // close the prepared statement
    }
    
    // opened result set for subsequent fetches
    return new JdbcResource(pstmt, ret);
  }

  /** 
   * Opens a fetch of event handler instances by PIID & EHTID.
   */
  final static JdbcResource openFetchByPIIDEHTID(DatabaseContext dbCtx, PIID PIID, EHTID EHTID, boolean forUpdate) throws SQLException
  {
    // problem symptom indicates previous commit
    Assert.precondition(dbCtx.getConnection() != null, "database connection != null");
    
    // get current database system
    short dbSystem = dbCtx.getDbSystem().getDbSystem();
    String strDatabaseSchemaPrefix = dbCtx.getDatabaseSchemaPrefix();

    // either use cached statement or build select statement
    short strStmtIndex = (short) (10 + (((forUpdate) ? 1 : 0))); // index of select statement
    String strStmt = null; // actual statement
    
    SQLStatement strStmtSql = _statements[strStmtIndex];

    // check type of statement
    if (strStmtSql != null && strStmtSql.check(dbSystem, strDatabaseSchemaPrefix))
    {
      // get SQL statement text
      strStmt = strStmtSql.getStatement();
    }
    else
    {
      // create SQL statement text
      if ( dbSystem == DbSystem.DBSYSTEM_DB2V7ZOS )
        strStmt = "SELECT EHIID, EHTID, PIID, SIID, PARENT_EHIID, " +
                  "FEIID, SCHEDULER_TASK_ID, VERSION_ID FROM " + strDatabaseSchemaPrefix +"EVENT_HDL_INST_B_T " +
                  "WHERE (PIID = ?) AND (EHTID = ?) "+
                  (forUpdate? dbCtx.getDbSystem().getForUpdateString():"");
      else if ( dbSystem == DbSystem.DBSYSTEM_MSSQL2000 )
        strStmt = "SELECT EHIID, EHTID, PIID, SIID, PARENT_EHIID, " +
                  "FEIID, SCHEDULER_TASK_ID, VERSION_ID FROM " + strDatabaseSchemaPrefix +"EVENT_HANDLER_INSTANCE_B_T " +
                  (forUpdate? dbCtx.getDbSystem().getForUpdateHint():" WITH (ROWLOCK) ")+
             	  "WHERE (PIID = ?) AND (EHTID = ?) ";  
      else if (DbHelper.isDbSystemOracle(dbSystem))
        strStmt = "SELECT EHIID, EHTID, PIID, SIID, PARENT_EHIID, " +
                  "FEIID, SCHEDULER_TASK_ID, VERSION_ID FROM " + strDatabaseSchemaPrefix +"EVENT_HANDLER_INSTANCE_B_T " +
             	  "WHERE (PIID = HEXTORAW(?)) AND (EHTID = HEXTORAW(?)) "+
					        (forUpdate? dbCtx.getDbSystem().getForUpdateString():"");
      else
        strStmt = "SELECT EHIID, EHTID, PIID, SIID, PARENT_EHIID, " +
                  "FEIID, SCHEDULER_TASK_ID, VERSION_ID FROM " + strDatabaseSchemaPrefix +"EVENT_HANDLER_INSTANCE_B_T " +
             	  "WHERE (PIID = ?) AND (EHTID = ?) "+
					        (forUpdate? dbCtx.getDbSystem().getForUpdateString():"");
      
      // create SQL statement and cache this to session
      _statements[strStmtIndex] = new SQLStatement(strStmt, dbSystem, strDatabaseSchemaPrefix);
    }
    
    
    if ( TraceLog.isTracing ) 
    {
      TraceLog.trace(TraceLogger.TYPE_DEBUG,strStmt);
    }
    // create statement
    TomPreparedStatement pstmt = TomPreparedStatement.prepare(dbCtx, strStmt);

    // fill where clause parameters in prepared statement
    // - (1) & (2)
    // 'PIID' = 'PIID'
    // and
    // 'EHTID' = 'EHTID'
    
    ResultSet ret = null;
    try
    {
      // execute statement
      pstmt.setStmtBinary(1, PIID);
      if ( TraceLog.isTracing ) TraceLog.trace(TraceLogger.TYPE_DEBUG, "set 1 = "+String.valueOf(PIID));
      
      pstmt.setStmtBinary(2, EHTID);
      if ( TraceLog.isTracing ) TraceLog.trace(TraceLogger.TYPE_DEBUG, "set 2 = "+String.valueOf(EHTID));
      
      ret = pstmt.executeQuery();
    }
    finally
    {
      // cleanup resources in error case - if ret != null, the caller has to close pstmt explicitly
      if ( ret == null ) 
        pstmt.close();  // close the prepared statement
    }
    
    // opened result set for subsequent fetches
    return new JdbcResource(pstmt, ret);
  }
  /**
   * Fetch EventHandlers by SIID.
   *
   * @param DatabaseContext the database context
   * @param SIID the scope instance id
   * @param forUpdate true if the rows should be locked for update
   * @return JdbcResource holding the statement and the opened result set
   * @exception SQLException
   */
  final static JdbcResource openFetchBySIID(DatabaseContext dbCtx, SIID SIID, boolean forUpdate) throws SQLException
  {
    // problem symptom indicates previous commit
    Assert.precondition(dbCtx.getConnection() != null, "database connection != null");
    
    // get current database system
    short dbSystem = dbCtx.getDbSystem().getDbSystem();
    String strDatabaseSchemaPrefix = dbCtx.getDatabaseSchemaPrefix();

    // either use cached statement or build select statement
    short strStmtIndex = (short) (12 + (((forUpdate) ? 1 : 0))); // index of select statement
    String strStmt = null; // actual statement
    
    SQLStatement strStmtSql = _statements[strStmtIndex];

    // check type of statement
    if (strStmtSql != null && strStmtSql.check(dbSystem, strDatabaseSchemaPrefix))
    {
      // get SQL statement text
      strStmt = strStmtSql.getStatement();
    }
    else
    {
      // create SQL statement text
      if ( dbSystem == DbSystem.DBSYSTEM_DB2V7ZOS )
        strStmt = "SELECT EHIID, EHTID, PIID, SIID, PARENT_EHIID, " +
                  "FEIID, SCHEDULER_TASK_ID, VERSION_ID FROM " + strDatabaseSchemaPrefix +"EVENT_HDL_INST_B_T " +
                  "WHERE (SIID = ?) "+
                  (forUpdate? dbCtx.getDbSystem().getForUpdateString():"");
      else if ( dbSystem == DbSystem.DBSYSTEM_MSSQL2000 )
        strStmt = "SELECT EHIID, EHTID, PIID, SIID, PARENT_EHIID, " +
                  "FEIID, SCHEDULER_TASK_ID, VERSION_ID FROM " + strDatabaseSchemaPrefix +"EVENT_HANDLER_INSTANCE_B_T " +
                  (forUpdate? dbCtx.getDbSystem().getForUpdateHint():" WITH (ROWLOCK) ")+
             	  "WHERE (SIID = ?) ";  
      else if (DbHelper.isDbSystemOracle(dbSystem))
        strStmt = "SELECT EHIID, EHTID, PIID, SIID, PARENT_EHIID, " +
                  "FEIID, SCHEDULER_TASK_ID, VERSION_ID FROM " + strDatabaseSchemaPrefix +"EVENT_HANDLER_INSTANCE_B_T " +
             	  "WHERE (SIID = HEXTORAW(?)) "+
				  (forUpdate? dbCtx.getDbSystem().getForUpdateString():"");
      else
        strStmt = "SELECT EHIID, EHTID, PIID, SIID, PARENT_EHIID, " +
                  "FEIID, SCHEDULER_TASK_ID, VERSION_ID FROM " + strDatabaseSchemaPrefix +"EVENT_HANDLER_INSTANCE_B_T " +
             	  "WHERE (SIID = ?) "+
				  (forUpdate? dbCtx.getDbSystem().getForUpdateString():"");
      
      // create SQL statement and cache this to session
      _statements[strStmtIndex] = new SQLStatement(strStmt, dbSystem, strDatabaseSchemaPrefix);
    }
    
    
    if ( TraceLog.isTracing ) 
    {
      TraceLog.trace(TraceLogger.TYPE_DEBUG,strStmt);
    }
    // create statement
    TomPreparedStatement pstmt = TomPreparedStatement.prepare(dbCtx, strStmt);

    // fill where clause parameters in prepared statement
    // - (1)
    // 'SIID' = 'SIID'
    
    ResultSet ret = null;
    try
    {
      // execute statement
      pstmt.setStmtBinary(1, SIID);
      if ( TraceLog.isTracing ) TraceLog.trace(TraceLogger.TYPE_DEBUG, "set 1 = "+String.valueOf(SIID));
      
      ret = pstmt.executeQuery();
    }
    finally
    {
      // cleanup resources in error case - if ret != null, the caller has to close pstmt explicitly
      if ( ret == null ) 
        pstmt.close();  // close the prepared statement
    }
    
    // opened result set for subsequent fetches
    return new JdbcResource(pstmt, ret);
  }

  /** 
   * Opens a fetch of event handler instances by SIID & EHTID.
   */
  final static JdbcResource openFetchBySIIDEHTID(DatabaseContext dbCtx, SIID SIID, EHTID EHTID, boolean forUpdate) throws SQLException
  {
    // problem symptom indicates previous commit
    Assert.precondition(dbCtx.getConnection() != null, "database connection != null");
    
    // get current database system
    short dbSystem = dbCtx.getDbSystem().getDbSystem();
    String strDatabaseSchemaPrefix = dbCtx.getDatabaseSchemaPrefix();

    // either use cached statement or build select statement
    short strStmtIndex = (short) (14 + (((forUpdate) ? 1 : 0))); // index of select statement
    String strStmt = null; // actual statement
    
    SQLStatement strStmtSql = _statements[strStmtIndex];

    // check type of statement
    if (strStmtSql != null && strStmtSql.check(dbSystem, strDatabaseSchemaPrefix))
    {
      // get SQL statement text
      strStmt = strStmtSql.getStatement();
    }
    else
    {
      // create SQL statement text
      if ( dbSystem == DbSystem.DBSYSTEM_DB2V7ZOS )
        strStmt = "SELECT EHIID, EHTID, PIID, SIID, PARENT_EHIID, " +
                  "FEIID, SCHEDULER_TASK_ID, VERSION_ID FROM " + strDatabaseSchemaPrefix +"EVENT_HDL_INST_B_T " +
                  "WHERE (SIID = ?) AND (EHTID = ?) "+
        		  (forUpdate? dbCtx.getDbSystem().getForUpdateString():"");
      else if ( dbSystem == DbSystem.DBSYSTEM_MSSQL2000 )
        strStmt = "SELECT EHIID, EHTID, PIID, SIID, PARENT_EHIID, " +
                  "FEIID, SCHEDULER_TASK_ID, VERSION_ID FROM " + strDatabaseSchemaPrefix +"EVENT_HANDLER_INSTANCE_B_T " +
                  (forUpdate? dbCtx.getDbSystem().getForUpdateHint():" WITH (ROWLOCK) ")+
             	  "WHERE (SIID = ?) AND (EHTID = ?) ";  
      else if (DbHelper.isDbSystemOracle(dbSystem))
        strStmt = "SELECT EHIID, EHTID, PIID, SIID, PARENT_EHIID, " +
                  "FEIID, SCHEDULER_TASK_ID, VERSION_ID FROM " + strDatabaseSchemaPrefix +"EVENT_HANDLER_INSTANCE_B_T " +
             	  "WHERE (SIID = HEXTORAW(?)) AND (EHTID = HEXTORAW(?)) "+
						(forUpdate? dbCtx.getDbSystem().getForUpdateString():"");
      else
        strStmt = "SELECT EHIID, EHTID, PIID, SIID, PARENT_EHIID, " +
                  "FEIID, SCHEDULER_TASK_ID, VERSION_ID FROM " + strDatabaseSchemaPrefix +"EVENT_HANDLER_INSTANCE_B_T " +
             	  "WHERE (SIID = ?) AND (EHTID = ?) "+
						(forUpdate? dbCtx.getDbSystem().getForUpdateString():"");
      
      // create SQL statement and cache this to session
      _statements[strStmtIndex] = new SQLStatement(strStmt, dbSystem, strDatabaseSchemaPrefix);
    }
    
    
    if ( TraceLog.isTracing ) 
    {
      TraceLog.trace(TraceLogger.TYPE_DEBUG,strStmt);
    }
    // create statement
    TomPreparedStatement pstmt = TomPreparedStatement.prepare(dbCtx, strStmt);

    // fill where clause parameters in prepared statement
    // - (1) & (2)
    // 'SIID' = 'SIID'
    // and
    // 'EHTID' = 'EHTID'
    
    ResultSet ret = null;
    try
    {
      // execute statement
      pstmt.setStmtBinary(1, SIID);
      if ( TraceLog.isTracing ) TraceLog.trace(TraceLogger.TYPE_DEBUG, "set 1 = "+String.valueOf(SIID));
      
      pstmt.setStmtBinary(2, EHTID);
      if ( TraceLog.isTracing ) TraceLog.trace(TraceLogger.TYPE_DEBUG, "set 2 = "+String.valueOf(EHTID));
      
      ret = pstmt.executeQuery();
    }
    finally
    {
      // cleanup resources in error case - if ret != null, the caller has to close pstmt explicitly
      if ( ret == null ) 
        pstmt.close();  // close the prepared statement
    }
    
    // opened result set for subsequent fetches
    return new JdbcResource(pstmt, ret);
  }
  /**
   * This method deletes EventHandlerInstanceBs
   * for the parent PIID field of the process instances for deleting specific entities.
   * The method deletes the elements, which are connected
   * to a process instance id, from the database table.
   *
   * @param tom the Tom instance
   * @param PIID the process instance to delete sub elements for
   * @return int the number of deleted elements
   * @exception SQLException
   */
  final static int deleteDbByPIID(Tom tom, PIID PIID) throws SQLException
  {
    // problem symptom indicates previous commit
    Assert.precondition(tom.getConnection() != null, "database connection != null");
    
    // get current database system
    short dbSystem = tom.getDbSystem().getDbSystem();
    String strDatabaseSchemaPrefix = tom.getDatabaseSchemaPrefix();


    // get delete statement from cache, either use cached statement or build delete statement
    short strStmtIndex = 16; // index of delete statement
    String strStmt = null; // actual statement
    SQLStatement strStmtSql = _statements[strStmtIndex];

    // check type of statement
    if (strStmtSql != null && strStmtSql.check(dbSystem, strDatabaseSchemaPrefix))
    {
      // get SQL statement text
      strStmt = strStmtSql.getStatement();
    }
    else
    {
      if ( dbSystem == DbSystem.DBSYSTEM_DB2V7ZOS )
        strStmt = "DELETE FROM " + strDatabaseSchemaPrefix +"EVENT_HDL_INST_B_T  " +
                  "WHERE" +
                  " (PIID = ?) ";
      else if ( dbSystem == DbSystem.DBSYSTEM_MSSQL2000 )
        strStmt = "DELETE FROM " + strDatabaseSchemaPrefix +"EVENT_HANDLER_INSTANCE_B_T  WITH (ROWLOCK) " +
                  "WHERE" +
                  " (PIID = ?) ";
      else if (DbHelper.isDbSystemOracle(dbSystem))
        strStmt = "DELETE FROM " + strDatabaseSchemaPrefix +"EVENT_HANDLER_INSTANCE_B_T  " +
                  "WHERE" +
                  " (PIID = HEXTORAW(?)) ";
      else
        strStmt = "DELETE FROM " + strDatabaseSchemaPrefix +"EVENT_HANDLER_INSTANCE_B_T  " +
                  "WHERE" +
                  " (PIID = ?) ";
      // create SQL statement and cache this to session
      _statements[strStmtIndex] = new SQLStatement(strStmt, dbSystem, strDatabaseSchemaPrefix);
    }

    if ( TraceLog.isTracing )
    {
      TraceLog.trace(TraceLogger.TYPE_DEBUG,strStmt);
    }

    // open the delete statement
    TomPreparedStatement pstmtRemove = TomPreparedStatement.prepare(tom, strStmt);

    // fill the where clause with parameter
    // - (1)
    // 'PIID' = 'PIID'
    
    pstmtRemove.setStmtBinary(1, PIID);
    if (  TraceLog.isTracing )
    {
      TraceLog.trace(TraceLogger.TYPE_DEBUG, "set 1 = "+String.valueOf(PIID)+"" );
    }
    
    // delete elements in database
    int rc = pstmtRemove.executeUpdate(true);
    // Only a delete that removed rows tells the Tom instance it has uncommitted updates. A PIID
    // with no rows leaves that state unchanged.
    if ( rc > 0 )
    {
      tom.notifyUncommittedUpdates();
    }
    
    if ( TraceLog.isTracing )
    {
      TraceLog.trace(TraceLogger.TYPE_DEBUG,Integer.toString(rc) );
    }

    return rc;
  }
  //------------------------------------------
  public final String getSelectPKStmt(DatabaseContext dbCtx)
  {
    return getSelectPKStmtWithConditionOrdered(dbCtx, null, true);
  }

  public final List<EventHandlerInstanceBPrimKey> getPrimaryKeys(DatabaseContext dbCtx, ResultSet rs) throws SQLException
  {
    List<EventHandlerInstanceBPrimKey> pks = new ArrayList<EventHandlerInstanceBPrimKey>();
    EventHandlerInstanceBPrimKey pk = null;

    while (rs.next())
    {
      pk = new EventHandlerInstanceBPrimKey();
      // The key is read from column 1, so the result set must come from a statement like
      // getSelectPKStmt, which selects EHIID first.
      pk._idEHIID = (EHIID) DbAccBase.getBaseId(rs, 1, dbCtx.getDbSystem().getDbSystem()); 
      pks.add(pk);
    }
    return pks;
  }

  public final TomObjectBase newTomObjectBase(DatabaseContext dbCtx, TomObjectPkBase pk) throws SQLException
  {
    // The entity is built with the given key before the select, and the select fills all other
    // fields.
    com.ibm.bpe.database.EventHandlerInstanceB tomObj = new com.ibm.bpe.database.EventHandlerInstanceB((EventHandlerInstanceBPrimKey) pk, false, true);

    // readUncommitted is true here and forUpdate is false, so on DB2 the row is read with WITH UR
    // and no lock is taken. It returns null when no row has the key.
    boolean bRet = DbAccEventHandlerInstanceB.select(dbCtx, tomObj._pk, tomObj, false, true);
    if (bRet)
      return tomObj;
    return null;
  }

  public final String getSelectPKStmtWithCondition(DatabaseContext dbCtx, String condition)
  {
    return getSelectPKStmtWithConditionOrdered(dbCtx, condition, true);
  }

  public final String getSelectPKStmtWithConditionOrdered(DatabaseContext dbCtx, String condition, boolean ordered)
  {
    short dbSystem = dbCtx.getDbSystem().getDbSystem();
    // The condition is inserted as raw SQL inside parentheses. A null condition gives no WHERE
    // clause.
    String where = (condition != null) ? " WHERE (" + condition + ")" : "";
    String order = (ordered) ? (" ORDER BY EHIID") : "";
    // Both order strings are the same, so the system 4 statement and the other statements sort by
    // EHIID in the same way.
    String orderZ = (ordered) ? (" ORDER BY EHIID") : "";

    String selectStmt = "SELECT EHIID FROM " + dbCtx.getDatabaseSchemaPrefix() + "EVENT_HANDLER_INSTANCE_B_T" + where
                        + order;
    if (dbSystem == DbSystem.DBSYSTEM_DB2V7ZOS)
      selectStmt = "SELECT EHIID FROM " + dbCtx.getDatabaseSchemaPrefix() + "EVENT_HDL_INST_B_T" + where + orderZ;
    return selectStmt;
  }

  public final String getDeleteStmtWithCondition(DatabaseContext dbCtx, String condition)
  {
    short dbSystem = dbCtx.getDbSystem().getDbSystem();
    String where = (condition != null) ? " WHERE (" + condition + ")" : "";
    String selectStmt = "DELETE FROM " + dbCtx.getDatabaseSchemaPrefix() + "EVENT_HANDLER_INSTANCE_B_T" + where;
    if (dbSystem == DbSystem.DBSYSTEM_DB2V7ZOS)
      selectStmt = "DELETE FROM " + dbCtx.getDatabaseSchemaPrefix() + "EVENT_HDL_INST_B_T" + where;
    return selectStmt;
  }

  // ------------------------------------------

  /* reference to the classes representing the foreign keys */
  private static final Map<String, ForeignKey> foreignKeys;

  private static final Map<String, ForeignKey> foreignKeysDB2zV7;

  static {
    /* map of foreign keys to other tables used by this table */ 
    foreignKeys = new HashMap<String, ForeignKey>();
    // The short array gives the position of PIID in this table's column list, which is 1-based and
    // matches the SELECT order.
    foreignKeys.put("ProcessInstanceB", new ForeignKeyImpl("ProcessInstanceB", new String[] {"PIID"}, new short[] {2}));

    /* map of foreign keys to other tables used by this table */
    foreignKeysDB2zV7 = new HashMap<String, ForeignKey>();
    foreignKeysDB2zV7.put("ProcessInstanceB", new ForeignKeyImpl("ProcessInstanceB", new String[] {"PIID"}, new short[] {2}));
  }

  /**
   * Statement text cache, one slot per statement kind: 0 insert, 1 delete by key, 2 update, 3
   * dummy update, 4/5 version check without/with lock, 6/7 select by key without/with lock, 8/9 by
   * PIID, 10/11 by PIID and EHTID, 12/13 by SIID, 14/15 by SIID and EHTID, 16 delete by PIID. The
   * array length of 17 must cover the highest index; a new statement kind needs a new slot and a
   * larger array.
   */
  private static final SQLStatement[] _statements;

  /**
   * The slots start empty, so the first call of each kind builds its statement text. Later calls
   * reuse it only while SQLStatement.check accepts the current database system and schema prefix;
   * otherwise the text is rebuilt and overwrites the slot.
   */
  static 
  {
    // each type of prepared statement can be cached
    _statements = new SQLStatement[17];
  }

  // ----------------- implementation of DbEntityAccessInterface --------------------------
  
  public final Map<String, ForeignKey> getForeignKeys(short dbSystem)
  {
    // System 4 uses its own foreign key map. It currently holds the same PIID entry as the general
    // map.
    if (dbSystem == DbSystem.DBSYSTEM_DB2V7ZOS)
      return foreignKeysDB2zV7;
    return foreignKeys;
  }
  
  public final ForeignKey getForeignKey(DatabaseContext dbCtx, String foreignEntity)
  {
    if (dbCtx.getDbSystem().getDbSystem() == DbSystem.DBSYSTEM_DB2V7ZOS)
      return foreignKeysDB2zV7.get(foreignEntity);
    return foreignKeys.get(foreignEntity);
  }

  public final int deleteByPrimaryKey(DatabaseContext dbCtx, TomObjectPkBase pk) throws SQLException
  {
    return delete(dbCtx, (EventHandlerInstanceBPrimKey) pk);
  }
}
//------------------------------------------------------------------------------------------------
