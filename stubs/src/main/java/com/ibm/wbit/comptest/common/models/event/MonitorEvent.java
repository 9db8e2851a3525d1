// Stand-in for the IDE's component test model (com.ibm.wbit.comptest.common.models.event): a monitored call between components.
package com.ibm.wbit.comptest.common.models.event;

public interface MonitorEvent extends EventElement {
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
}
