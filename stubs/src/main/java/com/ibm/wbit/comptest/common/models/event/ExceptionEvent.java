// Stand-in for the IDE's component test model (com.ibm.wbit.comptest.common.models.event): an invocation failed.
package com.ibm.wbit.comptest.common.models.event;

import com.ibm.wbit.comptest.common.models.parm.ParameterList;

public interface ExceptionEvent extends EventElement {
	String getModule();
	void setModule(String value);
	String getComponent();
	void setComponent(String value);
	String getInterface();
	void setInterface(String value);
	String getOperation();
	void setOperation(String value);
	String getExceptionClass();
	void setExceptionClass(String value);
	String getExceptionText();
	void setExceptionText(String value);
	String getTrace();
	void setTrace(String value);
	ParameterList getFault();
	void setFault(ParameterList value);
}
