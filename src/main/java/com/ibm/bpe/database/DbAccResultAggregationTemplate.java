/*
 * Maps ResultAggregationTemplate objects to and from rows of RESULT_AGGREGATION_TEMPLATE_T over
 * JDBC, for inserts, key lookups, cursor fetches and deletes. Each static operation first takes
 * its SQL text from a fixed slot of the shared _statements cache, rebuilds it for the current
 * database system and schema prefix when the cached text no longer matches, and then prepares,
 * binds and runs it. resultToMember and memberToStatement hold one column order that the select
 * lists and the INSERT column list must keep. updateLobs4Oracle works on a row that is already
 * stored and streams the byte arrays that memberToStatement left in the object. The instance
 * methods serve the DbEntityAccessInterface callers with primary-key SQL, foreign key maps and
 * delete by key.
 */
package com.ibm.bpe.database;

import com.ibm.bpe.api.OID;
import com.ibm.bpe.util.Assert;
import com.ibm.bpe.util.TraceLog;
import com.ibm.bpe.util.TraceLogger;
import com.ibm.task.api.CMTID;
import com.ibm.task.api.RATID;
import com.ibm.task.api.TKTID;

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

//////////////////////////////////////////////////////////////////////////////

class DbAccResultAggregationTemplate implements DbEntityAccessInterface<ResultAggregationTemplatePrimKey>
{
   public static final String COPYRIGHT =
   "\n\n(C) Copyright IBM Corporation 2001, 2011.\n\n";

   //////////////////////////////////////////////////////////////////////////////

   private static final boolean resultToMember(DbSystem dbSystem,
         ResultSet resultSet,
         ResultAggregationTemplate tomObject)
   throws SQLException
   {
      // Moves the cursor one row on and returns false at the end without touching tomObject, so a
      // fetch loop stops on false. Columns are read by position 1 to 10, which only works because
      // every select list in this class names them in the same order: RATID, ORDER_NUMBER, CMTID,
      // TKTID, containment context, AGGR_PART, AGGR_LOCATION, AGGR_FUNCTION, AGGR_CONDITION,
      // PREFIX_MAP.
      boolean bFound = resultSet.next();

      if (bFound) {
         // Id columns are read as raw bytes through readResultBinary, which is given the system
         // code, and BaseId.newId builds the typed id from them. The cast to RATID throws
         // ClassCastException if the bytes yield another id type.
         byte RATIDJdbc[] = DbAccBase.readResultBinary(dbSystem.getDbSystem(), resultSet, 1);
         tomObject._pk._idRATID = (RATID)BaseId.newId(RATIDJdbc);
         if (TraceLog.isTracing) {
            TraceLog.trace(TraceLogger.TYPE_DEBUG,String.valueOf(tomObject._pk._idRATID));
         }
         // getInt returns 0 for an SQL NULL and no wasNull check follows, so a NULL ORDER_NUMBER
         // is read as 0.
         tomObject._iOrderNumber = resultSet.getInt(2);
         byte CMTIDJdbc[] = DbAccBase.readResultBinary(dbSystem.getDbSystem(), resultSet, 3);
         tomObject._idCMTID = (CMTID)BaseId.newId(CMTIDJdbc);
         byte TKTIDJdbc[] = DbAccBase.readResultBinary(dbSystem.getDbSystem(), resultSet, 4);
         tomObject._idTKTID = (TKTID)BaseId.newId(TKTIDJdbc);
         byte containmentContextIDJdbc[] = DbAccBase.readResultBinary(dbSystem.getDbSystem(), resultSet, 5);
         tomObject._idContainmentContextID = (OID)BaseId.newId(containmentContextIDJdbc);
         tomObject._strAggrPart  = resultSet.getString(6);
         // A SQL NULL is stored as null rather than whatever getString gave back, so
         // memberToStatement writes NULL again.
         if (resultSet.wasNull()) {
            tomObject._strAggrPart = null;
         }
         // Only the serialized bytes are loaded, with an upper size of 3993600. The object field
         // is cleared so it no longer shows a value from before this read.
         tomObject._objAggrLocationByArr = DbAccBase.readResultBlob(dbSystem, resultSet, 7, 3993600L);
         tomObject._objAggrLocation = null;
         // AGGR_FUNCTION is kept exactly as getString returns it, with no wasNull step as
         // AGGR_PART has.
         tomObject._strAggrFunction  = resultSet.getString(8);
         tomObject._objAggrConditionByArr = DbAccBase.readResultBlob(dbSystem, resultSet, 9, 3993600L);
         tomObject._objAggrCondition = null;
         tomObject._objPrefixMapByArr = DbAccBase.readResultBlob(dbSystem, resultSet, 10, 3993600L);
         tomObject._objPrefixMap = null;
      }
      return bFound;
   }

   //////////////////////////////////////////////////////////////////////////////

