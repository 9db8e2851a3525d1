// Stand-in for the IDE's component test model (com.ibm.wbit.comptest.common.models.event): the object of InteractiveEvent.
package com.ibm.wbit.comptest.common.models.event.impl;

import com.ibm.wbit.comptest.common.models.event.InteractiveEvent;

public abstract class InteractiveEventImpl extends EventElementImpl implements InteractiveEvent {

	public boolean isReadOnly() {
		return bool("readOnly");
	}

	public void setReadOnly(boolean value) {
		set("readOnly", Boolean.valueOf(value));
	}
}
