// Stand-in for the IDE's SCA module types: the registry of module-type runtimes (the extensions that contribute them are not installed here).
package com.ibm.wbit.sca.moduletype.runtime.internal;

import com.ibm.wbit.sca.moduletype.runtime.IModuleTypeRuntime;
import com.ibm.wbit.sca.moduletype.runtime.IModuleTypeRuntimeRegistry;

import java.util.HashMap;
import java.util.Map;

public class ModuleTypeRuntimeRegistry implements IModuleTypeRuntimeRegistry {
	private static final ModuleTypeRuntimeRegistry INSTANCE = new ModuleTypeRuntimeRegistry();

	private final Map runtimes = new HashMap();

	public static IModuleTypeRuntimeRegistry getInstance() {
		return INSTANCE;
	}

	public IModuleTypeRuntime getModuleTypeRuntime(String runtimeTypeId) {
		return (IModuleTypeRuntime) runtimes.get(runtimeTypeId);
	}
}
