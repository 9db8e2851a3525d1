package com.ibm.task.framework.sca;

import com.ibm.bpe.sca.headers.FaultExtensionHeader;
import com.ibm.bpe.util.Assert;
import com.ibm.bpe.util.Environment;
import com.ibm.bpe.util.TraceLogger;
import com.ibm.bpm.context.ContextService;
import com.ibm.bpm.context.cobo.ContextObject;
import com.ibm.task.api.DataHandlingException;
import com.ibm.task.api.ReplyHandler;
import com.ibm.task.api.TKIID;
import com.ibm.task.api.TaskBusinessException;
import com.ibm.task.api.TaskException;
import com.ibm.task.api.TaskExpiredException;
import com.ibm.task.api.TaskTerminatedException;
import com.ibm.task.ffdc.FFDCFilter;
import com.ibm.task.util.TraceLog;
import com.ibm.websphere.sca.ServiceBusinessException;
import com.ibm.websphere.sca.ServiceCallback;
import com.ibm.websphere.sca.ServiceManager;
import com.ibm.websphere.sca.ServiceRuntimeException;
import com.ibm.websphere.sca.Ticket;
import com.ibm.ws.bpm.session.WBISessionManager;
import com.ibm.wsspi.sca.handler.MessageHandler;
import com.ibm.wsspi.sca.headers.AsyncInteractionHeader;
import com.ibm.wsspi.sca.headers.AsyncTicket;
import com.ibm.wsspi.sca.headers.HeadersFactory;
import com.ibm.wsspi.sca.headers.InteractionHeader;
import com.ibm.wsspi.sca.headers.InteractionType;
import com.ibm.wsspi.sca.headers.MessageType;
import com.ibm.wsspi.sca.message.Message;
import com.ibm.wsspi.sca.message.MessageFactory;
import com.ibm.wsspi.sca.message.MessageSerializer;
import com.ibm.wsspi.sca.scdl.OperationType;
import com.ibm.wsspi.sca.scdl.Port;

import java.io.ByteArrayOutputStream;
import java.io.IOException;
import java.io.ObjectInputStream;
import java.io.ObjectOutputStream;
import java.io.Serializable;
import java.lang.reflect.Method;

/**
 * <p>
 * SCA specific implementation of the ReplyHandler interface.
 * 
 * <p>
 * The SCACallbackReplyHandler is the mechanism used to hand service invocation
 * results back to the SCA Component that initially invoked the service.
 * 
 *@see ReplyHandler
 */
public class SCACallbackReplyHandler implements ReplyHandler
{

    /**
     * Holds only a notice string; nothing in this class reads it.
     */
    public static final String COPYRIGHT = "\n\n" + "(C) Copyright IBM Corporation 2005, 2011.\n\n";

    private static final long serialVersionUID = 1L;

    // SCA Callback mechanism
    private ServiceCallback _callbackProxy;
    /**
     * Transient because the message is written and read through MessageSerializer in writeObject
     * and readObject, not by default field serialization; after deserialization it is set only by
     * readObject.
     */
    private transient Message _scaMessage;

    /**
     * Holds the context object of the SCA session that started the service
     * request.
     */
    private ContextObject _contextObject = null;

    /** Holds the context object as String for serializable format. */
    private String _contextObjectAsString = null;

    /** Indicates that the context object should be propagated normally. */
    private static final int CONTEXT_OBJECT_TRUE = 0;

    /** Indicates that the context object should not be propagated. */
    private static final int CONTEXT_OBJECT_FALSE = 1;

    /** Indicates that the full context should be serialized. */
    private static final int CONTEXT_OBJECT_FULL = 2;

