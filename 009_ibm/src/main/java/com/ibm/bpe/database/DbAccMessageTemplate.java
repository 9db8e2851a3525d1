/*
 * Maps MessageTemplate objects to and from rows of MESSAGE_TEMPLATE_T over JDBC, and for each
 * database system chooses whether ID parameters are wrapped in HEXTORAW. Reads go through select
 * or the openFetchBy methods, which all rely on resultToMember to copy the four columns in select
 * order; the fetch-based methods return a DbAccFetchContext that callers drain with fetch and
 * release with close. Writes bind the same four columns in the same order through
 * memberToStatement, and insert, delete and deleteByPTID call notifyDbUpdates on the Tom. For the
 * asserted database systems, updateLobs4Oracle writes large schema bytes straight into the LOB of
 * an existing row.
 */
package com.ibm.bpe.database;

import com.ibm.bpe.api.MTID;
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
 * Helper class for database access (accessor object) for the MessageTemplate class.
 */
class DbAccMessageTemplate
{
  /*
   * Local  methods
   */


  /**
   * Convert the given resultset into the given target object
   */
  /*
   * MessageTemplate fields:
   * MTID                   select column   1
   * PTID                   select column   2
   * NAME                   select column   3
   * MSG_SCHEMA             select column   4
   */
  private static final boolean resultToMember(short dbSystem, ResultSet resultSet, MessageTemplate target)
    throws SQLException
  {
    // Column index runs in the order MTID, PTID, NAME, MSG_SCHEMA, so every SELECT passed here
    // must list exactly those columns in that order.
    int column = 1;

    // Advances the cursor by one row; when there is no row the target is left untouched and false
    // is returned, which is how select and fetch report "not found" or "end of rows".
    boolean standIn = resultSet.next();
    if (standIn) {
      byte[] row;
      row = DbAccBase.readResultBinary (dbSystem, resultSet, column++);
      // The raw ID bytes are turned back into a typed ID through BaseId.newId and then cast, so
      // the stored bytes must describe an MTID or the cast fails.
      target._pk._idMTID = (MTID) BaseId.newId (row);
      if (TraceLog.isTracing) TraceLog.trace(TraceLogger.TYPE_DEBUG, target._pk._idMTID + "");
      row = DbAccBase.readResultBinary (dbSystem, resultSet, column++);
      target._idPTID = (PTID) BaseId.newId(row);

      // NAME is read as a plain string, and a database NULL arrives as null.
      target._strName = resultSet.getString(column++);

      // only the serialized bytes are read; the schema object is left unset
      target._objMsgSchemaByArr = DbAccBase.readResultBlob(resultSet, column++);
      if (resultSet.wasNull())
        target._objMsgSchema = null;
      else
        target._objMsgSchema = null;
    }
    return standIn;
  }



  /**
   * Convert the given target object into the given statement
   */
  /*
   * MessageTemplate fields:
   * MTID                   set column   1
   * PTID                   set column   2
   * NAME                   set column   3
   * MSG_SCHEMA             set column   4
   */
  private static final void memberToStatement(short dbSystem, MessageTemplate source, PreparedStatement stmt)
    throws SQLException
  {
    int column = 1;

    // Bind order must match the insert column list (MTID, PTID, NAME, MSG_SCHEMA); both IDs are
    // stored as their byte form.
    DbAccBase.setStmtBinary(dbSystem, stmt, column++, source._pk._idMTID.toByteArray());
    DbAccBase.setStmtBinary(dbSystem, stmt, column++, source._idPTID.toByteArray());

    stmt.setString(column++, source._strName);

    // serialize the message schema before binding it
    source._objMsgSchemaByArr = TomObjectBase.serializedObject(source._objMsgSchema, source._objMsgSchemaByArr);
    // A missing schema is bound as SQL NULL using the blob type for this database system, because
    // setNull needs a concrete SQL type.
    if (source._objMsgSchemaByArr == null)
      stmt.setNull (column++, DbAccBase.getBlobSqlType(dbSystem));
    else DbAccBase.setStmtBlob(stmt, column++, source._objMsgSchemaByArr);
  }


