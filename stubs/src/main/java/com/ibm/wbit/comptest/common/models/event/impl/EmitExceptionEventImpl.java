// Stand-in for the IDE's component test model (com.ibm.wbit.comptest.common.models.event): the object of EmitExceptionEvent.
package com.ibm.wbit.comptest.common.models.event.impl;

import com.ibm.wbit.comptest.common.models.event.EmitExceptionEvent;

public class EmitExceptionEventImpl extends EmitEventImpl implements EmitExceptionEvent {
	public EmitExceptionEventImpl() {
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
}
