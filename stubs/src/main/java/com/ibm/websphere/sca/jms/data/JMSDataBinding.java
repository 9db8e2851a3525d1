// Stand-in for the application server's SCA JMS binding API: com.ibm.websphere.sca.jms.data.JMSDataBinding (maps a JMS message to a data object and back).
package com.ibm.websphere.sca.jms.data;

import commonj.connector.runtime.DataBinding;

import java.io.Serializable;

import javax.jms.JMSException;
import javax.jms.Message;

public interface JMSDataBinding extends DataBinding, Serializable {
	/** The kind of JMS message the binding reads and writes (one of the constants below). */
	int getMessageType();

	void read(Message message) throws JMSException;

	void write(Message message) throws JMSException;

	boolean isBusinessException();

	void setBusinessException(boolean businessException);

	int ANY_MESSAGE = 0;
	int TEXT_MESSAGE = 1;
	int BYTES_MESSAGE = 2;
	int STREAM_MESSAGE = 3;
	int OBJECT_MESSAGE = 4;
	int MAP_MESSAGE = 5;
}
