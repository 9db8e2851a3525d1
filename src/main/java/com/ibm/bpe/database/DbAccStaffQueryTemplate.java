/*
 * Reads and writes staff query template rows in the STAFF_QUERY_TEMPLATE_T table, or
 * STAFF_QRY_TEMPL_T with shortened column names when the database system is DBSYSTEM_DB2V7ZOS, and
 * maps each row to a StaffQueryTemplate. Each operation builds its SQL once per database system
 * and schema prefix and keeps it in the shared static _statements array, one slot per operation (0
 * to 6); a slot is rebuilt whenever its cached entry fails the check against the current system
 * and prefix. Single rows go through resultToMember, and inserts go through memberToStatement;
 * both use the same eight-column order. The openFetch methods hand an open JdbcResource to the
 * caller, who reads rows with fetch and owns the closing. Blobs longer than 1000 bytes are written
 * again by updateLobs4Oracle through a locking select.
 */
package com.ibm.bpe.database;

import com.ibm.bpe.api.OID;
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
import java.sql.Connection;
import java.sql.ResultSet;
import java.sql.SQLException;
import java.util.ArrayList;
import java.util.HashMap;
import java.util.List;
import java.util.Map;

/**
 * Data access for StaffQueryTemplate entities, which can be associated to
 * process templates and task templates.
 */
class DbAccStaffQueryTemplate implements DbEntityAccessInterface<StaffQueryTemplatePrimKey>
{
  /**
   * The copyright statement constant. 
   */
  public static final String COPYRIGHT =
    "\n\n(C) Copyright IBM Corporation 2001, 2011.\n\n";
  

  /**
   * Copies the next row of resultSet into member and returns false without touching member when
   * there is no row. The row must list the eight columns in the order the select statements name
   * them: QTID, object type, associated OID, T_QUERY, QUERY, HASH_CODE, policy, STAFF_VERB.
   */
  private static final boolean resultToMember (DbSystem dbSystem, ResultSet resultSet, StaffQueryTemplate member) throws SQLException
  {
    boolean bFound = false;

    if (bFound = resultSet.next())
    {
      // Columns 1 to 4 are read with index++, so the value is used and then advanced; after column
      // 4, index is 5.
      int index = 1;
      
      byte[] QTIDJdbc = DbAccBase.readResultBinary(dbSystem.getDbSystem(), resultSet, index++);
      member._pk._idQTID = (com.ibm.bpe.api.QTID)BaseId.newId(QTIDJdbc);
      if(TraceLog.isTracing) {TraceLog.trace(TraceLogger.TYPE_DEBUG,  String.valueOf(member._pk._idQTID));}
      
      member._iAssociatedObjectType = resultSet.getInt(index++); // 2
      
      byte[] associatedOidJdbc = DbAccBase.readResultBinary(dbSystem.getDbSystem(), resultSet, index++);
      member._idAssociatedOid = (com.ibm.bpe.api.OID)BaseId.newId(associatedOidJdbc);
      
      member._strTQuery = resultSet.getString(index++); //4
      
      // The QUERY blob is read at index 5 without advancing, so each later read pre-increments:
      // ++index gives 6, 7 and 8. Mixing the two forms this way keeps each read on its column;
      // turning this read into index++ would shift every later column by one.
      member._objQueryByArr = DbAccBase.readResultBlob(dbSystem, resultSet, index, 3993600L); // 5
      
      // Only the byte form read from the row is kept; the object form is cleared so it no longer
      // stands for an earlier value.
      member._objQuery = null;
      
      member._iHashCode = resultSet.getInt(++index); // 6
      
      member._enSubstitutionPolicy = resultSet.getInt(++index); // 7
      
      member._objStaffVerbByArr = DbAccBase.readResultBlob(dbSystem, resultSet, ++index, 3993600L); // 8
                                              
      member._objStaffVerb = null;
      
    }
    return bFound;
  }

  /**
   * Binds all eight insert parameters in the column order of newInsertStatement. The member's byte
   * arrays are recomputed and stored back on the member, so after this call they hold exactly what
   * was bound.
   */
  private static final void memberToStatement (DbSystem dbSystem, StaffQueryTemplate member, TomPreparedStatement pstmt) throws SQLException
  {
    pstmt.setStmtBinary(1, member._pk._idQTID.toByteArray());  // 1

    pstmt.setInt(2, member._iAssociatedObjectType); // 2
    
    pstmt.setStmtBinary(3, member._idAssociatedOid.toByteArray());

    pstmt.setString(4, member._strTQuery); // 4
    
    // serializedObject takes both the object and its current bytes, and the result replaces
    // _objQueryByArr. The QUERY parameter is always bound as a blob, even when the array is null.
    member._objQueryByArr = TomObjectBase.serializedObject(member._objQuery, member._objQueryByArr, true);
    pstmt.setStmtBlob(5, member._objQueryByArr, 3993600L);
    // 5
    
    pstmt.setInt(6, member._iHashCode); // 6

    pstmt.setInt(7, member._enSubstitutionPolicy);

    member._objStaffVerbByArr =  TomObjectBase.serializedObject(member._objStaffVerb, member._objStaffVerbByArr, true);
    
    // STAFF_VERB may be empty: a null array is bound as a typed SQL null, using the blob type that
    // DbAccBase reports for this database system and the same 3993600L bound.
    if(member._objStaffVerbByArr == null)
    {
    	pstmt.setNull(8, DbAccBase.getBlobSqlType(dbSystem.getDbSystem(), 3993600L));
    }
    else
    {
    	pstmt.setStmtBlob(8, member._objStaffVerbByArr, 3993600L);
    }
   
    
  }

