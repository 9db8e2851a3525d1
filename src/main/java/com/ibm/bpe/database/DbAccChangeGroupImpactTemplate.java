/*
 * Maps rows of the CHANGE_GROUP_IMPACT_TEMPLATE_T table to ChangeGroupImpactTemplate objects and
 * back. It builds the SQL for insert, delete by key or by other columns, single-row select and
 * cursor queries, choosing the text by database system. Each statement method first looks in the
 * shared static _statements cache, using one fixed slot per statement kind, and rebuilds the text
 * when the slot is empty or fails its check. The cursor methods open a JdbcResource that callers
 * read row by row through fetch, which, like select, fills an object through resultToMember. The
 * DbEntityAccessInterface methods supply generic key-listing, delete and foreign-key lookups over
 * the same table.
 */
package com.ibm.bpe.database;

import com.ibm.bpe.api.ATID;
import com.ibm.bpe.api.CGTID;
import com.ibm.bpe.api.MPTID;
import com.ibm.bpe.api.PTID;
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
 * ChangeGroupImpactTemplateTableAccessClass
 */
class DbAccChangeGroupImpactTemplate extends Object implements DbEntityAccessInterface<ChangeGroupImpactTemplatePrimKey> 
{
    /**
     * <i>static</i><br/>
     * Holds copyright statement at class level.
     *
     */
    public static final String
        COPYRIGHT = "\n\n(C) Copyright IBM Corporation 2001, 2011.\n\n";

    /**
     * resultToMember
     * <br/>
     * @exception SQLException
     */ 
    private static final boolean 
        resultToMember( DbSystem dbSystem, ResultSet resultSet, ChangeGroupImpactTemplate o )
    throws SQLException
    {
        byte[] barr                         = null;
    
        // Only one row is consumed per call, so select reads the single keyed row and fetch,
        // called repeatedly on a cursor, moves forward one row each time; when next() is false the
        // target object is left untouched.
        boolean bFound  = resultSet.next();
    
        if (bFound)
        {
            // CGTID 1
            barr = DbAccBase.readResultBinary( dbSystem.getDbSystem(), resultSet, 1 );
            // Column positions 1 to 5 follow the column list of every SELECT in this class (CGTID,
            // SOURCE_ATID, MPTID, SOURCE_PTID, RELATIONSHIP), so reordering that list would
            // cross-assign the ids.
            o._pk._idCGTID = (CGTID) BaseId.newId( barr );
            if ( TraceLog.isTracing )
                { TraceLog.trace( TraceLogger.TYPE_DEBUG, String.valueOf( o._pk._idCGTID ) ); }
            // SOURCE_ATID 2
            barr = DbAccBase.readResultBinary( dbSystem.getDbSystem(), resultSet, 2 );
            o._pk._idSourceATID = (ATID) BaseId.newId( barr );
            if ( TraceLog.isTracing )
                { TraceLog.trace( TraceLogger.TYPE_DEBUG, String.valueOf( o._pk._idSourceATID ) ); }
            // MPTID 3
            barr = DbAccBase.readResultBinary( dbSystem.getDbSystem(), resultSet, 3 );
            // MPTID and SOURCE_PTID are plain attributes, while the first two columns fill the
            // composite primary key object _pk.
            o._idMPTID = (MPTID) BaseId.newId( barr );
            // SOURCE_PTID 4
            barr = DbAccBase.readResultBinary( dbSystem.getDbSystem(), resultSet, 4 );
            o._idSourcePTID = (PTID) BaseId.newId( barr );
            // RELATIONSHIP 5
            o._enRelationship = resultSet.getInt( 5 );
        }
        // True means a row was found and all five members were overwritten; false means the result
        // set was already exhausted.
        return bFound;
    }


    /**
     * memberToStatement
     * <br/>
     * @exception SQLException
     */
    private static final void
        memberToStatement( DbSystem dbSystem, ChangeGroupImpactTemplate t, TomPreparedStatement pstmt )
    throws SQLException
    {
        // CGTID 1
        pstmt.setStmtBinary( 1, t._pk._idCGTID.toByteArray() );
        // SOURCE_ATID 2
        pstmt.setStmtBinary( 2, t._pk._idSourceATID.toByteArray() );
        // MPTID 3
        pstmt.setStmtBinary( 3, t._idMPTID.toByteArray() );
        // SOURCE_PTID 4
        pstmt.setStmtBinary( 4, t._idSourcePTID.toByteArray() );
        // RELATIONSHIP 5
        pstmt.setInt( 5, t._enRelationship );
    }

