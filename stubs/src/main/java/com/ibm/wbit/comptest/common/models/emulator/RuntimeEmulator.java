// Stand-in for the IDE's component test model (com.ibm.wbit.comptest.common.models.emulator): an emulator class run in the runtime.
package com.ibm.wbit.comptest.common.models.emulator;

import com.ibm.wbit.comptest.common.models.CommonElement;

public interface RuntimeEmulator extends CommonElement {
	String getComponentType();
	void setComponentType(String value);
	void setEmulatorClassName(String value);
}
