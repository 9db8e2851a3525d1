package com.ibm.bpe.database;

import com.ibm.bpe.api.ATID;
import com.ibm.bpe.api.CTID;
import com.ibm.bpe.api.PKID;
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
import java.sql.Types;
import java.util.ArrayList;
import java.util.HashMap;
import java.util.List;
import java.util.Map;

/**
 * Data access class for DATA_ASSIGNMENT_TEMPLATE_T table.
 *
 */
class DbAccDataAssignmentTemplate implements DbEntityAccessInterface<DataAssignmentTemplatePrimKey> {
  
  /**
   * Copyright.
   */
  public static final String COPYRIGHT =
    "\n\n(C) Copyright IBM Corporation 2001, 2011.\n\n";

  /**
   * Set DataAssignmentTemplate attributes from the selected JDBC ResultSet.
   * <p>
   * @param dbSystem    DB system of database environment
   * @param rset        the ResultSet
   * @param tomObject   the DataAssignmentTemplate to be set
   * @return            true if a row was found
   * @throws SQLException
   */
  private static final boolean resultToMember(DbSystem dbSystem, ResultSet rset, DataAssignmentTemplate tomObject) throws SQLException {

    // Consumes exactly one row per call, so the caller can loop over a multi-row result by calling
    // this repeatedly; returns false and leaves tomObject unchanged once the cursor is exhausted.
    final boolean bFound = rset.next();

    if (bFound) {

      // Work out the column index into the result set for this column.
      int index = 1;

      // Columns are read strictly by position, so this order must match the column list of every
      // SELECT that feeds this method: PKID, ATID, ORDER_NUMBER, PTID, association type, the two
      // CTIDs, then the four expression BLOBs.
      byte[] PKIDJdbc = DbAccBase.readResultBinary(dbSystem.getDbSystem(), rset, index++);
      tomObject._pk._idPKID = (PKID) BaseId.newId(PKIDJdbc);
      if (TraceLog.isTracing) {
        TraceLog.trace(TraceLogger.TYPE_DEBUG, String.valueOf(tomObject._pk._idPKID));
      }
      byte[] ATIDJdbc = DbAccBase.readResultBinary(dbSystem.getDbSystem(), rset, index++);
      tomObject._idATID = (ATID) BaseId.newId(ATIDJdbc);
      tomObject._iOrderNumber = rset.getInt(index++);
      byte[] PTIDJdbc = DbAccBase.readResultBinary(dbSystem.getDbSystem(), rset, index++);
      tomObject._idPTID = (PTID) BaseId.newId(PTIDJdbc);
      tomObject._enDataAssociationType = rset.getInt(index++);
      byte[] sourceRefCTIDJdbc = DbAccBase.readResultBinary(dbSystem.getDbSystem(), rset, index++);
      // The reference columns are nullable; wasNull() is checked after the read so that a SQL NULL
      // maps to a null id even where the read returns a non-null array.
      if (sourceRefCTIDJdbc == null || rset.wasNull()) {
        tomObject._idSourceRefCTID = null;
      }
      else {
        tomObject._idSourceRefCTID = (CTID) BaseId.newId(sourceRefCTIDJdbc);
      }
      byte[] targetRefCTIDJdbc = DbAccBase.readResultBinary(dbSystem.getDbSystem(), rset, index++);
      if (targetRefCTIDJdbc == null || rset.wasNull()) {
        tomObject._idTargetRefCTID = null;
      }
      else {
        tomObject._idTargetRefCTID = (CTID) BaseId.newId(targetRefCTIDJdbc);
      }
      // Only the serialized bytes are kept; the deserialized field is cleared so a stale object
      // from an earlier row cannot outlive the bytes it came from.
      tomObject._objFromExpressionByArr = DbAccBase.readResultBlob(dbSystem, rset, index++, 1073741823L);
      tomObject._objFromExpression = null;
      tomObject._objFromExpressionMapByArr = DbAccBase.readResultBlob(dbSystem, rset, index++, 1073741823L);
      tomObject._objFromExpressionMap = null;
      tomObject._objToExpressionByArr = DbAccBase.readResultBlob(dbSystem, rset, index++, 1073741823L);
      tomObject._objToExpression = null;
      tomObject._objToExpressionMapByArr = DbAccBase.readResultBlob(dbSystem, rset, index++, 1073741823L);
      tomObject._objToExpressionMap = null;
    }

    return bFound;
  }

  /**
   * Set DataAssignmentTemplate attributes in the provided JDBC PreparedStatement.
   * <p>
   * All attributes are set as parameters in column order.
   * 
   * @param dbSystem    DB system of database environment
   * @param tomObject   the DataAssignmentTemplate to be set
   * @param pstmt       the PreparedStatement
   * @throws            SQLException
   */
  private static final void memberToStatement(DbSystem dbSystem, DataAssignmentTemplate tomObject, TomPreparedStatement pstmt) throws SQLException {

    // Work out the parameter index into the statement for this column.
    int index = 1;

    // Parameter order must match the column list of the INSERT built in newInsertStatement; a
    // shifted index would write values into the wrong columns without any SQL error.
    pstmt.setStmtBinary(index++, tomObject._pk._idPKID.toByteArray());
    pstmt.setStmtBinary(index++, tomObject._idATID.toByteArray());
    pstmt.setInt(index++, tomObject._iOrderNumber);
    pstmt.setStmtBinary(index++, tomObject._idPTID.toByteArray());
    pstmt.setInt(index++, tomObject._enDataAssociationType);
    if (tomObject._idSourceRefCTID == null) {
      // A null reference is bound as a typed NULL of the binary column type for this DB system,
      // because some drivers reject an untyped NULL.
      pstmt.setNull(index++, DbAccBase.getBinarySqlType(dbSystem.getDbSystem(), Types.CHAR, 16L));
    }
    else {
      pstmt.setStmtBinary(index++, tomObject._idSourceRefCTID.toByteArray());
    }
    if (tomObject._idTargetRefCTID == null) {
      pstmt.setNull(index++, DbAccBase.getBinarySqlType(dbSystem.getDbSystem(), Types.CHAR, 16L));
    }
    else {
      pstmt.setStmtBinary(index++, tomObject._idTargetRefCTID.toByteArray());
    }
    // The byte array is refreshed from the object before binding, and the result is written back
    // so that updateLobs4Oracle later sees the same bytes that were bound here.
    tomObject._objFromExpressionByArr = TomObjectBase.serializedObject(tomObject._objFromExpression,
                                                                tomObject._objFromExpressionByArr, true );
    if (tomObject._objFromExpressionByArr == null) {
      pstmt.setNull(index++, DbAccBase.getBlobSqlType(dbSystem.getDbSystem(), 1073741823L));
    }
    else {
      pstmt.setStmtBlob(index++, tomObject._objFromExpressionByArr, 1073741823L);
    }
    tomObject._objFromExpressionMapByArr = TomObjectBase.serializedObject(tomObject._objFromExpressionMap,
                                                                tomObject._objFromExpressionMapByArr, true );
    if (tomObject._objFromExpressionMapByArr == null) {
      pstmt.setNull(index++, DbAccBase.getBlobSqlType(dbSystem.getDbSystem(), 1073741823L));
    }
    else {
      pstmt.setStmtBlob(index++, tomObject._objFromExpressionMapByArr, 1073741823L);
    }
    tomObject._objToExpressionByArr = TomObjectBase.serializedObject(tomObject._objToExpression,
                                                                tomObject._objToExpressionByArr, true );
    if (tomObject._objToExpressionByArr == null) {
      pstmt.setNull(index++, DbAccBase.getBlobSqlType(dbSystem.getDbSystem(), 1073741823L));
    }
    else {
      pstmt.setStmtBlob(index++, tomObject._objToExpressionByArr, 1073741823L);
    }
    tomObject._objToExpressionMapByArr = TomObjectBase.serializedObject(tomObject._objToExpressionMap,
                                                                tomObject._objToExpressionMapByArr, true );
    if (tomObject._objToExpressionMapByArr == null) {
      pstmt.setNull(index++, DbAccBase.getBlobSqlType(dbSystem.getDbSystem(), 1073741823L));
    }
    else {
      pstmt.setStmtBlob(index++, tomObject._objToExpressionMapByArr, 1073741823L);
    }
  }

