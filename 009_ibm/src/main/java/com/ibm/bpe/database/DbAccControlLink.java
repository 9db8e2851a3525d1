package com.ibm.bpe.database;

import com.ibm.bpe.api.PTID;
import com.ibm.bpe.api.TTID;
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
import java.sql.Types;

class DbAccControlLink
{
  /**
   * Copy a row writen by a ResultSet obtained from a select statement into a member structure.
   * 
   * @param iDbSystem
   * @param rset the result from a select statement
   * @param memb the member will copied into this structure
   * @return <b>true</b> if we had data, <b>false</b> if the select return no row (rset empty)
   * @throws SQLException
   */
  private static final boolean resultToMember(short iDbSystem, ResultSet rset, ControlLink memb) throws SQLException
  {
    // Reads just one row per call, so fetch can be called repeatedly on an open result set. The
    // member is left unchanged when no row is left.
    final boolean bSomeData = rset.next();
    if (bSomeData)
    {
      // SOURCE_TTID
      byte[] abySourceTTID = DbAccBase.readResultBinary(iDbSystem, rset, 1);
      // Rows hold the raw id bytes; BaseId.newId builds the typed id from them, and the cast
      // requires the bytes to describe a TTID.
      memb._pk._idSourceTTID = (TTID)BaseId.newId(abySourceTTID);
      if (TraceLog.isTracing) TraceLog.trace(TraceLogger.TYPE_DEBUG, String.valueOf(memb._pk._idSourceTTID));

      // TARGET_TTID
      byte[] abyTargetTTID = DbAccBase.readResultBinary(iDbSystem, rset, 2);
      memb._pk._idTargetTTID = (TTID)BaseId.newId(abyTargetTTID);
      if (TraceLog.isTracing) TraceLog.trace(TraceLogger.TYPE_DEBUG, String.valueOf(memb._pk._idTargetTTID));

      // model id
      byte[] abyPTID = DbAccBase.readResultBinary(iDbSystem, rset, 3);
      memb._idPTID = (PTID)BaseId.newId(abyPTID);

      // name of the link
      memb._strName = rset.getString(4);
      // need to check for null
      if (rset.wasNull()) { memb._strName = null; }

      // sequence number
      memb._sSeqNumber = rset.getShort(5);

      // built in condition type
      memb._enBuiltInTransCondition = rset.getInt(6);

      // transition condition expression
      memb._strTTransCondition = rset.getString(7);
      // need to check for null
      if (rset.wasNull()) { memb._strTTransCondition = null; }

      // transition condition byte array having the serialized object
      memb._objTransConditionByArr = DbAccBase.readResultBlob(rset, 8);
      // Only the serialized bytes are kept; the object field is cleared so it does not carry a
      // value from a previous row.
      memb._objTransCondition = null;
      // need to check for null
      if (rset.wasNull()) { memb._objTransCondition = null; }
    }
    return bSomeData;
  }

  /**
   * Set a member structure as values into a PreparedStatement having an SQL insert statement.
   * 
   * @param iDbSystem
   * @param memb set the values from this member structure
   * @param stmt into the given PreparedStatement
   * @throws SQLException
   */
  private static final void memberToStatement(short iDbSystem, ControlLink memb, PreparedStatement stmt)
      throws SQLException
  {
    // SOURCE_TTID
    DbAccBase.setStmtBinary(iDbSystem, stmt, 1, memb._pk._idSourceTTID.toByteArray());
    // TARGET_TTID
    DbAccBase.setStmtBinary(iDbSystem, stmt, 2, memb._pk._idTargetTTID.toByteArray());
    // PTID
    DbAccBase.setStmtBinary(iDbSystem, stmt, 3, memb._idPTID.toByteArray());
    // NAME
    if (memb._strName == null)
    {
      // setNull needs the SQL type; VARCHAR matches the NAME column.
      stmt.setNull(4, Types.VARCHAR);
    }
    else
    {
      stmt.setString(4, memb._strName);
    }
    // SEQ_NUMBER
    stmt.setShort(5, memb._sSeqNumber);
    // BUILT_IN_TRAN_COND
    stmt.setInt(6, memb._enBuiltInTransCondition);
    // T_TRANS_CONDITION
    if (memb._strTTransCondition == null)
    {
      stmt.setNull(7, Types.VARCHAR);
    }
    else
    {
      stmt.setString(7, memb._strTTransCondition);
    }
    // TRANS_CONDITION
    memb._objTransConditionByArr = TomObjectBase.serializedObject(memb._objTransCondition,
        memb._objTransConditionByArr);
    // need to check for null
    if (memb._objTransConditionByArr == null)
    {
      stmt.setNull(8, DbAccBase.getBlobSqlType(iDbSystem));
    }
    else
    {
      DbAccBase.setStmtBlob(stmt, 8, memb._objTransConditionByArr);
    }
  }

