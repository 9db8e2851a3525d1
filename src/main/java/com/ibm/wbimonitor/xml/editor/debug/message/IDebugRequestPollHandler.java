package com.ibm.wbimonitor.xml.editor.debug.message;

import com.ibm.wbimonitor.xml.editor.debug.DebugSession;

/**
 * IDebugRequestPollHandler defines methods for handling messages after a 
 * poll message has completed.
 */
public interface IDebugRequestPollHandler {

	/**
	 * Called once a poll request has finished, with the session and the request that ran.
	 */
	static final String COPYRIGHT = "Copyright Example Vendor 2008."; //$NON-NLS-1$
	
	/**
	 * @param session
	 * @param resp
	 */
	public abstract void handlePollingCompleted(DebugSession session, DebugRequestResponse resp);

}
