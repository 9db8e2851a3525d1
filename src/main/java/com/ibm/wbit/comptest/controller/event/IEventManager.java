/*
 * Contract for storing events and listing those addressed to one client.
 */
package com.ibm.wbit.comptest.controller.event;

import com.ibm.wbit.comptest.common.models.event.EventElement;

public interface IEventManager {

	Object[] getEvents (String clientID);

	void addEvent (EventElement event);

}