    /**
     * <p>
     * Constructor for an SCA callback ReplyHandler.
     * 
     *@param scaMessage
     *              The SCA message that holds all information contained in the
     *              request to an SCA service provider. This object wraps the
     *              scaMessage and takes the input from it to initialize it's
     *              instance variables as needed.
     */
    public SCACallbackReplyHandler(Message scaMessage)
    {
        if (TraceLog.isTracing)
        {
            TraceLog.entry(scaMessage);
        }

        if (scaMessage == null)
        {
            throw new java.lang.IllegalArgumentException("scaMessage == null");
        }

        _scaMessage = scaMessage;

        // retrieve the headers we keep for further invocation processing
        AsyncInteractionHeader asyncInteractionHeader = (AsyncInteractionHeader) scaMessage
                .getHeader(AsyncInteractionHeader.HEADER_NAME);
        // Both headers are dereferenced without a null check, so a message missing either header
        // fails here with a NullPointerException.
        InteractionHeader interactionHeader = (InteractionHeader) scaMessage
                .getHeader(InteractionHeader.HEADER_NAME);
        // get the callback proxy to be used for notification and result passing
        _callbackProxy = (ServiceCallback) asyncInteractionHeader.getCallbackProxy();

        // These locals are only traced; the ticket and callback port are read from the header
        // again when the reply is sent.
        Ticket ticket = asyncInteractionHeader.getTicket();
        OperationType operationType = interactionHeader.getOperationType();
        Port targetPort = asyncInteractionHeader.getCallbackPort();
       
        // tracing
        if (TraceLog.isTracing)
        {
            TraceLog.trace(TraceLogger.TYPE_DEBUG, "scaMessage: " + _scaMessage);
            TraceLog.trace(TraceLogger.TYPE_DEBUG, "asyncInteractionHeader: "
                    + asyncInteractionHeader);
            TraceLog
                    .trace(TraceLogger.TYPE_DEBUG, "retrieved callbackProxy: " + _callbackProxy);
            TraceLog.trace(TraceLogger.TYPE_DEBUG, "retrieved ticket: " + ticket);
            TraceLog.trace(TraceLogger.TYPE_DEBUG, "retrieved operationType: " + operationType);
            TraceLog.trace(TraceLogger.TYPE_DEBUG, "targetPort for calling back: " + targetPort);
            TraceLog.trace(TraceLogger.TYPE_DEBUG, "ServiceCallback: " + _callbackProxy);
        }

        // keep the Context up to here, in order to restore it
        // at the end of service processing
        if (getContextObjectMode() != CONTEXT_OBJECT_FALSE)
        {
            // Runs in the constructor so the context captured is the one active when the request
            // arrives, not the one active later when replyResult or replyException runs.
            saveContextObject();
        }

        if (TraceLog.isTracing)
        {
            TraceLog.exit();
        }
    }

    /**
     * <p>
     * Get the ticket ID for this invocation, which means for the task instance
     * that would like to notify its initiator about its completion.
     */
    public String getTicketId()
    {
        if (TraceLog.isTracing)
        {
            TraceLog.entry();
        }

        // Reads the ticket from the stored message on every call, so after deserialization it
        // comes from the message restored in readObject.
        AsyncInteractionHeader asyncInteractionHeader = (AsyncInteractionHeader) _scaMessage
                .getHeader(AsyncInteractionHeader.HEADER_NAME);
        AsyncTicket ticket = asyncInteractionHeader.getTicket();

        if (TraceLog.isTracing)
        {
            TraceLog.exit(ticket.getId());
        }

        return ticket.getId();
    }

    /**
     * <p>
     * To reply a result message to the caller of the service implemented by the
     * current task.
     * 
     *@param resultMessage
     *              The result output parameters of the operation as an instance
     *              of the generated service interface.
     */
    public void replyResult(TKIID tkiid, Serializable resultMessage)
    {
        if (TraceLog.isTracing)
        {
            TraceLog.entry();
            TraceLog.trace(TraceLogger.TYPE_DEBUG, "invoking SCA callback with result: " + " TKIID="
                    + tkiid);
            TraceLog.trace(TraceLogger.TYPE_DEBUG, "resultMessage: "
                    + (resultMessage == null ? "<null>" : resultMessage.toString()));
        }

        // restore the context that was saved when the request came in
        if (getContextObjectMode() != CONTEXT_OBJECT_FALSE)
        {
            // The context must be restored before the callback runs so the response runs in the
            // caller's session context. The mode is read again here, so a property change between
            // request and reply can skip the restore or use a context saved under another mode.
            restoreContextObject();
        }

        AsyncInteractionHeader asyncInteractionHeader = (AsyncInteractionHeader) _scaMessage
                .getHeader(AsyncInteractionHeader.HEADER_NAME);
        AsyncTicket ticket = asyncInteractionHeader.getTicket();

        if (TraceLog.isTracing)
        {
            TraceLog.trace(TraceLogger.TYPE_DEBUG, "using callbackProxy: " + _callbackProxy);
            TraceLog.trace(TraceLogger.TYPE_DEBUG, "using ticket: " + ticket);
        }

        Assert.assertion(_callbackProxy != null, "ServiceCallback != null");

        // The third argument is null because this path sends only a result, never an exception;
        // exceptions go through replyException.
        _callbackProxy.onInvokeResponse(ticket, resultMessage, null);

        if (TraceLog.isTracing)
        {
            TraceLog.exit();
        }
    }

