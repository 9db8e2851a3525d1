/*
 * Dispatches SCA messages that arrive at a task component, using the component's declared
 * interfaces and references to decide how each message is handled. Components with interfaces and
 * only a self reference are served by a session bean created for each message under a JNDI name
 * built from the module and component names. All other components are treated as oTask components.
 * Their internal calls, carried in a GenericHeader, go to the shared invocation handler, and their
 * asynchronous responses go to OTaskCallbackHandler keyed by ticket. After a message is handled,
 * the InteractionHeader is switched to its result interaction type, and any failure leaves
 * processMessage as a ServiceRuntimeException.
 */
package com.ibm.task.framework.sca;

import com.ibm.bpe.invocation.InvocationCorrelationId;
import com.ibm.bpe.invocation.InvocationException;
import com.ibm.bpe.invocation.InvocationResultB;
import com.ibm.bpe.plugins.CorrelationId;
import com.ibm.bpe.plugins.InvocationHandlerFactory;
import com.ibm.bpe.plugins.InvocationHandlerInterface;
import com.ibm.bpe.sca.headers.FaultExtensionHeader;
import com.ibm.bpe.sca.headers.GenericHeader;
import com.ibm.bpe.util.Assert;
import com.ibm.bpe.util.TraceLogger;
import com.ibm.task.core.OTaskCallbackHandler;
import com.ibm.task.util.TraceLog;
import com.ibm.websphere.ejbcontainer.LocalHomeAccessor;
import com.ibm.websphere.sca.ServiceRuntimeException;
import com.ibm.websphere.sca.Ticket;
import com.ibm.wsspi.sca.handler.AsyncMessageHandler;
import com.ibm.wsspi.sca.headers.AsyncInteractionHeader;
import com.ibm.wsspi.sca.headers.InteractionHeader;
import com.ibm.wsspi.sca.headers.InteractionType;
import com.ibm.wsspi.sca.headers.MessageType;
import com.ibm.wsspi.sca.message.Message;
import com.ibm.wsspi.sca.scdl.Component;
import com.ibm.wsspi.sca.scdl.InterfaceSet;
import com.ibm.wsspi.sca.scdl.Module;
import com.ibm.wsspi.sca.scdl.OperationType;
import com.ibm.wsspi.sca.scdl.Reference;
import com.ibm.wsspi.sca.scdl.ReferenceSet;

import java.io.Serializable;
import java.util.Iterator;
import java.util.List;

/**
 * 
 * This implementation handles SCA requests for the task implementation.
 * <p>
 * Requests to pTask components are passed on to a newly created task session bean. Internal oTask
 * messages (carrying a {@link GenericHeader}) and asynchronous responses for oTask components are
 * handled by this handler (implements {@link AsyncMessageHandler}) in {@link #processMessage(Message)}.
 */
public class TaskImplementationHandler implements AsyncMessageHandler
{

  public static final String COPYRIGHT =
    "\n\n(C) Copyright IBM Corporation 2005, 2006.\n\n";

