// Stand-in for the IDE's component test library (com.ibm.wbit.comptest.common.framework): the client's channel to a test controller (commands there, events back).
package com.ibm.wbit.comptest.common.framework;

import com.ibm.wbit.comptest.common.models.client.Client;
import com.ibm.wbit.comptest.common.models.command.Command;
import com.ibm.wbit.comptest.common.models.event.EventElement;

public interface IClientCommChannel {
	/** Sends the command; a synchronous command comes back as the controller answered it. */
	Command doCommand(Command command) throws Exception;

	void setHost(String host);

	String getHost();

	void setPort(int port);

	int getPort();

	int getRetryCount();

	void setRetryCount(int count);

	int getRetryDelay();

	void setRetryDelay(int delay);

	Client getClient();

	void setClient(Client client);

	void addEventListener(IEventListener listener);

	void removeEventListener(IEventListener listener);

	/** Starts fetching the client's events from the controller. */
	void startReceivingEvents();

	void stopReceivingEvents();

	/** An event arrived: the channel tells its listeners. */
	void eventOccurred(EventElement event);
}
