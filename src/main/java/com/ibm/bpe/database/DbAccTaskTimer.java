package com.ibm.bpe.database;

import com.ibm.bpe.api.OID;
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

class DbAccTaskTimer implements DbEntityAccessInterface<TaskTimerPrimKey>
{
    public static final String COPYRIGHT = "\n\n(C) Copyright IBM Corporation 2001, 2011.\n\n";

    private static final boolean resultToMember (DbSystem dbSystem, ResultSet rs, TaskTimer tomObject)
    throws SQLException
    {
        // Reads at most one row and advances the cursor; false means the result set is exhausted
        // and the object is left unchanged.
        boolean bFound = rs.next();
        if (bFound)
        {
            // Column order must match the SELECT lists: OID, KIND, SCHEDULER_ID, VERSION_ID.
            int iColumnIndex = 1;
            //
            // read OID value
            //
            byte[] OIDJdbc = DbAccBase.readResultBinary ( dbSystem.getDbSystem(), rs, iColumnIndex++ );
            tomObject._pk._idOID = (OID) BaseId.newId (OIDJdbc);
            if (TraceLog.isTracing)
                TraceLog.trace(TraceLogger.TYPE_DEBUG, String.valueOf(tomObject._pk._idOID));

            tomObject._pk._enKind = rs.getInt (iColumnIndex++);
            if (TraceLog.isTracing)
                TraceLog.trace(TraceLogger.TYPE_DEBUG, String.valueOf(tomObject._pk._enKind));

            tomObject._strSchedulerId = rs.getString (iColumnIndex++);
            tomObject._sVersionId = rs.getShort (iColumnIndex++);
        }
        return bFound;
    }

    private static final void memberToStatement (DbSystem dbSystem, TaskTimer tomObject, TomPreparedStatement pstmt)
    throws SQLException
    {
        // Parameter order must match the column lists of the insert and update statements: OID,
        // KIND, SCHEDULER_ID, VERSION_ID.
        int iColumnIndex = 1;
        pstmt.setStmtBinary ( iColumnIndex++, tomObject._pk._idOID.toByteArray() );
        pstmt.setInt (iColumnIndex++, tomObject._pk._enKind);
        pstmt.setString (iColumnIndex++, tomObject._strSchedulerId);
        pstmt.setShort (iColumnIndex++, tomObject._sVersionId);
    }

    /**
     * Prepares the insert statement for the class
     * TaskTimer. A new prepared statement is created on every call of this method.
     * @return TomPreparedStatement
     * @throws SQLException if access to database fails
     */
    static final TomPreparedStatement newInsertStatement (DatabaseContext dbCtx)
        throws SQLException
    {
        Connection con = dbCtx.getConnection();
        Assert.precondition (con != null, "database connection != null");
        DbSystem dbSystem = dbCtx.getDbSystem();
        String strStmt = null;
        int strStmtIndex = 0;
        SQLStatement strStmtSql = _statements[strStmtIndex];
        String schemaPrefix = dbCtx.getDatabaseSchemaPrefix();
        // A cached statement is reused only while check() accepts the current database system and
        // schema prefix; otherwise the text is rebuilt and replaces the slot, so contexts with
        // different prefixes overwrite each other's cache entry.
        if ( (strStmtSql==null) || !strStmtSql.check(dbSystem.getDbSystem(), schemaPrefix))
        {
            if (dbSystem.getDbSystem() == DbSystem.DBSYSTEM_DB2V7ZOS) {
                strStmt = "INSERT INTO " + schemaPrefix + "TASK_TIMER_T ("
                    + "OID, KIND, SCHEDULER_ID, VERSION_ID "
                    + ") VALUES ( " 
                    + "?, ?, ?, ?" + ")";
            }
            else {
                strStmt = "INSERT INTO " + schemaPrefix + "TASK_TIMER_T ("
                    + "OID, KIND, SCHEDULER_ID, VERSION_ID "
                    + ") VALUES ( "
                    + "?, ?, ?, ?"
                    + ")";
            }
            _statements[strStmtIndex] = new SQLStatement(strStmt, dbSystem.getDbSystem(), schemaPrefix);
        }
        else
        {
            strStmt = strStmtSql.getStatement();
        }
        if (TraceLog.isTracing)
            TraceLog.trace(TraceLogger.TYPE_DEBUG, strStmt);

        return TomPreparedStatement.prepare (dbCtx, strStmt);
    }

