/*
 * Reads and writes rows of the ESC_INST_CPROP_T table for EscInstCProp objects, building SQL text
 * per database system for insert, update, delete, key lookup, version checks, row locks and
 * cursors over one ESIID. Each method that builds a fixed statement caches its text in its own
 * slot of the static _statements array (slots 0 to 12) and reuses it while SQLStatement.check
 * accepts the current db system code and schema prefix. Rows are mapped by resultToMember and
 * bound by memberToStatement in one seven-column order, which every SELECT list, the INSERT column
 * list and the UPDATE SET list follow. An insert or update prepares a statement with
 * newInsertStatement or newUpdateStatement and then binds it with the matching setParametersFor
 * method. updateLobs4Oracle rewrites a large DATA value through the row's Blob, and only when the
 * row already exists.
 */
package com.ibm.bpe.database;

import com.ibm.bpe.api.OID;
import com.ibm.bpe.util.Assert;
import com.ibm.bpe.util.TraceLog;
import com.ibm.bpe.util.TraceLogger;
import com.ibm.task.api.ESIID;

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
 * Holds no instance state: the interface methods near the end delegate to the static methods, as
 * newTomObjectBase does to select and deleteByPrimaryKey to delete, so a single shared instance
 * can serve every caller.
 */
class DbAccEscInstCProp implements DbEntityAccessInterface<EscInstCPropPrimKey> {

  /**
   * Property COPYRIGHT
   */
  public static final String COPYRIGHT = "\n\n(C) Copyright Example Vendor 2001, 2011.\n\n";

  /**
   * select calls this once for its key lookup, while fetch calls it once per row of a cursor from
   * openFetchByESIID, so a cursor reader loops on fetch until it returns false.
   */
  private final static boolean resultToMember(DbSystem dbSystem, ResultSet resultSet,
      EscInstCProp tomObject)
      throws SQLException {

    // Consumes at most one row from the result set. Returns false and leaves tomObject untouched
    // when no row remains.
    boolean bFound = resultSet.next();

    if (bFound) {

      // ESIID
      byte[] ESIIDJdbc = DbAccBase.readResultBinary(dbSystem.getDbSystem(), resultSet, 1);
      // The key column is read as raw bytes and turned back into an ESIID. The column order 1-7
      // must match every SELECT list in this class.
      tomObject._pk._idESIID = (ESIID) BaseId.newId(ESIIDJdbc);
      // Every trace call in this class sits behind the isTracing check, so the String.valueOf and
      // concatenation work is skipped when tracing is off.
      if (TraceLog.isTracing) {
        TraceLog.trace(TraceLogger.TYPE_DEBUG, String.valueOf(tomObject._pk._idESIID));
      }

      // NAME
      tomObject._pk._strName = resultSet.getString(2);
      if (TraceLog.isTracing) {
        TraceLog.trace(TraceLogger.TYPE_DEBUG, String.valueOf(tomObject._pk._strName));
      }

      // CONTAINMENT_CONTEXT_ID
      byte[] containmentContextIDJdbc = DbAccBase.readResultBinary(dbSystem.getDbSystem(),
          resultSet, 3);
      // The containment context id is rebuilt from its bytes the same way as the ESIID, but cast
      // to OID instead.
      tomObject._idContainmentContextID = (OID) BaseId.newId(containmentContextIDJdbc);

      // STRING_VALUE
      tomObject._strStringValue =
          resultSet.getString(4);
      // The wasNull check maps an SQL NULL to Java null.
      if (resultSet.wasNull()) {
        tomObject._strStringValue =
            null;
      }

      // DATA_TYPE
      tomObject._strDataType =
          resultSet.getString(5);
      // Same SQL NULL to Java null mapping as STRING_VALUE, because getString alone cannot be told
      // apart from an empty read without wasNull.
      if (resultSet.wasNull()) {
        tomObject._strDataType =
            null;
      }

      // DATA
      tomObject._objDataByArr = DbAccBase.readResultBlob(dbSystem, resultSet, 6, 1073741823L);
      // The deserialized object is cleared so that only the byte form, just read, stays current.
      tomObject._objData = null;
      // VERSION_ID
      tomObject._sVersionId =
          resultSet.getShort(7);
    }

    return bFound;
  }

  /**
   * Method memberToStatement sets the members of the tom object into the statement.
   * @param dbSystem the database system
   * @param tomObject the tom object to be set into the statement
   * @param pstmt the TomPreparedStatement to be configured
   * @throws SQLException thrown when DB access failed
   */
  private final static void memberToStatement(DbSystem dbSystem, EscInstCProp tomObject,
      TomPreparedStatement pstmt)
      throws SQLException {

    // ESIID
    pstmt.setStmtBinary(1,
        tomObject._pk._idESIID.toByteArray());

    // NAME
    pstmt.setString(2,
        tomObject._pk._strName);

    // CONTAINMENT_CONTEXT_ID
    pstmt.setStmtBinary(3,
        tomObject._idContainmentContextID.toByteArray());

    // STRING_VALUE
    if ((tomObject._strStringValue == null)) {

      // The null is bound with the VARCHAR type so the driver knows the column type even though no
      // value is sent.
      pstmt.setNull(4, Types.VARCHAR);

    } else {

      pstmt.setString(4,
          tomObject._strStringValue);

    }

    // DATA_TYPE
    if ((tomObject._strDataType == null)) {

      pstmt.setNull(5, Types.VARCHAR);

    } else {

      pstmt.setString(5,
          tomObject._strDataType);

    }

    // DATA
    tomObject._objDataByArr = TomObjectBase.serializedObject(tomObject._objData,
        tomObject._objDataByArr, true);
    // The serialized bytes are stored back on the object before binding, so updateLobs4Oracle
    // later sees the same array. A null result is written as SQL NULL with the BLOB type that
    // DbAccBase.getBlobSqlType gives for this system and length limit.
    if (tomObject._objDataByArr == null) {

      pstmt.setNull(6, DbAccBase.getBlobSqlType(dbSystem.getDbSystem(), 1073741823L));

    } else {

      // The length limit 1073741823 is the same one resultToMember passes to readResultBlob, so
      // what is written can be read back under the same bound.
      pstmt.setStmtBlob(6, tomObject._objDataByArr, 1073741823L);

    }

    // VERSION_ID is the seventh parameter. In an update it already holds the value raised by
    // setParametersForUpdateStmt, and parameters 1 to 7 must keep the column order of the INSERT
    // list and the UPDATE SET list, or values land in the wrong columns.
    pstmt.setShort(7,
        tomObject._sVersionId);
  }