  /**
   * Write the BLOB columns larger than 1000 bytes on Oracle through the driver's
   * BLOB output stream, after selecting the row FOR UPDATE.
   * <p>
   * @param dbCtx           database context
   * @param tomObject       the DataAssignmentTemplate to be set
   * @throws SQLException   when an SQLException occurs
   */
  final static void updateLobs4Oracle(DatabaseContext dbCtx,
                                      DataAssignmentTemplate tomObject) throws SQLException {

    Connection connection = dbCtx.getConnection();
    Assert.precondition(connection != null, "database connection != null");
    final String databaseSchemaPrefix = dbCtx.getDatabaseSchemaPrefix();

    // Nothing is selected or locked unless at least one BLOB exceeds 1000 bytes; smaller values
    // were already fully written by the normal parameter binding.
    if ( (tomObject._objFromExpressionByArr != null && tomObject._objFromExpressionByArr.length > 1000) ||
         (tomObject._objFromExpressionMapByArr != null && tomObject._objFromExpressionMapByArr.length > 1000) ||
         (tomObject._objToExpressionByArr != null && tomObject._objToExpressionByArr.length > 1000) ||
         (tomObject._objToExpressionMapByArr != null && tomObject._objToExpressionMapByArr.length > 1000) ) {

      String selString = null;
      int selStringIndex = LOB_SEL_STRING;
      SQLStatement selStringSql = _statements[selStringIndex];
      // This statement is cached under the fixed system code 19 rather than the context's own
      // code, since it uses the Oracle-only HEXTORAW and FOR UPDATE syntax.
      if (selStringSql != null && selStringSql.check((short) 19, databaseSchemaPrefix)) {
        selString = selStringSql.getStatement();
      } else {
        // FOR UPDATE locks the row so that the BLOB locators returned can be written to; the row
        // must already exist, typically from a preceding INSERT.
        selString = "SELECT FROM_EXPRESSION, FROM_EXPRESSION_MAP, TO_EXPRESSION, TO_EXPRESSION_MAP FROM " +
                    databaseSchemaPrefix +
                    "DATA_ASSIGNMENT_TEMPLATE_T " +
                    "WHERE (PKID = HEXTORAW(?)) FOR UPDATE";
        _statements[selStringIndex] = new SQLStatement(selString, (short) 19, databaseSchemaPrefix);
      }

      TomPreparedStatement pstmt = null;
      ResultSet rset = null;
      try
      {
        pstmt = TomPreparedStatement.prepare(dbCtx, selString);
        pstmt.setBytes( 1, tomObject._pk._idPKID.toByteArray());
        if (TraceLog.isTracing) {
          TraceLog.trace(TraceLogger.TYPE_DEBUG, "set 1 = " + String.valueOf(tomObject._pk._idPKID));
        }

        rset = pstmt.executeQuery();
        // If the row is not found, no BLOB is written and no error is raised.
        if (rset.next()) {
          // Each of the four BLOB blocks repeats the same size test as the outer condition, so
          // only the columns over 1000 bytes are streamed; the rset.getBlob index (1 to 4) must
          // follow the column order of the SELECT above.
          if (tomObject._objFromExpressionByArr != null && tomObject._objFromExpressionByArr.length > 1000) {
                try {
                  final Blob blob = rset.getBlob(1);
                  tomObject._objFromExpressionByArr = TomObjectBase.serializedObject(tomObject._objFromExpression,
                                                                              tomObject._objFromExpressionByArr,
                                                                              true);
                  final byte[] objByteArr = tomObject._objFromExpressionByArr;
                  // The driver's BLOB methods are called by reflection, so this class needs no
                  // compile-time dependency on the Oracle driver. doPrivileged lets the reflective
                  // calls run under a security manager.
                  AccessController.doPrivileged(new PrivilegedExceptionAction<Object>() {
                      public Object run() throws Exception {
                            Class<?> oracleBlobClass = blob.getClass();
                            Method getBinaryOutputStream = oracleBlobClass.getMethod("getBinaryOutputStream",
                                (Class[])null);
                            Method getChunkSize = oracleBlobClass.getMethod("getChunkSize", (Class[])null);
                            OutputStream out =
                                (OutputStream)getBinaryOutputStream.invoke(blob, (Object[])null);
                            // Data is written in chunks of the driver's preferred size. For
                            // example, with a chunk of 8132 and 20000 bytes, the writes are 8132,
                            // 8132 and a final 3736.
                            int chunk = ((Integer)getChunkSize.invoke(blob, (Object[])null)).intValue();
                            byte[] data = objByteArr;
                            int numBytes = data.length;
                            for (int i = 0; i < numBytes; i += chunk) {
                              // The final write uses the remaining length so that the offset plus
                              // the length never passes the end of the array.
                              if (i + chunk < numBytes) {
                                out.write(data, i, chunk);
                              } else {
                                out.write(data, i, numBytes - i);
                              }
                            }
                            // Closing the stream is what flushes the data into the BLOB; an
                            // exception before this point leaves the stream unclosed.
                            out.close();
                            return null;
                      }
                  });
                } catch (PrivilegedActionException pae) {
                  if (TraceLog.isTracing) {
                    TraceLog.trace(TraceLogger.TYPE_DEBUG, pae.toString());
                  }
                  // Reflective or stream failures are rethrown as SQL exceptions, so callers only
                  // ever need to handle SQLException.
                  throw new TomSQLException(pae.getException());
                }
          }
          if (tomObject._objFromExpressionMapByArr != null && tomObject._objFromExpressionMapByArr.length > 1000) {
                try {
                  final Blob blob = rset.getBlob(2);
                  tomObject._objFromExpressionMapByArr = TomObjectBase.serializedObject(tomObject._objFromExpressionMap,
                                                                              tomObject._objFromExpressionMapByArr,
                                                                              true);
                  final byte[] objByteArr = tomObject._objFromExpressionMapByArr;
                  AccessController.doPrivileged(new PrivilegedExceptionAction<Object>() {
                      public Object run() throws Exception {
                            Class<?> oracleBlobClass = blob.getClass();
                            Method getBinaryOutputStream = oracleBlobClass.getMethod("getBinaryOutputStream",
                                (Class[])null);
                            Method getChunkSize = oracleBlobClass.getMethod("getChunkSize", (Class[])null);
                            OutputStream out =
                                (OutputStream)getBinaryOutputStream.invoke(blob, (Object[])null);
                            int chunk = ((Integer)getChunkSize.invoke(blob, (Object[])null)).intValue();
                            byte[] data = objByteArr;
                            int numBytes = data.length;
                            for (int i = 0; i < numBytes; i += chunk) {
                              if (i + chunk < numBytes) {
                                out.write(data, i, chunk);
                              } else {
                                out.write(data, i, numBytes - i);
                              }
                            }
                            out.close();
                        return null;
                      }
                  });
                } catch (PrivilegedActionException pae) {
                  if (TraceLog.isTracing) {
                    TraceLog.trace(TraceLogger.TYPE_DEBUG, pae.toString());
                  }
                  throw new TomSQLException(pae.getException());
                }
          }
          if (tomObject._objToExpressionByArr != null && tomObject._objToExpressionByArr.length > 1000) {
                try {
                  final Blob blob = rset.getBlob(3);
                  tomObject._objToExpressionByArr = TomObjectBase.serializedObject(tomObject._objToExpression,
                                                                              tomObject._objToExpressionByArr,
                                                                              true);
                  final byte[] objByteArr = tomObject._objToExpressionByArr;
                  AccessController.doPrivileged(new PrivilegedExceptionAction<Object>() {
                      public Object run() throws Exception {
                            Class<?> oracleBlobClass = blob.getClass();
                            Method getBinaryOutputStream = oracleBlobClass.getMethod("getBinaryOutputStream",
                                (Class[])null);
                            Method getChunkSize = oracleBlobClass.getMethod("getChunkSize", (Class[])null);
                            OutputStream out =
                                (OutputStream)getBinaryOutputStream.invoke(blob, (Object[])null);
                            int chunk = ((Integer)getChunkSize.invoke(blob, (Object[])null)).intValue();
                            byte[] data = objByteArr;
                            int numBytes = data.length;
                            for (int i = 0; i < numBytes; i += chunk) {
                              if (i + chunk < numBytes) {
                                out.write(data, i, chunk);
                              } else {
                                out.write(data, i, numBytes - i);
                              }
                            }
                            out.close();
                        return null;
                      }
                  });
                } catch (PrivilegedActionException pae) {
                  if (TraceLog.isTracing) {
                    TraceLog.trace(TraceLogger.TYPE_DEBUG, pae.toString());
                  }
                  throw new TomSQLException(pae.getException());
                }
          }
          if (tomObject._objToExpressionMapByArr != null && tomObject._objToExpressionMapByArr.length > 1000) {
                try {
                  final Blob blob = rset.getBlob(4);
                  tomObject._objToExpressionMapByArr = TomObjectBase.serializedObject(tomObject._objToExpressionMap,
                                                                              tomObject._objToExpressionMapByArr,
                                                                              true);
                  final byte[] objByteArr = tomObject._objToExpressionMapByArr;
                  AccessController.doPrivileged(new PrivilegedExceptionAction<Object>() {
                      public Object run() throws Exception {
                            Class<?> oracleBlobClass = blob.getClass();
                            Method getBinaryOutputStream = oracleBlobClass.getMethod("getBinaryOutputStream",
                                (Class[])null);
                            Method getChunkSize = oracleBlobClass.getMethod("getChunkSize", (Class[])null);
                            OutputStream out =
                                (OutputStream)getBinaryOutputStream.invoke(blob, (Object[])null);
                            int chunk = ((Integer)getChunkSize.invoke(blob, (Object[])null)).intValue();
                            byte[] data = objByteArr;
                            int numBytes = data.length;
                            for (int i = 0; i < numBytes; i += chunk) {
                              if (i + chunk < numBytes) {
                                out.write(data, i, chunk);
                              } else {
                                out.write(data, i, numBytes - i);
                              }
                            }
                            out.close();
                        return null;
                      }
                  });
                } catch (PrivilegedActionException pae) {
                  if (TraceLog.isTracing) {
                    TraceLog.trace(TraceLogger.TYPE_DEBUG, pae.toString());
                  }
                  throw new TomSQLException(pae.getException());
                }
          }
        }
      } finally {
        JdbcResource.close(pstmt,
                           rset);
      }
    }
  }

