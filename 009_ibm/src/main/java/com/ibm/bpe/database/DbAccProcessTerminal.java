/*
 * Static JDBC helpers that move ProcessTerminal objects to and from rows of PROCESS_TERMINAL_T,
 * whose columns are PIID (a binary key), COMPLETED and VERSION_ID. Each method picks its SQL text
 * by the connection's database system; on Oracle the key comparison is written as HEXTORAW(?), and
 * on every system the key is bound through DbAccBase.setStmtBinary. The insert and update paths
 * come in two steps: newInsertStatement or newUpdateStatement prepares a statement, then insert or
 * update binds one object's values into it and leaves running it to the caller. Reads go through
 * resultToMember, whose column order matches the SELECT list and the insert and update binding
 * order. delete, deleteByPIID, insert and update call notifyDbUpdates on the Tom.
 */
package com.ibm.bpe.database;

import com.ibm.bpe.api.PIID;
import com.ibm.bpe.util.TraceLog;
import com.ibm.bpe.util.TraceLogger;

import java.sql.PreparedStatement;
import java.sql.ResultSet;
import java.sql.SQLException;

class DbAccProcessTerminal {

   /**
    * Advances the result set and sets the data members to the values
    * contained in that row, if there is one.
    * 
    * @param rs result set
    * @return true if a row was read
    * 
    * @exception SQLException on sql problems.
    */
   private static final boolean resultToMember(short aDbSystem, ResultSet rs, ProcessTerminal aObj) throws SQLException {
      boolean hasResult = rs.next();

      if (hasResult) {
         // Column 1 is the binary PIID, read in the way the given database system needs and turned
         // back into a PIID through BaseId.newId.
         byte[] binPIID = DbAccBase.readResultBinary(aDbSystem, rs, 1);
         aObj._pk._idPIID = (PIID) BaseId.newId(binPIID);
         if (TraceLog.isTracing)
            TraceLog.trace(TraceLogger.TYPE_DEBUG, String.valueOf(aObj._pk._idPIID));
         // Columns 2 and 3 must stay in the same order as the select list in select: PIID,
         // COMPLETED, VERSION_ID.
         aObj._sCompleted = rs.getShort(2);
         aObj._sVersionId = rs.getShort(3);
      }
      return hasResult;
   }

   /**
    * Binds parameters 1 to 3 in the order PIID, COMPLETED, VERSION_ID, which matches both the
    * INSERT column list and the UPDATE SET list; update binds the WHERE key separately at position
    * 4.
    */
   private static final void memberToStatement(short aDbSystem, ProcessTerminal aObj, PreparedStatement stmt) throws SQLException {
      DbAccBase.setStmtBinary(aDbSystem, stmt, 1, aObj._pk._idPIID.toByteArray());
      stmt.setShort(2, aObj._sCompleted);
      stmt.setShort(3, aObj._sVersionId);
   }

   /**
    * Manages a PreparedStatement of type Insert
    */
   static final PreparedStatement newInsertStatement(Tom aTom) throws SQLException {
      String insert = "INSERT INTO PROCESS_TERMINAL_T (" + "PIID" + ", COMPLETED "
            + ", VERSION_ID " + ") VALUES " + "( ?, ?, ?)";
      if (aTom.getDbSystem() == 4) {
    	  insert = "INSERT INTO PROCESS_TERMINAL_T (" + "PIID" + ", COMPLETED "
                  + ", VERSION_ID " + ") VALUES " + "( ?, ?, ?)";
      }
      if (TraceLog.isTracing)
         TraceLog.trace(TraceLogger.TYPE_DEBUG, insert);

      return aTom.getConnection().prepareStatement(insert);
   }

   /**
    * Inserts the data members into a row of the table.
    */
   static final void insert(Tom aTom, ProcessTerminal aObj, PreparedStatement stmt) throws SQLException {
      if (TraceLog.isTracing)
         TraceLog.trace(TraceLogger.TYPE_DEBUG, aObj.traceString());

      // Only binds the values; the caller runs the statement returned by newInsertStatement, so
      // the same prepared statement can be reused for many objects.
      memberToStatement(aTom.getDbSystem(), aObj, stmt);

      aTom.notifyDbUpdates();
   }

