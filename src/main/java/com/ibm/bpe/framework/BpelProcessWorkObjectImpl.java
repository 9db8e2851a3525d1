package com.ibm.bpe.framework;

import com.ibm.bpe.api.CreateFailedException;
import com.ibm.bpe.api.IdWrongFormatException;
import com.ibm.bpe.api.ObjectDoesNotExistException;
import com.ibm.bpe.api.PIID;
import com.ibm.bpe.api.UTCDate;
import com.ibm.bpe.api.UnexpectedFailureException;
import com.ibm.bpe.database.ProcessContext;
import com.ibm.bpe.database.ProcessInstanceB;
import com.ibm.bpe.database.ProcessTemplateB;
import com.ibm.bpe.database.Tom;
import com.ibm.bpe.engine.BpelDeleteProcessEngineMessage;
import com.ibm.bpe.engine.BpelEngineMessage;
import com.ibm.bpe.engine.BpelMessageContainerEngineMessage;
import com.ibm.bpe.engine.BpelReplyMessage;
import com.ibm.bpe.engine.BpelStarterExpiredEngineMessage;
import com.ibm.bpe.engine.EngineContextImpl;
import com.ibm.bpe.engine.EngineResult;
import com.ibm.bpe.engine.ProcessEngine;
import com.ibm.bpe.ffdc.FFDCFilter;
import com.ibm.bpe.framework.navigation.NavigationMessageHandler;
import com.ibm.bpe.plugins.HumanTaskManagerPlugin;
import com.ibm.bpe.plugins.TomFactory;
import com.ibm.bpe.util.Assert;
import com.ibm.bpe.util.Environment;
import com.ibm.bpe.util.MessageLogger;
import com.ibm.bpe.util.TraceLog;
import com.ibm.bpe.util.TraceLogger;
import com.ibm.websphere.asynchbeans.Work;
import com.ibm.websphere.security.auth.WSSubject;

import java.io.Serializable;
import java.security.AccessController;
import java.security.PrivilegedExceptionAction;

import javax.jms.JMSException;
import javax.naming.NamingException;
import javax.security.auth.Subject;

/**
 * <p>Work object that processes a BPEL engine message for a process instance.</p>
 * 
 *
 */
public class BpelProcessWorkObjectImpl implements ProcessWorkObject, Work {

  /** copyright statement */
  public static final String COPYRIGHT = "\n\n(C) Copyright Sample Vendor 2003, 2010.\n\n";

  /** serial version of this class */
  static final long serialVersionUID = 1L;

  // =========================================================================
  // instance members
  // =========================================================================

  /** the WF engine message to process */
  private BpelEngineMessage _engineMessage;
  
  /** a reference to the ProcessFactory */
  private ProcessFactory _processFactory;

  /** starter expires field  */
  private transient UTCDate _starterExpires = null;

  /** indicates if the running transaction should be rolled back */
  private boolean _rollbackRequired;



  // =========================================================================
  // constructors
  // =========================================================================

  /**
   * Constructor
   * 
   * @param engineMessage the WF engine message
   * @param processFactFactory a reference to the ProcessFactory
   * @param starterExpires the starter expired time
   */
  public BpelProcessWorkObjectImpl(BpelEngineMessage engineMessage,
                                   ProcessFactory processFactFactory,
                                   UTCDate starterExpires) {
    _engineMessage = engineMessage;
    _starterExpires = starterExpires;
    _processFactory = processFactFactory;
  }



  // =========================================================================
  // public methods to implement interface ProcessWorkObject
  // =========================================================================