  /**
   * Writes a serialized transition condition of more than 1000 bytes into the Oracle BLOB
   * column, using the driver's BLOB output stream through reflection.
   * 
   * @param tom
   * @param memb
   * @throws SQLException
   */
  static final void updateLobs4Oracle(Tom tom, ControlLink memb) throws SQLException
  {
    // Only the two database systems named in the message may call this; any other value fails the
    // assertion.
    Assert.assertion(tom.getDbSystem() == 2
          || tom.getDbSystem() == 10,
        "Database system either Oracle 9i with thin driver "
            + "or Oracle 8i with thin or oci driver");
    // A null serialized condition means there is no LOB content to stream, so the method does
    // nothing.
    if (memb._objTransConditionByArr != null) // TRANS_CONDITION - Oracle specific LOB update
    {
      // Arrays of 1000 bytes or less are not handled here; they are expected to be bound directly
      // through setStmtBlob at insert time.
      if (memb._objTransConditionByArr.length > 1000)
      {
        // FOR UPDATE locks the row so the BLOB locator returned can be written to inside the
        // current transaction. HEXTORAW matches the binary key columns against the bound bytes, as
        // in the other Oracle queries.
        PreparedStatement updateStmt = tom
            .getConnection()
            .prepareStatement(
                "SELECT TRANS_CONDITION FROM CONTROL_LINK_T "+
                 "WHERE SOURCE_TTID = HEXTORAW(?) " +
                 "AND TARGET_TTID = HEXTORAW(?) FOR UPDATE");
        // bind the input 
        updateStmt.setBytes(1, // set 1 source TTID
            memb._pk._idSourceTTID.toByteArray());
        if (TraceLog.isTracing) TraceLog.trace(TraceLogger.TYPE_DEBUG, "set 1 = "+String.valueOf(memb._pk._idSourceTTID));
        updateStmt.setBytes(2, // set 2 target TTID
            memb._pk._idTargetTTID.toByteArray());
        if (TraceLog.isTracing) TraceLog.trace(TraceLogger.TYPE_DEBUG, "set 2 = "+String.valueOf(memb._pk._idTargetTTID));
        // execute the statement
        ResultSet rs = updateStmt.executeQuery();
        // If the row does not exist yet, nothing is written and no error is raised.
        if (rs.next())
        {
          try
          {
            Blob blob = rs.getBlob(1);
            // The serialized bytes are rebuilt from the current object before writing, so the BLOB
            // gets the newest state rather than only the array checked above.
            memb._objTransConditionByArr = TomObjectBase.serializedObject(memb._objTransCondition, memb._objTransConditionByArr);

            final Blob blob1 = blob;
            final byte[] objByteArr = memb._objTransConditionByArr;
       
            // The driver's BLOB methods are reached by reflection, so this code compiles without
            // the Oracle driver classes. Running them privileged lets them work under a security
            // manager. Any failure comes back wrapped in a PrivilegedActionException.
            AccessController
                .doPrivileged(new PrivilegedExceptionAction()
                {
                  public Object run() throws Exception
                  {
                    Class clzz = blob1.getClass();
                    // The method names must exist on the driver's Blob class at run time;
                    // otherwise getMethod throws and the error is rethrown as a TomSQLException.
                    Method mth = clzz.getMethod("getBinaryOutputStream", null);
                    Method mth1 = clzz.getMethod("getChunkSize", null);
                    OutputStream outStream = (OutputStream)mth.invoke(blob1, null);
                    int intChunckSize = ((Integer)mth1.invoke(blob1, null)).intValue();
                    byte[] objByteArr1 = objByteArr;
                    int intBloblength = objByteArr1.length;
                    for (int intIndx = 0; intIndx < intBloblength; intIndx += intChunckSize)
                    {
                      // Worked example: 2500 bytes with a chunk size of 1024 write 1024 bytes at
                      // 0, 1024 at 1024, then this branch writes the remaining 452 at 2048. A
                      // length that is an exact multiple of the chunk size also ends here, with a
                      // full chunk.
                      if (intIndx + intChunckSize >= intBloblength) 
                      {
                        outStream.write(objByteArr1, intIndx, intBloblength - intIndx);
                        continue;
                      }
                      outStream.write(objByteArr1, intIndx, intChunckSize);
                      
                    }
                    // Closing the stream completes the write into the locked BLOB.
                    outStream.close();
                    return null;
                  }

                });
          }
          catch (PrivilegedActionException e)
          {
            if (TraceLog.isTracing)
              TraceLog.trace(TraceLogger.TYPE_DEBUG, e.toString());
            // wrap the underlying exception into a TomSQLException
            throw new TomSQLException(e.getException());
          }
        }
        rs.close();
        updateStmt.close();
      }
    }
  }
  
