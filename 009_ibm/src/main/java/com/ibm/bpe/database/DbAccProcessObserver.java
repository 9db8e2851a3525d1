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
import java.sql.PreparedStatement;
import java.sql.ResultSet;
import java.sql.SQLException;

/**
 * Database access class for {@link ProcessObserver}.
 */
class DbAccProcessObserver {

  /**
   * Extract info from result set to member variables.
   * 
   * @param dbSystem
   *          specific SQL handling
   * @param resultSet
   *          open statement with query result containing a database row
   * @param member
   *          object to fill, depending on SQL handler to be not null
   * @return true if there was a row to read
   */
  private static final boolean resultToMember(short dbSystem, ResultSet resultSet,
      ProcessObserver member) throws SQLException {
    // Reads only the current next row. Callers that fetch repeatedly advance through the result
    // set one row per call. Returns false, with member untouched, once the rows are exhausted.
    boolean success = resultSet.next();
    if (success) {
      byte[] tempPtid = (DbAccBase.readResultBinary(dbSystem, resultSet, 1));
      // Column order must match the SELECT lists in this class: PTID, then OBSERVER_TYPE, then
      // DATA.
      member._pk._idPTID = (PTID) BaseId.newId(tempPtid);
      if (TraceLog.isTracing)
        TraceLog.trace(TraceLogger.TYPE_DEBUG, String
            .valueOf(member._pk._idPTID));
      member._pk._strObserverType = resultSet.getString(2);
      if (TraceLog.isTracing)
        TraceLog.trace(TraceLogger.TYPE_DEBUG, String
            .valueOf(member._pk._strObserverType));

      // Only the serialized bytes are kept. _objData is cleared so it can be deserialized later
      // from _objDataByArr. The wasNull branch leaves the same state.
      member._objDataByArr = DbAccBase.readResultBlob(resultSet, 3);
      member._objData = null;
      if (resultSet.wasNull()) {
        member._objData = null;
      }
    }
    return success;
  }

  /**
   * Copy data from member to statement to be used for insert or update.
   * 
   * @param dbSystem
   *          specific SQL handling
   * @param member
   * @param stmt
   *          already allocated statement
   */
  private static final void memberToStatement(short dbSystem,
      ProcessObserver member, PreparedStatement stmt) throws SQLException {
    DbAccBase.setStmtBinary(dbSystem, stmt, 1, member._pk._idPTID
        .toByteArray());

    stmt.setString(2, member._pk._strObserverType);

    // _objDataByArr is refreshed from _objData before binding, so the statement always carries the
    // current serialized form. When the result is null, column 3 is bound as SQL NULL of the blob
    // type.
    member._objDataByArr = TomObjectBase.serializedObject(member._objData,
        member._objDataByArr);
    if (member._objDataByArr == null) {
      stmt.setNull(3, DbAccBase.getBlobSqlType(dbSystem));
    } else {
      int i = 3;
      DbAccBase.setStmtBlob(stmt, i++, member._objDataByArr);
    }
  }

  // ***********************************************************************************/

