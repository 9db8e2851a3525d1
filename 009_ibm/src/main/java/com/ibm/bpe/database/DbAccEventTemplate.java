package com.ibm.bpe.database;

import com.ibm.bpe.api.PTID;
import com.ibm.bpe.util.TraceLog;
import com.ibm.bpe.util.TraceLogger;

import java.sql.PreparedStatement;
import java.sql.ResultSet;
import java.sql.SQLException;

/**
 * Database access for EVENT_TEMPLATE_T: insert, select, fetch and delete of EventTemplate rows.
 */
class DbAccEventTemplate {

  /**
   * utility method to map ResultSet result to EventTemplate class.
   * @param dbSystem the database system
   * @param result the result set positioned before the next row
   * @param obj the object that should be filled with the result.
   * @return true if one entry exists.
   * @exception SQLException
   */
  private final static boolean resultToMember(short dbSystem, ResultSet result, EventTemplate obj) throws SQLException {
    boolean moreRow;

    // Advances the cursor exactly one row; callers must not call next() themselves or a row is
    // skipped.
    moreRow = result.next();
    if (moreRow) {
      // Column order is ETID, PTID, NAME, MTID and must match the SELECT list of every query whose
      // result is passed in here.
      obj._pk._idETID = (com.ibm.bpe.api.ETID)
                        BaseId.newId(DbAccBase.readResultBinary(dbSystem, result, 1));
      if (TraceLog.isTracing) TraceLog.trace(TraceLogger.TYPE_DEBUG, String.valueOf(obj._pk._idETID));
      obj._idPTID = (com.ibm.bpe.api.PTID)
                    BaseId.newId(DbAccBase.readResultBinary(dbSystem, result, 2));
      obj._strName = result.getString(3);
      obj._idMTID = (com.ibm.bpe.api.MTID)
                    BaseId.newId(DbAccBase.readResultBinary(dbSystem, result, 4));
    } // end if
    // On false obj is left unchanged, so it keeps whatever values it held before the call.
    return moreRow;
  } // end resultToMember

  /**
   * This mini-method fills just the prepared statement out of an object.
   */
  private final static void memberToStatement(short dbSystem, EventTemplate obj, PreparedStatement insertStmt) throws SQLException {
    // Parameter indexes 1 to 4 follow the column order of the INSERT statement built in
    // newInsertStatement.
    DbAccBase.setStmtBinary(dbSystem,
                                       insertStmt,
                                       1,
                                       obj._pk._idETID.toByteArray());
    // All three ids are dereferenced, so obj must carry non-null ETID, PTID and MTID or a
    // NullPointerException is thrown before any database work.
    DbAccBase.setStmtBinary(dbSystem, insertStmt, 2, obj._idPTID.toByteArray());
    // NAME is the only non-binary column and is bound as a plain string, so a null name is passed
    // to the driver unchanged.
    insertStmt.setString(3, obj._strName);
    DbAccBase.setStmtBinary(dbSystem, insertStmt, 4, obj._idMTID.toByteArray());
  } // end memberToStatement

  /**
   * This method creates a prepared statement for the insert statement
   * @param tom provides the current database connection
   * @return The prepared insert statement
   * @exception SQLException
   */
  final static PreparedStatement newInsertStatement(Tom tom)
      throws SQLException {
    String INSERT;
    PreparedStatement insertStmt;

    // Both branches build the same four-column insert; only the placeholder spacing differs for
    // dbSystem 4, so a column added here must be added in both strings and in memberToStatement.
    if (tom.getDbSystem() != 4) {
      INSERT = "INSERT INTO EVENT_TEMPLATE_T (" +
               "ETID" + "," +
               " PTID" + "," +
               " NAME" + "," +
               " MTID" +
               " ) VALUES (" +
               " ?" +
               "," +
               " ?" +
               "," +
               " ?" +
               "," +
               " ?" +
               ")";

    }
    else {
      INSERT = "INSERT INTO EVENT_TEMPLATE_T (" +
               "ETID" + "," +
               " PTID" + "," +
               " NAME" + "," +
               " MTID" +
               " ) VALUES (" +
               " ?" +
               "," +
               " ?" +
               "," +
               " ?" +
               ", ?" +
               ")";

    } // DB2ZOS

    if (TraceLog.isTracing) TraceLog.trace(TraceLogger.TYPE_DEBUG, INSERT);

    insertStmt = tom.getConnection().prepareStatement( INSERT );
    return insertStmt;
  } // end newInsertStatement