  /**
   * Rewrites the QUERY and STAFF_VERB blobs of an existing row by streaming into the driver's Blob
   * objects. It selects the row FOR UPDATE, keyed by the member's QTID. Blobs of at most 1000
   * bytes, and null ones, are left as they are, and when neither blob exceeds that length no SQL
   * runs. The row must already exist; when it does not, nothing is written and no error is raised.
   */
  static final void updateLobs4Oracle (DatabaseContext dbCtx, StaffQueryTemplate member) throws SQLException
  {
    Connection connection = dbCtx.getConnection();
    Assert.precondition(connection!=null, "database connection != null");

    String databaseSchemaPrefix = dbCtx.getDatabaseSchemaPrefix();

    // check length of the LOB objects which are written inline
    // do nothing if there are no exceeding LOBs
    if ((member._objQueryByArr != null && member._objQueryByArr.length > 1000) ||
        (member._objStaffVerbByArr != null && member._objStaffVerbByArr.length > 1000))
    {

      // select for update
      String selString = null;
      {
        // static SQL is cached
        int selStringIndex = 0;
        // Uses slot 0 and checks it against the fixed system code 19 rather than the context's
        // database system, so the cached text is built only for the HEXTORAW form of the key.
        SQLStatement selStringSql = _statements[ selStringIndex ];
        if (selStringSql == null || !selStringSql.check((short)19 /* Oracle */, databaseSchemaPrefix))
        {
          StringBuilder sb = new StringBuilder();
          sb.append("SELECT ").
                        append("QUERY, ").   
                        append("STAFF_VERB ").    
                        append("FROM ").append(databaseSchemaPrefix).append("STAFF_QUERY_TEMPLATE_T ").
                        append("WHERE (QTID = HEXTORAW(?)) FOR UPDATE");
          selString = sb.toString();
          _statements[ selStringIndex ] = new SQLStatement(selString, (short)19 /* Oracle */, databaseSchemaPrefix);
        }
        else
          selString = selStringSql.getStatement();
      }

      TomPreparedStatement pstmt = null;
      ResultSet rset = null;

      try
      {
        pstmt = TomPreparedStatement.prepare (dbCtx, selString);

        // The key's raw bytes are bound directly with setBytes; the HEXTORAW(?) in the statement
        // converts the parameter to match the QTID column.
        pstmt.setBytes(1, member._pk._idQTID.toByteArray()); // 1
        
        if(TraceLog.isTracing) {TraceLog.trace(TraceLogger.TYPE_DEBUG,  "set 1 = " + String.valueOf(member._pk._idQTID));}
        
          
        rset = pstmt.executeQuery();
        // The statement returns at most one row. When the key matches nothing, both blob writes
        // are skipped.
        if (rset.next()) // single row is selected
        {
          {
            if (member._objQueryByArr != null && member._objQueryByArr.length > 1000)
            {
              final Blob blob = rset.getBlob(1);
              // The byte array is refreshed from _objQuery before streaming, so the data written
              // matches what memberToStatement would bind.
              member._objQueryByArr = TomObjectBase.serializedObject(member._objQuery, member._objQueryByArr, true);
              final byte[] objByteArr = member._objQueryByArr;

              try
              {
                // getBinaryOutputStream and getChunkSize are looked up by name on the runtime
                // class of the driver's Blob, so this works only when the driver's Blob class
                // offers both no-argument methods. Any failure in the lookup, the invocation or
                // the writing arrives as a PrivilegedActionException.
                AccessController.doPrivileged (new PrivilegedExceptionAction<Object>() {
                  public Object run() throws Exception
                  {
                    final Class<? extends Blob> oracleBlobClass = (Class<? extends Blob>) blob.getClass();
                    final Method getBinaryOutputStream = oracleBlobClass.getMethod("getBinaryOutputStream", (Class<?>[]) null);
                    final Method getChunkSize = oracleBlobClass.getMethod("getChunkSize", (Class<?>[]) null);        
                    OutputStream out = (OutputStream)getBinaryOutputStream.invoke(blob, (Object[]) null);
                    int chunk = (Integer)getChunkSize.invoke(blob, (Object[]) null);        
                    byte data[] = objByteArr;
                    int numBytes = data.length;
                    // Writes in pieces of the driver's chunk size. With 2500 bytes and a chunk of
                    // 1024: it writes 1024 bytes at 0 and 1024 bytes at 1024; then, at i = 2048,
                    // 2048 + 1024 is not below 2500, so it writes the last 452 bytes.
                    for (int i = 0; i < numBytes; i += chunk)
                    {
                      if (i+chunk < numBytes)
                        out.write(data, i, chunk);
                      else
                        out.write(data, i, numBytes-i);
                    }
                    out.close();
                    return null;
                  }
                });
              } // try
              catch (PrivilegedActionException pae)
              {
                if (TraceLog.isTracing)
                  TraceLog.trace(TraceLogger.TYPE_DEBUG, pae.toString());
                // The underlying exception from run() is wrapped in a TomSQLException, so callers
                // see only SQLException. The statement is still closed in the finally block.
                throw new TomSQLException (pae.getException());
              }
            }
          }

          {
            // Same procedure as for QUERY, applied to STAFF_VERB in column 2 of the locking
            // select.
            if (member._objStaffVerbByArr != null && member._objStaffVerbByArr.length > 1000)
            {
              final Blob blob = rset.getBlob(2);
              member._objStaffVerbByArr = TomObjectBase.serializedObject(member._objStaffVerb, member._objStaffVerbByArr, true);
              final byte[] objByteArr = member._objStaffVerbByArr;

              try
              {
                AccessController.doPrivileged (new PrivilegedExceptionAction<Object>() {
                  public Object run() throws Exception  {
                    final Class<? extends Blob> oracleBlobClass = (Class<? extends Blob>) blob.getClass();
                    final Method getBinaryOutputStream = oracleBlobClass.getMethod("getBinaryOutputStream", (Class<?>[]) null);
                    final Method getChunkSize = oracleBlobClass.getMethod("getChunkSize", (Class<?>[]) null);        
                    OutputStream out = (OutputStream)getBinaryOutputStream.invoke(blob, (Object[]) null);
                    int chunk = (Integer)getChunkSize.invoke(blob, (Object[]) null);        
                    byte data[] = objByteArr;
                    int numBytes = data.length;
                    for (int i = 0; i < numBytes; i += chunk) {
                      if (i+chunk < numBytes)
                        out.write(data, i, chunk);
                      else
                        out.write(data, i, numBytes-i);
                    }
                    out.close();
                    return null;
                  }
                });
              } // try
              catch (PrivilegedActionException pae)
              {
                if (TraceLog.isTracing)
                  TraceLog.trace(TraceLogger.TYPE_DEBUG, pae.toString());
                throw new TomSQLException (pae.getException());
              }
            }
          }
        }
      } // try
      finally
      {
          // Closes the statement and the result set on every path, including after a failed blob
          // write.
          JdbcResource.close(pstmt, rset);
      }
    }
  }

