/*
 * Maps rows of the IMAIL_T table to and from IMail objects over JDBC. It builds SQL text for each
 * database system, binds key and member fields to prepared statements, and copies result columns
 * back into the object's fields. Each statement-building method first looks in the shared
 * _statements array at its own fixed slot and reuses the cached text when SQLStatement.check
 * accepts the current system code and schema prefix; otherwise it builds new text and stores it
 * there. Writes pair newInsertStatement or newUpdateStatement with the matching setParameters
 * method, which bind in the order memberToStatement fixes, while reads go through select or
 * through openFetchByOID followed by repeated fetch calls. Body texts longer than 1000 characters
 * on systems DbHelper.isDbSystemOracle accepts also need updateLobs4Oracle after the row is
 * written.
 */
package com.ibm.bpe.database;

import com.ibm.bpe.api.OID;
import com.ibm.bpe.util.Assert;
import com.ibm.bpe.util.TraceLog;
import com.ibm.bpe.util.TraceLogger;

import java.io.OutputStream;
import java.lang.reflect.Method;
import java.security.AccessController;
import java.security.PrivilegedActionException;
import java.security.PrivilegedExceptionAction;
import java.sql.Clob;
import java.sql.Connection;
import java.sql.ResultSet;
import java.sql.SQLException;
import java.util.ArrayList;
import java.util.HashMap;
import java.util.List;
import java.util.Map;

/**
 * Implements the generic entity-access interface for IMailPrimKey. Several interface methods near
 * the end wrap the static helpers for generic callers. The static methods are called directly and
 * take the database context explicitly, so no instance state is involved in any SQL work.
 */
class DbAccIMail implements DbEntityAccessInterface<IMailPrimKey> {

    public final static String COPYRIGHT =
    "\n\n(C) Copyright Acme Widgets 2001, 2011.\n\n";


    // private methods

    private final static boolean resultToMember(DbSystem dbSystem, ResultSet resultSet, IMail tomObject)
    throws SQLException {

        // Advances the cursor exactly once. A fresh result set from select yields the only
        // matching row, while an open cursor from openFetchByOID yields its next row on each call.
        boolean bFound = resultSet.next();

        if (bFound) {

            {
                // IMail:_pk._idObjectId OID OBJECT_ID PK
                byte[] objectIdJdbc = DbAccBase.readResultBinary(dbSystem.getDbSystem(), resultSet, 1);
                // Column order 1 to 9 must match the SELECT lists in select and openFetchByOID.
                tomObject._pk._idObjectId = (OID) BaseId.newId( objectIdJdbc );
                // The static tracing flag is checked first, so String.valueOf and the trace call
                // cost nothing when tracing is off.
                if( TraceLog.isTracing ) {
                    TraceLog.trace( TraceLogger.TYPE_DEBUG, String.valueOf( tomObject._pk._idObjectId ) );
                }
            }

            {
                // IMail:_pk._iFromState int FROM_STATE PK
                tomObject._pk._iFromState = resultSet.getInt(2);
                if( TraceLog.isTracing ) {
                    TraceLog.trace( TraceLogger.TYPE_DEBUG, String.valueOf( tomObject._pk._iFromState ) );
                }
            }

            {
                // IMail:_pk._iToState int TO_STATE PK
                tomObject._pk._iToState = resultSet.getInt(3);
                if( TraceLog.isTracing ) {
                    TraceLog.trace( TraceLogger.TYPE_DEBUG, String.valueOf( tomObject._pk._iToState ) );
                }
            }

            {
                // IMail:_pk._strLocale String LOCALE PK
                tomObject._pk._strLocale = resultSet.getString(4);
                if( TraceLog.isTracing ) {
                    TraceLog.trace( TraceLogger.TYPE_DEBUG, String.valueOf( tomObject._pk._strLocale ) );
                }
            }

            {
                // IMail:_idContainmentContextID OID CONTAINMENT_CONTEXT_ID
                byte[] containmentContextIDJdbc = DbAccBase.readResultBinary(dbSystem.getDbSystem(), resultSet, 5);
                // Unlike URI and body text, this column has no wasNull check, so whatever
                // BaseId.newId returns for the read bytes is stored as is.
                tomObject._idContainmentContextID = (OID) BaseId.newId( containmentContextIDJdbc );
            }

            {
                // IMail:_strSubject String SUBJECT
                tomObject._strSubject = resultSet.getString(6);
            }

            {
                // IMail:_strURI String URI
                tomObject._strURI = resultSet.getString(7);
                // wasNull is checked right after reading column 7, before the next column read
                // resets it.
                if (resultSet.wasNull() == true) {
                    tomObject._strURI = null;
                }
            }

            {
                // IMail:_strBodyText String 4096 BODY_TEXT
                tomObject._strBodyText = DbAccBase.readResultClob(dbSystem, resultSet, 8, 4096L);
                // readResultClob is given the declared length 4096 for this column. The wasNull
                // call here refers to column 8 because that was the last column read.
                if (resultSet.wasNull() == true) {
                    tomObject._strBodyText = null;
                }
            }

            {
                // IMail:_sVersionId short VERSION_ID
                tomObject._sVersionId = resultSet.getShort(9);
            }

        }

        // False leaves tomObject untouched and means no row was found.
        return bFound;
    }


    /**
     * Parameter order 1 to 9 must match the column lists of the insert and update statements.
     */
    private final static void memberToStatement(DbSystem dbSystem, IMail t, TomPreparedStatement pstmt) throws SQLException {

        // The key and containment context ids must not be null; toByteArray would fail otherwise.
        pstmt.setStmtBinary( 1, t._pk._idObjectId.toByteArray());
        pstmt.setInt( 2, t._pk._iFromState);
        pstmt.setInt( 3, t._pk._iToState);
        // Locale and subject are bound with setString directly, while only URI and body text have
        // explicit setNull branches with a declared SQL type.
        pstmt.setString( 4, t._pk._strLocale);
        pstmt.setStmtBinary( 5, t._idContainmentContextID.toByteArray());
        pstmt.setString( 6, t._strSubject );

        if (t._strURI == null) {
            // Giving VARCHAR as the null type tells the driver the parameter type even though no
            // value is supplied.
            pstmt.setNull(7, java.sql.Types.VARCHAR);
        } else {
            pstmt.setString( 7, t._strURI );
        }

        if (t._strBodyText == null) {
            // The null type must match the CLOB type chosen for this database and size, or some
            // drivers reject the bind.
            pstmt.setNull(8, DbAccBase.getClobSqlType( dbSystem.getDbSystem(), 4096L));
        } else {
           // setStmtClob gets the same 4096 size used for the null type, so both branches describe
           // the same column type to the driver.
           pstmt.setStmtClob( 8, t._strBodyText, 4096L);
        }

        // The version id is bound as it stands. Inserts store it unchanged, and
        // setParametersForUpdateStmt raises it by one before calling here.
        pstmt.setShort( 9, t._sVersionId);
    }


