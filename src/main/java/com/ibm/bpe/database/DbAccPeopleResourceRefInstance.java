/*
 * Maps rows of PEOPLE_RESOURCE_REF_INSTANCE_T to PeopleResourceRefInstance objects and back over
 * JDBC. It builds per-database SQL for insert, update, delete, lookup by key, version checks, and
 * scans by PRRTID or instance OID. Each statement builder first looks in the shared static
 * _statements array at its own fixed slot, and rebuilds and stores the text when the slot is empty
 * or fails its check against the current db system and schema prefix. Writes bind members through
 * memberToStatement in the column order PRRIID, PRRTID, INSTANCE_OID, PARAMETER_VALUES,
 * containment context, VERSION_ID, and reads map columns back through resultToMember in that same
 * order. The DBSYSTEM_DB2V7ZOS variant names the containment column CONTAINMENT_CTX_ID, while the
 * other variants use CONTAINMENT_CONTEXT_ID.
 */
package com.ibm.bpe.database;

import com.ibm.bpe.api.OID;
import com.ibm.bpe.util.Assert;
import com.ibm.bpe.util.TraceLog;
import com.ibm.bpe.util.TraceLogger;
import com.ibm.task.api.PRRIID;
import com.ibm.task.api.PRRTID;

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
 * Database access class for database entity PeopleResourceRefInstance.
 */

