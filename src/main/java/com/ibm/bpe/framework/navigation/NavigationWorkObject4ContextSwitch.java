package com.ibm.bpe.framework.navigation;

import com.ibm.bpe.api.PIID;
import com.ibm.bpe.api.PKID;
import com.ibm.bpe.api.UTCDate;
import com.ibm.bpe.api.UnexpectedFailureException;
import com.ibm.bpe.database.ProcessContext;
import com.ibm.bpe.database.ProcessInstanceB;
import com.ibm.bpe.database.ProcessTemplateB;
import com.ibm.bpe.database.SavedEngineMessageB;
import com.ibm.bpe.database.Tom;
import com.ibm.bpe.engine.BpelDeleteProcessEngineMessage;
import com.ibm.bpe.engine.BpelEngineMessage;
import com.ibm.bpe.engine.BpelEventHandlerEndEngineMessage;
import com.ibm.bpe.engine.BpelReplyMessage;
import com.ibm.bpe.engine.BpelStarterExpiredEngineMessage;
import com.ibm.bpe.engine.EngineContextImpl;
import com.ibm.bpe.engine.ProcessEngine;
import com.ibm.bpe.engine.observer.StateObserver;
import com.ibm.bpe.engine.observer.StateObserverContextImpl;
import com.ibm.bpe.framework.ApplicationClassLoaders;
import com.ibm.bpe.framework.InternalQueueSender;
import com.ibm.bpe.framework.ProcessEnginePool;
import com.ibm.bpe.framework.ProcessExecutionContext;
import com.ibm.bpe.framework.ProcessExecutionContextImpl;
import com.ibm.bpe.plugins.TomFactory;
import com.ibm.bpe.util.Assert;
import com.ibm.bpe.util.TraceLog;
import com.ibm.bpe.util.TraceLogger;
import com.ibm.websphere.asynchbeans.Work;
import com.ibm.websphere.security.auth.WSSubject;

import java.security.AccessController;
import java.security.PrivilegedAction;
import java.security.PrivilegedActionException;
import java.security.PrivilegedExceptionAction;

import javax.jms.JMSException;
import javax.naming.InitialContext;
import javax.naming.NamingException;
import javax.transaction.SystemException;
import javax.transaction.UserTransaction;

/*
 * Work object that processes engine messages on a worker thread.
 * Each message is processed in its own UserTransaction.
 */
public class NavigationWorkObject4ContextSwitch implements Work
{
  public static final String COPYRIGHT =
    "\n\n" + "(C) Copyright IBM Corporation 2007, 2012." +  "\n\n"; //$NON-NLS-1$ //$NON-NLS-2$

  // all transaction stati
  private String[] _tranStatus =
  {"STATUS_ACTIVE", "STATUS_MARKED_ROLLBACK", "STATUS_PREPARED", "STATUS_COMMITTED", "STATUS_ROLLEDBACK", "STATUS_UNKNOWN", "STATUS_NO_TRANSACTION", "STATUS_PREPARING", "STATUS_COMMITTING", "STATUS_ROLLING_BACK"}; //$NON-NLS-1$ //$NON-NLS-2$ //$NON-NLS-3$ //$NON-NLS-4$ //$NON-NLS-5$ //$NON-NLS-6$ //$NON-NLS-7$ //$NON-NLS-8$ //$NON-NLS-9$ //$NON-NLS-10$
  // the current message to process
  private EngineMessageWrapper _engineMsgWrapper = null;
  private ClassLoader _parentClassLoader = null;

  /**
   * One UserTransaction is shared by all instances. It is looked up once under the class lock, so
   * concurrent constructors never repeat the JNDI lookup.
   */
  private static javax.transaction.UserTransaction _tran = null;
  private transient UTCDate _starterExpires = null;
  private transient ProcessExecutionContext _execCtx = null;

