// Stand-in for the IDE's component test model (com.ibm.wbit.comptest.common.models.command): attach to the modules of a test scope.
package com.ibm.wbit.comptest.common.models.command;

import com.ibm.wbit.comptest.common.models.scope.TestScope;

public interface RegisterAttachCommand extends Command {
	String getParentEventID();
	void setParentEventID(String value);
	boolean isEnableScoping();
	TestScope getTestScope();
	void setTestScope(TestScope value);
}
