/*
 * Maps rows of the STORED_QUERY_T table to StoredQuery objects and back. It builds SQL text per
 * database system and caches each text in a shared static array of 14 slots, reusing a slot only
 * while its database system and schema prefix match the current context. Reads by key, version or
 * kind/owner/name all fill the object through resultToMember in one fixed 13-column order. Insert
 * and update statements are prepared first and then bound through memberToStatement in that same
 * order. doDummyUpdate and verifyVersionAndLock support row locking and version checks, and
 * updateLobs4Oracle rewrites long LOB values through locators of a locked row. The instance
 * methods serve the generic entity interface: listing keys, loading an object, building
 * conditional statements and deleting by key.
 */
package com.ibm.bpe.database;

import com.ibm.bpe.api.SQID;
import com.ibm.bpe.util.Assert;
import com.ibm.bpe.util.TraceLog;
import com.ibm.bpe.util.TraceLogger;

import java.io.OutputStream;
import java.lang.reflect.Method;
import java.security.AccessController;
import java.security.PrivilegedActionException;
import java.security.PrivilegedExceptionAction;
import java.sql.Blob;
import java.sql.Clob;
import java.sql.Connection;
import java.sql.ResultSet;
import java.sql.SQLException;
import java.util.ArrayList;
import java.util.Collections;
import java.util.List;
import java.util.Map;

/**
 * DB access class for STORED_QUERY_T.
 * 
 */
class DbAccStoredQuery implements DbEntityAccessInterface<StoredQueryPrimKey>
{
  /**
   * Copyright
   */
  public final static String COPYRIGHT =
    "\n\n(C) Copyright Sample Vendor 2001, 2011.\n\n";
  
  /**
   * read statement result to object
   */
  private final static boolean resultToMember(DbSystem dbSystem, ResultSet resultSet,
      StoredQuery tomObject)
    throws SQLException
  {
    // next() is called once, so only the row at the cursor is read; repeated fetch calls walk a
    // multi-row result one row per call, and a false return leaves tomObject unchanged.
    boolean bFound = resultSet.next();
    if(bFound) 
    {
      // extract
      byte[] SQIDJdbc; // prepare jdbc
      // read column 1
      SQIDJdbc = DbAccBase.readResultBinary(dbSystem.getDbSystem(), resultSet, 1);
      // Column positions 1 to 13 must match the SELECT lists built in this class, with SQID first;
      // adding or moving a column means changing both the SQL text and every index here and in
      // memberToStatement.
      tomObject._pk._idSQID = (SQID)BaseId.newId(SQIDJdbc);
      if (TraceLog.isTracing) TraceLog.trace(
        TraceLogger.TYPE_DEBUG, String.valueOf(tomObject._pk._idSQID));
      // read column 2
      tomObject._enKind = resultSet.getInt(2);
      // read column 3
      tomObject._strName = resultSet.getString(3);
      // read column 4
      tomObject._strOwnerId = resultSet.getString(4);
      // read column 5
      tomObject._strSelectClause = DbAccBase.readResultClob(
                                     dbSystem,
                                     resultSet,
                                     5,
                                     20480L);
      // read column 6
      tomObject._strWhereClause = DbAccBase.readResultClob(
                                    dbSystem,
                                    resultSet,
                                    6,
                                    20480L);
      // wasNull refers to the column 6 read just made, so a SQL NULL WHERE_CLAUSE ends up as a
      // Java null in the object.
      if (resultSet.wasNull()) tomObject._strWhereClause = null;
      // read column 7
      tomObject._strOrderClause = resultSet.getString(7);
      // getString already yields null for SQL NULL; the check keeps the same pattern as the other
      // nullable columns.
      if (resultSet.wasNull()) tomObject._strOrderClause = null;
      // read column 8
      tomObject._iThreshold = new Integer(resultSet.getInt(8));
      // getInt returns 0 for SQL NULL, so without this check a missing THRESHOLD would become
      // Integer 0 instead of null; for example, a NULL column gives getInt 0, wasNull true, field
      // null.
      if (resultSet.wasNull()) tomObject._iThreshold = null;
      // read column 9
      tomObject._strTimezone = resultSet.getString(9);
      // Same NULL handling for TIMEZONE, applied directly after its read so wasNull still refers
      // to column 9.
      if (resultSet.wasNull()) tomObject._strTimezone = null;
      // read column 10
      tomObject._strCreator = resultSet.getString(10);
      // Same NULL handling for CREATOR, column 10.
      if (resultSet.wasNull()) tomObject._strCreator = null;
      // read column 11
      tomObject._strType = resultSet.getString(11);
      // Same NULL handling for TYPE, column 11.
      if (resultSet.wasNull()) tomObject._strType = null;
      // read column 12
      tomObject._objPropertyByArr = DbAccBase.readResultBlob(
                                  dbSystem,
                                  resultSet,
                                  12,
                                  3993600L);
      // The object form is cleared so it cannot disagree with the bytes just read; the byte array
      // is the only property value after a read, and memberToStatement rebuilds the bytes from
      // both fields on the next write.
      tomObject._objProperty = null;
      // read column 13
      tomObject._sVersionId = resultSet.getShort(13);
      
      // serialize not here, do it explicitly
    }   
    // True only when a row was present at the cursor and every member above was overwritten from
    // it.
    return bFound;
  } 

  /**
   * extract object to statement
   */
  private final static void memberToStatement(
    DbSystem dbSystem,
    StoredQuery tomObject,
    TomPreparedStatement pstmt)
    throws SQLException
  {
    // set 1
    pstmt.setStmtBinary(1, tomObject._pk._idSQID.toByteArray());
    // set 2
    pstmt.setInt(2, tomObject._enKind);
    // set 3
    pstmt.setString(3, tomObject._strName);
    // set 4
    pstmt.setString(4, tomObject._strOwnerId);
    // set 5
    pstmt.setStmtClob(5, tomObject._strSelectClause, 20480L);
    // set 6
    if (tomObject._strWhereClause == null)
    {
      // CLOB
      pstmt.setNull(6, DbAccBase.getClobSqlType(dbSystem.getDbSystem(),
                                                20480L));
    }
    else
    {
      // Uses the same length bound as the read in resultToMember; keep these constants in step on
      // both paths.
      pstmt.setStmtClob(6, tomObject._strWhereClause, 20480L);
    }
    // set 7
    if (tomObject._strOrderClause == null)
    {
      // VARCHAR
      pstmt.setNull(7, java.sql.Types.VARCHAR);
    }
    else
    {
      // Nullable VARCHAR columns 7 and 9 to 11 follow this pattern: a null field is bound as a
      // typed VARCHAR NULL, so an update can clear the column.
      pstmt.setString(7, tomObject._strOrderClause);
    }
    // set 8
    if (tomObject._iThreshold == null)
    {
      // INTEGER
      pstmt.setNull(8, java.sql.Types.INTEGER);
    }
    else
    {
      // The threshold is unboxed only when present; a null Integer becomes an INTEGER NULL instead
      // of a NullPointerException from intValue.
      pstmt.setInt(8, tomObject._iThreshold.intValue());
    }
    // set 9
    if (tomObject._strTimezone == null)
    {
      // VARCHAR
      pstmt.setNull(9, java.sql.Types.VARCHAR);
    }
    else
    {
      pstmt.setString(9, tomObject._strTimezone);
    }
    // set 10
    if (tomObject._strCreator == null)
    {
      // VARCHAR
      pstmt.setNull(10, java.sql.Types.VARCHAR);
    }
    else
    {
      pstmt.setString(10, tomObject._strCreator);
    }
    // set 11
    if (tomObject._strType == null)
    {
      // VARCHAR
      pstmt.setNull(11, java.sql.Types.VARCHAR);
    }
    else
    {
      pstmt.setString(11, tomObject._strType);
    }
    // set 12
    // serialize LOB if necessary
    tomObject._objPropertyByArr =
      TomObjectBase.serializedObject(tomObject._objProperty,
                                     tomObject._objPropertyByArr, true);
    // The serialization above also updates the object's byte field, so a caller sees the bytes
    // that were bound; a null result is bound as a NULL of this system's BLOB type.
    if (tomObject._objPropertyByArr == null)
    {
      // NULL binary
      pstmt.setNull(12, DbAccBase.getBlobSqlType(dbSystem.getDbSystem(),
                                                 3993600L));
    }
    else
    {
      // Same length bound as the BLOB read in resultToMember.
      pstmt.setStmtBlob(12, tomObject._objPropertyByArr, 3993600L);
    }
    // set 13
    pstmt.setShort(13, tomObject._sVersionId);
    
  } 
  
