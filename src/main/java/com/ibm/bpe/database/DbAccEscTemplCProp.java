/*
 * Reads and writes rows of the ESC_TEMPL_CPROP_T table for EscTemplCProp objects and builds SQL
 * text that varies by database system. Each operation looks up its SQL string in the shared static
 * cache _statements, rebuilds it when the database system or schema prefix has changed, and then
 * prepares, binds and runs it. resultToMember maps one result row onto an object and
 * memberToStatement binds an object's fields to an insert. select reads a single row directly,
 * while the openFetch methods return an open JdbcResource that callers read with fetch and must
 * close themselves. updateLobs4Oracle streams large DATA values into a row that already exists.
 */
package com.ibm.bpe.database;

import com.ibm.bpe.api.OID;
import com.ibm.bpe.util.Assert;
import com.ibm.bpe.util.TraceLog;
import com.ibm.bpe.util.TraceLogger;
import com.ibm.task.api.ESTID;
import com.ibm.task.api.TKTID;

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
 * Its instances answer the generic entity-access queries (primary-key select text, foreign keys,
 * delete by key), and its static methods do the row-level work.
 */
class DbAccEscTemplCProp implements DbEntityAccessInterface<EscTemplCPropPrimKey> {

	public static final String COPYRIGHT =
			"\n\n(C) Copyright IBM Corporation 2001, 2011.\n\n";

	/**
	 * Advances the result set exactly once, so it reads only the first row. Columns must come in
	 * the order ESTID, NAME, TKTID, containment id, STRING_VALUE, DATA_TYPE, DATA, which every
	 * SELECT in this class uses. If there is no row it returns false and leaves t unchanged.
	 */
	private static final boolean resultToMember(DbSystem dbSystem,
			ResultSet resultSet,
			EscTemplCProp t) throws SQLException {
		// Each call consumes one row, so repeated calls from fetch walk an open cursor row by row.
		boolean bFound = resultSet.next();
		if (bFound) {
			byte[] ESTIDJdbc;
			// Binary id columns go through readResultBinary with the database system code, so each
			// database's representation of these columns is handled in one place. BaseId.newId
			// then builds the typed id, which is cast to the expected id class.
			ESTIDJdbc = DbAccBase.readResultBinary(dbSystem.getDbSystem(), resultSet, 1); // Get column 1 from the select list.
			t._pk._idESTID = (ESTID) BaseId.newId(ESTIDJdbc);
			if (TraceLog.isTracing)
				TraceLog.trace(TraceLogger.TYPE_DEBUG, String.valueOf(t._pk._idESTID));

			t._pk._strName = resultSet.getString(2);
			if (TraceLog.isTracing)
				TraceLog.trace(TraceLogger.TYPE_DEBUG, String.valueOf(t._pk._strName));

			byte[] TKTIDJdbc;
			TKTIDJdbc = DbAccBase.readResultBinary(dbSystem.getDbSystem(), resultSet, 3); // Get column 3 from the select list.
			t._idTKTID = (TKTID) BaseId.newId(TKTIDJdbc);

			byte[] containmentContextIDJdbc;
			containmentContextIDJdbc = DbAccBase.readResultBinary(dbSystem.getDbSystem(), resultSet, 4); // Get column 4 from the select list.
			t._idContainmentContextID = (OID) BaseId.newId(containmentContextIDJdbc);

			// getString already returns null for SQL NULL, so the wasNull checks only make the
			// null case explicit for the two nullable text columns.
			t._strStringValue = resultSet.getString(5);
			if (resultSet.wasNull())
				t._strStringValue = null;
			t._strDataType = resultSet.getString(6);
			if (resultSet.wasNull())
				t._strDataType = null;

			// only the serialized bytes are kept; _objData is left unset here
			t._objDataByArr = DbAccBase.readResultBlob(dbSystem, resultSet, 7, 1073741823L);
			t._objData = null;
		}
		return bFound;
	}

	/**
	 * Parameter positions 1 to 7 must match the column list of the INSERT built in
	 * newInsertStatement. The key and both id fields are dereferenced with toByteArray, so a null
	 * id causes a NullPointerException. STRING_VALUE and DATA_TYPE may be null and are bound as
	 * VARCHAR nulls.
	 */
	private static final void memberToStatement(DbSystem dbSystem,
			EscTemplCProp t,
			TomPreparedStatement pstmt) throws SQLException {
		pstmt.setStmtBinary(1, t._pk._idESTID.toByteArray());
		// Set parameter 1 to ESTID (PK).

		pstmt.setString(2, t._pk._strName);
		// Set parameter 2 to NAME (PK).

		pstmt.setStmtBinary(3, t._idTKTID.toByteArray());
		// Set parameter 3 to TKTID.
		pstmt.setStmtBinary(4, t._idContainmentContextID.toByteArray());
		// Set parameter 4 to CONTAINMENT_CONTEXT_ID.

		if (t._strStringValue == null)
			pstmt.setNull(5, Types.VARCHAR);
		// Set parameter 5 to STRING_VALUE.
		else
			pstmt.setString(5, t._strStringValue);
		// Same null handling as parameter 5: a null data type is bound as a typed VARCHAR null
		// rather than passed through setString.
		if (t._strDataType == null)
			pstmt.setNull(6, Types.VARCHAR);
		// Set parameter 6 to DATA_TYPE.
		else
			pstmt.setString(6, t._strDataType);

		// serialize _objData into _objDataByArr before binding parameter 7 (DATA)
		t._objDataByArr = TomObjectBase.serializedObject(t._objData, t._objDataByArr, true);
		// A null byte array is bound as a null of the blob SQL type reported for this database
		// system. The same value 1073741823 is passed here, to setStmtBlob and to readResultBlob,
		// so reads and writes use one setting.
		if (t._objDataByArr == null)
			pstmt.setNull(7, DbAccBase.getBlobSqlType(dbSystem.getDbSystem(), 1073741823L));
		else
			pstmt.setStmtBlob(7, t._objDataByArr, 1073741823L);
	}

