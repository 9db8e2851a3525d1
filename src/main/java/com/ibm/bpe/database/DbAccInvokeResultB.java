/*
 * Maps InvokeResultB objects to and from rows of the INVOKE_RESULT_B_T table, whose key is the
 * pair PIID and ATID and whose other columns are STATE, a serialized INVOKE_RESULT BLOB and a
 * VERSION_ID. Each statement-building method first looks in the shared static _statements cache at
 * its own index and reuses that text only when it was built for the same database system code and
 * schema prefix; otherwise it builds the dialect-specific SQL and stores it there. Insert and
 * update callers get a prepared statement from newInsertStatement or newUpdateStatement and then
 * bind it with the matching setParameters method, and both of those go through memberToStatement.
 * Rows read back go through resultToMember, and updateLobs4Oracle writes payloads over 1000 bytes
 * through the BLOB's output stream.
 */
package com.ibm.bpe.database;

import com.ibm.bpe.api.ATID;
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
 * Database access code for InvokeResultB - Persistency Layer
 */
class DbAccInvokeResultB implements DbEntityAccessInterface<InvokeResultBPrimKey>
{
  public static final String COPYRIGHT = "\n\n(C) Copyright Sample Vendor 2001, 2011.\n\n";

  /**
   * Fills an InvokeResultB from the next row of a resultSet
   */
  private final static boolean resultToMember(DbSystem dbSystem, 
                                              ResultSet resultSet, 
                                              InvokeResultB invokeResult)
    throws SQLException
  {
    // Advances the cursor by exactly one row, so a caller with several rows must call this once
    // per row; it returns false and leaves invokeResult untouched when no row remains.
    boolean bFound = resultSet.next();

    if(bFound) {
      // Columns are read in the fixed order PIID, ATID, STATE, INVOKE_RESULT, VERSION_ID, which
      // must match the SELECT list built in select; the post-increments move resultIndex from 1
      // through 5.
      int resultIndex = 1;

      // PIID
      byte[] PIIDJdbc = DbAccBase.readResultBinary(dbSystem.getDbSystem(), resultSet, resultIndex++);
      // BaseId.newId builds an id from the raw bytes, and the cast fails with ClassCastException
      // if the returned id is not a PIID.
      invokeResult._pk._idPIID = (PIID)BaseId.newId(PIIDJdbc);

      if (TraceLog.isTracing) {
        TraceLog.trace(TraceLogger.TYPE_DEBUG, String.valueOf(invokeResult._pk._idPIID));
      }

      // ATID
      byte[] ATIDJdbc = DbAccBase.readResultBinary(dbSystem.getDbSystem(), resultSet, resultIndex++);
      invokeResult._pk._idATID = (ATID)BaseId.newId(ATIDJdbc);

      if (TraceLog.isTracing) {
        TraceLog.trace(TraceLogger.TYPE_DEBUG, String.valueOf(invokeResult._pk._idATID));
      }

      // STATE
      invokeResult._enSTATE = resultSet.getInt(resultIndex++);

      // INVOKE_RESULT
      invokeResult._objInvokeResultByArr = DbAccBase.readResultBlob(dbSystem, 
                                                                    resultSet, 
                                                                    resultIndex++, 
                                                                    1073741823L);
      // Only the freshly read serialized bytes are kept; the object form is cleared so it cannot
      // hold a value that no longer matches those bytes.
      invokeResult._objInvokeResult = null;

      // VERSION_ID
      invokeResult._sVersionId = resultSet.getShort(resultIndex++);

    }

    return bFound;
  }

  /**
   * Writes table columns to a PreparedStatement
   *
   * @param dbSystem db system to use
   * @param t InvokeResult table members object
   * @param pstmt PreparedStatement to which the members are written
   * @exception SQLException
   */
  private final static void memberToStatement(DbSystem dbSystem, 
                                              InvokeResultB t, 
                                              TomPreparedStatement pstmt)
    throws SQLException
  {

    // Parameters 1 to 5 are bound in the order PIID, ATID, STATE, INVOKE_RESULT, VERSION_ID, which
    // matches both the INSERT column list and the SET list of the UPDATE;
    // setParametersForUpdateStmt relies on this and starts its WHERE parameters at 6.
    int parameterIndex= 1;

    // PIID
    pstmt.setStmtBinary(parameterIndex++, t._pk._idPIID.toByteArray());

    // ATID
    pstmt.setStmtBinary(parameterIndex++, t._pk._idATID.toByteArray());

    // STATE
    pstmt.setInt(parameterIndex++, t._enSTATE);

    // INVOKE_RESULT
    t._objInvokeResultByArr = TomObjectBase.serializedObject(t._objInvokeResult, 
                                                             t._objInvokeResultByArr, 
                                                             true);
    // The byte array refreshed from the object form is stored back on t, so updateLobs4Oracle
    // later starts from the same bytes; when it is null the column is bound as SQL NULL, using the
    // BLOB SQL type reported for this database system and the same length limit 1073741823L that
    // is used when reading.
    if (t._objInvokeResultByArr == null)
      pstmt.setNull(parameterIndex++, DbAccBase.getBlobSqlType(dbSystem.getDbSystem(), 1073741823L));
    else
      pstmt.setStmtBlob(parameterIndex++, t._objInvokeResultByArr, 1073741823L);

    // VERSION_ID
    pstmt.setShort(parameterIndex++, t._sVersionId);

  }

