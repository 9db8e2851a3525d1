package com.ibm.task.framework.sca;

import com.ibm.bpe.framework.TransactionalContext;
import com.ibm.bpe.invocation.InvocationException;
import com.ibm.bpe.invocation.InvocationResultB;
import com.ibm.bpe.util.Assert;
import com.ibm.bpe.util.TraceLogger;
import com.ibm.task.api.TKIID;
import com.ibm.task.framework.OTaskServices;
import com.ibm.task.util.TraceLog;
import com.ibm.websphere.sca.ServiceRuntimeException;
import com.ibm.wsspi.sca.handler.MessageHandler;
import com.ibm.wsspi.sca.headers.AsyncInteractionHeader;
import com.ibm.wsspi.sca.headers.InteractionHeader;
import com.ibm.wsspi.sca.message.Message;

import java.io.Serializable;
import java.security.AccessController;
import java.security.PrivilegedAction;

import javax.ejb.CreateException;
import javax.ejb.SessionBean;
import javax.ejb.SessionContext;

/**
 * This session bean prepares sca messages to call pTasks.
 */
public class PTaskSessionBean implements MessageHandler, SessionBean, OTaskServices, TransactionalContext {

  public static final String COPYRIGHT = "\n\n(C) Copyright Example Vendor 2004, 2007.\n\n";

  private static final long serialVersionUID = 1L;

  private PTaskHandler _pTaskHandler = null;

  protected SessionContext _mySessionCtx = null;

  /** Last exception type that was set */
  private int exceptionType = 0;

  /** 
   * Returns the session context.
   */
  public SessionContext getSessionContext() {
    if (TraceLog.isTracing) {
      TraceLog.entry();
      TraceLog.exit(_mySessionCtx);
    }
    return _mySessionCtx;
  }

  /** 
   * Sets the session context. 
   */
  public void setSessionContext(SessionContext ctx) {
    if (TraceLog.isTracing) {
      TraceLog.entry(ctx);
    }
    _mySessionCtx = ctx;
    if (TraceLog.isTracing) {
      TraceLog.exit();
    }
  }

  /**
   * Create method defined as a lifecycle method in the SessionBean interface.
   */
  public void ejbCreate() throws CreateException {
    if (TraceLog.isTracing) {
      TraceLog.entry();
      TraceLog.trace(TraceLogger.TYPE_DEBUG, "ejbCreate");
      TraceLog.exit();
    }
  }

  /**
   * Remove method defined as a lifecycle method in the SessionBean interface.
   */
  public void ejbRemove() {
    if (TraceLog.isTracing) {
      TraceLog.entry();
      TraceLog.trace(TraceLogger.TYPE_DEBUG, "ejbRemove");
      TraceLog.exit();
    }
  }

  /**
   * ejbPassivate is defined by the SessionBean interface.
   */
  public void ejbPassivate() {
    if (TraceLog.isTracing) {
      TraceLog.entry();
    }
    // Drop the handler on passivation; initPTaskHandler creates a fresh one on the next message.
    _pTaskHandler = null;
    if (TraceLog.isTracing) {
      TraceLog.exit();
    }
  }

  /**
   * ejbActivate is defined by the SessionBean interface.
   */
  public void ejbActivate() {
    if (TraceLog.isTracing) {
      TraceLog.entry();
    }
    if (TraceLog.isTracing) {
      TraceLog.exit();
    }
  }

