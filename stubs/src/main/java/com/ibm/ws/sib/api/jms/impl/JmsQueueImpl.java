// Stand-in for the application server's messaging engine: a JMS queue destination (com.ibm.ws.sib.api.jms.impl.JmsQueueImpl), named; no engine holds its messages in this VM.
package com.ibm.ws.sib.api.jms.impl;

import java.io.Serializable;

import javax.jms.Queue;

public class JmsQueueImpl implements Queue, Serializable {

	private static final long serialVersionUID = 1L;

	private final String name;

	public JmsQueueImpl(String name) {
		this.name = name;
	}

	public String getQueueName() {
		return name;
	}

	public String toString() {
		return "queue://" + name;
	}
}
