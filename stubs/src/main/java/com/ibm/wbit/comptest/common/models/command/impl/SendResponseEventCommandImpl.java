// Stand-in for the IDE's component test model (com.ibm.wbit.comptest.common.models.command): the object of SendResponseEventCommand.
package com.ibm.wbit.comptest.common.models.command.impl;

import com.ibm.wbit.comptest.common.models.command.SendResponseEventCommand;
import com.ibm.wbit.comptest.common.models.event.InteractiveEvent;

public class SendResponseEventCommandImpl extends CommandImpl implements SendResponseEventCommand {
	public SendResponseEventCommandImpl() {
	}

	public InteractiveEvent getEvent() {
		return (InteractiveEvent) get("event");
	}

	public void setEvent(InteractiveEvent value) {
		set("event", value);
	}
}
