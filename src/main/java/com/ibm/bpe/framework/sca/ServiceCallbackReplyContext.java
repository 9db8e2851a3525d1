/*
 * Captures what is needed to answer an incoming SCA asynchronous request: the callback proxy and
 * copies of the incoming interaction and async interaction headers. A normal process result is
 * returned through ServiceCallback.onInvokeResponse with the ticket from the stored async header.
 * An exception reply is assembled as an exception-type response message, its body chosen by the
 * exception's class, and pushed through the proxy used as a MessageHandler. The stored message is
 * transient, so writeObject and readObject append it to the object stream with MessageSerializer
 * after the default fields, which include the callback proxy.
 */
package com.ibm.bpe.framework.sca;

import com.ibm.bpe.api.DataHandlingException;
import com.ibm.bpe.api.FaultReplyException2;
import com.ibm.bpe.api.ProcessException;
import com.ibm.bpe.api.ReplyContext;
import com.ibm.bpe.api.SendReplyErrorException;
import com.ibm.bpe.message.BPCMessageHandler;
import com.ibm.bpe.sca.headers.FaultExtensionHeader;
import com.ibm.bpe.util.Assert;
import com.ibm.bpe.util.TraceLog;
import com.ibm.bpe.util.TraceLogger;
import com.ibm.websphere.sca.ServiceBusinessException;
import com.ibm.websphere.sca.ServiceCallback;
import com.ibm.websphere.sca.ServiceRuntimeException;
import com.ibm.wsspi.sca.handler.MessageHandler;
import com.ibm.wsspi.sca.headers.AsyncInteractionHeader;
import com.ibm.wsspi.sca.headers.AsyncTicket;
import com.ibm.wsspi.sca.headers.HeadersFactory;
import com.ibm.wsspi.sca.headers.InteractionHeader;
import com.ibm.wsspi.sca.headers.InteractionType;
import com.ibm.wsspi.sca.headers.MessageType;
import com.ibm.wsspi.sca.message.Message;
import com.ibm.wsspi.sca.message.MessageCopier;
import com.ibm.wsspi.sca.message.MessageFactory;
import com.ibm.wsspi.sca.message.MessageSerializer;
import com.ibm.wsspi.sca.scdl.OperationType;
import com.ibm.wsspi.sca.scdl.Port;

import java.io.ByteArrayOutputStream;
import java.io.IOException;
import java.io.ObjectInputStream;
import java.io.ObjectOutputStream;
import java.io.Serializable;

/**
 * ReplyContext implementation that sends replies back through the SCA service callback
 * of the incoming message.
 */
public class ServiceCallbackReplyContext implements ReplyContext {

	public static final String COPYRIGHT = "\n\n(C) Copyright IBM Corporation 2005, 2008.\n\n";
	
  private static final long serialVersionUID = 1L;

	/**
	 * used for sending messages, retrieved from the header information of the incoming message.
	 * @see AsyncInteractionHeader#getCallbackProxy() 
	 */
	protected ServiceCallback _callbackProxy;

	/**
	 * The SCA message containing the copied headers of the incoming message.
	 */
	protected transient Message _scaMessage;
	