   private static final void memberToStatement(DbSystem dbSystem,
         ResultAggregationTemplate tomObject,
         TomPreparedStatement pstmt)
   throws SQLException
   {
      // Binds parameters 1 to 10 in the order of the INSERT column list built in
      // newInsertStatement. toByteArray is called on each id with no null check, so a missing
      // RATID, CMTID, TKTID or containment context id raises NullPointerException before anything
      // is executed.
      pstmt.setStmtBinary(
                 1,
                 tomObject._pk._idRATID.toByteArray()
      );
      pstmt.setInt(
                 2,
                 tomObject._iOrderNumber
      );
      pstmt.setStmtBinary(
                 3,
                 tomObject._idCMTID.toByteArray()
      );
      pstmt.setStmtBinary(
                 4,
                 tomObject._idTKTID.toByteArray()
      );
      pstmt.setStmtBinary(
                 5,
                 tomObject._idContainmentContextID.toByteArray()
      );
      // A null AGGR_PART becomes a VARCHAR NULL, which resultToMember maps back to null on the
      // next read.
      if (tomObject._strAggrPart == null) {
         pstmt.setNull(
                 6,
                 Types.VARCHAR
         );
      }
      else {
         pstmt.setString(
                 6,
                 tomObject._strAggrPart
         );
      }
      // Serializes the current object, falling back on the byte array already held. The result is
      // written back to the field so updateLobs4Oracle streams the same bytes.
      tomObject._objAggrLocationByArr = TomObjectBase.serializedObject(tomObject._objAggrLocation, tomObject._objAggrLocationByArr, true);
      // When the object and the cached bytes both give null, the column gets a typed NULL.
      // getBlobSqlType picks the BLOB type for this system and the same 3993600 size limit used on
      // binding and reading.
      if (tomObject._objAggrLocationByArr == null) {
         pstmt.setNull(
                 7,
                 DbAccBase.getBlobSqlType(dbSystem.getDbSystem(), 3993600L)
         );
      }
      else {
         // The same 3993600 limit is passed here as to readResultBlob in resultToMember, so a
         // value written within it can be read back.
         pstmt.setStmtBlob(
                 7,
                 tomObject._objAggrLocationByArr,
                 3993600L
         );
      }
      // AGGR_FUNCTION is bound with no null check, unlike AGGR_PART.
      pstmt.setString(
                 8,
                 tomObject._strAggrFunction
      );
      // Same steps as AGGR_LOCATION, for AGGR_CONDITION in parameter 9; the refreshed bytes stay
      // in the field for updateLobs4Oracle.
      tomObject._objAggrConditionByArr = TomObjectBase.serializedObject(tomObject._objAggrCondition, tomObject._objAggrConditionByArr, true);
      if (tomObject._objAggrConditionByArr == null) {
         pstmt.setNull(
                 9,
                 DbAccBase.getBlobSqlType(dbSystem.getDbSystem(), 3993600L)
         );
      }
      else {
         pstmt.setStmtBlob(
                 9,
                 tomObject._objAggrConditionByArr,
                 3993600L
         );
      }
      // Same steps again for PREFIX_MAP in parameter 10.
      tomObject._objPrefixMapByArr = TomObjectBase.serializedObject(tomObject._objPrefixMap, tomObject._objPrefixMapByArr, true);
      if (tomObject._objPrefixMapByArr == null) {
         pstmt.setNull(
                 10,
                 DbAccBase.getBlobSqlType(dbSystem.getDbSystem(), 3993600L)
         );
      }
      else {
         pstmt.setStmtBlob(
                 10,
                 tomObject._objPrefixMapByArr,
                 3993600L
         );
      }
   }

   //////////////////////////////////////////////////////////////////////////////

