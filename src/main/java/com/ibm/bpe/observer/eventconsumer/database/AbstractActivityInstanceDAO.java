/*
 * Inserts, selects and updates rows of the activity instance table, one row per activity instance
 * keyed by its AIID, through a JDBC connection supplied by the caller. The table name is resolved
 * once in the constructor and appended to each statement. selectActivityInstance reads with FOR
 * UPDATE, which asks the database to lock the matching row, so a caller can select, change the
 * returned object and write it back with updateActivityInstance in the same transaction without
 * other transactions changing the row in between. Each method closes its own statement and result
 * set and converts SQLException into an insert, select or update failure exception. Commits and
 * the connection itself are left to the caller.
 */
package com.ibm.bpe.observer.eventconsumer.database;

import com.ibm.bpe.observer.eventconsumer.CollectorTrace;
import com.ibm.bpe.observer.eventconsumer.exception.EventConsumerException;
import com.ibm.bpe.observer.eventconsumer.exception.InsertFailedException;
import com.ibm.bpe.observer.eventconsumer.exception.SelectFailedException;
import com.ibm.bpe.observer.eventconsumer.exception.UpdateFailedException;
import com.ibm.bpe.observer.model.util.DBUtils;
import com.ibm.bpe.util.TraceLogger;

import java.sql.Connection;
import java.sql.PreparedStatement;
import java.sql.ResultSet;
import java.sql.SQLException;
import java.sql.Types;
import java.util.Calendar;
import java.util.TimeZone;

/**
 * Data Access Object for use with the processing of Activity Instance Database Operations
 *
 */
