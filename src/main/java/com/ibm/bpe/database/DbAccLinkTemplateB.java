/*
 * Maps LinkTemplateB objects to and from rows of the LINK_TEMPLATE_B_T table through JDBC,
 * building the SQL text for the current database system and schema prefix. Every read goes through
 * resultToMember, which copies the 23 columns of one row into the object. Inserts bind the same 23
 * fields through memberToStatement, in the same column order. Each statement-building method
 * caches its text in its own slot of the static _statements array. The openFetch methods hand an
 * open statement and result set to the caller, who reads the rows with fetch and must close the
 * resource.
 */
package com.ibm.bpe.database;

import com.ibm.bpe.api.ATID;
import com.ibm.bpe.api.PTID;
import com.ibm.bpe.api.RTID;
import com.ibm.bpe.util.Assert;
import com.ibm.bpe.util.TraceLog;
import com.ibm.bpe.util.TraceLogger;

import java.io.OutputStream;
import java.io.Writer;
import java.lang.reflect.Method;
import java.security.AccessController;
import java.security.PrivilegedActionException;
import java.security.PrivilegedExceptionAction;
import java.sql.Blob;
import java.sql.Clob;
import java.sql.Connection;
import java.sql.ResultSet;
import java.sql.SQLException;
import java.sql.Types;
import java.util.ArrayList;
import java.util.HashMap;
import java.util.List;
import java.util.Map;

/**
 * The static methods are called directly by name, while the instance methods below satisfy
 * DbEntityAccessInterface for LinkTemplateBPrimKey and delegate to those static methods or to the
 * same statement text.
 */
@SuppressWarnings("all")
class DbAccLinkTemplateB implements DbEntityAccessInterface<LinkTemplateBPrimKey> {

   public static final String COPYRIGHT = "\n\n(C) Copyright IBM Corporation 2001, 2011.\n\n";

   /**
    * Fills tomObject from the current cursor position of resultSet and reports whether a row was
    * there. It is shared by select and fetch, so every SELECT in this class must list its columns
    * in exactly the order read here.
    */
   private static final boolean resultToMember(
      DbSystem dbSystem,
      ResultSet resultSet,
      LinkTemplateB tomObject) throws SQLException {

      // Advances the cursor by exactly one row. When no row is left, false is returned and no
      // field of tomObject is touched.
      boolean bFound = resultSet.next();

      if ( bFound ) {

         // Columns are read by position 1 to 23. The source and target ids form the primary key
         // and are converted without a null check, unlike the optional ids further down.
         byte[] sourceATIDJdbc = DbAccBase.readResultBinary(dbSystem.getDbSystem(), resultSet, 1);
         tomObject._pk._idSourceATID = (ATID) BaseId.newId(sourceATIDJdbc);
         if (TraceLog.isTracing) TraceLog.trace(TraceLogger.TYPE_DEBUG, String.valueOf(tomObject._pk._idSourceATID));

         byte[] targetATIDJdbc = DbAccBase.readResultBinary(dbSystem.getDbSystem(), resultSet, 2);
         tomObject._pk._idTargetATID = (ATID) BaseId.newId(targetATIDJdbc);
         if (TraceLog.isTracing) TraceLog.trace(TraceLogger.TYPE_DEBUG, String.valueOf(tomObject._pk._idTargetATID));

         byte[] flowBeginATIDJdbc = DbAccBase.readResultBinary(dbSystem.getDbSystem(), resultSet, 3);
         // An optional id counts as absent when the helper returns no bytes or the driver reports
         // SQL NULL. In either case the field becomes null instead of an id built from nothing.
         if (flowBeginATIDJdbc == null || resultSet.wasNull())
            
            tomObject._idFlowBeginATID = null;
         else
            tomObject._idFlowBeginATID = (ATID) BaseId.newId(flowBeginATIDJdbc);

         byte[] enclosingForEachATIDJdbc = DbAccBase.readResultBinary(dbSystem.getDbSystem(), resultSet, 4);
         if (enclosingForEachATIDJdbc == null || resultSet.wasNull())
            
            tomObject._idEnclosingForEachATID = null;
         else
            tomObject._idEnclosingForEachATID = (ATID) BaseId.newId(enclosingForEachATIDJdbc);

         // Integer and boolean columns get no null check. Under JDBC's getInt and getBoolean
         // rules, an SQL NULL therefore reaches the object as 0 or false.
         tomObject._iDisplayId = resultSet.getInt(5);

         // For each nullable text column, wasNull is tested right after its own getString. The
         // test must stay directly after that read, because wasNull only reports on the most
         // recent column read.
         tomObject._strDisplayIdExt = resultSet.getString(6);
         if (resultSet.wasNull()) {
            tomObject._strDisplayIdExt = null;
         }

         tomObject._strName = resultSet.getString(7);
         if (resultSet.wasNull()) {
            tomObject._strName = null;
         }

         // PTID is required, so it is converted without the null test that the optional ids around
         // it get.
         byte[] PTIDJdbc = DbAccBase.readResultBinary(dbSystem.getDbSystem(), resultSet, 8);
         tomObject._idPTID = (com.ibm.bpe.api.PTID) BaseId.newId(PTIDJdbc);

         // Kind, lifetime and transition condition are stored as plain ints. Their meaning lies in
         // the LinkTemplateB fields and is not checked here.
         tomObject._enKind = resultSet.getInt(9);

         tomObject._enLifetime = resultSet.getInt(10);

         tomObject._enTransitionCondition = resultSet.getInt(11);

         tomObject._strTransitionConditionName = resultSet.getString(12);
         if (resultSet.wasNull()) {
            tomObject._strTransitionConditionName = null;
         }

         tomObject._iOrderNumber = resultSet.getInt(13);

         tomObject._iSequenceNumber = resultSet.getInt(14);

         tomObject._bBusinessRelevance = resultSet.getBoolean(15);

         tomObject._strDescription = resultSet.getString(16);
         if (resultSet.wasNull()) {
            tomObject._strDescription = null;
         }

         // The documentation and expression columns are read with the same size limits, 4096 and
         // 3993600, that memberToStatement passes when binding them. A change to one side should
         // be made on the other as well.
         tomObject._strDocumentation = DbAccBase.readResultClob(dbSystem, resultSet, 17, 4096);
         if (resultSet.wasNull()) {
            tomObject._strDocumentation = null;
         }

         tomObject._strExpression = DbAccBase.readResultClob(dbSystem, resultSet, 18, 3993600);
         if (resultSet.wasNull()) {
            tomObject._strExpression = null;
         }
         tomObject._bIsInboundLink = resultSet.getBoolean(19);

         byte[] outboundATIDJdbc = DbAccBase.readResultBinary(dbSystem.getDbSystem(), resultSet, 20);
         if (outboundATIDJdbc == null || resultSet.wasNull())
            
            tomObject._idOutboundATID = null;
         else
            tomObject._idOutboundATID = (ATID) BaseId.newId(outboundATIDJdbc);

         // Only the raw serialized bytes of the expression map are stored here. Any map object
         // left on tomObject from earlier use is dropped next, so it cannot disagree with the
         // bytes just read.
         tomObject._objExpressionMapByArr = DbAccBase.readResultBlob(dbSystem, resultSet, 21, 3993600);
            
        	tomObject._objExpressionMap = null; // make sure that map is read lazily
            
         tomObject._strGeneratedBy = resultSet.getString(22);
         if (resultSet.wasNull()) {
            tomObject._strGeneratedBy = null;
         }

         // RTID is the last column and is optional like the other nullable ids. Adding a column
         // after it means extending this method, every SELECT list and the insert list together.
         byte[] RTIDJdbc = DbAccBase.readResultBinary(dbSystem.getDbSystem(), resultSet, 23);
         if (RTIDJdbc == null || resultSet.wasNull())
            
            tomObject._idRTID = null;
         else
            tomObject._idRTID = (com.ibm.bpe.api.RTID) BaseId.newId(RTIDJdbc);

      }

      // True means tomObject now holds the row. False means the cursor was already past the last
      // row.
      return bFound;

   }

   /**
    * Binds the fields of tomObject as parameters 1 to 23 of an insert statement, in the same order
    * as the column list in newInsertStatement and the reads in resultToMember. JDBC's setNull
    * needs a SQL type, so null optional values are bound with a type picked for the current
    * database system.
    */
   private static final void memberToStatement(
      DbSystem dbSystem,
      LinkTemplateB tomObject,
      TomPreparedStatement pstmt) throws SQLException {

      // The two key ids and PTID are bound without a null test, so callers must set all three
      // before binding.
      pstmt.setStmtBinary(1, tomObject._pk._idSourceATID.toByteArray());

      pstmt.setStmtBinary(2, tomObject._pk._idTargetATID.toByteArray());

      // A missing optional id is bound as a typed binary null. Its type comes from
      // getBinarySqlType for this database system, with Types.CHAR as the base and 16 as the
      // length.
      if (tomObject._idFlowBeginATID == null)
         pstmt.setNull(3, DbAccBase.getBinarySqlType(dbSystem.getDbSystem(), Types.CHAR, 16));
      else
         pstmt.setStmtBinary(3, tomObject._idFlowBeginATID.toByteArray());

      if (tomObject._idEnclosingForEachATID == null)
         pstmt.setNull(4, DbAccBase.getBinarySqlType(dbSystem.getDbSystem(), Types.CHAR, 16));
      else
         pstmt.setStmtBinary(4, tomObject._idEnclosingForEachATID.toByteArray());

      pstmt.setInt(5, tomObject._iDisplayId);

      // Nullable strings become VARCHAR nulls. Otherwise the Java string is bound as is, with no
      // trimming or length check here.
      if (tomObject._strDisplayIdExt == null)
         pstmt.setNull(6, Types.VARCHAR);
      else
         pstmt.setString(6, tomObject._strDisplayIdExt);

      if (tomObject._strName == null)
         pstmt.setNull(7, Types.VARCHAR);
      else
         pstmt.setString(7, tomObject._strName);

      pstmt.setStmtBinary(8, tomObject._idPTID.toByteArray());

      // Enum-like ints and counters are bound directly. A field left at its default therefore
      // writes 0 and never a null.
      pstmt.setInt(9, tomObject._enKind);

      pstmt.setInt(10, tomObject._enLifetime);

      pstmt.setInt(11, tomObject._enTransitionCondition);

      if (tomObject._strTransitionConditionName == null)
         pstmt.setNull(12, Types.VARCHAR);
      else
         pstmt.setString(12, tomObject._strTransitionConditionName);

      pstmt.setInt(13, tomObject._iOrderNumber);

      pstmt.setInt(14, tomObject._iSequenceNumber);

      pstmt.setBoolean(15, tomObject._bBusinessRelevance);

      if (tomObject._strDescription == null)
         pstmt.setNull(16, Types.VARCHAR);
      else
         pstmt.setString(16, tomObject._strDescription);

      // LOB columns use the same limits as resultToMember. A null value is bound with whatever
      // CLOB type getClobSqlType returns for that limit on this system.
      if (tomObject._strDocumentation == null)
         pstmt.setNull(17, DbAccBase.getClobSqlType(dbSystem.getDbSystem(), 4096));
      else
         pstmt.setStmtClob(17, tomObject._strDocumentation, 4096);

      if (tomObject._strExpression == null)
         pstmt.setNull(18, DbAccBase.getClobSqlType(dbSystem.getDbSystem(), 3993600));
      else
         pstmt.setStmtClob(18, tomObject._strExpression, 3993600);
      // Parameter 19 is the inbound flag. With 20 to 23 following, this keeps the order
      // IS_INBOUND_LINK, OUTBOUND_ATID, EXPRESSION_MAP, GENERATED_BY, RTID.
      pstmt.setBoolean(19, tomObject._bIsInboundLink);

      if (tomObject._idOutboundATID == null)
         pstmt.setNull(20, DbAccBase.getBinarySqlType(dbSystem.getDbSystem(), Types.CHAR, 16));
      else
         pstmt.setStmtBinary(20, tomObject._idOutboundATID.toByteArray());
         
      // The expression map is serialized before binding, and the returned bytes are stored back on
      // tomObject. Parameter 21 and the length test in updateLobs4Oracle then both see the array
      // from this call.
      tomObject._objExpressionMapByArr = TomObjectBase.serializedObject(tomObject._objExpressionMap, tomObject._objExpressionMapByArr, true);

      // When serialization yields null, the column gets a typed BLOB null sized by the same
      // 3993600 limit used for reading.
      if (tomObject._objExpressionMapByArr == null)
         pstmt.setNull(21, DbAccBase.getBlobSqlType(dbSystem.getDbSystem(), 3993600));
      else
         pstmt.setStmtBlob(21, tomObject._objExpressionMapByArr, 3993600);

      if (tomObject._strGeneratedBy == null)
         pstmt.setNull(22, Types.VARCHAR);
      else
         pstmt.setString(22, tomObject._strGeneratedBy);

      // The last optional id is bound like the others. Together with the 22 earlier calls this
      // fills all 23 placeholders of the insert text.
      if (tomObject._idRTID == null)
         pstmt.setNull(23, DbAccBase.getBinarySqlType(dbSystem.getDbSystem(), Types.CHAR, 16));
      else
         pstmt.setStmtBinary(23, tomObject._idRTID.toByteArray());

   }

