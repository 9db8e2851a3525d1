package com.ibm.bpe.observer.eventconsumer.database.derby;

import com.ibm.bpe.observer.eventconsumer.CollectorTrace;
import com.ibm.bpe.observer.eventconsumer.database.AbstractConsumerEventDAO;
import com.ibm.bpe.observer.eventconsumer.database.ConsumerEvent;
import com.ibm.bpe.util.TraceLogger;

import java.sql.Connection;
import java.sql.PreparedStatement;
import java.sql.ResultSet;
import java.sql.SQLException;
import java.util.Collections;
import java.util.Comparator;
import java.util.List;

/**
 * DAO for Derby object for the ConsumerEvent object.
 * This DAO overrides the positioned delete, the event ordering and the events-by-PIID select
 * of the AbstractConsumerEventDAO class.
 *
 */
public class DerbyConsumerEventDAO extends AbstractConsumerEventDAO
{   
  public static final String COPYRIGHT = "\n\n(C) Copyright Example Vendor 2006.\n\n";
  
  /**
   * Delete the row associated with the current ResultSet
   * using a positioned delete on the result set's cursor.
   * @param rs
   * @throws SQLException
   */
  protected void deleteRow(ResultSet rs, Connection conn) throws SQLException
  {
    if (CollectorTrace.isTracing)
      CollectorTrace.entry(new Object[] {rs});
    
    PreparedStatement ps = null;
    try
    {
      
      // The cursor name is taken from the given ResultSet, so the statement must be built on each
      // call.
      StringBuffer deleteStr = new StringBuffer();
      deleteStr.append("DELETE FROM ");
      deleteStr.append(computeTableName("OPEN_EVENTS_T"));
      deleteStr.append(" WHERE CURRENT OF ");
      deleteStr.append(rs.getCursorName());

      if (CollectorTrace.isTracing)
        CollectorTrace.trace(TraceLogger.LEVEL_FINEST, deleteStr.toString());
      
      ps = conn.prepareStatement(deleteStr.toString());
      
      // The ResultSet must be open and positioned on a row; the SELECT below carries FOR UPDATE so
      // its cursor allows this.
      ps.execute();
    }
    finally
    {
      // Closing in finally releases the statement even when prepare or execute throws.
      if (ps != null)
        ps.close();
    }
    
    if (CollectorTrace.isTracing)
      CollectorTrace.exit();
      
  }

  /**
   * Sort the events by eventTimeUTC and then by Sequence.
   */
  protected void postProcessEvents(List events)
  {
    if (CollectorTrace.isTracing)
      CollectorTrace.entry(new Object[] {events});
    
    // The list is sorted in place, so the caller's list itself is reordered. Every element must be
    // a ConsumerEvent, or the cast throws ClassCastException.
    Collections.sort(events, new Comparator()
        {
          public int compare(Object arg0, Object arg1)
          {
            final ConsumerEvent evt0 = (ConsumerEvent) arg0;
            final ConsumerEvent evt1 = (ConsumerEvent) arg1;
            
            // A null event time or sequence throws NullPointerException here. Example: two events
            // at the same time with sequences 2 and 1 end up ordered 1 then 2.
            int result = evt0.getEventTimeUTC().compareTo(evt1.getEventTimeUTC());
            // The sequence breaks ties only; equal time and sequence keep their list order,
            // because Collections.sort is stable.
            if (result == 0)
              result = evt0.getSequence().compareTo( evt1.getSequence());
            
            return result;
          }
        }
      );

    if (CollectorTrace.isTracing)
      CollectorTrace.exit();
    
    return;
  }

  
  /**
   * Get the select statement used by GET_EVENTS_BY_PIID
   * 
   * @return the SQL select statement
   */
  protected StringBuffer getEventsByPiidSelectString()
  {
    // The column order here fixes the read positions when rows are mapped, so reordering or
    // dropping a column may break reading by index.
    StringBuffer retVal = new StringBuffer();
    retVal.append("SELECT ");
    retVal.append("GLOBAL_ID, ");
    retVal.append("SEQUENCE, ");
    retVal.append("EVENT_TIME_UTC, ");
    retVal.append("AUDIT_EVENT,");
    retVal.append("PTID,");
    retVal.append("PIID, ");
    retVal.append("PROCESS_TEMPL_NAME, ");
    retVal.append("VALID_FROM_UTC, ");
    retVal.append("ACTIVITY_NAME,");
    retVal.append("PROCESS_STATE, ");
    retVal.append("USER_NAME,");
    retVal.append("ACTIVITY_STATE, ");
    retVal.append("ACTIVITY_KIND, ");
    retVal.append("ATID, ");
    retVal.append("AIID, ");
    retVal.append("EXTENSION_NAME");
    retVal.append(" FROM ");
    retVal.append(computeTableName("OPEN_EVENTS_T"));
    // FOR UPDATE makes the cursor updatable, which the positioned delete in deleteRow needs. The
    // two parameters bind PIID first, then the upper time bound.
    retVal.append(" WHERE PIID = ? AND EVENT_TIME_UTC <= ? FOR UPDATE");
    
    return retVal;
  }

}
