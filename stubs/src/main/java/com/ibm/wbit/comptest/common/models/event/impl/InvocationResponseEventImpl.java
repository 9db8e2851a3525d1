// Stand-in for the IDE's component test model (com.ibm.wbit.comptest.common.models.event): the object of InvocationResponseEvent.
package com.ibm.wbit.comptest.common.models.event.impl;

import com.ibm.wbit.comptest.common.models.event.InvocationResponseEvent;
import com.ibm.wbit.comptest.common.models.parm.ParameterList;

public class InvocationResponseEventImpl extends EventElementImpl implements InvocationResponseEvent {
	public InvocationResponseEventImpl() {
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

	public ParameterList getResponse() {
		return (ParameterList) get("response");
	}

	public void setResponse(ParameterList value) {
		set("response", value);
	}
}
