package com.ibm.bpe.database;

import com.ibm.bpe.api.AIID;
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
 * The accessor class for database entity AwaitedInvocation. 
 */
class DbAccAwaitedInvocation implements DbEntityAccessInterface<AwaitedInvocationPrimKey> {
  
  /** copyright statement */
  public static final String COPYRIGHT = "\n\n"
    + "(C) Copyright IBM Corporation 2001, 2011.\n"
    + "\n";
  
  /**
   * This method sets all data members of the object represented by the given 
   * accessor to the values retrieved from a result set object. 
   * 
   * @param   sys   an object representing the database system.
   * @param   rs    the result set containing the relevant data from 
   *                database.
   * @param   acc   the accessor object that is to be filled.
   * @return  <code>true</code> if the result set contains data,
   *          <code>false</code> otherwise.
   * @exception SQLException when result handling fails.
   */
  private static final boolean resultToMember(DbSystem sys, ResultSet rs, 
      final AwaitedInvocation acc) throws SQLException {
    // The column order read here must match the SELECT column lists in select and
    // openFetchByCorrelationIdWithUR: id, info, AIID, PIID, version. An empty result leaves acc
    // untouched and returns false.
    boolean bFound = rs.next();
    if (bFound) {
      int i = 1;
      // fetch member CorrelationId
      acc._pk._biCorrelationId = DbAccBase.readResultBinary(
          sys.getDbSystem(), rs, i++);
      if (TraceLog.isTracing) {
        TraceLog.trace(TraceLogger.TYPE_DEBUG, 
            String.valueOf(acc._pk._biCorrelationId));
      }
      
      // fetch member CorrelationInfo
      acc._objCorrelationInfoByArr = DbAccBase.readResultBlob(sys, 
          rs, i++, 3993600L);
      // Only the byte form is read. Clearing the object keeps it from holding a value that no
      // longer matches the new bytes.
      acc._objCorrelationInfo = null;  // this must be re-calculated
      
      // fetch member AbstractProcessInstanceId
      byte[] AIIDJdbc = DbAccBase.readResultBinary(
          sys.getDbSystem(), rs, i++);
      acc._idAIID = (AIID) BaseId.newId(AIIDJdbc);
      
      // fetch member ProcessInstanceId
      byte[] PIIDJdbc = DbAccBase.readResultBinary(
          sys.getDbSystem(), rs, i++);
      acc._idPIID = (PIID) BaseId.newId(PIIDJdbc);
      
      // fetch member VersionId
      acc._sVersionId = rs.getShort(i++);
      
    }
    return bFound;
  }
  
  /**
   * This method sets all parameters for a PreparedStatement to the values 
   * of the given accessor. 
   * 
   * @param   sys   an object representing the database system.
   * @param   acc   the accessor object.
   * @param   ptStmt   the PreparedStatement the data is to be added to.
   * @exception SQLException when result handling fails.
   */
  private static final void memberToStatement(DbSystem sys, 
                                              AwaitedInvocation acc, 
                                              TomPreparedStatement ptStmt)
  throws SQLException {
    // The parameter order must match the column order of the INSERT and of the SET clause of the
    // UPDATE. Changing one without the other shifts values into the wrong columns.
    int i = 1;
    // add member CorrelationId to the PreparedStatement
    ptStmt.setStmtBinary(i++, acc._pk._biCorrelationId);
    
    // add member CorrelationInfo to the PreparedStatement
    // serialize object if it  has not been done yet
    acc._objCorrelationInfoByArr = TomObjectBase.serializedObject(
      acc._objCorrelationInfo, acc._objCorrelationInfoByArr, true);
    ptStmt.setStmtBlob(i++, acc._objCorrelationInfoByArr, 
                       3993600L);
    
    // add member AbstractProcessInstanceId to the PreparedStatement
    ptStmt.setStmtBinary(i++, acc._idAIID.toByteArray());
    
    // add member ProcessInstanceId to the PreparedStatement
    ptStmt.setStmtBinary(i++, acc._idPIID.toByteArray());
    
    // add member VersionId to the PreparedStatement
    ptStmt.setShort(i++, acc._sVersionId);
    
  }
  
