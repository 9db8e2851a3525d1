/*
 * Maps rows of the FOR_EACH_TEMPLATE_B_T table, or FOR_EACH_TEMPL_B_T under DBSYSTEM_DB2V7ZOS, to
 * ForEachTemplateB objects and back. Reads go through resultToMember and writes through
 * memberToStatement; both depend on the same fourteen-column order used by every SELECT and INSERT
 * text here. SQL text is built per database system and schema prefix and kept in the shared static
 * _statements array, one slot per statement kind, so later calls can reuse it. Multi-row reads
 * need call order: openFetchByPTID first, then fetch until it returns false, and the returned
 * JdbcResource must be closed by the caller. After parameters are bound by
 * setParametersForInsertStmt, updateLobs4Oracle can stream the large serialized expressions into
 * the row through the driver's own blob API.
 */
package com.ibm.bpe.database;

import com.ibm.bpe.api.ATID;
import com.ibm.bpe.api.CTID;
import com.ibm.bpe.api.PTID;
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
 * Provides SQL abstraction for the for each activity template set templates in the database.
 */
class DbAccForEachTemplateB implements DbEntityAccessInterface<ForEachTemplateBPrimKey>
{
  // Constants
  public static final String COPYRIGHT = "\n\n(C) Copyright IBM Corporation 2001, 2011.\n\n";

  /* Methods */

  /**
   * Converts a single database record to a member. If there are database types which differ
   * from member types, that is required.
   */
  private static final boolean resultToMember(DbSystem dbSystem, ResultSet resultSet,
                                              ForEachTemplateB member) throws SQLException
  {
    // Advances the cursor by exactly one row, so the same method serves a single select and each
    // step of a fetch loop; when no row is left the member is not touched and false is returned.
    boolean bFound = resultSet.next();
    if (bFound) {
      // Columns are read by position, so positions 1 to 14 must match the column list of every
      // SELECT built here; adding or reordering a column means changing those texts and
      // memberToStatement together.
      byte[] ATIDJdbc = DbAccBase.readResultBinary(dbSystem.getDbSystem(),
            resultSet, 1);
      // BaseId.newId builds the id from the raw bytes and the cast assumes those bytes describe an
      // ATID; the PTID and CTID columns below follow the same pattern.
      member._pk._idATID = (ATID)BaseId.newId(ATIDJdbc);
      if (TraceLog.isTracing)  { TraceLog.trace(TraceLogger.TYPE_DEBUG, String.valueOf(member._pk._idATID)); }
      byte[] PTIDJdbc = DbAccBase.readResultBinary(dbSystem.getDbSystem(),
            resultSet, 2);
      member._idPTID = (PTID)BaseId.newId(PTIDJdbc);
      byte[] counterCTIDJdbc = DbAccBase.readResultBinary(dbSystem.getDbSystem(),
            resultSet, 3);
      member._idCounterCTID = (CTID)BaseId.newId(counterCTIDJdbc);
      // The three language values are kept as plain ints, exactly as stored.
      member._bSuccessfulBranchesOnly = resultSet.getBoolean(4);
      member._enStartCounterLanguage = resultSet.getInt(5);
      member._enFinalCounterLanguage = resultSet.getInt(6);
      member._enCompletionConditionLanguage = resultSet.getInt(7);
      // Each blob column is read as raw bytes with the same constant 3993600 that
      // memberToStatement passes when writing, so reads and writes of a column stay consistent.
      member._objStartCounterExpressionByArr = DbAccBase.readResultBlob(
            dbSystem,
            resultSet, 8,
            3993600L);
      // The object form is cleared after the bytes are loaded, because a member reused across
      // fetch calls could otherwise keep an object that belonged to an earlier row.
      member._objStartCounterExpression = null;
      member._objFinalCounterExpressionByArr = DbAccBase.readResultBlob(
            dbSystem,
            resultSet, 9,
            3993600L);
      member._objFinalCounterExpression = null;
      member._objCompletionCondExpressionByArr = DbAccBase.readResultBlob(
            dbSystem,
            resultSet, 10,
            3993600L);
      member._objCompletionCondExpression = null;
      // FOR_EACH_METHOD is nullable, and the member keeps null for a SQL NULL.
      member._strForEachMethod = resultSet.getString(11);
      if (resultSet.wasNull()) {
          member._strForEachMethod = null;
      }
      member._objStartCounterExpressionMapByArr = DbAccBase.readResultBlob(
            dbSystem,
            resultSet, 12,
            3993600L);
      member._objStartCounterExpressionMap = null;
      member._objFinalCounterExpressionMapByArr = DbAccBase.readResultBlob(
            dbSystem,
            resultSet, 13,
            3993600L);
      member._objFinalCounterExpressionMap = null;
      member._objCompletionCondExpressionMapByArr = DbAccBase.readResultBlob(
            dbSystem,
            resultSet, 14,
            3993600L);
      member._objCompletionCondExpressionMap = null;
    }
    // True only when a row was consumed and copied into the member.
    return bFound;
  }

