/*
 * Collects test events in one queue and returns to each caller only the events tagged with its
 * client ID. addEvent appends to the queue, while getEvents first consults the test controller's
 * async manager for that client and then reads the queue through a client-ID filter.
 */
package com.ibm.wbit.comptest.controller.event.impl;

import com.ibm.wbit.comptest.common.models.event.EventElement;
import com.ibm.wbit.comptest.common.models.sim.SimQueue;
import com.ibm.wbit.comptest.controller.event.IEventManager;
import com.ibm.wbit.comptest.controller.impl.TestControllerFactory;

public class EventManager implements IEventManager {
	
	private static final String copyright = "Licensed Material - Property of Northwind Labs " +
      " 5724-I66 " +
      "(C) Copyright Northwind Labs 2005, 2007 - All Rights Reserved. " +
      "Note to U.S. Government Users Restricted Rights - Use, duplication or disclosure " +
      "restricted by GSA ADP Schedule Contract with Northwind Labs.".intern();

	  
	  /**
	   * Holds the events of all clients together; only the filter in getEvents separates them.
	   */
	  private SimQueue EVENT_QUEUE = new SimQueue();
	  
	  public Object [] getEvents(final String clientID) {
		  
		  // The deferred response is looked up for the client; its result is not used here.
		  TestControllerFactory.getTestController().getAsyncManager().getDeferredResponse(clientID);
		  return EVENT_QUEUE.getObjectsNoWait(new SimQueue.Filter () {
			  public boolean accept(Object object) {
				  boolean accept = false;
				  if (object != null && object instanceof EventElement) {
					  EventElement e = (EventElement) object;
					  // Exact, case-sensitive match; an event with any other client ID is left out
					  // of this result.
					  if (e.getClientID().equals(clientID) == true) {
						  accept = true;
					  }
				  }
				  return accept;
			  }
		  });
	  }
	      
	  public void addEvent(EventElement event) {
		  
		  EVENT_QUEUE.addObject(event);
	  }
}
