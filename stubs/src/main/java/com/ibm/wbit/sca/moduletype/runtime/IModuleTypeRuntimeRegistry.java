// Stand-in for the IDE's SCA module types: the runtimes registered by runtime type.
package com.ibm.wbit.sca.moduletype.runtime;

public interface IModuleTypeRuntimeRegistry {
	/** The module-type runtime of the runtime type, or null. */
	IModuleTypeRuntime getModuleTypeRuntime(String runtimeTypeId);
}