   static final void updateLobs4Oracle ( final DatabaseContext dbCtx, final ResultAggregationTemplate tomObject )
   throws SQLException
   {

      // Needs an open connection on dbCtx and a row with this RATID already written; the
      // precondition fails first when the context has no connection.
      Connection connection = dbCtx.getConnection();
      Assert.precondition(connection != null, "database connection != null");
      String databaseSchemaPrefix = dbCtx.getDatabaseSchemaPrefix();
      // Oracle only: values up to 1000 bytes are written by the plain INSERT or UPDATE; any BLOB
      // column whose bytes exceed 1000 is streamed again here into the locator of the already
      // stored row. If none of the three exceeds 1000, nothing is done.
      if (tomObject._objAggrLocationByArr != null && tomObject._objAggrLocationByArr.length>1000 || tomObject._objAggrConditionByArr != null && tomObject._objAggrConditionByArr.length>1000 || tomObject._objPrefixMapByArr != null && tomObject._objPrefixMapByArr.length>1000) {
         // Slot 0 of _statements is kept only for this locking select, so it never clashes with
         // the statements cached by the other methods.
         String selString = null;
         final int selStringIndex = 0;
         SQLStatement selStringSql = _statements[selStringIndex];
         // _statements caches one SQL string per slot; check() rebuilds it when the database
         // system or schema prefix has changed. Slots 0 to 6 are used by the methods of this
         // class, and the array holds 7.
         if (selStringSql != null && selStringSql.check((short) 19, databaseSchemaPrefix)) {
            // On a cache hit the text built earlier is reused as is, since only the schema prefix
            // varies and check() has confirmed it.
            selString = selStringSql.getStatement();
         } else {
            // FOR UPDATE locks the row so the BLOB locators stay writable while the streams run.
            // HEXTORAW turns the bound key bytes into the RAW key column. The cached statement is
            // tagged with system code 19, not the caller's code, so check() must be given 19 as
            // well.
            selString = "SELECT AGGR_LOCATION, AGGR_CONDITION, PREFIX_MAP FROM " + databaseSchemaPrefix + "RESULT_AGGREGATION_TEMPLATE_T " + "WHERE (RATID = HEXTORAW(?)) FOR UPDATE" ;
            // The new text replaces whatever slot 0 held, so the next call with the same prefix
            // takes the cached branch.
            _statements[selStringIndex] = new SQLStatement (selString, (short) 19, databaseSchemaPrefix) ;
         }
         TomPreparedStatement pstmt = null;
         ResultSet rset = null ;
         try {
            // The statement is prepared on every call and closed in the finally block. The key is
            // bound with plain setBytes, not setStmtBinary as in the other methods.
            pstmt = TomPreparedStatement.prepare(dbCtx, selString);
            pstmt.setBytes(1, tomObject._pk._idRATID.toByteArray());
            if (TraceLog.isTracing) {
               TraceLog.trace(TraceLogger.TYPE_DEBUG,"set 1 = " + String.valueOf(tomObject._pk._idRATID));
            }
            // At most one row comes back because RATID is the key, so only the first row is looked
            // at.
            rset = pstmt.executeQuery();
            // If no row matches the key, no column is written and no error is raised; the row has
            // to be inserted before this is called.
            if (rset.next()) {
               // colum 1
               if (tomObject._objAggrLocationByArr != null && tomObject._objAggrLocationByArr.length>1000) {
                  try {
                     // getBlob returns the locator of AGGR_LOCATION in the locked row; it is held
                     // in a final local so the anonymous action below can use it.
                     final Blob blob = rset.getBlob(1);
                     // The object is serialized again so the bytes streamed match the current
                     // object state, not only the array cached from memberToStatement.
                     tomObject._objAggrLocationByArr = TomObjectBase.serializedObject(tomObject._objAggrLocation, tomObject._objAggrLocationByArr, true);
                     // The array is copied to a final local for the same reason; the action
                     // streams exactly these bytes.
                     final byte[] objByteArr = tomObject._objAggrLocationByArr;
                     // The driver's BLOB methods are reached by reflection, so no compile-time
                     // dependency on the Oracle driver exists. Running them privileged lets the
                     // reflective lookup and invoke pass a security manager.
                     AccessController.doPrivileged(new PrivilegedExceptionAction() {
                        public Object run() throws Exception {
                           // get OracleBlob class, its methods for output stream and chunk size
                           Class oracleBlobClass = blob.getClass();
                           // getMethod with a null parameter array looks up the public no-argument
                           // method on the driver's Blob class. If it does not exist,
                           // NoSuchMethodException leaves run() and arrives wrapped in
                           // PrivilegedActionException in the catch below.
                           Method getBinaryOutputStream = oracleBlobClass.getMethod("getBinaryOutputStream",(Class[])null);
                           Method getChunkSize = oracleBlobClass.getMethod("getChunkSize",(Class[])null);
                           OutputStream out = (OutputStream) getBinaryOutputStream.invoke(blob, (Object[]) null);
                           // The chunk size comes back boxed as Integer and is unboxed to drive
                           // the write loop.
                           int chunk = ((Integer) getChunkSize.invoke(blob, (Object[]) null)).intValue();
                           // open an output stream to the blob
                           // and upload the data chunk by chunk
                           byte[] data = objByteArr;
                           // numBytes is above 1000 here, since the outer guard only lets larger
                           // arrays in, so the loop writes at least once.
                           int numBytes = data.length;
                           // Writes in chunk-sized pieces with a shorter last piece. Example:
                           // chunk 8132 and 20000 bytes gives writes of 8132, 8132 and 3736. A
                           // chunk size of 0 or less would make this loop never end.
                           for (int i=0;i<numBytes;i+=chunk)
                           {
                              if (i+chunk < numBytes)
                                 out.write(data, i, chunk);
                              else
                                 out.write(data, i, numBytes - i);
                           }
                           // Until the stream is closed the new BLOB content is not complete in
                           // the row.
                           out.close(); // This closes the stream and completes the update
                           // run() has no value to give back; doPrivileged is used only for its
                           // exception handling.
                           return null;
                        }
                     });
                  }
                  catch (PrivilegedActionException pae) {
                     if (TraceLog.isTracing) {
                        TraceLog.trace(TraceLogger.TYPE_DEBUG,pae.toString());
                     }
                     // getException gives the checked exception thrown inside run(), such as an
                     // InvocationTargetException from invoke or an IOException from write. It is
                     // traced and rethrown as a TomSQLException, so the caller sees a database
                     // error and the other columns are not streamed.
                     throw new TomSQLException(pae.getException());
                  }
               }
               // end colum 1
               // colum 2
               if (tomObject._objAggrConditionByArr != null && tomObject._objAggrConditionByArr.length>1000) {
                  try {
                     // Position 2 of the select list, AGGR_CONDITION, gets its own locator from
                     // the same locked row.
                     final Blob blob = rset.getBlob(2);
                     // Same steps as column 1, for AGGR_CONDITION in select-list position 2.
                     tomObject._objAggrConditionByArr = TomObjectBase.serializedObject(tomObject._objAggrCondition, tomObject._objAggrConditionByArr, true);
                     final byte[] objByteArr = tomObject._objAggrConditionByArr;
                     // Same reflective stream and chunked write as column 1, with its own copy of
                     // the action so its failure is reported separately.
                     AccessController.doPrivileged(new PrivilegedExceptionAction() {
                        public Object run() throws Exception {
                           // get OracleBlob class, its methods for output stream and chunk size
                           Class oracleBlobClass = blob.getClass();
                           Method getBinaryOutputStream = oracleBlobClass.getMethod("getBinaryOutputStream",(Class[])null);
                           Method getChunkSize = oracleBlobClass.getMethod("getChunkSize",(Class[])null);
                           OutputStream out = (OutputStream) getBinaryOutputStream.invoke(blob, (Object[]) null);
                           int chunk = ((Integer) getChunkSize.invoke(blob, (Object[]) null)).intValue();
                           // open an output stream to the blob
                           // and upload the data chunk by chunk
                           byte[] data = objByteArr;
                           int numBytes = data.length;
                           for (int i=0;i<numBytes;i+=chunk)
                           {
                              if (i+chunk < numBytes)
                                 out.write(data, i, chunk);
                              else
                                 out.write(data, i, numBytes - i);
                           }
                           out.close(); // This closes the stream and completes the update
                           return null;
                        }
                     });
                  }
                  catch (PrivilegedActionException pae) {
                     if (TraceLog.isTracing) {
                        TraceLog.trace(TraceLogger.TYPE_DEBUG,pae.toString());
                     }
                     // A failure here leaves AGGR_LOCATION already streamed while AGGR_CONDITION
                     // and PREFIX_MAP are not.
                     throw new TomSQLException(pae.getException());
                  }
               }
               // end colum 2
               // colum 3
               if (tomObject._objPrefixMapByArr != null && tomObject._objPrefixMapByArr.length>1000) {
                  try {
                     // Position 3 of the select list, PREFIX_MAP, is the last column handled.
                     final Blob blob = rset.getBlob(3);
                     // Same steps as column 1, for PREFIX_MAP in select-list position 3.
                     tomObject._objPrefixMapByArr = TomObjectBase.serializedObject(tomObject._objPrefixMap, tomObject._objPrefixMapByArr, true);
                     final byte[] objByteArr = tomObject._objPrefixMapByArr;
                     AccessController.doPrivileged(new PrivilegedExceptionAction() {
                        public Object run() throws Exception {
                           // get OracleBlob class, its methods for output stream and chunk size
                           Class oracleBlobClass = blob.getClass();
                           Method getBinaryOutputStream = oracleBlobClass.getMethod("getBinaryOutputStream",(Class[])null);
                           Method getChunkSize = oracleBlobClass.getMethod("getChunkSize",(Class[])null);
                           OutputStream out = (OutputStream) getBinaryOutputStream.invoke(blob, (Object[]) null);
                           int chunk = ((Integer) getChunkSize.invoke(blob, (Object[]) null)).intValue();
                           // open an output stream to the blob
                           // and upload the data chunk by chunk
                           byte[] data = objByteArr;
                           int numBytes = data.length;
                           for (int i=0;i<numBytes;i+=chunk)
                           {
                              if (i+chunk < numBytes)
                                 out.write(data, i, chunk);
                              else
                                 out.write(data, i, numBytes - i);
                           }
                           out.close(); // This closes the stream and completes the update
                           return null;
                        }
                     });
                  }
                  catch (PrivilegedActionException pae) {
                     if (TraceLog.isTracing) {
                        TraceLog.trace(TraceLogger.TYPE_DEBUG,pae.toString());
                     }
                     // Same wrapping as for the other two columns.
                     throw new TomSQLException(pae.getException());
                  }
               }
               // end colum 3
            }
         }
         finally {
            // Closes the statement and result set on both normal and exceptional exit, which also
            // ends the use of the BLOB locators.
            JdbcResource.close(pstmt, rset);
         }
      }
   }

