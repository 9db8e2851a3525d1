/*
 * Maps PeopleResource objects to and from rows of the PEOPLE_RESOURCE_T table over JDBC, building
 * SQL text that differs by database system (DB2 on z/OS, SQL Server 2000, Oracle, others) and by
 * schema prefix. Each statement kind owns one slot in the static _statements cache and is rebuilt
 * only when the cached entry's system or prefix no longer matches. resultToMember reads the twelve
 * columns in SELECT order and memberToStatement binds them in the same order for INSERT and
 * UPDATE, so the column lists and both methods must change together. On Oracle, callers can follow
 * a write with updateLobs4Oracle to stream large serialized blobs through a FOR UPDATE locator.
 * The instance methods supply the generic primary-key selects, deletes and object loading required
 * by DbEntityAccessInterface.
 */
package com.ibm.bpe.database;

import com.ibm.bpe.api.OID;
import com.ibm.bpe.api.UTCDate;
import com.ibm.bpe.util.Assert;
import com.ibm.bpe.util.TraceLog;
import com.ibm.bpe.util.TraceLogger;
import com.ibm.task.api.PRID;

import java.sql.Blob;
import java.sql.Connection;
import java.sql.ResultSet;
import java.sql.SQLException;
import java.sql.Timestamp;
import java.util.ArrayList;
import java.util.Collections;
import java.util.List;
import java.util.Map;

/**
 * The static methods do the per-row work and are called with a database context, while the
 * instance methods serve the generic entity-access interface and delegate to the static select and
 * delete. No instance state exists; all shared state is the static statement cache.
 */