   // writes large LOB values directly into the Oracle LOB streams of the locked row
   static final void updateLobs4Oracle(final DatabaseContext dbCtx, final LinkTemplateB tomObject) throws SQLException {

      // Nothing happens unless at least one of the three LOB values is over 1000 characters or
      // bytes. Smaller values are not touched by this method.
      Connection con = dbCtx.getConnection();
      Assert.precondition(con != null, "database connection != null");
      
      // The prefix is put in front of the table name, so the locking select reads the same schema
      // as the other statements in this class.
      String databaseSchemaPrefix = dbCtx.getDatabaseSchemaPrefix();
      
      // The three length tests here are repeated one by one inside the loop. Only the LOBs that
      // pass their own test are streamed, so a short documentation next to a long expression
      // leaves the documentation column alone.
      if((tomObject._strDocumentation != null && tomObject._strDocumentation.length() > 1000) ||
         (tomObject._strExpression != null && tomObject._strExpression.length() > 1000) ||
         (tomObject._objExpressionMapByArr != null && tomObject._objExpressionMapByArr.length > 1000)){
         
         // need to get non-null lobs, if any
         
         String selString = null;
         // Slot 0 of _statements holds this locking select. Its cache check uses the fixed code 19
         // instead of the context's database system, so only the schema prefix decides whether the
         // text is rebuilt.
         int selStringIndex = 0;
         SQLStatement selStringSql = _statements[selStringIndex];
         if(selStringSql != null && selStringSql.check((short) 19, databaseSchemaPrefix))
            selString = selStringSql.getStatement();
         else{
            // FOR UPDATE locks the matched row, which the driver needs before the LOB objects it
            // returns can be written through. HEXTORAW is used on both key parameters, as in the
            // other Oracle branches.
            selString = "SELECT DOCUMENTATION, EXPRESSION, EXPRESSION_MAP FROM " + databaseSchemaPrefix + "LINK_TEMPLATE_B_T " +
                  "WHERE (SOURCE_ATID = HEXTORAW(?)) AND (TARGET_ATID = HEXTORAW(?)) FOR UPDATE";
            _statements[selStringIndex] = new SQLStatement(selString, (short) 19, databaseSchemaPrefix);
         }
         
         // Both are declared outside the try so that the finally block can close whatever was
         // opened, even when the prepare or the query throws.
         TomPreparedStatement pstmt = null;
         ResultSet rset = null;
         try {
            pstmt = TomPreparedStatement.prepare(dbCtx, selString);
            // The key ids are bound in the same order as the WHERE clause, source first and then
            // target.
            pstmt.setBytes(1, tomObject._pk._idSourceATID.toByteArray());
            if (TraceLog.isTracing) TraceLog.trace(TraceLogger.TYPE_DEBUG, "set 1 = " + String.valueOf(tomObject._pk._idSourceATID));  
            pstmt.setBytes(2, tomObject._pk._idTargetATID.toByteArray());
            if (TraceLog.isTracing) TraceLog.trace(TraceLogger.TYPE_DEBUG, "set 2 = " + String.valueOf(tomObject._pk._idTargetATID));

            rset = pstmt.executeQuery();
            // If no row matches the key, no LOB is written and no error is raised.
            if(rset.next()){
               // Documentation is column 1 of this select. It is written as characters, so no
               // charset conversion happens on the Java side.
               if(tomObject._strDocumentation != null && tomObject._strDocumentation.length() > 1000){
                  try{
                     //get the Clob and write directly to its stream
                     final Clob clob = rset.getClob(1);
                     // The string is written as characters to the character stream of the CLOB.
                     final char[] objCharArr = tomObject._strDocumentation.toCharArray();
                     
                     // Reflection reaches the driver's own chunk-size method on the concrete Clob
                     // class. The call runs inside doPrivileged so that reflective access is
                     // checked against this code's permissions and not those of its callers.
                     AccessController.doPrivileged(new PrivilegedExceptionAction<Object>() {
                        public Object run() throws Exception {
                           // The concrete driver class is asked for getChunkSize at run time,
                           // because the standard Clob interface has no such method.
                           Class<? extends Clob> oracleClobClass =  clob.getClass();
                           Method getChunkSize = oracleClobClass.getMethod("getChunkSize", (Class[])null);
                          int chunk;
                          Writer out;
                          
                          // Writing starts at position 1, which is the first character under
                          // JDBC's 1-based LOB positions, and overwrites from there.
                          out = clob.setCharacterStream(1L);
                          // The chunk size comes from the driver's LOB object and sets how many
                          // characters each write passes. A driver class without this method makes
                          // getMethod throw, which ends up in the catch below.
                          chunk = ((Integer)getChunkSize.invoke(clob, (Object[])null)).intValue();
                          
                          char[] data = null;
                          data = objCharArr;

                          // Despite its name, numBytes counts characters here, because data is the
                          // char array of the documentation string.
                          int numBytes = data.length;

                          // Write to the stream
                          for (int i=0; i<numBytes; i += chunk) {
                             // The last write covers only the remainder. For example, with a chunk
                             // of 1000 and 2500 characters, this loop writes 1000, then 1000, then
                             // 500 characters, starting at offsets 0, 1000 and 2000.
                             out.write(data,i, i+chunk<numBytes ? chunk : numBytes-i);
                          }   

                          // Closing the writer flushes the last chunk into the LOB. Leaving it
                          // open could lose the tail of the value.
                          out.close();
                          return null;
                        }
                     });
                  } catch (PrivilegedActionException pae) {
                     // Only the wrapper is traced. The exception actually thrown inside run is
                     // taken out with getException on the next line.
                     if (TraceLog.isTracing) TraceLog.trace(TraceLogger.TYPE_DEBUG, pae.toString());
                     // Any checked exception from run reaches here wrapped in
                     // PrivilegedActionException. Its cause is unwrapped and rethrown as a
                     // TomSQLException.
                     throw new TomSQLException(pae.getException());
                  }
               }
               // Expression is column 2 of the locking select. It uses the same threshold of 1000
               // measured in characters, although the stream below takes bytes.
               if(tomObject._strExpression != null && tomObject._strExpression.length() > 1000){
                  try{
                     //get the Clob and write directly to its stream
                     final Clob clob = rset.getClob(2);
                     // String.getBytes() encodes with the platform default charset. The byte count
                     // can therefore differ from the character length tested above, and the chunk
                     // loop works on that byte count.
                     final byte[] objByteArr = tomObject._strExpression.getBytes();
                     
                     AccessController.doPrivileged(new PrivilegedExceptionAction<Object>() {
                        public Object run() throws Exception {
                           Class<? extends Clob> oracleClobClass =  clob.getClass();
                           // Unlike the documentation column, this one is written through the
                           // driver's ASCII output stream. Both that stream method and
                           // getChunkSize are looked up by reflection on the concrete Clob class.
                           Method getAsciiOutputStream = oracleClobClass.getMethod("getAsciiOutputStream", (Class[])null);
                           Method getChunkSize = oracleClobClass.getMethod("getChunkSize", (Class[])null);
                          int chunk;
                          OutputStream out;
                          
                          // The stream comes from the reflective call as a plain Object and is
                          // cast to OutputStream. A driver returning another type fails here with
                          // a ClassCastException inside run.
                          out = (OutputStream)getAsciiOutputStream.invoke(clob, (Object[])null);
                          chunk = ((Integer)getChunkSize.invoke(clob, (Object[])null)).intValue();
                          
                          byte[] data = null;
                          data = objByteArr;

                          int numBytes = data.length;

                          // Write to the stream
                          for (int i=0; i<numBytes; i += chunk) {
                             // This is the same chunked loop as for documentation, but over bytes.
                             // For example, 2100 bytes with a chunk of 1024 are written as 1024,
                             // 1024 and 52.
                             out.write(data,i, i+chunk<numBytes ? chunk : numBytes-i);
                          }   

                          // Closing the stream flushes the final chunk into the CLOB.
                          out.close();
                          return null;
                        }
                     });
                  } catch (PrivilegedActionException pae) {
                     if (TraceLog.isTracing) TraceLog.trace(TraceLogger.TYPE_DEBUG, pae.toString());
                     throw new TomSQLException(pae.getException());
                  }
               }
               // The expression map bytes are column 3 of the locking select and are written only
               // when the stored array is longer than 1000 bytes.
               if(tomObject._objExpressionMapByArr != null && tomObject._objExpressionMapByArr.length > 1000){
                  try{
                     //get the Blob and write directly to its stream
                     final Blob blob = rset.getBlob(3);
                     // The map is serialized again just before writing, and the result replaces
                     // the stored bytes. The streamed content is what this call returns, even if
                     // the length test above saw an older array.
                     tomObject._objExpressionMapByArr = TomObjectBase.serializedObject(tomObject._objExpressionMap, tomObject._objExpressionMapByArr, true);
                     final byte[] objByteArr = tomObject._objExpressionMapByArr;
                     
                     AccessController.doPrivileged(new PrivilegedExceptionAction<Object>() {
                        public Object run() throws Exception {
                           Class<? extends Blob> oracleBlobClass =  blob.getClass();
                           // The binary stream method is also looked up on the concrete Blob
                           // class, because the standard Blob interface has no such method.
                           Method getBinaryOutputStream = oracleBlobClass.getMethod("getBinaryOutputStream", (Class[])null);
                           Method getChunkSize = oracleBlobClass.getMethod("getChunkSize", (Class[])null);
                          int chunk;
                          OutputStream out;
                          
                          out = (OutputStream)getBinaryOutputStream.invoke(blob, (Object[])null);
                          chunk = ((Integer)getChunkSize.invoke(blob, (Object[])null)).intValue();
                          
                          // The final local copy is needed because the anonymous action can only
                          // capture effectively final variables.
                          byte[] data = objByteArr;

                          int numBytes = data.length;

                          // Write to the stream
                          for (int i=0; i<numBytes; i += chunk) {
                             // Each write passes at most chunk bytes from offset i. The last one
                             // passes the remainder numBytes - i.
                             out.write(data,i, i+chunk<numBytes ? chunk : numBytes-i);
                          }   

                          // Closing the stream flushes the remaining bytes into the BLOB.
                          out.close();
                          return null;
                        }
                     });
                  } catch (PrivilegedActionException pae) {
                     if (TraceLog.isTracing) TraceLog.trace(TraceLogger.TYPE_DEBUG, pae.toString());
                     // This is the same unwrapping as for the two CLOB columns, so a failure in
                     // any of the three writes surfaces as a TomSQLException.
                     throw new TomSQLException(pae.getException());
                  }
               }
            }
         }finally{
            // close the statement and result set if needed
            JdbcResource.close(pstmt, rset);
         }
      }
   }

   
   