  /**
   * Prepares the eight-parameter insert statement for the context's database system and schema
   * prefix, caching the SQL text in slot 1. The caller binds the values with
   * setParametersForInsertStmt and runs the statement.
   */
  static final TomPreparedStatement newInsertStatement (DatabaseContext dbCtx) throws SQLException
  {
    Connection connection = dbCtx.getConnection();
    Assert.precondition(connection!=null, "database connection != null");
    
    DbSystem dbSystem = dbCtx.getDbSystem();
    String databaseSchemaPrefix = dbCtx.getDatabaseSchemaPrefix();
    String strStmt = null;

    // static SQL is cached
    int strStmtIndex = 1;
    SQLStatement strStmtSql = _statements[ strStmtIndex ];
    // A missing slot, or one built for a different database system or prefix, causes the text to
    // be rebuilt and the slot replaced. Otherwise the cached text is reused.
    if (strStmtSql == null || !strStmtSql.check(dbSystem.getDbSystem(), databaseSchemaPrefix))
    {
      // build SQL statement
      
        if (dbSystem.getDbSystem() == DbSystem.DBSYSTEM_DB2V7ZOS /* DB2 z/OS V7 */)
        {
          // The DBSYSTEM_DB2V7ZOS variant differs only in its table name and its shortened column
          // names; the parameter order is the same.
          StringBuilder sb = new StringBuilder();
          sb.append("INSERT INTO ").append(databaseSchemaPrefix).append("STAFF_QRY_TEMPL_T (").
          append("QTID, ASSOC_OBJECT_TYPE, ASSOC_OID, T_QUERY, QUERY, HASH_CODE, SUBST_POLICY, ").
          append("STAFF_VERB ").
          append(") ").
          append("VALUES ( ").
          append("?, ?, ?, ?, ?, ?, ?, ?").
          append(")");
          strStmt = sb.toString();
        }
        else
        {
          StringBuilder sb = new StringBuilder();
          sb.append("INSERT INTO ").append(databaseSchemaPrefix).append("STAFF_QUERY_TEMPLATE_T (").
          append("QTID, ASSOCIATED_OBJECT_TYPE, ASSOCIATED_OID, T_QUERY, QUERY, HASH_CODE, SUBSTITUTION_POLICY, ").
          append("STAFF_VERB ").
          append(") ").
          append("VALUES ( ").
          append("?, ?, ?, ?, ?, ?, ?, ?").
          append(")");
          strStmt = sb.toString();
        }

      // cache SQL statement
      _statements[ strStmtIndex ] = new SQLStatement(strStmt, dbSystem.getDbSystem(), databaseSchemaPrefix);
    }
    else
      strStmt = strStmtSql.getStatement();

    if(TraceLog.isTracing) {TraceLog.trace(TraceLogger.TYPE_DEBUG, strStmt);}
    

    // The returned statement is owned by the caller.
    return TomPreparedStatement.prepare (dbCtx, strStmt);
  }

  /**
   * Thin entry point used with newInsertStatement; it traces the member and delegates to
   * memberToStatement.
   */
  static final void setParametersForInsertStmt (DatabaseContext dbCtx, StaffQueryTemplate member, TomPreparedStatement pstmt) throws SQLException
  {
    if(TraceLog.isTracing) {TraceLog.trace(TraceLogger.TYPE_DEBUG, member.traceString());}

    memberToStatement(dbCtx.getDbSystem(), member, pstmt);
  }
  
