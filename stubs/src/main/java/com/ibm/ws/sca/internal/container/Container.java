// Stand-in for the SCA runtime core: com.ibm.ws.sca.internal.container.Container (the runtime's container, its modes and its handler chain).
package com.ibm.ws.sca.internal.container;

import com.ibm.wsspi.sca.handler.MessageHandler;
import com.ibm.wsspi.sca.message.Message;

import java.util.List;
import java.util.concurrent.CopyOnWriteArrayList;

public class Container extends com.ibm.wsspi.sca.container.Container {
	public static final Container INSTANCE = new Container();

	private volatile boolean developmentMode;
	private volatile int defaultTxTimeout = 120;

	// the handlers the runtime's configuration puts in the path of each component call
	private final List<MessageHandler> handlers = new CopyOnWriteArrayList<MessageHandler>();

	/** True when the server runs in development mode (the runtime sets it at start). */
	public boolean isDevelopmentMode() {
		return developmentMode;
	}

	public void setDevelopmentMode(boolean developmentMode) {
		this.developmentMode = developmentMode;
	}

	/** The server's default transaction timeout, in seconds (120 unless the host sets another). */
	public int getDefaultTxTimeout() {
		return defaultTxTimeout;
	}

	public void setDefaultTxTimeout(int seconds) {
		defaultTxTimeout = seconds;
	}

	/** A handler of the runtime's chain (as its configuration adds one): it sees the request of each component call before the implementation, and the answer after it. */
	public void addHandler(MessageHandler handler) {
		handlers.add(handler);
	}

	/** The message after each handler of the chain, in their order (each may give another message). */
	public Message handle(Message message) {
		for (MessageHandler handler : handlers)
			message = handler.processMessage(message);
		return message;
	}
}
