/*
 * Routes SCA messages that reach a WS-BPEL process component to the matching part of the process
 * runtime, and turns each message into the reply SCA expects. processMessage reads the interaction
 * type from the InteractionHeader. Internal engine calls, recognised by an SCAParameterWrapper in
 * the GenericHeader, are dispatched by wrapper type to the bpc_ methods, which use the session
 * bean, engine or undo invoker carried in the wrapper. Other inbound calls, and isAsync, go to the
 * component's facade session bean, found through a JNDI name built from the module and component.
 * Asynchronous responses go straight to a pooled engine on first delivery and to the facade bean
 * on redelivery. Failures are recorded through FFDC and rethrown as ServiceRuntimeException,
 * except failures of internal calls, which return as an exception-typed message.
 */
package com.ibm.bpe.framework.sca;

import com.ibm.bpe.api.ATID;
import com.ibm.bpe.api.EngineCannotOpenCompensationSphereException;
import com.ibm.bpe.api.PIID;
import com.ibm.bpe.api.ProcessException;
import com.ibm.bpe.api.ProcessResponseWrapper;
import com.ibm.bpe.api.ReplyContextWrapper;
import com.ibm.bpe.database.Tom;
import com.ibm.bpe.engine.AsynchronousResponseMessageFactory;
import com.ibm.bpe.engine.BpelEngineMessage;
import com.ibm.bpe.engine.EngineContext;
import com.ibm.bpe.engine.EngineContextImpl;
import com.ibm.bpe.engine.EngineMessage;
import com.ibm.bpe.engine.EngineResult;
import com.ibm.bpe.engine.ProcessEngine;
import com.ibm.bpe.engine.UndoActionInvoker;
import com.ibm.bpe.ffdc.FFDCFilter;
import com.ibm.bpe.framework.CommonSessionLocalHomeCache;
import com.ibm.bpe.framework.EngineMessageExecutor;
import com.ibm.bpe.framework.ProcessEnginePool;
import com.ibm.bpe.framework.navigation.NavigationMessageHandler;
import com.ibm.bpe.invocation.InvocationCorrelationId;
import com.ibm.bpe.invocation.InvocationResultB;
import com.ibm.bpe.message.SDOMessageHandler;
import com.ibm.bpe.plugins.CorrelationId;
import com.ibm.bpe.plugins.InvocationHandlerFactory;
import com.ibm.bpe.plugins.InvocationHandlerInterface;
import com.ibm.bpe.plugins.TomFactory;
import com.ibm.bpe.sca.headers.FaultExtensionHeader;
import com.ibm.bpe.sca.headers.GenericHeader;
import com.ibm.bpe.util.Assert;
import com.ibm.bpe.util.TraceLog;
import com.ibm.bpe.util.TraceLogger;
import com.ibm.task.api.TKIID;
import com.ibm.websphere.sca.ServiceRuntimeException;
import com.ibm.websphere.sca.Ticket;
import com.ibm.wsspi.sca.handler.AsyncMessageHandler;
import com.ibm.wsspi.sca.headers.AsyncInteractionHeader;
import com.ibm.wsspi.sca.headers.InteractionHeader;
import com.ibm.wsspi.sca.headers.InteractionType;
import com.ibm.wsspi.sca.headers.MessageType;
import com.ibm.wsspi.sca.message.Message;
import com.ibm.wsspi.sca.scdl.Component;
import com.ibm.wsspi.sca.scdl.Module;
import com.ibm.wsspi.sca.scdl.OperationType;

import commonj.sdo.DataObject;

import java.io.Serializable;

import javax.ejb.SessionContext;
import javax.ejb.TransactionRolledbackLocalException;
import javax.jms.JMSException;
import javax.xml.namespace.QName;

/**
 * WS-BPEL implementation handler.
 * <br />
 * Handles internal SCAParameterWrapper messages as well as the incoming
 * messages from service consumers and asynchronous responses.
 */
public class ProcessImplementationHandler implements AsyncMessageHandler {
	public final static String COPYRIGHT =
    "\n\n(C) Copyright IBM Corporation 2004, 2010.\n\n";

	public ProcessImplementationHandler() {
	}

	/**
	 * the WS-BPEL engine has to identify an incoming message as async or not
	 */
	public boolean isAsync(Message scaMessage) {
		if (TraceLog.isTracing) {
			TraceLog.entry();
		}

		// check for internal message (engine call):
		GenericHeader genericHeader =
			(GenericHeader) scaMessage.getHeader(GenericHeader.HEADER_NAME);
		// A GenericHeader marks a call the engine makes through SCA itself. These calls are always
		// answered synchronously, so the facade bean lookup is skipped for them.
		if (genericHeader != null) {
			// internal messages are never ASYNC:
			if (TraceLog.isTracing) {
				TraceLog.trace(
					TraceLogger.TYPE_DEBUG,
					"Returning false for internal message.");
			}
			if (TraceLog.isTracing) {
				TraceLog.exit(Boolean.FALSE);
			}
			return false;
		}

		// now ask the Facade which may ask the Engine!
		FacadeSessionLocal sessionBean =
			lookupFacadeSessionBean(scaMessage);
		// For every other message the answer comes from the component's facade session bean.
		// isAsync therefore resolves the component from the interaction header's ports and
		// performs a cached JNDI lookup on each external message.
		boolean result = sessionBean.isAsync(scaMessage);
		if (TraceLog.isTracing) {
			TraceLog.exit(new Boolean(result));
		}
		return result;
	}