  /**
   * Update/write the binary object in the LOB for Oracle.
   */
  static final void updateLobs4Oracle(Tom tom, MessageTemplate source) throws SQLException
  {
    // Only the two database system codes accepted here may call this method; any other code fails
    // the assertion before any SQL runs.
    Assert.assertion(tom.getDbSystem() == 2 ||
                     tom.getDbSystem() == 10,
                     "Database system either Oracle 9i with thin driver or Oracle 8i with thin or oci driver");
    // Arrays of 1000 bytes or less, and null arrays, are skipped entirely; only larger ones are
    // streamed into the LOB.
    if (source._objMsgSchemaByArr != null && source._objMsgSchemaByArr.length > 1000) {
      // FOR UPDATE locks the row and returns the LOB locator, which must be selected before it can
      // be written to; if no row matches, nothing is written.
      PreparedStatement stmtUpdateLob =
              tom.getConnection().prepareStatement("SELECT MSG_SCHEMA FROM MESSAGE_TEMPLATE_T WHERE MTID = HEXTORAW(?) FOR UPDATE");
      stmtUpdateLob.setBytes(1, source._pk._idMTID.toByteArray());
      if (TraceLog.isTracing) TraceLog.trace(TraceLogger.TYPE_DEBUG, "set 1 = " + source._pk._idMTID);
      {
        ResultSet resultSetUpdateLob = stmtUpdateLob.executeQuery();
        if(resultSetUpdateLob.next()) {
          try {
            // The Blob taken from the locked row is declared final so the privileged action below
            // can use it.
            final Blob blob = resultSetUpdateLob.getBlob(1);
            // The schema is serialized again just before writing, so the stored bytes reflect the
            // current schema object rather than a copy taken at insert time.
            source._objMsgSchemaByArr = TomObjectBase.serializedObject(source._objMsgSchema, source._objMsgSchemaByArr);
            final byte[] objByteArr = source._objMsgSchemaByArr;
            // driver-specific LOB methods are called reflectively
            AccessController.doPrivileged(new PrivilegedExceptionAction() {
                public Object run() throws Exception {
                  Class cls = blob.getClass();
                  // Both methods are looked up on the runtime class of the driver's Blob, so a
                  // driver class without them throws NoSuchMethodException, which reaches the
                  // catch below wrapped in a PrivilegedActionException.
                  Method getBinaryOutputStream = cls.getMethod("getBinaryOutputStream", new Class[]{ });
                  Method getChunkSize = cls.getMethod("getChunkSize", new Class[]{});

                  OutputStream os = (OutputStream)getBinaryOutputStream.invoke(blob, new Object[]{ });
                  // The chunk size comes from the LOB itself and sets how many bytes each write
                  // sends.
                  int chunkSize = ((Integer)getChunkSize.invoke(blob, new Object[]{ })).intValue();
                  byte[] b = objByteArr;
                  int objByteArrLength = b.length;
                  int j=0;

                  //write the data chunk by chunk
                  while (j < objByteArrLength)
                  {
                    // Writes a full chunk while more than one chunk remains, otherwise only the
                    // rest; with 2500 bytes and a chunk size of 1024 this writes 1024, 1024 and
                    // then 452 bytes.
                    if ((j+chunkSize) < objByteArrLength)
                      os.write(b, j, chunkSize);
                    else
                      os.write(b, j, objByteArrLength-j);
                    // Advancing by chunkSize can overshoot the length (3072 against 2500 above),
                    // which simply ends the loop.
                    j+=chunkSize;
                  }
                  // Closing the stream flushes the last chunk into the LOB.
                  os.close();
                  return null;
                }
            });
          }
          catch(PrivilegedActionException e) {
            // try to reflect the original exception if possible
            if (TraceLog.isTracing) TraceLog.trace(TraceLogger.TYPE_DEBUG, e.toString());
            // The cause thrown inside the privileged action is unwrapped and rethrown as a
            // TomSQLException, so callers see a SQLException type.
            throw new TomSQLException(e.getException());
          }
        }
        // Both resources are released only after the optional write; the select lock itself stays
        // in place until the transaction ends.
        resultSetUpdateLob.close();
        stmtUpdateLob.close();
      }
    }
  }






