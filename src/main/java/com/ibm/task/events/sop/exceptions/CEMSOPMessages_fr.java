package com.ibm.task.events.sop.exceptions;

import java.util.ListResourceBundle;

/************************************************************************************************
 * This class is the resource bundle that stores the message texts for locale fr.
 * Instead of using text constants in the source code strings, message keys are used.
 * For any given message key there is an entry with the same identifier in every locale
 * file: CEMSOPMessages_en, CEMSOPMessages_de etc.
 ***********************************************************************************************/

public class CEMSOPMessages_fr extends ListResourceBundle {
    /** 
     * Get the contents of this ResourceBundle as an object array.
     * @return - a two-dimensional array of type Object containing the
     * contents of this resource bundle.
     */
    public Object[][] getContents() {
        // In the first message the apostrophes are doubled, so MessageFormat prints a single
        // quote. The second message uses single apostrophes and has no placeholder. If it were
        // ever formatted, each of those apostrophes would start a quoted section. The array is
        // shared and is not copied.
        return resources;
    }

    /** Contents of this ResourceBundle */
	private static final Object[][] resources = {
        
		// Exceptions, help, error texts
    	{"event.service.unknown", 
    		"CWTKP0112E: Impossible de d\u00e9terminer si le  service d''\u00e9v\u00e9nement est actif. " +
    			"Le service d''\u00e9v\u00e9nement est consid\u00e9r\u00e9 comme actif si un objet EventFactory peut \u00eatre obtenu via JNDI. " +
    			"L''objet associ\u00e9 \u00e0 la recherche JNDI de fabriques d''\u00e9v\u00e9nements est non valide. " +
    			"Pour plus d''informations, reportez-vous \u00e0 l''exception imbriqu\u00e9e : {0}"},
    	{"event.do.not.call", 
    		"CWTKP0113I: Le service Ev\u00e9nements est d\u00e9sactiv\u00e9.  " +
    			"Il ne sera donc pas n\u00e9cessaire d'appeler le module observateur d'\u00e9tat du service Ev\u00e9nements."},

    };

}
