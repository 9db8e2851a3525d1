/*
 * Reads and writes rows of the INVOKE_RESULT2_B_T table for InvokeResult2B entities. Each method
 * picks SQL text for the current database system, reuses or replaces a cached copy in the static
 * _statements array, prepares it through TomPreparedStatement, and binds values from, or copies
 * rows into, the entity's fields. Writes take two steps: a statement from newInsertStatement or
 * newUpdateStatement is bound by the matching setParametersFor method, and both of those delegate
 * to memberToStatement; updateLobs4Oracle can then rewrite a large INVOKE_RESULT in the same
 * transaction. Reads either load one row by IRID with select or open a cursor with an openFetchBy
 * method that fetch then drains row by row, and both paths end in resultToMember. The instance
 * methods serve DbEntityAccessInterface with generic primary-key selects and deletes and one
 * foreign key to ProcessInstanceB.
 */
package com.ibm.bpe.database;

import com.ibm.bpe.api.ATID;
import com.ibm.bpe.api.EHIID;
import com.ibm.bpe.api.FEIID;
import com.ibm.bpe.api.IRID;
import com.ibm.bpe.api.PIID;
import com.ibm.bpe.util.Assert;
import com.ibm.bpe.util.TraceLog;
import com.ibm.bpe.util.TraceLogger;

import java.io.OutputStream;
import java.lang.reflect.Method;
import java.security.AccessController;
import java.security.PrivilegedActionException;
import java.security.PrivilegedExceptionAction;
import java.sql.Blob;
import java.sql.Connection;
import java.sql.ResultSet;
import java.sql.SQLException;
import java.sql.Types;
import java.util.ArrayList;
import java.util.HashMap;
import java.util.List;
import java.util.Map;

/**
 * Persistence access for rows of INVOKE_RESULT2_B_T, keyed by IRID. Each statement is built once
 * per database system and schema prefix and cached in _statements; the slots used are 0 (Oracle
 * LOB locator), 1 (insert), 2 (delete), 3 (update), 4 (dummy update), 5-18 (a pair per query, the
 * odd slot without and the even slot with FOR UPDATE) and 19 (delete by PIID).
 */
class DbAccInvokeResult2B implements DbEntityAccessInterface<InvokeResult2BPrimKey> {

    public static final String COPYRIGHT = "\n\n(C) Copyright IBM Corporation 2001, 2011.\n\n";

    /**
     * Copies the next row into invokeResult2B. Column order must match the select lists below:
     * IRID, PIID, ATID, EHIID, FEIID, STATE, INVOKE_RESULT, VERSION_ID. Returns false and leaves
     * the object untouched when the result set has no further row.
     */
    private static final boolean resultToMember(final DbSystem dbSystem, final ResultSet resultSet,
            final InvokeResult2B invokeResult2B) throws SQLException {
        // Each call advances the cursor exactly once, so fetch walks a multi-row cursor one entity
        // at a time, while select calls this once and ignores any further rows.
        boolean bFound = resultSet.next();

        if (bFound) {
            // Column 1 is IRID; BaseId.newId builds an id object from the raw bytes, and the cast
            // means a value that is not an IRID fails here with ClassCastException.
            byte[] IRIDJdbc = DbAccBase.readResultBinary(dbSystem.getDbSystem(),
                resultSet, 1);
            invokeResult2B._pk._idIRID = (IRID) BaseId.newId(IRIDJdbc);

            if (TraceLog.isTracing) {
                TraceLog.trace(TraceLogger.TYPE_DEBUG, String.valueOf(invokeResult2B._pk._idIRID));
            }

            // PIID and ATID are converted without the null handling that EHIID and FEIID get
            // below, so these two columns are treated as always present.
            byte[] PIIDJdbc = DbAccBase.readResultBinary(dbSystem.getDbSystem(),
                resultSet, 2);
            invokeResult2B._idPIID = (PIID) BaseId.newId(PIIDJdbc);
            byte[] ATIDJdbc = DbAccBase.readResultBinary(dbSystem.getDbSystem(),
                resultSet, 3);
            invokeResult2B._idATID = (ATID) BaseId.newId(ATIDJdbc);
            byte[] EHIIDJdbc = DbAccBase.readResultBinary(dbSystem.getDbSystem(),
                resultSet, 4);

            // EHIID is nullable, so both a null array and wasNull() map to a null id rather than
            // an id built from empty bytes.
            if ((EHIIDJdbc == null) || resultSet.wasNull()) {
                invokeResult2B._idEHIID = null;
            } else {
                invokeResult2B._idEHIID = (EHIID) BaseId.newId(EHIIDJdbc);
            }

            byte[] FEIIDJdbc = DbAccBase.readResultBinary(dbSystem.getDbSystem(),
                resultSet, 5);

            // FEIID is nullable in the same way as EHIID.
            if ((FEIIDJdbc == null) || resultSet.wasNull()) {
                invokeResult2B._idFEIID = null;
            } else {
                invokeResult2B._idFEIID = (FEIID) BaseId.newId(FEIIDJdbc);
            }

            // getInt returns 0 for SQL NULL, so a NULL STATE cannot be told apart from a stored 0
            // once it is in _enSTATE.
            invokeResult2B._enSTATE = resultSet.getInt(6);
            // The result is held only in serialized form after a read; the object field is cleared
            // so it is rebuilt from the bytes when it is needed.
            invokeResult2B._objInvokeResultByArr = DbAccBase.readResultBlob(dbSystem,
                resultSet, 7, 1073741823L);
            invokeResult2B._objInvokeResult = null;
            // getShort likewise yields 0 for a NULL VERSION_ID; this is the value
            // setParametersForUpdateStmt later increments before the row is written back.
            invokeResult2B._sVersionId = resultSet.getShort(8);
        }

        return (bFound);
    } // end resultToMember

    /**
     * Binds all eight columns in the same order as the insert and the update SET list; the update
     * then binds IRID a second time at position 9 for its WHERE clause.
     */
    private static final void memberToStatement(final DbSystem dbSystem,
            final InvokeResult2B invokeResult2B, final TomPreparedStatement pstmt)
            throws SQLException {
        // IRID, PIID and ATID are dereferenced without checks, so all three ids must be set on the
        // entity before binding, or toByteArray throws a NullPointerException before the statement
        // runs.
        pstmt.setStmtBinary(1, invokeResult2B._pk._idIRID.toByteArray());
        pstmt.setStmtBinary(2, invokeResult2B._idPIID.toByteArray());
        pstmt.setStmtBinary(3, invokeResult2B._idATID.toByteArray());

        if (invokeResult2B._idEHIID == null) {
            // A null EHIID is bound as a typed SQL NULL of the binary column type, which some
            // drivers need in place of an untyped null.
            pstmt.setNull(4, DbAccBase.getBinarySqlType(dbSystem.getDbSystem(), Types.CHAR, 16L));
        } else {
            pstmt.setStmtBinary(4, invokeResult2B._idEHIID.toByteArray());
        }

        if (invokeResult2B._idFEIID == null) {
            // Uses the same arguments as the EHIID case so both nullable id columns get the same
            // SQL type when they are NULL.
            pstmt.setNull(5, DbAccBase.getBinarySqlType(dbSystem.getDbSystem(), Types.CHAR, 16L));
        } else {
            pstmt.setStmtBinary(5, invokeResult2B._idFEIID.toByteArray());
        }

        // No range check is made; whatever int the entity holds is stored as STATE.
        pstmt.setInt(6, invokeResult2B._enSTATE);
        // Serializes the object before binding and keeps the bytes on the entity;
        // updateLobs4Oracle relies on this field to decide whether it has a large LOB to write.
        invokeResult2B._objInvokeResultByArr = TomObjectBase.serializedObject(invokeResult2B._objInvokeResult,
            invokeResult2B._objInvokeResultByArr, true);

        if (invokeResult2B._objInvokeResultByArr == null) {
            // The maximum LOB length passed here, 1073741823, must be the same value used when
            // reading in resultToMember.
            pstmt.setNull(7, DbAccBase.getBlobSqlType(dbSystem.getDbSystem(), 1073741823L));
        } else {
            // The same maximum length is passed as for the NULL type above, so null and non-null
            // values are bound with a consistent LOB size.
            pstmt.setStmtBlob(7, invokeResult2B._objInvokeResultByArr, 1073741823L);
        }

        // The version is bound as the entity holds it now; during an update,
        // setParametersForUpdateStmt has already raised it by one before calling this method.
        pstmt.setShort(8, invokeResult2B._sVersionId);
    } // end memberToStatement

