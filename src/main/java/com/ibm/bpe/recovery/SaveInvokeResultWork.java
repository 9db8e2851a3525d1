/*
 * Persists an invoke result into the record found by ATID, PIID, EHIID and FEIID and marks that
 * record with state 2. ResetStateWork treats state 2 as saved. run() hands this object to the
 * LocalTxHelper instance and captures every failure in _exceptionDuringRun rather than throwing
 * it. execute(Tom) unwraps a ClientObjectWrapper result when its content is Serializable before
 * storing it. SaveInvokeResultCompensator creates and runs this work.
 */
package com.ibm.bpe.recovery;

import com.ibm.bpe.api.ATID;
import com.ibm.bpe.api.ClientObjectWrapper;
import com.ibm.bpe.api.EHIID;
import com.ibm.bpe.api.FEIID;
import com.ibm.bpe.api.PIID;
import com.ibm.bpe.api.ProcessException;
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

import java.io.Serializable;

public class SaveInvokeResultWork extends BaseWork implements TxHelperWork
{
  public static final String COPYRIGHT = "\n\n(C) Copyright IBM Corporation 2004, 2010.\n\n";
  private static final String _className = SaveInvokeResultWork.class.getName();

  private static final long serialVersionUID = 1L;
  
  private ATID _atid = null;
  private PIID _piid = null;
  private EHIID _ehiid = null;
  private FEIID _feiid = null;
  /**
   * execute replaces this with the unwrapped value, so after one execute the field may no longer
   * hold the wrapper it was built with.
   */
  private Serializable _result = null;
    
  public SaveInvokeResultWork(ATID atid, PIID piid, EHIID ehiid, FEIID feiid, Serializable result)
  {
    Assert.precondition((atid != null) && (piid != null), "(atid != null) && (piid != null)");
    this._atid = atid;
    this._piid = piid;
    this._ehiid = ehiid;
    this._feiid = feiid;
    this._result = result;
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

  public void run()
  {
    if (TraceLog.isTracing)
      TraceLog.entry();

    try
    {
      LocalTxHelper bean = TxHelperServiceImpl.getInstance();      
      bean.execute(this);
    }
    catch (TemplateDataNotFoundInCompensatorException ntmple)
    {
      if (TraceLog.isTracing)
        TraceLog.trace(TraceLogger.TYPE_EVENT, ntmple);

      FFDCFilter.processException(ntmple, _className + ".run", "112", this);
      
      // Missing template data is not counted as a failure: _exceptionDuringRun is cleared rather
      // than set.
      _exceptionDuringRun = null;
    }
    catch (UnexpectedFailureException e_ufe)
    {
      if (TraceLog.isTracing)
        TraceLog.trace(TraceLogger.TYPE_EVENT, e_ufe);

      FFDCFilter.processException(e_ufe, _className + ".run", "100", this);

      _exceptionDuringRun = e_ufe;
    }
    catch (Exception e)
    {
      if (TraceLog.isTracing)
        TraceLog.trace(TraceLogger.TYPE_EVENT, e);

      FFDCFilter.processException(e, _className + ".run", "101", this);

      _exceptionDuringRun = e;
    }
    catch (Throwable th)
    {
      if (TraceLog.isTracing)
        TraceLog.trace(TraceLogger.TYPE_EVENT, th);

      FFDCFilter.processException(th, _className + ".run", "102", this);
      
      // Throwables that are not Exceptions, such as Errors, are wrapped in an
      // EngineCompensationOperationError before being recorded.
      _exceptionDuringRun = new EngineCompensationOperationError(null, th);
    }

    if (TraceLog.isTracing)
      TraceLog.exit("SaveInvokeResultWork was successful: " + wasSuccessful());
  }

  /**
   * run the work
   * @param tom
   * @throws UnexpectedFailureException
   */
  public void execute(Tom tom) throws UnexpectedFailureException
  {
    Assert.precondition((tom != null), "tom != null");
        
    try
    {
      // Unlike ResetStateWork, this fetches the record with true straight away, because it always
      // writes when the record exists.
      InvokeResult2B invokeResult2B = RecoveryHandler.getInvokeResult2B(_atid, _piid, _ehiid, _feiid, tom, true);
      if (invokeResult2B == null)
      {
        // this is error case. It must not happen
        if (TraceLog.isTracing)
          TraceLog.trace(TraceLogger.TYPE_EVENT, "State Error during SaveInvokeResultWork process. Got no Invoke Result entry.");
      }
      else
      {
        // unwrap result for persisting if necessary
        if( _result instanceof ClientObjectWrapper )
        {
          try
          {
            // If the wrapped object is not Serializable, or getObject throws ProcessException,
            // _result keeps the wrapper and the wrapper itself is persisted.
            Object temp = ((ClientObjectWrapper)_result).getObject();
            if( temp instanceof Serializable )
            {
              _result = (Serializable)temp;
            }
          }
          catch( ProcessException e )
          {
            if (TraceLog.isTracing)
              TraceLog.trace(TraceLogger.TYPE_EVENT, e);
          }
        }
        // A null result, passed unchanged from the compensator, is stored as null.
        invokeResult2B.setInvokeResult(_result);
        // State 2 marks the result as saved, and ResetStateWork leaves any record in this state
        // untouched.
        invokeResult2B.setSTATE(2);
      }
    }
    catch (TomSQLException se)
    {
      if (TraceLog.isTracing)
      {
        TraceLog.trace(TraceLogger.TYPE_EVENT, "Error during SaveInvokeResultWork run. [SQLException]");
        TraceLog.trace(TraceLogger.TYPE_EVENT, se);        
      }

      FFDCFilter.processException(se, _className + ".run", "144", this);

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
