package com.ibm.bpe.database;

import com.ibm.bpe.util.Assert;
import com.ibm.bpe.util.TraceLog;
import com.ibm.bpe.util.TraceLogger;
import com.ibm.task.api.ESTID;

import java.sql.Connection;
import java.sql.ResultSet;
import java.sql.SQLException;
import java.sql.Types;
import java.util.ArrayList;
import java.util.HashMap;
import java.util.List;
import java.util.Map;

/**
 * The Db Access Class handles database record handling for the BPE Tom Object &quot;EscalationTemplate&quot;.
 *
 */
class DbAccEscalationTemplate implements DbEntityAccessInterface<EscalationTemplatePrimKey> {

  public static final String COPYRIGHT = "\n\n(C) Copyright IBM Corporation 2001, 2011.\n\n";

  /*********************************************************************************************
   * Read the sql result record and map it to the Java object members.
   * This is independent of the database system used.
   *
   * @param dbSystem database system
   * @param result sql result
   * @param tomObject the result will fill this Tom Java object
   * @return true if a record was found, false otherwise
   * @exception java.sql.SQLException sql exception
   */
  private final static boolean resultToMember(DbSystem dbSystem, ResultSet result, EscalationTemplate tomObject) throws SQLException {

    // Only the first row is consumed; a caller fetching several rows calls this repeatedly, and
    // each call advances the cursor by one.
    boolean bFound = result.next();

    if (bFound) {
      // Column positions 1 to 15 must match the SELECT column order used by every statement that
      // feeds this method.
      byte[] ESTIDJdbc = DbAccBase.readResultBinary(dbSystem.getDbSystem(), result, 1);
      // "convert" jdbc to member
      tomObject._pk._idESTID = (com.ibm.task.api.ESTID) BaseId.newId(ESTIDJdbc);
      if (TraceLog.isTracing) {
            TraceLog.trace(TraceLogger.TYPE_DEBUG, String.valueOf(tomObject._pk._idESTID));
      }

      // Handle null value ...
      byte[] firstESTIDJdbc = DbAccBase.readResultBinary(dbSystem.getDbSystem(), result, 2);
      // The null check is made on both the returned array and wasNull(), so either signal from the
      // driver yields a null member.
      if ((firstESTIDJdbc == null) || result.wasNull())
        tomObject._idFirstESTID = null;
      else {
        // "convert" jdbc to member
        tomObject._idFirstESTID = (com.ibm.task.api.ESTID) BaseId.newId(firstESTIDJdbc);
       }

      // Handle null value ...
      byte[] previousESTIDJdbc = DbAccBase.readResultBinary(dbSystem.getDbSystem(), result, 3);
      if ((previousESTIDJdbc == null) || result.wasNull())
        tomObject._idPreviousESTID = null;
      else {
        // "convert" jdbc to member
        tomObject._idPreviousESTID = (com.ibm.task.api.ESTID) BaseId.newId(previousESTIDJdbc);
       }

      // TKTID and containment context have no null check, so rows are expected to always carry
      // them.
      byte[] TKTIDJdbc = DbAccBase.readResultBinary(dbSystem.getDbSystem(), result, 4);
      // "convert" jdbc to member
      tomObject._idTKTID = (com.ibm.task.api.TKTID) BaseId.newId(TKTIDJdbc);

      byte[] containmentContextIDJdbc = DbAccBase.readResultBinary(dbSystem.getDbSystem(), result, 5);
      // "convert" jdbc to member
      tomObject._idContainmentContextID = (com.ibm.bpe.api.OID) BaseId.newId(containmentContextIDJdbc);

      // Handle null value ...
      byte[] MNTIDJdbc = DbAccBase.readResultBinary(dbSystem.getDbSystem(), result, 6);
      if ((MNTIDJdbc == null) || result.wasNull())
        tomObject._idMNTID = null;
      else {
        // "convert" jdbc to member
        tomObject._idMNTID = (com.ibm.bpe.api.MNTID) BaseId.newId(MNTIDJdbc);
       }

      // handle null value ...
      tomObject._strName = result.getString(7);
      // wasNull() refers to the column read just before, so this check must stay directly after
      // getString(7).
      if (result.wasNull())
        tomObject._strName = null;
      // Integer enum columns have no null handling; a SQL NULL would read as 0.
      tomObject._enActivationState = result.getInt(8);

      tomObject._enAtLeastExpectedState = result.getInt(9);

      // handle null value ...
      tomObject._strDurationUntilEscalation = result.getString(10);
      if (result.wasNull())
        tomObject._strDurationUntilEscalation = null;

      // handle null value ...
      tomObject._strDurationUntilRepeats = result.getString(11);
      if (result.wasNull())
        tomObject._strDurationUntilRepeats = null;
      tomObject._enIncreasePriority = result.getInt(12);

      tomObject._enAction = result.getInt(13);

      // handle null value ...
      byte[] escalationReceiverQTIDJdbc = DbAccBase.readResultBinary(dbSystem.getDbSystem(), result, 14);
      if ((escalationReceiverQTIDJdbc == null) || result.wasNull())
        tomObject._idEscalationReceiverQTID = null;
      else {
        // "convert" jdbc to member
        tomObject._idEscalationReceiverQTID =
          (com.ibm.bpe.api.OID) BaseId.newId(escalationReceiverQTIDJdbc);
       }

      // handle null value ...
      byte[] receiverEMailQTIDJdbc = DbAccBase.readResultBinary(dbSystem.getDbSystem(), result, 15);
      if ((receiverEMailQTIDJdbc == null) || result.wasNull())
        tomObject._idReceiverEMailQTID = null;
      else {
        // "convert" jdbc to member
        tomObject._idReceiverEMailQTID =
          (com.ibm.bpe.api.OID) BaseId.newId(receiverEMailQTIDJdbc);
       }
    }
    // False means the cursor had no further row and the object was left unchanged.
    return bFound;
  }