    /**
     * Oracle only: rewrites INVOKE_RESULT through the locator of a row locked with FOR UPDATE when
     * the serialized value is longer than 1000 bytes. It must run after the row has been inserted
     * or updated, in the same transaction; if no row matches IRID, nothing is written.
     */
    static final void updateLobs4Oracle(DatabaseContext dbCtx, final InvokeResult2B invokeResult2B)
            throws SQLException {
        // The connection is fetched only for the precondition check; the statement itself is
        // prepared through dbCtx, as in the other methods of this class.
        Connection connection = dbCtx.getConnection();

        Assert.precondition(connection != null, "database connection != null");

        final String databaseSchemaPrefix = dbCtx.getDatabaseSchemaPrefix();

        // LOB values larger than 1000 bytes are written through the locator
        // selected for update
        if ((invokeResult2B._objInvokeResultByArr != null)
                && (invokeResult2B._objInvokeResultByArr.length > 1000)) {
            // Whether it comes from the cache or is built fresh, the text used below is always
            // what slot 0 holds once this block is done.
            String selStringSql = null;
            final int selStringIndex = 0;
            SQLStatement selStringStmt = _statements[selStringIndex];

            // Slot 0 is checked against the constant 19 instead of the current database system,
            // because this statement is only built for Oracle.
            if ((selStringStmt != null)
                    && selStringStmt.check((short) 19, databaseSchemaPrefix)) {
                selStringSql = selStringStmt.getStatement();
            } else {
                // FOR UPDATE locks the row, which is needed for the LOB locator selected here to
                // be writable; without the lock the write through the locator below would not be
                // accepted.
                selStringSql = "SELECT INVOKE_RESULT FROM " +
                databaseSchemaPrefix + "INVOKE_RESULT2_B_T "
                        + "WHERE (IRID = HEXTORAW(?)) FOR UPDATE";
                _statements[selStringIndex] = new SQLStatement(selStringSql, (short) 19,
                    databaseSchemaPrefix);
            }

            // Both start as null so the finally block receives null for any resource whose
            // creation was never reached.
            TomPreparedStatement pstmt = null;
            ResultSet rset = null;

            try {
                // Preparing inside the try means a failure during binding or execution still
                // reaches the finally block that closes the statement.
                pstmt = TomPreparedStatement.prepare(dbCtx, selStringSql);

                // Binds the id with plain setBytes, since HEXTORAW(?) in the Oracle SQL does the
                // conversion.
                pstmt.setBytes(1, invokeResult2B._pk._idIRID.toByteArray());

                if (TraceLog.isTracing) {
                    TraceLog.trace(TraceLogger.TYPE_DEBUG, "set 1 = "
                            + invokeResult2B._pk._idIRID);
                }

                // The query returns the locator of the LOB that the earlier insert or update
                // wrote, not its bytes.
                rset = pstmt.executeQuery();

                // IRID identifies at most one row, so only the first row is looked at; when no row
                // matches, the method returns quietly without writing anything and without raising
                // an error.
                if (rset.next()) {
                    try {
                        // A JDBC Blob is a locator on the stored value, so writing through it
                        // changes the row itself rather than a local copy.
                        final Blob blob = rset.getBlob(1);

                        // This is the same serialization call memberToStatement makes, so the
                        // bytes written match the entity's current object even if it changed after
                        // binding.
                        invokeResult2B._objInvokeResultByArr = TomObjectBase.serializedObject(invokeResult2B._objInvokeResult,
                            invokeResult2B._objInvokeResultByArr, true);
                        // Copied into a final local so the anonymous action class below can read
                        // it.
                        final byte[] objByteArr = invokeResult2B._objInvokeResultByArr;
                        // The Oracle blob is reached through reflection so this class does not
                        // depend on the Oracle driver at compile time. The call runs as privileged
                        // because getMethod and invoke may be checked under a security manager.
                        AccessController.doPrivileged(new PrivilegedExceptionAction<Object>() {
                            // The action returns null; it exists only for the side effect of
                            // writing the blob, and any checked exception it throws arrives
                            // wrapped in PrivilegedActionException.
                            public Object run() throws Exception {
                                // The methods are looked up on the runtime class of the driver's
                                // blob, so this works only when that class has public no-argument
                                // getBinaryOutputStream and getChunkSize methods; a missing one
                                // surfaces as NoSuchMethodException inside the wrapper.
                                Class<? extends Blob> oracleBlobClass = blob.getClass();
                                Method getBinaryOutputStream = oracleBlobClass.getMethod("getBinaryOutputStream",
                                    ((Class[]) null));
                                Method getChunkSize = oracleBlobClass.getMethod("getChunkSize",
                                    ((Class[]) null));
                                OutputStream out = (OutputStream) getBinaryOutputStream.invoke(blob,
                                    ((Object[]) null));
                                // The result is cast to Integer and unboxed; the loop below relies
                                // on it being positive so that i advances on each pass.
                                int chunk = ((Integer) getChunkSize.invoke(blob,
                                    ((Object[]) null))).intValue();

                                final byte data[] = objByteArr;
                                int numBytes = data.length;

                                // Writes in pieces the size of the driver's chunk, with a shorter
                                // last piece. For example, 2500 bytes with a chunk of 1024 are
                                // written as 1024, 1024 and 452.
                                for (int i = 0; i < numBytes; i += chunk) {
                                    // The strict comparison sends an exact last chunk through the
                                    // else branch: 2048 bytes with a chunk of 1024 are written as
                                    // 1024, then 2048 - 1024 = 1024, so both branches produce the
                                    // same sizes.
                                    if ((i + chunk) < numBytes) {
                                        out.write(data, i, chunk);
                                    } else {
                                        out.write(data, i, numBytes - i);
                                    }
                                }

                                // The stream is closed only when every write succeeds; if a write
                                // throws, it stays open and the failure is rethrown below.
                                out.close();
                                return null;
                            }
                        });
                    } catch (PrivilegedActionException pae) {
                        // The wrapper's own text is traced before the underlying cause is
                        // rethrown.
                        if (TraceLog.isTracing) {
                            TraceLog.trace(TraceLogger.TYPE_DEBUG, pae.toString());
                        }
                        // Reflection and I/O failures are wrapped so callers only see
                        // SQLException.
                        throw new TomSQLException(pae.getException());
                    }
                }
            } finally {
                // Runs on every path, including the quiet return when no row matched and the
                // rethrown wrapped failure.
                JdbcResource.close(pstmt, rset);
            }
        }
    }

    /**
     * Builds and prepares the insert statement; the caller binds it with
     * setParametersForInsertStmt. The text is the same for every system, but it is still cached
     * per system and prefix like the other statements.
     */
    static final TomPreparedStatement newInsertStatement(DatabaseContext dbCtx)
            throws SQLException {
        Connection connection = dbCtx.getConnection();

        Assert.precondition(connection != null, "database connection != null");

        final DbSystem dbSystem = dbCtx.getDbSystem();
        final String databaseSchemaPrefix = dbCtx.getDatabaseSchemaPrefix();

        String strStmt = null;
        final int strStmtIndex = 1;
        SQLStatement strStmtSql = _statements[strStmtIndex];

        // The cached text is reused only when check accepts the current system and prefix;
        // otherwise a new SQLStatement overwrites the slot, so alternating between systems or
        // prefixes rebuilds the text each time.
        if ((strStmtSql != null)
                && strStmtSql.check(dbSystem.getDbSystem(), databaseSchemaPrefix)) {
            strStmt = strStmtSql.getStatement();
        } else {
            if (dbSystem.getDbSystem() == DbSystem.DBSYSTEM_DB2V7ZOS) {
                strStmt = "INSERT INTO " + databaseSchemaPrefix + "INVOKE_RESULT2_B_T ("
                        + "IRID, PIID, ATID, EHIID, FEIID, STATE, INVOKE_RESULT, "
                        + "VERSION_ID ) VALUES ( "
                        + "?, ?, ?, ?, ?, ?, ?, ?)";
            } else {
                strStmt = "INSERT INTO " + databaseSchemaPrefix + "INVOKE_RESULT2_B_T ("
                        + "IRID, PIID, ATID, EHIID, FEIID, STATE, INVOKE_RESULT, "
                        + "VERSION_ID ) VALUES ( "
                        + "?, ?, ?, ?, ?, ?, ?, ?)";
            }
            _statements[strStmtIndex] = new SQLStatement(strStmt, dbSystem.getDbSystem(),
                databaseSchemaPrefix);
        }

        if (TraceLog.isTracing) {
            TraceLog.trace(TraceLogger.TYPE_DEBUG, strStmt);
        }

        // Only the SQL text comes from the cache; each call still asks
        // TomPreparedStatement.prepare for a statement.
        TomPreparedStatement pstmt = TomPreparedStatement.prepare(dbCtx, strStmt);
        // The caller receives an unbound statement and is responsible for binding it with
        // setParametersForInsertStmt, executing it and closing it.
        return pstmt;
    }

    /**
     * Binds an entity to a statement from newInsertStatement after tracing it; unlike
     * setParametersForUpdateStmt, the version is written exactly as the entity holds it.
     */
    static final void setParametersForInsertStmt(DatabaseContext dbCtx,
            final InvokeResult2B invokeResult2B, final TomPreparedStatement pstmt)
            throws SQLException {
        if (TraceLog.isTracing) {
            TraceLog.trace(TraceLogger.TYPE_DEBUG, invokeResult2B.traceString());
        }

        // Only the DbSystem is taken from dbCtx; memberToStatement needs nothing else from the
        // context.
        memberToStatement(dbCtx.getDbSystem(), invokeResult2B, pstmt);
    }

