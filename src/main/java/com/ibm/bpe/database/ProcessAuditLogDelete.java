/*
 * Deletes rows from the schema-prefixed AUDIT_LOG_T table in three ways: all rows of top-level
 * process instances that match a finish-time and event filter, every row at or before a given
 * time, or every row in committed slices. Each public method gets the Tom from TomFactory, turns
 * any SQLException into a DatabaseException and logs the deleted count through the shared
 * MessageLogger. For the finish-time filter, one Informix system code selects the matching
 * instance ids first and then deletes them in batches of at most MAX_PARAMETER_MARKER_NUMBER
 * markers.
 */
package com.ibm.bpe.database;

import com.ibm.bpe.api.DatabaseException;
import com.ibm.bpe.api.UTCDate;
import com.ibm.bpe.plugins.TomFactory;
import com.ibm.bpe.util.Assert;
import com.ibm.bpe.util.MessageLogger;
import com.ibm.bpe.util.TraceLog;
import com.ibm.bpe.util.TraceLogger;

import java.sql.ResultSet;
import java.sql.SQLException;
import java.util.ArrayList;
import java.util.List;

/**
 * <p>Provides methods to delete the contents of the AUDIT_LOG_T table.
 * 
 */
public final class ProcessAuditLogDelete
{
  /** internal version control information */
  public static final String COPYRIGHT = 
    "\n\n(C) Copyright Example Vendor 2001, 2011.\n\n";
  
  /**
   * This is the maximum amount of parameter markers allowed in one SQL statement
   */
  static final int MAX_PARAMETER_MARKER_NUMBER = 1000;

  private final MessageLogger _messageLogger;
  
  public ProcessAuditLogDelete()
  {
    if (TraceLog.isTracing) {
      TraceLog.entry();
    }
    
    // The logger is named after this class and is the only instance state; the public delete
    // methods use it for the success message.
    _messageLogger = MessageLogger.newMessageLogger(getClass().getName());
    
    if (TraceLog.isTracing) {
      TraceLog.exit();
    }    
  }
  
  /**
   * <p>Deletes the audit log entries of all top-level process instances
   * that have finished before the specified date.</p>
   * 
   * @param finishTime date for which the entries should be deleted
   * @return number of deleted audit log entries
   */
  public int deleteEntriesProcessTime(UTCDate finishTime) throws DatabaseException
  {
    if (TraceLog.isTracing) {
      TraceLog.entry( String.valueOf(finishTime) );
    }
    
    int deletedEntries; 
    Tom tom = TomFactory.getInstance().getTom();
    // Only DBSYSTEM_INFORMIX9 takes the select-then-delete route, and every other system code runs
    // the single DELETE with a nested subselect.
    if (tom.getDbSystem().getDbSystem() == DbSystem.DBSYSTEM_INFORMIX9) {
      deletedEntries = deleteEntriesBefore4Informix(finishTime, tom);
    }
    else {
      deletedEntries = deleteEntriesBefore(finishTime, tom);
    }

    _messageLogger.message(MessageLogger.TYPE_INFO, "Database.SuccessDeletingEntries", Integer.toString(deletedEntries));
    
    if (TraceLog.isTracing) {
      TraceLog.exit( new Integer(deletedEntries));
    }
    
    return deletedEntries;
  }

