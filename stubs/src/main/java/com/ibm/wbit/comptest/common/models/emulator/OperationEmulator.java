// Stand-in for the IDE's component test model (com.ibm.wbit.comptest.common.models.emulator): the emulator of an operation.
package com.ibm.wbit.comptest.common.models.emulator;

import com.ibm.wbit.comptest.common.models.CommonElement;

public interface OperationEmulator extends CommonElement {
	String getEditor();
	void setEditor(String value);
}