  /**
   * Sets the statement parameters from the members.
   */
  private static final void memberToStatement(DbSystem dbSystem,
                                              ForEachTemplateB tomObject,
                                              TomPreparedStatement pstmt) throws SQLException
  {
    // Parameters 1 to 14 follow the INSERT column list in newInsertStatement, which matches the
    // read order in resultToMember.
    pstmt.setStmtBinary(1, tomObject._pk._idATID.toByteArray());
    pstmt.setStmtBinary(2, tomObject._idPTID.toByteArray());
    pstmt.setStmtBinary(3, tomObject._idCounterCTID.toByteArray());
    pstmt.setBoolean(4, tomObject._bSuccessfulBranchesOnly);
    pstmt.setInt(5, tomObject._enStartCounterLanguage);
    pstmt.setInt(6, tomObject._enFinalCounterLanguage);
    pstmt.setInt(7, tomObject._enCompletionConditionLanguage);
    // TomObjectBase.serializedObject turns the object form together with any existing bytes into
    // the bytes to store, and the result is written back into the member; updateLobs4Oracle later
    // reads these same byte arrays, so this step has to run before it.
    tomObject._objStartCounterExpressionByArr = TomObjectBase.serializedObject(
          tomObject._objStartCounterExpression,
          tomObject._objStartCounterExpressionByArr, true);
    // A null byte array is bound as SQL NULL with the blob type that DbAccBase reports for the
    // current database system, and not as an empty blob.
    if (tomObject._objStartCounterExpressionByArr == null) {
      pstmt.setNull(8, DbAccBase.getBlobSqlType(dbSystem.getDbSystem(),
            3993600L));
    } else {
      pstmt.setStmtBlob(8, tomObject._objStartCounterExpressionByArr,
            3993600L);
    }
    tomObject._objFinalCounterExpressionByArr = TomObjectBase.serializedObject(
          tomObject._objFinalCounterExpression,
          tomObject._objFinalCounterExpressionByArr, true);
    if (tomObject._objFinalCounterExpressionByArr == null) {
      pstmt.setNull(9, DbAccBase.getBlobSqlType(dbSystem.getDbSystem(),
            3993600L));
    } else {
      pstmt.setStmtBlob(9, tomObject._objFinalCounterExpressionByArr,
            3993600L);
    }
    tomObject._objCompletionCondExpressionByArr = TomObjectBase.serializedObject(
          tomObject._objCompletionCondExpression,
          tomObject._objCompletionCondExpressionByArr, true);
    if (tomObject._objCompletionCondExpressionByArr == null) {
      pstmt.setNull(10, DbAccBase.getBlobSqlType(dbSystem.getDbSystem(),
            3993600L));
    } else {
      pstmt.setStmtBlob(10,
            tomObject._objCompletionCondExpressionByArr,
            3993600L);
    }
    // The method name is bound as VARCHAR NULL when absent, so the column reads back as null in
    // resultToMember.
    if (tomObject._strForEachMethod == null) {
      pstmt.setNull(11, java.sql.Types.VARCHAR);
    } else {
      pstmt.setString(11, tomObject._strForEachMethod);
    }
    // The three map columns, 12 to 14, repeat the serialize, write back and bind-or-null steps
    // used for columns 8 to 10.
    tomObject._objStartCounterExpressionMapByArr = TomObjectBase.serializedObject(
          tomObject._objStartCounterExpressionMap,
          tomObject._objStartCounterExpressionMapByArr, true);
    if (tomObject._objStartCounterExpressionMapByArr == null) {
      pstmt.setNull(12, DbAccBase.getBlobSqlType(dbSystem.getDbSystem(),
            3993600L));
    } else {
      pstmt.setStmtBlob(12,
            tomObject._objStartCounterExpressionMapByArr,
            3993600L);
    }
    tomObject._objFinalCounterExpressionMapByArr = TomObjectBase.serializedObject(
          tomObject._objFinalCounterExpressionMap,
          tomObject._objFinalCounterExpressionMapByArr, true);
    if (tomObject._objFinalCounterExpressionMapByArr == null) {
      pstmt.setNull(13, DbAccBase.getBlobSqlType(dbSystem.getDbSystem(),
            3993600L));
    } else {
      pstmt.setStmtBlob(13,
            tomObject._objFinalCounterExpressionMapByArr,
            3993600L);
    }
    tomObject._objCompletionCondExpressionMapByArr = TomObjectBase.serializedObject(
          tomObject._objCompletionCondExpressionMap,
          tomObject._objCompletionCondExpressionMapByArr, true);
    if (tomObject._objCompletionCondExpressionMapByArr == null) {
      pstmt.setNull(14, DbAccBase.getBlobSqlType(dbSystem.getDbSystem(),
            3993600L));
    } else {
      pstmt.setStmtBlob(14,
            tomObject._objCompletionCondExpressionMapByArr,
            3993600L);
    }
  }


/**
 * Update LOBs
 * <p>
 * Writes blobs larger than 1000 bytes through the Oracle blob output stream.
 * </p>
 */
static final void updateLobs4Oracle(DatabaseContext dbCtx,
                             final ForEachTemplateB tomObject) throws SQLException
{
  // The connection is only checked here; the statement itself is prepared through dbCtx.
  Connection connection = dbCtx.getConnection();
  Assert.precondition(connection!=null, "database connection != null");
  String databaseSchemaPrefix = dbCtx.getDatabaseSchemaPrefix();
  

  // Nothing is selected or locked unless at least one of the six serialized arrays is longer than
  // 1000 bytes; shorter values are left exactly as the insert or update already bound them.
  if ( (tomObject._objStartCounterExpressionByArr != null && tomObject._objStartCounterExpressionByArr.length > 1000 ) ||
	 (tomObject._objFinalCounterExpressionByArr != null && tomObject._objFinalCounterExpressionByArr.length > 1000 ) ||
	 (tomObject._objCompletionCondExpressionByArr != null && tomObject._objCompletionCondExpressionByArr.length > 1000 ) ||
	 (tomObject._objStartCounterExpressionMapByArr != null && tomObject._objStartCounterExpressionMapByArr.length > 1000 ) ||
	 (tomObject._objFinalCounterExpressionMapByArr != null && tomObject._objFinalCounterExpressionMapByArr.length > 1000 ) ||
	 (tomObject._objCompletionCondExpressionMapByArr != null && tomObject._objCompletionCondExpressionMapByArr.length > 1000 )
	) {
    // Slot 0 of _statements caches the locking select; it is checked against the fixed system code
    // 19 and the schema prefix, not against the context's database system.
    String selString = null;
    final int selStringIndex = 0;
    SQLStatement selStringSql=_statements[selStringIndex];
    if(selStringSql!=null && selStringSql.check((short)19, databaseSchemaPrefix)) {
	  selString = selStringSql.getStatement();
    } else {
      // FOR UPDATE locks the row while its blobs are rewritten, and HEXTORAW converts the bound
      // key bytes to match the ATID column; the column order 1 to 6 here is what the getBlob calls
      // below rely on.
      selString =
      "SELECT START_COUNTER_EXPRESSION, FINAL_COUNTER_EXPRESSION, COMPLETION_COND_EXPRESSION, START_COUNTER_EXPRESSION_MAP, FINAL_COUNTER_EXPRESSION_MAP, COMPLETION_COND_EXPRESSION_MAP FROM " + databaseSchemaPrefix + "FOR_EACH_TEMPLATE_B_T " +
      "WHERE (ATID = HEXTORAW(?)) FOR UPDATE";
      _statements[selStringIndex]=new SQLStatement(selString, (short)19, databaseSchemaPrefix);
    }
    TomPreparedStatement pstmt = null;
    ResultSet rset = null;
    try {
      // The row must already exist, for example from an earlier insert in the same transaction; if
      // the select finds nothing, no blob is written and no error is raised.
      pstmt = TomPreparedStatement.prepare(dbCtx, selString);
      // Unlike the other statements, the key is bound with setBytes instead of setStmtBinary.
      pstmt.setBytes(1, tomObject._pk._idATID.toByteArray());
      if (TraceLog.isTracing)  TraceLog.trace(TraceLogger.TYPE_DEBUG, "set 1 = " + String.valueOf(tomObject._pk._idATID));
      rset = pstmt.executeQuery();
      // Each of the six blocks below handles one column and runs only for an array over 1000
      // bytes, so a mix of small and large values writes just the large ones.
      if (rset.next()) {
        if (tomObject._objStartCounterExpressionByArr != null && tomObject._objStartCounterExpressionByArr.length > 1000 ) {
          try {
            // The blob locator comes from the locked row; the bytes are then streamed into it and
            // are not bound as a statement parameter.
            final Blob blob = rset.getBlob(1);
            // The member is serialized again and its byte array refreshed, so what is streamed is
            // the latest serialized form and not just the bytes checked above.
            tomObject._objStartCounterExpressionByArr = TomObjectBase.serializedObject(
                  tomObject._objStartCounterExpression,
                  tomObject._objStartCounterExpressionByArr, true);
            final byte[] objByteArr = tomObject._objStartCounterExpressionByArr;
            // The action runs under AccessController.doPrivileged, so the reflective lookups and
            // calls happen with this code's own permissions and not those of its callers.
            AccessController.doPrivileged(new PrivilegedExceptionAction<Object>() {
              public Object run() throws Exception 
              {
                // getBinaryOutputStream and getChunkSize are looked up by reflection on the
                // driver's concrete blob class, so this class needs no compile-time dependency on
                // that driver; a class without these methods raises NoSuchMethodException, which
                // reaches the catch below.
                Class<? extends Blob> oracleBlobClass = (Class<? extends Blob>)blob.getClass();
                Method getBinaryOutputStream = oracleBlobClass.getMethod("getBinaryOutputStream", (Class<?>[])null );
                Method getChunkSize = oracleBlobClass.getMethod("getChunkSize", (Class<?>[])null );
                OutputStream out = (OutputStream)getBinaryOutputStream.invoke(blob, (Object[])null );
                // Writes go in pieces of the blob's own chunk size as reported by the driver.
                int chunk = ((Integer)getChunkSize.invoke(blob, (Object[])null )).intValue();
                byte[] data = objByteArr;
                int NUM_BYTES = data.length;
                int i=0;
                // Example with 2500 bytes and chunk 1024: writes 1024 at 0, 1024 at 1024, then at
                // 2048 the sum 3072 is not below 2500 so the else branch writes the last 452
                // bytes, and i becomes 3072, ending the loop. With exactly 2048 bytes the second
                // pass takes the else branch and writes 1024.
                while (i < NUM_BYTES ) {
                  if (i+chunk < NUM_BYTES) {
                    out.write(data, i, chunk);
                  } else{
                    //last write call, don't use chunsize here - prevent out of bounds index 
                    out.write(data, i, (NUM_BYTES-i));
                  }
                  i+=chunk;
                }
                // Closing the stream ends the write to the blob; an exception thrown before this
                // line skips the close.
                out.close();
                return null;
              }
            } );
          }
          catch (PrivilegedActionException pae) {
            // The wrapped exception, such as a reflection or I/O failure, is rethrown as a
            // TomSQLException so callers only deal with SQL exceptions.
            if (TraceLog.isTracing)  TraceLog.trace(TraceLogger.TYPE_DEBUG, pae.toString());
            throw new TomSQLException(pae.getException());
          }
        }
        // Same streaming steps as the first block, for column 2 and the final counter expression.
        if (tomObject._objFinalCounterExpressionByArr != null && tomObject._objFinalCounterExpressionByArr.length > 1000 ) {
          try {
            final Blob blob = rset.getBlob(2);
            tomObject._objFinalCounterExpressionByArr = TomObjectBase.serializedObject(
                  tomObject._objFinalCounterExpression,
                  tomObject._objFinalCounterExpressionByArr, true);
            final byte[] objByteArr = tomObject._objFinalCounterExpressionByArr;
            AccessController.doPrivileged(new PrivilegedExceptionAction<Object>() {
              public Object run() throws Exception 
              {
                Class<? extends Blob> oracleBlobClass = (Class<? extends Blob>)blob.getClass();
                Method getBinaryOutputStream = oracleBlobClass.getMethod("getBinaryOutputStream", (Class<?>[])null );
                Method getChunkSize = oracleBlobClass.getMethod("getChunkSize", (Class<?>[])null );
                OutputStream out = (OutputStream)getBinaryOutputStream.invoke(blob, (Object[])null );
                int chunk = ((Integer)getChunkSize.invoke(blob, (Object[])null )).intValue();
                byte[] data = objByteArr;
                int NUM_BYTES = data.length;
                int i=0;
                while (i < NUM_BYTES ) {
                  if (i+chunk < NUM_BYTES) {
                    out.write(data, i, chunk);
                  } else{
                    //last write call, don't use chunsize here - prevent out of bounds index 
                    out.write(data, i, (NUM_BYTES-i));
                  }
                  i+=chunk;
                }
                out.close();
                return null;
              }
            } );
          }
          catch (PrivilegedActionException pae) {
            if (TraceLog.isTracing)  TraceLog.trace(TraceLogger.TYPE_DEBUG, pae.toString());
            throw new TomSQLException(pae.getException());
          }
        }
        // Same streaming steps, for column 3 and the completion condition expression.
        if (tomObject._objCompletionCondExpressionByArr != null && tomObject._objCompletionCondExpressionByArr.length > 1000 ) {
          try {
            final Blob blob = rset.getBlob(3);
            tomObject._objCompletionCondExpressionByArr = TomObjectBase.serializedObject(
                  tomObject._objCompletionCondExpression,
                  tomObject._objCompletionCondExpressionByArr, true);
            final byte[] objByteArr = tomObject._objCompletionCondExpressionByArr;
            AccessController.doPrivileged(new PrivilegedExceptionAction<Object>() {
              public Object run() throws Exception 
              {
                Class<? extends Blob> oracleBlobClass = (Class<? extends Blob>)blob.getClass();
                Method getBinaryOutputStream = oracleBlobClass.getMethod("getBinaryOutputStream", (Class<?>[])null );
                Method getChunkSize = oracleBlobClass.getMethod("getChunkSize", (Class<?>[])null );
                OutputStream out = (OutputStream)getBinaryOutputStream.invoke(blob, (Object[])null );
                int chunk = ((Integer)getChunkSize.invoke(blob, (Object[])null )).intValue();
                byte[] data = objByteArr;
                int NUM_BYTES = data.length;
                int i=0;
                while (i < NUM_BYTES ) {
                  if (i+chunk < NUM_BYTES) {
                    out.write(data, i, chunk);
                  } else{
                    //last write call, don't use chunsize here - prevent out of bounds index 
                    out.write(data, i, (NUM_BYTES-i));
                  }
                  i+=chunk;
                }
                out.close();
                return null;
              }
            } );
          }
          catch (PrivilegedActionException pae) {
            if (TraceLog.isTracing)  TraceLog.trace(TraceLogger.TYPE_DEBUG, pae.toString());
            throw new TomSQLException(pae.getException());
          }
        }
        // Same streaming steps, for column 4 and the start counter expression map.
        if (tomObject._objStartCounterExpressionMapByArr != null && tomObject._objStartCounterExpressionMapByArr.length > 1000 ) {
          try {
            final Blob blob = rset.getBlob(4);
            tomObject._objStartCounterExpressionMapByArr = TomObjectBase.serializedObject(
                  tomObject._objStartCounterExpressionMap,
                  tomObject._objStartCounterExpressionMapByArr, true);
            final byte[] objByteArr = tomObject._objStartCounterExpressionMapByArr;
            AccessController.doPrivileged(new PrivilegedExceptionAction<Object>() {
              public Object run() throws Exception 
              {
                Class<? extends Blob> oracleBlobClass = (Class<? extends Blob>)blob.getClass();
                Method getBinaryOutputStream = oracleBlobClass.getMethod("getBinaryOutputStream", (Class<?>[])null );
                Method getChunkSize = oracleBlobClass.getMethod("getChunkSize", (Class<?>[])null );
                OutputStream out = (OutputStream)getBinaryOutputStream.invoke(blob, (Object[])null );
                int chunk = ((Integer)getChunkSize.invoke(blob, (Object[])null )).intValue();
                byte[] data = objByteArr;
                int NUM_BYTES = data.length;
                int i=0;
                while (i < NUM_BYTES ) {
                  if (i+chunk < NUM_BYTES) {
                    out.write(data, i, chunk);
                  } else{
                    //last write call, don't use chunsize here - prevent out of bounds index 
                    out.write(data, i, (NUM_BYTES-i));
                  }
                  i+=chunk;
                }
                out.close();
                return null;
              }
            } );
          }
          catch (PrivilegedActionException pae) {
            if (TraceLog.isTracing)  TraceLog.trace(TraceLogger.TYPE_DEBUG, pae.toString());
            throw new TomSQLException(pae.getException());
          }
        }
        // Same streaming steps, for column 5 and the final counter expression map.
        if (tomObject._objFinalCounterExpressionMapByArr != null && tomObject._objFinalCounterExpressionMapByArr.length > 1000 ) {
          try {
            final Blob blob = rset.getBlob(5);
            tomObject._objFinalCounterExpressionMapByArr = TomObjectBase.serializedObject(
                  tomObject._objFinalCounterExpressionMap,
                  tomObject._objFinalCounterExpressionMapByArr, true);
            final byte[] objByteArr = tomObject._objFinalCounterExpressionMapByArr;
            AccessController.doPrivileged(new PrivilegedExceptionAction<Object>() {
              public Object run() throws Exception 
              {
                Class<? extends Blob> oracleBlobClass = (Class<? extends Blob>)blob.getClass();
                Method getBinaryOutputStream = oracleBlobClass.getMethod("getBinaryOutputStream", (Class<?>[])null );
                Method getChunkSize = oracleBlobClass.getMethod("getChunkSize", (Class<?>[])null );
                OutputStream out = (OutputStream)getBinaryOutputStream.invoke(blob, (Object[])null );
                int chunk = ((Integer)getChunkSize.invoke(blob, (Object[])null )).intValue();
                byte[] data = objByteArr;
                int NUM_BYTES = data.length;
                int i=0;
                while (i < NUM_BYTES ) {
                  if (i+chunk < NUM_BYTES) {
                    out.write(data, i, chunk);
                  } else{
                    //last write call, don't use chunsize here - prevent out of bounds index 
                    out.write(data, i, (NUM_BYTES-i));
                  }
                  i+=chunk;
                }
                out.close();
                return null;
              }
            } );
          }
          catch (PrivilegedActionException pae) {
            if (TraceLog.isTracing)  TraceLog.trace(TraceLogger.TYPE_DEBUG, pae.toString());
            throw new TomSQLException(pae.getException());
          }
        }
        // Same streaming steps, for column 6 and the completion condition expression map.
        if (tomObject._objCompletionCondExpressionMapByArr != null && tomObject._objCompletionCondExpressionMapByArr.length > 1000 ) {
          try {
            final Blob blob = rset.getBlob(6);
            tomObject._objCompletionCondExpressionMapByArr = TomObjectBase.serializedObject(
                  tomObject._objCompletionCondExpressionMap,
                  tomObject._objCompletionCondExpressionMapByArr, true);
            final byte[] objByteArr = tomObject._objCompletionCondExpressionMapByArr;
            AccessController.doPrivileged(new PrivilegedExceptionAction<Object>() {
              public Object run() throws Exception 
              {
                Class<? extends Blob> oracleBlobClass = (Class<? extends Blob>)blob.getClass();
                Method getBinaryOutputStream = oracleBlobClass.getMethod("getBinaryOutputStream", (Class<?>[])null );
                Method getChunkSize = oracleBlobClass.getMethod("getChunkSize", (Class<?>[])null );
                OutputStream out = (OutputStream)getBinaryOutputStream.invoke(blob, (Object[])null );
                int chunk = ((Integer)getChunkSize.invoke(blob, (Object[])null )).intValue();
                byte[] data = objByteArr;
                int NUM_BYTES = data.length;
                int i=0;
                while (i < NUM_BYTES ) {
                  if (i+chunk < NUM_BYTES) {
                    out.write(data, i, chunk);
                  } else{
                    //last write call, don't use chunsize here - prevent out of bounds index 
                    out.write(data, i, (NUM_BYTES-i));
                  }
                  i+=chunk;
                }
                out.close();
                return null;
              }
            } );
          }
          catch (PrivilegedActionException pae) {
            if (TraceLog.isTracing)  TraceLog.trace(TraceLogger.TYPE_DEBUG, pae.toString());
            throw new TomSQLException(pae.getException());
          }
        }
      }
    } finally {
      // Statement and result set are closed whether the writes succeed or throw, and closing them
      // ends the use of the blob locators from this row.
      JdbcResource.close(pstmt, rset);
    }
  }
}
  
