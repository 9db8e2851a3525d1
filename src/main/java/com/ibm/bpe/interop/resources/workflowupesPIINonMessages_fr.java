/*
 * French variant. Locales such as fr_FR resolve to it when ResourceBundle.getBundle finds no more
 * specific bundle, and it defines only UPES_ERROR_MSG.
 */
package com.ibm.bpe.interop.resources;

import java.util.ListResourceBundle;

/**
 * NLS messages for workflowupesPII_fr.properties
 */
public class workflowupesPIINonMessages_fr extends ListResourceBundle {

    public Object[][] getContents() {
        return resources;
    }
    
    static private final Object[][] resources = {
        {"UPES_ERROR_MSG","CWWBM0007E Un serveur d'ex\u00e9cution de programme utilisateur a renvoy\u00e9 le message suivant : "}
        };
}
