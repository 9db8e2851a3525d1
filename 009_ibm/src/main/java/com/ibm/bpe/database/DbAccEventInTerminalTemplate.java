/*
 * Maps EventInTerminalTemplate objects to and from rows of the event-in-terminal template table
 * over JDBC. Each query is picked per database system: a short table and column name form for
 * dbSystem 4, a form with HEXTORAW-wrapped key parameters, and a plain one. Every SELECT and the
 * INSERT list the same seven columns in the same order, so resultToMember and memberToStatement
 * share indexes 1 to 7. The single-row methods open and close their own statement. The openFetch
 * methods instead return a DbAccFetchContext that the caller drains with fetch and releases with
 * close.
 */
package com.ibm.bpe.database;

import com.ibm.bpe.api.ATID;
import com.ibm.bpe.api.ETID;
import com.ibm.bpe.api.PTID;
import com.ibm.bpe.api.TTID;
import com.ibm.bpe.util.Assert;
import com.ibm.bpe.util.TraceLog;
import com.ibm.bpe.util.TraceLogger;

import java.io.OutputStream;
import java.lang.reflect.Method;
import java.security.AccessController;
import java.security.PrivilegedActionException;
import java.security.PrivilegedExceptionAction;
import java.sql.Blob;
import java.sql.PreparedStatement;
import java.sql.ResultSet;
import java.sql.SQLException;

/**
 * All members are static and the class holds no state. Each method works on the connection of the
 * Tom passed in, or on a fetch context.
 */
class DbAccEventInTerminalTemplate {
	/**
	 * Advances rs by one row and, if there is one, copies its seven columns into member. It
	 * returns false without touching member when no row is left. The column indexes must match the
	 * SELECT order used by select and the openFetch methods.
	 */
	private final static boolean resultToMember(final short dbSystem,
			ResultSet rs, EventInTerminalTemplate member) throws SQLException {
		boolean fetched = rs.next();
		if (fetched) {
			byte byArrETID[] = DbAccBase.readResultBinary(dbSystem, rs, 1);
			member._pk._idETID = (ETID) BaseId.newId(byArrETID);
			if (TraceLog.isTracing) {
				TraceLog.trace(TraceLogger.TYPE_DEBUG, String
						.valueOf(member._pk._idETID));
			}
			byte byArrATID[] = DbAccBase.readResultBinary(dbSystem, rs, 2);
			member._pk._idATID = (ATID) BaseId.newId(byArrATID);
			if (TraceLog.isTracing) {
				TraceLog.trace(TraceLogger.TYPE_DEBUG, String
						.valueOf(member._pk._idATID));
			}
			byte byArrTTID[] = DbAccBase.readResultBinary(dbSystem, rs, 3);
			// The nullable TTID column becomes null when the driver returns no bytes or reports
			// SQL NULL.
			if (byArrTTID != null && !rs.wasNull()) {
				member._idTTID = (TTID) BaseId.newId(byArrTTID);
			} else
				member._idTTID = null;
			member._strSubProcessEventName = rs.getString(4);
			if (rs.wasNull()) {
				member._strSubProcessEventName = null;
			}
			member._strTMappingCode = rs.getString(5);
			if (rs.wasNull()) {
				member._strTMappingCode = null;
			}
			member._objMappingCodeByArr = DbAccBase.readResultBlob(rs, 6);
			// Only the raw MAPPING_CODE bytes are kept. The object field is cleared so it does not
			// keep a value from an earlier row read into the same member.
			member._objMappingCode = null;
			if (rs.wasNull()) {
				member._objMappingCode = null;
			}
			byte byArrPTID[] = DbAccBase.readResultBinary(dbSystem, rs, 7);
			member._idPTID = (PTID) BaseId.newId(byArrPTID);
		}
		return fetched;
	}

