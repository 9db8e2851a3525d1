/*
 * Sends the reply for an asynchronous SCA invocation back to the caller. The constructor takes the
 * callback proxy from the incoming message's async interaction header and keeps a new message that
 * holds copies of only the interaction and async interaction headers. A normal result goes to the
 * proxy's onInvokeResponse along with the stored ticket. An exception is turned into a separate
 * exception response message, and the proxy, cast to MessageHandler, processes that message. The
 * proxy is written by default serialization, while the transient message goes through
 * MessageSerializer in writeObject and readObject, so those two methods must keep the same order
 * of writes and reads.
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
 * Each instance serves one incoming request, and every reply method depends on the header copies
 * made in the constructor.
 */
public class ServiceCallbackReplyContext implements ReplyContext
{
	public static final String COPYRIGHT = "\n\n(C) Copyright IBM Corporation 2005, 2008.\n\n";

	private static final long serialVersionUID = 1L;

	/**
	 * Comes from the incoming message's async interaction header, and the constructor rejects a
	 * null value. Because this field is not transient, it is part of the default serialized
	 * fields.
	 */
	protected ServiceCallback _callbackProxy;

	/**
	 * Holds only copied headers, never the caller's body. Because the field is transient,
	 * readObject rebuilds it from the stream.
	 */
	protected transient Message _scaMessage;

	/**
	 * The message must not be null and must carry a non-null callback proxy in its async
	 * interaction header; otherwise an IllegalArgumentException is thrown.
	 */
	public ServiceCallbackReplyContext(Message scaMessage)
	{
		if (TraceLog.isTracing)
		{
			TraceLog.entry(scaMessage);
		}
		if (scaMessage == null)
		{
			IllegalArgumentException iae = new IllegalArgumentException("scaMessage == null");
			if (TraceLog.isTracing)
			{
				TraceLog.trace(TraceLogger.TYPE_DEBUG, iae);
			}
			throw iae;
		}
		
		// These are the caller's own header objects; they are only read here and copied below.
		AsyncInteractionHeader asyncInteractionHeader = (AsyncInteractionHeader) scaMessage.getHeader(AsyncInteractionHeader.HEADER_NAME);
		InteractionHeader interactionHeader = (InteractionHeader) scaMessage.getHeader(InteractionHeader.HEADER_NAME); 

		_callbackProxy = (ServiceCallback) asyncInteractionHeader.getCallbackProxy();
		// create own Message and only make a copy of the headers which are needed
		_scaMessage = MessageFactory.eINSTANCE.createMessage();
		// Copying matters because createExceptionResponseMessage later clears the callback proxy
		// on the stored header, and that change must not reach the caller's message.
		AsyncInteractionHeader copyOfAsyncInteractionHeader = (AsyncInteractionHeader) MessageCopier.getInstance().copyHeader(asyncInteractionHeader);
		InteractionHeader copyOfInteractionHeader = (InteractionHeader) MessageCopier.getInstance().copyHeader(interactionHeader);
		_scaMessage.getHeaders().put(InteractionHeader.HEADER_NAME, copyOfInteractionHeader);
		_scaMessage.getHeaders().put(AsyncInteractionHeader.HEADER_NAME, copyOfAsyncInteractionHeader);
		
		// The ticket, operation type and callback port are read here only for the trace output
		// below.
		AsyncTicket asyncTicket = asyncInteractionHeader.getTicket();
		OperationType operationType = interactionHeader.getOperationType();
		Port targetPort = asyncInteractionHeader.getCallbackPort();		
		if (TraceLog.isTracing)
		{
			TraceLog.trace(TraceLogger.TYPE_DEBUG, "asyncInteractionHeader: " + asyncInteractionHeader);
			TraceLog.trace(TraceLogger.TYPE_DEBUG, "retrieved callbackProxy: " + _callbackProxy);
			TraceLog.trace(TraceLogger.TYPE_DEBUG, "retrieved asyncTicket: " + asyncTicket);
			TraceLog.trace(TraceLogger.TYPE_DEBUG, "retrieved operationType: " + operationType);
			TraceLog.trace(TraceLogger.TYPE_DEBUG, "targetPort for calling back: " + targetPort);
		}
		
		// This check runs after the headers are copied, so a bad message fails only after some
		// work has been done.
		if (_callbackProxy == null)
		{
			IllegalArgumentException iae = new IllegalArgumentException(
				"scaMessage->InteractionHeader->callbackProxy == null");
			if (TraceLog.isTracing)
			{
				TraceLog.trace(TraceLogger.TYPE_DEBUG, iae);
			}
			throw iae;
		}
		if (TraceLog.isTracing)
		{
			TraceLog.exit();
		}
	}

