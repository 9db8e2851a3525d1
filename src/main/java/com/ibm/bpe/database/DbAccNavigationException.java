/*
 * Reads and writes NavigationException entities in the table NAVIGATION_EXCEPTION_T, or
 * NAVIGATION_EXC_T when the db system is DBSYSTEM_DB2V7ZOS. Rows are keyed by correlation id and
 * exception type, and each static method builds dialect-specific SQL text, caches it in the shared
 * _statements array, prepares it, and binds the key. resultToMember and memberToStatement fix one
 * column order, CORRELATION_ID, EXCEPTION_TYPE, PIID, OUTPUT_MESSAGE, TYPE_SYSTEM,
 * PROCESS_EXCEPTION, VERSION_ID, which select, insert and update all depend on. updateLobs4Oracle
 * rewrites large blob values through the driver's stream API. openFetchByPIID leaves its cursor
 * open so rows can be read one at a time with fetch.
 */
package com.ibm.bpe.database;

import com.ibm.bpe.api.PIID;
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
import java.util.Collections;
import java.util.List;
import java.util.Map;

/**
 * Apart from the static _statements cache, the class holds no state. The cache has twelve slots: 0
 * the LOB select-for-update, 1 insert, 2 delete by key, 3 update, 4 dummy update, 5 and 6 version
 * check without and with lock, 7 and 8 key select without and with lock, 9 and 10 select by PIID
 * without and with lock, 11 delete by PIID. A slot is reused only while SQLStatement.check accepts
 * the current db system and schema prefix. Otherwise it is rebuilt and overwritten.
 */
class DbAccNavigationException implements DbEntityAccessInterface<NavigationExceptionPrimKey> {

	public static final String COPYRIGHT = "\n\n(C) Copyright IBM Corporation 2001, 2011.\n\n"; //$NON-NLS-1$

	// SQL Statements that operate on this access class
	private static final SQLStatement[] _statements = new SQLStatement[12];
	//  RowMember to OUTPUT parameter [1..N]
	private static final boolean resultToMember(
		DbSystem dbSystem,
		ResultSet resultSet,
		NavigationException t)
		throws SQLException {
		// Only the first row is consumed. On an empty result set nothing in t is touched and false
		// is returned. Positions advance through i, so they must follow the SELECT list order used
		// by select and openFetchByPIID.
		boolean bFound = resultSet.next();
		int i = 1;
		if (bFound) {
			// The key columns are written straight into t._pk, so the entity's primary key object
			// is overwritten with the values from the row.
			t._pk._biCorrelationId = DbAccBase.readResultBinary(dbSystem.getDbSystem(), resultSet, i++);
			if (TraceLog.isTracing) {
				TraceLog.trace(TraceLogger.TYPE_DEBUG, String.valueOf(t._pk._biCorrelationId));
			}
			t._pk._enExceptionType = resultSet.getInt(i++);
			if (TraceLog.isTracing) {
				TraceLog.trace(TraceLogger.TYPE_DEBUG, String.valueOf(t._pk._enExceptionType));
			}
			byte[] PIIDJdbc = DbAccBase.readResultBinary(dbSystem.getDbSystem(), resultSet, i++);
			// PIID becomes null when either the bytes come back null or the driver reports SQL
			// NULL. Otherwise BaseId.newId builds an id from the bytes, which is cast to PIID.
			if (PIIDJdbc != null && !resultSet.wasNull()) {
				t._idPIID = (PIID) BaseId.newId(PIIDJdbc);
			} else {
				t._idPIID = null;
			}
			// Only the byte form is filled and the object form is reset to null, so no object from
			// before the read stays beside the new bytes. PROCESS_EXCEPTION below follows the same
			// pattern. The last argument is the same length limit memberToStatement uses when
			// binding this column.
			t._objOutputMessageByArr = DbAccBase.readResultBlob(dbSystem, resultSet, i++, 1073741823L);
			t._objOutputMessage = null;
			t._strTypeSystem = resultSet.getString(i++);
			// The explicit wasNull check stores null whenever the column was SQL NULL, whatever
			// getString returned.
			if (resultSet.wasNull())
			{
				t._strTypeSystem = null;
			}
			t._objProcessExceptionByArr = DbAccBase.readResultBlob(dbSystem, resultSet, i++, 3993600L);
			t._objProcessException = null;
			// This is the value verifyVersionAndLock compares against and
			// setParametersForUpdateStmt increments before each update.
			t._sVersionId = resultSet.getShort(i++);
		}
		return bFound;
	}
	//  INSERT, UPDATE INPUT parameters to member
	private static final void memberToStatement(
		DbSystem dbSystem,
		NavigationException t,
		TomPreparedStatement pstmt)
		throws SQLException {
		// Binds positions 1 to 7 in the column order of both the INSERT and the SET part of the
		// UPDATE. setParametersForUpdateStmt relies on this count to start its WHERE keys at
		// position 8.
		int i = 1;
		/* no transformation necessary */
		pstmt.setStmtBinary(i++, t._pk._biCorrelationId);
		pstmt.setInt(i++, t._pk._enExceptionType);
		/* no transformation necessary */
		if (t._idPIID == null) {
			// A missing PIID is bound as a typed SQL NULL. The type is whatever DbAccBase reports
			// as the binary type for a 16-byte CHAR column on this db system.
			pstmt.setNull(i++, DbAccBase.getBinarySqlType(dbSystem.getDbSystem(), Types.CHAR, 16L));
		} else {
			pstmt.setStmtBinary(i++, t._idPIID.toByteArray());
		}
		// The serialized bytes are stored back into the entity before binding. Afterwards the byte
		// field holds exactly what was sent, and updateLobs4Oracle tests that field's length.
		t._objOutputMessageByArr = TomObjectBase.serializedObject(t._objOutputMessage, t._objOutputMessageByArr, true);
		if (t._objOutputMessageByArr == null) {
			pstmt.setNull(i++, DbAccBase.getBlobSqlType(dbSystem.getDbSystem(), 1073741823L));
		} else {
			pstmt.setStmtBlob(i++, t._objOutputMessageByArr, 1073741823L);
		}
		if (t._strTypeSystem == null) {
			pstmt.setNull(i++, Types.VARCHAR);
		} else {
			pstmt.setString(i++, t._strTypeSystem);
		}
		// As with OUTPUT_MESSAGE, the result of serializedObject is stored in the entity first,
		// and that stored array is what gets bound.
		t._objProcessExceptionByArr = TomObjectBase.serializedObject(t._objProcessException, t._objProcessExceptionByArr, true);
		pstmt.setStmtBlob(i++, t._objProcessExceptionByArr, 3993600L);
		pstmt.setShort(i++, t._sVersionId);
	}
	