  /**
   * Create a prepared statement for the INSERT statement of the object.
   * <p>
   * @param dbCtx          database context
   * @return               the prepared INSERT statement
   * @throws SQLException  thrown when an SQLException occurs
   */
  final static TomPreparedStatement newInsertStatement(DatabaseContext dbCtx) throws SQLException {

    Connection connection = dbCtx.getConnection();
    Assert.precondition(connection != null, "database connection != null");

    DbSystem dbSystem = dbCtx.getDbSystem();
    final String databaseSchemaPrefix = dbCtx.getDatabaseSchemaPrefix();

    String strStmt = null;
    int strStmtIndex = INS_STRING;
    SQLStatement strStmtSql = _statements[strStmtIndex];
    // A cached statement is reused only when it was built for the same DB system and schema
    // prefix; otherwise it is rebuilt and replaces the cache entry.
    if (strStmtSql != null && strStmtSql.check(dbSystem.getDbSystem(), databaseSchemaPrefix)) {
      strStmt = strStmtSql.getStatement();
    } else {

      // DB system 4 names three columns differently (DATA_ASSOC_TYPE, FROM_EXPR_MAP, TO_EXPR_MAP).
      // Every statement built for it must use those names, while the parameter order stays the
      // same.
      if (dbSystem.getDbSystem() == DbSystem.DBSYSTEM_DB2V7ZOS) {
        strStmt = "INSERT INTO " +
                  databaseSchemaPrefix +
                  "DATA_ASSIGNMENT_TEMPLATE_T (" +
                  "PKID, ATID, ORDER_NUMBER, PTID, DATA_ASSOC_TYPE, SOURCE_REF_CTID, TARGET_REF_CTID, " +
                  "FROM_EXPRESSION, FROM_EXPR_MAP, TO_EXPRESSION, TO_EXPR_MAP ) VALUES ( " +
                  "?, ?, ?, ?, ?, ?, ?, ?, ?, ?, ?)";
      } else {
        strStmt = "INSERT INTO " +
                  databaseSchemaPrefix +
                  "DATA_ASSIGNMENT_TEMPLATE_T (" +
                  "PKID, ATID, ORDER_NUMBER, PTID, DATA_ASSOCIATION_TYPE, SOURCE_REF_CTID, TARGET_REF_CTID, " +
                  "FROM_EXPRESSION, FROM_EXPRESSION_MAP, TO_EXPRESSION, TO_EXPRESSION_MAP ) VALUES ( " +
                  "?, ?, ?, ?, ?, ?, ?, ?, ?, ?, ?)";
      }
      
      // The shared static cache is written without synchronization. A concurrent rebuild can only
      // store an equivalent statement for whichever context ran last.
      _statements[strStmtIndex] = new SQLStatement(strStmt, dbSystem.getDbSystem(), databaseSchemaPrefix);
    }

    if (TraceLog.isTracing) {
      TraceLog.trace(TraceLogger.TYPE_DEBUG, strStmt);
    }
    
    return TomPreparedStatement.prepare(dbCtx, strStmt);
  }