    //==================================== INSERT ==========================================
    /**
     * newInsertStatement
     * <br/>
     */
    static final TomPreparedStatement
        newInsertStatement( DatabaseContext dbCtx )
    throws SQLException
    {
        // Only the presence of a connection is asserted here; the statement itself is prepared
        // from dbCtx at the end.
        Connection connection = dbCtx.getConnection();
        Assert.precondition( connection != null, "database connection != null" ); 
        DbSystem dbSystem = dbCtx.getDbSystem();
        String dbSchemaPrefix = dbCtx.getDatabaseSchemaPrefix();
        
        String strStmt = null;
        
        int strStmtIndex = 0;
        // Slot 0 of the shared cache belongs to the insert statement; every method below owns a
        // different fixed slot, 1 to 7.
        SQLStatement strStmtSql = _statements[strStmtIndex];
        // The cached text is reused only when check accepts the current database system and schema
        // prefix; otherwise the text is rebuilt and replaces the slot, so switching prefix or
        // system between calls causes a rebuild rather than a stale statement.
        if ( strStmtSql != null && strStmtSql.check( dbSystem.getDbSystem(), dbSchemaPrefix ) )
        {
            // reuse cached statement string
            strStmt = strStmtSql.getStatement();
        }
        else
        {
            // composite statement 
            if (dbSystem.getDbSystem() == DbSystem.DBSYSTEM_DB2V7ZOS)
            {
                // Placeholder order must match memberToStatement, which binds CGTID, SOURCE_ATID,
                // MPTID, SOURCE_PTID and RELATIONSHIP as parameters 1 to 5.
                strStmt = 
                    "INSERT INTO "              + dbSchemaPrefix +
                    "CHANGE_GROUP_IMPACT_TEMPLATE_T (" +
                        "CGTID, " +
                        "SOURCE_ATID, " +
                        "MPTID, " +
                        "SOURCE_PTID, " +
                        "RELATIONSHIP " +
                    ") VALUES ( " + 
                        "?, " +
                        "?, " +
                        "?, " +
                        "?, " +
                        "?)";
            }
            else
            {
                strStmt = 
                    "INSERT INTO "              + dbSchemaPrefix +
                    "CHANGE_GROUP_IMPACT_TEMPLATE_T (" +
                        "CGTID, " +
                        "SOURCE_ATID, " +
                        "MPTID, " +
                        "SOURCE_PTID, " +
                        "RELATIONSHIP " +
                    ") VALUES ( " + 
                        "?, " +
                        "?, " +
                        "?, " +
                        "?, " +
                        "?)";
            }

            // cache statement string
            _statements[strStmtIndex] =
                new SQLStatement( strStmt, dbSystem.getDbSystem(), dbSchemaPrefix );
        }
        
        // trace
        if ( TraceLog.isTracing )
            { TraceLog.trace( TraceLogger.TYPE_DEBUG, strStmt );}
        
        // The returned statement has five unbound placeholders; the caller fills them with
        // setParametersForInsertStmt before executing it.
        return TomPreparedStatement.prepare( dbCtx, strStmt );
    } // newInsertStatement

    /**
     * setParametersForInsertStmt
     * <br/>
     * @param  dbCtx
     * @param  t
     * @param  pstmt
     * @exception SQLException
     */
    static final void
        setParametersForInsertStmt( DatabaseContext dbCtx, ChangeGroupImpactTemplate t, 
                                    TomPreparedStatement pstmt )
    throws SQLException
    {
        if ( TraceLog.isTracing )
            { TraceLog.trace( TraceLogger.TYPE_DEBUG, t.traceString() ); }
        // Binds all five columns of t in insert-column order; a null id in t would fail in
        // toByteArray before anything is sent.
        memberToStatement( dbCtx.getDbSystem(), t, pstmt );
    } // setParametersForInsertStmt


    //==================================== DELETE ==========================================
    /**
     * delete by primary key
     * @return number of deleted rows, 
     * @param  dbCtx
     * @param  pk
     * @exception SQLException
     */
    static final int delete( DatabaseContext dbCtx, ChangeGroupImpactTemplatePrimKey pk )
    throws SQLException
    {
        int rows = 0;
        
        Connection con = dbCtx.getConnection();
        Assert.precondition( con != null, "database connection != null" ); 
        short dbSystem = dbCtx.getDbSystem().getDbSystem();
        String dbSchemaPrefix = dbCtx.getDatabaseSchemaPrefix();
        
        String strStmt = null;
        // Slot 1 of the cache holds the delete-by-primary-key text.
        int strStmtIndex = 1;
        SQLStatement strStmtSql = _statements[strStmtIndex];
        if ( strStmtSql != null && strStmtSql.check( dbSystem, dbSchemaPrefix ) )
        {
            // reuse cached statement string
            strStmt = strStmtSql.getStatement();
        }
        else
        {
            // composite statement 
            if (dbSystem == DbSystem.DBSYSTEM_DB2V7ZOS) { 
                strStmt = 
                    "DELETE FROM " + dbSchemaPrefix + "CHANGE_GROUP_IMPACT_TEMPLATE_T " +
                    "WHERE (CGTID = ?) AND (SOURCE_ATID = ?)";
            }
            else {
                // For SQL Server the WITH (ROWLOCK) table hint asks for row-level locks instead of
                // coarser page or table locks.
                if (dbSystem == DbSystem.DBSYSTEM_MSSQL2000) { 
                    strStmt = 
                        "DELETE FROM " + dbSchemaPrefix + "CHANGE_GROUP_IMPACT_TEMPLATE_T" +" WITH (ROWLOCK) "+
                        "WHERE (CGTID = ?) AND (SOURCE_ATID = ?)";
                }
                else { 
                    // For Oracle each key comparison wraps the parameter in HEXTORAW, which
                    // converts a hexadecimal string to a RAW value before comparing; the other
                    // systems compare the bound value directly.
                    if (DbHelper.isDbSystemOracle(dbSystem)) { 
                        strStmt = 
                            "DELETE FROM " + dbSchemaPrefix + "CHANGE_GROUP_IMPACT_TEMPLATE_T " +
                            "WHERE (CGTID = HEXTORAW(?)) AND (SOURCE_ATID = HEXTORAW(?))";
                    }
                    else {
                        strStmt = 
                            "DELETE FROM " + dbSchemaPrefix + "CHANGE_GROUP_IMPACT_TEMPLATE_T " +
                            "WHERE (CGTID = ?) AND (SOURCE_ATID = ?)";
                    }
                }
            }    
            // cache statement string
            _statements[strStmtIndex] =
                new SQLStatement( strStmt, dbSystem, dbSchemaPrefix );
        }
       
        // trace
        if ( TraceLog.isTracing )
            { TraceLog.trace( TraceLogger.TYPE_DEBUG, strStmt );}
        if ( TraceLog.isTracing )
            { TraceLog.trace( TraceLogger.TYPE_DEBUG, pk.traceString() ); }

        TomPreparedStatement pstmt = null;
        
        // Both parts of the composite key are bound as byte arrays in the same order as the WHERE
        // clause: CGTID first, then SOURCE_ATID.
        pstmt = TomPreparedStatement.prepare( dbCtx, strStmt );
        pstmt.setStmtBinary( 1, pk._idCGTID.toByteArray() );
        pstmt.setStmtBinary( 2, pk._idSourceATID.toByteArray() );
        
        // The update count is the number of rows removed, which is 0 when no row has that key and
        // at most 1 for a primary key.
        rows = pstmt.executeUpdate( true );

        // trace
        if ( TraceLog.isTracing )
            { TraceLog.trace( TraceLogger.TYPE_DEBUG, Integer.toString( rows ) ); }
        return rows;
    } // delete



