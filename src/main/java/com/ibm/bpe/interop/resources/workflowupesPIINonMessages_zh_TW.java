/*
 * Variant for the zh_TW locale, the most specific match there; its single entry overrides the zh
 * parent bundle's UPES_ERROR_MSG.
 */
package com.ibm.bpe.interop.resources;

import java.util.ListResourceBundle;

/**
 * NLS messages for workflowupesPII_zh_TW.properties
 */
public class workflowupesPIINonMessages_zh_TW extends ListResourceBundle {

    public Object[][] getContents() {
        return resources;
    }

    static private final Object[][] resources = {
        {"UPES_ERROR_MSG","CWWBM0007E UPES \u50B3\u56DE\u4E0B\u5217\u8A0A\u606F\uFF1A"}
        };
}