	/**
	 * Processes an incoming SCA message according to its interaction type.
	 */
	public Message processMessage(Message scaMessage) {

		//
		// get generic header:
		// (present for internal calls)
		//
		GenericHeader genericHeader =
			(GenericHeader) scaMessage.getHeader(GenericHeader.HEADER_NAME);

		//
		// trace
		//
		if (TraceLog.isTracing) {
			TraceLog.entry(scaMessage);

			// Runs only while tracing is on. SDO bodies are dumped in a structured form through
			// SDOMessageHandler; any other body is printed with its toString.
			Object payLoad = scaMessage.getBody();
			if (payLoad instanceof DataObject) {
				TraceLog.trace(
					TraceLogger.TYPE_DEBUG,
					"data: "
						+ SDOMessageHandler.messageToTraceString(
							(DataObject) payLoad));
			} else {
				TraceLog.trace(TraceLogger.TYPE_DEBUG, "data: " + payLoad);
			}
		}

		//
		// main processing:
		//
		try {
			// Declare return value
			Message result = null;

			// Retrieve common header
			InteractionHeader interactionHeader =
				(InteractionHeader)
					scaMessage.getHeader(InteractionHeader.HEADER_NAME);

			// A message without an InteractionHeader fails here with a NullPointerException, which
			// the catch below wraps into a ServiceRuntimeException like any other failure.
			InteractionType interactionType =
				interactionHeader.getInteractionType();

			if (TraceLog.isTracing) {
				TraceLog.trace(
					TraceLogger.TYPE_DEBUG,
					"InteractionHeader:" + interactionHeader);
			}

			// The numeric interaction-type values fall into four outcomes. Values 0, 2 and 3 go to
			// internal-call or inbound handling, 5 to asynchronous-response handling, and 10 and
			// 11 are echoed back. Any other value raises IllegalStateException, which the catch
			// converts.
			switch (interactionType.getValue()) {
				case 0:
				case 2:
				case 3:
					//
					//  Check if it is an internal call
					//
					Object content = null;
					if (genericHeader != null) {
						if (TraceLog.isTracing) {
							TraceLog.trace(
								TraceLogger.TYPE_DEBUG,
								"genericHeader.kind= "
									+ genericHeader.getMessageKind().toString());
						}

						content = genericHeader.getContent();
					}
					// A GenericHeader alone is not enough. Only a GenericHeader whose content is
					// an SCAParameterWrapper marks an internal engine call; one with null or other
					// content falls through to the inbound path below.
					if (content != null
						&& (content instanceof SCAParameterWrapper)) {
						if (TraceLog.isTracing) {
							TraceLog.trace(
								TraceLogger.TYPE_DEBUG,
								"handling internal message");
						}

						result = handleScaParameterWrapper(scaMessage);
						// The interaction type is switched to its result form only after the
						// handler returns. The handler therefore still sees the request-side type,
						// which lookupFacadeSessionBean relies on to choose between the source
						// port and the target port.
						interactionHeader.setInteractionType(
							interactionType.toResultInteractionType());
						if (TraceLog.isTracing) {
							TraceLog.exit(result);
						}
						return result;
					}
					// It's other inbound call:
					//   - navigation call
					//   - onInvoke request (interactionType.isRequest()==true)
					//   - async eventHandler invocation (callback)              
					if (TraceLog.isTracing) {
						TraceLog.trace(
							TraceLogger.TYPE_DEBUG,
							"handling other inbound calls...");
					}

					// Navigation calls, operation requests and callbacks all share this path.
					// handleInboundCalls decides whether the facade bean is involved at all.
					result = handleInboundCalls(scaMessage);
					interactionHeader.setInteractionType(
						interactionType.toResultInteractionType());
					if (TraceLog.isTracing) {
						TraceLog.exit(result);
					}
					return result;

				// The trace names this branch ON_INVOKE_RESPONSE. The body and ticket are passed
				// on toward the waiting process, and SCA receives an empty response message.
				case 5:
					// Handle response/return messages from asynchronous services
					//   since only asynchronous interface operations 
					//   will have a response (defined with 
					//   response/return sections)
					if (TraceLog.isTracing) {
						TraceLog.trace(
							TraceLogger.TYPE_DEBUG,
							"handling ON_INVOKE_RESPONSE");
					}
					result = handleAsyncResponseCallbackMessage(scaMessage);
					interactionHeader.setInteractionType(
						interactionType.toResultInteractionType());
					if (TraceLog.isTracing) {
						TraceLog.exit(result);
					}
					return result;

				case 10:
				case 11:
					if (TraceLog.isTracing) {
						TraceLog.trace(
							TraceLogger.TYPE_DEBUG,
							"handling locate interaction type...");
					}
					// No processing happens for these two values. The message goes back unchanged
					// except for its interaction type.
					interactionHeader.setInteractionType(
						interactionType.toResultInteractionType());
					if (TraceLog.isTracing) {
						TraceLog.exit(scaMessage);
					}
					return scaMessage;
					
				default :
					throw new IllegalStateException(
						interactionHeader.getInteractionType().toString());
			} // switch	

			//
			// unreachable path here
			//
			
		} catch (Throwable throwable) {

			if (TraceLog.isTracing) {
				TraceLog.trace(
					TraceLogger.TYPE_DEBUG,
					"error occured during processMessage() "
						+ throwable.toString());
			}
			// FFDC receives the original throwable before any unwrapping, so the first-failure
			// record keeps the full exception chain.
			FFDCFilter.processException(
				throwable,
				"com.ibm.bpe.framework.sca.ProcessImplementationHandler.processMessage",
				"198");
			// let's check if it's one of the exceptions, where 
			// the wrapped exception contains more information
			Throwable forGoodThrowable = throwable;
			// Unwrapping covers exactly two shapes, one level each. Example:
			// ServiceRuntimeException(TransactionRolledbackLocalException(ServiceRuntimeException(ProcessException)))
			// first becomes the TransactionRolledbackLocalException. Its cause is then a
			// ServiceRuntimeException with a non-null cause, so the result is the
			// ProcessException. Any other throwable is rewrapped as it is.
			if (forGoodThrowable instanceof ServiceRuntimeException) {
				if (forGoodThrowable.getCause() != null) {
					forGoodThrowable = forGoodThrowable.getCause();
				}
			}
			if (forGoodThrowable instanceof TransactionRolledbackLocalException) {
				if ((forGoodThrowable.getCause() instanceof ServiceRuntimeException)
					&& forGoodThrowable.getCause().getCause() != null) {
					forGoodThrowable = forGoodThrowable.getCause().getCause();
				}
			}
			if (TraceLog.isTracing) {
				TraceLog.trace(
					TraceLogger.TYPE_DEBUG,
					"unwrapped Exception " + forGoodThrowable.toString());
			}
			// The result is always a fresh ServiceRuntimeException, so SCA sees one exception type
			// whatever failed, including the IllegalStateException for an unknown interaction
			// type.
			throw new ServiceRuntimeException(forGoodThrowable);

		}
	} // processMessage