  /**
   * Set the parameters of the INSERT statement of the object.
   * <p>
   * @param dbCtx           database context
   * @param tomObject       DataAssignmentTemplate
   * @param pstmt           TomPreparedStatement for insert
   * @throws SQLException   throws SQLException
   */
  final static void setParametersForInsertStmt(DatabaseContext dbCtx,
                                               DataAssignmentTemplate tomObject,
                                               TomPreparedStatement pstmt) throws SQLException {

    if (TraceLog.isTracing) {
      TraceLog.trace(TraceLogger.TYPE_DEBUG, tomObject.traceString());
    }

    memberToStatement(dbCtx.getDbSystem(), tomObject, pstmt);
  }
  
  /**
   * Delete an DataAssignmentTemplate from database specified by primary key.
   * <p>
   * @param    dbCtx       Database context
   * @param    pk          Primary key
   * @return   count of deleted rows
   * @throws   SQLException  thrown when an SQLException occurs
   */
  final static int delete(DatabaseContext dbCtx, DataAssignmentTemplatePrimKey pk) throws SQLException {

    Connection con = dbCtx.getConnection();
    Assert.precondition(con != null, "database connection != null");

    short dbSystem = dbCtx.getDbSystem().getDbSystem();
    final String databaseSchemaPrefix = dbCtx.getDatabaseSchemaPrefix();

    String strStmt = null;
    int strStmtIndex = DEL_STRING;
    SQLStatement strStmtSql = _statements[strStmtIndex];
    if (strStmtSql != null && strStmtSql.check(dbSystem, databaseSchemaPrefix)) {
      strStmt = strStmtSql.getStatement(); 
    } else {

      // DB system 14 adds a ROWLOCK hint, and Oracle wraps the binary key in HEXTORAW. All the
      // per-system branches below follow the same pattern.
      if (dbSystem == DbSystem.DBSYSTEM_DB2V7ZOS)
        strStmt = "DELETE FROM " +
                  databaseSchemaPrefix +
                  "DATA_ASSIGNMENT_TEMPLATE_T WHERE (PKID = ?)";
      else if (dbSystem == DbSystem.DBSYSTEM_MSSQL2000)
        strStmt = "DELETE FROM " +
                  databaseSchemaPrefix +
                  "DATA_ASSIGNMENT_TEMPLATE_T WITH (ROWLOCK) WHERE (PKID = ?)";
      else if (DbHelper.isDbSystemOracle(dbSystem))               
        strStmt = "DELETE FROM " +
                  databaseSchemaPrefix +
                  "DATA_ASSIGNMENT_TEMPLATE_T WHERE (PKID = HEXTORAW(?))";
      else
        strStmt = "DELETE FROM " +
                  databaseSchemaPrefix +
                  "DATA_ASSIGNMENT_TEMPLATE_T WHERE (PKID = ?)";
        
      _statements[strStmtIndex] = new SQLStatement(strStmt, dbSystem, databaseSchemaPrefix);
    }

    if (TraceLog.isTracing) {
      TraceLog.trace(TraceLogger.TYPE_DEBUG, strStmt);
    }

    if (TraceLog.isTracing) {
      TraceLog.trace(TraceLogger.TYPE_DEBUG, pk.traceString());
    }

    TomPreparedStatement pstmt = TomPreparedStatement.prepare(dbCtx, strStmt);
    pstmt.setStmtBinary(1, pk._idPKID.toByteArray());
    // The count is returned as is: 0 means no row had this key. Unlike deleteDbByPTID, no
    // uncommitted-update notification is sent.
    int rows = pstmt.executeUpdate(true);

    if (TraceLog.isTracing) {
      TraceLog.trace(TraceLogger.TYPE_DEBUG, Integer.toString(rows));
    }

    return rows;
  }

