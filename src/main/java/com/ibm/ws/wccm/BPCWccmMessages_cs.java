package com.ibm.ws.wccm;

import java.util.ListResourceBundle;

/**
 * Czech bundle. Keys must match the root bundle, because a key missing here falls back to the
 * parent bundle. The {0} placeholder is kept for MessageFormat.
 */
public class BPCWccmMessages_cs extends ListResourceBundle
{  
	public Object[][] getContents()
        {
	    return resources;
	}

	private static final Object[][] resources = {
            // PMWC0001W = WebSphere Business Process Choreographer functionality is disabled due to missing integration server config file: {0}
         {BPCMessages.MSG_KEY_01, "PMWC0001W: Funk\u010dnost komponenty WebSphere Business Process Choreographer je zak\u00E1z\u00E1na v d\u016fsledku chyb\u011Bj\u00EDc\u00EDho konfigura\u010Dn\u00EDho souboru integrace serveru: {0}"},	    	    
            // PMWC9999E = Unexpected Exception Occurred: {0}
         {BPCMessages.MSG_KEY_UNEX_EXCEPT, "PMWC9999E: Do\u0161lo k neo\u010Dek\u00E1van\u00E9 v\u00FDjimce: {0}"}	
        };
}