  /*
   * Constructor
   * A message to process must be registered for this worker.
   */
  NavigationWorkObject4ContextSwitch(final EngineMessageWrapper msg, final ProcessExecutionContext executionCtx)
  {
    _engineMsgWrapper = msg;
    // The starter expiry is captured once per work object. Every message processed by this object
    // is checked against the same deadline.
    _starterExpires = executionCtx.getStarterExpires();
    _parentClassLoader = null;
    _execCtx = executionCtx;

    // User Transaction for components runtime
    InitialContext ctx;
    try
    {
      synchronized (NavigationWorkObject4ContextSwitch.class)
      {
        if (_tran == null)
        {
          // make sure lookup is really executed in a privileged fashion
          // to avoid potentially necessary permissions in parent code
          // execution paths
          ctx = new InitialContext();
          try
          {
            _tran =
              AccessController
                .doPrivileged(new PrivilegedExceptionAction<UserTransaction>()
                 {
                   public UserTransaction run() throws NamingException
                   {
                     return (UserTransaction) ctx.lookup("java:comp/UserTransaction"); //$NON-NLS-1$
                   }
                 });
          }
          catch (PrivilegedActionException xcpt)
          {
            // The privileged action can only throw NamingException, so the cast is exact. The
            // outer catch turns any lookup failure into an assertion rather than a checked
            // exception.
            throw (NamingException) xcpt.getException();
          }
        }
      }
    } catch (Exception e1)
    {
      if (TraceLog.isTracing)
      {
        TraceLog.trace(TraceLogger.TYPE_DEBUG, "Caught Exception " + e1); //$NON-NLS-1$  
      }
      // The constructor does not rethrow. If the lookup fails and the assertion does not throw,
      // _tran stays null and processNextMessage asserts on it.
      Assert.assertion(false, "Cannot lookup UserTransaction"); //$NON-NLS-1$
    }
  }

  /*
   * Processes the registered message and further messages of the same
   * process instance on this thread until there are none left, the server
   * shuts down or a time limit is reached.
   */
  public void run()
  {
    if (TraceLog.isTracing)
    {
      TraceLog.entry();
    }

    // The worker and its PIID belong to the current thread, so run() must execute on a thread that
    // has a registered NavigationWorker.
    NavigationWorker myWorker = NavigationWorker.getWorkerForCurrentThread();
    PIID piid = myWorker.getPIID();

    if (TraceLog.isTracing)
    {
      TraceLog.trace(TraceLogger.TYPE_DEBUG, "Worker " + myWorker.getId() + " processes PIID: " + piid); //$NON-NLS-1$ //$NON-NLS-2$ 
    }

    boolean maxProcessTimeOnThread = false;
    boolean maxThreadBusyTime = false;
    // Outer loop.
    // This loop processes all the messages of a PI on this thread.
    // The loop needs to stop under certain conditions:
    // - all messages of that PIID has been processed.
    // - server is shut down
    // - maximum time per process on the thread is reached
    // - maximum time per work object (thread) is reached
    while (_engineMsgWrapper != null && !NavigationMessageHandler.isServerShuttingDown())
    {
      // Inner loop.
      // This loop processes all the messages of a PI on this thread.
      // The loop needs to stop under certain conditions:
      // - all messages of that PIID has been processed.
      // - server is shut down
      // - maximum time per work object (thread) is reached
      while (_engineMsgWrapper != null
          && !NavigationMessageHandler.isServerShuttingDown())
      {

        if (piid != null)
        {
          // A worker bound to a PIID may only process messages of that same process instance.
          Assert.assertion(_engineMsgWrapper.getPIID().equals(piid), "_engineMsgWrapper.getPIID().equals(piid)"); //$NON-NLS-1$
        }

        // remove message from global list: should prevent that
        // another worker (who is woken up below) starts working on that
        // message while this worker is still working on the same message
        NavigationMessageHandler.removeMessageFromList(_engineMsgWrapper);

        // actually process the message
        processNextMessage();

        // after message is processed: get more messages (if any) to process
        _engineMsgWrapper = NavigationWorker.getNextMessageForWorkerThread();

        // If max thread time or process time is exceeded we want to return
        // the thread and we need to find out whether we need to break out of the
        // outer loop as well.
        maxProcessTimeOnThread = myWorker.isMaxProcessTimeOnThreadReached();
        maxThreadBusyTime = myWorker.isMaxThreadBusyTimeReached();
        // When either time limit is hit, this worker gives back every message still queued for its
        // thread, including the one just fetched. Other workers can then take them, and both loops
        // end with _engineMsgWrapper null.
        if (maxProcessTimeOnThread || maxThreadBusyTime)
        {
          if (TraceLog.isTracing)
          {
            TraceLog.trace(TraceLogger.TYPE_DEBUG, "max time reached for Worker " + myWorker.getId() + " innerloop and PIID: " + piid); //$NON-NLS-1$ //$NON-NLS-2$                
          }
          // register the so far unprocessed messages again in the global list.
          // Other workers may take up the work.
          if (_engineMsgWrapper != null)
          {
            NavigationMessageHandler.addMessageToList(_engineMsgWrapper);
            _engineMsgWrapper = null;
          }
          // This drains the thread-local queue until it returns null. Each drained message goes
          // back to the global list.
          for (EngineMessageWrapper wrapper = NavigationWorker.getNextMessageForWorkerThread(); wrapper != null;)
          {
            NavigationMessageHandler.addMessageToList(wrapper);
            wrapper = NavigationWorker.getNextMessageForWorkerThread();
          }
        }
        // This runs after every message, not only on timeout, so work put back on the global list
        // is handed to idle workers without delay.
        NavigationMessageHandler.assignMessagesToIdleWorkers();
      }
      // Outer loop
      if (maxThreadBusyTime)
      {
        if (TraceLog.isTracing)
        {
          TraceLog.trace(TraceLogger.TYPE_DEBUG, "maxThreadBusyTime reached for Worker " + myWorker.getId()); //$NON-NLS-1$
        }
        // no more messages should be left at this point
        Assert.assertion(_engineMsgWrapper == null, "_engineMsgWrapper == null"); //$NON-NLS-1$
        // The busy-time limit ends the work object entirely. The process-time limit only stops
        // fetching more messages for this PIID.
        break;
      }
      // A worker with a PIID keeps polling the global list for that instance until none are left.
      // A worker without a PIID, or one over its process-time limit, leaves the outer loop because
      // _engineMsgWrapper stays null.
      if (piid != null && !maxProcessTimeOnThread)
      {
        // get the next engine message to process for the same
        // PIID now.
        _engineMsgWrapper = NavigationMessageHandler.getNextMessageWithPIID(piid);
      }
      else
      {
        if (TraceLog.isTracing)
        {
          TraceLog.trace(TraceLogger.TYPE_DEBUG, "maxProcessTimeOnThread reached for Worker " + myWorker.getId() +  " outerLoop and PIID: " + piid); //$NON-NLS-1$ //$NON-NLS-2$
        }
        // no more messages should be left at this point
        Assert.assertion(_engineMsgWrapper == null, "_engineMsgWrapper == null"); //$NON-NLS-1$
      }
    }
    // we have nothing more to do
    if (TraceLog.isTracing)
    {
      TraceLog.exit();
    }
  }

