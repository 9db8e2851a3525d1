/*
 * Maps SchedulerAction objects to rows of the SCHEDULER_ACTION_T table, using SQL built for the
 * context's database system and schema prefix. Each operation first looks in its own slot of the
 * shared _statements cache. It reuses the stored text when check accepts the current system and
 * prefix; otherwise it builds the text and stores it in that slot. Rows travel in the column order
 * SCHEDULER_ID, OID, ACTION_OBJECT, VERSION_ID: memberToStatement binds them for insert and
 * update, and resultToMember reads them back for select and fetch. Insert and update are split
 * into creating the prepared statement and then binding its parameters, and the update binding
 * raises VERSION_ID so verifyVersionAndLock can test a row against a known version.
 */
package com.ibm.bpe.database;

import com.ibm.bpe.api.OID;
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
 * Static helpers do the per-row SQL work. The instance methods implement DbEntityAccessInterface
 * by building SQL text for key queries and conditional deletes, and by delegating to select and
 * delete.
 */
class DbAccSchedulerAction implements DbEntityAccessInterface<SchedulerActionPrimKey> {
	public static final String COPYRIGHT = "\n\n(C) Copyright Sample Vendor 2001, 2011.\n\n";

	/** build result from JDBC ResultSet into a SchedulerAction */
	private static final boolean resultToMember(DbSystem dbSystem, ResultSet resultSet, SchedulerAction schedulerAction)
			throws SQLException {
		// Column indexes start at 1 and must follow the SELECT list order used by select and
		// openFetchBySchedulerId.
		int idx = 1;
		// Exactly one row is consumed per call, so repeated calls on one result set, as through
		// fetch, walk it row by row. When no row is left, the object is not touched and false is
		// returned.
		boolean bFound = resultSet.next();
		if (bFound) {
			schedulerAction._pk._strSchedulerId = resultSet.getString(idx++);
			if (TraceLog.isTracing) {
				TraceLog.trace(TraceLogger.TYPE_DEBUG, String.valueOf(schedulerAction._pk._strSchedulerId));
			}

			// The OID column is read as raw bytes and turned into an id by BaseId.newId. The cast
			// throws ClassCastException if newId returns a different id type.
			byte[] OIDJdbc = DbAccBase.readResultBinary(dbSystem.getDbSystem(), resultSet, idx++);
			schedulerAction._idOID = (OID)BaseId.newId(OIDJdbc);

			// The BLOB is read with the same size limit, 3993600L, that memberToStatement passes
			// when writing it.
			schedulerAction._objActionObjectByArr = DbAccBase.readResultBlob(dbSystem, resultSet,
					idx++, 3993600L);
			// Only the serialized bytes from the row are kept, so the object field no longer
			// refers to a value that may differ from the row just read.
			schedulerAction._objActionObject = null;

			// VERSION_ID is the value that verifyVersionAndLock later compares, and that
			// setParametersForUpdateStmt raises.
			schedulerAction._sVersionId = resultSet.getShort(idx++);
		}
		return bFound;
	} //resultToMember


	/** build JDBC Statement parameters from a SchedulerAction */
	private static final void memberToStatement(DbSystem dbSystem,
												SchedulerAction schedulerAction,
												TomPreparedStatement pstmt)
	throws SQLException {
		// note: index for setting statement parameters starts at 1
		int idx = 1;

		String strSchedulerIdJdbc;
		strSchedulerIdJdbc = schedulerAction._pk._strSchedulerId;
		pstmt.setString(idx++, strSchedulerIdJdbc);

		byte[] OIDJdbc;
		// _idOID must be set before binding, or toByteArray throws a NullPointerException.
		OIDJdbc = schedulerAction._idOID.toByteArray();
		pstmt.setStmtBinary(idx++, OIDJdbc);

		// The result of serializedObject replaces the cached bytes, so after this line the field
		// holds exactly the bytes that are bound below.
		schedulerAction._objActionObjectByArr = TomObjectBase.serializedObject(schedulerAction._objActionObject, schedulerAction._objActionObjectByArr, true);
		// A null serialization is bound as SQL NULL, using the BLOB type that getBlobSqlType
		// returns for this system and size, rather than passing null to setStmtBlob.
		if (schedulerAction._objActionObjectByArr == null) {
			pstmt.setNull(idx++, DbAccBase.getBlobSqlType(dbSystem.getDbSystem(), 3993600L));
		} else {
			pstmt.setStmtBlob(idx++, schedulerAction._objActionObjectByArr, 3993600L);
		}

		short sVersionIdJdbc;
		sVersionIdJdbc = schedulerAction._sVersionId;
		// This is parameter 4. Update statements bind the key again at index 5 afterwards, in
		// setParametersForUpdateStmt.
		pstmt.setShort(idx++, sVersionIdJdbc);
	} //memberToStatement