	/**
	 * When at least one serialized blob is longer than 1000 bytes, locks the existing row with
	 * SELECT ... FOR UPDATE and streams each such value into the blob locator the query returns.
	 * Otherwise it returns without any database access. Example: a 500-byte OUTPUT_MESSAGE with a
	 * 2000-byte PROCESS_EXCEPTION rewrites only column 2. If no row has the key, nothing is
	 * written.
	 */
	static final void updateLobs4Oracle(DatabaseContext dbCtx, final NavigationException t) throws SQLException
	{
		Connection connection = dbCtx.getConnection();
		Assert.precondition(connection != null, "database connection != null"); // $NON-NLS-1$ 
		String databaseSchemaPrefix = dbCtx.getDatabaseSchemaPrefix();

		// Only do this for LOBs that have length > 1000
		if (    ((t._objOutputMessageByArr != null) && (t._objOutputMessageByArr.length > 1000))
			|| ((t._objProcessExceptionByArr != null) && (t._objProcessExceptionByArr.length > 1000)))
		{
			
			// SELECT-FOR-UPDATE statement
			//
			String selString = null;
			// Slot 0 is checked and stored with the fixed code 19 instead of the context's db
			// system code. Its text uses HEXTORAW(?) for the correlation id.
			int selStringIndex = 0;
			SQLStatement selStringSql = _statements[selStringIndex];
			if (selStringSql != null && selStringSql.check((short) 19, databaseSchemaPrefix))
			{
			    selString = selStringSql.getStatement();
			}
			else {
				selString = "SELECT OUTPUT_MESSAGE, PROCESS_EXCEPTION FROM " + databaseSchemaPrefix +"NAVIGATION_EXCEPTION_T "   // $NON-NLS-1$ 
				+ "WHERE (CORRELATION_ID = HEXTORAW(?)) AND (EXCEPTION_TYPE = ?)"    // $NON-NLS-1$ 
				+ " FOR UPDATE"; // $NON-NLS-1$ 
				_statements[selStringIndex] = new SQLStatement(selString, (short) 19, databaseSchemaPrefix);
			}
			
			TomPreparedStatement pstmt = null;
			ResultSet rset = null;
			try
			{
				// The row lock from FOR UPDATE lasts until the transaction ends, so no other
				// transaction can change these blobs between this query and the stream writes
				// below.
				pstmt = TomPreparedStatement.prepare(dbCtx, selString);
				pstmt.setBytes(1, t._pk._biCorrelationId);
				if (TraceLog.isTracing) {
					TraceLog.trace(TraceLogger.TYPE_DEBUG, "set 1 = " + String.valueOf(t._pk._biCorrelationId)); // $NON-NLS-1$ 				
				}
				pstmt.setInt(2, t._pk._enExceptionType);
				if (TraceLog.isTracing) {
					TraceLog.trace(TraceLogger.TYPE_DEBUG, "set 2 = " + String.valueOf(t._pk._enExceptionType)); // $NON-NLS-1$ 
				}
			    rset = pstmt.executeQuery();
			    // When no row matches, there is nothing to rewrite, and the method ends after the
			    // finally block closes the resources.
			    if (rset.next())
				{
					if (   (t._objOutputMessageByArr != null) 
						&& (t._objOutputMessageByArr.length > 1000))
				    {
						try 
						{
				    		// Column 1 of this SELECT is OUTPUT_MESSAGE. The locator obtained here
				    		// is the target of the stream writes.
				    		final Blob blob = rset.getBlob(1);
				    		// Serialization is repeated so the bytes match the entity's current
				    		// object. They are copied into a final local because the anonymous
				    		// action can only capture final values.
				    		t._objOutputMessageByArr = TomObjectBase.serializedObject(t._objOutputMessage, t._objOutputMessageByArr, true);
				    		final byte[] objByteArr = t._objOutputMessageByArr; 
				    		// getBinaryOutputStream and getChunkSize are looked up by reflection
				    		// on the blob's runtime class, so no driver class is referenced at
				    		// compile time. doPrivileged runs the reflective calls with this
				    		// code's own permissions when a security manager is active.
				    		AccessController.doPrivileged(new PrivilegedExceptionAction<Object>()
				    		{
				    			public Object run() throws Exception 
				    			{
				    				@SuppressWarnings("unchecked")
					    			Class<? extends Blob> oracleBlobClass = (Class<? extends Blob>) blob.getClass();
				    				Method getBinaryOutputStream = oracleBlobClass.getMethod("getBinaryOutputStream", (Class[]) null);  // $NON-NLS-1$ 
				    				Method getChunkSize = oracleBlobClass.getMethod("getChunkSize" ,(Class[]) null); // $NON-NLS-1$ 
				    			    OutputStream out = (OutputStream) getBinaryOutputStream.invoke(blob, (Object[]) null);
				    			    int chunk = (Integer) getChunkSize.invoke(blob, (Object[]) null);
				    			    byte[] data = objByteArr;
				    			    int length;
				    			   
				    			    /* write data to the blob in chunks of the blob's chunk size */
				    			    for (int i=0, numBytes = data.length; i < numBytes; i+=chunk) 
				    			    {
				    			        if (((i + chunk) < numBytes))
				    			        	out.write(data, i, chunk);        /* write a chunk */
				    			        else {
				    			        	length = numBytes - i;           /* find remaining length */
				    			        	out.write(data, i, length);      /* write remaining chunk */
				    			        } 
				    	
				    			    }
				    	
				    			    /* flush and close the resources */
				    			    out.close();
				    				return null; 
				    			}
				    		}); // $NON-NLS-1$ 
						}
						catch (PrivilegedActionException pae)
						{
							// The checked exception raised inside run arrives wrapped in
							// PrivilegedActionException. Its cause is unwrapped and rethrown as
							// TomSQLException.
							if (TraceLog.isTracing) {TraceLog.trace(TraceLogger.TYPE_DEBUG, pae.toString());}
							throw new TomSQLException(pae.getException());
						}
					}
					// PROCESS_EXCEPTION is column 2 of the same SELECT. It goes through the same
					// threshold test, reserialization, chunked stream write and exception
					// unwrapping as OUTPUT_MESSAGE above.
					if (	(t._objProcessExceptionByArr != null) 
							 && (t._objProcessExceptionByArr.length > 1000))
				    {
						try 
						{
				    		final Blob blob = rset.getBlob(2);
				    		t._objProcessExceptionByArr = TomObjectBase.serializedObject(t._objProcessException, t._objProcessExceptionByArr, true);
				    		final byte[] objByteArr = t._objProcessExceptionByArr; 
				    		AccessController.doPrivileged(new PrivilegedExceptionAction<Object>()
				    		{
				    			public Object run() throws Exception 
				    			{
				    				@SuppressWarnings("unchecked")
					    			Class<? extends Blob> oracleBlobClass = (Class<? extends Blob>) blob.getClass();
				    				Method getBinaryOutputStream = oracleBlobClass.getMethod("getBinaryOutputStream", (Class[]) null);  // $NON-NLS-1$ 
				    				Method getChunkSize = oracleBlobClass.getMethod("getChunkSize" ,(Class[]) null); // $NON-NLS-1$ 
				    			    OutputStream out = (OutputStream) getBinaryOutputStream.invoke(blob, (Object[]) null);
				    			    int chunk = (Integer) getChunkSize.invoke(blob, (Object[]) null);
				    			    byte[] data = objByteArr;
				    			    int length;
				    			   
				    			    /* write data to the blob in chunks of the blob's chunk size */
				    			    for (int i=0, numBytes = data.length; i < numBytes; i+=chunk) 
				    			    {
				    			        if (((i + chunk) < numBytes))
				    			        	out.write(data, i, chunk);        /* write a chunk */
				    			        else {
				    			        	length = numBytes - i;           /* find remaining length */
				    			        	out.write(data, i, length);      /* write remaining chunk */
				    			        } 
				    	
				    			    }
				    	
				    			    /* flush and close the resources */
				    			    out.close();
				    				return null; 
				    			}
				    		}); // $NON-NLS-1$ 
						}
						catch (PrivilegedActionException pae)
						{
							if (TraceLog.isTracing) {TraceLog.trace(TraceLogger.TYPE_DEBUG, pae.toString());}
							throw new TomSQLException(pae.getException());
						}
					}
				}
			}		
			finally {
				// Statement and result set are closed whether the writes succeed or throw. The row
				// lock itself stays until commit or rollback.
				JdbcResource.close(pstmt, rset);
			}
		}
	}
	/**
	 * New Parameterized Insert PreparedStatement
	 * @throws SQLException
	 */
	static final TomPreparedStatement newInsertStatement(DatabaseContext dbCtx) throws SQLException {
		// Only builds and prepares the INSERT. Values are bound afterwards by
		// setParametersForInsertStmt. The connection is checked for null but not otherwise used
		// here.
		Connection connection = dbCtx.getConnection();
		Assert.precondition(connection != null, "database connection != null"); // $NON-NLS-1$ 
		DbSystem dbSystem = dbCtx.getDbSystem();
		String databaseSchemaPrefix = dbCtx.getDatabaseSchemaPrefix();

		// Map Java PreparedStatement parms--> SQL parms [1..N]
		//
		//    1 -> 1 CORRELATION_ID
		//    2 -> 2 EXCEPTION_TYPE
		//    3 -> 3 PIID
		//    4 -> 4 OUTPUT_MESSAGE
		//    5 -> 5 TYPE_SYSTEM
		//    6 -> 6 PROCESS_EXCEPTION
		//    7 -> 7 VERSION_ID

		// _______________INSERT statement
		String strStmt = null;
		int strStmtIndex = 1;
		SQLStatement strStmtSql = _statements[strStmtIndex];
		// A cached INSERT built for another schema prefix or db system fails check and is rebuilt
		// here, replacing slot 1.
		if (strStmtSql != null && strStmtSql.check(dbSystem.getDbSystem(), databaseSchemaPrefix))
		{
			strStmt = strStmtSql.getStatement();
		}
		else
		{
			// DBSYSTEM_DB2V7ZOS gets the shorter table name NAVIGATION_EXC_T and every other
			// system NAVIGATION_EXCEPTION_T. The seven placeholders must stay in the order
			// memberToStatement binds them.
			if (dbSystem.getDbSystem() == DbSystem.DBSYSTEM_DB2V7ZOS) {
				strStmt = "INSERT INTO " + databaseSchemaPrefix +"NAVIGATION_EXC_T ("   // $NON-NLS-1$ // $NON-NLS-2$ // $NON-NLS-3$ 
				+ "CORRELATION_ID, EXCEPTION_TYPE, PIID, OUTPUT_MESSAGE, TYPE_SYSTEM, PROCESS_EXCEPTION, VERSION_ID ) VALUES ( "   // $NON-NLS-1$ // $NON-NLS-2$ // $NON-NLS-3$
				+ "?, ?, ?, ?, ?, ?, ?)"; // $NON-NLS-1$ // $NON-NLS-2$ // $NON-NLS-3$
			} else {
				strStmt = "INSERT INTO " + databaseSchemaPrefix +"NAVIGATION_EXCEPTION_T ("   // $NON-NLS-1$ // $NON-NLS-2$ // $NON-NLS-3$ 
				+ "CORRELATION_ID, EXCEPTION_TYPE, PIID, OUTPUT_MESSAGE, TYPE_SYSTEM, PROCESS_EXCEPTION, VERSION_ID ) VALUES ( "   // $NON-NLS-1$ // $NON-NLS-2$ // $NON-NLS-3$
				+ "?, ?, ?, ?, ?, ?, ?)"; // $NON-NLS-1$ // $NON-NLS-2$ // $NON-NLS-3$
			}
			_statements[strStmtIndex] = new SQLStatement(strStmt, dbSystem.getDbSystem(), databaseSchemaPrefix);
		}

		if (TraceLog.isTracing) {
			TraceLog.trace(TraceLogger.TYPE_DEBUG, strStmt);
		}

		return TomPreparedStatement.prepare(dbCtx, strStmt);
	}

