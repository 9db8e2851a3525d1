/*
 * Maps retrieved-user rows of the RETRIEVED_USER_T table, keyed by a QIID plus an owner ID, to
 * RetrievedUser objects and back, and builds SQL text for each supported database system. Each
 * statement method builds its SQL once per kind and stores it in the static _statements array,
 * reusing it while the database system and schema prefix still match. Insert and update are split
 * into two steps: a newXxxStatement method returns the prepared statement and a matching
 * setParametersForXxxStmt method binds a RetrievedUser into it through memberToStatement. Reads go
 * the other way through resultToMember, whose column order must match every SELECT list here. The
 * DB2 z/OS V7 variants name the associated-OID column ASSOC_OID, while all other systems use
 * ASSOCIATED_OID.
 */
package com.ibm.bpe.database;

import com.ibm.bpe.api.OID;
import com.ibm.bpe.api.QIID;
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
 * Stateless apart from the static statement cache and foreign-key maps, so any number of instances
 * share the same cached SQL.
 */
class DbAccRetrievedUser implements DbEntityAccessInterface<RetrievedUserPrimKey> {
    public static final String COPYRIGHT = "\n\n(C) Copyright Sample Vendor 2001, 2011.\n\n";

    /**
     * Delegates with a null condition and ordering on, so the text selects every key in the table
     * sorted by QIID, then OWNER_ID.
     */
    public final String getSelectPKStmt(DatabaseContext con) {
        return getSelectPKStmtWithConditionOrdered(con, null, true);
    }

    /**
     * Expects QIID as column 1 and OWNER_ID as column 2, the order produced by the getSelectPKStmt
     * family. It walks the whole result set and builds one key per row. An empty result yields an
     * empty list, never null.
     */
    public final List<RetrievedUserPrimKey> getPrimaryKeys(DatabaseContext con, ResultSet rs) throws SQLException {
        ArrayList<RetrievedUserPrimKey> pks = new ArrayList<RetrievedUserPrimKey>();
        RetrievedUserPrimKey pk = null;

        while (rs.next()) {
            pk = new RetrievedUserPrimKey();
            // The binary QIID column is decoded by DbAccBase.getBaseId using the current database
            // system code, and the result is cast to QIID.
            pk._idQIID = (QIID)DbAccBase.getBaseId(rs, 1, con.getDbSystem().getDbSystem());
            pk._strOwnerId = rs.getString(2);
            pks.add(pk);
        }

        return pks;
    }

    /**
     * Loads a full RetrievedUser for the given key. The select call passes fromUpdate false and
     * dirtyRead true, so no update lock is requested, and on DB2 uncommitted data may be read.
     * Returns null when no row has the key. A key object of another type fails the cast with
     * ClassCastException.
     */
    public final TomObjectBase newTomObjectBase(DatabaseContext con, TomObjectPkBase pk) throws SQLException  {
        RetrievedUser tomObj = new RetrievedUser((RetrievedUserPrimKey)pk, false, true);
        if (select(con, tomObj._pk, tomObj, false, true)) {
            return tomObj;
        } else {
            return null;
        }
    }

    /**
     * Foreign-key descriptions for every system except DB2 z/OS V7, keyed by the name of the
     * referenced entity. Both maps are filled once in the static block and only read afterwards.
     */
    private static final Map<String, ForeignKey> foreignKeys = new HashMap<String, ForeignKey>();
    /**
     * Same entries as foreignKeys, with the column name spelled ASSOC_OID to match the DB2 z/OS V7
     * table layout used throughout this class.
     */
    private static final Map<String, ForeignKey> foreignKeysDB2zV7 = new HashMap<String, ForeignKey>();

    static {
        // Both ProcessInstanceB and TaskInstance are referenced through the same associated-OID
        // column, so one column can point at either kind of owner.
        foreignKeys.put("ProcessInstanceB", new ForeignKeyImpl("ProcessInstanceB", new String[] { "ASSOCIATED_OID"}, new short[] { 2 }));
        foreignKeysDB2zV7.put("ProcessInstanceB", new ForeignKeyImpl("ProcessInstanceB", new String[] { "ASSOC_OID"}, new short[] { 2 }));
        foreignKeys.put("TaskInstance", new ForeignKeyImpl("TaskInstance", new String[] { "ASSOCIATED_OID"}, new short[] { 2 }));
        foreignKeysDB2zV7.put("TaskInstance", new ForeignKeyImpl("TaskInstance", new String[] { "ASSOC_OID"}, new short[] { 2 }));
    }

    /**
     * Picks the map by a raw system code. getForeignKey does the same lookup but reads the code
     * from the connection context.
     */
    public final Map<String, ForeignKey> getForeignKeys(short dbSystem) {
        if (dbSystem == DbSystem.DBSYSTEM_DB2V7ZOS)  {
            return foreignKeysDB2zV7;
        }
        return foreignKeys;
    }

    /**
     * Returns null for an entity name that has no entry in the chosen map.
     */
    public final ForeignKey getForeignKey(DatabaseContext con, String foreignEntity) {
        if (con.getDbSystem().getDbSystem() == DbSystem.DBSYSTEM_DB2V7ZOS) {
            return foreignKeysDB2zV7.get(foreignEntity);
        } else {
            return foreignKeys.get(foreignEntity);
        }
    }

    /**
     * Copies a RetrievedUser Member to the SQLStatement
     */
    private static final void memberToStatement(DbSystem dbCtx, RetrievedUser m, TomPreparedStatement ps)
        throws SQLException {

        // Binds the six markers in the column order used by both INSERT and UPDATE SET lists:
        // QIID, OWNER_ID, REASON, associated OID, KIND, VERSION_ID. Changing this order breaks
        // both statements.
        int i = 1;
        // The QIID is sent as its byte form. A RetrievedUser whose key has no QIID fails here with
        // a NullPointerException.
        ps.setStmtBinary(i++, m._pk._idQIID.toByteArray());
        ps.setString(i++,     m._pk._strOwnerId);
        ps.setInt   (i++,     m._enReason);
        // The associated OID is optional. A null value is bound as SQL NULL using the binary SQL
        // type that DbAccBase.getBinarySqlType chooses for this system, for a 16-byte CHAR column.
        if (m._idAssociatedOid == null) {
            ps.setNull(i++, DbAccBase.getBinarySqlType(dbCtx.getDbSystem(), Types.CHAR, 16L));
        } else {
            ps.setStmtBinary(i++, m._idAssociatedOid.toByteArray());
        }
        // The enum-like fields are stored as plain integers, and the version as a short. No range
        // check is made here.
        ps.setInt(i++, m._enKind);
        ps.setShort(i++, m._sVersionId);
    }