	/**
	 * Rewrites the DATA column of an existing row through the driver's blob output stream. It does
	 * nothing unless the serialized data is longer than 1000 bytes, and nothing when no row
	 * matches the key. A 1000-byte array is skipped and a 1001-byte one is written.
	 */
	static final void updateLobs4Oracle(DatabaseContext dbCtx, EscTemplCProp t) throws SQLException {
		Connection connection = dbCtx.getConnection();
		// Fails fast when the context has no connection, before any SQL is built.
		Assert.precondition(connection != null, "database connection != null");
		String databaseSchemaPrefix = dbCtx.getDatabaseSchemaPrefix();
		// only data larger than 1000 bytes is written through the Oracle LOB stream
		if ((t._objDataByArr != null) && t._objDataByArr.length > 1000) {
			String selString = null;
			// each statement of this class has its own cache slot in _statements
			int selStringIndex = 0;
			// Slot 0 of _statements belongs to this SELECT, and the other methods use slots 1 to
			// 6.
			SQLStatement selStringSql = _statements[selStringIndex];
			// This entry is tagged with the fixed value 19 rather than the context's database
			// system, so it stays valid as long as the schema prefix is unchanged.
			if ((selStringSql != null) && selStringSql.check((short) 19, databaseSchemaPrefix))
				selString = selStringSql.getStatement();
			else {
				// FOR UPDATE locks the row and makes the returned blob writable within the current
				// transaction. HEXTORAW turns the bound key into the binary column type, as the
				// other Oracle statements in this class do.
				selString = new StringBuilder().append(
						"SELECT DATA FROM ").append(databaseSchemaPrefix).append(
						"ESC_TEMPL_CPROP_T ").append(
						"WHERE (ESTID = HEXTORAW(?)) AND (NAME = ?) FOR UPDATE").toString();
				_statements[selStringIndex] = new SQLStatement(selString, (short) 19, databaseSchemaPrefix);
			}

			TomPreparedStatement pstmt = null;
			ResultSet rset = null;
			try {
				pstmt = TomPreparedStatement.prepare(dbCtx, selString);
				// Binds the raw key bytes with setBytes, which HEXTORAW in the statement converts.
				pstmt.setBytes(1, t._pk._idESTID.toByteArray());
				if (TraceLog.isTracing)
					TraceLog.trace(TraceLogger.TYPE_DEBUG, "set 1 = " + String.valueOf(t._pk._idESTID));

				pstmt.setString(2, t._pk._strName);
				if (TraceLog.isTracing)
					TraceLog.trace(TraceLogger.TYPE_DEBUG, "set 2 = " + String.valueOf(t._pk._strName));

				// The key is the full primary key, so at most one row comes back.
				rset = pstmt.executeQuery();
				if (rset.next()) {
					try {
						// The blob locator comes from the locked row, and writing to it changes
						// the stored value in place.
						final Blob blob = rset.getBlob( 1 );
						// Serialization is repeated here so that the bytes streamed match the
						// current object state even if the object changed after the threshold
						// check.
						t._objDataByArr = TomObjectBase.serializedObject(t._objData, t._objDataByArr, true);
						final byte[] objByteArr = t._objDataByArr;
						// The stream methods are looked up by reflection, so this code needs no
						// compile-time link to the driver's blob class. doPrivileged runs the
						// reflective calls with this code's own permissions.
						AccessController.doPrivileged(new PrivilegedExceptionAction<Object>() {
							@SuppressWarnings("unchecked")
							public Object run() throws Exception {
								// getMethod with a null parameter array finds the public
								// no-argument methods getBinaryOutputStream and getChunkSize on
								// the driver's concrete class.
								Class oracleBlobClass = blob.getClass();
								Method getBinaryOutputStream = oracleBlobClass.getMethod("getBinaryOutputStream", (Class[])null);
								Method getChunkSize = oracleBlobClass.getMethod("getChunkSize", (Class[])null);
								OutputStream out = (OutputStream)getBinaryOutputStream.invoke(blob, (Object[])null);
								// Writing in units of the blob's chunk size matches the driver's
								// preferred write size.
								int chunk = (Integer)getChunkSize.invoke(blob, (Object[])null);
								byte[] data = objByteArr;
								int numBytes = data.length;
								// Example: with 2500 bytes and a chunk of 1024, it writes 1024
								// bytes at 0, 1024 at 1024, and then 452 at 2048 because 3072 is
								// not below 2500.
								for (int i=0; i<numBytes; i += chunk) {
									// When a full chunk would reach or pass the end, only the
									// remaining numBytes minus i bytes are written.
									if (i+chunk<numBytes) {
										// write next chunk
										out.write(data, i, chunk);
									} else {
										// write remaining bytes
										out.write(data, i, numBytes-i);
									}
								}
								// Closing the stream completes the write to the blob.
								out.close();
								return null;
							};
						});
					} catch(PrivilegedActionException pae) {
						// PrivilegedActionException only wraps checked exceptions thrown inside
						// run.
						if (TraceLog.isTracing)
							TraceLog.trace(TraceLogger.TYPE_DEBUG, pae.toString());
						// The wrapped exception is unwrapped and rethrown as a TomSQLException, so
						// callers only have to handle SQLException.
						throw new TomSQLException(pae.getException());
					}
				}
			} finally {
				// The statement and result set are closed on every path, including when the stream
				// write fails.
				JdbcResource.close(pstmt, rset);
			}
		}
	}

