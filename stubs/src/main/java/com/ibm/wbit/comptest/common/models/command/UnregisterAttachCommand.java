// Stand-in for the IDE's component test model (com.ibm.wbit.comptest.common.models.command): detach from the modules of a test scope.
package com.ibm.wbit.comptest.common.models.command;

public interface UnregisterAttachCommand extends Command {
	String getScopeID();
	void setScopeID(String value);
}
