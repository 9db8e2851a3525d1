package com.ibm.task.core.message;

import com.ibm.bpe.api.OID;
import com.ibm.bpe.framework.infrastructure.InfrastructureRunnableException;
import com.ibm.bpe.framework.infrastructure.InfrastructureRunnableWithException;
import com.ibm.bpe.framework.infrastructure.InfrastructureServices;
import com.ibm.bpe.framework.infrastructure.InfrastructureServicesFactory;
import com.ibm.bpe.util.Assert;
import com.ibm.bpe.util.TraceLogger;
import com.ibm.task.api.TaskException;
import com.ibm.task.core.CallContext;
import com.ibm.task.core.CallContextImpl;
import com.ibm.task.enums.EEscalationInstanceAction;
import com.ibm.task.enums.ETaskInstanceAction;
import com.ibm.task.ffdc.FFDCFilter;
import com.ibm.task.util.TraceLog;

import java.io.Serializable;
import java.util.List;

/**
 * Represents a message that gets sent over the HTM queue to the HTM message driven bean.
 */
public abstract class HtmMessage implements Serializable
{
  /**
   * Subclasses declare their own serialVersionUID. This one covers the retry count held on this
   * base class.
   */
  public static final long serialVersionUID = 1L;

  //
  // Static public attributes
  //
  public static final String NEWLINE = System.getProperty("line.separator");

  //
  // Private attributes
  //
  private int _retryCount;

  //
  // Public methods
  //
  public int getRetryCount()
  {
    return _retryCount;
  }

  /**
   * The retry count travels with the serialized message. It is therefore kept across requeues, and
   * resetRetryCount() starts it over.
   */
  public void increaseRetryCount()
  {
    ++_retryCount;
  }

  public void resetRetryCount()
  {
    _retryCount = 0;
  }

  //
  // Abstract methods
  //

  /**
   * This abstract method represents the work a subclass has to implement.
   * 
   * @throws Exception
   *           An exception occurred during the processing of this method.
   */
  public abstract void processMessage(CallContext aCallContext) throws Exception;

  /**
   * Sends this message to the internal HTM queue.
   */
  public void sendToInternalQueue(final CallContext parCallContext) throws Exception 
  {
    if (parCallContext == null)
    {
      // The precondition fails for a null context. The return stops the method from going further
      // with nothing to record an exception type on.
      Assert.precondition(false, "call context != null");
      return;
    }
    if (TraceLog.isTracing)
    {
      TraceLog.entry();
    }

    // Infrastructure service 2 supplies the CScope/transaction/class-loader wrapper used below.
    InfrastructureServices ifSvc = InfrastructureServicesFactory.getInstance()
        .getInfrastructureService(2);
    // The anonymous runnable needs a final reference to this message to enqueue it.
    final Serializable htmMessageToSend = this;
    try
    {
      // Queue the message within the CScope, transaction and class loader contexts.
      ifSvc
          .runInCScopeTxClassLoaderContextsWithException(null, new InfrastructureRunnableWithException<Object>()
          {
            public Object run() throws Exception
            {
              QueueUtil.sendToInternalQueue(htmMessageToSend);
              return null;
            }
          });
    }
    catch (InfrastructureRunnableException e)
    {
      // The wrapped cause is unwrapped, logged to FFDC and rethrown, so callers see the original
      // exception. The transaction gets the wrapper's exception type first.
      Exception xcpt = e.getException();      
      if (TraceLog.isTracing)
      {
        TraceLog.trace(TraceLogger.LEVEL_FINE, xcpt);
      }
      // Ffdc
      FFDCFilter.processException(xcpt, "HtmMessage.sendToQueue",
          "001", this.getClass().getName(), new Object[]
          {
            this
          });
      parCallContext.getTransactionalContext().setExceptionType(e.getExceptionType());
      throw xcpt;
    }
    finally
    {
      if (TraceLog.isTracing)
      {
        TraceLog.exit();
      }
    }

  }

  /**
   * Processes this message for the given locked objects.
   */
  public abstract void process(List<OID> lockedObjectIDs, CallContext aCallContext) throws TaskException;

  /**
   * Gets the saved Task message kind.
   */
  public abstract int getSavedTaskMessageKind();

  /**
   * Performs checks and preparations for the invoked Task action.
   * 
   * @param action
   *         The action that leaded to this method invocation.
   * @param methodName
   *         The name of the BPM interface method.
   * @param callContext
   *         A reference of the internally used call context.
   */
  protected void performInitialSetup(ETaskInstanceAction action, String methodName, CallContext callContext)
  {
    // Both preconditions are evaluated only when one value is null, so the common path skips two
    // calls.
    if (action == null || callContext == null)
    {
      Assert.precondition(action != null, "action is null");
      Assert.precondition(callContext != null, "callContext is null");
    }

    // Update the HTM settings in order to enable or disable certain tracing and log
    // activities to improve performance (i.e. prevent tracing activities when tracing is disabled).
    TraceLog.refreshCachedSettings();

    if (TraceLog.isTracing)
    {
      TraceLog.entry(action, methodName);
      TraceLog.trace(TraceLogger.LEVEL_FINEST, callContext.toString());
    }

    // Store the Task action and name of the invoked method on the call context.
    ((CallContextImpl) callContext).setAction(action.getTaskActionsValue());
    ((CallContextImpl) callContext).setMethodName(methodName);

    if (TraceLog.isTracing)
    {
      TraceLog.exit();
    }
  }
  
  /**
   * Performs checks and preparations for the invoked Escalation action.
   * 
   * @param action
   *         The action that leaded to this method invocation.
   * @param methodName
   *         The name of the BPM interface method.
   * @param callContext
   *         A reference of the internally used call context.
   */
  protected void performInitialSetup(EEscalationInstanceAction action,
                                       String methodName,
                                       CallContext callContext)
  {
    if (action == null || callContext == null)
    {
      Assert.precondition(action != null, "action is null");
      Assert.precondition(callContext != null, "callContext is null");
    }

    // Update the HTM settings in order to enable or disable certain tracing and log
    // activities to improve performance (i.e. prevent tracing activities when tracing is disabled).
    TraceLog.refreshCachedSettings();

    if (TraceLog.isTracing)
    {
      TraceLog.entry(action, methodName);
      TraceLog.trace(TraceLogger.LEVEL_FINEST, callContext.toString());
    }

    // Store the Escalation action and name of the invoked method on the call context.
    ((CallContextImpl) callContext).setAction(action.getEscalationActionsValue());
    ((CallContextImpl) callContext).setMethodName(methodName);

    if (TraceLog.isTracing)
    {
      TraceLog.exit();
    }
  }
  

  public static final String COPYRIGHT = "\n\n(C) Copyright Example Vendor 2008, 2010.\n\n";
}
