/*
 * Reads and writes rows of the WI_ASSOC_OID_T table. Each row is keyed by a WIID, an object id and
 * a reason code, and also holds an object type, an associated OID, a migrated flag and a version
 * counter. Every method builds its SQL text for the current database system: DBSYSTEM_DB2V7ZOS
 * names the associated-OID column ASSOC_OID, systems matched by isDbSystemOracle wrap binary key
 * markers in HEXTORAW, and DBSYSTEM_MSSQL2000 places table hints after the table name. Built texts
 * are kept in the shared static _statements array, one slot per method and forUpdate flag, and
 * reused while SQLStatement.check accepts the current system and schema prefix. Inserts and
 * updates take two steps (prepare with newInsertStatement or newUpdateStatement, then bind with
 * the matching setParametersFor method). The openFetch methods return an open JdbcResource that
 * fetch drains one row at a time.
 */
package com.ibm.bpe.database;

import com.ibm.bpe.api.OID;
import com.ibm.bpe.api.WIID;
import com.ibm.bpe.util.Assert;
import com.ibm.bpe.util.TraceLog;
import com.ibm.bpe.util.TraceLogger;

import java.sql.Connection;
import java.sql.ResultSet;
import java.sql.SQLException;

/**
 * Database access for the WI_ASSOC_OID_T table.
 */
class DbAccWiAssocOid {

	public final static String COPYRIGHT =
         "\n\n(C) Copyright IBM Corporation 2001, 2011.\n\n";

    /**
     * Transfer a single member of class WiAssocOid
     * from a ResultSet.
     * @param DbSystem
     * @param resultSet
     * @param member
     * @return true, if result was found
     */
    private static final boolean resultToMember(DbSystem dbSystem, ResultSet resultSet, WiAssocOid member) throws SQLException {
        // Calls next exactly once, so only one row is copied per call; fetch relies on this to
        // walk a result set row by row. When no row remains, member keeps its previous values and
        // false is returned. The column indexes 1 to 7 depend on every SELECT in this class
        // listing WIID, OBJECT_ID, OBJECT_TYPE, the associated OID, REASON, MIGRATED and
        // VERSION_ID in exactly that order.
        boolean bFound = resultSet.next();
        if (bFound) {
            // _idWIID
            byte[] baIdWIID = DbAccBase.readResultBinary(dbSystem.getDbSystem(), resultSet, 1);
            // BaseId.newId builds an id object from the raw bytes and the result is cast to WIID;
            // if those bytes produce another id type, the cast throws ClassCastException here.
            member._pk._idWIID = (WIID) BaseId.newId(baIdWIID);
            // Each trace call is guarded by TraceLog.isTracing, so the String.valueOf conversion
            // is skipped when tracing is off; the same pattern recurs throughout the class.
            if (TraceLog.isTracing) {
                TraceLog.trace(TraceLogger.TYPE_DEBUG, String.valueOf(member._pk._idWIID));
            }
            // _idObjectId
            byte[] baIdObjectId = DbAccBase.readResultBinary(dbSystem.getDbSystem(), resultSet, 2);
            // The object id is the second key column and is stored in _pk next to the WIID.
            member._pk._idObjectId = (OID) BaseId.newId(baIdObjectId);
            if (TraceLog.isTracing) {
                TraceLog.trace(TraceLogger.TYPE_DEBUG, String.valueOf(member._pk._idObjectId));
            }
            // _enObjectType
            member._enObjectType = resultSet.getInt(3);
            // _idAssociatedOid
            byte[] baIdAssociatedOid = DbAccBase.readResultBinary(dbSystem.getDbSystem(), resultSet, 4);
            // Column 4 is read by position, so the same code serves ASSOC_OID on DB2V7ZOS and
            // ASSOCIATED_OID elsewhere; only the SELECT text differs.
            member._idAssociatedOid = (OID) BaseId.newId(baIdAssociatedOid);
                // _enReason
            member._pk._enReason = resultSet.getInt(5);
            if (TraceLog.isTracing) {
                TraceLog.trace(TraceLogger.TYPE_DEBUG, String.valueOf(member._pk._enReason));
            }
            // _bMigrated
            member._bMigrated = resultSet.getBoolean(6);
                // _sVersionId
            member._sVersionId = resultSet.getShort(7);
            }
        // True only when next found a row; in that case all seven fields of member, including its
        // key, were overwritten.
        return bFound;
    }

    /**
     * Transfer a single member to a TomPreparedStatement's input parameters.
     * @param DbSystem
     * @param member : contents for the statement
     * @param pstmt target statement
     */
    private static final void memberToStatement(DbSystem dbSystem, WiAssocOid member, TomPreparedStatement pstmt) throws SQLException {
            //  _idWIID
            pstmt.setStmtBinary(1, member._pk._idWIID.toByteArray());
            // _idObjectId
            pstmt.setStmtBinary(2, member._pk._idObjectId.toByteArray());
            // _enObjectType
            pstmt.setInt(3, member._enObjectType);
            // _idAssociatedOid
            pstmt.setStmtBinary(4, member._idAssociatedOid.toByteArray());
                // _enReason
            pstmt.setInt(5, member._pk._enReason);
                // _bMigrated
            pstmt.setBoolean(6, member._bMigrated);
                // _sVersionId
            pstmt.setShort(7, member._sVersionId);
             
    }

    /**
     * Create an INSERT statement string,
     * including input-parameter place holder markers where they are required.
     */
    static final TomPreparedStatement newInsertStatement(DatabaseContext dbCtx)
    throws SQLException {
        // Uses slot 0 of the statement cache. Only the column name of the associated OID depends
        // on the database system, and the seven markers follow table column order. That order
        // matches the positions memberToStatement fills, so the statement is complete once
        // setParametersForInsertStmt has run.
        Connection connection = dbCtx.getConnection();
        // connection must be valid
        Assert.precondition(connection != null, "database connection != null");

        DbSystem dbSystem = dbCtx.getDbSystem();
        String strStmt = null;

        String sDatabaseSchemaPrefix = dbCtx.getDatabaseSchemaPrefix(); 
        int strStmtIndex = 0;
        // A non-null slot is reused only when check accepts the current system code and schema
        // prefix; otherwise the text is rebuilt and replaces the slot, so the last combination
        // used stays cached.
        SQLStatement strStmtSql = _statements[strStmtIndex];
        if( (strStmtSql == null) || (!strStmtSql.check(dbSystem.getDbSystem(), sDatabaseSchemaPrefix)) ) {

            StringBuilder sb = new StringBuilder();
            // DB2V7ZOS is the only system whose associated-OID column is ASSOC_OID; every other
            // system, including those matched by isDbSystemOracle, takes the else branch with
            // ASSOCIATED_OID and plain markers.
            if (dbSystem.getDbSystem() == DbSystem.DBSYSTEM_DB2V7ZOS) {
                sb.append("INSERT INTO ").append(sDatabaseSchemaPrefix).append("WI_ASSOC_OID_T (");
                sb.append("WIID, OBJECT_ID, OBJECT_TYPE, ASSOC_OID, REASON, MIGRATED, VERSION_ID ) VALUES ( ");
                sb.append("?, ?, ?, ?, ?, ?, ?)" ) ;
            }
            else {
                sb.append("INSERT INTO ").append(sDatabaseSchemaPrefix).append("WI_ASSOC_OID_T (");
                sb.append("WIID, OBJECT_ID, OBJECT_TYPE, ASSOCIATED_OID, REASON, MIGRATED, VERSION_ID ) VALUES ( ");
                sb.append("?, ?, ?, ?, ?, ?, ?)" ) ;
            }
            // The finished text is stored together with the system code and prefix it was built
            // for, which are the same values later check calls are given.
            strStmt = sb.toString();
            _statements[strStmtIndex] = new SQLStatement(strStmt, dbSystem.getDbSystem(), sDatabaseSchemaPrefix);
        }
        else {
            strStmt = strStmtSql.getStatement();
        }
        if (TraceLog.isTracing) {
            TraceLog.trace(TraceLogger.TYPE_DEBUG, strStmt );
        }
        // The statement is only prepared here; nothing is bound or executed, so the caller must
        // bind it with setParametersForInsertStmt and then execute it.
        return TomPreparedStatement.prepare(dbCtx, strStmt);
    }

    /**
     * Set the EXECUTE-parameters for an INSERT.
     */
    static final void setParametersForInsertStmt(DatabaseContext dbCtx, WiAssocOid member, TomPreparedStatement pstmt)
    throws SQLException {
        // Traces the whole member before binding, so the trace shows the values about to be
        // inserted.
        if (TraceLog.isTracing)
            TraceLog.trace(TraceLogger.TYPE_DEBUG, member.traceString());
        // memberToStatement binds markers 1 to 7 in column order: the WIID and object id as byte
        // arrays, the object type, the associated OID bytes, the reason, the migrated flag and the
        // version id. A null id on the member makes toByteArray throw NullPointerException.
        memberToStatement(dbCtx.getDbSystem(), member, pstmt);
    }

