package com.ibm.bpe.database;

import com.ibm.bpe.api.GCID;
import com.ibm.bpe.api.MTID;
import com.ibm.bpe.api.PTID;
import com.ibm.bpe.util.TraceLog;
import com.ibm.bpe.util.TraceLogger;

import java.sql.PreparedStatement;
import java.sql.ResultSet;
import java.sql.SQLException;

/**
 * Database access in the TOM layer for variable rows.
 */
class DbAccVariable {

    /**
     * Fetch a row from the VARIABLE_T table.
     * @param ResultSet rs: an ResultSet object
     * @param Variable member: a variable object to store the fetch results
     * @return true, if a row was fetched
     * @throws SQLException
     */
	private final static boolean resultToMember (short dbsystem, ResultSet rs,
												 Variable member)
		throws SQLException
	{
		byte[] buf;

		// Reads only the next row, so a caller fetching in a loop gets one row per call and false
		// once the result set is exhausted.
		boolean ret = rs.next();
		if (ret) {
			// Column positions 1 to 7 match the select list order GCID, PTID, NAME, MTID and the
			// three flags used by every SELECT in this class.
			buf = DbAccBase.readResultBinary (dbsystem, rs, 1);
			member._pk._idGCID = (GCID) BaseId.newId (buf);
            if (TraceLog.isTracing)
            {
                TraceLog.trace (TraceLogger.TYPE_DEBUG,
                                String.valueOf(member._pk._idGCID));
            }

			buf = DbAccBase.readResultBinary (dbsystem, rs, 2);
			member._idPTID = (PTID) BaseId.newId (buf);

			member._strName = rs.getString (3);

			buf = DbAccBase.readResultBinary (dbsystem, rs, 4);
			member._idMTID = (MTID) BaseId.newId (buf);

			// A SQL NULL in a flag column is read as false by getBoolean.
			member._bIsKeyDataCtxt = rs.getBoolean (5);
			member._bIsCompDataCtxt = rs.getBoolean (6);
            // set use parent variable for process template variables
			member._bUseParentVariable = rs.getBoolean (7);
		}
		return ret;
	} // resultToMember

    /**
     * Writes the contents of all columns of the VARIABLE_T table to
     * the statement.
     * @param Variable member: an variable object
     * @param PreparedStatement stmt: an PreparedStatement object
     * @throws SQLException
     */
	private final static void memberToStatement (short dbsystem,
												 Variable member,
				PreparedStatement stmt) throws SQLException
	{
		// Parameter positions 1 to 7 follow the column order of the INSERT built by
		// newInsertStatement; reordering either one without the other writes values into the wrong
		// columns.
		DbAccBase.setStmtBinary (dbsystem, stmt, 1,
								 member._pk._idGCID.toByteArray ());
		DbAccBase.setStmtBinary (dbsystem, stmt, 2,
								 member._idPTID.toByteArray ());
		stmt.setString (3, member._strName);
		DbAccBase.setStmtBinary (dbsystem, stmt, 4,
								 member._idMTID.toByteArray ());
		stmt.setBoolean (5, member._bIsKeyDataCtxt);
		stmt.setBoolean (6, member._bIsCompDataCtxt);
		stmt.setBoolean (7, member._bUseParentVariable);
	} // memberToStatement


	// >>> INSERT
    /**
     * Returns the "INSERT INTO VARIABLE_T" or "INSERT INTO GLOBAL_DATA_CTX_T"
     * statement
     * @param Tom connection: a Tom connection object
     * @return PreparedStatement: an prepared statement
     * @throws SQLException
     */
    final static PreparedStatement newInsertStatement (Tom connection)
        throws SQLException
    {
        String strSQL;
        if (connection.getDbSystem () == 4)
        {
            // Database system 4 stores variables in GLOBAL_DATA_CTX_T, where the last flag column
            // is named USE_PARENT_VAR rather than USE_PARENT_VARIABLE.
            strSQL = "INSERT INTO GLOBAL_DATA_CTX_T (GCID, PTID, NAME, MTID, "
                + "IS_KEY_DATA_CTXT, IS_COMP_DATA_CTXT, USE_PARENT_VAR ) "
                + "VALUES ( ?, ?, ?, ?, ?, ?, ?)";
        }
        else
        {
            strSQL = "INSERT INTO VARIABLE_T (GCID, PTID, NAME, MTID, "
                + "IS_KEY_DATA_CTXT, IS_COMP_DATA_CTXT, USE_PARENT_VARIABLE ) "
                + "VALUES ( ?, ?, ?, ?, ?, ?, ?)";
        } // if
        if (TraceLog.isTracing)
        {
            TraceLog.trace (TraceLogger.TYPE_DEBUG, strSQL);
        } // if

        return connection.getConnection ().prepareStatement (strSQL);
    } // newInsertStatement

