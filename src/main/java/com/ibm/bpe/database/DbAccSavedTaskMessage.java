/*
 * Maps rows of the SAVED_TASK_MESSAGE_T table to SavedTaskMessage objects and back through JDBC,
 * building SQL text that differs by database system and schema prefix. Every statement-building
 * method owns one fixed slot of the shared static _statements array. It reuses the cached text
 * when SQLStatement.check accepts the current system and prefix, and otherwise builds new text and
 * overwrites that slot. Writes bind values through memberToStatement and reads copy values through
 * resultToMember, and the two must agree on column order: nine base columns, then MESSAGE_IL as
 * the tenth only when inline BLOBs are supported. Cursor methods return a JdbcResource that holds
 * an open statement and result set; the caller steps through it with fetch and is responsible for
 * closing it.
 */
package com.ibm.bpe.database;

import com.ibm.bpe.api.OID;
import com.ibm.bpe.api.UTCDate;
import com.ibm.bpe.util.Assert;
import com.ibm.bpe.util.TraceLog;
import com.ibm.bpe.util.TraceLogger;
import com.ibm.task.api.STMID;

import java.io.OutputStream;
import java.lang.reflect.Method;
import java.security.AccessController;
import java.security.PrivilegedActionException;
import java.security.PrivilegedExceptionAction;
import java.sql.Blob;
import java.sql.Connection;
import java.sql.ResultSet;
import java.sql.SQLException;
import java.sql.Timestamp;
import java.sql.Types;
import java.util.ArrayList;
import java.util.HashMap;
import java.util.List;
import java.util.Map;

/**
 * Implements the generic entity-access interface for SavedTaskMessagePrimKey keys. The public
 * instance methods serve generic callers, and the package-level static methods serve callers that
 * work with saved task messages directly. The class keeps no instance state; its only state is the
 * static statement cache and the two foreign-key maps.
 */
class DbAccSavedTaskMessage implements DbEntityAccessInterface<SavedTaskMessagePrimKey> {

    public static final String COPYRIGHT =
        "\n\n(C) Copyright Example Corp 2001, 2011.\n\n";

    /**
     * Reads the values from the given JDBC ResultSet and sets the values to the corresponding
     * members of the passed SavedTaskMessage.
     *
     * @exception SQLException thrown if a database error occurs
     */
    private static final boolean resultToMember( DbSystem dbSystem, ResultSet resultSet, SavedTaskMessage t )
        throws SQLException {
        // Moves the cursor forward by exactly one row. When no row remains it returns false and
        // leaves t untouched, so fetch can be called in a loop until it returns false.
        boolean bFound = resultSet.next();
        if ( bFound ) {
            // Column indexes follow the SELECT lists built in this class: 1 STMID, 2 RELATED_OID,
            // 3 CONTAINMENT_CONTEXT_ID, 4 KIND, 5 SCHEDULER_ID, 6 and 7 the two times, 8 MESSAGE,
            // 9 VERSION_ID, 10 MESSAGE_IL. BaseId.newId rebuilds an id from its raw bytes, and the
            // result is cast to the expected id type.
            byte [] STMIDJdbc = DbAccBase.readResultBinary( dbSystem.getDbSystem(), resultSet, 1 );
            t._pk._idSTMID = (STMID)BaseId.newId( STMIDJdbc );
            if ( TraceLog.isTracing ) {
                TraceLog.trace( TraceLogger.TYPE_DEBUG, String.valueOf( t._pk._idSTMID ) );
            }
            byte [] relatedOIDJdbc = DbAccBase.readResultBinary( dbSystem.getDbSystem(), resultSet, 2 );
            t._idRelatedOID = (OID)BaseId.newId( relatedOIDJdbc );
            byte [] containmentContextIDJdbc = DbAccBase.readResultBinary( dbSystem.getDbSystem(), resultSet, 3 );
            t._idContainmentContextID = (OID)BaseId.newId( containmentContextIDJdbc );
            // Per JDBC, getInt returns 0 for a SQL NULL, so a NULL KIND is read as 0.
            t._enKind = resultSet.getInt( 4 );
            t._strSchedulerID = resultSet.getString( 5 );
            if (resultSet.wasNull()) {
            	t._strSchedulerID = null;
            }
            // Both timestamps are read with the UTC calendar from DbAccBase, matching
            // memberToStatement, which writes them with a UTC calendar as well. Otherwise the
            // stored instants would shift by the JVM's default time zone.
            Timestamp creationTimeJdbc = resultSet.getTimestamp( 6, DbAccBase.getUTCCalendar(dbSystem.getDbSystem()) );
            t._tsCreationTime = new UTCDate(creationTimeJdbc);
            Timestamp expectedArrivalTimeJdbc = resultSet.getTimestamp( 7, DbAccBase.getUTCCalendar(dbSystem.getDbSystem()) );
            t._tsExpectedArrivalTime = new UTCDate(expectedArrivalTimeJdbc);
            // message
            t._objMessageByArr = null;
            // MESSAGE_IL is only in the select list when supportsInlineBLOBs is true, so column 10
            // may be read only in that case.
            if ( dbSystem.supportsInlineBLOBs() ) {
               // order in read results are the order of the columns in the statement!!
               t._objMessageByArr = DbAccBase.readResultBinary( dbSystem.getDbSystem(), resultSet, 10 );
            }
            // memberToStatement fills exactly one of MESSAGE_IL and MESSAGE for a non-null
            // message. A null inline value therefore means the data, if any, is in the MESSAGE
            // BLOB at column 8.
            if ( t._objMessageByArr == null ) {
               t._objMessageByArr = DbAccBase.readResultBlob( dbSystem, resultSet, 8, 1073741823L );
            }
            // Only the byte form is loaded. The object form is cleared so it cannot hold an object
            // that no longer matches the bytes just read.
            t._objMessage = null;
            // This is the version that verifyVersionAndLock later compares against and that
            // setParametersForUpdateStmt increments.
            t._sVersionId = resultSet.getShort( 9 );
        }
        return bFound;
    }

    /**
     * Sets the values of the passed SavedTaskMessage to the corresponding
     * parameter values of the given JDBC PreparedStatement.
     *
     * @exception SQLException thrown if a database error occurs
     */
    private static final void memberToStatement( DbSystem dbSystem, SavedTaskMessage t, TomPreparedStatement pstmt )
         throws SQLException {
        // Parameters 1 to 9 follow the column order of both the INSERT column list and the UPDATE
        // SET list, so one binder serves both statements. Parameter 10, when present, is
        // MESSAGE_IL.
        pstmt.setStmtBinary( 1, t._pk._idSTMID.toByteArray() );
        pstmt.setStmtBinary( 2, t._idRelatedOID.toByteArray() );
        pstmt.setStmtBinary( 3, t._idContainmentContextID.toByteArray() );
        pstmt.setInt( 4, t._enKind );
        // A missing scheduler id is bound as a typed VARCHAR NULL instead of passing a null String
        // to setString.
        if (t._strSchedulerID == null) {
            pstmt.setNull( 5, Types.VARCHAR );
        } else {
            pstmt.setString( 5, t._strSchedulerID );
        }
        // Both times must be non-null here, because getTimestamp is called on them directly.
        pstmt.setTimestamp( 6, t._tsCreationTime.getTimestamp(), DbAccBase.getUTCCalendar(dbSystem) );
        pstmt.setTimestamp( 7, t._tsExpectedArrivalTime.getTimestamp(), DbAccBase.getUTCCalendar(dbSystem) );
        // The result of TomObjectBase.serializedObject is stored back into t. This makes the bound
        // parameters, and any later updateLobs4Oracle call, use the same byte array.
        t._objMessageByArr = TomObjectBase.serializedObject( t._objMessage, t._objMessageByArr, true, 2560 );
        // With inline support both message columns are always bound, one with data and the other
        // as NULL, because the statement has ten parameters.
        if ( dbSystem.supportsInlineBLOBs() ) {
           // A null message sets both columns to NULL, which resultToMember reads back as a null
           // byte array.
           if (t._objMessageByArr == null) {
              pstmt.setNull( 8, DbAccBase.getBlobSqlType( dbSystem.getDbSystem(), 1073741823L ) );
              pstmt.setNull( 10, DbAccBase.getBinarySqlType( dbSystem.getDbSystem(), Types.VARCHAR, 3000L ) );
           } else {
              // Short messages go inline and long ones go to the BLOB. For example, a 2999-byte
              // array is bound to MESSAGE_IL with MESSAGE NULL, while a 3000-byte array goes to
              // MESSAGE with MESSAGE_IL NULL. resultToMember relies on exactly one of the two
              // being set.
              if ( t._objMessageByArr.length < 3000 ) {
                 pstmt.setNull( 8, DbAccBase.getBlobSqlType( dbSystem.getDbSystem(), 1073741823L ) );
                 pstmt.setStmtBinary( 10, t._objMessageByArr );
              } else {
                 pstmt.setStmtBlob( 8, t._objMessageByArr, 1073741823L );
                 pstmt.setNull( 10, DbAccBase.getBinarySqlType( dbSystem.getDbSystem(), Types.VARCHAR, 3000L ) );
              }
           }
        } else {
           // Without inline support the statement has only nine parameters, and the whole message
           // goes to MESSAGE or is NULL.
           if (t._objMessageByArr == null) {
              pstmt.setNull( 8, DbAccBase.getBlobSqlType( dbSystem.getDbSystem(), 1073741823L ) );
           } else {
              pstmt.setStmtBlob( 8, t._objMessageByArr, 1073741823L );
           }
        }
        // For updates this is the already incremented version, because setParametersForUpdateStmt
        // raises it before calling here.
        pstmt.setShort( 9, t._sVersionId );
    }