	/**
	 * Returns a prepared but unbound INSERT, and setParametersForInsertStmt binds one object's
	 * values to it. The caller owns the returned statement and must close it.
	 */
	static final TomPreparedStatement newInsertStatement(DatabaseContext dbCtx)
	throws SQLException
	{
		Connection connection = dbCtx.getConnection();
		Assert.precondition(connection != null, "database connection != null");

  		// prepares the SQL String for the insert operation
  		// the SQL string is cached in _statements

		DbSystem dbSystem = dbCtx.getDbSystem();
		String databaseSchemaPrefix = dbCtx.getDatabaseSchemaPrefix();
		String strStmt = null;
		int strStmtIndex = 1;
		SQLStatement strStmtSql = _statements[strStmtIndex];
		if ((strStmtSql != null) && strStmtSql.check(dbSystem.getDbSystem(), databaseSchemaPrefix))
			strStmt = strStmtSql.getStatement();
		else {
			// The z/OS variant names the containment column CONTAINMENT_CTX_ID, while all other
			// systems use CONTAINMENT_CONTEXT_ID.
			if (dbSystem.getDbSystem() == DbSystem.DBSYSTEM_DB2V7ZOS) {
				strStmt = new StringBuilder().append(
						"INSERT INTO ").append(databaseSchemaPrefix).append(
						"ESC_TEMPL_CPROP_T (").append(
						"ESTID, NAME, TKTID, CONTAINMENT_CTX_ID, STRING_VALUE, DATA_TYPE, DATA ) VALUES ( ").append(
						"?, ?, ?, ?, ?, ?, ?)").toString();
			} else {
				strStmt = new StringBuilder().append(
						"INSERT INTO ").append(databaseSchemaPrefix).append(
						"ESC_TEMPL_CPROP_T (").append(
						"ESTID, NAME, TKTID, CONTAINMENT_CONTEXT_ID, STRING_VALUE, DATA_TYPE, DATA ) VALUES ( ").append(
						"?, ?, ?, ?, ?, ?, ?)").toString();
			}
			// The cache entry remembers the database system and prefix it was built for, so a
			// later call with a different context rebuilds the text and replaces the entry.
			_statements[strStmtIndex] = new SQLStatement(strStmt, dbSystem.getDbSystem(), databaseSchemaPrefix);
		}
		if (TraceLog.isTracing)
			TraceLog.trace(TraceLogger.TYPE_DEBUG, strStmt);

		// prepare statement
		return TomPreparedStatement.prepare(dbCtx, strStmt);
	}

	/**
	 * Must be called with a statement from newInsertStatement, because memberToStatement binds
	 * positions in that statement's column order.
	 */
	static final void setParametersForInsertStmt(DatabaseContext dbCtx, EscTemplCProp t, TomPreparedStatement pstmt)
			throws SQLException {
		if (TraceLog.isTracing)
			TraceLog.trace(TraceLogger.TYPE_DEBUG, t.traceString());
		// sets the parmeters for the instance
		memberToStatement(dbCtx.getDbSystem(), t, pstmt);
	}