  /**
   * Creates a new instance of a insert statement.
   * In addition to the instance of the statement
   * this method initializes the string containing the SQL-statement.
   *
   * @see #setParametersForInsertStmt(DatabaseContext, ForEachTemplateB, TomPreparedStatement)
   */
  static final TomPreparedStatement newInsertStatement(DatabaseContext dbCtx) throws SQLException {
    // The connection is only asserted; the statement is prepared through dbCtx.
    Connection connection = dbCtx.getConnection();
    Assert.precondition(connection!=null, "database connection != null");
    DbSystem dbSystem = dbCtx.getDbSystem();
    String databaseSchemaPrefix = dbCtx.getDatabaseSchemaPrefix();
    
    String strStmt = null;
    final int strStmtIndex = 1;
    SQLStatement strStmtSql=_statements[strStmtIndex];

    // Slot 1 of _statements caches the insert text and reuses it only when check accepts the
    // current database system and schema prefix; otherwise the text is built again and the slot
    // replaced.
    if(strStmtSql!=null && strStmtSql.check(dbSystem.getDbSystem(), databaseSchemaPrefix))
	{
	  strStmt = strStmtSql.getStatement();
    }
    else
	{
	  // DBSYSTEM_DB2V7ZOS uses the shortened table and column names; every other system gets the
	  // long names. Both lists keep the same fourteen positions that memberToStatement binds.
	  if (dbSystem.getDbSystem() == DbSystem.DBSYSTEM_DB2V7ZOS) {
	    strStmt =
	    "INSERT INTO " + databaseSchemaPrefix + "FOR_EACH_TEMPL_B_T (" +
	    "ATID, PTID, COUNTER_CTID, SUCCESS_BRN_ONLY, START_CNT_LANGUAGE, FINAL_CNT_LANGUAGE, COMPL_COND_LANG, " +
	    "START_CNT_EXPR, FINAL_CNT_EXPR, COMPL_COND_EXPR, FOR_EACH_METHOD, START_CNT_EXPR_MAP, FINAL_CNT_EXPR_MAP, CMPL_COND_EXPR_MAP ) VALUES ( " +
	    "?, ?, ?, ?, ?, ?, ?, ?, ?, ?, ?, ?, ?, ?)";
	  } else {
	    strStmt =
	    "INSERT INTO " + databaseSchemaPrefix + "FOR_EACH_TEMPLATE_B_T (" +
	    "ATID, PTID, COUNTER_CTID, SUCCESSFUL_BRANCHES_ONLY, START_COUNTER_LANGUAGE, FINAL_COUNTER_LANGUAGE, COMPLETION_CONDITION_LANGUAGE, " +
	    "START_COUNTER_EXPRESSION, FINAL_COUNTER_EXPRESSION, COMPLETION_COND_EXPRESSION, FOR_EACH_METHOD, START_COUNTER_EXPRESSION_MAP, FINAL_COUNTER_EXPRESSION_MAP, COMPLETION_COND_EXPRESSION_MAP ) VALUES ( " +
	    "?, ?, ?, ?, ?, ?, ?, ?, ?, ?, ?, ?, ?, ?)";
	  }
      // The cached entry is keyed by the system and prefix used to build it, so a context with a
      // different prefix rebuilds instead of reusing a text for another schema.
      _statements[strStmtIndex] = new SQLStatement(strStmt, dbSystem.getDbSystem(),
	  databaseSchemaPrefix);
	}
    if (TraceLog.isTracing)  TraceLog.trace(TraceLogger.TYPE_DEBUG, strStmt);

    // The returned statement has no parameters bound yet; setParametersForInsertStmt fills them
    // for each object.
    return TomPreparedStatement.prepare(dbCtx, strStmt);
  }

