/*
 * Persists collected consumer events in a schema-qualified OPEN_EVENTS_T table and later drains
 * them per process instance once they are older than a configured tolerance. The table name is
 * resolved once, at construction, through computeTableName. selectPIIDs finds the distinct process
 * instance ids that have events at or before the cutoff. selectConsumerEventsTO then reads each
 * such instance's events in time and sequence order through an updatable cursor, deleting every
 * row as it reads it, and finally passes the list to postProcessEvents. Subclasses can override
 * the SQL builders, the result set type, row deletion and post-processing to suit a specific
 * database.
 */
package com.ibm.bpe.observer.eventconsumer.database;

import com.ibm.bpe.observer.eventconsumer.CollectorTrace;
import com.ibm.bpe.observer.eventconsumer.ejb.EventCollectorProperties;
import com.ibm.bpe.observer.eventconsumer.exception.EventConsumerException;
import com.ibm.bpe.observer.eventconsumer.exception.EventInsertFailedException;
import com.ibm.bpe.observer.eventconsumer.exception.EventSelectFailedException;
import com.ibm.bpe.observer.model.util.DBUtils;
import com.ibm.bpe.util.TraceLogger;

import java.sql.Connection;
import java.sql.PreparedStatement;
import java.sql.ResultSet;
import java.sql.SQLException;
import java.sql.Types;
import java.util.ArrayList;
import java.util.Calendar;
import java.util.Date;
import java.util.List;
import java.util.TimeZone;

/**
 * INTERNAL This class is the abstract super class of the ConsumerEventDAO
 * implementation.
 * 
 */
