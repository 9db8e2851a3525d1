package com.ibm.bpe.database;

import com.ibm.bpe.api.ATID;
import com.ibm.bpe.api.PTID;
import com.ibm.bpe.api.STID;
import com.ibm.bpe.util.Assert;
import com.ibm.bpe.util.TraceLog;
import com.ibm.bpe.util.TraceLogger;

import java.sql.Connection;
import java.sql.ResultSet;
import java.sql.SQLException;
import java.util.ArrayList;
import java.util.HashMap;
import java.util.List;
import java.util.Map;

/**
 * Implementation of DbEntityAccessInterface for entity
 * <strong>LinkBoundaryTemplateB</strong>.<br>
 */
class DbAccLinkBoundaryTemplateB implements DbEntityAccessInterface<LinkBoundaryTemplateBPrimKey>
{
    public static final String COPYRIGHT = "\n\n" + "(C) Copyright IBM Corporation 2001, 2011.\n" + "\n";

    // -------------------------------------------------------------------------

    /**
     * Copies the content of the current result set row to the member variables
     * of a LinkBoundaryTemplateB instance.
     * 
     * @return <code>boolean</code>: <code>true</code> if a result was found,
     *         <code>false</code> otherwise.
     */
    private static final boolean resultToMember(DbSystem dbSystem, ResultSet resultSet, LinkBoundaryTemplateB tomObject)
        throws SQLException
    {
        // Only the first row is read; the caller gets false when the result set is empty and the
        // object is left unchanged.
        boolean bFound = resultSet.next();

        // If there is a result then read it ...
        if (bFound)
        {
            // ----------------------------------------
            // Read the primary key from the result ...
            // ----------------------------------------
            
            // Read SOURCE_ATID
            byte[] sourceATIDJdbc = DbAccBase.readResultBinary(dbSystem.getDbSystem(), resultSet, 1);
            // Columns are read by position, so the order here must match the SELECT column lists:
            // source, target, boundary, PTID, outmost flag.
            tomObject._pk._idSourceATID = (ATID) BaseId.newId( sourceATIDJdbc );
                if (TraceLog.isTracing)
                {
                    TraceLog.trace(TraceLogger.TYPE_DEBUG, String.valueOf( tomObject._pk._idSourceATID ) );
                }

            // Read TARGET_ATID
            byte[] targetATIDJdbc = DbAccBase.readResultBinary(dbSystem.getDbSystem(), resultSet, 2);
            tomObject._pk._idTargetATID = (ATID) BaseId.newId( targetATIDJdbc );
                if (TraceLog.isTracing)
                {
                    TraceLog.trace(TraceLogger.TYPE_DEBUG, String.valueOf( tomObject._pk._idTargetATID ) );
                }

            // Read BOUNDARY_STID
            byte[] boundarySTIDJdbc = DbAccBase.readResultBinary(dbSystem.getDbSystem(), resultSet, 3);
            tomObject._pk._idBoundarySTID = (STID) BaseId.newId( boundarySTIDJdbc );
                if (TraceLog.isTracing)
                {
                    TraceLog.trace(TraceLogger.TYPE_DEBUG, String.valueOf( tomObject._pk._idBoundarySTID ) );
                }

         	// Read PTID.
            byte[] PTIDJdbc = DbAccBase.readResultBinary(dbSystem.getDbSystem(), resultSet, 4);
            tomObject._idPTID = (PTID) BaseId.newId(PTIDJdbc);

        	// Read IS_OUTMOST_BOUNDARY.
            tomObject._bIsOutmostBoundary = resultSet.getBoolean(5);
        }

        return (bFound);
    }

    /**
     * Sets all member variables of the LinkBoundaryTemplateB instance as
     * parameters of the PreparedStatement.
     */
    private static final void memberToStatement(DbSystem dbSystem, LinkBoundaryTemplateB t, TomPreparedStatement pstmt)
        throws SQLException
    {
        // Set SOURCE_ATID as parameter 1.
        pstmt.setStmtBinary(1, t._pk._idSourceATID.toByteArray());

        // Set TARGET_ATID as parameter 2.
        pstmt.setStmtBinary(2, t._pk._idTargetATID.toByteArray());

        // Set BOUNDARY_STID as parameter 3.
        pstmt.setStmtBinary(3, t._pk._idBoundarySTID.toByteArray());
        
        // PTID is parameter 4 and is not part of the primary key.
        pstmt.setStmtBinary(4, t._idPTID.toByteArray());

        pstmt.setBoolean(5, t._bIsOutmostBoundary);
    }

    // -------------------------------------------------------------------------