    /**
     * Writes a body text longer than 1000 characters into the BODY_TEXT CLOB of a row that is
     * already stored. It selects that row FOR UPDATE and streams the text's bytes through the
     * driver's CLOB output stream. Null or shorter texts make the method return at once, and they
     * rely on the normal insert or update bind. If the key matches no row, nothing is written and
     * no error is raised.
     */
    static final void updateLobs4Oracle(DatabaseContext dbCtx, IMail t)
    throws SQLException {

        Connection con = dbCtx.getConnection();
        // The precondition only checks that a connection exists. The statement itself is prepared
        // through dbCtx.
        Assert.precondition( con != null, "database connection != null");

        // The prefix is concatenated directly before the table name, so prefix S. gives S.IMAIL_T.
        // The same holds in every statement built in this class.
        String schemaPrefix = dbCtx.getDatabaseSchemaPrefix();

        // write BODY_TEXT for Oracle in case of CLOBs with more than 1000 characters
        if ( (t._strBodyText != null) && (t._strBodyText.length() > 1000) ) {
            String selectForUpdate = null;
            // index for parallel array "_statements":
            final int SELFORUPDSTMT = 0;
    
            SQLStatement st = _statements[SELFORUPDSTMT];
            // The cached Oracle select-for-update is keyed to the fixed system code 19, not the
            // context's system, so it is rebuilt only when the schema prefix changes.
            if ( st != null && st.check( (short) 19, schemaPrefix ) ) {
                // re-using lexically same SQL statement string
                selectForUpdate = st.getStatement();
            } else {
                StringBuilder strSelStmt = new StringBuilder( 256);
    
                // FOR UPDATE locks the row so the CLOB locator can be written; the row must
                // already exist, so this runs after the insert or update that created it.
                strSelStmt.append( "SELECT BODY_TEXT " +
                "FROM " + schemaPrefix + "IMAIL_T " +
                "WHERE (OBJECT_ID = HEXTORAW(?)) AND (FROM_STATE = ?) AND (TO_STATE = ?) AND (LOCALE = ?)"
                + " FOR UPDATE" );
    
                selectForUpdate = strSelStmt.toString();
                // The entry records code 19, so the check above matches it on later calls whatever
                // system code the context has.
                _statements[SELFORUPDSTMT] = new SQLStatement( selectForUpdate, (short) 19, schemaPrefix );
            }

            TomPreparedStatement stmtSelBodyTxt = null;
            ResultSet result = null;

            try {
                stmtSelBodyTxt = TomPreparedStatement.prepare(dbCtx, selectForUpdate );

                // The object id is bound with setBytes here, and the WHERE clause matches it
                // through HEXTORAW(?).
                stmtSelBodyTxt.setBytes(1, t._pk._idObjectId.toByteArray());
                if( TraceLog.isTracing ) {
                    TraceLog.trace(TraceLogger.TYPE_DEBUG, "set 1 = " + t._pk._idObjectId);
                }

                stmtSelBodyTxt.setInt(2, t._pk._iFromState);
                if( TraceLog.isTracing ) {
                    TraceLog.trace(TraceLogger.TYPE_DEBUG, "set 2 = " + t._pk._iFromState);
                }

                stmtSelBodyTxt.setInt(3, t._pk._iToState);
                if( TraceLog.isTracing ) {
                    TraceLog.trace(TraceLogger.TYPE_DEBUG, "set 3 = " + t._pk._iToState);
                }

                stmtSelBodyTxt.setString(4, t._pk._strLocale);
                if( TraceLog.isTracing ) {
                    TraceLog.trace(TraceLogger.TYPE_DEBUG, "set 4 = " + t._pk._strLocale);
                }

                // Because of the FOR UPDATE clause, the selected row stays locked while the CLOB
                // is written below.
                result = stmtSelBodyTxt.executeQuery();

                // copy data from String into CLOB
                if(result.next()) {
                    // The clob and the byte array are declared final so the anonymous privileged
                    // action can capture them.
                    try {
                        // try to get clob from result
                        final Clob clob = result.getClob(1);

                        // bytes of the body text
                        final byte[] objByteArr = t._strBodyText.getBytes();
    
                        // The vendor CLOB methods are reached by reflection inside a privileged
                        // block, so the driver class only has to be present at run time.
                        AccessController.doPrivileged(new PrivilegedExceptionAction<Object>() {
                            public Object run() throws Exception {
                                // The runtime class of the returned Clob is used, so both methods
                                // are looked up on the driver's implementation class rather than
                                // on java.sql.Clob.
                                Class<? extends Clob> oracleClobClass = clob.getClass();
    
                                // methods for reflection call
                                Method getAsciiOutputStream = oracleClobClass.getMethod("getAsciiOutputStream", (Class[])null);
                                Method getChunkSize = oracleClobClass.getMethod("getChunkSize", (Class[])null);
    
                                // objects for reflection call
                                OutputStream oracleClobOS = (OutputStream) getAsciiOutputStream.invoke(clob, (Object[])null);
                                // The driver's chunk size sets the write size of the loop below.
                                // The Integer result of invoke is unboxed here.
                                int chunkSize = (Integer) getChunkSize.invoke(clob, (Object[])null);
    
                                byte[] bytes = null;
    
                                bytes = objByteArr;
                                // length counts bytes of the encoded text. This can differ from
                                // the character count that was compared with 1000 before entering
                                // this branch.
                                int length = bytes.length;
    
                                // Writes in driver-sized chunks. Example: 2500 bytes with chunk
                                // size 1024 gives writes of 1024, 1024 and 452 bytes at positions
                                // 0, 1024 and 2048.
                                for(int position = 0 ; position < length; position += chunkSize) {
                                    // A full chunk is written only while at least one more byte
                                    // lies beyond it. The last chunk always takes the else branch,
                                    // even when it is exactly full. Example: 2048 bytes with chunk
                                    // size 1024 write 1024 bytes in the first branch, then 1024
                                    // bytes in the else branch.
                                    if(position + chunkSize < length) {
                                        oracleClobOS.write(bytes, position, chunkSize);
                                    } else {
                                        oracleClobOS.write(bytes, position, length - position);
                                    }
    
                                }
                                // Closing the stream completes the LOB write; if a write throws,
                                // the stream is not closed here.
                                oracleClobOS.close();
    
                                return null; //nothing to return
                            }
    
                        });
                    } catch (PrivilegedActionException pae) {
                        // The wrapper is traced before it is rethrown, so debug output shows the
                        // original failure.
                        if( TraceLog.isTracing ) {
                            TraceLog.trace(TraceLogger.TYPE_DEBUG, pae.toString());
                        }
    
                        // The checked cause is unwrapped so callers see only SQLException.
                        throw new TomSQLException(pae.getException());
                    }
                }
            } finally {
            	// Closes both the statement and the result set, even when the write fails.
            	JdbcResource.close( stmtSelBodyTxt, result);
            }
        }
    }


    // public methods


