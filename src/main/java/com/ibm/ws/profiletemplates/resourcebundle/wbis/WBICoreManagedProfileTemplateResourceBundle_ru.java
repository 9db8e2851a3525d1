/*
 * Holds the Russian text for the managed SOA core custom profile as three Managed.* keys, found
 * through ResourceBundle.getBundle for a Russian locale.
 */
package com.ibm.ws.profiletemplates.resourcebundle.wbis;

import java.util.ListResourceBundle;

/**
 * WBI SOA managed profile resource bundle.
 */
public class WBICoreManagedProfileTemplateResourceBundle_ru extends ListResourceBundle {
    public Object[][] getContents() {
        return resources;
    }

    /**
     * Name and short description share one text; any other key falls to the parent bundle or
     * throws MissingResourceException.
     */
    private static final Object[][] resources = {
            { "Managed.longDescription", "Ядро SOA - пользовательский профайл содержит пустой узел, в состав которого не входят серверы и административная консоль. Обычно пользовательский профайл применяется для добавления его узла в администратор развертывания. После добавления в пределах узла можно создать сервер или кластер серверов с помощью администратора развертывания." },
            { "Managed.name", "Ядро SOA - пользовательский профайл" },
            { "Managed.shortDescription", "Ядро SOA - пользовательский профайл" } };
}