	/**
	 * Sets the values of a variable into the insert statement for
	 * VARIABLE_T or GLOBAL_DATA_CTX_T.
     * @param connection to which database the connection is made
	 * @param member Variable object
     * @param stmt cached prepared statement for several inserts
	 * @throws SQLException
	 */
	final static void insert (Tom connection, Variable member,
                              PreparedStatement stmt)
		throws SQLException
	{
		if (TraceLog.isTracing)
		{
			TraceLog.trace (TraceLogger.TYPE_DEBUG, member.traceString ());
		}

		// Only binds the parameters; the statement is not executed here, so the caller that owns
		// the cached statement must run it.
		memberToStatement (connection.getDbSystem (), member, stmt);

		// Reports a write on the connection even though the row is not yet sent to the database.
		connection.notifyDbUpdates ();
	} // insert
	// <<< INSERT


	// >>> DELETE
	/**
	 * Deletes an DB line via JDBC in VARIABLE_T or GLOBAL_DATA_CTX_T.
	 * @param connection to which database the connection is made
	 * @param key key object of a variable object
	 * @return number of deleted lines
	 * @throws SQLException
	 */
	final static int delete (Tom connection, VariablePrimKey key)
		throws SQLException

	{
		PreparedStatement stmt = null;
		String            strSQL = null;
		final short       dbsystem = connection.getDbSystem ();

		if (dbsystem == 4)
			strSQL = "DELETE FROM GLOBAL_DATA_CTX_T WHERE GCID = ?";
		else
		{
			// On Oracle the binary key is compared through HEXTORAW, so the bound value has to be
			// in the form DbAccBase.setStmtBinary produces for that system.
			if (DbHelper.isDbSystemOracle (dbsystem))
				strSQL = "DELETE FROM VARIABLE_T"
						+ " WHERE GCID = HEXTORAW(?)";
			else
				strSQL = "DELETE FROM VARIABLE_T WHERE GCID = ?";
		} // else

		if (TraceLog.isTracing)
		{
			TraceLog.trace (TraceLogger.TYPE_DEBUG, strSQL);
			TraceLog.trace (TraceLogger.TYPE_DEBUG,
							key.traceString ());
		} // if

		stmt = connection.getConnection ().prepareStatement (strSQL);
		DbAccBase.setStmtBinary (dbsystem, stmt, 1, key._idGCID.toByteArray());

		// Zero is returned, not an exception, when no row has the key.
		int iNr = stmt.executeUpdate ();
		// The statement is closed only on success; an exception from executeUpdate leaves it open.
		stmt.close ();

		connection.notifyDbUpdates ();

		if (TraceLog.isTracing)
		{
			TraceLog.trace (TraceLogger.TYPE_DEBUG, Integer.toString (iNr));
		} // if
		return iNr;
	} // delete
	// <<< DELETE


	// >>> FETCH
	/**
	 * Reads the result set of an open fetch by connection.
	 * @param DbAccFetchContext fetchContext: an open fetch context
	 * @param Variable member: variable object to store the fetch result
	 * @return true, if a row was fetched
	 * @throws SQLException
	 */
	final static boolean fetch (DbAccFetchContext fetchContext,
								Variable member)
		throws SQLException

	{
		// Reads one row per call from the result set the fetch context keeps open; the caller must
		// call close when done.
		return resultToMember (fetchContext.getDbSystem (),
                               fetchContext.getResultSet (), member);
	} // fetch

