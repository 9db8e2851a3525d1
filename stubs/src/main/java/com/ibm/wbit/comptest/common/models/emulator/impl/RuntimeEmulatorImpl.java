// Stand-in for the IDE's component test model (com.ibm.wbit.comptest.common.models.emulator): the object of RuntimeEmulator.
package com.ibm.wbit.comptest.common.models.emulator.impl;

import com.ibm.wbit.comptest.common.models.emulator.RuntimeEmulator;
import com.ibm.wbit.comptest.common.models.impl.CommonElementImpl;

public class RuntimeEmulatorImpl extends CommonElementImpl implements RuntimeEmulator {
	public RuntimeEmulatorImpl() {
	}

	public String getComponentType() {
		return (String) get("componentType");
	}

	public void setComponentType(String value) {
		set("componentType", value);
	}

	public void setEmulatorClassName(String value) {
		set("emulatorClassName", value);
	}
}
