package com.ibm.ws.wccm;

import java.util.ListResourceBundle;

/**
 * Spanish bundle. Its keys mirror the root bundle, and each text keeps the PMWC code prefix and
 * the {0} placeholder that MessageFormat fills.
 */
public class BPCWccmMessages_es extends ListResourceBundle
{  
	public Object[][] getContents()
        {
	    return resources;
	}

	private static final Object[][] resources = {
         // PMWC0001W = WebSphere Business Process Choreographer functionality is disabled due to missing integration server config file: {0}
         {BPCMessages.MSG_KEY_01, "PMWC0001W: La funcionalidad de WebSphere Business Process Choreographer se ha inhabilitado porque falta el archivo de configuraci\u00F3n de Integration Server: {0}"},	    	    
         // PMWC9999E = Unexpected Exception Occurred: {0}
         {BPCMessages.MSG_KEY_UNEX_EXCEPT, "PMWC9999E: Se ha producido una excepci\u00F3n inesperada: {0}"}	
        };
}