    final static TomPreparedStatement newInsertStatement(DatabaseContext dbCtx)
    throws SQLException {

            // Builds or reuses the insert text in slot 1 and prepares it. The caller then binds
            // the values with setParametersForInsertStmt and executes the statement.
            Connection con = dbCtx.getConnection();
            Assert.precondition( con != null, "database connection != null");

            DbSystem dbSystem = dbCtx.getDbSystem();
            String schemaPrefix = dbCtx.getDatabaseSchemaPrefix();

            // index for parallel array "_statements":
            final int INSERTSTMT = 1;

            String insertStmt = null;

            SQLStatement st = _statements[INSERTSTMT];
            // A cached entry is valid only for the system code and schema prefix it was built
            // with. Any other combination rebuilds the text and overwrites slot 1.
            if ( (st != null) && st.check( dbSystem.getDbSystem(), schemaPrefix) ) {
                // re-using lexically same SQL statement string
                insertStmt = st.getStatement();

            } else {
                StringBuilder strStmt = new StringBuilder( 256);

                // System 4 names the context column CONTAINMENT_CTX_ID; all other systems use
                // CONTAINMENT_CONTEXT_ID.
                if (dbSystem.getDbSystem() == DbSystem.DBSYSTEM_DB2V7ZOS) {
                    strStmt.append( "INSERT INTO " + schemaPrefix + "IMAIL_T (" +
                       "OBJECT_ID, FROM_STATE, TO_STATE, LOCALE, CONTAINMENT_CTX_ID, SUBJECT, "
                       + "URI, BODY_TEXT, VERSION_ID "
                       + ") VALUES ( " + "?, ?, ?, ?, ?, ?, ?, ?, ?)"
                    );

                } else {
                    // There are nine placeholders, in column order from OBJECT_ID to VERSION_ID,
                    // matching parameter indexes 1 to 9 in memberToStatement.
                    strStmt.append( "INSERT INTO " + schemaPrefix + "IMAIL_T (" +
                       "OBJECT_ID, FROM_STATE, TO_STATE, LOCALE, CONTAINMENT_CONTEXT_ID, SUBJECT, "
                       + "URI, BODY_TEXT, VERSION_ID "
                       + ") VALUES ( " + "?, ?, ?, ?, ?, ?, ?, ?, ?)"
                    );
                }

                insertStmt = strStmt.toString();
                _statements[INSERTSTMT] = new SQLStatement( insertStmt, dbSystem.getDbSystem(), schemaPrefix );
            }
            if( TraceLog.isTracing )
                TraceLog.trace( TraceLogger.TYPE_DEBUG, insertStmt );

            // The prepared statement is returned open, and the caller owns it from here on.
            return TomPreparedStatement.prepare(dbCtx, insertStmt );
    }


    /**
     * Traces the whole object, then binds all nine columns. Unlike the update path, the insert
     * leaves the version id unchanged.
     */
    final static void setParametersForInsertStmt( DatabaseContext dbCtx, IMail t, TomPreparedStatement stmt)
    throws SQLException {

        if( TraceLog.isTracing ) {
            TraceLog.trace( TraceLogger.TYPE_DEBUG, t.traceString() );
        }

        memberToStatement( dbCtx.getDbSystem(), t, stmt );
    }


    final static int delete(DatabaseContext dbCtx, IMailPrimKey pk)
    throws SQLException {

        // Deletes the single row with the full four-part key, using the text cached in slot 2, and
        // returns the affected row count, which is 0 when nothing matched. This method takes a
        // DatabaseContext and does not call notifyUncommittedUpdates, unlike deleteDbByOID.
        Connection con = dbCtx.getConnection();
        Assert.precondition( con != null, "database connection != null");

        short dbSystem = dbCtx.getDbSystem().getDbSystem();
        String schemaPrefix = dbCtx.getDatabaseSchemaPrefix();

        // index for parallel array "_statements":
        final int DELETESTMT = 2;
        String selectStmt = null;
        SQLStatement st = _statements[DELETESTMT];
        if ( (st != null) && st.check( dbSystem, schemaPrefix ) ) {
            // re-using lexically same SQL statement string
            selectStmt = st.getStatement();
        } else {
            if ( dbSystem == DbSystem.DBSYSTEM_DB2V7ZOS ) {
                // Oracle branches compare OBJECT_ID to HEXTORAW(?), the others compare the raw
                // binary directly.
                selectStmt = "DELETE FROM " + schemaPrefix + "IMAIL_T WHERE (OBJECT_ID = ?) AND (FROM_STATE = ?) AND (TO_STATE = ?) AND (LOCALE = ?)";
            } else if ( dbSystem == DbSystem.DBSYSTEM_MSSQL2000 ) {
                // "WITH (ROWLOCK) WHERE" only supported on MS SQL
                selectStmt = "DELETE FROM " + schemaPrefix + "IMAIL_T WITH (ROWLOCK) WHERE (OBJECT_ID = ?) AND (FROM_STATE = ?) AND (TO_STATE = ?) AND (LOCALE = ?)";
            } else if ( DbHelper.isDbSystemOracle(dbSystem) ) {
                selectStmt = "DELETE FROM " + schemaPrefix + "IMAIL_T WHERE (OBJECT_ID = HEXTORAW(?)) AND (FROM_STATE = ?) AND (TO_STATE = ?) AND (LOCALE = ?)";
            } else {
                selectStmt = "DELETE FROM " + schemaPrefix + "IMAIL_T WHERE (OBJECT_ID = ?) AND (FROM_STATE = ?) AND (TO_STATE = ?) AND (LOCALE = ?)";
            }
            // The text is stored after it is built, so the next delete with the same system code
            // and prefix reuses it.
            _statements[DELETESTMT] = new SQLStatement( selectStmt, dbSystem, schemaPrefix );
        }

        if( TraceLog.isTracing ) {
            TraceLog.trace( TraceLogger.TYPE_DEBUG, selectStmt );
        }

        if( TraceLog.isTracing ) {
            TraceLog.trace( TraceLogger.TYPE_DEBUG, pk.traceString() );
        }

        TomPreparedStatement pstmt = TomPreparedStatement.prepare(dbCtx, selectStmt);

        pstmt.setStmtBinary(1, pk._idObjectId.toByteArray());
        pstmt.setInt(2, pk._iFromState);
        pstmt.setInt(3, pk._iToState);
        pstmt.setString(4, pk._strLocale);

        int rows = pstmt.executeUpdate(true);

        if( TraceLog.isTracing ) {
            TraceLog.trace( TraceLogger.TYPE_DEBUG,  Integer.toString(rows) );
        }

        return rows;
    }


    final static TomPreparedStatement newUpdateStatement(DatabaseContext dbCtx)
    throws SQLException {
        // Builds or reuses the update text in slot 3. It sets all nine columns, the key columns
        // included, and finds the row by the four key columns, so there are 13 parameters in all.
        Assert.precondition( dbCtx.getConnection() != null, "database connection != null");

        short dbSystem = dbCtx.getDbSystem().getDbSystem();
        String schemaPrefix = dbCtx.getDatabaseSchemaPrefix();

        // index for parallel array "_statements":
        final int UPDATESTMT = 3;
        String updStmt = null;
        SQLStatement st = _statements[UPDATESTMT];
        if ( (st != null) && st.check( dbSystem, schemaPrefix) ) {
            // re-using lexically same SQL update statement string
            updStmt = st.getStatement();
        } else {
            StringBuilder strStmt = new StringBuilder( 256);

            if (dbSystem == DbSystem.DBSYSTEM_DB2V7ZOS) {
                // On DBSYSTEM_DB2V7ZOS the SET list names the context column CONTAINMENT_CTX_ID,
                // as in the insert.
                strStmt.append( "UPDATE " + schemaPrefix + "IMAIL_T SET " +
                "OBJECT_ID = ?, FROM_STATE = ?, TO_STATE = ?, LOCALE = ?, CONTAINMENT_CTX_ID = ?, " +
                "SUBJECT = ?, URI = ?, BODY_TEXT = ?, VERSION_ID = ? " +
                "WHERE (OBJECT_ID = ?) AND (FROM_STATE = ?) AND (TO_STATE = ?) AND (LOCALE = ?)");
            } else if (dbSystem == DbSystem.DBSYSTEM_MSSQL2000) {
                // "WITH (ROWLOCK) SET" only supported on MS SQL
                strStmt.append( "UPDATE " + schemaPrefix + "IMAIL_T WITH (ROWLOCK) SET " +
                "OBJECT_ID = ?, FROM_STATE = ?, TO_STATE = ?, LOCALE = ?, CONTAINMENT_CONTEXT_ID = ?, " +
                "SUBJECT = ?, URI = ?, BODY_TEXT = ?, VERSION_ID = ? " +
                "WHERE (OBJECT_ID = ?) AND (FROM_STATE = ?) AND (TO_STATE = ?) AND (LOCALE = ?)");
            } else if ( DbHelper.isDbSystemOracle(dbSystem) ) {
                // Only the WHERE clause wraps OBJECT_ID in HEXTORAW. In the SET list OBJECT_ID is
                // bound as plain binary through memberToStatement.
                strStmt.append( "UPDATE " + schemaPrefix + "IMAIL_T SET " +
                "OBJECT_ID = ?, FROM_STATE = ?, TO_STATE = ?, LOCALE = ?, CONTAINMENT_CONTEXT_ID = ?, " +
                "SUBJECT = ?, URI = ?, BODY_TEXT = ?, VERSION_ID = ? " +
                "WHERE (OBJECT_ID = HEXTORAW(?)) AND (FROM_STATE = ?) AND (TO_STATE = ?) AND (LOCALE = ?)");
            } else {
                strStmt.append( "UPDATE " + schemaPrefix + "IMAIL_T SET " +
                "OBJECT_ID = ?, FROM_STATE = ?, TO_STATE = ?, LOCALE = ?, CONTAINMENT_CONTEXT_ID = ?, " +
                "SUBJECT = ?, URI = ?, BODY_TEXT = ?, VERSION_ID = ? " +
                "WHERE (OBJECT_ID = ?) AND (FROM_STATE = ?) AND (TO_STATE = ?) AND (LOCALE = ?)");
            }
            updStmt = strStmt.toString();
            _statements[UPDATESTMT] = new SQLStatement( updStmt, dbSystem, schemaPrefix);
        }

        if( TraceLog.isTracing ) {
            TraceLog.trace( TraceLogger.TYPE_DEBUG, updStmt );
        }

        return TomPreparedStatement.prepare(dbCtx, updStmt );
    }