  /**
   * This method fills the prepared insert statement out of an object.
   * @param tom provides the current database connection
   * @param obj the object that should be inserted.
   * @param insertStmt the prepared statement
   * @exception SQLException
   */
  final static void insert(Tom tom, EventTemplate obj, PreparedStatement insertStmt) throws SQLException {
    if (TraceLog.isTracing) TraceLog.trace(TraceLogger.TYPE_DEBUG, obj.traceString());

    // Only binds the parameters; this method never executes the statement, so the caller runs it,
    // which lets one prepared insert statement be reused or batched across several objects.
    memberToStatement(tom.getDbSystem(), obj, insertStmt);
    // Called after binding but before any execution, so listeners are told of an update that has
    // not yet reached the database.
    tom.notifyDbUpdates();
  } // end insert

  /**
   * This method deletes an object by primary key value.
   * @param tom provides the current database connection
   * @param pk the primary key of the row to delete.
   * @return The number of affected records.
   * @exception SQLException is thrown if the statement cannot be prepared or executed.
   */
  final static int delete(Tom tom, EventTemplatePrimKey pk) throws SQLException {
    ///////////////////////////////////
    // build delete string
    PreparedStatement deleteStmt;
    int affectedRows;
    String DELETE = null;

    short dbSystem = tom.getDbSystem();

    if (dbSystem == 4) {
      DELETE = "DELETE FROM EVENT_TEMPLATE_T WHERE ETID = ?";
    }
    else if (DbHelper.isDbSystemOracle(dbSystem)) {
      // Oracle compares the key through HEXTORAW, so the binary binder is expected to supply a hex
      // string for that system; the other systems compare the raw bytes directly.
      DELETE = "DELETE FROM EVENT_TEMPLATE_T WHERE ETID = HEXTORAW(?)";
    }
    else // db2 supported formats
    {
      DELETE = "DELETE FROM EVENT_TEMPLATE_T WHERE ETID = ?";
    } // db2

    ///////////////////////////////////

    if (TraceLog.isTracing) TraceLog.trace(TraceLogger.TYPE_DEBUG, DELETE);
    if (TraceLog.isTracing) TraceLog.trace(TraceLogger.TYPE_DEBUG, pk.traceString());

    deleteStmt = tom.getConnection().prepareStatement( DELETE );
    DbAccBase.setStmtBinary(dbSystem,
                                       deleteStmt,
                                       1,
                                       pk._idETID.toByteArray());
    // Returns 0 when no row has the key; a missing row is not treated as an error here.
    affectedRows = deleteStmt.executeUpdate();
    // If executeUpdate throws, this close is skipped and the statement stays open until the
    // connection releases it.
    deleteStmt.close();
    // Notified even when affectedRows is 0.
    tom.notifyDbUpdates();

    if (TraceLog.isTracing) TraceLog.trace(TraceLogger.TYPE_DEBUG,
                                           Integer.toString(affectedRows));
    return affectedRows;
  } // end delete

  /**
   * This method selects the next row out of the ResultSet
   * @param ctx the fetch context holding the open result set
   * @param obj the object that should be filled with the result.
   * @return true if there is more row.
   * @exception SQLException
   */
  final static boolean fetch(DbAccFetchContext ctx, EventTemplate obj) throws
      SQLException {
    ResultSet result;
    result = ctx.getResultSet();
    // Each call consumes one row; keep calling until false, then release the cursor through close.
    return resultToMember(ctx.getDbSystem(), result, obj);
  }

  /**
   * This method closes statement and resultset of the fetch context
   * @exception SQLException
   */
  final static void close(DbAccFetchContext ctx) throws SQLException {
    // Closes both the result set and the statement that the openFetch methods handed over to the
    // context.
    ctx.close();
  }

  /////////////////////////////////////////////////////////////////////////////
  // specific select and delete statements
  /////////////////////////////////////////////////////////////////////////////