  private int deleteEntriesBefore(UTCDate finishTime, Tom _tom) throws DatabaseException
  {
    String _schemaPrefix = _tom.getDatabaseSchemaPrefix();
    // The inner select finds top-level instances (PIID equal to TOP_LEVEL_PIID) whose event time
    // is at or before the cutoff and whose event is one of three codes, or is a fourth code with
    // no row for that instance carrying a fifth code; the outer DELETE then removes every row
    // whose TOP_LEVEL_PIID is among them, so rows of nested instances go too.
    String delString = new StringBuilder()
      .append("DELETE FROM ")
      .append(_schemaPrefix)
      .append("AUDIT_LOG_T ")
      .append("WHERE TOP_LEVEL_PIID IN ")
          .append("(SELECT PIID ")
          .append("FROM ")
          .append(_schemaPrefix)
          .append("AUDIT_LOG_T A2 ")
          .append("WHERE A2.PIID=A2.TOP_LEVEL_PIID AND ")
          .append("( (A2.EVENT_TIME <= ? AND A2.EVENT_TIME_UTC IS NULL) OR A2.EVENT_TIME_UTC <= ? ) AND ")
          .append("(A2.AUDIT_EVENT IN ( ?, ?, ? ) OR ")
          .append("(A2.AUDIT_EVENT = ? AND NOT EXISTS (SELECT 1 ")
          .append("FROM ")
          .append(_schemaPrefix)
          .append("AUDIT_LOG_T A3 ")
          .append("WHERE A3.PIID = A2.PIID AND ")
          .append("A3.AUDIT_EVENT = ? ))))")
      .toString();

    TomPreparedStatement prepStmt = null;
    int deleted = 0;
    try {
      prepStmt = TomPreparedStatement.prepare(_tom, delString);
      // The same instant is bound twice: marker 1, without a calendar, compares EVENT_TIME on rows
      // whose EVENT_TIME_UTC is null, and marker 2, with the UTC calendar, compares
      // EVENT_TIME_UTC, so rows written with either column are matched.
      prepStmt.setTimestamp(1, new java.sql.Timestamp(finishTime.getTime()));
      prepStmt.setTimestamp(2, new java.sql.Timestamp(finishTime.getTime()), DbAccBase.getUTCCalendar());
      // audit event codes
      prepStmt.setInt(3, 21004);
      prepStmt.setInt(4, 21005);
      prepStmt.setInt(5, 42004);
      prepStmt.setInt(6, 42001);
      prepStmt.setInt(7, 42003);
      // Markers 3 to 7 follow the order of the placeholders in the SQL text, so reordering these
      // setInt calls changes which instances qualify.
      deleted = prepStmt.executeUpdate(true);
      
    } catch (SQLException sqle) {
      throw new DatabaseException( new Object[] { }, sqle);
    }
    
    return deleted;
  }