    /**
     * Sets the parameters from the given TaskTimer
     * into the prepared statement.
     * @param stmt TomPreparedStatement
     * @param tomObject TaskTimer
     * @throws SQLException if access to database fails
     */
    static final void setParametersForInsertStmt (DatabaseContext dbCtx, TaskTimer tomObject, TomPreparedStatement stmt)
        throws SQLException
    {    
        if (TraceLog.isTracing)
            TraceLog.trace(TraceLogger.TYPE_DEBUG, tomObject.traceString());

        memberToStatement ( dbCtx.getDbSystem(), tomObject, stmt );
    }

    /**
     * Deletes the table row corresponding to
     * the given primary key. 
     * @param pk The primary key to delete
     * @return number of deleted rows
     * @throws SQLException if access to database fails
     */
    static final int delete (DatabaseContext dbCtx, TaskTimerPrimKey pk)
        throws SQLException
    {
        Connection con = dbCtx.getConnection();
        Assert.precondition (con != null, "database connection != null");
        TomPreparedStatement pstmt = null;
        String strStmt = null;
        short dbSystem = dbCtx.getDbSystem().getDbSystem();
        String schemaPrefix = dbCtx.getDatabaseSchemaPrefix();
        int strStmtIndex = 1;
        SQLStatement strStmtSql = _statements[strStmtIndex];
        if ( (strStmtSql==null) || !strStmtSql.check(dbSystem, schemaPrefix))
        {   
            if (dbSystem == DbSystem.DBSYSTEM_DB2V7ZOS){
                strStmt = "DELETE FROM " + schemaPrefix + "TASK_TIMER_T WHERE (OID = ?) AND (KIND = ?)";
            }
            else if ( dbSystem == DbSystem.DBSYSTEM_MSSQL2000 ){
                // With system 14 the ROWLOCK hint sits after the table name and before WHERE,
                // unlike the trailing FOR UPDATE clause used elsewhere.
                strStmt = "DELETE FROM " + schemaPrefix + "TASK_TIMER_T WITH (ROWLOCK) WHERE (OID = ?) AND (KIND = ?)";
            }
            else if (DbHelper.isDbSystemOracle(dbSystem)){
                // On Oracle the bound OID goes through HEXTORAW, so the key must be compared in
                // that form for the row to match.
                strStmt = "DELETE FROM " + schemaPrefix + "TASK_TIMER_T WHERE (OID = HEXTORAW(?)) AND (KIND = ?)";
            }
            else {
                strStmt = "DELETE FROM " + schemaPrefix + "TASK_TIMER_T WHERE (OID = ?) AND (KIND = ?)";
            }
            _statements[strStmtIndex] = new SQLStatement(strStmt, dbSystem, schemaPrefix);
        }
        else
        {
            strStmt = strStmtSql.getStatement();
        }
        if (TraceLog.isTracing)
            TraceLog.trace(TraceLogger.TYPE_DEBUG, strStmt);

        if (TraceLog.isTracing)
            TraceLog.trace(TraceLogger.TYPE_DEBUG, pk.traceString());

        pstmt = TomPreparedStatement.prepare (dbCtx, strStmt);
        int iColumnIndex = 1;
        pstmt.setStmtBinary (iColumnIndex++, pk._idOID.toByteArray());
        pstmt.setInt (iColumnIndex++, pk._enKind);

        // Returns 0 when no row has this key, rather than throwing.
        int rows = pstmt.executeUpdate(true);

        if (TraceLog.isTracing)
            TraceLog.trace(TraceLogger.TYPE_DEBUG, Integer.toString(rows));

        return rows;
    }