   /**
    * Builds or reuses the insert text in slot 1 and returns a prepared statement. It binds nothing
    * and executes nothing, so callers fill it with setParametersForInsertStmt first.
    */
   static final TomPreparedStatement newInsertStatement(DatabaseContext dbCtx) throws SQLException {

      Connection con = dbCtx.getConnection();
      Assert.precondition(con != null, "database connection != null");

      // The DbSystem object is kept whole here, and its numeric code is what the cache check and
      // the branch below compare.
      DbSystem dbSystem = dbCtx.getDbSystem();
      
      String databaseSchemaPrefix = dbCtx.getDatabaseSchemaPrefix();

      String strStmt = null;
      int strStmtIndex = 1;
      SQLStatement strStmtSql = _statements[strStmtIndex];
      // The cached text is reused only if it was stored for the same database system code and
      // schema prefix. Otherwise it is rebuilt and replaces the slot.
      if (strStmtSql != null && strStmtSql.check(dbSystem.getDbSystem(), databaseSchemaPrefix))
         strStmt = strStmtSql.getStatement();
      else {
         // DB2 V7 on z/OS uses shorter column names: FOR_EACH_ATID, TRANS_CONDITION and
         // TRANS_COND_NAME. The other systems share the long names, and both lists keep the same
         // 23 columns in the same order.
         if (dbSystem.getDbSystem() == DbSystem.DBSYSTEM_DB2V7ZOS) {
         	strStmt="INSERT INTO " + databaseSchemaPrefix + "LINK_TEMPLATE_B_T ("                  
            + "SOURCE_ATID, TARGET_ATID, FLOW_BEGIN_ATID, FOR_EACH_ATID, DISPLAY_ID, DISPLAY_ID_EXT, NAME, "
            + "PTID, KIND, LIFETIME, TRANS_CONDITION, TRANS_COND_NAME, ORDER_NUMBER, SEQUENCE_NUMBER, BUSINESS_RELEVANCE, "  
            + "DESCRIPTION, DOCUMENTATION, EXPRESSION, IS_INBOUND_LINK, OUTBOUND_ATID, EXPRESSION_MAP, GENERATED_BY, RTID ) VALUES ( "                   
            + "?, ?, ?, ?, ?, ?, ?, ?, ?, ?, ?, ?, ?, ?, " 
            + "?, ?, ?, ?, ?, ?, ?, ?, ?)";
         }
         else {
            // There are 23 placeholders, one for each column, matching the parameter indexes 1 to
            // 23 set by memberToStatement.
            strStmt="INSERT INTO " + databaseSchemaPrefix + "LINK_TEMPLATE_B_T ("                  
            + "SOURCE_ATID, TARGET_ATID, FLOW_BEGIN_ATID, ENCLOSING_FOR_EACH_ATID, DISPLAY_ID, DISPLAY_ID_EXT, NAME, "
            + "PTID, KIND, LIFETIME, TRANSITION_CONDITION, TRANSITION_CONDITION_NAME, ORDER_NUMBER, SEQUENCE_NUMBER, BUSINESS_RELEVANCE, "  
            + "DESCRIPTION, DOCUMENTATION, EXPRESSION, IS_INBOUND_LINK, OUTBOUND_ATID, EXPRESSION_MAP, GENERATED_BY, RTID ) VALUES ( "                   
            + "?, ?, ?, ?, ?, ?, ?, ?, ?, ?, ?, ?, ?, ?, " 
            + "?, ?, ?, ?, ?, ?, ?, ?, ?)";
         }
         // The text is stored together with the system code and prefix it was built for, which is
         // what the check above compares on the next call.
         _statements[strStmtIndex] = new SQLStatement(strStmt, dbSystem.getDbSystem(), databaseSchemaPrefix);
      }

      // Only the SQL text is traced here. The values are traced by setParametersForInsertStmt when
      // they are bound.
      if (TraceLog.isTracing)
         TraceLog.trace(TraceLogger.TYPE_DEBUG, strStmt);

      return TomPreparedStatement.prepare(dbCtx, strStmt);

   }

   /**
    * Traces the whole object and then fills all 23 parameters. The statement must come from
    * newInsertStatement so that the indexes line up with the column list.
    */
   static final void setParametersForInsertStmt(
      DatabaseContext dbCtx,
      LinkTemplateB tomObject,
      TomPreparedStatement pstmt) throws SQLException {

      if (TraceLog.isTracing)
         TraceLog.trace(TraceLogger.TYPE_DEBUG, tomObject.traceString());

      // Only the DbSystem is passed on, because memberToStatement needs it just to choose the SQL
      // types of the typed nulls.
      memberToStatement(dbCtx.getDbSystem(), tomObject, pstmt);

   }

   /**
    * Deletes the row with the given source and target ids through slot 2 and returns the driver's
    * row count, which is 0 when no row matched.
    */
   static final int delete(DatabaseContext dbCtx, LinkTemplateBPrimKey pk) throws SQLException {

      Connection con = dbCtx.getConnection();
      Assert.precondition(con != null, "database connection != null");
      
      short dbSystem = dbCtx.getDbSystem().getDbSystem();
      
      String databaseSchemaPrefix = dbCtx.getDatabaseSchemaPrefix();

      String strStmt = null;
      int strStmtIndex = 2;
      SQLStatement strStmtSql = _statements[strStmtIndex];
      if(strStmtSql != null && strStmtSql.check(dbSystem, databaseSchemaPrefix))
         strStmt = strStmtSql.getStatement();
      else{
         // The branches differ only in hints. SQL Server 2000 gets a ROWLOCK table hint, Oracle
         // wraps each key parameter in HEXTORAW, and the z/OS and default texts are identical.
         if(dbSystem == DbSystem.DBSYSTEM_DB2V7ZOS){
            strStmt = "DELETE FROM " + databaseSchemaPrefix + "LINK_TEMPLATE_B_T WHERE (SOURCE_ATID = ?) AND (TARGET_ATID = ?)";
         } else if(dbSystem == DbSystem.DBSYSTEM_MSSQL2000) {
            strStmt = "DELETE FROM " + databaseSchemaPrefix + "LINK_TEMPLATE_B_T WITH (ROWLOCK) WHERE " +
            "(SOURCE_ATID = ?) AND (TARGET_ATID = ?)";
         } else if(DbHelper.isDbSystemOracle(dbSystem)) {
            strStmt = "DELETE FROM " + databaseSchemaPrefix + "LINK_TEMPLATE_B_T WHERE (SOURCE_ATID = HEXTORAW(?)) AND (TARGET_ATID = HEXTORAW(?))";
         } else{
            strStmt = "DELETE FROM " + databaseSchemaPrefix + "LINK_TEMPLATE_B_T WHERE (SOURCE_ATID = ?) AND (TARGET_ATID = ?)";
         }
         // The delete text shares no slot with the select texts, so caching one never replaces
         // another.
         _statements[strStmtIndex] = new SQLStatement(strStmt, dbSystem, databaseSchemaPrefix);
      }

      if (TraceLog.isTracing) TraceLog.trace(TraceLogger.TYPE_DEBUG, strStmt);
      // The key is traced before binding, so a failed bind still leaves the key in the trace.
      if (TraceLog.isTracing) TraceLog.trace(TraceLogger.TYPE_DEBUG, pk.traceString());

      TomPreparedStatement pstmt = TomPreparedStatement.prepare(dbCtx, strStmt);

      // The key parts are bound in WHERE-clause order, source then target, as byte arrays.
      pstmt.setStmtBinary(1, pk._idSourceATID.toByteArray());

      pstmt.setStmtBinary(2, pk._idTargetATID.toByteArray());

      // The row count is returned unchanged. Unlike deleteDbByPTID, this method sends no
      // uncommitted-update notification.
      int rows = pstmt.executeUpdate(true);

      if (TraceLog.isTracing) TraceLog.trace(TraceLogger.TYPE_DEBUG, Integer.toString(rows));

      return rows;

   }

   /**
    * Copies the next row of an open resource into tomObject and returns false once the rows are
    * used up. Callers loop on it after one of the openFetch methods, and the resource's select
    * must list columns in resultToMember's order.
    */
   static final boolean fetch(
      DbSystem dbSystem,
      JdbcResource resource,
      LinkTemplateB tomObject) throws SQLException {

      return resultToMember(dbSystem, resource.getResultSet(), tomObject);

   }

   /**
    * This overload always reads committed data by passing false for readUncommitted.
    */
   static final boolean select(
      DatabaseContext dbCtx,
      LinkTemplateBPrimKey pk,
      LinkTemplateB tomObject) throws SQLException {

      return select(dbCtx, pk, tomObject, false);

   }

   /**
    * Reads the row with the given key into tomObject through slot 3 and returns whether it
    * existed. On false, tomObject is left unchanged.
    */
   static final boolean select(
      DatabaseContext dbCtx,
      LinkTemplateBPrimKey pk,
      LinkTemplateB tomObject, 
      boolean readUncommitted) throws SQLException {

      Assert.precondition(dbCtx.getConnection() != null, "database connection != null");
      
      short dbSystem = dbCtx.getDbSystem().getDbSystem();
      String databaseSchemaPrefix = dbCtx.getDatabaseSchemaPrefix();

      String strStmt = null;
      int strStmtIndex = 3;
      SQLStatement strStmtSql = _statements[strStmtIndex];
      if (strStmtSql != null && strStmtSql.check(dbSystem, databaseSchemaPrefix))
         strStmt = strStmtSql.getStatement();
      else{
         // Every branch selects the same 23 columns in resultToMember's order. They differ in the
         // z/OS column names, the SQL Server ROWLOCK hint and Oracle's HEXTORAW on the key
         // parameters.
         if(dbSystem == DbSystem.DBSYSTEM_DB2V7ZOS){
            strStmt = "SELECT SOURCE_ATID, TARGET_ATID, FLOW_BEGIN_ATID, FOR_EACH_ATID, DISPLAY_ID, DISPLAY_ID_EXT, "
            + "NAME, PTID, KIND, LIFETIME, TRANS_CONDITION, TRANS_COND_NAME, ORDER_NUMBER, "
            + "SEQUENCE_NUMBER, BUSINESS_RELEVANCE, DESCRIPTION, DOCUMENTATION, EXPRESSION, "
            + "IS_INBOUND_LINK, OUTBOUND_ATID, EXPRESSION_MAP, GENERATED_BY, "
            + "RTID FROM " + databaseSchemaPrefix + "LINK_TEMPLATE_B_T WHERE "
            + "(SOURCE_ATID = ?) AND (TARGET_ATID = ?)";
         } else if(dbSystem == DbSystem.DBSYSTEM_MSSQL2000){
            strStmt = "SELECT SOURCE_ATID, TARGET_ATID, FLOW_BEGIN_ATID, ENCLOSING_FOR_EACH_ATID, DISPLAY_ID, DISPLAY_ID_EXT, "
            + "NAME, PTID, KIND, LIFETIME, TRANSITION_CONDITION, TRANSITION_CONDITION_NAME, ORDER_NUMBER, "
            + "SEQUENCE_NUMBER, BUSINESS_RELEVANCE, DESCRIPTION, DOCUMENTATION, EXPRESSION, "
            + "IS_INBOUND_LINK, OUTBOUND_ATID, EXPRESSION_MAP, GENERATED_BY, "
            + "RTID FROM " + databaseSchemaPrefix + "LINK_TEMPLATE_B_T WITH (ROWLOCK) WHERE "
            + "(SOURCE_ATID = ?) AND (TARGET_ATID = ?)";
         } else if(DbHelper.isDbSystemOracle(dbSystem)){
            strStmt = "SELECT SOURCE_ATID, TARGET_ATID, FLOW_BEGIN_ATID, ENCLOSING_FOR_EACH_ATID, DISPLAY_ID, DISPLAY_ID_EXT, "
            + "NAME, PTID, KIND, LIFETIME, TRANSITION_CONDITION, TRANSITION_CONDITION_NAME, ORDER_NUMBER, "
            + "SEQUENCE_NUMBER, BUSINESS_RELEVANCE, DESCRIPTION, DOCUMENTATION, EXPRESSION, "
            + "IS_INBOUND_LINK, OUTBOUND_ATID, EXPRESSION_MAP, GENERATED_BY, "
            + "RTID FROM " + databaseSchemaPrefix + "LINK_TEMPLATE_B_T WHERE "
            + "(SOURCE_ATID = HEXTORAW(?)) AND (TARGET_ATID = HEXTORAW(?))";
         } else {
            strStmt = "SELECT SOURCE_ATID, TARGET_ATID, FLOW_BEGIN_ATID, ENCLOSING_FOR_EACH_ATID, DISPLAY_ID, DISPLAY_ID_EXT, "
            + "NAME, PTID, KIND, LIFETIME, TRANSITION_CONDITION, TRANSITION_CONDITION_NAME, ORDER_NUMBER, "
            + "SEQUENCE_NUMBER, BUSINESS_RELEVANCE, DESCRIPTION, DOCUMENTATION, EXPRESSION, "
            + "IS_INBOUND_LINK, OUTBOUND_ATID, EXPRESSION_MAP, GENERATED_BY, "
            + "RTID FROM " + databaseSchemaPrefix + "LINK_TEMPLATE_B_T WHERE "
            + "(SOURCE_ATID = ?) AND (TARGET_ATID = ?)";
         }
         // The cache is filled before the optional isolation clause is added, so the stored text
         // never contains it.
         _statements[strStmtIndex] = new SQLStatement(strStmt, dbSystem, databaseSchemaPrefix);
      }

      // WITH UR is appended only to the local copy and only on DB2 systems. For example, a DB2
      // call with readUncommitted true runs the text ending in "(TARGET_ATID = ?) WITH UR", while
      // other systems ignore the flag.
      if (readUncommitted && dbCtx.getDbSystem().isDb2()) {
    	    strStmt += " WITH UR";
    	}
      
      TomPreparedStatement pstmt = null;
      ResultSet resultSet = null;

      // Tracing happens after the isolation clause is added, so the trace shows the text that is
      // actually run.
      if (TraceLog.isTracing) TraceLog.trace(TraceLogger.TYPE_DEBUG, strStmt);

      boolean bResultFound;

      try{
         pstmt = TomPreparedStatement.prepare(dbCtx, strStmt);

         // The key is bound through setStmtBinary with byte arrays, in the order source then
         // target, as in delete.
         pstmt.setStmtBinary(1, pk._idSourceATID.toByteArray());
         if (TraceLog.isTracing) TraceLog.trace(TraceLogger.TYPE_DEBUG, "set 1 = " + String.valueOf(pk._idSourceATID));

         pstmt.setStmtBinary(2, pk._idTargetATID.toByteArray());
         if (TraceLog.isTracing) TraceLog.trace(TraceLogger.TYPE_DEBUG, "set 2 = " + String.valueOf(pk._idTargetATID));

         resultSet = pstmt.executeQuery();

         // resultToMember finishes reading the single row before the finally block closes the
         // result set. Any field access therefore has to happen inside this try.
         bResultFound = resultToMember(dbCtx.getDbSystem(), resultSet, tomObject);
      }finally{

         //close the statement and result set if needed
         JdbcResource.close(pstmt, resultSet);
      }

      return bResultFound;

   }