	/**
	 * Closes a fetch context.
	 * @param DbAccFetchContext fetchContext: an open fetch context
	 * @throws SQLException
	 */
	final static void close (DbAccFetchContext fetchContext)
		throws SQLException
	{
		fetchContext.close ();
	} // close
	// <<< FETCH


	// >>> VERIFY
	/**
	 * Verify row using key & version column in VARIABLE_T or GLOBAL_DATA_CTX_T
	 * @param con to which database the connection is made
	 * @param key key object of a variable object
	 * @param iVersion number of a saved version
	 * @param bLockRow
	 * @return true, if a matching row exists
	 * @throws SQLException
	 */
	final static boolean verifyVersionAndLock (Tom con, VariablePrimKey key,
							short iVersion, boolean bLockRow)

		throws SQLException
	{
		PreparedStatement stmt		= null;
		String            strSQL	= null;
		final short       dbsystem	= con.getDbSystem ();

		if (dbsystem == 4)
			strSQL = "SELECT 'Y' FROM GLOBAL_DATA_CTX_T"
					+ " WHERE GCID = ?";
		else
		{
			if (DbHelper.isDbSystemOracle (dbsystem))
				strSQL = "SELECT 'Y' FROM VARIABLE_T"
						+ " WHERE GCID = HEXTORAW(?)";
			else
				strSQL = "SELECT 'Y' FROM VARIABLE_T"
						+ " WHERE GCID = ?";
		} // else
		
		// Appended after the system-specific WHERE clause, so the GCID placeholder stays parameter
		// 1 and the version is parameter 2 in every variant.
		strSQL += " AND VERSION_ID = ?" + (bLockRow ? con.getForUpdateString () : "");

		if (TraceLog.isTracing)
		{
			TraceLog.trace (TraceLogger.TYPE_DEBUG, strSQL);
		} // if

		stmt = con.getConnection ().prepareStatement (strSQL);
		
		DbAccBase.setStmtBinary (dbsystem, stmt, 1, key._idGCID.toByteArray ());
		if (TraceLog.isTracing)
		{
			TraceLog.trace (TraceLogger.TYPE_DEBUG, "set 1 = "
					+ String.valueOf (key._idGCID));
		} // if
		stmt.setShort (2, iVersion);
		if (TraceLog.isTracing)
		{
			TraceLog.trace (TraceLogger.TYPE_DEBUG, "set 2 = "
					+ String.valueOf (iVersion));
		} // if
		// At most one row is needed to answer whether a match exists.
		stmt.setMaxRows (1);

		ResultSet res = stmt.executeQuery ();

		// With bLockRow the query carries the lock string; the result only says whether a row with
		// this GCID and version exists.
		boolean bRet = res.next ();
		res.close ();
		stmt.close ();

		return bRet;
	} // verifyVersionAndLock
	// <<< VERIFY


