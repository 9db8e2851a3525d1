package com.ibm.bpe.database;

import com.ibm.bpe.util.Assert;
import com.ibm.bpe.util.TraceLog;
import com.ibm.bpe.util.TraceLogger;
import com.ibm.task.api.WBID;

import java.sql.Connection;
import java.sql.ResultSet;
import java.sql.SQLException;
import java.util.ArrayList;
import java.util.HashMap;
import java.util.List;
import java.util.Map;

/**
 * The access class for the WORK_BASKET_DIST_TARGET_T table.
 */
class DbAccWorkBasketDistTarget
    implements DbEntityAccessInterface<WorkBasketDistTargetPrimKey>
{
    public static final String COPYRIGHT = "\n\n(C) Copyright IBM Corporation 2001, 2011.\n\n";

    /**
     * Processes the result of a database select statement.
     *
     * @param  dbSystem   The underlying database system.
     * @param  rs         The JDBC resultset.
     * @param  tomObject  Pointer to the tomObject, which was filled with new data.
     *
     * @exception  SQLException  if a database access error occurs or
     *                           this method is called on a closed result set
     */
   private static final boolean resultToMember( DbSystem dbSystem, 
                                                ResultSet rs, 
                                                WorkBasketDistTarget tomObject ) 
                                                    throws SQLException 
   {
        // Only the first row is read; a second matching row is left unread in the result set.
        boolean bRowFound = rs.next();

        if ( bRowFound ) {
          // Column order must match the SELECT list: source id, target id, then version id.
          byte[] b = DbAccBase.readResultBinary( dbSystem.getDbSystem(), rs, 1 );
          tomObject._pk._idSourceWBID = (WBID) BaseId.newId( b );
          if( TraceLog.isTracing ) TraceLog.trace( TraceLogger.TYPE_DEBUG, String.valueOf(tomObject._pk._idSourceWBID) );

          b = DbAccBase.readResultBinary( dbSystem.getDbSystem(), rs, 2 );
          tomObject._pk._idTargetWBID = (WBID) BaseId.newId( b );
          if( TraceLog.isTracing ) TraceLog.trace( TraceLogger.TYPE_DEBUG, String.valueOf(tomObject._pk._idTargetWBID) );

          tomObject._sVersionId = rs.getShort(3);
        }

        return bRowFound;
    }

    /**
     * Copy the values from the table member object to a database statement.
     *
     * @param  dbSystem   the underlying database system.
     * @param  member     table member with values to copy.
     * @param  stmt       database statement, which will be filled with values.
     *
     * @exception  SQLException  if the parameter index is invalid; if a database access
     *                           error occurs or this method is called on a closed
     *                           <code>PreparedStatement</code>
     */
    private static final void memberToStatement( DbSystem dbSystem, 
                                                 WorkBasketDistTarget member, 
                                                 TomPreparedStatement stmt ) 
                                                    throws SQLException 
    {
        // Parameter order matches the insert and update column lists: source id, target id,
        // version id.
        stmt.setStmtBinary( 1, member._pk._idSourceWBID.toByteArray() );
        stmt.setStmtBinary( 2, member._pk._idTargetWBID.toByteArray() );
        stmt.setShort( 3, member._sVersionId );
    }

    /**
     * Creates a prepared statement for inserts for this table.
     *
     * @param  ctx  the database connection context.
     *
     * @return  a tom prepared statement for inserts.
     *
     * @exception  SQLException  if a database access error occurs
     */
    static final TomPreparedStatement newInsertStatement( DatabaseContext ctx ) 
                                                                    throws SQLException 
    {
        Connection con = ctx.getConnection();
        Assert.precondition( con != null, "database connection != null" );

        DbSystem dbSystem = ctx.getDbSystem();
        String schemaPrefix = ctx.getDatabaseSchemaPrefix();
        String strStmt = null;
        // Slot 0 in the statement cache; both branches below build the same insert text.
        final int strStmtIndex = 0;
        final SQLStatement strStmtSql = _statements[strStmtIndex];
        // A cached statement is reused only when check accepts the current database system and
        // schema prefix; otherwise the text is rebuilt and replaces the slot, so switching schemas
        // never reuses a statement with the old prefix.
        if (strStmtSql == null || !strStmtSql.check(dbSystem.getDbSystem(), schemaPrefix)) {
            if (dbSystem.getDbSystem() == DbSystem.DBSYSTEM_DB2V7ZOS) {
                strStmt = new StringBuilder().append("INSERT INTO ").append(schemaPrefix).append("WORK_BASKET_DIST_TARGET_T (").append("SOURCE_WBID, TARGET_WBID, VERSION_ID ) VALUES ( ").append("?, ?, ?)").toString();
            } else {
                strStmt = new StringBuilder().append("INSERT INTO ").append(schemaPrefix).append("WORK_BASKET_DIST_TARGET_T (").append("SOURCE_WBID, TARGET_WBID, VERSION_ID ) VALUES ( ").append("?, ?, ?)").toString();
            }
            _statements[strStmtIndex] = new SQLStatement(strStmt, dbSystem.getDbSystem(), schemaPrefix);
        } else {
            strStmt = strStmtSql.getStatement();
        }
        if( TraceLog.isTracing ) TraceLog.trace( TraceLogger.TYPE_DEBUG, strStmt );

        // The caller owns the returned statement and must close it.
        return TomPreparedStatement.prepare( ctx, strStmt );
    }

    /**
     * Copy the values from the table member object to a database statement object
     * for the insert statement.
     *
     * @param  ctx     the database connection context.
     * @param  member  table member with values to copy
     * @param  stmt    database statement attached to the insert statement.
     *
     * @exception  SQLException  if the parameter index is invalid; if a database access
     *                           error occurs or this method is called on a closed
     *                           <code>PreparedStatement</code>
     */
    static final void setParametersForInsertStmt( DatabaseContext ctx, 
                                                  WorkBasketDistTarget member, 
                                                  TomPreparedStatement stmt ) 
                                                    throws SQLException 
    {
        if( TraceLog.isTracing ) {
           TraceLog.trace( TraceLogger.TYPE_DEBUG, member.traceString() );
        }
        // Only the three member values are bound; the caller runs the statement.
        memberToStatement( ctx.getDbSystem(), member, stmt );
    }


    /**
     * Delete statement for the WORK_BASKET_DIST_TARGET_T table for the primary key.
     *
     * @param  ctx  the database connection context.
     * @param  pk   the primary key to delete
     *
     * @return  the number of affected rows
     *
     * @exception  SQLException  if a database access error occurs
     */
    static final int delete( DatabaseContext ctx, WorkBasketDistTargetPrimKey pk ) 
                                                            throws SQLException 
    {
        Connection con = ctx.getConnection();
        Assert.precondition( con != null, "database connection != null" );

        short dbSystem = ctx.getDbSystem().getDbSystem();
        String schemaPrefix = ctx.getDatabaseSchemaPrefix();
        String strStmt = null;
        final int strStmtIndex = 1;
        final SQLStatement strStmtSql = _statements[strStmtIndex];
        if (strStmtSql == null || !strStmtSql.check(dbSystem, schemaPrefix)) {
            if (dbSystem == DbSystem.DBSYSTEM_DB2V7ZOS) {
                strStmt = "DELETE FROM "+schemaPrefix+"WORK_BASKET_DIST_TARGET_T WHERE (SOURCE_WBID = ?) AND (TARGET_WBID = ?)";
            } 
            else if (dbSystem == DbSystem.DBSYSTEM_MSSQL2000) {
                // System 14 adds a ROWLOCK table hint to row-level statements; the other systems
                // use the plain statement.
                strStmt = "DELETE FROM "+schemaPrefix+"WORK_BASKET_DIST_TARGET_T WITH (ROWLOCK) WHERE (SOURCE_WBID = ?) AND (TARGET_WBID = ?)";
            } 
            else if( DbHelper.isDbSystemOracle( dbSystem ) ) {
                // On Oracle the key columns are compared through HEXTORAW, so the bound key value
                // is matched as raw bytes; the same wrapping appears in every Oracle WHERE clause
                // in this class.
                strStmt = "DELETE FROM "+schemaPrefix+"WORK_BASKET_DIST_TARGET_T WHERE (SOURCE_WBID = HEXTORAW(?)) AND (TARGET_WBID = HEXTORAW(?))";
            } 
            else {
                strStmt = "DELETE FROM "+schemaPrefix+"WORK_BASKET_DIST_TARGET_T WHERE (SOURCE_WBID = ?) AND (TARGET_WBID = ?)";
            }
            _statements[strStmtIndex] = new SQLStatement(strStmt, dbSystem, schemaPrefix);
        } 
        else {
            strStmt = strStmtSql.getStatement();
        }
        if( TraceLog.isTracing ) TraceLog.trace( TraceLogger.TYPE_DEBUG, strStmt );

        if( TraceLog.isTracing ) TraceLog.trace( TraceLogger.TYPE_DEBUG, pk.traceString() );

        TomPreparedStatement stmt = TomPreparedStatement.prepare( ctx, strStmt );

        stmt.setStmtBinary( 1, pk._idSourceWBID.toByteArray() );
        stmt.setStmtBinary( 2, pk._idTargetWBID.toByteArray() );
        // Returns 0 when no row has this key; callers decide whether that is an error.
        int numberOfAffectedRows = stmt.executeUpdate( true );
        if( TraceLog.isTracing ) TraceLog.trace( TraceLogger.TYPE_DEBUG, Integer.toString(numberOfAffectedRows) );
        return numberOfAffectedRows;
    }

    /**
     * Creates a prepared statement for updates for this table.
     *
     * @param  ctx  the database connection context.
     *
     * @return  a tom prepared statement for updates.
     *
     * @exception  SQLException  if a database access error occurs
     */
    static final TomPreparedStatement newUpdateStatement( DatabaseContext ctx ) 
                                                                throws SQLException 
    {
        Connection con = ctx.getConnection();
        Assert.precondition( con != null, "database connection != null" );

        short dbSystem = ctx.getDbSystem().getDbSystem();
        String schemaPrefix = ctx.getDatabaseSchemaPrefix();
        String strStmt = null;
        final int strStmtIndex = 2;
        final SQLStatement strStmtSql = _statements[strStmtIndex];
        if (strStmtSql == null || !strStmtSql.check(dbSystem, schemaPrefix)) {
            if (dbSystem == DbSystem.DBSYSTEM_DB2V7ZOS) {
                strStmt = new StringBuilder().append("UPDATE ").append(schemaPrefix).append("WORK_BASKET_DIST_TARGET_T SET SOURCE_WBID = ?, TARGET_WBID = ?, VERSION_ID = ? ").append("WHERE (SOURCE_WBID = ?) AND (TARGET_WBID = ?)").toString();
            } 
            else if (dbSystem == DbSystem.DBSYSTEM_MSSQL2000) {
                strStmt = new StringBuilder().append("UPDATE ").append(schemaPrefix).append("WORK_BASKET_DIST_TARGET_T WITH (ROWLOCK) SET SOURCE_WBID = ?, TARGET_WBID = ?, VERSION_ID = ? ").append("WHERE (SOURCE_WBID = ?) AND (TARGET_WBID = ?)").toString();
            } 
            else if( DbHelper.isDbSystemOracle( dbSystem ) ) {
                strStmt = new StringBuilder().append("UPDATE ").append(schemaPrefix).append("WORK_BASKET_DIST_TARGET_T SET SOURCE_WBID = ?, TARGET_WBID = ?, VERSION_ID = ? ").append("WHERE (SOURCE_WBID = HEXTORAW(?)) AND (TARGET_WBID = HEXTORAW(?))").toString();
            } 
            else {
                strStmt = new StringBuilder().append("UPDATE ").append(schemaPrefix).append("WORK_BASKET_DIST_TARGET_T SET SOURCE_WBID = ?, TARGET_WBID = ?, VERSION_ID = ? ").append("WHERE (SOURCE_WBID = ?) AND (TARGET_WBID = ?)").toString();
            }
            _statements[strStmtIndex] = new SQLStatement(strStmt, dbSystem, schemaPrefix);
        } 
        else {
            strStmt = strStmtSql.getStatement();
        }
        if( TraceLog.isTracing ) TraceLog.trace( TraceLogger.TYPE_DEBUG, strStmt );

        return TomPreparedStatement.prepare( ctx, strStmt );
    }

    /**
     * Copy the values from the table member object to a database statement object
     * for the update statement.
     *
     * @param  ctx     the database connection context.
     * @param  member  table member with values to copy
     * @param  stmt    database statement attached to the update statement.
     *
     * @exception  SQLException  if the parameter index is invalid; if a database access
     *                           error occurs or this method is called on a closed
     *                           <code>PreparedStatement</code>
     */
    static final void setParametersForUpdateStmt( DatabaseContext ctx, 
                                                  WorkBasketDistTarget member, 
                                                  TomPreparedStatement stmt ) 
                                                    throws SQLException 
    {
        // The version id is raised before the values are bound, so the row is written with the new
        // version; a short wraps from 32767 to -32768 on overflow.
        member.setVersionId ( (short) (member.getVersionId() + 1) );
        if( TraceLog.isTracing ) TraceLog.trace( TraceLogger.TYPE_DEBUG, member.traceString() );

        memberToStatement( ctx.getDbSystem(), member, stmt );
        // Parameters 4 and 5 are the WHERE key; memberToStatement fills 1 to 3 with the SET values
        // from the same primary key, so the key columns are rewritten with their current values.
        stmt.setStmtBinary( 4, member._pk._idSourceWBID.toByteArray() );
        stmt.setStmtBinary( 5, member._pk._idTargetWBID.toByteArray() );
    }

    /**
     * Get the next ResultSet entry and move the information to the given tomObject.
     *
     * @param dbSystem  The underlying database system.
     * @param jdbcRes   The jdbcResouce with the resultSet for getting the row.
     * @param tomObject The tomObject to fill with the data.
     *
     * @return  boolean <code>true</code> if a row was successfully fetched.
     * @return  boolean <code>false</code> if no more rows exists in JDBC resultset.
     *
     * @exception  SQLException  if a database access error occurs
     */
    static final boolean fetch( DbSystem dbSystem, 
                                JdbcResource jdbcRes, 
                                WorkBasketDistTarget tomObject ) 
                                    throws SQLException 
    {
        return resultToMember( dbSystem, jdbcRes.getResultSet(), tomObject );
    }

    /**
     * Do a dummy update to propagate a concurrent delete.
     *
     * @param tom   the tom instance.
     * @param pk    primary key for this row.
     *
     * @return the number of updated rows (zero if this row doesn't exist).
     *
     * @exception SQLException  if a database access error occurs
     */
    static final int doDummyUpdate( Tom tom, WorkBasketDistTargetPrimKey pk ) 
                                            throws SQLException 
    {
        Connection con = tom.getConnection();
        Assert.precondition( con != null, "database connection != null" );

        if( TraceLog.isTracing ) TraceLog.entry();

        short dbSystem = tom.getDbSystem().getDbSystem();
        String schemaPrefix = tom.getDatabaseSchemaPrefix();
        String strUpdStmt = null;
        final int strUpdStmtIndex = 3;
        final SQLStatement strUpdStmtSql = _statements[strUpdStmtIndex];
        if (strUpdStmtSql == null || !strUpdStmtSql.check(dbSystem, schemaPrefix)) {
            if (dbSystem == DbSystem.DBSYSTEM_DB2V7ZOS) {
                // Setting VERSION_ID to itself changes no data but takes a write lock on the row;
                // a result of 0 shows the row is already gone.
                strUpdStmt = "UPDATE "+schemaPrefix+"WORK_BASKET_DIST_TARGET_T SET VERSION_ID=VERSION_ID WHERE (SOURCE_WBID = ?) AND (TARGET_WBID = ?)";
            } 
            else if (dbSystem == DbSystem.DBSYSTEM_MSSQL2000) {
                strUpdStmt = "UPDATE "+schemaPrefix+"WORK_BASKET_DIST_TARGET_T WITH (ROWLOCK) SET VERSION_ID=VERSION_ID WHERE (SOURCE_WBID = ?) AND (TARGET_WBID = ?)";
            } 
            else if( DbHelper.isDbSystemOracle( dbSystem ) ) {
                strUpdStmt = "UPDATE "+schemaPrefix+"WORK_BASKET_DIST_TARGET_T SET VERSION_ID=VERSION_ID WHERE (SOURCE_WBID = HEXTORAW(?)) AND (TARGET_WBID = HEXTORAW(?))";
            } 
            else {
                strUpdStmt = "UPDATE "+schemaPrefix+"WORK_BASKET_DIST_TARGET_T SET VERSION_ID=VERSION_ID WHERE (SOURCE_WBID = ?) AND (TARGET_WBID = ?)";
            }
            _statements[strUpdStmtIndex] = new SQLStatement(strUpdStmt, dbSystem, schemaPrefix);
        } 
        else {
            strUpdStmt = strUpdStmtSql.getStatement();
        }
        if( TraceLog.isTracing ) TraceLog.trace( TraceLogger.TYPE_DEBUG, strUpdStmt );

        TomPreparedStatement stmt = TomPreparedStatement.prepare( tom, strUpdStmt );
        stmt.setStmtBinary( 1, pk._idSourceWBID.toByteArray() );
        if( TraceLog.isTracing ) TraceLog.trace( TraceLogger.TYPE_DEBUG, "set 1 = " + pk._idSourceWBID );
        stmt.setStmtBinary( 2, pk._idTargetWBID.toByteArray() );
        if( TraceLog.isTracing ) TraceLog.trace( TraceLogger.TYPE_DEBUG, "set 2 = " + pk._idTargetWBID );
        int updateRows = stmt.executeUpdate( true );

        if( TraceLog.isTracing ) TraceLog.exit( new Integer(updateRows) );
        return updateRows;
    }

    /**
     * Verify via select if the version id is still identical and lock the row if
     * forUpdate is <code>true</code>.
     *
     * @param  ctx        the database connection context.
     * @param  pk         tom object primary key.
     * @param  versionId  version id to match with the value in the database.
     * @param  forUpdate  if <code>true</code> row will be locked for update.
     *
     * @return  boolean <code>true</code> if a row with the primary key and version id exists.
     * @return  boolean <code>false</code> otherwise.
     *
     * @exception  SQLException  if a database access error occurs
     */
    static final boolean verifyVersionAndLock( DatabaseContext ctx, 
                                               WorkBasketDistTargetPrimKey pk, 
                                               short versionId, 
                                               boolean forUpdate ) 
                                                    throws SQLException 
    {
        Connection con = ctx.getConnection();
        Assert.precondition( con != null, "database connection != null" );

        short dbSystem = ctx.getDbSystem().getDbSystem();
        String schemaPrefix = ctx.getDatabaseSchemaPrefix();
        String strStmt = null;
        // Locking and non-locking forms differ in text, so each gets its own cache slot; with
        // forUpdate true the index is 5, otherwise 4.
        final int strStmtIndex = 4 + (forUpdate ? 1 : 0);
        final SQLStatement strStmtSql = _statements[strStmtIndex];
        if (strStmtSql == null || !strStmtSql.check(dbSystem, schemaPrefix)) {
            if (dbSystem == DbSystem.DBSYSTEM_DB2V7ZOS) {
                strStmt = "SELECT 'Y' FROM "+schemaPrefix+"WORK_BASKET_DIST_TARGET_T WHERE (SOURCE_WBID = ?) AND (TARGET_WBID = ?) AND (VERSION_ID = ?)" + (forUpdate ? ctx.getDbSystem().getForUpdateString() : "");
            } 
            else if (dbSystem == DbSystem.DBSYSTEM_MSSQL2000) {
                // For system 14 the lock request is a table hint placed before WHERE rather than a
                // clause appended at the end, so the hint is chosen here instead of
                // getForUpdateString.
                strStmt = "SELECT 'Y' FROM "+schemaPrefix+"WORK_BASKET_DIST_TARGET_T " + (forUpdate ? ctx.getDbSystem().getForUpdateHint() : " WITH (ROWLOCK) ") + " WHERE (SOURCE_WBID = ?) AND (TARGET_WBID = ?) AND (VERSION_ID = ?)";
            } 
            else if( DbHelper.isDbSystemOracle( dbSystem ) ) {
                strStmt = "SELECT 'Y' FROM "+schemaPrefix+"WORK_BASKET_DIST_TARGET_T WHERE (SOURCE_WBID = HEXTORAW(?)) AND (TARGET_WBID = HEXTORAW(?)) AND (VERSION_ID = ?)" + (forUpdate ? ctx.getDbSystem().getForUpdateString() : "");
            } 
            else {
                strStmt = "SELECT 'Y' FROM "+schemaPrefix+"WORK_BASKET_DIST_TARGET_T WHERE (SOURCE_WBID = ?) AND (TARGET_WBID = ?) AND (VERSION_ID = ?)" + (forUpdate ? ctx.getDbSystem().getForUpdateString() : "");
            }
            _statements[strStmtIndex] = new SQLStatement(strStmt, dbSystem, schemaPrefix);
        } 
        else {
            strStmt = strStmtSql.getStatement();
        }
        if( TraceLog.isTracing ) TraceLog.trace( TraceLogger.TYPE_DEBUG, strStmt );

        TomPreparedStatement stmt = null;
        ResultSet rs = null;

        try {
            stmt = TomPreparedStatement.prepare( ctx, strStmt );

            stmt.setStmtBinary( 1, pk._idSourceWBID.toByteArray() );
            if( TraceLog.isTracing ) TraceLog.trace( TraceLogger.TYPE_DEBUG, "set 1 = " + pk._idSourceWBID );
            stmt.setStmtBinary( 2, pk._idTargetWBID.toByteArray() );
            if( TraceLog.isTracing ) TraceLog.trace( TraceLogger.TYPE_DEBUG, "set 2 = " + pk._idTargetWBID );
            stmt.setShort( 3, versionId );
            if( TraceLog.isTracing ) TraceLog.trace( TraceLogger.TYPE_DEBUG, "set 3 = " + versionId );
            // Only whether a row exists matters, so at most one row is fetched.
            stmt.setMaxRows( 1 );

            rs = stmt.executeQuery();

            // True only if a row with this key still has exactly this version id.
            return rs.next();
        } finally {
            // Statement and result set are closed on every path, including when the query throws.
            JdbcResource.close( stmt, rs );
        }
    }

    /**
     * Select statement for the WORK_BASKET_DIST_TARGET_T table for the primary key.
     * (upgrade lock if supported for the used database system).
     *
     * @param ctx       The database context.
     * @param pk        The prim key specifier of the TomObject to be selected.
     * @param tomObject The TomObject, which should be filled with the selected data.
     * @param forUpdate Flag if the select must execute a 'FOR UPDATE'
     *
     * @return boolean    <code>true</code> if a row was successfully fetched.
     * @return boolean    <code>false</code> if no more rows exist in JDBC resultset.
     *
     * @exception SQLException if a database access error occurs
     */
    static final boolean select( DatabaseContext ctx, 
                                 WorkBasketDistTargetPrimKey pk, 
                                 WorkBasketDistTarget tomObject, 
                                 boolean forUpdate ) 
                                    throws SQLException 
    {
        // Shorthand for a committed read; uncommitted reads are never requested here.
        return select(ctx, pk, tomObject, forUpdate, false);
    }

    /**
     * Select statement for the WORK_BASKET_DIST_TARGET_T table for the primary key.
     * (upgrade lock if supported for the used database system).
     *
     * @param  ctx              the database connection context.
     * @param  pk               tom object primary key.
     * @param  tomObject        table member to fill.
     * @param  forUpdate        if <code>true</code> row will be locked for update.
     * @param  readUncommitted  use read uncommitted if possible
     *
     * @return  boolean <code>true</code> if a row was successfully fetched.
     * @return  boolean <code>false</code> if result could not be found.
     *
     * @exception  SQLException  if a database access error occurs
     */
    static final boolean select( DatabaseContext ctx, 
                                 WorkBasketDistTargetPrimKey pk, 
                                 WorkBasketDistTarget tomObject, 
                                 boolean forUpdate, 
                                 boolean readUncommitted ) 
                                    throws SQLException 
    {
        Connection con = ctx.getConnection();
        Assert.precondition( con != null, "database connection != null" );

        short dbSystem = ctx.getDbSystem().getDbSystem();
        String schemaPrefix = ctx.getDatabaseSchemaPrefix();
        String strStmt = null;
        // Slot 6 holds the plain select and slot 7 the locking one; the WITH UR suffix is added
        // later and is never cached, so both read modes share slot 6.
        final int strStmtIndex = 6 + (forUpdate   ? 1 : 0);
        final SQLStatement strStmtSql = _statements[strStmtIndex];
        if (strStmtSql == null || !strStmtSql.check(dbSystem, schemaPrefix)) {
            if (dbSystem == DbSystem.DBSYSTEM_DB2V7ZOS) {
                strStmt = "SELECT SOURCE_WBID, TARGET_WBID, VERSION_ID FROM "+schemaPrefix+"WORK_BASKET_DIST_TARGET_T WHERE (SOURCE_WBID = ?) AND (TARGET_WBID = ?)" + (forUpdate ? ctx.getDbSystem().getForUpdateString() : "");
            } 
            else if (dbSystem == DbSystem.DBSYSTEM_MSSQL2000) {
                strStmt = "SELECT SOURCE_WBID, TARGET_WBID, VERSION_ID FROM "+schemaPrefix+"WORK_BASKET_DIST_TARGET_T " + (forUpdate ? ctx.getDbSystem().getForUpdateHint() : " WITH (ROWLOCK) ") + " WHERE (SOURCE_WBID = ?) AND (TARGET_WBID = ?)";
            } 
            else if( DbHelper.isDbSystemOracle( dbSystem ) ) {
                strStmt = "SELECT SOURCE_WBID, TARGET_WBID, VERSION_ID FROM "+schemaPrefix+"WORK_BASKET_DIST_TARGET_T WHERE (SOURCE_WBID = HEXTORAW(?)) AND (TARGET_WBID = HEXTORAW(?))" + (forUpdate ? ctx.getDbSystem().getForUpdateString() : "");
            } 
            else {
                strStmt = "SELECT SOURCE_WBID, TARGET_WBID, VERSION_ID FROM "+schemaPrefix+"WORK_BASKET_DIST_TARGET_T WHERE (SOURCE_WBID = ?) AND (TARGET_WBID = ?)" + (forUpdate ? ctx.getDbSystem().getForUpdateString() : "");
            }
            _statements[strStmtIndex] = new SQLStatement(strStmt, dbSystem, schemaPrefix);
        } 
        else {
            strStmt = strStmtSql.getStatement();
        }

        // The uncommitted-read clause only applies to plain reads on DB2; a locking select must
        // keep its lock clause, so forUpdate suppresses it even when readUncommitted is true.
        if ( !forUpdate && readUncommitted && ctx.getDbSystem().isDb2() ) {
          // on read access use WITH UR
          strStmt = strStmt.concat( " WITH UR" );
        }

        TomPreparedStatement stmt = null;
        ResultSet rs = null;
        if( TraceLog.isTracing ) TraceLog.trace( TraceLogger.TYPE_DEBUG, strStmt );

        try {
            stmt = TomPreparedStatement.prepare( ctx, strStmt );

            stmt.setStmtBinary( 1, pk._idSourceWBID.toByteArray() );
            if( TraceLog.isTracing ) TraceLog.trace( TraceLogger.TYPE_DEBUG, "set 1 = " + pk._idSourceWBID );
            stmt.setStmtBinary( 2, pk._idTargetWBID.toByteArray() );
            if( TraceLog.isTracing ) TraceLog.trace( TraceLogger.TYPE_DEBUG, "set 2 = " + pk._idTargetWBID );

            rs = stmt.executeQuery();

            // The object is filled only when a row is found; on false it keeps its previous field
            // values.
            return resultToMember( ctx.getDbSystem(), rs, tomObject );
        } finally {
            JdbcResource.close( stmt, rs );
        }
    }

    /**
     * Open a FetchBySourceWBIDXXXX statement for the  WORK_BASKET_DIST_TARGET_T table
     *
     * @param  ctx          the database connection context.
     * @param  sourceWBID   primary key component
     * @param  forUpdate    if <code>true</code> rows will be locked for update.
     *
     * @return  jdbcRes jdbc Resource for the select.
     *
     * @exception  SQLException  if a database access error occurs
     */
    static final JdbcResource openFetchBySourceWBID( DatabaseContext ctx, 
                                                     WBID sourceWBID, 
                                                     boolean forUpdate ) 
                                                         throws SQLException 
    {
        Connection con = ctx.getConnection();
        Assert.precondition( con != null, "database connection != null" );

        short dbSystem = ctx.getDbSystem().getDbSystem();
        String schemaPrefix = ctx.getDatabaseSchemaPrefix();
        String strStmt = null;
        final int strStmtIndex = 8 + (forUpdate ? 1 : 0);
        final SQLStatement strStmtSql = _statements[strStmtIndex];
        if (strStmtSql == null || !strStmtSql.check(dbSystem, schemaPrefix)) {
            if (dbSystem == DbSystem.DBSYSTEM_DB2V7ZOS) {
                strStmt = new StringBuilder().append("SELECT SOURCE_WBID, TARGET_WBID, VERSION_ID FROM ").append(schemaPrefix).append("WORK_BASKET_DIST_TARGET_T ").append("WHERE (SOURCE_WBID = ?) ").append(forUpdate ? ctx.getDbSystem().getForUpdateString() : "").toString();
            } 
            else if (dbSystem == DbSystem.DBSYSTEM_MSSQL2000) {
                strStmt = "SELECT SOURCE_WBID, TARGET_WBID, VERSION_ID FROM "+schemaPrefix+"WORK_BASKET_DIST_TARGET_T " + (forUpdate ? ctx.getDbSystem().getForUpdateHint() : " WITH (ROWLOCK) ") + "WHERE (SOURCE_WBID = ?) ";
            } 
            else if( DbHelper.isDbSystemOracle( dbSystem ) ) {
                strStmt = new StringBuilder().append("SELECT SOURCE_WBID, TARGET_WBID, VERSION_ID FROM ").append(schemaPrefix).append("WORK_BASKET_DIST_TARGET_T ").append("WHERE (SOURCE_WBID = HEXTORAW(?)) ").append(forUpdate ? ctx.getDbSystem().getForUpdateString() : "").toString();
            } 
            else {
                strStmt = new StringBuilder().append("SELECT SOURCE_WBID, TARGET_WBID, VERSION_ID FROM ").append(schemaPrefix).append("WORK_BASKET_DIST_TARGET_T ").append("WHERE (SOURCE_WBID = ?) ").append(forUpdate ? ctx.getDbSystem().getForUpdateString() : "").toString();
            }
           _statements[strStmtIndex] = new SQLStatement(strStmt, dbSystem, schemaPrefix);
        } 
        else {
            strStmt = strStmtSql.getStatement();
        }
        if( TraceLog.isTracing ) TraceLog.trace( TraceLogger.TYPE_DEBUG, strStmt );

        TomPreparedStatement stmt = TomPreparedStatement.prepare( ctx, strStmt );
        ResultSet rs = null;

        try {
            // The id is bound directly here, not through toByteArray as with primary keys.
            stmt.setStmtBinary( 1, sourceWBID );
            if( TraceLog.isTracing ) TraceLog.trace( TraceLogger.TYPE_DEBUG, "set 1 = " + sourceWBID );

            rs = stmt.executeQuery();

        } finally {
            // Only a failed query closes the statement here; on success both statement and result
            // set pass to the returned JdbcResource, whose caller must close it.
            if (rs == null) {
                stmt.close();
            }
        }

        return new JdbcResource( stmt, rs );
    }

    /**
     * Open a FetchByTargetWBIDXXXX statement for the  WORK_BASKET_DIST_TARGET_T table
     *
     * @param  ctx          the database connection context.
     * @param  targetWBID   primary key component
     * @param  forUpdate    if <code>true</code> rows will be locked for update.
     *
     * @return  jdbcRes jdbc Resource for the select.
     *
     * @exception  SQLException  if a database access error occurs
     */
    static final JdbcResource openFetchByTargetWBID( DatabaseContext ctx, 
                                                     WBID targetWBID, 
                                                     boolean forUpdate ) 
                                                         throws SQLException 
    {
        Connection con = ctx.getConnection();
        Assert.precondition( con != null, "database connection != null" );

        short dbSystem = ctx.getDbSystem().getDbSystem();
        String schemaPrefix = ctx.getDatabaseSchemaPrefix();
        String strStmt = null;
        final int strStmtIndex = 10 + (forUpdate ? 1 : 0);
        final SQLStatement strStmtSql = _statements[strStmtIndex];
        if (strStmtSql == null || !strStmtSql.check(dbSystem, schemaPrefix)) {
            if (dbSystem == DbSystem.DBSYSTEM_DB2V7ZOS) {
                strStmt = new StringBuilder().append("SELECT SOURCE_WBID, TARGET_WBID, VERSION_ID FROM ").append(schemaPrefix).append("WORK_BASKET_DIST_TARGET_T ").append("WHERE (TARGET_WBID = ?) ").append(forUpdate ? ctx.getDbSystem().getForUpdateString() : "").toString();
            } 
            else if (dbSystem == DbSystem.DBSYSTEM_MSSQL2000) {
                strStmt = "SELECT SOURCE_WBID, TARGET_WBID, VERSION_ID FROM "+schemaPrefix+"WORK_BASKET_DIST_TARGET_T " + (forUpdate ? ctx.getDbSystem().getForUpdateHint() : " WITH (ROWLOCK) ") + "WHERE (TARGET_WBID = ?) ";
            } 
            else if( DbHelper.isDbSystemOracle( dbSystem ) ) {
                strStmt = new StringBuilder().append("SELECT SOURCE_WBID, TARGET_WBID, VERSION_ID FROM ").append(schemaPrefix).append("WORK_BASKET_DIST_TARGET_T ").append("WHERE (TARGET_WBID = HEXTORAW(?)) ").append(forUpdate ? ctx.getDbSystem().getForUpdateString() : "").toString();
            } 
            else {
                strStmt = new StringBuilder().append("SELECT SOURCE_WBID, TARGET_WBID, VERSION_ID FROM ").append(schemaPrefix).append("WORK_BASKET_DIST_TARGET_T ").append("WHERE (TARGET_WBID = ?) ").append(forUpdate ? ctx.getDbSystem().getForUpdateString() : "").toString();
            }
            _statements[strStmtIndex] = new SQLStatement(strStmt, dbSystem, schemaPrefix);
        } 
        else {
            strStmt = strStmtSql.getStatement();
        }
        if( TraceLog.isTracing ) TraceLog.trace( TraceLogger.TYPE_DEBUG, strStmt );

        TomPreparedStatement stmt = TomPreparedStatement.prepare( ctx, strStmt );
        ResultSet rs = null;

        try {
            stmt.setStmtBinary( 1, targetWBID );
            if( TraceLog.isTracing ) TraceLog.trace( TraceLogger.TYPE_DEBUG, "set 1 = " + targetWBID );

            rs = stmt.executeQuery();

        } finally {
            if (rs == null) {
                stmt.close();
            }
        }

        return new JdbcResource( stmt, rs );
    }

    /**
     * Checks if a specific WBID table element exists.
     *
     * @param  ctx          the database connection context.
     * @param  sourceWBID   first key attribute
     * @param  targetWBID   second key attribute
     *
     * @return  boolean <code>true</code> if a the element was found.
     * @return  boolean <code>false</code> if a the element was not found.
     *
     * @exception  SQLException  if a database access error occurs
     */
    static final boolean existBySourceTargetWBID( DatabaseContext ctx, 
                                                  WBID sourceWBID, 
                                                  WBID targetWBID ) 
                                                      throws SQLException 
    {
        Connection con = ctx.getConnection();
        Assert.precondition( con != null, "database connection != null" );

        short dbSystem = ctx.getDbSystem().getDbSystem();
        String schemaPrefix = ctx.getDatabaseSchemaPrefix();
        String strStmt = null;
        final int strStmtIndex = 12;
        final SQLStatement strStmtSql = _statements[strStmtIndex];
        if (strStmtSql == null || !strStmtSql.check(dbSystem, schemaPrefix)) {
            if (dbSystem == DbSystem.DBSYSTEM_DB2V7ZOS) {
              // The equality condition is passed through existClause, so its final form depends on
              // the database system.
              strStmt = new StringBuilder().append("SELECT 'Y' FROM ").append (schemaPrefix).append("WORK_BASKET_DIST_TARGET_T  WHERE ").append(DbAccBase.existClause( dbSystem, "(SOURCE_WBID = ?) AND (TARGET_WBID = ?) ")).toString();
            } 
            else if (dbSystem == DbSystem.DBSYSTEM_MSSQL2000) {
              strStmt = new StringBuilder().append("SELECT 'Y' FROM ").append (schemaPrefix).append("WORK_BASKET_DIST_TARGET_T  WITH (ROWLOCK) WHERE ").append(DbAccBase.existClause( dbSystem, "(SOURCE_WBID = ?) AND (TARGET_WBID = ?) ")).toString();
            } 
            else if( DbHelper.isDbSystemOracle( dbSystem ) ) {
              strStmt = new StringBuilder().append("SELECT 'Y' FROM ").append (schemaPrefix).append("WORK_BASKET_DIST_TARGET_T  WHERE ").append(DbAccBase.existClause( dbSystem, "(SOURCE_WBID = HEXTORAW(?)) AND (TARGET_WBID = HEXTORAW(?)) ")).toString();
            } 
            else {
              strStmt = new StringBuilder().append("SELECT 'Y' FROM ").append (schemaPrefix).append("WORK_BASKET_DIST_TARGET_T  WHERE ").append(DbAccBase.existClause( dbSystem, "(SOURCE_WBID = ?) AND (TARGET_WBID = ?) ")).toString();
            }
           _statements[strStmtIndex] = new SQLStatement(strStmt, dbSystem, schemaPrefix);
        } 
        else {
            strStmt = strStmtSql.getStatement();
        }

        if( TraceLog.isTracing ) TraceLog.trace( TraceLogger.TYPE_DEBUG, strStmt );

        TomPreparedStatement stmt = null;
        ResultSet rs = null;

        try {
            stmt = TomPreparedStatement.prepare( ctx, strStmt );

            stmt.setStmtBinary( 1, sourceWBID );
            if( TraceLog.isTracing ) TraceLog.trace( TraceLogger.TYPE_DEBUG, "set 1 = " + sourceWBID );
            stmt.setStmtBinary( 2, targetWBID );
            if( TraceLog.isTracing ) TraceLog.trace( TraceLogger.TYPE_DEBUG, "set 2 = " + targetWBID );
            // One row is enough to prove existence.
            stmt.setMaxRows(1);

            rs = stmt.executeQuery();

            return rs.next();
        } finally {
            JdbcResource.close( stmt, rs );
        }
    }

    /**
     * Checks if a specific WBID table element exists.
     *
     * @param  ctx          the database connection context.
     * @param  targetWBID   first key attribute
     *
     * @return  boolean <code>true</code> if a the element was found.
     * @return  boolean <code>false</code> if a the element was not found.
     *
     * @exception  SQLException  if a database access error occurs
     */
    static final boolean existByTargetWBID( DatabaseContext ctx, 
                                            WBID targetWBID ) 
                                                throws SQLException 
    {
        Connection con = ctx.getConnection();
        Assert.precondition( con != null, "database connection != null" );

        short dbSystem = ctx.getDbSystem().getDbSystem();
        String schemaPrefix = ctx.getDatabaseSchemaPrefix();
        String strStmt = null;
        final int strStmtIndex = 13;
        final SQLStatement strStmtSql = _statements[strStmtIndex];
        if (strStmtSql == null || !strStmtSql.check(dbSystem, schemaPrefix)) {
            if (dbSystem == DbSystem.DBSYSTEM_DB2V7ZOS) {
              strStmt = new StringBuilder().append("SELECT 'Y' FROM ").append (schemaPrefix).append("WORK_BASKET_DIST_TARGET_T  WHERE ").append(DbAccBase.existClause( dbSystem, "(TARGET_WBID = ?) ")).toString();
            } 
            else if (dbSystem == DbSystem.DBSYSTEM_MSSQL2000) {
              strStmt = new StringBuilder().append("SELECT 'Y' FROM ").append (schemaPrefix).append("WORK_BASKET_DIST_TARGET_T  WITH (ROWLOCK) WHERE ").append(DbAccBase.existClause( dbSystem, "(TARGET_WBID = ?) ")).toString();
            } 
            else if( DbHelper.isDbSystemOracle( dbSystem ) ) {
              strStmt = new StringBuilder().append("SELECT 'Y' FROM ").append (schemaPrefix).append("WORK_BASKET_DIST_TARGET_T  WHERE ").append(DbAccBase.existClause( dbSystem, "(TARGET_WBID = HEXTORAW(?)) ")).toString();
            } 
            else {
              strStmt = new StringBuilder().append("SELECT 'Y' FROM ").append (schemaPrefix).append("WORK_BASKET_DIST_TARGET_T  WHERE ").append(DbAccBase.existClause( dbSystem, "(TARGET_WBID = ?) ")).toString();
            }
           _statements[strStmtIndex] = new SQLStatement(strStmt, dbSystem, schemaPrefix);
        } 
        else {
            strStmt = strStmtSql.getStatement();
        }

        if( TraceLog.isTracing ) TraceLog.trace( TraceLogger.TYPE_DEBUG, strStmt );

        TomPreparedStatement stmt = null;
        ResultSet rs = null;

        try {
            stmt = TomPreparedStatement.prepare( ctx, strStmt );

            stmt.setStmtBinary( 1, targetWBID );
            if( TraceLog.isTracing ) TraceLog.trace( TraceLogger.TYPE_DEBUG, "set 1 = " + targetWBID );
            stmt.setMaxRows(1);

            rs = stmt.executeQuery();

            return rs.next();
        } finally {
            JdbcResource.close( stmt, rs );
        }
    }

    /**
     * delete statement for the WorkBasketDistTargetTable by sourceWBID.
     *
     * @param  tom     the tom instance.
     * @param  sourceWBID   the first key attribute
     *
     * @return   the number of affected rows
     *
     * @exception  SQLException  if a database access error occurs
     */
    static final int deleteDbBySourceWBID( Tom tom, WBID sourceWBID ) 
                                                throws SQLException 
    {
        Connection con = tom.getConnection();
        Assert.precondition( con != null, "database connection != null" );

        short dbSystem = tom.getDbSystem().getDbSystem();
        String schemaPrefix = tom.getDatabaseSchemaPrefix();
        String strStmt = null;
        final int strStmtIndex = 14;
        final SQLStatement strStmtSql = _statements[strStmtIndex];
        if (strStmtSql == null || !strStmtSql.check(dbSystem, schemaPrefix)) {
            if (dbSystem == DbSystem.DBSYSTEM_DB2V7ZOS) {
              strStmt = "DELETE FROM "+schemaPrefix+"WORK_BASKET_DIST_TARGET_T  WHERE (SOURCE_WBID = ?) ";
            } 
            else if (dbSystem == DbSystem.DBSYSTEM_MSSQL2000) {
              strStmt = "DELETE FROM "+schemaPrefix+"WORK_BASKET_DIST_TARGET_T  WITH (ROWLOCK) WHERE (SOURCE_WBID = ?) ";
            } 
            else if( DbHelper.isDbSystemOracle( dbSystem ) ) {
              strStmt = "DELETE FROM "+schemaPrefix+"WORK_BASKET_DIST_TARGET_T  WHERE (SOURCE_WBID = HEXTORAW(?)) ";
            } 
            else {
              strStmt = "DELETE FROM "+schemaPrefix+"WORK_BASKET_DIST_TARGET_T  WHERE (SOURCE_WBID = ?) ";
            }
           _statements[strStmtIndex] = new SQLStatement(strStmt, dbSystem, schemaPrefix);
        } 
        else {
            strStmt = strStmtSql.getStatement();
        }

        if( TraceLog.isTracing ) TraceLog.trace( TraceLogger.TYPE_DEBUG, strStmt );

        TomPreparedStatement stmt = TomPreparedStatement.prepare( tom, strStmt );

        stmt.setStmtBinary( 1, sourceWBID );
        if( TraceLog.isTracing ) TraceLog.trace( TraceLogger.TYPE_DEBUG, "set 1 = " + sourceWBID );
        int numberOfAffectedRows = stmt.executeUpdate( true );

        // Uncommitted changes are reported to the tom instance only when rows were actually
        // deleted; a delete that matches nothing leaves it unnotified.
        if( numberOfAffectedRows > 0 ) {
            tom.notifyUncommittedUpdates();
        }

        if( TraceLog.isTracing ) TraceLog.trace( TraceLogger.TYPE_DEBUG, Integer.toString(numberOfAffectedRows) );
        return numberOfAffectedRows;
    }

    /**
     * delete statement for the WorkBasketDistTargetTable by targetWBID.
     *
     * @param  tom     the tom instance.
     * @param  targetWBID   the second key attribute
     *
     * @return   the number of affected rows
     *
     * @exception  SQLException  if a database access error occurs
     */
    static final int deleteDbByTargetWBID( Tom tom, WBID targetWBID ) 
                                                throws SQLException 
    {
        Connection con = tom.getConnection();
        Assert.precondition( con != null, "database connection != null" );

        short dbSystem = tom.getDbSystem().getDbSystem();
        String schemaPrefix = tom.getDatabaseSchemaPrefix();
        String strStmt = null;
        final int strStmtIndex = 15;
        final SQLStatement strStmtSql = _statements[strStmtIndex];
        if (strStmtSql == null || !strStmtSql.check(dbSystem, schemaPrefix)) {
            if (dbSystem == DbSystem.DBSYSTEM_DB2V7ZOS) {
              strStmt = "DELETE FROM "+schemaPrefix+"WORK_BASKET_DIST_TARGET_T  WHERE (TARGET_WBID = ?) ";
            } 
            else if (dbSystem == DbSystem.DBSYSTEM_MSSQL2000) {
              strStmt = "DELETE FROM "+schemaPrefix+"WORK_BASKET_DIST_TARGET_T  WITH (ROWLOCK) WHERE (TARGET_WBID = ?) ";
            } 
            else if( DbHelper.isDbSystemOracle( dbSystem ) ) {
              strStmt = "DELETE FROM "+schemaPrefix+"WORK_BASKET_DIST_TARGET_T  WHERE (TARGET_WBID = HEXTORAW(?)) ";
            } 
            else {
              strStmt = "DELETE FROM "+schemaPrefix+"WORK_BASKET_DIST_TARGET_T  WHERE (TARGET_WBID = ?) ";
            }
           _statements[strStmtIndex] = new SQLStatement(strStmt, dbSystem, schemaPrefix);
        } 
        else {
            strStmt = strStmtSql.getStatement();
        }

        if( TraceLog.isTracing ) TraceLog.trace( TraceLogger.TYPE_DEBUG, strStmt );

        TomPreparedStatement stmt = TomPreparedStatement.prepare( tom, strStmt );

        stmt.setStmtBinary( 1, targetWBID );
        if( TraceLog.isTracing ) TraceLog.trace( TraceLogger.TYPE_DEBUG, "set 1 = " + targetWBID );
        int numberOfAffectedRows = stmt.executeUpdate( true );

        if( numberOfAffectedRows > 0 ) {
            tom.notifyUncommittedUpdates();
        }

        if( TraceLog.isTracing ) TraceLog.trace( TraceLogger.TYPE_DEBUG, Integer.toString(numberOfAffectedRows) );
        return numberOfAffectedRows;
    }

    /**
     * Builds the Select Statement retrieveTomPrimaryKeys of the entity WORK_BASKET_DIST_TARGET_T.
     *
     * @param  ctx          The database context.
     *
     * @return String       The composed select statement.
     */
    public final String getSelectPKStmt( DatabaseContext ctx ) {
        // The key select has no condition and is ordered by source then target id.
        return getSelectPKStmtWithConditionOrdered(ctx, null, true);
    }

    /**
     * Builds the PK representations out of the ResultSet of the
     * selectPK statement.
     *
     * @param ctx       The database context.
     * @param resultSet The result set of the execution of the selectPK statement.
     *
     * @return List<WorkBasketDistTargetPrimKey> List of the PKs of read entities.
     */
    public final List<WorkBasketDistTargetPrimKey> getPrimaryKeys( DatabaseContext ctx, ResultSet resultSet ) throws SQLException
    {
        List<WorkBasketDistTargetPrimKey> pkList = new ArrayList<WorkBasketDistTargetPrimKey>();
        WorkBasketDistTargetPrimKey tomPrimKey = null;

        // Move the keys from the jdbc resultset to the list
        while ( resultSet.next() ) {
            tomPrimKey = new WorkBasketDistTargetPrimKey();
            tomPrimKey._idSourceWBID = (WBID)DbAccBase.getBaseId( resultSet, 1, ctx.getDbSystem().getDbSystem() );
            tomPrimKey._idTargetWBID = (WBID)DbAccBase.getBaseId( resultSet, 2, ctx.getDbSystem().getDbSystem() );
            pkList.add( tomPrimKey );
        }

        return pkList;
    }

    /**
     * Create a new TomObjectBase object for the getByIds method of the managers.
     *
     * @param ctx          The database context.
     * @param pk           The Key.
     *
     * @return TomObjectBase The information for the tom object to create.
     */
    public final TomObjectBase newTomObjectBase( DatabaseContext ctx, TomObjectPkBase pk ) throws SQLException {
        // The object is filled by an uncommitted, non-locking read.
        WorkBasketDistTarget tomObj = new WorkBasketDistTarget( (WorkBasketDistTargetPrimKey)pk, false, true );

        // Read row from database
        if ( select( ctx, tomObj._pk, tomObj, false, true) ) {
            return tomObj;
        }
        // Null means no row exists for this key.
        return null;
    }

    /**
     * Build the SELECT statement with given condition.
     *
     * @param ctx          The database context.
     * @param condition    The condition to be used in the statement. <code>null</code> allowed.
     *
     * @return String      The select stmt.
     */
    public final String getSelectPKStmtWithCondition( DatabaseContext ctx, String condition) {
        return getSelectPKStmtWithConditionOrdered(ctx, condition, true);
    }

    /**
     * The condition text is inserted as given, in parentheses, after WHERE; null means no WHERE
     * clause. For example, condition "SOURCE_WBID = ?" with ordered true gives "... WHERE
     * (SOURCE_WBID = ?) ORDER BY SOURCE_WBID, TARGET_WBID".
     */
    public final String getSelectPKStmtWithConditionOrdered( DatabaseContext ctx, String condition, boolean ordered) {
        short dbSystem = ctx.getDbSystem().getDbSystem();
        String sCondition = (condition != null) ? " WHERE (" + condition + ")" :
                                                  "";
        String sOrder = ( ordered ) ?
                        " ORDER BY SOURCE_WBID, TARGET_WBID" :
                        "";
        String sOrderZ = ( ordered ) ?
                        " ORDER BY SOURCE_WBID, TARGET_WBID" :
                        "";
        String selectStmt = "SELECT SOURCE_WBID, TARGET_WBID FROM "+ctx.getDatabaseSchemaPrefix()+"WORK_BASKET_DIST_TARGET_T"
                           +sCondition+sOrder;
        // For system 4 the statement is rebuilt, but its text matches the general form.
        if (dbSystem == DbSystem.DBSYSTEM_DB2V7ZOS)
            selectStmt = "SELECT SOURCE_WBID, TARGET_WBID FROM "+ctx.getDatabaseSchemaPrefix()+"WORK_BASKET_DIST_TARGET_T"
                           +sCondition+sOrderZ;
        return selectStmt;
    }

    /**
     * Build the DELETE statement for given condition.
     *
     * @param ctx          The database context.
     * @param condition    The condition to be used in the statement. <code>null</code> allowed.
     *
     * @return String      The delete stmt.
     */
    public final String getDeleteStmtWithCondition( DatabaseContext ctx, String condition ) {
        short dbSystem = ctx.getDbSystem().getDbSystem();
        // With a null condition the statement deletes every row of the table.
        String sCondition = (condition != null) ? " WHERE (" + condition + ")" :
                                                  "";
        String selectStmt = "DELETE FROM "+ctx.getDatabaseSchemaPrefix()+"WORK_BASKET_DIST_TARGET_T"
                            +sCondition;
        if (dbSystem == DbSystem.DBSYSTEM_DB2V7ZOS)
            selectStmt = "DELETE FROM "+ctx.getDatabaseSchemaPrefix()+"WORK_BASKET_DIST_TARGET_T"
                            +sCondition;
        return selectStmt;
    }

    /**
     * Foreign keys are looked up by entity name; system 4 has its own map, though both now hold
     * the same entry.
     */
    private static final Map<String, ForeignKey> foreignKeys = new HashMap<String, ForeignKey>();
    private static final Map<String, ForeignKey> foreignKeysDB2zV7 = new HashMap<String, ForeignKey>();
    static {
        // SOURCE_WBID is the only column linked to the WorkBasket entity; TARGET_WBID has no
        // foreign key entry here.
        foreignKeys.put("WorkBasket", new ForeignKeyImpl("WorkBasket", new String[] {"SOURCE_WBID"}, new short[] {2}));
        foreignKeysDB2zV7.put("WorkBasket", new ForeignKeyImpl("WorkBasket", new String[] {"SOURCE_WBID"}, new short[] {2}));
    }

    /**
     * Statement cache shared by all callers, one slot per statement shape: 0 insert, 1 delete by
     * key, 2 update, 3 dummy update, 4/5 version check without/with lock, 6/7 select by key
     * without/with lock, 8/9 fetch by source, 10/11 fetch by target, 12/13 exist checks, 14/15
     * deletes by source/target. A new statement needs a new slot and a larger array, or it will
     * overwrite another statement's cached text.
     */
    private static final SQLStatement[] _statements = new SQLStatement[16];

    public final Map<String, ForeignKey> getForeignKeys( short dbSystem ) {
        if ( dbSystem == DbSystem.DBSYSTEM_DB2V7ZOS ) {
            return foreignKeysDB2zV7;
        }
        return foreignKeys;
    }

    public final ForeignKey getForeignKey(DatabaseContext ctx, String foreignKeyEntity) {
        if ( ctx.getDbSystem().getDbSystem() == DbSystem.DBSYSTEM_DB2V7ZOS ) {
            return foreignKeysDB2zV7.get( foreignKeyEntity );
        }
        return foreignKeys.get( foreignKeyEntity );
    }

    public final int deleteByPrimaryKey( DatabaseContext ctx, TomObjectPkBase pk ) throws SQLException {
        // The cast requires a WorkBasketDistTargetPrimKey; any other key type throws
        // ClassCastException.
        return delete( ctx, (WorkBasketDistTargetPrimKey) pk );
    }

}