    /**
     * Cached SQL statements, one slot per statement kind
     */
    private static final SQLStatement[] _statements = new SQLStatement[13];

    /**
     * Creates an "insert into database" statement.
     */
    static final TomPreparedStatement newInsertStatement(DatabaseContext dbCtx)
        throws SQLException {

        // Every statement builder checks for a live connection first, before any SQL is built or
        // cached.
        Connection con = dbCtx.getConnection();
        Assert.precondition(con != null, "database connection != null");

        DbSystem dbSystem =dbCtx.getDbSystem();
        String databasePrefix = dbCtx.getDatabaseSchemaPrefix();
        String strStmt = null;
        int strStmtIndex = 0;

        // Slot 0 of the cache holds the INSERT text. The other slots are 1 DELETE, 2 UPDATE, 3
        // dummy update, 4 and 5 version check, 6 and 7 select, 8 and 9 fetch by QIID, 10 exists,
        // 11 delete by QIID and 12 delete by associated OID. Odd-numbered slots in the paired
        // ranges hold the for-update variants.
        SQLStatement strStmtSql = _statements[strStmtIndex];
        // A cached text is reused only if SQLStatement.check accepts the current system code and
        // schema prefix. Otherwise it is rebuilt below and the slot is overwritten, so switching
        // database or prefix replaces the cached entry.
        if (strStmtSql != null && strStmtSql.check(dbSystem.getDbSystem(), databasePrefix)) {
            strStmt = strStmtSql.getStatement();
        } else {
           // The INSERT text differs by system only in the associated-OID column name. It has no
           // ROWLOCK or HEXTORAW variants.
           if (dbSystem.getDbSystem() == DbSystem.DBSYSTEM_DB2V7ZOS) {
               strStmt = "INSERT INTO " + databasePrefix +
               "RETRIEVED_USER_T (" +
               "QIID, OWNER_ID, REASON, ASSOC_OID, KIND, VERSION_ID " +
               ") VALUES ( " +
               "?, ?, ?, ?, ?, ?" +
               ")";
           } else {
                strStmt = "INSERT INTO " + databasePrefix +
               "RETRIEVED_USER_T (" +
               "QIID, OWNER_ID, REASON, ASSOCIATED_OID, KIND, VERSION_ID " +
               ") VALUES ( " +
               "?, ?, ?, ?, ?, ?" +
               ")";


            }
            // The static slot is shared by every caller, so the next call with the same system and
            // prefix skips the string building.
            _statements[strStmtIndex]= new SQLStatement(strStmt,dbSystem.getDbSystem(), databasePrefix);

        }

        if (TraceLog.isTracing)
            TraceLog.trace(TraceLogger.TYPE_DEBUG,strStmt);
        // The caller receives an unbound statement and must fill it with
        // setParametersForInsertStmt before executing it.
        return TomPreparedStatement.prepare(dbCtx, strStmt);
    }

    /**
     *  Sets the parameters for an "insert into database" statement
     */
    static final void setParametersForInsertStmt(
        DatabaseContext dbCtx, RetrievedUser m, TomPreparedStatement ps)
        throws SQLException {

        if (TraceLog.isTracing)
            TraceLog.trace(TraceLogger.TYPE_DEBUG,m.traceString());

        // Binding is identical for insert and for the first six markers of update, so both setters
        // delegate to memberToStatement.
        memberToStatement(dbCtx.getDbSystem(), m, ps);
    }

    /**
     *  Deletes an RetrievedUser from the database by primary key and returns the number of deleted rows.
     */
    static final int delete(DatabaseContext dbCtx, RetrievedUserPrimKey pk)
            throws SQLException {

        int i;
        Connection con = dbCtx.getConnection();
        Assert.precondition(con != null, "database connection != null");

        short dbSystem =  dbCtx.getDbSystem().getDbSystem();
        String databasePrefix = dbCtx.getDatabaseSchemaPrefix();
        String strStmt = null;
        int strStmtIndex = 1;

        // Slot 1. The DELETE text uses a ROWLOCK table hint on SQL Server 2000 and HEXTORAW around
        // the binary key on Oracle. Otherwise it is the same on all systems.
        SQLStatement strStmtSql = _statements[strStmtIndex];
        if (strStmtSql != null && strStmtSql.check(dbSystem, databasePrefix)) {
            strStmt = strStmtSql.getStatement();
        } else {
            if (dbSystem == DbSystem.DBSYSTEM_DB2V7ZOS) {
                strStmt = "DELETE FROM " + databasePrefix + "RETRIEVED_USER_T " +
                "WHERE (QIID = ?) AND (OWNER_ID = ?)";
            } else if (dbSystem == DbSystem.DBSYSTEM_MSSQL2000) {
                strStmt = "DELETE FROM " + databasePrefix + "RETRIEVED_USER_T WITH (ROWLOCK) " +
                "WHERE (QIID = ?) AND (OWNER_ID = ?)";
            } else if (DbHelper.isDbSystemOracle(dbSystem)) {
                strStmt = "DELETE FROM " + databasePrefix + "RETRIEVED_USER_T " +
                "WHERE (QIID = HEXTORAW(?)) AND (OWNER_ID = ?)";
            } else {
                strStmt = "DELETE FROM " + databasePrefix + "RETRIEVED_USER_T " +
                "WHERE (QIID = ?) AND (OWNER_ID = ?)";
            }
            _statements[strStmtIndex]= new SQLStatement(strStmt,dbSystem, databasePrefix);

        }


        if (TraceLog.isTracing)
                TraceLog.trace(TraceLogger.TYPE_DEBUG,strStmt);

        if (TraceLog.isTracing)
            TraceLog.trace(TraceLogger.TYPE_DEBUG,pk.traceString());


        // A fresh prepared statement is created on each call; only the SQL text is cached.
        TomPreparedStatement ps = TomPreparedStatement.prepare(dbCtx, strStmt);

        i = 1;
        ps.setStmtBinary(i++, pk._idQIID.toByteArray());
        ps.setString(i++,     pk._strOwnerId);

        // Returns the affected row count, 0 when no row matches the key. Unlike the bulk deletes
        // below, this method does not call notifyUncommittedUpdates.
        int iResult = ps.executeUpdate(true);

        if (TraceLog.isTracing)
            TraceLog.trace(TraceLogger.TYPE_DEBUG,Integer.toString(iResult));

        return iResult;
    }

