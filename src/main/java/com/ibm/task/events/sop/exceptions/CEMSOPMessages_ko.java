package com.ibm.task.events.sop.exceptions;

import java.util.ListResourceBundle;

/************************************************************************************************
 * This class is the resource bundle that stores the message texts for locale ko.
 * Instead of using text constants in the source code strings, message keys are used.
 * For any given message key there is an entry with the same identifier in every locale
 * file: CEMSOPMessages_en, CEMSOPMessages_de etc.
 ***********************************************************************************************/

public class CEMSOPMessages_ko extends ListResourceBundle {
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
    		"CWTKP0112E: \uc774\ubca4\ud2b8 \uc11c\ube44\uc2a4\uac00 \uc2e4\ud589 \uc911\uc778\uc9c0 \uc5ec\ubd80\ub97c \ud310\ubcc4\ud560 \uc218 \uc5c6\uc2b5\ub2c8\ub2e4. " +
    			"JNDI\ub97c \uc0ac\uc6a9\ud558\uc5ec \uc774\ubca4\ud2b8 \ud329\ud1a0\ub9ac\ub97c \uc5bb\uc744 \uc218 \uc788\ub294 \uacbd\uc6b0 \uc774\ubca4\ud2b8 \uc11c\ube44\uc2a4\uac00 \uc2e4\ud589 \uc911\uc774\uc5b4\uc57c \ud569\ub2c8\ub2e4. " +
    			"\uc774\ubca4\ud2b8 \ud329\ud1a0\ub9ac JNDI \ucc3e\uc544\ubcf4\uae30\uc640 \uc5f0\uad00\ub41c \uc624\ube0c\uc81d\ud2b8\uac00 \uc798\ubabb\ub418\uc5c8\uc2b5\ub2c8\ub2e4. " +
    			"\uc790\uc138\ud55c \uc815\ubcf4\ub294 \uc911\ucca9 \uc608\uc678\ub97c \ucc38\uc870\ud558\uc2ed\uc2dc\uc624. {0}"},
    	{"event.do.not.call", 
    		"CWTKP0113I: \uc774\ubca4\ud2b8 \uc11c\ube44\uc2a4\uac00 \uc0ac\uc6a9 \ubd88\uac00\ub2a5\ud569\ub2c8\ub2e4. " +
    			"\uc774\ubca4\ud2b8 \uc11c\ube44\uc2a4 \uc0c1\ud0dc \uc635\uc800\ubc84 \ud50c\ub7ec\uadf8\uc778\uc744 \ud638\ucd9c\ud558\uc9c0 \uc54a\uc544\ub3c4 \ub429\ub2c8\ub2e4."},

    };
    
}
