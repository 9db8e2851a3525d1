/*
 * Italian variant for it locales; its single row pairs the UPES_ERROR_MSG key with translated text
 * that starts with CWWBM0007E.
 */
package com.ibm.bpe.interop.resources;

import java.util.ListResourceBundle;

/**
 * NLS messages for workflowupesPII_it.properties
 */
public class workflowupesPIINonMessages_it extends ListResourceBundle {

    public Object[][] getContents() {
        return resources;
    }
    
    static private final Object[][] resources = {
        {"UPES_ERROR_MSG","CWWBM0007E Il seguente messaggio \u00e8 stato restituito da un UPES: "}
        };
}