  /**
   * This method will be called after updating the db, to make sure that the updated data will be
   * written back into the DB. If Lobs exist and the db size of lobs is above 1000 byte, then the
   * lobs will be written individually. This will only occur with oracle !
   * 
   * @param tom
   * @param member
   */
  static final void updateLobs4Oracle(Tom tom, ProcessObserver member)
      throws SQLException {
    // This must only be called for the two Oracle database system codes accepted here.
    Assert
        .assertion(
            tom.getDbSystem() == 2
                || tom.getDbSystem() == 10,
            "Database system either Oracle 9i with thin driver or Oracle 8i with thin or oci driver");

    // if there is no lob there is nothing else to do
    if (member._objDataByArr == null || member._objDataByArr.length <= 1000)
      return;

    // for oracle save buffer selection
    PreparedStatement stmt = tom.getConnection().prepareStatement(
        "SELECT DATA FROM PROCESS_OBSERVER_T "
            + "WHERE PTID = HEXTORAW(?)" + " AND OBSERVER_TYPE = ?"
            + " FOR UPDATE");

    stmt.setBytes(1, member._pk._idPTID.toByteArray());
    if (TraceLog.isTracing)
      TraceLog.trace(TraceLogger.TYPE_DEBUG, "set 1 = "
          + String.valueOf(member._pk._idPTID));

    stmt.setString(2, member._pk._strObserverType);
    if (TraceLog.isTracing)
      TraceLog.trace(TraceLogger.TYPE_DEBUG, "set 2 = "
          + String.valueOf(member._pk._strObserverType));

    ResultSet resultSet = stmt.executeQuery();

    // If no row matches the key, nothing is written and the method returns without an error.
    if (resultSet.next()) {
      // oracle specific
      final Blob blob = resultSet.getBlob(1);
      // Serializes again so that the bytes written match the current _objData. The length check
      // above ran on the previously stored array.
      member._objDataByArr = TomObjectBase.serializedObject(member._objData,
          member._objDataByArr);

      final byte[] objByteArr = member._objDataByArr;

      // Oracle-specific handling: the blob's binary output stream is
      // obtained via reflection and the data is written chunk by chunk

      // store data of blob into tablespace
      try {
        // The reflective lookup and invoke calls run inside doPrivileged. Any exception thrown
        // there arrives wrapped in a PrivilegedActionException and is unwrapped below.
        AccessController.doPrivileged(new PrivilegedExceptionAction() {
          // blob and objByteArr are final, so they can be accessed in
          // this anonymous class
          public Object run() throws Exception {
            // getBinaryOutputStream and getChunkSize are looked up by name on the runtime class of
            // the driver's blob. If the driver class lacks either one, a NoSuchMethodException is
            // raised and surfaces as a TomSQLException.
            Class blobClass = blob.getClass();
            Method blobGetOutputStream = blobClass.getMethod(
                "getBinaryOutputStream",
                new Class[] {});
            Method blobGetChunkSIze = blobClass.getMethod("getChunkSize",
                new Class[] {});

            OutputStream writeStream = (OutputStream) blobGetOutputStream
                .invoke(blob, new Object[] {});
            int chunkSize = ((Integer) blobGetChunkSIze.invoke(blob,
                new Object[] {}))
                .intValue();

            // Writes the blob in pieces of the driver-reported chunk size, with the last piece cut
            // to the remaining length. For example, 2500 bytes with chunkSize 1024 gives writes of
            // 1024, 1024 and 452 bytes. A chunkSize of 0 would never advance i.
            for (int i = 0, max = objByteArr.length; i < max; i += chunkSize) {
              if (i + chunkSize < max)
                writeStream.write(objByteArr, i, chunkSize);
              else
                writeStream.write(objByteArr, i, max - i);
            }

            // The stream must be closed so that the written bytes reach the selected blob. On an
            // exception inside the loop it stays open.
            writeStream.close();

            return null;
          }
        });
      } catch (PrivilegedActionException e) {
        if (TraceLog.isTracing) {
          TraceLog.trace(TraceLogger.TYPE_DEBUG, e.toString());
        }
        // Hands the cause of the privileged action to the caller as a TomSQLException, not the
        // wrapper.
        throw new TomSQLException(e.getException());
      }
    }

    // The result set and statement are closed only on the normal path. An exception above leaves
    // them open.
    resultSet.close();
    stmt.close();
  }

  // ***********************************************************************************
  // methods for tom layer

  /**
   * Construct insert statements
   */
  static final PreparedStatement newInsertStatement(Tom tom)
      throws SQLException {
    StringBuffer pksql = new StringBuffer(256);

    pksql.append("INSERT INTO PROCESS_OBSERVER_T ");
    pksql.append("(PTID, OBSERVER_TYPE, DATA )");
    pksql.append(" VALUES ( ?, ?, ?");

    // all database systems use the same statement
    if (tom.getDbSystem() != 4)
      pksql.append(")");
    else
      pksql.append(")");

    String sql = pksql.toString();
    if (TraceLog.isTracing)
      TraceLog.trace(TraceLogger.TYPE_DEBUG, sql);

    return tom.getConnection().prepareStatement(sql);
  }

  /**
   * Execute insert statement
   */
  static final void insert(Tom tom, ProcessObserver member,
      PreparedStatement stmt) throws SQLException {
    if (TraceLog.isTracing)
      TraceLog.trace(TraceLogger.TYPE_DEBUG, member.traceString());

    // Only binds the parameters. Executing the insert is left to the caller that owns the
    // statement, yet the update is reported as done here.
    memberToStatement(tom.getDbSystem(), member, stmt);
    tom.notifyDbUpdates();
  }