    /**
     * Creates a prepared statement for insert operations for this entity.
     * 
     * @return <code>TomPreparedStatement</code>: The (database specific) prepared
     *         statement for the insertion of <code>LinkBoundaryTemplateB</code>
     *         instances.<br>
     * @throws SQLException
     *             if the prepared statement could not be created.
     */
    static final TomPreparedStatement newInsertStatement(DatabaseContext dbCtx)
        throws SQLException
    {
        Connection connection = dbCtx.getConnection();
        Assert.precondition(connection != null, "database connection != null");

        // Check if we already constructed the INSERT statement ...
        DbSystem dbSystem = dbCtx.getDbSystem();
        String databaseSchemaPrefix = dbCtx.getDatabaseSchemaPrefix();
        String strStmt = null;
        int strStmtIndex = 0;
        // Slot 0 of _statements caches the INSERT text; each statement builder in this class owns
        // one fixed slot, so two methods must never share an index.
        SQLStatement strStmtSql = _statements[strStmtIndex];

        // A cached statement is reused only when it was built for the same database system code
        // and schema prefix; otherwise it is rebuilt and the slot is overwritten.
        if ((strStmtSql != null) && strStmtSql.check(dbSystem.getDbSystem(), databaseSchemaPrefix))
        {
            strStmt = strStmtSql.getStatement();
        }
        else
        {
            // System code 4 uses the shortened table name LINK_BND_TMPL_B_T and column
            // IS_OUTMOST_BND; every statement in this class must keep that branch in step with the
            // long names.
            if (dbSystem.getDbSystem() == DbSystem.DBSYSTEM_DB2V7ZOS)
            {
                strStmt = new StringBuilder().append("INSERT INTO ").append(databaseSchemaPrefix).append("LINK_BND_TMPL_B_T").append(" (").append(
                    "SOURCE_ATID, TARGET_ATID, BOUNDARY_STID, PTID, IS_OUTMOST_BND ) VALUES ( ").append(
                    "?, ?, ?, ?, ?)").toString();
            }
            else
            {
                strStmt = new StringBuilder().append("INSERT INTO ").append(databaseSchemaPrefix).append("LINK_BOUNDARY_TEMPLATE_B_T").append(" (").append(
                    "SOURCE_ATID, TARGET_ATID, BOUNDARY_STID, PTID, IS_OUTMOST_BOUNDARY ) VALUES ( ").append(
                    "?, ?, ?, ?, ?)").toString();
            }

            // The new statement is stored with the system code and prefix it was built for, so
            // check() can detect a later change of either.
            _statements[strStmtIndex] = new SQLStatement(strStmt, dbSystem.getDbSystem(), databaseSchemaPrefix);
        }

        if (TraceLog.isTracing)
        {
            TraceLog.trace(TraceLogger.TYPE_DEBUG, strStmt);
        }

        // Retrieve the prepared statement from the connection
        return (TomPreparedStatement.prepare(dbCtx, strStmt));
    }

    /**
     * Sets all the parameter for a given instance of LinkBoundaryTemplateB to
     * a previously created PreparedStatement.
     * 
     * @param t
     *            the transient instance which is to be persisted in the database.
     * @param pstmt
     *            the PreparedStatement obtained by
     *            {@link #newInsertStatement(DatabaseContext)}
     */
    static final void setParametersForInsertStmt(DatabaseContext dbCtx, LinkBoundaryTemplateB t, TomPreparedStatement pstmt)
        throws SQLException
    {
        if (TraceLog.isTracing)
        {
            TraceLog.trace(TraceLogger.TYPE_DEBUG, t.traceString());
        }

        // Set all member variables of the instance as prepared Statement parameters ...
        memberToStatement(dbCtx.getDbSystem(), t, pstmt);
    }

    // -------------------------------------------------------------------------