   //////////////////////////////////////////////////////////////////////////////

   static final TomPreparedStatement newInsertStatement(DatabaseContext dbCtx)
   throws SQLException
   {
      // Returns a prepared but unbound INSERT; the caller binds it with
      // setParametersForInsertStmt, runs it and owns closing it.
      Connection connection = dbCtx.getConnection();
      Assert.precondition(connection != null, "database connection != null");
      DbSystem dbSystem = dbCtx.getDbSystem();
      String databaseSchemaPrefix = dbCtx.getDatabaseSchemaPrefix();
      String  strStmt = null ;
      final int strStmtIndex = 1;
      SQLStatement strStmtSql = _statements[strStmtIndex];
      // Slot 1 holds the INSERT text and check() compares both the system code and the prefix, so
      // switching either rebuilds the text.
      if (strStmtSql != null && strStmtSql.check(dbSystem.getDbSystem(), databaseSchemaPrefix)) {
         strStmt = strStmtSql.getStatement();
      } else {
         // System code 4 uses the column name CONTAINMENT_CTX_ID; every other system uses
         // CONTAINMENT_CONTEXT_ID. The same split appears in the select, delete and foreign key
         // maps.
         if (dbSystem.getDbSystem() == DbSystem.DBSYSTEM_DB2V7ZOS) {
            strStmt = "INSERT INTO " + databaseSchemaPrefix + "RESULT_AGGREGATION_TEMPLATE_T (" +
            "RATID, ORDER_NUMBER, CMTID, TKTID, CONTAINMENT_CTX_ID, AGGR_PART, AGGR_LOCATION, " +
            "AGGR_FUNCTION, AGGR_CONDITION, PREFIX_MAP ) VALUES ( " +
            "?, ?, ?, ?, ?, ?, ?, ?, ?, ?)";
         } else {
         strStmt = "INSERT INTO " + databaseSchemaPrefix + "RESULT_AGGREGATION_TEMPLATE_T (" +
         "RATID, ORDER_NUMBER, CMTID, TKTID, CONTAINMENT_CONTEXT_ID, AGGR_PART, AGGR_LOCATION, " +
         "AGGR_FUNCTION, AGGR_CONDITION, PREFIX_MAP ) VALUES ( " +
         "?, ?, ?, ?, ?, ?, ?, ?, ?, ?)";
         }
         // The text is cached under the system code it was built for, so a later call for
         // DBSYSTEM_DB2V7ZOS and another system do not share it.
         _statements[strStmtIndex] = new SQLStatement(strStmt, dbSystem.getDbSystem(), databaseSchemaPrefix);
      }
      if (TraceLog.isTracing) {
         TraceLog.trace(TraceLogger.TYPE_DEBUG,strStmt);
      }
      // All ten columns are bound as parameters, in the order memberToStatement sets them.
      return TomPreparedStatement.prepare(dbCtx, strStmt);
   }

   //////////////////////////////////////////////////////////////////////////////

   static final void setParametersForInsertStmt(DatabaseContext dbCtx,
                                                    ResultAggregationTemplate tomObject,
                                                    TomPreparedStatement pstmt)
   throws SQLException
   {
      // The whole object is traced before binding, while the object fields still hold the caller's
      // values.
      if (TraceLog.isTracing) {
         TraceLog.trace(TraceLogger.TYPE_DEBUG,tomObject.traceString());
      }
      // Only the DbSystem is passed on; memberToStatement needs it for the BLOB null types.
      memberToStatement(dbCtx.getDbSystem(),
                        tomObject,
                        pstmt);
   }

   //////////////////////////////////////////////////////////////////////////////


   static final int delete(DatabaseContext dbCtx,
                           ResultAggregationTemplatePrimKey pk)
   throws SQLException
   {
      // Deletes the single row with the given RATID and returns the affected row count, 0 when no
      // row has that key.
      Connection con = dbCtx.getConnection();
      Assert.precondition(con != null, "database connection != null");
      short dbSystem = dbCtx.getDbSystem().getDbSystem();
      String databaseSchemaPrefix = dbCtx.getDatabaseSchemaPrefix();
      String  strStmt = null ;
      final int strStmtIndex = 2;
      SQLStatement strStmtSql = _statements[strStmtIndex];
      // Slot 2 holds the delete-by-key text for the system and prefix it was built for.
      if (strStmtSql != null && strStmtSql.check(dbSystem, databaseSchemaPrefix)) {
         strStmt = strStmtSql.getStatement();
      } else {
         // The DBSYSTEM_DB2V7ZOS text equals the generic one because the key column RATID has the
         // same name on every system.
         if (dbSystem == DbSystem.DBSYSTEM_DB2V7ZOS) {
            strStmt = "DELETE FROM " + databaseSchemaPrefix + "RESULT_AGGREGATION_TEMPLATE_T WHERE (RATID = ?)";
         } else if (dbSystem == DbSystem.DBSYSTEM_MSSQL2000) {
            // System code 14 adds WITH (ROWLOCK) to request row-level locks.
            strStmt = "DELETE FROM " + databaseSchemaPrefix + "RESULT_AGGREGATION_TEMPLATE_T WITH (ROWLOCK) WHERE (RATID = ?)";
         } else if (DbHelper.isDbSystemOracle( dbSystem )) {
            // Oracle compares the key column through HEXTORAW; the other systems compare the bound
            // binary value directly.
            strStmt = "DELETE FROM " + databaseSchemaPrefix + "RESULT_AGGREGATION_TEMPLATE_T WHERE (RATID = HEXTORAW(?))";
         } else {
         	strStmt = "DELETE FROM " + databaseSchemaPrefix + "RESULT_AGGREGATION_TEMPLATE_T WHERE (RATID = ?)";
         }
         // Cached under the current system code, so check() on the next call rebuilds when the
         // system differs.
         _statements[strStmtIndex] = new SQLStatement(strStmt, dbSystem, databaseSchemaPrefix);
      }
      if (TraceLog.isTracing) {
         TraceLog.trace(TraceLogger.TYPE_DEBUG,strStmt);
      }
      if (TraceLog.isTracing) {
         TraceLog.trace(TraceLogger.TYPE_DEBUG,pk.traceString());
      }
      // The key is bound as bytes with setStmtBinary, which the Oracle text passes through
      // HEXTORAW.
      TomPreparedStatement pstmt = TomPreparedStatement.prepare(dbCtx, strStmt);
      pstmt.setStmtBinary(1,pk._idRATID.toByteArray());
      // The count is traced and returned unchanged; no notification of uncommitted updates is made
      // here, unlike deleteDbByContainmentContextID.
      int rows = pstmt.executeUpdate(true);
      if (TraceLog.isTracing) {
         TraceLog.trace(TraceLogger.TYPE_DEBUG,Integer.toString(rows));
      }
      return rows;
   }

