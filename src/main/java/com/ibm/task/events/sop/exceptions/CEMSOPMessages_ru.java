package com.ibm.task.events.sop.exceptions;

import java.util.ListResourceBundle;

/************************************************************************************************
 * This class is the resource bundle that stores the message texts for locale ru.
 * Instead of using text constants in the source code strings, message keys are used.
 * For any given message key there is an entry with the same identifier in every locale
 * file: CEMSOPMessages_en, CEMSOPMessages_de etc.
 ***********************************************************************************************/

public class CEMSOPMessages_ru extends ListResourceBundle {
    /** 
     * Get the contents of this ResourceBundle as an object array.
     * @return - a two-dimensional array of type Object containing the
     * contents of this resource bundle.
     */
    public Object[][] getContents() {
        // Cyrillic text is written directly, so the compiler must read the file with the encoding
        // it was saved in, or the strings are garbled. Keys must match the base bundle exactly.
        // The {0} placeholder receives the nested exception detail. The array is shared and is not
        // copied.
        return resources;
    }

    /** Contents of this ResourceBundle */
	private static final Object[][] resources = {
        
		// Exceptions, help, error texts
    	{"event.service.unknown", 
    		"CWTKP0112E: Невозможно определить, запущена ли служба событий. " +
    			"Служба событий считается активной, если с помощью JNDI можно получить фабрику событий. " +
    			"С операцией поиска фабрики событий JNDI связан недопустимый объект. " +
    			"Ознакомьтесь с информацией о вложенной исключительной ситуации: {0}"},
    	{"event.do.not.call", 
    		"CWTKP0113I: Служба событий выключена. " +
    			"Модуль наблюдения за состоянием службы событий вызывать не требуется."},

    };
    
}
