// Stand-in for the IDE's component test model (com.ibm.wbit.comptest.common.models.command): the object of DelayedInvokeComponentCommand.
package com.ibm.wbit.comptest.common.models.command.impl;

import com.ibm.wbit.comptest.common.models.command.DelayedInvokeComponentCommand;

public class DelayedInvokeComponentCommandImpl extends CommandImpl implements DelayedInvokeComponentCommand {
	public DelayedInvokeComponentCommandImpl() {
	}

	public String getModule() {
		return (String) get("module");
	}

	public void setModule(String value) {
		set("module", value);
	}
}