  /**
   * Rewrites the DATA column through the Blob from a SELECT ... FOR UPDATE on the primary key,
   * using cache slot 0. When the key matches no row, nothing is written and no error is raised, so
   * the row must already be stored for this to have any effect. SQL and reflection failures reach
   * the caller as SQLException.
   */
  static final void updateLobs4Oracle(DatabaseContext dbCtx,
      EscInstCProp tomObject)
      throws SQLException {
    Connection connection = dbCtx.getConnection();

    // Fails fast on a missing connection, before any SQL text is built or cached.
    Assert.precondition(connection != null, "database connection != null");

    // The prefix is put directly in front of the table name and is also part of what the cache
    // check compares.
    final String databaseSchemaPrefix = dbCtx.getDatabaseSchemaPrefix();

    // The LOB is rewritten through the locator only when the serialized data is longer than 1000
    // bytes; shorter or null data is left to the regular insert or update binding.
    if (tomObject._objDataByArr != null && tomObject._objDataByArr.length > 1000) {
      String selString = null; // LOBSelect
      int selStringIndex = 0;
      // Slot 0 belongs only to this LOB select and is shared by every call through the static
      // array.
      SQLStatement selStringSql = _statements[selStringIndex];
      // This slot is checked against the fixed code 19 rather than the connection's db system
      // code, because this SELECT is always built in its HEXTORAW form.
      if ((selStringSql != null) && (selStringSql.check((short) 19, databaseSchemaPrefix))) {
        selString = selStringSql.getStatement();
      } else {
        // FOR UPDATE locks the row while its locator is written, and the key is compared through
        // HEXTORAW.
        selString = "SELECT DATA FROM " +
            databaseSchemaPrefix + "ESC_INST_CPROP_T " +
            "WHERE (ESIID = HEXTORAW(?)) AND (NAME = ?)" +
            " FOR UPDATE";
        // Stored with code 19, the same code the check above asks for, so the next call hits the
        // cache whatever system the connection reports.
        _statements[selStringIndex] = new SQLStatement(selString, (short) 19,
            databaseSchemaPrefix);
      }
      // Both start as null so the finally block can close whatever was opened before a failure.
      TomPreparedStatement pstmt = null;
      ResultSet rset = null;
      try {
        // First, get the right locator to use
        pstmt = TomPreparedStatement.prepare(dbCtx, selString);
        // The ESIID is bound with plain setBytes here, while the other methods in this class use
        // setStmtBinary.
        pstmt.setBytes(1, tomObject._pk._idESIID.toByteArray());

        if (TraceLog.isTracing) {
          TraceLog.trace(TraceLogger.TYPE_DEBUG, "set 1 = " + String.valueOf(tomObject._pk._idESIID));
        }

        pstmt.setString(2, tomObject._pk._strName);

        if (TraceLog.isTracing) {
          TraceLog.trace(TraceLogger.TYPE_DEBUG, "set 2 = " + String.valueOf(tomObject._pk._strName));
        }

        // The row stays locked by FOR UPDATE from here until the surrounding transaction ends.
        rset = pstmt.executeQuery();
        // A miss skips the whole write, so an absent row quietly leaves DATA as the regular
        // binding set it.
        if (rset.next()) {
          try {
            // Column 1 is the only column in this SELECT list: the DATA locator.
            final Blob blob = rset.getBlob(1);
            // The data is serialized again here so that the bytes written to the locator match the
            // current value of _objData.
            tomObject._objDataByArr = TomObjectBase.serializedObject(tomObject._objData,
                tomObject._objDataByArr, true);
            // A final local is needed because the anonymous PrivilegedExceptionAction below can
            // only capture final variables.
            final byte[] objByteArr = tomObject._objDataByArr;
            // The Blob methods are looked up by reflection so that the driver's own Blob class is
            // not needed at compile time. The privileged block lets the reflective calls run under
            // a security manager.
            AccessController.doPrivileged(new PrivilegedExceptionAction<Object>() {
              public Object run()
                  throws Exception {
                // The runtime class of the driver's Blob is used, so getMethod finds methods that
                // the java.sql.Blob interface does not declare.
                Class<? extends Blob> oracleBlobClass = blob.getClass();
                // get the binary output stream to write the value.
                Method getBinaryOutputStream =
                    oracleBlobClass.getMethod("getBinaryOutputStream", (Class[]) null);
                // get the chunk size to determine how the data should be written.
                Method getChunkSize = oracleBlobClass.getMethod("getChunkSize", (Class[]) null);
                // get the binary stream
                OutputStream out = (OutputStream) getBinaryOutputStream.invoke(blob, (Object[]) null);
                // The chunk size returned by the driver is unboxed from Integer and sets the step
                // of the write loop.
                int chunk = (Integer) getChunkSize.invoke(blob, (Object[]) null);
                byte[] data = objByteArr;
                int numBytes = data.length;
                // Writes the data in driver chunk-size pieces, and the last piece takes the
                // remainder. With 2500 bytes and a chunk of 1024, the writes are 1024 at 0, 1024
                // at 1024 and 476 at 2048.
                for (int i = 0; i < numBytes; i += chunk) {
                  // The test is strictly less-than, so a final piece of exactly one chunk goes to
                  // the else branch with the same length. With 2048 bytes and a chunk of 1024, the
                  // first write is 1024 at 0, and at 1024 the test 2048 < 2048 fails, so the else
                  // writes 2048 - 1024 = 1024.
                  if (i + chunk < numBytes) {
                    out.write(data, i, chunk);
                  } else {
                    out.write(data, i, numBytes - i);
                  }
                }
                out.close();
                // The action must return a value, and the result of doPrivileged is not used.
                return null;
              }
            });
          } catch (PrivilegedActionException pae) {
            // need to unwrap the exception.
            if (TraceLog.isTracing) {
              // The wrapper is traced before its cause is rethrown, so the trace shows the
              // privileged-action context.
              TraceLog.trace(TraceLogger.TYPE_DEBUG, pae.toString());
            }
            // The checked exception thrown inside run() is unwrapped so that callers see it
            // wrapped as an SQL exception.
            throw new TomSQLException(pae.getException());
          }
        }
      } finally {
        // close the resultset statement
        JdbcResource.close(pstmt, rset);
      }
    }
  }