    /**
     * Deletes the row with the given IRID and returns how many rows were removed, 0 if there was
     * none. Unlike deleteDbByPIID, it does not call notifyUncommittedUpdates.
     */
    static final int delete(DatabaseContext dbCtx, final InvokeResult2BPrimKey Pk)
            throws SQLException {
        Connection con = dbCtx.getConnection();

        Assert.precondition(con != null, "database connection != null");

        // The short system code is read once and used both to choose the SQL text and for the
        // cache check.
        final short dbSystem = dbCtx.getDbSystem().getDbSystem();
        final String databaseSchemaPrefix = dbCtx.getDatabaseSchemaPrefix();

        String strStmt = null;
        final int strStmtIndex = 2;
        SQLStatement strStmtSql = _statements[strStmtIndex];

        if ((strStmtSql != null) && strStmtSql.check(dbSystem, databaseSchemaPrefix)) {
            strStmt = strStmtSql.getStatement();
        } else {
            // System 4 uses plain binding, system 14 adds a row-level lock hint, and Oracle
            // systems wrap the parameter in HEXTORAW. The same split is repeated in every
            // statement builder below.
            if (dbSystem == DbSystem.DBSYSTEM_DB2V7ZOS) {
                strStmt = "DELETE FROM " + databaseSchemaPrefix
                        + "INVOKE_RESULT2_B_T WHERE (IRID = ?)";
            } else if (dbSystem == DbSystem.DBSYSTEM_MSSQL2000) {
                strStmt = "DELETE FROM " + databaseSchemaPrefix
                        + "INVOKE_RESULT2_B_T WITH (ROWLOCK) WHERE (IRID = ?)";
            } else {
                if (DbHelper.isDbSystemOracle(dbSystem)) {
                    strStmt = "DELETE FROM " + databaseSchemaPrefix
                            + "INVOKE_RESULT2_B_T WHERE (IRID = HEXTORAW(?))";
                } else {
                    strStmt = "DELETE FROM " + databaseSchemaPrefix
                            + "INVOKE_RESULT2_B_T WHERE (IRID = ?)";
                }
            }
            _statements[strStmtIndex] = new SQLStatement(strStmt, dbSystem,
                databaseSchemaPrefix);
        }

        if (TraceLog.isTracing) {
            TraceLog.trace(TraceLogger.TYPE_DEBUG, strStmt);
        }

        if (TraceLog.isTracing) {
            TraceLog.trace(TraceLogger.TYPE_DEBUG, Pk.traceString());
        }

        TomPreparedStatement pstmt = TomPreparedStatement.prepare(dbCtx, strStmt);
        // The key is turned into bytes with toByteArray here, while the PIID-based methods hand
        // the id object itself to setStmtBinary.
        pstmt.setStmtBinary(1, Pk._idIRID.toByteArray());

        // The count is passed back unchanged; since IRID identifies at most one row, it is 1 when
        // the row existed and 0 otherwise.
        int rows = pstmt.executeUpdate(true);

        if (TraceLog.isTracing) {
            TraceLog.trace(TraceLogger.TYPE_DEBUG, Integer.toString(rows));
        }

        return rows;
    } // end delete

    /**
     * Builds and prepares an update that rewrites every column, including IRID, for the row
     * identified by IRID; the caller binds it with setParametersForUpdateStmt.
     */
    static final TomPreparedStatement newUpdateStatement(DatabaseContext dbCtx)
            throws SQLException {
        Connection connection = dbCtx.getConnection();

        Assert.precondition(connection != null, "database connection != null");

        final short dbSystem = dbCtx.getDbSystem().getDbSystem();
        final String databaseSchemaPrefix = dbCtx.getDatabaseSchemaPrefix();

        String strStmt = null;
        final int strStmtIndex = 3;
        SQLStatement strStmtSql = _statements[strStmtIndex];

        if ((strStmtSql != null) && strStmtSql.check(dbSystem, databaseSchemaPrefix)) {
            strStmt = strStmtSql.getStatement();
        } else {
            if (dbSystem == DbSystem.DBSYSTEM_DB2V7ZOS) {
                // IRID appears in both SET and WHERE, so an update can move a row to a new key
                // only if the entity's IRID differs from the bound WHERE value, and
                // setParametersForUpdateStmt binds both from the same field.
                strStmt = "UPDATE " + databaseSchemaPrefix
                        + "INVOKE_RESULT2_B_T SET IRID = ?, PIID = ?, ATID = ?, EHIID = ?, FEIID = ?, "
                        + "STATE = ?, INVOKE_RESULT = ?, VERSION_ID = ? "
                        + "WHERE (IRID = ?)";
            } else if (dbSystem == DbSystem.DBSYSTEM_MSSQL2000) {
                // For DBSYSTEM_MSSQL2000 the WITH (ROWLOCK) hint sits between the table name and
                // SET rather than at the end of the statement.
                strStmt = "UPDATE " + databaseSchemaPrefix
                        + "INVOKE_RESULT2_B_T WITH (ROWLOCK) SET IRID = ?, PIID = ?, ATID = ?, EHIID = ?, FEIID = ?, "
                        + "STATE = ?, INVOKE_RESULT = ?, VERSION_ID = ? "
                        + "WHERE (IRID = ?)";
            } else {
                if (DbHelper.isDbSystemOracle(dbSystem)) {
                    // Only the WHERE parameter is wrapped in HEXTORAW; the eight SET parameters
                    // are bound as binary values directly.
                    strStmt = "UPDATE " + databaseSchemaPrefix
                            + "INVOKE_RESULT2_B_T SET IRID = ?, PIID = ?, ATID = ?, EHIID = ?, FEIID = ?, "
                            + "STATE = ?, INVOKE_RESULT = ?, VERSION_ID = ? "
                            + "WHERE (IRID = HEXTORAW(?))";
                } else {
                    strStmt = "UPDATE " + databaseSchemaPrefix
                            + "INVOKE_RESULT2_B_T SET IRID = ?, PIID = ?, ATID = ?, EHIID = ?, FEIID = ?, "
                            + "STATE = ?, INVOKE_RESULT = ?, VERSION_ID = ? "
                            + "WHERE (IRID = ?)";
                }
            }
            _statements[strStmtIndex] = new SQLStatement(strStmt, dbSystem,
                databaseSchemaPrefix);
        }

        if (TraceLog.isTracing) {
            TraceLog.trace(TraceLogger.TYPE_DEBUG, strStmt);
        }

        // As with the insert, the returned statement is unbound; the caller must bind it with
        // setParametersForUpdateStmt before executing it.
        TomPreparedStatement pstmt = TomPreparedStatement.prepare(dbCtx, strStmt);
        return pstmt;
    }

    /**
     * Binds an entity to a statement from newUpdateStatement. The version on the entity is raised
     * even if the update later fails or is never run, so a version of 5 is written as 6 and stays
     * 6 on the entity either way.
     */
    static final void setParametersForUpdateStmt(DatabaseContext dbCtx,
            final InvokeResult2B invokeResult2B, final TomPreparedStatement pstmt)
            throws SQLException {
        // Increases the version before binding, so the row is stored with the new value. The short
        // wraps from 32767 to -32768.
        invokeResult2B.setVersionId((short) (invokeResult2B.getVersionId() + 1));

        if (TraceLog.isTracing) {
            TraceLog.trace(TraceLogger.TYPE_DEBUG, invokeResult2B.traceString());
        }

        memberToStatement(dbCtx.getDbSystem(), invokeResult2B, pstmt);
        // Position 9 is the WHERE IRID parameter that comes after the eight SET columns.
        pstmt.setStmtBinary(9, invokeResult2B._pk._idIRID.toByteArray());
    } // end setParametersForUpdateStmt

    /**
     * Reads the next row from a cursor opened by one of the openFetchBy methods; returns false
     * once the cursor is exhausted.
     */
    static final boolean fetch(final DbSystem dbSystem, final JdbcResource resource,
            final InvokeResult2B invokeResult2B) throws SQLException {
        // The DbSystem must describe the database the cursor came from, because resultToMember
        // hands its code to readResultBinary for every id column.
        ResultSet resultSet = resource.getResultSet();
        return resultToMember(dbSystem, resultSet, invokeResult2B);
    }