  /**
   * Implement the SCA MessageHandler interface.  
   * Perform the processing of the SCAMessage and construction of the response.
   */
  public Message processMessage(Message scaMessage) {
    if (TraceLog.isTracing) {
      TraceLog.entry(scaMessage);
    }

    // Capture the thread's context class loader before any processing so the finally block can put
    // it back; the handler call may switch it, and a pooled container thread would otherwise keep
    // the wrong loader for the next request.
    final ClassLoader orgClassLoader = (ClassLoader) AccessController.doPrivileged(
      new PrivilegedAction<Object>() {
        public Object run() {
        ClassLoader curClassLoader = Thread.currentThread().getContextClassLoader();
        return curClassLoader;
      }
    });

    InteractionHeader interaction = (InteractionHeader) scaMessage.getHeader(InteractionHeader.HEADER_NAME);

    // Only the presence of an AsyncInteractionHeader decides the style; any message without it is
    // treated as synchronous and rejected.
    boolean interactionStyleIsSynchronous = true;
    AsyncInteractionHeader asyncInteraction = (AsyncInteractionHeader) scaMessage.getHeader(AsyncInteractionHeader.HEADER_NAME);
    if (asyncInteraction != null) {
      interactionStyleIsSynchronous = false;
    }

    // Make sure the handler exists before the try block, since passivation may have cleared it.
    initPTaskHandler();
		
    try {
      if (interactionStyleIsSynchronous) {
        // sync not supported...
        if (TraceLog.isTracing) {
          TraceLog.trace(TraceLogger.TYPE_DEBUG, "interactionStyle: sync -- NOT SUPPORTED for pTasks !");
        }
        Assert.assertion(false, "Unsupported interaction style: synchronous");
        // Reached only if the assertion above does not throw.
        return null;
      }
      else { 
        if (TraceLog.isTracing) {
          TraceLog.trace(TraceLogger.TYPE_DEBUG, "interactionStyle: async");
        }
		    
        SCACallbackReplyHandler replyHandler = null;
        // One-way operations get no reply handler and pass null; request-response operations get a
        // callback handler built from this message so the result can be sent back later.
        if (!TaskImplementationHandlerUtils.isOneWayInvoke(interaction.getOperationType())) {
          replyHandler = new SCACallbackReplyHandler(scaMessage);
        }
        // This bean is passed as the OTaskServices and TransactionalContext for the call, so
        // rollback requests from the handler go to this bean's session context.
        return _pTaskHandler.callPTaskAsync(
            scaMessage,
            this,
            replyHandler);
      }
    }
    catch (Throwable e) {
      if (TraceLog.isTracing) {
        TraceLog.trace(TraceLogger.TYPE_DEBUG, e);
      }
      throw new ServiceRuntimeException(e);
    }
    finally {
      // Copy into a final local so the anonymous PrivilegedAction below can reference it.
      final ClassLoader contextClassLoader = orgClassLoader;
	
      // Restore runs on every exit path, including the synchronous rejection and any exception, so
      // the caller always gets its original loader back.
      AccessController.doPrivileged(
          new PrivilegedAction<Object>() {
            public Object run() {
              Thread.currentThread().setContextClassLoader(contextClassLoader);
            return null;
          }
      });
	
      if (TraceLog.isTracing) {
        TraceLog.trace(TraceLogger.LEVEL_FINEST, "Original class loader has been restored.");
      }
    }
  }

  /**
   * Initializes the PTaskHandler instance.
  */
  private void initPTaskHandler() {
    if (TraceLog.isTracing) {
      TraceLog.entry();
    }
    // create the pTaskHandler lazily and reuse it until this bean is passivated
    if (_pTaskHandler == null) {
      if (TraceLog.isTracing) {
        TraceLog.trace(TraceLogger.TYPE_DEBUG, "creating new PTaskHandler instance");
      }
      _pTaskHandler = new PTaskHandler();
    }
    if (TraceLog.isTracing) {
      TraceLog.exit();
    }
  }
	
  /**
   * Method to start a new service
   * Not supported here
   */
  public InvocationResultB startService(String serviceName, String operationName, Serializable inputMessage, TKIID taskID, long token) throws InvocationException {
    // Starting services is not offered by this bean; callers must use processMessage.
    throw new UnsupportedOperationException();
  }
	
	
  /**
   * Method to start a new service
   * Not supported here
   */
  public InvocationResultB startServiceAsync(String serviceName, String operationName, Serializable inputMessage, TKIID taskID, long token) throws InvocationException {
    throw new UnsupportedOperationException();
  }
	
  /**
   * @see TransactionalContext#isRollbackRequired()
   */
  public boolean isRollbackRequired() {
    // Requires setSessionContext to have run; with no context this throws a NullPointerException.
    boolean rollbackRequired = getSessionContext().getRollbackOnly();
    if (TraceLog.isTracing) {
      TraceLog.trace(TraceLogger.TYPE_DEBUG, "isRollbackRequired = "+rollbackRequired);
      // Exit is traced here without a matching entry trace.
      TraceLog.exit();
    }
     
    return rollbackRequired;
  }
  
  /**
   * @see TransactionalContext#setRollbackOnly()
   */
  public void setRollbackOnly() {
    if (TraceLog.isTracing) {
      TraceLog.entry();
    }
    getSessionContext().setRollbackOnly();
    if (TraceLog.isTracing) {
      TraceLog.exit();
    }
  }

  /**
   * Get the last exception type that was set
   * @return the type of the exception
   */
  public int getExceptionType() {
    return exceptionType;
  }
  
  /**
   * Set the exception type
   * @param newType
   */
  public void setExceptionType(int newType) {
    exceptionType = newType;
  }
}