  /**
   * The switch on the numeric interaction type value picks the path. Values 0, 2 and 3 share one
   * request path, 5 is handled only for oTask components, and 10 and 11 are returned unchanged.
   * Every other value reaches the IllegalStateException below.
   */
  public Message processMessage(Message scaMessage) {

    if (TraceLog.isTracing)
      TraceLog.entry(scaMessage);
    
    Message result = null;
    try {

      AsyncInteractionHeader   asyncInteraction =
        (AsyncInteractionHeader) scaMessage.getHeader(AsyncInteractionHeader.HEADER_NAME);
      InteractionHeader interaction =
        (InteractionHeader) scaMessage.getHeader(InteractionHeader.HEADER_NAME);
      // If getHeader returns null for the interaction header, this call fails with a
      // NullPointerException, which the catch below wraps.
      InteractionType interactionType = interaction.getInteractionType();
      
      if (TraceLog.isTracing)
    	TraceLog.trace(TraceLogger.TYPE_DEBUG,"InteractionHeader:" + interaction);

      // Check if this is a pTask request. If it's not, assuming it's an oTask.
      boolean isOTaskComponent = ! isPTaskMessage(scaMessage);

      // The component is classified once, before the switch, so every case uses the same
      // pTask/oTask decision for this message.
      switch (interactionType.getValue()) {
        case 0 :
        case 2 :
        case 3 :
          
          if (TraceLog.isTracing)
        	  TraceLog.trace(TraceLogger.TYPE_DEBUG,
        		        "about to handle: " +interactionType);
          
          if (isOTaskComponent) {
            
            if (TraceLog.isTracing)
              TraceLog.trace(TraceLogger.TYPE_DEBUG,
              "handling internal oTask message");
            
            // The oTask path builds its response in place on the incoming message. Unlike the
            // pTask path, it leaves the callback proxy untouched.
            result = handleInternalOTaskMessage(scaMessage);
            // Set interactionType after handling the message
            interaction.setInteractionType(interactionType.toResultInteractionType());
            if (TraceLog.isTracing)
              TraceLog.exit(result);
            
            return result;
            
          } else {

            if (TraceLog.isTracing)
              TraceLog.trace(TraceLogger.TYPE_DEBUG,
              "handling pTask message");
            
            // A new session bean is created for every pTask message. Lookup failures are only
            // traced there and then reported by the non-null assertion in lookupSessionBean.
            TaskSessionLocal taskSessionBean = lookupSessionBean(scaMessage);

            // The interaction type is switched to its result form only after the bean returns, so
            // the bean sees the original request type in the header.
            result = taskSessionBean.processMessage(scaMessage);

            // Set interactionType after handling the message
            interaction.setInteractionType(interactionType.toResultInteractionType());
            // Only the pTask path clears the callback proxy on the AsyncInteractionHeader once the
            // bean has produced its result.
            asyncInteraction.setCallbackProxy(null);

            if (TraceLog.isTracing)
              TraceLog.exit(result);
            
            return result;
          }

        // For an oTask component, the body or exception is forwarded to the callback handler, and
        // the caller gets the same message back emptied into a plain response. For a pTask
        // component, the break leads to the IllegalStateException.
        case 5 :
          if (isOTaskComponent) {
            if (TraceLog.isTracing)
              TraceLog.trace(TraceLogger.TYPE_DEBUG, "handling asycn response for oTask");
            handleAsyncResponse(scaMessage, asyncInteraction, interaction);
            // Set interactionType after handling the message
            interaction.setInteractionType(interactionType.toResultInteractionType());
            if (TraceLog.isTracing)
              TraceLog.exit();

            return TaskImplementationHandlerUtils.createEmptyResponseMessage(scaMessage);
          }
          break;

        // These two types need no processing: only the interaction type is switched to its result
        // form, and the unchanged message is returned.
        case 10 :
        case 11 :
          if (TraceLog.isTracing)
            TraceLog.trace(TraceLogger.TYPE_DEBUG, "handling locate interaction type...");

          // Set interactionType after handling the message
          interaction.setInteractionType(interactionType.toResultInteractionType());

          if (TraceLog.isTracing)
            TraceLog.exit();
          
          return scaMessage;

      }

      // Reached for any interaction type not listed in the switch, and for type 5 on a pTask
      // component. The catch below wraps it like any other failure.
      throw new IllegalStateException(interaction.getInteractionType().toString());


    } catch (Throwable e) {
      if (TraceLog.isTracing)
        TraceLog.trace(TraceLogger.TYPE_DEBUG, "error occured during processMessage()", e);
      // Every failure, checked or unchecked, leaves this method as a ServiceRuntimeException with
      // the original throwable as its cause.
      throw new ServiceRuntimeException(e);
    }
  }


  /**
   * handle all requests originated from communicating with the internal oTask.
   * 
   * These messages contain {@link GenericHeader#getContent()}
   * in addition to the regular SCA Request message shape.
   * 
   * @param scaMessage the SCA Message
   * @return an SCA Message carrying the invocation result or the invocation exception
   */
  private Message handleInternalOTaskMessage(Message scaMessage) {

    if (TraceLog.isTracing)
      TraceLog.entry();

    GenericHeader genericHeader = (GenericHeader) scaMessage.getHeader(GenericHeader.HEADER_NAME);

    Assert.assertion(genericHeader != null, "genericHeader != null");

    // Header content of any other type fails this cast with a ClassCastException, which
    // processMessage wraps.
    OTaskSessionBean.InternalOTaskMessage internalCallMessage =
      (OTaskSessionBean.InternalOTaskMessage) genericHeader.getContent();

    if (internalCallMessage != null) {

      // the incoming oTask call must be associated with a session bean
      Assert.assertion(internalCallMessage.getSessionBean() != null,
        "internalCallMessage.getSessionBean() != null");

      try {
        String serviceName = internalCallMessage.getServiceName();
        String operationName = internalCallMessage.getOperationName();
        Serializable inputMessage = internalCallMessage.getInputMessage();

        InvocationResultB result = null;
        // The internal message's own flag picks between the two invoke variants. Both pass the
        // service name, operation name and input to the shared invocation handler.
        if (internalCallMessage.isStartServiceAsync()) {
          result = startOTaskServiceAsync(serviceName, operationName, inputMessage);
        } else {
          result = startOTaskService(serviceName, operationName, inputMessage);
        }

        Assert.assertion(result != null, "result != null");
        // The invocation result travels as the content of a new GenericHeader while the body is
        // set to null, so the receiver must read the header, not the body.
        Message responseMessage = TaskImplementationHandlerUtils.createGenericHeaderResponseMessage(
            scaMessage, result, null);
        if (TraceLog.isTracing){
          TraceLog.exit(responseMessage);
        }
        return responseMessage;
      } catch (InvocationException invocationException) {
        Message responseMessage = TaskImplementationHandlerUtils.createExceptionResponseMessage(
            scaMessage, invocationException);
        if (TraceLog.isTracing){
          TraceLog.exit(responseMessage);
        }
        return responseMessage;
      }
    } else {
      // Calling oTask components from an SCA client is not supported: only internal oTask
      // invocations carry the generic header content.
      Assert.assertion(false, "Calling an oTask component from an SCA client is not supported.");
      return null;
    }
  }