  /**
   * Create a prepared insert statement to be used to call {@link #insert}.
   * Remember to close this statement when finished with.
   * 
   * @param tom
   * @return a prepared insert statement
   * @throws SQLException
   */
  static final PreparedStatement newInsertStatement(Tom tom) throws SQLException
  {
    String strSql = null;
    // System 4 names the sixth column BUILT_IN_TRAN_COND; all other systems use
    // BUILT_IN_TRANS_CONDITION. The same split appears in every SELECT in this class.
    if (tom.getDbSystem() != 4)
    {
      strSql = "INSERT INTO CONTROL_LINK_T " + "(SOURCE_TTID, TARGET_TTID, PTID, NAME, SEQ_NUMBER, " + "BUILT_IN_TRANS_CONDITION, T_TRANS_CONDITION, TRANS_CONDITION " + ") VALUES ( ?, ?, ?, ?, ?, ?, ?, ?)";
    }
    else
    {
      // zOS
      strSql = "INSERT INTO CONTROL_LINK_T " + "(SOURCE_TTID, TARGET_TTID, PTID, NAME, SEQ_NUMBER, " + "BUILT_IN_TRAN_COND, T_TRANS_CONDITION, TRANS_CONDITION " + ") VALUES ( ?, ?, ?, ?, ?, ?, ?, ?)";
    }
    if (TraceLog.isTracing) TraceLog.trace(TraceLogger.TYPE_DEBUG, strSql);
    return tom.getConnection().prepareStatement(strSql);
  }

  /**
   * Insert a control link into database.
   * 
   * @param tom
   * @param memb the data to be inserted
   * @param stmt a prepared statement for insert {@link #newInsertStatement}
   * @throws SQLException
   */
  static final void insert(Tom tom, ControlLink memb, PreparedStatement stmt) throws SQLException
  {
    if (TraceLog.isTracing) TraceLog.trace(TraceLogger.TYPE_DEBUG, memb.traceString());

    // Only binds the parameters. The caller executes the statement, which allows one prepared
    // statement to be reused for many rows.
    memberToStatement(tom.getDbSystem(), memb, stmt);

    // the statement is executed by the caller

    tom.notifyDbUpdates();
  }

