package com.ibm.task.events.sop.exceptions;

import java.util.ListResourceBundle;

/************************************************************************************************
 * This class is the resource bundle that stores the message texts for locale ar.
 * Instead of using text constants in the source code strings, message keys are used.
 * For any given message key there is an entry with the same identifier in every locale
 * file: CEMSOPMessages_en, CEMSOPMessages_de etc.
 ***********************************************************************************************/

public class CEMSOPMessages_ar extends ListResourceBundle {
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
    		"CWTKP0112E: \u0644\u0627 \u064a\u0645\u0643\u0646 \u062a\u062d\u062f\u064a\u062f \u0645\u0627 \u0627\u0630\u0627 \u0643\u0627\u0646\u062a \u062e\u062f\u0645\u0629 \u0627\u0644\u062d\u062f\u062b \u062a\u0639\u0645\u0644. " +
    			"\u0645\u0646 \u0627\u0644\u0645\u0639\u062a\u0642\u062f \u0623\u0646\u0647 \u064a\u062a\u0645 \u062a\u0634\u063a\u064a\u0644 \u062e\u062f\u0645\u0629 \u0627\u0644\u062d\u062f\u062b \u0627\u0630\u0627 \u0643\u0627\u0646 \u0639\u0646\u0635\u0631 \u0627\u0644\u062a\u0643\u0648\u064a\u0646 \u0644\u0644\u062d\u062f\u062b \u064a\u0645\u0643\u0646 \u0627\u0644\u062d\u0635\u0648\u0644 \u0639\u0644\u064a\u0647 \u0628\u0627\u0633\u062a\u062e\u062f\u0627\u0645 JNDI. " +
    			"\u0627\u0644\u0639\u0646\u0635\u0631 \u0627\u0644\u0645\u0631\u0641\u0642 \u0628\u0639\u0645\u0644\u064a\u0629 \u0627\u0644\u0628\u062d\u062b \u0639\u0646 JNDI \u0627\u0644\u062e\u0627\u0635 \u0628\u0639\u0646\u0635\u0631 \u062a\u0643\u0648\u064a\u0646 \u0627\u0644\u062d\u062f\u062b \u063a\u064a\u0631 \u0635\u062d\u064a\u062d. " +
    			"\u0627\u0631\u062c\u0639 \u0627\u0644\u0649 \u0627\u0644\u0627\u0633\u062a\u062b\u0646\u0627\u0621 \u0627\u0644\u0645\u062a\u062f\u0627\u062e\u0644 \u0644\u0645\u0632\u064a\u062f \u0645\u0646 \u0627\u0644\u0645\u0639\u0644\u0648\u0645\u0627\u062a: {0}"},
    	{"event.do.not.call", "CWTKP0113I: \u062a\u0645 \u0627\u0644\u063a\u0627\u0621 \u0627\u062a\u0627\u062d\u0629 \u062e\u062f\u0645\u0629 \u0627\u0644\u062d\u062f\u062b.  " +
    			"\u0644\u0646 \u062a\u062d\u062a\u0627\u062c \u0627\u0644\u0649 \u0627\u0633\u062a\u062f\u0639\u0627\u0621 plug-in \u0645\u0631\u0627\u0642\u0628\u0629 \u062d\u0627\u0644\u0629 \u062e\u062f\u0645\u0629 \u0627\u0644\u062d\u062f\u062b."},

    };
    
}
