/*
 * Maps rows of the PEOPLE_RESOLUTION_RESULT_T table to PeopleResolutionResult objects and back
 * through JDBC, building insert, update, delete, lock, count and query statements in variants for
 * several database systems. Most statement builders cache their SQL text in a fixed slot of the
 * shared static _statements array and rebuild it when the cached entry no longer matches the
 * current database system and schema prefix. Writes go through memberToStatement, which binds
 * columns 1 to 9 plus column 10 where inline BLOBs are supported, and reads go through
 * resultToMember, which fills an object from one result row. Context data is kept inline or in the
 * BLOB column depending on its size, and updateLobs4Oracle can rewrite large data through the BLOB
 * of an existing row locked with SELECT ... FOR UPDATE. Cursor queries hand back a JdbcResource
 * that callers drain with fetch and must close.
 */
package com.ibm.bpe.database;

import com.ibm.bpe.api.OID;
import com.ibm.bpe.api.QIID;
import com.ibm.bpe.api.UTCDate;
import com.ibm.bpe.util.Assert;
import com.ibm.bpe.util.TraceLog;
import com.ibm.bpe.util.TraceLogger;
import com.ibm.task.api.PRRID;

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
 * Table access for entity People Resolution result
 * 
 */
class DbAccPeopleResolutionResult implements DbEntityAccessInterface<PeopleResolutionResultPrimKey> {
  
  public static final String COPYRIGHT =
      "\n\n(C) Copyright Example Corp 2001, 2011.\n\n";
  
  /**
   * Load member variable into a Tom Object.
   * 
   * @param DbSystem
   *          dbSystem
   * @param ResultSet
   *          resultSet
   * @param PeopleResolutionResult
   *          tomObject
   * @return boolean
   * @throws SQLException
   */
  private static final boolean resultToMember(DbSystem dbSystem, ResultSet resultSet,
      PeopleResolutionResult tomObject) throws SQLException {

    // Advances the cursor by exactly one row, so the same method serves single-row selects and
    // repeated fetch calls over an open cursor. When no row is left, the object is left untouched
    // and false is returned.
    final boolean bFound = resultSet.next();

    if (bFound) {
      // PRRID
      byte[] PRRIDJdbc = DbAccBase.readResultBinary(dbSystem.getDbSystem(), resultSet, 1);
      // Column indexes here follow the SELECT lists built below: 1 PRRID, 2 RELATED_OID, 3
      // RELATED_TYPE, 4 CONTEXT_DATA, 5 CONTEXT_HASH_CODE, 6 PARENT_PRRID, 7 EXPIRATION_TIME, 8
      // QIID4_UG, 9 VERSION_ID and, only when inline BLOBs are supported, 10 CONTEXT_DATA_IL.
      // Changing a SELECT list requires changing these indexes to match.
      tomObject._pk._idPRRID = (PRRID) BaseId.newId(PRRIDJdbc);
      if (TraceLog.isTracing) {
        TraceLog.trace(TraceLogger.TYPE_DEBUG, String.valueOf(tomObject._pk._idPRRID));
      }

      // RELATED_OID
      byte[] relatedOIDJdbc = DbAccBase.readResultBinary(dbSystem.getDbSystem(), resultSet, 2);
      // RELATED_OID and PRRID are read without a null check, unlike PARENT_PRRID below, so these
      // columns are expected to hold a value on every row.
      tomObject._idRelatedOID = (OID) BaseId.newId(relatedOIDJdbc);

      // RELATED_TYPE
      tomObject._enRelatedType = resultSet.getInt(3);

      // CONTEXT_DATA
      tomObject._objContextDataByArr = null;
      
      // CONTEXT_DATA_IL
      if (dbSystem.supportsInlineBLOBs()) {
        // The inline column is read first; column 10 only exists in the select list when the
        // database supports inline BLOBs, so this read must stay behind the same check used when
        // building the statement.
        tomObject._objContextDataByArr = DbAccBase.readResultBinary(dbSystem.getDbSystem(), resultSet, 10);
      }
      
      // CONTEXT_DATA
      if (tomObject._objContextDataByArr == null) {
      	// Falls back to the BLOB column when the inline column was absent or NULL.
      	// memberToStatement writes data into exactly one of the two columns and sets the other to
      	// NULL, so at most one of them holds the bytes.
      	tomObject._objContextDataByArr = DbAccBase.readResultBlob(dbSystem, resultSet, 4,
				1073741823L);
      }
      
      // Only the byte form is loaded; the context object is cleared so that a value left from an
      // earlier load of the same object cannot be taken for the current row's data.
      tomObject._objContextData = null;

      // CONTEXT_HASH_CODE
      tomObject._iContextHashCode = new Integer(resultSet.getInt(5));
      // getInt returns 0 for SQL NULL, so wasNull is needed to tell a stored hash code of 0 apart
      // from a missing one; a missing one becomes a null Integer.
      if (resultSet.wasNull()) {
        tomObject._iContextHashCode = null;
      }

      // PARENT_PRRID
      byte[] parentPRRIDJdbc = DbAccBase.readResultBinary(dbSystem.getDbSystem(), resultSet, 6);

      // Both the null reference and wasNull are checked, so a NULL PARENT_PRRID reliably yields a
      // null parent id instead of an id built from an empty value.
      if ((parentPRRIDJdbc != null) && (!resultSet.wasNull())) {
        tomObject._idParentPRRID = (PRRID) BaseId.newId(parentPRRIDJdbc);
      } else {
        tomObject._idParentPRRID = null;
      }

      // EXPIRATION_TIME
      Timestamp expirationTimeJdbc =
          resultSet.getTimestamp(7, DbAccBase.getUTCCalendar(dbSystem.getDbSystem()));

      // The timestamp is read with the UTC calendar, matching the UTC calendar used when it is
      // written in memberToStatement, so the stored instant is not shifted by the server's local
      // time zone.
      if ((expirationTimeJdbc != null) && (!resultSet.wasNull())) {
        tomObject._tsExpirationTime = new UTCDate(expirationTimeJdbc);
      } else {
        tomObject._tsExpirationTime = null;
      }

      // QIID4_UG
      byte[] QIID4UGJdbc = DbAccBase.readResultBinary(dbSystem.getDbSystem(), resultSet, 8);
      // VERSION_ID is read next as a short; it is the value verifyVersionAndLock later compares
      // against and setParametersForUpdateStmt raises by one.
      tomObject._idQIID4UG = (QIID) BaseId.newId(QIID4UGJdbc);

      // VERSION_ID
      tomObject._sVersionId = resultSet.getShort(9);

    }

    return bFound;
  }