  /**
   * Sets all column for a insert statement.
   */
  static final void setParametersForInsertStmt(DatabaseContext dbCtx,
                                               ForEachTemplateB tomObject,
                                               TomPreparedStatement pstmt) throws SQLException
  {
    if (TraceLog.isTracing)  TraceLog.trace(TraceLogger.TYPE_DEBUG, tomObject.traceString());
    // memberToStatement also stores the serialized byte arrays back into tomObject, which
    // updateLobs4Oracle reads afterwards.
    memberToStatement(dbCtx.getDbSystem(), tomObject, pstmt);
  }

  /**
   * Deletes from the database a single record.
   */
  static final int delete(DatabaseContext dbCtx,
                                 ForEachTemplateBPrimKey pk) throws SQLException
  {
    // local variables
    Connection     con;
    TomPreparedStatement pstmt;
    
    // get connection
    con = dbCtx.getConnection();
    // The delete text is cached in slot 2 under the same check-and-rebuild rule as the insert.
    Assert.precondition(con!=null, "database connection != null");
    short dbSystem = dbCtx.getDbSystem().getDbSystem();
    String databaseSchemaPrefix = dbCtx.getDatabaseSchemaPrefix();
    
    String strStmt = null;
    final int strStmtIndex = 2;
    SQLStatement strStmtSql=_statements[strStmtIndex];
    if(strStmtSql!=null && strStmtSql.check(dbSystem, databaseSchemaPrefix) )
	{
	  strStmt = strStmtSql.getStatement();
    }
    else
	{
	// build statement
    if (dbSystem == DbSystem.DBSYSTEM_DB2V7ZOS ) {
      // Under DBSYSTEM_DB2V7ZOS only the table name differs; the key column is still ATID.
      strStmt = "DELETE FROM " + databaseSchemaPrefix + "FOR_EACH_TEMPL_B_T " + 
      "WHERE (ATID = ?)";
    
    } else if (dbSystem == DbSystem.DBSYSTEM_MSSQL2000  ) {
      // For DBSYSTEM_MSSQL2000 the WITH (ROWLOCK) hint is placed between the table name and WHERE.
      strStmt = "DELETE FROM " + databaseSchemaPrefix + "FOR_EACH_TEMPLATE_B_T " +
                "WITH (ROWLOCK) WHERE (ATID = ?)";
	} else {
	  // When DbHelper.isDbSystemOracle reports true, HEXTORAW wraps the bound key bytes; all other
	  // systems compare the binary key directly.
	  if (DbHelper.isDbSystemOracle(dbSystem)) {
		strStmt = "DELETE FROM " + databaseSchemaPrefix + "FOR_EACH_TEMPLATE_B_T " + 
		"WHERE (ATID = HEXTORAW(?))";
	  } else {
		strStmt = "DELETE FROM " + databaseSchemaPrefix + "FOR_EACH_TEMPLATE_B_T " + 
		"WHERE (ATID = ?)";
	  }
	}
	   _statements[strStmtIndex]=new SQLStatement(strStmt, dbSystem, databaseSchemaPrefix);
    }
    if (TraceLog.isTracing)  TraceLog.trace(TraceLogger.TYPE_DEBUG, strStmt);
    if (TraceLog.isTracing)  TraceLog.trace(TraceLogger.TYPE_DEBUG, pk.traceString());

    // create statement
    pstmt = TomPreparedStatement.prepare(dbCtx, strStmt);
    // Only the ATID part of the key is bound, since the table's key is that single column.
    pstmt.setStmtBinary(1, pk._idATID.toByteArray());

    // execute statement
    int rows = pstmt.executeUpdate(true);

    if (TraceLog.isTracing)  TraceLog.trace(TraceLogger.TYPE_DEBUG, Integer.toString(rows));
    // Returns the number of deleted rows, 0 when no row has that ATID; unlike deleteDbByPTID, this
    // method does not notify anything of uncommitted updates.
    return rows;
  }