    /**
     * Writes all LOBs for Oracle.
     * For Oracle a proprietary interface is used instead of setBinaryStream as for other DBMSs.
     * The referencing record has to be locked for update.
     *
     * @exception SQLException
     *                   thrown if a database error occurs
     */
    final static void updateLobs4Oracle( DatabaseContext dbCtx, SavedTaskMessage t ) throws SQLException {
        java.sql.Connection conn = dbCtx.getConnection();
        com.ibm.bpe.util.Assert.precondition(conn != null, "database connection != null");
        String databaseSchemaPrefix = dbCtx.getDatabaseSchemaPrefix();

        // Messages that are null or at most 1000 bytes are skipped. For example, 1000 bytes writes
        // nothing here, while 1001 bytes are streamed into the BLOB.
        if (t._objMessageByArr != null && t._objMessageByArr.length > 1000) {
           String selString = null;
           int selStringIndex = 0;
           // Slot 0 of the cache is checked against the constant (short)19 and the schema prefix
           // rather than the current db system value.
           SQLStatement selStringSql = _statements[selStringIndex];
          if (selStringSql != null && selStringSql.check((short)19, databaseSchemaPrefix)) {
              selString = selStringSql.getStatement();
          } else {
              // FOR UPDATE returns the row's BLOB locator with a row lock held while the data is
              // streamed in. The key is matched through HEXTORAW, as in the other isDbSystemOracle
              // statements.
              selString = "SELECT MESSAGE FROM " + databaseSchemaPrefix + "SAVED_TASK_MESSAGE_T " +  "WHERE (STMID = HEXTORAW(?)) FOR UPDATE";
              _statements[selStringIndex] = new SQLStatement(selString, (short)19, databaseSchemaPrefix);
          }

          TomPreparedStatement pstmt = null;
          ResultSet rset = null;
          try {
             pstmt = TomPreparedStatement.prepare( dbCtx, selString );
             // The key is bound here with plain setBytes, unlike the setStmtBinary calls used by
             // the other statements.
             pstmt.setBytes(1, t._pk._idSTMID.toByteArray());
             if ( TraceLog.isTracing ) {
                 TraceLog.trace( TraceLogger.TYPE_DEBUG, "set 1 = " + String.valueOf( t._pk._idSTMID ) );
             }
             rset = pstmt.executeQuery();
             // When no row matches, nothing is written and no error is raised. The row must
             // already exist, for example from an earlier insert in the same transaction.
             if (rset.next()) {
                try {
                   final Blob blob = rset.getBlob(1);
                   // The message is serialized again. The result is copied into a final local
                   // variable so the anonymous action class can capture it.
                   t._objMessageByArr = TomObjectBase.serializedObject( t._objMessage, t._objMessageByArr, true, 2560 );
                   final byte[] objByteArr = t._objMessageByArr;
                   // The two methods are looked up by name on the Blob's runtime class because
                   // they are not part of java.sql.Blob. doPrivileged runs the reflective lookups
                   // and calls with this code's own permissions.
                   AccessController.doPrivileged (new PrivilegedExceptionAction<Object>() {
                       public Object run() throws Exception {
                          Class oracleBlobClass = blob.getClass();
                          Method getBinaryOutputStream = oracleBlobClass.getMethod("getBinaryOutputStream",(Class[]) null);
                          Method getChunkSize = oracleBlobClass.getMethod("getChunkSize",(Class[]) null);
                          OutputStream out = (OutputStream) getBinaryOutputStream.invoke(blob, (Object[]) null);
                          // Because getChunkSize is called reflectively, it returns a boxed
                          // Integer that must be unwrapped to get the write size.
                          int chunk = ((Integer) getChunkSize.invoke(blob, (Object[]) null)).intValue();
                          byte[] data = objByteArr;
                          int numBytes = data.length;
                          // The data is written in pieces of at most one chunk. For example, 2500
                          // bytes with a chunk of 1000 are written as 0..999, 1000..1999, and
                          // then, at i=2000 where 3000 < 2500 is false, the last 500 bytes.
                          for (int i = 0; i<numBytes; i+=chunk) {
                             if (i+chunk < numBytes) {
                                out.write(data, i, chunk);
                             } else {
                                out.write(data, i, numBytes-i);
                             }
                          }
                          // The stream is closed after the last piece is written and before the
                          // action returns.
                          out.close();
                          return null;
                       }
                   });
                } catch (PrivilegedActionException pae) {
                   // Any exception thrown inside run, such as a missing method, a failed
                   // invocation or an I/O error, arrives wrapped in PrivilegedActionException. Its
                   // cause is unwrapped and rethrown inside a TomSQLException.
                   if (TraceLog.isTracing) {
                      TraceLog.trace(TraceLogger.TYPE_DEBUG, pae.toString());
                   }
                   throw new TomSQLException(pae.getException());
                }
             }
          } finally {
              // The statement and result set are closed on both the normal and the exception path.
              JdbcResource.close( pstmt, rset );
          }
        }
    }

    final static TomPreparedStatement newInsertStatement( DatabaseContext dbCtx ) throws SQLException {
        java.sql.Connection conn = dbCtx.getConnection();
        com.ibm.bpe.util.Assert.precondition(conn != null, "database connection != null");
        DbSystem dbSystem = dbCtx.getDbSystem();
        String databaseSchemaPrefix = dbCtx.getDatabaseSchemaPrefix();
        String strStmt = null;
        // Slot 1 holds the INSERT text.
        int strStmtIndex = 1;
        SQLStatement strStmtSql = _statements[strStmtIndex];
        if (strStmtSql != null && strStmtSql.check( dbSystem.getDbSystem(), databaseSchemaPrefix) ) {
           strStmt = strStmtSql.getStatement();
        } else {
           // The column list gains MESSAGE_IL, and the value list one more placeholder, only when
           // inline BLOBs are supported. This gives 9 or 10 parameters, matching
           // memberToStatement.
           if ( dbSystem.getDbSystem() == DbSystem.DBSYSTEM_DB2V7ZOS ) {
              strStmt = "INSERT INTO " + databaseSchemaPrefix + "SAVED_TASK_MESSAGE_T ("
                    + "STMID, RELATED_OID, CONTAINMENT_CONTEXT_ID, KIND, SCHEDULER_ID, CREATION_TIME, EXPECTED_ARRIVAL_TIME, "
                    + "MESSAGE, VERSION_ID"
                    + ((dbCtx.getDbSystem().supportsInlineBLOBs()) ? ", MESSAGE_IL" : "")
                    + " ) VALUES ( "
                    + "?, ?, ?, ?, ?, ?, ?, ?, ?"
                    + ((dbCtx.getDbSystem().supportsInlineBLOBs()) ? ", ?" : "")
                    +  ")";
            } else {
                strStmt = "INSERT INTO " + databaseSchemaPrefix + "SAVED_TASK_MESSAGE_T ("
                    + "STMID, RELATED_OID, CONTAINMENT_CONTEXT_ID, KIND, SCHEDULER_ID, CREATION_TIME, EXPECTED_ARRIVAL_TIME, "
                    + "MESSAGE, VERSION_ID"
                    + ((dbCtx.getDbSystem().supportsInlineBLOBs()) ? ", MESSAGE_IL" : "")
                    + " ) VALUES ( "
                    + "?, ?, ?, ?, ?, ?, ?, ?, ?"
                    + ((dbCtx.getDbSystem().supportsInlineBLOBs()) ? ", ?" : "")
                    +  ")";
            }
            // The new text is cached together with the db system and prefix it was built for, so
            // later calls can pass check and reuse it.
            _statements[strStmtIndex] = new SQLStatement( strStmt, dbSystem.getDbSystem(), databaseSchemaPrefix );
        }
        if (TraceLog.isTracing) {
            TraceLog.trace(TraceLogger.TYPE_DEBUG, strStmt);
        }
        // The returned statement has no parameters bound yet. The caller binds them with
        // setParametersForInsertStmt before executing it.
        return TomPreparedStatement.prepare( dbCtx, strStmt );
    }

