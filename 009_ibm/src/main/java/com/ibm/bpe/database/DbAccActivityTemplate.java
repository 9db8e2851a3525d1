/*
 * Maps rows of the activity template table to ActivityTemplate objects and back over JDBC, picking
 * SQL text by the database system code from Tom.getDbSystem(). Reads go through resultToMember,
 * which copies the 34 columns of the current row into the object's fields by position. Writes go
 * through memberToStatement, which binds the same 34 positions, so every SELECT and INSERT column
 * list must keep one order. Single rows are read by select; sets of rows come from an openFetch
 * method, then repeated fetch calls, then close on the returned DbAccFetchContext. For two system
 * codes, updateLobs4Oracle streams large LOB values into a row it first selects FOR UPDATE.
 */
package com.ibm.bpe.database;

import com.ibm.bpe.api.ATID;
import com.ibm.bpe.api.ITID;
import com.ibm.bpe.api.PTID;
import com.ibm.bpe.api.QTID;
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
import java.sql.PreparedStatement;
import java.sql.ResultSet;
import java.sql.SQLException;
import java.sql.Types;

/**
 * Holds only static methods and no state. Each method gets the connection and the database system
 * code from the Tom instance or fetch context passed in. That code selects the table name
 * (shortened for system 4) and whether id parameters are wrapped in HEXTORAW(?).
 */
class DbAccActivityTemplate {

  /**
   * Advances rs by one row. If there is a row, it fills containing from columns 1 to 34 by
   * position and returns true. If the result set is exhausted, it returns false and leaves
   * containing untouched. The column indices must match the SELECT lists in select and the
   * openFetch methods. Each rs.wasNull call comes directly after the read it refers to, because
   * wasNull reports only on the last column read; moving a read between them would break the null
   * handling.
   */
  private static final boolean resultToMember(short dbSystem, ResultSet rs, ActivityTemplate containing) throws SQLException
  {
    boolean retval = rs.next();
    if (retval) {  
      byte[] binary;
      
      // ATID and PTID are read without a null check, so these columns are expected in every row.
      // BaseId.newId builds an id object from the raw bytes, and the cast fixes which id type
      // those bytes must produce.
      binary = DbAccBase.readResultBinary(dbSystem, rs, 1);
      containing._pk._idATID = (ATID) BaseId.newId(binary);
      if(TraceLog.isTracing) {
        TraceLog.trace(TraceLogger.TYPE_DEBUG,String.valueOf(containing._pk._idATID));
      }

      binary = DbAccBase.readResultBinary(dbSystem, rs, 2);
      containing._idPTID = (PTID) BaseId.newId(binary);

      // Kind, loop type and sequence number are read as plain numbers. getInt and getShort return
      // 0 for SQL NULL, so a NULL here cannot be told apart from 0.
      containing._enKind = rs.getInt(3);

      containing._enLoopType = rs.getInt(4);

      containing._sSeqNr = rs.getShort(5);

      // NAME is read without wasNull. A NULL still arrives as null from getString, but the later
      // columns use explicit checks.
      containing._strName = rs.getString(6);
      
      containing._strDisplayName = rs.getString(7);
      if (rs.wasNull()) {  
        containing._strDisplayName = null;
      }

      containing._strDescription = rs.getString(8);
      if (rs.wasNull()) {  
        containing._strDescription = null;
      }

      // The CLOB is read through DbAccBase.readResultClob with no dbSystem argument, unlike the
      // binary reads above.
      containing._strDocumentation = DbAccBase.readResultClob(rs, 9);
      if (rs.wasNull()) {  
        containing._strDocumentation = null;
      }

      containing._strSubProcess = rs.getString(10);
      if (rs.wasNull()) {  
        containing._strSubProcess = null;
      }

      // An optional id is built only when the helper returned bytes and the column was not NULL.
      // Otherwise the field is reset to null, so an ActivityTemplate reused across fetch calls
      // never keeps an id from an earlier row.
      binary = DbAccBase.readResultBinary(dbSystem, rs, 11);
      if (binary != null && !rs.wasNull()) {  
        containing._idSubPTID = (PTID) BaseId.newId(binary);
      }
      else {  
        containing._idSubPTID = null;
      }

      containing._strImplTemplName = rs.getString(12);
      if (rs.wasNull()) {  
        containing._strImplTemplName = null;
      }

      binary = DbAccBase.readResultBinary(dbSystem, rs, 13);
      if (binary != null && !rs.wasNull()) {  
        containing._idITID = (ITID) BaseId.newId(binary);
      }
      else {  
        containing._idITID = null;
      }

      containing._strTDefaultMapping = rs.getString(14);
      if (rs.wasNull()) {  
        containing._strTDefaultMapping = null;
      }

      // Only the raw bytes of a serialized column are loaded here, and the matching object field
      // is set to null. memberToStatement later passes both fields to
      // TomObjectBase.serializedObject to get the bytes to store.
      containing._objDefaultMappingByArr = DbAccBase.readResultBlob(rs, 15);
      containing._objDefaultMapping = null;
      if (rs.wasNull()) {  
        containing._objDefaultMapping = null;
      }

      containing._strTLoopCondition = rs.getString(16);
      if (rs.wasNull()) {  
        containing._strTLoopCondition = null;
      }

      containing._objLoopConditionByArr = DbAccBase.readResultBlob(rs, 17);
      containing._objLoopCondition = null;
      if (rs.wasNull()) {  
        containing._objLoopCondition = null;
      }

      containing._strTLoopMapping = rs.getString(18);
      if (rs.wasNull()) {  
        containing._strTLoopMapping = null;
      }

      containing._objLoopMappingByArr = DbAccBase.readResultBlob(rs, 19);
      containing._objLoopMapping = null;
      if (rs.wasNull()) {  
        containing._objLoopMapping = null;
      }

      containing._enStartCondition = rs.getInt(20);

      containing._strTExitCondition = rs.getString(21);
      if (rs.wasNull()) {  
        containing._strTExitCondition = null;
      }

      containing._objExitConditionByArr = DbAccBase.readResultBlob(rs, 22);
      containing._objExitCondition = null;
      if (rs.wasNull()) {  
        containing._objExitCondition = null;
      }

      containing._sNumIncomingCCs = rs.getShort(23);

      // An Integer wrapper carries NULL through the round trip. getInt returns 0 for NULL, so a
      // stored 0 becomes Integer 0, while a NULL column caught by wasNull becomes null.
      // memberToStatement writes null back as a Types.INTEGER NULL.
      containing._iMaxNumberOfIterations = new Integer(rs.getInt(24));
      if (rs.wasNull()) {  
        containing._iMaxNumberOfIterations = null;
      }

      containing._iMaxNumberOfRetries = new Integer(rs.getInt(25));
      if (rs.wasNull()) {  
        containing._iMaxNumberOfRetries = null;
      }

      // Boolean columns are read without wasNull, so a NULL reads as false.
      containing._bHasCustomAttributes = rs.getBoolean(26);

      // The three QTID columns follow the same rule as the optional ids above: no bytes or a NULL
      // column gives a null field.
      binary = DbAccBase.readResultBinary(dbSystem, rs, 27);
      if (binary != null && !rs.wasNull()) {  
        containing._idPotentialOwnerQTID = (QTID) BaseId.newId(binary);
      }
      else {  
        containing._idPotentialOwnerQTID = null;
      }

      binary = DbAccBase.readResultBinary(dbSystem, rs, 28);
      if (binary != null && !rs.wasNull()) {  
        containing._idReaderQTID = (QTID) BaseId.newId(binary);
      }
      else {  
        containing._idReaderQTID = null;
      }

      binary = DbAccBase.readResultBinary(dbSystem, rs, 29);
      if (binary != null && !rs.wasNull()) {  
        containing._idEditorQTID = (QTID) BaseId.newId(binary);
      }
      else {  
        containing._idEditorQTID = null;
      }

      containing._objUserInputByArr = DbAccBase.readResultBlob(rs, 30);
      containing._objUserInput = null;
      if (rs.wasNull()) {  
        containing._objUserInput = null;
      }

      containing._strExpiration = rs.getString(31);
      if (rs.wasNull()) {  
        containing._strExpiration = null;
      }
      
      containing._strCalendar = rs.getString(32);
      if (rs.wasNull()) {  
        containing._strCalendar = null;
      }
      
      containing._strPartner = rs.getString(33);
      if (rs.wasNull()) {  
        containing._strPartner = null;
      }
           
      containing._bContinueOnError = rs.getBoolean(34);
      
    }
    return retval;
  }

