// Stand-in for the IDE's component test model (com.ibm.wbit.comptest.common.models.scope): the object of Monitor.
package com.ibm.wbit.comptest.common.models.scope.impl;

import com.ibm.wbit.comptest.common.models.impl.CommonElementImpl;
import com.ibm.wbit.comptest.common.models.scope.Monitor;

public class MonitorImpl extends CommonElementImpl implements Monitor {
	public MonitorImpl() {
	}

	public String getInterface() {
		return (String) get("interface");
	}

	public void setInterface(String value) {
		set("interface", value);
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

	public boolean isRequest() {
		return bool("request");
	}

	public void setRequest(boolean value) {
		set("request", Boolean.valueOf(value));
	}

	public boolean isResponse() {
		return bool("response");
	}

	public void setResponse(boolean value) {
		set("response", Boolean.valueOf(value));
	}
}