    /**
     * Prepares the update statement for the class
     * TaskTimer. A new prepared statement is created on every call of this method.
     * @return TomPreparedStatement
     * @throws SQLException if access to database fails
     */
    static final TomPreparedStatement newUpdateStatement (DatabaseContext dbCtx)
        throws SQLException
    {
        Connection con = dbCtx.getConnection();
        Assert.precondition (con != null, "database connection != null");
        String strStmt = null; 
        short dbSystem = dbCtx.getDbSystem().getDbSystem();
        String schemaPrefix = dbCtx.getDatabaseSchemaPrefix();
        int strStmtIndex = 2;
        SQLStatement strStmtSql = _statements[strStmtIndex];
        if ( (strStmtSql==null) || !strStmtSql.check(dbSystem, schemaPrefix))
        {   
            if (dbSystem == DbSystem.DBSYSTEM_DB2V7ZOS) {
                strStmt = "UPDATE " + schemaPrefix + "TASK_TIMER_T SET " 
                    + "OID = ?, KIND = ?, SCHEDULER_ID = ?, VERSION_ID = ? "
                    + "WHERE (" + "OID = ?) AND (KIND = ?)";
            }
            else if (dbSystem == DbSystem.DBSYSTEM_MSSQL2000) {
                strStmt = "UPDATE " + schemaPrefix + "TASK_TIMER_T WITH (ROWLOCK) SET " 
                        + "OID = ?, KIND = ?, SCHEDULER_ID = ?, VERSION_ID = ? "
                        + "WHERE (" + "OID = ?) AND (KIND = ?)";
            }
            else if (DbHelper.isDbSystemOracle(dbSystem)){
                strStmt = "UPDATE " + schemaPrefix + "TASK_TIMER_T SET " 
                    + "OID = ?, KIND = ?, SCHEDULER_ID = ?, VERSION_ID = ? "
                    + "WHERE (" + "OID = HEXTORAW(?)) AND (KIND = ?)";                
            }
            else {
                strStmt = "UPDATE " + schemaPrefix + "TASK_TIMER_T SET " 
                    + "OID = ?, KIND = ?, SCHEDULER_ID = ?, VERSION_ID = ? "
                    + "WHERE (" + "OID = ?) AND (KIND = ?)";
            }
            _statements[strStmtIndex] = new SQLStatement(strStmt, dbSystem, schemaPrefix);
        }
        else
        {
            strStmt = strStmtSql.getStatement();
        }
        if (TraceLog.isTracing)
            TraceLog.trace(TraceLogger.TYPE_DEBUG, strStmt);

        return TomPreparedStatement.prepare (dbCtx, strStmt);
    }

    /**
     * Sets the parameters from the given TaskTimer
     * into the prepared statement.
     * @param stmt TomPreparedStatement
     * @param tomObject TaskTimer
     * @throws SQLException if access to database fails
     */
    static final void setParametersForUpdateStmt (DatabaseContext dbCtx, TaskTimer tomObject, TomPreparedStatement stmt)
        throws SQLException
    {    
        // increment the version id first
        tomObject.setVersionId((short) (tomObject.getVersionId() + 1));

        if (TraceLog.isTracing)
            TraceLog.trace(TraceLogger.TYPE_DEBUG, tomObject.traceString());

        // set data from the member to provided statement
        memberToStatement ( dbCtx.getDbSystem(), tomObject, stmt );
        // append the primary key to the statement
        int iColumnIndex = 5;
        stmt.setStmtBinary (iColumnIndex++, tomObject._pk._idOID.toByteArray());
        stmt.setInt (iColumnIndex++, tomObject._pk._enKind);
    }

    /**
     * Fetches a result row from a provided database result set and copies
     * the data from the database result set to the corresponding member
     * of the provided TomObject object.
     * @param rs JdbcResource
     * @param tomObject TaskTimer
     * @return true if a row was fetched
     * @throws SQLException if access to database fails
     */
    static final boolean fetch (DbSystem dbSystem, JdbcResource rs, TaskTimer tomObject)
        throws SQLException
    {
        return resultToMember (dbSystem, rs.getResultSet(), tomObject);
    }

