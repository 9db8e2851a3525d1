// Stand-in for the business-process debugger runtime: com.ibm.wbi.debug.common.DebugActivity (the debugger's handle on one activity).
package com.ibm.wbi.debug.common;

public interface DebugActivity {
	void fireStartEvent(String event);

	void fireCompleteEvent(String event);

	void fireEvent(String event, Object data);
}
