// Stand-in for the IDE's component test model (com.ibm.wbit.comptest.common.models.event): an event the user answers.
package com.ibm.wbit.comptest.common.models.event;

public interface InteractiveEvent extends EventElement {
	boolean isReadOnly();
	void setReadOnly(boolean value);
}
