/*
 * Maps rows of the partner link template table to PartnerLinkTemplateB objects and back, for
 * several database dialects. Readers run a dialect-specific SELECT, and resultToMember copies one
 * row's fourteen columns by position into the object. Writers prepare an INSERT, and
 * memberToStatement binds the same fourteen fields in the same order. Statement text is built once
 * per slot of the shared static _statements array and reused while the database system and schema
 * prefix still match. On Oracle, updateLobs4Oracle runs after the row exists: it locks the row and
 * streams large serialized role objects into its BLOB columns. Deletes, primary-key queries and
 * foreign-key lookups serve the generic entity-access interface.
 */
package com.ibm.bpe.database;

import com.ibm.bpe.api.PTID;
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
 * Database access for the PARTNER_LINK_TEMPLATE_B_T table.
 */
class DbAccPartnerLinkTemplateB implements
        DbEntityAccessInterface<PartnerLinkTemplateBPrimKey> {

    public final static String COPYRIGHT =
            "\n\n(C) Copyright IBM Corporation 2001, 2011.\n\n";

    /**
     * Extract values from result set into member variables.
     *
     * @param resultSet
     *            the JDBC result set
     * @param tomObject
     *            the tom object (out argument)
     * @return <code>true</code> if a valid result set;
     *         <code>false</code> otherwise
     */
    private static final boolean
    resultToMember(final DbSystem dbSystem,
                   final ResultSet resultSet,
                   final PartnerLinkTemplateB tomObject)
        throws SQLException {
        // Only one row is consumed per call; callers reading a JdbcResource call fetch again for
        // each further row. When no row remains, tomObject is left untouched and false is
        // returned, so its earlier field values stay as they were.
        boolean bFound = resultSet.next();
        if (bFound) {
            // Column 1 holds the PTID as binary; the database system code is handed to
            // readResultBinary together with the result set and the column position.
            byte[] PTIDJdbc = DbAccBase.readResultBinary(dbSystem.getDbSystem(),
                                                         resultSet,
                                                         1);

            // newId builds an id from the bytes, and the cast requires that id to be a PTID,
            // otherwise a ClassCastException ends the read with the object half filled.
            tomObject._pk._idPTID = (PTID) BaseId.newId(PTIDJdbc);
            if (TraceLog.isTracing) {
                TraceLog.trace(TraceLogger.TYPE_DEBUG,
                               String.valueOf(tomObject._pk._idPTID));
            }
            // Positions 1 to 14 follow the column order of every SELECT in this class. Reordering
            // a column list without renumbering here would put values into the wrong fields
            // without any error.
            tomObject._pk._strPartnerLinkName = resultSet.getString(2);
            if (TraceLog.isTracing) {
                TraceLog.trace(TraceLogger.TYPE_DEBUG,
                               String.valueOf(tomObject._pk._strPartnerLinkName));
            }
                // Optional text columns pass through as read, and a SQL NULL leaves the field
                // null.
                tomObject._strProcessName = resultSet.getString(3);
                if (resultSet.wasNull()) {
                    tomObject._strProcessName = null;
                }
                tomObject._strTargetNamespace = resultSet.getString(4);
                if (resultSet.wasNull()) {
                    tomObject._strTargetNamespace = null;
                }
                // For SQL NULL, JDBC getInt returns 0 and getBoolean returns false, so a null
                // resolution scope or role flag reads as 0 or false; no wasNull check follows
                // these two.
                tomObject._enResolutionScope = resultSet.getInt(5);
                tomObject._bMyRole = resultSet.getBoolean(6);
                // The serialized role implementation is read as raw bytes from column 7, with
                // 3993600 passed as the size limit; memberToStatement passes the same limit when
                // binding this column.
                tomObject._objMyRoleImplByArr =
                        DbAccBase.readResultBlob(dbSystem,
                                                 resultSet,
                                                 7,
                                                 3993600L);
                // The object form is cleared so the object holds only the bytes just read; an
                // object left over from an earlier row cannot sit next to unrelated bytes.
                tomObject._objMyRoleImpl = null;
                    tomObject._strMyRoleLocalname = resultSet.getString(8);
                    if (resultSet.wasNull()) {
                        tomObject._strMyRoleLocalname = null;
                    }
                    tomObject._strMyRoleNamespace = resultSet.getString(9);
                    if (resultSet.wasNull()) {
                        tomObject._strMyRoleNamespace = null;
                    }
                // Position 10 is the second role flag; like position 6, it reads as false for SQL
                // NULL.
                tomObject._bTheirRole = resultSet.getBoolean(10);
                tomObject._objTheirRoleImplByArr =
                        DbAccBase.readResultBlob(dbSystem,
                                                 resultSet,
                                                 11,
                                                 3993600L);
                // Same clearing as for the first role, so both role objects match the bytes from
                // this row.
                tomObject._objTheirRoleImpl = null;
                    tomObject._strTheirRoleLocalname = resultSet.getString(12);
                    if (resultSet.wasNull()) {
                        tomObject._strTheirRoleLocalname = null;
                    }
                    tomObject._strTheirRoleNamespace = resultSet.getString(13);
                    if (resultSet.wasNull()) {
                        tomObject._strTheirRoleNamespace = null;
                    }
                // DISPLAY_ID_EXT is the column that openFetchByPTIDdispExt filters on.
                tomObject._strDisplayIdExt = resultSet.getString(14);
                if (resultSet.wasNull()) {
                    tomObject._strDisplayIdExt = null;
                }
        }
        return bFound;
    }

    /**
     * Sets the member values of the tom object as statement parameters.
     *
     * @param dbSystem of this database. {@link com.ibm.bpe.database.DbSystem
     *                 com.ibm.bpe.database.DbSystem}
     */
    private static final void
    memberToStatement(final DbSystem dbSystem,
                      final PartnerLinkTemplateB tomObject,
                      final TomPreparedStatement pstmt)
        throws SQLException {

        // Binding follows the INSERT column list exactly: positions 1 and 2 are the key, 3 to 14
        // the remaining columns. The key parts are bound without null checks, so a null PTID
        // throws NullPointerException before anything is executed.
        pstmt.setStmtBinary(1, tomObject._pk._idPTID.toByteArray());
        pstmt.setString(2, tomObject._pk._strPartnerLinkName);

            // Null strings are bound with setNull and the VARCHAR type, giving the driver an
            // explicit SQL type for the missing value.
            if (tomObject._strProcessName == null)
            {
                pstmt.setNull(3, Types.VARCHAR);
            }
            else
            {
                pstmt.setString(3, tomObject._strProcessName);
            }
            if (tomObject._strTargetNamespace == null)
            {
                pstmt.setNull(4, Types.VARCHAR);
            }
            else
            {
                pstmt.setString(4, tomObject._strTargetNamespace);
            }
        // The resolution scope and both role flags are primitives, so they are always bound and
        // can never be written as SQL NULL.
        pstmt.setInt(5, tomObject._enResolutionScope);
        pstmt.setBoolean(6, tomObject._bMyRole);

            // The object form is turned into bytes first and the result written back to the byte
            // field, so the binding below and a later updateLobs4Oracle work on the same array. A
            // null result is bound as SQL NULL.
            tomObject._objMyRoleImplByArr = TomObjectBase.serializedObject(tomObject._objMyRoleImpl, tomObject._objMyRoleImplByArr, /* supports null */ true);

        if (tomObject._objMyRoleImplByArr == null)
        {
            // setNull needs a type; getBlobSqlType supplies the BLOB type for this system and the
            // 3993600 size limit.
            pstmt.setNull(7, DbAccBase.getBlobSqlType(dbSystem.getDbSystem(), 3993600L));
        }
        else
        {

            // The array is bound with the same size limit that resultToMember uses when reading
            // column 7.
            pstmt.setStmtBlob(7, tomObject._objMyRoleImplByArr, 3993600L);

        }
            if (tomObject._strMyRoleLocalname == null)
            {
                pstmt.setNull(8, Types.VARCHAR);
            }
            else
            {
                pstmt.setString(8, tomObject._strMyRoleLocalname);
            }
            if (tomObject._strMyRoleNamespace == null)
            {
                pstmt.setNull(9, Types.VARCHAR);
            }
            else
            {
                pstmt.setString(9, tomObject._strMyRoleNamespace);
            }
        pstmt.setBoolean(10, tomObject._bTheirRole);

            // Same serialize-then-bind step as for MY_ROLE_IMPL, here for position 11.
            tomObject._objTheirRoleImplByArr = TomObjectBase.serializedObject(tomObject._objTheirRoleImpl, tomObject._objTheirRoleImplByArr, /* supports null */ true);

        if (tomObject._objTheirRoleImplByArr == null)
        {
            pstmt.setNull(11, DbAccBase.getBlobSqlType(dbSystem.getDbSystem(), 3993600L));
        }
        else
        {

            pstmt.setStmtBlob(11, tomObject._objTheirRoleImplByArr, 3993600L);

        }
            if (tomObject._strTheirRoleLocalname == null)
            {
                pstmt.setNull(12, Types.VARCHAR);
            }
            else
            {
                pstmt.setString(12, tomObject._strTheirRoleLocalname);
            }
            if (tomObject._strTheirRoleNamespace == null)
            {
                pstmt.setNull(13, Types.VARCHAR);
            }
            else
            {
                pstmt.setString(13, tomObject._strTheirRoleNamespace);
            }
            // The last position, 14, must stay in step with DISPLAY_ID_EXT as the final column of
            // the INSERT list.
            if (tomObject._strDisplayIdExt == null)
            {
                pstmt.setNull(14, Types.VARCHAR);
            }
            else
            {
                pstmt.setString(14, tomObject._strDisplayIdExt);
            }
    }

    /**
     * Updates the LOBs of an entity which is already inserted
     * for Oracle database
     *
     * @param dbCtx the database context
     * @param tomObject the entity whose LOBs are written
     * @throws SQLException
     */
    static final void
    updateLobs4Oracle(final DatabaseContext dbCtx,
                      final PartnerLinkTemplateB tomObject)
        throws SQLException {

        // Must be called after the insert has created the row. If the locking SELECT below finds
        // no row, the method returns with no BLOB written.
        Connection connection = dbCtx.getConnection();
        Assert.precondition(connection != null, "database connection != null");
        final String databaseSchemaPrefix = dbCtx.getDatabaseSchemaPrefix();

        // Only LOBs larger than 1000 bytes are written separately
        if ((tomObject._objMyRoleImplByArr != null
             && tomObject._objMyRoleImplByArr.length > 1000)
            || (tomObject._objTheirRoleImplByArr != null
                && tomObject._objTheirRoleImplByArr.length > 1000)) {
            // Build the select statement
            String selString = null;
            // Slot 0 of the statement cache belongs to this method.
            final int selStringIndex = 0;
            SQLStatement selStringSql = _statements[selStringIndex];
            // The cache entry is checked and stored under the fixed system code 19, not the
            // context's code; the text built here uses the Oracle function HEXTORAW.
            if ((selStringSql != null)
                && (selStringSql.check((short) 19,
                                       databaseSchemaPrefix))) {
                // Retrieve an existing statement that was created earlier
                selString = selStringSql.getStatement();
            } else {
                // FOR UPDATE locks the row so the BLOB locators it returns can be written through.
                // The two columns come back as MY_ROLE_IMPL then THEIR_ROLE_IMPL, the order idx
                // follows.
                selString = "SELECT MY_ROLE_IMPL, THEIR_ROLE_IMPL FROM " +
                    databaseSchemaPrefix + "PARTNER_LINK_TEMPLATE_B_T " +
                    "WHERE (PTID = HEXTORAW(?))" +
                " AND (PARTNER_LINK_NAME = ?)" +
                    " FOR UPDATE";
                _statements[selStringIndex] =
                        new SQLStatement(selString,
                                         (short) 19,
                                         databaseSchemaPrefix);
            }

            // Both stay null until set, so the finally block can close whatever was opened, even
            // when prepare itself fails.
            TomPreparedStatement pstmt = null;
            ResultSet rset = null;

            try {
                // Execute query
                pstmt = TomPreparedStatement.prepare(dbCtx,
                                                     selString);
                // Parameter order matches the WHERE clause: the PTID bytes first, then the partner
                // link name. The PTID bytes go through setBytes here, not setStmtBinary.
                pstmt.setBytes(1,
                               tomObject._pk._idPTID.toByteArray());
                if (TraceLog.isTracing) {
                    TraceLog.trace(TraceLogger.TYPE_DEBUG,
                                   "set 1 = "
                                   + tomObject._pk._idPTID);
                }
                pstmt.setString(2,
                                tomObject._pk._strPartnerLinkName);
                if (TraceLog.isTracing) {
                    TraceLog.trace(TraceLogger.TYPE_DEBUG,
                                   "set 2 = "
                                   + tomObject._pk._strPartnerLinkName);
                }
                // At most one row is expected, since both key columns are bound.
                rset = pstmt.executeQuery();

                // idx holds the column position. It is advanced after the first block whether or
                // not MY_ROLE_IMPL was written, so THEIR_ROLE_IMPL is always read from column 2.
                int idx = 1;
                // With no matching row, nothing is written and the method returns without an
                // error.
                if (rset.next()) {
                    //Fill the LOB
                    if (tomObject._objMyRoleImplByArr != null
                        && tomObject._objMyRoleImplByArr.length > 1000) {
                        try {
                            // The Blob is the locator of the locked row's column; data written
                            // through it changes the stored value.
                            final Blob blob = rset.getBlob(idx);

                            // first serialize object locally to have array updated
                            tomObject._objMyRoleImplByArr = TomObjectBase.serializedObject(tomObject._objMyRoleImpl, tomObject._objMyRoleImplByArr, /* supports null */ true);

                            final byte byteArr[] = tomObject._objMyRoleImplByArr; // make a final reference
                            // doPrivileged runs the reflective Blob calls. Any exception thrown by
                            // run comes back wrapped in PrivilegedActionException and is rethrown
                            // below as TomSQLException.
                            AccessController.doPrivileged(
                                                          // Allow private method access for setting binary stream
                                                          new PrivilegedExceptionAction<Object>() {
                                                              @Override
                                                              public Object run()
                                                                 throws Exception {
                             // Write the temporary buffer into the Blob
                             Class<? extends Blob> oracleBlobClass = blob.getClass();
                             // Both methods are looked up by name on the runtime Blob class, not
                             // on java.sql.Blob. A driver Blob lacking them gives
                             // NoSuchMethodException, which reaches the caller as TomSQLException.
                             Method getBinaryOutputStream = oracleBlobClass.getMethod("getBinaryOutputStream",(Class[]) null);
                             Method getChunkSize          = oracleBlobClass.getMethod("getChunkSize",         (Class[]) null);
                             OutputStream out= (OutputStream) getBinaryOutputStream.invoke(blob, (Object[]) null);
                             // The chunk size reported by the Blob decides how many bytes each
                             // write hands to the stream.
                             int chunk = ((Integer) getChunkSize.invoke(blob, (Object[]) null)).intValue();

                                                                  byte[] data = byteArr;
                                                                  int numBytes = data.length;

                                                                  // Example: 2500 bytes with chunk 1024 writes 1024
                                                                  // bytes at 0 and 1024 at 1024; at 2048 the test 3072
                                                                  // < 2500 fails, so the last 452 bytes go out. With
                                                                  // 2048 bytes the second pass writes the final 1024
                                                                  // through the else branch.
                                                                  for (int i = 0; i < numBytes; i += chunk) {
                                                                      if (i + chunk < numBytes) {
                                                                          out.write(data, i, chunk);
                                                                      } else {
                                                                          out.write(data, i, numBytes - i);
                                                                      }
                                                                  }
                                                                  // The stream is closed before run returns, so the
                                                                  // write is complete when doPrivileged comes back.
                                                                  out.close();
                                                                  return null;
                                                              }
                                                          }
                            );
                        } catch (PrivilegedActionException pae) {
                            if (TraceLog.isTracing) {
                                TraceLog.trace(TraceLogger.TYPE_DEBUG,
                                               pae.toString());
                            }
                            // The cause inside the PrivilegedActionException is passed on, so
                            // callers see the reflective or I/O failure rather than the wrapper.
                            throw new TomSQLException(pae.getException());
                        }
                    }
                    idx++;
                    if (tomObject._objTheirRoleImplByArr != null
                        && tomObject._objTheirRoleImplByArr.length > 1000) {
                        try {
                            // Second locator, column 2; the same serialize and chunked-write steps
                            // as for MY_ROLE_IMPL follow.
                            final Blob blob = rset.getBlob(idx);

                            // first serialize object locally to have array updated
                            tomObject._objTheirRoleImplByArr = TomObjectBase.serializedObject(tomObject._objTheirRoleImpl, tomObject._objTheirRoleImplByArr, /* supports null */ true);

                            final byte byteArr[] = tomObject._objTheirRoleImplByArr; // make a final reference
                            AccessController.doPrivileged(
                                                          // Allow private method access for setting binary stream
                                                          new PrivilegedExceptionAction<Object>() {
                                                              @Override
                                                              public Object run()
                                                                 throws Exception {
                             // Write the temporary buffer into the Blob
                             Class<? extends Blob> oracleBlobClass = blob.getClass();
                             Method getBinaryOutputStream = oracleBlobClass.getMethod("getBinaryOutputStream",(Class[]) null);
                             Method getChunkSize          = oracleBlobClass.getMethod("getChunkSize",         (Class[]) null);
                             OutputStream out= (OutputStream) getBinaryOutputStream.invoke(blob, (Object[]) null);
                             int chunk = ((Integer) getChunkSize.invoke(blob, (Object[]) null)).intValue();

                                                                  byte[] data = byteArr;
                                                                  int numBytes = data.length;

                                                                  for (int i = 0; i < numBytes; i += chunk) {
                                                                      if (i + chunk < numBytes) {
                                                                          out.write(data, i, chunk);
                                                                      } else {
                                                                          out.write(data, i, numBytes - i);
                                                                      }
                                                                  }
                                                                  out.close();
                                                                  return null;
                                                              }
                                                          }
                            );
                        } catch (PrivilegedActionException pae) {
                            if (TraceLog.isTracing) {
                                TraceLog.trace(TraceLogger.TYPE_DEBUG,
                                               pae.toString());
                            }
                            throw new TomSQLException(pae.getException());
                        }
                    }
                }
            }
            finally
            {
               //Free all resources
               JdbcResource.close(pstmt, rset);
            }
        }

    }

    /**
     * Create a PreparedStatement for inserting the object.
     *
     * @param dbCtx
     *            the database context
     * @return the generated insert PreparedStatement.
     */
    static final TomPreparedStatement
    newInsertStatement(final DatabaseContext dbCtx)
        throws SQLException {

        // Only the statement is prepared here. Binding and execution are left to the caller, which
        // binds through setParametersForInsertStmt.
        Connection connection = dbCtx.getConnection();
        Assert.precondition(connection != null, "database connection != null");
        DbSystem dbSystem = dbCtx.getDbSystem();
        String databaseSchemaPrefix = dbCtx.getDatabaseSchemaPrefix();

        String strStmt = null;
        // Slot 1 of the statement cache.
        int strStmtIndex = 1;
        SQLStatement strStmtSql = _statements[strStmtIndex];
        // check compares the stored system code and schema prefix with the current ones. On a
        // mismatch the text is rebuilt and overwrites the slot, so switching database or prefix
        // costs one rebuild.
        if ((strStmtSql != null) && (strStmtSql.check(dbSystem.getDbSystem(),
                                                      databaseSchemaPrefix))) {
            // Retrieve an existing statement that was created earlier
            strStmt = strStmtSql.getStatement();
        } else {
            // Build the insert statement
            if (dbSystem.getDbSystem() == DbSystem.DBSYSTEM_DB2V7ZOS) {
                // DB2V7ZOS uses the shorter table name PLINK_TEMPL_B_T and shortened role column
                // names. Both INSERT forms keep the same column order, which memberToStatement
                // binds by position.
                strStmt = "INSERT INTO " +
                          databaseSchemaPrefix + "PLINK_TEMPL_B_T (" +
                          "PTID, PARTNER_LINK_NAME, PROCESS_NAME, TARGET_NAMESPACE, RESOLUTION_SCOPE, MY_ROLE, MY_ROLE_IMPL, " +
                          "MY_ROLE_LOCALNAME, MY_ROLE_NAMESPACE, THEIR_ROLE, THEIR_ROLE_IMPL, THEIR_ROLE_LOCALN, THEIR_ROLE_NAMESP, DISPLAY_ID_EXT ) VALUES ( " +
                          "?, ?, ?, ?, ?, ?, ?, ?, ?, ?, ?, ?, ?, ?)";
            } else {
                strStmt = "INSERT INTO " +
                          databaseSchemaPrefix + "PARTNER_LINK_TEMPLATE_B_T (" +
                          "PTID, PARTNER_LINK_NAME, PROCESS_NAME, TARGET_NAMESPACE, RESOLUTION_SCOPE, MY_ROLE, MY_ROLE_IMPL, " +
                          "MY_ROLE_LOCALNAME, MY_ROLE_NAMESPACE, THEIR_ROLE, THEIR_ROLE_IMPL, THEIR_ROLE_LOCALNAME, THEIR_ROLE_NAMESPACE, DISPLAY_ID_EXT ) VALUES ( " +
                          "?, ?, ?, ?, ?, ?, ?, ?, ?, ?, ?, ?, ?, ?)";
            }
            // The slot records the text with the system code and prefix that produced it, for the
            // check on later calls.
            _statements[strStmtIndex] = new SQLStatement(strStmt,
                                                         dbSystem.getDbSystem(),
                                                         databaseSchemaPrefix);
        }
        if (TraceLog.isTracing) {
           TraceLog.trace(TraceLogger.TYPE_DEBUG,
                          strStmt);
        }

        // Each call prepares a new statement from the cached text; the caller owns it and must
        // close it.
        return TomPreparedStatement.prepare(dbCtx,
                                            strStmt);
    }

    /**
     * Set the parameters for the insert statement.
     *
     * @param dbCtx the database context
     * @param tomObject the set parameter values
     * @param pstmt the insert PreparedStatement
     */
    static final void
    setParametersForInsertStmt(final DatabaseContext dbCtx,
                               final PartnerLinkTemplateB tomObject,
                               final TomPreparedStatement pstmt)
        throws SQLException {

        if (TraceLog.isTracing) {
            TraceLog.trace(TraceLogger.TYPE_DEBUG,
                           tomObject.traceString());
         }

        // The database system comes from the context, so a null role BLOB is bound with that
        // system's SQL type.
        memberToStatement(dbCtx.getDbSystem(), tomObject, pstmt);
    }

    /**
     * Delete one tuple according to the given primary key.
     *
     * @param dbCtx
     *            the database context
     * @param pk
     *            the primary key
     * @return The number of deleted rows.
     */
    static final int
    delete(final DatabaseContext dbCtx,
           final PartnerLinkTemplateBPrimKey pk)
        throws SQLException {

        // Removes the row matching both key parts and returns the count, 0 when no row matched.
        // Unlike deleteDbByPTID, it does not call notifyUncommittedUpdates.
        Connection con = dbCtx.getConnection();
        Assert.precondition(con != null, "database connection != null");
        short dbSystem = dbCtx.getDbSystem().getDbSystem();
        String databaseSchemaPrefix = dbCtx.getDatabaseSchemaPrefix();

        String strStmt = null;
        // Slot 2 of the statement cache.
        int strStmtIndex = 2;
        SQLStatement strStmtSql = _statements[strStmtIndex];
        if ((strStmtSql != null) && (strStmtSql.check(dbSystem,
                                                      databaseSchemaPrefix)))
        {
            strStmt = strStmtSql.getStatement();
        }
        else
        {
            // Four dialects: DB2V7ZOS uses the short table name, MSSQL2000 adds the WITH (ROWLOCK)
            // table hint, Oracle wraps the PTID parameter in HEXTORAW, and every other system gets
            // the plain form.
            if (dbSystem == DbSystem.DBSYSTEM_DB2V7ZOS)
            {
                strStmt = "DELETE FROM " +
                          databaseSchemaPrefix + "PLINK_TEMPL_B_T WHERE (" +
                          "PTID = ?)" +
                          " AND (PARTNER_LINK_NAME = ?)";
            }
            else if (dbSystem == DbSystem.DBSYSTEM_MSSQL2000)
            {
                strStmt = "DELETE FROM " +
                          databaseSchemaPrefix + "PARTNER_LINK_TEMPLATE_B_T WITH (ROWLOCK) WHERE (" +
                          "PTID = ?)" +
                          " AND (PARTNER_LINK_NAME = ?)";
            }
            else if (DbHelper.isDbSystemOracle(dbSystem))
            {
                strStmt = "DELETE FROM " +
                          databaseSchemaPrefix + "PARTNER_LINK_TEMPLATE_B_T WHERE (" +
                          "PTID = HEXTORAW(?))" +
                          " AND (PARTNER_LINK_NAME = ?)";
            }
            else
            {
                strStmt = "DELETE FROM " +
                          databaseSchemaPrefix + "PARTNER_LINK_TEMPLATE_B_T WHERE (" +
                          "PTID = ?)" +
                          " AND (PARTNER_LINK_NAME = ?)";
            }
            // The chosen text is cached with the system code and prefix it was built for.
            _statements[strStmtIndex] = new SQLStatement(strStmt,
                                                         dbSystem,
                                                         databaseSchemaPrefix);
        }
        if (TraceLog.isTracing) {
           TraceLog.trace(TraceLogger.TYPE_DEBUG,
                          strStmt);
        }
        if (TraceLog.isTracing) {
           TraceLog.trace(TraceLogger.TYPE_DEBUG,
                          pk.traceString());
        }
        TomPreparedStatement pstmt = TomPreparedStatement.prepare(dbCtx, strStmt);
        // Binding order follows the WHERE clause: PTID bytes, then the partner link name.
        pstmt.setStmtBinary(1,
                            pk._idPTID.toByteArray());
        pstmt.setString(2,
                        pk._strPartnerLinkName);

        // The return value is the JDBC update count for this statement.
        int rows = pstmt.executeUpdate(/* passThrough */ true);
        if (TraceLog.isTracing) {
           TraceLog.trace(TraceLogger.TYPE_DEBUG,
                          Integer.toString(rows));
        }

        return rows;
    }

    /**
     * Fetch the next tuple
     * into the supplied {@link PartnerLinkTemplateB PartnerLinkTemplateB}.
     * The supplied <code>com.ibm.bpe.database.JdbcResource</code>
     * object is used to fetch the next tuple.
     *
     * @param dbSystem of this database. {@link com.ibm.bpe.database.DbSystem
     *                 com.ibm.bpe.database.DbSystem}
     * @param resource resource for the retrieivng the values
     * @param tomObject the result container for the values
     * @return <code>true</code> if a valid result set;
     *         <code>false</code> otherwise
     */
    static final boolean
    fetch(final DbSystem dbSystem,
          final JdbcResource resource,
          final PartnerLinkTemplateB tomObject)
        throws SQLException {

        // Reads the next row from a resource opened by openFetchByPTID or openFetchByPTIDdispExt,
        // and returns false once the result set is exhausted.
        return resultToMember(dbSystem,
                              resource.getResultSet(),
                              tomObject);
    }

    /**
     * Selects one tuple
     * from the 'PARTNER_LINK_TEMPLATE_B_T' table
     * according to the given primary key.
     *
     * @param dbCtx the database context
     * @param pk the primary key
     * @param t the result container for the values
     * @return <code>true</code> if a valid result set is accessible;
     *         <code>false</code> otherwise
     */
    static final boolean
    select(final DatabaseContext dbCtx,
           final PartnerLinkTemplateBPrimKey pk,
           final PartnerLinkTemplateB t)
        throws SQLException {

        // Committed read is the default; no WITH UR suffix is added.
        return select(dbCtx,
                      pk,
                      t,
                      false);
    }  // select

    /**
     * Selects one tuple
     * from the 'PARTNER_LINK_TEMPLATE_B_T' table
     * according to the given primary key.
     *
     * @param dbCtx the database context
     * @param pk the primary key
     * @param t the result container for the values
     * @param readUncommitted if provided an attempt will be made to read the uncommitted data
     * @return <code>true</code> if a valid result set is accessible;
     *         <code>false</code> otherwise
     */
    static final boolean
    select(final DatabaseContext dbCtx,
           final PartnerLinkTemplateBPrimKey pk,
           final PartnerLinkTemplateB t,
           final boolean readUncommitted)
        throws SQLException {

        // Reads at most one row; if the query returned several, only the first is copied into t.
        Assert.precondition(dbCtx.getConnection() != null, "database connection != null");
        short dbSystem = dbCtx.getDbSystem().getDbSystem();
        String databaseSchemaPrefix = dbCtx.getDatabaseSchemaPrefix();

        String strStmt = null;
        // Slot 3 of the statement cache.
        int strStmtIndex = 3;
        SQLStatement strStmtSql = _statements[strStmtIndex];
        if ((strStmtSql != null) && (strStmtSql.check(dbSystem,
                                                      databaseSchemaPrefix)))
        {
            strStmt = strStmtSql.getStatement();
        }
        else
        {
            // The column lists here must keep the order that resultToMember reads by position;
            // only the DB2V7ZOS form uses the shortened role column names.
            if (dbSystem == DbSystem.DBSYSTEM_DB2V7ZOS)
            {
                strStmt = "SELECT " +
                          "PTID, PARTNER_LINK_NAME, PROCESS_NAME, TARGET_NAMESPACE, RESOLUTION_SCOPE, MY_ROLE, MY_ROLE_IMPL, " +
                          "MY_ROLE_LOCALNAME, MY_ROLE_NAMESPACE, THEIR_ROLE, THEIR_ROLE_IMPL, THEIR_ROLE_LOCALN, THEIR_ROLE_NAMESP, DISPLAY_ID_EXT FROM " +
                          databaseSchemaPrefix + "PLINK_TEMPL_B_T WHERE (" +
                          "PTID = ?)" +
                          " AND (PARTNER_LINK_NAME = ?)";
            }
            else if (dbSystem == DbSystem.DBSYSTEM_MSSQL2000)
            {
                strStmt = "SELECT " +
                          "PTID, PARTNER_LINK_NAME, PROCESS_NAME, TARGET_NAMESPACE, RESOLUTION_SCOPE, MY_ROLE, MY_ROLE_IMPL, " +
                          "MY_ROLE_LOCALNAME, MY_ROLE_NAMESPACE, THEIR_ROLE, THEIR_ROLE_IMPL, THEIR_ROLE_LOCALNAME, THEIR_ROLE_NAMESPACE, DISPLAY_ID_EXT FROM " +
                          databaseSchemaPrefix + "PARTNER_LINK_TEMPLATE_B_T WITH (ROWLOCK) WHERE (" +
                          "PTID = ?)" +
                          " AND (PARTNER_LINK_NAME = ?)";
            }
            else if (DbHelper.isDbSystemOracle(dbSystem))
            {
                strStmt = "SELECT " +
                          "PTID, PARTNER_LINK_NAME, PROCESS_NAME, TARGET_NAMESPACE, RESOLUTION_SCOPE, MY_ROLE, MY_ROLE_IMPL, " +
                          "MY_ROLE_LOCALNAME, MY_ROLE_NAMESPACE, THEIR_ROLE, THEIR_ROLE_IMPL, THEIR_ROLE_LOCALNAME, THEIR_ROLE_NAMESPACE, DISPLAY_ID_EXT FROM " +
                          databaseSchemaPrefix + "PARTNER_LINK_TEMPLATE_B_T WHERE (" +
                          "PTID = HEXTORAW(?))" +
                          " AND (PARTNER_LINK_NAME = ?)";
            }
            else
            {
                strStmt = "SELECT " +
                          "PTID, PARTNER_LINK_NAME, PROCESS_NAME, TARGET_NAMESPACE, RESOLUTION_SCOPE, MY_ROLE, MY_ROLE_IMPL, " +
                          "MY_ROLE_LOCALNAME, MY_ROLE_NAMESPACE, THEIR_ROLE, THEIR_ROLE_IMPL, THEIR_ROLE_LOCALNAME, THEIR_ROLE_NAMESPACE, DISPLAY_ID_EXT FROM " +
                          databaseSchemaPrefix + "PARTNER_LINK_TEMPLATE_B_T WHERE (" +
                          "PTID = ?)" +
                          " AND (PARTNER_LINK_NAME = ?)";
            }
            _statements[strStmtIndex] = new SQLStatement(strStmt,
                                                         dbSystem,
                                                         databaseSchemaPrefix);
        }


        // On DB2, add the uncommitted read clause if requested
        if (readUncommitted && dbCtx.getDbSystem().isDb2()) {
            // The suffix is added after caching, so slot 3 keeps the plain text and later callers
            // without readUncommitted never get uncommitted reads. On systems that are not DB2 the
            // flag has no effect.
            strStmt += " WITH UR";
        }

        TomPreparedStatement pstmt = null;
        ResultSet resultSet = null;
        boolean bResultFound = false;

        if (TraceLog.isTracing) {
            TraceLog.trace(TraceLogger.TYPE_DEBUG,
                           strStmt);
        }

        // The statement and result set are closed in finally whether a row is found, not found, or
        // an exception is thrown, so nothing stays open after the call.
        try {
            pstmt = TomPreparedStatement.prepare(dbCtx, strStmt);
            pstmt.setStmtBinary(1,
                                pk._idPTID.toByteArray());
            if (TraceLog.isTracing) {
                TraceLog.trace(TraceLogger.TYPE_DEBUG,
                               "set 1 = "
                               + pk._idPTID);
            }
            pstmt.setString(2,
                            pk._strPartnerLinkName);
            if (TraceLog.isTracing) {
                TraceLog.trace(TraceLogger.TYPE_DEBUG,
                               "set 2 = "
                               + pk._strPartnerLinkName);
            }

            resultSet = pstmt.executeQuery();

            // Returns false with t unchanged when no row matches.
            bResultFound = resultToMember(dbCtx.getDbSystem(),
                                          resultSet,
                                          t);

        } // try
        finally {
            // Free all resources
            JdbcResource.close(pstmt, resultSet);
        } // finally

        return bResultFound;
    }  // select

    /**
     * Opens a statement and execute a query,
     * which selects all data
     * from table 'PARTNER_LINK_TEMPLATE_B_T'
     * for a given 'PTID'.
     *
     * @param dbCtx the database context
     * @param pTID The supplied attribute value.
     * @return a com.ibm.bpe.database.JdbcResource containing a new opened
     *         PreparedStatement and ResultSet for fetching one or several
     *         tuples from the 'PARTNER_LINK_TEMPLATE_B_T' table.
     */
    static final JdbcResource
    openFetchByPTID(final DatabaseContext dbCtx,
                    final PTID pTID)
        throws SQLException {

        // Returns an open statement and result set covering every row of one process template. The
        // caller reads them with fetch and must close the JdbcResource.
        Assert.precondition(dbCtx.getConnection() != null, "database connection != null");
        short dbSystem = dbCtx.getDbSystem().getDbSystem();
        String databaseSchemaPrefix = dbCtx.getDatabaseSchemaPrefix();

        String strStmt = null;
        // Slot 4 of the statement cache.
        int strStmtIndex = 4;
        SQLStatement strStmtSql = _statements[strStmtIndex];
        if ((strStmtSql != null) && (strStmtSql.check(dbSystem,
                                                      databaseSchemaPrefix)))
        {
            strStmt = strStmtSql.getStatement();
        }
        else
        {
            // Same column list as select, filtered on PTID alone, so several partner links can
            // come back for one template.
            if (dbSystem == DbSystem.DBSYSTEM_DB2V7ZOS)
            {
                strStmt = "SELECT " +
                          "PTID, PARTNER_LINK_NAME, PROCESS_NAME, TARGET_NAMESPACE, RESOLUTION_SCOPE, MY_ROLE, MY_ROLE_IMPL, " +
                          "MY_ROLE_LOCALNAME, MY_ROLE_NAMESPACE, THEIR_ROLE, THEIR_ROLE_IMPL, THEIR_ROLE_LOCALN, THEIR_ROLE_NAMESP, DISPLAY_ID_EXT FROM " +
                          databaseSchemaPrefix + "PLINK_TEMPL_B_T " +
                          "WHERE (" +
                          "PTID = ?) ";
            }
            else if (dbSystem == DbSystem.DBSYSTEM_MSSQL2000)
            {
                strStmt = "SELECT " +
                          "PTID, PARTNER_LINK_NAME, PROCESS_NAME, TARGET_NAMESPACE, RESOLUTION_SCOPE, MY_ROLE, MY_ROLE_IMPL, " +
                          "MY_ROLE_LOCALNAME, MY_ROLE_NAMESPACE, THEIR_ROLE, THEIR_ROLE_IMPL, THEIR_ROLE_LOCALNAME, THEIR_ROLE_NAMESPACE, DISPLAY_ID_EXT FROM " +
                          databaseSchemaPrefix + "PARTNER_LINK_TEMPLATE_B_T " +
                          " WITH (ROWLOCK) WHERE (" +
                          "PTID = ?) ";
            }
            else if (DbHelper.isDbSystemOracle(dbSystem))
            {
                strStmt = "SELECT " +
                          "PTID, PARTNER_LINK_NAME, PROCESS_NAME, TARGET_NAMESPACE, RESOLUTION_SCOPE, MY_ROLE, MY_ROLE_IMPL, " +
                          "MY_ROLE_LOCALNAME, MY_ROLE_NAMESPACE, THEIR_ROLE, THEIR_ROLE_IMPL, THEIR_ROLE_LOCALNAME, THEIR_ROLE_NAMESPACE, DISPLAY_ID_EXT FROM " +
                          databaseSchemaPrefix + "PARTNER_LINK_TEMPLATE_B_T " +
                          "WHERE (" +
                          "PTID = HEXTORAW(?)) ";
            }
            else
            {
                strStmt = "SELECT " +
                          "PTID, PARTNER_LINK_NAME, PROCESS_NAME, TARGET_NAMESPACE, RESOLUTION_SCOPE, MY_ROLE, MY_ROLE_IMPL, " +
                          "MY_ROLE_LOCALNAME, MY_ROLE_NAMESPACE, THEIR_ROLE, THEIR_ROLE_IMPL, THEIR_ROLE_LOCALNAME, THEIR_ROLE_NAMESPACE, DISPLAY_ID_EXT FROM " +
                          databaseSchemaPrefix + "PARTNER_LINK_TEMPLATE_B_T " +
                          "WHERE (" +
                          "PTID = ?) ";
            }
            _statements[strStmtIndex] = new SQLStatement(strStmt,
                                                         dbSystem,
                                                         databaseSchemaPrefix);
        }
        if (TraceLog.isTracing) {
           TraceLog.trace(TraceLogger.TYPE_DEBUG,
                          strStmt);
        }
        // Prepared before the try, so a failure in prepare leaves nothing open to close.
        TomPreparedStatement pstmt = TomPreparedStatement.prepare(dbCtx, strStmt);
        ResultSet resultSet = null;

        try {
          // The PTID object itself is handed to setStmtBinary here, rather than its byte array as
          // in select and delete.
          pstmt.setStmtBinary(1,
                              pTID);
          if (TraceLog.isTracing) {
             TraceLog.trace(TraceLogger.TYPE_DEBUG,
                            "set 1 = "
                            + pTID);
          }
            resultSet = pstmt.executeQuery();

        } // try
        finally {
            // Check the ResultSet open state
            if (resultSet == null) {
                // Runs only when binding or the query threw. On success, the statement stays open
                // and passes with the result set to the caller.
                pstmt.close();
            }
        } // finally

        return new JdbcResource(pstmt, resultSet);
    }  // openFetchByPTID

    /**
     * Opens a statement and execute a query,
     * which selects all data
     * from table 'PARTNER_LINK_TEMPLATE_B_T'
     * for a given 'PTID' and 'DISPLAY_ID_EXT'.
     *
     * @param dbCtx the database context
     * @param pTID The supplied attribute value.
     * @param displayIdExt The supplied attribute value.
     * @return a com.ibm.bpe.database.JdbcResource containing a new opened
     *         PreparedStatement and ResultSet for fetching one or several
     *         tuples from the 'PARTNER_LINK_TEMPLATE_B_T' table.
     */
    static final JdbcResource
    openFetchByPTIDdispExt(final DatabaseContext dbCtx,
                           final PTID pTID,
                           final String displayIdExt)
        throws SQLException {

        // Same as openFetchByPTID, narrowed to rows whose DISPLAY_ID_EXT equals the given value.
        Assert.precondition(dbCtx.getConnection() != null, "database connection != null");
        short dbSystem = dbCtx.getDbSystem().getDbSystem();
        String databaseSchemaPrefix = dbCtx.getDatabaseSchemaPrefix();

        String strStmt = null;
        // Slot 5 of the statement cache.
        int strStmtIndex = 5;
        SQLStatement strStmtSql = _statements[strStmtIndex];
        if ((strStmtSql != null) && (strStmtSql.check(dbSystem,
                                                      databaseSchemaPrefix)))
        {
            strStmt = strStmtSql.getStatement();
        }
        else
        {
            if (dbSystem == DbSystem.DBSYSTEM_DB2V7ZOS)
            {
                strStmt = "SELECT " +
                          "PTID, PARTNER_LINK_NAME, PROCESS_NAME, TARGET_NAMESPACE, RESOLUTION_SCOPE, MY_ROLE, MY_ROLE_IMPL, " +
                          "MY_ROLE_LOCALNAME, MY_ROLE_NAMESPACE, THEIR_ROLE, THEIR_ROLE_IMPL, THEIR_ROLE_LOCALN, THEIR_ROLE_NAMESP, DISPLAY_ID_EXT FROM " +
                          databaseSchemaPrefix + "PLINK_TEMPL_B_T " +
                          "WHERE (" +
                          "PTID = ?)" +
                          " AND (DISPLAY_ID_EXT = ?) ";
            }
            else if (dbSystem == DbSystem.DBSYSTEM_MSSQL2000)
            {
                strStmt = "SELECT " +
                          "PTID, PARTNER_LINK_NAME, PROCESS_NAME, TARGET_NAMESPACE, RESOLUTION_SCOPE, MY_ROLE, MY_ROLE_IMPL, " +
                          "MY_ROLE_LOCALNAME, MY_ROLE_NAMESPACE, THEIR_ROLE, THEIR_ROLE_IMPL, THEIR_ROLE_LOCALNAME, THEIR_ROLE_NAMESPACE, DISPLAY_ID_EXT FROM " +
                          databaseSchemaPrefix + "PARTNER_LINK_TEMPLATE_B_T " +
                          " WITH (ROWLOCK) WHERE (" +
                          "PTID = ?)" +
                          " AND (DISPLAY_ID_EXT = ?) ";
            }
            else if (DbHelper.isDbSystemOracle(dbSystem))
            {
                strStmt = "SELECT " +
                          "PTID, PARTNER_LINK_NAME, PROCESS_NAME, TARGET_NAMESPACE, RESOLUTION_SCOPE, MY_ROLE, MY_ROLE_IMPL, " +
                          "MY_ROLE_LOCALNAME, MY_ROLE_NAMESPACE, THEIR_ROLE, THEIR_ROLE_IMPL, THEIR_ROLE_LOCALNAME, THEIR_ROLE_NAMESPACE, DISPLAY_ID_EXT FROM " +
                          databaseSchemaPrefix + "PARTNER_LINK_TEMPLATE_B_T " +
                          "WHERE (" +
                          "PTID = HEXTORAW(?))" +
                          " AND (DISPLAY_ID_EXT = ?) ";
            }
            else
            {
                strStmt = "SELECT " +
                          "PTID, PARTNER_LINK_NAME, PROCESS_NAME, TARGET_NAMESPACE, RESOLUTION_SCOPE, MY_ROLE, MY_ROLE_IMPL, " +
                          "MY_ROLE_LOCALNAME, MY_ROLE_NAMESPACE, THEIR_ROLE, THEIR_ROLE_IMPL, THEIR_ROLE_LOCALNAME, THEIR_ROLE_NAMESPACE, DISPLAY_ID_EXT FROM " +
                          databaseSchemaPrefix + "PARTNER_LINK_TEMPLATE_B_T " +
                          "WHERE (" +
                          "PTID = ?)" +
                          " AND (DISPLAY_ID_EXT = ?) ";
            }
            _statements[strStmtIndex] = new SQLStatement(strStmt,
                                                         dbSystem,
                                                         databaseSchemaPrefix);
        }
        if (TraceLog.isTracing) {
           TraceLog.trace(TraceLogger.TYPE_DEBUG,
                          strStmt);
        }
        // Prepared outside the try; the finally block below closes it only when no result set was
        // produced.
        TomPreparedStatement pstmt = TomPreparedStatement.prepare(dbCtx, strStmt);
        ResultSet resultSet = null;

        try {
          pstmt.setStmtBinary(1,
                              pTID);
          if (TraceLog.isTracing) {
             TraceLog.trace(TraceLogger.TYPE_DEBUG,
                            "set 1 = "
                            + pTID);
          }
          // A null displayIdExt fails the assertion. An equality test in SQL never matches NULL,
          // so rows with a null DISPLAY_ID_EXT cannot be fetched through this method.
          Assert.assertion(displayIdExt != null, "displayIdExt != null");
          pstmt.setString(2,
                           displayIdExt);
          if (TraceLog.isTracing) {
             TraceLog.trace(TraceLogger.TYPE_DEBUG,
                            "set 2 = "
                            + displayIdExt);
          }
            // On success both the statement and the result set stay open inside the returned
            // JdbcResource.
            resultSet = pstmt.executeQuery();

        } // try
        finally {
            // Check the ResultSet open state
            if (resultSet == null) {
                pstmt.close();
            }
        } // finally

        return new JdbcResource(pstmt, resultSet);
    }  // openFetchByPTIDdispExt

    /**
     * Deletes all tuples
     * from the 'PARTNER_LINK_TEMPLATE_B_T' table
     * for the given 'PTID'.
     *
     * @param tom the database access layer
     * @param pTID The supplied attribute value.
     * @return The number of deleted rows.
     */
    static final int
    deleteDbByPTID(final Tom tom,
                   final PTID pTID)
        throws SQLException {

        // Takes a Tom rather than a DatabaseContext; besides the connection, system and prefix,
        // Tom is told about the delete below.
        Assert.precondition(tom.getConnection() != null, "database connection != null");
        short dbSystem = tom.getDbSystem().getDbSystem();
        String databaseSchemaPrefix = tom.getDatabaseSchemaPrefix();

        String strStmt = null;
        // Slot 6 of the statement cache.
        int strStmtIndex = 6;
        SQLStatement strStmtSql = _statements[strStmtIndex];
        if ((strStmtSql != null) && (strStmtSql.check(dbSystem,
                                                      databaseSchemaPrefix)))
        {
            strStmt = strStmtSql.getStatement();
        }
        else
        {
            if (dbSystem == DbSystem.DBSYSTEM_DB2V7ZOS)
            {
                strStmt = "DELETE FROM " +
                          databaseSchemaPrefix + "PLINK_TEMPL_B_T  WHERE (" +
                          "PTID = ?) ";
            }
            else if (dbSystem == DbSystem.DBSYSTEM_MSSQL2000)
            {
                strStmt = "DELETE FROM " +
                          databaseSchemaPrefix + "PARTNER_LINK_TEMPLATE_B_T  WITH (ROWLOCK) WHERE (" +
                          "PTID = ?) ";
            }
            else if (DbHelper.isDbSystemOracle(dbSystem))
            {
                strStmt = "DELETE FROM " +
                          databaseSchemaPrefix + "PARTNER_LINK_TEMPLATE_B_T  WHERE (" +
                          "PTID = HEXTORAW(?)) ";
            }
            else
            {
                strStmt = "DELETE FROM " +
                          databaseSchemaPrefix + "PARTNER_LINK_TEMPLATE_B_T  WHERE (" +
                          "PTID = ?) ";
            }
            _statements[strStmtIndex] = new SQLStatement(strStmt,
                                                         dbSystem,
                                                         databaseSchemaPrefix);
        }
        if (TraceLog.isTracing) {
           TraceLog.trace(TraceLogger.TYPE_DEBUG,
                          strStmt);
        }
        // Deletes every partner link row of the template at once, whatever the partner link name.
        TomPreparedStatement pstmt = TomPreparedStatement.prepare(tom, strStmt);
        pstmt.setStmtBinary(1,
                            pTID);
        if (TraceLog.isTracing) {
           TraceLog.trace(TraceLogger.TYPE_DEBUG,
                          "set 1 = "
                          + pTID);
        }

        int rows = pstmt.executeUpdate(/* passThrough */ true);

        // Check, if uncommited updates occurred in this transaction
        if (rows > 0) {
            // Only a delete that removed rows is reported; 0 rows leaves Tom untouched.
            tom.notifyUncommittedUpdates();
        }

        if (TraceLog.isTracing) {
           TraceLog.trace(TraceLogger.TYPE_DEBUG,
                          Integer.toString(rows));
        }

        return rows;
    }  // deleteDbByPTID


    /**
     * Get the SQL statement which selects the primary key column(s).
     * @return the SQL statement which selects the primary key column(s).
     */
    public final String
    getSelectPKStmt(final DatabaseContext dbCtx) {
        // Unfiltered and ordered by the key columns. The result set of this statement is what
        // getPrimaryKeys reads by position.
        return getSelectPKStmtWithConditionOrdered(dbCtx,
                                                   null,
                                                   true);
    }

    /**
     * Get the values of the primary key columns.
     *
     * @param resultSet the JDBC result set containing the values
     * @return the list of primary keys
     */
    public final List<PartnerLinkTemplateBPrimKey>
    getPrimaryKeys(final DatabaseContext dbCtx,
                   final ResultSet resultSet)
        throws SQLException {

        // Reads all remaining rows; an empty result set yields an empty list, never null. Columns
        // are taken by position: 1 the PTID, 2 the partner link name, matching the primary-key
        // SELECT.
        List<PartnerLinkTemplateBPrimKey> pks = new ArrayList<PartnerLinkTemplateBPrimKey>();
        PartnerLinkTemplateBPrimKey pk = null;

        while (resultSet.next()) {
            pk = new PartnerLinkTemplateBPrimKey();
            // getBaseId is given the system code along with the column, and the cast requires the
            // id it builds to be a PTID.
            pk._idPTID = (PTID) DbAccBase.getBaseId(resultSet, 1, dbCtx.getDbSystem().getDbSystem());
            pk._strPartnerLinkName = resultSet.getString(2);
            pks.add(pk);
        }

        return pks;
    }  // getPrimaryKeys

    /**
     * Selects one tuple
     * from the corresponding table
     * according to the given primary key.
     *
     * @param dbCtx the database context
     * @param pk the primary key
     * @return the newly created TomObjectBase instance, or null
     * @throws SQLException
     */
    @Override
    public final TomObjectBase
    newTomObjectBase(final DatabaseContext dbCtx,
                     final TomObjectPkBase pk)
        throws SQLException {

        // The key is cast without a check, so another key type throws ClassCastException. The new
        // object is filled in place by select.
        PartnerLinkTemplateB tomObj = new PartnerLinkTemplateB(
                                                               (PartnerLinkTemplateBPrimKey) pk,
                                                               /* isFaulted */ false,
                                                               /* addToCache */ true);

        // When no row matches, null is returned instead of an empty object.
        if (select(dbCtx, tomObj._pk, tomObj)) {
            return tomObj;  // return newly selected tomObject
        }
        else {
            return null;
        }

    }

    /**
     * Get the SQL statement which selects the primary key column(s)
     * of all tuples matching the where clause.
     *
     * @param dbCtx the database context
     * @param whereClause the where clause
     * @return the SQL statement which selects the primary key column(s).
     */
    @Override
    public final String
    getSelectPKStmtWithCondition(final DatabaseContext dbCtx, final String whereClause) {

        // Always ordered by PTID, then PARTNER_LINK_NAME.
        return getSelectPKStmtWithConditionOrdered(dbCtx, whereClause, /* order */ true);
    }

    /**
     * Get the SQL statement which selects the primary key column(s)
     * of all tuples matching the where clause, with the option of
     * ordering by primary key.
     *
     * @param dbCtx the database context
     * @param whereClause the where clause
     * @param order if false is provided, then the result will be unordered
     * @return the SQL statement which selects the primary key column(s).
     */
    @Override
    public final String
    getSelectPKStmtWithConditionOrdered(final DatabaseContext dbCtx,
                                        final String whereClause,
                                        final boolean order) {

        // Statements built here are not kept in _statements; each call concatenates new text.
        short dbSystem = dbCtx.getDbSystem().getDbSystem();

        // The clause is inserted verbatim inside parentheses; null gives no WHERE at all. Example:
        // PTID = ? with order true yields SELECT PTID, PARTNER_LINK_NAME FROM prefix plus
        // PARTNER_LINK_TEMPLATE_B_T WHERE (PTID = ?) ORDER BY PTID, PARTNER_LINK_NAME.
        String where = (whereClause != null) ? " WHERE (" + whereClause + ")" : "";
        String order1 = order ? " ORDER BY PTID, PARTNER_LINK_NAME" : "";
        // order1 and order2 hold the same text; the DB2V7ZOS form differs only in its table name.
        String order2 = order ? " ORDER BY PTID, PARTNER_LINK_NAME" : "";
        String selectStmt = "SELECT PTID, PARTNER_LINK_NAME" +
                            " FROM " + dbCtx.getDatabaseSchemaPrefix() + "PARTNER_LINK_TEMPLATE_B_T" + where + order1;
        // The default form is built first and replaced for DB2V7ZOS.
        if (dbSystem == DbSystem.DBSYSTEM_DB2V7ZOS)
        {
            selectStmt = "SELECT PTID, PARTNER_LINK_NAME" +
                          " FROM " + dbCtx.getDatabaseSchemaPrefix() + "PLINK_TEMPL_B_T" + where + order2;
        }
        return selectStmt;
    }

    /**
     * Get the SQL statement which deletes
     * all tuples matching the where clause.
     *
     * @param dbCtx the database context
     * @param whereClause the where clause
     * @return the SQL delete statement.
     */
    public final String
    getDeleteStmtWithCondition(final DatabaseContext dbCtx,
                               final String whereClause) {

        short dbSystem = dbCtx.getDbSystem().getDbSystem();

        // With a null clause the statement has no WHERE and deletes every row of the table.
        String where = (whereClause != null) ? " WHERE (" + whereClause + ")" : "";

        String selectStmt = "DELETE FROM " + dbCtx.getDatabaseSchemaPrefix() + "PARTNER_LINK_TEMPLATE_B_T" + where;

        // Only DB2V7ZOS gets the short table name; every other system, Oracle and MSSQL2000
        // included, gets the plain form with no hint.
        if (dbSystem == DbSystem.DBSYSTEM_DB2V7ZOS) {
            selectStmt = "DELETE FROM " + dbCtx.getDatabaseSchemaPrefix() + "PLINK_TEMPL_B_T" + where;
        }

        return selectStmt;
    }

    /** List of foreign keys for the PARTNER_LINK_TEMPLATE_B_T table **/
    private static final Map<String, ForeignKey> foreignKeys = new HashMap<String, ForeignKey>();

    /** List of foreign keys for the PARTNER_LINK_TEMPLATE_B_T table for zOS */
    private static final Map<String, ForeignKey> foreignKeysDB2zV7 = new HashMap<String, ForeignKey>();
    static {

        // Both maps list one referenced entity, ProcessTemplateB, joined on the PTID column. The
        // two maps hold equal entries; getForeignKeys and getForeignKey pick one by system code.
        foreignKeys.put("ProcessTemplateB", new ForeignKeyImpl("ProcessTemplateB", new String[] {"PTID"}, new short[] {2}));

        foreignKeysDB2zV7.put("ProcessTemplateB", new ForeignKeyImpl("ProcessTemplateB", new String[] {"PTID"}, new short[] {2}));

    }  // static

    /**
     * List of SQLStatements:
     * <ul>
     * <li>updateLobs</li>
     * <li>newInsertStatement</li>
     * <li>delete</li>
     * <li>select</li>
     * <li>openFetchByPTID</li>
     * <li>openFetchByPTIDdispExt</li>
     * <li>deleteDbByPTID</li>
     * </ul>
     */
    private final static SQLStatement _statements[] = new SQLStatement[7];

    /**
     * Get the map containing the foreign key columns for this database table.
     *
     * @param dbSystem the current database system
     * @return the map containing the foreign key columns for this database table
     */
    public final Map<String, ForeignKey>
    getForeignKeys(final short dbSystem) {

        // Returns the shared static map itself, not a copy, so a change made by one caller is seen
        // by every later caller.
        if (dbSystem == DbSystem.DBSYSTEM_DB2V7ZOS) {
            return foreignKeysDB2zV7;
        }
        else {
            return foreignKeys;
        }
    }  // getForeignKeys

    /**
     * Get the foreign key information for the referenced table.
     *
     * @param dbCtx the database context
     * @param foreignEntity the referenced entity
     * @return the foreign key information for the referenced table
     */
    public final ForeignKey
    getForeignKey(final DatabaseContext dbCtx,
                  final String foreignEntity) {

        // An entity missing from the map gives null.
        if (dbCtx.getDbSystem().getDbSystem() == DbSystem.DBSYSTEM_DB2V7ZOS) {
            return foreignKeysDB2zV7.get(foreignEntity);
        }
        else {
            return foreignKeys.get(foreignEntity);
        }
    }  // getForeignKey

    /**
     * Deletes all suitable tuples from the specified table
     * according to the given primary key.
     *
     * @param dbCtx the database context
     * @param pk the primary key
     * @return The number of deleted rows.
     */
    @Override
    public final int
    deleteByPrimaryKey(final DatabaseContext dbCtx, final TomObjectPkBase pk)
        throws SQLException {

        // The key is cast without a check; the count comes straight from delete, 0 when no row
        // matched.
        return delete(dbCtx, (PartnerLinkTemplateBPrimKey) pk);
    }

}  // DbAccPartnerLinkTemplateB
