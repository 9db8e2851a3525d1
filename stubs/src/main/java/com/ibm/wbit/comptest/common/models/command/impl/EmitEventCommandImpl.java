// Stand-in for the IDE's component test model (com.ibm.wbit.comptest.common.models.command): the object of EmitEventCommand.
package com.ibm.wbit.comptest.common.models.command.impl;

import com.ibm.wbit.comptest.common.models.command.EmitEventCommand;
import com.ibm.wbit.comptest.common.models.event.EmitEvent;

public class EmitEventCommandImpl extends CommandImpl implements EmitEventCommand {
	public EmitEventCommandImpl() {
	}

	public EmitEvent getEvent() {
		return (EmitEvent) get("event");
	}

	public void setEvent(EmitEvent value) {
		set("event", value);
	}
}
