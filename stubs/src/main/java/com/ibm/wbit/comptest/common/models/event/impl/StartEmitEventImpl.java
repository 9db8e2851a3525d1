// Stand-in for the IDE's component test model (com.ibm.wbit.comptest.common.models.event): the object of StartEmitEvent.
package com.ibm.wbit.comptest.common.models.event.impl;

import com.ibm.wbit.comptest.common.models.event.StartEmitEvent;

public class StartEmitEventImpl extends EmitEventImpl implements StartEmitEvent {
	public StartEmitEventImpl() {
	}
}