	/*
	 * Handles an internal call carried by an SCAParameterWrapper.
	 */
	private Message handleScaParameterWrapper(Message scaMessage) {

		// processMessage has already checked the GenericHeader and its wrapper content; these
		// assertions restate that precondition for this entry point.
		GenericHeader genericHeader =
			(GenericHeader) scaMessage.getHeader(GenericHeader.HEADER_NAME);
		Assert.assertion(genericHeader != null, "header != null");
		SCAParameterWrapper parameterWrapper =
			(SCAParameterWrapper) genericHeader.getContent();
		Assert.assertion(parameterWrapper != null, "wrapper!=null");

		// The body is the call's payload. It is cast before the try block below, so a body that is
		// not Serializable raises ClassCastException into processMessage's catch rather than
		// becoming an exception reply.
		Serializable data = (Serializable) scaMessage.getBody();

		if (TraceLog.isTracing) {
			TraceLog.trace(TraceLogger.TYPE_DEBUG, parameterWrapper.toString());
		}

		// The wrapper type selects exactly one bpc_ method. Each of those methods asserts the same
		// type again as a consistency check.
		int type = parameterWrapper.getType();
		Object returnValue = null;
		try {
			switch (type) {
				//======================================
				// onMessage
				// "void bpc_onMessage(SCAParameterWrapper wrapper) throws JMSException"
				//======================================
				case SCAParameterWrapper.BPC_ON_MESSAGE :
					// onMessage produces no value, so the reply content stays null for this case.
					bpc_onMessage(parameterWrapper);
					break;

				//======================================
				// invoke
				//======================================
				case SCAParameterWrapper.BPC_INVOKE :
					returnValue = bpc_invoke(parameterWrapper, data);
					break;

				//======================================
				// case: invokeWithReplyContext
				// "PIID bpc_invokeWithReplyContext(SCAParameterWrapper wrapper, Serializable data) throws EngineCannotOpenCompensationSphereException, ProcessException, JMSException"
				//======================================
				case SCAParameterWrapper.BPC_INVOKE_WITH_REPLY_CONTEXT :
					returnValue =
						bpc_invokeWithReplyContext(parameterWrapper, data);
					break;

				//======================================
				// case: invokeWithTKIID
				//=====================================
				case SCAParameterWrapper.BPC_INVOKE_WITH_TKIID :
					returnValue =
						bpc_invokeWithTKIID(parameterWrapper, data);
					break;


				//======================================
				// invokeForMacroflow
				//======================================
				case SCAParameterWrapper.BPC_INVOKE_FOR_MACROFLOW :
					returnValue =
						bpc_invokeForMacroflow(parameterWrapper, data);
					break;

				//=====================================
				// case: invokeForMacroflowWithTKIID
				//=====================================
				case SCAParameterWrapper.BPC_INVOKE_FOR_MACROFLOW_WITH_TKIID :
					returnValue =
						bpc_invokeForMacroflowWithTKIID(
							parameterWrapper,
							data);
					break;

				//======================================
				// case: invokeUndoAction
				//======================================
				case SCAParameterWrapper.BPC_INVOKE_UNDO_ACTION :
					returnValue =
						bpc_invokeUndoAction(parameterWrapper, data);
					break;

				default :
					Assert.assertion(
						false,
						"illegal path !");
					break;
			}

			InteractionHeader interactionHeader =
				(InteractionHeader) scaMessage.getHeader(
					InteractionHeader.HEADER_NAME);
			// On success the result travels in the GenericHeader content, not in the body. The
			// body is cleared so the request payload is not echoed back.
			interactionHeader.setMessageType(MessageType.RESPONSE_LITERAL);
			genericHeader.setContent(returnValue);
			scaMessage.setBody(null);
			if (TraceLog.isTracing) {
				TraceLog.exit(scaMessage);
			}
			return scaMessage;

		} catch (Exception exception) {
			//log exception trace
			if (TraceLog.isTracing) {
				TraceLog.trace(
					TraceLogger.TYPE_DEBUG,
					"Exception when handling internalMessage = " + exception);
				FFDCFilter.processException(
					exception,
					"com.ibm.bpe.framework.sca.ProcessImplementationHandler.handleSCAParameterWrapper",
					"277",
					new Object[] { parameterWrapper });
				TraceLog.trace(TraceLogger.TYPE_DEBUG, exception);
			}

			// Exceptions from the bpc_ methods are not rethrown. The same message is returned
			// typed as an exception, with the exception as its body, so the engine code that made
			// the internal call receives the failure as a reply.
			InteractionHeader interactionHeader =
				(InteractionHeader) scaMessage.getHeader(
					InteractionHeader.HEADER_NAME);
			interactionHeader.setMessageType(MessageType.EXCEPTION_LITERAL);
			scaMessage.setBody(exception);
			if (TraceLog.isTracing) {
				TraceLog.exit(scaMessage);
			}
			return scaMessage;
		}
	}

	/*
	 * Handles requests from SCA to a SCA component. These requests may include either
	 * an operation, a callback, or a fault for an operation or callback.
	 */
	private Message handleInboundCalls(Message scaMessage) {

		if (TraceLog.isTracing) {
			TraceLog.entry(scaMessage);
		}

		// Retrieve common header
		InteractionHeader interactionHeader =
			(InteractionHeader) scaMessage.getHeader(
				InteractionHeader.HEADER_NAME);

		// Get Interaction Type
		InteractionType interactionType =
			interactionHeader.getInteractionType();

		// Fault "responses" just pass through still an exception!
		if (!interactionType.isResultInteractionType()) {
			// Only non-result interaction types reach the facade bean. A message that already
			// carries a result type is returned untouched, so fault results pass through as they
			// arrived.
			FacadeSessionLocal sessionBean =
				lookupFacadeSessionBean(scaMessage);
			// The facade bean may return a different Message object. That returned object, not the
			// incoming one, becomes the reply.
			scaMessage = sessionBean.processMessage(scaMessage);
		}

		if (TraceLog.isTracing) {
			TraceLog.exit(scaMessage);
		}
		return scaMessage;
	}