  /**
   * <p>Implementation of Runnable's method, invoked by the Work Manager. </p>
   *
   */
   public void run() {
    if (TraceLog.isTracing)
      TraceLog.entry();

    // get the tom for this thread
    Tom tom = TomFactory.getInstance().getTom();

    // Any failure below only sets the rollback flag and is logged; run() never rethrows, so
    // callers must check rollbackRequired() after it returns.
    try { // finally: flush the tom unless a rollback is required

        try {// catch(RuntimeException)

          // load the correct class loader according to the application name
          String applicationName = _engineMessage.getApplicationName(tom);
          // The class loader has to be set before any template or instance is loaded, because
          // application classes may be needed to resolve them.
          ApplicationClassLoaders.setBFMApplicationClassLoader(applicationName);

          // get the BpInstance
          ProcessInstanceB
              process = null;
          // Delete messages, including a container whose first message is a delete, read the
          // instance with the second argument true; every other message passes false.
          if (_engineMessage instanceof BpelDeleteProcessEngineMessage
              || _engineMessage instanceof BpelMessageContainerEngineMessage && ((BpelMessageContainerEngineMessage)_engineMessage).isFirstMessageDeleteMessage()) {

            // this is a delete engine message
            process = tom.getProcessInstanceB(_engineMessage.getPiid(), true);
          }
          else {

            // A message without a PIID leaves process null. Then no template is loaded, and only a
            // reply message gets handled in the no-template branch below.
            if (_engineMessage.getPiid() != null) {
              process = tom.getProcessInstanceB(_engineMessage.getPiid(), false);
            }
            else {
              if (TraceLog.isTracing)
                TraceLog.trace(TraceLogger.TYPE_DEBUG,
                    "No PIID set in engine message " + _engineMessage);
            }
          }

          ProcessTemplateB
              procTempl = null;

          if (process != null) {
            // if the BpInstance exists, we load the BpTemplate
            procTempl = tom.getProcessTemplateB(process.getPTID());
          }

          // The inner catch takes every Throwable, Errors included. The outer RuntimeException
          // catch therefore only sees failures from the class loader setup and the instance and
          // template lookups above.
          try {

            if (procTempl != null) {

              // we recognized a template id for the engine message

              if (procTempl.getSchemaVersion() < 600) {

                // this is an instance based on a template older than v6.0
                
                // this branch must never be entered
                
                Assert.assertion(false, "invalid 5.1 branch");

              }
              else if (procTempl.getSchemaVersion() >= 600) {
                // this is a instance based on a template from v6.0 or higher

                UTCDate now = new UTCDate();

                if (TraceLog.isTracing)
                  TraceLog.trace(TraceLogger.TYPE_DEBUG, "now is: " + now + " and starter expires at "
                      + _starterExpires);

                // The starter counts as expired once now is equal to or after _starterExpires. A
                // null expiry never expires. Delete and reply messages always skip the starter
                // refresh and are processed directly.
                if (_starterExpires != null && !now.before(_starterExpires)
                    && !(_engineMessage instanceof BpelDeleteProcessEngineMessage)
                    && !(_engineMessage instanceof BpelMessageContainerEngineMessage && ((BpelMessageContainerEngineMessage)_engineMessage).isFirstMessageDeleteMessage()
                        || _engineMessage instanceof BpelReplyMessage)) {
                  // the starter has expired and this is neither a delete
                  // message nor a reply message

                  if (Environment.isRuntimeVersionLessThan(6, 1, 0, 3)) {

                    // runtime version is older than 6.1.0.3

                    // 1. update starter in processContext
                    updateStarterInProcessContextAndNavigate(procTempl, tom);
                  }
                  else if (_engineMessage instanceof BpelStarterExpiredEngineMessage) {

                    // the starter expired message has been received
                    
                    // steps to run:
                    // 1. get the "piggy back message"
                    // 2. process the piggy back message
                    BpelEngineMessage
                        piggybackMessage = ((BpelStarterExpiredEngineMessage)_engineMessage).getPiggyBackMessage();

                    // After the swap, _engineMessage is the piggyback message. So
                    // updateStarterInProcessContextAndNavigate reads the PIID from it and
                    // processes it in place of the wrapper. With no piggyback, the wrapper stays
                    // and only the starter is refreshed.
                    if (piggybackMessage != null) {
                      // continue with the piggy back message
                      _engineMessage = piggybackMessage;
                    }

                    if (TraceLog.isTracing)
                      TraceLog.trace(TraceLogger.TYPE_DEBUG,
                          "Starter expired message received and starter is expired, new engine message is: "
                              + _engineMessage);

                    // 1. update starter in processContext
                    updateStarterInProcessContextAndNavigate(procTempl, tom);
                  }
                  else {
                    
                    if (TraceLog.isTracing)
                      TraceLog.trace(TraceLogger.TYPE_DEBUG,
                          "Starter expired ... create and send starter expired ");
                    
                    // 1. create and send a BpelStarterExpiredEngineMessage for
                    //    this process instance.
                    generateAndSendStarterExpiredEngineMessage(_engineMessage.getPIID(), tom);
                    
                    // 2. process the engine message
                    processV6EngineMessage(procTempl, tom);
                  }
                }
                else {
                  // starter not expired, or delete or reply message
                  processV6EngineMessage(procTempl, tom);
                }
              }
            }
            else {

              // we did not recognize a template id from the engine message

              if (_engineMessage instanceof BpelReplyMessage) {

                // let the engine process the reply message; it must not
                // produce any further messages
                ProcessEngine
                    bpelEngine = ProcessEnginePool.getInstance()
                        .acquireReusableEngine();
                // With no template there is no instance to navigate. A reply must therefore
                // produce no follow-up messages, and the postcondition enforces that.
                EngineResult
                    result = bpelEngine.onMessage(_engineMessage, new EngineContextImpl());
                Assert.postcondition(result.getMessages().size() == 0,
                    "result.getMessages().size() == 0");
              }
            }
          }
          // Possible exceptions thrown in processEngineMessage... method.
          catch (Throwable e) {
            if (TraceLog.isTracing) {
              TraceLog.trace(TraceLogger.TYPE_DEBUG, e);
              TraceLog.trace(TraceLogger.TYPE_DEBUG, "Transaction is going to be rolled back.");
            }
            // The flag must be set before logging, so that a failure while logging still leaves
            // the rollback in place.
            setRollbackRequired(true);

            // log the exception messages
            logExceptionMessages(e);

            // add this exception to FFDC logging
            FFDCFilter.processException(e, "com.ibm.bpe.framework.BpelProcessWorkObjectImpl.run",
                "232", this, new Object[] {_engineMessage});
          }
        }
        catch (RuntimeException e) {
          if (TraceLog.isTracing)
            TraceLog.trace(TraceLogger.TYPE_DEBUG, e);
          setRollbackRequired(true);

          // log the exception messages
          logExceptionMessages(e);

          // add this exception to FFDC logging
          FFDCFilter.processException(e, "com.ibm.bpe.framework.BpelProcessWorkObjectImpl.run",
              "242", this, new Object[] {_engineMessage});
        }
    }
    finally {
      try {
        // The tom is flushed only when no step failed. If the flush itself throws, the flag is set
        // so the caller rolls back.
        if (!_rollbackRequired) {
          tom.flush();
        }

        if (TraceLog.isTracing)
          TraceLog.exit();
      }
      catch (Throwable e) {
        if (TraceLog.isTracing)
          TraceLog.trace(TraceLogger.TYPE_DEBUG, e);
        setRollbackRequired(true);

        // log the exception messages
        logExceptionMessages(e);
      }
    }
  }