  /*********************************************************************************************
   * Map Java object members to statement.
   * This is independent of the database system used.
   *
   * @param dbSystem database system
   * @param tomObject the tom object whose data is bound to the statement
   * @param pstmt the DB statement
   * @exception java.sql.SQLException sql exception
   */
  private final static void memberToStatement(DbSystem dbSystem, EscalationTemplate tomObject, TomPreparedStatement pstmt) throws SQLException {
        //
        // map Java data object member values to sql statement ...
        //
        pstmt.setStmtBinary(1, tomObject._pk._idESTID.toByteArray());

        // Handle null value ...
        if (tomObject._idFirstESTID == null)
          pstmt.setNull(2, DbAccBase.getBinarySqlType(dbSystem.getDbSystem(), Types.CHAR, 16L));
        else
          pstmt.setStmtBinary(2, tomObject._idFirstESTID.toByteArray());

        // Handle null value ...
        if (tomObject._idPreviousESTID == null)
          pstmt.setNull(3, DbAccBase.getBinarySqlType(dbSystem.getDbSystem(), Types.CHAR, 16L));
        else
          pstmt.setStmtBinary(3, tomObject._idPreviousESTID.toByteArray());
        // TKTID and containment context are bound without a null branch, so both must be set
        // before insert.
        pstmt.setStmtBinary(4, tomObject._idTKTID.toByteArray());
        pstmt.setStmtBinary(5, tomObject._idContainmentContextID.toByteArray());
        // Handle null value ...
        if (tomObject._idMNTID == null)
          pstmt.setNull(6, DbAccBase.getBinarySqlType(dbSystem.getDbSystem(), Types.CHAR, 16L));
        else
          pstmt.setStmtBinary(6, tomObject._idMNTID.toByteArray());

        // handle null value ...
        if (tomObject._strName == null)
          pstmt.setNull(7, Types.VARCHAR);
        else
          pstmt.setString(7, tomObject._strName);
        pstmt.setInt(8, tomObject._enActivationState);
        pstmt.setInt(9, tomObject._enAtLeastExpectedState);

        // handle null value ...
        if (tomObject._strDurationUntilEscalation == null)
          pstmt.setNull(10, Types.VARCHAR);
        else
          pstmt.setString(10, tomObject._strDurationUntilEscalation);

        // handle null value ...
        if (tomObject._strDurationUntilRepeats == null)
          pstmt.setNull(11, Types.VARCHAR);
        else
          pstmt.setString(11, tomObject._strDurationUntilRepeats);
        pstmt.setInt(12, tomObject._enIncreasePriority);
        pstmt.setInt(13, tomObject._enAction);

        // Handle null value ...
        if (tomObject._idEscalationReceiverQTID == null)
          pstmt.setNull(14, DbAccBase.getBinarySqlType(dbSystem.getDbSystem(), Types.CHAR, 16L));
        else
          pstmt.setStmtBinary(14, tomObject._idEscalationReceiverQTID.toByteArray());

        // Handle null value ...
        if (tomObject._idReceiverEMailQTID == null)
          pstmt.setNull(15, DbAccBase.getBinarySqlType(dbSystem.getDbSystem(), Types.CHAR, 16L));
        else
          pstmt.setStmtBinary(15, tomObject._idReceiverEMailQTID.toByteArray());
  }


  /*********************************************************************************************
   * Generate and prepare the statement for an insert operation.
   * The SQL text is cached per database system and schema.
   *
   * @param dbContext database context
   * @return the prepared statement
   * @exception java.sql.SQLException sql exception
   */

  static final TomPreparedStatement newInsertStatement(DatabaseContext dbContext) throws SQLException {
    Connection conn = dbContext.getConnection();
    Assert.precondition(conn != null, "database connection != null");
    DbSystem dbSystem = dbContext.getDbSystem();
    short dbSS = dbSystem.getDbSystem();
    String schema = dbContext.getDatabaseSchemaPrefix();
    String strStmt = null;

    // INSERT statement
    int strStmtIndex = 0;
    // Each statement kind owns one fixed slot in _statements (0 insert, 1 delete, 2 select, 3 to 5
    // fetches, 6 delete by context); reusing an index would let two methods overwrite each other's
    // cached SQL.
    SQLStatement strStmtSql = _statements[strStmtIndex];
    // re-generate string if necessary
    if ((strStmtSql != null) && strStmtSql.check(dbSS, schema))
      strStmt = strStmtSql.getStatement();
    else {
      // System code 4 uses the shortened table and column names (ESCALATION_TEMPL_T,
      // CONTAINMENT_CTX_ID and so on); every statement builder and both foreign key maps must keep
      // the same split.
      if (dbSS == 4) {
        strStmt =
          "INSERT INTO " + schema + "ESCALATION_TEMPL_T ("
          + "ESTID, FIRST_ESTID, PREVIOUS_ESTID, TKTID, CONTAINMENT_CTX_ID, MNTID, NAME, "
          + "ACTIVATION_STATE, AT_LEAST_EXP_STATE, DUR_UNTIL_ESC, DUR_UNTIL_REPEATS, INCREASE_PRIORITY, ACTION, RECEIVER_QTID, E_MAIL_QTID "
          + ") VALUES ( "
          + "?, ?, ?, ?, ?, ?, ?, "
          + "?, ?, ?, ?, "
          + "?, ?, ?, "
          + "?"
          + ")";
      }
      else {
        strStmt =
          "INSERT INTO " + schema + "ESCALATION_TEMPLATE_T ("
          + "ESTID, FIRST_ESTID, PREVIOUS_ESTID, TKTID, CONTAINMENT_CONTEXT_ID, MNTID, NAME, "
          + "ACTIVATION_STATE, AT_LEAST_EXPECTED_STATE, DURATION_UNTIL_ESCALATION, DURATION_UNTIL_REPEATS, INCREASE_PRIORITY, ACTION, ESCALATION_RECEIVER_QTID, RECEIVER_EMAIL_QTID "
          + ") VALUES ( "
          + "?, ?, ?, ?, ?, ?, ?, "
          + "?, ?, ?, ?, "
          + "?, ?, ?, "
          + "?"
          + ")";
      }
      // The cached text is tagged with the database system and schema so that check() rejects it
      // when either changes and the text is rebuilt.
      _statements[strStmtIndex] = new SQLStatement(strStmt, dbSS, schema);
    }

    if (TraceLog.isTracing) {
      TraceLog.trace(TraceLogger.TYPE_DEBUG, strStmt);
    }

    return TomPreparedStatement.prepare(dbContext, strStmt);
  }

