/*
 * Supplies the entries that ResourceBundle selects for BPCMessages lookups when the locale's
 * language is ru, keyed by the constants declared in BPCMessages.
 */
package com.ibm.ws.wccm;

import java.util.ListResourceBundle;

public class BPCWccmMessages_ru extends ListResourceBundle
{  
	/**
	 * Returns the shared static array, which ListResourceBundle reads to build its key lookup.
	 */
	public Object[][] getContents()
        {
	    return resources;
	}

	/**
	 * Each row pairs a BPCMessages key with a MessageFormat pattern that keeps the message code
	 * prefix and the {0} slot, so getMsg with args fills it as it does the base bundle; keys
	 * missing here fall back to the parent bundle.
	 */
	private static final Object[][] resources = {
         // PMWC0001W = WebSphere Business Process Choreographer functionality is disabled due to missing integration server config file: {0}
         {BPCMessages.MSG_KEY_01, "PMWC0001W: \u0424\u0443\u043D\u043A\u0446\u0438\u0438 WebSphere Business Process Choreographer \u0432\u044B\u043A\u043B\u044E\u0447\u0435\u043D\u044B, \u0442\u0430\u043A \u043A\u0430\u043A \u043E\u0442\u0441\u0443\u0442\u0441\u0442\u0432\u0443\u0435\u0442 \u0444\u0430\u0439\u043B \u043A\u043E\u043D\u0444\u0438\u0433\u0443\u0440\u0430\u0446\u0438\u0438 \u0441\u0435\u0440\u0432\u0435\u0440\u0430 \u0438\u043D\u0442\u0435\u0433\u0440\u0430\u0446\u0438\u0438: {0}"},	    	    
         // PMWC9999E = Unexpected Exception Occurred: {0}
         {BPCMessages.MSG_KEY_UNEX_EXCEPT, "PMWC9999E: \u0412\u043E\u0437\u043D\u0438\u043A\u043B\u0430 \u043D\u0435\u043F\u0440\u0435\u0434\u0432\u0438\u0434\u0435\u043D\u043D\u0430\u044F \u0438\u0441\u043A\u043B\u044E\u0447\u0438\u0442\u0435\u043B\u044C\u043D\u0430\u044F \u0441\u0438\u0442\u0443\u0430\u0446\u0438\u044F: {0}"}	
        };
}
