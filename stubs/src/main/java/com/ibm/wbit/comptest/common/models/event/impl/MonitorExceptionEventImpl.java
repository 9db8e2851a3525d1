// Stand-in for the IDE's component test model (com.ibm.wbit.comptest.common.models.event): the object of MonitorExceptionEvent.
package com.ibm.wbit.comptest.common.models.event.impl;

import com.ibm.wbit.comptest.common.models.event.MonitorExceptionEvent;
import com.ibm.wbit.comptest.common.models.parm.ParameterList;

public class MonitorExceptionEventImpl extends MonitorEventImpl implements MonitorExceptionEvent {
	public MonitorExceptionEventImpl() {
	}

	public String getExceptionClass() {
		return (String) get("exceptionClass");
	}

	public void setExceptionClass(String value) {
		set("exceptionClass", value);
	}

	public String getExceptionText() {
		return (String) get("exceptionText");
	}

	public void setExceptionText(String value) {
		set("exceptionText", value);
	}

	public String getTrace() {
		return (String) get("trace");
	}

	public void setTrace(String value) {
		set("trace", value);
	}

	public ParameterList getFault() {
		return (ParameterList) get("fault");
	}

	public void setFault(ParameterList value) {
		set("fault", value);
	}
}
