// Stand-in for the IDE's component test model (com.ibm.wbit.comptest.common.models.event): the object of InteractiveComponentInvocationEvent.
package com.ibm.wbit.comptest.common.models.event.impl;

import com.ibm.wbit.comptest.common.models.event.InteractiveComponentInvocationEvent;

public class InteractiveComponentInvocationEventImpl extends ComponentInvocationEventImpl implements InteractiveComponentInvocationEvent {
	public InteractiveComponentInvocationEventImpl() {
	}

	public boolean isReadOnly() {
		return bool("readOnly");
	}

	public void setReadOnly(boolean value) {
		set("readOnly", Boolean.valueOf(value));
	}
}