    final static void setParametersForInsertStmt( DatabaseContext dbCtx, SavedTaskMessage t, TomPreparedStatement pstmt )
            throws SQLException {
        if (TraceLog.isTracing) {
            TraceLog.trace(TraceLogger.TYPE_DEBUG, t.traceString());
        }
        // No version change happens on insert. The row is stored with whatever VERSION_ID t
        // already holds.
        memberToStatement( dbCtx.getDbSystem(), t, pstmt );
    }

    final static int delete( DatabaseContext dbCtx, SavedTaskMessagePrimKey pk ) throws SQLException {
        java.sql.Connection con = dbCtx.getConnection();
        com.ibm.bpe.util.Assert.precondition(con != null, "database connection != null");
        short dbSystem = dbCtx.getDbSystem().getDbSystem();
        String databaseSchemaPrefix = dbCtx.getDatabaseSchemaPrefix();
        String strStmt = null;
        // Slot 2 holds the delete-by-key text.
        int strStmtIndex = 2;
        SQLStatement strStmtSql = _statements[strStmtIndex];
        if (strStmtSql != null && strStmtSql.check( dbSystem, databaseSchemaPrefix) ) {
           strStmt = strStmtSql.getStatement();
        } else {
           // MSSQL2000 adds a ROWLOCK table hint, isDbSystemOracle systems match the key through
           // HEXTORAW, and all other systems use a plain equality.
           if( dbSystem == DbSystem.DBSYSTEM_DB2V7ZOS ) {
              strStmt = "DELETE FROM " + databaseSchemaPrefix + "SAVED_TASK_MESSAGE_T WHERE (STMID = ?)";
           } else if (dbSystem == DbSystem.DBSYSTEM_MSSQL2000) {
              strStmt = "DELETE FROM " + databaseSchemaPrefix + "SAVED_TASK_MESSAGE_T WITH (ROWLOCK) WHERE (STMID = ?)";
           } else if (DbHelper.isDbSystemOracle(dbSystem)) {
              strStmt = "DELETE FROM " + databaseSchemaPrefix + "SAVED_TASK_MESSAGE_T WHERE (STMID = HEXTORAW(?))";
           } else {
              strStmt = "DELETE FROM " + databaseSchemaPrefix + "SAVED_TASK_MESSAGE_T WHERE (STMID = ?)";
           }
           _statements[strStmtIndex] = new SQLStatement(strStmt, dbSystem, databaseSchemaPrefix);
        }
        if (TraceLog.isTracing) {
            TraceLog.trace(TraceLogger.TYPE_DEBUG, strStmt);
        }
        if (TraceLog.isTracing) {
            TraceLog.trace(TraceLogger.TYPE_DEBUG, pk.traceString());
        }
        TomPreparedStatement pstmt = TomPreparedStatement.prepare( dbCtx, strStmt );
        pstmt.setStmtBinary( 1, pk._idSTMID.toByteArray() );
        // Returns the affected row count, 0 when no row has this key. Unlike the deleteDb methods
        // below, it does not call notifyUncommittedUpdates.
        int rows = pstmt.executeUpdate(true);
        if (TraceLog.isTracing) {
            TraceLog.trace(TraceLogger.TYPE_DEBUG, Integer.toString(rows));
        }
        return rows;
    }


    final static TomPreparedStatement newUpdateStatement( DatabaseContext dbCtx ) throws SQLException {
        com.ibm.bpe.util.Assert.precondition( dbCtx.getConnection() != null, "database connection != null" );
        short dbSystem = dbCtx.getDbSystem().getDbSystem();
        String databaseSchemaPrefix = dbCtx.getDatabaseSchemaPrefix();
        String strStmt = null;
        // Slot 3 holds the UPDATE text.
        int strStmtIndex = 3;
        SQLStatement strStmtSql = _statements[strStmtIndex];
        if (strStmtSql != null && strStmtSql.check( dbSystem, databaseSchemaPrefix) ) {
           strStmt = strStmtSql.getStatement();
        } else {
           // The SET list assigns STMID as well, so the statement has 9 or 10 SET parameters
           // followed by the key in the WHERE clause, 10 or 11 in total.
           if( dbSystem == DbSystem.DBSYSTEM_DB2V7ZOS ) {
              strStmt =  "UPDATE " + databaseSchemaPrefix + "SAVED_TASK_MESSAGE_T SET "
                   + "STMID = ?, RELATED_OID = ?, CONTAINMENT_CONTEXT_ID = ?, KIND = ?, SCHEDULER_ID = ?, "
                   + "CREATION_TIME = ?, EXPECTED_ARRIVAL_TIME = ?, MESSAGE = ?, VERSION_ID = ?"
                   + ((dbCtx.getDbSystem().supportsInlineBLOBs()) ? ", MESSAGE_IL = ?" : "")
                   + " "
                   + "WHERE (STMID = ?)";
           } else if (dbSystem == DbSystem.DBSYSTEM_MSSQL2000 ) {
              strStmt = "UPDATE " + databaseSchemaPrefix + "SAVED_TASK_MESSAGE_T WITH (ROWLOCK) SET "
                   + "STMID = ?, RELATED_OID = ?, CONTAINMENT_CONTEXT_ID = ?, KIND = ?, SCHEDULER_ID = ?, "
                   + "CREATION_TIME = ?, EXPECTED_ARRIVAL_TIME = ?, MESSAGE = ?, VERSION_ID = ?"
                   + ((dbCtx.getDbSystem().supportsInlineBLOBs()) ? ", MESSAGE_IL = ?" : "")
                   + " "
                   + "WHERE (STMID = ?)";
           } else if (DbHelper.isDbSystemOracle(dbSystem)) {
              strStmt = "UPDATE " + databaseSchemaPrefix + "SAVED_TASK_MESSAGE_T SET "
                   + "STMID = ?, RELATED_OID = ?, CONTAINMENT_CONTEXT_ID = ?, KIND = ?, SCHEDULER_ID = ?, "
                   + "CREATION_TIME = ?, EXPECTED_ARRIVAL_TIME = ?, MESSAGE = ?, VERSION_ID = ?"
                   + ((dbCtx.getDbSystem().supportsInlineBLOBs()) ? ", MESSAGE_IL = ?" : "")
                   + " "
                   + "WHERE (STMID = HEXTORAW(?))";
           } else {
              strStmt = "UPDATE " + databaseSchemaPrefix + "SAVED_TASK_MESSAGE_T SET "
                   + "STMID = ?, RELATED_OID = ?, CONTAINMENT_CONTEXT_ID = ?, KIND = ?, SCHEDULER_ID = ?, "
                   + "CREATION_TIME = ?, EXPECTED_ARRIVAL_TIME = ?, MESSAGE = ?, VERSION_ID = ?"
                   + ((dbCtx.getDbSystem().supportsInlineBLOBs()) ? ", MESSAGE_IL = ?" : "")
                   + " "
                   + "WHERE (STMID = ?)";
           }
           _statements[strStmtIndex] = new SQLStatement( strStmt, dbSystem, databaseSchemaPrefix );
        }

        if (TraceLog.isTracing) {
            TraceLog.trace(TraceLogger.TYPE_DEBUG, strStmt);
        }
        return TomPreparedStatement.prepare( dbCtx, strStmt );
    }