  /**
   * Fetches the next result.
   */
  static final boolean fetch(DbSystem dbSystem,
                             JdbcResource resource,
                             ForEachTemplateB tomObject) throws SQLException
  {
    // Pulls the next row of a result opened by openFetchByPTID into tomObject, returning false
    // once the rows are used up; the caller keeps calling until false and then closes the
    // resource.
    return resultToMember(dbSystem, resource.getResultSet(), tomObject);
  }

  /**
   * Selects a single record.
   */
  static final boolean select(DatabaseContext dbCtx,
                                     ForEachTemplateBPrimKey pk,
                                     ForEachTemplateB tomObject) throws SQLException
  {
    // Reads with the default isolation, without the uncommitted-read suffix.
    return select(dbCtx, pk, tomObject, false);
  }

  /**
   * Selects a single record.
   *
   * @param readUncommitted     set isolation level to read uncommitted.
   */
  static final boolean select(DatabaseContext dbCtx,
                              ForEachTemplateBPrimKey pk,
                              ForEachTemplateB tomObject,
                              boolean readUncommitted) throws SQLException
  {
    // local variables
    Connection     con;
    
    // get connection
    con = dbCtx.getConnection();
    Assert.precondition(con!=null, "database connection != null");
    short dbSystem = dbCtx.getDbSystem().getDbSystem();
    String databaseSchemaPrefix = dbCtx.getDatabaseSchemaPrefix();
    
    String strStmt = null;
    final int strStmtIndex = 3;
    SQLStatement strStmtSql=_statements[strStmtIndex];
    // The single-row select is cached in slot 3; the chosen text follows the same per-system rules
    // as delete, with ROWLOCK for DBSYSTEM_MSSQL2000 and HEXTORAW when isDbSystemOracle is true.
    if(strStmtSql!=null && strStmtSql.check(dbSystem, databaseSchemaPrefix) )
	{
	  strStmt = strStmtSql.getStatement();
    }
    else
	{
      // build statement 
      if (dbSystem == DbSystem.DBSYSTEM_DB2V7ZOS ) {
        strStmt = "SELECT ATID, PTID, COUNTER_CTID, SUCCESS_BRN_ONLY, START_CNT_LANGUAGE, FINAL_CNT_LANGUAGE, COMPL_COND_LANG, START_CNT_EXPR, FINAL_CNT_EXPR, COMPL_COND_EXPR, FOR_EACH_METHOD, START_CNT_EXPR_MAP, FINAL_CNT_EXPR_MAP, CMPL_COND_EXPR_MAP FROM " + databaseSchemaPrefix + "FOR_EACH_TEMPL_B_T " + 
      "WHERE (ATID = ?)";
      } else if (dbSystem == DbSystem.DBSYSTEM_MSSQL2000  ) {
        strStmt = "SELECT ATID, PTID, COUNTER_CTID, SUCCESSFUL_BRANCHES_ONLY, START_COUNTER_LANGUAGE, FINAL_COUNTER_LANGUAGE, COMPLETION_CONDITION_LANGUAGE, START_COUNTER_EXPRESSION, FINAL_COUNTER_EXPRESSION, COMPLETION_COND_EXPRESSION, FOR_EACH_METHOD, START_COUNTER_EXPRESSION_MAP, FINAL_COUNTER_EXPRESSION_MAP, COMPLETION_COND_EXPRESSION_MAP FROM " + databaseSchemaPrefix + "FOR_EACH_TEMPLATE_B_T " +
                  "WITH (ROWLOCK) WHERE (ATID = ?)";
      } else {
        if (DbHelper.isDbSystemOracle(dbSystem)) {
		  strStmt =  "SELECT ATID, PTID, COUNTER_CTID, SUCCESSFUL_BRANCHES_ONLY, START_COUNTER_LANGUAGE, FINAL_COUNTER_LANGUAGE, COMPLETION_CONDITION_LANGUAGE, START_COUNTER_EXPRESSION, FINAL_COUNTER_EXPRESSION, COMPLETION_COND_EXPRESSION, FOR_EACH_METHOD, START_COUNTER_EXPRESSION_MAP, FINAL_COUNTER_EXPRESSION_MAP, COMPLETION_COND_EXPRESSION_MAP FROM " + databaseSchemaPrefix + "FOR_EACH_TEMPLATE_B_T " + 
          "WHERE (ATID = HEXTORAW(?))";
        } else {
          strStmt =  "SELECT ATID, PTID, COUNTER_CTID, SUCCESSFUL_BRANCHES_ONLY, START_COUNTER_LANGUAGE, FINAL_COUNTER_LANGUAGE, COMPLETION_CONDITION_LANGUAGE, START_COUNTER_EXPRESSION, FINAL_COUNTER_EXPRESSION, COMPLETION_COND_EXPRESSION, FOR_EACH_METHOD, START_COUNTER_EXPRESSION_MAP, FINAL_COUNTER_EXPRESSION_MAP, COMPLETION_COND_EXPRESSION_MAP FROM " + databaseSchemaPrefix + "FOR_EACH_TEMPLATE_B_T " + 
          "WHERE (ATID = ?)";
        }
      }
      _statements[strStmtIndex]=new SQLStatement(strStmt, dbSystem, databaseSchemaPrefix);
    }
    // WITH UR is added after caching, so the slot keeps the plain text and the suffix is added per
    // call, only when readUncommitted is set and the system reports isDb2; on other systems the
    // flag has no effect.
    if (readUncommitted && dbCtx.getDbSystem().isDb2()) {
      strStmt += " WITH UR";
    }

    TomPreparedStatement pstmtSave = null;
    ResultSet resultSetSave = null;
    if (TraceLog.isTracing)  TraceLog.trace(TraceLogger.TYPE_DEBUG, strStmt);

    boolean bResultFound;
    try {
      // create statement
      pstmtSave = TomPreparedStatement.prepare(dbCtx, strStmt);
      pstmtSave.setStmtBinary(1, pk._idATID.toByteArray());
      if (TraceLog.isTracing)  TraceLog.trace(TraceLogger.TYPE_DEBUG, "set 1 = " + String.valueOf(pk._idATID));

      // execute statement
      resultSetSave = pstmtSave.executeQuery();

      // convert result to member
      bResultFound = resultToMember(dbCtx.getDbSystem(), resultSetSave, tomObject);
    } finally {
      // Statement and result set are always closed here, so the member holds copies and never
      // refers back to the result.
      JdbcResource.close(pstmtSave, resultSetSave);
    }
    // False means no row with that ATID was found and tomObject was left unchanged.
    return bResultFound;
  }


