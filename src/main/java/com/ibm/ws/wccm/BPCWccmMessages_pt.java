package com.ibm.ws.wccm;

import java.util.ListResourceBundle;

/**
 * Portuguese bundle. Its texts currently equal the root's, and it is the parent of pt_BR, so keys
 * absent in pt_BR resolve here.
 */
public class BPCWccmMessages_pt extends ListResourceBundle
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
