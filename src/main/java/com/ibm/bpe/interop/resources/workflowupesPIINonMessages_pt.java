/*
 * Portuguese variant for pt locales. It is also the parent of the pt_BR bundle, so pt_BR lookups
 * fall back here.
 */
package com.ibm.bpe.interop.resources;

import java.util.ListResourceBundle;

/**
 * NLS messages for workflowupesPII_pt.properties
 */
public class workflowupesPIINonMessages_pt extends ListResourceBundle {

    public Object[][] getContents() {
        return resources;
    }
    
    static private final Object[][] resources = {
        {"UPES_ERROR_MSG","CWWBM0007E The following message was returned by a UPES: "}
        };
}