    static final int delete(DatabaseContext dbCtx, final LinkBoundaryTemplateBPrimKey pk) throws SQLException
    {
        Connection con = dbCtx.getConnection();
        Assert.precondition(con != null, "database connection != null");

        // Check if we already constructed the statement for delete ...
        short dbSystem = dbCtx.getDbSystem().getDbSystem();
        String databaseSchemaPrefix = dbCtx.getDatabaseSchemaPrefix();
        String strStmt = null;
        // Slot 1 of _statements caches the key DELETE.
        int strStmtIndex = 1;
        SQLStatement strStmtSql = _statements[strStmtIndex];

        if ((strStmtSql != null) && strStmtSql.check(dbSystem, databaseSchemaPrefix))
        {
            strStmt = strStmtSql.getStatement();
        }
        else
        {
            if (dbSystem == DbSystem.DBSYSTEM_DB2V7ZOS)
            {
                strStmt = "DELETE FROM " + databaseSchemaPrefix + "LINK_BND_TMPL_B_T" + " WHERE (" + "SOURCE_ATID = ?) AND (TARGET_ATID = ?) AND (BOUNDARY_STID = ?)";
            }
            else if (dbSystem == DbSystem.DBSYSTEM_MSSQL2000)
            {
                // System code 14 adds WITH (ROWLOCK) after the table name, so the DELETE asks for
                // row locks on the matched key.
                strStmt = "DELETE FROM " + databaseSchemaPrefix + "LINK_BOUNDARY_TEMPLATE_B_T" + " WITH (ROWLOCK) WHERE (" + "SOURCE_ATID = ?) AND (TARGET_ATID = ?) AND (BOUNDARY_STID = ?)";
            }
			else if (DbHelper.isDbSystemOracle(dbSystem))
			{
				// On Oracle the binary key parameters are wrapped in HEXTORAW(), so the value
				// bound by setStmtBinary is compared as raw bytes.
				strStmt = "DELETE FROM " + databaseSchemaPrefix + "LINK_BOUNDARY_TEMPLATE_B_T" + " WHERE ("
					+ "SOURCE_ATID = HEXTORAW(?)) AND "
					+ "(TARGET_ATID = HEXTORAW(?)) AND "
					+ "(BOUNDARY_STID = HEXTORAW(?))";
			}
            else
            {
                strStmt = "DELETE FROM " + databaseSchemaPrefix + "LINK_BOUNDARY_TEMPLATE_B_T" + " WHERE (" + "SOURCE_ATID = ?) AND (TARGET_ATID = ?) AND (BOUNDARY_STID = ?)";
            }
            _statements[strStmtIndex] = new SQLStatement(strStmt, dbSystem, databaseSchemaPrefix);
        }

        if (TraceLog.isTracing)
        {
            TraceLog.trace(TraceLogger.TYPE_DEBUG, strStmt);
        }

        if (TraceLog.isTracing)
        {
            TraceLog.trace(TraceLogger.TYPE_DEBUG, pk.traceString());
        }
        TomPreparedStatement pstmt = TomPreparedStatement.prepare(dbCtx, strStmt);

        // Set the statement parameters and execute the DELETE ...
        // Parameter 1: SOURCE_ATID
        pstmt.setStmtBinary(1, pk._idSourceATID.toByteArray());
        // Parameter 2: TARGET_ATID
        pstmt.setStmtBinary(2, pk._idTargetATID.toByteArray());
		// Parameter 3: BOUNDARY_STID
		pstmt.setStmtBinary(3, pk._idBoundarySTID.toByteArray());

        // The prepared statement is not closed here in the shown code.
        int rows = pstmt.executeUpdate(true);

        if (TraceLog.isTracing)
        {
            TraceLog.trace(TraceLogger.TYPE_DEBUG, Integer.toString(rows));
        }

        return (rows);
    }

    // -------------------------------------------------------------------------

    /**
     * Reads the data from the database into the transient object in
     * conjunction with the prepared statement parameters which have been set
     * before.
     * 
     * @param tomObject
     *            the transient corresponding object
     * @return true if the object was successfully read
     * @throws SQLException
     *             if there was a database error
     */
    static final boolean fetch(DbSystem dbSystem, JdbcResource resource, LinkBoundaryTemplateB tomObject)
        throws SQLException
    {
        // Here resultSet must be non-null
        ResultSet resultSet = resource.getResultSet();

        // Set the member variables from the result set ...
        return (resultToMember(dbSystem, resultSet, tomObject));
    }

    // -------------------------------------------------------------------------

    static final boolean select(DatabaseContext dbCtx, final LinkBoundaryTemplateBPrimKey pk, LinkBoundaryTemplateB t) throws SQLException
    {
        // Reads with the default isolation; uncommitted reads are never requested from this
        // overload.
        return (select(dbCtx, pk, t, false));
    }

    // -------------------------------------------------------------------------

