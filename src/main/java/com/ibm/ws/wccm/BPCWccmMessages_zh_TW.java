package com.ibm.ws.wccm;

import java.util.ListResourceBundle;

/**
 * Traditional Chinese bundle for zh_TW. A key missing here falls back to the zh bundle and then to
 * the root bundle. The {0} placeholder is kept for MessageFormat.
 */
public class BPCWccmMessages_zh_TW extends ListResourceBundle
{  
	public Object[][] getContents()
        {
	    return resources;
	}

	private static final Object[][] resources = {
            // PMWC0001W = WebSphere Business Process Choreographer functionality is disabled due to missing integration server config file: {0}
         {BPCMessages.MSG_KEY_01, "PMWC0001W: WebSphere Business Process Choreographer \u529F\u80FD\u5DF2\u505C\u7528\uFF0C\u56E0\u70BA\u907A\u6F0F Integration Server \u914D\u7F6E\u6A94\uFF1A{0}"},	    	    
            // PMWC9999E = Unexpected Exception Occurred: {0}
         {BPCMessages.MSG_KEY_UNEX_EXCEPT, "PMWC9999E: \u767C\u751F\u975E\u9810\u671F\u7684\u7570\u5E38\u72C0\u6CC1\uFF1A{0}"}	
        };
}