    //==================================== SELECT METHODS ==================================
    /**
     * fetch
     * <br/>
     * @param  dbSystem
     * @param  jdbcObj
     * @param  tomObj
     * @return success
     * @exception SQLException
     */
    static final boolean    fetch( DbSystem dbSystem, JdbcResource jdbcObj, ChangeGroupImpactTemplate tomObj ) 
    throws SQLException
    {
        // Reads the next row of a cursor opened by one of the openFetch methods; each call
        // consumes one row and returns false once the rows run out.
        return resultToMember( dbSystem, jdbcObj.getResultSet(), tomObj );
    }

    /**
     * select
     * <br/>
     * @param  dbCtx
     * @param  pk
     * @param  t
     * @return
     * @exception SQLException
     */
    static final boolean 
        select( DatabaseContext dbCtx, ChangeGroupImpactTemplatePrimKey pk, ChangeGroupImpactTemplate t )
    throws SQLException
    {
        // Defaults to a normal committed read.
        return select(dbCtx, pk, t, false); 
    }
    /**
     * Loads the row with key pk into t and reports whether it existed; with readUncommitted on a
     * DB2 system the query may see rows from transactions not yet committed.
     */
    static final boolean 
    select( DatabaseContext dbCtx, ChangeGroupImpactTemplatePrimKey pk, ChangeGroupImpactTemplate t, boolean readUncommitted )
    throws SQLException
    {
        Assert.precondition( dbCtx.getConnection() != null, "database connection != null" ); 
        short dbSystem = dbCtx.getDbSystem().getDbSystem();
        String dbSchemaPrefix = dbCtx.getDatabaseSchemaPrefix();
        
        String strStmt = null;
        // Slot 2 of the cache holds the select-by-key text without any isolation clause.
        int strStmtIndex = 2;
        SQLStatement strStmtSql = _statements[strStmtIndex];
        if ( strStmtSql != null && strStmtSql.check( dbSystem, dbSchemaPrefix ) )
        {
            // reuse cached statement string
            strStmt = strStmtSql.getStatement();
        }
        else
        {
            // composite statement 
            if (dbSystem == DbSystem.DBSYSTEM_DB2V7ZOS) {
                strStmt = 
                    "SELECT" +
                        " CGTID, SOURCE_ATID, MPTID, SOURCE_PTID, RELATIONSHIP" +
                    " FROM " + dbSchemaPrefix + "CHANGE_GROUP_IMPACT_TEMPLATE_T "+
                    "WHERE (CGTID = ?) AND (SOURCE_ATID = ?)";
            }
            else {
                if (dbSystem == DbSystem.DBSYSTEM_MSSQL2000) {
                    strStmt = 
                        "SELECT" +
                            " CGTID, SOURCE_ATID, MPTID, SOURCE_PTID, RELATIONSHIP" +
                        " FROM " + dbSchemaPrefix + "CHANGE_GROUP_IMPACT_TEMPLATE_T"+" WITH (ROWLOCK) "+
                        "WHERE (CGTID = ?) AND (SOURCE_ATID = ?)";
                }
                else { 
                    if (DbHelper.isDbSystemOracle(dbSystem)) { 
                        strStmt = 
                            "SELECT" +
                                " CGTID, SOURCE_ATID, MPTID, SOURCE_PTID, RELATIONSHIP" +
                            " FROM " + dbSchemaPrefix + "CHANGE_GROUP_IMPACT_TEMPLATE_T "+
                            "WHERE (CGTID = HEXTORAW(?)) AND (SOURCE_ATID = HEXTORAW(?))";
                    }
                    else {
                        strStmt = 
                            "SELECT" +
                                " CGTID, SOURCE_ATID, MPTID, SOURCE_PTID, RELATIONSHIP" +
                            " FROM " + dbSchemaPrefix + "CHANGE_GROUP_IMPACT_TEMPLATE_T "+
                            "WHERE (CGTID = ?) AND (SOURCE_ATID = ?)";
                    }
                }
            }    
            // cache statement string
            _statements[strStmtIndex] =
                new SQLStatement( strStmt, dbSystem, dbSchemaPrefix );
        }
        // WITH UR, the DB2 uncommitted-read clause, is appended only after caching, so the cached
        // text stays valid for callers that ask for a normal read; other systems ignore the flag.
        if ( readUncommitted && dbCtx.getDbSystem().isDb2() ) {
          strStmt += " WITH UR";
        }
        
        TomPreparedStatement pstmt = null;
        ResultSet resultSet = null;
        
        // trace
        if ( TraceLog.isTracing )
            { TraceLog.trace( TraceLogger.TYPE_DEBUG, strStmt ); }

        boolean bResultFound = false;
        // The try block makes sure the statement and result set are closed even when binding or
        // execution throws.
        try
        {
            pstmt = TomPreparedStatement.prepare( dbCtx, strStmt );
            pstmt.setStmtBinary( 1, pk._idCGTID.toByteArray() );
            if ( TraceLog.isTracing )
                { TraceLog.trace( TraceLogger.TYPE_DEBUG, "set 1 = " + String.valueOf( pk._idCGTID ) ); }
            pstmt.setStmtBinary( 2, pk._idSourceATID.toByteArray() );
            if ( TraceLog.isTracing )
                { TraceLog.trace( TraceLogger.TYPE_DEBUG, "set 2 = " + String.valueOf( pk._idSourceATID ) ); }
            resultSet = pstmt.executeQuery();
            // At most one row is read, which matches the primary-key WHERE clause.
            bResultFound = resultToMember( dbCtx.getDbSystem(), resultSet, t );
        }
        finally
        {
            // Both resources are released here because select copies the row into t and does not
            // hand the result set on.
            JdbcResource.close( pstmt, resultSet );
        }
        
        // False leaves t as it was, so callers must check the result before using its members.
        return bResultFound;
    }
    