  /**
   * Load a Tom Object into an input SQL Statement.
   * 
   * @param DbSystem
   *          dbSystem
   * @param PeopleResolutionResult
   *          tomObject
   * @param TomPreparedStatement
   *          pstmt
   * @throws SQLException
   */
  private static final void memberToStatement(DbSystem dbSystem, PeopleResolutionResult tomObject,
      TomPreparedStatement pstmt) throws SQLException {

    // PRRID
    pstmt.setStmtBinary(1, tomObject._pk._idPRRID.toByteArray());

    // RELATED_OID
    pstmt.setStmtBinary(2, tomObject._idRelatedOID.toByteArray());

    // RELATED_TYPE
    pstmt.setInt(3, tomObject._enRelatedType);

    // CONTEXT_DATA
    tomObject._objContextDataByArr = TomObjectBase.serializedObject(
        tomObject._objContextData,
        tomObject._objContextDataByArr, true,
        2560);

    // The byte form was just refreshed from the context object and stored back on the object, so
    // updateLobs4Oracle later sees the same bytes. With inline BLOB support, data under 1000 bytes
    // goes to CONTEXT_DATA_IL and larger data to CONTEXT_DATA; for example 999 bytes is bound
    // inline, while 1000 bytes is bound as a BLOB with the inline column NULL. Every branch binds
    // both parameters 4 and 10, since the statement has both placeholders.
    if (dbSystem.supportsInlineBLOBs()) {

      // No context data: both columns are set to NULL with their typed SQL types, so
      // resultToMember reads back a null byte array.
      if (tomObject._objContextDataByArr == null) {
        pstmt.setNull(4,
                DbAccBase.getBlobSqlType(dbSystem.getDbSystem(), 1073741823L));
        pstmt.setNull(10,
            DbAccBase.getBinarySqlType(dbSystem.getDbSystem(), Types.VARCHAR, 1000L));


      } else if (tomObject._objContextDataByArr.length < 1000) {
        // Small data: the BLOB column is cleared so a read never finds stale bytes there after the
        // inline column is checked.
        pstmt.setNull(4,
                DbAccBase.getBlobSqlType(dbSystem.getDbSystem(), 1073741823L));
        pstmt.setStmtBinary(10, tomObject._objContextDataByArr);
      
      } else {
        // Large data goes to the BLOB column and the inline column is nulled, because
        // resultToMember prefers a non-null inline value.
        pstmt.setStmtBlob(4, tomObject._objContextDataByArr, 1073741823L);
        pstmt.setNull(10,
            DbAccBase.getBinarySqlType(dbSystem.getDbSystem(), Types.VARCHAR, 1000L));
      }
    	
    } else {

      // Without inline BLOB support there is no parameter 10, so all context data, whatever its
      // size, goes to the BLOB column or is NULL.
      if (tomObject._objContextDataByArr == null) {
        pstmt.setNull(4,
                DbAccBase.getBlobSqlType(dbSystem.getDbSystem(), 1073741823L));
      } else {
        pstmt.setStmtBlob(4, tomObject._objContextDataByArr, 1073741823L);
      }
    }

    // CONTEXT_HASH_CODE
    if (tomObject._iContextHashCode == null) {
      // A null Integer becomes SQL NULL, which resultToMember turns back into null through its
      // wasNull check.
      pstmt.setNull(5, Types.INTEGER);
    } else {
      pstmt.setInt(5, tomObject._iContextHashCode.intValue());
    }

    // PARENT_PRRID
    if (tomObject._idParentPRRID == null) {
      // The NULL parent id is bound with the binary SQL type of the column, a 16-byte BINARY as
      // resolved for the current database system.
      pstmt
          .setNull(6,DbAccBase.getBinarySqlType(dbSystem.getDbSystem(), Types.BINARY, 16L));
    } else {
      pstmt.setStmtBinary(6, tomObject._idParentPRRID.toByteArray());
    }

    // EXPIRATION_TIME
    if (tomObject._tsExpirationTime == null) {
      // A null expiration time is stored as SQL NULL and read back as null; otherwise the UTC
      // calendar keeps the stored value in UTC.
      pstmt.setNull(7, Types.TIMESTAMP);
    } else {
      // timestamps are stored in UTC
      pstmt.setTimestamp(7, tomObject._tsExpirationTime.getTimestamp(), DbAccBase.getUTCCalendar(dbSystem));
    } // end if

    // QIID4_UG
    pstmt.setStmtBinary(8, tomObject._idQIID4UG.toByteArray());

    // VERSION_ID
    pstmt.setShort(9, tomObject._sVersionId);
  }

  /**
   * Rewrites large context data of an existing row through the BLOB object returned by the driver:
   * it selects the row's CONTEXT_DATA with FOR UPDATE, which locks the row and returns a BLOB
   * locator, then streams the bytes into it in chunks. Nothing is written when the byte form is
   * 1000 bytes or smaller or when no row with this PRRID exists, so the row must already have been
   * inserted or updated on the same connection before this is called.
   */
  static final void updateLobs4Oracle(DatabaseContext dbCtx, PeopleResolutionResult tomObject) throws SQLException {
    // Oracle only: large context data is written through the output stream of the locked BLOB.

    final Connection connection = dbCtx.getConnection();
    // Fails fast through Assert when the context has no connection, before any statement is built.
    Assert.precondition(connection != null, "database connection != null");

    // The schema prefix is part of the SQL text and of the cache check, so a context with a
    // different prefix forces a rebuild of slot 0.
    final String databaseSchemaPrefix = dbCtx.getDatabaseSchemaPrefix();

    // Only byte arrays longer than 1000 bytes are written here; a null byte form is skipped, so
    // the BLOB of a row without context data is never touched.
    if (tomObject._objContextDataByArr != null && tomObject._objContextDataByArr.length > 1000) {
      String selString = null;

      // INDEX FORUPDATE
      final int selStringIndex = 0;
      final SQLStatement selStringSql = _statements[selStringIndex];
      // Slot 0 is checked against the fixed value 19 instead of the live database system, and the
      // HEXTORAW form of the query is always used, so this cached text is only valid where
      // HEXTORAW is understood.
      if ((selStringSql != null) && selStringSql.check((short) 19, databaseSchemaPrefix)) {
        selString = selStringSql.getStatement();
      } else {
        selString =
            "SELECT CONTEXT_DATA FROM "
                + databaseSchemaPrefix
                + "PEOPLE_RESOLUTION_RESULT_T "
                + "WHERE (PRRID = HEXTORAW(?)) FOR UPDATE";
        _statements[selStringIndex] = new SQLStatement(selString, (short) 19, databaseSchemaPrefix);
      }

      TomPreparedStatement pstmt = null;
      ResultSet rset = null;

      try {
        // The prepared statement and result set are closed in the finally block below even when
        // binding, the query or the stream write fails.
        pstmt = TomPreparedStatement.prepare(dbCtx, selString);

        // PARAMETER 1
        pstmt.setBytes(1, tomObject._pk._idPRRID.toByteArray());
        if (TraceLog.isTracing) {
          TraceLog.trace(TraceLogger.TYPE_DEBUG, "set 1 = " + String.valueOf(tomObject._pk._idPRRID));
        }

        rset = pstmt.executeQuery();

        // With no matching row the method returns without writing, and no error is raised.
        if (rset.next()) {
          try {
            final Blob blob = rset.getBlob(1);
            // The byte form is refreshed again from the context object, so the bytes streamed are
            // the current serialized form, the same as memberToStatement would have produced.
            tomObject._objContextDataByArr = TomObjectBase.serializedObject(
                tomObject._objContextData,
                tomObject._objContextDataByArr, true,
                2560);
            final byte[] objByteArr = tomObject._objContextDataByArr;
            // The BLOB is driven through reflection, so this code compiles without the driver's
            // classes; the reflective calls run inside doPrivileged, so an installed security
            // manager checks them against this code's own permissions rather than those of every
            // caller.
            AccessController.doPrivileged(
                new PrivilegedExceptionAction<Object>() {

                  public Object run() throws Exception {
                    // getMethod is resolved on the runtime class of the returned BLOB; if that
                    // class lacks getBinaryOutputStream or getChunkSize, the resulting exception
                    // is wrapped in PrivilegedActionException and rethrown below as
                    // TomSQLException.
                    final Class<? extends Blob> oracleBlobClass = blob.getClass();
                    final Method getBinaryOutputStream = oracleBlobClass.getMethod(
                        "getBinaryOutputStream", (Class[]) null);
                    final Method getChunkSize = oracleBlobClass.getMethod("getChunkSize",
                        (Class[]) null);

                    final OutputStream out = (OutputStream) getBinaryOutputStream.invoke(blob,
                        (Object[]) null);
                    // The driver-reported chunk size sets the size of each write. The loop does
                    // not check it, so it must be positive for the loop to advance.
                    final int chunk = ((Integer) getChunkSize.invoke(blob, (Object[]) null))
                        .intValue();

                    final byte[] data = objByteArr;
                    final int numBytes = data.length;
                    // Writes full chunks, then the remainder. For 5000 bytes and a chunk of 2048:
                    // i=0 writes 2048, i=2048 writes 2048, and at i=4096, since 4096+2048 is not
                    // below 5000, writes the last 904 bytes.
                    for (int i = 0; i < numBytes; i += chunk) {
                      if (i + chunk < numBytes) {
                        out.write(data, i, chunk);
                      } else {
                        out.write(data, i, numBytes - i);
                      }
                    }

                    // Closing the output stream ends the write to the BLOB. The stream is not
                    // closed if a write throws first.
                    out.close();
                    return null;
                  }

                }
                );
          } catch (PrivilegedActionException pae) {
            if (TraceLog.isTracing) {
              TraceLog.trace(TraceLogger.TYPE_DEBUG, pae.toString());
            }
            // Unwraps the checked exception thrown inside run and rethrows it as a
            // TomSQLException, so callers only handle SQLException.
            throw new TomSQLException(pae.getException());
          }
        }
      } finally {
        // Releases both the statement and the result set on every path; the row lock from FOR
        // UPDATE is not released here and stays until the surrounding transaction ends.
        JdbcResource.close(pstmt, rset);
      }
    }

  }

  
  /**
   * Create a new prepared statement for an insert statement.
   * 
   * @param DatabaseContext
   *          dbCtx
   * @return TomPreparedStatement
   * @throws SQLException
   */
  static final TomPreparedStatement newInsertStatement(DatabaseContext dbCtx) throws SQLException {

    // assert conditions
    final Connection connection = dbCtx.getConnection();
    // Slot 1 holds the insert text. The column list and placeholder count depend on inline BLOB
    // support, matching the ten or nine parameters memberToStatement binds.
    Assert.precondition(connection != null, "database connection != null");

    final DbSystem dbSystem = dbCtx.getDbSystem();
    final String databaseSchemaPrefix = dbCtx.getDatabaseSchemaPrefix();
    String strStmt = null;

    // INDEX INSERTSTATEMENT
    final int strStmtIndex = 1;
    final SQLStatement strStmtSql = _statements[strStmtIndex];

    // The cached text is reused only if it was built for the same database system and schema
    // prefix; otherwise it is rebuilt and the slot overwritten.
    if ((strStmtSql != null) && strStmtSql.check(dbSystem.getDbSystem(), databaseSchemaPrefix)) {
      strStmt = strStmtSql.getStatement();
    } else {

      // Both branches build identical text; the same column order as memberToStatement's parameter
      // indexes is used in either case.
      if (dbSystem.getDbSystem() == DbSystem.DBSYSTEM_DB2V7ZOS) {

        strStmt =
            "INSERT INTO "
                + databaseSchemaPrefix
                + "PEOPLE_RESOLUTION_RESULT_T ("
                + "PRRID, RELATED_OID, RELATED_TYPE, CONTEXT_DATA, CONTEXT_HASH_CODE, PARENT_PRRID, EXPIRATION_TIME, "
                + "QIID4_UG, VERSION_ID" + (dbCtx.getDbSystem().supportsInlineBLOBs() ? ", CONTEXT_DATA_IL" : "")
                + " ) VALUES ( " + "?, ?, ?, ?, ?, ?, ?, ?, ?" + (dbCtx.getDbSystem().supportsInlineBLOBs() ? ", ?" : "")+ ")";
      } else {
        strStmt =
            "INSERT INTO "
                + databaseSchemaPrefix
                + "PEOPLE_RESOLUTION_RESULT_T ("
                + "PRRID, RELATED_OID, RELATED_TYPE, CONTEXT_DATA, CONTEXT_HASH_CODE, PARENT_PRRID, EXPIRATION_TIME, "
                + "QIID4_UG, VERSION_ID" + (dbCtx.getDbSystem().supportsInlineBLOBs() ? ", CONTEXT_DATA_IL" : "")
                + " ) VALUES ( " + "?, ?, ?, ?, ?, ?, ?, ?, ?" + (dbCtx.getDbSystem().supportsInlineBLOBs() ? ", ?" : "")+ ")";
      }

      // The rebuilt text replaces the slot's entry, so later calls with the same system and prefix
      // reuse it.
      _statements[strStmtIndex] = new SQLStatement(strStmt, dbSystem.getDbSystem(), databaseSchemaPrefix);
    } // end if

    if (TraceLog.isTracing) {
      TraceLog.trace(TraceLogger.TYPE_DEBUG, strStmt);
    }

    // Returns a statement with no parameters bound; callers bind them with
    // setParametersForInsertStmt before executing.
    return TomPreparedStatement.prepare(dbCtx, strStmt);
  }