	/**
	 * Reads both headers from the incoming message and builds a fresh message holding only the
	 * MessageCopier.copyHeader results, so the reply methods never touch the caller's message.
	 * Both a null message and a missing callback proxy end with IllegalArgumentException, so every
	 * constructed instance has a non-null _callbackProxy and _scaMessage.
	 */
	public ServiceCallbackReplyContext(Message scaMessage) {

    if (TraceLog.isTracing) {
      TraceLog.entry(scaMessage);
    }

    // Checked first because every later step dereferences the message.
    if (scaMessage == null) {
      IllegalArgumentException argEx = new IllegalArgumentException("scaMessage == null");
      if (TraceLog.isTracing) {
        TraceLog.trace(TraceLogger.TYPE_DEBUG, argEx);
      }
      throw argEx;
    }

    // store important objects being used for correlation
    AsyncInteractionHeader asyncInteraction = (AsyncInteractionHeader) scaMessage
        .getHeader(AsyncInteractionHeader.HEADER_NAME);
    InteractionHeader interactionHeader = (InteractionHeader) scaMessage.getHeader(InteractionHeader.HEADER_NAME);
    _callbackProxy = (ServiceCallback) asyncInteraction.getCallbackProxy();
    _scaMessage = MessageFactory.eINSTANCE.createMessage();
    AsyncInteractionHeader copiedAsyncInteraction = (AsyncInteractionHeader) MessageCopier.getInstance().copyHeader(
        asyncInteraction);
    InteractionHeader copiedInteractionHeader = (InteractionHeader) MessageCopier.getInstance().copyHeader(
        interactionHeader);
    _scaMessage.getHeaders().put(InteractionHeader.HEADER_NAME, copiedInteractionHeader);
    _scaMessage.getHeaders().put(AsyncInteractionHeader.HEADER_NAME, copiedAsyncInteraction);
    // Ticket, operation type and target port are read here only for the trace output; the stored
    // message carries them through the copied headers.
    AsyncTicket ticket = asyncInteraction.getTicket();
    OperationType operationType = interactionHeader.getOperationType();
    Port targetPort = asyncInteraction.getCallbackPort();
    AsyncInteractionHeader asyncInteractionHeader = asyncInteraction;
    if (TraceLog.isTracing) {
      TraceLog.trace(TraceLogger.TYPE_DEBUG, "asyncInteractionHeader: " + asyncInteractionHeader);
      TraceLog.trace(TraceLogger.TYPE_DEBUG, "retrieved callbackProxy: " + _callbackProxy);
      TraceLog.trace(TraceLogger.TYPE_DEBUG, "retrieved asyncTicket: " + ticket);
      TraceLog.trace(TraceLogger.TYPE_DEBUG, "retrieved operationType: " + operationType);
      TraceLog.trace(TraceLogger.TYPE_DEBUG, "targetPort for calling back: " + targetPort);
    }
    
    // error handling
    if (_callbackProxy == null) {
      // The proxy check comes after the copies are built, but the object is never returned when it
      // fails, so the copies are discarded.
      IllegalArgumentException argEx = new IllegalArgumentException(
          "scaMessage->InteractionHeader->callbackProxy == null");
      if (TraceLog.isTracing) {
        TraceLog.trace(TraceLogger.TYPE_DEBUG, argEx);
      }
      throw argEx;
    }

    if (TraceLog.isTracing) {
      TraceLog.exit();
    }
  }

  /*
	 * Implements ReplyContext
	 */
  public void replyProcessResult(int processState, String processInstanceName, Object resultMessage)
      throws SendReplyErrorException {

    if (TraceLog.isTracing) {
      TraceLog.entry("replyProcessResult called");
      TraceLog.trace(TraceLogger.TYPE_DEBUG, "processInstanceName: "
          + (processInstanceName != null ? processInstanceName : "<null>"));
      TraceLog.trace(TraceLogger.TYPE_DEBUG, "result: " + BPCMessageHandler.messageToTraceString((Serializable) resultMessage));
    }

    // retrieve the async ticket
    AsyncInteractionHeader asyncInteraction = (AsyncInteractionHeader) _scaMessage
        .getHeader(AsyncInteractionHeader.HEADER_NAME);
    // This ticket comes from the copied async header and is what lets the receiver match the
    // response to its original request; processState and processInstanceName are used only for
    // tracing.
    AsyncTicket ticket = asyncInteraction.getTicket();

    // send the message
    if (TraceLog.isTracing) {
      TraceLog.trace(TraceLogger.TYPE_DEBUG, "using callbackProxy: " + _callbackProxy);
      TraceLog.trace(TraceLogger.TYPE_DEBUG, "using asyncTicket: " + ticket);
    }
    
    Assert.assertion(_callbackProxy != null, "ServiceCallback != null");
    // The result is passed as the response object, and the exception argument is null.
    _callbackProxy.onInvokeResponse(ticket, resultMessage, null);

    if (TraceLog.isTracing) {
      TraceLog.exit();
    }
  }

