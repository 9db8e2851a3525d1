// Stand-in for the IDE's component test model (com.ibm.wbit.comptest.common.models.event): the object of EndEvent.
package com.ibm.wbit.comptest.common.models.event.impl;

import com.ibm.wbit.comptest.common.models.event.EndEvent;

public class EndEventImpl extends EventElementImpl implements EndEvent {
	public EndEventImpl() {
	}
}