  /**
   * <p>Informix variant without a subselect in the delete statement:
   * the matching process instance ids are read first and then deleted.
   * </p>
   * 
   * <p>{@link #MAX_PARAMETER_MARKER_NUMBER}is used to restrict the amount of parameter markers.</p>
   * 
   * @param finishTime date for which the entries should be deleted
   * @return number of deleted audit log entries
   */
  private int deleteEntriesBefore4Informix(UTCDate finishTime, Tom _tom) throws DatabaseException
  {
    int deleted = 0;
    String _schemaPrefix = _tom.getDatabaseSchemaPrefix();
    // Uses the same filter as the subselect in deleteEntriesBefore, run on its own so the
    // resulting ids can be bound as parameters in plain IN lists.
    String selectStmt = new StringBuilder()
      .append("SELECT PIID ")
      .append("FROM ")
      .append(_schemaPrefix)
      .append("AUDIT_LOG_T A2 ")
      .append("WHERE A2.PIID=A2.TOP_LEVEL_PIID AND ")
      .append("( (A2.EVENT_TIME <= ? AND A2.EVENT_TIME_UTC IS NULL) OR A2.EVENT_TIME_UTC <= ? ) AND ")
      .append("(A2.AUDIT_EVENT IN ( ?, ?, ? ) OR ")
      .append("(A2.AUDIT_EVENT = ? AND NOT EXISTS (SELECT 1 ")
      .append("FROM ")
      .append(_schemaPrefix)
      .append("AUDIT_LOG_T A3 ")
      .append("WHERE A3.PIID = A2.PIID AND ")
      .append("A3.AUDIT_EVENT = ? )))")
      .toString();
    
    if (TraceLog.isTracing) {
      TraceLog.trace(TraceLogger.TYPE_DEBUG, selectStmt);
    }
    
    TomPreparedStatement prepStmt = null;
    ResultSet result = null;

    try {
      prepStmt = TomPreparedStatement.prepare(_tom, selectStmt);
      
      prepStmt.setTimestamp(1, new java.sql.Timestamp(finishTime.getTime()));
      prepStmt.setTimestamp(2, new java.sql.Timestamp(finishTime.getTime()), DbAccBase.getUTCCalendar());
      // audit event codes
      prepStmt.setInt(3, 21004);
      prepStmt.setInt(4, 21005);
      prepStmt.setInt(5, 42004);
      prepStmt.setInt(6, 42001);
      prepStmt.setInt(7, 42003);
      
      result = prepStmt.executeQuery();
      List<byte[]> ids = new ArrayList<byte[]>();
      
      while (result.next()) {
        // All matching ids are read into memory before any delete runs, so the number of matching
        // instances bounds the list size.
        ids.add(DbAccBase.readResultBinary((short) 16, result, 1));
      }

      // The query statement and result set are closed before prepStmt is reused for the deletes;
      // setting result to null means the finally block then passes null for it.
      JdbcResource.close(prepStmt, result);
      result=null;

      // The index i advances only inside the binding loop, so each pass consumes exactly the ids
      // it bound; an empty id list skips the loop and the method returns 0.
      for(int i = 0; i < ids.size(); )
      {
        StringBuffer delStmt = new StringBuffer( 
           "DELETE FROM " + _schemaPrefix + "AUDIT_LOG_T WHERE TOP_LEVEL_PIID IN (");
        
        // The batch size is the full limit while more than that many ids remain, otherwise the
        // rest: for 2500 ids the passes bind 1000, 1000 and 500, and for exactly 2000 ids they
        // bind 1000 and 1000.
        int numberMarkers = 
          ( i + MAX_PARAMETER_MARKER_NUMBER < ids.size() ) ? MAX_PARAMETER_MARKER_NUMBER : ids.size() - i;
        
        for(int j = 0; j < numberMarkers; j++)
        {
          if(j > 0) delStmt.append(',');
          delStmt.append('?');
        }
        delStmt.append(')');
        
        if (TraceLog.isTracing) {
          TraceLog.trace(TraceLogger.TYPE_DEBUG, delStmt.toString());
        }
        
        prepStmt = TomPreparedStatement.prepare(_tom, delStmt.toString());
        
        for(int j = 0; j < numberMarkers; j++)
        {
          prepStmt.setStmtBinary(j+1, ids.get(i));
          i++;
        }
        
        // The update counts of all batches are summed into the returned total.
        deleted += prepStmt.executeUpdate(true);
        prepStmt = null;
      }
      
    } catch (SQLException sqle) {
      throw new DatabaseException( new Object[] { }, sqle);      
    } finally {
      JdbcResource.close(prepStmt, result);
    }
    
    return deleted;
  }

  /**
   * <p>Deletes all audit log entries with an EVENT_TIME before the given date.</p>
   * 
   * @param finishTime date for which the entries should be deleted
   * @return number of deleted audit log entries
   */
  public int deleteEntriesTime(UTCDate finishTime) throws DatabaseException
  {
    if (TraceLog.isTracing) {
      TraceLog.entry();
    }
    
    // The -1 is always overwritten by the update count, because an exception leaves the method
    // before it could be returned.
    int deletedEntries = -1;
    TomPreparedStatement prepStmt = null;
    Tom tom = TomFactory.getInstance().getTom();
    String schemaPrefix = tom.getDatabaseSchemaPrefix();
    
    // Unlike the process-based delete, this removes every row at or before the cutoff regardless
    // of process instance or event code, using the same EVENT_TIME / EVENT_TIME_UTC fallback.
    String delString = 
      "DELETE FROM " + schemaPrefix + "AUDIT_LOG_T WHERE (EVENT_TIME <= ? AND EVENT_TIME_UTC IS NULL) OR EVENT_TIME_UTC <= ?";
    
    try {
      prepStmt = TomPreparedStatement.prepare(tom, delString);
      prepStmt.setTimestamp(1, new java.sql.Timestamp(finishTime.getTime()));
      prepStmt.setTimestamp(2, new java.sql.Timestamp(finishTime.getTime()), DbAccBase.getUTCCalendar());
      deletedEntries = prepStmt.executeUpdate(true);
    } catch (SQLException sqle) {
      throw new DatabaseException( new Object[] { }, sqle);
    }
    
    _messageLogger.message(MessageLogger.TYPE_INFO, "Database.SuccessDeletingEntries", Integer.toString(deletedEntries));
    
    if (TraceLog.isTracing) {
      TraceLog.exit( new Integer(deletedEntries));
    }
    
    return deletedEntries;
  }
  