    /**
     * Example: t holding version 5 is bound and stored with version 6, and t keeps 6 afterwards.
     * If the statement later fails, t still holds the raised value.
     */
    final static void setParametersForUpdateStmt( DatabaseContext dbContext,
    IMail t, TomPreparedStatement stmt)
    throws SQLException {

        // The version is raised before binding, so the row is stored with the new value; a short
        // wraps from 32767 to -32768.
        t.setVersionId( (short) (t.getVersionId() + 1) );

        if( TraceLog.isTracing ) {
            TraceLog.trace( TraceLogger.TYPE_DEBUG, t.traceString() );
        }

        // Parameters 1 to 9 set the new column values and 10 to 13 repeat the old key in the WHERE
        // clause, so the key in t must still match the stored row.
        memberToStatement( dbContext.getDbSystem(), t, stmt );

        // The WHERE key comes from the same t._pk as the SET values, so the key columns are
        // rewritten with their current values and the row's key never changes.
        stmt.setStmtBinary( 10, t._pk._idObjectId.toByteArray());
        stmt.setInt( 11, t._pk._iFromState);
        stmt.setInt( 12, t._pk._iToState);
        stmt.setString( 13, t._pk._strLocale);
    }


    /**
     * Maps the next row of a cursor opened by openFetchByOID into tomObject. It returns false once
     * the rows are used up, after which the caller closes the resource.
     */
    final static boolean fetch(DbSystem dbSystem, JdbcResource resource, IMail tomObject) throws SQLException {
        return resultToMember( dbSystem, resource.getResultSet(), tomObject );
    }