    /**
     * Dummy update to lock the row; use this method only with autocommit off and a later
     * db commit.
     * @param tom Tom
     * @param pk primary key
     * @return number of updated rows
     * @throws SQLException if access to database fails
     */
    static final int doDummyUpdate (Tom tom, TaskTimerPrimKey pk)
        throws SQLException
    {
        Assert.precondition (tom.getConnection() != null, "database connection != null");
        if (TraceLog.isTracing)
            TraceLog.entry();

        short dbSystem = tom.getDbSystem().getDbSystem();
        String schemaPrefix = tom.getDatabaseSchemaPrefix();
        String strUpdStmt = null;
        int strUpdStmtIndex = 3;
        SQLStatement strUpdStmtSql = _statements[strUpdStmtIndex];
        if ( (strUpdStmtSql==null) || !strUpdStmtSql.check(dbSystem, schemaPrefix))
        {   
            if (dbSystem == DbSystem.DBSYSTEM_DB2V7ZOS){
                // Setting VERSION_ID to itself changes no data but makes the database take a row
                // lock, which is held until the surrounding transaction ends.
                strUpdStmt = "UPDATE " + schemaPrefix + "TASK_TIMER_T SET VERSION_ID=VERSION_ID "
                    + "WHERE (OID = ?) AND (KIND = ?)";
            }
            else if (dbSystem == DbSystem.DBSYSTEM_MSSQL2000){
                strUpdStmt = "UPDATE " + schemaPrefix + "TASK_TIMER_T WITH (ROWLOCK) SET VERSION_ID=VERSION_ID "
                    + "WHERE (OID = ?) AND (KIND = ?)";
            }
            else if (DbHelper.isDbSystemOracle(dbSystem)){
                strUpdStmt = "UPDATE " + schemaPrefix + "TASK_TIMER_T SET VERSION_ID=VERSION_ID "
                    + "WHERE (OID = HEXTORAW(?)) AND (KIND = ?)";
            }
            else {
                strUpdStmt = "UPDATE " + schemaPrefix + "TASK_TIMER_T SET VERSION_ID=VERSION_ID "
                    + "WHERE (OID = ?) AND (KIND = ?)";
            }
            _statements[strUpdStmtIndex] = new SQLStatement(strUpdStmt, dbSystem, schemaPrefix);
        }
        else
        {
            strUpdStmt = strUpdStmtSql.getStatement();
        }
        if (TraceLog.isTracing)
            TraceLog.trace(TraceLogger.TYPE_DEBUG, strUpdStmt);

        TomPreparedStatement pstmt = TomPreparedStatement.prepare (tom, strUpdStmt);

        int sp = 1;
        pstmt.setStmtBinary (sp++, pk._idOID.toByteArray());
        if (TraceLog.isTracing)
            TraceLog.trace(TraceLogger.TYPE_DEBUG, "set 1 = " + String.valueOf(pk._idOID));
        pstmt.setInt (sp++, pk._enKind);
        if (TraceLog.isTracing)
            TraceLog.trace(TraceLogger.TYPE_DEBUG, "set 2 = " + String.valueOf(pk._enKind));

        // Zero rows means no row with this key exists, so nothing was locked.
        int updatedRows = pstmt.executeUpdate(true);
        if (TraceLog.isTracing)
            TraceLog.exit(new Integer (updatedRows));
        return updatedRows;
    }