    /**
     * Executes an update that changes nothing (VERSION_ID=VERSION_ID) in order to take a write
     * lock on the row. Returns 0 if the row does not exist.
     */
    static final int doDummyUpdate(Tom tom, final InvokeResult2BPrimKey pk)
            throws SQLException {
        // Takes a Tom rather than a DatabaseContext; the connection, system code and schema prefix
        // all come from it.
        Connection con = tom.getConnection();

        Assert.precondition(con != null, "database connection != null");

        // Unlike the other methods here, entry and exit of the whole call are traced.
        if (TraceLog.isTracing) {
            TraceLog.entry();
        }

        // The system code and prefix drive both the SQL choice and the slot 4 cache check, as in
        // the other builders.
        final short dbSystem = tom.getDbSystem().getDbSystem();
        final String databaseSchemaPrefix = tom.getDatabaseSchemaPrefix();

        String strUpdStmt = null;
        final int strUpdStmtIndex = 4;
        SQLStatement strUpdStmtSql = _statements[strUpdStmtIndex];

        if ((strUpdStmtSql != null)
                && strUpdStmtSql.check(dbSystem, databaseSchemaPrefix)) {
            strUpdStmt = strUpdStmtSql.getStatement();
        } else {
            if (dbSystem == DbSystem.DBSYSTEM_DB2V7ZOS) {
                strUpdStmt = "UPDATE " + databaseSchemaPrefix
                        + "INVOKE_RESULT2_B_T SET VERSION_ID=VERSION_ID WHERE (IRID = ?)";
            } else if (dbSystem == DbSystem.DBSYSTEM_MSSQL2000) {
                strUpdStmt = "UPDATE " + databaseSchemaPrefix
                        + "INVOKE_RESULT2_B_T WITH (ROWLOCK) SET VERSION_ID=VERSION_ID WHERE (IRID = ?)";
            } else {
                if (DbHelper.isDbSystemOracle(dbSystem)) {
                    strUpdStmt = "UPDATE " + databaseSchemaPrefix
                            + "INVOKE_RESULT2_B_T SET VERSION_ID=VERSION_ID WHERE (IRID = HEXTORAW(?))";
                } else {
                    strUpdStmt = "UPDATE " + databaseSchemaPrefix
                            + "INVOKE_RESULT2_B_T SET VERSION_ID=VERSION_ID WHERE (IRID = ?)";
                }
            }
            _statements[strUpdStmtIndex] = new SQLStatement(strUpdStmt, dbSystem,
                databaseSchemaPrefix);
        }

        if (TraceLog.isTracing) {
            TraceLog.trace(TraceLogger.TYPE_DEBUG, strUpdStmt);
        }

        TomPreparedStatement pstmt = TomPreparedStatement.prepare(tom, strUpdStmt);
        // Only the key is bound; VERSION_ID=VERSION_ID needs no value because it assigns the
        // column to itself.
        pstmt.setStmtBinary(1, pk._idIRID.toByteArray());

        if (TraceLog.isTracing) {
            TraceLog.trace(TraceLogger.TYPE_DEBUG, "set 1 = " + pk._idIRID);
        }

        // Because nothing is changed, notifyUncommittedUpdates is not called here, unlike in
        // deleteDbByPIID; the result is 1 for an existing row and 0 otherwise.
        int updatedRows = pstmt.executeUpdate(true);

        if (TraceLog.isTracing) {
            TraceLog.exit(new Integer(updatedRows));
        }

        return updatedRows;
    }

    /**
     * Returns true only if a row with this IRID still has the expected version. With bForUpdate,
     * the row is also locked for the rest of the transaction.
     */
    static final boolean verifyVersionAndLock(DatabaseContext dbCtx,
            final InvokeResult2BPrimKey Pk, short sVersionId, final boolean bForUpdate)
            throws SQLException {
        Connection connection = dbCtx.getConnection();

        Assert.precondition(connection != null, "database connection != null");

        final short dbSystem = dbCtx.getDbSystem().getDbSystem();
        final String databaseSchemaPrefix = dbCtx.getDatabaseSchemaPrefix();

        String strStmt = null;
        // The FOR UPDATE and plain variants of the statement are cached in separate slots, 5 and
        // 6.
        final int strStmtIndex = 5 + (bForUpdate ? 1 : 0);
        SQLStatement strStmtSql = _statements[strStmtIndex];

        if ((strStmtSql != null) && strStmtSql.check(dbSystem, databaseSchemaPrefix)) {
            strStmt = strStmtSql.getStatement();
        } else {
            if (dbSystem == DbSystem.DBSYSTEM_DB2V7ZOS) {
                // 'Y' is a constant column; only whether a row comes back matters, never the value
                // it carries.
                strStmt = "SELECT 'Y' FROM " + databaseSchemaPrefix
                        + "INVOKE_RESULT2_B_T WHERE (IRID = ?) AND (VERSION_ID = ?)"
                        + ((bForUpdate) ? dbCtx.getDbSystem().getForUpdateString() : "");
            } else if (dbSystem == DbSystem.DBSYSTEM_MSSQL2000) {
                // For DBSYSTEM_MSSQL2000 locking is a table hint placed before WHERE, so
                // getForUpdateHint takes the place of the ROWLOCK hint instead of a suffix being
                // appended at the end.
                strStmt = "SELECT 'Y' FROM " + databaseSchemaPrefix
                        + "INVOKE_RESULT2_B_T "
                        + ((bForUpdate) ? dbCtx.getDbSystem().getForUpdateHint()
                                : " WITH (ROWLOCK) ")
                        + " WHERE (IRID = ?) AND (VERSION_ID = ?)";
            } else {
                if (DbHelper.isDbSystemOracle(dbSystem)) {
                    strStmt = "SELECT 'Y' FROM " + databaseSchemaPrefix
                            + "INVOKE_RESULT2_B_T WHERE (IRID = HEXTORAW(?)) AND (VERSION_ID = ?)"
                            + ((bForUpdate) ? dbCtx.getDbSystem().getForUpdateString()
                                    : "");
                } else {
                    strStmt = "SELECT 'Y' FROM " + databaseSchemaPrefix
                            + "INVOKE_RESULT2_B_T WHERE (IRID = ?) AND (VERSION_ID = ?)"
                            + ((bForUpdate) ? dbCtx.getDbSystem().getForUpdateString()
                                    : "");
                }
            }
            // The cache check compares only system and prefix, but each bForUpdate variant has its
            // own slot, so a locking text is never handed out for a plain read or the other way
            // round.
            _statements[strStmtIndex] = new SQLStatement(strStmt, dbSystem,
                databaseSchemaPrefix);
        }

        if (TraceLog.isTracing) {
            TraceLog.trace(TraceLogger.TYPE_DEBUG, strStmt);
        }

        TomPreparedStatement pstmt = null;
        ResultSet resultSet = null;
        // exists is assigned only on the normal path; when an exception leaves the try block it
        // propagates after the finally block and exists is never read.
        boolean exists;

        try {
            pstmt = TomPreparedStatement.prepare(dbCtx, strStmt);
            pstmt.setStmtBinary(1, Pk._idIRID.toByteArray());

            if (TraceLog.isTracing) {
                TraceLog.trace(TraceLogger.TYPE_DEBUG, "set 1 = " + Pk._idIRID);
            }

            // For example, if the entity was read with VERSION_ID 7 and another transaction has
            // since updated the row to 8, binding 7 matches no row and the method returns false.
            pstmt.setShort(2, sVersionId);

            if (TraceLog.isTracing) {
                TraceLog.trace(TraceLogger.TYPE_DEBUG, "set 2 = " + sVersionId);
            }

            // A single row is enough to answer whether the row exists.
            pstmt.setMaxRows(1);
            resultSet = pstmt.executeQuery();
            // True means at least one row with this IRID and version exists; with bForUpdate that
            // row stays locked until the transaction ends.
            exists = resultSet.next();
        } finally {
            JdbcResource.close(pstmt, resultSet);
        }

        return exists;
    } // end verifyVersionAndLock

    /**
     * Shortcut that reads with committed isolation by passing false for bReadUncommitted.
     */
    static final boolean select(DatabaseContext dbCtx, final InvokeResult2BPrimKey Pk,
            final InvokeResult2B invokeResult2B, final boolean bForUpdate)
            throws SQLException {
        return select(dbCtx, Pk, invokeResult2B, bForUpdate, false);
    }

