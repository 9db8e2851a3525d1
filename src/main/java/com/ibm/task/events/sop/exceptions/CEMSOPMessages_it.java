package com.ibm.task.events.sop.exceptions;

import java.util.ListResourceBundle;

/************************************************************************************************
 * This class is the resource bundle that stores the message texts for locale it.
 * Instead of using text constants in the source code strings, message keys are used.
 * For any given message key there is an entry with the same identifier in every locale
 * file: CEMSOPMessages_en, CEMSOPMessages_de etc.
 ***********************************************************************************************/

public class CEMSOPMessages_it extends ListResourceBundle {
    /** 
     * Get the contents of this ResourceBundle as an object array.
     * @return - a two-dimensional array of type Object containing the
     * contents of this resource bundle.
     */
    public Object[][] getContents() {
        // In the first message the apostrophes are doubled, so MessageFormat prints one quote
        // each. The second message has single apostrophes and no placeholder. Keys must match the
        // base bundle exactly. The array is shared and is not copied, so its static contents are
        // the same for every caller.
        return resources;
    }

    /** Contents of this ResourceBundle */
	private static final Object[][] resources = {
        
		// Exceptions, help, error texts
    	{"event.service.unknown", 
    		"CWTKP0112E: Impossibile determinare se il servizio evento \u00e8 in esecuzione. " +
    			"Se \u00e8 possibile ottenere una produzione eventi mediante JNDI, il servizio eventi viene considerato in esecuzione. " +
    			"L''oggetto associato alla ricerca JNDI produzione eventi non \u00e8 corretto. " +
    			"Per ulteriori informazioni, consultare l''eccezione nidificata: {0}"},
    	{"event.do.not.call", 
    		"CWTKP0113I: Il servizio evento \u00e8 disabilitato.  " +
    			"Non \u00e8 necessario richiamare il plug-in dell'osservatore di stato del servizio eventi."},

    };
    
}