  /**
   * Writes the CORRELATION_INFO BLOB of an existing Oracle record through
   * the BLOB output stream of the JDBC driver. This is done only for
   * data longer than 1000 bytes.
   *
   * @param   dbCtx         the database context for methods
   *                        operating on a TOM object
   * @param   acc           the object whose LOB data is written
   * @throws  SQLException  if an error occurs
   */
  static final void updateLobs4Oracle(final DatabaseContext dbCtx, 
                                      final AwaitedInvocation acc) 
  throws SQLException
  {
    Connection con = dbCtx.getConnection();
    // A connection is required before any statement is prepared.
    Assert.precondition(con != null, "database connection != null");
    String sSchemaPrefix = dbCtx.getDatabaseSchemaPrefix();
    // Only payloads over 1000 bytes are rewritten through the LOB stream. Null or shorter data is
    // left as the normal INSERT or UPDATE bound it.
    if (acc._objCorrelationInfoByArr != null
        && acc._objCorrelationInfoByArr.length > 1000)
    {
      final String strStmt;
      SQLStatement stmt = _statements[SQL_STMT_SELECT_LOBFOR_INSERT];
      // This statement is cached under the fixed code 19, not the connected system's code. So only
      // the schema prefix decides whether the cached text can be reused.
      if (stmt != null && stmt.check((short) 19,
                                     sSchemaPrefix))
      {
        strStmt = stmt.getStatement();
      }
      else
      {
        // generate SELECT ... FOR UPDATE statement
        strStmt = "SELECT CORRELATION_INFO FROM " + sSchemaPrefix +
                  "AWAITED_INVOCATION_T "
            + "WHERE (CORRELATION_ID = HEXTORAW(?)) FOR UPDATE";
        // The new text replaces whatever was cached. Concurrent callers with the same inputs build
        // identical text, so the last one to write wins.
        _statements[SQL_STMT_SELECT_LOBFOR_INSERT] =
            new SQLStatement(strStmt,
                             (short) 19,
                             sSchemaPrefix);
      }
      TomPreparedStatement ptStmt = null;
      ResultSet rs = null;
      try
      {
        // The key is bound with setBytes here, not setStmtBinary, together with the HEXTORAW
        // comparison in the statement.
        ptStmt = TomPreparedStatement.prepare(dbCtx, strStmt);
        ptStmt.setBytes(1, acc._pk._biCorrelationId);
        if (TraceLog.isTracing)
        {
          TraceLog.trace(TraceLogger.TYPE_DEBUG,
                         "set 1 = " +
                         String.valueOf(acc._pk._biCorrelationId));
        }
        rs = ptStmt.executeQuery();
        // If no row matches the correlation id, nothing is written and no error is raised. The row
        // must already exist, for example from an earlier insert.
        if (rs.next())
        {
          try
          {
            final Blob blob = rs.getBlob(1);
            final byte[] objByteArr;
            // serialize object if it has not been done yet
            acc._objCorrelationInfoByArr =
                TomObjectBase.serializedObject(
                  acc._objCorrelationInfo,
                  acc._objCorrelationInfoByArr, true);
            objByteArr = acc._objCorrelationInfoByArr;
            // define code which accesses oracle.sql.BLOB by means
            // of reflections
            PrivilegedExceptionAction<Object> priv = new PrivilegedExceptionAction<Object>()
            {
              public Object run() throws Exception
              {
                // The BLOB is reached through reflection on the driver's runtime class, so this
                // class needs no compile-time dependency on the driver. If either method is
                // missing, the NoSuchMethodException comes out as a PrivilegedActionException and
                // is rethrown as a TomSQLException.
                Class<? extends Blob> oracle_sql_BLOB_class = blob.getClass();
                Method getBOS =
                    oracle_sql_BLOB_class.getMethod("getBinaryOutputStream", 
                                                    (Class[])null);
                Method getChunkSize =
                    oracle_sql_BLOB_class.getMethod("getChunkSize",
                                                    (Class[])null);

                OutputStream os =
                    (OutputStream) getBOS.invoke(blob, (Object[]) null);
                int chunkSize =
                    ((Integer) getChunkSize.invoke(blob,
                                                   (Object[]) null)).intValue();

                byte[] data = objByteArr;
                int numBytes = data.length;
                // Writes the bytes in driver-sized chunks, with a shorter last one. For example,
                // 2500 bytes with a chunk size of 1024 are written as 1024, 1024 and 452 bytes. A
                // chunk size of zero or less would make this loop never end.
                for (int i = 0; i < numBytes; i += chunkSize)
                {
                  if (i + chunkSize < numBytes)
                  {
                    os.write(data, i, chunkSize);
                  }
                  else
                  {
                    os.write(data, i, numBytes - i);
                  }
                }
                // Closing the stream is what hands the written data to the driver. An exception in
                // the loop skips this close.
                os.close();
                return null;
              }
            };
            // call method with doPrivileges, so it is not checked
            // against security policy
            AccessController.doPrivileged(priv);
          }
          catch (PrivilegedActionException e)
          {
            if (TraceLog.isTracing)
            {
              TraceLog.trace(TraceLogger.TYPE_DEBUG, e.toString());
            }
            // The cause inside the PrivilegedActionException is unwrapped so callers see the real
            // driver or reflection error.
            throw new TomSQLException(e.getException());
          }
        }
      }
      finally
      {
        // Closes the statement and the result set whether the write succeeded or not.
        JdbcResource.close(ptStmt, rs);
      }
    }
  }

  
  /**
   * create all necessary Insert statements.
   *
   * @param   dbCtx         the database context for methods
   *                        operating on the TOM object
   * @throws  SQLException  if an error occurs
   */
  static final TomPreparedStatement newInsertStatement(
    final DatabaseContext dbCtx) throws SQLException
  {
    Connection con = dbCtx.getConnection();
    Assert.precondition(con != null, "database connection != null");

    //
    // generate statement with a new table name according
    // the DBS in use
    //
    DbSystem sys = dbCtx.getDbSystem();
    String sSchemaPrefix = dbCtx.getDatabaseSchemaPrefix();
    String strStmt = null;
    // The cached text is reused only if it was built for the same database system and schema
    // prefix. Otherwise it is rebuilt and replaces the slot.
    SQLStatement stmt = _statements[SQL_STMT_INSERT];
    if (stmt != null && stmt.check(sys.getDbSystem(),
                                   sSchemaPrefix))
    {
      strStmt = stmt.getStatement();
    }
    else
    {
      // generate INSERT statement
      if (sys.getDbSystem() == DbSystem.DBSYSTEM_DB2V7ZOS)
      {
        strStmt = "INSERT INTO " + sSchemaPrefix +
                  "AWAITED_INVOC_T (" +
                  "CORRELATION_ID, " +
                  "CORRELATION_INFO, " +
                  "AIID, " +
                  "PIID, " +
                  "VERSION_ID " +
                  ") VALUES ( " +
                  "?, ?, ?, ?, ?)";
      }
      else
      {
        strStmt = "INSERT INTO " + sSchemaPrefix +
                  "AWAITED_INVOCATION_T (" +
                  "CORRELATION_ID, " +
                  "CORRELATION_INFO, " +
                  "AIID, " +
                  "PIID, " +
                  "VERSION_ID " +
                  ") VALUES ( " +
                  "?, ?, ?, ?, ?)";
      }
      _statements[SQL_STMT_INSERT] =
          new SQLStatement(strStmt,
                           sys.getDbSystem(),
                           sSchemaPrefix);
    }
    if (TraceLog.isTracing)
    {
      TraceLog.trace(TraceLogger.TYPE_DEBUG, strStmt);
    }
    
    // A fresh prepared statement is returned on each call. The caller binds it and must close it.
    return TomPreparedStatement.prepare(dbCtx, strStmt);
  }

  /**
   * fill Insert statements parameters.
   *
   * @param   dbCtx         the database context for methods
   *                        operating on the TOM object
   * @throws  SQLException  if an error occurs
   */
  static final void setParametersForInsertStmt(
    final DatabaseContext dbCtx,
    final AwaitedInvocation acc,
    final TomPreparedStatement stmt) throws SQLException
  {
    if (TraceLog.isTracing)
    {
      TraceLog.trace(TraceLogger.TYPE_DEBUG,
                     acc.traceString());
    }
    // Binds parameters 1 to 5 in the INSERT column order.
    memberToStatement(dbCtx.getDbSystem(), acc, stmt);
  }

  /**
   * delete an existing record of the TOM object via SQL Delete. Creates
   * all necessary JDBC statements.
   *
   * @param   dbCtx         the database context for methods
   *                        operating on the TOM object
   * @throws  SQLException  if an error occurs
   */
  static final int delete(final DatabaseContext dbCtx,
                          AwaitedInvocationPrimKey pk) 
  throws SQLException
  {
    Connection con = dbCtx.getConnection();
    Assert.precondition(con != null, "database connection != null");
    
    //
    // generate statement with a new table name according
    // the DBS in use
    //
    short sys = dbCtx.getDbSystem().getDbSystem();
    String sSchemaPrefix = dbCtx.getDatabaseSchemaPrefix();
    String strStmt = null;
    // Slot 2 holds the delete-by-key statement.
    SQLStatement stmt = _statements[SQL_STMT_DELETE];
    if (stmt != null && stmt.check(sys,
                                   sSchemaPrefix))
    {
      strStmt = stmt.getStatement();
    }
    else
    {
      // generate DELETE statement
      if (sys == 4)
      {
        strStmt = "DELETE FROM " + sSchemaPrefix + "AWAITED_INVOC_T " +
                  "WHERE (CORRELATION_ID = ?)";
      }
      else if (sys == 14)
      {
        strStmt = "DELETE FROM " + sSchemaPrefix + "AWAITED_INVOCATION_T " +
                  "WITH (ROWLOCK) WHERE (CORRELATION_ID = ?)";
      }
      else if (DbHelper.isDbSystemOracle( sys ))
      {
        strStmt = "DELETE FROM " + sSchemaPrefix + "AWAITED_INVOCATION_T " +
                  "WHERE (CORRELATION_ID = HEXTORAW(?))";
      }
      else
      {
        strStmt = "DELETE FROM " + sSchemaPrefix + "AWAITED_INVOCATION_T " +
                  "WHERE (CORRELATION_ID = ?)";
      }
      _statements[SQL_STMT_DELETE] =
          new SQLStatement(strStmt,
                           sys,
                           sSchemaPrefix);
    }
    if (TraceLog.isTracing)
    {
      TraceLog.trace(TraceLogger.TYPE_DEBUG, 
                     strStmt);
    }
    if (TraceLog.isTracing)
    {
      TraceLog.trace(TraceLogger.TYPE_DEBUG, 
                     pk.traceString());
    }
    TomPreparedStatement ptStmt = 
        TomPreparedStatement.prepare(dbCtx, strStmt);
    // Deletes by primary key only, so at most one row is expected. Zero rows means the record was
    // already gone.
    ptStmt.setStmtBinary(1, pk._biCorrelationId);
    int rows = ptStmt.executeUpdate(true);
    if (TraceLog.isTracing)
    {
      TraceLog.trace(TraceLogger.TYPE_DEBUG, 
                     Integer.toString(rows));
    }

    return rows;
  }

