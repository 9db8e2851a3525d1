// Stand-in for the IDE's component test model (com.ibm.wbit.comptest.common.models.event): the object of ExceptionEvent.
package com.ibm.wbit.comptest.common.models.event.impl;

import com.ibm.wbit.comptest.common.models.event.ExceptionEvent;
import com.ibm.wbit.comptest.common.models.parm.ParameterList;

public class ExceptionEventImpl extends EventElementImpl implements ExceptionEvent {
	public ExceptionEventImpl() {
	}

	public String getModule() {
		return (String) get("module");
	}

	public void setModule(String value) {
		set("module", value);
	}

	public String getComponent() {
		return (String) get("component");
	}

	public void setComponent(String value) {
		set("component", value);
	}

	public String getInterface() {
		return (String) get("interface");
	}

	public void setInterface(String value) {
		set("interface", value);
	}

	public String getOperation() {
		return (String) get("operation");
	}

	public void setOperation(String value) {
		set("operation", value);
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