  /**
   * writes large LOB values (more than 1000 characters or bytes) of the
   * object through the Oracle LOB locators of its row
   * @param dbCtx
   * @param tomObject
   * @throws SQLException
   */
  final static void updateLobs4Oracle(DatabaseContext dbCtx, StoredQuery tomObject) 
                                                                  throws SQLException
  {
    // The connection is fetched only to check the precondition; the statement itself is prepared
    // from the context.
    Connection connection = dbCtx.getConnection();
    Assert.precondition(connection != null, "database connection != null");
    // The schema prefix becomes part of the SQL text and part of the cache key for slot 0.
    String databaseSchemaPrefix = dbCtx.getDatabaseSchemaPrefix();
    // only large LOB values need to be written through the locators;
    // the driver specific methods are called by reflection
    if ((tomObject._strSelectClause != null && tomObject._strSelectClause.length() > 1000)
        || (tomObject._strWhereClause != null && tomObject._strWhereClause.length() > 1000)
        || (tomObject._objPropertyByArr != null && tomObject._objPropertyByArr.length > 1000)) 
    {
      // Slot 0 of the shared cache holds the locator select; the same literal system code is
      // passed to check and to the SQLStatement constructor, so both must change together.
      String selString = null;
      // create and register
      int selStringIndex = 0;
      SQLStatement selStringSql = _statements[selStringIndex];
      // A cached text is reused only when it was built for this code and this schema prefix;
      // otherwise it is rebuilt and overwrites the slot.
      if (selStringSql != null && 
        selStringSql.check((short)19,databaseSchemaPrefix)) 
      {
        selString = selStringSql.getStatement();
      } else {
        // The select lists the three LOB columns in the order read below, 1 SELECT_CLAUSE, 2
        // WHERE_CLAUSE, 3 PROPERTY; HEXTORAW turns the bound key into a RAW value, and FOR UPDATE
        // locks the row so its LOBs can be written through the returned locators.
        selString = new StringBuilder()
                      .append("SELECT SELECT_CLAUSE, ") 
                      .append("WHERE_CLAUSE, ") 
                      .append("PROPERTY ") 
                      .append("FROM ").append(databaseSchemaPrefix).append("STORED_QUERY_T ")
                      .append("WHERE (SQID = HEXTORAW(?)) FOR UPDATE")
                      .toString();
        // Stores the text so later calls with the same prefix skip the string building.
        _statements[selStringIndex] = 
           new SQLStatement(selString, (short)19, databaseSchemaPrefix );
      }
          
      // lock the row and get the lob locators to write the values through
      TomPreparedStatement pstmt = null;
      // Both resources start null so the finally block can close whichever of them was created.
      ResultSet rset = null;
      try 
      {
        pstmt = TomPreparedStatement.prepare(dbCtx, selString);
        // The key bytes are the only parameter; tracing prints the id, not the bytes.
        pstmt.setBytes(1, tomObject._pk._idSQID.toByteArray());
        if (TraceLog.isTracing) TraceLog.trace(TraceLogger.TYPE_DEBUG, "set 1 = " + String.valueOf(tomObject._pk._idSQID));

        // The result holds at most the one row with this key.
        rset = pstmt.executeQuery();
        // When no row has the key, nothing is written and the method returns normally, so the row
        // must already exist when this is called.
        if (rset.next()) 
        {
          // Each LOB is handled on its own; a value of 1000 characters or fewer, or a null value,
          // is not touched here.
          if (tomObject._strSelectClause != null 
              && tomObject._strSelectClause.length() > 1000) 
          {
            try 
            { 
              // The locator for column 1 of the select, SELECT_CLAUSE, is final so the anonymous
              // action can use it.
              final Clob clob = rset.getClob(1);
              // getBytes encodes with the platform default charset, and the resulting byte count,
              // not the character count, drives the chunk loop.
              final byte[] objByteArr = tomObject._strSelectClause.getBytes();
              // The reflective calls run inside doPrivileged with this class's own permissions;
              // any checked exception thrown by run comes back wrapped in
              // PrivilegedActionException.
              AccessController.doPrivileged(new PrivilegedExceptionAction<Object>() {           
                public Object run() throws Exception {
                  @SuppressWarnings("unchecked")
                  Class<? extends Clob> oracleClobClass = (Class<? extends Clob>)clob.getClass(); 
                  // The stream and chunk-size methods are looked up by name on the driver's
                  // concrete class because java.sql.Clob does not declare them; a missing method
                  // surfaces as the wrapped exception below.
                  Method getAsciiOutputStream = oracleClobClass.getMethod("getAsciiOutputStream", (Class<?>[])null);
                  Method getChunkSize = oracleClobClass.getMethod("getChunkSize", (Class<?>[])null);
                  OutputStream out = (OutputStream)getAsciiOutputStream.invoke(clob,(Object[])null);
                  // The chunk size comes from the driver for this locator and sets how many bytes
                  // each write call passes.
                  int chunk = ((Integer)getChunkSize.invoke(clob,(Object[])null)).intValue();
                  byte[] data = null;
                  data = objByteArr;
                  // copy, one chunk at a time
                  int numBytes = data.length;
                  // Worked example: 2500 bytes with chunk 1024 writes 1024 bytes at offset 0, 1024
                  // at 1024, then 452 at 2048, since 2048 + 1024 is not below 2500; an empty array
                  // writes nothing.
                  for (int i = 0; i < numBytes; i += chunk)
                    if (i + chunk < numBytes) {
                      out.write(data,i,chunk);
                    } else {
                      out.write(data,i,numBytes - i);
                    }
                  // Closing the stream completes the write into the LOB before the action returns.
                  out.close();
                  // have updated
                  return null;
                }
              });
            } catch (PrivilegedActionException pae) {
              if (TraceLog.isTracing) TraceLog.trace(TraceLogger.TYPE_DEBUG, pae.toString());
              // The cause is taken from the wrapper so the rethrown TomSQLException carries the
              // exception raised inside run.
              throw new TomSQLException(pae.getException());
            }
          }
          // Same locator write as for SELECT_CLAUSE, here for WHERE_CLAUSE through column 2 of the
          // select.
          if (tomObject._strWhereClause != null 
              && tomObject._strWhereClause.length() > 1000) 
          {
            try 
            { 
              // Locator of column 2; its bytes also come from getBytes with the default charset.
              final Clob clob = rset.getClob(2);
              final byte[] objByteArr = tomObject._strWhereClause.getBytes();
              AccessController.doPrivileged(new PrivilegedExceptionAction<Object>() {           
                public Object run() throws Exception {
                  @SuppressWarnings("unchecked")
                  Class<? extends Clob> oracleClobClass = (Class<? extends Clob>)clob.getClass(); 
                  Method getAsciiOutputStream = oracleClobClass.getMethod("getAsciiOutputStream", (Class<?>[])null);
                  Method getChunkSize = oracleClobClass.getMethod("getChunkSize", (Class<?>[])null);
                  OutputStream out = (OutputStream)getAsciiOutputStream.invoke(clob,(Object[])null);
                  int chunk = ((Integer)getChunkSize.invoke(clob,(Object[])null)).intValue();
                  byte[] data = null;
                  data = objByteArr;
                  // copy, one chunk at a time
                  int numBytes = data.length;
                  // Same chunk arithmetic as for column 1: full chunks while a whole chunk fits,
                  // then the remainder.
                  for (int i = 0; i < numBytes; i += chunk)
                    if (i + chunk < numBytes) {
                      out.write(data,i,chunk);
                    } else {
                      out.write(data,i,numBytes - i);
                    }
                  out.close();
                  // have updated
                  return null;
                }
              });
            } catch (PrivilegedActionException pae) {
              if (TraceLog.isTracing) TraceLog.trace(TraceLogger.TYPE_DEBUG, pae.toString());
              // Failures in the WHERE_CLAUSE write surface the same way as those for
              // SELECT_CLAUSE.
              throw new TomSQLException(pae.getException());
            }
          }
          // The PROPERTY BLOB is handled last, through column 3 of the select.
          if (tomObject._objPropertyByArr != null 
              && tomObject._objPropertyByArr.length > 1000) 
          {
            try 
            { 
              // Locator of column 3; the bytes to write are prepared below.
              final Blob blob = rset.getBlob(3);           
          	   // serialize if necessary, set serialized lob and size
              tomObject._objPropertyByArr = 
          	    TomObjectBase.serializedObject(tomObject._objProperty, 
          						   tomObject._objPropertyByArr, true); 
              // The property is serialized again right here so the bytes written match what
              // memberToStatement binds; the copy is final so the anonymous action can read it.
              final byte[] objByteArr = tomObject._objPropertyByArr;
              AccessController.doPrivileged(new PrivilegedExceptionAction<Object>() {           
                public Object run() throws Exception {
                  @SuppressWarnings("unchecked")
                  Class<? extends Blob> oracleBlobClass = (Class<? extends Blob>)blob.getClass();
                  // java.sql.Blob declares neither method, so both are looked up by name on the
                  // driver's class, as for the CLOBs.
                  Method getBinaryOutputStream = oracleBlobClass.getMethod("getBinaryOutputStream", (Class<?>[])null);
                  Method getChunkSize = oracleBlobClass.getMethod("getChunkSize", (Class<?>[])null);
                  OutputStream out = (OutputStream)getBinaryOutputStream.invoke(blob,(Object[])null);
                  int chunk = ((Integer)getChunkSize.invoke(blob,(Object[])null)).intValue();
                  byte[] data = null;
                  data = objByteArr;
                  // copy, one chunk at a time
                  int numBytes = data.length;
                  // Same chunked copy as the CLOB writes, over the serialized property bytes.
                  for (int i = 0; i < numBytes; i += chunk)
                    if (i + chunk < numBytes) {
                      out.write(data,i,chunk);
                    } else {
                      out.write(data,i,numBytes - i);
                    }
                  out.close();
                  // have updated
                  return null;
                }
              });
            } catch (PrivilegedActionException pae) {
              if (TraceLog.isTracing) TraceLog.trace(TraceLogger.TYPE_DEBUG, pae.toString());
              // Same unwrapping as for the CLOB writes.
              throw new TomSQLException(pae.getException());
            }
          }
        }
      } 
      finally 
      {
        // Statement and result set are closed on every path; the row lock taken by FOR UPDATE
        // belongs to the transaction, not to these resources.
        JdbcResource.close(pstmt, rset);
      }
    }
  }
          
