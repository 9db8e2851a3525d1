// Stand-in for the application server's JMS provider: a connection factory of the in-memory messaging engine (InMemoryJms).
package com.ibm.ws.sib.api.jms.impl;

import java.io.Serializable;

import javax.jms.Connection;
import javax.jms.ConnectionFactory;
import javax.jms.QueueConnection;
import javax.jms.QueueConnectionFactory;

public class JmsConnectionFactoryImpl implements ConnectionFactory, QueueConnectionFactory, Serializable {

	private static final long serialVersionUID = 1L;

	public Connection createConnection() {
		return new JmsConnectionImpl();
	}

	/**
	 * User and password are ignored in this stub, unlike JMS, where the connection is created with
	 * that user identity.
	 */
	public Connection createConnection(String user, String password) {
		return new JmsConnectionImpl();
	}

	public QueueConnection createQueueConnection() {
		return new JmsConnectionImpl();
	}

	public QueueConnection createQueueConnection(String user, String password) {
		return new JmsConnectionImpl();
	}

	// Not called by the engine.
	public javax.jms.JMSContext createContext() { throw new UnsupportedOperationException("createContext"); }
	public javax.jms.JMSContext createContext(java.lang.String a0, java.lang.String a1) { throw new UnsupportedOperationException("createContext"); }
	public javax.jms.JMSContext createContext(java.lang.String a0, java.lang.String a1, int a2) { throw new UnsupportedOperationException("createContext"); }
	public javax.jms.JMSContext createContext(int a0) { throw new UnsupportedOperationException("createContext"); }
}