public abstract class AbstractConsumerEventDAO extends AbstractDAO implements
    ConsumerEventDAO
{
  public static final String COPYRIGHT = "\n\n(C) Copyright Sample Vendor 2006, 2007.\n\n";

  /**
   * Unqualified base name; the constructor prefixes it with the configured schema, so a schema S
   * gives S.OPEN_EVENTS_T, and an empty schema leaves the name as is.
   */
  public static final String TABLE_NAME = "OPEN_EVENTS_T";

  /**
   * Schema-qualified name used by every statement this class builds; it is fixed for the lifetime
   * of the instance.
   */
  private String _tableName;

  public AbstractConsumerEventDAO()
  {
    _tableName = computeTableName(TABLE_NAME);
  }

  /**
   * Store a new Events in the database.
   * 
   * @see com.ibm.bpe.observer.eventconsumer.database.ConsumerEventDAO#insertConsumerEvent(com.ibm.bpe.observer.eventconsumer.database.ConsumerEvent,
   *      java.sql.Connection)
   */
  public boolean insertConsumerEvent(ConsumerEvent consumerEvent,
      Connection connection) throws EventConsumerException
  {

    // Becomes true only after execute succeeds; a SQL error throws instead, so the method either
    // returns true or throws.
    boolean ret = false;

    if (CollectorTrace.isTracing)
    {
      int debug = 0;
      CollectorTrace.entry(consumerEvent);
    }

    PreparedStatement ps = null;

    // The column order here fixes parameter indexes 1 to 16 below; adding or moving a column means
    // renumbering every set call after it.
    StringBuffer insert = new StringBuffer();
    insert.append("INSERT INTO ");
    insert.append(_tableName);
    insert.append("(GLOBAL_ID, SEQUENCE, EVENT_TIME_UTC, AUDIT_EVENT,");
    insert.append("PTID,PIID, PROCESS_TEMPL_NAME, VALID_FROM_UTC, ACTIVITY_NAME,");
    insert.append(" PROCESS_STATE, USER_NAME,ACTIVITY_STATE, ACTIVITY_KIND, ATID, AIID, EXTENSION_NAME)");
    insert.append(" VALUES(?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?)");

    try
    {

      ps = connection.prepareStatement(insert.toString());

      ps.setString(1, consumerEvent.getGlobalId());
      ps.setLong(2, consumerEvent.getSequence());
      // Binding with a UTC calendar stores the timestamp as UTC; the read path uses the same
      // calendar, so values come back unchanged whatever the JVM's default time zone.
      ps.setTimestamp(3, consumerEvent.getEventTimeUTC(),
          Calendar.getInstance(TimeZone.getTimeZone("UTC")));
      ps.setInt(4, consumerEvent.getAuditEvent());

      // Missing ids are bound with setNull and VARBINARY so the driver knows the SQL type of the
      // NULL value.
      byte[] ba = consumerEvent.getPtid();
      if (ba != null)
      {
        ps.setBytes(5, ba);
      } else
      {
        ps.setNull(5, Types.VARBINARY);
      }

      byte[] piid = consumerEvent.getPiid();
      if (piid != null)
      {
        ps.setBytes(6, piid);
      } else
      {
        ps.setNull(6, Types.VARBINARY);
      }

      ps.setString(7, consumerEvent.getProcessTemplateName());
      ps.setTimestamp(8, consumerEvent.getValidFromUTC(),
          Calendar.getInstance(TimeZone.getTimeZone("UTC")));
      ps.setString(9, consumerEvent.getActivityName());

      // The boxed getters may return null, which becomes SQL NULL; on the read side getInt turns
      // such NULLs into 0.
      Integer integerObj = consumerEvent.getProcessInstanceState();
      if (integerObj != null)
      {
        ps.setInt(10, integerObj.intValue());
      } else
      {
        ps.setNull(10, Types.INTEGER);
      }

      ps.setString(11, consumerEvent.getUserName());

      integerObj = consumerEvent.getActivityState();
      if (integerObj != null)
      {
        ps.setInt(12, integerObj.intValue());
      } else
      {
        ps.setNull(12, Types.INTEGER);
      }

      integerObj = consumerEvent.getActivityKind();
      if (integerObj != null)
      {
        ps.setInt(13, integerObj.intValue());
      } else
      {
        ps.setNull(13, Types.INTEGER);
      }

      ba = consumerEvent.getAtid();
      if (ba != null)
      {
        ps.setBytes(14, ba);
      } else
      {
        ps.setNull(14, Types.VARBINARY);
      }

      ba = consumerEvent.getAiid();
      if (ba != null)
      {
        ps.setBytes(15, ba);
      } else
      {
        ps.setNull(15, Types.VARBINARY);
      }

      ps.setString(16, consumerEvent.getExtensionName());

      if (CollectorTrace.isTracing)
        CollectorTrace.trace(TraceLogger.LEVEL_FINEST, insert.toString());
      if (CollectorTrace.isTracing)
        CollectorTrace.trace(TraceLogger.LEVEL_FINEST, "PIID: "
            + DBUtils.convertIDtoString(piid));

      ps.execute();

      if (CollectorTrace.isTracing)
        CollectorTrace.trace(TraceLogger.LEVEL_FINEST, "after insert");

      ret = true;
    } catch (SQLException se)
    {
      if (CollectorTrace.isTracing)
        CollectorTrace.trace(TraceLogger.LEVEL_FINEST,
            "Error while inserting Event into Observer Database. Event {0}",
            consumerEvent);
      if (CollectorTrace.isTracing)
        CollectorTrace.trace(TraceLogger.LEVEL_FINEST, se);
      // Wraps the SQL error with the event as its message argument; the finally block still runs
      // before the exception leaves.
      throw new EventInsertFailedException(new Object[] { consumerEvent }, se);
    } finally
    {
      // Closes the caller's connection as well as the statement, so the connection cannot be used
      // after this call; close errors are only traced, so they can neither hide the insert
      // exception nor turn success into failure.
      try
      {
        if (connection != null)
        {
          connection.close();
        }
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

  /**
   * Select all Events of the given process instance that are older than the
   * tolerance time and delete them from the table.
   */
  public List selectConsumerEventsTO(byte[] piid, Connection connection)
      throws EventConsumerException
  {
    if (CollectorTrace.isTracing)
      CollectorTrace.entry(piid);

    // Receives the events in EVENT_TIME_UTC, then SEQUENCE order; each one has already been
    // deleted from the table by the time it is returned.
    List ret = new ArrayList();

    ArrayList identifiers = new ArrayList();

    PreparedStatement ps = null;

    String toleranceValueString = EventCollectorProperties
        .getProperty("BPCEventTransformerToleranceTime");
    // The property is read as whole minutes and converted to milliseconds, e.g. 5 gives 5 * 60 *
    // 1000 = 300000; it must hold a decimal integer, because parseLong throws
    // NumberFormatException otherwise.
    long toleranceValue = Long.parseLong(toleranceValueString) * 60L * 1000L;

    // Cutoff instant: only events at or before now minus the tolerance are selected, so younger
    // events stay in the table for a later pass.
    Date toDate = new Date(System.currentTimeMillis() - toleranceValue);

    StringBuffer stringBuffer = getEventsByPiidSelectString();
    ResultSet rs = null;

    try
    {

      // Updatable concurrency together with the FOR UPDATE clause lets each row be deleted through
      // the cursor as it is read; the result set type comes from the overridable getResultSetType.
      ps = connection.prepareStatement(stringBuffer.toString(),
          getResultSetType(), ResultSet.CONCUR_UPDATABLE);
      // Parameter order matches the WHERE clause: PIID first, then the cutoff timestamp, bound in
      // UTC like the stored values.
      ps.setBytes(1, piid);
      ps.setTimestamp(2, new java.sql.Timestamp(toDate.getTime()),
          Calendar.getInstance(TimeZone.getTimeZone("UTC")));

      if (CollectorTrace.isTracing)
      {
        CollectorTrace.trace(TraceLogger.LEVEL_FINEST, stringBuffer.toString());
        CollectorTrace
            .trace(
                TraceLogger.LEVEL_FINEST,
                "Parameter1: " + DBUtils.convertIDtoString(piid)
                    + " Parameter2: " + new java.sql.Timestamp(toDate.getTime()),
                Calendar.getInstance(TimeZone.getTimeZone("UTC")));

      }

      rs = ps.executeQuery();

      if (CollectorTrace.isTracing)
        CollectorTrace.trace(TraceLogger.LEVEL_FINEST, "after Select");

      // Column indexes 1 to 16 must follow the select list in getEventsByPiidSelectString exactly.
      while (rs.next())
      {
        // remember global_id

        final ConsumerEvent consumerEvent = new ConsumerEvent();

        consumerEvent.setGlobalId(rs.getString(1));
        consumerEvent.setSequence(new Long(rs.getLong(2)));
        consumerEvent.setEventTimeUTC(rs.getTimestamp(3,
            Calendar.getInstance(TimeZone.getTimeZone("UTC"))));
        consumerEvent.setAuditEvent(new Integer(rs.getInt(4)));
        consumerEvent.setPtid(rs.getBytes(5));
        consumerEvent.setPiid(rs.getBytes(6));
        consumerEvent.setProcessTemplateName(rs.getString(7));
        consumerEvent.setValidFromUTC(rs.getTimestamp(8,
            Calendar.getInstance(TimeZone.getTimeZone("UTC"))));
        consumerEvent.setActivityName(rs.getString(9));
        // getInt yields 0 for SQL NULL, so a process state, activity state or kind that was
        // inserted as NULL comes back as Integer 0, not null.
        consumerEvent.setProcessInstanceState(new Integer(rs.getInt(10)));
        consumerEvent.setUserName(rs.getString(11));
        consumerEvent.setActivityState(new Integer(rs.getInt(12)));
        consumerEvent.setActivityKind(new Integer(rs.getInt(13)));
        consumerEvent.setAtid(rs.getBytes(14));
        consumerEvent.setAiid(rs.getBytes(15));
        consumerEvent.setExtensionName(rs.getString(16));

        identifiers.add(consumerEvent.getGlobalId());
        ret.add(consumerEvent);

        // Deletes the row just copied, so reading is destructive: an event read here is not found
        // by a later call for the same PIID.
        deleteRow(rs, connection);

      } // while next

      if (CollectorTrace.isTracing)
        CollectorTrace.trace(TraceLogger.LEVEL_FINEST,
            "Retrieved rows:" + ret.size());

    } catch (SQLException se)
    {
      if (CollectorTrace.isTracing)
        CollectorTrace
            .trace(TraceLogger.LEVEL_FINEST,
                "Error while selecting Events from Observer Database. PIID {0}",
                DBUtils.convertIDtoString(piid));
      if (CollectorTrace.isTracing)
        CollectorTrace.trace(TraceLogger.LEVEL_FINEST, se);
      // The PIID is passed in its string form as the message argument.
      throw new EventSelectFailedException(
          new Object[] { DBUtils.convertIDtoString(piid) }, se);
    } finally
    {
      // Only the result set and the statement are closed here; the connection stays open for the
      // caller.
      try
      {
        if (rs != null)
        {
          rs.close();
        }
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

    // Runs after the cursor is closed and works on the finished list only; by default it does
    // nothing.
    postProcessEvents(ret);

    if (CollectorTrace.isTracing)
      CollectorTrace.exit(ret);

    return ret;
  }

  /**
   * Delete the current row of the result Set.
   * 
   * @param resultSet
   * @param connection
   * @throws SQLException
   */
  protected void deleteRow(ResultSet resultSet, Connection connection)
      throws SQLException
  {
    if (CollectorTrace.isTracing)
      CollectorTrace.entry(new Object[] { resultSet });
    // Deletes the row the cursor is on, which requires the updatable result set opened by
    // selectConsumerEventsTO; subclasses may delete the row another way.
    resultSet.deleteRow();
    if (CollectorTrace.isTracing)
      CollectorTrace.exit();

  }

  /**
   * Do any database specific manipulations on the List of Consumer Events
   * 
   * @param events
   */
  protected void postProcessEvents(List events)
  {
    // Do nothing by default

  }

  /**
   * Get the statement selecting the Events by Piid from the Observer DB.
   * All Events for this PIID are selected.
   * 
   * @return the select statement
   */

  protected StringBuffer getEventsByPiidSelectString()
  {

    // Ordering by time and then by sequence gives a stable order for events that share a
    // timestamp.
    StringBuffer ret = new StringBuffer();
    ret.append("SELECT GLOBAL_ID, ");
    ret.append("SEQUENCE, ");
    ret.append("EVENT_TIME_UTC, ");
    ret.append("AUDIT_EVENT,");
    ret.append("PTID,");
    ret.append("PIID, ");
    ret.append("PROCESS_TEMPL_NAME, ");
    ret.append("VALID_FROM_UTC, ");
    ret.append("ACTIVITY_NAME,");
    ret.append("PROCESS_STATE, ");
    ret.append("USER_NAME,");
    ret.append("ACTIVITY_STATE, ");
    ret.append("ACTIVITY_KIND, ");
    ret.append("ATID, ");
    ret.append("AIID, ");
    ret.append("EXTENSION_NAME");
    ret.append(" FROM ");

    ret.append(_tableName);

    ret.append(" WHERE ");

    ret.append("PIID = ? AND ");
    ret.append("EVENT_TIME_UTC <= ? ");

    ret.append("ORDER BY ");
    ret.append("EVENT_TIME_UTC, ");
    ret.append("SEQUENCE ");
    // FOR UPDATE makes the cursor updatable, which the deleteRow calls in selectConsumerEventsTO
    // rely on.
    ret.append("FOR UPDATE");

    return ret;
  }

  /**
   * @see com.ibm.bpe.observer.eventconsumer.database.ConsumerEventDAO#selectPIIDs(java.sql.Connection)
   */
  public List selectPIIDs(Connection connection) throws EventConsumerException
  {
    if (CollectorTrace.isTracing)
      CollectorTrace.entry();

    PreparedStatement ps = null;
    // Each element is a raw byte[] PIID, one for each distinct instance with at least one event at
    // or before the cutoff.
    List ret = new ArrayList();
    ResultSet rs = null;

    try
    {
      StringBuffer sql = getPIIDsSelectString();

      ps = connection.prepareStatement(sql.toString());

      String toleranceValueString = EventCollectorProperties
          .getProperty("BPCEventTransformerToleranceTime");
      // Same minutes-to-milliseconds tolerance as selectConsumerEventsTO; that call computes its
      // cutoff from a later current time, so events that qualified a PIID here still qualify there
      // unless removed in between.
      long toleranceValue = Long.parseLong(toleranceValueString) * 60L * 1000L;

      Date d = new Date(System.currentTimeMillis() - toleranceValue);
      ps.setTimestamp(1, new java.sql.Timestamp(d.getTime()),
          Calendar.getInstance(TimeZone.getTimeZone("UTC")));

      if (CollectorTrace.isTracing)
        CollectorTrace.trace(TraceLogger.LEVEL_FINEST, sql.toString());

      rs = ps.executeQuery();

      if (CollectorTrace.isTracing)
        CollectorTrace.trace(TraceLogger.LEVEL_FINEST, "after select");

      while (rs.next())
      {
        byte[] piid = rs.getBytes(1);
        ret.add(piid);
      }
    } catch (SQLException se)
    {
      if (CollectorTrace.isTracing)
        CollectorTrace.trace(TraceLogger.LEVEL_FINEST,
            "Error while selecting PIIDs from Observer Database.");
      if (CollectorTrace.isTracing)
        CollectorTrace.trace(TraceLogger.LEVEL_FINEST, se);

      // No PIID applies to this failure, so the message argument is null.
      throw new EventSelectFailedException(new Object[] { null }, se);

    } finally
    {

      try
      {
        if (rs != null)
        {
          rs.close();
        }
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
      CollectorTrace.exit(ret);

    return ret;
  }

  /**
   * Get the ResultSet type used for consumer event select statements
   */
  public int getResultSetType()
  {
    if (CollectorTrace.isTracing)
      CollectorTrace.entry(new Object[] {});

    // Forward-only is enough because the rows are visited once, in order; subclasses may return
    // another type for their driver.
    int ret = ResultSet.TYPE_FORWARD_ONLY;

    if (CollectorTrace.isTracing)
      CollectorTrace.exit(new Integer(ret));

    return ret;

  }

  /**
   * Get a String representing the Stetement to read all PIIDs related to
   * Consumer Events.
   * 
   * @return the select statement
   */
  protected StringBuffer getPIIDsSelectString()
  {

    StringBuffer ret = new StringBuffer();

    ret.append("SELECT DISTINCT PIID FROM ");
    ret.append(_tableName);
    ret.append(" WHERE ");
    ret.append("EVENT_TIME_UTC <=  ?");
    // WITH UR asks for an uncommitted read, so the query does not wait on rows that other
    // transactions hold locks on.
    ret.append(" WITH UR");

    return ret;
  }

}