class DbAccPeopleResource
        implements DbEntityAccessInterface<PeopleResourcePrimKey>
{
    public static final String COPYRIGHT = "\n\n(C) Copyright IBM Corporation 2001, 2011.\n\n";

    /**
     * Fills t from the current row of resultSet and returns whether a row existed. It advances the
     * cursor once, so a caller iterating an open result set calls it repeatedly until it returns
     * false. When there is no row, t is left unchanged. Column positions 1 to 12 follow the SELECT
     * lists PRID, NAMESPACE, NAME, PARAMETERS, BINDING_TYPE, BINDING_OID, BINDING_DETAILS,
     * APPLICATION_NAME, LAST_MODIFICATION_TIME, EAR_VERSION, SCHEMA_VERSION, VERSION_ID;
     * reordering a SELECT without changing this method shifts every field.
     */
    private static final boolean resultToMember(DbSystem dbSystem, final ResultSet resultSet, PeopleResource t)
        throws SQLException {
        int fieldNr = 1;

        // The cursor moves here rather than in the callers, which is why select and fetch pass a
        // result set that has not been advanced yet.
        boolean bFound = resultSet.next();

        if (bFound) {
            byte[] PRIDJdbc;

            // PRID is the primary key column, so no null handling is applied; the raw bytes are
            // turned into a PRID by BaseId.newId and the cast assumes the stored bytes describe
            // that id type.
            PRIDJdbc = DbAccBase.readResultBinary(dbSystem.getDbSystem(), resultSet, fieldNr);

            t._pk._idPRID = (PRID) BaseId.newId(PRIDJdbc);

                        if (TraceLog.isTracing) {
                            TraceLog.trace(TraceLogger.TYPE_DEBUG,String.valueOf(t._pk._idPRID));
                        }

            fieldNr++;

            t._strNamespace = resultSet.getString(fieldNr);
            fieldNr++;

            t._strName = resultSet.getString(fieldNr);
            fieldNr++;

            // Only the serialized bytes are loaded; the same 3993600L value is passed when binding
            // in memberToStatement, so both places must be kept in step.
            t._objParametersByArr = DbAccBase.readResultBlob(dbSystem, resultSet, fieldNr,
                                                                   3993600L);
            // Clearing the object field leaves the byte array as the only copy of the parameters,
            // so whatever the object is built from later comes from the bytes just read.
            t._objParameters      = null;
            fieldNr++;

            t._enBindingType = resultSet.getInt(fieldNr);
            fieldNr++;

            byte[] bindingOIDJdbc;
            bindingOIDJdbc = DbAccBase.readResultBinary(dbSystem.getDbSystem(), resultSet, fieldNr);
            // BINDING_OID is nullable: either a null byte array or a wasNull report on this column
            // yields a null OID instead of an id built from empty data.
            if ((bindingOIDJdbc == null) || resultSet.wasNull()) {
                t._idBindingOID = null;
            }
            else {
                t._idBindingOID = (OID) BaseId.newId(bindingOIDJdbc);
            }

            fieldNr++;

            t._objBindingDetailsByArr = DbAccBase.readResultBlob(dbSystem, resultSet, fieldNr,
                              3993600L);
            t._objBindingDetails      = null;

            fieldNr++;

            t._strApplicationName = resultSet.getString(fieldNr);
            // The wasNull check keeps a SQL NULL application name as Java null, which
            // memberToStatement writes back as a typed VARCHAR null.
            if( resultSet.wasNull() ) {
                t._strApplicationName = null;
            }

            fieldNr++;

            Timestamp lastModificationTimeJdbc;

            // The timestamp is read with the UTC calendar from DbAccBase, matching the calendar
            // used when writing, so stored values are interpreted the same way in both directions
            // regardless of the JVM time zone.
            lastModificationTimeJdbc = 
                resultSet.getTimestamp(fieldNr, DbAccBase.getUTCCalendar(dbSystem.getDbSystem()));

            t._tsLastModificationTime = new UTCDate(lastModificationTimeJdbc);
            fieldNr++;

            t._enEarVersion = resultSet.getInt(fieldNr);
            fieldNr++;

            t._enSchemaVersion = resultSet.getInt(fieldNr);
            fieldNr++;

            // VERSION_ID is the optimistic-lock counter that setParametersForUpdateStmt increments
            // and verifyVersionAndLock compares.
            t._sVersionId = resultSet.getShort(fieldNr);
        }

        // True means t now holds the row; false means no matching row and t was not touched.
        return bFound;
    }

    /**
     * Binds parameters 1 to 12 in the column order of the INSERT column list and the UPDATE SET
     * list. It also rewrites t's serialized byte arrays as a side effect, and updateLobs4Oracle
     * later tests those stored arrays, so this binding normally runs before the Oracle blob pass.
     * _tsLastModificationTime must be non-null, because getTimestamp is called on it directly.
     */
    private static final void memberToStatement(DbSystem dbSystem, PeopleResource t,
                                                TomPreparedStatement pstmt)
        throws SQLException {
        int fieldNr = 1;

        pstmt.setStmtBinary(fieldNr, t._pk._idPRID.toByteArray());
        fieldNr++;

        pstmt.setString(fieldNr, t._strNamespace);
        fieldNr++;

        pstmt.setString(fieldNr, t._strName);
        fieldNr++;

        // The parameters object is serialized into bytes and stored back on t, so the same bytes
        // are what get bound and what the later Oracle length check sees.
        t._objParametersByArr = TomObjectBase.serializedObject(
                                            t._objParameters, t._objParametersByArr, true);

        // A null serialized form is bound as a typed null using the blob SQL type for this
        // database system, because some drivers reject an untyped null.
        if (t._objParametersByArr == null) {
            pstmt.setNull(fieldNr, 
                          DbAccBase.getBlobSqlType(dbSystem.getDbSystem(), 
                                                   3993600L));
        }
        else {
            pstmt.setStmtBlob(fieldNr, t._objParametersByArr, 3993600L);
        }

        fieldNr++;

        pstmt.setInt(fieldNr, t._enBindingType);
        fieldNr++;

        // A missing binding OID becomes a typed null whose binary SQL type is computed for the
        // current system from CHAR with length 16.
        if (t._idBindingOID == null) {
            pstmt.setNull(fieldNr, DbAccBase.getBinarySqlType(dbSystem.getDbSystem(), 
                                                               java.sql.Types.CHAR, 16L));
        }
        else {
            pstmt.setStmtBinary(fieldNr, t._idBindingOID.toByteArray());
        }

        fieldNr++;

        t._objBindingDetailsByArr = TomObjectBase.serializedObject( t._objBindingDetails,
                                                                   t._objBindingDetailsByArr,
                                                                   true);

        if (t._objBindingDetailsByArr == null) {
            pstmt.setNull(fieldNr, 
                          DbAccBase.getBlobSqlType(dbSystem.getDbSystem(),
                                                   3993600L));
        }
        else {
            pstmt.setStmtBlob(fieldNr, t._objBindingDetailsByArr, 3993600L);
        }

        fieldNr++;

        // A null application name is bound with setNull(VARCHAR) rather than setString, so the
        // column stores SQL NULL.
        if( t._strApplicationName == null ) {
            pstmt.setNull(fieldNr, java.sql.Types.VARCHAR);
        }
        else {
            pstmt.setString(fieldNr, t._strApplicationName);
        }

        fieldNr++;

        // Written with the same UTC calendar resultToMember reads with, so a round trip keeps the
        // instant unchanged.
        pstmt.setTimestamp(fieldNr, (t._tsLastModificationTime).getTimestamp(),
                                    DbAccBase.getUTCCalendar(dbSystem) );
        fieldNr++;
        pstmt.setInt(fieldNr, t._enEarVersion);
        fieldNr++;
        pstmt.setInt(fieldNr, t._enSchemaVersion);
        fieldNr++;
        // VERSION_ID is parameter 12, the last one bound here; for UPDATE the WHERE key becomes
        // parameter 13, set by setParametersForUpdateStmt.
        pstmt.setShort(fieldNr, t._sVersionId);
    }

    /**
     * Updates the lobs for oracle if the lob content exceeds 1000 bytes.  This method needs to
     * get the blob locator for FOR UPDATE and updates it with the serialized object.
     *
     * @param dbCtx the database context object for the current thread
     * @param t the PeopleResource to be processed
     *
     * @throws SQLException thrown if an SQL exception occurs
     */
    static final void updateLobs4Oracle(DatabaseContext dbCtx, 
                                        PeopleResource t) throws SQLException {
        // The connection is fetched only to assert it exists; the statement itself is prepared
        // through the context.
        Connection conn = dbCtx.getConnection();
        Assert.precondition( conn != null, "database connection != null" );
        String databaseSchemaPrefix = dbCtx.getDatabaseSchemaPrefix();
        String strStmt = null;

        // Only rows with at least one serialized blob longer than 1000 bytes are touched. For
        // example, 900 bytes of parameters with 1500 bytes of binding details selects the row but
        // rewrites only column 2, while 1000 bytes in both skips the method entirely.
        if ((t._objParametersByArr != null && t._objParametersByArr.length > 1000) ||
           (t._objBindingDetailsByArr != null && t._objBindingDetailsByArr.length > 1000)) {

            strStmt = null;
            final int index = 0;
            // Slot 0 holds the Oracle FOR UPDATE blob select. Unlike the other slots, its cache
            // check uses a fixed system code together with the prefix, so in practice only a
            // prefix change rebuilds it.
            SQLStatement statement = _statements[index];
            if (statement != null && statement.check((short) 19, databaseSchemaPrefix)) {
              strStmt = statement.getStatement();
            } else {
              strStmt = "SELECT PARAMETERS, BINDING_DETAILS FROM " + databaseSchemaPrefix + "PEOPLE_RESOURCE_T " +
                  "WHERE (PRID = HEXTORAW(?)) FOR UPDATE";
              _statements[index] = new SQLStatement( strStmt, (short) 19, databaseSchemaPrefix );
            }

            TomPreparedStatement pstmt     = null;
            ResultSet            rset      = null;
            try {

                // The FOR UPDATE select locks the row and returns writable blob locators for
                // PARAMETERS and BINDING_DETAILS, which are then overwritten in place.
                pstmt = TomPreparedStatement.prepare(dbCtx, strStmt );
                // The PRID is the only parameter and is compared through HEXTORAW on the database
                // side.
                pstmt.setBytes(1, t._pk._idPRID.toByteArray());

                if (TraceLog.isTracing) {
                    TraceLog.trace(TraceLogger.TYPE_DEBUG, "set 1 = " + String.valueOf(t._pk._idPRID));
                }

                rset = pstmt.executeQuery();
                // If the row is absent, for example because it was never inserted, nothing is
                // written and the method returns without error.
                if (rset.next()) {
                    // Each blob gets the same length test as the outer condition, so only an
                    // oversized column is streamed.
                    if ((t._objParametersByArr != null && t._objParametersByArr.length > 1000)) {
                        try {
                            // The locator must come from this result set while the FOR UPDATE lock
                            // is held; column 1 is PARAMETERS.
                            final Blob blob = rset.getBlob(1);
                            t._objParametersByArr =
                                TomObjectBase.serializedObject( t._objParameters, t._objParametersByArr, true);
                            // The bytes are recomputed with the same serializedObject call
                            // memberToStatement uses and copied into a final local, because the
                            // anonymous action can only read final locals.
                            final byte[] objByteArr = t._objParametersByArr;
                            java.security.AccessController.doPrivileged( new java.security.PrivilegedExceptionAction<Object>() {

                                public Object run() throws Exception {
                                    // The blob's runtime class is expected to provide
                                    // getBinaryOutputStream and getChunkSize; they are looked up
                                    // by reflection, so a driver class without them throws
                                    // NoSuchMethodException inside run, which the catch below
                                    // rethrows as TomSQLException.
                                    final Class<? extends Blob> oracleBlobClass = blob.getClass();
                                    final java.lang.reflect.Method getBinaryOutputStream =
                                        oracleBlobClass.getMethod("getBinaryOutputStream",
                                                                  (Class[])null);
                                    final java.lang.reflect.Method getChunkSize =
                                        oracleBlobClass.getMethod("getChunkSize",
                                                                  (Class[])null);

                                    final java.io.OutputStream out =
                                        (java.io.OutputStream)getBinaryOutputStream.
                                            invoke(blob,(Object[])null);
                                    // The driver's chunk size sets the write granularity used by
                                    // the loop.
                                    int chunk =
                                        ((Integer)getChunkSize.invoke(blob, (Object[])null)).intValue();

                                    // Writes full chunks and then the remainder. With n = 2500 and
                                    // chunk = 1024 it writes 1024 bytes at 0 and 1024 bytes at
                                    // 1024, and at i = 2048 the test 3072 < 2500 fails, so it
                                    // writes 452 bytes. When i + chunk equals n, the else branch
                                    // writes n - i, which is the same full chunk.
                                    for (int i = 0, n = objByteArr.length; i < n; i += chunk) {
                                        if ((i+chunk) < n) {
                                            out.write(objByteArr, i, chunk);
                                        } else {
                                            out.write(objByteArr, i, (n-i));
                                        }
                                    }
                                    // Closing the stream ends the write into the locator; the
                                    // value is returned only through the locked row, not through
                                    // any statement parameter.
                                    out.close();
                                    return null;
                                }
                            });
                        } catch( java.security.PrivilegedActionException pae ) {
                            if (TraceLog.isTracing) {
                                TraceLog.trace(TraceLogger.TYPE_DEBUG, pae.toString());
                            }
                            // The wrapped cause is rethrown as a TomSQLException, so callers see
                            // an SQLException-style failure whether reflection or the write
                            // failed.
                            throw new TomSQLException(pae.getException());
                        }
                    }
                    // Same streaming as above for BINDING_DETAILS, column 2 of the locking select;
                    // each column is checked and written independently.
                    if ((t._objBindingDetailsByArr != null && t._objBindingDetailsByArr.length > 1000)) {
                        try {
                            final Blob blob = rset.getBlob(2);
                            t._objBindingDetailsByArr =
                                TomObjectBase.serializedObject( t._objBindingDetails, t._objBindingDetailsByArr, true);
                            final byte[] objByteArr = t._objBindingDetailsByArr;
                            java.security.AccessController.doPrivileged( new java.security.PrivilegedExceptionAction<Object>() {

                                public Object run() throws Exception {
                                    final Class<? extends Blob> oracleBlobClass = blob.getClass();
                                    final java.lang.reflect.Method getBinaryOutputStream =
                                        oracleBlobClass.getMethod("getBinaryOutputStream",
                                                                  (Class[])null);
                                    final java.lang.reflect.Method getChunkSize =
                                        oracleBlobClass.getMethod("getChunkSize",
                                                                  (Class[])null);

                                    final java.io.OutputStream out =
                                        (java.io.OutputStream)getBinaryOutputStream.
                                            invoke(blob,(Object[])null);
                                    int chunk =
                                        ((Integer)getChunkSize.invoke(blob, (Object[])null)).intValue();

                                    for (int i = 0, n = objByteArr.length; i < n; i += chunk) {
                                        if ((i+chunk) < n) {
                                            out.write(objByteArr, i, chunk);
                                        } else {
                                            out.write(objByteArr, i, (n-i));
                                        }
                                    }
                                    out.close();
                                    return null;
                                }
                            });
                        } catch( java.security.PrivilegedActionException pae ) {
                            if (TraceLog.isTracing) {
                                TraceLog.trace(TraceLogger.TYPE_DEBUG, pae.toString());
                            }
                            throw new TomSQLException(pae.getException());
                        }
                    }
                }
            } finally {
                // The statement and result set are released on every path, including the
                // exceptions thrown from the blob writes.
                JdbcResource.close(pstmt, rset);
            }
        }
    }

    /**
     * Returns an unbound prepared INSERT for slot 1; the caller binds it with
     * setParametersForInsertStmt and executes it. The column list must match the binding order in
     * memberToStatement.
     */
    static final TomPreparedStatement newInsertStatement(DatabaseContext dbCtx)
        throws SQLException {
        Connection conn = dbCtx.getConnection();
        Assert.precondition( conn != null, "database connection != null" );
        DbSystem dbSystem = dbCtx.getDbSystem();
        String databaseSchemaPrefix = dbCtx.getDatabaseSchemaPrefix();

        String strStmt = null;
        final int index = 1;
        // Reuse requires the cached entry to match both the current system code and the schema
        // prefix; otherwise the text is rebuilt and replaces the slot.
        SQLStatement statement = _statements[index];
        if (statement != null && statement.check(dbSystem.getDbSystem(), databaseSchemaPrefix)) {
          strStmt = statement.getStatement();
        } else {
          if ( dbSystem.getDbSystem() == DbSystem.DBSYSTEM_DB2V7ZOS ) {
              strStmt = "INSERT INTO " + databaseSchemaPrefix + "PEOPLE_RESOURCE_T (" +
                  "PRID, NAMESPACE, NAME, PARAMETERS, BINDING_TYPE, BINDING_OID, BINDING_DETAILS, " +
                  "APPLICATION_NAME, LAST_MODIFICATION_TIME, EAR_VERSION, SCHEMA_VERSION, VERSION_ID ) VALUES ( "
                  + "?, ?, ?, ?, ?, ?, ?, ?, ?, ?, ?, ?)";
          } else {
              strStmt = "INSERT INTO " + databaseSchemaPrefix + "PEOPLE_RESOURCE_T (" +
                  "PRID, NAMESPACE, NAME, PARAMETERS, BINDING_TYPE, BINDING_OID, BINDING_DETAILS, " +
                  "APPLICATION_NAME, LAST_MODIFICATION_TIME, EAR_VERSION, SCHEMA_VERSION, VERSION_ID ) VALUES ( "
                  + "?, ?, ?, ?, ?, ?, ?, ?, ?, ?, ?, ?)";

          }
          _statements[index] = new SQLStatement( strStmt, dbSystem.getDbSystem(), databaseSchemaPrefix );
        }
        if (TraceLog.isTracing) {
            TraceLog.trace(TraceLogger.TYPE_DEBUG, strStmt );
        }
        // Preparation goes through TomPreparedStatement so the caller receives the wrapper whose
        // setStmtBinary and setStmtBlob helpers memberToStatement relies on.
        return TomPreparedStatement.prepare(dbCtx, strStmt );
    }

    /**
     * Binds all twelve insert parameters from t; the version id is written unchanged, unlike the
     * update path.
     */
    static final void setParametersForInsertStmt(DatabaseContext dbCtx,
                                                 PeopleResource t,
                                                 TomPreparedStatement pstmt)
        throws SQLException {

        if (TraceLog.isTracing) {
            TraceLog.trace(TraceLogger.TYPE_DEBUG, t.traceString());
        }

        // The database system is passed on because the blob and binary null types, and the UTC
        // calendar, depend on it.
        memberToStatement(dbCtx.getDbSystem(), t, pstmt);
    }

    /**
     * Deletes the row with the given PRID and returns the affected row count, 0 when no such row
     * exists.
     */
    static final int delete(DatabaseContext dbCtx, PeopleResourcePrimKey pk) throws SQLException {
        Connection con = dbCtx.getConnection();
        Assert.precondition( con != null, "database connection != null" );
        short dbSystem = dbCtx.getDbSystem().getDbSystem();
        String databaseSchemaPrefix = dbCtx.getDatabaseSchemaPrefix();
        String strStmt = null;
        final int index = 2;
        SQLStatement statement = _statements[index];
        if (statement != null && statement.check(dbSystem, databaseSchemaPrefix)) {
          strStmt = statement.getStatement();
        } else {
          // The system decides the SQL dialect: SQL Server gets a ROWLOCK hint, Oracle compares
          // the key through HEXTORAW, and the rest use a plain parameter.
          if (dbSystem == DbSystem.DBSYSTEM_DB2V7ZOS){
              strStmt = "DELETE FROM " + databaseSchemaPrefix + "PEOPLE_RESOURCE_T WHERE (PRID = ?)";
          } else if (dbSystem == DbSystem.DBSYSTEM_MSSQL2000){
              strStmt = "DELETE FROM " + databaseSchemaPrefix + "PEOPLE_RESOURCE_T WITH (ROWLOCK) WHERE (PRID = ?)";
          } else if (DbHelper.isDbSystemOracle(dbSystem)) {
              strStmt = "DELETE FROM " + databaseSchemaPrefix + "PEOPLE_RESOURCE_T WHERE (PRID = HEXTORAW(?))";
          } else {
              strStmt = "DELETE FROM " + databaseSchemaPrefix + "PEOPLE_RESOURCE_T WHERE (PRID = ?)";
          }
          _statements[index] = new SQLStatement( strStmt, dbSystem, databaseSchemaPrefix );
        }
        if (TraceLog.isTracing) {
            TraceLog.trace(TraceLogger.TYPE_DEBUG, strStmt );
        }
        if (TraceLog.isTracing) {
            TraceLog.trace(TraceLogger.TYPE_DEBUG, pk.traceString() );
        }

        TomPreparedStatement pstmt = TomPreparedStatement.prepare(dbCtx, strStmt );

        // The key is bound as binary bytes; with the Oracle text those bytes feed HEXTORAW.
        pstmt.setStmtBinary(1, pk._idPRID.toByteArray());
        int rows = pstmt.executeUpdate(true);

        if (TraceLog.isTracing) {
            TraceLog.trace(TraceLogger.TYPE_DEBUG, Integer.toString(rows));
        }
        // The count is returned unchanged, so 0 or 1 is expected for a primary key delete.
        return rows;
    }

    /**
     * Returns an unbound UPDATE for slot 3 that rewrites every column, the key included, and
     * selects the row by PRID in parameter 13.
     */
    static final TomPreparedStatement newUpdateStatement(DatabaseContext dbCtx)
        throws SQLException {
        Assert.precondition( dbCtx.getConnection() != null, "database connection != null" );
        short dbSystem = dbCtx.getDbSystem().getDbSystem();
        String databaseSchemaPrefix = dbCtx.getDatabaseSchemaPrefix();
        String strStmt = null;
        final int index = 3;
        SQLStatement statement = _statements[index];
        if (statement != null
            && statement.check(dbSystem, databaseSchemaPrefix )) {
          strStmt = statement.getStatement();
        } else {
          // Every variant keeps the same SET order so memberToStatement can bind parameters 1 to
          // 12 unchanged; only the table hint and the key comparison differ by system.
          if ( dbSystem == DbSystem.DBSYSTEM_DB2V7ZOS ) {
              strStmt = "UPDATE " + databaseSchemaPrefix + "PEOPLE_RESOURCE_T SET PRID = ?, NAMESPACE = ?, NAME = ?, PARAMETERS = ?, BINDING_TYPE = ?, " +
                  "BINDING_OID = ?, BINDING_DETAILS = ?, APPLICATION_NAME = ?, LAST_MODIFICATION_TIME = ?, EAR_VERSION = ?, SCHEMA_VERSION = ?, " +
                  "VERSION_ID = ? " +
                  "WHERE (PRID = ?)";
          } else if ( dbSystem == DbSystem.DBSYSTEM_MSSQL2000 ) {
              strStmt = "UPDATE " + databaseSchemaPrefix + "PEOPLE_RESOURCE_T WITH (ROWLOCK) SET PRID = ?, NAMESPACE = ?, NAME = ?, PARAMETERS = ?, BINDING_TYPE = ?, " +
                  "BINDING_OID = ?, BINDING_DETAILS = ?, APPLICATION_NAME = ?, LAST_MODIFICATION_TIME = ?, EAR_VERSION = ?, SCHEMA_VERSION = ?, " +
                  "VERSION_ID = ? " +
                  "WHERE (PRID = ?)";
          } else if (DbHelper.isDbSystemOracle(dbSystem)) {
              strStmt = "UPDATE " + databaseSchemaPrefix + "PEOPLE_RESOURCE_T SET PRID = ?, NAMESPACE = ?, NAME = ?, PARAMETERS = ?, BINDING_TYPE = ?, " +
                      "BINDING_OID = ?, BINDING_DETAILS = ?, APPLICATION_NAME = ?, LAST_MODIFICATION_TIME = ?, EAR_VERSION = ?, SCHEMA_VERSION = ?, " +
                      "VERSION_ID = ? " +
                      "WHERE (PRID = HEXTORAW(?))";
          } else {
              strStmt = "UPDATE " + databaseSchemaPrefix + "PEOPLE_RESOURCE_T SET PRID = ?, NAMESPACE = ?, NAME = ?, PARAMETERS = ?, BINDING_TYPE = ?, " +
                  "BINDING_OID = ?, BINDING_DETAILS = ?, APPLICATION_NAME = ?, LAST_MODIFICATION_TIME = ?, EAR_VERSION = ?, SCHEMA_VERSION = ?, " +
                  "VERSION_ID = ? " +
                  "WHERE (PRID = ?)";
          }
          _statements[index] = new SQLStatement(strStmt, dbSystem, databaseSchemaPrefix );
        }
        if (TraceLog.isTracing) {
            TraceLog.trace(TraceLogger.TYPE_DEBUG,strStmt );
        }
        return TomPreparedStatement.prepare(dbCtx,strStmt );
    }

    /**
     * Prepares t for an UPDATE by bumping its version and binding all thirteen parameters.
     */
    static final void setParametersForUpdateStmt(DatabaseContext dbCtx,
                                                 PeopleResource t,
                                                 TomPreparedStatement pstmt)
        throws SQLException {

        // The in-memory version is incremented before binding, so the stored VERSION_ID becomes
        // old + 1, for example 4 to 5. Short arithmetic wraps, so 32767 becomes -32768. The
        // increment stays on t even if the update is never executed.
        t.setVersionId((short) (t.getVersionId() + 1));

        if (TraceLog.isTracing) {
            TraceLog.trace(TraceLogger.TYPE_DEBUG,t.traceString() );
        }

        memberToStatement(dbCtx.getDbSystem(), t, pstmt);
        // Parameter 13 is the WHERE key; PRID is also set to the same value in the SET list, so
        // the key itself does not change.
        pstmt.setStmtBinary(13, t._pk._idPRID.toByteArray());
    }

    /**
     * Reads the next row of an open result set, such as one from openFetchByBindingOID, into
     * tomObject; returns false once the rows are exhausted.
     */
    static final boolean fetch(DbSystem dbSystem, JdbcResource resource, PeopleResource tomObject) throws SQLException {
        return resultToMember(dbSystem,  resource.getResultSet(), tomObject);
    }

    /**
     * Issues an UPDATE that sets VERSION_ID to itself, touching the row without changing any
     * value, and returns the number of rows matched.
     */
    static final int doDummyUpdate(Tom tom, PeopleResourcePrimKey pk) throws SQLException {
        Assert.precondition( tom.getConnection() != null, "database connection != null" );
        if (TraceLog.isTracing) { TraceLog.entry(); }
        short dbSystem = tom.getDbSystem().getDbSystem();
        String databaseSchemaPrefix = tom.getDatabaseSchemaPrefix();
        String strUpdStmt = null;
        final int index = 4;
        SQLStatement statement = _statements[index];
        if (statement != null && statement.check(dbSystem, databaseSchemaPrefix)) {
          strUpdStmt = statement.getStatement();
        } else {
          // Slot 4 varies only by key comparison and the SQL Server ROWLOCK hint, as in delete.
          if (dbSystem == DbSystem.DBSYSTEM_DB2V7ZOS)
              strUpdStmt = "UPDATE " + databaseSchemaPrefix + "PEOPLE_RESOURCE_T SET VERSION_ID=VERSION_ID WHERE (PRID = ?)";
          else if (dbSystem == DbSystem.DBSYSTEM_MSSQL2000)
              strUpdStmt = "UPDATE " + databaseSchemaPrefix + "PEOPLE_RESOURCE_T WITH (ROWLOCK) SET VERSION_ID=VERSION_ID WHERE (PRID = ?)";
          else if (DbHelper.isDbSystemOracle(dbSystem))
              strUpdStmt = "UPDATE " + databaseSchemaPrefix + "PEOPLE_RESOURCE_T SET VERSION_ID=VERSION_ID WHERE (PRID = HEXTORAW(?))";
          else
              strUpdStmt = "UPDATE " + databaseSchemaPrefix + "PEOPLE_RESOURCE_T SET VERSION_ID=VERSION_ID WHERE (PRID = ?)";
          _statements[index] = new SQLStatement(strUpdStmt,  dbSystem, databaseSchemaPrefix );
        }
        if (TraceLog.isTracing) {
            TraceLog.trace(TraceLogger.TYPE_DEBUG,strUpdStmt );
        }
        TomPreparedStatement pstmt =   TomPreparedStatement.prepare(tom, strUpdStmt );

        pstmt.setStmtBinary(1, pk._idPRID.toByteArray());
        if (TraceLog.isTracing) {
            TraceLog.trace(TraceLogger.TYPE_DEBUG,("set 1 = " + String.valueOf(pk._idPRID)));
        }
        // A result of 0 means no row has this PRID.
        int updatedRows = pstmt.executeUpdate(true);
        if (TraceLog.isTracing) {
            TraceLog.exit(new Integer( updatedRows ) );
        }
        return updatedRows;
    }

    /**
     * Returns true only when a row exists with both the given PRID and versionId. For example, a
     * caller holding version 3 while the table holds 4 gets false. With forUpdate the select
     * carries the system's lock clause.
     */
    static final boolean verifyVersionAndLock(DatabaseContext dbCtx,
                                              PeopleResourcePrimKey pk,
                                              short versionId, boolean forUpdate)
                                               throws SQLException {

        Assert.precondition( dbCtx.getConnection() != null, "database connection != null" );
        boolean exists = false;
        short dbSystem = dbCtx.getDbSystem().getDbSystem();
        String databaseSchemaPrefix = dbCtx.getDatabaseSchemaPrefix();
        String strStmt = null;
        // Slots 5 and 6 keep the plain and locking variants apart, so toggling forUpdate never
        // reuses the wrong cached text.
        final int index = 5 + (forUpdate ? 1 : 0) ;
        SQLStatement statement = _statements[index];
        if (statement != null && statement.check(dbSystem, databaseSchemaPrefix)) {
          strStmt = statement.getStatement();
        } else {
          if (dbSystem == DbSystem.DBSYSTEM_DB2V7ZOS){
              strStmt = "SELECT 'Y' FROM " + databaseSchemaPrefix + "PEOPLE_RESOURCE_T "
                  + "WHERE (PRID = ?) AND (VERSION_ID = ?)"
                  + (forUpdate ? dbCtx.getDbSystem().getForUpdateString() : "");
          } else if (dbSystem == DbSystem.DBSYSTEM_MSSQL2000){
              // SQL Server takes a lock hint after the table name instead of a trailing clause;
              // without forUpdate it still adds a ROWLOCK hint.
              strStmt = "SELECT 'Y' FROM " + databaseSchemaPrefix + "PEOPLE_RESOURCE_T " +
                  (forUpdate ? dbCtx.getDbSystem().getForUpdateHint() : " WITH (ROWLOCK) " ) +
                  " WHERE (PRID = ?) AND (VERSION_ID = ?)";
          } else if (DbHelper.isDbSystemOracle(dbSystem)){
              strStmt = "SELECT 'Y' FROM " + databaseSchemaPrefix + "PEOPLE_RESOURCE_T "
                      + "WHERE (PRID = HEXTORAW(?)) AND (VERSION_ID = ?)"
                      + (forUpdate ? dbCtx.getDbSystem().getForUpdateString() : "");
          } else {
              strStmt = "SELECT 'Y' FROM " + databaseSchemaPrefix + "PEOPLE_RESOURCE_T "
                  + "WHERE (PRID = ?) AND (VERSION_ID = ?)"
                  + (forUpdate ? dbCtx.getDbSystem().getForUpdateString() : "");
          }
          _statements[index] = new SQLStatement( strStmt, dbSystem, databaseSchemaPrefix );
        }
        if (TraceLog.isTracing) {
            TraceLog.trace(TraceLogger.TYPE_DEBUG, strStmt);
        }

        TomPreparedStatement pstmt  = null;
        ResultSet            resultSet;

        resultSet = null;

        try {
            pstmt = TomPreparedStatement.prepare(dbCtx, strStmt );

            pstmt.setStmtBinary(1,pk._idPRID.toByteArray());

                        if (TraceLog.isTracing) {
                            TraceLog.trace(TraceLogger.TYPE_DEBUG,("set 1 = " + String.valueOf(pk._idPRID)));
                        }

            pstmt.setShort(2, versionId);

                        if (TraceLog.isTracing) {
                            TraceLog.trace(TraceLogger.TYPE_DEBUG,("set 2 = " + String.valueOf(versionId)));
                        }

            // Limiting to one row is enough, since only existence is tested.
            pstmt.setMaxRows(1);

            resultSet = pstmt.executeQuery();

            // The row content is ignored; advancing the cursor answers whether a matching row
            // exists.
            exists = resultSet.next();
        } finally {
            JdbcResource.close(pstmt, resultSet);
        }

        return exists;
    }

    /**
     * Convenience overload that never reads uncommitted data.
     */
    static final boolean select(DatabaseContext dbCtx, PeopleResourcePrimKey pk, PeopleResource t, boolean forUpdate) throws SQLException {
        return select( dbCtx, pk, t, forUpdate, false );    // default: not read uncommitted
    }

    /**
     * Loads the row for pk into t and returns whether it was found. Slots 7 and 8 hold the plain
     * and locking variants; readUncommitted is applied after caching, so it never enters the
     * cached text.
     */
    static final boolean select(DatabaseContext dbCtx, PeopleResourcePrimKey pk, PeopleResource t, boolean forUpdate, boolean readUncommitted ) throws SQLException {
        Assert.precondition( dbCtx.getConnection() != null, "database connection != null" );
        short dbSystem = dbCtx.getDbSystem().getDbSystem();
        String databaseSchemaPrefix = dbCtx.getDatabaseSchemaPrefix();
        String strStmt = null;
        final int index = 7 + (forUpdate ? 1 : 0);
        SQLStatement statement = _statements[index];
        if (statement != null && statement.check(dbSystem, databaseSchemaPrefix)) {
          strStmt = statement.getStatement();
        } else {
          if (dbSystem == DbSystem.DBSYSTEM_DB2V7ZOS){
              strStmt = "SELECT PRID, NAMESPACE, NAME, PARAMETERS, BINDING_TYPE, BINDING_OID, " +
                  "BINDING_DETAILS, APPLICATION_NAME, LAST_MODIFICATION_TIME, EAR_VERSION, " +
                  "SCHEMA_VERSION, VERSION_ID FROM " + databaseSchemaPrefix + "PEOPLE_RESOURCE_T WHERE (PRID = ?)" +
                  (forUpdate ? dbCtx.getDbSystem().getForUpdateString() : "");
          } else if (dbSystem == DbSystem.DBSYSTEM_MSSQL2000){
              strStmt = "SELECT PRID, NAMESPACE, NAME, PARAMETERS, BINDING_TYPE, BINDING_OID, " +
                  "BINDING_DETAILS, APPLICATION_NAME, LAST_MODIFICATION_TIME, EAR_VERSION, " +
                  "SCHEMA_VERSION, VERSION_ID FROM " + databaseSchemaPrefix + "PEOPLE_RESOURCE_T " +
                  (forUpdate ? dbCtx.getDbSystem().getForUpdateHint() : " WITH (ROWLOCK) " ) +
                  " WHERE (PRID = ?)";
          } else if (DbHelper.isDbSystemOracle(dbSystem)){
              strStmt = "SELECT PRID, NAMESPACE, NAME, PARAMETERS, BINDING_TYPE, BINDING_OID, " +
                      "BINDING_DETAILS, APPLICATION_NAME, LAST_MODIFICATION_TIME, EAR_VERSION, " +
                      "SCHEMA_VERSION, VERSION_ID FROM " + databaseSchemaPrefix + "PEOPLE_RESOURCE_T WHERE (PRID = HEXTORAW(?))" +
                      (forUpdate ? dbCtx.getDbSystem().getForUpdateString() : "");
          } else {
              strStmt = "SELECT PRID, NAMESPACE, NAME, PARAMETERS, BINDING_TYPE, BINDING_OID, " +
                  "BINDING_DETAILS, APPLICATION_NAME, LAST_MODIFICATION_TIME, EAR_VERSION, " +
                  "SCHEMA_VERSION, VERSION_ID FROM " + databaseSchemaPrefix + "PEOPLE_RESOURCE_T WHERE (PRID = ?)" +
                  (forUpdate ? dbCtx.getDbSystem().getForUpdateString() : "");
          }
          _statements[index] = new SQLStatement( strStmt, dbSystem, databaseSchemaPrefix );
        }

        // read uncommitted isolation on DB2
        if ( ! forUpdate && readUncommitted && dbCtx.getDbSystem().isDb2() ) {
          // WITH UR is appended to a local copy only when not locking and on DB2, so the cached
          // statement stays without it and a later committed read reuses it unchanged.
          strStmt = strStmt + " WITH UR";
        }

        TomPreparedStatement pstmt     = null;
        ResultSet            resultSet = null;
        boolean              bResultFound;

                if (TraceLog.isTracing) {
                    TraceLog.trace(TraceLogger.TYPE_DEBUG,strStmt );
                }

        try {
            pstmt = TomPreparedStatement.prepare(dbCtx, strStmt );

            pstmt.setStmtBinary(1,pk._idPRID.toByteArray());

            if (TraceLog.isTracing) {
                TraceLog.trace(TraceLogger.TYPE_DEBUG,("set 1 = " + String.valueOf(pk._idPRID)));
            }

            resultSet = pstmt.executeQuery();
            // resultToMember consumes only the first row; since PRID is the key, at most one is
            // expected.
            bResultFound = resultToMember(dbCtx.getDbSystem(), resultSet, t);
        } finally {
            // Statement and result set are closed before returning, so t must already hold
            // everything needed from the row.
            JdbcResource.close(pstmt, resultSet);
        }

        return bResultFound;
    }

    // =========================================================================
    // opens a result set of the people resources with the given binding OID
    //
    // =========================================================================
    static final JdbcResource openFetchByBindingOID(
        DatabaseContext dbCtx,
        OID             bindingOID
        ,boolean       forUpdate
    )
        throws SQLException {
        Assert.precondition( dbCtx.getConnection() != null, "database connection != null" );

        short dbSystem = dbCtx.getDbSystem().getDbSystem();
        String databaseSchemaPrefix = dbCtx.getDatabaseSchemaPrefix();
        String strStmt = null;
        // Slots 9 and 10 hold the plain and locking queries; the result may hold any number of
        // rows sharing one binding OID.
        final int index = 9 + (forUpdate ? 1 : 0) ;
        SQLStatement statement = _statements[index];
        if (statement != null && statement.check(dbSystem, databaseSchemaPrefix)) {
          strStmt = statement.getStatement();
        } else {
          if (dbSystem == DbSystem.DBSYSTEM_DB2V7ZOS){
              strStmt = "SELECT PRID, NAMESPACE, NAME, PARAMETERS, BINDING_TYPE, BINDING_OID, " +
                  "BINDING_DETAILS, APPLICATION_NAME, LAST_MODIFICATION_TIME, EAR_VERSION, " +
                  "SCHEMA_VERSION, VERSION_ID FROM " + databaseSchemaPrefix + "PEOPLE_RESOURCE_T " +
                  "WHERE (BINDING_OID = ?) " +
                  ((forUpdate ) ? dbCtx.getDbSystem().getForUpdateString() : "") ;
          } else if (dbSystem == DbSystem.DBSYSTEM_MSSQL2000){
              strStmt = "SELECT PRID, NAMESPACE, NAME, PARAMETERS, BINDING_TYPE, BINDING_OID, " +
                  "BINDING_DETAILS, APPLICATION_NAME, LAST_MODIFICATION_TIME, EAR_VERSION, " +
                  "SCHEMA_VERSION, VERSION_ID FROM " + databaseSchemaPrefix + "PEOPLE_RESOURCE_T " +
                  (forUpdate ? dbCtx.getDbSystem().getForUpdateHint() : " WITH (ROWLOCK) " ) +
                  "WHERE (BINDING_OID = ?) ";
          } else if (DbHelper.isDbSystemOracle(dbSystem)){
              strStmt = "SELECT PRID, NAMESPACE, NAME, PARAMETERS, BINDING_TYPE, BINDING_OID, " +
                      "BINDING_DETAILS, APPLICATION_NAME, LAST_MODIFICATION_TIME, EAR_VERSION, " +
                      "SCHEMA_VERSION, VERSION_ID FROM " + databaseSchemaPrefix + "PEOPLE_RESOURCE_T " +
                      "WHERE (BINDING_OID = HEXTORAW(?)) " +
                      ((forUpdate ) ? dbCtx.getDbSystem().getForUpdateString() : "") ;
          } else {
              strStmt = "SELECT PRID, NAMESPACE, NAME, PARAMETERS, BINDING_TYPE, BINDING_OID, " +
                  "BINDING_DETAILS, APPLICATION_NAME, LAST_MODIFICATION_TIME, EAR_VERSION, " +
                  "SCHEMA_VERSION, VERSION_ID FROM " + databaseSchemaPrefix + "PEOPLE_RESOURCE_T " +
                  "WHERE (BINDING_OID = ?) " +
                  ((forUpdate ) ? dbCtx.getDbSystem().getForUpdateString() : "") ;
          }
          _statements[index] = new SQLStatement( strStmt, dbSystem, databaseSchemaPrefix );
        }

        if (TraceLog.isTracing) {
            TraceLog.trace(TraceLogger.TYPE_DEBUG, strStmt);
        }
        // The statement is prepared outside the try, so a failure to prepare propagates without
        // anything to close.
        TomPreparedStatement pstmt  = TomPreparedStatement.prepare(dbCtx,strStmt );
        ResultSet            resultSet = null;

        try {
            // A null OID fails this assertion before binding.
            Assert.assertion( bindingOID != null, "bindingOID != null" );
            pstmt.setStmtBinary(1,bindingOID);
            if (TraceLog.isTracing) {
                TraceLog.trace(TraceLogger.TYPE_DEBUG,("set 1 = " + String.valueOf(bindingOID)));
            }

            resultSet = pstmt.executeQuery();
        } finally {
            // If executing failed, the result set is still null and the statement is closed here
            // before the exception propagates; on success ownership passes to the returned
            // JdbcResource.
            if (resultSet == null) {
                pstmt.close();
            }
        }
        // The caller reads rows with fetch and must close the returned resource, which holds both
        // the statement and the open result set.
        return new JdbcResource(pstmt, resultSet);
    }

    // =========================================================================
    // returns a java.sql.ResultSet people resource objects of a certain app name, namespace, name
    //
    // =========================================================================
    static final JdbcResource openFetchByAppNameNamespaceName(
        DatabaseContext dbCtx,
        String applicationName,
        String namespace,
        String name,
        boolean forUpdate)
        throws SQLException {
        Assert.precondition( dbCtx.getConnection() != null, "database connection != null" );

        short dbSystem = dbCtx.getDbSystem().getDbSystem();
        String databaseSchemaPrefix = dbCtx.getDatabaseSchemaPrefix();
        String strStmt = null;
        // Slots 11 and 12 hold the plain and locking variants of the lookup by application name,
        // namespace and name.
        final int index = 11 + (forUpdate ? 1 : 0) ;
        SQLStatement statement = _statements[index];
        if (statement != null && statement.check(dbSystem, databaseSchemaPrefix)) {
          strStmt = statement.getStatement();
        } else {
          if (dbSystem == DbSystem.DBSYSTEM_DB2V7ZOS ) {
              strStmt = "SELECT PRID, NAMESPACE, NAME, PARAMETERS, BINDING_TYPE, BINDING_OID, " +
                  "BINDING_DETAILS, APPLICATION_NAME, LAST_MODIFICATION_TIME, EAR_VERSION, " +
                  "SCHEMA_VERSION, VERSION_ID FROM " + databaseSchemaPrefix + "PEOPLE_RESOURCE_T " +
                  "WHERE (APPLICATION_NAME = ?) AND (NAMESPACE = ?) AND (NAME = ?) " +
                  ((forUpdate ) ? dbCtx.getDbSystem().getForUpdateString() : "");
          } else if (dbSystem == DbSystem.DBSYSTEM_MSSQL2000){
              strStmt = "SELECT PRID, NAMESPACE, NAME, PARAMETERS, BINDING_TYPE, BINDING_OID, " +
                  "BINDING_DETAILS, APPLICATION_NAME, LAST_MODIFICATION_TIME, EAR_VERSION, " +
                  "SCHEMA_VERSION, VERSION_ID FROM " + databaseSchemaPrefix + "PEOPLE_RESOURCE_T " +
                  (forUpdate ? dbCtx.getDbSystem().getForUpdateHint() : " WITH (ROWLOCK) " ) +
                  "WHERE (APPLICATION_NAME = ?) AND (NAMESPACE = ?) AND (NAME = ?) ";
          } else if (DbHelper.isDbSystemOracle(dbSystem)){
              strStmt = "SELECT PRID, NAMESPACE, NAME, PARAMETERS, BINDING_TYPE, BINDING_OID, " +
                      "BINDING_DETAILS, APPLICATION_NAME, LAST_MODIFICATION_TIME, EAR_VERSION, " +
                      "SCHEMA_VERSION, VERSION_ID FROM " + databaseSchemaPrefix + "PEOPLE_RESOURCE_T " +
                      "WHERE (APPLICATION_NAME = ?) AND (NAMESPACE = ?) AND (NAME = ?) " +
                      ((forUpdate ) ? dbCtx.getDbSystem().getForUpdateString() : "");
          } else {
              strStmt = "SELECT PRID, NAMESPACE, NAME, PARAMETERS, BINDING_TYPE, BINDING_OID, " +
                  "BINDING_DETAILS, APPLICATION_NAME, LAST_MODIFICATION_TIME, EAR_VERSION, " +
                  "SCHEMA_VERSION, VERSION_ID FROM " + databaseSchemaPrefix + "PEOPLE_RESOURCE_T " +
                  "WHERE (APPLICATION_NAME = ?) AND (NAMESPACE = ?) AND (NAME = ?) " +
                  ((forUpdate ) ? dbCtx.getDbSystem().getForUpdateString() : "");
          }

          _statements[index] = new SQLStatement( strStmt, dbSystem, databaseSchemaPrefix );
        }

        if (TraceLog.isTracing) {
            TraceLog.trace(TraceLogger.TYPE_DEBUG, strStmt);
        }
        TomPreparedStatement pstmt  = TomPreparedStatement.prepare(dbCtx,strStmt );
        ResultSet            resultSet = null;

        try {
            // Only the application name is asserted; namespace and name may be null, and under
            // standard SQL a comparison with a null parameter matches no rows.
            Assert.assertion( applicationName != null, "applicationName != null" );
            pstmt.setString(1, applicationName);
            if (TraceLog.isTracing) {
                TraceLog.trace(TraceLogger.TYPE_DEBUG,("set 1 = " + String.valueOf(applicationName)));
            }

            pstmt.setString(2,namespace);
            if (TraceLog.isTracing) {
                TraceLog.trace(TraceLogger.TYPE_DEBUG,("set 2 = " + String.valueOf(namespace)));
            }

            pstmt.setString(3,name);
            if (TraceLog.isTracing) {
                TraceLog.trace(TraceLogger.TYPE_DEBUG,("set 3 = " + String.valueOf(name)));
            }

            // As in openFetchByBindingOID, the statement is closed only when execution did not
            // produce a result set.
            resultSet = pstmt.executeQuery();
        } finally {
            if (resultSet == null) {
                pstmt.close();
            }
        }
        return new JdbcResource(pstmt, resultSet);
    }

    /**
     * Removes every row whose APPLICATION_NAME equals applicationName and returns how many were
     * removed; slot 13 caches the text.
     */
    static final int deleteDbByAppName(Tom tom, String applicationName) throws SQLException {

        Assert.precondition( tom.getConnection() != null, "database connection != null" );

        short dbSystem = tom.getDbSystem().getDbSystem();
        String databaseSchemaPrefix = tom.getDatabaseSchemaPrefix();
        String strStmt = null;
        final int index = 13;
        SQLStatement statement = _statements[index];
        if (statement != null && statement.check(dbSystem, databaseSchemaPrefix)) {
          strStmt = statement.getStatement();
        } else {
          if (dbSystem == DbSystem.DBSYSTEM_DB2V7ZOS){
              strStmt = "DELETE FROM " + databaseSchemaPrefix + "PEOPLE_RESOURCE_T " +
                  " WHERE (APPLICATION_NAME = ?) ";
          } else if (dbSystem == DbSystem.DBSYSTEM_MSSQL2000){
              strStmt = "DELETE FROM " + databaseSchemaPrefix + "PEOPLE_RESOURCE_T " +
                  " WITH (ROWLOCK) WHERE (APPLICATION_NAME = ?) ";
          } else if (DbHelper.isDbSystemOracle(dbSystem)){
              strStmt = "DELETE FROM " + databaseSchemaPrefix + "PEOPLE_RESOURCE_T " +
                  " WHERE (APPLICATION_NAME = ?) ";
          } else {
              strStmt = "DELETE FROM " + databaseSchemaPrefix + "PEOPLE_RESOURCE_T " +
                  " WHERE (APPLICATION_NAME = ?) ";
          }
          _statements[index] = new SQLStatement( strStmt, dbSystem, databaseSchemaPrefix );
        }

        if (TraceLog.isTracing) {
            TraceLog.trace(TraceLogger.TYPE_DEBUG,strStmt);
        }

        TomPreparedStatement pstmt = TomPreparedStatement.prepare(tom, strStmt);

        Assert.assertion( applicationName != null, "applicationName != null" );
        pstmt.setString(1, applicationName);
        if (TraceLog.isTracing) {
            TraceLog.trace(TraceLogger.TYPE_DEBUG,("set 1 = " + String.valueOf(applicationName)));
        }

        int rows = pstmt.executeUpdate(true);
        // The Tom instance is told about uncommitted changes only when at least one row was
        // deleted, so an application with no rows leaves it unnotified.
        if (rows > 0) {
            tom.notifyUncommittedUpdates();
        }

        if (TraceLog.isTracing) {
            TraceLog.trace(TraceLogger.TYPE_DEBUG,Integer.toString(rows));
        }

        return rows;
    }

  //////////////////////////////////////////////////////////////////////
  /**
   * generates SELECT statement to return primary IDs for all entities.
   * @param dbCtx
   * @return <code>SELECT'Statement</code> to return primary keys ordered by primary key IDs
   */

  public final String getSelectPKStmt(DatabaseContext dbCtx) {
    // Delegates with no condition and ordering on, producing the full-table key query.
    return getSelectPKStmtWithConditionOrdered(dbCtx, null, true);
  }

  //////////////////////////////////////////////////////////////////////
  /**
   * extracts primary IDs from the query.
   * @param dbCtx database context
   * @param rset given <code>ResultSet</code>
   * @return <code>List</code> of primary Keys ordered by primary key IDs
   * @throws SQLException in case of database problems
   */

  public final List<PeopleResourcePrimKey> getPrimaryKeys(DatabaseContext dbCtx, ResultSet rset) throws SQLException {
    // An empty result set yields an empty list; order follows the query, ascending PRID when it
    // came from getSelectPKStmt.
    List<PeopleResourcePrimKey> pks = new ArrayList<PeopleResourcePrimKey>();
    PeopleResourcePrimKey pk = null;
    while (rset.next()) {
      pk = new PeopleResourcePrimKey();
      // Column 1 is read as the key; the query must select PRID first, as the statements built by
      // this class do.
      pk._idPRID = (PRID) DbAccBase.getBaseId( rset,1,dbCtx.getDbSystem().getDbSystem());
      pks.add(pk);
    }
    return pks;
  }

  //////////////////////////////////////////////////////////////////////
  /**
   * Instantiates the Java-Object and fetches the member attributes from database.
   * @param dbCtx database context
   * @param pk the primary key
   * @return new Java object where members are fetched from database
   * @throws SQLException in case of database problems
   */

  public final TomObjectBase newTomObjectBase( DatabaseContext dbCtx, TomObjectPkBase pk) throws SQLException {
     // The primary key is cast, so a key of another type fails with ClassCastException.
     PeopleResource tomObj = new PeopleResource( (PeopleResourcePrimKey) pk, false, true);
     // Loads without locking and with uncommitted reads allowed on DB2, so the object can reflect
     // changes other transactions have not yet committed; null means no row.
     if ( select( dbCtx, tomObj._pk, tomObj, false, true) )
       return tomObj;
     else
       return null;
  }

  //////////////////////////////////////////////////////////////////////
  /**
   * generates SELECT statement to return primary IDs for all entities
   * with the given  condition. The primary keys are returned ordered by
   * primary key IDs
   * @param dbCtx database context
   * @param condition given condition
   * @return <code>SELECT'statement</code> to return primary keys of those entities matching to the condition
   */

  public final String getSelectPKStmtWithCondition(DatabaseContext dbCtx,  String condition) {
    // Same as the ordered form with ordering forced on.
    return getSelectPKStmtWithConditionOrdered(dbCtx, condition, true);
  }

  //////////////////////////////////////////////////////////////////////
  /**
   * generates SELECT statement to return primary IDs for all entities.
   * with the given  condition.
   * @param dbCtx database context
   * @param condition given condition
   * @param ordered if true the primary keys are returned ordered by primary key IDs
   * @return <code>SELECT'Statement</code> to return primary keys of those entities matching to the condition ordered by
   * primary key IDs
   */

  public final String getSelectPKStmtWithConditionOrdered(DatabaseContext dbCtx,  String condition, boolean ordered) {
    short dbSystem = dbCtx.getDbSystem().getDbSystem();
    // The condition is inserted verbatim inside parentheses. With prefix S. and condition NAME =
    // 'x' the result is SELECT PRID FROM S.PEOPLE_RESOURCE_T WHERE (NAME = 'x') ORDER BY PRID.
    final String where =  (condition != null)
                          ? " WHERE (" + condition +")"
                          : "";
    String order = (ordered) ?  " ORDER BY PRID" : "";
    String orderZ = (ordered) ?  " ORDER BY PRID" : "";
    String selectStmt = "SELECT PRID FROM " + dbCtx.getDatabaseSchemaPrefix() + "PEOPLE_RESOURCE_T" + where + order;
    if ( dbSystem == DbSystem.DBSYSTEM_DB2V7ZOS)
          selectStmt = "SELECT PRID FROM " + dbCtx.getDatabaseSchemaPrefix() + "PEOPLE_RESOURCE_T" + where + orderZ;
    return selectStmt;
  }

  //////////////////////////////////////////////////////////////////////
  /**
   * generates DELETE statement to remove all entities with the given condition.
   * @param dbCtx database context
   * @param condition given condition
   * @return <code>DELETE'Statement</code> to remove all entities matching to the condition
   */

  public final String getDeleteStmtWithCondition(DatabaseContext dbCtx, String condition) {
    // A null condition gives an unconditional DELETE of the whole table; otherwise the condition
    // is wrapped in parentheses as in the select builder.
    short dbSystem = dbCtx.getDbSystem().getDbSystem();
    final String where =  (condition != null)
                          ? " WHERE (" + condition +")"
                          : "";
    String selectStmt = "DELETE FROM " + dbCtx.getDatabaseSchemaPrefix() + "PEOPLE_RESOURCE_T" + where;
    if ( dbSystem == DbSystem.DBSYSTEM_DB2V7ZOS) {
         selectStmt =  "DELETE FROM " + dbCtx.getDatabaseSchemaPrefix() + "PEOPLE_RESOURCE_T" + where;
    }
    return selectStmt;
  }

  //////////////////////////////////////////////////////////////////////
  /**
   * collects and returns all Foreign keys which belongs to this entity
   * @param dbSystem short value which represents the database
   * @return <code>Map</code> of <code>ForeignKey</code> belonging to this entity.
   */

  public final Map<String, ForeignKey> getForeignKeys(short dbSystem) {
    // This entity declares no foreign keys, so an empty map is returned for every system.
    return Collections.emptyMap();
  }

  /**
   * Returns null for any foreign entity name, consistent with the empty map above.
   */
  public final ForeignKey getForeignKey(DatabaseContext dbCtx, String foreignEntity)  {
        return null;
    }

  //////////////////////////////////////////////////////////////////////
  /**
   * Removes the entity.
   * @param dbCtx database context
   * @param pk the primary key
   * @return number of entities which are removed
   * @throws SQLException in case of database problems
   */

  public final int deleteByPrimaryKey(DatabaseContext dbCtx, TomObjectPkBase pk) throws SQLException {
    // Casts to PeopleResourcePrimKey and reuses the static single-row delete, returning its row
    // count.
    return delete( dbCtx, (PeopleResourcePrimKey) pk);
  }

  /**
   * Statement cache shared by all callers, one slot per statement kind: 0 Oracle blob lock, 1
   * insert, 2 delete, 3 update, 4 dummy update, 5 and 6 version check, 7 and 8 select, 9 and 10
   * binding OID fetch, 11 and 12 application, namespace and name fetch, 13 delete by application.
   * A new statement kind needs a new index and a larger array.
   */
  private static final SQLStatement[] _statements = new SQLStatement[14];
}