	/*
	 * Handles responses from asynchronous service message invocations.
	 */
	private Message handleAsyncResponseCallbackMessage(Message scaMessage) {

		if (TraceLog.isTracing) {
			TraceLog.entry(scaMessage);
		}

		// Retrieve common header
		InteractionHeader interactionHeader =
			(InteractionHeader) scaMessage.getHeader(
				InteractionHeader.HEADER_NAME);

		// Retrieve Async Interaction header		 
		AsyncInteractionHeader asyncInteractionHeader =
			(AsyncInteractionHeader) scaMessage.getHeader(
				AsyncInteractionHeader.HEADER_NAME);

		// Retrieve the operation type		
		OperationType operationType = interactionHeader.getOperationType();

		if (TraceLog.isTracing) {
			TraceLog.trace(
				TraceLogger.TYPE_DEBUG,
				"interactionHeader: " + interactionHeader);
			TraceLog.trace(
				TraceLogger.TYPE_DEBUG,
				"asyncInteraction: " + asyncInteractionHeader);
			TraceLog.trace(
				TraceLogger.TYPE_DEBUG,
				"operationType: " + operationType);
			TraceLog.trace(
				TraceLogger.TYPE_DEBUG,
				"operationName: " + operationType.getName());
			TraceLog.trace(TraceLogger.TYPE_DEBUG, "scaMessage: " + scaMessage);
		}

		// Retrieve session bean instance (EJB interface)
		FacadeSessionLocal sessionBean =
			lookupFacadeSessionBean(scaMessage);

		// Retrieve results
		Object object = null;
		Exception exception = null;
		FaultExtensionHeader faultHeader = null;

		// An exception-typed response carries the fault as its body, plus an optional
		// FaultExtensionHeader. Otherwise the body is the normal result. At most one of object and
		// exception is non-null, and faultHeader is read only for faults.
		if (interactionHeader.getMessageType()
			== MessageType.EXCEPTION_LITERAL) {
			exception = (Exception) scaMessage.getBody();
			faultHeader =
				(FaultExtensionHeader) scaMessage.getHeader(
					FaultExtensionHeader.HEADER_NAME);
		} else {
			object = scaMessage.getBody();
		}

		// Retrieve the ticket (asyncInstanceId)
		Ticket ticket = asyncInteractionHeader.getTicket();

		if (TraceLog.isTracing) {
			TraceLog.trace(
				TraceLogger.TYPE_DEBUG,
				"asyncResponseMessage object = "
					+ (object == null ? "<null>" : object.toString()));
			TraceLog.trace(
				TraceLogger.TYPE_DEBUG,
				"asyncResponseMessage exception = "
					+ (exception == null ? "<null>" : exception.toString()));
			TraceLog.trace(
				TraceLogger.TYPE_DEBUG,
				"faultHeader information = "
					+ (faultHeader == null
						? "<null>"
						: faultHeader.toString()));
			TraceLog.trace(TraceLogger.TYPE_DEBUG, "asyncTicket = " + ticket);
		}

		// if retry count is null or 0, indicate first time async response.
		int retryCount = 0;
		// A missing redelivered count counts as zero. Example: a count of null or 0 is executed
		// directly on an engine in this thread, while a count of 2 is handed to
		// bpc_onInvokeResponse on the facade bean instead.
		Integer count = asyncInteractionHeader.getRedeliveredCount();

		if (null != count) {
			retryCount = count.intValue();
		}

		// first delivery goes directly to the engine, redeliveries through the session bean
		if (0 == retryCount) {
			if (TraceLog.isTracing) {
				TraceLog.trace(
					TraceLogger.TYPE_DEBUG,
					"Retry count for async response is 0.");
			}

			// The ticket taken from the AsyncInteractionHeader correlates this response with the
			// process instance waiting for it; the same ticket goes to the bean on redelivery.
			sendAsyncResponseToEngine(
				operationType,
				object,
				exception,
				faultHeader,
				ticket);
		} else {
			if (TraceLog.isTracing) {
				TraceLog.trace(
					TraceLogger.TYPE_DEBUG,
					"Retry count for async response is > 0.");
			}

			// Return response/callback message to bean
			sessionBean.bpc_onInvokeResponse(
				ticket,
				object,
				exception,
				faultHeader,
				operationType);
		}
		// Prepare an empty response for SCA

		if (TraceLog.isTracing) {
			TraceLog.exit(scaMessage);
		}
		// The incoming message object is reused for the empty reply. The exit trace above shows it
		// before its body is cleared.
		return createEmptyResponse(scaMessage);

	}

	/**
	 * Passes an asynchronous response directly to the engine.
	 * 
	 * @param operationType
	 * @param object
	 * @param exception
	 * @param faultHeader
	 * @param ticket
	 */
	private void sendAsyncResponseToEngine(
		OperationType operationType,
		Object object,
		Exception exception,
		FaultExtensionHeader faultHeader,
		Ticket ticket) {
		if (TraceLog.isTracing) {
			TraceLog.entry();
		}

		// Retrieve the TOM
		Tom tom = TomFactory.getInstance().getTom();

		try {
			CorrelationId correlationId =
				null;

			// The shared static invocation handler turns the raw body, exception and fault header,
			// together with the operation type, into the InvocationResultB form that the engine
			// message carries.
			InvocationResultB invResultB =
				_invocationHandler.createInvocationResult(
					object,
					exception,
					faultHeader,
					operationType);

			// Correlation rests only on the SCA ticket, wrapped as an InvocationCorrelationId.
			correlationId = new InvocationCorrelationId(ticket);

			BpelEngineMessage engineMessage =
				(BpelEngineMessage) AsynchronousResponseMessageFactory
					.createAsynchronousResponseMessage(
					correlationId,
					invResultB);

			// When the factory returns null, no engine is acquired and nothing is executed; only
			// the Tom flush in finally runs.
			if (null != engineMessage) {
				// aquire an engine (from pool)
				ProcessEngine bpelEngine = null;

				// A reusable engine is taken from the process-wide pool, and an
				// EngineMessageExecutor created for it runs the message.
				bpelEngine =
					ProcessEnginePool
						.getInstance()
						.acquireReusableEngine();

				EngineMessageExecutor executor = new EngineMessageExecutor(bpelEngine);
				executor.setHorizontaltraceAction(1331);

				executor.execute(engineMessage);
			}
		} finally {
			// Flushing in finally runs on both the success path and the failure path, after the
			// executor has returned or thrown.
			tom.flush();

			if (TraceLog.isTracing) {
				TraceLog.exit();
			}
		}
	}

