// Stand-in for the IDE's module types (com.ibm.wbit.sca.moduletype.index): the type of a module project, by the module's name.
package com.ibm.wbit.sca.moduletype.index;

import com.ibm.wbit.sca.moduletype.IModuleType;
import com.ibm.wbit.sca.moduletype.IModuleTypeRegistry;
import com.ibm.wbit.sca.moduletype.internal.ModuleTypeRegistry;

public interface IModuleTypeIndexManager {

	IModuleTypeIndexManager eINSTANCE = new IModuleTypeIndexManager() {
		public IModuleType getModuleTypeFromModuleName(String moduleName) {
			return ((ModuleTypeRegistry) IModuleTypeRegistry.eINSTANCE).getBusinessModule();
		}
	};

	IModuleType getModuleTypeFromModuleName(String moduleName);
}
