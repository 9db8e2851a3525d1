// Stand-in for the IDE's component test model (com.ibm.wbit.comptest.common.models.event): the object of EventElement.
package com.ibm.wbit.comptest.common.models.event.impl;

import com.ibm.wbit.comptest.common.models.event.EventElement;
import com.ibm.wbit.comptest.common.models.impl.CommonElementImpl;

public abstract class EventElementImpl extends CommonElementImpl implements EventElement {

	public String getClientID() {
		return (String) get("clientID");
	}

	public void setClientID(String value) {
		set("clientID", value);
	}

	public String getParentID() {
		return (String) get("parentID");
	}

	public void setParentID(String value) {
		set("parentID", value);
	}

	public String getTestScopeID() {
		return (String) get("testScopeID");
	}

	public void setTestScopeID(String value) {
		set("testScopeID", value);
	}

	public String getInvokeCommandId() {
		return (String) get("invokeCommandId");
	}

	public void setInvokeCommandId(String value) {
		set("invokeCommandId", value);
	}

	public long getTimestamp() {
		return ((Long) get("timestamp")).longValue();
	}

	public void setTimestamp(long value) {
		set("timestamp", Long.valueOf(value));
	}
}