    final static int doDummyUpdate(Tom tom, IMailPrimKey pk)
    throws SQLException {

        // Touches the keyed row with an update that changes no data and returns the affected row
        // count, which is 0 when the key matches nothing. It uses slot 4 and takes a Tom as its
        // context. The precondition runs before TraceLog.entry, so a failed precondition leaves no
        // entry trace.
        Connection con = tom.getConnection();
        Assert.precondition( con != null, "database connection != null");



        if( TraceLog.isTracing ) {
            // Entry pairs with TraceLog.exit just before the return. An exception in between skips
            // the exit trace.
            TraceLog.entry();
        }

        short dbSystem = tom.getDbSystem().getDbSystem();
        String schemaPrefix = tom.getDatabaseSchemaPrefix();

        // index for parallel array "_statements":
        final int UPDATESTMT = 4;
        String strUpdStmt = null;
        SQLStatement st = _statements[UPDATESTMT];
        if ( (st != null) && st.check( dbSystem, schemaPrefix) ) {
            // re-using lexically same SQL update statement string
            strUpdStmt = st.getStatement();
        } else {
            if ( dbSystem == DbSystem.DBSYSTEM_DB2V7ZOS ) {
                // Setting VERSION_ID to itself changes no data but takes an update lock on the
                // row; the returned count tells whether it exists.
                strUpdStmt = "UPDATE " + schemaPrefix + "IMAIL_T SET VERSION_ID=VERSION_ID WHERE (OBJECT_ID = ?) AND (FROM_STATE = ?) AND (TO_STATE = ?) AND (LOCALE = ?)";
            } else if ( dbSystem == DbSystem.DBSYSTEM_MSSQL2000 ) {
                // "WITH (ROWLOCK) WHERE" only supported on MS SQL
                strUpdStmt = "UPDATE " + schemaPrefix + "IMAIL_T WITH (ROWLOCK) SET VERSION_ID=VERSION_ID WHERE (OBJECT_ID = ?) AND (FROM_STATE = ?) AND (TO_STATE = ?) AND (LOCALE = ?)";
            } else if ( DbHelper.isDbSystemOracle(dbSystem) ) {
                strUpdStmt = "UPDATE " + schemaPrefix + "IMAIL_T SET VERSION_ID=VERSION_ID WHERE (OBJECT_ID = HEXTORAW(?)) AND (FROM_STATE = ?) AND (TO_STATE = ?) AND (LOCALE = ?)";
            } else {
                strUpdStmt = "UPDATE " + schemaPrefix + "IMAIL_T SET VERSION_ID=VERSION_ID WHERE (OBJECT_ID = ?) AND (FROM_STATE = ?) AND (TO_STATE = ?) AND (LOCALE = ?)";
            }
            _statements[UPDATESTMT] = new SQLStatement( strUpdStmt, dbSystem, schemaPrefix);
        }

        if( TraceLog.isTracing )
            TraceLog.trace( TraceLogger.TYPE_DEBUG, strUpdStmt );

        TomPreparedStatement pstmt = TomPreparedStatement.prepare(tom, strUpdStmt);

        pstmt.setStmtBinary( 1, pk._idObjectId.toByteArray() );
        if( TraceLog.isTracing ) {
            TraceLog.trace(TraceLogger.TYPE_DEBUG, "set 1 = " + pk._idObjectId);
        }

        pstmt.setInt( 2, pk._iFromState );
        if( TraceLog.isTracing ) {
            TraceLog.trace(TraceLogger.TYPE_DEBUG, "set 2 = " + pk._iFromState);
        }

        pstmt.setInt( 3, pk._iToState );
        if( TraceLog.isTracing ) {
            TraceLog.trace(TraceLogger.TYPE_DEBUG, "set 3 = " + pk._iToState);
        }

        pstmt.setString( 4, pk._strLocale );
        if( TraceLog.isTracing ) {
            TraceLog.trace(TraceLogger.TYPE_DEBUG, "set 4 = " + pk._strLocale);
        }

        int updatedRows = pstmt.executeUpdate(true);

        if( TraceLog.isTracing ) {
            TraceLog.exit(new Integer(updatedRows));
        }

        return updatedRows;
    }

 
    final static boolean verifyVersionAndLock(DatabaseContext dbCtx, IMailPrimKey pk, short versionIdToVerify, boolean update )
    throws SQLException {

        // Checks that the keyed row still holds versionIdToVerify, and locks it when update is
        // true. Example: with a stored version of 6, passing 6 returns true, while passing 5
        // returns false even though the row exists.
        Connection con = dbCtx.getConnection();
        Assert.precondition( con != null, "database connection != null");

        short dbSystem = dbCtx.getDbSystem().getDbSystem();
        String schemaPrefix = dbCtx.getDatabaseSchemaPrefix();

        // index for parallel array "_statements":
        final int VRFY_AND_LCK_PKTBL = 5;
        String selectStmt = null;
        // The locking and the non-locking variant use separate slots, 5 and 6, so both can stay
        // cached at once.
        SQLStatement st = _statements[VRFY_AND_LCK_PKTBL + (update ? 1 : 0)];
        if ( (st != null) && st.check( dbSystem, schemaPrefix ) ) {
            // re-using lexically same SQL statement string
            selectStmt = st.getStatement();
        } else {
            // When update is true, the database-specific FOR UPDATE text from DbSystem is
            // appended. When false, the query only reads.
            if ( dbSystem == DbSystem.DBSYSTEM_DB2V7ZOS ) {
                selectStmt = "SELECT 'Y' FROM " + schemaPrefix + "IMAIL_T WHERE (OBJECT_ID = ?) AND (FROM_STATE = ?) AND (TO_STATE = ?) AND (LOCALE = ?) AND (VERSION_ID = ?)" +
                (update ? dbCtx.getDbSystem().getForUpdateString() : "");
            } else if ( dbSystem == DbSystem.DBSYSTEM_MSSQL2000 ) {
                // On system 14 a locking hint goes after the table name instead of a trailing FOR
                // UPDATE clause; without locking, a row lock hint is used.
                selectStmt = "SELECT 'Y' FROM " + schemaPrefix + "IMAIL_T " +
               (update ? dbCtx.getDbSystem().getForUpdateHint() : " WITH (ROWLOCK) ") +
                " WHERE (OBJECT_ID = ?) AND (FROM_STATE = ?) AND (TO_STATE = ?) AND (LOCALE = ?) AND (VERSION_ID = ?)";
            } else if ( DbHelper.isDbSystemOracle(dbSystem) ) {
                selectStmt = "SELECT 'Y' FROM " + schemaPrefix + "IMAIL_T WHERE (OBJECT_ID = HEXTORAW(?)) AND (FROM_STATE = ?) AND (TO_STATE = ?) AND (LOCALE = ?) AND (VERSION_ID = ?)" +
                (update ? dbCtx.getDbSystem().getForUpdateString() : "");
            } else {
                selectStmt = "SELECT 'Y' FROM " + schemaPrefix + "IMAIL_T WHERE (OBJECT_ID = ?) AND (FROM_STATE = ?) AND (TO_STATE = ?) AND (LOCALE = ?) AND (VERSION_ID = ?)" +
                (update ? dbCtx.getDbSystem().getForUpdateString() : "");
            }
            // The text is stored in the slot computed for the lookup, so each value of update
            // keeps its own text.
            _statements[VRFY_AND_LCK_PKTBL+(update ? 1 : 0)] = new SQLStatement( selectStmt, dbSystem, schemaPrefix );
        }

        if( TraceLog.isTracing ) {
            TraceLog.trace( TraceLogger.TYPE_DEBUG, selectStmt );
        }

        TomPreparedStatement prepStmt = null;
        ResultSet res = null;

        // If the query throws, the exception propagates, so false is returned only when a
        // completed query found no row.
        boolean bVerified = false;

        try {
            /**
             * prepare
             */
            prepStmt = TomPreparedStatement.prepare(dbCtx, selectStmt);

            prepStmt.setStmtBinary(1, pk._idObjectId.toByteArray());
            if( TraceLog.isTracing ) {
                TraceLog.trace(TraceLogger.TYPE_DEBUG, "set 1 = " + pk._idObjectId);
            }

            prepStmt.setInt(2, pk._iFromState);
            if( TraceLog.isTracing ) {
                TraceLog.trace(TraceLogger.TYPE_DEBUG, "set 2 = " + pk._iFromState);
            }

            prepStmt.setInt(3, pk._iToState);
            if( TraceLog.isTracing ) {
                TraceLog.trace(TraceLogger.TYPE_DEBUG, "set 3 = " + pk._iToState);
            }

            prepStmt.setString(4, pk._strLocale);
            if( TraceLog.isTracing ) {
                TraceLog.trace(TraceLogger.TYPE_DEBUG, "set 4 = " + pk._strLocale);
            }

            // The version is bound as a short, matching the VERSION_ID column that resultToMember
            // reads with getShort.
            prepStmt.setShort(5, versionIdToVerify);
            if( TraceLog.isTracing ) {
                TraceLog.trace(TraceLogger.TYPE_DEBUG, "set 5 = " + versionIdToVerify);
            }

            // Only the existence of one matching row with the expected version matters, so a
            // single row is enough.
            prepStmt.setMaxRows(1);

            /**
             * execute
             */
            res = prepStmt.executeQuery();

            // False means the row is gone or its version differs from versionIdToVerify.
            bVerified = res.next();

        } finally {
				// Closes the statement and the result set on both the normal and the exception
				// path.
				JdbcResource.close( prepStmt, res);
        }

        return bVerified;
    }


    /**
     * Reads the row with key pk into t. It returns false, leaving t untouched, when no row
     * matches.
     */
    final static boolean select( DatabaseContext dbCtx, IMailPrimKey pk, IMail t, boolean lockForRead )
    throws SQLException {
        // Runs without uncommitted read.
        return select( dbCtx, pk, t, lockForRead, false );
    }