	/**
	 * Update LOBs for Oracle when the serialized ActionObject is longer than 1000 bytes.
	 *
	 * The affected row is selected FOR UPDATE and the LOB is then written in chunks
	 * with the real value.
	 */
	static final void updateLobs4Oracle(DatabaseContext ctx, SchedulerAction schedulerAction) throws SQLException {
		Connection connection = ctx.getConnection();
		// The connection only serves this precondition; the statement is prepared through the
		// context.
		Assert.precondition(connection != null, "database connection != null");
	 	final String dbSchemaPrefix = ctx.getDatabaseSchemaPrefix();
		// Only arrays longer than 1000 bytes are rewritten: 1000 bytes returns at once, 1001 goes
		// on. A null array also returns without any statement.
		if (schedulerAction._objActionObjectByArr != null && schedulerAction._objActionObjectByArr.length > 1000) {
			String selectCompleteLobStmt = null;
			int	statementNumberSelectCompleteLob = 0;
			// Slot 0 of the cache belongs to this LOB select.
			SQLStatement stmtSelectCompleteLob = DbAccSchedulerAction._statements[statementNumberSelectCompleteLob];
			if(stmtSelectCompleteLob != null &&
				stmtSelectCompleteLob.check((short) 19, dbSchemaPrefix)){
				selectCompleteLobStmt = stmtSelectCompleteLob.getStatement();
			} else {
				// FOR UPDATE locks the selected row, so its BLOB can be written through the
				// locator that the query returns.
				selectCompleteLobStmt =
					"SELECT ACTION_OBJECT FROM "+ dbSchemaPrefix+ "SCHEDULER_ACTION_T " +
					"WHERE (SCHEDULER_ID = ?) FOR UPDATE";
				DbAccSchedulerAction._statements[statementNumberSelectCompleteLob] =
					new SQLStatement(selectCompleteLobStmt, (short) 19, dbSchemaPrefix);
			}
			TomPreparedStatement pstmtSelectCompleteLob = null;
			ResultSet resultSetSelectCompleteLob = null;
			// idx first counts statement parameters and is then reset to count result columns.
			int idx = 1;

			try {
				pstmtSelectCompleteLob = TomPreparedStatement.prepare(ctx, selectCompleteLobStmt);
				String strSchedulerIdJdbc;
				strSchedulerIdJdbc = schedulerAction._pk._strSchedulerId;
				pstmtSelectCompleteLob.setString(idx++, strSchedulerIdJdbc);
				if (TraceLog.isTracing) {
					TraceLog.trace(TraceLogger.TYPE_DEBUG, "set 1 = " + String.valueOf(strSchedulerIdJdbc));
				}
				resultSetSelectCompleteLob = pstmtSelectCompleteLob.executeQuery();

				idx = 1;
				// If no row has this id, nothing is written and the method returns normally.
				if (resultSetSelectCompleteLob.next()){
				try {
					final Blob blob = resultSetSelectCompleteLob.getBlob(idx++);
					// The object is serialized again here, so the bytes written are its current
					// form and not only the array checked against the threshold.
					schedulerAction._objActionObjectByArr = TomObjectBase.serializedObject(schedulerAction._objActionObject, schedulerAction._objActionObjectByArr, true);
					final byte[] objByteArr = schedulerAction._objActionObjectByArr;
					// getBinaryOutputStream and getChunkSize are looked up by reflection on the
					// Blob's runtime class and run inside doPrivileged. Checked failures, such as
					// a missing method, an invocation error or an I/O error, arrive wrapped in
					// PrivilegedActionException.
					AccessController.doPrivileged(new PrivilegedExceptionAction<Object>() {
						public Object run() throws Exception {
							Class<? extends Blob> oracleBlobClass = blob.getClass();

							Method getOut = oracleBlobClass.getMethod("getBinaryOutputStream",
									(Class[]) null);
							Method getChunkSize = oracleBlobClass.getMethod("getChunkSize",
									(Class[]) null);

							OutputStream out = (OutputStream) getOut.invoke(blob, (Object[]) null);
							int chunk = (Integer) getChunkSize.invoke(blob, (Object[]) null);

							byte[] data = objByteArr;
							int numBytes = data.length;

							// Whole chunks are written, then the remainder. With 2500 bytes and a
							// chunk of 1024, the writes are 1024 bytes at 0, 1024 at 1024 and 452
							// at 2048. When pos + chunk equals numBytes, the else branch writes a
							// final full chunk.
							for (int pos = 0; pos < numBytes; pos += chunk) {
								if (pos + chunk < numBytes) {
									out.write(data, pos, chunk);
								} else {
									out.write(data, pos, numBytes - pos);
								}
							}
							out.close();
							return null;
						}
					});
				} catch (PrivilegedActionException pae) {
					if (TraceLog.isTracing) {
						TraceLog.trace(TraceLogger.TYPE_DEBUG, pae.toString());
					}
					// The exception from getException is passed on, not the
					// PrivilegedActionException wrapper.
					throw new TomSQLException(pae.getException());
				}
			}
			}
			finally {
				// The statement and result set are closed whether the write succeeded or threw.
				JdbcResource.close(pstmtSelectCompleteLob, resultSetSelectCompleteLob);
				}
			} // if - lob
	} // updateLobs4Oracle

	/**
	 * Returns an insert statement with no parameters bound; the caller binds it with
	 * setParametersForInsertStmt before executing it.
	 */
	static final TomPreparedStatement newInsertStatement(DatabaseContext ctx) throws SQLException {
		// precondition
		Connection connection = ctx.getConnection();
		Assert.precondition(connection != null, "database connection != null");

		DbSystem dbSystem = ctx.getDbSystem();
	 	final String dbSchemaPrefix = ctx.getDatabaseSchemaPrefix();

		String strStmt = null;
		// Slot 1 holds the insert text.
		int	statementNumber = 1;

		SQLStatement stmt = DbAccSchedulerAction._statements[statementNumber];
		if(stmt != null &&
			stmt.check(dbSystem.getDbSystem(), dbSchemaPrefix)){
			strStmt = stmt.getStatement();
		}
		else{
			// Both branches give the same four-parameter text, in table column order.
			switch(dbSystem.getDbSystem()) {
				case DbSystem.DBSYSTEM_DB2V7ZOS:
					strStmt =
						"INSERT INTO "+ dbSchemaPrefix + "SCHEDULER_ACTION_T (" +
						 "SCHEDULER_ID, OID, ACTION_OBJECT, VERSION_ID ) VALUES ( " +
						 "?, ?, ?, ?)";
					break;
				default:
					strStmt =
						"INSERT INTO "+ dbSchemaPrefix + "SCHEDULER_ACTION_T (" +
						 "SCHEDULER_ID, OID, ACTION_OBJECT, VERSION_ID ) VALUES ( " +
						 "?, ?, ?, ?)";
					break;
			}
			// The stored entry records the system and prefix, so a later call from a context that
			// check rejects rebuilds the text.
			DbAccSchedulerAction._statements[statementNumber] =
				new SQLStatement(strStmt, dbSystem.getDbSystem(), dbSchemaPrefix);
		}

		if(TraceLog.isTracing) {
			TraceLog.trace(TraceLogger.TYPE_DEBUG, strStmt);
		}

		// create prepared statement
		return TomPreparedStatement.prepare(ctx, strStmt);
	} //newInsertStatement