  /**
   * Returns an unbound INSERT with seven placeholders in memberToStatement's order, cached in slot
   * 1. The caller binds it through setParametersForInsertStmt. No HEXTORAW form is needed here
   * because the binary values are only inserted, never compared.
   */
  final static TomPreparedStatement newInsertStatement(DatabaseContext dbCtx)
      throws SQLException {

    Connection connection = dbCtx.getConnection();

    Assert.precondition(connection != null, "database connection != null");

    // This method keeps the DbSystem object rather than the short code, because the short is read
    // twice below and passed to SQLStatement.
    DbSystem dbSystem = dbCtx.getDbSystem();
    String databaseSchemaPrefix = dbCtx.getDatabaseSchemaPrefix();

    String strStmt = null;
    int strStmtIndex = 1;

    SQLStatement strStmtSql = _statements[strStmtIndex];
    // The cached text is used only if the slot is filled and check accepts this db system code and
    // schema prefix. Otherwise the text is rebuilt and overwrites the slot, so switching systems
    // or prefixes replaces the cache entry rather than reusing text for another dialect.
    if ((strStmtSql != null) && (strStmtSql.check(dbSystem.getDbSystem(), databaseSchemaPrefix))) {
      strStmt = strStmtSql.getStatement();
    } else {
      // Db system 4 names the context column CONTAINMENT_CTX_ID, and every statement and
      // foreign-key map in this class keeps that split.
      if (dbSystem.getDbSystem() == DbSystem.DBSYSTEM_DB2V7ZOS) {
        strStmt = "INSERT INTO " +
            databaseSchemaPrefix + "ESC_INST_CPROP_T (" +
            "ESIID, NAME, CONTAINMENT_CTX_ID, STRING_VALUE, DATA_TYPE, DATA, VERSION_ID " +
            ") VALUES ( " +
            "?, ?, ?, ?, ?, ?, ?" + ")";
      } else {
        strStmt = "INSERT INTO " +
            databaseSchemaPrefix + "ESC_INST_CPROP_T (" +
            "ESIID, NAME, CONTAINMENT_CONTEXT_ID, STRING_VALUE, DATA_TYPE, DATA, VERSION_ID " +
            ") VALUES ( " +
            "?, ?, ?, ?, ?, ?, ?" + ")";
      }
      // Keyed by the same code and prefix the check above compares, so the next call with this
      // context reuses it.
      _statements[strStmtIndex] = new SQLStatement(strStmt, dbSystem.getDbSystem(),
          databaseSchemaPrefix);
    }

    if (TraceLog.isTracing) {
      TraceLog.trace(TraceLogger.TYPE_DEBUG, strStmt);
    }

    // The statement is returned unbound; ownership and closing pass to the caller.
    return TomPreparedStatement.prepare(dbCtx, strStmt);
  }

  /**
   * Binds all seven columns as they are, without touching VERSION_ID, unlike the update path which
   * raises it first.
   */
  final static void setParametersForInsertStmt(DatabaseContext dbCtx,
      EscInstCProp tomObject,
      TomPreparedStatement pstmt)
      throws SQLException {

    if (TraceLog.isTracing) {
      TraceLog.trace(TraceLogger.TYPE_DEBUG, tomObject.traceString());
    }

    memberToStatement(dbCtx.getDbSystem(), tomObject, pstmt);
  }

  /**
   * Deletes the row with this ESIID and NAME, using cache slot 2, and returns the affected count.
   */
  final static int delete(DatabaseContext dbCtx,
      EscInstCPropPrimKey pk)
      throws SQLException {

    Connection con = dbCtx.getConnection();
    Assert.precondition(con != null, "database connection != null");

    // Only the short code is needed here, for both the dialect choice and the cache key.
    short dbSystem = dbCtx.getDbSystem().getDbSystem();
    String databaseSchemaPrefix = dbCtx.getDatabaseSchemaPrefix();

    String strStmt = null;
    int strStmtIndex = 2;

    SQLStatement strStmtSql = _statements[strStmtIndex];
    if ((strStmtSql != null) && (strStmtSql.check(dbSystem, databaseSchemaPrefix))) {
      strStmt = strStmtSql.getStatement();
    } else {
      if (dbSystem == DbSystem.DBSYSTEM_DB2V7ZOS) {
        strStmt = "DELETE FROM " + databaseSchemaPrefix +
            "ESC_INST_CPROP_T " +
            "WHERE (ESIID = ?) AND (NAME = ?)";
      } else if (dbSystem == DbSystem.DBSYSTEM_MSSQL2000) {
        // On DBSYSTEM_MSSQL2000 the table hint WITH (ROWLOCK) follows the table name, asking for
        // row locks on the delete.
        strStmt = "DELETE FROM " + databaseSchemaPrefix +
            "ESC_INST_CPROP_T WITH (ROWLOCK) " +
            "WHERE (ESIID = ?) AND (NAME = ?)";
      } else if (DbHelper.isDbSystemOracle(dbSystem)) {
        // On Oracle-type systems the binary key is compared through HEXTORAW(?).
        strStmt = "DELETE FROM " + databaseSchemaPrefix +
            "ESC_INST_CPROP_T " +
            "WHERE (ESIID = HEXTORAW(?)) AND (NAME = ?)";
      } else {
        // Every system not matched above gets the plain form with both keys bound directly.
        strStmt = "DELETE FROM " + databaseSchemaPrefix + "ESC_INST_CPROP_T " +
            "WHERE (ESIID = ?) AND (NAME = ?)";
      }
      // Cached with the short code, so a later call on the same system and prefix skips the branch
      // chain.
      _statements[strStmtIndex] = new SQLStatement(strStmt, dbSystem, databaseSchemaPrefix);
    }

    if (TraceLog.isTracing) {
      TraceLog.trace(TraceLogger.TYPE_DEBUG, strStmt);
    }

    if (TraceLog.isTracing) {
      TraceLog.trace(TraceLogger.TYPE_DEBUG, pk.traceString());
    }

    // The key is bound in the same order as the WHERE clause: ESIID, then NAME.
    TomPreparedStatement pstmt = TomPreparedStatement.prepare(dbCtx, strStmt);

    // ESIID
    pstmt.setStmtBinary(1,
        pk._idESIID.toByteArray());

    // NAME
    pstmt.setString(2,
        pk._strName);

    // The affected row count is returned unchanged, so 0 means no row matched the key.
    int rows = pstmt.executeUpdate(true);

    if (TraceLog.isTracing) {
      TraceLog.trace(TraceLogger.TYPE_DEBUG, Integer.toString(rows));
    }

    return rows;
  }