    final static void setParametersForUpdateStmt( DatabaseContext dbCtx, SavedTaskMessage t, TomPreparedStatement pstmt )
            throws SQLException {
        // The version is incremented before binding, so the row is written with the old value plus
        // one. The increment changes t even if the update later fails, and (short) arithmetic
        // wraps, so 32767 becomes -32768.
        t.setVersionId( (short)(t.getVersionId() + 1) );
        if (TraceLog.isTracing) {
            TraceLog.trace(TraceLogger.TYPE_DEBUG, t.traceString());
        }
        memberToStatement( dbCtx.getDbSystem(), t, pstmt );
        // The WHERE key follows the SET parameters. With inline BLOBs it is parameter 11 (10 SET
        // parameters); without them it is parameter 10.
        pstmt.setStmtBinary( 10 + ((dbCtx.getDbSystem().supportsInlineBLOBs() ) ? 1 : 0), t._pk._idSTMID.toByteArray() );
    }

    final static boolean fetch( DbSystem dbSystem, JdbcResource resource, SavedTaskMessage tomObject ) throws SQLException {
        // Reads the next row of a cursor opened by openFetchByRelatedOID or
        // openFetchByRelatedOIDAndKind into tomObject. It returns false at the end, and each true
        // result overwrites the previous row's values.
        return resultToMember( dbSystem, resource.getResultSet(), tomObject );
    }

    final static int doDummyUpdate( Tom tom, SavedTaskMessagePrimKey pk ) throws SQLException {
        com.ibm.bpe.util.Assert.precondition( tom.getConnection() != null, "database connection != null" );
        if (TraceLog.isTracing) {
            TraceLog.entry();
        }
        short dbSystem = tom.getDbSystem().getDbSystem();
        String databaseSchemaPrefix = tom.getDatabaseSchemaPrefix();
        String strUpdStmt = null;
        // Slot 4 holds the no-op UPDATE text.
        int strUpdStmtIndex = 4;
        SQLStatement strUpdStmtSql = _statements[strUpdStmtIndex];
        if (strUpdStmtSql != null && strUpdStmtSql.check( dbSystem, databaseSchemaPrefix) ) {
           strUpdStmt = strUpdStmtSql.getStatement();
        } else {
           if( dbSystem == DbSystem.DBSYSTEM_DB2V7ZOS ) {
              // VERSION_ID=VERSION_ID writes no new value, but the row is still the target of an
              // UPDATE. The row count therefore shows whether the key exists, and under the usual
              // row locking of relational databases the row stays write-locked until the
              // transaction ends.
              strUpdStmt = "UPDATE " + databaseSchemaPrefix + "SAVED_TASK_MESSAGE_T SET VERSION_ID=VERSION_ID WHERE (STMID = ?)";
           } else if (dbSystem == DbSystem.DBSYSTEM_MSSQL2000) {
              strUpdStmt = "UPDATE " + databaseSchemaPrefix + "SAVED_TASK_MESSAGE_T WITH (ROWLOCK) SET VERSION_ID=VERSION_ID WHERE (STMID = ?)";
           } else if (DbHelper.isDbSystemOracle(dbSystem)) {
              strUpdStmt = "UPDATE " + databaseSchemaPrefix + "SAVED_TASK_MESSAGE_T SET VERSION_ID=VERSION_ID WHERE (STMID = HEXTORAW(?))";
           } else {
              strUpdStmt = "UPDATE " + databaseSchemaPrefix + "SAVED_TASK_MESSAGE_T SET VERSION_ID=VERSION_ID WHERE (STMID = ?)";
           }
           _statements[strUpdStmtIndex] = new SQLStatement( strUpdStmt, dbSystem, databaseSchemaPrefix );
        }
        if (TraceLog.isTracing) {
            TraceLog.trace(TraceLogger.TYPE_DEBUG, strUpdStmt);
        }
        TomPreparedStatement pstmt = TomPreparedStatement.prepare( tom, strUpdStmt );
        pstmt.setStmtBinary( 1, pk._idSTMID.toByteArray() );
        if ( TraceLog.isTracing ) {
            TraceLog.trace( TraceLogger.TYPE_DEBUG, "set 1 = " + String.valueOf( pk._idSTMID ) );
        }
        // Returns 0 when no row has this key, and otherwise the number of matched rows.
        int updatedRows = pstmt.executeUpdate(true);
        if (TraceLog.isTracing) {
            TraceLog.exit(new Integer(updatedRows));
        }
        return updatedRows;
    }

    /**
     * Locks the Entity with the given PK, checks the version Id and returns true if the
     * entity is found in the table.
     *
     * @param dbCtx
     * @param pk
     * @param versionId
     * @param forUpdate if true a lock is acquired otherwise only existence is checked
     *
     * @return true if there is a record with the given pk and version Id (acquired with lock)
     * @throws SQLException
     */
    final static boolean verifyVersionAndLock( DatabaseContext dbCtx, SavedTaskMessagePrimKey pk, short versionId, boolean forUpdate ) throws SQLException {
        com.ibm.bpe.util.Assert.precondition( dbCtx.getConnection() != null, "database connection != null" );
        short dbSystem = dbCtx.getDbSystem().getDbSystem();
        String databaseSchemaPrefix = dbCtx.getDatabaseSchemaPrefix();
        String strStmt = null;
        // Slots 5 and 6 keep separate texts for the plain and locking variants. For example,
        // forUpdate=true uses slot 6.
        int strStmtIndex = 5 + (forUpdate ? 1 : 0);
        SQLStatement strStmtSql = _statements[strStmtIndex];
        if (strStmtSql != null && strStmtSql.check( dbSystem, databaseSchemaPrefix) ) {
           strStmt = strStmtSql.getStatement();
        } else {
           if( dbSystem == DbSystem.DBSYSTEM_DB2V7ZOS ) {
              strStmt = "SELECT 'Y' FROM " + databaseSchemaPrefix + "SAVED_TASK_MESSAGE_T WHERE (STMID = ?) AND (VERSION_ID = ?)" + (forUpdate ? dbCtx.getDbSystem().getForUpdateString() : "");
           } else if (dbSystem == DbSystem.DBSYSTEM_MSSQL2000) {
              // MSSQL2000 places the lock hint in the FROM clause instead of appending a FOR
              // UPDATE string. The plain variant uses a ROWLOCK hint.
              strStmt = "SELECT 'Y' FROM " + databaseSchemaPrefix + "SAVED_TASK_MESSAGE_T " +  ( (forUpdate) ? dbCtx.getDbSystem().getForUpdateHint( ) : " WITH (ROWLOCK) " ) + " WHERE (STMID = ?) AND (VERSION_ID = ?)";
           } else if (DbHelper.isDbSystemOracle(dbSystem)) {
              strStmt = "SELECT 'Y' FROM " + databaseSchemaPrefix + "SAVED_TASK_MESSAGE_T WHERE (STMID = HEXTORAW(?)) AND (VERSION_ID = ?)" + (forUpdate ? dbCtx.getDbSystem().getForUpdateString() : "");
           } else {
              strStmt = "SELECT 'Y' FROM " + databaseSchemaPrefix + "SAVED_TASK_MESSAGE_T WHERE (STMID = ?) AND (VERSION_ID = ?)" + (forUpdate ? dbCtx.getDbSystem().getForUpdateString() : "");
           }
           _statements[strStmtIndex] = new SQLStatement( strStmt, dbSystem, databaseSchemaPrefix );
         }
        if (TraceLog.isTracing) {
            TraceLog.trace(TraceLogger.TYPE_DEBUG, strStmt);
        }
        TomPreparedStatement pstmt = null;
        ResultSet resultSet = null;
        try {
            pstmt = TomPreparedStatement.prepare( dbCtx, strStmt );
            pstmt.setStmtBinary( 1, pk._idSTMID.toByteArray() );
            if ( TraceLog.isTracing ) {
                TraceLog.trace( TraceLogger.TYPE_DEBUG, "set 1 = " + String.valueOf( pk._idSTMID ) );
            }
            pstmt.setShort( 2, versionId );
            if ( TraceLog.isTracing ) {
                TraceLog.trace( TraceLogger.TYPE_DEBUG, "set 2 = " + String.valueOf( versionId ) );
            }
            // The constant 'Y' only shows that a row matched. One row is enough, so the driver is
            // told to return at most one.
            pstmt.setMaxRows(1);
            resultSet = pstmt.executeQuery();
            // A row whose VERSION_ID differs from versionId does not match, so a changed version
            // gives false just as a missing row does.
            return resultSet.next();
        } finally {
            JdbcResource.close( pstmt, resultSet );
        }
    }