  /**
   * Binds an object's values to a statement returned by newInsertStatement; tracing happens before
   * binding.
   */
  static final void setParametersForInsertStmt(DatabaseContext dbContext, EscalationTemplate tomObject, TomPreparedStatement pstmt) throws SQLException {

    if (TraceLog.isTracing) {
      TraceLog.trace(TraceLogger.TYPE_DEBUG, tomObject.traceString());
    }
    memberToStatement(dbContext.getDbSystem(), tomObject, pstmt);
  }

  /*********************************************************************************************
   * Delete this record from db by primary key.
   *
   * @param dbContext database context
   * @param pk primary key
   * @return number of deleted records, normally 1
   * @exception java.sql.SQLException sql exception
   */
  static final int delete(DatabaseContext dbContext, EscalationTemplatePrimKey pk) throws SQLException {
    Connection conn = dbContext.getConnection();
    Assert.precondition(conn != null, "database connection != null");
    short dbSS = dbContext.getDbSystem().getDbSystem();
    String schema = dbContext.getDatabaseSchemaPrefix();
    String strStmt = null;

    // DELETE statement
    int strStmtIndex = 1;
    SQLStatement strStmtSql = _statements[strStmtIndex];
    // re-generate string if necessary
    if ((strStmtSql != null) && strStmtSql.check(dbSS, schema))
      strStmt = strStmtSql.getStatement();
    else {
      if (dbSS == 4) {
        strStmt = "DELETE FROM " + schema + "ESCALATION_TEMPL_T WHERE (ESTID = ?)";
      }
      else if (dbSS == 14) {
        // System code 14 gets a ROWLOCK table hint in its deletes and selects; the other branches
        // have no hint.
        strStmt = "DELETE FROM " + schema + "ESCALATION_TEMPLATE_T WITH (ROWLOCK) WHERE (ESTID = ?)";
      }
      else if (DbHelper.isDbSystemOracle(dbSS)) {
        // On Oracle the key is compared through HEXTORAW, so the bound value is matched as raw
        // bytes.
        strStmt = "DELETE FROM " + schema + "ESCALATION_TEMPLATE_T WHERE (ESTID = HEXTORAW(?))";
      }
      else {
        strStmt = "DELETE FROM " + schema + "ESCALATION_TEMPLATE_T WHERE (ESTID = ?)";
      }
      _statements[strStmtIndex] = new SQLStatement(strStmt, dbSS, schema);
    }

    int rows = 0;

    if (TraceLog.isTracing) {
      TraceLog.trace(TraceLogger.TYPE_DEBUG, strStmt);
      TraceLog.trace(TraceLogger.TYPE_DEBUG, pk.traceString());
    }

    TomPreparedStatement pstmt = TomPreparedStatement.prepare(dbContext, strStmt);
    pstmt.setStmtBinary(1, pk._idESTID.toByteArray());
    // The executeUpdate(true) flag is passed here and in deleteDbByContainmentContextID alike.
    rows = pstmt.executeUpdate(true);

    if (TraceLog.isTracing) {
      TraceLog.trace(TraceLogger.TYPE_DEBUG, Integer.toString(rows));
    }
    return rows;
  }

  /*********************************************************************************************
   * Move the contents of the sql result to this TOM object.
   *
   * @param dbSystem the database system
   * @param tomObject the tom object to be filled with the data
   * @param resultSet the result set with the data to move to the tom object
   * @return true if success
   * @exception java.sql.SQLException sql exception
   */
  static final boolean fetch(DbSystem dbSystem, JdbcResource resultSet, EscalationTemplate tomObject) throws SQLException {
    return resultToMember(dbSystem, resultSet.getResultSet(), tomObject);
  }

  /*********************************************************************************************
   * Select whole record from db by primary key.
   *
   * @param dbContext database context
   * @param pk primary key
   * @param tomObject the found data of this tom object
   * @return true if a record was found, false otherwise
   * @exception java.sql.SQLException sql exception
   */
  static final boolean select(DatabaseContext dbContext, EscalationTemplatePrimKey pk, EscalationTemplate tomObject) throws SQLException {
    return select(dbContext, pk, tomObject, false);
  }