    /**
     * Creates an "update { } set parameters ..." statement.
     */
    static final TomPreparedStatement newUpdateStatement(DatabaseContext dbCtx)
        throws SQLException  {

        Connection con = dbCtx.getConnection();
        Assert.precondition(con != null, "database connection != null");

        short dbSystem = dbCtx.getDbSystem().getDbSystem();
        String databasePrefix = dbCtx.getDatabaseSchemaPrefix();
        String strStmt = null;
        int strStmtIndex = 2;

        // Slot 2. The UPDATE rewrites all six columns, including the key columns themselves, and
        // locates the row by the old key in markers 7 and 8.
        SQLStatement strStmtSql = _statements[strStmtIndex];
        if (strStmtSql != null && strStmtSql.check(dbSystem, databasePrefix)) {
            strStmt = strStmtSql.getStatement();
        } else {
            if (dbSystem == DbSystem.DBSYSTEM_DB2V7ZOS) {
                strStmt = "UPDATE " + databasePrefix + "RETRIEVED_USER_T " +
                "SET QIID = ?, OWNER_ID = ?, REASON = ?, ASSOC_OID = ?, KIND = ?, " +
                "VERSION_ID = ? " +
                "WHERE (QIID = ?) AND (OWNER_ID = ?)";
            } else if (dbSystem == DbSystem.DBSYSTEM_MSSQL2000) {
                // On SQL Server 2000 the ROWLOCK hint follows the table name, before SET.
                strStmt = "UPDATE " + databasePrefix + "RETRIEVED_USER_T WITH (ROWLOCK) " +
                "SET QIID = ?, OWNER_ID = ?, REASON = ?, ASSOCIATED_OID = ?, KIND = ?, " +
                "VERSION_ID = ? " +
                "WHERE (QIID = ?) AND (OWNER_ID = ?)";
            } else if (DbHelper.isDbSystemOracle(dbSystem)) {
                strStmt = "UPDATE " + databasePrefix + "RETRIEVED_USER_T " +
                "SET QIID = ?, OWNER_ID = ?, REASON = ?, ASSOCIATED_OID = ?, KIND = ?, " +
                "VERSION_ID = ? " +
                "WHERE (QIID = HEXTORAW(?)) AND (OWNER_ID = ?)";
            } else {
                strStmt = "UPDATE " + databasePrefix + "RETRIEVED_USER_T " +
                "SET QIID = ?, OWNER_ID = ?, REASON = ?, ASSOCIATED_OID = ?, KIND = ?, " +
                "VERSION_ID = ? " +
                "WHERE (QIID = ?) AND (OWNER_ID = ?)";
            }
            _statements[strStmtIndex]= new SQLStatement(strStmt,dbSystem, databasePrefix);

        }


        if (TraceLog.isTracing)
            TraceLog.trace(TraceLogger.TYPE_DEBUG,strStmt);

        // Unbound; the caller fills it with setParametersForUpdateStmt, which needs eight markers.
        return TomPreparedStatement.prepare(dbCtx, strStmt);

    }

    /**
     * Sets the parameters for an "update { } set parameters ..." statement.
     * This method increments the version id of the entity.
     */
    static final void setParametersForUpdateStmt(
        DatabaseContext dbCtx, RetrievedUser m, TomPreparedStatement ps)
            throws SQLException {

        //  Modify update count to enable optimistic locking via TOM
        m.setVersionId((short) (m.getVersionId() + 1));

        // The version has already been incremented at this point, so the trace shows the new
        // value. For example, 7 becomes 8 and is written as VERSION_ID. Because of the short cast,
        // 32767 wraps to -32768.
        if (TraceLog.isTracing)
            TraceLog.trace(TraceLogger.TYPE_DEBUG,m.traceString());

        // memberToStatement fills markers 1 to 6 from the entity, so the new version lands in
        // marker 6. The two following calls fill WHERE markers 7 and 8 with the key. The WHERE
        // clause matches on key only; version matching is done separately by verifyVersionAndLock.
        memberToStatement(dbCtx.getDbSystem(), m, ps);

        //  Send primary key as where clause
        ps.setStmtBinary(7, m._pk._idQIID.toByteArray());
        ps.setString(8,     m._pk._strOwnerId);

    }

    /**
     * fetch the first object of a Result
     */
    static final boolean fetch(DbSystem dbSystem, JdbcResource rsw, RetrievedUser tomObject)
        throws SQLException {

        // Reads only the next row of an open result set, typically one from openFetchByQIID.
        // Repeated calls step through the rows, and the call returns false once the rows are
        // exhausted, leaving tomObject unchanged.
        return resultToMember(dbSystem, rsw.getResultSet(), tomObject);

    }

    /**
     * Does an update without actual modification of any attributes
     */
    static final int doDummyUpdate(Tom tom, RetrievedUserPrimKey pk)
            throws SQLException {

        // Works on a Tom rather than a DatabaseContext and reads the system and prefix from it.
        Assert.precondition(tom.getConnection() != null, "database connection != null");

        int i;

        if (TraceLog.isTracing)
            TraceLog.entry();

        short dbSystem = tom.getDbSystem().getDbSystem();
        String databasePrefix = tom.getDatabaseSchemaPrefix();
        String strUpdStmt = null;
        int strUpdStmtIndex = 3;

        //  Create SQL command for the dummy update of a RetrievedUser
        SQLStatement strUpdStmtSql = _statements[strUpdStmtIndex];
        // Slot 3. The SET clause assigns VERSION_ID to itself, so the row is hit by an UPDATE
        // without any column value changing.
        if (strUpdStmtSql != null && strUpdStmtSql.check(dbSystem, databasePrefix)) {
            strUpdStmt = strUpdStmtSql.getStatement();
        } else {
            if (dbSystem == DbSystem.DBSYSTEM_DB2V7ZOS) {
                strUpdStmt = "UPDATE " + databasePrefix + "RETRIEVED_USER_T " +
                "SET VERSION_ID=VERSION_ID " +
                "WHERE (QIID = ?) AND (OWNER_ID = ?)";
            } else if (dbSystem == DbSystem.DBSYSTEM_MSSQL2000) {
                strUpdStmt = "UPDATE " + databasePrefix + "RETRIEVED_USER_T WITH (ROWLOCK) " +
                "SET VERSION_ID=VERSION_ID " +
                "WHERE (QIID = ?) AND (OWNER_ID = ?)";
            } else if (DbHelper.isDbSystemOracle(dbSystem)) {
                strUpdStmt = "UPDATE " + databasePrefix + "RETRIEVED_USER_T " +
                "SET VERSION_ID=VERSION_ID " +
                "WHERE (QIID = HEXTORAW(?)) AND (OWNER_ID = ?)";
            } else {
                strUpdStmt = "UPDATE " + databasePrefix + "RETRIEVED_USER_T " +
                "SET VERSION_ID=VERSION_ID " +
                "WHERE (QIID = ?) AND (OWNER_ID = ?)";
            }
            _statements[strUpdStmtIndex]= new SQLStatement(strUpdStmt,dbSystem, databasePrefix);
        }

        if (TraceLog.isTracing)
            TraceLog.trace(TraceLogger.TYPE_DEBUG,strUpdStmt);



        // Only the key is bound; there is no version marker in this statement.
        TomPreparedStatement ps = TomPreparedStatement.prepare(tom, strUpdStmt);

        //  Transform primary key into sql statement
        i = 1;
        ps.setStmtBinary(i++, pk._idQIID.toByteArray());
        if (TraceLog.isTracing)
            TraceLog.trace(TraceLogger.TYPE_DEBUG,"set " + (i-1) + " = " +  pk._idQIID);
        ps.setString(i++, pk._strOwnerId);
        if (TraceLog.isTracing)
            TraceLog.trace(TraceLogger.TYPE_DEBUG,"set " + (i-1) + " = " +  pk._strOwnerId);

        // Returns the affected row count, 0 when no row has the given key.
        int iResult = ps.executeUpdate(true);

        if (TraceLog.isTracing)
            TraceLog.exit(new Integer(iResult));

        return iResult;
    }