  /**
   * Binds the fields of containing to parameters 1 to 34 of stmtToSet, in the order of the INSERT
   * column list in newInsertStatement. A null field becomes a typed NULL; for binary, CLOB and
   * BLOB columns, DbAccBase supplies the SQL type for the given dbSystem. ATID and PTID are
   * dereferenced without a check, so both must be set before the call or toByteArray throws
   * NullPointerException.
   */
  private static final void memberToStatement(short dbSystem, ActivityTemplate containing, PreparedStatement stmtToSet) throws SQLException {

    DbAccBase.setStmtBinary(dbSystem, stmtToSet, 1, containing._pk._idATID.toByteArray());

    DbAccBase.setStmtBinary(dbSystem, stmtToSet, 2, containing._idPTID.toByteArray());

    stmtToSet.setInt(3, containing._enKind);

    stmtToSet.setInt(4, containing._enLoopType);

    stmtToSet.setShort(5, containing._sSeqNr);

    stmtToSet.setString(6, containing._strName);

    // Nullable VARCHAR columns use an explicit setNull with Types.VARCHAR, so the driver always
    // receives a typed NULL rather than a null string value.
    if( containing._strDisplayName == null ) {  
      stmtToSet.setNull(7, Types.VARCHAR);  
    } else {
      stmtToSet.setString(7, containing._strDisplayName);
    }

    if( containing._strDescription == null ) {  
      stmtToSet.setNull(8, Types.VARCHAR);  
    } else {
      stmtToSet.setString(8, containing._strDescription);
    }

    if( containing._strDocumentation == null ) {
      stmtToSet.setNull(9, DbAccBase.getClobSqlType(dbSystem));  
    } else {
      DbAccBase.setStmtClob(stmtToSet, 9, containing._strDocumentation);
    }

    if( containing._strSubProcess == null ) {
      stmtToSet.setNull(10, Types.VARCHAR);  
    } else {
      stmtToSet.setString(10, containing._strSubProcess);
    }

    if( containing._idSubPTID == null ) {
      // Null binary ids are bound with the type DbAccBase.getBinarySqlType gives for this
      // dbSystem, so the NULL's declared type matches the non-null binding path.
      stmtToSet.setNull(11, DbAccBase.getBinarySqlType(dbSystem, 1));  
    } else {
      DbAccBase.setStmtBinary(dbSystem, stmtToSet, 11, containing._idSubPTID.toByteArray());
    }

    if( containing._strImplTemplName == null ) {
      stmtToSet.setNull(12, Types.VARCHAR);  
    } else {
      stmtToSet.setString(12, containing._strImplTemplName);
    }

    if( containing._idITID == null ) {
      stmtToSet.setNull(13, DbAccBase.getBinarySqlType(dbSystem, 1));  
    } else {
      DbAccBase.setStmtBinary(dbSystem, stmtToSet, 13, containing._idITID.toByteArray());
    }

    if( containing._strTDefaultMapping == null ) {
      stmtToSet.setNull(14, Types.VARCHAR);  
    } else {
      stmtToSet.setString(14, containing._strTDefaultMapping);
    }

    // Before binding, the byte field is recomputed from the object and its previous bytes, and the
    // result is stored back on containing. updateLobs4Oracle reads these same refreshed arrays to
    // decide which LOBs are large enough to rewrite.
    containing._objDefaultMappingByArr = TomObjectBase.serializedObject(containing._objDefaultMapping, containing._objDefaultMappingByArr);
    if( containing._objDefaultMappingByArr == null ) {
      stmtToSet.setNull(15, DbAccBase.getBlobSqlType(dbSystem));  
    } else {
      DbAccBase.setStmtBlob(stmtToSet, 15, containing._objDefaultMappingByArr);
    }

    if( containing._strTLoopCondition == null ) {
      stmtToSet.setNull(16, Types.VARCHAR);  
    } else {
      stmtToSet.setString(16, containing._strTLoopCondition);
    }

    containing._objLoopConditionByArr = TomObjectBase.serializedObject(containing._objLoopCondition, containing._objLoopConditionByArr);
    if( containing._objLoopConditionByArr == null ) {
      stmtToSet.setNull(17, DbAccBase.getBlobSqlType(dbSystem));  
    } else {
      DbAccBase.setStmtBlob(stmtToSet, 17, containing._objLoopConditionByArr);
    }

    if( containing._strTLoopMapping == null ) {
      stmtToSet.setNull(18, Types.VARCHAR);  
    } else {
      stmtToSet.setString(18, containing._strTLoopMapping);
    }

    containing._objLoopMappingByArr = TomObjectBase.serializedObject(containing._objLoopMapping, containing._objLoopMappingByArr);
    if( containing._objLoopMappingByArr == null ) {
      stmtToSet.setNull(19, DbAccBase.getBlobSqlType(dbSystem));  
    } else {
      DbAccBase.setStmtBlob(stmtToSet, 19, containing._objLoopMappingByArr);
    }

    stmtToSet.setInt(20, containing._enStartCondition);

    if( containing._strTExitCondition == null ) {
      stmtToSet.setNull(21, Types.VARCHAR);  
    } else {
      stmtToSet.setString(21, containing._strTExitCondition);
    }

    containing._objExitConditionByArr = TomObjectBase.serializedObject(containing._objExitCondition, containing._objExitConditionByArr);
    if( containing._objExitConditionByArr == null ) {
      stmtToSet.setNull(22, DbAccBase.getBlobSqlType(dbSystem));  
    } else {
      DbAccBase.setStmtBlob(stmtToSet, 22, containing._objExitConditionByArr);
    }

    // The incoming-count column is a short, bound with setShort to match the getShort read in
    // resultToMember.
    stmtToSet.setShort(23, containing._sNumIncomingCCs);

    if( containing._iMaxNumberOfIterations == null ) {
      stmtToSet.setNull(24, Types.INTEGER);  
    } else {
      stmtToSet.setInt(24, containing._iMaxNumberOfIterations.intValue());
    }

    if( containing._iMaxNumberOfRetries == null ) {
      stmtToSet.setNull(25, Types.INTEGER);  
    } else {
      stmtToSet.setInt(25, containing._iMaxNumberOfRetries.intValue());
    }

    // Boolean fields have no null form here, so HAS_CUSTOM_ATTRIBUTES and CONTINUE_ON_ERROR always
    // get a definite value.
    stmtToSet.setBoolean(26, containing._bHasCustomAttributes);

    if( containing._idPotentialOwnerQTID == null ) {
      stmtToSet.setNull(27, DbAccBase.getBinarySqlType(dbSystem, 1));  
    } else {
      DbAccBase.setStmtBinary(dbSystem, stmtToSet, 27, containing._idPotentialOwnerQTID.toByteArray());
    }

    if( containing._idReaderQTID == null ) {
      stmtToSet.setNull(28, DbAccBase.getBinarySqlType(dbSystem, 1));  
    } else {
      DbAccBase.setStmtBinary(dbSystem, stmtToSet, 28, containing._idReaderQTID.toByteArray());
    }

    if( containing._idEditorQTID == null ) {
      stmtToSet.setNull(29, DbAccBase.getBinarySqlType(dbSystem, 1));  
    } else {
      DbAccBase.setStmtBinary(dbSystem, stmtToSet, 29, containing._idEditorQTID.toByteArray());
    }

    containing._objUserInputByArr = TomObjectBase.serializedObject(containing._objUserInput, containing._objUserInputByArr);
    if( containing._objUserInputByArr == null ) {
      stmtToSet.setNull(30, DbAccBase.getBlobSqlType(dbSystem));  
    } else {
      DbAccBase.setStmtBlob(stmtToSet, 30, containing._objUserInputByArr);
    }

    if( containing._strExpiration == null ) {  
      stmtToSet.setNull(31, Types.VARCHAR);  
    } else {
      stmtToSet.setString(31, containing._strExpiration);
    }
    
    if( containing._strCalendar == null ) {  
      stmtToSet.setNull(32, Types.VARCHAR);  
    } else {
      stmtToSet.setString(32, containing._strCalendar);
    }
    
    if( containing._strPartner == null ) {  
      stmtToSet.setNull(33, Types.VARCHAR);  
    } else {
      stmtToSet.setString(33, containing._strPartner);
    }
    
    stmtToSet.setBoolean(34, containing._bContinueOnError);
  }