	/**
	 * Binds parameters 1 to 4. Unlike the update variant, it leaves the object's VERSION_ID as it
	 * is.
	 */
	static final void setParametersForInsertStmt(DatabaseContext ctx,
												 SchedulerAction schedulerAction,
												 TomPreparedStatement pstmt)
	throws SQLException {
		if(TraceLog.isTracing) {
			TraceLog.trace(TraceLogger.TYPE_DEBUG, schedulerAction.traceString());
		}
		memberToStatement(ctx.getDbSystem(), schedulerAction, pstmt);
	} //setParametersForInsertStmt

	/**
	 * Deletes the row with the key's SCHEDULER_ID and returns the affected count, which is 0 when
	 * no such row exists.
	 */
	static final int delete(DatabaseContext ctx, SchedulerActionPrimKey pk)
	throws SQLException {
		// precondition
		Connection con = ctx.getConnection();
		Assert.precondition(con != null, "database connection != null");

		short sDbSystem = ctx.getDbSystem().getDbSystem();
		final String dbSchemaPrefix = ctx.getDatabaseSchemaPrefix();

		String strStmt = null;
		// Slot 2 holds the delete text.
		int	statementNumber = 2;

		SQLStatement stmt = DbAccSchedulerAction._statements[statementNumber];
		if(stmt != null &&
			stmt.check(sDbSystem, dbSchemaPrefix)){
			strStmt = stmt.getStatement();
		}
		else{
			switch(sDbSystem) {
				case DbSystem.DBSYSTEM_DB2V7ZOS:
					strStmt =
						"DELETE FROM "+ dbSchemaPrefix +"SCHEDULER_ACTION_T "+
						"WHERE (SCHEDULER_ID = ?)";
					break;
				// Only DBSYSTEM_MSSQL2000 puts the WITH (ROWLOCK) table hint after the table name;
				// every other branch gives the plain DELETE.
				case DbSystem.DBSYSTEM_MSSQL2000:
					strStmt =
						"DELETE FROM "+ dbSchemaPrefix +"SCHEDULER_ACTION_T "+	"WITH (ROWLOCK) " +
						"WHERE (SCHEDULER_ID = ?)";
					break;
				default:
					if (DbHelper.isDbSystemOracle(sDbSystem)) {
						strStmt =
						"DELETE FROM "+ dbSchemaPrefix +"SCHEDULER_ACTION_T "+
						"WHERE (SCHEDULER_ID = ?)";
					} else {
						strStmt =
						"DELETE FROM "+ dbSchemaPrefix +"SCHEDULER_ACTION_T "+
						"WHERE (SCHEDULER_ID = ?)";
					}
					break;
			}
			DbAccSchedulerAction._statements[statementNumber] =
				new SQLStatement(strStmt, sDbSystem, dbSchemaPrefix);
		}

		if(TraceLog.isTracing) {
			TraceLog.trace(TraceLogger.TYPE_DEBUG, strStmt);
		}

		if(TraceLog.isTracing) {
			TraceLog.trace(TraceLogger.TYPE_DEBUG, pk.traceString());
		}

		int iIdx = 1;
		TomPreparedStatement pstmt = TomPreparedStatement.prepare(ctx, strStmt);
		String strSchedulerIdJdbc;
		strSchedulerIdJdbc = pk._strSchedulerId;
		pstmt.setString(iIdx++, strSchedulerIdJdbc);

		int rows = pstmt.executeUpdate(true);
		if(TraceLog.isTracing) {
			TraceLog.trace(TraceLogger.TYPE_DEBUG, Integer.toString(rows));
		}

		return rows;
	} //delete