  /**
   * Selects records joined by a foreign relationship.
   * <br>Table: ForEachTemplateB
   * <br>Entity: FOR_EACH_TEMPLATE_B_T
   * <br>Entity: FOR_EACH_TEMPL_B_T (zOS)
   * <br>Foreign key: ProcessTemplateB
   */
  static final JdbcResource openFetchByPTID(DatabaseContext dbCtx,
                                                    PTID ptid)
    throws SQLException
  {
    // local variables
    Connection     con;
    
    // get connection
    con = dbCtx.getConnection();
    Assert.precondition(con!=null, "database connection != null");
    short dbSystem = dbCtx.getDbSystem().getDbSystem();
    String databaseSchemaPrefix = dbCtx.getDatabaseSchemaPrefix();
    
    String strStmt = null;
    final int strStmtIndex = 4;
    SQLStatement strStmtSql=_statements[strStmtIndex];
    // The select by PTID is cached in slot 4 under the same check-and-rebuild rule.
    if(strStmtSql!=null && strStmtSql.check(dbSystem, databaseSchemaPrefix))
	{
      strStmt = strStmtSql.getStatement();
    }
    else
	{
	// build statement
	if (dbSystem == DbSystem.DBSYSTEM_DB2V7ZOS ) {
	  strStmt =
	  "SELECT ATID, PTID, COUNTER_CTID, SUCCESS_BRN_ONLY, START_CNT_LANGUAGE, FINAL_CNT_LANGUAGE, COMPL_COND_LANG, START_CNT_EXPR, FINAL_CNT_EXPR, COMPL_COND_EXPR, FOR_EACH_METHOD, START_CNT_EXPR_MAP, FINAL_CNT_EXPR_MAP, CMPL_COND_EXPR_MAP FROM " + databaseSchemaPrefix + "FOR_EACH_TEMPL_B_T " +
	  "WHERE (PTID = ?) ";
	} else if (dbSystem == DbSystem.DBSYSTEM_MSSQL2000  ) {
	  strStmt =
	  "SELECT ATID, PTID, COUNTER_CTID, SUCCESSFUL_BRANCHES_ONLY, START_COUNTER_LANGUAGE, FINAL_COUNTER_LANGUAGE, COMPLETION_CONDITION_LANGUAGE, START_COUNTER_EXPRESSION, FINAL_COUNTER_EXPRESSION, COMPLETION_COND_EXPRESSION, FOR_EACH_METHOD, START_COUNTER_EXPRESSION_MAP, FINAL_COUNTER_EXPRESSION_MAP, COMPLETION_COND_EXPRESSION_MAP FROM " + databaseSchemaPrefix + "FOR_EACH_TEMPLATE_B_T " +
	  " WITH (ROWLOCK) WHERE (PTID = ?) ";
	} else {
      if (DbHelper.isDbSystemOracle(dbSystem)) {
      strStmt =
	  "SELECT ATID, PTID, COUNTER_CTID, SUCCESSFUL_BRANCHES_ONLY, START_COUNTER_LANGUAGE, FINAL_COUNTER_LANGUAGE, COMPLETION_CONDITION_LANGUAGE, START_COUNTER_EXPRESSION, FINAL_COUNTER_EXPRESSION, COMPLETION_COND_EXPRESSION, FOR_EACH_METHOD, START_COUNTER_EXPRESSION_MAP, FINAL_COUNTER_EXPRESSION_MAP, COMPLETION_COND_EXPRESSION_MAP FROM " + databaseSchemaPrefix + "FOR_EACH_TEMPLATE_B_T " +
	  "WHERE (PTID = HEXTORAW(?)) ";
	  } else {
	  strStmt =
	  "SELECT ATID, PTID, COUNTER_CTID, SUCCESSFUL_BRANCHES_ONLY, START_COUNTER_LANGUAGE, FINAL_COUNTER_LANGUAGE, COMPLETION_CONDITION_LANGUAGE, START_COUNTER_EXPRESSION, FINAL_COUNTER_EXPRESSION, COMPLETION_COND_EXPRESSION, FOR_EACH_METHOD, START_COUNTER_EXPRESSION_MAP, FINAL_COUNTER_EXPRESSION_MAP, COMPLETION_COND_EXPRESSION_MAP FROM " + databaseSchemaPrefix + "FOR_EACH_TEMPLATE_B_T " +
	  "WHERE (PTID = ?) ";
	  }
	}
    _statements[strStmtIndex]=new SQLStatement(strStmt, dbSystem, databaseSchemaPrefix);
    }
    if (TraceLog.isTracing)  TraceLog.trace(TraceLogger.TYPE_DEBUG, strStmt);

    // create statement
    TomPreparedStatement pstmtSave = TomPreparedStatement.prepare(dbCtx, strStmt);
    // On success ownership of both statement and result set passes to the returned JdbcResource,
    // and the caller must close it.
    ResultSet resultSetSave = null;
    try {
      pstmtSave.setStmtBinary(1, ptid);
      if (TraceLog.isTracing)  TraceLog.trace(TraceLogger.TYPE_DEBUG, "set 1 = " + String.valueOf(ptid));

      // execute statement
      resultSetSave = pstmtSave.executeQuery();
      
    } finally {
      // A null result set here means executeQuery or the binding threw, so the statement is closed
      // before the exception leaves the method; on success it stays open for the fetch loop.
      if (resultSetSave==null) {
        pstmtSave.close();
      }
    }

    // The rows are not read here; fetch consumes them one at a time through resultToMember.
    return (new JdbcResource(pstmtSave, resultSetSave));
  }

