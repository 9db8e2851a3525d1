// Stand-in for the IDE's component test model (com.ibm.wbit.comptest.common.models.command): the object of GetEventsCommand.
package com.ibm.wbit.comptest.common.models.command.impl;

import com.ibm.wbit.comptest.common.models.command.GetEventsCommand;

import org.eclipse.emf.common.util.EList;

public class GetEventsCommandImpl extends CommandImpl implements GetEventsCommand {
	public GetEventsCommandImpl() {
	}

	public EList getEvents() {
		return list("events");
	}
}