  /*
	 * Implements ReplyContext
	 */
	public void replyException(int processState, String processInstanceName, Exception exception)
		throws SendReplyErrorException {

    if (TraceLog.isTracing) {
      TraceLog.entry("replyException called");
      TraceLog.trace(TraceLogger.TYPE_DEBUG, "processInstanceName: "
          + (processInstanceName != null ? processInstanceName : "<null>"));
      TraceLog.trace(TraceLogger.TYPE_DEBUG, "exception: " + BPCMessageHandler.messageToTraceString(exception));
    }

		// send an exception response message back to the sender
		// through the callback proxy, using the same asyncTicket
		Message message = createExceptionResponseMessage();
		// The header is built first and the body is set afterwards by exception class. The message
		// then goes out through processMessage on the proxy rather than onInvokeResponse, so the
		// EXCEPTION message type and any FaultExtensionHeader travel with it. A null exception
		// leaves the body unset.
		addExceptionToMessageAndHeader(message,exception);
				
		((MessageHandler) _callbackProxy).processMessage(message);
		
    if (TraceLog.isTracing) {
      TraceLog.exit();
    }
	}

	/*
	 * creates a message which represents an async response of message type exception;
	 * the body is set separately.
	 */
	protected Message createExceptionResponseMessage() {

    if (TraceLog.isTracing) {
      TraceLog.entry();
    }

		// retrieve the important objects from the _scaMessage
    AsyncInteractionHeader asyncInteraction = (AsyncInteractionHeader) _scaMessage
        .getHeader(AsyncInteractionHeader.HEADER_NAME);
    // Both headers are read from the stored copies, not from any live message, so this works after
    // deserialization as well.
    InteractionHeader incomingInteractionHeader = (InteractionHeader) _scaMessage.getHeader(InteractionHeader.HEADER_NAME);
		MessageHandler callBackMessageHandler = (MessageHandler) _callbackProxy;
		Assert.assertion(callBackMessageHandler != null, "ServiceCallback != null");
		AsyncTicket ticket = asyncInteraction.getTicket();

    if (TraceLog.isTracing) {
      TraceLog.trace(TraceLogger.TYPE_DEBUG, "using callbackProxy: " + callBackMessageHandler);
      TraceLog.trace(TraceLogger.TYPE_DEBUG, "using asyncTicket to: " + ticket);
    }
    
		Message message = MessageFactory.eINSTANCE.createMessage();

		InteractionHeader interactionHeader = HeadersFactory.eINSTANCE.createInteractionHeader();
		// depending on invoke as async, we have to use the appropriate callback operation...
    InteractionType interactionType = null;
    // INVOKE_ASYNC and INVOKE_ASYNC_RESULT requests are answered with ON_INVOKE_DEFERRED_RESPONSE.
    // Every other incoming interaction type gets ON_INVOKE_RESPONSE.
    if (incomingInteractionHeader.getInteractionType() == InteractionType.INVOKE_ASYNC_LITERAL
        || incomingInteractionHeader.getInteractionType() == InteractionType.INVOKE_ASYNC_RESULT_LITERAL) {
      interactionType = InteractionType.ON_INVOKE_DEFERRED_RESPONSE_LITERAL;
    }
    else {
      interactionType = InteractionType.ON_INVOKE_RESPONSE_LITERAL;
    }
    Assert.assertion(interactionType != null, "interactionType != null");

    interactionHeader.setInteractionType(interactionType);
    interactionHeader.setMessageType(MessageType.EXCEPTION_LITERAL);
		interactionHeader.setOperationType(incomingInteractionHeader.getOperationType());
		// The response is addressed only by the callback port taken from the stored async header;
		// no source port is set.
		interactionHeader.setSourcePort(null); // we do not know it
		interactionHeader.setTargetPort(asyncInteraction.getCallbackPort());
    if (TraceLog.isTracing) {
      TraceLog.trace(TraceLogger.TYPE_DEBUG, "Operation : " + interactionHeader.getOperationType());
      TraceLog.trace(TraceLogger.TYPE_DEBUG, "TargetPort: " + interactionHeader.getTargetPort());
    }
    
		message.getHeaders().put(InteractionHeader.HEADER_NAME, interactionHeader);

		// the async header carries the ticket of the incoming message
		asyncInteraction.setCallbackProxy(null);
		// The preceding setCallbackProxy(null) changes the header object held in _scaMessage
		// itself, and that same object is placed in the response. After a call, the stored message
		// no longer names the proxy, including in its serialized form, while _callbackProxy still
		// holds it for later calls.
		message.getHeaders().put(AsyncInteractionHeader.HEADER_NAME, asyncInteraction);

    return message;
	}