  /**
   * Fetch an DataAssignmentTemplate from a currently opened JDBC resource.
   * <p>
   * @param dbSystem        DBSystem of database environement
   * @param resource        JDBC resource
   * @param tomObject       the DataAssignmentTemplate to be filled with data
   * @return true if fetched object
   * @throws SQLException any SQL exception
   */
  final static boolean fetch(DbSystem dbSystem, JdbcResource resource, DataAssignmentTemplate tomObject) throws SQLException {

    // result to member
    ResultSet rset = resource.getResultSet();
    return resultToMember(dbSystem, rset , tomObject);
  }

  /**
   * Read an DataAssignmentTemplate from database specified by primary key.
   * <p>
   * @param dbCtx              Database context
   * @param pk                 Primary key 
   * @param outObject          object to fill
   * @return                   true if found
   * @throws SQLException      thrown when an SQLException occurs
   */
  final static boolean select(DatabaseContext dbCtx, DataAssignmentTemplatePrimKey pk,
                              DataAssignmentTemplate outObject) throws SQLException {
    return select(dbCtx, pk, outObject, false);
  }

  /**
   * Read an DataAssignmentTemplate from database specified by primary key.
   * <p>
   * @param dbCtx              Database context
   * @param pk                 Primary key 
   * @param outObject          object to fill
   * @param readUncommitted    read with uncommitted read isolation on DB2
   * @return                   true if found
   * @throws SQLException      thrown when an SQLException occurs
   */
  final static boolean select(DatabaseContext dbCtx, DataAssignmentTemplatePrimKey pk,
                              DataAssignmentTemplate outObject,
                              boolean readUncommitted) throws SQLException {

    Connection connection = dbCtx.getConnection();
    Assert.precondition(connection != null, "database connection != null");

    short dbSystem = dbCtx.getDbSystem().getDbSystem();
    final String databaseSchemaPrefix = dbCtx.getDatabaseSchemaPrefix();

    String strStmt = null;
    int strStmtIndex = SEL_STRING;
    SQLStatement strStmtSql = _statements[strStmtIndex];
    if (strStmtSql != null && strStmtSql.check(dbSystem, databaseSchemaPrefix)) {
      strStmt = strStmtSql.getStatement();
    } else {

      if (dbSystem == DbSystem.DBSYSTEM_DB2V7ZOS)
        strStmt = "SELECT PKID, ATID, ORDER_NUMBER, PTID, DATA_ASSOC_TYPE, SOURCE_REF_CTID, TARGET_REF_CTID, " +
                  "FROM_EXPRESSION, FROM_EXPR_MAP, TO_EXPRESSION, TO_EXPR_MAP FROM " + 
                  databaseSchemaPrefix +
                  "DATA_ASSIGNMENT_TEMPLATE_T WHERE (PKID = ?)";
      else if (dbSystem == DbSystem.DBSYSTEM_MSSQL2000)
        strStmt = "SELECT PKID, ATID, ORDER_NUMBER, PTID, DATA_ASSOCIATION_TYPE, SOURCE_REF_CTID, TARGET_REF_CTID, " +
                  "FROM_EXPRESSION, FROM_EXPRESSION_MAP, TO_EXPRESSION, TO_EXPRESSION_MAP FROM " +
                  databaseSchemaPrefix +
                  "DATA_ASSIGNMENT_TEMPLATE_T WITH (ROWLOCK) WHERE (PKID = ?)";
      else if (DbHelper.isDbSystemOracle(dbSystem))              
        strStmt = "SELECT PKID, ATID, ORDER_NUMBER, PTID, DATA_ASSOCIATION_TYPE, SOURCE_REF_CTID, TARGET_REF_CTID, " +
                  "FROM_EXPRESSION, FROM_EXPRESSION_MAP, TO_EXPRESSION, TO_EXPRESSION_MAP FROM " + 
                  databaseSchemaPrefix +
                  "DATA_ASSIGNMENT_TEMPLATE_T WHERE (PKID = HEXTORAW(?))"; 
      else 
        strStmt = "SELECT PKID, ATID, ORDER_NUMBER, PTID, DATA_ASSOCIATION_TYPE, SOURCE_REF_CTID, TARGET_REF_CTID, " +
                  "FROM_EXPRESSION, FROM_EXPRESSION_MAP, TO_EXPRESSION, TO_EXPRESSION_MAP FROM " + 
                  databaseSchemaPrefix + 
                  "DATA_ASSIGNMENT_TEMPLATE_T WHERE (PKID = ?)";   
      
      _statements[strStmtIndex] = new SQLStatement(strStmt, dbSystem, databaseSchemaPrefix);
    }

    // The uncommitted-read clause is appended after caching, so the cached statement never carries
    // it and the next call is unaffected.
    if (readUncommitted && dbCtx.getDbSystem().isDb2()) {
      strStmt += " WITH UR";
    }

    TomPreparedStatement pstmt = null;
    ResultSet resultSet = null;

    if (TraceLog.isTracing) {
      TraceLog.trace(TraceLogger.TYPE_DEBUG, strStmt);
    }

    final boolean bResultFound;

    try
    {
      pstmt = TomPreparedStatement.prepare(dbCtx, strStmt);
      pstmt.setStmtBinary(1, pk._idPKID.toByteArray());
      if (TraceLog.isTracing) {
        TraceLog.trace(TraceLogger.TYPE_DEBUG, "set 1 = " + String.valueOf(pk._idPKID));
      }

      // execute 
      resultSet = pstmt.executeQuery();
      // result to tom obj
      bResultFound = resultToMember(dbCtx.getDbSystem(), resultSet, outObject);
    } finally {
      JdbcResource.close(pstmt,
                         resultSet);
    }

    return bResultFound;
  }

