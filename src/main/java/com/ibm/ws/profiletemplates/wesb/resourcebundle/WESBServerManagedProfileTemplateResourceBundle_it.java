/*
 * Provides the Italian text for the managed profile template keys, and getBundle selects this
 * class for the "it" language.
 */
package com.ibm.ws.profiletemplates.wesb.resourcebundle;

import java.util.ListResourceBundle;

/**
 * Profile template resource bundles containing descriptions and short description of the
 * Managed (Custom) profile template.
 */

public class WESBServerManagedProfileTemplateResourceBundle_it extends ListResourceBundle {

    /**
     * ListResourceBundle builds its lookup map from this on first use, so if a key were repeated
     * only the later row's value would be kept.
     */
    public Object[][] getContents() {
        return resources;
    }

    /**
     * Keys must match the base managed bundle exactly; a key missing here falls back to that
     * bundle's English value instead of throwing.
     */
    private static final Object[][] resources = {

        /*
         *
         * Managed Profile Templates
         */
        {
        "Managed.name",
                         "Custom del WebSphere Enterprise Service Bus"
        },
        {
        "Managed.shortDescription",
                         "Profilo personalizzato"
        },
        {
        "Managed.longDescription",
                         "Un profilo personalizzato del WebSphere Enterprise Service Bus contiene un nodo vuoto, che non contiene una console di gestione o server. "
                         +
                         "Il normale uso di un profilo personalizzato consiste nel raggruppare il suo nodo sotto un deployment manager. "
                         +
                         "Dopo aver raggruppato il nodo, usare il deployment manager per creare un server o un cluster di server all'interno del nodo."
        }
    };
}