  /**
   * Deletes the row whose QTID equals the key and returns the number of rows affected, either 0 or
   * 1 for a unique key. The text is cached in slot 3's neighbour, slot 2. The MSSQL2000 variant
   * adds a ROWLOCK hint, and the Oracle variant wraps the parameter in HEXTORAW.
   */
  static final int delete(DatabaseContext dbCtx, StaffQueryTemplatePrimKey pk) throws SQLException
  {
    Connection con = dbCtx.getConnection();
    Assert.precondition(con!=null, "database connection != null");
        
    short dbSystem = dbCtx.getDbSystem().getDbSystem();
    String databaseSchemaPrefix = dbCtx.getDatabaseSchemaPrefix();
    String strStmt = null;

    // static SQL is cached
    int strStmtIndex = 2;
    SQLStatement strStmtSql = _statements[ strStmtIndex ];
    if (strStmtSql == null || !strStmtSql.check(dbSystem, databaseSchemaPrefix))
    {
      // build SQL statement
      
      if (dbSystem == DbSystem.DBSYSTEM_DB2V7ZOS)
        strStmt = "DELETE FROM " + databaseSchemaPrefix + "STAFF_QRY_TEMPL_T WHERE (QTID = ?)";
      else if (dbSystem == DbSystem.DBSYSTEM_MSSQL2000)
        strStmt = "DELETE FROM " + databaseSchemaPrefix + "STAFF_QUERY_TEMPLATE_T WITH (ROWLOCK) WHERE (QTID = ?)";
      else if (DbHelper.isDbSystemOracle(dbSystem))
        strStmt = "DELETE FROM " + databaseSchemaPrefix + "STAFF_QUERY_TEMPLATE_T WHERE (QTID = HEXTORAW(?))";
      else
        strStmt = "DELETE FROM " + databaseSchemaPrefix + "STAFF_QUERY_TEMPLATE_T WHERE (QTID = ?)";

      // cache SQL statement
      _statements[ strStmtIndex ] = new SQLStatement(strStmt, dbSystem, databaseSchemaPrefix);
    }
    else
      strStmt = strStmtSql.getStatement();

    if(TraceLog.isTracing) {TraceLog.trace(TraceLogger.TYPE_DEBUG, strStmt);}
    

    if(TraceLog.isTracing) {TraceLog.trace(TraceLogger.TYPE_DEBUG, pk.traceString());}
    
    int rows = 0;

    // The key bytes are bound with setStmtBinary, the same call used by select and insert, so the
    // key is matched in the same form it was written in.
    TomPreparedStatement pstmt = TomPreparedStatement.prepare (dbCtx, strStmt);

    pstmt.setStmtBinary(1,   pk._idQTID.toByteArray());
    
    rows = pstmt.executeUpdate(true);

    if(TraceLog.isTracing) {TraceLog.trace(TraceLogger.TYPE_DEBUG, Integer.toString(rows));}
    

    return rows;
  }

  /**
   * Reads the next row of a resultSet opened by openFetchByHashcode or openFetchByAssociatedOid
   * into tomObject. It returns false once the rows are exhausted, so callers loop until it does.
   */
  static final boolean fetch (DbSystem dbSystem, JdbcResource resource, StaffQueryTemplate tomObject) throws SQLException
  {
    return DbAccStaffQueryTemplate.resultToMember (dbSystem, resource.getResultSet(), tomObject);
  }

  /**
   * Reads with the default isolation; readUncommitted is false.
   */
  static final boolean select(DatabaseContext dbCtx, final StaffQueryTemplatePrimKey pk, StaffQueryTemplate member) throws SQLException
  {
    return select(dbCtx, pk, member, false);
  }
  
  /**
   * Loads the row with the key pk into member and returns whether it was found. The SQL is cached
   * in slot 3.
   */
  static final boolean select(DatabaseContext dbCtx, final StaffQueryTemplatePrimKey pk, StaffQueryTemplate member, boolean readUncommitted) throws SQLException
  {
    Assert.precondition(dbCtx.getConnection()!=null, "database connection != null");
    
    short dbSystem = dbCtx.getDbSystem().getDbSystem();
    String databaseSchemaPrefix = dbCtx.getDatabaseSchemaPrefix();
    String strStmt = null;

    // static SQL is cached
    int strStmtIndex = 3;
    SQLStatement strStmtSql = _statements[ strStmtIndex ];
    if (strStmtSql == null || !strStmtSql.check(dbSystem, databaseSchemaPrefix))
    {
      // build SQL statement
      
      if (dbSystem == DbSystem.DBSYSTEM_DB2V7ZOS)
        strStmt = "SELECT QTID, ASSOC_OBJECT_TYPE, ASSOC_OID, " +
                  "T_QUERY, QUERY, HASH_CODE, SUBST_POLICY, STAFF_VERB FROM " + databaseSchemaPrefix + "STAFF_QRY_TEMPL_T WHERE (QTID = ?)";
      else if (dbSystem == DbSystem.DBSYSTEM_MSSQL2000)
        strStmt = "SELECT QTID, ASSOCIATED_OBJECT_TYPE, ASSOCIATED_OID, " +
                  "T_QUERY, QUERY, HASH_CODE, SUBSTITUTION_POLICY, STAFF_VERB FROM " + databaseSchemaPrefix + "STAFF_QUERY_TEMPLATE_T WITH (ROWLOCK) WHERE (QTID = ?)";
      else if (DbHelper.isDbSystemOracle(dbSystem))
        strStmt = "SELECT QTID, ASSOCIATED_OBJECT_TYPE, ASSOCIATED_OID, " +
                  "T_QUERY, QUERY, HASH_CODE, SUBSTITUTION_POLICY, STAFF_VERB FROM " + databaseSchemaPrefix + "STAFF_QUERY_TEMPLATE_T WHERE (QTID = HEXTORAW(?))";
      else
        strStmt = "SELECT QTID, ASSOCIATED_OBJECT_TYPE, ASSOCIATED_OID, " +
                  "T_QUERY, QUERY, HASH_CODE, SUBSTITUTION_POLICY, STAFF_VERB FROM " + databaseSchemaPrefix + "STAFF_QUERY_TEMPLATE_T WHERE (QTID = ?)";

      // cache SQL statement
      _statements[ strStmtIndex ] = new SQLStatement(strStmt, dbSystem, databaseSchemaPrefix);
    }
    else
      strStmt = strStmtSql.getStatement();

    // The WITH UR suffix is added only on DB2 systems and only to the local string, after caching,
    // so the cached text stays without it and plain reads never pick it up.
    if (readUncommitted && dbCtx.getDbSystem().isDb2())
    {
      strStmt += " WITH UR";
    }
    
    TomPreparedStatement pstmt = null;
    ResultSet resultSet = null;
    if(TraceLog.isTracing) {TraceLog.trace(TraceLogger.TYPE_DEBUG, strStmt);}
    boolean bResultFound;

    try
    {
      pstmt = TomPreparedStatement.prepare (dbCtx, strStmt);
  
      pstmt.setStmtBinary(1, pk._idQTID.toByteArray());

      if(TraceLog.isTracing) {TraceLog.trace(TraceLogger.TYPE_DEBUG,  "set 1 = " + String.valueOf(pk._idQTID));}
      
      resultSet = pstmt.executeQuery();
      // Only the first row is read; at most one row is expected for a primary key.
      bResultFound = DbAccStaffQueryTemplate.resultToMember(dbCtx.getDbSystem(), resultSet, member);      
    }
    finally
    {
        JdbcResource.close(pstmt, resultSet);
    }
    return bResultFound;
  }
  
