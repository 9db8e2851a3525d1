/*
 * Routes SCA messages to a process-container component according to the interaction type in the
 * InteractionHeader. It separates internal requests that carry a GenericHeader from ordinary
 * inbound calls and asynchronous responses. isAsync and processMessage both start the container
 * and check for the GenericHeader first. A message with that header is always treated as
 * synchronous and has its runnable executed locally, while all other messages go to abstract hooks
 * that subclasses implement. Replies are made by changing the request message in place (its
 * message type, interaction type, header content and body) rather than by building a new message.
 * Failures in processMessage are unwrapped through up to two known wrapper layers and rethrown as
 * ServiceRuntimeException.
 */
package com.ibm.bpe.framework.sca;

import com.ibm.bpe.api.UnexpectedFailureException;
import com.ibm.bpe.ffdc.FFDCFilter;
import com.ibm.bpe.framework.infrastructure.InvocationEnvironmentRequest;
import com.ibm.bpe.framework.infrastructure.InvocationEnvironmentResponse;
import com.ibm.bpe.framework.infrastructure.InvocationEnvironmentRunnable;
import com.ibm.bpe.plugins.InvocationHandlerFactory;
import com.ibm.bpe.plugins.InvocationHandlerInterface;
import com.ibm.bpe.sca.headers.FaultExtensionHeader;
import com.ibm.bpe.sca.headers.GenericHeader;
import com.ibm.bpe.sca.headers.MessageKind;
import com.ibm.bpe.util.TraceLog;
import com.ibm.bpe.util.TraceLogger;
import com.ibm.websphere.sca.ServiceRuntimeException;
import com.ibm.websphere.sca.Ticket;
import com.ibm.wsspi.sca.container.Container;
import com.ibm.wsspi.sca.handler.AsyncMessageHandler;
import com.ibm.wsspi.sca.headers.AsyncInteractionHeader;
import com.ibm.wsspi.sca.headers.InteractionHeader;
import com.ibm.wsspi.sca.headers.InteractionType;
import com.ibm.wsspi.sca.headers.MessageType;
import com.ibm.wsspi.sca.message.Message;
import com.ibm.wsspi.sca.scdl.OperationType;

import commonj.sdo.Type;

import java.util.List;

import javax.ejb.TransactionRolledbackLocalException;
import javax.naming.InitialContext;
import javax.naming.NamingException;

/**
 * Subclasses supply handleInboundCalls, handleAsyncResponse and isAsync_templateBased, and the
 * methods here decide which of them runs and shape the reply message.
 */
public abstract class AbstractBPCImplementationHandler implements AsyncMessageHandler {
    
    
    public static final String COPYRIGHT = "\n\n(C) Copyright IBM Corporation 2009.\n\n";
    
    /**
     * Declared ahead of _invocationHandler because that static initializer reads it by simple
     * name, so the two lines cannot be swapped.
     */
    public static final InvocationHandlerFactory factory = InvocationHandlerFactory.newInstance();
    
    /**
     * Created once when the class initializes, and shared by every instance and subclass.
     */
    public static final InvocationHandlerInterface _invocationHandler = factory.newInvocationHandler();
    
    /**
     * Filled lazily by getInitialContext and kept for the lifetime of this handler instance.
     */
    private InitialContext _initialContext = null;
    
    
    
    
    
