/*
 * Hungarian variant of the workflowupesPIINonMessages bundle, selected for hu locales; its text
 * keeps the CWWBM0007E code in front of the translated wording.
 */
package com.ibm.bpe.interop.resources;

import java.util.ListResourceBundle;

/**
 * NLS texts for workflowupesPII_hu.properties
 */
public class workflowupesPIINonMessages_hu extends ListResourceBundle {

    public Object[][] getContents() {
        return resources;
    }
    
    static private final Object[][] resources = {
        {"UPES_ERROR_MSG","CWWBM0007E Az UPES a k\u00F6vetkez\u0151 \u00FCzenetet adta vissza: "}
        };
}
