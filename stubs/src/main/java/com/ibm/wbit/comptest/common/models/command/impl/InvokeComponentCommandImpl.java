// Stand-in for the IDE's component test model (com.ibm.wbit.comptest.common.models.command): the object of InvokeComponentCommand.
package com.ibm.wbit.comptest.common.models.command.impl;

import com.ibm.wbit.comptest.common.models.command.InvokeComponentCommand;
import com.ibm.wbit.comptest.common.models.parm.ParameterList;

public class InvokeComponentCommandImpl extends CommandImpl implements InvokeComponentCommand {
	public InvokeComponentCommandImpl() {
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

	public ParameterList getRequest() {
		return (ParameterList) get("request");
	}

	public void setRequest(ParameterList value) {
		set("request", value);
	}
}