  /**
   * Load a Tom Object into a prepared statement.
   * 
   * @param DatabaseContext
   *          dbCtx
   * @param PeopleResolutionResult
   *          tomObject
   * @param TomPreparedStatement
   *          pstmt
   * @throws SQLException
   */
  static final void setParametersForInsertStmt(DatabaseContext dbCtx,
      PeopleResolutionResult tomObject,
      TomPreparedStatement pstmt) throws SQLException {
    // trace input variables
    if (TraceLog.isTracing) {
      TraceLog.trace(TraceLogger.TYPE_DEBUG, tomObject.traceString());
    }

    // Insert binding is memberToStatement alone; unlike the update path, the version id is not
    // changed.
    memberToStatement(dbCtx.getDbSystem(), tomObject, pstmt);
  }

  /**
   * Delete a PeopleResolutionResult by PK.
   * 
   * @param DatabaseContext
   *          dbCtx
   * @param PeopleResolutionResultPrimKey
   *          pk
   * @throws SQLException
   */
  static final int delete(DatabaseContext dbCtx, PeopleResolutionResultPrimKey pk) throws SQLException {

    // Deletes the row with the given PRRID and returns the update count, 0 when no such row
    // exists, 1 when it was removed.
    final Connection con = dbCtx.getConnection();
    Assert.precondition(con != null, "database connection != null");

    final short dbSystem = dbCtx.getDbSystem().getDbSystem();
    final String databaseSchemaPrefix = dbCtx.getDatabaseSchemaPrefix();
    String strStmt = null;

    // INDEX DELETE
    final int strStmtIndex = 2;
    final SQLStatement strStmtSql = _statements[strStmtIndex];

    // Slot 2 caches the delete text per database system and schema prefix.
    if ((strStmtSql != null) && strStmtSql.check(dbSystem, databaseSchemaPrefix)) {
      strStmt = strStmtSql.getStatement();
    } else {

      // The text differs by system: a WITH (ROWLOCK) hint for MSSQL2000, a HEXTORAW-wrapped key
      // for Oracle variants, and a plain equality otherwise.
      if (dbSystem == DbSystem.DBSYSTEM_DB2V7ZOS) {
        strStmt = "DELETE FROM " + databaseSchemaPrefix + "PEOPLE_RESOLUTION_RESULT_T WHERE (PRRID = ?)";

      } else if (dbSystem == DbSystem.DBSYSTEM_MSSQL2000) {
        strStmt =
                "DELETE FROM "
                      + databaseSchemaPrefix
                      + "PEOPLE_RESOLUTION_RESULT_T WITH (ROWLOCK) WHERE (PRRID = ?)";

      } else if (DbHelper.isDbSystemOracle(dbSystem)) {
        strStmt =
                "DELETE FROM "
                      + databaseSchemaPrefix
                      + "PEOPLE_RESOLUTION_RESULT_T WHERE (PRRID = HEXTORAW(?))";

      } else {
        strStmt =
                "DELETE FROM "
                      + databaseSchemaPrefix
                      + "PEOPLE_RESOLUTION_RESULT_T WHERE (PRRID = ?)";
      }

      _statements[strStmtIndex] = new SQLStatement(strStmt, dbSystem, databaseSchemaPrefix);
    }

    // trace statement string
    if (TraceLog.isTracing) {
      TraceLog.trace(TraceLogger.TYPE_DEBUG, strStmt);
    }

    // trace input variable
    if (TraceLog.isTracing) {
      TraceLog.trace(TraceLogger.TYPE_DEBUG, pk.traceString());
    }

    // prepare the statement
    final TomPreparedStatement pstmt = TomPreparedStatement.prepare(dbCtx, strStmt);

    // PARAMETER 1
    pstmt.setStmtBinary(1, pk._idPRRID.toByteArray());

    
    // The count is returned as is, so callers can tell whether the row was present.
    final int rows = pstmt.executeUpdate(true);

    // trace update count
    if (TraceLog.isTracing) {
      TraceLog.trace(TraceLogger.TYPE_DEBUG, Integer.toString(rows));
    }

    return rows;
  }

