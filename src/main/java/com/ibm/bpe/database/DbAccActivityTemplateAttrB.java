/*
 * Maps rows of the activity template attribute table to ActivityTemplateAttrB objects and back
 * through JDBC. It offers insert, delete by key or by PTID, a single-row select, and cursor-style
 * fetches by PTID, by PTID plus display id, or by ATID. Each statement method picks SQL text for
 * the current database system and caches it in a fixed slot of the shared _statements array. The
 * variants are a shorter table name for DBSYSTEM_DB2V7ZOS, ROWLOCK hints for DBSYSTEM_MSSQL2000
 * and HEXTORAW around id markers for Oracle systems, where a method defines them. Reads go through
 * resultToMember and inserts through memberToStatement, both tied to the column order ATID,
 * ATTR_KEY, ATTR_VALUE, PTID, DISPLAY_ID_EXT. The public instance methods serve
 * DbEntityAccessInterface: they build primary-key and conditional delete statements and expose the
 * one foreign key to ProcessTemplateB.
 */
package com.ibm.bpe.database;

import com.ibm.bpe.api.ATID;
import com.ibm.bpe.api.PTID;
import com.ibm.bpe.util.Assert;
import com.ibm.bpe.util.TraceLog;
import com.ibm.bpe.util.TraceLogger;

import java.sql.Connection;
import java.sql.ResultSet;
import java.sql.SQLException;
import java.sql.Types;
import java.util.ArrayList;
import java.util.HashMap;
import java.util.List;
import java.util.Map;

/**
 * Activity Template Attributes
 * 
 * data access for table ACTIVITY_TEMPLATE_ATTR_B
 *
 */
class DbAccActivityTemplateAttrB implements DbEntityAccessInterface<ActivityTemplateAttrBPrimKey>
{
    public static final String COPYRIGHT = "\n\n(C) Copyright IBM Corporation 2001, 2011.\n\n";

    /**
     * Initialize bean with members read from ResultSet.
     * 
     */
    private static final boolean resultToMember(final DbSystem dbSystem, final ResultSet resultSet, final ActivityTemplateAttrB o) throws SQLException {
      // Reads at most one row: it advances the cursor once and, only if a row is there, fills the
      // key and data fields of o from columns 1 to 5, in the order every SELECT here lists them. A
      // false return leaves o untouched, which is how select reports not found and fetch reports
      // the end of the rows.
      boolean bFound = resultSet.next();
      if (bFound) {
            byte[] ATIDJdbc = DbAccBase.readResultBinary(dbSystem.getDbSystem(), resultSet, 1);
            // The ATID bytes, read with the db system code passed along, are turned into an id
            // object by BaseId.newId and cast to ATID.
            o._pk._idATID = (ATID) BaseId.newId( ATIDJdbc );
        if (TraceLog.isTracing) TraceLog.trace(TraceLogger.TYPE_DEBUG, String.valueOf( o._pk._idATID ) );
            o._pk._strAttrKey = resultSet.getString(2);
        if (TraceLog.isTracing) TraceLog.trace(TraceLogger.TYPE_DEBUG, String.valueOf( o._pk._strAttrKey ) );
            o._strAttrValue = resultSet.getString(3);
            // Sets the field to null explicitly when the column was SQL NULL; ATTR_VALUE and
            // DISPLAY_ID_EXT are the two text columns treated as nullable, while the ids are read
            // without such a check.
            if (resultSet.wasNull()) { o._strAttrValue = null; }
            byte[] PTIDJdbc = DbAccBase.readResultBinary(dbSystem.getDbSystem(), resultSet, 4);
            o._idPTID = (PTID) BaseId.newId( PTIDJdbc );
            o._strDisplayIdExt = resultSet.getString(5);
            if (resultSet.wasNull()) { o._strDisplayIdExt = null; }
      }
      return bFound;
    }

    /**
     * Bind statement with member values.
     * 
     */
    private static final void memberToStatement(final DbSystem dbSystem, final ActivityTemplateAttrB t, final TomPreparedStatement pstmt) throws SQLException {
            // Parameter positions 1 to 5 must match the column list in the INSERT text from
            // newInsertStatement. Both ids are bound as byte arrays from toByteArray, so ATID and
            // PTID must be set on t before binding.
            pstmt.setStmtBinary(1, t._pk._idATID.toByteArray());
            pstmt.setString(2, t._pk._strAttrKey);
            // Null text values are bound with setNull typed as VARCHAR instead of going through
            // setString.
            if (t._strAttrValue == null) { pstmt.setNull(3, Types.VARCHAR); }
            else {
                pstmt.setString(3, t._strAttrValue);
            }
            pstmt.setStmtBinary(4, t._idPTID.toByteArray());
            if (t._strDisplayIdExt == null) { pstmt.setNull(5, Types.VARCHAR); }
            else {
                pstmt.setString(5, t._strDisplayIdExt);
            }
    }