    // for cursors
    /**
     * openFetchByCGTID
     * <br/>
     * @param  dbCtx
     * @param  CGTID
     * @return 
     * @exception SQLException
     */
    static final JdbcResource
        openFetchByCGTID( DatabaseContext dbCtx, CGTID CGTID )
    throws SQLException
    {
        Assert.precondition( dbCtx.getConnection() != null, "database connection != null" ); 
        short dbSystem = dbCtx.getDbSystem().getDbSystem();
        String dbSchemaPrefix = dbCtx.getDatabaseSchemaPrefix();
        
        String strStmt = null;
        // Slot 3 of the cache holds the cursor query filtered by CGTID alone, which can match many
        // rows, one per SOURCE_ATID.
        int strStmtIndex = 3;
        SQLStatement strStmtSql = _statements[strStmtIndex];
        if ( strStmtSql != null && strStmtSql.check( dbSystem, dbSchemaPrefix ) )
        {
            // reuse cached statement string
            strStmt = strStmtSql.getStatement();
        }
        else
        {
            // composite statement 
            if (dbSystem == DbSystem.DBSYSTEM_DB2V7ZOS) {
                strStmt = 
                    "SELECT" +
                        " CGTID, SOURCE_ATID, MPTID, SOURCE_PTID, RELATIONSHIP" +
                    " FROM " + dbSchemaPrefix + "CHANGE_GROUP_IMPACT_TEMPLATE_T " +
                    "WHERE (CGTID = ?) ";
            }
            else {
                if (dbSystem == DbSystem.DBSYSTEM_MSSQL2000) { 
                    strStmt = 
                        "SELECT" +
                            " CGTID, SOURCE_ATID, MPTID, SOURCE_PTID, RELATIONSHIP" +
                        " FROM " + dbSchemaPrefix + "CHANGE_GROUP_IMPACT_TEMPLATE_T " +" WITH (ROWLOCK) "+
                        "WHERE (CGTID = ?) ";
                }
                else
                {
                    if (DbHelper.isDbSystemOracle(dbSystem)) {
                        strStmt = 
                            "SELECT" +
                                " CGTID, SOURCE_ATID, MPTID, SOURCE_PTID, RELATIONSHIP" +
                            " FROM " + dbSchemaPrefix + "CHANGE_GROUP_IMPACT_TEMPLATE_T " +
                            "WHERE (CGTID = HEXTORAW(?)) ";
                    }
                    else {                       
                        strStmt = 
                            "SELECT" +
                                " CGTID, SOURCE_ATID, MPTID, SOURCE_PTID, RELATIONSHIP" +
                            " FROM " + dbSchemaPrefix + "CHANGE_GROUP_IMPACT_TEMPLATE_T " +
                            "WHERE (CGTID = ?) ";

                    }
                }
            }    
            // cache statement string
            _statements[strStmtIndex] =
                new SQLStatement( strStmt, dbSystem, dbSchemaPrefix );
        }
        
        // trace
        if ( TraceLog.isTracing )
            { TraceLog.trace( TraceLogger.TYPE_DEBUG, strStmt );}

        // Preparing happens outside the try block, so if prepare fails there is no statement to
        // close.
        TomPreparedStatement pstmt = TomPreparedStatement.prepare( dbCtx, strStmt );
        ResultSet resultSet = null;

        try
        {
            // The id object is passed to setStmtBinary directly here, whereas select and delete
            // pass toByteArray() of their ids.
            pstmt.setStmtBinary( 1, CGTID );
            if ( TraceLog.isTracing )
                { TraceLog.trace( TraceLogger.TYPE_DEBUG, "set 1 = " + String.valueOf( CGTID ) ); }
            resultSet = pstmt.executeQuery(); // not closed here: handed to the caller in the JdbcResource
        }
        finally
        {
            // A null result set means executeQuery threw, so the statement is closed here to avoid
            // leaking it; on success it stays open for the caller.
            if ( resultSet == null )
                pstmt.close();
        }
        // Ownership of both the statement and the open result set passes to the caller, who reads
        // rows with fetch and must close the JdbcResource afterwards.
        return new JdbcResource( pstmt, resultSet );
    }

