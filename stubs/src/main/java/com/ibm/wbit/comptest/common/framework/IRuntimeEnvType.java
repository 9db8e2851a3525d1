// Stand-in for the IDE's component test library (com.ibm.wbit.comptest.common.framework): a kind of runtime (server, Java VM, simulator) and its instances.
package com.ibm.wbit.comptest.common.framework;

import java.util.List;

public interface IRuntimeEnvType {
	void setName(String name);

	/** The instances of this kind that exist. */
	List getRuntimeInstances();

	/** A new instance (the context: a progress monitor). */
	IRuntimeInstance createRuntimeInstance(Object context);

	/** An instance over the given server or node, with a progress monitor. */
	IRuntimeInstance createRuntimeInstance(Object server, Object context);
}
