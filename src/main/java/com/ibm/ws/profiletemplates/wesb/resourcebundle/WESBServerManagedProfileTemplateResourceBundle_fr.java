/*
 * Provides the French text for the three managed profile template keys, which ListResourceBundle
 * serves after getBundle resolves the "fr" language to this class.
 */
package com.ibm.ws.profiletemplates.wesb.resourcebundle;

import java.util.ListResourceBundle;

/**
 * Profile template resource bundles containing descriptions and short description of the
 * Managed (Custom) profile template.
 */

public class WESBServerManagedProfileTemplateResourceBundle_fr extends ListResourceBundle {

    /**
     * A call such as getString("Managed.shortDescription") finds the row with that key and returns
     * its second element; keys not in the table fall back to the base managed bundle.
     */
    public Object[][] getContents() {
        return resources;
    }

    /**
     * Non-ASCII letters are written as Unicode escapes, which the compiler turns into characters,
     * so the text does not depend on the source file's encoding.
     */
    private static final Object[][] resources = {

        /*
         *
         * Managed Profile Templates
         */
        {
        "Managed.name",
                         "WebSphere Enterprise Service Bus personnalis\u00e9"
        },
        {
        "Managed.shortDescription",
                         "Profil personnalis\u00e9"
        },
        {
        "Managed.longDescription",
                         "Un profil WebSphere Enterprise Service Bus personnalis\u00e9 contient un noeud vide, ne contenant ni console d'administration ni serveurs. "
                         +
                         "G\u00e9n\u00e9ralement, un profil personnalis\u00e9 est utilis\u00e9 pour f\u00e9d\u00e9rer son noeud dans un gestionnaire de d\u00e9ploiement. "
                         +
                         "Apr\u00e8s avoir f\u00e9d\u00e9r\u00e9 le noeud, utilisez le gestionnaire de d\u00e9ploiement pour cr\u00e9er un serveur ou un cluster de serveurs dans le noeud."
        }
    };
}
