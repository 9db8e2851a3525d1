/*
 * Brazilian Portuguese variant, the most specific match for pt_BR locales; its UPES_ERROR_MSG
 * entry overrides the one in the pt parent bundle.
 */
package com.ibm.bpe.interop.resources;

import java.util.ListResourceBundle;

/**
 * NLS messages for workflowupesPII_pt_BR.properties
 */
public class workflowupesPIINonMessages_pt_BR extends ListResourceBundle {

    public Object[][] getContents() {
        return resources;
    }
    
    static private final Object[][] resources = {
        {"UPES_ERROR_MSG","CWWBM0007E A mensagem a seguir foi retornada por um UPES: "}
        };
}