	/**
	 * Binds member into the seven parameters of the INSERT built by newInsertStatement. Each
	 * absent optional value is written as SQL NULL with a type matching its column. The ETID, ATID
	 * and PTID ids are bound without a null check, so they must be set.
	 */
	private final static void memberToStatement(final short dbSystem,
			EventInTerminalTemplate member, PreparedStatement stmt)
			throws SQLException {
		DbAccBase.setStmtBinary(dbSystem, stmt, 1, member._pk._idETID
				.toByteArray());
		DbAccBase.setStmtBinary(dbSystem, stmt, 2, member._pk._idATID
				.toByteArray());
		if (member._idTTID == null) {
			stmt.setNull(3, DbAccBase.getBinarySqlType(dbSystem, 1));
		} else
			DbAccBase.setStmtBinary(dbSystem, stmt, 3, member._idTTID
					.toByteArray());
		if (member._strSubProcessEventName == null) {
			stmt.setNull(4, java.sql.Types.VARCHAR);
		} else
			stmt.setString(4, member._strSubProcessEventName);
		if (member._strTMappingCode == null) {
			stmt.setNull(5, java.sql.Types.VARCHAR);
		} else
			stmt.setString(5, member._strTMappingCode);
		// REM: This BLOB is sometimes updated again (see updateLobs4Oracle).
		member._objMappingCodeByArr = TomObjectBase.serializedObject(
				member._objMappingCode,
				member._objMappingCodeByArr);
		// The serialized bytes returned above replace the cached array on member. They are also
		// what updateLobs4Oracle later tests against its size threshold. A null result binds a
		// typed BLOB NULL.
		if (member._objMappingCodeByArr == null) {
			stmt.setNull(6, DbAccBase.getBlobSqlType(dbSystem));
		} else
			DbAccBase.setStmtBlob(stmt, 6, member._objMappingCodeByArr);
		DbAccBase.setStmtBinary(dbSystem, stmt, 7, member._idPTID
				.toByteArray());
	}

	//BLOB update procedure, required for Oracle only
	final static void updateLobs4Oracle(Tom tom, final EventInTerminalTemplate member)
			throws SQLException {
		// Callers may use this only for dbSystem 2 or 10; any other value fails the assertion.
		Assert
				.assertion(tom.getDbSystem() == 2
						|| tom.getDbSystem() == 10,
						"Database system either Oracle 9i with thin driver or Oracle 8i with thin or oci driver");

		// Arrays of 1000 bytes or fewer are left as memberToStatement bound them. Only larger ones
		// are rewritten through a locked select of the row's MAPPING_CODE BLOB. The row must
		// already exist; otherwise rs.next() is false and nothing is written.
		if (member._objMappingCodeByArr != null
				&& member._objMappingCodeByArr.length > 1000) { // Big Object?
			// FOR UPDATE locks the selected row while its BLOB is written. HEXTORAW matches the
			// key columns as in the other queries of this dialect.
			final String sqlQuery = "SELECT MAPPING_CODE FROM EVENT_IN_TERMINAL_TEMPLATE_T WHERE ETID = HEXTORAW(?) AND ATID = HEXTORAW(?) FOR UPDATE";
			PreparedStatement stmt = tom.getConnection().prepareStatement(
					sqlQuery);
			// The keys are bound here with setBytes directly, not through DbAccBase.setStmtBinary
			// as in the other methods.
			stmt.setBytes(1,member._pk._idETID.toByteArray());
			if (TraceLog.isTracing) {
				TraceLog.trace(TraceLogger.TYPE_DEBUG, "set 1 = " + member._pk._idETID);
			}
			stmt.setBytes(2,member._pk._idATID.toByteArray());
			if (TraceLog.isTracing) {
				TraceLog.trace(TraceLogger.TYPE_DEBUG, "set 2 = " + member._pk._idATID);
			}
			ResultSet rs = stmt.executeQuery();
			if (rs.next()) {
				try {
					final Blob blob = rs.getBlob(1);
					member._objMappingCodeByArr = TomObjectBase
							.serializedObject(member._objMappingCode,
									member._objMappingCodeByArr);
					final byte[] objByteArr = member._objMappingCodeByArr;
					// The driver-specific BLOB stream and chunk size are
					// obtained by reflection and the data is written in chunks.
					AccessController.doPrivileged(new PrivilegedExceptionAction() {
						public Object run() throws Exception {
							Class cls = blob.getClass();
							Method getBinaryOutputStream = cls.getMethod(
									"getBinaryOutputStream", null);
							Method getChunkSize = cls.getMethod("getChunkSize",
									null);
							OutputStream out = (OutputStream) getBinaryOutputStream
									.invoke(blob, null);
							int chunkSize = ((Integer) getChunkSize.invoke(
									blob, null)).intValue();
							int length = objByteArr.length;
							// Writes full chunks while one more fits before the end, then writes
							// the tail. Example with length 2500 and chunkSize 1024: it writes
							// 1024 bytes at 0, 1024 bytes at 1024, and 452 bytes at 2048.
							for (int i = 0; i < length; i += chunkSize) {
								if (i + chunkSize < length) {
									out.write(objByteArr, i, chunkSize);
								} else {
									// write the remaining bytes
									out.write(objByteArr, i, length - i);
								}
							}
							out.close();
							return null; // nothing to return
						}
					});
				} catch (PrivilegedActionException pae) {
					if (TraceLog.isTracing) {
						TraceLog.trace(TraceLogger.TYPE_DEBUG, pae.toString());
					}
					// Any failure inside the privileged block, such as a missing driver method or
					// a write error, is rethrown as a TomSQLException wrapping the underlying
					// exception.
					throw new TomSQLException(pae.getException());
				}
			}
			rs.close();
			stmt.close();
		}
	}

