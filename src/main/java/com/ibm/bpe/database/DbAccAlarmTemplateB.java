/*
 * Reads and writes rows of the ALARM_TEMPLATE_B_T table as AlarmTemplateB objects keyed by XTID,
 * and hands out this table's SQL text and foreign keys to generic callers. Each statement method
 * picks SQL text for the current database system and schema prefix, stores it in its own slot of
 * the shared static _statements cache, and reuses that text while SQLStatement.check accepts the
 * same system and prefix. Writes bind sixteen columns in a fixed order through memberToStatement,
 * and reads fill an object from the same column order through resultToMember. select reads a
 * single row by key, while the openFetchBy methods return a JdbcResource whose rows the caller
 * pulls one at a time with fetch. After a row is stored, updateLobs4Oracle can stream serialized
 * blobs longer than 1000 bytes into that row through the driver's Blob object.
 */
package com.ibm.bpe.database;

import com.ibm.bpe.api.ATID;
import com.ibm.bpe.api.PTID;
import com.ibm.bpe.api.XTID;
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
 * Holds no instance state: the only fields are static (the statement cache and the two foreign-key
 * maps), so one instance can serve every caller and the static methods can be called without one.
 */
class DbAccAlarmTemplateB implements DbEntityAccessInterface<AlarmTemplateBPrimKey>
{
  public static final String COPYRIGHT =
    "\n\n(C) Copyright IBM Corporation 2001, 2011.\n\n";

  //----------------------------------------------------------------------------
  // section: methods for manipulation of resultSet,
  //          preparedStatement and member variables; PK is part of member
  //----------------------------------------------------------------------------
  
  /**
   * Map primitive types from resultSet to passed Java object.
   * @param dbSystem DbSystem
   * @param resultSet ResultSet
   * @param o AlarmTemplateB
   * @return true if resultSet contains a next object to read, false otherwise
   * @throws SQLException
   */
  private static final boolean resultToMember(DbSystem dbSystem, ResultSet resultSet, AlarmTemplateB o) throws SQLException
  {
    boolean bFound;
    
    // Advances the cursor by exactly one row. When there is no further row, o is left untouched
    // and false is returned, so callers that drain a cursor call this once per row and stop at
    // false.
    bFound = resultSet.next();
    // Column positions 1 to 16 match the column order of every SELECT in this class. Adding or
    // moving a column means changing those statements and these indexes together.
    if( bFound) {
      byte[] XTIDJdbc = null;
      XTIDJdbc = DbAccBase.readResultBinary(dbSystem.getDbSystem(), resultSet, 1);
      // The id is rebuilt from raw bytes by BaseId.newId and cast to XTID. Bytes that produce
      // another id type would fail here with a ClassCastException.
      o._pk._idXTID = (XTID) BaseId.newId(XTIDJdbc);
      if(TraceLog.isTracing) {TraceLog.trace(TraceLogger.TYPE_DEBUG, String.valueOf(o._pk._idXTID));}
      byte[] ATIDJdbc = null;
      ATIDJdbc = DbAccBase.readResultBinary(dbSystem.getDbSystem(), resultSet, 2);
      o._idATID = (ATID) BaseId.newId(ATIDJdbc);
      // KIND is read as a primitive int, so by JDBC rules an SQL NULL arrives as 0. The same holds
      // for REPEAT_KIND in column 10.
      o._enKind = resultSet.getInt(3);
      byte[] PTIDJdbc = null;
      PTIDJdbc = DbAccBase.readResultBinary(dbSystem.getDbSystem(), resultSet, 4);
      o._idPTID = (PTID) BaseId.newId(PTIDJdbc);

      // Only the serialized bytes are kept, and the matching object field is cleared. The same
      // size value 3993600 is passed for every blob column here and again when memberToStatement
      // binds them.
      o._objExpressionByArr = DbAccBase.readResultBlob(dbSystem, resultSet, 5, 3993600L);
      o._objExpression = null;

      o._strExpressionName = resultSet.getString(6);
      // wasNull refers to the column read last, so it must directly follow the getString of column
      // 6 and come before column 7 is read. The same pattern repeats for columns 7, 8, 9, 12 and
      // 16.
      if( resultSet.wasNull()) {
        o._strExpressionName = null;
      }
      o._strDuration = resultSet.getString(7);
      if( resultSet.wasNull()) {
        o._strDuration = null;
      }
      o._strCalendar = resultSet.getString(8);
      if( resultSet.wasNull()) {
        o._strCalendar = null;
      }
      o._strCalendarJndiName = resultSet.getString(9);
      if( resultSet.wasNull()) {
        o._strCalendarJndiName = null;
      }
      // REPEAT_KIND is kept as an int, so unlike ON_ALARM_ORDER_NUMBER it cannot carry a NULL into
      // the object.
      o._enRepeatKind = resultSet.getInt(10);

      o._objRepeatExpressionByArr = DbAccBase.readResultBlob(dbSystem, resultSet, 11, 3993600L);
      o._objRepeatExpression = null;

      o._strRepeatExpName = resultSet.getString(12);
      if( resultSet.wasNull()) {
        o._strRepeatExpName = null;
      }

      // Column 13 can be NULL, so it is held as an Integer. getInt returns 0 for NULL, and the
      // wasNull check then replaces that 0 with null. memberToStatement writes such a null back as
      // an SQL NULL of type INTEGER, so NULL survives a read and write cycle.
      o._iOnAlarmOrderNumber = new Integer(resultSet.getInt(13));
      if( resultSet.wasNull())
      {
        o._iOnAlarmOrderNumber = null;
      }
      
      // The two map blobs follow the same pattern as the expression blobs: the bytes are kept and
      // the object is dropped.
      o._objExpressionMapByArr = DbAccBase.readResultBlob(dbSystem, resultSet, 14, 3993600L);
      o._objExpressionMap = null; // force refetch of up to date object
      
      o._objRepeatExpressionMapByArr = DbAccBase.readResultBlob(dbSystem, resultSet, 15, 3993600L);
      o._objRepeatExpressionMap = null; // force refetch of up to date object;
      
      o._strDisplayIdExt = resultSet.getString(16);
      if( resultSet.wasNull()) {
        o._strDisplayIdExt = null;
      }
            
    }
    return bFound;
  }

