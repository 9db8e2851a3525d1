/*
 * Chinese variant for zh locales. zh_TW locales first use the zh_TW bundle, which has this one as
 * its parent.
 */
package com.ibm.bpe.interop.resources;

import java.util.ListResourceBundle;

/**
 * NLS messages for workflowupesPII_zh.properties
 */
public class workflowupesPIINonMessages_zh extends ListResourceBundle {

    public Object[][] getContents() {
        return resources;
    }

    static private final Object[][] resources = {
        {"UPES_ERROR_MSG","CWWBM0007E UPES \u8FD4\u56DE\u4E86\u4EE5\u4E0B\u6D88\u606F\uFF1A"}
        };
}
