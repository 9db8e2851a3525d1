package com.ibm.bpe.recovery;

import com.ibm.bpe.api.ATID;
import com.ibm.bpe.api.EHIID;
import com.ibm.bpe.api.FEIID;
import com.ibm.bpe.api.PIID;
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

/**
 * When the compensator gets compensated after a failure, the related InvokeResult entry gets reset.
 * 
 */
public class ResetStateWork extends BaseWork implements TxHelperWork {
  public static final String COPYRIGHT = "\n\n(C) Copyright IBM Corporation 2004, 2009.\n\n";

  // Implementation
  // ---------------------------------------------------------------------------
  private static final String _className = ResetStateWork.class.getName();
  private static final long serialVersionUID = 1L;

  private ATID _atid = null;
  private PIID _piid = null;
  private EHIID _ehiid = null;
  private FEIID _feiid = null;

  /**
   * <p>
   * Constructor.
   * </p>
   * 
   */
  public ResetStateWork(ATID atid, PIID piid, EHIID ehiid, FEIID feiid) {
    super();
    // Only atid and piid are required; ehiid and feiid may be null and are passed on unchanged to
    // the invoke result lookup.
    Assert.precondition((atid != null) && (piid != null), "(atid != null) && (piid != null)");
    _atid = atid;
    _piid = piid;
    _ehiid = ehiid;
    _feiid = feiid;
  }// constructor

  // implements TxHelperWork -------------------------------------------------------------------- ·

  /**
   * Nothing is held by this work instance; only traces entry and exit.
   * 
   * @see TxHelperWork#release()
   */
  public void release() {
    if (TraceLog.isTracing) {
      TraceLog.entry();
    }

    if (TraceLog.isTracing) {
      TraceLog.exit();
    }
  }// release

  /**
   * Executes the work, must catch all exception and set exception during run in case of exception.
   * Calls execute(tom) in {@link com.ibm.bpe.compensation.TxHelperServiceImpl}.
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

    if (TraceLog.isTracing) {
      TraceLog.trace(TraceLogger.TYPE_DEBUG, "Run ResetStateWork. [atid] [piid] [ehiid] [feiid]: <"
          + _atid + "> <" + _piid + "> <" + _ehiid + "> <" + _feiid + ">");
    }

    // run() must not throw: every failure, including Errors, is stored in _exceptionDuringRun and
    // read back by the caller through wasSuccessful().
    try {
      // the TxHelperService calls execute(tom), which resets the state of the invoke result entry
      TxHelperServiceImpl.getInstance().execute(this);
    } catch (UnexpectedFailureException ex) {
      if (TraceLog.isTracing) {
        TraceLog.trace(TraceLogger.TYPE_EVENT, ex);
      }
      FFDCFilter.processException(ex, _className + "." + methodName, "99", this);
      _exceptionDuringRun = ex;
    } catch (Exception ex) {
      if (TraceLog.isTracing) {
        TraceLog.trace(TraceLogger.TYPE_EVENT, ex);
      }
      FFDCFilter.processException(ex, _className + "." + methodName, "100", this);
      _exceptionDuringRun = ex;
    } catch (Throwable err) {
      // Non-Exception throwables are wrapped so that _exceptionDuringRun always holds an engine
      // compensation error rather than a raw Error.
      EngineCompensationOperationError eco = new EngineCompensationOperationError(null, err);
      if (TraceLog.isTracing) {
        TraceLog.trace(TraceLogger.TYPE_EVENT, err);
      }
      FFDCFilter.processException(err, _className + "." + methodName, "101", this);
      _exceptionDuringRun = eco;
    }

    if (TraceLog.isTracing) {
      TraceLog.exit("ResetStateWork was successful: " + wasSuccessful());
    }
  }// run

  /**
   * Method executes the work.
   * 
   * @param tom
   * 
   * @see com.ibm.bpe.compensation.TxHelperWork#execute(com.ibm.bpe.database.Tom)
   * @throws UnexpectedFailureException
   */
  public void execute(Tom tom) throws UnexpectedFailureException {
    Assert.precondition(tom != null, "tom != null");

    // -1 is only a marker for "no entry read"; it is never written back, and it stays -1 when no
    // invoke result entry exists.
    int state = -1;
    // state 2 means the invoke result has already been saved
    try {
      // The first read passes false, so a row is fetched only to inspect its state; the locking
      // read is done only when a reset is needed.
      InvokeResult2B invokeEntry = RecoveryHandler.getInvokeResult2B(_atid,
          _piid, _ehiid, _feiid, tom, false);

      if (invokeEntry != null) {
        state = invokeEntry.getSTATE();
        if (TraceLog.isTracing) {
          TraceLog.trace(TraceLogger.TYPE_DEBUG, "Returned state: " + state);
        }

        // A state of 2 means the result is already saved; resetting it here would throw away a
        // stored result, so only other states are set back to 0.
        if (state != 2) {
          // retrieve for update, then reset the state to 0
          invokeEntry = RecoveryHandler.getInvokeResult2B(_atid, _piid, _ehiid, _feiid, tom, true);
          invokeEntry.setSTATE(0);
        }
      }

    } catch (TomSQLException e) {
      // Error during job.run, add info to logfile
      if (TraceLog.isTracing) {
        TraceLog.trace(TraceLogger.TYPE_EVENT, "Error during ResetStateWork run. [SQLException]");
        TraceLog.trace(TraceLogger.TYPE_EVENT, e);
      }
      // The entry is recorded under the name of run(), because run() reaches this method through
      // the TxHelperService.
      FFDCFilter.processException(e, "com.ibm.bpe.recovery.ResetStateWork.run", "185", this);
      // The failure is stored before it is rethrown, so wasSuccessful() reports it even if the
      // caller swallows the wrapped exception.
      _exceptionDuringRun = e;
      throw new UnexpectedFailureException(null, e);
    }
  }// execute

  /**
   * Returns the atid which refers the invocation
   * 
   * @return atid
   */
  public ATID getATID() {
    return _atid;
  }// getATID

}// ResetStateWork
