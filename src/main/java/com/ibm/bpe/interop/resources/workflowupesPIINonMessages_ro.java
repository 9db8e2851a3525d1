/*
 * Romanian bundle with one non-message text under UPES_ERROR_MSG, ending in a colon and space so a
 * returned message can follow it.
 */
package com.ibm.bpe.interop.resources;

import java.util.ListResourceBundle;

public class workflowupesPIINonMessages_ro extends ListResourceBundle {

    @Override
    public Object[][] getContents() {
        return resources;
    }

    private static final Object[][] resources = {
        {"UPES_ERROR_MSG", "CWWBM0007E Următorul mesaj a fost returnat de către un UPES: " }, //$NON-NLS-1$
    };

}