    /**
     * <p>
     * To report an exception back to the caller of the service through the
     * callback message handler.
     * 
     *@param taskException
     *              The exception to be reported; converted into an SCA fault or
     *              runtime exception.
     */
    public void replyException(TKIID tkiid, TaskException taskException)
    {
        if (TraceLog.isTracing)
        {
            TraceLog.entry();
            TraceLog.trace(TraceLogger.TYPE_DEBUG, "invoking SCA callback with exception: "
                    + (taskException == null ? "<null>" : taskException.toString()) + ", TKIID="
                    + tkiid);
        }

        // restore the context that was saved when the request came in
        if (getContextObjectMode() != CONTEXT_OBJECT_FALSE)
        {
            restoreContextObject();
        }

        AsyncInteractionHeader asyncInteractionHeader = (AsyncInteractionHeader) _scaMessage
                .getHeader(AsyncInteractionHeader.HEADER_NAME);
        InteractionHeader incomingInteractionHeader = (InteractionHeader) _scaMessage
                .getHeader(InteractionHeader.HEADER_NAME);

        MessageHandler callBackMessageHandler = (MessageHandler) _callbackProxy;
        if (callBackMessageHandler == null)
        {
            Assert.assertion(false, "callBackMessageHandler != null");
        }

        AsyncTicket ticket = asyncInteractionHeader.getTicket();

        if (TraceLog.isTracing)
        {
            TraceLog.trace(TraceLogger.TYPE_DEBUG, "using callbackProxy: " + callBackMessageHandler);
            TraceLog.trace(TraceLogger.TYPE_DEBUG, "using ticket: " + ticket);
        }

        com.ibm.wsspi.sca.message.Message callBackMessage = MessageFactory.eINSTANCE
                .createMessage();
        InteractionHeader interactionHeader = HeadersFactory.eINSTANCE.createInteractionHeader();

        InteractionType interactionType = null;

        // Any incoming interaction other than the two asynchronous invoke types gets a plain
        // response. INVOKE_ASYNC and INVOKE_ASYNC_RESULT get a deferred response. One branch
        // always assigns a value, so the null check below cannot fire.
        if (incomingInteractionHeader.getInteractionType() != InteractionType.INVOKE_ASYNC_LITERAL
                && incomingInteractionHeader.getInteractionType() != InteractionType.INVOKE_ASYNC_RESULT_LITERAL)
        {
            interactionType = InteractionType.ON_INVOKE_RESPONSE_LITERAL;
        }
        else
        {
            interactionType = InteractionType.ON_INVOKE_DEFERRED_RESPONSE_LITERAL;
        }

        if (interactionType == null)
        {
            Assert.assertion(false, "interactionType != null");
        }

        interactionHeader.setInteractionType(interactionType);
        interactionHeader.setMessageType(MessageType.EXCEPTION_LITERAL);
        interactionHeader.setOperationType(incomingInteractionHeader.getOperationType());

        // The reply has no source port and goes to the callback port recorded in the incoming
        // asynchronous header.
        interactionHeader.setSourcePort(null);
        interactionHeader.setTargetPort(asyncInteractionHeader.getCallbackPort());

        if (TraceLog.isTracing)
        {
            TraceLog.trace(TraceLogger.TYPE_DEBUG, "Operation : "
                    + interactionHeader.getOperationType());
            TraceLog.trace(TraceLogger.TYPE_DEBUG, "TargetPort: "
                    + interactionHeader.getTargetPort());
        }

        callBackMessage.getHeaders().put(InteractionHeader.HEADER_NAME, interactionHeader);
        // The proxy is cleared on the shared incoming header object before it is attached to the
        // reply message, so the reply carries no proxy reference. This also changes the header
        // held in _scaMessage, which is why replyResult reads the ticket from the header instead
        // of the proxy.
        asyncInteractionHeader.setCallbackProxy(null);
        callBackMessage.getHeaders().put(AsyncInteractionHeader.HEADER_NAME,
                asyncInteractionHeader);

        // add the exception to the message body and fault header
        addExceptionToMessageAndHeader(callBackMessage, taskException);

        // invoke callback
        callBackMessageHandler.processMessage(callBackMessage);

        if (TraceLog.isTracing)
        {
            TraceLog.exit();
        }
    }