    /**
     * Deletes object with primary key _pk in DB.
     * @param DatabaseContext dbCtx
     * @param pk primary key of object to delete
     * @return rowCount number of deleted rows
     */
    static final int delete(DatabaseContext dbCtx, WiAssocOidPrimKey pk)
    throws SQLException {
        // Deletes by the full three-column key, using cache slot 1, and returns the row count from
        // executeUpdate, which is 0 when no row has that key. Unlike the deleteDbBy methods
        // further down, it does not call notifyUncommittedUpdates.
        Connection con = dbCtx.getConnection();
        Assert.precondition(con != null, "database connection != null");

        short dbSystem = dbCtx.getDbSystem().getDbSystem();
        String strStmt = null;

        String sDatabaseSchemaPrefix = dbCtx.getDatabaseSchemaPrefix(); 
        int strStmtIndex = 1;
        SQLStatement strStmtSql = _statements[strStmtIndex];
        if( (strStmtSql == null) || (!strStmtSql.check(dbSystem, sDatabaseSchemaPrefix)) ) {

            // The table part differs only for MSSQL2000, which adds a WITH (ROWLOCK) hint. The
            // DB2V7ZOS, Oracle and default branches produce identical text.
            if (dbSystem == DbSystem.DBSYSTEM_DB2V7ZOS) {
                strStmt = "DELETE FROM " + sDatabaseSchemaPrefix + "WI_ASSOC_OID_T";
            }
            else if (dbSystem == DbSystem.DBSYSTEM_MSSQL2000) {
                strStmt = "DELETE FROM " + sDatabaseSchemaPrefix + "WI_ASSOC_OID_T WITH (ROWLOCK)";
            }
            else if (DbHelper.isDbSystemOracle(dbSystem)) {
                strStmt = "DELETE FROM " + sDatabaseSchemaPrefix + "WI_ASSOC_OID_T";
            }
            else {
                strStmt = "DELETE FROM " + sDatabaseSchemaPrefix + "WI_ASSOC_OID_T";
            }
            // The key condition differs only in the Oracle branch. The DB2V7ZOS, MSSQL2000 and
            // default branches all compare the two binary keys and the reason with plain markers.
            if (dbSystem == DbSystem.DBSYSTEM_DB2V7ZOS) {
                strStmt += " WHERE (WIID = ?) AND (OBJECT_ID = ?) AND (REASON = ?)";
            }
            else if (dbSystem == DbSystem.DBSYSTEM_MSSQL2000) {
                strStmt += " WHERE (WIID = ?) AND (OBJECT_ID = ?) AND (REASON = ?)";
            }
            else if (DbHelper.isDbSystemOracle(dbSystem)) {
                // Convert hex string to byte to compare correctly
                strStmt += " WHERE (WIID = HEXTORAW(?)) AND (OBJECT_ID = HEXTORAW(?)) AND (REASON = ?)";
            }
            else {
                strStmt += " WHERE (WIID = ?) AND (OBJECT_ID = ?) AND (REASON = ?)";
            }
            _statements[strStmtIndex] = new SQLStatement(strStmt, dbSystem, sDatabaseSchemaPrefix);
        }
        else {
            strStmt = strStmtSql.getStatement();
        }

        if (TraceLog.isTracing) {
            TraceLog.trace(TraceLogger.TYPE_DEBUG, strStmt );
        }

        if (TraceLog.isTracing)
            TraceLog.trace(TraceLogger.TYPE_DEBUG, pk.traceString());

        // Markers are bound in WHERE order: WIID bytes, object id bytes, then the reason code.
        TomPreparedStatement pstmt = TomPreparedStatement.prepare(dbCtx, strStmt);

        // set all parameters:
        pstmt.setStmtBinary(1, pk._idWIID.toByteArray());
        pstmt.setStmtBinary(2, pk._idObjectId.toByteArray());
        pstmt.setInt(3, pk._enReason);
        

        // rows is the count reported for the executed DELETE; it is traced and returned unchanged.
        int rows = pstmt.executeUpdate(true);

        if (TraceLog.isTracing) 
            TraceLog.trace(TraceLogger.TYPE_DEBUG, Integer.toString(rows));
        return rows;
    }
    /**
     * Create an UPDATE statement string,
     * including input-parameter place holder markers where they are required.
     */
    static final TomPreparedStatement newUpdateStatement(DatabaseContext dbCtx)
    throws SQLException {
        // connection must be valid
        Assert.precondition(dbCtx.getConnection() != null, "database connection != null");

        // Uses cache slot 2. The SET list rewrites all seven columns with markers 1 to 7, in the
        // same order memberToStatement binds. Three more markers, 8 to 10, select the row by key.
        // The key columns are therefore rewritten with the very values that located the row.
        short dbSystem = dbCtx.getDbSystem().getDbSystem();
        String strStmt = null;

        String sDatabaseSchemaPrefix = dbCtx.getDatabaseSchemaPrefix(); 
        int strStmtIndex = 2;
        SQLStatement strStmtSql = _statements[strStmtIndex];
        if( (strStmtSql == null) || (!strStmtSql.check(dbSystem, sDatabaseSchemaPrefix)) ) {

            StringBuilder sb = new StringBuilder();
            // DB2V7ZOS differs in the column name ASSOC_OID, and MSSQL2000 puts WITH (ROWLOCK)
            // between the table name and SET. The Oracle and default SET clauses are the same.
            if (dbSystem == DbSystem.DBSYSTEM_DB2V7ZOS) {
                sb.append("UPDATE ").append(sDatabaseSchemaPrefix).append("WI_ASSOC_OID_T SET WIID = ?, OBJECT_ID = ?, OBJECT_TYPE = ?, ASSOC_OID = ?, REASON = ?, MIGRATED = ?, VERSION_ID = ? WHERE ");
            }
            else if (dbSystem == DbSystem.DBSYSTEM_MSSQL2000) {
                sb.append("UPDATE ").append(sDatabaseSchemaPrefix).append("WI_ASSOC_OID_T WITH (ROWLOCK) SET WIID = ?, OBJECT_ID = ?, OBJECT_TYPE = ?, ASSOCIATED_OID = ?, REASON = ?, MIGRATED = ?, VERSION_ID = ? WHERE ");
            }
            else if (DbHelper.isDbSystemOracle(dbSystem)) {
                sb.append("UPDATE ").append(sDatabaseSchemaPrefix).append("WI_ASSOC_OID_T SET WIID = ?, OBJECT_ID = ?, OBJECT_TYPE = ?, ASSOCIATED_OID = ?, REASON = ?, MIGRATED = ?, VERSION_ID = ? WHERE ");
            }
            else {
                sb.append("UPDATE ").append(sDatabaseSchemaPrefix).append("WI_ASSOC_OID_T SET WIID = ?, OBJECT_ID = ?, OBJECT_TYPE = ?, ASSOCIATED_OID = ?, REASON = ?, MIGRATED = ?, VERSION_ID = ? WHERE ");
            }
            if (dbSystem == DbSystem.DBSYSTEM_DB2V7ZOS) {
                sb.append("(WIID = ?) AND (OBJECT_ID = ?) AND (REASON = ?)" ) ;
            }
            else if (dbSystem == DbSystem.DBSYSTEM_MSSQL2000) {
                sb.append("(WIID = ?) AND (OBJECT_ID = ?) AND (REASON = ?)" ) ;
            }
            else if (DbHelper.isDbSystemOracle(dbSystem)) {
                // On Oracle only the WHERE markers are wrapped in HEXTORAW; the binary values in
                // the SET list stay plain markers, as in the INSERT.
                sb.append("(WIID = HEXTORAW(?)) AND (OBJECT_ID = HEXTORAW(?)) AND (REASON = ?)" ) ;
            }
            else {
                sb.append("(WIID = ?) AND (OBJECT_ID = ?) AND (REASON = ?)" ) ;
            }
            // The text from both branches is joined, cached in slot 2 with its system code and
            // prefix, and prepared below without binding any values.
            strStmt = sb.toString();
            _statements[strStmtIndex] = new SQLStatement(strStmt, dbSystem, sDatabaseSchemaPrefix);
        }
        else {
            strStmt = strStmtSql.getStatement();
        }
        if (TraceLog.isTracing) {
            TraceLog.trace(TraceLogger.TYPE_DEBUG, strStmt );
        }
        return TomPreparedStatement.prepare(dbCtx, strStmt);
    }

    /**
     * Set the EXECUTE-parameters for an UPDATE.
     */
    static final void setParametersForUpdateStmt(DatabaseContext dbCtx, WiAssocOid member, TomPreparedStatement pstmt)
    throws SQLException {
        // increment version id
        member.setVersionId((short)(member.getVersionId() + 1));
        // The version counter has already been raised on the member, so marker 7 writes the new
        // value and the member keeps it even if the update later matches no row or fails. For
        // example, version 3 becomes 4 in both places, and the short cast wraps 32767 to -32768.
        // Calling this twice on one member raises the version twice.
        if (TraceLog.isTracing)
            TraceLog.trace(TraceLogger.TYPE_DEBUG, member.traceString());
            // memberToStatement fills markers 1 to 7, then the key is bound a second time as
            // markers 8 to 10 for the WHERE clause. VERSION_ID is not compared here; among these
            // methods only verifyVersionAndLock tests it.
            memberToStatement(dbCtx.getDbSystem(), member, pstmt);
        // primary key values to allow WHERE clause :
        pstmt.setStmtBinary(8, member._pk._idWIID.toByteArray() );
        pstmt.setStmtBinary(9, member._pk._idObjectId.toByteArray() );
        pstmt.setInt(10, member._pk._enReason );
    }
    /**
     * Fetch parameters from ResultSet into WiAssocOid object.
     * @param DbSystem
     * @param JdbcResource resource obtained from an "open" fetch
     * @param tomObject
     * @return boolean if there was a result to put into the member
     */
    static final boolean fetch(DbSystem dbSytem, JdbcResource resource, WiAssocOid tomObject) throws SQLException {
        // Each call takes the next row of the resource's open result set into tomObject and
        // returns false once the rows are exhausted, leaving tomObject unchanged. The resource
        // must come from one of the openFetch methods, whose SELECT lists match the column
        // positions resultToMember reads.
        return resultToMember(dbSytem, resource.getResultSet(), tomObject );
     }

