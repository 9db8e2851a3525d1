package com.ibm.ws.wccm;

import java.util.ListResourceBundle;

/**
 * Brazilian Portuguese bundle. It is a child of the pt bundle, so any key missing here falls back
 * first to pt and then to the root bundle.
 */
public class BPCWccmMessages_pt_BR extends ListResourceBundle
{  
	public Object[][] getContents()
        {
	    return resources;
	}

	private static final Object[][] resources = {
            // PMWC0001W = WebSphere Business Process Choreographer functionality is disabled due to missing integration server config file: {0}
         {BPCMessages.MSG_KEY_01, "PMWC0001W: A funcionalidade do WebSphere Business Process Choreographer est\u00E1 desativada devido a falta do arquivo de configura\u00E7\u00E3o do servidor de integra\u00E7\u00E3o: {0}"},	    	    
            // PMWC9999E = Unexpected Exception Occurred: {0}
         {BPCMessages.MSG_KEY_UNEX_EXCEPT, "PMWC9999E: Ocorreu uma Exce\u00E7\u00E3o Inesperada: {0}"}	
        };
}
