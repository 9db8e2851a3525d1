// Stand-in for the IDE's module types (com.ibm.wbit.sca.moduletype): the module types the tools know.
package com.ibm.wbit.sca.moduletype;

import com.ibm.wbit.sca.moduletype.internal.ModuleTypeRegistry;
import com.ibm.wsspi.sca.scdl.Module;

public interface IModuleTypeRegistry {

	IModuleTypeRegistry eINSTANCE = new ModuleTypeRegistry();

	/** The type of the module. */
	IModuleType getModuleType(Module module);
}