  /**
   * Writes the serialized INVOKE_RESULT data into the Oracle BLOB column
   * through the BLOB's output stream, if the data is larger than 1000 bytes.
   *
   * @exception SQLException
   */
  final static void updateLobs4Oracle(DatabaseContext dbCtx, InvokeResultB t) throws SQLException {
    Connection connection = dbCtx.getConnection();
    Assert.precondition(connection!=null,"database connection != null");
    String databaseSchemaPrefix = dbCtx.getDatabaseSchemaPrefix();

    //=======================================================================
    // INVOKE_RESULT
    //=======================================================================

    if (t._objInvokeResultByArr != null && t._objInvokeResultByArr.length > 1000)
    {
      // The cached LOB statement is reused only if check passes with the code (short) 19 and the
      // same schema prefix; otherwise it is rebuilt and cached under index 0.
      int stmt = T_INVOKE_RESULT_B_ORACLE_UPDATE_LOBS;
      String selString;
      SQLStatement tmpStmt = _statements[stmt];

      if (tmpStmt != null && tmpStmt.check((short) 19, databaseSchemaPrefix)) {
        selString = tmpStmt.getStatement();
      }
      else {
        
        // SELECT ... FOR UPDATE fetches the existing BLOB of the row keyed by PIID and ATID, with
        // each key wrapped in HEXTORAW; the row must already exist, because the data is written
        // through the BLOB returned here.
        selString = "SELECT INVOKE_RESULT FROM " + databaseSchemaPrefix + "INVOKE_RESULT_B_T " + "WHERE (PIID = HEXTORAW(?)) AND (ATID = HEXTORAW(?))" + " FOR UPDATE";        


        // Stored with the code (short) 19, so the next call that checks with the same code and
        // prefix reuses this text.
        _statements[stmt] = new SQLStatement(selString, (short) 19, databaseSchemaPrefix);
      }

      int parameterIndex = 1;
      TomPreparedStatement pstmt = null;
      ResultSet rset = null;
      try {
        pstmt = TomPreparedStatement.prepare(dbCtx, selString);           
        int jdbcIndex = parameterIndex;

        pstmt.setBytes(jdbcIndex++, t._pk._idPIID.toByteArray());

        if (TraceLog.isTracing) {
          // jdbcIndex has already been incremented, so the trace prints jdbcIndex-1 to report the
          // index that was just bound, 1 here and 2 for ATID.
          TraceLog.trace(TraceLogger.TYPE_DEBUG, "set "+(jdbcIndex-1)+" = " + String.valueOf(t._pk._idPIID));
        }

        pstmt.setBytes(jdbcIndex++, t._pk._idATID.toByteArray());

        if (TraceLog.isTracing) {
          TraceLog.trace(TraceLogger.TYPE_DEBUG, "set "+(jdbcIndex-1)+" = " + String.valueOf(t._pk._idATID));
        }

        rset = pstmt.executeQuery();

        // When no row has this key, the method returns without writing and without raising an
        // error.
        if (rset.next()) {
          try {

            // always use OutputStream for Oracle LOBs
            final Blob blob = rset.getBlob(1);

            // The bytes are taken again from serializedObject and stored on t before writing;
            // objByteArr holds that reference in a final local so the anonymous action can read
            // it.
            t._objInvokeResultByArr = TomObjectBase.serializedObject(t._objInvokeResult, 
                                                                     t._objInvokeResultByArr, 
                                                                     true);
            final byte[] objByteArr = t._objInvokeResultByArr;

            // The reflective calls run inside doPrivileged, so permission checks stop at this
            // class instead of examining the callers; a checked exception thrown by run arrives
            // wrapped in PrivilegedActionException.
            AccessController.doPrivileged(new PrivilegedExceptionAction<Object>() {
              public Object run() throws Exception {
                // vendor-specific blob methods are looked up by reflection
                // and the data is written chunk by chunk
                Class<? extends Blob> oracleBlobClass = (Class<? extends Blob>)blob.getClass();
                // getBinaryOutputStream and getChunkSize are not part of java.sql.Blob, so they
                // are looked up on the runtime class of the driver's Blob object; a
                // NoSuchMethodException from that lookup leaves through the
                // PrivilegedActionException path.
                Method getBinaryOutputStream = oracleBlobClass.getMethod("getBinaryOutputStream",(Class[])null);
                Method getChunkSize = oracleBlobClass.getMethod("getChunkSize", (Class[])null);
                OutputStream out = (OutputStream)getBinaryOutputStream.invoke(blob, (Object[])null);
                int chunk = ((Integer)getChunkSize.invoke(blob, (Object[])null)).intValue();
                byte[] data = objByteArr;
              
                final int numBytes = data.length;
                // Full chunks are written while a whole chunk still fits, then the remainder. For
                // numBytes 2500 and chunk 1024 it writes 1024 at 0, 1024 at 1024, then 452 at
                // 2048. For an exact multiple such as 2048, the last pass takes the else branch
                // and writes the final 1024.
                for (int i = 0; i < numBytes; i += chunk) {
                  if (i + chunk < numBytes) {
                      out.write(data, i, chunk);
                  }
                  else {
                      out.write(data, i, numBytes-i);
                  }
                }
                out.close();
                return null;
              }
            });

          } catch(PrivilegedActionException pae) {                
            if (TraceLog.isTracing) {
              TraceLog.trace(TraceLogger.TYPE_DEBUG, pae.toString());
            }
            // The wrapped cause, not the PrivilegedActionException itself, is passed to
            // TomSQLException, so callers see the original failure.
            throw new TomSQLException(pae.getException());
          }
        }
      } finally {
        // Closes the statement and result set on every path, including when nothing was written or
        // the write failed.
        JdbcResource.close(pstmt, rset);
      }
    }
  }

