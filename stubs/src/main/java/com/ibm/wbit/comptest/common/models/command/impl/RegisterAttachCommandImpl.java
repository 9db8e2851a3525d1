// Stand-in for the IDE's component test model (com.ibm.wbit.comptest.common.models.command): the object of RegisterAttachCommand.
package com.ibm.wbit.comptest.common.models.command.impl;

import com.ibm.wbit.comptest.common.models.command.RegisterAttachCommand;
import com.ibm.wbit.comptest.common.models.scope.TestScope;

public class RegisterAttachCommandImpl extends CommandImpl implements RegisterAttachCommand {
	public RegisterAttachCommandImpl() {
	}

	public String getParentEventID() {
		return (String) get("parentEventID");
	}

	public void setParentEventID(String value) {
		set("parentEventID", value);
	}

	public boolean isEnableScoping() {
		return bool("enableScoping");
	}

	public TestScope getTestScope() {
		return (TestScope) get("testScope");
	}

	public void setTestScope(TestScope value) {
		set("testScope", value);
	}
}