  /**
   * create all necessary Update statements.
   *
   * @param   dbCtx         the database context for methods
   *                        operating on the TOM object
   * @throws  SQLException  if an error occurs
   */
  static final TomPreparedStatement newUpdateStatement(
    final DatabaseContext dbCtx) throws SQLException
  {
    Connection con = dbCtx.getConnection();
    Assert.precondition(con != null, "database connection != null");
    
    short sys = dbCtx.getDbSystem().getDbSystem();
    String sSchemaPrefix = dbCtx.getDatabaseSchemaPrefix();
    String strStmt = null;
    // Slot 3 holds the full-row UPDATE.
    SQLStatement stmt = _statements[SQL_STMT_UPDATE];
    if (stmt != null && stmt.check(sys,
                                   sSchemaPrefix))
    {
      strStmt = stmt.getStatement();
    }
    else
    {
      // generate UPDATE statement
      if (sys == 4)
      {
        strStmt = "UPDATE " + sSchemaPrefix + "AWAITED_INVOC_T " +
                  "SET " +
                  "CORRELATION_ID = ?, " +
                  "CORRELATION_INFO = ?, " +
                  "AIID = ?, " +
                  "PIID = ?, " +
                  "VERSION_ID = ? " +
                  "WHERE (CORRELATION_ID = ?)";
      }
      else if (sys == 14)
      {
        strStmt = "UPDATE " + sSchemaPrefix + "AWAITED_INVOCATION_T " +
                  "WITH (ROWLOCK) " +
                  "SET " +
                  "CORRELATION_ID = ?, " +
                  "CORRELATION_INFO = ?, " +
                  "AIID = ?, " +
                  "PIID = ?, " +
                  "VERSION_ID = ? " +
                  "WHERE (CORRELATION_ID = ?)";
      }
      else if (DbHelper.isDbSystemOracle( sys ))
      {
        strStmt = "UPDATE " + sSchemaPrefix + "AWAITED_INVOCATION_T " +
                  "SET " +
                  "CORRELATION_ID = ?, " +
                  "CORRELATION_INFO = ?, " +
                  "AIID = ?, " +
                  "PIID = ?, " +
                  "VERSION_ID = ? " +
                  "WHERE (CORRELATION_ID = HEXTORAW(?))";
      }
      else
      {
        strStmt = "UPDATE " + sSchemaPrefix + "AWAITED_INVOCATION_T " +
                  "SET " +
                  "CORRELATION_ID = ?, " +
                  "CORRELATION_INFO = ?, " +
                  "AIID = ?, " +
                  "PIID = ?, " +
                  "VERSION_ID = ? " +
                  "WHERE (CORRELATION_ID = ?)";
      }
      _statements[SQL_STMT_UPDATE] =
          new SQLStatement(strStmt,
                           sys,
                           sSchemaPrefix);
    }
    if (TraceLog.isTracing)
    {
      TraceLog.trace(TraceLogger.TYPE_DEBUG, 
                     strStmt);
    }

    // The caller binds this statement through setParametersForUpdateStmt and must close it.
    return TomPreparedStatement.prepare(dbCtx, strStmt);
  }

  /**
   * fill Update statements parameters.
   *
   * @param   dbCtx         the database context for methods
   *                        operating on the TOM object
   * @throws  SQLException  if an error occurs
   */
  static final void setParametersForUpdateStmt(
    final DatabaseContext dbCtx,
    final AwaitedInvocation acc,
    final TomPreparedStatement stmt) throws SQLException
  {
    // increase VersionId
    acc.setVersionId((short) (acc.getVersionId() + 1));

    // The version was raised before binding, so both the trace and the SET clause carry the new
    // value. The short cast wraps 32767 + 1 to -32768.
    if (TraceLog.isTracing)
    {
      TraceLog.trace(TraceLogger.TYPE_DEBUG,
                     acc.traceString());
    }
    int offset = 0;
    memberToStatement(dbCtx.getDbSystem(), acc, stmt);
    // memberToStatement binds five parameters (1 to 5). The WHERE key therefore goes to parameter
    // 6, which is 1 + offset.
    offset += 5;
    
    // copy only primary key based fields
    stmt.setStmtBinary(
      1 + offset, acc._pk._biCorrelationId);
  }

  /**
   * fetch from a resultset and fill the attributes of this object with
   * the fetched values.
   *
   * @param   dbSystem      the connected Database-System
   * @param   rs            result set to fill object from
   * @throws  SQLException  if an error occurs
   */
  static final boolean fetch(DbSystem dbSystem, JdbcResource rs,
                             AwaitedInvocation tomObject)
  throws SQLException
  {
    // Reads one row of the open resource into tomObject and advances its cursor.
    return resultToMember(dbSystem, rs.getResultSet(), tomObject);
  }

