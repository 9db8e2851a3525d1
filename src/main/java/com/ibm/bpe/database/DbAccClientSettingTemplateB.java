package com.ibm.bpe.database;

import com.ibm.bpe.api.ATID;
import com.ibm.bpe.api.CSID;
import com.ibm.bpe.api.PTID;
import com.ibm.bpe.api.VTID;
import com.ibm.bpe.util.Assert;
import com.ibm.bpe.util.TraceLog;
import com.ibm.bpe.util.TraceLogger;

import java.io.OutputStream;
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

class DbAccClientSettingTemplateB implements DbEntityAccessInterface<ClientSettingTemplateBPrimKey> {
	public static final String COPYRIGHT = "\n\n(C) Copyright Example Vendor 2001, 2011.\n\n";

	//---------------------------------------------------------
	/**
	 * transfer the result set to the ClientSettingTemplateB object
	 * that follows the current result set cursor position
	 * @param resultSet the result set
	 * @param tomObject the  ClientSettingTemplateB object to which to write the dependant fields
	 * @return <code>true</code> a next record was found<br>
	 * 		   <code>false</code> no next record was found
	 * @throws SQLException
	 */
	private static final boolean resultToMember (DbSystem dbSystem, ResultSet resultSet, ClientSettingTemplateB tomObject) throws SQLException {
		// This advances the cursor by exactly one row. Callers looping over a fetch cursor depend
		// on this, and a false result means nothing on tomObject was changed.
		boolean bFound = resultSet.next();
		if ( bFound )  {

			// Columns are read by position 1 to 5, so they must stay in the select-list order
			// CSID, ATID, PTID, VTID, SETTINGS used by every SELECT in this class.
			byte CSIDJdbc[] = DbAccBase.readResultBinary(dbSystem.getDbSystem(), resultSet, 1);		//CSID
			tomObject._pk._idCSID = (CSID) BaseId.newId(CSIDJdbc);
			if (TraceLog.isTracing) TraceLog.trace(TraceLogger.TYPE_DEBUG,
	        		String.valueOf(tomObject._pk._idCSID)
	        		);



			byte ATIDJdbc[] = DbAccBase.readResultBinary(dbSystem.getDbSystem(), resultSet, 2);		//ATID
	        // ATID and VTID are nullable. Both a null array and wasNull() are treated as absent,
	        // so the ID field becomes null instead of being built from empty data.
	        if ( ATIDJdbc == null || resultSet.wasNull() ) {
	        	tomObject._idATID = null;
	        }
	        else {
				tomObject._idATID = (ATID) BaseId.newId(ATIDJdbc);
	        }

			// PTID, like CSID, is converted without a null check, so these columns are expected to
			// always hold a value.
			byte PTIDJdbc[] = DbAccBase.readResultBinary(dbSystem.getDbSystem(), resultSet, 3);		//PTID
			tomObject._idPTID = (PTID) BaseId.newId(PTIDJdbc);

			byte VTIDJdbc[] = DbAccBase.readResultBinary(dbSystem.getDbSystem(), resultSet, 4);		//VTID
	        if ( VTIDJdbc == null || resultSet.wasNull() ) {
	        	tomObject._idVTID = null;
	        }
	        else {
				tomObject._idVTID = (VTID) BaseId.newId(VTIDJdbc);
	        }



			// The third argument is the blob length limit of 3993600 bytes, the same limit used
			// when binding SETTINGS for writing.
			tomObject._objSettingsByArr = DbAccBase.readResultBlob(dbSystem, resultSet, 5, 3993600L);
			// Clearing the object forces it to be deserialized later from the freshly read bytes,
			// so a stale object from an earlier row cannot survive.
			tomObject._objSettings = null;	//Reset Deserialized Object => Deserialized object has not yet been assigned
		}

        return bFound;
    }//resultToMember

    /**
	 * write the ClientSettingTemplateB object
	 * into the prepared statement
	 * @param dbSystem
	 * @param t the ClientSettingTemplateB object from which to read the dependant fields
	 * @param pstmt TomPreparedStatement on which to write the dependant fields
	 * @throws SQLException
	 */
	private static final void memberToStatement(DbSystem dbSystem, ClientSettingTemplateB t, TomPreparedStatement pstmt) throws SQLException {
		// The parameter order 1 to 5 must match the column list in the INSERT statement built by
		// newInsertStatement.
		pstmt.setStmtBinary (1 , t._pk._idCSID.toByteArray());	//CSID
		if ( t._idATID == null ) {
			// A null ATID is bound as a typed SQL NULL using the binary type for a 16-byte column.
			// The same is done for VTID.
			pstmt.setNull(2, DbAccBase.getBinarySqlType(dbSystem.getDbSystem(), Types.CHAR, (long)16));		//ATID
		} else {
			pstmt.setStmtBinary (2 , t._idATID.toByteArray());	//ATID
		}
		pstmt.setStmtBinary (3 , t._idPTID.toByteArray());	//PTID
		if ( t._idVTID == null ) {
			pstmt.setNull(4, DbAccBase.getBinarySqlType(dbSystem.getDbSystem(), Types.CHAR, (long)16));		//VTID
		} else {
			pstmt.setStmtBinary (4 , t._idVTID.toByteArray());	//VTID
		}


		// This re-serializes the current settings object into the byte array and stores it back on
		// t. That has two effects: the field seen later by updateLobs4Oracle matches what was
		// bound here, and a null result binds SETTINGS as NULL.
		t._objSettingsByArr = TomObjectBase.serializedObject(t._objSettings, t._objSettingsByArr, true);	// use serialized byte array as input, and set it in object
		if (t._objSettingsByArr == null) {
			pstmt.setNull(5, DbAccBase.getBlobSqlType(dbSystem.getDbSystem(), 3993600L));		//SETTINGS
		} else {
			pstmt.setStmtBlob (5, t._objSettingsByArr, 3993600L);		//SETTINGS
		}
	}//memberToStatement