	/**
	 * Set INPUT parameters of INSERT PreparedStatement
	 */
	static final void setParametersForInsertStmt(DatabaseContext dbCtx, NavigationException t, TomPreparedStatement pstmt) throws SQLException {
		if (TraceLog.isTracing) {
			TraceLog.trace(TraceLogger.TYPE_DEBUG, t.traceString());
		}

		// memberToStatement fills positions 1 to 7 and, as a side effect, refreshes both
		// serialized byte fields of t.
		DbSystem dbSystem = dbCtx.getDbSystem();
		memberToStatement(dbSystem, t, pstmt);
	}

	/**
	 * Deletes the row with the given key and returns the count from executeUpdate, 0 when no row
	 * matched. Unlike deleteDbByPIID, it does not call notifyUncommittedUpdates.
	 */
	static final int delete(DatabaseContext dbCtx, NavigationExceptionPrimKey pk) throws SQLException {
		Connection con = dbCtx.getConnection();
		Assert.precondition(con != null, "database connection != null"); // $NON-NLS-1$ 
		short dbSystem = dbCtx.getDbSystem().getDbSystem();
		String databaseSchemaPrefix = dbCtx.getDatabaseSchemaPrefix();

		// Map Java PreparedStatement parms--> SQL parms [1..N]
		//
		//    1 -> 1 CORRELATION_ID
		//    2 -> 2 EXCEPTION_TYPE
		// _______________DELETE statement
		String strStmt = null;
		int strStmtIndex = 2;
		SQLStatement strStmtSql = _statements[strStmtIndex];
		if (strStmtSql != null && strStmtSql.check(dbSystem, databaseSchemaPrefix)) {
			strStmt = strStmtSql.getStatement();
		} else {
			// Four dialects. DBSYSTEM_DB2V7ZOS targets NAVIGATION_EXC_T. DBSYSTEM_MSSQL2000 adds
			// the WITH (ROWLOCK) table hint. Systems for which isDbSystemOracle is true compare
			// the key through HEXTORAW(?). All others use the plain form. The same split repeats
			// in every statement builder below.
			if (dbSystem == DbSystem.DBSYSTEM_DB2V7ZOS) {
			strStmt =
				"DELETE FROM " + databaseSchemaPrefix +"NAVIGATION_EXC_T WHERE " + "(CORRELATION_ID = ?) AND (EXCEPTION_TYPE = ?)"; // $NON-NLS-1$ // $NON-NLS-2$ // $NON-NLS-3$
			} else if (dbSystem == DbSystem.DBSYSTEM_MSSQL2000) {
				strStmt =
					"DELETE FROM " + databaseSchemaPrefix +"NAVIGATION_EXCEPTION_T WITH (ROWLOCK) WHERE " + "(CORRELATION_ID = ?) AND (EXCEPTION_TYPE = ?)"; // $NON-NLS-1$ // $NON-NLS-2$ // $NON-NLS-3$ 
			} else if (DbHelper.isDbSystemOracle(dbSystem)) {
			strStmt =
				"DELETE FROM " + databaseSchemaPrefix +"NAVIGATION_EXCEPTION_T WHERE " + "(CORRELATION_ID = HEXTORAW(?)) AND (EXCEPTION_TYPE = ?)"; // $NON-NLS-1$ // $NON-NLS-2$ // $NON-NLS-3$
			} else {
			strStmt =
				"DELETE FROM " + databaseSchemaPrefix +"NAVIGATION_EXCEPTION_T WHERE " + "(CORRELATION_ID = ?) AND (EXCEPTION_TYPE = ?)"; // $NON-NLS-1$ // $NON-NLS-2$ // $NON-NLS-3$
			}
			_statements[strStmtIndex] = new SQLStatement(strStmt, dbSystem, databaseSchemaPrefix);
		}

		if (TraceLog.isTracing) {
			TraceLog.trace(TraceLogger.TYPE_DEBUG, strStmt);
		}
		if (TraceLog.isTracing) {
			TraceLog.trace(TraceLogger.TYPE_DEBUG, pk.traceString());
		}

		TomPreparedStatement pstmt = TomPreparedStatement.prepare(dbCtx, strStmt);
		int i = 1;

		// The binding order, correlation id then exception type, matches the two placeholders in
		// every variant above.
		pstmt.setStmtBinary(i++, pk._biCorrelationId);
		pstmt.setInt(i++, pk._enExceptionType);
		int rows = pstmt.executeUpdate(true);

		if (TraceLog.isTracing) {
			TraceLog.trace(TraceLogger.TYPE_DEBUG, Integer.toString(rows));
		}
		return rows;
	}