	// Deletes the row with the given primary key and returns the number of affected rows.
	static final int delete(DatabaseContext dbCtx, EscTemplCPropPrimKey pk)
	throws SQLException
	{
		// The statement is prepared here but not closed in this method.
		Connection con = dbCtx.getConnection();
		Assert.precondition(con != null, "database connection != null");
		int rows;

		// prepares the SQL String for the delete operation
		// the SQL string is cached in _statements

		short dbSystem = dbCtx.getDbSystem().getDbSystem();
		String databaseSchemaPrefix = dbCtx.getDatabaseSchemaPrefix();

		String strStmt = null;
		int strStmtIndex = 2;
		// Slot 2 holds the delete-by-primary-key text.
		SQLStatement strStmtSql = _statements[strStmtIndex];
		if ((strStmtSql != null) && strStmtSql.check(dbSystem, databaseSchemaPrefix))
			strStmt = strStmtSql.getStatement();
		else {
			// The variants differ only in how the table and key are written: MSSQL2000 adds the
			// WITH (ROWLOCK) hint and Oracle wraps ESTID in HEXTORAW. The z/OS text is the same as
			// the default.
			if (dbSystem == DbSystem.DBSYSTEM_DB2V7ZOS)
				strStmt = new StringBuilder().append("DELETE FROM ").append(databaseSchemaPrefix).append(
						"ESC_TEMPL_CPROP_T WHERE (ESTID = ?) AND (NAME = ?)").toString();
			else if (dbSystem == DbSystem.DBSYSTEM_MSSQL2000)
					strStmt = new StringBuilder().append("DELETE FROM ").append(databaseSchemaPrefix).append(
						"ESC_TEMPL_CPROP_T WITH (ROWLOCK) WHERE (ESTID = ?) AND (NAME = ?)").toString();
			else if (DbHelper.isDbSystemOracle(dbSystem))
				strStmt = new StringBuilder().append("DELETE FROM ").append(databaseSchemaPrefix).append(
						"ESC_TEMPL_CPROP_T WHERE (ESTID = HEXTORAW(?)) AND (NAME = ?)").toString();
			else {
				strStmt = new StringBuilder().append("DELETE FROM ").append(databaseSchemaPrefix).append(
						"ESC_TEMPL_CPROP_T WHERE (ESTID = ?) AND (NAME = ?)").toString();
			}
			_statements[strStmtIndex] = new SQLStatement(strStmt, dbSystem, databaseSchemaPrefix);
		}
		if (TraceLog.isTracing)
			TraceLog.trace(TraceLogger.TYPE_DEBUG, strStmt);

		// print the contents of the primary key when tracing is on
		if (TraceLog.isTracing)
			TraceLog.trace(TraceLogger.TYPE_DEBUG, pk.traceString());

		// Create a Statement object.
		TomPreparedStatement pstmt = TomPreparedStatement.prepare(dbCtx, strStmt);

		// Set parameter 1 to ESTID (PK).
		pstmt.setStmtBinary(1, pk._idESTID.toByteArray());

		// Set parameter 2 to NAME (PK).
		pstmt.setString(2, pk._strName);

		// Returns 0 when no row matches the key, and 1 when one row is deleted.
		rows = pstmt.executeUpdate(true); // execute update
		if (TraceLog.isTracing)
			TraceLog.trace(TraceLogger.TYPE_DEBUG, Integer.toString(rows));

		// number of affected rows is returned
		return rows;
	}

	/**
	 * Reads the next row of a JdbcResource from openFetchByESTID or openFetchByTKTID into
	 * tomObject. It returns false once the rows are used up.
	 */
	static final boolean fetch(DbSystem dbSystem, JdbcResource resource, EscTemplCProp tomObject) throws SQLException {
		return resultToMember(dbSystem, resource.getResultSet(), tomObject);
	}

	/**
	 * Uses committed-read behavior by passing false for readUncommitted.
	 */
	static final boolean select(DatabaseContext dbCtx, EscTemplCPropPrimKey pk, EscTemplCProp t) throws SQLException {
		return select(dbCtx, pk, t, false);
  	}