  /**
   * Prepares an UPDATE that sets all seven columns, key columns included, and finds the row by the
   * key in parameters 8 and 9, cached in slot 3. setParametersForUpdateStmt binds 1, 2, 8 and 9
   * from the same key fields, so the key columns are rewritten with their own values.
   */
  final static TomPreparedStatement newUpdateStatement(DatabaseContext dbCtx)
      throws SQLException {

    // Unlike newInsertStatement, the connection is checked inline without keeping a local.
    Assert.precondition(dbCtx.getConnection() != null, "database connection != null");

    short dbSystem = dbCtx.getDbSystem().getDbSystem();
    String databaseSchemaPrefix = dbCtx.getDatabaseSchemaPrefix();

    String strStmt = null;
    int strStmtIndex = 3;

    SQLStatement strStmtSql = _statements[strStmtIndex];
    if ((strStmtSql != null) && (strStmtSql.check(dbSystem, databaseSchemaPrefix))) {
      strStmt = strStmtSql.getStatement();
    } else {
      if (dbSystem == DbSystem.DBSYSTEM_DB2V7ZOS) {
        strStmt = "UPDATE " +
            databaseSchemaPrefix +
            "ESC_INST_CPROP_T SET " +
            "ESIID = ?, NAME = ?, CONTAINMENT_CTX_ID = ?, STRING_VALUE = ?, DATA_TYPE = ?, " +
            "DATA = ?, VERSION_ID = ? " +
            "WHERE (ESIID = ?) AND (NAME = ?)";
      } else if (dbSystem == DbSystem.DBSYSTEM_MSSQL2000) {
        // Same SET list as the default form, with the ROWLOCK table hint placed before SET.
        strStmt = "UPDATE " +
            databaseSchemaPrefix +
            "ESC_INST_CPROP_T WITH (ROWLOCK) SET " +
            "ESIID = ?, NAME = ?, CONTAINMENT_CONTEXT_ID = ?, STRING_VALUE = ?, DATA_TYPE = ?, " +
            "DATA = ?, VERSION_ID = ? " +
            "WHERE (ESIID = ?) AND (NAME = ?)";
      } else if (DbHelper.isDbSystemOracle(dbSystem)) {
        // Only the WHERE clause compares the ESIID through HEXTORAW; the SET list binds the new
        // value directly.
        strStmt = "UPDATE " +
            databaseSchemaPrefix +
            "ESC_INST_CPROP_T SET " +
            "ESIID = ?, NAME = ?, CONTAINMENT_CONTEXT_ID = ?, STRING_VALUE = ?, DATA_TYPE = ?, " +
            "DATA = ?, VERSION_ID = ? " +
            "WHERE (ESIID = HEXTORAW(?)) AND (NAME = ?)";
      } else {
        strStmt = "UPDATE " +
            databaseSchemaPrefix +
            "ESC_INST_CPROP_T SET " +
            "ESIID = ?, NAME = ?, CONTAINMENT_CONTEXT_ID = ?, STRING_VALUE = ?, DATA_TYPE = ?, " +
            "DATA = ?, VERSION_ID = ? " +
            "WHERE (ESIID = ?) AND (NAME = ?)";
      }
      // Slot 3 holds the update text for whichever system and prefix last rebuilt it.
      _statements[strStmtIndex] = new SQLStatement(strStmt, dbSystem, databaseSchemaPrefix);
    }

    if (TraceLog.isTracing) {
      TraceLog.trace(TraceLogger.TYPE_DEBUG, strStmt);
    }

    return TomPreparedStatement.prepare(dbCtx, strStmt);
  }

  /**
   * Must be given a statement from newUpdateStatement, because it binds the nine placeholders in
   * that order. The increment changes tomObject itself before the caller executes the statement,
   * so the object holds the new number whether or not the update later succeeds. For example,
   * version 5 becomes 6 and 6 is bound as parameter 7.
   */
  final static void setParametersForUpdateStmt(DatabaseContext dbCtx,
      EscInstCProp tomObject,
      TomPreparedStatement pstmt)
      throws SQLException {

    // The version is raised before the members are bound, so parameter 7 carries the new version.
    // A short wraps from 32767 to -32768.
    tomObject.setVersionId((short) (tomObject.getVersionId() + 1));

    if (TraceLog.isTracing) {
      TraceLog.trace(TraceLogger.TYPE_DEBUG, tomObject.traceString());
    }

    // The DbSystem object, not its short code, is what memberToStatement needs for its BLOB type
    // lookup.
    DbSystem dbSystem = dbCtx.getDbSystem();

    memberToStatement(dbSystem, tomObject, pstmt);

    // Parameters 8 and 9 are the WHERE key and come after the seven SET columns. They take the
    // current primary key values.
    pstmt.setStmtBinary(8,
        tomObject._pk._idESIID.toByteArray());

    // NAME
    pstmt.setString(9,
        tomObject._pk._strName);
  }

  /**
   * Reads the next row of a cursor from openFetchByESIID into tomObject and returns false once the
   * cursor is exhausted, leaving tomObject as it was.
   */
  final static boolean fetch(DbSystem dbSystem,
      JdbcResource resource,
      EscInstCProp tomObject)
      throws SQLException {

    return resultToMember(dbSystem, resource.getResultSet(), tomObject);
  }

  /**
   * Takes a lock on the row through a no-op update, using cache slot 4, and returns how many rows
   * matched. It takes a Tom rather than a DatabaseContext and also prepares its statement with it.
   */
  final static int doDummyUpdate(Tom tom,
      EscInstCPropPrimKey pk)
      throws SQLException {

    Assert.precondition(tom.getConnection() != null, "database connection != null");

    // The entry trace pairs with the exit trace below, which also records the row count.
    if (TraceLog.isTracing) {
      TraceLog.entry();
    }

    short dbSystem = tom.getDbSystem().getDbSystem();
    String databaseSchemaPrefix = tom.getDatabaseSchemaPrefix();

    String strUpdStmt = null;
    int strUpdStmtIndex = 4;

    SQLStatement strUpdStmtSql = _statements[strUpdStmtIndex];
    if ((strUpdStmtSql != null) && (strUpdStmtSql.check(dbSystem, databaseSchemaPrefix))) {
      strUpdStmt = strUpdStmtSql.getStatement();
    } else {
      if (dbSystem == DbSystem.DBSYSTEM_DB2V7ZOS) {
        // VERSION_ID is set to itself, so no data changes, but the row is still locked and
        // counted. The count is 0 when the row is absent.
        strUpdStmt = "UPDATE " + databaseSchemaPrefix + "ESC_INST_CPROP_T " +
            "SET VERSION_ID=VERSION_ID " +
            "WHERE (ESIID = ?) AND (NAME = ?)";
      } else if (dbSystem == DbSystem.DBSYSTEM_MSSQL2000) {
        strUpdStmt = "UPDATE " + databaseSchemaPrefix +
            "ESC_INST_CPROP_T WITH (ROWLOCK) " +
            "SET VERSION_ID=VERSION_ID " +
            "WHERE (ESIID = ?) AND (NAME = ?)";
      } else if (DbHelper.isDbSystemOracle(dbSystem)) {
        strUpdStmt = "UPDATE " + databaseSchemaPrefix +
            "ESC_INST_CPROP_T " +
            "SET VERSION_ID=VERSION_ID " +
            "WHERE (ESIID = HEXTORAW(?)) AND (NAME = ?)";
      } else {
        strUpdStmt = "UPDATE " + databaseSchemaPrefix + "ESC_INST_CPROP_T " +
            "SET VERSION_ID=VERSION_ID " +
            "WHERE (ESIID = ?) AND (NAME = ?)";
      }
      _statements[strUpdStmtIndex] = new SQLStatement(strUpdStmt, dbSystem, databaseSchemaPrefix);
    }

    if (TraceLog.isTracing) {
      TraceLog.trace(TraceLogger.TYPE_DEBUG, strUpdStmt);
    }

    // The statement is prepared through the Tom itself, as in the two bulk deletes further on.
    TomPreparedStatement pstmt = TomPreparedStatement.prepare(tom, strUpdStmt);

    // ESIID
    pstmt.setStmtBinary(1,
        pk._idESIID.toByteArray());

    if (TraceLog.isTracing) {
      TraceLog.trace(TraceLogger.TYPE_DEBUG, "set 1 = " + String.valueOf(pk._idESIID));
    }

    // NAME
    pstmt.setString(2,
        pk._strName);

    if (TraceLog.isTracing) {
      TraceLog.trace(TraceLogger.TYPE_DEBUG, "set 2 = " + String.valueOf(pk._strName));
    }

    int updatedRows = pstmt.executeUpdate(true);

    if (TraceLog.isTracing) {
      // The count is boxed only for the exit trace.
      TraceLog.exit(new Integer(updatedRows));
    }

    return updatedRows;
  }