    /**
     * Verify if instance is still current by update count identified by primary key
     */
    static final boolean verifyVersionAndLock(DatabaseContext dbCtx, RetrievedUserPrimKey pk, short sVersionId, boolean fromUpdate)
        throws SQLException {

        Assert.precondition(dbCtx.getConnection() != null, "database connection != null");

        int i;

        //   generate sql statement
        //   ======================

        short dbSystem = dbCtx.getDbSystem().getDbSystem();
        String databasePrefix = dbCtx.getDatabaseSchemaPrefix();
        String strStmt = null;
        // Slot 4 holds the plain check and slot 5 the for-update check. They must stay separate
        // because the text differs by the lock suffix or hint.
        int strStmtIndex = 4 + (fromUpdate ? 1 : 0);

        SQLStatement strStmtSql = _statements[strStmtIndex];
        if (strStmtSql != null && strStmtSql.check(dbSystem, databasePrefix)) {
            strStmt = strStmtSql.getStatement();
        } else {
            if (dbSystem == DbSystem.DBSYSTEM_DB2V7ZOS) {
                // Matches key and version together, so a row whose version moved on since it was
                // read yields no result. The FOR UPDATE text comes from DbSystem and is appended
                // only when fromUpdate is set.
                strStmt = "SELECT 'Y' FROM " + databasePrefix + "RETRIEVED_USER_T " +
                "WHERE (QIID = ?) AND (OWNER_ID = ?) AND (VERSION_ID = ?)" +
                (fromUpdate ? dbCtx.getDbSystem().getForUpdateString() : "");
            } else if (dbSystem == DbSystem.DBSYSTEM_MSSQL2000) {
                // SQL Server takes locking as a table hint after the table name rather than as a
                // trailing clause. So the for-update hint replaces ROWLOCK before WHERE.
                strStmt = "SELECT 'Y' FROM " + databasePrefix + "RETRIEVED_USER_T " +
                (fromUpdate ? dbCtx.getDbSystem().getForUpdateHint() : " WITH (ROWLOCK) ") +
                " WHERE (QIID = ?) AND (OWNER_ID = ?) AND (VERSION_ID = ?)";
            } else if (DbHelper.isDbSystemOracle(dbSystem)) {
                strStmt = "SELECT 'Y' FROM " + databasePrefix + "RETRIEVED_USER_T " +
                "WHERE (QIID = HEXTORAW(?)) AND (OWNER_ID = ?) AND (VERSION_ID = ?)" +
                (fromUpdate ? dbCtx.getDbSystem().getForUpdateString() : "");
            } else {
                strStmt = "SELECT 'Y' FROM " + databasePrefix + "RETRIEVED_USER_T " +
                "WHERE (QIID = ?) AND (OWNER_ID = ?) AND (VERSION_ID = ?)" +
                (fromUpdate ? dbCtx.getDbSystem().getForUpdateString() : "");
            }
            _statements[strStmtIndex]= new SQLStatement(strStmt, dbSystem, databasePrefix);
        }

        if (TraceLog.isTracing)
            TraceLog.trace(TraceLogger.TYPE_DEBUG,strStmt);

        //  execute statement
        //  =================
        TomPreparedStatement ps = null;
        ResultSet rs = null;
        try {
            ps = TomPreparedStatement.prepare(dbCtx, strStmt);

            //  Transform primary key into sql statement
            i = 1;
            ps.setStmtBinary(i++, pk._idQIID.toByteArray());
            if (TraceLog.isTracing)
                TraceLog.trace(TraceLogger.TYPE_DEBUG,"set " + (i-1) + " = " +  pk._idQIID);
            ps.setString(i++, pk._strOwnerId);
            if (TraceLog.isTracing)
                TraceLog.trace(TraceLogger.TYPE_DEBUG,"set " + (i-1) + " = " +  pk._strOwnerId);

            // The version is bound as the third marker. For example, a call with sVersionId 8
            // finds the row only if VERSION_ID is still 8.
            ps.setShort(i++, sVersionId);
            if (TraceLog.isTracing)
                TraceLog.trace(TraceLogger.TYPE_DEBUG,"set " + (i-1) + " = " +  sVersionId);

            // Only existence matters, so the driver is asked for at most one row.
            ps.setMaxRows(1);
            rs = ps.executeQuery();

            // True when the key exists with the given version; false when the row is gone or its
            // version differs.
            return rs.next(); // Something found?
        } finally {
            // Statement and result set are released on every path, including when prepare or
            // execute throws.
            JdbcResource.close(ps, rs);
        }
    }

    /**
     * Select by primary key.
     * returns true if the record is found
     */
    static final boolean select(DatabaseContext dbCtx, RetrievedUserPrimKey pk, RetrievedUser t, boolean fromUpdate)
        throws SQLException {

        // Delegates with dirty reads off.
        return select(dbCtx, pk, t, fromUpdate, false);
    }