  /**
   * Execute delete statement
   */
  static final int delete(Tom tom, ProcessObserverPrimKey pk)
      throws SQLException {
    short dbSystem = tom.getDbSystem();
    String sql = null;
    // Only Oracle differs, comparing PTID through HEXTORAW. System 4 and all others bind the raw
    // bytes directly.
    if (dbSystem == 4) {
      sql = "DELETE FROM PROCESS_OBSERVER_T WHERE PTID = ? AND "
          + "OBSERVER_TYPE = ?";
    } else {
      if (DbHelper.isDbSystemOracle(dbSystem)) {
        sql = "DELETE FROM PROCESS_OBSERVER_T WHERE PTID = HEXTORAW(?) AND "
            + "OBSERVER_TYPE = ?";
      } else {
        sql = "DELETE FROM PROCESS_OBSERVER_T WHERE PTID = ? AND "
            + "OBSERVER_TYPE = ?";
      }
    }

    if (TraceLog.isTracing)
      TraceLog.trace(TraceLogger.TYPE_DEBUG, sql);

    if (TraceLog.isTracing)
      TraceLog.trace(TraceLogger.TYPE_DEBUG, pk.traceString());

    PreparedStatement stmt = tom.getConnection().prepareStatement(sql);
    int i = 1;
    DbAccBase.setStmtBinary(dbSystem, stmt, i++, pk._idPTID.toByteArray());
    stmt.setString(i++, pk._strObserverType);

    // Returns the number of rows deleted: 0 if the key was absent, and at most 1 for a full
    // primary key.
    int updCnt = stmt.executeUpdate();
    stmt.close();

    tom.notifyDbUpdates();

    if (TraceLog.isTracing)
      TraceLog.trace(TraceLogger.TYPE_DEBUG, Integer.toString(updCnt));

    return updCnt;
  }

  /**
   * Execute query for one row
   * 
   * @param fetchCtx
   *          already open statement and result set for database access
   * @param member
   *          data object to fill
   * @return true if target table contained an entry matching primary key
   */
  static final boolean fetch(DbAccFetchContext fetchCtx, ProcessObserver member)
      throws SQLException {
    return resultToMember(fetchCtx.getDbSystem(), fetchCtx.getResultSet(),
        member);
  }

  /**
   * Close table access
   */
  static final void close(DbAccFetchContext fetchCtx) throws SQLException {
    fetchCtx.close();
  }

  /**
   * Check whether a row with the given primary key and version exists
   * 
   * @param pk
   *          primary key object used for query
   * @param expectedVersionId
   *          version the row must have
   * @return true if target table contained an entry matching primary key and version
   */
  static final boolean verifyVersionAndLock(Tom tom, ProcessObserverPrimKey pk,
      short expectedVersionId, boolean forWrite) throws SQLException {
    short dbSystem = tom.getDbSystem();
    String sql = null;
    if (dbSystem == 4) {
      sql = "SELECT 'Y' FROM PROCESS_OBSERVER_T " + "WHERE"
          + " PTID = ? AND OBSERVER_TYPE = ?";
    } else {
      if (DbHelper.isDbSystemOracle(dbSystem)) {
        sql = "SELECT 'Y' FROM PROCESS_OBSERVER_T " + "WHERE"
            + " PTID = HEXTORAW(?) AND OBSERVER_TYPE = ?";
      } else {
        sql = "SELECT 'Y' FROM PROCESS_OBSERVER_T " + "WHERE"
            + " PTID = ? AND OBSERVER_TYPE = ?";
      }
    }

    // The version is checked in the WHERE clause, so a row with another version yields no result,
    // just as a missing row does. With forWrite the row is locked for update.
    sql += " AND VERSION_ID = ?" + (forWrite ? tom.getForUpdateString() : "");

    if (TraceLog.isTracing)
      TraceLog.trace(TraceLogger.TYPE_DEBUG, sql);

    PreparedStatement stmt = tom.getConnection().prepareStatement(sql);
    int i = 1;
    DbAccBase.setStmtBinary(dbSystem, stmt, i++, pk._idPTID.toByteArray());
    if (TraceLog.isTracing)
      TraceLog.trace(TraceLogger.TYPE_DEBUG, "set 1 = "
          + String.valueOf(pk._idPTID));

    stmt.setString(i++, pk._strObserverType);
    if (TraceLog.isTracing)
      TraceLog.trace(TraceLogger.TYPE_DEBUG, "set 2 = "
          + String.valueOf(pk._strObserverType));

    stmt.setShort(i++, expectedVersionId);
    if (TraceLog.isTracing)
      TraceLog.trace(TraceLogger.TYPE_DEBUG, "set 3 = "
          + String.valueOf(expectedVersionId));
    // One row is enough to prove existence.
    stmt.setMaxRows(1);

    ResultSet resultSet = stmt.executeQuery();

    boolean result = resultSet.next();

    resultSet.close();
    stmt.close();

    return result;
  }

