/*
 * English variant for en locales; ResourceBundle.getBundle prefers it over the base bundle when
 * the locale's language is en.
 */
package com.ibm.bpe.interop.resources;

import java.util.ListResourceBundle;

/**
 * NLS messages for workflowupesPII.properties
 */
public class workflowupesPIINonMessages_en extends ListResourceBundle {

    public Object[][] getContents() {
        return resources;
    }
    
    static private final Object[][] resources = {
        {"UPES_ERROR_MSG","CWWBM0007E The following message was returned by a UPES: "}
        };
}