  /**
   * For the two database system codes the assertion allows, writes large CLOB and BLOB values into
   * an existing row through driver LOB streams. It first checks whether any of the six LOB fields
   * exceeds the threshold. Only then does it select the row's six LOB columns FOR UPDATE and
   * stream each oversized value into its locator. Values at or under the threshold keep whatever
   * memberToStatement bound. The row must already exist; otherwise nothing is written.
   */
  static final void updateLobs4Oracle (Tom tom, ActivityTemplate containing) throws SQLException
  {
    Assert.assertion(tom.getDbSystem() == 2 || tom.getDbSystem() == 10, 
      "Database system either Oracle 9i with thin driver or Oracle 8i with thin or oci driver");
      
    // The threshold comparison is a strict >. Documentation of exactly 1000 characters, or a
    // serialized value of exactly 1000 bytes, is not rewritten; 1001 is. Documentation is measured
    // in characters with String.length, the other five fields in bytes with the array length.
    final int minSizeOfLob = 1000;
    // take 1000 byte as lower bound of lob size 
    boolean lobSizeMin =  
      (containing._strDocumentation != null &&
       containing._strDocumentation.length() > minSizeOfLob)
      || (containing._objDefaultMappingByArr != null &&
          containing._objDefaultMappingByArr.length > minSizeOfLob)
      || (containing._objLoopConditionByArr != null &&
          containing._objLoopConditionByArr.length > minSizeOfLob)
      || (containing._objLoopMappingByArr != null &&
          containing._objLoopMappingByArr.length > minSizeOfLob)
      || (containing._objExitConditionByArr != null &&
          containing._objExitConditionByArr.length > minSizeOfLob)
      || (containing._objUserInputByArr != null &&
          containing._objUserInputByArr.length > minSizeOfLob)
      ;

    // When no field exceeds the threshold, no query is prepared or run.
    if (lobSizeMin) 
    {
      // use "for update" to lock for setting the lobs!
      String retrieveLobFields = "SELECT DOCUMENTATION, DEFAULT_MAPPING, LOOP_CONDITION, LOOP_MAPPING, EXIT_CONDITION, USER_INPUT " +
      		"FROM ACTIVITY_TEMPLATE_T WHERE ATID = HEXTORAW(?) FOR UPDATE";

      // In this result set, positions 1 to 6 are DOCUMENTATION, DEFAULT_MAPPING, LOOP_CONDITION,
      // LOOP_MAPPING, EXIT_CONDITION and USER_INPUT. Every getClob and getBlob index below depends
      // on that order.
      PreparedStatement stmtLobFields = tom.getConnection().prepareStatement(retrieveLobFields);
      // The ATID bytes are bound with plain setBytes, not through DbAccBase.setStmtBinary as in
      // the other methods.
      stmtLobFields.setBytes(1, containing._pk._idATID.toByteArray());
      if(TraceLog.isTracing) {
        TraceLog.trace(TraceLogger.TYPE_DEBUG,"set 1 = " + String.valueOf(containing._pk._idATID));
      }
      ResultSet rs = stmtLobFields.executeQuery();
      // If the row is missing, every write is skipped and control goes straight to closing the
      // result set and statement.
      if (rs.next()) {
        if(containing._strDocumentation != null &&
           containing._strDocumentation.length() > minSizeOfLob) {
          try
          {
            // The locator and the data are captured in final locals before entering the privileged
            // block, because the anonymous PrivilegedExceptionAction can only read final locals.
            final Clob clob = rs.getClob(1);
            String hexString = containing._strDocumentation;
            // String.getBytes uses the platform default charset, and those bytes are sent through
            // the driver's ASCII output stream.
            final byte[] lobData = hexString.getBytes();
            // The reflective calls run inside AccessController.doPrivileged, so a security manager
            // checks this code's own permissions rather than those of its callers. Checked
            // exceptions thrown by run come back wrapped in PrivilegedActionException.
            AccessController.doPrivileged(new PrivilegedExceptionAction()
            {
              public Object run()
                throws Exception
              {
                Class clobClass = clob.getClass();
                // getAsciiOutputStream and getChunkSize are not part of java.sql.Clob, so they are
                // looked up by name on the driver's runtime class. If the class lacks them,
                // getMethod throws NoSuchMethodException, which ends up wrapped in
                // TomSQLException.
                Method getAsciiOutputStream = clobClass.getMethod("getAsciiOutputStream", (Class[])null);
                Method getChunkSize = clobClass.getMethod("getChunkSize", (Class[])null);
                OutputStream outByLob = (OutputStream)getAsciiOutputStream.invoke(clob, (Object[])null);
                Integer bufIntegerLength = (Integer)getChunkSize.invoke(clob, (Object[])null);
                int bufLength = bufIntegerLength.intValue();
                byte nextBuf[] = null;
                byte byteArray[] = lobData;
                int byteLength = byteArray.length;
                int offset = 0;
                int myBuffer = bufLength;
                // Writes the data in pieces of the driver's chunk size, with the last write taking
                // the remainder. Example: 2500 bytes with a chunk size of 1000 writes 1000 at
                // offset 0, 1000 at 1000 (2000 < 2500), then 500 at 2000 (3000 is not < 2500), and
                // stops at offset 3000.
                for(; offset < byteLength; offset += myBuffer)
                {
                  if(offset + myBuffer < byteLength)
                    outByLob.write(byteArray, offset, myBuffer);
                  else
                    outByLob.write(byteArray, offset, byteLength - offset);
                }

                outByLob.close();
                return null;
              }

            });
          }
          catch(PrivilegedActionException pae)
          {
            // The wrapped cause, not the PrivilegedActionException itself, is passed to
            // TomSQLException, so callers see the reflection or I/O error that actually occurred.
            if(TraceLog.isTracing)
              TraceLog.trace(TraceLogger.TYPE_DEBUG, pae.toString());
            throw new TomSQLException(pae.getException());
          }
        }    // if strDocumentation != null

        if(containing._objDefaultMappingByArr != null &&
           containing._objDefaultMappingByArr.length > minSizeOfLob) {
          try {
            // The BLOB locator comes from column 2, DEFAULT_MAPPING. The bytes are then serialized
            // again from the object and stored back on containing, so the data streamed is what
            // TomObjectBase.serializedObject yields at this moment.
            final Blob blob = rs.getBlob(2);
            containing._objDefaultMappingByArr = TomObjectBase.serializedObject(containing._objDefaultMapping, containing._objDefaultMappingByArr);
            final byte[] bytes = containing._objDefaultMappingByArr;
            AccessController.doPrivileged(new PrivilegedExceptionAction() {
                public Object run() throws Exception
                {
                    Class blobClass = blob.getClass();
                    Method getBinaryOutputStream = blobClass.getMethod("getBinaryOutputStream", (Class[]) null);
                    Method getChunkSize = blobClass.getMethod("getChunkSize", (Class[]) null);
                    OutputStream outByLob = (OutputStream) getBinaryOutputStream.invoke(blob, (Object[]) null);
                    Integer bufIntegerLength = (Integer) getChunkSize.invoke(blob, (Object[]) null);
                    int bufLength = bufIntegerLength.intValue();
                    int byteLength = bytes.length;
                    // This is the same chunked loop as for the documentation CLOB, but it writes
                    // through the driver's binary output stream, found by name on the Blob's
                    // runtime class.
                    for (int offset = 0, myBuffer = bufLength; offset < byteLength; offset += myBuffer) {
                        if (offset + myBuffer < byteLength) {
                            outByLob.write(bytes, offset, myBuffer);
                        } else {
                            outByLob.write(bytes, offset, byteLength - offset);
                        }
                    }
                    outByLob.close();
                    return null;
                }
            });
          }
          catch(PrivilegedActionException pae) {
            if(TraceLog.isTracing)
              TraceLog.trace(TraceLogger.TYPE_DEBUG, pae.toString());
            throw new TomSQLException(pae.getException());
          }
        }    // if objDefaultMapping != null
      
        if(containing._objLoopConditionByArr != null &&
           containing._objLoopConditionByArr.length > minSizeOfLob) {
          try {
            // Column 3 of the FOR UPDATE query is LOOP_CONDITION. The steps are the same as for
            // the default mapping: re-serialize, capture, then stream in chunks.
            final Blob blob = rs.getBlob(3);
            containing._objLoopConditionByArr = TomObjectBase.serializedObject(containing._objLoopCondition, containing._objLoopConditionByArr);
            final byte[] bytes = containing._objLoopConditionByArr;
            AccessController.doPrivileged(new PrivilegedExceptionAction() {
                public Object run() throws Exception
                {
                    Class blobClass = blob.getClass();
                    Method getBinaryOutputStream = blobClass.getMethod("getBinaryOutputStream", (Class[]) null);
                    Method getChunkSize = blobClass.getMethod("getChunkSize", (Class[]) null);
                    OutputStream outByLob = (OutputStream) getBinaryOutputStream.invoke(blob, (Object[]) null);
                    Integer bufIntegerLength = (Integer) getChunkSize.invoke(blob, (Object[]) null);
                    int bufLength = bufIntegerLength.intValue();
                    int byteLength = bytes.length;
                    for (int offset = 0, myBuffer = bufLength; offset < byteLength; offset += myBuffer) {
                        if (offset + myBuffer < byteLength) {
                            outByLob.write(bytes, offset, myBuffer);
                        } else {
                            outByLob.write(bytes, offset, byteLength - offset);
                        }
                    }
                    outByLob.close();
                    return null;
                }
            });
          }
          catch(PrivilegedActionException pae) {
            if(TraceLog.isTracing)
              TraceLog.trace(TraceLogger.TYPE_DEBUG, pae.toString());
            throw new TomSQLException(pae.getException());
          }

        }    // if objLoopCondition != null
      
        if(containing._objLoopMappingByArr != null &&
           containing._objLoopMappingByArr.length > minSizeOfLob) {
          try {
            // Column 4 is LOOP_MAPPING, written with the same re-serialize and chunked-stream
            // steps.
            final Blob blob = rs.getBlob(4);
            containing._objLoopMappingByArr = TomObjectBase.serializedObject(containing._objLoopMapping, containing._objLoopMappingByArr);
            final byte[] bytes = containing._objLoopMappingByArr;
            AccessController.doPrivileged(new PrivilegedExceptionAction() {
                public Object run() throws Exception
                {
                    Class blobClass = blob.getClass();
                    Method getBinaryOutputStream = blobClass.getMethod("getBinaryOutputStream", (Class[]) null);
                    Method getChunkSize = blobClass.getMethod("getChunkSize", (Class[]) null);
                    OutputStream outByLob = (OutputStream) getBinaryOutputStream.invoke(blob, (Object[]) null);
                    Integer bufIntegerLength = (Integer) getChunkSize.invoke(blob, (Object[]) null);
                    int bufLength = bufIntegerLength.intValue();
                    int byteLength = bytes.length;
                    for (int offset = 0, myBuffer = bufLength; offset < byteLength; offset += myBuffer) {
                        if (offset + myBuffer < byteLength) {
                            outByLob.write(bytes, offset, myBuffer);
                        } else {
                            outByLob.write(bytes, offset, byteLength - offset);
                        }
                    }
                    outByLob.close();
                    return null;
                }
            });
          }
          catch(PrivilegedActionException pae) {
            if(TraceLog.isTracing)
              TraceLog.trace(TraceLogger.TYPE_DEBUG, pae.toString());
            throw new TomSQLException(pae.getException());
          }

        }    // if objLoopMapping != null
      
        if(containing._objExitConditionByArr != null &&
           containing._objExitConditionByArr.length > minSizeOfLob) {
          try {
            // Column 5 is EXIT_CONDITION, written with the same re-serialize and chunked-stream
            // steps.
            final Blob blob = rs.getBlob(5);
            containing._objExitConditionByArr = TomObjectBase.serializedObject(containing._objExitCondition, containing._objExitConditionByArr);
            final byte[] bytes = containing._objExitConditionByArr;
            AccessController.doPrivileged(new PrivilegedExceptionAction() {
                public Object run() throws Exception
                {
                    Class blobClass = blob.getClass();
                    Method getBinaryOutputStream = blobClass.getMethod("getBinaryOutputStream", (Class[]) null);
                    Method getChunkSize = blobClass.getMethod("getChunkSize", (Class[]) null);
                    OutputStream outByLob = (OutputStream) getBinaryOutputStream.invoke(blob, (Object[]) null);
                    Integer bufIntegerLength = (Integer) getChunkSize.invoke(blob, (Object[]) null);
                    int bufLength = bufIntegerLength.intValue();
                    int byteLength = bytes.length;
                    for (int offset = 0, myBuffer = bufLength; offset < byteLength; offset += myBuffer) {
                        if (offset + myBuffer < byteLength) {
                            outByLob.write(bytes, offset, myBuffer);
                        } else {
                            outByLob.write(bytes, offset, byteLength - offset);
                        }
                    }
                    outByLob.close();
                    return null;
                }
            });
          }
          catch(PrivilegedActionException pae) {
            if(TraceLog.isTracing)
              TraceLog.trace(TraceLogger.TYPE_DEBUG, pae.toString());
            throw new TomSQLException(pae.getException());
          }

        }    // if objExitCondition != null
      
        if(containing._objUserInputByArr != null &&
                containing._objUserInputByArr.length > minSizeOfLob) {
          try {
               // Column 6 is USER_INPUT, the last LOB column. It is written with the same steps,
               // and its failure is reported the same way through TomSQLException.
               final Blob blob = rs.getBlob(6);
               containing._objUserInputByArr = TomObjectBase.serializedObject(containing._objUserInput, containing._objUserInputByArr);
               final byte[] bytes = containing._objUserInputByArr;
               AccessController.doPrivileged(
                new PrivilegedExceptionAction()
                {
                    public Object run() throws Exception
                    {
                        Class blobClass = blob.getClass();
                        Method getBinaryOutputStream = blobClass.getMethod("getBinaryOutputStream", (Class[]) null);
                        Method getChunkSize = blobClass.getMethod("getChunkSize", (Class[]) null);
                        OutputStream outByLob = (OutputStream) getBinaryOutputStream.invoke(blob, (Object[]) null);
                        Integer bufIntegerLength = (Integer) getChunkSize.invoke(blob, (Object[]) null);
                        int bufLength = bufIntegerLength.intValue();
                        int byteLength = bytes.length;
                        for (int offset = 0, myBuffer = bufLength; offset < byteLength; offset += myBuffer) {
                            if (offset + myBuffer < byteLength) {
                                outByLob.write(bytes, offset, myBuffer);
                            } else {
                                outByLob.write(bytes, offset, byteLength - offset);
                            }
                        }
                        outByLob.close();
                        return null;
                    }
                });
            }
            catch(PrivilegedActionException pae) {
              if(TraceLog.isTracing)
                TraceLog.trace(TraceLogger.TYPE_DEBUG, pae.toString());
              throw new TomSQLException(pae.getException());
            }
        }    // if objUserInput != null
      
      }
      // Reached whether or not the row was found, once all qualifying LOBs have been written.
      rs.close();
      stmtLobFields.close();
    }        // lobSizeMin
    
  }