    /**
     * Selects the corresponding data in the database specified by the primary
     * key of the transient instance and reads the data into this same instance.
     * 
     * @param pk
     *            the primary key of the transient instance and the database
     *            entry
     * @param t
     *            the transient corresponding object
     * @param readUncommitted
     *            if <code>true</code> and running on db2
     *            the rows will be read without any isolation level using 'with ur'
     * @return true if the object was found and could be read
     * @throws SQLException
     *             if there was a database error
     */
    static final boolean select(DatabaseContext dbCtx, final LinkBoundaryTemplateBPrimKey pk, LinkBoundaryTemplateB t, boolean readUncommitted)
        throws SQLException
    {
        Assert.precondition(dbCtx.getConnection() != null, "database connection != null");

        short dbSystem = dbCtx.getDbSystem().getDbSystem();
        String databaseSchemaPrefix = dbCtx.getDatabaseSchemaPrefix();
        String strStmt = null;
        // Slot 2 of _statements caches the key SELECT.
        int strStmtIndex = 2;
        SQLStatement strStmtSql = _statements[strStmtIndex];

        if ((strStmtSql != null) && strStmtSql.check(dbSystem, databaseSchemaPrefix))
        {
            strStmt = strStmtSql.getStatement();
        }
        else
        {
            if (dbSystem == DbSystem.DBSYSTEM_DB2V7ZOS)
            {
                strStmt = "SELECT SOURCE_ATID, TARGET_ATID, BOUNDARY_STID, PTID, IS_OUTMOST_BND FROM " + databaseSchemaPrefix + "LINK_BND_TMPL_B_T" + " WHERE (" + "SOURCE_ATID = ?) AND (TARGET_ATID = ?) AND (BOUNDARY_STID = ?)";
            }
            else if (dbSystem == DbSystem.DBSYSTEM_MSSQL2000)
            {
                strStmt = "SELECT SOURCE_ATID, TARGET_ATID, BOUNDARY_STID, PTID, IS_OUTMOST_BOUNDARY FROM " + databaseSchemaPrefix + "LINK_BOUNDARY_TEMPLATE_B_T" + " WITH (ROWLOCK) WHERE (" + "SOURCE_ATID = ?) AND (TARGET_ATID = ?) AND (BOUNDARY_STID = ?)";
            }
			else if (DbHelper.isDbSystemOracle(dbSystem))
			{
				// Hint: Oracle compatiblity - raw values need a HEXTORAW() transformation.
				strStmt = "SELECT SOURCE_ATID, TARGET_ATID, BOUNDARY_STID, PTID, IS_OUTMOST_BOUNDARY FROM " + databaseSchemaPrefix + "LINK_BOUNDARY_TEMPLATE_B_T" + " WHERE ("
					+ "SOURCE_ATID = HEXTORAW(?)) AND "
					+ "(TARGET_ATID = HEXTORAW(?)) AND "
					+ "(BOUNDARY_STID = HEXTORAW(?))";
			}
            else
            {
                strStmt = "SELECT SOURCE_ATID, TARGET_ATID, BOUNDARY_STID, PTID, IS_OUTMOST_BOUNDARY FROM " + databaseSchemaPrefix + "LINK_BOUNDARY_TEMPLATE_B_T" + " WHERE (" + "SOURCE_ATID = ?) AND (TARGET_ATID = ?) AND (BOUNDARY_STID = ?)";
            }
            _statements[strStmtIndex] = new SQLStatement(strStmt, dbSystem, databaseSchemaPrefix);
        }

        // The WITH UR suffix is added after the cache step, so the cached string in _statements
        // never carries it and later callers that do not ask for uncommitted reads get the plain
        // statement.
        if (readUncommitted && dbCtx.getDbSystem().isDb2())
        {
            // On DB2 read uncommitted data.
            strStmt += " WITH UR";
        }

        // Retrieve the prepared statement by using the stored connection ...
        TomPreparedStatement pstmt = null;
        ResultSet resultSet = null;
        if (TraceLog.isTracing)
        {
            TraceLog.trace(TraceLogger.TYPE_DEBUG, strStmt);
        }
        boolean bResultFound = false;

        try
        {
            pstmt = TomPreparedStatement.prepare(dbCtx, strStmt);

            // Set the statement parameters  and execute the SELECT ...
            // Parameter 1: SOURCE_ATID
            pstmt.setStmtBinary(1, pk._idSourceATID.toByteArray());
                if (TraceLog.isTracing)
                {
                    TraceLog.trace(TraceLogger.TYPE_DEBUG,   "set 1 = " +  String.valueOf( pk._idSourceATID ) );
                }
            // Parameter 2: TARGET_ATID
            pstmt.setStmtBinary(2, pk._idTargetATID.toByteArray());
                if (TraceLog.isTracing)
                {
                    TraceLog.trace(TraceLogger.TYPE_DEBUG,   "set 2 = " +  String.valueOf( pk._idTargetATID ) );
                }
            // Parameter 3: BOUNDARY_STID
            pstmt.setStmtBinary(3, pk._idBoundarySTID.toByteArray());
                if (TraceLog.isTracing)
                {
                    TraceLog.trace(TraceLogger.TYPE_DEBUG,   "set 3 = " +  String.valueOf( pk._idBoundarySTID ) );
                }
            resultSet = pstmt.executeQuery();

            // Set the member variables from the result set ...
            bResultFound = resultToMember(dbCtx.getDbSystem(), resultSet, t);
        }
        finally
        {
            // Statement and result set are closed in finally, so they are released even when
            // binding or reading throws.
            JdbcResource.close(pstmt, resultSet);
        }

        // return if a result was found or not
        return bResultFound;
    }