	/**
	 * Returns an unbound update with five parameters, four SET values followed by the key in
	 * WHERE, to be filled by setParametersForUpdateStmt.
	 */
	static final TomPreparedStatement newUpdateStatement(DatabaseContext ctx) throws SQLException {
		// precondition
		Connection connection = ctx.getConnection();
		Assert.precondition(connection != null, "database connection != null");

		short sDbSystem = ctx.getDbSystem().getDbSystem();
	 	final String dbSchemaPrefix = ctx.getDatabaseSchemaPrefix();

		String strStmt = null;
		// Slot 3 holds the update text.
		int	statementNumber = 3;

		SQLStatement stmt = DbAccSchedulerAction._statements[statementNumber];
		if(stmt != null &&
			stmt.check(sDbSystem, dbSchemaPrefix)){
			strStmt = stmt.getStatement();
		}
		else{
			switch(sDbSystem) {
				case DbSystem.DBSYSTEM_DB2V7ZOS:
					// SCHEDULER_ID is both set and matched, and setParametersForUpdateStmt binds
					// the same key to parameter 1 and parameter 5, so the key of the row never
					// changes.
					strStmt =
						"UPDATE "+ dbSchemaPrefix +"SCHEDULER_ACTION_T "+
						 "SET SCHEDULER_ID = ?, OID = ?, ACTION_OBJECT = ?, VERSION_ID = ? "+
						 "WHERE (SCHEDULER_ID = ?)";
					break;
				case DbSystem.DBSYSTEM_MSSQL2000:
					strStmt =
						"UPDATE "+ dbSchemaPrefix +"SCHEDULER_ACTION_T "+ "WITH (ROWLOCK) " +
						 "SET SCHEDULER_ID = ?, OID = ?, ACTION_OBJECT = ?, VERSION_ID = ? "+
						 "WHERE (SCHEDULER_ID = ?)";
					break;
				default:
					if (DbHelper.isDbSystemOracle(sDbSystem)) {
						strStmt =
						"UPDATE "+ dbSchemaPrefix +"SCHEDULER_ACTION_T "+
						 "SET SCHEDULER_ID = ?, OID = ?, ACTION_OBJECT = ?, VERSION_ID = ? "+
						 "WHERE (SCHEDULER_ID = ?)";
					} else {
						strStmt =
						"UPDATE "+ dbSchemaPrefix +"SCHEDULER_ACTION_T "+
						 "SET SCHEDULER_ID = ?, OID = ?, ACTION_OBJECT = ?, VERSION_ID = ? "+
						 "WHERE (SCHEDULER_ID = ?)";
					}
					break;
			}
			DbAccSchedulerAction._statements[statementNumber] =
				new SQLStatement(strStmt, sDbSystem, dbSchemaPrefix);
		}

		if(TraceLog.isTracing) {
			TraceLog.trace(TraceLogger.TYPE_DEBUG, strStmt);
		}

		// create prepared statement
		return TomPreparedStatement.prepare(ctx, strStmt);
	} //newUpdateStatement

	static final void setParametersForUpdateStmt(DatabaseContext ctx,
												 SchedulerAction schedulerAction,
												 TomPreparedStatement pstmt)
	throws SQLException {
		// The object's version is raised before binding, so the row receives the new value. As a
		// short, 32767 wraps to -32768.
		schedulerAction.setVersionId((short)(schedulerAction.getVersionId() + 1));
		if(TraceLog.isTracing) {
			TraceLog.trace(TraceLogger.TYPE_DEBUG, schedulerAction.traceString());
		}
		memberToStatement(ctx.getDbSystem(), schedulerAction, pstmt);

		// Index 5 is the WHERE parameter, following the four SET parameters bound by
		// memberToStatement.
		int iIdx = 5;
		String strSchedulerIdJdbc = schedulerAction._pk._strSchedulerId;
		pstmt.setString(iIdx++, strSchedulerIdJdbc);
	} //setParametersForUpdateStmt

	/**
	 * Reads the next row of a resource opened by openFetchBySchedulerId into the object, and
	 * returns false once no row remains.
	 */
	static final boolean fetch(DbSystem dbSystem, JdbcResource jdbcResource, SchedulerAction tomObject)
	throws SQLException {
		return resultToMember(dbSystem, jdbcResource.getResultSet(), tomObject);
	} //fetch

	/**
	 * Runs an UPDATE that sets VERSION_ID to itself, so no value changes but the matching row is
	 * still updated. The returned count shows whether a row with this key exists.
	 */
	static final int doDummyUpdate(Tom tom,
								   SchedulerActionPrimKey pk)
	throws SQLException {
		// precondition
		Assert.precondition(tom.getConnection() != null, "database connection != null");

		if(TraceLog.isTracing) {
			TraceLog.entry();
		}

		short sDbSystem = tom.getDbSystem().getDbSystem();
	 	final String dbSchemaPrefix = tom.getDatabaseSchemaPrefix();

		String strUpdStmt = null;
		// Slot 4 holds the no-change update text.
		int	statementNumber = 4;
		SQLStatement updStmt = DbAccSchedulerAction._statements[statementNumber];
		if(updStmt != null &&
			updStmt.check(sDbSystem, dbSchemaPrefix)){
			strUpdStmt = updStmt.getStatement();
		}
		else{
			switch(sDbSystem) {
				case DbSystem.DBSYSTEM_DB2V7ZOS:
					strUpdStmt =
						"UPDATE "+ dbSchemaPrefix +"SCHEDULER_ACTION_T "+
							 "SET VERSION_ID=VERSION_ID "+
							 "WHERE (SCHEDULER_ID = ?)";
					break;
				case DbSystem.DBSYSTEM_MSSQL2000:
					strUpdStmt =
						"UPDATE "+ dbSchemaPrefix +"SCHEDULER_ACTION_T "+ "WITH (ROWLOCK) " +
							 "SET VERSION_ID=VERSION_ID "+
							 "WHERE (SCHEDULER_ID = ?)";
					break;
				default:
					if (DbHelper.isDbSystemOracle(sDbSystem)) {
						strUpdStmt =
						"UPDATE "+ dbSchemaPrefix +"SCHEDULER_ACTION_T "+
							 "SET VERSION_ID=VERSION_ID "+
							 "WHERE (SCHEDULER_ID = ?)";
					} else {
						strUpdStmt =
						"UPDATE "+ dbSchemaPrefix +"SCHEDULER_ACTION_T "+
							 "SET VERSION_ID=VERSION_ID "+
							 "WHERE (SCHEDULER_ID = ?)";
					}
					break;
			}
			DbAccSchedulerAction._statements[statementNumber] =
				new SQLStatement(strUpdStmt, sDbSystem, dbSchemaPrefix);
		}

		if(TraceLog.isTracing) {
			TraceLog.trace(TraceLogger.TYPE_DEBUG, strUpdStmt);
		}

		int iIdx = 1;
		TomPreparedStatement pstmt = TomPreparedStatement.prepare(tom, strUpdStmt);

		String strSchedulerIdJdbc;
		strSchedulerIdJdbc = pk._strSchedulerId;
		pstmt.setString(iIdx++, strSchedulerIdJdbc);
		if(TraceLog.isTracing) {
			TraceLog.trace(TraceLogger.TYPE_DEBUG, "set 1 = " + String.valueOf(strSchedulerIdJdbc));
		}

		int updatedRows = pstmt.executeUpdate(true);
		if(TraceLog.isTracing) {
			TraceLog.exit(new Integer(updatedRows));
		}

		return updatedRows;
	} //doDummyUpdate

