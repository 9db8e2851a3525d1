// Stand-in for the IDE's component test model (com.ibm.wbit.comptest.common.models.scope): a monitor on a wire.
package com.ibm.wbit.comptest.common.models.scope;

import com.ibm.wbit.comptest.common.models.CommonElement;

public interface Monitor extends CommonElement {
	String getInterface();
	void setInterface(String value);
	String getSourceComponent();
	void setSourceComponent(String value);
	String getSourceReference();
	void setSourceReference(String value);
	String getTargetComponent();
	void setTargetComponent(String value);
	boolean isRequest();
	void setRequest(boolean value);
	boolean isResponse();
	void setResponse(boolean value);
}
