// Stand-in for the business-process debugger runtime: com.ibm.wbi.debug.common.DebugFacade (the debugger as a registered engine sees it).
package com.ibm.wbi.debug.common;

import com.ibm.wbi.debug.InstanceFacade;

public interface DebugFacade {
	void registerRuntimeEvent(String message, String processName);

	void registerProcessEvent(Object processName, String piid, String event);

	/** The handle through which the engine reports the activity's events, or null when the debugger does not follow it. */
	DebugActivity requestActivityCallback(InstanceFacade instance, String atid, String type, String ehiid);

	/** The handle through which the engine reports the link's events, or null when the debugger does not follow it. */
	DebugTransition requestTranstionCallback(InstanceFacade instance, String lkid, String sourceId, String targetId, String type, String ehiid);
}
