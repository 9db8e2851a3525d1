/*
 * Maps VariableTemplateB objects to and from rows of VARIABLE_TEMPLATE_B_T. On DBSYSTEM_DB2V7ZOS
 * the table is VAR_TEMPL_B_T and one column is named FROM_PARM3_LANG. The class covers insert,
 * single-row select, deletes and a family of openFetchBy queries, whose open JdbcResource is read
 * row by row with fetch. Each SQL method builds its text once per system and schema prefix and
 * caches it in its own slot of the static _statements array. All reads go through resultToMember
 * and all inserts through memberToStatement, so the 21-column order must match across every SQL
 * list and both methods.
 */
package com.ibm.bpe.database;

import com.ibm.bpe.api.ATID;
import com.ibm.bpe.api.CTID;
import com.ibm.bpe.api.EHTID;
import com.ibm.bpe.api.FTID;
import com.ibm.bpe.api.PTID;
import com.ibm.bpe.api.STID;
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
 * Implements the generic entity-access interface for VariableTemplateBPrimKey. The instance
 * methods near the end serve that interface. The static helpers take a DatabaseContext, or a Tom,
 * as an argument and keep no state of their own except the shared statement cache.
 */
class DbAccVariableTemplateB implements DbEntityAccessInterface<VariableTemplateBPrimKey>
{

  public static final String COPYRIGHT = "\n\n(C) Copyright Sample Vendor 2001, 2011.\n\n"; 

  // result set > tom object 
  
  private static final boolean resultToMember(DbSystem dbSystem, final ResultSet resultSet, VariableTemplateB o)
    throws SQLException
  {
    
    // The cursor is advanced exactly once, so at most one row is read per call. A caller that
    // walks a multi-row result calls this again for each row, as fetch does. When no row is left,
    // o is not touched and false is returned.
    final boolean bFound = resultSet.next();
    
    if (bFound)
    {
      // CTID
      byte[] CTIDJdbc;
      
      // The column numbers are positions in the SELECT lists built below: 1 is CTID, 2 is PTID and
      // so on up to 21, which is ATID. If a column is added or reordered in any list but not here,
      // values land silently in the wrong fields. CTID is the primary key and is read without a
      // null check.
      CTIDJdbc = DbAccBase.readResultBinary(dbSystem.getDbSystem(),resultSet,
                                            1);
        
      // The cast relies on BaseId.newId returning a CTID for the bytes of this column. Any other
      // id type here fails with a ClassCastException.
      o._pk._idCTID = (CTID) BaseId.newId(CTIDJdbc) ;
      
      if (TraceLog.isTracing)
        TraceLog.trace(TraceLogger.TYPE_DEBUG, String.valueOf(o._pk._idCTID));
    
      // PTID
      byte[] PTIDJdbc;
      
      PTIDJdbc = DbAccBase.readResultBinary(dbSystem.getDbSystem(),resultSet,
                                            2);
        
      // PTID is converted without a null check, like CTID. Columns 3, 4, 5, 16 and 21 are handled
      // as nullable.
      o._idPTID = (PTID) BaseId.newId(PTIDJdbc) ;
    
      // EHTID
      byte[] EHTIDJdbc;
      
      EHTIDJdbc = DbAccBase.readResultBinary(dbSystem.getDbSystem(),
                                             resultSet, 3);
      // Both the returned array and wasNull are tested, so a SQL NULL yields a null field however
      // readResultBinary reports it. STID, FTID, FROM_VARIABLE_CTID and ATID follow the same
      // pattern below.
      if (EHTIDJdbc != null && !resultSet.wasNull())
        o._idEHTID = (EHTID) BaseId.newId(EHTIDJdbc) ;
      else
        o._idEHTID = null;
    
      // STID
      byte[] STIDJdbc;
      
      STIDJdbc = DbAccBase.readResultBinary(dbSystem.getDbSystem(),
                                            resultSet, 4);
      if (STIDJdbc != null && !resultSet.wasNull())
        o._idSTID = (STID) BaseId.newId(STIDJdbc) ;
      else
        o._idSTID = null;
    
      // FTID
      byte[] FTIDJdbc;
      
      FTIDJdbc = DbAccBase.readResultBinary(dbSystem.getDbSystem(),
                                            resultSet, 5);
      if (FTIDJdbc != null && !resultSet.wasNull())
        o._idFTID = (FTID) BaseId.newId(FTIDJdbc) ;
      else
        o._idFTID = null;
    
      // DERIVED
      // 6
  
      o._bDerived = resultSet.getBoolean(6);
      
    
      // DISPLAY_ID
      // 7
  
      o._iDisplayId = resultSet.getInt(7);
      
    
      // DISPLAY_ID_EXT
      // 8
  
      o._strDisplayIdExt = resultSet.getString(8);
      
      // After getString, wasNull refers to column 8, so a NULL DISPLAY_ID_EXT becomes a null
      // field. The same check follows GENERATED_BY and FROM_PARAMETER2. NAME has no such check.
      if (resultSet.wasNull())
        o._strDisplayIdExt = null;
  
      
    
      // FROM_SPEC
      // 9
  
      o._enFromSpec = resultSet.getInt(9);
      
    
      // NAME
      // 10
  
      o._strName = resultSet.getString(10);
      
    
      // MESSAGE_TEMPLATE
      // 11
  
      o._objMessageTemplateByArr = DbAccBase.readResultBlob(
        dbSystem, resultSet, 11, 3993600L);
      
      // Only the serialized bytes come from the row, read with a limit of 3993600L. That limit is
      // the same figure memberToStatement uses as the BLOB length when binding. The object form is
      // set to null, so it cannot keep a value from an earlier use of this instance.
      o._objMessageTemplate = null;
  
      
    
      // IS_QUERYABLE
      // 12
  
      o._bIsQueryable = resultSet.getBoolean(12);
      
    
      // BUSINESS_RELEVANCE
      // 13
  
      o._bBusinessRelevance = resultSet.getBoolean(13);
      
    
      // GENERATED_BY
      // 14
  
      o._strGeneratedBy = resultSet.getString(14);
      
      if (resultSet.wasNull())
        o._strGeneratedBy = null;
  
      
    
      // SEQUENCE_NUMBER
      // 15
  
      o._iSequenceNumber = resultSet.getInt(15);
      
    
      // FROM_VARIABLE_CTID
      byte[] fromVariableCTIDJdbc;
      
      fromVariableCTIDJdbc = DbAccBase.readResultBinary(
          dbSystem.getDbSystem(),resultSet,16);
      // Read into a CTID like column 1. Unlike column 1, this column may be NULL, which yields a
      // null field.
      if (fromVariableCTIDJdbc != null && !resultSet.wasNull())
        o._idFromVariableCTID = (CTID) BaseId.newId(
            fromVariableCTIDJdbc) ;
      else
        o._idFromVariableCTID = null;
    
      // FROM_PARAMETER2
      // 17
  
      o._strFromParameter2 = resultSet.getString(17);
      
      if (resultSet.wasNull())
        o._strFromParameter2 = null;
  
      
    
      // FROM_PARAMETER3
      // 18
  
      o._objFromParameter3ByArr = DbAccBase.readResultBlob(
        dbSystem, resultSet, 18, 3993600L);
      
      // FROM_PARAMETER3 and, further down, FROM_EXPRESSION_MAP are handled like MESSAGE_TEMPLATE.
      // Bytes from columns 18 and 20 are kept, and the matching object fields are cleared.
      o._objFromParameter3 = null;
  
      
    
      // FROM_PARM3_LANG
      // 19
  
      o._enFromParameter3Language = resultSet.getInt(19);
      
    
      // FROM_EXPRESSION_MAP
      // 20
  
      o._objFromExpressionMapByArr = DbAccBase.readResultBlob(
        dbSystem, resultSet, 20, 3993600L);
      
      o._objFromExpressionMap = null;
  
      
    
      // ATID
      byte[] ATIDJdbc;
      
      ATIDJdbc = DbAccBase.readResultBinary(dbSystem.getDbSystem(),
                                            resultSet, 21);
      if (ATIDJdbc != null && !resultSet.wasNull())
        o._idATID = (ATID) BaseId.newId(ATIDJdbc) ;
      else
        o._idATID = null;
    
    }
  
    // True means o now holds every column of the row just read. False means the result set held no
    // further row when this call began.
    return bFound;
  
  }
  
  /**
   * Binds the 21 parameters in the column order of the INSERT from newInsertStatement. CTID and
   * PTID call toByteArray without a null test, so both must be set before an insert. Other
   * reference fields are bound as typed SQL NULLs when absent. The three serializable fields are
   * refreshed into their byte arrays and stored back into t. updateLobs4Oracle later looks at
   * exactly those arrays to decide whether to rewrite.
   */
  private static final void memberToStatement(DbSystem dbSystem,
                                              VariableTemplateB t, 
                                              TomPreparedStatement pstmt)
    throws SQLException
  {
  
    // CTID
    
    pstmt.setStmtBinary(1,t._pk._idCTID.toByteArray());    
    
    // PTID
    
    pstmt.setStmtBinary(2,t._idPTID.toByteArray());    
    
    // EHTID
    if (t._idEHTID == null)
    {
      // For a missing id, getBinarySqlType picks the SQL type for the current system, starting
      // from CHAR with length 16. EHTID, STID, FTID, FROM_VARIABLE_CTID and ATID all share this
      // rule, so a NULL in any of them is typed the same way.
      pstmt.setNull(3, DbAccBase.getBinarySqlType(dbSystem.getDbSystem(), Types.CHAR, 16L));
    }
    else
    {
      pstmt.setStmtBinary(3,t._idEHTID.toByteArray());    
    }
    
    // STID
    if (t._idSTID == null)
    {
      pstmt.setNull(4, DbAccBase.getBinarySqlType(dbSystem.getDbSystem(), Types.CHAR, 16L));
    }
    else
    {
      pstmt.setStmtBinary(4,t._idSTID.toByteArray());    
    }
    
    // FTID
    if (t._idFTID == null)
    {
      pstmt.setNull(5, DbAccBase.getBinarySqlType(dbSystem.getDbSystem(), Types.CHAR, 16L));
    }
    else
    {
      pstmt.setStmtBinary(5,t._idFTID.toByteArray());    
    }
    
    // DERIVED
    
    pstmt.setBoolean(6, t._bDerived); // 6
    
    
    // DISPLAY_ID
    
    pstmt.setInt(7, t._iDisplayId); // 7
    
    
    // DISPLAY_ID_EXT
    if (t._strDisplayIdExt == null)
    {
      // Null strings are bound as Types.VARCHAR. NAME at index 10 has no such branch and goes to
      // setString as it is.
      pstmt.setNull(8, Types.VARCHAR);
    }
    else
    {
      pstmt.setString(8, t._strDisplayIdExt); // 8
    }
    
    // FROM_SPEC
    
    pstmt.setInt(9, t._enFromSpec); // 9
    
    
    // NAME
    
    pstmt.setString(10, t._strName); // 10
    
    
    // MESSAGE_TEMPLATE
    t._objMessageTemplateByArr = TomObjectBase.serializedObject(
        t._objMessageTemplate, t._objMessageTemplateByArr,true); // 11
    // serializedObject receives the object, the current bytes and true, and its result replaces
    // t's bytes before this test. A null result binds a NULL of the system's BLOB type. Otherwise
    // the bytes are bound with the 3993600L limit that resultToMember also reads with.
    if (t._objMessageTemplateByArr == null)
    {
      pstmt.setNull(11, DbAccBase.getBlobSqlType(dbSystem.getDbSystem(), 3993600L));
    }
    else
    {
      pstmt.setStmtBlob(11, t._objMessageTemplateByArr, 3993600L);
    }
    
    
    // IS_QUERYABLE
    
    pstmt.setBoolean(12, t._bIsQueryable); // 12
    
    
    // BUSINESS_RELEVANCE
    
    pstmt.setBoolean(13, t._bBusinessRelevance); // 13
    
    
    // GENERATED_BY
    if (t._strGeneratedBy == null)
    {
      pstmt.setNull(14, Types.VARCHAR);
    }
    else
    {
      pstmt.setString(14, t._strGeneratedBy); // 14
    }
    
    // SEQUENCE_NUMBER
    
    pstmt.setInt(15, t._iSequenceNumber); // 15
    
    
    // FROM_VARIABLE_CTID
    if (t._idFromVariableCTID == null)
    {
      pstmt.setNull(16, DbAccBase.getBinarySqlType(dbSystem.getDbSystem(), Types.CHAR, 16L));
    }
    else
    {
      pstmt.setStmtBinary(16,t._idFromVariableCTID.toByteArray());    
    }
    
    // FROM_PARAMETER2
    if (t._strFromParameter2 == null)
    {
      pstmt.setNull(17, Types.VARCHAR);
    }
    else
    {
      pstmt.setString(17, t._strFromParameter2); // 17
    }
    
    // FROM_PARAMETER3
    t._objFromParameter3ByArr = TomObjectBase.serializedObject(
        t._objFromParameter3, t._objFromParameter3ByArr,true); // 18
    // Same serialize-then-bind steps as MESSAGE_TEMPLATE, applied to FROM_PARAMETER3 at index 18.
    // FROM_EXPRESSION_MAP follows at index 20.
    if (t._objFromParameter3ByArr == null)
    {
      pstmt.setNull(18, DbAccBase.getBlobSqlType(dbSystem.getDbSystem(), 3993600L));
    }
    else
    {
      pstmt.setStmtBlob(18, t._objFromParameter3ByArr, 3993600L);
    }
    
    
    // FROM_PARM3_LANG
    
    pstmt.setInt(19, t._enFromParameter3Language); // 19
    
    
    // FROM_EXPRESSION_MAP
    t._objFromExpressionMapByArr = TomObjectBase.serializedObject(
        t._objFromExpressionMap, t._objFromExpressionMapByArr,true); // 20
    if (t._objFromExpressionMapByArr == null)
    {
      pstmt.setNull(20, DbAccBase.getBlobSqlType(dbSystem.getDbSystem(), 3993600L));
    }
    else
    {
      pstmt.setStmtBlob(20, t._objFromExpressionMapByArr, 3993600L);
    }
    
    
    // ATID
    if (t._idATID == null)
    {
      pstmt.setNull(21, DbAccBase.getBinarySqlType(dbSystem.getDbSystem(), Types.CHAR, 16L));
    }
    else
    {
      pstmt.setStmtBinary(21,t._idATID.toByteArray());    
    }                  
  
  }
  