   //////////////////////////////////////////////////////////////////////////////

   static final boolean fetch(DbSystem dbSystem, JdbcResource resource,
                              ResultAggregationTemplate tomObject)
   throws SQLException
   {
      // Reads the next row of a cursor opened by openFetchByCMTID or openFetchByTKTID into
      // tomObject and returns false when none is left; the caller calls it repeatedly and closes
      // the resource.
      return resultToMember(dbSystem, resource.getResultSet(), tomObject);
   }

   //////////////////////////////////////////////////////////////////////////////

   static final boolean select(DatabaseContext dbCtx,
                               ResultAggregationTemplatePrimKey pk,
                               ResultAggregationTemplate tomObject)
   throws SQLException
   {
      // Delegates with readUncommitted false, so the query reads only committed data on DB2.
      return select(dbCtx,pk,tomObject,false);
   }

   /**
    * With readUncommitted on DB2, WITH UR is added after the cached string is taken, so the cache
    * always holds the form without it.
    */
   static final boolean select(DatabaseContext dbCtx,
                               ResultAggregationTemplatePrimKey pk,
                               ResultAggregationTemplate tomObject,
                               boolean readUncommitted)
   throws SQLException
   {
      // Loads the row for pk into tomObject and returns whether it exists; with no row the object
      // keeps the values it had.
      Assert.precondition(dbCtx.getConnection() != null, "database connection != null");
      short dbSystem = dbCtx.getDbSystem().getDbSystem();
      String databaseSchemaPrefix = dbCtx.getDatabaseSchemaPrefix();
      String strStmt = null ;
      final int strStmtIndex = 3;
      SQLStatement strStmtSql = _statements[strStmtIndex];
      // Slot 3 holds the select-by-key text; the four branches differ in the containment column
      // name, a ROWLOCK hint and HEXTORAW.
      if (strStmtSql != null && strStmtSql.check(dbSystem, databaseSchemaPrefix)) {
         strStmt = strStmtSql.getStatement();
      } else {


         // DBSYSTEM_DB2V7ZOS reads the containment id from CONTAINMENT_CTX_ID; resultToMember
         // still reads it by position 5.
         if (dbSystem == DbSystem.DBSYSTEM_DB2V7ZOS) {
            strStmt = "SELECT RATID, ORDER_NUMBER, CMTID, TKTID, CONTAINMENT_CTX_ID, AGGR_PART, " +
            "AGGR_LOCATION, AGGR_FUNCTION, AGGR_CONDITION, PREFIX_MAP FROM " + databaseSchemaPrefix + "RESULT_AGGREGATION_TEMPLATE_T " +
            "WHERE (RATID = ?)";
         } else if (dbSystem == DbSystem.DBSYSTEM_MSSQL2000) {
            strStmt = "SELECT RATID, ORDER_NUMBER, CMTID, TKTID, CONTAINMENT_CONTEXT_ID, AGGR_PART, " +
            "AGGR_LOCATION, AGGR_FUNCTION, AGGR_CONDITION, PREFIX_MAP FROM " + databaseSchemaPrefix + "RESULT_AGGREGATION_TEMPLATE_T " +
            "WITH (ROWLOCK) WHERE (RATID = ?)";
         } else if (DbHelper.isDbSystemOracle( dbSystem )) {
            strStmt = "SELECT RATID, ORDER_NUMBER, CMTID, TKTID, CONTAINMENT_CONTEXT_ID, AGGR_PART, " +
            "AGGR_LOCATION, AGGR_FUNCTION, AGGR_CONDITION, PREFIX_MAP FROM " + databaseSchemaPrefix + "RESULT_AGGREGATION_TEMPLATE_T " +
            "WHERE (RATID = HEXTORAW(?))";
         } else {
         	strStmt = "SELECT RATID, ORDER_NUMBER, CMTID, TKTID, CONTAINMENT_CONTEXT_ID, AGGR_PART, " +
            "AGGR_LOCATION, AGGR_FUNCTION, AGGR_CONDITION, PREFIX_MAP FROM " + databaseSchemaPrefix + "RESULT_AGGREGATION_TEMPLATE_T " +
            "WHERE (RATID = ?)";
         }
         // Only the text without WITH UR is stored here, since the suffix is added afterwards.
         _statements[strStmtIndex] = new SQLStatement(strStmt, dbSystem, databaseSchemaPrefix);
      }
      // isDb2 is checked on the DbSystem object, so the suffix is added for each system it reports
      // as DB2, not only DBSYSTEM_DB2V7ZOS.
      if (readUncommitted && dbCtx.getDbSystem().isDb2())
      {
         strStmt += " WITH UR";
      }
      TomPreparedStatement pstmt = null;
      ResultSet resultSet = null;
      if (TraceLog.isTracing) {
         TraceLog.trace(TraceLogger.TYPE_DEBUG,strStmt);
      }
      boolean bResultFound;
      try {
         // Preparing and reading sit inside the try so the finally closes the statement and result
         // set even when binding or reading fails.
         pstmt = TomPreparedStatement.prepare(dbCtx, strStmt);
         pstmt.setStmtBinary(1,pk._idRATID.toByteArray());
         if (TraceLog.isTracing) {
            TraceLog.trace(TraceLogger.TYPE_DEBUG,"set 1 = " + String.valueOf(pk._idRATID));
         }
         resultSet = pstmt.executeQuery();
         // Reads only the first row; RATID is the primary key, so there is at most one.
         bResultFound = resultToMember(dbCtx.getDbSystem(), resultSet, tomObject );
      }
      finally {
         JdbcResource.close(pstmt, resultSet);
      }
      return bResultFound;
   }

   //////////////////////////////////////////////////////////////////////////////