    /**
     * Select by primary key.
     * Returns true if the record is found
     *
     * @param fromUpdate   a boolean value to determine if the row should be selected for update
     * @param dirtyRead    a boolean value to permit uncommitted reads if the underlying db supports this;
     *                     ignored when fromUpdate is true
     *
     */
    static final boolean select(DatabaseContext dbCtx, RetrievedUserPrimKey pk, RetrievedUser t, boolean fromUpdate, boolean dirtyRead)
        throws SQLException {

        Assert.precondition(dbCtx.getConnection() != null, "database connection != null");

        int i;

        // generate sql statement
        // ======================

        short dbSystem = dbCtx.getDbSystem().getDbSystem();
        String databasePrefix = dbCtx.getDatabaseSchemaPrefix();
        String strStmt = null;
        // Slot 6 holds the plain select and slot 7 the for-update select.
        int strStmtIndex = 6 + (fromUpdate ? 1 : 0);

        SQLStatement strStmtSql = _statements[strStmtIndex];
        if (strStmtSql != null && strStmtSql.check(dbSystem, databasePrefix)) {
            strStmt = strStmtSql.getStatement();
        } else {
            if (dbSystem == DbSystem.DBSYSTEM_DB2V7ZOS) {
                strStmt = "SELECT QIID, OWNER_ID, REASON, ASSOC_OID, KIND, VERSION_ID " +
                "FROM " + databasePrefix + "RETRIEVED_USER_T " +
                "WHERE (QIID = ?) AND (OWNER_ID = ?)" +
                "" +
                (fromUpdate ? dbCtx.getDbSystem().getForUpdateString() : "");
            } else if (dbSystem == DbSystem.DBSYSTEM_MSSQL2000) {
                // On SQL Server the lock hint sits between the table name and WHERE, hence the
                // leading and trailing spaces on both alternatives.
                strStmt = "SELECT QIID, OWNER_ID, REASON, ASSOCIATED_OID, KIND, VERSION_ID " +
                "FROM " + databasePrefix + "RETRIEVED_USER_T " +
                "" +
                (fromUpdate ? dbCtx.getDbSystem().getForUpdateHint() : " WITH (ROWLOCK) ") +
                " WHERE (QIID = ?) AND (OWNER_ID = ?)";
            } else if (DbHelper.isDbSystemOracle(dbSystem)) {
                strStmt = "SELECT QIID, OWNER_ID, REASON, ASSOCIATED_OID, KIND, VERSION_ID " +
                "FROM " + databasePrefix + "RETRIEVED_USER_T " +
                "" +
                "WHERE (QIID = HEXTORAW(?)) AND (OWNER_ID = ?)" +
                (fromUpdate ? dbCtx.getDbSystem().getForUpdateString() : "");
            } else {
                strStmt = "SELECT QIID, OWNER_ID, REASON, ASSOCIATED_OID, KIND, VERSION_ID " +
                "FROM " + databasePrefix + "RETRIEVED_USER_T " +
                "" +
                "WHERE (QIID = ?) AND (OWNER_ID = ?)" +
                (fromUpdate ? dbCtx.getDbSystem().getForUpdateString() : "");
            }
            _statements[strStmtIndex]= new SQLStatement(strStmt, dbSystem, databasePrefix);
        }

        // The WITH UR suffix is appended after the cache slot was written, so the cached text
        // never carries it and a later non-dirty call reuses clean SQL. It is added only on
        // systems where isDb2 is true, and never together with a for-update lock.
        if (!fromUpdate && dirtyRead) {
            if (dbCtx.getDbSystem().isDb2()) {
                strStmt += " WITH UR";
            }
        }

        // execute statement
        // =================
        TomPreparedStatement ps = null;
        ResultSet rs = null;
        boolean bResultFound;

        if (TraceLog.isTracing)
            TraceLog.trace(TraceLogger.TYPE_DEBUG,strStmt);

        try {
            ps = TomPreparedStatement.prepare(dbCtx, strStmt);

            // Transform primary key into sql statement
            i = 1;
            ps.setStmtBinary(i++, pk._idQIID.toByteArray());
            if (TraceLog.isTracing)
                TraceLog.trace(TraceLogger.TYPE_DEBUG,"set " + (i-1) + " = " +  pk._idQIID);
            ps.setString(i++, pk._strOwnerId);
            if (TraceLog.isTracing)
                TraceLog.trace(TraceLogger.TYPE_DEBUG,"set " + (i-1) + " = " +  pk._strOwnerId);

            // resultToMember reads only the first row. If no row matches, t is left unchanged and
            // false is returned.
            rs = ps.executeQuery();
            bResultFound =  resultToMember(dbCtx.getDbSystem(), rs, t);
        } finally {
            JdbcResource.close(ps, rs);
        }

        return bResultFound;
    }