  /**
   * Delete control link(s) from database.
   * Creates a PreparedStatement, executes and closes the statement.
   * 
   * @param tom
   * @param pk the primary key of the data to be deleted
   * @return the number of deleted rows
   * @throws SQLException
   */
  static final int delete(Tom tom, ControlLinkPrimKey pk) throws SQLException
  {
    short iDbSystem = tom.getDbSystem();
    String strSql = null;
    // The Oracle branch wraps the keys in HEXTORAW. The zOS branch and the default branch use the
    // same plain SQL text.
    if (iDbSystem == 4)
    {
      strSql = "DELETE FROM CONTROL_LINK_T WHERE SOURCE_TTID = ? AND TARGET_TTID = ?";
    }
    else if (DbHelper.isDbSystemOracle(iDbSystem))
    {
      strSql = "DELETE FROM CONTROL_LINK_T WHERE SOURCE_TTID = HEXTORAW(?) AND TARGET_TTID = HEXTORAW(?)";
    }
    else
    {
      strSql = "DELETE FROM CONTROL_LINK_T WHERE SOURCE_TTID = ? AND TARGET_TTID = ?";
    }
    if (TraceLog.isTracing) TraceLog.trace(TraceLogger.TYPE_DEBUG, strSql);

    if (TraceLog.isTracing) TraceLog.trace(TraceLogger.TYPE_DEBUG, pk.traceString());

    PreparedStatement stmt = tom.getConnection().prepareStatement(strSql);

    // SOURCE_TTID
    DbAccBase.setStmtBinary(iDbSystem, stmt, 1, pk._idSourceTTID.toByteArray());
    // TARGET_TTID
    DbAccBase.setStmtBinary(iDbSystem, stmt, 2, pk._idTargetTTID.toByteArray());

    // Returns 0 when no row matches the key. This is not treated as an error.
    int iRows = stmt.executeUpdate();

    stmt.close();
    tom.notifyDbUpdates();

    if (TraceLog.isTracing) TraceLog.trace(TraceLogger.TYPE_DEBUG, Integer.toString(iRows));

    return iRows;
  }

  /**
   * Reads the next row of an open fetch context into memb; returns false once the rows are used
   * up.
   */
  static final boolean fetch(DbAccFetchContext dbFetchCtx, ControlLink memb) throws SQLException
  {
    boolean b = resultToMember(dbFetchCtx.getDbSystem(), dbFetchCtx.getResultSet(), memb);
    return b;
  }

  /**
   * Closes the statement and result set held by the fetch context.
   */
  static final void close(DbAccFetchContext dbFetchCtx) throws SQLException
  {
    dbFetchCtx.close();
  }

  /**
   * Verifies the version of a control link.
   * 
   * @param tom
   * @param pk primary key is required
   * @param sVersion version to check
   * @param bSerializable lock the row for update
   * @return true if database contains the given version
   * @throws SQLException
   */
  static final boolean verifyVersionAndLock(Tom tom, ControlLinkPrimKey pk, short sVersion, boolean bSerializable)
      throws SQLException
  {
    short iDbSystem = tom.getDbSystem();

    // The default text serves every system other than Oracle. The version condition is appended
    // below for all systems.
    String strSql = "SELECT 'Y' FROM CONTROL_LINK_T " + "WHERE SOURCE_TTID = ? AND TARGET_TTID = ?";
    if (iDbSystem == 4)
    {
      strSql = "SELECT 'Y' FROM CONTROL_LINK_T " + "WHERE SOURCE_TTID = ? AND TARGET_TTID = ?";
    }
    else if (DbHelper.isDbSystemOracle(iDbSystem))
    {
      strSql = "SELECT 'Y' FROM CONTROL_LINK_T " + "WHERE SOURCE_TTID = HEXTORAW(?) AND TARGET_TTID = HEXTORAW(?)";
    }
    strSql += " AND VERSION_ID = ?" + (bSerializable ? tom.getForUpdateString() : "");
    if (TraceLog.isTracing) TraceLog.trace(TraceLogger.TYPE_DEBUG, strSql);

    PreparedStatement stmt = tom.getConnection().prepareStatement(strSql);
    // SOURCE_TTID
    DbAccBase.setStmtBinary(iDbSystem, stmt, 1, pk._idSourceTTID.toByteArray());
    if (TraceLog.isTracing) TraceLog.trace(TraceLogger.TYPE_DEBUG, "set 1 = "+String.valueOf(pk._idSourceTTID));
    // TARGET_TTID
    DbAccBase.setStmtBinary(iDbSystem, stmt, 2, pk._idTargetTTID.toByteArray());
    if (TraceLog.isTracing) TraceLog.trace(TraceLogger.TYPE_DEBUG, "set 2 = "+String.valueOf(pk._idTargetTTID));
    // VERSION_ID
    stmt.setShort(3, sVersion);
    if (TraceLog.isTracing) TraceLog.trace(TraceLogger.TYPE_DEBUG, "set 3 = "+String.valueOf(sVersion));

    // The query only checks that a matching row exists, so a single row is enough.
    stmt.setMaxRows(1); // we only need at most one row
    ResultSet rs = stmt.executeQuery();

    // using "if" because we only need to see if one exists that matches the version
    boolean b = false;
    // The result is true only when a row with this key and exactly this VERSION_ID exists. A row
    // with the same key but another version gives false.
    if (rs.next())
    {
      b = true;
    }
    rs.close();
    stmt.close();
    return b;
  }