  /**
   * Splits an asynchronous response into either an exception with an optional fault header or a
   * plain response object. It then passes these, with the ticket and operation type, to
   * onInvokeResponse.
   */
  private void handleAsyncResponse(Message scaMessage, AsyncInteractionHeader asyncInteraction, InteractionHeader interaction) {

    OperationType operationType = interaction.getOperationType();

    if (TraceLog.isTracing) {
      TraceLog.trace(TraceLogger.TYPE_DEBUG, "Handling async response...");
      TraceLog.trace(TraceLogger.TYPE_DEBUG, "scaMessage: " + scaMessage);
      TraceLog.trace(TraceLogger.TYPE_DEBUG, "interactionHeader: " + interaction);
      TraceLog.trace(TraceLogger.TYPE_DEBUG, "asyncInteraction: " + asyncInteraction);
      TraceLog.trace(TraceLogger.TYPE_DEBUG, "ticket: "+ asyncInteraction.getTicket());
      TraceLog.trace(TraceLogger.TYPE_DEBUG, "operationType: "+ operationType);
      TraceLog.trace(TraceLogger.TYPE_DEBUG, "operationName: "+ operationType.getName());
    }

    // Look Message to see where an exception occurred...
    Object asyncResponseMessage = null;
    Exception exception = null;
    FaultExtensionHeader faultHeader = null;

    // The message type decides how the body is read. For exception messages the body must be an
    // Exception or the cast fails; otherwise the body is taken as the response object. A null body
    // leaves both locals null, which then fails the assertion in onInvokeResponse.
    if (interaction.getMessageType() == MessageType.EXCEPTION_LITERAL) {
      exception = (Exception) scaMessage.getBody();
      faultHeader = (FaultExtensionHeader) scaMessage.getHeader(FaultExtensionHeader.HEADER_NAME);
    } else {
      asyncResponseMessage = scaMessage.getBody();
    }

    if (TraceLog.isTracing) 	{ 	
    	TraceLog.trace(TraceLogger.TYPE_DEBUG, 
    			"asyncResponseMessage object = " 
      + ((asyncResponseMessage == null) ? "<null>" : asyncResponseMessage.toString())); 	
  		TraceLog.trace(TraceLogger.TYPE_DEBUG,
				"asyncResponseMessage exception = " 
			+ ((exception == null ) ? "<null>" : exception.toString())); 	
  		TraceLog.trace(TraceLogger.TYPE_DEBUG,
				"faultHeader information = " 
			+ ((faultHeader == null ) ? "<null>" : faultHeader.toString())); 
  	}

    // The ticket is passed on unchanged and is the key under which OTaskCallbackHandler receives
    // the result.
    Ticket ticket = asyncInteraction.getTicket();
    onInvokeResponse(ticket, asyncResponseMessage, exception, faultHeader, operationType);

    if (TraceLog.isTracing) 	{
    	TraceLog.trace(TraceLogger.TYPE_DEBUG, "async Response was sent to taskmanager successfully !");
      TraceLog.exit();
    }
  }

  //-------------------------------------------------------------------------------------
  // Helper methods
  //-------------------------------------------------------------------------------------

