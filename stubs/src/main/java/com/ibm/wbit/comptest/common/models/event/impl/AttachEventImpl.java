// Stand-in for the IDE's component test model (com.ibm.wbit.comptest.common.models.event): the object of AttachEvent.
package com.ibm.wbit.comptest.common.models.event.impl;

import com.ibm.wbit.comptest.common.models.event.AttachEvent;

public class AttachEventImpl extends EventElementImpl implements AttachEvent {
	public AttachEventImpl() {
	}
}