  /**
   * Returns true only if a row with this key and exactly this VERSION_ID exists. With forUpdate,
   * the matching row is also locked through the db system's lock clause or hint. Cache slot 5
   * holds the plain form and slot 6 the locking form.
   */
  final static boolean verifyVersionAndLock(DatabaseContext dbCtx,
      EscInstCPropPrimKey pk,
      short versionId,
      boolean forUpdate)
      throws SQLException {

    Assert.precondition(dbCtx.getConnection() != null, "database connection != null");

    ResultSet resultSet = null;

    short dbSystem = dbCtx.getDbSystem().getDbSystem();
    String databaseSchemaPrefix = dbCtx.getDatabaseSchemaPrefix();

    String strStmt = null;
    // The forUpdate flag selects the next cache slot, so the locking and non-locking forms of the
    // statement are cached side by side.
    int strStmtIndex = 5 + ((forUpdate) ? 1 : 0);

    SQLStatement strStmtSql = _statements[strStmtIndex];
    if ((strStmtSql != null) && (strStmtSql.check(dbSystem, databaseSchemaPrefix))) {
      strStmt = strStmtSql.getStatement();
    } else {
      if (dbSystem == DbSystem.DBSYSTEM_DB2V7ZOS) {
        // The lock clause comes from the db system at build time and is appended after the WHERE
        // clause, so each cached text already includes or leaves out the lock.
        strStmt = "SELECT 'Y' FROM " +
            databaseSchemaPrefix +
            "ESC_INST_CPROP_T " +
            "WHERE (ESIID = ?) AND (NAME = ?) AND (VERSION_ID = ?)" +
            (forUpdate ? dbCtx.getDbSystem().getForUpdateString() : "");
      } else if (dbSystem == DbSystem.DBSYSTEM_MSSQL2000) {
        // On db system 14 the lock is written as a table hint after the table name rather than as
        // a trailing clause. Without forUpdate, ROWLOCK is used.
        strStmt = "SELECT 'Y' FROM " +
            databaseSchemaPrefix + "ESC_INST_CPROP_T " +
            (forUpdate ? dbCtx.getDbSystem().getForUpdateHint() : " WITH (ROWLOCK) ") +
            " WHERE (ESIID = ?) AND (NAME = ?) AND (VERSION_ID = ?)";
      } else if (DbHelper.isDbSystemOracle(dbSystem)) {
        // Same check with the binary key compared through HEXTORAW.
        strStmt = "SELECT 'Y' FROM " +
            databaseSchemaPrefix +
            "ESC_INST_CPROP_T " +
            "WHERE (ESIID = HEXTORAW(?)) AND (NAME = ?) AND (VERSION_ID = ?)" +
            (forUpdate ? dbCtx.getDbSystem().getForUpdateString() : "");
      } else {
        strStmt = "SELECT 'Y' FROM " +
            databaseSchemaPrefix +
            "ESC_INST_CPROP_T " +
            "WHERE (ESIID = ?) AND (NAME = ?) AND (VERSION_ID = ?)" +
            (forUpdate ? dbCtx.getDbSystem().getForUpdateString() : "");
      }
      // The slot index already encodes forUpdate, so the two forms never overwrite each other.
      _statements[strStmtIndex] = new SQLStatement(strStmt, dbSystem, databaseSchemaPrefix);
    }

    if (TraceLog.isTracing) {
      TraceLog.trace(TraceLogger.TYPE_DEBUG, strStmt);
    }

    TomPreparedStatement pstmt = null;

    try {
      // Preparing inside the try lets the finally block close the statement if any bind or the
      // query fails.
      pstmt = TomPreparedStatement.prepare(dbCtx, strStmt);

      // ESIID
      pstmt.setStmtBinary(1,
          pk._idESIID.toByteArray());

      if (TraceLog.isTracing) {
        TraceLog.trace(TraceLogger.TYPE_DEBUG, "set 1 = " + String.valueOf(pk._idESIID));
      }

      // NAME
      pstmt.setString(2,
          pk._strName);

      if (TraceLog.isTracing) {
        TraceLog.trace(TraceLogger.TYPE_DEBUG, "set 2 = " + String.valueOf(pk._strName));
      }

      // VERSION_ID
      pstmt.setShort(3,
          versionId);

      if (TraceLog.isTracing) {
        TraceLog.trace(TraceLogger.TYPE_DEBUG, "set 3 = " + String.valueOf(versionId));
      }

      // expect only a single row
      pstmt.setMaxRows(1);

      // Selecting the constant 'Y' means only the presence of a row is read, never its columns.
      resultSet = pstmt.executeQuery();

      // A result of false means the row is gone or its VERSION_ID has changed since it was read.
      return resultSet.next();

    } finally {
      // Both resources are closed before the boolean reaches the caller, on success and on failure
      // alike.
      JdbcResource.close(pstmt, resultSet);
    }
  }

  /**
   * Same as the five-argument form with readUncommitted false, so it never adds WITH UR.
   */
  final static boolean select(DatabaseContext dbCtx,
      EscInstCPropPrimKey pk,
      EscInstCProp tomObject,
      boolean forUpdate)
      throws SQLException {

    return select(dbCtx, pk, tomObject, forUpdate, false);
  }

