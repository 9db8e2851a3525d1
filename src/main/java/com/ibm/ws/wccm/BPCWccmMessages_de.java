package com.ibm.ws.wccm;

import java.util.ListResourceBundle;

/**
 * German bundle. Its keys mirror the root bundle, and each text keeps the PMWC code prefix and the
 * {0} placeholder so getMsg can format it.
 */
public class BPCWccmMessages_de extends ListResourceBundle
{  
	public Object[][] getContents()
        {
	    return resources;
	}

	private static final Object[][] resources = {
         // PMWC0001W = WebSphere Business Process Choreographer functionality is disabled due to missing integration server config file: {0}
         {BPCMessages.MSG_KEY_01, "PMWC0001W: Die Funktionalit\u00E4t von WebSphere Business Process Choreographer ist inaktiviert, weil die folgende Konfigurationsdatei des Integrationsservers fehlt: {0}"},	    	    
         // PMWC9999E = Unexpected Exception Occurred: {0}
         {BPCMessages.MSG_KEY_UNEX_EXCEPT, "PMWC9999E: Unerwartete Ausnahmebedingung: {0}"}	
        };
}
