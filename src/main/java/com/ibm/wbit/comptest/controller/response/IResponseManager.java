package com.ibm.wbit.comptest.controller.response;

import com.ibm.wbit.comptest.common.models.event.EventElement;

/**
 * Contract for matching events with their responses, either by blocking the caller or by routing a
 * later response to asynchronous emulation.
 */
public interface IResponseManager
{
	// Submits an event and waits for its response.
	public EventElement submitInteractiveEvent( EventElement response );
	
	// Injects a response for a waiting or delayed event.
	public void addResponse( EventElement response );
	
	// Notes an inbound event which has not yet responded.
	public void submitForDelayedResponse( EventElement delayedEvent );
	
	// Inject an EndEvent to terminate the interactive flow.
	public void terminateClient( String clientID );
	
}