  /**
   * Loads the row with this key into tomObject and returns whether it was found. Cache slot 7
   * holds the plain form and slot 8 the locking form. When nothing matches, tomObject keeps its
   * previous fields.
   */
  final static boolean select(DatabaseContext dbCtx,
      EscInstCPropPrimKey pk,
      EscInstCProp tomObject,
      boolean forUpdate, boolean readUncommitted)
      throws SQLException {

    Assert.precondition(dbCtx.getConnection() != null, "database connection != null");

    ResultSet resultSet = null;

    short dbSystem = dbCtx.getDbSystem().getDbSystem();
    String databaseSchemaPrefix = dbCtx.getDatabaseSchemaPrefix();

    String strStmt = null;
    // Same slot pairing as verifyVersionAndLock: one slot for the plain read and the next for the
    // locking read.
    int strStmtIndex = 7 + ((forUpdate) ? 1 : 0);

    SQLStatement strStmtSql = _statements[strStmtIndex];
    if ((strStmtSql != null) && (strStmtSql.check(dbSystem, databaseSchemaPrefix))) {
      strStmt = strStmtSql.getStatement();
    } else {
      if (dbSystem == DbSystem.DBSYSTEM_DB2V7ZOS) {
        strStmt =
            "SELECT ESIID, NAME, CONTAINMENT_CTX_ID, STRING_VALUE, DATA_TYPE, DATA, VERSION_ID FROM " +
                databaseSchemaPrefix +
                "ESC_INST_CPROP_T " +
                "WHERE (ESIID = ?) AND (NAME = ?)" + (forUpdate ? dbCtx.getDbSystem()
                    .getForUpdateString() : "");
      } else if (dbSystem == DbSystem.DBSYSTEM_MSSQL2000) {
        strStmt = "SELECT ESIID, NAME, CONTAINMENT_CONTEXT_ID, STRING_VALUE, DATA_TYPE, DATA, VERSION_ID FROM " +
            databaseSchemaPrefix + "ESC_INST_CPROP_T " +
            (forUpdate ? dbCtx.getDbSystem().getForUpdateHint() : " WITH (ROWLOCK) ") +
            " WHERE (ESIID = ?) AND (NAME = ?)";
      } else if (DbHelper.isDbSystemOracle(dbSystem)) {
        strStmt = "SELECT ESIID, NAME, CONTAINMENT_CONTEXT_ID, STRING_VALUE, DATA_TYPE, DATA, VERSION_ID FROM " +
            databaseSchemaPrefix + "ESC_INST_CPROP_T " +
            "WHERE (ESIID = HEXTORAW(?)) AND (NAME = ?)"
            + (forUpdate ? dbCtx.getDbSystem().getForUpdateString() : "");
      } else {
        strStmt =
            "SELECT ESIID, NAME, CONTAINMENT_CONTEXT_ID, STRING_VALUE, DATA_TYPE, DATA, VERSION_ID FROM " +
                databaseSchemaPrefix +
                "ESC_INST_CPROP_T " +
                "WHERE (ESIID = ?) AND (NAME = ?)" + (forUpdate ? dbCtx.getDbSystem()
                    .getForUpdateString() : "");
      }
      _statements[strStmtIndex] = new SQLStatement(strStmt, dbSystem, databaseSchemaPrefix);
    }

    // for un-committed reads if possible
    if (!forUpdate && readUncommitted && dbCtx.getDbSystem().isDb2()) {
      // WITH UR is appended after the text was cached, so the cached statement never contains it
      // and locking reads never get it.
      strStmt += " WITH UR";
    }

    TomPreparedStatement pstmt = null;

    if (TraceLog.isTracing) {
      TraceLog.trace(TraceLogger.TYPE_DEBUG, strStmt);
    }

    boolean bResultFound;

    try {
      // The statement is prepared with the possibly extended text, not the cached one.
      pstmt = TomPreparedStatement.prepare(dbCtx, strStmt);

      // ESIID
      pstmt.setStmtBinary(1,
          pk._idESIID.toByteArray());

      if (TraceLog.isTracing) {
        TraceLog.trace(TraceLogger.TYPE_DEBUG, "set 1 = " + String.valueOf(pk._idESIID));
      }

      // NAME
      pstmt.setString(2,
          pk._strName);

      if (TraceLog.isTracing) {
        TraceLog.trace(TraceLogger.TYPE_DEBUG, "set 2 = " + String.valueOf(pk._strName));
      }

      // The query uses only the two key placeholders; the optional WITH UR adds none.
      resultSet = pstmt.executeQuery();

      // Only the first row is mapped, since the primary key matches at most one row.
      bResultFound = resultToMember(dbCtx.getDbSystem(), resultSet, tomObject);

    } finally {
      JdbcResource.close(pstmt, resultSet);
    }

    return bResultFound;
  }

  /**
   * Opens a cursor over every row with this ESIID, whatever its NAME, using cache slot 9 or 10 by
   * forUpdate. The SQL has no ORDER BY, so row order is left to the database. The caller reads
   * rows with fetch and must close the returned JdbcResource.
   */
  final static JdbcResource openFetchByESIID(DatabaseContext dbCtx,
      ESIID ESIID,
      boolean forUpdate)
      throws SQLException {

    Assert.precondition(dbCtx.getConnection() != null, "database connection != null");

    // resultSet stays null until executeQuery succeeds, which the finally block uses to tell
    // failure from success.
    ResultSet resultSet = null;

    short dbSystem = dbCtx.getDbSystem().getDbSystem();
    String databaseSchemaPrefix = dbCtx.getDatabaseSchemaPrefix();

    String strStmt = null;
    int strStmtIndex = 9 + ((forUpdate) ? 1 : 0);

    SQLStatement strStmtSql = _statements[strStmtIndex];
    if ((strStmtSql != null) && (strStmtSql.check(dbSystem, databaseSchemaPrefix))) {
      strStmt = strStmtSql.getStatement();
    } else {
      if (dbSystem == DbSystem.DBSYSTEM_DB2V7ZOS) {
        strStmt =
            "SELECT ESIID, NAME, CONTAINMENT_CTX_ID, STRING_VALUE, DATA_TYPE, DATA, VERSION_ID FROM " +
                databaseSchemaPrefix +
                "ESC_INST_CPROP_T " +
                "WHERE (ESIID = ?) " +
                (forUpdate ? dbCtx.getDbSystem().getForUpdateString() : "");
      } else if (dbSystem == DbSystem.DBSYSTEM_MSSQL2000) {
        strStmt = "SELECT ESIID, NAME, CONTAINMENT_CONTEXT_ID, STRING_VALUE, DATA_TYPE, DATA, VERSION_ID FROM " +
            databaseSchemaPrefix + "ESC_INST_CPROP_T " +
            (forUpdate ? dbCtx.getDbSystem().getForUpdateHint() : " WITH (ROWLOCK) ") +
            "WHERE (ESIID = ?) ";
      } else if (DbHelper.isDbSystemOracle(dbSystem)) {
        strStmt =
            "SELECT ESIID, NAME, CONTAINMENT_CONTEXT_ID, STRING_VALUE, DATA_TYPE, DATA, VERSION_ID FROM " +
                databaseSchemaPrefix +
                "ESC_INST_CPROP_T " +
                "WHERE (ESIID = HEXTORAW(?)) " +
                (forUpdate ? dbCtx.getDbSystem().getForUpdateString() : "");
      } else {
        strStmt =
            "SELECT ESIID, NAME, CONTAINMENT_CONTEXT_ID, STRING_VALUE, DATA_TYPE, DATA, VERSION_ID FROM " +
                databaseSchemaPrefix +
                "ESC_INST_CPROP_T " +
                "WHERE (ESIID = ?) " +
                (forUpdate ? dbCtx.getDbSystem().getForUpdateString() : "");
      }
      _statements[strStmtIndex] = new SQLStatement(strStmt, dbSystem, databaseSchemaPrefix);
    }

    if (TraceLog.isTracing) {
      TraceLog.trace(TraceLogger.TYPE_DEBUG, strStmt);
    }

    // Prepared outside the try, so a failed prepare leaves nothing open to close.
    TomPreparedStatement pstmt = TomPreparedStatement.prepare(dbCtx, strStmt);

    try {
      // ESIID
      pstmt.setStmtBinary(1, ESIID);

      if (TraceLog.isTracing) {
        TraceLog.trace(TraceLogger.TYPE_DEBUG, "set 1 = " + String.valueOf(ESIID));
      }

      // Once this returns, the cursor and statement belong to the JdbcResource built below.
      resultSet = pstmt.executeQuery();

    } finally {
      // On success the statement stays open and belongs to the returned JdbcResource, which the
      // caller must close. It is closed here only when the query failed.
      if (resultSet == null) {
        pstmt.close();
      }
    }

    // The statement and result set are handed over open.
    return new JdbcResource(pstmt, resultSet);
  }