  /*********************************************************************************************
   * Select whole record from db by primary key.
   *
   * @param dbContext database context
   * @param pk primary key
   * @param tomObject the found data of this tom object
   * @param readUncommitted allow dirty reads (applied on DB2 only)
   * @return true if a record was found, false otherwise
   * @exception java.sql.SQLException sql exception
   */
  static final boolean select(DatabaseContext dbContext, EscalationTemplatePrimKey pk, EscalationTemplate tomObject, boolean readUncommitted) throws SQLException {

    Assert.precondition(dbContext.getConnection() != null, "database connection != null");
    short dbSS = dbContext.getDbSystem().getDbSystem();
    String schema = dbContext.getDatabaseSchemaPrefix();
    String strStmt = null;

    // SELECT statement
    int strStmtIndex = 2;
    SQLStatement strStmtSql = _statements[strStmtIndex];
    // re-generate string if necessary
    if ((strStmtSql != null) && strStmtSql.check(dbSS, schema))
      strStmt = strStmtSql.getStatement();
    else {
      if (dbSS == 4) {
        strStmt =
          "SELECT ESTID, FIRST_ESTID, PREVIOUS_ESTID, TKTID, CONTAINMENT_CTX_ID, MNTID, NAME, "
          + "ACTIVATION_STATE, AT_LEAST_EXP_STATE, DUR_UNTIL_ESC, DUR_UNTIL_REPEATS, INCREASE_PRIORITY, ACTION, RECEIVER_QTID, E_MAIL_QTID "
          + "FROM " + schema + "ESCALATION_TEMPL_T WHERE (ESTID = ?)";
      }
      else if (dbSS == 14) {
        strStmt =
          "SELECT ESTID, FIRST_ESTID, PREVIOUS_ESTID, TKTID, CONTAINMENT_CONTEXT_ID, MNTID, NAME, "
          + "ACTIVATION_STATE, AT_LEAST_EXPECTED_STATE, DURATION_UNTIL_ESCALATION, DURATION_UNTIL_REPEATS, INCREASE_PRIORITY, ACTION, ESCALATION_RECEIVER_QTID, RECEIVER_EMAIL_QTID "
          + "FROM " + schema + "ESCALATION_TEMPLATE_T WITH (ROWLOCK) WHERE (ESTID = ?)";
      }
      else if (DbHelper.isDbSystemOracle(dbSS)) {
        strStmt =
          "SELECT ESTID, FIRST_ESTID, PREVIOUS_ESTID, TKTID, CONTAINMENT_CONTEXT_ID, MNTID, NAME, "
          + "ACTIVATION_STATE, AT_LEAST_EXPECTED_STATE, DURATION_UNTIL_ESCALATION, DURATION_UNTIL_REPEATS, INCREASE_PRIORITY, ACTION, ESCALATION_RECEIVER_QTID, RECEIVER_EMAIL_QTID "
          + "FROM " + schema + "ESCALATION_TEMPLATE_T WHERE (ESTID = HEXTORAW(?))";
      }
      else {
        strStmt =
          "SELECT ESTID, FIRST_ESTID, PREVIOUS_ESTID, TKTID, CONTAINMENT_CONTEXT_ID, MNTID, NAME, "
          + "ACTIVATION_STATE, AT_LEAST_EXPECTED_STATE, DURATION_UNTIL_ESCALATION, DURATION_UNTIL_REPEATS, INCREASE_PRIORITY, ACTION, ESCALATION_RECEIVER_QTID, RECEIVER_EMAIL_QTID "
          + "FROM " + schema + "ESCALATION_TEMPLATE_T WHERE (ESTID = ?)";
      }
      _statements[strStmtIndex] = new SQLStatement(strStmt, dbSS, schema);
    }

    // dirty reads are only requested on DB2
    if (readUncommitted && dbContext.getDbSystem().isDb2()) {
      // The suffix is added after the cache entry is stored, so the cached text never holds it and
      // later calls without readUncommitted get a plain statement.
      strStmt += " WITH UR";
    }

    boolean bResultFound = false;
    ResultSet result = null;
    TomPreparedStatement pstmt = null;

    if (TraceLog.isTracing) {
      TraceLog.trace(TraceLogger.TYPE_DEBUG, strStmt);
    }

    try {
      // prepare statement with all the bindings ...
      pstmt = TomPreparedStatement.prepare(dbContext, strStmt);
      pstmt.setStmtBinary(1, pk._idESTID.toByteArray());
      if (TraceLog.isTracing) {
        TraceLog.trace(TraceLogger.TYPE_DEBUG, "set 1 = " + String.valueOf(pk._idESTID));
      }
      result = pstmt.executeQuery();
      bResultFound = resultToMember(dbContext.getDbSystem(), result, tomObject);
    }
    finally {
      // Runs even when binding or the query throws, so no statement is left open.
      JdbcResource.close(pstmt, result);
    }

    return bResultFound;
  }