  /**
   * Create a new prepared statement for an update statement.
   * 
   * @param DatabaseContext
   *          dbCtx
   * @return TomPreparedStatement
   * @throws SQLException
   */
  static final TomPreparedStatement newUpdateStatement(DatabaseContext dbCtx) throws SQLException {

    // assert conditions
    Assert.precondition(dbCtx.getConnection() != null, "database connection != null");

    // Slot 3 caches the update text. It sets all columns including PRRID itself and, with inline
    // BLOB support, CONTEXT_DATA_IL, followed by one WHERE placeholder for the primary key.
    final short dbSystem = dbCtx.getDbSystem().getDbSystem();
    final String databaseSchemaPrefix = dbCtx.getDatabaseSchemaPrefix();
    String strStmt = null;

    // INDEX UPDATESTATEMENT
    final int strStmtIndex = 3;
    final SQLStatement strStmtSql = _statements[strStmtIndex];

    // When the cached entry matches system and prefix it is reused; otherwise one of four variants
    // is built, differing like those in delete by a row lock hint or a HEXTORAW key.
    if ((strStmtSql != null) && strStmtSql.check(dbSystem, databaseSchemaPrefix)) {
      strStmt = strStmtSql.getStatement();
    } else {

      if (dbSystem == DbSystem.DBSYSTEM_DB2V7ZOS) {

        strStmt =
                "UPDATE "
                      + databaseSchemaPrefix
                      + "PEOPLE_RESOLUTION_RESULT_T SET "
                      + "PRRID = ?, RELATED_OID = ?, RELATED_TYPE = ?, CONTEXT_DATA = ?, "
                      + "CONTEXT_HASH_CODE = ?, PARENT_PRRID = ?, EXPIRATION_TIME = ?, "
                      + "QIID4_UG = ?, VERSION_ID = ?" + (dbCtx.getDbSystem().supportsInlineBLOBs() ? ", CONTEXT_DATA_IL = ?" : "") + " " + "WHERE (PRRID = ?)";

      } else if (dbSystem == DbSystem.DBSYSTEM_MSSQL2000) {

        strStmt =
                "UPDATE "
                      + databaseSchemaPrefix
                      + "PEOPLE_RESOLUTION_RESULT_T WITH (ROWLOCK) SET "
                      + "PRRID = ?, RELATED_OID = ?, RELATED_TYPE = ?, CONTEXT_DATA = ?, "
                      + "CONTEXT_HASH_CODE = ?, PARENT_PRRID = ?, EXPIRATION_TIME = ?, "
                      + "QIID4_UG = ?, VERSION_ID = ?" + (dbCtx.getDbSystem().supportsInlineBLOBs() ? ", CONTEXT_DATA_IL = ?" : "") + " "
                      + "WHERE (PRRID = ?)";

      } else if (DbHelper.isDbSystemOracle(dbSystem)) {

        strStmt =
                "UPDATE "
                      + databaseSchemaPrefix
                      + "PEOPLE_RESOLUTION_RESULT_T SET "
                      + "PRRID = ?, RELATED_OID = ?, RELATED_TYPE = ?, CONTEXT_DATA = ?, "
                      + "CONTEXT_HASH_CODE = ?, PARENT_PRRID = ?, EXPIRATION_TIME = ?, "
                      + "QIID4_UG = ?, VERSION_ID = ?" + (dbCtx.getDbSystem().supportsInlineBLOBs() ? ", CONTEXT_DATA_IL = ?" : "") + " "
                      + "WHERE (PRRID = HEXTORAW(?))";

      } else {
        strStmt =
                "UPDATE "
                      + databaseSchemaPrefix
                      + "PEOPLE_RESOLUTION_RESULT_T SET "
                      + "PRRID = ?, RELATED_OID = ?, RELATED_TYPE = ?, CONTEXT_DATA = ?, "
                      + "CONTEXT_HASH_CODE = ?, PARENT_PRRID = ?, EXPIRATION_TIME = ?, "
                      + "QIID4_UG = ?, VERSION_ID = ?" + (dbCtx.getDbSystem().supportsInlineBLOBs() ? ", CONTEXT_DATA_IL = ?" : "") + " "
                      + "WHERE (PRRID = ?)";
      }
      _statements[strStmtIndex] = new SQLStatement(strStmt, dbSystem, databaseSchemaPrefix);
    } // end if

    if (TraceLog.isTracing) {
      TraceLog.trace(TraceLogger.TYPE_DEBUG, strStmt);
    }

    // The statement is returned unbound; setParametersForUpdateStmt fills all of its placeholders.
    return TomPreparedStatement.prepare(dbCtx, strStmt);
  }

  /**
   * Load a Tom Object into a prepared statement and increment the VERSION_ID in the Tom
   * Object.
   * 
   * @param DatabaseContext
   *          dbCtx
   * @param PeopleResolutionResult
   *          tomObject
   * @param TomPreparedStatement
   *          pstmt
   * @throws SQLException
   */
  static final void setParametersForUpdateStmt(DatabaseContext dbCtx,
      PeopleResolutionResult tomObject, TomPreparedStatement pstmt) throws SQLException {
    // increment version ID
    tomObject.setVersionId((short) (tomObject.getVersionId() + 1));
    // trace input variables
    if (TraceLog.isTracing) {
      TraceLog.trace(TraceLogger.TYPE_DEBUG, tomObject.traceString());
    }

    // The version was raised by one before binding, so the row is written with the new value; for
    // example 5 is stored as 6, and the short cast turns 32767 into -32768. The primary key of the
    // WHERE clause goes after the SET parameters, at index 10, or 11 when CONTEXT_DATA_IL takes
    // index 10.
    memberToStatement(dbCtx.getDbSystem(), tomObject, pstmt);

    // PRIMARY KEY
    pstmt.setStmtBinary(10 + (dbCtx.getDbSystem().supportsInlineBLOBs() ? 1 : 0), tomObject._pk._idPRRID.toByteArray());
  }

  /**
   * Load PeopleResolutionResult from the current result set.
   * 
   * @param DbSystem
   *          dbSystem
   * @param JdbcResource
   *          resource
   * @param PeopleResolutionResult
   *          tomObject
   * @return boolean
   * @throws SQLException
   */
  static final boolean fetch(final DbSystem dbSystem,
      final JdbcResource resource,
      final PeopleResolutionResult tomObject)
      throws SQLException {

    // Reads the next row of a cursor opened by one of the openFetch methods into the object;
    // returns false once the cursor is exhausted, after which the caller closes the resource.
    final ResultSet resultSet = resource.getResultSet();
    return resultToMember(dbSystem, resultSet, tomObject);
  }

  /**
   * Execute a dummy update statement to lock the PeopleResolutionResult entry.
   * 
   * @param Tom
   *          tom
   * @param PeopleResolutionResultPrimKey
   *          pk
   * @return int
   * @throws SQLException
   */
  static final int doDummyUpdate(Tom tom, PeopleResolutionResultPrimKey pk) throws SQLException {
    // Issues an UPDATE that sets VERSION_ID to itself, changing no data but taking the database's
    // write lock on the row with the given PRRID. The update count is returned, so 0 means no such
    // row exists.
    Assert.precondition(tom.getConnection() != null, "database connection != null");

    int updatedRows;

    if (TraceLog.isTracing) {
      TraceLog.entry();
    }

    final short dbSystem = tom.getDbSystem().getDbSystem();
    final String databaseSchemaPrefix = tom.getDatabaseSchemaPrefix();
    String strUpdStmt = null;

    // INDEX DUMMYUPDATE
    final int strUpdStmtIndex = 4;
    final SQLStatement strUpdStmtSql = _statements[strUpdStmtIndex];
    if ((strUpdStmtSql != null) && strUpdStmtSql.check(dbSystem, databaseSchemaPrefix)) {
      strUpdStmt = strUpdStmtSql.getStatement();
    } else {

      // Slot 4 caches this text; the variants differ like those in delete, with a row lock hint
      // for MSSQL2000 and a HEXTORAW key for Oracle variants.
      if (dbSystem == DbSystem.DBSYSTEM_DB2V7ZOS) {
        strUpdStmt =
                "UPDATE "
                      + databaseSchemaPrefix
                      + "PEOPLE_RESOLUTION_RESULT_T SET VERSION_ID=VERSION_ID WHERE (PRRID = ?)";

      } else if (dbSystem == DbSystem.DBSYSTEM_MSSQL2000) {

        strUpdStmt =
                "UPDATE "
                      + databaseSchemaPrefix
                      + "PEOPLE_RESOLUTION_RESULT_T WITH (ROWLOCK) SET VERSION_ID=VERSION_ID"
                      + " WHERE (PRRID = ?)";

      } else if (DbHelper.isDbSystemOracle(dbSystem)) {
        strUpdStmt =
                "UPDATE "
                      + databaseSchemaPrefix
                      + "PEOPLE_RESOLUTION_RESULT_T SET VERSION_ID=VERSION_ID WHERE (PRRID = HEXTORAW(?))";

      } else {

        strUpdStmt =
                "UPDATE "
                      + databaseSchemaPrefix
                      + "PEOPLE_RESOLUTION_RESULT_T SET VERSION_ID=VERSION_ID WHERE (PRRID = ?)";
      }

      _statements[strUpdStmtIndex] = new SQLStatement(strUpdStmt, dbSystem, databaseSchemaPrefix);
    }

    if (TraceLog.isTracing) {
      TraceLog.trace(TraceLogger.TYPE_DEBUG, strUpdStmt);
    }

    TomPreparedStatement pstmt = TomPreparedStatement.prepare(tom, strUpdStmt);

    // PARAMETER 1
    pstmt.setStmtBinary(1, pk._idPRRID.toByteArray());

    if (TraceLog.isTracing) {
      TraceLog.trace(TraceLogger.TYPE_DEBUG, "set 1 = " + String.valueOf(pk._idPRRID));
    }

    
    // The statement is run through the same executeUpdate(true) call as delete, and its row count
    // is traced on exit and returned.
    updatedRows = pstmt.executeUpdate(true);

    if (TraceLog.isTracing) {
      TraceLog.exit(new Integer(updatedRows));
    }

    return updatedRows;
  }

