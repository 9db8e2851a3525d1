// Stand-in for the IDE's component test model (com.ibm.wbit.comptest.common.models.command): the object of RegisterTestScopeCommand.
package com.ibm.wbit.comptest.common.models.command.impl;

import com.ibm.wbit.comptest.common.models.command.RegisterTestScopeCommand;
import com.ibm.wbit.comptest.common.models.scope.TestScope;

public class RegisterTestScopeCommandImpl extends CommandImpl implements RegisterTestScopeCommand {
	public RegisterTestScopeCommandImpl() {
	}

	public TestScope getTestScope() {
		return (TestScope) get("testScope");
	}

	public void setTestScope(TestScope value) {
		set("testScope", value);
	}
}
