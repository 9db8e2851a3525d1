// Stand-in for the IDE's component test model (com.ibm.wbit.comptest.common.models.event): the request of a monitored call.
package com.ibm.wbit.comptest.common.models.event;

import com.ibm.wbit.comptest.common.models.parm.ParameterList;

public interface MonitorRequestEvent extends MonitorEvent {
	ParameterList getRequest();
	void setRequest(ParameterList value);
}