    /**
	 * Using the prepared statement with which a blob was filled,
	 * get the database blob and serialize directly
	 * @param dbCtx the database context
	 * @param t the ClientSettingTemplateB object to which to write the dependant fields
	 * @throws SQLException
	 */
	static final void updateLobs4Oracle(DatabaseContext dbCtx, ClientSettingTemplateB t) throws SQLException {

    	Connection connection = dbCtx.getConnection();
    	Assert.precondition(connection != null, "database connection != null");

    	String databaseSchemaPrefix = dbCtx.getDatabaseSchemaPrefix();

		// Only a SETTINGS array longer than 1000 bytes gets this second write, so this method only
		// runs after the row has been inserted or updated with the plain blob bind. Shorter arrays
		// rely entirely on the value bound in memberToStatement.
		if ( t._objSettingsByArr != null && t._objSettingsByArr.length > 1000 ) {	//serialized object is as locator
			String selString = null;
			final int selStringIndex = 0;
			SQLStatement selStringSql = _statements[selStringIndex];	//use SQL from statement cache

			// This statement is cached with the fixed system code 19 rather than the context's
			// code, so the check only hits when the context prefix matches and the cached entry
			// was built under 19. Slot 0 is used by this method alone.
			if ( selStringSql != null && selStringSql.check((short) 19, databaseSchemaPrefix) ) {
				selString = selStringSql.getStatement();
			}

			else  {
				// FOR UPDATE locks the row so the locator returned by the select can be written
				// to. HEXTORAW means the CSID bytes are bound and compared as a hex-encoded value.
				selString = "SELECT SETTINGS FROM " + databaseSchemaPrefix + "CLIENT_SETTING_TEMPLATE_B_T "
					+ "WHERE (CSID = HEXTORAW(?)) FOR UPDATE";
				_statements[selStringIndex] = new SQLStatement(selString, (short) 19, databaseSchemaPrefix);
			}

			TomPreparedStatement pstmt = null;
			ResultSet rset = null;
			try {
				pstmt = TomPreparedStatement.prepare(dbCtx, selString);
				pstmt.setBytes(1, t._pk._idCSID.toByteArray());
				if (TraceLog.isTracing) TraceLog.trace(TraceLogger.TYPE_DEBUG, "set 1 = " + String.valueOf(t._pk._idCSID));

				rset = pstmt.executeQuery();

				// The select is on the primary key, so at most one row comes back. When no row
				// matches, nothing is written and the method returns without error.
				if (rset.next()) {	//not more than one result (because of PK)

		    		try {
			    		//retrieve the locator
			    		final java.sql.Blob blob = rset.getBlob(1);

			    		//Serialize object into byte array
						t._objSettingsByArr = TomObjectBase.serializedObject(t._objSettings, t._objSettingsByArr, true);	// use serialized byte array as input, and set it in object
						// The array is copied into a final local so the anonymous privileged
						// action below can read it. The field itself could be reassigned later.
						final byte objByteArr[] = t._objSettingsByArr;

			    		//write the LOB data into the locator
		                //special handling for oracle
						AccessController.doPrivileged(new PrivilegedExceptionAction<Object> () {
							public Object run() throws Exception {
								Class<? extends Blob> oracleBlobClass = blob.getClass();
					    		java.lang.reflect.Method getBinaryOutputStream = oracleBlobClass.getMethod("getBinaryOutputStream", (Class[]) null);
					    		java.lang.reflect.Method getChunkSize = oracleBlobClass.getMethod("getChunkSize", (Class[]) null);
					    		OutputStream out = (OutputStream)getBinaryOutputStream.invoke(blob, (Object[]) null);
					    		final int chunk = ((Integer)getChunkSize.invoke(blob, (Object[]) null)).intValue();
					    		int i = 0;
					    		byte[] data = objByteArr;
					    		int numBytes = data.length;
				        		// The data is written in chunk-sized slices, with a shorter tail
				        		// for the last slice. For example, 2500 bytes with a chunk of 1024
				        		// gives writes of 1024, 1024 and 452 bytes, while i runs through
				        		// 0, 1024 and 2048 and then stops at 3072.
				        		while (i < numBytes) {
				        			if (i+chunk < numBytes) {
					        			out.write(data, i, chunk);
				        			} else {
					        			out.write(data, i, numBytes-i);
				        			}
				        			i += chunk;
				        		}
		        				// Closing the stream is what flushes the written bytes into the
		        				// locator. If a write throws, close is skipped and the failure
		        				// surfaces as a PrivilegedActionException.
		        				out.close();
								return null;
							}
		    			});
		    		} catch (PrivilegedActionException pae) {
		    			if (TraceLog.isTracing) TraceLog.trace(TraceLogger.TYPE_DEBUG, pae.toString());
		        		// The checked cause thrown inside run() is unwrapped and rethrown as a
		        		// TomSQLException, so callers see only SQLException.
		        		throw new TomSQLException(pae.getException());
		    		}
				}
			}
			finally {
				//---------------------------
				// close resultset and preparedstatement
				//---------------------------
				JdbcResource.close(pstmt,rset);
			}
		}
	}//updateLobs4Oracle