  /**
   * Returns true only if a row with the given PRRID still has the given VERSION_ID; with forUpdate
   * it also locks that row using the system's FOR UPDATE clause or hint. Slots 5 and 6 hold the
   * plain and locking variants so both texts stay cached side by side. A false result means the
   * row is gone or was updated since that version was read.
   */
  static final boolean verifyVersionAndLock(DatabaseContext dbCtx, PeopleResolutionResultPrimKey pk,
      short versionId, boolean forUpdate)
      throws SQLException {

    Assert.precondition(dbCtx.getConnection() != null, "database connection != null");

    final short dbSystem = dbCtx.getDbSystem().getDbSystem();
    final String databaseSchemaPrefix = dbCtx.getDatabaseSchemaPrefix();
    String strStmt = null;

    // INDEX SELECTSTATEMENT
    final int strStmtIndex = 5 + (forUpdate ? 1 : 0);
    final SQLStatement strStmtSql = _statements[strStmtIndex];

    if ((strStmtSql != null) && strStmtSql.check(dbSystem, databaseSchemaPrefix)) {
      strStmt = strStmtSql.getStatement();
    } else {

      if (dbSystem == DbSystem.DBSYSTEM_DB2V7ZOS) {
        strStmt =
                "SELECT 'Y' FROM " + databaseSchemaPrefix + "PEOPLE_RESOLUTION_RESULT_T WHERE (PRRID = ?) AND (VERSION_ID = ?)"
                      + (forUpdate ? dbCtx.getDbSystem().getForUpdateString() : "");

      } else if (dbSystem == DbSystem.DBSYSTEM_MSSQL2000) {

        // For MSSQL2000 the lock is a table hint placed before WHERE, and the non-locking form
        // still carries WITH (ROWLOCK); other systems append their FOR UPDATE string at the end.
        strStmt =
                "SELECT 'Y' FROM "
                      + databaseSchemaPrefix
                      + "PEOPLE_RESOLUTION_RESULT_T "
                      + (forUpdate ? dbCtx.getDbSystem().getForUpdateHint() : " WITH (ROWLOCK) ")
                      + " WHERE (PRRID = ?) AND (VERSION_ID = ?)";

      } else if (DbHelper.isDbSystemOracle(dbSystem)) {

        strStmt =
          "SELECT 'Y' FROM "
          + databaseSchemaPrefix
          + "PEOPLE_RESOLUTION_RESULT_T WHERE (PRRID = HEXTORAW(?)) AND (VERSION_ID = ?)"
          + (forUpdate ? dbCtx.getDbSystem().getForUpdateString() : "");

      } else {

        strStmt =
                "SELECT 'Y' FROM "
                      + databaseSchemaPrefix
                      + "PEOPLE_RESOLUTION_RESULT_T WHERE (PRRID = ?) AND (VERSION_ID = ?)"
                      + (forUpdate ? dbCtx.getDbSystem().getForUpdateString() : "");
      }

      _statements[strStmtIndex] = new SQLStatement(strStmt, dbSystem, databaseSchemaPrefix);
    }

    if (TraceLog.isTracing) {
      TraceLog.trace(TraceLogger.TYPE_DEBUG, strStmt);
    }

    TomPreparedStatement pstmt = null;
    ResultSet resultSet = null;

    try {
      pstmt = TomPreparedStatement.prepare(dbCtx, strStmt);

      // PARAMETER 1
      pstmt.setStmtBinary(1, pk._idPRRID.toByteArray());

      if (TraceLog.isTracing) {
        TraceLog.trace(TraceLogger.TYPE_DEBUG, "set 1 = " + String.valueOf(pk._idPRRID));
      }

      // PARAMETER 2
      pstmt.setShort(2, versionId);

      if (TraceLog.isTracing) {
        TraceLog.trace(TraceLogger.TYPE_DEBUG, "set 2 = " + String.valueOf(versionId));
      }

      // MAXROWS
      pstmt.setMaxRows(1);

      // Only existence is checked: setMaxRows(1) limits the result, and next() reports whether a
      // matching row was found.
      resultSet = pstmt.executeQuery();
      return resultSet.next();
    } finally {
      JdbcResource.close(pstmt, resultSet);
    }
  }

  /**
   * Load PeopleResolutionResult searched by primary key.
   * @param DatabaseContext dbCtx
   * @param PeopleResolutionResultPrimKey pk
   * @param PeopleResolutionResult tomObject
   * @param boolean forUpdate
   * @return boolean
   * @throws SQLException
   */
  static final boolean select(final DatabaseContext dbCtx,
      final PeopleResolutionResultPrimKey pk,
      final PeopleResolutionResult tomObject, final boolean forUpdate)
      throws SQLException {
     
    // Delegates with readUncommitted false, so the read uses the connection's normal isolation.
    return select(dbCtx, pk, tomObject, forUpdate, false);
  }

  /**
   * Load PeopleResolutionResult searched by primary key.
   * @param DatabaseContext dbCtx
   * @param PeopleResolutionResultPrimKey pk
   * @param PeopleResolutionResult tomObject
   * @param boolean forUpdate
   * @param boolean readUncommitted
   * @return boolean
   * @throws SQLException
   */
  static final boolean select(final DatabaseContext dbCtx,
      final PeopleResolutionResultPrimKey pk,
      final PeopleResolutionResult tomObject, final boolean forUpdate,
      final boolean readUncommitted)
      throws SQLException {

    Assert.precondition(dbCtx.getConnection() != null, "database connection != null");

    final short dbSystem = dbCtx.getDbSystem().getDbSystem();
    final String databaseSchemaPrefix = dbCtx.getDatabaseSchemaPrefix();
    String strStmt = null;

    // INDEX FORUPDATE
    final int strStmtIndex = 7 + (forUpdate ? 1 : 0);
    // Slots 7 and 8 hold the plain and locking forms of the primary key select; both list the
    // columns in the order resultToMember reads them.
    final SQLStatement strStmtSql = _statements[strStmtIndex];

    if ((strStmtSql != null) && strStmtSql.check(dbSystem, databaseSchemaPrefix)) {
      strStmt = strStmtSql.getStatement();
    } else {

      if (dbSystem == DbSystem.DBSYSTEM_DB2V7ZOS) {
        strStmt =
                "SELECT PRRID, RELATED_OID, RELATED_TYPE, CONTEXT_DATA, CONTEXT_HASH_CODE, PARENT_PRRID, EXPIRATION_TIME, QIID4_UG, VERSION_ID" + (dbCtx.getDbSystem().supportsInlineBLOBs() ? ", CONTEXT_DATA_IL" : "") + " " + "FROM "
                      + databaseSchemaPrefix
                      + "PEOPLE_RESOLUTION_RESULT_T "
                      + "WHERE (PRRID = ?)"
                      + (forUpdate ? dbCtx.getDbSystem().getForUpdateString() : "");

      } else if (dbSystem == DbSystem.DBSYSTEM_MSSQL2000) {

        strStmt =
                "SELECT PRRID, RELATED_OID, RELATED_TYPE, CONTEXT_DATA, CONTEXT_HASH_CODE, PARENT_PRRID, EXPIRATION_TIME, QIID4_UG, VERSION_ID" + (dbCtx.getDbSystem().supportsInlineBLOBs() ? ", CONTEXT_DATA_IL" : "") + " "
                      + "FROM "
                      + databaseSchemaPrefix
                      + "PEOPLE_RESOLUTION_RESULT_T "
                      + (forUpdate ? dbCtx.getDbSystem().getForUpdateHint() : " WITH (ROWLOCK) ")
                      + " WHERE (PRRID = ?)";

      } else if (DbHelper.isDbSystemOracle(dbSystem)) {

        strStmt =
          "SELECT PRRID, RELATED_OID, RELATED_TYPE, CONTEXT_DATA, CONTEXT_HASH_CODE, PARENT_PRRID, EXPIRATION_TIME, QIID4_UG, VERSION_ID" + (dbCtx.getDbSystem().supportsInlineBLOBs() ? ", CONTEXT_DATA_IL" : "") + " "
                + "FROM "
                + databaseSchemaPrefix
                + "PEOPLE_RESOLUTION_RESULT_T "
                + "WHERE (PRRID = HEXTORAW(?))"
                + (forUpdate ? dbCtx.getDbSystem().getForUpdateString() : "");

      } else {

        strStmt =
                "SELECT PRRID, RELATED_OID, RELATED_TYPE, CONTEXT_DATA, CONTEXT_HASH_CODE, PARENT_PRRID, EXPIRATION_TIME, QIID4_UG, VERSION_ID" + (dbCtx.getDbSystem().supportsInlineBLOBs() ? ", CONTEXT_DATA_IL" : "") + " "
                      + "FROM "
                      + databaseSchemaPrefix
                      + "PEOPLE_RESOLUTION_RESULT_T "
                      + "WHERE (PRRID = ?)"
                      + (forUpdate ? dbCtx.getDbSystem().getForUpdateString() : "");
      }

      _statements[strStmtIndex] = new SQLStatement(strStmt, dbSystem, databaseSchemaPrefix);
    }

    // The WITH UR suffix is added after caching, so the cached text never contains it. It is
    // applied only on DB2 and only for a non-locking read, so a locking read is never turned into
    // an uncommitted one.
    if (!forUpdate && readUncommitted && dbCtx.getDbSystem().isDb2()) {
      strStmt = strStmt + " WITH UR";
    }

    TomPreparedStatement pstmt = null;
    ResultSet resultSet = null;
    boolean bResultFound;

    if (TraceLog.isTracing) {
      TraceLog.trace(TraceLogger.TYPE_DEBUG, strStmt);
    }
    
    try {
      pstmt = TomPreparedStatement.prepare(dbCtx, strStmt);

      // PARAMETER 1
      pstmt.setStmtBinary(1, pk._idPRRID.toByteArray());

      if (TraceLog.isTracing) {
        TraceLog.trace(TraceLogger.TYPE_DEBUG, "set 1 = " + String.valueOf(pk._idPRRID));
      }

      resultSet = pstmt.executeQuery();
      // Fills the given object from the single matching row and returns whether one was found; on
      // false the object is left as it was.
      bResultFound = resultToMember(dbCtx.getDbSystem(), resultSet, tomObject);
    } finally {
      JdbcResource.close(pstmt, resultSet);
    }

    return bResultFound;
  }

