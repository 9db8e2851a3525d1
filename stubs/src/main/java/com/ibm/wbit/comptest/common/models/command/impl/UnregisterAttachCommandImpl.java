// Stand-in for the IDE's component test model (com.ibm.wbit.comptest.common.models.command): the object of UnregisterAttachCommand.
package com.ibm.wbit.comptest.common.models.command.impl;

import com.ibm.wbit.comptest.common.models.command.UnregisterAttachCommand;

public class UnregisterAttachCommandImpl extends CommandImpl implements UnregisterAttachCommand {
	public UnregisterAttachCommandImpl() {
	}

	public String getScopeID() {
		return (String) get("scopeID");
	}

	public void setScopeID(String value) {
		set("scopeID", value);
	}
}