  /**
   * <p>Helper method to process v6 (and up) engine messages. </p>
   * 
   * @param processTempl the template
   * @param tom the tom
   */
  private void processV6EngineMessage(ProcessTemplateB processTempl,
                                      Tom tom)
                                              throws UnexpectedFailureException {
    if (TraceLog.isTracing)
      TraceLog.entry();
    GenericAPIServices genericAPIServices;
    boolean sessionLocal = false;
    try {
      // The correct version of the generic api service is chosen for the
      // template
      genericAPIServices = GenericAPIServicesFactory.getInstance().getGenericAPIServices(
          processTempl);
      // Where the factory returns null, the assertion below fails.
      sessionLocal = (genericAPIServices != null);
    }
    catch (IdWrongFormatException e) {
      FFDCFilter.processException(e, BpelProcessWorkObjectImpl.class.getName()
          + ".processV6EngineMessage()", "248", processTempl);
      throw new UnexpectedFailureException(null, e);
    }
    catch (ObjectDoesNotExistException e) {
      FFDCFilter.processException(e, BpelProcessWorkObjectImpl.class.getName()
          + ".processV6EngineMessage()", "251", processTempl);
      throw new UnexpectedFailureException(null, e);
    }
    catch (CreateFailedException e) {
      FFDCFilter.processException(e, BpelProcessWorkObjectImpl.class.getName()
          + ".processV6EngineMessage()", "254", processTempl);
      throw new UnexpectedFailureException(null, e);
    }

    // The assertion text says "!= null" but it checks the boolean that records whether a service
    // object was obtained.
    Assert.assertion(sessionLocal, "sessionLocal != null");

    ProcessEngine
        bpelEngine = ProcessEnginePool.getInstance().acquireReusableEngine();

    // The four-argument call passes template name and validity so the matching template version is
    // used. Servers whose implementation lacks it raise AbstractMethodError, and the two-argument
    // form is then used.
    try {
          String templateName = processTempl.getName();
          String validFrom = processTempl.getValidFrom().toXsdString();
          genericAPIServices.bpc_onMessage(templateName, validFrom, _engineMessage, bpelEngine);

    } catch (AbstractMethodError e) {
      // Old server version - use only onMessage with 2 arguments
      genericAPIServices.bpc_onMessage(_engineMessage, bpelEngine);
    }

    if (TraceLog.isTracing) {
      TraceLog.trace(TraceLogger.TYPE_DEBUG, "Invoked bpc_onMessage() on the session bean");
      if (TraceLog.isTracing)
        TraceLog.exit();
    }
  }

