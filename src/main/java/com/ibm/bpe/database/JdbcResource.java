package com.ibm.bpe.database;

import com.ibm.bpe.util.TraceLog;
import com.ibm.bpe.util.TraceLogger;

import java.sql.ResultSet;
import java.sql.SQLException;

/**
 * Keeps a JDBC statement and the corresponding result set in one
 * object
 */
final 
public class JdbcResource
{
  /**
   * Copyright string
   */
  public static final String COPYRIGHT =
  "\n\n(C) Copyright Sample Vendor 2001, 2011.\n\n";

  /**
   * Takes ownership of both handles; close() releases them.
   */
  JdbcResource (TomPreparedStatement stmt, ResultSet rset)
  {
    _stmt = stmt;
    _rset = rset;
  }

  public TomPreparedStatement getStatement()
  {
    return _stmt;
  }

  public ResultSet getResultSet()
  {
    return _rset;
  }

  /**
   * Closes the statement and the result set
   */
  public void close ()
  {
    close (_stmt, _rset);
  }

  /**
   * Close the supplied statement and the result set
   *
   * Errors while closing the result set are written to the tracelog;
   * errors while closing the statement are written to the tracelog
   * and rethrown as RuntimeException
   */
  public static void close (TomPreparedStatement stmt, ResultSet rset)
  {
    // The result set is closed before the statement. A failure here is only traced, so the
    // statement is still closed.
    try
    {
      if (rset != null)
        rset.close();
    }
    catch (SQLException sqle)
    {
      if (TraceLog.isTracing)
      {
        TraceLog.trace(TraceLogger.TYPE_DEBUG, sqle.getMessage());
      }
    }
    
    //-------- Close statement ---------------------------------
    try
    {
      if (stmt != null)
        stmt.close();
    }
    catch (SQLException sqle)
    {
      if (TraceLog.isTracing)
      {
        TraceLog.trace(TraceLogger.TYPE_DEBUG, sqle.getMessage());
      }
      // A failure closing the statement is thrown unchecked, so it also escapes finally blocks
      // that call close().
      throw new RuntimeException(sqle);
    }    
  }  

  private TomPreparedStatement _stmt = null;
  private ResultSet _rset = null;  
}
