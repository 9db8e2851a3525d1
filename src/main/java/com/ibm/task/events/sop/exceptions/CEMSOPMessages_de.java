package com.ibm.task.events.sop.exceptions;

import java.util.ListResourceBundle;

/************************************************************************************************
 * This class is the resource bundle that stores the message texts for locale de.
 * Instead of using text constants in the source code strings, message keys are used.
 * For any given message key there is an entry with the same identifier in every locale
 * file: CEMSOPMessages_en, CEMSOPMessages_de etc.
 ***********************************************************************************************/

public class CEMSOPMessages_de extends ListResourceBundle {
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
    		"CWTKP0112E: Es kann nicht festgestellt werden, ob der Event Service aktiv ist. " +
    			"Der Event Service gilt als aktiv, wenn eine Ereignis-Factory \u00fcber JNDI abgerufen werden kann. " +
    			"Das dem JNDI-Lookup der Ereignis-Factory zugeordnete Objekt ist ung\u00fcltig. " +
    			"Suchen Sie in der verschachtelten Ausnahmebedingung nach weiteren Informationen: {0}"},
    	{"event.do.not.call", 
    		"CWTKP0113I: Der Event Service ist inaktiviert.  " +
    			"Das Plug-in f\u00fcr Status\u00fcberwachungsfunktionen des Event Service muss nicht aufgerufen werden."},

    };
    
}
