/*
 * Maps rows of CUSTOM_STMT_TEMPLATE_B_T (named CUST_STMT_TMPL_B_T when the db system is
 * DBSYSTEM_DB2V7ZOS) to and from CustomStmtTemplateB objects. Each statement method builds its SQL
 * text on first use, caches it in a fixed slot of the static _statements array, and reuses it
 * while the cached entry still passes check against the current db system and schema prefix.
 * resultToMember reads and memberToStatement binds the six columns in one order, PKID, PTID,
 * NAMESPACE, LOCALNAME, PURPOSE, STATEMENT, which matches every select and insert column list
 * here. The openFetch methods hand back an open JdbcResource whose rows are read one at a time
 * through fetch. updateLobs4Oracle streams a large serialized STATEMENT into a row that must
 * already exist.
 */
package com.ibm.bpe.database;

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
import java.util.ArrayList;
import java.util.HashMap;
import java.util.List;
import java.util.Map;

/**
 * DbEntity for the database schema entity with the DDDL name
 * CUSTOM_STMT_TEMPLATE_B_T.
 */
class DbAccCustomStmtTemplateB implements
    DbEntityAccessInterface<CustomStmtTemplateBPrimKey> {

  public static final String COPYRIGHT = "\n\n(C) Copyright Example Holdings 2001, 2011.\n\n";

  /**
   * Advances the result set by exactly one row; if a row exists it fills o from columns 1 to 6 and
   * returns true, otherwise it returns false and leaves o unchanged. The column positions depend
   * on the select lists keeping their order.
   */
  private static final boolean resultToMember(DbSystem dbsystem,
      ResultSet resultset, CustomStmtTemplateB o) throws SQLException {
	boolean bFound = resultset.next ();
	if ( bFound )
    {
      // Raw id bytes are read through the db-system-aware helper and turned into an id by
      // BaseId.newId; the cast throws ClassCastException if the bytes produce a different id type.
      byte[] byArr = DbAccBase.readResultBinary (dbsystem.getDbSystem(), resultset, 1); 
      o._pk._idPKID = (PKID)BaseId.newId( byArr );
      
      if ( TraceLog.isTracing )
        TraceLog.trace ( TraceLogger.TYPE_DEBUG, String.valueOf( o._pk._idPKID ) );

      byArr = DbAccBase.readResultBinary (dbsystem.getDbSystem(), resultset, 2); 
      o._idPTID = (PTID)BaseId.newId( byArr );
      
      o._strNamespace = resultset.getString( 3 );
      o._strLocalname = resultset.getString( 4 );
      o._strPurpose = resultset.getString( 5 );
      // The length constant 3993600 is also used for the null SQL type and the blob binding in
      // memberToStatement, so all three must stay equal.
      o._objStatementByArr = DbAccBase.readResultBlob (dbsystem, resultset, 6, 3993600L);
      // Clears any earlier object value, so after a load the STATEMENT content lives only in
      // _objStatementByArr.
      o._objStatement = null;
    }
    return bFound;
  }

  /**
   * Binds parameters 1 to 6 in the same order as the insert column list built by
   * newInsertStatement.
   */
  private static final void memberToStatement(DbSystem dbsystem,
      CustomStmtTemplateB o, TomPreparedStatement p) throws SQLException {

    p.setStmtBinary( 1, o._pk._idPKID.toByteArray() );
    
    // user values for all persistent members
    p.setStmtBinary( 2, o._idPTID.toByteArray() );
    p.setString( 3, o._strNamespace );
    p.setString( 4, o._strLocalname );
    p.setString( 5, o._strPurpose );

    // The serialized result is written back into o before binding, so the byte array on o is what
    // gets sent; updateLobs4Oracle later tests the length of this same field.
    o._objStatementByArr = TomObjectBase.serializedObject (o._objStatement, o._objStatementByArr, true);
    // Null bytes are bound as a typed SQL NULL using the blob type that getBlobSqlType gives for
    // this db system.
    if (o._objStatementByArr == null)
    p.setNull( 6, DbAccBase.getBlobSqlType (dbsystem.getDbSystem(), 3993600L) );
    else
      p.setStmtBlob( 6, o._objStatementByArr, 3993600L );
  }
	
  /**
   * Only acts when the serialized STATEMENT is longer than 1000 bytes. It selects that column by
   * PKID with FOR UPDATE, locking the row, and writes the bytes into the returned Blob; if no row
   * matches the key, nothing is written, so the row has to be inserted first.
   */
  static final void updateLobs4Oracle (
      final DatabaseContext dbCtx, final CustomStmtTemplateB o) throws SQLException {
    // use the database connection as the execution context
    final Connection connection = dbCtx.getConnection ();
    Assert.precondition (connection != null, "database connection != null");
    
    final String databaseSchemaPrefix = dbCtx.getDatabaseSchemaPrefix ();
    
    // only if the attribute statement is set we need to write the LOBs extra
	if ( 	o._objStatementByArr != null
		 &&	o._objStatementByArr.length > 1000 ) {
	    
		// prepare SQL update statement
		final int selStringIndex = 0;
		String selString = null;
		// Slot 0 is checked and stored with the fixed code 19 instead of the context's db system
		// value, so this cached text depends only on the schema prefix.
		SQLStatement selStringSql = _statements[selStringIndex];
		if (selStringSql != null && selStringSql.check((short) 19, databaseSchemaPrefix)) {
		  selString = selStringSql.getStatement();
		} else {
			// with locking FOR UPDATE
			selString = "SELECT STATEMENT FROM " + databaseSchemaPrefix + 
									"CUSTOM_STMT_TEMPLATE_B_T " + 
									"WHERE (PKID = HEXTORAW(?)) FOR UPDATE";
			_statements[selStringIndex] = new SQLStatement(selString, (short) 19, databaseSchemaPrefix);
		}

		TomPreparedStatement pstmt = null;
		ResultSet rset = null;
		try {
			pstmt = TomPreparedStatement.prepare(dbCtx, selString);
			// Binds the key with setBytes, unlike the other statements here, which use
			// setStmtBinary.
			pstmt.setBytes( 1, o._pk._idPKID.toByteArray() );
			if ( TraceLog.isTracing )
				TraceLog.trace ( TraceLogger.TYPE_DEBUG, "set 1 = " + String.valueOf( o._pk._idPKID ) );

			rset = pstmt.executeQuery();
			if ( rset.next() ) {
				try {
					// write external LOB attribute serialized
					final Blob blob = rset.getBlob(1);	// UPDATE Blob
					// Serializes again right before writing, so the stream receives the bytes
					// derived from the current _objStatement.
					o._objStatementByArr = TomObjectBase.serializedObject (o._objStatement, o._objStatementByArr, true);
					
					// Copied into a final local because the anonymous action class can only
					// capture final variables.
					final byte[] objByteArr = o._objStatementByArr;
					// doPrivileged runs the reflective getMethod and invoke calls with this code's
					// own permissions when a security manager is active.
					AccessController.doPrivileged (
					    new PrivilegedExceptionAction<Object> () {
							public Object run ()
							throws Exception {
					    	  // getBinaryOutputStream and getChunkSize are looked up by name on
					    	  // the runtime class of the Blob, so the concrete driver Blob must
					    	  // provide both methods with no parameters.
					    	  final Class<? extends Blob> oracleBlobClass = blob.getClass (); 
						      final Method getBinaryOutputStream = oracleBlobClass.getMethod (
					    		  "getBinaryOutputStream", (Class[])null);
						      final Method getChunkSize = oracleBlobClass.getMethod (
					    		  "getChunkSize", (Class[])null);
						      final OutputStream out = (OutputStream) getBinaryOutputStream.invoke (blob, (Object[])null);
						      final int chunk = ((Integer) getChunkSize.invoke (blob, (Object[])null)).intValue ();
						      final byte[] data = objByteArr;
						      final int numBytes = data.length;
						      // Writes in pieces of chunk size, with a shorter last piece.
						      // Example: 2500 bytes with chunk 1024 write 1024 at offset 0, 1024
						      // at offset 1024, then 452 at offset 2048, because 2048 + 1024 is
						      // not below 2500.
						      for (int i = 0; i < numBytes; i += chunk)
						        if (i + chunk < numBytes)
						          out.write (data, i, chunk);
						        else
						          out.write (data, i, numBytes - i);
						      // Closing the stream completes the write into the Blob.
						      out.close ();
						      return null;
							}
					    }
					);
				} catch (PrivilegedActionException pae) {
					if ( TraceLog.isTracing )
						TraceLog.trace ( TraceLogger.TYPE_DEBUG, pae.toString() );
					throw new TomSQLException (pae.getException());
				}
			}
		} finally {
			// Releases the statement and result set on both success and failure; the row lock
			// taken by FOR UPDATE remains until the transaction ends.
			JdbcResource.close (pstmt, rset);
		}
	}
}
      
  /**
   * Prepares the insert only; the caller binds it with setParametersForInsertStmt and then
   * executes it. Slot 1 holds the cached text.
   */
  static final TomPreparedStatement newInsertStatement(DatabaseContext dbCtx) throws SQLException {
    // use the database connection as the execution context
    final Connection connection = dbCtx.getConnection ();
    Assert.precondition (connection != null, "database connection != null");

    DbSystem dbSystem = dbCtx.getDbSystem();
    final String databaseSchemaPrefix = dbCtx.getDatabaseSchemaPrefix ();

    String strStmt = null;
    
    // create the SQL statement if necessary
    final int strStmtIndex = 1;
    SQLStatement strStmtSql = _statements[strStmtIndex];
    
    // A cached entry is used only when it matches the current db system and prefix; otherwise the
    // text is rebuilt and replaces the slot, so changing either value rebuilds the statement on
    // the next call.
    if (strStmtSql != null && strStmtSql.check(dbSystem.getDbSystem(), databaseSchemaPrefix)) {
      strStmt = strStmtSql.getStatement();
    } else {
      if (dbSystem.getDbSystem() == DbSystem.DBSYSTEM_DB2V7ZOS) {
        strStmt = "INSERT INTO " + databaseSchemaPrefix + 
                  "CUST_STMT_TMPL_B_T (" +
                  "PKID, PTID, NAMESPACE, LOCALNAME, PURPOSE, STATEMENT ) VALUES ( " + 
                  "?, ?, ?, ?, ?, ?)";
      }
      else
      {
      	strStmt = "INSERT INTO " + databaseSchemaPrefix + 
      	"CUSTOM_STMT_TEMPLATE_B_T (" +
      	"PKID, PTID, NAMESPACE, LOCALNAME, PURPOSE, STATEMENT ) VALUES ( " + 
      	"?, ?, ?, ?, ?, ?)";
      }
      _statements[strStmtIndex] = new SQLStatement(strStmt, dbSystem.getDbSystem(), databaseSchemaPrefix);
    }
    
    if ( TraceLog.isTracing )
      TraceLog.trace ( TraceLogger.TYPE_DEBUG, strStmt );
    
    return TomPreparedStatement.prepare( dbCtx, strStmt );
  }

  /**
   * Traces the whole object first, then delegates binding to memberToStatement using this
   * context's db system.
   */
  static final void setParametersForInsertStmt(
      DatabaseContext dbCtx, CustomStmtTemplateB o, TomPreparedStatement pstmt)
	throws SQLException {
	  if ( TraceLog.isTracing )
      TraceLog.trace ( TraceLogger.TYPE_DEBUG, o.traceString() );
    memberToStatement(dbCtx.getDbSystem(), o, pstmt);    
  }

  /**
   * Deletes the one row with the given PKID and returns the updated row count, which is 0 when no
   * row matched. Slot 2 caches the text.
   */
  static final int delete(
      DatabaseContext dbCtx, CustomStmtTemplateBPrimKey pk) throws SQLException {
    // use the database connection as the execution context
    final Connection con = dbCtx.getConnection ();
    Assert.precondition (con != null, "database connection != null");

    final short dbSystem = dbCtx.getDbSystem ().getDbSystem ();
    final String databaseSchemaPrefix = dbCtx.getDatabaseSchemaPrefix ();
    
    String strStmt = null;
    
    // create the SQL statement if necessary
    final int strStmtIndex = 2;
    SQLStatement strStmtSql = _statements[strStmtIndex];
    
    if (strStmtSql != null && strStmtSql.check(dbSystem, databaseSchemaPrefix)) {
      strStmt = strStmtSql.getStatement();
    } else {
      // Variants differ by db system: the DB2V7ZOS branch uses the short table name, the MSSQL2000
      // branch adds WITH (ROWLOCK), and the isDbSystemOracle branch wraps the parameter in
      // HEXTORAW, while the Java binding stays setStmtBinary for all four.
      if (dbSystem == DbSystem.DBSYSTEM_DB2V7ZOS) {
        strStmt = "DELETE FROM " + databaseSchemaPrefix +
                  "CUST_STMT_TMPL_B_T WHERE (PKID = ?)";
        
      } 
      else
      	if (dbSystem == DbSystem.DBSYSTEM_MSSQL2000) 
      	{
      		strStmt = "DELETE FROM " + databaseSchemaPrefix + 
      		                  "CUSTOM_STMT_TEMPLATE_B_T WITH (ROWLOCK) WHERE (PKID = ?)";
      	 } 
      	else      	
        if (DbHelper.isDbSystemOracle(dbSystem)) {
          strStmt = "DELETE FROM " + databaseSchemaPrefix +
                    "CUSTOM_STMT_TEMPLATE_B_T WHERE (PKID = HEXTORAW(?))";
          
        } else {
          strStmt = "DELETE FROM " + databaseSchemaPrefix +
                  "CUSTOM_STMT_TEMPLATE_B_T WHERE (PKID = ?)";
        }
        
        _statements[strStmtIndex] = new SQLStatement(strStmt, dbSystem, databaseSchemaPrefix);
    }

    if ( TraceLog.isTracing )
      TraceLog.trace ( TraceLogger.TYPE_DEBUG, strStmt );

    if ( TraceLog.isTracing )
      TraceLog.trace ( TraceLogger.TYPE_DEBUG, pk.traceString() );
    
    // set parameters
    TomPreparedStatement pstmt = TomPreparedStatement.prepare(dbCtx, strStmt);
    pstmt.setStmtBinary( 1, pk._idPKID.toByteArray() );
    
    // execute and fetch the result
    int i = pstmt.executeUpdate(true);

    if ( TraceLog.isTracing )
      TraceLog.trace ( TraceLogger.TYPE_DEBUG, Integer.toString(i) );
      
    return i;
  }
  
  /**
   * Reads the next row of a JdbcResource opened by one of the openFetch methods into o; returns
   * false once the rows are exhausted.
   */
  static final boolean fetch(DbSystem dbsystem, JdbcResource jr, CustomStmtTemplateB o)
    throws SQLException {
    return resultToMember(dbsystem, jr.getResultSet(), o);
  }

  /**
   * Reads with normal isolation; the overload below accepts an uncommitted-read flag.
   */
  static final boolean select(DatabaseContext dbCtx, CustomStmtTemplateBPrimKey pk, CustomStmtTemplateB o)
	throws SQLException {
    return select(dbCtx, pk, o, false);
  }

  /**
   * Loads the row with key pk into o and returns whether it existed. Slot 3 caches the text, with
   * the same per-db-system variants as delete.
   */
  static final boolean select(
      DatabaseContext dbCtx, CustomStmtTemplateBPrimKey pk, CustomStmtTemplateB o, boolean readUncommitted)
    throws SQLException {
    // use the database connection as the execution context
    final Connection connection = dbCtx.getConnection ();
    Assert.precondition (connection != null, "database connection != null");

    final short dbSystem = dbCtx.getDbSystem ().getDbSystem ();
    final String databaseSchemaPrefix = dbCtx.getDatabaseSchemaPrefix ();
    
    String strStmt = null;
    
    // create the SQL statement if necessary
    final int strStmtIndex = 3;
    SQLStatement strStmtSql = _statements[strStmtIndex];
    
    if (strStmtSql != null && strStmtSql.check(dbSystem, databaseSchemaPrefix)) {
      strStmt = strStmtSql.getStatement();
    } else {
      if (dbSystem == DbSystem.DBSYSTEM_DB2V7ZOS) {
        strStmt = "SELECT PKID, PTID, NAMESPACE, LOCALNAME, PURPOSE, STATEMENT FROM " + databaseSchemaPrefix + 
            	  "CUST_STMT_TMPL_B_T WHERE (PKID = ?)" ;
       }  
      else
      	if (dbSystem == DbSystem.DBSYSTEM_MSSQL2000) 
      	{
      		strStmt = "SELECT PKID, PTID, NAMESPACE, LOCALNAME, PURPOSE, STATEMENT FROM " + databaseSchemaPrefix + 
      		                  "CUSTOM_STMT_TEMPLATE_B_T WITH (ROWLOCK) WHERE (PKID = ?)" ;
      	} 
      	else
        if (DbHelper.isDbSystemOracle(dbSystem)) {
          strStmt = "SELECT PKID, PTID, NAMESPACE, LOCALNAME, PURPOSE, STATEMENT FROM " + databaseSchemaPrefix +
            "CUSTOM_STMT_TEMPLATE_B_T WHERE (PKID = HEXTORAW(?))";
          
        } else {
          strStmt = "SELECT PKID, PTID, NAMESPACE, LOCALNAME, PURPOSE, STATEMENT FROM " + databaseSchemaPrefix + 
        	    "CUSTOM_STMT_TEMPLATE_B_T WHERE (PKID = ?)" ;
        }
        
        _statements[strStmtIndex] = new SQLStatement(strStmt, dbSystem, databaseSchemaPrefix);
    }

	// The suffix is added to the local string after caching, so the text stored in slot 3 stays
	// without WITH UR and later committed reads do not inherit it. Only db systems for which isDb2
	// is true get the suffix.
	if( readUncommitted && dbCtx.getDbSystem().isDb2() )
	{
		  // uncommitted read: return rows without waiting for locks
		  strStmt += " WITH UR";
	}

    TomPreparedStatement pstmt = null;
    ResultSet rs = null;
    
    if ( TraceLog.isTracing )
      TraceLog.trace ( TraceLogger.TYPE_DEBUG, strStmt );

    boolean bResultFound;
    try {
      pstmt = TomPreparedStatement.prepare (dbCtx, strStmt);
      pstmt.setStmtBinary ( 1, pk._idPKID.toByteArray() );
      if ( TraceLog.isTracing )
        TraceLog.trace ( TraceLogger.TYPE_DEBUG, "set 1 = " + String.valueOf( pk._idPKID ) );

      // execute select, return silently if database row could not be found
      rs = pstmt.executeQuery();
      // Only the first row is read, since the lookup is by PKID.
      bResultFound = resultToMember (dbCtx.getDbSystem(), rs, o);
	}
	finally {
		// Statement and result set are closed even when binding, execution or mapping throws.
		JdbcResource.close (pstmt, rs);         
	}
	  
    return bResultFound;
  }

  /**
   * Opens a query for rows that match all four values and returns the open statement and result
   * set, to be read with fetch; the caller is responsible for closing the returned resource. Slot
   * 4 caches the text.
   */
  static final JdbcResource openFetchByPTIDNamespaceLocalnamePurpose(
      DatabaseContext dbCtx, PTID pk_ptID, String pk_strNamespace, String pk_strLocalname, String pk_strPurpose)
    throws SQLException {
    // use the database connection as the execution context
    final Connection connection = dbCtx.getConnection ();
    Assert.precondition (connection != null, "database connection != null");

    final short dbSystem = dbCtx.getDbSystem ().getDbSystem ();
    final String databaseSchemaPrefix = dbCtx.getDatabaseSchemaPrefix ();
    
    String strStmt = null;
    
    // create the SQL statement if necessary
    final int strStmtIndex = 4;
    SQLStatement strStmtSql = _statements[strStmtIndex];
    
    if (strStmtSql != null && strStmtSql.check(dbSystem, databaseSchemaPrefix)) {
      strStmt = strStmtSql.getStatement();
    } else {
      if (dbSystem == DbSystem.DBSYSTEM_DB2V7ZOS) {
        strStmt = "SELECT PKID, PTID, NAMESPACE, LOCALNAME, PURPOSE, STATEMENT FROM " + databaseSchemaPrefix + 
                  "CUST_STMT_TMPL_B_T WHERE (PTID = ?) AND (NAMESPACE = ?) AND (LOCALNAME = ?) AND (PURPOSE = ?) ";
        
      } 
      else
      	if (dbSystem == DbSystem.DBSYSTEM_MSSQL2000) 
      	{
      		strStmt = "SELECT PKID, PTID, NAMESPACE, LOCALNAME, PURPOSE, STATEMENT FROM " + databaseSchemaPrefix + 
      		                  "CUSTOM_STMT_TEMPLATE_B_T  WITH (ROWLOCK) WHERE (PTID = ?) AND (NAMESPACE = ?) AND (LOCALNAME = ?) AND (PURPOSE = ?) ";
      	} 
      else
        if (DbHelper.isDbSystemOracle(dbSystem)) {
          strStmt = "SELECT PKID, PTID, NAMESPACE, LOCALNAME, PURPOSE, STATEMENT FROM " + databaseSchemaPrefix +
                    "CUSTOM_STMT_TEMPLATE_B_T WHERE (PTID = HEXTORAW(?)) AND (NAMESPACE = ?) AND (LOCALNAME = ?) AND (PURPOSE = ?) ";
          
        } else {
          strStmt = "SELECT PKID, PTID, NAMESPACE, LOCALNAME, PURPOSE, STATEMENT FROM " + databaseSchemaPrefix +
                  "CUSTOM_STMT_TEMPLATE_B_T WHERE (PTID = ?) AND (NAMESPACE = ?) AND (LOCALNAME = ?) AND (PURPOSE = ?) ";
        }
        
        _statements[strStmtIndex] = new SQLStatement(strStmt, dbSystem, databaseSchemaPrefix);
    }
    
    if ( TraceLog.isTracing )
      TraceLog.trace ( TraceLogger.TYPE_DEBUG, strStmt );

    TomPreparedStatement pstmt = TomPreparedStatement.prepare (dbCtx, strStmt);
    ResultSet rs = null;
    try {
    	// The PTID object is passed directly to setStmtBinary rather than its byte array.
    	pstmt.setStmtBinary( 1, pk_ptID );
    	if ( TraceLog.isTracing )
    		TraceLog.trace ( TraceLogger.TYPE_DEBUG, "set 1 = " + String.valueOf( pk_ptID ) );
    	pstmt.setString( 2, pk_strNamespace );
    	if ( TraceLog.isTracing )
    		TraceLog.trace ( TraceLogger.TYPE_DEBUG, "set 2 = " + String.valueOf( pk_strNamespace ) );
    	pstmt.setString( 3, pk_strLocalname );
    	if ( TraceLog.isTracing )
    		TraceLog.trace ( TraceLogger.TYPE_DEBUG, "set 3 = " + String.valueOf( pk_strLocalname ) );
    	pstmt.setString( 4, pk_strPurpose );
    	if ( TraceLog.isTracing )
    		TraceLog.trace ( TraceLogger.TYPE_DEBUG, "set 4 = " + String.valueOf( pk_strPurpose ) );
      
      //  execute select, return silently if database row could not be found
      rs = pstmt.executeQuery();}
    finally {
		// rs is still null only when binding or executeQuery threw, so the statement is closed
		// before the exception leaves; on success both stay open for the returned JdbcResource.
		if (rs == null) //if exception
			pstmt.close ();
    }
    return new JdbcResource (pstmt, rs);
  }

  /**
   * Same pattern as the four-value fetch, matching on PTID alone and cached in slot 5.
   */
  static final JdbcResource openFetchByPTID(
      DatabaseContext dbCtx, PTID pk_ptID)
    throws SQLException {
    // use the database connection as the execution context
    final Connection connection = dbCtx.getConnection ();
    Assert.precondition (connection != null, "database connection != null");

    final short dbSystem = dbCtx.getDbSystem ().getDbSystem ();
    final String databaseSchemaPrefix = dbCtx.getDatabaseSchemaPrefix ();
    
    String strStmt = null;
    
    // create the SQL statement if necessary
    final int strStmtIndex = 5;
    SQLStatement strStmtSql = _statements[strStmtIndex];
    
    if (strStmtSql != null && strStmtSql.check(dbSystem, databaseSchemaPrefix)) {
      strStmt = strStmtSql.getStatement();
    } else {
      if (dbSystem == DbSystem.DBSYSTEM_DB2V7ZOS) {
        strStmt = "SELECT PKID, PTID, NAMESPACE, LOCALNAME, PURPOSE, STATEMENT FROM " + databaseSchemaPrefix + 
                  "CUST_STMT_TMPL_B_T WHERE (PTID = ?) ";
        
      } 
      else
      	if (dbSystem == DbSystem.DBSYSTEM_MSSQL2000) 
      	{
      		strStmt = "SELECT PKID, PTID, NAMESPACE, LOCALNAME, PURPOSE, STATEMENT FROM " + databaseSchemaPrefix + 
      		                      "CUSTOM_STMT_TEMPLATE_B_T  WITH (ROWLOCK) WHERE (PTID = ?) ";
      	} 
      else
        if (DbHelper.isDbSystemOracle(dbSystem)) {
          strStmt = "SELECT PKID, PTID, NAMESPACE, LOCALNAME, PURPOSE, STATEMENT FROM " + databaseSchemaPrefix +
                    "CUSTOM_STMT_TEMPLATE_B_T WHERE (PTID = HEXTORAW(?)) ";
          
        } else {
          strStmt = "SELECT PKID, PTID, NAMESPACE, LOCALNAME, PURPOSE, STATEMENT FROM " + databaseSchemaPrefix +
                  "CUSTOM_STMT_TEMPLATE_B_T WHERE (PTID = ?) ";
        }
        
        _statements[strStmtIndex] = new SQLStatement(strStmt, dbSystem, databaseSchemaPrefix);
    }
    
    if ( TraceLog.isTracing )
      TraceLog.trace ( TraceLogger.TYPE_DEBUG, strStmt );

    TomPreparedStatement pstmt = TomPreparedStatement.prepare (dbCtx, strStmt);
    ResultSet rs = null;
    try {
    	pstmt.setStmtBinary( 1, pk_ptID );
    	if ( TraceLog.isTracing )
    		TraceLog.trace ( TraceLogger.TYPE_DEBUG, "set 1 = " + String.valueOf( pk_ptID ) );

      //  execute select, return silently if database row could not be found
      rs = pstmt.executeQuery();}
    finally {
		if (rs == null) //if exception
			pstmt.close ();
    }
    return new JdbcResource (pstmt, rs);
  }

  /**
   * Deletes every row with the given PTID through a Tom context and returns the row count. Slot 6
   * caches the text.
   */
  static final int deleteDbByPTID(
      Tom tom, PTID pk_ptID)
    throws SQLException {
    // use the database connection as the execution context
    final Connection connection = tom.getConnection ();
    Assert.precondition (connection != null, "database connection != null");

    final short dbSystem = tom.getDbSystem ().getDbSystem ();
    final String databaseSchemaPrefix = tom.getDatabaseSchemaPrefix ();
    
    String strStmt = null;
    
    // create the SQL statement if necessary
    final int strStmtIndex = 6;
    SQLStatement strStmtSql = _statements[strStmtIndex];
    
    if (strStmtSql != null && strStmtSql.check(dbSystem, databaseSchemaPrefix)) {
      strStmt = strStmtSql.getStatement();
    } else {
      if (dbSystem == DbSystem.DBSYSTEM_DB2V7ZOS) {
        strStmt = "DELETE FROM " + databaseSchemaPrefix + 
                  "CUST_STMT_TMPL_B_T  WHERE (PTID = ?) ";
        
      } 
      else
      	if (dbSystem == DbSystem.DBSYSTEM_MSSQL2000) 
      	{
      		strStmt = "DELETE FROM " + databaseSchemaPrefix + 
      		                  "CUSTOM_STMT_TEMPLATE_B_T  WITH (ROWLOCK) WHERE (PTID = ?) ";
      	} 
      	else
        if (DbHelper.isDbSystemOracle(dbSystem)) {
          strStmt = "DELETE FROM " + databaseSchemaPrefix + 
                    "CUSTOM_STMT_TEMPLATE_B_T  WHERE (PTID = HEXTORAW(?)) ";
          
        } else {
          strStmt = "DELETE FROM " + databaseSchemaPrefix + 
                  "CUSTOM_STMT_TEMPLATE_B_T  WHERE (PTID = ?) ";
              }
        
        _statements[strStmtIndex] = new SQLStatement(strStmt, dbSystem, databaseSchemaPrefix);
    }
    
    if ( TraceLog.isTracing )
      TraceLog.trace ( TraceLogger.TYPE_DEBUG, strStmt );

    // Binds the PTID object directly, as the fetch methods do.
    TomPreparedStatement pstmt = TomPreparedStatement.prepare (tom, strStmt);
    pstmt.setStmtBinary( 1, pk_ptID );
    if ( TraceLog.isTracing )
      TraceLog.trace ( TraceLogger.TYPE_DEBUG, "set 1 = " + String.valueOf( pk_ptID ) );
    
    // execute and fetch the result
    int i = pstmt.executeUpdate(true);

    // notify about uncommitted updates if rows were deleted
    if ( i > 0 )
      tom.notifyUncommittedUpdates ();
      
    // The uncommitted-update notification above is skipped when 0 rows were deleted.
    if ( TraceLog.isTracing )
      TraceLog.trace ( TraceLogger.TYPE_DEBUG, Integer.toString(i) );
      
    return i;
  }

  /**
   * Builds the unfiltered PKID select, ordered by PKID.
   */
  public final String getSelectPKStmt (DatabaseContext dbCtx) {
	  return getSelectPKStmtWithConditionOrdered (dbCtx, null, true);
  }

  /**
   * Reads column 1 of every remaining row into a new key object; an empty result set yields an
   * empty list. The cursor is consumed but not closed here.
   */
  public final List<CustomStmtTemplateBPrimKey> getPrimaryKeys (
      DatabaseContext dbCtx, ResultSet resultSet) throws SQLException {
    List<CustomStmtTemplateBPrimKey> pks = new ArrayList<CustomStmtTemplateBPrimKey> ();
    CustomStmtTemplateBPrimKey pk = null;
    while (resultSet.next ()) {
      pk = new CustomStmtTemplateBPrimKey ();
      pk._idPKID = (PKID) DbAccBase.getBaseId (resultSet, 1,
            dbCtx.getDbSystem ().getDbSystem ());
      pks.add (pk);
    }
    return pks;
  }

    /**
     * Builds a new object for the key and fills it through select; returns null when no row has
     * that key.
     */
    public final TomObjectBase newTomObjectBase (DatabaseContext dbCtx,
        TomObjectPkBase pk) throws SQLException {
      TomObjectBase tomObject = new CustomStmtTemplateB ((CustomStmtTemplateBPrimKey)pk, false, true);
      if (select (dbCtx, ((CustomStmtTemplateB)tomObject)._pk, (CustomStmtTemplateB)tomObject)) {
        return tomObject;
      }
      return null;
    }

    public final String getSelectPKStmtWithCondition (
        DatabaseContext dbCtx, String condition) {
      return getSelectPKStmtWithConditionOrdered (dbCtx, condition, true);
    }

    /**
     * Builds the text fresh on each call without using the cache. The condition is inserted
     * verbatim inside parentheses. Example: prefix "S." and condition "PTID = ?" with ordered true
     * give SELECT PKID FROM S.CUSTOM_STMT_TEMPLATE_B_T WHERE (PTID = ?) ORDER BY PKID; a null
     * condition drops the WHERE clause.
     */
    public final String getSelectPKStmtWithConditionOrdered (
        DatabaseContext dbCtx, String condition, boolean ordered) {
      short dbSystem = dbCtx.getDbSystem ().getDbSystem ();
      
      String where = condition != null ? " WHERE (" + condition + ")" : "";
      String order = ordered ? " ORDER BY PKID" : "";
      String orderZ = ordered ? " ORDER BY PKID" : "";

      String selectStmt = "SELECT PKID FROM " + dbCtx.getDatabaseSchemaPrefix()
                  + "CUSTOM_STMT_TEMPLATE_B_T" + where + order;

      // DBSYSTEM_DB2V7ZOS replaces the whole text so that it uses the short table name; order and
      // orderZ hold the same text.
      if (dbSystem == DbSystem.DBSYSTEM_DB2V7ZOS) {
        selectStmt = "SELECT PKID FROM " + dbCtx.getDatabaseSchemaPrefix()
                      + "CUST_STMT_TMPL_B_T" + where + orderZ;
      } 
        
      return selectStmt;
    }

    /**
     * Same construction as the select above, producing a DELETE; a null condition gives a
     * statement with no WHERE clause, which matches every row.
     */
    public final String getDeleteStmtWithCondition (
        DatabaseContext dbCtx, String condition) {
      short dbSystem = dbCtx.getDbSystem ().getDbSystem ();
      
      String where = condition != null ? " WHERE (" + condition + ")" : "";

      String selectStmt = "DELETE FROM " + dbCtx.getDatabaseSchemaPrefix()
                  + "CUSTOM_STMT_TEMPLATE_B_T" + where ;

      if (dbSystem == DbSystem.DBSYSTEM_DB2V7ZOS) {
        selectStmt = "DELETE FROM " + dbCtx.getDatabaseSchemaPrefix()
                      + "CUST_STMT_TMPL_B_T" + where ;
      }  
        
      return selectStmt;
    }

  /**
   * Foreign keys for the table custom_stmt_template_b_t.
   */
  private static final Map<String, ForeignKey> foreignKeys = new HashMap <String, ForeignKey> ();

  /**
   * Foreign keys for the table custom_stmt_template_b_t.
   */
  private static final Map<String, ForeignKey> foreignKeysDB2zV7 = new HashMap <String, ForeignKey> ();

  static {
    // Both maps get the same single entry, so the two lookups below currently return equal content
    // for either db system.
    foreignKeys.put ("ProcessTemplateB", new ForeignKeyImpl (
          "ProcessTemplateB", new String [] {"PTID"}, new short [] {2}
          ));
        
    foreignKeysDB2zV7.put ("ProcessTemplateB", new ForeignKeyImpl (
          "ProcessTemplateB", new String [] {"PTID"}, new short [] {2}
          ));
        }

  /**
   * SQL Statements
   */
  private static final SQLStatement[] _statements = new SQLStatement [7];

  /**
   * Returns the shared static map itself, chosen only by whether the db system is
   * DBSYSTEM_DB2V7ZOS.
   */
  public final Map<String, ForeignKey> getForeignKeys(short dbSystem) {
      if (dbSystem == DbSystem.DBSYSTEM_DB2V7ZOS) {
      	return foreignKeysDB2zV7;
      } 
      	return foreignKeys;
  }
  
  /**
   * Returns null when no foreign key is registered under the given entity name.
   */
  public final ForeignKey getForeignKey(DatabaseContext dbCtx, String foreignEntity) {
      if (dbCtx.getDbSystem().getDbSystem() == DbSystem.DBSYSTEM_DB2V7ZOS) {
      	return foreignKeysDB2zV7.get(foreignEntity);
      } 
      	return foreignKeys.get(foreignEntity);
  }

    /**
     * Casts to CustomStmtTemplateBPrimKey, so any other key type throws ClassCastException before
     * any SQL runs.
     */
    public final int deleteByPrimaryKey(DatabaseContext dbCtx,
        TomObjectPkBase pk) throws SQLException {
      return delete(dbCtx, (CustomStmtTemplateBPrimKey)pk);
    }

}