    final static boolean select( DatabaseContext dbCtx, SavedTaskMessagePrimKey pk, SavedTaskMessage t, boolean forUpdate ) throws SQLException {
        return select( dbCtx, pk, t, forUpdate, false );
    }

    final static boolean select( DatabaseContext dbCtx, SavedTaskMessagePrimKey pk, SavedTaskMessage t, boolean forUpdate, boolean readUncommitted ) throws SQLException {
        com.ibm.bpe.util.Assert.precondition( dbCtx.getConnection() != null, "database connection != null" );
        short dbSystem = dbCtx.getDbSystem().getDbSystem();
        String databaseSchemaPrefix = dbCtx.getDatabaseSchemaPrefix();
        String strStmt = null;
        // Slots 7 and 8 keep separate texts for the plain and locking selects.
        int strStmtIndex = 7 + (forUpdate ? 1 : 0);
        SQLStatement strStmtSql = _statements[strStmtIndex];
        if (strStmtSql != null && strStmtSql.check( dbSystem, databaseSchemaPrefix) ) {
           strStmt = strStmtSql.getStatement();
        } else {
           if( dbSystem == DbSystem.DBSYSTEM_DB2V7ZOS ) {
              strStmt =  "SELECT STMID, RELATED_OID, CONTAINMENT_CONTEXT_ID, KIND, SCHEDULER_ID, CREATION_TIME, EXPECTED_ARRIVAL_TIME, MESSAGE, VERSION_ID" + ((dbCtx.getDbSystem().supportsInlineBLOBs()) ? ", MESSAGE_IL" : "") + " "
                         + "FROM " + databaseSchemaPrefix + "SAVED_TASK_MESSAGE_T WHERE (STMID = ?)"+ (forUpdate ? dbCtx.getDbSystem().getForUpdateString() : "");
           } else if (dbSystem == DbSystem.DBSYSTEM_MSSQL2000) {
              strStmt =  "SELECT STMID, RELATED_OID, CONTAINMENT_CONTEXT_ID, KIND, SCHEDULER_ID, CREATION_TIME, EXPECTED_ARRIVAL_TIME, MESSAGE, VERSION_ID" + ((dbCtx.getDbSystem().supportsInlineBLOBs()) ? ", MESSAGE_IL" : "") + " "
                         + "FROM " + databaseSchemaPrefix + "SAVED_TASK_MESSAGE_T " +  ( (forUpdate) ? dbCtx.getDbSystem().getForUpdateHint( ) : " WITH (ROWLOCK) " ) + " WHERE (STMID = ?)";
           } else if (DbHelper.isDbSystemOracle(dbSystem)) {
              strStmt =  "SELECT STMID, RELATED_OID, CONTAINMENT_CONTEXT_ID, KIND, SCHEDULER_ID, CREATION_TIME, EXPECTED_ARRIVAL_TIME, MESSAGE, VERSION_ID" + ((dbCtx.getDbSystem().supportsInlineBLOBs()) ? ", MESSAGE_IL" : "") + " "
                         + "FROM " + databaseSchemaPrefix + "SAVED_TASK_MESSAGE_T WHERE (STMID = HEXTORAW(?))"+ (forUpdate ? dbCtx.getDbSystem().getForUpdateString() : "");
           } else {
              strStmt =  "SELECT STMID, RELATED_OID, CONTAINMENT_CONTEXT_ID, KIND, SCHEDULER_ID, CREATION_TIME, EXPECTED_ARRIVAL_TIME, MESSAGE, VERSION_ID" + ((dbCtx.getDbSystem().supportsInlineBLOBs()) ? ", MESSAGE_IL" : "") + " "
                         + "FROM " + databaseSchemaPrefix + "SAVED_TASK_MESSAGE_T WHERE (STMID = ?)"+ (forUpdate ? dbCtx.getDbSystem().getForUpdateString() : "");
           }
           _statements[strStmtIndex] = new SQLStatement( strStmt, dbSystem, databaseSchemaPrefix );
        }
        // WITH UR is appended after caching, so the cached text never contains it. Plain and
        // uncommitted reads share slot 7, and the suffix is added only for non-locking reads on
        // systems where isDb2 is true.
        if (!forUpdate && readUncommitted && dbCtx.getDbSystem().isDb2()) {
           strStmt += " WITH UR";
        }
        TomPreparedStatement pstmt = null;
        ResultSet resultSet = null;
        if (TraceLog.isTracing) {
            TraceLog.trace(TraceLogger.TYPE_DEBUG, strStmt);
        }
        boolean bResultFound = false;
        try {
           pstmt = TomPreparedStatement.prepare( dbCtx, strStmt );
           pstmt.setStmtBinary( 1, pk._idSTMID.toByteArray() );
           if ( TraceLog.isTracing ) {
               TraceLog.trace( TraceLogger.TYPE_DEBUG, "set 1 = " + String.valueOf( pk._idSTMID ) );
           }
           resultSet = pstmt.executeQuery();
           // Only the first returned row is copied into t, and the result is false when nothing
           // matched.
           bResultFound = resultToMember( dbCtx.getDbSystem(), resultSet, t );
       } finally {
           // The statement and result set are closed here, while t keeps the values copied from
           // the row.
           JdbcResource.close( pstmt, resultSet );
       }
        return bResultFound;
    }

    final static JdbcResource openFetchByRelatedOID( DatabaseContext dbCtx, OID relatedOID, boolean forUpdate ) throws SQLException {
        com.ibm.bpe.util.Assert.precondition( dbCtx.getConnection() != null, "database connection != null" );
        short dbSystem = dbCtx.getDbSystem().getDbSystem();
        String databaseSchemaPrefix = dbCtx.getDatabaseSchemaPrefix();
        String strStmt = null;
        // Slots 9 and 10 hold the plain and locking texts for the related-OID cursor.
        int strStmtIndex = 9 + (forUpdate ? 1 : 0);
        SQLStatement strStmtSql = _statements[strStmtIndex];
        if (strStmtSql != null && strStmtSql.check( dbSystem, databaseSchemaPrefix) ) {
           strStmt = strStmtSql.getStatement();
        } else {
           if( dbSystem == DbSystem.DBSYSTEM_DB2V7ZOS ) {
              strStmt =  "SELECT STMID, RELATED_OID, CONTAINMENT_CONTEXT_ID, KIND, SCHEDULER_ID, CREATION_TIME, EXPECTED_ARRIVAL_TIME, MESSAGE, VERSION_ID" + ((dbCtx.getDbSystem().supportsInlineBLOBs()) ? ", MESSAGE_IL" : "") + " FROM " + databaseSchemaPrefix + "SAVED_TASK_MESSAGE_T "
                        + "WHERE (RELATED_OID = ?) "+ (forUpdate ? dbCtx.getDbSystem().getForUpdateString() : "");
           } else if (dbSystem == DbSystem.DBSYSTEM_MSSQL2000) {
              strStmt =  "SELECT STMID, RELATED_OID, CONTAINMENT_CONTEXT_ID, KIND, SCHEDULER_ID, CREATION_TIME, EXPECTED_ARRIVAL_TIME, MESSAGE, VERSION_ID" + ((dbCtx.getDbSystem().supportsInlineBLOBs()) ? ", MESSAGE_IL" : "") + " FROM " + databaseSchemaPrefix + "SAVED_TASK_MESSAGE_T " +  ( (forUpdate) ? dbCtx.getDbSystem().getForUpdateHint( ) : " WITH (ROWLOCK) " ) + "WHERE (RELATED_OID = ?) ";
           } else if (DbHelper.isDbSystemOracle(dbSystem)) {
              strStmt =  "SELECT STMID, RELATED_OID, CONTAINMENT_CONTEXT_ID, KIND, SCHEDULER_ID, CREATION_TIME, EXPECTED_ARRIVAL_TIME, MESSAGE, VERSION_ID" + ((dbCtx.getDbSystem().supportsInlineBLOBs()) ? ", MESSAGE_IL" : "") + " FROM " + databaseSchemaPrefix + "SAVED_TASK_MESSAGE_T "
                        + "WHERE (RELATED_OID = HEXTORAW(?)) "+ (forUpdate ? dbCtx.getDbSystem().getForUpdateString() : "");
           } else {
              strStmt =  "SELECT STMID, RELATED_OID, CONTAINMENT_CONTEXT_ID, KIND, SCHEDULER_ID, CREATION_TIME, EXPECTED_ARRIVAL_TIME, MESSAGE, VERSION_ID" + ((dbCtx.getDbSystem().supportsInlineBLOBs()) ? ", MESSAGE_IL" : "") + " FROM " + databaseSchemaPrefix + "SAVED_TASK_MESSAGE_T "
                        + "WHERE (RELATED_OID = ?) "+ (forUpdate ? dbCtx.getDbSystem().getForUpdateString() : "");
           }
           _statements[strStmtIndex] = new SQLStatement( strStmt, dbSystem, databaseSchemaPrefix );
        }
        if (TraceLog.isTracing) {
            TraceLog.trace(TraceLogger.TYPE_DEBUG, strStmt);
        }
        // The statement is prepared outside the try block, so a failure in prepare has nothing to
        // clean up.
        TomPreparedStatement pstmt = TomPreparedStatement.prepare( dbCtx, strStmt );
        ResultSet resultSet = null;
        try {
            pstmt.setStmtBinary( 1, relatedOID );
            if ( TraceLog.isTracing ) {
                TraceLog.trace( TraceLogger.TYPE_DEBUG, "set 1 = " + String.valueOf( relatedOID ) );
            }
            resultSet= pstmt.executeQuery();
        } finally {
            // If binding or executeQuery throws, the result set is still null and the statement is
            // closed here before the exception propagates. On success both are handed to the
            // returned JdbcResource, and the caller must close them.
            if ( resultSet == null ) {
                pstmt.close();
            }
        }
        return new JdbcResource( pstmt, resultSet );
    }