  /**
   * ExceptionLogger
   * 
   * @param exception
   * 
   * Logs the messages of the exception and all its causes, appended one after the other,
   * to the message logger and the trace.
   */
  private void logExceptionMessages(Throwable exception) {
    // Exceptions the helper classes as recoverable are only traced, never written to the message
    // log.
    if (!ExceptionLogHelper.shouldExceptionBeLogged(exception)) {
      if (TraceLog.isTracing) {
        TraceLog.trace(TraceLogger.TYPE_DEBUG,
            "Exception is not logged because it contains recoverable TomSQLException "
                + exception);
      }
      return;
    }

    Throwable currentException = exception;
    StringBuffer exceptionMessage = new StringBuffer();

    if (currentException.getMessage() != null) {
      // We want only the message and not the stack trace
      exceptionMessage.append(currentException.getMessage());
    }

    // Each cause's message is appended directly after the previous one with no separator, and null
    // messages are skipped. For example, messages "A" and "B" produce "AB".
    while (true) {
      currentException = currentException.getCause();

      if (currentException != null) {
        if (currentException.getMessage() != null) {
          exceptionMessage.append(currentException.getMessage());
        }
      }
      else {
        break;
      }
    }
    // log the collected messages and trace them
    _processFactory.getMessageLogger().text(MessageLogger.TYPE_INFO,
        exceptionMessage.toString());
    if (TraceLog.isTracing) {
      TraceLog.trace(TraceLogger.TYPE_DEBUG, exceptionMessage.toString());
    }
  }

  /**
   * <p>Tells whether the running transaction should be rolled back. </p>
   * 
   * @return boolean, true if the running transaction should be rolled back.
   */
  public boolean rollbackRequired() {
    if (TraceLog.isTracing) {
      TraceLog.entry();
      TraceLog.trace(TraceLogger.TYPE_EVENT, "RollbackRequired flag is " + _rollbackRequired + ".");
      TraceLog.exit();
    }
    return _rollbackRequired;
  }

