package com.ibm.ws.wccm;

import java.util.ListResourceBundle;

/**
 * Hungarian bundle. Its keys mirror the root bundle. Each text keeps the PMWC code prefix and the
 * {0} placeholder that getMsg(key, args) fills through MessageFormat.
 */
public class BPCWccmMessages_hu extends ListResourceBundle
{  
	public Object[][] getContents()
        {
	    return resources;
	}

	private static final Object[][] resources = {
         // PMWC0001W = WebSphere Business Process Choreographer functionality is disabled due to missing integration server config file: {0}
         {BPCMessages.MSG_KEY_01, "PMWC0001W: A WebSphere Business Process Choreographer funkcionalit\u00E1s letiltva, mivel a k\u00F6vetkez\u0151 integr\u00E1ci\u00F3s kiszolg\u00E1l\u00F3 konfigur\u00E1ci\u00F3s f\u00E1jl hi\u00E1nyzik: {0}"},   	    
         // PMWC9999E = Unexpected Exception Occurred: {0}
         {BPCMessages.MSG_KEY_UNEX_EXCEPT, "PMWC9999E: V\u00E1ratlan kiv\u00E9tel t\u00F6rt\u00E9nt: {0}"}	
        };
}