	/**
	 * The replyFlags and correlationId arguments only feed the trace. The result object is passed
	 * unchanged to onInvokeResponse, together with the ticket from the stored header copy and null
	 * as the third argument.
	 */
	public void replyProcessResult(int replyFlags, String correlationId, Object result)
		throws SendReplyErrorException
	{
		if (TraceLog.isTracing)
		{
			TraceLog.entry("replyProcessResult called");
			TraceLog.trace(TraceLogger.TYPE_DEBUG, "processInstanceName: "
				+ ((correlationId != null) ? correlationId : "<null>"));
			TraceLog.trace(TraceLogger.TYPE_DEBUG, "result: "
				+ BPCMessageHandler.messageToTraceString((Serializable) result));
		}
		// The ticket comes from the stored copy rather than the original message, so it still
		// works after deserialization.
		AsyncInteractionHeader asyncInteractionHeader = (AsyncInteractionHeader) _scaMessage.getHeader(AsyncInteractionHeader.HEADER_NAME);
		AsyncTicket asyncTicket = asyncInteractionHeader.getTicket();
		if (TraceLog.isTracing)
		{
			TraceLog.trace(TraceLogger.TYPE_DEBUG, "using callbackProxy: " + _callbackProxy);
			TraceLog.trace(TraceLogger.TYPE_DEBUG, "using asyncTicket: " + asyncTicket);
		}
		Assert.assertion(_callbackProxy != null, "ServiceCallback != null");
		_callbackProxy.onInvokeResponse(asyncTicket, result, null);
		if (TraceLog.isTracing)
		{
			TraceLog.exit();
		}
	}
	
	/**
	 * Builds an exception response message, fills its body from the exception, and has the proxy,
	 * acting as a MessageHandler, process it instead of calling a response method. Flags and
	 * correlationId are traced only.
	 */
	public void replyException(int replyFlags, String correlationId, Exception replyException)
			throws SendReplyErrorException
	{
		if (TraceLog.isTracing)
		{
			TraceLog.entry("replyException called");
			TraceLog.trace(TraceLogger.TYPE_DEBUG, "processInstanceName: "
					+ ((correlationId != null) ? correlationId : "<null>"));
			TraceLog.trace(TraceLogger.TYPE_DEBUG, "exception: "
					+ BPCMessageHandler.messageToTraceString(replyException));
		}
		// Building the message first means the header setup succeeds even when replyException is
		// null; in that case the body is left unset.
		Message scaMessage = createExceptionResponseMessage();
		addExceptionToMessageAndHeader(scaMessage, replyException);
		((MessageHandler) _callbackProxy).processMessage(scaMessage);
		if (TraceLog.isTracing)
		{
			TraceLog.exit();
		}
	}

	/**
	 * Creates the exception response message for the ServiceCallback, carrying the
	 * asyncTicket of the stored incoming scaMessage.
	 * @return the message containing the exception
	 */
	protected Message createExceptionResponseMessage() 
	{
		if (TraceLog.isTracing)
		{
			TraceLog.entry();
		}

		// Both headers are the stored copies. The async header itself, not a copy of it, ends up
		// in the returned message.
		AsyncInteractionHeader asyncInteractionHeader = (AsyncInteractionHeader) _scaMessage.getHeader(AsyncInteractionHeader.HEADER_NAME);
		InteractionHeader interactionHeader = (InteractionHeader) _scaMessage.getHeader(InteractionHeader.HEADER_NAME); 
		MessageHandler errorHandler = (MessageHandler) _callbackProxy;
		// The proxy is cast to MessageHandler before this check, so a proxy that does not
		// implement that interface fails with a ClassCastException rather than this assertion.
		Assert.assertion(errorHandler != null, "ServiceCallback != null");

		AsyncTicket asyncTicket = asyncInteractionHeader.getTicket();
		if (TraceLog.isTracing)
		{
			TraceLog.trace(TraceLogger.TYPE_DEBUG, "using callbackProxy: " + errorHandler);
			TraceLog.trace(TraceLogger.TYPE_DEBUG, "using asyncTicket to: " + asyncTicket);
		}
		Message exceptionMessage = MessageFactory.eINSTANCE.createMessage();
		// A fresh interaction header is used so that the original message type and ports are not
		// carried over.
		InteractionHeader exceptionInteractionHeader = HeadersFactory.eINSTANCE.createInteractionHeader();
		
		InteractionType interactionType = null;
		// An original INVOKE_ASYNC or INVOKE_ASYNC_RESULT call is answered as a deferred response.
		// Every other interaction type is answered as an immediate ON_INVOKE_RESPONSE.
		if((interactionHeader.getInteractionType() == InteractionType.INVOKE_ASYNC_LITERAL) ||
		    (interactionHeader.getInteractionType() == InteractionType.INVOKE_ASYNC_RESULT_LITERAL))
		{	interactionType = InteractionType.ON_INVOKE_DEFERRED_RESPONSE_LITERAL;
		}
		else
		{	interactionType = InteractionType.ON_INVOKE_RESPONSE_LITERAL;
		}
		Assert.assertion(interactionType != null,"interactionType != null");
		exceptionInteractionHeader.setInteractionType(interactionType);
		exceptionInteractionHeader.setMessageType(MessageType.EXCEPTION_LITERAL);
		exceptionInteractionHeader.setOperationType(interactionHeader.getOperationType());
		// The reply goes to the callback port recorded by the caller, and no source port is set.
		exceptionInteractionHeader.setSourcePort(null);
		exceptionInteractionHeader.setTargetPort(asyncInteractionHeader.getCallbackPort());
		if (TraceLog.isTracing)
		{
			TraceLog.trace(TraceLogger.TYPE_DEBUG, "Operation : " + exceptionInteractionHeader.getOperationType());
			TraceLog.trace(TraceLogger.TYPE_DEBUG, "TargetPort: " + exceptionInteractionHeader.getTargetPort());
		}
		exceptionMessage.getHeaders().put(InteractionHeader.HEADER_NAME, exceptionInteractionHeader);
		// the callbackProxy is not passed along with the exception message
		asyncInteractionHeader.setCallbackProxy(null);
		// Since the stored header object is reused, its callback proxy stays null after the first
		// call; the ticket and callback port are untouched.
		exceptionMessage.getHeaders().put(AsyncInteractionHeader.HEADER_NAME, asyncInteractionHeader);
		
		return exceptionMessage;
	}
	