    /**
     * Loads the row with this IRID into invokeResult2B; returns false if there is no such row.
     * bReadUncommitted has an effect only on DB2 and only for reads that are not for update.
     */
    static final boolean select(DatabaseContext dbCtx, final InvokeResult2BPrimKey Pk,
            final InvokeResult2B invokeResult2B, final boolean bForUpdate,
            boolean bReadUncommitted) throws SQLException {
        Connection connection = dbCtx.getConnection();

        Assert.precondition(connection != null, "database connection != null");

        final short dbSystem = dbCtx.getDbSystem().getDbSystem();
        final String databaseSchemaPrefix = dbCtx.getDatabaseSchemaPrefix();

        String strStmt = null;
        // The locked and plain variants use separate slots so that one cached text never serves
        // the other kind of read.
        final int strStmtIndex = 7 + (bForUpdate ? 1 : 0);
        SQLStatement strStmtSql = _statements[strStmtIndex];

        if ((strStmtSql != null) && strStmtSql.check(dbSystem, databaseSchemaPrefix)) {
            strStmt = strStmtSql.getStatement();
        } else {
            if (dbSystem == DbSystem.DBSYSTEM_DB2V7ZOS) {
                strStmt = "SELECT IRID, PIID, ATID, EHIID, FEIID, STATE, INVOKE_RESULT, "
                        + "VERSION_ID FROM " + databaseSchemaPrefix
                        + "INVOKE_RESULT2_B_T WHERE (IRID = ?)"
                        + ((bForUpdate) ? dbCtx.getDbSystem().getForUpdateString() : "");
            } else if (dbSystem == DbSystem.DBSYSTEM_MSSQL2000) {
                strStmt = "SELECT IRID, PIID, ATID, EHIID, FEIID, STATE, INVOKE_RESULT, "
                        + "VERSION_ID FROM " + databaseSchemaPrefix
                        + "INVOKE_RESULT2_B_T "
                        + ((bForUpdate) ? dbCtx.getDbSystem().getForUpdateHint()
                                : " WITH (ROWLOCK) ")
                        + " WHERE (IRID = ?)";
            } else {
                if (DbHelper.isDbSystemOracle(dbSystem)) {
                    strStmt = "SELECT IRID, PIID, ATID, EHIID, FEIID, STATE, INVOKE_RESULT, "
                            + "VERSION_ID FROM " + databaseSchemaPrefix
                            + "INVOKE_RESULT2_B_T WHERE (IRID = HEXTORAW(?))"
                            + ((bForUpdate) ? dbCtx.getDbSystem().getForUpdateString()
                                    : "");
                } else {
                    strStmt = "SELECT IRID, PIID, ATID, EHIID, FEIID, STATE, INVOKE_RESULT, "
                            + "VERSION_ID FROM " + databaseSchemaPrefix
                            + "INVOKE_RESULT2_B_T WHERE (IRID = ?)"
                            + ((bForUpdate) ? dbCtx.getDbSystem().getForUpdateString()
                                    : "");
                }
            }
            _statements[strStmtIndex] = new SQLStatement(strStmt, dbSystem,
                databaseSchemaPrefix);
        }

        if (!bForUpdate && bReadUncommitted && dbCtx.getDbSystem().isDb2()) {
            // WITH UR is added after the cache lookup and is never stored, so the cached text
            // stays usable for committed reads.
            strStmt = strStmt + " WITH UR";
        }

        boolean bResultFound;
        TomPreparedStatement pstmt = null;
        ResultSet resultSet = null;

        if (TraceLog.isTracing) {
            TraceLog.trace(TraceLogger.TYPE_DEBUG, strStmt);
        }

        try {
            pstmt = TomPreparedStatement.prepare(dbCtx, strStmt);
            // Only one parameter is bound; the IRID goes to the single placeholder in every
            // system's variant.
            pstmt.setStmtBinary(1, Pk._idIRID.toByteArray());

            if (TraceLog.isTracing) {
                TraceLog.trace(TraceLogger.TYPE_DEBUG, "set 1 = " + Pk._idIRID);
            }

            resultSet = pstmt.executeQuery();

            // resultToMember advances the cursor only once, so even if more rows came back, only
            // the first would be copied.
            bResultFound = resultToMember(dbCtx.getDbSystem(), resultSet, invokeResult2B);
        } finally {
            // Both statement and result set are closed before returning; the loaded entity keeps
            // the INVOKE_RESULT value only as a byte array, so it holds no open database resource.
            JdbcResource.close(pstmt, resultSet);
        }

        return bResultFound;
    } // end select

    /**
     * Opens a cursor over all rows for a process instance. The caller owns the returned
     * JdbcResource and must close it; the statement is closed here only when the query itself
     * fails.
     */
    static final JdbcResource openFetchByPIID(DatabaseContext dbCtx, final PIID idPIID,
            final boolean bForUpdate) throws SQLException {
        Connection connection = dbCtx.getConnection();

        Assert.precondition(connection != null, "database connection != null");

        final short dbSystem = dbCtx.getDbSystem().getDbSystem();
        final String databaseSchemaPrefix = dbCtx.getDatabaseSchemaPrefix();

        String strStmt = null;
        final int strStmtIndex = 9 + (bForUpdate ? 1 : 0);
        SQLStatement strStmtSql = _statements[strStmtIndex];

        if ((strStmtSql != null) && strStmtSql.check(dbSystem, databaseSchemaPrefix)) {
            strStmt = strStmtSql.getStatement();
        } else {
            if (dbSystem == DbSystem.DBSYSTEM_DB2V7ZOS) {
                // The PIID-based queries have no ORDER BY, so the order of fetched rows is
                // whatever the database returns.
                strStmt = "SELECT IRID, PIID, ATID, EHIID, FEIID, STATE, INVOKE_RESULT, VERSION_ID FROM " +
                databaseSchemaPrefix + "INVOKE_RESULT2_B_T WHERE (PIID = ?) "
                        + ((bForUpdate) ? dbCtx.getDbSystem().getForUpdateString() : "");
            } else if (dbSystem == DbSystem.DBSYSTEM_MSSQL2000) {
                strStmt = "SELECT IRID, PIID, ATID, EHIID, FEIID, STATE, INVOKE_RESULT, VERSION_ID FROM "
                        + databaseSchemaPrefix
                        + "INVOKE_RESULT2_B_T "
                        + ((bForUpdate) ? dbCtx.getDbSystem().getForUpdateHint()
                                : " WITH (ROWLOCK) ")
                        + "WHERE (PIID = ?) ";
            } else {
                if (DbHelper.isDbSystemOracle(dbSystem)) {
                    strStmt = "SELECT IRID, PIID, ATID, EHIID, FEIID, STATE, INVOKE_RESULT, VERSION_ID FROM " +
                    databaseSchemaPrefix
                            + "INVOKE_RESULT2_B_T WHERE (PIID = HEXTORAW(?)) "
                            + ((bForUpdate) ? dbCtx.getDbSystem()
                                    .getForUpdateString() : "");
                } else {
                    strStmt = "SELECT IRID, PIID, ATID, EHIID, FEIID, STATE, INVOKE_RESULT, VERSION_ID FROM " +
                    databaseSchemaPrefix + "INVOKE_RESULT2_B_T WHERE (PIID = ?) "
                            + ((bForUpdate) ? dbCtx.getDbSystem().getForUpdateString() : "");
                }
            }
            _statements[strStmtIndex] = new SQLStatement(strStmt, dbSystem,
                databaseSchemaPrefix);
        }

        if (TraceLog.isTracing) {
            TraceLog.trace(TraceLogger.TYPE_DEBUG, strStmt);
        }

        // prepare runs outside the try: if it throws, there is no statement yet and nothing to
        // close.
        TomPreparedStatement pstmt = TomPreparedStatement.prepare(dbCtx, strStmt);
        ResultSet resultSet = null;

        try {
            // The PIID object is passed to setStmtBinary directly, using the overload that takes
            // an id rather than a byte array.
            pstmt.setStmtBinary(1, idPIID);

            if (TraceLog.isTracing) {
                TraceLog.trace(TraceLogger.TYPE_DEBUG, "set 1 = " + idPIID);
            }

            resultSet = pstmt.executeQuery();
        } finally {
            // resultSet stays null only when binding or execution threw, and the statement would
            // otherwise never be closed.
            if (resultSet == null) {
                pstmt.close();
            }
        }

        // On success the open statement and its result set go to the caller together; rows are
        // then read with fetch until it returns false.
        return new JdbcResource(pstmt, resultSet);
    } // end openFetchByPIID