	/**
	 * New Parameterized Update PreparedStatement
	 * @throws SQLException
	 */
	static final TomPreparedStatement newUpdateStatement(DatabaseContext dbCtx) throws SQLException {
		// The UPDATE sets all seven columns, including the key columns, from positions 1 to 7. It
		// finds the row by the key in positions 8 and 9, which setParametersForUpdateStmt fills.
		Assert.precondition(dbCtx.getConnection() != null, "database connection != null"); // $NON-NLS-1$ 
		short dbSystem = dbCtx.getDbSystem().getDbSystem();
		String databaseSchemaPrefix = dbCtx.getDatabaseSchemaPrefix();

		// Map Java PreparedStatement parms--> SQL parms [1..N]
		//
		//    1 -> 1 CORRELATION_ID
		//    2 -> 2 EXCEPTION_TYPE
		//    3 -> 3 PIID
		//    4 -> 4 OUTPUT_MESSAGE
		//    5 -> 5 TYPE_SYSTEM
		//    6 -> 6 PROCESS_EXCEPTION
		//    7 -> 7 VERSION_ID

		// _______________UPDATE statement
		String strStmt = null;
		// Slot 3 is shared by every db system; check decides whether the stored text still fits
		// the current one.
		int strStmtIndex = 3;
		SQLStatement strStmtSql = _statements[strStmtIndex];
		if (strStmtSql != null && strStmtSql.check(dbSystem, databaseSchemaPrefix)) {
			strStmt = strStmtSql.getStatement();
		} else {
			if (dbSystem == DbSystem.DBSYSTEM_DB2V7ZOS) {
			strStmt =
				"UPDATE " + databaseSchemaPrefix +"NAVIGATION_EXC_T SET " // $NON-NLS-1$ // $NON-NLS-2$
					+ "CORRELATION_ID = ?, EXCEPTION_TYPE = ?, PIID = ?, OUTPUT_MESSAGE = ?, TYPE_SYSTEM = ?, " // $NON-NLS-1$
					+ "PROCESS_EXCEPTION = ?, VERSION_ID = ? " // $NON-NLS-1$
					+ "WHERE (CORRELATION_ID = ?) AND (EXCEPTION_TYPE = ?)"; // $NON-NLS-1$
			} else if (dbSystem == DbSystem.DBSYSTEM_MSSQL2000) {
				strStmt =
					"UPDATE " + databaseSchemaPrefix +"NAVIGATION_EXCEPTION_T WITH (ROWLOCK) SET " // $NON-NLS-1$ // $NON-NLS-2$  // $NON-NLS-3$
						+ "CORRELATION_ID = ?, EXCEPTION_TYPE = ?, PIID = ?, OUTPUT_MESSAGE = ?, TYPE_SYSTEM = ?, " // $NON-NLS-1$
						+ "PROCESS_EXCEPTION = ?, VERSION_ID = ? " // $NON-NLS-1$
						+ "WHERE (CORRELATION_ID = ?) AND (EXCEPTION_TYPE = ?)"; // $NON-NLS-1$ 
			} else if (DbHelper.isDbSystemOracle(dbSystem)) {
			strStmt =
				"UPDATE " + databaseSchemaPrefix +"NAVIGATION_EXCEPTION_T SET " // $NON-NLS-1$ // $NON-NLS-2$
					+ "CORRELATION_ID = ?, EXCEPTION_TYPE = ?, PIID = ?, OUTPUT_MESSAGE = ?, TYPE_SYSTEM = ?, " // $NON-NLS-1$
					+ "PROCESS_EXCEPTION = ?, VERSION_ID = ? " // $NON-NLS-1$
					+ "WHERE (CORRELATION_ID = HEXTORAW(?)) AND (EXCEPTION_TYPE = ?)"; // $NON-NLS-1$
			} else {
			strStmt =
				"UPDATE " + databaseSchemaPrefix +"NAVIGATION_EXCEPTION_T SET " // $NON-NLS-1$ // $NON-NLS-2$
					+ "CORRELATION_ID = ?, EXCEPTION_TYPE = ?, PIID = ?, OUTPUT_MESSAGE = ?, TYPE_SYSTEM = ?, " // $NON-NLS-1$
					+ "PROCESS_EXCEPTION = ?, VERSION_ID = ? " // $NON-NLS-1$
					+ "WHERE (CORRELATION_ID = ?) AND (EXCEPTION_TYPE = ?)"; // $NON-NLS-1$
			}
			_statements[strStmtIndex] = new SQLStatement(strStmt, dbSystem, databaseSchemaPrefix);
		}

		if (TraceLog.isTracing) {
			TraceLog.trace(TraceLogger.TYPE_DEBUG, strStmt);
		}

		return TomPreparedStatement.prepare(dbCtx, strStmt);
	}

	/**
	 * Set INPUT parameters of UPDATE PreparedStatement
	 */
	static final void setParametersForUpdateStmt(DatabaseContext dbCtx, NavigationException t, TomPreparedStatement pstmt)
		throws SQLException {
		// The version is bumped before binding, so VERSION_ID is written with the new value. The
		// short cast wraps, so 32767 becomes -32768. The entity keeps the bumped value even if the
		// statement later fails.
		t.setVersionId((short)(t.getVersionId() + 1));
		if (TraceLog.isTracing) {
			TraceLog.trace(TraceLogger.TYPE_DEBUG, t.traceString());
		}

		DbSystem dbSystem = dbCtx.getDbSystem();
		memberToStatement(dbSystem, t, pstmt);
		// memberToStatement used positions 1 to 7, so the WHERE keys start at 8. The same key
		// values go into both SET and WHERE, so this update never changes the row's key.
		int i = 8;
		// primary key parameters of the WHERE clause
		pstmt.setStmtBinary(i++, t._pk._biCorrelationId);
		pstmt.setInt(i++, t._pk._enExceptionType);
	}

	/**
	 * Fetch single row tDbEntity
	 * @return boolean true if a row was found
	 */
	static final boolean fetch(DbSystem dbSystem, JdbcResource resource, NavigationException tomObject) throws SQLException {
		// Obtain record and move to TOM member variables
		return resultToMember(dbSystem, resource.getResultSet(), tomObject);
	}

