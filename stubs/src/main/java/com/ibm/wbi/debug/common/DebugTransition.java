// Stand-in for the business-process debugger runtime: com.ibm.wbi.debug.common.DebugTransition (the debugger's handle on one link).
package com.ibm.wbi.debug.common;

public interface DebugTransition {
	void fireStartEvent(String event);

	void fireCompleteEvent(String event);

	void fireEvent(String event, Object data);
}