    /**
     * Opens a query for all retrieved user records of the given QIID
     */
    static final JdbcResource openFetchByQIID(
        DatabaseContext dbCtx, QIID qiid, boolean fromUpdate)
            throws SQLException  {

        Assert.precondition(dbCtx.getConnection() != null, "database connection != null");

        int i;


        short dbSystem =  dbCtx.getDbSystem().getDbSystem();
        String databasePrefix = dbCtx.getDatabaseSchemaPrefix();
        String strStmt = null;
        // Slot 8 holds the plain query and slot 9 the for-update query.
        int strStmtIndex = 8 + (fromUpdate ? 1 : 0);

        SQLStatement strStmtSql = _statements[strStmtIndex];
        if (strStmtSql != null && strStmtSql.check( dbSystem, databasePrefix)) {
            strStmt = strStmtSql.getStatement();
        } else {
            if (dbSystem == DbSystem.DBSYSTEM_DB2V7ZOS) {
                strStmt = "SELECT QIID, OWNER_ID, REASON, ASSOC_OID, KIND, VERSION_ID " +
                "FROM " + databasePrefix + "RETRIEVED_USER_T " +
                "WHERE (QIID = ?) " +
                (fromUpdate ? dbCtx.getDbSystem().getForUpdateString() : "");
            } else if (dbSystem == DbSystem.DBSYSTEM_MSSQL2000) {
                // As in select, the SQL Server lock hint comes before WHERE.
                strStmt = "SELECT QIID, OWNER_ID, REASON, ASSOCIATED_OID, KIND, VERSION_ID " +
                "FROM " + databasePrefix + "RETRIEVED_USER_T " +
                (fromUpdate ? dbCtx.getDbSystem().getForUpdateHint() : " WITH (ROWLOCK) ") +

                "WHERE (QIID = ?) ";
            } else if (DbHelper.isDbSystemOracle(dbSystem)) {
                strStmt = "SELECT QIID, OWNER_ID, REASON, ASSOCIATED_OID, KIND, VERSION_ID " +
                "FROM " + databasePrefix + "RETRIEVED_USER_T " +
                "WHERE (QIID = HEXTORAW(?)) " +
                (fromUpdate ? dbCtx.getDbSystem().getForUpdateString() : "");
            } else {
                strStmt = "SELECT QIID, OWNER_ID, REASON, ASSOCIATED_OID, KIND, VERSION_ID " +
                "FROM " + databasePrefix + "RETRIEVED_USER_T " +
                "WHERE (QIID = ?) " +
                (fromUpdate ? dbCtx.getDbSystem().getForUpdateString() : "");
            }
            _statements[strStmtIndex]= new SQLStatement(strStmt, dbSystem, databasePrefix);

        }

        if (TraceLog.isTracing)
            TraceLog.trace(TraceLogger.TYPE_DEBUG,strStmt);

        // Unlike the other readers, prepare happens outside the try block, so a failing prepare
        // leaves nothing to close.
        TomPreparedStatement ps = TomPreparedStatement.prepare(dbCtx, strStmt);
        ResultSet rs = null;
        try {
            //  Transform primary key into sql statement
            i = 1;
            // The QIID object is passed as is to setStmtBinary, not as toByteArray. The overload
            // taking the id type is the one used here.
            ps.setStmtBinary(i++, qiid);
            if (TraceLog.isTracing)
                TraceLog.trace(TraceLogger.TYPE_DEBUG,"set " + (i-1) + " = " +  qiid);

            rs = ps.executeQuery();
        } finally {
            // If executeQuery throws, rs is still null and the statement is closed here. On
            // success both stay open for the caller.
            if (rs == null) ps.close();
        }
        // Ownership of the statement and the open result set passes to the returned JdbcResource.
        // Rows are then read with fetch and the resource is released by the caller.
        return new JdbcResource(ps, rs);

    }

    /**
     * Returns whether a retrieved user record exists for the given QIID and owner ID.
     */
    static final boolean existByQIIDOwner(DatabaseContext dbCtx, QIID qiid, String userID)
        throws SQLException {

        Assert.precondition(dbCtx.getConnection() != null, "database connection != null");

        int i;

        //   generate sql statement
        //   ======================
        short dbSystem = dbCtx.getDbSystem().getDbSystem();
        String databasePrefix = dbCtx.getDatabaseSchemaPrefix();
        String strStmt = null;
        // Slot 10. The key predicate is handed to DbAccBase.existClause, which shapes the WHERE
        // text for the given system.
        int strStmtIndex = 10;

        SQLStatement strStmtSql = _statements[strStmtIndex];
        if (strStmtSql != null && strStmtSql.check(dbSystem, databasePrefix)) {
            strStmt = strStmtSql.getStatement();
        } else {
            if (dbSystem == DbSystem.DBSYSTEM_DB2V7ZOS) {
                strStmt = "SELECT 'Y' FROM " + databasePrefix + "RETRIEVED_USER_T  " +
                "WHERE " + DbAccBase.existClause(dbSystem,
                        "(QIID = ?) AND (OWNER_ID = ?) " + "");
            } else if (dbSystem == DbSystem.DBSYSTEM_MSSQL2000) {
                strStmt = "SELECT 'Y' FROM " + databasePrefix + "RETRIEVED_USER_T  " +
                "WITH (ROWLOCK) " +
                "WHERE " + DbAccBase.existClause(dbSystem,
                        "(QIID = ?) AND (OWNER_ID = ?) " + "");
            } else if (DbHelper.isDbSystemOracle(dbSystem)) {
                strStmt = "SELECT 'Y' FROM " + databasePrefix + "RETRIEVED_USER_T  " +
                "WHERE " + DbAccBase.existClause(dbSystem,
                        "(QIID = HEXTORAW(?)) AND (OWNER_ID = ?) " + "");
            } else {
                strStmt = "SELECT 'Y' FROM " + databasePrefix + "RETRIEVED_USER_T  " +
                "WHERE " + DbAccBase.existClause(dbSystem,
                        "(QIID = ?) AND (OWNER_ID = ?) " + "");
            }
            _statements[strStmtIndex]= new SQLStatement(strStmt, dbSystem, databasePrefix);
        }

        if (TraceLog.isTracing)
            TraceLog.trace(TraceLogger.TYPE_DEBUG,strStmt);
        // Both resources start null so the finally block can close whatever was opened before a
        // failure.
        TomPreparedStatement ps = null;
        ResultSet rs = null;
        try {
        //  execute statement
        //  =================
             ps = TomPreparedStatement.prepare(dbCtx, strStmt);

            //  Transform primary key into sql statement
            i = 1;
            ps.setStmtBinary(i++, qiid);
            if (TraceLog.isTracing)
                TraceLog.trace(TraceLogger.TYPE_DEBUG,"set " + (i-1) + " = " +  qiid);
            ps.setString(i++, userID);
            if (TraceLog.isTracing)
                TraceLog.trace(TraceLogger.TYPE_DEBUG,"set " + (i-1) + " = " +  userID);

            ps.setMaxRows(1); // no need to execute further
            rs = ps.executeQuery();

            // A single row proves existence. The owner ID is compared exactly as bound.
            boolean exists = rs.next();
            return exists;
        } finally {
            JdbcResource.close(ps, rs);
        }

    }

