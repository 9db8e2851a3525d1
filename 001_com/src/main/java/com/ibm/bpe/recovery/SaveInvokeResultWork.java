package com.ibm.bpe.recovery;

import com.ibm.bpe.api.ATID;
import com.ibm.bpe.api.ClientObjectWrapper;
import com.ibm.bpe.api.EHIID;
import com.ibm.bpe.api.FEIID;
import com.ibm.bpe.api.PIID;
import com.ibm.bpe.api.ProcessException;
import com.ibm.bpe.api.UnexpectedFailureException;
import com.ibm.bpe.compensation.EngineCompensationOperationError;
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

/**
 * <p>
 * This work is called with the result object from a finished service invocation. The result is
 * stored into the corresponding invoke result entry and its state is set to 2, so that the
 * {@link RecoveryHandler} can see that the result was already saved.
 * </p>
 * 
 */
public class SaveInvokeResultWork extends BaseWork implements TxHelperWork {
  public static final String COPYRIGHT = "\n\n(C) Copyright IBM Corporation 2004, 2009.\n\n";

  // implementation ----------------------------------------------------------------------------- ·
  private static final String _className = SaveInvokeResultWork.class.getName();
  private static final long serialVersionUID = 1L;

  private ATID _atid = null;
  private PIID _piid = null;
  private EHIID _ehiid = null;
  private FEIID _feiid = null;
  private Serializable _result = null;

  /**
   * <p>
   * Constructor.
   * </p>
   * 
   * @param atid
   * @param piid
   * @param ehiid
   * @param feiid
   * @param result
   */
  public SaveInvokeResultWork(ATID atid, PIID piid, EHIID ehiid, FEIID feiid, Serializable result) {
    super();

    // Only atid and piid are required; ehiid, feiid and result may be null.
    Assert.precondition((atid != null) && (piid != null), "(atid != null) && (piid != null)");

    _atid = atid;
    _piid = piid;
    _ehiid = ehiid;
    _feiid = feiid;
    _result = result;
  }// constructor

  // implements TxHelperWork ------------------------------------------------------------------ ·

  /**
   * Nothing is held by this work instance; only traces entry and exit.
   * 
   * @see com.ibm.bpe.compensation.TxHelperWork#release()
   */
  public void release() {
    // trace entry of this operation
    if (TraceLog.isTracing) {
      TraceLog.entry();
    }

    if (TraceLog.isTracing) {
      TraceLog.exit();
    }
  }// release

  /**
   * Executes the work, must catch all exception and set exception during run in case of exception.
   * 
   * @see java.lang.Runnable#run()
   */
  public void run() {
    // final method name for logging
    final String methodName = "run";

    // trace entry of this operation
    if (TraceLog.isTracing) {
      TraceLog.entry();
    }

    // run() must not throw: every failure, including Errors, is stored in _exceptionDuringRun and
    // read back by the caller through wasSuccessful().
    try {
      // the TxHelperService calls execute(tom), which stores the result of the invoke activity
      TxHelperServiceImpl.getInstance().execute(this);
    } catch (UnexpectedFailureException ex) {
      if (TraceLog.isTracing) {
        TraceLog.trace(TraceLogger.TYPE_EVENT, ex);
      }
      FFDCFilter.processException(ex, _className + "." + methodName, "100", this);
      _exceptionDuringRun = ex;
    } catch (Exception ex) {
      if (TraceLog.isTracing) {
        TraceLog.trace(TraceLogger.TYPE_EVENT, ex);
      }
      FFDCFilter.processException(ex, _className + "." + methodName, "101", this);
      _exceptionDuringRun = ex;
    } catch (Throwable err) {
      // Non-Exception throwables are wrapped so that _exceptionDuringRun always holds an engine
      // compensation error rather than a raw Error.
      EngineCompensationOperationError eco = new EngineCompensationOperationError(null, err);
      if (TraceLog.isTracing) {
        TraceLog.trace(TraceLogger.TYPE_EVENT, err);
      }
      FFDCFilter.processException(err, _className + "." + methodName, "102", this);
      _exceptionDuringRun = eco;
    }

    if (TraceLog.isTracing) {
      TraceLog.exit("SaveInvokeResultWork was successful: " + wasSuccessful());
    }
  }// run

  /**
   * Method executes the work.
   * 
   * @param tom
   * 
   * @see com.ibm.bpe.compensation.TxHelperWork#execute(com.ibm.bpe.database.Tom)
   * @throws UnexpectedFailureException
   *           if the database access fails
   */
  public void execute(Tom tom) throws UnexpectedFailureException {
    Assert.precondition(tom != null, "tom != null");

    try {
      // The entry is read for update, because it is changed below within the same transaction.
      InvokeResult2B invokeEntry = RecoveryHandler.getInvokeResult2B(_atid, _piid, _ehiid, _feiid,
          tom, true);

      // A missing entry is only traced: no exception is recorded, so the work still counts as
      // successful and nothing is stored.
      if (invokeEntry == null) {
        if (TraceLog.isTracing) {
          TraceLog.trace(TraceLogger.TYPE_EVENT,
              "State Error during SaveInvokeResultWork process. Got no Invoke Result entry.");
        }
      } else {

        // store the result in the corresponding invoke entry
        if (_result instanceof ClientObjectWrapper) {
          // The wrapper is unwrapped so the raw client object is stored when it is Serializable;
          // otherwise, or if unwrapping fails, the wrapper itself is stored.
          try {
            Object object = ((ClientObjectWrapper) _result).getObject();

            if (object instanceof Serializable) {
              // This overwrites the field, so running execute again stores the same unwrapped
              // object.
              _result = (Serializable) object;
            }
          } catch (ProcessException e) {
            if (TraceLog.isTracing) {
              TraceLog.trace(TraceLogger.TYPE_EVENT, e);
            }
          }
        }
        // The result is written before the state is set; state 2 is what ResetStateWork checks to
        // keep a saved result.
        invokeEntry.setInvokeResult(_result);

        // State 2 marks the result as saved, so a later ResetStateWork leaves this entry
        // unchanged.
        invokeEntry.setSTATE(2);
      }// if-else(invokeEntry == null)
    } catch (TomSQLException e) {
      // Error during job.run, add info to logfile
      if (TraceLog.isTracing) {
        TraceLog.trace(TraceLogger.TYPE_EVENT, "Error during SaveInvokeResultWork run. [SQLException]");
        TraceLog.trace(TraceLogger.TYPE_EVENT, e);
      }
      FFDCFilter.processException(e, _className + ".run", "144", this);
      // The failure is stored before it is rethrown, so wasSuccessful() reports it even if the
      // caller swallows the wrapped exception.
      _exceptionDuringRun = e;
      throw new UnexpectedFailureException(null, e);
    }
  }// execute

  /**
   * Returns the atid which refers the invocation
   */
  public ATID getATID() {
    return _atid;
  }// getATID

}// SaveInvokeResultWork