  /**
   * Opens a query for rows that match all four values: object type, associated OID, T_QUERY and
   * HASH_CODE. The SQL is cached in slot 4. The rows are read with fetch.
   */
  static final JdbcResource openFetchByHashcode (DatabaseContext dbCtx,
          int associatedObjectType, 
          OID associatedOid, 
          String tQuery, 
          int hashCode) throws SQLException
  {
    Assert.precondition(dbCtx.getConnection()!=null, "database connection != null");
    
    short dbSystem = dbCtx.getDbSystem().getDbSystem();
    String databaseSchemaPrefix = dbCtx.getDatabaseSchemaPrefix();
    String strStmt = null;

    // static SQL is cached
    int strStmtIndex = 4;
    SQLStatement strStmtSql = _statements[ strStmtIndex ];
    if (strStmtSql == null || !strStmtSql.check(dbSystem, databaseSchemaPrefix))
    {
      // build SQL statement
      
          if (dbSystem == DbSystem.DBSYSTEM_DB2V7ZOS)
          {
            strStmt = new StringBuilder()
            .append("SELECT QTID, ASSOC_OBJECT_TYPE, ASSOC_OID, ")
            .append("T_QUERY, QUERY, HASH_CODE, SUBST_POLICY, STAFF_VERB FROM ")
            .append(databaseSchemaPrefix)
            .append("STAFF_QRY_TEMPL_T ")
            .append("WHERE (ASSOC_OBJECT_TYPE = ?) AND (ASSOC_OID = ?)" )
            .append(" AND (T_QUERY = ?)" )
            .append(" AND (HASH_CODE = ?)" )
            .append(" ")
            .toString();
          }
          else if (dbSystem == DbSystem.DBSYSTEM_MSSQL2000)
          {
            strStmt = new StringBuilder()
            .append("SELECT QTID, ASSOCIATED_OBJECT_TYPE, ASSOCIATED_OID, ")
            .append("T_QUERY, QUERY, HASH_CODE, SUBSTITUTION_POLICY, STAFF_VERB FROM ")
            .append(databaseSchemaPrefix)
            .append("STAFF_QUERY_TEMPLATE_T ")
            .append(" WITH (ROWLOCK) WHERE (ASSOCIATED_OBJECT_TYPE = ?) AND (ASSOCIATED_OID = ?)" )
            .append(" AND (T_QUERY = ?)" )
            .append(" AND (HASH_CODE = ?)" )
            .append(" ")
            .toString();
          }
          else if (DbHelper.isDbSystemOracle(dbSystem))
          {
            strStmt = new StringBuilder()
            .append("SELECT QTID, ASSOCIATED_OBJECT_TYPE, ASSOCIATED_OID, ")
            .append("T_QUERY, QUERY, HASH_CODE, SUBSTITUTION_POLICY, STAFF_VERB FROM ")
            .append(databaseSchemaPrefix)
            .append("STAFF_QUERY_TEMPLATE_T ")
            .append("WHERE (ASSOCIATED_OBJECT_TYPE = ?) AND (ASSOCIATED_OID = HEXTORAW(?))" )
            .append(" AND (T_QUERY = ?)" )
            .append(" AND (HASH_CODE = ?)" )
            .append(" ")
            .toString();
          }
          else
          {
            strStmt = new StringBuilder()
            .append("SELECT QTID, ASSOCIATED_OBJECT_TYPE, ASSOCIATED_OID, ")
            .append("T_QUERY, QUERY, HASH_CODE, SUBSTITUTION_POLICY, STAFF_VERB FROM ")
            .append(databaseSchemaPrefix)
            .append("STAFF_QUERY_TEMPLATE_T ")
            .append("WHERE (ASSOCIATED_OBJECT_TYPE = ?) AND (ASSOCIATED_OID = ?)" )
            .append(" AND (T_QUERY = ?)" )
            .append(" AND (HASH_CODE = ?)" )
            .append(" ")
            .toString();
          }
      // cache SQL statement
      _statements[ strStmtIndex ] = new SQLStatement(strStmt, dbSystem, databaseSchemaPrefix);
    }
    else
      strStmt = strStmtSql.getStatement();

    if(TraceLog.isTracing) {TraceLog.trace(TraceLogger.TYPE_DEBUG, strStmt);}
    

    // for JDBC method calls
    TomPreparedStatement pstmt = TomPreparedStatement.prepare (dbCtx, strStmt);
    ResultSet resultSet = null;
    try
    {
  
    
    pstmt.setInt(1, associatedObjectType); // 1

    if(TraceLog.isTracing) {TraceLog.trace(TraceLogger.TYPE_DEBUG,  "set 1 = " + String.valueOf(associatedObjectType));}
    
    // The OID is passed as an object to setStmtBinary rather than as a byte array as with the
    // keys. The Oracle statement still wraps this parameter in HEXTORAW.
    pstmt.setStmtBinary(2, associatedOid);

    if(TraceLog.isTracing) {TraceLog.trace(TraceLogger.TYPE_DEBUG,  "set 2 = " + String.valueOf(associatedOid));}
    
    pstmt.setString(3, tQuery); // 3

    if(TraceLog.isTracing) {TraceLog.trace(TraceLogger.TYPE_DEBUG,  "set 3 = " + String.valueOf(tQuery));}
    
    pstmt.setInt(4, hashCode); // 4

    if(TraceLog.isTracing) {TraceLog.trace(TraceLogger.TYPE_DEBUG,  "set 4 = " + String.valueOf(hashCode));}
    
    
      resultSet = pstmt.executeQuery();
    
    } finally {
      // When preparation succeeds but binding or executeQuery throws, resultSet is still null and
      // the statement is closed here. On success nothing is closed, and ownership passes to the
      // returned JdbcResource.
      if (null == resultSet) {
        pstmt.close();
      }
    }
    
    // The caller must close the returned resource after reading rows with fetch.
    return new JdbcResource(pstmt, resultSet);
  }

