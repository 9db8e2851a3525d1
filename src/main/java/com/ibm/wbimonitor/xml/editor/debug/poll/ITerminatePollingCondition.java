package com.ibm.wbimonitor.xml.editor.debug.poll;

import com.ibm.wbimonitor.xml.editor.debug.message.DebugRequestResponse;
import com.ibm.wbimonitor.xml.editor.debug.util.Constants;

public interface ITerminatePollingCondition 
{
	public static String COPYRIGHT = Constants.COPYRIGHT;
	
	/**
	 * This interface allows customization of providing 'terminate condition' for polling. 
	 * In most of the typical cases the implementation would be based on the response message.
	 * 
	 * @return true if polling should terminate
	 */
	public boolean checkRequestResponse(DebugRequestResponse requestResponse);
}
