/*
 * Resets the stored state of one invoke result record, found by ATID, PIID, EHIID and FEIID, to 0
 * unless it is already in state 2. State 2 is the value SaveInvokeResultWork writes after
 * persisting a result. run() hands this object to the LocalTxHelper instance, and execute(Tom)
 * does the database read and update. run() records failures in _exceptionDuringRun instead of
 * throwing them, and wasSuccessful() is then reported in the exit trace.
 */
package com.ibm.bpe.recovery;

import com.ibm.bpe.api.ATID;
import com.ibm.bpe.api.EHIID;
import com.ibm.bpe.api.FEIID;
import com.ibm.bpe.api.PIID;
import com.ibm.bpe.api.UnexpectedFailureException;
import com.ibm.bpe.compensation.EngineCompensationOperationError;
import com.ibm.bpe.compensation.LocalTxHelper;
import com.ibm.bpe.compensation.TemplateDataNotFoundInCompensatorException;
import com.ibm.bpe.compensation.TxHelperServiceImpl;
import com.ibm.bpe.compensation.TxHelperWork;
import com.ibm.bpe.database.InvokeResult2B;
import com.ibm.bpe.database.Tom;
import com.ibm.bpe.database.TomSQLException;
import com.ibm.bpe.ffdc.FFDCFilter;
import com.ibm.bpe.util.Assert;
import com.ibm.bpe.util.TraceLog;
import com.ibm.bpe.util.TraceLogger;

public class ResetStateWork extends BaseWork implements TxHelperWork
{
  public static final String COPYRIGHT = "\n\n(C) Copyright IBM Corporation 2004, 2009.\n\n";
  
  private static final String _className = ResetStateWork.class.getName();
  private static final long serialVersionUID = 1L;

  /**
   * These identify the record. The constructor requires _atid and _piid; _ehiid and _feiid may be
   * null and are passed unchanged to RecoveryHandler.getInvokeResult2B.
   */
  private ATID _atid = null;
  private PIID _piid = null;
  private EHIID _ehiid = null;
  private FEIID _feiid = null;
  
  public ResetStateWork(ATID atid, PIID piid, EHIID ehiid, FEIID feiid)
  {
    Assert.precondition((atid != null) && (piid != null), "(atid != null) && (piid != null)");
    this._atid = atid;
    this._piid = piid;
    this._ehiid = ehiid;
    this._feiid = feiid;
  }
  
  /**
   * This work holds no resources, so release only traces entry and exit.
   */
  public void release()
  {
    if (TraceLog.isTracing)
      TraceLog.entry();

    if (TraceLog.isTracing)
      TraceLog.exit();
  }
  
  /**
   * Failures are recorded, not propagated, so callers must check wasSuccessful() after this
   * returns.
   */
  public void run()
  {
    if (TraceLog.isTracing)
      TraceLog.entry();

    if (TraceLog.isTracing)
      TraceLog.trace(TraceLogger.TYPE_DEBUG, "Run ResetStateWork. [atid] [piid] [ehiid] [feiid]: <" + _atid + "> <" + _piid + "> <" + _ehiid + "> <" + _feiid + ">");
      
    try
    {
      LocalTxHelper bean = TxHelperServiceImpl.getInstance();
      bean.execute(this);
    }
    catch (TemplateDataNotFoundInCompensatorException ne)
    {
      if (TraceLog.isTracing)
        TraceLog.trace(TraceLogger.TYPE_EVENT, ne);

      FFDCFilter.processException(ne, _className + ".run", "109", this);

      _exceptionDuringRun = null;
    }
    catch (UnexpectedFailureException ufe)
    {
      if (TraceLog.isTracing)
        TraceLog.trace(TraceLogger.TYPE_EVENT, ufe);

      FFDCFilter.processException(ufe, _className + ".run", "99", this);

      _exceptionDuringRun = ufe;
    }
    catch (Exception e)
    {
      if (TraceLog.isTracing)
        TraceLog.trace(TraceLogger.TYPE_EVENT, e);

      FFDCFilter.processException(e, _className + ".run", "100", this);

      _exceptionDuringRun = e;
    }
    catch (Throwable th)
    {
      if (TraceLog.isTracing)
        TraceLog.trace(TraceLogger.TYPE_EVENT, th);

      FFDCFilter.processException(th, _className + ".run", "101", this);

      // Throwables that are not Exceptions, such as Errors, are wrapped in an
      // EngineCompensationOperationError before being recorded.
      _exceptionDuringRun = new EngineCompensationOperationError(null, th);
    }
      
    if (TraceLog.isTracing)
      TraceLog.exit("ResetStateWork was successful: " + wasSuccessful());
  }

  /**
   * run the work
   * @param tom
   * @throws UnexpectedFailureException
   */
  public void execute(Tom tom) throws UnexpectedFailureException
  {
    Assert.precondition((tom != null), "tom != null");
        
    int state = -1;
    
    // read state
    try
    {
      // The first lookup passes false. The record is fetched again with true only when its state
      // has to change, so a saved record is never requested the second way.
      InvokeResult2B invokeResult2B = RecoveryHandler.getInvokeResult2B(_atid, _piid, _ehiid, _feiid, tom, false);
      if (invokeResult2B != null)
      {
        state = invokeResult2B.getSTATE();
        if (TraceLog.isTracing)
          TraceLog.trace(TraceLogger.TYPE_DEBUG, "Returned state: " + state);

        // reset the state unless the invoke result has been saved
        if (state != 2)
        {
          invokeResult2B = RecoveryHandler.getInvokeResult2B(_atid, _piid, _ehiid, _feiid, tom, true);
          // For example, a record read with state 1 is fetched again and set to 0, while a record
          // in state 2 keeps both its state and its saved result.
          invokeResult2B.setSTATE(0);
        }
      }
    }
    catch (TomSQLException se)
    {
      if (TraceLog.isTracing)
      {
        TraceLog.trace(TraceLogger.TYPE_EVENT, "Error during ResetStateWork run. [SQLException]");
        TraceLog.trace(TraceLogger.TYPE_EVENT, se);        
      }

      FFDCFilter.processException(se, "com.ibm.bpe.recovery.ResetStateWork.run", "185", this);

      _exceptionDuringRun = se;
      // The SQL failure is recorded and rethrown as the declared UnexpectedFailureException.
      throw new UnexpectedFailureException(null, se);
    }    
  }
  
  public ATID getATID()
  {
    return _atid;
  }
}
