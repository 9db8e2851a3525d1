// Stand-in for the IDE's component test model (com.ibm.wbit.comptest.common.models.command): invoke an operation of a component with the given input.
package com.ibm.wbit.comptest.common.models.command;

import com.ibm.wbit.comptest.common.models.parm.ParameterList;

public interface InvokeComponentCommand extends Command {
	String getModule();
	void setModule(String value);
	String getComponent();
	void setComponent(String value);
	String getInterface();
	void setInterface(String value);
	String getOperation();
	void setOperation(String value);
	ParameterList getRequest();
	void setRequest(ParameterList value);
}
