// Stand-in for the IDE's component test model (com.ibm.wbit.comptest.common.models.event): an emulated component or reference was called.
package com.ibm.wbit.comptest.common.models.event;

import com.ibm.wbit.comptest.common.models.parm.ParameterRequestResponse;

public interface EmulatorEvent extends EventElement {
	String getModule();
	void setModule(String value);
	String getInterface();
	void setInterface(String value);
	String getOperation();
	void setOperation(String value);
	String getSourceComponent();
	void setSourceComponent(String value);
	String getSourceReference();
	void setSourceReference(String value);
	String getTargetComponent();
	void setTargetComponent(String value);
	void setResponseExpected(boolean value);
	ParameterRequestResponse getRequestResponse();
	void setRequestResponse(ParameterRequestResponse value);
}
