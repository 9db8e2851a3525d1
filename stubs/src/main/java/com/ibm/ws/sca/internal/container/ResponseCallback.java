// Stand-in for the SCA runtime core: the callback the runtime puts into an asynchronous request with callback, which takes the response to the calling component.
package com.ibm.ws.sca.internal.container;

import com.ibm.websphere.jtaextensions.ExtendedJTATransaction;
import com.ibm.websphere.sca.ServiceCallback;
import com.ibm.websphere.sca.Ticket;
import com.ibm.ws.sib.api.jms.impl.InMemoryJms;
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

import javax.transaction.RollbackException;

/**
 * Serializable, as the runtime's callback proxy is (a long-running process keeps it with its reply context): it names the
 * caller's module, component and reference (the request's callback port) and the operation. The response goes to the
 * caller's component as an onInvokeResponse once the responder's transaction has committed (as the runtime's destination
 * carries it then), on a thread of its own, in a global transaction.
 */
public class ResponseCallback implements ServiceCallback, MessageHandler, Serializable {
	private static final long serialVersionUID = 1L;

	private final String moduleName, componentName, referenceName, operationName;

	public ResponseCallback(Reference callbackPort, String operationName) {
		moduleName = callbackPort.getPart().getAggregate().getName();
		componentName = callbackPort.getPart().getName();
		referenceName = callbackPort.getName();
		this.operationName = operationName;
	}

	public void onInvokeResponse(Ticket ticket, Object output, Exception exception) {
		Message response = MessageFactory.eINSTANCE.createMessage();
		InteractionHeader header = HeadersFactory.eINSTANCE.createInteractionHeader();
		header.setMessageType(exception == null ? MessageType.RESPONSE_LITERAL : MessageType.EXCEPTION_LITERAL);
		response.getHeaders().put(InteractionHeader.HEADER_NAME, header);
		AsyncInteractionHeader async = HeadersFactory.eINSTANCE.createAsyncInteractionHeader();
		async.setTicket((AsyncTicket) ticket);
		response.getHeaders().put(AsyncInteractionHeader.HEADER_NAME, async);
		response.setBody(exception == null ? output : exception);
		processMessage(response);
	}

	/** A response message (an exception response with its fault header), the request's ticket in its async header. */
	public Message processMessage(final Message response) {
		InMemoryJms.onCommit(() -> new Thread(() -> deliver(response), "SCA response " + operationName).start());
		return response;
	}

	private void deliver(Message response) {
		RuntimeModule module = (RuntimeModule) com.ibm.wsspi.sca.container.Container.INSTANCE.getModule(moduleName);
		Reference reference = module.getComponent(componentName).getReference_(referenceName);
		InteractionHeader header = (InteractionHeader) response.getHeader(InteractionHeader.HEADER_NAME);
		header.setInteractionType(InteractionType.ON_INVOKE_RESPONSE_LITERAL);
		header.setOperationType(reference.getOperationType_(operationName));
		header.setTargetPort(reference);
		boolean commit = false;
		ExtendedJTATransaction.begin();
		try {
			((MessageHandler) module.locateService(componentName)).processMessage(response);
			commit = true;
		} catch (RuntimeException e) { // the runtime logs a response its target failed on
			e.printStackTrace();
		} finally {
			try {
				ExtendedJTATransaction.complete(commit);
			} catch (RollbackException e) {
				e.printStackTrace();
			}
		}
	}
}
