// Stand-in for the IDE's component test model (com.ibm.wbit.comptest.common.models.context): the object of Context.
package com.ibm.wbit.comptest.common.models.context.impl;

import com.ibm.wbit.comptest.common.models.context.Context;
import com.ibm.wbit.comptest.common.models.context.InvocationData;
import com.ibm.wbit.comptest.common.models.impl.ModelObjectImpl;

public class ContextImpl extends ModelObjectImpl implements Context {
	public ContextImpl() {
	}

	public String getClientID() {
		return (String) get("clientID");
	}

	public void setClientID(String value) {
		set("clientID", value);
	}

	public String getTestScopeID() {
		return (String) get("testScopeID");
	}

	public void setTestScopeID(String value) {
		set("testScopeID", value);
	}

	public String getEventParentID() {
		return (String) get("eventParentID");
	}

	public void setEventParentID(String value) {
		set("eventParentID", value);
	}

	public String getInvocationCommandID() {
		return (String) get("invocationCommandID");
	}

	public void setInvocationCommandID(String value) {
		set("invocationCommandID", value);
	}

	public String getStartID() {
		return (String) get("startID");
	}

	public void setStartID(String value) {
		set("startID", value);
	}

	public String getInvokedExportName() {
		return (String) get("invokedExportName");
	}

	public void setInvokedExportName(String value) {
		set("invokedExportName", value);
	}

	public boolean isResponseDone() {
		return bool("responseDone");
	}

	public void setResponseDone(boolean value) {
		set("responseDone", Boolean.valueOf(value));
	}

	public InvocationData getInvocationData() {
		return (InvocationData) get("invocationData");
	}

	public void setInvocationData(InvocationData value) {
		set("invocationData", value);
	}
}
