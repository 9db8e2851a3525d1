package com.ibm.ws.wccm;

import java.util.ListResourceBundle;

/**
 * Japanese bundle. The texts are Unicode escapes so the source stays ASCII. Keys must match
 * BPCMessages constants, and each text keeps the PMWC code prefix and the {0} placeholder.
 */
public class BPCWccmMessages_ja extends ListResourceBundle
{  
	public Object[][] getContents()
        {
	    return resources;
	}

	private static final Object[][] resources = {
	     // PMWC0001W = WebSphere Business Process Choreographer functionality is disabled due to missing integration server config file: {0}
	     {BPCMessages.MSG_KEY_01, "PMWC0001W: WebSphere Business Process Choreographer \u306E\u6A5F\u80FD\u306F\u3001\u6B21\u306E Integration Server \u69CB\u6210\u30D5\u30A1\u30A4\u30EB\u304C\u5B58\u5728\u3057\u306A\u3044\u305F\u3081\u3001\u4F7F\u7528\u4E0D\u53EF\u306B\u306A\u3063\u3066\u3044\u307E\u3059: {0}"},	    	    
	     // PMWC9999E = Unexpected Exception Occurred: {0}
	     {BPCMessages.MSG_KEY_UNEX_EXCEPT, "PMWC9999E: \u4E88\u671F\u3057\u306A\u3044\u4F8B\u5916\u304C\u767A\u751F\u3057\u307E\u3057\u305F: {0}"}	
        };
}
