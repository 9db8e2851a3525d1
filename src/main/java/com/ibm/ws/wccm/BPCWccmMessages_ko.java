package com.ibm.ws.wccm;

import java.util.ListResourceBundle;

/**
 * Korean bundle. Its texts are Unicode escapes with the {0} placeholder left literal. Keys must
 * match the root bundle so that lookups resolve here rather than fall back.
 */
public class BPCWccmMessages_ko extends ListResourceBundle
{  
	public Object[][] getContents()
        {
	    return resources;
	}

	private static final Object[][] resources = {
         // PMWC0001W = WebSphere Business Process Choreographer functionality is disabled due to missing integration server config file: {0}
         {BPCMessages.MSG_KEY_01, "PMWC0001W: \uD1B5\uD569 \uC11C\uBC84 \uAD6C\uC131 \uD30C\uC77C\uC758 \uB204\uB77D\uC73C\uB85C \uC778\uD574 WebSphere Business Process Choreographer \uAE30\uB2A5\uC744 \uC0AC\uC6A9\uD560 \uC218 \uC5C6\uC2B5\uB2C8\uB2E4. {0}"},	    	    
         // PMWC9999E = Unexpected Exception Occurred: {0}
         {BPCMessages.MSG_KEY_UNEX_EXCEPT, "PMWC9999E: \uC608\uC0C1\uCE58 \uC54A\uC740 \uC608\uC678 \uBC1C\uC0DD: {0}"}	
        };
}