  /**
   * Creates a new PreparedStatement for insert operation
   *
   * @param dbCtx database context
   */
  final static TomPreparedStatement newInsertStatement(DatabaseContext dbCtx)
    throws SQLException
  {
    Connection connection = dbCtx.getConnection();
    Assert.precondition(connection!=null,"database connection != null");

    DbSystem dbSystem = dbCtx.getDbSystem();
    String databaseSchemaPrefix = dbCtx.getDatabaseSchemaPrefix();

    String strStmt = null;
    int stmt = T_INVOKE_RESULT_B_INSERT;
    SQLStatement tmpStmt = _statements[stmt];
    // Reuses the cached INSERT text when check accepts this database system code and schema
    // prefix; otherwise the text is rebuilt and replaces index 1.
    if (tmpStmt != null && tmpStmt.check(dbSystem.getDbSystem(), databaseSchemaPrefix)) {
      strStmt = tmpStmt.getStatement();
    }
    else {
      // Both branches produce the same INSERT with five placeholders, in the order that
      // memberToStatement binds them.
      switch(dbSystem.getDbSystem()) {
      case DbSystem.DBSYSTEM_DB2V7ZOS : {

        strStmt = "INSERT INTO " + databaseSchemaPrefix + "INVOKE_RESULT_B_T (" + "PIID, ATID, STATE, INVOKE_RESULT, VERSION_ID )" + " VALUES ( " + "?, ?, ?, ?, ?" + ")";        

        break;
      }
      default : {

        strStmt = "INSERT INTO " + databaseSchemaPrefix + "INVOKE_RESULT_B_T (" + "PIID, ATID, STATE, INVOKE_RESULT, VERSION_ID )" + " VALUES ( " + "?, ?, ?, ?, ?" + ")";        

        break;
      } // end default
      } 
      // The entry is tagged with the system code and prefix, so a context with a different prefix
      // fails check and rebuilds it.
      _statements[stmt] = new SQLStatement(strStmt, dbSystem.getDbSystem(), databaseSchemaPrefix);
    }

    if (TraceLog.isTracing) {
      TraceLog.trace(TraceLogger.TYPE_DEBUG, strStmt);
    }

    // Only prepares the statement; the caller binds values with setParametersForInsertStmt and
    // executes it.
    return TomPreparedStatement.prepare(dbCtx, strStmt);
  }

  /**
   * Sets parameters for an insert PreparedStatement
   *
   * @param dbCtx database context
   * @param t TOM_Object_Base to be inserted
   * @param pstmt Insert PreparedStatement
   */
  final static void setParametersForInsertStmt(DatabaseContext dbCtx, 
                                               InvokeResultB t, 
                                               TomPreparedStatement pstmt)
    throws SQLException
  {
    if (TraceLog.isTracing) {
      TraceLog.trace(TraceLogger.TYPE_DEBUG, t.traceString());
    }

    // Binds all five columns; unlike the update path the version is left as it is, so the row is
    // inserted with t's current VERSION_ID.
    memberToStatement(dbCtx.getDbSystem(), t, pstmt);
  }

  /**
   * Deletes an InvokeResult object from "invoke_result_b_t"
   * [delete statment]
   *
   * @param dbCtx database context
   * @param pk primary key of the table
   * @return int  the return value of executeUpdate()
   * @exception SQLException
   */
  final static int delete(DatabaseContext dbCtx,
                          InvokeResultBPrimKey pk)
    throws SQLException
  {
    Connection con = dbCtx.getConnection();
    Assert.precondition(con!=null,"database connection != null");

    short dbSystem = dbCtx.getDbSystem().getDbSystem();
    String databaseSchemaPrefix = dbCtx.getDatabaseSchemaPrefix();

    String strStmt = null;
    int stmt = T_INVOKE_RESULT_B_DELETE;
    SQLStatement tmpStmt = _statements[stmt];
    if (tmpStmt != null && tmpStmt.check(dbSystem, databaseSchemaPrefix)) {
      strStmt = tmpStmt.getStatement();
    }
    else {
      // The key predicate depends on the dialect: DBSYSTEM_MSSQL2000 adds a WITH (ROWLOCK) table
      // hint, systems recognized by DbHelper.isDbSystemOracle wrap both keys in HEXTORAW, and all
      // others compare the binary parameters directly.
      switch(dbSystem) {
      case DbSystem.DBSYSTEM_DB2V7ZOS : {

        strStmt = ( "DELETE FROM " + databaseSchemaPrefix + "INVOKE_RESULT_B_T "+ "WHERE (PIID = ?) AND (ATID = ?)" );        

        break;
      }
      case DbSystem.DBSYSTEM_MSSQL2000 : {

        strStmt = ( "DELETE FROM " + databaseSchemaPrefix + "INVOKE_RESULT_B_T "+ "WITH (ROWLOCK) WHERE (PIID = ?) AND (ATID = ?)" );        

        break;
      }
      default : {

        if (DbHelper.isDbSystemOracle(dbSystem))
        {

          strStmt = ( "DELETE FROM " + databaseSchemaPrefix + "INVOKE_RESULT_B_T "+ "WHERE (PIID = HEXTORAW(?)) AND (ATID = HEXTORAW(?))" );          

        }
        else
        {

          strStmt = ( "DELETE FROM " + databaseSchemaPrefix + "INVOKE_RESULT_B_T "+ "WHERE (PIID = ?) AND (ATID = ?)" );          

        }
        break;
      } // end default
      }
      _statements[stmt] = new SQLStatement(strStmt, dbSystem, databaseSchemaPrefix);
    }

    if (TraceLog.isTracing) {
      TraceLog.trace(TraceLogger.TYPE_DEBUG, strStmt);
    }

    int parameterIndex = 1;

    if (TraceLog.isTracing) {
      TraceLog.trace(TraceLogger.TYPE_DEBUG, pk.traceString());
    }

    // The key is bound PIID first and ATID second, matching the WHERE order in every dialect
    // above.
    TomPreparedStatement pstmt = TomPreparedStatement.prepare(dbCtx, strStmt);

    pstmt.setStmtBinary(parameterIndex++, pk._idPIID.toByteArray());

    pstmt.setStmtBinary(parameterIndex++, pk._idATID.toByteArray());

    // Returns the affected row count, 0 when no row has this key; unlike deleteDbByPIID, this
    // method does not call notifyUncommittedUpdates.
    int rows = pstmt.executeUpdate(true);

    if (TraceLog.isTracing) {
      TraceLog.trace(TraceLogger.TYPE_DEBUG, Integer.toString(rows));
    }

    return rows;
  }

