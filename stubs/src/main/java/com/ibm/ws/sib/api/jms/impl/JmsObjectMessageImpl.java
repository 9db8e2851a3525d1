// Stand-in for the application server's JMS provider: an object message of the in-memory messaging engine (the object is serialized when set, as a provider does).
package com.ibm.ws.sib.api.jms.impl;

import java.io.ByteArrayInputStream;
import java.io.ByteArrayOutputStream;
import java.io.IOException;
import java.io.InputStream;
import java.io.ObjectInputStream;
import java.io.ObjectOutputStream;
import java.io.ObjectStreamClass;
import java.io.Serializable;

import javax.jms.JMSException;
import javax.jms.MessageFormatException;
import javax.jms.ObjectMessage;

public class JmsObjectMessageImpl extends JmsMessageImpl implements ObjectMessage {

	private byte[] body;

	/**
	 * Settable on a received message too; JMS makes its body read-only
	 * (MessageNotWriteableException) until clearBody.
	 */
	public void setObject(Serializable object) throws JMSException {
		if (object == null) {
			body = null;
			return;
		}
		try {
			ByteArrayOutputStream bytes = new ByteArrayOutputStream();
			ObjectOutputStream out = new ObjectOutputStream(bytes);
			out.writeObject(object);
			out.close();
			body = bytes.toByteArray();
		} catch (IOException e) {
			JMSException x = new MessageFormatException("object not serializable: " + e);
			x.setLinkedException(e);
			throw x;
		}
	}

	public Serializable getObject() throws JMSException {
		if (body == null) {
			return null;
		}
		try {
			return (Serializable) new ContextObjectInputStream(new ByteArrayInputStream(body)).readObject();
		} catch (IOException | ClassNotFoundException e) {
			JMSException x = new MessageFormatException("object not readable: " + e);
			x.setLinkedException(e);
			throw x;
		}
	}

	public void clearBody() { body = null; }

	/** Reads classes through the thread's context class loader (the application's), as a provider in a server does. */
	private static final class ContextObjectInputStream extends ObjectInputStream {
		ContextObjectInputStream(InputStream in) throws IOException {
			super(in);
		}

		protected Class<?> resolveClass(ObjectStreamClass desc) throws IOException, ClassNotFoundException {
			ClassLoader loader = Thread.currentThread().getContextClassLoader();
			if (loader != null) {
				try {
					return Class.forName(desc.getName(), false, loader);
				} catch (ClassNotFoundException e) {
					// not the application's: the provider's own
				}
			}
			return super.resolveClass(desc);
		}
	}
}
