// Stand-in for the IDE's component test model (com.ibm.wbit.comptest.common.models.command): emit a common base event.
package com.ibm.wbit.comptest.common.models.command;

import com.ibm.wbit.comptest.common.models.event.EmitEvent;

public interface EmitEventCommand extends Command {
	EmitEvent getEvent();
	void setEvent(EmitEvent value);
}