	/**
	 * get the PreparedStatement for the insert.
	 * @param dbCtx the database context
	 * @return the PreparedStatement for the insert.
	 */
 	static final TomPreparedStatement newInsertStatement(DatabaseContext dbCtx) throws SQLException {

    	Connection connection = dbCtx.getConnection();
    	Assert.precondition(connection != null, "database connection != null");

    	DbSystem dbSystem = dbCtx.getDbSystem();
     	String databaseSchemaPrefix = dbCtx.getDatabaseSchemaPrefix();
       	String strStmt = null;
     	final int strStmtIndex = 1;
		SQLStatement strStmtSql = _statements[strStmtIndex];	//use SQL from statement cache

		// A cached string is reused only if it was built for the same database system code and
		// schema prefix. Otherwise it is rebuilt and replaces the slot. Each method owns a fixed
		// slot index in _statements.
		if ( strStmtSql != null && strStmtSql.check(dbSystem.getDbSystem(), databaseSchemaPrefix) ) {
			strStmt = strStmtSql.getStatement();
		}

		else  {
	    	//----------------------
	    	// fill statement string
	    	//----------------------
			if (dbSystem.getDbSystem() == DbSystem.DBSYSTEM_DB2V7ZOS) {
		    	strStmt = "INSERT INTO " + databaseSchemaPrefix + "CLNT_SET_TEMPL_B_T ("
		    	+"CSID, ATID, PTID, VTID, SETTINGS )"
				+ " VALUES ( "
		    	+ "?, ?, ?, ?, ?)"
			    ;
			} else {
		    	strStmt = "INSERT INTO " + databaseSchemaPrefix + "CLIENT_SETTING_TEMPLATE_B_T ("
		    	+"CSID, ATID, PTID, VTID, SETTINGS )"
				+ " VALUES ( "
		    	+ "?, ?, ?, ?, ?)"
			    ;
			}
			_statements[strStmtIndex] = new SQLStatement(strStmt, dbSystem.getDbSystem(), databaseSchemaPrefix);
		}

		if (TraceLog.isTracing)	TraceLog.trace(TraceLogger.TYPE_DEBUG,strStmt);
    	//----------------------
    	// create statement
    	//----------------------
		return TomPreparedStatement.prepare(dbCtx, strStmt);
	} //newInsertStatement


	/**
	 * set parameters for inserting in prepared statement
	 * @param dbCtx the DatabaseContext
	 * @param t the ClientSettingTemplateB object from which to read the dependant fields
	 * @param pstmt TomPreparedStatement on which to write the dependant fields
	 */
 	static final void setParametersForInsertStmt(DatabaseContext dbCtx, ClientSettingTemplateB t, TomPreparedStatement pstmt) throws SQLException {

    	//----------------------
    	// write parameters into prepared statement
    	//----------------------
		if (TraceLog.isTracing) TraceLog.trace(TraceLogger.TYPE_DEBUG,t.traceString());
		memberToStatement(dbCtx.getDbSystem(), t, pstmt);

	} //setParametersForInsertStmt


    /**
     * Delete from the database table the specific row.<br>
     * The returned value indicates how many rows were deleted.
     * @param dbCtx the DatabaseContext
     * @param pk the ClientSettingTemplateBPrimKey from which to read the dependant fields
     * @return the amount of deleted rows
     */
   	static final int delete(DatabaseContext dbCtx, ClientSettingTemplateBPrimKey pk) throws SQLException {

    	Connection con = dbCtx.getConnection();
    	Assert.precondition(con != null, "database connection != null");

       	short dbSystem =  dbCtx.getDbSystem().getDbSystem();

     	String databaseSchemaPrefix = dbCtx.getDatabaseSchemaPrefix();
       	String strStmt = null;
     	final int strStmtIndex = 2;
		SQLStatement strStmtSql = _statements[strStmtIndex];	//use SQL from statement cache

		if ( strStmtSql != null && strStmtSql.check(dbSystem, databaseSchemaPrefix) ) {
			strStmt = strStmtSql.getStatement();
		}
		else  {
	    	//----------------------
	    	// fill statement string
	    	//----------------------
			if (dbSystem == DbSystem.DBSYSTEM_DB2V7ZOS) {
		    	strStmt = "DELETE FROM " + databaseSchemaPrefix + "CLNT_SET_TEMPL_B_T WHERE (CSID = ?)";
			} else if (dbSystem == DbSystem.DBSYSTEM_MSSQL2000) {
				// System code 14 adds WITH (ROWLOCK). Oracle systems wrap the key parameter in
				// HEXTORAW. The same branches recur in every statement builder below.
				strStmt = "DELETE FROM " + databaseSchemaPrefix + "CLIENT_SETTING_TEMPLATE_B_T WITH (ROWLOCK) WHERE (CSID = ?)";
			} else if (DbHelper.isDbSystemOracle(dbSystem)) {
				strStmt = "DELETE FROM " + databaseSchemaPrefix + "CLIENT_SETTING_TEMPLATE_B_T WHERE (CSID = HEXTORAW(?))";
			} else {
		    	strStmt = "DELETE FROM " + databaseSchemaPrefix + "CLIENT_SETTING_TEMPLATE_B_T WHERE (CSID = ?)";
			}
			_statements[strStmtIndex] = new SQLStatement(strStmt, dbSystem, databaseSchemaPrefix);
		}


		if (TraceLog.isTracing)	TraceLog.trace(TraceLogger.TYPE_DEBUG,strStmt);
    	if (TraceLog.isTracing) TraceLog.trace(TraceLogger.TYPE_DEBUG,pk.traceString());

    	//----------------------
    	// create statement
    	//----------------------
		TomPreparedStatement pstmt = TomPreparedStatement.prepare (dbCtx, strStmt);

    	//----------------------
    	// write parameters into prepared statement
    	//----------------------
		pstmt.setStmtBinary (1 , pk._idCSID.toByteArray() );

		//----------------------
		// execute statement
		//----------------------
		int rows = pstmt.executeUpdate( true );

		if (TraceLog.isTracing)	TraceLog.trace(TraceLogger.TYPE_DEBUG,Integer.toString(rows));

		return rows;

	}//delete


    /**
     * transfer the result set to the ClientSettingTemplateB object
     * that follows the current result set cursor position
     * @param dbSystem
     * @param resource the select PreparedStatement and ResultSet objects
     * @param tomObject the ClientSettingTemplateB object to which to write the dependant fields
     * @return <code>true</code> a next record was found<br>
     * 		   <code>false</code> no next record was found
     * @see JdbcResource
     */
	static final boolean fetch(DbSystem dbSystem, JdbcResource resource, ClientSettingTemplateB tomObject) throws SQLException {
        boolean bResultFound = resultToMember(dbSystem, resource.getResultSet(), tomObject);
        return bResultFound;
	}


