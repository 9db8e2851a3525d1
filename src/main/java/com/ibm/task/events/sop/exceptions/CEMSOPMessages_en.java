package com.ibm.task.events.sop.exceptions;

import java.util.ListResourceBundle;

/************************************************************************************************
 * This class is the resource bundle that stores the message texts for locale en.
 * Instead of using text constants in the source code strings, message keys are used.
 * For any given message key there is an entry with the same identifier in every locale
 * file: CEMSOPMessages_en, CEMSOPMessages_de etc.
 ***********************************************************************************************/

public class CEMSOPMessages_en extends ListResourceBundle {
    /** 
     * Get the contents of this ResourceBundle as an object array.
     * @return - a two-dimensional array of type Object containing the
     * contents of this resource bundle.
     */
    public Object[][] getContents() {
        // Its text is the same as the base bundle, so an English lookup returns the same strings
        // whichever bundle is resolved. Keys must stay unique. The {0} placeholder is filled
        // through MessageFormat. The array is shared and is returned without a copy.
        return resources;
    }

    /** Contents of this ResourceBundle */
	private static final Object[][] resources = {
        
		// Exceptions, help, error texts
    	{"event.service.unknown", "CWTKP0112E: Cannot determine whether the event service is running. " +
    			"The event service is considered to be running if an event factory can be obtained using JNDI. " +
    			"The object associated with the event factory JNDI lookup is incorrect. " +
    			"See the nested exception for more information: {0}"},
    	{"event.do.not.call", "CWTKP0113I: The event service is disabled.  " +
    			"The event service state observer plug-in will not need to be called."},

    };
    
}
