// Stand-in for the event infrastructure's notification API: com.ibm.events.notification.MessagePort (a JMS destination of an event group, by JNDI names).
package com.ibm.events.notification;

public interface MessagePort {
	String getConnectionFactoryJndiName();

	String getDestinationJndiName();
}
