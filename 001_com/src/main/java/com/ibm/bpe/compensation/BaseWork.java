package com.ibm.bpe.compensation;

import com.ibm.bpe.api.ATID;
import com.ibm.bpe.api.UnexpectedFailureException;
import com.ibm.bpe.database.Tom;
import com.ibm.bpe.util.TraceLog;
import com.ibm.websphere.asynchbeans.Work;

/**
 * Base work class for work instances send to the application server for asynchronous execution
 */
public abstract class BaseWork implements Work {
  /**
   * The product copyright statement.
   */
  public final static String COPYRIGHT = "\n\n" + //$NON-NLS-1$
      "(C) Copyright IBM Corporation 2005, 2009.\n\n"; //$NON-NLS-1$

  /**
   * Unique class identifier
   */
  private static final long serialVersionUID = 1L;

  /**
   * reference to an exception object. Set to not <code>null</code> if an exception occurs during run.
   */
  protected Exception _exceptionDuringRun = null;

  /**
   * Returns if this operation was successful.
   * @return <code>true</code>, if the operation was successful, otherwise <code>false</code>.
   */
  public boolean wasSuccessful() {
    // Success means only that no exception was recorded; subclasses must set _exceptionDuringRun
    // for this to mean anything.
    return (_exceptionDuringRun == null);
  }

  /**
   * Retrieve the exception that occurred during processing of this work item.
   * @return The exception or <code>null</code> if none has occurred.
   */
  public Exception getException() {
    return _exceptionDuringRun;
  }

  /** 
   * Check if the given exception can be ignored because the ATID has been garbage collected in the meantime.
   * @param exception The exception to check
   * @param atid The ATID to check for whether it is released in the meantime
   * @return True if the excpetion con be ignored
   */
  protected boolean canBeIgnored(final Exception exception, final ATID atid) {
    if (TraceLog.isTracing) {
      TraceLog.entry();
    }
    boolean ignore = false;
    // Only a NullPointerException, either direct or as the cause of an UnexpectedFailureException,
    // is considered, and only when an ATID is given.
    if (exception != null && atid != null && (exception instanceof NullPointerException
        || (exception instanceof UnexpectedFailureException && ((UnexpectedFailureException)exception).getCause() != null && ((UnexpectedFailureException)exception).getCause() instanceof NullPointerException))) {
      final TxHelperWork txWork = new TxHelperWork() {
        // The body is empty because the helper's ATID lookup is the check itself; an exception
        // there shows the ATID has already been released.
        public void execute(final Tom tom) throws UnexpectedFailureException {
          // No execution here, because if the lookup fails the ATID is released in the meantime
        }
        public ATID getATID() {
          return atid;
        }
      };
      try {
        TxHelperServiceImpl.getInstance().execute(txWork);
      }
      catch (UnexpectedFailureException e) {
        // The ecxcpetion is ignored
        ignore = true;
      }
    }
    if (TraceLog.isTracing) {
      TraceLog.exit("Can be ignored: " + ignore);
    }
    return ignore;
  }
}