    /*
     * (non-Javadoc)
     * @see com.ibm.wsspi.sca.handler.AsyncMessageHandler#isAsync(com.ibm.wsspi.sca.message.Message)
     */
    public boolean isAsync(Message scaRequestMessage) {
        if (TraceLog.isTracing) {
            TraceLog.entry();
        }
        
        // ensure propagation of container
        Container.INSTANCE.start();
        
        // Starts as false, so the trace exit reports false when an exception leaves the method.
        boolean result = false;
        try {
            // check if request contains a generic header created internal
            GenericHeader genericHeader = (GenericHeader) 
                scaRequestMessage.getHeader(GenericHeader.HEADER_NAME);
            // Internal messages are answered synchronously because
            // handleInvocationEnvironmentRequest runs their runnable in the calling thread.
            if (genericHeader != null) {
                if (TraceLog.isTracing) {
                    TraceLog.trace(TraceLogger.TYPE_DEBUG, 
                        "Generic header found. Content: " + genericHeader);
                }
                result = false;
            } else {
                if (TraceLog.isTracing) {
                    TraceLog.trace(TraceLogger.TYPE_DEBUG, 
                        "No generic header found.");
                }
                // Without the internal header, the subclass decides from the message itself.
                result = isAsync_templateBased(scaRequestMessage);
            }
        }
        catch (UnexpectedFailureException e) {
            // The incident is recorded with the message attached and then wrapped in an unchecked
            // exception, because this method declares no checked exceptions.
            FFDCFilter.processException(e, this.getClass().getName() + ".isAsync()", "89", 
                scaRequestMessage);
            throw new ServiceRuntimeException(e);
        }
        finally {
            if (TraceLog.isTracing) {
                TraceLog.exit(result);
            }
        }
        return result;
    }
    
    
    /*
     * (non-Javadoc)
     * @see com.ibm.wsspi.sca.handler.AsyncMessageHandler#processMessage(com.ibm.wsspi.sca.message.Message)
     */
    public Message processMessage(Message scaRequestMessage) {
        if (TraceLog.isTracing) {
            TraceLog.entry(scaRequestMessage);
        }
        // Stays null if any branch throws, so the trace exit then shows null.
        Message result = null;
        
        // ensure propagation of container
        Container.INSTANCE.start();
        
        // check if it is an internal call
        GenericHeader genericHeader = (GenericHeader) 
            scaRequestMessage.getHeader(GenericHeader.HEADER_NAME);    
        if (TraceLog.isTracing) {
            TraceLog.trace(TraceLogger.TYPE_DEBUG, 
                "GenericHeader: " + genericHeader);
        }
        
        try {
            // get interaction header which contains all necessary
            // information for this method
            InteractionHeader interactionHeader = 
                (InteractionHeader) scaRequestMessage.getHeader(InteractionHeader.HEADER_NAME);
            if (TraceLog.isTracing) {
                TraceLog.trace(TraceLogger.TYPE_DEBUG, "InteractionHeader: " + interactionHeader);
            }
                
            // an interaction type is always present on interaction header
            InteractionType interactionType = interactionHeader.getInteractionType();
            
            // depending on the interaction type we need to execute different actions
            // here
            switch (interactionType.getValue()) {
                
                // These three values share one path, where the reply depends only on whether a
                // GenericHeader is present and not on which invoke variant arrived.
                case 0:
                    // fall through
                case 2:
                    // fall through
                case 3:
                {
                    // invoke, invoke async and invoke async with callback
                    
                    if (TraceLog.isTracing) {
                        TraceLog.trace(TraceLogger.TYPE_DEBUG, 
                            "handling invoke/invoke_async/invoke_async_with_callback interaction type");
                    }
                    
                    // message in async mode, as required by outbound async
                    // however, the whole generic request object need to be
                    // transported to target via the header
                    if (genericHeader != null) {
                        if (TraceLog.isTracing) {
                            TraceLog.trace(TraceLogger.TYPE_DEBUG, 
                                "handling internal message");
                        }
                        // The runnable carried in the header runs here, and its outcome travels
                        // back in that same header rather than in the body.
                        result = handleInvocationEnvironmentRequest(scaRequestMessage);
                    } else {
                        if (TraceLog.isTracing) {
                            TraceLog.trace(TraceLogger.TYPE_DEBUG, 
                                "handling other inbound calls...");
                        }
                        result = handleInboundCalls(scaRequestMessage);
                    }
                    
                    // adjust interaction type on header
                    interactionHeader.
                        setInteractionType(interactionType.toResultInteractionType());
                    // The interaction type is converted only when the handler returns normally; if
                    // it throws, the header keeps its request type and control moves to the catch
                    // block.
                    break;
                }
                
                case 5:
                {
                    // onInvokeResponse
                    if (TraceLog.isTracing) {
                        TraceLog.trace(TraceLogger.TYPE_DEBUG, 
                            "handling onInvokeResponse interaction type");
                    }
                    
                    // The response payload or fault goes to the subclass, and the request comes
                    // back emptied so that it serves as the acknowledgement.
                    result = handleAsyncResponseCallbackMessage(scaRequestMessage);
                    
                    // adjust interaction type on header
                    interactionHeader.
                        setInteractionType(interactionType.toResultInteractionType());
                    break;
                }
                
                // No handler is called here; the only change is the interaction type, and the same
                // message object is echoed back.
                case 10:
                    // fall through
                case 11:
                {
                    // locate and locate result
                    if (TraceLog.isTracing) {
                        TraceLog.trace(TraceLogger.TYPE_DEBUG, 
                            "handling locate/locateResult interaction type");
                    }
                    
                    // adjust interaction type on header
                    interactionHeader.setInteractionType(interactionType.toResultInteractionType());
                    
                    // leave Body unchanged and return it directly
                    result = scaRequestMessage;
                    break;
                }
                
                // Any other value, for example 1 or 4, ends in an IllegalStateException, which the
                // catch block below turns into a ServiceRuntimeException.
                default:
                {
                    // unknown interaction type
                    throw new IllegalStateException(interactionHeader.getInteractionType().toString());
                }
            }
        }
        catch (final Throwable t) {
            if (TraceLog.isTracing) {
                TraceLog.trace(TraceLogger.TYPE_DEBUG, "error occured during processMessage()");
                TraceLog.trace(TraceLogger.TYPE_DEBUG, t);
            }
            
            // The original throwable is recorded before any unwrapping, so the diagnostic keeps
            // the full wrapper chain.
            FFDCFilter.processException(t, this.getClass().getName() + ".processMessage()",
                "140", scaRequestMessage); 
            Throwable forGoodThrowable = t;
            
            // First unwrap step: ServiceRuntimeException(X) becomes X. Because this runs before
            // the second check,
            // ServiceRuntimeException(TransactionRolledbackLocalException(ServiceRuntimeException(Y)))
            // ends up as Y after both steps.
            if (forGoodThrowable instanceof ServiceRuntimeException && forGoodThrowable.getCause() != null) {
                forGoodThrowable = forGoodThrowable.getCause();
            }

            // Second unwrap step: TransactionRolledbackLocalException(ServiceRuntimeException(Y))
            // becomes Y, but only when Y is non-null; otherwise the rollback exception itself is
            // kept.
            if (forGoodThrowable instanceof javax.ejb.TransactionRolledbackLocalException && 
                    forGoodThrowable.getCause() instanceof ServiceRuntimeException && 
                    forGoodThrowable.getCause().getCause() != null) {
                forGoodThrowable = forGoodThrowable.getCause().getCause();
            }
                
            if (TraceLog.isTracing) {
                TraceLog.trace(TraceLogger.TYPE_DEBUG, "unwrapped Exception:");
                TraceLog.trace(TraceLogger.TYPE_DEBUG, forGoodThrowable);
            }
            // Every failure leaves as a fresh ServiceRuntimeException, including one that was
            // already a ServiceRuntimeException with no cause, which gets wrapped once more.
            throw new ServiceRuntimeException(forGoodThrowable);
        }
        finally {
            if (TraceLog.isTracing) {
                TraceLog.exit(result);
            }
        }
        
        return result;
    }

    
    /*
     * Method to handle internal calls. 
     */
    protected Message handleInvocationEnvironmentRequest(final Message scaMessage) {
        
        // Assumes a GenericHeader whose content is an InvocationEnvironmentRequest; processMessage
        // calls this only after finding that header.
        final GenericHeader header = 
            (GenericHeader) scaMessage.getHeader(GenericHeader.HEADER_NAME);
        
        final InvocationEnvironmentRequest invEnvReq = 
            (InvocationEnvironmentRequest) header.getContent();
        
        final InteractionHeader interactionHeader = (InteractionHeader)
            scaMessage.getHeader(InteractionHeader.HEADER_NAME);
            
        InvocationEnvironmentResponse invEnvResp = null;
        Object bodyForResponse = null;
        
        try {
            Object returnValue = null;
            // pretty standard runnable processing...
            final InvocationEnvironmentRunnable runnable = 
                (InvocationEnvironmentRunnable)invEnvReq.getRunnable();  
            // The body override is read only after run() returns normally. If run or the getter
            // throws, bodyForResponse stays null and the exception becomes the response content.
            returnValue = runnable.run();
            bodyForResponse = runnable.getPretendedResponseMessageBody();
            invEnvResp = new InvocationEnvironmentResponse(returnValue);
        }
        catch (final Exception e) {
            // Only Exception is caught here; an Error propagates to the catch block in
            // processMessage, and the header is left unchanged.
            invEnvResp = new InvocationEnvironmentResponse(e);
        }
        
        // exceptions are captured within the generic message exceptionResponse
        // and returned back as normal result to the client

        // make adjustments for response 
        interactionHeader.setMessageType(MessageType.RESPONSE_LITERAL);
        // The request's own header is reused, so its content changes from the request object to
        // the response object.
        header.setContent(invEnvResp);
        // When the runnable supplies a body, the reply is flagged as initiating and carries that
        // body. Otherwise the kind is cleared and the body is nulled, so the request payload is
        // not sent back.
        if (bodyForResponse != null) {
            // pretend an initiating sca message so that this reply
            // is routed through the regular sca flow
            header.setKind(MessageKind.INITIATE_MESSAGE_LITERAL);
            scaMessage.setBody(bodyForResponse);
        } else {
            header.unsetKind();
            scaMessage.setBody(null);
        }
        // The same message object is returned after being mutated; callers still holding the
        // request see the reply state.
        return scaMessage;
    }
  
    
    
