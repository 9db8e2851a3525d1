/*
 * Maps task category rows (task id, name, version) between the ITASK_CATEGORY_T table and
 * ITaskCategory objects using JDBC. Every method asks Tom for the database system code, which
 * picks the WHERE clause (Oracle compares TKIID through HEXTORAW) and whether an update hint is
 * added, and for the connection that prepares each statement. Insert and update only bind values
 * into a statement built earlier by newInsertStatement or newUpdateStatement. Reads go through
 * resultToMember, either once by full key in select or row by row through a DbAccFetchContext that
 * openFetchByTKIID opens and close releases. Versions support optimistic checks: update raises the
 * version, and verifyVersionAndLock compares it.
 */
package com.ibm.bpe.database;

import com.ibm.bpe.util.TraceLog;
import com.ibm.bpe.util.TraceLogger;
import com.ibm.task.api.TKIID;

import java.sql.PreparedStatement;
import java.sql.ResultSet;
import java.sql.SQLException;

class DbAccITaskCategory {

   /**
    * Advances the cursor one row and copies columns 1 to 3 into activity_ in the order TKIID,
    * NAME, VERSION_ID, which every SELECT here must keep. Returns false when no row is left, and
    * activity_ is then not changed.
    */
   private static final boolean resultToMember(short dbSystem, ResultSet rs_, ITaskCategory activity_) throws SQLException {
      boolean result_ = rs_.next();
      if (result_) {
         // set primary key
         byte[] rawForm_ = DbAccBase.readResultBinary(dbSystem, rs_, 1);
         // The id is read as raw bytes and rebuilt through BaseId.newId, then cast to TKIID.
         activity_._pk._idTKIID = ((TKIID) BaseId.newId(rawForm_));
         if (TraceLog.isTracing)
            TraceLog.trace(TraceLogger.TYPE_DEBUG, String.valueOf(activity_._pk._idTKIID));
         activity_._pk._strName = (rs_.getString(2));
         if (TraceLog.isTracing)
            TraceLog.trace(TraceLogger.TYPE_DEBUG, String.valueOf(activity_._pk._strName));
         activity_._sVersionId = (rs_.getShort(3));
      }
      return result_;
   }

   /**
    * Binds parameters 1 to 3 in the column order TKIID, NAME, VERSION_ID. This order fits both the
    * INSERT values and the SET list of the UPDATE, so update can bind the key parts at 4 and 5
    * after it.
    */
   private static final void memberToStatement(short dbSystem, ITaskCategory member_, PreparedStatement insert_) throws SQLException {
      // primary key
      DbAccBase.setStmtBinary(dbSystem, insert_, 1, member_._pk._idTKIID.toByteArray());
      insert_.setString(2, member_._pk._strName);
      insert_.setShort(3, member_._sVersionId);
   }

   /**
    * Only prepares the INSERT and does not run it. The returned statement is passed to insert for
    * each member.
    */
   static final PreparedStatement newInsertStatement(Tom tom_) throws SQLException {
      String stmtTxt_ = null;

      if (tom_.getDbSystem() == 4) {
         stmtTxt_ = "INSERT INTO ITASK_CATEGORY_T (TKIID, NAME, VERSION_ID ) VALUES ( ?, ?, ?)";
      } else {
         stmtTxt_ = "INSERT INTO ITASK_CATEGORY_T (TKIID, NAME, VERSION_ID ) VALUES ( ?, ?, ?)";
      }
      if (TraceLog.isTracing)
         TraceLog.trace(TraceLogger.TYPE_DEBUG, stmtTxt_);

      PreparedStatement ps_ = tom_.getConnection().prepareStatement(stmtTxt_);
      return ps_;
   }