   /**
    * Static method to delete one row by primary key
    * 
    * @return number of affected rows
    */
   static final int delete(Tom aTom, ProcessTerminalPrimKey aPK) throws SQLException {
      short aDbSystem = aTom.getDbSystem();

      String delete = null;
      // System 4 and the default case use a plain placeholder, while Oracle wraps it in HEXTORAW;
      // the bound value still comes from setStmtBinary with the same system code, so both choices
      // have to agree.
      if (aDbSystem == 4) {
         delete = "DELETE FROM PROCESS_TERMINAL_T WHERE PIID = ?";
      } else if (DbHelper.isDbSystemOracle(aDbSystem)) {
         delete = "DELETE FROM PROCESS_TERMINAL_T WHERE PIID = HEXTORAW(?)";
      } else {
         delete = "DELETE FROM PROCESS_TERMINAL_T WHERE PIID = ?";
      }

      if (TraceLog.isTracing)
         TraceLog.trace(TraceLogger.TYPE_DEBUG, delete);

      if (TraceLog.isTracing)
         TraceLog.trace(TraceLogger.TYPE_DEBUG, aPK.traceString());

      PreparedStatement stmt = aTom.getConnection().prepareStatement(delete);

      DbAccBase.setStmtBinary(aDbSystem, stmt, 1, aPK._idPIID.toByteArray());

      // The count is 1 when the key exists and 0 when it does not, since the WHERE clause matches
      // on the key alone.
      int nNumber = stmt.executeUpdate();
      stmt.close();
      aTom.notifyDbUpdates();

      if (TraceLog.isTracing)
         TraceLog.trace(TraceLogger.TYPE_DEBUG, Integer.toString(nNumber));

      return nNumber;
   }

   /**
    * Manages a PreparedStatement of type Update of one row by primary key use
    * other database access methods to pass this statement.
    * 
    */
   static final PreparedStatement newUpdateStatement(Tom aTom) throws SQLException {
      short aDbSystem = aTom.getDbSystem();

      String update = null;
      if (aDbSystem == 4) {
         update = "UPDATE PROCESS_TERMINAL_T SET "
               + "PIID= ?, COMPLETED= ?, VERSION_ID= ? WHERE PIID = ?";
      } else if (DbHelper.isDbSystemOracle(aDbSystem)) {
         update = "UPDATE PROCESS_TERMINAL_T SET "
               + "PIID= ?, COMPLETED= ?, VERSION_ID= ? WHERE PIID = HEXTORAW(?)";
      } else {
         // The key appears both in SET and in WHERE, so a row can be given a new PIID: position 1
         // takes the object's key and position 4 takes the key the row currently has.
         update = "UPDATE PROCESS_TERMINAL_T SET " + "PIID= ?, COMPLETED= ?, VERSION_ID= ? WHERE PIID = ?";
      }

      if (TraceLog.isTracing)
         TraceLog.trace(TraceLogger.TYPE_DEBUG, update);

      return aTom.getConnection().prepareStatement(update);
   }

   /**
    * Static method to update one row by primary key in the database.
    */
   final static void update(Tom aTom, ProcessTerminalPrimKey aPK, ProcessTerminal aObj,
         PreparedStatement stmt) throws SQLException {
      // The version goes up in the object before binding, so the row is written with the new
      // value; for example, version 3 is stored as 4. Casting back to short turns 32767 into
      // -32768.
      aObj.setVersionId((short) (aObj.getVersionId() + 1));

      if (TraceLog.isTracing)
         TraceLog.trace(TraceLogger.TYPE_DEBUG, aObj.traceString());
      short aDbSystem = aTom.getDbSystem();

      memberToStatement(aDbSystem, aObj, stmt);
      // The WHERE key comes from aPK, not aObj._pk, so the row found is the one under the old key
      // even when the object carries a different one.
      DbAccBase.setStmtBinary(aDbSystem, stmt, 4, aPK._idPIID.toByteArray());

      aTom.notifyDbUpdates();
   }

