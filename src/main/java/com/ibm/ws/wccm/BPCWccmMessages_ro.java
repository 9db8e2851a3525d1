/*
 * Supplies Romanian texts for two message keys; ListResourceBundle reads getContents to answer key
 * lookups, and each {0} is a MessageFormat argument slot.
 */
package com.ibm.ws.wccm;

import java.util.ListResourceBundle;

public class BPCWccmMessages_ro extends ListResourceBundle
{
	  public Object[][] getContents() {
        // Returns the shared static array itself, not a copy.
        return resources; 
     }
     /**
      * Each row pairs a key with its text; the code prefix belongs to the text.
      */
     private static final Object[][] resources = new Object[][] {
       // List of key/value pairs (key: String, value: String) 
         { "MSG_KEY_01", "PMWC0001W: Func\u0163ionalitatea WebSphere Business Process Choreographer este dezactivat\u0103 din cauza lipsei fi\u015fierului de configurare integrare server: {0}" },
         { "MSG_KEY_UNEX_EXCEPT", "PMWC9999E: A survenit urm\u0103toarea excep\u0163ie nea\u015fteptat\u0103: {0}" }
     };
}; // BPCWccmMessages_ro