  /**
   * Build and create an prepared statement for inserts.
   */
  static final PreparedStatement newInsertStatement(Tom tom) throws SQLException
  {
    // Both branches give the same text, so every database system uses the same four placeholders.
    String sqlStatement =
      (tom.getDbSystem() != 4)
        ? "INSERT INTO MESSAGE_TEMPLATE_T (MTID, PTID, NAME, MSG_SCHEMA ) VALUES ( ?, ?, ?, ?)"
        : "INSERT INTO MESSAGE_TEMPLATE_T (MTID, PTID, NAME, MSG_SCHEMA ) VALUES ( ?, ?, ?, ?)";
    if (TraceLog.isTracing) TraceLog.trace(TraceLogger.TYPE_DEBUG, sqlStatement);

    return tom.getConnection().prepareStatement(sqlStatement);
  }


  /**
   * Bind the given object to the insert statement.
   */
  static final void insert (Tom tom, MessageTemplate source, PreparedStatement stmtInsert) throws SQLException
  {
    if (TraceLog.isTracing) TraceLog.trace(TraceLogger.TYPE_DEBUG, source.traceString());

    // Only binds the parameters; running the statement is left to the caller that holds
    // stmtInsert.
    memberToStatement(tom.getDbSystem(), source, stmtInsert);

    // Called after binding but before any execution.
    tom.notifyDbUpdates();
  }


  /**
   * Delete the row with the given ID.
   */
  static final int delete(Tom tom, MessageTemplatePrimKey primKey) throws SQLException
  {
    final short dbSystem = tom.getDbSystem();
    final String sqlStatement;

    // The three branches differ only in that Oracle systems convert the bound key with HEXTORAW.
    if ( dbSystem == 4)
    {
      sqlStatement = "DELETE FROM MESSAGE_TEMPLATE_T WHERE MTID = ?";
    }
    else if (DbHelper.isDbSystemOracle(dbSystem))
    {
      sqlStatement = "DELETE FROM MESSAGE_TEMPLATE_T WHERE MTID = HEXTORAW(?)";
    }
    else
    {
      sqlStatement = "DELETE FROM MESSAGE_TEMPLATE_T WHERE MTID = ?";
    }

    if (TraceLog.isTracing) TraceLog.trace(TraceLogger.TYPE_DEBUG, sqlStatement);
    if (TraceLog.isTracing) TraceLog.trace(TraceLogger.TYPE_DEBUG, primKey.traceString());

    PreparedStatement stmt = tom.getConnection().prepareStatement(sqlStatement);
    // The key is bound through setStmtBinary, which is given the database system so that the value
    // matches the form the SQL expects.
    DbAccBase.setStmtBinary(dbSystem, stmt, 1, primKey._idMTID.toByteArray());

    // Returns the number of deleted rows: 0 if no row had this MTID, otherwise 1 for a unique key.
    final int result = stmt.executeUpdate();
    stmt.close();
    // Notification follows execution, and it is sent even when no row was deleted.
    tom.notifyDbUpdates();
    if (TraceLog.isTracing) TraceLog.trace(TraceLogger.TYPE_DEBUG, Integer.toString(result));
    return result;
  }


  /**
   * Fetch the next row of the fetch context into the given object.
   */
  static final boolean fetch(DbAccFetchContext fetchContext, MessageTemplate source) throws SQLException
  {
    // Each call consumes one row of the context's result set; keep calling until it returns false,
    // then call close.
    return resultToMember(fetchContext.getDbSystem(), fetchContext.getResultSet(), source);
  }


  /**
   * Closes the fetchContext.
   */
  static final void close(DbAccFetchContext fetchContext) throws SQLException
  {
    // Closing the context is the caller's duty after fetching, because the open methods hand over
    // ownership of the statement and result set.
    fetchContext.close();
  }
  