    /**
     * Performs a no-op update on the row identified by the primary key
     * so that the row gets write locked in the database.
     * @param Tom tom
     * @param pk PK of selected row.
     * @return int updated rows. 
     */
    static final int doDummyUpdate(Tom tom, WiAssocOidPrimKey pk )
    throws SQLException {
        // connection must be valid
        Assert.precondition(tom.getConnection() != null, "database connection != null");

        // Uses cache slot 3. SET VERSION_ID=VERSION_ID writes every column back unchanged, so the
        // matched row gets an update's write lock without any change to its data or version. The
        // return value is 1 when the key row exists and 0 when it does not.
        if (TraceLog.isTracing)
            TraceLog.entry();

        // This method takes a Tom instead of a DatabaseContext, but it reads the system code and
        // prefix and prepares the statement from it in the same way.
        short dbSystem = tom.getDbSystem().getDbSystem();
        String strUpdStmt = null;
        String sDatabaseSchemaPrefix = tom.getDatabaseSchemaPrefix();

        int strUpdStmtIndex = 3;
        SQLStatement strUpdStmtSql = _statements[strUpdStmtIndex];
        if( (strUpdStmtSql == null) || (!strUpdStmtSql.check(dbSystem, sDatabaseSchemaPrefix)) ) {

            // Only MSSQL2000 adds the WITH (ROWLOCK) hint, and only the Oracle branch wraps the
            // two binary key markers in HEXTORAW. The DB2V7ZOS and default texts are identical.
            if (dbSystem == DbSystem.DBSYSTEM_DB2V7ZOS) {
                strUpdStmt = "UPDATE " + sDatabaseSchemaPrefix + "WI_ASSOC_OID_T SET VERSION_ID=VERSION_ID WHERE (WIID = ?) AND (OBJECT_ID = ?) AND (REASON = ?)";
            }
            else if (dbSystem == DbSystem.DBSYSTEM_MSSQL2000) {
                strUpdStmt = "UPDATE " + sDatabaseSchemaPrefix + "WI_ASSOC_OID_T WITH (ROWLOCK) SET VERSION_ID=VERSION_ID WHERE (WIID = ?) AND (OBJECT_ID = ?) AND (REASON = ?)";
            }
            else if (DbHelper.isDbSystemOracle(dbSystem)) {
                // Convert hex string to byte to compare correctly
                strUpdStmt = "UPDATE " + sDatabaseSchemaPrefix + "WI_ASSOC_OID_T SET VERSION_ID=VERSION_ID WHERE (WIID = HEXTORAW(?)) AND (OBJECT_ID = HEXTORAW(?)) AND (REASON = ?)";
            }
            else {
                strUpdStmt = "UPDATE " + sDatabaseSchemaPrefix + "WI_ASSOC_OID_T SET VERSION_ID=VERSION_ID WHERE (WIID = ?) AND (OBJECT_ID = ?) AND (REASON = ?)";
            }
            _statements[strUpdStmtIndex] = new SQLStatement(strUpdStmt, dbSystem, sDatabaseSchemaPrefix);
        }
        else {
            strUpdStmt = strUpdStmtSql.getStatement();
        }
      
        if (TraceLog.isTracing) {
            TraceLog.trace(TraceLogger.TYPE_DEBUG, strUpdStmt );
        }
        TomPreparedStatement pstmt = TomPreparedStatement.prepare(tom, strUpdStmt );
      
        // WIID
        pstmt.setStmtBinary(1, pk._idWIID.toByteArray() );
        if (TraceLog.isTracing) {
            TraceLog.trace(TraceLogger.TYPE_DEBUG, "set 1 = " + String.valueOf(pk._idWIID));
        }
        // OBJECT_ID
        pstmt.setStmtBinary(2, pk._idObjectId.toByteArray() );
        if (TraceLog.isTracing) {
            TraceLog.trace(TraceLogger.TYPE_DEBUG, "set 2 = " + String.valueOf(pk._idObjectId));
        }
        // REASON
        pstmt.setInt(3, pk._enReason );
        if (TraceLog.isTracing) {
            TraceLog.trace(TraceLogger.TYPE_DEBUG, "set 3 = " + String.valueOf(pk._enReason));
        }
        // rows is the driver's count of matched rows; it is traced on exit and returned.
        int updatedRows = pstmt.executeUpdate(true);

        if (TraceLog.isTracing) {
           TraceLog.exit(new Integer(updatedRows));
        }

        return updatedRows;
    }

    /**
     * Tests if row identified by primary key given as parameter is present in
     * database with current version id as passed by method. In case of
     * forUpdate=true, a lock is acquired in the database table.
     * @param DatabaseContext dbCtx
     * @param pk PK of searched row.
     * @param short version ID.
     * @param boolean forUpdate
     * @return boolean
     */
    static final boolean verifyVersionAndLock(DatabaseContext dbCtx, WiAssocOidPrimKey pk, short sVersionId, boolean forUpdate )
    throws SQLException {
        // connection must be valid
        Assert.precondition(dbCtx.getConnection() != null, "database connection != null");

        // Uses slot 4, or slot 5 when forUpdate is set, so the locking and non-locking texts are
        // cached side by side. The query selects a constant 'Y' for the full key plus VERSION_ID,
        // so only whether a row exists matters. For example, with the stored version 4, passing 4
        // returns true, passing 3 returns false, and a missing key also returns false.
        boolean bFound = false;

        short dbSystem = dbCtx.getDbSystem().getDbSystem();
        String sStmt = null;

        String sDatabaseSchemaPrefix = dbCtx.getDatabaseSchemaPrefix(); 
        int iStmt = 4 + (forUpdate ? 1 : 0);
        SQLStatement sqlStmt = _statements[iStmt];
        if( (sqlStmt == null) || (!sqlStmt.check(dbSystem, sDatabaseSchemaPrefix)) ) {

            if (dbSystem == DbSystem.DBSYSTEM_DB2V7ZOS) {
                sStmt = "SELECT 'Y' FROM " + sDatabaseSchemaPrefix + "WI_ASSOC_OID_T WHERE (WIID = ?) AND (OBJECT_ID = ?) AND (REASON = ?) AND (VERSION_ID = ?)";
                // Outside MSSQL2000, locking is added by appending getForUpdateString after the
                // WHERE clause; without forUpdate nothing is appended.
                sStmt += (forUpdate ? dbCtx.getDbSystem().getForUpdateString() : "");
            }
            else if (dbSystem == DbSystem.DBSYSTEM_MSSQL2000) {
                // MSSQL2000 instead places a hint right after the table name: getForUpdateHint
                // when locking, otherwise WITH (ROWLOCK); the WHERE clause follows the hint.
                sStmt = "SELECT 'Y' FROM " + sDatabaseSchemaPrefix + "WI_ASSOC_OID_T ";
                sStmt += (forUpdate ? dbCtx.getDbSystem().getForUpdateHint() : " WITH (ROWLOCK) ") + " WHERE (WIID = ?) AND (OBJECT_ID = ?) AND (REASON = ?) AND (VERSION_ID = ?)";
            }
            else if (DbHelper.isDbSystemOracle(dbSystem)) {
                // HEXTORAW wraps both binary key markers, but the VERSION_ID marker, like REASON,
                // stays plain.
                sStmt = "SELECT 'Y' FROM " + sDatabaseSchemaPrefix + "WI_ASSOC_OID_T WHERE (WIID = HEXTORAW(?)) AND (OBJECT_ID = HEXTORAW(?)) AND (REASON = ?) AND (VERSION_ID = ?)";
                sStmt += (forUpdate ? dbCtx.getDbSystem().getForUpdateString() : "");
            }
            else {
                sStmt = "SELECT 'Y' FROM " + sDatabaseSchemaPrefix + "WI_ASSOC_OID_T WHERE (WIID = ?) AND (OBJECT_ID = ?) AND (REASON = ?) AND (VERSION_ID = ?)";
                sStmt += (forUpdate ? dbCtx.getDbSystem().getForUpdateString() : "");
            }
            _statements[iStmt] = new SQLStatement(sStmt, dbSystem, sDatabaseSchemaPrefix);
        }
        else {
            sStmt = sqlStmt.getStatement();
        }
      
        if (TraceLog.isTracing) {
            TraceLog.trace(TraceLogger.TYPE_DEBUG, sStmt );
        }

        TomPreparedStatement pstmt = null;
        ResultSet rs = null;

        try {
            pstmt = TomPreparedStatement.prepare(dbCtx, sStmt );
          
            // WIID
            pstmt.setStmtBinary(1, pk._idWIID.toByteArray() );
            if (TraceLog.isTracing) {
                TraceLog.trace(TraceLogger.TYPE_DEBUG, "set 1 = " + String.valueOf(pk._idWIID));
            }
            // OBJECT_ID
            pstmt.setStmtBinary(2, pk._idObjectId.toByteArray() );
            if (TraceLog.isTracing) {
                TraceLog.trace(TraceLogger.TYPE_DEBUG, "set 2 = " + String.valueOf(pk._idObjectId));
            }
            // REASON
            pstmt.setInt(3, pk._enReason );
            if (TraceLog.isTracing) {
                TraceLog.trace(TraceLogger.TYPE_DEBUG, "set 3 = " + String.valueOf(pk._enReason));
            }

            // VERSION_ID
            pstmt.setShort(4, sVersionId);
            if (TraceLog.isTracing) {
                TraceLog.trace(TraceLogger.TYPE_DEBUG, "set 4 = " + String.valueOf(sVersionId));
            }
            // At most one row is requested, because rs.next() below only tests whether any row
            // matched.
            pstmt.setMaxRows(1);
          
            rs = pstmt.executeQuery();
          
            bFound = rs.next();
        }
        finally {
            // The finally block runs on success and on failure, so neither the statement nor the
            // result set opened here remains open after the method returns.
            JdbcResource.close(pstmt, rs);
        }

        return( bFound );
    }
    /**
     * Search a single instance and fill an instance of class to be populated.
     * @param DatabaseContext dbCtx
     * @param pk primary key to look for
     * @param member class instance to be filled with data found
     * @return boolean true: instance could be filled with data from database;
     *                 false: data requested not found
     */
    static final boolean select(DatabaseContext dbCtx, WiAssocOidPrimKey pk, WiAssocOid member, boolean forUpdate )
    throws SQLException {
        // Delegates with readUncommitted false, so callers of this overload never get the DB2 WITH
        // UR suffix.
        return select(dbCtx, pk, member, forUpdate, false);
    }