    final static JdbcResource openFetchByRelatedOIDAndKind( DatabaseContext dbCtx, OID relatedOID, int kind, boolean forUpdate ) throws SQLException {
        com.ibm.bpe.util.Assert.precondition( dbCtx.getConnection() != null, "database connection != null" );
        short dbSystem = dbCtx.getDbSystem().getDbSystem();
        String databaseSchemaPrefix = dbCtx.getDatabaseSchemaPrefix();
        String strStmt = null;
        // Slots 11 and 12 hold the plain and locking texts for the related-OID-and-kind cursor.
        int strStmtIndex = 11 + (forUpdate ? 1 : 0);
        SQLStatement strStmtSql = _statements[strStmtIndex];
        if (strStmtSql != null && strStmtSql.check( dbSystem, databaseSchemaPrefix) ) {
           strStmt = strStmtSql.getStatement();
        } else {
           if( dbSystem == DbSystem.DBSYSTEM_DB2V7ZOS ) {
              strStmt =  "SELECT STMID, RELATED_OID, CONTAINMENT_CONTEXT_ID, KIND, SCHEDULER_ID, CREATION_TIME, EXPECTED_ARRIVAL_TIME, MESSAGE, VERSION_ID" + ((dbCtx.getDbSystem().supportsInlineBLOBs()) ? ", MESSAGE_IL" : "") + " FROM " + databaseSchemaPrefix + "SAVED_TASK_MESSAGE_T "
                        + "WHERE (RELATED_OID = ?) AND (KIND = ?) "+ (forUpdate ? dbCtx.getDbSystem().getForUpdateString() : "");
           } else if (dbSystem == DbSystem.DBSYSTEM_MSSQL2000) {
              strStmt =  "SELECT STMID, RELATED_OID, CONTAINMENT_CONTEXT_ID, KIND, SCHEDULER_ID, CREATION_TIME, EXPECTED_ARRIVAL_TIME, MESSAGE, VERSION_ID" + ((dbCtx.getDbSystem().supportsInlineBLOBs()) ? ", MESSAGE_IL" : "") + " FROM " + databaseSchemaPrefix + "SAVED_TASK_MESSAGE_T " +  ( (forUpdate) ? dbCtx.getDbSystem().getForUpdateHint( ) : " WITH (ROWLOCK) " ) + "WHERE (RELATED_OID = ?) AND (KIND = ?) ";
           } else if (DbHelper.isDbSystemOracle(dbSystem)) {
              strStmt =  "SELECT STMID, RELATED_OID, CONTAINMENT_CONTEXT_ID, KIND, SCHEDULER_ID, CREATION_TIME, EXPECTED_ARRIVAL_TIME, MESSAGE, VERSION_ID" + ((dbCtx.getDbSystem().supportsInlineBLOBs()) ? ", MESSAGE_IL" : "") + " FROM " + databaseSchemaPrefix + "SAVED_TASK_MESSAGE_T "
                        + "WHERE (RELATED_OID = HEXTORAW(?)) AND (KIND = ?) "+ (forUpdate ? dbCtx.getDbSystem().getForUpdateString() : "");
           } else {
              strStmt =  "SELECT STMID, RELATED_OID, CONTAINMENT_CONTEXT_ID, KIND, SCHEDULER_ID, CREATION_TIME, EXPECTED_ARRIVAL_TIME, MESSAGE, VERSION_ID" + ((dbCtx.getDbSystem().supportsInlineBLOBs()) ? ", MESSAGE_IL" : "") + " FROM " + databaseSchemaPrefix + "SAVED_TASK_MESSAGE_T "
                        + "WHERE (RELATED_OID = ?) AND (KIND = ?) "+ (forUpdate ? dbCtx.getDbSystem().getForUpdateString() : "");
           }
           _statements[strStmtIndex] = new SQLStatement( strStmt, dbSystem, databaseSchemaPrefix );
        }
        if (TraceLog.isTracing) {
            TraceLog.trace(TraceLogger.TYPE_DEBUG, strStmt);
        }
        TomPreparedStatement pstmt = TomPreparedStatement.prepare( dbCtx, strStmt );
        ResultSet resultSet = null;
        try {
            pstmt.setStmtBinary( 1, relatedOID );
            if ( TraceLog.isTracing ) {
                TraceLog.trace( TraceLogger.TYPE_DEBUG, "set 1 = " + String.valueOf( relatedOID ) );
            }
            pstmt.setInt( 2, kind );
            if ( TraceLog.isTracing ) {
                TraceLog.trace( TraceLogger.TYPE_DEBUG, "set 2 = " + String.valueOf( kind ) );
            }
            resultSet= pstmt.executeQuery();
        } finally {
            // This has the same ownership rule as openFetchByRelatedOID: the statement is closed
            // here only when no result set was produced.
            if ( resultSet == null ) {
                pstmt.close();
            }
        }
        return new JdbcResource( pstmt, resultSet );
    }

