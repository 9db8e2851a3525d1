// Stand-in for the IDE's component test model (com.ibm.wbit.comptest.common.models.event): the object of ComponentInvocationEvent.
package com.ibm.wbit.comptest.common.models.event.impl;

import com.ibm.wbit.comptest.common.models.event.ComponentInvocationEvent;
import com.ibm.wbit.comptest.common.models.parm.ParameterList;

public class ComponentInvocationEventImpl extends EventElementImpl implements ComponentInvocationEvent {
	public ComponentInvocationEventImpl() {
	}

	public String getModule() {
		return (String) get("module");
	}

	public void setModule(String value) {
		set("module", value);
	}

	public String getPart() {
		return (String) get("part");
	}

	public void setPart(String value) {
		set("part", value);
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

	public ParameterList getRequest() {
		return (ParameterList) get("request");
	}

	public void setRequest(ParameterList value) {
		set("request", value);
	}
}