  /**
   * Insert statement for STORED_QUERY_T.
   *
   * @param dbCtx database context
   *
   * @return TomPreparedStatement Insert-Statement
   *
   * @exception SQLException Fehler in der Datenbankverbindung
   */
  final static TomPreparedStatement newInsertStatement(DatabaseContext dbCtx)
    throws SQLException
  {
    // The connection is fetched only for the precondition; preparation goes through the context.
    Connection connection = dbCtx.getConnection();
    Assert.precondition(connection != null, "database connection != null");
    DbSystem dbSystem  = dbCtx.getDbSystem();
    
    String databaseSchemaPrefix = dbCtx.getDatabaseSchemaPrefix();
    //find by database type
    String strStmt = null; 
    // Slot 1 caches the insert text.
    int strStmtIndex = 1;
    SQLStatement strStmtSql = _statements[strStmtIndex];
    // A cached insert is reused only when it was built for the same database system and schema
    // prefix.
    if (strStmtSql != null && 
      strStmtSql.check(dbSystem.getDbSystem(),databaseSchemaPrefix)) 
    {
      strStmt = strStmtSql.getStatement();
    } else {
      // Both branches build the same text; a column change must be made in both and must keep the
      // placeholder order that memberToStatement binds.
      if (dbSystem.getDbSystem() == DbSystem.DBSYSTEM_DB2V7ZOS) 
      {
        // Thirteen placeholders in the order SQID, KIND, NAME, OWNER_ID, SELECT_CLAUSE,
        // WHERE_CLAUSE, ORDER_CLAUSE, THRESHOLD, TIMEZONE, CREATOR, TYPE, PROPERTY, VERSION_ID,
        // matching the bind order in memberToStatement.
        strStmt = new StringBuilder()
                        .append("INSERT INTO ")
                        .append(databaseSchemaPrefix)
                        .append("STORED_QUERY_T (")
                        .append("SQID, KIND, NAME, OWNER_ID, SELECT_CLAUSE, WHERE_CLAUSE, ORDER_CLAUSE, ") 
                        .append("THRESHOLD, TIMEZONE, CREATOR, TYPE, PROPERTY, VERSION_ID ) VALUES ( ")
                        .append("?, ?, ?, ?, ?, ?, ?, ?, ?, ?, ?, ?, ?)")
                        .toString();
      } else {
        strStmt = new StringBuilder()
                     .append("INSERT INTO ")
                     .append(databaseSchemaPrefix)
                     .append("STORED_QUERY_T (")
                     .append("SQID, KIND, NAME, OWNER_ID, SELECT_CLAUSE, WHERE_CLAUSE, ORDER_CLAUSE, ") 
                     .append("THRESHOLD, TIMEZONE, CREATOR, TYPE, PROPERTY, VERSION_ID ) VALUES ( ")
                     .append("?, ?, ?, ?, ?, ?, ?, ?, ?, ?, ?, ?, ?)")
                     .toString();
      }
      // The entry records system and prefix so the check above can tell when the text must be
      // rebuilt.
      _statements[strStmtIndex] = new SQLStatement(strStmt, 
                                                   dbSystem.getDbSystem(),
                                                   databaseSchemaPrefix);
    }
    if (TraceLog.isTracing) TraceLog.trace(TraceLogger.TYPE_DEBUG, strStmt);
    // The returned statement has no parameters bound; setParametersForInsertStmt must be called on
    // it before it is executed.
    return TomPreparedStatement.prepare(dbCtx, strStmt);
  }

  /**
   * set parameters for insert statement into stmt
   */
  final static void setParametersForInsertStmt(
    DatabaseContext dbCtx,
    StoredQuery tomObject,
    TomPreparedStatement pstmt)
    throws SQLException
  {
    // Trace
    if(TraceLog.isTracing) TraceLog.trace(
      TraceLogger.TYPE_DEBUG, tomObject.traceString());
    // Binding also serializes the property into the object's byte field as a side effect.
    memberToStatement(dbCtx.getDbSystem(), tomObject, pstmt);
  } 
    
  /**
   * Delete statement for STORED_QUERY_T (by key)
   *
   * @param dbCtx database context
   * @param pk PrimKey
   *
   * @return number of deleted rows
   *
   * @exception SQLException Fehler in der Datenbankverbindung
   */
  final static int delete(DatabaseContext dbCtx, StoredQueryPrimKey pk)
    throws SQLException
  {
    // The connection is fetched only for the precondition check.
    Connection con = dbCtx.getConnection();
    Assert.precondition(con != null, "database connection != null");
    //find by database type
    short dbSystem = dbCtx.getDbSystem().getDbSystem();
    String databaseSchemaPrefix = dbCtx.getDatabaseSchemaPrefix();
    String strStmt = null; 
    // Slot 2 caches the delete-by-key text.
    int strStmtIndex = 2;
    SQLStatement strStmtSql = _statements[strStmtIndex];
    if (strStmtSql != null && 
      strStmtSql.check(dbSystem,databaseSchemaPrefix)) 
    {
      strStmt = strStmtSql.getStatement();
    } else {
      // The texts differ only in the SQL Server row-lock hint and the Oracle HEXTORAW wrapper
      // around the key parameter.
      if (dbSystem == DbSystem.DBSYSTEM_DB2V7ZOS) {
        strStmt =   "DELETE FROM " 
                     + databaseSchemaPrefix 
                     + "STORED_QUERY_T WHERE (SQID = ?)";
      } else if (dbSystem == DbSystem.DBSYSTEM_MSSQL2000) {
        // WITH (ROWLOCK) asks SQL Server to lock only the affected row rather than a page or the
        // table.
        strStmt = "DELETE FROM " 
                     + databaseSchemaPrefix 
                     + "STORED_QUERY_T WITH (ROWLOCK) WHERE (SQID = ?)";
      } else  if (DbHelper.isDbSystemOracle(dbSystem)) {
        // HEXTORAW converts the bound key into a RAW value before it is compared with SQID.
        strStmt = "DELETE FROM " 
                     + databaseSchemaPrefix 
                     + "STORED_QUERY_T WHERE (SQID = HEXTORAW(?))";
      } else {
        strStmt = "DELETE FROM " 
                     + databaseSchemaPrefix 
                     + "STORED_QUERY_T WHERE (SQID = ?)";
      }
      _statements[strStmtIndex] = new SQLStatement(strStmt, dbSystem, databaseSchemaPrefix);
    }
    if (TraceLog.isTracing) TraceLog.trace(TraceLogger.TYPE_DEBUG, strStmt);
    if (TraceLog.isTracing) TraceLog.trace(TraceLogger.TYPE_DEBUG, pk.traceString());
    int rows;
    // The key bytes are bound as the single parameter.
    TomPreparedStatement pstmt = TomPreparedStatement.prepare(dbCtx, strStmt);
    pstmt.setStmtBinary(1, pk._idSQID.toByteArray());
    // The row count is returned unchanged; 0 means no row had the key.
    rows = pstmt.executeUpdate(true);
    if (TraceLog.isTracing) TraceLog.trace(
      TraceLogger.TYPE_DEBUG, Integer.toString(rows));
    return rows;
  }
  
