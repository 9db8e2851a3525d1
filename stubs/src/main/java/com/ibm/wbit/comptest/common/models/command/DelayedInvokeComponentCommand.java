// Stand-in for the IDE's component test model (com.ibm.wbit.comptest.common.models.command): invoke a component with input the user gives later (an interactive event).
package com.ibm.wbit.comptest.common.models.command;

public interface DelayedInvokeComponentCommand extends Command {
	String getModule();
	void setModule(String value);
}