    // -------------------------------------------------------------------------

    static final JdbcResource openFetchByPTID(DatabaseContext dbCtx, com.ibm.bpe.api.PTID PTID)
        	throws SQLException
    {
        Assert.precondition(dbCtx.getConnection() != null, "database connection != null");

        short dbSystem = dbCtx.getDbSystem().getDbSystem();
        String databaseSchemaPrefix = dbCtx.getDatabaseSchemaPrefix();
        String strStmt = null;
        // Slot 3 of _statements caches the select by PTID.
        int strStmtIndex = 3;
        SQLStatement strStmtSql = _statements[strStmtIndex];

        if ((strStmtSql != null) && strStmtSql.check(dbSystem, databaseSchemaPrefix))
        {
            strStmt = strStmtSql.getStatement();
        }
        else
        {
            if (dbSystem == DbSystem.DBSYSTEM_DB2V7ZOS)
            {
                strStmt = new StringBuilder().append("SELECT SOURCE_ATID, TARGET_ATID, BOUNDARY_STID, PTID, IS_OUTMOST_BND FROM ").append(databaseSchemaPrefix).append("LINK_BND_TMPL_B_T").append(" ").append("WHERE (PTID = ?) ").toString();
            }
            else if (dbSystem == DbSystem.DBSYSTEM_MSSQL2000)
            {
                strStmt = new StringBuilder().append("SELECT SOURCE_ATID, TARGET_ATID, BOUNDARY_STID, PTID, IS_OUTMOST_BOUNDARY FROM ").append(databaseSchemaPrefix).append("LINK_BOUNDARY_TEMPLATE_B_T").append(" ").append(" WITH (ROWLOCK) WHERE (PTID = ?) ").toString();
            }
            else if (DbHelper.isDbSystemOracle(dbSystem))
            {
            	strStmt = new StringBuilder().append("SELECT SOURCE_ATID, TARGET_ATID, BOUNDARY_STID, PTID, IS_OUTMOST_BOUNDARY FROM ").append(databaseSchemaPrefix).append("LINK_BOUNDARY_TEMPLATE_B_T").append(" ").append("WHERE (PTID = HEXTORAW(?)) ").toString();
            }
            else
            {
                strStmt = new StringBuilder().append("SELECT SOURCE_ATID, TARGET_ATID, BOUNDARY_STID, PTID, IS_OUTMOST_BOUNDARY FROM ").append(databaseSchemaPrefix).append("LINK_BOUNDARY_TEMPLATE_B_T").append(" ").append("WHERE (PTID = ?) ").toString();
            }
            _statements[strStmtIndex] = new SQLStatement(strStmt, dbSystem, databaseSchemaPrefix);
        }

        if (TraceLog.isTracing)
        {
            TraceLog.trace(TraceLogger.TYPE_DEBUG, strStmt);
        }

        TomPreparedStatement pstmt = TomPreparedStatement.prepare(dbCtx, strStmt);
        ResultSet resultSet = null;
        try
        {
            //Parameter 1: PTID
            pstmt.setStmtBinary(1,PTID);
                if (TraceLog.isTracing)
                {
                    TraceLog.trace(TraceLogger.TYPE_DEBUG,   "set 1 = " +  String.valueOf( PTID ) );
                }
            resultSet = pstmt.executeQuery();
        }
        finally
        {
            // Close the Statement if the ResultSet could not be created ...
            if (resultSet == null)
            {
                pstmt.close();
            }
        }
        
        return new JdbcResource(pstmt, resultSet);
    }

    // -------------------------------------------------------------------------

