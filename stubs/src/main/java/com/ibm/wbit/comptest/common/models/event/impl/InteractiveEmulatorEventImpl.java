// Stand-in for the IDE's component test model (com.ibm.wbit.comptest.common.models.event): the object of InteractiveEmulatorEvent.
package com.ibm.wbit.comptest.common.models.event.impl;

import com.ibm.wbit.comptest.common.models.event.InteractiveEmulatorEvent;

public class InteractiveEmulatorEventImpl extends EmulatorEventImpl implements InteractiveEmulatorEvent {
	public InteractiveEmulatorEventImpl() {
	}

	public boolean isReadOnly() {
		return bool("readOnly");
	}

	public void setReadOnly(boolean value) {
		set("readOnly", Boolean.valueOf(value));
	}
}