   /**
    * Static method to fetch next row
    */
   static final boolean fetch(DbAccFetchContext aFetchContext,
         ProcessTerminal aObj) throws SQLException {
      // Advances the result set held by the fetch context by one row; callers repeat this until it
      // returns false and then call close.
      return resultToMember(aFetchContext.getDbSystem(), aFetchContext.getResultSet(), aObj);
   }

   /**
    * Closes the FetchContext;
    */
   static final void close(DbAccFetchContext aFetchContext) throws SQLException {
      aFetchContext.close();
   }

   /**
    * It is used to do a dummy update for the primary key.
    */
   static final int doDummyUpdate(Tom aTom, ProcessTerminalPrimKey aKey) throws SQLException {

      if (TraceLog.isTracing)
         TraceLog.entry();

      short aDbSystem = aTom.getDbSystem();

      String statement = null;
      // VERSION_ID is set to itself, so the row's values stay the same while the database still
      // treats it as an updated row.
      if (aDbSystem == 4) {
         statement = "UPDATE PROCESS_TERMINAL_T SET " + "VERSION_ID=VERSION_ID"
               + " WHERE PIID = ?";
      } else if (DbHelper.isDbSystemOracle(aDbSystem)) {
         statement = "UPDATE PROCESS_TERMINAL_T SET " + "VERSION_ID=VERSION_ID"
               + " WHERE PIID = HEXTORAW(?)";
      } else {
         statement = "UPDATE PROCESS_TERMINAL_T SET " + "VERSION_ID=VERSION_ID"
               + " WHERE PIID = ?";
      }

      if (TraceLog.isTracing)
         TraceLog.trace(TraceLogger.TYPE_DEBUG, statement);

      PreparedStatement stmt = aTom.getConnection().prepareStatement(statement);

      DbAccBase.setStmtBinary(aDbSystem, stmt, 1, aKey._idPIID.toByteArray());

      if (TraceLog.isTracing)
         TraceLog.trace(TraceLogger.TYPE_DEBUG, "set 1 = " + aKey._idPIID);

      // Returns 0 when no row has this key; unlike delete, this path does not call
      // notifyDbUpdates.
      int nNumberOfUpdates = stmt.executeUpdate();
      stmt.close();

      if (TraceLog.isTracing)
         TraceLog.exit(new Integer(nNumberOfUpdates));

      return nNumberOfUpdates;
   }

   /**
    * It is used to verify PK and version.
    */
   static final boolean verifyVersionAndLock(Tom aTom, ProcessTerminalPrimKey aKey,
         short p_sVersionId, boolean p_exclusivelock) throws SQLException {

      short aDbSystem = aTom.getDbSystem();

      String byPrimaryKey = null;
      if (aDbSystem == 4) {
         // On system 4 no lock hint is placed after the table name, but the for-update string
         // below is still added when a lock is requested.
         byPrimaryKey = ("SELECT 'Y' FROM PROCESS_TERMINAL_T WHERE PIID = ?");
      } else if (DbHelper.isDbSystemOracle(aDbSystem)) {
         byPrimaryKey = ("SELECT 'Y' FROM PROCESS_TERMINAL_T "
               + (p_exclusivelock ? aTom.getForUpdateHint() : "")
               + " WHERE PIID = HEXTORAW(?)");
      } else {
         byPrimaryKey = ("SELECT 'Y' FROM PROCESS_TERMINAL_T "
               + (p_exclusivelock ? aTom.getForUpdateHint() : "") + " WHERE PIID = ?");
      }

      // The row matches only when both key and version are equal; for example, with version 5
      // stored, passing 5 gives true and passing 4 gives false.
      String statement = byPrimaryKey + " AND VERSION_ID = ?"
            + (p_exclusivelock ? aTom.getForUpdateString() : "");

      if (TraceLog.isTracing)
         TraceLog.trace(TraceLogger.TYPE_DEBUG, statement);

      PreparedStatement stmt = aTom.getConnection().prepareStatement(statement);

      DbAccBase.setStmtBinary(aDbSystem, stmt, 1, aKey._idPIID.toByteArray());

      if (TraceLog.isTracing)
         TraceLog.trace(TraceLogger.TYPE_DEBUG, "set 1 = " + aKey._idPIID);

      stmt.setShort(2, p_sVersionId);
      if (TraceLog.isTracing)
         TraceLog.trace(TraceLogger.TYPE_DEBUG, "set 2 = " + p_sVersionId);

      // One row is enough to answer the check, because the query only returns the constant 'Y'.
      stmt.setMaxRows(1);
      ResultSet rs = stmt.executeQuery();

      // The result is whether a row came back; nothing from the row is read.
      boolean result = rs.next();

      rs.close();
      stmt.close();

      return result;
   }

