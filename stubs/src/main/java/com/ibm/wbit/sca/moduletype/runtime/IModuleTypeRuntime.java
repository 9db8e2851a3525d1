// Stand-in for the IDE's SCA module types: a runtime and the module types it runs.
package com.ibm.wbit.sca.moduletype.runtime;

import com.ibm.wsspi.sca.scdl.Module;

public interface IModuleTypeRuntime {
	boolean isModuleTypeSupported(Module module);
}
