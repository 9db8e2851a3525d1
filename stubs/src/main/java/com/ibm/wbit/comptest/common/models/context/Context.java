// Stand-in for the IDE's component test model (com.ibm.wbit.comptest.common.models.context): the context of one invocation in the controller: who asked, and what is called.
package com.ibm.wbit.comptest.common.models.context;

import org.eclipse.emf.ecore.EObject;

public interface Context extends EObject {
	String getClientID();
	void setClientID(String value);
	String getTestScopeID();
	void setTestScopeID(String value);
	String getEventParentID();
	void setEventParentID(String value);
	String getInvocationCommandID();
	void setInvocationCommandID(String value);
	String getStartID();
	void setStartID(String value);
	String getInvokedExportName();
	void setInvokedExportName(String value);
	boolean isResponseDone();
	void setResponseDone(boolean value);
	InvocationData getInvocationData();
	void setInvocationData(InvocationData value);
}