  /**
   * Load PeopleResolutionResult list searched by related OID and context hash code.
   * 
   * @param DatabaseContext
   *          dbCtx
   * @param OID
   *          relatedOID
   * @param Integer
   *          contextHashCode
   * @param boolean forUpdate
   * @return JdbcResource
   * @throws SQLException
   */
  static final JdbcResource openFetchByRelatedOIDAndHashCode(final DatabaseContext dbCtx, OID relatedOID,
      Integer contextHashCode, boolean forUpdate)
      throws SQLException {

    // assert conditions
    Assert.precondition(dbCtx.getConnection() != null, "database connection != null");

    final short dbSystem = dbCtx.getDbSystem().getDbSystem();
    final String databaseSchemaPrefix = dbCtx.getDatabaseSchemaPrefix();
    String strStmt = null;

    // INDEX FORUPDATE
    final int strStmtIndex = 9 + (forUpdate ? 1 : 0);
    final SQLStatement strStmtSql = _statements[strStmtIndex];

    if ((strStmtSql != null) && strStmtSql.check(dbSystem, databaseSchemaPrefix)) {
      strStmt = strStmtSql.getStatement();
    } else {

      if (dbSystem == DbSystem.DBSYSTEM_DB2V7ZOS) {
        strStmt =
                "SELECT PRRID, RELATED_OID, RELATED_TYPE, CONTEXT_DATA, CONTEXT_HASH_CODE, PARENT_PRRID, EXPIRATION_TIME, QIID4_UG, VERSION_ID" + (dbCtx.getDbSystem().supportsInlineBLOBs() ? ", CONTEXT_DATA_IL" : "") + " FROM "
                      + databaseSchemaPrefix
                      + "PEOPLE_RESOLUTION_RESULT_T "
                      + "WHERE (RELATED_OID = ?) AND (CONTEXT_HASH_CODE = ?) "
                      + (forUpdate ? dbCtx.getDbSystem().getForUpdateString() : "");

      } else if (dbSystem == DbSystem.DBSYSTEM_MSSQL2000) {

        strStmt =
                "SELECT PRRID, RELATED_OID, RELATED_TYPE, CONTEXT_DATA, CONTEXT_HASH_CODE, PARENT_PRRID, EXPIRATION_TIME, QIID4_UG, VERSION_ID" + (dbCtx.getDbSystem().supportsInlineBLOBs() ? ", CONTEXT_DATA_IL" : "") + " FROM "
                      + databaseSchemaPrefix + "PEOPLE_RESOLUTION_RESULT_T "
                      + (forUpdate ? dbCtx.getDbSystem().getForUpdateHint() : " WITH (ROWLOCK) ")
                      + "WHERE (RELATED_OID = ?) AND (CONTEXT_HASH_CODE = ?) ";

      } else if (DbHelper.isDbSystemOracle(dbSystem)) {
        strStmt =
                "SELECT PRRID, RELATED_OID, RELATED_TYPE, CONTEXT_DATA, CONTEXT_HASH_CODE, PARENT_PRRID, EXPIRATION_TIME, QIID4_UG, VERSION_ID" + (dbCtx.getDbSystem().supportsInlineBLOBs() ? ", CONTEXT_DATA_IL" : "") + " FROM "
                      + databaseSchemaPrefix
                      + "PEOPLE_RESOLUTION_RESULT_T "
                      + "WHERE (RELATED_OID = HEXTORAW(?)) AND (CONTEXT_HASH_CODE = ?) "
                      + (forUpdate ? dbCtx.getDbSystem().getForUpdateString() : "");
      } else {

        strStmt =
                "SELECT PRRID, RELATED_OID, RELATED_TYPE, CONTEXT_DATA, CONTEXT_HASH_CODE, PARENT_PRRID, EXPIRATION_TIME, QIID4_UG, VERSION_ID" + (dbCtx.getDbSystem().supportsInlineBLOBs() ? ", CONTEXT_DATA_IL" : "") + " FROM "
                      + databaseSchemaPrefix
                      + "PEOPLE_RESOLUTION_RESULT_T "
                      + "WHERE (RELATED_OID = ?) AND (CONTEXT_HASH_CODE = ?) "
                      + (forUpdate ? dbCtx.getDbSystem().getForUpdateString() : "");
      }

      _statements[strStmtIndex] = new SQLStatement(strStmt, dbSystem, databaseSchemaPrefix);
    }

    if (TraceLog.isTracing) {
      TraceLog.trace(TraceLogger.TYPE_DEBUG, strStmt);
    }

    // Opens a cursor over all rows with the given related OID and context hash code, with slots 9
    // and 10 for the plain and locking forms. On success the statement and result set are handed
    // to the returned JdbcResource, which the caller must close.
    final TomPreparedStatement pstmt = TomPreparedStatement.prepare(dbCtx, strStmt);
    ResultSet resultSet = null;

    try {
      // PARAMETER 1
      pstmt.setStmtBinary(1, relatedOID);

      if (TraceLog.isTracing) {
        TraceLog.trace(TraceLogger.TYPE_DEBUG, "set 1 = " + String.valueOf(relatedOID));
      }

      // PARAMETER 2
      Assert.assertion(contextHashCode != null, "contextHashCode != null");

      // The hash code is asserted non-null first, because the query compares with = and would
      // never match SQL NULL.
      pstmt.setInt(2, contextHashCode.intValue());

      if (TraceLog.isTracing) {
        TraceLog.trace(TraceLogger.TYPE_DEBUG, "set 2 = " + String.valueOf(contextHashCode));
      }

      resultSet = pstmt.executeQuery();
    } finally {
      // If binding or executing throws, the result set is still null and the statement is closed
      // here; on success it stays open for the JdbcResource.
      if (resultSet == null) {
        pstmt.close();
      }
    }

    // The caller reads rows with fetch until it returns false and then closes this resource.
    return new JdbcResource(pstmt, resultSet);
  }