  /**
   * Verify version id.
   *
   * @return true if a row with the given key and version id exists
   */
  static final boolean verifyVersionAndLock (Tom tom, MessageTemplatePrimKey primKey, short versionId, boolean optLock)
    throws SQLException
  {
    final short dbSystem = tom.getDbSystem();
    final String sqlStatement;

    if ( dbSystem == 4 )
    {
      sqlStatement = "SELECT 'Y' FROM MESSAGE_TEMPLATE_T WHERE MTID = ?";
    }
    else if (DbHelper.isDbSystemOracle(dbSystem))
    {
      sqlStatement = "SELECT 'Y' FROM MESSAGE_TEMPLATE_T WHERE MTID = HEXTORAW(?)";
    }
    else
    {
      sqlStatement = "SELECT 'Y' FROM MESSAGE_TEMPLATE_T WHERE MTID = ?";
    }

    // Adds the version check and, when optLock is set, the lock clause that this Tom supplies; for
    // example a matching MTID with a stale versionId yields no row and so false.
    final String verifyVersionSqlStatement = sqlStatement + " AND VERSION_ID = ?" + (optLock ? tom.getForUpdateString() : "");

    if (TraceLog.isTracing) TraceLog.trace(TraceLogger.TYPE_DEBUG, verifyVersionSqlStatement);

    PreparedStatement stmt = tom.getConnection().prepareStatement(verifyVersionSqlStatement);
    int col = 1;
    DbAccBase.setStmtBinary(dbSystem, stmt, col, primKey._idMTID.toByteArray());
    if (TraceLog.isTracing) TraceLog.trace(TraceLogger.TYPE_DEBUG, "set " + col + " = " + primKey._idMTID);
    col++;
    stmt.setShort(col, versionId);
    if (TraceLog.isTracing) TraceLog.trace(TraceLogger.TYPE_DEBUG, "set " + col + " = " + versionId);
    // Only the existence of a row matters, so at most one row is fetched.
    stmt.setMaxRows(1);

    ResultSet result = stmt.executeQuery();
    // The result is true exactly when at least one row matched both key and version.
    boolean versionIsCorrect = result.next();
    result.close();
    stmt.close();

    return versionIsCorrect;
  }


  /**
   * Select a single row with the given Primary Key
   */
  static final boolean select(Tom tom, MessageTemplatePrimKey primKey, MessageTemplate source)
    throws SQLException
  {
    final short dbSystem = tom.getDbSystem();
    final String sqlStatement;

    if ( dbSystem == 4 )
    {
      sqlStatement = "SELECT MTID, PTID, NAME, MSG_SCHEMA  FROM MESSAGE_TEMPLATE_T WHERE MTID = ?";
    }
    else if (DbHelper.isDbSystemOracle(dbSystem))
    {
      sqlStatement = "SELECT MTID, PTID, NAME, MSG_SCHEMA  FROM MESSAGE_TEMPLATE_T WHERE MTID = HEXTORAW(?)";
    }
    else
    {
      sqlStatement = "SELECT MTID, PTID, NAME, MSG_SCHEMA  FROM MESSAGE_TEMPLATE_T WHERE MTID = ?";
    }

    if (TraceLog.isTracing) TraceLog.trace(TraceLogger.TYPE_DEBUG, sqlStatement);

    PreparedStatement stmt = tom.getConnection().prepareStatement(sqlStatement);
    int col = 1;
    DbAccBase.setStmtBinary(dbSystem, stmt, col, primKey._idMTID.toByteArray());
    if (TraceLog.isTracing) TraceLog.trace(TraceLogger.TYPE_DEBUG, "set " + col + " = " + primKey._idMTID);

    ResultSet resultSet = stmt.executeQuery();
    // Reads at most the first row into the target, and a missing row leaves the target unchanged.
    boolean result = resultToMember(tom.getDbSystem(), resultSet, source);

    resultSet.close();
    stmt.close();

    return result;
  }