    final static boolean select( DatabaseContext dbCtx, IMailPrimKey pk, IMail t,
        boolean lockForRead, boolean uncommittedRead )
    throws SQLException {

        Connection con = dbCtx.getConnection();
        Assert.precondition( con != null, "database connection != null");

        short dbSystem = dbCtx.getDbSystem().getDbSystem();
        String schemaPrefix = dbCtx.getDatabaseSchemaPrefix();

        // index for parallel array "_statements":
        final int SELPKTBL = 7;
        String selectStmt = null;
        // Slot 7 holds the non-locking variant and slot 8 the locking variant.
        SQLStatement st = _statements[SELPKTBL + (lockForRead ? 1 : 0)];
        if ( (st != null) && st.check( dbSystem, schemaPrefix ) ) {
            // re-using lexically same SQL statement string
            selectStmt = st.getStatement();
        } else {
            if ( dbSystem == DbSystem.DBSYSTEM_DB2V7ZOS ) {
                selectStmt = "SELECT OBJECT_ID, FROM_STATE, TO_STATE, LOCALE, CONTAINMENT_CTX_ID, "
                    + "SUBJECT, URI, BODY_TEXT, VERSION_ID FROM " + schemaPrefix + "IMAIL_T" +
                    " WHERE (OBJECT_ID = ?) AND (FROM_STATE = ?) AND (TO_STATE = ?) AND (LOCALE = ?)" +
                    (lockForRead ? dbCtx.getDbSystem().getForUpdateString() : "");
            } else if ( dbSystem == DbSystem.DBSYSTEM_MSSQL2000 ) {
                // Here the lock hint sits between the table name and WHERE, so nothing is appended
                // after the key predicate.
                selectStmt = "SELECT OBJECT_ID, FROM_STATE, TO_STATE, LOCALE, CONTAINMENT_CONTEXT_ID, "
                    + "SUBJECT, URI, BODY_TEXT, VERSION_ID FROM " + schemaPrefix + "IMAIL_T " +
                    (lockForRead ? dbCtx.getDbSystem().getForUpdateHint() : " WITH (ROWLOCK) ") +
                    " WHERE (OBJECT_ID = ?) AND (FROM_STATE = ?) AND (TO_STATE = ?) AND (LOCALE = ?)";
            } else if ( DbHelper.isDbSystemOracle(dbSystem) ) {
                selectStmt = "SELECT OBJECT_ID, FROM_STATE, TO_STATE, LOCALE, CONTAINMENT_CONTEXT_ID, "
                    + "SUBJECT, URI, BODY_TEXT, VERSION_ID FROM " + schemaPrefix + "IMAIL_T" +
                    " WHERE (OBJECT_ID = HEXTORAW(?)) AND (FROM_STATE = ?) AND (TO_STATE = ?) AND (LOCALE = ?)" +
                    (lockForRead ? dbCtx.getDbSystem().getForUpdateString() : "");
            }  else {
                selectStmt = "SELECT OBJECT_ID, FROM_STATE, TO_STATE, LOCALE, CONTAINMENT_CONTEXT_ID, "
                    + "SUBJECT, URI, BODY_TEXT, VERSION_ID FROM " + schemaPrefix + "IMAIL_T" +
                    " WHERE (OBJECT_ID = ?) AND (FROM_STATE = ?) AND (TO_STATE = ?) AND (LOCALE = ?)" +
                    (lockForRead ? dbCtx.getDbSystem().getForUpdateString() : "");
            }
            _statements[SELPKTBL + (lockForRead ? 1 : 0)] = new SQLStatement( selectStmt, dbSystem, schemaPrefix );
        }

        // WITH UR is appended after caching, so the cached text never holds it; it is used only
        // for DB2 reads that do not lock.
        if (!lockForRead && uncommittedRead && dbCtx.getDbSystem().isDb2()) {
            // Example: a DB2 context with lockForRead false and uncommittedRead true prepares the
            // slot 7 text plus WITH UR. The same call with lockForRead true prepares the slot 8
            // text unchanged.
            selectStmt += " WITH UR";
        }

        TomPreparedStatement prepStmt = null;
        ResultSet res = null;

        if( TraceLog.isTracing ) {
            TraceLog.trace( TraceLogger.TYPE_DEBUG, selectStmt );
        }

        boolean bResultFound = false;

        try {
            /**
             * prepare
             */
            prepStmt = TomPreparedStatement.prepare(dbCtx, selectStmt);

            prepStmt.setStmtBinary(1, pk._idObjectId.toByteArray());
            if( TraceLog.isTracing ) {
                TraceLog.trace(TraceLogger.TYPE_DEBUG, "set 1 = " + pk._idObjectId);
            }

            prepStmt.setInt(2, pk._iFromState);
            if( TraceLog.isTracing ) {
                TraceLog.trace(TraceLogger.TYPE_DEBUG, "set 2 = " + pk._iFromState);
            }

            prepStmt.setInt(3, pk._iToState);
            if( TraceLog.isTracing ) {
                TraceLog.trace(TraceLogger.TYPE_DEBUG, "set 3 = " + pk._iToState);
            }

            prepStmt.setString(4, pk._strLocale);
            if( TraceLog.isTracing ) {
                TraceLog.trace(TraceLogger.TYPE_DEBUG, "set 4 = " + pk._strLocale);
            }

            /**
             * execute
             */
            res = prepStmt.executeQuery();

            // Only the first row is mapped; the key is the full primary key, so at most one row
            // should match.
            bResultFound = resultToMember( dbCtx.getDbSystem(), res, t );

        } finally {
				JdbcResource.close( prepStmt, res);
        }

        return bResultFound;
    }


    static final JdbcResource openFetchByOID(DatabaseContext dbCtx,
    OID oidContainmentContext, boolean lockForRead)
    throws SQLException {

        // Opens a cursor over every IMAIL_T row whose OBJECT_ID equals the passed OID. Several
        // rows can match, differing in state pair or locale, and they are read one by one with
        // fetch. Columns come in the same order select uses, so resultToMember can map them.
        Connection con = dbCtx.getConnection();
        Assert.precondition( con != null, "database connection != null");

        short dbSystem = dbCtx.getDbSystem().getDbSystem();
        String schemaPrefix = dbCtx.getDatabaseSchemaPrefix();

        // index for parallel array "_statements":
        final int SELBYOIDTBL = 9;
        String selectStmt = null;
        // Slot 9 holds the non-locking variant and slot 10 the locking variant.
        SQLStatement st = _statements[SELBYOIDTBL + (lockForRead ? 1 : 0)];
        if ( (st != null) && st.check( dbSystem, schemaPrefix ) ) {
            // re-using lexically same SQL statement string
            selectStmt = st.getStatement();
        } else {
            StringBuilder strSelectStmt = new StringBuilder( 256);
            if ( dbSystem == DbSystem.DBSYSTEM_DB2V7ZOS ) {
                strSelectStmt.append( "SELECT OBJECT_ID, FROM_STATE, TO_STATE, LOCALE, "
                    + "CONTAINMENT_CTX_ID, SUBJECT, URI, BODY_TEXT, VERSION_ID FROM " + schemaPrefix + "IMAIL_T "
                );
                strSelectStmt.append( "WHERE (OBJECT_ID = ?) " +
                (lockForRead ? dbCtx.getDbSystem().getForUpdateString() : ""));
            } else if ( dbSystem == DbSystem.DBSYSTEM_MSSQL2000 ) {
                strSelectStmt.append( "SELECT OBJECT_ID, FROM_STATE, TO_STATE, LOCALE, "
                    + "CONTAINMENT_CONTEXT_ID, SUBJECT, URI, BODY_TEXT, VERSION_ID FROM " + schemaPrefix + "IMAIL_T "
                );
                strSelectStmt.append(
                (lockForRead ? dbCtx.getDbSystem().getForUpdateHint() : " WITH (ROWLOCK) ") +
                "WHERE (OBJECT_ID = ?) "
                );
            } else if ( DbHelper.isDbSystemOracle(dbSystem) ) {
                strSelectStmt.append( "SELECT OBJECT_ID, FROM_STATE, TO_STATE, LOCALE, "
                    + "CONTAINMENT_CONTEXT_ID, SUBJECT, URI, BODY_TEXT, VERSION_ID FROM " + schemaPrefix + "IMAIL_T "
                );
                strSelectStmt.append( "WHERE (OBJECT_ID = HEXTORAW(?)) " +
                (lockForRead ? dbCtx.getDbSystem().getForUpdateString() : ""));
            } else {
                strSelectStmt.append( "SELECT OBJECT_ID, FROM_STATE, TO_STATE, LOCALE, "
                    + "CONTAINMENT_CONTEXT_ID, SUBJECT, URI, BODY_TEXT, VERSION_ID FROM " + schemaPrefix + "IMAIL_T "
                );
                strSelectStmt.append( "WHERE (OBJECT_ID = ?) " +
                (lockForRead ? dbCtx.getDbSystem().getForUpdateString() : ""));
            }

            selectStmt = strSelectStmt.toString();
            _statements[SELBYOIDTBL + (lockForRead ? 1 : 0) ] = new SQLStatement( selectStmt, dbSystem, schemaPrefix );
        }

        if( TraceLog.isTracing )
            TraceLog.trace( TraceLogger.TYPE_DEBUG, selectStmt );

        // prepare runs outside the try block, so a failed prepare leaves no statement behind that
        // would need closing.
        TomPreparedStatement prepStmt = TomPreparedStatement.prepare(dbCtx, selectStmt);
        ResultSet res = null;

        try {
            // The statement stays open and is returned to the caller through the JdbcResource, who
            // must close it after fetching.
            prepStmt.setStmtBinary(1, oidContainmentContext);
            if( TraceLog.isTracing ) {
                TraceLog.trace(TraceLogger.TYPE_DEBUG, "set 1 = " + oidContainmentContext);
            }

            /**
             * execute
             */
            res = prepStmt.executeQuery();

        } finally {
            // Closes the statement only when the query failed before a result set existed; on
            // success ownership passes to the caller.
            if ( res == null ) {
                prepStmt.close();
            }
        }

        // The caller reads rows with fetch and then closes this resource.
        return new JdbcResource( prepStmt, res);
    }