    static final JdbcResource openFetchBySTID(DatabaseContext dbCtx, com.ibm.bpe.api.STID boundarySTID)
    		throws SQLException
    {
        Assert.precondition(dbCtx.getConnection() != null, "database connection != null");

        short dbSystem = dbCtx.getDbSystem().getDbSystem();
        String databaseSchemaPrefix = dbCtx.getDatabaseSchemaPrefix();
        String strStmt = null;
        // Slot 4 of _statements caches the select by STID.
        int strStmtIndex = 4;
        SQLStatement strStmtSql = _statements[strStmtIndex];

        if ((strStmtSql != null) && strStmtSql.check(dbSystem, databaseSchemaPrefix))
        {
            strStmt = strStmtSql.getStatement();
        }
        else
        {
            if (dbSystem == DbSystem.DBSYSTEM_DB2V7ZOS)
            {
                strStmt = new StringBuilder().append("SELECT SOURCE_ATID, TARGET_ATID, BOUNDARY_STID, PTID, IS_OUTMOST_BND FROM ").append(databaseSchemaPrefix).append("LINK_BND_TMPL_B_T").append(" ").append("WHERE (BOUNDARY_STID = ?) ").toString();
            }
            else if (dbSystem == DbSystem.DBSYSTEM_MSSQL2000)
            {
                strStmt = new StringBuilder().append("SELECT SOURCE_ATID, TARGET_ATID, BOUNDARY_STID, PTID, IS_OUTMOST_BOUNDARY FROM ").append(databaseSchemaPrefix).append("LINK_BOUNDARY_TEMPLATE_B_T").append(" ").append(" WITH (ROWLOCK) WHERE (BOUNDARY_STID = ?) ").toString();
            }
            else if (DbHelper.isDbSystemOracle(dbSystem))
            {
            	strStmt = new StringBuilder().append("SELECT SOURCE_ATID, TARGET_ATID, BOUNDARY_STID, PTID, IS_OUTMOST_BOUNDARY FROM ").append(databaseSchemaPrefix).append("LINK_BOUNDARY_TEMPLATE_B_T").append(" ").append("WHERE (BOUNDARY_STID = HEXTORAW(?)) ").toString();
            }
            else
            {
                strStmt = new StringBuilder().append("SELECT SOURCE_ATID, TARGET_ATID, BOUNDARY_STID, PTID, IS_OUTMOST_BOUNDARY FROM ").append(databaseSchemaPrefix).append("LINK_BOUNDARY_TEMPLATE_B_T").append(" ").append("WHERE (BOUNDARY_STID = ?) ").toString();
            }
            _statements[strStmtIndex] = new SQLStatement(strStmt, dbSystem, databaseSchemaPrefix);
        }

        if (TraceLog.isTracing)
        {
            TraceLog.trace(TraceLogger.TYPE_DEBUG, strStmt);
        }

        TomPreparedStatement pstmt = TomPreparedStatement.prepare(dbCtx, strStmt);
        ResultSet resultSet = null;
        try
        {
            //Parameter 1: BOUNDARY_STID
            pstmt.setStmtBinary(1,boundarySTID);
                if (TraceLog.isTracing)
                {
                    TraceLog.trace(TraceLogger.TYPE_DEBUG,   "set 1 = " +  String.valueOf( boundarySTID ) );
                }
            resultSet = pstmt.executeQuery();
        }
        finally
        {
            // Close the Statement if the ResultSet could not be created ...
            if (resultSet == null)
            {
                pstmt.close();
            }
        }

        return new JdbcResource(pstmt, resultSet);
    }

    // -------------------------------------------------------------------------

    static final int deleteDbByPTID(Tom tom, final com.ibm.bpe.api.PTID PTID) 
    	throws SQLException
    {
        Assert.precondition(tom.getConnection() != null, "database connection != null");

        short dbSystem = tom.getDbSystem().getDbSystem();
        String databaseSchemaPrefix = tom.getDatabaseSchemaPrefix();
        String strStmt = null;
        // Slot 5 of _statements caches the delete by PTID; the array holds exactly six slots, 0 to
        // 5.
        int strStmtIndex = 5;
        SQLStatement strStmtSql = _statements[strStmtIndex];

        if ((strStmtSql != null) && strStmtSql.check(dbSystem, databaseSchemaPrefix))
        {
            strStmt = strStmtSql.getStatement();
        }
        else
        {
            if (dbSystem == DbSystem.DBSYSTEM_DB2V7ZOS)
            {
                strStmt = new StringBuilder().append("DELETE FROM ").append(databaseSchemaPrefix).append("LINK_BND_TMPL_B_T").append("  WHERE (PTID = ?) ").toString();
            }
            else if (dbSystem == DbSystem.DBSYSTEM_MSSQL2000)
            {
                strStmt = new StringBuilder().append("DELETE FROM ").append(databaseSchemaPrefix).append("LINK_BOUNDARY_TEMPLATE_B_T").append("  WITH (ROWLOCK) WHERE (PTID = ?) ").toString();
            }
            else if (DbHelper.isDbSystemOracle(dbSystem))
            {
            	strStmt = new StringBuilder().append("DELETE FROM ").append(databaseSchemaPrefix).append("LINK_BOUNDARY_TEMPLATE_B_T").append("  WHERE (PTID = HEXTORAW(?)) ").toString();
            }
            else
            {
                strStmt = new StringBuilder().append("DELETE FROM ").append(databaseSchemaPrefix).append("LINK_BOUNDARY_TEMPLATE_B_T").append("  WHERE (PTID = ?) ").toString();
            }
            _statements[strStmtIndex] = new SQLStatement(strStmt, dbSystem, databaseSchemaPrefix);
        }
        if (TraceLog.isTracing)
        {
            TraceLog.trace(TraceLogger.TYPE_DEBUG, strStmt);
        }

        // Set the statement parameters and execute the DELETE statement ...
        TomPreparedStatement pstmt = TomPreparedStatement.prepare(tom, strStmt);

        //Parameter 1: PTID
        pstmt.setStmtBinary(1,PTID);
            if (TraceLog.isTracing)
            {
                TraceLog.trace(TraceLogger.TYPE_DEBUG,   "set 1 = " +  String.valueOf( PTID ) );
            }
        int rows = pstmt.executeUpdate(true);

        // The context is told about uncommitted changes only when at least one row was actually
        // removed.
        if (rows > 0)
        {
            tom.notifyUncommittedUpdates();
        }

        if (TraceLog.isTracing)
        {
            TraceLog.trace(TraceLogger.TYPE_DEBUG, Integer.toString(rows));
        }

        return rows;
    }