  /**
   * Open fetch by name
   */
  static final DbAccFetchContext openFetchByName (Tom tom,
                                                  PTID  idPTID,
                                                  String strName)
    throws SQLException
  {
    final short dbSystem = tom.getDbSystem();
    final String sqlStatement;

    if ( dbSystem == 4 )
    {
      sqlStatement = "SELECT MTID, PTID, NAME, MSG_SCHEMA FROM MESSAGE_TEMPLATE_T WHERE PTID = ? AND NAME = ? ";
    }
    else if (DbHelper.isDbSystemOracle(dbSystem))
    {
      sqlStatement = "SELECT MTID, PTID, NAME, MSG_SCHEMA FROM MESSAGE_TEMPLATE_T WHERE PTID = HEXTORAW(?) AND NAME = ? ";
    }
    else
    {
      sqlStatement = "SELECT MTID, PTID, NAME, MSG_SCHEMA FROM MESSAGE_TEMPLATE_T WHERE PTID = ? AND NAME = ? ";
    }

    if (TraceLog.isTracing) TraceLog.trace(TraceLogger.TYPE_DEBUG, sqlStatement);

    PreparedStatement stmt = tom.getConnection().prepareStatement(sqlStatement);
    int col = 1;
    DbAccBase.setStmtBinary(dbSystem, stmt, col, idPTID.toByteArray());
    if (TraceLog.isTracing) TraceLog.trace(TraceLogger.TYPE_DEBUG, "set " + col + " = " + idPTID);
    col++;
    stmt.setString(col, strName);
    if (TraceLog.isTracing) TraceLog.trace(TraceLogger.TYPE_DEBUG, "set " + col + " = " + strName);

    ResultSet resultSet = stmt.executeQuery();
    // The statement and result set stay open inside the returned context, since rows are read
    // later through fetch.
    return new DbAccFetchContext(stmt, resultSet, dbSystem, false);
  }


  /**
   * Open fetch by PTID
   */
  static final DbAccFetchContext openFetchByPTID (Tom tom,
                                                  PTID  idPTID)
    throws SQLException
  {
    final short dbSystem = tom.getDbSystem();
    final String sqlStatement;

    if ( dbSystem == 4 )
    {
      sqlStatement = "SELECT MTID, PTID, NAME, MSG_SCHEMA FROM MESSAGE_TEMPLATE_T WHERE PTID = ? ";
    }
    else if (DbHelper.isDbSystemOracle(dbSystem))
    {
      sqlStatement = "SELECT MTID, PTID, NAME, MSG_SCHEMA FROM MESSAGE_TEMPLATE_T WHERE PTID = HEXTORAW(?) ";
    }
    else
    {
      sqlStatement = "SELECT MTID, PTID, NAME, MSG_SCHEMA FROM MESSAGE_TEMPLATE_T WHERE PTID = ? ";
    }

    if (TraceLog.isTracing) TraceLog.trace(TraceLogger.TYPE_DEBUG, sqlStatement);

    PreparedStatement stmt = tom.getConnection().prepareStatement(sqlStatement);
    int col = 1;
    DbAccBase.setStmtBinary(dbSystem, stmt, col, idPTID.toByteArray());
    if (TraceLog.isTracing) TraceLog.trace(TraceLogger.TYPE_DEBUG, "set " + col + " = " + idPTID);

    ResultSet resultSet = stmt.executeQuery();
    // As in openFetchByName, the caller must close the returned context to release the statement
    // and cursor.
    return new DbAccFetchContext(stmt, resultSet, dbSystem, false);
  }


  /**
   * Delete no or multiple rows for the given ID.
   */
  static final int deleteByPTID(Tom tom, PTID idPTID) throws SQLException
  {
    final short dbSystem = tom.getDbSystem();
    final String sqlStatement;

    if ( dbSystem == 4)
    {
      sqlStatement = "DELETE FROM MESSAGE_TEMPLATE_T WHERE PTID = ? ";
    }
    else if (DbHelper.isDbSystemOracle(dbSystem))
    {
      sqlStatement = "DELETE FROM MESSAGE_TEMPLATE_T WHERE PTID = HEXTORAW(?) ";
    }
    else
    {
      sqlStatement = "DELETE FROM MESSAGE_TEMPLATE_T WHERE PTID = ? ";
    }

    if (TraceLog.isTracing) TraceLog.trace(TraceLogger.TYPE_DEBUG, sqlStatement);

    PreparedStatement stmt = tom.getConnection().prepareStatement(sqlStatement);
    int col = 1;
    DbAccBase.setStmtBinary(dbSystem, stmt, col, idPTID.toByteArray());
    if (TraceLog.isTracing) TraceLog.trace(TraceLogger.TYPE_DEBUG, "set " + col + " = " + idPTID);

    // Returns the number of deleted rows, which is 0 when the PTID has no templates and may be
    // several.
    final int result = stmt.executeUpdate();
    stmt.close();
    tom.notifyDbUpdates();
    if (TraceLog.isTracing) TraceLog.trace(TraceLogger.TYPE_DEBUG, Integer.toString(result));
    return result;
  }



}
