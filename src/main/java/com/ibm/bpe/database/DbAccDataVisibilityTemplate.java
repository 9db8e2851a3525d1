package com.ibm.bpe.database;

import com.ibm.bpe.api.ATID;
import com.ibm.bpe.api.CTID;
import com.ibm.bpe.api.PTID;
import com.ibm.bpe.api.VSID;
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
 * Data access for DATA_VISIBILITY_TEMPLATE_T, keyed by VSID. All statements select or write the
 * columns in the fixed order VSID, PTID, CTID, ATID, NAME, and the readers and binders below
 * depend on that order by position.
 */
class DbAccDataVisibilityTemplate implements DbEntityAccessInterface<DataVisibilityTemplatePrimKey>
{
    public static final String COPYRIGHT = "\n\n(C) Copyright Example Corp 2001, 2011.\n\n";
    
    // DbAccDataVisibilityTemplate
    
    /**
     * Moves to the next row of the result set and transforms it into a DataVisibilityTemplate member.
     * @param dbSystem DbSystem
     * @param resultSet result set (encapsulates result of statement)
     * @param tomObject DataVisibilityTemplate object to receive data
     * @return true: There is a result in the result set.<br/>
     *         false: There is no result in the result set.
     * @throws SQLException
     */
    private static final boolean resultToMember(DbSystem dbSystem, ResultSet resultSet, DataVisibilityTemplate tomObject) throws SQLException
    {
        // Reads exactly one row per call. When there is no further row it returns false and leaves
        // tomObject unchanged, so callers must check the result before using the object.
        boolean bFound = resultSet.next();
        if (bFound)
        {
            // Columns are read by position starting at 1, matching the SELECT lists: 1 VSID, 2
            // PTID, 3 CTID, 4 ATID, 5 NAME. Reordering a SELECT column list without changing this
            // order fills the wrong fields.
            int i = 1;
            byte[] rawVSID;
            rawVSID = DbAccBase.readResultBinary(dbSystem.getDbSystem(), resultSet, i++);
            tomObject._pk._idVSID = (VSID)BaseId.newId(rawVSID);
            if (TraceLog.isTracing)
                TraceLog.trace(TraceLogger.TYPE_DEBUG, String.valueOf(tomObject._pk._idVSID));
            byte[] rawPTID;
            rawPTID = DbAccBase.readResultBinary(dbSystem.getDbSystem(), resultSet, i++);
            tomObject._idPTID = (PTID)BaseId.newId(rawPTID);
            byte[] rawCTID;
            rawCTID = DbAccBase.readResultBinary(dbSystem.getDbSystem(), resultSet, i++);
            tomObject._idCTID = (CTID)BaseId.newId(rawCTID);
            byte[] rawATID;
            rawATID = DbAccBase.readResultBinary(dbSystem.getDbSystem(), resultSet, i++);
            tomObject._idATID = (ATID)BaseId.newId(rawATID);
            tomObject._strName = resultSet.getString(i++);
        }
        return bFound;
    }
    
    /**
     * Moves the member fields of a DataVisibilityTemplate object into/onto a prepared statement.
     * @param dbSystem DbSystem
     * @param tomObject the object to insert/modify
     * @param pstmt prepared statement
     * @throws SQLException
     */
    private static final void memberToStatement(DbSystem dbSystem, DataVisibilityTemplate tomObject, TomPreparedStatement pstmt) throws SQLException
    {
        // Binds by position in the order of the INSERT column list: 1 VSID, 2 PTID, 3 CTID, 4
        // ATID, 5 NAME. All four ids are dereferenced, so none may be null here.
        int i = 1;
        pstmt.setStmtBinary(i++, tomObject._pk._idVSID.toByteArray());
        pstmt.setStmtBinary(i++, tomObject._idPTID.toByteArray());
        pstmt.setStmtBinary(i++, tomObject._idCTID.toByteArray());
        pstmt.setStmtBinary(i++, tomObject._idATID.toByteArray());
        pstmt.setString(i++, tomObject._strName);
    }
    
    // INSERT STATEMENT
    