    /**
     * Used when both EHIID and FEIID are non-null; the null cases need the IS NULL variants that
     * follow, because "= ?" never matches NULL.
     */
    static final JdbcResource openFetchByPIIDATIDEHIIDFEIID(DatabaseContext dbCtx,
            final PIID idPIID, final ATID idATID, final EHIID idEHIID,
            final FEIID idFEIID, final boolean bForUpdate) throws SQLException {
        Connection connection = dbCtx.getConnection();

        Assert.precondition(connection != null, "database connection != null");

        final short dbSystem = dbCtx.getDbSystem().getDbSystem();
        final String databaseSchemaPrefix = dbCtx.getDatabaseSchemaPrefix();

        String strStmt = null;
        final int strStmtIndex = 11 + (bForUpdate ? 1 : 0);
        SQLStatement strStmtSql = _statements[strStmtIndex];

        if ((strStmtSql != null) && strStmtSql.check(dbSystem, databaseSchemaPrefix)) {
            strStmt = strStmtSql.getStatement();
        } else {
            if (dbSystem == DbSystem.DBSYSTEM_DB2V7ZOS) {
                strStmt = "SELECT IRID, PIID, ATID, EHIID, FEIID, STATE, INVOKE_RESULT, VERSION_ID FROM " +
                databaseSchemaPrefix + "INVOKE_RESULT2_B_T "
                        + "WHERE (PIID = ?) AND (ATID = ?) AND (EHIID = ?) AND (FEIID = ?) "
                        + ((bForUpdate) ? dbCtx.getDbSystem().getForUpdateString() : "");
            } else if (dbSystem == DbSystem.DBSYSTEM_MSSQL2000) {
                strStmt = "SELECT IRID, PIID, ATID, EHIID, FEIID, STATE, INVOKE_RESULT, VERSION_ID FROM "
                        + databaseSchemaPrefix
                        + "INVOKE_RESULT2_B_T "
                        + ((bForUpdate) ? dbCtx.getDbSystem().getForUpdateHint()
                                : " WITH (ROWLOCK) ")
                        + "WHERE (PIID = ?) AND (ATID = ?) AND (EHIID = ?) AND (FEIID = ?) ";
            } else {
                if (DbHelper.isDbSystemOracle(dbSystem)) {
                    // On Oracle systems every bound id is wrapped in HEXTORAW, so the four
                    // placeholders still line up with the four bindings below.
                    strStmt = "SELECT IRID, PIID, ATID, EHIID, FEIID, STATE, INVOKE_RESULT, VERSION_ID FROM " +
                    databaseSchemaPrefix + "INVOKE_RESULT2_B_T "
                            + "WHERE (PIID = HEXTORAW(?)) AND (ATID = HEXTORAW(?)) AND (EHIID = HEXTORAW(?)) AND (FEIID = HEXTORAW(?)) "
                            + ((bForUpdate) ? dbCtx.getDbSystem()
                                    .getForUpdateString() : "");
                } else {
                    strStmt = "SELECT IRID, PIID, ATID, EHIID, FEIID, STATE, INVOKE_RESULT, VERSION_ID FROM " +
                    databaseSchemaPrefix + "INVOKE_RESULT2_B_T "
                            + "WHERE (PIID = ?) AND (ATID = ?) AND (EHIID = ?) AND (FEIID = ?) "
                            + ((bForUpdate) ? dbCtx.getDbSystem().getForUpdateString() : "");
                }
            }
            _statements[strStmtIndex] = new SQLStatement(strStmt, dbSystem,
                databaseSchemaPrefix);
        }

        if (TraceLog.isTracing) {
            TraceLog.trace(TraceLogger.TYPE_DEBUG, strStmt);
        }

        TomPreparedStatement pstmt = TomPreparedStatement.prepare(dbCtx, strStmt);
        ResultSet resultSet = null;

        try {
            pstmt.setStmtBinary(1, idPIID);

            if (TraceLog.isTracing) {
                TraceLog.trace(TraceLogger.TYPE_DEBUG, "set 1 = " + idPIID);
            }

            pstmt.setStmtBinary(2, idATID);

            if (TraceLog.isTracing) {
                TraceLog.trace(TraceLogger.TYPE_DEBUG, "set 2 = " + idATID);
            }

            // These assertions run after the statement has been prepared, inside the try, so a
            // null id fails there and the finally block still closes the statement.
            Assert.assertion(idEHIID != null, "EHIID != null");
            pstmt.setStmtBinary(3, idEHIID);

            if (TraceLog.isTracing) {
                TraceLog.trace(TraceLogger.TYPE_DEBUG, "set 3 = " + idEHIID);
            }

            Assert.assertion(idFEIID != null, "FEIID != null");
            pstmt.setStmtBinary(4, idFEIID);

            if (TraceLog.isTracing) {
                TraceLog.trace(TraceLogger.TYPE_DEBUG, "set 4 = " + idFEIID);
            }

            resultSet = pstmt.executeQuery();
        } finally {
            if (resultSet == null) {
                pstmt.close();
            }
        }

        return new JdbcResource(pstmt, resultSet);
    } // end openFetchByPIIDATIDEHIIDFEIID

    /**
     * Variant for a non-null EHIID with FEIID IS NULL.
     */
    static final JdbcResource openFetchByPIIDATIDEHIIDFEIIDnull(DatabaseContext dbCtx,
            final PIID idPIID, final ATID idATID, final EHIID idEHIID,
            final boolean bForUpdate) throws SQLException {
        Connection connection = dbCtx.getConnection();

        Assert.precondition(connection != null, "database connection != null");

        final short dbSystem = dbCtx.getDbSystem().getDbSystem();
        final String databaseSchemaPrefix = dbCtx.getDatabaseSchemaPrefix();

        String strStmt = null;
        final int strStmtIndex = 13 + (bForUpdate ? 1 : 0);
        SQLStatement strStmtSql = _statements[strStmtIndex];

        if ((strStmtSql != null) && strStmtSql.check(dbSystem, databaseSchemaPrefix)) {
            strStmt = strStmtSql.getStatement();
        } else {
            if (dbSystem == DbSystem.DBSYSTEM_DB2V7ZOS) {
                // FEIID IS NULL takes no placeholder, which leaves three parameters to bind.
                strStmt = "SELECT IRID, PIID, ATID, EHIID, FEIID, STATE, INVOKE_RESULT, VERSION_ID FROM " +
                databaseSchemaPrefix + "INVOKE_RESULT2_B_T "
                        + "WHERE (PIID = ?) AND (ATID = ?) AND (EHIID = ?) AND (FEIID IS NULL) "
                        + ((bForUpdate) ? dbCtx.getDbSystem().getForUpdateString() : "");
            } else if (dbSystem == DbSystem.DBSYSTEM_MSSQL2000) {
                strStmt = "SELECT IRID, PIID, ATID, EHIID, FEIID, STATE, INVOKE_RESULT, VERSION_ID FROM "
                        + databaseSchemaPrefix
                        + "INVOKE_RESULT2_B_T "
                        + ((bForUpdate) ? dbCtx.getDbSystem().getForUpdateHint()
                                : " WITH (ROWLOCK) ")
                        + "WHERE (PIID = ?) AND (ATID = ?) AND (EHIID = ?) AND (FEIID IS NULL) ";
            } else {
                if (DbHelper.isDbSystemOracle(dbSystem)) {
                    strStmt = "SELECT IRID, PIID, ATID, EHIID, FEIID, STATE, INVOKE_RESULT, VERSION_ID FROM " +
                    databaseSchemaPrefix + "INVOKE_RESULT2_B_T "
                            + "WHERE (PIID = HEXTORAW(?)) AND (ATID = HEXTORAW(?)) AND (EHIID = HEXTORAW(?)) AND (FEIID IS NULL) "
                            + ((bForUpdate) ? dbCtx.getDbSystem()
                                    .getForUpdateString() : "");
                } else {
                    strStmt = "SELECT IRID, PIID, ATID, EHIID, FEIID, STATE, INVOKE_RESULT, VERSION_ID FROM " +
                    databaseSchemaPrefix + "INVOKE_RESULT2_B_T "
                            + "WHERE (PIID = ?) AND (ATID = ?) AND (EHIID = ?) AND (FEIID IS NULL) "
                            + ((bForUpdate) ? dbCtx.getDbSystem().getForUpdateString() : "");
                }
            }
            _statements[strStmtIndex] = new SQLStatement(strStmt, dbSystem,
                databaseSchemaPrefix);
        }

        if (TraceLog.isTracing) {
            TraceLog.trace(TraceLogger.TYPE_DEBUG, strStmt);
        }

        TomPreparedStatement pstmt = TomPreparedStatement.prepare(dbCtx, strStmt);
        ResultSet resultSet = null;

        try {
            pstmt.setStmtBinary(1, idPIID);

            if (TraceLog.isTracing) {
                TraceLog.trace(TraceLogger.TYPE_DEBUG, "set 1 = " + idPIID);
            }

            pstmt.setStmtBinary(2, idATID);

            if (TraceLog.isTracing) {
                TraceLog.trace(TraceLogger.TYPE_DEBUG, "set 2 = " + idATID);
            }

            // Only EHIID is asserted here; PIID and ATID are bound without a check, as in the
            // other variants.
            Assert.assertion(idEHIID != null, "EHIID != null");
            pstmt.setStmtBinary(3, idEHIID);

            if (TraceLog.isTracing) {
                TraceLog.trace(TraceLogger.TYPE_DEBUG, "set 3 = " + idEHIID);
            }

            resultSet = pstmt.executeQuery();
        } finally {
            if (resultSet == null) {
                pstmt.close();
            }
        }

        return new JdbcResource(pstmt, resultSet);
    } // end openFetchByPIIDATIDEHIIDFEIIDnull