	// >>> GENERAL SELECT
	/**
	 * General Select of a template variable via the GCID in VARIABLE_T
	 * or GLOBAL_DATA_CTX_T.
	 * @param con to which database the connection is made
	 * @param VariablePrimKey key: key object of a variable object
	 * @param Variable member: Variable object to store the fetch result
	 * @return true, if a line is read
	 * @throws SQLException
	 */
	final static boolean select (Tom con, VariablePrimKey key,
								 Variable member)
		throws SQLException
	{
		String            strSQL  = null;
		final short       dbsystem = con.getDbSystem ();

		if (dbsystem == 4)
		{
			strSQL =  "SELECT GCID, PTID, NAME, MTID, "
					+ "IS_KEY_DATA_CTXT, IS_COMP_DATA_CTXT, USE_PARENT_VAR  "
					+ "FROM GLOBAL_DATA_CTX_T"
					+ " WHERE GCID = ?";
		} // if
		else
		{
			if (DbHelper.isDbSystemOracle (dbsystem))
			{
				strSQL =  "SELECT GCID, PTID, NAME, MTID, "
						+ "IS_KEY_DATA_CTXT, IS_COMP_DATA_CTXT, "
						+ "USE_PARENT_VARIABLE  "
						+ "FROM VARIABLE_T"
						+ " WHERE GCID = HEXTORAW(?)";
			} // if
			else
			{
				strSQL =  "SELECT GCID, PTID, NAME, MTID, "
						+ "IS_KEY_DATA_CTXT, IS_COMP_DATA_CTXT, "
						+ "USE_PARENT_VARIABLE  "
						+ "FROM VARIABLE_T"
						+ " WHERE GCID = ?";
			}
		} // else

		if (TraceLog.isTracing)
		{
			TraceLog.trace (TraceLogger.TYPE_DEBUG, strSQL);
		} // if

		PreparedStatement stmt = con.getConnection ().prepareStatement (strSQL);

		DbAccBase.setStmtBinary (dbsystem, stmt, 1, key._idGCID.toByteArray ());
		if (TraceLog.isTracing)
		{
			TraceLog.trace (TraceLogger.TYPE_DEBUG, "set 1 = "
					+ String.valueOf (key._idGCID));
		} // if

		ResultSet res = stmt.executeQuery ();

		// Only the first matching row is copied into member; any further rows are ignored.
		boolean bRet = resultToMember (con.getDbSystem (), res, member);

		// Result set and statement are closed only when no exception occurs before this point.
		res.close ();
		stmt.close ();

		return bRet;
	} // select
	// <<< GENERAL SELECT


	// >>> FETCH BY CONTEXT
	/**
	 * Gets a number of variable objects via PTID and name.
	 * @param con a Tom connection object
	 * @param ptid: a process template ID
     * @param strName: the name of the variable
     * @return an DbAccFetchContext object
	 * @throws SQLException
	 */
	final static DbAccFetchContext openFetchByName (Tom con, PTID ptid,
													String strName)
		throws SQLException
	{
		String            strSQL  = null;
		final short       dbsystem = con.getDbSystem ();

		if (dbsystem == 4)
		{
			strSQL =  "SELECT GCID, PTID, NAME, MTID, "
					+ "IS_KEY_DATA_CTXT, IS_COMP_DATA_CTXT, USE_PARENT_VAR "
					+ "FROM GLOBAL_DATA_CTX_T WHERE PTID = ? AND NAME = ? ";
		}
		else
		{
			if (DbHelper.isDbSystemOracle (dbsystem))
			{
				strSQL =  "SELECT GCID, PTID, NAME, MTID, "
						+ "IS_KEY_DATA_CTXT, IS_COMP_DATA_CTXT, "
						+ "USE_PARENT_VARIABLE "
						+ "FROM VARIABLE_T"
						+ " WHERE PTID = HEXTORAW(?) AND NAME = ? ";
			} // if
			else
			{
				strSQL =  "SELECT GCID, PTID, NAME, MTID, "
						+ "IS_KEY_DATA_CTXT, IS_COMP_DATA_CTXT, "
						+ "USE_PARENT_VARIABLE "
						+ "FROM VARIABLE_T"
						+ " WHERE PTID = ? AND NAME = ? ";
			}
		} // if

		if (TraceLog.isTracing)
		{
			TraceLog.trace (TraceLogger.TYPE_DEBUG, strSQL);
		} // if

		PreparedStatement stmt = con.getConnection ().prepareStatement (strSQL);
        
		// The PTID is bound as binary, using the same system-specific handling as the GCID in the
		// single-row methods.
		DbAccBase.setStmtBinary (dbsystem, stmt, 1, ptid.toByteArray ());
		if (TraceLog.isTracing)
		{
			TraceLog.trace (TraceLogger.TYPE_DEBUG, "set 1 = "
					+ String.valueOf (ptid));
		} // if
		// NAME is compared exactly, so a null name matches no row.
		stmt.setString (2, strName);
		if (TraceLog.isTracing)
		{
			TraceLog.trace (TraceLogger.TYPE_DEBUG, "set 2 = "
					+ String.valueOf (strName));
		} // if

		ResultSet res = stmt.executeQuery();

		// The statement and result set stay open and are owned by the returned fetch context,
		// which must be closed through close.
		return new DbAccFetchContext (stmt, res, dbsystem, false);
	} // openFetchByName


