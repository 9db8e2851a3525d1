/*
 * Routes responses for test events between the test controller and the callers that wait for them.
 * An interactive event is registered with the event manager, and then the shared response queue is
 * searched through a filter for an element with the same ID. A delayed event is registered and its
 * ID is recorded, so that a later addResponse for that ID goes to async emulation instead of the
 * queue. terminateClient places an end event on the same queue so the filter can notice a stopped
 * client. Both static members are shared by every instance.
 */
package com.ibm.wbit.comptest.controller.response.impl;

import com.ibm.wbit.comptest.common.models.event.EndEvent;
import com.ibm.wbit.comptest.common.models.event.EventElement;
import com.ibm.wbit.comptest.common.models.sim.SimQueue;
import com.ibm.wbit.comptest.common.utils.EventUtils;
import com.ibm.wbit.comptest.common.utils.Log;
import com.ibm.wbit.comptest.common.utils.TestException;
import com.ibm.wbit.comptest.controller.async.impl.AsyncSupport;
import com.ibm.wbit.comptest.controller.impl.TestControllerFactory;
import com.ibm.wbit.comptest.controller.response.IResponseManager;
import com.ibm.wbit.comptest.controller.util.GeneralUtils;

import java.util.Vector;

public class ResponseManager implements IResponseManager
{
	private static final String copyright = "Licensed Material - Property of IBM  5724-I66 (C) Copyright IBM Corporation 2005, 2007 - All Rights Reserved. " +
		                            "Note to U.S. Government Users Restricted Rights - Use, duplication or disclosure " + 
		                            "restricted by GSA ADP Schedule Contract with IBM Corp.";
	
	//==========================================================
	// Static Members
	//==========================================================
	private static SimQueue RESPONSE_QUEUE = new SimQueue();
	/**
	 * IDs of events submitted for delayed response; addResponse checks membership here to choose
	 * async processing over queueing, then removes the ID.
	 */
	private static Vector callbackList = new Vector();
	
	//==========================================================
	// IResponseManager implementation
	//==========================================================
       @Override
	public EventElement submitInteractiveEvent( final EventElement e )
	{
		// The event is registered with the controller's event manager before its response is
		// looked up by ID below.
		TestControllerFactory.getTestController().getEventManager().addEvent( e );
		
		Object[] objects = RESPONSE_QUEUE.getObjects( new SimQueue.Filter( ) {
			public boolean accept( Object o ) {
				// A null or end event only aborts the search when the client is no longer active;
				// otherwise it is simply rejected. An Error is not caught by handlers for
				// Exception.
				if( (o == null || o instanceof EndEvent) && ! GeneralUtils.isClientActive(e.getClientID())) 
					throw new Error( "Client has Stopped - Emulation aborted." );
				
				// A response answers the event only by equal ID, e.g. a response with ID "A"
				// matches only the event submitted with ID "A".
				if( o != null && o instanceof EventElement &&
					((EventElement)o).getID().equals( e.getID() ))
					return true;
				
				return false;
			} } );		
		
		// Only the first matched object is returned; null results when nothing matched.
		if( objects != null && objects.length > 0 && objects[0] instanceof EventElement )
			return (EventElement)objects[0];
	
		return null;		
	}
       @Override
	public void addResponse( EventElement response )
	{
		if( callbackList.contains(response.getID() ))
		{
			try
			{
				// Emulation failures are logged, not propagated, and the ID is still removed, so a
				// second response with that ID goes to the queue.
				AsyncSupport.processAsyncResponseEmulation( response );
			} catch( TestException t ) { Log.logException( t ); }			
			callbackList.remove( response.getID() );
		}
		else RESPONSE_QUEUE.addObject( response );
	}	
       @Override
	public void submitForDelayedResponse( EventElement event )
	{
		TestControllerFactory.getTestController().getEventManager().addEvent( event );
		// The ID is recorded after registration so the matching addResponse takes the async
		// branch.
		callbackList.add( event.getID() );
	}
        @Override
	public void terminateClient( String clientID )
	{
		EndEvent endEvent = EventUtils.createEndEvent();
		endEvent.setClientID( clientID );
		// The end event carries the client ID and joins the queue that interactive searches
		// filter.
		RESPONSE_QUEUE.addObject( endEvent );
	}	
}