    /**
     * Looks up one row by its full key, using slot 6, or slot 7 when forUpdate is set, and copies
     * it into member through resultToMember. It returns false and leaves member unchanged when the
     * key is absent. The readUncommitted flag has effect only for non-locking reads on DB2
     * systems.
     */
    static final boolean select(DatabaseContext dbCtx, WiAssocOidPrimKey pk, WiAssocOid member, boolean forUpdate, boolean readUncommitted )
    throws SQLException {
        // connection must be valid
        Assert.precondition(dbCtx.getConnection() != null, "database connection != null");

        short dbSystem = dbCtx.getDbSystem().getDbSystem();
        String sStmt = null;

        String sDatabaseSchemaPrefix = dbCtx.getDatabaseSchemaPrefix(); 
        int iStmt = 6 + (forUpdate ? 1 : 0);
        SQLStatement sqlStmt = _statements[iStmt];
        if( (sqlStmt == null) || (!sqlStmt.check(dbSystem, sDatabaseSchemaPrefix)) ) {

            StringBuilder sb = new StringBuilder();
            if (dbSystem == DbSystem.DBSYSTEM_DB2V7ZOS) {
                // DB2V7ZOS selects ASSOC_OID while the other branches select ASSOCIATED_OID; the
                // seven columns keep the order resultToMember reads.
                sb.append("SELECT WIID, OBJECT_ID, OBJECT_TYPE, ASSOC_OID, REASON, MIGRATED, VERSION_ID FROM ");
            }
            else if (dbSystem == DbSystem.DBSYSTEM_MSSQL2000) {
                sb.append("SELECT WIID, OBJECT_ID, OBJECT_TYPE, ASSOCIATED_OID, REASON, MIGRATED, VERSION_ID FROM ");
            }
            else if (DbHelper.isDbSystemOracle(dbSystem)) {
                sb.append("SELECT WIID, OBJECT_ID, OBJECT_TYPE, ASSOCIATED_OID, REASON, MIGRATED, VERSION_ID FROM ");
            }
            else {
                sb.append("SELECT WIID, OBJECT_ID, OBJECT_TYPE, ASSOCIATED_OID, REASON, MIGRATED, VERSION_ID FROM ");
            }
            // The schema prefix is put directly before the table name, so it must already contain
            // any separator the database needs.
            sb.append(sDatabaseSchemaPrefix).append("WI_ASSOC_OID_T");

            if (dbSystem == DbSystem.DBSYSTEM_DB2V7ZOS) {
                sb.append(" WHERE (WIID = ?) AND (OBJECT_ID = ?) AND (REASON = ?)");
                sb.append(forUpdate ? dbCtx.getDbSystem().getForUpdateString() : "");
            }
            else if (dbSystem == DbSystem.DBSYSTEM_MSSQL2000) {
                // MSSQL2000 puts the hint between the table name and WHERE, while the other
                // systems append getForUpdateString at the end when forUpdate is set.
                sb.append(" ").append(forUpdate ? dbCtx.getDbSystem().getForUpdateHint() : " WITH (ROWLOCK) ").append(" WHERE (WIID = ?)");
                sb.append(" AND (OBJECT_ID = ?) AND (REASON = ?)");
            }
            else if (DbHelper.isDbSystemOracle(dbSystem)) {
                sb.append(" WHERE (WIID = HEXTORAW(?)) AND (OBJECT_ID = HEXTORAW(?)) AND (REASON = ?)");
                sb.append(forUpdate ? dbCtx.getDbSystem().getForUpdateString() : "");
            }
            else {
                sb.append(" WHERE (WIID = ?) AND (OBJECT_ID = ?) AND (REASON = ?)");
                sb.append(forUpdate ? dbCtx.getDbSystem().getForUpdateString() : "");
            }
            sStmt = sb.toString();     
            _statements[iStmt] = new SQLStatement(sStmt, dbSystem, sDatabaseSchemaPrefix);
        }
        else {
            sStmt = sqlStmt.getStatement();
        }

        // Read uncommitted data on DB2 if requested
        if (!forUpdate && readUncommitted && dbCtx.getDbSystem().isDb2()) {
          // WITH UR is appended after the cache step, so the cached slot-6 text stays plain and
          // serves both readUncommitted values. The suffix is skipped when forUpdate is set or
          // when isDb2 is false.
          sStmt += " WITH UR";
        }

        TomPreparedStatement pstmt = null;
        ResultSet rs = null;
      
        if (TraceLog.isTracing) {
          TraceLog.trace(TraceLogger.TYPE_DEBUG, sStmt );
        }

        boolean bResultFound = false;
        try {
          pstmt = TomPreparedStatement.prepare(dbCtx, sStmt);
          // WIID
          pstmt.setStmtBinary(1, pk._idWIID.toByteArray() );
          if (TraceLog.isTracing) {
              TraceLog.trace(TraceLogger.TYPE_DEBUG, "set 1 = " + String.valueOf(pk._idWIID));
          }
          // OBJECT_ID
          pstmt.setStmtBinary(2, pk._idObjectId.toByteArray() );
          if (TraceLog.isTracing) {
              TraceLog.trace(TraceLogger.TYPE_DEBUG, "set 2 = " + String.valueOf(pk._idObjectId));
          }
          // REASON
          pstmt.setInt(3, pk._enReason );
          if (TraceLog.isTracing) {
              TraceLog.trace(TraceLogger.TYPE_DEBUG, "set 3 = " + String.valueOf(pk._enReason));
          }

        
          rs = pstmt.executeQuery();
        
          // The full key allows at most one matching row, and resultToMember copies only the first
          // row it sees.
          bResultFound = resultToMember(dbCtx.getDbSystem(), rs, member);
        }
        finally {
            // Both the statement and the result set are closed on every path, after member has
            // already been filled.
            JdbcResource.close(pstmt, rs);
        }

        return( bResultFound );
    }
    /**
     * Open statement for fetching data by WIID.
     * @param DatabaseContext dbCtx
     * @param WIID
     * @return JdbcResource resource
     */
    static final JdbcResource openFetchByWIID(DatabaseContext dbCtx, WIID wIID, boolean forUpdate)
    throws SQLException {
        // connection must be valid
        Assert.precondition(dbCtx.getConnection() != null, "database connection != null");

        // Opens a query for every row with the given WIID, using slot 8, or slot 9 when forUpdate
        // is set. The result set stays open inside the returned JdbcResource. The caller drains it
        // through fetch, and it is not closed here after a successful query.
        short dbSystem = dbCtx.getDbSystem().getDbSystem();
        String sStmt = null;

        String sDatabaseSchemaPrefix = dbCtx.getDatabaseSchemaPrefix(); 
        int iStmt = 8 + (forUpdate ? 1 : 0);
        SQLStatement sqlStmt = _statements[iStmt];
        if( (sqlStmt == null) || (!sqlStmt.check(dbSystem, sDatabaseSchemaPrefix)) ) {

            if (dbSystem == DbSystem.DBSYSTEM_DB2V7ZOS) {
                // The WIID marker needs HEXTORAW only on Oracle; MSSQL2000 puts its hint before
                // WHERE while the others append the locking string after it.
                sStmt = new StringBuilder().append("SELECT WIID, OBJECT_ID, OBJECT_TYPE, ASSOC_OID, REASON, MIGRATED, VERSION_ID FROM ").append(sDatabaseSchemaPrefix).append("WI_ASSOC_OID_T ").append("WHERE (WIID = ?) ").append((forUpdate ? dbCtx.getDbSystem().getForUpdateString() : "")).toString();
            }
            else if (dbSystem == DbSystem.DBSYSTEM_MSSQL2000) {
                sStmt = new StringBuilder().append("SELECT WIID, OBJECT_ID, OBJECT_TYPE, ASSOCIATED_OID, REASON, MIGRATED, VERSION_ID FROM ").append(sDatabaseSchemaPrefix).append("WI_ASSOC_OID_T ").append((forUpdate ? dbCtx.getDbSystem().getForUpdateHint() : " WITH (ROWLOCK) ")).append("WHERE (WIID = ?) ").toString();
            }
            else if (DbHelper.isDbSystemOracle(dbSystem)) {
                sStmt = new StringBuilder().append("SELECT WIID, OBJECT_ID, OBJECT_TYPE, ASSOCIATED_OID, REASON, MIGRATED, VERSION_ID FROM ").append(sDatabaseSchemaPrefix).append("WI_ASSOC_OID_T ").append("WHERE (WIID = HEXTORAW(?)) ").append((forUpdate ? dbCtx.getDbSystem().getForUpdateString() : "")).toString();
            }
            else {
                sStmt = new StringBuilder().append("SELECT WIID, OBJECT_ID, OBJECT_TYPE, ASSOCIATED_OID, REASON, MIGRATED, VERSION_ID FROM ").append(sDatabaseSchemaPrefix).append("WI_ASSOC_OID_T ").append("WHERE (WIID = ?) ").append((forUpdate ? dbCtx.getDbSystem().getForUpdateString() : "")).toString();
            }
            _statements[iStmt] = new SQLStatement(sStmt, dbSystem, sDatabaseSchemaPrefix);
        }
        else {
            sStmt = sqlStmt.getStatement();
        }
        
        if (TraceLog.isTracing) {
            TraceLog.trace(TraceLogger.TYPE_DEBUG, sStmt );
        }
        TomPreparedStatement pstmt = TomPreparedStatement.prepare(dbCtx, sStmt);
        ResultSet rs = null;
        // If binding or executeQuery throws, rs is still null and the finally block closes the
        // statement before the exception propagates. On success rs is set, and both objects stay
        // open for the returned resource.
        try {
            // WIID
            pstmt.setStmtBinary(1, wIID );
            if (TraceLog.isTracing) {
                TraceLog.trace(TraceLogger.TYPE_DEBUG, "set 1 = " + String.valueOf(wIID));
            }

            rs = pstmt.executeQuery();
        }
        finally {
            if( rs == null ) {
                pstmt.close();
            }
        }
        // Ownership of the prepared statement and its open result set passes to the JdbcResource.
        return( new JdbcResource(pstmt, rs) );
    }

