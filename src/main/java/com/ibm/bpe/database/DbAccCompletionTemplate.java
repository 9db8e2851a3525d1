package com.ibm.bpe.database;

import com.ibm.bpe.api.OID;
import com.ibm.bpe.util.Assert;
import com.ibm.bpe.util.TraceLog;
import com.ibm.bpe.util.TraceLogger;
import com.ibm.task.api.CMTID;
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
import java.util.ArrayList;
import java.util.HashMap;
import java.util.List;
import java.util.Map;

class DbAccCompletionTemplate
	implements DbEntityAccessInterface<CompletionTemplatePrimKey>
{
	public static final String COPYRIGHT = "\n\n(C) Copyright Example Vendor 2001, 2011.\n\n";

	/**
	 * Read data from jdbc result into member. Columns:
	 * CMTID,
	 * ORDER_NUMBER,
	 * TKTID,
	 * CONTAINMENT_CONTEXT_ID,
	 * COMPL_CONDITION,
	 * CRITERION_FOR,
	 * COMPLETION_NAME,
	 * IS_DEFAULT_COMPLETION,
	 * PREFIX_MAP,
	 * USE_DEFAULT_RESULT_CONSTRUCT
	 */
	private static final boolean resultToMember(DbSystem dbSystem,
			ResultSet resultSet,
			CompletionTemplate member)
		throws SQLException
	{
		// set the member variables
		boolean bFound = resultSet.next();
		// When there is no next row, the member is left unchanged and false is returned.
		if (bFound)
		{
			// CMTID
			byte[] CMTIDJdbc = DbAccBase.readResultBinary(dbSystem.getDbSystem(), resultSet, 1);
			// The casts assume the stored bytes decode to the matching id type. A value of another
			// type fails here with ClassCastException.
			member._pk._idCMTID = (CMTID)BaseId.newId(CMTIDJdbc);
			if (TraceLog.isTracing)
				TraceLog.trace(TraceLogger.TYPE_DEBUG, String.valueOf(member._pk._idCMTID));
			// ORDER_NUMBER
			member._iOrderNumber = resultSet.getInt(2);
			// TKTID
			byte[] TKTIDJdbc = DbAccBase.readResultBinary(dbSystem.getDbSystem(), resultSet, 3);
			member._idTKTID = (TKTID)BaseId.newId(TKTIDJdbc);
			// CONTAINMENT_CONTEXT_ID
			byte[] containmentContextIDJdbc = DbAccBase.readResultBinary(dbSystem.getDbSystem(), 
					resultSet, 4);
			member._idContainmentContextID = (OID)BaseId.newId(containmentContextIDJdbc);
			// COMPL_CONDITION
			member._objComplConditionByArr = DbAccBase.readResultBlob(dbSystem,
					resultSet,
					5,
					3993600L);
			// The deserialized object is cleared so that it will be rebuilt from the freshly read
			// bytes. A value left over from an earlier row could otherwise be used instead.
			member._objComplCondition = null;
			// CRITERION_FOR
			member._strCriterionFor = resultSet.getString(6);
			// A SQL NULL is kept as a Java null, whatever the driver returned from getString.
			if (resultSet.wasNull())
				member._strCriterionFor = null;
			// COMPLETION_NAME
			member._strCompletionName = resultSet.getString(7);
			if (resultSet.wasNull())
				member._strCompletionName = null;
			// IS_DEFAULT_COMPLETION
			member._bIsDefaultCompletion = resultSet.getBoolean(8);
			// PREFIX_MAP
			member._objPrefixMapByArr = DbAccBase.readResultBlob(dbSystem,
					resultSet,
					9,
					3993600L);
			member._objPrefixMap = null;
			// USE_DEFAULT_RESULT_CONSTRUCT
			member._bUseDefaultResultConstruct = resultSet.getBoolean(10);
		}
		return bFound;
	}

	/**
	 * Set member into the prepared statement. Columns:
	 * CMTID,
	 * ORDER_NUMBER,
	 * TKTID,
	 * CONTAINMENT_CONTEXT_ID,
	 * COMPL_CONDITION,
	 * CRITERION_FOR,
	 * COMPLETION_NAME,
	 * IS_DEFAULT_COMPLETION,
	 * PREFIX_MAP,
	 * USE_DEFAULT_RESULT_CONSTRUCT
	 */
	private static final void memberToStatement(DbSystem dbSystem,
			CompletionTemplate t,
			TomPreparedStatement pstmt)
		throws SQLException
	{
		// set the parameters of the statement
		pstmt.setStmtBinary(1, t._pk._idCMTID.toByteArray());
		// The parameter order here must match the column order in the INSERT text built by
		// newInsertStatement.
		pstmt.setInt(2, t._iOrderNumber);
		pstmt.setStmtBinary(3, t._idTKTID.toByteArray());
		pstmt.setStmtBinary(4, t._idContainmentContextID.toByteArray());
		// The object is serialized before binding. A null result is bound as a typed SQL NULL,
		// using the BLOB type for this database system.
		t._objComplConditionByArr = TomObjectBase.serializedObject(t._objComplCondition,
				t._objComplConditionByArr,
				true);
		// The same size limit is used on read, in resultToMember, so a stored value can always be
		// read back.
		if (t._objComplConditionByArr == null)
			pstmt.setNull(5, DbAccBase.getBlobSqlType(dbSystem.getDbSystem(), 3993600L));
		else
			pstmt.setStmtBlob(5, t._objComplConditionByArr, 3993600L);
		// Null strings are bound with setNull and an explicit VARCHAR type, because not every
		// driver accepts setString with null.
		if (t._strCriterionFor == null)
			pstmt.setNull(6, java.sql.Types.VARCHAR);
		else
			pstmt.setString(6, t._strCriterionFor);
		if (t._strCompletionName == null)
			pstmt.setNull(7, java.sql.Types.VARCHAR);
		else
			pstmt.setString(7, t._strCompletionName);
		pstmt.setBoolean(8, t._bIsDefaultCompletion);
		t._objPrefixMapByArr = TomObjectBase.serializedObject(t._objPrefixMap,
				t._objPrefixMapByArr,
				true);
		if (t._objPrefixMapByArr == null)
			pstmt.setNull(9, DbAccBase.getBlobSqlType(dbSystem.getDbSystem(), 3993600L));
		else
			pstmt.setStmtBlob(9, t._objPrefixMapByArr, 3993600L);
		pstmt.setBoolean(10, t._bUseDefaultResultConstruct);
	}

	/**
	 * Set the BLOBs to the database for the specified COMPL_CONDITION and PREFIX_MAP.
	 * This method is only used for Oracle databases.
	 *
	 */
	static final void updateLobs4Oracle(final DatabaseContext dbCtx, final CompletionTemplate t)
		throws SQLException
	{
		// get the connection
		final Connection connection = dbCtx.getConnection();
		Assert.precondition(connection != null, "database connection != null");

		final String databaseSchemaPrefix = dbCtx.getDatabaseSchemaPrefix();

		// only execute the statement, if at least one blob is longer than 1000 bytes
		if ((t._objComplConditionByArr != null && t._objComplConditionByArr.length > 1000) ||
				(t._objPrefixMapByArr != null && t._objPrefixMapByArr.length > 1000))
		{
			// create SELECT statement
			// SELECT COMPL_CONDITION, PREFIX_MAP FROM TABLE SET WHERE CMTID = ?
			String selString = null;
			int selStringIndex = 0;
			SQLStatement selStringSql = _statements[selStringIndex];
			// This statement is cached and checked against the fixed code 19 rather than the
			// context's database system code, because it is built only for the one SQL dialect
			// that uses HEXTORAW and FOR UPDATE.
			if (selStringSql != null && selStringSql.check((short)19, databaseSchemaPrefix))
				selString = selStringSql.getStatement();
			else
			{
				// FOR UPDATE locks the row so that the LOB locators it returns can be written.
				// HEXTORAW turns the bound key into a RAW value for comparison with CMTID.
				selString = "SELECT COMPL_CONDITION, PREFIX_MAP FROM " + databaseSchemaPrefix +
						"COMPLETION_TEMPLATE_T " +
						"WHERE (CMTID = HEXTORAW(?)) FOR UPDATE";
				_statements[selStringIndex] = new SQLStatement(selString, (short)19, databaseSchemaPrefix);
			}

			// prepare the statement
			TomPreparedStatement pstmt = null;
			ResultSet rset = null;

			try
			{
				pstmt = TomPreparedStatement.prepare(dbCtx, selString);

				// set where clause parameters
				pstmt.setBytes(1, t._pk._idCMTID.toByteArray());
				if (TraceLog.isTracing)
					TraceLog.trace(TraceLogger.TYPE_DEBUG, "set 1 = " + String.valueOf(t._pk._idCMTID));

				// execute the select statement and process the result
				rset = pstmt.executeQuery();
				// If no row matches the key, nothing is written and the method returns with no
				// error.
				if (rset.next())
				{
					if (t._objComplConditionByArr != null && t._objComplConditionByArr.length > 1000)
					{
						try
						{
							final Blob blob = rset.getBlob(1);
							// The bytes are serialized again just before writing, so the BLOB gets
							// the current state of the object even if it changed after the row was
							// inserted.
							t._objComplConditionByArr = TomObjectBase.serializedObject(t._objComplCondition,
									t._objComplConditionByArr,
									true);
							final byte[] objByteArr = t._objComplConditionByArr;
							AccessController.doPrivileged(new PrivilegedExceptionAction<Object>()
							{
								public Object run()
									throws Exception
								{
									// The stream and chunk-size methods are looked up by
									// reflection on the driver's Blob class, so there is no
									// compile-time link to that driver. It runs inside
									// doPrivileged because reflective access may need permissions
									// that the calling code lacks.
									Class<? extends Blob> oracleBlobClass = blob.getClass();
									Method getBinaryOutputStream = oracleBlobClass.getMethod("getBinaryOutputStream",
											(Class[])null);
									Method getChunkSize = oracleBlobClass.getMethod("getChunkSize", (Class[])null);
									OutputStream out = (OutputStream)getBinaryOutputStream.invoke(blob, (Object[])null);
									int chunk = ((Integer)getChunkSize.invoke(blob, (Object[])null)).intValue();

									// write data to the BLOB
									byte[] data = objByteArr;
									// The BLOB is filled in chunks of the driver's chunk size, and
									// the last chunk takes only the remaining bytes. With 2500
									// bytes and a chunk of 1024, the writes are 1024, 1024 and 452
									// bytes.
									int numBytes = data.length;
									for (int i = 0; i < numBytes; i += chunk)
									{
										if (i + chunk < numBytes)
											out.write(data, i, chunk);
										else
											out.write(data, i, numBytes - i);
									}
									out.close();
									return null;
								}
							});
						}
						catch (PrivilegedActionException pae)
						{
							if (TraceLog.isTracing)
								TraceLog.trace(TraceLogger.TYPE_DEBUG, pae.toString());
							// The checked exception thrown inside run() is unwrapped and passed on
							// as a SQLException subtype. This keeps the method's throws clause
							// limited to SQLException.
							throw new TomSQLException(pae.getException());
						}
					}

					if (t._objPrefixMapByArr != null && t._objPrefixMapByArr.length > 1000)
					{
						try
						{
							final Blob blob = rset.getBlob(2);
							t._objPrefixMapByArr = TomObjectBase.serializedObject(t._objPrefixMap,
									t._objPrefixMapByArr,
									true);
							final byte[] objByteArr = t._objPrefixMapByArr;
							AccessController.doPrivileged(new PrivilegedExceptionAction<Object>()
							{
								public Object run()
									throws Exception
								{
									Class<? extends Blob> oracleBlobClass = blob.getClass();
									Method getBinaryOutputStream = oracleBlobClass.getMethod("getBinaryOutputStream",
											(Class[])null);
									Method getChunkSize = oracleBlobClass.getMethod("getChunkSize", (Class[])null);
									OutputStream out = (OutputStream)getBinaryOutputStream.invoke(blob, (Object[])null);
									int chunk = ((Integer)getChunkSize.invoke(blob, (Object[])null)).intValue();

									// write data to the BLOB
									byte[] data = objByteArr;
									int numBytes = data.length;
									for (int i = 0; i < numBytes; i += chunk)
									{
										if (i + chunk < numBytes)
											out.write(data, i, chunk);
										else
											out.write(data, i, numBytes - i);
									}
									out.close();
									return null;
								}
							});
						}
						catch (PrivilegedActionException pae)
						{
							if (TraceLog.isTracing)
								TraceLog.trace(TraceLogger.TYPE_DEBUG, pae.toString());
							throw new TomSQLException(pae.getException());
						}
					}
				} // fetch
			}
			finally
			{
				// The statement and result set are closed on every path, including when a BLOB
				// write fails.
				JdbcResource.close(pstmt, rset); 
			}
		}
	}

	/**
	 * Create for the table an insert prepared statement and return it.<br>
	 * Columns:
	 * CMTID,
	 * ORDER_NUMBER,
	 * TKTID,
	 * CONTAINMENT_CONTEXT_ID,
	 * COMPL_CONDITION,
	 * CRITERION_FOR,
	 * COMPLETION_NAME,
	 * IS_DEFAULT_COMPLETION,
	 * PREFIX_MAP,
	 * USE_DEFAULT_RESULT_CONSTRUCT
	 */
	static final TomPreparedStatement newInsertStatement(DatabaseContext dbCtx)
		throws SQLException
	{
		// get the connection
		final Connection connection = dbCtx.getConnection();
		Assert.precondition(connection != null, "database connection != null");

		final DbSystem dbSystem = dbCtx.getDbSystem();
		final String databaseSchemaPrefix = dbCtx.getDatabaseSchemaPrefix();

		String strStmt = null;
		int strStmtIndex = 1;
		SQLStatement strStmtSql = _statements[strStmtIndex];
		// The cached text is reused only while both the database system code and the schema prefix
		// match. Otherwise it is rebuilt and replaces the cached entry.
		if (strStmtSql != null && strStmtSql.check(dbSystem.getDbSystem(), databaseSchemaPrefix))
			strStmt = strStmtSql.getStatement();
		else
		{
			if (dbSystem.getDbSystem() == DbSystem.DBSYSTEM_DB2V7ZOS)
			{
				// When the database system code is 4, the context id column is named
				// CONTAINMENT_CTX_ID. The same name is used in select, openFetchByTKTID,
				// deleteDbByContainmentContextID and the foreign key map.
				strStmt =  "INSERT INTO " + databaseSchemaPrefix + "COMPLETION_TEMPLATE_T (" +
						"CMTID, ORDER_NUMBER, TKTID, CONTAINMENT_CTX_ID, COMPL_CONDITION, CRITERION_FOR, COMPLETION_NAME, " +
						"IS_DEFAULT_COMPLETION, PREFIX_MAP, USE_DEFAULT_RESULT_CONSTRUCT ) VALUES ( ?, ?, ?, ?, ?, ?, ?, ?, " +
						"?, ?)";
			}
			else
			{
				strStmt =  "INSERT INTO " + databaseSchemaPrefix + "COMPLETION_TEMPLATE_T (" +
						"CMTID, ORDER_NUMBER, TKTID, CONTAINMENT_CONTEXT_ID, COMPL_CONDITION, CRITERION_FOR, COMPLETION_NAME, " +
						"IS_DEFAULT_COMPLETION, PREFIX_MAP, USE_DEFAULT_RESULT_CONSTRUCT ) VALUES ( ?, ?, ?, ?, ?, ?, ?, ?, " +
						"?, ?)";
			}
			// _statements is a shared static cache with one slot per statement kind: 0 for the LOB
			// select, 1 for insert, 2 for delete, 3 for select and 4 for fetch by TKTID, 5 for
			// delete by containment context.
			_statements[strStmtIndex] = new SQLStatement(strStmt, dbSystem.getDbSystem(), databaseSchemaPrefix);
		}
		if (TraceLog.isTracing)
			TraceLog.trace(TraceLogger.TYPE_DEBUG, strStmt);
		return TomPreparedStatement.prepare(dbCtx, strStmt);
	}

	/**
	 * Set for the preparedStatement (created with newInsertStatement) the parameters/values
	 * of the given member.
	 */
	static final void setParametersForInsertStmt(DatabaseContext dbCtx,
			CompletionTemplate t,
			TomPreparedStatement pstmt)
		throws SQLException
	{
		if (TraceLog.isTracing)
			TraceLog.trace(TraceLogger.TYPE_DEBUG, t.traceString());

		memberToStatement(dbCtx.getDbSystem(), t, pstmt);
	}

	/**
	 * Delete one rows from the table, which matches the given primary key.<br>
	 * Return the number of affected rows.
	 */
	static final int delete(DatabaseContext dbCtx,
			CompletionTemplatePrimKey pk)
		throws SQLException
	{
		// get the connection
		Connection con = dbCtx.getConnection();
		Assert.precondition(con != null, "database connection != null");

		final short dbSystem = dbCtx.getDbSystem().getDbSystem();
		final String databaseSchemaPrefix = dbCtx.getDatabaseSchemaPrefix();

		String strStmt = null;
		int strStmtIndex = 2;
		SQLStatement strStmtSql = _statements[strStmtIndex];
		if (strStmtSql != null && strStmtSql.check(dbSystem, databaseSchemaPrefix))
			strStmt = strStmtSql.getStatement();
		else
		{
			if (dbSystem == DbSystem.DBSYSTEM_DB2V7ZOS)
			{
				// DELETE FROM TABLE SET WHERE CMTID = ?
				strStmt = "DELETE FROM " + databaseSchemaPrefix + "COMPLETION_TEMPLATE_T WHERE (CMTID = ?)";
			}
			else if (dbSystem == DbSystem.DBSYSTEM_MSSQL2000)
			{
				// DELETE FROM TABLE SET WHERE CMTID = ?
				strStmt = "DELETE FROM " + databaseSchemaPrefix + "COMPLETION_TEMPLATE_T WITH (ROWLOCK) WHERE (CMTID = ?)";
			}
			else if (DbHelper.isDbSystemOracle(dbSystem))
			{
				// DELETE FROM TABLE SET WHERE CMTID = ?
				strStmt = "DELETE FROM " + databaseSchemaPrefix + "COMPLETION_TEMPLATE_T WHERE (CMTID = HEXTORAW(?))";
			}
			else
			{
				// DELETE FROM TABLE SET WHERE CMTID = ?
				strStmt = "DELETE FROM " + databaseSchemaPrefix + "COMPLETION_TEMPLATE_T WHERE (CMTID = ?)";
			}
			_statements[strStmtIndex] = new SQLStatement(strStmt, dbSystem, databaseSchemaPrefix);
		}
		if (TraceLog.isTracing)
			TraceLog.trace(TraceLogger.TYPE_DEBUG, strStmt);
		if (TraceLog.isTracing)
			TraceLog.trace(TraceLogger.TYPE_DEBUG, pk.traceString());
		// The statement is not closed in this method. Releasing it is left to TomPreparedStatement
		// or the connection context.
		TomPreparedStatement pstmt = TomPreparedStatement.prepare(dbCtx, strStmt);
		pstmt.setStmtBinary(1, pk._idCMTID.toByteArray());
		// Returns 0 when no row has the key. No error is raised for a missing row.
		int rows = pstmt.executeUpdate(true);
		if (TraceLog.isTracing)
			TraceLog.trace(TraceLogger.TYPE_DEBUG, Integer.toString(rows));
		return rows;
	}

	/**
	 * Fetch the current row of the resultSet and return true, if there was a next element.<br>
	 * Or return false, if there was no further row in the result set.<br>
	 * The member data will be set to the data of the fetched row, if there was a next element.<br>
	 */
	static final boolean fetch(DbSystem dbSystem,
			JdbcResource resource,
			CompletionTemplate tomObject)
		throws SQLException
	{
		// The caller owns the resource and must close it. This method only advances the cursor by
		// one row.
		return resultToMember(dbSystem, resource.getResultSet(), tomObject);
	}

	/**
	 * Select one row from database, which matches the primary key. The requested data are set to the return value.
	 * @return true if a row was found for the primary key, otherwise false
	 */
	static final boolean select(DatabaseContext dbCtx,
			CompletionTemplatePrimKey pk,
			CompletionTemplate t)
		throws SQLException
	{
		// This overload never reads uncommitted data.
		return select(dbCtx, pk, t, false);
	}

	/**
	 * Select one row from database, which matches the primary key. The requested data are set to the return value.
	 * @return true if a row was found for the primary key, otherwise false
	 */
	static final boolean select(final DatabaseContext dbCtx,
			final CompletionTemplatePrimKey pk,
			final CompletionTemplate t,
			final boolean readUncommitted)
		throws SQLException
	{
		// get the connection
		final Connection connection = dbCtx.getConnection();
		Assert.precondition(connection != null, "database connection != null");

		final short dbSystem = dbCtx.getDbSystem().getDbSystem();
		final String databaseSchemaPrefix = dbCtx.getDatabaseSchemaPrefix();

		String strStmt = null;
		int strStmtIndex = 3;
		SQLStatement strStmtSql = _statements[strStmtIndex];
		if (strStmtSql != null && strStmtSql.check(dbSystem, databaseSchemaPrefix))
			strStmt = strStmtSql.getStatement();
		else
		{
			if (dbSystem == DbSystem.DBSYSTEM_DB2V7ZOS)
			{
				strStmt = "SELECT CMTID, ORDER_NUMBER, TKTID, CONTAINMENT_CTX_ID, COMPL_CONDITION, CRITERION_FOR, COMPLETION_NAME, " +
						"IS_DEFAULT_COMPLETION, PREFIX_MAP, USE_DEFAULT_RESULT_CONSTRUCT " +
						"FROM " + databaseSchemaPrefix + "COMPLETION_TEMPLATE_T WHERE (CMTID = ?)";
			}
			else if (dbSystem == DbSystem.DBSYSTEM_MSSQL2000)
			{
				strStmt = "SELECT CMTID, ORDER_NUMBER, TKTID, CONTAINMENT_CONTEXT_ID, COMPL_CONDITION, CRITERION_FOR, COMPLETION_NAME, " +
						"IS_DEFAULT_COMPLETION, PREFIX_MAP, USE_DEFAULT_RESULT_CONSTRUCT " +
						"FROM " + databaseSchemaPrefix + "COMPLETION_TEMPLATE_T WITH (ROWLOCK) WHERE (CMTID = ?)";
			}
			else if (DbHelper.isDbSystemOracle(dbSystem))
			{
				strStmt = "SELECT CMTID, ORDER_NUMBER, TKTID, CONTAINMENT_CONTEXT_ID, COMPL_CONDITION, CRITERION_FOR, COMPLETION_NAME, " +
						"IS_DEFAULT_COMPLETION, PREFIX_MAP, USE_DEFAULT_RESULT_CONSTRUCT " +
						"FROM " + databaseSchemaPrefix + "COMPLETION_TEMPLATE_T WHERE (CMTID = HEXTORAW(?))";
			}
			else
			{
				// SELECT CMTID, ORDER_NUMBER, TKTID, CONTAINMENT_CONTEXT_ID, COMPL_CONDITION, CRITERION_FOR, COMPLETION_NAME,
				// IS_DEFAULT_COMPLETION, PREFIX_MAP, USE_DEFAULT_RESULT_CONSTRUCT
				// FROM TABLE SET
				// WHERE CMTID = ?
				strStmt = "SELECT CMTID, ORDER_NUMBER, TKTID, CONTAINMENT_CONTEXT_ID, COMPL_CONDITION, CRITERION_FOR, COMPLETION_NAME, " +
						"IS_DEFAULT_COMPLETION, PREFIX_MAP, USE_DEFAULT_RESULT_CONSTRUCT " +
						"FROM " + databaseSchemaPrefix + "COMPLETION_TEMPLATE_T WHERE (CMTID = ?)";
			}
			_statements[strStmtIndex] = new SQLStatement(strStmt, dbSystem, databaseSchemaPrefix);
		}

		// for DB2 tables: use 'WITH UR'
		if (readUncommitted && dbCtx.getDbSystem().isDb2())
			strStmt += " WITH UR";

		TomPreparedStatement pstmt = null;
		ResultSet resultSet = null;
		boolean bResultFound = false;

		if (TraceLog.isTracing)
			TraceLog.trace(TraceLogger.TYPE_DEBUG, strStmt);

		try
		{
			pstmt = TomPreparedStatement.prepare(dbCtx, strStmt);

			pstmt.setStmtBinary(1, pk._idCMTID.toByteArray());
			if (TraceLog.isTracing)
				TraceLog.trace(TraceLogger.TYPE_DEBUG, "set 1 = " + String.valueOf(pk._idCMTID));

			resultSet = pstmt.executeQuery();
			// Only the first matching row is mapped. The primary key allows at most one match.
			bResultFound = resultToMember(dbCtx.getDbSystem(), resultSet, t);
		}
		finally
		{
			JdbcResource.close(pstmt, resultSet);
		}
		// Returns false when no row matched. In that case t keeps the values it had before the
		// call.
		return bResultFound;
	}

	/**
	 * Open a JdbcResource with all rows matching the given TKTID, ordered by ORDER_NUMBER.
	 */
	static final JdbcResource openFetchByTKTID(DatabaseContext dbCtx, TKTID TKTID)
		throws SQLException
	{
		// get the connection
		final Connection connection = dbCtx.getConnection();
		Assert.precondition(connection != null, "database connection != null");

		final short dbSystem = dbCtx.getDbSystem().getDbSystem();
		final String databaseSchemaPrefix = dbCtx.getDatabaseSchemaPrefix();

		String strStmt = null;
		int strStmtIndex = 4;
		SQLStatement strStmtSql = _statements[strStmtIndex];
		if (strStmtSql != null && strStmtSql.check(dbSystem, databaseSchemaPrefix))
			strStmt = strStmtSql.getStatement();
		else
		{
			if (dbSystem == DbSystem.DBSYSTEM_DB2V7ZOS)
			{
				strStmt = "SELECT CMTID, ORDER_NUMBER, TKTID, CONTAINMENT_CTX_ID, COMPL_CONDITION, CRITERION_FOR, COMPLETION_NAME, " +
						"IS_DEFAULT_COMPLETION, PREFIX_MAP, USE_DEFAULT_RESULT_CONSTRUCT " +
						"FROM " + databaseSchemaPrefix + "COMPLETION_TEMPLATE_T " +
						"WHERE (TKTID = ?) ORDER BY ORDER_NUMBER";
			}
			else if (dbSystem == DbSystem.DBSYSTEM_MSSQL2000)
			{
				strStmt = "SELECT CMTID, ORDER_NUMBER, TKTID, CONTAINMENT_CONTEXT_ID, COMPL_CONDITION, CRITERION_FOR, COMPLETION_NAME, " +
						"IS_DEFAULT_COMPLETION, PREFIX_MAP, USE_DEFAULT_RESULT_CONSTRUCT " +
						"FROM " + databaseSchemaPrefix + "COMPLETION_TEMPLATE_T " +
						" WITH (ROWLOCK) WHERE (TKTID = ?) ORDER BY ORDER_NUMBER";
			}
			else if (DbHelper.isDbSystemOracle(dbSystem))
			{
				strStmt = "SELECT CMTID, ORDER_NUMBER, TKTID, CONTAINMENT_CONTEXT_ID, COMPL_CONDITION, CRITERION_FOR, COMPLETION_NAME, " +
						"IS_DEFAULT_COMPLETION, PREFIX_MAP, USE_DEFAULT_RESULT_CONSTRUCT " +
						"FROM " + databaseSchemaPrefix + "COMPLETION_TEMPLATE_T " +
						"WHERE (TKTID = HEXTORAW(?)) ORDER BY ORDER_NUMBER";
			}
			else
			{
				// SELECT CMTID, ORDER_NUMBER, TKTID, CONTAINMENT_CONTEXT_ID, COMPL_CONDITION, CRITERION_FOR, COMPLETION_NAME,
				// IS_DEFAULT_COMPLETION, PREFIX_MAP, USE_DEFAULT_RESULT_CONSTRUCT
				// FROM TABLE SET
				// WHERE TKTID = ? ORDER BY ORDER_NUMBER
				strStmt = "SELECT CMTID, ORDER_NUMBER, TKTID, CONTAINMENT_CONTEXT_ID, COMPL_CONDITION, CRITERION_FOR, COMPLETION_NAME, " +
						"IS_DEFAULT_COMPLETION, PREFIX_MAP, USE_DEFAULT_RESULT_CONSTRUCT " +
						"FROM " + databaseSchemaPrefix + "COMPLETION_TEMPLATE_T " +
						"WHERE (TKTID = ?) ORDER BY ORDER_NUMBER";
			}
			_statements[strStmtIndex] = new SQLStatement(strStmt, dbSystem, databaseSchemaPrefix);
		}

		if (TraceLog.isTracing)
			TraceLog.trace(TraceLogger.TYPE_DEBUG, strStmt);

		TomPreparedStatement pstmt = TomPreparedStatement.prepare(dbCtx, strStmt);
		ResultSet resultSet = null;
		try
		{
			pstmt.setStmtBinary(1, TKTID);
			if (TraceLog.isTracing)
				TraceLog.trace(TraceLogger.TYPE_DEBUG, "set 1 = " + String.valueOf(TKTID));
			resultSet = pstmt.executeQuery();
		}
		finally
		{
			// The statement is closed here only when the query failed. On success, ownership of
			// the statement and result set passes to the returned JdbcResource, which the caller
			// must close.
			if (resultSet == null)
				pstmt.close();
		}
		return new JdbcResource(pstmt, resultSet);
	}

	/**
	 * Delete all records whose containment context id equals containmentContextID.
	 */
	static final int deleteDbByContainmentContextID(Tom tom,
			OID containmentContextID)
		throws SQLException
	{
		Assert.precondition(tom.getConnection() != null, "database connection != null");

		final short dbSystem = tom.getDbSystem().getDbSystem();
		final String databaseSchemaPrefix = tom.getDatabaseSchemaPrefix();

		String strStmt = null;
		int strStmtIndex = 5;
		SQLStatement strStmtSql = _statements[strStmtIndex];
		if (strStmtSql != null && strStmtSql.check(dbSystem, databaseSchemaPrefix))
			strStmt = strStmtSql.getStatement();
		else
		{
			if (dbSystem == DbSystem.DBSYSTEM_DB2V7ZOS)
			{
				strStmt = "DELETE FROM " + databaseSchemaPrefix + "COMPLETION_TEMPLATE_T " +
						" WHERE (CONTAINMENT_CTX_ID = ?) ";
			}
			else if (dbSystem == DbSystem.DBSYSTEM_MSSQL2000)
			{
				strStmt = "DELETE FROM " + databaseSchemaPrefix + "COMPLETION_TEMPLATE_T " +
						" WITH (ROWLOCK) WHERE (CONTAINMENT_CONTEXT_ID = ?) ";
			}
			else if (DbHelper.isDbSystemOracle(dbSystem))
			{
				strStmt = "DELETE FROM " + databaseSchemaPrefix + "COMPLETION_TEMPLATE_T " +
						" WHERE (CONTAINMENT_CONTEXT_ID = HEXTORAW(?)) ";
			}
			else
			{
				strStmt = "DELETE FROM " + databaseSchemaPrefix + "COMPLETION_TEMPLATE_T " +
						" WHERE (CONTAINMENT_CONTEXT_ID = ?) ";
			}
			_statements[strStmtIndex] = new SQLStatement(strStmt, dbSystem, databaseSchemaPrefix);
		}

		if (TraceLog.isTracing)
			TraceLog.trace(TraceLogger.TYPE_DEBUG, strStmt);

		// execute and return the count of affected rows
		TomPreparedStatement pstmt = TomPreparedStatement.prepare(tom, strStmt);
		pstmt.setStmtBinary(1, containmentContextID);
		if (TraceLog.isTracing)
			TraceLog.trace(TraceLogger.TYPE_DEBUG, "set 1 = " + String.valueOf(containmentContextID));
		int rows = pstmt.executeUpdate(true);

		// remember that there are uncommitted updates
		if (rows > 0)
			tom.notifyUncommittedUpdates();

		if (TraceLog.isTracing)
			TraceLog.trace(TraceLogger.TYPE_DEBUG, Integer.toString(rows));
		return rows;
	}

	/**
	 * Return a sql select statement to return rows from the database.<br>
	 * There should be no restriction in the where clause.<br>
	 * The order of the return rows depends on the select statement.<br>
	 */
	public final String getSelectPKStmt(DatabaseContext dbCtx)
	{
		return getSelectPKStmtWithConditionOrdered(dbCtx, null, true);
	}

	/**
	 * Convert the resultSet into a list of primaryKeys and returns this list.<br>
	 */
	public final List<CompletionTemplatePrimKey> getPrimaryKeys(DatabaseContext dbCtx,
			ResultSet resultSet)
		throws SQLException
	{
		List<CompletionTemplatePrimKey> pks = new ArrayList<CompletionTemplatePrimKey>();
		CompletionTemplatePrimKey pk = null;
		while (resultSet.next())
		{
			pk = new CompletionTemplatePrimKey();
			// Only column 1 is read, so the result set must have CMTID as its first column, as the
			// statements from getSelectPKStmt do.
			pk._idCMTID = (CMTID)DbAccBase.getBaseId(resultSet, 1, dbCtx.getDbSystem().getDbSystem());
			pks.add(pk);
		}
		return pks;
	}

	/**
	 * Select a tom object by its primary key and return the database state as tom object.
	 */
	public final TomObjectBase newTomObjectBase(DatabaseContext dbCtx,
			TomObjectPkBase pk)
		throws SQLException
	{
		// The new object is filled by select. null is returned instead of a partly filled object
		// when the key is not found.
		CompletionTemplate tomObj = new CompletionTemplate((CompletionTemplatePrimKey)pk, false, true);
		if (select(dbCtx, tomObj._pk, tomObj))
			return tomObj;
		else
			return null;
	}

	/**
	 * Return a sql select statement to get rows from database.<br>
	 * The parameter must be a valid sql where condition string without the 'where' keyword.
	 */
	public final String getSelectPKStmtWithCondition(DatabaseContext dbCtx,
			String condition)
	{
		return getSelectPKStmtWithConditionOrdered(dbCtx, condition, true);
	}

	/**
	 * Return a sql select statement to get rows from database.<br>
	 * The parameter must be a valid sql where condition string without the 'where' keyword.<br>
	 * If ordered, the returned rows are ordered by CMTID.
	 */
	public final String getSelectPKStmtWithConditionOrdered(DatabaseContext dbCtx,
			String condition,
			boolean ordered)
	{
		short dbSystem = dbCtx.getDbSystem().getDbSystem();

		// The condition is inserted as raw SQL inside parentheses. A null condition gives an
		// unrestricted statement.
		String where = (condition != null ? " WHERE (" + condition + ")" : "");
		String order = (ordered ? " ORDER BY CMTID" : "");
		// Both orderings are currently the same, so database system code 4 produces the same text
		// as the other systems.
		String orderZ = (ordered ? " ORDER BY CMTID" : "");

		String selectStmt = "SELECT CMTID FROM " + dbCtx.getDatabaseSchemaPrefix()+ "COMPLETION_TEMPLATE_T" + where + order;
		if (dbSystem == DbSystem.DBSYSTEM_DB2V7ZOS)
			selectStmt = "SELECT CMTID FROM " + dbCtx.getDatabaseSchemaPrefix()+ "COMPLETION_TEMPLATE_T" + where + orderZ;
		return selectStmt;
	}

	/**
	 * Return a sql delete statement to delete rows from database.<br>
	 * The parameter must be a valid sql where condition string without the 'where' keyword.
	 */
	public final String getDeleteStmtWithCondition(DatabaseContext dbCtx, String condition)
	{
		short dbSystem = dbCtx.getDbSystem().getDbSystem();

		String where = (condition != null ? " WHERE (" + condition + ")" : "");
		String selectStmt = "DELETE FROM " + dbCtx.getDatabaseSchemaPrefix()+ "COMPLETION_TEMPLATE_T" + where;
		if (dbSystem == DbSystem.DBSYSTEM_DB2V7ZOS)
			selectStmt = "DELETE FROM " + dbCtx.getDatabaseSchemaPrefix()+ "COMPLETION_TEMPLATE_T" + where;
		return selectStmt;
	}

	//
	// Maps and foreign key object definition
	//
	private static final Map<String,ForeignKey> foreignKeys = new HashMap<String,ForeignKey>();
	/**
	 * The two maps differ only in the context id column name. Each is filled once in the static
	 * blocks and never changed afterwards.
	 */
	private static final Map<String,ForeignKey> foreignKeysDB2zV7 = new HashMap<String,ForeignKey>();

	static
	{
		// foreignKey TaskTemplate 
		foreignKeys.put("TaskTemplate", new ForeignKeyImpl("TaskTemplate",
				new String[]{"TKTID"},
				new short[]{2}));
		foreignKeysDB2zV7.put("TaskTemplate", new ForeignKeyImpl("TaskTemplate",
				new String[]{"TKTID"},
				new short[]{2}));
	}

	static
	{
		// foreignKey ProcessTemplateB 
		foreignKeys.put(("ProcessTemplateB"), new ForeignKeyImpl(("ProcessTemplateB"),
				new String[]{"CONTAINMENT_CONTEXT_ID"},
				new short[]{2}));
		foreignKeysDB2zV7.put("ProcessTemplateB", new ForeignKeyImpl("ProcessTemplateB",
				new String[]{"CONTAINMENT_CTX_ID"},
				new short[]{2}));
	}

	/**
	 * Return the foreign key map belonging to this table.
	 * The result may be an empty map but never null.
	 * The map key is foreign table name.
	 * The map object is a ForeignKey object.<br>
	 */
	public final Map<String,ForeignKey> getForeignKeys(short dbSystem)
	{
		// Never returns null. The map returned is the shared static instance, so callers should
		// not change it.
		if (dbSystem == DbSystem.DBSYSTEM_DB2V7ZOS)
			return foreignKeysDB2zV7;
		else
			return foreignKeys;
	}

	/**
	 * Return the foreign key belonging to the foreign entity.
	 * Return null if the key does not exist.<br>
	 */
	public final ForeignKey getForeignKey(DatabaseContext dbCtx, String foreignEntity)
	{
		// Returns null when the entity has no foreign key in this table.
		if (dbCtx.getDbSystem().getDbSystem() == DbSystem.DBSYSTEM_DB2V7ZOS)
			return foreignKeysDB2zV7.get(foreignEntity);
		else
			return foreignKeys.get(foreignEntity);
	}

    /**
     * The array size must cover the highest slot index used by the statement builders, which is 5.
     */
    private static final SQLStatement[] _statements = new SQLStatement[6];

	/**
	 * Delete one rows from the table, which matches the given primary key.<br>
	 * Return the number of affected rows.
	 */
	public final int deleteByPrimaryKey(DatabaseContext dbCtx,
			TomObjectPkBase pk)
		throws SQLException
	{
		// The cast requires pk to be a CompletionTemplatePrimKey. Any other key type fails with
		// ClassCastException.
		return delete(dbCtx, (CompletionTemplatePrimKey)pk);
	}
}
