package com.ibm.bpe.database;

import com.ibm.bpe.ffdc.FFDCFilter;
import com.ibm.bpe.util.TraceLog;
import com.ibm.bpe.util.TraceLogger;

import java.sql.Connection;
import java.sql.SQLException;

/**
 * Helper for data migration that works on a single connection.
 */
public class HelperImpl implements Helper
{
  public final static String COPYRIGHT = 
  "\n\n(C) Copyright IBM Corporation 2008, 2011.\n\n";
  
  private final TomExtended _tom;

  /**
   * Create an instance of this class.
   * @param handler provides the serializer, the schema name and the connection to operate on
   * @return A helper instance for accessing the specified schema and connection
   * @throws Exception any (unexpected) error
   */
  public static Helper createHelper(ConnectionHandler handler)
    throws Exception
  {
    // The helper works in data migration mode on the handler's single connection, using its
    // schema.
    TomExtended tom = new TomExtended(handler.getSerializer(), handler);
    tom.setDatabaseSchemaName(handler.getSchema());
    tom.setDataMigrationMode();
    tom.set1PCConnection(handler.getConnection());
    return new HelperImpl(tom);
  }

  private HelperImpl(TomExtended tom)
  {
    _tom = tom;
  }

  public Tom getTom()
  {
    return _tom;
  }
  
  public void commit() throws SQLException
  {
    if (TraceLog.isTracing)
      TraceLog.entry();
    
    boolean committed = false;
    // Saved because completion may change Tom's connection; it is set back afterwards.
    Connection localConnection = _tom.getConnection();
    try
    {
      // beforeCompletion runs first so pending changes are written before the commit.
      _tom.beforeCompletion();
      _tom.getConnection().commit();
      committed = true;
    }
    finally
    {
      // Any failure in beforeCompletion or commit leads to a rollback; a rollback error is only
      // logged, so the original exception propagates.
      if (!committed)
      {
        try
        {
          _tom.getConnection().rollback();
        }
        catch(Throwable t)
        {
          FFDCFilter.processException(t, "com.ibm.bpe.database.MigrateAssociatedWorkItems.commit", "272", this);
          if (TraceLog.isTracing)
            TraceLog.trace(TraceLogger.TYPE_DEBUG, t);
        }
      }
      // Always runs, reporting whether the commit succeeded.
      _tom.afterCompletion(committed);
      
      // restore the connection used before the commit
      _tom.set1PCConnection(localConnection);

      if (TraceLog.isTracing)
        TraceLog.exit();
    }
  }

  public void rollback() throws SQLException
  {
    if (TraceLog.isTracing)
      TraceLog.entry();

    Connection localConnection = _tom.getConnection();
    try
    {
      // afterCompletion(false) runs even if the rollback throws.
      _tom.getConnection().rollback();
    }
    finally
    {
      _tom.afterCompletion(false);
      
      // restore the connection used before the rollback
      _tom.set1PCConnection(localConnection);

      if (TraceLog.isTracing)
        TraceLog.exit();
    }
  }
  
  public void close() throws SQLException
  {
    if (TraceLog.isTracing)
      TraceLog.entry();

    // Close the connection without committing - the client should either commit
    // or rollback before calling this method
    _tom.getConnection().close();

    if (TraceLog.isTracing)
      TraceLog.exit();
  }
  
  public void resetConnection(Connection con, boolean commit) throws SQLException
  {
    if (TraceLog.isTracing)
      TraceLog.entry(String.valueOf(commit));

    if (commit)
      commit();
    else
      rollback();
            
    // The old connection is ended first, then closed, before the new one is set.
    _tom.closeConnection();
    _tom.set1PCConnection(con);

    if (TraceLog.isTracing)
      TraceLog.exit();
  }
  
  public double getProgess(long current, long total)
  {
    // percentage truncated to two decimal places
    double percent = (current * 100.0) / total;
    long scaled = (long)(percent * 100.0);
    double rounded = (double)scaled / 100.0;
    return rounded;
  }
}