  /**
   * Load PeopleResolutionResult list searched by foreign key.
   * 
   * @param DatabaseContext
   *          dbCtx
   * @param OID
   *          relatedOID
   * @param boolean forUpdate
   * @return JdbcResource
   * @throws SQLException
   */
  static final JdbcResource openFetchByRelatedOID(final DatabaseContext dbCtx, final OID relatedOID,
      final boolean forUpdate)
      throws SQLException {

    Assert.precondition(dbCtx.getConnection() != null, "database connection != null");

    final short dbSystem = dbCtx.getDbSystem().getDbSystem();
    final String databaseSchemaPrefix = dbCtx.getDatabaseSchemaPrefix();
    String strStmt = null;

    // INDEX FORUPDATE
    final int strStmtIndex = 11 + (forUpdate ? 1 : 0);
    // Slots 11 and 12 hold the plain and locking cursor queries by related OID alone; the open and
    // ownership pattern is the same as in openFetchByRelatedOIDAndHashCode.
    final SQLStatement strStmtSql = _statements[strStmtIndex];

    if ((strStmtSql != null) && strStmtSql.check(dbSystem, databaseSchemaPrefix)) {
      strStmt = strStmtSql.getStatement();
    } else {

      if (dbSystem == DbSystem.DBSYSTEM_DB2V7ZOS) {

        strStmt =
                "SELECT PRRID, RELATED_OID, RELATED_TYPE, CONTEXT_DATA, CONTEXT_HASH_CODE, PARENT_PRRID, EXPIRATION_TIME, QIID4_UG, VERSION_ID" + (dbCtx.getDbSystem().supportsInlineBLOBs() ? ", CONTEXT_DATA_IL" : "") + " FROM "
                      + databaseSchemaPrefix + "PEOPLE_RESOLUTION_RESULT_T "
                      + "WHERE (RELATED_OID = ?) "
                      + (forUpdate ? dbCtx.getDbSystem().getForUpdateString() : "");

      } else if (dbSystem == DbSystem.DBSYSTEM_MSSQL2000) {

        strStmt =
                "SELECT PRRID, RELATED_OID, RELATED_TYPE, CONTEXT_DATA, CONTEXT_HASH_CODE, PARENT_PRRID, EXPIRATION_TIME, QIID4_UG, VERSION_ID" + (dbCtx.getDbSystem().supportsInlineBLOBs() ? ", CONTEXT_DATA_IL" : "") + " FROM "
                      + databaseSchemaPrefix + "PEOPLE_RESOLUTION_RESULT_T "
                      + (forUpdate ? dbCtx.getDbSystem().getForUpdateHint() : " WITH (ROWLOCK) ")
                      + "WHERE (RELATED_OID = ?) ";

      } else if (DbHelper.isDbSystemOracle(dbSystem)) {

        strStmt =
                "SELECT PRRID, RELATED_OID, RELATED_TYPE, CONTEXT_DATA, CONTEXT_HASH_CODE, PARENT_PRRID, EXPIRATION_TIME, QIID4_UG, VERSION_ID" + (dbCtx.getDbSystem().supportsInlineBLOBs() ? ", CONTEXT_DATA_IL" : "") + " FROM "
                      + databaseSchemaPrefix
                      + "PEOPLE_RESOLUTION_RESULT_T "
                      + "WHERE (RELATED_OID = HEXTORAW(?)) "
                      + (forUpdate ? dbCtx.getDbSystem().getForUpdateString() : "");

      } else {

        strStmt =
                "SELECT PRRID, RELATED_OID, RELATED_TYPE, CONTEXT_DATA, CONTEXT_HASH_CODE, PARENT_PRRID, EXPIRATION_TIME, QIID4_UG, VERSION_ID" + (dbCtx.getDbSystem().supportsInlineBLOBs() ? ", CONTEXT_DATA_IL" : "") + " FROM "
                      + databaseSchemaPrefix
                      + "PEOPLE_RESOLUTION_RESULT_T "
                      + "WHERE (RELATED_OID = ?) "
                      + (forUpdate ? dbCtx.getDbSystem().getForUpdateString() : "");
      }

      _statements[strStmtIndex] = new SQLStatement(strStmt, dbSystem, databaseSchemaPrefix);
    }

    if (TraceLog.isTracing) {
      TraceLog.trace(TraceLogger.TYPE_DEBUG, strStmt);
    }

    final TomPreparedStatement pstmt = TomPreparedStatement.prepare(dbCtx, strStmt);
    ResultSet resultSet = null;

    try {
      // PARAMETER 1
      pstmt.setStmtBinary(1, relatedOID);

      if (TraceLog.isTracing) {
        TraceLog.trace(TraceLogger.TYPE_DEBUG, "set 1 = " + String.valueOf(relatedOID));
      }

      resultSet = pstmt.executeQuery();
    } finally {
      // The statement is closed here only when the query did not produce a result set, so a failed
      // open leaves no statement behind.
      if (resultSet == null) {
        pstmt.close();
      }
    }

    return new JdbcResource(pstmt, resultSet);
  }

  /**
   * Load PeopleResolutionResult list searched by QIID4_UG.
   * 
   * @param DatabaseContext
   *          dbCtx
   * @param QIID
   *          QIID4UG
   * @param boolean forUpdate
   * @return JdbcResource
   * @throws SQLException
   */
  static final JdbcResource openFetchByQIID4UG(final DatabaseContext dbCtx, QIID QIID4UG,
      boolean forUpdate)
      throws SQLException {

    // assert conditions
    Assert.precondition(dbCtx.getConnection() != null, "database connection != null");

    final short dbSystem = dbCtx.getDbSystem().getDbSystem();
    final String databaseSchemaPrefix = dbCtx.getDatabaseSchemaPrefix();
    String strStmt = null;

    // INDEX FORUPDATE
    final int strStmtIndex = 13 + (forUpdate ? 1 : 0);
    // Slots 13 and 14 hold the plain and locking cursor queries by QIID4_UG; the resulting
    // JdbcResource is read with fetch and closed by the caller.
    final SQLStatement strStmtSql = _statements[strStmtIndex];

    if ((strStmtSql != null) && strStmtSql.check(dbSystem, databaseSchemaPrefix)) {
      strStmt = strStmtSql.getStatement();
    } else {

      if (dbSystem == DbSystem.DBSYSTEM_DB2V7ZOS) {
        strStmt =
                "SELECT PRRID, RELATED_OID, RELATED_TYPE, CONTEXT_DATA, CONTEXT_HASH_CODE, PARENT_PRRID, EXPIRATION_TIME, QIID4_UG, VERSION_ID" + (dbCtx.getDbSystem().supportsInlineBLOBs() ? ", CONTEXT_DATA_IL" : "") + " FROM "
                      + databaseSchemaPrefix + "PEOPLE_RESOLUTION_RESULT_T "
                      + "WHERE (QIID4_UG = ?) "
                      + (forUpdate ? dbCtx.getDbSystem().getForUpdateString() : "");

      } else if (dbSystem == DbSystem.DBSYSTEM_MSSQL2000) {

        strStmt =
                "SELECT PRRID, RELATED_OID, RELATED_TYPE, CONTEXT_DATA, CONTEXT_HASH_CODE, PARENT_PRRID, EXPIRATION_TIME, QIID4_UG, VERSION_ID" + (dbCtx.getDbSystem().supportsInlineBLOBs() ? ", CONTEXT_DATA_IL" : "") + " FROM "
                      + databaseSchemaPrefix + "PEOPLE_RESOLUTION_RESULT_T "
                      + (forUpdate ? dbCtx.getDbSystem().getForUpdateHint() : " WITH (ROWLOCK) ")
                      + "WHERE (QIID4_UG = ?) ";

      } else if (DbHelper.isDbSystemOracle(dbSystem)) {

        strStmt =
                "SELECT PRRID, RELATED_OID, RELATED_TYPE, CONTEXT_DATA, CONTEXT_HASH_CODE, PARENT_PRRID, EXPIRATION_TIME, QIID4_UG, VERSION_ID" + (dbCtx.getDbSystem().supportsInlineBLOBs() ? ", CONTEXT_DATA_IL" : "") + " FROM "
                      + databaseSchemaPrefix
                      + "PEOPLE_RESOLUTION_RESULT_T "
                      + "WHERE (QIID4_UG = HEXTORAW(?)) "
                      + (forUpdate ? dbCtx.getDbSystem().getForUpdateString() : "");
      } else {

        strStmt =
                "SELECT PRRID, RELATED_OID, RELATED_TYPE, CONTEXT_DATA, CONTEXT_HASH_CODE, PARENT_PRRID, EXPIRATION_TIME, QIID4_UG, VERSION_ID" + (dbCtx.getDbSystem().supportsInlineBLOBs() ? ", CONTEXT_DATA_IL" : "") + " FROM "
                      + databaseSchemaPrefix + "PEOPLE_RESOLUTION_RESULT_T "
                      + "WHERE (QIID4_UG = ?) "
                      + (forUpdate ? dbCtx.getDbSystem().getForUpdateString() : "");
      }

      _statements[strStmtIndex] = new SQLStatement(strStmt, dbSystem, databaseSchemaPrefix);
    }

    if (TraceLog.isTracing) {
      TraceLog.trace(TraceLogger.TYPE_DEBUG, strStmt);
    }

    final TomPreparedStatement pstmt = TomPreparedStatement.prepare(dbCtx, strStmt);
    ResultSet resultSet = null;

    try {
      // PARAMETER 1
      pstmt.setStmtBinary(1, QIID4UG);

      if (TraceLog.isTracing) {
        TraceLog.trace(TraceLogger.TYPE_DEBUG, "set 1 = " + String.valueOf(QIID4UG));
      }

      resultSet = pstmt.executeQuery();
    } finally {
      // As in the other openFetch methods, a failure before the query returns closes the
      // statement; otherwise ownership passes to the JdbcResource.
      if (resultSet == null) {
        pstmt.close();
      }
    }

    return new JdbcResource(pstmt, resultSet);
  }

