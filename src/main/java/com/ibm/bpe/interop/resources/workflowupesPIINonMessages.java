/*
 * Default bundle for base name workflowupesPIINonMessages, used when no locale-specific bundle
 * matches; it maps UPES_ERROR_MSG to an English prefix.
 */
package com.ibm.bpe.interop.resources;

import java.util.ListResourceBundle;

/**
 * NLS messages for workflowupesPII.properties
 */
public class workflowupesPIINonMessages extends ListResourceBundle {

    public Object[][] getContents() {
        return resources;
    }
    
    static private final Object[][] resources = {
        {"UPES_ERROR_MSG","CWWBM0007E The following message was returned by a UPES: "}
        };
}