    static final int deleteDbByContainmentContextId (
    Tom tom, OID oidContainmentContext )
    throws SQLException {

        // Deletes every row whose containment-context column equals the passed OID, using slot 11,
        // and returns how many rows were removed. That count can be any number from 0 upward.
        Connection con = tom.getConnection();
        Assert.precondition( con != null, "database connection != null");

        short dbSystem = tom.getDbSystem().getDbSystem();
        String schemaPrefix = tom.getDatabaseSchemaPrefix();

        // index for parallel array "_statements":
        final int DELETEBYOWNER = 11;
        String selectStmt = null;
        SQLStatement st = _statements[DELETEBYOWNER];
        if ( (st != null) && st.check( dbSystem, schemaPrefix ) ) {
            // re-using lexically same SQL statement string
            selectStmt = st.getStatement();
        } else {
            StringBuilder strSelectStmt = new StringBuilder( 256);
            // The column name differs on DBSYSTEM_DB2V7ZOS, just as in the insert and select
            // texts.
            if ( dbSystem == DbSystem.DBSYSTEM_DB2V7ZOS ) {
                strSelectStmt.append( "DELETE FROM " + schemaPrefix + "IMAIL_T ");
                strSelectStmt.append(" WHERE (CONTAINMENT_CTX_ID = ?) ");
            } else if ( dbSystem == DbSystem.DBSYSTEM_MSSQL2000 ) {
                strSelectStmt.append( "DELETE FROM " + schemaPrefix + "IMAIL_T ");
                strSelectStmt.append(" WITH (ROWLOCK) WHERE (CONTAINMENT_CONTEXT_ID = ?) ");
            } else if ( DbHelper.isDbSystemOracle(dbSystem) ) {
                strSelectStmt.append( "DELETE FROM " + schemaPrefix + "IMAIL_T ");
                strSelectStmt.append(" WHERE (CONTAINMENT_CONTEXT_ID = HEXTORAW(?)) ");
            } else {
                strSelectStmt.append( "DELETE FROM " + schemaPrefix + "IMAIL_T ");
                strSelectStmt.append(" WHERE (CONTAINMENT_CONTEXT_ID = ?) ");
            }

            selectStmt = strSelectStmt.toString();
            _statements[DELETEBYOWNER] = new SQLStatement( selectStmt, dbSystem, schemaPrefix );
        }

        if( TraceLog.isTracing )
            TraceLog.trace( TraceLogger.TYPE_DEBUG, selectStmt );

        TomPreparedStatement pstmtDlt = TomPreparedStatement.prepare(tom, selectStmt);
        pstmtDlt.setStmtBinary(1, oidContainmentContext);
        if( TraceLog.isTracing ) {
            TraceLog.trace(TraceLogger.TYPE_DEBUG, "set 1 = " + oidContainmentContext);
        }

        int rows = pstmtDlt.executeUpdate(true);

        // Reports uncommitted changes only when rows were actually deleted.
        if (rows > 0) {
            // notifyUncommittedUpdates is called on the same Tom whose connection ran the delete.
            tom.notifyUncommittedUpdates();
        }

        if( TraceLog.isTracing ) {
            TraceLog.trace( TraceLogger.TYPE_DEBUG,  Integer.toString(rows) );
        }

        return rows;
    }


    static final int deleteDbByOID (
    Tom tom, OID oid )
    throws SQLException {

        // Deletes every row with the given OBJECT_ID, whatever its state pair and locale, using
        // slot 12, and returns the count.
        Connection con = tom.getConnection();
        Assert.precondition( con != null, "database connection != null");

        short dbSystem = tom.getDbSystem().getDbSystem();
        String schemaPrefix = tom.getDatabaseSchemaPrefix();

        // index for parallel array "_statements":
        final int DELETEBYOID = 12;
        String selectStmt = null;
        SQLStatement st = _statements[DELETEBYOID];
        if ( (st != null) && st.check( dbSystem, schemaPrefix ) ) {
            // re-using lexically same SQL statement string
            selectStmt = st.getStatement();
        } else {
            StringBuilder strSelectStmt = new StringBuilder( 256);
            if ( dbSystem == DbSystem.DBSYSTEM_DB2V7ZOS ) {
                strSelectStmt.append( "DELETE FROM " + schemaPrefix + "IMAIL_T ");
                strSelectStmt.append(" WHERE (OBJECT_ID = ?) ");
            } else if ( dbSystem == DbSystem.DBSYSTEM_MSSQL2000 ) {
                strSelectStmt.append( "DELETE FROM " + schemaPrefix + "IMAIL_T ");
                strSelectStmt.append(" WITH (ROWLOCK) WHERE (OBJECT_ID = ?) ");
            } else if ( DbHelper.isDbSystemOracle(dbSystem) ) {
                strSelectStmt.append( "DELETE FROM " + schemaPrefix + "IMAIL_T ");
                strSelectStmt.append(" WHERE (OBJECT_ID = HEXTORAW(?)) ");
            } else {
                strSelectStmt.append( "DELETE FROM " + schemaPrefix + "IMAIL_T ");
                strSelectStmt.append(" WHERE (OBJECT_ID = ?) ");
            }

            selectStmt = strSelectStmt.toString();
            _statements[DELETEBYOID] = new SQLStatement( selectStmt, dbSystem, schemaPrefix );
        }

        if( TraceLog.isTracing )
            TraceLog.trace( TraceLogger.TYPE_DEBUG, selectStmt );

        TomPreparedStatement pstmtDlt = TomPreparedStatement.prepare(tom, selectStmt);

        pstmtDlt.setStmtBinary(1, oid);
        if( TraceLog.isTracing ) {
            TraceLog.trace(TraceLogger.TYPE_DEBUG, "set 1 = " + oid);
        }

        int rows = pstmtDlt.executeUpdate(true);

        // As with the containment-context delete, a miss of zero rows leaves the pending-update
        // state unchanged.
        if (rows > 0) {
            tom.notifyUncommittedUpdates();
        }

        if( TraceLog.isTracing ) {
            TraceLog.trace( TraceLogger.TYPE_DEBUG,  Integer.toString(rows) );
        }

        return rows;
    }


