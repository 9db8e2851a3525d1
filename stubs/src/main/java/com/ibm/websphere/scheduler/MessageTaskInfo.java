// Stand-in for the application server's scheduler service: com.ibm.websphere.scheduler.MessageTaskInfo, a task that sends a JMS message.
package com.ibm.websphere.scheduler;

public interface MessageTaskInfo extends TaskInfo {

	void initialize(String connectionFactoryJndiName, String destinationJndiName, byte[] message);

	Object getMessageData();
}
