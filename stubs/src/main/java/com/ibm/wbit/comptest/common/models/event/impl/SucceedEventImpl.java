// Stand-in for the IDE's component test model (com.ibm.wbit.comptest.common.models.event): the object of SucceedEvent.
package com.ibm.wbit.comptest.common.models.event.impl;

import com.ibm.wbit.comptest.common.models.event.SucceedEvent;

public class SucceedEventImpl extends EmitEventImpl implements SucceedEvent {
	public SucceedEventImpl() {
	}
}
