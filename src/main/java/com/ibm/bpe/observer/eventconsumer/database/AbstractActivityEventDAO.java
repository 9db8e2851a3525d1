/*
 * Writes one activity event as a new row of the event table through a JDBC connection supplied by
 * the caller. The table name is resolved once in the constructor from TABLE_NAME via the inherited
 * computeTableName and reused by every insert. Each call builds and prepares the INSERT, binds the
 * seven columns in order, executes it and closes the statement in every case. A SQL failure is
 * rethrown wrapped in InsertFailedException with the event as its argument, and the connection is
 * neither committed nor closed here.
 */
package com.ibm.bpe.observer.eventconsumer.database;

import com.ibm.bpe.observer.eventconsumer.CollectorTrace;
import com.ibm.bpe.observer.eventconsumer.exception.EventConsumerException;
import com.ibm.bpe.observer.eventconsumer.exception.InsertFailedException;
import com.ibm.bpe.util.TraceLogger;

import java.sql.Connection;
import java.sql.PreparedStatement;
import java.sql.SQLException;
import java.util.Calendar;
import java.util.TimeZone;

/**
 * Data Access Object for use with the processing of Activity Event Database Operations
 *
 */
public abstract class AbstractActivityEventDAO extends AbstractDAO implements
      ActivityEventDAO {
   public static final String COPYRIGHT =
      "\n\n" +
      "(C) Copyright Acme Software 2006.\n\n";

   public static final String TABLE_NAME = "EVENT_ACT_T";

   private String _tableName;

   public AbstractActivityEventDAO() {
      super();
      // The resolved name is cached per instance, so each insert only appends it to the SQL text.
      _tableName = computeTableName(TABLE_NAME);
   }
   /**
    * Performs an Insert operation to save an ActivityEvent to the database
    * @param activityEvent the activity event (non-null)
    * @param connection to use during the operation (non-null)
    * @return success of the operation
    * @throws EventConsumerException 
    */
   public boolean insertActivityEvent(ActivityEvent activityEvent, Connection connection)
   throws EventConsumerException {
      if(CollectorTrace.isTracing){CollectorTrace.entry(activityEvent);}
      boolean rc = false;
      PreparedStatement insertStmt = null;
      StringBuffer cmd = new StringBuffer();
      cmd.append("INSERT INTO ");
      cmd.append(_tableName);
      cmd.append( " (EVENT_TIME, ACT_EVENT, PIID, AIID, ACT_STATE, EXCEPTION_TEXT, USER_NAME ) " +
            "VALUES(?,?,?,?,?,?,?)");

      try {
         insertStmt = connection.prepareStatement(cmd.toString());
         // Passing a UTC calendar makes the driver interpret the timestamp in UTC instead of the
         // JVM's default time zone, so the stored value does not shift with the server's time
         // zone.
         insertStmt.setTimestamp(1, activityEvent.getEventTime(), Calendar.getInstance( TimeZone.getTimeZone("UTC")));
         insertStmt.setInt(2, activityEvent.getActEvent());
         insertStmt.setBytes(3, activityEvent.getPiid());
         insertStmt.setBytes(4, activityEvent.getAiid());
         insertStmt.setInt(5, activityEvent.getActState());
         insertStmt.setString(6, activityEvent.getExceptionText());
         insertStmt.setString(7, activityEvent.getUserName());
         if(CollectorTrace.isTracing) {
            CollectorTrace.trace(TraceLogger.LEVEL_FINEST, cmd.toString());
            CollectorTrace.trace(TraceLogger.LEVEL_FINEST, "PIID: " + activityEvent.getPiid());
            CollectorTrace.trace(TraceLogger.LEVEL_FINEST, "AIID: " + activityEvent.getAiid());
         }
         insertStmt.execute();
         if(CollectorTrace.isTracing) CollectorTrace.trace(TraceLogger.LEVEL_FINEST,"after insert");
         // rc is set only after execute returns without an exception, so the method either returns
         // true or throws; it never returns false.
         rc = true;
      } catch (SQLException e) {
         if(CollectorTrace.isTracing) {
            CollectorTrace.trace(TraceLogger.LEVEL_FINEST,
                  "Error while inserting Activity Event into Observer Database {0}", activityEvent);
            CollectorTrace.trace(TraceLogger.LEVEL_FINEST, e);
         }
         // The event is passed as the exception's argument array, matching the {0} placeholder
         // used in the trace message above.
         throw new InsertFailedException(new Object[] {activityEvent}, e);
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

}
