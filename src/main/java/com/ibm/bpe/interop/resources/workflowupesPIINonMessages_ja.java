/*
 * Japanese variant for ja locales. Its UPES_ERROR_MSG text uses Unicode escapes, which the
 * compiler turns into characters, so the source stays ASCII.
 */
package com.ibm.bpe.interop.resources;

import java.util.ListResourceBundle;

/**
 * NLS messages for workflowupesPII_ja.properties
 */
public class workflowupesPIINonMessages_ja extends ListResourceBundle {

    public Object[][] getContents() {
        return resources;
    }
    
    static private final Object[][] resources = {
        {"UPES_ERROR_MSG","CWWBM0007E \u4ee5\u4e0b\u306e\u30e1\u30c3\u30bb\u30fc\u30b8\u304c UPES \u306b\u3088\u3063\u3066\u623b\u3055\u308c\u307e\u3057\u305f\u3002: "}
        };
}