  /**
   * Opens a query for all templates attached to one associated object, matched by object type and
   * OID; the SQL is cached in slot 5. Ownership and closing follow openFetchByHashcode.
   */
  static final JdbcResource openFetchByAssociatedOid (DatabaseContext dbCtx,
          int associatedObjectType, 
          OID associatedOid) throws SQLException
  {
    Assert.precondition(dbCtx.getConnection()!=null, "database connection != null");
    
    short dbSystem = dbCtx.getDbSystem().getDbSystem();
    String databaseSchemaPrefix = dbCtx.getDatabaseSchemaPrefix();
    String strStmt = null;

    // static SQL is cached
    int strStmtIndex = 5;
    SQLStatement strStmtSql = _statements[ strStmtIndex ];
    if (strStmtSql == null || !strStmtSql.check(dbSystem, databaseSchemaPrefix))
    {
      // build SQL statement
      
          if (dbSystem == DbSystem.DBSYSTEM_DB2V7ZOS)
          {
            strStmt = new StringBuilder()
            .append("SELECT QTID, ASSOC_OBJECT_TYPE, ASSOC_OID, ")
            .append("T_QUERY, QUERY, HASH_CODE, SUBST_POLICY, STAFF_VERB FROM ")
            .append(databaseSchemaPrefix)
            .append("STAFF_QRY_TEMPL_T ")
            .append("WHERE (ASSOC_OBJECT_TYPE = ?) AND (ASSOC_OID = ?) ")
            .toString();
          }
          else if (dbSystem == DbSystem.DBSYSTEM_MSSQL2000)
          {
            strStmt = new StringBuilder()
            .append("SELECT QTID, ASSOCIATED_OBJECT_TYPE, ASSOCIATED_OID, ")
            .append("T_QUERY, QUERY, HASH_CODE, SUBSTITUTION_POLICY, STAFF_VERB FROM ")
            .append(databaseSchemaPrefix)
            .append("STAFF_QUERY_TEMPLATE_T ")
            .append(" WITH (ROWLOCK) WHERE (ASSOCIATED_OBJECT_TYPE = ?) AND (ASSOCIATED_OID = ?) ")
            .toString();
          }
          else if (DbHelper.isDbSystemOracle(dbSystem))
          {
            strStmt = new StringBuilder()
            .append("SELECT QTID, ASSOCIATED_OBJECT_TYPE, ASSOCIATED_OID, ")
            .append("T_QUERY, QUERY, HASH_CODE, SUBSTITUTION_POLICY, STAFF_VERB FROM ")
            .append(databaseSchemaPrefix)
            .append("STAFF_QUERY_TEMPLATE_T ")
            .append("WHERE (ASSOCIATED_OBJECT_TYPE = ?) AND (ASSOCIATED_OID = HEXTORAW(?)) ")
            .toString();
          }
          else
          {
            strStmt = new StringBuilder()
            .append("SELECT QTID, ASSOCIATED_OBJECT_TYPE, ASSOCIATED_OID, ")
            .append("T_QUERY, QUERY, HASH_CODE, SUBSTITUTION_POLICY, STAFF_VERB FROM ")
            .append(databaseSchemaPrefix)
            .append("STAFF_QUERY_TEMPLATE_T ")
            .append("WHERE (ASSOCIATED_OBJECT_TYPE = ?) AND (ASSOCIATED_OID = ?) ")
            .toString();
          }
      // cache SQL statement
      _statements[ strStmtIndex ] = new SQLStatement(strStmt, dbSystem, databaseSchemaPrefix);
    }
    else
      strStmt = strStmtSql.getStatement();

    if(TraceLog.isTracing) {TraceLog.trace(TraceLogger.TYPE_DEBUG, strStmt);}
    

    // for JDBC method calls
    TomPreparedStatement pstmt = TomPreparedStatement.prepare (dbCtx, strStmt);
    ResultSet resultSet = null;
    try
    {
  
    
    pstmt.setInt(1, associatedObjectType); // 1

    if(TraceLog.isTracing) {TraceLog.trace(TraceLogger.TYPE_DEBUG,  "set 1 = " + String.valueOf(associatedObjectType));}
    
    pstmt.setStmtBinary(2, associatedOid);

    if(TraceLog.isTracing) {TraceLog.trace(TraceLogger.TYPE_DEBUG,  "set 2 = " + String.valueOf(associatedOid));}
    

      resultSet = pstmt.executeQuery();
    
    } finally {
      if (null == resultSet) {
        pstmt.close();
      }
    }
    
    return new JdbcResource(pstmt, resultSet);
    }