    /**
     * openFetchByMPTID
     * <br/>
     * @param  dbCtx
     * @param  MPTID
     * @return 
     * @exception SQLException
     */
    static final JdbcResource
        openFetchByMPTID( DatabaseContext dbCtx, MPTID MPTID )
    throws SQLException
    {
        Assert.precondition( dbCtx.getConnection() != null, "database connection != null" ); 
        short dbSystem = dbCtx.getDbSystem().getDbSystem();
        String dbSchemaPrefix = dbCtx.getDatabaseSchemaPrefix();
        
        String strStmt = null;
        // Slot 4 of the cache holds the cursor query filtered by MPTID.
        int strStmtIndex = 4;
        SQLStatement strStmtSql = _statements[strStmtIndex];
        if ( strStmtSql != null && strStmtSql.check( dbSystem, dbSchemaPrefix ) )
        {
            // reuse cached statement string
            strStmt = strStmtSql.getStatement();
        }
        else
        {
            // composite statement 
            if (dbSystem == DbSystem.DBSYSTEM_DB2V7ZOS) {
                strStmt = 
                    "SELECT" +
                        " CGTID, SOURCE_ATID, MPTID, SOURCE_PTID, RELATIONSHIP" +
                    " FROM " + dbSchemaPrefix + "CHANGE_GROUP_IMPACT_TEMPLATE_T " +
                    "WHERE (MPTID = ?) ";
            }
            else {
                if (dbSystem == DbSystem.DBSYSTEM_MSSQL2000) {
                    strStmt = 
                        "SELECT" +
                            " CGTID, SOURCE_ATID, MPTID, SOURCE_PTID, RELATIONSHIP" +
                        " FROM " + dbSchemaPrefix + "CHANGE_GROUP_IMPACT_TEMPLATE_T " +" WITH (ROWLOCK) "+
                        "WHERE (MPTID = ?) ";
                }
                else {
                    if (DbHelper.isDbSystemOracle(dbSystem)) { 
                        strStmt = 
                            "SELECT" +
                                " CGTID, SOURCE_ATID, MPTID, SOURCE_PTID, RELATIONSHIP" +
                            " FROM " + dbSchemaPrefix + "CHANGE_GROUP_IMPACT_TEMPLATE_T " +
                            "WHERE (MPTID = HEXTORAW(?)) ";
                    }
                    else {                       
                        strStmt = 
                            "SELECT" +
                                " CGTID, SOURCE_ATID, MPTID, SOURCE_PTID, RELATIONSHIP" +
                            " FROM " + dbSchemaPrefix + "CHANGE_GROUP_IMPACT_TEMPLATE_T " +
                            "WHERE (MPTID = ?) ";
                    }
                }
            }    
            // cache statement string
            _statements[strStmtIndex] =
                new SQLStatement( strStmt, dbSystem, dbSchemaPrefix );
        }
        
        // trace
        if ( TraceLog.isTracing )
            { TraceLog.trace( TraceLogger.TYPE_DEBUG, strStmt );}

        // Same open-and-hand-over pattern as openFetchByCGTID: the statement is closed here only
        // when the query did not produce a result set.
        TomPreparedStatement pstmt = TomPreparedStatement.prepare( dbCtx, strStmt );
        ResultSet resultSet = null;

        try
        {
            pstmt.setStmtBinary( 1, MPTID );
            if ( TraceLog.isTracing )
                { TraceLog.trace( TraceLogger.TYPE_DEBUG, "set 1 = " + String.valueOf( MPTID ) ); }
            resultSet = pstmt.executeQuery(); // not closed here: handed to the caller in the JdbcResource
        }
        finally
        {
            if ( resultSet == null )
                pstmt.close();
        }
        return new JdbcResource( pstmt, resultSet );
    }

    /**
     * openFetchByMPTIDATID
     * <br/>
     * @param  dbCtx
     * @param  MPTID
     * @param  sourceATID
     * @return 
     * @exception SQLException
     */
    static final JdbcResource
        openFetchByMPTIDATID( DatabaseContext dbCtx, MPTID MPTID, ATID sourceATID )
    throws SQLException
    {
        Assert.precondition( dbCtx.getConnection() != null, "database connection != null" ); 
        short dbSystem = dbCtx.getDbSystem().getDbSystem();
        String dbSchemaPrefix = dbCtx.getDatabaseSchemaPrefix();
        
        String strStmt = null;
        // Slot 5 of the cache holds the cursor query filtered by both MPTID and SOURCE_ATID.
        int strStmtIndex = 5;
        SQLStatement strStmtSql = _statements[strStmtIndex];
        if ( strStmtSql != null && strStmtSql.check( dbSystem, dbSchemaPrefix ) )
        {
            // reuse cached statement string
            strStmt = strStmtSql.getStatement();
        }
        else
        {
            // composite statement 
            if (dbSystem == DbSystem.DBSYSTEM_DB2V7ZOS) {
                strStmt = 
                    "SELECT" +
                        " CGTID, SOURCE_ATID, MPTID, SOURCE_PTID, RELATIONSHIP" +
                    " FROM " + dbSchemaPrefix + "CHANGE_GROUP_IMPACT_TEMPLATE_T " +
                    "WHERE (MPTID = ?) AND (SOURCE_ATID = ?) ";
            }
            else {
                if (dbSystem == DbSystem.DBSYSTEM_MSSQL2000) {
                    strStmt = 
                        "SELECT" +
                            " CGTID, SOURCE_ATID, MPTID, SOURCE_PTID, RELATIONSHIP" +
                        " FROM " + dbSchemaPrefix + "CHANGE_GROUP_IMPACT_TEMPLATE_T " +" WITH (ROWLOCK) "+
                        "WHERE (MPTID = ?) AND (SOURCE_ATID = ?) ";
                }
                else {
                    if (DbHelper.isDbSystemOracle(dbSystem)) { 
                        strStmt = 
                            "SELECT" +
                                " CGTID, SOURCE_ATID, MPTID, SOURCE_PTID, RELATIONSHIP" +
                            " FROM " + dbSchemaPrefix + "CHANGE_GROUP_IMPACT_TEMPLATE_T " +
                            "WHERE (MPTID = HEXTORAW(?)) AND (SOURCE_ATID = HEXTORAW(?)) ";
                    }
                    else {                       
                        strStmt = 
                            "SELECT" +
                                " CGTID, SOURCE_ATID, MPTID, SOURCE_PTID, RELATIONSHIP" +
                            " FROM " + dbSchemaPrefix + "CHANGE_GROUP_IMPACT_TEMPLATE_T " +
                            "WHERE (MPTID = ?) AND (SOURCE_ATID = ?) ";
                    }
                }
            }    
            // cache statement string
            _statements[strStmtIndex] =
                new SQLStatement( strStmt, dbSystem, dbSchemaPrefix );
        }
        
        // trace
        if ( TraceLog.isTracing )
            { TraceLog.trace( TraceLogger.TYPE_DEBUG, strStmt );}

        TomPreparedStatement pstmt = TomPreparedStatement.prepare( dbCtx, strStmt );
        ResultSet resultSet = null;

        try
        {
            // Parameter order must follow the WHERE clause: MPTID is parameter 1 and SOURCE_ATID
            // is parameter 2, also in the Oracle HEXTORAW form.
            pstmt.setStmtBinary( 1, MPTID );
            if ( TraceLog.isTracing )
                { TraceLog.trace( TraceLogger.TYPE_DEBUG, "set 1 = " + String.valueOf( MPTID ) ); }
            pstmt.setStmtBinary( 2, sourceATID );
            if ( TraceLog.isTracing )
                { TraceLog.trace( TraceLogger.TYPE_DEBUG, "set 2 = " + String.valueOf( sourceATID ) ); }
            resultSet = pstmt.executeQuery(); // not closed here: handed to the caller in the JdbcResource
        }
        finally
        {
            if ( resultSet == null )
                pstmt.close();
        }
        return new JdbcResource( pstmt, resultSet );
    }