    /**
     * Delete RetrievedUser instances by QIID
     *
     */
    static final int deleteDbByQIID(Tom tom, QIID qiid)
        throws SQLException {

        int i = 1;

        //   generate sql statement
        //   ======================

        Assert.precondition(tom.getConnection() != null, "database connection != null");

        short dbSystem =  tom.getDbSystem().getDbSystem();
        String databasePrefix = tom.getDatabaseSchemaPrefix();
        String strStmt = null;
        // Slot 11. This statement deletes every owner's row for the QIID, not a single key.
        int strStmtIndex = 11;

        SQLStatement strStmtSql = _statements[strStmtIndex];
        if (strStmtSql != null && strStmtSql.check(dbSystem, databasePrefix)) {
            strStmt = strStmtSql.getStatement();
        } else {
            if (dbSystem == DbSystem.DBSYSTEM_DB2V7ZOS) {
                strStmt = "DELETE FROM " + databasePrefix + "RETRIEVED_USER_T  " +
                "WHERE (QIID = ?) " +
                "";
            } else if (dbSystem == DbSystem.DBSYSTEM_MSSQL2000) {
                strStmt = "DELETE FROM " + databasePrefix + "RETRIEVED_USER_T  " +
                "WITH (ROWLOCK) " +
                "WHERE (QIID = ?) " +
                "";
            } else if (DbHelper.isDbSystemOracle(dbSystem)) {
                strStmt = "DELETE FROM " + databasePrefix + "RETRIEVED_USER_T  " +
                "WHERE (QIID = HEXTORAW(?)) " +
                "";
            } else {
                strStmt = "DELETE FROM " + databasePrefix + "RETRIEVED_USER_T  " +
                "WHERE (QIID = ?) " +
                "";
            }
            _statements[strStmtIndex]= new SQLStatement(strStmt, dbSystem, databasePrefix);
        }

        if (TraceLog.isTracing)
            TraceLog.trace(TraceLogger.TYPE_DEBUG,strStmt);


         //  execute statement
         //  =================
         TomPreparedStatement ps = TomPreparedStatement.prepare(tom, strStmt);

         //  Transform primary key into sql statement
         i = 1;
         ps.setStmtBinary(i++, qiid);
         if (TraceLog.isTracing)
            TraceLog.trace(TraceLogger.TYPE_DEBUG,"set " + (i-1) + " = " +  qiid);
         // The count is the number of rows removed across all owners of the QIID.
         int iResult = ps.executeUpdate(true);

         // The Tom is told about pending changes only when rows were actually deleted. A QIID with
         // no rows leaves it untouched.
         if (iResult > 0)
             tom.notifyUncommittedUpdates();
         if (TraceLog.isTracing)
            TraceLog.trace(TraceLogger.TYPE_DEBUG,Integer.toString(iResult));
         return iResult;
    }


    /**
     * Delete RetrievedUser instances by (AssociatedOID)
     *
     */
    static final int deleteDbByAssociatedOid(Tom tom, OID associatedOid)
            throws SQLException {


         //   generate sql statement
         //   ======================

         Assert.precondition(tom.getConnection() != null, "database connection != null");

         short dbSystem =  tom.getDbSystem().getDbSystem();
         String databasePrefix = tom.getDatabaseSchemaPrefix();
         String strStmt = null;
         // Slot 12. This statement deletes by the associated-OID column, whose name depends on the
         // system as in the foreign-key maps.
         int strStmtIndex = 12;

         SQLStatement strStmtSql = _statements[strStmtIndex];
         if (strStmtSql != null && strStmtSql.check(dbSystem, databasePrefix)) {
             strStmt = strStmtSql.getStatement();
         } else {
             if (dbSystem == DbSystem.DBSYSTEM_DB2V7ZOS) {
                 strStmt = "DELETE FROM " + databasePrefix + "RETRIEVED_USER_T  " +
                 "WHERE (ASSOC_OID = ?) " +
                 "";
             } else if (dbSystem == DbSystem.DBSYSTEM_MSSQL2000) {
                 strStmt = "DELETE FROM " + databasePrefix + "RETRIEVED_USER_T  " +
                 "WITH (ROWLOCK) " +
                 "WHERE (ASSOCIATED_OID = ?) " +
                 "";
             } else if (DbHelper.isDbSystemOracle(dbSystem)) {
                 strStmt = "DELETE FROM " + databasePrefix + "RETRIEVED_USER_T  " +
                 "WHERE (ASSOCIATED_OID = HEXTORAW(?)) " +
                 "";
             } else {
                 strStmt = "DELETE FROM " + databasePrefix + "RETRIEVED_USER_T  " +
                 "WHERE (ASSOCIATED_OID = ?) " +
                 "";
             }
             _statements[strStmtIndex]= new SQLStatement(strStmt, dbSystem, databasePrefix);
         }

         if (TraceLog.isTracing)
            TraceLog.trace(TraceLogger.TYPE_DEBUG,strStmt);


          //  execute statement
          //  =================
          TomPreparedStatement ps = TomPreparedStatement.prepare(tom, strStmt);

          int i = 1;

          // A null OID fails this assertion after the statement has been prepared, before any
          // parameter is bound.
          Assert.assertion(associatedOid != null, "associatedOid != null");
          ps.setStmtBinary(i++, associatedOid);
          if (TraceLog.isTracing)
              TraceLog.trace(TraceLogger.TYPE_DEBUG,"set " + (i-1) + " = " +  associatedOid);
          // May remove rows of many QIIDs and owners at once, namely all rows that point at the
          // associated object.
          int iResult = ps.executeUpdate(true);

          if (iResult > 0)
              tom.notifyUncommittedUpdates();

          if (TraceLog.isTracing)
              TraceLog.trace(TraceLogger.TYPE_DEBUG,Integer.toString(iResult));

          return iResult;

    }

    /**
     * Delete RetrievedUser instances by QIIDs array
     */
    static final int deleteDbByQIIDs(Tom tom, QIID[] qiids)
        throws SQLException  {

        int i = 1;

        //   generate sql statement
        //   ======================

        Assert.precondition(tom.getConnection() != null, "database connection != null");

        short dbSystem =  tom.getDbSystem().getDbSystem();
        String databasePrefix = tom.getDatabaseSchemaPrefix();
        String strStmt = null;

        // This text is not cached, because the number of IN markers depends on the array length.
        // For example, three QIIDs need three markers and two QIIDs need two.
        if (dbSystem == DbSystem.DBSYSTEM_DB2V7ZOS) {
            strStmt = "DELETE FROM " + databasePrefix + "RETRIEVED_USER_T  " +
            "WHERE " + "QIID IN ( " + DbAccBase.getParameterMarkers(qiids.length) + " ) " +
            "";

        } else if (dbSystem == DbSystem.DBSYSTEM_MSSQL2000) {
           strStmt = "DELETE FROM " + databasePrefix + "RETRIEVED_USER_T  " +
               "WITH (ROWLOCK) " +
               "WHERE " + "QIID IN ( " + DbAccBase.getParameterMarkers(qiids.length) + " ) " +
               "";

        } else if (DbHelper.isDbSystemOracle(dbSystem)) {
            // Oracle gets its own marker list from getParameterMarkersOracle, matching the
            // HEXTORAW form used by the single-key Oracle statements.
            strStmt = "DELETE FROM " + databasePrefix + "RETRIEVED_USER_T  " +
            "WHERE " + "QIID IN ( " + DbAccBase.getParameterMarkersOracle(qiids.length) + " ) " +
            "";
        } else {
            strStmt = "DELETE FROM " + databasePrefix + "RETRIEVED_USER_T  " +
            "WHERE " + "QIID IN ( " + DbAccBase.getParameterMarkers(qiids.length) + " ) " +
            "";
        }

        if (TraceLog.isTracing)
            TraceLog.trace(TraceLogger.TYPE_DEBUG,strStmt);


         //  Transform primary key into sql statement
         //  ========================================
         TomPreparedStatement ps = TomPreparedStatement.prepare(tom, strStmt);

         i = 1;

         // Markers are numbered from 1, so element i is bound to marker i + 1. Any null element
         // fails with a NullPointerException on toByteArray.
         for (i = 0; i < qiids.length; i++) {
             ps.setStmtBinary(i + 1, qiids[i].toByteArray());
             if (TraceLog.isTracing)
                 TraceLog.trace(TraceLogger.TYPE_DEBUG, "set  " + (i+1) + " = " + qiids[i]);
         }
         int iResult = ps.executeUpdate(true);

         // As in deleteDbByQIID, the Tom is notified only when at least one row went away.
         if (iResult > 0)
             tom.notifyUncommittedUpdates();

         if (TraceLog.isTracing)
           TraceLog.trace(TraceLogger.TYPE_DEBUG,Integer.toString(iResult));

         return iResult;
    }