  /**
   * Deletes every row whose containment context column matches, whatever its key, using cache slot
   * 11. Returns the number of rows removed, which is 0 when none match.
   */
  final static int deleteDbByContainmentContextID(Tom tom,
      OID containmentContextID)
      throws SQLException {

    Assert.precondition(tom.getConnection() != null, "database connection != null");

    short dbSystem = tom.getDbSystem().getDbSystem();
    String databaseSchemaPrefix = tom.getDatabaseSchemaPrefix();

    String strStmt = null;
    int strStmtIndex = 11;

    SQLStatement strStmtSql = _statements[strStmtIndex];
    if ((strStmtSql != null) && (strStmtSql.check(dbSystem, databaseSchemaPrefix))) {
      strStmt = strStmtSql.getStatement();
    } else {
      if (dbSystem == DbSystem.DBSYSTEM_DB2V7ZOS) {
        // DBSYSTEM_DB2V7ZOS uses the CONTAINMENT_CTX_ID column name, as in its INSERT, UPDATE and
        // SELECT forms.
        strStmt = "DELETE FROM " + databaseSchemaPrefix + "ESC_INST_CPROP_T " +
            " WHERE (CONTAINMENT_CTX_ID = ?) ";
      } else if (dbSystem == DbSystem.DBSYSTEM_MSSQL2000) {
        strStmt = "DELETE FROM " + databaseSchemaPrefix +
            "ESC_INST_CPROP_T " +
            " WITH (ROWLOCK) " +
            "WHERE (CONTAINMENT_CONTEXT_ID = ?) ";
      } else if (DbHelper.isDbSystemOracle(dbSystem)) {
        strStmt = "DELETE FROM " + databaseSchemaPrefix +
            "ESC_INST_CPROP_T " +
            " WHERE (CONTAINMENT_CONTEXT_ID = HEXTORAW(?)) ";
      } else {
        strStmt = "DELETE FROM " + databaseSchemaPrefix +
            "ESC_INST_CPROP_T " +
            " WHERE (CONTAINMENT_CONTEXT_ID = ?) ";
      }
      _statements[strStmtIndex] = new SQLStatement(strStmt, dbSystem, databaseSchemaPrefix);
    }

    if (TraceLog.isTracing) {
      TraceLog.trace(TraceLogger.TYPE_DEBUG, strStmt);
    }

    // The OID is bound directly with setStmtBinary, without first converting it to bytes.
    TomPreparedStatement pstmt = TomPreparedStatement.prepare(tom, strStmt);

    // CONTAINMENT_CONTEXT_ID
    pstmt.setStmtBinary(1,
        containmentContextID);

    if (TraceLog.isTracing) {
      TraceLog.trace(TraceLogger.TYPE_DEBUG, "set 1 = " + String.valueOf(containmentContextID));
    }

    // The count covers all matching rows, so it can be above 1.
    int rows = pstmt.executeUpdate(true);

    // The Tom is notified only when rows were actually removed.
    if (rows > 0) {
      tom.notifyUncommittedUpdates();
    }

    if (TraceLog.isTracing) {
      TraceLog.trace(TraceLogger.TYPE_DEBUG, Integer.toString(rows));
    }

    return rows;
  }

  /**
   * Deletes every property row for one ESIID across all names, using cache slot 12. Like the
   * context delete, it notifies the Tom only when at least one row was removed.
   */
  final static int deleteDbByESIID(Tom tom,
      ESIID ESIID)
      throws SQLException {

    Assert.precondition(tom.getConnection() != null, "database connection != null");

    short dbSystem = tom.getDbSystem().getDbSystem();
    String databaseSchemaPrefix = tom.getDatabaseSchemaPrefix();

    String strStmt = null;
    int strStmtIndex = 12;

    SQLStatement strStmtSql = _statements[strStmtIndex];
    if ((strStmtSql != null) && (strStmtSql.check(dbSystem, databaseSchemaPrefix))) {
      strStmt = strStmtSql.getStatement();
    } else {
      if (dbSystem == DbSystem.DBSYSTEM_DB2V7ZOS) {
        strStmt = "DELETE FROM " + databaseSchemaPrefix + "ESC_INST_CPROP_T " +
            " WHERE (ESIID = ?) ";
      } else if (dbSystem == DbSystem.DBSYSTEM_MSSQL2000) {
        strStmt = "DELETE FROM " + databaseSchemaPrefix + "ESC_INST_CPROP_T " +
            " WITH (ROWLOCK) " +
            "WHERE (ESIID = ?) ";
      } else if (DbHelper.isDbSystemOracle(dbSystem)) {
        strStmt = "DELETE FROM " + databaseSchemaPrefix + "ESC_INST_CPROP_T " +
            " WHERE (ESIID = HEXTORAW(?)) ";
      } else {
        strStmt = "DELETE FROM " + databaseSchemaPrefix + "ESC_INST_CPROP_T " +
            " WHERE (ESIID = ?) ";
      }
      _statements[strStmtIndex] = new SQLStatement(strStmt, dbSystem, databaseSchemaPrefix);
    }

    if (TraceLog.isTracing) {
      TraceLog.trace(TraceLogger.TYPE_DEBUG, strStmt);
    }

    TomPreparedStatement pstmt = TomPreparedStatement.prepare(tom, strStmt);

    // ESIID
    pstmt.setStmtBinary(1,
        ESIID);

    if (TraceLog.isTracing) {
      TraceLog.trace(TraceLogger.TYPE_DEBUG, "set 1 = " + String.valueOf(ESIID));
    }

    int rows = pstmt.executeUpdate(true);

    // A count of 0 leaves the Tom unnotified.
    if (rows > 0) {
      tom.notifyUncommittedUpdates();
    }

    if (TraceLog.isTracing) {
      TraceLog.trace(TraceLogger.TYPE_DEBUG, Integer.toString(rows));
    }

    return rows;
  }