	// Reads the row with the given primary key into t; returns whether it was found.
	static final boolean select(DatabaseContext dbCtx, EscTemplCPropPrimKey pk, EscTemplCProp t, boolean readUncommitted)
	throws SQLException
	{
		// Checked before the cached SQL is looked up, so a missing connection fails without
		// building a statement.
		Assert.precondition(dbCtx.getConnection() != null, "database connection != null");
		boolean bResultFound;

		// Prepares the SQL String for the select operation
		// The SQL String is cached in _statements.

		short dbSystem = dbCtx.getDbSystem().getDbSystem();
		String databaseSchemaPrefix = dbCtx.getDatabaseSchemaPrefix();

		String strStmt = null;
		int strStmtIndex = 3;
		SQLStatement strStmtSql = _statements[strStmtIndex];
		// Slot 3 holds the select-by-primary-key text.
		if ((strStmtSql != null) && strStmtSql.check(dbSystem, databaseSchemaPrefix))
			strStmt = strStmtSql.getStatement();
		else {
			if (dbSystem == DbSystem.DBSYSTEM_DB2V7ZOS)
				strStmt = new StringBuilder().append(
						"SELECT ESTID, NAME, TKTID, CONTAINMENT_CTX_ID, STRING_VALUE, DATA_TYPE, DATA FROM ").append(databaseSchemaPrefix).append(
						"ESC_TEMPL_CPROP_T WHERE (ESTID = ?) AND (NAME = ?)").toString();
			else if (dbSystem == DbSystem.DBSYSTEM_MSSQL2000)
					strStmt = new StringBuilder().append(
						"SELECT ESTID, NAME, TKTID, CONTAINMENT_CONTEXT_ID, STRING_VALUE, DATA_TYPE, DATA FROM ").append(databaseSchemaPrefix).append(
						"ESC_TEMPL_CPROP_T WITH (ROWLOCK) WHERE (ESTID = ?) AND (NAME = ?)").toString();
			else if (DbHelper.isDbSystemOracle(dbSystem))
				strStmt = new StringBuilder().append(
						"SELECT ESTID, NAME, TKTID, CONTAINMENT_CONTEXT_ID, STRING_VALUE, DATA_TYPE, DATA FROM ").append(databaseSchemaPrefix).append(
						"ESC_TEMPL_CPROP_T WHERE (ESTID = HEXTORAW(?)) AND (NAME = ?)").toString();
			else {
				strStmt = new StringBuilder().append(
						"SELECT ESTID, NAME, TKTID, CONTAINMENT_CONTEXT_ID, STRING_VALUE, DATA_TYPE, DATA FROM ").append(databaseSchemaPrefix).append(
						"ESC_TEMPL_CPROP_T WHERE (ESTID = ?) AND (NAME = ?)").toString();
			}
			_statements[strStmtIndex] = new SQLStatement(strStmt, dbSystem, databaseSchemaPrefix);
		}
		// The WITH UR clause is added after caching, so the cached text never contains it and each
		// DB2 call decides for itself. On systems that are not DB2 the flag is ignored.
		if (readUncommitted && dbCtx.getDbSystem().isDb2())
			strStmt = strStmt + " WITH UR";

		TomPreparedStatement pstmt = null;
		ResultSet resultSet = null;

		// The string is used each time the select is executed.
		if (TraceLog.isTracing)
			TraceLog.trace(TraceLogger.TYPE_DEBUG, strStmt);

		// The finally block closes the statement and result set whether binding, the query or the
		// mapping throws.
		try {
			//Create a PreparedStatement object
			pstmt = TomPreparedStatement.prepare(dbCtx, strStmt);

			pstmt.setStmtBinary(1, pk._idESTID.toByteArray());
			if (TraceLog.isTracing)
				TraceLog.trace(TraceLogger.TYPE_DEBUG, "set 1 = " + String.valueOf(pk._idESTID));

			pstmt.setString(2, pk._strName);
			if (TraceLog.isTracing)
				TraceLog.trace(TraceLogger.TYPE_DEBUG, "set 2 = " + String.valueOf(pk._strName));

			resultSet = pstmt.executeQuery();
			// The key is unique, so at most one row can be read. When nothing is found, t is left
			// as it was and false is returned.
			bResultFound = resultToMember(dbCtx.getDbSystem(), resultSet, t);
		} finally {
			JdbcResource.close(pstmt, resultSet);
		}

		return bResultFound;
	}

	// Opens a query for all rows with the given ESTID and returns the open statement and result set.
	static final JdbcResource openFetchByESTID(DatabaseContext dbCtx, ESTID ESTID)
	throws SQLException
	{
		// Caches its text in slot 4. On success the returned resource stays open and must be
		// closed by the caller.
		Assert.precondition(dbCtx.getConnection() != null, "database connection != null");

  		// prepares the SQL String for the select operation
  		// the SQL string is cached in _statements

		short dbSystem = dbCtx.getDbSystem().getDbSystem();
		String databaseSchemaPrefix = dbCtx.getDatabaseSchemaPrefix();

		String strStmt = null;
		int strStmtIndex = 4;
		SQLStatement strStmtSql = _statements[strStmtIndex];
		if ((strStmtSql != null) && strStmtSql.check(dbSystem, databaseSchemaPrefix))
			strStmt = strStmtSql.getStatement();
		else {
			if (dbSystem == DbSystem.DBSYSTEM_DB2V7ZOS)
				strStmt = new StringBuilder().append(
						"SELECT ESTID, NAME, TKTID, CONTAINMENT_CTX_ID, STRING_VALUE, DATA_TYPE, DATA FROM ").append(databaseSchemaPrefix).append(
						"ESC_TEMPL_CPROP_T ").append(
						"WHERE (ESTID = ?) ").toString();
			else if (dbSystem == DbSystem.DBSYSTEM_MSSQL2000)
					strStmt = new StringBuilder().append(
						"SELECT ESTID, NAME, TKTID, CONTAINMENT_CONTEXT_ID, STRING_VALUE, DATA_TYPE, DATA FROM ").append(databaseSchemaPrefix).append(
						"ESC_TEMPL_CPROP_T ").append(
						" WITH (ROWLOCK) WHERE (ESTID = ?) ").toString();
			else if (DbHelper.isDbSystemOracle(dbSystem))
				strStmt = new StringBuilder().append(
						"SELECT ESTID, NAME, TKTID, CONTAINMENT_CONTEXT_ID, STRING_VALUE, DATA_TYPE, DATA FROM ").append(databaseSchemaPrefix).append(
						"ESC_TEMPL_CPROP_T ").append(
						"WHERE (ESTID = HEXTORAW(?)) ").toString();
			else {
				strStmt = new StringBuilder().append(
						"SELECT ESTID, NAME, TKTID, CONTAINMENT_CONTEXT_ID, STRING_VALUE, DATA_TYPE, DATA FROM ").append(databaseSchemaPrefix).append(
						"ESC_TEMPL_CPROP_T ").append(
						"WHERE (ESTID = ?) ").toString();
			}
			_statements[strStmtIndex] = new SQLStatement(strStmt, dbSystem, databaseSchemaPrefix);
		}
		if (TraceLog.isTracing)
			TraceLog.trace(TraceLogger.TYPE_DEBUG, strStmt);

		// prepare statement
		TomPreparedStatement pstmt = TomPreparedStatement.prepare(dbCtx, strStmt);

		// If binding or executeQuery throws, resultSet stays null and the finally block closes the
		// statement before the exception propagates. On success the statement stays open for the
		// returned resource.
		ResultSet resultSet = null;
		try {
			// set values for the fields of the concrete class
			pstmt.setStmtBinary(1, ESTID);
			if (TraceLog.isTracing)
				TraceLog.trace(TraceLogger.TYPE_DEBUG, "set 1 = " + String.valueOf(ESTID));

			// execute the query
			resultSet = pstmt.executeQuery();
		} finally {
			if (resultSet == null)
				pstmt.close();
		}

		// The caller reads rows with fetch and is responsible for closing this resource.
		return new JdbcResource(pstmt, resultSet);
	}

