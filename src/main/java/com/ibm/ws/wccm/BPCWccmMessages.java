package com.ibm.ws.wccm;

import java.util.ListResourceBundle;

/**
 * Root bundle, used when no locale-specific class matches. Each row is a key constant from
 * BPCMessages paired with its text, and {0} is filled by getMsg(key, args).
 */
public class BPCWccmMessages extends ListResourceBundle
{  
	public Object[][] getContents()
        {
	    return resources;
	}

	private static final Object[][] resources = {
         // PMWC0001W = WebSphere Business Process Choreographer functionality is disabled due to missing integration server config file: {0}
	     {BPCMessages.MSG_KEY_01, "PMWC0001W: WebSphere Business Process Choreographer functionality is disabled due to missing integration server config file: {0}"},	    	    
	     // PMWC9999E = Unexpected Exception Occurred: {0}
	     {BPCMessages.MSG_KEY_UNEX_EXCEPT, "PMWC9999E: Unexpected Exception Occurred: {0}"}	
	};
}