   static final JdbcResource openFetchByCMTID(DatabaseContext dbCtx,
                                              CMTID CMTID)
   throws SQLException
   {
      // Opens a cursor over all rows with the given CMTID, ordered by ORDER_NUMBER; the rows are
      // read one by one with fetch.
      Assert.precondition(dbCtx.getConnection() != null, "database connection != null");
      short dbSystem = dbCtx.getDbSystem().getDbSystem();
      String databaseSchemaPrefix = dbCtx.getDatabaseSchemaPrefix();
      String strStmt = null ;
      final int strStmtIndex = 4;
      SQLStatement strStmtSql = _statements[strStmtIndex];
      // Slot 4 holds the CMTID query text for the system and prefix it was built for.
      if (strStmtSql != null && strStmtSql.check(dbSystem, databaseSchemaPrefix)) {
         strStmt = strStmtSql.getStatement();
      } else {
         if (dbSystem == DbSystem.DBSYSTEM_DB2V7ZOS) {
            strStmt = "SELECT RATID, ORDER_NUMBER, CMTID, TKTID, CONTAINMENT_CTX_ID, AGGR_PART, " +
            "AGGR_LOCATION, AGGR_FUNCTION, AGGR_CONDITION, PREFIX_MAP FROM " + databaseSchemaPrefix + "RESULT_AGGREGATION_TEMPLATE_T " +
            "WHERE (CMTID = ?) ORDER BY ORDER_NUMBER";
         } else if (dbSystem == DbSystem.DBSYSTEM_MSSQL2000) {
            strStmt = "SELECT RATID, ORDER_NUMBER, CMTID, TKTID, CONTAINMENT_CONTEXT_ID, AGGR_PART, " +
            "AGGR_LOCATION, AGGR_FUNCTION, AGGR_CONDITION, PREFIX_MAP FROM " + databaseSchemaPrefix + "RESULT_AGGREGATION_TEMPLATE_T " +
            " WITH (ROWLOCK) WHERE (CMTID = ?) ORDER BY ORDER_NUMBER" ;
         } else if (DbHelper.isDbSystemOracle( dbSystem )) {
            strStmt = "SELECT RATID, ORDER_NUMBER, CMTID, TKTID, CONTAINMENT_CONTEXT_ID, AGGR_PART, " +
            "AGGR_LOCATION, AGGR_FUNCTION, AGGR_CONDITION, PREFIX_MAP FROM " + databaseSchemaPrefix + "RESULT_AGGREGATION_TEMPLATE_T " +
            "WHERE (CMTID = HEXTORAW(?)) ORDER BY ORDER_NUMBER";
         } else {
         	strStmt = "SELECT RATID, ORDER_NUMBER, CMTID, TKTID, CONTAINMENT_CONTEXT_ID, AGGR_PART, " +
            "AGGR_LOCATION, AGGR_FUNCTION, AGGR_CONDITION, PREFIX_MAP FROM " + databaseSchemaPrefix + "RESULT_AGGREGATION_TEMPLATE_T " +
            "WHERE (CMTID = ?) ORDER BY ORDER_NUMBER";
         }
         // Cached under the current system code and prefix.
         _statements[strStmtIndex] = new SQLStatement(strStmt, dbSystem, databaseSchemaPrefix);
      }
      if (TraceLog.isTracing) {
         TraceLog.trace(TraceLogger.TYPE_DEBUG,strStmt);
      }
      // The statement is prepared outside the try, so a failure in prepare leaves nothing to
      // close.
      TomPreparedStatement pstmt = TomPreparedStatement.prepare(dbCtx, strStmt);
      ResultSet resultSet = null;
      try {
         // The id object itself is handed to setStmtBinary here, not its byte array as in select
         // and delete.
         pstmt.setStmtBinary(1,CMTID);
         if (TraceLog.isTracing) {
            TraceLog.trace(TraceLogger.TYPE_DEBUG,"set 1 = " + String.valueOf(CMTID));
         }
         resultSet = pstmt.executeQuery();
      } finally{
         // The statement is closed here only when executeQuery did not return a result set; once
         // it does, ownership passes to the JdbcResource.
         if (resultSet == null) {
            pstmt.close();
         }
      }
      // On success the JdbcResource owns both the statement and the open result set; the caller
      // must close it when done with fetch.
      return new JdbcResource(pstmt,resultSet);
   }

   //////////////////////////////////////////////////////////////////////////////

   static final JdbcResource openFetchByTKTID(DatabaseContext dbCtx,
                                              TKTID TKTID)
   throws SQLException
   {
      // Opens a cursor over all rows of one TKTID; ordering by CMTID and then ORDER_NUMBER keeps
      // the rows of each CMTID together and in order.
      Assert.precondition(dbCtx.getConnection() != null, "database connection != null");
      short dbSystem = dbCtx.getDbSystem().getDbSystem();
      String databaseSchemaPrefix = dbCtx.getDatabaseSchemaPrefix();
      String strStmt = null ;
      final int strStmtIndex = 5;
      SQLStatement strStmtSql = _statements[strStmtIndex];
      // Slot 5 holds the TKTID query text.
      if (strStmtSql != null && strStmtSql.check(dbSystem, databaseSchemaPrefix)) {
         strStmt = strStmtSql.getStatement();
      } else {
         if (dbSystem == DbSystem.DBSYSTEM_DB2V7ZOS) {
            strStmt = "SELECT RATID, ORDER_NUMBER, CMTID, TKTID, CONTAINMENT_CTX_ID, AGGR_PART, " +
            "AGGR_LOCATION, AGGR_FUNCTION, AGGR_CONDITION, PREFIX_MAP FROM " + databaseSchemaPrefix + "RESULT_AGGREGATION_TEMPLATE_T " +
            "WHERE (TKTID = ?) ORDER BY CMTID, ORDER_NUMBER";
         } else if (dbSystem == DbSystem.DBSYSTEM_MSSQL2000) {
            strStmt = "SELECT RATID, ORDER_NUMBER, CMTID, TKTID, CONTAINMENT_CONTEXT_ID, AGGR_PART, " +
            "AGGR_LOCATION, AGGR_FUNCTION, AGGR_CONDITION, PREFIX_MAP FROM " + databaseSchemaPrefix + "RESULT_AGGREGATION_TEMPLATE_T " +
            " WITH (ROWLOCK) WHERE (TKTID = ?) ORDER BY CMTID, ORDER_NUMBER";
         } else if (DbHelper.isDbSystemOracle( dbSystem )) {
            strStmt = "SELECT RATID, ORDER_NUMBER, CMTID, TKTID, CONTAINMENT_CONTEXT_ID, AGGR_PART, " +
            "AGGR_LOCATION, AGGR_FUNCTION, AGGR_CONDITION, PREFIX_MAP FROM " + databaseSchemaPrefix + "RESULT_AGGREGATION_TEMPLATE_T " +
            "WHERE (TKTID = HEXTORAW(?)) ORDER BY CMTID, ORDER_NUMBER";
         } else {
         	strStmt = "SELECT RATID, ORDER_NUMBER, CMTID, TKTID, CONTAINMENT_CONTEXT_ID, AGGR_PART, " +
            "AGGR_LOCATION, AGGR_FUNCTION, AGGR_CONDITION, PREFIX_MAP FROM " + databaseSchemaPrefix + "RESULT_AGGREGATION_TEMPLATE_T " +
            "WHERE (TKTID = ?) ORDER BY CMTID, ORDER_NUMBER";
         }
         // Cached under the current system code and prefix.
         _statements[strStmtIndex] = new SQLStatement(strStmt, dbSystem, databaseSchemaPrefix);
      }
      if (TraceLog.isTracing) {
         TraceLog.trace(TraceLogger.TYPE_DEBUG,strStmt);
      }
      TomPreparedStatement pstmt = TomPreparedStatement.prepare(dbCtx, strStmt);
      ResultSet resultSet = null;
      try {
         // As in openFetchByCMTID, the id object is passed to setStmtBinary directly.
         pstmt.setStmtBinary(1,TKTID);
         if (TraceLog.isTracing) {
            TraceLog.trace(TraceLogger.TYPE_DEBUG,"set 1 = " + String.valueOf(TKTID));
         }
         resultSet = pstmt.executeQuery();
      } finally{
         // Closes the statement only if executeQuery failed, so no statement is left open without
         // an owner.
         if (resultSet == null) {
            pstmt.close();
         }
      }
      // Ownership of statement and cursor passes to the returned resource.
      return new JdbcResource(pstmt,resultSet);
   }