	/**
	 * Prepares the seven-parameter INSERT. The returned statement is passed to insert, which only
	 * binds values into it.
	 */
	final static PreparedStatement newInsertStatement(Tom _tom)
			throws SQLException {
		String insert;
		if (_tom.getDbSystem() == 4) {
			insert = "INSERT INTO EV_IN_TERM_TEMPL_T (ETID, ATID, TTID, SUB_PROC_EVT_NAME, T_MAPPING_CODE, MAPPING_CODE, PTID ) VALUES ( ?, ?, ?, ?, ?, ?, ?)";
		} else {
			insert = "INSERT INTO EVENT_IN_TERMINAL_TEMPLATE_T (ETID, ATID, TTID, SUB_PROCESS_EVENT_NAME, T_MAPPING_CODE, MAPPING_CODE, PTID ) VALUES ( ?, ?, ?, ?, ?, ?, ?)";
		}

		if (TraceLog.isTracing) {
			TraceLog.trace(TraceLogger.TYPE_DEBUG, insert);
		}
		return _tom.getConnection().prepareStatement(insert);
	}

	/**
	 * Binds member's values into stmt without executing it; running the statement is left to
	 * whoever holds stmt. notifyDbUpdates is called here, right after binding.
	 */
	final static void insert(Tom _tom, EventInTerminalTemplate member,
			PreparedStatement stmt) throws SQLException {
		final short dbSystem = _tom.getDbSystem();

		if (TraceLog.isTracing) {
			TraceLog.trace(TraceLogger.TYPE_DEBUG, member.traceString());
		}
		DbAccEventInTerminalTemplate.memberToStatement(dbSystem, member, stmt);
		_tom.notifyDbUpdates();
	}