public abstract class AbstractActivityInstanceDAO extends AbstractDAO implements
      ActivityInstanceDAO {
   
   public static final String COPYRIGHT =
      "\n\n" +
      "(C) Copyright Acme Software 2006.\n\n";

   public static final String TABLE_NAME = "INST_ACT_T";

   private String _tableName;
   
   public AbstractActivityInstanceDAO() {
      super();
      // The resolved name is cached per instance, so every statement below only appends it to its
      // SQL text.
      _tableName = computeTableName(TABLE_NAME);
     
   }

   /**
    * Performs an Insert operation to save an ActivityInstance to the database
    *
    * @param actInst the activity instance (non-null)
    * @param connection to use during the operation (non-null)
    * @return success of the operation
    * @throws EventConsumerException
    */
   public boolean insertActivityInstance(final ActivityInstance actInst, Connection connection)
   throws EventConsumerException {
      if(CollectorTrace.isTracing){CollectorTrace.entry();}
      boolean rc = false;
      PreparedStatement insertStmt = null;
      StringBuffer cmd = new StringBuffer();
      cmd.append("INSERT INTO ");
      cmd.append(_tableName);
      cmd.append(" (ACT_NAME, ACT_KIND, ATID, AIID, PIID, ACT_STARTED, ACT_COMPLETED, ACT_EVENT_CNT, ACT_LAST_USER) " +
               "VALUES(?,?,?,?,?,?,?,?,?)");
      try {
         insertStmt = connection.prepareStatement(cmd.toString());

         insertStmt.setString(1, actInst.getActName());
         insertStmt.setInt(2, actInst.getActKind()); 
         insertStmt.setBytes(3, actInst.getAtid());
         insertStmt.setBytes(4, actInst.getAiid());
         insertStmt.setBytes(5, actInst.getPiid());
         // A missing start or completion time is bound with setNull and the TIMESTAMP type instead
         // of going through setTimestamp, so the column is stored as SQL NULL.
         if(actInst.getActStarted() != null) {
            insertStmt.setTimestamp(6, actInst.getActStarted(), Calendar.getInstance( TimeZone.getTimeZone("UTC")));
         }
         else {
            insertStmt.setNull(6, Types.TIMESTAMP);
         }
         if(actInst.getActCompleted() != null) {
            insertStmt.setTimestamp(7, actInst.getActCompleted(), Calendar.getInstance( TimeZone.getTimeZone("UTC")));
         }
         else {
            insertStmt.setNull(7, Types.TIMESTAMP);
         }
         insertStmt.setInt(8, actInst.getActEventCount());
         if(CollectorTrace.isTracing) {
            CollectorTrace.trace(TraceLogger.LEVEL_FINEST, cmd.toString());
            CollectorTrace.trace(TraceLogger.LEVEL_FINEST, "PIID: " + actInst.getPiid());
            CollectorTrace.trace(TraceLogger.LEVEL_FINEST, "AIID: " + actInst.getAiid());
         }
         // Parameter 9 is bound after the trace output; the binding order does not matter as long
         // as all nine are set before execute.
         insertStmt.setString(9,actInst.getActLastUser());
         insertStmt.execute();
         if(CollectorTrace.isTracing) {CollectorTrace.trace(TraceLogger.LEVEL_FINEST,"after insert");}
         // rc becomes true only after execute returns, so the method either returns true or
         // throws; it never returns false.
         rc = true;
      } catch (SQLException e) {
         if(CollectorTrace.isTracing) {
            CollectorTrace.trace(TraceLogger.LEVEL_FINEST,
                  "Error while inserting Activity Instance into Observer Database {0}", actInst);
            CollectorTrace.trace(TraceLogger.LEVEL_FINEST, e);
         }
         throw new InsertFailedException(new Object[] {actInst}, e);
      } finally {
         try {
            if (insertStmt != null) {
               insertStmt.close();
            }
         } catch (SQLException e) {
            if(CollectorTrace.isTracing) {
               CollectorTrace.trace(TraceLogger.TYPE_EVENT, e);
            }
         }
      }
      if(CollectorTrace.isTracing){CollectorTrace.exit(new Boolean(rc));}
      return rc;
   }

   /**
    * Performs a Select operation to retrieve an ActivityInstance from the database
    *
    * @param aiid the activity instance ID (non-null)
    * @param connection to use during the operation (non-null)
    * @return the specified ActivityInstance
    * @throws EventConsumerException
    */
   public ActivityInstance selectActivityInstance(byte[] aiid, Connection connection)
   throws EventConsumerException {
      if(CollectorTrace.isTracing){CollectorTrace.entry(aiid);}
      StringBuffer cmd = new StringBuffer();
      // The columns are listed in the same order as in the insert, so result indexes 1 to 9 below
      // line up with the parameter indexes used there.
      cmd.append("SELECT ACT_NAME, ACT_KIND, ATID, AIID, PIID, ACT_STARTED, ACT_COMPLETED, ACT_EVENT_CNT, ACT_LAST_USER FROM ");
      cmd.append(_tableName);
      // FOR UPDATE asks the database to lock the row for the rest of the current transaction,
      // which protects a later updateActivityInstance on the same connection from concurrent
      // changes.
      cmd.append(" WHERE AIID = ? FOR UPDATE");
      PreparedStatement selectStmt = null;
      ResultSet result = null;
      ActivityInstance actInst = null;

      try {
         selectStmt = connection.prepareStatement(cmd.toString());
         selectStmt.setBytes(1, aiid);
         if(CollectorTrace.isTracing) {
            CollectorTrace.trace(TraceLogger.LEVEL_FINEST, cmd.toString());
            CollectorTrace.trace(TraceLogger.LEVEL_FINEST, "AIID: " + aiid);
         }
         result = selectStmt.executeQuery();
         if(CollectorTrace.isTracing){CollectorTrace.trace(TraceLogger.LEVEL_FINEST,"after select ");}
         // If no row matches, actInst stays null, and that null is what the caller receives for an
         // unknown AIID.
         if (result.next()) {   //at most one row expected per AIID
            actInst = new ActivityInstance();
            actInst.setActName(result.getString(1));
            actInst.setActKind(result.getInt(2));
            actInst.setAtid(result.getBytes(3));
            actInst.setAiid(result.getBytes(4));
            actInst.setPiid(result.getBytes(5));
            // Reading with a UTC calendar mirrors the writes, so a timestamp comes back as the
            // same instant it was stored; a NULL column yields null, matching what insert and
            // update write for absent times.
            actInst.setActStarted(result.getTimestamp(6, Calendar.getInstance( TimeZone.getTimeZone("UTC"))));
            actInst.setActCompleted(result.getTimestamp(7, Calendar.getInstance( TimeZone.getTimeZone("UTC"))));
            actInst.setActEventCount(result.getInt(8));
            actInst.setActLastUser(result.getString(9));
         }
         
         // This check runs only when assertions are enabled; otherwise a second row with the same
         // AIID is not detected and the first row read is returned.
         assert (!result.next());   //ensure only 1 row retrieved

      } catch (SQLException e) {
         if(CollectorTrace.isTracing) {
            CollectorTrace.trace(TraceLogger.LEVEL_FINEST,
                  "Error while selecting Activity Instance from Observer Database {0}", DBUtils.convertIDtoString(aiid));
            CollectorTrace.trace(TraceLogger.LEVEL_FINEST, e);
         }
         throw new SelectFailedException(new Object[]  {DBUtils.convertIDtoString(aiid)}, e);
      }
      finally {
         // The result set is closed before the statement that produced it; if closing the result
         // set throws, the statement close below is skipped and the error is only traced.
         try {
            if (result != null) {
               result.close();
            }
            if (selectStmt != null) {
               selectStmt.close();
            }
         } catch (SQLException e) {
            if(CollectorTrace.isTracing) {
               CollectorTrace.trace(TraceLogger.TYPE_EVENT, e);
            }
         }
      }
      if(CollectorTrace.isTracing){CollectorTrace.exit(actInst);}
      return actInst;
   }
   
   /**
    * Performs an Update operation to modify an ActivityInstance in the database
    *
    * @param actInst the activity instance (non-null)
    * @param connection to use during the operation (non-null)
    * @return success of the operation
    * @throws EventConsumerException
    */
   public boolean updateActivityInstance(final ActivityInstance actInst, Connection connection)
   throws EventConsumerException {
      if(CollectorTrace.isTracing){CollectorTrace.entry();}
      boolean rc = false;
      PreparedStatement updateStmt = null;
      StringBuffer cmd = new StringBuffer();
      cmd.append("UPDATE ");
      cmd.append(_tableName);
      // Only the times, event count and last user are rewritten; name, kind, ATID and PIID keep
      // the values written by the insert, and AIID picks the row.
      cmd.append(" SET ACT_STARTED = ?, ACT_COMPLETED = ?, ACT_EVENT_CNT = ?, ACT_LAST_USER = ? WHERE AIID = ?");
      try {
         updateStmt = connection.prepareStatement(cmd.toString());
         if(actInst.getActStarted() != null) {
            updateStmt.setTimestamp(1, actInst.getActStarted(), Calendar.getInstance( TimeZone.getTimeZone("UTC")));
         }
         else {
            updateStmt.setNull(1, Types.TIMESTAMP);
         }
         if(actInst.getActCompleted() != null) {
            updateStmt.setTimestamp(2, actInst.getActCompleted(), Calendar.getInstance( TimeZone.getTimeZone("UTC")));
         }
         else {
            updateStmt.setNull(2, Types.TIMESTAMP);
         }
         updateStmt.setInt(3, actInst.getActEventCount());
         updateStmt.setString(4, actInst.getActLastUser());
         // The AIID binds to the WHERE clause, which is parameter 5 after the four SET values.
         updateStmt.setBytes(5, actInst.getAiid());
         if(CollectorTrace.isTracing) {
            CollectorTrace.trace(TraceLogger.LEVEL_FINEST, cmd.toString());
            CollectorTrace.trace(TraceLogger.LEVEL_FINEST, "AIID: " + actInst.getAiid());
         }
         // Neither the result of execute nor the affected row count is inspected, so an AIID that
         // matches no row still leads to a return value of true.
         updateStmt.execute();
         if(CollectorTrace.isTracing) {CollectorTrace.trace(TraceLogger.LEVEL_FINEST,"after update");}
         rc = true;
      } catch (SQLException e) {
         if(CollectorTrace.isTracing) {
            CollectorTrace.trace(TraceLogger.LEVEL_FINEST,
                  "Error while updating Activity Instance in Observer Database {0}", actInst);
            CollectorTrace.trace(TraceLogger.LEVEL_FINEST, e);
         }
         throw new UpdateFailedException(new Object[] {actInst}, e);
      } finally {
         try {
            if (updateStmt != null) {
               updateStmt.close();
            }
         } catch (SQLException e) {
            // A failure to close is only traced and swallowed, so it cannot replace an
            // UpdateFailedException already in flight or turn a successful update into a failure.
            if(CollectorTrace.isTracing) {
               CollectorTrace.trace(TraceLogger.TYPE_EVENT, e);
            }
         }
      }
      if(CollectorTrace.isTracing){CollectorTrace.exit(new Boolean(rc));}
      return rc;
   }
}