class DbAccPeopleResourceRefInstance
	implements DbEntityAccessInterface<PeopleResourceRefInstancePrimKey>
{
    public final static String COPYRIGHT =
        "\n\n(C) Copyright Example Vendor 2001, 2011.\n\n";

    /**
     * Converts a JDBC result set to the member of PeopleResourceRefInstance object.
     * The resultset has the table column order.
     * 
     * @param  dbSystem DbSystem
     * @param  rs ResultSet
     * @return resultToMember boolean
     * @throws SQLException 
     * @param  tomObject TomObject
     */
	private static final boolean resultToMember(DbSystem dbSystem, ResultSet rs, PeopleResourceRefInstance tomObject) 
			throws SQLException
	{
		// Advances the cursor by one row, so repeated calls through fetch walk a multi-row result;
		// on an empty or exhausted result nothing is assigned and false is returned.
		boolean bFound = rs.next();
		if (bFound)
		{
			// Column positions are 1-based and incremented before each read, so the reads must
			// follow the SELECT column order: PRRIID is 1, PRRTID 2, INSTANCE_OID 3,
			// PARAMETER_VALUES 4, containment context 5, VERSION_ID 6.
			int iColumn = 0;

			// The raw bytes are turned back into a typed id by BaseId.newId and cast to the id
			// class the field expects.
			byte[] PRRIIDJdbc = DbAccBase.readResultBinary(dbSystem.getDbSystem(), rs, ++iColumn);
			tomObject._pk._idPRRIID = (PRRIID) BaseId.newId(PRRIIDJdbc);
	        if (TraceLog.isTracing)
	        	TraceLog.trace (	TraceLogger.TYPE_DEBUG, String.valueOf(tomObject._pk._idPRRIID));
			
			byte[] PRRTIDJdbc = DbAccBase.readResultBinary(dbSystem.getDbSystem(), rs, ++iColumn);
			tomObject._idPRRTID = (PRRTID) BaseId.newId(PRRTIDJdbc);

			byte[] instanceOIDJdbc = DbAccBase.readResultBinary(dbSystem.getDbSystem(), rs, ++iColumn);
			// INSTANCE_OID is read as a plain OID; the TaskInstance foreign key in the maps below
			// refers to this column.
			tomObject._idInstanceOID = (OID) BaseId.newId(instanceOIDJdbc);
			
			
			// Only the serialized bytes are read here, with the same length argument 3993600L that
			// memberToStatement passes when binding the blob.
			tomObject._objParameterValuesByArr = 
				DbAccBase.readResultBlob(dbSystem, rs, ++iColumn, 3993600L);
			// The object form is cleared so it cannot disagree with the bytes just loaded;
			// memberToStatement later passes both fields to TomObjectBase.serializedObject when
			// writing.
			tomObject._objParameterValues = null;


			byte[] containmentContextIDJdbc = DbAccBase.readResultBinary(dbSystem.getDbSystem(), rs, ++iColumn);
			tomObject._idContainmentContextID = (OID) BaseId.newId(containmentContextIDJdbc);
			
			// JDBC getShort returns 0 for SQL NULL, so a row without a version reads as version 0.
			tomObject._sVersionId = rs.getShort(++iColumn);
		}
		return bFound;
	}

    /**
     * Sets a SQL Statement with member parameters.
     * The order of the parameters must match the sql statements to use.
     * 
     * @param  dbSystem DbSystem
     * @throws SQLException 
     * @param  tomObject TomObject
     * @param  pstmt TomPreparedStatement
     */
	private static final void memberToStatement(DbSystem dbSystem, PeopleResourceRefInstance tomObject, TomPreparedStatement pstmt) 
			throws SQLException
	{
		// Parameters 1 to 6 follow the column lists of both the INSERT and the UPDATE SET clause;
		// the UPDATE's seventh parameter, the WHERE key, is bound separately by
		// setParametersForUpdateStmt.
		int iParams = 0;
		pstmt.setStmtBinary (++iParams, tomObject._pk._idPRRIID.toByteArray());
		pstmt.setStmtBinary (++iParams, tomObject._idPRRTID.toByteArray());
		pstmt.setStmtBinary (++iParams, tomObject._idInstanceOID.toByteArray());
		// The blob bytes are refreshed from the object form before binding, and the result is
		// stored back on the object so the field reflects what was bound.
		tomObject._objParameterValuesByArr = TomObjectBase.serializedObject(tomObject._objParameterValues, tomObject._objParameterValuesByArr, true);
		// A null serialization is bound as SQL NULL of the blob type the db system reports for
		// this length, which keeps the parameter count at six in either case.
		if (tomObject._objParameterValuesByArr == null)
			pstmt.setNull(++iParams, DbAccBase.getBlobSqlType(dbSystem.getDbSystem(), 3993600L));
		else
			pstmt.setStmtBlob (++iParams, tomObject._objParameterValuesByArr, 3993600L);
		// Containment context and version fill the fifth and sixth slots; on updates _sVersionId
		// has already been incremented by setParametersForUpdateStmt.
		pstmt.setStmtBinary (++iParams, tomObject._idContainmentContextID.toByteArray());
		pstmt.setShort (++iParams, tomObject._sVersionId);
	}

    /**
     * Update oracle updateLobs.
     * 
     * @param  dbCtx DatabaseContext
     * @throws SQLException 
     * @param  tomObject TomObject
     */
	static final void updateLobs4Oracle(DatabaseContext dbCtx, PeopleResourceRefInstance tomObject) 
			throws SQLException
	{
		Connection connection = dbCtx.getConnection();
		// Fails through Assert.precondition when the context has no connection; each method here
		// that prepares a statement itself starts with this check.
		Assert.precondition(connection != null,	"database connection != null");
		String databaseSchemaPrefix = dbCtx.getDatabaseSchemaPrefix();

		// A null array, or one of 1000 bytes or fewer, makes the method return without any
		// database access.
		if  (tomObject._objParameterValuesByArr != null
		&& tomObject._objParameterValuesByArr.length > 1000)
		{
            String selString = null;
            int selStringIndex = 0;
            // Slot 0 of the shared cache holds the locking select that only this method uses.
            SQLStatement selStringSql = _statements[selStringIndex];

            // The cached entry is checked against the fixed value 19 rather than the context's db
            // system, and on a miss it is stored under that same value so the next call can reuse
            // it.
            if (selStringSql != null && selStringSql.check((short) 19, databaseSchemaPrefix))
                selString = selStringSql.getStatement();
            else
            {
                // FOR UPDATE locks the matched row while its blob is overwritten below, and
                // HEXTORAW converts the bound key for the comparison with PRRIID.
                selString = "SELECT PARAMETER_VALUES FROM " + databaseSchemaPrefix + "PEOPLE_RESOURCE_REF_INSTANCE_T "
                           + "WHERE (PRRIID = HEXTORAW(?)) FOR UPDATE";

                _statements[selStringIndex] = new SQLStatement(selString, (short) 19, databaseSchemaPrefix);
            }
			TomPreparedStatement pstmt = null;
			ResultSet rset = null;
			try
			{
				pstmt = TomPreparedStatement.prepare(dbCtx, selString);
				// The key is bound with plain setBytes rather than setStmtBinary, as the query's
				// only parameter.
				pstmt.setBytes (1, tomObject._pk._idPRRIID.toByteArray());
		        if (TraceLog.isTracing)
		        	TraceLog.trace (	TraceLogger.TYPE_DEBUG, "set 1 = " + String.valueOf(tomObject._pk._idPRRIID));
				rset = pstmt.executeQuery();
				// When no row has the key, nothing is written and the method returns normally.
				if (rset.next())
				{
					try
					{
						final java.sql.Blob blob = rset.getBlob(1);
						
						// The bytes are serialized again at this point, so the blob receives
						// _objParameterValues as it is now, and the field is updated to match.
						tomObject._objParameterValuesByArr = TomObjectBase.serializedObject(tomObject._objParameterValues, tomObject._objParameterValuesByArr, true);
						// A final local is required because the anonymous action below captures
						// it.
						final byte[] objByteArr = tomObject._objParameterValuesByArr;
					    
					    /*
	                     * getBinaryOutputStream and getChunkSize of the driver's blob class are not
	                     * part of the public JDBC API, so they are reached by reflection inside
	                     * a privileged block.
	                     */
	                    AccessController.doPrivileged(new PrivilegedExceptionAction<Object>() {
	                    	public Object run() throws Exception {
	                    		// Both methods are looked up on the blob's runtime class; if
	                    		// either no-argument method is missing, getMethod throws, and that
	                    		// surfaces as the PrivilegedActionException handled below.
	                    		Class<? extends java.sql.Blob> oracleBlobClass = blob.getClass();
	                        	        
	                    		Method getBinaryOutputStream = oracleBlobClass.getMethod("getBinaryOutputStream", (Class[]) null);
	                    		Method getChunkSize = oracleBlobClass.getMethod("getChunkSize", (Class[]) null);
	                            
	                    		OutputStream out = (OutputStream) getBinaryOutputStream.invoke(blob, (Object[]) null);
	                    		int chunk = ((Integer) getChunkSize.invoke(blob, (Object[]) null)).intValue();
	                        	        
	                    		byte data[] = objByteArr;
	                    		int numBytes = data.length;
	                    		// Writes whole chunks while a full chunk still fits, then the
	                    		// remainder: with 2500 bytes and a chunk size of 1024 it writes
	                    		// 1024 at 0, 1024 at 1024 and 452 at 2048; with exactly 2048 bytes
	                    		// the second write takes the else branch with numBytes - i = 1024.
	                    		for(int i = 0; i < numBytes; i += chunk)
	                    			if(i + chunk < numBytes)
	                    				out.write(data, i, chunk);
	                    			else
	                    				out.write(data, i, numBytes - i);
	        
	                    		// Closing the stream completes the write; it is reached only when
	                    		// every write succeeded.
	                    		out.close();
	                    		return null;
	                    	}
	                    });
					} 
					catch (PrivilegedActionException e)
					{
			            if (TraceLog.isTracing)
			            	TraceLog.trace(	TraceLogger.TYPE_DEBUG, e.toString());			      
			            // The cause thrown inside the privileged block is unwrapped and rethrown
			            // inside a TomSQLException.
			            throw new TomSQLException (e.getException());
					}
				}
			}
			finally
			{
				// Statement and result set are closed on every path, including when no row matched
				// or the write failed.
				JdbcResource.close(pstmt, rset);
			}
		}
	}

    /**
     * Provide SQL Statement for JDBC INSERT operations.
     * 
     * @param  dbCtx DatabaseContext
     * @return newInsertStatement TomPreparedStatement
     * @throws SQLException 
     */
	static final TomPreparedStatement newInsertStatement(DatabaseContext dbCtx) 
			throws SQLException
	{
		Connection connection = dbCtx.getConnection();
		Assert.precondition(connection != null, "database connection != null");
		DbSystem dbSystem = dbCtx.getDbSystem();
		String databaseSchemaPrefix = dbCtx.getDatabaseSchemaPrefix();

		String strStmt = null;
		// Slot 1 of the shared cache holds the INSERT text.
		int strStmtIndex = 1;
		SQLStatement strStmtSql = _statements[strStmtIndex];

		// The cached text is reused when its check against the current db system and schema prefix
		// succeeds; otherwise it is rebuilt below and overwrites the slot.
		if (strStmtSql != null && strStmtSql.check(dbSystem.getDbSystem(), databaseSchemaPrefix))
			strStmt = strStmtSql.getStatement();
		else
		{
			// Insert
			if (dbSystem.getDbSystem() == DbSystem.DBSYSTEM_DB2V7ZOS)
			{
				// This table variant names the containment column CONTAINMENT_CTX_ID; the six
				// placeholders are filled by memberToStatement in this column order.
				strStmt =
					"INSERT INTO " + databaseSchemaPrefix + "PEOPLE_RESOURCE_REF_INSTANCE_T (" +
					"PRRIID, PRRTID, INSTANCE_OID, PARAMETER_VALUES, CONTAINMENT_CTX_ID, VERSION_ID ) VALUES ( " +
					"?, ?, ?, ?, ?, ?)";
			}
			else
			{
				strStmt =
					"INSERT INTO " + databaseSchemaPrefix + "PEOPLE_RESOURCE_REF_INSTANCE_T (" +
					"PRRIID, PRRTID, INSTANCE_OID, PARAMETER_VALUES, CONTAINMENT_CONTEXT_ID, VERSION_ID ) VALUES ( " +
					"?, ?, ?, ?, ?, ?)";
			}

			_statements[strStmtIndex] = new SQLStatement(strStmt, dbSystem.getDbSystem(), databaseSchemaPrefix);
		}

        if (TraceLog.isTracing)
			TraceLog.trace (	TraceLogger.TYPE_DEBUG, strStmt);
			
		// Returns a newly prepared statement that the caller binds with setParametersForInsertStmt
		// and then executes.
		return TomPreparedStatement.prepare(dbCtx, strStmt);
	}

    /**
     * Sets to the JDBC INSERT statement parameters of the member variables for PeopleResourceRefInstance.
     * 
     * @param  dbCtx DatabaseContext
     * @throws SQLException 
     * @param  tomObject TomObject
     * @param  pstmt TomPreparedStatement
     */
	static final void setParametersForInsertStmt(DatabaseContext dbCtx, PeopleResourceRefInstance tomObject, TomPreparedStatement pstmt)
			throws SQLException
	{
        if (TraceLog.isTracing)
			TraceLog.trace (	TraceLogger.TYPE_DEBUG, tomObject.traceString());
		
		// Delegates all six bindings; unlike the update path, the version is written unchanged.
		memberToStatement(dbCtx.getDbSystem(), tomObject, pstmt); 
	}

    /**
     * Deletes the database row with the primary key PK.
     * 
     * @param  dbCtx DatabaseContext
     * @return delete int
     * @throws SQLException 
     * @param  pk PrimKeyObject
     */
	static final int delete(DatabaseContext dbCtx, PeopleResourceRefInstancePrimKey pk)
			throws SQLException
	{
		Connection con = dbCtx.getConnection();
		Assert.precondition(con != null,	"database connection != null");
		short dbSystem = dbCtx.getDbSystem().getDbSystem();
		String databaseSchemaPrefix = dbCtx.getDatabaseSchemaPrefix();

		String strStmt = null;
		// Slot 2 of the shared cache holds the delete-by-key text.
		int strStmtIndex = 2;
		SQLStatement strStmtSql = _statements[strStmtIndex];

		if (strStmtSql != null && strStmtSql.check(dbSystem, databaseSchemaPrefix))
			strStmt = strStmtSql.getStatement();
		else
		{
			// Delete
			if (dbSystem == DbSystem.DBSYSTEM_DB2V7ZOS)
			{
				strStmt =
					"DELETE FROM " + databaseSchemaPrefix + "PEOPLE_RESOURCE_REF_INSTANCE_T " +
					"WHERE (PRRIID = ?)";
			}
			else
			if (dbSystem == DbSystem.DBSYSTEM_MSSQL2000)
			{
				// The DBSYSTEM_MSSQL2000 variant adds a WITH (ROWLOCK) table hint; every variant
				// binds the key as its single parameter.
				strStmt =
					"DELETE FROM " + databaseSchemaPrefix + "PEOPLE_RESOURCE_REF_INSTANCE_T WITH (ROWLOCK) " +
					"WHERE (PRRIID = ?)";
			}
			else
			// Oracle
			if (DbHelper.isDbSystemOracle(dbSystem))
			{
				// The branch chosen by DbHelper.isDbSystemOracle wraps the parameter in HEXTORAW
				// before comparing it with PRRIID.
				strStmt =
					"DELETE FROM " + databaseSchemaPrefix + "PEOPLE_RESOURCE_REF_INSTANCE_T " +
					"WHERE (PRRIID = HEXTORAW(?))";
			}
			else
			{
				strStmt =
					"DELETE FROM " + databaseSchemaPrefix + "PEOPLE_RESOURCE_REF_INSTANCE_T " +
					"WHERE (PRRIID = ?)";
			}

			_statements[strStmtIndex] = new SQLStatement(strStmt, dbSystem, databaseSchemaPrefix);
		}

        if (TraceLog.isTracing)
			TraceLog.trace (	TraceLogger.TYPE_DEBUG, strStmt);


		if (TraceLog.isTracing)
			TraceLog.trace (	TraceLogger.TYPE_DEBUG, pk.traceString());

		TomPreparedStatement pstmt = TomPreparedStatement.prepare(dbCtx, strStmt);
		pstmt.setStmtBinary (1, pk._idPRRIID.toByteArray());
		// Returns the affected row count, 0 when no row has the key; unlike deleteDbByInstanceOID,
		// this method sends no uncommitted-update notification.
		int rows = pstmt.executeUpdate(true);

        if (TraceLog.isTracing)
			TraceLog.trace (	TraceLogger.TYPE_DEBUG, Integer.toString(rows));

		return rows;
	}

    /**
     * Provide SQL Statement for JDBC UPDATE oprations.
     * 
     * @param  dbCtx DatabaseContext
     * @return newUpdateStatement TomPreparedStatement
     * @throws SQLException 
     */
	static final TomPreparedStatement newUpdateStatement(DatabaseContext dbCtx) 
			throws SQLException
	{
		Connection connection = dbCtx.getConnection();
		Assert.precondition(connection != null, "database connection != null");
		short dbSystem = dbCtx.getDbSystem().getDbSystem();
		String databaseSchemaPrefix = dbCtx.getDatabaseSchemaPrefix();

		String strStmt = null;
		// Slot 3 of the shared cache holds the full-row UPDATE text.
		int strStmtIndex = 3;
		SQLStatement strStmtSql = _statements[strStmtIndex];

		if (strStmtSql != null && strStmtSql.check(dbSystem, databaseSchemaPrefix))
			strStmt = strStmtSql.getStatement();
		else
		{
			// Update
			if (dbSystem == DbSystem.DBSYSTEM_DB2V7ZOS)
			{
				// SET rewrites every column, PRRIID included, giving six SET parameters plus the
				// WHERE key as parameter 7.
				strStmt =
					"UPDATE " + databaseSchemaPrefix + "PEOPLE_RESOURCE_REF_INSTANCE_T SET " +
					"PRRIID = ?, PRRTID = ?, INSTANCE_OID = ?, PARAMETER_VALUES = ?, CONTAINMENT_CTX_ID = ?, " +
					"VERSION_ID = ? " +
					"WHERE (PRRIID = ?)";
			}
			else
			if (dbSystem == DbSystem.DBSYSTEM_MSSQL2000)
			{
				strStmt =
					"UPDATE " + databaseSchemaPrefix + "PEOPLE_RESOURCE_REF_INSTANCE_T WITH (ROWLOCK) SET " +
					"PRRIID = ?, PRRTID = ?, INSTANCE_OID = ?, PARAMETER_VALUES = ?, CONTAINMENT_CONTEXT_ID = ?, " +
					"VERSION_ID = ? " +
					"WHERE (PRRIID = ?)";
			}
			else
			if (DbHelper.isDbSystemOracle(dbSystem))
			{
				strStmt =
					"UPDATE " + databaseSchemaPrefix + "PEOPLE_RESOURCE_REF_INSTANCE_T SET " +
					"PRRIID = ?, PRRTID = ?, INSTANCE_OID = ?, PARAMETER_VALUES = ?, CONTAINMENT_CONTEXT_ID = ?, " +
					"VERSION_ID = ? " +
					"WHERE (PRRIID = HEXTORAW(?))";
			}
			else
			{
				strStmt =
					"UPDATE " + databaseSchemaPrefix + "PEOPLE_RESOURCE_REF_INSTANCE_T SET " +
					"PRRIID = ?, PRRTID = ?, INSTANCE_OID = ?, PARAMETER_VALUES = ?, CONTAINMENT_CONTEXT_ID = ?, " +
					"VERSION_ID = ? " +
					"WHERE (PRRIID = ?)";
			}

			_statements[strStmtIndex] = new SQLStatement(strStmt, dbSystem, databaseSchemaPrefix);
		}

        if (TraceLog.isTracing)
			TraceLog.trace (	TraceLogger.TYPE_DEBUG, strStmt);
			
		return TomPreparedStatement.prepare(dbCtx, strStmt);
	}

    /**
     * Sets to the JDBC UPDATE statement parameters of the member variables for PeopleResourceRefInstance.
     * 
     * @param  dbCtx DatabaseContext
     * @throws SQLException 
     * @param  tomObject TomObject
     * @param  pstmt TomPreparedStatement
     */
	static final void setParametersForUpdateStmt(DatabaseContext dbCtx, PeopleResourceRefInstance tomObject, TomPreparedStatement pstmt)
			throws SQLException
	{
		// The version is raised before binding so the row is written with old + 1, and the object
		// keeps the new value; the short cast wraps, so 32767 becomes -32768.
		tomObject.setVersionId((short)(tomObject.getVersionId()+1));

        if (TraceLog.isTracing)
			TraceLog.trace (	TraceLogger.TYPE_DEBUG, tomObject.traceString());

		memberToStatement(dbCtx.getDbSystem(), tomObject, pstmt); 

		// Parameter 7 is the WHERE key; parameter 1 carries the same value, so PRRIID itself stays
		// unchanged.
		pstmt.setStmtBinary (7, tomObject._pk._idPRRIID.toByteArray());
	}

    /**
     * Fetch to member.
     * 
     * @param  dbSystem DbSystem
     * @return fetch boolean
     * @throws SQLException 
     * @param  resource JdbcResource
     * @param  tomObject TomObject
     */
	static final boolean fetch(DbSystem dbSystem, JdbcResource resource, PeopleResourceRefInstance tomObject)
			throws SQLException
	{
		// Reads the next row of an open result, such as one from openFetchByPRRTID or
		// openFetchByInstanceOID, into tomObject, and returns false once the rows are exhausted.
		return resultToMember(dbSystem, resource.getResultSet(), tomObject);
	}

    /**
     * JDBC UPDATE a dummy column with the same value. UKey is the primary key.
     * 
     * @param  tom Tom
     * @return doDummyUpdate int
     * @throws SQLException 
     * @param  pk PkObject
     */
	static final int doDummyUpdate(Tom tom, PeopleResourceRefInstancePrimKey pk)
			throws SQLException
	{
		Connection connection = tom.getConnection();
		Assert.precondition(connection != null, "database connection != null");

		if (TraceLog.isTracing)
			TraceLog.entry();

		short dbSystem = tom.getDbSystem().getDbSystem();
		String databaseSchemaPrefix = tom.getDatabaseSchemaPrefix();

		String strUpdStmt = null;
		// Slot 4 of the shared cache holds the no-change update.
		int strUpdStmtIndex = 4;
		SQLStatement strUpdStmtSql = _statements[strUpdStmtIndex];

		if (strUpdStmtSql != null && strUpdStmtSql.check(dbSystem, databaseSchemaPrefix))
			strUpdStmt = strUpdStmtSql.getStatement();
		else
		{
			// dummy update, sets VERSION_ID to its own value
			if (dbSystem == DbSystem.DBSYSTEM_DB2V7ZOS) {
				// Setting VERSION_ID to itself leaves the stored values as they are; the returned
				// count shows how many rows matched the key.
				strUpdStmt = "UPDATE "+ databaseSchemaPrefix + "PEOPLE_RESOURCE_REF_INSTANCE_T SET "
					+ "VERSION_ID=VERSION_ID WHERE (PRRIID = ?)";
			}
			else
			if (dbSystem == DbSystem.DBSYSTEM_MSSQL2000)
			{
				strUpdStmt =
					"UPDATE " + databaseSchemaPrefix + "PEOPLE_RESOURCE_REF_INSTANCE_T WITH (ROWLOCK) SET " +
					"VERSION_ID=VERSION_ID " +
					"WHERE (PRRIID = ?)";
			}
			else
			// Oracle
			if (DbHelper.isDbSystemOracle(dbSystem))
			{
				strUpdStmt =
					"UPDATE " + databaseSchemaPrefix + "PEOPLE_RESOURCE_REF_INSTANCE_T SET " +
					"VERSION_ID=VERSION_ID " +
					"WHERE (PRRIID = HEXTORAW(?))";
			}
			else
			{
				strUpdStmt =
					"UPDATE " + databaseSchemaPrefix + "PEOPLE_RESOURCE_REF_INSTANCE_T SET " +
					"VERSION_ID=VERSION_ID " +
					"WHERE (PRRIID = ?)";
			}

			_statements[strUpdStmtIndex] = new SQLStatement(strUpdStmt, dbSystem, databaseSchemaPrefix);
		}

        if (TraceLog.isTracing)
			TraceLog.trace (	TraceLogger.TYPE_DEBUG, strUpdStmt);


		// This is prepared on the Tom itself rather than on a DatabaseContext, as are the
		// delete-by-foreign-key methods.
		TomPreparedStatement pstmt = TomPreparedStatement.prepare(tom, strUpdStmt);

		int iParams = 0;
		pstmt.setStmtBinary (++iParams, pk._idPRRIID.toByteArray());
        if (TraceLog.isTracing)
    		TraceLog.trace (	TraceLogger.TYPE_DEBUG, "set 1 = " + String.valueOf(pk._idPRRIID));

		int updatedRows = pstmt.executeUpdate(true);


		if (TraceLog.isTracing)
			TraceLog.exit(new Integer(updatedRows));

		return updatedRows;
	}

    /**
     * Verifies the version and locks the database for update if enabled.
     * If version is wrong, false is returned, true otherwise.
     * 
     * @param  dbCtx DatabaseContext
     * @return verifyVersion boolean
     * @throws SQLException 
     * @param  pk PkObject
     * @param  versionId short
     * @param  forUpdate boolean
     */
	static final boolean verifyVersionAndLock(
			DatabaseContext dbCtx, PeopleResourceRefInstancePrimKey pk, short versionId, boolean forUpdate) 
				throws SQLException
	{
		Connection connection = dbCtx.getConnection();
		Assert.precondition(connection != null, "database connection != null");
		short dbSystem = dbCtx.getDbSystem().getDbSystem();
		String databaseSchemaPrefix = dbCtx.getDatabaseSchemaPrefix();

		String strStmt = null;
		// Slots 5 and 6 hold the plain and the locking variant, so both forms stay cached side by
		// side.
		int strStmtIndex = 5 + (forUpdate ? 1:0);
		SQLStatement strStmtSql = _statements[strStmtIndex];

		if (strStmtSql != null && strStmtSql.check(dbSystem, databaseSchemaPrefix))
			strStmt = strStmtSql.getStatement();
		else
		{
			// SELECT Statement to check version
			if (dbSystem == DbSystem.DBSYSTEM_DB2V7ZOS)
			{
				// The lock clause comes from the db system's getForUpdateString and is appended
				// only when forUpdate is set.
				strStmt =
					"SELECT 'Y' FROM " + databaseSchemaPrefix + "PEOPLE_RESOURCE_REF_INSTANCE_T " +
					"WHERE (PRRIID = ?) AND (VERSION_ID = ?)" +
					(!forUpdate ? "" : dbCtx.getDbSystem().getForUpdateString());
			}
			else
			if (dbSystem == DbSystem.DBSYSTEM_MSSQL2000)
			{
				// DBSYSTEM_MSSQL2000 expresses locking as a table hint before WHERE: WITH
				// (ROWLOCK) without forUpdate, and getForUpdateHint with it.
				strStmt =
					"SELECT 'Y' FROM " + databaseSchemaPrefix + "PEOPLE_RESOURCE_REF_INSTANCE_T " +
					(!forUpdate ? " WITH (ROWLOCK) " : dbCtx.getDbSystem().getForUpdateHint()) + " " +
					"WHERE (PRRIID = ?) AND (VERSION_ID = ?)";
			}
			else
			// Oracle
			if (DbHelper.isDbSystemOracle(dbSystem))
			{
				strStmt =
					"SELECT 'Y' FROM " + databaseSchemaPrefix + "PEOPLE_RESOURCE_REF_INSTANCE_T " +
					"WHERE (PRRIID = HEXTORAW(?)) AND (VERSION_ID = ?)" +
					(!forUpdate ? "" : dbCtx.getDbSystem().getForUpdateString());
			}
			else
			{
				strStmt =
					"SELECT 'Y' FROM " + databaseSchemaPrefix + "PEOPLE_RESOURCE_REF_INSTANCE_T " +
					"WHERE (PRRIID = ?) AND (VERSION_ID = ?)" +
					(!forUpdate ? "" : dbCtx.getDbSystem().getForUpdateString());
			}


			_statements[strStmtIndex] = new SQLStatement(strStmt, dbSystem, databaseSchemaPrefix);
		}

        if (TraceLog.isTracing)
			TraceLog.trace (	TraceLogger.TYPE_DEBUG, strStmt);

		TomPreparedStatement pstmt = null;
		ResultSet resultSet = null;
		boolean exists;
		try
		{
			pstmt = TomPreparedStatement.prepare(dbCtx, strStmt);

			int iParams = 0;
			pstmt.setStmtBinary (++iParams, pk._idPRRIID.toByteArray());
			if (TraceLog.isTracing)
				TraceLog.trace (	TraceLogger.TYPE_DEBUG, "set 1 = " + String.valueOf(pk._idPRRIID));

			pstmt.setShort (++iParams, versionId);
			if (TraceLog.isTracing)
				TraceLog.trace (	TraceLogger.TYPE_DEBUG, "set 2 = " + String.valueOf(versionId));

			// At most one row is needed, since only whether a match exists matters.
			pstmt.setMaxRows(1);
			resultSet = pstmt.executeQuery();

			// True when a row has this key and exactly this version; a changed version and a
			// deleted row both give false.
			exists = resultSet.next();
		}
		finally
		{
			JdbcResource.close(pstmt, resultSet);
		}
		return exists;
	}

    /**
     * Loads the PeopleResourceRefInstance object with the primary key PK from the database.
     * 
     * @param  dbCtx DatabaseContext
     * @return select boolean
     * @throws SQLException 
     * @param  pk PrimKeyObject
     * @param  tomObject TomObject
     * @param  forUpdate boolean
     */
	static final boolean select(
			DatabaseContext dbCtx, PeopleResourceRefInstancePrimKey pk, PeopleResourceRefInstance tomObject, boolean forUpdate) 
				throws SQLException
	{
		// Delegates with readUncommitted set to false.
		return select(dbCtx, pk, tomObject, forUpdate, false);
	}

    /**
     * Loads the PeopleResourceRefInstance object with the primary key PK from the database.
     * 
     * @param  dbCtx DatabaseContext
     * @return select boolean
     * @throws SQLException 
     * @param  pk PrimKeyObject
     * @param  readUncommitted boolean
     * @param  tomObject TomObject
     * @param  forUpdate boolean
     */
	static final boolean select(
			DatabaseContext dbCtx, PeopleResourceRefInstancePrimKey pk, PeopleResourceRefInstance tomObject, boolean forUpdate, boolean readUncommitted) 
				throws SQLException
	{
		Connection connection = dbCtx.getConnection();
		Assert.precondition(connection != null, "database connection != null");
		short dbSystem = dbCtx.getDbSystem().getDbSystem();
		String databaseSchemaPrefix = dbCtx.getDatabaseSchemaPrefix();

		String strStmt = null;
		// Slots 7 and 8 hold the plain and the locking read by key.
		int strStmtIndex = 7 + (forUpdate ? 1:0);
		SQLStatement strStmtSql = _statements[strStmtIndex];

		if (strStmtSql != null && strStmtSql.check(dbSystem, databaseSchemaPrefix))
			strStmt = strStmtSql.getStatement();
		else
		{
			// SELECT Statement to read current row
			if (dbSystem == DbSystem.DBSYSTEM_DB2V7ZOS)
			{
				strStmt =
					"SELECT PRRIID, PRRTID, INSTANCE_OID, PARAMETER_VALUES, CONTAINMENT_CTX_ID, VERSION_ID " +
					"FROM " + databaseSchemaPrefix + "PEOPLE_RESOURCE_REF_INSTANCE_T " +
					"WHERE (PRRIID = ?)" +
					(!forUpdate ? "" : dbCtx.getDbSystem().getForUpdateString());
			}
			else
			if (dbSystem == DbSystem.DBSYSTEM_MSSQL2000)
			{
				strStmt =
					"SELECT PRRIID, PRRTID, INSTANCE_OID, PARAMETER_VALUES, CONTAINMENT_CONTEXT_ID, VERSION_ID " +
					"FROM " + databaseSchemaPrefix + "PEOPLE_RESOURCE_REF_INSTANCE_T " +
					(!forUpdate ? " WITH (ROWLOCK) " : dbCtx.getDbSystem().getForUpdateHint()) + " " +
					"WHERE (PRRIID = ?)";
			}
			else
			// Oracle
			if (DbHelper.isDbSystemOracle(dbSystem))
			{
				strStmt =
					"SELECT PRRIID, PRRTID, INSTANCE_OID, PARAMETER_VALUES, CONTAINMENT_CONTEXT_ID, VERSION_ID " +
					"FROM " + databaseSchemaPrefix + "PEOPLE_RESOURCE_REF_INSTANCE_T " +
					"WHERE (PRRIID = HEXTORAW(?))" +
					(!forUpdate ? "" : dbCtx.getDbSystem().getForUpdateString());
			}
			else
			{
				strStmt =
					"SELECT PRRIID, PRRTID, INSTANCE_OID, PARAMETER_VALUES, CONTAINMENT_CONTEXT_ID, VERSION_ID " +
					"FROM " + databaseSchemaPrefix + "PEOPLE_RESOURCE_REF_INSTANCE_T " +
					"WHERE (PRRIID = ?)" +
					(!forUpdate ? "" : dbCtx.getDbSystem().getForUpdateString());
			}


			_statements[strStmtIndex] = new SQLStatement(strStmt, dbSystem, databaseSchemaPrefix);
		}

      // WITH UR is appended after caching, so the cached text never contains it; it applies only
      // to non-locking reads on DB2 systems when readUncommitted is set, as newTomObjectBase
      // requests.
      if (!forUpdate && readUncommitted && dbCtx.getDbSystem().isDb2())
         strStmt += " WITH UR";
      
      TomPreparedStatement pstmt = null;
		ResultSet resultSet = null;

        if (TraceLog.isTracing)
			TraceLog.trace (	TraceLogger.TYPE_DEBUG, strStmt);


		boolean bResultFound;
		try
		{
			pstmt = TomPreparedStatement.prepare(dbCtx, strStmt);

			int iParams = 0;
			pstmt.setStmtBinary (++iParams, pk._idPRRIID.toByteArray());
	        if (TraceLog.isTracing)
	        	TraceLog.trace (	TraceLogger.TYPE_DEBUG, "set 1 = " + String.valueOf(pk._idPRRIID));

	        resultSet = pstmt.executeQuery();

			// Maps the single expected row; when the key is absent it returns false and leaves
			// tomObject untouched.
			bResultFound = resultToMember(dbCtx.getDbSystem(), resultSet, tomObject);
		}
		finally
		{
			JdbcResource.close(pstmt, resultSet);
		}
		return bResultFound;
	}

    /**
     * Opens a result set of all rows with the given PRRTID.
     * 
     * @param  dbCtx DatabaseContext
     * @param  PRRTID PRRTID
     * @return Resource JdbcResource
     * @throws SQLException 
     * @param  forUpdate boolean
     */
	static final JdbcResource openFetchByPRRTID(
			DatabaseContext dbCtx, PRRTID PRRTID, boolean forUpdate) 
				throws SQLException
	{
		Connection connection = dbCtx.getConnection();
		Assert.precondition(connection != null, "database connection != null");
		short dbSystem = dbCtx.getDbSystem().getDbSystem();
		String databaseSchemaPrefix = dbCtx.getDatabaseSchemaPrefix();

		String strStmt = null;
		// Slots 9 and 10 hold the plain and the locking scan by PRRTID.
		int strStmtIndex = 9 + (forUpdate ? 1:0);
		SQLStatement strStmtSql = _statements[strStmtIndex];
		if (strStmtSql != null && strStmtSql.check(dbSystem, databaseSchemaPrefix))
			strStmt = strStmtSql.getStatement();
		else
		{
			// Prepare statement
			if (dbSystem == DbSystem.DBSYSTEM_DB2V7ZOS)
			{
				strStmt =
					"SELECT PRRIID, PRRTID, INSTANCE_OID, PARAMETER_VALUES, CONTAINMENT_CTX_ID, VERSION_ID " +
					"FROM " + databaseSchemaPrefix + "PEOPLE_RESOURCE_REF_INSTANCE_T " +
					"WHERE (PRRTID = ?) " +
					(!forUpdate ? "" : dbCtx.getDbSystem().getForUpdateString());
			}
			else
			if (dbSystem == DbSystem.DBSYSTEM_MSSQL2000)
			{
				strStmt =
					"SELECT PRRIID, PRRTID, INSTANCE_OID, PARAMETER_VALUES, CONTAINMENT_CONTEXT_ID, VERSION_ID " +
					"FROM " + databaseSchemaPrefix + "PEOPLE_RESOURCE_REF_INSTANCE_T " +
					(!forUpdate ? " WITH (ROWLOCK) " : dbCtx.getDbSystem().getForUpdateHint()) +
					"WHERE (PRRTID = ?) ";
			}
			else
			// Oracle
			if (DbHelper.isDbSystemOracle(dbSystem))
			{
				strStmt =
					"SELECT PRRIID, PRRTID, INSTANCE_OID, PARAMETER_VALUES, CONTAINMENT_CONTEXT_ID, VERSION_ID " +
					"FROM " + databaseSchemaPrefix + "PEOPLE_RESOURCE_REF_INSTANCE_T " +
					"WHERE (PRRTID = HEXTORAW(?)) " +
					(!forUpdate ? "" : dbCtx.getDbSystem().getForUpdateString());
			}
			else
			{
				strStmt =
					"SELECT PRRIID, PRRTID, INSTANCE_OID, PARAMETER_VALUES, CONTAINMENT_CONTEXT_ID, VERSION_ID " +
					"FROM " + databaseSchemaPrefix + "PEOPLE_RESOURCE_REF_INSTANCE_T " +
					"WHERE (PRRTID = ?) " +
					(!forUpdate ? "" : dbCtx.getDbSystem().getForUpdateString());
			}


			_statements[strStmtIndex] = new SQLStatement(strStmt, dbSystem, databaseSchemaPrefix);
		}
        if (TraceLog.isTracing)
			TraceLog.trace (	TraceLogger.TYPE_DEBUG, strStmt);

	    TomPreparedStatement pstmt = TomPreparedStatement.prepare(dbCtx, strStmt);
		ResultSet resultSet = null;
		try
		{
			int iParams = 0;
			// The PRRTID object itself is passed to setStmtBinary here, not its byte array.
			pstmt.setStmtBinary (++iParams, PRRTID);
	        if (TraceLog.isTracing)
				TraceLog.trace (	TraceLogger.TYPE_DEBUG, "set 1 = " + String.valueOf(PRRTID));

			resultSet = pstmt.executeQuery();
		}
		finally
		{
			// If binding or execution throws, resultSet stays null and the statement is closed
			// before the exception propagates; on success both objects are handed to the returned
			// JdbcResource, which the caller closes after fetching.
			if (resultSet == null)
				pstmt.close();
		}
		return new JdbcResource(pstmt, resultSet);
	}

    /**
     * Opens a result set of all rows with the given instance OID.
     * 
     * @param  dbCtx DatabaseContext
     * @param  instanceOID OID
     * @return Resource JdbcResource
     * @throws SQLException 
     * @param  forUpdate boolean
     */
	static final JdbcResource openFetchByInstanceOID(
			DatabaseContext dbCtx, OID instanceOID, boolean forUpdate) 
				throws SQLException
	{
		Connection connection = dbCtx.getConnection();
		Assert.precondition(connection != null, "database connection != null");
		short dbSystem = dbCtx.getDbSystem().getDbSystem();
		String databaseSchemaPrefix = dbCtx.getDatabaseSchemaPrefix();

		String strStmt = null;
		// Slots 11 and 12 hold the plain and the locking scan by instance OID.
		int strStmtIndex = 11 + (forUpdate ? 1:0);
		SQLStatement strStmtSql = _statements[strStmtIndex];
		if (strStmtSql != null && strStmtSql.check(dbSystem, databaseSchemaPrefix))
			strStmt = strStmtSql.getStatement();
		else
		{
			// Prepare statement
			if (dbSystem == DbSystem.DBSYSTEM_DB2V7ZOS)
			{
				strStmt =
					"SELECT PRRIID, PRRTID, INSTANCE_OID, PARAMETER_VALUES, CONTAINMENT_CTX_ID, VERSION_ID " +
					"FROM " + databaseSchemaPrefix + "PEOPLE_RESOURCE_REF_INSTANCE_T " +
					"WHERE (INSTANCE_OID = ?) " +
					(!forUpdate ? "" : dbCtx.getDbSystem().getForUpdateString());
			}
			else
			if (dbSystem == DbSystem.DBSYSTEM_MSSQL2000)
			{
				strStmt =
					"SELECT PRRIID, PRRTID, INSTANCE_OID, PARAMETER_VALUES, CONTAINMENT_CONTEXT_ID, VERSION_ID " +
					"FROM " + databaseSchemaPrefix + "PEOPLE_RESOURCE_REF_INSTANCE_T " +
					(!forUpdate ? " WITH (ROWLOCK) " : dbCtx.getDbSystem().getForUpdateHint()) +
					"WHERE (INSTANCE_OID = ?) ";
			}
			else
			// Oracle
			if (DbHelper.isDbSystemOracle(dbSystem))
			{
				strStmt =
					"SELECT PRRIID, PRRTID, INSTANCE_OID, PARAMETER_VALUES, CONTAINMENT_CONTEXT_ID, VERSION_ID " +
					"FROM " + databaseSchemaPrefix + "PEOPLE_RESOURCE_REF_INSTANCE_T " +
					"WHERE (INSTANCE_OID = HEXTORAW(?)) " +
					(!forUpdate ? "" : dbCtx.getDbSystem().getForUpdateString());
			}
			else
			{
				strStmt =
					"SELECT PRRIID, PRRTID, INSTANCE_OID, PARAMETER_VALUES, CONTAINMENT_CONTEXT_ID, VERSION_ID " +
					"FROM " + databaseSchemaPrefix + "PEOPLE_RESOURCE_REF_INSTANCE_T " +
					"WHERE (INSTANCE_OID = ?) " +
					(!forUpdate ? "" : dbCtx.getDbSystem().getForUpdateString());
			}


			_statements[strStmtIndex] = new SQLStatement(strStmt, dbSystem, databaseSchemaPrefix);
		}
        if (TraceLog.isTracing)
			TraceLog.trace (	TraceLogger.TYPE_DEBUG, strStmt);

	    TomPreparedStatement pstmt = TomPreparedStatement.prepare(dbCtx, strStmt);
		ResultSet resultSet = null;
		try
		{
			int iParams = 0;
			pstmt.setStmtBinary (++iParams, instanceOID);
	        if (TraceLog.isTracing)
				TraceLog.trace (	TraceLogger.TYPE_DEBUG, "set 1 = " + String.valueOf(instanceOID));

			resultSet = pstmt.executeQuery();
		}
		finally
		{
			// The statement is closed here only when the query never produced a result set;
			// otherwise the returned JdbcResource owns it.
			if (resultSet == null)
				pstmt.close();
		}
		return new JdbcResource(pstmt, resultSet);
	}

    /**
     * Deletes all rows with the given instance OID.
     * 
     * @param  tom Tom
     * @param  instanceOID OID
     * @return deleteDbByInstanceOID int
     * @throws SQLException 
     */
	static final int deleteDbByInstanceOID(Tom tom, OID instanceOID)
			throws SQLException
	{
		Connection connection = tom.getConnection();
		Assert.precondition(connection != null, "database connection != null");

		short dbSystem = tom.getDbSystem().getDbSystem();
		String databaseSchemaPrefix = tom.getDatabaseSchemaPrefix();

		String strStmt = null;
		// Slot 13 of the shared cache holds the delete by instance OID.
		int strStmtIndex = 13;
		SQLStatement strStmtSql = _statements[strStmtIndex];

		if (strStmtSql != null && strStmtSql.check(dbSystem, databaseSchemaPrefix))
			strStmt = strStmtSql.getStatement();
		else
		{
			// Delete
			if (dbSystem == DbSystem.DBSYSTEM_DB2V7ZOS)
			{
				strStmt =
					"DELETE FROM " + databaseSchemaPrefix + "PEOPLE_RESOURCE_REF_INSTANCE_T  " +
					"WHERE (INSTANCE_OID = ?) ";
			}
			else
			if (dbSystem == DbSystem.DBSYSTEM_MSSQL2000)
			{
				strStmt =
					"DELETE FROM " + databaseSchemaPrefix + "PEOPLE_RESOURCE_REF_INSTANCE_T  WITH (ROWLOCK) " +
					"WHERE (INSTANCE_OID = ?) ";
			}
			else
			// Oracle
			if (DbHelper.isDbSystemOracle(dbSystem))
			{
				strStmt =
					"DELETE FROM " + databaseSchemaPrefix + "PEOPLE_RESOURCE_REF_INSTANCE_T  " +
					"WHERE (INSTANCE_OID = HEXTORAW(?)) ";
			}
			else
			{
				strStmt =
					"DELETE FROM " + databaseSchemaPrefix + "PEOPLE_RESOURCE_REF_INSTANCE_T  " +
					"WHERE (INSTANCE_OID = ?) ";
			}


			_statements[strStmtIndex] = new SQLStatement(strStmt, dbSystem, databaseSchemaPrefix);
		}
        if (TraceLog.isTracing)
			TraceLog.trace (	TraceLogger.TYPE_DEBUG, strStmt);

		TomPreparedStatement pstmt = TomPreparedStatement.prepare(tom, strStmt);

		int iParams = 0;
		pstmt.setStmtBinary (++iParams, instanceOID);
        if (TraceLog.isTracing)
			TraceLog.trace (	TraceLogger.TYPE_DEBUG, "set 1 = " + String.valueOf(instanceOID));

		// Any number of rows may share one instance OID; the Tom is told about uncommitted updates
		// only when at least one row was removed.
		int rows = pstmt.executeUpdate(true);
		if (rows > 0)
		 	tom.notifyUncommittedUpdates();
        if (TraceLog.isTracing)
			TraceLog.trace (	TraceLogger.TYPE_DEBUG, Integer.toString(rows));

		return rows;
	}

    /**
     * Deletes all rows with the given containment context ID.
     * 
     * @param  tom Tom
     * @param  containmentContextID containmentContextID
     * @return deleteDbByContainmentContextID int
     * @throws SQLException 
     */
	static final int deleteDbByContainmentContextID(Tom tom, OID containmentContextID)
			throws SQLException
	{
		Connection connection = tom.getConnection();
		Assert.precondition(connection != null, "database connection != null");

		short dbSystem = tom.getDbSystem().getDbSystem();
		String databaseSchemaPrefix = tom.getDatabaseSchemaPrefix();

		String strStmt = null;
		// Slot 14, the last of the fifteen cache slots, holds the delete by containment context.
		int strStmtIndex = 14;
		SQLStatement strStmtSql = _statements[strStmtIndex];

		if (strStmtSql != null && strStmtSql.check(dbSystem, databaseSchemaPrefix))
			strStmt = strStmtSql.getStatement();
		else
		{
			// Delete
			if (dbSystem == DbSystem.DBSYSTEM_DB2V7ZOS)
			{
				// This table variant uses CONTAINMENT_CTX_ID, matching its other statements and
				// foreignKeysDB2zV7.
				strStmt =
					"DELETE FROM " + databaseSchemaPrefix + "PEOPLE_RESOURCE_REF_INSTANCE_T  " +
					"WHERE (CONTAINMENT_CTX_ID = ?) ";
			}
			else
			if (dbSystem == DbSystem.DBSYSTEM_MSSQL2000)
			{
				strStmt =
					"DELETE FROM " + databaseSchemaPrefix + "PEOPLE_RESOURCE_REF_INSTANCE_T  WITH (ROWLOCK) " +
					"WHERE (CONTAINMENT_CONTEXT_ID = ?) ";
			}
			else
			// Oracle
			if (DbHelper.isDbSystemOracle(dbSystem))
			{
				strStmt =
					"DELETE FROM " + databaseSchemaPrefix + "PEOPLE_RESOURCE_REF_INSTANCE_T  " +
					"WHERE (CONTAINMENT_CONTEXT_ID = HEXTORAW(?)) ";
			}
			else
			{
				strStmt =
					"DELETE FROM " + databaseSchemaPrefix + "PEOPLE_RESOURCE_REF_INSTANCE_T  " +
					"WHERE (CONTAINMENT_CONTEXT_ID = ?) ";
			}


			_statements[strStmtIndex] = new SQLStatement(strStmt, dbSystem, databaseSchemaPrefix);
		}
        if (TraceLog.isTracing)
			TraceLog.trace (	TraceLogger.TYPE_DEBUG, strStmt);

		TomPreparedStatement pstmt = TomPreparedStatement.prepare(tom, strStmt);

		int iParams = 0;
		pstmt.setStmtBinary (++iParams, containmentContextID);
        if (TraceLog.isTracing)
			TraceLog.trace (	TraceLogger.TYPE_DEBUG, "set 1 = " + String.valueOf(containmentContextID));

		// As with the instance OID delete, the notification is sent only when one or more rows
		// were removed.
		int rows = pstmt.executeUpdate(true);
		if (rows > 0)
		 	tom.notifyUncommittedUpdates();
        if (TraceLog.isTracing)
			TraceLog.trace (	TraceLogger.TYPE_DEBUG, Integer.toString(rows));

		return rows;
	}

	/**
	 * Returns the SQL Statement to select prim.keys of the table PEOPLE_RESOURCE_REF_INSTANCE.
	 * 
	 * @param dbCtx DatabaseContext
	 */
	 public final String getSelectPKStmt(DatabaseContext dbCtx)
	 {
         // The statement has no condition and is ordered by PRRIID.
         return getSelectPKStmtWithConditionOrdered(dbCtx, null, true);
	 }

	/**
	 * Returns a List of prim. Keys, from the given JDBC ResultSet.
	 * 
	 * @param dbCtx DatabaseContext
	 * @param resultSet <CODE>ResultSet</CODE> from the SQL Statement.
	 * 
	 * @throws SQLException if the list cannot be created.
	 */
	 @SuppressWarnings("unchecked")
	public final List<PeopleResourceRefInstancePrimKey> getPrimaryKeys(DatabaseContext dbCtx, ResultSet resultSet)
	 	throws SQLException
	 {
		// Each row adds one key read from column 1, and an empty result yields an empty list; the
		// raw list is cast to the typed return type at the end.
		List pks = new ArrayList();
		PeopleResourceRefInstancePrimKey pk = null;
		while (resultSet.next())
		{
			pk = new PeopleResourceRefInstancePrimKey();

			int i = 0;
			// DbAccBase.getBaseId converts column 1 using the db system code, so the statement
			// must select PRRIID first, as getSelectPKStmt does.
			pk._idPRRIID = (PRRIID)DbAccBase.getBaseId(resultSet, ++i, dbCtx.getDbSystem().getDbSystem());
		
			pks.add(pk);
		}
		return (List<PeopleResourceRefInstancePrimKey>) pks;
	}

	/**
	 * Reads up the TomObjectBase object.
	 * 
	 * @param  dbCtx DatabaseContext
	 * @return newTomObjectBase TomObjectBase
	 * @param  pk pk
     * @throws SQLException 
	 */
	 public final TomObjectBase newTomObjectBase(DatabaseContext dbCtx, TomObjectPkBase pk)
		throws SQLException
	 {
		// Builds an object around the given key and fills it with a non-locking read that uses
		// uncommitted read on DB2 systems; returns null when no row has the key.
		PeopleResourceRefInstance tomObj = new PeopleResourceRefInstance((PeopleResourceRefInstancePrimKey) pk, false, true);
		if (select(dbCtx, tomObj._pk, tomObj, false, true))
			return tomObj;
		return null;
	}

	
	
    /**
     * Select primary key statement with extra SQL Condition.
     * 
     * @param dbCtx DatabaseContext
     * @param condition SQL Condition Clause
     * @return selectPKStmtWithCondition String
     */
	public final String getSelectPKStmtWithCondition(DatabaseContext dbCtx, String condition)
	{
        // Delegates with ordering always on.
        return getSelectPKStmtWithConditionOrdered(dbCtx, condition, true);
	}
	
	/**
	 * Get a "Select PK statement" with extra condition, optionally "ordered by PK"
	 * 
	 * @param dbCtx
	 * @param condition
	 * @param ordered
	 * @return String selectPKStmtWithConditionOrdered
	 */
	public final String getSelectPKStmtWithConditionOrdered(DatabaseContext dbCtx, String condition, boolean ordered)
	{
		short dbSystem = dbCtx.getDbSystem().getDbSystem();
		// The condition is inserted verbatim inside parentheses: for condition "VERSION_ID > 0",
		// ordered true and prefix "S.", the result is "SELECT PRRIID FROM
		// S.PEOPLE_RESOURCE_REF_INSTANCE_T WHERE (VERSION_ID > 0) ORDER BY PRRIID", and a null
		// condition omits WHERE.
		String where = condition != null ? (" WHERE (" + condition + ")") : "" ;
		String order = ordered ? " ORDER BY PRRIID" : "";		
		String orderZ = ordered ? " ORDER BY PRRIID" : "";
         
        String selectStmt = "SELECT PRRIID FROM " + dbCtx.getDatabaseSchemaPrefix()
            + "PEOPLE_RESOURCE_REF_INSTANCE_T" + where + order;
         
         if( dbSystem == DbSystem.DBSYSTEM_DB2V7ZOS ){
             
             selectStmt = "SELECT PRRIID FROM " + dbCtx.getDatabaseSchemaPrefix()
                 + "PEOPLE_RESOURCE_REF_INSTANCE_T" + where + orderZ;
             
         }
         
         return selectStmt;
	}

	/**
	 * Delete rows with extra SQL Condition.
	 * 
	 * @param dbCtx DatabaseContext
	 * @param condition SQL Condition Clause
	 * @return delete statement String
	 */
	public final String getDeleteStmtWithCondition(DatabaseContext dbCtx, String condition)
	{
		short dbSystem = dbCtx.getDbSystem().getDbSystem();
		// The condition is inserted verbatim in parentheses; a null condition yields a DELETE with
		// no WHERE clause, covering every row of the table.
		String where = condition != null ? (" WHERE (" + condition + ")") : "";
		
		String selectStmt = "DELETE FROM " + dbCtx.getDatabaseSchemaPrefix()
			+ "PEOPLE_RESOURCE_REF_INSTANCE_T" + where;
		
		if( dbSystem == DbSystem.DBSYSTEM_DB2V7ZOS ){
			selectStmt = "DELETE FROM " + dbCtx.getDatabaseSchemaPrefix()
				+ "PEOPLE_RESOURCE_REF_INSTANCE_T" + where;

		}
		
		return selectStmt;
	}


	/**
	 * Foreign keys are stored per referenced entity name; two maps exist because the containment
	 * context column has a different name on DBSYSTEM_DB2V7ZOS.
	 */
	private static final Map<String, ForeignKey> foreignKeys = new HashMap<String, ForeignKey>();
	private static final Map<String, ForeignKey> foreignKeysDB2zV7 = new HashMap<String, ForeignKey>();
	static
	{
		// Each entry lists one local column together with the short array {2}; only the column
		// names differ between the two maps.
		foreignKeys.put("TaskInstance", new ForeignKeyImpl(
			"TaskInstance",
			new String[] { "INSTANCE_OID" },	// local columns
			new short[] {2}));
		
		foreignKeysDB2zV7.put("TaskInstance", new ForeignKeyImpl(
				"TaskInstance",
				new String[] { "INSTANCE_OID" },	// local columns
				new short[] {2}));
		
		foreignKeys.put("ProcessInstanceB", new ForeignKeyImpl(
			"ProcessInstanceB",
			new String[] { "CONTAINMENT_CONTEXT_ID" },	// local columns
			new short[] {2}));
		
		foreignKeysDB2zV7.put("ProcessInstanceB", new ForeignKeyImpl(
				"ProcessInstanceB",
				new String[] { "CONTAINMENT_CTX_ID" },  // local columns
				new short[] {2}));
	}

	// SQL Statements
	private static final SQLStatement[] _statements = new SQLStatement[15];

    
    /**
     * Returns the shared static map itself, chosen by the db system code.
     */
    public final Map<String, ForeignKey> getForeignKeys(short dbSystem)
    {
    	if(dbSystem == DbSystem.DBSYSTEM_DB2V7ZOS)
    	{
    		return foreignKeysDB2zV7;
    	}
    	return foreignKeys;
    }
    
    /**
     * Returns null when foreignEntity is neither "TaskInstance" nor "ProcessInstanceB", as
     * HashMap.get does for an absent key.
     */
    public final ForeignKey getForeignKey(DatabaseContext dbCtx, String foreignEntity)
    {
      	if(dbCtx.getDbSystem().getDbSystem() == DbSystem.DBSYSTEM_DB2V7ZOS)
    	{
    		return foreignKeysDB2zV7.get(foreignEntity);
    	}
    	return foreignKeys.get(foreignEntity);
    }
    
	/**
	 * Delete the results with the primary keys. 
	 * @param dbCtx - database context
	 * @param pk - prim key
	 * @throws SQLException - thrown if the delete fails.
	 */
	public final int deleteByPrimaryKey(DatabaseContext dbCtx, TomObjectPkBase pk) throws SQLException 
	{
		// The key must be a PeopleResourceRefInstancePrimKey or the cast throws
		// ClassCastException; the return value is the row count from delete.
		return delete(dbCtx, (PeopleResourceRefInstancePrimKey) pk);
	}
}
