package com.ibm.task.events.sop.exceptions;

import java.util.ListResourceBundle;

/************************************************************************************************
 * This class is the resource bundle that stores the message texts for locale ja.
 * Instead of using text constants in the source code strings, message keys are used.
 * For any given message key there is an entry with the same identifier in every locale
 * file: CEMSOPMessages_en, CEMSOPMessages_de etc.
 ***********************************************************************************************/

public class CEMSOPMessages_ja extends ListResourceBundle {
    /** 
     * Get the contents of this ResourceBundle as an object array.
     * @return - a two-dimensional array of type Object containing the
     * contents of this resource bundle.
     */
    public Object[][] getContents() {
        return resources;
    }

    /** Contents of this ResourceBundle */
	private static final Object[][] resources = {
        
		// Exceptions, help, error texts
    	{"event.service.unknown", 
    		"CWTKP0112E: \u30a4\u30d9\u30f3\u30c8\u30fb\u30b5\u30fc\u30d3\u30b9\u304c\u5b9f\u884c\u3055\u308c\u3066\u3044\u308b\u304b\u3069\u3046\u304b\u3092\u5224\u5225\u3067\u304d\u307e\u305b\u3093\u3002 " +
    			"JNDI \u3092\u4f7f\u7528\u3057\u3066\u30a4\u30d9\u30f3\u30c8\u30fb\u30d5\u30a1\u30af\u30c8\u30ea\u30fc\u3092\u53d6\u5f97\u3067\u304d\u308b\u5834\u5408\u3001\u30a4\u30d9\u30f3\u30c8\u30fb\u30b5\u30fc\u30d3\u30b9\u306f\u5b9f\u884c\u4e2d\u3068\u898b\u306a\u3055\u308c\u307e\u3059\u3002" +
    			"\u30a4\u30d9\u30f3\u30c8\u30fb\u30d5\u30a1\u30af\u30c8\u30ea\u30fc JNDI \u30eb\u30c3\u30af\u30a2\u30c3\u30d7\u306b\u95a2\u9023\u3059\u308b\u30aa\u30d6\u30b8\u30a7\u30af\u30c8\u304c\u6b63\u3057\u304f\u3042\u308a\u307e\u305b\u3093\u3002 " +
    			"\u8a73\u3057\u304f\u306f\u3001\u30cd\u30b9\u30c8\u3055\u308c\u305f\u4f8b\u5916\u3092\u53c2\u7167\u3057\u3066\u304f\u3060\u3055\u3044: {0}"},
    	{"event.do.not.call", 
    		"CWTKP0113I: \u30a4\u30d9\u30f3\u30c8\u30fb\u30b5\u30fc\u30d3\u30b9\u306f\u4f7f\u7528\u4e0d\u53ef\u3067\u3059\u3002  " +
    			"\u30a4\u30d9\u30f3\u30c8\u30fb\u30b5\u30fc\u30d3\u30b9\u306e\u72b6\u614b\u76e3\u8996\u8005\u30d7\u30e9\u30b0\u30a4\u30f3\u3092\u547c\u3073\u51fa\u3059\u5fc5\u8981\u306f\u3042\u308a\u307e\u305b\u3093\u3002"},

    };
    
}