	// Opens a query for all rows with the given TKTID and returns the open statement and result set.
	static final JdbcResource openFetchByTKTID(DatabaseContext dbCtx, TKTID TKTID)
	throws SQLException
	{
		// Same pattern as openFetchByESTID but filters on TKTID and caches its text in slot 5.
		// Several rows may match.
		Assert.precondition(dbCtx.getConnection() != null, "database connection != null");

  		// prepares the SQL String for the select operation
  		// the SQL string is cached in _statements

		short dbSystem = dbCtx.getDbSystem().getDbSystem();
		String databaseSchemaPrefix = dbCtx.getDatabaseSchemaPrefix();

		String strStmt = null;
		int strStmtIndex = 5;
		SQLStatement strStmtSql = _statements[strStmtIndex];
		if ((strStmtSql != null) && strStmtSql.check(dbSystem, databaseSchemaPrefix))
			strStmt = strStmtSql.getStatement();
		else {
			// As in every query here, the z/OS text reads the containment column as
			// CONTAINMENT_CTX_ID, and resultToMember reads it by position 4, so the name
			// difference does not matter when mapping.
			if (dbSystem == DbSystem.DBSYSTEM_DB2V7ZOS)
				strStmt = new StringBuilder().append(
						"SELECT ESTID, NAME, TKTID, CONTAINMENT_CTX_ID, STRING_VALUE, DATA_TYPE, DATA FROM ").append(databaseSchemaPrefix).append(
						"ESC_TEMPL_CPROP_T ").append(
						"WHERE (TKTID = ?) ").toString();
			else if (dbSystem == DbSystem.DBSYSTEM_MSSQL2000)
					strStmt = new StringBuilder().append(
						"SELECT ESTID, NAME, TKTID, CONTAINMENT_CONTEXT_ID, STRING_VALUE, DATA_TYPE, DATA FROM ").append(databaseSchemaPrefix).append(
						"ESC_TEMPL_CPROP_T ").append(
						" WITH (ROWLOCK) WHERE (TKTID = ?) ").toString();
			else if (DbHelper.isDbSystemOracle(dbSystem))
				strStmt = new StringBuilder().append(
						"SELECT ESTID, NAME, TKTID, CONTAINMENT_CONTEXT_ID, STRING_VALUE, DATA_TYPE, DATA FROM ").append(databaseSchemaPrefix).append(
						"ESC_TEMPL_CPROP_T ").append(
						"WHERE (TKTID = HEXTORAW(?)) ").toString();
			else {
				strStmt = new StringBuilder().append(
						"SELECT ESTID, NAME, TKTID, CONTAINMENT_CONTEXT_ID, STRING_VALUE, DATA_TYPE, DATA FROM ").append(databaseSchemaPrefix).append(
						"ESC_TEMPL_CPROP_T ").append(
						"WHERE (TKTID = ?) ").toString();
			}
			_statements[strStmtIndex] = new SQLStatement(strStmt, dbSystem, databaseSchemaPrefix);
		}
		if (TraceLog.isTracing)
			TraceLog.trace(TraceLogger.TYPE_DEBUG, strStmt);

		// prepare statement
		TomPreparedStatement pstmt = TomPreparedStatement.prepare(dbCtx, strStmt);

		ResultSet resultSet = null;
		try {
			// set values for the fields of the concrete class
			pstmt.setStmtBinary(1, TKTID);
			if (TraceLog.isTracing)
				TraceLog.trace(TraceLogger.TYPE_DEBUG, "set 1 = " + String.valueOf(TKTID));

			// execute the query
			resultSet = pstmt.executeQuery();
		} finally {
			// The statement is closed only when no result set was produced, and otherwise it is
			// handed to the returned resource.
			if (resultSet == null)
				pstmt.close();
		}

		return new JdbcResource(pstmt, resultSet);
	}

