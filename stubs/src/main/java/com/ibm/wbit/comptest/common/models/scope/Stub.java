// Stand-in for the IDE's component test model (com.ibm.wbit.comptest.common.models.scope): a stub in place of a part.
package com.ibm.wbit.comptest.common.models.scope;

import com.ibm.wbit.comptest.common.models.CommonElement;

public interface Stub extends CommonElement {
	String getImplClass();
	boolean isInteractive();
	void setInteractive(boolean value);
}