  /**
   * Deletes every template attached to one associated object and returns the row count, which may
   * be 0 or more. It takes a Tom rather than a DatabaseContext so that it can report changes. The
   * SQL is cached in slot 6.
   */
  static final int deleteDbByAssociatedOid (Tom tom,
         int associatedObjectType,
         OID associatedOid) throws SQLException
  {
    Assert.precondition(tom.getConnection()!=null, "database connection != null");
    
    short dbSystem = tom.getDbSystem().getDbSystem();
    String databaseSchemaPrefix = tom.getDatabaseSchemaPrefix();
    String strStmt = null;
    
    // static SQL is cached
    int strStmtIndex = 6;
    SQLStatement strStmtSql = _statements[ strStmtIndex ];
    if (strStmtSql == null || !strStmtSql.check(dbSystem, databaseSchemaPrefix))
    {
      // build SQL statement
      
      if (dbSystem == DbSystem.DBSYSTEM_DB2V7ZOS)
        strStmt = "DELETE FROM " + databaseSchemaPrefix + "STAFF_QRY_TEMPL_T  WHERE (ASSOC_OBJECT_TYPE = ?) AND (ASSOC_OID = ?) ";
      else if (dbSystem == DbSystem.DBSYSTEM_MSSQL2000)
        strStmt = "DELETE FROM " + databaseSchemaPrefix + "STAFF_QUERY_TEMPLATE_T  WITH (ROWLOCK) WHERE (ASSOCIATED_OBJECT_TYPE = ?) AND (ASSOCIATED_OID = ?) ";
      else if (DbHelper.isDbSystemOracle(dbSystem))
        strStmt = "DELETE FROM " + databaseSchemaPrefix + "STAFF_QUERY_TEMPLATE_T  WHERE (ASSOCIATED_OBJECT_TYPE = ?) AND (ASSOCIATED_OID = HEXTORAW(?)) ";
      else
        strStmt = "DELETE FROM " + databaseSchemaPrefix + "STAFF_QUERY_TEMPLATE_T  WHERE (ASSOCIATED_OBJECT_TYPE = ?) AND (ASSOCIATED_OID = ?) ";

      // cache SQL statement
      _statements[ strStmtIndex ] = new SQLStatement(strStmt, dbSystem, databaseSchemaPrefix);
    }
    else
      strStmt = strStmtSql.getStatement();

    if(TraceLog.isTracing) {TraceLog.trace(TraceLogger.TYPE_DEBUG, strStmt);}
        

    // for JDBC method calls
    TomPreparedStatement pstmt = TomPreparedStatement.prepare (tom, strStmt);

    pstmt.setInt(1, associatedObjectType); // 1

    if(TraceLog.isTracing) {TraceLog.trace(TraceLogger.TYPE_DEBUG,  "set 1 = " + String.valueOf(associatedObjectType));}
    
    pstmt.setStmtBinary(2, associatedOid);

    if(TraceLog.isTracing) {TraceLog.trace(TraceLogger.TYPE_DEBUG,  "set 2 = " + String.valueOf(associatedOid));}
    
    // Uncommitted updates are reported only when rows were actually removed; a delete that matches
    // nothing reports nothing.
    int rows = pstmt.executeUpdate(true);

    // report updates on the transaction level
    if (rows > 0)
    	tom.notifyUncommittedUpdates();

    if(TraceLog.isTracing) {TraceLog.trace(TraceLogger.TYPE_DEBUG, Integer.toString(rows));}
    

    return rows;
  }
    
  
  /**
   * The unconditioned primary key select, ordered by QTID.
   */
  public final String getSelectPKStmt (DatabaseContext dbCtx)
  {
    return getSelectPKStmtWithConditionOrdered(dbCtx, null, true);
  }

  /**
   * Turns each row of a primary key select into a StaffQueryTemplatePrimKey, reading QTID from
   * column 1. An empty result gives an empty list, never null.
   */
  public final List<StaffQueryTemplatePrimKey> getPrimaryKeys(DatabaseContext dbCtx, ResultSet resultSet) throws SQLException
  {
    List<StaffQueryTemplatePrimKey> pks = new ArrayList<StaffQueryTemplatePrimKey>();
    StaffQueryTemplatePrimKey pk = null;

    while (resultSet.next())
    {
      pk = new StaffQueryTemplatePrimKey();
      
      pk._idQTID = (com.ibm.bpe.api.QTID)DbAccBase.getBaseId(resultSet, 1, dbCtx.getDbSystem().getDbSystem());
       
      pks.add(pk);
    }
    return pks;
  }

