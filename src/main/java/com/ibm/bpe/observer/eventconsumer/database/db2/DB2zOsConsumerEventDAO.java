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
 * This DAO overrides the result set type and the positioned delete of the AbstractConsumerEventDAO class.
 *
 */
public class DB2zOsConsumerEventDAO extends AbstractConsumerEventDAO
{   
  public static final String COPYRIGHT = "\n\n(C) Copyright Example Vendor 2007.\n\n";
  
  /**
   * Get the Result set type
   * For DB2zOS we will always use TYPE_SCROLL_INSENSITIVE
   * @return ResultSet.TYPE_SCROLL_INSENSITIVE (1005)
   */
  public int getResultSetType()
  {
    if (CollectorTrace.isTracing)
      CollectorTrace.entry(new Object[0]);
    
    final int resultSetType = ResultSet.TYPE_SCROLL_INSENSITIVE;
    
    if (CollectorTrace.isTracing)
      CollectorTrace.exit(new Integer(resultSetType));
    
    return resultSetType;
  }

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
      // Same positioned delete as the plain DB2 DAO; a change to one usually belongs in both.
      StringBuffer deleteStr = new StringBuffer();
      deleteStr.append("DELETE FROM ");
      deleteStr.append(computeTableName("OPEN_EVENTS_T"));
      deleteStr.append(" WHERE CURRENT OF ");
      // The row deleted is the one the scroll-insensitive cursor is currently positioned on.
      deleteStr.append(rs.getCursorName());

      if (CollectorTrace.isTracing)
        CollectorTrace.trace(TraceLogger.LEVEL_FINEST, deleteStr.toString());
      
      ps = conn.prepareStatement(deleteStr.toString());
      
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

  
}