    /**
     * Open statement for fetching data by OBJECT_ID.
     * @param DatabaseContext dbCtx
     * @param OID
     * @return JdbcResource resource
     */
    static final JdbcResource openFetchByOid(DatabaseContext dbCtx, OID objectId, boolean forUpdate)
    throws SQLException {
        // connection must be valid
        Assert.precondition(dbCtx.getConnection() != null, "database connection != null");

        // Uses slot 10, or slot 11 when forUpdate is set. Non-locking reads are made uncommitted
        // on DB2V7ZOS and the default branch through WITH UR, and on MSSQL2000 through the WITH
        // (READUNCOMMITTED) hint. The Oracle and Informix 9/10 branches add no suffix.
        short dbSystem = dbCtx.getDbSystem().getDbSystem();
        String sStmt = null;

        String sDatabaseSchemaPrefix = dbCtx.getDatabaseSchemaPrefix(); 
        int iStmt = 10 + (forUpdate ? 1 : 0);
        SQLStatement sqlStmt = _statements[iStmt];
        if( (sqlStmt == null) || (!sqlStmt.check(dbSystem, sDatabaseSchemaPrefix)) ) {

            if (dbSystem == DbSystem.DBSYSTEM_DB2V7ZOS) {
                sStmt = new StringBuilder().append("SELECT WIID, OBJECT_ID, OBJECT_TYPE, ASSOC_OID, REASON, MIGRATED, VERSION_ID FROM ").append(sDatabaseSchemaPrefix).append("WI_ASSOC_OID_T ").append("WHERE (OBJECT_ID = ?) ").append((forUpdate ? dbCtx.getDbSystem().getForUpdateString() : " WITH UR")).toString();
            }
            else if (dbSystem == DbSystem.DBSYSTEM_MSSQL2000) {
                sStmt = new StringBuilder().append("SELECT WIID, OBJECT_ID, OBJECT_TYPE, ASSOCIATED_OID, REASON, MIGRATED, VERSION_ID FROM ").append(sDatabaseSchemaPrefix).append("WI_ASSOC_OID_T ").append((forUpdate ? dbCtx.getDbSystem().getForUpdateHint() : " WITH (READUNCOMMITTED) ")).append("WHERE (OBJECT_ID = ?) ").toString();
            }
            else if (DbHelper.isDbSystemOracle(dbSystem)) {
                sStmt = new StringBuilder().append("SELECT WIID, OBJECT_ID, OBJECT_TYPE, ASSOCIATED_OID, REASON, MIGRATED, VERSION_ID FROM ").append(sDatabaseSchemaPrefix).append("WI_ASSOC_OID_T ").append("WHERE (OBJECT_ID = HEXTORAW(?)) ").append((forUpdate ? dbCtx.getDbSystem().getForUpdateString() : "")).toString();
            }
            else if( (dbSystem == DbSystem.DBSYSTEM_INFORMIX9) || (dbSystem == DbSystem.DBSYSTEM_INFORMIX10) ) {
                sStmt = new StringBuilder().append("SELECT WIID, OBJECT_ID, OBJECT_TYPE, ASSOCIATED_OID, REASON, MIGRATED, VERSION_ID FROM ").append(sDatabaseSchemaPrefix).append("WI_ASSOC_OID_T ").append("WHERE (OBJECT_ID = ?) ").append((forUpdate ? dbCtx.getDbSystem().getForUpdateString() : "")).toString();
            }
            else {
                sStmt = new StringBuilder().append("SELECT WIID, OBJECT_ID, OBJECT_TYPE, ASSOCIATED_OID, REASON, MIGRATED, VERSION_ID FROM ").append(sDatabaseSchemaPrefix).append("WI_ASSOC_OID_T ").append("WHERE (OBJECT_ID = ?) ").append((forUpdate ? dbCtx.getDbSystem().getForUpdateString() : " WITH UR")).toString();
            }
            _statements[iStmt] = new SQLStatement(sStmt, dbSystem, sDatabaseSchemaPrefix);
        }
        else {
            sStmt = sqlStmt.getStatement();
        }
        
        if (TraceLog.isTracing) {
            TraceLog.trace(TraceLogger.TYPE_DEBUG, sStmt );
        }
        TomPreparedStatement pstmt = TomPreparedStatement.prepare(dbCtx, sStmt);
        ResultSet rs = null;
        // The same cleanup applies as in openFetchByWIID: the statement is closed only when no
        // result set was produced, and otherwise both stay open in the returned resource.
        try {
            // OBJECT_ID
            pstmt.setStmtBinary(1, objectId );
            if (TraceLog.isTracing) {
                TraceLog.trace(TraceLogger.TYPE_DEBUG, "set 1 = " + String.valueOf(objectId));
            }

            rs = pstmt.executeQuery();
        }
        finally {
            if( rs == null ) {
                pstmt.close();
            }
        }
        return( new JdbcResource(pstmt, rs) );
    }

    /**
     * Open statement for fetching data by OBJECT_ID and OBJECT_TYPE.
     * @param DatabaseContext dbCtx
     * @param OID
     * @param int
     * @return JdbcResource resource
     */
    static final JdbcResource openFetchByObjectIdType(DatabaseContext dbCtx, OID objectId, int objectType, boolean forUpdate)
    throws SQLException {
        // connection must be valid
        Assert.precondition(dbCtx.getConnection() != null, "database connection != null");

        // Uses slot 12, or slot 13 when forUpdate is set, and matches rows on object id and object
        // type. Unlike openFetchByOid, its non-locking form on MSSQL2000 uses WITH (ROWLOCK), and
        // no branch adds an uncommitted-read suffix.
        short dbSystem = dbCtx.getDbSystem().getDbSystem();
        String sStmt = null;

        String sDatabaseSchemaPrefix = dbCtx.getDatabaseSchemaPrefix(); 
        int iStmt = 12 + (forUpdate ? 1 : 0);
        SQLStatement sqlStmt = _statements[iStmt];
        if( (sqlStmt == null) || (!sqlStmt.check(dbSystem, sDatabaseSchemaPrefix)) ) {

            if (dbSystem == DbSystem.DBSYSTEM_DB2V7ZOS) {
                sStmt = new StringBuilder().append("SELECT WIID, OBJECT_ID, OBJECT_TYPE, ASSOC_OID, REASON, MIGRATED, VERSION_ID FROM ").append(sDatabaseSchemaPrefix).append("WI_ASSOC_OID_T ").append("WHERE (OBJECT_ID = ?) AND (OBJECT_TYPE = ?) ").append((forUpdate ? dbCtx.getDbSystem().getForUpdateString() : "")).toString();
            }
            else if (dbSystem == DbSystem.DBSYSTEM_MSSQL2000) {
                sStmt = new StringBuilder().append("SELECT WIID, OBJECT_ID, OBJECT_TYPE, ASSOCIATED_OID, REASON, MIGRATED, VERSION_ID FROM ").append(sDatabaseSchemaPrefix).append("WI_ASSOC_OID_T ").append((forUpdate ? dbCtx.getDbSystem().getForUpdateHint() : " WITH (ROWLOCK) ")).append("WHERE (OBJECT_ID = ?) AND (OBJECT_TYPE = ?) ").toString();
            }
            else if (DbHelper.isDbSystemOracle(dbSystem)) {
                sStmt = new StringBuilder().append("SELECT WIID, OBJECT_ID, OBJECT_TYPE, ASSOCIATED_OID, REASON, MIGRATED, VERSION_ID FROM ").append(sDatabaseSchemaPrefix).append("WI_ASSOC_OID_T ").append("WHERE (OBJECT_ID = HEXTORAW(?)) AND (OBJECT_TYPE = ?) ").append((forUpdate ? dbCtx.getDbSystem().getForUpdateString() : "")).toString();
            }
            else {
                sStmt = new StringBuilder().append("SELECT WIID, OBJECT_ID, OBJECT_TYPE, ASSOCIATED_OID, REASON, MIGRATED, VERSION_ID FROM ").append(sDatabaseSchemaPrefix).append("WI_ASSOC_OID_T ").append("WHERE (OBJECT_ID = ?) AND (OBJECT_TYPE = ?) ").append((forUpdate ? dbCtx.getDbSystem().getForUpdateString() : "")).toString();
            }
            _statements[iStmt] = new SQLStatement(sStmt, dbSystem, sDatabaseSchemaPrefix);
        }
        else {
            sStmt = sqlStmt.getStatement();
        }
        
        if (TraceLog.isTracing) {
            TraceLog.trace(TraceLogger.TYPE_DEBUG, sStmt );
        }
        TomPreparedStatement pstmt = TomPreparedStatement.prepare(dbCtx, sStmt);
        ResultSet rs = null;
        try {
            // OBJECT_ID
            pstmt.setStmtBinary(1, objectId );
            if (TraceLog.isTracing) {
                TraceLog.trace(TraceLogger.TYPE_DEBUG, "set 1 = " + String.valueOf(objectId));
            }
            // OBJECT_TYPE
            pstmt.setInt(2, objectType );
            if (TraceLog.isTracing) {
                TraceLog.trace(TraceLogger.TYPE_DEBUG, "set 2 = " + String.valueOf(objectType));
            }

            rs = pstmt.executeQuery();
        }
        finally {
            if( rs == null ) {
                pstmt.close();
            }
        }
        return( new JdbcResource(pstmt, rs) );
    }