    /**
     * Select from the database table the specific row.
     * @param dbCtx the DatabaseContext
     * @param pk the ClientSettingTemplateBPrimKey from which to read the dependant fields
     * @param t the ClientSettingTemplateB object to which to write the dependant fields
     * @return <code>true</code> a next record was found<br>
     * 		   <code>false</code> no    record was found
     */
 	static final boolean select(DatabaseContext dbCtx, ClientSettingTemplateBPrimKey pk, ClientSettingTemplateB t) throws SQLException {
		return select (dbCtx, pk, t, false /*not read uncommitted*/ );
	}

   /**
    * Select from the database table the specific row.
    * @param dbCtx the DatabaseContext
    * @param pk the ClientSettingTemplateBPrimKey from which to read the dependant fields
    * @param t the ClientSettingTemplateB object to which to write the dependant fields
    * @param readUncommitted <code>true</code> isolation level uncommitted read (DB2 only)<br>
    * 		   <code>false</code> default isolation level
    * @return <code>true</code> a next record was found<br>
    * 		  <code>false</code> no next record was found
    */
 	static final boolean select(DatabaseContext dbCtx, ClientSettingTemplateBPrimKey pk, ClientSettingTemplateB t,
			boolean readUncommitted) throws SQLException {

    	Assert.precondition(dbCtx.getConnection() != null, "database connection != null");

       	short dbSystem =  dbCtx.getDbSystem().getDbSystem();

    	String databaseSchemaPrefix = dbCtx.getDatabaseSchemaPrefix();
       	String strStmt = null;
     	final int strStmtIndex = 3;
		SQLStatement strStmtSql = _statements[strStmtIndex];	//use SQL from statement cache

		if ( strStmtSql  != null && strStmtSql.check(dbSystem, databaseSchemaPrefix) ) {
			strStmt = strStmtSql.getStatement();
		}
		else  {
	    	//----------------------
	    	// fill statement string
	    	//----------------------
			if (dbSystem == DbSystem.DBSYSTEM_DB2V7ZOS) {
		    	strStmt = "SELECT CSID, ATID, PTID, VTID, SETTINGS FROM " + databaseSchemaPrefix + "CLNT_SET_TEMPL_B_T"
		    		+ " WHERE (CSID = ?)";
			} else if (dbSystem == DbSystem.DBSYSTEM_MSSQL2000) {
		    	strStmt = "SELECT CSID, ATID, PTID, VTID, SETTINGS FROM " + databaseSchemaPrefix + "CLIENT_SETTING_TEMPLATE_B_T"
					+ " WITH (ROWLOCK) WHERE (CSID = ?)";
			} else if (DbHelper.isDbSystemOracle(dbSystem)) {
		    	strStmt = "SELECT CSID, ATID, PTID, VTID, SETTINGS FROM " + databaseSchemaPrefix + "CLIENT_SETTING_TEMPLATE_B_T"
		    		+ " WHERE (CSID = HEXTORAW(?))";
			} else {
		    	strStmt = "SELECT CSID, ATID, PTID, VTID, SETTINGS FROM " + databaseSchemaPrefix + "CLIENT_SETTING_TEMPLATE_B_T"
		    		+ " WHERE (CSID = ?)";
			}
			_statements[strStmtIndex] = new SQLStatement(strStmt, dbSystem, databaseSchemaPrefix);
		}

		// " WITH UR" is added after the cached string is taken, so the cache never holds the
		// uncommitted-read variant. Outside DB2 the flag has no effect.
		if (readUncommitted) {
			if (dbCtx.getDbSystem().isDb2()) {
				strStmt += " WITH UR";
			}
		}

    	//----------------------
    	// execute statement
    	//----------------------
		if (TraceLog.isTracing)	TraceLog.trace(TraceLogger.TYPE_DEBUG,strStmt);
		TomPreparedStatement pstmt = null;
		ResultSet resultSet = null;
		try {
			//----------------------
			// create statement
			//----------------------
			pstmt = TomPreparedStatement.prepare (dbCtx, strStmt);

	    	//----------------------
	    	// write parameters into prepared statement
	    	//----------------------
			pstmt.setStmtBinary (1 , pk._idCSID.toByteArray() );
			if (TraceLog.isTracing) TraceLog.trace(TraceLogger.TYPE_DEBUG,"set 1 = " + String.valueOf(pk._idCSID));

			//----------------------
			// execute statement
			//----------------------
			resultSet = pstmt.executeQuery();
		    // Only the first matching row is read. With a key lookup at most one row can exist.
		    boolean bResultFound = resultToMember(dbCtx.getDbSystem(), resultSet, t);

			return bResultFound;
		}
		finally {

			//---------------------------
			// close resultset and preparedstatement
			//---------------------------
	  		JdbcResource.close(pstmt,resultSet);

	  	}

	}//select



