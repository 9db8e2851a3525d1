package com.ibm.ws.wccm;

import java.util.ListResourceBundle;

/**
 * English bundle. Its texts equal the root bundle's, so an English locale gets the same output as
 * the fallback. Keys must stay in sync with BPCMessages.
 */
public class BPCWccmMessages_en extends ListResourceBundle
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