	/**
	 * Deletes the row with the given ETID and ATID and returns the update count, which is 0 when
	 * no row matched.
	 */
	static final int delete(Tom _tom, EventInTerminalTemplatePrimKey primKey)
			throws SQLException {
		final short dbSystem = _tom.getDbSystem();
		String delete = null;
		// dbSystem 4 uses the shortened table name and plain parameters. Systems accepted by
		// DbHelper.isDbSystemOracle wrap the key parameters in HEXTORAW.
		if (dbSystem == 4) {
			delete = "DELETE FROM EV_IN_TERM_TEMPL_T WHERE ETID = ? AND ATID = ?";
		} else if (DbHelper.isDbSystemOracle(dbSystem)) {
			delete = "DELETE FROM EVENT_IN_TERMINAL_TEMPLATE_T WHERE ETID = HEXTORAW(?) AND ATID = HEXTORAW(?)";
		} else {
			delete = "DELETE FROM EVENT_IN_TERMINAL_TEMPLATE_T WHERE ETID = ? AND ATID = ?";
		}

		if (TraceLog.isTracing) {
			TraceLog.trace(TraceLogger.TYPE_DEBUG, delete);
		}
		if (TraceLog.isTracing) {
			TraceLog.trace(TraceLogger.TYPE_DEBUG, primKey.traceString());
		}
		PreparedStatement stmt;
		stmt = _tom.getConnection().prepareStatement(delete);

		DbAccBase.setStmtBinary(dbSystem, stmt, 1, primKey._idETID
				.toByteArray());
		DbAccBase.setStmtBinary(dbSystem, stmt, 2, primKey._idATID
				.toByteArray());
		int conut = stmt.executeUpdate();
		stmt.close();
		// notifyDbUpdates runs whether or not a row was removed.
		_tom.notifyDbUpdates();
		if (TraceLog.isTracing) {
			TraceLog.trace(TraceLogger.TYPE_DEBUG, Integer.toString(conut));
		}
		return conut;
	}

	/**
	 * Reads the next row of a context from openFetchByATID or openFetchByPTID into member. Call it
	 * repeatedly until it returns false, then call close.
	 */
	final static boolean fetch(DbAccFetchContext context,
			EventInTerminalTemplate member) throws SQLException {
		final short dbSystem = context.getDbSystem();
		ResultSet rs = context.getResultSet();
		return resultToMember(dbSystem, rs, member);
	}

	final static void close(DbAccFetchContext context) throws SQLException {
		context.close();
	}

	/**
	 * Returns true only when a row with this key has VERSION_ID equal to newVersionId. With lock
	 * set, the query carries the lock string.
	 */
	static final boolean verifyVersionAndLock(Tom _tom,
			EventInTerminalTemplatePrimKey primKey, short newVersionId,
			boolean lock) throws SQLException {
		boolean success = false;
		String sqlStrg = null;
		final short dbSystem = _tom.getDbSystem();
		if (dbSystem == 4) {
			sqlStrg = "SELECT 'Y' FROM EV_IN_TERM_TEMPL_T WHERE ETID = ? AND ATID = ?";
		} else if (DbHelper.isDbSystemOracle(dbSystem)) {
			sqlStrg = "SELECT 'Y' FROM EVENT_IN_TERMINAL_TEMPLATE_T WHERE ETID = HEXTORAW(?) AND ATID = HEXTORAW(?)";
		} else {
			sqlStrg = "SELECT 'Y' FROM EVENT_IN_TERMINAL_TEMPLATE_T WHERE ETID = ? AND ATID = ?";
		}
		// The version condition is appended after the dialect-specific key clause, so any lock
		// string comes last in the statement.
		sqlStrg = sqlStrg + " AND VERSION_ID = ?" + (lock ? _tom.getForUpdateString() : "");
		if (TraceLog.isTracing) {
			TraceLog.trace(TraceLogger.TYPE_DEBUG, sqlStrg);
		}
		PreparedStatement stmt = _tom.getConnection().prepareStatement(sqlStrg);
		DbAccBase.setStmtBinary(dbSystem, stmt, 1, primKey._idETID
				.toByteArray());
		if (TraceLog.isTracing) {
			TraceLog.trace(TraceLogger.TYPE_DEBUG, "set 1 = " + primKey._idETID);
		}
		DbAccBase.setStmtBinary(dbSystem, stmt, 2, primKey._idATID
				.toByteArray());
		if (TraceLog.isTracing) {
			TraceLog.trace(TraceLogger.TYPE_DEBUG, "set 2 = " + primKey._idATID);
		}
		// Parameter 3 is compared with VERSION_ID. A row with the key but another version gives
		// false, as does a missing row.
		stmt.setShort(3, newVersionId);
		if (TraceLog.isTracing) {
			TraceLog.trace(TraceLogger.TYPE_DEBUG, "set 3 = " + newVersionId);
		}
		// Only existence matters, so at most one row is fetched.
		stmt.setMaxRows(1);
		ResultSet rs = stmt.executeQuery();
		success = rs.next();
		rs.close();
		stmt.close();
		return success;
	}