  /**
   * <p>Implementation of Work's method; does nothing besides tracing. </p>
   */
  public void release() {
    if (TraceLog.isTracing)
      TraceLog.entry();

    if (TraceLog.isTracing)
      TraceLog.exit();
  }

  /**
   * <p>
   * Does nothing besides tracing.
   * </p>
   * 
   * @param msg
   */
  public void onMessage(java.io.Serializable msg) {
    if (TraceLog.isTracing)
      TraceLog.entry();

    if (TraceLog.isTracing)
      TraceLog.exit();
  }

  /**
   * Set the rollback required flag
   * 
   * @param rollbackRequired
   */
  private void setRollbackRequired(boolean rollbackRequired) {
    if (TraceLog.isTracing) {
      TraceLog.trace(TraceLogger.TYPE_EVENT, "Rollback Transaction.");
    }
    _rollbackRequired = rollbackRequired;
  }

  /** generate the starter expired engine message and send it as an internal message */
  protected static void generateAndSendStarterExpiredEngineMessage(PIID piid,
                                                                   Tom tom)
                                                                           throws JMSException {
    if (TraceLog.isTracing)
      TraceLog.entry();

    BpelStarterExpiredEngineMessage
        exp_message = new BpelStarterExpiredEngineMessage(piid);
    NavigationMessageHandler.sendInternalMessage(exp_message, tom);

    if (TraceLog.isTracing)
      TraceLog.exit();
  }

  /**
   * update the starter in processContext and navigate by processing the engine message
   * 
   * @param processTempl the template
   * @param tom the tom
   *          
   * @throws Exception in cases of failures
   * 
   */
  protected void updateStarterInProcessContextAndNavigate(ProcessTemplateB processTempl,
                                                          Tom tom)
                                                                  throws Exception {
    if (TraceLog.isTracing)
      TraceLog.entry();

    // The PIID comes from the current _engineMessage. That may already be the piggyback message
    // swapped in by run().
    final PIID piid = _engineMessage.getPiid();

    // obtain an exclusive lock for the process instance
    ProcessContext.getXLockOnDb(tom, piid);

    final HumanTaskManagerPlugin
        htmPlugin = ProcessEngine.getHumanTaskManagerPluginForAPI();
    final ProcessContext processContext = tom.getProcessContext(piid, true);
    processContext.setStarterExpires(htmPlugin.getStaffExpirationTimestamp());

    final Subject assertedSubject = htmPlugin.refreshCurrentSubject();
    // With no refreshed subject, the service context is left unchanged and the message is
    // processed under the current identity.
    if (assertedSubject == null) {
      // no refreshed subject: process the engine message directly
      
      processV6EngineMessage(processTempl, tom);
    }
    else {
      // the asserted subject can not be null;
      // populate the service context into the PIID data
      if (TraceLog.isTracing) {
        TraceLog.trace(TraceLogger.TYPE_DEBUG, "Updating service context for process " + piid);
      }
      // The service context is created while running as the refreshed subject, so it captures that
      // identity before navigation continues.
      WSSubject.doAsPrivileged(assertedSubject, new PrivilegedExceptionAction() {

        public Object run()
                           throws NamingException, UnexpectedFailureException {

          ProcessExecutionContext serviceContext = ProcessExecutionContext.newInstance();
          processContext.setServiceContext(serviceContext);

          // A bare starter expired message only refreshes the starter, and there is nothing
          // further to navigate.
          if ((_engineMessage instanceof BpelStarterExpiredEngineMessage)
              && (((BpelStarterExpiredEngineMessage)_engineMessage).getPiggyBackMessage() == null)) {
            // starter expired message without piggy back message: nothing more to process
            ;
          }
          else {
            // process the engine message
            processV6EngineMessage(processTempl, tom);
          }
          return null;
        }
      }, AccessController.getContext());
    }
  }

} // BpelProcessWorkObjectImpl
