// Stand-in for the IDE's component test model (com.ibm.wbit.comptest.common.models.event): the object of ScopeEvent.
package com.ibm.wbit.comptest.common.models.event.impl;

import com.ibm.wbit.comptest.common.models.event.ScopeEvent;

public class ScopeEventImpl extends EventElementImpl implements ScopeEvent {
	public ScopeEventImpl() {
	}
}