    /**
     * Initiate a fetch by the table's PTID value.
     * Return value is the database cursor (select statement result) that is
     * needed to read the result rows using fetch
     * @param dbCtx the DatabaseContext
     * @param PTID secondary key PTID
     * @return JdbcResource with PreparedStatement and ResultSet objects
     * @see #fetch
     * @see JdbcResource
     */
	static final JdbcResource openFetchByPTID(DatabaseContext dbCtx, PTID PTID) throws SQLException {

    	Assert.precondition(dbCtx.getConnection() != null, "database connection != null");

       	short dbSystem =  dbCtx.getDbSystem().getDbSystem();

    	String databaseSchemaPrefix = dbCtx.getDatabaseSchemaPrefix();
       	String strStmt = null;
     	final int strStmtIndex = 4;
		SQLStatement strStmtSql = _statements[strStmtIndex];	//use SQL from statement cache

		if ( strStmtSql != null && strStmtSql.check(dbSystem, databaseSchemaPrefix) )  {
			strStmt = strStmtSql.getStatement();
		}

		else  {
	    	//----------------------
	    	// fill statement string
	    	//----------------------
			if (dbSystem == DbSystem.DBSYSTEM_DB2V7ZOS) {
		    	strStmt = "SELECT CSID, ATID, PTID, VTID, SETTINGS FROM " + databaseSchemaPrefix + "CLNT_SET_TEMPL_B_T "
		    		+ "WHERE (PTID = ?) ";
			} else if (dbSystem == DbSystem.DBSYSTEM_MSSQL2000) {
		    	strStmt = "SELECT CSID, ATID, PTID, VTID, SETTINGS FROM " + databaseSchemaPrefix + "CLIENT_SETTING_TEMPLATE_B_T "
					+ " WITH (ROWLOCK) WHERE (PTID = ?) ";
			} else if (DbHelper.isDbSystemOracle(dbSystem)) {
		    	strStmt = "SELECT CSID, ATID, PTID, VTID, SETTINGS FROM " + databaseSchemaPrefix + "CLIENT_SETTING_TEMPLATE_B_T "
		    		+ "WHERE (PTID = HEXTORAW(?)) ";
			} else {
		    	strStmt = "SELECT CSID, ATID, PTID, VTID, SETTINGS FROM " + databaseSchemaPrefix + "CLIENT_SETTING_TEMPLATE_B_T "
		    		+ "WHERE (PTID = ?) ";
			}
			_statements[strStmtIndex] = new SQLStatement(strStmt, dbSystem, databaseSchemaPrefix);
		}

		if (TraceLog.isTracing)	TraceLog.trace(TraceLogger.TYPE_DEBUG,strStmt);

    	//----------------------
    	// execute statement
    	//----------------------

		//----------------------
		// create statement
		//----------------------
		TomPreparedStatement pstmt = TomPreparedStatement.prepare (dbCtx, strStmt);

		ResultSet resultSet = null;
		try {

	    	//----------------------
	    	// write parameters into prepared statement
	    	//----------------------
			pstmt.setStmtBinary (1 , PTID);
			if (TraceLog.isTracing) TraceLog.trace(TraceLogger.TYPE_DEBUG, "set 1 = " + String.valueOf(PTID));

			//----------------------
			// execute statement
			//----------------------
			resultSet = pstmt.executeQuery();

		} finally {
			//---------------------------
			// close preparedstatement
			//---------------------------
			if ( resultSet == null) {
				pstmt.close();
			}
		}

		// Once the finally block has run, the result set is always non-null at this point. If
		// executeQuery threw, the exception propagates and this line is never reached.
		return new JdbcResource(pstmt, resultSet);

	} //openFetchByPTID

   /**
    * Initiate a fetch by the table's PTID value, restricted to rows without ATID and VTID.
    * Return value is the database cursor (select statement result) that is
    * needed to read the result rows using fetch.
    * @param dbCtx the DatabaseContext
    * @param PTID secondary key PTID
    * @return JdbcResource with PreparedStatement and ResultSet objects
    * @see #fetch
    * @see JdbcResource
    */
   	static final JdbcResource openFetchByPTIDForProcess(DatabaseContext dbCtx, PTID PTID) throws SQLException {

    	Assert.precondition(dbCtx.getConnection() != null, "database connection != null");

       	short dbSystem =  dbCtx.getDbSystem().getDbSystem();

    	String databaseSchemaPrefix = dbCtx.getDatabaseSchemaPrefix();
       	String strStmt = null;
     	final int strStmtIndex = 5;
		SQLStatement strStmtSql = _statements[strStmtIndex];	//use SQL from statement cache

		if ( strStmtSql != null && strStmtSql.check(dbSystem, databaseSchemaPrefix) )  {
			strStmt = strStmtSql.getStatement();
		}

		else  {
	    	//----------------------
	    	// fill statement string
	    	//----------------------
			if (dbSystem == DbSystem.DBSYSTEM_DB2V7ZOS) {
		    	// This variant returns only rows where both ATID and VTID are NULL for the given
		    	// PTID.
		    	strStmt = "SELECT CSID, ATID, PTID, VTID, SETTINGS FROM " + databaseSchemaPrefix + "CLNT_SET_TEMPL_B_T "
		    		+ "WHERE (PTID = ?) AND (ATID IS NULL) AND (VTID IS NULL) ";
			} else if (dbSystem == DbSystem.DBSYSTEM_MSSQL2000) {
		    	strStmt = "SELECT CSID, ATID, PTID, VTID, SETTINGS FROM " + databaseSchemaPrefix + "CLIENT_SETTING_TEMPLATE_B_T "
					+ " WITH (ROWLOCK) WHERE (PTID = ?) AND (ATID IS NULL) AND (VTID IS NULL) ";
			} else if (DbHelper.isDbSystemOracle(dbSystem)) {
		    	strStmt = "SELECT CSID, ATID, PTID, VTID, SETTINGS FROM " + databaseSchemaPrefix + "CLIENT_SETTING_TEMPLATE_B_T "
		    		+ "WHERE (PTID = HEXTORAW(?)) AND (ATID IS NULL) AND (VTID IS NULL) ";
			} else {
		    	strStmt = "SELECT CSID, ATID, PTID, VTID, SETTINGS FROM " + databaseSchemaPrefix + "CLIENT_SETTING_TEMPLATE_B_T "
		    		+ "WHERE (PTID = ?) AND (ATID IS NULL) AND (VTID IS NULL) ";
			}
			_statements[strStmtIndex] = new SQLStatement(strStmt, dbSystem, databaseSchemaPrefix);
		}

		if (TraceLog.isTracing)	TraceLog.trace(TraceLogger.TYPE_DEBUG,strStmt);

    	//----------------------
    	// execute statement
    	//----------------------

		//----------------------
		// create statement
		//----------------------
		TomPreparedStatement pstmt = TomPreparedStatement.prepare (dbCtx, strStmt);

		ResultSet resultSet = null;
		try {

	    	//----------------------
	    	// write parameters into prepared statement
	    	//----------------------
			pstmt.setStmtBinary (1 , PTID);
			if (TraceLog.isTracing) TraceLog.trace(TraceLogger.TYPE_DEBUG, "set 1 = " + String.valueOf(PTID));

			//----------------------
			// execute statement
			//----------------------
			resultSet = pstmt.executeQuery();

		} finally {
			//---------------------------
			// close preparedstatement
			//---------------------------
			if ( resultSet == null) {
				pstmt.close();
			}
		}

		return new JdbcResource(pstmt, resultSet);

	} //openFetchByPTIDForProcess