	/**
	 * Maps the exception onto the message body. A ServiceBusinessException is used as is. A
	 * FaultReplyException2 becomes a new ServiceBusinessException built from its fault message and
	 * fault name, plus a FaultExtensionHeader. A ProcessException or any other exception is
	 * wrapped in a ServiceRuntimeException. The branches are tested in that order, so the first
	 * matching class decides.
	 */
	protected void addExceptionToMessageAndHeader(Message scaMessage, Exception exception) {
		
    if (TraceLog.isTracing) {
      TraceLog.entry();
    }

    if (exception != null) {

      if (exception instanceof ServiceBusinessException) {

        if (TraceLog.isTracing) {
          TraceLog.trace(TraceLogger.TYPE_DEBUG, "detected ServiceBusinessException : " + exception);
        }
        
        scaMessage.setBody(exception);

      }
      else if (exception instanceof FaultReplyException2) {

        FaultReplyException2 faultReplyEx = (FaultReplyException2) exception;

        if (TraceLog.isTracing) {
          TraceLog.trace(TraceLogger.TYPE_DEBUG, "detected FaultReplyException2 : " + faultReplyEx);
        }

        // If any getter or getFaultMessage throws DataHandlingException, control jumps to the
        // catch. The body then becomes a ServiceRuntimeException, and the header is added only if
        // the throw came after the header was put.
        try {
            
          // get fault information
          String faultName = faultReplyEx.getFaultName();
          String faultLocalName = faultReplyEx.getFaultMessageLocalName();
          String faultMessageNamespace = faultReplyEx.getFaultMessageNamespace();
          
          if (TraceLog.isTracing) {
            TraceLog.trace(TraceLogger.TYPE_DEBUG, "faultName             = " + faultName);
            TraceLog.trace(TraceLogger.TYPE_DEBUG, "faultLocalName        = " + faultLocalName);
            TraceLog.trace(TraceLogger.TYPE_DEBUG, "faultMessageNamespace = " + faultMessageNamespace);
          }

          // set body with ServiceBusinessException containing fault message
          ServiceBusinessException serviceBusinessException = new ServiceBusinessException(
              faultReplyEx.getFaultMessage(),faultName);
          
          scaMessage.setBody(serviceBusinessException);
          
          // add FaultExtensionHeader as header
          // with fault meta data
          FaultExtensionHeader faultExtHeader = com.ibm.bpe.sca.headers.HeadersFactory.eINSTANCE.createFaultExtensionHeader();
          // The header records the fault name, the local name of the fault message and its
          // namespace, which the body's ServiceBusinessException does not carry apart from the
          // name.
          faultExtHeader.setFaultName(faultName);
          faultExtHeader.setFaultMessageLocalName(faultLocalName);
          faultExtHeader.setFaultMessageNamespace(faultMessageNamespace);
          scaMessage.getHeaders().put(FaultExtensionHeader.HEADER_NAME, faultExtHeader);
  
        }
        catch (DataHandlingException dhEx) {
          scaMessage.setBody(new ServiceRuntimeException(dhEx));
        }
        
      }
      else if (exception instanceof ProcessException) {

        if (TraceLog.isTracing) {
          TraceLog.trace(TraceLogger.TYPE_DEBUG, "wrapping detected ProcessException into ServiceRuntimeException: "
              + exception);
        }
        
        ProcessException procEx = (ProcessException) exception;
        // Gives the same body shape as the final else branch; only the trace text differs.
        scaMessage.setBody(new ServiceRuntimeException(procEx));

      }
      else {

        if (TraceLog.isTracing) {
          TraceLog.trace(TraceLogger.TYPE_DEBUG, "wrapping unrecognized Exception into ServiceRuntimeException: "
              + exception);
        }
        
        scaMessage.setBody(new ServiceRuntimeException(exception));

      }

    }
    else {

      if (TraceLog.isTracing) {
        TraceLog.trace(TraceLogger.TYPE_DEBUG,"argument exception is <null>");
      }
      
    }

    if (TraceLog.isTracing) {
      TraceLog.exit();
    }

	}
	