  /**
   * performs a dummy update that leaves the record unchanged (it sets the
   * version id to its own value).<br>
   * necessary for efficient pessimistic locking
   */
  static final int doDummyUpdate(Tom tom, AwaitedInvocationPrimKey pk)
  throws SQLException
  {
    Assert.precondition(tom.getConnection() != null, "database connection != null");
    if (TraceLog.isTracing)
    {
      TraceLog.entry();
    }
    // dummy update without any changes
    short sys = tom.getDbSystem().getDbSystem();
    String sSchemaPrefix = tom.getDatabaseSchemaPrefix();
    String strUpdStmt = null;
    // Slot 4 holds the dummy update for the last system and prefix used.
    SQLStatement updStmt = _statements[SQL_STMT_DUMMY_UPDATE];
    if (updStmt != null && updStmt.check(sys,
                                         sSchemaPrefix))
    {
      strUpdStmt = updStmt.getStatement();
    }
    else
    {
      // generate UPDATE statement
      if (sys == 4)
      {
        // Setting the version to itself changes no data. It still takes the row's write lock,
        // which is the pessimistic lock this method is called for.
        strUpdStmt = "UPDATE " + sSchemaPrefix + "AWAITED_INVOC_T " +
                     "SET VERSION_ID=VERSION_ID " +
                     "WHERE (CORRELATION_ID = ?)";
      }
      else if (sys == 14)
      {
        strUpdStmt = "UPDATE " + sSchemaPrefix + "AWAITED_INVOCATION_T " +
                     "WITH (ROWLOCK) " +
                     "SET VERSION_ID=VERSION_ID " +
                     "WHERE (CORRELATION_ID = ?)";
      }
      else if (DbHelper.isDbSystemOracle( sys ))
      {
        strUpdStmt = "UPDATE " + sSchemaPrefix + "AWAITED_INVOCATION_T " +
                     "SET VERSION_ID=VERSION_ID " +
                     "WHERE (CORRELATION_ID = HEXTORAW(?))";
      }
      else
      {
        strUpdStmt = "UPDATE " + sSchemaPrefix + "AWAITED_INVOCATION_T " +
                     "SET VERSION_ID=VERSION_ID " +
                     "WHERE (CORRELATION_ID = ?)";
      }
      _statements[SQL_STMT_DUMMY_UPDATE] =
          new SQLStatement(strUpdStmt, sys, sSchemaPrefix);
    }
    if (TraceLog.isTracing)
    {
      TraceLog.trace(TraceLogger.TYPE_DEBUG, strUpdStmt);
    }
    TomPreparedStatement pstmt = 
        TomPreparedStatement.prepare(tom, strUpdStmt);
    pstmt.setStmtBinary(1, pk._biCorrelationId);
    if (TraceLog.isTracing)
    {
      TraceLog.trace(TraceLogger.TYPE_DEBUG,
                     "set 1 = " + String.valueOf(pk._biCorrelationId));
    }
    // Zero updated rows means no record with this key exists, so nothing was locked.
    int updatedRows = pstmt.executeUpdate(true);
    if (TraceLog.isTracing)
    {
      TraceLog.exit(new Integer(updatedRows));
    }
    return updatedRows;
  }

  /**
   * Verifies the version of a database persistent object against the given
   * expected version for concurrency control. If specified it subsequently
   * locks the database record.
   *
   * @param   dbCtx           the database context for methods
   *                          operating on a TOM object
   * @param   versionId       The version to compare against the actual 
   *                          version of a database object
   * @param   forUpdate       Map database record to lock for 
   *                          concurrency control
   * @throws  SQLException    If an error occurs
   */
  static final boolean verifyVersionAndLock(
    final DatabaseContext dbCtx,
    AwaitedInvocationPrimKey pk,
    short versionId, boolean forUpdate) throws SQLException
  {
    Assert.precondition(dbCtx.getConnection() != null, "database connection != null");
    short sys = dbCtx.getDbSystem().getDbSystem();
    String sSchemaPrefix = dbCtx.getDatabaseSchemaPrefix();
    String strStmt = null;
    // Each statement kind uses two adjacent cache slots: the base index holds the plain variant
    // and the next index the locking one.
    SQLStatement stmt = _statements[SQL_STMT_VERSION_LOCK + (forUpdate ? 1 : 0)];
    if (stmt != null && stmt.check(sys,
                                   sSchemaPrefix))
    {
      strStmt = stmt.getStatement();
    }
    else
    {
      // generate SELECT statement
      if (sys == 4)
      {
        strStmt = "SELECT 'Y' FROM " + sSchemaPrefix + "AWAITED_INVOC_T " +
                  "WHERE (CORRELATION_ID = ?) AND (VERSION_ID = ?)" +
                  (forUpdate
                   ? dbCtx.getDbSystem().getForUpdateString() : "");
      }
      else if (sys == 14)
      {
        // For system 14, the lock request is a table hint placed before WHERE, not a trailing FOR
        // UPDATE clause.
        strStmt = "SELECT 'Y' FROM " + sSchemaPrefix + "AWAITED_INVOCATION_T " +
                  (forUpdate
                   ? dbCtx.getDbSystem().getForUpdateHint()
                   : " WITH (ROWLOCK) ") +
                  " WHERE (CORRELATION_ID = ?) AND (VERSION_ID = ?)";
      }
      else if (DbHelper.isDbSystemOracle( sys ))
      {
        strStmt = "SELECT 'Y' FROM " + sSchemaPrefix + "AWAITED_INVOCATION_T " +
                  "WHERE (CORRELATION_ID = HEXTORAW(?)) AND (VERSION_ID = ?)" +
                  (forUpdate
                   ? dbCtx.getDbSystem().getForUpdateString() : "");
      }
      else
      {
        strStmt = "SELECT 'Y' FROM " + sSchemaPrefix + "AWAITED_INVOCATION_T " +
                  "WHERE (CORRELATION_ID = ?) AND (VERSION_ID = ?)" +
                  (forUpdate
                   ? dbCtx.getDbSystem().getForUpdateString() : "");
      }
      _statements[SQL_STMT_VERSION_LOCK + (forUpdate ? 1 : 0)] =
          new SQLStatement(strStmt,
                           sys,
                           sSchemaPrefix);
    }
    if (TraceLog.isTracing)
    {
      TraceLog.trace(TraceLogger.TYPE_DEBUG, 
                     strStmt);
    }
    TomPreparedStatement pstmt = null;
    ResultSet rs = null;
    try
    {
      pstmt = TomPreparedStatement.prepare(dbCtx, strStmt);
      int offset = 0;
      pstmt.setStmtBinary(
        1 + offset, pk._biCorrelationId);
      if (TraceLog.isTracing)
      {
        TraceLog.trace(TraceLogger.TYPE_DEBUG,
                       "set 1 = " +
                       String.valueOf(pk._biCorrelationId));
      }
      // The version is the second parameter, after the correlation id.
      offset++;
      pstmt.setShort(
        1 + offset, versionId);
      if (TraceLog.isTracing)
      {
        TraceLog.trace(TraceLogger.TYPE_DEBUG,
                       "set 2 = " +
                       String.valueOf(versionId));
      }
      // The query only tests for existence, so one row is enough.
      pstmt.setMaxRows( 1 );
      rs = pstmt.executeQuery();
      // True only if a row with this id still has exactly the expected version.
      return  rs.next();
    }
    finally
    {
      JdbcResource.close(pstmt, rs);
    }
  }

  /**
   * Selects a database entity object from the database and returns true,
   * if new data have been read into the parameter object.
   *
   * @param   dbCtx           the database context for methods
   *                          operating on a TOM object
   * @param   tomObject       the object into which the database 
   *                          record is to be read
   * @param   forUpdate       Map database record to lock for 
   *                          concurrency control
   * @throws  SQLException    If an error occurs
   */
  static final boolean select(
    final DatabaseContext dbCtx,
    AwaitedInvocationPrimKey pk,
    AwaitedInvocation tomObject,
    final boolean forUpdate)
    throws SQLException 
  {
    return select(dbCtx, pk, tomObject, forUpdate, false);
  }

