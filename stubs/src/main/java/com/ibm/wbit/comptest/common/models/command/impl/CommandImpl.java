// Stand-in for the IDE's component test model (com.ibm.wbit.comptest.common.models.command): the object of Command.
package com.ibm.wbit.comptest.common.models.command.impl;

import com.ibm.wbit.comptest.common.models.command.Command;
import com.ibm.wbit.comptest.common.models.command.CommandStatus;
import com.ibm.wbit.comptest.common.models.impl.CommonElementImpl;

public abstract class CommandImpl extends CommonElementImpl implements Command {

	public String getClientID() {
		return (String) get("clientID");
	}

	public void setClientID(String value) {
		set("clientID", value);
	}

	public String getTestScopeID() {
		return (String) get("testScopeID");
	}

	public void setTestScopeID(String value) {
		set("testScopeID", value);
	}

	public boolean isAsynch() {
		return bool("asynch");
	}

	public void setAsynch(boolean value) {
		set("asynch", Boolean.valueOf(value));
	}

	public CommandStatus getStatus() {
		return (CommandStatus) get("status");
	}

	public void setStatus(CommandStatus value) {
		set("status", value);
	}
}
