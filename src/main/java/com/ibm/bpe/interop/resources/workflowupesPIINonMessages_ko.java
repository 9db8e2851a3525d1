/*
 * Korean variant for ko locales, with one row mapping UPES_ERROR_MSG to its escaped text; any
 * other key resolves through the base bundle.
 */
package com.ibm.bpe.interop.resources;

import java.util.ListResourceBundle;

/**
 * NLS messages for workflowupesPII_ko.properties
 */
public class workflowupesPIINonMessages_ko extends ListResourceBundle {

    public Object[][] getContents() {
        return resources;
    }
    
    static private final Object[][] resources = {
        {"UPES_ERROR_MSG","CWWBM0007E UPES\uC5D0\uC11C \uB2E4\uC74C \uBA54\uC2DC\uC9C0\uB97C \uB9AC\uD134\uD588\uC2B5\uB2C8\uB2E4. "}
        };
}