  /**
   * get a new session bean
   *
   * @param message the request message (containing additional information for the session bean lookup)
   * @return the session bean
   */
  private TaskSessionLocal lookupSessionBean(final Message message) {

    TaskSessionLocal sessionBean = null;

    // Lookup session bean by the JNDI name derived from module and component name
    Component component = TaskImplementationHandlerUtils.extractComponentFromMessage(message);

    Module module =
      (Module) component.getAggregate();
    // For example, module "M" and component "C" give "sca/M/component/C". The component comes from
    // the source or target port, as extractComponentFromMessage decides.
    String jndiName = "sca/" + module.getName() + "/component/" + component.getName();

    if (TraceLog.isTracing)
      TraceLog.trace(TraceLogger.TYPE_DEBUG, "JNDI name: " + jndiName);

    // Any lookup, cast or create failure is only traced. That leaves sessionBean null, so the
    // assertion below reports the failure instead of the original exception.
    try {
      TaskSessionLocalHome home = (TaskSessionLocalHome) LocalHomeAccessor.lookup(jndiName);
      sessionBean = home.create();
    }
    catch (Exception e) {
      if (TraceLog.isTracing)
        TraceLog.trace(TraceLogger.TYPE_DEBUG, e);
    }

    Assert.assertion((sessionBean != null), "sessionBean != null");
    return sessionBean;
  }

  /**
   * Turns a raw response into an InvocationResultB via the shared invocation handler and delivers
   * it to OTaskCallbackHandler. It requires a ticket and at least one of a response object or an
   * exception.
   */
  private void onInvokeResponse(
      Ticket ticket,
      Object rspObject,
      Exception rspException,
      FaultExtensionHeader faultHeader,
      OperationType operationType) {
    
    Assert.assertion(ticket != null, "ticket != null");
    Assert.assertion((rspObject != null || rspException != null), "rspObject != null || rspException != null");

    if (TraceLog.isTracing) {
      // The correlation id is built only for the trace text and is not passed on.
      CorrelationId correlId = new InvocationCorrelationId(ticket);
      TraceLog.trace(TraceLogger.TYPE_DEBUG, "got response " + correlId);
      TraceLog.trace(TraceLogger.TYPE_DEBUG, "response object: " + ((rspObject != null) ? rspObject : "null"));

      if (rspException != null) {
        TraceLog.trace(TraceLogger.TYPE_DEBUG, "response exception: " + rspException);
      }
      TraceLog.trace(TraceLogger.TYPE_DEBUG,
          "FaultExtensionHeader: " + ((faultHeader == null) ? "<null>" : faultHeader.toString()));
    }

    // faultHeader is null for non-exception responses. The operation type is handed over so the
    // handler can shape the result for the called operation.
    InvocationResultB outputMessage =
      _invocationHandler.createInvocationResult(rspObject, rspException, faultHeader, operationType);

    if (TraceLog.isTracing)
      TraceLog.trace(TraceLogger.TYPE_DEBUG, "about to send synchronous response to HTM ");

    OTaskCallbackHandler.onStartServiceResponse(ticket, outputMessage);

    if (TraceLog.isTracing) {
      TraceLog.exit();
    }
  }


  /* (non-Javadoc)
   * @see com.ibm.wsspi.sca.handler.AsyncMessageHandler#isAsync(com.ibm.wsspi.sca.message.Message)
   */
  public boolean isAsync(Message scaMessage) {
    // pTask messages are always reported as asynchronous. Any other message fails the assertion,
    // and false is returned.
    if (isPTaskMessage(scaMessage)) {
      return true;
    } else {
      Assert.assertion(false, "invalid path - access denied");
      return false;
    }
  }