    /**
     * Puts the given exception into the body of the message and, for business
     * and standard faults, adds a fault extension header.
     * 
     * @param scaMessage
     *              the message to fill
     * @param exception
     *              the exception to convert; may be null
     */
    protected void addExceptionToMessageAndHeader(Message scaMessage, Exception exception)
    {
        if (TraceLog.isTracing)
        {
            TraceLog.entry();
        }
        if (exception != null)
        {
            // Business faults keep their WSDL fault name, local name and namespace in the fault
            // extension header so the caller can match the declared fault.
            if (exception instanceof TaskBusinessException)
            {

                TaskBusinessException businessFault = (TaskBusinessException) exception;
                try
                {
                    String faultName = businessFault.getFaultName();
                    String localName = businessFault.getWSDLMessageLocalName();
                    String namespace = businessFault.getWSDLMessageNamespace();

                    if (TraceLog.isTracing)
                    {
                        TraceLog.trace(TraceLogger.TYPE_DEBUG, "faultName             = "
                                + faultName);
                        TraceLog.trace(TraceLogger.TYPE_DEBUG, "faultLocalName        = "
                                + localName);
                        TraceLog.trace(TraceLogger.TYPE_DEBUG, "faultMessageNamespace = "
                                + namespace);
                    }

                    ServiceBusinessException scaException = new ServiceBusinessException(businessFault
                            .getFaultMessage(), faultName);

                    // set the exception in the body
                    scaMessage.setBody(scaException);

                    // set the exception in the header
                    FaultExtensionHeader faultHeader = com.ibm.bpe.sca.headers.HeadersFactory.eINSTANCE
                            .createFaultExtensionHeader();
                    faultHeader.setFaultName(faultName);
                    faultHeader.setFaultMessageLocalName(localName);
                    faultHeader.setFaultMessageNamespace(namespace);
                    scaMessage.getHeaders().put(FaultExtensionHeader.HEADER_NAME, faultHeader);

                }
                catch (DataHandlingException dhXcpt)
                {
                    scaMessage.setBody(new ServiceRuntimeException(dhXcpt));
                }

            }
            else if (exception instanceof TaskTerminatedException)
            {
                // handle standard fault
                if (TraceLog.isTracing)
                {
                    TraceLog
                            .trace(TraceLogger.TYPE_DEBUG,
                                    "standard fault SERVICE_TERMINATED occured, setting faultName to :50");
                }
                TaskTerminatedException taskTerminatedException = (TaskTerminatedException) exception;
                // Terminated and expired tasks are sent as business exceptions with fault names
                // "50" and "60". The same string must also be set in the header so both places
                // agree.
                ServiceBusinessException scaException = new ServiceBusinessException(taskTerminatedException,
                        Integer.toString(50));

                scaMessage.setBody(scaException);
                // set the exception in the header
                FaultExtensionHeader faultHeader = com.ibm.bpe.sca.headers.HeadersFactory.eINSTANCE
                        .createFaultExtensionHeader();
                faultHeader.setFaultName(Integer.toString(50));
                scaMessage.getHeaders().put(FaultExtensionHeader.HEADER_NAME, faultHeader);

            }
            else if (exception instanceof TaskExpiredException)
            {
                if (TraceLog.isTracing)
                {
                    TraceLog.trace(TraceLogger.TYPE_DEBUG,
                            "standard fault SERVICE_EXPIRED occured, setting faultName to :60");
                }
                TaskExpiredException taskExpiredException = (TaskExpiredException) exception;
                ServiceBusinessException scaException = new ServiceBusinessException(taskExpiredException,
                        Integer.toString(60));

                scaMessage.setBody(scaException);
                // set the exception in the header
                FaultExtensionHeader faultHeader = com.ibm.bpe.sca.headers.HeadersFactory.eINSTANCE
                        .createFaultExtensionHeader();
                faultHeader.setFaultName(Integer.toString(60));

                scaMessage.getHeaders().put(FaultExtensionHeader.HEADER_NAME, faultHeader);
            }
            else if (exception instanceof TaskException)
            {
                TaskException taskException = (TaskException) exception;
                scaMessage.setBody(new ServiceRuntimeException(taskException.getCause()));
            }
            else
            {
                // wrap any other exception as a runtime exception
                scaMessage.setBody(new ServiceRuntimeException(exception));
            }
        }
        else
        {
            if (TraceLog.isTracing)
            {
                TraceLog.trace(TraceLogger.TYPE_DEBUG, "argument exception is <null>");
            }
        }
        if (TraceLog.isTracing)
        {
            TraceLog.exit();
        }
    }