  /**
   * Select a control link from database by input primary key.
   * Creates a PreparedStatement, executes and closes the statement.
   * 
   * @param tom
   * @param pk the primary key is a search criteria
   * @param memb receives the selected data
   * @return true if a control link was found
   * @throws SQLException
   */
  static final boolean select(Tom tom, ControlLinkPrimKey pk, ControlLink memb) throws SQLException
  {
    short iDbSystem = tom.getDbSystem();
    String strSql = null;
    if (iDbSystem == 4)
    {
      strSql = "SELECT SOURCE_TTID, TARGET_TTID, PTID, NAME, SEQ_NUMBER, " + "BUILT_IN_TRAN_COND, T_TRANS_CONDITION, TRANS_CONDITION " + " FROM CONTROL_LINK_T " + "WHERE SOURCE_TTID = ? AND TARGET_TTID = ?";
    }
    else if (DbHelper.isDbSystemOracle(iDbSystem))
    {
      strSql = "SELECT SOURCE_TTID, TARGET_TTID, PTID, NAME, SEQ_NUMBER, " + "BUILT_IN_TRANS_CONDITION, T_TRANS_CONDITION, TRANS_CONDITION " + " FROM CONTROL_LINK_T " + "WHERE SOURCE_TTID = HEXTORAW(?) AND TARGET_TTID = HEXTORAW(?)";
    }
    else
    {
      strSql = "SELECT SOURCE_TTID, TARGET_TTID, PTID, NAME, SEQ_NUMBER, " + "BUILT_IN_TRANS_CONDITION, T_TRANS_CONDITION, TRANS_CONDITION " + " FROM CONTROL_LINK_T " + "WHERE SOURCE_TTID = ? AND TARGET_TTID = ?";
    }

    if (TraceLog.isTracing) TraceLog.trace(TraceLogger.TYPE_DEBUG, strSql);
    PreparedStatement stmt = tom.getConnection().prepareStatement(strSql);

    // SOURCE_TTID
    DbAccBase.setStmtBinary(iDbSystem, stmt, 1, pk._idSourceTTID.toByteArray());
    if (TraceLog.isTracing) TraceLog.trace(TraceLogger.TYPE_DEBUG, "set 1 = "+String.valueOf(pk._idSourceTTID));
    // TARGET_TTID
    DbAccBase.setStmtBinary(iDbSystem, stmt, 2, pk._idTargetTTID.toByteArray());
    if (TraceLog.isTracing) TraceLog.trace(TraceLogger.TYPE_DEBUG, "set 2 = "+String.valueOf(pk._idTargetTTID));

    ResultSet rs = stmt.executeQuery();

    // Only the first row is read; the key covers both source and target TTID, so at most one link
    // is expected.
    boolean b = resultToMember(tom.getDbSystem(), rs, memb);

    rs.close();
    stmt.close();

    return b;
  }