    /**
     * Mutates the request in place. The interaction type is not touched here, because
     * processMessage converts it after the handler returns.
     */
    protected Message createEmptyResponse(final Message requestScaMessage) {
        final InteractionHeader interactionHeader = (InteractionHeader)
            requestScaMessage.getHeader(InteractionHeader.HEADER_NAME);
        interactionHeader.setMessageType(MessageType.RESPONSE_LITERAL);
        requestScaMessage.setBody(null);
        return requestScaMessage;
    }
    
    
    /**
     * True only when the operation has no output type and declares no faults. An operation with no
     * output but one fault type gives false.
     */
    protected boolean isOneWayInvoke(final OperationType operationType) {
        if (TraceLog.isTracing) {
            TraceLog.entry(operationType);
        }
        boolean result = false;
        
        try {
            final List exceptionList = operationType.getExceptionTypes();
            if (TraceLog.isTracing) {
                TraceLog.trace(TraceLogger.TYPE_DEBUG, "exceptionList: " + exceptionList);
            }
            
            final Type outputType = operationType.getOutputType();
            if (TraceLog.isTracing) {
                TraceLog.trace(TraceLogger.TYPE_DEBUG, "outputType: " + outputType);
            }
            
            // Assumes getExceptionTypes returns a list; a null list would throw here, and the
            // finally block would trace false.
            if (outputType == null && exceptionList.isEmpty()) {
                result = true;
            }
        }
        finally {
            if (TraceLog.isTracing) {
                TraceLog.exit(result);
            }
        }
        
        return result;
    }
    
    
    