  /**
   * Examines the incoming message to figure out if the "target" is a pTask or an oTask component.
   * <p>
   * A component with interfaces and no references other than the self reference is a pTask component,
   * a component without interfaces but with other references is an oTask component.
   * 
   * @return <code>true</code> if coming from a pTask component (or a pTask service invocation), <code>false</code>
   *         otherwise.
   */
  private boolean isPTaskMessage(Message scaMessage) {

    // Examples: interfaces [I] with references [self] returns true; no interfaces with references
    // [self, r] returns false. Interfaces plus a non-self reference, or neither, fails the
    // unknown-type assertion and returns false, which processMessage treats as oTask.
    if (TraceLog.isTracing)
      TraceLog.entry();

    Component component = TaskImplementationHandlerUtils.extractComponentFromMessage(scaMessage);

    InterfaceSet interfaceSet = component.getInterfaceSet();
    ReferenceSet referenceSet = component.getReferenceSet();

    boolean hasInterfaces = false;
    boolean hasReferences = false;

    // A null interface set or reference set counts as having none.
    if (interfaceSet != null) {
      List interfaces = interfaceSet.getInterfaces();
      hasInterfaces = !interfaces.isEmpty();

      if (TraceLog.isTracing) {
        TraceLog.trace(TraceLogger.TYPE_DEBUG, "TaskComponent declares " + interfaces.size() + "interface(s)");
      }
    }

    if (referenceSet != null) {
      List references = referenceSet.getReferences();
      if (TraceLog.isTracing) {
        TraceLog.trace(TraceLogger.TYPE_DEBUG, "TaskComponent declares " + references.size() + "references(s)");
      }
      // the self reference is ignored; any other reference counts
      for (Iterator iter = references.iterator(); iter.hasNext();) {
        Reference reference = (Reference) iter.next();
        String referenceName = reference.getName();
        if (TraceLog.isTracing) {
          TraceLog.trace(TraceLogger.TYPE_DEBUG, "Found reference with name: " +referenceName);
        }
        // The comparison is exact and case-sensitive. The loop stops at the first non-self
        // reference because one is enough.
        if ("self".equals(referenceName)) {
          if (TraceLog.isTracing) {
            TraceLog.trace(TraceLogger.TYPE_DEBUG, "ignoring self reference");
          }
        } else {
          hasReferences = true;
          break;
        }
      }
    }

    // identify if it is a pTask:
    if (hasInterfaces && !hasReferences) {
      if (TraceLog.isTracing) {
        TraceLog.trace(TraceLogger.TYPE_DEBUG, "This is a pTask Component");
        TraceLog.exit();
      }
      return true;
    }

    // identify if it is an oTask:
    if (!hasInterfaces && hasReferences) {
      if (TraceLog.isTracing) {
        TraceLog.trace(TraceLogger.TYPE_DEBUG, "This is an oTask Component");
        TraceLog.exit();
      }
      return false;
    }

    Assert.assertion(false, "invalid path - unknown task type");
    if (TraceLog.isTracing) {
      TraceLog.exit();
    }
    return false;
  }

  /**
   * Uses the five-argument invoke with a null last argument, while the oTask variants call the
   * four-argument overload. Within each pair, the synchronous form passes 10 and the asynchronous
   * form passes 20.
   */
  private InvocationResultB startService(
    final String serviceName,
    final String operationName,
    final Serializable inputMessage)
    throws InvocationException {

    if (TraceLog.isTracing)
      TraceLog.entry();

    InvocationResultB result =
      _invocationHandler.invoke(serviceName, operationName, 10, inputMessage, null);

    if (TraceLog.isTracing)
      TraceLog.exit(result);

    return result;
  }

  /**
   * Called by handleInternalOTaskMessage when the internal message is not flagged for async start.
   * An InvocationException propagates to that caller, which turns it into an exception response.
   */
  private InvocationResultB startOTaskService(
      final String serviceName,
      final String operationName,
      final Serializable inputMessage)
      throws InvocationException {

      if (TraceLog.isTracing)
        TraceLog.entry();

      InvocationResultB result =
        _invocationHandler.invoke(serviceName, operationName, 10, inputMessage);

      if (TraceLog.isTracing)
        TraceLog.exit(result);

      return result;
    }

  /**
   * Same as startService except that it passes 20 instead of 10.
   */
  private InvocationResultB startServiceAsync(
    final String serviceName,
    final String operationName,
    final Serializable inputMessage)
    throws InvocationException {

    if (TraceLog.isTracing)
      TraceLog.entry();

    InvocationResultB result =
      _invocationHandler.invoke(serviceName, operationName, 20, inputMessage,null);

    if (TraceLog.isTracing)
      TraceLog.exit(result);

    return result;
  }

  /**
   * Asynchronous counterpart of startOTaskService, differing only in passing 20 instead of 10.
   */
  private InvocationResultB startOTaskServiceAsync(
      final String serviceName,
      final String operationName,
      final Serializable inputMessage)
      throws InvocationException {

      if (TraceLog.isTracing)
        TraceLog.entry();

      InvocationResultB result =
        _invocationHandler.invoke(serviceName, operationName, 20, inputMessage);

      if (TraceLog.isTracing)
        TraceLog.exit(result);

      return result;
    }


  /**
   * Static fields initialize in textual order, so the factory exists before it is asked for the
   * handler below. Both are created once per class load and shared by all handler instances and
   * threads.
   */
  public static final InvocationHandlerFactory factory = InvocationHandlerFactory.newInstance();
  public static final InvocationHandlerInterface _invocationHandler = factory.newInvocationHandler();
}