    /**
     * Verifies if a row with the given primary key and VERSION_ID value
     * exists in the table the class TaskTimer is
     * mapped to.
     * @param pk TaskTimerPrimKey
     * @param versionId The VERSION_ID value to compare with the one in the database
     * @param forUpdate select for update or not
     * @return boolean True if exists, else false
     * @throws SQLException if access to database fails
     */
    static final boolean verifyVersionAndLock (DatabaseContext dbCtx, TaskTimerPrimKey pk, short versionId, boolean forUpdate)
        throws SQLException
    {
        Connection con = dbCtx.getConnection();
        Assert.precondition (con != null, "database connection != null");
        ResultSet rs = null;
        TomPreparedStatement pstmt = null;
        String strStmt = null;

        short dbSystem = dbCtx.getDbSystem().getDbSystem();
        String schemaPrefix = dbCtx.getDatabaseSchemaPrefix();

        // Cache slots come in pairs per query shape: 4 holds the plain form and 5 the FOR UPDATE
        // form, so each variant keeps its own text. The same pattern gives 6/7 for select and 8/9
        // for openFetchByOID.
        int strStmtIndex = 4 + (forUpdate ? 1 : 0);
        SQLStatement strStmtSql = _statements[strStmtIndex];
        if ( (strStmtSql==null) || !strStmtSql.check(dbSystem, schemaPrefix))
        {
            if (dbSystem == DbSystem.DBSYSTEM_DB2V7ZOS){
                strStmt = "SELECT 'Y' FROM " + schemaPrefix + "TASK_TIMER_T "
                    + "WHERE (OID = ?) AND (KIND = ?) AND (VERSION_ID = ?)"
                    + (forUpdate ? dbCtx.getDbSystem().getForUpdateString() : "");
            }
            else if (dbSystem == DbSystem.DBSYSTEM_MSSQL2000){
                // For system 14 the lock request is a table hint placed before WHERE; without
                // forUpdate the plain ROWLOCK hint is used instead.
                strStmt = "SELECT 'Y' FROM " + schemaPrefix + "TASK_TIMER_T "
                    + (forUpdate ? dbCtx.getDbSystem().getForUpdateHint() : " WITH (ROWLOCK) ")
                    + " WHERE (OID = ?) AND (KIND = ?) AND (VERSION_ID = ?)";
            }
            else if (DbHelper.isDbSystemOracle(dbSystem)){
                strStmt = "SELECT 'Y' FROM " + schemaPrefix + "TASK_TIMER_T "
                    + "WHERE (OID = HEXTORAW(?)) AND (KIND = ?) AND (VERSION_ID = ?)"
                    + (forUpdate ? dbCtx.getDbSystem().getForUpdateString() : "");                
            }
            else{
                strStmt = "SELECT 'Y' FROM " + schemaPrefix + "TASK_TIMER_T "
                    + "WHERE (OID = ?) AND (KIND = ?) AND (VERSION_ID = ?)"
                    + (forUpdate ? dbCtx.getDbSystem().getForUpdateString() : "");
            }    
            _statements[strStmtIndex] = new SQLStatement(strStmt, dbSystem, schemaPrefix);
        }
        else
        {
            strStmt = strStmtSql.getStatement();
        }
        if (TraceLog.isTracing)
            TraceLog.trace(TraceLogger.TYPE_DEBUG, strStmt);

        try{
            pstmt = TomPreparedStatement.prepare (dbCtx, strStmt);

            int sp = 1;
            pstmt.setStmtBinary (sp++, pk._idOID.toByteArray());
            if (TraceLog.isTracing)
                TraceLog.trace(TraceLogger.TYPE_DEBUG, "set 1 = " + String.valueOf(pk._idOID));

            pstmt.setInt (sp++, pk._enKind);
            if (TraceLog.isTracing)
                TraceLog.trace(TraceLogger.TYPE_DEBUG, "set 2 = " + String.valueOf(pk._enKind));

            // A stale versionId makes the query return no row, which the caller sees as false.
            pstmt.setShort (sp++, versionId);
            if (TraceLog.isTracing)
                TraceLog.trace(TraceLogger.TYPE_DEBUG, "set 3 = " + String.valueOf(versionId));

            // Only existence matters, so at most one row is fetched; the result is true when a row
            // with this key and exact VERSION_ID exists.
            pstmt.setMaxRows(1);
            rs = pstmt.executeQuery();
            return rs.next();
        }finally{
            // Statement and result set are closed on every path, including when preparing or
            // binding throws.
            JdbcResource.close(pstmt, rs);
        }
    }

    /**
     * Fetches the data of an entry corresponding to the given primary key 
     * from the table the class TaskTimer is mapped to.
     * @param pk TaskTimerPrimKey primary key of data to get
     * @param tomObject TaskTimer
     * @param forUpdate select for update or not
     *
     * @return True if data fetched from relation
     * @throws SQLException if access to database fails
     */
    static final boolean select (DatabaseContext dbCtx, TaskTimerPrimKey pk, TaskTimer tomObject, boolean forUpdate)
    throws SQLException 
    {
        return select( dbCtx, pk, tomObject, forUpdate, false );
    }