    /**
     * Returns a prepared SQL INSERT statement for DataVisibilityTemplate. The sequence of field names and marker is important
     * and must be consistent to {@link #setParametersForInsertStmt} and {@link #memberToStatement}.
     * @param dbCtx database context reference
     * @return TomPreparedStatement SQL insert statement
     * @throws SQLException
     */
    static final TomPreparedStatement newInsertStatement(DatabaseContext dbCtx) throws SQLException
    {
        Connection connection = dbCtx.getConnection();
        Assert.precondition(connection != null, "database connection != null");
        
        int strStmtIndex = 0;
        String strStmt = null;
        
        DbSystem dbSystem = dbCtx.getDbSystem();
        String strDatabaseSchemaPrefix = dbCtx.getDatabaseSchemaPrefix();
        SQLStatement strStmtSql = DbAccDataVisibilityTemplate._statements[strStmtIndex];
        
        // Reuse the cached text only if it was built for the same database system and schema
        // prefix; a different prefix, for example, forces a rebuild.
        if (strStmtSql != null && strStmtSql.check(dbSystem.getDbSystem(), strDatabaseSchemaPrefix))
        {
            strStmt = strStmtSql.getStatement();
        }
        else
        {
            // Both branches produce the same INSERT text; the branch keeps the shape shared with
            // the other statements.
            if (dbSystem.getDbSystem() == DbSystem.DBSYSTEM_DB2V7ZOS)
            {
                strStmt = "INSERT INTO " + strDatabaseSchemaPrefix + "DATA_VISIBILITY_TEMPLATE_T (" + "VSID, PTID, CTID, ATID, NAME )" + " VALUES ( " + 
                "?, ?, ?, ?, ?)";
            }
            else
            {
                strStmt = "INSERT INTO " + strDatabaseSchemaPrefix + "DATA_VISIBILITY_TEMPLATE_T (" + "VSID, PTID, CTID, ATID, NAME )" + " VALUES ( " + 
                "?, ?, ?, ?, ?)";
            }
            
            DbAccDataVisibilityTemplate._statements[strStmtIndex] = new SQLStatement(strStmt, dbSystem.getDbSystem(), strDatabaseSchemaPrefix);
        }
        
        if (TraceLog.isTracing)
            TraceLog.trace(TraceLogger.TYPE_DEBUG, strStmt);
        
        // The caller owns the returned statement: it binds the parameters through
        // setParametersForInsertStmt and closes it.
        TomPreparedStatement pstmt = TomPreparedStatement.prepare(dbCtx, strStmt);
        
        return pstmt;
    }
    
    /**
     * Sets the parameters of an SQL INSERT string for DataVisibilityTemplate. The sequence of field names and marker is important
     * and must be consistent to {@link #newInsertStatement} and {@link #memberToStatement}.
     * @param dbCtx DatabaseContext reference
     * @param tomObject DataVisibilityTemplate reference
     * @param pstmt prepared statement
     * @throws SQLException
     */
    static final void setParametersForInsertStmt(DatabaseContext dbCtx, DataVisibilityTemplate tomObject, TomPreparedStatement pstmt) throws SQLException
    {
        if (TraceLog.isTracing) TraceLog.trace(TraceLogger.TYPE_DEBUG, tomObject.traceString());
        memberToStatement(dbCtx.getDbSystem(), tomObject, pstmt);
    }
    
    // PRIMARY DELETE STATEMENT
    
    /**
     * Deletes a DataVisibilityTemplate object.
     * @param dbCtx database context reference
     * @param pk DataVisibilityTemplate primary key
     * @return Integer number of deleted rows.
     * @throws SQLException
     */
    static final int delete(DatabaseContext dbCtx, DataVisibilityTemplatePrimKey pk) throws SQLException
    {
        Connection con = dbCtx.getConnection();
        Assert.precondition(con != null, "database connection != null");
        
        short dbSystem = dbCtx.getDbSystem().getDbSystem();
        String strStmt = null;
        int strStmtIndex = 1;
        
        String strDatabaseSchemaPrefix = dbCtx.getDatabaseSchemaPrefix();
        SQLStatement strStmtSql = DbAccDataVisibilityTemplate._statements[strStmtIndex];
        
        if (strStmtSql != null && strStmtSql.check(dbSystem, strDatabaseSchemaPrefix))
        {
            strStmt = strStmtSql.getStatement();
        }
        else
        {
            // The delete and select statements vary by system: system 14 adds a WITH (ROWLOCK)
            // hint, and Oracle wraps the bound key in HEXTORAW. Every other system, including 4,
            // uses the plain comparison.
            if (dbSystem == DbSystem.DBSYSTEM_DB2V7ZOS)
            {
                strStmt = "DELETE FROM " + strDatabaseSchemaPrefix + "DATA_VISIBILITY_TEMPLATE_T WHERE (VSID = ?)";
            }
            else if (dbSystem == DbSystem.DBSYSTEM_MSSQL2000)
            {
                strStmt = "DELETE FROM " + strDatabaseSchemaPrefix + "DATA_VISIBILITY_TEMPLATE_T WITH (ROWLOCK) WHERE (VSID = ?)";
            }
            else if (DbHelper.isDbSystemOracle(dbSystem))
            {
                strStmt = "DELETE FROM " + strDatabaseSchemaPrefix + "DATA_VISIBILITY_TEMPLATE_T WHERE (VSID = HEXTORAW(?))";
            }
            else
            {
                strStmt = "DELETE FROM " + strDatabaseSchemaPrefix + "DATA_VISIBILITY_TEMPLATE_T WHERE (VSID = ?)";
            }
            
            DbAccDataVisibilityTemplate._statements[strStmtIndex] = new SQLStatement(strStmt, dbSystem, strDatabaseSchemaPrefix);
        }
        
        if (TraceLog.isTracing) TraceLog.trace(TraceLogger.TYPE_DEBUG, strStmt);
        if (TraceLog.isTracing) TraceLog.trace(TraceLogger.TYPE_DEBUG, pk.traceString());
        
        TomPreparedStatement pstmt = TomPreparedStatement.prepare(dbCtx, strStmt);
        
        int i = 1;
        pstmt.setStmtBinary(i++, pk._idVSID.toByteArray());
        
        // Returns the number of rows removed, 0 when no row has this VSID. Unlike deleteDbByPTID,
        // this path does not report uncommitted updates to Tom.
        int rows = pstmt.executeUpdate(true);
        
        if (TraceLog.isTracing) TraceLog.trace(TraceLogger.TYPE_DEBUG, Integer.toString(rows));
        return rows;
    }
    