  /**
   * Creates a new PreparedStatement for update operation
   *
   * @param dbCtx database context
   */
  final static TomPreparedStatement newUpdateStatement(DatabaseContext dbCtx)
    throws SQLException
  {
    Connection connection = dbCtx.getConnection();
    Assert.precondition(connection!=null,"database connection != null");

    short dbSystem = dbCtx.getDbSystem().getDbSystem();
    String databaseSchemaPrefix = dbCtx.getDatabaseSchemaPrefix();

    String strStmt = null;
    int stmt = T_INVOKE_RESULT_B_UPDATE;
    SQLStatement tmpStmt = _statements[stmt];
    if (tmpStmt != null && tmpStmt.check(dbSystem, databaseSchemaPrefix)) {
      strStmt = tmpStmt.getStatement();
    }
    else {
      // The SET list also rewrites PIID and ATID, so there are seven placeholders: the five from
      // memberToStatement followed by the two WHERE keys.
      switch (dbSystem) {
      case DbSystem.DBSYSTEM_DB2V7ZOS : { 

        strStmt = "UPDATE " + databaseSchemaPrefix + "INVOKE_RESULT_B_T " + "SET PIID = ?, ATID = ?, STATE = ?, INVOKE_RESULT = ?, VERSION_ID = ? " + "WHERE (PIID = ?) AND (ATID = ?)";        

        break;
      }
      case DbSystem.DBSYSTEM_MSSQL2000 : { 

        // For DBSYSTEM_MSSQL2000 the ROWLOCK hint sits after the table name and before SET.
        strStmt = "UPDATE " + databaseSchemaPrefix + "INVOKE_RESULT_B_T " + "WITH (ROWLOCK) " + "SET PIID = ?, ATID = ?, STATE = ?, INVOKE_RESULT = ?, VERSION_ID = ? " + "WHERE (PIID = ?) AND (ATID = ?)";        

        break;
      }
      default :
        if (DbHelper.isDbSystemOracle(dbSystem))
        {

          strStmt = "UPDATE " + databaseSchemaPrefix + "INVOKE_RESULT_B_T " + "SET PIID = ?, ATID = ?, STATE = ?, INVOKE_RESULT = ?, VERSION_ID = ? " + "WHERE (PIID = HEXTORAW(?)) AND (ATID = HEXTORAW(?))";          

        }
        else
        {

          strStmt = "UPDATE " + databaseSchemaPrefix + "INVOKE_RESULT_B_T " + "SET PIID = ?, ATID = ?, STATE = ?, INVOKE_RESULT = ?, VERSION_ID = ? " + "WHERE (PIID = ?) AND (ATID = ?)";          

        }
      } // end default

      _statements[stmt] = new SQLStatement(strStmt, dbSystem, databaseSchemaPrefix);
    }

    if (TraceLog.isTracing) {
      TraceLog.trace(TraceLogger.TYPE_DEBUG, strStmt);
    }

    // The caller must bind with setParametersForUpdateStmt, which also raises the version before
    // binding.
    return TomPreparedStatement.prepare(dbCtx, strStmt);
  }

  /**
   * Sets parameters for an update PreparedStatement
   *
   * @param dbCtx database context
   * @param t TOM_Object_Base to be updated
   * @param pstmt Update PreparedStatement
   */
  final static void setParametersForUpdateStmt(DatabaseContext dbCtx,
                                               InvokeResultB t, 
                                               TomPreparedStatement pstmt)
    throws SQLException
  {
    // The version is raised before binding, so the row is written with a VERSION_ID one higher
    // than the value read: for example 4 becomes 5, and the short cast wraps 32767 to -32768.
    // Because t itself is changed, the in-memory object matches the row after the update.
    t.setVersionId((short) (t.getVersionId() + 1));

    if (TraceLog.isTracing) {
      TraceLog.trace(TraceLogger.TYPE_DEBUG, t.traceString());
    }

    memberToStatement(dbCtx.getDbSystem(), t, pstmt);

    // memberToStatement filled parameters 1 to 5, so the WHERE keys go to 6 and 7; the WHERE
    // matches on the key only, not on the old version.
    int parameterIndex = 6;

    pstmt.setStmtBinary(parameterIndex++, t._pk._idPIID.toByteArray());

    pstmt.setStmtBinary(parameterIndex++, t._pk._idATID.toByteArray());

  }

  /**
   * Fetches data from the resource's result set and fills it into tomObject
   * [select statment]
   *
   * @param dbSystem DBSystem to use
   * @param resource resource holding the current resultset
   * @param tomObject object to be filled
   * @exception SQLException
   * @return true if a record was returned
   */

  final static boolean fetch(DbSystem dbSystem,
                             JdbcResource resource,
                             InvokeResultB tomObject) throws SQLException
  {
    // Reads one row from the resource's current result set; repeated calls walk through the rows
    // and return false after the last one.
    return resultToMember(dbSystem, resource.getResultSet(), tomObject);
  }

