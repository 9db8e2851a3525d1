/*
 * Provides the Japanese text for the managed profile template's name, short description and long
 * description; ResourceBundle.getBundle loads it for the "ja" language, and the text is read
 * through the standard ListResourceBundle map lookup.
 */
package com.ibm.ws.profiletemplates.wesb.resourcebundle;

import java.util.ListResourceBundle;

/**
 * Profile template resource bundles containing descriptions and short description of the
 * Managed (Custom) profile template.
 */

public class WESBServerManagedProfileTemplateResourceBundle_ja extends ListResourceBundle {

    /**
     * ListResourceBundle calls this lazily on the first getString or getObject, and the rows
     * become a map that later lookups on the same bundle instance reuse.
     */
    public Object[][] getContents() {
        return resources;
    }

    /**
     * Unicode escapes keep the source ASCII; the long description joins three literals at compile
     * time, and the first two each end in a space after their sentence-ending character, so that
     * space appears in the joined value.
     */
    private static final Object[][] resources = {

        /*
         *
         * Managed Profile Templates
         */
        {
        "Managed.name",
                         "WebSphere Enterprise Service Bus \u30ab\u30b9\u30bf\u30e0"
        },
        {
        "Managed.shortDescription",
                         "\u30ab\u30b9\u30bf\u30e0\u30fb\u30d7\u30ed\u30d5\u30a1\u30a4\u30eb"
        },
        {
        "Managed.longDescription",
                         "WebSphere Enterprise Service Bus \u30ab\u30b9\u30bf\u30e0\u30fb\u30d7\u30ed\u30d5\u30a1\u30a4\u30eb\u306b\u306f\u3001\u7ba1\u7406\u30b3\u30f3\u30bd\u30fc\u30eb\u3084\u30b5\u30fc\u30d0\u30fc\u306e\u306a\u3044\u7a7a\u306e\u30ce\u30fc\u30c9\u304c\u542b\u307e\u308c\u307e\u3059\u3002 "
                         +
                         "\u30ab\u30b9\u30bf\u30e0\u30fb\u30d7\u30ed\u30d5\u30a1\u30a4\u30eb\u306e\u6a19\u6e96\u7684\u306a\u7528\u9014\u306f\u3001\u305d\u306e\u30ce\u30fc\u30c9\u3092\u30c7\u30d7\u30ed\u30a4\u30e1\u30f3\u30c8\u30fb\u30de\u30cd\u30fc\u30b8\u30e3\u30fc\u306b\u30d5\u30a7\u30c7\u30ec\u30fc\u30c8\u3059\u308b\u3053\u3068\u3067\u3059\u3002 "
                         +
                         "\u30ce\u30fc\u30c9\u306e\u30d5\u30a7\u30c7\u30ec\u30fc\u30c8\u5f8c\u3001\u30c7\u30d7\u30ed\u30a4\u30e1\u30f3\u30c8\u30fb\u30de\u30cd\u30fc\u30b8\u30e3\u30fc\u3092\u4f7f\u7528\u3057\u3066\u30b5\u30fc\u30d0\u30fc\u3084\u30b5\u30fc\u30d0\u30fc\u306e\u30af\u30e9\u30b9\u30bf\u30fc\u3092\u30ce\u30fc\u30c9\u5185\u306b\u4f5c\u6210\u3057\u307e\u3059\u3002"
        }
    };
}