    /**
     * Variant for a non-null FEIID with EHIID IS NULL.
     */
    static final JdbcResource openFetchByPIIDATIDEHIIDnullFEIID(DatabaseContext dbCtx,
            final PIID idPIID, final ATID idATID, final FEIID idFEIID,
            final boolean bForUpdate) throws SQLException {
        Connection connection = dbCtx.getConnection();

        Assert.precondition(connection != null, "database connection != null");

        final short dbSystem = dbCtx.getDbSystem().getDbSystem();
        final String databaseSchemaPrefix = dbCtx.getDatabaseSchemaPrefix();

        String strStmt = null;
        final int strStmtIndex = 15 + (bForUpdate ? 1 : 0);
        SQLStatement strStmtSql = _statements[strStmtIndex];

        if ((strStmtSql != null) && strStmtSql.check(dbSystem, databaseSchemaPrefix)) {
            strStmt = strStmtSql.getStatement();
        } else {
            if (dbSystem == DbSystem.DBSYSTEM_DB2V7ZOS) {
                // In this variant the WHERE clause lists FEIID before the EHIID test, so the FEIID
                // id is bound at position 3.
                strStmt = "SELECT IRID, PIID, ATID, EHIID, FEIID, STATE, INVOKE_RESULT, VERSION_ID FROM " +
                databaseSchemaPrefix + "INVOKE_RESULT2_B_T "
                        + "WHERE (PIID = ?) AND (ATID = ?) AND (FEIID = ?) AND (EHIID IS NULL) "
                        + ((bForUpdate) ? dbCtx.getDbSystem().getForUpdateString() : "");
            } else if (dbSystem == DbSystem.DBSYSTEM_MSSQL2000) {
                strStmt = "SELECT IRID, PIID, ATID, EHIID, FEIID, STATE, INVOKE_RESULT, VERSION_ID FROM "
                        + databaseSchemaPrefix
                        + "INVOKE_RESULT2_B_T "
                        + ((bForUpdate) ? dbCtx.getDbSystem().getForUpdateHint()
                                : " WITH (ROWLOCK) ")
                        + "WHERE (PIID = ?) AND (ATID = ?) AND (FEIID = ?) AND (EHIID IS NULL) ";
            } else {
                if (DbHelper.isDbSystemOracle(dbSystem)) {
                    strStmt = "SELECT IRID, PIID, ATID, EHIID, FEIID, STATE, INVOKE_RESULT, VERSION_ID FROM " +
                    databaseSchemaPrefix + "INVOKE_RESULT2_B_T "
                            + "WHERE (PIID = HEXTORAW(?)) AND (ATID = HEXTORAW(?)) AND (FEIID = HEXTORAW(?)) AND (EHIID IS NULL) "
                            + ((bForUpdate) ? dbCtx.getDbSystem()
                                    .getForUpdateString() : "");
                } else {
                    strStmt = "SELECT IRID, PIID, ATID, EHIID, FEIID, STATE, INVOKE_RESULT, VERSION_ID FROM " +
                    databaseSchemaPrefix + "INVOKE_RESULT2_B_T "
                            + "WHERE (PIID = ?) AND (ATID = ?) AND (FEIID = ?) AND (EHIID IS NULL) "
                            + ((bForUpdate) ? dbCtx.getDbSystem().getForUpdateString() : "");
                }
            }
            _statements[strStmtIndex] = new SQLStatement(strStmt, dbSystem,
                databaseSchemaPrefix);
        }

        if (TraceLog.isTracing) {
            TraceLog.trace(TraceLogger.TYPE_DEBUG, strStmt);
        }

        TomPreparedStatement pstmt = TomPreparedStatement.prepare(dbCtx, strStmt);
        ResultSet resultSet = null;

        try {
            pstmt.setStmtBinary(1, idPIID);

            if (TraceLog.isTracing) {
                TraceLog.trace(TraceLogger.TYPE_DEBUG, "set 1 = " + idPIID);
            }

            pstmt.setStmtBinary(2, idATID);

            if (TraceLog.isTracing) {
                TraceLog.trace(TraceLogger.TYPE_DEBUG, "set 2 = " + idATID);
            }

            Assert.assertion(idFEIID != null, "FEIID != null");
            pstmt.setStmtBinary(3, idFEIID);

            if (TraceLog.isTracing) {
                TraceLog.trace(TraceLogger.TYPE_DEBUG, "set 3 = " + idFEIID);
            }

            resultSet = pstmt.executeQuery();
        } finally {
            if (resultSet == null) {
                pstmt.close();
            }
        }

        return new JdbcResource(pstmt, resultSet);
    } // end openFetchByPIIDATIDEHIIDnullFEIID

    /**
     * Variant with both EHIID and FEIID NULL; only PIID and ATID are bound.
     */
    static final JdbcResource openFetchByPIIDATIDEHIIDnullFEIIDnull(DatabaseContext dbCtx,
            final PIID idPIID, final ATID idATID, final boolean bForUpdate)
            throws SQLException {
        Connection connection = dbCtx.getConnection();

        Assert.precondition(connection != null, "database connection != null");

        final short dbSystem = dbCtx.getDbSystem().getDbSystem();
        final String databaseSchemaPrefix = dbCtx.getDatabaseSchemaPrefix();

        String strStmt = null;
        // Slots 17 and 18 are the last query pair; slot 19 is used by deleteDbByPIID.
        final int strStmtIndex = 17 + (bForUpdate ? 1 : 0);
        SQLStatement strStmtSql = _statements[strStmtIndex];

        if ((strStmtSql != null) && strStmtSql.check(dbSystem, databaseSchemaPrefix)) {
            strStmt = strStmtSql.getStatement();
        } else {
            if (dbSystem == DbSystem.DBSYSTEM_DB2V7ZOS) {
                strStmt = "SELECT IRID, PIID, ATID, EHIID, FEIID, STATE, INVOKE_RESULT, VERSION_ID FROM " +
                databaseSchemaPrefix + "INVOKE_RESULT2_B_T "
                        + "WHERE (PIID = ?) AND (ATID = ?) AND (EHIID IS NULL) AND (FEIID IS NULL) "
                        + ((bForUpdate) ? dbCtx.getDbSystem().getForUpdateString() : "");
            } else if (dbSystem == DbSystem.DBSYSTEM_MSSQL2000) {
                strStmt = "SELECT IRID, PIID, ATID, EHIID, FEIID, STATE, INVOKE_RESULT, VERSION_ID FROM "
                        + databaseSchemaPrefix
                        + "INVOKE_RESULT2_B_T "
                        + ((bForUpdate) ? dbCtx.getDbSystem().getForUpdateHint()
                                : " WITH (ROWLOCK) ")
                        + "WHERE (PIID = ?) AND (ATID = ?) AND (EHIID IS NULL) AND (FEIID IS NULL) ";
            } else {
                if (DbHelper.isDbSystemOracle(dbSystem)) {
                    strStmt = "SELECT IRID, PIID, ATID, EHIID, FEIID, STATE, INVOKE_RESULT, VERSION_ID FROM " +
                    databaseSchemaPrefix + "INVOKE_RESULT2_B_T "
                            + "WHERE (PIID = HEXTORAW(?)) AND (ATID = HEXTORAW(?)) AND (EHIID IS NULL) AND (FEIID IS NULL) "
                            + ((bForUpdate) ? dbCtx.getDbSystem()
                                    .getForUpdateString() : "");
                } else {
                    strStmt = "SELECT IRID, PIID, ATID, EHIID, FEIID, STATE, INVOKE_RESULT, VERSION_ID FROM " +
                    databaseSchemaPrefix + "INVOKE_RESULT2_B_T "
                            + "WHERE (PIID = ?) AND (ATID = ?) AND (EHIID IS NULL) AND (FEIID IS NULL) "
                            + ((bForUpdate) ? dbCtx.getDbSystem().getForUpdateString() : "");
                }
            }
            _statements[strStmtIndex] = new SQLStatement(strStmt, dbSystem,
                databaseSchemaPrefix);
        }

        if (TraceLog.isTracing) {
            TraceLog.trace(TraceLogger.TYPE_DEBUG, strStmt);
        }

        TomPreparedStatement pstmt = TomPreparedStatement.prepare(dbCtx, strStmt);
        ResultSet resultSet = null;

        try {
            pstmt.setStmtBinary(1, idPIID);

            if (TraceLog.isTracing) {
                TraceLog.trace(TraceLogger.TYPE_DEBUG, "set 1 = " + idPIID);
            }

            pstmt.setStmtBinary(2, idATID);

            if (TraceLog.isTracing) {
                TraceLog.trace(TraceLogger.TYPE_DEBUG, "set 2 = " + idATID);
            }

            // With both optional ids tested by IS NULL, the query takes only the two parameters
            // bound above.
            resultSet = pstmt.executeQuery();
        } finally {
            if (resultSet == null) {
                pstmt.close();
            }
        }

        return new JdbcResource(pstmt, resultSet);
    } // end openFetchByPIIDATIDEHIIDnullFEIIDnull