   /**
    * Binds the member's values into insert_ and signals Tom that the database changed. It does not
    * execute the statement.
    */
   static final void insert(Tom tom_, ITaskCategory member_, PreparedStatement insert_) throws SQLException {
      if (TraceLog.isTracing)
         TraceLog.trace(TraceLogger.TYPE_DEBUG, member_.traceString());

      memberToStatement(tom_.getDbSystem(), member_, insert_);

      tom_.notifyDbUpdates();
   }

   /**
    * Deletes the one row matching the full key (task id and name) and returns the executeUpdate
    * count, which is 0 when no row matches.
    */
   static final int delete(Tom tom_, ITaskCategoryPrimKey primKey_) throws SQLException {
      String stmtTxt_ = null;

      int nbrRows_;

      short dbSystem_ = tom_.getDbSystem();

      String whereClause;
      if (dbSystem_ == 4) {
         whereClause = " WHERE TKIID = ? AND NAME = ?";
      } else if (DbHelper.isDbSystemOracle(dbSystem_)) {
         whereClause =  " WHERE TKIID = HEXTORAW(?) AND NAME = ?";
      }
      else {
         whereClause = " WHERE TKIID = ? AND NAME = ?";
      }
      
      stmtTxt_ = "DELETE FROM ITASK_CATEGORY_T" + whereClause;


      if (TraceLog.isTracing)
         TraceLog.trace(TraceLogger.TYPE_DEBUG, stmtTxt_);

      if (TraceLog.isTracing)
         TraceLog.trace(TraceLogger.TYPE_DEBUG, primKey_.traceString());

      PreparedStatement ps_ = tom_.getConnection().prepareStatement(stmtTxt_);
      DbAccBase.setStmtBinary(dbSystem_, ps_, 1, primKey_._idTKIID.toByteArray());
      ps_.setString(2, primKey_._strName);

      nbrRows_ = ps_.executeUpdate();
      ps_.close();
      tom_.notifyDbUpdates();

      if (TraceLog.isTracing)
         TraceLog.trace(TraceLogger.TYPE_DEBUG, Integer.toString(nbrRows_));
      return nbrRows_;
   }

   /**
    * Parameters 1 to 3 are the new column values and 4 to 5 are the old key in the WHERE clause,
    * so a row can be moved to a new key when the member's key differs from primKey_.
    */
   static final PreparedStatement newUpdateStatement(Tom tom) throws SQLException {
      String stmtTxt_ = null;
      short dbSystem_ = tom.getDbSystem();

      String whereClause;
      if (dbSystem_ == 4) {
         whereClause = " WHERE TKIID = ? AND NAME = ?";
      } else if (DbHelper.isDbSystemOracle(dbSystem_)) {
         whereClause =  " WHERE TKIID = HEXTORAW(?) AND NAME = ?";
      }
      else {
         whereClause = " WHERE TKIID = ? AND NAME = ?";
      }

      stmtTxt_ = "UPDATE ITASK_CATEGORY_T" + " SET TKIID= ?, NAME= ?, VERSION_ID= ?" +
            whereClause;

      if (TraceLog.isTracing)
         TraceLog.trace(TraceLogger.TYPE_DEBUG, stmtTxt_);
      return tom.getConnection().prepareStatement(stmtTxt_);
   }

   /**
    * Binds the new values from member_ and the old key from primKey_ into update_, which
    * newUpdateStatement prepared. The statement is not executed here.
    */
   static final void update(Tom tom_, ITaskCategoryPrimKey primKey_, ITaskCategory member_, PreparedStatement update_) throws SQLException {
      // increment version number once
      member_.setVersionId((short) (member_.getVersionId() + 1));
      // trace contents of member
      if (TraceLog.isTracing)
         TraceLog.trace(TraceLogger.TYPE_DEBUG, member_.traceString());

      // The version is raised on the member before binding, so the row gets the new value. For
      // example, version 3 is written as 4. At 32767 the short cast wraps to -32768.
      short dbSystem_ = tom_.getDbSystem();

      //statement members
      memberToStatement(dbSystem_, member_, update_);

      // primary key parts
      DbAccBase.setStmtBinary(dbSystem_, update_, 4, primKey_._idTKIID.toByteArray());
      update_.setString(5, primKey_._strName);

      tom_.notifyDbUpdates();
   }

