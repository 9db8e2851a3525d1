package com.ibm.task.events.sop.exceptions;

import java.util.ListResourceBundle;

/************************************************************************************************
 * This class is the resource bundle that stores the message texts for locale es.
 * Instead of using text constants in the source code strings, message keys are used.
 * For any given message key there is an entry with the same identifier in every locale
 * file: CEMSOPMessages_en, CEMSOPMessages_de etc.
 ***********************************************************************************************/

public class CEMSOPMessages_es extends ListResourceBundle {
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
    		"CWTKP0112E: No se puede determinar si el servicio de sucesos est\u00e1 en ejecuci\u00f3n. " +
    			"Se considera que el servicio de sucesos se est\u00e1 ejecutando, si se puede obtener una f\u00e1brica de sucesos utilizando la JNDI. " +
    			"El objeto asociado con la b\u00fasqueda JNDI de la f\u00e1brica de sucesos no es correcto. " +
    			"Para m\u00e1s detalles, consulte la excepci\u00f3n anidada: {0}"},
    	{"event.do.not.call", 
    		"CWTKP0113I: El servicio de sucesos est\u00e1 inhabilitado.  " +
    			"No ser\u00e1 necesario llamar a SOP (State Observer Plugin) del servicio Event."},

    };
    
}