  /**
   * There is no per-thread state to release, so a release request is ignored.
   */
  public void release()
  {
  }

  /*
   * Process the current message in its own UserTransaction.
   * The transaction is rolled back and the message re-registered for this
   * worker thread if processing failed or the transaction is marked for rollback.
   */
  private void processNextMessage()
  {

    if (TraceLog.isTracing)
    {
      TraceLog.entry(_engineMsgWrapper);
    }
    // Assume false
    boolean _rollbackRequired = false;

    try
    {
      Assert.assertion(_tran != null, "tran != null");  //$NON-NLS-1$

      // if there is no tran active then open one.
      if (javax.transaction.Status.STATUS_NO_TRANSACTION == _tran.getStatus())
      {
        // tell the transaction manager that we are starting a transaction for
        // our engine message:
        _tran.begin();

        // Lock the process context early
        Tom tom = TomFactory.getInstance().getTom();
        // dbSystem selects how the process instance is locked. Value 1 uses a lighter existence
        // check instead of reading the whole process context.
        short dbSystem = tom.getDbSystem().getDbSystem();
        PIID piid = _engineMsgWrapper.getPIID();
        if (piid != null)
        {
          BpelEngineMessage msg = _engineMsgWrapper.getEngineMessage();
          // An event-handler-end message takes an exclusive lock on the process instance. Other
          // messages take only a read or existence check. Either way the row is touched early in
          // the transaction.
          if (msg != null && msg instanceof BpelEventHandlerEndEngineMessage)
          {
            // lock the process instance exclusively
            ProcessContext.getXLockOnDb(tom, piid);
          }
          else
          {
            if (dbSystem == 1)
            {
              // light weight lock including existence check
              ProcessContext.existsByPIID(tom, piid);
            }
            else
            {
              // read the process context, this includes the existence check
              tom.getProcessContext(piid, false);
            }
          }
        }
      }

      // After having opened a transaction acquire a reusable ProcessEngine
      final ProcessEngine bpelEngine = ProcessEnginePool.getInstance().acquireReusableEngine();
      final Tom tom = bpelEngine.getTom();

      // check whether we can continue: ensure the transaction is still active
      if (javax.transaction.Status.STATUS_ACTIVE != _tran.getStatus())
      {
        if (TraceLog.isTracing)
        {
          // The status value is used as an index into _tranStatus. The array order must match the
          // javax.transaction.Status constants, from STATUS_ACTIVE = 0 to STATUS_ROLLING_BACK = 9.
          TraceLog.trace(TraceLogger.TYPE_DEBUG, "Transaction has invalid status to continue processing.  Status: " //$NON-NLS-1$
          + _tranStatus[_tran.getStatus()]);
        }
        _rollbackRequired = true;
        return;
      }

      // after three deliveries the message is handed over to JMS

      // get the delivery count of this message
      int deliveryCount = _engineMsgWrapper.getDeliveryCount();
      // A message is processed locally with delivery counts 0, 1 and 2. On the fourth attempt,
      // count 3, it is handed to JMS and not processed on this thread.
      if (deliveryCount >= 3)
      {
        try
        {
          // remove message from global list
          NavigationMessageHandler.removeMessageFromList(_engineMsgWrapper);

          BpelEngineMessage engineMessage = _engineMsgWrapper.getEngineMessage();
          PKID msgID = engineMessage.getId();
          SavedEngineMessageB savedEngineMessageForUpdate = tom.getSavedEngineMessageB(msgID, true);

          // If the saved message no longer exists, nothing is sent and the message is simply
          // dropped from this thread.
          if (savedEngineMessageForUpdate != null)
          {
            // if the reason is already set there is no need to set it and send the message again
            if (savedEngineMessageForUpdate.getReason() != 1)
            {
              savedEngineMessageForUpdate.setReason(1);
              if (TraceLog.isTracing)
              {
                TraceLog.trace(TraceLogger.LEVEL_FINEST, "handing message over to JMS - " + engineMessage.getId()); //$NON-NLS-1$
              }
              // send message via JMS over to retry.
              InternalQueueSender.sendInternalMessageAfterRetries(engineMessage);
            }

            // remove message from global list
            if (NavigationMessageHandler.containsMessage(msgID))
              NavigationMessageHandler.removeMessageFromList(msgID);
          }
        }
        catch (final JMSException e)
        {
          if (TraceLog.isTracing)
          {
            TraceLog.trace(TraceLogger.TYPE_DEBUG, "Caught JMS Exception " + e); //$NON-NLS-1$  
          }
          Assert.assertion(false, "Cannot send JMS Message"); //$NON-NLS-1$

        }
        return;
      }
      else
      {
        // The count is incremented before processing, so a rollback below re-registers the message
        // with its higher count. Repeated failures therefore end in the JMS hand-over.
        _engineMsgWrapper.setDeliveryCount(deliveryCount + 1);
        BpelEngineMessage msg = _engineMsgWrapper.getEngineMessage();
        // The retry count is the value before the increment. The first attempt reports 0, and the
        // third reports 2.
        short retryCount = (short)deliveryCount;
        msg.setRetryCount(retryCount);
        if (TraceLog.isTracing)
        {
          TraceLog.trace(TraceLogger.TYPE_DEBUG, "Retry Count was set to " + //$NON-NLS-1$
            retryCount +
            " on EngineMessage " + msg.toString()); //$NON-NLS-1$
        }

        final String applicationName = msg.getApplicationName(tom);

        // remember the current class loader so it can be restored once we are finished
        _parentClassLoader = Thread.currentThread().getContextClassLoader();
        // set the loader for Application specific classes.
        final ClassLoader contextClassLoader = ApplicationClassLoaders.get(applicationName);
        // Messages without a registered application keep the thread's current context class
        // loader.
        if (contextClassLoader != null)
        {
          // This is an application specific message: set the context class loader
          // of the thread to the application's class loader.
          AccessController.doPrivileged(new PrivilegedAction<Object>()
          {
            public Object run()
            {
              Thread.currentThread().setContextClassLoader(contextClassLoader);
              return null;
            }
          });
        }
        //
        // get template information and invoke session bean
        ProcessInstanceB process = tom.getProcessInstanceB(msg.getPiid(), false);
        String sessionBeanJNDIName = null;
        String templateName = null;
        String validFrom = null;
        boolean isAdhoc = false;

        // If the instance no longer exists, template data stays null and processV6EngineMessage
        // receives a null process.
        if (process != null)
        {
          ProcessTemplateB procTempl = tom.getProcessTemplateB(process.getPTID());
          sessionBeanJNDIName = procTempl.getSBean60LookupName();
          templateName = procTempl.getName();
          validFrom = procTempl.getValidFrom().toXsdString();
          isAdhoc = procTempl.getIsAdHoc();
        }

        BpelEngineMessage engineMessage = _engineMsgWrapper.getEngineMessage();
        PIID piid = engineMessage.getPiid();
        UTCDate now = new UTCDate();
        // An expired starter is not rejected here. A separate expiry message is queued, and
        // processing of the current message continues below.
        if (_starterExpires != null && now.before(_starterExpires) == false)
        {
      		/* Starter message is expired:
    		 * Message is sent to message queue, so the message
             * will be processed in the right transaction context
             */

          BpelStarterExpiredEngineMessage exp_message = new BpelStarterExpiredEngineMessage(piid);

          try
          {
            InternalQueueSender.sendInternalMessage(exp_message);
          }
          catch (final JMSException e)
          {
            if (TraceLog.isTracing)
            {
              TraceLog.trace(TraceLogger.TYPE_DEBUG, "Caught JMS Exception " + e); //$NON-NLS-1$  
            }
            Assert.assertion(false, "Cannot send JMS Message"); //$NON-NLS-1$
          }
        }

        // invoke process session bean
        processV6EngineMessage(sessionBeanJNDIName, process, templateName, validFrom, isAdhoc, bpelEngine);

      }
    }// try

    catch (RuntimeException e)
    {
      if (TraceLog.isTracing)
        TraceLog.trace(TraceLogger.TYPE_DEBUG, e);
      // Any failure, checked or unchecked, leads to a rollback and a retry of the same message on
      // this thread.
      _rollbackRequired = true;
    }
    catch (Throwable e)
    {
      if (TraceLog.isTracing)
        TraceLog.trace(TraceLogger.TYPE_DEBUG, e);
      _rollbackRequired = true;
    }
    finally
    {

      // roll back as well if the transaction is marked for rollback
      try
      {
        // A transaction marked rollback-only by the engine cannot commit, so it is rolled back
        // even when no exception was seen.
        if (_tran.getStatus() == javax.transaction.Status.STATUS_MARKED_ROLLBACK)
        {
          _rollbackRequired = true;
        }
      }
      catch (javax.transaction.SystemException e)
      {
        if (TraceLog.isTracing)
          TraceLog.trace(TraceLogger.TYPE_DEBUG, e);
      }
      // commit or roll back the transaction
      try
      {
        if (_rollbackRequired)
        {
          _tran.rollback();
          if (TraceLog.isTracing)
          {
            TraceLog.trace(TraceLogger.TYPE_DEBUG, "rolled back UserTransaction " //$NON-NLS-1$
            + _tran + " new status: " //$NON-NLS-1$
            + _tranStatus[_tran.getStatus()]);
            TraceLog.trace(TraceLogger.TYPE_DEBUG, "Re-registering Message for this WorkerThread"); //$NON-NLS-1$
          }
          // register again the message being processed. It will be processed again
          NavigationWorker.registerMessageForWorkerThread(_engineMsgWrapper);
        }
        else
        {
          if (TraceLog.isTracing)
          {
            TraceLog.trace(TraceLogger.TYPE_DEBUG, "try to commit UserTransaction"); //$NON-NLS-1$
          }
          _tran.commit();

          if (TraceLog.isTracing)
          {
            TraceLog.trace(TraceLogger.TYPE_DEBUG, "committed UserTransaction " //$NON-NLS-1$
            + _tran + " new status: " //$NON-NLS-1$
            + _tranStatus[_tran.getStatus()]);
          }
        }
      }
      catch (Exception e2)
      {
        // put the message back to the global list so it will be taken up again
        if (TraceLog.isTracing)
        {
          TraceLog.trace(TraceLogger.TYPE_DEBUG, "About to add message to global list because of Exception " + e2); //$NON-NLS-1$  

        }
        // If commit or rollback itself fails, the message goes to the global list instead of this
        // thread, so any worker may retry it.
        NavigationMessageHandler.addMessageToList(_engineMsgWrapper);
        if (TraceLog.isTracing)
        {
          TraceLog.trace(TraceLogger.TYPE_DEBUG, "Added Message to global list"); //$NON-NLS-1$  

        }
      }

      // restore the parent class loader on the thread.
      if (_parentClassLoader != null)
      {
        final ClassLoader restoreLoader = _parentClassLoader;
        AccessController.doPrivileged(new PrivilegedAction<Object>()
        {
          public Object run()
          {
            Thread.currentThread().setContextClassLoader(restoreLoader);
            return null;
          }
        });
      }

      if (TraceLog.isTracing)
      {
        TraceLog.exit(new Boolean(_rollbackRequired));
      }

    }
  }

