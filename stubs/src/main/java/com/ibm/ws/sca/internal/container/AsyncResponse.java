// Stand-in for the SCA runtime core: the callback of an asynchronous request, which keeps the response by the request's ticket until the caller takes it.
package com.ibm.ws.sca.internal.container;

import com.ibm.websphere.sca.ServiceCallback;
import com.ibm.websphere.sca.ServiceRuntimeException;
import com.ibm.websphere.sca.Ticket;
import com.ibm.wsspi.sca.handler.MessageHandler;
import com.ibm.wsspi.sca.headers.InteractionHeader;
import com.ibm.wsspi.sca.headers.MessageType;
import com.ibm.wsspi.sca.message.Message;

import java.io.Serializable;
import java.util.HashMap;
import java.util.Map;

/**
 * Serializable, as the runtime's callback proxy is: a reply context that the engine stores with a long-running
 * instance answers through its copy later, on another thread.
 */
public class AsyncResponse implements ServiceCallback, MessageHandler, Serializable {
	private static final long serialVersionUID = 1L;

	// the responses not yet taken: output and exception, by ticket
	private static final Map<String, Object[]> responses = new HashMap<String, Object[]>();

	private final String ticketId;

	public AsyncResponse(String ticketId) {
		this.ticketId = ticketId;
	}

	public void onInvokeResponse(Ticket ticket, Object output, Exception exception) {
		put(ticketId, output, exception);
	}

	/** A response message: its body is the output, or the exception of an exception response. */
	public Message processMessage(Message message) {
		InteractionHeader header = (InteractionHeader) message.getHeader(InteractionHeader.HEADER_NAME);
		if (header != null && header.getMessageType() == MessageType.EXCEPTION_LITERAL)
			put(ticketId, null, message.getBody() instanceof Exception ? (Exception) message.getBody() : new ServiceRuntimeException(String.valueOf(message.getBody())));
		else
			put(ticketId, message.getBody(), null);
		return message;
	}

	static synchronized void put(String ticketId, Object output, Exception exception) {
		responses.put(ticketId, new Object[] { output, exception });
		AsyncResponse.class.notifyAll();
	}

	/** The response to the ticket's request, waited for at most the timeout (ms; 0: no limit); an exception response is thrown. */
	static synchronized Object take(String ticketId, long timeout) {
		long end = System.currentTimeMillis() + timeout;
		while (!responses.containsKey(ticketId)) {
			long left = timeout == 0 ? 0 : end - System.currentTimeMillis();
			if (timeout != 0 && left <= 0)
				throw new ServiceRuntimeException("no response to " + ticketId + " within " + timeout + " ms");
			try {
				AsyncResponse.class.wait(left);
			} catch (InterruptedException e) {
				throw new ServiceRuntimeException(e);
			}
		}
		Object[] response = responses.remove(ticketId);
		if (response[1] instanceof RuntimeException)
			throw (RuntimeException) response[1];
		if (response[1] != null)
			throw new ServiceRuntimeException((Exception) response[1]);
		return response[0];
	}
}