  /**
   * check if an EventTemplate object exists within the DB that matches the pk and the given versionId.
   * The returned boolean indicates that object was found.
   * @param tom provides the database connection
   */
  final static boolean verifyVersionAndLock(Tom tom, EventTemplatePrimKey pk,
                                            short versionId, boolean bLock) throws
      SQLException {
    PreparedStatement stmt;
    ResultSet result;
    String QUERY = "SELECT 'Y' FROM EVENT_TEMPLATE_T WHERE ETID = ?";
    boolean bEntryExists;

    short dbSystem = tom.getDbSystem();

    if (dbSystem == 4) {
      QUERY = "SELECT 'Y' FROM EVENT_TEMPLATE_T WHERE ETID = ?";
    }
    else if (DbHelper.isDbSystemOracle(dbSystem)) {
      QUERY = "SELECT 'Y' FROM EVENT_TEMPLATE_T WHERE ETID = HEXTORAW(?)";
    }
    else // db2 supported formats
    {
      QUERY = "SELECT 'Y' FROM EVENT_TEMPLATE_T WHERE ETID = ?";
    } // db2

    // add version check
    String sQuery = QUERY + " AND VERSION_ID = ?" + (bLock ? tom.getForUpdateString() : "");

    if (TraceLog.isTracing) TraceLog.trace(TraceLogger.TYPE_DEBUG, sQuery);

    stmt = tom.getConnection().prepareStatement(sQuery);

    DbAccBase.setStmtBinary(dbSystem, stmt, 1, pk._idETID.toByteArray());

    if (TraceLog.isTracing) TraceLog.trace(TraceLogger.TYPE_DEBUG,
        "set 1 = " + String.valueOf(pk._idETID));

    // A row that exists but carries a different VERSION_ID gives false, the same result as a
    // missing row, so a caller cannot tell the two apart.
    stmt.setShort(2, versionId);

    if (TraceLog.isTracing) TraceLog.trace(TraceLogger.TYPE_DEBUG,
                                           "set 2 = " +
                                           Short.toString(versionId));

    // Only existence matters, so one row is enough; with bLock the row is locked for update.
    stmt.setMaxRows(1);
    result = stmt.executeQuery();

    // True means a row matched both key and version at the time of the query.
    bEntryExists = result.next();
    result.close();
    stmt.close();

    return bEntryExists;
  } // end verifyVersionAndLock

  /**
   * select an event template object specified by the primary key
   * @param tom provides the database connection
   */
  final static boolean select(Tom tom, EventTemplatePrimKey pk,
                              EventTemplate obj) throws SQLException {
    PreparedStatement stmt;
    ResultSet result;
    boolean bEntryExists;
    String QUERY = "SELECT ETID, PTID, NAME, MTID  FROM EVENT_TEMPLATE_T WHERE ETID = ?";

    short dbSystem = tom.getDbSystem();

    if (dbSystem == 4) {
      QUERY = "SELECT ETID, PTID, NAME, MTID  FROM EVENT_TEMPLATE_T WHERE ETID = ?";

    }
    else if (DbHelper.isDbSystemOracle(dbSystem)) {
      QUERY =
          "SELECT ETID, PTID, NAME, MTID  FROM EVENT_TEMPLATE_T WHERE ETID = HEXTORAW(?)";

    }
    else // db2 supported formats
    {
      QUERY = "SELECT ETID, PTID, NAME, MTID  FROM EVENT_TEMPLATE_T WHERE ETID = ?";

    } // db2

    if (TraceLog.isTracing) TraceLog.trace(TraceLogger.TYPE_DEBUG, QUERY);

    stmt = tom.getConnection().prepareStatement(QUERY);

    DbAccBase.setStmtBinary(dbSystem, stmt, 1, pk._idETID.toByteArray());

    if (TraceLog.isTracing) TraceLog.trace(TraceLogger.TYPE_DEBUG,
        "set 1 = " + String.valueOf(pk._idETID));

    result = stmt.executeQuery();
    // ETID is the primary key, so at most one row is expected and only the first row is read.
    bEntryExists = resultToMember(tom.getDbSystem(), result, obj);
    result.close();
    stmt.close();

    return bEntryExists;
  } // end select

  /**
   * This method opens a query to select all event templates for a given process template  ID and a given name.
   * @param tom provides the database connection to be used for the query
   * @param idPTID The PTID to be used to query for the event templates.
   * @param name The name of the event template to get.
   * @return A fetch context which has the resultset opened, but has no row selected on it.
   */
  final static DbAccFetchContext openFetchByName(Tom tom, PTID idPTID,
      String name) throws SQLException {
    PreparedStatement pstmt;
    String QUERY =
        "SELECT ETID, PTID, NAME, MTID FROM EVENT_TEMPLATE_T WHERE PTID = ? AND NAME = ? ";
    ResultSet result;

    short dbSystem = tom.getDbSystem();

    if (dbSystem == 4) {
      QUERY =
          "SELECT ETID, PTID, NAME, MTID FROM EVENT_TEMPLATE_T WHERE PTID = ? AND NAME = ? ";
    }
    else if (DbHelper.isDbSystemOracle(dbSystem)) {
      QUERY =
          "SELECT ETID, PTID, NAME, MTID FROM EVENT_TEMPLATE_T WHERE PTID = HEXTORAW(?) AND NAME = ? ";
    }
    else // db2 supported formats
    {
      QUERY =
          "SELECT ETID, PTID, NAME, MTID FROM EVENT_TEMPLATE_T WHERE PTID = ? AND NAME = ? ";
    } // db2

    if (TraceLog.isTracing) TraceLog.trace(TraceLogger.TYPE_DEBUG, QUERY);

    pstmt = tom.getConnection().prepareStatement(QUERY);

    DbAccBase.setStmtBinary(dbSystem, pstmt, 1, idPTID.toByteArray());

    if (TraceLog.isTracing) TraceLog.trace(TraceLogger.TYPE_DEBUG,
        "set 1 = " + String.valueOf(idPTID));

    pstmt.setString(2, name);

    if (TraceLog.isTracing) TraceLog.trace(TraceLogger.TYPE_DEBUG,
        "set 2 = " + name);

    result = pstmt.executeQuery();
    // The statement and result set stay open and are owned by the returned context; the caller
    // must call close on it, or both leak.
    return new DbAccFetchContext(pstmt, result, dbSystem, false);
  } // end openFetchByName

