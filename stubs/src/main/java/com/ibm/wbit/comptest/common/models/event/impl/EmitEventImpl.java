// Stand-in for the IDE's component test model (com.ibm.wbit.comptest.common.models.event): the object of EmitEvent.
package com.ibm.wbit.comptest.common.models.event.impl;

import com.ibm.wbit.comptest.common.models.event.EmitEvent;
import com.ibm.wbit.comptest.common.models.parm.ParameterList;

public class EmitEventImpl extends EventElementImpl implements EmitEvent {
	public EmitEventImpl() {
	}

	public String getModule() {
		return (String) get("module");
	}

	public void setModule(String value) {
		set("module", value);
	}

	public String getCbe() {
		return (String) get("cbe");
	}

	public void setCbe(String value) {
		set("cbe", value);
	}

	public ParameterList getRequest() {
		return (ParameterList) get("request");
	}

	public void setRequest(ParameterList value) {
		set("request", value);
	}
}
