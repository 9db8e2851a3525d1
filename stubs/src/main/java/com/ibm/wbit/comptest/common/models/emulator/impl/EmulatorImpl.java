// Stand-in for the IDE's component test model (com.ibm.wbit.comptest.common.models.emulator): the object of Emulator.
package com.ibm.wbit.comptest.common.models.emulator.impl;

import com.ibm.wbit.comptest.common.models.emulator.Emulator;
import com.ibm.wbit.comptest.common.models.impl.CommonElementImpl;

import org.eclipse.emf.common.util.EList;

public class EmulatorImpl extends CommonElementImpl implements Emulator {
	public EmulatorImpl() {
	}

	public EList getInterfaceEmulators() {
		return list("interfaceEmulators");
	}
}