   static final boolean fetch(DbAccFetchContext fc_, ITaskCategory activity_) throws SQLException {
      return resultToMember(fc_.getDbSystem(), fc_.getResultSet(), activity_);
   }

   /**
    * Releases the statement and result set held by a context from openFetchByTKIID.
    */
   static final void close(DbAccFetchContext fc_) throws SQLException {
      fc_.close();
   }

   /**
    * Writes VERSION_ID back onto itself for the row with the given key, so no data changes but the
    * database still treats the row as updated, which usually locks it for the rest of the
    * transaction. Returns the number of matching rows, 0 or 1 for a full key.
    */
   static final int doDummyUpdate(Tom tom_, ITaskCategoryPrimKey primKey_) throws SQLException {
      if (TraceLog.isTracing)
         TraceLog.entry();

      int nbrRows_ = 0;
      String stmtTxt_ = null;
      
      short dbSystem_ = tom_.getDbSystem();

      String whereClause;
      if (dbSystem_ == 4) {
         whereClause = " WHERE TKIID = ? AND NAME = ?";
      } else if (DbHelper.isDbSystemOracle(dbSystem_)) {
         whereClause =  " WHERE TKIID = HEXTORAW(?) AND NAME = ?";
      }
      else {
         whereClause = " WHERE TKIID = ? AND NAME = ?";
      }


      stmtTxt_ = "UPDATE ITASK_CATEGORY_T SET VERSION_ID=VERSION_ID" + whereClause;

      if (TraceLog.isTracing)
         TraceLog.trace(TraceLogger.TYPE_DEBUG, stmtTxt_);
      PreparedStatement stmt_ = tom_.getConnection().prepareStatement(stmtTxt_);

      DbAccBase.setStmtBinary(dbSystem_, stmt_, 1, primKey_._idTKIID.toByteArray());
      if (TraceLog.isTracing)
         TraceLog.trace(TraceLogger.TYPE_DEBUG, "set 1 = " + primKey_._idTKIID);

      stmt_.setString(2, primKey_._strName);
      if (TraceLog.isTracing)
         TraceLog.trace(TraceLogger.TYPE_DEBUG, "set 2 = " + primKey_._strName);

      nbrRows_ = stmt_.executeUpdate();
      stmt_.close();

      if (TraceLog.isTracing)
         TraceLog.exit(new Integer(nbrRows_));
      return nbrRows_;
   }

