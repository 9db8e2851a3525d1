// Stand-in for the IDE's cross-component debugger (com.ibm.wbit.debug.common.cda): whether the debug adapter of a server launch can take breakpoints.
package com.ibm.wbit.debug.common.cda;

import org.eclipse.debug.core.model.IDebugTarget;

public class CDAUtils {
	/** The adapter is ready once the target runs (it is neither terminated nor disconnected). */
	public static boolean isCDAReady(IDebugTarget target) {
		return target != null && !target.isTerminated() && !target.isDisconnected();
	}
}