  /**
   * Open a result set for reading an DataAssignmentTemplate from database specified by ATID and data association type with order by order number.
   * <p>
   * @param dbCtx              Database context
   * @param ATID
   * @param dataAssociationType
   * @return                   opened resource 
   * @throws SQLException      thrown when an SQLException occurs
   */
  final static JdbcResource openFetchByATIDDataAssocTypeOrdered(DatabaseContext dbCtx,
                                                                   ATID ATID, int dataAssociationType) throws SQLException {

    Connection connection = dbCtx.getConnection();
    Assert.precondition(connection != null, "database connection != null");

    short dbSystem = dbCtx.getDbSystem().getDbSystem();
    final String databaseSchemaPrefix = dbCtx.getDatabaseSchemaPrefix();

    String strStmt = null;
    int strStmtIndex = SEL_STRING2;
    SQLStatement strStmtSql = _statements[strStmtIndex];
    if (strStmtSql != null && strStmtSql.check(dbSystem, databaseSchemaPrefix)) {
      strStmt = strStmtSql.getStatement();
    } else {

      if (dbSystem == DbSystem.DBSYSTEM_DB2V7ZOS)
        strStmt = "SELECT PKID, ATID, ORDER_NUMBER, PTID, DATA_ASSOC_TYPE, SOURCE_REF_CTID, TARGET_REF_CTID, " +
                  "FROM_EXPRESSION, FROM_EXPR_MAP, TO_EXPRESSION, TO_EXPR_MAP FROM " +
                  databaseSchemaPrefix +
                  "DATA_ASSIGNMENT_TEMPLATE_T " +
                  "WHERE (ATID = ?) AND (DATA_ASSOC_TYPE = ?) ORDER BY ORDER_NUMBER" ;
      else if (dbSystem == DbSystem.DBSYSTEM_MSSQL2000)
        strStmt = "SELECT PKID, ATID, ORDER_NUMBER, PTID, DATA_ASSOCIATION_TYPE, SOURCE_REF_CTID, TARGET_REF_CTID, " +
                  "FROM_EXPRESSION, FROM_EXPRESSION_MAP, TO_EXPRESSION, TO_EXPRESSION_MAP FROM " + 
                  databaseSchemaPrefix +
                  "DATA_ASSIGNMENT_TEMPLATE_T " +
                  " WITH (ROWLOCK) WHERE (ATID = ?) AND (DATA_ASSOCIATION_TYPE = ?) ORDER BY ORDER_NUMBER" ;
      else if (DbHelper.isDbSystemOracle(dbSystem))            
        strStmt = "SELECT PKID, ATID, ORDER_NUMBER, PTID, DATA_ASSOCIATION_TYPE, SOURCE_REF_CTID, TARGET_REF_CTID, " +
                "FROM_EXPRESSION, FROM_EXPRESSION_MAP, TO_EXPRESSION, TO_EXPRESSION_MAP FROM " + 
                  databaseSchemaPrefix +
                  "DATA_ASSIGNMENT_TEMPLATE_T " +
                  "WHERE (ATID = HEXTORAW(?)) AND (DATA_ASSOCIATION_TYPE = ?) ORDER BY ORDER_NUMBER" ;
      else
        strStmt = "SELECT PKID, ATID, ORDER_NUMBER, PTID, DATA_ASSOCIATION_TYPE, SOURCE_REF_CTID, TARGET_REF_CTID, " +
                "FROM_EXPRESSION, FROM_EXPRESSION_MAP, TO_EXPRESSION, TO_EXPRESSION_MAP FROM " + 
                  databaseSchemaPrefix + 
                  "DATA_ASSIGNMENT_TEMPLATE_T " + 
                  "WHERE (ATID = ?) AND (DATA_ASSOCIATION_TYPE = ?) ORDER BY ORDER_NUMBER";
        
      _statements[strStmtIndex] = new SQLStatement(strStmt, dbSystem, databaseSchemaPrefix);
    }

    if (TraceLog.isTracing) {
      TraceLog.trace(TraceLogger.TYPE_DEBUG, strStmt);
    }

    // The statement is prepared outside the try block, so a failure in prepare leaves nothing to
    // close.
    TomPreparedStatement pstmt = TomPreparedStatement.prepare(dbCtx, strStmt);
    ResultSet resultSet = null;
    
    try
    {
      pstmt.setStmtBinary( 1, ATID);
      if (TraceLog.isTracing) {
        TraceLog.trace(TraceLogger.TYPE_DEBUG, "set 1 = " + String.valueOf(ATID));
      }
      pstmt.setInt( 2, dataAssociationType);
      if (TraceLog.isTracing) {
        TraceLog.trace(TraceLogger.TYPE_DEBUG, "set 2 = " + String.valueOf(dataAssociationType));
      }

      // execute
      resultSet = pstmt.executeQuery();
    }
    finally
    {
      // On success the statement stays open and ownership passes to the returned JdbcResource. The
      // caller must close it after fetching the rows with fetch().
      if (resultSet == null)
      {
        // close the statement in case of an error
        pstmt.close();
      }
    }

    return new JdbcResource(pstmt, resultSet);
  }

  /**
   * Open a result set for reading an DataAssignmentTemplate from database specified by PTID.
   * <p>
   * @param dbCtx              Database context
   * @param PTID
   * @return                   opened resource 
   * @throws SQLException      thrown when an SQLException occurs
   */
  final static JdbcResource openFetchByPTID(DatabaseContext dbCtx, PTID PTID) throws SQLException {

    Connection connection = dbCtx.getConnection();
    Assert.precondition(connection != null, "database connection != null");

    short dbSystem = dbCtx.getDbSystem().getDbSystem();
    final String databaseSchemaPrefix = dbCtx.getDatabaseSchemaPrefix();

    String strStmt = null;
    int strStmtIndex = SEL_STRING3;
    SQLStatement strStmtSql = _statements[strStmtIndex];
    if (strStmtSql != null && strStmtSql.check(dbSystem, databaseSchemaPrefix)) {
      strStmt = strStmtSql.getStatement();
    } else {

      if (dbSystem == DbSystem.DBSYSTEM_DB2V7ZOS)
        strStmt = "SELECT PKID, ATID, ORDER_NUMBER, PTID, DATA_ASSOC_TYPE, SOURCE_REF_CTID, TARGET_REF_CTID, " +
                  "FROM_EXPRESSION, FROM_EXPR_MAP, TO_EXPRESSION, TO_EXPR_MAP FROM " +
                  databaseSchemaPrefix +
                  "DATA_ASSIGNMENT_TEMPLATE_T " +
                  "WHERE (PTID = ?) " ;
      else if (dbSystem == DbSystem.DBSYSTEM_MSSQL2000)
        strStmt = "SELECT PKID, ATID, ORDER_NUMBER, PTID, DATA_ASSOCIATION_TYPE, SOURCE_REF_CTID, TARGET_REF_CTID, " +
                  "FROM_EXPRESSION, FROM_EXPRESSION_MAP, TO_EXPRESSION, TO_EXPRESSION_MAP FROM " + 
                  databaseSchemaPrefix +
                  "DATA_ASSIGNMENT_TEMPLATE_T " +
                  " WITH (ROWLOCK) WHERE (PTID = ?) " ;
      else if (DbHelper.isDbSystemOracle(dbSystem))               
        strStmt = "SELECT PKID, ATID, ORDER_NUMBER, PTID, DATA_ASSOCIATION_TYPE, SOURCE_REF_CTID, TARGET_REF_CTID, " +
                "FROM_EXPRESSION, FROM_EXPRESSION_MAP, TO_EXPRESSION, TO_EXPRESSION_MAP FROM " + 
                  databaseSchemaPrefix +
                  "DATA_ASSIGNMENT_TEMPLATE_T " +
                  "WHERE (PTID = HEXTORAW(?)) " ;
      else
        strStmt = "SELECT PKID, ATID, ORDER_NUMBER, PTID, DATA_ASSOCIATION_TYPE, SOURCE_REF_CTID, TARGET_REF_CTID, " +
                "FROM_EXPRESSION, FROM_EXPRESSION_MAP, TO_EXPRESSION, TO_EXPRESSION_MAP FROM " + 
                  databaseSchemaPrefix + 
                  "DATA_ASSIGNMENT_TEMPLATE_T " + 
                  "WHERE (PTID = ?) ";
        
      _statements[strStmtIndex] = new SQLStatement(strStmt, dbSystem, databaseSchemaPrefix);
    }

    if (TraceLog.isTracing) {
      TraceLog.trace(TraceLogger.TYPE_DEBUG, strStmt);
    }

    TomPreparedStatement pstmt = TomPreparedStatement.prepare(dbCtx, strStmt);
    ResultSet resultSet = null;
    
    try
    {
      pstmt.setStmtBinary( 1, PTID);
      if (TraceLog.isTracing) {
        TraceLog.trace(TraceLogger.TYPE_DEBUG, "set 1 = " + String.valueOf(PTID));
      }

      // execute
      resultSet = pstmt.executeQuery();
    }
    finally
    {
      if (resultSet == null)
      {
        // close the statement in case of an error
        pstmt.close();
      }
    }

    return new JdbcResource(pstmt, resultSet);
  }

