// Stand-in for the IDE's component test model (com.ibm.wbit.comptest.common.models.event): the object of MonitorResponseEvent.
package com.ibm.wbit.comptest.common.models.event.impl;

import com.ibm.wbit.comptest.common.models.event.MonitorResponseEvent;
import com.ibm.wbit.comptest.common.models.parm.ParameterList;

public class MonitorResponseEventImpl extends MonitorEventImpl implements MonitorResponseEvent {
	public MonitorResponseEventImpl() {
	}

	public ParameterList getResponse() {
		return (ParameterList) get("response");
	}

	public void setResponse(ParameterList value) {
		set("response", value);
	}
}