    // BATCH BASE FETCH
    
    /**
     * Moves to the next result of the resource's resultset and transforms this into the given
     * DataVisibilityTemplate object.
     * @param dbSystem DbSystem
     * @param resource database resource
     * @param tomObject Tom object to receive data
     * @return true: a next result is available and has been fetched.<br/>
     *         false: no further result available.
     * @throws SQLException
     */
    static final boolean fetch(DbSystem dbSystem, JdbcResource resource, DataVisibilityTemplate tomObject) throws SQLException
    {
        // The result set stays open; the owner of the JdbcResource closes it after the last fetch
        // returns false.
        return resultToMember(dbSystem, resource.getResultSet(), tomObject);
    }
    
    // PRIMARY SELECT STATEMENT
    
    /**
     * Selects an DataVisibilityTemplate object.
     * @param dbCtx database context reference
     * @param pk DataVisibilityTemplate primary key
     * @param t DataVisibilityTemplate object to receive data
     * @return true: a current result exists and has been fetched in t.<br/>
     *         false: no result exists.
     * @throws SQLException
     */
    static final boolean select(DatabaseContext dbCtx, DataVisibilityTemplatePrimKey pk, DataVisibilityTemplate t) throws SQLException
    {
        // Reads committed data only; use the four-argument form to request an uncommitted read on
        // DB2.
        return DbAccDataVisibilityTemplate.select(dbCtx, pk, t, false);
    }
    
