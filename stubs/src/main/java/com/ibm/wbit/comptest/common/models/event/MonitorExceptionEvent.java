// Stand-in for the IDE's component test model (com.ibm.wbit.comptest.common.models.event): the exception of a monitored call.
package com.ibm.wbit.comptest.common.models.event;

import com.ibm.wbit.comptest.common.models.parm.ParameterList;

public interface MonitorExceptionEvent extends MonitorEvent {
	String getExceptionClass();
	void setExceptionClass(String value);
	String getExceptionText();
	void setExceptionText(String value);
	String getTrace();
	void setTrace(String value);
	ParameterList getFault();
	void setFault(ParameterList value);
}