    static final boolean select (DatabaseContext dbCtx, TaskTimerPrimKey pk, TaskTimer tomObject, boolean forUpdate, boolean readUncommitted)
        throws SQLException 
    {
        Connection con = dbCtx.getConnection();
        Assert.precondition (con != null, "database connection != null");
        boolean bResultFound = false;
        ResultSet rs = null;
        short dbSystem = dbCtx.getDbSystem().getDbSystem();
        String schemaPrefix = dbCtx.getDatabaseSchemaPrefix();
        String strStmt = null;

        int strStmtIndex = 6 + (forUpdate ? 1 : 0);
        SQLStatement strStmtSql = _statements[strStmtIndex];
        if ( (strStmtSql==null) || !strStmtSql.check(dbSystem, schemaPrefix))
        {
            if (dbSystem == DbSystem.DBSYSTEM_DB2V7ZOS) {
                strStmt = "SELECT OID, KIND, SCHEDULER_ID, VERSION_ID "
                    + "FROM " + schemaPrefix + "TASK_TIMER_T "
                    + "WHERE (OID = ?) AND (KIND = ?)"
                    + (forUpdate ? dbCtx.getDbSystem().getForUpdateString() : "");
            }
            else if ( dbSystem == DbSystem.DBSYSTEM_MSSQL2000 ){
                strStmt = "SELECT OID, KIND, SCHEDULER_ID, VERSION_ID "
                        + "FROM " + schemaPrefix + "TASK_TIMER_T "
                        + (forUpdate ? dbCtx.getDbSystem().getForUpdateHint() : " WITH (ROWLOCK) ")
                        + " WHERE (OID = ?) AND (KIND = ?)";
            }
            else if (DbHelper.isDbSystemOracle(dbSystem)) {
                strStmt = "SELECT OID, KIND, SCHEDULER_ID, VERSION_ID "
                    + "FROM " + schemaPrefix + "TASK_TIMER_T "
                    + "WHERE (OID = HEXTORAW(?)) AND (KIND = ?)"
                    + (forUpdate ? dbCtx.getDbSystem().getForUpdateString() : "");
            }
            else {
                strStmt = "SELECT OID, KIND, SCHEDULER_ID, VERSION_ID "
                    + "FROM " + schemaPrefix + "TASK_TIMER_T "
                    + "WHERE (OID = ?) AND (KIND = ?)"
                    + (forUpdate ? dbCtx.getDbSystem().getForUpdateString() : "");
            }
            _statements[strStmtIndex] = new SQLStatement(strStmt, dbSystem, schemaPrefix);
        }
        else
        {
            strStmt = strStmtSql.getStatement();
        }
        // The uncommitted-read clause is added after the cached text is taken, so the cache always
        // holds the statement without it. It is skipped for FOR UPDATE reads, where a lock is
        // wanted.
        if (!forUpdate && readUncommitted && dbCtx.getDbSystem().isDb2())
            strStmt = strStmt + " WITH UR";
        
        TomPreparedStatement pstmt = null;
        if (TraceLog.isTracing)
            TraceLog.trace(TraceLogger.TYPE_DEBUG, strStmt);
        try{
            pstmt = TomPreparedStatement.prepare (dbCtx, strStmt);

			int sp = 1;
			pstmt.setStmtBinary (sp++, pk._idOID.toByteArray());
            if (TraceLog.isTracing)
                TraceLog.trace(TraceLogger.TYPE_DEBUG, "set 1 = " + String.valueOf(pk._idOID));
            pstmt.setInt (sp++, pk._enKind);
            if (TraceLog.isTracing)
                TraceLog.trace(TraceLogger.TYPE_DEBUG, "set 2 = " + String.valueOf(pk._enKind));

            rs = pstmt.executeQuery();
            bResultFound = resultToMember (dbCtx.getDbSystem(), rs, tomObject);
        }finally{
            JdbcResource.close(pstmt, rs);
        }
        return bResultFound;
    }