  /**
   * Selects a database entity object from the database and returns true,
   * if new data have been read into the parameter object.
   *
   * @param   dbCtx           the database context for methods
   *                          operating on a TOM object
   * @param   tomObject       the object into which the database 
   *                          record is to be read
   * @param   forUpdate       Map database record to lock for 
   *                          concurrency control
   * @param   readUncommitted making uncommitted changes visible is desired.
   * @throws  SQLException    If an error occurs
   */
  static final boolean select(
    final DatabaseContext dbCtx,
    AwaitedInvocationPrimKey pk,
    AwaitedInvocation tomObject,
    final boolean forUpdate,
    final boolean readUncommitted)
  throws SQLException
  {
    Assert.precondition(dbCtx.getConnection() != null, "database connection != null");
    short sys = dbCtx.getDbSystem().getDbSystem();
    String sSchemaPrefix = dbCtx.getDatabaseSchemaPrefix();
    String strStmt = null;
    // The plain and locking SELECT variants live in slots 7 and 8.
    SQLStatement stmt = _statements[SQL_STMT_SELECT + (forUpdate ? 1 : 0)];
    if (stmt != null && stmt.check(sys,
                                   sSchemaPrefix))
    {
      strStmt = stmt.getStatement();
    }
    else
    {
      // generate SELECT statement
      if (sys == 4)
      {
        strStmt = "SELECT CORRELATION_ID, CORRELATION_INFO, AIID, PIID, VERSION_ID " +
                  "FROM " + sSchemaPrefix + "AWAITED_INVOC_T " +
                  "WHERE (CORRELATION_ID = ?)" +
                  (forUpdate
                   ? dbCtx.getDbSystem().getForUpdateString() : "");
      }
      else if (sys == 14)
      {
        strStmt = "SELECT CORRELATION_ID, CORRELATION_INFO, AIID, PIID, VERSION_ID " +
                  "FROM " + sSchemaPrefix + "AWAITED_INVOCATION_T " +
                  (forUpdate
                   ? dbCtx.getDbSystem().getForUpdateHint()
                   : " WITH (ROWLOCK) ") +
                  " WHERE (CORRELATION_ID = ?)";
      }
      else if (DbHelper.isDbSystemOracle( sys ))
      {
        strStmt = "SELECT CORRELATION_ID, CORRELATION_INFO, AIID, PIID, VERSION_ID " +
                  "FROM " + sSchemaPrefix + "AWAITED_INVOCATION_T " +
                  "WHERE (CORRELATION_ID = HEXTORAW(?))" +
                  (forUpdate
                   ? dbCtx.getDbSystem().getForUpdateString() : "");
      }
      else
      {
        strStmt = "SELECT CORRELATION_ID, CORRELATION_INFO, AIID, PIID, VERSION_ID " +
                  "FROM " + sSchemaPrefix + "AWAITED_INVOCATION_T " +
                  "WHERE (CORRELATION_ID = ?)" +
                  (forUpdate
                   ? dbCtx.getDbSystem().getForUpdateString() : "");
      }
      _statements[SQL_STMT_SELECT + (forUpdate ? 1 : 0)] =
          new SQLStatement(strStmt,
                           sys,
                           sSchemaPrefix);
    }

    // WITH UR is appended after caching, so the cached text stays free of it. It only applies to
    // non-locking reads on DB2, because a locking read and an uncommitted read do not mix.
    if (!forUpdate && readUncommitted && dbCtx.getDbSystem().isDb2())
    {
      strStmt =  strStmt + " WITH UR";
    }

    TomPreparedStatement pstmt = null;
    ResultSet rs = null;
    if (TraceLog.isTracing)
    {
      TraceLog.trace(TraceLogger.TYPE_DEBUG, 
                     strStmt);
    }
    try
    {
      pstmt = TomPreparedStatement.prepare(dbCtx, strStmt);
      int offset = 0;
      pstmt.setStmtBinary(
        1 + offset, pk._biCorrelationId);
      if (TraceLog.isTracing)
      {
        TraceLog.trace(TraceLogger.TYPE_DEBUG,
                       "set 1 = " +
                       String.valueOf(pk._biCorrelationId));
      }
      rs = pstmt.executeQuery();
      return resultToMember(dbCtx.getDbSystem(), rs,
                            tomObject);
    }
    finally
    {
      // close ResultSet and Statement
      JdbcResource.close(pstmt, rs);
    }
  }

  /**
   * Selects database object by CorrelationId from the database and 
   * returns a resource containing concrete objects of 
   * TomObject instances.
   * The resource can be used to return the objects one by one. 
   * Can modify rows for UPDATE operations.
   *
   * @param   dbCtx           the database context for methods
   *                          operating on a TOM object
   * @param   forUpdate       true when objects returned will be modified by 
   *                          caller, false otherwise
   * @throws  SQLException    If an error occurs
   * @return  a resource use to return TomObject instances from database
   */
  static final JdbcResource openFetchByCorrelationIdWithUR(
    final DatabaseContext dbCtx,
    byte[] correlationId,
    final boolean forUpdate)
  throws SQLException
  {
    Assert.precondition(dbCtx.getConnection() != null, "database connection != null");
    short sys = dbCtx.getDbSystem().getDbSystem();
    String sSchemaPrefix = dbCtx.getDatabaseSchemaPrefix();
    String strStmt = null;
    // Slots 9 and 10 hold the plain and locking variants of this fetch.
    SQLStatement stmt = _statements[SQL_STMT_FETCH_BY_CORRELATION_ID_WITH_UR 
                                    + (forUpdate ? 1 : 0)];
    if (stmt != null && stmt.check(sys,
                                   sSchemaPrefix))
    {
      strStmt = stmt.getStatement();
    }
    else
    {
      // generate SELECT statement
      if (sys == 4)
      {
        strStmt = "SELECT CORRELATION_ID, CORRELATION_INFO, AIID, PIID, VERSION_ID " +
                  "FROM " + sSchemaPrefix + "AWAITED_INVOC_T " +
                  "WHERE (CORRELATION_ID = ?) " +
                  (forUpdate
                   ? dbCtx.getDbSystem().getForUpdateString()
                   : " WITH UR");
      }
      else if (sys == 14)
      {
        strStmt = "SELECT CORRELATION_ID, CORRELATION_INFO, AIID, PIID, VERSION_ID " +
                  "FROM " + sSchemaPrefix + "AWAITED_INVOCATION_T " +
                  (forUpdate
                   ? dbCtx.getDbSystem().getForUpdateHint()
                   : " WITH (READUNCOMMITTED) ") +
                   "WHERE (CORRELATION_ID = ?) ";
      }
      else if (DbHelper.isDbSystemOracle( sys ))
      {
        strStmt = "SELECT CORRELATION_ID, CORRELATION_INFO, AIID, PIID, VERSION_ID " +
                  "FROM " + sSchemaPrefix + "AWAITED_INVOCATION_T " +
                  "WHERE (CORRELATION_ID = HEXTORAW(?)) " +
                  (forUpdate
                   ? dbCtx.getDbSystem().getForUpdateString()
                   : "");
      }
      else if (sys != 16 && sys != 20)
      {
        strStmt = "SELECT CORRELATION_ID, CORRELATION_INFO, AIID, PIID, VERSION_ID " +
                  "FROM " + sSchemaPrefix + "AWAITED_INVOCATION_T " +
                  "WHERE (CORRELATION_ID = ?) " +
                  (forUpdate
                   ? dbCtx.getDbSystem().getForUpdateString()
                   : " WITH UR");
      }
      else
      {
        // database systems 16 and 20 get no isolation clause
        strStmt = "SELECT CORRELATION_ID, CORRELATION_INFO, AIID, PIID, VERSION_ID " +
                  "FROM " + sSchemaPrefix + "AWAITED_INVOCATION_T " +
                  "WHERE (CORRELATION_ID = ?) " +
                  (forUpdate
                   ? dbCtx.getDbSystem().getForUpdateString()
                   : "");
      }
      _statements[SQL_STMT_FETCH_BY_CORRELATION_ID_WITH_UR 
                  + (forUpdate ? 1 : 0)] =
          new SQLStatement(strStmt,
                           sys,
                           sSchemaPrefix);
    }
    if (TraceLog.isTracing)
    {
      TraceLog.trace(TraceLogger.TYPE_DEBUG, 
                     strStmt);
    }
    // Create statement
    TomPreparedStatement pstmt = 
        TomPreparedStatement.prepare(dbCtx, strStmt);
    ResultSet rs = null;
    try
    {
      // Prepare the statement
      pstmt.setStmtBinary(1, correlationId);
      if (TraceLog.isTracing)
      {
        TraceLog.trace(
          TraceLogger.TYPE_DEBUG,
          "set 1 = " + String.valueOf(correlationId));
      }

      // Execute query and store result set
      rs = pstmt.executeQuery();
    }
    finally
    {
      // If no exception is thrown, the resource
      // will be responsible for closing the result set
      // otherwise we must close it here
      if (rs == null)
      {
        pstmt.close();
      }
    }
    // return resource
    return new JdbcResource(pstmt, rs);
  }
  