	/**
	 * Returns true only when a row with this key carries exactly this version. With forUpdate, the
	 * query also gets the lock clause or hint supplied by DbSystem.
	 */
	static final boolean verifyVersionAndLock(DatabaseContext ctx,
											  SchedulerActionPrimKey pk,
											  short sVersionId,
											  boolean forUpdate)
	throws SQLException {
		// precondition
		Assert.precondition(ctx.getConnection() != null, "database connection != null");

		short sDbSystem = ctx.getDbSystem().getDbSystem();
	 	final String dbSchemaPrefix = ctx.getDatabaseSchemaPrefix();

		String strStmt = null;
		// forUpdate moves to slot 6, so the locking and non-locking texts are cached separately.
		int	statementNumber = 5;
		if (forUpdate)
			statementNumber++;

		SQLStatement stmt = DbAccSchedulerAction._statements[statementNumber];
		if(stmt != null &&
			stmt.check(sDbSystem, dbSchemaPrefix)){
			strStmt = stmt.getStatement();
		}
		else{
			switch(sDbSystem) {
				case DbSystem.DBSYSTEM_DB2V7ZOS:
				strStmt =
					"SELECT 'Y' FROM "+ dbSchemaPrefix +"SCHEDULER_ACTION_T "+
						"WHERE (SCHEDULER_ID = ?) "+
						"AND (VERSION_ID = ?)"+(forUpdate? ctx.getDbSystem().getForUpdateString() : "");
					break;
				case DbSystem.DBSYSTEM_MSSQL2000:
					// For DBSYSTEM_MSSQL2000 the lock request is a table hint after the table
					// name: getForUpdateHint when locking, WITH (ROWLOCK) otherwise. Other systems
					// append getForUpdateString after the WHERE clause.
					strStmt =
					"SELECT 'Y' FROM "+ dbSchemaPrefix +"SCHEDULER_ACTION_T "+ (forUpdate ? ctx.getDbSystem().getForUpdateHint() : " WITH (ROWLOCK) ") +
						" WHERE (SCHEDULER_ID = ?) "+
						"AND (VERSION_ID = ?)";
					break;
				default:
					if (DbHelper.isDbSystemOracle(sDbSystem)) {
						strStmt =
						"SELECT 'Y' FROM "+ dbSchemaPrefix +"SCHEDULER_ACTION_T "+
						"WHERE (SCHEDULER_ID = ?) "+
						"AND (VERSION_ID = ?)"+(forUpdate? ctx.getDbSystem().getForUpdateString() : "");
					} else {
						strStmt =
						"SELECT 'Y' FROM "+ dbSchemaPrefix +"SCHEDULER_ACTION_T "+
						"WHERE (SCHEDULER_ID = ?) "+
						"AND (VERSION_ID = ?)"+(forUpdate? ctx.getDbSystem().getForUpdateString() : "");
					}
				break;
			}
			DbAccSchedulerAction._statements[statementNumber] = new SQLStatement(strStmt, sDbSystem, dbSchemaPrefix);
		}

		if(TraceLog.isTracing) {
			TraceLog.trace(TraceLogger.TYPE_DEBUG, strStmt);
		}

		TomPreparedStatement pstmt = null;
		ResultSet rs = null;
		try {
			pstmt = TomPreparedStatement.prepare(ctx, strStmt);
			int iIdx = 1;

			String strSchedulerIdJdbc;
			strSchedulerIdJdbc = pk._strSchedulerId;
			pstmt.setString(iIdx++, strSchedulerIdJdbc);
			if(TraceLog.isTracing) {
				TraceLog.trace(TraceLogger.TYPE_DEBUG, "set 1 = " + String.valueOf(strSchedulerIdJdbc));
			}

			short sVersionIdJdbc;
			sVersionIdJdbc = sVersionId;
			// The version is the second parameter, matched against VERSION_ID.
			pstmt.setShort(iIdx++, sVersionIdJdbc);
			if(TraceLog.isTracing) {
				TraceLog.trace(TraceLogger.TYPE_DEBUG, "set 2 = " + String.valueOf(sVersionIdJdbc));
			}

			// Only existence matters, so at most one row is fetched.
			pstmt.setMaxRows(1);
			rs = pstmt.executeQuery();
			// rs.next() is evaluated before the finally block closes the result set and statement.
			return rs.next();
		}
		finally {
			JdbcResource.close(pstmt, rs);
		}
	} //verifyVersionAndLock

	/**
	 * Reads committed data only, by passing readUncommitted as false.
	 */
	static final boolean select(DatabaseContext ctx,
								SchedulerActionPrimKey pk,
								SchedulerAction schedulerAction,
								boolean forUpdate)
	throws SQLException {
		return select(ctx, pk, schedulerAction, forUpdate, false);
	}