    //
    // INSERT
    //

    /**
     *  Get prepared statement object for insert.
     * 
     */
    static final TomPreparedStatement newInsertStatement(final DatabaseContext dbCtx) throws SQLException {
        Connection connection = dbCtx.getConnection();
        // The connection itself is not used below, but a missing connection is rejected before any
        // SQL is built.
        Assert.precondition(connection != null, "database connection != null");

        DbSystem dbSystem = dbCtx.getDbSystem();
        String databaseSchemaPrefix = dbCtx.getDatabaseSchemaPrefix();

        final String strStmt;
        int strStmtIndex = 0;
        // Slot 0 of _statements holds the insert text. It is reused when the cached SQLStatement
        // passes check for the current db system and schema prefix; otherwise the text is rebuilt
        // and the slot overwritten.
        SQLStatement strStmtSql = _statements[ strStmtIndex ];
        if (strStmtSql != null && strStmtSql.check( dbSystem.getDbSystem(), databaseSchemaPrefix )) {
            strStmt = strStmtSql.getStatement();
        } else {
            // Only DBSYSTEM_DB2V7ZOS uses the shortened table name ACT_TEMPL_ATTR_B_T. Every other
            // system, including MSSQL and Oracle, inserts into ACTIVITY_TEMPLATE_ATTR_B_T with
            // five plain markers.
            if (dbSystem.getDbSystem() == DbSystem.DBSYSTEM_DB2V7ZOS) {
                strStmt = "INSERT INTO " + databaseSchemaPrefix + "ACT_TEMPL_ATTR_B_T (" +
                     "ATID, " +
                     "ATTR_KEY, " +
                     "ATTR_VALUE, " +
                     "PTID, " +
                     "DISPLAY_ID_EXT" +
                    " ) VALUES ( " +
                    "?, " +
                    "?, " +
                    "?, " +
                    "?, " +
                    "?)";
            } else {
                strStmt = "INSERT INTO " + databaseSchemaPrefix + "ACTIVITY_TEMPLATE_ATTR_B_T (" +
                     "ATID, " +
                     "ATTR_KEY, " +
                     "ATTR_VALUE, " +
                     "PTID, " +
                     "DISPLAY_ID_EXT" +
                    " ) VALUES ( " +
                    "?, " +
                    "?, " +
                    "?, " +
                    "?, " +
                    "?)";
            }
            _statements[ strStmtIndex ] = new SQLStatement( strStmt, dbSystem.getDbSystem(), databaseSchemaPrefix );
        }

        if (TraceLog.isTracing) TraceLog.trace(TraceLogger.TYPE_DEBUG, strStmt );

        // Only prepares the statement. Binding is left to setParametersForInsertStmt and execution
        // to the caller.
        return TomPreparedStatement.prepare(dbCtx, strStmt);
    }
    /**
     * Assign values to statement.
     * 
     */
    static final void setParametersForInsertStmt(final DatabaseContext dbCtx, final ActivityTemplateAttrB t, final TomPreparedStatement pstmt ) throws SQLException {
        if (TraceLog.isTracing) TraceLog.trace(TraceLogger.TYPE_DEBUG, t.traceString());

        // Binding uses the same positional layout as the insert text; nothing is executed here.
        memberToStatement(dbCtx.getDbSystem(), t, pstmt );
    }