    /**
     * deleteDbByMPTID
     * <br/>
     * @param  tom
     * @param  MPTID
     * @return
     * @exception SQLException
     */
    static final int
        deleteDbByMPTID( Tom tom, MPTID MPTID )
    throws SQLException
    {
        int rows = 0;
        
        Assert.precondition( tom.getConnection() != null, "database connection != null" ); 
        short dbSystem = tom.getDbSystem().getDbSystem();
        String dbSchemaPrefix = tom.getDatabaseSchemaPrefix();
        
        String strStmt = null;
        // Slot 6 of the cache holds the bulk delete by MPTID, which can remove any number of rows.
        int strStmtIndex = 6;
        SQLStatement strStmtSql = _statements[strStmtIndex];
        if ( strStmtSql != null && strStmtSql.check( dbSystem, dbSchemaPrefix ) )
        {
            // reuse cached statement string
            strStmt = strStmtSql.getStatement();
        }
        else
        {
            // composite statement 
            if (dbSystem == DbSystem.DBSYSTEM_DB2V7ZOS) {
                strStmt = 
                    "DELETE FROM " + dbSchemaPrefix + "CHANGE_GROUP_IMPACT_TEMPLATE_T  " + 
                    "WHERE (MPTID = ?) ";
            }
            else {
                if (dbSystem == DbSystem.DBSYSTEM_MSSQL2000) {
                    strStmt = 
                        "DELETE FROM " + dbSchemaPrefix + "CHANGE_GROUP_IMPACT_TEMPLATE_T " +" WITH (ROWLOCK) "+ 
                        "WHERE (MPTID = ?) ";
                }
                else { 
                    if (DbHelper.isDbSystemOracle(dbSystem)) { 
                        strStmt = 
                            "DELETE FROM " + dbSchemaPrefix + "CHANGE_GROUP_IMPACT_TEMPLATE_T  " + 
                            "WHERE (MPTID = HEXTORAW(?)) ";
                    }
                    else {
                        strStmt = 
                            "DELETE FROM " + dbSchemaPrefix + "CHANGE_GROUP_IMPACT_TEMPLATE_T  " + 
                            "WHERE (MPTID = ?) ";
                    }
                }
            }    
            // cache statement string
            _statements[strStmtIndex] =
                new SQLStatement( strStmt, dbSystem, dbSchemaPrefix );
        }
        
        // trace
        if ( TraceLog.isTracing )
            { TraceLog.trace( TraceLogger.TYPE_DEBUG, strStmt ); }

        // Unlike the DatabaseContext methods above, this delete receives a Tom, which supplies the
        // connection, system and prefix and is told about the change below.
        TomPreparedStatement pstmt = TomPreparedStatement.prepare( tom, strStmt );
        pstmt.setStmtBinary( 1, MPTID );
        if ( TraceLog.isTracing )
            { TraceLog.trace( TraceLogger.TYPE_DEBUG, "set 1 = " + String.valueOf( MPTID ) ); }
        // The update count is every row whose MPTID matches; 0 when none do.
        rows = pstmt.executeUpdate( true );
        // The Tom is notified only when something was actually removed, so a delete that matches
        // nothing records no pending change.
        if ( rows > 0 )
        {
            tom.notifyUncommittedUpdates();
        }

        // trace
        if ( TraceLog.isTracing )
            { TraceLog.trace( TraceLogger.TYPE_DEBUG, Integer.toString( rows ) ); }
        return rows;
    } // deleteDbByMPTID

