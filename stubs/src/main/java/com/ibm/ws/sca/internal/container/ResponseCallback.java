// Stand-in for the SCA runtime core: an asynchronous request with callback from a component's reference, sent when the caller's transaction commits, and its callback, which takes the response to the caller's component.
package com.ibm.ws.sca.internal.container;

import com.ibm.websphere.jtaextensions.ExtendedJTATransaction;
import com.ibm.websphere.sca.ServiceCallback;
import com.ibm.websphere.sca.Ticket;
import com.ibm.ws.sib.api.jms.impl.InMemoryJms;
import com.ibm.wsspi.sca.handler.AsyncMessageHandler;
import com.ibm.wsspi.sca.handler.MessageHandler;
import com.ibm.wsspi.sca.headers.AsyncInteractionHeader;
import com.ibm.wsspi.sca.headers.AsyncTicket;
import com.ibm.wsspi.sca.headers.HeadersFactory;
import com.ibm.wsspi.sca.headers.InteractionHeader;
import com.ibm.wsspi.sca.headers.InteractionType;
import com.ibm.wsspi.sca.headers.MessageType;
import com.ibm.wsspi.sca.message.Message;
import com.ibm.wsspi.sca.message.MessageFactory;
import com.ibm.wsspi.sca.scdl.Reference;

import java.io.Serializable;
import java.util.UUID;
import java.util.function.Consumer;

import javax.transaction.RollbackException;

/**
 * Serializable, as the runtime's callback proxy is (a long-running process keeps it with its reply context): it names the
 * caller's module, component and reference (the request's callback port), the operation and the request's ticket.
 */
public class ResponseCallback implements ServiceCallback, MessageHandler, Serializable {
	private static final long serialVersionUID = 1L;

	private final String moduleName, componentName, referenceName, operationName, ticketId;

	private ResponseCallback(Reference callbackPort, AsyncTicket ticket) {
		moduleName = callbackPort.getPart().getAggregate().getName();
		componentName = callbackPort.getPart().getName();
		referenceName = callbackPort.getName();
		operationName = ticket.getOperationName();
		ticketId = ticket.getId();
	}

	/**
	 * A request with callback from a component's reference: its async header gets a ticket and the callback; the target
	 * takes it once the caller's transaction has committed, and answers through the callback (an asynchronous handler
	 * itself, the runtime for another); a target that fails on it instead (a microflow that ends without its reply) is
	 * rolled back, and its failure is the exception response through the callback. Answered at once: the ticket.
	 */
	static Message send(RuntimeModule module, final MessageHandler target, final MessageHandler handler, final Message request) {
		InteractionHeader header = (InteractionHeader) request.getHeader(InteractionHeader.HEADER_NAME);
		AsyncInteractionHeader async = (AsyncInteractionHeader) request.getHeader(AsyncInteractionHeader.HEADER_NAME);
		AsyncTicket ticket = HeadersFactory.eINSTANCE.createAsyncTicket();
		ticket.setId(UUID.randomUUID().toString());
		ticket.setOperationName(header.getOperationType().getName());
		async.setTicket(ticket);
		final ResponseCallback callback = new ResponseCallback((Reference) async.getCallbackPort(), ticket);
		async.setCallbackProxy(callback);
		afterCommit(module, () -> {
			Message answer = target.processMessage(request);
			if (!(handler instanceof AsyncMessageHandler))
				callback.processMessage(answer);
		}, failure -> callback.onInvokeResponse(ticket, null, failure));
		Message response = MessageFactory.eINSTANCE.createMessage();
		InteractionHeader answer = HeadersFactory.eINSTANCE.createInteractionHeader();
		answer.setInteractionType(header.getInteractionType().toResultInteractionType());
		answer.setMessageType(MessageType.RESPONSE_LITERAL);
		answer.setOperationType(header.getOperationType());
		response.getHeaders().put(InteractionHeader.HEADER_NAME, answer);
		response.getHeaders().put(AsyncInteractionHeader.HEADER_NAME, async);
		return response;
	}

	public void onInvokeResponse(Ticket ticket, Object output, Exception exception) {
		Message response = MessageFactory.eINSTANCE.createMessage();
		InteractionHeader header = HeadersFactory.eINSTANCE.createInteractionHeader();
		header.setMessageType(exception == null ? MessageType.RESPONSE_LITERAL : MessageType.EXCEPTION_LITERAL);
		response.getHeaders().put(InteractionHeader.HEADER_NAME, header);
		response.setBody(exception == null ? output : exception);
		processMessage(response);
	}

	/** A response message (an exception response is one): to the caller's component as an onInvokeResponse with the request's ticket. */
	public Message processMessage(final Message response) {
		final RuntimeModule module = (RuntimeModule) com.ibm.wsspi.sca.container.Container.INSTANCE.getModule(moduleName);
		afterCommit(module, () -> {
			Reference reference = module.getComponent(componentName).getReference_(referenceName);
			InteractionHeader header = (InteractionHeader) response.getHeader(InteractionHeader.HEADER_NAME);
			header.setInteractionType(InteractionType.ON_INVOKE_RESPONSE_LITERAL);
			header.setOperationType(reference.getOperationType_(operationName));
			header.setTargetPort(reference);
			AsyncTicket ticket = HeadersFactory.eINSTANCE.createAsyncTicket();
			ticket.setId(ticketId);
			ticket.setOperationName(operationName);
			AsyncInteractionHeader async = HeadersFactory.eINSTANCE.createAsyncInteractionHeader();
			async.setTicket(ticket);
			response.getHeaders().put(AsyncInteractionHeader.HEADER_NAME, async);
			((MessageHandler) module.locateService(componentName)).processMessage(response);
		}, null);
		return response;
	}

	/**
	 * The runtime's messaging: the delivery, in the module's application (its class loader) and a global transaction of its
	 * own, once the thread's transaction has committed (none if it rolls back), or at once without one. A failed delivery is
	 * rolled back, then handed to the given handler of its failure, or logged without one, as the runtime logs a message
	 * its target failed on.
	 */
	private static void afterCommit(final RuntimeModule module, final Runnable delivery, final Consumer<RuntimeException> failed) {
		InMemoryJms.onCommit(() -> {
			ClassLoader caller = Thread.currentThread().getContextClassLoader();
			Thread.currentThread().setContextClassLoader(module.getClassLoader());
			boolean commit = false;
			RuntimeException failure = null;
			ExtendedJTATransaction.begin();
			try {
				delivery.run();
				commit = true;
			} catch (RuntimeException e) {
				failure = e;
				if (failed == null)
					e.printStackTrace();
			} finally {
				try {
					ExtendedJTATransaction.complete(commit);
				} catch (RollbackException e) {
					e.printStackTrace();
				}
				Thread.currentThread().setContextClassLoader(caller);
			}
			if (failure != null && failed != null)
				failed.accept(failure);
		});
	}
}