  /**
   * Loads the entity for pk through select and returns null when no row exists, rather than an
   * empty object.
   */
  public final TomObjectBase newTomObjectBase(DatabaseContext dbCtx, TomObjectPkBase pk) throws SQLException
  {
    StaffQueryTemplate tomObj = new StaffQueryTemplate((StaffQueryTemplatePrimKey)pk, false, true);
    if(select(dbCtx, tomObj._pk, tomObj))
      return tomObj;
    else
      return null;
  }
  
  public final String getSelectPKStmtWithCondition (DatabaseContext dbCtx, String condition)
  {
     return getSelectPKStmtWithConditionOrdered(dbCtx, condition, true);
  }

  /**
   * The condition is raw SQL placed inside parentheses, and a null condition omits the WHERE
   * clause. For example, the condition "HASH_CODE = 5" with ordered true gives SELECT QTID FROM
   * <prefix>STAFF_QUERY_TEMPLATE_T WHERE (HASH_CODE = 5) ORDER BY QTID.
   */
  public final String getSelectPKStmtWithConditionOrdered (DatabaseContext dbCtx, String condition, boolean ordered)
  {
    short dbSystem = dbCtx.getDbSystem().getDbSystem();

    String where = condition != null ? " WHERE (" + condition + ")" : "";
    String order = ordered ? " ORDER BY QTID" : "";
    // order and orderZ hold the same text, so both table variants sort by QTID alike.
    String orderZ = ordered ? " ORDER BY QTID" : "";

    String selectStmt = "SELECT QTID FROM " + dbCtx.getDatabaseSchemaPrefix() + "STAFF_QUERY_TEMPLATE_T" + where + order;

    // DB2 z/OS is a special case
    if (dbSystem == DbSystem.DBSYSTEM_DB2V7ZOS)
      selectStmt = "SELECT QTID FROM " + dbCtx.getDatabaseSchemaPrefix() + "STAFF_QRY_TEMPL_T" + where + orderZ;

    return selectStmt;
  }
  
  /**
   * Builds the delete counterpart of the conditioned primary key select; the condition is inserted
   * unchanged inside WHERE ( ). A null condition gives a DELETE with no WHERE clause, which
   * removes all rows of the table.
   */
  public final String getDeleteStmtWithCondition (DatabaseContext dbCtx, String condition)
  {
    short dbSystem = dbCtx.getDbSystem().getDbSystem();

    String where = condition != null ? " WHERE (" + condition + ")" : "";

    String selectStmt = "DELETE FROM " + dbCtx.getDatabaseSchemaPrefix() + "STAFF_QUERY_TEMPLATE_T" + where;

    // DB2 z/OS is a special case
    if (dbSystem == DbSystem.DBSYSTEM_DB2V7ZOS)
      selectStmt = "DELETE FROM " + dbCtx.getDatabaseSchemaPrefix() + "STAFF_QRY_TEMPL_T" + where;

    return selectStmt;
  }
  
  
  // static foreign key description map
  private final static Map<String,ForeignKey> foreignKeys = new HashMap<String, ForeignKey>();
  /**
   * Holds the same parent entities as foreignKeys, but with the shortened ASSOC_OID column name
   * used by the DBSYSTEM_DB2V7ZOS table.
   */
  private final static Map<String,ForeignKey> foreignKeysDB2zV7 = new HashMap<String, ForeignKey>();
  // SQL statement cache
  private final static SQLStatement[] _statements;

  /**
   * Fills both foreign key maps: ProcessTemplateB and TaskTemplate each reference this table
   * through the associated OID column. It also sizes the statement cache at seven slots, matching
   * indexes 0 to 6 used above; a new cached statement needs a larger array.
   */
  static
  {
    foreignKeys.put("ProcessTemplateB", new ForeignKeyImpl("ProcessTemplateB", new String[] {"ASSOCIATED_OID"}, new short[]{0x0002}));
    foreignKeysDB2zV7.put("ProcessTemplateB", new ForeignKeyImpl("ProcessTemplateB", new String[] {"ASSOC_OID"}, new short[]{0x0002}));
    foreignKeys.put("TaskTemplate", new ForeignKeyImpl("TaskTemplate", new String[] {"ASSOCIATED_OID"}, new short[]{0x0002}));
    foreignKeysDB2zV7.put("TaskTemplate", new ForeignKeyImpl("TaskTemplate", new String[] {"ASSOC_OID"}, new short[]{0x0002}));
    _statements = new SQLStatement[7];
          
  }


  /**
   * Returns the shared map itself, so callers receive the live static map for the given system
   * rather than a copy.
   */
  public final Map<String,ForeignKey> getForeignKeys(short dbSystem)
  {
    if (dbSystem == DbSystem.DBSYSTEM_DB2V7ZOS)
      return foreignKeysDB2zV7;
    else
      return foreignKeys;
  }
  
  /**
   * Looks up one parent entity by name, for example "TaskTemplate"; any other name gives null.
   */
  public final ForeignKey getForeignKey(DatabaseContext dbCtx, String foreignEntity)
  {
    if (dbCtx.getDbSystem().getDbSystem() == DbSystem.DBSYSTEM_DB2V7ZOS)
      return foreignKeysDB2zV7.get(foreignEntity);
    else
      return foreignKeys.get(foreignEntity);
  }

  /**
   * Generic delete entry point; it casts pk to StaffQueryTemplatePrimKey and returns delete's row
   * count.
   */
  public final int deleteByPrimaryKey(DatabaseContext dbCtx, TomObjectPkBase pk) throws SQLException
  {
    return delete(dbCtx, (StaffQueryTemplatePrimKey)pk);
  }

}
