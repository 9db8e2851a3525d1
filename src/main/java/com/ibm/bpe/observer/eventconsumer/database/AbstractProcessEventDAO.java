/*
 * Writes process-level events into a schema-qualified EVENT_PRC_T table with a single
 * parameterised INSERT; the table name is resolved once, in the constructor, through
 * computeTableName.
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
 * INTERNAL This class is the abstract super class of the Process event
 * DAO implementation.
 * 
 */
public abstract class AbstractProcessEventDAO extends AbstractDAO implements
    ProcessEventDAO
{
  public static final String COPYRIGHT = "\n\n(C) Copyright Sample Vendor 2006.\n\n";

  /**
   * Base name; the constructor qualifies it with the configured schema, e.g. S.EVENT_PRC_T.
   */
  public static final String TABLE_NAME = "EVENT_PRC_T";

  private String _tableName;

  public AbstractProcessEventDAO()
  {
    _tableName = computeTableName(TABLE_NAME);
  }

  /**
   * Store a new Event in the database.
   * 
   * @see com.ibm.bpe.observer.eventconsumer.database.ProcessEventDAO#insertProcessEvent(com.ibm.bpe.observer.eventconsumer.database.ProcessEvent,
   *      java.sql.Connection)
   */
  public boolean insertProcessEvent(ProcessEvent processEvent,
      Connection connection) throws EventConsumerException
  {
    // Becomes true only after execute succeeds; a SQL error throws instead, so the method either
    // returns true or throws.
    boolean ret = false;

    if (CollectorTrace.isTracing)
    {
      int debug = 0;
      CollectorTrace.entry(processEvent);
    }

    PreparedStatement ps = null;

    StringBuffer insert = new StringBuffer();
    insert.append("INSERT INTO ");
    insert.append(_tableName);
    // Parameter indexes 1 to 6 below follow this column order.
    insert
        .append(" (EVENT_TIME, PRC_EVENT, PIID, EXCEPTION_TEXT, USER_NAME, PRC_STATE) VALUES(?,?,?,?,?,?)");

    try
    {

      ps = connection.prepareStatement(insert.toString());

      // Stored as UTC through the calendar, so the value does not depend on the JVM's default time
      // zone.
      ps.setTimestamp(1, processEvent.getEventTime(),
          Calendar.getInstance(TimeZone.getTimeZone("UTC")));
      ps.setInt(2, processEvent.getPrcEvent());
      ps.setBytes(3, processEvent.getPiid());

      ps.setString(4, processEvent.getExceptionText());
      ps.setString(5, processEvent.getUserName());
      ps.setInt(6, processEvent.getPrcState());

      if (CollectorTrace.isTracing)
        CollectorTrace.trace(TraceLogger.LEVEL_FINEST, insert.toString());
      if (CollectorTrace.isTracing)
        CollectorTrace.trace(TraceLogger.LEVEL_FINEST, "PIID: "
            + processEvent.getPiid());

      ps.execute();

      if (CollectorTrace.isTracing)
        CollectorTrace.trace(TraceLogger.LEVEL_FINEST, "after insert");

      ret = true;
    } catch (SQLException se)
    {
      if (CollectorTrace.isTracing)
        CollectorTrace
            .trace(TraceLogger.LEVEL_FINEST,
                "Error while inserting Process Event into Observer Database {0}",
                processEvent);
      if (CollectorTrace.isTracing)
        CollectorTrace.trace(TraceLogger.LEVEL_FINEST, se);
      // Wraps the SQL error with the process event as its message argument.
      throw new InsertFailedException(new Object[] { processEvent }, se);
    } finally
    {
      // Only the statement is closed here; the connection stays with the caller, unlike
      // AbstractConsumerEventDAO.insertConsumerEvent, which closes it.
      try
      {
        if (ps != null)
        {
          ps.close();
        }
      } catch (SQLException se)
      {
        if (CollectorTrace.isTracing)
          CollectorTrace.trace(TraceLogger.TYPE_EVENT, se);

      }
    }

    if (CollectorTrace.isTracing)
      CollectorTrace.exit(new Boolean(ret));

    return ret;

  }

}