    /**
     * Selects an DataVisibilityTemplate object.
     * @param dbCtx database context reference
     * @param pk DataVisibilityTemplate primary key
     * @param t DataVisibilityTemplate object to receive data
     * @param bReadUncommitted true: not yet committed data will be read (DB2 only)
     * @return true: a current result exists and has been fetched in t.<br/>
     *         false: no result exists.
     * @throws SQLException
     */
    static final boolean select(DatabaseContext dbCtx, DataVisibilityTemplatePrimKey pk, DataVisibilityTemplate t, boolean bReadUncommitted)
        throws SQLException
    {
        int strStmtIndex = 2;
        String strStmt = null;
        Assert.precondition(dbCtx.getConnection() != null, "database connection != null");
        
        short dbSystem = dbCtx.getDbSystem().getDbSystem();
        
        String strDatabaseSchemaPrefix = dbCtx.getDatabaseSchemaPrefix();
        SQLStatement strStmtSql = DbAccDataVisibilityTemplate._statements[strStmtIndex];
        if (strStmtSql != null && strStmtSql.check(dbSystem, strDatabaseSchemaPrefix))
        {
            strStmt = strStmtSql.getStatement();
        }
        else
        {
            if (dbSystem == DbSystem.DBSYSTEM_DB2V7ZOS)
            {
                strStmt = "SELECT VSID, PTID, CTID, ATID, NAME FROM " + strDatabaseSchemaPrefix + "DATA_VISIBILITY_TEMPLATE_T" + " WHERE (VSID = ?)";
            }
            else if (dbSystem == DbSystem.DBSYSTEM_MSSQL2000)
            {
                strStmt =
                    "SELECT VSID, PTID, CTID, ATID, NAME FROM " + strDatabaseSchemaPrefix + "DATA_VISIBILITY_TEMPLATE_T" +
                        " WITH (ROWLOCK)" + " WHERE (VSID = ?)";
            }
            else if (DbHelper.isDbSystemOracle(dbSystem))
            {
                strStmt =
                    "SELECT VSID, PTID, CTID, ATID, NAME FROM " + strDatabaseSchemaPrefix + "DATA_VISIBILITY_TEMPLATE_T" +
                        " WHERE (VSID = HEXTORAW(?))";
            }
            else
            {
                strStmt = "SELECT VSID, PTID, CTID, ATID, NAME FROM " + strDatabaseSchemaPrefix + "DATA_VISIBILITY_TEMPLATE_T" + " WHERE (VSID = ?)";
            }
            
            DbAccDataVisibilityTemplate._statements[strStmtIndex] = new SQLStatement(strStmt, dbSystem, strDatabaseSchemaPrefix);
        }
        
        // The uncommitted-read clause is appended after the cache lookup and store, so the cached
        // text never contains it. It is added per call, and only when the caller asks for it and
        // the connection is DB2; on any other system the flag is ignored.
        if (bReadUncommitted && dbCtx.getDbSystem().isDb2())
        {
            strStmt += " WITH UR";
        }
        
        boolean bResultFound = false;
        
        TomPreparedStatement pstmt = null;
        ResultSet resultSet = null;
        if (TraceLog.isTracing)
            TraceLog.trace(TraceLogger.TYPE_DEBUG, strStmt);
        // The statement and result set are both closed on every path, including when binding or
        // the query throws; t is filled before closing, so nothing from the result set is used
        // afterwards.
        try
        {
            pstmt = TomPreparedStatement.prepare(dbCtx, strStmt);
            int i = 1;
            pstmt.setStmtBinary(i++, pk._idVSID.toByteArray());
            if (TraceLog.isTracing) TraceLog.trace(TraceLogger.TYPE_DEBUG, "set " + (i - 1) + " = " + String.valueOf(pk._idVSID));
            
            resultSet = pstmt.executeQuery();
            // Only the first matching row is read; VSID is the key, so at most one row is
            // expected.
            bResultFound = resultToMember(dbCtx.getDbSystem(),  resultSet, t);
        }
        finally
        {
            JdbcResource.close(pstmt, resultSet);
        }
        return bResultFound;
    }
    
    // SELECT BY PTID
    
    /**
    * Open for select database objects of type data visibility template by process template
    * (DATA_VISIBILITY_TEMPLATE_T.PTID=?) for a given process template.
    * @param dbCtx database context reference
    * @param idPTID process template id
    * @return JdbcResource (transient result holder)
    * @throws SQLException
    */
    static final JdbcResource openFetchByPTID(DatabaseContext dbCtx, PTID idPTID) throws SQLException
    {
        int strStmtIndex = 3;
        String strStmt = null;
        Assert.precondition(dbCtx.getConnection() != null, "database connection != null");
        
        short dbSystem = dbCtx.getDbSystem().getDbSystem();
        
        String strDatabaseSchemaPrefix = dbCtx.getDatabaseSchemaPrefix();
        SQLStatement strStmtSql = DbAccDataVisibilityTemplate._statements[strStmtIndex];
        
        if (strStmtSql != null && strStmtSql.check(dbSystem, strDatabaseSchemaPrefix))
        {
            strStmt = strStmtSql.getStatement();
        }
        else
        {
            if (dbSystem == DbSystem.DBSYSTEM_DB2V7ZOS)
            {
                strStmt = "SELECT VSID, PTID, CTID, ATID, NAME FROM " + strDatabaseSchemaPrefix
                      + "DATA_VISIBILITY_TEMPLATE_T " + "WHERE (PTID = ?) ";
            }
            else if (dbSystem == DbSystem.DBSYSTEM_MSSQL2000)
            {
                strStmt = "SELECT VSID, PTID, CTID, ATID, NAME FROM "
                    + strDatabaseSchemaPrefix + "DATA_VISIBILITY_TEMPLATE_T " + " WITH (ROWLOCK) WHERE (PTID = ?) ";
            }
            else if (DbHelper.isDbSystemOracle(dbSystem))
            {
                strStmt = "SELECT VSID, PTID, CTID, ATID, NAME FROM " + strDatabaseSchemaPrefix
                      + "DATA_VISIBILITY_TEMPLATE_T " + "WHERE (PTID = HEXTORAW(?)) ";
            }
            else
            {
                strStmt = "SELECT VSID, PTID, CTID, ATID, NAME FROM " + strDatabaseSchemaPrefix
                      + "DATA_VISIBILITY_TEMPLATE_T " + "WHERE (PTID = ?) ";
            }
            
            DbAccDataVisibilityTemplate._statements[strStmtIndex] = new SQLStatement(strStmt, dbSystem, strDatabaseSchemaPrefix);
        }
        
        if (TraceLog.isTracing) TraceLog.trace(TraceLogger.TYPE_DEBUG, strStmt);
        
        // Preparing happens outside the try: if it throws there is no statement to close.
        TomPreparedStatement pstmt = TomPreparedStatement.prepare(dbCtx, strStmt);
        
        ResultSet resultSet = null;
        try
        {
            int i = 1;
            // Binds the id object directly rather than its byte array as the key-based methods do.
            pstmt.setStmtBinary(i++, idPTID);
            
            if (TraceLog.isTracing) TraceLog.trace(TraceLogger.TYPE_DEBUG, "set " + (i-1) + " = " + String.valueOf(idPTID));
            
            resultSet = pstmt.executeQuery();
        }
        finally
        {
            // no result set obtained (e.g. exception), then cleanup
            if (resultSet == null)
                pstmt.close();
        }
        return new JdbcResource(pstmt, resultSet);
    }
    