  /**
   * Map Java object to Db statement.
   * @param dbSystem DbSystem
   * @param t AlarmTemplateB
   * @param pstmt TomPreparedStatement
   * @throws SQLException
   */
  private static final void
  memberToStatement(DbSystem dbSystem, AlarmTemplateB t, TomPreparedStatement pstmt) throws SQLException
  { 
    // first value inserted/updated in PK
    pstmt.setStmtBinary(1, t._pk._idXTID.toByteArray());
    // Parameters 1 to 16 follow the column list of the INSERT built in newInsertStatement. XTID,
    // ATID and PTID are dereferenced without a null check, so all three must be set before
    // binding, or a NullPointerException is thrown.
    pstmt.setStmtBinary(2, t._idATID.toByteArray());
    pstmt.setInt(3, t._enKind);
    pstmt.setStmtBinary(4, t._idPTID.toByteArray());
    // serializedObject receives the live object, the previous bytes and true. Its result is stored
    // back into the byte field before binding, and updateLobs4Oracle later tests the length of
    // that same field.
    t._objExpressionByArr = TomObjectBase.serializedObject(t._objExpression, t._objExpressionByArr, true);
    if( t._objExpressionByArr==null) {
      // A null array is bound as a typed NULL. setNull needs a type code, which getBlobSqlType
      // derives from the system code and the size value.
      pstmt.setNull(5, DbAccBase.getBlobSqlType(dbSystem.getDbSystem(), 3993600L));
    }
    else {
      pstmt.setStmtBlob(5, t._objExpressionByArr, 3993600L);
    }
    if (t._strExpressionName == null) {
      // A null string is bound as an explicit VARCHAR NULL. Columns 7, 8, 9, 12 and 16 are handled
      // the same way.
      pstmt.setNull(6, java.sql.Types.VARCHAR);
    }
    else {
      pstmt.setString(6, t._strExpressionName);
    }
    if (t._strDuration == null) {
      pstmt.setNull(7, java.sql.Types.VARCHAR);
    }
    else {
      pstmt.setString(7, t._strDuration);
    }
    if (t._strCalendar == null) {
      pstmt.setNull(8, java.sql.Types.VARCHAR);
    }
    else {
      pstmt.setString(8, t._strCalendar);
    }
    if (t._strCalendarJndiName == null) {
      pstmt.setNull(9, java.sql.Types.VARCHAR);
    }
    else {
      pstmt.setString(9, t._strCalendarJndiName);
    }
    // Repeat kind is a primitive int and is bound every time, so this column never receives NULL
    // from this method.
    pstmt.setInt(10, t._enRepeatKind);
    t._objRepeatExpressionByArr = TomObjectBase.serializedObject(t._objRepeatExpression, t._objRepeatExpressionByArr, true);
    if( t._objRepeatExpressionByArr==null) {
      pstmt.setNull(11, DbAccBase.getBlobSqlType(dbSystem.getDbSystem(), 3993600L));
    }
    else {
      pstmt.setStmtBlob(11, t._objRepeatExpressionByArr, 3993600L);
    }
    if (t._strRepeatExpName == null) {
      pstmt.setNull(12, java.sql.Types.VARCHAR);
    }
    else {
      pstmt.setString(12, t._strRepeatExpName);
    }
    
    // A null order number becomes SQL NULL of type INTEGER. Any other value is unboxed, for
    // example Integer 3 is bound as 3.
    if (t._iOnAlarmOrderNumber == null) {
      pstmt.setNull(13, java.sql.Types.INTEGER);
    }
    else {
      pstmt.setInt(13, t._iOnAlarmOrderNumber.intValue());
    }
    
    // The expression map is serialized and bound like column 5, and the repeat expression map
    // below uses parameter 15 in the same way.
    t._objExpressionMapByArr = TomObjectBase.serializedObject(t._objExpressionMap, t._objExpressionMapByArr,true);
    if( t._objExpressionMapByArr == null) {
      pstmt.setNull( 14, DbAccBase.getBlobSqlType( dbSystem.getDbSystem(), 3993600L));
    }
    else {
      pstmt.setStmtBlob(14, t._objExpressionMapByArr, 3993600L);
    }
    t._objRepeatExpressionMapByArr = TomObjectBase.serializedObject(t._objRepeatExpressionMap, t._objRepeatExpressionMapByArr,true);
    if( t._objRepeatExpressionMapByArr == null) {
      pstmt.setNull( 15, DbAccBase.getBlobSqlType( dbSystem.getDbSystem(), 3993600L));
    }
    else {
      pstmt.setStmtBlob(15, t._objRepeatExpressionMapByArr, 3993600L);
    }
    if (t._strDisplayIdExt == null) {
      pstmt.setNull(16, java.sql.Types.VARCHAR);
    }
    else {
      pstmt.setString(16, t._strDisplayIdExt);
    }
    
  }