  /*********************************************************************************************
   * Map a prepared statement upon a result set.
   *
   * @param dbContext database context
   * @param TKTID_in properties of the criteria
   * @return result set, mapped upon the statement
   * @exception java.sql.SQLException sql exception
   */
  static final JdbcResource openFetchByTKTID(DatabaseContext dbContext, com.ibm.task.api.TKTID TKTID_in) throws SQLException {
    Assert.precondition(dbContext.getConnection() != null, "database connection != null");
    short dbSS = dbContext.getDbSystem().getDbSystem();
    String schema = dbContext.getDatabaseSchemaPrefix();
    String strStmt = null;

    // SELECT statement
    int strStmtIndex = 3;
    SQLStatement strStmtSql = _statements[strStmtIndex];
    // re-generate string if necessary
    if ((strStmtSql != null) && strStmtSql.check(dbSS, schema))
      strStmt = strStmtSql.getStatement();
    else {
         if (dbSS == 4) {
           strStmt = "SELECT ESTID, FIRST_ESTID, PREVIOUS_ESTID, TKTID, CONTAINMENT_CTX_ID, MNTID, NAME, " +
                       "ACTIVATION_STATE, AT_LEAST_EXP_STATE, DUR_UNTIL_ESC, DUR_UNTIL_REPEATS, INCREASE_PRIORITY, ACTION, RECEIVER_QTID, E_MAIL_QTID " +
                       "FROM " + schema + "ESCALATION_TEMPL_T " +
                       "WHERE (TKTID = ?) ";
         }
         else if (dbSS == 14) {
           strStmt = "SELECT ESTID, FIRST_ESTID, PREVIOUS_ESTID, TKTID, CONTAINMENT_CONTEXT_ID, MNTID, NAME, " +
                       "ACTIVATION_STATE, AT_LEAST_EXPECTED_STATE, DURATION_UNTIL_ESCALATION, DURATION_UNTIL_REPEATS, INCREASE_PRIORITY, ACTION, ESCALATION_RECEIVER_QTID, RECEIVER_EMAIL_QTID " +
                       "FROM " + schema + "ESCALATION_TEMPLATE_T " +
                       " WITH (ROWLOCK) WHERE (TKTID = ?) ";
         }
         else if (DbHelper.isDbSystemOracle(dbSS)) {
           strStmt = "SELECT ESTID, FIRST_ESTID, PREVIOUS_ESTID, TKTID, CONTAINMENT_CONTEXT_ID, MNTID, NAME, " +
                       "ACTIVATION_STATE, AT_LEAST_EXPECTED_STATE, DURATION_UNTIL_ESCALATION, DURATION_UNTIL_REPEATS, INCREASE_PRIORITY, ACTION, ESCALATION_RECEIVER_QTID, RECEIVER_EMAIL_QTID " +
                       "FROM " + schema + "ESCALATION_TEMPLATE_T " +
                   "WHERE (TKTID = HEXTORAW(?)) ";
         }
         else {
           strStmt = "SELECT ESTID, FIRST_ESTID, PREVIOUS_ESTID, TKTID, CONTAINMENT_CONTEXT_ID, MNTID, NAME, " +
                       "ACTIVATION_STATE, AT_LEAST_EXPECTED_STATE, DURATION_UNTIL_ESCALATION, DURATION_UNTIL_REPEATS, INCREASE_PRIORITY, ACTION, ESCALATION_RECEIVER_QTID, RECEIVER_EMAIL_QTID " +
                       "FROM " + schema + "ESCALATION_TEMPLATE_T " +
                       "WHERE (TKTID = ?) ";
         }
         _statements[strStmtIndex] = new SQLStatement(strStmt, dbSS, schema);
    }
    if (TraceLog.isTracing) {
      TraceLog.trace(TraceLogger.TYPE_DEBUG, strStmt);
    }

    // prepare statement with all the bindings ...
    TomPreparedStatement pstmt = TomPreparedStatement.prepare(dbContext, strStmt);
    ResultSet resultSet = null;
    try {
      pstmt.setStmtBinary(1, TKTID_in);
      if (TraceLog.isTracing) {
        TraceLog.trace(TraceLogger.TYPE_DEBUG, "set 1 = " + String.valueOf(TKTID_in));
      }
      resultSet = pstmt.executeQuery();
    }
    finally {
      // The statement is closed here only when the query did not produce a result set, which means
      // an exception is propagating; on success it stays open inside the returned JdbcResource.
      if (resultSet == null)
        pstmt.close();
    }
    return new JdbcResource(pstmt, resultSet);
  }