    //
    // DELETE
    //

    
    /**
     * Delete bean represented by argument passed by using it as key
     * for table ACTIVITY_TEMPLATE_ATTR_B.
     * 
     */
    static final int delete(final DatabaseContext dbCtx, final ActivityTemplateAttrBPrimKey pk) 
        throws SQLException
    {
        final Connection con = dbCtx.getConnection();
        Assert.precondition(con != null, "database connection != null");
        
        // The numeric system code is read once and used both to choose the SQL text and to
        // validate the cached statement.
        final short dbSystem = dbCtx.getDbSystem().getDbSystem();
        final String databaseSchemaPrefix = dbCtx.getDatabaseSchemaPrefix();

        final String strStmt;
        // Slot 1 caches the delete-by-key text.
        int strStmtIndex = 1;
        SQLStatement strStmtSql = _statements[ strStmtIndex ];
        if (strStmtSql != null && strStmtSql.check( dbSystem, databaseSchemaPrefix )) {
            strStmt = strStmtSql.getStatement();
        } else {
            if (dbSystem == DbSystem.DBSYSTEM_DB2V7ZOS) {
                strStmt = "DELETE FROM " + databaseSchemaPrefix + "ACT_TEMPL_ATTR_B_T " +
                    "WHERE (ATID = ?) AND "+
                    "(ATTR_KEY = ?)";
            } else if (dbSystem == DbSystem.DBSYSTEM_MSSQL2000) {
                strStmt = "DELETE FROM " + databaseSchemaPrefix + "ACTIVITY_TEMPLATE_ATTR_B_T WITH (ROWLOCK) " +
                    "WHERE (ATID = ?) AND "+
                    "(ATTR_KEY = ?)";
            } else if (DbHelper.isDbSystemOracle(dbSystem)) {
                strStmt = "DELETE FROM " + databaseSchemaPrefix + "ACTIVITY_TEMPLATE_ATTR_B_T " +
                    "WHERE (ATID = HEXTORAW(?)) AND "+
                    "(ATTR_KEY = ?)";
            } else {
                strStmt = "DELETE FROM " + databaseSchemaPrefix + "ACTIVITY_TEMPLATE_ATTR_B_T " +
                    "WHERE (ATID = ?) AND "+
                    "(ATTR_KEY = ?)";
            }
            _statements[ strStmtIndex ] = new SQLStatement( strStmt, dbSystem, databaseSchemaPrefix );
        }
        
        if (TraceLog.isTracing) TraceLog.trace(TraceLogger.TYPE_DEBUG, strStmt);
        if (TraceLog.isTracing) TraceLog.trace(TraceLogger.TYPE_DEBUG, pk.traceString() );
        TomPreparedStatement pstmt = TomPreparedStatement.prepare(dbCtx, strStmt);
            // Both key parts are bound, so only rows matching ATID and ATTR_KEY together are
            // removed. The returned count is 0 when no row matched, and no uncommitted-update
            // notification is made here.
            pstmt.setStmtBinary(1, pk._idATID.toByteArray());
            pstmt.setString(2, pk._strAttrKey);
            int rows = pstmt.executeUpdate( true );
            if (TraceLog.isTracing) TraceLog.trace(TraceLogger.TYPE_DEBUG, Integer.toString(rows));
            return rows;
    }

    
    //
    // SELECT
    //

    /**   
     *  import attributes from result set
     */
    static final boolean fetch(final DbSystem dbSystem, final JdbcResource resource, final ActivityTemplateAttrB tomObject) throws SQLException
    {
        // read in data from result set
        return resultToMember(dbSystem, resource.getResultSet(), tomObject);
    }

    static final boolean select(final DatabaseContext dbCtx, final ActivityTemplateAttrBPrimKey pk, final ActivityTemplateAttrB t) throws SQLException {
        // Defaults to a normal read by passing readUncommitted as false.
        return select( dbCtx, pk, t, false );
    }