    /**
     * Returns the key-only SELECT over all rows, ordered by the four key columns, in the column
     * order getPrimaryKeys reads.
     */
    public final String getSelectPKStmt(DatabaseContext dbCtx) {
        return getSelectPKStmtWithConditionOrdered(dbCtx, null, true);
    }


    /**
     * Reads the whole result set into a list of keys. Columns 1 to 4 must be the key columns in
     * the order the getSelectPK methods produce. An empty result set gives an empty list.
     */
    @Override
    public final List<IMailPrimKey> getPrimaryKeys(DatabaseContext dbCtx, ResultSet result) throws SQLException {

        List<IMailPrimKey> pks = new ArrayList<IMailPrimKey>();
        IMailPrimKey pk = null;

        while (result.next()) {

            // Each row gets a new key object, so no two list entries share state.
            pk = new IMailPrimKey();

            // IMail:_pk._idObjectId OID OBJECT_ID PK
            pk._idObjectId = (OID) DbAccBase.getBaseId( result, 1, dbCtx.getDbSystem().getDbSystem() );

            // IMail:_pk._iFromState int FROM_STATE PK
            pk._iFromState = result.getInt(2);

            // IMail:_pk._iToState int TO_STATE PK
            pk._iToState = result.getInt(3);

            // IMail:_pk._strLocale String LOCALE PK
            pk._strLocale = result.getString(4);

            pks.add(pk);
        }

        return pks;
    }


    /**
     * Creates an IMail for the given key and loads it with a non-locking select that asks for
     * uncommitted read. It returns null when no row has that key. A key of any other class than
     * IMailPrimKey makes the cast throw ClassCastException.
     */
    @Override
    public final TomObjectBase newTomObjectBase(DatabaseContext dbCtx, TomObjectPkBase pk) throws SQLException {

        // create new tom object
        IMail tomObj = new IMail((IMailPrimKey)pk, false, true);

        // select
        if (select(dbCtx, tomObj._pk, tomObj, false, true)) {
            return tomObj;
        }

        return null;
    }


    public final String getSelectPKStmtWithCondition(DatabaseContext dbCtx, String condition) {
        return getSelectPKStmtWithConditionOrdered(dbCtx, condition, true);
    }


    /**
     * Builds the key-column SELECT text each time; it is not cached in _statements because the
     * condition changes from call to call. Example: condition FROM_STATE = 1 with ordered true
     * gives ... IMAIL_T WHERE (FROM_STATE = 1) ORDER BY OBJECT_ID, FROM_STATE, TO_STATE, LOCALE.
     */
    public final String getSelectPKStmtWithConditionOrdered(DatabaseContext dbCtx, String condition, boolean ordered) {

        short dbSystem = dbCtx.getDbSystem().getDbSystem();

        // A null condition selects all rows; the condition text is inserted unchanged into the
        // SQL.
        String where = ((condition != null) ? " WHERE (" + condition + ")" : "");
        String order = ((ordered) ? " ORDER BY OBJECT_ID, FROM_STATE, TO_STATE, LOCALE" : "");
        String orderZ = ((ordered) ? " ORDER BY OBJECT_ID, FROM_STATE, TO_STATE, LOCALE" : "");
        // Example: prefix S., a null condition and ordered false give SELECT OBJECT_ID,
        // FROM_STATE, TO_STATE, LOCALE FROM S.IMAIL_T.
        String selectStmt = "SELECT OBJECT_ID, FROM_STATE, TO_STATE, LOCALE FROM " + dbCtx.getDatabaseSchemaPrefix() + "IMAIL_T" + where + order;

        if (dbSystem == DbSystem.DBSYSTEM_DB2V7ZOS) {
          selectStmt = "SELECT OBJECT_ID, FROM_STATE, TO_STATE, LOCALE FROM " + dbCtx.getDatabaseSchemaPrefix() + "IMAIL_T" + where + orderZ;
        }

        return selectStmt;
    }


    /**
     * Builds and returns DELETE text without running it. The condition text goes into the SQL
     * unchanged, and nothing is cached. Example: condition LOCALE = 'de' gives DELETE FROM
     * <prefix>IMAIL_T WHERE (LOCALE = 'de').
     */
    public final String getDeleteStmtWithCondition(DatabaseContext dbCtx, String condition) {

        short dbSystem = dbCtx.getDbSystem().getDbSystem();

        String where = ((condition != null) ? " WHERE (" + condition + ")" : "");
        // A null condition produces a DELETE with no WHERE clause, removing every row of the
        // table.
        String selectStmt = "DELETE FROM " + dbCtx.getDatabaseSchemaPrefix() + "IMAIL_T" + where;

        if (dbSystem == DbSystem.DBSYSTEM_DB2V7ZOS) {
          selectStmt = "DELETE FROM " + dbCtx.getDatabaseSchemaPrefix() + "IMAIL_T" + where;
        }

        return selectStmt;
    }


    // foreign key definitions

    private static final Map<String, ForeignKey> foreignKeys = new HashMap<String, ForeignKey>();
    /**
     * Same keys as foreignKeys but with the shorter context column name used on system 4.
     */
    private static final Map<String, ForeignKey> foreignKeysDB2zV7 = new HashMap<String, ForeignKey>();

    static {

        // TaskInstance
        foreignKeys.put("TaskInstance", new ForeignKeyImpl("TaskInstance", new String[] {"OBJECT_ID"}, new short[] {2}));
        // Each entry maps a foreign entity name to the IMAIL_T column that refers to it.
        // TaskInstance links through OBJECT_ID, and both maps carry that link the same way.
        foreignKeysDB2zV7.put("TaskInstance", new ForeignKeyImpl("TaskInstance", new String[] {"OBJECT_ID"}, new short[] {2}));

        // ProcessInstanceB
        foreignKeys.put("ProcessInstanceB", new ForeignKeyImpl("ProcessInstanceB", new String[] {"CONTAINMENT_CONTEXT_ID"}, new short[] {2}));
        // ProcessInstanceB links through the containment-context column, whose name is the only
        // difference between the two maps.
        foreignKeysDB2zV7.put("ProcessInstanceB", new ForeignKeyImpl("ProcessInstanceB", new String[] {"CONTAINMENT_CTX_ID"}, new short[] {2}));
    }


    /**
     * Returns the static map itself, so every caller sees the same instance.
     */
    public final Map<String, ForeignKey> getForeignKeys(short dbSystem) {

        // System 4 uses the short column name CONTAINMENT_CTX_ID.
        if (dbSystem == DbSystem.DBSYSTEM_DB2V7ZOS) {
            return foreignKeysDB2zV7;
        }

        return foreignKeys;
    }


    /**
     * Returns null when foreignEntity is neither TaskInstance nor ProcessInstanceB, because
     * HashMap.get gives null for an absent key.
     */
    public final ForeignKey getForeignKey(DatabaseContext dbCtx, String foreignEntity) {

        if (dbCtx.getDbSystem().getDbSystem() == DbSystem.DBSYSTEM_DB2V7ZOS) {
            return foreignKeysDB2zV7.get(foreignEntity);
        }

        return foreignKeys.get(foreignEntity);
    }


    /**
     * Casts and delegates to delete, so the returned count is the number of rows removed for the
     * four-part key. A key of another class throws ClassCastException.
     */
    public final int deleteByPrimaryKey(DatabaseContext dbCtx, TomObjectPkBase pk) throws SQLException {
        return delete(dbCtx, (IMailPrimKey)pk);
    }


    // reserve space for SQL statements
    private static final SQLStatement[] _statements = new SQLStatement[13];
}