    /**
     * Open statement for fetching data by OBJECT_TYPE, OBJECT_ID, and REASON.
     * @param DatabaseContext dbCtx
     * @param int
     * @param OID
     * @param int
     * @return JdbcResource resource
     */
    static final JdbcResource openFetchByObjectReason(DatabaseContext dbCtx, int objectType, OID objectId, int reason, boolean forUpdate)
    throws SQLException {
        // connection must be valid
        Assert.precondition(dbCtx.getConnection() != null, "database connection != null");

        // Uses slot 14, or slot 15 when forUpdate is set. Its WHERE clause puts OBJECT_TYPE first,
        // then OBJECT_ID, then REASON. The binding below follows that order (integer, binary,
        // integer), and on Oracle HEXTORAW wraps the second marker.
        short dbSystem = dbCtx.getDbSystem().getDbSystem();
        String sStmt = null;

        String sDatabaseSchemaPrefix = dbCtx.getDatabaseSchemaPrefix(); 
        int iStmt = 14 + (forUpdate ? 1 : 0);
        SQLStatement sqlStmt = _statements[iStmt];
        if( (sqlStmt == null) || (!sqlStmt.check(dbSystem, sDatabaseSchemaPrefix)) ) {

            if (dbSystem == DbSystem.DBSYSTEM_DB2V7ZOS) {
                sStmt = new StringBuilder().append("SELECT WIID, OBJECT_ID, OBJECT_TYPE, ASSOC_OID, REASON, MIGRATED, VERSION_ID FROM ").append(sDatabaseSchemaPrefix).append("WI_ASSOC_OID_T ").append("WHERE (OBJECT_TYPE = ?) AND (OBJECT_ID = ?) AND (REASON = ?) ").append((forUpdate ? dbCtx.getDbSystem().getForUpdateString() : "")).toString();
            }
            else if (dbSystem == DbSystem.DBSYSTEM_MSSQL2000) {
                sStmt = new StringBuilder().append("SELECT WIID, OBJECT_ID, OBJECT_TYPE, ASSOCIATED_OID, REASON, MIGRATED, VERSION_ID FROM ").append(sDatabaseSchemaPrefix).append("WI_ASSOC_OID_T ").append((forUpdate ? dbCtx.getDbSystem().getForUpdateHint() : " WITH (ROWLOCK) ")).append("WHERE (OBJECT_TYPE = ?) AND (OBJECT_ID = ?) AND (REASON = ?) ").toString();
            }
            else if (DbHelper.isDbSystemOracle(dbSystem)) {
                sStmt = new StringBuilder().append("SELECT WIID, OBJECT_ID, OBJECT_TYPE, ASSOCIATED_OID, REASON, MIGRATED, VERSION_ID FROM ").append(sDatabaseSchemaPrefix).append("WI_ASSOC_OID_T ").append("WHERE (OBJECT_TYPE = ?) AND (OBJECT_ID = HEXTORAW(?)) AND (REASON = ?) ").append((forUpdate ? dbCtx.getDbSystem().getForUpdateString() : "")).toString();
            }
            else {
                sStmt = new StringBuilder().append("SELECT WIID, OBJECT_ID, OBJECT_TYPE, ASSOCIATED_OID, REASON, MIGRATED, VERSION_ID FROM ").append(sDatabaseSchemaPrefix).append("WI_ASSOC_OID_T ").append("WHERE (OBJECT_TYPE = ?) AND (OBJECT_ID = ?) AND (REASON = ?) ").append((forUpdate ? dbCtx.getDbSystem().getForUpdateString() : "")).toString();
            }
            _statements[iStmt] = new SQLStatement(sStmt, dbSystem, sDatabaseSchemaPrefix);
        }
        else {
            sStmt = sqlStmt.getStatement();
        }
        
        if (TraceLog.isTracing) {
            TraceLog.trace(TraceLogger.TYPE_DEBUG, sStmt );
        }
        TomPreparedStatement pstmt = TomPreparedStatement.prepare(dbCtx, sStmt);
        ResultSet rs = null;
        try {
            // OBJECT_TYPE
            pstmt.setInt(1, objectType );
            if (TraceLog.isTracing) {
                TraceLog.trace(TraceLogger.TYPE_DEBUG, "set 1 = " + String.valueOf(objectType));
            }
            // OBJECT_ID
            pstmt.setStmtBinary(2, objectId );
            if (TraceLog.isTracing) {
                TraceLog.trace(TraceLogger.TYPE_DEBUG, "set 2 = " + String.valueOf(objectId));
            }
            // REASON
            pstmt.setInt(3, reason );
            if (TraceLog.isTracing) {
                TraceLog.trace(TraceLogger.TYPE_DEBUG, "set 3 = " + String.valueOf(reason));
            }

            rs = pstmt.executeQuery();
        }
        finally {
            if( rs == null ) {
                pstmt.close();
            }
        }
        return( new JdbcResource(pstmt, rs) );
    }

    /**
     * Open statement for fetching data by OBJECT_ID and REASON.
     * @param DatabaseContext dbCtx
     * @param OID
     * @param int
     * @return JdbcResource resource
     */
    static final JdbcResource openFetchByOidReason(DatabaseContext dbCtx, OID objectId, int reason, boolean forUpdate)
    throws SQLException {
        // connection must be valid
        Assert.precondition(dbCtx.getConnection() != null, "database connection != null");

        // Uses slot 16, or slot 17 when forUpdate is set, and selects every row with the given
        // object id and reason, whatever its WIID or object type.
        short dbSystem = dbCtx.getDbSystem().getDbSystem();
        String sStmt = null;

        String sDatabaseSchemaPrefix = dbCtx.getDatabaseSchemaPrefix(); 
        int iStmt = 16 + (forUpdate ? 1 : 0);
        SQLStatement sqlStmt = _statements[iStmt];
        if( (sqlStmt == null) || (!sqlStmt.check(dbSystem, sDatabaseSchemaPrefix)) ) {

            if (dbSystem == DbSystem.DBSYSTEM_DB2V7ZOS) {
                sStmt = new StringBuilder().append("SELECT WIID, OBJECT_ID, OBJECT_TYPE, ASSOC_OID, REASON, MIGRATED, VERSION_ID FROM ").append(sDatabaseSchemaPrefix).append("WI_ASSOC_OID_T ").append("WHERE (OBJECT_ID = ?) AND (REASON = ?) ").append((forUpdate ? dbCtx.getDbSystem().getForUpdateString() : "")).toString();
            }
            else if (dbSystem == DbSystem.DBSYSTEM_MSSQL2000) {
                sStmt = new StringBuilder().append("SELECT WIID, OBJECT_ID, OBJECT_TYPE, ASSOCIATED_OID, REASON, MIGRATED, VERSION_ID FROM ").append(sDatabaseSchemaPrefix).append("WI_ASSOC_OID_T ").append((forUpdate ? dbCtx.getDbSystem().getForUpdateHint() : " WITH (ROWLOCK) ")).append("WHERE (OBJECT_ID = ?) AND (REASON = ?) ").toString();
            }
            else if (DbHelper.isDbSystemOracle(dbSystem)) {
                sStmt = new StringBuilder().append("SELECT WIID, OBJECT_ID, OBJECT_TYPE, ASSOCIATED_OID, REASON, MIGRATED, VERSION_ID FROM ").append(sDatabaseSchemaPrefix).append("WI_ASSOC_OID_T ").append("WHERE (OBJECT_ID = HEXTORAW(?)) AND (REASON = ?) ").append((forUpdate ? dbCtx.getDbSystem().getForUpdateString() : "")).toString();
            }
            else {
                sStmt = new StringBuilder().append("SELECT WIID, OBJECT_ID, OBJECT_TYPE, ASSOCIATED_OID, REASON, MIGRATED, VERSION_ID FROM ").append(sDatabaseSchemaPrefix).append("WI_ASSOC_OID_T ").append("WHERE (OBJECT_ID = ?) AND (REASON = ?) ").append((forUpdate ? dbCtx.getDbSystem().getForUpdateString() : "")).toString();
            }
            _statements[iStmt] = new SQLStatement(sStmt, dbSystem, sDatabaseSchemaPrefix);
        }
        else {
            sStmt = sqlStmt.getStatement();
        }
        
        if (TraceLog.isTracing) {
            TraceLog.trace(TraceLogger.TYPE_DEBUG, sStmt );
        }
        TomPreparedStatement pstmt = TomPreparedStatement.prepare(dbCtx, sStmt);
        ResultSet rs = null;
        try {
            // OBJECT_ID
            pstmt.setStmtBinary(1, objectId );
            if (TraceLog.isTracing) {
                TraceLog.trace(TraceLogger.TYPE_DEBUG, "set 1 = " + String.valueOf(objectId));
            }
            // REASON
            pstmt.setInt(2, reason );
            if (TraceLog.isTracing) {
                TraceLog.trace(TraceLogger.TYPE_DEBUG, "set 2 = " + String.valueOf(reason));
            }

            rs = pstmt.executeQuery();
        }
        finally {
            if( rs == null ) {
                pstmt.close();
            }
        }
        return( new JdbcResource(pstmt, rs) );
    }

    /**
     * Open statement for fetching data by OBJECT_ID, OBJECT_TYPE and REASON
     * with one or more REASON values.
     * @param DatabaseContext dbCtx
     * @param OID
     * @param int
     * @param int array of REASON values
     * @return JdbcResource resource
     */
    static final JdbcResource openFetchByOidReasons(DatabaseContext dbCtx, OID objectId, int objectType, int[] reason, boolean forUpdate)
    throws SQLException {
        // connection must be valid
        Assert.precondition(dbCtx.getConnection() != null, "database connection != null");

        // No cache slot is used: the text is rebuilt on every call because the IN list holds
        // reason.length markers from getParameterMarkers. A null reason array throws
        // NullPointerException while the text is being built.
        short dbSystem = dbCtx.getDbSystem().getDbSystem();
        String sStmt = null;

        String sDatabaseSchemaPrefix = dbCtx.getDatabaseSchemaPrefix();
        // the statement is not cached because the number of
        // REASON parameter markers varies per call

        if( dbSystem == DbSystem.DBSYSTEM_DB2V7ZOS ) {
          sStmt = new StringBuilder().append("SELECT WIID, OBJECT_ID, OBJECT_TYPE, ASSOC_OID, REASON, MIGRATED, VERSION_ID FROM ").append(sDatabaseSchemaPrefix).append("WI_ASSOC_OID_T ").append("WHERE (OBJECT_ID = ?) AND (OBJECT_TYPE = ?) AND REASON IN ( ").append(DbAccBase.getParameterMarkers(reason.length)).append(" ) ").append((forUpdate ? dbCtx.getDbSystem().getForUpdateString() : "")).toString();
        }
        else if( dbSystem == DbSystem.DBSYSTEM_MSSQL2000 ) {
          sStmt = new StringBuilder().append("SELECT WIID, OBJECT_ID, OBJECT_TYPE, ASSOCIATED_OID, REASON, MIGRATED, VERSION_ID FROM ").append(sDatabaseSchemaPrefix).append("WI_ASSOC_OID_T ").append((forUpdate ? dbCtx.getDbSystem().getForUpdateHint() : " WITH (ROWLOCK) ")).append("WHERE (OBJECT_ID = ?) AND (OBJECT_TYPE = ?) AND REASON IN ( ").append(DbAccBase.getParameterMarkers(reason.length)).append(" ) ").toString();
        }
        else if( DbHelper.isDbSystemOracle(dbSystem) ) {
          // Only the object id marker is wrapped in HEXTORAW; the type and the IN-list reason
          // markers are plain integers on every system.
          sStmt = new StringBuilder().append("SELECT WIID, OBJECT_ID, OBJECT_TYPE, ASSOCIATED_OID, REASON, MIGRATED, VERSION_ID FROM ").append(sDatabaseSchemaPrefix).append("WI_ASSOC_OID_T ").append("WHERE (OBJECT_ID = HEXTORAW(?)) AND (OBJECT_TYPE = ?) AND REASON IN ( ").append(DbAccBase.getParameterMarkers(reason.length)).append(" ) ").append((forUpdate ? dbCtx.getDbSystem().getForUpdateString() : "")).toString();
        }
        else {
          sStmt = new StringBuilder().append("SELECT WIID, OBJECT_ID, OBJECT_TYPE, ASSOCIATED_OID, REASON, MIGRATED, VERSION_ID FROM ").append(sDatabaseSchemaPrefix).append("WI_ASSOC_OID_T ").append("WHERE (OBJECT_ID = ?) AND (OBJECT_TYPE = ?) AND REASON IN ( ").append(DbAccBase.getParameterMarkers(reason.length)).append(" ) ").append((forUpdate ? dbCtx.getDbSystem().getForUpdateString() : "")).toString();
        }

        if (TraceLog.isTracing) {
            TraceLog.trace(TraceLogger.TYPE_DEBUG, sStmt );
        }
        TomPreparedStatement pstmt = TomPreparedStatement.prepare(dbCtx, sStmt);
        ResultSet rs = null;

        try {
            // After the two increments, index is 3 and is not changed in the loop. For reasons {2,
            // 5, 9} the values go to markers 3, 4 and 5, so the statement has five markers in all.
            int index = 1;
            // OBJECT_ID
            pstmt.setStmtBinary(index++, objectId );
            if (TraceLog.isTracing) {
                TraceLog.trace(TraceLogger.TYPE_DEBUG, "set 1 = " + String.valueOf(objectId));
            }
            // OBJECT_TYPE
            pstmt.setInt(index++, objectType );
            if (TraceLog.isTracing) {
                TraceLog.trace(TraceLogger.TYPE_DEBUG, "set 2 = " + String.valueOf(objectType));
            }
            for (int i=0; i<reason.length; i++) {
                // REASON
                pstmt.setInt(index+i, reason[i] );
                if (TraceLog.isTracing) {
                    TraceLog.trace(TraceLogger.TYPE_DEBUG, "set  " + (index+i) + " = " + String.valueOf(reason[i]));
                }
            }

            // Executed only after all 2 + reason.length markers are bound; on failure the finally
            // block closes the statement because rs is still null.
            rs = pstmt.executeQuery();
        }
        finally {
            if( rs == null ) {
                pstmt.close();
            }
        }
        return( new JdbcResource(pstmt, rs) );
    }

