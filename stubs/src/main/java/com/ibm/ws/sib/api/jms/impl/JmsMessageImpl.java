// Stand-in for the application server's JMS provider: a message (headers and properties) of the in-memory messaging engine.
package com.ibm.ws.sib.api.jms.impl;

import java.util.Collections;
import java.util.Enumeration;
import java.util.LinkedHashMap;
import java.util.Map;
import java.util.Vector;

import javax.jms.Destination;
import javax.jms.JMSException;
import javax.jms.Message;
import javax.jms.MessageFormatException;

public class JmsMessageImpl implements Message {

	private static final String DELIVERY_COUNT = "JMSXDeliveryCount";

	private final Map<String, Object> properties = new LinkedHashMap<String, Object>();
	private String messageId, correlationId;
	private Destination destination, replyTo;
	private int deliveryMode = DEFAULT_DELIVERY_MODE, priority = DEFAULT_PRIORITY, deliveryCount;
	private long expiration, timestamp;

	/** The messaging engine delivers the message (once more). */
	void delivered() {
		deliveryCount++;
	}

	int getPriority() {
		return priority;
	}

	public String getJMSMessageID() { return messageId; }
	public void setJMSMessageID(String id) { messageId = id; }
	public long getJMSTimestamp() { return timestamp; }
	public void setJMSTimestamp(long timestamp) { this.timestamp = timestamp; }
	public String getJMSCorrelationID() { return correlationId; }
	public void setJMSCorrelationID(String correlationId) { this.correlationId = correlationId; }
	public Destination getJMSReplyTo() { return replyTo; }
	public void setJMSReplyTo(Destination replyTo) { this.replyTo = replyTo; }
	public Destination getJMSDestination() { return destination; }
	public void setJMSDestination(Destination destination) { this.destination = destination; }
	public int getJMSDeliveryMode() { return deliveryMode; }
	public void setJMSDeliveryMode(int deliveryMode) { this.deliveryMode = deliveryMode; }
	public boolean getJMSRedelivered() { return deliveryCount > 1; }
	public long getJMSExpiration() { return expiration; }
	public void setJMSExpiration(long expiration) { this.expiration = expiration; }
	public int getJMSPriority() { return priority; }
	public void setJMSPriority(int priority) { this.priority = priority; }

	public void clearProperties() { properties.clear(); }

	public boolean propertyExists(String name) {
		return properties.containsKey(name) || (DELIVERY_COUNT.equals(name) && deliveryCount > 0);
	}

	public Object getObjectProperty(String name) {
		return DELIVERY_COUNT.equals(name) && deliveryCount > 0 ? Integer.valueOf(deliveryCount) : properties.get(name);
	}

	/**
	 * Any name and value are stored unchecked in this stub, unlike JMS, where a value other than a
	 * primitive wrapper or String throws MessageFormatException and a received message's
	 * properties are read-only until clearProperties is called.
	 */
	public void setObjectProperty(String name, Object value) { properties.put(name, value); }

	public int getIntProperty(String name) throws JMSException {
		Object value = getObjectProperty(name);
		if (value instanceof Integer || value instanceof Short || value instanceof Byte) {
			return ((Number) value).intValue();
		}
		if (value instanceof String) {
			return Integer.parseInt((String) value);
		}
		if (value == null) {
			throw new NumberFormatException("no property " + name);
		}
		throw new MessageFormatException("property " + name + " is not an int: " + value);
	}

	public void setIntProperty(String name, int value) { properties.put(name, value); }

	public String getStringProperty(String name) {
		Object value = getObjectProperty(name);
		return value == null ? null : value.toString();
	}

	public void setStringProperty(String name, String value) { properties.put(name, value); }

	public Enumeration getPropertyNames() {
		Vector<String> names = new Vector<String>(properties.keySet());
		if (deliveryCount > 0) {
			names.add(DELIVERY_COUNT);
		}
		return Collections.enumeration(names);
	}

	public String toString() {
		return getClass().getSimpleName() + " " + messageId + " " + properties;
	}

	// Not called by the engine.
	public byte[] getJMSCorrelationIDAsBytes() { throw new UnsupportedOperationException("getJMSCorrelationIDAsBytes"); }
	public void setJMSCorrelationIDAsBytes(byte[] a0) { throw new UnsupportedOperationException("setJMSCorrelationIDAsBytes"); }
	public void setJMSRedelivered(boolean a0) { throw new UnsupportedOperationException("setJMSRedelivered"); }
	public java.lang.String getJMSType() { throw new UnsupportedOperationException("getJMSType"); }
	public void setJMSType(java.lang.String a0) { throw new UnsupportedOperationException("setJMSType"); }
	public long getJMSDeliveryTime() { throw new UnsupportedOperationException("getJMSDeliveryTime"); }
	public void setJMSDeliveryTime(long a0) { throw new UnsupportedOperationException("setJMSDeliveryTime"); }
	/**
	 * These typed getters and setters throw for every name in this stub, unlike JMS, where they
	 * read and write properties with the standard conversions.
	 */
	public boolean getBooleanProperty(java.lang.String a0) { throw new UnsupportedOperationException("getBooleanProperty"); }
	public byte getByteProperty(java.lang.String a0) { throw new UnsupportedOperationException("getByteProperty"); }
	public short getShortProperty(java.lang.String a0) { throw new UnsupportedOperationException("getShortProperty"); }
	public long getLongProperty(java.lang.String a0) { throw new UnsupportedOperationException("getLongProperty"); }
	public float getFloatProperty(java.lang.String a0) { throw new UnsupportedOperationException("getFloatProperty"); }
	public double getDoubleProperty(java.lang.String a0) { throw new UnsupportedOperationException("getDoubleProperty"); }
	public void setBooleanProperty(java.lang.String a0, boolean a1) { throw new UnsupportedOperationException("setBooleanProperty"); }
	public void setByteProperty(java.lang.String a0, byte a1) { throw new UnsupportedOperationException("setByteProperty"); }
	public void setShortProperty(java.lang.String a0, short a1) { throw new UnsupportedOperationException("setShortProperty"); }
	public void setLongProperty(java.lang.String a0, long a1) { throw new UnsupportedOperationException("setLongProperty"); }
	public void setFloatProperty(java.lang.String a0, float a1) { throw new UnsupportedOperationException("setFloatProperty"); }
	public void setDoubleProperty(java.lang.String a0, double a1) { throw new UnsupportedOperationException("setDoubleProperty"); }
	/**
	 * Throws in this stub, unlike JMS, where acknowledge in CLIENT_ACKNOWLEDGE mode acknowledges
	 * the messages the session has consumed.
	 */
	public void acknowledge() { throw new UnsupportedOperationException("acknowledge"); }
	public void clearBody() { throw new UnsupportedOperationException("clearBody"); }
	public <T> T getBody(java.lang.Class<T> a0) { throw new UnsupportedOperationException("getBody"); }
	public boolean isBodyAssignableTo(java.lang.Class a0) { throw new UnsupportedOperationException("isBodyAssignableTo"); }
}