    /**
     * Read this object from a Serialization stream.
     * 
     *@param in
     *              contains the SCA message.
     * 
     *@throws IOException
     *              if a problem occurs during reading from the
     *              ObjectInputStream.
     *@throws ClassNotFoundException
     *              if a problem occurs during reading from the
     *              ObjectInputStream.
     */
    private void readObject(ObjectInputStream in) throws IOException,
            java.lang.ClassNotFoundException
    {
        if (TraceLog.isTracing)
        {
            TraceLog.entry();
        }
        // Must mirror the order in writeObject: default fields first, then the message written by
        // MessageSerializer. Changing either side alone breaks reading.
        in.defaultReadObject();

        Message scaMessage = MessageSerializer.getInstance().load(in);

        _scaMessage = scaMessage;

        Assert.assertion(_scaMessage != null, "problems deserialzing SCACallbackReplyHandler");

        if (TraceLog.isTracing)
        {
            TraceLog.trace(TraceLogger.TYPE_DEBUG, "deserialized scaMessage :" + _scaMessage);

            // The second serialization runs only under tracing, so it costs nothing when tracing
            // is off.
            ByteArrayOutputStream bos = new ByteArrayOutputStream();
            MessageSerializer.getInstance().save(_scaMessage, bos, "UTF-8");

            TraceLog.trace(TraceLogger.TYPE_DEBUG, "scaMessage as xml:"
                    + addLineBreaks(bos.toString("UTF-8")));

            TraceLog.exit();
        }

    }

    /**
     * Writes this object to an ObjectOutputStream.
     * 
     *@param out
     *              Outputstream conityaining to an scaMessage
     * 
     *@throws IOException
     *              If thie scaMessage cannot be serialzed successfully.
     */
    private void writeObject(ObjectOutputStream out) throws IOException
    {
        if (TraceLog.isTracing)
        {
            TraceLog.entry();
        }

        out.defaultWriteObject();
        // The message is written with the UTF-8 encoding; readObject relies on load detecting it
        // from the stream.
        MessageSerializer.getInstance().save(_scaMessage, out, "UTF-8");

        if (TraceLog.isTracing)
        {
            ByteArrayOutputStream bos = new ByteArrayOutputStream();
            MessageSerializer.getInstance().save(_scaMessage, bos, "UTF-8");
            TraceLog.trace(TraceLogger.TYPE_DEBUG, "serialized scaMessage :"
                    + addLineBreaks(bos.toString("UTF-8")));
            TraceLog.exit();
        }
    }

    /**
     * Add line breaks into a raw XML string.
     * 
     *@param rawString.
     *              XML string to pretty print - will add line breaks
     *@return String-pretty printed XML string.
     */
    private String addLineBreaks(String rawString)
    {
        String outputString = "";
        String tempString = rawString;

        // Null or empty input comes back unchanged, so null stays null.
        if (rawString == null || "".equals(rawString))
        {
            outputString = rawString;
        }
        else
        {
            // no end tag
            String NL_openingTag = ">" + System.getProperty("line.separator") + "\t";
            // closing tag
            String NL_closingTag = System.getProperty("line.separator") + "</";
            // Add a line break after every opening tag.
            tempString = tempString.replaceAll(">", NL_openingTag);
            // Add a line break before a closing tag
            tempString = tempString.replaceAll("</", NL_closingTag);
            outputString = tempString;
        }
        return outputString;
    } // endMethod: addLineBreaks