  /**
   * Prepares, without executing, an INSERT for one activity template row with 34 placeholders. The
   * ternary picks the shortened names for system 4, where for example MAX_NUMBER_OF_ITERATIONS
   * becomes MAX_NUM_ITERATIONS. insert fills the placeholders through memberToStatement, so this
   * column order and the bind positions there must change together.
   */
  static final PreparedStatement newInsertStatement(Tom tom) throws SQLException {
    String sqlVal =
        tom.getDbSystem() != 4
        ?"INSERT INTO ACTIVITY_TEMPLATE_T (ATID, PTID, KIND, LOOP_TYPE, SEQ_NR, NAME, DISPLAY_NAME, DESCRIPTION, DOCUMENTATION, SUB_PROCESS, SUB_PTID, IMPL_TEMPL_NAME, ITID, T_DEFAULT_MAPPING, DEFAULT_MAPPING, T_LOOP_CONDITION, LOOP_CONDITION, T_LOOP_MAPPING, LOOP_MAPPING, START_CONDITION, T_EXIT_CONDITION, EXIT_CONDITION, NUM_INCOMING_CCS, MAX_NUMBER_OF_ITERATIONS, MAX_NUMBER_OF_RETRIES, HAS_CUSTOM_ATTRIBUTES, POTENTIAL_OWNER_QTID, READER_QTID, EDITOR_QTID, USER_INPUT, EXPIRATION, CALENDAR, PARTNER, CONTINUE_ON_ERROR ) VALUES ( ?, ?, ?, ?, ?, ?, ?, ?, ?, ?, ?, ?, ?, ?, ?, ?, ?, ?, ?, ?, ?, ?, ?, ?, ?, ?, ?, ?, ?, ?, ?, ?, ?, ?)"
        // database system 4 uses shortened table and column names
        :"INSERT INTO ACTIVITY_TEMPL_T (ATID, PTID, KIND, LOOP_TYPE, SEQ_NR, NAME, DISPLAY_NAME, DESCRIPTION, DOCUMENTATION, SUB_PROCESS, SUB_PTID, IMPL_TEMPL_NAME, ITID, T_DEFAULT_MAPPING, DEFAULT_MAPPING, T_LOOP_CONDITION, LOOP_CONDITION, T_LOOP_MAPPING, LOOP_MAPPING, START_CONDITION, T_EXIT_CONDITION, EXIT_CONDITION, NUM_INCOMING_CCS, MAX_NUM_ITERATIONS, MAX_NUM_RETRIES, HAS_CUST_ATTRIB, POT_OWNER_QTID, READER_QTID, EDITOR_QTID, USER_INPUT, EXPIRATION, CALENDAR, PARTNER, CONTINUE_ON_ERROR ) VALUES ( ?, ?, ?, ?, ?, ?, ?, ?, ?, ?, ?, ?, ?, ?, ?, ?, ?, ?, ?, ?, ?, ?, ?, ?, ?, ?, ?, ?, ?, ?, ?, ?, ?, ?)";
    
    // The isTracing guard keeps the long SQL string from being passed to the trace when tracing is
    // off; the same guard is used before every trace call in this class.
    if(TraceLog.isTracing) {
      TraceLog.trace(TraceLogger.TYPE_DEBUG,sqlVal);
    }
    return tom.getConnection().prepareStatement(sqlVal);
  }