  /**
   * Delete all data assignment templates from the database with the given PTID.
   * <p>
   * @param tom
   *            Database context
   * @param PTID
   * @return count of deleted rows
   * @throws SQLException
   *             thrown if an SQLException occurs
   */
  final static int deleteDbByPTID(Tom tom, PTID PTID) throws SQLException {

    Connection connection = tom.getConnection();
    Assert.precondition(connection != null, "database connection != null");

    short dbSystem = tom.getDbSystem().getDbSystem();
    final String databaseSchemaPrefix = tom.getDatabaseSchemaPrefix();

    String strStmt = null;
    int strStmtIndex = DEL_COND_STRING;
    SQLStatement strStmtSql = _statements[strStmtIndex];
    if (strStmtSql != null && strStmtSql.check(dbSystem, databaseSchemaPrefix)) {
      strStmt = strStmtSql.getStatement();
    } else {
      if (dbSystem == DbSystem.DBSYSTEM_DB2V7ZOS)
        strStmt = "DELETE FROM " + databaseSchemaPrefix + "DATA_ASSIGNMENT_TEMPLATE_T " + " WHERE (PTID = ?) ";
      else if (dbSystem == DbSystem.DBSYSTEM_MSSQL2000)
        strStmt = "DELETE FROM " + databaseSchemaPrefix + "DATA_ASSIGNMENT_TEMPLATE_T " + " WITH (ROWLOCK) WHERE (PTID = ?) ";
      else if (DbHelper.isDbSystemOracle(dbSystem))         
        strStmt = "DELETE FROM " + databaseSchemaPrefix + "DATA_ASSIGNMENT_TEMPLATE_T " + " WHERE (PTID = HEXTORAW(?)) ";
      else
        strStmt = "DELETE FROM " + databaseSchemaPrefix + "DATA_ASSIGNMENT_TEMPLATE_T " + " WHERE (PTID = ?) ";

      _statements[strStmtIndex] = new SQLStatement(strStmt, dbSystem, databaseSchemaPrefix);
    }

    if (TraceLog.isTracing) {
      TraceLog.trace(TraceLogger.TYPE_DEBUG, strStmt);
    }

    TomPreparedStatement pstmt = TomPreparedStatement.prepare(tom, strStmt);
    pstmt.setStmtBinary(1, PTID);
    if (TraceLog.isTracing) {
      TraceLog.trace(TraceLogger.TYPE_DEBUG, "set 1 = " + String.valueOf(PTID));
    }

    int rows = pstmt.executeUpdate(true);

    // The context is notified only when rows were actually removed; a delete that matches nothing
    // counts as no change.
    if (rows > 0) {
      tom.notifyUncommittedUpdates();
    }

    if (TraceLog.isTracing) {
      TraceLog.trace(TraceLogger.TYPE_DEBUG, Integer.toString(rows));
    }

    return rows;
  }

  /**
   * Return SQL statement for select primary keys from DATA_ASSIGNMENT_TEMPLATE_T.
   * @return SQL statement
   */
  @Override
  public final String getSelectPKStmt(DatabaseContext dbCtx) {
    return getSelectPKStmtWithConditionOrdered(dbCtx, null, true);
  }

  /**
   * Get primary keys from ResultSet.
   * @param dbCtx           database context
   * @param resultSet       result set of SQL statement
   * @return                primary keys
   * @throws SQLException   thrown when an SQLException occurs
   */
  @Override
  public final List<DataAssignmentTemplatePrimKey> getPrimaryKeys(DatabaseContext dbCtx,
                                                                  ResultSet resultSet)
    throws java.sql.SQLException {
    List<DataAssignmentTemplatePrimKey> pks = new ArrayList<DataAssignmentTemplatePrimKey>();
    DataAssignmentTemplatePrimKey pk = null;

    while (resultSet.next()) {
      pk = new DataAssignmentTemplatePrimKey();
      pk._idPKID = (PKID)DbAccBase.getBaseId(resultSet, 1, dbCtx.getDbSystem().getDbSystem());
      pks.add(pk);
    }

    return pks;
  }
  
  /**
   * Get tom object base from database context and primary key.
   * @param dbCtx          database context
   * @param pk             primary key
   * @return               tom object base
   * @throws SQLException  thrown when an SQLException occurs
   */
  public final TomObjectBase newTomObjectBase(DatabaseContext dbCtx,
                                              TomObjectPkBase pk) throws SQLException {
    // The new object is handed out only if the row exists; a missing row yields null instead of an
    // empty object.
    DataAssignmentTemplate tomObj = new DataAssignmentTemplate((DataAssignmentTemplatePrimKey)pk,
                                                                  false, true);
    if ( select(dbCtx, tomObj._pk, tomObj) ) {
      return tomObj;
    } else {
      return null;
    }
  }