    /**
     * Check emn var whether full context object serialzation should be used.
     * 
     *@return Integer value indicating context propagation mode.
     */
    private int getContextObjectMode()
    {
        // The property is read on every call, never cached. Null or any value other than "false"
        // or "full" (case ignored) means normal propagation.
        String KEY_NAME = "AsyncResponse.ContextServicePropagation";
        String value = Environment.getProperty(KEY_NAME);
        if (TraceLog.isTracing)
        {
            TraceLog.trace(TraceLogger.LEVEL_FINE, KEY_NAME + " is set to " + value);
        }
        if (value == null)
        {
            return CONTEXT_OBJECT_TRUE;
        }
        else if (value.equalsIgnoreCase("false"))
        {
            return CONTEXT_OBJECT_FALSE;
        }
        else if (value.equalsIgnoreCase("full"))
        {
            return CONTEXT_OBJECT_FULL;
        }
        return CONTEXT_OBJECT_TRUE;
    }

    /**
     * Store the context in a contextObject The contextObject could be a "old
     * style" one or a String instead for "new style" implementation.
     */
    private void saveContextObject()
    {
        if (TraceLog.isTracing)
        {
            TraceLog.entry();
        }

        // get session context
        int contextObjectMode = getContextObjectMode();
        // This always clears the old-style object, so restoreContextObject uses only the string
        // form. In FALSE mode the method is not called at all and both fields stay null.
        _contextObject = null;
        if (contextObjectMode == CONTEXT_OBJECT_TRUE)
        {
            // normal serialization
            _contextObjectAsString = WBISessionManager.getInstance().saveSessionContextToString();
            if (TraceLog.isTracing)
            {
                TraceLog.trace(TraceLogger.LEVEL_FINE,
                        "normal context as string is: " + _contextObjectAsString);
            }

        }
        else if (contextObjectMode == CONTEXT_OBJECT_FULL)
        {
            // full serialization
            _contextObjectAsString = getCompleteSessionContextFromWBISession();
            if (TraceLog.isTracing)
            {
                TraceLog.trace(TraceLogger.LEVEL_FINE, "full context as string is: "
                        + _contextObjectAsString);
            }
        }

        if (TraceLog.isTracing)
        {
            TraceLog.exit();
        }
    }

    /**
     * Retrieve the complete session context.
     * 
     *@return The context as string. If not successful, the normal session
     *         context will be returned.
     */
    private String getCompleteSessionContextFromWBISession()
    {
        try
        {
            // Reflection is used so the class still works when this method is missing on
            // WBISessionManager; any failure falls back to normal string serialization after an
            // FFDC record.
            Method m = WBISessionManager.class.getMethod("getCompleteSessionContextAsString");
            return (String) m.invoke(WBISessionManager.getInstance());
        }
        catch (Throwable t)
        {
            FFDCFilter.processException(t,
                    SCACallbackReplyHandler.class.getName() + ".getCompleteSessionContextFromWBISession",
                    "1", this);
            if (TraceLog.isTracing)
            {
                TraceLog.trace(TraceLogger.LEVEL_FINE, "falling back to normal context serialization");
            }
            return WBISessionManager.getInstance().saveSessionContextToString();
        }
    }

    /**
     * Setup the context in the current session.
     */
    private void restoreContextObject()
    {
        if (TraceLog.isTracing)
        {
            TraceLog.entry();
        }
        // The old-style object takes precedence over the string. When neither is set, nothing is
        // restored and the reply uses whatever context is current.
        if (_contextObject != null)
        {
            if (TraceLog.isTracing)
            {
                TraceLog.trace(TraceLogger.LEVEL_FINE, "Old style contextObject exist: "
                        + _contextObject);
            }
            // setup context from object
            ContextService contextService = (ContextService) ServiceManager.INSTANCE
                    .locateService("com/ibm/bpm/context/ContextService");
            // If the ContextService cannot be located, the reply proceeds without restoring the
            // context; only a trace records it.
            if (contextService == null)
            {
                if (TraceLog.isTracing)
                {
                    TraceLog.trace(TraceLogger.LEVEL_FINE, "ContextService could be not located.");
                }
            }
            else
            {
                contextService.setContextObject(_contextObject);
            }
        }
        else if (_contextObjectAsString != null)
        {
            if (TraceLog.isTracing)
            {
                TraceLog.trace(TraceLogger.LEVEL_FINE, "New style contextObjectAsString exist: "
                        + _contextObjectAsString);
            }
            // setup context from string
            WBISessionManager.getInstance().restoreSessionContextFromString(_contextObjectAsString);
        }
        else
        {
            if (TraceLog.isTracing)
            {
                TraceLog.trace(TraceLogger.LEVEL_FINE, "No context to restore!");
            }
        }
        if (TraceLog.isTracing)
        {
            TraceLog.exit();
        }
    }

}