  /**
   * Opens a FETCH by source TTID.
   * 
   * @param tom The database to use.
   * @param idSource The source TTID.
   * @return DbAccFetchCtx The fetch context.
   * 
   */
  static final DbAccFetchContext openFetchBySourceTerminal(Tom tom, TTID idSource) throws SQLException
  {
    short iDbSystem = tom.getDbSystem();
    String strSql = null;
    if (iDbSystem == 4)
    {
      strSql = "SELECT SOURCE_TTID, TARGET_TTID, PTID, NAME, SEQ_NUMBER, " + "BUILT_IN_TRAN_COND, T_TRANS_CONDITION, TRANS_CONDITION " + "FROM CONTROL_LINK_T " + "WHERE SOURCE_TTID = ? ";
    }
    else if (DbHelper.isDbSystemOracle(iDbSystem))
    {
      strSql = "SELECT SOURCE_TTID, TARGET_TTID, PTID, NAME, SEQ_NUMBER, " + "BUILT_IN_TRANS_CONDITION, T_TRANS_CONDITION, TRANS_CONDITION " + "FROM CONTROL_LINK_T " + "WHERE SOURCE_TTID = HEXTORAW(?) ";
    }
    else
    {
      strSql = "SELECT SOURCE_TTID, TARGET_TTID, PTID, NAME, SEQ_NUMBER, " + "BUILT_IN_TRANS_CONDITION, T_TRANS_CONDITION, TRANS_CONDITION " + "FROM CONTROL_LINK_T " + "WHERE SOURCE_TTID = ? ";
    }

    if (TraceLog.isTracing) TraceLog.trace(TraceLogger.TYPE_DEBUG, strSql);
    PreparedStatement stmt = tom.getConnection().prepareStatement(strSql);

    DbAccBase.setStmtBinary(iDbSystem, stmt, 1, idSource.toByteArray());
    if (TraceLog.isTracing) TraceLog.trace(TraceLogger.TYPE_DEBUG, "set 1 = "+String.valueOf(idSource));

    ResultSet rs = stmt.executeQuery();
    // The statement and result set stay open inside the context. Rows are read with fetch, and the
    // caller must call close to release both.
    return new DbAccFetchContext(stmt, rs, iDbSystem, false);
  }

  /**
   * Opens a FETCH by target TTID.
   * 
   * @param tom The database to use.
   * @param idTarget The target TTID.
   * @return FetchContext The FETCH context.
   * 
   */
  static final DbAccFetchContext openFetchByTargetTerminal(Tom tom, TTID idTarget) throws SQLException
  {
    short iDbSystem = tom.getDbSystem();
    String strSql = null;
    if (iDbSystem == 4)
    {
      strSql = "SELECT SOURCE_TTID, TARGET_TTID, PTID, NAME, SEQ_NUMBER, " + "BUILT_IN_TRAN_COND, T_TRANS_CONDITION, TRANS_CONDITION " + "FROM CONTROL_LINK_T " + "WHERE TARGET_TTID = ? ";
    }
    else if (DbHelper.isDbSystemOracle(iDbSystem))
    {
      strSql = "SELECT SOURCE_TTID, TARGET_TTID, PTID, NAME, SEQ_NUMBER, " + "BUILT_IN_TRANS_CONDITION, T_TRANS_CONDITION, TRANS_CONDITION " + "FROM CONTROL_LINK_T " + "WHERE TARGET_TTID = HEXTORAW(?) ";
    }
    else
    {
      strSql = "SELECT SOURCE_TTID, TARGET_TTID, PTID, NAME, SEQ_NUMBER, " + "BUILT_IN_TRANS_CONDITION, T_TRANS_CONDITION, TRANS_CONDITION " + "FROM CONTROL_LINK_T " + "WHERE TARGET_TTID = ? ";
    }

    if (TraceLog.isTracing) TraceLog.trace(TraceLogger.TYPE_DEBUG, strSql);
    PreparedStatement stmt = tom.getConnection().prepareStatement(strSql);

    DbAccBase.setStmtBinary(iDbSystem, stmt, 1, idTarget.toByteArray());
    if (TraceLog.isTracing) TraceLog.trace(TraceLogger.TYPE_DEBUG, "set 1 = "+String.valueOf(idTarget));

    ResultSet rs = stmt.executeQuery();
    return new DbAccFetchContext(stmt, rs, iDbSystem, false);
  }