  /**
   * Update statement for STORED_QUERY_T (by key).
   *
   * @param dbCtx database context
   *
   * @return TomPreparedStatement Update-Statement
   *
   * @exception SQLException Fehler in der Datenbankverbindung
   */
  final static TomPreparedStatement newUpdateStatement(DatabaseContext dbCtx)
    throws SQLException
  {
    // Precondition on the connection before any SQL text is built.
    Assert.precondition(dbCtx.getConnection() != null, "database connection != null");
    short dbSystem = dbCtx.getDbSystem().getDbSystem();
    String databaseSchemaPrefix = dbCtx.getDatabaseSchemaPrefix();
    String strStmt = null; 
    // Slot 3 caches the update text.
    int strStmtIndex = 3;
    SQLStatement strStmtSql = _statements[strStmtIndex];
    if (strStmtSql != null && 
      strStmtSql.check(dbSystem,databaseSchemaPrefix)) 
    {
      strStmt = strStmtSql.getStatement();
    } else {
      if (dbSystem == DbSystem.DBSYSTEM_DB2V7ZOS) 
      {
        // Fourteen placeholders: the thirteen SET values in memberToStatement order, with SQID set
        // to its own value, and the key in the WHERE clause as parameter 14.
        strStmt = "UPDATE "
                    + databaseSchemaPrefix
                    + "STORED_QUERY_T SET "
                    + "SQID = ?, KIND = ?, NAME = ?, OWNER_ID = ?, SELECT_CLAUSE = ?, "
                    + "WHERE_CLAUSE = ?, ORDER_CLAUSE = ?, THRESHOLD = ?, TIMEZONE = ?, CREATOR = ?, TYPE = ?, " 
                    + "PROPERTY = ?, VERSION_ID = ? " 
                    + "WHERE (SQID = ?)";
      } else if (dbSystem == DbSystem.DBSYSTEM_MSSQL2000) { 
        // SQL Server variant with the row-lock hint after the table name.
        strStmt = "UPDATE "
           + databaseSchemaPrefix
           + "STORED_QUERY_T WITH (ROWLOCK) SET "
           + "SQID = ?, KIND = ?, NAME = ?, OWNER_ID = ?, SELECT_CLAUSE = ?, "
           + "WHERE_CLAUSE = ?, ORDER_CLAUSE = ?, THRESHOLD = ?, TIMEZONE = ?, CREATOR = ?, TYPE = ?, " 
           + "PROPERTY = ?, VERSION_ID = ? " 
           + "WHERE (SQID = ?)";
      } else  if (DbHelper.isDbSystemOracle(dbSystem)) {
        // Oracle variant; only the WHERE key goes through HEXTORAW.
        strStmt = "UPDATE "
                    + databaseSchemaPrefix
                    + "STORED_QUERY_T SET "
                    + "SQID = ?, KIND = ?, NAME = ?, OWNER_ID = ?, SELECT_CLAUSE = ?, "
                    + "WHERE_CLAUSE = ?, ORDER_CLAUSE = ?, THRESHOLD = ?, TIMEZONE = ?, CREATOR = ?, TYPE = ?, " 
                    + "PROPERTY = ?, VERSION_ID = ? " 
                    + "WHERE (SQID = HEXTORAW(?))";
      } else { 
        strStmt = "UPDATE "
                    + databaseSchemaPrefix
                    + "STORED_QUERY_T SET "
                    + "SQID = ?, KIND = ?, NAME = ?, OWNER_ID = ?, SELECT_CLAUSE = ?, "
                    + "WHERE_CLAUSE = ?, ORDER_CLAUSE = ?, THRESHOLD = ?, TIMEZONE = ?, CREATOR = ?, TYPE = ?, " 
                    + "PROPERTY = ?, VERSION_ID = ? " 
                    + "WHERE (SQID = ?)";
      }
      // Cached together with system and prefix for reuse by later calls.
      _statements[strStmtIndex] = new SQLStatement(strStmt, dbSystem, databaseSchemaPrefix);
    }
    if (TraceLog.isTracing) TraceLog.trace(TraceLogger.TYPE_DEBUG, strStmt);
    // Parameters are unbound; setParametersForUpdateStmt must bind all 14 before execution.
    return TomPreparedStatement.prepare(dbCtx, strStmt);
  }

  /**
   * sets the parameters of an update statement prepared by newUpdateStatement, incrementing the version id
   */
  final static void setParametersForUpdateStmt(
    DatabaseContext dbCtx,
    StoredQuery tomObject,
    TomPreparedStatement pstmt)
    throws SQLException
  {
    // The version is raised before binding so column 13 receives the new value; for example 5
    // becomes 6, and by the short cast 32767 becomes -32768.
    tomObject.setVersionId((short)(tomObject.getVersionId()+1));
    // Trace
    if(TraceLog.isTracing) TraceLog.trace(
      TraceLogger.TYPE_DEBUG, tomObject.traceString());
    // Binds parameters 1 to 13, including the new version id and the freshly serialized property.
    memberToStatement(dbCtx.getDbSystem(), tomObject, pstmt);
    // Parameter 14 is the WHERE key, the same id already bound as the SET value of SQID.
    pstmt.setStmtBinary(14, tomObject._pk._idSQID.toByteArray());
  } 

  /**
   * fetch current result
   *
   * @param dbSystem database system
   * @param resource JDBC resource holding the result set
   * @param tomObject TomObject to fill up with fetched data
   *
   * @return boolean whether a row was fetched
   *
   * @exception SQLException
   */
  final static boolean fetch(
    DbSystem dbSystem,
    JdbcResource resource,
    StoredQuery tomObject
  ) throws SQLException {
    // The result set comes from a JdbcResource such as those returned by the openFetch methods;
    // each call moves the cursor one row.
    return resultToMember(dbSystem, resource.getResultSet(), tomObject);
  }
  
