// Stand-in for the IDE's component test model (com.ibm.wbit.comptest.common.models.emulator): emulators of a component.
package com.ibm.wbit.comptest.common.models.emulator;

import com.ibm.wbit.comptest.common.models.CommonElement;

import org.eclipse.emf.common.util.EList;

public interface Emulator extends CommonElement {
	EList getInterfaceEmulators();
}
