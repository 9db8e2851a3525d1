package com.ibm.bpe.database;

import com.ibm.bpe.api.AIID;
import com.ibm.bpe.api.EHIID;
import com.ibm.bpe.api.FEIID;
import com.ibm.bpe.api.PIID;
import com.ibm.bpe.api.SIID;
import com.ibm.bpe.api.STID;
import com.ibm.bpe.util.Assert;
import com.ibm.bpe.util.TraceLog;
import com.ibm.bpe.util.TraceLogger;
import com.ibm.task.api.TKIID;

import java.io.OutputStream;
import java.lang.reflect.Method;
import java.security.AccessController;
import java.security.PrivilegedActionException;
import java.security.PrivilegedExceptionAction;
import java.sql.Blob;
import java.sql.Connection;
import java.sql.ResultSet;
import java.sql.SQLException;

/**
 * Database accessor for rows of table SCOPE_INSTANCE_B_T: reads a row into a
 * ScopeInstanceB, binds its values to prepared statements, writes LOB data on
 * Oracle, and builds the insert and delete SQL.
 */
class DbAccScopeInstanceB
	implements DbEntityAccessInterface<ScopeInstanceBPrimKey>
{
	public final static String COPYRIGHT =

			"\n\n(C) Copyright Acme Software 2001, 2011.\n\n";

	// cached SQL statements, indexed per statement kind
	private static final SQLStatement[] _statements;

	private static final boolean resultToMember(DbSystem dbSystem, ResultSet resultSet, ScopeInstanceB o)
		throws SQLException
	{
		// fetch next row
		final boolean bFound =  resultSet.next();
		if (bFound) {
		    // SIID
		    byte[] SIIDJdbc = DbAccBase.readResultBinary(dbSystem.getDbSystem(), resultSet, 1);
			// SIID, STID and PIID are read without a null check; these columns are expected to
			// hold a value in every row.
			o._pk._idSIID = (com.ibm.bpe.api.SIID) BaseId.newId(SIIDJdbc);
			if (TraceLog.isTracing)
				{TraceLog.trace(TraceLogger.TYPE_DEBUG, String.valueOf(o._pk._idSIID));}

		    // PARENT_SIID
		    byte[] parentSIIDJdbc = DbAccBase.readResultBinary(dbSystem.getDbSystem(), resultSet, 2);
		    // A null array or an SQL NULL both give a null id, so nullable columns never produce
		    // an id built from empty data.
		    if (parentSIIDJdbc != null && !resultSet.wasNull()) {
		        o._idParentSIID = (com.ibm.bpe.api.SIID) BaseId.newId(parentSIIDJdbc);
		    } else {
		        o._idParentSIID = null;
		    }
		    // STID
		    byte[] STIDJdbc = DbAccBase.readResultBinary(dbSystem.getDbSystem(), resultSet, 3);
			o._idSTID = (com.ibm.bpe.api.STID) BaseId.newId(STIDJdbc);

		    // PIID
		    byte[] PIIDJdbc = DbAccBase.readResultBinary(dbSystem.getDbSystem(), resultSet, 4);
			o._idPIID = (com.ibm.bpe.api.PIID) BaseId.newId(PIIDJdbc);

		    // EHIID
		    byte[] EHIIDJdbc = DbAccBase.readResultBinary(dbSystem.getDbSystem(), resultSet, 5);
			if (EHIIDJdbc != null && !resultSet.wasNull()) {
		        o._idEHIID = (com.ibm.bpe.api.EHIID) BaseId.newId(EHIIDJdbc);
			} else {
			    o._idEHIID = null;
			}

		    // ENCLOSING_FEIID
		    byte[] enclosingFEIIDJdbc = DbAccBase.readResultBinary(dbSystem.getDbSystem(), resultSet, 6);
			if (enclosingFEIIDJdbc != null && !resultSet.wasNull()) {
		        o._idEnclosingFEIID = (com.ibm.bpe.api.FEIID) BaseId.newId(enclosingFEIIDJdbc);
			} else {
			    o._idEnclosingFEIID = null;
			}

		    // ENCLOSING_FOR_EACH_END_AIID
		    byte[] enclosingForEachEndAIIDJdbc = DbAccBase.readResultBinary(dbSystem.getDbSystem(), resultSet, 7);
			if (enclosingForEachEndAIIDJdbc != null && !resultSet.wasNull()) {
		        o._idEnclosingForEachEndAIID = (com.ibm.bpe.api.AIID) BaseId.newId(enclosingForEachEndAIIDJdbc);
			} else {
			    o._idEnclosingForEachEndAIID = null;
			}

		    // COMPENSATE_AIID
		    byte[] compensateAIIDJdbc = DbAccBase.readResultBinary(dbSystem.getDbSystem(), resultSet, 8);
			if (compensateAIIDJdbc != null && !resultSet.wasNull()) {
		        o._idCompensateAIID = (com.ibm.bpe.api.AIID) BaseId.newId(compensateAIIDJdbc);
			} else {
			    o._idCompensateAIID = null;
			}

		    // PARENT_COMP_SIID
		    byte[] parentCompSIIDJdbc = DbAccBase.readResultBinary(dbSystem.getDbSystem(), resultSet, 9);
			if (parentCompSIIDJdbc != null && !resultSet.wasNull()) {
		        o._idParentCompSIID = (com.ibm.bpe.api.SIID) BaseId.newId(parentCompSIIDJdbc);
			} else {
			    o._idParentCompSIID = null;
			}

		    // LAST_COMP_SIID
		    byte[] lastCompSIIDJdbc = DbAccBase.readResultBinary(dbSystem.getDbSystem(), resultSet, 10);
			if (lastCompSIIDJdbc != null && !resultSet.wasNull()) {
		        o._idLastCompSIID = (com.ibm.bpe.api.SIID) BaseId.newId(lastCompSIIDJdbc);
			} else {
			    o._idLastCompSIID = null;
			}

		    // RUNNING_EVENT_HANDLERS
			o._iRunningEventHandlers = resultSet.getInt(11);

			// STATE
			o._enState = resultSet.getInt(12);

			// NOTIFY_PARENT
			o._bNotifyParent = resultSet.getBoolean(13);

			// AWAITED_SCOPES
			o._iAwaitedScopes = resultSet.getInt(14);

			// AWAITED_SUB_PROCESSES
			o._iAwaitedSubProcesses = resultSet.getInt(15);

			// BPEL_EXCEPTION
			o._objBpelExceptionByArr = DbAccBase.readResultBlob(dbSystem, resultSet, 16, 1073741823L);
			// The deserialized exception object is reset so it cannot disagree with the bytes just
			// read.
			o._objBpelException = null;

			// IS_ACTIVE
			o._bIsActive = resultSet.getBoolean(17);

			// INITIATED_COMP
			o._bInitiatedComp = resultSet.getBoolean(18);

			// TERM_FROM_FOR_EACH or IS_TERMINATION_FROM_FOR_EACH
			o._bIsTerminationFromForEach = resultSet.getBoolean(19);

			// TOTAL_COMPL_NUMBER
			o._lTotalComplNumber = resultSet.getLong(20);

			// SCOPE_COMPL_NUMBER
			o._lScopeComplNumber = resultSet.getLong(21);

			// A_TKIID
			byte[] aTKIIDJdbc = DbAccBase.readResultBinary(dbSystem.getDbSystem(), resultSet, 22);
			if (aTKIIDJdbc != null && !resultSet.wasNull()) {
			    o._idATKIID = (com.ibm.task.api.TKIID) BaseId.newId(aTKIIDJdbc);
			} else {
			    o._idATKIID = null;
			}

			// HAS_COMPENSATION_WORK
			o._bHasCompensationWork = resultSet.getBoolean(23);

		    // VERSION_ID
           o._sVersionId = resultSet.getShort(24);
		}

		// Returns false when the result set has no further row; in that case o is left untouched.
		return bFound;
	} // resultToMember(ResultSet, ...)


	/**
	 * Binds all 24 columns by position in INSERT column order. Nullable ids are bound as typed
	 * binary NULLs. SIID, STID and PIID are dereferenced without a check, so they must be set.
	 */
	private static final void memberToStatement(DbSystem dbSystem, ScopeInstanceB t, TomPreparedStatement pstmt)
		throws SQLException
	{
		// SIID
		pstmt.setStmtBinary(1, t._pk._idSIID.toByteArray());

		// PARENT_SIID
		if (t._idParentSIID == null)
			{pstmt.setNull(2, DbAccBase.getBinarySqlType(dbSystem.getDbSystem(), 1, 16L));}
		else
			{pstmt.setStmtBinary(2, t._idParentSIID.toByteArray());}

		// STID
		pstmt.setStmtBinary(3, t._idSTID.toByteArray());

		// PIID
		pstmt.setStmtBinary(4, t._idPIID.toByteArray());

		// EHIID
		if (t._idEHIID == null)
			{pstmt.setNull(5, DbAccBase.getBinarySqlType(dbSystem.getDbSystem(), 1, 16L));}
		else
			{pstmt.setStmtBinary(5, t._idEHIID.toByteArray());}

		// ENCLOSING_FEIID
		if (t._idEnclosingFEIID == null)
			{pstmt.setNull(6, DbAccBase.getBinarySqlType(dbSystem.getDbSystem(), 1, 16L));}
		else
			{pstmt.setStmtBinary(6, t._idEnclosingFEIID.toByteArray());}

		// ENCLOSING_FOR_EACH_END_AIID
		if (t._idEnclosingForEachEndAIID == null)
			{pstmt.setNull(7, DbAccBase.getBinarySqlType(dbSystem.getDbSystem(), 1, 16L));}
		else
			{pstmt.setStmtBinary(7, t._idEnclosingForEachEndAIID.toByteArray());}

		// COMPENSATE_AIID
		if (t._idCompensateAIID == null)
			{pstmt.setNull(8, DbAccBase.getBinarySqlType(dbSystem.getDbSystem(), 1, 16L));}
		else
			{pstmt.setStmtBinary(8, t._idCompensateAIID.toByteArray());}

		// PARENT_COMP_SIID
		if (t._idParentCompSIID == null)
			{pstmt.setNull(9, DbAccBase.getBinarySqlType(dbSystem.getDbSystem(), 1, 16L));}
		else
			{pstmt.setStmtBinary(9, t._idParentCompSIID.toByteArray());}

		// LAST_COMP_SIID
		if (t._idLastCompSIID == null)
			{pstmt.setNull(10, DbAccBase.getBinarySqlType(dbSystem.getDbSystem(), 1, 16L));}
		else
			{pstmt.setStmtBinary(10, t._idLastCompSIID.toByteArray());}

		// RUNNING_EVENT_HANDLERS
		pstmt.setInt(11, t._iRunningEventHandlers);

		// STATE
		pstmt.setInt(12, t._enState);

		// NOTIFY_PARENT
		pstmt.setBoolean(13, t._bNotifyParent);

		// AWAITED_SCOPES
		pstmt.setInt(14, t._iAwaitedScopes);

		// AWAITED_SUB_PROCESSES
		pstmt.setInt(15, t._iAwaitedSubProcesses);

		// BPEL_EXCEPTION
		t._objBpelExceptionByArr = TomObjectBase.serializedObject(t._objBpelException, t._objBpelExceptionByArr, true);
		// serializedObject yields the bytes to store. A null result is bound as a typed BLOB NULL
		// instead of an empty value.
		if (t._objBpelExceptionByArr == null)
			{pstmt.setNull(16, DbAccBase.getBlobSqlType(dbSystem.getDbSystem(), 1073741823L));}
		else
			{pstmt.setStmtBlob(16, t._objBpelExceptionByArr, 1073741823L);}

		// IS_ACTIVE
		pstmt.setBoolean(17, t._bIsActive);

		// INITIATED_COMP
		pstmt.setBoolean(18, t._bInitiatedComp);

		// IS_TERMINATION_FROM_FOR_EACH
		pstmt.setBoolean(19, t._bIsTerminationFromForEach);

		// TOTAL_COMPL_NUMBER
		pstmt.setLong(20, t._lTotalComplNumber);

		// SCOPE_COMPL_NUMBER
		pstmt.setLong(21, t._lScopeComplNumber);

		// A_TKIID
		if (t._idATKIID == null)
			{pstmt.setNull(22, DbAccBase.getBinarySqlType(dbSystem.getDbSystem(), 1, 16L));}
		else
			{pstmt.setStmtBinary(22, t._idATKIID.toByteArray());}

		// HAS_COMPENSATION_WORK
		pstmt.setBoolean(23, t._bHasCompensationWork);

		// VERSION_ID
    	pstmt.setShort(24, t._sVersionId);
	}

	static final void updateLobs4Oracle(DatabaseContext dbCtx, ScopeInstanceB t)
		throws SQLException {

		Connection connection = dbCtx.getConnection();
		Assert.precondition(connection != null, "database connection != null");

		int selStringIndex;
		SQLStatement selStringSql;
		String selString;

		String databaseSchemaPrefix = dbCtx.getDatabaseSchemaPrefix();

		// update BLOB column BPEL_EXCEPTION if segmented update is required
		if (t._objBpelExceptionByArr != null &&
		t._objBpelExceptionByArr.length > 1000) {
			// Only byte arrays longer than 1000 bytes are rewritten here through a locked select.
			// Shorter ones keep the value already bound by memberToStatement at insert time.
			selString=null;
			selStringIndex=0;
			// check for currency of SQL statement
			selStringSql = _statements[selStringIndex];
			// A cached statement is reused only when it was built for the same key and schema
			// prefix. Otherwise a new one is built and replaces the cache entry. Slot 0 holds this
			// select, slot 1 the insert, and slot 2 the delete.
			if (selStringSql != null && selStringSql.check((short) 19,
			databaseSchemaPrefix))
			// still current -> take it
			selString = selStringSql.getStatement();
			// produce SQL statement
			else {
				// FOR UPDATE locks the row so the returned BLOB locator can be written. SIID is
				// passed as raw bytes and converted with HEXTORAW, matching the Oracle delete
				// statement.
				selString =
				"SELECT BPEL_EXCEPTION FROM " + databaseSchemaPrefix + "SCOPE_INSTANCE_B_T " +
				"WHERE (SIID = HEXTORAW(?)) " +
				"FOR UPDATE";
				_statements[selStringIndex] = new SQLStatement(selString, (short)
				19, databaseSchemaPrefix);
			} // produce SQL statement

			TomPreparedStatement pstmt = null;
			ResultSet rset = null;
			try {
				pstmt = TomPreparedStatement.prepare(dbCtx, selString);

				// set PK parameters into statement
				pstmt.setBytes(1, t._pk._idSIID.toByteArray());
				if (TraceLog.isTracing) {TraceLog.trace(TraceLogger.TYPE_DEBUG, "set 1 = " + String.valueOf(t._pk._idSIID));}

				// read BLOB from OracleDB and update afterwards
				rset = pstmt.executeQuery();
				// If no row matches the SIID, nothing is written and the method returns normally.
				if (rset.next()) {
					try {
						// retrieve inserted BLOB instance as JDBC BLOB instance
						final java.sql.Blob blob = rset.getBlob(1);

						// serialize object
						t._objBpelExceptionByArr = TomObjectBase.serializedObject(t._objBpelException, t._objBpelExceptionByArr, true);

						// use privileged code block to retrieve Oracle-specific
						// getBinaryOutputStream() and getChunkSize() methods
						final byte[] objByteArr = t._objBpelExceptionByArr;
						// The output stream and chunk size methods are looked up by reflection on
						// the driver's BLOB class, because java.sql.Blob does not declare them.
						// Running them inside doPrivileged limits the permission check to this
						// code. Any exception thrown inside is wrapped in a
						// PrivilegedActionException, which is unwrapped below.
						AccessController.doPrivileged(new PrivilegedExceptionAction<Object>() {
							public Object run() throws Exception {
								// get Class for Oracle BLOB class
								final Class<? extends java.sql.Blob> oracleBlobClass = blob.getClass();
								// get Method object for Oracle BLOB getBinaryOutputStream method
								final Method getBinaryOutputStream =
									oracleBlobClass.getMethod("getBinaryOutputStream", (Class[]) null);
								// get Method object for Oracle BLOB getChunkSize method
								final Method getChunkSize =
									oracleBlobClass.getMethod("getChunkSize", (Class[]) null);

								OutputStream out = (OutputStream) getBinaryOutputStream.invoke(blob, (Object[]) null);
								// write the data in pieces of the BLOB's chunk size
								int chunk = ((Integer) getChunkSize.invoke(blob, (Object[]) null)).intValue();

								final byte data[] = objByteArr;
								final int numBytes = data.length;
								// The data is written in pieces of the BLOB's chunk size. For
								// example, with a chunk size of 8192 and 20000 bytes, the writes
								// are 8192 bytes at offset 0, 8192 at 16384's predecessor 8192,
								// and the remaining 3616 bytes at offset 16384.
								for (int i = 0; i < numBytes; i += chunk) {
									if (i + chunk < numBytes) {
										// chunk fits into remaining data
										out.write(data, i, chunk);
									} else {
										// last chunk
										out.write(data, i, numBytes - i);
									}
								} // loop over chunks
								// close output stream
								out.close();
								return null;
							}
						});
					} catch (java.security.PrivilegedActionException pae) {
						if (TraceLog.isTracing) {TraceLog.trace(TraceLogger.TYPE_DEBUG, pae.toString());}
						// The cause from the privileged block is rethrown as an SQLException
						// subtype, so callers see one exception type.
						throw new com.ibm.bpe.database.TomSQLException(pae.getException());
					}
				} // create and update BLOB value
			} finally {
				// The statement and result set are closed on every path, including when the write
				// fails.
				JdbcResource.close(pstmt, rset);
			}
		} // update BLOB column if segmented update is required
	} // updateLobs4Oracle(DatabaseContext, ScopeInstanceB)


	static final TomPreparedStatement newInsertStatement(DatabaseContext dbCtx) throws SQLException {

		Connection connection = dbCtx.getConnection();
		Assert.precondition(connection != null, "database connection != null");

		DbSystem dbSystem = dbCtx.getDbSystem();

		// produce SQL statement for INSERT
		String strStmt;
		int strStmtIndex;
		SQLStatement strStmtSql;
		String databaseSchemaPrefix = dbCtx.getDatabaseSchemaPrefix();

		strStmtIndex = 1;
		strStmt = null;
		/* check for currency of SQL statement */
		strStmtSql = _statements[strStmtIndex];
		// The check uses the database system and schema prefix, so switching either rebuilds the
		// SQL.
		if (  strStmtSql != null
			&&
			  strStmtSql.check(dbSystem.getDbSystem(),
			                   databaseSchemaPrefix))
			/* ... still current -> take it */
			strStmt = strStmtSql.getStatement();
		else { /* produce SQL statement */
			/*
			 * Set up SQL INSERT statement for table SCOPE_INSTANCE_B.
			 */
			// database system 4 uses shortened column names
			if(dbSystem.getDbSystem() == 4)
			{
				// Database system 4 uses shortened column names, but the column order is the same
				// as in the other branch. Both lists must stay in the order of the 24 parameter
				// positions bound in memberToStatement.
				strStmt = "INSERT INTO " + databaseSchemaPrefix
								+ "SCOPE_INSTANCE_B_T ("
								+ "SIID, PARENT_SIID, STID, PIID, EHIID, ENCLOSING_FEIID, FOR_EACH_END_AIID, "
								+ "COMPENSATE_AIID, PARENT_COMP_SIID, LAST_COMP_SIID, RUNNING_EVT_HDLS, STATE, NOTIFY_PARENT, AWAITED_SCOPES, AWAITED_SUB_PROC, "
								+ "BPEL_EXCEPTION, IS_ACTIVE, INITIATED_COMP, TERM_FROM_FOR_EACH, TOTAL_COMPL_NUMBER, SCOPE_COMPL_NUMBER, A_TKIID, HAS_COMPENSATION_WORK, "
						    + "VERSION_ID "
								+ ") VALUES ( "
								+ "?, ?, ?, ?, ?, ?, ?, ?, ?, ?, ?, ?, ?, ?, "
								+ "?, ?, ?, ?, ?, ?, ?, ?, ?, ?)";
			}
			else
			{
				strStmt = "INSERT INTO " + databaseSchemaPrefix
							+ "SCOPE_INSTANCE_B_T ("
							+ "SIID, PARENT_SIID, STID, PIID, EHIID, ENCLOSING_FEIID, ENCLOSING_FOR_EACH_END_AIID, "
							+ "COMPENSATE_AIID, PARENT_COMP_SIID, LAST_COMP_SIID, RUNNING_EVENT_HANDLERS, STATE, NOTIFY_PARENT, AWAITED_SCOPES, AWAITED_SUB_PROCESSES, "
							+ "BPEL_EXCEPTION, IS_ACTIVE, INITIATED_COMP, IS_TERMINATION_FROM_FOR_EACH, TOTAL_COMPL_NUMBER, SCOPE_COMPL_NUMBER, A_TKIID, HAS_COMPENSATION_WORK, "
					    + "VERSION_ID "
							+ ") VALUES ( "
							+ "?, ?, ?, ?, ?, ?, ?, ?, ?, ?, ?, ?, ?, ?, "
							+ "?, ?, ?, ?, ?, ?, ?, ?, ?, ?)";
			}
			_statements[strStmtIndex] =
				new SQLStatement(strStmt, dbSystem.getDbSystem(),
				                 databaseSchemaPrefix);
		}


		if (TraceLog.isTracing) {TraceLog.trace(TraceLogger.TYPE_DEBUG, strStmt);}
		// The prepared statement is returned to the caller, who binds it via
		// setParametersForInsertStmt and executes it.
		return TomPreparedStatement.prepare(dbCtx, strStmt);
	}

	static final void setParametersForInsertStmt(DatabaseContext dbCtx,
	                                             ScopeInstanceB t,
	                                             TomPreparedStatement pstmt)
		throws SQLException {

		if (TraceLog.isTracing) {TraceLog.trace(TraceLogger.TYPE_DEBUG, t.traceString());}

		// This only binds values; it does not execute the statement.
		memberToStatement(dbCtx.getDbSystem(), t, pstmt);
	}

	static final int delete(DatabaseContext dbCtx, ScopeInstanceBPrimKey pk)
		throws SQLException {

		Connection con = dbCtx.getConnection();
		Assert.precondition(con != null, "database connection != null");

		short dbSystem = dbCtx.getDbSystem().getDbSystem();

		String strStmt;
		int strStmtIndex;
		SQLStatement strStmtSql;
		String databaseSchemaPrefix = dbCtx.getDatabaseSchemaPrefix();

		strStmtIndex = 2;
		strStmt = null;
		/* check for currency of SQL statement */
		strStmtSql = _statements[strStmtIndex];
		if (  strStmtSql != null
			&&
			  strStmtSql.check(dbSystem, databaseSchemaPrefix))
			/* ... still current -> take it */
			strStmt = strStmtSql.getStatement();
		else { /* produce SQL statement */
			if(dbSystem == 4)
			{
				strStmt = "DELETE FROM " + databaseSchemaPrefix + "SCOPE_INSTANCE_B_T WHERE (SIID = ?)";
			}
			else if(dbSystem == 14)
			{
				// Database system 14 gets a ROWLOCK hint on the delete.
				strStmt = "DELETE FROM " + databaseSchemaPrefix + "SCOPE_INSTANCE_B_T WITH (ROWLOCK) WHERE (SIID = ?)";
			}
				else if(DbHelper.isDbSystemOracle(dbSystem))
            {
                // On Oracle the key is compared through HEXTORAW, as in the locked select.
                strStmt = "DELETE FROM " + databaseSchemaPrefix + "SCOPE_INSTANCE_B_T WHERE (SIID = HEXTORAW(?))";
                }
        else
            {
                strStmt = "DELETE FROM " + databaseSchemaPrefix + "SCOPE_INSTANCE_B_T WHERE (SIID = ?)";
            }
			_statements[strStmtIndex] = new SQLStatement(strStmt, dbSystem, databaseSchemaPrefix);
		}


		if (TraceLog.isTracing) {TraceLog.trace(TraceLogger.TYPE_DEBUG, strStmt);}
		if (TraceLog.isTracing) {TraceLog.trace(TraceLogger.TYPE_DEBUG, pk.traceString());}


		TomPreparedStatement pstmt =
			TomPreparedStatement.prepare(dbCtx, strStmt);

		// SIID
		pstmt.setStmtBinary(1, pk._idSIID.toByteArray());

		// execute SQL statement
		int rows = pstmt.executeUpdate(true);
		if (TraceLog.isTracing) {TraceLog.trace(TraceLogger.TYPE_DEBUG, Integer.toString(rows));}

		// Returns the number of deleted rows, 0 when no row had this SIID.
		return rows;
	}

}
