/*
 * Provides the Japanese text for the deployment manager template's name, short description and
 * long description, and ResourceBundle.getBundle chooses it for the "ja" language.
 */
package com.ibm.ws.profiletemplates.wesb.resourcebundle;

import java.util.ListResourceBundle;

public class WESBServerDmgrProfileTemplateResourceBundle_ja extends ListResourceBundle {

    /**
     * The static table is filled during class initialization, before any instance exists, so this
     * never returns null; a lookup such as getString("Dmgr.shortDescription") returns the second
     * element of the matching row.
     */
    public Object[][] getContents() {
        return resources;
    }

    /**
     * Unicode escapes keep this source pure ASCII, so the compiled text does not depend on the
     * encoding used to read the file.
     */
    private static final Object[][] resources = {

        /*
         * ************************************************************************
         * I Deployment Manager Templates
         * ************************************************************************
         */
        {
        "Dmgr.name",
                         "WebSphere Enterprise Service Bus \u30c7\u30d7\u30ed\u30a4\u30e1\u30f3\u30c8\u30fb\u30de\u30cd\u30fc\u30b8\u30e3\u30fc"// Name
        },
        {
        "Dmgr.shortDescription",
                         "\u30c7\u30d7\u30ed\u30a4\u30e1\u30f3\u30c8\u30fb\u30de\u30cd\u30fc\u30b8\u30e3\u30fc\u30fb\u30d7\u30ed\u30d5\u30a1\u30a4\u30eb"// Short Description
        },
        {
        "Dmgr.longDescription",
                         "WebSphere Enterprise Service Bus \u30c7\u30d7\u30ed\u30a4\u30e1\u30f3\u30c8\u30fb\u30de\u30cd\u30fc\u30b8\u30e3\u30fc\u306f\u3001\u30bb\u30eb\u306b\u30d5\u30a7\u30c7\u30ec\u30fc\u30c8\u3055\u308c\u308b (\u30bb\u30eb\u306e\u4e00\u90e8\u306b\u306a\u308b) \u30b5\u30fc\u30d0\u30fc\u3092\u7ba1\u7406\u3057\u307e\u3059\u3002"// Long Description
        }
    };
}