  /**
   * This method does an empty update on the database which grants exclusive access to the
   * updated row.
   * @param tom
   * @param pk
   * @throws SQLException
   */
  final static int doDummyUpdate(Tom tom, StoredQueryPrimKey pk)
    throws SQLException
  {
    // Precondition on the tom's connection before any SQL text is built.
    Assert.precondition(tom.getConnection() != null, "database connection != null");
    //Trace
    if (TraceLog.isTracing) TraceLog.entry();

    //find by database type
    short dbSystem = tom.getDbSystem().getDbSystem();
    String databaseSchemaPrefix = tom.getDatabaseSchemaPrefix();
    String strUpdStmt = null;
    // Slot 4 caches the lock-only update.
    int strUpdStmtIndex = 4;
    SQLStatement strUpdStmtSql = _statements[strUpdStmtIndex];
    if (strUpdStmtSql != null && 
      strUpdStmtSql.check(dbSystem,databaseSchemaPrefix)) 
    {
      strUpdStmt = strUpdStmtSql.getStatement();
    } else {
      if (dbSystem == DbSystem.DBSYSTEM_DB2V7ZOS) 
      {
        // Setting VERSION_ID to itself changes no data, but as an update it makes the database
        // lock the row until the transaction ends.
        strUpdStmt = "UPDATE "
                    + databaseSchemaPrefix
                    + "STORED_QUERY_T SET VERSION_ID=VERSION_ID " 
                    + "WHERE (SQID = ?)";
      } else if (dbSystem == DbSystem.DBSYSTEM_MSSQL2000) { 
        // SQL Server variant with the row-lock hint after the table name.
        strUpdStmt = "UPDATE "
           + databaseSchemaPrefix
           + "STORED_QUERY_T WITH (ROWLOCK) "
           + "SET VERSION_ID=VERSION_ID " 
           + "WHERE (SQID = ?)";
      } else  if (DbHelper.isDbSystemOracle(dbSystem)) {
        strUpdStmt = "UPDATE "
                    + databaseSchemaPrefix
                    + "STORED_QUERY_T SET VERSION_ID=VERSION_ID " 
                    + "WHERE (SQID = HEXTORAW(?))";
      } else {
        strUpdStmt = "UPDATE "
                    + databaseSchemaPrefix
                    + "STORED_QUERY_T SET VERSION_ID=VERSION_ID " 
                    + "WHERE (SQID = ?)";
      }
      _statements[strUpdStmtIndex] = new SQLStatement(strUpdStmt, dbSystem, databaseSchemaPrefix);
    }
    if (TraceLog.isTracing) TraceLog.trace(TraceLogger.TYPE_DEBUG, strUpdStmt);
    // Prepared from the tom, which takes the place of a database context here.
    TomPreparedStatement pstmt = TomPreparedStatement.prepare(tom, strUpdStmt);
    pstmt.setStmtBinary(1, pk._idSQID.toByteArray());
    if (TraceLog.isTracing) TraceLog.trace(TraceLogger.TYPE_DEBUG, 
       "set 1 = " + String.valueOf(pk._idSQID));
    // 0 means no row had the key, so nothing was locked.
    int updatedRows = pstmt.executeUpdate(true);
    if (TraceLog.isTracing) TraceLog.exit(new Integer(updatedRows));
    return updatedRows;
  }

  /**
   * verify version id
   *
   * @param dbCtx 
   * @param pk Primary Key
   * @param id short value of VersionId
   * @param forUpdate if set will try to lock the record
   *
   * @return boolean Returncode (true if id matches)
   *
   * @exception SQLException error accessing Db
   */
  final static boolean verifyVersionAndLock(DatabaseContext dbCtx, StoredQueryPrimKey pk, short id, boolean forUpdate)
    throws SQLException
  {
    // Precondition on the connection before any SQL text is built.
    Assert.precondition(dbCtx.getConnection() != null, "database connection != null");
    short dbSystem = dbCtx.getDbSystem().getDbSystem();
    String databaseSchemaPrefix = dbCtx.getDatabaseSchemaPrefix();
    String strStmt = null; 
    // Slot 5 holds the plain check and slot 6 the locking one, so both variants can stay cached
    // side by side.
    int strStmtIndex = 5 + (forUpdate?1:0);
    SQLStatement strStmtSql = _statements[strStmtIndex];
    if (strStmtSql != null && 
      strStmtSql.check(dbSystem,databaseSchemaPrefix)) 
    {
      strStmt = strStmtSql.getStatement();
    } else {
      if (dbSystem == DbSystem.DBSYSTEM_DB2V7ZOS) {
        // Only the existence of a row matters, so a constant is selected instead of columns.
        strStmt = "SELECT 'Y' "
                    + "FROM "
                    + databaseSchemaPrefix
                    + "STORED_QUERY_T " 
                    + "WHERE (SQID = ?) AND (VERSION_ID = ?)" 
                    + (forUpdate ? dbCtx.getDbSystem().getForUpdateString() : "");
      } else if (dbSystem == DbSystem.DBSYSTEM_MSSQL2000) { 
        // On SQL Server the lock is expressed as a table hint after the table name, with a
        // row-lock hint when no lock is requested.
        strStmt = "SELECT 'Y' "
           + "FROM "
           + databaseSchemaPrefix
           + "STORED_QUERY_T " 
           + (forUpdate ? dbCtx.getDbSystem().getForUpdateHint() : " WITH (ROWLOCK) ")
           + " WHERE (SQID = ?) AND (VERSION_ID = ?)";
      } else  if (DbHelper.isDbSystemOracle(dbSystem)) {
        // Oracle variant with HEXTORAW around the key and the database's for-update clause
        // appended when locking.
        strStmt = "SELECT 'Y' "
                     + "FROM "
                     + databaseSchemaPrefix
                     + "STORED_QUERY_T " 
                     + "WHERE (SQID = HEXTORAW(?)) AND (VERSION_ID = ?)" 
                     + (forUpdate ? dbCtx.getDbSystem().getForUpdateString() : "");
      } else {
        strStmt = "SELECT 'Y' "
                     + "FROM "
                     + databaseSchemaPrefix
                     + "STORED_QUERY_T " 
                     + "WHERE (SQID = ?) AND (VERSION_ID = ?)" 
                     + (forUpdate ? dbCtx.getDbSystem().getForUpdateString() : "");
      }
      _statements[strStmtIndex] = new SQLStatement(strStmt, dbSystem, databaseSchemaPrefix);
    }
    if (TraceLog.isTracing) TraceLog.trace(TraceLogger.TYPE_DEBUG, strStmt);
    
    TomPreparedStatement pstmt = null;
    ResultSet resultSet = null;
    boolean exists;
    
    try 
    {
      pstmt = TomPreparedStatement.prepare(dbCtx, strStmt);
      pstmt.setStmtBinary(1, pk._idSQID.toByteArray());
      if (TraceLog.isTracing) TraceLog.trace(TraceLogger.TYPE_DEBUG, "set 1 = " + String.valueOf(pk._idSQID));
      // The expected version is bound as a short, the same type memberToStatement uses for
      // VERSION_ID.
      pstmt.setShort(2, id);
      if (TraceLog.isTracing) TraceLog.trace(TraceLogger.TYPE_DEBUG, "set 2 = " + String.valueOf(id));
      // At most one row is needed to answer the question.
      pstmt.setMaxRows(1);  
      resultSet = pstmt.executeQuery();
      // True only when a row has both this key and this version; false cannot tell a missing row
      // from a changed version.
      exists = resultSet.next();
    } 
    finally 
    {
      // Resources are closed even when execution fails; a lock requested through forUpdate stays
      // with the transaction.
      JdbcResource.close(pstmt, resultSet);
    }
    return exists;
  }
  
  /**
   * Select by key statement for STORED_QUERY_T.
   *
   * @param dbCtx database context
   * @param pk Primary Key
   * @param tomObject Empfängt aktuelle Daten
   * @param forUpdate If set will try to lock the record
   *
   * @return boolean Returncode (true if record was found)
   *
   * @exception SQLException Fehler in der Datenbankverbindung
   */
  final static boolean select(DatabaseContext dbCtx, StoredQueryPrimKey pk, StoredQuery tomObject, boolean forUpdate)
    throws SQLException
  {
    // Delegates with readUncommitted false, so no uncommitted-read clause is added.
    return select(dbCtx, pk, tomObject, forUpdate, false);
  }