    // -------------------------------------------------------------------------

    /**
     * Returns a statement string for selecting all rows for the primary key of
     * this entity.<br>
     * 
     * @return <code>String</code>: The SQL statement string for selecting all
     *         primary key values of instances of this entity.
     */
    public final String getSelectPKStmt(DatabaseContext dbCtx)
    {
        return (getSelectPKStmtWithConditionOrdered(dbCtx, null, true));
    }

    // -------------------------------------------------------------------------

    /**
     * Get list of primary keys identifying all objects for this DbEntityAccess from the database
     * by scanning the given result set of a select statement which has
     * been created by refering the &quot;unfiltered SQL&quot; generated by 
     * {@link DbEntityAccessInterface#getSelectPKStmt}.
     * 
     * @param dbCtx The database context to use
     * @param resultSet The result set of the select statement generated by {@link #getSelectPKStmt}
     * @throws SQLException If a database error occurred
     */
    public final List<LinkBoundaryTemplateBPrimKey> getPrimaryKeys(DatabaseContext dbCtx, ResultSet resultSet)
        throws SQLException
    {
        // Create result
        List<LinkBoundaryTemplateBPrimKey> pks = new ArrayList<LinkBoundaryTemplateBPrimKey>();

        // Fill it
        LinkBoundaryTemplateBPrimKey pk = null;
        while (resultSet.next())
        {
            pk = new LinkBoundaryTemplateBPrimKey();
            
            // SOURCE_ATID: Position 1
            pk._idSourceATID = (ATID) DbAccBase.getBaseId(resultSet, 1, dbCtx.getDbSystem().getDbSystem());

            // TARGET_ATID: Position 2
            pk._idTargetATID = (ATID) DbAccBase.getBaseId(resultSet, 2, dbCtx.getDbSystem().getDbSystem());

            // BOUNDARY_STID: Position 3
            pk._idBoundarySTID = (STID) DbAccBase.getBaseId(resultSet, 3, dbCtx.getDbSystem().getDbSystem());

            pks.add(pk);
        }
        
        // Return what we found
        return (pks);
    }

    // -------------------------------------------------------------------------

    /**
     * Creates a new transient LinkBoundaryTemplateB instance for the primary
     * key <code>pk</code> and fills it with the values read from the database.<br>
     * 
     * @param dbCtx The database context to use
     * @param pk The primary key of the object in the database
     * @return newly created and filled TomObjectBase if such found,
     * <code>null</code> otherwise
     * @throws SQLException
     */
    public final TomObjectBase newTomObjectBase(DatabaseContext dbCtx, TomObjectPkBase pk)
        throws SQLException
    {
        // The key object passed in is used as the new object's key rather than copied here.
        LinkBoundaryTemplateB tomObj = new LinkBoundaryTemplateB((LinkBoundaryTemplateBPrimKey) pk, false, true);
        if (select(dbCtx, tomObj._pk, tomObj))
        {
            return (tomObj);
        }
        return (null);
    }

    // -------------------------------------------------------------------------

