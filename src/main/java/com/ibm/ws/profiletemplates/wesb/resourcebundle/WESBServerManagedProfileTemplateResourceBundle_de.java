/*
 * Provides the German text for the managed profile template keys, and getBundle selects this class
 * for the "de" language.
 */
package com.ibm.ws.profiletemplates.wesb.resourcebundle;

import java.util.ListResourceBundle;

/**
 * Profile template resource bundles containing descriptions and short description of the
 * Managed (Custom) profile template.
 */

public class WESBServerManagedProfileTemplateResourceBundle_de extends ListResourceBundle {

    /**
     * Returns the static table, which class initialization has already filled, so the result is
     * never null.
     */
    public Object[][] getContents() {
        return resources;
    }

    /**
     * Keys must equal those of the base managed bundle ("Managed.name", "Managed.shortDescription"
     * and "Managed.longDescription"); a misspelt key would leave the base English value in use for
     * German locales.
     */
    private static final Object[][] resources = {

        /*
         *
         * Managed Profile Templates
         */
        {
        "Managed.name",
                         "WebSphere Enterprise Service Bus - Benutzerdefiniertes Profil"
        },
        {
        "Managed.shortDescription",
                         "Benutzerdefiniertes Profil"
        },
        {
        "Managed.longDescription",
                         "Ein benutzerdefiniertes WebSphere Enterprise Service Bus-Profil enth\u00e4lt einen leeren Knoten ohne Administrationskonsole oder Server. "
                         +
                         "Typischerweise wird ein benutzerdefiniertes Profil verwendet, um seinen Knoten in einen Deployment Manager einzubinden. "
                         +
                         "Nachdem der Knoten eingebunden wurde, kann der Deployment Manager zum Erstellen eines Servers oder Server-Clusters im Knoten verwendet werden."
        }
    };
}
