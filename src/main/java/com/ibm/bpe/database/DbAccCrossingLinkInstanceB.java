/*
 * Maps rows of CROSSING_LINK_INSTANCE_B_T to CrossingLinkInstanceB objects through JDBC; on
 * DBSYSTEM_DB2V7ZOS the table is CROSS_LNK_INST_B_T. Each statement method reuses SQL from the
 * static _statements cache when check() accepts the current system code and schema prefix, and
 * otherwise builds the per-system text and caches it. memberToStatement and resultToMember share
 * one nine-column order. An insert or update takes two calls: newInsertStatement or
 * newUpdateStatement, then the matching setParameters method, and neither call executes the
 * statement. The openFetch methods return an open JdbcResource that the caller reads with fetch
 * and closes.
 */
package com.ibm.bpe.database;

import com.ibm.bpe.api.ATID;
import com.ibm.bpe.api.EHIID;
import com.ibm.bpe.api.FEIID;
import com.ibm.bpe.api.PIID;
import com.ibm.bpe.api.PKID;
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
 * The class has no instance fields. Its only state is static: the _statements cache and the two
 * foreign-key maps. So every instance behaves alike, and the static methods need no instance.
 */
class DbAccCrossingLinkInstanceB
    implements DbEntityAccessInterface<CrossingLinkInstanceBPrimKey>
{

    /**
     * Advances the cursor by one row and copies columns 1 to 9, in SELECT-list order, into the
     * object. Returns false and leaves the object unchanged when there is no further row, so
     * callers can tell "not found" apart from an empty row.
     */
    private static final boolean resultToMember (DbSystem dbSystem,
                                                 ResultSet resultSet,
                                                 CrossingLinkInstanceB o)
        throws SQLException
    {
        // Each call moves the cursor forward by one row. fetch can therefore call this again and
        // again on the same open cursor until it returns false, while select calls it once on a
        // fresh cursor and reads only the first row.
        boolean bFound = resultSet.next();
        if (bFound)
        {
            // Binary columns are read through DbAccBase.readResultBinary, which is given the
            // database system code, and not through resultSet.getBytes directly. BaseId.newId then
            // builds the ID object from the bytes, and the cast takes column 1 to hold a PKID.
            byte[] PKIDJdbc = DbAccBase.readResultBinary(dbSystem.getDbSystem(),
                resultSet, 1);
            // The key goes into the object's own _pk. After a successful read, o._pk therefore
            // matches the row, even when o was created with another key.
            o._pk._idPKID = (PKID)BaseId.newId(PKIDJdbc);
            // The isTracing check stops the string conversion from running when tracing is off.
            // The same guard wraps every trace, entry and exit call in this class.
            if (TraceLog.isTracing)
            {
                TraceLog.trace(TraceLogger.TYPE_DEBUG, String.valueOf(o._pk._idPKID));
            }
            // PIID and the two ATIDs, in columns 2 to 4, are turned into IDs without the null test
            // that EHIID and FEIID get. These three columns are treated as always filled.
            byte[] PIIDJdbc = DbAccBase.readResultBinary(dbSystem.getDbSystem(), resultSet, 2);
            o._idPIID = (PIID)BaseId.newId(PIIDJdbc);
            byte[] sourceATIDJdbc = DbAccBase.readResultBinary(dbSystem.getDbSystem(), resultSet,
                3);
            o._idSourceATID = (ATID)BaseId.newId(sourceATIDJdbc);
            byte[] targetATIDJdbc = DbAccBase.readResultBinary(dbSystem.getDbSystem(), resultSet,
                4);
            o._idTargetATID = (ATID)BaseId.newId(targetATIDJdbc);
            // Column 5 is the first of the two nullable IDs. The same pattern repeats for FEIID in
            // column 6: read the bytes, then test both the array and wasNull().
            byte[] EHIIDJdbc = DbAccBase.readResultBinary(dbSystem.getDbSystem(), resultSet, 5);
            // A SQL NULL in a nullable ID column maps to a null member instead of an ID built from
            // an empty array; both the null array and wasNull() are checked.
            if ((EHIIDJdbc == null) || resultSet.wasNull())
            {
                o._idEHIID = null;
            }
            else
            {
                // Only a non-null, non-NULL value becomes an EHIID, so o._idEHIID is either null
                // or a real ID. memberToStatement relies on that when it chooses between setNull
                // and setStmtBinary on a later write.
                o._idEHIID = (EHIID)BaseId.newId(EHIIDJdbc);
            }
            // FEIID follows the EHIID pattern. A NULL in this column is what the openFetch
            // variants with FEIID IS NULL select on.
            byte[] FEIIDJdbc = DbAccBase.readResultBinary(dbSystem.getDbSystem(), resultSet, 6);
            if ((FEIIDJdbc == null) || resultSet.wasNull())
            {
                o._idFEIID = null;
            }
            else
            {
                o._idFEIID = (FEIID)BaseId.newId(FEIIDJdbc);
            }

            // CONDITION_VALUE and VERSION_ID are non-null primitives here; a SQL NULL would read
            // as 0.
            o._enConditionValue = resultSet.getInt(7);
            // DESCRIPTION, column 8, is the only text column. It may be null, and
            // memberToStatement writes a null back as a VARCHAR NULL, so a read followed by a
            // write keeps the NULL.
            o._strDescription = resultSet.getString(8);
            // getString already yields null for SQL NULL, and the wasNull() check makes that
            // explicit for this column.
            if (resultSet.wasNull()) o._strDescription = null;
            // VERSION_ID is read last. verifyVersionAndLock compares against this value and
            // setParametersForUpdateStmt raises it, so it must reflect the stored row.
            o._sVersionId = resultSet.getShort(9);
        }
        // A false here is the not-found signal. select returns it unchanged to its caller, and
        // fetch uses it to end the iteration over an open cursor.
        return bFound;
    }

    /**
     * Binds the nine columns in the order of the INSERT column list and of the SET list of the
     * UPDATE; both statements depend on positions 1 to 9 matching. PKID, PIID and both ATIDs must
     * be non-null, since toByteArray() is called on them directly. EHIID, FEIID and DESCRIPTION
     * may be null and are bound as typed SQL NULLs.
     */
    private static final void memberToStatement (DbSystem dbSystem,
                                                 CrossingLinkInstanceB t,
                                                 TomPreparedStatement pstmt)
        throws SQLException
    {
        // Position 1 is PKID in both the INSERT column list and the UPDATE SET list. An update
        // therefore rewrites the key with the same value that parameter 10 searches by.
        pstmt.setStmtBinary(1, t._pk._idPKID.toByteArray());
        pstmt.setStmtBinary(2, t._idPIID.toByteArray());
        pstmt.setStmtBinary(3, t._idSourceATID.toByteArray());
        pstmt.setStmtBinary(4, t._idTargetATID.toByteArray());
        // The null test chooses between a typed NULL and the ID bytes. Position 5 must stay EHIID
        // so that it lines up with the column lists in newInsertStatement and newUpdateStatement.
        if (t._idEHIID == null)
        {
            // A null ID still needs a binary SQL type so the driver can bind the NULL; the type
            // comes from DbAccBase for the current database system and a 16-byte length.
            pstmt.setNull(5, DbAccBase.getBinarySqlType(dbSystem.getDbSystem(), Types.CHAR, 16L));
        }
        else
        {
            pstmt.setStmtBinary(5, t._idEHIID.toByteArray());
        }
        if (t._idFEIID == null)
        {
            // FEIID at position 6 uses the same binary NULL type as EHIID, so both nullable IDs
            // bind the same way on every system.
            pstmt.setNull(6, DbAccBase.getBinarySqlType(dbSystem.getDbSystem(), Types.CHAR, 16L));
        }
        else
        {
            pstmt.setStmtBinary(6, t._idFEIID.toByteArray());
        }

        // CONDITION_VALUE is an int and has no null form. Whatever _enConditionValue holds is
        // written as it is, and resultToMember reads it back with getInt.
        pstmt.setInt(7, t._enConditionValue);

        if (t._strDescription == null)
        {
            // A null description is bound as a VARCHAR NULL. This matches the null that
            // resultToMember produces for this column on a read.
            pstmt.setNull(8, Types.VARCHAR);
        }
        else
        {
            pstmt.setString(8, t._strDescription);
        }
        // VERSION_ID at position 9 is written from _sVersionId. For an update this is already the
        // raised value; for an insert it is the object's current value.
        pstmt.setShort(9, t._sVersionId);
    }

    /**
     * Builds or reuses the INSERT text and prepares it, but neither binds nor executes it. The
     * caller passes the returned statement to setParametersForInsertStmt, and execution is left to
     * the caller.
     */
    static final TomPreparedStatement newInsertStatement (DatabaseContext dbCtx)
        throws SQLException
    {
        Connection connection = dbCtx.getConnection();
        // Assert.precondition fails before any SQL is built or cached when the context has no
        // connection.
        Assert.precondition(connection != null, "database connection != null");
        DbSystem dbSystem = dbCtx.getDbSystem();
        // The schema prefix goes into the SQL text and into the cache check. Switching to another
        // schema therefore rebuilds the statement and does not reuse text that names the wrong
        // schema.
        String databaseSchemaPrefix = dbCtx.getDatabaseSchemaPrefix();
        String strStmt = null;
        // INSERT has a single cache slot because it has no forUpdate variant.
        int strStmtIndex = STMTIDX_INSERT_STMT;
        SQLStatement strStmtSql = _statements[strStmtIndex];
        // Cached text is reused only when check() accepts both the current system code and the
        // schema prefix. An empty slot or a mismatch falls through to rebuilding.
        if (strStmtSql != null && strStmtSql.check(dbSystem.getDbSystem(), databaseSchemaPrefix))
        {
            strStmt = strStmtSql.getStatement();
        }
        else
        {
            // Database system 4 uses the shortened table name CROSS_LNK_INST_B_T; every other
            // system uses CROSSING_LINK_INSTANCE_B_T. Every statement builder in this class
            // applies the same split.
            if (dbSystem.getDbSystem() == DbSystem.DBSYSTEM_DB2V7ZOS)
            {
                // The nine columns and the nine placeholders follow the exact order in which
                // memberToStatement binds. Adding a column means changing this list, the
                // placeholder count and the binding order together, in both branches.
                strStmt = new StringBuilder().append("INSERT INTO ").append(databaseSchemaPrefix).
                    append("CROSS_LNK_INST_B_T (").
                    append("PKID, PIID, SOURCE_ATID, TARGET_ATID, EHIID, FEIID, CONDITION_VALUE, ").
                    append("DESCRIPTION, VERSION_ID ) VALUES ( ").
                    append("?, ?, ?, ?, ?, ?, ?, ?, ?)").toString();
            }
            else
            {
                // Unlike the key-based statements further down, the INSERT wraps no parameter in
                // HEXTORAW on any system and adds no lock hint. Only the table name differs
                // between the two branches.
                strStmt = new StringBuilder().append("INSERT INTO ").append(databaseSchemaPrefix).
                    append("CROSSING_LINK_INSTANCE_B_T (").
                    append("PKID, PIID, SOURCE_ATID, TARGET_ATID, EHIID, FEIID, CONDITION_VALUE, ").
                    append("DESCRIPTION, VERSION_ID ) VALUES ( ").
                    append("?, ?, ?, ?, ?, ?, ?, ?, ?)").toString();
            }
            // This overwrites the slot. A context with a different system or prefix replaces the
            // earlier entry, and the next caller with the old pair rebuilds it again.
            _statements[strStmtIndex] = new SQLStatement(strStmt, dbSystem.getDbSystem(), databaseSchemaPrefix);
        }
        if (TraceLog.isTracing)
        {
            TraceLog.trace(TraceLogger.TYPE_DEBUG, strStmt);
        }
        // The statement is returned open and unbound; setParametersForInsertStmt fills parameters
        // 1 to 9.
        TomPreparedStatement pstmt = TomPreparedStatement.prepare(dbCtx, strStmt);
        return pstmt;
    }

    /**
     * Binds all nine members of t onto a statement obtained from newInsertStatement. Unlike
     * setParametersForUpdateStmt, it leaves VERSION_ID as it is, so the new row starts with the
     * version already held in t.
     */
    static final void setParametersForInsertStmt (DatabaseContext dbCtx,
                                                  CrossingLinkInstanceB t,
                                                  TomPreparedStatement pstmt)
        throws SQLException
    {
        if (TraceLog.isTracing)
        {
            TraceLog.trace(TraceLogger.TYPE_DEBUG, t.traceString());
        }
        // Passes on the DbSystem object from the context, because memberToStatement needs it to
        // choose the binary NULL type.
        DbAccCrossingLinkInstanceB.memberToStatement(dbCtx.getDbSystem(), t, pstmt);
    }

    /**
     * Deletes the single row whose PKID equals the key and returns the count from executeUpdate.
     * Unlike deleteDbByPIID, it makes no notifyUncommittedUpdates call.
     */
    static final int delete (DatabaseContext dbCtx, CrossingLinkInstanceBPrimKey pk)
        throws SQLException
    {
        Connection con = dbCtx.getConnection();
        Assert.precondition(con != null, "database connection != null");
        // Only the short system code is kept here. It is all that the cache check and the branch
        // choice need.
        short dbSystem = dbCtx.getDbSystem().getDbSystem();
        String databaseSchemaPrefix = dbCtx.getDatabaseSchemaPrefix();
        String strStmt = null;
        int strStmtIndex = STMTIDX_DELETE_STMT;
        SQLStatement strStmtSql = _statements[strStmtIndex];
        if (strStmtSql != null && strStmtSql.check(dbSystem, databaseSchemaPrefix))
        {
            strStmt = strStmtSql.getStatement();
        }
        else
        {
            // System 14 adds a WITH (ROWLOCK) table hint. Oracle systems wrap the bound key in
            // HEXTORAW(?), so the parameter is converted before it is compared with the stored
            // PKID.
            if (dbSystem == DbSystem.DBSYSTEM_DB2V7ZOS)
                strStmt = "DELETE FROM " + databaseSchemaPrefix + "CROSS_LNK_INST_B_T WHERE (PKID = ?)";
            else if (dbSystem == DbSystem.DBSYSTEM_MSSQL2000)
                strStmt = "DELETE FROM " + databaseSchemaPrefix + "CROSSING_LINK_INSTANCE_B_T WITH (ROWLOCK) WHERE (PKID = ?)";
            else if (DbHelper.isDbSystemOracle(dbSystem))
                strStmt = "DELETE FROM " + databaseSchemaPrefix + "CROSSING_LINK_INSTANCE_B_T WHERE (PKID = HEXTORAW(?))";
            else
                strStmt = "DELETE FROM " + databaseSchemaPrefix + "CROSSING_LINK_INSTANCE_B_T WHERE (PKID = ?)";
            // Each branch result is cached together with the code and the prefix that produced it,
            // so check() can accept or reject it on the next call.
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
        // The _statements cache holds SQL text only. Preparation goes through
        // TomPreparedStatement.prepare on every call.
        TomPreparedStatement pstmt = TomPreparedStatement.prepare(dbCtx, strStmt);
        // The key is the only placeholder in every DELETE variant, so all four system branches
        // bind it the same way.
        pstmt.setStmtBinary(1, pk._idPKID.toByteArray());
        // Returns the number of rows removed: 0 when no row has the key, 1 when the row was
        // deleted.
        int rows = pstmt.executeUpdate(true);
        if (TraceLog.isTracing)
        {
            TraceLog.trace(TraceLogger.TYPE_DEBUG, Integer.toString(rows));
        }
        return rows;
    }

    /**
     * The statement is returned open; setParametersForUpdateStmt binds the ten parameters and
     * raises the version.
     */
    static final TomPreparedStatement newUpdateStatement (DatabaseContext dbCtx)
        throws SQLException
    {
        Assert.precondition(dbCtx.getConnection() != null, "database connection != null");
        short dbSystem = dbCtx.getDbSystem().getDbSystem();
        String databaseSchemaPrefix = dbCtx.getDatabaseSchemaPrefix();
        String strStmt = null;
        // Single slot: for a given system and prefix, the UPDATE always has the same shape.
        int strStmtIndex = STMTIDX_UPDATE_STMT;
        SQLStatement strStmtSql = _statements[strStmtIndex];
        if (strStmtSql != null && strStmtSql.check(dbSystem, databaseSchemaPrefix))
        {
            strStmt = strStmtSql.getStatement();
        }
        else
        {
            // Every variant has nine SET placeholders and one key placeholder, ten in all. The
            // DBSYSTEM_MSSQL2000 form places WITH (ROWLOCK) between the table name and SET. The
            // form for systems that DbHelper.isDbSystemOracle accepts applies HEXTORAW only to the
            // WHERE key, not to the SET values.
            if (dbSystem == DbSystem.DBSYSTEM_DB2V7ZOS)
                strStmt = new StringBuilder().append("UPDATE ").append(databaseSchemaPrefix).
                    append("CROSS_LNK_INST_B_T SET PKID = ?, PIID = ?, SOURCE_ATID = ?, TARGET_ATID = ?, EHIID = ?, ").
                    append("FEIID = ?, CONDITION_VALUE = ?, DESCRIPTION = ?, VERSION_ID = ? ").
                    append("WHERE (PKID = ?)").toString();
            else if (dbSystem == DbSystem.DBSYSTEM_MSSQL2000)
                strStmt = new StringBuilder().append("UPDATE ").append(databaseSchemaPrefix).
                    append("CROSSING_LINK_INSTANCE_B_T WITH (ROWLOCK) SET PKID = ?, PIID = ?, SOURCE_ATID = ?, TARGET_ATID = ?, EHIID = ?, ").
                    append("FEIID = ?, CONDITION_VALUE = ?, DESCRIPTION = ?, VERSION_ID = ? ").
                    append("WHERE (PKID = ?)").toString();
            else if (DbHelper.isDbSystemOracle(dbSystem))
                strStmt = new StringBuilder().append("UPDATE ").append(databaseSchemaPrefix).
                    append("CROSSING_LINK_INSTANCE_B_T SET PKID = ?, PIID = ?, SOURCE_ATID = ?, TARGET_ATID = ?, EHIID = ?, ").
                    append("FEIID = ?, CONDITION_VALUE = ?, DESCRIPTION = ?, VERSION_ID = ? ").
                    append("WHERE (PKID = HEXTORAW(?))").toString();
            else
                strStmt = new StringBuilder().append("UPDATE ").append(databaseSchemaPrefix).
                    append("CROSSING_LINK_INSTANCE_B_T SET PKID = ?, PIID = ?, SOURCE_ATID = ?, TARGET_ATID = ?, EHIID = ?, ").
                    append("FEIID = ?, CONDITION_VALUE = ?, DESCRIPTION = ?, VERSION_ID = ? ").
                    append("WHERE (PKID = ?)").toString();
            _statements[strStmtIndex] = new SQLStatement(strStmt, dbSystem, databaseSchemaPrefix);
        }
        if (TraceLog.isTracing)
        {
            TraceLog.trace(TraceLogger.TYPE_DEBUG, strStmt);
        }
        TomPreparedStatement pstmt = TomPreparedStatement.prepare(dbCtx, strStmt);
        return pstmt;
    }

    /**
     * Call this once per execution, because each call raises the version again. Example: an object
     * read with version 5 is written as 6, and calling this twice before executing would bind 7.
     */
    static final void setParametersForUpdateStmt (DatabaseContext dbCtx,
                                                  CrossingLinkInstanceB t,
                                                  TomPreparedStatement pstmt)
        throws SQLException
    {
        // The version is raised before the members are bound, so the row is written with the
        // incremented VERSION_ID and the in-memory object matches what is stored. The value is a
        // short, so 32767 + 1 wraps to -32768.
        t.setVersionId((short)(t.getVersionId() + 1));
        if (TraceLog.isTracing)
        {
            TraceLog.trace(TraceLogger.TYPE_DEBUG, t.traceString());
        }
        // Reuses the insert binder, because the SET list has the same nine columns in the same
        // order as the INSERT column list.
        DbAccCrossingLinkInstanceB.memberToStatement(dbCtx.getDbSystem(), t, pstmt);
        // Parameter 10 is the WHERE (PKID = ?) key after the nine SET columns. It uses the same
        // PKID that was written into the SET list, so the row is located by its unchanged key.
        pstmt.setStmtBinary(10, t._pk._idPKID.toByteArray());
    }

    /**
     * Reads the next row of a cursor opened by one of the openFetch methods into tomObject;
     * returns false once the rows are used up.
     */
    static final boolean fetch (DbSystem dbSystem,
                                JdbcResource resource,
                                CrossingLinkInstanceB tomObject)
        throws SQLException
    {
        // resource must come from one of the openFetch methods of this class, since resultToMember
        // reads columns 1 to 9 in their SELECT order. dbSystem is only passed on to the binary
        // column reads.
        return DbAccCrossingLinkInstanceB.resultToMember(dbSystem, resource.getResultSet(), tomObject);
    }

    /**
     * Sets VERSION_ID to its own value, which changes no data but makes the database take a write
     * lock on the row. Returns the number of rows touched, so 0 means the key no longer exists.
     */
    static final int doDummyUpdate (Tom tom, CrossingLinkInstanceBPrimKey pk)
        throws SQLException
    {
        // Works on a Tom rather than a DatabaseContext. tom supplies the connection, system and
        // schema prefix, and it is passed straight to TomPreparedStatement.prepare.
        Assert.precondition(tom.getConnection() != null, "database connection != null");
        if (TraceLog.isTracing)
        {
            // Entry and exit tracing enclose the whole method, and the exit record carries the row
            // count.
            TraceLog.entry();
        }
        short dbSystem = tom.getDbSystem().getDbSystem();
        String databaseSchemaPrefix = tom.getDatabaseSchemaPrefix();
        String strUpdStmt = null;
        // Single slot, since this locking statement has no forUpdate variant.
        int strUpdStmtIndex = STMTIDX_DUMMY_UPDATE;
        SQLStatement strUpdStmtSql = _statements[strUpdStmtIndex];
        if (strUpdStmtSql != null && strUpdStmtSql.check(dbSystem, databaseSchemaPrefix))
        {
            strUpdStmt = strUpdStmtSql.getStatement();
        }
        else
        {
            // Every variant sets VERSION_ID to itself, so both data and version stay the same. The
            // branches differ only in the table name, the DBSYSTEM_MSSQL2000 lock hint and
            // HEXTORAW around the key.
            if (dbSystem == DbSystem.DBSYSTEM_DB2V7ZOS)
                strUpdStmt = "UPDATE " + databaseSchemaPrefix +
                    "CROSS_LNK_INST_B_T SET VERSION_ID=VERSION_ID WHERE (PKID = ?)";
            else if (dbSystem == DbSystem.DBSYSTEM_MSSQL2000)
                strUpdStmt = "UPDATE " + databaseSchemaPrefix +
                    "CROSSING_LINK_INSTANCE_B_T WITH (ROWLOCK) SET VERSION_ID=VERSION_ID WHERE (PKID = ?)";
            else if (DbHelper.isDbSystemOracle(dbSystem))
                strUpdStmt = "UPDATE " + databaseSchemaPrefix +
                    "CROSSING_LINK_INSTANCE_B_T SET VERSION_ID=VERSION_ID WHERE (PKID = HEXTORAW(?))";
            else
                strUpdStmt = "UPDATE " + databaseSchemaPrefix +
                    "CROSSING_LINK_INSTANCE_B_T SET VERSION_ID=VERSION_ID WHERE (PKID = ?)";
            _statements[strUpdStmtIndex] = new SQLStatement(strUpdStmt, dbSystem, databaseSchemaPrefix);
        }
        if (TraceLog.isTracing)
        {
            TraceLog.trace(TraceLogger.TYPE_DEBUG, strUpdStmt);
        }
        TomPreparedStatement pstmt = TomPreparedStatement.prepare(tom, strUpdStmt);
        // Only the PKID is bound. The version is not compared here, unlike in
        // verifyVersionAndLock, so any existing row with the key is written.
        pstmt.setStmtBinary(1, pk._idPKID.toByteArray());
        if (TraceLog.isTracing)
        {
            TraceLog.trace(TraceLogger.TYPE_DEBUG, "set 1 = " + String.valueOf(pk._idPKID));
        }
        int updatedRows = pstmt.executeUpdate(true);
        if (TraceLog.isTracing)
        {
            TraceLog.exit(Integer.valueOf(updatedRows));
        }
        return updatedRows;
    }

    /**
     * Returns true only if a row with both the given key and the given version exists, which
     * detects a concurrent change since the object was read. With forUpdate true the row is also
     * locked, using the system-specific FOR UPDATE clause, or the lock hint on system 14.
     */
    static final boolean verifyVersionAndLock (DatabaseContext dbCtx,
                                               CrossingLinkInstanceBPrimKey pk,
                                               short versionId,
                                               boolean forUpdate)
        throws SQLException
    {
        Assert.precondition(dbCtx.getConnection() != null, "database connection != null");
        short dbSystem = dbCtx.getDbSystem().getDbSystem();
        String databaseSchemaPrefix = dbCtx.getDatabaseSchemaPrefix();
        String strStmt = null;
        // Example: forUpdate false uses slot 4 and forUpdate true uses slot 5, so both SQL
        // variants stay cached side by side.
        int strStmtIndex = STMTIDX_VERIFY_VERSION_AND_LOCK +
        (forUpdate ? 1 : 0);
        // A slot filled for the other forUpdate value is never read here, because the index
        // already differs by one.
        SQLStatement strStmtSql = _statements[strStmtIndex];
        if (strStmtSql != null && strStmtSql.check(dbSystem, databaseSchemaPrefix))
        {
            strStmt = strStmtSql.getStatement();
        }
        else
        {
            // The DB2V7ZOS, HEXTORAW and default branches append the lock clause from
            // getForUpdateString at the end of the statement. The DBSYSTEM_MSSQL2000 branch
            // instead places getForUpdateHint, or WITH (ROWLOCK), as a table hint between the
            // table name and WHERE.
            if (dbSystem == DbSystem.DBSYSTEM_DB2V7ZOS)
                strStmt = "SELECT 'Y' FROM " + databaseSchemaPrefix +
                    "CROSS_LNK_INST_B_T WHERE (PKID = ?) AND (VERSION_ID = ?)" +
                    (forUpdate ? dbCtx.getDbSystem().getForUpdateString() : "");
            else if (dbSystem == DbSystem.DBSYSTEM_MSSQL2000)
                strStmt = "SELECT 'Y' FROM " + databaseSchemaPrefix +
                    "CROSSING_LINK_INSTANCE_B_T " + 
                    (forUpdate ?
                        dbCtx.getDbSystem().getForUpdateHint() :
                        " WITH (ROWLOCK) ") +
                    " WHERE (PKID = ?) AND (VERSION_ID = ?)";
            else if (DbHelper.isDbSystemOracle(dbSystem))
                strStmt = "SELECT 'Y' FROM " + databaseSchemaPrefix +
                    "CROSSING_LINK_INSTANCE_B_T " + 
                    "WHERE (PKID = HEXTORAW(?)) AND (VERSION_ID = ?)" +
                    (forUpdate ? dbCtx.getDbSystem().getForUpdateString() : "");
            else
                strStmt = "SELECT 'Y' FROM " + databaseSchemaPrefix +
                    "CROSSING_LINK_INSTANCE_B_T WHERE (PKID = ?) AND (VERSION_ID = ?)" +
                    (forUpdate ? dbCtx.getDbSystem().getForUpdateString() : "");
            _statements[strStmtIndex] = new SQLStatement(strStmt, dbSystem, databaseSchemaPrefix);
        }
        if (TraceLog.isTracing)
        {
            TraceLog.trace(TraceLogger.TYPE_DEBUG, strStmt);
        }
        TomPreparedStatement pstmt = null;
        ResultSet resultSet = null;
        boolean exists;
        try
        {
            // prepare sits inside the try, so a failure while preparing, binding or executing
            // still reaches the finally block.
            pstmt = TomPreparedStatement.prepare(dbCtx, strStmt);
            pstmt.setStmtBinary(1, pk._idPKID.toByteArray());
            if (TraceLog.isTracing)
            {
                TraceLog.trace(TraceLogger.TYPE_DEBUG, "set 1 = " + String.valueOf(pk._idPKID));
            }
            // The version is the second placeholder in every variant, after the key, so the bind
            // order is the same for all four SQL forms.
            pstmt.setShort(2, versionId);
            if (TraceLog.isTracing)
            {
                TraceLog.trace(TraceLogger.TYPE_DEBUG, "set 2 = " + String.valueOf(versionId));
            }
            // At most one row can match the key, and only its existence matters, so fetching is
            // capped at one row.
            pstmt.setMaxRows(1);
            resultSet = pstmt.executeQuery();
            // Only the presence of a row counts. The selected constant 'Y' is never read, and no
            // row means that the key or the version did not match.
            exists = resultSet.next();
        }
        finally
        {
            // The statement and cursor are closed even when binding or execution throws; exists is
            // read before the finally block runs.
            JdbcResource.close(pstmt, resultSet);
        }
        return exists;
    }

    /**
     * A convenience form that never adds the uncommitted-read suffix, because readUncommitted is
     * passed as false.
     */
    static final boolean select (DatabaseContext dbCtx,
                                 CrossingLinkInstanceBPrimKey pk,
                                 CrossingLinkInstanceB t,
                                 boolean forUpdate)
        throws SQLException
    {
        return DbAccCrossingLinkInstanceB.select(dbCtx, pk, t, forUpdate, false);
    }

    /**
     * Loads the row with the given key into t and returns whether it was found. readUncommitted
     * takes effect only on DB2 and only when forUpdate is false.
     */
    static final boolean select (DatabaseContext dbCtx,
                                 CrossingLinkInstanceBPrimKey pk,
                                 CrossingLinkInstanceB t,
                                 boolean forUpdate,
                                 boolean readUncommitted)
        throws SQLException
    {
        Assert.precondition(dbCtx.getConnection() != null, "database connection != null");
        short dbSystem = dbCtx.getDbSystem().getDbSystem();
        String databaseSchemaPrefix = dbCtx.getDatabaseSchemaPrefix();
        String strStmt = null;
        // As in verifyVersionAndLock, plain and locking selects use neighbouring slots: 6 for
        // forUpdate false and 7 for forUpdate true.
        int strStmtIndex = STMTIDX_SELECT + (forUpdate ? 1 : 0);
        SQLStatement strStmtSql = _statements[strStmtIndex];
        if (strStmtSql != null && strStmtSql.check(dbSystem, databaseSchemaPrefix))
        {
            strStmt = strStmtSql.getStatement();
        }
        else
        {
            // The branches differ in table name, in where the lock clause goes and in HEXTORAW
            // around the key. The nine-column SELECT list is the same in all of them, so
            // resultToMember reads every form.
            if (dbSystem == DbSystem.DBSYSTEM_DB2V7ZOS)
                strStmt = "SELECT PKID, PIID, SOURCE_ATID, TARGET_ATID, EHIID, FEIID, CONDITION_VALUE, DESCRIPTION, VERSION_ID FROM " +
                    databaseSchemaPrefix + "CROSS_LNK_INST_B_T WHERE (PKID = ?)" +
                    (forUpdate ? dbCtx.getDbSystem().getForUpdateString() : "");
            else if (dbSystem == DbSystem.DBSYSTEM_MSSQL2000)
                strStmt = "SELECT PKID, PIID, SOURCE_ATID, TARGET_ATID, EHIID, FEIID, CONDITION_VALUE, DESCRIPTION, VERSION_ID FROM " +
                    databaseSchemaPrefix + "CROSSING_LINK_INSTANCE_B_T " + 
                    (forUpdate ? dbCtx.getDbSystem().getForUpdateHint() : " WITH (ROWLOCK) ") +
                    " WHERE (PKID = ?)";
           else if (DbHelper.isDbSystemOracle(dbSystem))
               strStmt = "SELECT PKID, PIID, SOURCE_ATID, TARGET_ATID, EHIID, FEIID, CONDITION_VALUE, DESCRIPTION, VERSION_ID FROM " +
                   databaseSchemaPrefix + "CROSSING_LINK_INSTANCE_B_T WHERE (PKID = HEXTORAW(?))" + 
                   (forUpdate ? dbCtx.getDbSystem().getForUpdateString() : "");
            else
                strStmt = "SELECT PKID, PIID, SOURCE_ATID, TARGET_ATID, EHIID, FEIID, CONDITION_VALUE, DESCRIPTION, VERSION_ID FROM " +
                    databaseSchemaPrefix + "CROSSING_LINK_INSTANCE_B_T WHERE (PKID = ?)" +
                    (forUpdate ? dbCtx.getDbSystem().getForUpdateString() : "");
            _statements[strStmtIndex] = new SQLStatement(strStmt, dbSystem, databaseSchemaPrefix);
        }
        // The uncommitted-read suffix is appended after caching, so the cached text stays neutral
        // and the suffix is added per call. It applies only to DB2 reads without locking, because
        // a locking read cannot be combined with an uncommitted read.
        if (!forUpdate && readUncommitted && dbCtx.getDbSystem().isDb2())
        {
            strStmt = strStmt + " WITH UR";
        }
        TomPreparedStatement pstmt = null;
        ResultSet resultSet = null;
        boolean bResultFound;
        if (TraceLog.isTracing)
        {
            TraceLog.trace(TraceLogger.TYPE_DEBUG, strStmt);
        }
        try
        {
            pstmt = TomPreparedStatement.prepare(dbCtx, strStmt);
            // Only PKID is bound; this SELECT has no version parameter.
            pstmt.setStmtBinary(1, pk._idPKID.toByteArray());
            if (TraceLog.isTracing)
            {
                TraceLog.trace(TraceLogger.TYPE_DEBUG, "set 1 = " + String.valueOf(pk._idPKID));
            }
            resultSet = pstmt.executeQuery();
            // On a hit, t is overwritten with the row, including t._pk. On a miss, t keeps its
            // earlier contents and false is returned.
            bResultFound = DbAccCrossingLinkInstanceB.resultToMember(dbCtx.getDbSystem(), resultSet, t);
        }
        finally
        {
            // Closed on every path, so, unlike with the openFetch methods, nothing stays open for
            // the caller.
            JdbcResource.close(pstmt, resultSet);
        }
        return bResultFound;
    }

    /**
     * Opens a cursor over the rows matching PIID and target ATID whose EHIID and FEIID are both
     * NULL. The NULL columns are tested with IS NULL because "= ?" never matches NULL. The caller
     * owns the returned JdbcResource, reads it with fetch(), and must close it.
     */
    static final JdbcResource openFetchByPIIDATIDEHIIDnullFEIIDnull (DatabaseContext dbCtx,
                                                                     PIID PIID,
                                                                     ATID targetATID,
                                                                     boolean forUpdate)
        throws SQLException
    {
        Assert.precondition(dbCtx.getConnection() != null, "database connection != null");
        short dbSystem = dbCtx.getDbSystem().getDbSystem();
        String databaseSchemaPrefix = dbCtx.getDatabaseSchemaPrefix();
        String strStmt = null;
        // Slots 8 and 9.
        int strStmtIndex = STMTIDX_OPENFETCH_BY_PIIDATIDEHIIDNULLFEIIDNULL +
        (forUpdate ? 1 : 0);
        SQLStatement strStmtSql = _statements[strStmtIndex];
        if (strStmtSql != null && strStmtSql.check(dbSystem, databaseSchemaPrefix))
        {
            strStmt = strStmtSql.getStatement();
        }
        else
        {
            // The four branches differ as they do in select. Each WHERE clause here has exactly
            // two placeholders, PIID and TARGET_ATID, which the binds below fill in that order.
            if (dbSystem == DbSystem.DBSYSTEM_DB2V7ZOS)
                strStmt = new StringBuilder().append("SELECT PKID, PIID, SOURCE_ATID, TARGET_ATID, EHIID, FEIID, CONDITION_VALUE, DESCRIPTION, VERSION_ID FROM ").
                    append(databaseSchemaPrefix).
                    append("CROSS_LNK_INST_B_T ").
                    append("WHERE (PIID = ?) AND (TARGET_ATID = ?) AND (EHIID IS NULL) AND (FEIID IS NULL) ").
                    append(forUpdate ? dbCtx.getDbSystem().getForUpdateString() : "").toString();
            else if (dbSystem == DbSystem.DBSYSTEM_MSSQL2000)
                strStmt = "SELECT PKID, PIID, SOURCE_ATID, TARGET_ATID, EHIID, FEIID, CONDITION_VALUE, DESCRIPTION, VERSION_ID FROM " +
                    databaseSchemaPrefix +
                    "CROSSING_LINK_INSTANCE_B_T " + 
                    (forUpdate ?
                        dbCtx.getDbSystem().getForUpdateHint() :
                        " WITH (ROWLOCK) ") +
                    "WHERE (PIID = ?) AND (TARGET_ATID = ?) AND (EHIID IS NULL) AND (FEIID IS NULL) ";
            else if (DbHelper.isDbSystemOracle(dbSystem))
                strStmt = new StringBuilder().append("SELECT PKID, PIID, SOURCE_ATID, TARGET_ATID, EHIID, FEIID, CONDITION_VALUE, DESCRIPTION, VERSION_ID FROM ").
                    append(databaseSchemaPrefix).
                    append("CROSSING_LINK_INSTANCE_B_T ").
                    append("WHERE (PIID = HEXTORAW(?)) AND (TARGET_ATID = HEXTORAW(?)) AND (EHIID IS NULL) AND (FEIID IS NULL) ").
                    append(forUpdate ? dbCtx.getDbSystem().getForUpdateString() : "").toString();
            else
                strStmt = new StringBuilder().append("SELECT PKID, PIID, SOURCE_ATID, TARGET_ATID, EHIID, FEIID, CONDITION_VALUE, DESCRIPTION, VERSION_ID FROM ").
                    append(databaseSchemaPrefix).
                    append("CROSSING_LINK_INSTANCE_B_T ").
                    append("WHERE (PIID = ?) AND (TARGET_ATID = ?) AND (EHIID IS NULL) AND (FEIID IS NULL) ").
                    append(forUpdate ? dbCtx.getDbSystem().getForUpdateString() : "").toString();
            _statements[strStmtIndex] = new SQLStatement(strStmt, dbSystem, databaseSchemaPrefix); 
        }
        if (TraceLog.isTracing)
        {
            TraceLog.trace(TraceLogger.TYPE_DEBUG, strStmt);
        }
        // Prepared outside the try. If prepare fails there is no statement to close; if it
        // succeeds, the finally block below decides whether it is closed here.
        TomPreparedStatement pstmt = TomPreparedStatement.prepare(dbCtx, strStmt);
        ResultSet resultSet = null;
        try
        {
            // The ID objects are handed to setStmtBinary directly. delete and select, by contrast,
            // pass toByteArray() results.
            pstmt.setStmtBinary(1, PIID);
            if (TraceLog.isTracing)
            {
                TraceLog.trace(TraceLogger.TYPE_DEBUG, "set 1 = " + String.valueOf(PIID));
            }
            pstmt.setStmtBinary(2, targetATID);
            if (TraceLog.isTracing)
            {
                TraceLog.trace(TraceLogger.TYPE_DEBUG, "set 2 = " + String.valueOf(targetATID));
            }
            // A non-null resultSet after this line marks success, and both objects then pass to
            // the JdbcResource built below.
            resultSet = pstmt.executeQuery();
        }
        finally
        {
            // The statement is closed here only when the query did not produce a cursor, that is,
            // when binding or execution threw. On success both objects are handed to the returned
            // JdbcResource, so closing them here would break the caller's fetch.
            if (resultSet == null)
            {
                pstmt.close();
            }
        }
        // Both the open statement and its cursor go into the resource. The statement must stay
        // open for as long as the cursor is read.
        JdbcResource resource = new JdbcResource(pstmt, resultSet);
        return resource;
    }

    /**
     * Same as the variant above, but FEIID must match the given non-null value while EHIID must be
     * NULL.
     */
    static final JdbcResource openFetchByPIIDATIDEHIIDnullFEIID (DatabaseContext dbCtx,
                                                                 PIID PIID,
                                                                 ATID targetATID,
                                                                 FEIID FEIID,
                                                                 boolean forUpdate)
        throws SQLException
    {
        Assert.precondition(dbCtx.getConnection() != null, "database connection != null");
        short dbSystem = dbCtx.getDbSystem().getDbSystem();
        String databaseSchemaPrefix = dbCtx.getDatabaseSchemaPrefix();
        String strStmt = null;
        // Slots 10 and 11.
        int strStmtIndex = STMTIDX_OPENFETCH_BY_PIIDATIDEHIIDNULLFEIID +
        (forUpdate ? 1 : 0);
        SQLStatement strStmtSql = _statements[strStmtIndex];
        if (strStmtSql != null && strStmtSql.check(dbSystem, databaseSchemaPrefix))
        {
            strStmt = strStmtSql.getStatement();
        }
        else
        {
            // The WHERE order is PIID, TARGET_ATID, FEIID, then EHIID IS NULL, so FEIID is
            // parameter 3 on every system.
            if (dbSystem == DbSystem.DBSYSTEM_DB2V7ZOS)
                strStmt = new StringBuilder().append("SELECT PKID, PIID, SOURCE_ATID, TARGET_ATID, EHIID, FEIID, CONDITION_VALUE, DESCRIPTION, VERSION_ID FROM ").
                    append(databaseSchemaPrefix).
                    append("CROSS_LNK_INST_B_T ").
                    append("WHERE (PIID = ?) AND (TARGET_ATID = ?) AND (FEIID = ?) AND (EHIID IS NULL) ").
                    append(forUpdate ? dbCtx.getDbSystem().getForUpdateString() : "").toString();
            else if (dbSystem == DbSystem.DBSYSTEM_MSSQL2000)
                strStmt = "SELECT PKID, PIID, SOURCE_ATID, TARGET_ATID, EHIID, FEIID, CONDITION_VALUE, DESCRIPTION, VERSION_ID FROM " +
                    databaseSchemaPrefix +
                    "CROSSING_LINK_INSTANCE_B_T " + 
                    (forUpdate ? dbCtx.getDbSystem().getForUpdateHint() : " WITH (ROWLOCK) ") +
                    "WHERE (PIID = ?) AND (TARGET_ATID = ?) AND (FEIID = ?) AND (EHIID IS NULL) ";
            else if (DbHelper.isDbSystemOracle(dbSystem))
                strStmt = new StringBuilder().append("SELECT PKID, PIID, SOURCE_ATID, TARGET_ATID, EHIID, FEIID, CONDITION_VALUE, DESCRIPTION, VERSION_ID FROM ").
                    append(databaseSchemaPrefix).
                    append("CROSSING_LINK_INSTANCE_B_T ").
                    append("WHERE (PIID = HEXTORAW(?)) AND (TARGET_ATID = HEXTORAW(?)) AND (FEIID = HEXTORAW(?)) AND (EHIID IS NULL) ").
                    append(forUpdate ? dbCtx.getDbSystem().getForUpdateString() : "").toString();
            else
                strStmt = new StringBuilder().append("SELECT PKID, PIID, SOURCE_ATID, TARGET_ATID, EHIID, FEIID, CONDITION_VALUE, DESCRIPTION, VERSION_ID FROM ").
                    append(databaseSchemaPrefix).
                    append("CROSSING_LINK_INSTANCE_B_T ").
                    append("WHERE (PIID = ?) AND (TARGET_ATID = ?) AND (FEIID = ?) AND (EHIID IS NULL) ").
                    append(forUpdate ? dbCtx.getDbSystem().getForUpdateString() : "").toString();
            _statements[strStmtIndex] = new SQLStatement(strStmt, dbSystem, databaseSchemaPrefix);
        }
        if (TraceLog.isTracing)
        {
            TraceLog.trace(TraceLogger.TYPE_DEBUG, strStmt);
        }
        // The same ownership pattern as the other openFetch methods: prepared outside the try, and
        // closed in the finally block only when no cursor was produced.
        TomPreparedStatement pstmt = TomPreparedStatement.prepare(dbCtx, strStmt);
        ResultSet resultSet = null;
        try
        {
            pstmt.setStmtBinary(1, PIID);
            if (TraceLog.isTracing)
            {
                TraceLog.trace(TraceLogger.TYPE_DEBUG, "set 1 = " + String.valueOf(PIID));
            }
            pstmt.setStmtBinary(2, targetATID);
            if (TraceLog.isTracing)
            {
                TraceLog.trace(TraceLogger.TYPE_DEBUG, "set 2 = " + String.valueOf(targetATID));
            }
            // A null FEIID would never match with "=", so callers must use the FEIID-null variant
            // instead; the assertion enforces that.
            Assert.assertion(FEIID != null, "FEIID != null");
            pstmt.setStmtBinary(3, FEIID);
            if (TraceLog.isTracing)
            {
                TraceLog.trace(TraceLogger.TYPE_DEBUG, "set 3 = " + String.valueOf(FEIID));
            }
            resultSet = pstmt.executeQuery();
        }
        finally
        {
            if (resultSet == null)
            {
                pstmt.close();
            }
        }
        // The resource is built only after a successful query. A failure above propagates after
        // pstmt has been closed.
        JdbcResource resource = new JdbcResource(pstmt, resultSet);
        return resource;
    }

    /**
     * EHIID must equal the given non-null value and FEIID must be NULL.
     */
    static final JdbcResource openFetchByPIIDATIDEHIIDFEIIDnull (DatabaseContext dbCtx,
                                                                 PIID PIID,
                                                                 ATID targetATID,
                                                                 EHIID EHIID,
                                                                 boolean forUpdate)
        throws SQLException
    {
        Assert.precondition(dbCtx.getConnection() != null, "database connection != null");
        short dbSystem = dbCtx.getDbSystem().getDbSystem();
        String databaseSchemaPrefix = dbCtx.getDatabaseSchemaPrefix();
        String strStmt = null;
        // Slots 12 and 13.
        int strStmtIndex = STMTIDX_OPENFETCH_BY_PIIDATIDEHIIDFEIIDNULL +
        (forUpdate ? 1 : 0);
        SQLStatement strStmtSql = _statements[strStmtIndex];
        if (strStmtSql != null && strStmtSql.check(dbSystem, databaseSchemaPrefix))
        {
            strStmt = strStmtSql.getStatement();
        }
        else
        {
            // EHIID is the third placeholder and FEIID is tested with IS NULL, the mirror image of
            // openFetchByPIIDATIDEHIIDnullFEIID.
            if (dbSystem == DbSystem.DBSYSTEM_DB2V7ZOS)
                strStmt = new StringBuilder().append("SELECT PKID, PIID, SOURCE_ATID, TARGET_ATID, EHIID, FEIID, CONDITION_VALUE, DESCRIPTION, VERSION_ID FROM ").
                    append(databaseSchemaPrefix).
                    append("CROSS_LNK_INST_B_T ").
                    append("WHERE (PIID = ?) AND (TARGET_ATID = ?) AND (EHIID = ?) AND (FEIID IS NULL) ").
                    append(forUpdate ? dbCtx.getDbSystem().getForUpdateString() : "").toString();
            else if (dbSystem == DbSystem.DBSYSTEM_MSSQL2000)
                strStmt = "SELECT PKID, PIID, SOURCE_ATID, TARGET_ATID, EHIID, FEIID, CONDITION_VALUE, DESCRIPTION, VERSION_ID FROM " +
                    databaseSchemaPrefix +
                    "CROSSING_LINK_INSTANCE_B_T " + 
                    (forUpdate ? dbCtx.getDbSystem().getForUpdateHint() : " WITH (ROWLOCK) ") +
                    "WHERE (PIID = ?) AND (TARGET_ATID = ?) AND (EHIID = ?) AND (FEIID IS NULL) ";
            else if (DbHelper.isDbSystemOracle(dbSystem))
                strStmt = new StringBuilder().append("SELECT PKID, PIID, SOURCE_ATID, TARGET_ATID, EHIID, FEIID, CONDITION_VALUE, DESCRIPTION, VERSION_ID FROM ").
                    append(databaseSchemaPrefix).
                    append("CROSSING_LINK_INSTANCE_B_T ").
                    append("WHERE (PIID = HEXTORAW(?)) AND (TARGET_ATID = HEXTORAW(?)) AND (EHIID = HEXTORAW(?)) AND (FEIID IS NULL) ").
                    append(forUpdate ? dbCtx.getDbSystem().getForUpdateString() : "").toString();
            else
                strStmt = new StringBuilder().append("SELECT PKID, PIID, SOURCE_ATID, TARGET_ATID, EHIID, FEIID, CONDITION_VALUE, DESCRIPTION, VERSION_ID FROM ").
                    append(databaseSchemaPrefix).
                    append("CROSSING_LINK_INSTANCE_B_T ").
                    append("WHERE (PIID = ?) AND (TARGET_ATID = ?) AND (EHIID = ?) AND (FEIID IS NULL) ").
                    append(forUpdate ? dbCtx.getDbSystem().getForUpdateString() : "").toString();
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
            pstmt.setStmtBinary(1, PIID);
            if (TraceLog.isTracing)
            {
                TraceLog.trace(TraceLogger.TYPE_DEBUG, "set 1 = " + String.valueOf(PIID));
            }
            pstmt.setStmtBinary(2, targetATID);
            if (TraceLog.isTracing)
            {
                TraceLog.trace(TraceLogger.TYPE_DEBUG, "set 2 = " + String.valueOf(targetATID));
            }
            // Checked inside the try. If the assertion throws, resultSet is still null and the
            // finally block closes pstmt.
            Assert.assertion(EHIID != null, "EHIID != null");
            pstmt.setStmtBinary(3, EHIID);
            if (TraceLog.isTracing)
            {
                TraceLog.trace(TraceLogger.TYPE_DEBUG, "set 3 = " + String.valueOf(EHIID));
            }
            resultSet = pstmt.executeQuery();
        }
        finally
        {
            if (resultSet == null)
            {
                pstmt.close();
            }
        }
        JdbcResource resource = new JdbcResource(pstmt, resultSet);
        return resource;
    }

    /**
     * Both EHIID and FEIID must equal the given non-null values.
     */
    static final JdbcResource openFetchByPIIDATIDEHIIDFEIID (DatabaseContext dbCtx,
                                                             PIID PIID,
                                                             ATID targetATID,
                                                             EHIID EHIID,
                                                             FEIID FEIID,
                                                             boolean forUpdate)
        throws SQLException
    {
        Assert.precondition(dbCtx.getConnection() != null, "database connection != null");
        short dbSystem = dbCtx.getDbSystem().getDbSystem();
        String databaseSchemaPrefix = dbCtx.getDatabaseSchemaPrefix();
        String strStmt = null;
        // Slots 14 and 15.
        int strStmtIndex = STMTIDX_OPENFETCH_BY_PIIDATIDEHIIDFEIID +
        (forUpdate ? 1 : 0);
        SQLStatement strStmtSql = _statements[strStmtIndex];
        if (strStmtSql != null && strStmtSql.check(dbSystem, databaseSchemaPrefix))
        {
            strStmt = strStmtSql.getStatement();
        }
        else
        {
            // Four placeholders, bound in WHERE order: PIID, TARGET_ATID, EHIID, FEIID.
            if (dbSystem == DbSystem.DBSYSTEM_DB2V7ZOS)
                strStmt = new StringBuilder().append("SELECT PKID, PIID, SOURCE_ATID, TARGET_ATID, EHIID, FEIID, CONDITION_VALUE, DESCRIPTION, VERSION_ID FROM ").
                    append(databaseSchemaPrefix).
                    append("CROSS_LNK_INST_B_T ").
                    append("WHERE (PIID = ?) AND (TARGET_ATID = ?) AND (EHIID = ?) AND (FEIID = ?) ").
                    append(forUpdate ? dbCtx.getDbSystem().getForUpdateString() : "").toString();
            else if (dbSystem == DbSystem.DBSYSTEM_MSSQL2000)
                strStmt = "SELECT PKID, PIID, SOURCE_ATID, TARGET_ATID, EHIID, FEIID, CONDITION_VALUE, DESCRIPTION, VERSION_ID FROM " +
                    databaseSchemaPrefix +
                    "CROSSING_LINK_INSTANCE_B_T " + 
                    (forUpdate ? dbCtx.getDbSystem().getForUpdateHint() : " WITH (ROWLOCK) ") +
                    "WHERE (PIID = ?) AND (TARGET_ATID = ?) AND (EHIID = ?) AND (FEIID = ?) ";
            else if (DbHelper.isDbSystemOracle(dbSystem))
                strStmt = new StringBuilder().append("SELECT PKID, PIID, SOURCE_ATID, TARGET_ATID, EHIID, FEIID, CONDITION_VALUE, DESCRIPTION, VERSION_ID FROM ").
                    append(databaseSchemaPrefix).
                    append("CROSSING_LINK_INSTANCE_B_T ").
                    append("WHERE (PIID = HEXTORAW(?)) AND (TARGET_ATID = HEXTORAW(?)) AND (EHIID = HEXTORAW(?)) AND (FEIID = HEXTORAW(?)) ").
                    append(forUpdate ? dbCtx.getDbSystem().getForUpdateString() : "").toString();
            else
                strStmt = new StringBuilder().append("SELECT PKID, PIID, SOURCE_ATID, TARGET_ATID, EHIID, FEIID, CONDITION_VALUE, DESCRIPTION, VERSION_ID FROM ").
                    append(databaseSchemaPrefix).
                    append("CROSSING_LINK_INSTANCE_B_T ").
                    append("WHERE (PIID = ?) AND (TARGET_ATID = ?) AND (EHIID = ?) AND (FEIID = ?) ").
                    append(forUpdate ? dbCtx.getDbSystem().getForUpdateString() : "").toString();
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
            pstmt.setStmtBinary(1, PIID);
            if (TraceLog.isTracing)
            {
                TraceLog.trace(TraceLogger.TYPE_DEBUG, "set 1 = " + String.valueOf(PIID));
            }
            pstmt.setStmtBinary(2, targetATID);
            if (TraceLog.isTracing)
            {
                TraceLog.trace(TraceLogger.TYPE_DEBUG, "set 2 = " + String.valueOf(targetATID));
            }
            // Each assertion sits just before its bind, so a null EHIID stops the method before
            // FEIID is examined.
            Assert.assertion(EHIID != null, "EHIID != null");
            pstmt.setStmtBinary(3, EHIID);
            if (TraceLog.isTracing)
            {
                TraceLog.trace(TraceLogger.TYPE_DEBUG, "set 3 = " + String.valueOf(EHIID));
            }
            Assert.assertion(FEIID != null, "FEIID != null");
            pstmt.setStmtBinary(4, FEIID);
            if (TraceLog.isTracing)
            {
                TraceLog.trace(TraceLogger.TYPE_DEBUG, "set 4 = " + String.valueOf(FEIID));
            }
            resultSet = pstmt.executeQuery();
        }
        finally
        {
            if (resultSet == null)
            {
                pstmt.close();
            }
        }
        JdbcResource resource = new JdbcResource(pstmt, resultSet);
        return resource;
    }

    /**
     * Adds SOURCE_ATID to the match. EHIID must be NULL and FEIID must equal the given non-null
     * value; parameters bind in WHERE-clause order: PIID, source, target, FEIID.
     */
    static final JdbcResource openFetchByPIIDSourceATIDTargetATIDEHIIDnullFEIID (DatabaseContext dbCtx,
                                                                                 PIID PIID,
                                                                                 ATID sourceATID,
                                                                                 ATID targetATID,
                                                                                 FEIID FEIID,
                                                                                 boolean forUpdate)
        throws SQLException
    {
        Assert.precondition(dbCtx.getConnection() != null, "database connection != null");
        short dbSystem = dbCtx.getDbSystem().getDbSystem();
        String databaseSchemaPrefix = dbCtx.getDatabaseSchemaPrefix();
        String strStmt = null;
        // Slots 16 and 17.
        int strStmtIndex = STMTIDX_OPENFETCH_BY_PIIDSOURCEATIDTARGETATIDATIDEHIIDNULLFEIID +
        (forUpdate ? 1 : 0);
        SQLStatement strStmtSql = _statements[strStmtIndex];
        if (strStmtSql != null && strStmtSql.check(dbSystem, databaseSchemaPrefix))
        {
            strStmt = strStmtSql.getStatement();
        }
        else
        {
            // EHIID IS NULL comes last in every branch and takes no placeholder, so four binds
            // fill the four parameter markers.
            if (dbSystem == DbSystem.DBSYSTEM_DB2V7ZOS)
                strStmt = new StringBuilder().append("SELECT PKID, PIID, SOURCE_ATID, TARGET_ATID, EHIID, FEIID, CONDITION_VALUE, DESCRIPTION, VERSION_ID FROM ").
                    append(databaseSchemaPrefix).
                    append("CROSS_LNK_INST_B_T ").
                    append("WHERE (PIID = ?) AND (SOURCE_ATID = ?) AND (TARGET_ATID = ?) AND (FEIID = ?) AND (EHIID IS NULL) ").
                    append(forUpdate ? dbCtx.getDbSystem().getForUpdateString() : "").toString();
            else if (dbSystem == DbSystem.DBSYSTEM_MSSQL2000)
                strStmt = "SELECT PKID, PIID, SOURCE_ATID, TARGET_ATID, EHIID, FEIID, CONDITION_VALUE, DESCRIPTION, VERSION_ID FROM " +
                    databaseSchemaPrefix +
                    "CROSSING_LINK_INSTANCE_B_T " + 
                    (forUpdate ? dbCtx.getDbSystem().getForUpdateHint() : " WITH (ROWLOCK) ") +
                    "WHERE (PIID = ?) AND (SOURCE_ATID = ?) AND (TARGET_ATID = ?) AND (FEIID = ?) AND (EHIID IS NULL) ";
            else if (DbHelper.isDbSystemOracle(dbSystem))
                strStmt = new StringBuilder().append("SELECT PKID, PIID, SOURCE_ATID, TARGET_ATID, EHIID, FEIID, CONDITION_VALUE, DESCRIPTION, VERSION_ID FROM ").
                    append(databaseSchemaPrefix).
                    append("CROSSING_LINK_INSTANCE_B_T ").
                    append("WHERE (PIID = HEXTORAW(?)) AND (SOURCE_ATID = HEXTORAW(?)) AND (TARGET_ATID = HEXTORAW(?)) AND (FEIID = HEXTORAW(?)) AND (EHIID IS NULL) ").
                    append(forUpdate ? dbCtx.getDbSystem().getForUpdateString() : "").toString();
            else
                strStmt = new StringBuilder().append("SELECT PKID, PIID, SOURCE_ATID, TARGET_ATID, EHIID, FEIID, CONDITION_VALUE, DESCRIPTION, VERSION_ID FROM ").
                    append(databaseSchemaPrefix).
                    append("CROSSING_LINK_INSTANCE_B_T ").
                    append("WHERE (PIID = ?) AND (SOURCE_ATID = ?) AND (TARGET_ATID = ?) AND (FEIID = ?) AND (EHIID IS NULL) ").
                    append(forUpdate ? dbCtx.getDbSystem().getForUpdateString() : "").toString();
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
            pstmt.setStmtBinary(1, PIID);
            if (TraceLog.isTracing)
            {
                TraceLog.trace(TraceLogger.TYPE_DEBUG, "set 1 = " + String.valueOf(PIID));
            }
            pstmt.setStmtBinary(2, sourceATID);
            if (TraceLog.isTracing)
            {
                TraceLog.trace(TraceLogger.TYPE_DEBUG, "set 2 = " + String.valueOf(sourceATID));
            }
            pstmt.setStmtBinary(3, targetATID);
            if (TraceLog.isTracing)
            {
                TraceLog.trace(TraceLogger.TYPE_DEBUG, "set 3 = " + String.valueOf(targetATID));
            }
            Assert.assertion(FEIID != null, "FEIID != null");
            pstmt.setStmtBinary(4, FEIID);
            if (TraceLog.isTracing)
            {
                TraceLog.trace(TraceLogger.TYPE_DEBUG, "set 4 = " + String.valueOf(FEIID));
            }
            resultSet = pstmt.executeQuery();
        }
        finally
        {
            if (resultSet == null)
            {
                pstmt.close();
            }
        }
        JdbcResource resource = new JdbcResource(pstmt, resultSet);
        return resource;
    }

    /**
     * Matches PIID, source and target ATID with EHIID and FEIID both NULL.
     */
    static final JdbcResource openFetchByPIIDSourceATIDTargetATIDEHIIDnullFEIIDnull (DatabaseContext dbCtx,
                                                                                     PIID PIID,
                                                                                     ATID sourceATID,
                                                                                     ATID targetATID,
                                                                                     boolean forUpdate)
        throws SQLException
    {
        Assert.precondition(dbCtx.getConnection() != null, "database connection != null");
        short dbSystem = dbCtx.getDbSystem().getDbSystem();
        String databaseSchemaPrefix = dbCtx.getDatabaseSchemaPrefix();
        String strStmt = null;
        // Slots 18 and 19.
        int strStmtIndex = STMTIDX_OPENFETCH_BY_PIIDSOURCEATIDTARGETATIDATIDEHIIDNULLFEIIDNULL +
        (forUpdate ? 1 : 0);
        SQLStatement strStmtSql = _statements[strStmtIndex];
        if (strStmtSql != null && strStmtSql.check(dbSystem, databaseSchemaPrefix))
        {
            strStmt = strStmtSql.getStatement();
        }
        else
        {
            // Only three placeholders, since both nullable IDs are tested with IS NULL. The binds
            // below fill PIID, SOURCE_ATID and TARGET_ATID.
            if (dbSystem == DbSystem.DBSYSTEM_DB2V7ZOS)
                strStmt = new StringBuilder().append("SELECT PKID, PIID, SOURCE_ATID, TARGET_ATID, EHIID, FEIID, CONDITION_VALUE, DESCRIPTION, VERSION_ID FROM ").
                    append(databaseSchemaPrefix).
                    append("CROSS_LNK_INST_B_T ").
                    append("WHERE (PIID = ?) AND (SOURCE_ATID = ?) AND (TARGET_ATID = ?) AND (EHIID IS NULL) AND (FEIID IS NULL) ").
                    append(forUpdate ? dbCtx.getDbSystem().getForUpdateString() : "").toString();
            else if (dbSystem == DbSystem.DBSYSTEM_MSSQL2000)
                strStmt = "SELECT PKID, PIID, SOURCE_ATID, TARGET_ATID, EHIID, FEIID, CONDITION_VALUE, DESCRIPTION, VERSION_ID FROM " +
                    databaseSchemaPrefix +
                    "CROSSING_LINK_INSTANCE_B_T " + 
                    (forUpdate ? dbCtx.getDbSystem().getForUpdateHint() : " WITH (ROWLOCK) ") +
                    "WHERE (PIID = ?) AND (SOURCE_ATID = ?) AND (TARGET_ATID = ?) AND (EHIID IS NULL) AND (FEIID IS NULL) ";
            else if (DbHelper.isDbSystemOracle(dbSystem))
                strStmt = new StringBuilder().append("SELECT PKID, PIID, SOURCE_ATID, TARGET_ATID, EHIID, FEIID, CONDITION_VALUE, DESCRIPTION, VERSION_ID FROM ").
                    append(databaseSchemaPrefix).
                    append("CROSSING_LINK_INSTANCE_B_T ").
                    append("WHERE (PIID = HEXTORAW(?)) AND (SOURCE_ATID = HEXTORAW(?)) AND (TARGET_ATID = HEXTORAW(?)) AND (EHIID IS NULL) AND (FEIID IS NULL) ").
                    append(forUpdate ? dbCtx.getDbSystem().getForUpdateString() : "").toString();
            else
                strStmt = new StringBuilder().append("SELECT PKID, PIID, SOURCE_ATID, TARGET_ATID, EHIID, FEIID, CONDITION_VALUE, DESCRIPTION, VERSION_ID FROM ").
                    append(databaseSchemaPrefix).
                    append("CROSSING_LINK_INSTANCE_B_T ").
                    append("WHERE (PIID = ?) AND (SOURCE_ATID = ?) AND (TARGET_ATID = ?) AND (EHIID IS NULL) AND (FEIID IS NULL) ").
                    append(forUpdate ? dbCtx.getDbSystem().getForUpdateString() : "").toString();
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
            pstmt.setStmtBinary(1, PIID);
            if (TraceLog.isTracing)
            {
                TraceLog.trace(TraceLogger.TYPE_DEBUG, "set 1 = " + String.valueOf(PIID));
            }
            pstmt.setStmtBinary(2, sourceATID);
            if (TraceLog.isTracing)
            {
                TraceLog.trace(TraceLogger.TYPE_DEBUG, "set 2 = " + String.valueOf(sourceATID));
            }
            pstmt.setStmtBinary(3, targetATID);
            if (TraceLog.isTracing)
            {
                TraceLog.trace(TraceLogger.TYPE_DEBUG, "set 3 = " + String.valueOf(targetATID));
            }
            resultSet = pstmt.executeQuery();
        }
        finally
        {
            if (resultSet == null)
            {
                pstmt.close();
            }
        }
        JdbcResource resource = new JdbcResource(pstmt, resultSet);
        return resource;
    }

    /**
     * Matches all five IDs; EHIID and FEIID must be non-null.
     */
    static final JdbcResource openFetchByPIIDSourceATIDTargetATIDEHIIDFEIID (DatabaseContext dbCtx,
                                                                             PIID PIID,
                                                                             ATID sourceATID,
                                                                             ATID targetATID,
                                                                             EHIID EHIID,
                                                                             FEIID FEIID,
                                                                             boolean forUpdate)
        throws SQLException
    {
        Assert.precondition(dbCtx.getConnection() != null, "database connection != null");
        short dbSystem = dbCtx.getDbSystem().getDbSystem();
        String databaseSchemaPrefix = dbCtx.getDatabaseSchemaPrefix();
        String strStmt = null;
        // Slots 20 and 21.
        int strStmtIndex = STMTIDX_OPENFETCH_BY_PIIDSOURCEATIDTARGETATIDATIDEHIIDFEIID +
        (forUpdate ? 1 : 0);
        SQLStatement strStmtSql = _statements[strStmtIndex];
        if (strStmtSql != null && strStmtSql.check(dbSystem, databaseSchemaPrefix))
        {
            strStmt = strStmtSql.getStatement();
        }
        else
        {
            // The widest match: five placeholders, one per ID, in the order PIID, SOURCE_ATID,
            // TARGET_ATID, EHIID, FEIID.
            if (dbSystem == DbSystem.DBSYSTEM_DB2V7ZOS)
                strStmt = new StringBuilder().append("SELECT PKID, PIID, SOURCE_ATID, TARGET_ATID, EHIID, FEIID, CONDITION_VALUE, DESCRIPTION, VERSION_ID FROM ").
                    append(databaseSchemaPrefix).
                    append("CROSS_LNK_INST_B_T ").
                    append("WHERE (PIID = ?) AND (SOURCE_ATID = ?) AND (TARGET_ATID = ?) AND (EHIID = ?) AND (FEIID = ?) ").
                    append(forUpdate ? dbCtx.getDbSystem().getForUpdateString() : "").toString();
            else if (dbSystem == DbSystem.DBSYSTEM_MSSQL2000)
                strStmt = "SELECT PKID, PIID, SOURCE_ATID, TARGET_ATID, EHIID, FEIID, CONDITION_VALUE, DESCRIPTION, VERSION_ID FROM " +
                    databaseSchemaPrefix +
                    "CROSSING_LINK_INSTANCE_B_T " + 
                    (forUpdate ? dbCtx.getDbSystem().getForUpdateHint() : " WITH (ROWLOCK) ") +
                    "WHERE (PIID = ?) AND (SOURCE_ATID = ?) AND (TARGET_ATID = ?) AND (EHIID = ?) AND (FEIID = ?) ";
            else if (DbHelper.isDbSystemOracle(dbSystem))
                strStmt = new StringBuilder().append("SELECT PKID, PIID, SOURCE_ATID, TARGET_ATID, EHIID, FEIID, CONDITION_VALUE, DESCRIPTION, VERSION_ID FROM ").
                    append(databaseSchemaPrefix).
                    append("CROSSING_LINK_INSTANCE_B_T ").
                    append("WHERE (PIID = HEXTORAW(?)) AND (SOURCE_ATID = HEXTORAW(?)) AND (TARGET_ATID = HEXTORAW(?)) AND (EHIID = HEXTORAW(?)) AND (FEIID = HEXTORAW(?)) ").
                    append(forUpdate ? dbCtx.getDbSystem().getForUpdateString() : "").toString();
            else
                strStmt = new StringBuilder().append("SELECT PKID, PIID, SOURCE_ATID, TARGET_ATID, EHIID, FEIID, CONDITION_VALUE, DESCRIPTION, VERSION_ID FROM ").
                    append(databaseSchemaPrefix).
                    append("CROSSING_LINK_INSTANCE_B_T ").
                    append("WHERE (PIID = ?) AND (SOURCE_ATID = ?) AND (TARGET_ATID = ?) AND (EHIID = ?) AND (FEIID = ?) ").
                    append(forUpdate ? dbCtx.getDbSystem().getForUpdateString() : "").toString();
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
            pstmt.setStmtBinary(1, PIID);
            if (TraceLog.isTracing)
            {
                TraceLog.trace(TraceLogger.TYPE_DEBUG, "set 1 = " + String.valueOf(PIID));
            }
            pstmt.setStmtBinary(2, sourceATID);
            if (TraceLog.isTracing)
            {
                TraceLog.trace(TraceLogger.TYPE_DEBUG, "set 2 = " + String.valueOf(sourceATID));
            }
            pstmt.setStmtBinary(3, targetATID);
            if (TraceLog.isTracing)
            {
                TraceLog.trace(TraceLogger.TYPE_DEBUG, "set 3 = " + String.valueOf(targetATID));
            }
            Assert.assertion(EHIID != null, "EHIID != null");
            pstmt.setStmtBinary(4, EHIID);
            if (TraceLog.isTracing)
            {
                TraceLog.trace(TraceLogger.TYPE_DEBUG, "set 4 = " + String.valueOf(EHIID));
            }
            // FEIID is asserted only after EHIID has been bound. Either assertion fires before the
            // query runs.
            Assert.assertion(FEIID != null, "FEIID != null");
            pstmt.setStmtBinary(5, FEIID);
            if (TraceLog.isTracing)
            {
                TraceLog.trace(TraceLogger.TYPE_DEBUG, "set 5 = " + String.valueOf(FEIID));
            }
            resultSet = pstmt.executeQuery();
        }
        finally
        {
            if (resultSet == null)
            {
                pstmt.close();
            }
        }
        JdbcResource resource = new JdbcResource(pstmt, resultSet);
        return resource;
    }

    /**
     * Matches PIID, source ATID, target ATID and the given non-null EHIID, with FEIID NULL.
     */
    static final JdbcResource openFetchByPIIDSourceATIDTargetATIDEHIIDFEIIDnull (DatabaseContext dbCtx,
                                                                                 PIID PIID,
                                                                                 ATID sourceATID,
                                                                                 ATID targetATID,
                                                                                 EHIID EHIID,
                                                                                 boolean forUpdate)
        throws SQLException
    {
        Assert.precondition(dbCtx.getConnection() != null, "database connection != null");
        short dbSystem = dbCtx.getDbSystem().getDbSystem();
        String databaseSchemaPrefix = dbCtx.getDatabaseSchemaPrefix();
        String strStmt = null;
        // Slots 22 and 23.
        int strStmtIndex = STMTIDX_OPENFETCH_BY_PIIDSOURCEATIDTARGETATIDATIDEHIIDFEIIDNULL +
        (forUpdate ? 1 : 0);
        SQLStatement strStmtSql = _statements[strStmtIndex];
        if (strStmtSql != null && strStmtSql.check(dbSystem, databaseSchemaPrefix))
        {
            strStmt = strStmtSql.getStatement();
        }
        else
        {
            // Four placeholders; FEIID IS NULL closes the WHERE clause and takes no parameter.
            if (dbSystem == DbSystem.DBSYSTEM_DB2V7ZOS)
                strStmt = new StringBuilder().append("SELECT PKID, PIID, SOURCE_ATID, TARGET_ATID, EHIID, FEIID, CONDITION_VALUE, DESCRIPTION, VERSION_ID FROM ").
                    append(databaseSchemaPrefix).
                    append("CROSS_LNK_INST_B_T ").
                    append("WHERE (PIID = ?) AND (SOURCE_ATID = ?) AND (TARGET_ATID = ?) AND (EHIID = ?) AND (FEIID IS NULL) ").
                    append(forUpdate ? dbCtx.getDbSystem().getForUpdateString() : "").toString();
            else if (dbSystem == DbSystem.DBSYSTEM_MSSQL2000)
                strStmt = "SELECT PKID, PIID, SOURCE_ATID, TARGET_ATID, EHIID, FEIID, CONDITION_VALUE, DESCRIPTION, VERSION_ID FROM " +
                    databaseSchemaPrefix +
                    "CROSSING_LINK_INSTANCE_B_T " + 
                    (forUpdate ? dbCtx.getDbSystem().getForUpdateHint() : " WITH (ROWLOCK) ") +
                    "WHERE (PIID = ?) AND (SOURCE_ATID = ?) AND (TARGET_ATID = ?) AND (EHIID = ?) AND (FEIID IS NULL) ";
            else if (DbHelper.isDbSystemOracle(dbSystem))
                strStmt = new StringBuilder().append("SELECT PKID, PIID, SOURCE_ATID, TARGET_ATID, EHIID, FEIID, CONDITION_VALUE, DESCRIPTION, VERSION_ID FROM ").
                    append(databaseSchemaPrefix).
                    append("CROSSING_LINK_INSTANCE_B_T ").
                    append("WHERE (PIID = HEXTORAW(?)) AND (SOURCE_ATID = HEXTORAW(?)) AND (TARGET_ATID = HEXTORAW(?)) AND (EHIID = HEXTORAW(?)) AND (FEIID IS NULL) ").
                    append(forUpdate ? dbCtx.getDbSystem().getForUpdateString() : "").toString();
            else
                strStmt = new StringBuilder().append("SELECT PKID, PIID, SOURCE_ATID, TARGET_ATID, EHIID, FEIID, CONDITION_VALUE, DESCRIPTION, VERSION_ID FROM ").
                    append(databaseSchemaPrefix).
                    append("CROSSING_LINK_INSTANCE_B_T ").
                    append("WHERE (PIID = ?) AND (SOURCE_ATID = ?) AND (TARGET_ATID = ?) AND (EHIID = ?) AND (FEIID IS NULL) ").
                    append(forUpdate ? dbCtx.getDbSystem().getForUpdateString() : "").toString();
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
            pstmt.setStmtBinary(1, PIID);
            if (TraceLog.isTracing)
            {
                TraceLog.trace(TraceLogger.TYPE_DEBUG, "set 1 = " + String.valueOf(PIID));
            }
            pstmt.setStmtBinary(2, sourceATID);
            if (TraceLog.isTracing)
            {
                TraceLog.trace(TraceLogger.TYPE_DEBUG, "set 2 = " + String.valueOf(sourceATID));
            }
            pstmt.setStmtBinary(3, targetATID);
            if (TraceLog.isTracing)
            {
                TraceLog.trace(TraceLogger.TYPE_DEBUG, "set 3 = " + String.valueOf(targetATID));
            }
            Assert.assertion(EHIID != null, "EHIID != null");
            pstmt.setStmtBinary(4, EHIID);
            if (TraceLog.isTracing)
            {
                TraceLog.trace(TraceLogger.TYPE_DEBUG, "set 4 = " + String.valueOf(EHIID));
            }
            resultSet = pstmt.executeQuery();
        }
        finally
        {
            if (resultSet == null)
            {
                pstmt.close();
            }
        }
        JdbcResource resource = new JdbcResource(pstmt, resultSet);
        return resource;
    }

    /**
     * Removes every row of the given process instance. The Tom is told about uncommitted changes
     * only when at least one row was actually deleted.
     */
    static final int deleteDbByPIID (Tom tom, PIID PIID)
        throws SQLException
    {
        Assert.precondition(tom.getConnection() != null, "database connection != null");
        short dbSystem = tom.getDbSystem().getDbSystem();
        String databaseSchemaPrefix = tom.getDatabaseSchemaPrefix();
        String strStmt = null;
        // Slot 24, the highest in use, which is why STATEMENTS_COUNT is 25.
        int strStmtIndex = STMTIDX_DELETEDB_BY_PIID;
        SQLStatement strStmtSql = _statements[strStmtIndex];
        if (strStmtSql != null && strStmtSql.check(dbSystem, databaseSchemaPrefix))
        {
            strStmt = strStmtSql.getStatement();
        }
        else
        {
            // The match is on PIID rather than PKID, so one call can remove many rows. The
            // DBSYSTEM_MSSQL2000 form still adds WITH (ROWLOCK).
            if (dbSystem == DbSystem.DBSYSTEM_DB2V7ZOS)
                strStmt = "DELETE FROM " + databaseSchemaPrefix +
                    "CROSS_LNK_INST_B_T " + " WHERE (PIID = ?) ";
            else if (dbSystem == DbSystem.DBSYSTEM_MSSQL2000)
                strStmt = "DELETE FROM " + databaseSchemaPrefix +
                    "CROSSING_LINK_INSTANCE_B_T " + " WITH (ROWLOCK) WHERE (PIID = ?) ";
            else if (DbHelper.isDbSystemOracle(dbSystem))
                strStmt = "DELETE FROM " + databaseSchemaPrefix +
                    "CROSSING_LINK_INSTANCE_B_T " + " WHERE (PIID = HEXTORAW(?)) ";
            else
                strStmt = "DELETE FROM " + databaseSchemaPrefix +
                    "CROSSING_LINK_INSTANCE_B_T " + " WHERE (PIID = ?) ";
            _statements[strStmtIndex] = new SQLStatement(strStmt, dbSystem, databaseSchemaPrefix);
        }
        if (TraceLog.isTracing)
        {
            TraceLog.trace(TraceLogger.TYPE_DEBUG, strStmt);
        }
        TomPreparedStatement pstmt = TomPreparedStatement.prepare(tom, strStmt);
        // PIID is bound as the ID object, as in the openFetch methods.
        pstmt.setStmtBinary(1, PIID);
        if (TraceLog.isTracing)
        {
            TraceLog.trace(TraceLogger.TYPE_DEBUG, "set 1 = " + String.valueOf(PIID));
        }
        // The row count drives both the notification below and the return value.
        int rows = pstmt.executeUpdate(true);
        // Zero rows means nothing changed, so there is no uncommitted work to report.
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

    // implement interface DbEntityAccessInterface
    @Override
    public final String getSelectPKStmt (DatabaseContext dbCtx)
    {
        // Selects all keys, ordered by PKID.
        return getSelectPKStmtWithConditionOrdered(dbCtx, null, true);
    }

    /**
     * Reads only column 1 of each row. The cursor must therefore come from a statement that
     * selects PKID first, such as one built by getSelectPKStmtWithConditionOrdered.
     */
    @Override
    public final List<CrossingLinkInstanceBPrimKey> getPrimaryKeys (DatabaseContext dbCtx, ResultSet resultSet) throws SQLException
    {
        // Returns an empty list when the cursor has no rows.
        List<CrossingLinkInstanceBPrimKey> pks = new ArrayList<CrossingLinkInstanceBPrimKey>();
        CrossingLinkInstanceBPrimKey pk = null;
        while (resultSet.next())
        {
            // A new key object is made for each row, since the list keeps every object added.
            pk = new CrossingLinkInstanceBPrimKey();
            // DbAccBase.getBaseId reads the key using the system code. It takes the place of the
            // readResultBinary and BaseId.newId pair that resultToMember uses.
            pk._idPKID = (PKID)DbAccBase.getBaseId(resultSet, 1, dbCtx.getDbSystem().getDbSystem());
            pks.add(pk);
        }
        return pks;
    }

    /**
     * pk must be a CrossingLinkInstanceBPrimKey; any other subtype fails the cast when the object
     * is created.
     */
    @Override
    public final TomObjectBase newTomObjectBase(DatabaseContext dbCtx, TomObjectPkBase pk) throws SQLException
    {
        // Reads with readUncommitted set, so on DB2 a row that is not yet committed can be
        // returned. Returns null instead of an empty object when no row has the key.
        CrossingLinkInstanceB tomObj = new CrossingLinkInstanceB((CrossingLinkInstanceBPrimKey) pk, false, true);
        if (select(dbCtx, tomObj._pk, tomObj, false, true)) {
        	return tomObj;
        } else {
        	return null;
        }
    }

    /**
     * Always asks for PKID ordering.
     */
    @Override
    public final String getSelectPKStmtWithCondition(DatabaseContext dbCtx, String condition)
    {
        return getSelectPKStmtWithConditionOrdered(dbCtx, condition, true);
    }

    /**
     * The condition text is inserted into the SQL unchanged inside parentheses; a null condition
     * gives no WHERE clause at all. Ordering by PKID gives a stable key order.
     */
    @Override
    public final String getSelectPKStmtWithConditionOrdered(DatabaseContext dbCtx, String condition, boolean ordered)
    {
    	// Built fresh on every call; this method does not use _statements.
    	short dbSystem = dbCtx.getDbSystem().getDbSystem();
        // Example: with prefix "S." and condition "PIID = ?", and ordered true, this gives SELECT
        // PKID FROM S.CROSSING_LINK_INSTANCE_B_T WHERE (PIID = ?) ORDER BY PKID. The prefix is
        // joined to the table name directly, so it must carry its own separator.
        String where = (condition != null) ? (" WHERE (" + condition + ")") : "";
        String order = ordered ? " ORDER BY PKID" : "";
        // orderZ holds the same suffix as order and is appended to the DBSYSTEM_DB2V7ZOS form
        // below.
        String orderZ = ordered ? " ORDER BY PKID" : "";
        String selectStmt = "SELECT PKID FROM " +
            dbCtx.getDatabaseSchemaPrefix() + "CROSSING_LINK_INSTANCE_B_T" +
            where + order;
        // The default text is built first and replaced only for DBSYSTEM_DB2V7ZOS. Unlike the
        // key-based statements, no HEXTORAW or lock hint is added for any system.
        if (dbSystem == DbSystem.DBSYSTEM_DB2V7ZOS)
        {
            selectStmt = "SELECT PKID FROM " +
                dbCtx.getDatabaseSchemaPrefix() + "CROSS_LNK_INST_B_T" +
                where + orderZ;
        }
        return selectStmt;
    }

    /**
     * With a null condition the statement has no WHERE clause and removes every row of the table.
     * The condition text is inserted as it is, just as in the select variant, and the DELETE text
     * is held in the variable selectStmt.
     */
    @Override
    public final String getDeleteStmtWithCondition(DatabaseContext dbCtx, String condition)
    {
    	short dbSystem = dbCtx.getDbSystem().getDbSystem();
        String where = (condition != null) ? (" WHERE (" + condition + ")") : "";
        String selectStmt = "DELETE FROM " +
            dbCtx.getDatabaseSchemaPrefix() + "CROSSING_LINK_INSTANCE_B_T" +
            where;
        // Only the table name changes for DBSYSTEM_DB2V7ZOS. The statement is returned as text and
        // not executed here.
        if (dbSystem == DbSystem.DBSYSTEM_DB2V7ZOS)
        {
            selectStmt = "DELETE FROM " +
                dbCtx.getDatabaseSchemaPrefix() + "CROSS_LNK_INST_B_T" +
                where;
        }
        return selectStmt;
    }

    /**
     * Separate maps for system 4 and for every other system. Both currently hold the same entry,
     * which links column PIID to ProcessInstanceB.
     */
    static final private Map<String, ForeignKey> foreignKeys = new HashMap<String, ForeignKey>();
    /**
     * Used whenever the system code is DBSYSTEM_DB2V7ZOS, by both getForeignKeys and
     * getForeignKey.
     */
    static final private Map<String, ForeignKey> foreignKeysDB2zV7 = new HashMap<String, ForeignKey>();
    /**
     * Runs once, when the class is initialized, so both maps are filled before any lookup. No
     * method of this class adds to them afterwards.
     */
    static
    {
        // The map is keyed by the entity name that getForeignKey looks up. The ForeignKeyImpl gets
        // the same name plus parallel arrays holding one column name and one short value.
        foreignKeys.put("ProcessInstanceB",
                        new ForeignKeyImpl("ProcessInstanceB",
                                       new String[]{ "PIID" },
                                       new short[]{ 2 }));
        foreignKeysDB2zV7.put("ProcessInstanceB",
                              new ForeignKeyImpl("ProcessInstanceB",
                                                 new String[]{ "PIID" },
                                                 new short[]{ 2 }));
    }

    /**
     * System 4 takes the V7 map; every other value takes the default one.
     */
    public final Map<String, ForeignKey> getForeignKeys(short dbSystem)
    {
        // Returns the static map itself rather than a copy, so each call yields the same map
        // object.
        if(dbSystem == DbSystem.DBSYSTEM_DB2V7ZOS)
        {
            return foreignKeysDB2zV7;
        }
        else
        {
            return foreignKeys;
        }
    }

    /**
     * Returns null when no foreign key is registered for the named entity.
     */
    public final ForeignKey getForeignKey(DatabaseContext dbCtx, String foreignEntity)
    {
        // Chooses the map from the context's system code, by the same rule as getForeignKeys, and
        // then looks up the entity name.
        if(dbCtx.getDbSystem().getDbSystem() == DbSystem.DBSYSTEM_DB2V7ZOS)
        {
            return foreignKeysDB2zV7.get(foreignEntity);
        }
        else
        {
            return foreignKeys.get(foreignEntity);
        }
    }

    /**
     * Casts pk and delegates to delete, returning its row count unchanged.
     */
    public final int deleteByPrimaryKey(DatabaseContext dbCtx, TomObjectPkBase pk) throws SQLException
    {
        return delete(dbCtx, (CrossingLinkInstanceBPrimKey) pk);
    }

    /**
     * Per-statement SQL cache shared by all callers, indexed by the STMTIDX constants; each slot
     * holds the SQL text together with the database system and schema prefix it was built for, so
     * a slot is reused only when check() confirms both still match, and is rebuilt and overwritten
     * otherwise.
     */
    private static final SQLStatement[] _statements = new SQLStatement[DbAccCrossingLinkInstanceB.STATEMENTS_COUNT];

    
    // indexes for using sql statements from internal statement cache
    private static final int STMTIDX_INSERT_STMT = 0;
    /**
     * Slots 1 to 3 each hold a single statement: the delete by key, the update and the dummy
     * update that takes the lock.
     */
    private static final int STMTIDX_DELETE_STMT = 1;
    private static final int STMTIDX_UPDATE_STMT = 2;
    private static final int STMTIDX_DUMMY_UPDATE = 3;
    /**
     * Statements that differ only in the forUpdate flag take two slots: the base index for the
     * plain read and base + 1 for the locking read. This is why the indexes from here on step by
     * 2; a new pair must skip one slot, and STATEMENTS_COUNT must stay one past the highest index
     * in use.
     */
    private static final int STMTIDX_VERIFY_VERSION_AND_LOCK = 4;
    /**
     * Slots 6 and 7: select without and with forUpdate.
     */
    private static final int STMTIDX_SELECT = 6;
    /**
     * Slots 8 to 15 serve the four openFetch variants that match on PIID and TARGET_ATID only.
     */
    private static final int STMTIDX_OPENFETCH_BY_PIIDATIDEHIIDNULLFEIIDNULL = 8;
    private static final int STMTIDX_OPENFETCH_BY_PIIDATIDEHIIDNULLFEIID = 10;
    private static final int STMTIDX_OPENFETCH_BY_PIIDATIDEHIIDFEIIDNULL = 12;
    private static final int STMTIDX_OPENFETCH_BY_PIIDATIDEHIIDFEIID = 14;
    /**
     * Slots 16 to 23 serve the four variants that also match SOURCE_ATID.
     */
    private static final int STMTIDX_OPENFETCH_BY_PIIDSOURCEATIDTARGETATIDATIDEHIIDNULLFEIID = 16;
    private static final int STMTIDX_OPENFETCH_BY_PIIDSOURCEATIDTARGETATIDATIDEHIIDNULLFEIIDNULL = 18;
    private static final int STMTIDX_OPENFETCH_BY_PIIDSOURCEATIDTARGETATIDATIDEHIIDFEIID = 20;
    private static final int STMTIDX_OPENFETCH_BY_PIIDSOURCEATIDTARGETATIDATIDEHIIDFEIIDNULL = 22;
    /**
     * Single slot; the bulk delete by PIID has no forUpdate variant.
     */
    private static final int STMTIDX_DELETEDB_BY_PIID = 24;
    /**
     * Must be greater than the highest index in use (24); the array is sized from this value, so a
     * larger index would throw ArrayIndexOutOfBoundsException on first use.
     */
    private static final int STATEMENTS_COUNT = 25;

}
