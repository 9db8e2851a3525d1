package com.ibm.bpe.database;

import com.ibm.bpe.util.TraceLog;
import com.ibm.bpe.util.TraceLogger;

import java.sql.Connection;
import java.sql.SQLException;

/**
 * Auxiliary class for local transactions running within global transactions. 
 * It wraps a transactional database connection 
 * and assists in terminating the local transaction and 
 * resuming the global transaction.
 */
public class LocalTxHelper
{
  //-----------------------------------------------------------------------------
  public final static String COPYRIGHT = "\n\n(C) Copyright Example Software Inc. 2007.\n\n"; 
  //-----------------------------------------------------------------------------

  private final DbTransactionHelper _helper;
  /**
   * Stays null when suspending returned no handle; resumeGlobalTransaction then skips ending the
   * local transaction.
   */
  private Object _txHandle;
  private Connection _con;

  /**
   * Constructs a LocalTxHelper. 
   * @param helper the DbTransactionHelper
   */
  public LocalTxHelper(DbTransactionHelper helper) 
  {
    this._helper = helper;
    this._txHandle = null; 
    this._con = null;
  }
  
  /**
   * Suspends the global transaction, starts a local transaction and retrieves 
   * a transactional database connection. 
   * If these operations fail, the local transaction is ended and the global
   * transaction is resumed.
   * @return database connection wrapped by the LocalTxHelper
   */
  public final Connection suspendGlobalAndStartLocalTransaction()
  {
    if (TraceLog.isTracing)        
      TraceLog.entry();
  
    try 
    {
      // A null handle means no local transaction was started, so no connection is fetched and null
      // is returned.
      this._txHandle = this._helper.suspendGlobalStartLocalTx();
      if(null != this._txHandle)
        this._con = DbHelper.getConnection(false);
    }
    catch (Exception exc)
    {
      // A failure after the local transaction started must end it and resume the global one before
      // rethrowing, or the caller is left without its global transaction.
      if (this._txHandle != null) {
        try {
          this._helper.endLocalResumeGlobalTx(this._txHandle);
        }
        catch (Exception e) {
          // A failure while resuming is only traced so the original exception is the one rethrown.
          if (TraceLog.isTracing)
            TraceLog.trace(TraceLogger.TYPE_DEBUG, e.toString());
        }
      }
      if (TraceLog.isTracing)
        TraceLog.trace(TraceLogger.TYPE_DEBUG, exc.toString());
      
      throw new TomSQLException(exc);
    }
    
    if (TraceLog.isTracing)        
      TraceLog.exit();

    return this._con;
  }

  /**
   * Commits or rolls back the local transaction and resumes the global transaction.
   * If no local transaction exists (because suspendGlobalAndStartLocalTransaction failed), 
   * nothing happens.
   * @param commit boolean indicating whether the local transaction should be committed or rolled back 
   */
  public final void resumeGlobalTransaction(boolean commit) 
  {
    if (TraceLog.isTracing)        
      TraceLog.entry(String.valueOf(commit));
    
    // A null connection means the start failed or was skipped; nothing is committed, closed or
    // resumed then.
    if (this._con != null)
    {
      try
      {
        if (TraceLog.isTracing)        
          TraceLog.entry("terminate transaction");
        if (commit)
          this._con.commit(); 
        else
          this._con.rollback();
      } 
      catch (SQLException exc2) 
      {
        // A failed rollback is only traced; a failed commit is traced and rethrown so the caller
        // knows the local work was not committed.
        if (TraceLog.isTracing)        
          TraceLog.trace(TraceLogger.TYPE_DEBUG, exc2);
        if (commit)
          throw new TomSQLException(exc2);
      }
      finally
      {
        // Closing comes before resuming the global transaction so the local connection is released
        // first; each step is guarded so a failure in one never skips the next.
        try 
        {
          this._con.close();
        }
        catch (SQLException sqlE)
        {
          if (TraceLog.isTracing)        
            TraceLog.trace(TraceLogger.TYPE_DEBUG, sqlE);
        }
        try {
          // Catches Throwable so no error from resuming escapes this method.
          this._helper.endLocalResumeGlobalTx(this._txHandle);
        } catch (Throwable th) {
          if (TraceLog.isTracing)
            TraceLog.trace(TraceLogger.TYPE_DEBUG, th);
        }
        
        if (TraceLog.isTracing)        
          TraceLog.exit();
      }
    }
  }
}
