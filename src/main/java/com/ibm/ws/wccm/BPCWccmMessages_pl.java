package com.ibm.ws.wccm;

import java.util.ListResourceBundle;

/**
 * Polish bundle. Its keys mirror the root bundle, and each text keeps the PMWC code prefix and the
 * {0} placeholder that MessageFormat fills.
 */
public class BPCWccmMessages_pl extends ListResourceBundle
{  
	public Object[][] getContents()
        {
	    return resources;
	}

	private static final Object[][] resources = {
         // PMWC0001W = WebSphere Business Process Choreographer functionality is disabled due to missing integration server config file: {0}
         {BPCMessages.MSG_KEY_01, "PMWC0001W: Funkcje produktu WebSphere Business Process Choreographer zosta\u0142y wy\u0142\u0105czone ze wzgl\u0119du na brak pliku konfiguracyjnego serwera integracyjnego: {0}"},	    	    
         // PMWC9999E = Unexpected Exception Occurred: {0}
         {BPCMessages.MSG_KEY_UNEX_EXCEPT, "PMWC9999E: Wyst\u0105pi\u0142 nieoczekiwany wyj\u0105tek: {0}"}	
        };
}