	/**
	 * Gets a number of variable objects via PTID.
	 * @param con a Tom connection object
	 * @param ptid: a process template ID
     * @return an DbAccFetchContext object
	 * @throws SQLException
	 */
	final static DbAccFetchContext openFetchByPTID (Tom con, PTID ptid)
		throws SQLException
	{
		String            strSQL  = null;
		final short       dbsystem = con.getDbSystem ();

		if (dbsystem == 4)
		{
			strSQL =  "SELECT GCID, PTID, NAME, MTID, "
					+ "IS_KEY_DATA_CTXT, IS_COMP_DATA_CTXT, USE_PARENT_VAR "
					+ "FROM GLOBAL_DATA_CTX_T WHERE PTID = ? ";
		}
		else
		{
			if (DbHelper.isDbSystemOracle (dbsystem))
			{
				strSQL =  "SELECT GCID, PTID, NAME, MTID, "
						+ "IS_KEY_DATA_CTXT, IS_COMP_DATA_CTXT, "
						+ "USE_PARENT_VARIABLE "
						+ "FROM VARIABLE_T"
						+ " WHERE PTID = HEXTORAW(?) ";
			} // if
			else
			{
				strSQL =  "SELECT GCID, PTID, NAME, MTID, "
						+ "IS_KEY_DATA_CTXT, IS_COMP_DATA_CTXT, "
						+ "USE_PARENT_VARIABLE "
						+ "FROM VARIABLE_T"
						+ " WHERE PTID = ? ";
			}
		} // if

		if (TraceLog.isTracing)
		{
			TraceLog.trace (TraceLogger.TYPE_DEBUG, strSQL);
		} // if

		PreparedStatement stmt = con.getConnection ().prepareStatement (strSQL);
        
		DbAccBase.setStmtBinary (dbsystem, stmt, 1, ptid.toByteArray ());
		if (TraceLog.isTracing)
		{
			TraceLog.trace (TraceLogger.TYPE_DEBUG, "set 1 = "
					+ String.valueOf (ptid));
		} // if

		// Rows come back in no defined order, since the query has no ORDER BY.
		ResultSet res = stmt.executeQuery();

		return new DbAccFetchContext (stmt, res, dbsystem, false);
	} // openFetchByPTID



	/**
	 * Deletes all variable lines of a process template via the PTID.
	 * @param con to which database the connection is made
	 * @param PTID id
	 * @return number of deleted lines
	 * @throws SQLException
	 */
	final static int deleteByPTID (Tom con, PTID id)
		throws SQLException
	{
		String   strSQL;
		final short       dbsystem = con.getDbSystem ();

		if (dbsystem == 4)
		{
			strSQL = "DELETE FROM GLOBAL_DATA_CTX_T WHERE PTID = ? ";
		} // if
		else
		{
			if (DbHelper.isDbSystemOracle (dbsystem))
			{
				strSQL = "DELETE FROM VARIABLE_T WHERE PTID = HEXTORAW(?) ";
			} // if
			else
			{
				strSQL = "DELETE FROM VARIABLE_T WHERE PTID = ? ";
			}
		} // else

		if (TraceLog.isTracing)
		{
			TraceLog.trace (TraceLogger.TYPE_DEBUG, strSQL);
		} // if

		PreparedStatement stmt  = con.getConnection ().prepareStatement (strSQL);

		DbAccBase.setStmtBinary (dbsystem, stmt, 1, id.toByteArray ());
		if (TraceLog.isTracing)
		{
			TraceLog.trace (TraceLogger.TYPE_DEBUG, "set 1 = "
					+ String.valueOf (id));
		} // if

		// Removes every row of the template in one statement and returns how many were deleted,
		// zero when the template has none.
		int iNr = stmt.executeUpdate ();
		stmt.close ();

		// Reports the write on the connection after the statement has run and been closed.
		con.notifyDbUpdates ();

		if (TraceLog.isTracing)
		{
			TraceLog.trace (TraceLogger.TYPE_DEBUG, Integer.toString (iNr));
		} // if
		return iNr;
	} // deleteByPTID
	// <<< FETCH BY CONTEXT
} // DbAccVariable