    /**
     * Read bean from database, the primary key is already set.
     * 
     */
    static final boolean select(final DatabaseContext dbCtx, final ActivityTemplateAttrBPrimKey pk, final ActivityTemplateAttrB t, final boolean readUncommitted ) throws SQLException {
        Assert.precondition(dbCtx.getConnection() != null, "database connection != null");

        final short dbSystem = dbCtx.getDbSystem().getDbSystem();
        final String databaseSchemaPrefix = dbCtx.getDatabaseSchemaPrefix();

        String strStmt;
        // Slot 2 caches the select-by-key text.
        int strStmtIndex = 2;
        SQLStatement strStmtSql = _statements[ strStmtIndex ];
        if (strStmtSql != null && strStmtSql.check( dbSystem, databaseSchemaPrefix )) {
            strStmt = strStmtSql.getStatement();
        } else {
            if (dbSystem == DbSystem.DBSYSTEM_DB2V7ZOS) {
                strStmt = "SELECT " +
                    "ATID, " +
                    "ATTR_KEY, " +
                    "ATTR_VALUE, " +
                    "PTID, " +
                    "DISPLAY_ID_EXT" +
                    " FROM " + databaseSchemaPrefix + "ACT_TEMPL_ATTR_B_T " +
                    "WHERE (ATID = ?) AND "+
                    "(ATTR_KEY = ?)";
            } else if (dbSystem == DbSystem.DBSYSTEM_MSSQL2000) {
                strStmt = "SELECT " +
                    "ATID, " +
                    "ATTR_KEY, " +
                    "ATTR_VALUE, " +
                    "PTID, " +
                    "DISPLAY_ID_EXT" +
                    " FROM " + databaseSchemaPrefix + "ACTIVITY_TEMPLATE_ATTR_B_T WITH (ROWLOCK) " +
                    "WHERE (ATID = ?) AND "+
                    "(ATTR_KEY = ?)";
            } else if (DbHelper.isDbSystemOracle(dbSystem)) {
                strStmt = "SELECT " +
                    "ATID, " +
                    "ATTR_KEY, " +
                    "ATTR_VALUE, " +
                    "PTID, " +
                    "DISPLAY_ID_EXT" +
                    " FROM " + databaseSchemaPrefix + "ACTIVITY_TEMPLATE_ATTR_B_T " +
                    "WHERE (ATID = HEXTORAW(?)) AND "+
                    "(ATTR_KEY = ?)";
            } else {
                strStmt = "SELECT " +
                    "ATID, " +
                    "ATTR_KEY, " +
                    "ATTR_VALUE, " +
                    "PTID, " +
                    "DISPLAY_ID_EXT" +
                    " FROM " + databaseSchemaPrefix + "ACTIVITY_TEMPLATE_ATTR_B_T " +
                    "WHERE (ATID = ?) AND "+
                    "(ATTR_KEY = ?)";
            }
            _statements[ strStmtIndex ] = new SQLStatement( strStmt, dbSystem, databaseSchemaPrefix );
        }
        // read uncommitted on DB2
        if ( readUncommitted && dbCtx.getDbSystem().isDb2() ) {
            // The suffix is added after the cache write, so slot 2 keeps the text without it and
            // each read-uncommitted call appends it again. For example, a DB2 call with
            // readUncommitted true ends in "(ATTR_KEY = ?) WITH UR", while other systems ignore
            // the flag.
            strStmt += " WITH UR";
        }
        TomPreparedStatement pstmt = null;
        ResultSet resultSet = null;
        if (TraceLog.isTracing) TraceLog.trace(TraceLogger.TYPE_DEBUG, strStmt );
        boolean      bResultFound;
        try {
            // Statement and result set are closed in the finally block on success and on failure,
            // so, unlike the openFetch methods, nothing stays open once select returns.
            pstmt = TomPreparedStatement.prepare(dbCtx, strStmt);
              pstmt.setStmtBinary(1, pk._idATID.toByteArray());
                  if (TraceLog.isTracing) TraceLog.trace(TraceLogger.TYPE_DEBUG, "set 1 = " + (String.valueOf( pk._idATID ) ) );
              pstmt.setString(2, pk._strAttrKey);
                  if (TraceLog.isTracing) TraceLog.trace(TraceLogger.TYPE_DEBUG, "set 2 = " + (String.valueOf( pk._strAttrKey ) ) );
            resultSet = pstmt.executeQuery();
            // Only the first matching row is copied into t, and whether one was found becomes the
            // method's result.
            bResultFound = resultToMember(dbCtx.getDbSystem(), resultSet, t);
        } finally {
            // close resources
            JdbcResource.close(pstmt, resultSet);
        }
        return bResultFound;
    }

    
    //
    // Selection of object boundaries / set of values
    //

    /**
     *    Query by PTID
     * 
     */
    static final JdbcResource openFetchByPTID(final DatabaseContext dbCtx, final PTID PTID)
        throws SQLException
    {
        Assert.precondition(dbCtx.getConnection() != null, "database connection != null");
        
        final short dbSystem = dbCtx.getDbSystem().getDbSystem();
        final String databaseSchemaPrefix = dbCtx.getDatabaseSchemaPrefix();

        String strStmt;
        // Slot 3 caches the fetch-by-PTID text; the MSSQL variant places its ROWLOCK hint after
        // the table name.
        int strStmtIndex = 3;
        SQLStatement strStmtSql = _statements[ strStmtIndex ];
        if (strStmtSql != null && strStmtSql.check( dbSystem, databaseSchemaPrefix )) {
            strStmt = strStmtSql.getStatement();
        } else {
            if (dbSystem == DbSystem.DBSYSTEM_DB2V7ZOS) {
                strStmt = "SELECT " +
                    "ATID, " +
                    "ATTR_KEY, " +
                    "ATTR_VALUE, " +
                    "PTID, " +
                    "DISPLAY_ID_EXT" +
                    " FROM " + databaseSchemaPrefix + "ACT_TEMPL_ATTR_B_T " +
                    "WHERE (PTID = ?) ";
            } else if (dbSystem == DbSystem.DBSYSTEM_MSSQL2000) {
                strStmt = "SELECT " +
                    "ATID, " +
                    "ATTR_KEY, " +
                    "ATTR_VALUE, " +
                    "PTID, " +
                    "DISPLAY_ID_EXT" +
                    " FROM " + databaseSchemaPrefix + "ACTIVITY_TEMPLATE_ATTR_B_T " +
                    " WITH (ROWLOCK) " +
                    "WHERE (PTID = ?) ";
            } else if (DbHelper.isDbSystemOracle(dbSystem)) {
                strStmt = "SELECT " +
                    "ATID, " +
                    "ATTR_KEY, " +
                    "ATTR_VALUE, " +
                    "PTID, " +
                    "DISPLAY_ID_EXT" +
                    " FROM " + databaseSchemaPrefix + "ACTIVITY_TEMPLATE_ATTR_B_T " +
                    "WHERE (PTID = HEXTORAW(?)) ";
            } else {
                strStmt = "SELECT " +
                    "ATID, " +
                    "ATTR_KEY, " +
                    "ATTR_VALUE, " +
                    "PTID, " +
                    "DISPLAY_ID_EXT" +
                    " FROM " + databaseSchemaPrefix + "ACTIVITY_TEMPLATE_ATTR_B_T " +
                    "WHERE (PTID = ?) ";
            }
            _statements[ strStmtIndex ] = new SQLStatement( strStmt, dbSystem, databaseSchemaPrefix );
        }

        if (TraceLog.isTracing) TraceLog.trace(TraceLogger.TYPE_DEBUG, strStmt );
        TomPreparedStatement pstmt = TomPreparedStatement.prepare(dbCtx, strStmt);
        ResultSet resultSet = null;
        try {
            // The PTID object itself goes to setStmtBinary, whereas select and delete bind ids
            // through toByteArray.
            pstmt.setStmtBinary(1, PTID);
            if (TraceLog.isTracing) TraceLog.trace(TraceLogger.TYPE_DEBUG, "set 1 = " + (String.valueOf( PTID ) ) );
            resultSet = pstmt.executeQuery();
        }
        finally {
            // clean up in case of exception
            if (resultSet == null) {
                // The statement is closed only when no result set was obtained, that is when
                // binding or execution threw. On success it stays open inside the returned
                // JdbcResource.
                pstmt.close();
            }
        }
        // The caller gets the open statement and result set and reads the rows through fetch, one
        // row per call, until fetch returns false.
        return new JdbcResource(pstmt, resultSet);
    }