  /**
   * doDummyUpdate for InvokeResultB
   *
   * @param tom database context
   * @param pk primary key of the table
   * @exception SQLException
   */
  final static int doDummyUpdate(Tom tom, InvokeResultBPrimKey pk)
    throws SQLException
  {
    Assert.precondition(tom.getConnection()!=null,"database connection != null");

    if (TraceLog.isTracing) {
      TraceLog.entry();
    }

    short dbSystem = tom.getDbSystem().getDbSystem();
    String databaseSchemaPrefix = tom.getDatabaseSchemaPrefix();

    String strUpdStmt = null;
    int strUpdStmtIndex = T_INVOKE_RESULT_B_DUMMY_UPDATE;
    SQLStatement strUpdStmtSql = _statements[strUpdStmtIndex];
    if (strUpdStmtSql != null && strUpdStmtSql.check(dbSystem, databaseSchemaPrefix)) {
      strUpdStmt = strUpdStmtSql.getStatement();
    }
    else {
      // Every dialect sets VERSION_ID to itself, so the row's values stay the same while the
      // UPDATE still matches and counts the row; the dialect differences are the same ROWLOCK and
      // HEXTORAW choices as in delete.
      switch(dbSystem) {
      case DbSystem.DBSYSTEM_DB2V7ZOS : {

        strUpdStmt = ("UPDATE " + databaseSchemaPrefix + "INVOKE_RESULT_B_T SET VERSION_ID=VERSION_ID " + "WHERE (PIID = ?) AND (ATID = ?)");

        break;
      }
      case DbSystem.DBSYSTEM_MSSQL2000 : {

        strUpdStmt = ( "UPDATE " + databaseSchemaPrefix + "INVOKE_RESULT_B_T " + "WITH (ROWLOCK) SET VERSION_ID=VERSION_ID " + "WHERE (PIID = ?) AND (ATID = ?)" );        

        break;
      }
      default : {

        if (DbHelper.isDbSystemOracle(dbSystem))
        {

          strUpdStmt = ( "UPDATE " + databaseSchemaPrefix + "INVOKE_RESULT_B_T " + "SET VERSION_ID=VERSION_ID " + "WHERE (PIID = HEXTORAW(?)) AND (ATID = HEXTORAW(?))" );          

        }
        else
        {

          strUpdStmt = ( "UPDATE " + databaseSchemaPrefix + "INVOKE_RESULT_B_T " + "SET VERSION_ID=VERSION_ID " + "WHERE (PIID = ?) AND (ATID = ?)" );          

        }
        break;
      } // end default
      }
      _statements[strUpdStmtIndex] = new SQLStatement(strUpdStmt, dbSystem, databaseSchemaPrefix);
    }

    if (TraceLog.isTracing) {
      TraceLog.trace(TraceLogger.TYPE_DEBUG, strUpdStmt);
    }

    // Prepared through tom instead of a DatabaseContext; the key is bound PIID first and ATID
    // second.
    TomPreparedStatement pstmt = TomPreparedStatement.prepare(tom, strUpdStmt);

    int parameterIndex =1;

    // report set statement to trace
    pstmt.setStmtBinary(parameterIndex++, pk._idPIID.toByteArray());

    if (TraceLog.isTracing) {
      TraceLog.trace(TraceLogger.TYPE_DEBUG, "set "+(parameterIndex-1)+" = " + String.valueOf(pk._idPIID));
    }

    // report set statement to trace
    pstmt.setStmtBinary(parameterIndex++, pk._idATID.toByteArray());

    if (TraceLog.isTracing) {
      TraceLog.trace(TraceLogger.TYPE_DEBUG, "set "+(parameterIndex-1)+" = " + String.valueOf(pk._idATID));
    }

    // Returns the number of matched rows, 0 when the key does not exist; TraceLog.exit reports the
    // same count.
    int updatedRows = pstmt.executeUpdate(true);

    if (TraceLog.isTracing) {
      TraceLog.exit(new Integer(updatedRows));
    }

    return updatedRows;
  }

  /**
   * verifyVersionAndLock for InvokeResultB.
   * [select statment]
   *
   * @param dbCtx database context
   * @param pk primary key of the table
   * @param versionId current table versionId
   * @param lock true lock or false no lock
   * @return Object found (true) or not found (false)
   * @exception SQLException
   */
  final static boolean verifyVersionAndLock(DatabaseContext dbCtx,
                                            InvokeResultBPrimKey pk,
                                            short versionId,
                                            boolean lock)
    throws SQLException
  {
    Assert.precondition(dbCtx.getConnection()!=null,"database connection != null");

    short dbSystem = dbCtx.getDbSystem().getDbSystem();
    String databaseSchemaPrefix = dbCtx.getDatabaseSchemaPrefix();

    String strStmt = null;
    // Two cache slots are used, index 5 for the unlocked form and 6 for the locked one, so
    // switching lock does not overwrite the other variant.
    int strStmtIndex = T_INVOKE_RESULT_B_VERSION_LOCK + (lock ? 1 : 0);
    SQLStatement strStmtSql = _statements[strStmtIndex];
    if (strStmtSql != null && strStmtSql.check(dbSystem, databaseSchemaPrefix)) {
      strStmt = strStmtSql.getStatement();
    }
    else {
      switch(dbSystem) {
      case DbSystem.DBSYSTEM_DB2V7ZOS : { 

        strStmt = ("SELECT 'Y' FROM " + databaseSchemaPrefix + "INVOKE_RESULT_B_T " + "WHERE (PIID = ?) AND (ATID = ?) AND (VERSION_ID = ?)"
                         + (lock ? dbCtx.getDbSystem().getForUpdateString() : ""));

        break;
      }
      case DbSystem.DBSYSTEM_MSSQL2000 : {

        // For DBSYSTEM_MSSQL2000 the lock is a table hint from getForUpdateHint placed before
        // WHERE, and the unlocked form uses WITH (ROWLOCK); the other dialects append
        // getForUpdateString at the end, or nothing when unlocked.
        strStmt = "SELECT 'Y' FROM " + databaseSchemaPrefix + "INVOKE_RESULT_B_T " + (lock ? dbCtx.getDbSystem().getForUpdateHint() : " WITH (ROWLOCK) ") + " WHERE (PIID = ?) AND (ATID = ?) AND (VERSION_ID = ?)";
        break;
      }
      default : {

        if (DbHelper.isDbSystemOracle(dbSystem))
        {

          strStmt = ( "SELECT 'Y' FROM " + databaseSchemaPrefix + "INVOKE_RESULT_B_T " + "WHERE (PIID = HEXTORAW(?)) AND (ATID = HEXTORAW(?)) AND (VERSION_ID = ?)" 
                      + (lock? dbCtx.getDbSystem().getForUpdateString() : ""));            

        }
        else
        {

          strStmt = ( "SELECT 'Y' FROM " + databaseSchemaPrefix + "INVOKE_RESULT_B_T " + "WHERE (PIID = ?) AND (ATID = ?) AND (VERSION_ID = ?)" 
                      + (lock? dbCtx.getDbSystem().getForUpdateString() : ""));            

        }
        break;
      } // end default
      }
      _statements[strStmtIndex] = new SQLStatement(strStmt, dbSystem, databaseSchemaPrefix);
    }

    if (TraceLog.isTracing) {
      TraceLog.trace(TraceLogger.TYPE_DEBUG, strStmt);
    }

    int parameterIndex = 1;
    TomPreparedStatement pstmt = null;
    ResultSet resultSet = null;
    try {
      pstmt = TomPreparedStatement.prepare(dbCtx, strStmt);      

      pstmt.setStmtBinary(parameterIndex++, pk._idPIID.toByteArray());

      if (TraceLog.isTracing) {
        TraceLog.trace(TraceLogger.TYPE_DEBUG, "set "+(parameterIndex-1)+" = " + String.valueOf(pk._idPIID));
      }

      pstmt.setStmtBinary(parameterIndex++, pk._idATID.toByteArray());

      if (TraceLog.isTracing) {
        TraceLog.trace(TraceLogger.TYPE_DEBUG, "set "+(parameterIndex-1)+" = " + String.valueOf(pk._idATID));
      }

      // The version is the third parameter, so a row whose VERSION_ID differs from versionId
      // counts as not found.
      pstmt.setShort(parameterIndex++, versionId);

      if (TraceLog.isTracing) {
        TraceLog.trace(TraceLogger.TYPE_DEBUG, "set "+(parameterIndex-1)+" = " + String.valueOf(versionId));
      }

      // Only existence matters, so at most one row is fetched; the selected constant 'Y' is never
      // read.
      pstmt.setMaxRows(1);

      resultSet = pstmt.executeQuery();
      
      // True when a row with this key and version exists; the finally block closes the statement
      // and result set after this value is computed.
      return resultSet.next();

      
    }
    finally {
      JdbcResource.close(pstmt, resultSet);
    }

  }