	/**
	 * Reads the first matching row, if any, into template and returns whether one was found.
	 * Template is left unchanged when none matches.
	 */
	static final boolean select(Tom _tom,
			EventInTerminalTemplatePrimKey primKey,
			EventInTerminalTemplate template) throws SQLException {
		String select = null;
		final short dbSystem = _tom.getDbSystem();
		if (dbSystem == 4) {
			select = "SELECT ETID, ATID, TTID, SUB_PROC_EVT_NAME, T_MAPPING_CODE, MAPPING_CODE, PTID  "
					+ "FROM EV_IN_TERM_TEMPL_T "
					+ "WHERE ETID = ? AND ATID = ?";
		} else if (DbHelper.isDbSystemOracle(dbSystem)) {
			select = "SELECT ETID, ATID, TTID, SUB_PROCESS_EVENT_NAME, T_MAPPING_CODE, MAPPING_CODE, PTID  "
					+ "FROM EVENT_IN_TERMINAL_TEMPLATE_T "
					+ "WHERE ETID = HEXTORAW(?) AND ATID = HEXTORAW(?)";
		} else {
			select = "SELECT ETID, ATID, TTID, SUB_PROCESS_EVENT_NAME, T_MAPPING_CODE, MAPPING_CODE, PTID  "
					+ "FROM EVENT_IN_TERMINAL_TEMPLATE_T "
					+ "WHERE ETID = ? AND ATID = ?";
		}
		if (TraceLog.isTracing) {
			TraceLog.trace(TraceLogger.TYPE_DEBUG, select);
		}
		PreparedStatement stmt = _tom.getConnection().prepareStatement(select);
		DbAccBase.setStmtBinary(dbSystem, stmt, 1, primKey._idETID
				.toByteArray());
		if (TraceLog.isTracing) {
			TraceLog.trace(TraceLogger.TYPE_DEBUG, "set 1 = " + primKey._idETID);
		}
		DbAccBase.setStmtBinary(dbSystem, stmt, 2, primKey._idATID
				.toByteArray());
		if (TraceLog.isTracing) {
			TraceLog.trace(TraceLogger.TYPE_DEBUG, "set 2 = " + primKey._idATID);
		}
		ResultSet rs = stmt.executeQuery();
		boolean result = DbAccEventInTerminalTemplate.resultToMember(_tom
				.getDbSystem(), rs, template);
		rs.close();
		stmt.close();
		return result;
	}

	/**
	 * Runs the query for all rows whose ATID equals id. The statement and result set are handed to
	 * the returned context rather than closed here. Release them through close once fetch returns
	 * false.
	 */
	static final DbAccFetchContext openFetchByATID(Tom _tom, ATID id)
			throws SQLException {
		String select = null;
		final short dbSystem = _tom.getDbSystem();
		if (dbSystem == 4) {
			select = "SELECT ETID, ATID, TTID, SUB_PROC_EVT_NAME, "
					+ "T_MAPPING_CODE, MAPPING_CODE, PTID "
					+ "FROM EV_IN_TERM_TEMPL_T " + "WHERE ATID = ? ";
		} else if (DbHelper.isDbSystemOracle(dbSystem)) {
			select = "SELECT ETID, ATID, TTID, SUB_PROCESS_EVENT_NAME, "
					+ "T_MAPPING_CODE, MAPPING_CODE, PTID "
					+ "FROM EVENT_IN_TERMINAL_TEMPLATE_T "
					+ "WHERE ATID = HEXTORAW(?) ";
		} else {
			select = "SELECT ETID, ATID, TTID, SUB_PROCESS_EVENT_NAME, "
					+ "T_MAPPING_CODE, MAPPING_CODE, PTID "
					+ "FROM EVENT_IN_TERMINAL_TEMPLATE_T "
					+ "WHERE ATID = ? ";
		}
		if (TraceLog.isTracing) {
			TraceLog.trace(TraceLogger.TYPE_DEBUG, select);
		}
		PreparedStatement stmt = _tom.getConnection().prepareStatement(select);
		DbAccBase.setStmtBinary(dbSystem, stmt, 1, id.toByteArray());
		if (TraceLog.isTracing) {
			TraceLog.trace(TraceLogger.TYPE_DEBUG, "set 1 = " + id);
		}
		ResultSet rs = stmt.executeQuery();
		DbAccFetchContext result = new DbAccFetchContext(stmt, rs, _tom
				.getDbSystem(), false);
		return result;
	}

