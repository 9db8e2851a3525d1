package com.ibm.task.events.sop.exceptions;

import java.util.ListResourceBundle;

/************************************************************************************************
 * This class is the resource bundle that stores the message texts for locale pl.
 * Instead of using text constants in the source code strings, message keys are used.
 * For any given message key there is an entry with the same identifier in every locale
 * file: CEMSOPMessages_en, CEMSOPMessages_de etc.
 ***********************************************************************************************/

public class CEMSOPMessages_pl extends ListResourceBundle {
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
    		"CWTKP0112E: Nie mo\u017cna okre\u015bli\u0107, czy us\u0142uga zdarze\u0144 dzia\u0142a. " +
    			"Us\u0142uga zdarze\u0144 jest uznawana za dzia\u0142aj\u0105c\u0105, je\u015bli przy u\u017cyciu nazwy JNDI mo\u017cna pobra\u0107 fabryk\u0119 zdarze\u0144. " +
    			"Obiekt powi\u0105zany z nazw\u0105 JNDI fabryki zdarze\u0144 jest niepoprawny. " +
    			"Wi\u0119cej informacji mo\u017cna znale\u017a\u0107 w zagnie\u017cd\u017conym wyj\u0105tku: {0}"},
    	{"event.do.not.call", 
    		"CWTKP0113I: Us\u0142uga zdarze\u0144 zosta\u0142a wy\u0142\u0105czona.  " +
    			"Nie b\u0119dzie trzeba wywo\u0142ywa\u0107 wtyczki obserwatora stanu us\u0142ugi zdarze\u0144."},

    };
    
}