  /**
   * Update LOBs, input partial LOB data.  
   * Only Oracle partial insert/update options supported.
   * @param dbCtx DatabaseContext
   * @param t AlarmTemplateB
   * @throws SQLException
   */
  static final void updateLobs4Oracle(DatabaseContext dbCtx, final AlarmTemplateB t) throws SQLException
  {
    // Requires a live connection: the assertion fails before any SQL is built when the context has
    // none.
    Connection connection = dbCtx.getConnection();
    Assert.precondition(connection!=null, "database connection != null");

    String databaseSchemaPrefix = dbCtx.getDatabaseSchemaPrefix();
    // find size of LOBs to be persisted
    if( (t._objExpressionByArr !=null && t._objExpressionByArr.length>1000) || 
        (t._objRepeatExpressionByArr !=null && t._objRepeatExpressionByArr.length>1000) || 
        (t._objExpressionMapByArr !=null && t._objExpressionMapByArr.length>1000) || 
        (t._objRepeatExpressionMapByArr !=null && t._objRepeatExpressionMapByArr.length>1000) ) {
      String selString = null;
        
      // prepare select
      int selStringIndex = 0;
      // Slot 0 of the cache is checked and stored with the fixed code 19, not the system code
      // reported by dbCtx. So this entry is rebuilt only when the schema prefix (or that fixed
      // code) no longer matches.
      SQLStatement selStringSql = _statements[selStringIndex];
      if (selStringSql == null || !selStringSql.check((short) 19, databaseSchemaPrefix)) {
        // FOR UPDATE locks the selected row for the rest of the transaction, so the blob writes
        // below happen on a locked row. HEXTORAW is applied to the bound id before the XTID
        // comparison.
        selString = "SELECT EXPRESSION, REPEAT_EXPRESSION, EXPRESSION_MAP, REPEAT_EXPRESSION_MAP FROM " + databaseSchemaPrefix + "ALARM_TEMPLATE_B_T " +
                    "WHERE (XTID = HEXTORAW(?)) FOR UPDATE";
        _statements[selStringIndex] = new SQLStatement(selString, (short) 19, databaseSchemaPrefix);
      }
      else {
        selString = selStringSql.getStatement();
      }
      TomPreparedStatement pstmt = null;
      ResultSet rset = null;
      try {
        pstmt = TomPreparedStatement.prepare(dbCtx, selString);
        // Only the key is bound, so at most one row is expected, and only the first row returned
        // is used.
        pstmt.setBytes(1, t._pk._idXTID.toByteArray());
        if(TraceLog.isTracing) {TraceLog.trace(TraceLogger.TYPE_DEBUG, "set 1 = "+t._pk._idXTID);}
        // read object columns as BLOBs and partially update
        rset = pstmt.executeQuery();
        // If the row is not found, nothing is written and no error is raised. This method
        // therefore only has an effect after the row has been inserted.
        if( rset.next()) {
          // Each of the four blobs is handled only when its array is longer than 1000 bytes. For
          // example, arrays of 1500, 200, null and 1001 bytes lead to writes into result columns 1
          // and 4 only.
          if( t._objExpressionByArr !=null && t._objExpressionByArr.length>1000) {
            try {
              final Blob blob = rset.getBlob(1);
              // The array is recomputed through serializedObject and stored back before streaming.
              // The final local objByteArr exists because the anonymous action can only read final
              // or effectively final locals.
              t._objExpressionByArr = TomObjectBase.serializedObject(t._objExpression,t._objExpressionByArr,true);
              final byte[] objByteArr = t._objExpressionByArr;
                
              // doPrivileged runs the reflective calls with this code's own permissions, so
              // callers further up the stack need no reflection permission when a security manager
              // is active.
              AccessController.doPrivileged(new PrivilegedExceptionAction<Object>() {
                @SuppressWarnings("unchecked")
                public Object run() throws Exception {
                  // getBinaryOutputStream and getChunkSize are looked up by name on the runtime
                  // class of the returned Blob, not on java.sql.Blob. A Blob class without them
                  // makes getMethod throw NoSuchMethodException, which reaches the caller as the
                  // TomSQLException below.
                  Class<? extends Blob> oracleBlobClass = (Class<? extends Blob>) blob.getClass();
                  Method getBinaryOutputStream = oracleBlobClass.getMethod("getBinaryOutputStream", (Class[]) null);
                  Method getChunkSize = oracleBlobClass.getMethod("getChunkSize", (Class[]) null);
                  OutputStream out = (OutputStream) getBinaryOutputStream.invoke(blob, (Object[]) null);
                  int chunk = ((Integer) getChunkSize.invoke(blob, (Object[]) null)).intValue();
                  byte[] data = objByteArr;
                  int numBytes = data.length;
                  // Writes the bytes in pieces of the driver's chunk size. With 2500 bytes and
                  // chunk 1024, the writes are 1024 at offset 0, 1024 at 1024, then 452 at 2048.
                  // With exactly 2048 bytes, the second pass has i + chunk == numBytes and takes
                  // the else branch, still writing 1024.
                  for (int i = 0; i < numBytes; i += chunk) {
                    if (i + chunk < numBytes) {
                      out.write(data, i, chunk);
                    } 
                    else {
                      out.write(data, i, (numBytes - i));
                    }
                  }
                  // The stream is closed only after every chunk has been written, and the action
                  // returns null because only its side effect matters.
                  out.close();
                  return null;
                }
              });                    
            }
            catch (PrivilegedActionException pae) {
              if(TraceLog.isTracing) {TraceLog.trace(TraceLogger.TYPE_DEBUG, pae.toString());}
              throw new TomSQLException(pae.getException());
            }
          }
            
          // Same streaming as for column 1, here for the repeat expression bytes in result column
          // 2.
          if( t._objRepeatExpressionByArr !=null && t._objRepeatExpressionByArr.length>1000) {
            try {
              final Blob blob = rset.getBlob(2);
              t._objRepeatExpressionByArr = TomObjectBase.serializedObject(t._objRepeatExpression,t._objRepeatExpressionByArr,true);
              final byte[] objByteArr = t._objRepeatExpressionByArr;
              
              AccessController.doPrivileged(new PrivilegedExceptionAction<Object>() {
                @SuppressWarnings("unchecked")
                public Object run() throws Exception {
                  Class<? extends Blob> oracleBlobClass = (Class<? extends Blob>) blob.getClass();
                  Method getBinaryOutputStream = oracleBlobClass.getMethod("getBinaryOutputStream", (Class[]) null);
                  Method getChunkSize = oracleBlobClass.getMethod("getChunkSize", (Class[]) null);
                  OutputStream out = (OutputStream) getBinaryOutputStream.invoke(blob, (Object[]) null);
                  int chunk = ((Integer) getChunkSize.invoke(blob, (Object[]) null)).intValue();
                  byte[] data = objByteArr;
                  int numBytes = data.length;
                  for (int i = 0; i < numBytes; i += chunk) {
                    if (i + chunk < numBytes) {
                      out.write(data, i, chunk);
                    } 
                    else {
                      out.write(data, i, (numBytes - i));
                    }
                  }
                  out.close();
                  return null;
                }
              });                    
            }
            catch (PrivilegedActionException pae) {
              if(TraceLog.isTracing) {TraceLog.trace(TraceLogger.TYPE_DEBUG, pae.toString());}
              throw new TomSQLException(pae.getException());
            }
          }
            
          // Same streaming again, for the expression map bytes in result column 3.
          if ( t._objExpressionMapByArr !=null && t._objExpressionMapByArr.length > 1000) {
            try {
              final Blob blob = rset.getBlob(3);
              t._objExpressionMapByArr = TomObjectBase.serializedObject(t._objExpressionMap,t._objExpressionMapByArr,true);
              final byte[] objByteArr = t._objExpressionMapByArr;
                
              AccessController.doPrivileged(new PrivilegedExceptionAction<Object>() {
                @SuppressWarnings("unchecked")
                public Object run() throws Exception {
                  Class<? extends Blob> oracleBlobClass = (Class<? extends Blob>) blob.getClass();
                  Method getBinaryOutputStream = oracleBlobClass.getMethod("getBinaryOutputStream", (Class[]) null);
                  Method getChunkSize = oracleBlobClass.getMethod("getChunkSize", (Class[]) null);
                  OutputStream out = (OutputStream) getBinaryOutputStream.invoke(blob, (Object[]) null);
                  int chunk = ((Integer) getChunkSize.invoke(blob, (Object[]) null)).intValue();
                  byte[] data = objByteArr;
                  int numBytes = data.length;
                  for (int i = 0; i < numBytes; i += chunk) {
                    if (i + chunk < numBytes) {
                      out.write(data, i, chunk);
                    } 
                    else {
                      out.write(data, i, (numBytes - i));
                    }
                  }
                  out.close();
                  return null;
                }
              });                    
            } catch (PrivilegedActionException pae) {
              if(TraceLog.isTracing) {TraceLog.trace(TraceLogger.TYPE_DEBUG, pae.toString());}
              throw new TomSQLException(pae.getException());
            }
          }
          
          // Same streaming again, for the repeat expression map bytes in result column 4.
          if ( t._objRepeatExpressionMapByArr !=null && t._objRepeatExpressionMapByArr.length > 1000) {
            try {
              final Blob blob = rset.getBlob(4);
              t._objRepeatExpressionMapByArr = TomObjectBase.serializedObject(t._objRepeatExpressionMap,t._objRepeatExpressionMapByArr,true);
              final byte[] objByteArr = t._objRepeatExpressionMapByArr;
                
              AccessController.doPrivileged(new PrivilegedExceptionAction<Object>() {
                @SuppressWarnings("unchecked")
                public Object run() throws Exception {
                  Class<? extends Blob> oracleBlobClass = (Class<? extends Blob>) blob.getClass();
                  Method getBinaryOutputStream = oracleBlobClass.getMethod("getBinaryOutputStream", (Class[]) null);
                  Method getChunkSize = oracleBlobClass.getMethod("getChunkSize", (Class[]) null);
                  OutputStream out = (OutputStream) getBinaryOutputStream.invoke(blob, (Object[]) null);
                  int chunk = ((Integer) getChunkSize.invoke(blob, (Object[]) null)).intValue();
                  byte[] data = objByteArr;
                  int numBytes = data.length;
                  for (int i = 0; i < numBytes; i += chunk) {
                    if (i + chunk < numBytes) {
                      out.write(data, i, chunk);
                    } 
                    else {
                      out.write(data, i, (numBytes - i));
                    }
                  }
                  out.close();
                  return null;
                }
              });                    
            } catch (PrivilegedActionException pae) {
              if(TraceLog.isTracing) {TraceLog.trace(TraceLogger.TYPE_DEBUG, pae.toString());}
              throw new TomSQLException(pae.getException());
            }
          }
            
        }
      }
      finally {
        // Closes the statement and result set whether the streaming succeeded or threw. The row
        // lock taken by FOR UPDATE stays until the transaction ends.
        JdbcResource.close(pstmt,rset);
      }
    }
  }

 /**
  * Prepared statement for insert.
  * @param dbCtx DatabaseContext
  * @return TomPreparedStatement
  * @throws SQLException
  */
  static final TomPreparedStatement newInsertStatement(DatabaseContext dbCtx) throws SQLException {
    Connection connection = dbCtx.getConnection();
    // precondition: connection must be set
    Assert.precondition(connection!=null, "database connection != null");
    
    DbSystem dbSystem = dbCtx.getDbSystem();
    String databaseSchemaPrefix = dbCtx.getDatabaseSchemaPrefix();
    // prepare stmt
    String strStmt = null;
    // get value from statement cache
    int strStmtIndex = 1;
    // Slot 1 holds the INSERT text. It is rebuilt when the cached entry was made for another
    // system code or another schema prefix, for example after the prefix changes from one schema
    // to another.
    SQLStatement strStmtSql = _statements[strStmtIndex];
    if (strStmtSql == null || !strStmtSql.check( dbSystem.getDbSystem(), databaseSchemaPrefix)) {
      // DB2V7ZOS uses the column names ON_ALARM_ONUM and REPEAT_EXPR_MAP instead of
      // ON_ALARM_ORDER_NUMBER and REPEAT_EXPRESSION_MAP. The parameter order is identical, so
      // memberToStatement serves both variants.
      if( dbSystem.getDbSystem()==DbSystem.DBSYSTEM_DB2V7ZOS) {
        strStmt = "INSERT INTO " + databaseSchemaPrefix + "ALARM_TEMPLATE_B_T (" +
                  "XTID, ATID, KIND, PTID, EXPRESSION, EXPRESSION_NAME, DURATION, " +
                  "CALENDAR, CALENDAR_JNDI_NAME, REPEAT_KIND, REPEAT_EXPRESSION, REPEAT_EXP_NAME, ON_ALARM_ONUM, EXPRESSION_MAP, REPEAT_EXPR_MAP, " +
                  "DISPLAY_ID_EXT ) VALUES ( " +
                  "?, ?, ?, ?, ?, ?, ?, ?, ?, ?, ?, ?, ?, ?, ?, ?)";
      } 
      else {
        strStmt = "INSERT INTO " + databaseSchemaPrefix + "ALARM_TEMPLATE_B_T (" +
                  "XTID, ATID, KIND, PTID, EXPRESSION, EXPRESSION_NAME, DURATION, " +
                  "CALENDAR, CALENDAR_JNDI_NAME, REPEAT_KIND, REPEAT_EXPRESSION, REPEAT_EXP_NAME, ON_ALARM_ORDER_NUMBER, EXPRESSION_MAP, REPEAT_EXPRESSION_MAP, " +
                  "DISPLAY_ID_EXT ) VALUES ( " +
                  "?, ?, ?, ?, ?, ?, ?, ?, ?, ?, ?, ?, ?, ?, ?, ?)";
      }
      _statements[strStmtIndex] = new SQLStatement(strStmt, dbSystem.getDbSystem(), databaseSchemaPrefix);
    }
    else {
      strStmt = strStmtSql.getStatement();
    }
    if(TraceLog.isTracing) {TraceLog.trace(TraceLogger.TYPE_DEBUG, strStmt);}
    // Returns a prepared but unbound statement: setParametersForInsertStmt must bind it before it
    // is executed, and closing it is left to the caller.
    return TomPreparedStatement.prepare(dbCtx, strStmt);
  }
  