    /**
     * Deletes every row of a process instance and returns the number removed.
     */
    static final int deleteDbByPIID(Tom tom, final PIID idPIID) throws SQLException {
        Connection con = tom.getConnection();

        Assert.precondition(con != null, "database connection != null");

        final short dbSystem = tom.getDbSystem().getDbSystem();
        final String databaseSchemaPrefix = tom.getDatabaseSchemaPrefix();

        String strStmt = null;
        final int strStmtIndex = 19;
        SQLStatement strStmtSql = _statements[strStmtIndex];

        if ((strStmtSql != null) && strStmtSql.check(dbSystem, databaseSchemaPrefix)) {
            strStmt = strStmtSql.getStatement();
        } else {
            if (dbSystem == DbSystem.DBSYSTEM_DB2V7ZOS) {
                // A single statement removes every row with this PIID; there is no row limit, so
                // one call can delete many results.
                strStmt = "DELETE FROM " + databaseSchemaPrefix
                        + "INVOKE_RESULT2_B_T  WHERE (PIID = ?) ";
            } else if (dbSystem == DbSystem.DBSYSTEM_MSSQL2000) {
                strStmt = "DELETE FROM " + databaseSchemaPrefix
                        + "INVOKE_RESULT2_B_T  WITH (ROWLOCK) WHERE (PIID = ?) ";
            } else {
                if (DbHelper.isDbSystemOracle(dbSystem)) {
                    strStmt = "DELETE FROM " + databaseSchemaPrefix
                            + "INVOKE_RESULT2_B_T  WHERE (PIID = HEXTORAW(?)) ";
                } else {
                    strStmt = "DELETE FROM " + databaseSchemaPrefix
                            + "INVOKE_RESULT2_B_T  WHERE (PIID = ?) ";
                }
            }
            _statements[strStmtIndex] = new SQLStatement(strStmt, dbSystem,
                databaseSchemaPrefix);
        }

        if (TraceLog.isTracing) {
            TraceLog.trace(TraceLogger.TYPE_DEBUG, strStmt);
        }

        TomPreparedStatement pstmt = TomPreparedStatement.prepare(tom, strStmt);
        // The PIID object is bound directly, as in the openFetchBy methods.
        pstmt.setStmtBinary(1, idPIID);

        if (TraceLog.isTracing) {
            TraceLog.trace(TraceLogger.TYPE_DEBUG, "set 1 = " + idPIID);
        }

        int rows = pstmt.executeUpdate(true);

        // The transaction is flagged as having uncommitted changes only when at least one row was
        // actually removed.
        if (rows > 0) {
            tom.notifyUncommittedUpdates();
        }

        if (TraceLog.isTracing) {
            TraceLog.trace(TraceLogger.TYPE_DEBUG, Integer.toString(rows));
        }

        return rows;
    } // end deleteDbByPIID

    // --------------------------------------------------------------------------
    // DbEntityAccessInterface implementation
    // --------------------------------------------------------------------------
    public final String getSelectPKStmt(DatabaseContext dbCtx) {
        // A null condition gives a select over the whole table, ordered by IRID.
        return getSelectPKStmtWithConditionOrdered(dbCtx, null, true);
    }

    // --------------------------------------------------------------------------
    // DbEntityAccessInterface implementation
    // --------------------------------------------------------------------------
    public final List<InvokeResult2BPrimKey> getPrimaryKeys(DatabaseContext dbCtx,
            ResultSet resultSet) throws SQLException {
        // An empty result set yields an empty list, never null.
        List<InvokeResult2BPrimKey> pks = new ArrayList<InvokeResult2BPrimKey>();
        InvokeResult2BPrimKey pk = null;

        // Reads only column 1, so the statement must select IRID first, as
        // getSelectPKStmtWithConditionOrdered does.
        while (resultSet.next()) {
            // Each row gets its own key object, because the list keeps a reference to every one of
            // them.
            pk = new InvokeResult2BPrimKey();
            // first column == returned primary keys
            pk._idIRID = (IRID) DbAccBase.getBaseId(resultSet, 1, dbCtx.getDbSystem()
                    .getDbSystem());
            pks.add(pk);
        }

        return pks;
    }

    /**
     * The cast requires pk to be an InvokeResult2BPrimKey; a key of another entity type fails with
     * ClassCastException before any database access.
     */
    public final TomObjectBase newTomObjectBase(DatabaseContext dbCtx, TomObjectPkBase pk)
            throws SQLException {
        // Returns null when the row does not exist. This read uses read-uncommitted on DB2.
        InvokeResult2B tomObj = new InvokeResult2B((InvokeResult2BPrimKey) pk, false, true);
        // The lookup uses the key now held by the new object, and the object is discarded when no
        // row exists.
        if (select(dbCtx, tomObj._pk, tomObj, false, true)) {
            return tomObj;
        }
        return null;
    }

    // --------------------------------------------------------------------------
    // String stuff for complex selects
    // --------------------------------------------------------------------------
    public final String getSelectPKStmtWithCondition(DatabaseContext dbCtx,
            String condition) {
        // This variant orders the keys by IRID in every case.
        return getSelectPKStmtWithConditionOrdered(dbCtx, condition, true);
    }

    /**
     * condition is inserted as raw SQL inside the WHERE clause, so it must be a complete, valid
     * predicate over this table's columns; null means no WHERE clause.
     */
    public final String getSelectPKStmtWithConditionOrdered(DatabaseContext dbCtx,
            String condition, boolean ordered) {
        final short dbSystem = dbCtx.getDbSystem().getDbSystem();

        // For example, with prefix S., condition STATE = 2 and ordered true, the result is SELECT
        // IRID FROM S.INVOKE_RESULT2_B_T WHERE (STATE = 2) ORDER BY IRID.
        final String where = ((condition != null) ? (" WHERE (" + condition + ")") : "");
        final String order = (ordered) ? " ORDER BY IRID" : "";
        final String orderZ = (ordered) ? " ORDER BY IRID" : "";
        String selectStmt = "SELECT IRID FROM "
                + dbCtx.getDatabaseSchemaPrefix() + "INVOKE_RESULT2_B_T" + where
                + order;

        if (dbSystem == DbSystem.DBSYSTEM_DB2V7ZOS) {
            selectStmt = "SELECT IRID FROM "
                    + dbCtx.getDatabaseSchemaPrefix() + "INVOKE_RESULT2_B_T" + where
                    + orderZ;
        }

        return selectStmt;
    }

    /**
     * Only builds text; nothing is executed here. A null condition produces a DELETE without a
     * WHERE clause, which would remove every row of the table.
     */
    public final String getDeleteStmtWithCondition(DatabaseContext dbCtx,
            String condition) {
        final short dbSystem = dbCtx.getDbSystem().getDbSystem();
        // The condition is wrapped in parentheses so that a predicate containing OR stays one unit
        // after WHERE.
        final String where = ((condition != null) ? (" WHERE (" + condition + ")") : "");
        String selectStmt = "DELETE FROM "
                + dbCtx.getDatabaseSchemaPrefix() + "INVOKE_RESULT2_B_T" + where;

        if (dbSystem == DbSystem.DBSYSTEM_DB2V7ZOS) {
            selectStmt = "DELETE FROM "
                    + dbCtx.getDatabaseSchemaPrefix() + "INVOKE_RESULT2_B_T" + where;
        }

        return selectStmt;
    }

    // --------------------------------------------------------------------------
    // ForeignKey stuff
    // --------------------------------------------------------------------------
    private static final Map<String, ForeignKey> foreignKeys = new HashMap<String, ForeignKey>();
    static {
        // Links PIID, column 2 of the row, to the ProcessInstanceB entity.
        foreignKeys.put("ProcessInstanceB", new ForeignKeyImpl("ProcessInstanceB",
                new String[] { "PIID" }, new short[] { 2 }));
    }

    /**
     * Filled in its own static block with a separate ForeignKeyImpl that has the same entity name,
     * column and position as the default map.
     */
    private static final Map<String, ForeignKey> foreignKeysDB2zV7 = new HashMap<String, ForeignKey>();
    static {
        foreignKeysDB2zV7.put("ProcessInstanceB", new ForeignKeyImpl("ProcessInstanceB",
                new String[] { "PIID" }, new short[] { 2 }));
    }

    /**
     * System 4 has its own map, even though its content is currently the same as the default.
     */
    public final Map<String, ForeignKey> getForeignKeys(short dbSystem) {
        if (dbSystem == DbSystem.DBSYSTEM_DB2V7ZOS) {
            return foreignKeysDB2zV7;
        }

        return foreignKeys;
    }

    /**
     * HashMap.get returns null for a missing key, so any entity name other than ProcessInstanceB
     * gives null.
     */
    public final ForeignKey getForeignKey(DatabaseContext dbCtx, String foreignEntity) {

        if (dbCtx.getDbSystem().getDbSystem() == DbSystem.DBSYSTEM_DB2V7ZOS) {
            return foreignKeysDB2zV7.get(foreignEntity);
        }

        return foreignKeys.get(foreignEntity);
    }

    // --------------------------------------------------------------------------
    // generic methods of DbEntityAccessInterface
    // --------------------------------------------------------------------------
    public final int deleteByPrimaryKey(DatabaseContext dbCtx, TomObjectPkBase pk)
            throws SQLException {
        // The cast requires an InvokeResult2BPrimKey; the row count from delete is returned
        // unchanged, and like delete this does not call notifyUncommittedUpdates.
        return delete(dbCtx, (InvokeResult2BPrimKey) pk);
    }

    // --------------------------------------------------------------------------
    // cached SQL statements
    // --------------------------------------------------------------------------
    private static final SQLStatement[] _statements = new SQLStatement[20];

} // class DbAccInvokeResult2B