  /**
   * Binds the fields of containing into stmtInsert, which comes from newInsertStatement, and then
   * calls tom.notifyDbUpdates. This method does not execute stmtInsert.
   */
  static final void insert(Tom tom, ActivityTemplate containing, PreparedStatement stmtInsert) throws SQLException {
  
    if(TraceLog.isTracing) {
      TraceLog.trace(TraceLogger.TYPE_DEBUG,containing.traceString());
    }

    memberToStatement(tom.getDbSystem(), containing, stmtInsert);
    
    tom.notifyDbUpdates();
  }

  /**
   * Deletes the row with the given ATID and returns the update count, which is 0 when no row
   * matched. The three SQL texts differ only in the table name for system 4 and in the HEXTORAW(?)
   * wrapper for systems where DbHelper.isDbSystemOracle is true. The key bytes are always bound
   * through DbAccBase.setStmtBinary with the same dbSystem.
   */
  static final int delete(Tom tom,ActivityTemplatePrimKey pk) throws SQLException { 
    short dbSystem = tom.getDbSystem();
    String deleteStr = null;  
 
    // System 4 is tested first, so it always gets the shortened table name, whatever
    // isDbSystemOracle would report for it.
    if (dbSystem == 4)
       deleteStr = "DELETE FROM ACTIVITY_TEMPL_T WHERE ATID = ?";
    else if (DbHelper.isDbSystemOracle(dbSystem)) {  
      deleteStr = "DELETE FROM ACTIVITY_TEMPLATE_T WHERE ATID = HEXTORAW(?)";
    } else {
      deleteStr = "DELETE FROM ACTIVITY_TEMPLATE_T WHERE ATID = ?";
    }
    if(TraceLog.isTracing) {
      TraceLog.trace(TraceLogger.TYPE_DEBUG,deleteStr);
    }
                    
    if(TraceLog.isTracing) {
      TraceLog.trace(TraceLogger.TYPE_DEBUG,pk.traceString());
    }
    
    PreparedStatement stmtDelete = tom.getConnection().prepareStatement(deleteStr);
    DbAccBase.setStmtBinary(dbSystem, stmtDelete, 1, pk._idATID.toByteArray());
    int iRet = stmtDelete.executeUpdate();
    // The statement is closed before Tom is notified. tom.notifyDbUpdates is called even when the
    // count is 0.
    stmtDelete.close();
    tom.notifyDbUpdates();
    if(TraceLog.isTracing) {
      TraceLog.trace(TraceLogger.TYPE_DEBUG,Integer.toString(iRet));    
    }
    return iRet;  
  }

  /**
   * Reads the next row of a context opened by an openFetch method into containing. It returns
   * false once the rows run out, leaving containing as it was. Callers call fetch until it returns
   * false, then call close.
   */
  static final boolean fetch(DbAccFetchContext context, ActivityTemplate containing)
      throws SQLException {
    return resultToMember(context.getDbSystem(), context.getResultSet(), containing);
  }
  
  /**
   * Hands off to context.close(), which holds the statement and result set that the openFetch
   * method passed to its constructor.
   */
  static final void close(DbAccFetchContext context)
      throws SQLException {
    context.close();
  }