    // SELECT BY ATID
    
    /**
     * Open for select database objects of type data visibility template by activity template
     * (DATA_VISIBILITY_TEMPLATE_T.ATID=?) for a given activity template.
     * @param dbCtx database context reference
     * @param idATID activity template id
     * @return JdbcResource (transient result holder)
     * @throws SQLException
     */
    static final JdbcResource openFetchByATID(DatabaseContext dbCtx, ATID idATID) throws SQLException
    {
        int strStmtIndex = 4;
        String strStmt = null;
        Assert.precondition(dbCtx.getConnection() != null, "database connection != null");
        
        short dbSystem = dbCtx.getDbSystem().getDbSystem();
        
        String strDatabaseSchemaPrefix = dbCtx.getDatabaseSchemaPrefix();
        SQLStatement strStmtSql = DbAccDataVisibilityTemplate._statements[strStmtIndex];
        
        if (strStmtSql != null && strStmtSql.check(dbSystem, strDatabaseSchemaPrefix))
        {
            strStmt = strStmtSql.getStatement();
        }
        else
        {
            if (dbSystem == DbSystem.DBSYSTEM_DB2V7ZOS)
            {
                strStmt = "SELECT VSID, PTID, CTID, ATID, NAME FROM " + strDatabaseSchemaPrefix
                      + "DATA_VISIBILITY_TEMPLATE_T " + "WHERE (ATID = ?) ";
            }
            else if (dbSystem == DbSystem.DBSYSTEM_MSSQL2000)
            {
                strStmt = "SELECT VSID, PTID, CTID, ATID, NAME FROM "
                    + strDatabaseSchemaPrefix + "DATA_VISIBILITY_TEMPLATE_T " + " WITH (ROWLOCK) WHERE (ATID = ?) ";
            }
            else if (DbHelper.isDbSystemOracle(dbSystem))
            {
                strStmt = "SELECT VSID, PTID, CTID, ATID, NAME FROM " + strDatabaseSchemaPrefix
                      + "DATA_VISIBILITY_TEMPLATE_T " + "WHERE (ATID = HEXTORAW(?)) ";
            }
            else
            {
                strStmt = "SELECT VSID, PTID, CTID, ATID, NAME FROM " + strDatabaseSchemaPrefix
                      + "DATA_VISIBILITY_TEMPLATE_T " + "WHERE (ATID = ?) ";
            }
            
            DbAccDataVisibilityTemplate._statements[strStmtIndex] = new SQLStatement(strStmt, dbSystem, strDatabaseSchemaPrefix);
        }
        
        if (TraceLog.isTracing) TraceLog.trace(TraceLogger.TYPE_DEBUG, strStmt);
        
        TomPreparedStatement pstmt = TomPreparedStatement.prepare(dbCtx, strStmt);
        
        ResultSet resultSet = null;
        try
        {
            int i = 1;
            pstmt.setStmtBinary(i++, idATID); // ATID 1
            
            if (TraceLog.isTracing) TraceLog.trace(TraceLogger.TYPE_DEBUG, "set " + (i-1) + " = " + String.valueOf(idATID));
            
            resultSet = pstmt.executeQuery();
        }
        finally
        {
            // no result set obtained (e.g. exception), then cleanup
            if (resultSet == null)
                pstmt.close();
        }
        return new JdbcResource(pstmt, resultSet);
    }
    
    // SELECT BY ATID, NAME
    