	/**
	 * SQL-Update DUMMY write for verify Tom Object creation, no data change,
	 *  only row lock of version_id
	 */
	static final int doDummyUpdate(Tom tom, NavigationExceptionPrimKey pk) throws SQLException {
		// Sets VERSION_ID to itself, which changes no data but makes the database lock the row.
		// The returned count is 0 when no row has this key. It takes a Tom rather than a
		// DatabaseContext for its connection, db system and prefix.
		Assert.precondition(tom.getConnection() != null, "database connection != null"); // $NON-NLS-1$ 

		if (TraceLog.isTracing) {
			TraceLog.entry();
		}
		short dbSystem = tom.getDbSystem().getDbSystem();
		String databaseSchemaPrefix = tom.getDatabaseSchemaPrefix();
        
		String                  strUpdStmt   = null;
		int                     strUpdStmtIndex = 4;
		SQLStatement			strUpdStmtSql = _statements[strUpdStmtIndex];
		if(    strUpdStmtSql != null
			&& strUpdStmtSql.check(dbSystem, databaseSchemaPrefix))
		{
			strUpdStmt = strUpdStmtSql.getStatement();
		}
		else
		{
			// UPDATE VERSION_ID=VERSION_ID: VERSION_ID will not be changed
			if (dbSystem == DbSystem.DBSYSTEM_DB2V7ZOS) {
			strUpdStmt = "UPDATE " + databaseSchemaPrefix +"NAVIGATION_EXC_T SET VERSION_ID=VERSION_ID " // $NON-NLS-1$ // $NON-NLS-2$
			+ "WHERE (CORRELATION_ID = ?) AND (EXCEPTION_TYPE = ?)"; // $NON-NLS-1$
            } else if (dbSystem == DbSystem.DBSYSTEM_MSSQL2000) {
                strUpdStmt = "UPDATE " + databaseSchemaPrefix +"NAVIGATION_EXCEPTION_T WITH (ROWLOCK) SET VERSION_ID=VERSION_ID " // $NON-NLS-1$ // $NON-NLS-2$   // $NON-NLS-3$ 
                + "WHERE (CORRELATION_ID = ?) AND (EXCEPTION_TYPE = ?)"; // $NON-NLS-1$
			} else if (DbHelper.isDbSystemOracle(dbSystem)) {
				strUpdStmt = "UPDATE " + databaseSchemaPrefix +"NAVIGATION_EXCEPTION_T SET VERSION_ID=VERSION_ID " // $NON-NLS-1$ // $NON-NLS-2$   
				+ "WHERE (CORRELATION_ID = HEXTORAW(?)) AND (EXCEPTION_TYPE = ?)"; // $NON-NLS-1$
            } else {
			strUpdStmt = "UPDATE " + databaseSchemaPrefix +"NAVIGATION_EXCEPTION_T SET VERSION_ID=VERSION_ID " // $NON-NLS-1$ // $NON-NLS-2$   
			+ "WHERE (CORRELATION_ID = ?) AND (EXCEPTION_TYPE = ?)"; // $NON-NLS-1$
            }
			_statements[strUpdStmtIndex] = new SQLStatement(strUpdStmt, dbSystem, databaseSchemaPrefix);
		}
		if (TraceLog.isTracing) {
			TraceLog.trace(TraceLogger.TYPE_DEBUG, strUpdStmt);
		}
		TomPreparedStatement pstmt = TomPreparedStatement.prepare(tom, strUpdStmt);
		int i = 1;
		pstmt.setStmtBinary(i++, pk._biCorrelationId);
		
		if (TraceLog.isTracing) {
			TraceLog.trace(TraceLogger.TYPE_DEBUG, "set 1 = " + String.valueOf(pk._biCorrelationId)); // $NON-NLS-1$ 
		}
		pstmt.setInt(i++, pk._enExceptionType);
		
		if (TraceLog.isTracing) {
			TraceLog.trace(TraceLogger.TYPE_DEBUG, "set 2 = " + String.valueOf(pk._enExceptionType)); // $NON-NLS-1$ 
			}

		// Even though no value changes, the row lock taken by this UPDATE is held until the
		// transaction ends.
		int updatedRows = pstmt.executeUpdate(true);

		if (TraceLog.isTracing) {
			TraceLog.exit(new Integer(updatedRows));
		}

		return updatedRows;
	}

	/**
	 * SQL-Select VERSION_ID check 
	 */
	static final boolean verifyVersionAndLock(DatabaseContext dbCtx, NavigationExceptionPrimKey pk, short versionId, boolean forUpdate) throws SQLException {
		// Returns true only when the row with this key still carries versionId. A changed version
		// or a deleted row yields false. With forUpdate, the query also locks the row: through
		// getForUpdateString after the WHERE clause, or for DBSYSTEM_MSSQL2000 through
		// getForUpdateHint before it.
		Assert.precondition(dbCtx.getConnection() != null, "database connection != null"); // $NON-NLS-1$ 
		short dbSystem = dbCtx.getDbSystem().getDbSystem();
		String databaseSchemaPrefix = dbCtx.getDatabaseSchemaPrefix();

		String strStmt = null;
		// The two variants use separate slots so they never overwrite each other: forUpdate false
		// gives 5 + 0 = slot 5, true gives 5 + 1 = slot 6.
		int strStmtIndex = 5 + (forUpdate ? 1 : 0);
		SQLStatement strStmtSql = _statements[strStmtIndex];
		if (strStmtSql != null && strStmtSql.check(dbSystem, databaseSchemaPrefix)) {
			strStmt = strStmtSql.getStatement();
		} else {
			if (dbSystem == DbSystem.DBSYSTEM_DB2V7ZOS) {
		    strStmt = "SELECT 'Y' FROM " + databaseSchemaPrefix +"NAVIGATION_EXC_T"   // $NON-NLS-1$ // $NON-NLS-2$ 
			+ " WHERE (CORRELATION_ID = ?) AND (EXCEPTION_TYPE = ?) AND (VERSION_ID = ?)" // $NON-NLS-1$
		    + (forUpdate ?  dbCtx.getDbSystem().getForUpdateString() : ""); // $NON-NLS-1$
			} else if (dbSystem == DbSystem.DBSYSTEM_MSSQL2000) {
				strStmt = "SELECT 'Y' FROM " + databaseSchemaPrefix +"NAVIGATION_EXCEPTION_T " // $NON-NLS-1$ // $NON-NLS-2$   
				+ (forUpdate ?  dbCtx.getDbSystem().getForUpdateHint() : " WITH (ROWLOCK) ") // $NON-NLS-1$    
				+ " WHERE (CORRELATION_ID = ?) AND (EXCEPTION_TYPE = ?) AND (VERSION_ID = ?)"; // $NON-NLS-1$ 
			} else if (DbHelper.isDbSystemOracle(dbSystem)) {
				strStmt = "SELECT 'Y' FROM " + databaseSchemaPrefix +"NAVIGATION_EXCEPTION_T" // $NON-NLS-1$  
				+ " WHERE (CORRELATION_ID = HEXTORAW(?)) AND (EXCEPTION_TYPE = ?) AND (VERSION_ID = ?)" // $NON-NLS-1$ 
				+ (forUpdate ?  dbCtx.getDbSystem().getForUpdateString() : ""); // $NON-NLS-1$
			} else {
			strStmt = "SELECT 'Y' FROM " + databaseSchemaPrefix +"NAVIGATION_EXCEPTION_T" // $NON-NLS-1$  
			+ " WHERE (CORRELATION_ID = ?) AND (EXCEPTION_TYPE = ?) AND (VERSION_ID = ?)" // $NON-NLS-1$ 
			+ (forUpdate ?  dbCtx.getDbSystem().getForUpdateString() : ""); // $NON-NLS-1$
			}
			_statements[strStmtIndex] = new SQLStatement(strStmt, dbSystem, databaseSchemaPrefix);
		}

		if (TraceLog.isTracing) {
			TraceLog.trace(TraceLogger.TYPE_DEBUG, strStmt);
		}

		TomPreparedStatement pstmt;
		pstmt = null;
		ResultSet resultSet = null;
		try {
			pstmt = TomPreparedStatement.prepare(dbCtx, strStmt);
		    int i = 1;
				pstmt.setStmtBinary(i++, pk._biCorrelationId);

			if (TraceLog.isTracing) {
				TraceLog.trace(TraceLogger.TYPE_DEBUG, "set " + (i-1) + " = " +  String.valueOf(pk._biCorrelationId)); // $NON-NLS-1$ 
				}

					pstmt.setInt(i++, pk._enExceptionType);

			if (TraceLog.isTracing) {
				TraceLog.trace(TraceLogger.TYPE_DEBUG, "set " + (i-1) + " = " +  String.valueOf(pk._enExceptionType)); // $NON-NLS-1$ 
				}

				pstmt.setShort(i++, versionId);

			if (TraceLog.isTracing) {
				TraceLog.trace(TraceLogger.TYPE_DEBUG, "set " + (i-1) + " = " +  String.valueOf(versionId)); // $NON-NLS-1$ 
				}

			// A single row is enough to answer yes or no, so the driver is limited to the first.
			pstmt.setMaxRows(1); //fetch only first row
			resultSet = pstmt.executeQuery();
			// The result of next() is computed before finally runs, and the statement and result
			// set are then closed on both success and failure.
			return resultSet.next();		    								    			    	
		}
		finally {
			JdbcResource.close(pstmt, resultSet);						
		}
	}	