  /**
   * Set parameters of insert prepared statement.
   * @param dbCtx DatabaseContext
   * @param t AlarmTemplateB
   * @param pstmt TomPreparedStatement
   * @throws SQLException
   */
  static final void setParametersForInsertStmt(DatabaseContext dbCtx, final AlarmTemplateB t, TomPreparedStatement pstmt) throws SQLException {
    // Traces the whole object, then delegates to memberToStatement with the context's DbSystem,
    // which also refreshes the object's serialized byte fields.
    if(TraceLog.isTracing) {TraceLog.trace(TraceLogger.TYPE_DEBUG, t.traceString());}
    // set parameter
    memberToStatement(dbCtx.getDbSystem(), t, pstmt);
  }
  
  /**
   * Delete from database.
   * @param dbCtx DatabaseContext
   * @param pk AlarmTemplateBPrimKey
   * @return int number of deleted rows
   * @throws SQLException
   */
  static final int delete(DatabaseContext dbCtx, AlarmTemplateBPrimKey pk) throws SQLException
  {
    Connection con = dbCtx.getConnection();

    // precondition: con must be set
    Assert.precondition(con!=null, "database connection != null");
    
    short dbSystem = dbCtx.getDbSystem().getDbSystem();
    String databaseSchemaPrefix = dbCtx.getDatabaseSchemaPrefix();

    // prepare stmt
    String strStmt = null;
    // get value from statement cache
    int strStmtIndex = 2;
    // Slot 2 holds the delete-by-key text. SQL Server 2000 gets a ROWLOCK table hint, and the
    // Oracle variants wrap the parameter in HEXTORAW; the others compare XTID directly.
    SQLStatement strStmtSql = _statements[strStmtIndex];
    if (strStmtSql == null || !strStmtSql.check( dbSystem, databaseSchemaPrefix)) {
      if( dbSystem == DbSystem.DBSYSTEM_DB2V7ZOS) {
        strStmt = "DELETE FROM " + databaseSchemaPrefix + "ALARM_TEMPLATE_B_T WHERE (XTID = ?)";
      }  
      else if (dbSystem == DbSystem.DBSYSTEM_MSSQL2000) {
        strStmt = "DELETE FROM " + databaseSchemaPrefix + "ALARM_TEMPLATE_B_T WITH (ROWLOCK) WHERE (XTID = ?)";
      } 
      else if (DbHelper.isDbSystemOracle( dbSystem)) {
        strStmt = "DELETE FROM " + databaseSchemaPrefix + "ALARM_TEMPLATE_B_T WHERE (XTID = HEXTORAW(?))";
      }
      else {
        strStmt = "DELETE FROM " + databaseSchemaPrefix + "ALARM_TEMPLATE_B_T WHERE (XTID = ?)";
      }
      _statements[strStmtIndex] = new SQLStatement(strStmt, dbSystem, databaseSchemaPrefix);
    }
    else {
      strStmt = strStmtSql.getStatement();
    }
    if(TraceLog.isTracing) {TraceLog.trace(TraceLogger.TYPE_DEBUG, strStmt);}
    if(TraceLog.isTracing) {TraceLog.trace(TraceLogger.TYPE_DEBUG, pk.traceString());}

    // execute stmt
    int rows=0;
    TomPreparedStatement pstmt = TomPreparedStatement.prepare(dbCtx, strStmt);
    // The key is bound as raw bytes on every system, including the HEXTORAW variant.
    pstmt.setStmtBinary(1, pk._idXTID.toByteArray());
    // The returned count is 0 when no row has this XTID. The statement is not closed here.
    rows = pstmt.executeUpdate(true);
    if(TraceLog.isTracing) {TraceLog.trace(TraceLogger.TYPE_DEBUG, Integer.toString(rows));}
    return rows;
  }

  //----------------------------------------------------------------------------
  // section: database access methods working in SINGLE IO mode
  //----------------------------------------------------------------------------
  
  /**
   * Fetch via JdbcResource.
   * @param dbSystem DbSystem
   * @param resource JdbcResource
   * @param tomObject AlarmTemplateB
   * @return true if found, false otherwise
   * @throws SQLException
   */
  static final boolean fetch(DbSystem dbSystem, JdbcResource resource, AlarmTemplateB tomObject) throws SQLException {
    // Reads the next row of a cursor from one of the openFetchBy methods into tomObject. It
    // returns false once the cursor is exhausted, leaving tomObject unchanged; passing the same
    // object again overwrites the previous row's values.
    return resultToMember(dbSystem, resource.getResultSet(), tomObject);
  }
  
  /**
   * Select via primary key.
   * @param dbCtx DatabaseContext
   * @param pk AlarmTemplateBPrimKey
   * @param t AlarmTemplateB
   * @return true if found, false otherwise
   * @throws SQLException
   */
  static final boolean select(DatabaseContext dbCtx, AlarmTemplateBPrimKey pk, AlarmTemplateB t) throws SQLException {
    // Delegates with readUncommitted false, so no WITH UR suffix is added.
    return select(dbCtx, pk, t, false);
  }
  
