// Stand-in for the IDE's component test model (com.ibm.wbit.comptest.common.models.event): an event the controller reports to the client.
package com.ibm.wbit.comptest.common.models.event;

import com.ibm.wbit.comptest.common.models.CommonElement;

public interface EventElement extends CommonElement {
	String getClientID();
	void setClientID(String value);
	String getParentID();
	void setParentID(String value);
	String getTestScopeID();
	void setTestScopeID(String value);
	String getInvokeCommandId();
	void setInvokeCommandId(String value);
	long getTimestamp();
	void setTimestamp(long value);
}