   /**
    * Opens a cursor over all rows with one process template id through slot 4. It returns the
    * statement and result set together, and the caller reads them with fetch and must close the
    * JdbcResource.
    */
   static final JdbcResource openFetchByPTID(
      DatabaseContext dbCtx,
      com.ibm.bpe.api.PTID PTID) throws SQLException {

      Assert.precondition(dbCtx.getConnection() != null, "database connection != null");
      
      short dbSystem = dbCtx.getDbSystem().getDbSystem();
      String databaseSchemaPrefix = dbCtx.getDatabaseSchemaPrefix();

      String strStmt = null;
      int strStmtIndex = 4;
      SQLStatement strStmtSql = _statements[strStmtIndex];
      if (strStmtSql != null && strStmtSql.check(dbSystem, databaseSchemaPrefix))
         strStmt = strStmtSql.getStatement();
      else{
         // The branches follow the same pattern as select: short column names on z/OS, ROWLOCK on
         // SQL Server 2000 and HEXTORAW on Oracle. Only the WHERE clause differs.
         if(dbSystem == DbSystem.DBSYSTEM_DB2V7ZOS){
            strStmt = "SELECT SOURCE_ATID, TARGET_ATID, FLOW_BEGIN_ATID, FOR_EACH_ATID, DISPLAY_ID, DISPLAY_ID_EXT, "
            + "NAME, PTID, KIND, LIFETIME, TRANS_CONDITION, TRANS_COND_NAME, ORDER_NUMBER, "
            + "SEQUENCE_NUMBER, BUSINESS_RELEVANCE, DESCRIPTION, DOCUMENTATION, EXPRESSION, "
            + "IS_INBOUND_LINK, OUTBOUND_ATID, EXPRESSION_MAP, GENERATED_BY, " 
            + "RTID FROM " + databaseSchemaPrefix + "LINK_TEMPLATE_B_T WHERE "
            + "(PTID = ?) ";
         } else if(dbSystem == DbSystem.DBSYSTEM_MSSQL2000) {
            strStmt = "SELECT SOURCE_ATID, TARGET_ATID, FLOW_BEGIN_ATID, ENCLOSING_FOR_EACH_ATID, DISPLAY_ID, DISPLAY_ID_EXT, "
            + "NAME, PTID, KIND, LIFETIME, TRANSITION_CONDITION, TRANSITION_CONDITION_NAME, ORDER_NUMBER, "
            + "SEQUENCE_NUMBER, BUSINESS_RELEVANCE, DESCRIPTION, DOCUMENTATION, EXPRESSION, "
            + "IS_INBOUND_LINK, OUTBOUND_ATID, EXPRESSION_MAP, GENERATED_BY, " 
            + "RTID FROM " + databaseSchemaPrefix + "LINK_TEMPLATE_B_T " 
            + " WITH (ROWLOCK) WHERE "
            + "(PTID = ?) ";
         } else if(DbHelper.isDbSystemOracle(dbSystem)){
            strStmt = "SELECT SOURCE_ATID, TARGET_ATID, FLOW_BEGIN_ATID, ENCLOSING_FOR_EACH_ATID, DISPLAY_ID, DISPLAY_ID_EXT, "
            + "NAME, PTID, KIND, LIFETIME, TRANSITION_CONDITION, TRANSITION_CONDITION_NAME, ORDER_NUMBER, "
            + "SEQUENCE_NUMBER, BUSINESS_RELEVANCE, DESCRIPTION, DOCUMENTATION, EXPRESSION, "
            + "IS_INBOUND_LINK, OUTBOUND_ATID, EXPRESSION_MAP, GENERATED_BY, " 
            + "RTID FROM " + databaseSchemaPrefix + "LINK_TEMPLATE_B_T WHERE "
            + "(PTID = HEXTORAW(?)) ";
         } else {
            strStmt = "SELECT SOURCE_ATID, TARGET_ATID, FLOW_BEGIN_ATID, ENCLOSING_FOR_EACH_ATID, DISPLAY_ID, DISPLAY_ID_EXT, "
            + "NAME, PTID, KIND, LIFETIME, TRANSITION_CONDITION, TRANSITION_CONDITION_NAME, ORDER_NUMBER, "
            + "SEQUENCE_NUMBER, BUSINESS_RELEVANCE, DESCRIPTION, DOCUMENTATION, EXPRESSION, "
            + "IS_INBOUND_LINK, OUTBOUND_ATID, EXPRESSION_MAP, GENERATED_BY, " 
            + "RTID FROM " + databaseSchemaPrefix + "LINK_TEMPLATE_B_T WHERE "
            + "(PTID = ?) ";
         }
         _statements[strStmtIndex] = new SQLStatement(strStmt, dbSystem, databaseSchemaPrefix);
      }

     if (TraceLog.isTracing) TraceLog.trace(TraceLogger.TYPE_DEBUG, strStmt);

      // The statement is prepared outside the try, so a failed prepare throws before there is
      // anything to close.
      TomPreparedStatement pstmt = TomPreparedStatement.prepare(dbCtx, strStmt);

      ResultSet resultSet = null;

      try{

         // The id object itself is passed here, whereas select and delete pass toByteArray().
         pstmt.setStmtBinary(1, PTID);
         if (TraceLog.isTracing) TraceLog.trace(TraceLogger.TYPE_DEBUG, "set 1 = " + String.valueOf(PTID));

         // The result set stays open after this method returns. It is only released when the
         // caller closes the returned resource.
         resultSet = pstmt.executeQuery();
      }finally{

         //close the statement if result set is not created because we cannot defer the close until the result set is closed
         if( resultSet == null )
            pstmt.close();
      }

      // On success the returned resource owns both pstmt and resultSet. If executeQuery throws,
      // the finally block has already closed pstmt and nothing is returned.
      return new JdbcResource(pstmt, resultSet);

   }

   /**
    * Opens a cursor through slot 5 over the rows with a given name within one process template.
    * Ownership works as in openFetchByPTID.
    */
   static final JdbcResource openFetchByName(
      DatabaseContext dbCtx,
      String name,
      com.ibm.bpe.api.PTID PTID) throws SQLException {

      Assert.precondition(dbCtx.getConnection() != null, "database connection != null");
      
      short dbSystem = dbCtx.getDbSystem().getDbSystem();
      String databaseSchemaPrefix = dbCtx.getDatabaseSchemaPrefix();

      String strStmt = null;
      int strStmtIndex = 5;
      SQLStatement strStmtSql = _statements[strStmtIndex];
      if (strStmtSql != null && strStmtSql.check(dbSystem, databaseSchemaPrefix))
         strStmt = strStmtSql.getStatement();
      else{
         if(dbSystem == DbSystem.DBSYSTEM_DB2V7ZOS){
            strStmt = "SELECT SOURCE_ATID, TARGET_ATID, FLOW_BEGIN_ATID, FOR_EACH_ATID, DISPLAY_ID, DISPLAY_ID_EXT, "
            + "NAME, PTID, KIND, LIFETIME, TRANS_CONDITION, TRANS_COND_NAME, ORDER_NUMBER, "
            + "SEQUENCE_NUMBER, BUSINESS_RELEVANCE, DESCRIPTION, DOCUMENTATION, EXPRESSION, "
            + "IS_INBOUND_LINK, OUTBOUND_ATID, EXPRESSION_MAP, GENERATED_BY, "
            + "RTID FROM " + databaseSchemaPrefix + "LINK_TEMPLATE_B_T WHERE "
            + "(NAME = ?) AND (PTID = ?) ";
         } else if(dbSystem == DbSystem.DBSYSTEM_MSSQL2000) {
            strStmt = "SELECT SOURCE_ATID, TARGET_ATID, FLOW_BEGIN_ATID, ENCLOSING_FOR_EACH_ATID, DISPLAY_ID, DISPLAY_ID_EXT, "
            + "NAME, PTID, KIND, LIFETIME, TRANSITION_CONDITION, TRANSITION_CONDITION_NAME, ORDER_NUMBER, "
            + "SEQUENCE_NUMBER, BUSINESS_RELEVANCE, DESCRIPTION, DOCUMENTATION, EXPRESSION, "
            + "IS_INBOUND_LINK, OUTBOUND_ATID, EXPRESSION_MAP, GENERATED_BY, "
            + "RTID FROM " + databaseSchemaPrefix + "LINK_TEMPLATE_B_T " 
            + " WITH (ROWLOCK) WHERE "
            + "(NAME = ?) AND (PTID = ?) ";
         } else if(DbHelper.isDbSystemOracle(dbSystem)){
            strStmt = "SELECT SOURCE_ATID, TARGET_ATID, FLOW_BEGIN_ATID, ENCLOSING_FOR_EACH_ATID, DISPLAY_ID, DISPLAY_ID_EXT, "
            + "NAME, PTID, KIND, LIFETIME, TRANSITION_CONDITION, TRANSITION_CONDITION_NAME, ORDER_NUMBER, "
            + "SEQUENCE_NUMBER, BUSINESS_RELEVANCE, DESCRIPTION, DOCUMENTATION, EXPRESSION, "
            + "IS_INBOUND_LINK, OUTBOUND_ATID, EXPRESSION_MAP, GENERATED_BY, "
            + "RTID FROM " + databaseSchemaPrefix + "LINK_TEMPLATE_B_T WHERE "
            + "(NAME = ?) AND (PTID = HEXTORAW(?)) ";
         } else {
            strStmt = "SELECT SOURCE_ATID, TARGET_ATID, FLOW_BEGIN_ATID, ENCLOSING_FOR_EACH_ATID, DISPLAY_ID, DISPLAY_ID_EXT, "
            + "NAME, PTID, KIND, LIFETIME, TRANSITION_CONDITION, TRANSITION_CONDITION_NAME, ORDER_NUMBER, "
            + "SEQUENCE_NUMBER, BUSINESS_RELEVANCE, DESCRIPTION, DOCUMENTATION, EXPRESSION, "
            + "IS_INBOUND_LINK, OUTBOUND_ATID, EXPRESSION_MAP, GENERATED_BY, "
            + "RTID FROM " + databaseSchemaPrefix + "LINK_TEMPLATE_B_T WHERE "
            + "(NAME = ?) AND (PTID = ?) ";
         }
         _statements[strStmtIndex] = new SQLStatement(strStmt, dbSystem, databaseSchemaPrefix);
      }

      if (TraceLog.isTracing) TraceLog.trace(TraceLogger.TYPE_DEBUG, strStmt);

      TomPreparedStatement pstmt = TomPreparedStatement.prepare(dbCtx, strStmt);

      ResultSet resultSet = null;

      try{

         // A null name stops here, before binding, because "NAME = ?" bound to null would match no
         // row.
         Assert.assertion(name != null, "name != null");
         // The parameter order is name first, then PTID, which is the reverse of the argument
         // order but matches the WHERE clause.
         pstmt.setString(1, name);
         if (TraceLog.isTracing) TraceLog.trace(TraceLogger.TYPE_DEBUG, "set 1 = " + String.valueOf(name));

         // As in the other fetch methods, the PTID object is handed to setStmtBinary directly, not
         // as a byte array.
         pstmt.setStmtBinary(2, PTID);
         if (TraceLog.isTracing) TraceLog.trace(TraceLogger.TYPE_DEBUG, "set 2 = " + String.valueOf(PTID));

         // The result set is handed back open. If executeQuery throws, the finally block closes
         // the statement.
         resultSet = pstmt.executeQuery();
      }finally{

         //close the statement if result set is not created because we cannot defer the close until the result set is closed
         if( resultSet == null )
            pstmt.close();
      }

      return new JdbcResource(pstmt, resultSet);

   }