	/**
	 * Puts an exception-based body into the message. A null exception leaves the body unset. The
	 * branches are tested in the order written, so an exception that matches an earlier type never
	 * reaches a later branch.
	 */
	protected void addExceptionToMessageAndHeader(Message scaMessage, Exception replyException)
	{
		if (TraceLog.isTracing)
		{
			TraceLog.entry();
		}
		if (replyException != null)
		{
			// A ServiceBusinessException is already in the form the SCA caller expects, so it is
			// not wrapped.
			if( replyException instanceof ServiceBusinessException )
			{	if (TraceLog.isTracing)
				{
					TraceLog.trace(TraceLogger.TYPE_DEBUG, "detected ServiceBusinessException : " + replyException);
				}
				// set the exception as body as is
				scaMessage.setBody(replyException);
			}
			else if( replyException instanceof FaultReplyException2 )
			{	if (TraceLog.isTracing)
				{
					TraceLog.trace(TraceLogger.TYPE_DEBUG, "detected FaultReplyException2 : " + replyException);
				}
				// A business fault is turned into a ServiceBusinessException with the fault name,
				// and its name parts also go into a FaultExtensionHeader.
				FaultReplyException2 fre = (FaultReplyException2)replyException;
				try
				{
					String faultName             = fre.getFaultName();
					String faultLocalName        = fre.getFaultMessageLocalName();
					String faultMessageNamespace = fre.getFaultMessageNamespace();
					if (TraceLog.isTracing)
					{
						TraceLog.trace(TraceLogger.TYPE_DEBUG, "faultName             = " + faultName);
						TraceLog.trace(TraceLogger.TYPE_DEBUG, "faultLocalName        = " + faultLocalName);
						TraceLog.trace(TraceLogger.TYPE_DEBUG, "faultMessageNamespace = " + faultMessageNamespace);
					}
					// If getFaultMessage throws, neither this body nor the extension header is
					// set, and the catch block supplies the body.
					scaMessage.setBody( new ServiceBusinessException(fre.getFaultMessage(), faultName) );
					FaultExtensionHeader extensionHeader = com.ibm.bpe.sca.headers.HeadersFactory.eINSTANCE.createFaultExtensionHeader();
					extensionHeader.setFaultName(faultName);
					extensionHeader.setFaultMessageLocalName(faultLocalName);
					extensionHeader.setFaultMessageNamespace(faultMessageNamespace);
					scaMessage.getHeaders().put(FaultExtensionHeader.HEADER_NAME, extensionHeader);
				}
				catch (DataHandlingException ex)
				{
					// Any data handling failure while reading the fault turns the reply into a
					// runtime exception; in that case no fault header is added.
					scaMessage.setBody(new ServiceRuntimeException(ex));
				}
			}
			// for all other exceptions we wrap them into a ServiceRuntimeException
			else if( replyException instanceof ProcessException )
			{	if (TraceLog.isTracing)
				{
					TraceLog.trace(TraceLogger.TYPE_DEBUG, "wrapping detected ProcessException into ServiceRuntimeException: " + replyException);
				}
				ProcessException pe = (ProcessException)replyException;
				scaMessage.setBody(new ServiceRuntimeException( pe ));
			}
			else
			{	if (TraceLog.isTracing)
				{
					TraceLog.trace(TraceLogger.TYPE_DEBUG, "wrapping unrecognized Exception into ServiceRuntimeException: " + replyException);
				}
				// This branch catches every other exception type, so a non-null exception always
				// yields some body.
				scaMessage.setBody(new ServiceRuntimeException(replyException));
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
	 * Reads the id from the stored header copy, so it works the same before and after
	 * deserialization.
	 */
	public String getTicketId()
	{
		if (TraceLog.isTracing)
		{
			TraceLog.entry();
		}
		AsyncInteractionHeader asyncInteractionHeader = (AsyncInteractionHeader) _scaMessage.getHeader(AsyncInteractionHeader.HEADER_NAME);
		AsyncTicket asyncTicket = asyncInteractionHeader.getTicket();
		if (TraceLog.isTracing)
		{
			TraceLog.exit(asyncTicket.getId());
		}
		return asyncTicket.getId();
	}

	/**
	 * Restores the transient SCA message from the stream.
	 */
	private void readObject(ObjectInputStream ois) throws IOException, ClassNotFoundException
	{
		if (TraceLog.isTracing)
		{
			TraceLog.entry();
		}

		// The default fields, which include the callback proxy, must be read first, because
		// writeObject wrote them before the message.
		ois.defaultReadObject();
		
		// reconstruct the message
		_scaMessage = MessageSerializer.getInstance().load(ois);

		// A null load result means the message part of the stream could not be rebuilt.
		Assert.assertion(_scaMessage != null, "problems deserialzing SCACallbackReplyHandler");
		if (TraceLog.isTracing)
		{
			TraceLog.trace(TraceLogger.TYPE_DEBUG, "deserialized scaMessage :" + _scaMessage);
			// This second save exists only to show the message as XML in the trace; it writes to a
			// local buffer, not the stream.
			ByteArrayOutputStream baos = new ByteArrayOutputStream();
			MessageSerializer.getInstance().save(_scaMessage, baos, "UTF-8");
			TraceLog.trace(TraceLogger.TYPE_DEBUG, "scaMessage as xml:" + addLineBreaks(baos.toString("UTF-8")));
			TraceLog.exit();
		}
	}

	/**
	 * Writes the transient SCA message to the stream.
	 */
	private void writeObject(ObjectOutputStream oos) throws IOException
	{
		if (TraceLog.isTracing)
		{
			TraceLog.entry();
		}

		// The default fields must come first, followed by the message, to match the read order in
		// readObject.
		oos.defaultWriteObject();
		
		// The message is written in the same stream, after the default fields, as UTF-8.
		MessageSerializer.getInstance().save(_scaMessage, oos, "UTF-8");

		if (TraceLog.isTracing)
		{
			ByteArrayOutputStream baos = new ByteArrayOutputStream();
			MessageSerializer.getInstance().save(_scaMessage, baos, "UTF-8");
			TraceLog.trace(TraceLogger.TYPE_DEBUG, "serialized scaMessage :"+addLineBreaks(baos.toString("UTF-8")));
			TraceLog.exit();
		}
	}
	
	/**
	 * This helper method takes a xml string and adds line breaks into the string to make 
	 * the xml more readable on the console and in the trace.
	 * @param xmlString This parameter takes an XML string like <b>(String)outputStream.toString("UTF-8")</b>
	 * @return Returns the same string but with added line separators
	 */
	protected String addLineBreaks(String xmlString)
	{
		// Null and empty input are returned unchanged, which avoids calling replaceAll on null.
		if( xmlString == null || "".equals(xmlString) )
			return xmlString;
		
		// replaceAll takes a regex, but ">" and "</" contain no regex metacharacters, so they
		// match literally.
		String lrp = ">" + System.getProperty("line.separator")+ "\t"; // Line break plus one tab to right indent
		// For example, "<a><b/></a>" becomes "<a>", NL, "\t<b/>", NL, "\t</a>", NL, "\t", where NL
		// is the line separator.
		xmlString = xmlString.replaceAll(">",lrp);

		lrp = System.getProperty("line.separator") + "</"; // Line break before each closing tag
		// Continuing the example, "\t</a>" turns into "\t", NL, "</a>". "<b/>" is left alone
		// because it contains "/>" but not "</".
		xmlString = xmlString.replaceAll("</",lrp);
		
		return xmlString;
	}
}