   //////////////////////////////////////////////////////////////////////////////

   static final int deleteDbByContainmentContextID(Tom tom,
                                                   OID containmentContextID)
   throws SQLException
   {
      // Deletes every row with the given containment context id and returns the count; here the
      // Tom instance provides the connection, system and prefix that a DatabaseContext gives
      // elsewhere.
      Assert.precondition(tom.getConnection() != null, "database connection != null");
      short dbSystem = tom.getDbSystem().getDbSystem();
      String databaseSchemaPrefix = tom.getDatabaseSchemaPrefix();
      String  strStmt = null ;
      final int strStmtIndex = 6;
      SQLStatement strStmtSql = _statements[strStmtIndex];
      // Slot 6 holds the delete-by-containment text; the four branches differ in column name,
      // ROWLOCK hint and HEXTORAW.
      if (strStmtSql != null && strStmtSql.check(dbSystem, databaseSchemaPrefix)) {
          strStmt = strStmtSql.getStatement();
      } else {
        if (dbSystem == DbSystem.DBSYSTEM_DB2V7ZOS) {
           strStmt = "DELETE FROM " + databaseSchemaPrefix + "RESULT_AGGREGATION_TEMPLATE_T " +
                     " WHERE (CONTAINMENT_CTX_ID = ?) ";
        } else if (dbSystem == DbSystem.DBSYSTEM_MSSQL2000) {
           strStmt = "DELETE FROM " + databaseSchemaPrefix + "RESULT_AGGREGATION_TEMPLATE_T " +
                     " WITH (ROWLOCK) WHERE (CONTAINMENT_CONTEXT_ID = ?) ";
        } else if (DbHelper.isDbSystemOracle( dbSystem )) {
           strStmt = "DELETE FROM " + databaseSchemaPrefix + "RESULT_AGGREGATION_TEMPLATE_T " +
                     " WHERE (CONTAINMENT_CONTEXT_ID = HEXTORAW(?)) ";
        } else {
        	strStmt = "DELETE FROM " + databaseSchemaPrefix + "RESULT_AGGREGATION_TEMPLATE_T " +
            " WHERE (CONTAINMENT_CONTEXT_ID = ?) ";
        }
        // Cached under the current system code and prefix.
        _statements[strStmtIndex] = new SQLStatement(strStmt, dbSystem, databaseSchemaPrefix);
      }
      if (TraceLog.isTracing) {
         TraceLog.trace(TraceLogger.TYPE_DEBUG,strStmt);
      }
      // Prepared against tom itself, so the delete runs in the transaction tom uses.
      TomPreparedStatement pstmt = TomPreparedStatement.prepare(tom, strStmt);
      pstmt.setStmtBinary(1,containmentContextID);
      if (TraceLog.isTracing) {
         TraceLog.trace(TraceLogger.TYPE_DEBUG,"set 1 = " + String.valueOf(containmentContextID));
      }
      int rows =  pstmt.executeUpdate(true);
      // Only a delete that removed rows reports uncommitted updates; a count of 0 leaves tom
      // untouched.
      if (rows > 0) {
          tom.notifyUncommittedUpdates();
      }

      if (TraceLog.isTracing) {
         TraceLog.trace(TraceLogger.TYPE_DEBUG,Integer.toString(rows));
      }
      return rows;
   }

   //////////////////////////////////////////////////////////////////////////////

   public final String getSelectPKStmt(DatabaseContext dbCtx)
   {
      // Gives all RATIDs of the table, unfiltered and ordered by RATID.
      return getSelectPKStmtWithConditionOrdered(dbCtx, null, true);
   }

   //////////////////////////////////////////////////////////////////////////////

   public final java.util.List<ResultAggregationTemplatePrimKey> getPrimaryKeys(DatabaseContext dbCtx, ResultSet resultSet)
   throws SQLException
   {
      // Reads column 1 of each remaining row as a RATID, so the result set must come from one of
      // the getSelectPK statements. An empty result set yields an empty list, not null.
      List<ResultAggregationTemplatePrimKey> pks = new ArrayList<ResultAggregationTemplatePrimKey>();
      ResultAggregationTemplatePrimKey pk = null;
      while (resultSet.next()) {
         pk = new ResultAggregationTemplatePrimKey();
         // getBaseId gets the system code so it can read the id column as that system stores it.
         pk._idRATID = (RATID)DbAccBase.getBaseId(
              resultSet,
              1,
              dbCtx.getDbSystem().getDbSystem());
         pks.add(pk);
      }
      return pks;
   }

