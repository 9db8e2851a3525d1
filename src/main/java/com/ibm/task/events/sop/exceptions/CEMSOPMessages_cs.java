package com.ibm.task.events.sop.exceptions;

import java.util.ListResourceBundle;

/************************************************************************************************
 * This class is the resource bundle that stores the message texts for locale cs.
 * Instead of using text constants in the source code strings, message keys are used.
 * For any given message key there is an entry with the same identifier in every locale
 * file: CEMSOPMessages_en, CEMSOPMessages_de etc.
 ***********************************************************************************************/

public class CEMSOPMessages_cs extends ListResourceBundle {
    /** 
     * Get the contents of this ResourceBundle as an object array.
     * @return - a two-dimensional array of type Object containing the
     * contents of this resource bundle.
     */
    public Object[][] getContents() {
        // Keys must match the base bundle exactly. One sentence of the first message is still in
        // English, and lookup treats it like any other text. Each doubled apostrophe would be read
        // by MessageFormat as one literal quote. Removing {0} would drop the nested exception
        // detail from the message. The array is returned without a copy.
        return resources;
    }

    /** Contents of this ResourceBundle */
	private static final Object[][] resources = {
        
		// Exceptions, help, error texts
    	{"event.service.unknown", 
    		"CWTKP0112E: Nelze ur\u010dit, zda je spu\u0161t\u011bna slu\u017eba ud\u00e1lost\u00ed. " +
    			"The event service is considered to be running if an event factory can be obtained using JNDI. " +
    			"Objekt p\u0159idru\u017een\u00fd k tov\u00e1rn\u011b ud\u00e1lost\u00ed vyhled\u00e1v\u00e1n\u00ed JNDI je chybn\u00fd. " +
    			"Dal\u0161\u00ed informace viz t\u00e9ma vno\u0159en\u00e1 v\u00fdjimka: {0}"},
    	{"event.do.not.call", 
    		"CWTKP0113I: Slu\u017eba ud\u00e1lost\u00ed je zak\u00e1z\u00e1na.  " +
    			"Nen\u00ed t\u0159eba volat modul plug-in pozorovatele stavu slu\u017eby ud\u00e1lost\u00ed."},

    };
    
}
