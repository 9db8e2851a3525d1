// Stand-in for the IDE's component test model (com.ibm.wbit.comptest.common.models.command): a command from the client to the controller.
package com.ibm.wbit.comptest.common.models.command;

import com.ibm.wbit.comptest.common.models.CommonElement;

public interface Command extends CommonElement {
	String getClientID();
	void setClientID(String value);
	String getTestScopeID();
	void setTestScopeID(String value);
	boolean isAsynch();
	void setAsynch(boolean value);
	CommandStatus getStatus();
	void setStatus(CommandStatus value);
}