  /**
   * Gets the number of PeopleResolutionResult per RelatedOID
   * @param Tom tom
   * @param OID relatedOID
   * @return int
   * @throws SQLException
   */
  static final int countByRelatedOID(final Tom tom, OID relatedOID)
    throws SQLException {

    // Counts the rows with the given related OID using the query cached in slot 15.
    Assert.precondition(tom.getConnection() != null, "database connection != null");

    final short dbSystem = tom.getDbSystem().getDbSystem();
    final String databaseSchemaPrefix = tom.getDatabaseSchemaPrefix();

    String strStmt = null;

    // INDEX SELECTSTATEMENT
    final int strStmtIndex = 15;
    final SQLStatement strStmtSql = _statements[strStmtIndex];

    if ((strStmtSql != null) && strStmtSql.check(dbSystem, databaseSchemaPrefix)) {
      strStmt = strStmtSql.getStatement();
    } else {

      if (dbSystem == DbSystem.DBSYSTEM_DB2V7ZOS) {

        strStmt =
                "SELECT COUNT(*) FROM "
                      + databaseSchemaPrefix
                      + "PEOPLE_RESOLUTION_RESULT_T  WHERE (RELATED_OID = ?) ";

      } else if (dbSystem == DbSystem.DBSYSTEM_MSSQL2000) {

        strStmt =
                "SELECT COUNT(*) FROM "
                      + databaseSchemaPrefix
                      + "PEOPLE_RESOLUTION_RESULT_T  WITH (ROWLOCK) WHERE (RELATED_OID = ?) ";

      } else if (DbHelper.isDbSystemOracle(dbSystem)) {

        strStmt =
                "SELECT COUNT(*) FROM "
                      + databaseSchemaPrefix
                      + "PEOPLE_RESOLUTION_RESULT_T  WHERE (RELATED_OID = HEXTORAW(?)) ";

      } else {

        strStmt =
                "SELECT COUNT(*) FROM "
                      + databaseSchemaPrefix
                      + "PEOPLE_RESOLUTION_RESULT_T  WHERE (RELATED_OID = ?) ";
      }

      _statements[strStmtIndex] = new SQLStatement(strStmt, dbSystem, databaseSchemaPrefix);
    }

    // On DB2 the count always uses WITH UR, added after caching, so it may include rows not yet
    // committed by other transactions.
    if (tom.getDbSystem().isDb2()) {
      strStmt = strStmt + " WITH UR";
    }

    if (TraceLog.isTracing) {
      TraceLog.trace(TraceLogger.TYPE_DEBUG, strStmt);
    }

    int iCount = 0;

    TomPreparedStatement pstmt = null;
    ResultSet resultSet = null;

    try {
      pstmt = TomPreparedStatement.prepare(tom, strStmt);

      // PARAMETER 1
      pstmt.setStmtBinary(1, relatedOID);

      if (TraceLog.isTracing) {
        TraceLog.trace(TraceLogger.TYPE_DEBUG, "set 1 = " + String.valueOf(relatedOID));
      }

      resultSet = pstmt.executeQuery();

      // The count starts at 0 and stays 0 if the query returns no row; the statement and result
      // set are closed in the finally block in all cases.
      if (resultSet.next()) {
        iCount = resultSet.getInt(1);
      }
      
    } finally {
      JdbcResource.close(pstmt, resultSet);
    }

    return iCount;
  }

  /**
   * Foreign key descriptions keyed by the related entity name, one map for DB2 V7 on z/OS and one
   * for all other systems; they are filled once in the static block below.
   */
  private static final Map<String, ForeignKey> foreignKeys = new HashMap<String, ForeignKey>();
  private static final Map<String, ForeignKey> foreignKeysDB2zV7 = new HashMap<String, ForeignKey>();
  
  static {
    // Both maps hold the same single entry: PeopleQuery is referenced through RELATED_OID, given
    // with index 2, the position of RELATED_OID in the column order used throughout.
    foreignKeys.put("PeopleQuery", new ForeignKeyImpl(
        "PeopleQuery", new String[] { "RELATED_OID" }, new short[] { 2 }));
    foreignKeysDB2zV7.put("PeopleQuery", new ForeignKeyImpl(
        "PeopleQuery", new String[] { "RELATED_OID" }, new short[] { 2 }));

  }
  
  /**
   * Returns the shared static map itself, so callers that modify it affect every later lookup.
   */
  public final Map<String, ForeignKey> getForeignKeys(short dbSystem) {
    if (dbSystem == DbSystem.DBSYSTEM_DB2V7ZOS) {
      return foreignKeysDB2zV7;
    } else {
      return foreignKeys; 
    }
  }
  
  /**
   * Returns null for any entity name other than PeopleQuery.
   */
  public final ForeignKey getForeignKey(final DatabaseContext dbCtx, final String foreignEntity) {
    if (dbCtx.getDbSystem().getDbSystem() == DbSystem.DBSYSTEM_DB2V7ZOS) {
      return foreignKeysDB2zV7.get(foreignEntity);
      
    } else {
      return foreignKeys.get(foreignEntity); 
    }
  }

  /**
   * Builds a fresh object for the key and loads it with a non-locking, read-uncommitted select, so
   * on DB2 it can see uncommitted data. Returns null when no row has that key.
   */
  public final TomObjectBase newTomObjectBase(DatabaseContext dbCtx,
      TomObjectPkBase pk) throws SQLException {
    PeopleResolutionResult tomObj = new PeopleResolutionResult(
        (PeopleResolutionResultPrimKey) pk, false, true);
    if (select(dbCtx, tomObj._pk, tomObj, false, true)) {
      return tomObj;
    } else {
      return null;
    }
  }

  public final String getSelectPKStmt(DatabaseContext dbCtx) {
    return getSelectPKStmtWithConditionOrdered(dbCtx, null, true);
  }

  public final String getSelectPKStmtWithCondition(DatabaseContext dbCtx,
      String condition) {
    return getSelectPKStmtWithConditionOrdered(dbCtx, condition, true);
  }

  /**
   * Builds a query returning only PRRID values, optionally filtered and ordered by PRRID; the text
   * is not cached. The condition is spliced into the WHERE clause unchanged as raw SQL, and a null
   * condition yields no WHERE clause at all.
   */
  public final String getSelectPKStmtWithConditionOrdered(DatabaseContext dbCtx,
    String condition, boolean ordered) {

    final short dbSystem = dbCtx.getDbSystem().getDbSystem();

    // For example, condition "RELATED_TYPE = 3" with ordered true yields SELECT PRRID FROM
    // <prefix>PEOPLE_RESOLUTION_RESULT_T WHERE (RELATED_TYPE = 3) ORDER BY PRRID.
    String where = (condition != null) ? " WHERE (" + condition + ")" : "";
    String order = ordered ? " ORDER BY PRRID" : "";
    String orderZ = ordered ? " ORDER BY PRRID" : "";
    String selectStmt =
        "SELECT PRRID FROM " + dbCtx.getDatabaseSchemaPrefix() + "PEOPLE_RESOLUTION_RESULT_T" + where
            + order;

    // The DB2 V7 on z/OS branch builds the same text as the default, since order and orderZ are
    // equal.
    if (dbSystem == DbSystem.DBSYSTEM_DB2V7ZOS) {
      selectStmt =
          "SELECT PRRID FROM " + dbCtx.getDatabaseSchemaPrefix()
          + "PEOPLE_RESOLUTION_RESULT_T" + where + orderZ;

    }
    return selectStmt;
  }

  /**
   * Builds a DELETE with the same raw condition splicing as the select above; with a null
   * condition the statement has no WHERE clause and removes every row of the table.
   */
  public final String getDeleteStmtWithCondition(DatabaseContext dbCtx, String condition) {
    final short dbSystem = dbCtx.getDbSystem().getDbSystem();

    String where = (condition != null) ? " WHERE (" + condition + ")" : "";

    String selectStmt =
        "DELETE FROM " + dbCtx.getDatabaseSchemaPrefix() + "PEOPLE_RESOLUTION_RESULT_T" + where;

    if (dbSystem == DbSystem.DBSYSTEM_DB2V7ZOS) {
      selectStmt =
          "DELETE FROM " + dbCtx.getDatabaseSchemaPrefix()
          + "PEOPLE_RESOLUTION_RESULT_T" + where;
    } 
    return selectStmt;
  }
  
  /**
   * Reads PRRID from column 1 of each remaining row, so the result set must come from a query such
   * as getSelectPKStmt. An empty result set gives an empty list, and the result set is not closed
   * here.
   */
  public final List<PeopleResolutionResultPrimKey> getPrimaryKeys(final DatabaseContext dbCtx,
    final ResultSet resultSet) throws SQLException {

    final List<PeopleResolutionResultPrimKey> pks = new ArrayList<PeopleResolutionResultPrimKey>();

    PeopleResolutionResultPrimKey pk = null;

    // Each row gets a new key object, so the list entries are distinct instances.
    while (resultSet.next()) {
      pk = new PeopleResolutionResultPrimKey();
      pk._idPRRID = (PRRID)DbAccBase.getBaseId(resultSet, 1, dbCtx.getDbSystem().getDbSystem());

      pks.add(pk);
    }

    return pks;
  }

  /**
   * Shared cache of SQL texts for all callers. Slot 0 holds the BLOB lock query, 1 insert, 2
   * delete, 3 update, 4 dummy update, 5 and 6 version checks, 7 and 8 primary key selects, 9 to 14
   * the three cursor queries in plain and locking form, and 15 the count.
   */
  private static final SQLStatement[] _statements;
  static {
    _statements = new SQLStatement[16];
  }
  /**
   * Interface entry point for deletion; the cast requires a PeopleResolutionResultPrimKey, and the
   * affected row count from delete is returned.
   */
  public final int deleteByPrimaryKey(DatabaseContext dbCtx, TomObjectPkBase pk) throws SQLException{
    return delete(dbCtx,  (PeopleResolutionResultPrimKey)pk);
  }

}
