package com.ibm.bpe.database;

import com.ibm.bpe.api.PIID;
import com.ibm.bpe.api.PKID;
import com.ibm.bpe.api.PTID;
import com.ibm.bpe.api.SVIID;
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
* Database access for the rows of CustomStmtInstanceB.
*/
class DbAccCustomStmtInstanceB
implements DbEntityAccessInterface<CustomStmtInstanceBPrimKey>
{
	public static final String COPYRIGHT =
"\n\n" +
"(C) Copyright IBM Corporation 2001, 2011.\n\n";

	// database systems with special SQL
	private static final short DB2_ZOS = 4;
	private static final short MSSQL = 14;

	// indexes into the statement cache
	private static final int LOB_SELECT_STMT = 0;
	private static final int INSERT_STMT = 1;
	private static final int DELETE_STMT = 2;
	private static final int UPDATE_STMT = 3;
	private static final int DUMMY_UPDATE_STMT = 4;
	/**
	 * FOR_UPDATE is an offset added to a base index, not a slot of its own; it shares the value 1
	 * with INSERT_STMT without a clash because it is only ever added to VERIFICATION_STMT and the
	 * later bases.
	 */
	private static final int FOR_UPDATE = 1;
	private static final int VERIFICATION_STMT = 5;
	private static final int SELECT_STMT = 7;
	private static final int FETCH_PIID_NAMESPACE_STMT = 9;
	private static final int FETCH_SVIID_NAMESPACE_STMT = 11;
	private static final int FETCH_PIID_STMT = 13;
	private static final int DELETE_PIID_STMT = 15;
	/**
	 * Must stay one above the highest slot in use, DELETE_PIID_STMT (15); index 16 would be
	 * outside the cache array.
	 */
	private static final int MAX_NUMBER_QUERIES = 16;

   DbAccCustomStmtInstanceB()
   {
   }

	// transform result set to object
	// returns true if object found
	/**
	 * Fetch Object from SQL result
	 * 
	 */
	private static final boolean resultToMember(
		DbSystem dbSystem,
		ResultSet resultSet,
		CustomStmtInstanceB tomObject)
		throws SQLException
	{
		// Only the first row is read; the caller's result set is left positioned on it.
		boolean bFound = resultSet.next();

      if (bFound)
      {
		  // create the primary key id
		  // id is never null and a base id
		  //
		  byte[] PKIDJdbc = DbAccBase.readResultBinary(dbSystem.getDbSystem(),
                                       resultSet, 1);
         tomObject._pk._idPKID = (PKID)BaseId.newId(PKIDJdbc);
               
         if (TraceLog.isTracing)
         {
            TraceLog.trace(TraceLogger.TYPE_DEBUG,
               String.valueOf(tomObject._pk._idPKID));
         } 
      
		  // create the members id
		  // id is never null and a base id
		  //
		  byte[] PTIDJdbc = DbAccBase.readResultBinary(dbSystem.getDbSystem(),
                                       resultSet, 2);
         tomObject._idPTID = (PTID)BaseId.newId(PTIDJdbc);
      
		  // create the members id
		  // id is never null and a base id
		  //
		  byte[] PIIDJdbc = DbAccBase.readResultBinary(dbSystem.getDbSystem(),
                                       resultSet, 3);
         tomObject._idPIID = (PIID)BaseId.newId(PIIDJdbc);
      
		  // create the members id
		  // id may be null
		  //
		  byte[] SVIIDJdbc = DbAccBase.readResultBinary(dbSystem.getDbSystem(),
                                       resultSet, 4);
         // wasNull is checked as well because a driver may return a non-null, empty array for a
         // NULL column.
         if  ((SVIIDJdbc != null) && !resultSet.wasNull())
         {
            tomObject._idSVIID = (SVIID)BaseId.newId(SVIIDJdbc);
         }
         else
         {
            tomObject._idSVIID = null;
         }
      
		  // create the members string
		 tomObject._strNamespace = resultSet.getString(5);
      
		  // create the members string
		 tomObject._strLocalname = resultSet.getString(6);
      
		  // create the members string
		 tomObject._strPurpose = resultSet.getString(7);
    
		  // create statementByArr.
		  tomObject._objStatementByArr = DbAccBase.readResultBlob(dbSystem, resultSet, 8, 3993600L);
        
        tomObject._objStatement = null;

		// create and initialize version id
		// sVersionId is of type short not allowing null values
		tomObject._sVersionId = resultSet.getShort(9);

      }
      return bFound;
	}

	/**
	 * Transfer member to database object
	 */
	private static final void memberToStatement(
		DbSystem dbSystem,
		CustomStmtInstanceB t,
		TomPreparedStatement pstmt
	   )
		throws SQLException
	{
		// transfer the members id
		pstmt.setStmtBinary(1, t._pk._idPKID.toByteArray());

		// transfer the members id
		pstmt.setStmtBinary(2, t._idPTID.toByteArray());

		// transfer the members id
		pstmt.setStmtBinary(3, t._idPIID.toByteArray());

      // A null SVIID is written as SQL NULL with the binary type of the column; the other three
      // ids must be non-null or toByteArray fails.
      if (t._idSVIID == null)
         pstmt.setNull(4, DbAccBase.getBinarySqlType(dbSystem.getDbSystem(), Types.CHAR, 16L));
      else
         pstmt.setStmtBinary(4, t._idSVIID.toByteArray());
      
		// transfer the members string
		pstmt.setString(5, t._strNamespace);
      
		// transfer the members string
		pstmt.setString(6, t._strLocalname);
      
		// transfer the members string
		pstmt.setString(7, t._strPurpose);
    
      // transfer statementByArr, using the maximum length for the lob
		t._objStatementByArr = TomObjectBase.serializedObject(t._objStatement, t._objStatementByArr, true);
      if (t._objStatementByArr == null)
         pstmt.setNull(8, DbAccBase.getBlobSqlType(dbSystem.getDbSystem(), 3993600L));
      else
         pstmt.setStmtBlob(8, t._objStatementByArr, 3993600L);       
        
      // transfer sVersionId
         pstmt.setShort(9, t._sVersionId);       
        
	}

        /* This method is used for Oracle only.   
        * It updates the Lob columns.
        * 
        * The corresponding SELECT statement below utilizes the implicit 
        * transaction of the caller by using the "FOR UPDATE" clause.
        * 
        * After this row has been selected we can utilize the corresponding Blob column.
        */
    static final void updateLobs4Oracle(DatabaseContext dbCtx,
                         CustomStmtInstanceB t) throws SQLException
    {
    	final Connection con = dbCtx.getConnection();
		Assert.precondition(con != null, "database connection != null");
        // get the current database schema prefix
        String schemaPrefix = dbCtx.getDatabaseSchemaPrefix();
		// Only arrays longer than 1000 bytes go through the Blob stream; shorter or null values
		// are left as the plain insert or update wrote them.
		if ((t._objStatementByArr != null) && (t._objStatementByArr.length > 1000)) {
            String strStmt = null;
            SQLStatement stmt = _statements[LOB_SELECT_STMT];
            if ((stmt != null) && stmt.check((short) 19, schemaPrefix))        
               strStmt = stmt.getStatement();      
            else {
                strStmt = "SELECT STATEMENT FROM " + 
                          schemaPrefix +
                          "CUSTOM_STMT_INSTANCE_B_T " +
                          "WHERE (PKID = HEXTORAW(?)) " + 
                          "FOR UPDATE";
		  		// The LOB select is cached under the fixed system code 19 instead of the context's
		  		// code, so stmt.check compares against 19 and this slot is rebuilt whenever the
		  		// schema prefix changes.
		  		_statements[LOB_SELECT_STMT] = new SQLStatement(strStmt, (short) 19, schemaPrefix);
            }
			TomPreparedStatement pstmt = null;
			ResultSet rset = null;

		  	try
		  	{
		  		pstmt = TomPreparedStatement.prepare(dbCtx, strStmt);
         
                // transfer the members id
                pstmt.setBytes(1, t._pk._idPKID.toByteArray());
              
              if (TraceLog.isTracing)
                    TraceLog.trace(TraceLogger.TYPE_DEBUG, "set 1 = " + String.valueOf(t._pk._idPKID));
                rset = pstmt.executeQuery();
                
				// With no matching row the Blob is not written and the method returns without an
				// error.
				if (rset.next()) {
					try {
						final java.sql.Blob blob = rset.getBlob(1);
						
						// Serializes again and stores the result back on the object, so the bytes
						// streamed below are the same bytes held in _objStatementByArr afterwards.
						final byte[] objByteArr = t._objStatementByArr = TomObjectBase.serializedObject(t._objStatement, t._objStatementByArr, true);
						
						// getBinaryOutputStream is only accessible via reflection for the Oracle blob,
                        // therefore the reflective calls run in a privileged block.
                        AccessController.doPrivileged(new PrivilegedExceptionAction<Object>() {
                        public Object run() throws Exception
                        {
                        	final Class<? extends Blob> oracleBlobClass = blob.getClass();

                            // Both methods are looked up on the runtime class of the Blob the
                            // driver returned, so a driver whose Blob lacks either method raises
                            // an exception that surfaces as TomSQLException below.
                            final Method m1 = oracleBlobClass.getMethod("getBinaryOutputStream", (Class[]) null);
                        	final Method m2 = oracleBlobClass.getMethod("getChunkSize", (Class[]) null);
                        	
						    final OutputStream out = (OutputStream) m1.invoke(blob, (Object[]) null);
						   	final int chunk = (Integer) m2.invoke(blob, (Object[]) null);
						    final byte[] data = objByteArr;
							final int numBytes = data.length;
						   
						    // Writes in chunk-sized slices with a shorter last slice; for example
						    // 2500 bytes with a chunk of 1024 are written as 1024, 1024 and 452. A
						    // chunk size of zero or less would never advance the loop.
						    for (int i = 0; i < numBytes; i += chunk) {
						   	  // write the data in pieces of the blob's chunk size
						      if (i + chunk < numBytes) {
						         out.write(data, i, chunk);
						      } else {
						      	 out.write(data, i, numBytes - i);
						      }
						   }
						   
						 // Closing the stream finishes the write into the selected row; it is not
						 // reached if a write throws.
						 out.close();
						   
						 return null;
                         }
                         });
					} catch (final PrivilegedActionException pae) {
						// log the exception and rethrow its cause as TomSQLException
						if (TraceLog.isTracing)
											TraceLog.trace(TraceLogger.TYPE_DEBUG, pae.toString()); 
						// Wraps the exception thrown inside run(), so callers see the driver or
						// reflection failure rather than the privileged-action wrapper.
						throw new TomSQLException(pae.getException());
					}                   
				}
		  	}
		  	finally {
		  		JdbcResource.close(pstmt, rset);
		  	}		
		}
    }

	/**
	 * Create and prepare an insert statement
	 * 
	 * optimisation:
	 * 
	 * the statement text for inserting is generated for the
	 * type of database system and schema, cached in a static member,
	 * and reused by the next insert.
	 *
	 */
	static final TomPreparedStatement newInsertStatement(
		DatabaseContext dbCtx)
		throws SQLException
	{
		final Connection con = dbCtx.getConnection();
		Assert.precondition(con != null, "database connection != null");

		// get the current database system
        final DbSystem dbSystem = dbCtx.getDbSystem();
        // get the current database schema prefix
        String schemaPrefix = dbCtx.getDatabaseSchemaPrefix();

		String strStmt = null;
      SQLStatement stmt = _statements[INSERT_STMT];
      if ((stmt != null) && stmt.check(dbSystem.getDbSystem(), schemaPrefix))        
         strStmt = stmt.getStatement();
      else {
			// DB2 for z/OS uses the short table name CUST_STMT_INST_B_T; every other system uses
			// CUSTOM_STMT_INSTANCE_B_T.
			if (dbSystem.getDbSystem() == DB2_ZOS) {
				strStmt = "INSERT INTO " + 
						   schemaPrefix +
						   "CUST_STMT_INST_B_T ("+
							"PKID, PTID, PIID, SVIID, NAMESPACE, LOCALNAME, PURPOSE, "+
							"STATEMENT, VERSION_ID " +
							") VALUES ( " +
							"?, ?, ?, ?, ?, ?, ?, ?, ?" +
							")";
			} else {
				strStmt = "INSERT INTO " + 
						   schemaPrefix +
						   "CUSTOM_STMT_INSTANCE_B_T ("+
							"PKID, PTID, PIID, SVIID, NAMESPACE, LOCALNAME, PURPOSE, "+
							"STATEMENT, VERSION_ID " +
							") VALUES ( " +
							"?, ?, ?, ?, ?, ?, ?, ?, ?" +
							")";
			}
			_statements[INSERT_STMT] = new SQLStatement(strStmt, dbSystem.getDbSystem(), schemaPrefix); 
		}
		if (TraceLog.isTracing)
			TraceLog.trace(TraceLogger.TYPE_DEBUG, strStmt);

		return TomPreparedStatement.prepare(dbCtx, strStmt);
	}

	/**
	 * Set parameters for insert statement
	 */
	static final void setParametersForInsertStmt(
		DatabaseContext dbCtx,
		CustomStmtInstanceB t,
		TomPreparedStatement pstmt)
		throws SQLException
	{
		// transfer the insert parameters
		if (TraceLog.isTracing)
			TraceLog.trace(TraceLogger.TYPE_DEBUG, t.traceString());

		memberToStatement(dbCtx.getDbSystem(), t, pstmt);
	}

	/**
	 * Delete a row by primary key from database
	 */
	static final int delete(
		DatabaseContext dbCtx,
		CustomStmtInstanceBPrimKey pk)
		throws SQLException
	{
    	final Connection con = dbCtx.getConnection();
		Assert.precondition(con != null, "database connection != null");

		// get the current database system
        final short dbSystem = dbCtx.getDbSystem().getDbSystem();
        // get the current database schema prefix
        String schemaPrefix = dbCtx.getDatabaseSchemaPrefix();

		String strStmt = null;
      SQLStatement stmt = _statements[DELETE_STMT];
      if ((stmt != null) && stmt.check(dbSystem, schemaPrefix))        
         strStmt = stmt.getStatement();
      else {
			// Oracle compares the key through HEXTORAW and SQL Server adds a row-lock hint; other
			// systems bind the key directly.
			if (dbSystem == DB2_ZOS)
				strStmt = "DELETE FROM " + 
						   schemaPrefix +
						   "CUST_STMT_INST_B_T " + 
						   "WHERE (PKID = ?)";
            else if (dbSystem == MSSQL) 
               strStmt = "DELETE FROM " 
						   + schemaPrefix
                        + "CUSTOM_STMT_INSTANCE_B_T WITH (ROWLOCK) "
                        + "WHERE (PKID = ?)";
			else if(DbHelper.isDbSystemOracle(dbSystem))
				strStmt = "DELETE FROM " + 
						   schemaPrefix +
						   "CUSTOM_STMT_INSTANCE_B_T " + 
						   "WHERE (PKID = HEXTORAW(?))";
			else
				strStmt = "DELETE FROM " + 
						   schemaPrefix +
						   "CUSTOM_STMT_INSTANCE_B_T " + 
						   "WHERE (PKID = ?)";
			_statements[DELETE_STMT] = new SQLStatement(strStmt, dbSystem, schemaPrefix); 
		}
		if (TraceLog.isTracing)
			TraceLog.trace(TraceLogger.TYPE_DEBUG, strStmt);
			
		if (TraceLog.isTracing)
			TraceLog.trace(TraceLogger.TYPE_DEBUG, pk.traceString());

		TomPreparedStatement pstmt = TomPreparedStatement.prepare(dbCtx, strStmt);

		// transfer the primary key parameters
		pstmt.setStmtBinary(1, pk._idPKID.toByteArray());

		// delete row from table
		int rows = pstmt.executeUpdate(true);
		
		if (TraceLog.isTracing)
			TraceLog.trace(TraceLogger.TYPE_DEBUG, Integer.toString(rows));

		return rows;
	}

	/**
	 * Create and prepare an update statement
	 * 
	 * optimisation:
	 * 
	 * the statement text for updating is generated for the
	 * type of database system and schema, cached in a static member,
	 * and reused by the next update.
	 *
	 */
	static final TomPreparedStatement newUpdateStatement(
		DatabaseContext dbCtx)
		throws SQLException
	{
    	final Connection con = dbCtx.getConnection();
		Assert.precondition(con != null, "database connection != null");

		// get the current database system
        final short dbSystem = dbCtx.getDbSystem().getDbSystem();
        // get the current database schema prefix
        String schemaPrefix = dbCtx.getDatabaseSchemaPrefix();

		String strStmt = null;
      SQLStatement stmt = _statements[UPDATE_STMT];
      if ((stmt != null) && stmt.check(dbSystem, schemaPrefix))        
         strStmt = stmt.getStatement();
      else {
			if (dbSystem == DB2_ZOS)
				strStmt = "UPDATE " + 
							 schemaPrefix +
							 "CUST_STMT_INST_B_T SET " +
							 "PKID = ?, PTID = ?, PIID = ?, SVIID = ?, NAMESPACE = ?, "+
							 "LOCALNAME = ?, PURPOSE = ?, STATEMENT = ?, VERSION_ID = ? " +
							 "WHERE (PKID = ?)";
            else if (dbSystem == MSSQL)
               strStmt = "UPDATE " + 
                          schemaPrefix +
                          "CUSTOM_STMT_INSTANCE_B_T WITH (ROWLOCK) SET " +
                          "PKID = ?, PTID = ?, PIID = ?, SVIID = ?, NAMESPACE = ?, "+
                          "LOCALNAME = ?, PURPOSE = ?, STATEMENT = ?, VERSION_ID = ? " +
                          "WHERE (PKID = ?)";
			else if(DbHelper.isDbSystemOracle(dbSystem))
				strStmt = "UPDATE " + 
							 schemaPrefix +
							 "CUSTOM_STMT_INSTANCE_B_T SET " +
							 "PKID = ?, PTID = ?, PIID = ?, SVIID = ?, NAMESPACE = ?, "+
							 "LOCALNAME = ?, PURPOSE = ?, STATEMENT = ?, VERSION_ID = ? " +
							 "WHERE (PKID = HEXTORAW(?))";
			else
				strStmt = "UPDATE " + 
							 schemaPrefix +
							 "CUSTOM_STMT_INSTANCE_B_T SET " +
							 "PKID = ?, PTID = ?, PIID = ?, SVIID = ?, NAMESPACE = ?, "+
							 "LOCALNAME = ?, PURPOSE = ?, STATEMENT = ?, VERSION_ID = ? " +
							 "WHERE (PKID = ?)";
			_statements[UPDATE_STMT] = new SQLStatement(strStmt, dbSystem, schemaPrefix); 
		}
		if (TraceLog.isTracing)
			TraceLog.trace(TraceLogger.TYPE_DEBUG, strStmt);

		return TomPreparedStatement.prepare(dbCtx, strStmt);
	}

	/**
	 * Set parameters for update statement
	 */
	static final void setParametersForUpdateStmt(
		DatabaseContext dbCtx,
		CustomStmtInstanceB t,
		TomPreparedStatement pstmt)
		throws SQLException
	{
		// increment version id
         t.setVersionId((short) (t.getVersionId() + 1));

		// transfer the update parameters
		if (TraceLog.isTracing)
			TraceLog.trace(TraceLogger.TYPE_DEBUG, t.traceString());

		memberToStatement(dbCtx.getDbSystem(), t, pstmt);

		// transfer the update where clause parameters
		pstmt.setStmtBinary(10, t._pk._idPKID.toByteArray());
	}  

	/**
	 * Fetch the next row of the resource into the given object
     * 
     * @return true if a row was found
	 */
   static final boolean fetch(DbSystem dbSystem,
                              JdbcResource resource,
                              CustomStmtInstanceB tomObject)
            throws SQLException
   {
      return resultToMember(dbSystem, resource.getResultSet(), tomObject);
   }

	/**
	 * Dummy Update to lock the row
	 */
	static final int doDummyUpdate(
		Tom tom,
		CustomStmtInstanceBPrimKey pk)
		throws SQLException
	{
    	final Connection con = tom.getConnection();
		Assert.precondition(con != null, "database connection != null");
		if (TraceLog.isTracing)
			TraceLog.entry();

		// get the current database system
        final short dbSystem = tom.getDbSystem().getDbSystem();
        // get the current database schema prefix
        String schemaPrefix = tom.getDatabaseSchemaPrefix();

		String strUpdStmt = null;
      SQLStatement stmt = _statements[DUMMY_UPDATE_STMT];
      if ((stmt != null) && stmt.check(dbSystem, schemaPrefix))        
         strUpdStmt = stmt.getStatement();
      else {
			// Setting VERSION_ID to itself changes no data but makes the database take a row lock;
			// the returned count is 0 when the key no longer exists.
			if (dbSystem == DB2_ZOS) {
				strUpdStmt = "UPDATE "+
							 schemaPrefix +
                        	 "CUST_STMT_INST_B_T SET VERSION_ID=VERSION_ID " + 
							 "WHERE (PKID = ?)";
            } else if (dbSystem == MSSQL)  {
					 strUpdStmt = "UPDATE "+
                        	 schemaPrefix +
                         "CUSTOM_STMT_INSTANCE_B_T WITH (ROWLOCK) "+
                         "SET VERSION_ID=VERSION_ID " + 
                         "WHERE (PKID = ?)";
			} else if (DbHelper.isDbSystemOracle(dbSystem)) {
               strUpdStmt = "UPDATE "+
                              schemaPrefix +
                              "CUSTOM_STMT_INSTANCE_B_T " +
                              "SET VERSION_ID=VERSION_ID " + 
                              "WHERE (PKID = HEXTORAW(?))";
            } else {
               strUpdStmt = "UPDATE "+
                              schemaPrefix +
                              "CUSTOM_STMT_INSTANCE_B_T SET VERSION_ID=VERSION_ID " + 
                              "WHERE (PKID = ?)";
            }
			_statements[DUMMY_UPDATE_STMT] = new SQLStatement(strUpdStmt, dbSystem, schemaPrefix); 
		}
		if (TraceLog.isTracing)
			TraceLog.trace(TraceLogger.TYPE_DEBUG, strUpdStmt);

		TomPreparedStatement pstmt = TomPreparedStatement.prepare(tom, strUpdStmt);

		// transfer the where parameters to statements
		// transfer the members id
		pstmt.setStmtBinary(1, pk._idPKID.toByteArray());

        if (TraceLog.isTracing)
            TraceLog.trace(TraceLogger.TYPE_DEBUG, "set 1 = " + String.valueOf(pk._idPKID));

		// do the dummy update and return the number of updated rows
		int updatedRows = pstmt.executeUpdate(true);

		if (TraceLog.isTracing)
			TraceLog.exit(new Integer(updatedRows));

		return updatedRows;
	}

	/**
	 * Verify version and optionally lock row by means of getDbSystem().getForUpdateString()
	 * 
	 * @return true if verified, otherwise false
	 */
	static final boolean verifyVersionAndLock(
		DatabaseContext dbCtx,
		CustomStmtInstanceBPrimKey pk,
		short versionId,
		boolean forUpdate)
		throws SQLException
	{
    	final Connection con = dbCtx.getConnection();
		Assert.precondition(con != null, "database connection != null");

		// get the current database system 
        final short dbSystem = dbCtx.getDbSystem().getDbSystem();
        // get the current database schema prefix
        String schemaPrefix = dbCtx.getDatabaseSchemaPrefix();

		String strStmt = null;
      // Slots come in pairs: the base index holds the plain statement and base + FOR_UPDATE (1)
      // the locking variant, so 5/6, 7/8, 9/10, 11/12 and 13/14 never collide. A new paired
      // statement needs two free slots, and MAX_NUMBER_QUERIES must exceed the highest index used.
      SQLStatement stmt = _statements[VERIFICATION_STMT + (forUpdate ? FOR_UPDATE : 0)];
      if ((stmt != null) && stmt.check(dbSystem, schemaPrefix))        
         strStmt = stmt.getStatement();
      else {
			if (dbSystem == DB2_ZOS)
				strStmt = "SELECT 'Y' FROM "+
						   schemaPrefix +
						   "CUST_STMT_INST_B_T WHERE (PKID = ?)" + 
						   " AND (VERSION_ID = ?)" +
						   (forUpdate ? dbCtx.getDbSystem().getForUpdateString() : "");
            else if (dbSystem == MSSQL)
               strStmt = "SELECT 'Y' FROM "+
                          schemaPrefix +
                          "CUSTOM_STMT_INSTANCE_B_T " +
                          (forUpdate ? dbCtx.getDbSystem().getForUpdateHint() :
                                       " WITH (ROWLOCK) ") + 
                          " WHERE (PKID = ?)" + 
                          " AND (VERSION_ID = ?)";
            else if(DbHelper.isDbSystemOracle(dbSystem))
               strStmt = "SELECT 'Y' FROM "+
                          schemaPrefix +
                          "CUSTOM_STMT_INSTANCE_B_T "+
                          "WHERE (PKID = HEXTORAW(?))"+ 
                          " AND (VERSION_ID = ?)" +
                          (forUpdate ? dbCtx.getDbSystem().getForUpdateString() : "");
            else
               strStmt = "SELECT 'Y' FROM "+
                          schemaPrefix +
                          "CUSTOM_STMT_INSTANCE_B_T WHERE (PKID = ?)" + 
                          " AND (VERSION_ID = ?)" +
                          (forUpdate ? dbCtx.getDbSystem().getForUpdateString() : "");
			_statements[VERIFICATION_STMT + (forUpdate ? FOR_UPDATE : 0)] = new SQLStatement(strStmt, dbSystem, schemaPrefix); 
		}
		if (TraceLog.isTracing)
			TraceLog.trace(TraceLogger.TYPE_DEBUG, strStmt);

		TomPreparedStatement pstmt = null;
		ResultSet resultSet = null;
		try
      {
         pstmt = TomPreparedStatement.prepare(dbCtx, strStmt);

		// transfer the where parameters to statements
		// transfer the members id
		pstmt.setStmtBinary(1, pk._idPKID.toByteArray());

		if (TraceLog.isTracing)
                    TraceLog.trace(TraceLogger.TYPE_DEBUG, "set 1 = " + String.valueOf(pk._idPKID));

		// transfer the verification where clause parameter
		pstmt.setShort(2, versionId);

        if (TraceLog.isTracing)
            TraceLog.trace(TraceLogger.TYPE_DEBUG, "set 2 = " + String.valueOf(versionId));

		// this is an exists query
		// set max rows to optimize
		pstmt.setMaxRows(1);

        resultSet = pstmt.executeQuery();
        // False when the row is gone or its version differs from versionId.
        return resultSet.next();
      }
      finally
      {
         JdbcResource.close(pstmt, resultSet);
      }
   }

	/**
	 * Select row from the database
	 * 
	 */
	static final boolean select(
		DatabaseContext dbCtx,
		CustomStmtInstanceBPrimKey pk,
		CustomStmtInstanceB t,
		boolean forUpdate)
		throws SQLException
	{
		return select(dbCtx, pk, t, forUpdate, false);
   }

	/**
	 * Select row from the database
	 * 
	 */
	static final boolean select(
		DatabaseContext dbCtx,
		CustomStmtInstanceBPrimKey pk,
		CustomStmtInstanceB t,
		boolean forUpdate,
      boolean readUncommitted)
		throws SQLException
	{
    	final Connection con = dbCtx.getConnection();
		Assert.precondition(con != null, "database connection != null");

		// get the current database system
        final short dbSystem = dbCtx.getDbSystem().getDbSystem();
        // get the current database schema prefix
        String schemaPrefix = dbCtx.getDatabaseSchemaPrefix();

		String strStmt = null;
      SQLStatement stmt = _statements[SELECT_STMT + (forUpdate ? FOR_UPDATE : 0)];
      if ((stmt != null) && stmt.check(dbSystem, schemaPrefix))        
         strStmt = stmt.getStatement();
      else {
			if (dbSystem == DB2_ZOS) {
				strStmt = "SELECT PKID, PTID, PIID, SVIID, NAMESPACE, LOCALNAME, PURPOSE, STATEMENT, VERSION_ID FROM " + 
						   schemaPrefix +
						   "CUST_STMT_INST_B_T WHERE (PKID = ?)" +
						   (forUpdate ? dbCtx.getDbSystem().getForUpdateString() : "");
            } else if (dbSystem == MSSQL) {
                strStmt = "SELECT PKID, PTID, PIID, SVIID, NAMESPACE, LOCALNAME, PURPOSE, STATEMENT, VERSION_ID FROM " + 
                        schemaPrefix +
                        "CUSTOM_STMT_INSTANCE_B_T " +
                        (forUpdate ? dbCtx.getDbSystem().getForUpdateHint() :
                                     " WITH (ROWLOCK) ") +
                        " WHERE (PKID = ?)";
			} else if(DbHelper.isDbSystemOracle(dbSystem)) {
                strStmt = "SELECT PKID, PTID, PIID, SVIID, NAMESPACE, LOCALNAME, PURPOSE, STATEMENT, VERSION_ID FROM " + 
                          schemaPrefix +
                          "CUSTOM_STMT_INSTANCE_B_T "+
                          "WHERE (PKID = HEXTORAW(?))" +
                          (forUpdate ? dbCtx.getDbSystem().getForUpdateString() : "");
            } else {
               strStmt = "SELECT PKID, PTID, PIID, SVIID, NAMESPACE, LOCALNAME, PURPOSE, STATEMENT, VERSION_ID FROM " + 
                  schemaPrefix +
                  "CUSTOM_STMT_INSTANCE_B_T WHERE (PKID = ?)" +
                  (forUpdate ? dbCtx.getDbSystem().getForUpdateString() : "");
            }
			_statements[SELECT_STMT + (forUpdate ? FOR_UPDATE : 0)] = new SQLStatement(strStmt, dbSystem, schemaPrefix); 
		}
      // WITH UR is appended after the cache lookup, so the cached text stays without it; it
      // applies only to non-locking reads on DB2.
      if (!forUpdate && readUncommitted && dbCtx.getDbSystem().isDb2())
      {
        // Read uncommitted lets this select return rows other transactions have not yet committed.
        strStmt += " WITH UR";
      }
      
      TomPreparedStatement pstmt = null;
      ResultSet resultSet = null;
		if (TraceLog.isTracing)
			TraceLog.trace(TraceLogger.TYPE_DEBUG, strStmt);

      boolean bResultFound;
		try
      {
         pstmt = TomPreparedStatement.prepare(dbCtx, strStmt);

		// transfer the where parameters to statements
		// transfer the members id
		pstmt.setStmtBinary(1, pk._idPKID.toByteArray());

		if (TraceLog.isTracing)
                    TraceLog.trace(TraceLogger.TYPE_DEBUG, "set 1 = " + String.valueOf(pk._idPKID));

         resultSet = pstmt.executeQuery();
      
        bResultFound = resultToMember(dbCtx.getDbSystem(), resultSet, t);
      }
		finally
      {
         JdbcResource.close(pstmt, resultSet);
      }

      return bResultFound;
   }

	/**
	 * Opens a fetch of the rows with the given PIID, namespace, localname and purpose.
	 * 
	 * The returned PreparedStatement and the resultSet are opened and have to be closed!
	 * To do this use the {@linkplain JdbcResource} 
	 * @return   A JdbcResource holding the given resultSet and the pstmt 
	 */
	static final JdbcResource openFetchByPIIDNamespaceLocalnamePurpose(
		DatabaseContext dbCtx,
		PIID PIID,
		String namespace,
		String localname,
		String purpose,
		boolean forUpdate)
		throws SQLException
	{
    	final Connection con = dbCtx.getConnection();
		Assert.precondition(con != null, "database connection != null");

		// get the current database system 
        final short dbSystem = dbCtx.getDbSystem().getDbSystem();
        // get the current database schema prefix
        String schemaPrefix = dbCtx.getDatabaseSchemaPrefix();

		String strStmt = null;
      SQLStatement stmt = _statements[FETCH_PIID_NAMESPACE_STMT + (forUpdate ? FOR_UPDATE : 0)];
      if ((stmt != null) && stmt.check(dbSystem, schemaPrefix))        
         strStmt = stmt.getStatement();
      else {
			if (dbSystem == DB2_ZOS) {

				strStmt = "SELECT PKID, PTID, PIID, SVIID, NAMESPACE, LOCALNAME, PURPOSE, STATEMENT, VERSION_ID FROM " +
						schemaPrefix +
						"CUST_STMT_INST_B_T " +
						"WHERE (PIID = ?) AND (NAMESPACE = ?) AND (LOCALNAME = ?) AND (PURPOSE = ?) " + 
							(forUpdate ? dbCtx.getDbSystem().getForUpdateString() : "");

            } else if (dbSystem == MSSQL) {

				strStmt = "SELECT PKID, PTID, PIID, SVIID, NAMESPACE, LOCALNAME, PURPOSE, STATEMENT, VERSION_ID FROM " +
						schemaPrefix +
                    "CUSTOM_STMT_INSTANCE_B_T " +
						(forUpdate ? dbCtx.getDbSystem().getForUpdateHint() :
								" WITH (ROWLOCK) ") + 
							"WHERE (PIID = ?) AND (NAMESPACE = ?) AND (LOCALNAME = ?) AND (PURPOSE = ?) ";
            } else if(DbHelper.isDbSystemOracle(dbSystem)) {

				strStmt = "SELECT PKID, PTID, PIID, SVIID, NAMESPACE, LOCALNAME, PURPOSE, STATEMENT, VERSION_ID FROM " +
						schemaPrefix +
						"CUSTOM_STMT_INSTANCE_B_T " +
						"WHERE (PIID = HEXTORAW(?)) AND (NAMESPACE = ?) AND (LOCALNAME = ?) AND (PURPOSE = ?) " +
							(forUpdate ? dbCtx.getDbSystem().getForUpdateString() : "");
            } else {

				strStmt = "SELECT PKID, PTID, PIID, SVIID, NAMESPACE, LOCALNAME, PURPOSE, STATEMENT, VERSION_ID FROM " +
						schemaPrefix +
						"CUSTOM_STMT_INSTANCE_B_T " +
						"WHERE (PIID = ?) AND (NAMESPACE = ?) AND (LOCALNAME = ?) AND (PURPOSE = ?) " +
							(forUpdate ? dbCtx.getDbSystem().getForUpdateString() : "");
            }
            _statements[FETCH_PIID_NAMESPACE_STMT + (forUpdate ? FOR_UPDATE : 0)] = new SQLStatement(strStmt, dbSystem, schemaPrefix);
        }
		if (TraceLog.isTracing)
			TraceLog.trace(TraceLogger.TYPE_DEBUG, strStmt);

		final TomPreparedStatement pstmt = TomPreparedStatement.prepare(dbCtx, strStmt);

		ResultSet resultSet = null;
      try
      {
         // transfer the where parameters to statements
         // transfer the members id
         pstmt.setStmtBinary(1, PIID);

         if (TraceLog.isTracing)
             TraceLog.trace(TraceLogger.TYPE_DEBUG, "set 1 = " + String.valueOf(PIID));

         // transfer the members string
         pstmt.setString(2, namespace);

         if (TraceLog.isTracing)
             TraceLog.trace(TraceLogger.TYPE_DEBUG, "set 2 = " + String.valueOf(namespace));

         // transfer the members string
         pstmt.setString(3, localname);

         if (TraceLog.isTracing)
             TraceLog.trace(TraceLogger.TYPE_DEBUG, "set 3 = " + String.valueOf(localname));

         // transfer the members string
         pstmt.setString(4, purpose);

         if (TraceLog.isTracing)
             TraceLog.trace(TraceLogger.TYPE_DEBUG, "set 4 = " + String.valueOf(purpose));
		
         resultSet = pstmt.executeQuery();
      }
		finally
      {
         // A null result set here means prepare succeeded but binding or execution threw, so the
         // statement is closed before the exception propagates; on success the caller owns both
         // resources.
         if (resultSet == null)
            // an exception has been thrown, close the resources
            pstmt.close();
         // else the resources resultSet and statement are
         // closed by the caller via the returned JdbcResource
      }
      return new JdbcResource(pstmt, resultSet);
   }

	/**
	 * Opens a fetch of the rows with the given SVIID, namespace, localname and purpose.
	 * 
	 * The returned PreparedStatement and the resultSet are opened and have to be closed!
	 * To do this use the {@linkplain JdbcResource} 
	 * @return   A JdbcResource holding the given resultSet and the pstmt 
	 */
	static final JdbcResource openFetchBySVIIDNamespaceLocalnamePurpose(
		DatabaseContext dbCtx,
		SVIID SVIID,
		String namespace,
		String localname,
		String purpose,
		boolean forUpdate)
		throws SQLException
	{
    	final Connection con = dbCtx.getConnection();
		Assert.precondition(con != null, "database connection != null");

		// get the current database system 
        final short dbSystem = dbCtx.getDbSystem().getDbSystem();
        // get the current database schema prefix
        String schemaPrefix = dbCtx.getDatabaseSchemaPrefix();

		String strStmt = null;
      SQLStatement stmt = _statements[FETCH_SVIID_NAMESPACE_STMT + (forUpdate ? FOR_UPDATE : 0)];
      if ((stmt != null) && stmt.check(dbSystem, schemaPrefix))        
         strStmt = stmt.getStatement();
      else {
			if (dbSystem == DB2_ZOS) {

				strStmt = "SELECT PKID, PTID, PIID, SVIID, NAMESPACE, LOCALNAME, PURPOSE, STATEMENT, VERSION_ID FROM " +
						schemaPrefix +
						"CUST_STMT_INST_B_T " +
						"WHERE (SVIID = ?) AND (NAMESPACE = ?) AND (LOCALNAME = ?) AND (PURPOSE = ?) " + 
							(forUpdate ? dbCtx.getDbSystem().getForUpdateString() : "");
            } else if (dbSystem == MSSQL) {

				strStmt = "SELECT PKID, PTID, PIID, SVIID, NAMESPACE, LOCALNAME, PURPOSE, STATEMENT, VERSION_ID FROM " +
						schemaPrefix +
                    "CUSTOM_STMT_INSTANCE_B_T " +
						(forUpdate ? dbCtx.getDbSystem().getForUpdateHint() :
								" WITH (ROWLOCK) ") + 
							"WHERE (SVIID = ?) AND (NAMESPACE = ?) AND (LOCALNAME = ?) AND (PURPOSE = ?) ";
			} else if(DbHelper.isDbSystemOracle(dbSystem)){

				strStmt = "SELECT PKID, PTID, PIID, SVIID, NAMESPACE, LOCALNAME, PURPOSE, STATEMENT, VERSION_ID FROM " +
						schemaPrefix +
						"CUSTOM_STMT_INSTANCE_B_T " +
						"WHERE (SVIID = HEXTORAW(?)) AND (NAMESPACE = ?) AND (LOCALNAME = ?) AND (PURPOSE = ?) " +
							(forUpdate ? dbCtx.getDbSystem().getForUpdateString() : "");
            } else {

				strStmt = "SELECT PKID, PTID, PIID, SVIID, NAMESPACE, LOCALNAME, PURPOSE, STATEMENT, VERSION_ID FROM " +
						schemaPrefix +
						"CUSTOM_STMT_INSTANCE_B_T " +
						"WHERE (SVIID = ?) AND (NAMESPACE = ?) AND (LOCALNAME = ?) AND (PURPOSE = ?) " +
							(forUpdate ? dbCtx.getDbSystem().getForUpdateString() : "");
            }
            _statements[FETCH_SVIID_NAMESPACE_STMT + (forUpdate ? FOR_UPDATE : 0)] = new SQLStatement(strStmt, dbSystem, schemaPrefix);
        }
		if (TraceLog.isTracing)
			TraceLog.trace(TraceLogger.TYPE_DEBUG, strStmt);

		final TomPreparedStatement pstmt = TomPreparedStatement.prepare(dbCtx, strStmt);

		ResultSet resultSet = null;
      try
      {
         // The SVIID column may be NULL, and an equality test on NULL never matches, so a null
         // argument is rejected up front.
         Assert.assertion(SVIID != null, "SVIID != null");
         // transfer the where parameters to statements
         // transfer the members id
         pstmt.setStmtBinary(1, SVIID);

         if (TraceLog.isTracing)
             TraceLog.trace(TraceLogger.TYPE_DEBUG, "set 1 = " + String.valueOf(SVIID));

         // transfer the members string
         pstmt.setString(2, namespace);

         if (TraceLog.isTracing)
             TraceLog.trace(TraceLogger.TYPE_DEBUG, "set 2 = " + String.valueOf(namespace));

         // transfer the members string
         pstmt.setString(3, localname);

         if (TraceLog.isTracing)
             TraceLog.trace(TraceLogger.TYPE_DEBUG, "set 3 = " + String.valueOf(localname));

         // transfer the members string
         pstmt.setString(4, purpose);

         if (TraceLog.isTracing)
             TraceLog.trace(TraceLogger.TYPE_DEBUG, "set 4 = " + String.valueOf(purpose));
		
         resultSet = pstmt.executeQuery();
      }
		finally
      {
         if (resultSet == null)
            // an exception has been thrown, close the resources
            pstmt.close();
         // else the resources resultSet and statement are
         // closed by the caller via the returned JdbcResource
      }
      return new JdbcResource(pstmt, resultSet);
   }

	/**
	 * Opens a fetch of the rows with the given PIID.
	 * 
	 * The returned PreparedStatement and the resultSet are opened and have to be closed!
	 * To do this use the {@linkplain JdbcResource} 
	 * @return   A JdbcResource holding the given resultSet and the pstmt 
	 */
	static final JdbcResource openFetchByPIID(
		DatabaseContext dbCtx,
		PIID PIID,
		boolean forUpdate)
		throws SQLException
	{
    	final Connection con = dbCtx.getConnection();
		Assert.precondition(con != null, "database connection != null");

		// get the current database system 
        final short dbSystem = dbCtx.getDbSystem().getDbSystem();
        // get the current database schema prefix
        String schemaPrefix = dbCtx.getDatabaseSchemaPrefix();

		String strStmt = null;
      SQLStatement stmt = _statements[FETCH_PIID_STMT + (forUpdate ? FOR_UPDATE : 0)];
      if ((stmt != null) && stmt.check(dbSystem, schemaPrefix))        
         strStmt = stmt.getStatement();
      else {
			if (dbSystem == DB2_ZOS) {

				strStmt = "SELECT PKID, PTID, PIID, SVIID, NAMESPACE, LOCALNAME, PURPOSE, STATEMENT, VERSION_ID FROM " +
						schemaPrefix +
						"CUST_STMT_INST_B_T " +
						"WHERE (PIID = ?) " + 
							(forUpdate ? dbCtx.getDbSystem().getForUpdateString() : "");

            } else if (dbSystem == MSSQL) {

				strStmt = "SELECT PKID, PTID, PIID, SVIID, NAMESPACE, LOCALNAME, PURPOSE, STATEMENT, VERSION_ID FROM " +
						schemaPrefix +
                    "CUSTOM_STMT_INSTANCE_B_T " +
						(forUpdate ? dbCtx.getDbSystem().getForUpdateHint() :
								" WITH (ROWLOCK) ") + 
							"WHERE (PIID = ?) ";
            } else if(DbHelper.isDbSystemOracle(dbSystem)) {

				strStmt = "SELECT PKID, PTID, PIID, SVIID, NAMESPACE, LOCALNAME, PURPOSE, STATEMENT, VERSION_ID FROM " +
						schemaPrefix +
						"CUSTOM_STMT_INSTANCE_B_T " +
						"WHERE (PIID = HEXTORAW(?)) " +
							(forUpdate ? dbCtx.getDbSystem().getForUpdateString() : "");
            } else {

				strStmt = "SELECT PKID, PTID, PIID, SVIID, NAMESPACE, LOCALNAME, PURPOSE, STATEMENT, VERSION_ID FROM " +
						schemaPrefix +
						"CUSTOM_STMT_INSTANCE_B_T " +
						"WHERE (PIID = ?) " +
							(forUpdate ? dbCtx.getDbSystem().getForUpdateString() : "");
            }
            _statements[FETCH_PIID_STMT + (forUpdate ? FOR_UPDATE : 0)] = new SQLStatement(strStmt, dbSystem, schemaPrefix); 
        }
		if (TraceLog.isTracing)
			TraceLog.trace(TraceLogger.TYPE_DEBUG, strStmt);

		final TomPreparedStatement pstmt = TomPreparedStatement.prepare(dbCtx, strStmt);

		ResultSet resultSet = null;
      try
      {
         // transfer the where parameters to statements
         // transfer the members id
         pstmt.setStmtBinary(1, PIID);

         if (TraceLog.isTracing)
             TraceLog.trace(TraceLogger.TYPE_DEBUG, "set 1 = " + String.valueOf(PIID));

         resultSet = pstmt.executeQuery();
      }
		finally
      {
         if (resultSet == null)
            // an exception has been thrown, close the resources
            pstmt.close();
         // else the resources resultSet and statement are
         // closed by the caller via the returned JdbcResource
      }
      return new JdbcResource(pstmt, resultSet);
   }

	/**
	 * Deletes all rows of the given PIID from DB.
	 */
	static final int deleteDbByPIID(
		Tom tom,
		PIID PIID)
		throws SQLException
	{
    	final Connection con = tom.getConnection();
		Assert.precondition(con != null, "database connection != null");

		// get the current database system 
        final short dbSystem = tom.getDbSystem().getDbSystem();
        // get the current database schema prefix
        String schemaPrefix = tom.getDatabaseSchemaPrefix();

		String strStmt = null;
      SQLStatement stmt = _statements[DELETE_PIID_STMT];
      if ((stmt != null) && stmt.check(dbSystem, schemaPrefix))        
         strStmt = stmt.getStatement();
      else {
			if(dbSystem == DB2_ZOS) {

				strStmt = "DELETE FROM "+
						   schemaPrefix +
                        "CUST_STMT_INST_B_T  " + 
							"WHERE (PIID = ?) ";

            } else if (dbSystem == MSSQL) {

				strStmt = "DELETE FROM "+
						   schemaPrefix +
                        "CUSTOM_STMT_INSTANCE_B_T " + 
                        " WITH (ROWLOCK) " +
                        "WHERE (PIID = ?) ";
            } else if(DbHelper.isDbSystemOracle(dbSystem)) {

				strStmt = "DELETE FROM "+
						   schemaPrefix +
							"CUSTOM_STMT_INSTANCE_B_T  " + 
							"WHERE (PIID = HEXTORAW(?)) ";
            } else {

				strStmt = "DELETE FROM "+
						   schemaPrefix +
						    "CUSTOM_STMT_INSTANCE_B_T  " +
							"WHERE (PIID = ?) ";
            }
            _statements[DELETE_PIID_STMT] = new SQLStatement(strStmt, dbSystem, schemaPrefix); 
        }
		if (TraceLog.isTracing)
			TraceLog.trace(TraceLogger.TYPE_DEBUG, strStmt);

		TomPreparedStatement pstmt = TomPreparedStatement.prepare(tom, strStmt);

		// transfer the where parameters to statements
		// transfer the members id
		pstmt.setStmtBinary(1, PIID);

        if (TraceLog.isTracing)
            TraceLog.trace(TraceLogger.TYPE_DEBUG, "set 1 = " + String.valueOf(PIID));

		int rows = pstmt.executeUpdate(true);
      
		// The Tom is told about pending changes only when rows were actually deleted.
		if(rows > 0)
		{
			tom.notifyUncommittedUpdates();
		}

		if (TraceLog.isTracing)
			TraceLog.trace(TraceLogger.TYPE_DEBUG, Integer.toString(rows));

		return rows;
	}

	// common SQL generation for selections
   /**
	 * public access to the SELECT PK statement
	 */
	public final String getSelectPKStmt(DatabaseContext dbCtx)
	{
       	return getSelectPKStmtWithConditionOrdered(dbCtx, null, true);
       }

       /**
	 * Transfer primary keys of the result set into a list of primary keys
	 */
	public final List<CustomStmtInstanceBPrimKey> getPrimaryKeys(
		DatabaseContext dbCtx,
		ResultSet resultSet)
		throws SQLException
	{
		// row mapping
		List<CustomStmtInstanceBPrimKey> pks = new ArrayList<CustomStmtInstanceBPrimKey>();
       	CustomStmtInstanceBPrimKey pk = null;

		while(resultSet.next())
		{
			pk = new CustomStmtInstanceBPrimKey();
			pk._idPKID = (PKID) DbAccBase.getBaseId(resultSet, 1, dbCtx.getDbSystem().getDbSystem());

			pks.add(pk);
		}

		return pks;
	}

	// select row and return new Object of that type
	/**
	 * Query the database and create new TomObject instance
	 * 
	 * @return the new instance, or null if no row was found
	 * 
	 * @exception SQLException 
	 */
	public final TomObjectBase newTomObjectBase(
		DatabaseContext dbCtx,
		TomObjectPkBase pk)
		throws SQLException
	{
		// Returns null when no row exists; the read uses uncommitted isolation on DB2.
		CustomStmtInstanceB tomObj = new CustomStmtInstanceB((CustomStmtInstanceBPrimKey) pk, false, true);

		if (select(dbCtx, tomObj._pk, tomObj, false, true))
		{	
			return tomObj;
		}
		else
		{
			return null;
		}
	}

	// public access to the SELECT PK statement
	/**
	 * Method getSelectPKStmtWithCondition
	 * 
	 * create the select primary key statement, potentially with where condition
	 * 
	 * @param String
	 * 
	 * @return String
	 */
	public final String getSelectPKStmtWithCondition(
		DatabaseContext dbCtx,
		String condition)
	{
        	return getSelectPKStmtWithConditionOrdered(dbCtx, condition, true);
   }

	// select the PK statement
	/**
	 * Method getSelectPKStmtWithConditionOrdered
	 * 
	 * create the select primary key statement, potentially with order by and where condition
	 * 
	 * @param String
	 * @param boolean
	 * 
	 * @return String
	 */
	public final String getSelectPKStmtWithConditionOrdered(
		DatabaseContext dbCtx,
		String condition,
		boolean ordered)
	{
       // get the current database system 
       final short dbSystem = dbCtx.getDbSystem().getDbSystem();

       // The condition is inserted into the SQL text as given and wrapped in parentheses; a null
       // condition drops the WHERE clause.
       String where = condition != null ?  " WHERE (" + condition + ")" : "";
       String order = ordered ? " ORDER BY PKID" : "";
       String orderZ = ordered ? " ORDER BY PKID" : "";
       String selectStmt = "SELECT PKID FROM " +
              dbCtx.getDatabaseSchemaPrefix() +
              "CUSTOM_STMT_INSTANCE_B_T" +
              where + order;
 
       // DB2 for z/OS uses the shorter table name, so the whole statement is rebuilt for it.
       if(dbSystem == DB2_ZOS)
       {
           selectStmt = "SELECT PKID FROM " +
				dbCtx.getDatabaseSchemaPrefix() +
                  "CUST_STMT_INST_B_T" +
				where + orderZ;
       }

   return selectStmt;
   }

   /* 
    * Returns the "DELETE FROM <TABLE> WHERE <CONDITION>" statement
    * without a table lock hint.
    */
   public final String getDeleteStmtWithCondition(
           DatabaseContext dbCtx,
           String condition)
   {
       // get the current database system 
      final short dbSystem = dbCtx.getDbSystem().getDbSystem();

      String where = condition != null ?  " WHERE (" + condition + ")" : "";
      String selectStmt = "DELETE FROM " +
          dbCtx.getDatabaseSchemaPrefix() +
          "CUSTOM_STMT_INSTANCE_B_T" +
          where;
 
      if(dbSystem == DB2_ZOS)
      {
         selectStmt = "DELETE FROM " +
				dbCtx.getDatabaseSchemaPrefix() +
				"CUST_STMT_INST_B_T" +
				where;
      }
      return selectStmt;
   }   

   private static final Map<String, ForeignKey> foreignKeys = new HashMap<String, ForeignKey>();
	private static final Map<String, ForeignKey> foreignKeysDB2zV7 = new HashMap<String, ForeignKey>();
	// cache of the generated SQL statements
	private static final SQLStatement[] _statements;
   static
   {
      foreignKeys.put("ProcessInstanceB", new ForeignKeyImpl("ProcessInstanceB",
         new String[] {"PIID"}, new short[] {2}));
		foreignKeysDB2zV7.put("ProcessInstanceB", new ForeignKeyImpl("ProcessInstanceB",
			new String[] {"PIID"}, new short[] {2}));
		// The cache is shared by all threads and instances; a slot is replaced whenever the
		// database system or schema prefix differs from the cached one.
		_statements = new SQLStatement[MAX_NUMBER_QUERIES];
   }

   /**
    * Returns the foreign keys of this table for the given database system.
    */
   public final Map<String, ForeignKey> getForeignKeys(final short dbSystem)
   {
		// Both maps hold the same key now, but callers on DB2 for z/OS always get the separate
		// map.
		if (dbSystem == DB2_ZOS)
			return foreignKeysDB2zV7;
		else
		return foreignKeys;
   }

   public final ForeignKey getForeignKey(DatabaseContext dbCtx, String foreignEntity)
   {
	  if (dbCtx.getDbSystem().getDbSystem() == DB2_ZOS)
		  return(foreignKeysDB2zV7.get(foreignEntity));
      else
         return(foreignKeys.get(foreignEntity));
   }

   public final int deleteByPrimaryKey(DatabaseContext dbCtx, TomObjectPkBase pk)
      throws SQLException
   {
      return delete(dbCtx, (CustomStmtInstanceBPrimKey) pk);
   }

}