    /**
     *    Query by PTID && DISPLAY_ID_EXT
     * 
     */
    static final JdbcResource openFetchByPTIDdispExt(final DatabaseContext dbCtx, final PTID PTID, final String displayIdExt)
        throws SQLException
    {
        Assert.precondition(dbCtx.getConnection() != null, "database connection != null");

        final short dbSystem = dbCtx.getDbSystem().getDbSystem();
        final String databaseSchemaPrefix = dbCtx.getDatabaseSchemaPrefix();
        
        String strStmt;
        // Slot 4 caches the fetch-by-PTID-and-display-id text.
        int strStmtIndex = 4;
        SQLStatement strStmtSql = _statements[ strStmtIndex ];
        if (strStmtSql != null && strStmtSql.check( dbSystem, databaseSchemaPrefix )) {
            strStmt = strStmtSql.getStatement();
        } else {
            if (dbSystem == DbSystem.DBSYSTEM_DB2V7ZOS) {
                strStmt = "SELECT " +
                    "ATID, " +
                    "ATTR_KEY, " +
                    "ATTR_VALUE, " +
                    "PTID, " +
                    "DISPLAY_ID_EXT" +
                    " FROM " + databaseSchemaPrefix + "ACT_TEMPL_ATTR_B_T " +
                    "WHERE (PTID = ?) AND (DISPLAY_ID_EXT = ?) ";
             } else if (dbSystem == DbSystem.DBSYSTEM_MSSQL2000) {
                strStmt = "SELECT " +
                    "ATID, " +
                    "ATTR_KEY, " +
                    "ATTR_VALUE, " +
                    "PTID, " +
                    "DISPLAY_ID_EXT" +
                    " FROM " + databaseSchemaPrefix + "ACTIVITY_TEMPLATE_ATTR_B_T " +
                    " WITH (ROWLOCK) " +
                    "WHERE (PTID = ?) AND (DISPLAY_ID_EXT = ?) ";
            } else if (DbHelper.isDbSystemOracle(dbSystem)) {
                strStmt = "SELECT " +
                    "ATID, " +
                    "ATTR_KEY, " +
                    "ATTR_VALUE, " +
                    "PTID, " +
                    "DISPLAY_ID_EXT" +
                    " FROM " + databaseSchemaPrefix + "ACTIVITY_TEMPLATE_ATTR_B_T " +
                    "WHERE (PTID = HEXTORAW(?)) AND (DISPLAY_ID_EXT = ?) ";
            } else {
                strStmt = "SELECT " +
                    "ATID, " +
                    "ATTR_KEY, " +
                    "ATTR_VALUE, " +
                    "PTID, " +
                    "DISPLAY_ID_EXT" +
                    " FROM " + databaseSchemaPrefix + "ACTIVITY_TEMPLATE_ATTR_B_T " +
                    "WHERE (PTID = ?) AND (DISPLAY_ID_EXT = ?) ";
            }
            _statements[ strStmtIndex ] = new SQLStatement( strStmt, dbSystem, databaseSchemaPrefix );
        }

        if (TraceLog.isTracing) TraceLog.trace(TraceLogger.TYPE_DEBUG, strStmt );
        TomPreparedStatement pstmt = TomPreparedStatement.prepare(dbCtx, strStmt);
        ResultSet resultSet = null;
        try {
            pstmt.setStmtBinary(1, PTID);
            if (TraceLog.isTracing) TraceLog.trace(TraceLogger.TYPE_DEBUG, "set 1 = " + (String.valueOf( PTID ) ) );
            // displayIdExt must be non-null, because the condition DISPLAY_ID_EXT = ? never
            // matches a NULL column under SQL comparison rules.
            Assert.assertion((displayIdExt!=null), "displayIdExt != null");
            pstmt.setString(2, displayIdExt);
            if (TraceLog.isTracing) TraceLog.trace(TraceLogger.TYPE_DEBUG, "set 2 = " + (String.valueOf( displayIdExt ) ) );
            resultSet = pstmt.executeQuery();
        }
        finally {
            // clean up in case of exception
            if (resultSet == null) {
                pstmt.close();
            }
        }
        return new JdbcResource(pstmt, resultSet);
    }