  /**
   * Checks if the given AIID exists in the database.
   * @param aiid AIID
   * @return <code>true</code> if an entry with the AIID exists,
   * <code>false</code> otherwise
   */
  static final boolean existByAIID(
    final DatabaseContext dbCtx,
    final AIID aiid)
  throws SQLException
  {
    Assert.precondition(dbCtx.getConnection() != null, "database connection != null");
    short sys = dbCtx.getDbSystem().getDbSystem();
    String sSchemaPrefix = dbCtx.getDatabaseSchemaPrefix();
    String strStmt = null;
    // Slot 11 holds the existence check by AIID.
    SQLStatement stmt = _statements[SQL_STMT_EXIST_BY_AIID];
    if (stmt != null && stmt.check(sys, sSchemaPrefix))
    {
      strStmt = stmt.getStatement();
    }
    else
    {
      // The exist clause is built by DbAccBase per system. Only the table name and the key
      // comparison differ here.
      if (sys == 4)
      {
        strStmt = "SELECT 'Y' FROM " +
                  sSchemaPrefix + "AWAITED_INVOC_T  " +
                  "WHERE " +
                  DbAccBase.existClause(sys,
                                        "(AIID = ?) ");
      }
      else if (sys == 14)
      {
        strStmt = "SELECT 'Y' FROM " +
                  sSchemaPrefix + "AWAITED_INVOCATION_T  " +
                  "WITH (ROWLOCK) " +
                  "WHERE " +
                  DbAccBase.existClause(sys,
                                        "(AIID = ?) ");
      }
      else if (DbHelper.isDbSystemOracle( sys ))
      {
        strStmt = "SELECT 'Y' FROM " +
                  sSchemaPrefix + "AWAITED_INVOCATION_T  " +
                  "WHERE " +
                  DbAccBase.existClause(sys,
                                        "(AIID = HEXTORAW(?)) ");
      }
      else
      {
        strStmt = "SELECT 'Y' FROM " +
                  sSchemaPrefix + "AWAITED_INVOCATION_T  " +
                  "WHERE " +
                  DbAccBase.existClause(sys,
                                        "(AIID = ?) ");
      }
      _statements[SQL_STMT_EXIST_BY_AIID] =
          new SQLStatement(strStmt, sys, sSchemaPrefix);
    }

    if (TraceLog.isTracing)
    {
      TraceLog.trace(TraceLogger.TYPE_DEBUG, 
                     strStmt);
    }
    TomPreparedStatement pstmt = null;
    ResultSet rs = null;
    try
    {
      pstmt = TomPreparedStatement.prepare(dbCtx, strStmt);
      int offset = 0;
      // The AIID is bound directly as the identifier object, not as a byte array.
      pstmt.setStmtBinary(1 + offset, aiid);
      if (TraceLog.isTracing)
      {
        TraceLog.trace(TraceLogger.TYPE_DEBUG,
                       "set 1 = " + String.valueOf(aiid));
      }
      // One row is enough to answer whether the AIID exists.
      pstmt.setMaxRows( 1 );
      rs = pstmt.executeQuery();
      return  rs.next();
    }
    finally
    {
      JdbcResource.close(pstmt, rs);
    }
  }

  /**
   * Deletes AwaitedInvocation objects with a given PIID.
   * @param piid the PIID
   * @return the number of deleted AwaitedInvocation records
   */
  static final int deleteDbByPIID(final Tom tom, final PIID piid) throws SQLException
  {
    Assert.precondition(tom.getConnection() != null, "database connection != null");
    short sys = tom.getDbSystem().getDbSystem();
    String sSchemaPrefix = tom.getDatabaseSchemaPrefix();
    String strStmt = null;
    // Slot 12 holds the delete-by-PIID text for the last system and prefix used.
    SQLStatement stmt = _statements[SQL_STMT_DELETE_DB_BY_PROCESS];
    if (stmt != null && stmt.check(sys, sSchemaPrefix))
    {
      strStmt = stmt.getStatement();
    }
    else
    {
      if (sys == 4)
      {
        strStmt = "DELETE FROM " +
                  sSchemaPrefix + "AWAITED_INVOC_T  " +
                  "WHERE (PIID = ?) ";
      }
      else if (sys == 14)
      {
        strStmt = "DELETE FROM " +
                  sSchemaPrefix + "AWAITED_INVOCATION_T  " +
                  "WITH (ROWLOCK) " +
                  "WHERE (PIID = ?) ";
      }
      else if (DbHelper.isDbSystemOracle( sys ))
      {
        strStmt = "DELETE FROM " +
                  sSchemaPrefix + "AWAITED_INVOCATION_T  " +
                  "WHERE (PIID = HEXTORAW(?)) ";
      }
      else
      {
        strStmt = "DELETE FROM " +
                  sSchemaPrefix + "AWAITED_INVOCATION_T  " +
                  "WHERE (PIID = ?) ";
      }
      _statements[SQL_STMT_DELETE_DB_BY_PROCESS] =
          new SQLStatement(strStmt, sys, sSchemaPrefix);
    }
    
    if (TraceLog.isTracing)
    {
      TraceLog.trace(TraceLogger.TYPE_DEBUG, strStmt);
    }
    TomPreparedStatement pstmt = null;
    pstmt = TomPreparedStatement.prepare(tom, strStmt);
    // Binds the PIID object as the only parameter. Every awaited invocation of that process is
    // removed.
    pstmt.setStmtBinary(1, piid);
    if (TraceLog.isTracing)
    {
      TraceLog.trace(TraceLogger.TYPE_DEBUG,
                     "set 1 = " + String.valueOf(piid));
    }
    int rows = pstmt.executeUpdate(true);
    // Only reports uncommitted changes to tom when rows were actually removed. Zero matches leave
    // tom untouched.
    if (rows > 0)
    {
      tom.notifyUncommittedUpdates();
    }
    if (TraceLog.isTracing)
    {
      TraceLog.trace(TraceLogger.TYPE_DEBUG, 
                     Integer.toString(rows));
    }
    return rows;
  }