    final static boolean existByROIDKind( DatabaseContext dbCtx, OID relatedOID, int kind ) throws SQLException {
        com.ibm.bpe.util.Assert.precondition( dbCtx.getConnection() != null, "database connection != null" );
        short dbSystem = dbCtx.getDbSystem().getDbSystem();
        String databaseSchemaPrefix = dbCtx.getDatabaseSchemaPrefix();
        String strStmt = null;
        // Slot 13 holds the existence-check text.
        int strStmtIndex = 13;
        SQLStatement strStmtSql = _statements[strStmtIndex];
        if (strStmtSql != null && strStmtSql.check( dbSystem, databaseSchemaPrefix) ) {
           strStmt = strStmtSql.getStatement();
        } else {
           if( dbSystem == DbSystem.DBSYSTEM_DB2V7ZOS ) {
              // DbAccBase.existClause builds the WHERE part from the condition for the given db
              // system; only the isDbSystemOracle branch wraps the OID in HEXTORAW.
              strStmt =  "SELECT 'Y' FROM " + databaseSchemaPrefix + "SAVED_TASK_MESSAGE_T  WHERE " + DbAccBase.existClause( dbSystem, "(RELATED_OID = ?) AND (KIND = ?) " );
           } else if (dbSystem == DbSystem.DBSYSTEM_MSSQL2000) {
              strStmt =  "SELECT 'Y' FROM " + databaseSchemaPrefix + "SAVED_TASK_MESSAGE_T  WITH (ROWLOCK) WHERE " + DbAccBase.existClause( dbSystem, "(RELATED_OID = ?) AND (KIND = ?) " );
           } else if (DbHelper.isDbSystemOracle(dbSystem)) {
              strStmt =  "SELECT 'Y' FROM " + databaseSchemaPrefix + "SAVED_TASK_MESSAGE_T  WHERE " + DbAccBase.existClause( dbSystem, "(RELATED_OID = HEXTORAW(?)) AND (KIND = ?) " );
           } else {
              strStmt =  "SELECT 'Y' FROM " + databaseSchemaPrefix + "SAVED_TASK_MESSAGE_T  WHERE " + DbAccBase.existClause( dbSystem, "(RELATED_OID = ?) AND (KIND = ?) " );
           }
           _statements[strStmtIndex] = new SQLStatement( strStmt, dbSystem, databaseSchemaPrefix );
        }
        if (TraceLog.isTracing) {
            TraceLog.trace(TraceLogger.TYPE_DEBUG, strStmt);
        }
        TomPreparedStatement pstmt = null;
        ResultSet resultSet = null;
        try {
           pstmt = TomPreparedStatement.prepare( dbCtx, strStmt );
           pstmt.setStmtBinary( 1, relatedOID );
           if ( TraceLog.isTracing ) {
               TraceLog.trace( TraceLogger.TYPE_DEBUG, "set 1 = " + String.valueOf( relatedOID ) );
           }
           pstmt.setInt( 2, kind );
           if ( TraceLog.isTracing ) {
               TraceLog.trace( TraceLogger.TYPE_DEBUG, "set 2 = " + String.valueOf( kind ) );
           }
           // One row is enough to answer the question, so at most one row is fetched.
           pstmt.setMaxRows(1);
           resultSet = pstmt.executeQuery();
           // Returns true when at least one message has this related OID and kind, and false for
           // none.
           return resultSet.next();
       } finally {
           JdbcResource.close( pstmt, resultSet );
       }
    }

    final static int deleteDbByROID( Tom tom, OID relatedOID ) throws SQLException {
        com.ibm.bpe.util.Assert.precondition( tom.getConnection() != null, "database connection != null" );
        short dbSystem = tom.getDbSystem().getDbSystem();
        String databaseSchemaPrefix = tom.getDatabaseSchemaPrefix();
        String strStmt = null;
        // Slot 14 holds the delete-by-related-OID text. It can remove any number of rows, not just
        // one.
        int strStmtIndex = 14;
        SQLStatement strStmtSql = _statements[strStmtIndex];
        if (strStmtSql != null && strStmtSql.check( dbSystem, databaseSchemaPrefix) ) {
           strStmt = strStmtSql.getStatement();
        } else {
           if( dbSystem == DbSystem.DBSYSTEM_DB2V7ZOS ) {
              strStmt =  "DELETE FROM " + databaseSchemaPrefix + "SAVED_TASK_MESSAGE_T  WHERE (RELATED_OID = ?) ";
           } else if (dbSystem == DbSystem.DBSYSTEM_MSSQL2000) {
              strStmt =  "DELETE FROM " + databaseSchemaPrefix + "SAVED_TASK_MESSAGE_T  WITH (ROWLOCK) WHERE (RELATED_OID = ?) ";
           } else if (DbHelper.isDbSystemOracle(dbSystem)) {
              strStmt =  "DELETE FROM " + databaseSchemaPrefix + "SAVED_TASK_MESSAGE_T  WHERE (RELATED_OID = HEXTORAW(?)) ";
           } else {
              strStmt =  "DELETE FROM " + databaseSchemaPrefix + "SAVED_TASK_MESSAGE_T  WHERE (RELATED_OID = ?) ";
           }
           _statements[strStmtIndex] = new SQLStatement( strStmt, dbSystem, databaseSchemaPrefix );
        }
        if (TraceLog.isTracing) {
            TraceLog.trace(TraceLogger.TYPE_DEBUG, strStmt);
        }
        TomPreparedStatement pstmt = TomPreparedStatement.prepare( tom, strStmt );
        pstmt.setStmtBinary( 1, relatedOID );
        if ( TraceLog.isTracing ) {
            TraceLog.trace( TraceLogger.TYPE_DEBUG, "set 1 = " + String.valueOf( relatedOID ) );
        }
        int rows = pstmt.executeUpdate(true);
        // The Tom is told about uncommitted changes only when rows were actually removed, so
        // deleting nothing leaves its state unchanged.
        if (rows > 0) {
           tom.notifyUncommittedUpdates();
        }
        if (TraceLog.isTracing) {
            TraceLog.trace(TraceLogger.TYPE_DEBUG, Integer.toString(rows));
        }
        return rows;
    }

    final static int deleteDbByROIDKind( Tom tom, OID relatedOID, int kind ) throws SQLException {
        com.ibm.bpe.util.Assert.precondition( tom.getConnection() != null, "database connection != null" );
        short dbSystem = tom.getDbSystem().getDbSystem();
        String databaseSchemaPrefix = tom.getDatabaseSchemaPrefix();
        String strStmt = null;
        // Slot 15 holds the delete-by-related-OID-and-kind text.
        int strStmtIndex = 15;
        SQLStatement strStmtSql = _statements[strStmtIndex];
        if (strStmtSql != null && strStmtSql.check( dbSystem, databaseSchemaPrefix) ) {
           strStmt = strStmtSql.getStatement();
        } else {
           if( dbSystem == DbSystem.DBSYSTEM_DB2V7ZOS ) {
              strStmt =  "DELETE FROM " + databaseSchemaPrefix + "SAVED_TASK_MESSAGE_T  WHERE (RELATED_OID = ?) AND (KIND = ?) ";
           } else if (dbSystem == DbSystem.DBSYSTEM_MSSQL2000) {
              strStmt =  "DELETE FROM " + databaseSchemaPrefix + "SAVED_TASK_MESSAGE_T  WITH (ROWLOCK) WHERE (RELATED_OID = ?) AND (KIND = ?) ";
           } else if (DbHelper.isDbSystemOracle(dbSystem)) {
              strStmt =  "DELETE FROM " + databaseSchemaPrefix + "SAVED_TASK_MESSAGE_T  WHERE (RELATED_OID = HEXTORAW(?)) AND (KIND = ?) ";
           } else {
              strStmt =  "DELETE FROM " + databaseSchemaPrefix + "SAVED_TASK_MESSAGE_T  WHERE (RELATED_OID = ?) AND (KIND = ?) ";
           }
           _statements[strStmtIndex] = new SQLStatement( strStmt, dbSystem, databaseSchemaPrefix );
        }
        if (TraceLog.isTracing) {
            TraceLog.trace(TraceLogger.TYPE_DEBUG, strStmt);
        }
        TomPreparedStatement pstmt = TomPreparedStatement.prepare( tom, strStmt );
        pstmt.setStmtBinary( 1, relatedOID );
        if ( TraceLog.isTracing ) {
            TraceLog.trace( TraceLogger.TYPE_DEBUG, "set 1 = " + String.valueOf( relatedOID ) );
        }
        pstmt.setInt( 2, kind );
        if ( TraceLog.isTracing ) {
            TraceLog.trace( TraceLogger.TYPE_DEBUG, "set 2 = " + String.valueOf( kind ) );
        }
        int rows = pstmt.executeUpdate(true);
        // The notification happens only when at least one row was deleted, as in deleteDbByROID.
        if (rows > 0) {
           tom.notifyUncommittedUpdates();
        }
        if (TraceLog.isTracing) {
            TraceLog.trace(TraceLogger.TYPE_DEBUG, Integer.toString(rows));
        }
        return rows;
    }

