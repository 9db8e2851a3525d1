// Stand-in for the IDE's component test model (com.ibm.wbit.comptest.common.models.event): the object of MonitorRequestEvent.
package com.ibm.wbit.comptest.common.models.event.impl;

import com.ibm.wbit.comptest.common.models.event.MonitorRequestEvent;
import com.ibm.wbit.comptest.common.models.parm.ParameterList;

public class MonitorRequestEventImpl extends MonitorEventImpl implements MonitorRequestEvent {
	public MonitorRequestEventImpl() {
	}

	public ParameterList getRequest() {
		return (ParameterList) get("request");
	}

	public void setRequest(ParameterList value) {
		set("request", value);
	}
}