  /**
   * Select via primary key.
   * @param dbCtx DatabaseContext
   * @param pk AlarmTemplateBPrimKey
   * @param t AlarmTemplateB
   * @param readUncommitted boolean
   * @return true if found, false otherwise
   * @throws SQLException
   */  
  static final boolean select(DatabaseContext dbCtx, AlarmTemplateBPrimKey pk, AlarmTemplateB t, boolean readUncommitted) throws SQLException {
    // Precondition: con must be set
    Assert.precondition(dbCtx.getConnection() != null, "database connection != null");
    short dbSystem = dbCtx.getDbSystem().getDbSystem();
    String databaseSchemaPrefix = dbCtx.getDatabaseSchemaPrefix();

    // prepare stmt
    String strStmt = null;
    // get value from statement cache
    int strStmtIndex = 3;
    // Slot 3 holds the select-by-key text. The DB2V7ZOS variant again uses the short column names,
    // and the column order matches resultToMember in every branch.
    SQLStatement strStmtSql = _statements[strStmtIndex];
    if (strStmtSql == null || !strStmtSql.check(dbSystem, databaseSchemaPrefix)) {
      if (dbSystem == DbSystem.DBSYSTEM_DB2V7ZOS) {
        strStmt = "SELECT XTID, ATID, KIND, PTID, EXPRESSION, EXPRESSION_NAME, DURATION, CALENDAR, CALENDAR_JNDI_NAME, " + 
                  "REPEAT_KIND, REPEAT_EXPRESSION, REPEAT_EXP_NAME, ON_ALARM_ONUM, EXPRESSION_MAP, REPEAT_EXPR_MAP, DISPLAY_ID_EXT " +
                  "FROM " + databaseSchemaPrefix + "ALARM_TEMPLATE_B_T WHERE (XTID = ?)";        
      } 
      else if (dbSystem == DbSystem.DBSYSTEM_MSSQL2000) {
        strStmt = "SELECT XTID, ATID, KIND, PTID, EXPRESSION, EXPRESSION_NAME, DURATION, CALENDAR, CALENDAR_JNDI_NAME, " + 
                  "REPEAT_KIND, REPEAT_EXPRESSION, REPEAT_EXP_NAME, ON_ALARM_ORDER_NUMBER, EXPRESSION_MAP, REPEAT_EXPRESSION_MAP, DISPLAY_ID_EXT " +
                  "FROM " + databaseSchemaPrefix + "ALARM_TEMPLATE_B_T " + 
                  "WITH (ROWLOCK) WHERE (XTID = ?)";
      }
      else if (DbHelper.isDbSystemOracle(dbSystem)) {
        strStmt = "SELECT XTID, ATID, KIND, PTID, EXPRESSION, EXPRESSION_NAME, DURATION, CALENDAR, CALENDAR_JNDI_NAME, " + 
                  "REPEAT_KIND, REPEAT_EXPRESSION, REPEAT_EXP_NAME, ON_ALARM_ORDER_NUMBER, EXPRESSION_MAP, REPEAT_EXPRESSION_MAP, DISPLAY_ID_EXT " +
                  "FROM " + databaseSchemaPrefix + "ALARM_TEMPLATE_B_T " + 
                  "WHERE (XTID = HEXTORAW(?))";
      }
      else {
        strStmt = "SELECT XTID, ATID, KIND, PTID, EXPRESSION, EXPRESSION_NAME, DURATION, CALENDAR, CALENDAR_JNDI_NAME, " + 
                  "REPEAT_KIND, REPEAT_EXPRESSION, REPEAT_EXP_NAME, ON_ALARM_ORDER_NUMBER, EXPRESSION_MAP, REPEAT_EXPRESSION_MAP, DISPLAY_ID_EXT " +
                  "FROM " + databaseSchemaPrefix + "ALARM_TEMPLATE_B_T WHERE (XTID = ?)";
      }
           
      _statements[strStmtIndex] = new SQLStatement(strStmt, dbSystem, databaseSchemaPrefix);
    }
    else {
      strStmt = strStmtSql.getStatement();
    }

    // WITH UR is appended after the text is taken from or stored in the cache, so the cache holds
    // the plain statement and the suffix is added per call. On systems where isDb2 is false, the
    // flag has no effect.
    if (readUncommitted) {
      if( dbCtx.getDbSystem().isDb2()) {
        strStmt += " WITH UR";
      }
    }
    
    TomPreparedStatement pstmt = null;
    ResultSet resultSet = null;
    if(TraceLog.isTracing) {TraceLog.trace(TraceLogger.TYPE_DEBUG, strStmt);}
    boolean bResultFound;
    try {
      pstmt = TomPreparedStatement.prepare(dbCtx, strStmt);
      // Pass values for primary key.
      pstmt.setStmtBinary(1, pk._idXTID.toByteArray());
      if(TraceLog.isTracing) {TraceLog.trace(TraceLogger.TYPE_DEBUG, "set 1 = "+pk._idXTID);}
      // execute stmt
      resultSet = pstmt.executeQuery();
      // read values
      bResultFound = resultToMember(dbCtx.getDbSystem(),resultSet, t);
    }
    finally {
      // Statement and result set are closed in every case. When resultToMember threw partway
      // through, t keeps the fields it had already copied.
      JdbcResource.close(pstmt,resultSet);
    }
    return bResultFound;
  }
   
  /**
   * Open a cursor on all alarm templates of a process template.
   * @param dbCtx DatabaseContext
   * @param PTID PTID
   * @return JdbcResource
   * @throws SQLException 
   */ 
  static final JdbcResource openFetchByPTID(DatabaseContext dbCtx, PTID PTID) throws SQLException {
    // Precondition: con must be set
    Assert.precondition(dbCtx.getConnection()!=null, "database connection != null");
    short dbSystem = dbCtx.getDbSystem().getDbSystem();
    String databaseSchemaPrefix = dbCtx.getDatabaseSchemaPrefix();

    // prepare stmt
    String strStmt = null;
    // get value from statement cache
    int strStmtIndex = 4;
    // Slot 4 holds the select-by-PTID text. It returns all sixteen columns so that fetch can read
    // each row with resultToMember.
    SQLStatement strStmtSql = _statements[strStmtIndex];
    if (strStmtSql == null || !strStmtSql.check( dbSystem, databaseSchemaPrefix)) {
      if( dbSystem == DbSystem.DBSYSTEM_DB2V7ZOS) {
        strStmt = "SELECT XTID, ATID, KIND, PTID, EXPRESSION, EXPRESSION_NAME, DURATION, CALENDAR, CALENDAR_JNDI_NAME, " + 
                "REPEAT_KIND, REPEAT_EXPRESSION, REPEAT_EXP_NAME, ON_ALARM_ONUM, EXPRESSION_MAP, REPEAT_EXPR_MAP, DISPLAY_ID_EXT " +
                "FROM " + databaseSchemaPrefix + "ALARM_TEMPLATE_B_T " + 
                "WHERE (PTID = ?) ";
      }  
      else if( dbSystem == DbSystem.DBSYSTEM_MSSQL2000) {
        strStmt = "SELECT XTID, ATID, KIND, PTID, EXPRESSION, EXPRESSION_NAME, DURATION, CALENDAR, CALENDAR_JNDI_NAME, " + 
                "REPEAT_KIND, REPEAT_EXPRESSION, REPEAT_EXP_NAME, ON_ALARM_ORDER_NUMBER, EXPRESSION_MAP, REPEAT_EXPRESSION_MAP, DISPLAY_ID_EXT " +
                "FROM " + databaseSchemaPrefix + "ALARM_TEMPLATE_B_T " + 
                " WITH (ROWLOCK) WHERE (PTID = ?) ";
      }
      else if (DbHelper.isDbSystemOracle( dbSystem)) {
        strStmt = "SELECT XTID, ATID, KIND, PTID, EXPRESSION, EXPRESSION_NAME, DURATION, CALENDAR, CALENDAR_JNDI_NAME, " + 
                "REPEAT_KIND, REPEAT_EXPRESSION, REPEAT_EXP_NAME, ON_ALARM_ORDER_NUMBER, EXPRESSION_MAP, REPEAT_EXPRESSION_MAP, DISPLAY_ID_EXT " +
                "FROM " + databaseSchemaPrefix + "ALARM_TEMPLATE_B_T " + 
                "WHERE (PTID = HEXTORAW(?)) ";
      }
      else {
        strStmt = "SELECT XTID, ATID, KIND, PTID, EXPRESSION, EXPRESSION_NAME, DURATION, CALENDAR, CALENDAR_JNDI_NAME, " + 
                "REPEAT_KIND, REPEAT_EXPRESSION, REPEAT_EXP_NAME, ON_ALARM_ORDER_NUMBER, EXPRESSION_MAP, REPEAT_EXPRESSION_MAP, DISPLAY_ID_EXT " +
                "FROM " + databaseSchemaPrefix + "ALARM_TEMPLATE_B_T " + 
                "WHERE (PTID = ?) ";
      }
      _statements[strStmtIndex] = new SQLStatement(strStmt, dbSystem, databaseSchemaPrefix);
    }
    else {
      strStmt = strStmtSql.getStatement();
    }

    if(TraceLog.isTracing) {TraceLog.trace(TraceLogger.TYPE_DEBUG, strStmt);}
    // The statement is prepared before the try, so if preparing fails there is nothing to close.
    TomPreparedStatement pstmt = TomPreparedStatement.prepare(dbCtx, strStmt);
    ResultSet resultSet = null;
    try {
      // Here the PTID object itself is passed to setStmtBinary, not its toByteArray result as in
      // select and delete.
      pstmt.setStmtBinary(1, PTID);
      if(TraceLog.isTracing) {TraceLog.trace(TraceLogger.TYPE_DEBUG, "set 1 = "+PTID);}
      // execute stmt
      resultSet = pstmt.executeQuery();
    }
    finally {
      // A null resultSet means binding or executeQuery threw, so the statement is closed before
      // the exception propagates. On success, both are handed to the JdbcResource and must be
      // closed by whoever holds it.
      if( resultSet==null) {
        pstmt.close();
      }
    }
    // The cursor stays open; rows are read through fetch until it returns false.
    return new JdbcResource(pstmt,resultSet);
  }
    

