// Stand-in for the IDE's component test library (com.ibm.wbit.comptest.common.utils): creates emulators (each with a new id).
package com.ibm.wbit.comptest.common.utils;

import com.ibm.wbit.comptest.common.models.emulator.Emulator;
import com.ibm.wbit.comptest.common.models.emulator.InterfaceEmulator;
import com.ibm.wbit.comptest.common.models.emulator.RuntimeEmulator;
import com.ibm.wbit.comptest.common.models.emulator.impl.EmulatorImpl;
import com.ibm.wbit.comptest.common.models.emulator.impl.InterfaceEmulatorImpl;
import com.ibm.wbit.comptest.common.models.emulator.impl.RuntimeEmulatorImpl;

import org.eclipse.emf.ecore.util.EcoreUtil;

public class EmulatorUtils {
	public static Emulator createEmulator() {
		Emulator created = new EmulatorImpl();
		created.setID(EcoreUtil.generateUUID());
		return created;
	}

	public static InterfaceEmulator createInterfaceEmulator() {
		InterfaceEmulator created = new InterfaceEmulatorImpl();
		created.setID(EcoreUtil.generateUUID());
		return created;
	}

	public static RuntimeEmulator createRuntimeEmulator() {
		RuntimeEmulator created = new RuntimeEmulatorImpl();
		created.setID(EcoreUtil.generateUUID());
		return created;
	}
}