    /**
     * Looks up rows by WIID, object id and reason through slot 18, or slot 19 when forUpdate is
     * set, and returns an open JdbcResource rather than filling a member. Non-locking reads follow
     * the same uncommitted-read rules as openFetchByOid: WITH UR on DB2V7ZOS and the default
     * branch, READUNCOMMITTED on MSSQL2000, and no suffix on Oracle or Informix 9/10.
     */
    static final JdbcResource openFetchByWIIDOidReason_UR(DatabaseContext dbCtx, WIID wIID, OID objectId, int reason, boolean forUpdate)
            throws SQLException {
            // connection must be valid
            Assert.precondition(dbCtx.getConnection() != null, "database connection != null");

            short dbSystem = dbCtx.getDbSystem().getDbSystem();
            String sStmt = null;

            String sDatabaseSchemaPrefix = dbCtx.getDatabaseSchemaPrefix(); 
            int iStmt = 18 + (forUpdate ? 1 : 0);
            SQLStatement sqlStmt = _statements[iStmt];
            if( (sqlStmt == null) || (!sqlStmt.check(dbSystem, sDatabaseSchemaPrefix)) ) {

                if (dbSystem == DbSystem.DBSYSTEM_DB2V7ZOS) {
                    sStmt = new StringBuilder().append("SELECT WIID, OBJECT_ID, OBJECT_TYPE, ASSOC_OID, REASON, MIGRATED, VERSION_ID FROM ").append(sDatabaseSchemaPrefix).append("WI_ASSOC_OID_T ").append("WHERE (WIID = ?) AND (OBJECT_ID = ?) AND (REASON = ?) ").append((forUpdate ? dbCtx.getDbSystem().getForUpdateString() : " WITH UR")).toString();
                }
                else if (dbSystem == DbSystem.DBSYSTEM_MSSQL2000) {
                    sStmt = new StringBuilder().append("SELECT WIID, OBJECT_ID, OBJECT_TYPE, ASSOCIATED_OID, REASON, MIGRATED, VERSION_ID FROM ").append(sDatabaseSchemaPrefix).append("WI_ASSOC_OID_T ").append((forUpdate ? dbCtx.getDbSystem().getForUpdateHint() : " WITH (READUNCOMMITTED) ")).append("WHERE (WIID = ?) AND (OBJECT_ID = ?) AND (REASON = ?) ").toString();
                }
                else if (DbHelper.isDbSystemOracle(dbSystem)) {
                    sStmt = new StringBuilder().append("SELECT WIID, OBJECT_ID, OBJECT_TYPE, ASSOCIATED_OID, REASON, MIGRATED, VERSION_ID FROM ").append(sDatabaseSchemaPrefix).append("WI_ASSOC_OID_T ").append("WHERE (WIID = HEXTORAW(?)) AND (OBJECT_ID = HEXTORAW(?)) AND (REASON = ?) ").append((forUpdate ? dbCtx.getDbSystem().getForUpdateString() : "")).toString();
                }
                else if( (dbSystem == DbSystem.DBSYSTEM_INFORMIX9) || (dbSystem == DbSystem.DBSYSTEM_INFORMIX10) ) {
                    sStmt = new StringBuilder().append("SELECT WIID, OBJECT_ID, OBJECT_TYPE, ASSOCIATED_OID, REASON, MIGRATED, VERSION_ID FROM ").append(sDatabaseSchemaPrefix).append("WI_ASSOC_OID_T ").append("WHERE (WIID = ?) AND (OBJECT_ID = ?) AND (REASON = ?) ").append((forUpdate ? dbCtx.getDbSystem().getForUpdateString() : "")).toString();
                }
                else {
                    sStmt = new StringBuilder().append("SELECT WIID, OBJECT_ID, OBJECT_TYPE, ASSOCIATED_OID, REASON, MIGRATED, VERSION_ID FROM ").append(sDatabaseSchemaPrefix).append("WI_ASSOC_OID_T ").append("WHERE (WIID = ?) AND (OBJECT_ID = ?) AND (REASON = ?) ").append((forUpdate ? dbCtx.getDbSystem().getForUpdateString() : " WITH UR")).toString();
                }
                _statements[iStmt] = new SQLStatement(sStmt, dbSystem, sDatabaseSchemaPrefix);
            }
            else {
                sStmt = sqlStmt.getStatement();
            }
            
            if (TraceLog.isTracing) {
                TraceLog.trace(TraceLogger.TYPE_DEBUG, sStmt );
            }
            TomPreparedStatement pstmt = TomPreparedStatement.prepare(dbCtx, sStmt);
            ResultSet rs = null;
            // Markers are bound in WHERE order (WIID, object id, reason); if any step or the query
            // throws, the statement is closed before the exception leaves.
            try {
                // WIID
                pstmt.setStmtBinary(1, wIID );
                if (TraceLog.isTracing) {
                    TraceLog.trace(TraceLogger.TYPE_DEBUG, "set 1 = " + String.valueOf(wIID));
                }
                // OBJECT_ID
                pstmt.setStmtBinary(2, objectId );
                if (TraceLog.isTracing) {
                    TraceLog.trace(TraceLogger.TYPE_DEBUG, "set 2 = " + String.valueOf(objectId));
                }
                // REASON
                pstmt.setInt(3, reason );
                if (TraceLog.isTracing) {
                    TraceLog.trace(TraceLogger.TYPE_DEBUG, "set 3 = " + String.valueOf(reason));
                }
            
                rs = pstmt.executeQuery();
            }
            finally {
                if( rs == null ) {
                    pstmt.close();
                }
            }
            return( new JdbcResource(pstmt, rs) );
        }

    /**
     * Delete row(s) fulfilling the referenced criterias.
     * @param Tom tom
     * @param WIID
     * @return int
     */
    static final int deleteDbByWIID(Tom tom, WIID wIID)
    throws SQLException {
        // Deletes every row for the given WIID, using slot 20, and returns the count. Only
        // MSSQL2000 adds WITH (ROWLOCK), and only Oracle wraps the marker in HEXTORAW.
        Assert.precondition(tom.getConnection() != null, "database connection != null");

        short dbSystem = tom.getDbSystem().getDbSystem();
        String strStmt = null;
        int strDelIndex = 20;

        String sDatabaseSchemaPrefix = tom.getDatabaseSchemaPrefix();
        SQLStatement strDelStmtSql = _statements[strDelIndex];
        if( (strDelStmtSql == null) || (!strDelStmtSql.check(dbSystem, sDatabaseSchemaPrefix)) ) {
        
            if (dbSystem == DbSystem.DBSYSTEM_DB2V7ZOS) {
                strStmt = new StringBuilder().append("DELETE FROM ").append(sDatabaseSchemaPrefix).append("WI_ASSOC_OID_T ").append(" WHERE (WIID = ?) ").toString();
            }
            else if (dbSystem == DbSystem.DBSYSTEM_MSSQL2000) {
                strStmt = new StringBuilder().append("DELETE FROM ").append(sDatabaseSchemaPrefix).append("WI_ASSOC_OID_T ").append(" WITH (ROWLOCK) WHERE (WIID = ?) ").toString();
            }
            else if (DbHelper.isDbSystemOracle(dbSystem)) {
                strStmt = new StringBuilder().append("DELETE FROM ").append(sDatabaseSchemaPrefix).append("WI_ASSOC_OID_T ").append(" WHERE (WIID = HEXTORAW(?)) ").toString();
            }
            else {
                strStmt = new StringBuilder().append("DELETE FROM ").append(sDatabaseSchemaPrefix).append("WI_ASSOC_OID_T ").append(" WHERE (WIID = ?) ").toString();
            }
            _statements[strDelIndex] = new SQLStatement(strStmt, dbSystem, sDatabaseSchemaPrefix);
        }
        else {
            strStmt = strDelStmtSql.getStatement();
        }
        
        if (TraceLog.isTracing) {
            TraceLog.trace(TraceLogger.TYPE_DEBUG, strStmt );
        }
        TomPreparedStatement pstmt = TomPreparedStatement.prepare(tom, strStmt);
        // WIID
        pstmt.setStmtBinary( 1, wIID );
        if( TraceLog.isTracing )
            TraceLog.trace(TraceLogger.TYPE_DEBUG, "set 1 = " + String.valueOf(wIID));

        int rows = pstmt.executeUpdate(true);
        
        // notifyUncommittedUpdates is called only when at least one row was removed, so a delete
        // that matches nothing leaves tom untouched.
        if (rows > 0)
            tom.notifyUncommittedUpdates();

        if (TraceLog.isTracing) 
            TraceLog.trace(TraceLogger.TYPE_DEBUG, Integer.toString(rows));
        return rows;
    }