    /**
    * Open for select database objects of type data visibility template by activity template and name
    * (DATA_VISIBILITY_TEMPLATE_T.ATID=?) AND (DATA_VISIBILITY_TEMPLATE_T.NAME=?)
    * for a given activity template and name.
     * @param dbCtx database context reference
     * @param idATID activity template id
     * @param strName data visibility name
     * @return JdbcResource (transient result holder)
    * @throws SQLException
    */
    static final JdbcResource openFetchByATIDName(DatabaseContext dbCtx, ATID idATID, String strName) throws SQLException
    {
        int strStmtIndex = 5;
        String strStmt = null;
        Assert.precondition(dbCtx.getConnection() != null, "database connection != null");
        
        short dbSystem = dbCtx.getDbSystem().getDbSystem();
        
        String strDatabaseSchemaPrefix = dbCtx.getDatabaseSchemaPrefix();
        SQLStatement strStmtSql = DbAccDataVisibilityTemplate._statements[strStmtIndex];
        
        if (strStmtSql != null && strStmtSql.check(dbSystem, strDatabaseSchemaPrefix))
        {
            strStmt = strStmtSql.getStatement();
        }
        else
        {
            if (dbSystem == DbSystem.DBSYSTEM_DB2V7ZOS)
            {
                strStmt = "SELECT VSID, PTID, CTID, ATID, NAME FROM " + strDatabaseSchemaPrefix
                      + "DATA_VISIBILITY_TEMPLATE_T " + "WHERE (ATID = ?) AND (NAME = ?) ";
            }
            else if (dbSystem == DbSystem.DBSYSTEM_MSSQL2000)
            {
                strStmt = "SELECT VSID, PTID, CTID, ATID, NAME FROM "
                    + strDatabaseSchemaPrefix + "DATA_VISIBILITY_TEMPLATE_T " + " WITH (ROWLOCK) WHERE (ATID = ?) AND (NAME = ?) ";
            }
            else if (DbHelper.isDbSystemOracle(dbSystem))
            {
                strStmt = "SELECT VSID, PTID, CTID, ATID, NAME FROM " + strDatabaseSchemaPrefix
                      + "DATA_VISIBILITY_TEMPLATE_T " + "WHERE (ATID = HEXTORAW(?)) AND (NAME = ?) ";
            }
            else
            {
                strStmt = "SELECT VSID, PTID, CTID, ATID, NAME FROM " + strDatabaseSchemaPrefix
                      + "DATA_VISIBILITY_TEMPLATE_T " + "WHERE (ATID = ?) AND (NAME = ?) ";
            }
            
            DbAccDataVisibilityTemplate._statements[strStmtIndex] = new SQLStatement(strStmt, dbSystem, strDatabaseSchemaPrefix);
        }
        
        if (TraceLog.isTracing) TraceLog.trace(TraceLogger.TYPE_DEBUG, strStmt);
        
        TomPreparedStatement pstmt = TomPreparedStatement.prepare(dbCtx, strStmt);
        
        ResultSet resultSet = null;
        try
        {
            int i = 1;
            // Parameter order must follow the WHERE clause: ATID first, then NAME.
            pstmt.setStmtBinary(i++, idATID);                   // ATID 1
            if (TraceLog.isTracing) TraceLog.trace(TraceLogger.TYPE_DEBUG, "set " + (i-1) + " = " + String.valueOf(idATID));
            pstmt.setString(i++, strName);                      // NAME 2
            if (TraceLog.isTracing) TraceLog.trace(TraceLogger.TYPE_DEBUG, "set " + (i-1) + " = " + String.valueOf(strName));
            
            resultSet = pstmt.executeQuery();
        }
        finally
        {
            // no result set obtained (e.g. exception), then cleanup
            if (resultSet == null)
                pstmt.close();
        }
        return new JdbcResource(pstmt, resultSet);
    }
    
    // DELETE BY PTID
    