  /*********************************************************************************************
   * Map a prepared statement upon a result set.
   *
   * @param dbContext database context
   * @param TKTID_in properties of the criteria
   * @param ACTIVATION_STATE_in properties of the criteria
   * @return result set, mapped upon the statement
   * @exception java.sql.SQLException sql exception
   */
  static final JdbcResource openFetchByTKTIDACTSTATE(DatabaseContext dbContext, com.ibm.task.api.TKTID TKTID_in, int ACTIVATION_STATE_in) throws SQLException {
    Assert.precondition(dbContext.getConnection() != null, "database connection != null");
    short dbSS = dbContext.getDbSystem().getDbSystem();
    String schema = dbContext.getDatabaseSchemaPrefix();
    String strStmt = null;

    // SELECT statement
    int strStmtIndex = 4;
    SQLStatement strStmtSql = _statements[strStmtIndex];
    // re-generate string if necessary
    if ((strStmtSql != null) && strStmtSql.check(dbSS, schema))
      strStmt = strStmtSql.getStatement();
    else {
      if (dbSS == 4) {
        strStmt = "SELECT ESTID, FIRST_ESTID, PREVIOUS_ESTID, TKTID, CONTAINMENT_CTX_ID, MNTID, NAME, " +
            "ACTIVATION_STATE, AT_LEAST_EXP_STATE, DUR_UNTIL_ESC, DUR_UNTIL_REPEATS, INCREASE_PRIORITY, ACTION, RECEIVER_QTID, E_MAIL_QTID " +
            "FROM " + schema + "ESCALATION_TEMPL_T " +
            "WHERE (TKTID = ?) AND (ACTIVATION_STATE = ?) " ;
      }
      else if (dbSS == 14) {
        strStmt = "SELECT ESTID, FIRST_ESTID, PREVIOUS_ESTID, TKTID, CONTAINMENT_CONTEXT_ID, MNTID, NAME, " +
                    "ACTIVATION_STATE, AT_LEAST_EXPECTED_STATE, DURATION_UNTIL_ESCALATION, DURATION_UNTIL_REPEATS, INCREASE_PRIORITY, ACTION, ESCALATION_RECEIVER_QTID, RECEIVER_EMAIL_QTID " +
                    "FROM " + schema + "ESCALATION_TEMPLATE_T " +
                    " WITH (ROWLOCK) WHERE (TKTID = ?) AND (ACTIVATION_STATE = ?) ";
      }
      else if (DbHelper.isDbSystemOracle(dbSS)) {
        strStmt = "SELECT ESTID, FIRST_ESTID, PREVIOUS_ESTID, TKTID, CONTAINMENT_CONTEXT_ID, MNTID, NAME, " +
                    "ACTIVATION_STATE, AT_LEAST_EXPECTED_STATE, DURATION_UNTIL_ESCALATION, DURATION_UNTIL_REPEATS, INCREASE_PRIORITY, ACTION, ESCALATION_RECEIVER_QTID, RECEIVER_EMAIL_QTID " +
                    "FROM " + schema + "ESCALATION_TEMPLATE_T " +
                "WHERE (TKTID = HEXTORAW(?)) AND (ACTIVATION_STATE = ?) ";
      }
      else {
        strStmt = "SELECT ESTID, FIRST_ESTID, PREVIOUS_ESTID, TKTID, CONTAINMENT_CONTEXT_ID, MNTID, NAME, " +
                    "ACTIVATION_STATE, AT_LEAST_EXPECTED_STATE, DURATION_UNTIL_ESCALATION, DURATION_UNTIL_REPEATS, INCREASE_PRIORITY, ACTION, ESCALATION_RECEIVER_QTID, RECEIVER_EMAIL_QTID " +
                    "FROM " + schema + "ESCALATION_TEMPLATE_T " +
                    "WHERE (TKTID = ?) AND (ACTIVATION_STATE = ?) ";
      }
      _statements[strStmtIndex] = new SQLStatement(strStmt, dbSS, schema);
    }
    if (TraceLog.isTracing) {
      TraceLog.trace(TraceLogger.TYPE_DEBUG, strStmt);
    }

    // prepare statement with all the bindings ...
    TomPreparedStatement pstmt = TomPreparedStatement.prepare(dbContext, strStmt);
    ResultSet resultSet = null;
    try {
      pstmt.setStmtBinary(1, TKTID_in);
      if (TraceLog.isTracing) {
        TraceLog.trace(TraceLogger.TYPE_DEBUG, "set 1 = " + String.valueOf(TKTID_in));
      }
      pstmt.setInt(2, ACTIVATION_STATE_in);
      if (TraceLog.isTracing) {
        TraceLog.trace(TraceLogger.TYPE_DEBUG, "set 2 = " + String.valueOf(ACTIVATION_STATE_in));
      }
      resultSet = pstmt.executeQuery();
    }
    finally {
      if (resultSet == null)
        pstmt.close();
    }
    return new JdbcResource(pstmt, resultSet);
  }

  /**
   * Returns an open cursor over the rows whose PREVIOUS_ESTID matches; the caller must close the
   * returned resource.
   */
  static final JdbcResource openFetchByPreviousESTID(DatabaseContext dbContext, ESTID previousESTID) throws SQLException {
    Assert.precondition(dbContext.getConnection() != null, "database connection != null");
    short dbSS = dbContext.getDbSystem().getDbSystem();
    String schema = dbContext.getDatabaseSchemaPrefix();
    String strStmt = null;

    // SELECT statement
    int strStmtIndex = 5;
    SQLStatement strStmtSql = _statements[strStmtIndex];
    // re-generate string if necessary
    if ((strStmtSql != null) && strStmtSql.check(dbSS, schema))
      strStmt = strStmtSql.getStatement();
    else {
      if (dbSS == 4) {
        strStmt = "SELECT ESTID, FIRST_ESTID, PREVIOUS_ESTID, TKTID, CONTAINMENT_CTX_ID, MNTID, NAME, " +
            "ACTIVATION_STATE, AT_LEAST_EXP_STATE, DUR_UNTIL_ESC, DUR_UNTIL_REPEATS, INCREASE_PRIORITY, ACTION, RECEIVER_QTID, E_MAIL_QTID " +
            "FROM " + schema + "ESCALATION_TEMPL_T " +
            "WHERE (PREVIOUS_ESTID = ?) " ;
      }
      else if (dbSS == 14) {
        strStmt = "SELECT ESTID, FIRST_ESTID, PREVIOUS_ESTID, TKTID, CONTAINMENT_CONTEXT_ID, MNTID, NAME, " +
                    "ACTIVATION_STATE, AT_LEAST_EXPECTED_STATE, DURATION_UNTIL_ESCALATION, DURATION_UNTIL_REPEATS, INCREASE_PRIORITY, ACTION, ESCALATION_RECEIVER_QTID, RECEIVER_EMAIL_QTID " +
                    "FROM " + schema + "ESCALATION_TEMPLATE_T " +
                    " WITH (ROWLOCK) WHERE (PREVIOUS_ESTID = ?) ";
      }
      else if (DbHelper.isDbSystemOracle(dbSS)) {
        strStmt = "SELECT ESTID, FIRST_ESTID, PREVIOUS_ESTID, TKTID, CONTAINMENT_CONTEXT_ID, MNTID, NAME, " +
                    "ACTIVATION_STATE, AT_LEAST_EXPECTED_STATE, DURATION_UNTIL_ESCALATION, DURATION_UNTIL_REPEATS, INCREASE_PRIORITY, ACTION, ESCALATION_RECEIVER_QTID, RECEIVER_EMAIL_QTID " +
                    "FROM " + schema + "ESCALATION_TEMPLATE_T " +
                "WHERE (PREVIOUS_ESTID = HEXTORAW(?)) ";
      }
      else {
        strStmt = "SELECT ESTID, FIRST_ESTID, PREVIOUS_ESTID, TKTID, CONTAINMENT_CONTEXT_ID, MNTID, NAME, " +
                    "ACTIVATION_STATE, AT_LEAST_EXPECTED_STATE, DURATION_UNTIL_ESCALATION, DURATION_UNTIL_REPEATS, INCREASE_PRIORITY, ACTION, ESCALATION_RECEIVER_QTID, RECEIVER_EMAIL_QTID " +
                    "FROM " + schema + "ESCALATION_TEMPLATE_T " +
                    "WHERE (PREVIOUS_ESTID = ?) ";
      }
      _statements[strStmtIndex] = new SQLStatement(strStmt, dbSS, schema);
    }
    if (TraceLog.isTracing) {
      TraceLog.trace(TraceLogger.TYPE_DEBUG, strStmt);
    }

    // prepare statement with all the bindings ...
    TomPreparedStatement pstmt = TomPreparedStatement.prepare(dbContext, strStmt);
    ResultSet resultSet = null;
    try {
      // Checked inside the try so that a failing assertion still closes the statement in the
      // finally block.
      Assert.assertion(previousESTID != null, "previousESTID != null");
      pstmt.setStmtBinary(1, previousESTID);
      if (TraceLog.isTracing) {
        TraceLog.trace(TraceLogger.TYPE_DEBUG, "set 1 = " + String.valueOf(previousESTID));
      }
      resultSet = pstmt.executeQuery();
    }
    finally {
      if (resultSet == null)
        pstmt.close();
    }
    return new JdbcResource(pstmt, resultSet);
  }