  /**
   * Select by key statement for STORED_QUERY_T.
   *
   * @param dbCtx database context
   * @param pk Primary Key
   * @param tomObject Empfängt aktuelle Daten
   * @param forUpdate If set will try to lock the record
   * @param readUncommitted uncommitted read (only works on DB2)
   *
   * @return boolean Returncode (true if record was found)
   *
   * @exception SQLException Fehler in der Datenbankverbindung
   */
  final static boolean select(DatabaseContext dbCtx, StoredQueryPrimKey pk, StoredQuery tomObject, boolean forUpdate, boolean readUncommitted)
    throws SQLException
  {
    Assert.precondition(dbCtx.getConnection() != null, "database connection != null");
    short dbSystem = dbCtx.getDbSystem().getDbSystem();
    String databaseSchemaPrefix = dbCtx.getDatabaseSchemaPrefix();
    String strStmt = null; 
    // Slot 7 holds the plain select and slot 8 the locking one.
    int strStmtIndex = 7 + (forUpdate?1:0);
    SQLStatement strStmtSql = _statements[strStmtIndex];
    if (strStmtSql != null && 
      strStmtSql.check(dbSystem,databaseSchemaPrefix)) 
    {
      strStmt = strStmtSql.getStatement();
    } else {
      if (dbSystem == DbSystem.DBSYSTEM_DB2V7ZOS) {
        // The column list is the 1 to 13 order read by resultToMember.
        strStmt = "SELECT SQID, KIND, NAME, OWNER_ID, SELECT_CLAUSE, WHERE_CLAUSE, ORDER_CLAUSE, THRESHOLD, TIMEZONE, CREATOR, TYPE, PROPERTY, VERSION_ID "
           + "FROM "
           + databaseSchemaPrefix
           + "STORED_QUERY_T " 
           + "WHERE (SQID = ?)"
           + (forUpdate ? dbCtx.getDbSystem().getForUpdateString() : "");
      } else if (dbSystem == DbSystem.DBSYSTEM_MSSQL2000) { 
        // SQL Server variant: the for-update hint or a row-lock hint sits after the table name
        // instead of at the end.
        strStmt = "SELECT SQID, KIND, NAME, OWNER_ID, SELECT_CLAUSE, WHERE_CLAUSE, ORDER_CLAUSE, THRESHOLD, TIMEZONE, CREATOR, TYPE, PROPERTY, VERSION_ID "
           + "FROM "
           + databaseSchemaPrefix
           + "STORED_QUERY_T " 
           + (forUpdate ? dbCtx.getDbSystem().getForUpdateHint() : " WITH (ROWLOCK) ")
           + " WHERE (SQID = ?)";
      } else  if (DbHelper.isDbSystemOracle(dbSystem)) {
        strStmt = "SELECT SQID, KIND, NAME, OWNER_ID, SELECT_CLAUSE, WHERE_CLAUSE, ORDER_CLAUSE, THRESHOLD, TIMEZONE, CREATOR, TYPE, PROPERTY, VERSION_ID "
                     + "FROM "
                     + databaseSchemaPrefix
                     + "STORED_QUERY_T " 
                     + "WHERE (SQID = HEXTORAW(?))"
                     + (forUpdate ? dbCtx.getDbSystem().getForUpdateString() : "");
      } else {
        strStmt = "SELECT SQID, KIND, NAME, OWNER_ID, SELECT_CLAUSE, WHERE_CLAUSE, ORDER_CLAUSE, THRESHOLD, TIMEZONE, CREATOR, TYPE, PROPERTY, VERSION_ID "
                     + "FROM "
                     + databaseSchemaPrefix
                     + "STORED_QUERY_T " 
                     + "WHERE (SQID = ?)"
                     + (forUpdate ? dbCtx.getDbSystem().getForUpdateString() : "");
      }
      // Stored before the optional uncommitted-read clause is added, so the cached text never
      // carries it.
      _statements[strStmtIndex] = 
         new SQLStatement(strStmt, dbSystem, databaseSchemaPrefix);
    }
    // WITH UR is added only for DB2 systems and only when no lock is requested; on other systems
    // the flag has no effect.
    if(!forUpdate && readUncommitted)
    {    
      if(dbCtx.getDbSystem().isDb2())    
      {
        strStmt+= " WITH UR";
      }
    }
    TomPreparedStatement pstmt = null;
    ResultSet resultSet = null;
    if (TraceLog.isTracing) TraceLog.trace(TraceLogger.TYPE_DEBUG, strStmt);
    boolean bResultFound;
    
    try 
    {
      pstmt = TomPreparedStatement.prepare(dbCtx, strStmt);
      pstmt.setStmtBinary(1, pk._idSQID.toByteArray());
      if (TraceLog.isTracing) TraceLog.trace(TraceLogger.TYPE_DEBUG, 
          "set 1 = " + String.valueOf(pk._idSQID));
      resultSet = pstmt.executeQuery();  
      // Only the first row is read; SQID is the key, so at most one row is expected.
      bResultFound = resultToMember(dbCtx.getDbSystem(), resultSet, tomObject);
    } 
    finally 
    {
      // Both resources are closed in every case; the object keeps the values copied from the row.
      JdbcResource.close(pstmt, resultSet);
    }
    return bResultFound;
  }
  
