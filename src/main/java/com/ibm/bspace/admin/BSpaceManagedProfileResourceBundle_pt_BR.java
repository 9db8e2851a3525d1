/*
 * Supplies Brazilian Portuguese text for the three profile-description keys, chosen for locale
 * pt_BR ahead of the pt bundle.
 */
package com.ibm.bspace.admin;

public class BSpaceManagedProfileResourceBundle_pt_BR extends java.util.ListResourceBundle {

    /**
     * All three keys appear here, so a pt_BR lookup is answered from this table and never reaches
     * the pt parent.
     */
    private static final Object[][] resources = {
    {"Managed.longDescription", "Um Business Space desenvolvido com perfil customizado do núcleo do WebSphere contém um nó vazio, que não contém um console administrativo ou servidores. O uso típico para um perfil customizado é federar seu nó para um gerenciador de implementação. Depois de federar o nó, utilize o gerenciador de implementação para criar um servidor ou um cluster de servidores dentro do nó."},
    {"Managed.name", "Business Space desenvolvido com perfil customizado do WebSphere"},
    {"Managed.shortDescription", "Business Space desenvolvido com perfil customizado do WebSphere"}
    };


    public Object[][] getContents() {
        return resources;
    }
}
