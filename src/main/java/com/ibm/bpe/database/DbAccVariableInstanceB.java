package com.ibm.bpe.database;

import com.ibm.bpe.api.CTID;
import com.ibm.bpe.api.PIID;
import com.ibm.bpe.util.Assert;
import com.ibm.bpe.util.TraceLog;
import com.ibm.bpe.util.TraceLogger;

import java.io.OutputStream;
import java.lang.reflect.Method;
import java.security.AccessController;
import java.security.PrivilegedActionException;
import java.security.PrivilegedExceptionAction;
import java.sql.Blob;
import java.sql.Connection;
import java.sql.ResultSet;
import java.sql.SQLException;
import java.util.ArrayList;
import java.util.HashMap;
import java.util.List;
import java.util.Map;

/**
 * Database access for VariableInstanceB objects stored in table VARIABLE_INSTANCE_B_T.
 *
 * Database system 4 (DB2 for z/OS) uses the table name VARIABLE_INST_B_T,
 * database system 14 uses the "WITH (ROWLOCK)" table hint and Oracle systems
 * compare the binary ids with HEXTORAW.
 */
 
class DbAccVariableInstanceB 
   implements DbEntityAccessInterface<VariableInstanceBPrimKey>
{
  public final static String COPYRIGHT = 
    "\n\n(C) Copyright IBM Corporation 2001, 2011.\n\n"; 

  /**
   * retrieves data from the query result set into a member.
   *
   * @param dbSystem         database system
   * @param resultSet          parameter for the result data
   * @param o                member object loaded from the data base
   *
   * @return <code>boolean</code>   true if the data was found
   *
   * @exception SQLException   if it was an error accessing the result data
   *
   */
  private final static boolean resultToMember(
    DbSystem dbSystem,
    ResultSet resultSet, 
    VariableInstanceB o)
    throws SQLException
  {
    // Advances the cursor itself, so every call consumes one row; a false result leaves o
    // unchanged.
    boolean bFound = resultSet.next();
    if (bFound)
    {
      byte[] CTIDJdbc = 
        DbAccBase.readResultBinary(
          dbSystem.getDbSystem(), resultSet, 1);
      o._pk._idCTID = 
        (CTID) BaseId.newId(CTIDJdbc); 
      if (TraceLog.isTracing)
      {
        TraceLog.trace(TraceLogger.TYPE_DEBUG,
          String.valueOf(o._pk._idCTID));
      } 
      byte[] PIIDJdbc = 
        DbAccBase.readResultBinary(
          dbSystem.getDbSystem(), resultSet, 2);
      o._pk._idPIID = 
        (PIID) BaseId.newId(PIIDJdbc); 
      if (TraceLog.isTracing)
      {
        TraceLog.trace(TraceLogger.TYPE_DEBUG,
          String.valueOf(o._pk._idPIID));
      } 
      // DATA may be up to 1073741823 bytes, the same limit used when writing it in
      // memberToStatement.
      o._objDataByArr = DbAccBase.readResultBlob(
        dbSystem, resultSet, 3, 1073741823L);
      // Clearing the object form forces it to be rebuilt from the bytes just read, so no stale
      // value from an earlier row survives.
      o._objData = null;
      // Column order 1 to 4 must match the select lists of select and openFetchByPIID.
      o._sVersionId = resultSet.getShort(4);
    }
    return bFound;
  }
  
  /**
   * Stores the object member values in prepared statement with the definded parameter 
   * indexes. The parameter for the where condition has the index after the member values.
   *
   * @param dbSystem              database system
   * @param t                     Tom object with the data
   * @param pstmt                 prepared statement where the data is written to
   *
   * @exception SQLException   if it was an error accessing the result data
   */
  private final static void memberToStatement(
    DbSystem dbSystem,
    VariableInstanceB t, 
    TomPreparedStatement pstmt)
    throws SQLException
  {
    pstmt.setStmtBinary(1, 
      t._pk._idCTID.toByteArray());
    pstmt.setStmtBinary(2, 
      t._pk._idPIID.toByteArray());
    // Serializes the object and stores the bytes back on t, so the Oracle LOB step and later calls
    // see the same array.
    t._objDataByArr = 
      TomObjectBase.serializedObject(
        t._objData, 
        t._objDataByArr, true);
    // A null object is stored as SQL NULL with the blob type the database expects.
    if (t._objDataByArr == null)
    {
      pstmt.setNull(3, DbAccBase.getBlobSqlType(
          dbSystem.getDbSystem(), 1073741823L));
    } 
    else
    {
      pstmt.setStmtBlob(3, 
        t._objDataByArr, 1073741823L);
    } 
    // Parameters 1 to 4 fill the column list of insert and the SET list of update; the update key
    // parameters follow at 5 and 6.
    pstmt.setShort(4, 
      t._sVersionId);
  }

  /**
   * collect primary keys from resultSet and put it in pks object
   * 
   * @param dbCtx                 database context
   * @param resultSet             resultset of statement
   * @return List with all primary keys [VariableInstanceBPrimKey] 
   *   of the table
   * @throws SQLException
   */
  public final List<VariableInstanceBPrimKey> getPrimaryKeys(final DatabaseContext dbCtx, ResultSet resultSet)
    throws SQLException{
    // An empty result set yields an empty list, never null.
    final List<VariableInstanceBPrimKey> pks = new ArrayList<VariableInstanceBPrimKey>(); 
    VariableInstanceBPrimKey pk = null;
    while (resultSet.next())
    {
      pk = new VariableInstanceBPrimKey();
      pk._idCTID = 
        (CTID) DbAccBase.getBaseId(
          resultSet, 1, dbCtx.getDbSystem().getDbSystem());
      pk._idPIID = 
        (PIID) DbAccBase.getBaseId(
          resultSet, 2, dbCtx.getDbSystem().getDbSystem());
      pks.add(pk);
    }
    return pks;
  }

  /**
   * @param dbCtx               database context
   * @param pk                  tom object primary key
   * @return fully read tom object or null
   * @throws SQLException
   */
  public final TomObjectBase newTomObjectBase(DatabaseContext dbCtx, TomObjectPkBase pk)
    throws SQLException {
    // A row that is missing yields null, so callers must check the result.
    final VariableInstanceB tomObj = new VariableInstanceB((VariableInstanceBPrimKey)pk, false, true);
    // Reads without lock and allows uncommitted data on DB2.
    boolean recordExisted = 
      DbAccVariableInstanceB.select(dbCtx, tomObj._pk, tomObj, false, true);
    return recordExisted?tomObj:null;
  }

  /**
   * @see com.ibm.bpe.database.DbEntityAccessInterface#getSelectPKStmt(com.ibm.bpe.database.DatabaseContext)
   */
  public final String getSelectPKStmt(DatabaseContext dbCtx) {
    return getSelectPKStmtWithConditionOrdered(dbCtx, null, true);
  }
  
  /**
   * @see com.ibm.bpe.database.DbEntityAccessInterface#getSelectPKStmtWithCondition(com.ibm.bpe.database.DatabaseContext, java.lang.String)
   */
  public final String getSelectPKStmtWithCondition(DatabaseContext dbCtx, String condition) {
    return getSelectPKStmtWithConditionOrdered(dbCtx, condition, true);
  }

  /**
   * @see com.ibm.bpe.database.DbEntityAccessInterface#getSelectPKStmtWithConditionOrdered(com.ibm.bpe.database.DatabaseContext, java.lang.String, boolean)
   */
  public final String getSelectPKStmtWithConditionOrdered(DatabaseContext dbCtx, 
      String condition, boolean ordered) {

    short dbSystem = dbCtx.getDbSystem().getDbSystem();
    // The condition is wrapped in parentheses so that an OR inside it cannot escape the WHERE
    // clause; it is inserted as given, unbound.
    final String where = condition!=null?" WHERE ("+condition+")":"";
    final String order = ordered?" ORDER BY CTID, PIID":"";
    // Both branches use the same ordering.
    final String orderZ = ordered?" ORDER BY CTID, PIID":"";
    
    String selectStmt = "SELECT " + "CTID, PIID"
    + " FROM " + dbCtx.getDatabaseSchemaPrefix() + "VARIABLE_INSTANCE_B_T"+where+order;
    // Database system 4 uses the shorter table name.
    if (dbSystem == DbSystem.DBSYSTEM_DB2V7ZOS)
    {
      selectStmt = "SELECT " + "CTID, PIID"
          + " FROM " + dbCtx.getDatabaseSchemaPrefix() + "VARIABLE_INST_B_T"+where+orderZ;
    } 
    return selectStmt;
  }

  /**
   * @see com.ibm.bpe.database.DbEntityAccessInterface#getDeleteStmtWithCondition(com.ibm.bpe.database.DatabaseContext, java.lang.String)
   */
  public final String getDeleteStmtWithCondition(DatabaseContext dbCtx, String condition) {
    short dbSystem = dbCtx.getDbSystem().getDbSystem();
    // A null condition deletes every row of the table.
    final String where = condition!=null?" WHERE ("+condition+")":"";
    String selectStmt = "DELETE FROM " + dbCtx.getDatabaseSchemaPrefix() 
        + "VARIABLE_INSTANCE_B_T"+where;
    if (dbSystem == DbSystem.DBSYSTEM_DB2V7ZOS)
    {
      selectStmt = "DELETE FROM " + dbCtx.getDatabaseSchemaPrefix() 
          + "VARIABLE_INST_B_T"+where;
    } 
    return selectStmt;
  }

  /** 
   * LOBs must be written with lock for Oracle.
   * 
   * @param dbCtx           database context
   * @param t                     member object holding the data to store
   *
   * @exception SQLException   if it was an error accessing the result data
   */
  final static void updateLobs4Oracle(
    final DatabaseContext dbCtx,
    VariableInstanceB t) throws SQLException
  {
    Connection connection = dbCtx.getConnection();
    Assert.precondition(connection!=null, "database connection != null");
    final String databaseSchemaPrefix = dbCtx.getDatabaseSchemaPrefix();
    
    // Only serialized data longer than 1000 bytes is rewritten through the LOB locator; shorter or
    // absent data is left as it was written by the insert or update.
    if (t._objDataByArr!=null && t._objDataByArr.length > 1000) 
    {
      String selString = null;
      final int selStringIndex = 0;
      SQLStatement selStringSql = _statements[selStringIndex];
      // The LOB select is cached with the fixed system code 19 rather than the current one, so on
      // any other Oracle code the check fails and the text is rebuilt each time.
      if (selStringSql!=null 
        && selStringSql.check((short) 19, databaseSchemaPrefix))
      {
        selString = selStringSql.getStatement();
      } 
      else
      {
        selString =
          "SELECT DATA" + 
          " FROM " + databaseSchemaPrefix
                      + "VARIABLE_INSTANCE_B_T " +
          "WHERE (CTID = HEXTORAW(?))" + " AND (PIID = HEXTORAW(?))" +
          " FOR UPDATE";
        _statements[selStringIndex] = new SQLStatement(selString, (short) 19, databaseSchemaPrefix);
      }
  
      // accessing oracle specific lob locators requires privileged actions.
      TomPreparedStatement pstmt = null;
      ResultSet rset = null;
      try {
        pstmt = TomPreparedStatement.prepare(dbCtx, selString);
        pstmt.setBytes(1, t._pk._idCTID.toByteArray());

        if (TraceLog.isTracing)
        {
          TraceLog.trace(TraceLogger.TYPE_DEBUG, "set 1 = " + String.valueOf(t._pk._idCTID) );
        } 
        pstmt.setBytes(2, t._pk._idPIID.toByteArray());

        if (TraceLog.isTracing)
        {
          TraceLog.trace(TraceLogger.TYPE_DEBUG, "set 2 = " + String.valueOf(t._pk._idPIID) );
        } 
        rset = pstmt.executeQuery();

        // When no row matches the key, nothing is written and no error is raised.
        if (rset.next()) 
        {
          try 
          {
            final Blob blob = rset.getBlob(1);
            // Serializes again so the blob receives the current content of _objData, not a stale
            // byte array.
            t._objDataByArr = 
              TomObjectBase.serializedObject(
                t._objData, 
                t._objDataByArr, true);

            // A final local is needed so the anonymous action can read the bytes.
            final byte[] objByteArr = t._objDataByArr;
            
            // Reflection is used so that no vendor driver class is needed at compile time; the
            // driver calls run with this class's privileges.
            AccessController.doPrivileged(new PrivilegedExceptionAction<Object>(){
              public Object run() throws Exception 
              {
                // Write the data into the blob
                Class<? extends Blob> oracleBlobClass = blob.getClass();
                Method getBinaryOutputStream = oracleBlobClass.getMethod( 
                  "getBinaryOutputStream", (Class[])null);
                Method getChunkSize = oracleBlobClass.getMethod( 
                  "getChunkSize", (Class[])null);

                OutputStream out = 
                  (OutputStream) getBinaryOutputStream.invoke(blob, 
                    (Object[])null);
                int chunk = 
                  ((Integer) getChunkSize.invoke(blob, (Object[])null)).intValue();

                byte[] data = objByteArr;
                int numBytes = data.length;
                // Writes in pieces of the driver's chunk size; the last piece holds the remainder.
                // Example: 2500 bytes with chunk 1024 gives writes of 1024, 1024 and 452.
                for (int i = 0; i<numBytes; i+= chunk)
                {
                  if (i + chunk < numBytes)
                  {
                    out.write(data, i, chunk);
                  } 
                  else
                  {
                    out.write(data, i, numBytes-i);
                  } 
                } 
                out.close();
                return null;
              } 
            });
          
          } 
          catch (PrivilegedActionException pae) 
          {
            if (TraceLog.isTracing)
            {
              TraceLog.trace( TraceLogger.TYPE_DEBUG, pae.toString());
            } 
            // The wrapped cause, such as a reflection or I/O failure, is passed on as an SQL
            // exception.
            throw new TomSQLException(pae.getException());
          } 
        }
      } finally {
        // Closes statement and result set on every path, including failures.
        JdbcResource.close(pstmt, rset); 
      }
    }
  }

  /**
   * This method prepares a statement to insert a row in the table VARIABLE_INSTANCE_B_T.
   *
   * @return     TomPreparedStatement
   *
   * @exception  SQLException
   */
   
  final static TomPreparedStatement newInsertStatement(
    DatabaseContext dbCtx)
    throws SQLException
  {
    Connection connection = dbCtx.getConnection(); 
    Assert.precondition(connection!=null, "database connection != null");

    DbSystem dbSystem = dbCtx.getDbSystem();
    final String databaseSchemaPrefix = dbCtx.getDatabaseSchemaPrefix();

    String strStmt = null;
    final int strStmtIndex = 1;
    SQLStatement strStmtSql = _statements[strStmtIndex];
    if (strStmtSql != null 
        && strStmtSql.check(dbSystem.getDbSystem(), databaseSchemaPrefix)) 
    {
      strStmt = strStmtSql.getStatement();
    } 
    else 
    {
      if (dbSystem.getDbSystem() == DbSystem.DBSYSTEM_DB2V7ZOS) {
        strStmt =
          "INSERT INTO " + databaseSchemaPrefix
                        + "VARIABLE_INST_B_T ("
                      + "CTID, PIID, DATA, VERSION_ID )" 
                      + " VALUES ( "
                      + "?, ?, ?, ?)";
      } else {
        strStmt =
          "INSERT INTO " + databaseSchemaPrefix
                      + "VARIABLE_INSTANCE_B_T ("
                      + "CTID, PIID, DATA, VERSION_ID )" 
                      + " VALUES ( "
                      + "?, ?, ?, ?)";
      }
      _statements[strStmtIndex] = new SQLStatement(strStmt, dbSystem.getDbSystem(), databaseSchemaPrefix);
    } 

    if (TraceLog.isTracing)
    {
      TraceLog.trace(TraceLogger.TYPE_DEBUG, strStmt);
    } 
    return TomPreparedStatement.prepare(dbCtx, strStmt);
  } 

  /**  
   * Sets the parameters  with the member values for the defined statement
   *
   * @param dbCtx          database context
   * @param t            Tom object with the member to be stored
   * @param pstmt          Statement with the passed member values
   *
   * @exception SQLException   if a database access error occurs
   */
   
  final static void setParametersForInsertStmt(
    DatabaseContext dbCtx,
    VariableInstanceB t, 
    TomPreparedStatement pstmt) throws SQLException
  {
    if (TraceLog.isTracing)
    {
      TraceLog.trace(TraceLogger.TYPE_DEBUG, t.traceString());
    } 
    DbSystem dbSystem = dbCtx.getDbSystem();
    memberToStatement(dbSystem, t, pstmt);
  }

  /**
   *
   * Deletes the row from table "VARIABLE_INSTANCE_B_T" 
   * corresponding to the primary key provided.
   *
   * @param  dbCtx    database context
   * @param  pk       the identifying primary key data
   * @return int  number of deleted rows.
   *          This should be one on success.
   * @exception SQLException  if a database access error occurs
   */
   
  final static int delete(
    DatabaseContext dbCtx,
    VariableInstanceBPrimKey pk)
    throws SQLException
  {
    Connection con = dbCtx.getConnection();
    Assert.precondition(con!=null, "database connection != null");
    short dbSystem = dbCtx.getDbSystem().getDbSystem();
    final String databaseSchemaPrefix = dbCtx.getDatabaseSchemaPrefix();
    
    String strStmt = null;
    final int strStmtIndex = 2;
    SQLStatement strStmtSql = _statements[strStmtIndex];
    if (strStmtSql != null 
        && strStmtSql.check(dbSystem, databaseSchemaPrefix)) 
    {
      strStmt = strStmtSql.getStatement();
    } 
    else 
    {
      if (dbSystem == DbSystem.DBSYSTEM_DB2V7ZOS)
      {
        strStmt =
          "DELETE FROM " + databaseSchemaPrefix
                        + "VARIABLE_INST_B_T"
          +" WHERE (CTID = ?) AND (PIID = ?)";
      } 
      else if (dbSystem == DbSystem.DBSYSTEM_MSSQL2000)
      {
        strStmt =
          "DELETE FROM " + databaseSchemaPrefix
                        + "VARIABLE_INSTANCE_B_T"
          +" WITH (ROWLOCK)"
          +" WHERE (CTID = ?) AND (PIID = ?)";
      } 
      else if (DbHelper.isDbSystemOracle(dbSystem))
      {
        strStmt =
          "DELETE FROM " + databaseSchemaPrefix 
            + "VARIABLE_INSTANCE_B_T"
          +" WHERE (CTID = HEXTORAW(?)) AND (PIID = HEXTORAW(?))";
      } 
      else
      {
        strStmt =
          "DELETE FROM " + databaseSchemaPrefix
                        + "VARIABLE_INSTANCE_B_T"
          +" WHERE (CTID = ?) AND (PIID = ?)";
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
    pstmt.setStmtBinary(1, 
      pk._idCTID.toByteArray());
    pstmt.setStmtBinary(2, 
      pk._idPIID.toByteArray());

    // Returns 0 when the key is not present; the caller decides how to treat that.
    int rows = pstmt.executeUpdate(true);      

    if (TraceLog.isTracing)
    {
      TraceLog.trace(TraceLogger.TYPE_DEBUG, Integer.toString(rows));
    } 
    return rows;     
  }

  /**
   * This method prepares a statement to update a row in the table "VARIABLE_INSTANCE_B_T".
   *
   * @return     TomPreparedStatement
   *
   * @exception  SQLException
   */
   
  final static TomPreparedStatement newUpdateStatement(DatabaseContext dbCtx)
    throws SQLException
  {
    Connection connection = dbCtx.getConnection(); 
    Assert.precondition(connection!=null, "database connection != null");
    short dbSystem = dbCtx.getDbSystem().getDbSystem();
    final String databaseSchemaPrefix = dbCtx.getDatabaseSchemaPrefix();
    
    String strStmt = null;
    final int strStmtIndex = 3;
    SQLStatement strStmtSql = _statements[strStmtIndex];
    if (strStmtSql != null 
        && strStmtSql.check(dbSystem, databaseSchemaPrefix)) 
    {
      strStmt = strStmtSql.getStatement();
    } 
    else 
    {
      if (dbSystem == DbSystem.DBSYSTEM_DB2V7ZOS)
      {
        strStmt =
          "UPDATE " + databaseSchemaPrefix 
                      + "VARIABLE_INST_B_T"
                      +" SET "
                      + "CTID = ?, PIID = ?, DATA = ?, VERSION_ID = ? "
                      +"WHERE (CTID = ?) AND (PIID = ?)";
      } 
      else if (dbSystem == DbSystem.DBSYSTEM_MSSQL2000)
      {
        strStmt =
          "UPDATE " + databaseSchemaPrefix 
                      + "VARIABLE_INSTANCE_B_T"
                      +" WITH (ROWLOCK)"
                      +" SET "
                      + "CTID = ?, PIID = ?, DATA = ?, VERSION_ID = ? "
                      +"WHERE (CTID = ?) AND (PIID = ?)";
      } 
      else if (DbHelper.isDbSystemOracle(dbSystem))
      {
        strStmt =
          "UPDATE " + databaseSchemaPrefix 
                      + "VARIABLE_INSTANCE_B_T"
                      +" SET "
                      + "CTID = ?, PIID = ?, DATA = ?, VERSION_ID = ? "           
                      +"WHERE (CTID = HEXTORAW(?)) AND (PIID = HEXTORAW(?))";
      }
      else
      {
        strStmt =
          "UPDATE " + databaseSchemaPrefix 
                      + "VARIABLE_INSTANCE_B_T"
                      +" SET "
                      + "CTID = ?, PIID = ?, DATA = ?, VERSION_ID = ? "           
                      +"WHERE (CTID = ?) AND (PIID = ?)";
      }
      _statements[strStmtIndex] = new SQLStatement(strStmt, dbSystem, databaseSchemaPrefix);
    } 

    if (TraceLog.isTracing)
    {
      TraceLog.trace(TraceLogger.TYPE_DEBUG, strStmt);
    } 
    return TomPreparedStatement.prepare(dbCtx, strStmt);
  }

  /**  
   * Increments the version id and sets the parameters with the member values
   * for the defined statement.
   *
   * @param dbCtx          database context
   * @param t            member object with the member to be stored
   * @param pstmt          Statement with the passed member values
   *
   * @exception SQLException   if a database access error occurs
   */
   
  final static void setParametersForUpdateStmt(
    DatabaseContext dbCtx,
    VariableInstanceB t, 
    TomPreparedStatement pstmt) throws SQLException
  {
    // The version is raised before binding, so the row is written with the new value; a short
    // wraps from 32767 to -32768.
    t.setVersionId((short)(t.getVersionId()+1));
    if (TraceLog.isTracing)
    {
      TraceLog.trace(TraceLogger.TYPE_DEBUG, t.traceString());
    } 
    DbSystem dbSystem = dbCtx.getDbSystem();
    memberToStatement(dbSystem, t, pstmt);
    // The WHERE key is bound after the four column values, at positions 5 and 6.
    pstmt.setStmtBinary(5, 
      t._pk._idCTID.toByteArray());
    pstmt.setStmtBinary(6, 
      t._pk._idPIID.toByteArray());
  }


  /**
   * Try to fetches the one result record selected by executeQuery.<br>
   * When the result set was exhausted no record will be fetched. 
   * It is possible to fetch a complete result set consecutive by iterating call fetch.
   *
   * @param  dbSystem   database system
   * @param  resource   identifies the result set to fetch
   * @param  tomObject  object receiving the fetched data
   * @return         boolean  true, when a row was fetched
   *
   * @exception  SQLException
   *             when there was an error and no more row can be fetched after this error.
   */

  final static boolean fetch(
    DbSystem dbSystem,
    JdbcResource resource,
    VariableInstanceB tomObject)
    throws SQLException
  {
    ResultSet resultSet = resource.getResultSet();
    return resultToMember(dbSystem, resultSet, tomObject);
  }

  /**
   * The method prepares a statement to update a dummy column of a row in the result set.
   * Only VERSION_ID is set to itself.
   *
   * @param tom tom to use for update
   * @param pk primary key
   * @return     int updated rows
   *
   * @exception  SQLException
   */
  final static int doDummyUpdate(Tom tom, VariableInstanceBPrimKey pk)
    throws SQLException
  {
    // VERSION_ID is set to itself: the row is touched and locked without changing any value.
    Assert.precondition(tom.getConnection()!=null, "database connection != null");
    if (TraceLog.isTracing)
    {
      TraceLog.entry();
    }

    short dbSystem = tom.getDbSystem().getDbSystem();
    final String databaseSchemaPrefix = tom.getDatabaseSchemaPrefix();

    final String strUpdStmt;
    final int strUpdStmtIndex = 4;
    SQLStatement strUpdStmtSql = _statements[strUpdStmtIndex];
    if (strUpdStmtSql !=null 
        && strUpdStmtSql.check(dbSystem, databaseSchemaPrefix)) 
    {
      strUpdStmt = strUpdStmtSql.getStatement();
    } 
    else 
    {
      if (dbSystem == DbSystem.DBSYSTEM_DB2V7ZOS)
      {
        strUpdStmt = 
          "UPDATE " + databaseSchemaPrefix
                    + "VARIABLE_INST_B_T"
          +" SET " 
                  + "VERSION_ID=VERSION_ID "
          +"WHERE (CTID = ?) AND" + " (PIID = ?)";
      } 
      else if (dbSystem == DbSystem.DBSYSTEM_MSSQL2000)
      {
        strUpdStmt = 
          "UPDATE " + databaseSchemaPrefix
                    + "VARIABLE_INSTANCE_B_T"
          +" WITH (ROWLOCK)" 
          +" SET " 
                  + "VERSION_ID=VERSION_ID "
          +"WHERE (CTID = ?) AND" + " (PIID = ?)";
      } 
      else if (DbHelper.isDbSystemOracle(dbSystem))
      {
        strUpdStmt = 
          "UPDATE " + databaseSchemaPrefix
                    + "VARIABLE_INSTANCE_B_T"
          +" SET " 
                  + "VERSION_ID=VERSION_ID "
          +"WHERE (CTID = HEXTORAW(?)) AND" + " (PIID = HEXTORAW(?))";
      } 
      else
      {
        strUpdStmt = 
          "UPDATE " + databaseSchemaPrefix
                    + "VARIABLE_INSTANCE_B_T"
          +" SET " 
                  + "VERSION_ID=VERSION_ID "
          +"WHERE (CTID = ?) AND" + " (PIID = ?)";
      } 
      _statements[strUpdStmtIndex] = new SQLStatement(strUpdStmt, dbSystem, databaseSchemaPrefix);
    }

    if (TraceLog.isTracing)
    {
      TraceLog.trace(TraceLogger.TYPE_DEBUG, strUpdStmt);
    } 
    TomPreparedStatement pstmt = 
      TomPreparedStatement.prepare(tom, strUpdStmt);
    pstmt.setStmtBinary(1, 
      pk._idCTID.toByteArray());
    if (TraceLog.isTracing)
    {
      TraceLog.trace(TraceLogger.TYPE_DEBUG, "set 1 = " + String.valueOf(pk._idCTID) );
    } 
    pstmt.setStmtBinary(2, 
      pk._idPIID.toByteArray());
    if (TraceLog.isTracing)
    {
      TraceLog.trace(TraceLogger.TYPE_DEBUG, "set 2 = " + String.valueOf(pk._idPIID) );
    } 
    // Returns 0 when no row has this key.
    int updatedRows = pstmt.executeUpdate(true);
    if (TraceLog.isTracing)
    {
      TraceLog.exit(new Integer(updatedRows));
    }
    return updatedRows;
  }
  
  /**
   * verify the table also for a specific version
   * 
   *  Statement :
   *      SELECT 'Y'
   *      FROM VARIABLE_INSTANCE_B_T
   *      WHERE (CTID = ?)
   *      AND (PIID = ?)
   *      AND (VERSION_ID = ?)
   *
   * @param dbCtx       database context and connection
   * @param pk          primary key
   * @param versionId   expected version id
   * @param forUpdate   lock the row
   * @return true if the row with the given version exists
   *
   * @exception  SQLException
   *
   */
  final static boolean verifyVersionAndLock(
    DatabaseContext dbCtx,
    VariableInstanceBPrimKey pk, 
    short versionId, 
    boolean forUpdate)
    throws SQLException    
  {
    Assert.precondition(dbCtx.getConnection()!=null, "database connection != null");
    short dbSystem = dbCtx.getDbSystem().getDbSystem();
    final String databaseSchemaPrefix = dbCtx.getDatabaseSchemaPrefix();
    
    String strStmt = null;
    // Slots 5 and 6 keep the unlocked and the locking variants apart, so a cached text never
    // carries the wrong lock clause.
    final int strStmtIndex = 5 + ((forUpdate) ? 1 : 0);
    SQLStatement strStmtSql = _statements[strStmtIndex];
    if (strStmtSql != null 
        && strStmtSql.check(dbSystem, databaseSchemaPrefix)) 
    {
      strStmt = strStmtSql.getStatement();
    } 
    else 
    {
      if (dbSystem == DbSystem.DBSYSTEM_DB2V7ZOS)
      {
        strStmt = "SELECT 'Y' FROM "
      + databaseSchemaPrefix
                  + "VARIABLE_INST_B_T"
      +" WHERE (CTID = ?) AND (PIID = ?)" 
                      + " AND (VERSION_ID = ?)"
                      + ((forUpdate)?dbCtx.getDbSystem().getForUpdateString() :"");
      } 
      else if (dbSystem == DbSystem.DBSYSTEM_MSSQL2000)
      {
        strStmt = "SELECT 'Y' FROM "
      + databaseSchemaPrefix
                  + "VARIABLE_INSTANCE_B_T "
                      + ((forUpdate)?dbCtx.getDbSystem().getForUpdateHint():" WITH (ROWLOCK) ")
          +" WHERE (CTID = ?) AND (PIID = ?)" 
                  + " AND (VERSION_ID = ?)";
      } 
      else if (DbHelper.isDbSystemOracle(dbSystem))
      {
        strStmt = "SELECT 'Y' FROM "
      + databaseSchemaPrefix
                  + "VARIABLE_INSTANCE_B_T"
      +" WHERE (CTID = HEXTORAW(?)) AND" 
                    + " (PIID = HEXTORAW(?))" 
                    + " AND (VERSION_ID = ?)"
                    + ((forUpdate)?dbCtx.getDbSystem().getForUpdateString() :"");
      } 
      else
      {
        strStmt = "SELECT 'Y' FROM "
      + databaseSchemaPrefix
                  + "VARIABLE_INSTANCE_B_T"
      +" WHERE (CTID = ?) AND (PIID = ?)" 
                    + " AND (VERSION_ID = ?)"
                    + ((forUpdate)?dbCtx.getDbSystem().getForUpdateString() :"");
      } 
      _statements[strStmtIndex] = new SQLStatement(strStmt, dbSystem, databaseSchemaPrefix);
    }

    if (TraceLog.isTracing)
    {
      TraceLog.trace(TraceLogger.TYPE_DEBUG, strStmt);
    } 
    
    TomPreparedStatement pstmt = null;
    ResultSet resultSet = null;

    try
    {
      // prepare the statement for execution
      pstmt = TomPreparedStatement.prepare(dbCtx, strStmt);
      
      // set primary key parameter for the select statement 
      pstmt.setStmtBinary(1,
        pk._idCTID.toByteArray());
      if (TraceLog.isTracing)
      {
        TraceLog.trace(TraceLogger.TYPE_DEBUG, "set 1 = " + String.valueOf(pk._idCTID) );
      } 
      pstmt.setStmtBinary(2,
        pk._idPIID.toByteArray());
      if (TraceLog.isTracing)
      {
        TraceLog.trace(TraceLogger.TYPE_DEBUG, "set 2 = " + String.valueOf(pk._idPIID) );
      } 
      pstmt.setShort(3, versionId);
      if (TraceLog.isTracing)
      {
        TraceLog.trace(TraceLogger.TYPE_DEBUG, "set 3 = " + String.valueOf(versionId) );
      } 
  
      // At most one row is needed to prove that the row exists with this version.
      pstmt.setMaxRows(1);
      
      // execute the query
      resultSet = pstmt.executeQuery();
      
      // return true if resultSet is not empty 
      return resultSet.next();
      
    } finally {
      // close the both
      JdbcResource.close(pstmt, resultSet);
    }
  }

  /**
   * Convenience form that never reads uncommitted data.
   */
  final static boolean select(DatabaseContext dbCtx, VariableInstanceBPrimKey pk, VariableInstanceB t, boolean forUpdate)
    throws SQLException
  {
    return select(dbCtx, pk,  t, forUpdate, false);
  }
  
  /**
   * 
   * <br>Statement :
    <pre>
        SELECT CTID, PIID, DATA, VERSION_ID
        FROM VARIABLE_INSTANCE_B_T
        WHERE
        (CTID = ? )
        AND (PIID = ? )
    </pre>
   *
   * <br>Select all tuples from table variable_instance_b_t
   * <br>into the variable buffer using the key as the boolean expression determines uniqueness.
   *
   * @param  dbCtx database context and connection
   * @param  pk  primary key with values that identify the row
   * @param  t VariableInstanceB with the data to fetch
   * @param forUpdate flag on whether a lock should be obtained on the data row
   * @param readUncommitted flag on whether uncommitted data may be read on DB2
   * @return     boolean  true, when a row was selected
   *
   * @exception  SQLException  if a database access error occurs
   */
   
  final static boolean select(DatabaseContext dbCtx, VariableInstanceBPrimKey pk, VariableInstanceB t, boolean forUpdate, boolean readUncommitted)
    throws SQLException
  {
    Assert.precondition(dbCtx.getConnection()!=null, "database connection != null");
    short dbSystem = dbCtx.getDbSystem().getDbSystem();
    final String databaseSchemaPrefix = dbCtx.getDatabaseSchemaPrefix();
    
    String strStmt = null;
    // Slots 7 and 8 separate the plain and the locking select. The " WITH UR" suffix is added
    // after caching and is never stored, so the cached text stays valid for callers that do not
    // read uncommitted data.
    final int strStmtIndex = 7 + ((forUpdate)?1:0);
    SQLStatement strStmtSql = _statements[strStmtIndex];
    if (strStmtSql != null 
        && strStmtSql.check(dbSystem, databaseSchemaPrefix)) 
    {
      strStmt = strStmtSql.getStatement();
    } 
    else 
    {
      if (dbSystem == DbSystem.DBSYSTEM_DB2V7ZOS)
      {
        strStmt =
          "SELECT " + "CTID, PIID, DATA, VERSION_ID"
                      + " FROM " + databaseSchemaPrefix
                      + "VARIABLE_INST_B_T "
                      + "WHERE (CTID = ?) AND (PIID = ?)" 
                      + ((forUpdate)?dbCtx.getDbSystem().getForUpdateString() :"");
      } 
      else if (dbSystem == DbSystem.DBSYSTEM_MSSQL2000)
      {
        strStmt =
          "SELECT " + "CTID, PIID, DATA, VERSION_ID"
                      + " FROM " + databaseSchemaPrefix
                      + "VARIABLE_INSTANCE_B_T "
                      + ((forUpdate)?dbCtx.getDbSystem().getForUpdateHint():" WITH (ROWLOCK) ")
                      + " WHERE (CTID = ?) AND (PIID = ?)";
      } 
      else if (DbHelper.isDbSystemOracle(dbSystem))
      {
        strStmt =
          "SELECT " + "CTID, PIID, DATA, VERSION_ID"
                      + " FROM " + databaseSchemaPrefix 
                        + "VARIABLE_INSTANCE_B_T "
                      + "WHERE (CTID = HEXTORAW(?)) AND (PIID = HEXTORAW(?))" 
                      + ((forUpdate)?dbCtx.getDbSystem().getForUpdateString() :"");
      }
      else
      {
        strStmt =
          "SELECT " + "CTID, PIID, DATA, VERSION_ID"
                      + " FROM " + databaseSchemaPrefix 
                        + "VARIABLE_INSTANCE_B_T "
                      + "WHERE (CTID = ?) AND (PIID = ?)" 
                      + ((forUpdate)?dbCtx.getDbSystem().getForUpdateString() :"");
      }
      _statements[strStmtIndex] = new SQLStatement(strStmt, dbSystem, databaseSchemaPrefix);
    }
    // apply "with ur" only for SELECT 
    if (!forUpdate && readUncommitted && dbCtx.getDbSystem().isDb2())
    {
      strStmt+=" WITH UR";
    }
    TomPreparedStatement pstmt = null;
    ResultSet resultSet = null;

    // local variable for the result
    boolean bResultFound;
    if (TraceLog.isTracing)
    {
      TraceLog.trace(TraceLogger.TYPE_DEBUG, strStmt);
    } 
    try {
      pstmt = TomPreparedStatement.prepare(dbCtx, strStmt);
      pstmt.setStmtBinary(1,
        pk._idCTID.toByteArray());
      if (TraceLog.isTracing)
      {
        TraceLog.trace(TraceLogger.TYPE_DEBUG, "set 1 = " + String.valueOf(pk._idCTID) );
      } 
      pstmt.setStmtBinary(2,
        pk._idPIID.toByteArray());
      if (TraceLog.isTracing)
      {
        TraceLog.trace(TraceLogger.TYPE_DEBUG, "set 2 = " + String.valueOf(pk._idPIID) );
      } 

      // execute the query
      resultSet = pstmt.executeQuery();

      // read the result into local variables
      bResultFound = resultToMember(dbCtx.getDbSystem(), resultSet, t);
    } finally {
      JdbcResource.close(pstmt, resultSet);
    }

    // return result
    return bResultFound;
  }

  /**
   * <br> Select statement: 
    <pre>
      SELECT CTID, PIID, DATA, VERSION_ID FROM VARIABLE_INSTANCE_B_T
        WHERE (PIID = ?)
    </pre>
   * @param dbCtx                 database context
   * @param PIID                  for selection
   * @param forUpdate             flag for write lock
   * @return buffered jdbc resource
   * @throws SQLException
   */
  final static JdbcResource openFetchByPIID(
    DatabaseContext dbCtx,
    PIID PIID,
    boolean forUpdate)
    throws SQLException
  {
    Assert.precondition(dbCtx.getConnection()!=null, "database connection != null");
    short dbSystem = dbCtx.getDbSystem().getDbSystem();
    final String databaseSchemaPrefix = dbCtx.getDatabaseSchemaPrefix();
    
    String strStmt = null;
    // Slots 9 and 10 hold the plain and the locking fetch by PIID.
    final int strStmtIndex = 9 + ((forUpdate)?1:0);
    SQLStatement strStmtSql = _statements[strStmtIndex];
    if (strStmtSql != null 
        && strStmtSql.check(dbSystem, databaseSchemaPrefix)) 
    {
      strStmt = strStmtSql.getStatement();
    } 
    else 
    {
      if (dbSystem == DbSystem.DBSYSTEM_DB2V7ZOS)
      {
        strStmt =
          "SELECT " + "CTID, PIID, DATA, VERSION_ID"
                    + " FROM " 
                    + databaseSchemaPrefix
                    + "VARIABLE_INST_B_T "
                    + "WHERE (PIID = ?) "
                    + ((forUpdate)?dbCtx.getDbSystem().getForUpdateString() :"");
      } 
      else if (dbSystem == DbSystem.DBSYSTEM_MSSQL2000)
      {
        strStmt =
          "SELECT " + "CTID, PIID, DATA, VERSION_ID"
                    + " FROM " 
                    + databaseSchemaPrefix
                    + "VARIABLE_INSTANCE_B_T "
                    + ((forUpdate)?dbCtx.getDbSystem().getForUpdateHint():" WITH (ROWLOCK) ")
                    + "WHERE (PIID = ?) ";
      } 
      else if (DbHelper.isDbSystemOracle(dbSystem))
      {
        strStmt =
          "SELECT " + "CTID, PIID, DATA, VERSION_ID"
                    + " FROM " 
                    + databaseSchemaPrefix
                    + "VARIABLE_INSTANCE_B_T "
                    + "WHERE (PIID = HEXTORAW(?)) "
                    + ((forUpdate)?dbCtx.getDbSystem().getForUpdateString() :"");
      }
      else
      {
        strStmt =
          "SELECT " + "CTID, PIID, DATA, VERSION_ID"
                    + " FROM " 
                    + databaseSchemaPrefix
                    + "VARIABLE_INSTANCE_B_T "
                    + "WHERE (PIID = ?) "
                    + ((forUpdate)?dbCtx.getDbSystem().getForUpdateString() :"");
      }
      _statements[strStmtIndex] = new SQLStatement(strStmt, dbSystem, databaseSchemaPrefix);
    }

    if (TraceLog.isTracing)
    {
      TraceLog.trace(TraceLogger.TYPE_DEBUG, strStmt);
    } 
    // The statement is prepared outside the try block; if preparing fails there is nothing to
    // close.
    TomPreparedStatement pstmt = 
      TomPreparedStatement.prepare(dbCtx, strStmt);

    ResultSet resultSet = null;
    try {
      pstmt.setStmtBinary(1, 
        PIID);
      if (TraceLog.isTracing)
      {
        TraceLog.trace(TraceLogger.TYPE_DEBUG, "set 1 = " + String.valueOf(PIID) );
      } 
      resultSet = pstmt.executeQuery();
    } finally {
      // On failure the statement is closed here; on success the returned resource owns both
      // statement and result set and must be closed by the caller.
      if (resultSet==null)
      {
        // fetch failed -> close statement
        pstmt.close();
      } 
    }
    return new JdbcResource(pstmt, resultSet);
  }

  final static int deleteDbByPIID(
    Tom tom,
    PIID PIID)
    throws SQLException
  {
    Assert.precondition(tom.getConnection()!=null, "database connection != null");
    short dbSystem = tom.getDbSystem().getDbSystem();
    final String databaseSchemaPrefix = tom.getDatabaseSchemaPrefix();
    
    String strStmt = null;
    final int strStmtIndex = 11;
    SQLStatement strStmtSql = _statements[strStmtIndex];
    if (strStmtSql != null 
        && strStmtSql.check(dbSystem, databaseSchemaPrefix)) 
    {
      strStmt = strStmtSql.getStatement();
    } 
    else 
    {
      if (dbSystem == DbSystem.DBSYSTEM_DB2V7ZOS)
      {
        strStmt =
          "DELETE FROM " 
          + databaseSchemaPrefix
          + "VARIABLE_INST_B_T  "
          + "WHERE (PIID = ?) ";
      } 
      else if (dbSystem == DbSystem.DBSYSTEM_MSSQL2000)
      {
        strStmt =
          "DELETE FROM " 
          + databaseSchemaPrefix
          + "VARIABLE_INSTANCE_B_T  WITH (ROWLOCK) "
          + "WHERE (PIID = ?) ";
      } 
      else if (DbHelper.isDbSystemOracle(dbSystem))
      {
        strStmt =
          "DELETE FROM " 
          + databaseSchemaPrefix
          + "VARIABLE_INSTANCE_B_T  "
          + "WHERE (PIID = HEXTORAW(?)) ";
      }
      else
      {
        strStmt =
          "DELETE FROM " 
          + databaseSchemaPrefix
          + "VARIABLE_INSTANCE_B_T  "
          + "WHERE (PIID = ?) ";
      }
      _statements[strStmtIndex] = new SQLStatement(strStmt, dbSystem, databaseSchemaPrefix);
    }

    if (TraceLog.isTracing)
    {
      TraceLog.trace(TraceLogger.TYPE_DEBUG, strStmt);
    } 
    TomPreparedStatement pstmt = 
      TomPreparedStatement.prepare(tom, strStmt);
    pstmt.setStmtBinary(1, 
      PIID);
    if (TraceLog.isTracing)
    {
      TraceLog.trace(TraceLogger.TYPE_DEBUG, "set 1 = " + String.valueOf(PIID) );
    } 

    // Deleting by PIID can remove any number of rows, including none.
    int rows = pstmt.executeUpdate(true);      

    // rows were deleted - notify the tom about uncommitted updates
    if (rows > 0) {
      tom.notifyUncommittedUpdates(); 
    }
    if (TraceLog.isTracing)
    {
      TraceLog.trace(TraceLogger.TYPE_DEBUG, Integer.toString(rows));
    } 

    return rows;     
  }

  private final static Map<String, ForeignKey> foreignKeys  = 
    new HashMap<String, ForeignKey>();
  private final static Map<String, ForeignKey> foreignKeysDB2zV7 = 
    new HashMap<String, ForeignKey>();

  /**
   * PIID, the second key column, refers to ProcessInstanceB; system 4 has its own map with the
   * same content.
   */
  static
  {
    // map all foreign keys of table VARIABLE_INSTANCE_B_T
    foreignKeys.put(
        "ProcessInstanceB", new ForeignKeyImpl("ProcessInstanceB", new String[]{"PIID"}, new short[]{2}));
    // map all foreign keys of table VARIABLE_INSTANCE_B_T
    foreignKeysDB2zV7.put(
        "ProcessInstanceB", new ForeignKeyImpl("ProcessInstanceB", new String[]{"PIID"}, new short[]{2}));
    
  }

  /**
   * @see com.ibm.bpe.database.DbEntityAccessInterface#getForeignKeys(short)
   */
  public final Map<String, ForeignKey> getForeignKeys(short dbSystem) {
    if (dbSystem == DbSystem.DBSYSTEM_DB2V7ZOS)
    {
      return foreignKeysDB2zV7;
    } 
    return foreignKeys;
  }
  
  /**
   * @see com.ibm.bpe.database.DbEntityAccessInterface#getForeignKey(com.ibm.bpe.database.DatabaseContext, java.lang.String)
   */
  public final ForeignKey getForeignKey(DatabaseContext dbCtx, String foreignEntity) {
    // An unknown entity name yields null.
    if (dbCtx.getDbSystem().getDbSystem() == DbSystem.DBSYSTEM_DB2V7ZOS)
    {
      return foreignKeysDB2zV7.get(foreignEntity);
    } 
    return foreignKeys.get(foreignEntity);
  }

  /**
   * @see com.ibm.bpe.database.DbEntityAccessInterface#deleteByPrimaryKey(com.ibm.bpe.database.DatabaseContext, com.ibm.bpe.database.TomObjectPkBase)
   */
  public final int deleteByPrimaryKey(DatabaseContext dbCtx, TomObjectPkBase pk)
      throws SQLException {
    return DbAccVariableInstanceB.delete(dbCtx, 
        (VariableInstanceBPrimKey) pk);
  }

  /**
   * Cache of generated SQL, one slot per statement kind: 0 Oracle LOB select, 1 insert, 2 delete
   * by key, 3 update, 4 dummy update, 5 and 6 version check without and with lock, 7 and 8 select
   * by key without and with lock, 9 and 10 fetch by PIID without and with lock, 11 delete by PIID.
   * A slot is reused only while its database system and schema prefix still match, so a new index
   * needs a larger array.
   */
  private final static SQLStatement[] _statements = new SQLStatement[12];


} // class end
