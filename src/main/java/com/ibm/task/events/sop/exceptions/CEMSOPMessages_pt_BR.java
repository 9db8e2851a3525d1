package com.ibm.task.events.sop.exceptions;

import java.util.ListResourceBundle;

/************************************************************************************************
 * This class is the resource bundle that stores the message texts for locale pt_BR.
 * Instead of using text constants in the source code strings, message keys are used.
 * For any given message key there is an entry with the same identifier in every locale
 * file: CEMSOPMessages_en, CEMSOPMessages_de etc.
 ***********************************************************************************************/

public class CEMSOPMessages_pt_BR extends ListResourceBundle {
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
    		"CWTKP0112E: Não é possível determinar o serviço de eventos que está em execução. " +
    			"O serviço de eventos é considerado como estando em execução se um gerador de eventos puder ser obtido utilizando JNDI. " +
    			"O objeto associado à procura de JNDI do depósito de informações do provedor de eventos está incorreto. " +
    			"Consulte a exceção aninhada para obter informações adicionais: {0}"},
    	{"event.do.not.call", 
    		"CWTKP0113I: O serviço de eventos está desativado. O plug-in do observador do estado do serviço de eventos não será chamado."},

    };
    
}
