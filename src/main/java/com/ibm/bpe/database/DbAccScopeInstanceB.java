/*
 * Maps rows of SCOPE_INSTANCE_B_T to ScopeInstanceB objects and back, for several database
 * systems. Each static method builds its SQL text once per database system and schema prefix and
 * keeps it in the shared static _statements array. Slots 0 to 91 are each used by exactly one
 * statement. Reads go through resultToMember, which expects the 24 columns in one fixed order;
 * writes bind the same 24 values through memberToStatement. When asked to lock, the openFetch
 * methods on systems other than DBSYSTEM_DB2V7ZOS first run a no-op UPDATE with the query's WHERE
 * clause. They then open the SELECT and hand statement and result set to the caller.
 */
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
import java.sql.Types;
import java.util.ArrayList;
import java.util.HashMap;
import java.util.List;
import java.util.Map;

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
	private static final SQLStatement[] _statements = new SQLStatement[92];

	/**
	 * Advances the result set by one row and, if there is one, copies its 24 columns into o by
	 * position. Every SELECT passed in must therefore list SIID first and VERSION_ID last, in
	 * exactly the order read here. Two callers use it: select reads a single row by key, and fetch
	 * is called once per row on a resource opened by one of the openFetch methods.
	 */
	private static final boolean resultToMember(DbSystem dbSystem, ResultSet resultSet, ScopeInstanceB o)
		throws SQLException
	{
		// fetch next row
		final boolean bFound =  resultSet.next();
		// On the false path nothing in o is touched, so an object reused across fetch calls still
		// holds the last row's values after the result set is exhausted.
		if (bFound) {
		    // SIID
		    byte[] SIIDJdbc = DbAccBase.readResultBinary(dbSystem.getDbSystem(), resultSet, 1);
			// BaseId.newId builds an id object from the raw bytes. The cast requires it to return
			// an SIID for these bytes; any other id type raises ClassCastException. No null test
			// is made because SIID is the primary key column.
			o._pk._idSIID = (com.ibm.bpe.api.SIID) BaseId.newId(SIIDJdbc);
			// The guard avoids building the trace string when tracing is off; String.valueOf also
			// turns a null id into the text "null" instead of failing.
			if (TraceLog.isTracing)
				{TraceLog.trace(TraceLogger.TYPE_DEBUG, String.valueOf(o._pk._idSIID));}

		    // PARENT_SIID
		    byte[] parentSIIDJdbc = DbAccBase.readResultBinary(dbSystem.getDbSystem(), resultSet, 2);
		    // A null array or an SQL NULL reported by wasNull, which refers to column 2 just read,
		    // both lead to a null id, so no id is ever built from absent data.
		    if (parentSIIDJdbc != null && !resultSet.wasNull()) {
		        o._idParentSIID = (com.ibm.bpe.api.SIID) BaseId.newId(parentSIIDJdbc);
		    } else {
		        // This explicit null is needed because o may carry a parent id from an earlier
		        // row. Without it, a NULL column would leave the old value in place.
		        o._idParentSIID = null;
		    }
		    // STID
		    byte[] STIDJdbc = DbAccBase.readResultBinary(dbSystem.getDbSystem(), resultSet, 3);
			// STID has no null test, and neither does PIID below, so these two columns are treated
			// as always filled for every row this method reads.
			o._idSTID = (com.ibm.bpe.api.STID) BaseId.newId(STIDJdbc);

		    // PIID
		    byte[] PIIDJdbc = DbAccBase.readResultBinary(dbSystem.getDbSystem(), resultSet, 4);
			// Together with STID and SIID, this is one of the three ids that memberToStatement
			// also binds without a null branch.
			o._idPIID = (com.ibm.bpe.api.PIID) BaseId.newId(PIIDJdbc);

		    // EHIID
		    byte[] EHIIDJdbc = DbAccBase.readResultBinary(dbSystem.getDbSystem(), resultSet, 5);
			// Column 5 follows the PARENT_SIID rule: an SQL NULL becomes a null EHIID, which the
			// openFetch variants ending in EHIIDnull search for with IS NULL.
			if (EHIIDJdbc != null && !resultSet.wasNull()) {
		        o._idEHIID = (com.ibm.bpe.api.EHIID) BaseId.newId(EHIIDJdbc);
			} else {
			    o._idEHIID = null;
			}

		    // ENCLOSING_FEIID
		    byte[] enclosingFEIIDJdbc = DbAccBase.readResultBinary(dbSystem.getDbSystem(), resultSet, 6);
			// ENCLOSING_FEIID is optional in the same way; rows without an enclosing for-each
			// instance carry NULL here and are found by the FEIIDnull query variants.
			if (enclosingFEIIDJdbc != null && !resultSet.wasNull()) {
		        o._idEnclosingFEIID = (com.ibm.bpe.api.FEIID) BaseId.newId(enclosingFEIIDJdbc);
			} else {
			    o._idEnclosingFEIID = null;
			}

		    // ENCLOSING_FOR_EACH_END_AIID
		    byte[] enclosingForEachEndAIIDJdbc = DbAccBase.readResultBinary(dbSystem.getDbSystem(), resultSet, 7);
			// Column 7 is called FOR_EACH_END_AIID on DBSYSTEM_DB2V7ZOS and
			// ENCLOSING_FOR_EACH_END_AIID elsewhere. Only its position matters here, so both
			// spellings land in the same field.
			if (enclosingForEachEndAIIDJdbc != null && !resultSet.wasNull()) {
		        o._idEnclosingForEachEndAIID = (com.ibm.bpe.api.AIID) BaseId.newId(enclosingForEachEndAIIDJdbc);
			} else {
			    o._idEnclosingForEachEndAIID = null;
			}

		    // COMPENSATE_AIID
		    byte[] compensateAIIDJdbc = DbAccBase.readResultBinary(dbSystem.getDbSystem(), resultSet, 8);
			// COMPENSATE_AIID is stored as an activity instance id; a NULL column maps to null
			// like the other optional ids.
			if (compensateAIIDJdbc != null && !resultSet.wasNull()) {
		        o._idCompensateAIID = (com.ibm.bpe.api.AIID) BaseId.newId(compensateAIIDJdbc);
			} else {
			    o._idCompensateAIID = null;
			}

		    // PARENT_COMP_SIID
		    byte[] parentCompSIIDJdbc = DbAccBase.readResultBinary(dbSystem.getDbSystem(), resultSet, 9);
			// PARENT_COMP_SIID is the column searched by openFetchByParentCompSIID and its ordered
			// variants, so a row with NULL here is never returned by them.
			if (parentCompSIIDJdbc != null && !resultSet.wasNull()) {
		        o._idParentCompSIID = (com.ibm.bpe.api.SIID) BaseId.newId(parentCompSIIDJdbc);
			} else {
			    o._idParentCompSIID = null;
			}

		    // LAST_COMP_SIID
		    byte[] lastCompSIIDJdbc = DbAccBase.readResultBinary(dbSystem.getDbSystem(), resultSet, 10);
			// LAST_COMP_SIID is the column searched by openFetchByLastCompSIID; a NULL keeps the
			// field null.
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
			// Only the serialized bytes come from the row, read with 1073741823 as the length
			// limit. Clearing the object form leaves these bytes as the only value. A later
			// memberToStatement therefore passes a null object plus these bytes to
			// TomObjectBase.serializedObject.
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
			// A_TKIID follows the same null rule as the other optional ids. The numeric and
			// boolean columns around it are read with plain getInt, getLong, getBoolean and
			// getShort, which per JDBC give 0 or false for an SQL NULL. Those fields therefore
			// always receive a value.
			if (aTKIIDJdbc != null && !resultSet.wasNull()) {
			    // This is the only id in the row taken from the task API package rather than the
			    // process API, hence the different cast.
			    o._idATKIID = (com.ibm.task.api.TKIID) BaseId.newId(aTKIIDJdbc);
			} else {
			    o._idATKIID = null;
			}

			// HAS_COMPENSATION_WORK
			o._bHasCompensationWork = resultSet.getBoolean(23);

		    // VERSION_ID
           o._sVersionId = resultSet.getShort(24);
		}

		// Reports whether a row was consumed; select and fetch pass this value straight back to
		// their callers.
		return bFound;
	} // resultToMember(ResultSet, ...)


	/**
	 * Binds the fields of t to parameters 1 to 24, in the same column order as resultToMember and
	 * the INSERT and UPDATE texts, so all four must change together. Optional ids become typed
	 * NULLs whose SQL type DbAccBase.getBinarySqlType derives from Types.CHAR and a length of 16
	 * for the current system. SIID, STID and PIID are dereferenced directly, so a null in any of
	 * them raises NullPointerException before anything is sent.
	 */
	private static final void memberToStatement(DbSystem dbSystem, ScopeInstanceB t, TomPreparedStatement pstmt)
		throws SQLException
	{
		// SIID
		pstmt.setStmtBinary(1, t._pk._idSIID.toByteArray());

		// PARENT_SIID
		if (t._idParentSIID == null)
			{pstmt.setNull(2, DbAccBase.getBinarySqlType(dbSystem.getDbSystem(), Types.CHAR, 16L));}
		else
			{pstmt.setStmtBinary(2, t._idParentSIID.toByteArray());}

		// STID
		pstmt.setStmtBinary(3, t._idSTID.toByteArray());

		// PIID
		pstmt.setStmtBinary(4, t._idPIID.toByteArray());

		// EHIID
		if (t._idEHIID == null)
			{pstmt.setNull(5, DbAccBase.getBinarySqlType(dbSystem.getDbSystem(), Types.CHAR, 16L));}
		else
			{pstmt.setStmtBinary(5, t._idEHIID.toByteArray());}

		// ENCLOSING_FEIID
		if (t._idEnclosingFEIID == null)
			{pstmt.setNull(6, DbAccBase.getBinarySqlType(dbSystem.getDbSystem(), Types.CHAR, 16L));}
		else
			{pstmt.setStmtBinary(6, t._idEnclosingFEIID.toByteArray());}

		// ENCLOSING_FOR_EACH_END_AIID
		if (t._idEnclosingForEachEndAIID == null)
			{pstmt.setNull(7, DbAccBase.getBinarySqlType(dbSystem.getDbSystem(), Types.CHAR, 16L));}
		else
			{pstmt.setStmtBinary(7, t._idEnclosingForEachEndAIID.toByteArray());}

		// COMPENSATE_AIID
		if (t._idCompensateAIID == null)
			{pstmt.setNull(8, DbAccBase.getBinarySqlType(dbSystem.getDbSystem(), Types.CHAR, 16L));}
		else
			{pstmt.setStmtBinary(8, t._idCompensateAIID.toByteArray());}

		// PARENT_COMP_SIID
		if (t._idParentCompSIID == null)
			{pstmt.setNull(9, DbAccBase.getBinarySqlType(dbSystem.getDbSystem(), Types.CHAR, 16L));}
		else
			{pstmt.setStmtBinary(9, t._idParentCompSIID.toByteArray());}

		// LAST_COMP_SIID
		if (t._idLastCompSIID == null)
			{pstmt.setNull(10, DbAccBase.getBinarySqlType(dbSystem.getDbSystem(), Types.CHAR, 16L));}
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
		// serializedObject, called just above, writes its result back into t, so binding also
		// refreshes the byte form held in t. A null result is bound as a NULL of this system's
		// BLOB type. Otherwise the bytes go in with 1073741823 as the length limit, the same limit
		// resultToMember reads with.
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
			{pstmt.setNull(22, DbAccBase.getBinarySqlType(dbSystem.getDbSystem(), Types.CHAR, 16L));}
		else
			{pstmt.setStmtBinary(22, t._idATKIID.toByteArray());}

		// HAS_COMPENSATION_WORK
		pstmt.setBoolean(23, t._bHasCompensationWork);

		// VERSION_ID
    	pstmt.setShort(24, t._sVersionId);
	}

	/**
	 * Rewrites BPEL_EXCEPTION through the driver's own BLOB stream, but only when its byte form is
	 * longer than 1000 bytes; a null or shorter array means the method does nothing. It locks the
	 * row with SELECT ... FOR UPDATE on SIID and writes into the BLOB returned, so the row must
	 * already exist. If no row matches, nothing is written and no error is raised.
	 */
	static final void updateLobs4Oracle(DatabaseContext dbCtx, ScopeInstanceB t)
		throws SQLException {

		Connection connection = dbCtx.getConnection();
		// The connection is fetched only for this check; the statement itself is prepared through
		// dbCtx.
		Assert.precondition(connection != null, "database connection != null");

		int selStringIndex;
		SQLStatement selStringSql;
		String selString;

		// The prefix is concatenated in front of the table name and is also part of the cache
		// check, so statements built for one schema are never reused for another.
		String databaseSchemaPrefix = dbCtx.getDatabaseSchemaPrefix();

		// update BLOB column BPEL_EXCEPTION if segmented update is required
		if (t._objBpelExceptionByArr != null &&
		t._objBpelExceptionByArr.length > 1000) {
			selString=null;
			// Slot 0 of _statements is reserved for this SELECT; no other method reads or writes
			// it.
			selStringIndex=0;
			// check for currency of SQL statement
			selStringSql = _statements[selStringIndex];
			// The cached text is reused only while check accepts it for the short value 19 and the
			// current prefix. Otherwise it is rebuilt and stored with those same two values, so a
			// changed schema prefix forces a rebuild.
			if (selStringSql != null && selStringSql.check((short) 19,
			databaseSchemaPrefix))
			// still current -> take it
			selString = selStringSql.getStatement();
			// produce SQL statement
			else {
				// SIID is compared through HEXTORAW(?), as in the other statements this class
				// builds for the same systems. FOR UPDATE keeps the row locked while its BLOB is
				// written through the stream.
				selString =
				"SELECT BPEL_EXCEPTION FROM " + databaseSchemaPrefix + "SCOPE_INSTANCE_B_T " +
				"WHERE (SIID = HEXTORAW(?)) " +
				"FOR UPDATE";
				// Only the text is cached; each call still prepares its own statement below.
				_statements[selStringIndex] = new SQLStatement(selString, (short)
				19, databaseSchemaPrefix);
			} // produce SQL statement

			TomPreparedStatement pstmt = null;
			ResultSet rset = null;
			try {
				// Both handles start as null, so JdbcResource.close in the finally block only sees
				// what was actually opened; if prepare fails, both are still null there.
				pstmt = TomPreparedStatement.prepare(dbCtx, selString);

				// set PK parameters into statement
				pstmt.setBytes(1, t._pk._idSIID.toByteArray());
				// Parameter 1 is bound with setBytes on the raw key bytes, while the other
				// statements in this class use setStmtBinary.
				if (TraceLog.isTracing) {TraceLog.trace(TraceLogger.TYPE_DEBUG, "set 1 = " + String.valueOf(t._pk._idSIID));}

				// read BLOB from OracleDB and update afterwards
				rset = pstmt.executeQuery();
				// Only the first row is used; SIID is the primary key, so at most one row can
				// match.
				if (rset.next()) {
					// Only PrivilegedActionException is caught here; an SQLException from getBlob
					// or serializedObject passes through unchanged.
					try {
						// retrieve inserted BLOB instance as JDBC BLOB instance
						final java.sql.Blob blob = rset.getBlob(1);

						// serialize object
						t._objBpelExceptionByArr = TomObjectBase.serializedObject(t._objBpelException, t._objBpelExceptionByArr, true);

						// use privileged code block to retrieve Oracle-specific
						// getBinaryOutputStream() and getChunkSize() methods
						final byte[] objByteArr = t._objBpelExceptionByArr;
						// The bytes are produced again by serializedObject and copied into a final
						// local, because the anonymous action can only read final locals.
						// doPrivileged runs the reflective calls with this class's own
						// permissions, so callers further up the stack need no reflection rights.
						AccessController.doPrivileged(new PrivilegedExceptionAction<Object>() {
							// getBinaryOutputStream and getChunkSize are not part of
							// java.sql.Blob. They are looked up by name on the driver's runtime
							// class, and a class without them raises NoSuchMethodException, which
							// doPrivileged wraps.
							public Object run() throws Exception {
								// get Class for Oracle BLOB class
								final Class<? extends java.sql.Blob> oracleBlobClass = blob.getClass();
								// get Method object for Oracle BLOB getBinaryOutputStream method
								final Method getBinaryOutputStream =
									oracleBlobClass.getMethod("getBinaryOutputStream", (Class[]) null);
								// get Method object for Oracle BLOB getChunkSize method
								final Method getChunkSize =
									oracleBlobClass.getMethod("getChunkSize", (Class[]) null);

								// invoke with a null argument array calls the no-argument methods.
								// An exception thrown inside the driver arrives as
								// InvocationTargetException and is wrapped like the others.
								OutputStream out = (OutputStream) getBinaryOutputStream.invoke(blob, (Object[]) null);
								// write the data in pieces of the BLOB's chunk size
								int chunk = ((Integer) getChunkSize.invoke(blob, (Object[]) null)).intValue();

								// data and numBytes are fixed before the loop, so the write length
								// cannot change while chunks are being sent.
								final byte data[] = objByteArr;
								final int numBytes = data.length;
								// Writes in slices of the BLOB's chunk size. With 2500 bytes and a
								// chunk of 1024, bytes 0-1023 and 1024-2047 go out whole; at i =
								// 2048, 2048 + 1024 < 2500 fails and the last 452 bytes are
								// written. For exactly 2048 bytes, the test at i = 1024 is false
								// (2048 < 2048), so the else branch writes the second full 1024.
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
								// The action returns nothing useful; null satisfies the
								// PrivilegedExceptionAction<Object> signature.
								return null;
							}
						});
					} catch (java.security.PrivilegedActionException pae) {
						if (TraceLog.isTracing) {TraceLog.trace(TraceLogger.TYPE_DEBUG, pae.toString());}
						// getException yields the checked exception thrown inside run, such as
						// NoSuchMethodException, IllegalAccessException, InvocationTargetException
						// or an IOException from the stream. Wrapping it as TomSQLException keeps
						// the cause and leaves SQLException as the only declared failure.
						throw new com.ibm.bpe.database.TomSQLException(pae.getException());
					}
				} // create and update BLOB value
			} finally {
				// Runs on every path, including when no row was found or the stream write failed.
				JdbcResource.close(pstmt, rset);
			}
		} // update BLOB column if segmented update is required
	} // updateLobs4Oracle(DatabaseContext, ScopeInstanceB)


	/**
	 * Prepares the INSERT for all 24 columns; the caller binds the values with
	 * setParametersForInsertStmt and executes it. Slot 1 caches the text. No HEXTORAW or lock hint
	 * is needed for inserts, so only DBSYSTEM_DB2V7ZOS gets its own text, for its shortened column
	 * names.
	 */
	static final TomPreparedStatement newInsertStatement(DatabaseContext dbCtx) throws SQLException {

		Connection connection = dbCtx.getConnection();
		Assert.precondition(connection != null, "database connection != null");

		// The DbSystem object is kept whole here because both check and the SQLStatement
		// constructor receive its short code via getDbSystem().
		DbSystem dbSystem = dbCtx.getDbSystem();

		// produce SQL statement for INSERT
		String strStmt;
		int strStmtIndex;
		SQLStatement strStmtSql;
		String databaseSchemaPrefix = dbCtx.getDatabaseSchemaPrefix();

		// Slot 1 belongs to the INSERT text and is shared by all database systems; check decides
		// whether the stored text fits the current one.
		strStmtIndex = 1;
		strStmt = null;
		/* check for currency of SQL statement */
		strStmtSql = _statements[strStmtIndex];
		// A hit requires both the system code and the schema prefix to match what the cached text
		// was built for.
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
			if(dbSystem.getDbSystem() == DbSystem.DBSYSTEM_DB2V7ZOS)
			{
				// The column order matches memberToStatement's parameter numbers.
				// FOR_EACH_END_AIID, RUNNING_EVT_HDLS, AWAITED_SUB_PROC and TERM_FROM_FOR_EACH are
				// the short forms of the names in the other branch and sit at the same positions
				// 7, 11, 15 and 19.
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
				// Fourteen plus ten placeholders give the 24 parameters memberToStatement binds;
				// adding a column means changing both lines and the binder.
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
			// Storing replaces whatever text the slot held before, for example one built for a
			// different schema prefix.
			_statements[strStmtIndex] =
				new SQLStatement(strStmt, dbSystem.getDbSystem(),
				                 databaseSchemaPrefix);
		}


		// Only the SQL text is traced here; the values appear later through traceString in
		// setParametersForInsertStmt.
		if (TraceLog.isTracing) {TraceLog.trace(TraceLogger.TYPE_DEBUG, strStmt);}
		// The statement is returned prepared but unbound, and the caller is responsible for
		// executing and closing it.
		return TomPreparedStatement.prepare(dbCtx, strStmt);
	}

	/**
	 * Binds all 24 columns of t into a statement from newInsertStatement. memberToStatement also
	 * refreshes t._objBpelExceptionByArr, the array that updateLobs4Oracle then checks against its
	 * 1000-byte threshold.
	 */
	static final void setParametersForInsertStmt(DatabaseContext dbCtx,
	                                             ScopeInstanceB t,
	                                             TomPreparedStatement pstmt)
		throws SQLException {

		// traceString is written before binding, so a failing bind still leaves the object's state
		// in the trace.
		if (TraceLog.isTracing) {TraceLog.trace(TraceLogger.TYPE_DEBUG, t.traceString());}

		memberToStatement(dbCtx.getDbSystem(), t, pstmt);
	}

	/**
	 * Deletes the row whose SIID equals pk and returns the count from executeUpdate: 1 if the row
	 * existed, 0 otherwise. Slot 2 caches the text. Unlike deleteDbByPIID, this method does not
	 * call notifyUncommittedUpdates.
	 */
	static final int delete(DatabaseContext dbCtx, ScopeInstanceBPrimKey pk)
		throws SQLException {

		Connection con = dbCtx.getConnection();
		// The connection reference is only used for this precondition.
		Assert.precondition(con != null, "database connection != null");

		// dbSystem is the short system code, compared directly against the DbSystem constants and
		// passed to DbHelper.isDbSystemOracle.
		short dbSystem = dbCtx.getDbSystem().getDbSystem();

		String strStmt;
		int strStmtIndex;
		SQLStatement strStmtSql;
		String databaseSchemaPrefix = dbCtx.getDatabaseSchemaPrefix();

		// Slot 2 holds the single-row DELETE for whichever system built it last.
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
			// The DBSYSTEM_DB2V7ZOS text and the default text are the same, since the key column
			// SIID has no shortened name.
			if(dbSystem == DbSystem.DBSYSTEM_DB2V7ZOS)
			{
				strStmt = "DELETE FROM " + databaseSchemaPrefix + "SCOPE_INSTANCE_B_T WHERE (SIID = ?)";
			}
			else if(dbSystem == DbSystem.DBSYSTEM_MSSQL2000)
			{
				// WITH (ROWLOCK) is a table hint placed after the table name, asking for row-level
				// locks during the delete.
				strStmt = "DELETE FROM " + databaseSchemaPrefix + "SCOPE_INSTANCE_B_T WITH (ROWLOCK) WHERE (SIID = ?)";
			}
				else if(DbHelper.isDbSystemOracle(dbSystem))
            {
                // The key parameter is wrapped in HEXTORAW(?), as in every key comparison built
                // for systems where isDbSystemOracle is true.
                strStmt = "DELETE FROM " + databaseSchemaPrefix + "SCOPE_INSTANCE_B_T WHERE (SIID = HEXTORAW(?))";
                }
        else
            {
                strStmt = "DELETE FROM " + databaseSchemaPrefix + "SCOPE_INSTANCE_B_T WHERE (SIID = ?)";
            }
			// The text is cached together with the system code and prefix it was built for.
			_statements[strStmtIndex] = new SQLStatement(strStmt, dbSystem, databaseSchemaPrefix);
		}


		if (TraceLog.isTracing) {TraceLog.trace(TraceLogger.TYPE_DEBUG, strStmt);}
		// pk.traceString records which key is being deleted, next to the SQL traced just before.
		if (TraceLog.isTracing) {TraceLog.trace(TraceLogger.TYPE_DEBUG, pk.traceString());}


		// The key is bound as its byte array with setStmtBinary, the same form memberToStatement
		// uses for SIID.
		TomPreparedStatement pstmt =
			TomPreparedStatement.prepare(dbCtx, strStmt);

		// SIID
		pstmt.setStmtBinary(1, pk._idSIID.toByteArray());

		// execute SQL statement
		int rows = pstmt.executeUpdate(true);
		if (TraceLog.isTracing) {TraceLog.trace(TraceLogger.TYPE_DEBUG, Integer.toString(rows));}

		// A count of 0 is returned as is, without an error, so the caller decides whether a
		// missing row matters.
		return rows;
	}


   /**
    * Prepares the full-row UPDATE cached in slot 3. Parameters 1 to 24 set every column, SIID
    * included, and parameter 25 selects the row by SIID. setParametersForUpdateStmt binds both
    * parts, so this text and memberToStatement must keep the same column order.
    */
   static final TomPreparedStatement newUpdateStatement(DatabaseContext dbCtx) throws SQLException{
      Assert.precondition(dbCtx.getConnection() != null,
                          "database connection != null");

      // As in delete, the system code is used directly for the branch tests and the cache check.
      short dbSystem = dbCtx.getDbSystem().getDbSystem();
      String databaseSchemaPrefix = dbCtx.getDatabaseSchemaPrefix();

      String strStmt = null;

      // Slot 3 is reserved for this UPDATE text.
      int strStmtIndex = 3;
      SQLStatement strStmtSql = _statements[strStmtIndex];
      // Reuses the cached text only when it was built for this system and prefix.
      if(strStmtSql != null && strStmtSql.check(dbSystem, databaseSchemaPrefix)){
         strStmt = strStmtSql.getStatement();
      }
      else{
         // Short column names are used at positions 7, 11, 15 and 19, matching the INSERT built
         // for the same system.
         if(dbSystem == DbSystem.DBSYSTEM_DB2V7ZOS){
            strStmt =
               "UPDATE " +
               databaseSchemaPrefix +
               "SCOPE_INSTANCE_B_T SET " + "SIID = ?, " + "PARENT_SIID = ?, " +
               "STID = ?, " + "PIID = ?, " + "EHIID = ?, " +
               "ENCLOSING_FEIID = ?, " + "FOR_EACH_END_AIID = ?, " +
               "COMPENSATE_AIID = ?, " + "PARENT_COMP_SIID = ?, " +
               "LAST_COMP_SIID = ?, " + "RUNNING_EVT_HDLS = ?, " +
               "STATE = ?, " + "NOTIFY_PARENT = ?, " + "AWAITED_SCOPES = ?, " +
               "AWAITED_SUB_PROC = ?, " + "BPEL_EXCEPTION = ?, " +
               "IS_ACTIVE = ?, " + "INITIATED_COMP = ?, " +
               "TERM_FROM_FOR_EACH = ?, " + "TOTAL_COMPL_NUMBER = ?, " +
               "SCOPE_COMPL_NUMBER = ?, " + "A_TKIID = ?, " +
               "HAS_COMPENSATION_WORK = ?, " + "VERSION_ID = ? " +
               "WHERE (SIID = ?)";
         }
         else if(dbSystem == DbSystem.DBSYSTEM_MSSQL2000){
            // The ROWLOCK hint goes between the table name and SET, which is where this system
            // expects table hints in an UPDATE.
            strStmt =
               "UPDATE " +
               databaseSchemaPrefix +
               "SCOPE_INSTANCE_B_T WITH (ROWLOCK) SET " + "SIID = ?, " +
               "PARENT_SIID = ?, " + "STID = ?, " + "PIID = ?, " +
               "EHIID = ?, " + "ENCLOSING_FEIID = ?, " +
               "ENCLOSING_FOR_EACH_END_AIID = ?, " + "COMPENSATE_AIID = ?, " +
               "PARENT_COMP_SIID = ?, " + "LAST_COMP_SIID = ?, " +
               "RUNNING_EVENT_HANDLERS = ?, " + "STATE = ?, " +
               "NOTIFY_PARENT = ?, " + "AWAITED_SCOPES = ?, " +
               "AWAITED_SUB_PROCESSES = ?, " + "BPEL_EXCEPTION = ?, " +
               "IS_ACTIVE = ?, " + "INITIATED_COMP = ?, " +
               "IS_TERMINATION_FROM_FOR_EACH = ?, " +
               "TOTAL_COMPL_NUMBER = ?, " + "SCOPE_COMPL_NUMBER = ?, " +
               "A_TKIID = ?, " + "HAS_COMPENSATION_WORK = ?, " +
               "VERSION_ID = ? " + "WHERE (SIID = ?)";
         }
         else if(DbHelper.isDbSystemOracle(dbSystem)){
            // Only the WHERE key goes through HEXTORAW(?); the SET parameters, including SIID
            // itself, are bound as they are.
            strStmt =
               "UPDATE " +
               databaseSchemaPrefix +
               "SCOPE_INSTANCE_B_T SET " + "SIID = ?, " + "PARENT_SIID = ?, " +
               "STID = ?, " + "PIID = ?, " + "EHIID = ?, " +
               "ENCLOSING_FEIID = ?, " + "ENCLOSING_FOR_EACH_END_AIID = ?, " +
               "COMPENSATE_AIID = ?, " + "PARENT_COMP_SIID = ?, " +
               "LAST_COMP_SIID = ?, " + "RUNNING_EVENT_HANDLERS = ?, " +
               "STATE = ?, " + "NOTIFY_PARENT = ?, " + "AWAITED_SCOPES = ?, " +
               "AWAITED_SUB_PROCESSES = ?, " + "BPEL_EXCEPTION = ?, " +
               "IS_ACTIVE = ?, " + "INITIATED_COMP = ?, " +
               "IS_TERMINATION_FROM_FOR_EACH = ?, " +
               "TOTAL_COMPL_NUMBER = ?, " + "SCOPE_COMPL_NUMBER = ?, " +
               "A_TKIID = ?, " + "HAS_COMPENSATION_WORK = ?, " +
               "VERSION_ID = ? " + "WHERE (SIID = HEXTORAW(?))";
         }
         else{
            // The default text equals the DBSYSTEM_MSSQL2000 one without the hint.
            strStmt =
               "UPDATE " +
               databaseSchemaPrefix +
               "SCOPE_INSTANCE_B_T SET " + "SIID = ?, " + "PARENT_SIID = ?, " +
               "STID = ?, " + "PIID = ?, " + "EHIID = ?, " +
               "ENCLOSING_FEIID = ?, " + "ENCLOSING_FOR_EACH_END_AIID = ?, " +
               "COMPENSATE_AIID = ?, " + "PARENT_COMP_SIID = ?, " +
               "LAST_COMP_SIID = ?, " + "RUNNING_EVENT_HANDLERS = ?, " +
               "STATE = ?, " + "NOTIFY_PARENT = ?, " + "AWAITED_SCOPES = ?, " +
               "AWAITED_SUB_PROCESSES = ?, " + "BPEL_EXCEPTION = ?, " +
               "IS_ACTIVE = ?, " + "INITIATED_COMP = ?, " +
               "IS_TERMINATION_FROM_FOR_EACH = ?, " +
               "TOTAL_COMPL_NUMBER = ?, " + "SCOPE_COMPL_NUMBER = ?, " +
               "A_TKIID = ?, " + "HAS_COMPENSATION_WORK = ?, " +
               "VERSION_ID = ? " + "WHERE (SIID = ?)";
         }

         // The cached entry records the system code and prefix so that a later call with different
         // values rebuilds it.
         _statements[strStmtIndex] =
            new SQLStatement(strStmt, dbSystem, databaseSchemaPrefix);
      }

      if(TraceLog.isTracing){
         TraceLog.trace(TraceLogger.TYPE_DEBUG, strStmt);
      }
      // Returned unbound; setParametersForUpdateStmt fills all 25 parameters.
      return TomPreparedStatement.prepare(dbCtx, strStmt);
   }

   /**
    * Raises the version by one before binding, so the row is written with the new VERSION_ID. The
    * WHERE clause compares only SIID; verifyVersionAndLock is the method here that compares
    * VERSION_ID. The short cast wraps around: 32767 becomes -32768. The increment stays in
    * scopeInstance even if the caller's execute later fails.
    */
   static final void setParametersForUpdateStmt(DatabaseContext dbCtx,
                                                ScopeInstanceB scopeInstance,
                                                TomPreparedStatement pstmt) throws SQLException{
      //
      // set version field = version+1
      //
      scopeInstance.setVersionId( (short)(scopeInstance.getVersionId()+1) );

      // The trace shows the object after the version increment, which is what gets written.
      if(TraceLog.isTracing){
         TraceLog.trace(TraceLogger.TYPE_DEBUG, scopeInstance.traceString());
      }

      // Parameters 1 to 24 take the object's values, with parameter 24 carrying the new version.
      memberToStatement(dbCtx.getDbSystem(), scopeInstance, pstmt);
      // Parameter 25 is the WHERE key. Parameter 1 sets SIID to the same key, so the key column is
      // rewritten with its own value.
      pstmt.setStmtBinary(25, scopeInstance._pk._idSIID.toByteArray());
   }

   /**
    * Reads the next row of a resource opened by one of the openFetch methods into tomObject,
    * returning false once the rows run out. The resource stays open; its owner still has to close
    * it.
    */
   static final boolean fetch(DbSystem dbSystem,
                              JdbcResource resource,
                              ScopeInstanceB tomObject) throws SQLException{
      return resultToMember(dbSystem, resource.getResultSet(), tomObject);
   }

   /**
    * Runs UPDATE ... SET VERSION_ID=VERSION_ID for one SIID. It changes no data but, as an update,
    * takes the row's write lock. Returns the number of rows touched, 0 if the key does not exist.
    * Slot 4 caches the text. A Tom is passed instead of a DatabaseContext and supplies the
    * connection, system, prefix and statement preparation.
    */
   static final int doDummyUpdate(Tom tom, ScopeInstanceBPrimKey pk) throws SQLException{
      Assert.precondition(tom.getConnection() != null,
                          "database connection != null");

      if(TraceLog.isTracing){
         // Entry and exit tracing bracket the call; the exit records the row count.
         TraceLog.entry();
      }

      // The system code chooses the text and keys the cache entry, as in the other methods.
      short dbSystem = tom.getDbSystem().getDbSystem();
      String databaseSchemaPrefix = tom.getDatabaseSchemaPrefix();

      String strUpdStmt = null;

      // Slot 4 holds this single-key no-op update, separate from slot 9 which select uses for the
      // same text.
      int strUpdStmtIndex = 4;
      SQLStatement strUpdStmtSql = _statements[strUpdStmtIndex];
      if(strUpdStmtSql != null &&
         strUpdStmtSql.check(dbSystem, databaseSchemaPrefix)){
         strUpdStmt = strUpdStmtSql.getStatement();
      }
      else{
         // Unlike the openFetch lock updates, a text is built for DBSYSTEM_DB2V7ZOS too, because
         // here the UPDATE is the whole operation.
         if(dbSystem == DbSystem.DBSYSTEM_DB2V7ZOS){
            strUpdStmt = "UPDATE " + databaseSchemaPrefix + "SCOPE_INSTANCE_B_T SET VERSION_ID=VERSION_ID WHERE (SIID = ?)";
         }
         else if(dbSystem == DbSystem.DBSYSTEM_MSSQL2000){
            // The ROWLOCK hint keeps the lock at row level on this system.
            strUpdStmt = "UPDATE " + databaseSchemaPrefix + "SCOPE_INSTANCE_B_T WITH (ROWLOCK) SET VERSION_ID=VERSION_ID WHERE (SIID = ?)";
         }
         else if(DbHelper.isDbSystemOracle(dbSystem)){
            // The key goes through HEXTORAW(?) on systems where isDbSystemOracle is true.
            strUpdStmt = "UPDATE " + databaseSchemaPrefix + "SCOPE_INSTANCE_B_T SET VERSION_ID=VERSION_ID WHERE (SIID = HEXTORAW(?))";
         }
         else{
            strUpdStmt = "UPDATE " + databaseSchemaPrefix + "SCOPE_INSTANCE_B_T SET VERSION_ID=VERSION_ID WHERE (SIID = ?)";
         }

         // Whatever system built the text last owns the slot until check fails.
         _statements[strUpdStmtIndex] =
            new SQLStatement(strUpdStmt, dbSystem, databaseSchemaPrefix);
      }

      if(TraceLog.isTracing){
         TraceLog.trace(TraceLogger.TYPE_DEBUG, strUpdStmt);
      }

      // prepare receives the Tom directly, matching how the connection was obtained.
      TomPreparedStatement pstmt = TomPreparedStatement.prepare(tom, strUpdStmt);
      // The key is bound from its byte array, as in delete.
      pstmt.setStmtBinary(1, pk._idSIID.toByteArray());
      if(TraceLog.isTracing){
         TraceLog.trace(TraceLogger.TYPE_DEBUG, "set 1 = " + pk._idSIID);
      }

      // The boolean argument is true here, as for the other updates that are not version checks;
      // verifyVersionAndLock passes false.
      int updatedRows = pstmt.executeUpdate(true);

      if(TraceLog.isTracing){
         // The count is boxed as an Integer only for the exit trace.
         TraceLog.exit(new Integer(updatedRows));
      }
      // 0 means no row with that SIID exists; no exception is raised for that case.
      return updatedRows;

   }

   /**
    * Checks that the row with pk still has versionId. Without forUpdate it runs SELECT 'Y' limited
    * to one row and returns whether a row came back. With forUpdate it runs the no-op UPDATE with
    * the same WHERE and returns whether any row changed, which also locks that row. Example:
    * stored version 4 and versionId 3 give false either way, and nothing is locked.
    */
   static final boolean verifyVersionAndLock(DatabaseContext dbCtx,
                                             ScopeInstanceBPrimKey pk,
                                             short versionId,
                                             boolean forUpdate) throws SQLException{
      Assert.precondition(dbCtx.getConnection() != null,
                          "database connection != null");

      short dbSystem = dbCtx.getDbSystem().getDbSystem();
      String databaseSchemaPrefix = dbCtx.getDatabaseSchemaPrefix();

      String strStmt = null;

      // 5 + 1 = 6 when forUpdate is set, so the SELECT form sits in slot 5 and the UPDATE form in
      // slot 6.
      int strStmtIndex = 5 + (forUpdate ? 1 : 0);
      SQLStatement strStmtSql = _statements[strStmtIndex];
      // A cached text is taken for either mode; only on a miss does forUpdate decide which kind to
      // build.
      if(strStmtSql != null && strStmtSql.check(dbSystem, databaseSchemaPrefix)){
         strStmt = strStmtSql.getStatement();
      }
      else if(!forUpdate){
         if(dbSystem == DbSystem.DBSYSTEM_DB2V7ZOS){
            strStmt = "SELECT 'Y' FROM " + databaseSchemaPrefix +"SCOPE_INSTANCE_B_T WHERE (SIID = ?) AND (VERSION_ID = ?)";
         }
         else if(dbSystem == DbSystem.DBSYSTEM_MSSQL2000){
            // The ROWLOCK hint is used here even for a read without forUpdate.
            strStmt = "SELECT 'Y' FROM " + databaseSchemaPrefix +"SCOPE_INSTANCE_B_T WITH (ROWLOCK) WHERE (SIID = ?) AND (VERSION_ID = ?)";
         }
         else if(DbHelper.isDbSystemOracle(dbSystem)){
            // Only the key goes through HEXTORAW(?); VERSION_ID is compared as a plain number.
            strStmt = "SELECT 'Y' FROM " + databaseSchemaPrefix +"SCOPE_INSTANCE_B_T WHERE (SIID = HEXTORAW(?)) AND (VERSION_ID = ?)";
         }
         else{
            strStmt = "SELECT 'Y' FROM " + databaseSchemaPrefix +"SCOPE_INSTANCE_B_T WHERE (SIID = ?) AND (VERSION_ID = ?)";
         }
         // The text is cached under slot 5 only, since this branch runs only when forUpdate is
         // false.
         _statements[strStmtIndex] = new SQLStatement(strStmt, dbSystem, databaseSchemaPrefix);
      }
      else{
         // The lock form exists for every system, including DBSYSTEM_DB2V7ZOS, because the UPDATE
         // replaces the query instead of preceding it.
         if(dbSystem == DbSystem.DBSYSTEM_DB2V7ZOS){
            strStmt = "UPDATE " + databaseSchemaPrefix + "SCOPE_INSTANCE_B_T SET VERSION_ID=VERSION_ID WHERE (SIID = ?) AND (VERSION_ID = ?)";
         }
         else if(dbSystem == DbSystem.DBSYSTEM_MSSQL2000){
            strStmt = "UPDATE " + databaseSchemaPrefix + "SCOPE_INSTANCE_B_T WITH (ROWLOCK) SET VERSION_ID=VERSION_ID WHERE (SIID = ?) AND (VERSION_ID = ?)";
         }
         else if(DbHelper.isDbSystemOracle(dbSystem)){
            strStmt = "UPDATE " + databaseSchemaPrefix + "SCOPE_INSTANCE_B_T SET VERSION_ID=VERSION_ID WHERE (SIID = HEXTORAW(?)) AND (VERSION_ID = ?)";
         }
         else{
            strStmt = "UPDATE " + databaseSchemaPrefix + "SCOPE_INSTANCE_B_T SET VERSION_ID=VERSION_ID WHERE (SIID = ?) AND (VERSION_ID = ?)";
         }

         // Cached under slot 6 for the locking mode.
         _statements[strStmtIndex] =
            new SQLStatement(strStmt, dbSystem, databaseSchemaPrefix);
      }

      if(TraceLog.isTracing){
         TraceLog.trace(TraceLogger.TYPE_DEBUG, strStmt);
      }

      TomPreparedStatement pstmt = null;
      // Both handles start as null so the finally block can pass them to close whether or not they
      // were opened.
      ResultSet resultSet = null;

      // exists is reassigned on every path that completes; an exception propagates instead of a
      // value.
      boolean exists = true;
      try{
         pstmt = TomPreparedStatement.prepare(dbCtx, strStmt);
         // Parameter 1 is the key bytes for both the SELECT and the UPDATE form.
         pstmt.setStmtBinary(1, pk._idSIID.toByteArray());
         if(TraceLog.isTracing){
            TraceLog.trace(TraceLogger.TYPE_DEBUG, "set 1 = " + pk._idSIID);
         }
         // VERSION_ID is bound as a short, matching setShort in memberToStatement.
         pstmt.setShort(2, versionId);
         if(TraceLog.isTracing){
            TraceLog.trace(TraceLogger.TYPE_DEBUG, "set 2 = " + versionId);
         }

         if(!forUpdate){
            // One row is enough to prove that key and version match, so the driver is told not to
            // return more.
            pstmt.setMaxRows(1);
            resultSet = pstmt.executeQuery();
            // next() only tests whether a row is present; the 'Y' value is never read.
            exists = resultSet.next();
         }
         else{
            // A count of 0 means the key is gone or its version differs; any other count means the
            // row matched and is now locked.
            exists = (pstmt.executeUpdate(false) != 0);
         }

      } finally {
         // resultSet stays null on the update path and on early failure; both handles go to
         // JdbcResource.close in every case.
         JdbcResource.close(pstmt, resultSet);
      }
      return exists;
   }

   /**
    * Shortcut with readUncommitted false, so no isolation suffix is ever added.
    */
   static final boolean select(DatabaseContext dbCtx,
                               ScopeInstanceBPrimKey pk,
                               ScopeInstanceB scopeInstance,
                               boolean forUpdate) throws SQLException{
      return select(dbCtx, pk, scopeInstance, forUpdate, false);
   }

   /**
    * Reads one row by SIID into scopeInstance and returns whether it existed. With forUpdate on
    * systems other than DBSYSTEM_DB2V7ZOS it first runs the no-op UPDATE and returns false at once
    * if that touched no row. readUncommitted only matters when forUpdate is false and the system
    * reports isDb2. Slots 7 and 8 hold the SELECTs, slot 9 the lock UPDATE.
    */
   static final boolean select(DatabaseContext dbCtx,
                               ScopeInstanceBPrimKey pk,
                               ScopeInstanceB scopeInstance,
                               boolean forUpdate,
                               boolean readUncommitted) throws SQLException{
      Assert.precondition(dbCtx.getConnection() != null,
                          "database connection != null");

      // Both the short system code and the prefix are taken once and used for every text and cache
      // check in this call.
      short dbSystem = dbCtx.getDbSystem().getDbSystem();
      String databaseSchemaPrefix = dbCtx.getDatabaseSchemaPrefix();

      String strStmt = null;

      // 7 for the plain read, 8 when forUpdate is set, so the two texts never overwrite each
      // other.
      int strStmtIndex = 7 + (forUpdate ? 1 : 0);
      SQLStatement strStmtSql = _statements[strStmtIndex];
      // A hit skips all text building, but the lock step below still runs on every call with
      // forUpdate.
      if(strStmtSql != null && strStmtSql.check(dbSystem, databaseSchemaPrefix)){
         strStmt = strStmtSql.getStatement();
      }
      else{
         // getForUpdateString is appended after the WHERE in this branch and in the other non-hint
         // branches, while DBSYSTEM_MSSQL2000 places its hint after the table name.
         if(dbSystem == DbSystem.DBSYSTEM_DB2V7ZOS){
            strStmt =
               "SELECT " + "SIID, " + "PARENT_SIID, " + "STID, " + "PIID, " +
               "EHIID, " + "ENCLOSING_FEIID, " + "FOR_EACH_END_AIID, " +
               "COMPENSATE_AIID, " + "PARENT_COMP_SIID, " +
               "LAST_COMP_SIID, " + "RUNNING_EVT_HDLS, " + "STATE, " +
               "NOTIFY_PARENT, " + "AWAITED_SCOPES, " + "AWAITED_SUB_PROC, " +
               "BPEL_EXCEPTION, " + "IS_ACTIVE, " + "INITIATED_COMP, " +
               "TERM_FROM_FOR_EACH, " + "TOTAL_COMPL_NUMBER, " +
               "SCOPE_COMPL_NUMBER, " + "A_TKIID, " +
               "HAS_COMPENSATION_WORK, " + "VERSION_ID " + "FROM " +
               databaseSchemaPrefix + "SCOPE_INSTANCE_B_T WHERE (SIID = ?)" + (forUpdate ? dbCtx.getDbSystem().getForUpdateString() : "");
         }
         else if(dbSystem == DbSystem.DBSYSTEM_MSSQL2000){
            // The hint sits between the table name and WHERE: getForUpdateHint when locking, a
            // plain ROWLOCK hint otherwise.
            strStmt =
               "SELECT " + "SIID, " + "PARENT_SIID, " + "STID, " + "PIID, " +
               "EHIID, " + "ENCLOSING_FEIID, " + "ENCLOSING_FOR_EACH_END_AIID, " +
               "COMPENSATE_AIID, " + "PARENT_COMP_SIID, "+
               "LAST_COMP_SIID, " + "RUNNING_EVENT_HANDLERS, " + "STATE, "+
               "NOTIFY_PARENT, " + "AWAITED_SCOPES, " + "AWAITED_SUB_PROCESSES, "+
               "BPEL_EXCEPTION, " + "IS_ACTIVE, " + "INITIATED_COMP, "+
               "IS_TERMINATION_FROM_FOR_EACH, " + "TOTAL_COMPL_NUMBER, "+
               "SCOPE_COMPL_NUMBER, " + "A_TKIID, "+
               "HAS_COMPENSATION_WORK, " + "VERSION_ID "+
               "FROM " + databaseSchemaPrefix + "SCOPE_INSTANCE_B_T " + (forUpdate ? dbCtx.getDbSystem().getForUpdateHint() : " WITH (ROWLOCK) ") + " WHERE (SIID = ?)";
         }
         else if(DbHelper.isDbSystemOracle(dbSystem)){
            // Same columns as the default branch, with the key compared through HEXTORAW(?).
            strStmt =
               "SELECT " + "SIID, " + "PARENT_SIID, " + "STID, " + "PIID, " +
               "EHIID, " + "ENCLOSING_FEIID, " + "ENCLOSING_FOR_EACH_END_AIID, " +
               "COMPENSATE_AIID, " + "PARENT_COMP_SIID, " +
               "LAST_COMP_SIID, " + "RUNNING_EVENT_HANDLERS, " + "STATE, " +
               "NOTIFY_PARENT, " + "AWAITED_SCOPES, " + "AWAITED_SUB_PROCESSES, " +
               "BPEL_EXCEPTION, " + "IS_ACTIVE, " + "INITIATED_COMP, " +
               "IS_TERMINATION_FROM_FOR_EACH, " + "TOTAL_COMPL_NUMBER, " +
               "SCOPE_COMPL_NUMBER, " + "A_TKIID, " +
               "HAS_COMPENSATION_WORK, " + "VERSION_ID " + "FROM " +
               databaseSchemaPrefix + "SCOPE_INSTANCE_B_T WHERE (SIID = HEXTORAW(?))" + (forUpdate ? dbCtx.getDbSystem().getForUpdateString() : "");
         }
         else{
            // The default text is used by every system not matched by the branches above.
            strStmt =
               "SELECT " + "SIID, " + "PARENT_SIID, " + "STID, " + "PIID, " +
               "EHIID, " + "ENCLOSING_FEIID, " + "ENCLOSING_FOR_EACH_END_AIID, " +
               "COMPENSATE_AIID, " + "PARENT_COMP_SIID, " +
               "LAST_COMP_SIID, " + "RUNNING_EVENT_HANDLERS, " + "STATE, " +
               "NOTIFY_PARENT, " + "AWAITED_SCOPES, " + "AWAITED_SUB_PROCESSES, " +
               "BPEL_EXCEPTION, " + "IS_ACTIVE, " + "INITIATED_COMP, " +
               "IS_TERMINATION_FROM_FOR_EACH, " + "TOTAL_COMPL_NUMBER, " +
               "SCOPE_COMPL_NUMBER, " + "A_TKIID, " +
               "HAS_COMPENSATION_WORK, " + "VERSION_ID " + "FROM " +
               databaseSchemaPrefix + "SCOPE_INSTANCE_B_T WHERE (SIID = ?)" + (forUpdate ? dbCtx.getDbSystem().getForUpdateString() : "");
         }
         
         // The stored text never includes the ' WITH UR' suffix, which is added later to a local
         // copy only.
         _statements[strStmtIndex] =
            new SQLStatement(strStmt, dbSystem, databaseSchemaPrefix);
      }

      // The UPDATE runs before the SELECT, so the row lock is held by the time the row is read.
      // DBSYSTEM_DB2V7ZOS skips this block and relies on the FOR UPDATE text in its SELECT.
      if(forUpdate && dbSystem != DbSystem.DBSYSTEM_DB2V7ZOS){
         // lock the row with a dummy update on every system except DB2
         String strUpdStmt = null;

         // Slot 9 holds the lock UPDATE for this method; it is never built for DBSYSTEM_DB2V7ZOS.
         int strUpdStmtIndex = 9;
         SQLStatement strUpdStmtSql = _statements[strUpdStmtIndex];
         // Uses the same cache test as the SELECT.
         if(strUpdStmtSql != null &&
            strUpdStmtSql.check(dbSystem, databaseSchemaPrefix)){
            strUpdStmt = strUpdStmtSql.getStatement();
         }
         else{
            // No DBSYSTEM_DB2V7ZOS branch is needed, since this block never runs for that system.
            if(dbSystem == DbSystem.DBSYSTEM_MSSQL2000){
               strUpdStmt = "UPDATE " + databaseSchemaPrefix + "SCOPE_INSTANCE_B_T WITH (ROWLOCK) SET VERSION_ID=VERSION_ID WHERE (SIID = ?)";
            }
            else if(DbHelper.isDbSystemOracle(dbSystem)){
               // The key goes through HEXTORAW(?), matching the SELECT for the same system.
               strUpdStmt = "UPDATE " + databaseSchemaPrefix + "SCOPE_INSTANCE_B_T SET VERSION_ID=VERSION_ID WHERE (SIID = HEXTORAW(?))";
            }
            else{
               strUpdStmt = "UPDATE " + databaseSchemaPrefix + "SCOPE_INSTANCE_B_T SET VERSION_ID=VERSION_ID WHERE (SIID = ?)";
            }

            // Cached together with the system and prefix it was built for.
            _statements[strUpdStmtIndex] =
               new SQLStatement(strUpdStmt, dbSystem, databaseSchemaPrefix);
         }
            
         if(TraceLog.isTracing){
            // The "UpdateLock" marker in the trace separates the lock UPDATE from the SELECT
            // traced later.
            TraceLog.trace(TraceLogger.TYPE_DEBUG, "UpdateLock");
            TraceLog.trace(TraceLogger.TYPE_DEBUG, strUpdStmt);
         }
         
         TomPreparedStatement pstmtUpd =
            TomPreparedStatement.prepare(dbCtx, strUpdStmt);
         // Binds the key bytes as the single parameter.
         pstmtUpd.setStmtBinary(1, pk._idSIID.toByteArray());
         if(TraceLog.isTracing){
            TraceLog.trace(TraceLogger.TYPE_DEBUG, "set 1 = " + pk._idSIID);
         }
         // The count decides whether the SELECT is worth running.
         int rowCount = pstmtUpd.executeUpdate(true);

         // 0 rows means the key does not exist, so scopeInstance is left unchanged and false is
         // returned without running the SELECT.
         if(rowCount == 0){
            if(TraceLog.isTracing){
               TraceLog.trace(TraceLogger.TYPE_DEBUG, "no rows updated - return ");
            }
            // The SELECT is skipped on this early return.
            return false;
         }
      }

      // extend the query with " WITH UR" only if the lock mode
      // DB2UDB UR should be used
      if(!forUpdate && readUncommitted &&
         dbCtx.getDbSystem().isDb2()){
         // The suffix is added to the local strStmt after caching, so the cached text in slot 7
         // never carries it. Example: a plain read with readUncommitted true on a system where
         // isDb2 is true runs "... WHERE (SIID = ?) WITH UR".
         strStmt += " WITH UR";
      }

      TomPreparedStatement pstmt = null;
      ResultSet resultSet = null;
      // bResultFound is assigned inside the try; if that fails, the exception leaves the method
      // before the return is reached.
      boolean bResultFound;
      
      if(TraceLog.isTracing){
         // The traced text includes the ' WITH UR' suffix when it was added.
         TraceLog.trace(TraceLogger.TYPE_DEBUG, strStmt);
      }

      try{
         // The statement is prepared inside the try so the finally block closes it whatever
         // happens afterwards.
         pstmt = TomPreparedStatement.prepare(dbCtx, strStmt);
         // The single key parameter comes from pk, not from scopeInstance, so the object may start
         // empty.
         pstmt.setStmtBinary(1, pk._idSIID.toByteArray());
         if(TraceLog.isTracing){
            TraceLog.trace(TraceLogger.TYPE_DEBUG, "set 1 = " + pk._idSIID);
         }

         resultSet = pstmt.executeQuery();
         // resultToMember consumes one row; SIID is the key, so there are no more to read.
         bResultFound = resultToMember(dbCtx.getDbSystem(), resultSet, scopeInstance);
            
      } finally {
         // Always closed, since select returns only a boolean and not the resource.
         JdbcResource.close(pstmt, resultSet);
      }

      // false means no row with that key was found; scopeInstance is then left as it was.
      return bResultFound;
   }

    /**
     * Opens every row whose PIID and PARENT_SIID match, in no stated order, and returns a
     * JdbcResource the caller reads with fetch and must close. parentSIID is asserted non-null,
     * since an '=' test against NULL would select nothing; top-level rows are found by
     * openFetchByTopLevelIsActive instead. Slots 10/11 hold the SELECTs, slot 12 the lock UPDATE.
     */
    static final JdbcResource openFetchByPIIDParentSIID(DatabaseContext dbCtx, PIID PIID, SIID parentSIID, boolean forUpdate) throws SQLException
    {
        Assert.precondition(dbCtx.getConnection() != null, "database connection != null");

        // As elsewhere, the system code drives the branch choice and the cache check.
        short dbSystem = dbCtx.getDbSystem().getDbSystem();
        String databaseSchemaPrefix = dbCtx.getDatabaseSchemaPrefix();

        String strStmt = null;
        // 10 for a plain read, 11 with forUpdate.
        int strStmtIndex = 10 + (forUpdate ? 1 : 0);

        SQLStatement strStmtSql = _statements[strStmtIndex];
        // Tests the cache the other way round from most methods: build when the slot is empty or
        // stale, otherwise reuse.
        if( strStmtSql == null || strStmtSql.check(dbSystem, databaseSchemaPrefix) == false )
        {
            // database system 4 uses the shortened column names
            if( dbSystem == DbSystem.DBSYSTEM_DB2V7ZOS )
            {
                // Short column names at positions 7, 11, 15 and 19 for this system, with
                // getForUpdateString appended after the WHERE.
                strStmt = "SELECT SIID, PARENT_SIID, STID, PIID, EHIID, ENCLOSING_FEIID, FOR_EACH_END_AIID," +
		" COMPENSATE_AIID, PARENT_COMP_SIID, LAST_COMP_SIID, RUNNING_EVT_HDLS, STATE, NOTIFY_PARENT," +
		" AWAITED_SCOPES, AWAITED_SUB_PROC, BPEL_EXCEPTION, IS_ACTIVE, INITIATED_COMP, TERM_FROM_FOR_EACH," +
		" TOTAL_COMPL_NUMBER, SCOPE_COMPL_NUMBER, A_TKIID, HAS_COMPENSATION_WORK, VERSION_ID" +
		" FROM " + databaseSchemaPrefix + "SCOPE_INSTANCE_B_T " +
		"WHERE (PIID = ?) AND (PARENT_SIID = ?) " +
			(forUpdate ? dbCtx.getDbSystem().getForUpdateString() : "");
            }
            // database system 14 takes the locking hint after the table name
            else if( dbSystem == DbSystem.DBSYSTEM_MSSQL2000 )
            {
                // The lock hint follows the table name, so the WHERE comes after it and no FOR
                // UPDATE suffix is added.
                strStmt = "SELECT SIID, PARENT_SIID, STID, PIID, EHIID, ENCLOSING_FEIID, ENCLOSING_FOR_EACH_END_AIID," +
			" COMPENSATE_AIID, PARENT_COMP_SIID, LAST_COMP_SIID, RUNNING_EVENT_HANDLERS, STATE, NOTIFY_PARENT," +
			" AWAITED_SCOPES, AWAITED_SUB_PROCESSES, BPEL_EXCEPTION, IS_ACTIVE, INITIATED_COMP, IS_TERMINATION_FROM_FOR_EACH," +
			" TOTAL_COMPL_NUMBER, SCOPE_COMPL_NUMBER, A_TKIID, HAS_COMPENSATION_WORK, VERSION_ID" +
			" FROM " + databaseSchemaPrefix + "SCOPE_INSTANCE_B_T " +
			(forUpdate ? dbCtx.getDbSystem().getForUpdateHint() : " WITH (ROWLOCK) ") +
			"WHERE (PIID = ?) AND (PARENT_SIID = ?) ";
            }
            else if( DbHelper.isDbSystemOracle(dbSystem) )
            {
                // Both id comparisons go through HEXTORAW(?).
                strStmt = "SELECT SIID, PARENT_SIID, STID, PIID, EHIID, ENCLOSING_FEIID, ENCLOSING_FOR_EACH_END_AIID," +
			" COMPENSATE_AIID, PARENT_COMP_SIID, LAST_COMP_SIID, RUNNING_EVENT_HANDLERS, STATE, NOTIFY_PARENT," +
			" AWAITED_SCOPES, AWAITED_SUB_PROCESSES, BPEL_EXCEPTION, IS_ACTIVE, INITIATED_COMP, IS_TERMINATION_FROM_FOR_EACH," +
			" TOTAL_COMPL_NUMBER, SCOPE_COMPL_NUMBER, A_TKIID, HAS_COMPENSATION_WORK, VERSION_ID" +
			" FROM " + databaseSchemaPrefix + "SCOPE_INSTANCE_B_T " +
			"WHERE (PIID = HEXTORAW(?)) AND (PARENT_SIID = HEXTORAW(?)) " +
			(forUpdate ? dbCtx.getDbSystem().getForUpdateString() : "");
            }
            else
            {
                // The default text also appends getForUpdateString when locking.
                strStmt = "SELECT SIID, PARENT_SIID, STID, PIID, EHIID, ENCLOSING_FEIID, ENCLOSING_FOR_EACH_END_AIID," +
			" COMPENSATE_AIID, PARENT_COMP_SIID, LAST_COMP_SIID, RUNNING_EVENT_HANDLERS, STATE, NOTIFY_PARENT," +
			" AWAITED_SCOPES, AWAITED_SUB_PROCESSES, BPEL_EXCEPTION, IS_ACTIVE, INITIATED_COMP, IS_TERMINATION_FROM_FOR_EACH," +
			" TOTAL_COMPL_NUMBER, SCOPE_COMPL_NUMBER, A_TKIID, HAS_COMPENSATION_WORK, VERSION_ID" +
			" FROM " + databaseSchemaPrefix + "SCOPE_INSTANCE_B_T " +
			"WHERE (PIID = ?) AND (PARENT_SIID = ?) " +
			(forUpdate ? dbCtx.getDbSystem().getForUpdateString() : "");
            }
            // The text is stored with the system code and prefix it was built for.
            _statements[strStmtIndex] = new SQLStatement(strStmt, dbSystem, databaseSchemaPrefix);
        }
        else
        {
            // Reuse path: the stored text already fits this system and prefix.
            strStmt = strStmtSql.getStatement();
        }


        // Locking is done by a prior UPDATE with the same WHERE on every system except
        // DBSYSTEM_DB2V7ZOS.
        if( forUpdate == true && dbSystem != DbSystem.DBSYSTEM_DB2V7ZOS )
	{
	    String strUpdStmt = null;

	    // Slot 12 holds the lock UPDATE for this access path.
	    int strUpdStmtIndex = 12;

	    SQLStatement strUpdStmtSql = _statements[strUpdStmtIndex];
	    // Same inverted cache test as the SELECT above.
	    if( strUpdStmtSql == null || strUpdStmtSql.check(dbSystem, databaseSchemaPrefix) == false )
	    {
            // A DBSYSTEM_DB2V7ZOS text is never built here, because this block does not run for
            // that system.
            if (dbSystem == DbSystem.DBSYSTEM_MSSQL2000)
            {
                // ROWLOCK keeps the lock UPDATE at row level on this system.
                strUpdStmt =
                    "UPDATE " + databaseSchemaPrefix + "SCOPE_INSTANCE_B_T" +
                    " WITH (ROWLOCK)" +
                    " SET VERSION_ID=VERSION_ID" +
                    " WHERE (PIID = ?) AND (PARENT_SIID = ?) ";
            }
            else if (DbHelper.isDbSystemOracle(dbSystem))
            {
                // Same WHERE as the SELECT for this system, so the UPDATE locks exactly the rows
                // the query will return.
                strUpdStmt =
                    "UPDATE " + databaseSchemaPrefix + "SCOPE_INSTANCE_B_T" +
                    " SET VERSION_ID=VERSION_ID" +
                    " WHERE (PIID = HEXTORAW(?)) AND (PARENT_SIID = HEXTORAW(?)) ";
            }
            else
            {
                // The default lock text uses plain parameter markers.
                strUpdStmt =
                    "UPDATE " + databaseSchemaPrefix + "SCOPE_INSTANCE_B_T" +
                    " SET VERSION_ID=VERSION_ID" +
                    " WHERE (PIID = ?) AND (PARENT_SIID = ?) ";
            }
			// Cached together with its system and prefix.
			_statements[strUpdStmtIndex] = new SQLStatement(strUpdStmt, dbSystem, databaseSchemaPrefix);
	    }
	    else
	    {
		// Reuse path for the lock UPDATE text.
		strUpdStmt = strUpdStmtSql.getStatement();
	    }

	    if( TraceLog.isTracing )
	    {
		// The marker lets a trace reader tell the lock UPDATE from the query.
		TraceLog.trace(TraceLogger.TYPE_DEBUG, "UpdateLock");
		TraceLog.trace(TraceLogger.TYPE_DEBUG, strUpdStmt);
	    }
	    // This statement is used only for the lock step.
	    TomPreparedStatement pstmtUpd = TomPreparedStatement.prepare(dbCtx,strUpdStmt);
	    // The id object itself is passed here, while the primary-key methods pass toByteArray().
	    pstmtUpd.setStmtBinary(1,PIID);
	    if( TraceLog.isTracing )
	    {
		TraceLog.trace(TraceLogger.TYPE_DEBUG, "set 1 = " + PIID);
	    }
	    // The assertion runs before the bind, so a null parent fails here instead of inside the
	    // driver.
	    Assert.assertion(parentSIID != null, "parentSIID != null");
	    pstmtUpd.setStmtBinary(2,parentSIID);
	    if( TraceLog.isTracing )
	    {
		TraceLog.trace(TraceLogger.TYPE_DEBUG, "set 2 = " + parentSIID);
	    }
	    // The count is ignored: a parent with no children is a normal empty result, not an error.
	    pstmtUpd.executeUpdate(true);
	    }

        if( TraceLog.isTracing )
        {
            TraceLog.trace(TraceLogger.TYPE_DEBUG, strStmt);
        }

        // Prepared outside the try: if prepare fails there is nothing to close.
        TomPreparedStatement pstmt = TomPreparedStatement.prepare(dbCtx, strStmt);
        ResultSet resultSet = null;
        try
        {
            // Parameter order follows the WHERE: PIID first, PARENT_SIID second.
            pstmt.setStmtBinary(1, PIID);
            if( TraceLog.isTracing )
            {
		TraceLog.trace(TraceLogger.TYPE_DEBUG, "set 1 = " + PIID);
            }
            // The same assertion is repeated because the lock step does not run when forUpdate is
            // false.
            Assert.assertion(parentSIID != null, "parentSIID != null");
            pstmt.setStmtBinary(2,parentSIID);
            if( TraceLog.isTracing )
            {
		TraceLog.trace(TraceLogger.TYPE_DEBUG, "set 2 = " + parentSIID);
            }

            // On success the result set and statement stay open for the caller's fetch calls.
            resultSet = pstmt.executeQuery();
        }
        finally
        {
            // resultSet is still null only when something in the try threw, so the statement is
            // closed just on failure.
            if( resultSet == null )
                pstmt.close();
        }

        // The caller owns this resource; JdbcResource pairs the statement with its result set.
        return new JdbcResource(pstmt, resultSet);
    }
    /**
     * Opens all rows whose PARENT_COMP_SIID equals parentCompSIID, with the same two-step locking
     * as the other openFetch methods. Slots 13/14 hold the SELECTs and slot 15 the lock UPDATE.
     * The id is asserted non-null before each bind, since '=' never matches NULL.
     */
    static final JdbcResource openFetchByParentCompSIID(DatabaseContext dbCtx, SIID parentCompSIID, boolean forUpdate) throws SQLException
    {
        Assert.precondition(dbCtx.getConnection() != null, "database connection != null");

        // System code and prefix are read once and used for every text below.
        short dbSystem = dbCtx.getDbSystem().getDbSystem();
        String databaseSchemaPrefix = dbCtx.getDatabaseSchemaPrefix();

        String strStmt = null;
        // 13 for a plain read, 14 when forUpdate is set.
        int strStmtIndex = 13 + (forUpdate ? 1 : 0);

        SQLStatement strStmtSql = _statements[strStmtIndex];
        // Build when the slot is empty or holds text for another system or prefix.
        if( strStmtSql == null || strStmtSql.check(dbSystem, databaseSchemaPrefix) == false )
        {
            // database system 4 uses the shortened column names
            if( dbSystem == DbSystem.DBSYSTEM_DB2V7ZOS )
            {
                // Only the select list uses short names on this system; PARENT_COMP_SIID itself is
                // spelled the same.
                strStmt = "SELECT SIID, PARENT_SIID, STID, PIID, EHIID, ENCLOSING_FEIID, FOR_EACH_END_AIID," +
			" COMPENSATE_AIID, PARENT_COMP_SIID, LAST_COMP_SIID, RUNNING_EVT_HDLS, STATE, NOTIFY_PARENT," +
			" AWAITED_SCOPES, AWAITED_SUB_PROC, BPEL_EXCEPTION, IS_ACTIVE, INITIATED_COMP, TERM_FROM_FOR_EACH," +
			" TOTAL_COMPL_NUMBER, SCOPE_COMPL_NUMBER, A_TKIID, HAS_COMPENSATION_WORK, VERSION_ID" +
			" FROM " + databaseSchemaPrefix + "SCOPE_INSTANCE_B_T " +
			"WHERE (PARENT_COMP_SIID = ?) " +
			(forUpdate ? dbCtx.getDbSystem().getForUpdateString() : "");
            }
            // database system 14 takes the locking hint after the table name
            else if( dbSystem == DbSystem.DBSYSTEM_MSSQL2000 )
            {
                // The hint or plain ROWLOCK goes after the table name, before the WHERE.
                strStmt = "SELECT SIID, PARENT_SIID, STID, PIID, EHIID, ENCLOSING_FEIID, ENCLOSING_FOR_EACH_END_AIID," +
			" COMPENSATE_AIID, PARENT_COMP_SIID, LAST_COMP_SIID, RUNNING_EVENT_HANDLERS, STATE, NOTIFY_PARENT," +
			" AWAITED_SCOPES, AWAITED_SUB_PROCESSES, BPEL_EXCEPTION, IS_ACTIVE, INITIATED_COMP, IS_TERMINATION_FROM_FOR_EACH," +
			" TOTAL_COMPL_NUMBER, SCOPE_COMPL_NUMBER, A_TKIID, HAS_COMPENSATION_WORK, VERSION_ID" +
			" FROM " + databaseSchemaPrefix + "SCOPE_INSTANCE_B_T " +
			(forUpdate ? dbCtx.getDbSystem().getForUpdateHint() : " WITH (ROWLOCK) ") +
			"WHERE (PARENT_COMP_SIID = ?) ";
            }
            else if( DbHelper.isDbSystemOracle(dbSystem) )
            {
                // The single id comparison uses HEXTORAW(?).
                strStmt = "SELECT SIID, PARENT_SIID, STID, PIID, EHIID, ENCLOSING_FEIID, ENCLOSING_FOR_EACH_END_AIID," +
			" COMPENSATE_AIID, PARENT_COMP_SIID, LAST_COMP_SIID, RUNNING_EVENT_HANDLERS, STATE, NOTIFY_PARENT," +
			" AWAITED_SCOPES, AWAITED_SUB_PROCESSES, BPEL_EXCEPTION, IS_ACTIVE, INITIATED_COMP, IS_TERMINATION_FROM_FOR_EACH," +
			" TOTAL_COMPL_NUMBER, SCOPE_COMPL_NUMBER, A_TKIID, HAS_COMPENSATION_WORK, VERSION_ID" +
			" FROM " + databaseSchemaPrefix + "SCOPE_INSTANCE_B_T " +
			"WHERE (PARENT_COMP_SIID = HEXTORAW(?)) " +
			(forUpdate ? dbCtx.getDbSystem().getForUpdateString() : "");
            }
            else
            {
                // The default text, used for systems with no branch of their own.
                strStmt = "SELECT SIID, PARENT_SIID, STID, PIID, EHIID, ENCLOSING_FEIID, ENCLOSING_FOR_EACH_END_AIID," +
			" COMPENSATE_AIID, PARENT_COMP_SIID, LAST_COMP_SIID, RUNNING_EVENT_HANDLERS, STATE, NOTIFY_PARENT," +
			" AWAITED_SCOPES, AWAITED_SUB_PROCESSES, BPEL_EXCEPTION, IS_ACTIVE, INITIATED_COMP, IS_TERMINATION_FROM_FOR_EACH," +
			" TOTAL_COMPL_NUMBER, SCOPE_COMPL_NUMBER, A_TKIID, HAS_COMPENSATION_WORK, VERSION_ID" +
			" FROM " + databaseSchemaPrefix + "SCOPE_INSTANCE_B_T " +
			"WHERE (PARENT_COMP_SIID = ?) " +
			(forUpdate ? dbCtx.getDbSystem().getForUpdateString() : "");
            }
            // Stored with the system and prefix so the next call can reuse it.
            _statements[strStmtIndex] = new SQLStatement(strStmt, dbSystem, databaseSchemaPrefix);
        }
        else
        {
            strStmt = strStmtSql.getStatement();
        }

        // The lock step runs for every system except DBSYSTEM_DB2V7ZOS.
        if( forUpdate == true && dbSystem != DbSystem.DBSYSTEM_DB2V7ZOS )
	{
	    String strUpdStmt = null;

	    // Slot 15 holds the lock UPDATE for PARENT_COMP_SIID.
	    int strUpdStmtIndex = 15;

	    SQLStatement strUpdStmtSql = _statements[strUpdStmtIndex];
	    // The UPDATE text is cached separately from the SELECT.
	    if( strUpdStmtSql == null || strUpdStmtSql.check(dbSystem, databaseSchemaPrefix) == false )
	    {
            if (dbSystem == DbSystem.DBSYSTEM_MSSQL2000)
            {
                // The ROWLOCK hint sits after the table name, as in the SELECT.
                strUpdStmt =
                    "UPDATE " + databaseSchemaPrefix + "SCOPE_INSTANCE_B_T" +
                    " WITH (ROWLOCK)" +
                    " SET VERSION_ID=VERSION_ID" +
                    " WHERE (PARENT_COMP_SIID = ?) ";
            }
            else if (DbHelper.isDbSystemOracle(dbSystem))
            {
                // Same WHERE as the SELECT, with HEXTORAW(?) on the id.
                strUpdStmt =
                    "UPDATE " + databaseSchemaPrefix + "SCOPE_INSTANCE_B_T" +
                    " SET VERSION_ID=VERSION_ID" +
                    " WHERE (PARENT_COMP_SIID = HEXTORAW(?)) ";
            }
            else
            {
                // Default form with a plain marker.
                strUpdStmt =
                    "UPDATE " + databaseSchemaPrefix + "SCOPE_INSTANCE_B_T" +
                    " SET VERSION_ID=VERSION_ID" +
                    " WHERE (PARENT_COMP_SIID = ?) ";
            }
			// Cached together with its system and prefix.
			_statements[strUpdStmtIndex] = new SQLStatement(strUpdStmt, dbSystem, databaseSchemaPrefix);
	    }
	    else
	    {
		strUpdStmt = strUpdStmtSql.getStatement();
	    }

	    if( TraceLog.isTracing )
	    {
		TraceLog.trace(TraceLogger.TYPE_DEBUG, "UpdateLock");
		// The UPDATE text is traced after the "UpdateLock" marker.
		TraceLog.trace(TraceLogger.TYPE_DEBUG, strUpdStmt);
	    }
	    TomPreparedStatement pstmtUpd = TomPreparedStatement.prepare(dbCtx,strUpdStmt);
	    // Asserted before binding so a null id fails before reaching the driver.
	    Assert.assertion(parentCompSIID != null, "parentCompSIID != null");
	    // The id object is passed directly to setStmtBinary.
	    pstmtUpd.setStmtBinary(1,parentCompSIID);
	    if( TraceLog.isTracing )
	    {
		TraceLog.trace(TraceLogger.TYPE_DEBUG, "set 1 = " + parentCompSIID);
	    }
	    // The count is ignored; no matching rows just gives an empty result set.
	    pstmtUpd.executeUpdate(true);
	    }

        if( TraceLog.isTracing )
        {
            TraceLog.trace(TraceLogger.TYPE_DEBUG, strStmt);
        }

        // Prepared before the try, so a failed prepare leaves nothing open.
        TomPreparedStatement pstmt = TomPreparedStatement.prepare(dbCtx, strStmt);
        ResultSet resultSet = null;
        try
        {
            // Repeated here because the assertion in the lock block only runs with forUpdate.
            Assert.assertion(parentCompSIID != null, "parentCompSIID != null");
            pstmt.setStmtBinary(1, parentCompSIID);
            if( TraceLog.isTracing )
            {
		TraceLog.trace(TraceLogger.TYPE_DEBUG, "set 1 = " + parentCompSIID);
            }

            // The open result set is handed out with the statement, not read here.
            resultSet = pstmt.executeQuery();
        }
        finally
        {
            // Closed only when executeQuery was never reached or failed.
            if( resultSet == null )
                pstmt.close();
        }

        // The caller iterates with fetch and closes the resource.
        return new JdbcResource(pstmt, resultSet);
    }

	/**
	 * Opens rows of one process instance and scope template with the given EHIID and
	 * ENCLOSING_FEIID whose STATE is one of 7, 4, 8 or 11. Both optional ids must be non-null and
	 * are compared with '='; the sibling methods ending in "null" handle the IS NULL cases. Slots
	 * 16/17 hold the SELECTs and slot 18 the lock UPDATE.
	 */
	static final JdbcResource openFetchByPIIDSTIDincludeCompStateEHIIDenclosingFEIID(DatabaseContext dbCtx, PIID _PIID, STID _STID, EHIID _EHIID, FEIID _enclosingFEIID, boolean lockForUpdate) throws SQLException
	{

		///////////////////////////////////////////////////////////////// CALCULATE SQL QUERY STATEMENT
		Assert.precondition(dbCtx.getConnection() != null, "database connection != null");

		// The system code is compared against the DbSystem constants in each branch below.
		short dbSystem = dbCtx.getDbSystem().getDbSystem();
		String databaseSchemaPrefix = dbCtx.getDatabaseSchemaPrefix();

		// The block braces that follow limit strStmtIndex and strStmtSql to the text lookup.
		String strStmt = null;
		{
			// 8 + 8 = 16 for a plain read, 17 with locking; the lock UPDATE uses 8 + 10 = 18.
			int strStmtIndex = 8 + 8 + (lockForUpdate ? 1 : 0);
			// The class name qualifies the static array here; it is the same _statements the other
			// methods use.
			SQLStatement strStmtSql = DbAccScopeInstanceB._statements[strStmtIndex];

			// Reuse only when the cached text matches this system and prefix.
			if (strStmtSql != null && strStmtSql.check(dbSystem, databaseSchemaPrefix)) {
				strStmt = strStmtSql.getStatement();
			} else {
				// The state list is part of the SQL text, so only the four ids are bound as
				// parameters.
				if (dbSystem == DbSystem.DBSYSTEM_DB2V7ZOS) {
					// this database system uses shortened column names
					strStmt = new StringBuilder()
					.append("SELECT SIID, PARENT_SIID, STID, PIID, EHIID, ENCLOSING_FEIID, FOR_EACH_END_AIID, COMPENSATE_AIID, PARENT_COMP_SIID, LAST_COMP_SIID, RUNNING_EVT_HDLS, STATE, NOTIFY_PARENT, AWAITED_SCOPES, AWAITED_SUB_PROC, BPEL_EXCEPTION, IS_ACTIVE, INITIATED_COMP, TERM_FROM_FOR_EACH, TOTAL_COMPL_NUMBER, SCOPE_COMPL_NUMBER, A_TKIID, HAS_COMPENSATION_WORK, VERSION_ID FROM ") .append(databaseSchemaPrefix) .append("SCOPE_INSTANCE_B_T ") .append("WHERE (PIID = ?) AND (STID = ?) AND (EHIID = ?) AND (ENCLOSING_FEIID = ?) AND STATE IN(7, 4, 8, 11) ") .append(lockForUpdate ? dbCtx.getDbSystem().getForUpdateString() : "") .toString();
				} else if (dbSystem == DbSystem.DBSYSTEM_MSSQL2000) {
					// lock hint goes right after the table name
					strStmt = "SELECT SIID, PARENT_SIID, STID, PIID, EHIID, ENCLOSING_FEIID, ENCLOSING_FOR_EACH_END_AIID, COMPENSATE_AIID, PARENT_COMP_SIID, LAST_COMP_SIID, RUNNING_EVENT_HANDLERS, STATE, NOTIFY_PARENT, AWAITED_SCOPES, AWAITED_SUB_PROCESSES, BPEL_EXCEPTION, IS_ACTIVE, INITIATED_COMP, IS_TERMINATION_FROM_FOR_EACH, TOTAL_COMPL_NUMBER, SCOPE_COMPL_NUMBER, A_TKIID, HAS_COMPENSATION_WORK, VERSION_ID FROM " +databaseSchemaPrefix +"SCOPE_INSTANCE_B_T "+ (lockForUpdate ? dbCtx.getDbSystem().getForUpdateHint() : " WITH (ROWLOCK) ") +"WHERE (PIID = ?) AND (STID = ?) AND (EHIID = ?) AND (ENCLOSING_FEIID = ?) AND STATE IN(7, 4, 8, 11) ";
				} else if (DbHelper.isDbSystemOracle(dbSystem)) {
					// All four id comparisons go through HEXTORAW(?); the state list stays
					// literal.
					strStmt = new StringBuilder()
					.append("SELECT SIID, PARENT_SIID, STID, PIID, EHIID, ENCLOSING_FEIID, ENCLOSING_FOR_EACH_END_AIID, COMPENSATE_AIID, PARENT_COMP_SIID, LAST_COMP_SIID, RUNNING_EVENT_HANDLERS, STATE, NOTIFY_PARENT, AWAITED_SCOPES, AWAITED_SUB_PROCESSES, BPEL_EXCEPTION, IS_ACTIVE, INITIATED_COMP, IS_TERMINATION_FROM_FOR_EACH, TOTAL_COMPL_NUMBER, SCOPE_COMPL_NUMBER, A_TKIID, HAS_COMPENSATION_WORK, VERSION_ID FROM ") .append(databaseSchemaPrefix) .append("SCOPE_INSTANCE_B_T ") .append("WHERE (PIID = HEXTORAW(?)) AND (STID = HEXTORAW(?)) AND (EHIID = HEXTORAW(?)) AND (ENCLOSING_FEIID = HEXTORAW(?)) AND STATE IN(7, 4, 8, 11) ") .append(lockForUpdate ? dbCtx.getDbSystem().getForUpdateString() : "") .toString();
				} else {
					// The default text keeps the four plain markers and appends getForUpdateString
					// when locking.
					strStmt = new StringBuilder()
					.append("SELECT SIID, PARENT_SIID, STID, PIID, EHIID, ENCLOSING_FEIID, ENCLOSING_FOR_EACH_END_AIID, COMPENSATE_AIID, PARENT_COMP_SIID, LAST_COMP_SIID, RUNNING_EVENT_HANDLERS, STATE, NOTIFY_PARENT, AWAITED_SCOPES, AWAITED_SUB_PROCESSES, BPEL_EXCEPTION, IS_ACTIVE, INITIATED_COMP, IS_TERMINATION_FROM_FOR_EACH, TOTAL_COMPL_NUMBER, SCOPE_COMPL_NUMBER, A_TKIID, HAS_COMPENSATION_WORK, VERSION_ID FROM ") .append(databaseSchemaPrefix) .append("SCOPE_INSTANCE_B_T ") .append("WHERE (PIID = ?) AND (STID = ?) AND (EHIID = ?) AND (ENCLOSING_FEIID = ?) AND STATE IN(7, 4, 8, 11) ") .append(lockForUpdate ? dbCtx.getDbSystem().getForUpdateString() : "") .toString();
				}
				// Stored in slot 16 or 17 along with the system and prefix.
				DbAccScopeInstanceB._statements[strStmtIndex] = new SQLStatement(strStmt, dbSystem, databaseSchemaPrefix);
			}
		}

		///////////////////////////////////////////////////////////////// OPTIONALLY STRENGTHEN LOCK
		if (lockForUpdate && (dbSystem != DbSystem.DBSYSTEM_DB2V7ZOS)) {
			// Locking by a prior UPDATE is skipped for DBSYSTEM_DB2V7ZOS, whose SELECT carries the
			// FOR UPDATE text itself.
			String strUpdStmt = null;
			// Slot 18 for this method's lock UPDATE.
			int strUpdStmtIndex = 8 + 10;
			SQLStatement strUpdStmtSql = DbAccScopeInstanceB._statements[strUpdStmtIndex];

			// Same cache test as the SELECT.
			if (strUpdStmtSql != null && strUpdStmtSql.check(dbSystem, databaseSchemaPrefix)) {
				strUpdStmt = strUpdStmtSql.getStatement();
			} else {
				if (dbSystem == DbSystem.DBSYSTEM_MSSQL2000) {
					// The WHERE repeats the SELECT's, including the state list, so exactly the
					// rows about to be read get locked.
					strUpdStmt = "UPDATE " +databaseSchemaPrefix +"SCOPE_INSTANCE_B_T WITH (ROWLOCK) SET VERSION_ID=VERSION_ID WHERE (PIID = ?) AND (STID = ?) AND (EHIID = ?) AND (ENCLOSING_FEIID = ?) AND STATE IN(7, 4, 8, 11) ";
				} else if (DbHelper.isDbSystemOracle(dbSystem)) {
					// HEXTORAW(?) on the four ids, as in the matching SELECT.
					strUpdStmt = "UPDATE "+ databaseSchemaPrefix +"SCOPE_INSTANCE_B_T SET VERSION_ID=VERSION_ID WHERE (PIID = HEXTORAW(?)) AND (STID = HEXTORAW(?)) AND (EHIID = HEXTORAW(?)) AND (ENCLOSING_FEIID = HEXTORAW(?)) AND STATE IN(7, 4, 8, 11) ";
				} else {
					// Default lock text with plain markers.
					strUpdStmt = "UPDATE "+ databaseSchemaPrefix +"SCOPE_INSTANCE_B_T SET VERSION_ID=VERSION_ID WHERE (PIID = ?) AND (STID = ?) AND (EHIID = ?) AND (ENCLOSING_FEIID = ?) AND STATE IN(7, 4, 8, 11) ";
				}
				// Cached together with its system and prefix.
				DbAccScopeInstanceB._statements[strUpdStmtIndex] = new SQLStatement(strUpdStmt, dbSystem, databaseSchemaPrefix);
			}

			if (TraceLog.isTracing) {
				TraceLog.trace(TraceLogger.TYPE_DEBUG, "UpdateLock");
				TraceLog.trace(TraceLogger.TYPE_DEBUG, strUpdStmt);
			}

			// Parameter positions follow the WHERE: PIID 1, STID 2, EHIID 3, ENCLOSING_FEIID 4.
			TomPreparedStatement pstmtUpd = TomPreparedStatement.prepare(dbCtx, strUpdStmt);
			// set per ref parameters
			pstmtUpd.setStmtBinary(1, _PIID);
			if (TraceLog.isTracing) {
				// Each bind is traced right after it is made, numbered by its position.
				TraceLog.trace(TraceLogger.TYPE_DEBUG, "set 1 = " + String.valueOf(_PIID));
			}
			// _STID is bound without an assertion, like _PIID.
			pstmtUpd.setStmtBinary(2, _STID);
			if (TraceLog.isTracing) {
				TraceLog.trace(TraceLogger.TYPE_DEBUG, "set 2 = " + String.valueOf(_STID));
			}
			// The two optional ids are asserted non-null because this method compares them with
			// '='.
			Assert.assertion(_EHIID != null, "EHIID != null");
			pstmtUpd.setStmtBinary(3, _EHIID);
			if (TraceLog.isTracing) {
				TraceLog.trace(TraceLogger.TYPE_DEBUG, "set 3 = " + String.valueOf(_EHIID));
			}
			// A null here would match no row in SQL, so it is rejected before binding.
			Assert.assertion(_enclosingFEIID != null, "enclosingFEIID != null");
			pstmtUpd.setStmtBinary(4, _enclosingFEIID);
			if (TraceLog.isTracing) {
				TraceLog.trace(TraceLogger.TYPE_DEBUG, "set 4 = " + String.valueOf(_enclosingFEIID));
			}

			// execute update
			pstmtUpd.executeUpdate(true);
		}
		// prepare statement
		if (TraceLog.isTracing) {
			// The SELECT text is traced after the lock step.
			TraceLog.trace(TraceLogger.TYPE_DEBUG, strStmt);
		}
		// Prepared outside the try, so a failed prepare leaves nothing to close.
		TomPreparedStatement pstmt = TomPreparedStatement.prepare(dbCtx, strStmt);

		// set per ref parameters
		ResultSet resultSet = null;
		try {
			// The same four parameters are bound again on the SELECT, in the same order as on the
			// UPDATE.
			pstmt.setStmtBinary(1, _PIID);
			if (TraceLog.isTracing) {
				TraceLog.trace(TraceLogger.TYPE_DEBUG, "set 1 = " + String.valueOf(_PIID));
			}
			pstmt.setStmtBinary(2, _STID);
			if (TraceLog.isTracing) {
				TraceLog.trace(TraceLogger.TYPE_DEBUG, "set 2 = " + String.valueOf(_STID));
			}
			// Repeated assertion, since the lock block may have been skipped.
			Assert.assertion(_EHIID != null, "EHIID != null");
			pstmt.setStmtBinary(3, _EHIID);
			if (TraceLog.isTracing) {
				TraceLog.trace(TraceLogger.TYPE_DEBUG, "set 3 = " + String.valueOf(_EHIID));
			}
			Assert.assertion(_enclosingFEIID != null, "enclosingFEIID != null");
			// Position 4 is the last parameter; the state list needs none.
			pstmt.setStmtBinary(4, _enclosingFEIID);
			if (TraceLog.isTracing) {
				TraceLog.trace(TraceLogger.TYPE_DEBUG, "set 4 = " + String.valueOf(_enclosingFEIID));
			}

			// execute query
			resultSet = pstmt.executeQuery();
		} finally {
			// Closing only on failure keeps the statement open for the caller's fetches.
			if (resultSet == null) { // close the prepared statement only on error
				pstmt.close();
			}
		}

		// The caller reads rows with fetch and closes the resource.
		return new JdbcResource(pstmt, resultSet);
	}

	/**
	 * Same search as openFetchByPIIDSTIDincludeCompStateEHIIDenclosingFEIID, but for rows with no
	 * enclosing for-each instance: ENCLOSING_FEIID IS NULL is written into the text, so only PIID,
	 * STID and EHIID are bound. Slots 19/20 hold the SELECTs and slot 21 the lock UPDATE.
	 */
	static final JdbcResource openFetchByPIIDSTIDincludeCompStateEHIIDenclosingFEIIDnull(DatabaseContext dbCtx, PIID _PIID, STID _STID, EHIID _EHIID, boolean lockForUpdate) throws SQLException
	{

		///////////////////////////////////////////////////////////////// CALCULATE SQL QUERY STATEMENT
		Assert.precondition(dbCtx.getConnection() != null, "database connection != null");

		// System code and prefix are read once for text choice and cache check.
		short dbSystem = dbCtx.getDbSystem().getDbSystem();
		String databaseSchemaPrefix = dbCtx.getDatabaseSchemaPrefix();

		String strStmt = null;
		{
			// 11 + 8 = 19 for a plain read, 20 with locking; the lock UPDATE uses 11 + 10 = 21.
			int strStmtIndex = 11 + 8 + (lockForUpdate ? 1 : 0);
			SQLStatement strStmtSql = DbAccScopeInstanceB._statements[strStmtIndex];

			// A hit skips building, but the lock step still runs when requested.
			if (strStmtSql != null && strStmtSql.check(dbSystem, databaseSchemaPrefix)) {
				strStmt = strStmtSql.getStatement();
			} else {
				// IS NULL needs no parameter, which is why this text has three markers.
				if (dbSystem == DbSystem.DBSYSTEM_DB2V7ZOS) {
					// this database system uses shortened column names
					strStmt = new StringBuilder()
					.append("SELECT SIID, PARENT_SIID, STID, PIID, EHIID, ENCLOSING_FEIID, FOR_EACH_END_AIID, COMPENSATE_AIID, PARENT_COMP_SIID, LAST_COMP_SIID, RUNNING_EVT_HDLS, STATE, NOTIFY_PARENT, AWAITED_SCOPES, AWAITED_SUB_PROC, BPEL_EXCEPTION, IS_ACTIVE, INITIATED_COMP, TERM_FROM_FOR_EACH, TOTAL_COMPL_NUMBER, SCOPE_COMPL_NUMBER, A_TKIID, HAS_COMPENSATION_WORK, VERSION_ID FROM ") .append(databaseSchemaPrefix) .append("SCOPE_INSTANCE_B_T ") .append("WHERE (PIID = ?) AND (STID = ?) AND (EHIID = ?) AND (ENCLOSING_FEIID IS NULL) AND STATE IN(7, 4, 8, 11) ") .append(lockForUpdate ? dbCtx.getDbSystem().getForUpdateString() : "") .toString();
				} else if (dbSystem == DbSystem.DBSYSTEM_MSSQL2000) {
					// lock hint goes right after the table name
					strStmt = "SELECT SIID, PARENT_SIID, STID, PIID, EHIID, ENCLOSING_FEIID, ENCLOSING_FOR_EACH_END_AIID, COMPENSATE_AIID, PARENT_COMP_SIID, LAST_COMP_SIID, RUNNING_EVENT_HANDLERS, STATE, NOTIFY_PARENT, AWAITED_SCOPES, AWAITED_SUB_PROCESSES, BPEL_EXCEPTION, IS_ACTIVE, INITIATED_COMP, IS_TERMINATION_FROM_FOR_EACH, TOTAL_COMPL_NUMBER, SCOPE_COMPL_NUMBER, A_TKIID, HAS_COMPENSATION_WORK, VERSION_ID FROM " +databaseSchemaPrefix +"SCOPE_INSTANCE_B_T "+ (lockForUpdate ? dbCtx.getDbSystem().getForUpdateHint() : " WITH (ROWLOCK) ") +"WHERE (PIID = ?) AND (STID = ?) AND (EHIID = ?) AND (ENCLOSING_FEIID IS NULL) AND STATE IN(7, 4, 8, 11) ";
				} else if (DbHelper.isDbSystemOracle(dbSystem)) {
					// HEXTORAW(?) is applied to the three bound ids; the IS NULL test is
					// unchanged.
					strStmt = new StringBuilder()
					.append("SELECT SIID, PARENT_SIID, STID, PIID, EHIID, ENCLOSING_FEIID, ENCLOSING_FOR_EACH_END_AIID, COMPENSATE_AIID, PARENT_COMP_SIID, LAST_COMP_SIID, RUNNING_EVENT_HANDLERS, STATE, NOTIFY_PARENT, AWAITED_SCOPES, AWAITED_SUB_PROCESSES, BPEL_EXCEPTION, IS_ACTIVE, INITIATED_COMP, IS_TERMINATION_FROM_FOR_EACH, TOTAL_COMPL_NUMBER, SCOPE_COMPL_NUMBER, A_TKIID, HAS_COMPENSATION_WORK, VERSION_ID FROM ") .append(databaseSchemaPrefix) .append("SCOPE_INSTANCE_B_T ") .append("WHERE (PIID = HEXTORAW(?)) AND (STID = HEXTORAW(?)) AND (EHIID = HEXTORAW(?)) AND (ENCLOSING_FEIID IS NULL) AND STATE IN(7, 4, 8, 11) ") .append(lockForUpdate ? dbCtx.getDbSystem().getForUpdateString() : "") .toString();
				} else {
					// Default text with three plain markers.
					strStmt = new StringBuilder()
					.append("SELECT SIID, PARENT_SIID, STID, PIID, EHIID, ENCLOSING_FEIID, ENCLOSING_FOR_EACH_END_AIID, COMPENSATE_AIID, PARENT_COMP_SIID, LAST_COMP_SIID, RUNNING_EVENT_HANDLERS, STATE, NOTIFY_PARENT, AWAITED_SCOPES, AWAITED_SUB_PROCESSES, BPEL_EXCEPTION, IS_ACTIVE, INITIATED_COMP, IS_TERMINATION_FROM_FOR_EACH, TOTAL_COMPL_NUMBER, SCOPE_COMPL_NUMBER, A_TKIID, HAS_COMPENSATION_WORK, VERSION_ID FROM ") .append(databaseSchemaPrefix) .append("SCOPE_INSTANCE_B_T ") .append("WHERE (PIID = ?) AND (STID = ?) AND (EHIID = ?) AND (ENCLOSING_FEIID IS NULL) AND STATE IN(7, 4, 8, 11) ") .append(lockForUpdate ? dbCtx.getDbSystem().getForUpdateString() : "") .toString();
				}
				// Stored along with the system and prefix it fits.
				DbAccScopeInstanceB._statements[strStmtIndex] = new SQLStatement(strStmt, dbSystem, databaseSchemaPrefix);
			}
		}

		///////////////////////////////////////////////////////////////// OPTIONALLY STRENGTHEN LOCK
		if (lockForUpdate && (dbSystem != DbSystem.DBSYSTEM_DB2V7ZOS)) {
			String strUpdStmt = null;
			// Slot 21 holds this lock UPDATE.
			int strUpdStmtIndex = 11 + 10;
			SQLStatement strUpdStmtSql = DbAccScopeInstanceB._statements[strUpdStmtIndex];

			if (strUpdStmtSql != null && strUpdStmtSql.check(dbSystem, databaseSchemaPrefix)) {
				strUpdStmt = strUpdStmtSql.getStatement();
			} else {
				if (dbSystem == DbSystem.DBSYSTEM_MSSQL2000) {
					// The lock WHERE mirrors the SELECT's, including the IS NULL test and the
					// state list.
					strUpdStmt = "UPDATE " +databaseSchemaPrefix +"SCOPE_INSTANCE_B_T WITH (ROWLOCK) SET VERSION_ID=VERSION_ID WHERE (PIID = ?) AND (STID = ?) AND (EHIID = ?) AND (ENCLOSING_FEIID IS NULL) AND STATE IN(7, 4, 8, 11) ";
				} else if (DbHelper.isDbSystemOracle(dbSystem)) {
					// HEXTORAW(?) form of the lock UPDATE.
					strUpdStmt = "UPDATE "+ databaseSchemaPrefix +"SCOPE_INSTANCE_B_T SET VERSION_ID=VERSION_ID WHERE (PIID = HEXTORAW(?)) AND (STID = HEXTORAW(?)) AND (EHIID = HEXTORAW(?)) AND (ENCLOSING_FEIID IS NULL) AND STATE IN(7, 4, 8, 11) ";
				} else {
					// Default lock text.
					strUpdStmt = "UPDATE "+ databaseSchemaPrefix +"SCOPE_INSTANCE_B_T SET VERSION_ID=VERSION_ID WHERE (PIID = ?) AND (STID = ?) AND (EHIID = ?) AND (ENCLOSING_FEIID IS NULL) AND STATE IN(7, 4, 8, 11) ";
				}
				// Cached together with its system and prefix.
				DbAccScopeInstanceB._statements[strUpdStmtIndex] = new SQLStatement(strUpdStmt, dbSystem, databaseSchemaPrefix);
			}

			if (TraceLog.isTracing) {
				TraceLog.trace(TraceLogger.TYPE_DEBUG, "UpdateLock");
				TraceLog.trace(TraceLogger.TYPE_DEBUG, strUpdStmt);
			}

			// Three parameters: PIID, STID, EHIID.
			TomPreparedStatement pstmtUpd = TomPreparedStatement.prepare(dbCtx, strUpdStmt);
			// set per ref parameters
			pstmtUpd.setStmtBinary(1, _PIID);
			if (TraceLog.isTracing) {
				TraceLog.trace(TraceLogger.TYPE_DEBUG, "set 1 = " + String.valueOf(_PIID));
			}
			pstmtUpd.setStmtBinary(2, _STID);
			if (TraceLog.isTracing) {
				TraceLog.trace(TraceLogger.TYPE_DEBUG, "set 2 = " + String.valueOf(_STID));
			}
			// Only EHIID is asserted; the enclosing id has no parameter in this variant.
			Assert.assertion(_EHIID != null, "EHIID != null");
			pstmtUpd.setStmtBinary(3, _EHIID);
			if (TraceLog.isTracing) {
				TraceLog.trace(TraceLogger.TYPE_DEBUG, "set 3 = " + String.valueOf(_EHIID));
			}

			// execute update
			pstmtUpd.executeUpdate(true);
		}
		// prepare statement
		if (TraceLog.isTracing) {
			TraceLog.trace(TraceLogger.TYPE_DEBUG, strStmt);
		}
		// Prepared before the try, so a failed prepare leaves nothing open.
		TomPreparedStatement pstmt = TomPreparedStatement.prepare(dbCtx, strStmt);

		// set per ref parameters
		ResultSet resultSet = null;
		try {
			pstmt.setStmtBinary(1, _PIID);
			if (TraceLog.isTracing) {
				TraceLog.trace(TraceLogger.TYPE_DEBUG, "set 1 = " + String.valueOf(_PIID));
			}
			pstmt.setStmtBinary(2, _STID);
			if (TraceLog.isTracing) {
				TraceLog.trace(TraceLogger.TYPE_DEBUG, "set 2 = " + String.valueOf(_STID));
			}
			// Repeated assertion for calls where the lock block did not run.
			Assert.assertion(_EHIID != null, "EHIID != null");
			pstmt.setStmtBinary(3, _EHIID);
			if (TraceLog.isTracing) {
				TraceLog.trace(TraceLogger.TYPE_DEBUG, "set 3 = " + String.valueOf(_EHIID));
			}

			// execute query
			resultSet = pstmt.executeQuery();
		} finally {
			// The statement is closed only if the query never produced a result set.
			if (resultSet == null) { // close the prepared statement only on error
				pstmt.close();
			}
		}

		// The caller owns the returned resource.
		return new JdbcResource(pstmt, resultSet);
	}

    /**
     * Counterpart for rows without an event handler instance: EHIID IS NULL is written into the
     * text, while ENCLOSING_FEIID is bound and must be non-null. The state list is again 7, 4, 8,
     * 11. Slots 22/23 hold the SELECTs and slot 24 the lock UPDATE.
     */
    static final JdbcResource openFetchByPIIDSTIDincludeCompStateEHIIDnullEnclosingFEIID(DatabaseContext dbCtx, PIID PIID, STID STID, FEIID enclosingFEIID, boolean forUpdate)
    throws SQLException {

    Assert.precondition(dbCtx.getConnection() != null, "database connection != null");

    // The system code selects one of four texts below.
    short dbSystem = dbCtx.getDbSystem().getDbSystem();
    String databaseSchemaPrefix = dbCtx.getDatabaseSchemaPrefix();

    String strStmt = null;

    // 22 for a plain read, 23 with locking.
    int strStmtIndex = 22                    + (forUpdate ? 1 : 0);
    SQLStatement strStmtSql = _statements[strStmtIndex];

    // Reuse only when the slot's text was built for this system and prefix.
    if (strStmtSql != null && strStmtSql.check(dbSystem, databaseSchemaPrefix)) {
      strStmt = strStmtSql.getStatement();
    }
    else {
      // Parameters in this text are PIID, STID and ENCLOSING_FEIID, in that order.
      if (dbSystem == DbSystem.DBSYSTEM_DB2V7ZOS) {
        strStmt =
          new StringBuilder()
                .append("SELECT SIID, PARENT_SIID, STID, PIID, EHIID, ENCLOSING_FEIID, FOR_EACH_END_AIID, COMPENSATE_AIID, PARENT_COMP_SIID, LAST_COMP_SIID, RUNNING_EVT_HDLS, STATE, NOTIFY_PARENT, AWAITED_SCOPES, AWAITED_SUB_PROC, BPEL_EXCEPTION, IS_ACTIVE, INITIATED_COMP, TERM_FROM_FOR_EACH, TOTAL_COMPL_NUMBER, SCOPE_COMPL_NUMBER, A_TKIID, HAS_COMPENSATION_WORK, VERSION_ID FROM ")
                .append(databaseSchemaPrefix)                .append("SCOPE_INSTANCE_B_T ")
                .append("WHERE (PIID = ?) AND (STID = ?) AND (ENCLOSING_FEIID = ?) AND (EHIID IS NULL) AND STATE IN(7, 4, 8, 11) ")
                .append(forUpdate ? dbCtx.getDbSystem().getForUpdateString() : "")
                .toString();
      }
      else if (dbSystem == DbSystem.DBSYSTEM_MSSQL2000) {
        // The hint is placed after the table name, so no FOR UPDATE suffix follows.
        strStmt =
             "SELECT SIID, PARENT_SIID, STID, PIID, EHIID, ENCLOSING_FEIID, ENCLOSING_FOR_EACH_END_AIID, COMPENSATE_AIID, PARENT_COMP_SIID, LAST_COMP_SIID, RUNNING_EVENT_HANDLERS, STATE, NOTIFY_PARENT, AWAITED_SCOPES, AWAITED_SUB_PROCESSES, BPEL_EXCEPTION, IS_ACTIVE, INITIATED_COMP, IS_TERMINATION_FROM_FOR_EACH, TOTAL_COMPL_NUMBER, SCOPE_COMPL_NUMBER, A_TKIID, HAS_COMPENSATION_WORK, VERSION_ID FROM " +
              databaseSchemaPrefix + "SCOPE_INSTANCE_B_T " +
                 (forUpdate ? dbCtx.getDbSystem().getForUpdateHint() : " WITH (ROWLOCK) ") +
              "WHERE (PIID = ?) AND (STID = ?) AND (ENCLOSING_FEIID = ?) AND (EHIID IS NULL) AND STATE IN(7, 4, 8, 11) ";
      }
      else if (DbHelper.isDbSystemOracle(dbSystem)) {
        // HEXTORAW(?) is applied to each of the three bound ids.
        strStmt =
          new StringBuilder()
                .append("SELECT SIID, PARENT_SIID, STID, PIID, EHIID, ENCLOSING_FEIID, ENCLOSING_FOR_EACH_END_AIID, COMPENSATE_AIID, PARENT_COMP_SIID, LAST_COMP_SIID, RUNNING_EVENT_HANDLERS, STATE, NOTIFY_PARENT, AWAITED_SCOPES, AWAITED_SUB_PROCESSES, BPEL_EXCEPTION, IS_ACTIVE, INITIATED_COMP, IS_TERMINATION_FROM_FOR_EACH, TOTAL_COMPL_NUMBER, SCOPE_COMPL_NUMBER, A_TKIID, HAS_COMPENSATION_WORK, VERSION_ID FROM ")
                .append(databaseSchemaPrefix)                .append("SCOPE_INSTANCE_B_T ")
                .append("WHERE (PIID = HEXTORAW(?)) AND (STID = HEXTORAW(?)) AND (ENCLOSING_FEIID = HEXTORAW(?)) AND (EHIID IS NULL) AND STATE IN(7, 4, 8, 11) ")
                .append(forUpdate ? dbCtx.getDbSystem().getForUpdateString() : "")
                .toString();
      }
      else {
        // Default text for other systems.
        strStmt =
          new StringBuilder()
                .append("SELECT SIID, PARENT_SIID, STID, PIID, EHIID, ENCLOSING_FEIID, ENCLOSING_FOR_EACH_END_AIID, COMPENSATE_AIID, PARENT_COMP_SIID, LAST_COMP_SIID, RUNNING_EVENT_HANDLERS, STATE, NOTIFY_PARENT, AWAITED_SCOPES, AWAITED_SUB_PROCESSES, BPEL_EXCEPTION, IS_ACTIVE, INITIATED_COMP, IS_TERMINATION_FROM_FOR_EACH, TOTAL_COMPL_NUMBER, SCOPE_COMPL_NUMBER, A_TKIID, HAS_COMPENSATION_WORK, VERSION_ID FROM ")
                .append(databaseSchemaPrefix)                .append("SCOPE_INSTANCE_B_T ")
                .append("WHERE (PIID = ?) AND (STID = ?) AND (ENCLOSING_FEIID = ?) AND (EHIID IS NULL) AND STATE IN(7, 4, 8, 11) ")
                .append(forUpdate ? dbCtx.getDbSystem().getForUpdateString() : "")
                .toString();
      }

      // Stored with its system and prefix.
      _statements[strStmtIndex] = new SQLStatement(strStmt, dbSystem, databaseSchemaPrefix);
    }

    // Systems other than DBSYSTEM_DB2V7ZOS lock the rows first with the UPDATE below.
    if (forUpdate && (dbSystem != DbSystem.DBSYSTEM_DB2V7ZOS)) {

      // lock the rows by updating them with an unchanged value
      // (VERSION_ID=VERSION_ID)

      String strUpdStmt = null;

      // Slot 24 holds the lock UPDATE.
      int strUpdStmtIndex = 24;
      SQLStatement strUpdStmtSql = _statements[strUpdStmtIndex];

      // The UPDATE is cached like the SELECT.
      if (strUpdStmtSql != null && strUpdStmtSql.check(dbSystem, databaseSchemaPrefix)) {
        strUpdStmt = strUpdStmtSql.getStatement();
      }
      else {
        if (dbSystem == DbSystem.DBSYSTEM_MSSQL2000) {
          // Row-level hint, same WHERE as the SELECT.
          strUpdStmt =
                  "UPDATE " + databaseSchemaPrefix + "SCOPE_INSTANCE_B_T " +
                  "WITH (ROWLOCK) " +
                  "SET VERSION_ID=VERSION_ID " +
                  "WHERE (PIID = ?) AND (STID = ?) AND (ENCLOSING_FEIID = ?) AND (EHIID IS NULL) AND STATE IN(7, 4, 8, 11) ";
        }
        else if (DbHelper.isDbSystemOracle(dbSystem)) {
          // HEXTORAW(?) form with the same WHERE.
          strUpdStmt =
                "UPDATE " + databaseSchemaPrefix + "SCOPE_INSTANCE_B_T " +
                "SET VERSION_ID=VERSION_ID " +
                "WHERE (PIID = HEXTORAW(?)) AND (STID = HEXTORAW(?)) AND (ENCLOSING_FEIID = HEXTORAW(?)) AND (EHIID IS NULL) AND STATE IN(7, 4, 8, 11) ";
        }
        else {
          // Default lock text with plain markers.
          strUpdStmt =
                "UPDATE " + databaseSchemaPrefix + "SCOPE_INSTANCE_B_T " +
                "SET VERSION_ID=VERSION_ID " +
                "WHERE (PIID = ?) AND (STID = ?) AND (ENCLOSING_FEIID = ?) AND (EHIID IS NULL) AND STATE IN(7, 4, 8, 11) ";
        }

        // Cached together with its system and prefix.
        _statements[strUpdStmtIndex] = new SQLStatement(strUpdStmt, dbSystem, databaseSchemaPrefix);
      }

      if (TraceLog.isTracing) {
        TraceLog.trace(TraceLogger.TYPE_DEBUG, "UpdateLock");
        TraceLog.trace(TraceLogger.TYPE_DEBUG, strUpdStmt);
      }

      // PIID, STID and ENCLOSING_FEIID become parameters 1 to 3 here and on the SELECT.
      TomPreparedStatement pstmtUpd = TomPreparedStatement.prepare(dbCtx, strUpdStmt);

      pstmtUpd.setStmtBinary(1, PIID);               // rowkey column(1) = PIID
      if (TraceLog.isTracing) {
        TraceLog.trace(TraceLogger.TYPE_DEBUG, "set 1 = " + String.valueOf(PIID));
      }
      pstmtUpd.setStmtBinary(2, STID);               // rowkey column(2) = STID
      if (TraceLog.isTracing) {
        TraceLog.trace(TraceLogger.TYPE_DEBUG, "set 2 = " + String.valueOf(STID));
      }
      // rowkey column(3) = ENCLOSING_FEIID
      Assert.assertion(enclosingFEIID != null, "enclosingFEIID != null");
      pstmtUpd.setStmtBinary(3, enclosingFEIID);
      if (TraceLog.isTracing) {
        TraceLog.trace(TraceLogger.TYPE_DEBUG, "set 3 = " + String.valueOf(enclosingFEIID));
      }
      // The update count is not needed; the SELECT returns the matching rows.
      pstmtUpd.executeUpdate(true);
    }

    if (TraceLog.isTracing) {
      TraceLog.trace(TraceLogger.TYPE_DEBUG, strStmt);
    }

    // Prepared outside the try: a failure there leaves nothing to close.
    TomPreparedStatement pstmt = TomPreparedStatement.prepare(dbCtx, strStmt);
    ResultSet resultSet = null;

    try {
      pstmt.setStmtBinary(1, PIID);               // rowkey column(1) = PIID
      if (TraceLog.isTracing) {
        TraceLog.trace(TraceLogger.TYPE_DEBUG, "set 1 = " + String.valueOf(PIID));
      }
      pstmt.setStmtBinary(2, STID);               // rowkey column(2) = STID
      if (TraceLog.isTracing) {
        TraceLog.trace(TraceLogger.TYPE_DEBUG, "set 2 = " + String.valueOf(STID));
      }
      // rowkey column(3) = ENCLOSING_FEIID
      Assert.assertion(enclosingFEIID != null, "enclosingFEIID != null");
      pstmt.setStmtBinary(3, enclosingFEIID);
      if (TraceLog.isTracing) {
        TraceLog.trace(TraceLogger.TYPE_DEBUG, "set 3 = " + String.valueOf(enclosingFEIID));
      }

      // On success both handles stay open and are handed to the caller.
      resultSet = pstmt.executeQuery();
    }
    finally {
      // close statement in case of an exception within open
      if (resultSet == null) { pstmt.close(); }
    }
    // The caller fetches rows and closes the resource.
    return new JdbcResource(pstmt, resultSet);
  }

    /**
     * Variant for rows with neither an EHIID nor an ENCLOSING_FEIID: both IS NULL tests are in the
     * text, so only PIID and STID are bound and no assertion is needed. State list 7, 4, 8, 11.
     * Slots 25/26 hold the SELECTs and slot 27 the lock UPDATE.
     */
    static final JdbcResource openFetchByPIIDSTIDincludeCompStateEHIIDnullEnclosingFEIIDnull(DatabaseContext dbCtx, PIID PIID, STID STID, boolean forUpdate)
    throws SQLException {

    Assert.precondition(dbCtx.getConnection() != null, "database connection != null");

    // Read once and reused for all text and cache decisions.
    short dbSystem = dbCtx.getDbSystem().getDbSystem();
    String databaseSchemaPrefix = dbCtx.getDatabaseSchemaPrefix();

    String strStmt = null;

    // 25 for a plain read, 26 when forUpdate is set.
    int strStmtIndex = 25                    + (forUpdate ? 1 : 0);
    SQLStatement strStmtSql = _statements[strStmtIndex];

    // A cache hit skips all four branches.
    if (strStmtSql != null && strStmtSql.check(dbSystem, databaseSchemaPrefix)) {
      strStmt = strStmtSql.getStatement();
    }
    else {
      // Only two markers remain, for PIID and STID.
      if (dbSystem == DbSystem.DBSYSTEM_DB2V7ZOS) {
        strStmt =
          new StringBuilder()
                .append("SELECT SIID, PARENT_SIID, STID, PIID, EHIID, ENCLOSING_FEIID, FOR_EACH_END_AIID, COMPENSATE_AIID, PARENT_COMP_SIID, LAST_COMP_SIID, RUNNING_EVT_HDLS, STATE, NOTIFY_PARENT, AWAITED_SCOPES, AWAITED_SUB_PROC, BPEL_EXCEPTION, IS_ACTIVE, INITIATED_COMP, TERM_FROM_FOR_EACH, TOTAL_COMPL_NUMBER, SCOPE_COMPL_NUMBER, A_TKIID, HAS_COMPENSATION_WORK, VERSION_ID FROM ")
                .append(databaseSchemaPrefix)                .append("SCOPE_INSTANCE_B_T ")
                .append("WHERE (PIID = ?) AND (STID = ?) AND (EHIID IS NULL) AND (ENCLOSING_FEIID IS NULL) AND STATE IN(7, 4, 8, 11) ")
                .append(forUpdate ? dbCtx.getDbSystem().getForUpdateString() : "")
                .toString();
      }
      else if (dbSystem == DbSystem.DBSYSTEM_MSSQL2000) {
        // The hint goes before the WHERE on this system.
        strStmt =
             "SELECT SIID, PARENT_SIID, STID, PIID, EHIID, ENCLOSING_FEIID, ENCLOSING_FOR_EACH_END_AIID, COMPENSATE_AIID, PARENT_COMP_SIID, LAST_COMP_SIID, RUNNING_EVENT_HANDLERS, STATE, NOTIFY_PARENT, AWAITED_SCOPES, AWAITED_SUB_PROCESSES, BPEL_EXCEPTION, IS_ACTIVE, INITIATED_COMP, IS_TERMINATION_FROM_FOR_EACH, TOTAL_COMPL_NUMBER, SCOPE_COMPL_NUMBER, A_TKIID, HAS_COMPENSATION_WORK, VERSION_ID FROM " +
              databaseSchemaPrefix + "SCOPE_INSTANCE_B_T " +
                 (forUpdate ? dbCtx.getDbSystem().getForUpdateHint() : " WITH (ROWLOCK) ") +
              "WHERE (PIID = ?) AND (STID = ?) AND (EHIID IS NULL) AND (ENCLOSING_FEIID IS NULL) AND STATE IN(7, 4, 8, 11) ";
      }
      else if (DbHelper.isDbSystemOracle(dbSystem)) {
        // HEXTORAW(?) on the two bound ids.
        strStmt =
          new StringBuilder()
                .append("SELECT SIID, PARENT_SIID, STID, PIID, EHIID, ENCLOSING_FEIID, ENCLOSING_FOR_EACH_END_AIID, COMPENSATE_AIID, PARENT_COMP_SIID, LAST_COMP_SIID, RUNNING_EVENT_HANDLERS, STATE, NOTIFY_PARENT, AWAITED_SCOPES, AWAITED_SUB_PROCESSES, BPEL_EXCEPTION, IS_ACTIVE, INITIATED_COMP, IS_TERMINATION_FROM_FOR_EACH, TOTAL_COMPL_NUMBER, SCOPE_COMPL_NUMBER, A_TKIID, HAS_COMPENSATION_WORK, VERSION_ID FROM ")
                .append(databaseSchemaPrefix)                .append("SCOPE_INSTANCE_B_T ")
                .append("WHERE (PIID = HEXTORAW(?)) AND (STID = HEXTORAW(?)) AND (EHIID IS NULL) AND (ENCLOSING_FEIID IS NULL) AND STATE IN(7, 4, 8, 11) ")
                .append(forUpdate ? dbCtx.getDbSystem().getForUpdateString() : "")
                .toString();
      }
      else {
        // Default text with plain markers.
        strStmt =
          new StringBuilder()
                .append("SELECT SIID, PARENT_SIID, STID, PIID, EHIID, ENCLOSING_FEIID, ENCLOSING_FOR_EACH_END_AIID, COMPENSATE_AIID, PARENT_COMP_SIID, LAST_COMP_SIID, RUNNING_EVENT_HANDLERS, STATE, NOTIFY_PARENT, AWAITED_SCOPES, AWAITED_SUB_PROCESSES, BPEL_EXCEPTION, IS_ACTIVE, INITIATED_COMP, IS_TERMINATION_FROM_FOR_EACH, TOTAL_COMPL_NUMBER, SCOPE_COMPL_NUMBER, A_TKIID, HAS_COMPENSATION_WORK, VERSION_ID FROM ")
                .append(databaseSchemaPrefix)                .append("SCOPE_INSTANCE_B_T ")
                .append("WHERE (PIID = ?) AND (STID = ?) AND (EHIID IS NULL) AND (ENCLOSING_FEIID IS NULL) AND STATE IN(7, 4, 8, 11) ")
                .append(forUpdate ? dbCtx.getDbSystem().getForUpdateString() : "")
                .toString();
      }

      // Stored with its system and prefix.
      _statements[strStmtIndex] = new SQLStatement(strStmt, dbSystem, databaseSchemaPrefix);
    }

    // The lock step applies to every system except DBSYSTEM_DB2V7ZOS.
    if (forUpdate && (dbSystem != DbSystem.DBSYSTEM_DB2V7ZOS)) {

      // lock the rows by updating them with an unchanged value
      // (VERSION_ID=VERSION_ID)

      String strUpdStmt = null;

      // Slot 27 for this lock UPDATE.
      int strUpdStmtIndex = 27;
      SQLStatement strUpdStmtSql = _statements[strUpdStmtIndex];

      // Same cache test as for the SELECT.
      if (strUpdStmtSql != null && strUpdStmtSql.check(dbSystem, databaseSchemaPrefix)) {
        strUpdStmt = strUpdStmtSql.getStatement();
      }
      else {
        if (dbSystem == DbSystem.DBSYSTEM_MSSQL2000) {
          // The WHERE matches the SELECT's exactly, so the locked set equals the set read.
          strUpdStmt =
                  "UPDATE " + databaseSchemaPrefix + "SCOPE_INSTANCE_B_T " +
                  "WITH (ROWLOCK) " +
                  "SET VERSION_ID=VERSION_ID " +
                  "WHERE (PIID = ?) AND (STID = ?) AND (EHIID IS NULL) AND (ENCLOSING_FEIID IS NULL) AND STATE IN(7, 4, 8, 11) ";
        }
        else if (DbHelper.isDbSystemOracle(dbSystem)) {
          // HEXTORAW(?) form of the lock text.
          strUpdStmt =
                "UPDATE " + databaseSchemaPrefix + "SCOPE_INSTANCE_B_T " +
                "SET VERSION_ID=VERSION_ID " +
                "WHERE (PIID = HEXTORAW(?)) AND (STID = HEXTORAW(?)) AND (EHIID IS NULL) AND (ENCLOSING_FEIID IS NULL) AND STATE IN(7, 4, 8, 11) ";
        }
        else {
          // Default lock text.
          strUpdStmt =
                "UPDATE " + databaseSchemaPrefix + "SCOPE_INSTANCE_B_T " +
                "SET VERSION_ID=VERSION_ID " +
                "WHERE (PIID = ?) AND (STID = ?) AND (EHIID IS NULL) AND (ENCLOSING_FEIID IS NULL) AND STATE IN(7, 4, 8, 11) ";
        }

        // Cached together with its system and prefix.
        _statements[strUpdStmtIndex] = new SQLStatement(strUpdStmt, dbSystem, databaseSchemaPrefix);
      }

      if (TraceLog.isTracing) {
        TraceLog.trace(TraceLogger.TYPE_DEBUG, "UpdateLock");
        TraceLog.trace(TraceLogger.TYPE_DEBUG, strUpdStmt);
      }

      // Two parameters, PIID then STID, with no optional ids to assert.
      TomPreparedStatement pstmtUpd = TomPreparedStatement.prepare(dbCtx, strUpdStmt);

      pstmtUpd.setStmtBinary(1, PIID);               // rowkey column(1) = PIID
      if (TraceLog.isTracing) {
        TraceLog.trace(TraceLogger.TYPE_DEBUG, "set 1 = " + String.valueOf(PIID));
      }
      pstmtUpd.setStmtBinary(2, STID);               // rowkey column(2) = STID
      if (TraceLog.isTracing) {
        TraceLog.trace(TraceLogger.TYPE_DEBUG, "set 2 = " + String.valueOf(STID));
      }
      // The count is ignored.
      pstmtUpd.executeUpdate(true);
    }

    if (TraceLog.isTracing) {
      TraceLog.trace(TraceLogger.TYPE_DEBUG, strStmt);
    }

    // Prepared before the try, so nothing is open if this fails.
    TomPreparedStatement pstmt = TomPreparedStatement.prepare(dbCtx, strStmt);
    ResultSet resultSet = null;

    try {
      pstmt.setStmtBinary(1, PIID);               // rowkey column(1) = PIID
      if (TraceLog.isTracing) {
        TraceLog.trace(TraceLogger.TYPE_DEBUG, "set 1 = " + String.valueOf(PIID));
      }
      pstmt.setStmtBinary(2, STID);               // rowkey column(2) = STID
      if (TraceLog.isTracing) {
        TraceLog.trace(TraceLogger.TYPE_DEBUG, "set 2 = " + String.valueOf(STID));
      }

      // The result set goes back to the caller unread.
      resultSet = pstmt.executeQuery();
    }
    finally {
      // close statement in case of an exception within open
      if (resultSet == null) { pstmt.close(); }
    }
    // Caller-owned resource.
    return new JdbcResource(pstmt, resultSet);
  }

	/**
	 * Opens rows matching PIID, STID, an exact STATE value, EHIID and ENCLOSING_FEIID. Unlike the
	 * includeCompState variants, state is a bound int parameter rather than a fixed list. Both
	 * optional ids must be non-null. Slots 28/29 hold the SELECTs and slot 30 the lock UPDATE.
	 */
	final static JdbcResource openFetchByPIIDSTIDStateEHIIDenclosingFEIID(DatabaseContext dbCtx, PIID PIID, STID STID, int state, EHIID EHIID, FEIID enclosingFEIID, boolean forUpdate) throws SQLException
	{
		Assert.precondition(dbCtx.getConnection() != null, "database connection != null");
		
		// Declared final since the value is only read below.
		final short dbSystem = dbCtx.getDbSystem().getDbSystem();
		final String databaseSchemaPrefix =  dbCtx.getDatabaseSchemaPrefix();

		String strStmt = null;
		
		// 28 for a plain read, 29 with forUpdate.
		final int strStmtIndex = 28 + (forUpdate?1:0);
		SQLStatement strStmtSql = _statements[strStmtIndex];
		// Reuse the cached text when it fits this system and prefix.
		if ( strStmtSql != null && strStmtSql.check(dbSystem, databaseSchemaPrefix) ) {
			strStmt = strStmtSql.getStatement();
		}
		else {
			// Five markers: PIID, STID, STATE, EHIID, ENCLOSING_FEIID.
			if (dbSystem == DbSystem.DBSYSTEM_DB2V7ZOS) 
			{
				strStmt = "SELECT SIID, PARENT_SIID, STID, PIID, EHIID, ENCLOSING_FEIID, FOR_EACH_END_AIID, " +
				"COMPENSATE_AIID, PARENT_COMP_SIID, LAST_COMP_SIID, RUNNING_EVT_HDLS, STATE, NOTIFY_PARENT, " +
				"AWAITED_SCOPES, AWAITED_SUB_PROC, BPEL_EXCEPTION, IS_ACTIVE, INITIATED_COMP, TERM_FROM_FOR_EACH, " +
				"TOTAL_COMPL_NUMBER, SCOPE_COMPL_NUMBER, A_TKIID, HAS_COMPENSATION_WORK, VERSION_ID " +
				"FROM " + databaseSchemaPrefix + "SCOPE_INSTANCE_B_T " +
				"WHERE (PIID = ?) AND (STID = ?) AND (STATE = ?) AND (EHIID = ?) AND (ENCLOSING_FEIID = ?) " + 
				(forUpdate?dbCtx.getDbSystem().getForUpdateString():"");
			}
			else if (dbSystem == DbSystem.DBSYSTEM_MSSQL2000) 
			{
				// The hint or plain ROWLOCK comes after the table name; no suffix is added at the
				// end.
				strStmt = "SELECT SIID, PARENT_SIID, STID, PIID, EHIID, ENCLOSING_FEIID, ENCLOSING_FOR_EACH_END_AIID, " +
				"COMPENSATE_AIID, PARENT_COMP_SIID, LAST_COMP_SIID, RUNNING_EVENT_HANDLERS, STATE, NOTIFY_PARENT, " +
				"AWAITED_SCOPES, AWAITED_SUB_PROCESSES, BPEL_EXCEPTION, IS_ACTIVE, INITIATED_COMP, IS_TERMINATION_FROM_FOR_EACH, " +
				"TOTAL_COMPL_NUMBER, SCOPE_COMPL_NUMBER, A_TKIID, HAS_COMPENSATION_WORK, VERSION_ID " +
				"FROM " +
					databaseSchemaPrefix +
					"SCOPE_INSTANCE_B_T " +
					(forUpdate?dbCtx.getDbSystem().getForUpdateHint():" WITH (ROWLOCK) ") +
					"WHERE (PIID = ?) AND (STID = ?) AND (STATE = ?) AND (EHIID = ?) AND (ENCLOSING_FEIID = ?) ";
			}
			else 
			{
				// The Oracle-family test sits inside the else, so it is reached only after the two
				// named systems have been ruled out.
				if(DbHelper.isDbSystemOracle(dbSystem))
				{
					// HEXTORAW(?) on the four ids; STATE stays a plain marker.
					strStmt = "SELECT SIID, PARENT_SIID, STID, PIID, EHIID, ENCLOSING_FEIID, ENCLOSING_FOR_EACH_END_AIID, " +
					"COMPENSATE_AIID, PARENT_COMP_SIID, LAST_COMP_SIID, RUNNING_EVENT_HANDLERS, STATE, NOTIFY_PARENT, " +
					"AWAITED_SCOPES, AWAITED_SUB_PROCESSES, BPEL_EXCEPTION, IS_ACTIVE, INITIATED_COMP, IS_TERMINATION_FROM_FOR_EACH, " +
					"TOTAL_COMPL_NUMBER, SCOPE_COMPL_NUMBER, A_TKIID, HAS_COMPENSATION_WORK, VERSION_ID " +
					"FROM " +
						databaseSchemaPrefix +
						"SCOPE_INSTANCE_B_T " +
						"WHERE (PIID = HEXTORAW(?)) AND (STID = HEXTORAW(?)) AND (STATE = ?) AND (EHIID = HEXTORAW(?)) AND (ENCLOSING_FEIID = HEXTORAW(?)) " + (forUpdate?dbCtx.getDbSystem().getForUpdateString():"");
				}
				else
				{
					// Default text with five plain markers.
					strStmt = "SELECT SIID, PARENT_SIID, STID, PIID, EHIID, ENCLOSING_FEIID, ENCLOSING_FOR_EACH_END_AIID, " +
					"COMPENSATE_AIID, PARENT_COMP_SIID, LAST_COMP_SIID, RUNNING_EVENT_HANDLERS, STATE, NOTIFY_PARENT, " +
					"AWAITED_SCOPES, AWAITED_SUB_PROCESSES, BPEL_EXCEPTION, IS_ACTIVE, INITIATED_COMP, IS_TERMINATION_FROM_FOR_EACH, " +
					"TOTAL_COMPL_NUMBER, SCOPE_COMPL_NUMBER, A_TKIID, HAS_COMPENSATION_WORK, VERSION_ID " +
					"FROM " +
						databaseSchemaPrefix +
						"SCOPE_INSTANCE_B_T " +
						"WHERE (PIID = ?) AND (STID = ?) AND (STATE = ?) AND (EHIID = ?) AND (ENCLOSING_FEIID = ?) " + (forUpdate?dbCtx.getDbSystem().getForUpdateString():"");
				}
			}
			// Stored with the system and prefix.
			_statements[strStmtIndex] = new SQLStatement(strStmt, dbSystem, databaseSchemaPrefix);
		}
		
		if (forUpdate && (dbSystem != DbSystem.DBSYSTEM_DB2V7ZOS))		// db system 4 locks through the "FOR UPDATE" clause of the SELECT statement
		{
			// The lock UPDATE text is looked up only when the lock step runs.
			String strUpdStmt = null;

			// Slot 30 for this lock UPDATE.
			final int strUpdStmtIndex = 30;
			SQLStatement strUpdStmtSql = _statements[strUpdStmtIndex];
			// Same cache test as the SELECT.
			if ( strUpdStmtSql != null && strUpdStmtSql.check(dbSystem, databaseSchemaPrefix) ) {
				strUpdStmt = strUpdStmtSql.getStatement();
			}
			else {
				// "dummy" update statement 
				if (dbSystem == DbSystem.DBSYSTEM_MSSQL2000) {
					// ROWLOCK form with the same five-part WHERE.
					strUpdStmt = "UPDATE " +
							 databaseSchemaPrefix +
							 "SCOPE_INSTANCE_B_T WITH (ROWLOCK) SET VERSION_ID=VERSION_ID " +
							 "WHERE (PIID = ?) AND (STID = ?) AND (STATE = ?) AND (EHIID = ?) AND (ENCLOSING_FEIID = ?) ";
				}
				else {
					// Nested test mirrors the SELECT's branch layout.
					if(DbHelper.isDbSystemOracle(dbSystem))
					{
						// HEXTORAW(?) on the ids, plain marker for STATE.
						strUpdStmt = "UPDATE " +
						 databaseSchemaPrefix +
						 "SCOPE_INSTANCE_B_T SET VERSION_ID=VERSION_ID " +
						 "WHERE (PIID = HEXTORAW(?)) AND (STID = HEXTORAW(?)) AND (STATE = ?) AND (EHIID = HEXTORAW(?)) AND (ENCLOSING_FEIID = HEXTORAW(?)) ";
					}
					else
					{
						// Default lock text.
						strUpdStmt = "UPDATE " +
						 databaseSchemaPrefix +
						 "SCOPE_INSTANCE_B_T SET VERSION_ID=VERSION_ID " +
						 "WHERE (PIID = ?) AND (STID = ?) AND (STATE = ?) AND (EHIID = ?) AND (ENCLOSING_FEIID = ?) ";
					}
				}
				// Cached together with its system and prefix.
				_statements[strUpdStmtIndex] = new SQLStatement(strUpdStmt, dbSystem, databaseSchemaPrefix);
			}
		
			if (TraceLog.isTracing)
			{
				TraceLog.trace(TraceLogger.TYPE_DEBUG, "UpdateLock");
				TraceLog.trace(TraceLogger.TYPE_DEBUG, strUpdStmt);
			}
			
			// Parameter positions: PIID 1, STID 2, state 3, EHIID 4, ENCLOSING_FEIID 5.
			TomPreparedStatement pstmtUpd = TomPreparedStatement.prepare(dbCtx, strUpdStmt);
		
			pstmtUpd.setStmtBinary(1, PIID);
			if (TraceLog.isTracing)
			{
				TraceLog.trace(TraceLogger.TYPE_DEBUG, "set 1 = " + String.valueOf(PIID));
			}
			pstmtUpd.setStmtBinary(2, STID);
			if (TraceLog.isTracing)
			{
				TraceLog.trace(TraceLogger.TYPE_DEBUG, "set 2 = " + String.valueOf(STID));
			}
			// state is bound with setInt. Example: state 3 matches only rows whose STATE column is
			// 3.
			pstmtUpd.setInt(3, state);
			if (TraceLog.isTracing)
			{
				TraceLog.trace(TraceLogger.TYPE_DEBUG, "set 3 = " + String.valueOf(state));
			}
			// EHIID is compared with '=', so it must be non-null.
			Assert.assertion(EHIID != null, "EHIID != null");
			pstmtUpd.setStmtBinary(4, EHIID);
			if (TraceLog.isTracing)
			{
				TraceLog.trace(TraceLogger.TYPE_DEBUG, "set 4 = " + String.valueOf(EHIID));
			}
			// The enclosing id is under the same rule; the EHIIDnull and FEIIDnull variants cover
			// the NULL cases.
			Assert.assertion(enclosingFEIID != null, "enclosingFEIID != null");
			pstmtUpd.setStmtBinary(5, enclosingFEIID);
			if (TraceLog.isTracing)
			{
				TraceLog.trace(TraceLogger.TYPE_DEBUG, "set 5 = " + String.valueOf(enclosingFEIID));
			}
		
			// The count is ignored.
			pstmtUpd.executeUpdate(true);
		}	
		
		if (TraceLog.isTracing)
		{
			TraceLog.trace(TraceLogger.TYPE_DEBUG, strStmt);
		}
		
		// Prepared outside the try so a failed prepare leaves nothing to close.
		TomPreparedStatement pstmt = TomPreparedStatement.prepare(dbCtx, strStmt);
		ResultSet resultSet = null;
		
		try
		{
			pstmt.setStmtBinary(1, PIID);
			if (TraceLog.isTracing)
			{
				TraceLog.trace(TraceLogger.TYPE_DEBUG, "set 1 = " + String.valueOf(PIID));
			}
			pstmt.setStmtBinary(2, STID);
			if (TraceLog.isTracing)
			{
				TraceLog.trace(TraceLogger.TYPE_DEBUG, "set 2 = " + String.valueOf(STID));
			}
			// Same state value as the lock UPDATE, so both statements address the same rows.
			pstmt.setInt(3, state);
			if (TraceLog.isTracing)
			{
				TraceLog.trace(TraceLogger.TYPE_DEBUG, "set 3 = " + String.valueOf(state));
			}
			Assert.assertion(EHIID != null, "EHIID != null");
			pstmt.setStmtBinary(4, EHIID);
			if (TraceLog.isTracing)
			{
				TraceLog.trace(TraceLogger.TYPE_DEBUG, "set 4 = " + String.valueOf(EHIID));
			}
			// Checked again for calls that skipped the lock block.
			Assert.assertion(enclosingFEIID != null, "enclosingFEIID != null");
			pstmt.setStmtBinary(5, enclosingFEIID);
			if (TraceLog.isTracing)
			{
				TraceLog.trace(TraceLogger.TYPE_DEBUG, "set 5 = " + String.valueOf(enclosingFEIID));
			}
			// On success both handles are handed to the caller.
			resultSet = pstmt.executeQuery();
		} finally {
			// Closed only when the query was never opened.
			if (resultSet == null) {
				pstmt.close();
			}
		}

		// The caller reads rows with fetch and closes the resource.
		return new JdbcResource(pstmt, resultSet);
	}

	/**
	 * Like openFetchByPIIDSTIDStateEHIIDenclosingFEIID, but for rows with ENCLOSING_FEIID IS NULL;
	 * four parameters remain: PIID, STID, state and EHIID. Slots 31/32 hold the SELECTs and slot
	 * 33 the lock UPDATE.
	 */
	final static JdbcResource openFetchByPIIDSTIDStateEHIIDenclosingFEIIDnull(DatabaseContext dbCtx, PIID PIID, STID STID, int state, EHIID EHIID, boolean forUpdate) throws SQLException
	{
		Assert.precondition(dbCtx.getConnection() != null, "database connection != null");
		
		// Read once, used in all branch and cache tests.
		final short dbSystem = dbCtx.getDbSystem().getDbSystem();
		final String databaseSchemaPrefix =  dbCtx.getDatabaseSchemaPrefix();

		String strStmt = null;
		
		// 31 for a plain read, 32 with locking.
		final int strStmtIndex = 31 + (forUpdate?1:0);
		SQLStatement strStmtSql = _statements[strStmtIndex];
		// Reuse only on a matching system and prefix.
		if ( strStmtSql != null && strStmtSql.check(dbSystem, databaseSchemaPrefix) ) {
			strStmt = strStmtSql.getStatement();
		}
		else {
			if (dbSystem == DbSystem.DBSYSTEM_DB2V7ZOS) 
			{
				// The IS NULL test has no marker, leaving four.
				strStmt = "SELECT SIID, PARENT_SIID, STID, PIID, EHIID, ENCLOSING_FEIID, FOR_EACH_END_AIID, " +
				"COMPENSATE_AIID, PARENT_COMP_SIID, LAST_COMP_SIID, RUNNING_EVT_HDLS, STATE, NOTIFY_PARENT, " +
				"AWAITED_SCOPES, AWAITED_SUB_PROC, BPEL_EXCEPTION, IS_ACTIVE, INITIATED_COMP, TERM_FROM_FOR_EACH, " +
				"TOTAL_COMPL_NUMBER, SCOPE_COMPL_NUMBER, A_TKIID, HAS_COMPENSATION_WORK, VERSION_ID " +
				"FROM " + databaseSchemaPrefix + "SCOPE_INSTANCE_B_T " + 
				"WHERE (PIID = ?) AND (STID = ?) AND (STATE = ?) AND (EHIID = ?) AND (ENCLOSING_FEIID IS NULL) " + 
				(forUpdate ? dbCtx.getDbSystem().getForUpdateString() : "");
			}
			else if (dbSystem == DbSystem.DBSYSTEM_MSSQL2000) 
			{
				// The hint is placed before the WHERE on this system.
				strStmt = "SELECT SIID, PARENT_SIID, STID, PIID, EHIID, ENCLOSING_FEIID, ENCLOSING_FOR_EACH_END_AIID, " +
				"COMPENSATE_AIID, PARENT_COMP_SIID, LAST_COMP_SIID, RUNNING_EVENT_HANDLERS, STATE, NOTIFY_PARENT, " +
				"AWAITED_SCOPES, AWAITED_SUB_PROCESSES, BPEL_EXCEPTION, IS_ACTIVE, INITIATED_COMP, IS_TERMINATION_FROM_FOR_EACH, " +
				"TOTAL_COMPL_NUMBER, SCOPE_COMPL_NUMBER, A_TKIID, HAS_COMPENSATION_WORK, VERSION_ID " +
				"FROM " +
					databaseSchemaPrefix +
					"SCOPE_INSTANCE_B_T " +
					(forUpdate?dbCtx.getDbSystem().getForUpdateHint():" WITH (ROWLOCK) ") +
					"WHERE (PIID = ?) AND (STID = ?) AND (STATE = ?) AND (EHIID = ?) AND (ENCLOSING_FEIID IS NULL) ";
			}
			else 
			{
				// Reached only for systems other than the two named ones.
				if(DbHelper.isDbSystemOracle(dbSystem))
				{
					// HEXTORAW(?) on PIID, STID and EHIID.
					strStmt = "SELECT SIID, PARENT_SIID, STID, PIID, EHIID, ENCLOSING_FEIID, ENCLOSING_FOR_EACH_END_AIID, " +
					"COMPENSATE_AIID, PARENT_COMP_SIID, LAST_COMP_SIID, RUNNING_EVENT_HANDLERS, STATE, NOTIFY_PARENT, " +
					"AWAITED_SCOPES, AWAITED_SUB_PROCESSES, BPEL_EXCEPTION, IS_ACTIVE, INITIATED_COMP, IS_TERMINATION_FROM_FOR_EACH, " +
					"TOTAL_COMPL_NUMBER, SCOPE_COMPL_NUMBER, A_TKIID, HAS_COMPENSATION_WORK, VERSION_ID " +
					"FROM " +
						databaseSchemaPrefix +
						"SCOPE_INSTANCE_B_T " +
						"WHERE (PIID = HEXTORAW(?)) AND (STID = HEXTORAW(?)) AND (STATE = ?) AND (EHIID = HEXTORAW(?)) AND (ENCLOSING_FEIID IS NULL) " + (forUpdate?dbCtx.getDbSystem().getForUpdateString():"");
				}		
				else
				{
					// Default text.
					strStmt = "SELECT SIID, PARENT_SIID, STID, PIID, EHIID, ENCLOSING_FEIID, ENCLOSING_FOR_EACH_END_AIID, " +
					"COMPENSATE_AIID, PARENT_COMP_SIID, LAST_COMP_SIID, RUNNING_EVENT_HANDLERS, STATE, NOTIFY_PARENT, " +
					"AWAITED_SCOPES, AWAITED_SUB_PROCESSES, BPEL_EXCEPTION, IS_ACTIVE, INITIATED_COMP, IS_TERMINATION_FROM_FOR_EACH, " +
					"TOTAL_COMPL_NUMBER, SCOPE_COMPL_NUMBER, A_TKIID, HAS_COMPENSATION_WORK, VERSION_ID " +
					"FROM " + databaseSchemaPrefix + "SCOPE_INSTANCE_B_T " + 
					"WHERE (PIID = ?) AND (STID = ?) AND (STATE = ?) AND (EHIID = ?) AND (ENCLOSING_FEIID IS NULL) " + 
					(forUpdate ? dbCtx.getDbSystem().getForUpdateString() : "");
				}
			}
			// Stored with its system and prefix.
			_statements[strStmtIndex] = new SQLStatement(strStmt, dbSystem, databaseSchemaPrefix);
		}
		
		if (forUpdate && (dbSystem != DbSystem.DBSYSTEM_DB2V7ZOS))		// db system 4 locks through the "FOR UPDATE" clause of the SELECT statement
		{
			String strUpdStmt = null;

			// Slot 33 for this lock UPDATE.
			final int strUpdStmtIndex = 33;
			SQLStatement strUpdStmtSql = _statements[strUpdStmtIndex];
			// Cache test as for the SELECT.
			if ( strUpdStmtSql != null && strUpdStmtSql.check(dbSystem, databaseSchemaPrefix) ) {
				strUpdStmt = strUpdStmtSql.getStatement();
			}
			else {
				// "dummy" update statement 
				if (dbSystem == DbSystem.DBSYSTEM_MSSQL2000) {
					// Row-level hint, WHERE identical to the SELECT's.
					strUpdStmt = "UPDATE " +
							 databaseSchemaPrefix +
							 "SCOPE_INSTANCE_B_T WITH (ROWLOCK) SET VERSION_ID=VERSION_ID " +
							 "WHERE (PIID = ?) AND (STID = ?) AND (STATE = ?) AND (EHIID = ?) AND (ENCLOSING_FEIID IS NULL) ";
				}
				else {
					if(DbHelper.isDbSystemOracle(dbSystem))
					{
						// HEXTORAW(?) form.
						strUpdStmt = "UPDATE " +
						 databaseSchemaPrefix +
						 "SCOPE_INSTANCE_B_T SET VERSION_ID=VERSION_ID " +
						 "WHERE (PIID = HEXTORAW(?)) AND (STID = HEXTORAW(?)) AND (STATE = ?) AND (EHIID = HEXTORAW(?)) AND (ENCLOSING_FEIID IS NULL) ";
					}
					else
					{
						// Default lock text.
						strUpdStmt = "UPDATE " +
						 databaseSchemaPrefix +
						 "SCOPE_INSTANCE_B_T SET VERSION_ID=VERSION_ID " +
						 "WHERE (PIID = ?) AND (STID = ?) AND (STATE = ?) AND (EHIID = ?) AND (ENCLOSING_FEIID IS NULL) ";
					}
				}
				// Cached together with its system and prefix.
				_statements[strUpdStmtIndex] = new SQLStatement(strUpdStmt, dbSystem, databaseSchemaPrefix);
			}
		
			if (TraceLog.isTracing)
			{
				TraceLog.trace(TraceLogger.TYPE_DEBUG, "UpdateLock");
				TraceLog.trace(TraceLogger.TYPE_DEBUG, strUpdStmt);
			}
			
			// Four parameters, in WHERE order.
			TomPreparedStatement pstmtUpd = TomPreparedStatement.prepare(dbCtx, strUpdStmt);
		
			pstmtUpd.setStmtBinary(1, PIID);
			if (TraceLog.isTracing)
			{
				TraceLog.trace(TraceLogger.TYPE_DEBUG, "set 1 = " + String.valueOf(PIID));
			}
			pstmtUpd.setStmtBinary(2, STID);
			if (TraceLog.isTracing)
			{
				TraceLog.trace(TraceLogger.TYPE_DEBUG, "set 2 = " + String.valueOf(STID));
			}
			// The state value is bound at position 3, between STID and EHIID.
			pstmtUpd.setInt(3, state);
			if (TraceLog.isTracing)
			{
				TraceLog.trace(TraceLogger.TYPE_DEBUG, "set 3 = " + String.valueOf(state));
			}
			// EHIID must be non-null because it is compared with '='.
			Assert.assertion(EHIID != null, "EHIID != null");
			pstmtUpd.setStmtBinary(4, EHIID);
			if (TraceLog.isTracing)
			{
				TraceLog.trace(TraceLogger.TYPE_DEBUG, "set 4 = " + String.valueOf(EHIID));
			}
		
			// Count ignored.
			pstmtUpd.executeUpdate(true);
		}	
		
		if (TraceLog.isTracing)
		{
			TraceLog.trace(TraceLogger.TYPE_DEBUG, strStmt);
		}
		
		// Prepared before the try.
		TomPreparedStatement pstmt = TomPreparedStatement.prepare(dbCtx, strStmt);
		ResultSet resultSet = null;
		
		try
		{
			pstmt.setStmtBinary(1, PIID);
			if (TraceLog.isTracing)
			{
				TraceLog.trace(TraceLogger.TYPE_DEBUG, "set 1 = " + String.valueOf(PIID));
			}
			pstmt.setStmtBinary(2, STID);
			if (TraceLog.isTracing)
			{
				TraceLog.trace(TraceLogger.TYPE_DEBUG, "set 2 = " + String.valueOf(STID));
			}
			pstmt.setInt(3, state);
			if (TraceLog.isTracing)
			{
				TraceLog.trace(TraceLogger.TYPE_DEBUG, "set 3 = " + String.valueOf(state));
			}
			// Re-checked for calls without the lock step.
			Assert.assertion(EHIID != null, "EHIID != null");
			pstmt.setStmtBinary(4, EHIID);
			if (TraceLog.isTracing)
			{
				TraceLog.trace(TraceLogger.TYPE_DEBUG, "set 4 = " + String.valueOf(EHIID));
			}
			// The result set goes to the caller unread.
			resultSet = pstmt.executeQuery();
		} finally {
			if (resultSet == null) {
				pstmt.close();
			}
		}

		// Caller-owned resource.
		return new JdbcResource(pstmt, resultSet);
	}

   /**
    * Creates a JDBC Resource for a selective read of the scope instances with the given
    * PIID, STID, state and enclosing FEIID and without an EHIID.
    * @param dbCtx database context.
    * @param PIID process instance ID.
    * @param STID the STID to match.
    * @param state state of the scope instance.
    * @param enclosingFEIID enclosing FEIID.
    * @param forUpdate true, if the SELECT statement should be a FOR UPDATE.
    * @throws java.sql.SQLException if the database access fails.
    * @return the JDBC Resource to fetch from.
    */
   static final JdbcResource openFetchByPIIDSTIDStateEHIIDnullEnclosingFEIID(
      DatabaseContext dbCtx,
      PIID PIID,
      STID STID,
      int state,
      FEIID enclosingFEIID,
      boolean forUpdate)
      throws SQLException {

      // Matches rows by PIID, STID, state and ENCLOSING_FEIID where EHIID IS NULL; four
      // parameters, with the enclosing id asserted non-null. Slots 34/35 hold the SELECTs and slot
      // 36 the lock UPDATE.
      Assert.precondition(dbCtx.getConnection() != null, "database connection != null");
      // SQL statement - selective read
      short dbSystem = dbCtx.getDbSystem().getDbSystem();
      // The prefix is part of both the text and the cache check.
      String databaseSchemaPrefix = dbCtx.getDatabaseSchemaPrefix();
      // prepare SELECT statement
      String strStmt = null;
      // 34 for a plain read, 35 with forUpdate.
      int strStmtIndex = 34 + (forUpdate ? 1 : 0);
      SQLStatement strStmtSql = _statements[strStmtIndex];
      // A hit skips building the text.
      if ((strStmtSql != null) && (strStmtSql.check(dbSystem, databaseSchemaPrefix))) {
         strStmt = strStmtSql.getStatement();
      } else {
         // Parameter order in this text: PIID, STID, STATE, ENCLOSING_FEIID.
         if (dbSystem == DbSystem.DBSYSTEM_DB2V7ZOS) {
            strStmt = "SELECT " +
               "SIID, PARENT_SIID, STID, PIID, EHIID, ENCLOSING_FEIID, FOR_EACH_END_AIID, COMPENSATE_AIID," +
               " PARENT_COMP_SIID, LAST_COMP_SIID, RUNNING_EVT_HDLS, STATE, NOTIFY_PARENT, AWAITED_SCOPES," +
               " AWAITED_SUB_PROC, BPEL_EXCEPTION, IS_ACTIVE, INITIATED_COMP, TERM_FROM_FOR_EACH," +
               " TOTAL_COMPL_NUMBER, SCOPE_COMPL_NUMBER, A_TKIID, HAS_COMPENSATION_WORK, VERSION_ID" +
               " FROM " + databaseSchemaPrefix + "SCOPE_INSTANCE_B_T " +
               "WHERE (PIID = ?) AND (STID = ?) AND (STATE = ?) AND (ENCLOSING_FEIID = ?) AND (EHIID IS NULL) " +
               (forUpdate ? dbCtx.getDbSystem().getForUpdateString() : "");
         } else if (dbSystem == DbSystem.DBSYSTEM_MSSQL2000) {
            // Hint after the table name, WHERE after the hint.
            strStmt = "SELECT " +
               "SIID, PARENT_SIID, STID, PIID, EHIID, ENCLOSING_FEIID, ENCLOSING_FOR_EACH_END_AIID, COMPENSATE_AIID," +
               " PARENT_COMP_SIID, LAST_COMP_SIID, RUNNING_EVENT_HANDLERS, STATE, NOTIFY_PARENT, AWAITED_SCOPES," +
               " AWAITED_SUB_PROCESSES, BPEL_EXCEPTION, IS_ACTIVE, INITIATED_COMP, IS_TERMINATION_FROM_FOR_EACH," +
               " TOTAL_COMPL_NUMBER, SCOPE_COMPL_NUMBER, A_TKIID, HAS_COMPENSATION_WORK, VERSION_ID" +
               " FROM " + databaseSchemaPrefix + "SCOPE_INSTANCE_B_T " +
               (forUpdate ? dbCtx.getDbSystem().getForUpdateHint() : " WITH (ROWLOCK) ") + 
               "WHERE (PIID = ?) AND (STID = ?) AND (STATE = ?) AND (ENCLOSING_FEIID = ?) AND (EHIID IS NULL) ";
         } else if (DbHelper.isDbSystemOracle(dbSystem)) {
            // HEXTORAW(?) on the three ids.
            strStmt = "SELECT " +
               "SIID, PARENT_SIID, STID, PIID, EHIID, ENCLOSING_FEIID, ENCLOSING_FOR_EACH_END_AIID, COMPENSATE_AIID," +
               " PARENT_COMP_SIID, LAST_COMP_SIID, RUNNING_EVENT_HANDLERS, STATE, NOTIFY_PARENT, AWAITED_SCOPES," +
               " AWAITED_SUB_PROCESSES, BPEL_EXCEPTION, IS_ACTIVE, INITIATED_COMP, IS_TERMINATION_FROM_FOR_EACH," +
               " TOTAL_COMPL_NUMBER, SCOPE_COMPL_NUMBER, A_TKIID, HAS_COMPENSATION_WORK, VERSION_ID" +
               " FROM " + databaseSchemaPrefix + "SCOPE_INSTANCE_B_T " +
               "WHERE (PIID = HEXTORAW(?)) AND (STID = HEXTORAW(?)) AND (STATE = ?) AND (ENCLOSING_FEIID = HEXTORAW(?)) AND (EHIID IS NULL) " + 
               (forUpdate ? dbCtx.getDbSystem().getForUpdateString() : "");
         } else {
            // Default text.
            strStmt = "SELECT " +
               "SIID, PARENT_SIID, STID, PIID, EHIID, ENCLOSING_FEIID, ENCLOSING_FOR_EACH_END_AIID, COMPENSATE_AIID," +
               " PARENT_COMP_SIID, LAST_COMP_SIID, RUNNING_EVENT_HANDLERS, STATE, NOTIFY_PARENT, AWAITED_SCOPES," +
               " AWAITED_SUB_PROCESSES, BPEL_EXCEPTION, IS_ACTIVE, INITIATED_COMP, IS_TERMINATION_FROM_FOR_EACH," +
               " TOTAL_COMPL_NUMBER, SCOPE_COMPL_NUMBER, A_TKIID, HAS_COMPENSATION_WORK, VERSION_ID" +
               " FROM " + databaseSchemaPrefix + "SCOPE_INSTANCE_B_T " +
               "WHERE (PIID = ?) AND (STID = ?) AND (STATE = ?) AND (ENCLOSING_FEIID = ?) AND (EHIID IS NULL) " +
               (forUpdate ? dbCtx.getDbSystem().getForUpdateString() : "");
         }
         // Stored with its system and prefix.
         _statements[strStmtIndex] = new SQLStatement(strStmt, dbSystem, databaseSchemaPrefix);
      } // end if
      // The lock UPDATE runs first on every system except DBSYSTEM_DB2V7ZOS.
      if (forUpdate && (dbSystem != DbSystem.DBSYSTEM_DB2V7ZOS)) {
         // prepare UPDATE statement
         String strUpdStmt = null;
         // Slot 36 for this lock UPDATE.
         int strUpdStmtIndex = 36;
         SQLStatement strUpdStmtSql = _statements[strUpdStmtIndex];
         // Same cache rule as the SELECT.
         if ((strUpdStmtSql != null) && (strUpdStmtSql.check(dbSystem, databaseSchemaPrefix))) {
            strUpdStmt = strUpdStmtSql.getStatement();
         } else {
            if (dbSystem == DbSystem.DBSYSTEM_MSSQL2000) {
               // Row-level hint form of the lock.
               strUpdStmt = "UPDATE " + databaseSchemaPrefix + "SCOPE_INSTANCE_B_T WITH (ROWLOCK) " +
                  "SET VERSION_ID=VERSION_ID WHERE (PIID = ?) AND (STID = ?) AND (STATE = ?) AND (ENCLOSING_FEIID = ?) AND (EHIID IS NULL) ";
            } else if (DbHelper.isDbSystemOracle(dbSystem)) {
               // HEXTORAW(?) form of the lock.
               strUpdStmt = "UPDATE " + databaseSchemaPrefix + "SCOPE_INSTANCE_B_T " +
                  "SET VERSION_ID=VERSION_ID WHERE (PIID = HEXTORAW(?)) AND (STID = HEXTORAW(?)) AND (STATE = ?) AND (ENCLOSING_FEIID = HEXTORAW(?)) AND (EHIID IS NULL) ";
            } else {
               // Default lock text.
               strUpdStmt = "UPDATE " + databaseSchemaPrefix + "SCOPE_INSTANCE_B_T " +
                  "SET VERSION_ID=VERSION_ID WHERE (PIID = ?) AND (STID = ?) AND (STATE = ?) AND (ENCLOSING_FEIID = ?) AND (EHIID IS NULL) ";
            } // end if
            // Cached together with its system and prefix.
            _statements[strUpdStmtIndex] = new SQLStatement(strUpdStmt, dbSystem, databaseSchemaPrefix); 
         }
         if (TraceLog.isTracing) {
            TraceLog.trace(TraceLogger.TYPE_DEBUG, "UpdateLock");
            TraceLog.trace(TraceLogger.TYPE_DEBUG, strUpdStmt);
         }
         // Parameters follow the WHERE order, ending with the enclosing id at position 4.
         TomPreparedStatement pstmtUpd = TomPreparedStatement.prepare(dbCtx, strUpdStmt);
         pstmtUpd.setStmtBinary(1, PIID);
         if (TraceLog.isTracing) TraceLog.trace(TraceLogger.TYPE_DEBUG, "set 1 = " + PIID);
         pstmtUpd.setStmtBinary(2, STID);
         if (TraceLog.isTracing) TraceLog.trace(TraceLogger.TYPE_DEBUG, "set 2 = " + STID);
         // state sits at position 3 here, the same as in the SELECT.
         pstmtUpd.setInt(3, state);
         if (TraceLog.isTracing) TraceLog.trace(TraceLogger.TYPE_DEBUG, "set 3 = " + state);
         // Asserted because an '=' test against NULL never matches.
         Assert.assertion(enclosingFEIID != null, "enclosingFEIID != null");
         pstmtUpd.setStmtBinary(4, enclosingFEIID);
         if (TraceLog.isTracing) TraceLog.trace(TraceLogger.TYPE_DEBUG, "set 4 = " + enclosingFEIID);
         // Count ignored.
         pstmtUpd.executeUpdate(true);
      } // end if (forUpdate)
      if (TraceLog.isTracing) TraceLog.trace(TraceLogger.TYPE_DEBUG, strStmt);
      // Prepared before the try, so nothing is open if it fails.
      TomPreparedStatement pstmt = TomPreparedStatement.prepare(dbCtx, strStmt);
      ResultSet resultSet = null;
      try {
         pstmt.setStmtBinary(1, PIID);
         if (TraceLog.isTracing) TraceLog.trace(TraceLogger.TYPE_DEBUG, "set 1 = " + PIID);
         pstmt.setStmtBinary(2, STID);
         if (TraceLog.isTracing) TraceLog.trace(TraceLogger.TYPE_DEBUG, "set 2 = " + STID);
         // Bound identically to the lock UPDATE, so the same rows are addressed.
         pstmt.setInt(3, state);
         if (TraceLog.isTracing) TraceLog.trace(TraceLogger.TYPE_DEBUG, "set 3 = " + state);
         // Checked again in case the lock block did not run.
         Assert.assertion(enclosingFEIID != null, "enclosingFEIID != null");
         pstmt.setStmtBinary(4, enclosingFEIID);
         if (TraceLog.isTracing) TraceLog.trace(TraceLogger.TYPE_DEBUG, "set 4 = " + enclosingFEIID);
         // Handed to the caller on success.
         resultSet = pstmt.executeQuery();
      } finally {
         // Closed only if no result set was opened.
         if (resultSet == null) {
            pstmt.close();
         } // end if
      }
      // Caller-owned resource.
      return new JdbcResource(pstmt, resultSet);
   }
    
   // ------------------------------------------------------------------------
    
   /**
    * Creates a JDBC Resource for a selective read of the scope instances with the given
    * PIID, STID and state and without an EHIID and an enclosing FEIID.
    * @param dbCtx database context.
    * @param PIID process instance ID.
    * @param STID the STID to match.
    * @param state state of the scope instance.
    * @param forUpdate true, if the SELECT statement should be a FOR UPDATE.
    * @throws java.sql.SQLException if the database access fails.
    * @return the JDBC Resource to fetch from.
    */
   static final JdbcResource openFetchByPIIDSTIDStateEHIIDnullEnclosingFEIIDnull(
      DatabaseContext dbCtx,
      PIID PIID,
      STID STID,
      int state,
      boolean forUpdate)
      throws SQLException {

      // Matches rows by PIID, STID and state where both EHIID and ENCLOSING_FEIID are NULL; three
      // parameters and no id assertions. Slots 37/38 hold the SELECTs and slot 39 the lock UPDATE.
      Assert.precondition(dbCtx.getConnection() != null, "database connection != null");
      // SQL statement - selective read
      short dbSystem = dbCtx.getDbSystem().getDbSystem();
      // Used in the text and in the cache check.
      String databaseSchemaPrefix = dbCtx.getDatabaseSchemaPrefix();
      // prepare SELECT statement
      String strStmt = null;
      // 37 for a plain read, 38 with forUpdate.
      int strStmtIndex = 37 + (forUpdate ? 1 : 0);
      SQLStatement strStmtSql = _statements[strStmtIndex];
      // Reuse only on a matching system and prefix.
      if ((strStmtSql != null) && (strStmtSql.check(dbSystem, databaseSchemaPrefix))) {
         strStmt = strStmtSql.getStatement();
      } else {
         // Both IS NULL tests are literal, leaving three markers.
         if (dbSystem == DbSystem.DBSYSTEM_DB2V7ZOS) {
            strStmt = "SELECT " +
               "SIID, PARENT_SIID, STID, PIID, EHIID, ENCLOSING_FEIID, FOR_EACH_END_AIID, COMPENSATE_AIID," +
               " PARENT_COMP_SIID, LAST_COMP_SIID, RUNNING_EVT_HDLS, STATE, NOTIFY_PARENT, AWAITED_SCOPES," +
               " AWAITED_SUB_PROC, BPEL_EXCEPTION, IS_ACTIVE, INITIATED_COMP, TERM_FROM_FOR_EACH," +
               " TOTAL_COMPL_NUMBER, SCOPE_COMPL_NUMBER, A_TKIID, HAS_COMPENSATION_WORK, VERSION_ID" +
               " FROM " + databaseSchemaPrefix + "SCOPE_INSTANCE_B_T " +
               "WHERE (PIID = ?) AND (STID = ?) AND (STATE = ?) AND (EHIID IS NULL) AND (ENCLOSING_FEIID IS NULL) " +
               (forUpdate ? dbCtx.getDbSystem().getForUpdateString() : "");
         } else if (dbSystem == DbSystem.DBSYSTEM_MSSQL2000) {
            // Hint before the WHERE on this system.
            strStmt = "SELECT " +
               "SIID, PARENT_SIID, STID, PIID, EHIID, ENCLOSING_FEIID, ENCLOSING_FOR_EACH_END_AIID, COMPENSATE_AIID," +
               " PARENT_COMP_SIID, LAST_COMP_SIID, RUNNING_EVENT_HANDLERS, STATE, NOTIFY_PARENT, AWAITED_SCOPES," +
               " AWAITED_SUB_PROCESSES, BPEL_EXCEPTION, IS_ACTIVE, INITIATED_COMP, IS_TERMINATION_FROM_FOR_EACH," +
               " TOTAL_COMPL_NUMBER, SCOPE_COMPL_NUMBER, A_TKIID, HAS_COMPENSATION_WORK, VERSION_ID" +
               " FROM " + databaseSchemaPrefix + "SCOPE_INSTANCE_B_T " +
               (forUpdate ? dbCtx.getDbSystem().getForUpdateHint() : " WITH (ROWLOCK) ") + 
               "WHERE (PIID = ?) AND (STID = ?) AND (STATE = ?) AND (EHIID IS NULL) AND (ENCLOSING_FEIID IS NULL) ";
         } else if (DbHelper.isDbSystemOracle(dbSystem)) {
            // HEXTORAW(?) on PIID and STID only.
            strStmt = "SELECT " +
               "SIID, PARENT_SIID, STID, PIID, EHIID, ENCLOSING_FEIID, ENCLOSING_FOR_EACH_END_AIID, COMPENSATE_AIID," +
               " PARENT_COMP_SIID, LAST_COMP_SIID, RUNNING_EVENT_HANDLERS, STATE, NOTIFY_PARENT, AWAITED_SCOPES," +
               " AWAITED_SUB_PROCESSES, BPEL_EXCEPTION, IS_ACTIVE, INITIATED_COMP, IS_TERMINATION_FROM_FOR_EACH," +
               " TOTAL_COMPL_NUMBER, SCOPE_COMPL_NUMBER, A_TKIID, HAS_COMPENSATION_WORK, VERSION_ID" +
               " FROM " + databaseSchemaPrefix + "SCOPE_INSTANCE_B_T " +
               "WHERE (PIID = HEXTORAW(?)) AND (STID = HEXTORAW(?)) AND (STATE = ?) AND (EHIID IS NULL) AND (ENCLOSING_FEIID IS NULL) " + 
               (forUpdate ? dbCtx.getDbSystem().getForUpdateString() : "");
         } else {
            // Default text.
            strStmt = "SELECT " +
               "SIID, PARENT_SIID, STID, PIID, EHIID, ENCLOSING_FEIID, ENCLOSING_FOR_EACH_END_AIID, COMPENSATE_AIID," +
               " PARENT_COMP_SIID, LAST_COMP_SIID, RUNNING_EVENT_HANDLERS, STATE, NOTIFY_PARENT, AWAITED_SCOPES," +
               " AWAITED_SUB_PROCESSES, BPEL_EXCEPTION, IS_ACTIVE, INITIATED_COMP, IS_TERMINATION_FROM_FOR_EACH," +
               " TOTAL_COMPL_NUMBER, SCOPE_COMPL_NUMBER, A_TKIID, HAS_COMPENSATION_WORK, VERSION_ID" +
               " FROM " + databaseSchemaPrefix + "SCOPE_INSTANCE_B_T " +
               "WHERE (PIID = ?) AND (STID = ?) AND (STATE = ?) AND (EHIID IS NULL) AND (ENCLOSING_FEIID IS NULL) " +
               (forUpdate ? dbCtx.getDbSystem().getForUpdateString() : "");
         }
         // Stored with its system and prefix.
         _statements[strStmtIndex] = new SQLStatement(strStmt, dbSystem, databaseSchemaPrefix);
      } // end if
      // Lock step for all systems except DBSYSTEM_DB2V7ZOS.
      if (forUpdate && (dbSystem != DbSystem.DBSYSTEM_DB2V7ZOS)) {
         // prepare UPDATE statement
         String strUpdStmt = null;
         // Slot 39 for this lock UPDATE.
         int strUpdStmtIndex = 39;
         SQLStatement strUpdStmtSql = _statements[strUpdStmtIndex];
         // Same cache rule.
         if ((strUpdStmtSql != null) && (strUpdStmtSql.check(dbSystem, databaseSchemaPrefix))) {
            strUpdStmt = strUpdStmtSql.getStatement();
         } else {
            if (dbSystem == DbSystem.DBSYSTEM_MSSQL2000) {
               // Row-level hint with the same WHERE as the SELECT.
               strUpdStmt = "UPDATE " + databaseSchemaPrefix + "SCOPE_INSTANCE_B_T WITH (ROWLOCK) " +
                  "SET VERSION_ID=VERSION_ID WHERE (PIID = ?) AND (STID = ?) AND (STATE = ?) AND (EHIID IS NULL) AND (ENCLOSING_FEIID IS NULL) ";
            } else if (DbHelper.isDbSystemOracle(dbSystem)) {
               // HEXTORAW(?) lock form.
               strUpdStmt = "UPDATE " + databaseSchemaPrefix + "SCOPE_INSTANCE_B_T " +
                  "SET VERSION_ID=VERSION_ID WHERE (PIID = HEXTORAW(?)) AND (STID = HEXTORAW(?)) AND (STATE = ?) AND (EHIID IS NULL) AND (ENCLOSING_FEIID IS NULL) ";
            } else {
               // Default lock text.
               strUpdStmt = "UPDATE " + databaseSchemaPrefix + "SCOPE_INSTANCE_B_T " +
                  "SET VERSION_ID=VERSION_ID WHERE (PIID = ?) AND (STID = ?) AND (STATE = ?) AND (EHIID IS NULL) AND (ENCLOSING_FEIID IS NULL) ";
            } // end if
            // Cached together with its system and prefix.
            _statements[strUpdStmtIndex] = new SQLStatement(strUpdStmt, dbSystem, databaseSchemaPrefix); 
         }
         if (TraceLog.isTracing) {
            TraceLog.trace(TraceLogger.TYPE_DEBUG, "UpdateLock");
            TraceLog.trace(TraceLogger.TYPE_DEBUG, strUpdStmt);
         }
         // Three parameters: PIID, STID, state.
         TomPreparedStatement pstmtUpd = TomPreparedStatement.prepare(dbCtx, strUpdStmt);
         pstmtUpd.setStmtBinary(1, PIID);
         if (TraceLog.isTracing) TraceLog.trace(TraceLogger.TYPE_DEBUG, "set 1 = " + PIID);
         pstmtUpd.setStmtBinary(2, STID);
         if (TraceLog.isTracing) TraceLog.trace(TraceLogger.TYPE_DEBUG, "set 2 = " + STID);
         // state is bound as int at position 3.
         pstmtUpd.setInt(3, state);
         if (TraceLog.isTracing) TraceLog.trace(TraceLogger.TYPE_DEBUG, "set 3 = " + state);
         // Count ignored.
         pstmtUpd.executeUpdate(true);
      } // end if (forUpdate)
      if (TraceLog.isTracing) TraceLog.trace(TraceLogger.TYPE_DEBUG, strStmt);
      // Prepared before the try.
      TomPreparedStatement pstmt = TomPreparedStatement.prepare(dbCtx, strStmt);
      ResultSet resultSet = null;
      try {
         pstmt.setStmtBinary(1, PIID);
         if (TraceLog.isTracing) TraceLog.trace(TraceLogger.TYPE_DEBUG, "set 1 = " + PIID);
         pstmt.setStmtBinary(2, STID);
         if (TraceLog.isTracing) TraceLog.trace(TraceLogger.TYPE_DEBUG, "set 2 = " + STID);
         // Same state value as in the lock UPDATE.
         pstmt.setInt(3, state);
         if (TraceLog.isTracing) TraceLog.trace(TraceLogger.TYPE_DEBUG, "set 3 = " + state);
         // The open result set is returned to the caller.
         resultSet = pstmt.executeQuery();
      } finally {
         // Closed only on failure.
         if (resultSet == null) {
            pstmt.close();
         } // end if
      }
      // Caller-owned resource.
      return new JdbcResource(pstmt, resultSet);
   }

  /**
   * Open fetch method for access path ByPIIDSTIDStateEHIIDenclosingFEIIDOrdered of
   * entity DbScopeInstanceB.
   */
  static final JdbcResource openFetchByPIIDSTIDStateEHIIDenclosingFEIIDOrdered(
                                                               DatabaseContext pDbcContext,
                                                               PIID pPIID,
                                                               STID pSTID,
                                                               int state,
                                                               EHIID pEHIID,
                                                               FEIID pEnclosingFEIID,
                                                               boolean forUpdate)
                                                  throws SQLException {
    // Same filter as openFetchByPIIDSTIDStateEHIIDenclosingFEIID, but the rows come back sorted by
    // SCOPE_COMPL_NUMBER in ascending order, so fetch sees them by completion number. Slots 40/41
    // hold the SELECTs and slot 42 the lock UPDATE; the lock UPDATE has no ORDER BY.
    Assert.precondition(pDbcContext.getConnection() != null, "database connection != null");
    // The short code is compared with the DbSystem constants and passed to check.
    short dbSystem = pDbcContext.getDbSystem().getDbSystem();
    final String databaseSchemaPrefix = pDbcContext.getDatabaseSchemaPrefix();
	 
    // strStmt is set either from the cache or by one of the four branches.
    String strStmt = null;
    // forUpdate => 1, !forUpdate => 0
    int stmtIndex = 40 + (forUpdate ? 1 : 0);
    // This variable is reused later for the lock UPDATE's slot.
    SQLStatement sqlStatement = _statements[stmtIndex];
    // Reuse when the cached text fits this system and prefix.
    if (sqlStatement != null && sqlStatement.check(dbSystem, databaseSchemaPrefix))
       strStmt = sqlStatement.getStatement();
    else {
      // getForUpdateString is appended after ORDER BY, so the lock clause ends the statement.
      if (dbSystem == DbSystem.DBSYSTEM_DB2V7ZOS) {
        strStmt="SELECT "
            + "SIID"
             + ", "
            + "PARENT_SIID"
             + ", "
            + "STID"
             + ", "
            + "PIID"
             + ", "
            + "EHIID"
             + ", "
            + "ENCLOSING_FEIID"
             + ", "
            + "FOR_EACH_END_AIID"
             + ", "
            + "COMPENSATE_AIID"
             + ", "
            + "PARENT_COMP_SIID"
             + ", "
            + "LAST_COMP_SIID"
             + ", "
            + "RUNNING_EVT_HDLS"
             + ", "
            + "STATE"
             + ", "
            + "NOTIFY_PARENT"
             + ", "
            + "AWAITED_SCOPES"
             + ", "
            + "AWAITED_SUB_PROC"
             + ", "
            + "BPEL_EXCEPTION"
             + ", "
            + "IS_ACTIVE"
             + ", "
            + "INITIATED_COMP"
             + ", "
            + "TERM_FROM_FOR_EACH"
             + ", "
            + "TOTAL_COMPL_NUMBER"
             + ", "
            + "SCOPE_COMPL_NUMBER"
             + ", "
            + "A_TKIID"
             + ", "
            + "HAS_COMPENSATION_WORK"
             + ", "
            + "VERSION_ID"
             + " FROM "
            + databaseSchemaPrefix
            + "SCOPE_INSTANCE_B_T "
            + "WHERE (PIID = ?) AND (STID = ?) AND (STATE = ?) AND (EHIID = ?) AND (ENCLOSING_FEIID = ?) ORDER BY "
            + "SCOPE_COMPL_NUMBER"
            + (forUpdate ? pDbcContext.getDbSystem().getForUpdateString() : "") ;
      }
      else if (dbSystem == DbSystem.DBSYSTEM_MSSQL2000) {
        // On this system the hint goes before the WHERE, so the ORDER BY ends the text.
        strStmt="SELECT "
            + "SIID"
             + ", "
            + "PARENT_SIID"
             + ", "
            + "STID"
             + ", "
            + "PIID"
             + ", "
            + "EHIID"
             + ", "
            + "ENCLOSING_FEIID"
             + ", "
            + "ENCLOSING_FOR_EACH_END_AIID"
             + ", "
            + "COMPENSATE_AIID"
             + ", "
            + "PARENT_COMP_SIID"
             + ", "
            + "LAST_COMP_SIID"
             + ", "
            + "RUNNING_EVENT_HANDLERS"
             + ", "
            + "STATE"
             + ", "
            + "NOTIFY_PARENT"
             + ", "
            + "AWAITED_SCOPES"
             + ", "
            + "AWAITED_SUB_PROCESSES"
             + ", "
            + "BPEL_EXCEPTION"
             + ", "
            + "IS_ACTIVE"
             + ", "
            + "INITIATED_COMP"
             + ", "
            + "IS_TERMINATION_FROM_FOR_EACH"
             + ", "
            + "TOTAL_COMPL_NUMBER"
             + ", "
            + "SCOPE_COMPL_NUMBER"
             + ", "
            + "A_TKIID"
             + ", "
            + "HAS_COMPENSATION_WORK"
             + ", "
            + "VERSION_ID"
             + " FROM "
            + databaseSchemaPrefix
            + "SCOPE_INSTANCE_B_T "
            + (forUpdate ? pDbcContext.getDbSystem().getForUpdateHint() : " WITH (ROWLOCK) ")
            + "WHERE (PIID = ?) AND (STID = ?) AND (STATE = ?) AND (EHIID = ?) AND (ENCLOSING_FEIID = ?) ORDER BY "
            + "SCOPE_COMPL_NUMBER";
      }
      else if (DbHelper.isDbSystemOracle(dbSystem)) {
        // HEXTORAW(?) on the four ids; state stays plain, and the lock suffix follows ORDER BY.
        strStmt="SELECT "
            + "SIID"
             + ", "
            + "PARENT_SIID"
             + ", "
            + "STID"
             + ", "
            + "PIID"
             + ", "
            + "EHIID"
             + ", "
            + "ENCLOSING_FEIID"
             + ", "
            + "ENCLOSING_FOR_EACH_END_AIID"
             + ", "
            + "COMPENSATE_AIID"
             + ", "
            + "PARENT_COMP_SIID"
             + ", "
            + "LAST_COMP_SIID"
             + ", "
            + "RUNNING_EVENT_HANDLERS"
             + ", "
            + "STATE"
             + ", "
            + "NOTIFY_PARENT"
             + ", "
            + "AWAITED_SCOPES"
             + ", "
            + "AWAITED_SUB_PROCESSES"
             + ", "
            + "BPEL_EXCEPTION"
             + ", "
            + "IS_ACTIVE"
             + ", "
            + "INITIATED_COMP"
             + ", "
            + "IS_TERMINATION_FROM_FOR_EACH"
             + ", "
            + "TOTAL_COMPL_NUMBER"
             + ", "
            + "SCOPE_COMPL_NUMBER"
             + ", "
            + "A_TKIID"
             + ", "
            + "HAS_COMPENSATION_WORK"
             + ", "
            + "VERSION_ID"
             + " FROM "
            + databaseSchemaPrefix
            + "SCOPE_INSTANCE_B_T "
            + "WHERE (PIID = HEXTORAW(?)) AND (STID = HEXTORAW(?)) AND (STATE = ?) AND (EHIID = HEXTORAW(?)) AND (ENCLOSING_FEIID = HEXTORAW(?)) ORDER BY "
            + "SCOPE_COMPL_NUMBER"
            + (forUpdate ? pDbcContext.getDbSystem().getForUpdateString() : "");
      }
      else {
        // Default text, ordered the same way.
        strStmt="SELECT "
            + "SIID"
             + ", "
            + "PARENT_SIID"
             + ", "
            + "STID"
             + ", "
            + "PIID"
             + ", "
            + "EHIID"
             + ", "
            + "ENCLOSING_FEIID"
             + ", "
            + "ENCLOSING_FOR_EACH_END_AIID"
             + ", "
            + "COMPENSATE_AIID"
             + ", "
            + "PARENT_COMP_SIID"
             + ", "
            + "LAST_COMP_SIID"
             + ", "
            + "RUNNING_EVENT_HANDLERS"
             + ", "
            + "STATE"
             + ", "
            + "NOTIFY_PARENT"
             + ", "
            + "AWAITED_SCOPES"
             + ", "
            + "AWAITED_SUB_PROCESSES"
             + ", "
            + "BPEL_EXCEPTION"
             + ", "
            + "IS_ACTIVE"
             + ", "
            + "INITIATED_COMP"
             + ", "
            + "IS_TERMINATION_FROM_FOR_EACH"
             + ", "
            + "TOTAL_COMPL_NUMBER"
             + ", "
            + "SCOPE_COMPL_NUMBER"
             + ", "
            + "A_TKIID"
             + ", "
            + "HAS_COMPENSATION_WORK"
             + ", "
            + "VERSION_ID"
             + " FROM "
            + databaseSchemaPrefix
            + "SCOPE_INSTANCE_B_T "
            + "WHERE (PIID = ?) AND (STID = ?) AND (STATE = ?) AND (EHIID = ?) AND (ENCLOSING_FEIID = ?) ORDER BY "
            + "SCOPE_COMPL_NUMBER"
            + (forUpdate ? pDbcContext.getDbSystem().getForUpdateString() : "");
      }
      // Stored with its system and prefix.
      _statements[stmtIndex] = new SQLStatement(strStmt, dbSystem, databaseSchemaPrefix);
    }
    // prepare a statement to update the database lock entity
    if (forUpdate && dbSystem != DbSystem.DBSYSTEM_DB2V7ZOS) {
       // Only used inside this block.
       String strUpdStmt = null;
       // Slot 42 for this lock UPDATE.
       int updStmtIndex = 42;
       // Reassigning the earlier variable is harmless, since the SELECT text is already held in
       // strStmt.
       sqlStatement = _statements[updStmtIndex];
       // Same cache rule as the SELECT.
       if ( sqlStatement != null && sqlStatement.check(dbSystem, databaseSchemaPrefix) )
          strUpdStmt = sqlStatement.getStatement();
       else {
         // The lock UPDATE needs no ORDER BY; it only marks the same rows.
         if (dbSystem == DbSystem.DBSYSTEM_MSSQL2000) {
           strUpdStmt = "UPDATE "
             + databaseSchemaPrefix
             + "SCOPE_INSTANCE_B_T "
             + "WITH (ROWLOCK) "
             + "SET VERSION_ID=VERSION_ID "
             + "WHERE (PIID = ?) AND (STID = ?) AND (STATE = ?) AND (EHIID = ?) AND (ENCLOSING_FEIID = ?) ";
         }
         else if (DbHelper.isDbSystemOracle(dbSystem)) {
           // HEXTORAW(?) form with the same five-part WHERE.
           strUpdStmt = "UPDATE "
             + databaseSchemaPrefix
             + "SCOPE_INSTANCE_B_T "
             + "SET VERSION_ID=VERSION_ID "
             + "WHERE (PIID = HEXTORAW(?)) AND (STID = HEXTORAW(?)) AND (STATE = ?) AND (EHIID = HEXTORAW(?)) AND (ENCLOSING_FEIID = HEXTORAW(?)) ";
         }
         else {
           // Default lock text.
           strUpdStmt = "UPDATE "
             + databaseSchemaPrefix
             + "SCOPE_INSTANCE_B_T "
             + "SET VERSION_ID=VERSION_ID "
             + "WHERE (PIID = ?) AND (STID = ?) AND (STATE = ?) AND (EHIID = ?) AND (ENCLOSING_FEIID = ?) ";
         }
         // Cached together with its system and prefix.
         _statements[updStmtIndex] = new SQLStatement(strUpdStmt, dbSystem, databaseSchemaPrefix);
       }
       // this is for tracing (= tracing that the DB lock entity is updated)
       if (TraceLog.isTracing) {
          TraceLog.trace(TraceLogger.TYPE_DEBUG, "UpdateLock");
          // The UPDATE text follows the marker in the trace.
          TraceLog.trace(TraceLogger.TYPE_DEBUG, strUpdStmt);
       }
       // prepare update statement
       TomPreparedStatement pstmtUpd = TomPreparedStatement.prepare(pDbcContext, strUpdStmt);
       // update the DB lock entity
        pstmtUpd.setStmtBinary( 1, pPIID );
        // The trace line is emitted only when tracing is on.
        if (TraceLog.isTracing)
           TraceLog.trace(TraceLogger.TYPE_DEBUG, "set 1 = " + pPIID);
        // STID at position 2.
        pstmtUpd.setStmtBinary( 2, pSTID );
        if (TraceLog.isTracing)
           TraceLog.trace(TraceLogger.TYPE_DEBUG, "set 2 = "  + pSTID );
        // state at position 3, bound as int.
        pstmtUpd.setInt( 3, state);
        if (TraceLog.isTracing)
           TraceLog.trace(TraceLogger.TYPE_DEBUG, "set 3 = " + state);
        // EHIID is compared with '=', so null is rejected.
        Assert.assertion(pEHIID != null, "EHIID != null");
        pstmtUpd.setStmtBinary( 4, pEHIID );
        if (TraceLog.isTracing)
           TraceLog.trace(TraceLogger.TYPE_DEBUG, "set 4 = "  + pEHIID );
        // The enclosing id is under the same rule.
        Assert.assertion(pEnclosingFEIID != null, "enclosingFEIID != null");
        pstmtUpd.setStmtBinary( 5, pEnclosingFEIID );
        if (TraceLog.isTracing)
           TraceLog.trace(TraceLogger.TYPE_DEBUG, "set 5 = "  + pEnclosingFEIID );
        // Count ignored.
        pstmtUpd.executeUpdate(true);
    }
    // this is for tracing (= tracing which statement retrieves the records)
    if (TraceLog.isTracing)
       TraceLog.trace(TraceLogger.TYPE_DEBUG, strStmt);
    // prepare fetch statement
    TomPreparedStatement pstmt = TomPreparedStatement.prepare(pDbcContext, strStmt);
    // Stays null unless executeQuery succeeds.
    ResultSet resultSet = null;
    try {
      // Same five parameters as the lock UPDATE, in the same order.
      pstmt.setStmtBinary( 1, pPIID );
      if (TraceLog.isTracing)
         TraceLog.trace(TraceLogger.TYPE_DEBUG, "set 1 = " + pPIID);
      pstmt.setStmtBinary( 2, pSTID );
      if (TraceLog.isTracing)
         TraceLog.trace(TraceLogger.TYPE_DEBUG, "set 2 = "  + pSTID );
      pstmt.setInt( 3, state);
      if (TraceLog.isTracing)
         TraceLog.trace(TraceLogger.TYPE_DEBUG, "set 3 = " + state);
      // Re-checked for calls without the lock step.
      Assert.assertion(pEHIID != null, "EHIID != null");
      pstmt.setStmtBinary( 4, pEHIID );
      if (TraceLog.isTracing)
         TraceLog.trace(TraceLogger.TYPE_DEBUG, "set 4 = "  + pEHIID );
      // The enclosing id is asserted again for the same reason.
      Assert.assertion(pEnclosingFEIID != null, "enclosingFEIID != null");
      pstmt.setStmtBinary( 5, pEnclosingFEIID );
      if (TraceLog.isTracing)
         TraceLog.trace(TraceLogger.TYPE_DEBUG, "set 5 = "  + pEnclosingFEIID );
      // execute query
      resultSet = pstmt.executeQuery();
    }
    finally {
      // Reaching here with null means the query did not open, so the statement is closed.
      if (resultSet == null) {
         // because of an exception executing the query
         pstmt.close(); // provide garbage collection and no connection leak
      }
    }
    // The caller reads the ordered rows and closes the resource.
    return new JdbcResource(pstmt, resultSet);
  }

  /**
   * Open fetch method for access path ByPIIDSTIDStateEHIIDenclosingFEIIDnullOrdered of
   * entity DbScopeInstanceB.
   */
  static final JdbcResource openFetchByPIIDSTIDStateEHIIDenclosingFEIIDnullOrdered(
                                                               DatabaseContext pDbcContext,
                                                               PIID pPIID,
                                                               STID pSTID,
                                                               int state,
                                                               EHIID pEHIID,
                                                               boolean forUpdate)
                                                  throws SQLException {
    // Ordered variant for rows with ENCLOSING_FEIID IS NULL: four parameters (PIID, STID, state,
    // EHIID), sorted ascending by SCOPE_COMPL_NUMBER. Slots 43/44 hold the SELECTs and slot 45 the
    // lock UPDATE.
    Assert.precondition(pDbcContext.getConnection() != null, "database connection != null");
    // Used for the branch choice and the cache check.
    short dbSystem = pDbcContext.getDbSystem().getDbSystem();
    final String databaseSchemaPrefix = pDbcContext.getDatabaseSchemaPrefix();
	 
    // Filled from the cache or by one of the branches.
    String strStmt = null;
    // forUpdate => 1, !forUpdate => 0
    int stmtIndex = 43 + (forUpdate ? 1 : 0);
    // Later reused for the lock UPDATE slot.
    SQLStatement sqlStatement = _statements[stmtIndex];
    // Reuse on a matching system and prefix.
    if (sqlStatement != null && sqlStatement.check(dbSystem, databaseSchemaPrefix))
       strStmt = sqlStatement.getStatement();
    else {
      // The lock suffix follows ORDER BY on this system.
      if (dbSystem == DbSystem.DBSYSTEM_DB2V7ZOS) {
        strStmt="SELECT "
            + "SIID"
             + ", "
            + "PARENT_SIID"
             + ", "
            + "STID"
             + ", "
            + "PIID"
             + ", "
            + "EHIID"
             + ", "
            + "ENCLOSING_FEIID"
             + ", "
            + "FOR_EACH_END_AIID"
             + ", "
            + "COMPENSATE_AIID"
             + ", "
            + "PARENT_COMP_SIID"
             + ", "
            + "LAST_COMP_SIID"
             + ", "
            + "RUNNING_EVT_HDLS"
             + ", "
            + "STATE"
             + ", "
            + "NOTIFY_PARENT"
             + ", "
            + "AWAITED_SCOPES"
             + ", "
            + "AWAITED_SUB_PROC"
             + ", "
            + "BPEL_EXCEPTION"
             + ", "
            + "IS_ACTIVE"
             + ", "
            + "INITIATED_COMP"
             + ", "
            + "TERM_FROM_FOR_EACH"
             + ", "
            + "TOTAL_COMPL_NUMBER"
             + ", "
            + "SCOPE_COMPL_NUMBER"
             + ", "
            + "A_TKIID"
             + ", "
            + "HAS_COMPENSATION_WORK"
             + ", "
            + "VERSION_ID"
             + " FROM "
            + databaseSchemaPrefix
            + "SCOPE_INSTANCE_B_T "
            + "WHERE (PIID = ?) AND (STID = ?) AND (STATE = ?) AND (EHIID = ?) AND (ENCLOSING_FEIID IS NULL) ORDER BY "
            + "SCOPE_COMPL_NUMBER"
            + (forUpdate ? pDbcContext.getDbSystem().getForUpdateString() : "") ;
      }
      else if (dbSystem == DbSystem.DBSYSTEM_MSSQL2000) {
        // Hint before the WHERE, ORDER BY last.
        strStmt="SELECT "
            + "SIID"
             + ", "
            + "PARENT_SIID"
             + ", "
            + "STID"
             + ", "
            + "PIID"
             + ", "
            + "EHIID"
             + ", "
            + "ENCLOSING_FEIID"
             + ", "
            + "ENCLOSING_FOR_EACH_END_AIID"
             + ", "
            + "COMPENSATE_AIID"
             + ", "
            + "PARENT_COMP_SIID"
             + ", "
            + "LAST_COMP_SIID"
             + ", "
            + "RUNNING_EVENT_HANDLERS"
             + ", "
            + "STATE"
             + ", "
            + "NOTIFY_PARENT"
             + ", "
            + "AWAITED_SCOPES"
             + ", "
            + "AWAITED_SUB_PROCESSES"
             + ", "
            + "BPEL_EXCEPTION"
             + ", "
            + "IS_ACTIVE"
             + ", "
            + "INITIATED_COMP"
             + ", "
            + "IS_TERMINATION_FROM_FOR_EACH"
             + ", "
            + "TOTAL_COMPL_NUMBER"
             + ", "
            + "SCOPE_COMPL_NUMBER"
             + ", "
            + "A_TKIID"
             + ", "
            + "HAS_COMPENSATION_WORK"
             + ", "
            + "VERSION_ID"
             + " FROM "
            + databaseSchemaPrefix
            + "SCOPE_INSTANCE_B_T "
            + (forUpdate ? pDbcContext.getDbSystem().getForUpdateHint() : " WITH (ROWLOCK) ")
            + "WHERE (PIID = ?) AND (STID = ?) AND (STATE = ?) AND (EHIID = ?) AND (ENCLOSING_FEIID IS NULL) ORDER BY "
            + "SCOPE_COMPL_NUMBER";
      }
      else if (DbHelper.isDbSystemOracle(dbSystem)) {
        // HEXTORAW(?) on PIID, STID and EHIID.
        strStmt="SELECT "
            + "SIID"
             + ", "
            + "PARENT_SIID"
             + ", "
            + "STID"
             + ", "
            + "PIID"
             + ", "
            + "EHIID"
             + ", "
            + "ENCLOSING_FEIID"
             + ", "
            + "ENCLOSING_FOR_EACH_END_AIID"
             + ", "
            + "COMPENSATE_AIID"
             + ", "
            + "PARENT_COMP_SIID"
             + ", "
            + "LAST_COMP_SIID"
             + ", "
            + "RUNNING_EVENT_HANDLERS"
             + ", "
            + "STATE"
             + ", "
            + "NOTIFY_PARENT"
             + ", "
            + "AWAITED_SCOPES"
             + ", "
            + "AWAITED_SUB_PROCESSES"
             + ", "
            + "BPEL_EXCEPTION"
             + ", "
            + "IS_ACTIVE"
             + ", "
            + "INITIATED_COMP"
             + ", "
            + "IS_TERMINATION_FROM_FOR_EACH"
             + ", "
            + "TOTAL_COMPL_NUMBER"
             + ", "
            + "SCOPE_COMPL_NUMBER"
             + ", "
            + "A_TKIID"
             + ", "
            + "HAS_COMPENSATION_WORK"
             + ", "
            + "VERSION_ID"
             + " FROM "
            + databaseSchemaPrefix
            + "SCOPE_INSTANCE_B_T "
            + "WHERE (PIID = HEXTORAW(?)) AND (STID = HEXTORAW(?)) AND (STATE = ?) AND (EHIID = HEXTORAW(?)) AND (ENCLOSING_FEIID IS NULL) ORDER BY "
            + "SCOPE_COMPL_NUMBER"
            + (forUpdate ? pDbcContext.getDbSystem().getForUpdateString() : "");
      }
      else {
        // Default text.
        strStmt="SELECT "
            + "SIID"
             + ", "
            + "PARENT_SIID"
             + ", "
            + "STID"
             + ", "
            + "PIID"
             + ", "
            + "EHIID"
             + ", "
            + "ENCLOSING_FEIID"
             + ", "
            + "ENCLOSING_FOR_EACH_END_AIID"
             + ", "
            + "COMPENSATE_AIID"
             + ", "
            + "PARENT_COMP_SIID"
             + ", "
            + "LAST_COMP_SIID"
             + ", "
            + "RUNNING_EVENT_HANDLERS"
             + ", "
            + "STATE"
             + ", "
            + "NOTIFY_PARENT"
             + ", "
            + "AWAITED_SCOPES"
             + ", "
            + "AWAITED_SUB_PROCESSES"
             + ", "
            + "BPEL_EXCEPTION"
             + ", "
            + "IS_ACTIVE"
             + ", "
            + "INITIATED_COMP"
             + ", "
            + "IS_TERMINATION_FROM_FOR_EACH"
             + ", "
            + "TOTAL_COMPL_NUMBER"
             + ", "
            + "SCOPE_COMPL_NUMBER"
             + ", "
            + "A_TKIID"
             + ", "
            + "HAS_COMPENSATION_WORK"
             + ", "
            + "VERSION_ID"
             + " FROM "
            + databaseSchemaPrefix
            + "SCOPE_INSTANCE_B_T "
            + "WHERE (PIID = ?) AND (STID = ?) AND (STATE = ?) AND (EHIID = ?) AND (ENCLOSING_FEIID IS NULL) ORDER BY "
            + "SCOPE_COMPL_NUMBER"
            + (forUpdate ? pDbcContext.getDbSystem().getForUpdateString() : "");
      }
      // Stored with its system and prefix.
      _statements[stmtIndex] = new SQLStatement(strStmt, dbSystem, databaseSchemaPrefix);
    }
    // prepare a statement to update the database lock entity
    if (forUpdate && dbSystem != DbSystem.DBSYSTEM_DB2V7ZOS) {
       // Local to the lock block.
       String strUpdStmt = null;
       // Slot 45 for this lock UPDATE.
       int updStmtIndex = 45;
       sqlStatement = _statements[updStmtIndex];
       // Same cache rule.
       if ( sqlStatement != null && sqlStatement.check(dbSystem, databaseSchemaPrefix) )
          strUpdStmt = sqlStatement.getStatement();
       else {
         // No ORDER BY in the lock UPDATE.
         if (dbSystem == DbSystem.DBSYSTEM_MSSQL2000) {
           strUpdStmt = "UPDATE "
             + databaseSchemaPrefix
             + "SCOPE_INSTANCE_B_T "
             + "WITH (ROWLOCK) "
             + "SET VERSION_ID=VERSION_ID "
             + "WHERE (PIID = ?) AND (STID = ?) AND (STATE = ?) AND (EHIID = ?) AND (ENCLOSING_FEIID IS NULL) ";
         }
         else if (DbHelper.isDbSystemOracle(dbSystem)) {
           // HEXTORAW(?) lock form.
           strUpdStmt = "UPDATE "
             + databaseSchemaPrefix
             + "SCOPE_INSTANCE_B_T "
             + "SET VERSION_ID=VERSION_ID "
             + "WHERE (PIID = HEXTORAW(?)) AND (STID = HEXTORAW(?)) AND (STATE = ?) AND (EHIID = HEXTORAW(?)) AND (ENCLOSING_FEIID IS NULL) ";
         }
         else {
           // Default lock text.
           strUpdStmt = "UPDATE "
             + databaseSchemaPrefix
             + "SCOPE_INSTANCE_B_T "
             + "SET VERSION_ID=VERSION_ID "
             + "WHERE (PIID = ?) AND (STID = ?) AND (STATE = ?) AND (EHIID = ?) AND (ENCLOSING_FEIID IS NULL) ";
         }
         // Cached together with its system and prefix.
         _statements[updStmtIndex] = new SQLStatement(strUpdStmt, dbSystem, databaseSchemaPrefix);
       }
       // this is for tracing (= tracing that the DB lock entity is updated)
       if (TraceLog.isTracing) {
          TraceLog.trace(TraceLogger.TYPE_DEBUG, "UpdateLock");
          // The UPDATE text is traced after the marker.
          TraceLog.trace(TraceLogger.TYPE_DEBUG, strUpdStmt);
       }
       // prepare update statement
       TomPreparedStatement pstmtUpd = TomPreparedStatement.prepare(pDbcContext, strUpdStmt);
       // update the DB lock entity
        pstmtUpd.setStmtBinary( 1, pPIID );
        // Each bind is traced at its position.
        if (TraceLog.isTracing)
           TraceLog.trace(TraceLogger.TYPE_DEBUG, "set 1 = " + pPIID);
        // STID at position 2.
        pstmtUpd.setStmtBinary( 2, pSTID );
        if (TraceLog.isTracing)
           TraceLog.trace(TraceLogger.TYPE_DEBUG, "set 2 = "  + pSTID );
        // state at position 3.
        pstmtUpd.setInt( 3, state);
        if (TraceLog.isTracing)
           TraceLog.trace(TraceLogger.TYPE_DEBUG, "set 3 = " + state);
        // EHIID is the last parameter and must be non-null.
        Assert.assertion(pEHIID != null, "EHIID != null");
        pstmtUpd.setStmtBinary( 4, pEHIID );
        if (TraceLog.isTracing)
           TraceLog.trace(TraceLogger.TYPE_DEBUG, "set 4 = "  + pEHIID );
        // Count ignored.
        pstmtUpd.executeUpdate(true);
    }
    // this is for tracing (= tracing which statement retrieves the records)
    if (TraceLog.isTracing)
       TraceLog.trace(TraceLogger.TYPE_DEBUG, strStmt);
    // prepare fetch statement
    TomPreparedStatement pstmt = TomPreparedStatement.prepare(pDbcContext, strStmt);
    // Null until the query succeeds.
    ResultSet resultSet = null;
    try {
      // Same four parameters as the lock UPDATE.
      pstmt.setStmtBinary( 1, pPIID );
      if (TraceLog.isTracing)
         TraceLog.trace(TraceLogger.TYPE_DEBUG, "set 1 = " + pPIID);
      pstmt.setStmtBinary( 2, pSTID );
      if (TraceLog.isTracing)
         TraceLog.trace(TraceLogger.TYPE_DEBUG, "set 2 = "  + pSTID );
      pstmt.setInt( 3, state);
      if (TraceLog.isTracing)
         TraceLog.trace(TraceLogger.TYPE_DEBUG, "set 3 = " + state);
      // Re-checked for calls that skipped the lock.
      Assert.assertion(pEHIID != null, "EHIID != null");
      pstmt.setStmtBinary( 4, pEHIID );
      if (TraceLog.isTracing)
         TraceLog.trace(TraceLogger.TYPE_DEBUG, "set 4 = "  + pEHIID );
      // execute query
      resultSet = pstmt.executeQuery();
    }
    finally {
      // A null result set means failure, so the statement is closed.
      if (resultSet == null) {
         // because of an exception executing the query
         pstmt.close(); // provide garbage collection and no connection leak
      }
    }
    // Caller-owned resource.
    return new JdbcResource(pstmt, resultSet);
  }

  /**
   * Opens a result set of <code>SCOPE_INSTANCE_B_T</code> rows
   * or an empty <code>Result Set</code>, if result is empty (optionally with lock).
   * <p><code>WHERE</code> constraint is <code> 
   *   WHERE (PIID = ?) AND (STID = ?) AND (STATE = ?) AND (ENCLOSING_FEIID = ?) AND (EHIID IS NULL)
   * </code>
   * <p>The statement text is cached per database system in <code>_statements</code>.
   * @param dbCtx database context
   * @param PIID  primary key of <code>PROCESS_INSTANCE_B_T</code> on scope <code>PROCESS</code>
   * @param STID  primary key of <code>SCOPE_T</code> on scope <code>PROCESS</code>
   * @param state
   * @param enclosingFEIID
   * @param forUpdate signs if lock is set
   * @return the prepared statement together with its open result set
   * @throws SQLException
   */
  static final JdbcResource openFetchByPIIDSTIDStateEHIIDnullEnclosingFEIIDOrdered(DatabaseContext dbCtx, PIID PIID, STID STID, int state, FEIID enclosingFEIID, boolean forUpdate) throws SQLException {

    // Ordered variant for rows with EHIID IS NULL and a given ENCLOSING_FEIID, sorted by
    // SCOPE_COMPL_NUMBER. Four parameters: PIID, STID, state, ENCLOSING_FEIID. Slots 46/47 hold
    // the SELECTs and slot 48 the lock UPDATE.
    Assert.precondition(dbCtx.getConnection() != null, "database connection != null");

    // Read once for the branch and cache tests.
    short dbSystem = dbCtx.getDbSystem().getDbSystem();
    String databaseSchemaPrefix = dbCtx.getDatabaseSchemaPrefix();

    String strStmt = null;
    // 46 for a plain read, 47 with forUpdate.
    int strStmtIndex = 46 + (forUpdate?1:0);
    SQLStatement strStmtSql = _statements[strStmtIndex];
    // Reuse on a matching system and prefix.
    if (strStmtSql != null && strStmtSql.check(dbSystem, databaseSchemaPrefix)) {
      strStmt = strStmtSql.getStatement();
    } else { // create statement
      if (dbSystem == DbSystem.DBSYSTEM_DB2V7ZOS) {
        // The lock suffix comes after ORDER BY on this system.
        strStmt = "SELECT SIID, PARENT_SIID, STID, PIID, EHIID, ENCLOSING_FEIID, FOR_EACH_END_AIID, COMPENSATE_AIID, " +
          "PARENT_COMP_SIID, LAST_COMP_SIID, RUNNING_EVT_HDLS, STATE, NOTIFY_PARENT, " +
          "AWAITED_SCOPES, AWAITED_SUB_PROC, BPEL_EXCEPTION, IS_ACTIVE, INITIATED_COMP, " +
          "TERM_FROM_FOR_EACH, TOTAL_COMPL_NUMBER, SCOPE_COMPL_NUMBER, A_TKIID, HAS_COMPENSATION_WORK, VERSION_ID " +
          "FROM " + databaseSchemaPrefix + "SCOPE_INSTANCE_B_T " +
          "WHERE (PIID = ?) AND (STID = ?) AND (STATE = ?) AND (ENCLOSING_FEIID = ?) AND (EHIID IS NULL) ORDER BY SCOPE_COMPL_NUMBER" +
            ((forUpdate)?dbCtx.getDbSystem().getForUpdateString():"");
      } else if (dbSystem == DbSystem.DBSYSTEM_MSSQL2000) {
        // lock hint goes before the WHERE clause
        strStmt = "SELECT SIID, PARENT_SIID, STID, PIID, EHIID, ENCLOSING_FEIID, ENCLOSING_FOR_EACH_END_AIID, COMPENSATE_AIID, " +
          "PARENT_COMP_SIID, LAST_COMP_SIID, RUNNING_EVENT_HANDLERS, STATE, NOTIFY_PARENT, " +
          "AWAITED_SCOPES, AWAITED_SUB_PROCESSES, BPEL_EXCEPTION, IS_ACTIVE, INITIATED_COMP, " +
          "IS_TERMINATION_FROM_FOR_EACH, TOTAL_COMPL_NUMBER, SCOPE_COMPL_NUMBER, A_TKIID, HAS_COMPENSATION_WORK, VERSION_ID " +
          "FROM " + databaseSchemaPrefix + "SCOPE_INSTANCE_B_T " + 
            ((forUpdate)?dbCtx.getDbSystem().getForUpdateHint():" WITH (ROWLOCK) ") +
          "WHERE (PIID = ?) AND (STID = ?) AND (STATE = ?) AND (ENCLOSING_FEIID = ?) AND (EHIID IS NULL) ORDER BY SCOPE_COMPL_NUMBER";
      } else if(DbHelper.isDbSystemOracle(dbSystem)){
        // HEXTORAW(?) on PIID, STID and ENCLOSING_FEIID.
        strStmt = "SELECT SIID, PARENT_SIID, STID, PIID, EHIID, ENCLOSING_FEIID, ENCLOSING_FOR_EACH_END_AIID, COMPENSATE_AIID, " +
          "PARENT_COMP_SIID, LAST_COMP_SIID, RUNNING_EVENT_HANDLERS, STATE, NOTIFY_PARENT, " +
          "AWAITED_SCOPES, AWAITED_SUB_PROCESSES, BPEL_EXCEPTION, IS_ACTIVE, INITIATED_COMP, " +
          "IS_TERMINATION_FROM_FOR_EACH, TOTAL_COMPL_NUMBER, SCOPE_COMPL_NUMBER, A_TKIID, HAS_COMPENSATION_WORK, VERSION_ID " +
          "FROM " + databaseSchemaPrefix + "SCOPE_INSTANCE_B_T " +
          "WHERE (PIID = HEXTORAW(?)) AND (STID = HEXTORAW(?)) AND (STATE = ?) AND (ENCLOSING_FEIID = HEXTORAW(?)) AND (EHIID IS NULL) ORDER BY SCOPE_COMPL_NUMBER" +
            ((forUpdate)?dbCtx.getDbSystem().getForUpdateString():"");
      }else {
        // Default text.
        strStmt = "SELECT SIID, PARENT_SIID, STID, PIID, EHIID, ENCLOSING_FEIID, ENCLOSING_FOR_EACH_END_AIID, COMPENSATE_AIID, " +
          "PARENT_COMP_SIID, LAST_COMP_SIID, RUNNING_EVENT_HANDLERS, STATE, NOTIFY_PARENT, " +
          "AWAITED_SCOPES, AWAITED_SUB_PROCESSES, BPEL_EXCEPTION, IS_ACTIVE, INITIATED_COMP, " +
          "IS_TERMINATION_FROM_FOR_EACH, TOTAL_COMPL_NUMBER, SCOPE_COMPL_NUMBER, A_TKIID, HAS_COMPENSATION_WORK, VERSION_ID " +
          "FROM " + databaseSchemaPrefix + "SCOPE_INSTANCE_B_T " +
          "WHERE (PIID = ?) AND (STID = ?) AND (STATE = ?) AND (ENCLOSING_FEIID = ?) AND (EHIID IS NULL) ORDER BY SCOPE_COMPL_NUMBER" +
            ((forUpdate)?dbCtx.getDbSystem().getForUpdateString():"");
      }
      // Stored with its system and prefix.
      _statements[strStmtIndex] = new SQLStatement(strStmt, dbSystem, databaseSchemaPrefix);
    }

    if (forUpdate && dbSystem != DbSystem.DBSYSTEM_DB2V7ZOS) {
      // lock the matching rows with a no-op update before selecting them
      String strUpdStmt = null;
      // Slot 48 for this lock UPDATE.
      int strUpdStmtIndex = 48;
      SQLStatement strUpdStmtSql = _statements[strUpdStmtIndex];
      // Same cache rule.
      if ((strUpdStmtSql != null) && (strUpdStmtSql.check(dbSystem, databaseSchemaPrefix))) {
        strUpdStmt = strUpdStmtSql.getStatement();
      } else { // create statement
        if (dbSystem == DbSystem.DBSYSTEM_MSSQL2000) {
          // Only the head of the UPDATE differs per system; the WHERE is appended below.
          strUpdStmt = "UPDATE " + databaseSchemaPrefix + "SCOPE_INSTANCE_B_T WITH (ROWLOCK) " +
          "SET VERSION_ID=VERSION_ID ";
        } else if(DbHelper.isDbSystemOracle(dbSystem)){
          // The head is the same as the default's; the HEXTORAW difference lives in the WHERE
          // added below.
          strUpdStmt = "UPDATE " + databaseSchemaPrefix + "SCOPE_INSTANCE_B_T " +
            "SET VERSION_ID=VERSION_ID ";          
        } else {
          // Default head.
          strUpdStmt = "UPDATE " + databaseSchemaPrefix + "SCOPE_INSTANCE_B_T " +
          "SET VERSION_ID=VERSION_ID ";
        }
      
        // finish statement
        if(DbHelper.isDbSystemOracle(dbSystem))
          strUpdStmt += "WHERE (PIID = HEXTORAW(?)) AND (STID = HEXTORAW(?)) AND (STATE = ?) AND (ENCLOSING_FEIID = HEXTORAW(?)) AND (EHIID IS NULL) ";
        else
          strUpdStmt += "WHERE (PIID = ?) AND (STID = ?) AND (STATE = ?) AND (ENCLOSING_FEIID = ?) AND (EHIID IS NULL) ";

        // save this statement
        _statements[strUpdStmtIndex] = new SQLStatement(strUpdStmt, dbSystem, databaseSchemaPrefix);
      }

      // The marker separates the lock UPDATE from the SELECT in the trace.
      if (TraceLog.isTracing)
        TraceLog.trace(TraceLogger.TYPE_DEBUG, "UpdateLock");

      // The assembled UPDATE text, head plus WHERE.
      if (TraceLog.isTracing)
        TraceLog.trace(TraceLogger.TYPE_DEBUG, strUpdStmt);

      // Prepared for the lock step only.
      TomPreparedStatement pstmtUpd = TomPreparedStatement.prepare(dbCtx, strUpdStmt);

      // PIID
      pstmtUpd.setStmtBinary(1, PIID);
      // Each bind is traced at its position.
      if (TraceLog.isTracing)
        TraceLog.trace(TraceLogger.TYPE_DEBUG, "set 1 = " + PIID);

      // STID
      pstmtUpd.setStmtBinary(2, STID);
      // STID at position 2.
      if (TraceLog.isTracing)
        TraceLog.trace(TraceLogger.TYPE_DEBUG, "set 2 = " + STID);

      // STATE
      pstmtUpd.setInt(3, state);
      // state at position 3.
      if (TraceLog.isTracing)
        TraceLog.trace(TraceLogger.TYPE_DEBUG, "set 3 = " + state);

      // Asserted before the bind at position 4.
      Assert.assertion(enclosingFEIID != null, "enclosingFEIID != null");

      // ENCLOSING_FEIID
      pstmtUpd.setStmtBinary(4, enclosingFEIID);
      // The enclosing id is the last parameter.
      if (TraceLog.isTracing)
        TraceLog.trace(TraceLogger.TYPE_DEBUG, "set 4 = " + enclosingFEIID);

      // Count ignored.
      pstmtUpd.executeUpdate(true);
    } // if
    
    // The SELECT text is traced after the lock.
    if (TraceLog.isTracing)
      TraceLog.trace(TraceLogger.TYPE_DEBUG, strStmt);

    // Prepared before the try.
    TomPreparedStatement pstmt = TomPreparedStatement.prepare(dbCtx, strStmt);
    // Null until executeQuery succeeds.
    ResultSet resultSet = null;

    // Binds the same four values as the lock UPDATE.
    try {

      // PIID
      pstmt.setStmtBinary(1, PIID);
      // Trace of parameter 1.
      if (TraceLog.isTracing)
        TraceLog.trace(TraceLogger.TYPE_DEBUG, "set 1 = " + PIID);

      // STID
      pstmt.setStmtBinary(2, STID);
      // Trace of parameter 2.
      if (TraceLog.isTracing)
        TraceLog.trace(TraceLogger.TYPE_DEBUG, "set 2 = " + STID);

      // State
      pstmt.setInt(3, state);
      // Trace of parameter 3.
      if (TraceLog.isTracing)
        TraceLog.trace(TraceLogger.TYPE_DEBUG, "set 3 = " + state);

      // Checked again for calls that skipped the lock block.
      Assert.assertion(enclosingFEIID != null, "enclosingFEIID != null");

      // ENCLOSING_FEIID
      pstmt.setStmtBinary(4, enclosingFEIID);
      // Trace of parameter 4.
      if (TraceLog.isTracing)
        TraceLog.trace(TraceLogger.TYPE_DEBUG, "set 4 = " + enclosingFEIID);

      // open result set
      resultSet = pstmt.executeQuery();

    } finally {
      // Closed only when the query did not open.
      if (resultSet == null) {
        // query failed, close the statement
        pstmt.close();
      }

    } // finally

    // The caller reads the ordered rows and closes the resource.
    return new JdbcResource(pstmt, resultSet);

  } // openFetchByPIIDSTIDStateEHIIDnullEnclosingFEIIDOrdered



  /**
   * Opens a result set of <code>SCOPE_INSTANCE_B_T</code> rows
   * or an empty <code>Result Set</code>, if result is empty (optionally with lock).
   * <p><code>WHERE</code> constraint is <code> 
   *   WHERE (PIID = ?) AND (STID = ?) AND (STATE = ?) AND (EHIID IS NULL) AND (ENCLOSING_FEIID IS NULL)
   * </code>
   * <p>The statement text is cached per database system in <code>_statements</code>.
   * @param dbCtx database context
   * @param PIID  primary key of <code>PROCESS_INSTANCE_B_T</code> on scope <code>PROCESS</code>
   * @param STID  primary key of <code>SCOPE_T</code> on scope <code>PROCESS</code>
   * @param state
   * @param forUpdate signs if lock is set
   * @return the prepared statement together with its open result set
   * @throws SQLException
   */
  static final JdbcResource openFetchByPIIDSTIDStateEHIIDnullEnclosingFEIIDnullOrdered(DatabaseContext dbCtx, PIID PIID, STID STID, int state, boolean forUpdate) throws SQLException {

    // Ordered variant for rows with both EHIID and ENCLOSING_FEIID NULL; three parameters (PIID,
    // STID, state), sorted by SCOPE_COMPL_NUMBER. Slots 49/50 hold the SELECTs and slot 51 the
    // lock UPDATE.
    Assert.precondition(dbCtx.getConnection() != null, "database connection != null");

    // Read once for all later decisions.
    short dbSystem = dbCtx.getDbSystem().getDbSystem();
    String databaseSchemaPrefix = dbCtx.getDatabaseSchemaPrefix();

    String strStmt = null;
    // 49 for a plain read, 50 with forUpdate.
    int strStmtIndex = 49 + (forUpdate?1:0);
    SQLStatement strStmtSql = _statements[strStmtIndex];
    // Reuse on a matching system and prefix.
    if (strStmtSql != null && strStmtSql.check(dbSystem, databaseSchemaPrefix)) {
      strStmt = strStmtSql.getStatement();
    } else { // create statement
      if (dbSystem == DbSystem.DBSYSTEM_DB2V7ZOS) {
        // Both IS NULL tests are literal, so three markers remain.
        strStmt = "SELECT SIID, PARENT_SIID, STID, PIID, EHIID, ENCLOSING_FEIID, FOR_EACH_END_AIID, COMPENSATE_AIID, " +
          "PARENT_COMP_SIID, LAST_COMP_SIID, RUNNING_EVT_HDLS, STATE, NOTIFY_PARENT, " +
          "AWAITED_SCOPES, AWAITED_SUB_PROC, BPEL_EXCEPTION, IS_ACTIVE, INITIATED_COMP, " +
          "TERM_FROM_FOR_EACH, TOTAL_COMPL_NUMBER, SCOPE_COMPL_NUMBER, A_TKIID, HAS_COMPENSATION_WORK, VERSION_ID " +
          "FROM " + databaseSchemaPrefix + "SCOPE_INSTANCE_B_T " +
          "WHERE (PIID = ?) AND (STID = ?) AND (STATE = ?) AND (EHIID IS NULL) AND (ENCLOSING_FEIID IS NULL) ORDER BY SCOPE_COMPL_NUMBER" +
            ((forUpdate)?dbCtx.getDbSystem().getForUpdateString():"");
      } else if (dbSystem == DbSystem.DBSYSTEM_MSSQL2000) {
        // lock hint goes before the WHERE clause
        strStmt = "SELECT SIID, PARENT_SIID, STID, PIID, EHIID, ENCLOSING_FEIID, ENCLOSING_FOR_EACH_END_AIID, COMPENSATE_AIID, " +
          "PARENT_COMP_SIID, LAST_COMP_SIID, RUNNING_EVENT_HANDLERS, STATE, NOTIFY_PARENT, " +
          "AWAITED_SCOPES, AWAITED_SUB_PROCESSES, BPEL_EXCEPTION, IS_ACTIVE, INITIATED_COMP, " +
          "IS_TERMINATION_FROM_FOR_EACH, TOTAL_COMPL_NUMBER, SCOPE_COMPL_NUMBER, A_TKIID, HAS_COMPENSATION_WORK, VERSION_ID " +
          "FROM " + databaseSchemaPrefix + "SCOPE_INSTANCE_B_T " +
            ((forUpdate)?dbCtx.getDbSystem().getForUpdateHint():" WITH (ROWLOCK) ") +
          "WHERE (PIID = ?) AND (STID = ?) AND (STATE = ?) AND (EHIID IS NULL) AND (ENCLOSING_FEIID IS NULL) ORDER BY SCOPE_COMPL_NUMBER"; 
      } else if(DbHelper.isDbSystemOracle(dbSystem)){
        // HEXTORAW(?) on PIID and STID.
        strStmt = "SELECT SIID, PARENT_SIID, STID, PIID, EHIID, ENCLOSING_FEIID, ENCLOSING_FOR_EACH_END_AIID, COMPENSATE_AIID, " +
        "PARENT_COMP_SIID, LAST_COMP_SIID, RUNNING_EVENT_HANDLERS, STATE, NOTIFY_PARENT, " +
        "AWAITED_SCOPES, AWAITED_SUB_PROCESSES, BPEL_EXCEPTION, IS_ACTIVE, INITIATED_COMP, " +
        "IS_TERMINATION_FROM_FOR_EACH, TOTAL_COMPL_NUMBER, SCOPE_COMPL_NUMBER, A_TKIID, HAS_COMPENSATION_WORK, VERSION_ID " +
        "FROM " + databaseSchemaPrefix + "SCOPE_INSTANCE_B_T " +
          "WHERE (PIID = HEXTORAW(?)) AND (STID = HEXTORAW(?)) AND (STATE = ?) AND (EHIID IS NULL) AND (ENCLOSING_FEIID IS NULL) ORDER BY SCOPE_COMPL_NUMBER" +
            ((forUpdate)?dbCtx.getDbSystem().getForUpdateString():"");
      }else {
        // Default text.
        strStmt = "SELECT SIID, PARENT_SIID, STID, PIID, EHIID, ENCLOSING_FEIID, ENCLOSING_FOR_EACH_END_AIID, COMPENSATE_AIID, " +
          "PARENT_COMP_SIID, LAST_COMP_SIID, RUNNING_EVENT_HANDLERS, STATE, NOTIFY_PARENT, " +
          "AWAITED_SCOPES, AWAITED_SUB_PROCESSES, BPEL_EXCEPTION, IS_ACTIVE, INITIATED_COMP, " +
          "IS_TERMINATION_FROM_FOR_EACH, TOTAL_COMPL_NUMBER, SCOPE_COMPL_NUMBER, A_TKIID, HAS_COMPENSATION_WORK, VERSION_ID " +
          "FROM " + databaseSchemaPrefix + "SCOPE_INSTANCE_B_T " +
          "WHERE (PIID = ?) AND (STID = ?) AND (STATE = ?) AND (EHIID IS NULL) AND (ENCLOSING_FEIID IS NULL) ORDER BY SCOPE_COMPL_NUMBER" +
            ((forUpdate)?dbCtx.getDbSystem().getForUpdateString():"");
      }      
      // Stored with its system and prefix.
      _statements[strStmtIndex] = new SQLStatement(strStmt, dbSystem, databaseSchemaPrefix);
    }
    
    if (forUpdate && dbSystem != DbSystem.DBSYSTEM_DB2V7ZOS) {
      // lock the matching rows with a no-op update before selecting them
      String strUpdStmt = null;
      // Slot 51 for this lock UPDATE.
      int strUpdStmtIndex = 51;
      SQLStatement strUpdStmtSql = _statements[strUpdStmtIndex];
      // Same cache rule.
      if (strUpdStmtSql != null && strUpdStmtSql.check(dbSystem, databaseSchemaPrefix)){
        strUpdStmt = strUpdStmtSql.getStatement();
      } else {      
        // Head of the UPDATE; the WHERE is appended below by system family.
        if (dbSystem == DbSystem.DBSYSTEM_MSSQL2000) {
          strUpdStmt = "UPDATE " + databaseSchemaPrefix + "SCOPE_INSTANCE_B_T WITH (ROWLOCK) " +
          "SET VERSION_ID=VERSION_ID ";
        } else if(DbHelper.isDbSystemOracle(dbSystem)){
          // Same head as the default; only the WHERE differs.
          strUpdStmt = "UPDATE " + databaseSchemaPrefix + "SCOPE_INSTANCE_B_T " +
            "SET VERSION_ID=VERSION_ID ";          
        } else {
          // Default head.
          strUpdStmt = "UPDATE " + databaseSchemaPrefix + "SCOPE_INSTANCE_B_T " +
          "SET VERSION_ID=VERSION_ID ";
        }       
        
        // Chooses the WHERE with or without HEXTORAW(?) for the two ids.
        if(DbHelper.isDbSystemOracle(dbSystem))
          strUpdStmt += "WHERE (PIID = HEXTORAW(?)) AND (STID = HEXTORAW(?)) AND (STATE = ?) AND (EHIID IS NULL) AND (ENCLOSING_FEIID IS NULL) ";
        else
          strUpdStmt += "WHERE (PIID = ?) AND (STID = ?) AND (STATE = ?) AND (EHIID IS NULL) AND (ENCLOSING_FEIID IS NULL) ";
                       
        // save this statement
        _statements[strUpdStmtIndex] = new SQLStatement(strUpdStmt, dbSystem, databaseSchemaPrefix);
      }
      
      // Marker for the lock step in the trace.
      if (TraceLog.isTracing)
        TraceLog.trace(TraceLogger.TYPE_DEBUG, "UpdateLock");

      // The assembled lock text.
      if (TraceLog.isTracing)
        TraceLog.trace(TraceLogger.TYPE_DEBUG, strUpdStmt);

      // Prepared for the lock step only.
      TomPreparedStatement pstmtUpd = TomPreparedStatement.prepare(dbCtx, strUpdStmt);

      // PIID
      pstmtUpd.setStmtBinary(1, PIID);
      // Trace of parameter 1.
      if (TraceLog.isTracing)
        TraceLog.trace(TraceLogger.TYPE_DEBUG, "set 1 = " + PIID);

      // STID
      pstmtUpd.setStmtBinary(2, STID);
      // Trace of parameter 2.
      if (TraceLog.isTracing)
        TraceLog.trace(TraceLogger.TYPE_DEBUG, "set 2 = " + STID);

      // STATE
      pstmtUpd.setInt(3, state);
      // Trace of parameter 3.
      if (TraceLog.isTracing)
        TraceLog.trace(TraceLogger.TYPE_DEBUG, "set 3 = " + state);
      
      // Count ignored.
      pstmtUpd.executeUpdate(true);

    } // if
  
    // The SELECT text is traced after the lock.
    if (TraceLog.isTracing)
      TraceLog.trace(TraceLogger.TYPE_DEBUG, strStmt);

    // Prepared before the try.
    TomPreparedStatement pstmt = TomPreparedStatement.prepare(dbCtx, strStmt);
    // Null until executeQuery succeeds.
    ResultSet resultSet = null;

    // Binds the same three values as the lock UPDATE.
    try {

      // PIID
      pstmt.setStmtBinary(1, PIID);
      // Trace of parameter 1.
      if (TraceLog.isTracing)
        TraceLog.trace(TraceLogger.TYPE_DEBUG, "set 1 = " + PIID);

      // STID
      pstmt.setStmtBinary(2, STID);
      // Trace of parameter 2.
      if (TraceLog.isTracing)
        TraceLog.trace(TraceLogger.TYPE_DEBUG, "set 2 = " + STID);

      // State
      pstmt.setInt(3, state);
      // Trace of parameter 3.
      if (TraceLog.isTracing)
        TraceLog.trace(TraceLogger.TYPE_DEBUG, "set 3 = " + state);
      
      // open result set
      resultSet = pstmt.executeQuery();
  
    } finally {
      // Closed only on failure.
      if (resultSet == null) {
        // query failed, close the statement
        pstmt.close();
      }

    } // finally

    // Caller-owned resource.
    return new JdbcResource(pstmt, resultSet);

  }

    
  /**
   * Opens and returns a database resultset for fetching scope instances into object space
   * 
   * @param dbCtx database context
   * @param PIID The process instance id 
   * @param state The state of the scope instance 
   * @param forUpdate whether the rows are to be locked for update
   * @return a JDBC resultset wrapper
   * @throws SQLException
   */
  final static JdbcResource openFetchByPIIDState(DatabaseContext dbCtx, PIID PIID , int state, boolean forUpdate) throws SQLException
  {
    // Opens every row of one process instance in a given STATE, with no other filter or order.
    // Slots 52/53 hold the SELECTs and slot 54 the lock UPDATE.
    Assert.precondition(dbCtx.getConnection() != null, "database connection != null"); 
    // Final, because it is only read below.
    final short dbSystem = dbCtx.getDbSystem().getDbSystem();
    final String databaseSchemaPrefix = dbCtx.getDatabaseSchemaPrefix();

    // get statement from cache
    String               sqlString = null;
    // cache slot 52: plain select, slot 53: select for update
    int statementIndex = 52 + ((forUpdate)?1:0);
    // statementIndex and dbStatement are reused for the lock UPDATE slot later on.
    SQLStatement dbStatement = _statements[statementIndex];
    // Reuse on a matching system and prefix.
    if ((dbStatement != null) && dbStatement.check(dbSystem, databaseSchemaPrefix)) {
      sqlString = dbStatement.getStatement();
    }
    else { // generate statement

      // generate sqlStatement
      if (dbSystem == DbSystem.DBSYSTEM_DB2V7ZOS)
      { sqlString =
          "SELECT " +
         "SIID, " +
         "PARENT_SIID, " +          
         "STID, " +
         "PIID, " +
         "EHIID, " +
         "ENCLOSING_FEIID, " +
         "FOR_EACH_END_AIID, " + 
         "COMPENSATE_AIID, " + 
         "PARENT_COMP_SIID, " +     
         "LAST_COMP_SIID, " +
         "RUNNING_EVT_HDLS, " +     
         "STATE, " + 
         "NOTIFY_PARENT, " +
         "AWAITED_SCOPES, " + 
         "AWAITED_SUB_PROC, " +     
         "BPEL_EXCEPTION, " +
         "IS_ACTIVE, " +            
         "INITIATED_COMP, " + 
         "TERM_FROM_FOR_EACH, " +
         "TOTAL_COMPL_NUMBER, " +
         "SCOPE_COMPL_NUMBER, " +
         "A_TKIID, " +              
         "HAS_COMPENSATION_WORK, " +
         "VERSION_ID " + 
         "FROM " + databaseSchemaPrefix + "SCOPE_INSTANCE_B_T " +
          "WHERE (PIID = ?) "+
          "AND (STATE = ?) " +
          ((forUpdate)?dbCtx.getDbSystem().getForUpdateString():"");
      }  
      else if (dbSystem == DbSystem.DBSYSTEM_MSSQL2000)
      { sqlString = 
          "SELECT " +
          "SIID, " +                         
          "PARENT_SIID, " +
          "STID, " + 
          "PIID, " + 
          "EHIID, " +
          "ENCLOSING_FEIID, " +
          "ENCLOSING_FOR_EACH_END_AIID, " + 
          "COMPENSATE_AIID, " + 
          "PARENT_COMP_SIID, " + 
          "LAST_COMP_SIID, " +        
          "RUNNING_EVENT_HANDLERS, " + 
          "STATE, " + 
          "NOTIFY_PARENT, " + 
          "AWAITED_SCOPES, " + 
          "AWAITED_SUB_PROCESSES, " +
          "BPEL_EXCEPTION, " + 
          "IS_ACTIVE, " + 
          "INITIATED_COMP, " + 
          "IS_TERMINATION_FROM_FOR_EACH, " + 
          "TOTAL_COMPL_NUMBER, " + 
          "SCOPE_COMPL_NUMBER, " + 
          "A_TKIID, " + 
          "HAS_COMPENSATION_WORK, " + 
          "VERSION_ID " +        
         "FROM " + databaseSchemaPrefix + "SCOPE_INSTANCE_B_T " + 
         ((forUpdate)?dbCtx.getDbSystem().getForUpdateHint():" WITH (ROWLOCK) ") + 
          "WHERE (PIID = ?) " + 
          "AND (STATE = ?) ";
      }
      
      else if ( DbHelper.isDbSystemOracle(dbSystem) )
      { // Oracle: the id is compared via HEXTORAW(?)

        // Only PIID goes through HEXTORAW(?); STATE stays a plain marker.
        sqlString = 
         "SELECT " + 
          "SIID, " +
          "PARENT_SIID, " +
          "STID, " +
          "PIID, " + 
          "EHIID, " +
          "ENCLOSING_FEIID, " +
          "ENCLOSING_FOR_EACH_END_AIID, " + 
          "COMPENSATE_AIID, " + 
          "PARENT_COMP_SIID, " + 
          "LAST_COMP_SIID, " +        
          "RUNNING_EVENT_HANDLERS, " + 
          "STATE, " + 
          "NOTIFY_PARENT, " + 
          "AWAITED_SCOPES, " + 
          "AWAITED_SUB_PROCESSES, " +
          "BPEL_EXCEPTION, " + 
          "IS_ACTIVE, " + 
          "INITIATED_COMP, " + 
          "IS_TERMINATION_FROM_FOR_EACH, " + 
          "TOTAL_COMPL_NUMBER, " + 
          "SCOPE_COMPL_NUMBER, " + 
          "A_TKIID, " + 
          "HAS_COMPENSATION_WORK, " + 
          "VERSION_ID " +        
         "FROM " + databaseSchemaPrefix + "SCOPE_INSTANCE_B_T " + 
          "WHERE (PIID = HEXTORAW(?)) " +
          "AND (STATE = ?) " +
         ((forUpdate)?dbCtx.getDbSystem().getForUpdateString():"");
      }     
      
      else
      { // default
        // Default text with two plain markers.
        sqlString = 
         "SELECT " + 
          "SIID, " +
          "PARENT_SIID, " +
          "STID, " +
          "PIID, " + 
          "EHIID, " +
          "ENCLOSING_FEIID, " +
          "ENCLOSING_FOR_EACH_END_AIID, " + 
          "COMPENSATE_AIID, " + 
          "PARENT_COMP_SIID, " + 
          "LAST_COMP_SIID, " +        
          "RUNNING_EVENT_HANDLERS, " + 
          "STATE, " + 
          "NOTIFY_PARENT, " + 
          "AWAITED_SCOPES, " + 
          "AWAITED_SUB_PROCESSES, " +
          "BPEL_EXCEPTION, " + 
          "IS_ACTIVE, " + 
          "INITIATED_COMP, " + 
          "IS_TERMINATION_FROM_FOR_EACH, " + 
          "TOTAL_COMPL_NUMBER, " + 
          "SCOPE_COMPL_NUMBER, " + 
          "A_TKIID, " + 
          "HAS_COMPENSATION_WORK, " + 
          "VERSION_ID " +        
         "FROM " + databaseSchemaPrefix + "SCOPE_INSTANCE_B_T " + 
          "WHERE (PIID = ?) " +
          "AND (STATE = ?) " +
         ((forUpdate)?dbCtx.getDbSystem().getForUpdateString():"");
      }
                    
      // *** write statement to cache
      _statements[statementIndex] = new SQLStatement(sqlString, dbSystem, databaseSchemaPrefix);
    } // of generate statement
    
    // except for database system 4, lock the wanted rows by a dummy update first
    if ((forUpdate == true) && (dbSystem != DbSystem.DBSYSTEM_DB2V7ZOS)) {
      // get statement from cache
      String               updateSqlString = null;
      // The index variable now points to slot 54, the lock UPDATE.
      statementIndex = 54;
      // Reloaded from the new slot; the SELECT text is already held in sqlString.
      dbStatement = _statements[statementIndex];
      // Same cache rule as the SELECT.
      if ((dbStatement != null) && dbStatement.check(dbSystem, databaseSchemaPrefix)) {
        // Reuse path for the lock text.
        updateSqlString = dbStatement.getStatement();
      }
      else { // generate statement
        // generate sqlStatement
        if (dbSystem == DbSystem.DBSYSTEM_MSSQL2000)
        { updateSqlString = "UPDATE " + databaseSchemaPrefix + "SCOPE_INSTANCE_B_T WITH (ROWLOCK) " +
                            "SET VERSION_ID=VERSION_ID WHERE (PIID = ?) AND (STATE = ?) ";
        }
        else
        { if ( DbHelper.isDbSystemOracle(dbSystem) )  // HEXTORAW for the id
          updateSqlString = "UPDATE " + databaseSchemaPrefix + "SCOPE_INSTANCE_B_T SET VERSION_ID=VERSION_ID WHERE (PIID = HEXTORAW(?)) AND (STATE = ?) ";
          else
          updateSqlString = "UPDATE " + databaseSchemaPrefix + "SCOPE_INSTANCE_B_T SET VERSION_ID=VERSION_ID WHERE (PIID = ?) AND (STATE = ?) ";
        }
        // *** write statement to cache
        _statements[statementIndex] = new SQLStatement(updateSqlString, dbSystem, databaseSchemaPrefix);
      }
      
      // Marker and lock text are traced together.
      if (TraceLog.isTracing) {
        TraceLog.trace(TraceLogger.TYPE_DEBUG, "UpdateLock");
        TraceLog.trace(TraceLogger.TYPE_DEBUG, updateSqlString);
      }
      
      // execute update
      TomPreparedStatement updStmt = TomPreparedStatement.prepare(dbCtx, updateSqlString);  
      // Parameters: PIID at 1, state at 2.
      updStmt.setStmtBinary(1,PIID);
      if (TraceLog.isTracing) {
        TraceLog.trace(TraceLogger.TYPE_DEBUG, "set 1 = " + PIID);
      }
      // state is bound as int.
      updStmt.setInt(2,state);
      if (TraceLog.isTracing) {
        TraceLog.trace(TraceLogger.TYPE_DEBUG, "set 2 = " + state);
      }
      // Count ignored.
      updStmt.executeUpdate(true);
    }// of generate update statement
    
    // The SELECT text is traced after the lock.
    if (TraceLog.isTracing) {
      TraceLog.trace(TraceLogger.TYPE_DEBUG, sqlString);
    }
    // begin real select statement execution
    // prepare the statement
    final TomPreparedStatement      sqlStatement = TomPreparedStatement.prepare(dbCtx, sqlString);
    // Null until the query succeeds.
    ResultSet                       rs = null;    
    try
    {
      // bind the predicates
      sqlStatement.setStmtBinary(1, PIID);
      // Trace of parameter 1.
      if (TraceLog.isTracing) {
        TraceLog.trace(TraceLogger.TYPE_DEBUG, "set 1 = " + PIID);
      }
      // Same state value as in the lock UPDATE.
      sqlStatement.setInt(2, state);
      if (TraceLog.isTracing) {
        TraceLog.trace(TraceLogger.TYPE_DEBUG, "set 2 = " + state);
      }
      // and retrieve result
      rs = sqlStatement.executeQuery();
    }
    finally
    {
      // Closed only when the query did not open.
      if (rs == null)
        sqlStatement.close();
    }
    // The caller fetches rows and closes the resource.
    return new JdbcResource(sqlStatement, rs); 
  } // of openFetchByPIIDState
  
  
  /**
   * Opens and returns a database resultset for fetching scope instances into object space
   * 
   * @param dbCtx database context
   * @param PIID The process instance id 
   * @param STID The scope template id 
   * @param forUpdate whether the rows are to be locked for update
   * @return a JDBC resultset wrapper
   * @throws SQLException
   */
  final static JdbcResource openFetchByPIIDSTID(DatabaseContext dbCtx, PIID PIID , STID STID, boolean forUpdate) throws SQLException
  {
    // Opens every row of one process instance and scope template, with no state filter. Slots
    // 55/56 hold the SELECTs and slot 57 the lock UPDATE.
    Assert.precondition(dbCtx.getConnection() != null, "database connection != null"); 
    // Final, since it is only read.
    final short dbSystem = dbCtx.getDbSystem().getDbSystem();
    final String databaseSchemaPrefix = dbCtx.getDatabaseSchemaPrefix();

    // get statement from cache
    String               sqlString = null;
    // cache slot 55: plain select, slot 56: select for update
    int statementIndex = 55 + ((forUpdate)?1:0);
    // Reused later for the lock UPDATE slot.
    SQLStatement dbStatement = _statements[statementIndex];
    // Reuse on a matching system and prefix.
    if ((dbStatement != null) && dbStatement.check(dbSystem, databaseSchemaPrefix)) {
      sqlString = dbStatement.getStatement();
    }
    else { // generate statement

      // generate sqlStatement
      if (dbSystem == DbSystem.DBSYSTEM_DB2V7ZOS)
      { sqlString =
          "SELECT " +
         "SIID, " +
         "PARENT_SIID, " +          
         "STID, " +
         "PIID, " +
         "EHIID, " +
         "ENCLOSING_FEIID, " +
         "FOR_EACH_END_AIID, " + 
         "COMPENSATE_AIID, " + 
         "PARENT_COMP_SIID, " +     
         "LAST_COMP_SIID, " +
         "RUNNING_EVT_HDLS, " +     
         "STATE, " + 
         "NOTIFY_PARENT, " +
         "AWAITED_SCOPES, " + 
         "AWAITED_SUB_PROC, " +     
         "BPEL_EXCEPTION, " +
         "IS_ACTIVE, " +            
         "INITIATED_COMP, " + 
         "TERM_FROM_FOR_EACH, " +
         "TOTAL_COMPL_NUMBER, " +
         "SCOPE_COMPL_NUMBER, " +
         "A_TKIID, " +              
         "HAS_COMPENSATION_WORK, " +
         "VERSION_ID " + 
         "FROM " + databaseSchemaPrefix + "SCOPE_INSTANCE_B_T " +
          "WHERE (PIID = ?) "+
          "AND (STID = ?) " +
          ((forUpdate)?dbCtx.getDbSystem().getForUpdateString():"");
      }  
      else if (dbSystem == DbSystem.DBSYSTEM_MSSQL2000)
      { sqlString = 
          "SELECT " +
          "SIID, " +                         
          "PARENT_SIID, " +
          "STID, " + 
          "PIID, " + 
          "EHIID, " +
          "ENCLOSING_FEIID, " +
          "ENCLOSING_FOR_EACH_END_AIID, " + 
          "COMPENSATE_AIID, " + 
          "PARENT_COMP_SIID, " + 
          "LAST_COMP_SIID, " +        
          "RUNNING_EVENT_HANDLERS, " + 
          "STATE, " + 
          "NOTIFY_PARENT, " + 
          "AWAITED_SCOPES, " + 
          "AWAITED_SUB_PROCESSES, " +
          "BPEL_EXCEPTION, " + 
          "IS_ACTIVE, " + 
          "INITIATED_COMP, " + 
          "IS_TERMINATION_FROM_FOR_EACH, " + 
          "TOTAL_COMPL_NUMBER, " + 
          "SCOPE_COMPL_NUMBER, " + 
          "A_TKIID, " + 
          "HAS_COMPENSATION_WORK, " + 
          "VERSION_ID " +        
         "FROM " + databaseSchemaPrefix + "SCOPE_INSTANCE_B_T " + 
         ((forUpdate)?dbCtx.getDbSystem().getForUpdateHint():" WITH (ROWLOCK) ") + 
          "WHERE (PIID = ?) " + 
          "AND (STID = ?) ";
      }
      
      
      else if ( DbHelper.isDbSystemOracle(dbSystem) )
      { // Oracle: the ids are compared via HEXTORAW(?)
        // Both ids are compared through HEXTORAW(?).
        sqlString = 
         "SELECT " + 
          "SIID, " +
          "PARENT_SIID, " +
          "STID, " +
          "PIID, " + 
          "EHIID, " +
          "ENCLOSING_FEIID, " +
          "ENCLOSING_FOR_EACH_END_AIID, " + 
          "COMPENSATE_AIID, " + 
          "PARENT_COMP_SIID, " + 
          "LAST_COMP_SIID, " +        
          "RUNNING_EVENT_HANDLERS, " + 
          "STATE, " + 
          "NOTIFY_PARENT, " + 
          "AWAITED_SCOPES, " + 
          "AWAITED_SUB_PROCESSES, " +
          "BPEL_EXCEPTION, " + 
          "IS_ACTIVE, " + 
          "INITIATED_COMP, " + 
          "IS_TERMINATION_FROM_FOR_EACH, " + 
          "TOTAL_COMPL_NUMBER, " + 
          "SCOPE_COMPL_NUMBER, " + 
          "A_TKIID, " + 
          "HAS_COMPENSATION_WORK, " + 
          "VERSION_ID " +        
         "FROM " + databaseSchemaPrefix + "SCOPE_INSTANCE_B_T " + 
         "WHERE (PIID = HEXTORAW(?)) " +
         "AND (STID = HEXTORAW(?)) " +
         ((forUpdate)?dbCtx.getDbSystem().getForUpdateString():"");
      }
      
      else
      { // default
        // Default text.
        sqlString = 
         "SELECT " + 
          "SIID, " +
          "PARENT_SIID, " +
          "STID, " +
          "PIID, " + 
          "EHIID, " +
          "ENCLOSING_FEIID, " +
          "ENCLOSING_FOR_EACH_END_AIID, " + 
          "COMPENSATE_AIID, " + 
          "PARENT_COMP_SIID, " + 
          "LAST_COMP_SIID, " +        
          "RUNNING_EVENT_HANDLERS, " + 
          "STATE, " + 
          "NOTIFY_PARENT, " + 
          "AWAITED_SCOPES, " + 
          "AWAITED_SUB_PROCESSES, " +
          "BPEL_EXCEPTION, " + 
          "IS_ACTIVE, " + 
          "INITIATED_COMP, " + 
          "IS_TERMINATION_FROM_FOR_EACH, " + 
          "TOTAL_COMPL_NUMBER, " + 
          "SCOPE_COMPL_NUMBER, " + 
          "A_TKIID, " + 
          "HAS_COMPENSATION_WORK, " + 
          "VERSION_ID " +        
         "FROM " + databaseSchemaPrefix + "SCOPE_INSTANCE_B_T " + 
          "WHERE (PIID = ?) " +
          "AND (STID = ?) " +
         ((forUpdate)?dbCtx.getDbSystem().getForUpdateString():"");
      }
                    
      // *** write statement to cache
      _statements[statementIndex] = new SQLStatement(sqlString, dbSystem, databaseSchemaPrefix);
    } // of generate statement
    
    
    // except for database system 4, lock the wanted rows by a dummy update first
    if ((forUpdate == true) && (dbSystem != DbSystem.DBSYSTEM_DB2V7ZOS)) {
      // get statement from cache
      String               updateSqlString = null;
      // Switches the index to slot 57, the lock UPDATE.
      statementIndex = 57;
      // Reloaded from the new slot.
      dbStatement = _statements[statementIndex];
      // Same cache rule.
      if ((dbStatement != null) && dbStatement.check(dbSystem, databaseSchemaPrefix)) {
        // Reuse path for the lock text.
        updateSqlString = dbStatement.getStatement();
      }
      else { // generate statement
        // generate sqlStatement
        if (dbSystem == DbSystem.DBSYSTEM_MSSQL2000)
        { updateSqlString = "UPDATE " + databaseSchemaPrefix + "SCOPE_INSTANCE_B_T WITH (ROWLOCK) " +
                            "SET VERSION_ID=VERSION_ID WHERE (PIID = ?) AND (STID = ?) ";
        }
        else
        { if ( DbHelper.isDbSystemOracle(dbSystem) )  // HEXTORAW for the ids
          updateSqlString = "UPDATE " + databaseSchemaPrefix + "SCOPE_INSTANCE_B_T SET VERSION_ID=VERSION_ID WHERE (PIID = HEXTORAW(?)) AND (STID = HEXTORAW(?)) ";
          else
          updateSqlString = "UPDATE " + databaseSchemaPrefix + "SCOPE_INSTANCE_B_T SET VERSION_ID=VERSION_ID WHERE (PIID = ?) AND (STID = ?) ";
        }
        // *** write statement to cache
        _statements[statementIndex] = new SQLStatement(updateSqlString, dbSystem, databaseSchemaPrefix);
      }
      // Marker and lock text are traced together.
      if (TraceLog.isTracing) {
        TraceLog.trace(TraceLogger.TYPE_DEBUG, "UpdateLock");
        TraceLog.trace(TraceLogger.TYPE_DEBUG, updateSqlString);
      }
      // execute update
      TomPreparedStatement updStmt = TomPreparedStatement.prepare(dbCtx, updateSqlString);  
      // PIID at position 1.
      updStmt.setStmtBinary(1,PIID);
      if (TraceLog.isTracing) {
        TraceLog.trace(TraceLogger.TYPE_DEBUG, "set 1 = " + PIID);
      }
      // STID at position 2.
      updStmt.setStmtBinary(2,STID);
      if (TraceLog.isTracing) {
        TraceLog.trace(TraceLogger.TYPE_DEBUG, "set 2 = " + STID);
      }
      // Count ignored.
      updStmt.executeUpdate(true);
    }// of generate update statement
    
    // SELECT traced after the lock.
    if (TraceLog.isTracing) {
      TraceLog.trace(TraceLogger.TYPE_DEBUG, sqlString);
    }
    // begin real select statement execution
    // prepare the statement
    final TomPreparedStatement      sqlStatement = TomPreparedStatement.prepare(dbCtx, sqlString);
    // Null until executeQuery succeeds.
    ResultSet                       rs = null;    
    try
    {
      // bind the predicates
      sqlStatement.setStmtBinary(1, PIID);
      // Trace of parameter 1.
      if (TraceLog.isTracing) {
        TraceLog.trace(TraceLogger.TYPE_DEBUG, "set 1 = " + PIID);
      }
      // Same STID as in the lock UPDATE.
      sqlStatement.setStmtBinary(2, STID);
      if (TraceLog.isTracing) {
        TraceLog.trace(TraceLogger.TYPE_DEBUG, "set 2 = " + STID);
      }
      // and retrieve result
      rs = sqlStatement.executeQuery();
    }
    finally
    {
      // Closed only on failure.
      if (rs == null)
        sqlStatement.close();
    }
    // Caller-owned resource.
    return new JdbcResource(sqlStatement, rs); 
  }

    /**
     * Prepares the statement for fetching a result set by process instance ID
     * @param dbCtx DatabaseContext the current database connection
     * @param PIID PIID the process instance ID
     * @param forUpdate boolean indicates whether the data of the fetched row is to be updated
     *            within a transaction
     * @return JdbcResource a JDBC result, from which query results can be fetched
     * @throws SQLException an SQL error
     */
    static final JdbcResource openFetchByPIID(final DatabaseContext dbCtx,
                                                      final PIID PIID,
                                                      final boolean forUpdate)
        throws SQLException
    {

        // Opens all rows of one process instance, no other filter. Slots 58/59 hold the SELECTs
        // and slot 60 the lock UPDATE. With forUpdate on systems other than DBSYSTEM_DB2V7ZOS,
        // every row of the instance is locked by the no-op UPDATE before the query runs.
        Assert.precondition(dbCtx.getConnection() != null, "database connection != null");

        // Filled from the cache or one of the branches below.
        String strStmt = null;

        final short dbSystem = dbCtx.getDbSystem().getDbSystem();
        final String databaseSchemaPrefix = dbCtx.getDatabaseSchemaPrefix();
        // 58 for a plain read, 59 with forUpdate.
        final int strStmtIndex = 58 + (forUpdate ? 1 : 0);

        // check if we have already prepared this statement
        SQLStatement strStmtSql = _statements[strStmtIndex];

        // Reuse on a matching system and prefix.
        if (strStmtSql != null && strStmtSql.check(dbSystem, databaseSchemaPrefix))
        {
            // Reuse path.
            strStmt = strStmtSql.getStatement();
        }
        else
        {
            // Short column names with the lock suffix after the WHERE.
            if (dbSystem == DbSystem.DBSYSTEM_DB2V7ZOS)
            {

                // One parameter: PIID.
                strStmt = "SELECT SIID, PARENT_SIID, STID, PIID, "
                          + "EHIID, ENCLOSING_FEIID, FOR_EACH_END_AIID, COMPENSATE_AIID, "
                          + "PARENT_COMP_SIID, LAST_COMP_SIID, RUNNING_EVT_HDLS, STATE, "
                          + "NOTIFY_PARENT, AWAITED_SCOPES, AWAITED_SUB_PROC, "
                          + "BPEL_EXCEPTION, IS_ACTIVE, INITIATED_COMP, TERM_FROM_FOR_EACH, TOTAL_COMPL_NUMBER, SCOPE_COMPL_NUMBER, "
                          + "A_TKIID, HAS_COMPENSATION_WORK, VERSION_ID " + "FROM "
                          + databaseSchemaPrefix + "SCOPE_INSTANCE_B_T " + "WHERE (PIID = ?) "
                          + (forUpdate ? dbCtx.getDbSystem().getForUpdateString() : "");

            }
            else if (dbSystem == DbSystem.DBSYSTEM_MSSQL2000)
            {

                // Hint before the WHERE on this system.
                strStmt = "SELECT SIID, PARENT_SIID, STID, PIID, "
                          + "EHIID, ENCLOSING_FEIID, ENCLOSING_FOR_EACH_END_AIID, COMPENSATE_AIID, "
                          + "PARENT_COMP_SIID, LAST_COMP_SIID, RUNNING_EVENT_HANDLERS, STATE, "
                          + "NOTIFY_PARENT, AWAITED_SCOPES, AWAITED_SUB_PROCESSES, "
                          + "BPEL_EXCEPTION, IS_ACTIVE, INITIATED_COMP, IS_TERMINATION_FROM_FOR_EACH, TOTAL_COMPL_NUMBER, SCOPE_COMPL_NUMBER, "
                          + "A_TKIID, HAS_COMPENSATION_WORK, VERSION_ID " + "FROM "
                          + databaseSchemaPrefix + "SCOPE_INSTANCE_B_T "
                          + (forUpdate ? dbCtx.getDbSystem().getForUpdateHint() : " WITH (ROWLOCK) ")
                          + "WHERE (PIID = ?) ";
            }
            else if (DbHelper.isDbSystemOracle(dbSystem))
            {

                // HEXTORAW(?) on PIID, built with a StringBuilder.
                strStmt = new StringBuilder("SELECT SIID, PARENT_SIID, STID, PIID, ")
                    .append("EHIID, ENCLOSING_FEIID, ENCLOSING_FOR_EACH_END_AIID, COMPENSATE_AIID, ")
                    .append("PARENT_COMP_SIID, LAST_COMP_SIID, RUNNING_EVENT_HANDLERS, STATE, ")
                    .append("NOTIFY_PARENT, AWAITED_SCOPES, AWAITED_SUB_PROCESSES, BPEL_EXCEPTION, IS_ACTIVE, INITIATED_COMP, IS_TERMINATION_FROM_FOR_EACH, ")
                    .append("TOTAL_COMPL_NUMBER, SCOPE_COMPL_NUMBER, A_TKIID, HAS_COMPENSATION_WORK, VERSION_ID FROM ")
                    .append(databaseSchemaPrefix).append("SCOPE_INSTANCE_B_T ")
                    .append("WHERE (PIID = HEXTORAW(?)) ")
                    .append(forUpdate ? dbCtx.getDbSystem().getForUpdateString() : "").toString();
            }
            else
            {

                // Default text.
                strStmt = new StringBuilder("SELECT SIID, PARENT_SIID, STID, PIID, ")
                    .append("EHIID, ENCLOSING_FEIID, ENCLOSING_FOR_EACH_END_AIID, COMPENSATE_AIID, ")
                    .append("PARENT_COMP_SIID, LAST_COMP_SIID, RUNNING_EVENT_HANDLERS, STATE, ")
                    .append("NOTIFY_PARENT, AWAITED_SCOPES, AWAITED_SUB_PROCESSES, BPEL_EXCEPTION, IS_ACTIVE, INITIATED_COMP, IS_TERMINATION_FROM_FOR_EACH, ")
                    .append("TOTAL_COMPL_NUMBER, SCOPE_COMPL_NUMBER, A_TKIID, HAS_COMPENSATION_WORK, VERSION_ID FROM ")
                    .append(databaseSchemaPrefix).append("SCOPE_INSTANCE_B_T ")
                    .append("WHERE (PIID = ?) ")
                    .append(forUpdate ? dbCtx.getDbSystem().getForUpdateString() : "").toString();
            }

            // Stored with its system and prefix.
            _statements[strStmtIndex] = new SQLStatement(strStmt, dbSystem, databaseSchemaPrefix);
        }

        // Lock step for every system except DBSYSTEM_DB2V7ZOS.
        if (forUpdate == true && dbSystem != DbSystem.DBSYSTEM_DB2V7ZOS)
        {
            String strUpdStmt = null;
            // Slot 60 for this lock UPDATE.
            final int strUpdStmtIndex = 60;
            SQLStatement strUpdStmtSql = _statements[strUpdStmtIndex];

            // Same cache rule.
            if (strUpdStmtSql != null && strUpdStmtSql.check(dbSystem, databaseSchemaPrefix)) {
                strUpdStmt = strUpdStmtSql.getStatement();
            }
            else
            {
                // Row-level hint form.
                if (dbSystem == DbSystem.DBSYSTEM_MSSQL2000)
                {

                    // row-level lock hint
                    strUpdStmt = "UPDATE " + databaseSchemaPrefix
                                 + "SCOPE_INSTANCE_B_T WITH (ROWLOCK) SET VERSION_ID=VERSION_ID "
                                 + "WHERE (PIID = ?) ";

                }
                else if (DbHelper.isDbSystemOracle(dbSystem))
                {

                    // HEXTORAW(?) lock form.
                    strUpdStmt = "UPDATE " + databaseSchemaPrefix
                                 + "SCOPE_INSTANCE_B_T SET VERSION_ID=VERSION_ID "
                                 + "WHERE (PIID = HEXTORAW(?)) ";

                }
                else
                {

                    // Default lock text.
                    strUpdStmt = "UPDATE " + databaseSchemaPrefix
                                 + "SCOPE_INSTANCE_B_T SET VERSION_ID=VERSION_ID "
                                 + "WHERE (PIID = ?) ";
                }

               // Cached together with its system and prefix.
               _statements[strUpdStmtIndex] =
                     new SQLStatement(strUpdStmt, dbSystem, databaseSchemaPrefix);

            }


            if (TraceLog.isTracing) {
                // Marker and lock text are traced together.
                TraceLog.trace(TraceLogger.TYPE_DEBUG, "UpdateLock");
                TraceLog.trace(TraceLogger.TYPE_DEBUG, strUpdStmt);
            }

            // Final, since it is only used for this one update.
            final TomPreparedStatement pstmtUpd =
               TomPreparedStatement.prepare(dbCtx, strUpdStmt);

            // The single parameter is PIID.
            pstmtUpd.setStmtBinary(1, PIID);
            if (TraceLog.isTracing)
            {
                TraceLog.trace(TraceLogger.TYPE_DEBUG, "set 1 = " + String.valueOf(PIID));
            }
            // Count ignored.
            pstmtUpd.executeUpdate(true);
        }

        if (TraceLog.isTracing) {
            TraceLog.trace(TraceLogger.TYPE_DEBUG, strStmt);
        }

        // Prepared before the try.
        final TomPreparedStatement pstmt = TomPreparedStatement.prepare(dbCtx, strStmt);
        ResultSet resultSet = null;

        try
        {

            // The same PIID as in the lock UPDATE.
            pstmt.setStmtBinary(1, PIID);

            if (TraceLog.isTracing)
            {
                TraceLog.trace(TraceLogger.TYPE_DEBUG, "set 1 = " + String.valueOf(PIID));
            }
            // Handed to the caller on success.
            resultSet = pstmt.executeQuery();

        } finally
        {
            // Closed only when the query did not open.
            if (resultSet == null) {

                // the query failed, so the statement is not handed out
                pstmt.close();
            }
        }

        // Caller-owned resource.
        return new JdbcResource(pstmt, resultSet);
    } // openFetchByPIID

    /**
     * Prepares the statement for fetching a result set by PIID and state
     * @param dbCtx DatabaseContext the current database connection
     * @param PIID PIID the process instance ID
     * @param forUpdate boolean indicates whether the data of the fetched row is to be updated
     *            within a transaction
     * @return JdbcResource a JDBC result, from which query results can be fetched
     * @throws SQLException an SQL error
     *
     *   Obtains only the scope instance rows of the PIID whose state is 9, 2 or 4.
     */
    static final JdbcResource openFetchByPIIDincludeActiveState(final DatabaseContext dbCtx,
                                                      final PIID PIID,
                                                      final boolean forUpdate)
        throws SQLException
    {

        // Like openFetchByPIID, but limited to rows whose STATE is 9, 2 or 4; the list is literal
        // SQL, so PIID is still the only parameter. Slots 61/62 hold the SELECTs and slot 63 the
        // lock UPDATE.
        Assert.precondition(dbCtx.getConnection() != null, "database connection != null");

        // Filled from the cache or a branch.
        String strStmt = null;

        final short dbSystem = dbCtx.getDbSystem().getDbSystem();
        final String databaseSchemaPrefix = dbCtx.getDatabaseSchemaPrefix();
        // 61 for a plain read, 62 with forUpdate.
        final int strStmtIndex = 61 + (forUpdate ? 1 : 0);

        // check if we have already prepared this statement
        SQLStatement strStmtSql = _statements[strStmtIndex];

        // Reuse on a matching system and prefix.
        if (strStmtSql != null && strStmtSql.check(dbSystem, databaseSchemaPrefix))
        {
            strStmt = strStmtSql.getStatement();
        }
        else
        {
            if (dbSystem == DbSystem.DBSYSTEM_DB2V7ZOS)
            {

                // State list inside the text; the lock suffix goes at the end.
                strStmt = "SELECT SIID, PARENT_SIID, STID, PIID, "
                          + "EHIID, ENCLOSING_FEIID, FOR_EACH_END_AIID, COMPENSATE_AIID, "
                          + "PARENT_COMP_SIID, LAST_COMP_SIID, RUNNING_EVT_HDLS, STATE, "
                          + "NOTIFY_PARENT, AWAITED_SCOPES, AWAITED_SUB_PROC, "
                          + "BPEL_EXCEPTION, IS_ACTIVE, INITIATED_COMP, TERM_FROM_FOR_EACH, TOTAL_COMPL_NUMBER, SCOPE_COMPL_NUMBER, "
                          + "A_TKIID, HAS_COMPENSATION_WORK, VERSION_ID " + "FROM "
                          + databaseSchemaPrefix + "SCOPE_INSTANCE_B_T " + "WHERE (PIID = ?) AND STATE IN(9, 2, 4) "
                          + (forUpdate ? dbCtx.getDbSystem().getForUpdateString() : "");

            }
            else if (dbSystem == DbSystem.DBSYSTEM_MSSQL2000)
            {

                // Hint before the WHERE.
                strStmt = "SELECT SIID, PARENT_SIID, STID, PIID, "
                          + "EHIID, ENCLOSING_FEIID, ENCLOSING_FOR_EACH_END_AIID, COMPENSATE_AIID, "
                          + "PARENT_COMP_SIID, LAST_COMP_SIID, RUNNING_EVENT_HANDLERS, STATE, "
                          + "NOTIFY_PARENT, AWAITED_SCOPES, AWAITED_SUB_PROCESSES, "
                          + "BPEL_EXCEPTION, IS_ACTIVE, INITIATED_COMP, IS_TERMINATION_FROM_FOR_EACH, TOTAL_COMPL_NUMBER, SCOPE_COMPL_NUMBER, "
                          + "A_TKIID, HAS_COMPENSATION_WORK, VERSION_ID " + "FROM "
                          + databaseSchemaPrefix + "SCOPE_INSTANCE_B_T "
                          + (forUpdate ? dbCtx.getDbSystem().getForUpdateHint() : " WITH (ROWLOCK) ")
                          + "WHERE (PIID = ?) AND STATE IN(9, 2, 4) ";
            }
            else if (DbHelper.isDbSystemOracle(dbSystem))
            {

                // HEXTORAW(?) on PIID; the state list is unchanged.
                strStmt = new StringBuilder("SELECT SIID, PARENT_SIID, STID, PIID, ")
                    .append("EHIID, ENCLOSING_FEIID, ENCLOSING_FOR_EACH_END_AIID, COMPENSATE_AIID, ")
                    .append("PARENT_COMP_SIID, LAST_COMP_SIID, RUNNING_EVENT_HANDLERS, STATE, ")
                    .append("NOTIFY_PARENT, AWAITED_SCOPES, AWAITED_SUB_PROCESSES, BPEL_EXCEPTION, IS_ACTIVE, INITIATED_COMP, IS_TERMINATION_FROM_FOR_EACH, ")
                    .append("TOTAL_COMPL_NUMBER, SCOPE_COMPL_NUMBER, A_TKIID, HAS_COMPENSATION_WORK, VERSION_ID FROM ")
                    .append(databaseSchemaPrefix).append("SCOPE_INSTANCE_B_T ")
                    .append("WHERE (PIID = HEXTORAW(?)) AND STATE IN(9, 2, 4) ")
                    .append(forUpdate ? dbCtx.getDbSystem().getForUpdateString() : "").toString();
            }
            else
            {

                // Default text.
                strStmt = new StringBuilder("SELECT SIID, PARENT_SIID, STID, PIID, ")
                    .append("EHIID, ENCLOSING_FEIID, ENCLOSING_FOR_EACH_END_AIID, COMPENSATE_AIID, ")
                    .append("PARENT_COMP_SIID, LAST_COMP_SIID, RUNNING_EVENT_HANDLERS, STATE, ")
                    .append("NOTIFY_PARENT, AWAITED_SCOPES, AWAITED_SUB_PROCESSES, BPEL_EXCEPTION, IS_ACTIVE, INITIATED_COMP, IS_TERMINATION_FROM_FOR_EACH, ")
                    .append("TOTAL_COMPL_NUMBER, SCOPE_COMPL_NUMBER, A_TKIID, HAS_COMPENSATION_WORK, VERSION_ID FROM ")
                    .append(databaseSchemaPrefix).append("SCOPE_INSTANCE_B_T ")
                    .append("WHERE (PIID = ?) AND STATE IN(9, 2, 4) ")
                    .append(forUpdate ? dbCtx.getDbSystem().getForUpdateString() : "").toString();
            }

            // Stored with its system and prefix.
            _statements[strStmtIndex] = new SQLStatement(strStmt, dbSystem, databaseSchemaPrefix);
        }

        // Lock step for every system except DBSYSTEM_DB2V7ZOS.
        if (forUpdate == true && dbSystem != DbSystem.DBSYSTEM_DB2V7ZOS)
        {
            String strUpdStmt = null;
            // Slot 63 for this lock UPDATE.
            final int strUpdStmtIndex = 63;
            SQLStatement strUpdStmtSql = _statements[strUpdStmtIndex];

            // Same cache rule.
            if (strUpdStmtSql != null && strUpdStmtSql.check(dbSystem, databaseSchemaPrefix)) {
                strUpdStmt = strUpdStmtSql.getStatement();
            }
            else
            {
                // Row-level hint with the same state list.
                if (dbSystem == DbSystem.DBSYSTEM_MSSQL2000)
                {

                    // row-level lock hint
                    strUpdStmt = "UPDATE " + databaseSchemaPrefix
                                 + "SCOPE_INSTANCE_B_T WITH (ROWLOCK) SET VERSION_ID=VERSION_ID "
                                 + "WHERE (PIID = ?) AND STATE IN(9, 2, 4) ";

                }
                else if (DbHelper.isDbSystemOracle(dbSystem))
                {

                    // HEXTORAW(?) form.
                    strUpdStmt = "UPDATE " + databaseSchemaPrefix
                                 + "SCOPE_INSTANCE_B_T SET VERSION_ID=VERSION_ID "
                                 + "WHERE (PIID = HEXTORAW(?)) AND STATE IN(9, 2, 4) ";

                }
                else
                {

                    // Default lock text.
                    strUpdStmt = "UPDATE " + databaseSchemaPrefix
                                 + "SCOPE_INSTANCE_B_T SET VERSION_ID=VERSION_ID "
                                 + "WHERE (PIID = ?) AND STATE IN(9, 2, 4) ";
                }

               // Cached together with its system and prefix.
               _statements[strUpdStmtIndex] =
                     new SQLStatement(strUpdStmt, dbSystem, databaseSchemaPrefix);

            }


            if (TraceLog.isTracing) {
                // Marker and text are traced together.
                TraceLog.trace(TraceLogger.TYPE_DEBUG, "UpdateLock");
                TraceLog.trace(TraceLogger.TYPE_DEBUG, strUpdStmt);
            }

            // Used for the lock step only.
            final TomPreparedStatement pstmtUpd =
               TomPreparedStatement.prepare(dbCtx, strUpdStmt);

            // The single parameter is PIID.
            pstmtUpd.setStmtBinary(1, PIID);
            if (TraceLog.isTracing)
            {
                TraceLog.trace(TraceLogger.TYPE_DEBUG, "set 1 = " + String.valueOf(PIID));
            }
            // Count ignored.
            pstmtUpd.executeUpdate(true);
        }

        if (TraceLog.isTracing) {
            TraceLog.trace(TraceLogger.TYPE_DEBUG, strStmt);
        }

        // Prepared before the try.
        final TomPreparedStatement pstmt = TomPreparedStatement.prepare(dbCtx, strStmt);
        ResultSet resultSet = null;

        try
        {

            // The same PIID as in the lock UPDATE.
            pstmt.setStmtBinary(1, PIID);

            if (TraceLog.isTracing)
            {
                TraceLog.trace(TraceLogger.TYPE_DEBUG, "set 1 = " + String.valueOf(PIID));
            }
            // Handed to the caller on success.
            resultSet = pstmt.executeQuery();

        } finally
        {
            // Closed only when the query did not open.
            if (resultSet == null) {

                // the query failed, so the statement is not handed out
                pstmt.close();
            }
        }

        // Caller-owned resource.
        return new JdbcResource(pstmt, resultSet);
    }

	/**
	 * Opens rows whose PARENT_COMP_SIID and STATE match, sorted by SCOPE_COMPL_NUMBER. Slots 64/65
	 * hold the SELECTs; the lock UPDATE is in slot 0x42, which is 66. parentCompSIID is asserted
	 * non-null before each bind.
	 */
	static final JdbcResource openFetchByParentCompSIIDStateOrdered(
			DatabaseContext dbCtx, SIID parentCompSIID, int state, boolean forUpdate) throws SQLException {

		// Same connection precondition as the other methods.
		Assert.precondition((dbCtx.getConnection() != null), "database connection != null");

		// Get DB System
		short dbSystem = dbCtx.getDbSystem().getDbSystem();

		// Get database schema prefix
		String databaseSchemaPrefix = dbCtx.getDatabaseSchemaPrefix();

		// Create the SQL String for the Prepared Statement we use.
		String strStmt = null;

		// Prepare SELECT
		// Check if there is already a statement in the statement cache
		int strStmtIndex = 64 + (forUpdate ? 0x01 : 0x00);
		// 64 for a plain read, 65 with forUpdate.
		SQLStatement strStmtSql = _statements[strStmtIndex];
		// Reuse on a matching system and prefix.
		if ((strStmtSql != null) && (strStmtSql.check(dbSystem, databaseSchemaPrefix))) {
			// Yes
			strStmt = strStmtSql.getStatement();
		} else {
			// No -> create the statement string
			if (dbSystem == DbSystem.DBSYSTEM_DB2V7ZOS) {
				// The lock suffix follows ORDER BY on this system.
				strStmt = "SELECT SIID, PARENT_SIID, STID, PIID, EHIID, ENCLOSING_FEIID, FOR_EACH_END_AIID, COMPENSATE_AIID, PARENT_COMP_SIID, LAST_COMP_SIID, RUNNING_EVT_HDLS, STATE, NOTIFY_PARENT, AWAITED_SCOPES, AWAITED_SUB_PROC, BPEL_EXCEPTION, IS_ACTIVE, INITIATED_COMP, TERM_FROM_FOR_EACH, TOTAL_COMPL_NUMBER, SCOPE_COMPL_NUMBER, A_TKIID, HAS_COMPENSATION_WORK, VERSION_ID FROM "
						+ databaseSchemaPrefix + "SCOPE_INSTANCE_B_T " + "WHERE (PARENT_COMP_SIID = ?) AND (STATE = ?) ORDER BY SCOPE_COMPL_NUMBER"
						+ (forUpdate ? dbCtx.getDbSystem().getForUpdateString() : "");
			} else if (dbSystem == DbSystem.DBSYSTEM_MSSQL2000) {
				// Hint before the WHERE, ORDER BY last.
				strStmt = "SELECT SIID, PARENT_SIID, STID, PIID, EHIID, ENCLOSING_FEIID, ENCLOSING_FOR_EACH_END_AIID, COMPENSATE_AIID, PARENT_COMP_SIID, LAST_COMP_SIID, RUNNING_EVENT_HANDLERS, STATE, NOTIFY_PARENT, AWAITED_SCOPES, AWAITED_SUB_PROCESSES, BPEL_EXCEPTION, IS_ACTIVE, INITIATED_COMP, IS_TERMINATION_FROM_FOR_EACH, TOTAL_COMPL_NUMBER, SCOPE_COMPL_NUMBER, A_TKIID, HAS_COMPENSATION_WORK, VERSION_ID FROM "
						+ databaseSchemaPrefix + "SCOPE_INSTANCE_B_T "
						+ (forUpdate ? dbCtx.getDbSystem().getForUpdateHint() : " WITH (ROWLOCK) ")
						+ "WHERE (PARENT_COMP_SIID = ?) AND (STATE = ?) ORDER BY SCOPE_COMPL_NUMBER";
			} else if (DbHelper.isDbSystemOracle(dbSystem)) {
				// HEXTORAW(?) on the id, plain marker for STATE.
				strStmt = "SELECT SIID, PARENT_SIID, STID, PIID, EHIID, ENCLOSING_FEIID, ENCLOSING_FOR_EACH_END_AIID, COMPENSATE_AIID, PARENT_COMP_SIID, LAST_COMP_SIID, RUNNING_EVENT_HANDLERS, STATE, NOTIFY_PARENT, AWAITED_SCOPES, AWAITED_SUB_PROCESSES, BPEL_EXCEPTION, IS_ACTIVE, INITIATED_COMP, IS_TERMINATION_FROM_FOR_EACH, TOTAL_COMPL_NUMBER, SCOPE_COMPL_NUMBER, A_TKIID, HAS_COMPENSATION_WORK, VERSION_ID FROM "
						+ databaseSchemaPrefix + "SCOPE_INSTANCE_B_T " + "WHERE (PARENT_COMP_SIID = HEXTORAW(?)) AND (STATE = ?) ORDER BY SCOPE_COMPL_NUMBER"
						+ (forUpdate ? dbCtx.getDbSystem().getForUpdateString() : "");
			} else {
				// Default text.
				strStmt = "SELECT SIID, PARENT_SIID, STID, PIID, EHIID, ENCLOSING_FEIID, ENCLOSING_FOR_EACH_END_AIID, COMPENSATE_AIID, PARENT_COMP_SIID, LAST_COMP_SIID, RUNNING_EVENT_HANDLERS, STATE, NOTIFY_PARENT, AWAITED_SCOPES, AWAITED_SUB_PROCESSES, BPEL_EXCEPTION, IS_ACTIVE, INITIATED_COMP, IS_TERMINATION_FROM_FOR_EACH, TOTAL_COMPL_NUMBER, SCOPE_COMPL_NUMBER, A_TKIID, HAS_COMPENSATION_WORK, VERSION_ID FROM "
						+ databaseSchemaPrefix + "SCOPE_INSTANCE_B_T " + "WHERE (PARENT_COMP_SIID = ?) AND (STATE = ?) ORDER BY SCOPE_COMPL_NUMBER"
						+ (forUpdate ? dbCtx.getDbSystem().getForUpdateString() : "");
			}
			
			// Create a new SQL statement
			_statements[strStmtIndex] = new SQLStatement(strStmt, dbSystem, databaseSchemaPrefix);
		}
		// Lock step for every system except DBSYSTEM_DB2V7ZOS.
		if (forUpdate && dbSystem != DbSystem.DBSYSTEM_DB2V7ZOS) {
			// Check if there is already a statement in the statement cache
			int strUpdStmtIndex = 0x42;
			// Filled from slot 66 or built below.
			String strUpdStmt = null;
			// Slot 0x42 is 66, the slot right after this method's two SELECT slots.
			SQLStatement strUpdStmtSql = _statements[strUpdStmtIndex];
			// Same cache rule as the SELECT.
			if ((strUpdStmtSql != null) && (strUpdStmtSql.check(dbSystem, databaseSchemaPrefix))) {
				// Yes
				strUpdStmt = strUpdStmtSql.getStatement();
			} else {
				// No -> create the statement string
				if (dbSystem == DbSystem.DBSYSTEM_MSSQL2000) {
					// Row-level hint; no ORDER BY in the lock.
					strUpdStmt = "UPDATE " + databaseSchemaPrefix + "SCOPE_INSTANCE_B_T " +
							"WITH (ROWLOCK) " + "SET VERSION_ID=VERSION_ID " + "WHERE (PARENT_COMP_SIID = ?) AND (STATE = ?) ";
				} else if (DbHelper.isDbSystemOracle(dbSystem)) {
					// HEXTORAW(?) lock form.
					strUpdStmt = "UPDATE " + databaseSchemaPrefix + "SCOPE_INSTANCE_B_T " + "SET VERSION_ID=VERSION_ID "
							+ "WHERE (PARENT_COMP_SIID = HEXTORAW(?)) AND (STATE = ?) ";
				} else {
					// Default lock text.
					strUpdStmt = "UPDATE " + databaseSchemaPrefix + "SCOPE_INSTANCE_B_T " + "SET VERSION_ID=VERSION_ID "
							+ "WHERE (PARENT_COMP_SIID = ?) AND (STATE = ?) ";
				}
				// Cached together with its system and prefix.
				_statements[strUpdStmtIndex] = new SQLStatement(strUpdStmt, dbSystem, databaseSchemaPrefix);
			}
			if (TraceLog.isTracing) {
				// Marker and text traced together.
				TraceLog.trace(TraceLogger.TYPE_DEBUG, "UpdateLock");
				TraceLog.trace(TraceLogger.TYPE_DEBUG, strUpdStmt);
			}
			// Prepared for the lock only.
			TomPreparedStatement pstmtUpd = TomPreparedStatement.prepare(dbCtx, strUpdStmt);
			// Counts parameter positions; after the two binds it reaches 3.
			int parameterUpd = 1;
			{
				// Asserted because '=' never matches NULL.
				Assert.assertion(parentCompSIID != null, "parentCompSIID != null");
				// Binds at position 1, then advances the counter to 2.
				pstmtUpd.setStmtBinary(parameterUpd++, parentCompSIID);
				if (TraceLog.isTracing) {
					// parameterUpd - 1 recovers the position just bound.
					TraceLog.trace(TraceLogger.TYPE_DEBUG, "set " + (parameterUpd - 1) + " = " + String.valueOf(parentCompSIID));
				}
			}
			{
				// state goes to position 2.
				pstmtUpd.setInt(parameterUpd++, state);
				if (TraceLog.isTracing) {
					// Trace of position 2.
					TraceLog.trace(TraceLogger.TYPE_DEBUG, "set " + (parameterUpd - 1) + " = " + String.valueOf(state));
				}
			}
			// Count ignored.
			pstmtUpd.executeUpdate(true);
		}

		// SELECT traced after the lock.
		if (TraceLog.isTracing) {
			TraceLog.trace(TraceLogger.TYPE_DEBUG, strStmt);
		}
		// Prepared before the try.
		TomPreparedStatement pstmt = TomPreparedStatement.prepare(dbCtx, strStmt);

		// Null until the query succeeds.
		ResultSet resultSet = null;

		try {
			// Same counting scheme as for the lock UPDATE.
			int parameter = 1;

			{
				// Re-checked for calls without the lock step.
				Assert.assertion(parentCompSIID != null, "parentCompSIID != null");
				// Position 1, counter advances to 2.
				pstmt.setStmtBinary(parameter++, parentCompSIID);
				if (TraceLog.isTracing) {
					// Trace of position 1.
					TraceLog.trace(TraceLogger.TYPE_DEBUG, "set " + (parameter - 1) + " = " + String.valueOf(parentCompSIID));
				}
			}
			{
				// state at position 2.
				pstmt.setInt(parameter++, state);
				if (TraceLog.isTracing) {
					// Trace of position 2.
					TraceLog.trace(TraceLogger.TYPE_DEBUG, "set " + (parameter - 1) + " = " + String.valueOf(state));
				}
			}

			// Handed to the caller on success.
			resultSet = pstmt.executeQuery();
		} finally {
			// Closed only on failure.
			if (resultSet == null) {
				pstmt.close();
			}
		}

		// The caller reads the ordered rows and closes the resource.
		return new JdbcResource(pstmt, resultSet);
	}

	/**
	 * Opens rows with the given PARENT_COMP_SIID and STID whose STATE is 3, sorted by
	 * SCOPE_COMPL_NUMBER. The state is literal, so two ids are bound. Slots 67/68 hold the
	 * SELECTs; the lock UPDATE is in slot 0x45, which is 69.
	 */
	static final JdbcResource openFetchByParentCompSIIDSTIDFinishedOrdered(
			DatabaseContext dbCtx, SIID parentCompSIID, STID STID, boolean forUpdate) throws SQLException {

		// Connection precondition.
		Assert.precondition((dbCtx.getConnection() != null), "database connection != null");

		// Get DB System
		short dbSystem = dbCtx.getDbSystem().getDbSystem();

		// Get database schema prefix
		String databaseSchemaPrefix = dbCtx.getDatabaseSchemaPrefix();

		// Create the SQL String for the Prepared Statement we use.
		String strStmt = null;

		// Prepare SELECT
		// Check if there is already a statement in the statement cache
		int strStmtIndex = 67 + (forUpdate ? 0x01 : 0x00);
		// 67 for a plain read, 68 with forUpdate.
		SQLStatement strStmtSql = _statements[strStmtIndex];
		// Reuse on a matching system and prefix.
		if ((strStmtSql != null) && (strStmtSql.check(dbSystem, databaseSchemaPrefix))) {
			// Yes
			strStmt = strStmtSql.getStatement();
		} else {
			// No -> create the statement string
			if (dbSystem == DbSystem.DBSYSTEM_DB2V7ZOS) {
				// The lock suffix follows ORDER BY.
				strStmt = "SELECT SIID, PARENT_SIID, STID, PIID, EHIID, ENCLOSING_FEIID, FOR_EACH_END_AIID, COMPENSATE_AIID, PARENT_COMP_SIID, LAST_COMP_SIID, RUNNING_EVT_HDLS, STATE, NOTIFY_PARENT, AWAITED_SCOPES, AWAITED_SUB_PROC, BPEL_EXCEPTION, IS_ACTIVE, INITIATED_COMP, TERM_FROM_FOR_EACH, TOTAL_COMPL_NUMBER, SCOPE_COMPL_NUMBER, A_TKIID, HAS_COMPENSATION_WORK, VERSION_ID FROM "
						+ databaseSchemaPrefix + "SCOPE_INSTANCE_B_T "
						+ "WHERE (PARENT_COMP_SIID = ?) AND (STID = ?) AND STATE IN(3) ORDER BY SCOPE_COMPL_NUMBER"
						+ (forUpdate ? dbCtx.getDbSystem().getForUpdateString() : "");
			} else if (dbSystem == DbSystem.DBSYSTEM_MSSQL2000) {
				// Hint before the WHERE, ORDER BY last.
				strStmt = "SELECT SIID, PARENT_SIID, STID, PIID, EHIID, ENCLOSING_FEIID, ENCLOSING_FOR_EACH_END_AIID, COMPENSATE_AIID, PARENT_COMP_SIID, LAST_COMP_SIID, RUNNING_EVENT_HANDLERS, STATE, NOTIFY_PARENT, AWAITED_SCOPES, AWAITED_SUB_PROCESSES, BPEL_EXCEPTION, IS_ACTIVE, INITIATED_COMP, IS_TERMINATION_FROM_FOR_EACH, TOTAL_COMPL_NUMBER, SCOPE_COMPL_NUMBER, A_TKIID, HAS_COMPENSATION_WORK, VERSION_ID FROM "
						+ databaseSchemaPrefix + "SCOPE_INSTANCE_B_T "
						+ (forUpdate ? dbCtx.getDbSystem().getForUpdateHint() : " WITH (ROWLOCK) ")
						+ "WHERE (PARENT_COMP_SIID = ?) AND (STID = ?) AND STATE IN(3) ORDER BY SCOPE_COMPL_NUMBER";
			} else if (DbHelper.isDbSystemOracle(dbSystem)) {
				// HEXTORAW(?) on both ids.
				strStmt = "SELECT SIID, PARENT_SIID, STID, PIID, EHIID, ENCLOSING_FEIID, ENCLOSING_FOR_EACH_END_AIID, COMPENSATE_AIID, PARENT_COMP_SIID, LAST_COMP_SIID, RUNNING_EVENT_HANDLERS, STATE, NOTIFY_PARENT, AWAITED_SCOPES, AWAITED_SUB_PROCESSES, BPEL_EXCEPTION, IS_ACTIVE, INITIATED_COMP, IS_TERMINATION_FROM_FOR_EACH, TOTAL_COMPL_NUMBER, SCOPE_COMPL_NUMBER, A_TKIID, HAS_COMPENSATION_WORK, VERSION_ID FROM "
						+ databaseSchemaPrefix + "SCOPE_INSTANCE_B_T "
						+ "WHERE (PARENT_COMP_SIID = HEXTORAW(?)) AND (STID = HEXTORAW(?)) AND STATE IN(3) ORDER BY SCOPE_COMPL_NUMBER"
						+ (forUpdate ? dbCtx.getDbSystem().getForUpdateString() : "");
			} else {
				// Default text.
				strStmt = "SELECT SIID, PARENT_SIID, STID, PIID, EHIID, ENCLOSING_FEIID, ENCLOSING_FOR_EACH_END_AIID, COMPENSATE_AIID, PARENT_COMP_SIID, LAST_COMP_SIID, RUNNING_EVENT_HANDLERS, STATE, NOTIFY_PARENT, AWAITED_SCOPES, AWAITED_SUB_PROCESSES, BPEL_EXCEPTION, IS_ACTIVE, INITIATED_COMP, IS_TERMINATION_FROM_FOR_EACH, TOTAL_COMPL_NUMBER, SCOPE_COMPL_NUMBER, A_TKIID, HAS_COMPENSATION_WORK, VERSION_ID FROM "
						+ databaseSchemaPrefix + "SCOPE_INSTANCE_B_T "
						+ "WHERE (PARENT_COMP_SIID = ?) AND (STID = ?) AND STATE IN(3) ORDER BY SCOPE_COMPL_NUMBER"
						+ (forUpdate ? dbCtx.getDbSystem().getForUpdateString() : "");
			}
			
			// Create a new SQL statement
			_statements[strStmtIndex] = new SQLStatement(strStmt, dbSystem, databaseSchemaPrefix);
		}
		// Lock step for every system except DBSYSTEM_DB2V7ZOS.
		if (forUpdate && dbSystem != DbSystem.DBSYSTEM_DB2V7ZOS) {
			// Check if there is already a statement in the statement cache
			int strUpdStmtIndex = 0x45;
			// Filled from slot 69 or built below.
			String strUpdStmt = null;
			// Slot 0x45 is 69, directly after this method's SELECT slots.
			SQLStatement strUpdStmtSql = _statements[strUpdStmtIndex];
			// Same cache rule.
			if ((strUpdStmtSql != null) && (strUpdStmtSql.check(dbSystem, databaseSchemaPrefix))) {
				// Yes
				strUpdStmt = strUpdStmtSql.getStatement();
			} else {
				// No -> create the statement string
				if (dbSystem == DbSystem.DBSYSTEM_MSSQL2000) {
					// Row-level hint, no ORDER BY.
					strUpdStmt = "UPDATE " + databaseSchemaPrefix + "SCOPE_INSTANCE_B_T " +
							"WITH (ROWLOCK) " + "SET VERSION_ID=VERSION_ID " + "WHERE (PARENT_COMP_SIID = ?) AND (STID = ?) AND STATE IN(3) ";
				} else if (DbHelper.isDbSystemOracle(dbSystem)) {
					// HEXTORAW(?) lock form.
					strUpdStmt = "UPDATE " + databaseSchemaPrefix + "SCOPE_INSTANCE_B_T " + "SET VERSION_ID=VERSION_ID "
							+ "WHERE (PARENT_COMP_SIID = HEXTORAW(?)) AND (STID = HEXTORAW(?)) AND STATE IN(3) ";
				} else {
					// Default lock text.
					strUpdStmt = "UPDATE " + databaseSchemaPrefix + "SCOPE_INSTANCE_B_T " + "SET VERSION_ID=VERSION_ID "
							+ "WHERE (PARENT_COMP_SIID = ?) AND (STID = ?) AND STATE IN(3) ";
				}
				// Cached together with its system and prefix.
				_statements[strUpdStmtIndex] = new SQLStatement(strUpdStmt, dbSystem, databaseSchemaPrefix);
			}
			if (TraceLog.isTracing) {
				// Marker and text traced together.
				TraceLog.trace(TraceLogger.TYPE_DEBUG, "UpdateLock");
				TraceLog.trace(TraceLogger.TYPE_DEBUG, strUpdStmt);
			}
			// Used for the lock only.
			TomPreparedStatement pstmtUpd = TomPreparedStatement.prepare(dbCtx, strUpdStmt);
			// Position counter, ending at 3 after two binds.
			int parameterUpd = 1;
			{
				// parentCompSIID is asserted; STID is not.
				Assert.assertion(parentCompSIID != null, "parentCompSIID != null");
				// Position 1.
				pstmtUpd.setStmtBinary(parameterUpd++, parentCompSIID);
				if (TraceLog.isTracing) {
					// Trace of position 1.
					TraceLog.trace(TraceLogger.TYPE_DEBUG, "set " + (parameterUpd - 1) + " = " + String.valueOf(parentCompSIID));
				}
			}
			{
				// STID at position 2.
				pstmtUpd.setStmtBinary(parameterUpd++, STID);
				if (TraceLog.isTracing) {
					// Trace of position 2.
					TraceLog.trace(TraceLogger.TYPE_DEBUG, "set " + (parameterUpd - 1) + " = " + String.valueOf(STID));
				}
			}
			// Count ignored.
			pstmtUpd.executeUpdate(true);
		}

		// SELECT traced after the lock.
		if (TraceLog.isTracing) {
			TraceLog.trace(TraceLogger.TYPE_DEBUG, strStmt);
		}
		// Prepared before the try.
		TomPreparedStatement pstmt = TomPreparedStatement.prepare(dbCtx, strStmt);

		// Null until the query succeeds.
		ResultSet resultSet = null;

		try {
			// Same counting scheme as the lock UPDATE.
			int parameter = 1;

			{
				// Re-checked for calls without the lock.
				Assert.assertion(parentCompSIID != null, "parentCompSIID != null");
				// Position 1.
				pstmt.setStmtBinary(parameter++, parentCompSIID);
				if (TraceLog.isTracing) {
					// Trace of position 1.
					TraceLog.trace(TraceLogger.TYPE_DEBUG, "set " + (parameter - 1) + " = " + String.valueOf(parentCompSIID));
				}
			}
			{
				// STID at position 2.
				pstmt.setStmtBinary(parameter++, STID);
				if (TraceLog.isTracing) {
					// Trace of position 2.
					TraceLog.trace(TraceLogger.TYPE_DEBUG, "set " + (parameter - 1) + " = " + String.valueOf(STID));
				}
			}

			// Handed to the caller on success.
			resultSet = pstmt.executeQuery();
		} finally {
			// Closed only on failure.
			if (resultSet == null) {
				pstmt.close();
			}
		}

		// Caller-owned ordered result.
		return new JdbcResource(pstmt, resultSet);
	}

  // ////////////////////// SQL STATEMENT ///////////////////////////////
  // Statement for: OPEN FETCH BY LAST_COMP_SIID
  private final static int IDX_OPEN_FETCH_BY_LAST_COMP_SIID = 70;

  // Statement for: OPEN FETCH BY PIID A_TKIID NOT NULL
  private final static int IDX_OPEN_FETCH_BY_PIID_ADMIN_NOT_NULL = 73;
  /**
   * Slot for the lock UPDATE of openFetchByPIIDAdminNotNull; its SELECTs use 73 and 74.
   */
  private final static int IDX_UPDATE_BY_PIID_ADMIN_NOT_NULL = 75;


  /**
   * Opens rows whose LAST_COMP_SIID equals lastCompSIID. Slots come from
   * IDX_OPEN_FETCH_BY_LAST_COMP_SIID: 70 and 71 for the SELECTs, 70 + 2 = 72 for the lock UPDATE.
   * The id is asserted non-null before each bind.
   */
  static final JdbcResource openFetchByLastCompSIID(DatabaseContext dbCtx,
		  SIID lastCompSIID, boolean forUpdate) throws SQLException {
    Assert.precondition(dbCtx.getConnection() != null, "database connection != null");
    // The short system code drives the branches and the cache check.
    short dbSystem = dbCtx.getDbSystem().getDbSystem();
    String databaseSchemaPrefix = dbCtx.getDatabaseSchemaPrefix();
    // Filled from the cache or a branch.
    String strStmt = null;
    // 70 for a plain read, 71 with forUpdate.
    int strStmtIndex = IDX_OPEN_FETCH_BY_LAST_COMP_SIID + (forUpdate ? 1 : 0);
    // Current content of that slot, possibly null on first use.
    SQLStatement strStmtSql = _statements[strStmtIndex];
    // Reuse on a matching system and prefix.
    if (strStmtSql != null && strStmtSql.check(dbSystem, databaseSchemaPrefix)) {
      // Reuse path.
      strStmt = strStmtSql.getStatement();
    } else {
      if (dbSystem == DbSystem.DBSYSTEM_DB2V7ZOS) {
        // Lock suffix after the WHERE on this system.
        strStmt = new StringBuilder()
        .append("SELECT SIID, PARENT_SIID, STID, PIID, EHIID, ENCLOSING_FEIID, FOR_EACH_END_AIID, COMPENSATE_AIID, PARENT_COMP_SIID, LAST_COMP_SIID, RUNNING_EVT_HDLS, STATE, NOTIFY_PARENT, AWAITED_SCOPES, AWAITED_SUB_PROC, BPEL_EXCEPTION, IS_ACTIVE, INITIATED_COMP, TERM_FROM_FOR_EACH, TOTAL_COMPL_NUMBER, SCOPE_COMPL_NUMBER, A_TKIID, HAS_COMPENSATION_WORK, VERSION_ID FROM ")
        .append(databaseSchemaPrefix).append("SCOPE_INSTANCE_B_T ")
        .append("WHERE (LAST_COMP_SIID = ?) ")
	    .append(forUpdate ? dbCtx.getDbSystem().getForUpdateString() : "")
	    .toString();

      } else if (dbSystem == DbSystem.DBSYSTEM_MSSQL2000) {
    	  // Hint before the WHERE.
    	  strStmt = "SELECT SIID, PARENT_SIID, STID, PIID, EHIID, ENCLOSING_FEIID, ENCLOSING_FOR_EACH_END_AIID, COMPENSATE_AIID, " +
    			"PARENT_COMP_SIID, LAST_COMP_SIID, RUNNING_EVENT_HANDLERS, STATE, NOTIFY_PARENT, AWAITED_SCOPES, AWAITED_SUB_PROCESSES, " +
    			"BPEL_EXCEPTION, IS_ACTIVE, INITIATED_COMP, IS_TERMINATION_FROM_FOR_EACH, TOTAL_COMPL_NUMBER, SCOPE_COMPL_NUMBER," +
    			" A_TKIID, HAS_COMPENSATION_WORK, VERSION_ID FROM " +
    	databaseSchemaPrefix + "SCOPE_INSTANCE_B_T " +
    	(forUpdate ? dbCtx.getDbSystem().getForUpdateHint() : " WITH (ROWLOCK) ") + 
    	"WHERE (LAST_COMP_SIID = ?) ";
      } else if (DbHelper.isDbSystemOracle(dbSystem)) {
        // HEXTORAW(?) on the id.
        strStmt = new StringBuilder()
        .append("SELECT SIID, PARENT_SIID, STID, PIID, EHIID, ENCLOSING_FEIID, ENCLOSING_FOR_EACH_END_AIID, COMPENSATE_AIID, PARENT_COMP_SIID, LAST_COMP_SIID, RUNNING_EVENT_HANDLERS, STATE, NOTIFY_PARENT, AWAITED_SCOPES, AWAITED_SUB_PROCESSES, BPEL_EXCEPTION, IS_ACTIVE, INITIATED_COMP, IS_TERMINATION_FROM_FOR_EACH, TOTAL_COMPL_NUMBER, SCOPE_COMPL_NUMBER, A_TKIID, HAS_COMPENSATION_WORK, VERSION_ID FROM ")
        .append(databaseSchemaPrefix).append("SCOPE_INSTANCE_B_T ")
        .append("WHERE (LAST_COMP_SIID = HEXTORAW(?)) ")
	    .append(forUpdate ? dbCtx.getDbSystem().getForUpdateString() : "")
	    .toString();

  } else {
    // Default text.
    strStmt = new StringBuilder()
    .append("SELECT SIID, PARENT_SIID, STID, PIID, EHIID, ENCLOSING_FEIID, ENCLOSING_FOR_EACH_END_AIID, COMPENSATE_AIID, PARENT_COMP_SIID, LAST_COMP_SIID, RUNNING_EVENT_HANDLERS, STATE, NOTIFY_PARENT, AWAITED_SCOPES, AWAITED_SUB_PROCESSES, BPEL_EXCEPTION, IS_ACTIVE, INITIATED_COMP, IS_TERMINATION_FROM_FOR_EACH, TOTAL_COMPL_NUMBER, SCOPE_COMPL_NUMBER, A_TKIID, HAS_COMPENSATION_WORK, VERSION_ID FROM ")
    .append(databaseSchemaPrefix).append("SCOPE_INSTANCE_B_T ")
    .append("WHERE (LAST_COMP_SIID = ?) ")
    .append(forUpdate ? dbCtx.getDbSystem().getForUpdateString() : "")
    .toString();

       }
       // Stored with its system and prefix.
       _statements[strStmtIndex] = new SQLStatement(strStmt, dbSystem, databaseSchemaPrefix);
      }
      // Lock step for every system except DBSYSTEM_DB2V7ZOS.
      if (forUpdate && dbSystem != DbSystem.DBSYSTEM_DB2V7ZOS) {
      // Filled from slot 72 or built below.
      String strUpdStmt = null;
      // 70 + 2 = 72, the slot after the two SELECT slots.
      int strUpdStmtIndex = IDX_OPEN_FETCH_BY_LAST_COMP_SIID + 2;
      // Current content of slot 72.
      SQLStatement strUpdStmtSql = _statements[strUpdStmtIndex];
      // Same cache rule.
      if (strUpdStmtSql != null
	        && strUpdStmtSql.check(dbSystem, databaseSchemaPrefix)) {
	          // Reuse path for the lock text.
	          strUpdStmt = strUpdStmtSql.getStatement();
      } else {
        // Row-level hint form.
        if (dbSystem == DbSystem.DBSYSTEM_MSSQL2000) {
          // Same WHERE as the SELECT.
          strUpdStmt = "UPDATE " + databaseSchemaPrefix
            + "SCOPE_INSTANCE_B_T WITH (ROWLOCK) SET VERSION_ID=VERSION_ID WHERE (LAST_COMP_SIID = ?) ";

    } else if (DbHelper.isDbSystemOracle(dbSystem)) {
      // HEXTORAW(?) lock form.
      strUpdStmt = "UPDATE " + databaseSchemaPrefix
      + "SCOPE_INSTANCE_B_T SET VERSION_ID=VERSION_ID WHERE (LAST_COMP_SIID = HEXTORAW(?)) ";

    } else {
      // Default lock text.
      strUpdStmt = "UPDATE " + databaseSchemaPrefix
      + "SCOPE_INSTANCE_B_T SET VERSION_ID=VERSION_ID WHERE (LAST_COMP_SIID = ?) ";
    }

	// Cached together with its system and prefix.
	_statements[strUpdStmtIndex] = new SQLStatement(strUpdStmt, dbSystem,
	databaseSchemaPrefix);
      }
      // Marker and text traced together.
      if (TraceLog.isTracing) {
        TraceLog.trace(TraceLogger.TYPE_DEBUG, "UpdateLock");
        TraceLog.trace(TraceLogger.TYPE_DEBUG, strUpdStmt);
      }
      // Prepared for the lock only.
      TomPreparedStatement pstmtUpd = TomPreparedStatement.prepare(dbCtx, strUpdStmt);
      // Position counter; one parameter.
      int index = 1;
      // '=' never matches NULL, so null is rejected.
      Assert.assertion(lastCompSIID != null, "lastCompSIID != null");
      // Position 1, counter advances to 2.
      pstmtUpd.setStmtBinary(index++, lastCompSIID);
      // index - 1 gives the position just bound.
      if (TraceLog.isTracing) TraceLog.trace(TraceLogger.TYPE_DEBUG, "set " + (index-1) + " = " + lastCompSIID);
      // Count ignored.
      pstmtUpd.executeUpdate(true);
    }
    // SELECT traced after the lock.
    if (TraceLog.isTracing) {
      TraceLog.trace(TraceLogger.TYPE_DEBUG, strStmt);
    }
    // Prepared before the try.
    TomPreparedStatement pstmt = TomPreparedStatement.prepare(dbCtx, strStmt);
    // Separate counter for the SELECT's parameters.
    int index = 1;
    // Null until the query succeeds.
    ResultSet resultSet = null;
    try {
      // Re-checked for calls without the lock.
      Assert.assertion(lastCompSIID != null, "lastCompSIID != null");
      // Position 1.
      pstmt.setStmtBinary(index++, lastCompSIID);
      // Trace of position 1.
      if (TraceLog.isTracing) TraceLog.trace(TraceLogger.TYPE_DEBUG, "set " + (index-1) + " = " + lastCompSIID);
      // Handed to the caller on success.
      resultSet = pstmt.executeQuery();
         } finally {
      // Closed only on failure.
      if (resultSet == null) {
        pstmt.close();
      }
    }
    // Caller-owned resource.
    return new JdbcResource(pstmt, resultSet);
  }



  /**
   * Opens rows of one process instance whose A_TKIID is set, written as IS NOT NULL, so PIID is
   * the only parameter. Slots 73/74 hold the SELECTs and IDX_UPDATE_BY_PIID_ADMIN_NOT_NULL (75)
   * the lock UPDATE.
   */
  static final JdbcResource openFetchByPIIDAdminNotNull(DatabaseContext dbCtx, PIID PIID, boolean forUpdate) throws SQLException {

    Assert.precondition(dbCtx.getConnection() != null, "database connection != null");
    // The short code drives branches and cache checks.
    short dbSystem = dbCtx.getDbSystem().getDbSystem();
    String databaseSchemaPrefix = dbCtx.getDatabaseSchemaPrefix();
    // Filled from the cache or a branch.
    String strStmt = null;

    // 73 for a plain read, 74 with forUpdate.
    int strStmtIndex = IDX_OPEN_FETCH_BY_PIID_ADMIN_NOT_NULL + (forUpdate ? 1 : 0);
    // Current slot content.
    SQLStatement strStmtSql = _statements[strStmtIndex];
    // Reuse on a matching system and prefix.
    if (strStmtSql != null && strStmtSql.check(dbSystem, databaseSchemaPrefix)) {
      // Reuse path.
      strStmt = strStmtSql.getStatement();
    } else {
      if (dbSystem == DbSystem.DBSYSTEM_DB2V7ZOS) {
       // Lock suffix after the WHERE.
       strStmt = new StringBuilder()
        .append("SELECT SIID, PARENT_SIID, STID, PIID, EHIID, ENCLOSING_FEIID, FOR_EACH_END_AIID, COMPENSATE_AIID, PARENT_COMP_SIID, LAST_COMP_SIID, RUNNING_EVT_HDLS, STATE, NOTIFY_PARENT, AWAITED_SCOPES, AWAITED_SUB_PROC, BPEL_EXCEPTION, IS_ACTIVE, INITIATED_COMP, TERM_FROM_FOR_EACH, TOTAL_COMPL_NUMBER, SCOPE_COMPL_NUMBER, A_TKIID, HAS_COMPENSATION_WORK, VERSION_ID FROM ")
        .append(databaseSchemaPrefix).append("SCOPE_INSTANCE_B_T ")
        .append("WHERE (PIID = ?) AND (A_TKIID IS NOT NULL) ")
        .append(forUpdate ? dbCtx.getDbSystem().getForUpdateString() : "")
        .toString();
      } else if (dbSystem == DbSystem.DBSYSTEM_MSSQL2000) {
        // Hint before the WHERE.
        strStmt = "SELECT SIID, PARENT_SIID, STID, PIID, EHIID, ENCLOSING_FEIID, ENCLOSING_FOR_EACH_END_AIID, COMPENSATE_AIID, PARENT_COMP_SIID, LAST_COMP_SIID, RUNNING_EVENT_HANDLERS, STATE, NOTIFY_PARENT, AWAITED_SCOPES, AWAITED_SUB_PROCESSES, BPEL_EXCEPTION, IS_ACTIVE, INITIATED_COMP, IS_TERMINATION_FROM_FOR_EACH, TOTAL_COMPL_NUMBER, SCOPE_COMPL_NUMBER, A_TKIID, HAS_COMPENSATION_WORK, VERSION_ID FROM " +
        databaseSchemaPrefix + "SCOPE_INSTANCE_B_T " +
        (forUpdate ? dbCtx.getDbSystem().getForUpdateHint() : " WITH (ROWLOCK) ") + 
        "WHERE (PIID = ?) AND (A_TKIID IS NOT NULL) ";
        } else if (DbHelper.isDbSystemOracle(dbSystem)) {
          // HEXTORAW(?) on PIID; the NOT NULL test is unchanged.
          strStmt = new StringBuilder()
          .append("SELECT SIID, PARENT_SIID, STID, PIID, EHIID, ENCLOSING_FEIID, ENCLOSING_FOR_EACH_END_AIID, COMPENSATE_AIID, PARENT_COMP_SIID, LAST_COMP_SIID, RUNNING_EVENT_HANDLERS, STATE, NOTIFY_PARENT, AWAITED_SCOPES, AWAITED_SUB_PROCESSES, BPEL_EXCEPTION, IS_ACTIVE, INITIATED_COMP, IS_TERMINATION_FROM_FOR_EACH, TOTAL_COMPL_NUMBER, SCOPE_COMPL_NUMBER, A_TKIID, HAS_COMPENSATION_WORK, VERSION_ID FROM ")
          .append(databaseSchemaPrefix).append("SCOPE_INSTANCE_B_T ")
          .append("WHERE (PIID = HEXTORAW(?)) AND (A_TKIID IS NOT NULL) ")
          .append(forUpdate ? dbCtx.getDbSystem().getForUpdateString() : "")
          .toString();

    } else {
      // Default text.
      strStmt = new StringBuilder()
      .append("SELECT SIID, PARENT_SIID, STID, PIID, EHIID, ENCLOSING_FEIID, ENCLOSING_FOR_EACH_END_AIID, COMPENSATE_AIID, PARENT_COMP_SIID, LAST_COMP_SIID, RUNNING_EVENT_HANDLERS, STATE, NOTIFY_PARENT, AWAITED_SCOPES, AWAITED_SUB_PROCESSES, BPEL_EXCEPTION, IS_ACTIVE, INITIATED_COMP, IS_TERMINATION_FROM_FOR_EACH, TOTAL_COMPL_NUMBER, SCOPE_COMPL_NUMBER, A_TKIID, HAS_COMPENSATION_WORK, VERSION_ID FROM ")
      .append(databaseSchemaPrefix).append("SCOPE_INSTANCE_B_T ")
      .append("WHERE (PIID = ?) AND (A_TKIID IS NOT NULL) ")
      .append(forUpdate ? dbCtx.getDbSystem().getForUpdateString() : "")
      .toString();

         }
         // Stored with its system and prefix.
         _statements[strStmtIndex] = new SQLStatement(strStmt, dbSystem, databaseSchemaPrefix);
        }
        // Lock step for every system except DBSYSTEM_DB2V7ZOS.
        if (forUpdate && dbSystem != DbSystem.DBSYSTEM_DB2V7ZOS) {
        // Filled from slot 75 or built below.
        String strUpdStmt = null;
        // Slot 75, named by the constant declared above.
        int strUpdStmtIndex = IDX_UPDATE_BY_PIID_ADMIN_NOT_NULL;
        // Current content of slot 75.
        SQLStatement strUpdStmtSql = _statements[strUpdStmtIndex];
        // Same cache rule.
        if (strUpdStmtSql != null
  	        && strUpdStmtSql.check(dbSystem, databaseSchemaPrefix)) {
  	          // Reuse path for the lock text.
  	          strUpdStmt = strUpdStmtSql.getStatement();
        } else {
          // Row-level hint form.
          if (dbSystem == DbSystem.DBSYSTEM_MSSQL2000) {
            // Same WHERE as the SELECT.
            strUpdStmt = "UPDATE " + databaseSchemaPrefix
              + "SCOPE_INSTANCE_B_T WITH (ROWLOCK) SET VERSION_ID=VERSION_ID WHERE (PIID = ?) AND (A_TKIID IS NOT NULL) ";

      } else if (DbHelper.isDbSystemOracle(dbSystem)) {
        // HEXTORAW(?) lock form.
        strUpdStmt = "UPDATE " + databaseSchemaPrefix
        + "SCOPE_INSTANCE_B_T SET VERSION_ID=VERSION_ID WHERE (PIID = HEXTORAW(?)) AND (A_TKIID IS NOT NULL) ";

      } else {
        // Default lock text.
        strUpdStmt = "UPDATE " + databaseSchemaPrefix
        + "SCOPE_INSTANCE_B_T SET VERSION_ID=VERSION_ID WHERE (PIID = ?) AND (A_TKIID IS NOT NULL) ";
      }

  	// Cached together with its system and prefix.
  	_statements[strUpdStmtIndex] = new SQLStatement(strUpdStmt, dbSystem,
  	databaseSchemaPrefix);
        }
        // Marker and text traced together.
        if (TraceLog.isTracing) {
          TraceLog.trace(TraceLogger.TYPE_DEBUG, "UpdateLock");
          TraceLog.trace(TraceLogger.TYPE_DEBUG, strUpdStmt);
        }
        // Prepared for the lock only.
        TomPreparedStatement pstmtUpd = TomPreparedStatement.prepare(dbCtx, strUpdStmt);
        // Position counter; one parameter.
        int index = 1;
        // PIID at position 1; it is not asserted.
        pstmtUpd.setStmtBinary(index++, PIID);
        // Trace of position 1.
        if (TraceLog.isTracing) TraceLog.trace(TraceLogger.TYPE_DEBUG, "set " + (index-1) + " = " + PIID);
        // Count ignored.
        pstmtUpd.executeUpdate(true);
      }
      // SELECT traced after the lock.
      if (TraceLog.isTracing) {
        TraceLog.trace(TraceLogger.TYPE_DEBUG, strStmt);
      }
      // Prepared before the try.
      TomPreparedStatement pstmt = TomPreparedStatement.prepare(dbCtx, strStmt);
      // Separate counter for the SELECT.
      int index = 1;
      // Null until the query succeeds.
      ResultSet resultSet = null;
      try {
       // PIID at position 1.
       pstmt.setStmtBinary(index++, PIID);
              // Trace of position 1.
              if (TraceLog.isTracing) TraceLog.trace(TraceLogger.TYPE_DEBUG, "set " + (index-1) + " = " + PIID);
              // Handed to the caller on success.
              resultSet = pstmt.executeQuery();
           } finally {
        // Closed only on failure.
        if (resultSet == null) {
          pstmt.close();
        }
      }
      // Caller-owned resource.
      return new JdbcResource(pstmt, resultSet);
    }

  /*
   * ============================================================== Various Open-Queries
   */

  /**
   * Opens a query for the top-level scope instances (no parent scope) of the given process
   * instance with the given active state. Returns the statement and its result set; the
   * ResultSet has to be closed after usage.
   */
  static final JdbcResource openFetchByTopLevelIsActive(final DatabaseContext dbCtx, final  PIID PIID,
                                                        final  boolean isActive,
                                                        final boolean forUpdate) throws SQLException {
    // The message is built from two literals that join to the same text the other methods use.
    Assert.precondition(dbCtx.getConnection() != null, "database connection " + "!= null");
    // Read once for branches and cache.
    final short dbSystem = dbCtx.getDbSystem().getDbSystem();
    // Read once for text and cache.
    final String databaseSchemaPrefix = dbCtx.getDatabaseSchemaPrefix();
    /* ---------------------------------------------------------- *             build select statement
     */
    String strStmt = null;
    // cache slot 76 holds the plain query, 77 the query for update
    final int strStmtIndex = 76 + (forUpdate ? 1 : 0);
    // Final, since the reference is only read.
    final SQLStatement strStmtSql = _statements[strStmtIndex];
    // Reuse on a matching system and prefix.
    if ((strStmtSql != null) && (strStmtSql.check(dbSystem, databaseSchemaPrefix))) {
      // Reuse path.
      strStmt = strStmtSql.getStatement();
    }
    else {
      // PARENT_SIID IS NULL is literal; PIID and IS_ACTIVE are the two parameters.
      if (dbSystem == DbSystem.DBSYSTEM_DB2V7ZOS) {
        strStmt = "SELECT SIID, PARENT_SIID, STID, PIID, EHIID, ENCLOSING_FEIID, FOR_EACH_END_AIID, COMPENSATE_AIID, PARENT_COMP_SIID, LAST_COMP_SIID, RUNNING_EVT_HDLS, STATE, NOTIFY_PARENT, " +
                     "AWAITED_SCOPES, AWAITED_SUB_PROC, BPEL_EXCEPTION, IS_ACTIVE, INITIATED_COMP, TERM_FROM_FOR_EACH, TOTAL_COMPL_NUMBER, SCOPE_COMPL_NUMBER, A_TKIID, HAS_COMPENSATION_WORK, VERSION_ID " +
                     "FROM " + databaseSchemaPrefix +
                     "SCOPE_INSTANCE_B_T " +
                     "WHERE (PIID = ?) " +
                     "AND (IS_ACTIVE = ?) " +
                     "AND (PARENT_SIID IS NULL) " +
                     (forUpdate ? dbCtx.getDbSystem().getForUpdateString() : "");
      }
      else if (dbSystem == DbSystem.DBSYSTEM_MSSQL2000) {
        // Hint before the WHERE.
        strStmt = "SELECT SIID, PARENT_SIID, STID, PIID, EHIID, ENCLOSING_FEIID, ENCLOSING_FOR_EACH_END_AIID, COMPENSATE_AIID, PARENT_COMP_SIID, LAST_COMP_SIID, RUNNING_EVENT_HANDLERS, STATE, NOTIFY_PARENT, " +
                     "AWAITED_SCOPES, AWAITED_SUB_PROCESSES, BPEL_EXCEPTION, IS_ACTIVE, INITIATED_COMP, IS_TERMINATION_FROM_FOR_EACH, TOTAL_COMPL_NUMBER, SCOPE_COMPL_NUMBER, A_TKIID, HAS_COMPENSATION_WORK, VERSION_ID " +
                     "FROM " + databaseSchemaPrefix +
                     "SCOPE_INSTANCE_B_T " +
                     (forUpdate ? dbCtx.getDbSystem().getForUpdateHint() : " WITH (ROWLOCK) ") +
                     "WHERE (PIID = ?) " +
                     "AND (IS_ACTIVE = ?) " +
                     "AND (PARENT_SIID IS NULL) ";
      }
      else if (DbHelper.isDbSystemOracle(dbSystem)) {
        // HEXTORAW(?) on PIID; IS_ACTIVE stays plain.
        strStmt = "SELECT SIID, PARENT_SIID, STID, PIID, EHIID, ENCLOSING_FEIID, ENCLOSING_FOR_EACH_END_AIID, COMPENSATE_AIID, PARENT_COMP_SIID, LAST_COMP_SIID, RUNNING_EVENT_HANDLERS, STATE, NOTIFY_PARENT, " +
                     "AWAITED_SCOPES, AWAITED_SUB_PROCESSES, BPEL_EXCEPTION, IS_ACTIVE, INITIATED_COMP, IS_TERMINATION_FROM_FOR_EACH, TOTAL_COMPL_NUMBER, SCOPE_COMPL_NUMBER, A_TKIID, HAS_COMPENSATION_WORK, VERSION_ID " +
                     "FROM " + databaseSchemaPrefix +
                     "SCOPE_INSTANCE_B_T " +
                     "WHERE (PIID = HEXTORAW(?)) " +
                     "AND (IS_ACTIVE = ?) " +
                     "AND (PARENT_SIID IS NULL) " +
                     (forUpdate ? dbCtx.getDbSystem().getForUpdateString() : "");
      }
      else { // fallback for other database systems
        // Default text.
        strStmt = "SELECT SIID, PARENT_SIID, STID, PIID, EHIID, ENCLOSING_FEIID, ENCLOSING_FOR_EACH_END_AIID, COMPENSATE_AIID, PARENT_COMP_SIID, LAST_COMP_SIID, RUNNING_EVENT_HANDLERS, STATE, NOTIFY_PARENT, " +
                     "AWAITED_SCOPES, AWAITED_SUB_PROCESSES, BPEL_EXCEPTION, IS_ACTIVE, INITIATED_COMP, IS_TERMINATION_FROM_FOR_EACH, TOTAL_COMPL_NUMBER, SCOPE_COMPL_NUMBER, A_TKIID, HAS_COMPENSATION_WORK, VERSION_ID " +
                     "FROM " + databaseSchemaPrefix +
                     "SCOPE_INSTANCE_B_T " +
                     "WHERE (PIID = ?) " +
                     "AND (IS_ACTIVE = ?) " +
                     "AND (PARENT_SIID IS NULL) " +
                     (forUpdate ? dbCtx.getDbSystem().getForUpdateString() : "");
      }
      // Stored in slot 76 or 77 with its system and prefix.
      _statements[strStmtIndex] = new SQLStatement(strStmt, dbSystem, databaseSchemaPrefix);
    }
    // in case of details request use update feature to secure concurrent changers of the same entity
    if (forUpdate && (dbSystem != DbSystem.DBSYSTEM_DB2V7ZOS)) {
      // Filled from slot 78 or built below.
      String strUpdStmt = null;
      // Slot 78 for this lock UPDATE.
      final int strUpdStmtIndex = 78;
      // Current content of slot 78.
      final SQLStatement strUpdStmtSql = _statements[strUpdStmtIndex];
      // Same cache rule.
      if ((strUpdStmtSql != null) && (strUpdStmtSql.check(dbSystem, databaseSchemaPrefix))) {
        // Reuse path.
        strUpdStmt = strUpdStmtSql.getStatement();
      }
      else {
        // Row-level hint form.
        if (dbSystem == DbSystem.DBSYSTEM_MSSQL2000) {
          // Same three conditions as the SELECT.
          strUpdStmt = "UPDATE " + databaseSchemaPrefix +
                       "SCOPE_INSTANCE_B_T " +
                       "WITH (ROWLOCK) " +
                       "SET VERSION_ID=VERSION_ID" +
                       " WHERE (PIID = ?) " +
                       "AND (IS_ACTIVE = ?) " +
                       "AND (PARENT_SIID IS NULL) ";
        }
        else if (DbHelper.isDbSystemOracle(dbSystem)) {
          // HEXTORAW(?) lock form.
          strUpdStmt = "UPDATE " + databaseSchemaPrefix +
                       "SCOPE_INSTANCE_B_T " +
                       "SET VERSION_ID=VERSION_ID " +
                       "WHERE (PIID = HEXTORAW(?)) " +
                       "AND (IS_ACTIVE = ?) " +
                       "AND (PARENT_SIID IS NULL) ";
        }
        else { // fallback for other database systems
          // Default lock text.
          strUpdStmt = "UPDATE " + databaseSchemaPrefix +
                       "SCOPE_INSTANCE_B_T " +
                       "SET VERSION_ID=VERSION_ID " +
                       "WHERE (PIID = ?) " +
                       "AND (IS_ACTIVE = ?) " +
                       "AND (PARENT_SIID IS NULL) ";
        }
        // Cached together with its system and prefix.
        _statements[strUpdStmtIndex] =
          new SQLStatement(strUpdStmt, dbSystem, databaseSchemaPrefix);
      }
      // Marker and text traced together.
      if (TraceLog.isTracing) {
        TraceLog.trace(TraceLogger.TYPE_DEBUG, "UpdateLock");
        TraceLog.trace(TraceLogger.TYPE_DEBUG, strUpdStmt);
      }
      // Prepared for the lock only.
      final TomPreparedStatement pstmtUpd = TomPreparedStatement.prepare(dbCtx, strUpdStmt);
      // where conditions
      pstmtUpd.setStmtBinary(1, PIID);
      // Trace of parameter 1.
      if (TraceLog.isTracing) {
        TraceLog.trace(TraceLogger.TYPE_DEBUG,
                       "set 1 = " + String.valueOf(PIID));
      }
      // isActive is bound with setBoolean, the same way memberToStatement writes IS_ACTIVE.
      pstmtUpd.setBoolean(2, isActive);
      // Trace of parameter 2.
      if (TraceLog.isTracing) {
        TraceLog.trace(TraceLogger.TYPE_DEBUG,
                       "set 2 = " + String.valueOf(isActive));
      }
      // Count ignored.
      pstmtUpd.executeUpdate(true);
    }
    // SELECT traced after the lock.
    if (TraceLog.isTracing) {
      TraceLog.trace(TraceLogger.TYPE_DEBUG, strStmt);
    }
    // Prepared before the try.
    final TomPreparedStatement pstmt = TomPreparedStatement.prepare(dbCtx, strStmt);
    // Null until the query succeeds.
    ResultSet resultSet = null;
    try {
      // PIID at position 1.
      pstmt.setStmtBinary(1, PIID);
      // Trace of parameter 1.
      if (TraceLog.isTracing) {
        TraceLog.trace(TraceLogger.TYPE_DEBUG,
                       "set 1 = " + String.valueOf(PIID));
      }
      // Same boolean as in the lock UPDATE.
      pstmt.setBoolean(2, isActive);
      // Trace of parameter 2.
      if (TraceLog.isTracing) {
        TraceLog.trace(TraceLogger.TYPE_DEBUG,
                       "set 2 = " + String.valueOf(isActive));
      }
      // Handed to the caller on success.
      resultSet = pstmt.executeQuery();
    }
    finally {
      // Closed only on failure.
      if (resultSet == null) {
        pstmt.close();
      }
    }
    // Caller-owned resource.
    return new JdbcResource(pstmt, resultSet);
  }

  /**
   * Opens a query for the scope instances matching the given process instance, scope template,
   * active state, event handler instance and enclosing for-each instance. Returns the statement
   * and its result set; the ResultSet has to be closed after usage.
   */
  static final JdbcResource openFetchByPIIDSTIDIsActiveEHIIDenclosingFEIID(final DatabaseContext dbCtx,
                                                                           final  PIID PIID,
                                                                           final  STID STID,
                                                                           final  boolean isActive,
                                                                           final EHIID EHIID,
                                                                           final FEIID enclosingFEIID,
                                                                           final boolean forUpdate) throws SQLException {
    // Same connection precondition as elsewhere.
    Assert.precondition(dbCtx.getConnection() != null, "database connection " + "!= null");
    // Read once for branches and cache.
    final short dbSystem = dbCtx.getDbSystem().getDbSystem();
    // Read once for text and cache.
    final String databaseSchemaPrefix = dbCtx.getDatabaseSchemaPrefix();
    /* ---------------------------------------------------------- *             build select statement
     */
    String strStmt = null;
    // cache slot 79 holds the plain query, 80 the query for update
    final int strStmtIndex = 79 + (forUpdate ? 1 : 0);
    // Final, since it is only read.
    final SQLStatement strStmtSql = _statements[strStmtIndex];
    // Reuse on a matching system and prefix.
    if ((strStmtSql != null) && (strStmtSql.check(dbSystem, databaseSchemaPrefix))) {
      // Reuse path.
      strStmt = strStmtSql.getStatement();
    }
    else {
      // Five markers: PIID, STID, IS_ACTIVE, EHIID, ENCLOSING_FEIID.
      if (dbSystem == DbSystem.DBSYSTEM_DB2V7ZOS) {
        strStmt = "SELECT SIID, PARENT_SIID, STID, PIID, EHIID, ENCLOSING_FEIID, FOR_EACH_END_AIID, COMPENSATE_AIID, PARENT_COMP_SIID, LAST_COMP_SIID, RUNNING_EVT_HDLS, STATE, NOTIFY_PARENT, " +
                     "AWAITED_SCOPES, AWAITED_SUB_PROC, BPEL_EXCEPTION, IS_ACTIVE, INITIATED_COMP, TERM_FROM_FOR_EACH, TOTAL_COMPL_NUMBER, SCOPE_COMPL_NUMBER, A_TKIID, HAS_COMPENSATION_WORK, VERSION_ID " +
                     "FROM " + databaseSchemaPrefix +
                     "SCOPE_INSTANCE_B_T " +
                     "WHERE (PIID = ?) " +
                     "AND (STID = ?) " +
                     "AND (IS_ACTIVE = ?) " +
                     "AND (EHIID = ?) " +
                     "AND (ENCLOSING_FEIID = ?) " +
                     (forUpdate ? dbCtx.getDbSystem().getForUpdateString() : "");
      }
      else if (dbSystem == DbSystem.DBSYSTEM_MSSQL2000) {
        // Hint before the WHERE.
        strStmt = "SELECT SIID, PARENT_SIID, STID, PIID, EHIID, ENCLOSING_FEIID, ENCLOSING_FOR_EACH_END_AIID, COMPENSATE_AIID, PARENT_COMP_SIID, LAST_COMP_SIID, RUNNING_EVENT_HANDLERS, STATE, NOTIFY_PARENT, " +
                     "AWAITED_SCOPES, AWAITED_SUB_PROCESSES, BPEL_EXCEPTION, IS_ACTIVE, INITIATED_COMP, IS_TERMINATION_FROM_FOR_EACH, TOTAL_COMPL_NUMBER, SCOPE_COMPL_NUMBER, A_TKIID, HAS_COMPENSATION_WORK, VERSION_ID " +
                     "FROM " + databaseSchemaPrefix +
                     "SCOPE_INSTANCE_B_T " +
                     (forUpdate ? dbCtx.getDbSystem().getForUpdateHint() : " WITH (ROWLOCK) ") +
                     "WHERE (PIID = ?) " +
                     "AND (STID = ?) " +
                     "AND (IS_ACTIVE = ?) " +
                     "AND (EHIID = ?) " +
                     "AND (ENCLOSING_FEIID = ?) ";
      }
      else if (DbHelper.isDbSystemOracle(dbSystem)) {
        // HEXTORAW(?) on the four ids, IS_ACTIVE plain.
        strStmt = "SELECT SIID, PARENT_SIID, STID, PIID, EHIID, ENCLOSING_FEIID, ENCLOSING_FOR_EACH_END_AIID, COMPENSATE_AIID, PARENT_COMP_SIID, LAST_COMP_SIID, RUNNING_EVENT_HANDLERS, STATE, NOTIFY_PARENT, " +
                     "AWAITED_SCOPES, AWAITED_SUB_PROCESSES, BPEL_EXCEPTION, IS_ACTIVE, INITIATED_COMP, IS_TERMINATION_FROM_FOR_EACH, TOTAL_COMPL_NUMBER, SCOPE_COMPL_NUMBER, A_TKIID, HAS_COMPENSATION_WORK, VERSION_ID " +
                     "FROM " + databaseSchemaPrefix +
                     "SCOPE_INSTANCE_B_T " +
                     "WHERE (PIID = HEXTORAW(?)) " +
                     "AND (STID = HEXTORAW(?)) " +
                     "AND (IS_ACTIVE = ?) " +
                     "AND (EHIID = HEXTORAW(?)) " +
                     "AND (ENCLOSING_FEIID = HEXTORAW(?)) " +
                     (forUpdate ? dbCtx.getDbSystem().getForUpdateString() : "");
      }
      else { // fallback for other database systems
        // Default text.
        strStmt = "SELECT SIID, PARENT_SIID, STID, PIID, EHIID, ENCLOSING_FEIID, ENCLOSING_FOR_EACH_END_AIID, COMPENSATE_AIID, PARENT_COMP_SIID, LAST_COMP_SIID, RUNNING_EVENT_HANDLERS, STATE, NOTIFY_PARENT, " +
                     "AWAITED_SCOPES, AWAITED_SUB_PROCESSES, BPEL_EXCEPTION, IS_ACTIVE, INITIATED_COMP, IS_TERMINATION_FROM_FOR_EACH, TOTAL_COMPL_NUMBER, SCOPE_COMPL_NUMBER, A_TKIID, HAS_COMPENSATION_WORK, VERSION_ID " +
                     "FROM " + databaseSchemaPrefix +
                     "SCOPE_INSTANCE_B_T " +
                     "WHERE (PIID = ?) " +
                     "AND (STID = ?) " +
                     "AND (IS_ACTIVE = ?) " +
                     "AND (EHIID = ?) " +
                     "AND (ENCLOSING_FEIID = ?) " +
                     (forUpdate ? dbCtx.getDbSystem().getForUpdateString() : "");
      }
      // Stored in slot 79 or 80.
      _statements[strStmtIndex] = new SQLStatement(strStmt, dbSystem, databaseSchemaPrefix);
    }
    // in case of details request use update feature to secure concurrent changers of the same entity
    if (forUpdate && (dbSystem != DbSystem.DBSYSTEM_DB2V7ZOS)) {
      // Filled from slot 81 or built below.
      String strUpdStmt = null;
      // Slot 81 for this lock UPDATE.
      final int strUpdStmtIndex = 81;
      // Current content of slot 81.
      final SQLStatement strUpdStmtSql = _statements[strUpdStmtIndex];
      // Same cache rule.
      if ((strUpdStmtSql != null) && (strUpdStmtSql.check(dbSystem, databaseSchemaPrefix))) {
        // Reuse path.
        strUpdStmt = strUpdStmtSql.getStatement();
      }
      else {
        // Row-level hint form.
        if (dbSystem == DbSystem.DBSYSTEM_MSSQL2000) {
          // Same five conditions as the SELECT.
          strUpdStmt = "UPDATE " + databaseSchemaPrefix +
                       "SCOPE_INSTANCE_B_T " +
                       "WITH (ROWLOCK) " +
                       "SET VERSION_ID=VERSION_ID" +
                       " WHERE (PIID = ?) " +
                       "AND (STID = ?) " +
                       "AND (IS_ACTIVE = ?) " +
                       "AND (EHIID = ?) " +
                       "AND (ENCLOSING_FEIID = ?) ";
        }
        else if (DbHelper.isDbSystemOracle(dbSystem)) {
          // HEXTORAW(?) lock form.
          strUpdStmt = "UPDATE " + databaseSchemaPrefix +
                       "SCOPE_INSTANCE_B_T " +
                       "SET VERSION_ID=VERSION_ID " +
                       "WHERE (PIID = HEXTORAW(?)) " +
                       "AND (STID = HEXTORAW(?)) " +
                       "AND (IS_ACTIVE = ?) " +
                       "AND (EHIID = HEXTORAW(?)) " +
                       "AND (ENCLOSING_FEIID = HEXTORAW(?)) ";
        }
        else { // fallback for other database systems
          // Default lock text.
          strUpdStmt = "UPDATE " + databaseSchemaPrefix +
                       "SCOPE_INSTANCE_B_T " +
                       "SET VERSION_ID=VERSION_ID " +
                       "WHERE (PIID = ?) " +
                       "AND (STID = ?) " +
                       "AND (IS_ACTIVE = ?) " +
                       "AND (EHIID = ?) " +
                       "AND (ENCLOSING_FEIID = ?) ";
        }
        // Cached together with its system and prefix.
        _statements[strUpdStmtIndex] =
          new SQLStatement(strUpdStmt, dbSystem, databaseSchemaPrefix);
      }
      // Marker and text traced together.
      if (TraceLog.isTracing) {
        TraceLog.trace(TraceLogger.TYPE_DEBUG, "UpdateLock");
        TraceLog.trace(TraceLogger.TYPE_DEBUG, strUpdStmt);
      }
      // Prepared for the lock only.
      final TomPreparedStatement pstmtUpd = TomPreparedStatement.prepare(dbCtx, strUpdStmt);
      // where conditions
      pstmtUpd.setStmtBinary(1, PIID);
      // Trace of parameter 1.
      if (TraceLog.isTracing) {
        TraceLog.trace(TraceLogger.TYPE_DEBUG,
                       "set 1 = " + String.valueOf(PIID));
      }
      // STID at position 2.
      pstmtUpd.setStmtBinary(2, STID);
      // Trace of parameter 2.
      if (TraceLog.isTracing) {
        TraceLog.trace(TraceLogger.TYPE_DEBUG,
                       "set 2 = " + String.valueOf(STID));
      }
      // isActive at position 3.
      pstmtUpd.setBoolean(3, isActive);
      // Trace of parameter 3.
      if (TraceLog.isTracing) {
        TraceLog.trace(TraceLogger.TYPE_DEBUG,
                       "set 3 = " + String.valueOf(isActive));
      }
      // EHIID must be non-null for the '=' comparison.
      Assert.assertion(EHIID != null, "EHIID != null");
      // Position 4.
      pstmtUpd.setStmtBinary(4, EHIID);
      // Trace of parameter 4.
      if (TraceLog.isTracing) {
        TraceLog.trace(TraceLogger.TYPE_DEBUG,
                       "set 4 = " + String.valueOf(EHIID));
      }
      // The enclosing id is under the same rule.
      Assert.assertion(enclosingFEIID != null, "enclosingFEIID != null");
      // Position 5.
      pstmtUpd.setStmtBinary(5, enclosingFEIID);
      // Trace of parameter 5.
      if (TraceLog.isTracing) {
        TraceLog.trace(TraceLogger.TYPE_DEBUG,
                       "set 5 = " + String.valueOf(enclosingFEIID));
      }
      // Count ignored.
      pstmtUpd.executeUpdate(true);
    }
    // SELECT traced after the lock.
    if (TraceLog.isTracing) {
      TraceLog.trace(TraceLogger.TYPE_DEBUG, strStmt);
    }
    // Prepared before the try.
    final TomPreparedStatement pstmt = TomPreparedStatement.prepare(dbCtx, strStmt);
    // Null until the query succeeds.
    ResultSet resultSet = null;
    try {
      // The same five values as the lock UPDATE, in the same order.
      pstmt.setStmtBinary(1, PIID);
      // Trace of parameter 1.
      if (TraceLog.isTracing) {
        TraceLog.trace(TraceLogger.TYPE_DEBUG,
                       "set 1 = " + String.valueOf(PIID));
      }
      // STID at position 2.
      pstmt.setStmtBinary(2, STID);
      // Trace of parameter 2.
      if (TraceLog.isTracing) {
        TraceLog.trace(TraceLogger.TYPE_DEBUG,
                       "set 2 = " + String.valueOf(STID));
      }
      // isActive at position 3.
      pstmt.setBoolean(3, isActive);
      // Trace of parameter 3.
      if (TraceLog.isTracing) {
        TraceLog.trace(TraceLogger.TYPE_DEBUG,
                       "set 3 = " + String.valueOf(isActive));
      }
      // Re-checked for calls without the lock.
      Assert.assertion(EHIID != null, "EHIID != null");
      // Position 4.
      pstmt.setStmtBinary(4, EHIID);
      // Trace of parameter 4.
      if (TraceLog.isTracing) {
        TraceLog.trace(TraceLogger.TYPE_DEBUG,
                       "set 4 = " + String.valueOf(EHIID));
      }
      // Re-checked for the same reason.
      Assert.assertion(enclosingFEIID != null, "enclosingFEIID != null");
      // Position 5.
      pstmt.setStmtBinary(5, enclosingFEIID);
      // Trace of parameter 5.
      if (TraceLog.isTracing) {
        TraceLog.trace(TraceLogger.TYPE_DEBUG,
                       "set 5 = " + String.valueOf(enclosingFEIID));
      }
      // Handed to the caller on success.
      resultSet = pstmt.executeQuery();
    }
    finally {
      // Closed only on failure.
      if (resultSet == null) {
        pstmt.close();
      }
    }
    // Caller-owned resource.
    return new JdbcResource(pstmt, resultSet);
  }
  

  /**
   * Fetch on columns PIID,STID,IS_ACTIVE,EHIID where ENCLOSING_FEIID is null<br>
   * Database dependent prepared sql statement is buffered.
   * 
   * @param dbCtx DatabaseContext to use.
   * @param piid process instance id
   * @param stid scope template id
   * @param isActive required value of IS_ACTIVE
   * @param ehiid event handler instance id, must not be null
   * @param forUpdate true locks the selected rows
   * 
   * @return JdbcResource holding the statement and its result set
   *
   * @exception SQLException
   * 
   * @see JdbcResource
   */
  static final JdbcResource openFetchByPIIDSTIDIsActiveEHIIDenclosingFEIIDnull(
      DatabaseContext dbCtx,
      PIID piid,
      STID stid,
      boolean isActive,
      EHIID ehiid,
      boolean forUpdate ) throws SQLException {
    // Same connection precondition.
    Assert.precondition(dbCtx.getConnection() != null, "database connection != null");
    // Read once for branches and cache.
    short dbSystem = dbCtx.getDbSystem().getDbSystem();
    // Read once for text and cache.
    String databaseSchemaPrefix = dbCtx.getDatabaseSchemaPrefix();
    // Filled from the cache or a branch.
    String strStmt = null;
    
    // get prepared statement 
    // select SIID,PARENT_SIID,STID,PIID,EHIID,ENCLOSING_FEIID,FOR_EACH_END_AIID,COMPENSATE_AIID,PARENT_COMP_SIID,LAST_COMP_SIID,RUNNING_EVT_HDLS,STATE,NOTIFY_PARENT,AWAITED_SCOPES,AWAITED_SUB_PROC,BPEL_EXCEPTION,IS_ACTIVE,INITIATED_COMP,TERM_FROM_FOR_EACH,TOTAL_COMPL_NUMBER,SCOPE_COMPL_NUMBER,A_TKIID,HAS_COMPENSATION_WORK,VERSION_ID from ...SCOPE_INSTANCE_B_T where(PIID = ?)and(STID = ?)and(IS_ACTIVE = ?)and(EHIID = ?)and(ENCLOSING_FEIID is null)
    int strStmtIndex = 82+(forUpdate ? 1 : 0);
    // 82 for a plain read, 83 with forUpdate.
    SQLStatement strStmtSql = _statements[strStmtIndex];
    // Reuse on a matching system and prefix.
    if(strStmtSql != null && strStmtSql.check(dbSystem, databaseSchemaPrefix)) {
      // Reuse path.
      strStmt = strStmtSql.getStatement();
    }
    else {
      // ENCLOSING_FEIID IS NULL is literal, leaving four markers.
      if(dbSystem == DbSystem.DBSYSTEM_DB2V7ZOS) 	{strStmt=
        "SELECT SIID, PARENT_SIID, STID, PIID, EHIID, ENCLOSING_FEIID, FOR_EACH_END_AIID, COMPENSATE_AIID, PARENT_COMP_SIID, LAST_COMP_SIID, RUNNING_EVT_HDLS, STATE, NOTIFY_PARENT, AWAITED_SCOPES, AWAITED_SUB_PROC, BPEL_EXCEPTION, IS_ACTIVE, INITIATED_COMP, TERM_FROM_FOR_EACH, TOTAL_COMPL_NUMBER, SCOPE_COMPL_NUMBER, A_TKIID, HAS_COMPENSATION_WORK, VERSION_ID "+
        "FROM "+databaseSchemaPrefix+"SCOPE_INSTANCE_B_T "+
        "WHERE (PIID = ?) AND (STID = ?) AND (IS_ACTIVE = ?) AND (EHIID = ?) AND (ENCLOSING_FEIID IS NULL) "+
        (forUpdate ? dbCtx.getDbSystem().getForUpdateString() : "");
      } else if(dbSystem == DbSystem.DBSYSTEM_MSSQL2000) 	{strStmt=
        "SELECT SIID, PARENT_SIID, STID, PIID, EHIID, ENCLOSING_FEIID, ENCLOSING_FOR_EACH_END_AIID, COMPENSATE_AIID, PARENT_COMP_SIID, LAST_COMP_SIID, RUNNING_EVENT_HANDLERS, STATE, NOTIFY_PARENT, AWAITED_SCOPES, AWAITED_SUB_PROCESSES, BPEL_EXCEPTION, IS_ACTIVE, INITIATED_COMP, IS_TERMINATION_FROM_FOR_EACH, TOTAL_COMPL_NUMBER, SCOPE_COMPL_NUMBER, A_TKIID, HAS_COMPENSATION_WORK, VERSION_ID "+
        "FROM "+databaseSchemaPrefix+"SCOPE_INSTANCE_B_T "+
        (forUpdate ? dbCtx.getDbSystem().getForUpdateHint() : " WITH (ROWLOCK) ")+
        "WHERE (PIID = ?) AND (STID = ?) AND (IS_ACTIVE = ?) AND (EHIID = ?) AND (ENCLOSING_FEIID IS NULL) ";
      } else if(DbHelper.isDbSystemOracle(dbSystem)) 	{strStmt=
        "SELECT SIID, PARENT_SIID, STID, PIID, EHIID, ENCLOSING_FEIID, ENCLOSING_FOR_EACH_END_AIID, COMPENSATE_AIID, PARENT_COMP_SIID, LAST_COMP_SIID, RUNNING_EVENT_HANDLERS, STATE, NOTIFY_PARENT, AWAITED_SCOPES, AWAITED_SUB_PROCESSES, BPEL_EXCEPTION, IS_ACTIVE, INITIATED_COMP, IS_TERMINATION_FROM_FOR_EACH, TOTAL_COMPL_NUMBER, SCOPE_COMPL_NUMBER, A_TKIID, HAS_COMPENSATION_WORK, VERSION_ID "+
        "FROM "+databaseSchemaPrefix+"SCOPE_INSTANCE_B_T "+
        "WHERE (PIID = HEXTORAW(?)) AND (STID = HEXTORAW(?)) AND (IS_ACTIVE = ?) AND (EHIID = HEXTORAW(?)) AND (ENCLOSING_FEIID IS NULL) "+
        (forUpdate ? dbCtx.getDbSystem().getForUpdateString() : "");
      } else 	{strStmt=
        "SELECT SIID, PARENT_SIID, STID, PIID, EHIID, ENCLOSING_FEIID, ENCLOSING_FOR_EACH_END_AIID, COMPENSATE_AIID, PARENT_COMP_SIID, LAST_COMP_SIID, RUNNING_EVENT_HANDLERS, STATE, NOTIFY_PARENT, AWAITED_SCOPES, AWAITED_SUB_PROCESSES, BPEL_EXCEPTION, IS_ACTIVE, INITIATED_COMP, IS_TERMINATION_FROM_FOR_EACH, TOTAL_COMPL_NUMBER, SCOPE_COMPL_NUMBER, A_TKIID, HAS_COMPENSATION_WORK, VERSION_ID "+
        "FROM "+databaseSchemaPrefix+"SCOPE_INSTANCE_B_T "+
        "WHERE (PIID = ?) AND (STID = ?) AND (IS_ACTIVE = ?) AND (EHIID = ?) AND (ENCLOSING_FEIID IS NULL) "+
        (forUpdate ? dbCtx.getDbSystem().getForUpdateString() : "");
      }
      // Stored with its system and prefix.
      _statements[strStmtIndex] = new SQLStatement(strStmt, dbSystem, databaseSchemaPrefix);
    }        
    // Lock step for every system except DBSYSTEM_DB2V7ZOS.
    if(forUpdate && dbSystem != DbSystem.DBSYSTEM_DB2V7ZOS) {
      // get update statement 
      // update set VERSION_ID=VERSION_ID from ...SCOPE_INSTANCE_B_T where(PIID = ?)and(STID = ?)and(IS_ACTIVE = ?)and(EHIID = ?)and(ENCLOSING_FEIID is null)
      String strUpdStmt = null;
      // Slot 84 for this lock UPDATE.
      int strUpdStmtIndex = 84;
      // Current content of slot 84.
      SQLStatement strUpdStmtSql = _statements[strUpdStmtIndex];
      // Same cache rule.
      if(strUpdStmtSql != null && strUpdStmtSql.check(dbSystem, databaseSchemaPrefix)) {
        // Reuse path.
        strUpdStmt = strUpdStmtSql.getStatement();
      }
      else {
        // Row-level hint with the same WHERE as the SELECT.
        if(dbSystem == DbSystem.DBSYSTEM_MSSQL2000) 	{strUpdStmt=
          "UPDATE "+databaseSchemaPrefix+"SCOPE_INSTANCE_B_T WITH (ROWLOCK) "+
          "SET VERSION_ID=VERSION_ID "+
          "WHERE (PIID = ?) AND (STID = ?) AND (IS_ACTIVE = ?) AND (EHIID = ?) AND (ENCLOSING_FEIID IS NULL) ";
        } else if(DbHelper.isDbSystemOracle(dbSystem)) 	{strUpdStmt=
          "UPDATE "+databaseSchemaPrefix+"SCOPE_INSTANCE_B_T "+
          "SET VERSION_ID=VERSION_ID "+
          "WHERE (PIID = HEXTORAW(?)) AND (STID = HEXTORAW(?)) AND (IS_ACTIVE = ?) AND (EHIID = HEXTORAW(?)) AND (ENCLOSING_FEIID IS NULL) ";
        } else 	{strUpdStmt=
          "UPDATE "+databaseSchemaPrefix+"SCOPE_INSTANCE_B_T "+
          "SET VERSION_ID=VERSION_ID "+
          "WHERE (PIID = ?) AND (STID = ?) AND (IS_ACTIVE = ?) AND (EHIID = ?) AND (ENCLOSING_FEIID IS NULL) ";
        }
        // Cached together with its system and prefix.
        _statements[strUpdStmtIndex] = new SQLStatement(strUpdStmt, dbSystem, databaseSchemaPrefix);
      }
      // execute update statement
      if(TraceLog.isTracing) {
        // Marker and text traced together.
        TraceLog.trace(TraceLogger.TYPE_DEBUG, "UpdateLock");
        TraceLog.trace(TraceLogger.TYPE_DEBUG, strUpdStmt);
      }
      // Prepared for the lock only.
      TomPreparedStatement pstmtUpd = TomPreparedStatement.prepare(dbCtx, strUpdStmt);
      // Position counter; it reaches 5 after the four binds.
      int count = 1;
      // piid at position 1.
      pstmtUpd.setStmtBinary(count++, piid);
      if(TraceLog.isTracing) {
      	// count - 1 is the position just bound.
      	TraceLog.trace(TraceLogger.TYPE_DEBUG, "set "+(count-1)+" = "+piid);
      }
      // stid at position 2.
      pstmtUpd.setStmtBinary(count++, stid);
      if(TraceLog.isTracing) {
      	// Trace of position 2.
      	TraceLog.trace(TraceLogger.TYPE_DEBUG, "set "+(count-1)+" = "+stid);
      }
      // isActive at position 3.
      pstmtUpd.setBoolean(count++, isActive);
      if(TraceLog.isTracing) {
      	// Trace of position 3.
      	TraceLog.trace(TraceLogger.TYPE_DEBUG, "set "+(count-1)+" = "+isActive);
      }
      // ehiid is compared with '=', so null is rejected.
      Assert.assertion(ehiid != null, "EHIID != null");
      // Position 4.
      pstmtUpd.setStmtBinary(count++, ehiid);
      if(TraceLog.isTracing) {
      	// Trace of position 4.
      	TraceLog.trace(TraceLogger.TYPE_DEBUG, "set "+(count-1)+" = "+ehiid);
      }
      // Count ignored.
      pstmtUpd.executeUpdate(true);
    }    
    // execute query
    if(TraceLog.isTracing) {
      // SELECT traced after the lock.
      TraceLog.trace(TraceLogger.TYPE_DEBUG, strStmt);
    }
    // Prepared before the try.
    TomPreparedStatement pstmt = TomPreparedStatement.prepare(dbCtx, strStmt);
    // Null until the query succeeds.
    ResultSet resultSet = null;
    try {
      // A fresh counter, since the lock block's one is out of scope.
      int count = 1;
      // piid at position 1.
      pstmt.setStmtBinary(count++, piid);
      if(TraceLog.isTracing) {
        // Trace of position 1.
        TraceLog.trace(TraceLogger.TYPE_DEBUG, "set "+(count-1)+" = "+piid);
      }
      // stid at position 2.
      pstmt.setStmtBinary(count++, stid);
      if(TraceLog.isTracing) {
        // Trace of position 2.
        TraceLog.trace(TraceLogger.TYPE_DEBUG, "set "+(count-1)+" = "+stid);
      }
      // isActive at position 3.
      pstmt.setBoolean(count++, isActive);
      if(TraceLog.isTracing) {
        // Trace of position 3.
        TraceLog.trace(TraceLogger.TYPE_DEBUG, "set "+(count-1)+" = "+isActive);
      }
      // Re-checked for calls without the lock.
      Assert.assertion(ehiid != null, "EHIID != null");
      // Position 4.
      pstmt.setStmtBinary(count++, ehiid);
      if(TraceLog.isTracing) {
        // Trace of position 4.
        TraceLog.trace(TraceLogger.TYPE_DEBUG, "set "+(count-1)+" = "+ehiid);
      }
      // Handed to the caller on success.
      resultSet = pstmt.executeQuery();
    }
    finally {
      // Closed only on failure.
      if (resultSet == null)
        pstmt.close();
    }
    // Caller-owned resource.
    return new JdbcResource(pstmt, resultSet);
  }  


  /**
   * Fetch on columns PIID,STID,IS_ACTIVE,ENCLOSING_FEIID where EHIID is null<br>
   * Database dependent prepared sql statement is buffered.
   * 
   * @param dbCtx DatabaseContext to use.
   * @param piid process instance id
   * @param stid scope template id
   * @param isActive required value of IS_ACTIVE
   * @param enclosingFEIID enclosing for-each instance id, must not be null
   * @param forUpdate true locks the selected rows
   * 
   * @return JdbcResource holding the statement and its result set
   *
   * @exception SQLException
   * 
   * @see JdbcResource
   */
  static final JdbcResource openFetchByPIIDSTIDIsActiveEHIIDnullEnclosingFEIID(
      DatabaseContext dbCtx,
      PIID piid,
      STID stid,
      boolean isActive,
      FEIID enclosingFEIID,
      boolean forUpdate ) throws SQLException {
    // Same connection precondition.
    Assert.precondition(dbCtx.getConnection() != null, "database connection != null");
    // Read once for branches and cache.
    short dbSystem = dbCtx.getDbSystem().getDbSystem();
    // Read once for text and cache.
    String databaseSchemaPrefix = dbCtx.getDatabaseSchemaPrefix();
    // Filled from the cache or a branch.
    String strStmt = null;
    
    // get prepared statement 
    // select SIID,PARENT_SIID,STID,PIID,EHIID,ENCLOSING_FEIID,FOR_EACH_END_AIID,COMPENSATE_AIID,PARENT_COMP_SIID,LAST_COMP_SIID,RUNNING_EVT_HDLS,STATE,NOTIFY_PARENT,AWAITED_SCOPES,AWAITED_SUB_PROC,BPEL_EXCEPTION,IS_ACTIVE,INITIATED_COMP,TERM_FROM_FOR_EACH,TOTAL_COMPL_NUMBER,SCOPE_COMPL_NUMBER,A_TKIID,HAS_COMPENSATION_WORK,VERSION_ID from ...SCOPE_INSTANCE_B_T where(PIID = ?)and(STID = ?)and(IS_ACTIVE = ?)and(ENCLOSING_FEIID = ?)and(EHIID is null)
    int strStmtIndex = 85+(forUpdate ? 1 : 0);
    // 85 for a plain read, 86 with forUpdate.
    SQLStatement strStmtSql = _statements[strStmtIndex];
    // Reuse on a matching system and prefix.
    if(strStmtSql != null && strStmtSql.check(dbSystem, databaseSchemaPrefix)) {
      // Reuse path.
      strStmt = strStmtSql.getStatement();
    }
    else {
      // EHIID IS NULL is literal; the four markers are PIID, STID, IS_ACTIVE, ENCLOSING_FEIID.
      if(dbSystem == DbSystem.DBSYSTEM_DB2V7ZOS) 	{strStmt=
        "SELECT SIID, PARENT_SIID, STID, PIID, EHIID, ENCLOSING_FEIID, FOR_EACH_END_AIID, COMPENSATE_AIID, PARENT_COMP_SIID, LAST_COMP_SIID, RUNNING_EVT_HDLS, STATE, NOTIFY_PARENT, AWAITED_SCOPES, AWAITED_SUB_PROC, BPEL_EXCEPTION, IS_ACTIVE, INITIATED_COMP, TERM_FROM_FOR_EACH, TOTAL_COMPL_NUMBER, SCOPE_COMPL_NUMBER, A_TKIID, HAS_COMPENSATION_WORK, VERSION_ID "+
        "FROM "+databaseSchemaPrefix+"SCOPE_INSTANCE_B_T "+
        "WHERE (PIID = ?) AND (STID = ?) AND (IS_ACTIVE = ?) AND (ENCLOSING_FEIID = ?) AND (EHIID IS NULL) "+
        (forUpdate ? dbCtx.getDbSystem().getForUpdateString() : "");
      } else if(dbSystem == DbSystem.DBSYSTEM_MSSQL2000) 	{strStmt=
        "SELECT SIID, PARENT_SIID, STID, PIID, EHIID, ENCLOSING_FEIID, ENCLOSING_FOR_EACH_END_AIID, COMPENSATE_AIID, PARENT_COMP_SIID, LAST_COMP_SIID, RUNNING_EVENT_HANDLERS, STATE, NOTIFY_PARENT, AWAITED_SCOPES, AWAITED_SUB_PROCESSES, BPEL_EXCEPTION, IS_ACTIVE, INITIATED_COMP, IS_TERMINATION_FROM_FOR_EACH, TOTAL_COMPL_NUMBER, SCOPE_COMPL_NUMBER, A_TKIID, HAS_COMPENSATION_WORK, VERSION_ID "+
        "FROM "+databaseSchemaPrefix+"SCOPE_INSTANCE_B_T "+
        (forUpdate ? dbCtx.getDbSystem().getForUpdateHint() : " WITH (ROWLOCK) ")+
        "WHERE (PIID = ?) AND (STID = ?) AND (IS_ACTIVE = ?) AND (ENCLOSING_FEIID = ?) AND (EHIID IS NULL) ";
      } else if(DbHelper.isDbSystemOracle(dbSystem)) 	{strStmt=
        "SELECT SIID, PARENT_SIID, STID, PIID, EHIID, ENCLOSING_FEIID, ENCLOSING_FOR_EACH_END_AIID, COMPENSATE_AIID, PARENT_COMP_SIID, LAST_COMP_SIID, RUNNING_EVENT_HANDLERS, STATE, NOTIFY_PARENT, AWAITED_SCOPES, AWAITED_SUB_PROCESSES, BPEL_EXCEPTION, IS_ACTIVE, INITIATED_COMP, IS_TERMINATION_FROM_FOR_EACH, TOTAL_COMPL_NUMBER, SCOPE_COMPL_NUMBER, A_TKIID, HAS_COMPENSATION_WORK, VERSION_ID "+
        "FROM "+databaseSchemaPrefix+"SCOPE_INSTANCE_B_T "+
        "WHERE (PIID = HEXTORAW(?)) AND (STID = HEXTORAW(?)) AND (IS_ACTIVE = ?) AND (ENCLOSING_FEIID = HEXTORAW(?)) AND (EHIID IS NULL) "+
        (forUpdate ? dbCtx.getDbSystem().getForUpdateString() : "");
      } else 	{strStmt=
        "SELECT SIID, PARENT_SIID, STID, PIID, EHIID, ENCLOSING_FEIID, ENCLOSING_FOR_EACH_END_AIID, COMPENSATE_AIID, PARENT_COMP_SIID, LAST_COMP_SIID, RUNNING_EVENT_HANDLERS, STATE, NOTIFY_PARENT, AWAITED_SCOPES, AWAITED_SUB_PROCESSES, BPEL_EXCEPTION, IS_ACTIVE, INITIATED_COMP, IS_TERMINATION_FROM_FOR_EACH, TOTAL_COMPL_NUMBER, SCOPE_COMPL_NUMBER, A_TKIID, HAS_COMPENSATION_WORK, VERSION_ID "+
        "FROM "+databaseSchemaPrefix+"SCOPE_INSTANCE_B_T "+
        "WHERE (PIID = ?) AND (STID = ?) AND (IS_ACTIVE = ?) AND (ENCLOSING_FEIID = ?) AND (EHIID IS NULL) "+
        (forUpdate ? dbCtx.getDbSystem().getForUpdateString() : "");
      }
      // Stored with its system and prefix.
      _statements[strStmtIndex] = new SQLStatement(strStmt, dbSystem, databaseSchemaPrefix);
    }        
    // Lock step for every system except DBSYSTEM_DB2V7ZOS.
    if(forUpdate && dbSystem != DbSystem.DBSYSTEM_DB2V7ZOS) {
      // get update statement 
      // update set VERSION_ID=VERSION_ID from ...SCOPE_INSTANCE_B_T where(PIID = ?)and(STID = ?)and(IS_ACTIVE = ?)and(ENCLOSING_FEIID = ?)and(EHIID is null)
      String strUpdStmt = null;
      // Slot 87 for this lock UPDATE.
      int strUpdStmtIndex = 87;
      // Current content of slot 87.
      SQLStatement strUpdStmtSql = _statements[strUpdStmtIndex];
      // Same cache rule.
      if(strUpdStmtSql != null && strUpdStmtSql.check(dbSystem, databaseSchemaPrefix)) {
        // Reuse path.
        strUpdStmt = strUpdStmtSql.getStatement();
      }
      else {
        // Row-level hint with the same WHERE as the SELECT.
        if(dbSystem == DbSystem.DBSYSTEM_MSSQL2000) 	{strUpdStmt=
          "UPDATE "+databaseSchemaPrefix+"SCOPE_INSTANCE_B_T WITH (ROWLOCK) "+
          "SET VERSION_ID=VERSION_ID "+
          "WHERE (PIID = ?) AND (STID = ?) AND (IS_ACTIVE = ?) AND (ENCLOSING_FEIID = ?) AND (EHIID IS NULL) ";
        } else if(DbHelper.isDbSystemOracle(dbSystem)) 	{strUpdStmt=
          "UPDATE "+databaseSchemaPrefix+"SCOPE_INSTANCE_B_T "+
          "SET VERSION_ID=VERSION_ID "+
          "WHERE (PIID = HEXTORAW(?)) AND (STID = HEXTORAW(?)) AND (IS_ACTIVE = ?) AND (ENCLOSING_FEIID = HEXTORAW(?)) AND (EHIID IS NULL) ";
        } else 	{strUpdStmt=
          "UPDATE "+databaseSchemaPrefix+"SCOPE_INSTANCE_B_T "+
          "SET VERSION_ID=VERSION_ID "+
          "WHERE (PIID = ?) AND (STID = ?) AND (IS_ACTIVE = ?) AND (ENCLOSING_FEIID = ?) AND (EHIID IS NULL) ";
        }
        // Cached together with its system and prefix.
        _statements[strUpdStmtIndex] = new SQLStatement(strUpdStmt, dbSystem, databaseSchemaPrefix);
      }
      // execute update statement
      if(TraceLog.isTracing) {
        // Marker and text traced together.
        TraceLog.trace(TraceLogger.TYPE_DEBUG, "UpdateLock");
        TraceLog.trace(TraceLogger.TYPE_DEBUG, strUpdStmt);
      }
      // Prepared for the lock only.
      TomPreparedStatement pstmtUpd = TomPreparedStatement.prepare(dbCtx, strUpdStmt);
      // Position counter for four parameters.
      int count = 1;
      // piid at position 1.
      pstmtUpd.setStmtBinary(count++, piid);
      if(TraceLog.isTracing) {
      	// Trace of position 1.
      	TraceLog.trace(TraceLogger.TYPE_DEBUG, "set "+(count-1)+" = "+piid);
      }
      // stid at position 2.
      pstmtUpd.setStmtBinary(count++, stid);
      if(TraceLog.isTracing) {
      	// Trace of position 2.
      	TraceLog.trace(TraceLogger.TYPE_DEBUG, "set "+(count-1)+" = "+stid);
      }
      // isActive at position 3.
      pstmtUpd.setBoolean(count++, isActive);
      if(TraceLog.isTracing) {
      	// Trace of position 3.
      	TraceLog.trace(TraceLogger.TYPE_DEBUG, "set "+(count-1)+" = "+isActive);
      }
      // The enclosing id is compared with '=', so null is rejected.
      Assert.assertion(enclosingFEIID != null, "enclosingFEIID != null");
      // Position 4.
      pstmtUpd.setStmtBinary(count++, enclosingFEIID);
      if(TraceLog.isTracing) {
      	// Trace of position 4.
      	TraceLog.trace(TraceLogger.TYPE_DEBUG, "set "+(count-1)+" = "+enclosingFEIID);
      }
      // Count ignored.
      pstmtUpd.executeUpdate(true);
    }    
    // execute query
    if(TraceLog.isTracing) {
      // SELECT traced after the lock.
      TraceLog.trace(TraceLogger.TYPE_DEBUG, strStmt);
    }
    // Prepared before the try.
    TomPreparedStatement pstmt = TomPreparedStatement.prepare(dbCtx, strStmt);
    // Null until the query succeeds.
    ResultSet resultSet = null;
    try {
      // A fresh counter for the SELECT.
      int count = 1;
      // piid at position 1.
      pstmt.setStmtBinary(count++, piid);
      if(TraceLog.isTracing) {
        // Trace of position 1.
        TraceLog.trace(TraceLogger.TYPE_DEBUG, "set "+(count-1)+" = "+piid);
      }
      // stid at position 2.
      pstmt.setStmtBinary(count++, stid);
      if(TraceLog.isTracing) {
        // Trace of position 2.
        TraceLog.trace(TraceLogger.TYPE_DEBUG, "set "+(count-1)+" = "+stid);
      }
      // isActive at position 3.
      pstmt.setBoolean(count++, isActive);
      if(TraceLog.isTracing) {
        // Trace of position 3.
        TraceLog.trace(TraceLogger.TYPE_DEBUG, "set "+(count-1)+" = "+isActive);
      }
      // Re-checked for calls without the lock.
      Assert.assertion(enclosingFEIID != null, "enclosingFEIID != null");
      // Position 4.
      pstmt.setStmtBinary(count++, enclosingFEIID);
      if(TraceLog.isTracing) {
        // Trace of position 4.
        TraceLog.trace(TraceLogger.TYPE_DEBUG, "set "+(count-1)+" = "+enclosingFEIID);
      }
      // Handed to the caller on success.
      resultSet = pstmt.executeQuery();
    }
    finally {
      // Closed only on failure.
      if (resultSet == null)
        pstmt.close();
    }
    // Caller-owned resource.
    return new JdbcResource(pstmt, resultSet);
  }

	/**
	 * Deletes every row of one process instance and returns the count. When at least one row went,
	 * tom.notifyUncommittedUpdates is called; a count of 0 skips that call. Slot 91, the last of
	 * the 92, caches the text. It takes a Tom, like doDummyUpdate.
	 */
	final static int deleteDbByPIID(Tom tom, PIID PIID) throws SQLException {

		// Precondition on the Tom's connection.
		Assert.precondition(tom.getConnection() != null, "database connection != null");

		// add known constraint constants to cache the SQL statement
		final short dbSystem = tom.getDbSystem().getDbSystem();
		// Used in the text and the cache check.
		String databaseSchemaPrefix = tom.getDatabaseSchemaPrefix();

		// Filled from the cache or a branch in the block below.
		String strStmt = null;
		{
			// trying to use cache
			int strStmtIndex = 91;
			// Current content of slot 91.
			SQLStatement strStmtSql = _statements[strStmtIndex];

			// Reuse on a matching system and prefix.
			if ((strStmtSql != null) && (strStmtSql.check(dbSystem, databaseSchemaPrefix))) {
				// cache used
				strStmt = strStmtSql.getStatement();
			}
			else {
				// cache not used
				if (dbSystem == DbSystem.DBSYSTEM_DB2V7ZOS) {
					// Same text as the default; PIID has no shortened name.
					strStmt = "DELETE FROM " + databaseSchemaPrefix + "SCOPE_INSTANCE_B_T  WHERE (PIID = ?) ";
				}
				else if (dbSystem == DbSystem.DBSYSTEM_MSSQL2000) {
					// Row-level hint on the delete.
					strStmt = "DELETE FROM " + databaseSchemaPrefix + "SCOPE_INSTANCE_B_T  WITH (ROWLOCK) WHERE (PIID = ?) ";
				}
				else if(DbHelper.isDbSystemOracle(dbSystem))
				{
					// HEXTORAW(?) on PIID, built with a StringBuilder.
					strStmt = new StringBuilder("DELETE FROM ").append(databaseSchemaPrefix).append("SCOPE_INSTANCE_B_T ").append(" WHERE (PIID = HEXTORAW(?)) ").toString();
				} else {
					// Default text.
					strStmt = "DELETE FROM " + databaseSchemaPrefix + "SCOPE_INSTANCE_B_T  WHERE (PIID = ?) ";
				}

				// store for further use in same VM
				_statements[strStmtIndex] = new SQLStatement(strStmt, dbSystem, databaseSchemaPrefix);
			}
		}

		// Traced before execution.
		if (TraceLog.isTracing)
			TraceLog.trace(TraceLogger.TYPE_DEBUG, strStmt);

		// prepare receives the Tom directly.
		TomPreparedStatement pstmt = TomPreparedStatement.prepare(tom, strStmt);

		// add parameters
		pstmt.setStmtBinary(1, PIID);
		// Trace of parameter 1.
		if (TraceLog.isTracing)
			TraceLog.trace(TraceLogger.TYPE_DEBUG, "set 1 = " + PIID);

		// The count is the number of scope rows removed for this process instance.
		int rows = pstmt.executeUpdate(true);
		// Only a real change is reported; for example 3 rows deleted triggers the notice, 0 does
		// not.
		if (rows > 0)
			tom.notifyUncommittedUpdates();

		// The count is traced after the notice.
		if (TraceLog.isTracing)
			TraceLog.trace(TraceLogger.TYPE_DEBUG, Integer.toString(rows));
		// 0 means the process instance had no rows in this table.
		return rows;
	}

	static final JdbcResource openFetchByPIIDSTIDIsActiveEHIIDnullEnclosingFEIIDnull(DatabaseContext dbCtx, PIID PIID,
			STID STID, boolean isActive, boolean forUpdate) throws SQLException {

		// Same connection precondition.
		Assert.precondition(dbCtx.getConnection() != null, "database connection != null");

		// add known constraint constants to cache the SQL statement
		final short dbSystem = dbCtx.getDbSystem().getDbSystem();
		// Used in the text and cache check.
		String databaseSchemaPrefix = dbCtx.getDatabaseSchemaPrefix();

		// Filled from the cache or a branch.
		String strStmt = null;
		{
			// trying to use cache
			int strStmtIndex = 88 + (forUpdate ? 1 : 0);
			// Current content of slot 88 or 89.
			SQLStatement strStmtSql = _statements[strStmtIndex];

			// Reuse on a matching system and prefix.
			if ((strStmtSql != null) && (strStmtSql.check(dbSystem, databaseSchemaPrefix))) {
				// cache used
				strStmt = strStmtSql.getStatement();
			}
			else {
				// cache not used
				if (dbSystem == DbSystem.DBSYSTEM_DB2V7ZOS) {
					// Both IS NULL tests are literal; three markers remain: PIID, STID, IS_ACTIVE.
					strStmt = new StringBuilder()
						.append("SELECT ")
						.append("SIID, PARENT_SIID, STID, PIID, EHIID, ENCLOSING_FEIID, ")
	                    .append("FOR_EACH_END_AIID, COMPENSATE_AIID, PARENT_COMP_SIID, LAST_COMP_SIID, RUNNING_EVT_HDLS, STATE, ")
	                    .append("NOTIFY_PARENT, AWAITED_SCOPES, AWAITED_SUB_PROC, BPEL_EXCEPTION, IS_ACTIVE, INITIATED_COMP, ")
	                    .append("TERM_FROM_FOR_EACH, TOTAL_COMPL_NUMBER, SCOPE_COMPL_NUMBER, A_TKIID, HAS_COMPENSATION_WORK, VERSION_ID")
	                    .append(" FROM ").append(databaseSchemaPrefix).append("SCOPE_INSTANCE_B_T ")
						.append("WHERE (PIID = ?) AND (STID = ?) AND (IS_ACTIVE = ?) AND (EHIID IS NULL) AND (ENCLOSING_FEIID IS NULL) ")
						.append(forUpdate ? dbCtx.getDbSystem().getForUpdateString() : "").toString();
				}
				else if (dbSystem == DbSystem.DBSYSTEM_MSSQL2000) {
					// Hint before the WHERE.
					strStmt = "SELECT SIID, PARENT_SIID, STID, PIID, EHIID, ENCLOSING_FEIID, " +
	                    "ENCLOSING_FOR_EACH_END_AIID, COMPENSATE_AIID, PARENT_COMP_SIID, LAST_COMP_SIID, RUNNING_EVENT_HANDLERS, STATE, " +
						"NOTIFY_PARENT, AWAITED_SCOPES, AWAITED_SUB_PROCESSES, BPEL_EXCEPTION, IS_ACTIVE, INITIATED_COMP, " +
	                    "IS_TERMINATION_FROM_FOR_EACH, TOTAL_COMPL_NUMBER, SCOPE_COMPL_NUMBER, A_TKIID, HAS_COMPENSATION_WORK, VERSION_ID" +
	                    " FROM " + databaseSchemaPrefix + "SCOPE_INSTANCE_B_T " +
						(forUpdate ? dbCtx.getDbSystem().getForUpdateHint() : " WITH (ROWLOCK) ") +
						"WHERE (PIID = ?) AND (STID = ?) AND (IS_ACTIVE = ?) AND (EHIID IS NULL) AND (ENCLOSING_FEIID IS NULL) ";
				}
				else if(DbHelper.isDbSystemOracle(dbSystem))
				{
					// HEXTORAW(?) on PIID and STID.
					strStmt = new StringBuilder().append("SELECT SIID, PARENT_SIID, STID, PIID, EHIID, ENCLOSING_FEIID, ")
					.append("ENCLOSING_FOR_EACH_END_AIID, COMPENSATE_AIID, PARENT_COMP_SIID, LAST_COMP_SIID, RUNNING_EVENT_HANDLERS, STATE, ")
					.append("NOTIFY_PARENT, AWAITED_SCOPES, AWAITED_SUB_PROCESSES, BPEL_EXCEPTION, IS_ACTIVE, INITIATED_COMP, ")
					.append("IS_TERMINATION_FROM_FOR_EACH, TOTAL_COMPL_NUMBER, SCOPE_COMPL_NUMBER, A_TKIID, HAS_COMPENSATION_WORK, VERSION_ID").append(" FROM ").append(databaseSchemaPrefix).append("SCOPE_INSTANCE_B_T ")
						.append("WHERE (PIID = HEXTORAW(?)) AND (STID = HEXTORAW(?)) AND (IS_ACTIVE = ?) AND (EHIID IS NULL) AND (ENCLOSING_FEIID IS NULL) ")
						.append(forUpdate ? dbCtx.getDbSystem().getForUpdateString() : "").toString();
				}
				else {
					// Default text.
					strStmt = new StringBuilder().append("SELECT SIID, PARENT_SIID, STID, PIID, EHIID, ENCLOSING_FEIID, ")
						.append("ENCLOSING_FOR_EACH_END_AIID, COMPENSATE_AIID, PARENT_COMP_SIID, LAST_COMP_SIID, RUNNING_EVENT_HANDLERS, STATE, ")
						.append("NOTIFY_PARENT, AWAITED_SCOPES, AWAITED_SUB_PROCESSES, BPEL_EXCEPTION, IS_ACTIVE, INITIATED_COMP, ")
						.append("IS_TERMINATION_FROM_FOR_EACH, TOTAL_COMPL_NUMBER, SCOPE_COMPL_NUMBER, A_TKIID, HAS_COMPENSATION_WORK, VERSION_ID").append(" FROM ").append(databaseSchemaPrefix).append("SCOPE_INSTANCE_B_T ")
						.append("WHERE (PIID = ?) AND (STID = ?) AND (IS_ACTIVE = ?) AND (EHIID IS NULL) AND (ENCLOSING_FEIID IS NULL) ")
						.append(forUpdate ? dbCtx.getDbSystem().getForUpdateString() : "").toString();
				}

				// store for further use in same VM
				_statements[strStmtIndex] = new SQLStatement(strStmt, dbSystem, databaseSchemaPrefix);
			}
		}

		
		
		/*
		 * lock the rows using a dummy update on the records which match the where clause
		 */
		if (forUpdate && (dbSystem != DbSystem.DBSYSTEM_DB2V7ZOS )) {
			// Filled from slot 90 or built below.
			String strUpdStmt = null;
			
			
				// trying to use cache
			int strUpdStmtIndex = 90;
				// Current content of slot 90.
				SQLStatement strUpdStmtSql = _statements[strUpdStmtIndex];

				// Same cache rule.
				if ((strUpdStmtSql != null) && (strUpdStmtSql.check(dbSystem, databaseSchemaPrefix))) {
					// cache used
					strUpdStmt = strUpdStmtSql.getStatement();
				}
				else {
					// cache not used
					if (dbSystem == DbSystem.DBSYSTEM_MSSQL2000) {
						// Row-level hint with the same WHERE as the SELECT.
						strUpdStmt = "UPDATE " + databaseSchemaPrefix + "SCOPE_INSTANCE_B_T WITH (ROWLOCK) SET VERSION_ID=VERSION_ID WHERE (PIID = ?) AND (STID = ?) AND (IS_ACTIVE = ?) AND (EHIID IS NULL) AND (ENCLOSING_FEIID IS NULL) ";
					}
					else if(DbHelper.isDbSystemOracle(dbSystem))
					{
						// HEXTORAW(?) lock form.
						strUpdStmt = "UPDATE " + databaseSchemaPrefix + "SCOPE_INSTANCE_B_T SET VERSION_ID=VERSION_ID WHERE (PIID = HEXTORAW(?)) AND (STID = HEXTORAW(?)) AND (IS_ACTIVE = ?) AND (EHIID IS NULL) AND (ENCLOSING_FEIID IS NULL) "; 
					}
					else {
						// Default lock text.
						strUpdStmt = "UPDATE " + databaseSchemaPrefix + "SCOPE_INSTANCE_B_T SET VERSION_ID=VERSION_ID WHERE (PIID = ?) AND (STID = ?) AND (IS_ACTIVE = ?) AND (EHIID IS NULL) AND (ENCLOSING_FEIID IS NULL) ";
					}

					// store for further use in same VM
					_statements[strUpdStmtIndex] = new SQLStatement(strUpdStmt, dbSystem, databaseSchemaPrefix);
				}
				

				// Marker and text traced together.
				if (TraceLog.isTracing) {
					TraceLog.trace(TraceLogger.TYPE_DEBUG, "UpdateLock");
					TraceLog.trace(TraceLogger.TYPE_DEBUG, strUpdStmt);
				}

				// Prepared for the lock only.
				TomPreparedStatement pstmtUpd = TomPreparedStatement.prepare(dbCtx, strUpdStmt);

				// add parameters
				pstmtUpd.setStmtBinary(1, PIID);
				// Trace of parameter 1.
				if (TraceLog.isTracing)
					TraceLog.trace(TraceLogger.TYPE_DEBUG, "set 1 = " + PIID);

				// STID at position 2.
				pstmtUpd.setStmtBinary(2, STID);
				// Trace of parameter 2.
				if (TraceLog.isTracing)
					TraceLog.trace(TraceLogger.TYPE_DEBUG, "set 2 = " + STID);

				// isActive at position 3, bound as boolean.
				pstmtUpd.setBoolean(3, isActive);
				// Trace of parameter 3.
				if (TraceLog.isTracing)
					TraceLog.trace(TraceLogger.TYPE_DEBUG, "set 3 = " + isActive);

				// Count ignored.
				pstmtUpd.executeUpdate(true);
			} 

		
		
		// SELECT traced after the lock.
		if (TraceLog.isTracing)
			TraceLog.trace(TraceLogger.TYPE_DEBUG, strStmt);

		
		// Prepared before the try.
		TomPreparedStatement pstmt = TomPreparedStatement.prepare(dbCtx, strStmt);
		// Null until the query succeeds.
		ResultSet resultSet = null;

		// Binds the same three values as the lock UPDATE.
		try {
			// add parameters
			pstmt.setStmtBinary(1, PIID);
			// Trace of parameter 1.
			if (TraceLog.isTracing)
				TraceLog.trace(TraceLogger.TYPE_DEBUG, "set 1 = " + PIID);

			// STID at position 2.
			pstmt.setStmtBinary(2, STID);
			// Trace of parameter 2.
			if (TraceLog.isTracing)
				TraceLog.trace(TraceLogger.TYPE_DEBUG, "set 2 = " + STID);

			// isActive at position 3.
			pstmt.setBoolean(3, isActive);
			// Trace of parameter 3.
			if (TraceLog.isTracing)
				TraceLog.trace(TraceLogger.TYPE_DEBUG, "set 3 = " + isActive);

			// Handed to the caller on success.
			resultSet = pstmt.executeQuery();
		}
		finally {
			// Closed only on failure.
			if (resultSet == null)
				pstmt.close();
		}

		// Caller-owned resource.
		return new JdbcResource(pstmt, resultSet);
	}

	/**
	 * Interface entry point for deletes by key. The cast requires a ScopeInstanceBPrimKey, so any
	 * other key type raises ClassCastException; the row count from delete is returned unchanged.
	 */
	public final int deleteByPrimaryKey(DatabaseContext dbCtx, TomObjectPkBase pk) throws SQLException {
		return delete(dbCtx, (ScopeInstanceBPrimKey) pk);
	}

	/**
	 * With no condition and ordering on, this yields "SELECT SIID FROM <prefix>SCOPE_INSTANCE_B_T
	 * ORDER BY SIID".
	 */
	@Override
	public final String getSelectPKStmt(DatabaseContext dbCtx) {
	    return getSelectPKStmtWithConditionOrdered(dbCtx, null, true);
	}
	
	/**
	 * Always ordered by SIID; the condition is passed on unchanged.
	 */
	@Override
	public final String getSelectPKStmtWithCondition(DatabaseContext dbCtx, String condition) {
	    return getSelectPKStmtWithConditionOrdered(dbCtx, condition, true);
	}
	
	/**
	 * Builds a key-only SELECT. A non-null condition is put inside " WHERE (...)" as raw SQL text,
	 * with no parameters. Example: condition "STATE = 3" with ordered true gives "SELECT SIID FROM
	 * <prefix>SCOPE_INSTANCE_B_T WHERE (STATE = 3) ORDER BY SIID".
	 */
	@Override
	public final String getSelectPKStmtWithConditionOrdered(DatabaseContext dbCtx, String condition, boolean ordered) {
	    final short dbSystem = dbCtx.getDbSystem().getDbSystem();
	    // A null condition leaves out the WHERE clause, so every row's key is selected.
	    String where = condition != null ? " WHERE (" + condition + ")" : "";
	    // order and orderZ hold the same text, so the ordering does not depend on the database
	    // system.
	    String order = ordered ? " ORDER BY SIID" : "";
	    String orderZ = ordered ? " ORDER BY SIID" : "";

	    // Default statement: the key column followed by the optional WHERE and ORDER BY.
	    String selectStmt = 
	        "SELECT" +
	        " SIID" +
	        " FROM "+ dbCtx.getDatabaseSchemaPrefix() +"SCOPE_INSTANCE_B_T" +
	        where + 
	        order
	    ;

	    // The DBSYSTEM_DB2V7ZOS text is rebuilt from the same pieces, so the result is identical
	    // on every system.
	    if(dbSystem == DbSystem.DBSYSTEM_DB2V7ZOS) {
	        selectStmt =
	            "SELECT"+
	            " SIID" +
	            " FROM "+ dbCtx.getDatabaseSchemaPrefix() +"SCOPE_INSTANCE_B_T" +
	            where + 
	            orderZ
	        ;
	    }
	    // The text is returned, not prepared; nothing is cached in _statements.
	    return selectStmt;
	}

	/**
	 * Builds a DELETE whose WHERE is the given raw condition text. With a null condition there is
	 * no WHERE, so executing the result would remove every row of the table.
	 */
	public final String getDeleteStmtWithCondition(DatabaseContext dbCtx, String condition) {
	    final short dbSystem = dbCtx.getDbSystem().getDbSystem();
	    // The condition is wrapped in parentheses as given; for example "PIID = ?" becomes " WHERE
	    // (PIID = ?)", and the caller must then bind that marker.
	    String where = condition != null ? " WHERE (" + condition + ")" : "";

	    // The variable name says select, but it holds the DELETE text.
	    String selectStmt =
	        "DELETE FROM "+ dbCtx.getDatabaseSchemaPrefix() +"SCOPE_INSTANCE_B_T" +
	        where
	    ;

	    // The DBSYSTEM_DB2V7ZOS branch gives the same text as the default.
	    if(dbSystem == DbSystem.DBSYSTEM_DB2V7ZOS) {
	        selectStmt =
	            "DELETE FROM "+ dbCtx.getDatabaseSchemaPrefix() +"SCOPE_INSTANCE_B_T" +
	            where
	        ;
	    }
	    // Returned unprepared and uncached.
	    return selectStmt;
	}
	    
	/**
	 * Reads all remaining rows of a result set whose first column is SIID, as produced by the
	 * getSelectPKStmt texts, and returns one key per row in result order. An empty result gives an
	 * empty list. The result set is advanced to its end but not closed.
	 */
	@Override
	public final List<ScopeInstanceBPrimKey> getPrimaryKeys(DatabaseContext dbCtx, ResultSet resultSet) throws SQLException{
	    // A fresh list on every call, so callers may keep or change it.
	    List<ScopeInstanceBPrimKey> pks = new ArrayList<ScopeInstanceBPrimKey> ();
	    
	    // A new key object is created per row, so list entries never share state.
	    ScopeInstanceBPrimKey pk = null;
	    // Each next() moves one row; the loop ends when the result set is exhausted.
	    while(resultSet.next()){
	        pk  = new ScopeInstanceBPrimKey();
	        // getBaseId reads column 1 for the current system; the cast requires the id there to
	        // be an SIID.
	        pk._idSIID = (SIID) DbAccBase.getBaseId(resultSet, 1, dbCtx.getDbSystem().getDbSystem());
	        pks.add(pk);
	    }

	    // Keys appear in the order the query returned them, which is SIID order when the statement
	    // was built with ordered true.
	    return pks;
	}
	
    /**
     * Creates an object for the key and fills it from the database. The read uses no lock and
     * readUncommitted true, so on systems where isDb2 is true it runs WITH UR and may see
     * uncommitted data. Returns null when no row has that key.
     */
    @Override
    public final TomObjectBase newTomObjectBase(DatabaseContext dbContext, TomObjectPkBase pk) throws SQLException {
        // The cast requires a ScopeInstanceBPrimKey; the two booleans are passed to the
        // ScopeInstanceB constructor as they are.
        ScopeInstanceB tomObj = new ScopeInstanceB((ScopeInstanceBPrimKey) pk, false, true);
        // select uses tomObj._pk, so the lookup key is the one stored in the new object.
        if (select(dbContext, tomObj._pk, tomObj, false, true)) {
            // Returned fully populated from the row.
            return tomObj;
        }
        else {
            // No row: the half-built object is dropped and null signals absence.
            return null;
        }
    }

	/**
	 * Foreign keys by referenced entity name, used for every system except DBSYSTEM_DB2V7ZOS.
	 */
	private static final Map<String, ForeignKey> foreignKeys = new HashMap<String, ForeignKey>();
	/**
	 * Separate map for DBSYSTEM_DB2V7ZOS; the static block below gives it the same single entry.
	 */
	private static final Map<String, ForeignKey> foreignKeysDB2zV7 = new HashMap<String, ForeignKey>();

	static {
		// fill foreign keys map
		foreignKeys.put("ProcessInstanceB", new ForeignKeyImpl("ProcessInstanceB", new String[] { "PIID" }, new short[] { 2 }));
		// Both maps get the PIID reference to ProcessInstanceB with the same column list and short
		// values, so lookups give equal descriptions on every system.
		foreignKeysDB2zV7.put("ProcessInstanceB", new ForeignKeyImpl("ProcessInstanceB", new String[] { "PIID" }, new short[] { 2 }));
	}

	/**
	 * Returns the shared static map itself, so changes made by a caller would be seen by all later
	 * callers.
	 */
	public final Map<String, ForeignKey> getForeignKeys(short dbSystem) {
		// Selection depends only on the system code; all other systems share one map.
		if (dbSystem == DbSystem.DBSYSTEM_DB2V7ZOS)
			return foreignKeysDB2zV7;
		else
			return foreignKeys;
	}

	/**
	 * Looks up one foreign key by entity name; an unknown name yields null from the map.
	 */
	public final ForeignKey getForeignKey(DatabaseContext ctx, String foreignEntity) {
		// Uses the context's system code to choose between the two maps, like getForeignKeys.
		if (ctx.getDbSystem().getDbSystem() == DbSystem.DBSYSTEM_DB2V7ZOS)
			return foreignKeysDB2zV7.get(foreignEntity);
		else
			return foreignKeys.get(foreignEntity);
	}
}
