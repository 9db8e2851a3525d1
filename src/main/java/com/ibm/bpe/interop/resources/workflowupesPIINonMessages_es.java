/*
 * Spanish variant of the workflowupesPIINonMessages bundle; getContents hands back its static
 * one-row key/value array for ListResourceBundle to index.
 */
package com.ibm.bpe.interop.resources;

import java.util.ListResourceBundle;

/**
 * NLS messages for workflowupesPII_es.properties
 */
public class workflowupesPIINonMessages_es extends ListResourceBundle {

    public Object[][] getContents() {
        return resources;
    }
    
    static private final Object[][] resources = { 
        {"UPES_ERROR_MSG","CWWBM0007E Un UPES ha devuelto el siguiente mensaje: "}
        };
}