	/**
	 * Loads the row with this key into schedulerAction and returns whether it was found.
	 */
	static final boolean select(DatabaseContext ctx,
								SchedulerActionPrimKey pk,
								SchedulerAction schedulerAction,
								boolean forUpdate,
								boolean readUncommitted)
	throws SQLException {
		// precondition
		Assert.precondition(ctx.getConnection() != null, "database connection != null");

		short sDbSystem = ctx.getDbSystem().getDbSystem();
	 	final String dbSchemaPrefix = ctx.getDatabaseSchemaPrefix();

		String strStmt = null;
		// Slot 7 holds the plain text and slot 8 the locking text.
		int	statementNumber = 7;
		if (forUpdate)
			statementNumber++;

		SQLStatement stmt = DbAccSchedulerAction._statements[statementNumber];
		if(stmt != null &&
			stmt.check(sDbSystem, dbSchemaPrefix)){
			strStmt = stmt.getStatement();
		}
		else{
			switch(sDbSystem) {
				case DbSystem.DBSYSTEM_DB2V7ZOS:
					strStmt =
						"SELECT SCHEDULER_ID, OID, ACTION_OBJECT, VERSION_ID FROM "+ dbSchemaPrefix +"SCHEDULER_ACTION_T "+
						"WHERE (SCHEDULER_ID = ?)"+(forUpdate? ctx.getDbSystem().getForUpdateString(): "");
					break;
				case DbSystem.DBSYSTEM_MSSQL2000:
					strStmt =
						"SELECT SCHEDULER_ID, OID, ACTION_OBJECT, VERSION_ID FROM "+ dbSchemaPrefix +"SCHEDULER_ACTION_T "+(forUpdate? ctx.getDbSystem().getForUpdateHint(): " WITH (ROWLOCK) ") +
						" WHERE (SCHEDULER_ID = ?)";
					break;
				default:
					if (DbHelper.isDbSystemOracle(sDbSystem)) {
						strStmt =
						"SELECT SCHEDULER_ID, OID, ACTION_OBJECT, VERSION_ID FROM "+ dbSchemaPrefix +"SCHEDULER_ACTION_T "+
						"WHERE (SCHEDULER_ID = ?)"+(forUpdate? ctx.getDbSystem().getForUpdateString(): "");
					} else {
						strStmt =
						"SELECT SCHEDULER_ID, OID, ACTION_OBJECT, VERSION_ID FROM "+ dbSchemaPrefix +"SCHEDULER_ACTION_T "+
						"WHERE (SCHEDULER_ID = ?)"+(forUpdate? ctx.getDbSystem().getForUpdateString(): "");
					}
				break;
			}
			DbAccSchedulerAction._statements[statementNumber] = new SQLStatement(strStmt, sDbSystem, dbSchemaPrefix);
		}

		// WITH UR is appended after the text is cached, so slot 7 never contains it and other
		// callers are unaffected. It is added only on isDb2 systems, and never together with
		// forUpdate.
		if (!forUpdate && readUncommitted && ctx.getDbSystem().isDb2()) {
			strStmt += " WITH UR";
		}

		TomPreparedStatement pstmt = null;
		ResultSet rs = null;
		if(TraceLog.isTracing) {
			TraceLog.trace(TraceLogger.TYPE_DEBUG, strStmt);
		}

		boolean bResultFound;
		try {
			pstmt = TomPreparedStatement.prepare(ctx, strStmt);
			int iIdx = 1;

			String strSchedulerIdJdbc;
			strSchedulerIdJdbc = pk._strSchedulerId;
			pstmt.setString(iIdx++, strSchedulerIdJdbc);
			if(TraceLog.isTracing) {
				TraceLog.trace(TraceLogger.TYPE_DEBUG, "set 1 = " + String.valueOf(strSchedulerIdJdbc));
			}

			rs = pstmt.executeQuery();
			// resultToMember fills the object only when a row is found.
			bResultFound = resultToMember(ctx.getDbSystem(), rs, schedulerAction);
		}
		finally {
			// Both resources are closed before returning; the object has already been filled from
			// the row.
			JdbcResource.close(pstmt, rs);
		}
		return bResultFound;
	} //select