   /**
    * Opens a cursor through slot 6 over all rows with the given source activity id, in no defined
    * order. Use openFetchBySourceATIDOrdered when the order matters.
    */
   static final JdbcResource openFetchBySourceATID(
      DatabaseContext dbCtx,
      com.ibm.bpe.api.ATID sourceATID) throws SQLException {

      Assert.precondition(dbCtx.getConnection() != null, "database connection != null");
      
      short dbSystem = dbCtx.getDbSystem().getDbSystem();
      String databaseSchemaPrefix = dbCtx.getDatabaseSchemaPrefix();

      String strStmt = null;
      int strStmtIndex = 6;
      SQLStatement strStmtSql = _statements[strStmtIndex];
      if (strStmtSql != null && strStmtSql.check(dbSystem, databaseSchemaPrefix))
         strStmt = strStmtSql.getStatement();
      else{
         if(dbSystem == DbSystem.DBSYSTEM_DB2V7ZOS){
            strStmt = "SELECT SOURCE_ATID, TARGET_ATID, FLOW_BEGIN_ATID, FOR_EACH_ATID, DISPLAY_ID, DISPLAY_ID_EXT, "
            + "NAME, PTID, KIND, LIFETIME, TRANS_CONDITION, TRANS_COND_NAME, ORDER_NUMBER, "
            + "SEQUENCE_NUMBER, BUSINESS_RELEVANCE, DESCRIPTION, DOCUMENTATION, EXPRESSION, "
            + "IS_INBOUND_LINK, OUTBOUND_ATID, EXPRESSION_MAP, GENERATED_BY, "
            + "RTID FROM " + databaseSchemaPrefix + "LINK_TEMPLATE_B_T WHERE "
            + "(SOURCE_ATID = ?) ";
         } else if(dbSystem == DbSystem.DBSYSTEM_MSSQL2000) {
            strStmt = "SELECT SOURCE_ATID, TARGET_ATID, FLOW_BEGIN_ATID, ENCLOSING_FOR_EACH_ATID, DISPLAY_ID, DISPLAY_ID_EXT, "
            + "NAME, PTID, KIND, LIFETIME, TRANSITION_CONDITION, TRANSITION_CONDITION_NAME, ORDER_NUMBER, "
            + "SEQUENCE_NUMBER, BUSINESS_RELEVANCE, DESCRIPTION, DOCUMENTATION, EXPRESSION, "
            + "IS_INBOUND_LINK, OUTBOUND_ATID, EXPRESSION_MAP, GENERATED_BY, "
            + "RTID FROM " + databaseSchemaPrefix + "LINK_TEMPLATE_B_T " 
            + " WITH (ROWLOCK) WHERE "
            + "(SOURCE_ATID = ?) ";
         } else if(DbHelper.isDbSystemOracle(dbSystem)){
            strStmt = "SELECT SOURCE_ATID, TARGET_ATID, FLOW_BEGIN_ATID, ENCLOSING_FOR_EACH_ATID, DISPLAY_ID, DISPLAY_ID_EXT, "
            + "NAME, PTID, KIND, LIFETIME, TRANSITION_CONDITION, TRANSITION_CONDITION_NAME, ORDER_NUMBER, "
            + "SEQUENCE_NUMBER, BUSINESS_RELEVANCE, DESCRIPTION, DOCUMENTATION, EXPRESSION, "
            + "IS_INBOUND_LINK, OUTBOUND_ATID, EXPRESSION_MAP, GENERATED_BY, "
            + "RTID FROM " + databaseSchemaPrefix + "LINK_TEMPLATE_B_T WHERE "
            + "(SOURCE_ATID = HEXTORAW(?)) ";
         } else {
            strStmt = "SELECT SOURCE_ATID, TARGET_ATID, FLOW_BEGIN_ATID, ENCLOSING_FOR_EACH_ATID, DISPLAY_ID, DISPLAY_ID_EXT, "
            + "NAME, PTID, KIND, LIFETIME, TRANSITION_CONDITION, TRANSITION_CONDITION_NAME, ORDER_NUMBER, "
            + "SEQUENCE_NUMBER, BUSINESS_RELEVANCE, DESCRIPTION, DOCUMENTATION, EXPRESSION, "
            + "IS_INBOUND_LINK, OUTBOUND_ATID, EXPRESSION_MAP, GENERATED_BY, "
            + "RTID FROM " + databaseSchemaPrefix + "LINK_TEMPLATE_B_T WHERE "
            + "(SOURCE_ATID = ?) ";
         }
         _statements[strStmtIndex] = new SQLStatement(strStmt, dbSystem, databaseSchemaPrefix);
      }

      if (TraceLog.isTracing) TraceLog.trace(TraceLogger.TYPE_DEBUG, strStmt);

      TomPreparedStatement pstmt = TomPreparedStatement.prepare(dbCtx, strStmt);

      ResultSet resultSet = null;

      try{

         // The source id is bound without a null assertion, unlike the outbound id in
         // openFetchByOutboundATID.
         pstmt.setStmtBinary(1, sourceATID);
         if (TraceLog.isTracing) TraceLog.trace(TraceLogger.TYPE_DEBUG, "set 1 = " + String.valueOf(sourceATID));

         // The caller owns the result set from here, and a failure before this point closes the
         // statement in the finally block.
         resultSet = pstmt.executeQuery();
      }finally{

         //close the statement if result set is not created because we cannot defer the close until the result set is closed
         if( resultSet == null )
            pstmt.close();
      }

      return new JdbcResource(pstmt, resultSet);

   }

   /**
    * Opens a cursor through slot 7 over the rows with the given target activity id and name. The
    * target id is bound first and the name second, matching both the argument order and the WHERE
    * clause.
    */
   static final JdbcResource openFetchByTargetATID(
      DatabaseContext dbCtx,
      com.ibm.bpe.api.ATID targetATID,
      String name) throws SQLException {

      Assert.precondition(dbCtx.getConnection() != null, "database connection != null");
      
      short dbSystem = dbCtx.getDbSystem().getDbSystem();
      String databaseSchemaPrefix = dbCtx.getDatabaseSchemaPrefix();

      String strStmt = null;
      int strStmtIndex = 7;
      SQLStatement strStmtSql = _statements[strStmtIndex];
      if (strStmtSql != null && strStmtSql.check(dbSystem, databaseSchemaPrefix))
         strStmt = strStmtSql.getStatement();
      else{
         if(dbSystem == DbSystem.DBSYSTEM_DB2V7ZOS){
            strStmt = "SELECT SOURCE_ATID, TARGET_ATID, FLOW_BEGIN_ATID, FOR_EACH_ATID, DISPLAY_ID, DISPLAY_ID_EXT, "
            + "NAME, PTID, KIND, LIFETIME, TRANS_CONDITION, TRANS_COND_NAME, ORDER_NUMBER, "
            + "SEQUENCE_NUMBER, BUSINESS_RELEVANCE, DESCRIPTION, DOCUMENTATION, EXPRESSION, "
            + "IS_INBOUND_LINK, OUTBOUND_ATID, EXPRESSION_MAP, GENERATED_BY, "
            + "RTID FROM " + databaseSchemaPrefix + "LINK_TEMPLATE_B_T WHERE "
            + "(TARGET_ATID = ?) AND (NAME = ?) ";
         } else if(dbSystem == DbSystem.DBSYSTEM_MSSQL2000) {
            strStmt = "SELECT SOURCE_ATID, TARGET_ATID, FLOW_BEGIN_ATID, ENCLOSING_FOR_EACH_ATID, DISPLAY_ID, DISPLAY_ID_EXT, "
            + "NAME, PTID, KIND, LIFETIME, TRANSITION_CONDITION, TRANSITION_CONDITION_NAME, ORDER_NUMBER, "
            + "SEQUENCE_NUMBER, BUSINESS_RELEVANCE, DESCRIPTION, DOCUMENTATION, EXPRESSION, "
            + "IS_INBOUND_LINK, OUTBOUND_ATID, EXPRESSION_MAP, GENERATED_BY, "
            + "RTID FROM " + databaseSchemaPrefix + "LINK_TEMPLATE_B_T " 
            + " WITH (ROWLOCK) WHERE "
            + "(TARGET_ATID = ?) AND (NAME = ?) ";
         } else if(DbHelper.isDbSystemOracle(dbSystem)){
            strStmt = "SELECT SOURCE_ATID, TARGET_ATID, FLOW_BEGIN_ATID, ENCLOSING_FOR_EACH_ATID, DISPLAY_ID, DISPLAY_ID_EXT, "
            + "NAME, PTID, KIND, LIFETIME, TRANSITION_CONDITION, TRANSITION_CONDITION_NAME, ORDER_NUMBER, "
            + "SEQUENCE_NUMBER, BUSINESS_RELEVANCE, DESCRIPTION, DOCUMENTATION, EXPRESSION, "
            + "IS_INBOUND_LINK, OUTBOUND_ATID, EXPRESSION_MAP, GENERATED_BY, "
            + "RTID FROM " + databaseSchemaPrefix + "LINK_TEMPLATE_B_T WHERE "
            + "(TARGET_ATID = HEXTORAW(?)) AND (NAME = ?) ";
         } else {
            strStmt = "SELECT SOURCE_ATID, TARGET_ATID, FLOW_BEGIN_ATID, ENCLOSING_FOR_EACH_ATID, DISPLAY_ID, DISPLAY_ID_EXT, "
            + "NAME, PTID, KIND, LIFETIME, TRANSITION_CONDITION, TRANSITION_CONDITION_NAME, ORDER_NUMBER, "
            + "SEQUENCE_NUMBER, BUSINESS_RELEVANCE, DESCRIPTION, DOCUMENTATION, EXPRESSION, "
            + "IS_INBOUND_LINK, OUTBOUND_ATID, EXPRESSION_MAP, GENERATED_BY, "
            + "RTID FROM " + databaseSchemaPrefix + "LINK_TEMPLATE_B_T WHERE "
            + "(TARGET_ATID = ?) AND (NAME = ?) ";
         }
         _statements[strStmtIndex] = new SQLStatement(strStmt, dbSystem, databaseSchemaPrefix);
      }

      if (TraceLog.isTracing) TraceLog.trace(TraceLogger.TYPE_DEBUG, strStmt);

      TomPreparedStatement pstmt = TomPreparedStatement.prepare(dbCtx, strStmt);

      ResultSet resultSet = null;

      try{

         // The target id is bound as parameter 1 without a null assertion.
         pstmt.setStmtBinary(1, targetATID);
         if (TraceLog.isTracing) TraceLog.trace(TraceLogger.TYPE_DEBUG, "set 1 = " + String.valueOf(targetATID));

         // The name must be non-null, as in openFetchByName, because an equality test against null
         // matches no row.
         Assert.assertion(name != null, "name != null");
         pstmt.setString(2, name);
         if (TraceLog.isTracing) TraceLog.trace(TraceLogger.TYPE_DEBUG, "set 2 = " + String.valueOf(name));

         // The result set is handed back open, so the caller must close the returned resource.
         resultSet = pstmt.executeQuery();
      }finally{

         //close the statement if result set is not created because we cannot defer the close until the result set is closed
         if( resultSet == null )
            pstmt.close();
      }

      return new JdbcResource(pstmt, resultSet);

   }