	// Deletes all rows with the given containment context and returns the number of affected rows.
	static final int deleteDbByContainmentContextID(Tom tom, OID containmentContextID)
	throws SQLException
	{
		// Uses the Tom context rather than a DatabaseContext and caches its text in slot 6. It can
		// remove any number of rows, including none.
		Assert.precondition(tom.getConnection() != null, "database connection != null");
		int rows;

		// prepares the SQL String for the delete operation
		// the SQL string is cached in _statements

		short dbSystem = tom.getDbSystem().getDbSystem();
		String databaseSchemaPrefix = tom.getDatabaseSchemaPrefix();

		String strStmt = null;
		int strStmtIndex = 6;
		SQLStatement strStmtSql = _statements[strStmtIndex];
		if ((strStmtSql != null) && strStmtSql.check(dbSystem, databaseSchemaPrefix))
			strStmt = strStmtSql.getStatement();
		else {
			// The column name follows the same z/OS rule as elsewhere: CONTAINMENT_CTX_ID there
			// and CONTAINMENT_CONTEXT_ID on other systems.
			if (dbSystem == DbSystem.DBSYSTEM_DB2V7ZOS)
				strStmt = new StringBuilder().append(
						"DELETE FROM ").append(databaseSchemaPrefix).append(
						"ESC_TEMPL_CPROP_T  ").append(
						"WHERE (CONTAINMENT_CTX_ID = ?) ").toString();
			else if (dbSystem == DbSystem.DBSYSTEM_MSSQL2000)
					strStmt = new StringBuilder().append(
						"DELETE FROM ").append(databaseSchemaPrefix).append(
						"ESC_TEMPL_CPROP_T  ").append(
						"WITH (ROWLOCK) WHERE (CONTAINMENT_CONTEXT_ID = ?) ").toString();
			else if (DbHelper.isDbSystemOracle(dbSystem))
				strStmt = new StringBuilder().append(
						"DELETE FROM ").append(databaseSchemaPrefix).append(
						"ESC_TEMPL_CPROP_T  ").append(
						"WHERE (CONTAINMENT_CONTEXT_ID = HEXTORAW(?)) ").toString();
			else {
				strStmt = new StringBuilder().append(
						"DELETE FROM ").append(databaseSchemaPrefix).append(
						"ESC_TEMPL_CPROP_T  ").append(
						"WHERE (CONTAINMENT_CONTEXT_ID = ?) ").toString();
			}
			_statements[strStmtIndex] = new SQLStatement(strStmt, dbSystem, databaseSchemaPrefix);
		}
		if (TraceLog.isTracing)
			TraceLog.trace(TraceLogger.TYPE_DEBUG, strStmt);

		// Create a Statement object.
		TomPreparedStatement pstmt = TomPreparedStatement.prepare(tom, strStmt);

		// set values for the fields of the concrete class
		pstmt.setStmtBinary(1, containmentContextID);
		if (TraceLog.isTracing)
			TraceLog.trace(TraceLogger.TYPE_DEBUG, "set 1 = " + String.valueOf(containmentContextID));

		// tom is notified only when at least one row was removed. A delete that matches nothing
		// leaves the Tom state untouched.
		rows = pstmt.executeUpdate(true); // execute update

		// Notify the Tom object about the uncommitted updates that might have happened
		if (rows > 0) tom.notifyUncommittedUpdates();

		if (TraceLog.isTracing)
			TraceLog.trace(TraceLogger.TYPE_DEBUG, Integer.toString(rows));

		// number of affected rows is returned
		return rows;
	}

	/**
	 * The default key query is unfiltered and ordered by ESTID, NAME.
	 */
	public final String getSelectPKStmt(DatabaseContext dbCtx) {
		return getSelectPKStmtWithConditionOrdered(dbCtx, null, true);
	}

	/**
	 * Expects a result set whose column 1 is ESTID and column 2 is NAME, as produced by the
	 * getSelectPKStmt methods. An empty result set yields an empty list.
	 */
	public final List<EscTemplCPropPrimKey> getPrimaryKeys(DatabaseContext dbCtx, ResultSet resultSet) throws SQLException {
		List<EscTemplCPropPrimKey> pks = new ArrayList<EscTemplCPropPrimKey>();
		EscTemplCPropPrimKey pk = null;
		// The whole result set is consumed. Closing it stays with the caller.
		while (resultSet.next()) {
			pk = new EscTemplCPropPrimKey();
			pk._idESTID = (ESTID) DbAccBase.getBaseId(resultSet, 1, dbCtx.getDbSystem().getDbSystem());
			pk._strName = resultSet.getString(2);
			pks.add(pk);
		}
		return pks;
	}

	/**
	 * Builds a fresh object for the key and fills it through select. It returns null when no row
	 * has that key.
	 */
	public final TomObjectBase newTomObjectBase(DatabaseContext dbCtx, TomObjectPkBase pk) throws SQLException {
		EscTemplCProp tomObj = new EscTemplCProp((EscTemplCPropPrimKey) pk, false, true);
		if (select(dbCtx, tomObj._pk, tomObj)) {
			return tomObj;
		} else
			return null;
	}

