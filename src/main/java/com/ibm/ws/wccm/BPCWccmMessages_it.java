package com.ibm.ws.wccm;

import java.util.ListResourceBundle;

/**
 * Italian bundle. Its keys mirror the root bundle, and each text keeps the PMWC code prefix and
 * the {0} placeholder for MessageFormat.
 */
public class BPCWccmMessages_it extends ListResourceBundle
{  
	public Object[][] getContents()
        {
	    return resources;
	}

	private static final Object[][] resources = {
            // PMWC0001W = WebSphere Business Process Choreographer functionality is disabled due to missing integration server config file: {0}
         {BPCMessages.MSG_KEY_01, "PMWC0001W: La funzionalit\u00E0 di WebSphere Business Process Choreographer \u00E8 disabilitata a causa della mancanza del file di configurazione del server di integrazione: {0}"},	    	    
            // PMWC9999E = Unexpected Exception Occurred: {0}
         {BPCMessages.MSG_KEY_UNEX_EXCEPT, "PMWC9999E: Si \u00E8 verificata un''eccezione imprevista: {0}"}	
        };
}