	/**
	 * Works like openFetchByATID, but selects the rows whose PTID column equals id.
	 */
	static final DbAccFetchContext openFetchByPTID(Tom _tom, PTID id)
			throws SQLException {
		String select = null;
		final short dbSystem = _tom.getDbSystem();
		if (dbSystem == 4) {
			select = "SELECT ETID, ATID, TTID, SUB_PROC_EVT_NAME, "
					+ "T_MAPPING_CODE, MAPPING_CODE, PTID "
					+ "FROM EV_IN_TERM_TEMPL_T " + "WHERE PTID = ? ";
		} else if (DbHelper.isDbSystemOracle(dbSystem)) {
			select = "SELECT ETID, ATID, TTID, SUB_PROCESS_EVENT_NAME, "
					+ "T_MAPPING_CODE, MAPPING_CODE, PTID "
					+ "FROM EVENT_IN_TERMINAL_TEMPLATE_T "
					+ "WHERE PTID = HEXTORAW(?) ";
		} else {
			select = "SELECT ETID, ATID, TTID, SUB_PROCESS_EVENT_NAME, "
					+ "T_MAPPING_CODE, MAPPING_CODE, PTID "
					+ "FROM EVENT_IN_TERMINAL_TEMPLATE_T "
					+ "WHERE PTID = ? ";
		}
		if (TraceLog.isTracing) {
			TraceLog.trace(TraceLogger.TYPE_DEBUG, select);
		}
		PreparedStatement stmt = _tom.getConnection().prepareStatement(select);
		DbAccBase.setStmtBinary(dbSystem, stmt, 1, id.toByteArray());
		if (TraceLog.isTracing) {
			TraceLog.trace(TraceLogger.TYPE_DEBUG, "set 1 = " + id);
		}
		ResultSet rs = stmt.executeQuery();
		DbAccFetchContext result = new DbAccFetchContext(stmt, rs, _tom
				.getDbSystem(), false);
		return result;
	}

	/**
	 * Removes every row with the given PTID in one statement and returns how many were deleted.
	 * notifyDbUpdates is called even when the count is 0.
	 */
	final static int deleteByPTID(Tom _tom, PTID id) throws SQLException {
		final short dbSystem = _tom.getDbSystem();
		String delete = null;
		if (dbSystem == 4) {
			delete = "DELETE FROM EV_IN_TERM_TEMPL_T WHERE PTID = ? ";
		} else if (DbHelper.isDbSystemOracle(dbSystem)) {
			delete = "DELETE FROM EVENT_IN_TERMINAL_TEMPLATE_T WHERE PTID = HEXTORAW(?) ";
		} else {
			delete = "DELETE FROM EVENT_IN_TERMINAL_TEMPLATE_T WHERE PTID = ? ";
		}

		if (TraceLog.isTracing) {
			TraceLog.trace(TraceLogger.TYPE_DEBUG, delete);
		}
		PreparedStatement stmt;
		stmt = _tom.getConnection().prepareStatement(delete);

		DbAccBase.setStmtBinary(dbSystem, stmt, 1, id.toByteArray());
		if (TraceLog.isTracing) {
			TraceLog.trace(TraceLogger.TYPE_DEBUG, "set 1 = " + id);
		}
		int count = stmt.executeUpdate();
		stmt.close();
		_tom.notifyDbUpdates();
		if (TraceLog.isTracing) {
			TraceLog.trace(TraceLogger.TYPE_DEBUG, Integer.toString(count));
		}
		return count;
	}

}