	public final String getSelectPKStmtWithCondition(DatabaseContext dbCtx, String condition) {
		return getSelectPKStmtWithConditionOrdered(dbCtx, condition, true);
	}

	/**
	 * The condition is inserted inside parentheses exactly as given, with no parameter binding. A
	 * null condition yields an unfiltered query. With ordered false no ORDER BY is added, and the
	 * z/OS branch produces the same text.
	 */
	public final String getSelectPKStmtWithConditionOrdered(DatabaseContext dbCtx, String condition, boolean ordered) {
		short dbSystem = dbCtx.getDbSystem().getDbSystem();
		String where  = (condition != null) ? " WHERE ("+condition+")" : ""; 
		String order  = (ordered) ? " ORDER BY ESTID, NAME" : "";
		String orderZ  = (ordered) ? " ORDER BY ESTID, NAME" : "";
		String selectStmt = "SELECT ESTID, NAME FROM " + dbCtx.getDatabaseSchemaPrefix() + "ESC_TEMPL_CPROP_T" + where + order;
		if (dbSystem == DbSystem.DBSYSTEM_DB2V7ZOS) {
			selectStmt = "SELECT ESTID, NAME FROM " + dbCtx.getDatabaseSchemaPrefix() + "ESC_TEMPL_CPROP_T" + where + orderZ;
		}
		return selectStmt;
	}

	/**
	 * A null condition yields a DELETE with no WHERE clause, which removes every row of the table.
	 */
	public final String getDeleteStmtWithCondition(DatabaseContext dbCtx, String condition) {
		short dbSystem = dbCtx.getDbSystem().getDbSystem();
		String where  = (condition != null) ? " WHERE ("+condition+")" : ""; 
		String selectStmt = "DELETE FROM " + dbCtx.getDatabaseSchemaPrefix() + "ESC_TEMPL_CPROP_T" + where;
		if (dbSystem == DbSystem.DBSYSTEM_DB2V7ZOS) {
			selectStmt = "DELETE FROM " + dbCtx.getDatabaseSchemaPrefix() + "ESC_TEMPL_CPROP_T" + where;
		}
		return selectStmt;
	}

	/**
	 * Maps a foreign entity name to the key definition whose column names are used on systems
	 * other than z/OS.
	 */
	private static final Map<String, ForeignKey> foreignKeys = new HashMap<String, ForeignKey>();
	/**
	 * Same entries as foreignKeys, but using the z/OS column name CONTAINMENT_CTX_ID for the
	 * ProcessTemplateB link.
	 */
	private static final Map<String, ForeignKey> foreignKeysDB2zV7 = new HashMap<String, ForeignKey>();
	static {
		// Both maps get the same TKTID key for TaskTemplate, because that column has the same name
		// on every system.
		foreignKeys.put("TaskTemplate", new ForeignKeyImpl("TaskTemplate", new String[] {"TKTID"}, new short[] {2}));
		foreignKeysDB2zV7.put("TaskTemplate", new ForeignKeyImpl("TaskTemplate", new String[] {"TKTID"}, new short[] {2}));

		foreignKeys.put("ProcessTemplateB", new ForeignKeyImpl("ProcessTemplateB", new String[] {"CONTAINMENT_CONTEXT_ID"}, new short[] {2}));
		foreignKeysDB2zV7.put("ProcessTemplateB", new ForeignKeyImpl("ProcessTemplateB", new String[] {"CONTAINMENT_CTX_ID"}, new short[] {2}));
	}

	/**
	 * Shared by all callers. Indexes 0 to 6 each belong to one statement-building method, so
	 * adding a statement needs a new slot and a larger array.
	 */
	private static final SQLStatement[] _statements = new SQLStatement[7];
	
	/**
	 * Chooses the map by the database system code, so the returned column names match the table
	 * layout of that system.
	 */
	public final Map<String, ForeignKey> getForeignKeys(short dbSystem) {
		if ( dbSystem == DbSystem.DBSYSTEM_DB2V7ZOS )
			return foreignKeysDB2zV7;
		else return foreignKeys; 
	}

	/**
	 * Returns null when foreignEntity is neither TaskTemplate nor ProcessTemplateB.
	 */
	public final ForeignKey getForeignKey(DatabaseContext dbCtx, String foreignEntity) {
		if ( dbCtx.getDbSystem().getDbSystem() == DbSystem.DBSYSTEM_DB2V7ZOS )
			return foreignKeysDB2zV7.get(foreignEntity);
		else return foreignKeys.get(foreignEntity); 
	}

	/**
	 * The key must be an EscTemplCPropPrimKey, otherwise the cast throws ClassCastException. It
	 * returns the number of rows deleted.
	 */
	public final int deleteByPrimaryKey(DatabaseContext dbCtx, TomObjectPkBase pk) throws SQLException {
		return delete(dbCtx, (EscTemplCPropPrimKey) pk);
	}
}