    /**
     * Initiate a fetch by the table's ATID value.
     * Return value is the database cursor (select statement result) that is
     * needed to read the result rows using fetch
     * @param dbCtx the DatabaseContext
     * @param ATID secondary key ATID
     * @return JdbcResource with PreparedStatement and ResultSet objects
     * @see #fetch
     * @see JdbcResource
     */
	static final JdbcResource openFetchByATID(DatabaseContext dbCtx, ATID ATID) throws SQLException {

    	Assert.precondition(dbCtx.getConnection() != null, "database connection != null");

       	short dbSystem =  dbCtx.getDbSystem().getDbSystem();

    	String databaseSchemaPrefix = dbCtx.getDatabaseSchemaPrefix();
       	String strStmt = null;
     	final int strStmtIndex = 6;
		SQLStatement strStmtSql = _statements[strStmtIndex];	//use SQL from statement cache

		if ( strStmtSql != null && strStmtSql.check(dbSystem, databaseSchemaPrefix) ) {
			strStmt = strStmtSql.getStatement();
		}

		else  {
	    	//----------------------
	    	// fill statement string
	    	//----------------------
			if (dbSystem == DbSystem.DBSYSTEM_DB2V7ZOS) {
		    	strStmt = "SELECT CSID, ATID, PTID, VTID, SETTINGS FROM " + databaseSchemaPrefix + "CLNT_SET_TEMPL_B_T "
		    		+ "WHERE (ATID = ?) ";
			} else if (dbSystem == DbSystem.DBSYSTEM_MSSQL2000) {
		    	strStmt = "SELECT CSID, ATID, PTID, VTID, SETTINGS FROM " + databaseSchemaPrefix + "CLIENT_SETTING_TEMPLATE_B_T "
					+ " WITH (ROWLOCK) WHERE (ATID = ?) ";
			} else if (DbHelper.isDbSystemOracle(dbSystem)) {
		    	strStmt = "SELECT CSID, ATID, PTID, VTID, SETTINGS FROM " + databaseSchemaPrefix + "CLIENT_SETTING_TEMPLATE_B_T "
		    		+ "WHERE (ATID = HEXTORAW(?)) ";
			} else {
		    	strStmt = "SELECT CSID, ATID, PTID, VTID, SETTINGS FROM " + databaseSchemaPrefix + "CLIENT_SETTING_TEMPLATE_B_T "
		    		+ "WHERE (ATID = ?) ";
			}
			_statements[strStmtIndex] = new SQLStatement(strStmt, dbSystem, databaseSchemaPrefix);
		}

		if (TraceLog.isTracing)	TraceLog.trace(TraceLogger.TYPE_DEBUG,strStmt);

    	//----------------------
    	// execute statement
    	//----------------------

		//----------------------
		// create statement
		//----------------------
		TomPreparedStatement pstmt = TomPreparedStatement.prepare (dbCtx, strStmt);

		ResultSet resultSet = null;
		try {

	    	//----------------------
	    	// write parameters into prepared statement
	    	//----------------------
			Assert.assertion(ATID != null, "ATID != null");
			pstmt.setStmtBinary (1 , ATID);
			if (TraceLog.isTracing) TraceLog.trace(TraceLogger.TYPE_DEBUG, "set 1 = " + String.valueOf(ATID));

			//----------------------
			// execute statement
			//----------------------
			resultSet = pstmt.executeQuery();

		} finally {
			//---------------------------
			// close preparedstatement
			//---------------------------
			if ( resultSet == null) {
				pstmt.close();
			}
		}

		return new JdbcResource(pstmt, resultSet);

	} //openFetchByATID



    /**
     * Initiate a fetch by the table's ATID, VTID values.
     * Return value is the database cursor (select statement result) that is
     * needed to read the result rows using fetch
     * @param dbCtx the DatabaseContext
     * @param ATID secondary key ATID
     * @param VTID secondary key VTID
     * @return JdbcResource with PreparedStatement and ResultSet objects
     * @see #fetch
     * @see JdbcResource
     */
	static final JdbcResource openFetchByATIDVTID(DatabaseContext dbCtx, ATID ATID, VTID VTID) throws SQLException {

    	Assert.precondition(dbCtx.getConnection() != null, "database connection != null");

       	short dbSystem =  dbCtx.getDbSystem().getDbSystem();

    	String databaseSchemaPrefix = dbCtx.getDatabaseSchemaPrefix();
       	String strStmt = null;
     	final int strStmtIndex = 7;
		SQLStatement strStmtSql = _statements[strStmtIndex];	//use SQL from statement cache

		if ( strStmtSql != null && strStmtSql.check(dbSystem, databaseSchemaPrefix) ) {
			strStmt = strStmtSql.getStatement();
		}

		else  {
	    	//----------------------
	    	// fill statement string
	    	//----------------------
			if (dbSystem == DbSystem.DBSYSTEM_DB2V7ZOS) {
		    	strStmt = "SELECT CSID, ATID, PTID, VTID, SETTINGS FROM " + databaseSchemaPrefix + "CLNT_SET_TEMPL_B_T "
		    		+ "WHERE (ATID = ?) AND (VTID = ?) ";
			} else if (dbSystem == DbSystem.DBSYSTEM_MSSQL2000) {
		    	strStmt = "SELECT CSID, ATID, PTID, VTID, SETTINGS FROM " + databaseSchemaPrefix + "CLIENT_SETTING_TEMPLATE_B_T "
					+ " WITH (ROWLOCK) WHERE (ATID = ?) AND (VTID = ?) ";
			} else if (DbHelper.isDbSystemOracle(dbSystem)) {
		    	strStmt = "SELECT CSID, ATID, PTID, VTID, SETTINGS FROM " + databaseSchemaPrefix + "CLIENT_SETTING_TEMPLATE_B_T "
		    		+ "WHERE (ATID = HEXTORAW(?)) AND (VTID = HEXTORAW(?)) ";
			} else {
		    	strStmt = "SELECT CSID, ATID, PTID, VTID, SETTINGS FROM " + databaseSchemaPrefix + "CLIENT_SETTING_TEMPLATE_B_T "
		    		+ "WHERE (ATID = ?) AND (VTID = ?) ";
			}
			_statements[strStmtIndex] = new SQLStatement(strStmt, dbSystem, databaseSchemaPrefix);
		}

		if (TraceLog.isTracing)	TraceLog.trace(TraceLogger.TYPE_DEBUG,strStmt);

    	//----------------------
    	// execute statement
    	//----------------------

		//----------------------
		// create statement
		//----------------------
		TomPreparedStatement pstmt = TomPreparedStatement.prepare (dbCtx, strStmt);

		ResultSet resultSet = null;
		try {

	    	//----------------------
	    	// write parameters into prepared statement
	    	//----------------------
			Assert.assertion(ATID != null, "ATID != null");
			pstmt.setStmtBinary (1 , ATID);
			if (TraceLog.isTracing) TraceLog.trace(TraceLogger.TYPE_DEBUG, "set 1 = " + String.valueOf(ATID));
			Assert.assertion(VTID != null, "VTID != null");
			pstmt.setStmtBinary (2 , VTID);
			if (TraceLog.isTracing) TraceLog.trace(TraceLogger.TYPE_DEBUG, "set 2 = " + String.valueOf(VTID));

			//----------------------
			// execute statement
			//----------------------
			resultSet = pstmt.executeQuery();

		} finally {
			//---------------------------
			// close preparedstatement
			//---------------------------
			if ( resultSet == null) {
				pstmt.close();
			}
		}

		return new JdbcResource(pstmt, resultSet);

	} //openFetchByATIDVTID