  /**
   * Deletes all records that belong to the given containment context.
   * Notifies the tom about uncommitted updates if any row was deleted.
   */
  static final int deleteDbByContainmentContextID(Tom tom, com.ibm.bpe.api.OID contextID) throws SQLException {
    Assert.precondition(tom.getConnection() != null, "database connection != null");
    short dbSS = tom.getDbSystem().getDbSystem();
    String schema = tom.getDatabaseSchemaPrefix();
    String strStmt = null;

    // DELETE statement
    int strStmtIndex = 6;
    SQLStatement strStmtSql = _statements[strStmtIndex];
    // re-generate string if necessary
    if ((strStmtSql != null) && strStmtSql.check(dbSS, schema))
      strStmt = strStmtSql.getStatement();
    else {
	    if (dbSS == 4) {
	      strStmt = "DELETE FROM " + schema + "ESCALATION_TEMPL_T  WHERE (CONTAINMENT_CTX_ID = ?) ";
	    }
	    else if (dbSS == 14) {
	      strStmt = "DELETE FROM " + schema + "ESCALATION_TEMPLATE_T  WITH (ROWLOCK) WHERE (CONTAINMENT_CONTEXT_ID = ?) ";
	    }
	    else if (DbHelper.isDbSystemOracle(dbSS)) {
	      strStmt = "DELETE FROM " + schema + "ESCALATION_TEMPLATE_T  WHERE (CONTAINMENT_CONTEXT_ID = HEXTORAW(?)) ";
	    }
	    else {
	      strStmt = "DELETE FROM " + schema + "ESCALATION_TEMPLATE_T  WHERE (CONTAINMENT_CONTEXT_ID = ?) ";
	    }
	    _statements[strStmtIndex] = new SQLStatement(strStmt, dbSS, schema);
    }

    if (TraceLog.isTracing) {
      TraceLog.trace(TraceLogger.TYPE_DEBUG, strStmt);
    }

    TomPreparedStatement pstmt = TomPreparedStatement.prepare(tom, strStmt);
    pstmt.setStmtBinary(1, contextID);
    if (TraceLog.isTracing) {
      TraceLog.trace(TraceLogger.TYPE_DEBUG, "set 1 = " + String.valueOf(contextID));
    }
    int rows = pstmt.executeUpdate(true);
    // The Tom is told about pending changes only when a row was actually removed; a delete that
    // matches nothing leaves it untouched.
    if (rows > 0) {
      tom.notifyUncommittedUpdates();
    }

    if (TraceLog.isTracing) {
      TraceLog.trace(TraceLogger.TYPE_DEBUG, Integer.toString(rows));
    }
    return rows;
  }

  /** returns the SQL string for select the primary key. */
  public final String getSelectPKStmt(DatabaseContext dbContext) {
    return getSelectPKStmtWithConditionOrdered(dbContext, null, true);
  }

  /**
   * returns the primary keys, you have to run through a result set to create
   * a primary key list.
  */
  public final List<EscalationTemplatePrimKey> getPrimaryKeys(DatabaseContext dbContext, ResultSet result) throws SQLException {
    List<EscalationTemplatePrimKey> pks = new ArrayList<EscalationTemplatePrimKey>();
    EscalationTemplatePrimKey pk = null;
    while (result.next()) {
      pk = new EscalationTemplatePrimKey();
      pk._idESTID = (ESTID) DbAccBase.getBaseId(result, 1, dbContext.getDbSystem().getDbSystem());
      pks.add(pk);
    }
    return pks;
  }