  /**
   * Open a cursor on all alarm templates of an activity template.
   * @param dbCtx DatabaseContext
   * @param ATID ATID
   * @return JdbcResource
   * @throws SQLException
   */
  static final JdbcResource openFetchByATID(DatabaseContext dbCtx, ATID ATID) throws SQLException {
    // Precondition: con must be set
    Assert.precondition(dbCtx.getConnection()!=null, "database connection != null");    
    short dbSystem = dbCtx.getDbSystem().getDbSystem();
    String databaseSchemaPrefix = dbCtx.getDatabaseSchemaPrefix();

    // prepare stmt
    String strStmt = null;
    // get value from statement cache
    int strStmtIndex = 5;
    // Slot 5 holds the select-by-ATID text, built the same way as the PTID variant but filtering
    // on ATID.
    SQLStatement strStmtSql = _statements[strStmtIndex];
    if (strStmtSql == null || !strStmtSql.check( dbSystem, databaseSchemaPrefix)) {
      if( dbSystem == DbSystem.DBSYSTEM_DB2V7ZOS) {
      strStmt = "SELECT XTID, ATID, KIND, PTID, EXPRESSION, EXPRESSION_NAME, DURATION, CALENDAR, CALENDAR_JNDI_NAME, " + 
                "REPEAT_KIND, REPEAT_EXPRESSION, REPEAT_EXP_NAME, ON_ALARM_ONUM, EXPRESSION_MAP, REPEAT_EXPR_MAP, DISPLAY_ID_EXT " +
                "FROM " + databaseSchemaPrefix + "ALARM_TEMPLATE_B_T " + 
                "WHERE (ATID = ?) ";
      }
      else if( dbSystem == DbSystem.DBSYSTEM_MSSQL2000) {
        strStmt = "SELECT XTID, ATID, KIND, PTID, EXPRESSION, EXPRESSION_NAME, DURATION, CALENDAR, CALENDAR_JNDI_NAME, " + 
                "REPEAT_KIND, REPEAT_EXPRESSION, REPEAT_EXP_NAME, ON_ALARM_ORDER_NUMBER, EXPRESSION_MAP, REPEAT_EXPRESSION_MAP, DISPLAY_ID_EXT " +
                "FROM " + databaseSchemaPrefix + "ALARM_TEMPLATE_B_T " + 
                " WITH (ROWLOCK) WHERE (ATID = ?) ";
      }
      else if (DbHelper.isDbSystemOracle( dbSystem)) {
        strStmt = "SELECT XTID, ATID, KIND, PTID, EXPRESSION, EXPRESSION_NAME, DURATION, CALENDAR, CALENDAR_JNDI_NAME, " + 
                "REPEAT_KIND, REPEAT_EXPRESSION, REPEAT_EXP_NAME, ON_ALARM_ORDER_NUMBER, EXPRESSION_MAP, REPEAT_EXPRESSION_MAP, DISPLAY_ID_EXT " +
                "FROM " + databaseSchemaPrefix + "ALARM_TEMPLATE_B_T " + 
                "WHERE (ATID = HEXTORAW(?)) ";
      }
      else {
        strStmt = "SELECT XTID, ATID, KIND, PTID, EXPRESSION, EXPRESSION_NAME, DURATION, CALENDAR, CALENDAR_JNDI_NAME, " + 
                "REPEAT_KIND, REPEAT_EXPRESSION, REPEAT_EXP_NAME, ON_ALARM_ORDER_NUMBER, EXPRESSION_MAP, REPEAT_EXPRESSION_MAP, DISPLAY_ID_EXT " +
                "FROM " + databaseSchemaPrefix + "ALARM_TEMPLATE_B_T " + 
                "WHERE (ATID = ?) ";
      }
      _statements[strStmtIndex] = new SQLStatement(strStmt, dbSystem, databaseSchemaPrefix);
    }
    else {
      strStmt = strStmtSql.getStatement();
    }
    
    if(TraceLog.isTracing) {TraceLog.trace(TraceLogger.TYPE_DEBUG, strStmt);}
    TomPreparedStatement pstmt = TomPreparedStatement.prepare(dbCtx, strStmt);
    ResultSet resultSet = null;
    try {
      // The ATID object is passed directly, as in openFetchByPTID, and the same close-on-failure
      // rule applies below.
      pstmt.setStmtBinary(1, ATID);
      if(TraceLog.isTracing) {TraceLog.trace(TraceLogger.TYPE_DEBUG, "set 1 = "+ATID);}
      // execute stmt
      resultSet = pstmt.executeQuery();
    }
    finally {
      if( resultSet==null) {
        pstmt.close();
      }
    }
    return new JdbcResource(pstmt,resultSet);
  }

  /**
  * Open a cursor on the alarm templates of an activity template with the given kind.
  * @param dbCtx DatabaseContext
  * @param ATID ATID
  * @param kind int
  * @return JdbcResource
  * @throws SQLException
  */
  static final JdbcResource openFetchByKind(DatabaseContext dbCtx, ATID ATID, int kind) throws SQLException {
    // Precondition: con must be set
    Assert.precondition(dbCtx.getConnection()!=null, "database connection != null");
    short dbSystem = dbCtx.getDbSystem().getDbSystem();
    String databaseSchemaPrefix = dbCtx.getDatabaseSchemaPrefix();

    // prepare stmt
    String strStmt = null;
    // get value from statement cache
    int strStmtIndex = 6;
    // Slot 6 filters on both ATID and KIND. The parameter order is ATID first, then KIND, and the
    // binding below follows that order.
    SQLStatement strStmtSql = _statements[strStmtIndex];
    if (strStmtSql == null || !strStmtSql.check(dbSystem, databaseSchemaPrefix)) {
      if( dbSystem == DbSystem.DBSYSTEM_DB2V7ZOS) {
        strStmt = "SELECT XTID, ATID, KIND, PTID, EXPRESSION, EXPRESSION_NAME, DURATION, CALENDAR, CALENDAR_JNDI_NAME, " + 
                  "REPEAT_KIND, REPEAT_EXPRESSION, REPEAT_EXP_NAME, ON_ALARM_ONUM, EXPRESSION_MAP, REPEAT_EXPR_MAP, DISPLAY_ID_EXT " +
                  "FROM " + databaseSchemaPrefix + "ALARM_TEMPLATE_B_T " + 
                  "WHERE (ATID = ?) AND (KIND = ?) ";
      }  
      else if (dbSystem == DbSystem.DBSYSTEM_MSSQL2000) {
        strStmt = "SELECT XTID, ATID, KIND, PTID, EXPRESSION, EXPRESSION_NAME, DURATION, CALENDAR, CALENDAR_JNDI_NAME, " + 
                  "REPEAT_KIND, REPEAT_EXPRESSION, REPEAT_EXP_NAME, ON_ALARM_ORDER_NUMBER, EXPRESSION_MAP, REPEAT_EXPRESSION_MAP, DISPLAY_ID_EXT " +
                  "FROM " + databaseSchemaPrefix + "ALARM_TEMPLATE_B_T " + 
                  " WITH (ROWLOCK) WHERE (ATID = ?) AND (KIND = ?) ";
      }
      else if( DbHelper.isDbSystemOracle( dbSystem)) {
        strStmt = "SELECT XTID, ATID, KIND, PTID, EXPRESSION, EXPRESSION_NAME, DURATION, CALENDAR, CALENDAR_JNDI_NAME, " + 
                  "REPEAT_KIND, REPEAT_EXPRESSION, REPEAT_EXP_NAME, ON_ALARM_ORDER_NUMBER, EXPRESSION_MAP, REPEAT_EXPRESSION_MAP, DISPLAY_ID_EXT " +
                  "FROM " + databaseSchemaPrefix + "ALARM_TEMPLATE_B_T " + 
                  "WHERE (ATID = HEXTORAW(?)) AND (KIND = ?) ";
      }
      else {
        strStmt = "SELECT XTID, ATID, KIND, PTID, EXPRESSION, EXPRESSION_NAME, DURATION, CALENDAR, CALENDAR_JNDI_NAME, " + 
                  "REPEAT_KIND, REPEAT_EXPRESSION, REPEAT_EXP_NAME, ON_ALARM_ORDER_NUMBER, EXPRESSION_MAP, REPEAT_EXPRESSION_MAP, DISPLAY_ID_EXT " +
                  "FROM " + databaseSchemaPrefix + "ALARM_TEMPLATE_B_T " + 
                  "WHERE (ATID = ?) AND (KIND = ?) ";
      }
      _statements[strStmtIndex] = new SQLStatement(strStmt, dbSystem, databaseSchemaPrefix);
    }
    else {
      strStmt = strStmtSql.getStatement();
    }

    if(TraceLog.isTracing) {TraceLog.trace(TraceLogger.TYPE_DEBUG, strStmt);}
    TomPreparedStatement pstmt = TomPreparedStatement.prepare(dbCtx,strStmt);
    ResultSet resultSet = null;
    try {
      pstmt.setStmtBinary(1, ATID);
      if(TraceLog.isTracing) {TraceLog.trace(TraceLogger.TYPE_DEBUG, "set 1 = "+ATID);}
      // kind is compared exactly as an int, for example 2 matches only rows whose KIND is 2.
      pstmt.setInt(2, kind);
      if(TraceLog.isTracing) {TraceLog.trace(TraceLogger.TYPE_DEBUG, "set 2 = "+kind);}
      // execute stmt
      resultSet = pstmt.executeQuery();
    }
    finally {
      if( resultSet==null) {
        pstmt.close();
      }
    }
    return new JdbcResource(pstmt,resultSet);
  }

