/*
 * Provides the Czech text for the three managed profile template keys, which ListResourceBundle
 * serves once getBundle resolves a "cs" locale to this class.
 */
package com.ibm.ws.profiletemplates.wesb.resourcebundle;

import java.util.ListResourceBundle;

/**
 * Profile template resource bundles containing descriptions and short description of the
 * Managed (Custom) profile template.
 */

public class WESBServerManagedProfileTemplateResourceBundle_cs extends ListResourceBundle {

    /**
     * ListResourceBundle calls this lazily on the first lookup and copies the rows into a map, so
     * a key absent here falls back to the parent bundle, the base managed bundle.
     */
    public Object[][] getContents() {
        return resources;
    }

    /**
     * The long description joins three literals with +, and each one except the last ends in a
     * space so the sentences stay apart.
     */
    private static final Object[][] resources = {

        /*
         *
         * Managed Profile Templates
         */
        {
        "Managed.name",
                         "Vlastn\u00ed sb\u011brnice WebSphere Enterprise Service Bus"
        },
        {
        "Managed.shortDescription",
                         "Vlastn\u00ed profil"
        },
        {
        "Managed.longDescription",
                         "Vlastn\u00ed profil sb\u011brnice WebSphere Enterprise Service Bus obsahuje pr\u00e1zdn\u00fd uzel, kter\u00fd neobsahuje administrativn\u00ed konzolu ani servery. "
                         +
                         "Typick\u00e9 pou\u017eit\u00ed vlastn\u00edho profilu je sdru\u017een\u00ed jeho uzlu do spr\u00e1vce implementace. "
                         +
                         "Po sdru\u017een\u00ed uzlu pou\u017eijte spr\u00e1vce implementace k vytvo\u0159en\u00ed serveru nebo klastru server\u016f v r\u00e1mci uzlu."
        }
    };
}
