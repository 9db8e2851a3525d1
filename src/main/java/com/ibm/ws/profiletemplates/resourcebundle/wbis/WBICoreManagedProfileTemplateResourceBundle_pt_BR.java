/*
 * Gives the Brazilian Portuguese name, short description and long description of the managed SOA
 * core custom profile, as three keyed strings read through getContents.
 */
package com.ibm.ws.profiletemplates.resourcebundle.wbis;

import java.util.ListResourceBundle;

/**
 * WBI SOA managed profile resource bundle.
 */
public class WBICoreManagedProfileTemplateResourceBundle_pt_BR extends ListResourceBundle {
    /**
     * Returns the shared static array; ListResourceBundle reads it on first lookup and builds its
     * lookup map from it.
     */
    public Object[][] getContents() {
        return resources;
    }

    private static final Object[][] resources = {
            { "Managed.longDescription", "Um perfil customizado de núcleo de SOA contém um nó vazio, que não contém um console administrativo ou servidores. O uso típico para um perfil customizado é federar seu nó para um gerenciador de implementação. Depois de federar o nó, utilize o gerenciador de implementação para criar um servidor ou um cluster de servidores dentro do nó." },
            { "Managed.name", "Perfil customizado de núcleo de SOA" },
            { "Managed.shortDescription", "Perfil customizado de núcleo de SOA" } };
}
