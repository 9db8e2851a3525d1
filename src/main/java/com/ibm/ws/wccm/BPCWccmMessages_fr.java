package com.ibm.ws.wccm;

import java.util.ListResourceBundle;

/**
 * French bundle. Its keys mirror the root bundle. Any position of {0} works, but a single quote in
 * a pattern must be doubled to print.
 */
public class BPCWccmMessages_fr extends ListResourceBundle
{  
	public Object[][] getContents()
        {
	    return resources;
	}

	private static final Object[][] resources = {
            // PMWC0001W = WebSphere Business Process Choreographer functionality is disabled due to missing integration server config file: {0}
         {BPCMessages.MSG_KEY_01, "PMWC0001W: La fonctionnalit\u00E9 WebSphere Business Process Choreographer a \u00E9t\u00E9 d\u00E9sactiv\u00E9e car le fichier de configuration d''Integration server {0} manque."},
            // PMWC9999E = Unexpected Exception Occurred: {0}
         {BPCMessages.MSG_KEY_UNEX_EXCEPT, "PMWC9999E: Exception {0} impr\u00E9vue."}	
        };
}