    /**
     * deleteDbBySourcePTID
     * <br/>
     * @param  tom
     * @param  sourcePTID
     * @return
     * @exception SQLException
     */
    static final int
        deleteDbBySourcePTID( Tom tom, PTID sourcePTID )
    throws SQLException
    {
        int rows = 0;
        
        Assert.precondition( tom.getConnection() != null, "database connection != null" ); 
        short dbSystem = tom.getDbSystem().getDbSystem();
        String dbSchemaPrefix = tom.getDatabaseSchemaPrefix();
        
        String strStmt = null;
        // Slot 7 of the cache holds the bulk delete by SOURCE_PTID, the last of the eight slots.
        int strStmtIndex = 7;
        SQLStatement strStmtSql = _statements[strStmtIndex];
        if ( strStmtSql != null && strStmtSql.check( dbSystem, dbSchemaPrefix ) )
        {
            // reuse cached statement string
            strStmt = strStmtSql.getStatement();
        }
        else
        {
            // composite statement 
            if (dbSystem == DbSystem.DBSYSTEM_DB2V7ZOS) {
                strStmt = 
                    "DELETE FROM " + dbSchemaPrefix + "CHANGE_GROUP_IMPACT_TEMPLATE_T  " + 
                    "WHERE (SOURCE_PTID = ?) ";
            }
            else {
                if (dbSystem == DbSystem.DBSYSTEM_MSSQL2000) {
                    strStmt = 
                        "DELETE FROM " + dbSchemaPrefix + "CHANGE_GROUP_IMPACT_TEMPLATE_T " +" WITH (ROWLOCK) "+ 
                        "WHERE (SOURCE_PTID = ?) ";
                }
                else {
                    if (DbHelper.isDbSystemOracle(dbSystem)) { 
                        strStmt = 
                            "DELETE FROM " + dbSchemaPrefix + "CHANGE_GROUP_IMPACT_TEMPLATE_T  " + 
                            "WHERE (SOURCE_PTID = HEXTORAW(?)) ";
                    }   
                    else {                       
                        strStmt = 
                            "DELETE FROM " + dbSchemaPrefix + "CHANGE_GROUP_IMPACT_TEMPLATE_T  " +
                            "WHERE (SOURCE_PTID = ?) "; 
                    }          
                }
            }    
            // cache statement string
            _statements[strStmtIndex] =
                new SQLStatement( strStmt, dbSystem, dbSchemaPrefix );
        }
        
        // trace
        if ( TraceLog.isTracing )
            { TraceLog.trace( TraceLogger.TYPE_DEBUG, strStmt ); }

        // Follows the same steps as deleteDbByMPTID, with SOURCE_PTID as the only bound parameter.
        TomPreparedStatement pstmt = TomPreparedStatement.prepare( tom, strStmt );
        pstmt.setStmtBinary( 1, sourcePTID );
        if ( TraceLog.isTracing )
            { TraceLog.trace( TraceLogger.TYPE_DEBUG, "set 1 = " + String.valueOf( sourcePTID ) ); }
        rows = pstmt.executeUpdate( true );
        // As in deleteDbByMPTID, notification happens only for a nonzero row count.
        if ( rows > 0 )
        {
            tom.notifyUncommittedUpdates();
        }

        // trace
        if ( TraceLog.isTracing )
            { TraceLog.trace( TraceLogger.TYPE_DEBUG, Integer.toString( rows ) ); }
        return rows;
    } // deleteDbBySourcePTID


    //=============================== DbEntityAccessInterface ========================
    /**
     * getSelectPKStmt
     */
    public final String getSelectPKStmt( DatabaseContext dbCtx )
    {
        // The unfiltered key listing is always ordered by the two key columns.
        return getSelectPKStmtWithConditionOrdered(dbCtx, null, true);
    }
    
    /**
     * getPrimaryKeys
     */
    public final List<ChangeGroupImpactTemplatePrimKey> getPrimaryKeys( DatabaseContext dbCtx, ResultSet resultSet )
    throws SQLException
    {
        // An empty result set yields an empty list, never null.
        List<ChangeGroupImpactTemplatePrimKey> pks = new ArrayList<ChangeGroupImpactTemplatePrimKey>();
        ChangeGroupImpactTemplatePrimKey pk = null;
        
        // Every remaining row is turned into one key object, so the result set is exhausted when
        // this returns.
        while ( resultSet.next() )        
        {
            pk = new ChangeGroupImpactTemplatePrimKey();
            // Positions 1 and 2 assume the result set has CGTID then SOURCE_ATID first, the column
            // order produced by getSelectPKStmtWithConditionOrdered.
            int position = 1;
            // CGTID
            pk._idCGTID = (CGTID) DbAccBase.getBaseId(resultSet, position, dbCtx.getDbSystem().getDbSystem() );
            position++;
            // SOURCE_ATID
            pk._idSourceATID = (ATID) DbAccBase.getBaseId(resultSet, position, dbCtx.getDbSystem().getDbSystem() );

            // Duplicate rows in the result set would produce duplicate keys in the list; nothing
            // here removes them.
            pks.add(pk);
        }  
        return pks;
    }

    
    /**
     * newTomObjectBase
     */
    public final TomObjectBase newTomObjectBase( DatabaseContext dbCtx, TomObjectPkBase pk )
    throws SQLException
    {
        // The key passed in must be a ChangeGroupImpactTemplatePrimKey, or the cast throws
        // ClassCastException.
        ChangeGroupImpactTemplate tomObj = new ChangeGroupImpactTemplate( (ChangeGroupImpactTemplatePrimKey) pk, false, true );
        // Uses the default committed-read select, so the new object is filled from the stored row.
        boolean isSelect = select( dbCtx, tomObj._pk, tomObj );
        
        // A key with no row in the table yields null instead of an empty object.
        if (isSelect) 
        {
            return tomObj;
        }
        else 
        {
            return null;
        }
    }