	/**
	 * selectDb: SQL-Select for fetch Tom Object
	 */
	static final boolean select(DatabaseContext dbCtx, NavigationExceptionPrimKey pk, NavigationException t, boolean forUpdate) throws SQLException {
		// Delegates with readUncommitted false, so WITH UR is never added on this path.
		return select(dbCtx, pk, t, forUpdate, false);
	}
	
	/**
	 * selectDb: SQL-Select for fetch Tom Object
	 */
	static final boolean select(DatabaseContext dbCtx, NavigationExceptionPrimKey pk, NavigationException t, boolean forUpdate, boolean readUncommitted ) throws SQLException {
		// Loads the row with the given key into t through resultToMember and reports whether it
		// was found. When no row matches, t is left unchanged.
		Assert.precondition(dbCtx.getConnection() != null, "database connection != null"); // $NON-NLS-1$ 
		short dbSystem = dbCtx.getDbSystem().getDbSystem();
		String databaseSchemaPrefix = dbCtx.getDatabaseSchemaPrefix();

		String strStmt = null;
		// Locking and non-locking variants use slots 8 and 7 respectively. readUncommitted plays
		// no part in choosing the slot.
		int strStmtIndex = 7 + (forUpdate ? 1 : 0);
		SQLStatement strStmtSql = _statements[strStmtIndex];
		if (strStmtSql != null && strStmtSql.check(dbSystem, databaseSchemaPrefix)) {
			strStmt = strStmtSql.getStatement();
		} else {
			if (dbSystem == DbSystem.DBSYSTEM_DB2V7ZOS) {
		    strStmt = "SELECT CORRELATION_ID, EXCEPTION_TYPE, PIID, OUTPUT_MESSAGE, TYPE_SYSTEM, PROCESS_EXCEPTION, VERSION_ID FROM " // $NON-NLS-1$
				+ databaseSchemaPrefix +"NAVIGATION_EXC_T WHERE (CORRELATION_ID = ?) AND (EXCEPTION_TYPE = ?)" // $NON-NLS-1$
			    + (forUpdate ?  dbCtx.getDbSystem().getForUpdateString() : ""); // $NON-NLS-1$
			} else if (dbSystem == DbSystem.DBSYSTEM_MSSQL2000) {
			    // For DBSYSTEM_MSSQL2000 the lock request is a table hint between the table name
			    // and WHERE: getForUpdateHint when locking, WITH (ROWLOCK) otherwise.
			    strStmt = "SELECT CORRELATION_ID, EXCEPTION_TYPE, PIID, OUTPUT_MESSAGE, TYPE_SYSTEM, PROCESS_EXCEPTION, VERSION_ID FROM " // $NON-NLS-1$
				+ databaseSchemaPrefix +"NAVIGATION_EXCEPTION_T "  // $NON-NLS-1$
				+ (forUpdate ?  dbCtx.getDbSystem().getForUpdateHint() : " WITH (ROWLOCK) ") // $NON-NLS-1$    
				+ " WHERE (CORRELATION_ID = ?) AND (EXCEPTION_TYPE = ?)"; // $NON-NLS-1$ 
			} else if (DbHelper.isDbSystemOracle(dbSystem)) {
			    strStmt = "SELECT CORRELATION_ID, EXCEPTION_TYPE, PIID, OUTPUT_MESSAGE, TYPE_SYSTEM, PROCESS_EXCEPTION, VERSION_ID FROM " // $NON-NLS-1$
				+ databaseSchemaPrefix +"NAVIGATION_EXCEPTION_T" // $NON-NLS-1$
				+ " WHERE (CORRELATION_ID = HEXTORAW(?)) AND (EXCEPTION_TYPE = ?)" // $NON-NLS-1$
			    + (forUpdate ?  dbCtx.getDbSystem().getForUpdateString() : ""); // $NON-NLS-1$
			} else {
			    strStmt = "SELECT CORRELATION_ID, EXCEPTION_TYPE, PIID, OUTPUT_MESSAGE, TYPE_SYSTEM, PROCESS_EXCEPTION, VERSION_ID FROM " // $NON-NLS-1$
				+ databaseSchemaPrefix +"NAVIGATION_EXCEPTION_T" // $NON-NLS-1$
				+ " WHERE (CORRELATION_ID = ?) AND (EXCEPTION_TYPE = ?)" // $NON-NLS-1$
			    + (forUpdate ?  dbCtx.getDbSystem().getForUpdateString() : ""); // $NON-NLS-1$
			}
			_statements[strStmtIndex] = new SQLStatement(strStmt, dbSystem, databaseSchemaPrefix);
		}

		// DB2 only: read uncommitted
		if (!forUpdate && readUncommitted && dbCtx.getDbSystem().isDb2()) {
			strStmt += " WITH UR"; //$NON-NLS-1$
		}

		TomPreparedStatement pstmt;
		boolean bResultFound;
		pstmt = null;
		ResultSet resultSet = null;

		if (TraceLog.isTracing) {
			TraceLog.trace(TraceLogger.TYPE_DEBUG, strStmt);
		}

		try {
			pstmt = TomPreparedStatement.prepare(dbCtx, strStmt);
			int i = 1;
			pstmt.setStmtBinary(i++, pk._biCorrelationId);

			if (TraceLog.isTracing) {
			TraceLog.trace(TraceLogger.TYPE_DEBUG, "set " + (i-1) + " = " + String.valueOf(pk._biCorrelationId)); // $NON-NLS-1$ 
			}

				pstmt.setInt(i++, pk._enExceptionType);

			if (TraceLog.isTracing) {
			TraceLog.trace(TraceLogger.TYPE_DEBUG, "set " + (i-1) + " = " + String.valueOf(pk._enExceptionType)); // $NON-NLS-1$ 
			}

			resultSet = pstmt.executeQuery();
			// resultToMember copies the values while the result set is still open. The finally
			// block then closes it, and t already holds everything.
			bResultFound = resultToMember(dbCtx.getDbSystem(), resultSet, t);
		}
		finally {
			JdbcResource.close(pstmt, resultSet);						
		}

		return bResultFound;
	}