    /**
     * If the InitialContext constructor throws NamingException, the field stays null and the next
     * call tries again.
     */
    protected InitialContext getInitialContext() throws NamingException {
        if (TraceLog.isTracing) {
            TraceLog.entry();
        }
        try {
            if (this._initialContext == null) {
                // create the initial context once and cache it here
                if (TraceLog.isTracing) {
                    TraceLog.trace(TraceLogger.TYPE_DEBUG, "creating new initialContext");
                }
                this._initialContext = new InitialContext();
            } 
            return this._initialContext;
        }
        finally {
            if (TraceLog.isTracing) {
                TraceLog.exit(this._initialContext);
            }
        }
    }
    
    
    /**
     * Splits an asynchronous response into either a result body or an exception plus fault header,
     * passes both to the subclass, then empties the message.
     */
    protected Message handleAsyncResponseCallbackMessage(final Message scaRequestMessage) {
        if (TraceLog.isTracing) {
            TraceLog.entry(scaRequestMessage);
        }
        Message result = null;
        try {
            // get interaction header which contains all necessary
            // information for this method
            final InteractionHeader interactionHeader = 
                (InteractionHeader) scaRequestMessage.getHeader(InteractionHeader.HEADER_NAME);        
            
            final AsyncInteractionHeader asyncInteraction = (AsyncInteractionHeader)
                scaRequestMessage.getHeader(AsyncInteractionHeader.HEADER_NAME);
    
            final OperationType operationType = interactionHeader.getOperationType();
    
            if (TraceLog.isTracing) {
                TraceLog.trace(TraceLogger.TYPE_DEBUG, "interactionHeader: " + interactionHeader);
                TraceLog.trace(TraceLogger.TYPE_DEBUG, "asyncInteraction: " + asyncInteraction);
                TraceLog.trace(TraceLogger.TYPE_DEBUG, "operationType: " + operationType);        
                TraceLog.trace(TraceLogger.TYPE_DEBUG, "operationName: " + operationType.getName());
                TraceLog.trace(TraceLogger.TYPE_DEBUG, "scaMessage: " + scaRequestMessage);
            }
            
            Object asyncResponseMessage = null;
            Exception asyncResponseException = null;    
            FaultExtensionHeader faultHeader = null;
                
            // With the exception message type the body must be an Exception, or the cast fails.
            // Either way at most one of asyncResponseMessage and asyncResponseException is
            // non-null.
            if (interactionHeader.getMessageType() == MessageType.EXCEPTION_LITERAL) {
                asyncResponseException = (Exception)scaRequestMessage.getBody();
                faultHeader = (FaultExtensionHeader) scaRequestMessage.getHeader(FaultExtensionHeader.HEADER_NAME);
            } else {
                asyncResponseMessage = scaRequestMessage.getBody();
            }
            
            // The ticket comes from the AsyncInteractionHeader, which is assumed present; it lets
            // the subclass match the response to its original request.
            final Ticket asyncTicket = asyncInteraction.getTicket();     
    
            if (TraceLog.isTracing) {            
                TraceLog.trace(TraceLogger.TYPE_DEBUG, "asyncResponseMessage object = " + 
                    (asyncResponseMessage == null ? "<null>" : asyncResponseMessage.toString()));
                TraceLog.trace(TraceLogger.TYPE_DEBUG, "asyncResponseMessage exception = " + 
                    (asyncResponseException == null ? "<null>" : asyncResponseException.toString()));
                TraceLog.trace(TraceLogger.TYPE_DEBUG, "faultHeader information = " + 
                    (faultHeader == null ? "<null>" : faultHeader.toString()));
                TraceLog.trace(TraceLogger.TYPE_DEBUG, "asyncTicket = " + asyncTicket);
            }
            
            // The subclass runs before the message is emptied, so it still sees the original body.
            // If it throws, result stays null and the exception reaches processMessage's catch.
            handleAsyncResponse(scaRequestMessage, asyncInteraction, faultHeader,
                operationType, asyncResponseMessage, asyncResponseException, asyncTicket);
    
            // respond with the request message, its body set to <null>
            
            result = createEmptyResponse(scaRequestMessage);
        }
        finally {
            if (TraceLog.isTracing) {
                TraceLog.exit(result);
            }
        }
        return result;
    }
    
    
    /**
     * Called for the invoke-type interaction values when no GenericHeader is present.
     * processMessage afterwards changes the request's InteractionHeader object, not any header on
     * the returned message.
     */
    protected abstract Message handleInboundCalls(Message scaRequest);
    
    
    /**
     * asyncResponseException and faultHeader are filled only for exception-type messages; for
     * normal responses only asyncResponseMessage is set, and it may be null.
     */
    protected abstract void handleAsyncResponse(
        Message scaRequestMessage, AsyncInteractionHeader asyncInteraction, 
        FaultExtensionHeader faultHeader, OperationType operationType,
        Object asyncResponseMessage, Exception asyncResponseException, 
        Ticket asyncTicket);
    
    
    /**
     * A thrown UnexpectedFailureException is recorded by isAsync and rethrown wrapped in
     * ServiceRuntimeException.
     */
    protected abstract boolean isAsync_templateBased(final Message scaRequestMessage) throws UnexpectedFailureException;
}