    /**
     * Delete data visibility templates by process template id (DATA_VISIBILITY_TEMPLATE_T.PTID = ?).
     * @param tom Tom reference
     * @param id Process template id
     * @return Integer number of deleted rows.
     * @throws SQLException
     */
    static final int deleteDbByPTID(Tom tom, PTID id) throws SQLException
    {
        int strStmtIndex = 6;
        String strStmt = null;
        Assert.precondition(tom.getConnection() != null, "database connection != null");
        
        short dbSystem = tom.getDbSystem().getDbSystem();
        
        String strDatabaseSchemaPrefix = tom.getDatabaseSchemaPrefix();
        SQLStatement strStmtSql = DbAccDataVisibilityTemplate._statements[strStmtIndex];
        
        if (strStmtSql != null && strStmtSql.check(dbSystem, strDatabaseSchemaPrefix))
        {
            strStmt = strStmtSql.getStatement();
        }
        else
        {
            if (dbSystem == DbSystem.DBSYSTEM_DB2V7ZOS)
            {
                strStmt = "DELETE FROM " + strDatabaseSchemaPrefix + "DATA_VISIBILITY_TEMPLATE_T " + " WHERE (PTID = ?) ";
            }
            else if (dbSystem == DbSystem.DBSYSTEM_MSSQL2000)
            {
                strStmt = "DELETE FROM " + strDatabaseSchemaPrefix + "DATA_VISIBILITY_TEMPLATE_T " + " WITH (ROWLOCK) WHERE (PTID = ?) ";
            }
            else if (DbHelper.isDbSystemOracle(dbSystem))
            {
                strStmt = "DELETE FROM " + strDatabaseSchemaPrefix + "DATA_VISIBILITY_TEMPLATE_T " + " WHERE (PTID = HEXTORAW(?)) ";
            }
            else
            {
                strStmt = "DELETE FROM " + strDatabaseSchemaPrefix + "DATA_VISIBILITY_TEMPLATE_T " + " WHERE (PTID = ?) ";
            }
            
            DbAccDataVisibilityTemplate._statements[strStmtIndex] = new SQLStatement(strStmt, dbSystem, strDatabaseSchemaPrefix);
        }
        
        if (TraceLog.isTracing) TraceLog.trace(TraceLogger.TYPE_DEBUG, strStmt);
        
        TomPreparedStatement pstmt = TomPreparedStatement.prepare(tom, strStmt);
        
        int i = 1;
        pstmt.setStmtBinary(i++, id);
        if (TraceLog.isTracing) TraceLog.trace(TraceLogger.TYPE_DEBUG, "set " + (i-1) + " = " + String.valueOf(id));
        // Counts rows removed for the whole process template; 0 when none matched.
        int rows = pstmt.executeUpdate(true);
        
        // register uncommitted transaction
        if (rows > 0)
        {
            tom.notifyUncommittedUpdates();
        }
        if (TraceLog.isTracing) TraceLog.trace(TraceLogger.TYPE_DEBUG, Integer.toString(rows));
        
        return rows;
    }
    
    // LP
    
    /**
     * PK select list
     * @param dbCtx database context reference
     * @return "SELECT VSID ..." PK select string
     */
    public final String getSelectPKStmt(DatabaseContext dbCtx)
    {
        // The order of fields here must match the one read in getPrimaryKeys(...).
        return getSelectPKStmtWithConditionOrdered(dbCtx, null, true);
    }
    
    /**
     * Process PK result list
     * @param dbCtx database context reference
     * @param resultSet result set reference
     * @return List of DataVisibilityTemplatePrimKey
     * @throws SQLException
     */
    public final List<DataVisibilityTemplatePrimKey> getPrimaryKeys(DatabaseContext dbCtx, ResultSet resultSet) throws SQLException
    {
        // Returns an empty list, never null, when the result set has no rows.
        List<DataVisibilityTemplatePrimKey> pks = new ArrayList<DataVisibilityTemplatePrimKey>();
        
        DataVisibilityTemplatePrimKey pk = null;
        
        // The order of fields here must match the one in getSelectPKStmt(DatabaseContext dbCtx).
        while (resultSet.next())
        {
            pk = new DataVisibilityTemplatePrimKey();
            
            int i = 1;
            // Only column 1 (VSID) is read, matching the single column selected by
            // getSelectPKStmt.
            pk._idVSID = (VSID) DbAccBase.getBaseId(resultSet, i++, dbCtx.getDbSystem().getDbSystem());              // statement 1
            
            pks.add(pk);
        }
        
        return pks;
    }
    
    /**
     * Get new TomObjectBase with data
     * @param dbCtx database context reference
     * @param pk reference to primary key (not null)
     * @return result tom object, or null if no row was found.
     * @throws SQLException
     */
    public final TomObjectBase newTomObjectBase(DatabaseContext dbCtx, TomObjectPkBase pk) throws SQLException
    {
        // Returns null rather than an empty object when no row exists for the key.
        DataVisibilityTemplate tomObj = new DataVisibilityTemplate((DataVisibilityTemplatePrimKey)pk, false, true);
        if (select(dbCtx, tomObj._pk, tomObj))
            return tomObj;
        else
            return null;
    }
    
    // SELECT
    
    /**
     * PK select string.
     * @param dbCtx database context reference
     * @param strCond where condition
     * @return "SELECT VSID ..." PK select string.
     */
    public final String getSelectPKStmtWithCondition(DatabaseContext dbCtx, String strCond)
    {
        return getSelectPKStmtWithConditionOrdered(dbCtx, strCond, true);
    }
    