  // -------------------------------------------------------------------------
  /**
   * Opens a FETCH by model ID (PTID).
   * 
   * @param tom The database to use.
   * @param idModel The model ID.
   * @return DbAccFetchCtx The fetch context.
   * 
   */
  static final DbAccFetchContext openFetchByPTID(Tom tom, PTID idModel) throws SQLException
  {
    short iDbSystem = tom.getDbSystem();
    String strSql = null;
    if (iDbSystem == 4)
    {
      strSql = "SELECT SOURCE_TTID, TARGET_TTID, PTID, NAME, SEQ_NUMBER, " + "BUILT_IN_TRAN_COND, T_TRANS_CONDITION, TRANS_CONDITION " + "FROM CONTROL_LINK_T " + "WHERE PTID = ? ";
    }
    else if (DbHelper.isDbSystemOracle(iDbSystem))
    {
      strSql = "SELECT SOURCE_TTID, TARGET_TTID, PTID, NAME, SEQ_NUMBER, " + "BUILT_IN_TRANS_CONDITION, T_TRANS_CONDITION, TRANS_CONDITION " + "FROM CONTROL_LINK_T " + "WHERE PTID = HEXTORAW(?) ";
    }
    else
    {
      strSql = "SELECT SOURCE_TTID, TARGET_TTID, PTID, NAME, SEQ_NUMBER, " + "BUILT_IN_TRANS_CONDITION, T_TRANS_CONDITION, TRANS_CONDITION " + "FROM CONTROL_LINK_T " + "WHERE PTID = ? ";
    }
    if (TraceLog.isTracing) TraceLog.trace(TraceLogger.TYPE_DEBUG, strSql);

    PreparedStatement stmt = tom.getConnection().prepareStatement(strSql);
    DbAccBase.setStmtBinary(iDbSystem, stmt, 1, idModel.toByteArray());
    if (TraceLog.isTracing) TraceLog.trace(TraceLogger.TYPE_DEBUG, "set 1 = "+String.valueOf(idModel));
    ResultSet rs = stmt.executeQuery();
    return new DbAccFetchContext(stmt, rs, iDbSystem, false);
  }

  // -------------------------------------------------------------------------
  /**
   * Delete control link(s) from database.
   * Creates a PreparedStatement, executes and closes the statement.
   * 
   * @param tom
   * @param idModel the model id is a search criteria for deleting
   * @return the number of deleted rows
   * @throws SQLException
   */
  static final int deleteByPTID(Tom tom, PTID idModel) throws SQLException
  {
    short iDbSystem = tom.getDbSystem();
    String strSql = null;
    if (iDbSystem == 4)
    {
      strSql = "DELETE FROM CONTROL_LINK_T WHERE PTID = ? ";
    }
    else if (DbHelper.isDbSystemOracle(iDbSystem))
    {
      strSql = "DELETE FROM CONTROL_LINK_T WHERE PTID = HEXTORAW(?) ";
    }
    else
    {
      strSql = "DELETE FROM CONTROL_LINK_T WHERE PTID = ? ";
    }
    if (TraceLog.isTracing) TraceLog.trace(TraceLogger.TYPE_DEBUG, strSql);

    PreparedStatement stmt = tom.getConnection().prepareStatement(strSql);

    // PTID
    DbAccBase.setStmtBinary(iDbSystem, stmt, 1, idModel.toByteArray());
    if (TraceLog.isTracing) TraceLog.trace(TraceLogger.TYPE_DEBUG, "set 1 = "+String.valueOf(idModel));

    // Can remove many links at once, namely all links of the given model; returns 0 if none exist.
    int iRows = stmt.executeUpdate();
    stmt.close();
    // Database changes are reported after the statement is closed, as in delete.
    tom.notifyDbUpdates();

    if (TraceLog.isTracing) TraceLog.trace(TraceLogger.TYPE_DEBUG, Integer.toString(iRows));

    return iRows;
  }

}
