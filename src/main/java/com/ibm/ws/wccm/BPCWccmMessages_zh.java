package com.ibm.ws.wccm;

import java.util.ListResourceBundle;

/**
 * Simplified Chinese bundle. Its texts are Unicode escapes, and the {0} placeholder keeps its
 * MessageFormat meaning. Keys must match the root bundle to avoid fallback.
 */
public class BPCWccmMessages_zh extends ListResourceBundle
{  
	public Object[][] getContents()
        {
	    return resources;
	}

	private static final Object[][] resources = {
         // PMWC0001W = WebSphere Business Process Choreographer functionality is disabled due to missing integration server config file: {0}
         {BPCMessages.MSG_KEY_01, "PMWC0001W: \u7531\u4E8E\u7F3A\u5C11 Integration Server \u914D\u7F6E\u6587\u4EF6 {0}\uFF0C\u56E0\u6B64\u7981\u7528\u4E86 WebSphere \u4E1A\u52A1\u6D41\u7A0B\u7F16\u6392\u5668\u529F\u80FD\u3002"},	    	    
         // PMWC9999E = Unexpected Exception Occurred: {0}
         {BPCMessages.MSG_KEY_UNEX_EXCEPT, "PMWC9999E: \u53D1\u751F\u610F\u5916\u5F02\u5E38\uFF1A{0}"}	
        };
}