    /**
     * getSelectPKStmtWithCondition
     */
    public final String getSelectPKStmtWithCondition( DatabaseContext dbCtx, String condition )
    {
        // Filtered key listings are always ordered as well.
        return getSelectPKStmtWithConditionOrdered(dbCtx, condition, true);
    }

    /**
     * Builds the key-listing query that getPrimaryKeys reads; for example condition "MPTID = ?"
     * with ordered true gives SELECT CGTID, SOURCE_ATID FROM prefix plus
     * CHANGE_GROUP_IMPACT_TEMPLATE_T WHERE (MPTID = ?) ORDER BY CGTID, SOURCE_ATID.
     */
    public final String getSelectPKStmtWithConditionOrdered( DatabaseContext dbCtx, String condition, boolean ordered )
    {
        short dbSystem = dbCtx.getDbSystem().getDbSystem();
        // The condition is inserted verbatim inside parentheses, so any placeholders it contains
        // must be bound by the caller; a null condition leaves out the WHERE clause entirely.
        String where = (condition != null) ? " WHERE (" + condition + ")" : "";
        // With ordered false both order suffixes are empty, so the rows come back in whatever
        // order the database chooses.
        String order = ordered ? " ORDER BY CGTID, SOURCE_ATID" : "";
        String orderZ = ordered ? " ORDER BY CGTID, SOURCE_ATID" : "";
        
        String selectStmt =
             "SELECT " + "CGTID, SOURCE_ATID" +
             " FROM " + dbCtx.getDatabaseSchemaPrefix() + "CHANGE_GROUP_IMPACT_TEMPLATE_T" + where + order;
        // On DB2 V7 for z/OS the text is rebuilt from the orderZ suffix; nothing else in the
        // statement differs.
        if (dbSystem == DbSystem.DBSYSTEM_DB2V7ZOS) {
            selectStmt =
                 "SELECT " + "CGTID, SOURCE_ATID" +
                 " FROM " + dbCtx.getDatabaseSchemaPrefix() + "CHANGE_GROUP_IMPACT_TEMPLATE_T" + where + orderZ;
        }
        
        return selectStmt;
    }
    
    /**
     * Builds a delete for all rows matching condition; a null condition gives an unrestricted
     * DELETE FROM that empties the table.
     */
    public final String getDeleteStmtWithCondition(DatabaseContext dbCtx, String condition)
    {
        short dbSystem = dbCtx.getDbSystem().getDbSystem();
        // As in the key listing, the condition text is wrapped in parentheses and inserted
        // verbatim.
        String where = (condition != null) ? " WHERE (" + condition + ")" : "";
        
        String selectStmt =
             "DELETE FROM " + dbCtx.getDatabaseSchemaPrefix() + "CHANGE_GROUP_IMPACT_TEMPLATE_T" + where;
        if (dbSystem == DbSystem.DBSYSTEM_DB2V7ZOS) {
            selectStmt =
                 "DELETE FROM " + dbCtx.getDatabaseSchemaPrefix() + "CHANGE_GROUP_IMPACT_TEMPLATE_T" + where;
        }
        
        return selectStmt;
    }

    
    /**
     * Foreign keys of this table, keyed by the name of the referenced entity; both maps are filled
     * once when the class loads and are shared by all callers.
     */
    private static final Map<String, ForeignKey> foreignKeys = new HashMap<String, ForeignKey>();
    static {
      // The single entry links the MPTID column to the MigrationPlanTemplate entity.
      foreignKeys.put("MigrationPlanTemplate", new ForeignKeyImpl("MigrationPlanTemplate", new String[]{"MPTID"}, new short[]{2}));
    }  
    /**
     * A separate map for DB2 V7 for z/OS, which getForeignKeys and getForeignKey return for that
     * system; it holds the same single entry.
     */
    private static final Map<String, ForeignKey> foreignKeysDB2zV7 = new HashMap<String, ForeignKey>();
    static {
      foreignKeysDB2zV7.put("MigrationPlanTemplate", new ForeignKeyImpl("MigrationPlanTemplate", new String[]{"MPTID"}, new short[]{2}));    
    }
    
    /**
     * getForeignKeys
     * <br/>
     * @param dbSystem
     * @return foreign keys of the entity
     */
    public final Map<String, ForeignKey> getForeignKeys(short dbSystem)
    {
        // The static map itself is returned, so callers see and share the same instance for every
        // call.
        if (dbSystem == DbSystem.DBSYSTEM_DB2V7ZOS) {
            return foreignKeysDB2zV7;
        }
        else {
            return foreignKeys;
        }
    }

    /**
     * getForeignKey
     * <br/>
     * @param foreignEntity
     * @return  foreign key or null
     */
    public final ForeignKey getForeignKey(DatabaseContext dbCtx, String foreignEntity)
    {
        // An entity name with no entry yields null, as Map.get does for a missing key.
        if (dbCtx.getDbSystem().getDbSystem() == DbSystem.DBSYSTEM_DB2V7ZOS) {
            return foreignKeysDB2zV7.get(foreignEntity);
        }
        else {
        return foreignKeys.get(foreignEntity);
        }
    }

      
    /**
     * deleteByPrimaryKey
     * <br/>
     * @param dbCtx
     * @param pk
     * @return Number of deleted rows.
     * @throws SQLException
     */
    public final int deleteByPrimaryKey(DatabaseContext dbCtx, TomObjectPkBase pk) 
      throws SQLException 
    {
        // The key must be a ChangeGroupImpactTemplatePrimKey; the result is the row count from
        // delete, 0 or 1.
        return delete(dbCtx, (ChangeGroupImpactTemplatePrimKey) pk);
    }
    
    // cached statement strings, one slot per statement kind
    private static final SQLStatement[] _statements = new SQLStatement[8];

} // DbAccChangeGroupImpactTemplate
