// Stand-in for the IDE's module types (com.ibm.wbit.sca.moduletype.internal): the one module type here, the business module, which admits every type and type change.
package com.ibm.wbit.sca.moduletype.internal;

import com.ibm.wbit.sca.moduletype.IModuleType;
import com.ibm.wbit.sca.moduletype.IModuleTypeRegistry;
import com.ibm.wsspi.sca.scdl.Module;

public class ModuleTypeRegistry implements IModuleTypeRegistry {

	private final IModuleType businessModule = new IModuleType() {
		public String getName() {
			return "BusinessModule"; //$NON-NLS-1$
		}

		public boolean isComponentValid(String componentType) {
			return true;
		}

		public boolean isImportBindingValid(String importType) {
			return true;
		}

		public boolean isExportBindingValid(String exportType) {
			return true;
		}

		public boolean changeComponentTypeSupported() {
			return true;
		}
	};

	public IModuleType getBusinessModule() {
		return businessModule;
	}

	public IModuleType getModuleType(Module module) {
		return businessModule;
	}
}