   /**
    * Returns true only if a row holds this key and exactly versionId_. For example, asking for
    * version 5 while the row has 6 gives false. With forUpdate_ the query also carries the lock
    * clauses from Tom.
    */
   static final boolean verifyVersionAndLock(Tom tom_, ITaskCategoryPrimKey primKey_, short versionId_, boolean forUpdate_) throws SQLException {
      // returns "true" if a row with the given primary key and given version is found
      boolean result_ = false;
      String stmtTxt_ = null;

      short dbSystem_ = tom_.getDbSystem();

      // system 4 gets no update hint
      String fromClause;
      String whereClause;
      // For system 4 the FROM part stays empty. For other systems it is a space plus the hint, or
      // a lone space when forUpdate_ is false.
      if (dbSystem_ == 4) {
         fromClause = "";
         whereClause = " WHERE TKIID = ? AND NAME = ?";
      } else if (DbHelper.isDbSystemOracle(dbSystem_)) {
         fromClause = " " + ((forUpdate_) ? tom_.getForUpdateHint() : "");
         whereClause =  " WHERE TKIID = HEXTORAW(?) AND NAME = ?";
      }
      else {
         fromClause = " " + ((forUpdate_) ? tom_.getForUpdateHint() : "");
         whereClause = " WHERE TKIID = ? AND NAME = ?";
      }
      
      stmtTxt_ = "SELECT 'Y' FROM ITASK_CATEGORY_T" + fromClause + whereClause + " AND VERSION_ID = ?";
      

      if (forUpdate_) {
         stmtTxt_ = stmtTxt_ + tom_.getForUpdateString();
      }
      if (TraceLog.isTracing)
         TraceLog.trace(TraceLogger.TYPE_DEBUG, stmtTxt_);
      PreparedStatement stmt_ = tom_.getConnection().prepareStatement(stmtTxt_);

      DbAccBase.setStmtBinary(dbSystem_, stmt_, 1, primKey_._idTKIID.toByteArray());
      if (TraceLog.isTracing)
         TraceLog.trace(TraceLogger.TYPE_DEBUG, "set 1 = " + primKey_._idTKIID);

      stmt_.setString(2, primKey_._strName);
      if (TraceLog.isTracing)
         TraceLog.trace(TraceLogger.TYPE_DEBUG, "set 2 = " + primKey_._strName);

      stmt_.setShort(3, versionId_);
      if (TraceLog.isTracing)
         TraceLog.trace(TraceLogger.TYPE_DEBUG, "set 3 = " + versionId_);

      // Only whether a row exists matters, so at most one row is fetched.
      stmt_.setMaxRows(1);
      ResultSet rs_ = stmt_.executeQuery();
      if (rs_.next()) {
         // if record exists and version number matches, we can perform update operation
         result_ = true;
      }

      rs_.close();
      stmt_.close();
      return result_;
   }

   /**
    * Loads the row with this full key into member_ and returns false when it does not exist.
    * Unlike verifyVersionAndLock, this method adds the update hint for every system, system 4
    * included, whenever forUpdate_ is true.
    */
   static final boolean select(Tom tom_, ITaskCategoryPrimKey primKey_, ITaskCategory member_, boolean forUpdate_) throws SQLException {
      boolean result_ = false;
      String stmtTxt_ = null;
      // Add the where clause ie. dependent on what kind of primary key is to be selected
      String selectClause ;
      
      short dbSystem_ = tom_.getDbSystem();
      
      String whereClause;
      if (dbSystem_ == 4) {
         whereClause = " WHERE TKIID = ? AND NAME = ?";
      } else if (DbHelper.isDbSystemOracle(dbSystem_)) {
         whereClause =  " WHERE TKIID = HEXTORAW(?) AND NAME = ?";
      }
      else {
         whereClause = " WHERE TKIID = ? AND NAME = ?";
      }
      
      selectClause = "SELECT TKIID, NAME, VERSION_ID "+" FROM ITASK_CATEGORY_T ";

      stmtTxt_ = selectClause + ((forUpdate_) ? tom_.getForUpdateHint() : "") + whereClause;
      if (forUpdate_) {
         stmtTxt_ = stmtTxt_ + tom_.getForUpdateString();
      }
      if (TraceLog.isTracing)
         TraceLog.trace(TraceLogger.TYPE_DEBUG, stmtTxt_);

      PreparedStatement stmt_ = tom_.getConnection().prepareStatement(stmtTxt_);

      DbAccBase.setStmtBinary(dbSystem_, stmt_, 1, primKey_._idTKIID.toByteArray());
      if (TraceLog.isTracing)
         TraceLog.trace(TraceLogger.TYPE_DEBUG, "set 1 = " + primKey_._idTKIID);

      stmt_.setString(2, primKey_._strName);
      if (TraceLog.isTracing)
         TraceLog.trace(TraceLogger.TYPE_DEBUG, "set 2 = " + primKey_._strName);

      ResultSet rs_ = stmt_.executeQuery();
      // The key is unique, so only the first row is read.
      result_ = resultToMember(tom_.getDbSystem(), rs_, member_);

      rs_.close();

      stmt_.close();
      return result_;
   }