  /**
   * fetch method KindOwner for STORED_QUERY_T.
   *
   * @param dbCtx
   * @param kind 
   * @param ownerId 
   * @param forUpdate if set will try to lock the records
   *
   * @return JdbcResource
   *
   * @exception SQLException
   */
  final static JdbcResource openFetchByKindOwner(DatabaseContext dbCtx, int kind, String ownerId, boolean forUpdate)
    throws SQLException
  {
    // Precondition on the connection before any SQL text is built.
    Assert.precondition(dbCtx.getConnection() != null, "database connection != null");
    short dbSystem = dbCtx.getDbSystem().getDbSystem();
    String databaseSchemaPrefix = dbCtx.getDatabaseSchemaPrefix();
    String strStmt = null; 
    // Slot 9 holds the plain query and slot 10 the locking one.
    int strStmtIndex = 9 + (forUpdate?1:0);
    SQLStatement strStmtSql = _statements[strStmtIndex];
    if (strStmtSql != null && 
      strStmtSql.check(dbSystem,databaseSchemaPrefix)) 
    {
      strStmt = strStmtSql.getStatement();
    } else {
      if (dbSystem == DbSystem.DBSYSTEM_DB2V7ZOS) {
        // Column order matches resultToMember, so rows can be read with fetch.
        strStmt = 
        new StringBuilder()
         .append("SELECT SQID, KIND, NAME, OWNER_ID, SELECT_CLAUSE, WHERE_CLAUSE, ORDER_CLAUSE, THRESHOLD, TIMEZONE, CREATOR, TYPE, PROPERTY, VERSION_ID ")
         .append("FROM ").append(databaseSchemaPrefix).append("STORED_QUERY_T ")
         .append("WHERE (KIND = ?) AND (OWNER_ID = ?) ")
         .append(forUpdate ? dbCtx.getDbSystem().getForUpdateString() : "")
         .toString();
      } else if (dbSystem == DbSystem.DBSYSTEM_MSSQL2000) { 
        // SQL Server variant with the lock or row-lock hint after the table name.
        strStmt = "SELECT SQID, KIND, NAME, OWNER_ID, SELECT_CLAUSE, WHERE_CLAUSE, ORDER_CLAUSE, THRESHOLD, TIMEZONE, CREATOR, TYPE, PROPERTY, VERSION_ID "
           + "FROM "
           + databaseSchemaPrefix
           + "STORED_QUERY_T " 
           + (forUpdate ? dbCtx.getDbSystem().getForUpdateHint() : " WITH (ROWLOCK) ")
           + "WHERE (KIND = ?) AND (OWNER_ID = ?) ";
      } else  if (DbHelper.isDbSystemOracle(dbSystem)) {
        strStmt = "SELECT SQID, KIND, NAME, OWNER_ID, SELECT_CLAUSE, WHERE_CLAUSE, ORDER_CLAUSE, THRESHOLD, TIMEZONE, CREATOR, TYPE, PROPERTY, VERSION_ID "
                     + "FROM "
                     + databaseSchemaPrefix
                     + "STORED_QUERY_T " 
                     + "WHERE (KIND = ?) AND (OWNER_ID = ?) "
                     + (forUpdate ? dbCtx.getDbSystem().getForUpdateString() : "");
      } else {
        strStmt = "SELECT SQID, KIND, NAME, OWNER_ID, SELECT_CLAUSE, WHERE_CLAUSE, ORDER_CLAUSE, THRESHOLD, TIMEZONE, CREATOR, TYPE, PROPERTY, VERSION_ID "
                     + "FROM "
                     + databaseSchemaPrefix
                     + "STORED_QUERY_T " 
                     + "WHERE (KIND = ?) AND (OWNER_ID = ?) "
                     + (forUpdate ? dbCtx.getDbSystem().getForUpdateString() : "");
      }
      _statements[strStmtIndex] = new SQLStatement(strStmt, dbSystem, databaseSchemaPrefix);
    }
    if (TraceLog.isTracing) TraceLog.trace(TraceLogger.TYPE_DEBUG, strStmt);
    // Prepared outside the try, so a failure while preparing propagates with nothing to close.
    TomPreparedStatement pstmt = TomPreparedStatement.prepare(dbCtx, strStmt);
    ResultSet resultSet = null;
    try 
    {
      /* set 1*/
      pstmt.setInt(1,kind);
      if (TraceLog.isTracing) TraceLog.trace(TraceLogger.TYPE_DEBUG, "set 1 = " + String.valueOf(kind));
      /* set 2*/
      pstmt.setString(2,ownerId);
      if (TraceLog.isTracing) TraceLog.trace(TraceLogger.TYPE_DEBUG, "set 2 = " + String.valueOf(ownerId));
      resultSet = pstmt.executeQuery();
    } 
    finally 
    {
      // If binding or execution throws, the statement is closed here before the exception
      // propagates; on success it stays open for the returned resource.
      if (resultSet == null) pstmt.close(); // leave open if result is available
    }
    // The caller owns the returned statement and result set, reads rows with fetch, and must close
    // the resource afterwards.
    return new JdbcResource(pstmt, resultSet);
  }
  
  
  /**
   * fetch method KindOwnerName for STORED_QUERY_T.
   *
   * @param dbCtx
   * @param kind 
   * @param ownerId ownerid
   * @param name
   * @param forUpdate if set will try to lock the records
   *
   * @return JdbcResource
   *
   * @exception SQLException
   */
  final static JdbcResource openFetchByKindOwnerName(DatabaseContext dbCtx, int kind, String ownerId, String name, 
    boolean forUpdate)
    throws SQLException
  {
    Assert.precondition(dbCtx.getConnection() != null, "database connection != null");
    short dbSystem = dbCtx.getDbSystem().getDbSystem();
    String databaseSchemaPrefix = dbCtx.getDatabaseSchemaPrefix();
    String strStmt = null; 
    // Slot 11 holds the plain query and slot 12 the locking one.
    int strStmtIndex = 11 + (forUpdate?1:0);
    SQLStatement strStmtSql = _statements[strStmtIndex];
    if (strStmtSql != null && 
      strStmtSql.check(dbSystem,databaseSchemaPrefix)) 
    {
      strStmt = strStmtSql.getStatement();
    } else {
      if (dbSystem == DbSystem.DBSYSTEM_DB2V7ZOS) {
        // Same three-column filter on DB2 z/OS, with the for-update clause appended when locking.
        strStmt = 
         new StringBuilder()
          .append("SELECT SQID, KIND, NAME, OWNER_ID, SELECT_CLAUSE, WHERE_CLAUSE, ORDER_CLAUSE, THRESHOLD, TIMEZONE, CREATOR, TYPE, PROPERTY, VERSION_ID ")
          .append("FROM ").append(databaseSchemaPrefix).append("STORED_QUERY_T ")
          .append("WHERE (KIND = ?) AND (OWNER_ID = ?) AND (NAME = ?) ")
          .append(forUpdate ? dbCtx.getDbSystem().getForUpdateString() : "")
          .toString();
      } else if (dbSystem == DbSystem.DBSYSTEM_MSSQL2000) { 
        // SQL Server variant with the lock or row-lock hint after the table name.
        strStmt = "SELECT SQID, KIND, NAME, OWNER_ID, SELECT_CLAUSE, WHERE_CLAUSE, ORDER_CLAUSE, THRESHOLD, TIMEZONE, CREATOR, TYPE, PROPERTY, VERSION_ID "
           + "FROM "
           + databaseSchemaPrefix
           + "STORED_QUERY_T " 
           + (forUpdate ? dbCtx.getDbSystem().getForUpdateHint() : " WITH (ROWLOCK) ")
           + "WHERE (KIND = ?) AND (OWNER_ID = ?) AND (NAME = ?) ";
      } else  if (DbHelper.isDbSystemOracle(dbSystem)) {
        strStmt = "SELECT SQID, KIND, NAME, OWNER_ID, SELECT_CLAUSE, WHERE_CLAUSE, ORDER_CLAUSE, THRESHOLD, TIMEZONE, CREATOR, TYPE, PROPERTY, VERSION_ID "
                     + "FROM "
                     + databaseSchemaPrefix
                     + "STORED_QUERY_T " 
                     + "WHERE (KIND = ?) AND (OWNER_ID = ?) AND (NAME = ?) "
                     + (forUpdate ? dbCtx.getDbSystem().getForUpdateString() : "");
      } else {
        strStmt = "SELECT SQID, KIND, NAME, OWNER_ID, SELECT_CLAUSE, WHERE_CLAUSE, ORDER_CLAUSE, THRESHOLD, TIMEZONE, CREATOR, TYPE, PROPERTY, VERSION_ID "
                     + "FROM "
                     + databaseSchemaPrefix
                     + "STORED_QUERY_T " 
                     + "WHERE (KIND = ?) AND (OWNER_ID = ?) AND (NAME = ?) "
                     + (forUpdate ? dbCtx.getDbSystem().getForUpdateString() : "");
      }
      _statements[strStmtIndex] = new SQLStatement(strStmt, dbSystem, databaseSchemaPrefix);
    }
    if (TraceLog.isTracing) TraceLog.trace(TraceLogger.TYPE_DEBUG, strStmt);
    TomPreparedStatement pstmt = TomPreparedStatement.prepare(dbCtx, strStmt);
    ResultSet resultSet = null;
    try 
    {
      /* set 1*/
      pstmt.setInt(1,kind);
      if (TraceLog.isTracing) TraceLog.trace(TraceLogger.TYPE_DEBUG, "set 1 = " + String.valueOf(kind));
      /* set 2*/
      pstmt.setString(2,ownerId);
      if (TraceLog.isTracing) TraceLog.trace(TraceLogger.TYPE_DEBUG, "set 2 = " + String.valueOf(ownerId));
      /* set 3*/
      pstmt.setString(3,name);
      if (TraceLog.isTracing) TraceLog.trace(TraceLogger.TYPE_DEBUG, "set 3 = " + String.valueOf(name));
      // Ownership of the statement and result set follows the same rule as in
      // openFetchByKindOwner.
      resultSet = pstmt.executeQuery();
    } 
    finally 
    {
      // Closed only on failure; on success the open statement goes into the returned resource.
      if (resultSet == null) pstmt.close(); // leave open if result is available
    }
    // The caller must close this resource after reading its rows with fetch.
    return new JdbcResource(pstmt, resultSet);
  }
  
  /**
   * Delete by KindOwnerName for STORED_QUERY_T.
   * Notifies the tom of uncommitted updates if rows were deleted.
   *
   * @param tom
   * @param kind
   * @param ownerId
   * @param name
   *
   * @return number of deleted rows
   *
   * @exception SQLException Fehler in der Datenbankverbindung
   */
  final static int deleteDbByKindOwnerName(Tom tom, int kind, String ownerId, String name)
    throws SQLException
  {
    // Precondition on the tom's connection before any SQL text is built.
    Assert.precondition(tom.getConnection() != null, "database connection != null");
    short dbSystem = tom.getDbSystem().getDbSystem();
    String databaseSchemaPrefix = tom.getDatabaseSchemaPrefix();
    String strStmt = null; 
    // Slot 13 caches this delete text.
    int strStmtIndex = 13;
    SQLStatement strStmtSql = _statements[strStmtIndex];
    if (strStmtSql != null && 
      strStmtSql.check(dbSystem,databaseSchemaPrefix)) 
    {
      strStmt = strStmtSql.getStatement();
    } else {
      if (dbSystem == DbSystem.DBSYSTEM_DB2V7ZOS) {
        strStmt = "DELETE FROM "
                     + databaseSchemaPrefix
                     + "STORED_QUERY_T "
                     + " WHERE (KIND = ?) AND (OWNER_ID = ?) AND (NAME = ?) ";
      } else if (dbSystem == DbSystem.DBSYSTEM_MSSQL2000) { 
        // SQL Server variant with the row-lock hint after the table name.
        strStmt = "DELETE FROM "
           + databaseSchemaPrefix
           + "STORED_QUERY_T "
           + " WITH (ROWLOCK) WHERE (KIND = ?) AND (OWNER_ID = ?) AND (NAME = ?) ";
      } else  if (DbHelper.isDbSystemOracle(dbSystem)) {
        strStmt = "DELETE FROM "
                     + databaseSchemaPrefix
                     + "STORED_QUERY_T "
                     + " WHERE (KIND = ?) AND (OWNER_ID = ?) AND (NAME = ?) ";
      } else {
        strStmt = "DELETE FROM "
                     + databaseSchemaPrefix
                     + "STORED_QUERY_T "
                     + " WHERE (KIND = ?) AND (OWNER_ID = ?) AND (NAME = ?) ";
      }
      _statements[strStmtIndex] = new SQLStatement(strStmt, dbSystem, databaseSchemaPrefix);
    }
    if (TraceLog.isTracing) TraceLog.trace(TraceLogger.TYPE_DEBUG, strStmt);
    // Prepared from the tom, which is also notified below.
    TomPreparedStatement pstmt = TomPreparedStatement.prepare(tom, strStmt);
    pstmt.setInt(1,kind);
    if (TraceLog.isTracing) TraceLog.trace(TraceLogger.TYPE_DEBUG, "set 1 = " + String.valueOf(kind));
    pstmt.setString(2,ownerId);
    if (TraceLog.isTracing) TraceLog.trace(TraceLogger.TYPE_DEBUG, "set 2 = " + String.valueOf(ownerId));
    pstmt.setString(3,name);
    if (TraceLog.isTracing) TraceLog.trace(TraceLogger.TYPE_DEBUG, "set 3 = " + String.valueOf(name));
    // execute, count number of modified rows
    int rows = pstmt.executeUpdate(true);
    // success with updates
    if(rows > 0)
    {
      // The notification happens only when at least one row went away; a delete that matched
      // nothing leaves the tom unchanged.
      tom.notifyUncommittedUpdates();
    }
    if (TraceLog.isTracing) TraceLog.trace(TraceLogger.TYPE_DEBUG, Integer.toString(rows) );
    // Returns the number of deleted rows, 0 when no row matched kind, owner and name.
    return rows;
  }