  /**
   * Deletes AwaitedInvocation objects with a given AIID.
   * @param aiid the AIID
   */
  final static int deleteDbByAIID(final Tom tom, final AIID aiid) 
  throws SQLException
  {
    Assert.precondition(tom.getConnection() != null, "database connection != null");
    short sys = tom.getDbSystem().getDbSystem();
    String sSchemaPrefix = tom.getDatabaseSchemaPrefix();
    String strStmt = null;
    // Slot 13 holds the delete-by-AIID text for the last system and prefix used.
    SQLStatement stmt = _statements[SQL_STMT_DELETE_DB_BY_AIID];
    if (stmt != null && stmt.check(sys, sSchemaPrefix))
    {
      strStmt = stmt.getStatement();
    }
    else
    {
      if (sys == 4)
      {
        strStmt = "DELETE FROM " +
                  sSchemaPrefix + "AWAITED_INVOC_T  " +
                  "WHERE (AIID = ?) ";
      }
      else if (sys == 14)
      {
        strStmt = "DELETE FROM " +
                  sSchemaPrefix + "AWAITED_INVOCATION_T  " +
                  "WITH (ROWLOCK) " +
                  "WHERE (AIID = ?) ";
      }
      else if (DbHelper.isDbSystemOracle( sys ))
      {
        strStmt = "DELETE FROM " +
                  sSchemaPrefix + "AWAITED_INVOCATION_T  " +
                  "WHERE (AIID = HEXTORAW(?)) ";
      }
      else
      {
        strStmt = "DELETE FROM " +
                  sSchemaPrefix + "AWAITED_INVOCATION_T  " +
                  "WHERE (AIID = ?) ";
      }
      _statements[SQL_STMT_DELETE_DB_BY_AIID] =
          new SQLStatement(strStmt, sys, sSchemaPrefix);
    }
    
    if (TraceLog.isTracing)
    {
      TraceLog.trace(TraceLogger.TYPE_DEBUG, strStmt);
    }
    TomPreparedStatement pstmt = null;
    pstmt = TomPreparedStatement.prepare(tom, strStmt);
    // Binds the AIID object. All rows of that AIID are removed, not just one.
    pstmt.setStmtBinary(1, aiid);
    if (TraceLog.isTracing)
    {
      TraceLog.trace(TraceLogger.TYPE_DEBUG,
                     "set 1 = " + String.valueOf(aiid));
    }
    int rows = pstmt.executeUpdate(true);
    // As in deleteDbByPIID, tom is only notified when at least one row was removed.
    if (rows > 0)
    { 
      tom.notifyUncommittedUpdates();
    }
    if (TraceLog.isTracing)
    {
      TraceLog.trace(TraceLogger.TYPE_DEBUG, 
                     Integer.toString(rows));
    }
    
    return rows;
  }
  
  /**
   * Cache index of the SELECT ... FOR UPDATE statement used to write LOB data.
   */
  private static final short SQL_STMT_SELECT_LOBFOR_INSERT = 0;

  /**
   * Cache index of the INSERT statement.
   */
  private static final short SQL_STMT_INSERT = 1;

  /**
   * Cache index of the DELETE statement.
   */
  private static final short SQL_STMT_DELETE = 2;

  /**
   * Cache index of the UPDATE statement.
   */
  private static final short SQL_STMT_UPDATE = 3;

  /**
   * A dummy update used by pessmistic locking:<br> 
   * <code>UPDATE AWAITED_INVOCATION_T SET VERSION_ID=VERSION_ID WHERE (...)</code>
   */
  private static final short SQL_STMT_DUMMY_UPDATE = 4;

  /**
   * Cache index of the version check statement; the next index holds
   * the locking variant.
   */
  private static final short SQL_STMT_VERSION_LOCK = 5;

  /**
   * Cache index of the SELECT statement; the next index holds
   * the locking variant.
   */
  private static final short SQL_STMT_SELECT = 7;

  /**
   * Cache index of the fetch by correlation id statement; the next index
   * holds the locking variant.
   */
  private static final short SQL_STMT_FETCH_BY_CORRELATION_ID_WITH_UR = 9;
    
  /**
   * Statement for selecting objects by AIID.
   */
  private static final short SQL_STMT_EXIST_BY_AIID = 11;
    
  /**
   * Statement for deleting objects by PIID.
   */
  private static final short SQL_STMT_DELETE_DB_BY_PROCESS = 12;
    
  /**
   * Statement for deleting objects by AIID.
   */
  private static final short SQL_STMT_DELETE_DB_BY_AIID = 13;
  
   /**
    * A constant expressing the number of statements.
    */
  private static final short STMT_COUNT = 14;

   /**
    * This array caches the SQL statements of this entity
    * created for prepared statements.
    */
  private static final SQLStatement[] _statements =
      new SQLStatement[STMT_COUNT];

    /**
     * Return set of primary keys of an object.
     * Simply returns all primary keys of the object
     * except any relationships to other objects.
     *
     * @param   dbCtx           the database context for methods
     *                          operating on a TOM object
     * @return  a string representation of columns fetched
     */
    public final String getSelectPKStmt(final DatabaseContext dbCtx)
    {
        // Ordered by key so repeated queries return the keys in the same order.
        return getSelectPKStmtWithConditionOrdered(dbCtx, null, true);
    }

    /**
     * Fetches primary keys from the passed resultset for use in TomObJectBase query methods.
     * This method moves the cursor ahead and is used for retrieval
     * of object primary keys by query statements without
     * a SELECT * FROM <table> WHERE <condition> matching
     * AwaitedInvocationPrimKey simple typed primary keys with
     * condition used for speed up.<br>
     * Because of that order of fetched objects is the same
     * if you use the same <code>getSelectPKStmt</code> method.
     *
     * @param   dbCtx           the database context for methods
     *                          operating on a TOM object
     * @return  a list of primary keys of this object type
     */
    public final List<AwaitedInvocationPrimKey> getPrimaryKeys(final DatabaseContext dbCtx, final ResultSet rs) 
      throws SQLException
    {
        List<AwaitedInvocationPrimKey> arOid = new ArrayList<AwaitedInvocationPrimKey>();
        AwaitedInvocationPrimKey oid = null;
        // Consumes the whole result set. An empty set gives an empty list.
        while (rs.next())
        {
            oid = new AwaitedInvocationPrimKey();
            // Reads column 1, which is CORRELATION_ID in the statements from
            // getSelectPKStmtWithConditionOrdered. The result set must have been built from one of
            // those.
            oid._biCorrelationId =
                DbAccBase.readResultBinary(
                    dbCtx.getDbSystem().getDbSystem(), rs, 1);
            arOid.add(oid);
        }
        return arOid;
    }

    /**
     * Creates a new TomObjectBase for immediate use.
     * 
     * This method used for JDBC API type query methods.
     * 
     * @param dbCtx database context to select object in
     * @param oid object's key
     * @return a new TomObjectBase or null if not found
     * @throws SQLException
     */
    public final TomObjectBase newTomObjectBase(final DatabaseContext dbCtx, final TomObjectPkBase oid) 
      throws SQLException
    {
        // The key passed in must be an AwaitedInvocationPrimKey, or the cast throws
        // ClassCastException.
        AwaitedInvocation po = new AwaitedInvocation((AwaitedInvocationPrimKey)oid, false, true);
        // Reads with readUncommitted set. On DB2 this can therefore return rows that other
        // transactions have not yet committed.
        if (select(dbCtx, po._pk, po, false, true))
        {
            return po;
        }
        else
        {
            // A missing row gives null, not an exception.
            return null;
        }
    }