   ////////////////////////////////////////////////////////////////////////////

   public final TomObjectBase newTomObjectBase(DatabaseContext dbCtx,
                                    TomObjectPkBase pk)
   throws SQLException
   {
      // Returns null when no row exists for the key.
      ResultAggregationTemplate tomObj = new ResultAggregationTemplate((ResultAggregationTemplatePrimKey) pk, false, true);
      // select fills tomObj in place from the row; the object is returned only when the row was
      // found.
      if (select(dbCtx, tomObj._pk, tomObj)) {
         return tomObj;
      } else {
         return null;
      }

   }

   //////////////////////////////////////////////////////////////////////////////

   public final String getSelectPKStmtWithCondition(DatabaseContext dbCtx, String condition)
   {
      // Same as getSelectPKStmt but with a WHERE clause, still ordered by RATID.
      return getSelectPKStmtWithConditionOrdered(dbCtx, condition, true);
   }

   //////////////////////////////////////////////////////////////////////////////

   public final String getSelectPKStmtWithConditionOrdered(DatabaseContext dbCtx, String condition, boolean ordered)
   {
      String selectStmt;
      short dbSystem = dbCtx.getDbSystem().getDbSystem();
      // The condition is inserted verbatim inside parentheses and null gives no WHERE. Example:
      // condition "ORDER_NUMBER > 2" with ordered true yields SELECT RATID FROM prefix
      // RESULT_AGGREGATION_TEMPLATE_T WHERE (ORDER_NUMBER > 2) ORDER BY RATID.
      String where = condition!=null? " WHERE (" + condition + ")":"";
      String order = ordered? " ORDER BY RATID":"";
      String orderZ = ordered? " ORDER BY RATID":"";


      selectStmt = "SELECT RATID FROM " + dbCtx.getDatabaseSchemaPrefix() + "RESULT_AGGREGATION_TEMPLATE_T" + where + order;
      // Since orderZ holds the same text as order, the DBSYSTEM_DB2V7ZOS branch yields the same
      // string as the line above.
      if (dbSystem == DbSystem.DBSYSTEM_DB2V7ZOS) {
         selectStmt = "SELECT RATID FROM " + dbCtx.getDatabaseSchemaPrefix() + "RESULT_AGGREGATION_TEMPLATE_T" + where + orderZ;
      }
      return selectStmt;
   }

   //////////////////////////////////////////////////////////////////////////////

   public final String getDeleteStmtWithCondition(DatabaseContext dbCtx, String condition)
   {
       String selectStmt;
       short dbSystem = dbCtx.getDbSystem().getDbSystem();
       // As in the select builder, the condition is inserted verbatim and null deletes every row
       // of the table.
       String where  = condition!=null? " WHERE (" + condition + ")":"" ;
       selectStmt = "DELETE FROM " + dbCtx.getDatabaseSchemaPrefix() + "RESULT_AGGREGATION_TEMPLATE_T"  + where;
       // This branch builds the same string as the line above.
       if (dbSystem == DbSystem.DBSYSTEM_DB2V7ZOS) {
          selectStmt = "DELETE FROM " + dbCtx.getDatabaseSchemaPrefix() + "RESULT_AGGREGATION_TEMPLATE_T"  + where;
       }
       return selectStmt;
   }

   //////////////////////////////////////////////////////////////////////////////

   //////////////////////////////////////////////////////////////////////////////
   //Static variables with normal access rights
   //////////////////////////////////////////////////////////////////////////////

   private static final Map<String, ForeignKey> foreignKeys = new HashMap<String, ForeignKey>();
   /**
    * Both maps hold the same foreign keys; they differ only in the column name used for system
    * code 4.
    */
   private static final Map<String, ForeignKey> foreignKeysDB2zV7 = new HashMap<String, ForeignKey>();
   static {
      // Each map is keyed by the foreign entity name that getForeignKey receives and names the
      // local columns that refer to that entity.
      foreignKeys.put("TaskTemplate", new ForeignKeyImpl("TaskTemplate", new String[]{"TKTID"}, new short[]{2}));
      foreignKeysDB2zV7.put("TaskTemplate", new ForeignKeyImpl("TaskTemplate", new String[]{"TKTID"}, new short[]{2}));
      // The containment column is CONTAINMENT_CONTEXT_ID here and CONTAINMENT_CTX_ID in the
      // DBSYSTEM_DB2V7ZOS map, matching the names in the SQL built above.
      foreignKeys.put("ProcessTemplateB", new ForeignKeyImpl("ProcessTemplateB", new String[]{"CONTAINMENT_CONTEXT_ID"}, new short[]{2}));
      foreignKeysDB2zV7.put("ProcessTemplateB", new ForeignKeyImpl("ProcessTemplateB", new String[]{"CONTAINMENT_CTX_ID"}, new short[]{2}));
   }

   /**
    * Shared by every caller with no locking. A cached string is only replaced after check() fails.
    */
   private static final SQLStatement[] _statements = new SQLStatement[7];

   //////////////////////////////////////////////////////////////////////////////

   //////////////////////////////////////////////////////////////////////////////

   public final Map<String, ForeignKey> getForeignKeys(final short dbSystem)
   {
      // Picks the map whose column names match the SQL this class builds for the given system.
      if (dbSystem == DbSystem.DBSYSTEM_DB2V7ZOS) {
         return foreignKeysDB2zV7;
      }
      return foreignKeys;
    }

   //////////////////////////////////////////////////////////////////////////////

   public final ForeignKey getForeignKey(DatabaseContext dbCtx, String foreignEntity)
   {
      // Returns null when foreignEntity is neither TaskTemplate nor ProcessTemplateB.
      if (dbCtx.getDbSystem().getDbSystem() == DbSystem.DBSYSTEM_DB2V7ZOS) {
         return foreignKeysDB2zV7.get(foreignEntity);
      }
      return foreignKeys.get(foreignEntity);
    }

   //////////////////////////////////////////////////////////////////////////////

   public final int deleteByPrimaryKey(DatabaseContext dbCtx, TomObjectPkBase pk)
    throws SQLException
   {
      // The cast throws ClassCastException if pk is not a ResultAggregationTemplatePrimKey; the
      // row count from delete is returned unchanged.
      return delete(dbCtx, (ResultAggregationTemplatePrimKey) pk);
   }


}
