package com.ibm.bpe.compensation;

import com.ibm.bpe.api.ATID;
import com.ibm.bpe.api.EHIID;
import com.ibm.bpe.api.FEIID;
import com.ibm.bpe.api.PIID;
import com.ibm.bpe.api.UnexpectedFailureException;
import com.ibm.bpe.database.CompWorkPendingB;
import com.ibm.bpe.database.Tom;
import com.ibm.bpe.database.TomSQLException;
import com.ibm.bpe.ffdc.FFDCFilter;
import com.ibm.bpe.util.Assert;
import com.ibm.bpe.util.TraceLog;
import com.ibm.bpe.util.TraceLogger;

import java.util.Iterator;
import java.util.List;

/**
 * This class is a work item for the CompensationWorkManager that
 * is used to reset a given Compensation Pending Work Item.
 * This work item changes the state of the 'CompWorkPending' 
 * table entry in the database.  
 * This allows a suspended compensation action to resume.
 */
public class ResetCompensationPendingStateWork extends BaseWork
                                               implements TxHelperWork {

  public static final String COPYRIGHT =
    "\n\n(C) Copyright IBM Corporation 2004, 2010.\n\n"; //$NON-NLS-1$

  /**
   * Class name for logging and tracing.
   */
  private static final String _className =
    ResetCompensationPendingStateWork.class.getName();

  private static final long serialVersionUID = 1L;
  
  // The process instance identifier of the parent 
  // activity instance.
  private PIID _parentPiid = null;

  // The activity template identifier of the parent activity.
  private ATID _parentAtid = null;

  // The event handler instance identifier of the parent 
  // event handler instance.
  private EHIID _parentEhiid = null;

  // The FEIID of the parent SGR.
  private FEIID _enclosingFeiid = null;

  // The CScope id.
  private String _cscopeId = null;

  /**
   * Constructor of <code>ResetCompensationPendingStateWork</code>.
   *
   * @param parentPiid The process instance identifier of the parent activity instance
   * @param parentAtid The activity template identifier of the parent activity
   * @param parentEhiid The parents event handler instance identifier
   * @param enclosingFeiid The FEIID of the parent SGR
   * @param cscopeId The compensation scope id
   */
  public ResetCompensationPendingStateWork(PIID parentPiid,
                                           ATID parentAtid,
                                           EHIID parentEhiid,
                                           FEIID enclosingFeiid,
                                           String cscopeId) {
    // Tracing is checked before the assertions, so entry is traced even when a precondition fails.
    if ( TraceLog.isTracing ) {
      TraceLog.entry();
    }

    // parentEhiid and enclosingFeiid may be null; they are passed through as null to the lookup
    // and only traced as <null>.
    Assert.precondition(parentPiid != null,
                        "(parentPiid != null)"); //$NON-NLS-1$

    Assert.precondition(parentAtid != null,
                        "(parentAtid != null)"); //$NON-NLS-1$

    Assert.precondition(cscopeId != null,
                        "(cscopeId != null)"); //$NON-NLS-1$
    

    _parentPiid = parentPiid;
    _parentAtid = parentAtid;
    _parentEhiid = parentEhiid;
    _enclosingFeiid = enclosingFeiid;
    _cscopeId = cscopeId;

    if ( TraceLog.isTracing ) {
      TraceLog.exit();
    }
  } // constructor

  /**
   * This method is invoked,
   * when this work is not needed anymore.
   * See interface <code>Work</code>.
   */
  public void release() {
    if ( TraceLog.isTracing ) {
      TraceLog.entry();
      TraceLog.exit();
    }
  }


  // javadoc inherited
  public void run() {
    if (TraceLog.isTracing) {
      TraceLog.entry("Reset Compensation pending state for: "); //$NON-NLS-1$
      TraceLog.trace(TraceLogger.TYPE_DEBUG, "[parentPIID]: " + _parentPiid.toString()); //$NON-NLS-1$
      TraceLog.trace(TraceLogger.TYPE_DEBUG, "[parentATID]: " + _parentAtid.toString()); //$NON-NLS-1$

      if ( _parentEhiid != null ) {
        TraceLog.trace(TraceLogger.TYPE_DEBUG, "[parentEHIID]: " + _parentEhiid.toString()); //$NON-NLS-1$
      }
      else {
        TraceLog.trace(TraceLogger.TYPE_DEBUG, "[parentEHIID]: <null>"); //$NON-NLS-1$
      }

      if ( _enclosingFeiid != null ) {
        TraceLog.trace(TraceLogger.TYPE_DEBUG, "[enclosingFeiidD]: " + _enclosingFeiid.toString()); //$NON-NLS-1$
      }
      else {
        TraceLog.trace(TraceLogger.TYPE_DEBUG, "[enclosingFeiid]: <null>"); //$NON-NLS-1$
      }
            
      TraceLog.trace(TraceLogger.TYPE_DEBUG, "[CScopeId]: " + _cscopeId.toString()); //$NON-NLS-1$
    }

    // The actual work runs in execute(Tom) inside the sub transaction opened by the helper; run()
    // itself touches no database state and only records the outcome in _exceptionDuringRun.
    try {

      //open the subtransaction from inside the work item
      LocalTxHelper bean =
        TxHelperServiceImpl.getInstance();

      //this executes the execute method as a sub transaction
      bean.execute(this);
    }
    catch(TemplateDataNotFoundInCompensatorException new_ex) {
      if(TraceLog.isTracing) {
        TraceLog.trace(TraceLogger.TYPE_EVENT, new_ex);
      }
      // This catch must stay before the UnexpectedFailureException catch because the exception is
      // a subclass of it; swapped, it would be unreachable and the outcome would depend on
      // canBeIgnored.
      FFDCFilter.processException(new_ex, _className + ".run", "140", this); //$NON-NLS-1$ //$NON-NLS-2$

      // This is an expected exception
      // that should not block activate.
      _exceptionDuringRun = null;
    }
    catch(UnexpectedFailureException new_ex) {
      if ( TraceLog.isTracing ) {
        TraceLog.trace(TraceLogger.TYPE_EVENT, new_ex);
      }
      // A failure that canBeIgnored accepts for this ATID leaves _exceptionDuringRun untouched, so
      // wasSuccessful() can still report success.
      FFDCFilter.processException(new_ex, _className + ".run", "139", this); //$NON-NLS-1$ //$NON-NLS-2$

      // it's OK to ignore this exception and continue navigation later
      if ( ! canBeIgnored(new_ex, getATID()) ) {
        _exceptionDuringRun = new_ex;
      }  
    }
    catch(Exception new_ex) {
      if ( TraceLog.isTracing ) {
        TraceLog.trace(TraceLogger.TYPE_EVENT, new_ex);
      }
      FFDCFilter.processException(new_ex, _className + ".run", "140", this); //$NON-NLS-1$ //$NON-NLS-2$
      _exceptionDuringRun = new_ex;
    }
    catch (Throwable th) {
      if ( TraceLog.isTracing ) {
        TraceLog.trace(TraceLogger.TYPE_EVENT, th);
      }
      FFDCFilter.processException(th, _className + ".run", "141", this); //$NON-NLS-1$ //$NON-NLS-2$
      // Errors are wrapped so that _exceptionDuringRun always holds an exception object, whatever
      // was thrown.
      _exceptionDuringRun =
        new EngineCompensationOperationError(null, th);
    }

    if (TraceLog.isTracing) {
      TraceLog.exit("ResetCompensationPendingStateWork was successful: " + wasSuccessful()); //$NON-NLS-1$
    }
  } // run

  /**
   * Resets the state of the given compensation pending work item.
   *
   * @param tom The transactional object manager.
   *
   * @throws UnexpectedFailureException Database access failure.
   */
  public void execute( Tom tom )
    throws UnexpectedFailureException {
    try {

      if (TraceLog.isTracing) {
        TraceLog.trace(TraceLogger.TYPE_DEBUG, "Reset Compensation pending state."); //$NON-NLS-1$
      }

      // The final argument requests row locks, so concurrent resets of the same entries within the
      // sub transaction are serialized.
      List/*CompWorkPendingB*/ compWorkPendingList =
        tom.getCompWorkPendingsB(_parentPiid,
                                 _parentAtid,
                                 _parentEhiid,
                                 _enclosingFeiid,
                                 _cscopeId,
                                 true);  // lock

      // An empty result is not an error; nothing is reset and execute returns normally.
      if ( ! compWorkPendingList.isEmpty() ) {

        // only the first matching entry is reset
        CompWorkPendingB compWorkPending = null;
        // The loop exits after its first element, so with several matching rows only one changes
        // state; the others keep their state.
        for ( Iterator iter = compWorkPendingList.iterator(); iter.hasNext(); ) {
          compWorkPending = (CompWorkPendingB)iter.next();
          break;
        }

        compWorkPending.setState(2);
      } // if
    }
    catch(TomSQLException tom_ex) {
      if ( TraceLog.isTracing ) {
        TraceLog.trace(
          TraceLogger.TYPE_EVENT,
          "Error during ResetCompensationPendingStateWork run. [SQLException]");
        TraceLog.trace(TraceLogger.TYPE_EVENT, tom_ex);
      }
      FFDCFilter.processException(
        tom_ex, _className + ".run", "171", this); //$NON-NLS-1$ //$NON-NLS-2$
      // The failure is recorded here and also rethrown wrapped, so run() sees it again through the
      // UnexpectedFailureException catch, where canBeIgnored may clear the outcome.
      _exceptionDuringRun = tom_ex;
      throw new UnexpectedFailureException(null, tom_ex);
    } // try
  } // execute

  /**
   * Gets the ATID of this work item.
   *
   * @return ATID of this work item.
   */
  public ATID getATID() {
    // canBeIgnored in run() is given this parent ATID.
    return _parentAtid;
  }
  
}