	/*
	 * Turns the given message into an empty response.
	 */
	private Message createEmptyResponse(Message scaMessage) {

		if (TraceLog.isTracing) {
			TraceLog.entry();
		}

		// Retrieve common header
		InteractionHeader interactionHeader =
			(InteractionHeader) scaMessage.getHeader(
				InteractionHeader.HEADER_NAME);

		// Set message type on response message
		interactionHeader.setMessageType(MessageType.RESPONSE_LITERAL);

		// Set an empty object as a response
		scaMessage.setBody(null);

		if (TraceLog.isTracing) {
			TraceLog.exit(scaMessage);
		}
		// The incoming message is changed in place and returned, so callers must not rely on its
		// original body afterwards.
		return scaMessage;
	}

	/*
	 * Looks up the facade session bean of the component addressed by the message.
	 */
	private FacadeSessionLocal lookupFacadeSessionBean(Message scaMessage) {
		if (TraceLog.isTracing) {
			TraceLog.entry("message = " + scaMessage);
		}

		// Stays null unless one of the two create() attempts below succeeds. The assertion near
		// the end checks this before returning.
		FacadeSessionLocal sessionBean = null;

		// Retrieve common header
		InteractionHeader interactionHeader =
			(InteractionHeader) scaMessage.getHeader(
				InteractionHeader.HEADER_NAME);

		// Get Interaction Type
		InteractionType interactionType =
			interactionHeader.getInteractionType();

		if (TraceLog.isTracing) {
			TraceLog.trace(
				TraceLogger.TYPE_DEBUG,
				"interactionHeader = " + interactionHeader);
			TraceLog.trace(
				TraceLogger.TYPE_DEBUG,
				"interactionType   = " + interactionType);
			TraceLog.trace(
				TraceLogger.TYPE_DEBUG,
				"messageType       = " + interactionHeader.getMessageType());
			TraceLog.trace(
				TraceLogger.TYPE_DEBUG,
				"operationType     = "
					+ interactionHeader.getOperationType());
			TraceLog.trace(
				TraceLogger.TYPE_DEBUG,
				"sourcePort        = " + interactionHeader.getSourcePort());
			TraceLog.trace(
				TraceLogger.TYPE_DEBUG,
				"targetPort        = " + interactionHeader.getTargetPort());
		}

		// Get the component:
		String strPathTaken = null;
		Component component = null;

		try {
			// For the two response interaction types, the process component is the part behind the
			// source port. For every other type, including requests and callbacks, it is the part
			// behind the target port. The port choice must match the interaction type, or the
			// wrong component's bean would be looked up.
			if (interactionType == InteractionType.ON_INVOKE_RESPONSE_LITERAL
				|| interactionType
					== InteractionType.ON_INVOKE_RESPONSE_RESULT_LITERAL) {
				// we are in a response 
				strPathTaken = "Reply-ExceptionPath-UsingSourcePort";
				if (TraceLog.isTracing) {
					TraceLog.trace(
						TraceLogger.TYPE_DEBUG,
						"Assuming this is a response -> retrieving Component via SourcePort ");
				}
				component =
					(Component) interactionHeader.getSourcePort().getPart();
			} else {
				strPathTaken = "RequestPath-UsingTargetPort";
				if (TraceLog.isTracing) {
					TraceLog.trace(
						TraceLogger.TYPE_DEBUG,
						"Assuming this is a request -> retrieving Component via TargetPort ");
				}
				component =
					(Component) interactionHeader.getTargetPort().getPart();
			}
		} catch (Exception e) {
			// collect context data:
			String strInteractionHeader =
				"\ninteractionHeader = " + interactionHeader;
			String strInteractionType = "\ninteractionType   = " + interactionType;
			String strMessageType =
				"\nmessageType       = "
					+ interactionHeader.getMessageType();
			String strOperationType =
				"\noperationType     = "
					+ interactionHeader.getOperationType();
			String strSourcePort =
				"\nsourcePort        = "
					+ interactionHeader.getSourcePort();
			String strTargetPort =
				"\ntargetPort        = "
					+ interactionHeader.getTargetPort();
			// In the failure context, only the port that was not taken is null-checked before use.
			// The strings let the FFDC record and the assertion text show both ports and the path
			// taken.
			String strComponent;
			String strOtherComponent;

			if (interactionType == InteractionType.ON_INVOKE_RESPONSE_LITERAL
				|| interactionType
					== InteractionType.ON_INVOKE_RESPONSE_RESULT_LITERAL) {
				strComponent =
					"\ncomponent taken (via source port) = "
						+ interactionHeader.getSourcePort().getPart();
				Component otherComponent =
					(interactionHeader.getTargetPort() == null)
						? null
						: (Component) interactionHeader
							.getTargetPort()
							.getPart();
				strOtherComponent =
					"\ncomponent not taken (via target port) = "
						+ otherComponent;
			} else {
				strComponent =
					"\ncomponent taken (via target port) = "
						+ interactionHeader.getTargetPort().getPart();
				Component otherComponent =
					(interactionHeader.getSourcePort() == null)
						? null
						: (Component) interactionHeader
							.getSourcePort()
							.getPart();
				strOtherComponent =
					"\ncomponent not taken (via source port) = "
						+ otherComponent;
			}

			FFDCFilter.processException(
				e,
				"com.ibm.bpe.framework.sca.ProcessImplementationHandler.lookupFacadeSessionBean",
				"442",
				new Object[] {
					strPathTaken,
					strInteractionHeader,
					strInteractionType,
					strMessageType,
					strOperationType,
					strSourcePort,
					strTargetPort,
					strComponent,
					strOtherComponent });
			Assert.assertion(
				false,
				"Unexpected Error. Context = "
					+ strPathTaken
					+ strInteractionHeader
					+ strInteractionType
					+ strMessageType
					+ strOperationType
					+ strSourcePort
					+ strTargetPort
					+ strComponent
					+ strOtherComponent);
		}
		if (TraceLog.isTracing) {
			TraceLog.trace(TraceLogger.TYPE_DEBUG, "found component            " + component);
			TraceLog.trace(TraceLogger.TYPE_DEBUG, "component Display Name   = " + component.getDisplayName());
			TraceLog.trace(TraceLogger.TYPE_DEBUG, "component Name           = " + component.getName());
			TraceLog.trace(TraceLogger.TYPE_DEBUG, "component Aggregate      = " + component.getAggregate());
			TraceLog.trace(TraceLogger.TYPE_DEBUG, "component Implementation = " + component.getImplementation());
		}
		// A component is required because its aggregate gives the module and its name gives the
		// last segment of the JNDI name.
		Assert.assertion(component != null, "component!=null");

		// get the module name where the referenced component is in
		// here, within same module, we know that the module is of type "Module":
		Module module = (Module) component.getAggregate();

		if (TraceLog.isTracing) {
			TraceLog.trace(TraceLogger.TYPE_DEBUG, "found module               " + module);
			TraceLog.trace(TraceLogger.TYPE_DEBUG, "found module Name          " + module.getName());
			TraceLog.trace(TraceLogger.TYPE_DEBUG, "found module Component     " + module.getComponent());
		}
		// construct jndi name
		StringBuffer jndi = new StringBuffer();
		// The JNDI name has the form sca/<module>/component/<component>. Example: module Orders
		// and component ApprovalProcess give sca/Orders/component/ApprovalProcess.
		jndi.append("sca/");
		jndi.append(module.getName());
		jndi.append("/component/");
		jndi.append(component.getName());

		String jndiName = jndi.toString();
		if (TraceLog.isTracing) {
			TraceLog.trace(TraceLogger.TYPE_DEBUG, "JNDI name: " + jndiName);
		}

		try {

			// lookup of session bean with handling of reinstalled EAR scenarios
			FacadeSessionLocalHome sesbHome = (FacadeSessionLocalHome) CommonSessionLocalHomeCache.getInstance().get(jndiName);
			// Local homes are cached by JNDI name in CommonSessionLocalHomeCache, so the JNDI
			// lookup is not repeated on each call. create() then returns a local facade bean
			// reference for this message.
			sessionBean = sesbHome.create();

		} catch (Exception e) {
			if (TraceLog.isTracing) {
				TraceLog.trace(TraceLogger.TYPE_DEBUG, "Exception " + e + " occured! EAR reinstalled?");
			}
			// invalidate the cache
			CommonSessionLocalHomeCache.getInstance().invalidate(jndiName);
			try {
				
				FacadeSessionLocalHome sesbHome = (FacadeSessionLocalHome) CommonSessionLocalHomeCache.getInstance().get(jndiName);
				sessionBean = sesbHome.create();

			} catch (Exception e1) {
				if (TraceLog.isTracing) {
					TraceLog.trace(TraceLogger.TYPE_DEBUG, e1);
				}

				// collect context data:
				String strInteractionHeader =
					"\ninteractionHeader = " + interactionHeader;
				String strInteractionType = "\ninteractionType   = " + interactionType;
				String strMessageType =
					"\nmessageType       = "
						+ interactionHeader.getMessageType();
				String strOperationType =
					"\noperationType     = "
						+ interactionHeader.getOperationType();
				String strSourcePort =
					"\nsourcePort        = "
						+ interactionHeader.getSourcePort();
				String strTargetPort =
					"\ntargetPort        = "
						+ interactionHeader.getTargetPort();
				String strComponent;
				String strOtherComponent;

				if (interactionType == InteractionType.ON_INVOKE_RESPONSE_LITERAL
					|| interactionType
						== InteractionType.ON_INVOKE_RESPONSE_RESULT_LITERAL) {
					strComponent =
						"\ncomponent taken (via source port) = "
							+ interactionHeader.getSourcePort().getPart();
					Component otherComponent =
						(interactionHeader.getTargetPort() == null)
							? null
							: (Component) interactionHeader
								.getTargetPort()
								.getPart();
					strOtherComponent =
						"\ncomponent not taken (via target port) = "
							+ otherComponent;
				} else {
					strComponent =
						"\ncomponent taken (via target port) = "
							+ interactionHeader.getTargetPort().getPart();
					Component otherComponent =
						(interactionHeader.getSourcePort() == null)
							? null
							: (Component) interactionHeader
								.getSourcePort()
								.getPart();
					strOtherComponent =
						"\ncomponent not taken (via source port) = "
							+ otherComponent;
				}

				// The second failure adds component and module details to the context, alongside
				// the same header and port data collected for the first failure path.
				String strCompDispName =
					"\ncomponent Display Name   = "
						+ component.getDisplayName();
				String strCompName =
					"\ncomponent Name           = "
						+ component.getName();
				String strCompAggr =
					"\ncomponent Aggregate      = "
						+ component.getAggregate();
				String strCompImpl =
					"\ncomponent Implementation = "
						+ component.getImplementation();

				String strModule = "\nmodule                   = " + module;
				String strModName =
					"\nmodule Name              = " + module.getName();
				String strModComp =
					"\nmodule Component         = " + module.getComponent();

				FFDCFilter.processException(
					e1,
					"com.ibm.bpe.framework.sca.ProcessImplementationHandler.lookupFacadeSessionBean",
					"509",
					new Object[] {
						strPathTaken,
						strInteractionHeader,
						strInteractionType,
						strMessageType,
						strOperationType,
						strSourcePort,
						strTargetPort,
						strComponent,
						strOtherComponent,
						strCompDispName,
						strCompName,
						strCompAggr,
						strCompImpl,
						strModule,
						strModName,
						strModComp });
				Assert.assertion(
					false,
					"Unexpected Error. Context = "
						+ strPathTaken
						+ strInteractionHeader
						+ strInteractionType
						+ strMessageType
						+ strOperationType
						+ strSourcePort
						+ strTargetPort
						+ strComponent
						+ strOtherComponent
						+ strCompDispName
						+ strCompName
						+ strCompAggr
						+ strCompImpl
						+ strModule
						+ strModName
						+ strModComp);
			}
		}
		// Callers use the returned bean without a null check, so this assertion guards that
		// contract.
		Assert.assertion(sessionBean != null, "sessionBean != null");

		if (TraceLog.isTracing) {
			TraceLog.exit(sessionBean);
		}
		
		return sessionBean;
	}