  /**
   * Returns true only if a row has this ATID and this version id. With bOnlyLockInfo set, the
   * query also locks the row for update.
   */
  static final boolean verifyVersionAndLock(Tom tom, ActivityTemplatePrimKey pk, short sVersionId, boolean bOnlyLockInfo) throws SQLException { 
    // Example: if the stored row has VERSION_ID 3, a caller passing 2 gets false and a caller
    // passing 3 gets true. The selected constant 'Y' is never read; only whether a row exists
    // matters.
    short dbSystem = tom.getDbSystem();
    String selectVersionLockWhere = null;  
 
    selectVersionLockWhere = "SELECT 'Y' FROM ";
    if (dbSystem == 4)
       selectVersionLockWhere += "ACTIVITY_TEMPL_T WHERE ATID = ?";
    else if (DbHelper.isDbSystemOracle(dbSystem))
       selectVersionLockWhere += "ACTIVITY_TEMPLATE_T WHERE ATID = HEXTORAW(?)";
    else
      selectVersionLockWhere += "ACTIVITY_TEMPLATE_T WHERE ATID = ?";
    // When bOnlyLockInfo is set, the FOR UPDATE text from Tom is appended after the version
    // condition, so the row is locked only when its version matches.
    selectVersionLockWhere += " AND VERSION_ID = ?" + (bOnlyLockInfo ? tom.getForUpdateString() : "");
     
    if(TraceLog.isTracing) {
      TraceLog.trace(TraceLogger.TYPE_DEBUG,selectVersionLockWhere);
    }
      
    PreparedStatement stmtVerifyLock = tom.getConnection().prepareStatement(selectVersionLockWhere);                                                   
    
    DbAccBase.setStmtBinary(dbSystem, stmtVerifyLock, 1, pk._idATID.toByteArray());
    if(TraceLog.isTracing) {
      TraceLog.trace(TraceLogger.TYPE_DEBUG,"set 1 = " + String.valueOf(pk._idATID));    
    }
    stmtVerifyLock.setShort(2, sVersionId);
    if(TraceLog.isTracing) {
      TraceLog.trace(TraceLogger.TYPE_DEBUG,"set 2 = " + String.valueOf(sVersionId));
    }
    // setMaxRows(1) is enough because one matching row answers the question.
    stmtVerifyLock.setMaxRows(1);
    ResultSet rsVersionState = stmtVerifyLock.executeQuery();
    boolean bRetval = rsVersionState.next();
    rsVersionState.close();
    stmtVerifyLock.close();
    return (bRetval);
  }

  /**
   * Reads the row with the given ATID into containing and returns whether it was found; when it is
   * missing, containing is left unchanged. Each SELECT list names the 34 columns in the order
   * resultToMember reads them, with the shortened column names for system 4. The result set and
   * statement are closed before returning.
   */
  static final boolean select(Tom tom,
                              ActivityTemplatePrimKey primaryKey,
                              ActivityTemplate containing)
    throws SQLException
  {
    short dbSystem = tom.getDbSystem();
    String whereClause = null;
    if (dbSystem == 4)
     whereClause = "SELECT ATID, PTID, KIND, LOOP_TYPE, SEQ_NR, NAME, DISPLAY_NAME, DESCRIPTION, DOCUMENTATION, SUB_PROCESS, SUB_PTID, IMPL_TEMPL_NAME, ITID, T_DEFAULT_MAPPING, DEFAULT_MAPPING, T_LOOP_CONDITION, LOOP_CONDITION, T_LOOP_MAPPING, LOOP_MAPPING, START_CONDITION, T_EXIT_CONDITION, EXIT_CONDITION, NUM_INCOMING_CCS, MAX_NUM_ITERATIONS, MAX_NUM_RETRIES, HAS_CUST_ATTRIB, POT_OWNER_QTID, READER_QTID, EDITOR_QTID, USER_INPUT, EXPIRATION, CALENDAR, PARTNER, CONTINUE_ON_ERROR  FROM ACTIVITY_TEMPL_T WHERE ATID = ?";
    else if (DbHelper.isDbSystemOracle(dbSystem))
     whereClause = "SELECT ATID, PTID, KIND, LOOP_TYPE, SEQ_NR, NAME, DISPLAY_NAME, DESCRIPTION, DOCUMENTATION, SUB_PROCESS, SUB_PTID, IMPL_TEMPL_NAME, ITID, T_DEFAULT_MAPPING, DEFAULT_MAPPING, T_LOOP_CONDITION, LOOP_CONDITION, T_LOOP_MAPPING, LOOP_MAPPING, START_CONDITION, T_EXIT_CONDITION, EXIT_CONDITION, NUM_INCOMING_CCS, MAX_NUMBER_OF_ITERATIONS, MAX_NUMBER_OF_RETRIES, HAS_CUSTOM_ATTRIBUTES, POTENTIAL_OWNER_QTID, READER_QTID, EDITOR_QTID, USER_INPUT, EXPIRATION, CALENDAR, PARTNER, CONTINUE_ON_ERROR  FROM ACTIVITY_TEMPLATE_T WHERE ATID = HEXTORAW(?)";
    else
     whereClause = "SELECT ATID, PTID, KIND, LOOP_TYPE, SEQ_NR, NAME, DISPLAY_NAME, DESCRIPTION, DOCUMENTATION, SUB_PROCESS, SUB_PTID, IMPL_TEMPL_NAME, ITID, T_DEFAULT_MAPPING, DEFAULT_MAPPING, T_LOOP_CONDITION, LOOP_CONDITION, T_LOOP_MAPPING, LOOP_MAPPING, START_CONDITION, T_EXIT_CONDITION, EXIT_CONDITION, NUM_INCOMING_CCS, MAX_NUMBER_OF_ITERATIONS, MAX_NUMBER_OF_RETRIES, HAS_CUSTOM_ATTRIBUTES, POTENTIAL_OWNER_QTID, READER_QTID, EDITOR_QTID, USER_INPUT, EXPIRATION, CALENDAR, PARTNER, CONTINUE_ON_ERROR  FROM ACTIVITY_TEMPLATE_T WHERE ATID = ?";

    if(TraceLog.isTracing) {
      TraceLog.trace(TraceLogger.TYPE_DEBUG,whereClause);
    }
    PreparedStatement stmtFetch = tom.getConnection().prepareStatement(whereClause);
    DbAccBase.setStmtBinary(dbSystem, stmtFetch, 1, primaryKey._idATID.toByteArray());
    if(TraceLog.isTracing) {
      TraceLog.trace(TraceLogger.TYPE_DEBUG,"set 1 = " + String.valueOf(primaryKey._idATID));
    }
    ResultSet rs = stmtFetch.executeQuery();
    boolean result = resultToMember(tom.getDbSystem(),rs,containing);
    rs.close();
    stmtFetch.close();
    return result;
  }