	static final JdbcResource openFetchByOID (DatabaseContext dbCtx, OID searchOID, boolean forUpdate)
       throws SQLException
    {
        Connection con = dbCtx.getConnection();
        Assert.precondition (con != null, "database connection != null");

        short dbSystem = dbCtx.getDbSystem().getDbSystem();
        String schemaPrefix = dbCtx.getDatabaseSchemaPrefix();
        String strStmt = null;
        int strStmtIndex = 8 + (forUpdate ? 1 : 0);
        SQLStatement strStmtSql = _statements[strStmtIndex];
        if ( (strStmtSql==null) || !strStmtSql.check(dbSystem, schemaPrefix))
        {
            if (dbSystem == DbSystem.DBSYSTEM_DB2V7ZOS) {
                strStmt = "SELECT OID, KIND, SCHEDULER_ID, VERSION_ID "
                    + "FROM " + schemaPrefix + "TASK_TIMER_T "
                    + "WHERE (OID = ?) "
                    + (forUpdate ? dbCtx.getDbSystem().getForUpdateString() : "");
            }
            else if (dbSystem == DbSystem.DBSYSTEM_MSSQL2000) {
                strStmt = "SELECT OID, KIND, SCHEDULER_ID, VERSION_ID "
                    + "FROM " + schemaPrefix + "TASK_TIMER_T "
                    + (forUpdate ? dbCtx.getDbSystem().getForUpdateHint() : " WITH (ROWLOCK) ")
                    + "WHERE (OID = ?) ";
            }
            else if (DbHelper.isDbSystemOracle(dbSystem)) {
                strStmt = "SELECT OID, KIND, SCHEDULER_ID, VERSION_ID "
                    + "FROM " + schemaPrefix + "TASK_TIMER_T "
                    + "WHERE (OID = HEXTORAW(?)) "
                    + (forUpdate ? dbCtx.getDbSystem().getForUpdateString() : "");
            }
            else {
                strStmt = "SELECT OID, KIND, SCHEDULER_ID, VERSION_ID "
                    + "FROM " + schemaPrefix + "TASK_TIMER_T "
                    + "WHERE (OID = ?) "
                    + (forUpdate ? dbCtx.getDbSystem().getForUpdateString() : "");
            }
            _statements[strStmtIndex] = new SQLStatement(strStmt, dbSystem, schemaPrefix);
        }
        else
        {
            strStmt = strStmtSql.getStatement();
        }
        if (TraceLog.isTracing)
            TraceLog.trace(TraceLogger.TYPE_DEBUG, strStmt);

        TomPreparedStatement pstmt = TomPreparedStatement.prepare (dbCtx, strStmt);
        ResultSet rs = null;
        try
        {
            // The OID is bound as passed, not through toByteArray as in the other queries.
            pstmt.setStmtBinary (1, searchOID);
            if (TraceLog.isTracing)
                TraceLog.trace(TraceLogger.TYPE_DEBUG, "set 1 = " + String.valueOf(searchOID));

            rs = pstmt.executeQuery();
        }
        finally
        {
            // the statement stays open for the returned resource unless the query failed
            if ( rs == null )
               pstmt.close();
        }
        return new JdbcResource (pstmt, rs);
   }

    // ========================================================

    /**
     * Get the SELECT statement for the primary key.
     */
    public final String getSelectPKStmt (DatabaseContext dbCtx)
    {
        return getSelectPKStmtWithConditionOrdered( dbCtx, null, true );
    }

    /**
     * Get all rows (primary keys) with the primary keys.
     */
    public final List<TaskTimerPrimKey> getPrimaryKeys( DatabaseContext dbCtx, ResultSet rs)
    throws SQLException
    {
        // read the primary key columns
        ArrayList<TaskTimerPrimKey> pks = new ArrayList<TaskTimerPrimKey>();
        TaskTimerPrimKey pk = null;
        // Column 1 holds OID and column 2 holds KIND, matching the SELECT built by
        // getSelectPKStmtWithConditionOrdered. An empty result set gives an empty list.
        while ( rs.next() )
        {
            pk = new TaskTimerPrimKey();

            pk._idOID = (OID) DbAccBase.getBaseId( rs, 1, dbCtx.getDbSystem().getDbSystem() );
            pk._enKind = rs.getInt(2);

            pks.add( pk );
        }
        return pks;

    }

    /**
     * Create new TomObject and fill it with the values of the primary key.
     */
    public final TomObjectBase newTomObjectBase (DatabaseContext dbCtx, TomObjectPkBase tomPK)
    throws SQLException
    {
        // Loads with readUncommitted set and without a lock; returns null when no row exists for
        // the key.
        TaskTimer tomObj = new TaskTimer( (TaskTimerPrimKey) tomPK, false, true );
        // SELECT
        if( DbAccTaskTimer.select( dbCtx, tomObj._pk, tomObj, false, true ) )
            return tomObj;

        return null;
    }