  /**
   * Writes the BLOB columns through the LOB locator if their serialized data is longer than 1000 bytes.
   * 
   * The driver specific BLOB methods are called via reflection.
   * 
   * @param dbCtx data base context
   * @param t the entity 
   * @throws SQLException
   */
  static final void updateLobs4Oracle( DatabaseContext dbCtx, final VariableTemplateB t ) 
    throws SQLException {
    
    // This method only rewrites existing data. The SELECT below needs a row with t's CTID to exist
    // already, so it is meant to run after the insert has executed. When no row matches, nothing
    // is written and no error is raised.
    Connection connection  = dbCtx.getConnection();
    Assert.precondition(connection != null, "database connection != null");
    String databaseSchemaPrefix = dbCtx.getDatabaseSchemaPrefix();

    // The order of this column list fixes the getBlob positions used below. MESSAGE_TEMPLATE is 1,
    // FROM_PARAMETER3 is 2 and FROM_EXPRESSION_MAP is 3.
    final String selStringConstant = 
      "SELECT MESSAGE_TEMPLATE, FROM_PARAMETER3, FROM_EXPRESSION_MAP FROM ";
    String selString = null;
    TomPreparedStatement pstmt = null;
    ResultSet rset = null;
    
    // if the size is too big , use locator
    if ((( t._objMessageTemplateByArr != null ) && (t._objMessageTemplateByArr.length > 1000))
        || (( t._objFromParameter3ByArr != null ) && (t._objFromParameter3ByArr.length > 1000))
        || (( t._objFromExpressionMapByArr != null ) && (t._objFromExpressionMapByArr.length > 1000))) {

      // This branch runs only when at least one serialized field is longer than 1000 bytes. For
      // example, a 1500-byte message template with a 200-byte expression map runs the query but
      // rewrites column 1 alone. Fields of 1000 bytes or less keep what the insert bound.
      int selStringIndex = 0;
      // 1. getting statement
      {
        // Slot 0 of the cache belongs to this method. The entry is checked and stored against the
        // fixed code (short) 19 rather than the context's system code. The text always names
        // VARIABLE_TEMPLATE_B_T and wraps the key in HEXTORAW.
        SQLStatement selStringSql = _statements[selStringIndex];
        if(selStringSql != null && selStringSql.check((short) 19, databaseSchemaPrefix)) {
          selString = selStringSql.getStatement();
        } else {
          final StringBuilder selectStmt = new StringBuilder();
          selectStmt.append(selStringConstant).append(databaseSchemaPrefix).append("VARIABLE_TEMPLATE_B_T ");
  
          // FOR UPDATE locks the selected row for the rest of the transaction, which writing
          // through its LOB locators requires. The key is bound with setBytes in step 3, not with
          // setStmtBinary as elsewhere in this class.
          selectStmt.append("WHERE (CTID = HEXTORAW(?)) FOR UPDATE");
  
          selString = selectStmt.toString();
          _statements[selStringIndex] = new SQLStatement(selString, (short) 19, databaseSchemaPrefix);
        }
      }      
      try {
        // 2. prepare
        pstmt = TomPreparedStatement.prepare(dbCtx, selString);
        // 3. set parameter
        // CTID
        pstmt.setBytes(1,t._pk._idCTID.toByteArray());
        if(TraceLog.isTracing){TraceLog.trace(TraceLogger.TYPE_DEBUG, "set 1 = " + String.valueOf(t._pk._idCTID));}
        // 4. execute
        rset = pstmt.executeQuery();
        // 5.1 fetch
        if (rset.next())
        {       
          // if the size is too big , use locator
          if ( t._objMessageTemplateByArr != null && t._objMessageTemplateByArr.length > 1000 ) {
            // Each large column is handled separately. A column whose bytes are null, or 1000
            // bytes or fewer, is skipped even when another column caused the query.
            try {
              
              final  Blob blob =  rset.getBlob(1);
              // The byte form is serialized again just before writing and stored back into t. The
              // final local objByteArr is the copy that the privileged action captures.
              t._objMessageTemplateByArr = TomObjectBase.serializedObject(t._objMessageTemplate, t._objMessageTemplateByArr,true);
              final byte[] objByteArr    = t._objMessageTemplateByArr;
              
              // The calls on the driver's BLOB object go through reflection inside doPrivileged,
              // so they run with this code's own permissions. Any checked exception thrown in run,
              // including a missing method or an I/O error, reaches the catch below as a
              // PrivilegedActionException.
              AccessController.doPrivileged ( new PrivilegedExceptionAction<Object>() {
                public Object run() throws Exception {
                  
                  Class<? extends Blob> oracleBlobClass = blob.getClass();
                  
                  // Both methods are looked up by name, with no parameters, on the runtime class
                  // of the Blob the result set returned. That class must therefore expose public
                  // getBinaryOutputStream and getChunkSize methods.
                  Method getBinaryOutputStream = oracleBlobClass.getMethod("getBinaryOutputStream",(Class[]) null);
                  Method getChunkSize          = oracleBlobClass.getMethod("getChunkSize",(Class[]) null);
                  
                  OutputStream out   = (OutputStream)getBinaryOutputStream.invoke(blob, (Object[]) null);
                  // The chunk size comes from the BLOB itself and fixes how many bytes each write
                  // call carries.
                  int          chunk = ((Integer)getChunkSize.invoke(blob, (Object[]) null)).intValue();
                  
                  byte[] data = objByteArr;
                  int numBytes = data.length;
                  
                  // Example with chunk 400 and 1000 bytes. Full writes cover offsets 0 and 400. At
                  // i = 800 the test 800 + 400 < 1000 fails, so the else branch writes the
                  // remaining 200. When the length is an exact multiple of the chunk, the last
                  // chunk also goes through the else branch, at full size.
                  for (int i = 0; i < numBytes; i += chunk) {
                    if (i + chunk < numBytes){
                      out.write(data, i, chunk);
                    } else {
                      out.write(data, i, numBytes - i);
                    }
                  }
                  // The stream is closed only on the normal path. If a write throws, run ends
                  // before this line and doPrivileged wraps the exception.
                  out.close();
                  return null;
                }
              });

            } catch (PrivilegedActionException pae) {
              if(TraceLog.isTracing) {
                TraceLog.trace(TraceLogger.TYPE_DEBUG, pae.toString());
              }
              // getException returns the checked exception thrown inside run. It is rethrown
              // wrapped in TomSQLException, after an optional trace of the wrapper.
              throw new TomSQLException(pae.getException());
            }
          }
    
          // if the size is too big , use locator
          if ( t._objFromParameter3ByArr != null && t._objFromParameter3ByArr.length > 1000 ) {
            try {

              // Same locator procedure as for column 1, applied to FROM_PARAMETER3 through the
              // second column of the locked row.
              final  Blob blob =  rset.getBlob(2);
              t._objFromParameter3ByArr = TomObjectBase.serializedObject(t._objFromParameter3, t._objFromParameter3ByArr,true);
              final byte[] objByteArr    = t._objFromParameter3ByArr;

              AccessController.doPrivileged ( new PrivilegedExceptionAction<Object>() {
                public Object run() throws Exception {
                  
                  Class<? extends Blob> oracleBlobClass = blob.getClass();
                  
                  Method getBinaryOutputStream = oracleBlobClass.getMethod("getBinaryOutputStream",(Class[]) null);
                  Method getChunkSize          = oracleBlobClass.getMethod("getChunkSize",(Class[]) null);
                  
                  OutputStream out   = (OutputStream)getBinaryOutputStream.invoke(blob, (Object[]) null);
                  int          chunk = ((Integer)getChunkSize.invoke(blob, (Object[]) null)).intValue();
                  
                  byte[] data = objByteArr;
                  int numBytes = data.length;
                  
                  for (int i = 0; i < numBytes; i += chunk) {
                    if (i + chunk < numBytes){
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
              if(TraceLog.isTracing) {
                TraceLog.trace(TraceLogger.TYPE_DEBUG, pae.toString());
              }
              throw new TomSQLException(pae.getException());
            }
          }
    
          // if the size is too big , use locator
          if ( t._objFromExpressionMapByArr != null && t._objFromExpressionMapByArr.length > 1000 ) {
            try {

              // Same locator procedure again, for FROM_EXPRESSION_MAP through the third column.
              final  Blob blob =  rset.getBlob(3);
              t._objFromExpressionMapByArr = TomObjectBase.serializedObject(t._objFromExpressionMap, t._objFromExpressionMapByArr,true);
              final byte[] objByteArr    = t._objFromExpressionMapByArr;

              AccessController.doPrivileged ( new PrivilegedExceptionAction<Object>() {
                public Object run() throws Exception {

                  Class<? extends Blob> oracleBlobClass = blob.getClass();

                  Method getBinaryOutputStream = oracleBlobClass.getMethod("getBinaryOutputStream",(Class[]) null);
                  Method getChunkSize          = oracleBlobClass.getMethod("getChunkSize",(Class[]) null);

                  OutputStream out   = (OutputStream)getBinaryOutputStream.invoke(blob, (Object[]) null);
                  int          chunk = ((Integer)getChunkSize.invoke(blob, (Object[]) null)).intValue();

                  byte[] data = objByteArr;
                  int numBytes = data.length;

                  for (int i = 0; i < numBytes; i += chunk) {
                    if (i + chunk < numBytes){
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
              if(TraceLog.isTracing) {
                TraceLog.trace(TraceLogger.TYPE_DEBUG, pae.toString());
              }
              throw new TomSQLException(pae.getException());
            }
          }
        }
      } finally {
        // The statement and result set are closed on every path, including when a write throws.
        // The row lock taken by FOR UPDATE belongs to the transaction, not to these objects.
        JdbcResource.close(pstmt, rset);
      }
    }
 
  }
  
  /**
   * Returns a prepared INSERT with all 21 parameters unbound. The caller binds it with
   * setParametersForInsertStmt and then executes it. The text is cached in slot 1 and rebuilt when
   * the cached entry was made for another system or schema prefix.
   */
  static final TomPreparedStatement newInsertStatement( DatabaseContext dbCtx ) throws SQLException
  {
    Connection connection = dbCtx.getConnection();
    
    Assert.precondition(connection != null, "database connection != null");
    
    DbSystem dbSystem = dbCtx.getDbSystem();
    String databaseSchemaPrefix = dbCtx.getDatabaseSchemaPrefix();
    
    String strStmt = null;
    
    int strStmtIndex = 1;
    
    // 1. preparation
    {
      SQLStatement strStmtSql = _statements[strStmtIndex];
      // check compares the entry against the current system code and prefix. For example, if the
      // prefix changes between calls, the next call rebuilds the text and overwrites slot 1, so
      // all callers share one slot.
      if(strStmtSql != null && strStmtSql.check(dbSystem.getDbSystem(), databaseSchemaPrefix)) {
        strStmt = strStmtSql.getStatement();
      } else {
        final StringBuilder insertStmt = new StringBuilder();
        // DBSYSTEM_DB2V7ZOS uses the short table name VAR_TEMPL_B_T and the column
        // FROM_PARM3_LANG. Every other system uses VARIABLE_TEMPLATE_B_T and
        // FROM_PARAMETER3_LANGUAGE. The column order is the same in both branches.
        if(dbSystem.getDbSystem() == DbSystem.DBSYSTEM_DB2V7ZOS) {
      
      insertStmt.append("INSERT INTO ").append(databaseSchemaPrefix).append("VAR_TEMPL_B_T (");
  
      insertStmt.append("CTID, PTID, EHTID, STID, FTID, DERIVED, DISPLAY_ID, ");
      insertStmt.append("DISPLAY_ID_EXT, FROM_SPEC, NAME, MESSAGE_TEMPLATE, IS_QUERYABLE, BUSINESS_RELEVANCE, GENERATED_BY, SEQUENCE_NUMBER, ");
      insertStmt.append("FROM_VARIABLE_CTID, FROM_PARAMETER2, FROM_PARAMETER3, FROM_PARM3_LANG, FROM_EXPRESSION_MAP, ATID ) VALUES ( ");
      // 14 placeholders here plus 7 on the next line make the 21 parameters that memberToStatement
      // binds. Adding a column means changing the column list, this count and memberToStatement
      // together.
      insertStmt.append("?, ?, ?, ?, ?, ?, ?, ?, ?, ?, ?, ?, ?, ?, ");
      insertStmt.append("?, ?, ?, ?, ?, ?, ?)");
    
    }
    else {
    
      insertStmt.append("INSERT INTO ").append(databaseSchemaPrefix).append("VARIABLE_TEMPLATE_B_T (");
  
      insertStmt.append("CTID, PTID, EHTID, STID, FTID, DERIVED, DISPLAY_ID, ");
      insertStmt.append("DISPLAY_ID_EXT, FROM_SPEC, NAME, MESSAGE_TEMPLATE, IS_QUERYABLE, BUSINESS_RELEVANCE, GENERATED_BY, SEQUENCE_NUMBER, ");
      insertStmt.append("FROM_VARIABLE_CTID, FROM_PARAMETER2, FROM_PARAMETER3, FROM_PARAMETER3_LANGUAGE, FROM_EXPRESSION_MAP, ATID ) VALUES ( ");
      insertStmt.append("?, ?, ?, ?, ?, ?, ?, ?, ?, ?, ?, ?, ?, ?, ");
      insertStmt.append("?, ?, ?, ?, ?, ?, ?)");
    }
      
        strStmt = insertStmt.toString();
        // generate a SQLStatement wrapper as entry for the strStmt array, SQLStatement holding also the dbSystem and databaseSchemaPrefix
        // for which the statement has been generated
        _statements[strStmtIndex] = new SQLStatement(strStmt, dbSystem.getDbSystem(), databaseSchemaPrefix);
      }
    }
    
    if(TraceLog.isTracing) {TraceLog.trace(TraceLogger.TYPE_DEBUG, strStmt);}
    
    // Only the SQL text is cached. A new prepared statement is requested on every call.
    return (TomPreparedStatement.prepare(dbCtx, strStmt));
  }

  // tom object > > prepared statement
  
  static final void setParametersForInsertStmt( DatabaseContext dbCtx, 
                                                       VariableTemplateB t, 
                                                   TomPreparedStatement  pstmt ) throws SQLException
  {

    // t is traced as it stands before binding. Binding then refreshes t's serialized byte arrays
    // as a side effect of memberToStatement.
    if(TraceLog.isTracing) {TraceLog.trace(TraceLogger.TYPE_DEBUG, t.traceString());}

    // Passes the context's DbSystem so that null ids and BLOBs get the NULL types specific to that
    // system.
    memberToStatement(dbCtx.getDbSystem(), t, pstmt);
    
  }
  
 

 /**
  * Deletes the row whose CTID equals pk's and returns the update count, which is 0 when no row
  * matched. The text is cached in slot 2.
  */
 static final int delete(DatabaseContext dbCtx, VariableTemplateBPrimKey pk) throws SQLException
 {
   
     Connection con = dbCtx.getConnection();
     Assert.precondition(con != null, "database connection != null");
 
     // Only the short system code is needed, so it is read once and used for both the cache check
     // and the choice of branch.
     short dbSystem = dbCtx.getDbSystem().getDbSystem();
     String databaseSchemaPrefix = dbCtx.getDatabaseSchemaPrefix();
     
     String strStmt = null;
     
     int strStmtIndex = 2;
     
     // 1. preparation
     {
       SQLStatement strStmtSql = _statements[strStmtIndex];
       if(strStmtSql != null && strStmtSql.check(dbSystem, databaseSchemaPrefix)) {
         strStmt = strStmtSql.getStatement();
       } else {
       if (dbSystem == DbSystem.DBSYSTEM_DB2V7ZOS) {
         strStmt = "DELETE FROM " + databaseSchemaPrefix +"VAR_TEMPL_B_T WHERE (CTID = ?)";
       }
       else if(dbSystem == DbSystem.DBSYSTEM_MSSQL2000) {
         // WITH (ROWLOCK) is a table hint requesting row-level locks. It appears in every
         // DBSYSTEM_MSSQL2000 statement in this class, but not in the insert or in the
         // condition-based builders further down.
         strStmt = "DELETE FROM " + databaseSchemaPrefix +"VARIABLE_TEMPLATE_B_T WITH (ROWLOCK) WHERE (CTID = ?)";
       }else if(DbHelper.isDbSystemOracle(dbSystem)) {
         // For systems accepted by DbHelper.isDbSystemOracle, the bound key is wrapped in HEXTORAW
         // before it is compared with CTID. The same wrapping is applied to each binary parameter
         // in that system's branch of every query here.
         strStmt = "DELETE FROM " + databaseSchemaPrefix +"VARIABLE_TEMPLATE_B_T WHERE (CTID = HEXTORAW(?))";
       } else {
         strStmt = "DELETE FROM " + databaseSchemaPrefix +"VARIABLE_TEMPLATE_B_T WHERE (CTID = ?)";
       }
         // generate a SQLStatement wrapper as entry for the strStmt array, SQLStatement holding also the dbSystem and databaseSchemaPrefix
         // for which the statement has been generated
         _statements[strStmtIndex] = new SQLStatement(strStmt, dbSystem, databaseSchemaPrefix);
       }
     }
     
         
     if(TraceLog.isTracing) {TraceLog.trace(TraceLogger.TYPE_DEBUG, strStmt);}
     if(TraceLog.isTracing) {TraceLog.trace(TraceLogger.TYPE_DEBUG, pk.traceString());}
     
     // 2. prepare
     TomPreparedStatement pstmt = TomPreparedStatement.prepare(dbCtx, strStmt);
     // 3. set parameter
     pstmt.setStmtBinary(1, pk._idCTID.toByteArray());
     // 4. execute
     int rows = pstmt.executeUpdate(true);
    
     if(TraceLog.isTracing) {TraceLog.trace(TraceLogger.TYPE_DEBUG, Integer.toString(rows));}
     
     return rows;
 
 }

  
  // result set > tom object (next)
  
  static final boolean fetch(DbSystem dbSystem, JdbcResource resource, VariableTemplateB tomObject)
    throws SQLException 
  {
  
    // Reads the next row of a result set opened by an openFetchBy method into tomObject. The
    // caller loops until this returns false. The JdbcResource stays open here.
    return resultToMember(dbSystem, resource.getResultSet(), tomObject);
    
  }
  
  static final boolean select(DatabaseContext dbCtx, VariableTemplateBPrimKey pk, VariableTemplateB t)
    throws SQLException
  {
    // Same as the four-argument form with readUncommitted set to false, so no isolation clause is
    // appended.
    return select(dbCtx, pk, t, false);
  }
 
  /**
   * Loads the row whose CTID equals pk's into t and returns whether one was found. When none
   * exists, t is left unchanged. The base text is cached in slot 3.
   */
  static final boolean select(DatabaseContext dbCtx, VariableTemplateBPrimKey pk, VariableTemplateB t, boolean readUncommitted)
      throws SQLException
    {
    
    Assert.precondition(dbCtx.getConnection() != null, "database connection != null");

    short dbSystem = dbCtx.getDbSystem().getDbSystem();
    String databaseSchemaPrefix = dbCtx.getDatabaseSchemaPrefix();
    
    String strStmt = null;
      
    int strStmtIndex = 3;
    
    // 1. preparation
    {
      SQLStatement strStmtSql = _statements[strStmtIndex];
      if(strStmtSql != null && strStmtSql.check(dbSystem, databaseSchemaPrefix)) {
        strStmt = strStmtSql.getStatement();
      } else {
      if (dbSystem == DbSystem.DBSYSTEM_DB2V7ZOS) {
        
        strStmt = "SELECT CTID, PTID, EHTID, STID, FTID, DERIVED, DISPLAY_ID, DISPLAY_ID_EXT, FROM_SPEC, NAME, MESSAGE_TEMPLATE, IS_QUERYABLE, BUSINESS_RELEVANCE, GENERATED_BY, SEQUENCE_NUMBER, FROM_VARIABLE_CTID, FROM_PARAMETER2, FROM_PARAMETER3, FROM_PARM3_LANG, FROM_EXPRESSION_MAP, ATID"
          + " FROM " + databaseSchemaPrefix +"VAR_TEMPL_B_T WHERE (CTID = ?)";
      } else if(dbSystem == DbSystem.DBSYSTEM_MSSQL2000) {
        strStmt = "SELECT CTID, PTID, EHTID, STID, FTID, DERIVED, DISPLAY_ID, DISPLAY_ID_EXT, FROM_SPEC, NAME, MESSAGE_TEMPLATE, IS_QUERYABLE, BUSINESS_RELEVANCE, GENERATED_BY, SEQUENCE_NUMBER, FROM_VARIABLE_CTID, FROM_PARAMETER2, FROM_PARAMETER3, FROM_PARAMETER3_LANGUAGE, FROM_EXPRESSION_MAP, ATID"
          + " FROM " + databaseSchemaPrefix +"VARIABLE_TEMPLATE_B_T WITH (ROWLOCK) WHERE (CTID = ?)";
      }else if(DbHelper.isDbSystemOracle(dbSystem)) {
        strStmt = "SELECT CTID, PTID, EHTID, STID, FTID, DERIVED, DISPLAY_ID, DISPLAY_ID_EXT, FROM_SPEC, NAME, MESSAGE_TEMPLATE, IS_QUERYABLE, BUSINESS_RELEVANCE, GENERATED_BY, SEQUENCE_NUMBER, FROM_VARIABLE_CTID, FROM_PARAMETER2, FROM_PARAMETER3, FROM_PARAMETER3_LANGUAGE, FROM_EXPRESSION_MAP, ATID"
          + " FROM " + databaseSchemaPrefix +"VARIABLE_TEMPLATE_B_T WHERE (CTID = HEXTORAW(?))";
      }else {
        strStmt = "SELECT CTID, PTID, EHTID, STID, FTID, DERIVED, DISPLAY_ID, DISPLAY_ID_EXT, FROM_SPEC, NAME, MESSAGE_TEMPLATE, IS_QUERYABLE, BUSINESS_RELEVANCE, GENERATED_BY, SEQUENCE_NUMBER, FROM_VARIABLE_CTID, FROM_PARAMETER2, FROM_PARAMETER3, FROM_PARAMETER3_LANGUAGE, FROM_EXPRESSION_MAP, ATID"
          + " FROM " + databaseSchemaPrefix +"VARIABLE_TEMPLATE_B_T WHERE (CTID = ?)";
      }
        // generate a SQLStatement wrapper as entry for the strStmt array, SQLStatement holding also the dbSystem and databaseSchemaPrefix
        // for which the statement has been generated
        _statements[strStmtIndex] = new SQLStatement(strStmt, dbSystem, databaseSchemaPrefix);
      }
    }
    
    // WITH UR is appended after caching, so slot 3 always holds the plain text and later calls
    // without the flag are not affected. The flag has no effect when isDb2() is false for the
    // context's system.
    if(readUncommitted && dbCtx.getDbSystem().isDb2()) {
      strStmt+= " WITH UR";
    }
    // 2. prepare
    TomPreparedStatement pstmt = null;
    ResultSet resultSet = null;
    
    if(TraceLog.isTracing) {TraceLog.trace(TraceLogger.TYPE_DEBUG, strStmt);}
    boolean bResultFound;
    try {
      pstmt = TomPreparedStatement.prepare(dbCtx, strStmt);
      // 3. set parameter
      // CTID
      pstmt.setStmtBinary(1,pk._idCTID.toByteArray());
      if(TraceLog.isTracing){TraceLog.trace(TraceLogger.TYPE_DEBUG, "set 1 = " + String.valueOf(pk._idCTID));}
      // 4. execute
      resultSet = pstmt.executeQuery();
      // 5. fetch
      bResultFound = resultToMember(dbCtx.getDbSystem(), resultSet, t); 
    } finally {
      // Runs on every path, including when binding, the query or resultToMember throws. In those
      // cases bResultFound is never used and the exception propagates.
      JdbcResource.close(pstmt, resultSet);
    }
      
    return bResultFound;
    
  }
  
   
  
  /**
   * Opens a cursor over every row with the given PTID and returns the statement and result set
   * together in a JdbcResource, from which fetch reads. The text is cached in slot 4.
   */
  static final JdbcResource openFetchByPTID(DatabaseContext dbCtx, PTID PTID) throws SQLException
  {
   
    Assert.precondition(dbCtx.getConnection() != null, "database connection != null");

    short dbSystem = dbCtx.getDbSystem().getDbSystem();
    String databaseSchemaPrefix = dbCtx.getDatabaseSchemaPrefix();
    
    String strStmt = null;
    
    int strStmtIndex = 4; 
    
    // 1. preparation
    {
      SQLStatement strStmtSql = _statements[strStmtIndex];
      if(strStmtSql != null && strStmtSql.check(dbSystem, databaseSchemaPrefix)) {
        strStmt = strStmtSql.getStatement();
      } else {
      // The branches differ only in the table name, the FROM_PARM3_LANG spelling, the WITH
      // (ROWLOCK) hint and the HEXTORAW wrapping. The SELECT list keeps the same 21 columns in the
      // same order everywhere, which is what resultToMember reads.
      if (dbSystem == DbSystem.DBSYSTEM_DB2V7ZOS) {
        
        final StringBuilder selectStmt = new StringBuilder();
      // The literal labels only group the two append steps. No break refers to them, so they do
      // not affect control flow.
      literal: {
        
        selectStmt.append("SELECT CTID, PTID, EHTID, STID, FTID, DERIVED, DISPLAY_ID, DISPLAY_ID_EXT, FROM_SPEC, NAME, MESSAGE_TEMPLATE, IS_QUERYABLE, BUSINESS_RELEVANCE, GENERATED_BY, SEQUENCE_NUMBER, FROM_VARIABLE_CTID, FROM_PARAMETER2, FROM_PARAMETER3, FROM_PARM3_LANG, FROM_EXPRESSION_MAP, ATID FROM ").append(databaseSchemaPrefix).append("VAR_TEMPL_B_T ");
          
      }
      literal: {
          
      selectStmt.append("WHERE (PTID = ?) ");
    
    }
  
        strStmt = selectStmt.toString();
        // generate a SQLStatement wrapper as entry for the strStmt array, SQLStatement holding also the dbSystem and databaseSchemaPrefix
        // for which the statement has been generated
        _statements[strStmtIndex] = new SQLStatement(strStmt, dbSystem, databaseSchemaPrefix);
      }else if(dbSystem == DbSystem.DBSYSTEM_MSSQL2000) {
        
        final StringBuilder selectStmt = new StringBuilder();
      literal: {
        
        selectStmt.append("SELECT CTID, PTID, EHTID, STID, FTID, DERIVED, DISPLAY_ID, DISPLAY_ID_EXT, FROM_SPEC, NAME, MESSAGE_TEMPLATE, IS_QUERYABLE, BUSINESS_RELEVANCE, GENERATED_BY, SEQUENCE_NUMBER, FROM_VARIABLE_CTID, FROM_PARAMETER2, FROM_PARAMETER3, FROM_PARAMETER3_LANGUAGE, FROM_EXPRESSION_MAP, ATID FROM ").append(databaseSchemaPrefix).append("VARIABLE_TEMPLATE_B_T ");
          
      }
      literal: {
          
      selectStmt.append(" WITH (ROWLOCK) WHERE (PTID = ?) ");
      
    }
  
        strStmt = selectStmt.toString();
        // generate a SQLStatement wrapper as entry for the strStmt array, SQLStatement holding also the dbSystem and databaseSchemaPrefix
        // for which the statement has been generated
        _statements[strStmtIndex] = new SQLStatement(strStmt, dbSystem, databaseSchemaPrefix);
      }else if(DbHelper.isDbSystemOracle(dbSystem)) {
        
        final StringBuilder selectStmt = new StringBuilder();
      literal: {
        
        selectStmt.append("SELECT CTID, PTID, EHTID, STID, FTID, DERIVED, DISPLAY_ID, DISPLAY_ID_EXT, FROM_SPEC, NAME, MESSAGE_TEMPLATE, IS_QUERYABLE, BUSINESS_RELEVANCE, GENERATED_BY, SEQUENCE_NUMBER, FROM_VARIABLE_CTID, FROM_PARAMETER2, FROM_PARAMETER3, FROM_PARAMETER3_LANGUAGE, FROM_EXPRESSION_MAP, ATID FROM ").append(databaseSchemaPrefix).append("VARIABLE_TEMPLATE_B_T ");
          
      }
      literal: {
          
      selectStmt.append("WHERE (PTID = HEXTORAW(?)) ");
      
    }
  
        strStmt = selectStmt.toString();
        // generate a SQLStatement wrapper as entry for the strStmt array, SQLStatement holding also the dbSystem and databaseSchemaPrefix
        // for which the statement has been generated
        _statements[strStmtIndex] = new SQLStatement(strStmt, dbSystem, databaseSchemaPrefix);
      }else {
        
        final StringBuilder selectStmt = new StringBuilder();
      literal: {
        
        selectStmt.append("SELECT CTID, PTID, EHTID, STID, FTID, DERIVED, DISPLAY_ID, DISPLAY_ID_EXT, FROM_SPEC, NAME, MESSAGE_TEMPLATE, IS_QUERYABLE, BUSINESS_RELEVANCE, GENERATED_BY, SEQUENCE_NUMBER, FROM_VARIABLE_CTID, FROM_PARAMETER2, FROM_PARAMETER3, FROM_PARAMETER3_LANGUAGE, FROM_EXPRESSION_MAP, ATID FROM ").append(databaseSchemaPrefix).append("VARIABLE_TEMPLATE_B_T ");
          
      }
      literal: {
          
      selectStmt.append("WHERE (PTID = ?) ");
      
    }
  
        strStmt = selectStmt.toString();
        // generate a SQLStatement wrapper as entry for the strStmt array, SQLStatement holding also the dbSystem and databaseSchemaPrefix
        // for which the statement has been generated
        _statements[strStmtIndex] = new SQLStatement(strStmt, dbSystem, databaseSchemaPrefix);
      }
      }
    }
    
    if(TraceLog.isTracing) {TraceLog.trace(TraceLogger.TYPE_DEBUG, strStmt);}
    
    // 2. prepare
    TomPreparedStatement pstmt = TomPreparedStatement.prepare(dbCtx, strStmt);
    
    // 3. set parameter
    ResultSet resultSet = null;
    try {
      // PTID
      pstmt.setStmtBinary(1,PTID);
      if(TraceLog.isTracing){TraceLog.trace(TraceLogger.TYPE_DEBUG, "set 1 = " + String.valueOf(PTID));}
      
      // 4. execute
      resultSet = pstmt.executeQuery();
    } finally {
      // The statement is closed here only if no result set was produced, meaning binding or the
      // query threw. On success both objects go to the JdbcResource, and the caller must close it.
      if(resultSet == null) {
        pstmt.close();
      }
    }
    return new JdbcResource(pstmt, resultSet);
    
  }
 
  /**
   * Same pattern as openFetchByPTID, filtered on STID and cached in slot 5.
   */
  static final JdbcResource openFetchBySTID(DatabaseContext dbCtx, STID STID) throws SQLException
  {
   
    Assert.precondition(dbCtx.getConnection() != null, "database connection != null");

    short dbSystem = dbCtx.getDbSystem().getDbSystem();
    String databaseSchemaPrefix = dbCtx.getDatabaseSchemaPrefix();
    
    String strStmt = null;
    
    int strStmtIndex = 5; 
    
    // 1. preparation
    {
      SQLStatement strStmtSql = _statements[strStmtIndex];
      if(strStmtSql != null && strStmtSql.check(dbSystem, databaseSchemaPrefix)) {
        strStmt = strStmtSql.getStatement();
      } else {
      if (dbSystem == DbSystem.DBSYSTEM_DB2V7ZOS) {
        
        final StringBuilder selectStmt = new StringBuilder();
      literal: {
        
        selectStmt.append("SELECT CTID, PTID, EHTID, STID, FTID, DERIVED, DISPLAY_ID, DISPLAY_ID_EXT, FROM_SPEC, NAME, MESSAGE_TEMPLATE, IS_QUERYABLE, BUSINESS_RELEVANCE, GENERATED_BY, SEQUENCE_NUMBER, FROM_VARIABLE_CTID, FROM_PARAMETER2, FROM_PARAMETER3, FROM_PARM3_LANG, FROM_EXPRESSION_MAP, ATID FROM ").append(databaseSchemaPrefix).append("VAR_TEMPL_B_T ");
          
      }
      literal: {
          
      selectStmt.append("WHERE (STID = ?) ");
    
    }
  
        strStmt = selectStmt.toString();
        // generate a SQLStatement wrapper as entry for the strStmt array, SQLStatement holding also the dbSystem and databaseSchemaPrefix
        // for which the statement has been generated
        _statements[strStmtIndex] = new SQLStatement(strStmt, dbSystem, databaseSchemaPrefix);
      }else if(dbSystem == DbSystem.DBSYSTEM_MSSQL2000) {
        
        final StringBuilder selectStmt = new StringBuilder();
      literal: {
        
        selectStmt.append("SELECT CTID, PTID, EHTID, STID, FTID, DERIVED, DISPLAY_ID, DISPLAY_ID_EXT, FROM_SPEC, NAME, MESSAGE_TEMPLATE, IS_QUERYABLE, BUSINESS_RELEVANCE, GENERATED_BY, SEQUENCE_NUMBER, FROM_VARIABLE_CTID, FROM_PARAMETER2, FROM_PARAMETER3, FROM_PARAMETER3_LANGUAGE, FROM_EXPRESSION_MAP, ATID FROM ").append(databaseSchemaPrefix).append("VARIABLE_TEMPLATE_B_T ");
          
      }
      literal: {
          
      selectStmt.append(" WITH (ROWLOCK) WHERE (STID = ?) ");
      
    }
  
        strStmt = selectStmt.toString();
        // generate a SQLStatement wrapper as entry for the strStmt array, SQLStatement holding also the dbSystem and databaseSchemaPrefix
        // for which the statement has been generated
        _statements[strStmtIndex] = new SQLStatement(strStmt, dbSystem, databaseSchemaPrefix);
      }else if(DbHelper.isDbSystemOracle(dbSystem)) {
        
        final StringBuilder selectStmt = new StringBuilder();
      literal: {
        
        selectStmt.append("SELECT CTID, PTID, EHTID, STID, FTID, DERIVED, DISPLAY_ID, DISPLAY_ID_EXT, FROM_SPEC, NAME, MESSAGE_TEMPLATE, IS_QUERYABLE, BUSINESS_RELEVANCE, GENERATED_BY, SEQUENCE_NUMBER, FROM_VARIABLE_CTID, FROM_PARAMETER2, FROM_PARAMETER3, FROM_PARAMETER3_LANGUAGE, FROM_EXPRESSION_MAP, ATID FROM ").append(databaseSchemaPrefix).append("VARIABLE_TEMPLATE_B_T ");
          
      }
      literal: {
          
      selectStmt.append("WHERE (STID = HEXTORAW(?)) ");
      
    }
  
        strStmt = selectStmt.toString();
        // generate a SQLStatement wrapper as entry for the strStmt array, SQLStatement holding also the dbSystem and databaseSchemaPrefix
        // for which the statement has been generated
        _statements[strStmtIndex] = new SQLStatement(strStmt, dbSystem, databaseSchemaPrefix);
      }else {
        
        final StringBuilder selectStmt = new StringBuilder();
      literal: {
        
        selectStmt.append("SELECT CTID, PTID, EHTID, STID, FTID, DERIVED, DISPLAY_ID, DISPLAY_ID_EXT, FROM_SPEC, NAME, MESSAGE_TEMPLATE, IS_QUERYABLE, BUSINESS_RELEVANCE, GENERATED_BY, SEQUENCE_NUMBER, FROM_VARIABLE_CTID, FROM_PARAMETER2, FROM_PARAMETER3, FROM_PARAMETER3_LANGUAGE, FROM_EXPRESSION_MAP, ATID FROM ").append(databaseSchemaPrefix).append("VARIABLE_TEMPLATE_B_T ");
          
      }
      literal: {
          
      selectStmt.append("WHERE (STID = ?) ");
      
    }
  
        strStmt = selectStmt.toString();
        // generate a SQLStatement wrapper as entry for the strStmt array, SQLStatement holding also the dbSystem and databaseSchemaPrefix
        // for which the statement has been generated
        _statements[strStmtIndex] = new SQLStatement(strStmt, dbSystem, databaseSchemaPrefix);
      }
      }
    }
    
    if(TraceLog.isTracing) {TraceLog.trace(TraceLogger.TYPE_DEBUG, strStmt);}
    
    // 2. prepare
    TomPreparedStatement pstmt = TomPreparedStatement.prepare(dbCtx, strStmt);
    
    // 3. set parameter
    ResultSet resultSet = null;
    try {
      // The null check sits inside the try, so if it throws, the finally block closes the
      // statement that was already prepared. A null STID could never match with = ? anyway.
      Assert.assertion(STID != null, "STID != null");
      // STID
      pstmt.setStmtBinary(1,STID);
      if(TraceLog.isTracing){TraceLog.trace(TraceLogger.TYPE_DEBUG, "set 1 = " + String.valueOf(STID));}
      
      // 4. execute
      resultSet = pstmt.executeQuery();
    } finally {
      if(resultSet == null) {
        pstmt.close();
      }
    }
    return new JdbcResource(pstmt, resultSet);
    
  }
 
  /**
   * Selects the rows of one PTID whose STID is NULL, cached in slot 6. IS NULL is written into the
   * SQL because a bound null compared with = matches no row.
   */
  static final JdbcResource openFetchByPTIDSTIDnull(DatabaseContext dbCtx, PTID PTID) throws SQLException
  {
   
    Assert.precondition(dbCtx.getConnection() != null, "database connection != null");

    short dbSystem = dbCtx.getDbSystem().getDbSystem();
    String databaseSchemaPrefix = dbCtx.getDatabaseSchemaPrefix();
    
    String strStmt = null;
    
    int strStmtIndex = 6; 
    
    // 1. preparation
    {
      SQLStatement strStmtSql = _statements[strStmtIndex];
      if(strStmtSql != null && strStmtSql.check(dbSystem, databaseSchemaPrefix)) {
        strStmt = strStmtSql.getStatement();
      } else {
      if (dbSystem == DbSystem.DBSYSTEM_DB2V7ZOS) {
        
        final StringBuilder selectStmt = new StringBuilder();
      literal: {
        
        selectStmt.append("SELECT CTID, PTID, EHTID, STID, FTID, DERIVED, DISPLAY_ID, DISPLAY_ID_EXT, FROM_SPEC, NAME, MESSAGE_TEMPLATE, IS_QUERYABLE, BUSINESS_RELEVANCE, GENERATED_BY, SEQUENCE_NUMBER, FROM_VARIABLE_CTID, FROM_PARAMETER2, FROM_PARAMETER3, FROM_PARM3_LANG, FROM_EXPRESSION_MAP, ATID FROM ").append(databaseSchemaPrefix).append("VAR_TEMPL_B_T ");
          
      }
      literal: {
          
      selectStmt.append("WHERE (PTID = ?) AND (STID IS NULL) ");
    
    }
  
        strStmt = selectStmt.toString();
        // generate a SQLStatement wrapper as entry for the strStmt array, SQLStatement holding also the dbSystem and databaseSchemaPrefix
        // for which the statement has been generated
        _statements[strStmtIndex] = new SQLStatement(strStmt, dbSystem, databaseSchemaPrefix);
      }else if(dbSystem == DbSystem.DBSYSTEM_MSSQL2000) {
        
        final StringBuilder selectStmt = new StringBuilder();
      literal: {
        
        selectStmt.append("SELECT CTID, PTID, EHTID, STID, FTID, DERIVED, DISPLAY_ID, DISPLAY_ID_EXT, FROM_SPEC, NAME, MESSAGE_TEMPLATE, IS_QUERYABLE, BUSINESS_RELEVANCE, GENERATED_BY, SEQUENCE_NUMBER, FROM_VARIABLE_CTID, FROM_PARAMETER2, FROM_PARAMETER3, FROM_PARAMETER3_LANGUAGE, FROM_EXPRESSION_MAP, ATID FROM ").append(databaseSchemaPrefix).append("VARIABLE_TEMPLATE_B_T ");
          
      }
      literal: {
          
      selectStmt.append(" WITH (ROWLOCK) WHERE (PTID = ?) AND (STID IS NULL) ");
      
    }
  
        strStmt = selectStmt.toString();
        // generate a SQLStatement wrapper as entry for the strStmt array, SQLStatement holding also the dbSystem and databaseSchemaPrefix
        // for which the statement has been generated
        _statements[strStmtIndex] = new SQLStatement(strStmt, dbSystem, databaseSchemaPrefix);
      }else if(DbHelper.isDbSystemOracle(dbSystem)) {
        
        final StringBuilder selectStmt = new StringBuilder();
      literal: {
        
        selectStmt.append("SELECT CTID, PTID, EHTID, STID, FTID, DERIVED, DISPLAY_ID, DISPLAY_ID_EXT, FROM_SPEC, NAME, MESSAGE_TEMPLATE, IS_QUERYABLE, BUSINESS_RELEVANCE, GENERATED_BY, SEQUENCE_NUMBER, FROM_VARIABLE_CTID, FROM_PARAMETER2, FROM_PARAMETER3, FROM_PARAMETER3_LANGUAGE, FROM_EXPRESSION_MAP, ATID FROM ").append(databaseSchemaPrefix).append("VARIABLE_TEMPLATE_B_T ");
          
      }
      literal: {
          
      selectStmt.append("WHERE (PTID = HEXTORAW(?)) AND (STID IS NULL) ");
      
    }
  
        strStmt = selectStmt.toString();
        // generate a SQLStatement wrapper as entry for the strStmt array, SQLStatement holding also the dbSystem and databaseSchemaPrefix
        // for which the statement has been generated
        _statements[strStmtIndex] = new SQLStatement(strStmt, dbSystem, databaseSchemaPrefix);
      }else {
        
        final StringBuilder selectStmt = new StringBuilder();
      literal: {
        
        selectStmt.append("SELECT CTID, PTID, EHTID, STID, FTID, DERIVED, DISPLAY_ID, DISPLAY_ID_EXT, FROM_SPEC, NAME, MESSAGE_TEMPLATE, IS_QUERYABLE, BUSINESS_RELEVANCE, GENERATED_BY, SEQUENCE_NUMBER, FROM_VARIABLE_CTID, FROM_PARAMETER2, FROM_PARAMETER3, FROM_PARAMETER3_LANGUAGE, FROM_EXPRESSION_MAP, ATID FROM ").append(databaseSchemaPrefix).append("VARIABLE_TEMPLATE_B_T ");
          
      }
      literal: {
          
      selectStmt.append("WHERE (PTID = ?) AND (STID IS NULL) ");
      
    }
  
        strStmt = selectStmt.toString();
        // generate a SQLStatement wrapper as entry for the strStmt array, SQLStatement holding also the dbSystem and databaseSchemaPrefix
        // for which the statement has been generated
        _statements[strStmtIndex] = new SQLStatement(strStmt, dbSystem, databaseSchemaPrefix);
      }
      }
    }
    
    if(TraceLog.isTracing) {TraceLog.trace(TraceLogger.TYPE_DEBUG, strStmt);}
    
    // 2. prepare
    TomPreparedStatement pstmt = TomPreparedStatement.prepare(dbCtx, strStmt);
    
    // 3. set parameter
    ResultSet resultSet = null;
    try {
      // PTID
      pstmt.setStmtBinary(1,PTID);
      if(TraceLog.isTracing){TraceLog.trace(TraceLogger.TYPE_DEBUG, "set 1 = " + String.valueOf(PTID));}
      
      // 4. execute
      resultSet = pstmt.executeQuery();
    } finally {
      if(resultSet == null) {
        pstmt.close();
      }
    }
    return new JdbcResource(pstmt, resultSet);
    
  }
 
  /**
   * Opens a cursor over rows with the given EHTID, cached in slot 7. It has the same closing and
   * ownership rules as the other openFetchBy methods.
   */
  static final JdbcResource openFetchByEHTID(DatabaseContext dbCtx, EHTID EHTID) throws SQLException
  {
   
    Assert.precondition(dbCtx.getConnection() != null, "database connection != null");

    short dbSystem = dbCtx.getDbSystem().getDbSystem();
    String databaseSchemaPrefix = dbCtx.getDatabaseSchemaPrefix();
    
    String strStmt = null;
    
    int strStmtIndex = 7; 
    
    // 1. preparation
    {
      SQLStatement strStmtSql = _statements[strStmtIndex];
      if(strStmtSql != null && strStmtSql.check(dbSystem, databaseSchemaPrefix)) {
        strStmt = strStmtSql.getStatement();
      } else {
      if (dbSystem == DbSystem.DBSYSTEM_DB2V7ZOS) {
        
        final StringBuilder selectStmt = new StringBuilder();
      literal: {
        
        selectStmt.append("SELECT CTID, PTID, EHTID, STID, FTID, DERIVED, DISPLAY_ID, DISPLAY_ID_EXT, FROM_SPEC, NAME, MESSAGE_TEMPLATE, IS_QUERYABLE, BUSINESS_RELEVANCE, GENERATED_BY, SEQUENCE_NUMBER, FROM_VARIABLE_CTID, FROM_PARAMETER2, FROM_PARAMETER3, FROM_PARM3_LANG, FROM_EXPRESSION_MAP, ATID FROM ").append(databaseSchemaPrefix).append("VAR_TEMPL_B_T ");
          
      }
      literal: {
          
      selectStmt.append("WHERE (EHTID = ?) ");
    
    }
  
        strStmt = selectStmt.toString();
        // generate a SQLStatement wrapper as entry for the strStmt array, SQLStatement holding also the dbSystem and databaseSchemaPrefix
        // for which the statement has been generated
        _statements[strStmtIndex] = new SQLStatement(strStmt, dbSystem, databaseSchemaPrefix);
      }else if(dbSystem == DbSystem.DBSYSTEM_MSSQL2000) {
        
        final StringBuilder selectStmt = new StringBuilder();
      literal: {
        
        selectStmt.append("SELECT CTID, PTID, EHTID, STID, FTID, DERIVED, DISPLAY_ID, DISPLAY_ID_EXT, FROM_SPEC, NAME, MESSAGE_TEMPLATE, IS_QUERYABLE, BUSINESS_RELEVANCE, GENERATED_BY, SEQUENCE_NUMBER, FROM_VARIABLE_CTID, FROM_PARAMETER2, FROM_PARAMETER3, FROM_PARAMETER3_LANGUAGE, FROM_EXPRESSION_MAP, ATID FROM ").append(databaseSchemaPrefix).append("VARIABLE_TEMPLATE_B_T ");
          
      }
      literal: {
          
      selectStmt.append(" WITH (ROWLOCK) WHERE (EHTID = ?) ");
      
    }
  
        strStmt = selectStmt.toString();
        // generate a SQLStatement wrapper as entry for the strStmt array, SQLStatement holding also the dbSystem and databaseSchemaPrefix
        // for which the statement has been generated
        _statements[strStmtIndex] = new SQLStatement(strStmt, dbSystem, databaseSchemaPrefix);
      }else if(DbHelper.isDbSystemOracle(dbSystem)) {
        
        final StringBuilder selectStmt = new StringBuilder();
      literal: {
        
        selectStmt.append("SELECT CTID, PTID, EHTID, STID, FTID, DERIVED, DISPLAY_ID, DISPLAY_ID_EXT, FROM_SPEC, NAME, MESSAGE_TEMPLATE, IS_QUERYABLE, BUSINESS_RELEVANCE, GENERATED_BY, SEQUENCE_NUMBER, FROM_VARIABLE_CTID, FROM_PARAMETER2, FROM_PARAMETER3, FROM_PARAMETER3_LANGUAGE, FROM_EXPRESSION_MAP, ATID FROM ").append(databaseSchemaPrefix).append("VARIABLE_TEMPLATE_B_T ");
          
      }
      literal: {
          
      selectStmt.append("WHERE (EHTID = HEXTORAW(?)) ");
      
    }
  
        strStmt = selectStmt.toString();
        // generate a SQLStatement wrapper as entry for the strStmt array, SQLStatement holding also the dbSystem and databaseSchemaPrefix
        // for which the statement has been generated
        _statements[strStmtIndex] = new SQLStatement(strStmt, dbSystem, databaseSchemaPrefix);
      }else {
        
        final StringBuilder selectStmt = new StringBuilder();
      literal: {
        
        selectStmt.append("SELECT CTID, PTID, EHTID, STID, FTID, DERIVED, DISPLAY_ID, DISPLAY_ID_EXT, FROM_SPEC, NAME, MESSAGE_TEMPLATE, IS_QUERYABLE, BUSINESS_RELEVANCE, GENERATED_BY, SEQUENCE_NUMBER, FROM_VARIABLE_CTID, FROM_PARAMETER2, FROM_PARAMETER3, FROM_PARAMETER3_LANGUAGE, FROM_EXPRESSION_MAP, ATID FROM ").append(databaseSchemaPrefix).append("VARIABLE_TEMPLATE_B_T ");
          
      }
      literal: {
          
      selectStmt.append("WHERE (EHTID = ?) ");
      
    }
  
        strStmt = selectStmt.toString();
        // generate a SQLStatement wrapper as entry for the strStmt array, SQLStatement holding also the dbSystem and databaseSchemaPrefix
        // for which the statement has been generated
        _statements[strStmtIndex] = new SQLStatement(strStmt, dbSystem, databaseSchemaPrefix);
      }
      }
    }
    
    if(TraceLog.isTracing) {TraceLog.trace(TraceLogger.TYPE_DEBUG, strStmt);}
    
    // 2. prepare
    TomPreparedStatement pstmt = TomPreparedStatement.prepare(dbCtx, strStmt);
    
    // 3. set parameter
    ResultSet resultSet = null;
    try {
      // Inside the try for the same reason as in openFetchBySTID: the prepared statement is closed
      // if this check throws.
      Assert.assertion(EHTID != null, "EHTID != null");
      // EHTID
      pstmt.setStmtBinary(1,EHTID);
      if(TraceLog.isTracing){TraceLog.trace(TraceLogger.TYPE_DEBUG, "set 1 = " + String.valueOf(EHTID));}
      
      // 4. execute
      resultSet = pstmt.executeQuery();
    } finally {
      if(resultSet == null) {
        pstmt.close();
      }
    }
    return new JdbcResource(pstmt, resultSet);
    
  }
 
  /**
   * Selects the rows of one PTID with the given IS_QUERYABLE value, cached in slot 8. The two
   * parameters are bound in the order PTID then the boolean.
   */
  static final JdbcResource openFetchByPTIDisQueryable(DatabaseContext dbCtx, PTID PTID, boolean isQueryable) throws SQLException
  {
   
    Assert.precondition(dbCtx.getConnection() != null, "database connection != null");

    short dbSystem = dbCtx.getDbSystem().getDbSystem();
    String databaseSchemaPrefix = dbCtx.getDatabaseSchemaPrefix();
    
    String strStmt = null;
    
    int strStmtIndex = 8; 
    
    // 1. preparation
    {
      SQLStatement strStmtSql = _statements[strStmtIndex];
      if(strStmtSql != null && strStmtSql.check(dbSystem, databaseSchemaPrefix)) {
        strStmt = strStmtSql.getStatement();
      } else {
      if (dbSystem == DbSystem.DBSYSTEM_DB2V7ZOS) {
        
        final StringBuilder selectStmt = new StringBuilder();
      literal: {
        
        selectStmt.append("SELECT CTID, PTID, EHTID, STID, FTID, DERIVED, DISPLAY_ID, DISPLAY_ID_EXT, FROM_SPEC, NAME, MESSAGE_TEMPLATE, IS_QUERYABLE, BUSINESS_RELEVANCE, GENERATED_BY, SEQUENCE_NUMBER, FROM_VARIABLE_CTID, FROM_PARAMETER2, FROM_PARAMETER3, FROM_PARM3_LANG, FROM_EXPRESSION_MAP, ATID FROM ").append(databaseSchemaPrefix).append("VAR_TEMPL_B_T ");
          
      }
      literal: {
          
      selectStmt.append("WHERE (PTID = ?) AND (IS_QUERYABLE = ?) ");
    
    }
  
        strStmt = selectStmt.toString();
        // generate a SQLStatement wrapper as entry for the strStmt array, SQLStatement holding also the dbSystem and databaseSchemaPrefix
        // for which the statement has been generated
        _statements[strStmtIndex] = new SQLStatement(strStmt, dbSystem, databaseSchemaPrefix);
      }else if(dbSystem == DbSystem.DBSYSTEM_MSSQL2000) {
        
        final StringBuilder selectStmt = new StringBuilder();
      literal: {
        
        selectStmt.append("SELECT CTID, PTID, EHTID, STID, FTID, DERIVED, DISPLAY_ID, DISPLAY_ID_EXT, FROM_SPEC, NAME, MESSAGE_TEMPLATE, IS_QUERYABLE, BUSINESS_RELEVANCE, GENERATED_BY, SEQUENCE_NUMBER, FROM_VARIABLE_CTID, FROM_PARAMETER2, FROM_PARAMETER3, FROM_PARAMETER3_LANGUAGE, FROM_EXPRESSION_MAP, ATID FROM ").append(databaseSchemaPrefix).append("VARIABLE_TEMPLATE_B_T ");
          
      }
      literal: {
          
      selectStmt.append(" WITH (ROWLOCK) WHERE (PTID = ?) AND (IS_QUERYABLE = ?) ");
      
    }
  
        strStmt = selectStmt.toString();
        // generate a SQLStatement wrapper as entry for the strStmt array, SQLStatement holding also the dbSystem and databaseSchemaPrefix
        // for which the statement has been generated
        _statements[strStmtIndex] = new SQLStatement(strStmt, dbSystem, databaseSchemaPrefix);
      }else if(DbHelper.isDbSystemOracle(dbSystem)) {
        
        final StringBuilder selectStmt = new StringBuilder();
      literal: {
        
        selectStmt.append("SELECT CTID, PTID, EHTID, STID, FTID, DERIVED, DISPLAY_ID, DISPLAY_ID_EXT, FROM_SPEC, NAME, MESSAGE_TEMPLATE, IS_QUERYABLE, BUSINESS_RELEVANCE, GENERATED_BY, SEQUENCE_NUMBER, FROM_VARIABLE_CTID, FROM_PARAMETER2, FROM_PARAMETER3, FROM_PARAMETER3_LANGUAGE, FROM_EXPRESSION_MAP, ATID FROM ").append(databaseSchemaPrefix).append("VARIABLE_TEMPLATE_B_T ");
          
      }
      literal: {
          
      selectStmt.append("WHERE (PTID = HEXTORAW(?)) AND (IS_QUERYABLE = ?) ");
      
    }
  
        strStmt = selectStmt.toString();
        // generate a SQLStatement wrapper as entry for the strStmt array, SQLStatement holding also the dbSystem and databaseSchemaPrefix
        // for which the statement has been generated
        _statements[strStmtIndex] = new SQLStatement(strStmt, dbSystem, databaseSchemaPrefix);
      }else {
        
        final StringBuilder selectStmt = new StringBuilder();
      literal: {
        
        selectStmt.append("SELECT CTID, PTID, EHTID, STID, FTID, DERIVED, DISPLAY_ID, DISPLAY_ID_EXT, FROM_SPEC, NAME, MESSAGE_TEMPLATE, IS_QUERYABLE, BUSINESS_RELEVANCE, GENERATED_BY, SEQUENCE_NUMBER, FROM_VARIABLE_CTID, FROM_PARAMETER2, FROM_PARAMETER3, FROM_PARAMETER3_LANGUAGE, FROM_EXPRESSION_MAP, ATID FROM ").append(databaseSchemaPrefix).append("VARIABLE_TEMPLATE_B_T ");
          
      }
      literal: {
          
      selectStmt.append("WHERE (PTID = ?) AND (IS_QUERYABLE = ?) ");
      
    }
  
        strStmt = selectStmt.toString();
        // generate a SQLStatement wrapper as entry for the strStmt array, SQLStatement holding also the dbSystem and databaseSchemaPrefix
        // for which the statement has been generated
        _statements[strStmtIndex] = new SQLStatement(strStmt, dbSystem, databaseSchemaPrefix);
      }
      }
    }
    
    if(TraceLog.isTracing) {TraceLog.trace(TraceLogger.TYPE_DEBUG, strStmt);}
    
    // 2. prepare
    TomPreparedStatement pstmt = TomPreparedStatement.prepare(dbCtx, strStmt);
    
    // 3. set parameter
    ResultSet resultSet = null;
    try {
      // PTID
      pstmt.setStmtBinary(1,PTID);
      if(TraceLog.isTracing){TraceLog.trace(TraceLogger.TYPE_DEBUG, "set 1 = " + String.valueOf(PTID));}
      
      // IS_QUERYABLE
      pstmt.setBoolean(2, isQueryable);
      // IS_QUERYABLE is bound with setBoolean, which mirrors how memberToStatement writes it and
      // how resultToMember reads it with getBoolean.
      if(TraceLog.isTracing){TraceLog.trace(TraceLogger.TYPE_DEBUG, "set 2 = " + String.valueOf(isQueryable));}
      
      // 4. execute
      resultSet = pstmt.executeQuery();
    } finally {
      if(resultSet == null) {
        pstmt.close();
      }
    }
    return new JdbcResource(pstmt, resultSet);
    
  }
 
  /**
   * Selects the rows matching both PTID and STID, cached in slot 9. Rows come back in ascending
   * SEQUENCE_NUMBER order, so successive fetch calls return them in that order. Rows with equal
   * numbers have no defined order among themselves.
   */
  static final JdbcResource openFetchByPTIDSTIDOrdered(DatabaseContext dbCtx, PTID PTID, STID STID) throws SQLException
  {
   
    Assert.precondition(dbCtx.getConnection() != null, "database connection != null");

    short dbSystem = dbCtx.getDbSystem().getDbSystem();
    String databaseSchemaPrefix = dbCtx.getDatabaseSchemaPrefix();
    
    String strStmt = null;
    
    int strStmtIndex = 9; 
    
    // 1. preparation
    {
      SQLStatement strStmtSql = _statements[strStmtIndex];
      if(strStmtSql != null && strStmtSql.check(dbSystem, databaseSchemaPrefix)) {
        strStmt = strStmtSql.getStatement();
      } else {
      if (dbSystem == DbSystem.DBSYSTEM_DB2V7ZOS) {
        
        final StringBuilder selectStmt = new StringBuilder();
      literal: {
        
        selectStmt.append("SELECT CTID, PTID, EHTID, STID, FTID, DERIVED, DISPLAY_ID, DISPLAY_ID_EXT, FROM_SPEC, NAME, MESSAGE_TEMPLATE, IS_QUERYABLE, BUSINESS_RELEVANCE, GENERATED_BY, SEQUENCE_NUMBER, FROM_VARIABLE_CTID, FROM_PARAMETER2, FROM_PARAMETER3, FROM_PARM3_LANG, FROM_EXPRESSION_MAP, ATID FROM ").append(databaseSchemaPrefix).append("VAR_TEMPL_B_T ");
          
      }
      literal: {
          
      selectStmt.append("WHERE (PTID = ?) AND (STID = ?) ORDER BY SEQUENCE_NUMBER");
    
    }
  
        strStmt = selectStmt.toString();
        // generate a SQLStatement wrapper as entry for the strStmt array, SQLStatement holding also the dbSystem and databaseSchemaPrefix
        // for which the statement has been generated
        _statements[strStmtIndex] = new SQLStatement(strStmt, dbSystem, databaseSchemaPrefix);
      }else if(dbSystem == DbSystem.DBSYSTEM_MSSQL2000) {
        
        final StringBuilder selectStmt = new StringBuilder();
      literal: {
        
        selectStmt.append("SELECT CTID, PTID, EHTID, STID, FTID, DERIVED, DISPLAY_ID, DISPLAY_ID_EXT, FROM_SPEC, NAME, MESSAGE_TEMPLATE, IS_QUERYABLE, BUSINESS_RELEVANCE, GENERATED_BY, SEQUENCE_NUMBER, FROM_VARIABLE_CTID, FROM_PARAMETER2, FROM_PARAMETER3, FROM_PARAMETER3_LANGUAGE, FROM_EXPRESSION_MAP, ATID FROM ").append(databaseSchemaPrefix).append("VARIABLE_TEMPLATE_B_T ");
          
      }
      literal: {
          
      selectStmt.append(" WITH (ROWLOCK) WHERE (PTID = ?) AND (STID = ?) ORDER BY SEQUENCE_NUMBER");
      
    }
  
        strStmt = selectStmt.toString();
        // generate a SQLStatement wrapper as entry for the strStmt array, SQLStatement holding also the dbSystem and databaseSchemaPrefix
        // for which the statement has been generated
        _statements[strStmtIndex] = new SQLStatement(strStmt, dbSystem, databaseSchemaPrefix);
      }else if(DbHelper.isDbSystemOracle(dbSystem)) {
        
        final StringBuilder selectStmt = new StringBuilder();
      literal: {
        
        selectStmt.append("SELECT CTID, PTID, EHTID, STID, FTID, DERIVED, DISPLAY_ID, DISPLAY_ID_EXT, FROM_SPEC, NAME, MESSAGE_TEMPLATE, IS_QUERYABLE, BUSINESS_RELEVANCE, GENERATED_BY, SEQUENCE_NUMBER, FROM_VARIABLE_CTID, FROM_PARAMETER2, FROM_PARAMETER3, FROM_PARAMETER3_LANGUAGE, FROM_EXPRESSION_MAP, ATID FROM ").append(databaseSchemaPrefix).append("VARIABLE_TEMPLATE_B_T ");
          
      }
      literal: {
          
      selectStmt.append("WHERE (PTID = HEXTORAW(?)) AND (STID = HEXTORAW(?)) ORDER BY SEQUENCE_NUMBER");
      
    }
  
        strStmt = selectStmt.toString();
        // generate a SQLStatement wrapper as entry for the strStmt array, SQLStatement holding also the dbSystem and databaseSchemaPrefix
        // for which the statement has been generated
        _statements[strStmtIndex] = new SQLStatement(strStmt, dbSystem, databaseSchemaPrefix);
      }else {
        
        final StringBuilder selectStmt = new StringBuilder();
      literal: {
        
        selectStmt.append("SELECT CTID, PTID, EHTID, STID, FTID, DERIVED, DISPLAY_ID, DISPLAY_ID_EXT, FROM_SPEC, NAME, MESSAGE_TEMPLATE, IS_QUERYABLE, BUSINESS_RELEVANCE, GENERATED_BY, SEQUENCE_NUMBER, FROM_VARIABLE_CTID, FROM_PARAMETER2, FROM_PARAMETER3, FROM_PARAMETER3_LANGUAGE, FROM_EXPRESSION_MAP, ATID FROM ").append(databaseSchemaPrefix).append("VARIABLE_TEMPLATE_B_T ");
          
      }
      literal: {
          
      selectStmt.append("WHERE (PTID = ?) AND (STID = ?) ORDER BY SEQUENCE_NUMBER");
      
    }
  
        strStmt = selectStmt.toString();
        // generate a SQLStatement wrapper as entry for the strStmt array, SQLStatement holding also the dbSystem and databaseSchemaPrefix
        // for which the statement has been generated
        _statements[strStmtIndex] = new SQLStatement(strStmt, dbSystem, databaseSchemaPrefix);
      }
      }
    }
    
    if(TraceLog.isTracing) {TraceLog.trace(TraceLogger.TYPE_DEBUG, strStmt);}
    
    // 2. prepare
    TomPreparedStatement pstmt = TomPreparedStatement.prepare(dbCtx, strStmt);
    
    // 3. set parameter
    ResultSet resultSet = null;
    try {
      // PTID
      pstmt.setStmtBinary(1,PTID);
      if(TraceLog.isTracing){TraceLog.trace(TraceLogger.TYPE_DEBUG, "set 1 = " + String.valueOf(PTID));}
      
      // The STID check comes after PTID is bound but inside the same try, so a failure here still
      // closes the statement.
      Assert.assertion(STID != null, "STID != null");
      // STID
      pstmt.setStmtBinary(2,STID);
      if(TraceLog.isTracing){TraceLog.trace(TraceLogger.TYPE_DEBUG, "set 2 = " + String.valueOf(STID));}
      
      // 4. execute
      resultSet = pstmt.executeQuery();
    } finally {
      if(resultSet == null) {
        pstmt.close();
      }
    }
    return new JdbcResource(pstmt, resultSet);
    
  }
 
  /**
   * Opens a cursor over rows with the given ATID, cached in slot 10.
   */
  static final JdbcResource openFetchByATID(DatabaseContext dbCtx, ATID ATID) throws SQLException
  {
   
    Assert.precondition(dbCtx.getConnection() != null, "database connection != null");

    short dbSystem = dbCtx.getDbSystem().getDbSystem();
    String databaseSchemaPrefix = dbCtx.getDatabaseSchemaPrefix();
    
    String strStmt = null;
    
    int strStmtIndex = 10; 
    
    // 1. preparation
    {
      SQLStatement strStmtSql = _statements[strStmtIndex];
      if(strStmtSql != null && strStmtSql.check(dbSystem, databaseSchemaPrefix)) {
        strStmt = strStmtSql.getStatement();
      } else {
      if (dbSystem == DbSystem.DBSYSTEM_DB2V7ZOS) {
        
        final StringBuilder selectStmt = new StringBuilder();
      literal: {
        
        selectStmt.append("SELECT CTID, PTID, EHTID, STID, FTID, DERIVED, DISPLAY_ID, DISPLAY_ID_EXT, FROM_SPEC, NAME, MESSAGE_TEMPLATE, IS_QUERYABLE, BUSINESS_RELEVANCE, GENERATED_BY, SEQUENCE_NUMBER, FROM_VARIABLE_CTID, FROM_PARAMETER2, FROM_PARAMETER3, FROM_PARM3_LANG, FROM_EXPRESSION_MAP, ATID FROM ").append(databaseSchemaPrefix).append("VAR_TEMPL_B_T ");
          
      }
      literal: {
          
      selectStmt.append("WHERE (ATID = ?) ");
    
    }
  
        strStmt = selectStmt.toString();
        // generate a SQLStatement wrapper as entry for the strStmt array, SQLStatement holding also the dbSystem and databaseSchemaPrefix
        // for which the statement has been generated
        _statements[strStmtIndex] = new SQLStatement(strStmt, dbSystem, databaseSchemaPrefix);
      }else if(dbSystem == DbSystem.DBSYSTEM_MSSQL2000) {
        
        final StringBuilder selectStmt = new StringBuilder();
      literal: {
        
        selectStmt.append("SELECT CTID, PTID, EHTID, STID, FTID, DERIVED, DISPLAY_ID, DISPLAY_ID_EXT, FROM_SPEC, NAME, MESSAGE_TEMPLATE, IS_QUERYABLE, BUSINESS_RELEVANCE, GENERATED_BY, SEQUENCE_NUMBER, FROM_VARIABLE_CTID, FROM_PARAMETER2, FROM_PARAMETER3, FROM_PARAMETER3_LANGUAGE, FROM_EXPRESSION_MAP, ATID FROM ").append(databaseSchemaPrefix).append("VARIABLE_TEMPLATE_B_T ");
          
      }
      literal: {
          
      selectStmt.append(" WITH (ROWLOCK) WHERE (ATID = ?) ");
      
    }
  
        strStmt = selectStmt.toString();
        // generate a SQLStatement wrapper as entry for the strStmt array, SQLStatement holding also the dbSystem and databaseSchemaPrefix
        // for which the statement has been generated
        _statements[strStmtIndex] = new SQLStatement(strStmt, dbSystem, databaseSchemaPrefix);
      }else if(DbHelper.isDbSystemOracle(dbSystem)) {
        
        final StringBuilder selectStmt = new StringBuilder();
      literal: {
        
        selectStmt.append("SELECT CTID, PTID, EHTID, STID, FTID, DERIVED, DISPLAY_ID, DISPLAY_ID_EXT, FROM_SPEC, NAME, MESSAGE_TEMPLATE, IS_QUERYABLE, BUSINESS_RELEVANCE, GENERATED_BY, SEQUENCE_NUMBER, FROM_VARIABLE_CTID, FROM_PARAMETER2, FROM_PARAMETER3, FROM_PARAMETER3_LANGUAGE, FROM_EXPRESSION_MAP, ATID FROM ").append(databaseSchemaPrefix).append("VARIABLE_TEMPLATE_B_T ");
          
      }
      literal: {
          
      selectStmt.append("WHERE (ATID = HEXTORAW(?)) ");
      
    }
  
        strStmt = selectStmt.toString();
        // generate a SQLStatement wrapper as entry for the strStmt array, SQLStatement holding also the dbSystem and databaseSchemaPrefix
        // for which the statement has been generated
        _statements[strStmtIndex] = new SQLStatement(strStmt, dbSystem, databaseSchemaPrefix);
      }else {
        
        final StringBuilder selectStmt = new StringBuilder();
      literal: {
        
        selectStmt.append("SELECT CTID, PTID, EHTID, STID, FTID, DERIVED, DISPLAY_ID, DISPLAY_ID_EXT, FROM_SPEC, NAME, MESSAGE_TEMPLATE, IS_QUERYABLE, BUSINESS_RELEVANCE, GENERATED_BY, SEQUENCE_NUMBER, FROM_VARIABLE_CTID, FROM_PARAMETER2, FROM_PARAMETER3, FROM_PARAMETER3_LANGUAGE, FROM_EXPRESSION_MAP, ATID FROM ").append(databaseSchemaPrefix).append("VARIABLE_TEMPLATE_B_T ");
          
      }
      literal: {
          
      selectStmt.append("WHERE (ATID = ?) ");
      
    }
  
        strStmt = selectStmt.toString();
        // generate a SQLStatement wrapper as entry for the strStmt array, SQLStatement holding also the dbSystem and databaseSchemaPrefix
        // for which the statement has been generated
        _statements[strStmtIndex] = new SQLStatement(strStmt, dbSystem, databaseSchemaPrefix);
      }
      }
    }
    
    if(TraceLog.isTracing) {TraceLog.trace(TraceLogger.TYPE_DEBUG, strStmt);}
    
    // 2. prepare
    TomPreparedStatement pstmt = TomPreparedStatement.prepare(dbCtx, strStmt);
    
    // 3. set parameter
    ResultSet resultSet = null;
    try {
      // ATID must not be null, since a null with = would match nothing. It is checked inside the
      // try so the statement is released if the check throws.
      Assert.assertion(ATID != null, "ATID != null");
      // ATID
      pstmt.setStmtBinary(1,ATID);
      if(TraceLog.isTracing){TraceLog.trace(TraceLogger.TYPE_DEBUG, "set 1 = " + String.valueOf(ATID));}
      
      // 4. execute
      resultSet = pstmt.executeQuery();
    } finally {
      if(resultSet == null) {
        pstmt.close();
      }
    }
    return new JdbcResource(pstmt, resultSet);
    
  }
 
  /**
   * Selects the rows of one PTID whose ATID is NULL, cached in slot 11. The null test is written
   * into the SQL text, so only PTID is bound.
   */
  static final JdbcResource openFetchByPTIDATIDnull(DatabaseContext dbCtx, PTID PTID) throws SQLException
  {
   
    Assert.precondition(dbCtx.getConnection() != null, "database connection != null");

    short dbSystem = dbCtx.getDbSystem().getDbSystem();
    String databaseSchemaPrefix = dbCtx.getDatabaseSchemaPrefix();
    
    String strStmt = null;
    
    int strStmtIndex = 11; 
    
    // 1. preparation
    {
      SQLStatement strStmtSql = _statements[strStmtIndex];
      if(strStmtSql != null && strStmtSql.check(dbSystem, databaseSchemaPrefix)) {
        strStmt = strStmtSql.getStatement();
      } else {
      if (dbSystem == DbSystem.DBSYSTEM_DB2V7ZOS) {
        
        final StringBuilder selectStmt = new StringBuilder();
      literal: {
        
        selectStmt.append("SELECT CTID, PTID, EHTID, STID, FTID, DERIVED, DISPLAY_ID, DISPLAY_ID_EXT, FROM_SPEC, NAME, MESSAGE_TEMPLATE, IS_QUERYABLE, BUSINESS_RELEVANCE, GENERATED_BY, SEQUENCE_NUMBER, FROM_VARIABLE_CTID, FROM_PARAMETER2, FROM_PARAMETER3, FROM_PARM3_LANG, FROM_EXPRESSION_MAP, ATID FROM ").append(databaseSchemaPrefix).append("VAR_TEMPL_B_T ");
          
      }
      literal: {
          
      selectStmt.append("WHERE (PTID = ?) AND (ATID IS NULL) ");
    
    }
  
        strStmt = selectStmt.toString();
        // generate a SQLStatement wrapper as entry for the strStmt array, SQLStatement holding also the dbSystem and databaseSchemaPrefix
        // for which the statement has been generated
        _statements[strStmtIndex] = new SQLStatement(strStmt, dbSystem, databaseSchemaPrefix);
      }else if(dbSystem == DbSystem.DBSYSTEM_MSSQL2000) {
        
        final StringBuilder selectStmt = new StringBuilder();
      literal: {
        
        selectStmt.append("SELECT CTID, PTID, EHTID, STID, FTID, DERIVED, DISPLAY_ID, DISPLAY_ID_EXT, FROM_SPEC, NAME, MESSAGE_TEMPLATE, IS_QUERYABLE, BUSINESS_RELEVANCE, GENERATED_BY, SEQUENCE_NUMBER, FROM_VARIABLE_CTID, FROM_PARAMETER2, FROM_PARAMETER3, FROM_PARAMETER3_LANGUAGE, FROM_EXPRESSION_MAP, ATID FROM ").append(databaseSchemaPrefix).append("VARIABLE_TEMPLATE_B_T ");
          
      }
      literal: {
          
      selectStmt.append(" WITH (ROWLOCK) WHERE (PTID = ?) AND (ATID IS NULL) ");
      
    }
  
        strStmt = selectStmt.toString();
        // generate a SQLStatement wrapper as entry for the strStmt array, SQLStatement holding also the dbSystem and databaseSchemaPrefix
        // for which the statement has been generated
        _statements[strStmtIndex] = new SQLStatement(strStmt, dbSystem, databaseSchemaPrefix);
      }else if(DbHelper.isDbSystemOracle(dbSystem)) {
        
        final StringBuilder selectStmt = new StringBuilder();
      literal: {
        
        selectStmt.append("SELECT CTID, PTID, EHTID, STID, FTID, DERIVED, DISPLAY_ID, DISPLAY_ID_EXT, FROM_SPEC, NAME, MESSAGE_TEMPLATE, IS_QUERYABLE, BUSINESS_RELEVANCE, GENERATED_BY, SEQUENCE_NUMBER, FROM_VARIABLE_CTID, FROM_PARAMETER2, FROM_PARAMETER3, FROM_PARAMETER3_LANGUAGE, FROM_EXPRESSION_MAP, ATID FROM ").append(databaseSchemaPrefix).append("VARIABLE_TEMPLATE_B_T ");
          
      }
      literal: {
          
      selectStmt.append("WHERE (PTID = HEXTORAW(?)) AND (ATID IS NULL) ");
      
    }
  
        strStmt = selectStmt.toString();
        // generate a SQLStatement wrapper as entry for the strStmt array, SQLStatement holding also the dbSystem and databaseSchemaPrefix
        // for which the statement has been generated
        _statements[strStmtIndex] = new SQLStatement(strStmt, dbSystem, databaseSchemaPrefix);
      }else {
        
        final StringBuilder selectStmt = new StringBuilder();
      literal: {
        
        selectStmt.append("SELECT CTID, PTID, EHTID, STID, FTID, DERIVED, DISPLAY_ID, DISPLAY_ID_EXT, FROM_SPEC, NAME, MESSAGE_TEMPLATE, IS_QUERYABLE, BUSINESS_RELEVANCE, GENERATED_BY, SEQUENCE_NUMBER, FROM_VARIABLE_CTID, FROM_PARAMETER2, FROM_PARAMETER3, FROM_PARAMETER3_LANGUAGE, FROM_EXPRESSION_MAP, ATID FROM ").append(databaseSchemaPrefix).append("VARIABLE_TEMPLATE_B_T ");
          
      }
      literal: {
          
      selectStmt.append("WHERE (PTID = ?) AND (ATID IS NULL) ");
      
    }
  
        strStmt = selectStmt.toString();
        // generate a SQLStatement wrapper as entry for the strStmt array, SQLStatement holding also the dbSystem and databaseSchemaPrefix
        // for which the statement has been generated
        _statements[strStmtIndex] = new SQLStatement(strStmt, dbSystem, databaseSchemaPrefix);
      }
      }
    }
    
    if(TraceLog.isTracing) {TraceLog.trace(TraceLogger.TYPE_DEBUG, strStmt);}
    
    // 2. prepare
    TomPreparedStatement pstmt = TomPreparedStatement.prepare(dbCtx, strStmt);
    
    // 3. set parameter
    ResultSet resultSet = null;
    try {
      // PTID
      pstmt.setStmtBinary(1,PTID);
      if(TraceLog.isTracing){TraceLog.trace(TraceLogger.TYPE_DEBUG, "set 1 = " + String.valueOf(PTID));}
      
      // 4. execute
      resultSet = pstmt.executeQuery();
    } finally {
      if(resultSet == null) {
        pstmt.close();
      }
    }
    return new JdbcResource(pstmt, resultSet);
    
  }
 
  /**
   * Selects rows by NAME, STID and FTID together, cached in slot 12. The three parameters are
   * bound in that order.
   */
  static final JdbcResource openFetchByNameSTIDFTID(DatabaseContext dbCtx, String name, STID STID, FTID FTID) throws SQLException
  {
   
    Assert.precondition(dbCtx.getConnection() != null, "database connection != null");

    short dbSystem = dbCtx.getDbSystem().getDbSystem();
    String databaseSchemaPrefix = dbCtx.getDatabaseSchemaPrefix();
    
    String strStmt = null;
    
    int strStmtIndex = 12; 
    
    // 1. preparation
    {
      SQLStatement strStmtSql = _statements[strStmtIndex];
      if(strStmtSql != null && strStmtSql.check(dbSystem, databaseSchemaPrefix)) {
        strStmt = strStmtSql.getStatement();
      } else {
      if (dbSystem == DbSystem.DBSYSTEM_DB2V7ZOS) {
        
        final StringBuilder selectStmt = new StringBuilder();
      literal: {
        
        selectStmt.append("SELECT CTID, PTID, EHTID, STID, FTID, DERIVED, DISPLAY_ID, DISPLAY_ID_EXT, FROM_SPEC, NAME, MESSAGE_TEMPLATE, IS_QUERYABLE, BUSINESS_RELEVANCE, GENERATED_BY, SEQUENCE_NUMBER, FROM_VARIABLE_CTID, FROM_PARAMETER2, FROM_PARAMETER3, FROM_PARM3_LANG, FROM_EXPRESSION_MAP, ATID FROM ").append(databaseSchemaPrefix).append("VAR_TEMPL_B_T ");
          
      }
      literal: {
          
      selectStmt.append("WHERE (NAME = ?) AND (STID = ?) AND (FTID = ?) ");
    
    }
  
        strStmt = selectStmt.toString();
        // generate a SQLStatement wrapper as entry for the strStmt array, SQLStatement holding also the dbSystem and databaseSchemaPrefix
        // for which the statement has been generated
        _statements[strStmtIndex] = new SQLStatement(strStmt, dbSystem, databaseSchemaPrefix);
      }else if(dbSystem == DbSystem.DBSYSTEM_MSSQL2000) {
        
        final StringBuilder selectStmt = new StringBuilder();
      literal: {
        
        selectStmt.append("SELECT CTID, PTID, EHTID, STID, FTID, DERIVED, DISPLAY_ID, DISPLAY_ID_EXT, FROM_SPEC, NAME, MESSAGE_TEMPLATE, IS_QUERYABLE, BUSINESS_RELEVANCE, GENERATED_BY, SEQUENCE_NUMBER, FROM_VARIABLE_CTID, FROM_PARAMETER2, FROM_PARAMETER3, FROM_PARAMETER3_LANGUAGE, FROM_EXPRESSION_MAP, ATID FROM ").append(databaseSchemaPrefix).append("VARIABLE_TEMPLATE_B_T ");
          
      }
      literal: {
          
      selectStmt.append(" WITH (ROWLOCK) WHERE (NAME = ?) AND (STID = ?) AND (FTID = ?) ");
      
    }
  
        strStmt = selectStmt.toString();
        // generate a SQLStatement wrapper as entry for the strStmt array, SQLStatement holding also the dbSystem and databaseSchemaPrefix
        // for which the statement has been generated
        _statements[strStmtIndex] = new SQLStatement(strStmt, dbSystem, databaseSchemaPrefix);
      }else if(DbHelper.isDbSystemOracle(dbSystem)) {
        
        final StringBuilder selectStmt = new StringBuilder();
      literal: {
        
        selectStmt.append("SELECT CTID, PTID, EHTID, STID, FTID, DERIVED, DISPLAY_ID, DISPLAY_ID_EXT, FROM_SPEC, NAME, MESSAGE_TEMPLATE, IS_QUERYABLE, BUSINESS_RELEVANCE, GENERATED_BY, SEQUENCE_NUMBER, FROM_VARIABLE_CTID, FROM_PARAMETER2, FROM_PARAMETER3, FROM_PARAMETER3_LANGUAGE, FROM_EXPRESSION_MAP, ATID FROM ").append(databaseSchemaPrefix).append("VARIABLE_TEMPLATE_B_T ");
          
      }
      literal: {
          
      selectStmt.append("WHERE (NAME = ?) AND (STID = HEXTORAW(?)) AND (FTID = HEXTORAW(?)) ");
      
    }
  
        strStmt = selectStmt.toString();
        // generate a SQLStatement wrapper as entry for the strStmt array, SQLStatement holding also the dbSystem and databaseSchemaPrefix
        // for which the statement has been generated
        _statements[strStmtIndex] = new SQLStatement(strStmt, dbSystem, databaseSchemaPrefix);
      }else {
        
        final StringBuilder selectStmt = new StringBuilder();
      literal: {
        
        selectStmt.append("SELECT CTID, PTID, EHTID, STID, FTID, DERIVED, DISPLAY_ID, DISPLAY_ID_EXT, FROM_SPEC, NAME, MESSAGE_TEMPLATE, IS_QUERYABLE, BUSINESS_RELEVANCE, GENERATED_BY, SEQUENCE_NUMBER, FROM_VARIABLE_CTID, FROM_PARAMETER2, FROM_PARAMETER3, FROM_PARAMETER3_LANGUAGE, FROM_EXPRESSION_MAP, ATID FROM ").append(databaseSchemaPrefix).append("VARIABLE_TEMPLATE_B_T ");
          
      }
      literal: {
          
      selectStmt.append("WHERE (NAME = ?) AND (STID = ?) AND (FTID = ?) ");
      
    }
  
        strStmt = selectStmt.toString();
        // generate a SQLStatement wrapper as entry for the strStmt array, SQLStatement holding also the dbSystem and databaseSchemaPrefix
        // for which the statement has been generated
        _statements[strStmtIndex] = new SQLStatement(strStmt, dbSystem, databaseSchemaPrefix);
      }
      }
    }
    
    if(TraceLog.isTracing) {TraceLog.trace(TraceLogger.TYPE_DEBUG, strStmt);}
    
    // 2. prepare
    TomPreparedStatement pstmt = TomPreparedStatement.prepare(dbCtx, strStmt);
    
    // 3. set parameter
    ResultSet resultSet = null;
    try {
      // NAME
      pstmt.setString(1, name);
      // name is bound with setString without a null test. With = a null name matches no row, so
      // the result is then simply empty.
      if(TraceLog.isTracing){TraceLog.trace(TraceLogger.TYPE_DEBUG, "set 1 = " + String.valueOf(name));}
      
      Assert.assertion(STID != null, "STID != null");
      // STID
      pstmt.setStmtBinary(2,STID);
      if(TraceLog.isTracing){TraceLog.trace(TraceLogger.TYPE_DEBUG, "set 2 = " + String.valueOf(STID));}
      
      // As with STID, a null FTID is checked for inside the try. The variant for rows without an
      // FTID is openFetchByNameSTIDFTIDnull.
      Assert.assertion(FTID != null, "FTID != null");
      // FTID
      pstmt.setStmtBinary(3,FTID);
      if(TraceLog.isTracing){TraceLog.trace(TraceLogger.TYPE_DEBUG, "set 3 = " + String.valueOf(FTID));}
      
      // 4. execute
      resultSet = pstmt.executeQuery();
    } finally {
      if(resultSet == null) {
        pstmt.close();
      }
    }
    return new JdbcResource(pstmt, resultSet);
    
  }
 
  /**
   * Selects rows by NAME and STID whose FTID is NULL, cached in slot 13. Only two parameters are
   * bound, since the FTID condition is fixed in the SQL.
   */
  static final JdbcResource openFetchByNameSTIDFTIDnull(DatabaseContext dbCtx, String name, STID STID) throws SQLException
  {
   
    Assert.precondition(dbCtx.getConnection() != null, "database connection != null");

    short dbSystem = dbCtx.getDbSystem().getDbSystem();
    String databaseSchemaPrefix = dbCtx.getDatabaseSchemaPrefix();
    
    String strStmt = null;
    
    int strStmtIndex = 13; 
    
    // 1. preparation
    {
      SQLStatement strStmtSql = _statements[strStmtIndex];
      if(strStmtSql != null && strStmtSql.check(dbSystem, databaseSchemaPrefix)) {
        strStmt = strStmtSql.getStatement();
      } else {
      if (dbSystem == DbSystem.DBSYSTEM_DB2V7ZOS) {
        
        final StringBuilder selectStmt = new StringBuilder();
      literal: {
        
        selectStmt.append("SELECT CTID, PTID, EHTID, STID, FTID, DERIVED, DISPLAY_ID, DISPLAY_ID_EXT, FROM_SPEC, NAME, MESSAGE_TEMPLATE, IS_QUERYABLE, BUSINESS_RELEVANCE, GENERATED_BY, SEQUENCE_NUMBER, FROM_VARIABLE_CTID, FROM_PARAMETER2, FROM_PARAMETER3, FROM_PARM3_LANG, FROM_EXPRESSION_MAP, ATID FROM ").append(databaseSchemaPrefix).append("VAR_TEMPL_B_T ");
          
      }
      literal: {
          
      selectStmt.append("WHERE (NAME = ?) AND (STID = ?) AND (FTID IS NULL) ");
    
    }
  
        strStmt = selectStmt.toString();
        // generate a SQLStatement wrapper as entry for the strStmt array, SQLStatement holding also the dbSystem and databaseSchemaPrefix
        // for which the statement has been generated
        _statements[strStmtIndex] = new SQLStatement(strStmt, dbSystem, databaseSchemaPrefix);
      }else if(dbSystem == DbSystem.DBSYSTEM_MSSQL2000) {
        
        final StringBuilder selectStmt = new StringBuilder();
      literal: {
        
        selectStmt.append("SELECT CTID, PTID, EHTID, STID, FTID, DERIVED, DISPLAY_ID, DISPLAY_ID_EXT, FROM_SPEC, NAME, MESSAGE_TEMPLATE, IS_QUERYABLE, BUSINESS_RELEVANCE, GENERATED_BY, SEQUENCE_NUMBER, FROM_VARIABLE_CTID, FROM_PARAMETER2, FROM_PARAMETER3, FROM_PARAMETER3_LANGUAGE, FROM_EXPRESSION_MAP, ATID FROM ").append(databaseSchemaPrefix).append("VARIABLE_TEMPLATE_B_T ");
          
      }
      literal: {
          
      selectStmt.append(" WITH (ROWLOCK) WHERE (NAME = ?) AND (STID = ?) AND (FTID IS NULL) ");
      
    }
  
        strStmt = selectStmt.toString();
        // generate a SQLStatement wrapper as entry for the strStmt array, SQLStatement holding also the dbSystem and databaseSchemaPrefix
        // for which the statement has been generated
        _statements[strStmtIndex] = new SQLStatement(strStmt, dbSystem, databaseSchemaPrefix);
      }else if(DbHelper.isDbSystemOracle(dbSystem)) {
        
        final StringBuilder selectStmt = new StringBuilder();
      literal: {
        
        selectStmt.append("SELECT CTID, PTID, EHTID, STID, FTID, DERIVED, DISPLAY_ID, DISPLAY_ID_EXT, FROM_SPEC, NAME, MESSAGE_TEMPLATE, IS_QUERYABLE, BUSINESS_RELEVANCE, GENERATED_BY, SEQUENCE_NUMBER, FROM_VARIABLE_CTID, FROM_PARAMETER2, FROM_PARAMETER3, FROM_PARAMETER3_LANGUAGE, FROM_EXPRESSION_MAP, ATID FROM ").append(databaseSchemaPrefix).append("VARIABLE_TEMPLATE_B_T ");
          
      }
      literal: {
          
      selectStmt.append("WHERE (NAME = ?) AND (STID = HEXTORAW(?)) AND (FTID IS NULL) ");
      
    }
  
        strStmt = selectStmt.toString();
        // generate a SQLStatement wrapper as entry for the strStmt array, SQLStatement holding also the dbSystem and databaseSchemaPrefix
        // for which the statement has been generated
        _statements[strStmtIndex] = new SQLStatement(strStmt, dbSystem, databaseSchemaPrefix);
      }else {
        
        final StringBuilder selectStmt = new StringBuilder();
      literal: {
        
        selectStmt.append("SELECT CTID, PTID, EHTID, STID, FTID, DERIVED, DISPLAY_ID, DISPLAY_ID_EXT, FROM_SPEC, NAME, MESSAGE_TEMPLATE, IS_QUERYABLE, BUSINESS_RELEVANCE, GENERATED_BY, SEQUENCE_NUMBER, FROM_VARIABLE_CTID, FROM_PARAMETER2, FROM_PARAMETER3, FROM_PARAMETER3_LANGUAGE, FROM_EXPRESSION_MAP, ATID FROM ").append(databaseSchemaPrefix).append("VARIABLE_TEMPLATE_B_T ");
          
      }
      literal: {
          
      selectStmt.append("WHERE (NAME = ?) AND (STID = ?) AND (FTID IS NULL) ");
      
    }
  
        strStmt = selectStmt.toString();
        // generate a SQLStatement wrapper as entry for the strStmt array, SQLStatement holding also the dbSystem and databaseSchemaPrefix
        // for which the statement has been generated
        _statements[strStmtIndex] = new SQLStatement(strStmt, dbSystem, databaseSchemaPrefix);
      }
      }
    }
    
    if(TraceLog.isTracing) {TraceLog.trace(TraceLogger.TYPE_DEBUG, strStmt);}
    
    // 2. prepare
    TomPreparedStatement pstmt = TomPreparedStatement.prepare(dbCtx, strStmt);
    
    // 3. set parameter
    ResultSet resultSet = null;
    try {
      // NAME
      pstmt.setString(1, name);
      if(TraceLog.isTracing){TraceLog.trace(TraceLogger.TYPE_DEBUG, "set 1 = " + String.valueOf(name));}
      
      Assert.assertion(STID != null, "STID != null");
      // STID
      pstmt.setStmtBinary(2,STID);
      if(TraceLog.isTracing){TraceLog.trace(TraceLogger.TYPE_DEBUG, "set 2 = " + String.valueOf(STID));}
      
      // 4. execute
      resultSet = pstmt.executeQuery();
    } finally {
      if(resultSet == null) {
        pstmt.close();
      }
    }
    return new JdbcResource(pstmt, resultSet);
    
  }
 
  /**
   * Selects rows of one PTID and name where both STID and FTID are NULL, cached in slot 14. Only
   * PTID and name are bound.
   */
  static final JdbcResource openFetchByPTIDNameSTIDnullFTIDnull(DatabaseContext dbCtx, PTID PTID, String name) throws SQLException
  {
   
    Assert.precondition(dbCtx.getConnection() != null, "database connection != null");

    short dbSystem = dbCtx.getDbSystem().getDbSystem();
    String databaseSchemaPrefix = dbCtx.getDatabaseSchemaPrefix();
    
    String strStmt = null;
    
    int strStmtIndex = 14; 
    
    // 1. preparation
    {
      SQLStatement strStmtSql = _statements[strStmtIndex];
      if(strStmtSql != null && strStmtSql.check(dbSystem, databaseSchemaPrefix)) {
        strStmt = strStmtSql.getStatement();
      } else {
      if (dbSystem == DbSystem.DBSYSTEM_DB2V7ZOS) {
        
        final StringBuilder selectStmt = new StringBuilder();
      literal: {
        
        selectStmt.append("SELECT CTID, PTID, EHTID, STID, FTID, DERIVED, DISPLAY_ID, DISPLAY_ID_EXT, FROM_SPEC, NAME, MESSAGE_TEMPLATE, IS_QUERYABLE, BUSINESS_RELEVANCE, GENERATED_BY, SEQUENCE_NUMBER, FROM_VARIABLE_CTID, FROM_PARAMETER2, FROM_PARAMETER3, FROM_PARM3_LANG, FROM_EXPRESSION_MAP, ATID FROM ").append(databaseSchemaPrefix).append("VAR_TEMPL_B_T ");
          
      }
      literal: {
          
      selectStmt.append("WHERE (PTID = ?) AND (NAME = ?) AND (STID IS NULL) AND (FTID IS NULL) ");
    
    }
  
        strStmt = selectStmt.toString();
        // generate a SQLStatement wrapper as entry for the strStmt array, SQLStatement holding also the dbSystem and databaseSchemaPrefix
        // for which the statement has been generated
        _statements[strStmtIndex] = new SQLStatement(strStmt, dbSystem, databaseSchemaPrefix);
      }else if(dbSystem == DbSystem.DBSYSTEM_MSSQL2000) {
        
        final StringBuilder selectStmt = new StringBuilder();
      literal: {
        
        selectStmt.append("SELECT CTID, PTID, EHTID, STID, FTID, DERIVED, DISPLAY_ID, DISPLAY_ID_EXT, FROM_SPEC, NAME, MESSAGE_TEMPLATE, IS_QUERYABLE, BUSINESS_RELEVANCE, GENERATED_BY, SEQUENCE_NUMBER, FROM_VARIABLE_CTID, FROM_PARAMETER2, FROM_PARAMETER3, FROM_PARAMETER3_LANGUAGE, FROM_EXPRESSION_MAP, ATID FROM ").append(databaseSchemaPrefix).append("VARIABLE_TEMPLATE_B_T ");
          
      }
      literal: {
          
      selectStmt.append(" WITH (ROWLOCK) WHERE (PTID = ?) AND (NAME = ?) AND (STID IS NULL) AND (FTID IS NULL) ");
      
    }
  
        strStmt = selectStmt.toString();
        // generate a SQLStatement wrapper as entry for the strStmt array, SQLStatement holding also the dbSystem and databaseSchemaPrefix
        // for which the statement has been generated
        _statements[strStmtIndex] = new SQLStatement(strStmt, dbSystem, databaseSchemaPrefix);
      }else if(DbHelper.isDbSystemOracle(dbSystem)) {
        
        final StringBuilder selectStmt = new StringBuilder();
      literal: {
        
        selectStmt.append("SELECT CTID, PTID, EHTID, STID, FTID, DERIVED, DISPLAY_ID, DISPLAY_ID_EXT, FROM_SPEC, NAME, MESSAGE_TEMPLATE, IS_QUERYABLE, BUSINESS_RELEVANCE, GENERATED_BY, SEQUENCE_NUMBER, FROM_VARIABLE_CTID, FROM_PARAMETER2, FROM_PARAMETER3, FROM_PARAMETER3_LANGUAGE, FROM_EXPRESSION_MAP, ATID FROM ").append(databaseSchemaPrefix).append("VARIABLE_TEMPLATE_B_T ");
          
      }
      literal: {
          
      selectStmt.append("WHERE (PTID = HEXTORAW(?)) AND (NAME = ?) AND (STID IS NULL) AND (FTID IS NULL) ");
      
    }
  
        strStmt = selectStmt.toString();
        // generate a SQLStatement wrapper as entry for the strStmt array, SQLStatement holding also the dbSystem and databaseSchemaPrefix
        // for which the statement has been generated
        _statements[strStmtIndex] = new SQLStatement(strStmt, dbSystem, databaseSchemaPrefix);
      }else {
        
        final StringBuilder selectStmt = new StringBuilder();
      literal: {
        
        selectStmt.append("SELECT CTID, PTID, EHTID, STID, FTID, DERIVED, DISPLAY_ID, DISPLAY_ID_EXT, FROM_SPEC, NAME, MESSAGE_TEMPLATE, IS_QUERYABLE, BUSINESS_RELEVANCE, GENERATED_BY, SEQUENCE_NUMBER, FROM_VARIABLE_CTID, FROM_PARAMETER2, FROM_PARAMETER3, FROM_PARAMETER3_LANGUAGE, FROM_EXPRESSION_MAP, ATID FROM ").append(databaseSchemaPrefix).append("VARIABLE_TEMPLATE_B_T ");
          
      }
      literal: {
          
      selectStmt.append("WHERE (PTID = ?) AND (NAME = ?) AND (STID IS NULL) AND (FTID IS NULL) ");
      
    }
  
        strStmt = selectStmt.toString();
        // generate a SQLStatement wrapper as entry for the strStmt array, SQLStatement holding also the dbSystem and databaseSchemaPrefix
        // for which the statement has been generated
        _statements[strStmtIndex] = new SQLStatement(strStmt, dbSystem, databaseSchemaPrefix);
      }
      }
    }
    
    if(TraceLog.isTracing) {TraceLog.trace(TraceLogger.TYPE_DEBUG, strStmt);}
    
    // 2. prepare
    TomPreparedStatement pstmt = TomPreparedStatement.prepare(dbCtx, strStmt);
    
    // 3. set parameter
    ResultSet resultSet = null;
    try {
      // PTID
      pstmt.setStmtBinary(1,PTID);
      if(TraceLog.isTracing){TraceLog.trace(TraceLogger.TYPE_DEBUG, "set 1 = " + String.valueOf(PTID));}
      
      // NAME
      pstmt.setString(2, name);
      if(TraceLog.isTracing){TraceLog.trace(TraceLogger.TYPE_DEBUG, "set 2 = " + String.valueOf(name));}
      
      // 4. execute
      resultSet = pstmt.executeQuery();
    } finally {
      if(resultSet == null) {
        pstmt.close();
      }
    }
    return new JdbcResource(pstmt, resultSet);
    
  }
 
  /**
   * Selects the rows of one PTID with the given integer DISPLAY_ID, cached in slot 15. The value
   * is bound with setInt, matching how memberToStatement writes the column.
   */
  static final JdbcResource openFetchByPTIDdisplayId(DatabaseContext dbCtx, PTID PTID, int displayId) throws SQLException
  {
   
    Assert.precondition(dbCtx.getConnection() != null, "database connection != null");

    short dbSystem = dbCtx.getDbSystem().getDbSystem();
    String databaseSchemaPrefix = dbCtx.getDatabaseSchemaPrefix();
    
    String strStmt = null;
    
    int strStmtIndex = 15; 
    
    // 1. preparation
    {
      SQLStatement strStmtSql = _statements[strStmtIndex];
      if(strStmtSql != null && strStmtSql.check(dbSystem, databaseSchemaPrefix)) {
        strStmt = strStmtSql.getStatement();
      } else {
      if (dbSystem == DbSystem.DBSYSTEM_DB2V7ZOS) {
        
        final StringBuilder selectStmt = new StringBuilder();
      literal: {
        
        selectStmt.append("SELECT CTID, PTID, EHTID, STID, FTID, DERIVED, DISPLAY_ID, DISPLAY_ID_EXT, FROM_SPEC, NAME, MESSAGE_TEMPLATE, IS_QUERYABLE, BUSINESS_RELEVANCE, GENERATED_BY, SEQUENCE_NUMBER, FROM_VARIABLE_CTID, FROM_PARAMETER2, FROM_PARAMETER3, FROM_PARM3_LANG, FROM_EXPRESSION_MAP, ATID FROM ").append(databaseSchemaPrefix).append("VAR_TEMPL_B_T ");
          
      }
      literal: {
          
      selectStmt.append("WHERE (PTID = ?) AND (DISPLAY_ID = ?) ");
    
    }
  
        strStmt = selectStmt.toString();
        // generate a SQLStatement wrapper as entry for the strStmt array, SQLStatement holding also the dbSystem and databaseSchemaPrefix
        // for which the statement has been generated
        _statements[strStmtIndex] = new SQLStatement(strStmt, dbSystem, databaseSchemaPrefix);
      }else if(dbSystem == DbSystem.DBSYSTEM_MSSQL2000) {
        
        final StringBuilder selectStmt = new StringBuilder();
      literal: {
        
        selectStmt.append("SELECT CTID, PTID, EHTID, STID, FTID, DERIVED, DISPLAY_ID, DISPLAY_ID_EXT, FROM_SPEC, NAME, MESSAGE_TEMPLATE, IS_QUERYABLE, BUSINESS_RELEVANCE, GENERATED_BY, SEQUENCE_NUMBER, FROM_VARIABLE_CTID, FROM_PARAMETER2, FROM_PARAMETER3, FROM_PARAMETER3_LANGUAGE, FROM_EXPRESSION_MAP, ATID FROM ").append(databaseSchemaPrefix).append("VARIABLE_TEMPLATE_B_T ");
          
      }
      literal: {
          
      selectStmt.append(" WITH (ROWLOCK) WHERE (PTID = ?) AND (DISPLAY_ID = ?) ");
      
    }
  
        strStmt = selectStmt.toString();
        // generate a SQLStatement wrapper as entry for the strStmt array, SQLStatement holding also the dbSystem and databaseSchemaPrefix
        // for which the statement has been generated
        _statements[strStmtIndex] = new SQLStatement(strStmt, dbSystem, databaseSchemaPrefix);
      }else if(DbHelper.isDbSystemOracle(dbSystem)) {
        
        final StringBuilder selectStmt = new StringBuilder();
      literal: {
        
        selectStmt.append("SELECT CTID, PTID, EHTID, STID, FTID, DERIVED, DISPLAY_ID, DISPLAY_ID_EXT, FROM_SPEC, NAME, MESSAGE_TEMPLATE, IS_QUERYABLE, BUSINESS_RELEVANCE, GENERATED_BY, SEQUENCE_NUMBER, FROM_VARIABLE_CTID, FROM_PARAMETER2, FROM_PARAMETER3, FROM_PARAMETER3_LANGUAGE, FROM_EXPRESSION_MAP, ATID FROM ").append(databaseSchemaPrefix).append("VARIABLE_TEMPLATE_B_T ");
          
      }
      literal: {
          
      selectStmt.append("WHERE (PTID = HEXTORAW(?)) AND (DISPLAY_ID = ?) ");
      
    }
  
        strStmt = selectStmt.toString();
        // generate a SQLStatement wrapper as entry for the strStmt array, SQLStatement holding also the dbSystem and databaseSchemaPrefix
        // for which the statement has been generated
        _statements[strStmtIndex] = new SQLStatement(strStmt, dbSystem, databaseSchemaPrefix);
      }else {
        
        final StringBuilder selectStmt = new StringBuilder();
      literal: {
        
        selectStmt.append("SELECT CTID, PTID, EHTID, STID, FTID, DERIVED, DISPLAY_ID, DISPLAY_ID_EXT, FROM_SPEC, NAME, MESSAGE_TEMPLATE, IS_QUERYABLE, BUSINESS_RELEVANCE, GENERATED_BY, SEQUENCE_NUMBER, FROM_VARIABLE_CTID, FROM_PARAMETER2, FROM_PARAMETER3, FROM_PARAMETER3_LANGUAGE, FROM_EXPRESSION_MAP, ATID FROM ").append(databaseSchemaPrefix).append("VARIABLE_TEMPLATE_B_T ");
          
      }
      literal: {
          
      selectStmt.append("WHERE (PTID = ?) AND (DISPLAY_ID = ?) ");
      
    }
  
        strStmt = selectStmt.toString();
        // generate a SQLStatement wrapper as entry for the strStmt array, SQLStatement holding also the dbSystem and databaseSchemaPrefix
        // for which the statement has been generated
        _statements[strStmtIndex] = new SQLStatement(strStmt, dbSystem, databaseSchemaPrefix);
      }
      }
    }
    
    if(TraceLog.isTracing) {TraceLog.trace(TraceLogger.TYPE_DEBUG, strStmt);}
    
    // 2. prepare
    TomPreparedStatement pstmt = TomPreparedStatement.prepare(dbCtx, strStmt);
    
    // 3. set parameter
    ResultSet resultSet = null;
    try {
      // PTID
      pstmt.setStmtBinary(1,PTID);
      if(TraceLog.isTracing){TraceLog.trace(TraceLogger.TYPE_DEBUG, "set 1 = " + String.valueOf(PTID));}
      
      // DISPLAY_ID
      pstmt.setInt(2, displayId);
      if(TraceLog.isTracing){TraceLog.trace(TraceLogger.TYPE_DEBUG, "set 2 = " + String.valueOf(displayId));}
      
      // 4. execute
      resultSet = pstmt.executeQuery();
    } finally {
      if(resultSet == null) {
        pstmt.close();
      }
    }
    return new JdbcResource(pstmt, resultSet);
    
  }
 
  /**
   * Selects the rows of one PTID with the given DISPLAY_ID_EXT, cached in slot 16. Since the
   * column may be NULL, only rows with a stored string can match.
   */
  static final JdbcResource openFetchByPTIDdisplayIdExt(DatabaseContext dbCtx, PTID PTID, String displayIdExt) throws SQLException
  {
   
    Assert.precondition(dbCtx.getConnection() != null, "database connection != null");

    short dbSystem = dbCtx.getDbSystem().getDbSystem();
    String databaseSchemaPrefix = dbCtx.getDatabaseSchemaPrefix();
    
    String strStmt = null;
    
    int strStmtIndex = 16; 
    
    // 1. preparation
    {
      SQLStatement strStmtSql = _statements[strStmtIndex];
      if(strStmtSql != null && strStmtSql.check(dbSystem, databaseSchemaPrefix)) {
        strStmt = strStmtSql.getStatement();
      } else {
      if (dbSystem == DbSystem.DBSYSTEM_DB2V7ZOS) {
        
        final StringBuilder selectStmt = new StringBuilder();
      literal: {
        
        selectStmt.append("SELECT CTID, PTID, EHTID, STID, FTID, DERIVED, DISPLAY_ID, DISPLAY_ID_EXT, FROM_SPEC, NAME, MESSAGE_TEMPLATE, IS_QUERYABLE, BUSINESS_RELEVANCE, GENERATED_BY, SEQUENCE_NUMBER, FROM_VARIABLE_CTID, FROM_PARAMETER2, FROM_PARAMETER3, FROM_PARM3_LANG, FROM_EXPRESSION_MAP, ATID FROM ").append(databaseSchemaPrefix).append("VAR_TEMPL_B_T ");
          
      }
      literal: {
          
      selectStmt.append("WHERE (PTID = ?) AND (DISPLAY_ID_EXT = ?) ");
    
    }
  
        strStmt = selectStmt.toString();
        // generate a SQLStatement wrapper as entry for the strStmt array, SQLStatement holding also the dbSystem and databaseSchemaPrefix
        // for which the statement has been generated
        _statements[strStmtIndex] = new SQLStatement(strStmt, dbSystem, databaseSchemaPrefix);
      }else if(dbSystem == DbSystem.DBSYSTEM_MSSQL2000) {
        
        final StringBuilder selectStmt = new StringBuilder();
      literal: {
        
        selectStmt.append("SELECT CTID, PTID, EHTID, STID, FTID, DERIVED, DISPLAY_ID, DISPLAY_ID_EXT, FROM_SPEC, NAME, MESSAGE_TEMPLATE, IS_QUERYABLE, BUSINESS_RELEVANCE, GENERATED_BY, SEQUENCE_NUMBER, FROM_VARIABLE_CTID, FROM_PARAMETER2, FROM_PARAMETER3, FROM_PARAMETER3_LANGUAGE, FROM_EXPRESSION_MAP, ATID FROM ").append(databaseSchemaPrefix).append("VARIABLE_TEMPLATE_B_T ");
          
      }
      literal: {
          
      selectStmt.append(" WITH (ROWLOCK) WHERE (PTID = ?) AND (DISPLAY_ID_EXT = ?) ");
      
    }
  
        strStmt = selectStmt.toString();
        // generate a SQLStatement wrapper as entry for the strStmt array, SQLStatement holding also the dbSystem and databaseSchemaPrefix
        // for which the statement has been generated
        _statements[strStmtIndex] = new SQLStatement(strStmt, dbSystem, databaseSchemaPrefix);
      }else if(DbHelper.isDbSystemOracle(dbSystem)) {
        
        final StringBuilder selectStmt = new StringBuilder();
      literal: {
        
        selectStmt.append("SELECT CTID, PTID, EHTID, STID, FTID, DERIVED, DISPLAY_ID, DISPLAY_ID_EXT, FROM_SPEC, NAME, MESSAGE_TEMPLATE, IS_QUERYABLE, BUSINESS_RELEVANCE, GENERATED_BY, SEQUENCE_NUMBER, FROM_VARIABLE_CTID, FROM_PARAMETER2, FROM_PARAMETER3, FROM_PARAMETER3_LANGUAGE, FROM_EXPRESSION_MAP, ATID FROM ").append(databaseSchemaPrefix).append("VARIABLE_TEMPLATE_B_T ");
          
      }
      literal: {
          
      selectStmt.append("WHERE (PTID = HEXTORAW(?)) AND (DISPLAY_ID_EXT = ?) ");
      
    }
  
        strStmt = selectStmt.toString();
        // generate a SQLStatement wrapper as entry for the strStmt array, SQLStatement holding also the dbSystem and databaseSchemaPrefix
        // for which the statement has been generated
        _statements[strStmtIndex] = new SQLStatement(strStmt, dbSystem, databaseSchemaPrefix);
      }else {
        
        final StringBuilder selectStmt = new StringBuilder();
      literal: {
        
        selectStmt.append("SELECT CTID, PTID, EHTID, STID, FTID, DERIVED, DISPLAY_ID, DISPLAY_ID_EXT, FROM_SPEC, NAME, MESSAGE_TEMPLATE, IS_QUERYABLE, BUSINESS_RELEVANCE, GENERATED_BY, SEQUENCE_NUMBER, FROM_VARIABLE_CTID, FROM_PARAMETER2, FROM_PARAMETER3, FROM_PARAMETER3_LANGUAGE, FROM_EXPRESSION_MAP, ATID FROM ").append(databaseSchemaPrefix).append("VARIABLE_TEMPLATE_B_T ");
          
      }
      literal: {
          
      selectStmt.append("WHERE (PTID = ?) AND (DISPLAY_ID_EXT = ?) ");
      
    }
  
        strStmt = selectStmt.toString();
        // generate a SQLStatement wrapper as entry for the strStmt array, SQLStatement holding also the dbSystem and databaseSchemaPrefix
        // for which the statement has been generated
        _statements[strStmtIndex] = new SQLStatement(strStmt, dbSystem, databaseSchemaPrefix);
      }
      }
    }
    
    if(TraceLog.isTracing) {TraceLog.trace(TraceLogger.TYPE_DEBUG, strStmt);}
    
    // 2. prepare
    TomPreparedStatement pstmt = TomPreparedStatement.prepare(dbCtx, strStmt);
    
    // 3. set parameter
    ResultSet resultSet = null;
    try {
      // PTID
      pstmt.setStmtBinary(1,PTID);
      if(TraceLog.isTracing){TraceLog.trace(TraceLogger.TYPE_DEBUG, "set 1 = " + String.valueOf(PTID));}
      
      // A null displayIdExt could never match with =, so it is checked inside the try, where a
      // failure still closes the statement.
      Assert.assertion(displayIdExt != null, "displayIdExt != null");
      // DISPLAY_ID_EXT
      pstmt.setString(2, displayIdExt);
      if(TraceLog.isTracing){TraceLog.trace(TraceLogger.TYPE_DEBUG, "set 2 = " + String.valueOf(displayIdExt));}
      
      // 4. execute
      resultSet = pstmt.executeQuery();
    } finally {
      if(resultSet == null) {
        pstmt.close();
      }
    }
    return new JdbcResource(pstmt, resultSet);
    
  }
 
  /**
   * Deletes every row with the given PTID and returns the count. It takes a Tom instead of a
   * DatabaseContext, and the text is cached in slot 17, the last of the 18 slots.
   */
  static final int deleteDbByPTID(Tom tom, PTID PTID ) throws SQLException
  {
   
    Assert.precondition(tom.getConnection() != null, "database connection != null");

    short dbSystem = tom.getDbSystem().getDbSystem();
    String databaseSchemaPrefix = tom.getDatabaseSchemaPrefix();
    
    String strStmt = null;
    
    int strStmtIndex = 17; 
    
    // 1. preparation
    {
      SQLStatement strStmtSql = _statements[strStmtIndex];
      if(strStmtSql != null && strStmtSql.check(dbSystem, databaseSchemaPrefix)) {
        strStmt = strStmtSql.getStatement();
      } else {
      if (dbSystem == DbSystem.DBSYSTEM_DB2V7ZOS) {
        strStmt = "DELETE FROM " + databaseSchemaPrefix +"VAR_TEMPL_B_T  WHERE (PTID = ?) ";
      }
      else if(dbSystem == DbSystem.DBSYSTEM_MSSQL2000) {
        strStmt = "DELETE FROM " + databaseSchemaPrefix +"VARIABLE_TEMPLATE_B_T  WITH (ROWLOCK) WHERE (PTID = ?) ";
      }else if(DbHelper.isDbSystemOracle(dbSystem)) {
        strStmt = "DELETE FROM " + databaseSchemaPrefix +"VARIABLE_TEMPLATE_B_T  WHERE (PTID = HEXTORAW(?)) ";
      } else {
        strStmt = "DELETE FROM " + databaseSchemaPrefix +"VARIABLE_TEMPLATE_B_T  WHERE (PTID = ?) ";
      }
        // generate a SQLStatement wrapper as entry for the strStmt array, SQLStatement holding also the dbSystem and databaseSchemaPrefix
        // for which the statement has been generated
        _statements[strStmtIndex] = new SQLStatement(strStmt, dbSystem, databaseSchemaPrefix);
      }
    }
    
    if(TraceLog.isTracing) {TraceLog.trace(TraceLogger.TYPE_DEBUG, strStmt);}
    
    // 2.prepare
    TomPreparedStatement pstmt = TomPreparedStatement.prepare(tom, strStmt);
    // 3.set parameter
    // PTID
    pstmt.setStmtBinary(1,PTID);
    if(TraceLog.isTracing){TraceLog.trace(TraceLogger.TYPE_DEBUG, "set 1 = " + String.valueOf(PTID));}
    
    // 4.execute
    int rows = pstmt.executeUpdate(true);

    // notifyUncommittedUpdates is called only when at least one row was deleted. A PTID with no
    // rows leaves Tom untouched.
    if (rows > 0) {
      tom.notifyUncommittedUpdates();
    }

    if(TraceLog.isTracing) {TraceLog.trace(TraceLogger.TYPE_DEBUG, Integer.toString(rows));}
    
    return rows; 
  }
 
/**
 * Returns SELECT CTID over the whole table, ordered by CTID, through the ordered builder with no
 * condition.
 */
public final String getSelectPKStmt(DatabaseContext dbCtx)
	{
	return getSelectPKStmtWithConditionOrdered(dbCtx, null, true);
	}

/**
 * Reads column 1 of each remaining row as a CTID through DbAccBase.getBaseId with the system code.
 * An empty result gives an empty list. The result set is neither closed nor rewound here.
 */
public final List<VariableTemplateBPrimKey> getPrimaryKeys(DatabaseContext dbCtx, ResultSet resultSet) throws SQLException
{
	List<VariableTemplateBPrimKey> pks = new ArrayList<VariableTemplateBPrimKey>();
	VariableTemplateBPrimKey pk = null;
	while (resultSet.next())
	{
		pk = new VariableTemplateBPrimKey();
		pk._idCTID = (CTID) DbAccBase.getBaseId(resultSet, 1, dbCtx.getDbSystem().getDbSystem());
		pks.add(pk);
	}
	return pks;
}

//
//Create a TomObject with given PrimaryKey.
//
public final TomObjectBase newTomObjectBase(DatabaseContext dbCtx, TomObjectPkBase pk) throws SQLException
{
	// The two flags passed to the constructor are fixed here, and select then fills the object.
	// When no row has this key, the new object is dropped and null is returned.
	VariableTemplateB tomObj = new VariableTemplateB((VariableTemplateBPrimKey) pk, false, true);
	if (select(dbCtx, tomObj._pk, tomObj))
		return tomObj;
	else
		return null;
}

public final String getSelectPKStmtWithCondition(DatabaseContext dbCtx, String condition)
{
	return getSelectPKStmtWithConditionOrdered(dbCtx, condition, true);
}

/**
 * condition is inserted verbatim inside WHERE ( ... ), so it must be valid SQL against the chosen
 * table. For example, PTID = ? with ordered true gives SELECT CTID FROM prefix
 * VARIABLE_TEMPLATE_B_T WHERE (PTID = ?) ORDER BY CTID. A null condition drops the WHERE part
 * entirely.
 */
public final String getSelectPKStmtWithConditionOrdered(DatabaseContext dbCtx, String condition, boolean ordered)
{

	short dbSystem = dbCtx.getDbSystem().getDbSystem();

	String where = condition != null ? " WHERE (" + condition + ")" : "";
	String order = ordered ? " ORDER BY CTID" : "";
	// order and orderZ hold the same text. The DBSYSTEM_DB2V7ZOS branch uses orderZ and otherwise
	// changes only the table name.
	String orderZ = ordered ? " ORDER BY CTID" : "";

	String selectStmt = "SELECT CTID FROM " + dbCtx.getDatabaseSchemaPrefix() + "VARIABLE_TEMPLATE_B_T" + where + order;

	if (dbSystem == DbSystem.DBSYSTEM_DB2V7ZOS)
		selectStmt = "SELECT CTID FROM " + dbCtx.getDatabaseSchemaPrefix() + "VAR_TEMPL_B_T" + where + orderZ;

	return selectStmt;
}

/**
 * Built the same way as the select builder but producing DELETE FROM. A null condition yields a
 * statement with no WHERE, which covers every row of the table.
 */
public final String getDeleteStmtWithCondition(DatabaseContext dbCtx, String condition)
{

	short dbSystem = dbCtx.getDbSystem().getDbSystem();

	String where = condition != null ? " WHERE (" + condition + ")" : "";

	String selectStmt = "DELETE FROM " + dbCtx.getDatabaseSchemaPrefix() + "VARIABLE_TEMPLATE_B_T" + where;

	if (dbSystem == DbSystem.DBSYSTEM_DB2V7ZOS)
		selectStmt = "DELETE FROM " + dbCtx.getDatabaseSchemaPrefix() + "VAR_TEMPL_B_T" + where;

	return selectStmt;
}

/**
 * Foreign keys by referenced entity name. The only entry is ProcessTemplateB through PTID with the
 * number 2, which is also PTID's position in this class's select and insert lists.
 */
private static final Map<String, ForeignKey> foreignKeys = new HashMap<String, ForeignKey>();

/**
 * Same content as foreignKeys, held in a separate map that getForeignKeys and getForeignKey return
 * for DBSYSTEM_DB2V7ZOS.
 */
private static final Map<String, ForeignKey> foreignKeysDB2zV7 = new HashMap<String, ForeignKey>();

static {
	foreignKeys.put("ProcessTemplateB", new ForeignKeyImpl("ProcessTemplateB", new String[]{"PTID"}, new short[]{2}));
	foreignKeysDB2zV7.put("ProcessTemplateB", new ForeignKeyImpl("ProcessTemplateB", new String[]{"PTID"}, new short[]{2}));
}

public final Map<String, ForeignKey> getForeignKeys(short dbSystem) {
    // The static map instance is returned directly, not a copy.
    if (dbSystem == DbSystem.DBSYSTEM_DB2V7ZOS) {
	return foreignKeysDB2zV7;
    }
    return foreignKeys;
}

public final ForeignKey getForeignKey(DatabaseContext dbCtx, String foreignEntity) {
    // Any entity name other than ProcessTemplateB gives null from either map.
    if (dbCtx.getDbSystem().getDbSystem() == DbSystem.DBSYSTEM_DB2V7ZOS) {
	return foreignKeysDB2zV7.get(foreignEntity);
    }
    return foreignKeys.get(foreignEntity);
}

public final int deleteByPrimaryKey(DatabaseContext dbCtx, TomObjectPkBase pk) throws SQLException
{
	// The generic key is cast to VariableTemplateBPrimKey, so any other key type raises a
	// ClassCastException. The deleted row count from delete is returned unchanged.
	return delete(dbCtx, (VariableTemplateBPrimKey)pk);
}

// cached SQL statements, one slot per statement kind
private static final SQLStatement[] _statements = new SQLStatement[18];


}