    /**
     * Delete row(s) fulfilling the referenced criterias.
     * @param Tom tom
     * @param WIID
     * @param OID
     * @param int
     * @return int
     */
    static final int deleteDbByWIIDOidReason(Tom tom, WIID wIID, OID objectId, int reason)
    throws SQLException {
        // Deletes by the full three-column key, like delete, but uses slot 21, takes a Tom, and
        // notifies it when a row was removed. Both slots stay in use because the two methods keep
        // separate cached texts.
        Assert.precondition(tom.getConnection() != null, "database connection != null");

        short dbSystem = tom.getDbSystem().getDbSystem();
        String strStmt = null;
        int strDelIndex = 21;

        String sDatabaseSchemaPrefix = tom.getDatabaseSchemaPrefix();
        SQLStatement strDelStmtSql = _statements[strDelIndex];
        if( (strDelStmtSql == null) || (!strDelStmtSql.check(dbSystem, sDatabaseSchemaPrefix)) ) {
        
            if (dbSystem == DbSystem.DBSYSTEM_DB2V7ZOS) {
                strStmt = new StringBuilder().append("DELETE FROM ").append(sDatabaseSchemaPrefix).append("WI_ASSOC_OID_T ").append(" WHERE (WIID = ?) AND (OBJECT_ID = ?) AND (REASON = ?) ").toString();
            }
            else if (dbSystem == DbSystem.DBSYSTEM_MSSQL2000) {
                strStmt = new StringBuilder().append("DELETE FROM ").append(sDatabaseSchemaPrefix).append("WI_ASSOC_OID_T ").append(" WITH (ROWLOCK) WHERE (WIID = ?) AND (OBJECT_ID = ?) AND (REASON = ?) ").toString();
            }
            else if (DbHelper.isDbSystemOracle(dbSystem)) {
                strStmt = new StringBuilder().append("DELETE FROM ").append(sDatabaseSchemaPrefix).append("WI_ASSOC_OID_T ").append(" WHERE (WIID = HEXTORAW(?)) AND (OBJECT_ID = HEXTORAW(?)) AND (REASON = ?) ").toString();
            }
            else {
                strStmt = new StringBuilder().append("DELETE FROM ").append(sDatabaseSchemaPrefix).append("WI_ASSOC_OID_T ").append(" WHERE (WIID = ?) AND (OBJECT_ID = ?) AND (REASON = ?) ").toString();
            }
            _statements[strDelIndex] = new SQLStatement(strStmt, dbSystem, sDatabaseSchemaPrefix);
        }
        else {
            strStmt = strDelStmtSql.getStatement();
        }
        
        if (TraceLog.isTracing) {
            TraceLog.trace(TraceLogger.TYPE_DEBUG, strStmt );
        }
        TomPreparedStatement pstmt = TomPreparedStatement.prepare(tom, strStmt);
        // WIID
        pstmt.setStmtBinary( 1, wIID );
        if( TraceLog.isTracing )
            TraceLog.trace(TraceLogger.TYPE_DEBUG, "set 1 = " + String.valueOf(wIID));

        // OBJECT_ID
        pstmt.setStmtBinary( 2, objectId );
        if( TraceLog.isTracing )
            TraceLog.trace(TraceLogger.TYPE_DEBUG, "set 2 = " + String.valueOf(objectId));

        // REASON
        pstmt.setInt( 3, reason );
        if( TraceLog.isTracing )
            TraceLog.trace(TraceLogger.TYPE_DEBUG, "set 3 = " + String.valueOf(reason));

        int rows = pstmt.executeUpdate(true);
        
        // Only a delete that removed something reports uncommitted updates to tom.
        if (rows > 0)
            tom.notifyUncommittedUpdates();

        if (TraceLog.isTracing) 
            TraceLog.trace(TraceLogger.TYPE_DEBUG, Integer.toString(rows));
        return rows;
    }

    /**
     * Delete row(s) fulfilling the referenced criterias.
     * @param Tom tom
     * @param OID
     * @return int
     */
    static final int deleteDbByObjectId(Tom tom, OID objectId)
    throws SQLException {
        // Deletes every row whose OBJECT_ID matches, across all WIIDs and reasons, using slot 22,
        // and returns the count.
        Assert.precondition(tom.getConnection() != null, "database connection != null");

        short dbSystem = tom.getDbSystem().getDbSystem();
        String strStmt = null;
        int strDelIndex = 22;

        String sDatabaseSchemaPrefix = tom.getDatabaseSchemaPrefix();
        SQLStatement strDelStmtSql = _statements[strDelIndex];
        if( (strDelStmtSql == null) || (!strDelStmtSql.check(dbSystem, sDatabaseSchemaPrefix)) ) {
        
            if (dbSystem == DbSystem.DBSYSTEM_DB2V7ZOS) {
                strStmt = new StringBuilder().append("DELETE FROM ").append(sDatabaseSchemaPrefix).append("WI_ASSOC_OID_T ").append(" WHERE (OBJECT_ID = ?) ").toString();
            }
            else if (dbSystem == DbSystem.DBSYSTEM_MSSQL2000) {
                strStmt = new StringBuilder().append("DELETE FROM ").append(sDatabaseSchemaPrefix).append("WI_ASSOC_OID_T ").append(" WITH (ROWLOCK) WHERE (OBJECT_ID = ?) ").toString();
            }
            else if (DbHelper.isDbSystemOracle(dbSystem)) {
                strStmt = new StringBuilder().append("DELETE FROM ").append(sDatabaseSchemaPrefix).append("WI_ASSOC_OID_T ").append(" WHERE (OBJECT_ID = HEXTORAW(?)) ").toString();
            }
            else {
                strStmt = new StringBuilder().append("DELETE FROM ").append(sDatabaseSchemaPrefix).append("WI_ASSOC_OID_T ").append(" WHERE (OBJECT_ID = ?) ").toString();
            }
            _statements[strDelIndex] = new SQLStatement(strStmt, dbSystem, sDatabaseSchemaPrefix);
        }
        else {
            strStmt = strDelStmtSql.getStatement();
        }
        
        if (TraceLog.isTracing) {
            TraceLog.trace(TraceLogger.TYPE_DEBUG, strStmt );
        }
        TomPreparedStatement pstmt = TomPreparedStatement.prepare(tom, strStmt);
        // OBJECT_ID
        pstmt.setStmtBinary( 1, objectId );
        if( TraceLog.isTracing )
            TraceLog.trace(TraceLogger.TYPE_DEBUG, "set 1 = " + String.valueOf(objectId));

        // The count returned by executeUpdate decides whether tom is notified below.
        int rows = pstmt.executeUpdate(true);
        
        if (rows > 0)
            tom.notifyUncommittedUpdates();

        if (TraceLog.isTracing) 
            TraceLog.trace(TraceLogger.TYPE_DEBUG, Integer.toString(rows));
        return rows;
    }

    /**
     * Delete row(s) fulfilling the referenced criterias.
     * @param Tom tom
     * @param OID
     * @return int
     */
    static final int deleteDbByAssociatedOid(Tom tom, OID associatedOid)
    throws SQLException {
        // Deletes every row whose associated OID matches, using slot 23. The column is ASSOC_OID
        // on DB2V7ZOS and ASSOCIATED_OID on the other systems, with HEXTORAW on Oracle.
        Assert.precondition(tom.getConnection() != null, "database connection != null");

        short dbSystem = tom.getDbSystem().getDbSystem();
        String strStmt = null;
        int strDelIndex = 23;

        String sDatabaseSchemaPrefix = tom.getDatabaseSchemaPrefix();
        SQLStatement strDelStmtSql = _statements[strDelIndex];
        if( (strDelStmtSql == null) || (!strDelStmtSql.check(dbSystem, sDatabaseSchemaPrefix)) ) {

            if (dbSystem == DbSystem.DBSYSTEM_DB2V7ZOS) {
                strStmt = new StringBuilder().append("DELETE FROM ").append(sDatabaseSchemaPrefix).append("WI_ASSOC_OID_T ").append(" WHERE (ASSOC_OID = ?) ").toString();
            }
            else if (dbSystem == DbSystem.DBSYSTEM_MSSQL2000) {
                strStmt = new StringBuilder().append("DELETE FROM ").append(sDatabaseSchemaPrefix).append("WI_ASSOC_OID_T ").append(" WITH (ROWLOCK) WHERE (ASSOCIATED_OID = ?) ").toString();
            }
            else if (DbHelper.isDbSystemOracle(dbSystem)) {
                strStmt = new StringBuilder().append("DELETE FROM ").append(sDatabaseSchemaPrefix).append("WI_ASSOC_OID_T ").append(" WHERE (ASSOCIATED_OID = HEXTORAW(?)) ").toString();
            }
            else {
                strStmt = new StringBuilder().append("DELETE FROM ").append(sDatabaseSchemaPrefix).append("WI_ASSOC_OID_T ").append(" WHERE (ASSOCIATED_OID = ?) ").toString();
            }
            _statements[strDelIndex] = new SQLStatement(strStmt, dbSystem, sDatabaseSchemaPrefix);
        }
        else {
            strStmt = strDelStmtSql.getStatement();
        }
        
        if (TraceLog.isTracing) {
            TraceLog.trace(TraceLogger.TYPE_DEBUG, strStmt );
        }
        TomPreparedStatement pstmt = TomPreparedStatement.prepare(tom, strStmt);
        // ASSOC_OID
        pstmt.setStmtBinary( 1, associatedOid );
        if( TraceLog.isTracing )
            TraceLog.trace(TraceLogger.TYPE_DEBUG, "set 1 = " + String.valueOf(associatedOid));

        // As in the other deleteDbBy methods, a nonzero count triggers notifyUncommittedUpdates
        // and is then traced and returned.
        int rows = pstmt.executeUpdate(true);
        
        if (rows > 0)
            tom.notifyUncommittedUpdates();

        if (TraceLog.isTracing) 
            TraceLog.trace(TraceLogger.TYPE_DEBUG, Integer.toString(rows));
        return rows;
    }

    /**
     * Cached SQL statements
     */
    private static final SQLStatement[] _statements = new SQLStatement[24];
}