  /**
   * Opens a query over every activity template row with the given PTID and returns it unread in a
   * DbAccFetchContext. The SQL has no ORDER BY, so the row order is not defined. The statement
   * stays open until close is called on the context; rows in between are read with fetch.
   */
  static final DbAccFetchContext
  openFetchByPTID(Tom tom,
                  PTID paramPTID)
    throws SQLException
  {
    short dbSystem = tom.getDbSystem();
    String whereClause = null;
    if (dbSystem == 4)
     whereClause = "SELECT ATID, PTID, KIND, LOOP_TYPE, SEQ_NR, NAME, DISPLAY_NAME, DESCRIPTION, DOCUMENTATION, SUB_PROCESS, SUB_PTID, IMPL_TEMPL_NAME, ITID, T_DEFAULT_MAPPING, DEFAULT_MAPPING, T_LOOP_CONDITION, LOOP_CONDITION, T_LOOP_MAPPING, LOOP_MAPPING, START_CONDITION, T_EXIT_CONDITION, EXIT_CONDITION, NUM_INCOMING_CCS, MAX_NUM_ITERATIONS, MAX_NUM_RETRIES, HAS_CUST_ATTRIB, POT_OWNER_QTID, READER_QTID, EDITOR_QTID, USER_INPUT, EXPIRATION, CALENDAR, PARTNER, CONTINUE_ON_ERROR FROM ACTIVITY_TEMPL_T WHERE PTID = ? ";
    else if (DbHelper.isDbSystemOracle(dbSystem))
     whereClause = "SELECT ATID, PTID, KIND, LOOP_TYPE, SEQ_NR, NAME, DISPLAY_NAME, DESCRIPTION, DOCUMENTATION, SUB_PROCESS, SUB_PTID, IMPL_TEMPL_NAME, ITID, T_DEFAULT_MAPPING, DEFAULT_MAPPING, T_LOOP_CONDITION, LOOP_CONDITION, T_LOOP_MAPPING, LOOP_MAPPING, START_CONDITION, T_EXIT_CONDITION, EXIT_CONDITION, NUM_INCOMING_CCS, MAX_NUMBER_OF_ITERATIONS, MAX_NUMBER_OF_RETRIES, HAS_CUSTOM_ATTRIBUTES, POTENTIAL_OWNER_QTID, READER_QTID, EDITOR_QTID, USER_INPUT, EXPIRATION, CALENDAR, PARTNER, CONTINUE_ON_ERROR FROM ACTIVITY_TEMPLATE_T WHERE PTID = HEXTORAW(?) ";
    else
     whereClause = "SELECT ATID, PTID, KIND, LOOP_TYPE, SEQ_NR, NAME, DISPLAY_NAME, DESCRIPTION, DOCUMENTATION, SUB_PROCESS, SUB_PTID, IMPL_TEMPL_NAME, ITID, T_DEFAULT_MAPPING, DEFAULT_MAPPING, T_LOOP_CONDITION, LOOP_CONDITION, T_LOOP_MAPPING, LOOP_MAPPING, START_CONDITION, T_EXIT_CONDITION, EXIT_CONDITION, NUM_INCOMING_CCS, MAX_NUMBER_OF_ITERATIONS, MAX_NUMBER_OF_RETRIES, HAS_CUSTOM_ATTRIBUTES, POTENTIAL_OWNER_QTID, READER_QTID, EDITOR_QTID, USER_INPUT, EXPIRATION, CALENDAR, PARTNER, CONTINUE_ON_ERROR FROM ACTIVITY_TEMPLATE_T WHERE PTID = ? ";
    if(TraceLog.isTracing) {
      TraceLog.trace(TraceLogger.TYPE_DEBUG,whereClause);
    }
    PreparedStatement stmtFetch = tom.getConnection().prepareStatement(whereClause);
    DbAccBase.setStmtBinary(dbSystem, stmtFetch, 1,paramPTID.toByteArray());
    if(TraceLog.isTracing) {
      TraceLog.trace(TraceLogger.TYPE_DEBUG,"set 1 = " + String.valueOf(paramPTID));
    }
    ResultSet rs = stmtFetch.executeQuery();
    return new DbAccFetchContext(stmtFetch,rs,dbSystem,false);
  }

  /**
   * Works like openFetchByPTID but also filters on KIND and sorts by SEQ_NR in ascending order.
   * fetch then returns the rows of one kind in sequence order; for example, rows with SEQ_NR 3, 1,
   * 2 come back as 1, 2, 3. The PTID is bound as parameter 1 and the kind as parameter 2.
   */
  static final DbAccFetchContext
  openFetchByFtbidOrdered(Tom tom,
                          PTID paramPTID,
                          int paramKind)
    throws SQLException
  {
    short dbSystem = tom.getDbSystem();
    String whereClause = null;
   if (dbSystem == 4)
     whereClause = "SELECT ATID, PTID, KIND, LOOP_TYPE, SEQ_NR, NAME, DISPLAY_NAME, DESCRIPTION, DOCUMENTATION, SUB_PROCESS, SUB_PTID, IMPL_TEMPL_NAME, ITID, T_DEFAULT_MAPPING, DEFAULT_MAPPING, T_LOOP_CONDITION, LOOP_CONDITION, T_LOOP_MAPPING, LOOP_MAPPING, START_CONDITION, T_EXIT_CONDITION, EXIT_CONDITION, NUM_INCOMING_CCS, MAX_NUM_ITERATIONS, MAX_NUM_RETRIES, HAS_CUST_ATTRIB, POT_OWNER_QTID, READER_QTID, EDITOR_QTID, USER_INPUT, EXPIRATION, CALENDAR, PARTNER, CONTINUE_ON_ERROR FROM ACTIVITY_TEMPL_T WHERE PTID = ? AND KIND = ? ORDER BY SEQ_NR";
   else if (DbHelper.isDbSystemOracle(dbSystem))
     whereClause = "SELECT ATID, PTID, KIND, LOOP_TYPE, SEQ_NR, NAME, DISPLAY_NAME, DESCRIPTION, DOCUMENTATION, SUB_PROCESS, SUB_PTID, IMPL_TEMPL_NAME, ITID, T_DEFAULT_MAPPING, DEFAULT_MAPPING, T_LOOP_CONDITION, LOOP_CONDITION, T_LOOP_MAPPING, LOOP_MAPPING, START_CONDITION, T_EXIT_CONDITION, EXIT_CONDITION, NUM_INCOMING_CCS, MAX_NUMBER_OF_ITERATIONS, MAX_NUMBER_OF_RETRIES, HAS_CUSTOM_ATTRIBUTES, POTENTIAL_OWNER_QTID, READER_QTID, EDITOR_QTID, USER_INPUT, EXPIRATION, CALENDAR, PARTNER, CONTINUE_ON_ERROR FROM ACTIVITY_TEMPLATE_T WHERE PTID = HEXTORAW(?) AND KIND = ? ORDER BY SEQ_NR";
   else
     whereClause = "SELECT ATID, PTID, KIND, LOOP_TYPE, SEQ_NR, NAME, DISPLAY_NAME, DESCRIPTION, DOCUMENTATION, SUB_PROCESS, SUB_PTID, IMPL_TEMPL_NAME, ITID, T_DEFAULT_MAPPING, DEFAULT_MAPPING, T_LOOP_CONDITION, LOOP_CONDITION, T_LOOP_MAPPING, LOOP_MAPPING, START_CONDITION, T_EXIT_CONDITION, EXIT_CONDITION, NUM_INCOMING_CCS, MAX_NUMBER_OF_ITERATIONS, MAX_NUMBER_OF_RETRIES, HAS_CUSTOM_ATTRIBUTES, POTENTIAL_OWNER_QTID, READER_QTID, EDITOR_QTID, USER_INPUT, EXPIRATION, CALENDAR, PARTNER, CONTINUE_ON_ERROR FROM ACTIVITY_TEMPLATE_T WHERE PTID = ? AND KIND = ? ORDER BY SEQ_NR";

   if(TraceLog.isTracing) {
      TraceLog.trace(TraceLogger.TYPE_DEBUG,whereClause);
    }
    PreparedStatement stmtFetch = tom.getConnection().prepareStatement(whereClause);
    DbAccBase.setStmtBinary(dbSystem, stmtFetch, 1,paramPTID.toByteArray());
    if(TraceLog.isTracing) {
      TraceLog.trace(TraceLogger.TYPE_DEBUG,"set 1 = " + String.valueOf(paramPTID));
    }
    stmtFetch.setInt(2, paramKind);
    if(TraceLog.isTracing) {
      TraceLog.trace(TraceLogger.TYPE_DEBUG,"set 2 = " + String.valueOf(paramKind));
    }
    ResultSet rs = stmtFetch.executeQuery();
    return new DbAccFetchContext(stmtFetch,rs,dbSystem,false);
  }
  