  /**
   * Returns the id of the ticket in the stored async header, the same ticket both reply methods
   * use for correlation.
   */
  public String getTicketId() {

    if (TraceLog.isTracing) {
      TraceLog.entry();
    }

    // retrieve the important objects from the _scaMessage
    AsyncInteractionHeader asyncInteraction = (AsyncInteractionHeader) _scaMessage
        .getHeader(AsyncInteractionHeader.HEADER_NAME);
    AsyncTicket ticket = asyncInteraction.getTicket();
    
    if (TraceLog.isTracing) {
      TraceLog.exit(ticket.getId());
    }
    return	ticket.getId();
  }

  /*
   * The transient SCA message is serialized separately with the MessageSerializer.
   */
	private void readObject(ObjectInputStream in) throws IOException, ClassNotFoundException {

    if (TraceLog.isTracing) {
      TraceLog.entry();
    }

		// Must mirror writeObject: the default fields, among them _callbackProxy, are read first,
		// then the message written after them is loaded from the same stream.
		in.defaultReadObject();
		Message message = MessageSerializer.getInstance().load(in);
    _scaMessage = message;
    Assert.assertion(_scaMessage != null, "problems deserialzing SCACallbackReplyHandler");
    if (TraceLog.isTracing) {
      TraceLog.trace(TraceLogger.TYPE_DEBUG, "deserialized scaMessage :" + _scaMessage);
      // Only when tracing, the loaded message is saved again into an in-memory buffer as UTF-8
      // text for the log; the object stream is not touched.
      ByteArrayOutputStream bos = new ByteArrayOutputStream();
      MessageSerializer.getInstance().save(_scaMessage, bos, "UTF-8");
      TraceLog.trace(TraceLogger.TYPE_DEBUG, "scaMessage as xml:" + addLineBreaks(bos.toString("UTF-8")));
      TraceLog.exit();
    }
    
	}

	private void writeObject(ObjectOutputStream out) throws IOException {
    
		if (TraceLog.isTracing) {
      TraceLog.entry();
    }
		out.defaultWriteObject();
		// Writes the transient message after the default fields in the order readObject expects,
		// using UTF-8 encoding.
		MessageSerializer.getInstance().save(_scaMessage, out, "UTF-8");
    if (TraceLog.isTracing) {
      ByteArrayOutputStream bos = new ByteArrayOutputStream();
      // This second save goes to a separate buffer used only for the trace text, so the object
      // stream content does not depend on whether tracing is on.
      MessageSerializer.getInstance().save(_scaMessage, bos, "UTF-8");
      TraceLog.trace(TraceLogger.TYPE_DEBUG, "serialized scaMessage :" + addLineBreaks(bos.toString("UTF-8")));
      TraceLog.exit();
    }
	}

  /**
   * Formats the serialized message text for trace output. Null or empty input is returned
   * unchanged. Because each tag end is followed by a line break and tab and each closing tag
   * starts a new line, "<a><b/></a>" becomes "<a>", tab "<b/>", tab, "</a>", tab on separate
   * lines.
   */
  protected String addLineBreaks(String rawString) {
    if (rawString == null || "".equals(rawString)) {
      return rawString;
    }

    // Uses the platform line separator, so the line breaks in trace output differ between systems.
    String NL_openingTag = ">" + System.getProperty("line.separator") + "\t";
    String NL_closingTag = System.getProperty("line.separator") + "</";

    // Neither ">" nor "</" has special meaning as a regular expression, so replaceAll treats them
    // literally. The ">" pass must run first, or the line break added before "</" would be
    // followed by another tab.
    String tempString = rawString.replaceAll(">", NL_openingTag);
    tempString = tempString.replaceAll("</", NL_closingTag);

    return tempString;
  }

}
