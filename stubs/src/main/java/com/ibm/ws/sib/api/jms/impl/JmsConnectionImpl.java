// Stand-in for the application server's JMS provider: a connection to the in-memory messaging engine (InMemoryJms); its sessions receive once it is started.
package com.ibm.ws.sib.api.jms.impl;

import javax.jms.Connection;
import javax.jms.IllegalStateException;
import javax.jms.JMSException;
import javax.jms.QueueConnection;
import javax.jms.QueueSession;
import javax.jms.Session;

public class JmsConnectionImpl implements Connection, QueueConnection {

	private volatile boolean started, closed;

	boolean isStarted() {
		return started && !closed;
	}

	public Session createSession(boolean transacted, int acknowledgeMode) throws JMSException {
		if (closed) {
			throw new IllegalStateException("connection closed");
		}
		return new JmsSessionImpl(this, transacted, acknowledgeMode);
	}

	public QueueSession createQueueSession(boolean transacted, int acknowledgeMode) throws JMSException {
		return (QueueSession) createSession(transacted, acknowledgeMode);
	}

	public void start() throws JMSException {
		if (closed) {
			throw new IllegalStateException("connection closed");
		}
		started = true;
	}

	public void stop() { started = false; }

	/**
	 * Only sets the flag in this stub: the sessions stay open and their transactions in progress
	 * are not rolled back, unlike JMS, where closing a connection closes its sessions and rolls
	 * back those transactions.
	 */
	public void close() { closed = true; }

	// Not called by the engine.
	public javax.jms.Session createSession(int a0) { throw new UnsupportedOperationException("createSession"); }
	public javax.jms.Session createSession() { throw new UnsupportedOperationException("createSession"); }
	public java.lang.String getClientID() { throw new UnsupportedOperationException("getClientID"); }
	public void setClientID(java.lang.String a0) { throw new UnsupportedOperationException("setClientID"); }
	public javax.jms.ConnectionMetaData getMetaData() { throw new UnsupportedOperationException("getMetaData"); }
	public javax.jms.ExceptionListener getExceptionListener() { throw new UnsupportedOperationException("getExceptionListener"); }
	public void setExceptionListener(javax.jms.ExceptionListener a0) { throw new UnsupportedOperationException("setExceptionListener"); }
	public javax.jms.ConnectionConsumer createConnectionConsumer(javax.jms.Queue a0, java.lang.String a1, javax.jms.ServerSessionPool a2, int a3) { throw new UnsupportedOperationException("createConnectionConsumer"); }
	public javax.jms.ConnectionConsumer createConnectionConsumer(javax.jms.Destination a0, java.lang.String a1, javax.jms.ServerSessionPool a2, int a3) { throw new UnsupportedOperationException("createConnectionConsumer"); }
	public javax.jms.ConnectionConsumer createSharedConnectionConsumer(javax.jms.Topic a0, java.lang.String a1, java.lang.String a2, javax.jms.ServerSessionPool a3, int a4) { throw new UnsupportedOperationException("createSharedConnectionConsumer"); }
	public javax.jms.ConnectionConsumer createDurableConnectionConsumer(javax.jms.Topic a0, java.lang.String a1, java.lang.String a2, javax.jms.ServerSessionPool a3, int a4) { throw new UnsupportedOperationException("createDurableConnectionConsumer"); }
	public javax.jms.ConnectionConsumer createSharedDurableConnectionConsumer(javax.jms.Topic a0, java.lang.String a1, java.lang.String a2, javax.jms.ServerSessionPool a3, int a4) { throw new UnsupportedOperationException("createSharedDurableConnectionConsumer"); }
}