    /**
     * Copies the values from a statement to a RetrievedUser Member.
     */
    private static final boolean resultToMember(DbSystem dbCtx, ResultSet rs, RetrievedUser m)
        throws SQLException  {

        boolean bFound;

        short dbSystem = dbCtx.getDbSystem();
        // Advances the cursor once, so each call consumes exactly one row. This makes the method
        // serve both the single-row select and the stepwise fetch.
        bFound = rs.next();

        if (bFound) {
                    // j is pre-incremented before each read, so the columns are read as 1 to 6 in
                    // SELECT-list order.
                    int j = 0;

                    byte[] btQIID = DbAccBase.readResultBinary(dbSystem,rs,++j);
                    // The binary QIID is turned back into an id by BaseId.newId and cast to QIID;
                    // a value of another id type fails the cast.
                    m._pk._idQIID = (QIID)BaseId.newId(btQIID);
                    if (TraceLog.isTracing)
                        TraceLog.trace(TraceLogger.TYPE_DEBUG,String.valueOf(m._pk._idQIID));
                    m._pk._strOwnerId = rs.getString(++j);
                    if (TraceLog.isTracing)
                        TraceLog.trace(TraceLogger.TYPE_DEBUG,String.valueOf(m._pk._strOwnerId));
                    m._enReason       = rs.getInt(++j);
                    byte[] btAssociatedOID = DbAccBase.readResultBinary(dbSystem,rs,++j);
                    // wasNull reports on the last column read, so it must be checked right after
                    // reading column 4 and before KIND is read. Either a null array or a SQL NULL
                    // clears the associated OID.
                    if (btAssociatedOID != null && !rs.wasNull()) {
                        m._idAssociatedOid = (OID)BaseId.newId(btAssociatedOID);
                    } else {
                        m._idAssociatedOid = null;
                    }
                    // The version read here is the one later compared by verifyVersionAndLock and
                    // incremented by setParametersForUpdateStmt.
                    m._enKind = rs.getInt(++j);
                    m._sVersionId = rs.getShort(++j);
            }

        return bFound;

    }

    /**
     * Returns a statement selecting the primary keys of retrieved user records on which the given predicate holds.
     *
     * @param con the database context
     * @param condition a <code>String</code> value
     * @return a value of type <code>String</code>
     */
    public final String getSelectPKStmtWithCondition(DatabaseContext con, String condition) {
        return getSelectPKStmtWithConditionOrdered(con, condition, true);
    }

    /**
     * Returns a statement selecting the primary keys of retrieved user records on which the given predicate holds.
     * @param condition a <code>String</code> value
     * @return a value of type <code>String</code>
     */
    public final String getSelectPKStmtWithConditionOrdered(DatabaseContext con, String condition, boolean ordered) {

        short dbSystem = con.getDbSystem().getDbSystem();
        // The condition text is inserted verbatim inside parentheses. Null means no WHERE clause,
        // so all keys are selected.
        String where = condition != null ? " WHERE (" + condition + ")" : "";
        // Sorting follows the key columns in the same order getPrimaryKeys reads them.
        String order = ordered ? " ORDER BY QIID, OWNER_ID" : "";
        String orderZ = ordered ? " ORDER BY QIID, OWNER_ID" : "";
        // For example, prefix "S." with condition "OWNER_ID = ?" gives SELECT QIID, OWNER_ID FROM
        // S.RETRIEVED_USER_T WHERE (OWNER_ID = ?) ORDER BY QIID, OWNER_ID.
        String selectStmt = "SELECT QIID, OWNER_ID FROM " + con.getDatabaseSchemaPrefix() + "RETRIEVED_USER_T" + where + order;
        if (dbSystem == DbSystem.DBSYSTEM_DB2V7ZOS) {
            selectStmt =  "SELECT QIID, OWNER_ID FROM " + con.getDatabaseSchemaPrefix() + "RETRIEVED_USER_T" + where + orderZ;
        }
        return selectStmt;
    }

     /**
     * Deletes an entity from the database by primary key and returns the number of deleted rows.
     */
    public final int deleteByPrimaryKey(DatabaseContext con, TomObjectPkBase pk) throws SQLException
    {
        // Passing a key of another type fails the cast with ClassCastException. The result is the
        // deleted row count from delete.
        return delete(con, (RetrievedUserPrimKey)pk );
    }

    /**
     * Returns DELETE text only and executes nothing. A null condition yields a statement with no
     * WHERE clause, which removes every row of the table.
     */
    public final String getDeleteStmtWithCondition(DatabaseContext con, String condition) {

        short dbSystem = con.getDbSystem().getDbSystem();
        // For example, prefix "S." with condition "QIID = ?" gives DELETE FROM S.RETRIEVED_USER_T
        // WHERE (QIID = ?).
        String where = condition != null ? " WHERE (" + condition + ")" : "";
        String selectStmt = "DELETE FROM " + con.getDatabaseSchemaPrefix() + "RETRIEVED_USER_T" + where;
        if (dbSystem == DbSystem.DBSYSTEM_DB2V7ZOS) {
            selectStmt =  "DELETE FROM " + con.getDatabaseSchemaPrefix() + "RETRIEVED_USER_T" + where;
        }
        return selectStmt;
    }

}
