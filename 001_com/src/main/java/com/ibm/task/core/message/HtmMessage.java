/*
 * Base type for serializable work messages that the core service puts on its internal queue and
 * later runs. sendToInternalQueue enqueues the message object itself through QueueUtil inside an
 * infrastructure context, and each subclass implements processMessage to do its work once the
 * message is received with a CallContext.
 */
package com.ibm.task.core.message;

import com.ibm.bpe.framework.infrastructure.InfrastructureRunnableException;
import com.ibm.bpe.framework.infrastructure.InfrastructureRunnableWithException;
import com.ibm.bpe.framework.infrastructure.InfrastructureServices;
import com.ibm.bpe.framework.infrastructure.InfrastructureServicesFactory;
import com.ibm.bpe.util.Assert;
import com.ibm.bpe.util.TraceLogger;
import com.ibm.task.core.CallContext;
import com.ibm.task.ffdc.FFDCFilter;
import com.ibm.task.util.TraceLog;

import java.io.Serializable;

/**
 * Represents a Message used from the core service
 */

public abstract class HtmMessage implements Serializable
{
  public static final String COPYRIGHT = "\n\n(C) Copyright IBM Corporation 2008, 2009.\n\n";
  public static final long serialVersionUID = 1L;

  /**
   * Method to send the HTM message to the internal queue
   */
  public void sendToInternalQueue(final CallContext callContext) throws Exception
  {
    // A missing call context fails the precondition, and the method then returns without sending,
    // because the context is needed below to record the failure type.
    if ( null==callContext )
    {
      Assert.precondition( false, "call context != null");
      return;
    }

    if (TraceLog.isTracing)
      TraceLog.entry();

    final HtmMessage htmMessageToSend = this;

    // send
    InfrastructureServices infService = InfrastructureServicesFactory.getInstance().getInfrastructureService(2);
    try
    {
      // The send runs inside the infrastructure service's scope, transaction and class loader
      // contexts, and any failure comes back wrapped in an InfrastructureRunnableException.
      infService.runInCScopeTxClassLoaderContextsWithException( null, new InfrastructureRunnableWithException<Object>()
        {
          public Object run() throws Exception
          {
            QueueUtil.sendToInternalQueue( htmMessageToSend);
            return null;
          }
        });
    }
    catch (InfrastructureRunnableException ir_e)
    {
      // get wrapped exception
      Exception e = ir_e.getException();
      
      if ( TraceLog.isTracing )
        TraceLog.trace( TraceLogger.LEVEL_FINE, e);

      // The wrapped cause is reported to FFDC and its exception type is recorded on the caller's
      // transactional context. The cause, not the wrapper, is then rethrown.
      FFDCFilter.processException( e, "HtmMessage.sendToQueue", "001", this.getClass().getName(),
        new Object[]{this} );

      callContext.getTransactionalContext().setExceptionType( ir_e.getExceptionType() );
      
      // forward exception
      throw e;
    }
    finally
    {
      if (TraceLog.isTracing)
        TraceLog.exit();
    }
  }

  /**
   * Processes the message
   */
  public abstract void processMessage( final CallContext callContext) throws Exception;

}