  /**
  * Open a cursor on the alarm templates of a process template with the given display id extension.
  * @param dbCtx DatabaseContext
  * @param PTID PTID
  * @param displayIdExt String
  * @return JdbcResource
  * @throws SQLException
  */
  static final JdbcResource openFetchByPTIDdispExt(DatabaseContext dbCtx, PTID PTID, String displayIdExt) throws SQLException
  {
    // Precondition: con must be set
    Assert.precondition(dbCtx.getConnection() != null,"database connection != null");
    short dbSystem = dbCtx.getDbSystem().getDbSystem();
    String databaseSchemaPrefix = dbCtx.getDatabaseSchemaPrefix();

    // prepare stmt
    String strStmt = null;
    // get value from statement cache
    int strStmtIndex = 7;
    // Slot 7 filters on PTID and DISPLAY_ID_EXT, with the id bound first and the string second.
    SQLStatement strStmtSql = _statements[strStmtIndex];
    if (strStmtSql == null || !strStmtSql.check( dbSystem, databaseSchemaPrefix)) {
      if( dbSystem == DbSystem.DBSYSTEM_DB2V7ZOS) {
        strStmt = "SELECT XTID, ATID, KIND, PTID, EXPRESSION, EXPRESSION_NAME, DURATION, CALENDAR, CALENDAR_JNDI_NAME, " +
                "REPEAT_KIND, REPEAT_EXPRESSION, REPEAT_EXP_NAME, ON_ALARM_ONUM, EXPRESSION_MAP, REPEAT_EXPR_MAP, DISPLAY_ID_EXT " + 
                "FROM " + databaseSchemaPrefix + "ALARM_TEMPLATE_B_T " + 
                "WHERE (PTID = ?) AND (DISPLAY_ID_EXT = ?) ";
      }  
      else if( dbSystem == DbSystem.DBSYSTEM_MSSQL2000) {
        strStmt = "SELECT XTID, ATID, KIND, PTID, EXPRESSION, EXPRESSION_NAME, DURATION, CALENDAR, CALENDAR_JNDI_NAME, " +
                "REPEAT_KIND, REPEAT_EXPRESSION, REPEAT_EXP_NAME, ON_ALARM_ORDER_NUMBER, EXPRESSION_MAP, REPEAT_EXPRESSION_MAP, DISPLAY_ID_EXT " + 
                "FROM " + databaseSchemaPrefix + "ALARM_TEMPLATE_B_T " + 
                " WITH (ROWLOCK) WHERE (PTID = ?) AND (DISPLAY_ID_EXT = ?) ";
      }
      else if ( DbHelper.isDbSystemOracle( dbSystem)) {
        strStmt = "SELECT XTID, ATID, KIND, PTID, EXPRESSION, EXPRESSION_NAME, DURATION, CALENDAR, CALENDAR_JNDI_NAME, " +
                "REPEAT_KIND, REPEAT_EXPRESSION, REPEAT_EXP_NAME, ON_ALARM_ORDER_NUMBER, EXPRESSION_MAP, REPEAT_EXPRESSION_MAP, DISPLAY_ID_EXT " + 
                "FROM " + databaseSchemaPrefix + "ALARM_TEMPLATE_B_T " + 
                "WHERE (PTID = HEXTORAW(?)) AND (DISPLAY_ID_EXT = ?) ";
      }
      else {
        strStmt = "SELECT XTID, ATID, KIND, PTID, EXPRESSION, EXPRESSION_NAME, DURATION, CALENDAR, CALENDAR_JNDI_NAME, " +
                "REPEAT_KIND, REPEAT_EXPRESSION, REPEAT_EXP_NAME, ON_ALARM_ORDER_NUMBER, EXPRESSION_MAP, REPEAT_EXPRESSION_MAP, DISPLAY_ID_EXT " + 
                "FROM " + databaseSchemaPrefix + "ALARM_TEMPLATE_B_T " + 
                "WHERE (PTID = ?) AND (DISPLAY_ID_EXT = ?) ";
      }
      _statements[strStmtIndex] = new SQLStatement(strStmt, dbSystem, databaseSchemaPrefix);
    }
    else {
      strStmt = strStmtSql.getStatement();
    }

    if(TraceLog.isTracing) {TraceLog.trace(TraceLogger.TYPE_DEBUG, strStmt);}
    TomPreparedStatement pstmt = TomPreparedStatement.prepare(dbCtx, strStmt);
    ResultSet resultSet = null;
    try {
      pstmt.setStmtBinary(1, PTID);
      if(TraceLog.isTracing) {TraceLog.trace(TraceLogger.TYPE_DEBUG, "set 1 = "+PTID);}
      // displayIdExt must be non-null, because an equality test against SQL NULL never matches.
      // The assertion sits inside the try, so a failure also closes the statement in the finally
      // block.
      Assert.assertion(displayIdExt != null,"displayIdExt != null");
      pstmt.setString(2, displayIdExt);
      if(TraceLog.isTracing) {TraceLog.trace(TraceLogger.TYPE_DEBUG, "set 2 = "+displayIdExt);}

      // execute stmt
      resultSet = pstmt.executeQuery();
    }
    finally {
      if( resultSet==null) {
        pstmt.close();
      }
    }
    return new JdbcResource(pstmt,resultSet);
  }

  //----------------------------------------------------------------------------
  // section: bulk access methods working in SINGLE IO mode
  //----------------------------------------------------------------------------

  /**   
   * Delete all alarm templates of a process template.
   */
  static final int deleteDbByPTID(Tom tom, PTID PTID) throws SQLException {
    // Precondition: con must be set
    Assert.precondition(tom.getConnection()!=null, "database connection != null");
    // Takes a Tom rather than a DatabaseContext and uses it for the system code, the prefix and
    // preparing the statement.
    short dbSystem = tom.getDbSystem().getDbSystem();
    String databaseSchemaPrefix = tom.getDatabaseSchemaPrefix();
        
    String strStmt = null;
    int strStmtIndex = 8;
    // Slot 8 is the last of the nine cache slots and holds the delete-by-PTID text.
    SQLStatement strStmtSql = _statements[strStmtIndex];
    if (strStmtSql == null || !strStmtSql.check(dbSystem, databaseSchemaPrefix)) {
      if (dbSystem == DbSystem.DBSYSTEM_DB2V7ZOS) {
        strStmt = "DELETE FROM " + databaseSchemaPrefix + "ALARM_TEMPLATE_B_T " +
        		" WHERE (PTID = ?) "; 
      }   
      else if (dbSystem == DbSystem.DBSYSTEM_MSSQL2000) {
        strStmt = "DELETE FROM " + databaseSchemaPrefix + "ALARM_TEMPLATE_B_T " +
        		" WITH (ROWLOCK) WHERE (PTID = ?) "; 
      } 
      else if( DbHelper.isDbSystemOracle( dbSystem)) {
        strStmt = "DELETE FROM " + databaseSchemaPrefix + "ALARM_TEMPLATE_B_T " +
            " WHERE (PTID = HEXTORAW(?)) "; 
      }
      else {
        strStmt = "DELETE FROM " + databaseSchemaPrefix + "ALARM_TEMPLATE_B_T " +
            " WHERE (PTID = ?) "; 
            
      }
      _statements[strStmtIndex] = new SQLStatement(strStmt, dbSystem, databaseSchemaPrefix);
    }
    else {
      strStmt = strStmtSql.getStatement();
    }
    
    if(TraceLog.isTracing) {TraceLog.trace(TraceLogger.TYPE_DEBUG, strStmt);}
    TomPreparedStatement pstmt =TomPreparedStatement.prepare(tom, strStmt);
    pstmt.setStmtBinary(1, PTID);
    if(TraceLog.isTracing) {TraceLog.trace(TraceLogger.TYPE_DEBUG, "set 1 = "+PTID);}
    // Returns the number of rows removed, which can be any count from 0 up, since many rows may
    // share one PTID.
    int rows = pstmt.executeUpdate(true);
    // notifyUncommittedUpdates is called only when at least one row was deleted, so a delete that
    // matches nothing is not reported to the Tom.
    if(rows>0) {tom.notifyUncommittedUpdates();}
    if(TraceLog.isTracing) {TraceLog.trace(TraceLogger.TYPE_DEBUG, Integer.toString(rows));}
    return rows;
  }