	/**
	 * fetchByPIID: SQL-Select for fetch Tom Resource by Foreign-Key
	 * @return JdbcResource to iterate recordset
	 */
	static final JdbcResource openFetchByPIID(DatabaseContext dbCtx, PIID PIID, boolean forUpdate) throws SQLException {
		// Unlike select, leaves the result set open and returns it with its statement in a
		// JdbcResource. Rows are then read one at a time through fetch, and closing is left to
		// whoever holds the resource.
		Assert.precondition(dbCtx.getConnection() != null, "database connection != null"); // $NON-NLS-1$ 
		short dbSystem = dbCtx.getDbSystem().getDbSystem();
		String databaseSchemaPrefix = dbCtx.getDatabaseSchemaPrefix();

		// select by Foreign Key
		String strStmt = null;
		// Slot 9 holds the non-locking text and slot 10 the locking one.
		int strStmtIndex = 9 + (forUpdate ? 1 : 0);
		SQLStatement strStmtSql = _statements[strStmtIndex];
		if (strStmtSql != null && strStmtSql.check(dbSystem, databaseSchemaPrefix)) {
			strStmt = strStmtSql.getStatement();
		} else {
			if (dbSystem == DbSystem.DBSYSTEM_DB2V7ZOS) {
		    strStmt = "SELECT CORRELATION_ID, EXCEPTION_TYPE, PIID, OUTPUT_MESSAGE, TYPE_SYSTEM, PROCESS_EXCEPTION, VERSION_ID FROM " // $NON-NLS-1$
				+ databaseSchemaPrefix + "NAVIGATION_EXC_T " // $NON-NLS-1$
				+ "WHERE (PIID = ?) " // $NON-NLS-1$
				+ (forUpdate ?  dbCtx.getDbSystem().getForUpdateString() : ""); // $NON-NLS-1$
			} else if (dbSystem == DbSystem.DBSYSTEM_MSSQL2000) {
			    strStmt = "SELECT CORRELATION_ID, EXCEPTION_TYPE, PIID, OUTPUT_MESSAGE, TYPE_SYSTEM, PROCESS_EXCEPTION, VERSION_ID FROM " // $NON-NLS-1$
				+ databaseSchemaPrefix +"NAVIGATION_EXCEPTION_T " // $NON-NLS-1$   
				+ (forUpdate ?  dbCtx.getDbSystem().getForUpdateHint() : " WITH (ROWLOCK) ") // $NON-NLS-1$    
				+ "WHERE (PIID = ?) "; // $NON-NLS-1$ 
			} else if (DbHelper.isDbSystemOracle(dbSystem)) {
				strStmt = "SELECT CORRELATION_ID, EXCEPTION_TYPE, PIID, OUTPUT_MESSAGE, TYPE_SYSTEM, PROCESS_EXCEPTION, VERSION_ID FROM " // $NON-NLS-1$
				+ databaseSchemaPrefix +"NAVIGATION_EXCEPTION_T " // $NON-NLS-1$  
				+ "WHERE (PIID = HEXTORAW(?)) " // $NON-NLS-1$
				+ (forUpdate ?  dbCtx.getDbSystem().getForUpdateString() : ""); // $NON-NLS-1$
			} else {
			strStmt = "SELECT CORRELATION_ID, EXCEPTION_TYPE, PIID, OUTPUT_MESSAGE, TYPE_SYSTEM, PROCESS_EXCEPTION, VERSION_ID FROM " // $NON-NLS-1$
				+ databaseSchemaPrefix +"NAVIGATION_EXCEPTION_T " // $NON-NLS-1$  
				+ "WHERE (PIID = ?) " // $NON-NLS-1$
				+ (forUpdate ?  dbCtx.getDbSystem().getForUpdateString() : ""); // $NON-NLS-1$
			}
			_statements[strStmtIndex] = new SQLStatement(strStmt, dbSystem, databaseSchemaPrefix);
		}

		if (TraceLog.isTracing) {
			TraceLog.trace(TraceLogger.TYPE_DEBUG, strStmt);
		}

		TomPreparedStatement pstmt;
		pstmt = TomPreparedStatement.prepare(dbCtx, strStmt);
		ResultSet resultSet = null;
		try {
			int i = 1;
			// The statement has already been prepared at this point. A null PIID fails the
			// assertion before any query is sent.
			Assert.assertion(PIID != null, "PIID != null"); // $NON-NLS-1$ 
			pstmt.setStmtBinary(i++, PIID);

			if (TraceLog.isTracing) {
				TraceLog.trace(TraceLogger.TYPE_DEBUG, "set " + (i-1) + " = " + String.valueOf(PIID)); // $NON-NLS-1$ 
			}
			resultSet = pstmt.executeQuery();
		} finally {
			// If executeQuery throws, resultSet is still null and the statement is closed here
			// before the exception propagates. On success the statement stays open inside the
			// returned JdbcResource.
			if (resultSet == null) {
				pstmt.close();
			}
		}
		return new JdbcResource(pstmt, resultSet);
	}

	/**
	 * deleteDbByPIID: DELETE Resource by Foreign-Key
	 */
	static final int deleteDbByPIID(Tom tom, PIID PIID) throws SQLException {
		// Deletes every row carrying this PIID and returns how many were removed. Zero rows is an
		// ordinary result, not an error.
		Assert.precondition(tom.getConnection() != null, "database connection != null"); // $NON-NLS-1$ 
		short dbSystem = tom.getDbSystem().getDbSystem();
		String databaseSchemaPrefix = tom.getDatabaseSchemaPrefix();

		// Simple delete by Foreign Key
		String strStmt = null;
		int strStmtIndex = 11;
		SQLStatement strStmtSql = _statements[strStmtIndex];
		if (strStmtSql != null && strStmtSql.check(dbSystem, databaseSchemaPrefix)) {
			strStmt = strStmtSql.getStatement();
		} else {
			if (dbSystem == DbSystem.DBSYSTEM_DB2V7ZOS) {
		    strStmt = "DELETE FROM " + databaseSchemaPrefix +"NAVIGATION_EXC_T " // $NON-NLS-1$  
				+ " WHERE (PIID = ?) "; // $NON-NLS-1$
			} else if (dbSystem == DbSystem.DBSYSTEM_MSSQL2000) {
			    strStmt = "DELETE FROM " + databaseSchemaPrefix +"NAVIGATION_EXCEPTION_T " // $NON-NLS-1$  
				+ " WITH (ROWLOCK) "  // $NON-NLS-1$
				+ "WHERE (PIID = ?) "; // $NON-NLS-1$ 
			} else if (DbHelper.isDbSystemOracle(dbSystem)) {
				strStmt = "DELETE FROM " + databaseSchemaPrefix +"NAVIGATION_EXCEPTION_T " // $NON-NLS-1$  
				+ " WHERE (PIID = HEXTORAW(?)) "; // $NON-NLS-1$
			} else {
			strStmt = "DELETE FROM " + databaseSchemaPrefix +"NAVIGATION_EXCEPTION_T " // $NON-NLS-1$  
				+ " WHERE (PIID = ?) "; // $NON-NLS-1$
			}
			_statements[strStmtIndex] = new SQLStatement(strStmt, dbSystem, databaseSchemaPrefix);
		}

		if (TraceLog.isTracing) {
			TraceLog.trace(TraceLogger.TYPE_DEBUG, strStmt);
		}

		TomPreparedStatement pstmt;
		pstmt = TomPreparedStatement.prepare(tom, strStmt);

		int i = 1;
		Assert.assertion(PIID != null, "PIID != null"); // $NON-NLS-1$ 
		pstmt.setStmtBinary(i++, PIID);

		if (TraceLog.isTracing) {
			TraceLog.trace(TraceLogger.TYPE_DEBUG, "set " + (i-1) + " = " + String.valueOf(PIID)); // $NON-NLS-1$ 
			}

		int rows = pstmt.executeUpdate(true);
		// Only an actual change is reported to the Tom. A delete that matched nothing does not
		// call notifyUncommittedUpdates.
		if (rows > 0) {
			tom.notifyUncommittedUpdates(); // we changed DB!!!
		}

		if (TraceLog.isTracing) {
			TraceLog.trace(TraceLogger.TYPE_DEBUG, Integer.toString(rows));
		}
		return rows;
	}