  /**
   * This method opens a query to select all event templates for a given process template  ID.
   * @param tom provides the database connection to be used for the query
   * @param idPTID The PTID to be used to query for the event templates.
   * @return A fetch context which has the resultset opened, but has no row selected on it.
   */
  final static DbAccFetchContext openFetchByPTID(Tom tom, PTID idPTID) throws
      SQLException {
    PreparedStatement pstmt;
    String QUERY = "SELECT ETID, PTID, NAME, MTID FROM EVENT_TEMPLATE_T WHERE PTID = ? ";
    ResultSet result;

    short dbSystem = tom.getDbSystem();

    if (dbSystem == 4) {
      QUERY = "SELECT ETID, PTID, NAME, MTID FROM EVENT_TEMPLATE_T WHERE PTID = ? ";

    }
    else if (DbHelper.isDbSystemOracle(dbSystem)) {
      QUERY =
          "SELECT ETID, PTID, NAME, MTID FROM EVENT_TEMPLATE_T WHERE PTID = HEXTORAW(?) ";

    }
    else // db2 supported formats
    {
      QUERY = "SELECT ETID, PTID, NAME, MTID FROM EVENT_TEMPLATE_T WHERE PTID = ? ";

    } // db2

    if (TraceLog.isTracing) TraceLog.trace(TraceLogger.TYPE_DEBUG, QUERY);

    pstmt = tom.getConnection().prepareStatement(QUERY);

    DbAccBase.setStmtBinary(dbSystem, pstmt, 1, idPTID.toByteArray());

    if (TraceLog.isTracing) TraceLog.trace(TraceLogger.TYPE_DEBUG,
        "set 1 = " + String.valueOf(idPTID));

    result = pstmt.executeQuery();
    // Same ownership rule as openFetchByName: the caller must close the returned context.
    return new DbAccFetchContext(pstmt, result, dbSystem, false);
  } // end openFetchByPTID

  /**
   * This method deletes all EventTemplates of a ProcessTemplate
   * @param tom provides the database connection
   * @param idPTID The PTID to be used to query for the EventTemplates.
   * @return The number of affected rows
   */
  final static int deleteByPTID(Tom tom, PTID idPTID) throws SQLException {
    PreparedStatement pstmt;
    int deletedRows;
    String DELETE = "DELETE FROM EVENT_TEMPLATE_T WHERE PTID = ? ";

    short dbSystem = tom.getDbSystem();

    if (dbSystem == 4) {
      DELETE = "DELETE FROM EVENT_TEMPLATE_T WHERE PTID = ? ";

    }
    else if (DbHelper.isDbSystemOracle(dbSystem)) {
      DELETE = "DELETE FROM EVENT_TEMPLATE_T WHERE PTID = HEXTORAW(?) ";

    }
    else // db2 supported formats
    {
      DELETE = "DELETE FROM EVENT_TEMPLATE_T WHERE PTID = ? ";

    } // db2

    if (TraceLog.isTracing) TraceLog.trace(TraceLogger.TYPE_DEBUG, DELETE);

    pstmt = tom.getConnection().prepareStatement(DELETE);

    DbAccBase.setStmtBinary(dbSystem, pstmt, 1, idPTID.toByteArray());

    if (TraceLog.isTracing) TraceLog.trace(TraceLogger.TYPE_DEBUG,
        "set 1 = " + String.valueOf(idPTID));

    // May remove any number of rows, including none; every event template of the process template
    // is deleted in one statement.
    deletedRows = pstmt.executeUpdate();
    pstmt.close();
    tom.notifyDbUpdates();

    if (TraceLog.isTracing) TraceLog.trace(TraceLogger.TYPE_DEBUG,
        Integer.toString(deletedRows));
    return deletedRows;
  } // end deleteByPTID

} // end DbAccEventTemplate