    /**
     *    Query by ATID
     * 
     */
    static final JdbcResource openFetchByATID(final DatabaseContext dbCtx, final ATID ATID)
        throws SQLException
    {
        Assert.precondition(dbCtx.getConnection() != null, "database connection != null");

        final short dbSystem = dbCtx.getDbSystem().getDbSystem();
        final String databaseSchemaPrefix = dbCtx.getDatabaseSchemaPrefix();
        
        String strStmt;
        // Slot 5 caches the fetch-by-ATID text, which can return several rows, one per attribute
        // key.
        int strStmtIndex = 5;
        SQLStatement strStmtSql = _statements[ strStmtIndex ];
        if (strStmtSql != null && strStmtSql.check( dbSystem, databaseSchemaPrefix )) {
            strStmt = strStmtSql.getStatement();
        } else {
            if (dbSystem == DbSystem.DBSYSTEM_DB2V7ZOS) {
                strStmt = "SELECT " +
                    "ATID, " +
                    "ATTR_KEY, " +
                    "ATTR_VALUE, " +
                    "PTID, " +
                    "DISPLAY_ID_EXT" +
                    " FROM " + databaseSchemaPrefix + "ACT_TEMPL_ATTR_B_T " +
                    "WHERE (ATID = ?) ";
            } else if (dbSystem == DbSystem.DBSYSTEM_MSSQL2000) {
                strStmt = "SELECT " +
                    "ATID, " +
                    "ATTR_KEY, " +
                    "ATTR_VALUE, " +
                    "PTID, " +
                    "DISPLAY_ID_EXT" +
                    " FROM " + databaseSchemaPrefix + "ACTIVITY_TEMPLATE_ATTR_B_T " +
                    " WITH (ROWLOCK) " +
                    "WHERE (ATID = ?) ";
            } else if (DbHelper.isDbSystemOracle(dbSystem)) {
                strStmt = "SELECT " +
                    "ATID, " +
                    "ATTR_KEY, " +
                    "ATTR_VALUE, " +
                    "PTID, " +
                    "DISPLAY_ID_EXT" +
                    " FROM " + databaseSchemaPrefix + "ACTIVITY_TEMPLATE_ATTR_B_T " +
                    "WHERE (ATID = HEXTORAW(?)) ";
            } else {
                strStmt = "SELECT " +
                    "ATID, " +
                    "ATTR_KEY, " +
                    "ATTR_VALUE, " +
                    "PTID, " +
                    "DISPLAY_ID_EXT" +
                    " FROM " + databaseSchemaPrefix + "ACTIVITY_TEMPLATE_ATTR_B_T " +
                    "WHERE (ATID = ?) ";
            }
            _statements[ strStmtIndex ] = new SQLStatement( strStmt, dbSystem, databaseSchemaPrefix );
        }

        if (TraceLog.isTracing) TraceLog.trace(TraceLogger.TYPE_DEBUG, strStmt );
        TomPreparedStatement pstmt = TomPreparedStatement.prepare(dbCtx, strStmt);
        ResultSet resultSet = null;
        try {
            // Binds the ATID object directly, as the PTID fetches do.
            pstmt.setStmtBinary(1, ATID);
            if (TraceLog.isTracing) TraceLog.trace(TraceLogger.TYPE_DEBUG, "set 1 = " + (String.valueOf( ATID ) ) );
            resultSet = pstmt.executeQuery();
        }
        finally {
            // clean up in case of exception
            if (resultSet == null) {
                pstmt.close();
            }
        }
        return new JdbcResource(pstmt, resultSet);
    }

