/*
 * Simulates the client side of the test controller connection in process: each command is
 * serialized to a string, handed to the shared SimCommandProcessor instance, and the reply string
 * is deserialized into the returned command. Host, port and retry settings are accepted and
 * discarded, and their getters return fixed null or zero values. Event delivery mirrors the HTTP
 * channel: an EventPollerHelper built on this channel is started and stopped through the receiving
 * methods, and eventOccurred forwards each event to the listeners registered in the notification
 * framework.
 */
package com.ibm.wbit.comptest.core.client.commchannel.sim;

import com.ibm.wbit.comptest.common.framework.IClientCommChannel;
import com.ibm.wbit.comptest.common.framework.IEventListener;
import com.ibm.wbit.comptest.common.framework.NotificationFramework;
import com.ibm.wbit.comptest.common.framework.NotificationFramework.NotifyAction;
import com.ibm.wbit.comptest.common.models.client.Client;
import com.ibm.wbit.comptest.common.models.command.Command;
import com.ibm.wbit.comptest.common.models.event.EventElement;
import com.ibm.wbit.comptest.common.utils.EMFUtils;
import com.ibm.wbit.comptest.core.client.commchannel.EventPollerHelper;

/**
 * Simulation of a comm channel.
 */
public class SimCommChannel implements IClientCommChannel
{
	private static final String copyright = "Licensed Material - Property of Example Corp  5724-I66 (C) Copyright Example Corp 2005, 2007 - All Rights Reserved. Note to U.S. Government Users Restricted Rights - Use, duplication or disclosure "
			+ "restricted by GSA ADP Schedule Contract with Example Corp.";
	/**
	 * Listeners are stored under the IEventListener class key, so add, remove and eventOccurred
	 * must all use that same key to reach them.
	 */
	private NotificationFramework _notifier;
	private EventPollerHelper     _poller;
	private Client           _client;
	
	public SimCommChannel() 
	{
		_notifier = new NotificationFramework();
		_poller = new EventPollerHelper(this);
	}
	
	//********************************************************************
	// public APIs and methods
	//********************************************************************
	
	/**
	 * Passes a command to the simulated command processor.
	 * @param cmd A test controller command
	 * @return Command The response from the simulated command processor.
	 * @throws Exception An exception thrown while serializing, processing
	 * or deserializing the command.
	 */
	public Command doCommand(Command cmd) throws Exception 
	{
		String cmdStr = EMFUtils.serializeModelToString(cmd);
		// The command travels in the same serialized string form the HTTP channel posts; unlike
		// that channel, failures are not turned into an error status but propagate to the caller.
		String responseString = SimCommandProcessor.INSTANCE.doCommand(cmdStr);
		// The caller gets a freshly deserialized command, not the object it passed in, so changes
		// made by the processor appear only on the returned one.
		Command response = (Command)EMFUtils.deserializeModelFromString(responseString);
		return response;
	}

	/**
	 * @see com.ibm.wbit.comptest.common.framework.IClientCommChannel#setHost(java.lang.String)
	 */
	public void setHost(String host) {
	}

	/**
	 * @see com.ibm.wbit.comptest.common.framework.IClientCommChannel#setPort(int)
	 */
	public void setPort(int port) {
	}

	/**
	 * @see com.ibm.wbit.comptest.common.framework.IClientCommChannel#getHost()
	 */
	public String getHost() {
		// There is no remote endpoint, so callers get null rather than a host name.
		return null;
	}

	/**
	 * @see com.ibm.wbit.comptest.common.framework.IClientCommChannel#getPort()
	 */
	public int getPort() {
		return 0;
	}

	/**
	 * @see com.ibm.wbit.comptest.common.framework.IClientCommChannel#getRetryCount()
	 */
	public int getRetryCount() {
		return 0;
	}

	/**
	 * @see com.ibm.wbit.comptest.common.framework.IClientCommChannel#setRetryCount(int)
	 */
	public void setRetryCount(int count) {		
	}

	/**
	 * @see com.ibm.wbit.comptest.common.framework.IClientCommChannel#getRetryDelay()
	 */
	public int getRetryDelay() {
		return 0;
	}

	/**
	 * @see com.ibm.wbit.comptest.common.framework.IClientCommChannel#setRetryDelay(int)
	 */
	public void setRetryDelay(int delay) {		
	}

	/**
	 * @see com.ibm.wbit.comptest.common.framework.IClientCommChannel#getClient()
	 */
	public Client getClient() {
		return _client;
	}

	/**
	 * @see com.ibm.wbit.comptest.common.framework.IClientCommChannel#setClient(Client)
	 */
	public void setClient(Client c) {
		_client = c;		
	}

	/**
	 * @see com.ibm.wbit.comptest.common.framework.IClientCommChannel#addEventListener(IEventListener)
	 */
	public void addEventListener(IEventListener l) {
		_notifier.addListener(IEventListener.class, l);
	}
	
	/**
	 * @see com.ibm.wbit.comptest.common.framework.IClientCommChannel#removeEventListener(IEventListener)
	 */
	public void removeEventListener(IEventListener l) {
		_notifier.removeListener(IEventListener.class, l);
	}
	
	public void startReceivingEvents() {
		_poller.startListeningToEvents();
	}
	
	public void stopReceivingEvents() {
		// Only the poller is stopped; with no sockets there are no pending reads to interrupt, as
		// there are in the HTTP channel.
		_poller.stopListeningToEvents();
	}

	public void eventOccurred(final EventElement anEvent) 
	{
		// The event is captured as final so the same element is passed to every listener the
		// framework visits.
		NotifyAction action = new NotifyAction() {
			public void doAction(Object listener) {
				((IEventListener)listener).eventOccurred(anEvent);
			}
		};
		_notifier.notify(IEventListener.class, action);		
	}
}