    /**
     * Delete all rows with secondary key PTID.
     * The returned value indicates how many rows were deleted.
     * @param tom
     * @param PTID secondary key PTID
     * @return the amount of deleted rows
     */
	static final int deleteDbByPTID(Tom tom, PTID PTID ) throws SQLException {

		Assert.precondition(tom.getConnection() != null, "database connection != null");

    	//----------------------
    	// fill statement string
    	//----------------------
    	short dbSystem =  tom.getDbSystem().getDbSystem();

		String databaseSchemaPrefix = tom.getDatabaseSchemaPrefix();
       	String strStmt = null;
     	final int strStmtIndex = 8;
		SQLStatement strStmtSql = _statements[strStmtIndex];	//use SQL from statement cache

		if ( strStmtSql != null && strStmtSql.check(dbSystem, databaseSchemaPrefix) )  {
			strStmt = strStmtSql.getStatement();
		}

		else  {
			if (dbSystem == DbSystem.DBSYSTEM_DB2V7ZOS) {
				strStmt = "DELETE FROM " + databaseSchemaPrefix + "CLNT_SET_TEMPL_B_T  WHERE (PTID = ?) ";
		    } else if (dbSystem == DbSystem.DBSYSTEM_MSSQL2000) {
		    	strStmt = "DELETE FROM " + databaseSchemaPrefix + "CLIENT_SETTING_TEMPLATE_B_T  WITH (ROWLOCK) WHERE (PTID = ?) ";
			} else if (DbHelper.isDbSystemOracle(dbSystem)) {
				strStmt = "DELETE FROM " + databaseSchemaPrefix + "CLIENT_SETTING_TEMPLATE_B_T  WHERE (PTID = HEXTORAW(?)) ";
			} else {
				strStmt = "DELETE FROM " + databaseSchemaPrefix + "CLIENT_SETTING_TEMPLATE_B_T  WHERE (PTID = ?) ";
			}
			_statements[strStmtIndex] = new SQLStatement(strStmt, dbSystem, databaseSchemaPrefix);
		}

		if (TraceLog.isTracing)	TraceLog.trace(TraceLogger.TYPE_DEBUG,strStmt);

    	//----------------------
    	// create statement
    	//----------------------
		TomPreparedStatement pstmt = TomPreparedStatement.prepare (tom, strStmt);

    	//----------------------
    	// write parameters into prepared statement
    	//----------------------
		pstmt.setStmtBinary (1 , PTID);
		if (TraceLog.isTracing) TraceLog.trace(TraceLogger.TYPE_DEBUG, "set 1 = " + String.valueOf(PTID));

		//----------------------
		// execute statement
		//----------------------
		int rows = pstmt.executeUpdate( true );
		// The Tom is notified only when at least one row was actually deleted.
		if ( rows > 0 ) {
			tom.notifyUncommittedUpdates();
		}

		if (TraceLog.isTracing)	TraceLog.trace(TraceLogger.TYPE_DEBUG,Integer.toString(rows));

		return rows;

	}//deleteDbByPTID

	/**
	 * Get SELECT-statement reading only primary key columns
	 * @param dbCtx the DatabaseContext
	 * @return select statement reading only primary key columns
	 */
	public final String getSelectPKStmt(DatabaseContext dbCtx) {
		return getSelectPKStmtWithConditionOrdered(dbCtx, null /* no condition */, true /* ordered */);
	}

	/**
	 * Get primarykeys as list of all selected rows
	 * @param dbCtx the DatabaseContext
	 * @param resultSet ResultSet from SELECT-statement reading only primary key columns
	 * @return List of primary keys
	 */
	public final List<ClientSettingTemplateBPrimKey> getPrimaryKeys(DatabaseContext dbCtx, ResultSet resultSet) throws SQLException {
		List<ClientSettingTemplateBPrimKey> pks = new ArrayList<ClientSettingTemplateBPrimKey>();
		ClientSettingTemplateBPrimKey pk = null;
		while ( resultSet.next() ) {
			pk = new ClientSettingTemplateBPrimKey();
			// The column is read through getBaseId with the system code, which lets the key be
			// decoded per database system.
			pk._idCSID = (CSID)DbAccBase.getBaseId(resultSet, 1, dbCtx.getDbSystem().getDbSystem());
			pks.add(pk);
		}
		return pks;
	}

