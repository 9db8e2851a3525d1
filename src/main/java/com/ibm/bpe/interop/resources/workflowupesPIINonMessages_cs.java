/*
 * Czech locale variant of the workflowupesPIINonMessages bundle, chosen by
 * ResourceBundle.getBundle for cs locales; it defines only UPES_ERROR_MSG.
 */
package com.ibm.bpe.interop.resources;

import java.util.ListResourceBundle;

/**
 * NLS texts for workflowupesPII.properties
 */
public class workflowupesPIINonMessages_cs extends ListResourceBundle {

    public Object[][] getContents() {
        return resources;
    }

    static private final Object[][] resources = {
        {"UPES_ERROR_MSG","CWWBM0007E UPES vr\u00e1til n\u00e1sleduj\u00edc\u00ed zpr\u00e1vu: "}
        };
}