	/**
	 * Runs an engine message on the engine and session bean that the caller placed in the wrapper,
	 * rather than acquiring an engine from the pool as sendAsyncResponseToEngine does.
	 */
	private void bpc_onMessage(SCAParameterWrapper wrapper) throws JMSException {
		if (TraceLog.isTracing) {
			TraceLog.entry();
		}

		Assert.assertion(
			wrapper.getType() == SCAParameterWrapper.BPC_ON_MESSAGE,
			"parameterWrapper.getType()==SCAParameterWrapper.BPC_ON_MESSAGE");

		ProcessSessionBean sessionBean = wrapper.getSessionBean();

		// The session context supplies the caller principal that the engine request runs under.
		SessionContext sessionContext = sessionBean.getSessionContext();

		// this is the engine which was previously aquired
		ProcessEngine engine = wrapper.getEngine(); 
		 
		// the passed EngineMessage is our message to onMessage
		EngineMessage engineMessage = wrapper.getEngineMessage();
		
		try {
		
			// A fresh EngineContext is built for each call. The principal name is set first, then
			// the principal's groups from the engine's human task manager plugin, then the session
			// bean as transactional context, and only then is onMessage called. Navigation
			// messages from the result are passed to NavigationMessageHandler with the engine's
			// Tom before the result's exception is asserted to be null.
			EngineContext engineContext = new EngineContextImpl();

			// set request principal for the engine request
			String principal =
				sessionContext
					.getCallerPrincipal()
					.getName();
			
			if (TraceLog.isTracing) {
				TraceLog.trace(TraceLogger.TYPE_DEBUG, "principal = : " + principal);
			}
			
			engineContext.setPrincipal(principal); 

			engineContext.setGroupsForPrincipal(
					engine.getHumanTaskManagerPlugin().getGroupsForCurrentUser());
			
			// the 'activation' for the db connection! This is the passed Bean!
			engineContext.setTransactionalContext(sessionBean);
	 
			// finally call engine.onMessage() directly
			EngineResult engineResult =  
				engine.onMessage(engineMessage, engineContext); 
 
			// now handle the navigation messages, e.g. start a new transaction ect.
			NavigationMessageHandler.sendInternalMessages(
					engineResult.getMessages(),
					engine.getTom());
			
			// finally check for exceptions
			Assert.assertion(engineResult.getException() == null, "result.getException()==null");
		}
		finally { 
			if (TraceLog.isTracing) {
				TraceLog.exit();
			}
		}
	}