  /**
   * Deletes records in the database by a foreign key.
   * 
   * <br>Table: ForEachTemplateB
   * <br>Entity: FOR_EACH_TEMPLATE_B_T
   * <br>Entity: FOR_EACH_TEMPL_B_T (zOS)
   * <br>Foreign key: ProcessTemplateB
   */
  static final int deleteDbByPTID(Tom tom,
                                  PTID ptid) throws SQLException
  {
    // get connection
    Connection con = tom.getConnection();
    Assert.precondition(con!=null, "database connection != null");
    short dbSystem = tom.getDbSystem().getDbSystem();
    String databaseSchemaPrefix = tom.getDatabaseSchemaPrefix();
    
    String strStmt = null;
    final int strStmtIndex = 5;
    SQLStatement strStmtSql=_statements[strStmtIndex];
    // Slot 5 caches the delete by PTID, built with the same per-system variants as the other
    // statements.
    if(strStmtSql!=null && strStmtSql.check(dbSystem, databaseSchemaPrefix))
	{
    strStmt = strStmtSql.getStatement();
    }
    else
	{
    // build statement
    if (dbSystem == DbSystem.DBSYSTEM_DB2V7ZOS ) {
      strStmt = "DELETE FROM " + databaseSchemaPrefix + "FOR_EACH_TEMPL_B_T " + 
      " WHERE (PTID = ?) ";
    } else if (dbSystem == DbSystem.DBSYSTEM_MSSQL2000  ) {
      strStmt = "DELETE FROM " + databaseSchemaPrefix + "FOR_EACH_TEMPLATE_B_T " +
                " WITH (ROWLOCK) WHERE (PTID = ?) ";
    } else {
      if (DbHelper.isDbSystemOracle(dbSystem)) {
        strStmt = "DELETE FROM " + databaseSchemaPrefix + "FOR_EACH_TEMPLATE_B_T " + 
        " WHERE (PTID = HEXTORAW(?)) ";
      } else {
    strStmt = "DELETE FROM " + databaseSchemaPrefix + "FOR_EACH_TEMPLATE_B_T " + 
      " WHERE (PTID = ?) ";
      }
    }
    _statements[strStmtIndex]=new SQLStatement(strStmt, dbSystem, databaseSchemaPrefix);
    }
    if (TraceLog.isTracing)  TraceLog.trace(TraceLogger.TYPE_DEBUG, strStmt);

    // create statement
    TomPreparedStatement pstmtSave = TomPreparedStatement.prepare(tom, strStmt);
    pstmtSave.setStmtBinary(1, ptid);
    if (TraceLog.isTracing)  TraceLog.trace(TraceLogger.TYPE_DEBUG, "set 1 = " + String.valueOf(ptid));

    // execute statement
    int rows = pstmtSave.executeUpdate(true);
    // Tom is told of uncommitted changes only when at least one row was removed; a PTID with no
    // rows returns 0 and triggers no notification.
    if(rows>0)
      tom.notifyUncommittedUpdates();
    if (TraceLog.isTracing)  TraceLog.trace(TraceLogger.TYPE_DEBUG, Integer.toString(rows));
    return rows;
  }
  
