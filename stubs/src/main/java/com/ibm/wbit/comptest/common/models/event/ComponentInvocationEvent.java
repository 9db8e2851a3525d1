// Stand-in for the IDE's component test model (com.ibm.wbit.comptest.common.models.event): a component is invoked with a request.
package com.ibm.wbit.comptest.common.models.event;

import com.ibm.wbit.comptest.common.models.parm.ParameterList;

public interface ComponentInvocationEvent extends EventElement {
	String getModule();
	void setModule(String value);
	String getPart();
	void setPart(String value);
	String getInterface();
	void setInterface(String value);
	String getOperation();
	void setOperation(String value);
	ParameterList getRequest();
	void setRequest(ParameterList value);
}