    final static int deleteDbByContainmentContextID( Tom tom, OID containmentContextID ) throws SQLException {
        com.ibm.bpe.util.Assert.precondition( tom.getConnection() != null, "database connection != null" );
        short dbSystem = tom.getDbSystem().getDbSystem();
        String databaseSchemaPrefix = tom.getDatabaseSchemaPrefix();
        String strStmt = null;
        // Slot 16 holds the delete-by-containment-context text.
        int strStmtIndex = 16;
        SQLStatement strStmtSql = _statements[strStmtIndex];
        if (strStmtSql != null && strStmtSql.check( dbSystem, databaseSchemaPrefix) ) {
           strStmt = strStmtSql.getStatement();
        } else {
           if( dbSystem == DbSystem.DBSYSTEM_DB2V7ZOS ) {
              strStmt =  "DELETE FROM " + databaseSchemaPrefix + "SAVED_TASK_MESSAGE_T  WHERE (CONTAINMENT_CONTEXT_ID = ?) ";
           } else if (dbSystem == DbSystem.DBSYSTEM_MSSQL2000) {
              strStmt =  "DELETE FROM " + databaseSchemaPrefix + "SAVED_TASK_MESSAGE_T  WITH (ROWLOCK) WHERE (CONTAINMENT_CONTEXT_ID = ?) ";
           } else if (DbHelper.isDbSystemOracle(dbSystem)) {
              strStmt =  "DELETE FROM " + databaseSchemaPrefix + "SAVED_TASK_MESSAGE_T  WHERE (CONTAINMENT_CONTEXT_ID = HEXTORAW(?)) ";
           } else {
              strStmt =  "DELETE FROM " + databaseSchemaPrefix + "SAVED_TASK_MESSAGE_T  WHERE (CONTAINMENT_CONTEXT_ID = ?) ";
           }
           _statements[strStmtIndex] = new SQLStatement( strStmt, dbSystem, databaseSchemaPrefix );
        }
        if (TraceLog.isTracing) {
            TraceLog.trace(TraceLogger.TYPE_DEBUG, strStmt);
        }
        TomPreparedStatement pstmt = TomPreparedStatement.prepare( tom, strStmt );
        pstmt.setStmtBinary( 1, containmentContextID );
        if ( TraceLog.isTracing ) {
            TraceLog.trace( TraceLogger.TYPE_DEBUG, "set 1 = " + String.valueOf( containmentContextID ) );
        }
        int rows = pstmt.executeUpdate(true);
        // The notification happens only when at least one row was deleted, as in the other bulk
        // deletes.
        if (rows > 0) {
           tom.notifyUncommittedUpdates();
        }
        if (TraceLog.isTracing) {
            TraceLog.trace(TraceLogger.TYPE_DEBUG, Integer.toString(rows));
        }
        return rows;
    }


    public final String getSelectPKStmt( DatabaseContext dbCtx ) {
        // This text is not cached. It selects every STMID in the table, ordered by STMID, with no
        // WHERE clause.
        return getSelectPKStmtWithConditionOrdered( dbCtx, null, true );
    }

    public final List<SavedTaskMessagePrimKey> getPrimaryKeys( DatabaseContext dbCtx, ResultSet resultSet ) throws SQLException {
        // Drains the whole remaining result set, building one key per row from column 1. Column 1
        // must be STMID, as in the texts from getSelectPKStmt, and an empty result gives an empty
        // list.
        List<SavedTaskMessagePrimKey> pks = new ArrayList<SavedTaskMessagePrimKey>();
        SavedTaskMessagePrimKey pk = null;
        while (resultSet.next()) {
            pk = new SavedTaskMessagePrimKey();
            pk._idSTMID = (STMID)DbAccBase.getBaseId( resultSet, 1, dbCtx.getDbSystem().getDbSystem() );
            pks.add( pk );
        }
        return pks;
    }

    public final com.ibm.bpe.database.TomObjectBase newTomObjectBase( DatabaseContext dbCtx, TomObjectPkBase pk ) throws SQLException {
        // Loads the row with readUncommitted set to true, so on isDb2 systems the read uses WITH
        // UR. It returns null instead of an empty object when the key has no row.
        SavedTaskMessage tomObj = new SavedTaskMessage( (SavedTaskMessagePrimKey) pk, false, true );
        if (select( dbCtx, tomObj._pk, tomObj, false, true ) ) {
            return tomObj;
        }
        return null;
    }


    public final String getSelectPKStmtWithCondition( DatabaseContext dbCtx, String condition ) {
        // Always orders the result by STMID.
        return getSelectPKStmtWithConditionOrdered( dbCtx, condition, true );
    }

    public final String getSelectPKStmtWithConditionOrdered( DatabaseContext dbCtx, String condition, boolean ordered ) {
        short dbSystem = dbCtx.getDbSystem().getDbSystem();
        // The condition is inserted verbatim inside parentheses, so it must be valid SQL over this
        // table's columns. For example, "KIND = 3" gives "SELECT STMID FROM
        // <prefix>SAVED_TASK_MESSAGE_T WHERE (KIND = 3) ORDER BY STMID", and a null condition
        // gives no WHERE clause.
        String where = (condition != null) ? " WHERE (" + condition + ")" : "";
        String order = (ordered) ? " ORDER BY STMID" : "";
        String orderZ = (ordered) ? " ORDER BY STMID" : "";
        String selectStmt = "SELECT STMID FROM " + dbCtx.getDatabaseSchemaPrefix() + "SAVED_TASK_MESSAGE_T" + where + order;
        if ( dbSystem == DbSystem.DBSYSTEM_DB2V7ZOS ) {
            selectStmt = "SELECT STMID FROM " + dbCtx.getDatabaseSchemaPrefix() + "SAVED_TASK_MESSAGE_T" + where + orderZ;
        }
        return selectStmt;
    }

    public final String getDeleteStmtWithCondition( DatabaseContext dbCtx, String condition ) {
        short dbSystem = dbCtx.getDbSystem().getDbSystem();
        // With a null condition the statement has no WHERE clause and deletes every row of the
        // table. Only the text is returned; nothing is executed here.
        String where = (condition != null) ? " WHERE (" + condition + ")" : "";
        String selectStmt = "DELETE FROM " + dbCtx.getDatabaseSchemaPrefix() + "SAVED_TASK_MESSAGE_T" + where;
        if(dbSystem == DbSystem.DBSYSTEM_DB2V7ZOS) {
           selectStmt = "DELETE FROM " + dbCtx.getDatabaseSchemaPrefix() + "SAVED_TASK_MESSAGE_T" + where;
        }
        return selectStmt;
    }


    /**
     * Both maps are keyed by the foreign entity name, and the second is used only for
     * DBSYSTEM_DB2V7ZOS. Each entry names the referencing column of this table and a short array
     * that is passed to ForeignKeyImpl as given.
     */
    private final static Map<String,ForeignKey> foreignKeys = new HashMap<String,ForeignKey>();
    private final static Map<String,ForeignKey> foreignKeysDB2zV7 = new HashMap<String,ForeignKey>();
    static {
        foreignKeys.put("TaskInstance", new ForeignKeyImpl("TaskInstance", new String[]{"RELATED_OID"}, new short[]{2}));
        foreignKeysDB2zV7.put("TaskInstance", new ForeignKeyImpl("TaskInstance", new String[]{"RELATED_OID"}, new short[]{2}));
        foreignKeys.put("ProcessInstanceB", new ForeignKeyImpl("ProcessInstanceB", new String[]{"CONTAINMENT_CONTEXT_ID"}, new short[]{2}));
        foreignKeysDB2zV7.put("ProcessInstanceB", new ForeignKeyImpl("ProcessInstanceB", new String[]{"CONTAINMENT_CONTEXT_ID"}, new short[]{2}));
    }
    /**
     * There is one slot per statement kind, indexed 0 to 16 by the methods above. Slots are null
     * until first use and are shared by all callers in the JVM.
     */
    private final static SQLStatement[] _statements = new SQLStatement[17];

    public final Map<String,ForeignKey> getForeignKeys( short dbSystem ) {
        // DBSYSTEM_DB2V7ZOS gets its own map instance, and every other system shares the other
        // map.
        if( dbSystem == DbSystem.DBSYSTEM_DB2V7ZOS ) {
            return foreignKeysDB2zV7;
        } else {
            return foreignKeys;
        }
    }

    /**
     * HashMap.get returns null for an entity name with no foreign key from this table.
     */
    public final ForeignKey getForeignKey( DatabaseContext dbCtx, String foreignEntity ) {
        if( dbCtx.getDbSystem().getDbSystem() == DbSystem.DBSYSTEM_DB2V7ZOS ) {
            return foreignKeysDB2zV7.get( foreignEntity );
        } else {
            return foreignKeys.get( foreignEntity );
        }
    }

    public final int deleteByPrimaryKey( DatabaseContext dbCtx, TomObjectPkBase pk ) throws SQLException {
        // The cast throws ClassCastException for any key type other than SavedTaskMessagePrimKey.
        // Returns the count from delete, 0 when the row does not exist.
        return delete( dbCtx, (SavedTaskMessagePrimKey) pk );
    }


}