	/**
	 * Opens a cursor over rows with this SCHEDULER_ID and hands the statement and result set to
	 * the caller in a JdbcResource, which the caller must close. fetch then reads one row per
	 * call.
	 */
	static final JdbcResource openFetchBySchedulerId(DatabaseContext ctx,
			String strSchedulerIdJdbc,
			boolean forUpdate)
	throws SQLException {
		// precondition
		Assert.precondition(ctx.getConnection() != null, "database connection != null");

		short sDbSystem = ctx.getDbSystem().getDbSystem();
	 	final String dbSchemaPrefix = ctx.getDatabaseSchemaPrefix();

		String strStmt = null;
		// Slot 9 holds the plain text and slot 10 the locking text.
		int	statementNumber = 9;
		if (forUpdate)
			statementNumber++;
		SQLStatement stmt = DbAccSchedulerAction._statements[statementNumber];
		if(stmt != null &&
			stmt.check(sDbSystem, dbSchemaPrefix)){
			strStmt = stmt.getStatement();
		}
		else{
			switch(sDbSystem) {
				case DbSystem.DBSYSTEM_DB2V7ZOS:
					strStmt =
						"SELECT SCHEDULER_ID, OID, ACTION_OBJECT, VERSION_ID FROM "+ dbSchemaPrefix +"SCHEDULER_ACTION_T "+
						"WHERE (SCHEDULER_ID = ?) " +(forUpdate? ctx.getDbSystem().getForUpdateString() : "");
					break;
				case DbSystem.DBSYSTEM_MSSQL2000:
					strStmt =
						"SELECT SCHEDULER_ID, OID, ACTION_OBJECT, VERSION_ID FROM "+ dbSchemaPrefix +"SCHEDULER_ACTION_T "+ (forUpdate? ctx.getDbSystem().getForUpdateHint(): " WITH (ROWLOCK) ") +
						"WHERE (SCHEDULER_ID = ?) ";
					break;
				default:
					if (DbHelper.isDbSystemOracle(sDbSystem)) {
						strStmt =
						"SELECT SCHEDULER_ID, OID, ACTION_OBJECT, VERSION_ID FROM "+ dbSchemaPrefix +"SCHEDULER_ACTION_T "+
						"WHERE (SCHEDULER_ID = ?) " +(forUpdate? ctx.getDbSystem().getForUpdateString() : "");
					} else {
						strStmt =
						"SELECT SCHEDULER_ID, OID, ACTION_OBJECT, VERSION_ID FROM "+ dbSchemaPrefix +"SCHEDULER_ACTION_T "+
						"WHERE (SCHEDULER_ID = ?) " +(forUpdate? ctx.getDbSystem().getForUpdateString() : "");
					}
					break;
			}
			DbAccSchedulerAction._statements[statementNumber] = new SQLStatement(strStmt, sDbSystem, dbSchemaPrefix);
		}

		if(TraceLog.isTracing) {
			TraceLog.trace(TraceLogger.TYPE_DEBUG, strStmt);
		}

		ResultSet rs = null;
		TomPreparedStatement pstmt = null;
		// The statement is prepared before the try, so the finally block can refer to it.
		pstmt = TomPreparedStatement.prepare(ctx, strStmt);
		try {
			int iIdx = 1;
			pstmt.setString(iIdx++, strSchedulerIdJdbc);
			if(TraceLog.isTracing) {
				TraceLog.trace(TraceLogger.TYPE_DEBUG, "set 1 = " + String.valueOf(strSchedulerIdJdbc));
			}
			rs = pstmt.executeQuery();
		}
		finally {
			// rs is still null only when setString or executeQuery threw, so the statement is
			// closed only on failure. On success it belongs to the returned JdbcResource.
			if(rs == null) {
				pstmt.close();
			}
		}
		return new JdbcResource(pstmt, rs);
	} //openFetchBySchedulerId

	/**
	 * Deletes by the OID column instead of the key, returning the number of rows removed.
	 */
	static final int deleteDbByOID(Tom tom, OID OID)
	throws SQLException {
		// precondition
		Assert.precondition(tom.getConnection() != null, "database connection != null");

		short sDbSystem = tom.getDbSystem().getDbSystem();
	 	final String dbSchemaPrefix = tom.getDatabaseSchemaPrefix();

		String strStmt = null;
		// Slot 11 holds the delete-by-OID text.
		int	statementNumber = 11;
		SQLStatement stmt = DbAccSchedulerAction._statements[statementNumber];
		if(stmt != null &&
			stmt.check(sDbSystem, dbSchemaPrefix)){
			strStmt = stmt.getStatement();
		}
		else{
			switch(sDbSystem) {
				case DbSystem.DBSYSTEM_DB2V7ZOS:
					strStmt =
					"DELETE FROM "+dbSchemaPrefix+"SCHEDULER_ACTION_T  WHERE (OID = ?) ";
					break;
				case DbSystem.DBSYSTEM_MSSQL2000:
					strStmt =
						"DELETE FROM "+dbSchemaPrefix+"SCHEDULER_ACTION_T  "+ "WITH (ROWLOCK) " +
					"WHERE (OID = ?) ";
					break;
				default:
					// Where isDbSystemOracle is true, the parameter is wrapped in HEXTORAW, which
					// the database applies to the bound value before comparing it with OID.
					if (DbHelper.isDbSystemOracle(sDbSystem)) {
						strStmt =
						"DELETE FROM "+dbSchemaPrefix+"SCHEDULER_ACTION_T  "+
						"WHERE (OID = HEXTORAW(?)) ";
					} else {
						strStmt =
						"DELETE FROM "+dbSchemaPrefix+"SCHEDULER_ACTION_T  "+
						"WHERE (OID = ?) ";
					}
					break;
			}
			DbAccSchedulerAction._statements[statementNumber] =
				new SQLStatement(strStmt, sDbSystem, dbSchemaPrefix);
		}

		if(TraceLog.isTracing) {
			TraceLog.trace(TraceLogger.TYPE_DEBUG, strStmt);
		}

		int iIdx = 1;
		TomPreparedStatement pstmt = TomPreparedStatement.prepare(tom, strStmt);
		pstmt.setStmtBinary(iIdx++, OID);
		if(TraceLog.isTracing) {
			TraceLog.trace(TraceLogger.TYPE_DEBUG, "set 1 = " + String.valueOf(OID));
		}

		int rows = pstmt.executeUpdate(true);
		// tom is notified only when at least one row was removed; deleting nothing leaves its
		// state unchanged.
		if (rows>0)
			tom.notifyUncommittedUpdates();
		if(TraceLog.isTracing) {
			TraceLog.trace(TraceLogger.TYPE_DEBUG, Integer.toString(rows));
		}
		return rows;
	} //deleteDbByOID

	/**
	 * Gives the unconditioned, ordered key query, whose results getPrimaryKeys turns into keys.
	 */
	public final String getSelectPKStmt(DatabaseContext ctx){
		return getSelectPKStmtWithConditionOrdered(ctx, null, true);
	}

	/**
	 * Reads column 1 of each remaining row into a new key. An empty result set gives an empty
	 * list.
	 */
	public final List<SchedulerActionPrimKey> getPrimaryKeys(DatabaseContext ctx, ResultSet rs) throws SQLException{
		ArrayList<SchedulerActionPrimKey> pks = new ArrayList<SchedulerActionPrimKey>();
		SchedulerActionPrimKey pk = null;
		while (rs.next()) {
			pk = new SchedulerActionPrimKey();
			pk._strSchedulerId = rs.getString(1);
			pks.add(pk);
		}
		return pks;
	}