   /**
    * Opens a cursor through slot 8 over the rows with the given source id, sorted by ORDER_NUMBER.
    * Rows with equal order numbers come back in an order the database chooses.
    */
   static final JdbcResource openFetchBySourceATIDOrdered(
      DatabaseContext dbCtx,
      com.ibm.bpe.api.ATID sourceATID) throws SQLException {

      Assert.precondition(dbCtx.getConnection() != null, "database connection != null");
      
      short dbSystem = dbCtx.getDbSystem().getDbSystem();
      String databaseSchemaPrefix = dbCtx.getDatabaseSchemaPrefix();

      String strStmt = null;
      int strStmtIndex = 8;
      SQLStatement strStmtSql = _statements[strStmtIndex];
      if (strStmtSql != null && strStmtSql.check(dbSystem, databaseSchemaPrefix))
         strStmt = strStmtSql.getStatement();
      else{
         // The ORDER BY column is ORDER_NUMBER on every system, including the z/OS branch with its
         // short names.
         if(dbSystem == DbSystem.DBSYSTEM_DB2V7ZOS){
            strStmt = "SELECT SOURCE_ATID, TARGET_ATID, FLOW_BEGIN_ATID, FOR_EACH_ATID, DISPLAY_ID, DISPLAY_ID_EXT, "
            + "NAME, PTID, KIND, LIFETIME, TRANS_CONDITION, TRANS_COND_NAME, ORDER_NUMBER, "
            + "SEQUENCE_NUMBER, BUSINESS_RELEVANCE, DESCRIPTION, DOCUMENTATION, EXPRESSION, "
            + "IS_INBOUND_LINK, OUTBOUND_ATID, EXPRESSION_MAP, GENERATED_BY, "
            + "RTID FROM " + databaseSchemaPrefix + "LINK_TEMPLATE_B_T WHERE "
            + "(SOURCE_ATID = ?) ORDER BY ORDER_NUMBER";
         } else if(dbSystem == DbSystem.DBSYSTEM_MSSQL2000) {
            strStmt = "SELECT SOURCE_ATID, TARGET_ATID, FLOW_BEGIN_ATID, ENCLOSING_FOR_EACH_ATID, DISPLAY_ID, DISPLAY_ID_EXT, "
            + "NAME, PTID, KIND, LIFETIME, TRANSITION_CONDITION, TRANSITION_CONDITION_NAME, ORDER_NUMBER, "
            + "SEQUENCE_NUMBER, BUSINESS_RELEVANCE, DESCRIPTION, DOCUMENTATION, EXPRESSION, "
            + "IS_INBOUND_LINK, OUTBOUND_ATID, EXPRESSION_MAP, GENERATED_BY, "
            + "RTID FROM " + databaseSchemaPrefix + "LINK_TEMPLATE_B_T " 
            + " WITH (ROWLOCK) WHERE "
            + "(SOURCE_ATID = ?) ORDER BY ORDER_NUMBER";
         } else if(DbHelper.isDbSystemOracle(dbSystem)){
            strStmt = "SELECT SOURCE_ATID, TARGET_ATID, FLOW_BEGIN_ATID, ENCLOSING_FOR_EACH_ATID, DISPLAY_ID, DISPLAY_ID_EXT, "
            + "NAME, PTID, KIND, LIFETIME, TRANSITION_CONDITION, TRANSITION_CONDITION_NAME, ORDER_NUMBER, "
            + "SEQUENCE_NUMBER, BUSINESS_RELEVANCE, DESCRIPTION, DOCUMENTATION, EXPRESSION, "
            + "IS_INBOUND_LINK, OUTBOUND_ATID, EXPRESSION_MAP, GENERATED_BY, "
            + "RTID FROM " + databaseSchemaPrefix + "LINK_TEMPLATE_B_T WHERE "
            + "(SOURCE_ATID = HEXTORAW(?)) ORDER BY ORDER_NUMBER";
         } else {
            strStmt = "SELECT SOURCE_ATID, TARGET_ATID, FLOW_BEGIN_ATID, ENCLOSING_FOR_EACH_ATID, DISPLAY_ID, DISPLAY_ID_EXT, "
            + "NAME, PTID, KIND, LIFETIME, TRANSITION_CONDITION, TRANSITION_CONDITION_NAME, ORDER_NUMBER, "
            + "SEQUENCE_NUMBER, BUSINESS_RELEVANCE, DESCRIPTION, DOCUMENTATION, EXPRESSION, "
            + "IS_INBOUND_LINK, OUTBOUND_ATID, EXPRESSION_MAP, GENERATED_BY, "
            + "RTID FROM " + databaseSchemaPrefix + "LINK_TEMPLATE_B_T WHERE "
            + "(SOURCE_ATID = ?) ORDER BY ORDER_NUMBER";
         }
         _statements[strStmtIndex] = new SQLStatement(strStmt, dbSystem, databaseSchemaPrefix);
      }

      if (TraceLog.isTracing) TraceLog.trace(TraceLogger.TYPE_DEBUG, strStmt);

      TomPreparedStatement pstmt = TomPreparedStatement.prepare(dbCtx, strStmt);

      ResultSet resultSet = null;

      try{

         // The source id is bound directly, as in the unordered variant.
         pstmt.setStmtBinary(1, sourceATID);
         if (TraceLog.isTracing) TraceLog.trace(TraceLogger.TYPE_DEBUG, "set 1 = " + String.valueOf(sourceATID));

         // The sorted result set is handed back open, and the caller closes it through the
         // returned resource.
         resultSet = pstmt.executeQuery();
      }finally{

         //close the statement if result set is not created because we cannot defer the close until the result set is closed
         if( resultSet == null )
            pstmt.close();
      }

      return new JdbcResource(pstmt, resultSet);

   }

   /**
    * Opens a cursor through slot 9 over the rows with the given target id, sorted by
    * SEQUENCE_NUMBER rather than ORDER_NUMBER. Rows are thus ranked by a different counter than in
    * the source-ordered variant.
    */
   static final JdbcResource openFetchByTargetATIDOrdered(
      DatabaseContext dbCtx,
      com.ibm.bpe.api.ATID targetATID) throws SQLException {

      Assert.precondition(dbCtx.getConnection() != null, "database connection != null");
      
      short dbSystem = dbCtx.getDbSystem().getDbSystem();
      String databaseSchemaPrefix = dbCtx.getDatabaseSchemaPrefix();

      String strStmt = null;
      int strStmtIndex = 9;
      SQLStatement strStmtSql = _statements[strStmtIndex];
      if (strStmtSql != null && strStmtSql.check(dbSystem, databaseSchemaPrefix))
         strStmt = strStmtSql.getStatement();
      else{
         // All four branches sort by SEQUENCE_NUMBER, and that column name is the same on z/OS.
         if(dbSystem == DbSystem.DBSYSTEM_DB2V7ZOS){
            strStmt = "SELECT SOURCE_ATID, TARGET_ATID, FLOW_BEGIN_ATID, FOR_EACH_ATID, DISPLAY_ID, DISPLAY_ID_EXT, "
            + "NAME, PTID, KIND, LIFETIME, TRANS_CONDITION, TRANS_COND_NAME, ORDER_NUMBER, "
            + "SEQUENCE_NUMBER, BUSINESS_RELEVANCE, DESCRIPTION, DOCUMENTATION, EXPRESSION, "
            + "IS_INBOUND_LINK, OUTBOUND_ATID, EXPRESSION_MAP, GENERATED_BY, "
            + "RTID FROM " + databaseSchemaPrefix + "LINK_TEMPLATE_B_T WHERE "
            + "(TARGET_ATID = ?) ORDER BY SEQUENCE_NUMBER";
         } else if(dbSystem == DbSystem.DBSYSTEM_MSSQL2000) {
            strStmt = "SELECT SOURCE_ATID, TARGET_ATID, FLOW_BEGIN_ATID, ENCLOSING_FOR_EACH_ATID, DISPLAY_ID, DISPLAY_ID_EXT, "
            + "NAME, PTID, KIND, LIFETIME, TRANSITION_CONDITION, TRANSITION_CONDITION_NAME, ORDER_NUMBER, "
            + "SEQUENCE_NUMBER, BUSINESS_RELEVANCE, DESCRIPTION, DOCUMENTATION, EXPRESSION, "
            + "IS_INBOUND_LINK, OUTBOUND_ATID, EXPRESSION_MAP, GENERATED_BY, "
            + "RTID FROM " + databaseSchemaPrefix + "LINK_TEMPLATE_B_T " 
            + " WITH (ROWLOCK) WHERE "
            + "(TARGET_ATID = ?) ORDER BY SEQUENCE_NUMBER";
         } else if(DbHelper.isDbSystemOracle(dbSystem)){
            strStmt = "SELECT SOURCE_ATID, TARGET_ATID, FLOW_BEGIN_ATID, ENCLOSING_FOR_EACH_ATID, DISPLAY_ID, DISPLAY_ID_EXT, "
            + "NAME, PTID, KIND, LIFETIME, TRANSITION_CONDITION, TRANSITION_CONDITION_NAME, ORDER_NUMBER, "
            + "SEQUENCE_NUMBER, BUSINESS_RELEVANCE, DESCRIPTION, DOCUMENTATION, EXPRESSION, "
            + "IS_INBOUND_LINK, OUTBOUND_ATID, EXPRESSION_MAP, GENERATED_BY, "
            + "RTID FROM " + databaseSchemaPrefix + "LINK_TEMPLATE_B_T WHERE "
            + "(TARGET_ATID = HEXTORAW(?)) ORDER BY SEQUENCE_NUMBER";
         } else {
            strStmt = "SELECT SOURCE_ATID, TARGET_ATID, FLOW_BEGIN_ATID, ENCLOSING_FOR_EACH_ATID, DISPLAY_ID, DISPLAY_ID_EXT, "
            + "NAME, PTID, KIND, LIFETIME, TRANSITION_CONDITION, TRANSITION_CONDITION_NAME, ORDER_NUMBER, "
            + "SEQUENCE_NUMBER, BUSINESS_RELEVANCE, DESCRIPTION, DOCUMENTATION, EXPRESSION, "
            + "IS_INBOUND_LINK, OUTBOUND_ATID, EXPRESSION_MAP, GENERATED_BY, "
            + "RTID FROM " + databaseSchemaPrefix + "LINK_TEMPLATE_B_T WHERE "
            + "(TARGET_ATID = ?) ORDER BY SEQUENCE_NUMBER";
         }
         _statements[strStmtIndex] = new SQLStatement(strStmt, dbSystem, databaseSchemaPrefix);
      }

      if (TraceLog.isTracing) TraceLog.trace(TraceLogger.TYPE_DEBUG, strStmt);

      TomPreparedStatement pstmt = TomPreparedStatement.prepare(dbCtx, strStmt);

      ResultSet resultSet = null;

      try{

         // The target id is bound without a null assertion.
         pstmt.setStmtBinary(1, targetATID);
         if (TraceLog.isTracing) TraceLog.trace(TraceLogger.TYPE_DEBUG, "set 1 = " + String.valueOf(targetATID));

         // The sorted result set is returned open, and the caller must close the returned
         // resource.
         resultSet = pstmt.executeQuery();
      }finally{

         //close the statement if result set is not created because we cannot defer the close until the result set is closed
         if( resultSet == null )
            pstmt.close();
      }

      return new JdbcResource(pstmt, resultSet);

   }