  /*
   * Determines whether a rollback is required
   */
  public boolean rollbackRequired()
  {
    // This always returns false. The rollback decision is made inside processNextMessage.
    return false;
  }


  /*
   * Process a message containing a Business Process Engine message.
   * Delete process messages delete the process instance (or only the saved message
   * if the instance no longer exists), reply messages are passed to the engine,
   * all other messages invoke the process session bean.
   *
   * @param sessionBeanJNDIName the lookup name of the process session bean
   * @param process the process instance, may be null
   * @param templateName the name of the process template
   * @param validFrom the valid-from date of the process template
   * @param isAdhoc whether the process template is ad hoc
   * @param bpelEngine the engine to process the message with
   */
  private void processV6EngineMessage(String sessionBeanJNDIName, ProcessInstanceB process, String templateName, String validFrom, boolean isAdhoc, ProcessEngine bpelEngine)
    throws NamingException,
    UnexpectedFailureException
  {
    if (TraceLog.isTracing)
    {
      TraceLog.entry();
    }
    Tom tom = bpelEngine.getTom();

    if (_engineMsgWrapper == null || _engineMsgWrapper.getEngineMessage() == null)
    {
      if (TraceLog.isTracing)
      {
        TraceLog.exit("no engineMessage to process"); //$NON-NLS-1$
      }
      return;
    }

    BpelEngineMessage engineMessage = _engineMsgWrapper.getEngineMessage();
    
    ((ProcessExecutionContextImpl)_execCtx).restoreWBIThreadLocal();

    // invoke here the right session bean
    if (engineMessage instanceof BpelDeleteProcessEngineMessage)
    {
      if (TraceLog.isTracing)
      {
        TraceLog.trace(TraceLogger.TYPE_DEBUG, "Delete process " + engineMessage.getPiid()); //$NON-NLS-1$  
      }

      // When the instance still exists, state observers are told of the deletion before the
      // instance is removed. Otherwise only the stored message is deleted, so it is not delivered
      // again.
      if (process != null)
      {
        String principal = WSSubject.getCallerPrincipal();
        StateObserverContextImpl context = StateObserverContextImpl.getStaticInstance(tom, principal);
        context.setPIID(engineMessage.getPiid());

        StateObserver.getInstance().processDeleted(process, tom, context);
        tom.deleteProcessInstanceB(process);
      }
      else
      {
        //Just delete the DB message
        if (TraceLog.isTracing)
        {
          TraceLog.trace(TraceLogger.TYPE_DEBUG, "Process instance not found."); //$NON-NLS-1$
        }
        PKID msgId = engineMessage.getId();
        tom.deleteSavedEngineMessageB(msgId);
      }
    }
    else
    {
      // Reply messages go straight to the engine with the execution context attached. All other
      // messages are routed through the process session bean found by its lookup name.
      if (engineMessage instanceof BpelReplyMessage)
      {
        EngineContextImpl eCtx = new EngineContextImpl();
        eCtx.setServiceContext(_execCtx);
        bpelEngine.onMessage(engineMessage, eCtx);
      }
      else
      {
        CScopeProviderLocal bean = NavigationWorker.getCScopeProvider();
        bean.invokeProcessSessionBean(sessionBeanJNDIName, templateName, validFrom, isAdhoc, bpelEngine, engineMessage);
      }

     }

    if (TraceLog.isTracing)
    {
      TraceLog.exit();
    }
  }
}
