// Stand-in for the IDE's component test model (com.ibm.wbit.comptest.common.models.command): fetch the events the controller holds for the client.
package com.ibm.wbit.comptest.common.models.command;

import org.eclipse.emf.common.util.EList;

public interface GetEventsCommand extends Command {
	EList getEvents();
}