    /**
    * PK select string.
    * @param dbCtx database context reference
    * @param strCond where condition
    * @param ordered true: ordered by primary key
    * @return "SELECT VSID ..." ordered PK select string.
    */
    public final String getSelectPKStmtWithConditionOrdered(DatabaseContext dbCtx, String strCond, boolean ordered)
    {
        short dbSystem = dbCtx.getDbSystem().getDbSystem();
        // A null condition yields no WHERE clause, which selects every row. The condition is
        // inserted as given inside parentheses, so for "PTID = ?" the result is "SELECT VSID FROM
        // <prefix>DATA_VISIBILITY_TEMPLATE_T WHERE (PTID = ?) ORDER BY VSID".
        String strWhereCond = (strCond != null) ? " WHERE (" + strCond + ")" : "";
        String strOrderBy = ordered ? " ORDER BY VSID" : "";
        String strOrderByZSeries = ordered ? " ORDER BY VSID" : "";
        String strStmt = "SELECT VSID FROM " + dbCtx.getDatabaseSchemaPrefix()
                         + "DATA_VISIBILITY_TEMPLATE_T" + strWhereCond + strOrderBy;
        
        // For system 4 the same text is rebuilt; both ORDER BY strings are identical, so the
        // output does not differ.
        if (dbSystem == DbSystem.DBSYSTEM_DB2V7ZOS)
        {
            strStmt =
                "SELECT VSID FROM " + dbCtx.getDatabaseSchemaPrefix() + "DATA_VISIBILITY_TEMPLATE_T" +
                    strWhereCond + strOrderByZSeries;
        }
        return strStmt;
    }
    
    // DELETE
    
    /**
     * Delete string.
     * @param dbCtx database context reference
     * @param strCond where condition
     * @return "DELETE FROM ..." string.
     */
    public final String getDeleteStmtWithCondition(DatabaseContext dbCtx, String strCond)
    {
        short dbSystem = dbCtx.getDbSystem().getDbSystem();
        // A null condition yields no WHERE clause, so the returned statement deletes every row in
        // the table.
        String strWhereCond = (strCond != null) ? " WHERE (" + strCond + ")" : "";
        String strStmt = "DELETE FROM " + dbCtx.getDatabaseSchemaPrefix() + "DATA_VISIBILITY_TEMPLATE_T" + strWhereCond;
        
        if (dbSystem == DbSystem.DBSYSTEM_DB2V7ZOS)
        {
            strStmt = "DELETE FROM " + dbCtx.getDatabaseSchemaPrefix() + "DATA_VISIBILITY_TEMPLATE_T" + strWhereCond;
        }
        return strStmt;
    }
    
    // DEFINE DB2 COMMON DATABASE CONSTRAINTS
    
    /* Foreign Constraints: */
    /* **************************************************************************************************************** */
    private final static Map<String, ForeignKey> foreignKeys = new HashMap<String, ForeignKey>();
    private final static Map<String, ForeignKey> foreignKeysDB2zV7 = new HashMap<String, ForeignKey>();
    
    /**
     * The same foreign-key definition is registered for both maps; callers choose a map by
     * database system through getForeignKeys or getForeignKey.
     */
    static
    {
        foreignKeys.put("ProcessTemplateB", new ForeignKeyImpl("ProcessTemplateB",
                                                               new String[] {"PTID"}, new short[] {2}));
        foreignKeysDB2zV7.put("ProcessTemplateB", new ForeignKeyImpl("ProcessTemplateB",
                                                                     new String[] {"PTID"}, new short[] {2}));
    }
    
    /**
     * Cache of built SQL text, one slot per statement kind: 0 insert, 1 delete by key, 2 select by
     * key, 3 fetch by PTID, 4 fetch by ATID, 5 fetch by ATID and name, 6 delete by PTID. Each
     * method owns its fixed index, so a new statement kind needs its own slot and a larger array.
     * A slot is reused only while SQLStatement.check accepts the current database system and
     * schema prefix; otherwise the text is rebuilt and the slot overwritten.
     */
    private final static SQLStatement[] _statements =
        new SQLStatement[7];
    
    public final Map<String, ForeignKey> getForeignKeys(short dbSystem)
    {
        // System 4 gets its own map; every other system shares the default one.
        if (dbSystem == DbSystem.DBSYSTEM_DB2V7ZOS)
        {
            return foreignKeysDB2zV7;
        }
        else
        {
            return foreignKeys;
        }
    }
    
    public final ForeignKey getForeignKey(DatabaseContext dbCtx, String entity)
    {
        // Returns null when no foreign key is registered for the given entity name.
        if (dbCtx.getDbSystem().getDbSystem() == DbSystem.DBSYSTEM_DB2V7ZOS)
        {
            return foreignKeysDB2zV7.get(entity);
        }
        else
        {
            return foreignKeys.get(entity);
        }
    }
    
    /**
     * Casts without a check; a key of another type fails with ClassCastException.
     */
    public final int deleteByPrimaryKey(DatabaseContext dbCtx, TomObjectPkBase pk) throws SQLException
    {
        return delete(dbCtx, (DataVisibilityTemplatePrimKey) pk);
    }
}