	/**
	 * Loads the row with readUncommitted set to true, which adds WITH UR on DB2 systems, and
	 * returns null when no row has this key.
	 */
	public final TomObjectBase newTomObjectBase(DatabaseContext ctx, TomObjectPkBase pk) throws SQLException{
		SchedulerAction tomObj =
			new SchedulerAction((SchedulerActionPrimKey)pk, false, true);
		boolean exists = select(ctx, tomObj._pk, tomObj, false, true);

		TomObjectBase tomObjBase = null;
		if(exists) {
			tomObjBase = (TomObjectBase)tomObj;
		}
		return tomObjBase;
	}

	public final String getSelectPKStmtWithCondition(DatabaseContext ctx, String condition){
		return getSelectPKStmtWithConditionOrdered(ctx, condition, true);
	}

	/**
	 * With condition "VERSION_ID > 0" and ordered true, the result is "SELECT SCHEDULER_ID FROM "
	 * + prefix + "SCHEDULER_ACTION_T WHERE (VERSION_ID > 0) ORDER BY SCHEDULER_ID". A null
	 * condition drops the WHERE, and ordered false drops the ORDER BY.
	 */
	public final String getSelectPKStmtWithConditionOrdered(DatabaseContext ctx, String condition, boolean ordered){
		String selectStmt = null;
		short sDbSystem = ctx.getDbSystem().getDbSystem();
		String where =	condition != null?" WHERE ("+condition+")":"";
		String order = ordered?" ORDER BY SCHEDULER_ID":"";
		String orderZ = ordered?" ORDER BY SCHEDULER_ID":"";
		selectStmt = "SELECT SCHEDULER_ID FROM " + ctx.getDatabaseSchemaPrefix() + "SCHEDULER_ACTION_T" + where + order;
		// For DBSYSTEM_DB2V7ZOS the text is rebuilt with orderZ, which holds the same clause as
		// order.
		if(sDbSystem == DbSystem.DBSYSTEM_DB2V7ZOS) {
			selectStmt = "SELECT SCHEDULER_ID FROM " + ctx.getDatabaseSchemaPrefix() + "SCHEDULER_ACTION_T" + where + orderZ;
		}
		return selectStmt;
	}

	/**
	 * Wraps the condition in WHERE as above; a null condition gives a DELETE over the whole table.
	 */
	public final String getDeleteStmtWithCondition(DatabaseContext ctx, String condition){
		String selectStmt = null;
		short sDbSystem = ctx.getDbSystem().getDbSystem();
		String where =	condition != null?" WHERE ("+condition+")":"";
		selectStmt = "DELETE FROM " + ctx.getDatabaseSchemaPrefix() + "SCHEDULER_ACTION_T" + where;
		if(sDbSystem == DbSystem.DBSYSTEM_DB2V7ZOS) {
			selectStmt = "DELETE FROM " + ctx.getDatabaseSchemaPrefix() + "SCHEDULER_ACTION_T" + where;
		}
		return selectStmt;
	}

	/**
	 * Filled once in the static block and shared by every instance, keyed by the name of the
	 * foreign entity.
	 */
	private static final Map<String, ForeignKey> foreignKeys = new HashMap<String, ForeignKey>();
	private static final Map<String, ForeignKey> foreignKeysDB2zV7 = new HashMap<String, ForeignKey>();
	static {
		// Each map holds the single entry ProcessInstanceB, on column OID, together with the value
		// 2 passed to ForeignKeyImpl.
		foreignKeys.put("ProcessInstanceB", new ForeignKeyImpl("ProcessInstanceB", new String[]{"OID"}, new short[]{2}));
		foreignKeysDB2zV7.put("ProcessInstanceB", new ForeignKeyImpl("ProcessInstanceB", new String[]{"OID"}, new short[]{2}));
	}
	/**
	 * DBSYSTEM_DB2V7ZOS gets its own map; every other system gets foreignKeys.
	 */
	public final Map<String, ForeignKey> getForeignKeys(short dbSystem) {
		if (dbSystem == DbSystem.DBSYSTEM_DB2V7ZOS) {
			return foreignKeysDB2zV7;
		} else {
			return foreignKeys;
		}
	}
	/**
	 * Returns null for a name with no entry, since HashMap.get finds nothing.
	 */
	public final ForeignKey getForeignKey(DatabaseContext ctx, String foreignEntity) {
		short dbsystem = ctx.getDbSystem().getDbSystem();
		if (dbsystem == DbSystem.DBSYSTEM_DB2V7ZOS) {
			return foreignKeysDB2zV7.get(foreignEntity);
		} else {
			return foreignKeys.get(foreignEntity);
		}
	}
	/**
	 * Throws ClassCastException for a key that is not a SchedulerActionPrimKey.
	 */
	public final int deleteByPrimaryKey(DatabaseContext ctx, TomObjectPkBase pk) throws SQLException{
		return delete(ctx, (SchedulerActionPrimKey)pk);
	}
	private static final int NUMBER_OF_SQL_STATEMENTS = 12;
	/**
	 * Twelve slots, indexed by the statementNumber values: 0 LOB select, 1 insert, 2 delete, 3
	 * update, 4 no-change update, 5 and 6 version check, 7 and 8 select, 9 and 10 fetch cursor, 11
	 * delete by OID.
	 */
	private static final SQLStatement[] _statements = new SQLStatement[NUMBER_OF_SQL_STATEMENTS];
} //DbAccSchedulerAction
