// Stand-in for the IDE's component test model (com.ibm.wbit.comptest.common.models.event): a common base event to emit.
package com.ibm.wbit.comptest.common.models.event;

import com.ibm.wbit.comptest.common.models.parm.ParameterList;

public interface EmitEvent extends EventElement {
	String getModule();
	void setModule(String value);
	String getCbe();
	void setCbe(String value);
	ParameterList getRequest();
	void setRequest(ParameterList value);
}