  /**
   * Opens a query over rows that match both the given PTID and NAME, with the name bound as
   * parameter 2 through setString. If nothing matches, the first fetch on the returned context
   * returns false.
   */
  static final DbAccFetchContext
  openFetchByName(Tom tom, PTID ptid, String strName)
  throws SQLException
  {
    short dbSystem = tom.getDbSystem();
    String whereClause = null;
    if (dbSystem == 4)
      whereClause = "SELECT ATID, PTID, KIND, LOOP_TYPE, SEQ_NR, NAME, DISPLAY_NAME, DESCRIPTION, DOCUMENTATION, SUB_PROCESS, SUB_PTID, IMPL_TEMPL_NAME, ITID, T_DEFAULT_MAPPING, DEFAULT_MAPPING, T_LOOP_CONDITION, LOOP_CONDITION, T_LOOP_MAPPING, LOOP_MAPPING, START_CONDITION, T_EXIT_CONDITION, EXIT_CONDITION, NUM_INCOMING_CCS, MAX_NUM_ITERATIONS, MAX_NUM_RETRIES, HAS_CUST_ATTRIB, POT_OWNER_QTID, READER_QTID, EDITOR_QTID, USER_INPUT, EXPIRATION, CALENDAR, PARTNER, CONTINUE_ON_ERROR FROM ACTIVITY_TEMPL_T WHERE PTID = ? AND NAME = ? ";
    else if (DbHelper.isDbSystemOracle(dbSystem))
      whereClause = "SELECT ATID, PTID, KIND, LOOP_TYPE, SEQ_NR, NAME, DISPLAY_NAME, DESCRIPTION, DOCUMENTATION, SUB_PROCESS, SUB_PTID, IMPL_TEMPL_NAME, ITID, T_DEFAULT_MAPPING, DEFAULT_MAPPING, T_LOOP_CONDITION, LOOP_CONDITION, T_LOOP_MAPPING, LOOP_MAPPING, START_CONDITION, T_EXIT_CONDITION, EXIT_CONDITION, NUM_INCOMING_CCS, MAX_NUMBER_OF_ITERATIONS, MAX_NUMBER_OF_RETRIES, HAS_CUSTOM_ATTRIBUTES, POTENTIAL_OWNER_QTID, READER_QTID, EDITOR_QTID, USER_INPUT, EXPIRATION, CALENDAR, PARTNER, CONTINUE_ON_ERROR FROM ACTIVITY_TEMPLATE_T WHERE PTID = HEXTORAW(?) AND NAME = ? ";
    else
      whereClause = "SELECT ATID, PTID, KIND, LOOP_TYPE, SEQ_NR, NAME, DISPLAY_NAME, DESCRIPTION, DOCUMENTATION, SUB_PROCESS, SUB_PTID, IMPL_TEMPL_NAME, ITID, T_DEFAULT_MAPPING, DEFAULT_MAPPING, T_LOOP_CONDITION, LOOP_CONDITION, T_LOOP_MAPPING, LOOP_MAPPING, START_CONDITION, T_EXIT_CONDITION, EXIT_CONDITION, NUM_INCOMING_CCS, MAX_NUMBER_OF_ITERATIONS, MAX_NUMBER_OF_RETRIES, HAS_CUSTOM_ATTRIBUTES, POTENTIAL_OWNER_QTID, READER_QTID, EDITOR_QTID, USER_INPUT, EXPIRATION, CALENDAR, PARTNER, CONTINUE_ON_ERROR FROM ACTIVITY_TEMPLATE_T WHERE PTID = ? AND NAME = ? ";
    if(TraceLog.isTracing) {
      TraceLog.trace(TraceLogger.TYPE_DEBUG,whereClause);
    }
    PreparedStatement stmtFetch = tom.getConnection().prepareStatement(whereClause);
    DbAccBase.setStmtBinary(dbSystem, stmtFetch, 1, ptid.toByteArray());
    if(TraceLog.isTracing) {
      TraceLog.trace(TraceLogger.TYPE_DEBUG,"set 1 = " + String.valueOf(ptid));
    }
    stmtFetch.setString(2, strName);
    if(TraceLog.isTracing) {
      TraceLog.trace(TraceLogger.TYPE_DEBUG,"set 2 = " + String.valueOf(strName));
    }
    ResultSet rs = stmtFetch.executeQuery();
    return new DbAccFetchContext(stmtFetch,rs,dbSystem,false);
  }

  /**
   * Returns whether any activity template row has subPTID in its SUB_PTID column.
   * DbAccBase.existClause wraps the predicate for the given dbSystem, setMaxRows(1) caps the
   * result, and the answer is simply whether a first row exists.
   */
  static final boolean existBySubPTID(Tom tom, PTID subPTID) throws SQLException {
    
	short dbSystem = tom.getDbSystem();
    String whereClause = null;
    if (dbSystem == 4)
       whereClause = "SELECT 'Y' FROM ACTIVITY_TEMPL_T WHERE "
       		           + DbAccBase.existClause(dbSystem, "SUB_PTID = ? ");
    else if (DbHelper.isDbSystemOracle(dbSystem))
       whereClause = "SELECT 'Y' FROM ACTIVITY_TEMPLATE_T WHERE "
       		           + DbAccBase.existClause(dbSystem, "SUB_PTID = HEXTORAW(?) ");
    else
       whereClause = "SELECT 'Y' FROM ACTIVITY_TEMPLATE_T WHERE "
    		           + DbAccBase.existClause(dbSystem, "SUB_PTID = ? ");
      
    if(TraceLog.isTracing) {
      TraceLog.trace(TraceLogger.TYPE_DEBUG,whereClause);
    }
    PreparedStatement stmtQuery = tom.getConnection().prepareStatement(whereClause);
    
    // set parameter values
    Assert.assertion(subPTID != null, "subPTID != null");
    // subPTID must not be null. The assertion runs after the statement is prepared and before
    // toByteArray is called on the id.
    DbAccBase.setStmtBinary(dbSystem, stmtQuery, 1, subPTID.toByteArray());
    if(TraceLog.isTracing) {
      TraceLog.trace(TraceLogger.TYPE_DEBUG,"set 1 = " + String.valueOf(subPTID));
    }
    stmtQuery.setMaxRows(1);
        
    ResultSet result = stmtQuery.executeQuery();
    boolean exist = result.next();
    result.close();
    stmtQuery.close();
    
    return exist;
  }
  
  /**
   * Delete templates by parent id.
   * 
   * @param tom The Tom instance
   * @param parentId The parent id
   * @return The number of deleted rows
   * @throws SQLException
   */
  static final int deleteByPTID(Tom tom, PTID parentId) throws SQLException { 
    // Removes every row with the given PTID in one statement, using the same per-system table
    // names and HEXTORAW choice as delete. The returned count is the number of rows removed and
    // may be 0. tom.notifyDbUpdates is called after the statement is closed, whatever the count.
    short dbSystem = tom.getDbSystem();
    String whereClause = null;  
 
    if (dbSystem == 4)
     whereClause = "DELETE FROM ACTIVITY_TEMPL_T WHERE PTID = ? ";
    else if (DbHelper.isDbSystemOracle(dbSystem)) 
       whereClause = "DELETE FROM ACTIVITY_TEMPLATE_T WHERE PTID = HEXTORAW(?) ";
    else
       whereClause = "DELETE FROM ACTIVITY_TEMPLATE_T WHERE PTID = ? ";
    if(TraceLog.isTracing) {
      TraceLog.trace(TraceLogger.TYPE_DEBUG,whereClause);
    }
    PreparedStatement pstmt = tom.getConnection().prepareStatement(whereClause);
    DbAccBase.setStmtBinary(dbSystem, pstmt, 1,parentId.toByteArray());
    if(TraceLog.isTracing) {
      TraceLog.trace(TraceLogger.TYPE_DEBUG,"set 1 = " + String.valueOf(parentId));
    }
    int result = pstmt.executeUpdate();
    pstmt.close();
    tom.notifyDbUpdates();
    if(TraceLog.isTracing) {
      TraceLog.trace(TraceLogger.TYPE_DEBUG, Integer.toString(result));
    }
    return result;
  }

} // class
