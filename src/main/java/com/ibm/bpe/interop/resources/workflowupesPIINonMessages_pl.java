/*
 * Polish variant of the workflowupesPIINonMessages bundle, returned by ResourceBundle.getBundle
 * for pl locales and holding only the UPES_ERROR_MSG entry.
 */
package com.ibm.bpe.interop.resources;

import java.util.ListResourceBundle;

/**
 * NLS messages for workflowupesPII_pl.properties
 */
public class workflowupesPIINonMessages_pl extends ListResourceBundle {

    public Object[][] getContents() {
        return resources;
    }
    
    static private final Object[][] resources = {
        {"UPES_ERROR_MSG","CWWBM0007E Mechanizm UPES zwr\u00F3ci\u0142 nast\u0119puj\u0105cy komunikat: "}
        };
}
