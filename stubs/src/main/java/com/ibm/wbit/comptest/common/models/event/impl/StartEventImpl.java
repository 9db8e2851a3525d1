// Stand-in for the IDE's component test model (com.ibm.wbit.comptest.common.models.event): the object of StartEvent.
package com.ibm.wbit.comptest.common.models.event.impl;

import com.ibm.wbit.comptest.common.models.event.StartEvent;

public class StartEventImpl extends EventElementImpl implements StartEvent {
	public StartEventImpl() {
	}
}