	private ProcessResponseWrapper bpc_invoke(SCAParameterWrapper wrapper, Serializable docData)
			throws ProcessException, JMSException {

		if (TraceLog.isTracing) {
			TraceLog.entry();
		}

		Assert.assertion(
			wrapper.getType() == SCAParameterWrapper.BPC_INVOKE,
			"wrapper.getType()==SCAParameterWrapper.BPC_INVOKE");

		// Template and instance name are joined with a colon only when an instance name is given.
		// Example: template OrderProcess and instance Order1 give OrderProcess:Order1, while a
		// null or empty instance name leaves OrderProcess unchanged.
		String templateAndInstanceName = wrapper.getTemplateName();
		if (wrapper.getInstanceName() != null
			&& wrapper.getInstanceName().length() > 0) {
			templateAndInstanceName =
				wrapper.getTemplateName() + ":" + wrapper.getInstanceName();
		}

		String validFrom = wrapper.getValidFrom();
		QName portType = wrapper.getPortType();
		String operationName = wrapper.getOperation();
		ProcessSessionBean sessionBean = wrapper.getSessionBean();

		// The session bean from the wrapper runs the engine call. Its ProcessResponseWrapper
		// becomes the GenericHeader content of the reply in handleScaParameterWrapper.
		ProcessResponseWrapper response =
			sessionBean.invokeEngine(
				templateAndInstanceName,
				validFrom,
				portType,
				operationName,
				docData);

		if (TraceLog.isTracing) {
			TraceLog.exit(response);
		}
		return response;
	}
	private PIID bpc_invokeWithReplyContext(SCAParameterWrapper wrapper, Serializable docData)
			throws EngineCannotOpenCompensationSphereException, ProcessException, JMSException {

		if (TraceLog.isTracing) {
			TraceLog.entry();
		}

		Assert.assertion(
			wrapper.getType() == SCAParameterWrapper.BPC_INVOKE_WITH_REPLY_CONTEXT,
			"wrapper.getType()==SCAParameterWrapper.BPC_INVOKE_WITH_REPLY_CONTEXT");

		// Unlike bpc_invoke, this passes the plain template name. The reply context, invocation
		// count and request ID travel with the call, and the returned PIID becomes the reply
		// content.
		ProcessSessionBean sessionBean = wrapper.getSessionBean();
		String templateName = wrapper.getTemplateName();
		String validFrom = wrapper.getValidFrom();
		QName portType = wrapper.getPortType();
		String operationName = wrapper.getOperation();
		ReplyContextWrapper replyContext = wrapper.getReplyContext();
		int invocationCount = wrapper.getInvocationCount();
		String requestId = wrapper.getRequestID();

		PIID piid =
			sessionBean.invokeEngine(
				templateName,
				validFrom,
				portType,
				operationName,
				docData,
				replyContext,
				invocationCount,
				requestId);

		if (TraceLog.isTracing) {
			TraceLog.exit(piid);
		}
		return piid;
	}

