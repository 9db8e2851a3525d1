package com.ibm.bpe.compensation;

import com.ibm.bpe.api.AIID;
import com.ibm.bpe.api.ATID;
import com.ibm.bpe.api.EHIID;
import com.ibm.bpe.api.FEIID;
import com.ibm.bpe.api.PIID;
import com.ibm.bpe.api.UnexpectedFailureException;
import com.ibm.bpe.database.Tom;
import com.ibm.bpe.engine.BpelMicroflowCompensationCompletedEngineMessage2;
import com.ibm.bpe.ffdc.FFDCFilter;
import com.ibm.bpe.framework.navigation.NavigationMessageHandler;
import com.ibm.bpe.util.Assert;
import com.ibm.bpe.util.TraceLog;
import com.ibm.bpe.util.TraceLogger;

import java.io.Serializable;

import javax.jms.JMSException;

/**
 * This work item sends a compensation completion message
 * to the engine.
 */
public class SendCompletionMessageWork extends BaseWork
                                       implements Serializable,
                                                  TxHelperWork {
  public static final String COPYRIGHT =
    "\n\n(C) Copyright IBM Corporation 2004, 2010.\n\n"; //$NON-NLS-1$

  /**
   * Class name for logging and tracing.
   */
  private static final String _className =
    SendCompletionMessageWork.class.getName();

  private static final long serialVersionUID = 1L;
  
  // The process instance identifier of the parent activity
  private PIID _parentPiid = null;

  // The activity instance identifier of the parent activity
  private AIID _parentAiid = null;

  // The activity template identifier of the parent activity
  private ATID _parentAtid = null;

  // The event handler instance identifier of the parent
  // event handler instance.
  private EHIID _parentEhiid = null;

  // The FEIID of the parent SGR.
  private FEIID _enclosingFeiid = null;

  /**
   * Constructor of <code>SendCompletionMessageWork</code>.
   * The parent activity information is needed, because this information
   * is sent back in a message, when compensation is completed.
   *
   * @param parentPiid The process instance identifier of the parent activity
   * @param parentAiid The activity instance identifier of the parent activity
   * @param parentAtid The activity template identifier of the parent activity
   * @param parentEhiid The parents event handler instance identifier
   * @param enclosingFeiid The FEIID of the parent SGR.
   */
  public SendCompletionMessageWork(PIID parentPiid,
                                   AIID parentAiid,
                                   ATID parentAtid,
                                   EHIID parentEhiid,
                                   FEIID enclosingFeiid) {
    if ( TraceLog.isTracing ) {
      TraceLog.entry();
    }

    // Only the parent PIID, AIID and ATID are required; EHIID and FEIID may be null and are passed
    // into the message as null.
    Assert.precondition(parentPiid != null,
                        "(parentPiid != null)"); //$NON-NLS-1$

    Assert.precondition(parentAiid != null,
                        "(parentAiid != null)"); //$NON-NLS-1$

    Assert.precondition(parentAtid != null,
                        "(parentAtid != null)"); //$NON-NLS-1$

    _parentPiid = parentPiid;
    _parentAiid = parentAiid;
    _parentAtid = parentAtid;
    _parentEhiid = parentEhiid;
    _enclosingFeiid = enclosingFeiid;

    if ( TraceLog.isTracing ) {
      TraceLog.exit();
    }
  } // SendCompletionMessageWork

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
    if ( TraceLog.isTracing ) {
      TraceLog.entry("Send Compensation complete message for:"); //$NON-NLS-1$
      TraceLog.trace(TraceLogger.TYPE_DEBUG, "[parentPIID]: " + _parentPiid.toString()); //$NON-NLS-1$
      TraceLog.trace(TraceLogger.TYPE_DEBUG, "[parentAIID]: " + _parentAiid.toString()); //$NON-NLS-1$
      TraceLog.trace(TraceLogger.TYPE_DEBUG, "[parentATID]: " + _parentAtid.toString()); //$NON-NLS-1$

      if (_parentEhiid != null) {
        TraceLog.trace(TraceLogger.TYPE_DEBUG, "[parentEHIID]: " + _parentEhiid.toString()); //$NON-NLS-1$
      }
      else {
        TraceLog.trace(TraceLogger.TYPE_DEBUG, "[parentEHIID]: <null>"); //$NON-NLS-1$
      }

      if (_enclosingFeiid != null) {
        TraceLog.trace(TraceLogger.TYPE_DEBUG, "[enclosingFEIID]: " + _enclosingFeiid.toString()); //$NON-NLS-1$
      }
      else {
        TraceLog.trace(TraceLogger.TYPE_DEBUG, "[enclosingFEIID]: <null>"); //$NON-NLS-1$
      }
    }

    // The message is sent in execute(Tom) within the sub transaction, so the send is tied to that
    // transaction's outcome through tom.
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
      // This catch must precede the UnexpectedFailureException catch, because this exception is a
      // subclass of it; it counts as success.
      FFDCFilter.processException(new_ex, _className + ".run", "143", this); //$NON-NLS-1$ //$NON-NLS-2$

      // This is an expected exception
      // that should not block activate.
      _exceptionDuringRun = null;
    }
    catch(UnexpectedFailureException new_ex) {
      if ( TraceLog.isTracing ) {
        TraceLog.trace(TraceLogger.TYPE_EVENT, new_ex);
      }
      // A failure that canBeIgnored accepts for the parent ATID leaves the work marked successful.
      FFDCFilter.processException(new_ex, _className + ".run", "142", this); //$NON-NLS-1$ //$NON-NLS-2$

      // it's OK to ignore this exception and continue navigation later
      if ( ! canBeIgnored(new_ex, getATID()) ) {
        _exceptionDuringRun = new_ex;
      } else {
        _exceptionDuringRun = null;
      }
    }
    catch(Exception new_ex) {
      if ( TraceLog.isTracing ) {
        TraceLog.trace(TraceLogger.TYPE_EVENT, new_ex);
      }
      FFDCFilter.processException(new_ex, _className + ".run", "143", this); //$NON-NLS-1$ //$NON-NLS-2$
      _exceptionDuringRun = new_ex;
    }
    catch (Throwable th) {
      if ( TraceLog.isTracing ) {
        TraceLog.trace(TraceLogger.TYPE_EVENT, th);
      }
      FFDCFilter.processException(th, _className + ".run", "144", this); //$NON-NLS-1$ //$NON-NLS-2$
      // Errors are wrapped so that _exceptionDuringRun always holds an exception object.
      _exceptionDuringRun =
        new EngineCompensationOperationError(null, th);
    }

    if (TraceLog.isTracing) {
      TraceLog.exit("SendCompletionMessageWork was successful: " + wasSuccessful()); //$NON-NLS-1$
    }
  } // run

  /**
   * Sends a compensation completion message to the engine.
   *
   * @param tom The transactional object manager.
   *
   * @throws UnexpectedFailureException Message send failure.
   */
  public void execute(Tom tom)
    throws UnexpectedFailureException {

    // The constructor takes the AIID last, after the EHIID and FEIID, which differs from this
    // class's own parameter order.
    BpelMicroflowCompensationCompletedEngineMessage2 engineCompletionMsg = 
      new BpelMicroflowCompensationCompletedEngineMessage2(_parentPiid,
                                                         _parentAtid,
                                                         _parentEhiid,
                                                         _enclosingFeiid,
                                                         _parentAiid);

    try {
      NavigationMessageHandler.sendInternalMessage(engineCompletionMsg, tom);
    }
    catch(JMSException jms_ex) {
      if ( TraceLog.isTracing ) {
        TraceLog.trace(
          TraceLogger.TYPE_EVENT,
          "Error during send of completion message. [JMSException]"); //$NON-NLS-1$
        TraceLog.trace(TraceLogger.TYPE_EVENT, jms_ex);
      }
      FFDCFilter.processException(
        jms_ex, _className + ".run", "166", this); //$NON-NLS-1$ //$NON-NLS-2$
      // The JMS failure is recorded and rethrown wrapped, so run() evaluates it again against
      // canBeIgnored, which may clear it.
      _exceptionDuringRun = jms_ex;
      throw new UnexpectedFailureException(null, jms_ex);
    } // try
  } // execute

  /**
   * Gets the ATID of this work item.
   *
   * @return ATID of this work item.
   */
  public ATID getATID() {
    // The parent ATID is what run() passes to canBeIgnored.
    return _parentAtid;
  }
}