  /**
   * <p>Deletes all audit log entries, slice by slice, committing after each slice.</p>
   * 
   * @param sliceSize maximum number of entries read and deleted per slice
   * @return number of deleted audit log entries
   */
  public int deleteAllEntries(int sliceSize) throws DatabaseException
  {
    if (TraceLog.isTracing) {
      TraceLog.entry();
    }
    
    // The slice size must be positive; it is pasted into the DB2 and Oracle query text and passed
    // to setMaxRows.
    Assert.assertion(sliceSize > 0,
        "The value for slice needs to be greater than 0!");
    int deletedEntries = 0;   
    int found = 0;
    
    Tom tom = TomFactory.getInstance().getTom();
    String schemaPrefix = tom.getDatabaseSchemaPrefix();
    TomPreparedStatement delStmt = null;
    TomPreparedStatement queryStmt = null;
    ResultSet results = null;
    String delString = "DELETE FROM " + schemaPrefix + "AUDIT_LOG_T WHERE ALID=?";
    short dbSystem = tom.getDbSystem().getDbSystem();
    
    try {
      delStmt = TomPreparedStatement.prepare(tom, delString);
      String queryString;
      // DB2 variants limit the rows in SQL with FETCH FIRST and Oracle variants with ROWNUM; other
      // systems select the whole table and rely on setMaxRows alone to stop after sliceSize rows.
      if (dbSystem == DbSystem.DBSYSTEM_DB2 ||
          dbSystem == DbSystem.DBSYSTEM_DB2iSeries ||
          dbSystem == DbSystem.DBSYSTEM_DB2V7ZOS ||
          dbSystem == DbSystem.DBSYSTEM_DB2V8ZOS)
      {
        queryString = "SELECT ALID FROM " + schemaPrefix + "AUDIT_LOG_T FETCH FIRST " + sliceSize + " ROWS ONLY";
      } else if (dbSystem == DbSystem.DBSYSTEM_ORACLE10 ||
                 dbSystem == DbSystem.DBSYSTEM_ORACLE9_OCI ||
                 dbSystem == DbSystem.DBSYSTEM_ORACLE9_THIN) 
      {
        queryString = "SELECT ALID FROM " + schemaPrefix + "AUDIT_LOG_T WHERE ROWNUM <= " + sliceSize;
      } else {
        queryString = "SELECT ALID FROM " + schemaPrefix + "AUDIT_LOG_T";
      }

      queryStmt = TomPreparedStatement.prepare(tom, queryString);
      queryStmt.setMaxRows(sliceSize);
      
      // The query runs again on each pass because rows deleted in the previous slice no longer
      // match, and the loop ends on the first pass that finds no row. For a slice size of 100 and
      // 250 rows, the passes find 100, 100, 50 and 0, and the method returns 250.
      do {
        found = 0;
        results = queryStmt.executeQuery();
        
        while (results.next() && found <= sliceSize) {
          byte[] alid = DbAccBase.readResultBinary(tom.getDbSystem().getDbSystem(), results, 1);
          delStmt.setStmtBinary(1, alid);
          // Each ALID is deleted by its own execution of the prepared single-row DELETE, which is
          // reused with its parameters cleared.
          delStmt.executeUpdate(false);
          delStmt.clearParameters();
          found++;
        }

        JdbcResource.close(null, results);
        // commit after each slice
        tom.getConnection().commit();
        // found counts delete executions, not the row counts reported by executeUpdate.
        deletedEntries += found;
        if (found > 0 && TraceLog.isTracing) {
          TraceLog.trace(TraceLogger.TYPE_DEBUG, "Step-by-step deletion: "+found+" audit log entries.");
        }

      } while (found > 0);
      
    } catch (SQLException sqle) {
      throw new DatabaseException( new Object[] { }, sqle);
    }
    finally{
      JdbcResource.close(queryStmt, results);
      JdbcResource.close(delStmt, null);
    }
    
    _messageLogger.message(MessageLogger.TYPE_INFO, "Database.SuccessDeletingEntries", Integer.toString(deletedEntries));
    
    if (TraceLog.isTracing) {
      TraceLog.exit( new Integer(deletedEntries));
    }
    
    return deletedEntries;
  }

}