  /**
   * Create a new tom object base.
   * @throws SQLException
   */
  public final TomObjectBase newTomObjectBase(DatabaseContext dbContext, TomObjectPkBase pk) throws SQLException {
    // Returns null rather than an empty object when no row has this key.
    EscalationTemplate tomObj = new EscalationTemplate((EscalationTemplatePrimKey) pk, false, true);
    if (select(dbContext, tomObj._pk, tomObj)) {
      return tomObj;
    }
    return null;
  }

  /** returns the SQL string for select the primary key, parameter is a sql condition "x = a  AND ...". */
  public final String getSelectPKStmtWithCondition(DatabaseContext dbContext, String condition) {
    return getSelectPKStmtWithConditionOrdered(dbContext, condition, true);
  }

  /** returns the SQL string for select the primary key, parameter is a sql condition "x = a  AND ..."
   *  this variant allows to request unordered primary keys.
   */
  public final String getSelectPKStmtWithConditionOrdered(DatabaseContext dbContext,
                                                         String condition, boolean ordered) {
    short dbSS = dbContext.getDbSystem().getDbSystem();
    // The condition is inserted as raw SQL text in parentheses; a null condition selects every
    // row.
    String where = (condition != null) ? " WHERE (" + condition + ")" : "";
    // Ordering by ESTID is the default for the public helpers; only
    // getSelectPKStmtWithConditionOrdered can turn it off.
    String order = ordered ? " ORDER BY ESTID" : "";
    String orderZ = ordered ? " ORDER BY ESTID" : "";
    String selectStmt =
      "SELECT ESTID " +
      "FROM " + dbContext.getDatabaseSchemaPrefix() + "ESCALATION_TEMPLATE_T" +
      where + order;
    if (dbSS == 4) {
      // Replaces the default text with the short table name for system code 4; where and order
      // clauses are kept.
      selectStmt = "SELECT ESTID FROM " + dbContext.getDatabaseSchemaPrefix() + "ESCALATION_TEMPL_T" + where + orderZ;
    }
    return selectStmt;
  }

  /** returns the SQL string for delete, parameter is a sql condition "x = a  AND ...". */
  public final String getDeleteStmtWithCondition(DatabaseContext dbContext, String condition) {
    short dbSS = dbContext.getDbSystem().getDbSystem();
    String where = (condition != null) ? " WHERE (" + condition + ")" : "";
    // The condition is inserted as raw SQL text; a null condition produces a delete of every row
    // in the table.
    String selectStmt =
       "DELETE FROM " + dbContext.getDatabaseSchemaPrefix() + "ESCALATION_TEMPLATE_T" + where;
    if (dbSS == 4) {
      selectStmt = "DELETE FROM " + dbContext.getDatabaseSchemaPrefix() + "ESCALATION_TEMPL_T" + where;
    }
    return selectStmt;
  }

  // foreign keys
  private final static Map<String, ForeignKey> foreignKeys = new HashMap<String, ForeignKey>();
  /**
   * Holds the same relations as foreignKeys but with the short column name CONTAINMENT_CTX_ID used
   * by system code 4.
   */
  private final static Map<String, ForeignKey> foreignKeysDB2zV7 = new HashMap<String, ForeignKey>();

  static {
    // Each key lists the referencing column names of this table; the entity name is the map key
    // used by getForeignKey.
    foreignKeys.put("TaskTemplate", new ForeignKeyImpl("TaskTemplate", new String[]{ "TKTID" }, new short[]{ 2 }));  // ESCALATION_TEMPLATE_T->TaskTemplate
    foreignKeysDB2zV7.put("TaskTemplate", new ForeignKeyImpl("TaskTemplate", new String[]{ "TKTID" }, new short[]{ 2 }));  // ESCALATION_TEMPLATE_T->TaskTemplate
    foreignKeys.put("ProcessTemplateB", new ForeignKeyImpl("ProcessTemplateB", new String[]{ "CONTAINMENT_CONTEXT_ID" }, new short[]{ 2 }));  // ESCALATION_TEMPLATE_T->ProcessTemplateB
    foreignKeysDB2zV7.put("ProcessTemplateB", new ForeignKeyImpl("ProcessTemplateB", new String[]{ "CONTAINMENT_CTX_ID" }, new short[]{ 2 }));  // ESCALATION_TEMPLATE_T->ProcessTemplateB
  };

  /**
   * The array size must stay one above the highest slot index used by the statement builders,
   * currently 6.
   */
  private static final SQLStatement[] _statements = new SQLStatement[7];

  public final Map<String, ForeignKey> getForeignKeys(short dbSystem) {
    // Must use the same system code test as the statement builders so column names match the table
    // actually queried.
    if (dbSystem == DbSystem.DBSYSTEM_DB2V7ZOS) {
      return foreignKeysDB2zV7;
    }
    else {
      return foreignKeys;
    }
  }

  /**
   * Returns null when no foreign key is registered for the given entity name.
   */
  public final ForeignKey getForeignKey(DatabaseContext dbContext, String foreignEntity) {
    if (dbContext.getDbSystem().getDbSystem() == DbSystem.DBSYSTEM_DB2V7ZOS) {
      return foreignKeysDB2zV7.get(foreignEntity);
    }
    else {
      return foreignKeys.get(foreignEntity);
    }
  }

  /** delete the tom object with the primary key. */
  public final int deleteByPrimaryKey(DatabaseContext dbSchema, TomObjectPkBase pk) throws SQLException {
    // The cast assumes the caller passes an EscalationTemplatePrimKey; another key type fails with
    // ClassCastException.
    return delete(dbSchema, (EscalationTemplatePrimKey) pk);
  }
}