   /**
    * Fetches one ProcessTerminal by primary key.
    */
   static final boolean select(Tom aTom, ProcessTerminalPrimKey aKey, ProcessTerminal aObj,
         boolean aForUpdate) throws SQLException {
      short aDbSystem = aTom.getDbSystem();

      String byPrimaryKey = null;
      if (aDbSystem == 4) {
         // When aForUpdate is set, the lock hint goes between the table name and WHERE, and the
         // for-update string is added after the whole statement.
         byPrimaryKey = "SELECT " + "PIID, COMPLETED, VERSION_ID " + " FROM PROCESS_TERMINAL_T "
               + (aForUpdate ? aTom.getForUpdateHint() : "") + " WHERE PIID = ?";
      } else if (DbHelper.isDbSystemOracle(aDbSystem)) {
         byPrimaryKey = "SELECT " + "PIID, COMPLETED, VERSION_ID " + " FROM PROCESS_TERMINAL_T "
               + (aForUpdate ? aTom.getForUpdateHint() : "") + " WHERE PIID = HEXTORAW(?)";
      } else {
         byPrimaryKey = "SELECT " + "PIID, COMPLETED, VERSION_ID " + " FROM PROCESS_TERMINAL_T "
               + (aForUpdate ? aTom.getForUpdateHint() : "") + " WHERE PIID = ?";
      }

      String statement = byPrimaryKey + ((aForUpdate) ? aTom.getForUpdateString() : "");

      if (TraceLog.isTracing)
         TraceLog.trace(TraceLogger.TYPE_DEBUG, statement);

      PreparedStatement stmt = aTom.getConnection().prepareStatement(statement);

      DbAccBase.setStmtBinary(aDbSystem, stmt, 1, aKey._idPIID.toByteArray());

      if (TraceLog.isTracing)
         TraceLog.trace(TraceLogger.TYPE_DEBUG, "set 1 = " + aKey._idPIID);

      ResultSet rs = stmt.executeQuery();
      // Reads only the first row; when no row matches it returns false and leaves aObj unchanged.
      boolean bExecute = resultToMember(aTom.getDbSystem(), rs, aObj);

      rs.close();
      stmt.close();
      return bExecute;
   }

   /**
    * Static method to delete the rows of the given process instance.
    * 
    * @return number of affected rows
    */
   static final int deleteByPIID(Tom aTom, PIID aPIID) throws SQLException {
      // Same as delete, but takes the PIID directly instead of a primary key object.
      short aDbSystem = aTom.getDbSystem();

      String delete;
      if (aDbSystem == 4) {
         delete = "DELETE FROM PROCESS_TERMINAL_T WHERE PIID = ? ";
      } else if (DbHelper.isDbSystemOracle(aDbSystem)) {
         delete = "DELETE FROM PROCESS_TERMINAL_T WHERE PIID = HEXTORAW(?) ";
      } else {
         delete = "DELETE FROM PROCESS_TERMINAL_T WHERE PIID = ? ";
      }

      if (TraceLog.isTracing)
         TraceLog.trace(TraceLogger.TYPE_DEBUG, delete);

      PreparedStatement stmt = aTom.getConnection().prepareStatement(delete);

      DbAccBase.setStmtBinary(aDbSystem, stmt, 1, aPIID.toByteArray());

      if (TraceLog.isTracing)
         TraceLog.trace(TraceLogger.TYPE_DEBUG, "set 1 = " + aPIID);

      int nNumber = stmt.executeUpdate();
      stmt.close();
      aTom.notifyDbUpdates();

      if (TraceLog.isTracing)
         TraceLog.trace(TraceLogger.TYPE_DEBUG, Integer.toString(nNumber));

      return nNumber;
   }

}
