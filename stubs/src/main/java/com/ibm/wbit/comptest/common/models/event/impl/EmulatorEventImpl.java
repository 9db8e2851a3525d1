// Stand-in for the IDE's component test model (com.ibm.wbit.comptest.common.models.event): the object of EmulatorEvent.
package com.ibm.wbit.comptest.common.models.event.impl;

import com.ibm.wbit.comptest.common.models.event.EmulatorEvent;
import com.ibm.wbit.comptest.common.models.parm.ParameterRequestResponse;

public class EmulatorEventImpl extends EventElementImpl implements EmulatorEvent {
	public EmulatorEventImpl() {
	}

	public String getModule() {
		return (String) get("module");
	}

	public void setModule(String value) {
		set("module", value);
	}

	public String getInterface() {
		return (String) get("interface");
	}

	public void setInterface(String value) {
		set("interface", value);
	}

	public String getOperation() {
		return (String) get("operation");
	}

	public void setOperation(String value) {
		set("operation", value);
	}

	public String getSourceComponent() {
		return (String) get("sourceComponent");
	}

	public void setSourceComponent(String value) {
		set("sourceComponent", value);
	}

	public String getSourceReference() {
		return (String) get("sourceReference");
	}

	public void setSourceReference(String value) {
		set("sourceReference", value);
	}

	public String getTargetComponent() {
		return (String) get("targetComponent");
	}

	public void setTargetComponent(String value) {
		set("targetComponent", value);
	}

	public void setResponseExpected(boolean value) {
		set("responseExpected", Boolean.valueOf(value));
	}

	public ParameterRequestResponse getRequestResponse() {
		return (ParameterRequestResponse) get("requestResponse");
	}

	public void setRequestResponse(ParameterRequestResponse value) {
		set("requestResponse", value);
	}
}