  /**
   * Select by key statement for STORED_QUERY_T.
   *
   * @param dbCtx the database context
   * @return SQL statement for selecting the primary key of the table associated with
   * this class, ordered ascending by the primary key columns.
   */
  public final String getSelectPKStmt(DatabaseContext dbCtx)
  {
    // With no condition and ordering on, this yields SELECT SQID FROM <prefix>STORED_QUERY_T ORDER
    // BY SQID.
    return getSelectPKStmtWithConditionOrdered(dbCtx, null, true);
  }
  
  /**
   * Tool method which converts each result row of a select statement
   * into a primary key according to the columns returned by getSelectPKStmt.
   * 
   * @param dbCtx the database context
   * @param resultSet the result of the statement generated by getSelectPKStmt
   * @return list of persistence keys
   * @throws SQLException on a database error
   * @see getSelectPKStmt
   */
  public final List<StoredQueryPrimKey> getPrimaryKeys(DatabaseContext dbCtx, ResultSet resultSet)
  throws SQLException
  {
	 // An empty result gives an empty list, never null.
	 List<StoredQueryPrimKey> pks = new ArrayList<StoredQueryPrimKey>();
	 StoredQueryPrimKey pk = null;
	 while(resultSet.next()) {
		 pk = new StoredQueryPrimKey();
		 // Column 1 must hold SQID, as produced by the statements from getSelectPKStmt and its
		 // variants; the system code is passed so the column is read the way that system stores
		 // it.
		 pk._idSQID = (SQID) DbAccBase.getBaseId(resultSet, 1, dbCtx.getDbSystem().getDbSystem());
		 pks.add(pk);
	 }
	 return pks;
  }
  
  /**
   * Creates a new instance of the object associated with this class and
   * loads it from the database.
   * 
   * @param dbCtx the database context
   * @param primKey primary key of the object
   * @return the loaded object, or null if no record was found
   * @throws SQLException on a database error
   */
  public final TomObjectBase newTomObjectBase(DatabaseContext dbCtx, TomObjectPkBase primKey)
  throws SQLException {
	  // The key object passed in becomes the object's key, so the select below fills the object in
	  // place.
	  StoredQuery tomObj = new StoredQuery((StoredQueryPrimKey)primKey, false, true);
	  // Reads without locking and with readUncommitted set, so on DB2 the select carries WITH UR.
	  boolean success = select(dbCtx, tomObj._pk, tomObj, false, true);
	  if (success) {
	    return tomObj;
	  }
	  // No row with the key gives null instead of an empty object.
	  return null;
  }
  
  /**
   * getSelectPKStmt with condition - convenience
   * @param dbCtx the database context
   * @return SQL statement for selecting the primary key of the table associated with
   * this class, ordered ascending by the primary key columns.
   */
  public final String getSelectPKStmtWithCondition(DatabaseContext dbCtx, String condition)
  {
	  // Always ordered by SQID; use the Ordered variant to drop the ORDER BY.
	  return getSelectPKStmtWithConditionOrdered(dbCtx, condition, true);
  }
  
  /**
   * getSelectPKStmt with condition - convenience
   * @param dbCtx the database context
   * @return SQL statement for selecting the primary key of the table associated with
   * this class, ordered ascending by the primary key columns if requested.
   */
  public final String getSelectPKStmtWithConditionOrdered(DatabaseContext dbCtx, String condition, boolean ordered)
  {
	  short dbSystem = dbCtx.getDbSystem().getDbSystem();
	  // The condition is inserted verbatim inside parentheses; for example "KIND = 1" with
	  // ordering gives SELECT SQID FROM <prefix>STORED_QUERY_T WHERE (KIND = 1) ORDER BY SQID.
	  final String where = condition != null ? " WHERE (" + condition + ")" : "";
	  final String order = ordered ? " ORDER BY SQID" : "";
	  // orderZ holds the same text as order, so the DB2 z/OS statement below matches the general
	  // one.
	  final String orderZ = ordered ? " ORDER BY SQID": "";
	  String selectStmt = 
		  "SELECT SQID FROM " 
		  + dbCtx.getDatabaseSchemaPrefix()
		  + "STORED_QUERY_T"
		  + where
		  + order;
	  // The DB2 z/OS branch rebuilds the statement from the same parts.
	  if (dbSystem == DbSystem.DBSYSTEM_DB2V7ZOS) {
		  selectStmt =
			  "SELECT SQID FROM "
		  	    + dbCtx.getDatabaseSchemaPrefix()
			    + "STORED_QUERY_T"
			    + where
			  	+ orderZ;
	  }
	  return selectStmt;
  }
  
  /**
   * Builds a delete statement for STORED_QUERY_T with an optional condition.
   * 
   * @param dbCtx the database context
   * @param condition the condition of the where clause, or null
   * @return SQL delete statement
   */
  public final String getDeleteStmtWithCondition(DatabaseContext dbCtx, String condition) {
	   short dbSystem = dbCtx.getDbSystem().getDbSystem();
	   // A null condition yields a statement with no WHERE clause, which matches every row of the
	   // table.
	   final String where = condition != null ? " WHERE (" + condition + ")" : "";
	   String selectStmt = 
		   "DELETE" 
		  + " FROM " 
		  + dbCtx.getDatabaseSchemaPrefix()
		  + "STORED_QUERY_T"
		  + where;
		  // The DB2 z/OS branch builds the same statement again from the same parts.
		  if (dbSystem == DbSystem.DBSYSTEM_DB2V7ZOS) {
			  selectStmt =
				  "DELETE"
				  + " FROM " 
				  + dbCtx.getDatabaseSchemaPrefix()
			      + "STORED_QUERY_T"
			      + where;
		  }
	   return selectStmt;
  }
  
  /**
   * Returns a map containing the {@link ForeignKey}s of this entity; there are none.
   * @param dbSystem 
   */
  public final Map<String, ForeignKey> getForeignKeys(short dbSystem) {
    // The map from Collections.emptyMap is immutable, so callers cannot add entries to it.
    return Collections.emptyMap();
  }
  
  /**
   * Returns the foreign key out of this entity to another table.
   * @param dbCtx
   * @param foreignEntity
   * @return foreign key table
   */
  public final ForeignKey getForeignKey(DatabaseContext dbCtx, String foreignEntity) {
	  // Returns null for every foreign entity name, in line with the empty map above.
	  return null;
  }
  
  /**
   * delete when primkey
   * @param dbCtx
   * @param pk
   * @return number of rows deleted
   * @throws SQLException
   */
  public final int deleteByPrimaryKey(DatabaseContext dbCtx, TomObjectPkBase pk) throws SQLException {
    // The cast throws ClassCastException for a key of any other type; the result is the row count
    // from delete.
    return DbAccStoredQuery.delete(dbCtx, (StoredQueryPrimKey)pk);
  }
 
  /**
   * registered statements 
   */
  private final static SQLStatement[] _statements = 
     new SQLStatement[14];
}