  /**
   * Select a record and (if requested) locks it. 
   *
   * [select statment]
   *
   * @param dbCtx database context
   * @param pk primary key of the PO
   * @param t InvokeResult table members object
   * @param lock true lock or false no lock
   * @return true if exists, otherwise false
   * @exception SQLException
   */
  final static boolean select(DatabaseContext dbCtx,
                              InvokeResultBPrimKey pk,
                              InvokeResultB t,
                              boolean lock)
    throws SQLException
  {
    // Delegates with readUncommitted false, so the DB2 WITH UR suffix is never added on this path.
    return select(dbCtx, pk, t, lock, false);
  }

  /**
   * Select a record and (if requested) locks it. 
   * If readUncommitted is set to true an uncommitted read access will be performed.
   * 
   * [select statment]
   *
   * @param dbCtx database context
   * @param pk primary key of the PO
   * @param t InvokeResult table members object
   * @param lock true lock or false no lock
   * @param readUncommitted if set to true lock is ignored and an uncommitted
   *        read access will be performed.
   * @return true if exists, otherwise false
   * @exception SQLException
   */
  final static boolean select(DatabaseContext dbCtx,
                              InvokeResultBPrimKey pk,
                              InvokeResultB t,
                              boolean lock,
                              boolean readUncommitted)
    throws SQLException
  {
    Assert.precondition(dbCtx.getConnection()!=null,"database connection != null");

    short dbSystem = dbCtx.getDbSystem().getDbSystem();
    String databaseSchemaPrefix = dbCtx.getDatabaseSchemaPrefix();

    String strStmt = null;
    // Slot 7 holds the unlocked SELECT and slot 8 the locked one; slot 9 belongs to
    // deleteDbByPIID, which is why the array has 10 entries.
    int strStmtIndex = T_INVOKE_RESULT_B_SELECT + (lock ? 1 : 0);
    SQLStatement strStmtSql = _statements[strStmtIndex];
    if (strStmtSql != null && strStmtSql.check(dbSystem, databaseSchemaPrefix)) {
      strStmt = strStmtSql.getStatement();
    }
    else {
      switch(dbSystem) {
      case DbSystem.DBSYSTEM_DB2V7ZOS : {

        strStmt = ("SELECT PIID, ATID, STATE, INVOKE_RESULT, VERSION_ID" +" FROM " + databaseSchemaPrefix + "INVOKE_RESULT_B_T " + "WHERE (PIID = ?) AND (ATID = ?)"
                         + (lock ? dbCtx.getDbSystem().getForUpdateString() : ""));

        break;
      }
      case DbSystem.DBSYSTEM_MSSQL2000 : {

        strStmt = ( "SELECT PIID, ATID, STATE, INVOKE_RESULT, VERSION_ID" +" FROM " + databaseSchemaPrefix + "INVOKE_RESULT_B_T " + (lock ? dbCtx.getDbSystem().getForUpdateHint() : " WITH (ROWLOCK) ")
                    + " WHERE (PIID = ?) AND (ATID = ?)" );          

        break;
      }
      default : {

        if (DbHelper.isDbSystemOracle(dbSystem))
        {

          strStmt = ( "SELECT PIID, ATID, STATE, INVOKE_RESULT, VERSION_ID" +" FROM " + databaseSchemaPrefix + "INVOKE_RESULT_B_T " + "WHERE (PIID = HEXTORAW(?)) AND (ATID = HEXTORAW(?))" 
                    + (lock ? dbCtx.getDbSystem().getForUpdateString() : ""));            

        }
        else
        {

          strStmt = ( "SELECT PIID, ATID, STATE, INVOKE_RESULT, VERSION_ID" +" FROM " + databaseSchemaPrefix + "INVOKE_RESULT_B_T " + "WHERE (PIID = ?) AND (ATID = ?)" 
                    + (lock ? dbCtx.getDbSystem().getForUpdateString() : ""));            

        }
        break;
      } // end default
      }
      _statements[strStmtIndex] = new SQLStatement(strStmt, dbSystem, databaseSchemaPrefix);
    }

    // WITH UR is appended after caching, so the cached text never contains it; it is added only on
    // DB2 systems, only without lock and only when readUncommitted is true, and otherwise
    // readUncommitted has no effect.
    if (!lock && readUncommitted && dbCtx.getDbSystem().isDb2()) {
      strStmt += " WITH UR";
    }

    TomPreparedStatement pstmt = null;
    ResultSet resultSet = null;
    boolean bResultFound;

    if (TraceLog.isTracing) {
      TraceLog.trace(TraceLogger.TYPE_DEBUG, strStmt);
    }

    try {
      pstmt = TomPreparedStatement.prepare(dbCtx, strStmt);

      int parameterIndex = 1;

      pstmt.setStmtBinary(parameterIndex++, pk._idPIID.toByteArray());


      if (TraceLog.isTracing) {
        TraceLog.trace(TraceLogger.TYPE_DEBUG, "set "+(parameterIndex-1)+" = " + String.valueOf(pk._idPIID));
      }

      pstmt.setStmtBinary(parameterIndex++, pk._idATID.toByteArray());


      if (TraceLog.isTracing) {
        TraceLog.trace(TraceLogger.TYPE_DEBUG, "set "+(parameterIndex-1)+" = " + String.valueOf(pk._idATID));
      }

      resultSet = pstmt.executeQuery();
      // Reads at most the first row into t; if no row matches, t keeps its previous field values
      // and false is returned.
      bResultFound = DbAccInvokeResultB.resultToMember(dbCtx.getDbSystem(), resultSet, t);

    }
    finally {
      JdbcResource.close(pstmt, resultSet);
    }

    return bResultFound;
  }