   /**
    * Opens a query for all categories of one task and hands the open statement and result set to a
    * DbAccFetchContext instead of closing them. The caller reads rows with fetch until it returns
    * false and must then call close.
    */
   static final DbAccFetchContext openFetchByTKIID(Tom tom_, TKIID value_, boolean forUpdate_) throws SQLException {
      DbAccFetchContext result_;
      PreparedStatement ps_;
      ResultSet rs_;

      String stmtTxt_ = null;

      short dbSystem_ = tom_.getDbSystem();
      
      // system 4 gets no update hint
      String fromClause;
      String whereClause;
      if (dbSystem_ == 4) {
         fromClause = "";
         whereClause = " WHERE TKIID = ? ";
      } else if (DbHelper.isDbSystemOracle(dbSystem_)) {
         fromClause = " " + ((forUpdate_) ? tom_.getForUpdateHint() : "");
         whereClause =  " WHERE TKIID = HEXTORAW(?) ";
      }
      else {
         fromClause = " " + ((forUpdate_) ? tom_.getForUpdateHint() : "");
         whereClause = " WHERE TKIID = ? ";
      }
 
      stmtTxt_ = "SELECT TKIID, NAME, VERSION_ID FROM ITASK_CATEGORY_T" + 
         fromClause + whereClause;
      if (forUpdate_) {
         stmtTxt_ = stmtTxt_ + tom_.getForUpdateString();
      }

      if (TraceLog.isTracing)
         TraceLog.trace(TraceLogger.TYPE_DEBUG, stmtTxt_);

      ps_ = tom_.getConnection().prepareStatement(stmtTxt_);

      DbAccBase.setStmtBinary(dbSystem_, ps_, 1, value_.toByteArray());
      if (TraceLog.isTracing)
         TraceLog.trace(TraceLogger.TYPE_DEBUG, "set 1 = " + value_);

      rs_ = ps_.executeQuery();
      // forUpdate_ is kept in the context together with the statement, result set and system code.
      result_ = new DbAccFetchContext(ps_, rs_, dbSystem_, forUpdate_);
      return result_;
   }

   /**
    * Deletes all categories of the given task instance.
    *
    * @param tom_
    * @param activityTkiid_
    * @return the number of deleted rows
    * @throws SQLException
    */
   static final int deleteByTKIID(Tom tom_, TKIID activityTkiid_) throws SQLException {
      String stmtTxt_ = null;
      int nbrRows_;
      short dbSystem_ = tom_.getDbSystem();
      String whereClause;

      if (dbSystem_ == 4) {
         whereClause = " WHERE TKIID = ? ";
      } else if (DbHelper.isDbSystemOracle(dbSystem_)) {
         whereClause =  " WHERE TKIID = HEXTORAW(?) ";
      }
      else {
         whereClause = " WHERE TKIID = ? ";
      }


      // Only TKIID is matched, so every category name of the task is removed in one statement. The
      // result is 0 when the task has none.
      stmtTxt_ = "DELETE FROM ITASK_CATEGORY_T" + whereClause;


      if (TraceLog.isTracing)
         TraceLog.trace(TraceLogger.TYPE_DEBUG, stmtTxt_);

      PreparedStatement ps_ = tom_.getConnection().prepareStatement(stmtTxt_);
      DbAccBase.setStmtBinary(dbSystem_, ps_, 1, activityTkiid_.toByteArray());
      if (TraceLog.isTracing)
         TraceLog.trace(TraceLogger.TYPE_DEBUG, "set 1 = " + activityTkiid_);

      nbrRows_ = ps_.executeUpdate();
      ps_.close();
      tom_.notifyDbUpdates();

      if (TraceLog.isTracing)
         TraceLog.trace(TraceLogger.TYPE_DEBUG, Integer.toString(nbrRows_));
      return nbrRows_;
   }

}