    /**
     * Get the SELECT statement for the primary key with a condition where clause
     */
    public final String getSelectPKStmtWithCondition (DatabaseContext dbCtx, String condition)
    {
        return getSelectPKStmtWithConditionOrdered( dbCtx, condition, true );
    }


    /**
     * Get the SELECT statement for the primary key with a
     * condition where clause and ordered or not.
     */
    public final String getSelectPKStmtWithConditionOrdered (DatabaseContext dbCtx, String condition, boolean ordered)
    {
        short dbSystem = dbCtx.getDbSystem().getDbSystem();

        // The condition is inserted verbatim inside parentheses, and a null condition selects
        // every row. Example: "KIND = 3" gives " WHERE (KIND = 3)".
        String where =  (condition != null) ? (" WHERE (" + condition + ")") : "";
        String orderBy = ordered ? " ORDER BY OID, KIND" : "";
        String orderByDB2zV7 = ordered ? " ORDER BY OID, KIND" : "";
        String selectStmt =  "SELECT " + "OID, KIND" + " FROM " + dbCtx.getDatabaseSchemaPrefix() + "TASK_TIMER_T" + where + orderBy;
        if(dbSystem == DbSystem.DBSYSTEM_DB2V7ZOS) selectStmt =  "SELECT " + "OID, KIND" + " FROM " + dbCtx.getDatabaseSchemaPrefix() + "TASK_TIMER_T" + where + orderByDB2zV7;
        return selectStmt;
    }


    /**
     * Get the DELETE statement with a condition where clause
     */
    public final String getDeleteStmtWithCondition (DatabaseContext dbCtx, String condition)
    {
        short dbSystem = dbCtx.getDbSystem().getDbSystem();

        // A null condition yields a DELETE with no WHERE clause, which removes every row in the
        // table.
        String where =  (condition != null) ? (" WHERE (" + condition + ")") : "";
        String selectStmt =  "DELETE FROM " + dbCtx.getDatabaseSchemaPrefix() + "TASK_TIMER_T" + where;
        if(dbSystem == DbSystem.DBSYSTEM_DB2V7ZOS) selectStmt =  "DELETE FROM " + dbCtx.getDatabaseSchemaPrefix() + "TASK_TIMER_T" + where;
        return selectStmt;
    }

    //
    // static member for foreign keys description
    //
    private static final Map<String,ForeignKey> foreignKeys = new HashMap<String,ForeignKey>();
    private static final Map<String,ForeignKey> foreignKeysDB2zV7 = new HashMap<String,ForeignKey>();

    static
    {
        // initialize the foreign keys of this class TaskTimer
        foreignKeys.put("TaskInstance", new ForeignKeyImpl("TaskInstance", new String[]{"OID"}, new short[]{2}));
    
        // initialize the foreign keys of this class TaskTimer for DB2 V7
        foreignKeysDB2zV7.put("TaskInstance", new ForeignKeyImpl("TaskInstance", new String[]{"OID"}, new short[]{2}));
    }
    
    //
    // static statement cache member
    //
    private static final SQLStatement[] _statements = new SQLStatement[10];

    // ========================================================

    public final Map<String,ForeignKey> getForeignKeys (short dbSystem)
    {
        // System 4 gets its own map, even though both maps are filled with the same TaskInstance
        // key here.
        if(dbSystem == DbSystem.DBSYSTEM_DB2V7ZOS)
                return foreignKeysDB2zV7;
            else
                return foreignKeys;
    }
    
  
    /**
     * Get the foreign keys of this class TaskTimer
     * @param foreignEntity String name of foreign entity (e.g. WorkItem)
     */
    public final ForeignKey getForeignKey (DatabaseContext dbCtx, String foreignEntity)
    {
        if(dbCtx.getDbSystem().getDbSystem() == DbSystem.DBSYSTEM_DB2V7ZOS)
            return foreignKeysDB2zV7.get( foreignEntity );
        else 
            return foreignKeys.get( foreignEntity );
    }

    /**
     * Deletes the table row corresponding to
     * the given primary key. 
     * @param pk The primary key to delete
     * @return number of deleted rows
     * @throws SQLException if access to database fails
     */
    public final int deleteByPrimaryKey(DatabaseContext dbCtx, TomObjectPkBase pk) throws SQLException
    {
        return delete( dbCtx, (TaskTimerPrimKey)pk );
    }
}