  /**
   * deleteDbByPIID
   * [delete statment]  
   *
   * @param tom database context
   * @param PIID primary key of the table entry to be deleted
   * @return int  the return value of executeUpdate()
   * @exception SQLException
   */
  final static int deleteDbByPIID(Tom tom, PIID PIID)
    throws SQLException
  {
    Assert.precondition(tom.getConnection()!=null,"database connection != null");

    short dbSystem = tom.getDbSystem().getDbSystem();
    String databaseSchemaPrefix = tom.getDatabaseSchemaPrefix();

    String strStmt = null;
    int strStmtIndex = T_INVOKE_RESULT_B_DELETE_DB_BY_PIID;
    SQLStatement strStmtSql = _statements[strStmtIndex];
    if (strStmtSql != null && strStmtSql.check(dbSystem, databaseSchemaPrefix)) {
      strStmt = strStmtSql.getStatement();
    }
    else {
      // Deletes every row of the given PIID, whatever its ATID, using the same dialect choices as
      // delete.
      switch(dbSystem) {
      case DbSystem.DBSYSTEM_DB2V7ZOS : {

        strStmt = ( "DELETE FROM " + databaseSchemaPrefix + "INVOKE_RESULT_B_T  "+ "WHERE (PIID = ?) " );        

        break;
      }
      case DbSystem.DBSYSTEM_MSSQL2000 : {

        strStmt = ( "DELETE FROM " + databaseSchemaPrefix + "INVOKE_RESULT_B_T  "+ "WITH (ROWLOCK) WHERE (PIID = ?) " );        

        break;
      }
      default : {

        if (DbHelper.isDbSystemOracle(dbSystem))
        {

          strStmt = ( "DELETE FROM " + databaseSchemaPrefix + "INVOKE_RESULT_B_T  "+ "WHERE (PIID = HEXTORAW(?)) " );          

        }
        else
        {

          strStmt = ( "DELETE FROM " + databaseSchemaPrefix + "INVOKE_RESULT_B_T  "+ "WHERE (PIID = ?) " );          

        }
        break;
      } // end default
      }
      _statements[strStmtIndex] = new SQLStatement(strStmt,dbSystem, databaseSchemaPrefix);
    }

    if (TraceLog.isTracing) {
      TraceLog.trace(TraceLogger.TYPE_DEBUG, strStmt);
    }

    int parameterIndex = 1;
    TomPreparedStatement pstmt = TomPreparedStatement.prepare(tom, strStmt);

      // The PIID is passed as the id object here, not as the toByteArray() bytes that the other
      // methods bind.
      pstmt.setStmtBinary(parameterIndex++, PIID);

    if (TraceLog.isTracing) {
      TraceLog.trace(TraceLogger.TYPE_DEBUG, "set "+(parameterIndex-1)+" = " + String.valueOf(PIID));
    }

    int rows = pstmt.executeUpdate(true);

    // Tom is told about uncommitted updates only when at least one row was removed; a call that
    // matches nothing leaves that state unchanged.
    if (rows > 0) {
      tom.notifyUncommittedUpdates();
    }

    if (TraceLog.isTracing) {
      TraceLog.trace(TraceLogger.TYPE_DEBUG, Integer.toString(rows));
    }

    return rows;
  }

  /**
   * Get select primary key string
   */
  public final String getSelectPKStmt(DatabaseContext dbCtx) {
    // A null condition with ordered true gives "SELECT PIID, ATID FROM <prefix>INVOKE_RESULT_B_T
    // ORDER BY PIID, ATID".
    return getSelectPKStmtWithConditionOrdered(dbCtx, null, true);
  }

  /**
   * Get list of primary keys read from resultSet
   *
   * @param resultSet
   * @return List list of primary keys
   * @exception SQLException
   */
  public final List<InvokeResultBPrimKey> getPrimaryKeys(DatabaseContext dbCtx, ResultSet resultSet) throws SQLException {
    List<InvokeResultBPrimKey> pks = new ArrayList<InvokeResultBPrimKey>();
    InvokeResultBPrimKey pk = null;
    // Reads all remaining rows, taking PIID from column 1 and ATID from column 2, so the query
    // must list them in that order, as getSelectPKStmt does; an empty result gives an empty list.
    while (resultSet.next()) {
      pk = new InvokeResultBPrimKey();
      pk._idPIID = (PIID)DbAccBase.getBaseId(resultSet,1,dbCtx.getDbSystem().getDbSystem());
      pk._idATID = (ATID)DbAccBase.getBaseId(resultSet,2,dbCtx.getDbSystem().getDbSystem());
      pks.add(pk);
    }
    return pks;
  }

  /**
   * Constructor of new InvokeResultB
   */
  public final TomObjectBase newTomObjectBase(DatabaseContext dbCtx, TomObjectPkBase pk) throws SQLException {
    // Selects without a lock and with readUncommitted true, so on DB2 the read uses WITH UR;
    // returns null instead of a partly filled object when the key has no row.
    InvokeResultB tomObj = new InvokeResultB((InvokeResultBPrimKey)pk, false, true);
    if(select(dbCtx,tomObj._pk,tomObj,false,true)) {
      return tomObj;
    }
    return null;
  }