   /**
    * Opens a cursor through slot 10 over the rows whose optional OUTBOUND_ATID equals the given
    * id. Rows stored with a null outbound id are never returned.
    */
   static final JdbcResource openFetchByOutboundATID(
      DatabaseContext dbCtx,
      com.ibm.bpe.api.ATID outboundATID) throws SQLException {

      Assert.precondition(dbCtx.getConnection() != null, "database connection != null");
      
      short dbSystem = dbCtx.getDbSystem().getDbSystem();
      String databaseSchemaPrefix = dbCtx.getDatabaseSchemaPrefix();

      String strStmt = null;
      int strStmtIndex = 10;
      SQLStatement strStmtSql = _statements[strStmtIndex];
      if (strStmtSql != null && strStmtSql.check(dbSystem, databaseSchemaPrefix))
         strStmt = strStmtSql.getStatement();
      else{
         if(dbSystem == DbSystem.DBSYSTEM_DB2V7ZOS){
            strStmt = "SELECT SOURCE_ATID, TARGET_ATID, FLOW_BEGIN_ATID, FOR_EACH_ATID, DISPLAY_ID, DISPLAY_ID_EXT, "
            + "NAME, PTID, KIND, LIFETIME, TRANS_CONDITION, TRANS_COND_NAME, ORDER_NUMBER, "
            + "SEQUENCE_NUMBER, BUSINESS_RELEVANCE, DESCRIPTION, DOCUMENTATION, EXPRESSION, "
            + "IS_INBOUND_LINK, OUTBOUND_ATID, EXPRESSION_MAP, GENERATED_BY, "
            + "RTID FROM " + databaseSchemaPrefix + "LINK_TEMPLATE_B_T WHERE "
            + "(OUTBOUND_ATID = ?) ";
         } else if(dbSystem == DbSystem.DBSYSTEM_MSSQL2000) {
            strStmt = "SELECT SOURCE_ATID, TARGET_ATID, FLOW_BEGIN_ATID, ENCLOSING_FOR_EACH_ATID, DISPLAY_ID, DISPLAY_ID_EXT, "
            + "NAME, PTID, KIND, LIFETIME, TRANSITION_CONDITION, TRANSITION_CONDITION_NAME, ORDER_NUMBER, "
            + "SEQUENCE_NUMBER, BUSINESS_RELEVANCE, DESCRIPTION, DOCUMENTATION, EXPRESSION, "
            + "IS_INBOUND_LINK, OUTBOUND_ATID, EXPRESSION_MAP, GENERATED_BY, "
            + "RTID FROM " + databaseSchemaPrefix + "LINK_TEMPLATE_B_T " 
            + " WITH (ROWLOCK) WHERE "
            + "(OUTBOUND_ATID = ?) ";
         } else if(DbHelper.isDbSystemOracle(dbSystem)){
            strStmt = "SELECT SOURCE_ATID, TARGET_ATID, FLOW_BEGIN_ATID, ENCLOSING_FOR_EACH_ATID, DISPLAY_ID, DISPLAY_ID_EXT, "
            + "NAME, PTID, KIND, LIFETIME, TRANSITION_CONDITION, TRANSITION_CONDITION_NAME, ORDER_NUMBER, "
            + "SEQUENCE_NUMBER, BUSINESS_RELEVANCE, DESCRIPTION, DOCUMENTATION, EXPRESSION, "
            + "IS_INBOUND_LINK, OUTBOUND_ATID, EXPRESSION_MAP, GENERATED_BY, "
            + "RTID FROM " + databaseSchemaPrefix + "LINK_TEMPLATE_B_T WHERE "
            + "(OUTBOUND_ATID = HEXTORAW(?)) ";
         } else {
            strStmt = "SELECT SOURCE_ATID, TARGET_ATID, FLOW_BEGIN_ATID, ENCLOSING_FOR_EACH_ATID, DISPLAY_ID, DISPLAY_ID_EXT, "
            + "NAME, PTID, KIND, LIFETIME, TRANSITION_CONDITION, TRANSITION_CONDITION_NAME, ORDER_NUMBER, "
            + "SEQUENCE_NUMBER, BUSINESS_RELEVANCE, DESCRIPTION, DOCUMENTATION, EXPRESSION, "
            + "IS_INBOUND_LINK, OUTBOUND_ATID, EXPRESSION_MAP, GENERATED_BY, "
            + "RTID FROM " + databaseSchemaPrefix + "LINK_TEMPLATE_B_T WHERE "
            + "(OUTBOUND_ATID = ?) ";
         }
         _statements[strStmtIndex] = new SQLStatement(strStmt, dbSystem, databaseSchemaPrefix);
      }

      if (TraceLog.isTracing) TraceLog.trace(TraceLogger.TYPE_DEBUG, strStmt);

      TomPreparedStatement pstmt = TomPreparedStatement.prepare(dbCtx, strStmt);

      ResultSet resultSet = null;

      try{

         // The assertion rejects a null id before it is bound, since equality with null would
         // match nothing.
         Assert.assertion(outboundATID != null, "outboundATID != null");
         pstmt.setStmtBinary(1, outboundATID);
         if (TraceLog.isTracing) TraceLog.trace(TraceLogger.TYPE_DEBUG, "set 1 = " + String.valueOf(outboundATID));

         // The result set is returned open, so the caller must close the returned resource.
         resultSet = pstmt.executeQuery();
      }finally{

         //close the statement if result set is not created because we cannot defer the close until the result set is closed
         if( resultSet == null )
            pstmt.close();
      }

      return new JdbcResource(pstmt, resultSet);

   }

   /**
    * Opens a cursor through slot 11 over the rows of one process template with a given numeric
    * display id.
    */
   static final JdbcResource openFetchByPTIDDisplayId(
      DatabaseContext dbCtx,
      com.ibm.bpe.api.PTID PTID,
      int displayId) throws SQLException {

      Assert.precondition(dbCtx.getConnection() != null, "database connection != null");
      
      short dbSystem = dbCtx.getDbSystem().getDbSystem();
      String databaseSchemaPrefix = dbCtx.getDatabaseSchemaPrefix();

      String strStmt = null;
      int strStmtIndex = 11;
      SQLStatement strStmtSql = _statements[strStmtIndex];
      if (strStmtSql != null && strStmtSql.check(dbSystem, databaseSchemaPrefix))
         strStmt = strStmtSql.getStatement();
      else{
         if(dbSystem == DbSystem.DBSYSTEM_DB2V7ZOS){
            strStmt = "SELECT SOURCE_ATID, TARGET_ATID, FLOW_BEGIN_ATID, FOR_EACH_ATID, DISPLAY_ID, DISPLAY_ID_EXT, "
            + "NAME, PTID, KIND, LIFETIME, TRANS_CONDITION, TRANS_COND_NAME, ORDER_NUMBER, "
            + "SEQUENCE_NUMBER, BUSINESS_RELEVANCE, DESCRIPTION, DOCUMENTATION, EXPRESSION, "
            + "IS_INBOUND_LINK, OUTBOUND_ATID, EXPRESSION_MAP, GENERATED_BY, "
            + "RTID FROM " + databaseSchemaPrefix + "LINK_TEMPLATE_B_T WHERE "
            + "(PTID = ?) AND (DISPLAY_ID = ?) ";
         } else if(dbSystem == DbSystem.DBSYSTEM_MSSQL2000) {
            strStmt = "SELECT SOURCE_ATID, TARGET_ATID, FLOW_BEGIN_ATID, ENCLOSING_FOR_EACH_ATID, DISPLAY_ID, DISPLAY_ID_EXT, "
            + "NAME, PTID, KIND, LIFETIME, TRANSITION_CONDITION, TRANSITION_CONDITION_NAME, ORDER_NUMBER, "
            + "SEQUENCE_NUMBER, BUSINESS_RELEVANCE, DESCRIPTION, DOCUMENTATION, EXPRESSION, "
            + "IS_INBOUND_LINK, OUTBOUND_ATID, EXPRESSION_MAP, GENERATED_BY, "
            + "RTID FROM " + databaseSchemaPrefix + "LINK_TEMPLATE_B_T " 
            + " WITH (ROWLOCK) WHERE "
            + "(PTID = ?) AND (DISPLAY_ID = ?) ";
         } else if(DbHelper.isDbSystemOracle(dbSystem)){
            strStmt = "SELECT SOURCE_ATID, TARGET_ATID, FLOW_BEGIN_ATID, ENCLOSING_FOR_EACH_ATID, DISPLAY_ID, DISPLAY_ID_EXT, "
            + "NAME, PTID, KIND, LIFETIME, TRANSITION_CONDITION, TRANSITION_CONDITION_NAME, ORDER_NUMBER, "
            + "SEQUENCE_NUMBER, BUSINESS_RELEVANCE, DESCRIPTION, DOCUMENTATION, EXPRESSION, "
            + "IS_INBOUND_LINK, OUTBOUND_ATID, EXPRESSION_MAP, GENERATED_BY, "
            + "RTID FROM " + databaseSchemaPrefix + "LINK_TEMPLATE_B_T WHERE "
            + "(PTID = HEXTORAW(?)) AND (DISPLAY_ID = ?) ";
         } else {
            strStmt = "SELECT SOURCE_ATID, TARGET_ATID, FLOW_BEGIN_ATID, ENCLOSING_FOR_EACH_ATID, DISPLAY_ID, DISPLAY_ID_EXT, "
            + "NAME, PTID, KIND, LIFETIME, TRANSITION_CONDITION, TRANSITION_CONDITION_NAME, ORDER_NUMBER, "
            + "SEQUENCE_NUMBER, BUSINESS_RELEVANCE, DESCRIPTION, DOCUMENTATION, EXPRESSION, "
            + "IS_INBOUND_LINK, OUTBOUND_ATID, EXPRESSION_MAP, GENERATED_BY, "
            + "RTID FROM " + databaseSchemaPrefix + "LINK_TEMPLATE_B_T WHERE "
            + "(PTID = ?) AND (DISPLAY_ID = ?) ";
         }
         _statements[strStmtIndex] = new SQLStatement(strStmt, dbSystem, databaseSchemaPrefix);
      }

      if (TraceLog.isTracing) TraceLog.trace(TraceLogger.TYPE_DEBUG, strStmt);

      TomPreparedStatement pstmt = TomPreparedStatement.prepare(dbCtx, strStmt);

      ResultSet resultSet = null;

      try{

         // PTID is bound as parameter 1 and the display id as parameter 2, in WHERE-clause order.
         pstmt.setStmtBinary(1, PTID);
         if (TraceLog.isTracing) TraceLog.trace(TraceLogger.TYPE_DEBUG, "set 1 = " + String.valueOf(PTID));

         // The display id is a primitive int, so it cannot be null and needs no assertion.
         pstmt.setInt(2, displayId);
         if (TraceLog.isTracing) TraceLog.trace(TraceLogger.TYPE_DEBUG, "set 2 = " + String.valueOf(displayId));

         // The result set is returned open, so the caller must close the returned resource.
         resultSet = pstmt.executeQuery();
      }finally{

         //close the statement if result set is not created because we cannot defer the close until the result set is closed
         if( resultSet == null )
            pstmt.close();
      }

      return new JdbcResource(pstmt, resultSet);

   }

   /**
    * Opens a cursor through slot 12 over the rows of one process template with a given
    * DISPLAY_ID_EXT string.
    */
   static final JdbcResource openFetchByPTIDdispExt(
      DatabaseContext dbCtx,
      com.ibm.bpe.api.PTID PTID,
      String displayIdExt) throws SQLException {

      Assert.precondition(dbCtx.getConnection() != null, "database connection != null");
      
      short dbSystem = dbCtx.getDbSystem().getDbSystem();
      String databaseSchemaPrefix = dbCtx.getDatabaseSchemaPrefix();

      String strStmt = null;
      int strStmtIndex = 12;
      SQLStatement strStmtSql = _statements[strStmtIndex];
      if (strStmtSql != null && strStmtSql.check(dbSystem, databaseSchemaPrefix))
         strStmt = strStmtSql.getStatement();
      else{
         if(dbSystem == DbSystem.DBSYSTEM_DB2V7ZOS){
            strStmt = "SELECT SOURCE_ATID, TARGET_ATID, FLOW_BEGIN_ATID, FOR_EACH_ATID, DISPLAY_ID, DISPLAY_ID_EXT, "
            + "NAME, PTID, KIND, LIFETIME, TRANS_CONDITION, TRANS_COND_NAME, ORDER_NUMBER, "
            + "SEQUENCE_NUMBER, BUSINESS_RELEVANCE, DESCRIPTION, DOCUMENTATION, EXPRESSION, "
            + "IS_INBOUND_LINK, OUTBOUND_ATID, EXPRESSION_MAP, GENERATED_BY, "
            + "RTID FROM " + databaseSchemaPrefix + "LINK_TEMPLATE_B_T WHERE "
            + "(PTID = ?) AND (DISPLAY_ID_EXT = ?) ";
         } else if(dbSystem == DbSystem.DBSYSTEM_MSSQL2000) {
            strStmt = "SELECT SOURCE_ATID, TARGET_ATID, FLOW_BEGIN_ATID, ENCLOSING_FOR_EACH_ATID, DISPLAY_ID, DISPLAY_ID_EXT, "
            + "NAME, PTID, KIND, LIFETIME, TRANSITION_CONDITION, TRANSITION_CONDITION_NAME, ORDER_NUMBER, "
            + "SEQUENCE_NUMBER, BUSINESS_RELEVANCE, DESCRIPTION, DOCUMENTATION, EXPRESSION, "
            + "IS_INBOUND_LINK, OUTBOUND_ATID, EXPRESSION_MAP, GENERATED_BY, "
            + "RTID FROM " + databaseSchemaPrefix + "LINK_TEMPLATE_B_T " 
            + " WITH (ROWLOCK) WHERE "
            + "(PTID = ?) AND (DISPLAY_ID_EXT = ?) ";
         } else if(DbHelper.isDbSystemOracle(dbSystem)){
            strStmt = "SELECT SOURCE_ATID, TARGET_ATID, FLOW_BEGIN_ATID, ENCLOSING_FOR_EACH_ATID, DISPLAY_ID, DISPLAY_ID_EXT, "
            + "NAME, PTID, KIND, LIFETIME, TRANSITION_CONDITION, TRANSITION_CONDITION_NAME, ORDER_NUMBER, "
            + "SEQUENCE_NUMBER, BUSINESS_RELEVANCE, DESCRIPTION, DOCUMENTATION, EXPRESSION, "
            + "IS_INBOUND_LINK, OUTBOUND_ATID, EXPRESSION_MAP, GENERATED_BY, "
            + "RTID FROM " + databaseSchemaPrefix + "LINK_TEMPLATE_B_T WHERE "
            + "(PTID = HEXTORAW(?)) AND (DISPLAY_ID_EXT = ?) ";
         } else {
            strStmt = "SELECT SOURCE_ATID, TARGET_ATID, FLOW_BEGIN_ATID, ENCLOSING_FOR_EACH_ATID, DISPLAY_ID, DISPLAY_ID_EXT, "
            + "NAME, PTID, KIND, LIFETIME, TRANSITION_CONDITION, TRANSITION_CONDITION_NAME, ORDER_NUMBER, "
            + "SEQUENCE_NUMBER, BUSINESS_RELEVANCE, DESCRIPTION, DOCUMENTATION, EXPRESSION, "
            + "IS_INBOUND_LINK, OUTBOUND_ATID, EXPRESSION_MAP, GENERATED_BY, "
            + "RTID FROM " + databaseSchemaPrefix + "LINK_TEMPLATE_B_T WHERE "
            + "(PTID = ?) AND (DISPLAY_ID_EXT = ?) ";
         }
         _statements[strStmtIndex] = new SQLStatement(strStmt, dbSystem, databaseSchemaPrefix);
      }

      if (TraceLog.isTracing) TraceLog.trace(TraceLogger.TYPE_DEBUG, strStmt);

      TomPreparedStatement pstmt = TomPreparedStatement.prepare(dbCtx, strStmt);

      ResultSet resultSet = null;

      try{

         pstmt.setStmtBinary(1, PTID);
         if (TraceLog.isTracing) TraceLog.trace(TraceLogger.TYPE_DEBUG, "set 1 = " + String.valueOf(PTID));

         // A null extension is rejected, so rows whose DISPLAY_ID_EXT is NULL cannot be found
         // through this method.
         Assert.assertion(displayIdExt != null, "displayIdExt != null");
         pstmt.setString(2, displayIdExt);
         if (TraceLog.isTracing) TraceLog.trace(TraceLogger.TYPE_DEBUG, "set 2 = " + String.valueOf(displayIdExt));

         // The result set is returned open, so the caller must close the returned resource.
         resultSet = pstmt.executeQuery();
      }finally{

         //close the statement if result set is not created because we cannot defer the close until the result set is closed
         if( resultSet == null )
            pstmt.close();
      }

      return new JdbcResource(pstmt, resultSet);

   }

