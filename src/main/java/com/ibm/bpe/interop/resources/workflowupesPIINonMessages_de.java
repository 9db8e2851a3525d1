/*
 * German variant picked for de locales; lookups of any key other than UPES_ERROR_MSG fall through
 * to the base bundle.
 */
package com.ibm.bpe.interop.resources;

import java.util.ListResourceBundle;

/**
 * NLS messages for workflowupesPII_de.properties
 */
public class workflowupesPIINonMessages_de extends ListResourceBundle {

    public Object[][] getContents() {
        return resources;
    }
    
    static private final Object[][] resources = {
        {"UPES_ERROR_MSG","CWWBM0007E: Von einem UPES wurde die folgende Nachricht zur\u00fcckgegeben: "}
        };
}