  /**
   * Return SQL statement for select primary keys from DATA_ASSIGNMENT_TEMPLATE_T with condition,
   * ordered by primary key.
   * @param dbCtx          database context
   * @param condition      condition of SQL statement, or null
   * @return SQL statement
   */
  @Override
  public final String getSelectPKStmtWithCondition(DatabaseContext dbCtx, String condition) {
    
    return getSelectPKStmtWithConditionOrdered(dbCtx, condition, true);
  }

  /**
   * Return SQL statement for select primary keys from DATA_ASSIGNMENT_TEMPLATE_T with condition.
   * @param dbCtx          database context
   * @param condition      condition of SQL statement, or null
   * @param ordered ordering is specified explicitly in statement
   * @return SQL statement
   */
  @Override
  public final String getSelectPKStmtWithConditionOrdered(DatabaseContext dbCtx, String condition, boolean ordered) {

    short dbSystem = dbCtx.getDbSystem().getDbSystem();

    // The condition is inserted as raw SQL inside parentheses, so callers must supply valid SQL. A
    // null condition selects all rows.
    String where = condition != null ? " WHERE (" + condition + ")" : "";
    String order = ordered ? " ORDER BY PKID" : "";
    // Both order strings are equal, so system 4 produces the same statement as every other system.
    String orderZ = ordered ? " ORDER BY PKID" : "";

    String selectStmt = "SELECT PKID FROM " + dbCtx.getDatabaseSchemaPrefix() + "DATA_ASSIGNMENT_TEMPLATE_T"  + where + order;

    if (dbSystem == DbSystem.DBSYSTEM_DB2V7ZOS) {
      selectStmt = "SELECT PKID FROM " + dbCtx.getDatabaseSchemaPrefix() + "DATA_ASSIGNMENT_TEMPLATE_T" + where + orderZ;
    }

    return selectStmt;
  }

  /**
   * Return SQL delete statement for DATA_ASSIGNMENT_TEMPLATE_T with condition.
   * @param dbCtx          database context
   * @param condition      condition of SQL statement, or null
   * @return SQL statement
   */
  @Override
  public final String getDeleteStmtWithCondition(DatabaseContext dbCtx, String condition) {

    short dbSystem = dbCtx.getDbSystem().getDbSystem();

    String where = condition != null ? " WHERE (" + condition + ")" : "";

    String selectStmt = "DELETE FROM " + dbCtx.getDatabaseSchemaPrefix() + "DATA_ASSIGNMENT_TEMPLATE_T"  + where;

    if (dbSystem == DbSystem.DBSYSTEM_DB2V7ZOS) {
      selectStmt = "DELETE FROM " + dbCtx.getDatabaseSchemaPrefix() + "DATA_ASSIGNMENT_TEMPLATE_T" + where;
    }

    return selectStmt;
  }

  /**
   * Foreign keys of DATA_ASSIGNMENT_TEMPLATE_T, by foreign entity name.
   */
  private static final Map<String,ForeignKey> foreignKeys = new HashMap<String,ForeignKey>();
  static
  {
    // The short array gives the position of each foreign key column in this table's column list:
    // PTID is column 2 counting from 0, after PKID and ATID.
    foreignKeys.put("ProcessTemplateB", new ForeignKeyImpl("ProcessTemplateB", new String[] {"PTID"}, new short[] {2}));
  }

  /**
   * Foreign keys of DATA_ASSIGNMENT_TEMPLATE_T on DB2 for z/OS V7, by foreign entity name.
   */
  private static final Map<String,ForeignKey> foreignKeysDB2zV7 = new HashMap<String,ForeignKey>();
  static
  {
    foreignKeysDB2zV7.put("ProcessTemplateB", new ForeignKeyImpl("ProcessTemplateB", new String[] {"PTID"}, new short[] {2}));
  }

  /**
   * Get the foreign keys of this table.
   * @param dbSys db system (z/OS or other)
   * @return all foreign keys by foreign entity name
   */
  public final Map<String,ForeignKey> getForeignKeys(short dbSys) {
    // System 4 uses its own foreign key map; its contents currently match the default map.
    if (dbSys == 4) {
      return foreignKeysDB2zV7;
    }
    else {
      return foreignKeys;
    }
  }

  /**
   * Get the foreign key of this table for the given entity.
   * @param dbCtx          database context
   * @param foreignEntity  entity for which the foreign key has to be found
   * @return if exists, then return foreign key, otherwise null
   */
  @Override
  public final ForeignKey getForeignKey(DatabaseContext dbCtx, String foreignEntity) {

    if (dbCtx.getDbSystem().getDbSystem() == DbSystem.DBSYSTEM_DB2V7ZOS) {
      return foreignKeysDB2zV7.get(foreignEntity);
    }
    else {
      return foreignKeys.get(foreignEntity);
    }
  }

  /**
   * Delete an DataAssignmentTemplate from database specified by primary key.
   * @param dbCtx          database context
   * @param pk             primary key
   * @return               count of deleted rows
   * @throws SQLException  thrown when an SQLException occurs
   */
  @Override
  public final int deleteByPrimaryKey(DatabaseContext dbCtx, TomObjectPkBase pk) throws SQLException {
    return delete(dbCtx, (DataAssignmentTemplatePrimKey) pk);
  }

  /**
   * Cached SQL statements, by statement index.
   */
  private static final SQLStatement[] _statements = new SQLStatement[7];

  /**
   * The index of the sql statement selecting the LOB columns for update on Oracle.
   */
  private static final int LOB_SEL_STRING = 0;

  /**
   * The index of the static sql statement for inserting the object.
   */
  private static final int INS_STRING = 1;

  /**
   * The index of the sql statement trying to delete object by primary key.
   */
  private static final int DEL_STRING = 2;

  /**
   * The index of the sql statement trying to select PK object.
   */
  private static final int SEL_STRING = 3;

  /**
   * The index of the sql statement trying to select PK object by ATID, data association type and order.
   */
  private static final int SEL_STRING2 = 4;

  /**
   * The index of the sql statement trying to select PK object by PTID.
   */
  private static final int SEL_STRING3 = 5;

  /**
   * The index of the sql statement trying to delete objects by PTID.
   */
  private static final int DEL_COND_STRING = 6;
}