	/**
	 * @param wrapper
	 * @param docData
	 * @return ProcessResponseWrapper
	 * @throws ProcessException
	 * @throws EngineCannotOpenCompensationSphereException
	 */
	private ProcessResponseWrapper bpc_invokeWithTKIID(
		SCAParameterWrapper wrapper,
		Serializable docData)
		throws
			EngineCannotOpenCompensationSphereException,
			ProcessException {
		if (TraceLog.isTracing) {
			TraceLog.entry();
		}
		
		Assert.assertion(
			wrapper.getType() == SCAParameterWrapper.BPC_INVOKE_WITH_TKIID,
			"wrapper.getType()==SCAParameterWrapper.BPC_INVOKE_WITH_TKIID");
		
		// The wrapper's TKIID and its already-acquired engine are passed to the session bean with
		// the template data. The template name is not combined with an instance name here.
		ProcessSessionBean sessionBean = wrapper.getSessionBean();
		TKIID oTkiid = wrapper.getTkiid();
		
		String templateName = wrapper.getTemplateName();
		String validFrom = wrapper.getValidFrom();
		QName portType = wrapper.getPortType();
		String operationName = wrapper.getOperation();
		ProcessEngine engine = wrapper.getEngine();

		ProcessResponseWrapper response =
			sessionBean.invokeEngine(
				templateName,
				validFrom,
				oTkiid,
				portType,
				operationName,
				docData,
				engine);
		
		if (TraceLog.isTracing) {
			TraceLog.exit(response);
		}
		
		return response;

	}


	private PIID bpc_invokeForMacroflow(SCAParameterWrapper wrapper, Serializable docData)
	throws ProcessException, EngineCannotOpenCompensationSphereException, JMSException {
		
		if (TraceLog.isTracing) {
			TraceLog.entry();
		}
		
		Assert.assertion(
			wrapper.getType() == SCAParameterWrapper.BPC_INVOKE_FOR_MACROFLOW,
			"wrapper.getType()==SCAParameterWrapper.BPC_INVOKE_FOR_MACROFLOW");
		
		ProcessSessionBean sessionBean = wrapper.getSessionBean();
		String templateAndInstanceName = wrapper.getTemplateName();
		
		if (wrapper.getInstanceName() != null && wrapper.getInstanceName().length() > 0) {
		  templateAndInstanceName =
		    wrapper.getTemplateName() + ":" + wrapper.getInstanceName();
		}
		else {
		  templateAndInstanceName = templateAndInstanceName + ":";		
		}
		// the suspend immediately flag is passed as a prefix of templateAndInstanceName
		if(wrapper.getSuspendImmediately()) {
			templateAndInstanceName = "suspensionRequired=true:" + templateAndInstanceName;
		}
		
		String validFrom = wrapper.getValidFrom();
		QName portType = wrapper.getPortType();
		String operationName = wrapper.getOperation();
		
		// Only the encoded name carries the suspend flag, because invokeEngineForMacroflow
		// receives no separate flag argument.
		PIID piid = sessionBean.invokeEngineForMacroflow(
			templateAndInstanceName,
			validFrom,
			portType,
			operationName,
			docData);

		if (TraceLog.isTracing) {
			TraceLog.exit(piid);
		}
		return piid;
	}
	
	/**
	 * @param wrapper
	 * @param docData
	 * @return PIID
	 * 
	 * @throws ProcessException
	 * @throws EngineCannotOpenCompensationSphereException
	 * @throws JMSException
	 */	
	private PIID bpc_invokeForMacroflowWithTKIID(
		SCAParameterWrapper wrapper,
		Serializable docData)
		throws
			EngineCannotOpenCompensationSphereException,
			ProcessException,
			JMSException {
		if (TraceLog.isTracing) {
			TraceLog.entry();
		}
		
		Assert.assertion(
			wrapper.getType()
				== SCAParameterWrapper.BPC_INVOKE_FOR_MACROFLOW_WITH_TKIID,
			"wrapper.getType()==SCAParameterWrapper.BPC_INVOKE_FOR_MACROFLOW_WITH_TKIID");
		
		// Here the suspend flag goes to invokeForMacroflow as its own argument rather than as a
		// name prefix. The template name is passed without an instance part or colon, together
		// with the wrapper's TKIID and engine.
		ProcessSessionBean sessionBean = wrapper.getSessionBean();
		TKIID oTkiid = wrapper.getTkiid();
		
		String templateName = wrapper.getTemplateName();
		String validFrom = wrapper.getValidFrom();
		QName portType = wrapper.getPortType();
		String operationName = wrapper.getOperation();
		ProcessEngine engine = wrapper.getEngine();
		
		PIID piid =
			sessionBean.invokeForMacroflow(
				templateName,
				validFrom,
				oTkiid,
				portType,
				operationName,
				docData,
				engine,
				wrapper.getSuspendImmediately());
		
		if (TraceLog.isTracing) {
			TraceLog.exit(piid);
		}
		
		return piid;
	}

	private InvocationResultB bpc_invokeUndoAction(SCAParameterWrapper wrapper, Serializable docData)
	throws ProcessException {
		
		if (TraceLog.isTracing) {
			TraceLog.entry();
		}
		
		Assert.assertion(
			wrapper.getType() == SCAParameterWrapper.BPC_INVOKE_UNDO_ACTION,
			"wrapper.getType()==SCAParameterWrapper.BPC_INVOKE_UNDO_ACTION");
		
		// Undo actions need no session bean. The ATID from the wrapper and the payload go straight
		// to UndoActionInvoker, and its InvocationResultB becomes the reply content.
		ATID atid = wrapper.getAtid();
		InvocationResultB returnValue =
		  UndoActionInvoker.invokeUndoActionContextRestored(atid, docData);    

		if (TraceLog.isTracing) {
			TraceLog.exit(returnValue);
		}
		return returnValue;
	}

	/** 
	 * the invocation handler is used to create an invocation result object for async response,
	 */
	public static final InvocationHandlerFactory factory = InvocationHandlerFactory.newInstance();
	/**
	 * Static fields are initialised in textual order, so factory is already set when this line
	 * calls it; moving this field above factory would call newInvocationHandler on null. One
	 * handler instance is shared by all handler instances and threads through
	 * sendAsyncResponseToEngine.
	 */
	public static final InvocationHandlerInterface _invocationHandler = factory.newInvocationHandler();
}