    /**
     *    Delete by PTID
     * 
     */
    static final int deleteDbByPTID(final Tom tom, final PTID PTID)
        throws SQLException
    {
        Assert.precondition(tom.getConnection() != null, "database connection != null");

        final short dbSystem = tom.getDbSystem().getDbSystem();
        final String databaseSchemaPrefix = tom.getDatabaseSchemaPrefix();
        
        String strStmt;
        // Slot 6, the last of the seven slots, caches the delete-by-PTID text.
        int strStmtIndex = 6;
        SQLStatement strStmtSql = _statements[ strStmtIndex ];
        if (strStmtSql != null && strStmtSql.check( dbSystem, databaseSchemaPrefix )) {
            strStmt = strStmtSql.getStatement();
        } else {
            if (dbSystem == DbSystem.DBSYSTEM_DB2V7ZOS) {
                strStmt = "DELETE FROM " + databaseSchemaPrefix + "ACT_TEMPL_ATTR_B_T  WHERE (PTID = ?) ";
            } else if (dbSystem == DbSystem.DBSYSTEM_MSSQL2000) {
                strStmt = "DELETE FROM " + databaseSchemaPrefix + "ACTIVITY_TEMPLATE_ATTR_B_T  WITH (ROWLOCK) WHERE (PTID = ?) ";
            } else if (DbHelper.isDbSystemOracle(dbSystem)) {
                strStmt = "DELETE FROM " + databaseSchemaPrefix + "ACTIVITY_TEMPLATE_ATTR_B_T  WHERE (PTID = HEXTORAW(?)) ";
            } else {
                strStmt = "DELETE FROM " + databaseSchemaPrefix + "ACTIVITY_TEMPLATE_ATTR_B_T  WHERE (PTID = ?) ";
            }
            _statements[ strStmtIndex ] = new SQLStatement( strStmt, dbSystem, databaseSchemaPrefix );
        }

        if (TraceLog.isTracing) TraceLog.trace(TraceLogger.TYPE_DEBUG, strStmt );
        // Takes a Tom instead of a DatabaseContext and hands it to prepare in the same way.
        TomPreparedStatement pstmt = TomPreparedStatement.prepare(tom, strStmt);
        pstmt.setStmtBinary(1, PTID);
        if (TraceLog.isTracing) TraceLog.trace(TraceLogger.TYPE_DEBUG, "set 1 = " + (String.valueOf( PTID ) ) );
        // Removes every attribute row of the given process template in one statement, whatever its
        // ATID or ATTR_KEY.
        int rows = pstmt.executeUpdate( true );
        // The Tom is told about uncommitted updates only when at least one row was deleted;
        // deleting zero rows leaves that state unchanged.
        if (rows > 0) {
            tom.notifyUncommittedUpdates();
        }
        if (TraceLog.isTracing) TraceLog.trace(TraceLogger.TYPE_DEBUG, Integer.toString(rows)); 
        return rows;
    }

// db access interface

    /**
     * Return select string to get the primary key
     */
    public final String getSelectPKStmt(DatabaseContext dbCtx) {
        // Selects the key of every row, with no WHERE clause, ordered by ATID then ATTR_KEY.
        return getSelectPKStmtWithConditionOrdered(dbCtx, null, true);
    }

    /**
     * Read the primary keys from result set and build list of primary keys.
     * 
     * @throws SQLException
     */
    public final List<ActivityTemplateAttrBPrimKey> getPrimaryKeys(DatabaseContext dbCtx, ResultSet resultSet) throws SQLException {
        // Each row adds one new key object, so the list keeps the result set's row order and is
        // empty when there are no rows. Columns 1 and 2 must be ATID and ATTR_KEY, as the
        // getSelectPK statements produce them.
        List<ActivityTemplateAttrBPrimKey> pks = new ArrayList<ActivityTemplateAttrBPrimKey>();
        ActivityTemplateAttrBPrimKey pk = null;
        while (resultSet.next()) {
            pk = new ActivityTemplateAttrBPrimKey();
            // The id is read through DbAccBase.getBaseId with the db system code and cast to ATID.
            pk._idATID = ( ATID ) DbAccBase.getBaseId( resultSet, 1, dbCtx.getDbSystem().getDbSystem() );
            pk._strAttrKey = resultSet.getString( 2 );
            pks.add(pk);
        }
        return pks;
    }
    
    /**
     * Get new instance of TomObjectBase for the given primary key as part of a collection result.
     */
    public final TomObjectBase newTomObjectBase(DatabaseContext dbCtx, TomObjectPkBase pk) throws SQLException {
        // Wraps the given key in a new object and fills it through select. A null result means no
        // row matched the key.
        ActivityTemplateAttrB tomObj = new ActivityTemplateAttrB((ActivityTemplateAttrBPrimKey) pk, false, true);
        if ( select(dbCtx, tomObj._pk, tomObj) ) {
            return tomObj;
        }
        // not found
        return null;
    }
    
    public final String getSelectPKStmtWithCondition(DatabaseContext dbCtx, String condition) {
        // Always ordered, so results come sorted by ATID and ATTR_KEY.
        return getSelectPKStmtWithConditionOrdered(dbCtx, condition, true);
    }