    /**
     * Returns a statement string for selecting all rows for the primary key of
     * this entity.<br>
     * 
     * @param condition
     *            the condition which is appended WHERE (&lt;condition&gt;)
     * @return <code>String</code>: The SQL statement string for selecting all
     *         primary key values of instances of this entity.
     */
    public final String getSelectPKStmtWithCondition(DatabaseContext dbCtx, String condition)
    {
        return (getSelectPKStmtWithConditionOrdered(dbCtx, condition, true));
    }

    /**
     * Returns a statement string for selecting the primary key columns of this
     * entity, optionally filtered by a condition and ordered by the key columns.
     */
    public final String getSelectPKStmtWithConditionOrdered(DatabaseContext dbCtx, String condition,
            boolean ordered)
    {
        short dbSystem = dbCtx.getDbSystem().getDbSystem();
        // A null condition means no WHERE clause; the condition text is inserted as given, inside
        // parentheses.
        String where = (condition != null) ? " WHERE (" + condition + ")" : "";
        String order = ordered ? " ORDER BY SOURCE_ATID, TARGET_ATID, BOUNDARY_STID" : "";
        String orderZ = ordered ? " ORDER BY SOURCE_ATID, TARGET_ATID, BOUNDARY_STID" : "";
        String selectStmt = "SELECT SOURCE_ATID, TARGET_ATID, BOUNDARY_STID FROM " +
          dbCtx.getDatabaseSchemaPrefix() +
          "LINK_BOUNDARY_TEMPLATE_B_T" + where + order;

        // System code 4 replaces the whole statement to use the short table name.
        if (dbSystem == DbSystem.DBSYSTEM_DB2V7ZOS)
        {
          selectStmt = "SELECT SOURCE_ATID, TARGET_ATID, BOUNDARY_STID FROM " +
        	dbCtx.getDatabaseSchemaPrefix() +
        	"LINK_BND_TMPL_B_T" + where + orderZ;
        }

        return selectStmt;
    }

    public final String getDeleteStmtWithCondition(DatabaseContext dbCtx, String condition)
    {
        short dbSystem = dbCtx.getDbSystem().getDbSystem();
        String where = (condition != null) ? " WHERE (" + condition + ")" : "";
        String selectStmt = "DELETE FROM " +
          dbCtx.getDatabaseSchemaPrefix() +
          "LINK_BOUNDARY_TEMPLATE_B_T" + where;

        if (dbSystem == DbSystem.DBSYSTEM_DB2V7ZOS)
        {
          selectStmt = "DELETE FROM " +
        	dbCtx.getDatabaseSchemaPrefix() +
        	"LINK_BND_TMPL_B_T" + where;
        }

        return selectStmt;
    }

    // -------------------------------------------------------------------------
    // Foreign keys of LinkBoundaryTemplateB:
    // - PTID referencing ProcessTemplateB
    // -------------------------------------------------------------------------

    private static final Map<String, ForeignKey> foreignKeys = new HashMap<String, ForeignKey>();
    private static final Map<String, ForeignKey> foreignKeysDB2zV7 = new HashMap<String, ForeignKey>();

    /**
     * Both maps describe the same single foreign key, PTID referencing ProcessTemplateB; they are
     * chosen by system code in the methods below.
     */
    static
    {
        foreignKeys.put("ProcessTemplateB", new ForeignKeyImpl("ProcessTemplateB", new String[] { "PTID" }, new short[] { 2 }));
        foreignKeysDB2zV7.put("ProcessTemplateB", new ForeignKeyImpl("ProcessTemplateB", new String[] { "PTID" }, new short[] { 2 }));
    }

    public final Map<String, ForeignKey> getForeignKeys(short dbSystem)
    {
        // System code 4 selects its own map; every other code uses the default one.
        return (dbSystem == DbSystem.DBSYSTEM_DB2V7ZOS ? foreignKeysDB2zV7 : foreignKeys);
    }

    public final ForeignKey getForeignKey(DatabaseContext dbCtx, String foreignEntity)
    {
        // Returns null when the given entity has no foreign key entry.
        return (dbCtx.getDbSystem().getDbSystem() == DbSystem.DBSYSTEM_DB2V7ZOS ? foreignKeysDB2zV7.get(foreignEntity) : foreignKeys.get(foreignEntity));
    }

    // -------------------------------------------------------------------------
    // STATEMENTS
    // -------------------------------------------------------------------------

    private static final SQLStatement[] _statements = new SQLStatement[6];

    public final int deleteByPrimaryKey(DatabaseContext dbCtx, TomObjectPkBase pk)
       throws SQLException
    {
    	// The key must be a LinkBoundaryTemplateBPrimKey, otherwise the cast throws
    	// ClassCastException.
    	return (delete(dbCtx, (LinkBoundaryTemplateBPrimKey) pk));
    }
}
