/*
 * Russian variant selected for ru locales. Its UPES_ERROR_MSG value is kept as Unicode escapes
 * after the CWWBM0007E code, and getContents returns this static array itself, not a copy.
 */
package com.ibm.bpe.interop.resources;

import java.util.ListResourceBundle;

/**
 * NLS messages for workflowupesPII_ru.properties
 */
public class workflowupesPIINonMessages_ru extends ListResourceBundle {

    public Object[][] getContents() {
        return resources;
    }
    
    static private final Object[][] resources = {
        {"UPES_ERROR_MSG","CWWBM0007E \u0421\u043B\u0435\u0434\u0443\u044E\u0449\u0435\u0435 \u0441\u043E\u043E\u0431\u0449\u0435\u043D\u0438\u0435 \u0431\u044B\u043B\u043E \u0432\u043E\u0437\u0432\u0440\u0430\u0449\u0435\u043D\u043E UPES: "}
        };
}