    public final String getSelectPKStmtWithConditionOrdered(DatabaseContext dbCtx, String condition, boolean ordered) {
        final short dbSystem = dbCtx.getDbSystem().getDbSystem();
        
        // The condition is inserted verbatim inside parentheses. For example, condition "PTID = ?"
        // with ordered true gives SELECT ATID, ATTR_KEY FROM the prefixed
        // ACTIVITY_TEMPLATE_ATTR_B_T WHERE (PTID = ?) ORDER BY ATID, ATTR_KEY; a null condition
        // drops the WHERE part.
        final String where = (condition != null)? " WHERE (" + condition + ")" : "";
        final String order = (ordered)? " ORDER BY ATID, ATTR_KEY" : "";
        
        String selectStmt = 
            "SELECT ATID, ATTR_KEY FROM " + dbCtx.getDatabaseSchemaPrefix() + 
            "ACTIVITY_TEMPLATE_ATTR_B_T" +
            where +
            order;
        // Only DBSYSTEM_DB2V7ZOS changes the text, to the shortened table name; no ROWLOCK or
        // HEXTORAW variants are applied in these generic statements.
        if (dbSystem == DbSystem.DBSYSTEM_DB2V7ZOS) {
            selectStmt = 
                "SELECT ATID, ATTR_KEY FROM " + dbCtx.getDatabaseSchemaPrefix() + 
                "ACT_TEMPL_ATTR_B_T" +
                where +
                order;
        }
        return selectStmt;
    }
    
    public final String getDeleteStmtWithCondition(DatabaseContext dbCtx, String condition) {
        final short dbSystem = dbCtx.getDbSystem().getDbSystem();
        
        // With a null condition no WHERE clause is added, and the statement then applies to every
        // row of the table.
        final String where = (condition != null)? " WHERE (" + condition + ")" : "";
        String selectStmt = 
            "DELETE FROM " + dbCtx.getDatabaseSchemaPrefix() + 
            "ACTIVITY_TEMPLATE_ATTR_B_T" +
            where;
        if (dbSystem == DbSystem.DBSYSTEM_DB2V7ZOS) {
            selectStmt = 
                "DELETE FROM " + dbCtx.getDatabaseSchemaPrefix() + 
                "ACT_TEMPL_ATTR_B_T" +
                where;
        }
        return selectStmt;
    }

    // Foreign keys of this tom object 
    private static final Map<String, ForeignKey> foreignKeys = new HashMap<String, ForeignKey>();
    /**
     * Two separate maps let getForeignKeys and getForeignKey answer per system without building
     * anything on each call.
     */
    private static final Map<String, ForeignKey> foreignKeysDB2zV7 = new HashMap<String, ForeignKey>();
    static {
        // Both maps hold the same single entry, keyed by ProcessTemplateB over the PTID column.
        foreignKeys.put("ProcessTemplateB",
                new ForeignKeyImpl("ProcessTemplateB", 
                        new String[]{"PTID"}, 
                        new short[]{2}
                        ));
            foreignKeysDB2zV7.put("ProcessTemplateB",
                    new ForeignKeyImpl("ProcessTemplateB", 
                            new String[]{"PTID"}, 
                            new short[]{2}
                            ));
    }
    
    
    /**
     * One cached statement per access method, indexed 0 to 6: insert, delete by key, select by
     * key, fetch by PTID, fetch by PTID and display id, fetch by ATID, delete by PTID. The array
     * is static, so every caller shares it.
     */
    private static final SQLStatement[] _statements = new SQLStatement[7];

    /**
     * Return set of foreign key dependencies of this table.
     */
    public final Map<String, ForeignKey> getForeignKeys(final short dbSystem) {
        // Chooses the map by the raw system code instead of a DatabaseContext.
        if (dbSystem == DbSystem.DBSYSTEM_DB2V7ZOS) return foreignKeysDB2zV7;
        return foreignKeys; 
    }

    /**
     * Return ForeignKey for the given foreign entity name.
     */
    public final ForeignKey getForeignKey(DatabaseContext dbCtx, String foreignEntity) {
        // Returns null when the named entity has no entry, which is the case for any name other
        // than ProcessTemplateB.
        if (dbCtx.getDbSystem().getDbSystem() == DbSystem.DBSYSTEM_DB2V7ZOS) return foreignKeysDB2zV7.get(foreignEntity);
        return foreignKeys.get(foreignEntity);
    }
    
    /**
     * Internal DELETE.
     * 
     * Delete the database row for the given primary key.
     */
    public final int deleteByPrimaryKey(DatabaseContext dbCtx, TomObjectPkBase pk) throws SQLException {
       // Casts the generic key, so a key of another class raises ClassCastException. It goes
       // through delete and therefore makes no uncommitted-update notification.
       return delete(dbCtx, (ActivityTemplateAttrBPrimKey) pk);
    }
    
}