	/**
	 * Read the TOM object with the given primary key from the database
	 * @param dbCtx the DatabaseContext
	 * @param pk primary key
	 * @return the TOM object read from the database, or <code>null</code> if no row was found
	 * @throws SQLException
	 */
	public final TomObjectBase newTomObjectBase(DatabaseContext dbCtx, TomObjectPkBase pk) throws SQLException {
		// The object is filled by a direct select, and null is returned when no row exists.
		ClientSettingTemplateB tomObj = new ClientSettingTemplateB((ClientSettingTemplateBPrimKey)pk, false, true);
		if ( select(dbCtx, tomObj._pk, tomObj) ) {	//Read from database and not from cache
			return tomObj;
		} else {
			return null;
		}
	}

	/**
	 * Get SELECT-statement, where SELECT-list contains only columns of primary key
	 * To clause ordered by uniqueidentifier of entity as selected result in result set ordered similar to unique identifier
	 * @param dbCtx the DatabaseContext
	 * @param condition can be <code>null</code>
	 * @return SELECT-statement, where SELECT-list contains only columns of primary key
	 */
	public final String getSelectPKStmtWithCondition(DatabaseContext dbCtx, String condition) {
		return getSelectPKStmtWithConditionOrdered(dbCtx, condition, true /* ordered */);
	}

	/**
	 * Get SELECT-statement, where SELECT-list contains only columns of primary key
	 * @param dbCtx the DatabaseContext
	 * @param condition
	 * @param ordered true: to-clause ordered by uniqueidentifier of entity as selected result in result set ordered similar to unique identifier, false: without order clause
	 * @return SELECT-statement, where SELECT-list contains only columns of primary key
	 */
	public final String getSelectPKStmtWithConditionOrdered(DatabaseContext dbCtx, String condition, boolean ordered) {
    	//----------------------
    	// fill statement string
    	//----------------------
    	short dbSystem =  dbCtx.getDbSystem().getDbSystem();
		// The condition is inserted verbatim into the SQL text inside parentheses, so it must
		// already be valid SQL for this table. A null condition means no WHERE clause.
		String where = (condition != null ? " WHERE (" + condition + ")" : "");
		String order = (ordered ? " ORDER BY CSID" : "");
		// A separate ordering string exists for system code 4, but it currently has the same text
		// as the default.
		String orderZ = (ordered ? " ORDER BY CSID" : "");
		String selectStmt = "SELECT CSID FROM " + dbCtx.getDatabaseSchemaPrefix() + "CLIENT_SETTING_TEMPLATE_B_T" + where + order;
		if (dbSystem == DbSystem.DBSYSTEM_DB2V7ZOS) {
			selectStmt = "SELECT CSID FROM " + dbCtx.getDatabaseSchemaPrefix() + "CLNT_SET_TEMPL_B_T" + where + orderZ;
		}
		return selectStmt;
	}

	public final String getDeleteStmtWithCondition(DatabaseContext dbCtx, String condition) {
    	//----------------------
    	// fill statement string
    	//----------------------
    	short dbSystem =  dbCtx.getDbSystem().getDbSystem();
		String where = (condition != null ? " WHERE (" + condition + ")" : "");
		String selectStmt = "DELETE FROM " + dbCtx.getDatabaseSchemaPrefix() + "CLIENT_SETTING_TEMPLATE_B_T" + where;
		if (dbSystem == DbSystem.DBSYSTEM_DB2V7ZOS) {
			selectStmt = "DELETE FROM " + dbCtx.getDatabaseSchemaPrefix() + "CLNT_SET_TEMPL_B_T" + where;
		}
		return selectStmt;
	}

    /** Foreign keys of the table 'CLIENT_SETTING_TEMPLATE_B_T'. We have to distinguish between dbSystem types here! */
    private static final Map<String, ForeignKey> foreignKeys = new HashMap<String, ForeignKey>();
    /**
     * System code 4 gets its own foreign key map. Both maps currently hold the same PTID entry.
     */
    private static final Map<String, ForeignKey> foreignKeysDB2zV7 = new HashMap<String, ForeignKey>();
    static{
       //      association        primary key                            foreign key                  type
       //      ----------------------------------------------------------------------------------------------------------------
       //      ProcessTemplateB : PTID                                   PTID                         Binary
       //      ----------------------------------------------------------------------------------------------------------------

      foreignKeys.put("ProcessTemplateB", new ForeignKeyImpl("ProcessTemplateB",new String[] {"PTID"} ,new short[] {2}));
      foreignKeysDB2zV7.put("ProcessTemplateB", new ForeignKeyImpl("ProcessTemplateB",new String[] {"PTID"} ,new short[] {2}));
    }
	/**
	 * Get the foreign keys of the CLIENT_SETTING_TEMPLATE_B_T table
     * We have to distinguish between dbSystem types here!
	 */
  	public final Map<String, ForeignKey> getForeignKeys(short dbSystem) {
		if (dbSystem == DbSystem.DBSYSTEM_DB2V7ZOS) {
      		return foreignKeysDB2zV7;
		} else {
			return foreignKeys;
		}
	}

	/**
	 * Get the foreign key of the CLIENT_SETTING_TEMPLATE_B_T table with the specified foreign entity
	 * @param dbCtx the DatabaseContext
	 */
	public final ForeignKey getForeignKey(DatabaseContext dbCtx, String foreignEntity) {
		// An entity without a foreign key to this table yields null.
		if(dbCtx.getDbSystem().getDbSystem() == DbSystem.DBSYSTEM_DB2V7ZOS) {
      		return foreignKeysDB2zV7.get(foreignEntity);
		} else {
			return foreignKeys.get(foreignEntity);
		}
	}

	/** Cache of prepared statement strings. */
	private static final SQLStatement[] _statements = new SQLStatement[9];

	public final int deleteByPrimaryKey(DatabaseContext dbCtx, TomObjectPkBase pk) throws SQLException {
		return delete(dbCtx, (ClientSettingTemplateBPrimKey) pk);
	}
}
