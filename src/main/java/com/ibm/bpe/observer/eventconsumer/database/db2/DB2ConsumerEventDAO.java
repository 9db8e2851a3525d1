package com.ibm.bpe.observer.eventconsumer.database.db2;

import com.ibm.bpe.observer.eventconsumer.CollectorTrace;
import com.ibm.bpe.observer.eventconsumer.database.AbstractConsumerEventDAO;
import com.ibm.bpe.util.TraceLogger;

import java.sql.Connection;
import java.sql.PreparedStatement;
import java.sql.ResultSet;
import java.sql.SQLException;

/**
 * DAO for DB2 object for the ConsumerEvent object.
 * This DAO overrides the positioned delete of the AbstractConsumerEventDAO class.
 *
 */
public class DB2ConsumerEventDAO extends AbstractConsumerEventDAO
{   
  public static final String COPYRIGHT = "\n\n(C) Copyright Example Vendor 2006.\n\n";
  

  /**
   * Delete the row associated with the current ResultSet
   * Note: DB2 does support positioned deletes.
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
      // The statement is built per call because the cursor name comes from the given ResultSet, so
      // it cannot be a fixed prepared string.
      StringBuffer deleteStr = new StringBuffer();
      deleteStr.append("DELETE FROM ");
      deleteStr.append(computeTableName("OPEN_EVENTS_T"));
      deleteStr.append(" WHERE CURRENT OF ");
      // The ResultSet must still be open and positioned on a row, or the database rejects the
      // positioned delete.
      deleteStr.append(rs.getCursorName());

      if (CollectorTrace.isTracing)
        CollectorTrace.trace(TraceLogger.LEVEL_FINEST, deleteStr.toString());
      
      // The statement must run on the connection that owns the cursor, since WHERE CURRENT OF only
      // sees cursors of that connection.
      ps = conn.prepareStatement(deleteStr.toString());
      
      ps.execute();
    }
    finally
    {
      // Closing in finally releases the statement even when prepare or execute throws; the
      // SQLException still reaches the caller.
      if (ps != null)
        ps.close();
    }
    
    // Exit is traced only on success, so a failing delete leaves an entry trace with no matching
    // exit.
    if (CollectorTrace.isTracing)
      CollectorTrace.exit();
      
  }

  
}