  //---
  // Access of PKs
  
  /**
   * Fetch primary keys from ResultSet.
   */
  public final List<AlarmTemplateBPrimKey> getPrimaryKeys(DatabaseContext dbCtx, ResultSet resultSet)
    throws SQLException
  {
    // Reads every remaining row of resultSet and takes XTID from column 1, so the result set must
    // come from a query whose first column is XTID, such as getSelectPKStmt. An empty result set
    // gives an empty list, not null.
    List<AlarmTemplateBPrimKey> pks = new ArrayList<AlarmTemplateBPrimKey>();
    AlarmTemplateBPrimKey pk = null;
    while( resultSet.next())
    {
      pk = new AlarmTemplateBPrimKey();
      // getBaseId receives the system code along with the column index, and its result is cast to
      // XTID.
      pk._idXTID = (XTID) DbAccBase.getBaseId(resultSet, 1, dbCtx.getDbSystem().getDbSystem());
      pks.add(pk);
    }
    return pks;
  }
  
  /**
   * Create and select a new AlarmTemplateB.
   * @param dbCtx DatabaseContext
   * @param pk TomObjectPkBase
   * @return TomObjectBase, or null if not found
   */
  public final TomObjectBase newTomObjectBase(DatabaseContext dbCtx, TomObjectPkBase pk)  
    throws SQLException
  {
    // The pk is cast to AlarmTemplateBPrimKey, so any other key type throws ClassCastException.
    // The new object is filled only through select; when no row has this XTID, null is returned
    // and the object is discarded.
    AlarmTemplateB tomObj = new AlarmTemplateB((AlarmTemplateBPrimKey) pk , false, true);
    if( select( dbCtx, tomObj._pk, tomObj)){
      return tomObj;
    }
    else{
      return null;
    }
  }

  /**
   * Gives the primary-key query with no filter, ordered by XTID. For example, with prefix S. the
   * text is SELECT XTID FROM S.ALARM_TEMPLATE_B_T ORDER BY XTID.
   */
  public final String getSelectPKStmt(DatabaseContext dbCtx) {
    return getSelectPKStmtWithConditionOrdered(dbCtx,null,true);
  }
  
  
  /**
   * Same as getSelectPKStmt, but with the caller's condition as the WHERE clause, and still
   * ordered.
   */
  public final String getSelectPKStmtWithCondition(DatabaseContext dbCtx, String condition)
  {
    return getSelectPKStmtWithConditionOrdered(dbCtx, condition, true);
  }
  
  /**
   * condition is inserted verbatim in parentheses, so it must be valid SQL for this table. With
   * prefix S. and condition PTID = ?, the result is SELECT XTID FROM S.ALARM_TEMPLATE_B_T WHERE
   * (PTID = ?) ORDER BY XTID. A null condition drops the WHERE part, and ordered false drops the
   * ORDER BY.
   */
  public final String getSelectPKStmtWithConditionOrdered(DatabaseContext dbCtx, String condition, boolean ordered)   
  {
    short dbSystem = dbCtx.getDbSystem().getDbSystem();
    String where   = (condition != null)? " WHERE ("+condition+")" : "";
    String order   = (ordered)? " ORDER BY XTID" : "";
    String orderZ  = (ordered)? " ORDER BY XTID" : "";
    String selectStmt = "SELECT XTID FROM " +
        dbCtx.getDatabaseSchemaPrefix()+"ALARM_TEMPLATE_B_T" + where + order;
    if( dbSystem==DbSystem.DBSYSTEM_DB2V7ZOS) {
      selectStmt =  "SELECT XTID FROM " +
        dbCtx.getDatabaseSchemaPrefix()+"ALARM_TEMPLATE_B_T" + where + orderZ;
    }
    return selectStmt;
  }
  
  /**
   * The condition is inserted verbatim, as in the select variant. A null condition yields a DELETE
   * with no WHERE, which removes every row of the table when executed.
   */
  public final String getDeleteStmtWithCondition(DatabaseContext dbCtx, String condition)
  {
    short dbSystem = dbCtx.getDbSystem().getDbSystem();
    String where   = (condition != null)? " WHERE ("+condition+")" : "";
    String selectStmt = "DELETE FROM " + dbCtx.getDatabaseSchemaPrefix() + 
        "ALARM_TEMPLATE_B_T" + where;
    if( dbSystem==DbSystem.DBSYSTEM_DB2V7ZOS) {
      selectStmt =  "DELETE FROM " + dbCtx.getDatabaseSchemaPrefix() + 
      "ALARM_TEMPLATE_B_T" + where;
    }
    return selectStmt;
  }
  
  /**
   * Casts the key and delegates to delete, so the result is the deleted row count.
   */
  public final int deleteByPrimaryKey(DatabaseContext dbCtx, TomObjectPkBase pk)  
    throws SQLException
  {
    return delete( dbCtx, (AlarmTemplateBPrimKey) pk);
  }
  
  
  //-----------------------------------------------------------------------------
  // Foreign keys
  //-----------------------------------------------------------------------------
  private static final Map<String, ForeignKey> foreignKeys = new HashMap<String, ForeignKey>();
  /**
   * Kept separately from foreignKeys for the DB2V7ZOS system, although both maps are filled with
   * the same entry.
   */
  private static final Map<String, ForeignKey> foreignKeysDB2zV7 = new HashMap<String, ForeignKey>();


  static {
    // Filled once when the class loads: each map gets one entry for ProcessTemplateB over the PTID
    // column, with the short array passed exactly as given. Nothing in this class changes the maps
    // afterwards.
    foreignKeys.put("ProcessTemplateB", new ForeignKeyImpl("ProcessTemplateB", new String[]{"PTID"}, new short[]{2}));
    foreignKeysDB2zV7.put("ProcessTemplateB", new ForeignKeyImpl("ProcessTemplateB", new String[]{"PTID"}, new short[]{2}));
  }


  /**
   * Returns the shared static map itself, not a copy, so a caller that modified it would change
   * the result for every later caller.
   */
  public final Map<String, ForeignKey> getForeignKeys(short dbSystem) {
    if( dbSystem==DbSystem.DBSYSTEM_DB2V7ZOS) {
      return foreignKeysDB2zV7;
    }
    else {
      return foreignKeys;
    }
  }
  
  /**
   * Picks the map by the context's system code. HashMap.get returns null for any entity other than
   * ProcessTemplateB, so callers must handle a null result.
   */
  public final ForeignKey getForeignKey(DatabaseContext dbCtx, String foreignEntity) {
    if( dbCtx.getDbSystem().getDbSystem()==DbSystem.DBSYSTEM_DB2V7ZOS) {
      return foreignKeysDB2zV7.get(foreignEntity);
    }
    else {
      return foreignKeys.get(foreignEntity);
    }
  }
  
  
  //=====================================================================
  // statement cache
  private static final SQLStatement[] _statements = new SQLStatement[9];
  
}
