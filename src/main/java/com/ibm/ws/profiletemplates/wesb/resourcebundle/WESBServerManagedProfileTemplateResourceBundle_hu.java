/*
 * Provides the Hungarian text for the managed profile template name and its short and long
 * descriptions, and getBundle chooses this class for the "hu" language.
 */
package com.ibm.ws.profiletemplates.wesb.resourcebundle;

import java.util.ListResourceBundle;

/**
 * Profile template resource bundles containing descriptions and short description of the
 * Managed (Custom) profile template.
 */

public class WESBServerManagedProfileTemplateResourceBundle_hu extends ListResourceBundle {

    /**
     * The static table is set during class initialization, before any instance can call this, so
     * the returned array is never null.
     */
    public Object[][] getContents() {
        return resources;
    }

    /**
     * Rows are key/value pairs looked up by exact, case-sensitive key; the three long-description
     * literals are joined at compile time, and the trailing space on the first two separates the
     * sentences.
     */
    private static final Object[][] resources = {

        /*
         *
         * Managed Profile Templates
         */
        {
        "Managed.name",
                         "WebSphere Enterprise Service Bus egy\u00e9ni"
        },
        {
        "Managed.shortDescription",
                         "Egy\u00e9ni profil"
        },
        {
        "Managed.longDescription",
                         "A WebSphere Enterprise Service Bus egy\u00e9ni profil \u00fcres csom\u00f3pontot tartalmaz, amely nem tartalmaz adminisztr\u00e1ci\u00f3s konzolt vagy kiszolg\u00e1l\u00f3kat. "
                         +
                         "Egy\u00e9ni profil jellemz\u0151 haszn\u00e1lata a csom\u00f3pontok telep\u00edt\u00e9skezel\u0151be egyes\u00edt\u00e9se \u00e9rdek\u00e9ben. "
                         +
                         "A csom\u00f3pont egyes\u00edt\u00e9se ut\u00e1n a telep\u00edt\u00e9skezel\u0151 seg\u00edt\u00e9s\u00e9g\u00e9vel a csom\u00f3ponton bel\u00fcl l\u00e9trehozhat\u00f3 egy kiszolg\u00e1l\u00f3 vagy kiszolg\u00e1l\u00f3f\u00fcrt."
        }
    };
}