  /**
   * Selects the key columns of the whole table, with no WHERE clause and ordered by ESIID and
   * NAME.
   */
  public final String getSelectPKStmt(DatabaseContext dbCtx) {
    return getSelectPKStmtWithConditionOrdered(dbCtx, null, true);
  }

  /**
   * Drains the result set into a new list, expecting ESIID in column 1 and NAME in column 2 as the
   * getSelectPKStmt statements produce. An empty result gives an empty list, never null.
   */
  public final List<EscInstCPropPrimKey> getPrimaryKeys(DatabaseContext dbCtx,
      ResultSet resultSet) throws SQLException {
    List<EscInstCPropPrimKey> pks = new ArrayList<EscInstCPropPrimKey>();
    EscInstCPropPrimKey pk = null;

    while (resultSet.next()) {
      pk = new EscInstCPropPrimKey();
      // The ESIID is read through DbAccBase.getBaseId with the db system code, not through
      // readResultBinary as resultToMember does.
      pk._idESIID = (ESIID) DbAccBase.getBaseId(resultSet, 1, dbCtx.getDbSystem().getDbSystem());
      pk._strName = resultSet.getString(2);
      pks.add(pk);
    }

    return pks;
  }

  public final TomObjectBase newTomObjectBase(DatabaseContext dbCtx,
      TomObjectPkBase pk) throws SQLException {
    // The object is loaded with an uncommitted read where the platform supports it. The method
    // returns null when no row matches.
    EscInstCProp tomObj = new EscInstCProp((EscInstCPropPrimKey) pk, false, true);

    if (select(dbCtx, tomObj._pk, tomObj, false, true)) {
      return tomObj;
    }
    return null;
  }

  /**
   * Same as the ordered form with ordered true.
   */
  public final String getSelectPKStmtWithCondition(DatabaseContext dbCtx,
      String condition) {
    return getSelectPKStmtWithConditionOrdered(dbCtx, condition, true);
  }

  public final String getSelectPKStmtWithConditionOrdered(DatabaseContext dbCtx,
      String condition, boolean ordered) {
    short dbSystem = dbCtx.getDbSystem().getDbSystem();
    // The condition is inserted verbatim inside parentheses, and a null condition drops the WHERE
    // clause.
    String where = (condition != null) ? (" WHERE (" + condition + ")") : "";
    // With condition NAME = 'x' and ordered true, the result is SELECT ESIID, NAME FROM, the
    // prefix and ESC_INST_CPROP_T, then WHERE (NAME = 'x') ORDER BY ESIID, NAME.
    String order = ordered ? " ORDER BY ESIID, NAME" : "";
    String orderZ = ordered ? " ORDER BY ESIID, NAME" : "";

    String selectStmt = "SELECT ESIID, NAME FROM " + dbCtx.getDatabaseSchemaPrefix()
        + "ESC_INST_CPROP_T" + where + order;

    // For db system 4 the same text is rebuilt. Both branches produce the same string.
    if (dbSystem == DbSystem.DBSYSTEM_DB2V7ZOS) {
      selectStmt = "SELECT ESIID, NAME FROM " + dbCtx.getDatabaseSchemaPrefix() + "ESC_INST_CPROP_T"
          + where + orderZ;
    }
    return selectStmt;
  }

  /**
   * With a null condition the statement has no WHERE clause and so covers every row of the table.
   */
  public final String getDeleteStmtWithCondition(DatabaseContext dbCtx, String condition) {
    short dbSystem = dbCtx.getDbSystem().getDbSystem();
    String where = (condition != null) ? (" WHERE (" + condition + ")") : "";

    String selectStmt = "DELETE FROM " + dbCtx.getDatabaseSchemaPrefix()
        + "ESC_INST_CPROP_T" + where;

    // As in the select above, this branch produces the same text as the general form.
    if (dbSystem == DbSystem.DBSYSTEM_DB2V7ZOS) {
      selectStmt = "DELETE FROM " + dbCtx.getDatabaseSchemaPrefix() + "ESC_INST_CPROP_T"
          + where;
    }
    return selectStmt;
  }

  /**
   * Maps a foreign entity name to the key that links this table's containment context column to
   * it, for every system except DBSYSTEM_DB2V7ZOS.
   */
  private static final Map<String, ForeignKey> foreignKeys =
      new HashMap<String, ForeignKey>();
  /**
   * Holds the same entries as foreignKeys with the CONTAINMENT_CTX_ID column name, for
   * DBSYSTEM_DB2V7ZOS.
   */
  private static final Map<String, ForeignKey> foreignKeysDB2zV7 =
      new HashMap<String, ForeignKey>();
  static {
    // Each entry is added to both maps in pairs, so the two maps always hold the same entity
    // names.
    foreignKeys.put("TaskInstance", new ForeignKeyImpl("TaskInstance",
        new String[] { "CONTAINMENT_CONTEXT_ID" }, new short[] { 2 }));
    foreignKeysDB2zV7.put("TaskInstance",
        new ForeignKeyImpl("TaskInstance", new String[] { "CONTAINMENT_CTX_ID" },
            new short[] { 2 }));
    foreignKeys.put("ProcessInstanceB", new ForeignKeyImpl("ProcessInstanceB",
        new String[] { "CONTAINMENT_CONTEXT_ID" }, new short[] { 2 }));
    foreignKeysDB2zV7.put("ProcessInstanceB", new ForeignKeyImpl("ProcessInstanceB",
        new String[] { "CONTAINMENT_CTX_ID" }, new short[] { 2 }));
  }

  /**
   * Db system 4 gets the map that uses the CONTAINMENT_CTX_ID column name, and every other system
   * gets CONTAINMENT_CONTEXT_ID.
   */
  public final Map<String, ForeignKey> getForeignKeys(short dbSystem) {
    if (dbSystem == DbSystem.DBSYSTEM_DB2V7ZOS) {
      return foreignKeysDB2zV7;
    }
    return foreignKeys;
  }

  /**
   * Picks the map the same way as getForeignKeys, reading the code from the context. An entity
   * name not in the map gives null, following HashMap.get.
   */
  public final ForeignKey getForeignKey(DatabaseContext dbCtx, String foreignEntity) {
    if (dbCtx.getDbSystem().getDbSystem() == DbSystem.DBSYSTEM_DB2V7ZOS) {
      return foreignKeysDB2zV7.get(foreignEntity);
    }
    return foreignKeys.get(foreignEntity);
  }

  /**
   * container to keep already generated SQL statements with respect
   * to db system and database schema prefix
   */
  private static final SQLStatement[] _statements = new SQLStatement[13];

  /**
   * The key is cast to EscInstCPropPrimKey, so any other key type throws ClassCastException before
   * any SQL runs.
   */
  public final int deleteByPrimaryKey(DatabaseContext dbCtx, TomObjectPkBase pk)
      throws SQLException {
    return delete(dbCtx, (EscInstCPropPrimKey) pk);
  }

}
