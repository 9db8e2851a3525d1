// Stand-in for the IDE's component test model (com.ibm.wbit.comptest.common.models.command): send the answer to an interactive event.
package com.ibm.wbit.comptest.common.models.command;

import com.ibm.wbit.comptest.common.models.event.InteractiveEvent;

public interface SendResponseEventCommand extends Command {
	InteractiveEvent getEvent();
	void setEvent(InteractiveEvent value);
}
