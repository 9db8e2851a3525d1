// Stand-in for the IDE's component test model (com.ibm.wbit.comptest.common.models.event): the response of a monitored call.
package com.ibm.wbit.comptest.common.models.event;

import com.ibm.wbit.comptest.common.models.parm.ParameterList;

public interface MonitorResponseEvent extends MonitorEvent {
	ParameterList getResponse();
	void setResponse(ParameterList value);
}
