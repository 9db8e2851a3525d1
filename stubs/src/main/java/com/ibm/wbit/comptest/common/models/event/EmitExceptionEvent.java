// Stand-in for the IDE's component test model (com.ibm.wbit.comptest.common.models.event): an emit failed.
package com.ibm.wbit.comptest.common.models.event;

public interface EmitExceptionEvent extends EmitEvent {
	String getExceptionClass();
	void setExceptionClass(String value);
	String getExceptionText();
	void setExceptionText(String value);
	String getTrace();
	void setTrace(String value);
}
