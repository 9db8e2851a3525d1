package com.ibm.task.events.sop.exceptions;

import java.util.ListResourceBundle;

/************************************************************************************************
 * This class is the resource bundle that stores the message texts for locale hu.
 * Instead of using text constants in the source code strings, message keys are used.
 * For any given message key there is an entry with the same identifier in every locale
 * file: CEMSOPMessages_en, CEMSOPMessages_de etc.
 ***********************************************************************************************/

public class CEMSOPMessages_hu extends ListResourceBundle {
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
    		"CWTKP0112E: Nem d\u00f6nthet\u0151 el, hogy fut-e az esem\u00e9nyszolg\u00e1ltat\u00e1s. " +
    			"Az esem\u00e9nyszolg\u00e1ltat\u00e1s akkor fut, ha egy esem\u00e9nygy\u00e1r el\u00e9rhet\u0151 a JNDI fel\u00fcleten kereszt\u00fcl. " +
    			"Az esem\u00e9nygy\u00e1r JNDI kikeres\u00e9s\u00e9hez rendelt objektum nem megfelel\u0151. " +
    			"Tov\u00e1bbi inform\u00e1ci\u00f3k\u00e9rt l\u00e1sd a be\u00e1gyazott kiv\u00e9telt: {0}"},
    	{"event.do.not.call", 
    		"CWTKP0113I: Az esem\u00e9nyszolg\u00e1ltat\u00e1s le van tiltva.  " +
    			"Az esem\u00e9nyszolg\u00e1ltat\u00f3 \u00e1llapotfigyel\u0151 bedolgoz\u00f3 megh\u00edv\u00e1s\u00e1ra nem lesz sz\u00fcks\u00e9g."},

    };
    
}