  /**
   * Selects every ATID in the table, sorted by ATID, with no condition.
   */
  public final String getSelectPKStmt(DatabaseContext dbCtx){
	  return getSelectPKStmtWithConditionOrdered(dbCtx, null, true);
  }
  
 /**
  * Reads column 1 of each remaining row as an ATID and builds one key per row; an empty result
  * gives an empty list, and the result set is left open for the caller.
  */
 public final List<ForEachTemplateBPrimKey> getPrimaryKeys(DatabaseContext dbCtx,ResultSet resultSet) throws SQLException{
	 List<ForEachTemplateBPrimKey> pks=new ArrayList<ForEachTemplateBPrimKey>();
	 ForEachTemplateBPrimKey pk=null;
	 while ( resultSet.next()){
	 	pk = new ForEachTemplateBPrimKey();
	 	// DbAccBase.getBaseId is given the database system code to decode the id bytes for that
	 	// system.
	 	pk._idATID = (ATID)DbAccBase.getBaseId(resultSet, 1,dbCtx.getDbSystem().getDbSystem());
		pks.add(pk);
	 }
	 return pks;
 }
 
 /**
  * Builds a new object for the key and fills it with select; returns null instead of an empty
  * object when no row has that ATID.
  */
 public final TomObjectBase newTomObjectBase(DatabaseContext dbCtx,TomObjectPkBase pk) throws SQLException{
	 ForEachTemplateB tomObj=new ForEachTemplateB((ForEachTemplateBPrimKey)pk, false, true);
	 if(select(dbCtx, tomObj._pk,tomObj))
		 return tomObj;
	 return null;
 }
 
 /**
  * Same as the ordered variant with sorting by ATID turned on.
  */
 public final String getSelectPKStmtWithCondition(DatabaseContext dbCtx, String condition)
 {
   return getSelectPKStmtWithConditionOrdered(dbCtx, condition, true);
 }
 /**
  * Builds the text only, without caching or preparing it, and takes the condition as raw SQL
  * placed inside parentheses.
  */
 public final String getSelectPKStmtWithConditionOrdered(DatabaseContext dbCtx, String condition, boolean ordered)
 {
   // build statement
   short dbSystem = dbCtx.getDbSystem().getDbSystem();
   // Example: condition "PTID = ?" with ordered true gives "SELECT ATID FROM " plus the prefix
   // plus "FOR_EACH_TEMPLATE_B_T WHERE (PTID = ?) ORDER BY ATID"; a null condition drops the WHERE
   // part entirely.
   String where = condition != null ? " WHERE (" + condition + ")" : "";
   String order = ordered ? " ORDER BY ATID" : "";
   String orderZ = ordered ? " ORDER BY ATID" : "";
   
   String selectStmt = "SELECT ATID FROM " + dbCtx.getDatabaseSchemaPrefix() + "FOR_EACH_TEMPLATE_B_T" +
   where + order;

  // Under DBSYSTEM_DB2V7ZOS the text is rebuilt with the short table name but the same condition
  // and order.
  if (dbSystem == DbSystem.DBSYSTEM_DB2V7ZOS) {
    selectStmt = "SELECT ATID FROM " + dbCtx.getDatabaseSchemaPrefix() +
       "FOR_EACH_TEMPL_B_T" + where + orderZ;
  } 
  return selectStmt;
}
 
 /**
  * Builds a delete text from a raw SQL condition; a null condition yields a delete with no WHERE
  * clause, which removes every row of the table.
  */
 public final String getDeleteStmtWithCondition(DatabaseContext dbCtx, String condition){
   	 // build statement
     short dbSystem = dbCtx.getDbSystem().getDbSystem();
     String where = condition != null ? " WHERE (" + condition + ")" : "";
     String selectStmt = "DELETE FROM " + dbCtx.getDatabaseSchemaPrefix() +"FOR_EACH_TEMPLATE_B_T"
     +where;
     // Only the table name changes under DBSYSTEM_DB2V7ZOS.
     if (dbSystem == DbSystem.DBSYSTEM_DB2V7ZOS ) {
       selectStmt = "DELETE FROM " + dbCtx.getDatabaseSchemaPrefix() + "FOR_EACH_TEMPL_B_T" + where;
     }
     return selectStmt;
}
 
 
  /**
   * Both maps are filled once in the static block below and hold one entry each, keyed by the
   * foreign entity name.
   */
  private static final Map<String,ForeignKey> foreignKeys=new HashMap<String,ForeignKey>();
  private static final Map<String,ForeignKey> foreignKeysDB2zV7=new HashMap<String,ForeignKey>();
  
  static{
	 	// The only relation described here is to ProcessTemplateB through the PTID column; the
	 	// same entry is placed in the map for DBSYSTEM_DB2V7ZOS.
	 	foreignKeys.put("ProcessTemplateB", new ForeignKeyImpl("ProcessTemplateB",
				  new String[]{"PTID"},
				  new short[]{2}));

		foreignKeysDB2zV7.put("ProcessTemplateB", new ForeignKeyImpl("ProcessTemplateB",
				  new String[]{"PTID"},
	    	      new short[]{2}));

 	}
  
  /**
   * Picks the map by system code; any code other than DBSYSTEM_DB2V7ZOS gets the general map.
   */
  public final Map<String,ForeignKey> getForeignKeys(short dbSystem){
	  if(dbSystem==DbSystem.DBSYSTEM_DB2V7ZOS)
		  return foreignKeysDB2zV7;
	  return foreignKeys;
  }
  
  /**
   * Returns null for any entity name other than ProcessTemplateB, because each map has a single
   * entry.
   */
  public final ForeignKey getForeignKey(DatabaseContext dbCtx,String foreignEntity){
	  if(dbCtx.getDbSystem().getDbSystem() == DbSystem.DBSYSTEM_DB2V7ZOS)
		  return foreignKeysDB2zV7.get(foreignEntity);
	  return foreignKeys.get(foreignEntity);
  }
  /**
   * The cast requires a ForEachTemplateBPrimKey; any other key type throws ClassCastException.
   */
  public final int deleteByPrimaryKey(DatabaseContext dbCtx, TomObjectPkBase pk) throws SQLException{
	  return delete(dbCtx, (ForEachTemplateBPrimKey)pk);
  }
  /**
   * Six slots, one per cached statement: 0 the locking blob select, 1 insert, 2 delete by key, 3
   * select by key, 4 select by PTID, 5 delete by PTID. The array is static, so every caller shares
   * and replaces these entries.
   */
  private static final SQLStatement[] _statements=new SQLStatement[6];

}