    /**
     * Returns 'SELECT PK FROM NAVIGATION_EXCEPTION_T ORDER BY PK'
     * All primary key must part of the select in the same order of the primary key constructor
     * @return String with SELECT
     */
    public final String getSelectPKStmt(DatabaseContext dbCtx) {
        // With no condition and ordering on, this yields 'SELECT CORRELATION_ID, EXCEPTION_TYPE
        // FROM <prefix>NAVIGATION_EXCEPTION_T ORDER BY CORRELATION_ID, EXCEPTION_TYPE'.
        return getSelectPKStmtWithConditionOrdered(dbCtx, null, true);
    }

    /**
     * Build array of primary key objects out of the resultSet
     * @param resultSet
     * @return List<NavigationExceptionPrimKey>
     * @throws SQLException
     */
    public final List<NavigationExceptionPrimKey> getPrimaryKeys(DatabaseContext dbCtx, ResultSet resultSet) throws SQLException
    {
        // Reads by position 1 and 2, so the result set must come from a statement whose select
        // list starts with CORRELATION_ID, EXCEPTION_TYPE, as built by
        // getSelectPKStmtWithConditionOrdered. An empty result set yields an empty list, not null.
        List<NavigationExceptionPrimKey> pks = new ArrayList<NavigationExceptionPrimKey>();
        NavigationExceptionPrimKey pk = null;
        while (resultSet.next()) {
            pk = new NavigationExceptionPrimKey();
            pk._biCorrelationId = DbAccBase.readResultBinary(dbCtx.getDbSystem().getDbSystem(), resultSet, 1); 
            pk._enExceptionType =  resultSet.getInt(2);
            pks.add(pk);
        }
        return pks;
    }

    /**
     * Creates a new TomObjectBase of this type with the primary key part set. 
     * @param dbCtx DatabaseContext
     * @param pk TomObjectPkBase
     * @return TomObjectBase
     * @throws SQLException throws 
     */
    public final TomObjectBase newTomObjectBase(DatabaseContext dbCtx, TomObjectPkBase pk) throws SQLException {
        // Reads with forUpdate false and readUncommitted true, so on DB2 systems the query carries
        // WITH UR. Returns null when no row has this key.
        NavigationException tomObj = new NavigationException((NavigationExceptionPrimKey)pk, false, true);
        if (DbAccNavigationException.select(dbCtx, tomObj._pk, tomObj, false, true))
            return tomObj;
        else
            return null;
    }
    
    /**
     * Returns 'SELECT PK FROM NAVIGATION_EXCEPTION_T [WHERE ...(condition)...] [ORDER BY PK]'
     * All primary key must part of the select in the same order of the primary key constructor
     * @param dbCtx DatabaseContext
     * @param condition String
     * @return String
     */
    public final String getSelectPKStmtWithCondition(DatabaseContext dbCtx, String condition) {
        return getSelectPKStmtWithConditionOrdered(dbCtx, condition, true);
    }

    /**
     * Returns 'SELECT PK FROM NAVIGATION_EXCEPTION_T [WHERE ...(condition)...] [ORDER BY PK]'
     * All primary key must part of the select in the same order of the primary key constructor
     * @param dbCtx DatabaseContext
     * @param condition String
     * @param ordered boolean
     * @return String
     */
    public final String getSelectPKStmtWithConditionOrdered(DatabaseContext dbCtx, String condition, boolean ordered) {
        short dbSystem = dbCtx.getDbSystem().getDbSystem();
        // The condition is inserted as given inside parentheses, so it must be valid SQL for this
        // table. For example, 'EXCEPTION_TYPE = 2' gives ' WHERE (EXCEPTION_TYPE = 2)', and null
        // adds no WHERE clause at all.
        String where = condition!=null?" WHERE ("+condition+")":"";
        String order = ordered?" ORDER BY CORRELATION_ID, EXCEPTION_TYPE":"";
        String orderZ = ordered?" ORDER BY CORRELATION_ID, EXCEPTION_TYPE":"";
        String selectStmt = "SELECT CORRELATION_ID, EXCEPTION_TYPE FROM "+dbCtx.getDatabaseSchemaPrefix()+"NAVIGATION_EXCEPTION_T"+where+order;
        // The default text is built first and replaced for DBSYSTEM_DB2V7ZOS, where only the table
        // name differs.
        if (dbSystem == DbSystem.DBSYSTEM_DB2V7ZOS) {
            selectStmt = "SELECT CORRELATION_ID, EXCEPTION_TYPE FROM "+dbCtx.getDatabaseSchemaPrefix()+"NAVIGATION_EXC_T"+where+orderZ;
        }
        return selectStmt;
    }
    
    /**
     * Returns 'DELETE FROM NAVIGATION_EXCEPTION_T [WHERE ...(condition)...]'
     * @param dbCtx DatabaseContext
     * @param condition String
     * @return String
     */
    public final String getDeleteStmtWithCondition(DatabaseContext dbCtx, String condition) {
        short dbSystem = dbCtx.getDbSystem().getDbSystem();
        // Same condition rule as the select builder: a null condition produces an unrestricted
        // DELETE of the whole table.
        String where = condition!=null?" WHERE ("+condition+")":"";
        String selectStmt = "DELETE FROM "+dbCtx.getDatabaseSchemaPrefix()+"NAVIGATION_EXCEPTION_T"+where;
        if (dbSystem == DbSystem.DBSYSTEM_DB2V7ZOS) {
            selectStmt = "DELETE FROM "+dbCtx.getDatabaseSchemaPrefix()+"NAVIGATION_EXC_T"+where;
        }
        return selectStmt;
    }

    /**
     * Get foreign keys for the entity for a given dbSystem.
     * 
     * @param dbSystem short
     * @return empty Map, this entity has no foreign keys
     */
    public final Map<String,ForeignKey> getForeignKeys(short dbSystem) {
        // Collections.emptyMap returns an immutable map, so callers cannot add entries to it.
        return Collections.emptyMap();
    }
    
    /**
     * Gets the foreign key in the current entity for the property.
     * @param foreignEntity String to find the property
     * @return ForeignKey or null if the key does not exist in the entity.
     */
    public final ForeignKey getForeignKey(DatabaseContext dbCtx, String foreignEntity) {
        // Always null, matching getForeignKeys, which reports no foreign keys for this entity.
        return null;
    }

    /**
     * Cascade delete by primary key
     * @param pk cascading primary key of parent entity
     * 
     */
    public final int deleteByPrimaryKey(DatabaseContext dbCtx, TomObjectPkBase pk) throws SQLException {
        // The cast means a key of another TomObjectPkBase type fails with ClassCastException
        // before any SQL runs.
        return delete(dbCtx, (NavigationExceptionPrimKey)pk);
    }

}