   /**
    * Deletes all rows of one process template in a single statement through slot 13 and returns
    * how many rows went. It takes a Tom instead of a DatabaseContext for the connection, database
    * system and schema prefix.
    */
   static final int deleteDbByPTID(Tom tom, com.ibm.bpe.api.PTID PTID) throws SQLException {

      Connection con = tom.getConnection();
      Assert.precondition(con != null, "database connection != null");
      
      short dbSystem = tom.getDbSystem().getDbSystem();
      String databaseSchemaPrefix = tom.getDatabaseSchemaPrefix();

      String strStmt = null;
      int strStmtIndex = 13;
      SQLStatement strStmtSql = _statements[strStmtIndex];
      if(strStmtSql != null && strStmtSql.check(dbSystem, databaseSchemaPrefix))
         strStmt = strStmtSql.getStatement();
      else{
         // The WHERE clause has the same per-system variants as the other PTID statements. The two
         // spaces before WHERE do not change the meaning.
         if(dbSystem == DbSystem.DBSYSTEM_DB2V7ZOS){
            strStmt = "DELETE FROM " + databaseSchemaPrefix + "LINK_TEMPLATE_B_T  WHERE (PTID = ?) ";
         } else if(dbSystem == DbSystem.DBSYSTEM_MSSQL2000) {
            strStmt = "DELETE FROM " + databaseSchemaPrefix + "LINK_TEMPLATE_B_T  WITH (ROWLOCK) WHERE (PTID = ?) ";
         } else if(DbHelper.isDbSystemOracle(dbSystem)) {
            strStmt = "DELETE FROM " + databaseSchemaPrefix + "LINK_TEMPLATE_B_T  WHERE (PTID = HEXTORAW(?)) ";
         } else{
            strStmt = "DELETE FROM " + databaseSchemaPrefix + "LINK_TEMPLATE_B_T  WHERE (PTID = ?) ";
         }
         _statements[strStmtIndex] = new SQLStatement(strStmt, dbSystem, databaseSchemaPrefix);
      }

      if (TraceLog.isTracing) TraceLog.trace(TraceLogger.TYPE_DEBUG, strStmt);

      // The statement is prepared from the Tom itself, so it runs on that Tom's connection.
      TomPreparedStatement pstmt = TomPreparedStatement.prepare(tom, strStmt);

      // The PTID object is bound directly, not as a byte array.
      pstmt.setStmtBinary(1, PTID);
      if (TraceLog.isTracing) TraceLog.trace(TraceLogger.TYPE_DEBUG, "set 1 = " + String.valueOf(PTID));

      int rows = pstmt.executeUpdate(true);

      // Tom is told about uncommitted updates only when at least one row was deleted. A delete
      // matching no row leaves it unnotified.
      if (rows > 0) {
         tom.notifyUncommittedUpdates();
     }      
      
      if (TraceLog.isTracing) TraceLog.trace(TraceLogger.TYPE_DEBUG, Integer.toString(rows));

      // The count is returned after tracing, so the trace shows the same number the caller gets.
      return rows;

   }

   /**
    * Returns the key select with no condition, sorted by source then target id.
    */
   public final String getSelectPKStmt(
      DatabaseContext dbCtx) {

      return getSelectPKStmtWithConditionOrdered(dbCtx, null, true);

   }

   /**
    * Reads the whole result set, building one key per row from columns 1 and 2 taken as source
    * then target id. That is the column order of getSelectPKStmtWithConditionOrdered. An empty
    * result gives an empty list, and the result set is left open.
    */
   public final List<LinkTemplateBPrimKey> getPrimaryKeys(
      DatabaseContext dbCtx,
      ResultSet resultSet) throws SQLException {

      List<LinkTemplateBPrimKey> pks = new ArrayList<LinkTemplateBPrimKey>();
      LinkTemplateBPrimKey pk = null;

      while (resultSet.next()) {
         
         pk = new LinkTemplateBPrimKey();
         // getBaseId gets the system code so that it can decode the stored id the way this
         // database system returned it.
         pk._idSourceATID = (com.ibm.bpe.api.ATID) DbAccBase.getBaseId(resultSet, 1, dbCtx.getDbSystem().getDbSystem());
         pk._idTargetATID = (com.ibm.bpe.api.ATID) DbAccBase.getBaseId(resultSet, 2, dbCtx.getDbSystem().getDbSystem());
         pks.add(pk);
   
      }

      return pks;

   }
   
   /**
    * Creates an object for the given key and fills it through select, returning null when no row
    * has that key. The pk must be a LinkTemplateBPrimKey, or the cast fails.
    */
   public final TomObjectBase newTomObjectBase(DatabaseContext dbCtx, TomObjectPkBase pk) throws SQLException{
      LinkTemplateB tomObj = new LinkTemplateB((LinkTemplateBPrimKey) pk, false, true);
      if(select(dbCtx, tomObj._pk, tomObj))
         return tomObj;
      return null;
   }

   /**
    * Same as the ordered form with ordering switched on.
    */
   public final String getSelectPKStmtWithCondition(DatabaseContext dbCtx, String condition){

      return getSelectPKStmtWithConditionOrdered(dbCtx, condition, true);

   }

   /**
    * Builds a key-only select. A non-null condition is put in parentheses unchanged. For example,
    * condition "PTID = ?" with ordered true gives "SELECT SOURCE_ATID, TARGET_ATID FROM
    * <prefix>LINK_TEMPLATE_B_T WHERE (PTID = ?) ORDER BY SOURCE_ATID, TARGET_ATID".
    */
   public final String getSelectPKStmtWithConditionOrdered(DatabaseContext dbCtx, String condition, boolean ordered) {

      short dbSystem = dbCtx.getDbSystem().getDbSystem();
      // A null condition leaves out the WHERE clause, so the select returns the keys of every row
      // in the table.
      String where =  condition != null ? " WHERE (" + condition + ")" : "";
      String order = ordered ? " ORDER BY SOURCE_ATID, TARGET_ATID" : "";
      String orderZ = ordered ? " ORDER BY SOURCE_ATID, TARGET_ATID" : "";
      String selectStmt =
         "SELECT SOURCE_ATID, TARGET_ATID FROM " + dbCtx.getDatabaseSchemaPrefix() + "LINK_TEMPLATE_B_T" + where + order;      
      // The z/OS branch builds the same text as the line above, because orderZ equals order and
      // both key column names match on every system.
      if(dbSystem == DbSystem.DBSYSTEM_DB2V7ZOS)
         selectStmt =
            "SELECT SOURCE_ATID, TARGET_ATID FROM " + dbCtx.getDatabaseSchemaPrefix() + "LINK_TEMPLATE_B_T" + where + orderZ;
      return selectStmt;

   }

   /**
    * Builds a delete using the given condition in parentheses. With a null condition there is no
    * WHERE clause, so running the statement removes every row of the table.
    */
   public final String getDeleteStmtWithCondition(DatabaseContext dbCtx, String condition) {

      short dbSystem = dbCtx.getDbSystem().getDbSystem();
      String where =  condition != null ? " WHERE (" + condition + ")" : "";
      String selectStmt =
         "DELETE FROM " + dbCtx.getDatabaseSchemaPrefix() + "LINK_TEMPLATE_B_T" + where;
      // On z/OS the text is rebuilt in the same form, so the result is identical for every system.
      if(dbSystem == DbSystem.DBSYSTEM_DB2V7ZOS){
         selectStmt =
            "DELETE FROM " + dbCtx.getDatabaseSchemaPrefix() + "LINK_TEMPLATE_B_T" + where;
      }
      return selectStmt;

   }

   // meta data ------------------------------------------------------------------------------------
   private static final Map<String, ForeignKey> foreignKeys = new HashMap<String, ForeignKey>();
   /**
    * There is one foreign-key map for DB2 V7 on z/OS and one for all other systems. The lookups
    * below choose between them by database system.
    */
   private static final Map<String, ForeignKey> foreignKeysDB2zV7 = new HashMap<String, ForeignKey>();
   static {
      // Both maps link the entity "ProcessTemplateB" through the PTID column with the same short
      // value, so both lookups return equal entries for it.
      foreignKeys.put("ProcessTemplateB",
         new ForeignKeyImpl("ProcessTemplateB", 
            new String[]{"PTID"}, 
            new short[]{2}));
      foreignKeysDB2zV7.put("ProcessTemplateB",
         new ForeignKeyImpl("ProcessTemplateB", 
            new String[]{"PTID"}, 
            new short[]{2}));
   }

   /**
    * Returns the static map itself, not a copy, so a caller that changes it changes the result of
    * every later call.
    */
   public final Map<String, ForeignKey> getForeignKeys(short dbSystem) {
      
      if (dbSystem == DbSystem.DBSYSTEM_DB2V7ZOS){
         return foreignKeysDB2zV7;
      } else {
         return foreignKeys;
 
      }
   }
   /**
    * Returns null for any entity name other than "ProcessTemplateB", since that is the only entry
    * in either map.
    */
   public final ForeignKey getForeignKey(DatabaseContext dbCtx, String foreignEntity) {
      
      if (dbCtx.getDbSystem().getDbSystem() == DbSystem.DBSYSTEM_DB2V7ZOS){
         return foreignKeysDB2zV7.get(foreignEntity);
      } else {
         return foreignKeys.get(foreignEntity);
      }
   }

   /**
    * There are 14 cached statement texts, one slot per statement-building method, with indexes 0
    * to 13. The array is static, so a text cached by one call is reused by later calls with the
    * same system and prefix.
    */
   private static final SQLStatement[] _statements = new SQLStatement[14];

	/**
	 * Delegates to the static delete and returns its row count. A key of any other type fails the
	 * cast with a ClassCastException.
	 */
	public final int deleteByPrimaryKey(DatabaseContext dbCtx, TomObjectPkBase pk) throws SQLException {
		return delete(dbCtx, (LinkTemplateBPrimKey) pk);
	}
}