  /**
   * Get select primary key string with condition
   */
  public final String getSelectPKStmtWithCondition(DatabaseContext dbCtx, String condition) {
  	return getSelectPKStmtWithConditionOrdered(dbCtx, condition, true);
  }
  
  /**
   * Get select primary key string with condition ordered/not ordered
   */
  public final String getSelectPKStmtWithConditionOrdered(DatabaseContext dbCtx, String condition, boolean ordered) {
    short dbSystem = dbCtx.getDbSystem().getDbSystem();
    // The condition is inserted verbatim inside parentheses; for condition "STATE = 2" and ordered
    // false the result is "SELECT PIID, ATID FROM <prefix>INVOKE_RESULT_B_T WHERE (STATE = 2)".
    String where = (condition != null ? " WHERE (" + condition + ")" : "");
    String order = ordered ? " ORDER BY PIID, ATID" : "";
    String orderZ = ordered ? " ORDER BY PIID, ATID" : "";

    String selectStmt = "SELECT PIID, ATID" +
                              " FROM " + dbCtx.getDatabaseSchemaPrefix() + "INVOKE_RESULT_B_T" + where+order;

    // The DBSYSTEM_DB2V7ZOS branch rebuilds the same text, because order and orderZ hold identical
    // strings.
    switch(dbSystem) {
      case DbSystem.DBSYSTEM_DB2V7ZOS : {
        selectStmt = "SELECT PIID, ATID" +

                              " FROM " + dbCtx.getDatabaseSchemaPrefix() + "INVOKE_RESULT_B_T" + where+orderZ;

        break;
      }
    } 

    return selectStmt;
  }

  /**
   * Get delete str with condition
   */
  public final String getDeleteStmtWithCondition(DatabaseContext dbCtx, String condition) {
    short dbSystem = dbCtx.getDbSystem().getDbSystem();
    // With a null condition no WHERE is added, so the statement would delete every row of the
    // table; this method only builds the string and executes nothing.
    String where = (condition != null ? " WHERE (" + condition + ")" : "");

    String selectStmt = "DELETE FROM " + dbCtx.getDatabaseSchemaPrefix() + "INVOKE_RESULT_B_T" + where;

    switch(dbSystem) {
      case DbSystem.DBSYSTEM_DB2V7ZOS : {
        selectStmt = "DELETE FROM " + dbCtx.getDatabaseSchemaPrefix() + "INVOKE_RESULT_B_T" + where;
        break;
      }
    } 

    return selectStmt;
  }

  // foreignKey values
  private final static String INVOKE_RESULT_B_FETCH_BY_PROCESSINSTANCEB_STR_0 =
    "PIID";

  // foreign keys: table -> []
  private final static Map<String, ForeignKey> foreignKeys = new HashMap<String, ForeignKey>();
  /**
   * A separate map is kept for DBSYSTEM_DB2V7ZOS; the static block gives both maps the same entry.
   */
  private final static Map<String, ForeignKey> foreignKeysDB2zV7 = new HashMap<String, ForeignKey>();

  static {
    // Maps the entity name ProcessInstanceB to a foreign key over this table's PIID column.
    foreignKeys.put("ProcessInstanceB",
      new ForeignKeyImpl("ProcessInstanceB",
        new String[] {INVOKE_RESULT_B_FETCH_BY_PROCESSINSTANCEB_STR_0},
        new short[] {2}));

    foreignKeysDB2zV7.put("ProcessInstanceB",
      new ForeignKeyImpl("ProcessInstanceB",
        new String[] {INVOKE_RESULT_B_FETCH_BY_PROCESSINSTANCEB_STR_0},
        new short[] {2}));
  }

  /**
   * Get foreignKeys
   *
   * @param dbSystem db system
   * @return foreign keys
   */
  public final Map<String, ForeignKey> getForeignKeys(short dbSystem) {
    // Returns the shared static map itself, chosen by the database system code.
    if (dbSystem == DbSystem.DBSYSTEM_DB2V7ZOS)
      return foreignKeysDB2zV7;
    else
      return foreignKeys;
  }

  /**
   * Get foreignKey
   *
   * @param dbCtx database context
   * @param foreignEntity entity name
   * @return foreign key
   */
  public final ForeignKey getForeignKey(DatabaseContext dbCtx, String foreignEntity){

    // Returns null for an entity with no entry, as HashMap.get does for a missing key.
    if(dbCtx.getDbSystem().getDbSystem() == DbSystem.DBSYSTEM_DB2V7ZOS)
      return foreignKeysDB2zV7.get(foreignEntity);
    else
      return foreignKeys.get(foreignEntity);
  }

  // statement index values
  private final static int T_INVOKE_RESULT_B_ORACLE_UPDATE_LOBS = 0;
  private final static int T_INVOKE_RESULT_B_INSERT = 1;
  private final static int T_INVOKE_RESULT_B_DELETE = 2;
  private final static int T_INVOKE_RESULT_B_UPDATE = 3;
  private final static int T_INVOKE_RESULT_B_DUMMY_UPDATE = 4;
  /**
   * VERSION_LOCK and SELECT each take two slots, base for the unlocked form and base+1 for the
   * locked form, so the constant after each one skips an index.
   */
  private final static int T_INVOKE_RESULT_B_VERSION_LOCK = 5;
  private final static int T_INVOKE_RESULT_B_SELECT = 7;
  /**
   * The highest index is 9, which sets the array length of 10 below.
   */
  private final static int T_INVOKE_RESULT_B_DELETE_DB_BY_PIID = 9;

  /**
   * array for the precompiled sql statements
   */
  private final static SQLStatement[] _statements = new SQLStatement[10];

  /**
   * Deletes a InvokeResultB by primary key
   *
   * @param dbCtx database context
   * @param pk primary key
   * @return rows
   * @exception SQLException
   */
  public final int deleteByPrimaryKey(DatabaseContext dbCtx, TomObjectPkBase pk) throws SQLException {
    // Casts the generic key, so a key of any other type fails with ClassCastException before any
    // SQL runs.
    return DbAccInvokeResultB.delete(dbCtx, (InvokeResultBPrimKey)pk);
  }

}