  /**
   * Execute query for one row
   * 
   * @param pk
   *          primary key object used for query
   * @param member
   *          data object to fill
   * @return true if target table contained an entry matching primary key
   */
  static final boolean select(Tom tom, ProcessObserverPrimKey pk,
      ProcessObserver member) throws SQLException {
    short dbSystem = tom.getDbSystem();
    String sql = null;
    if (dbSystem == 4) {
      sql = "SELECT PTID, OBSERVER_TYPE, DATA  FROM PROCESS_OBSERVER_T "
          + "WHERE PTID = ? AND OBSERVER_TYPE = ?";
    } else {
      if (DbHelper.isDbSystemOracle(dbSystem)) {
        sql = "SELECT PTID, OBSERVER_TYPE, DATA  FROM PROCESS_OBSERVER_T "
            + "WHERE PTID = HEXTORAW(?) AND OBSERVER_TYPE = ?";
      } else {
        sql = "SELECT PTID, OBSERVER_TYPE, DATA  FROM PROCESS_OBSERVER_T "
            + "WHERE PTID = ? AND OBSERVER_TYPE = ?";
      }
    }

    if (TraceLog.isTracing)
      TraceLog.trace(TraceLogger.TYPE_DEBUG, sql);

    PreparedStatement stmt = tom.getConnection().prepareStatement(sql);
    int i = 1;
    DbAccBase.setStmtBinary(dbSystem, stmt, i++, pk._idPTID.toByteArray());
    if (TraceLog.isTracing)
      TraceLog.trace(TraceLogger.TYPE_DEBUG, "set 1 = "
          + String.valueOf(pk._idPTID));

    stmt.setString(i++, pk._strObserverType);
    if (TraceLog.isTracing)
      TraceLog.trace(TraceLogger.TYPE_DEBUG, "set 2 = "
          + String.valueOf(pk._strObserverType));

    ResultSet resultSet = stmt.executeQuery();

    // Fills member from the first row only. Returns false if the key matched nothing.
    boolean result = resultToMember(tom.getDbSystem(), resultSet, member);

    resultSet.close();
    stmt.close();

    return result;
  }

  // ***********************************************************************************

  // Queries

  static final DbAccFetchContext openFetchByPTID(Tom tom, PTID idPTID)
      throws SQLException {

    short dbSystem = tom.getDbSystem();
    String sql = null;
    if (dbSystem == 4) {
      sql = "SELECT PTID, OBSERVER_TYPE, DATA FROM PROCESS_OBSERVER_T "
          + "WHERE PTID = ? ";
    } else {
      if (DbHelper.isDbSystemOracle(dbSystem)) {
        sql = "SELECT PTID, OBSERVER_TYPE, DATA FROM PROCESS_OBSERVER_T "
            + "WHERE PTID = HEXTORAW(?) ";
      } else {
        sql = "SELECT PTID, OBSERVER_TYPE, DATA FROM PROCESS_OBSERVER_T "
            + "WHERE PTID = ? ";
      }
    }

    if (TraceLog.isTracing)
      TraceLog.trace(TraceLogger.TYPE_DEBUG, sql);

    // The statement and result set stay open inside the returned context. The caller must end with
    // close(fetchCtx).
    PreparedStatement stmt = tom.getConnection().prepareStatement(sql);
    int i = 1;
    DbAccBase.setStmtBinary(dbSystem, stmt, i++, idPTID.toByteArray());
    if (TraceLog.isTracing)
      TraceLog.trace(TraceLogger.TYPE_DEBUG, "set 1 = "
          + String.valueOf(idPTID));

    ResultSet resultSet = stmt.executeQuery();

    // The column order in this query has to fit resultToMember, because fetch reads the rows
    // through it.
    DbAccFetchContext fetchCtx = new DbAccFetchContext(stmt, resultSet,
        dbSystem, false);

    return fetchCtx;
  }

  static final int deleteByPTID(Tom tom, PTID idPTID) throws SQLException {
    short dbSystem = tom.getDbSystem();
    String sql = null;
    if (dbSystem == 4) {
      sql = "DELETE FROM PROCESS_OBSERVER_T WHERE PTID = ? ";
    } else {
      if (DbHelper.isDbSystemOracle(dbSystem)) {
        sql = "DELETE FROM PROCESS_OBSERVER_T WHERE PTID = HEXTORAW(?) ";
      } else {
        sql = "DELETE FROM PROCESS_OBSERVER_T WHERE PTID = ? ";
      }
    }

    if (TraceLog.isTracing)
      TraceLog.trace(TraceLogger.TYPE_DEBUG, sql);

    PreparedStatement stmt = tom.getConnection().prepareStatement(sql);
    int i = 1;
    DbAccBase.setStmtBinary(dbSystem, stmt, i++, idPTID.toByteArray());
    if (TraceLog.isTracing)
      TraceLog.trace(TraceLogger.TYPE_DEBUG, "set 1 = "
          + String.valueOf(idPTID));

    // Removes every observer type for the given process. The count may be 0 or several.
    int updCnt = stmt.executeUpdate();
    stmt.close();

    tom.notifyDbUpdates();

    if (TraceLog.isTracing)
      TraceLog.trace(TraceLogger.TYPE_DEBUG, Integer.toString(updCnt));

    return updCnt;
  }
}
