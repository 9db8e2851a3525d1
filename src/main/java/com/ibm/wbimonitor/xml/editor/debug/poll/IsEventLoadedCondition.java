/*
 * Decides when polling may end. A GetNewDebugExecutionRequestResponse whose execution state is set
 * ends it, and an optional cap limits how many such responses are checked.
 */
package com.ibm.wbimonitor.xml.editor.debug.poll;

import com.ibm.wbimonitor.xml.editor.debug.message.DebugRequestResponse;
import com.ibm.wbimonitor.xml.editor.debug.message.GetNewDebugExecutionRequestResponse;
import com.ibm.wbimonitor.xml.editor.debug.util.Constants;

public class IsEventLoadedCondition implements ITerminatePollingCondition 
{
	public static final String COPYRIGHT = Constants.COPYRIGHT;
	public static final int MAX_POLL_REQUESTS_UNLIMITED = -1;
	
	private int fMaxPollRequests = MAX_POLL_REQUESTS_UNLIMITED;
	private int requestCounter = 0;
	
	public IsEventLoadedCondition()
	{
		this(MAX_POLL_REQUESTS_UNLIMITED);
	}
	
	public IsEventLoadedCondition(int maxPollRequests) {
		fMaxPollRequests = maxPollRequests;
	}
	
	public boolean checkRequestResponse(DebugRequestResponse requestResponse) {
		if (requestResponse instanceof GetNewDebugExecutionRequestResponse) {
			requestCounter++;
			// Past the cap the method returns false. With a cap of 2, the third matching response
			// gives false whatever its state.
			if ((fMaxPollRequests == MAX_POLL_REQUESTS_UNLIMITED) 
					|| (requestCounter <= fMaxPollRequests)) {
				return ((GetNewDebugExecutionRequestResponse)requestResponse).getExecutionState() != null;
			}
		}
		return false;
	}
}
