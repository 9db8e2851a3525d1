// Stand-in for the IDE's component test model (com.ibm.wbit.comptest.common.models.event): the response of an invocation.
package com.ibm.wbit.comptest.common.models.event;

import com.ibm.wbit.comptest.common.models.parm.ParameterList;

public interface InvocationResponseEvent extends EventElement {
	String getModule();
	void setModule(String value);
	String getComponent();
	void setComponent(String value);
	String getInterface();
	void setInterface(String value);
	String getOperation();
	void setOperation(String value);
	ParameterList getResponse();
	void setResponse(ParameterList value);
}
