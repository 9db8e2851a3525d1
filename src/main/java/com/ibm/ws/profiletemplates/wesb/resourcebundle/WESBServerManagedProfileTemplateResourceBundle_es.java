/*
 * Provides the Spanish text for the managed profile template keys, and getBundle loads this class
 * for the "es" language.
 */
package com.ibm.ws.profiletemplates.wesb.resourcebundle;

import java.util.ListResourceBundle;

/**
 * Profile template resource bundles containing descriptions and short description of the
 * Managed (Custom) profile template.
 */

public class WESBServerManagedProfileTemplateResourceBundle_es extends ListResourceBundle {

    /**
     * ListResourceBundle calls this on the first lookup and keeps the resulting map, so the table
     * is read once per bundle instance.
     */
    public Object[][] getContents() {
        return resources;
    }

    /**
     * A row is {key, value}, and a null in either place makes ListResourceBundle throw
     * NullPointerException while building the map; each segment of the long description ends in a
     * space except the last.
     */
    private static final Object[][] resources = {

        /*
         *
         * Managed Profile Templates
         */
        {
        "Managed.name",
                         "Personalizaci\u00f3n de WebSphere Enterprise Service Bus"
        },
        {
        "Managed.shortDescription",
                         "Perfil personalizado"
        },
        {
        "Managed.longDescription",
                         "Un perfil personalizado de WebSphere Enterprise Service Bus contiene un nodo vac\u00edo, que no contiene una consola administrativa ni servidores. "
                         +
                         "El uso t\u00edpico de un perfil personalizado es federar su nodo en un gestor de despliegue. "
                         +
                         "Despu\u00e9s de federar el nodo, utilice el gestor de despliegue para crear un servidor o un cl\u00faster de servidores en el nodo."
        }
    };
}