    /**
     * Return set of primary keys of an object with a given condition.
     * Simply returns all primary keys of the object that might be
     * loaded depending on an outer condition.
     * This statement is used to execute queries of the cursor
     * type
     *   SELECT * FROM < Table >
     *   WHERE
     *   << queryname >> ( < parameters > ) AND/OR
     *   << other queryname >> ( < parameters > ) ...
     * or
     *   SELECT * FROM < Table >
     *   WHERE
     *     PROPERTY1 = :value1 AND/OR
     *     PROPERTY2 = :value2
     *
     * The statement is ordered by primary key.
     *
     * @param   dbCtx           the database context for methods
     *                          operating on a TOM object
     * @param   condition       the condition (expressed in SQL) attached
     *                          to the select statement and used for selection,
     *                          or null for no condition
     * @return  a query statement to query primary keys of this particular object type
     */
    public final String getSelectPKStmtWithCondition(final DatabaseContext dbCtx, final String condition)
    {
        return getSelectPKStmtWithConditionOrdered(dbCtx, condition, true);
    }

    /**
     * Return set of primary keys of an object with a given condition.
     * Simply returns all primary keys of the object that might be
     * loaded depending on an outer condition.
     * This statement is used to execute queries of the cursor
     * type
     *   SELECT * FROM < Table >
     *   WHERE
     *   << queryname >> ( < parameters > ) AND/OR
     *   << other queryname >> ( < parameters > ) ...
     * or
     *   SELECT * FROM < Table >
     *   WHERE
     *     PROPERTY1 = :value1 AND/OR
     *     PROPERTY2 = :value2
     *
     * Use orderByPK to enforce an order.
     *
     * @param   dbCtx           the database context for methods
     *                          operating on a TOM object
     * @param   condition       the condition (expressed in SQL) attached
     *                          to the select statement and used for selection,
     *                          or null for no condition
     * @param   orderByPK       to tell the database to order query results
     * @return  a query statement to query primary keys of this particular object type
     */
    public final String getSelectPKStmtWithConditionOrdered(
      final DatabaseContext dbCtx,
      final String condition,
      final boolean orderByPK)
    {
        short sys = dbCtx.getDbSystem().getDbSystem();
        // Both order strings are currently identical. The condition is wrapped in parentheses so
        // that any OR inside it stays grouped.
        String where = (condition != null ? " WHERE (" + condition + ")" : ""),
            order = (orderByPK ? " ORDER BY CORRELATION_ID" : ""),
            order_z = (orderByPK ? " ORDER BY CORRELATION_ID" : "");

        String selectStmt = "SELECT CORRELATION_ID FROM " 
            + dbCtx.getDatabaseSchemaPrefix() + "AWAITED_INVOCATION_T" + where + order;
        // System 4 uses the shorter table name AWAITED_INVOC_T. The default text is replaced, not
        // extended.
        if (sys == 4)
        {
           selectStmt = "SELECT CORRELATION_ID FROM " 
               + dbCtx.getDatabaseSchemaPrefix() + "AWAITED_INVOC_T" + where + order_z;
           
        }
        return selectStmt;
    }

    /**
     * Return delete statement of an object with a given condition.
     * This method is used to call parameterized delete statements, e.g.
     * <br>
     * <code>DELETE &lt;Table&gt;<br> WHERE (CONDITION_FIELD = ?)</code>
     * 
     * @param dbCtx database context
     * @param condition the condition that the delete is parameterized
     * @return the string for the delete statement
     */
    public final String getDeleteStmtWithCondition(
        final DatabaseContext dbCtx,
        final String condition)
    {
        short sys = dbCtx.getDbSystem().getDbSystem();
        // A null condition produces a DELETE without a WHERE clause, which removes every row of
        // the table.
        String where =
            (condition != null
             ? " WHERE (" + condition + ")"
             : "");

        String selectStmt = "DELETE FROM " +
                            dbCtx.getDatabaseSchemaPrefix() +
                            "AWAITED_INVOCATION_T" + where;
        // Same table-name switch for system 4 as in the select statements.
        if (sys == 4)
        {
            selectStmt = "DELETE FROM " +
                         dbCtx.getDatabaseSchemaPrefix() +
                         "AWAITED_INVOC_T" + where;
        }
        return selectStmt;
    }

  /**
   * Outgoing foreign keys of this entity.
   */
  private static final Map<String, ForeignKey> foreignKeys =
      new HashMap<String, ForeignKey>();

  /**
   * Outgoing foreign keys of this entity for database system 4.
   */
  private static final Map<String, ForeignKey> foreignKeysDB2zV7 =
      new HashMap<String, ForeignKey>();

  /**
   * Both maps hold the same relation: the PIID column refers to ProcessInstanceB. They are kept
   * apart so system 4 can be given its own definition.
   */
  static
  {
    // relation 1
    foreignKeys.put(
        "ProcessInstanceB",
        new ForeignKeyImpl(
          "ProcessInstanceB",
          new String[]{"PIID"},
          new short[]{2}));

    // relation 1
    foreignKeysDB2zV7.put(
        "ProcessInstanceB",
        new ForeignKeyImpl(
          "ProcessInstanceB",
          new String[]{"PIID"},
          new short[]{2}));
  }

  /**
   * Fetch set of all outgoing relations,
   * i.e. foreign keys of this object type.
   *
   * @return  a map of relations
   */
  public final Map<String, ForeignKey> getForeignKeys(short dbSystem)
  {
    // System 4 gets its own foreign-key map. Every other system shares the default one.
    if (dbSystem == DbSystem.DBSYSTEM_DB2V7ZOS)
    {
      return foreignKeysDB2zV7;
    }
    else
    {
      return foreignKeys;
    }
  }

  /**
   * Get relation for named outgoing foreign key for this object.
   *
   * @param   relationName    String tag of the relation
   * @return  a ForeignKey object for the table
   */
  public final ForeignKey getForeignKey(
      final DatabaseContext dbCtx, final String relationName)
  {
    // Same system-4 distinction as in getForeignKeys. An unknown relation name gives null.
    if (dbCtx.getDbSystem().getDbSystem() == DbSystem.DBSYSTEM_DB2V7ZOS)
    {
      return foreignKeysDB2zV7.get(relationName);
    }
    else
    {
      return foreignKeys.get(relationName);
    }
  }

  /**
   * deletes the object via SQL Delete. Creates
   * all necessary JDBC statements if necessary.
   *
   * @param   dbCtx           the database context for methods
   *                          operating on a TOM object
   * @param   pk              the primary key of the object to delete
   * 
   * @return  the number of deleted database rows
   *
   * @throws  SQLException    if an error occurs
   */
  public final int deleteByPrimaryKey(DatabaseContext dbCtx, TomObjectPkBase pk) 
          throws SQLException
   {
     // The key must be an AwaitedInvocationPrimKey, or the cast throws ClassCastException.
     return delete(dbCtx, (AwaitedInvocationPrimKey) pk);
   }
}
