/*
 * Supplies the Brazilian Portuguese text for the deployment manager template keys; getBundle tries
 * this class first for Locale "pt"/"BR" and links the "pt" bundle as its parent.
 */
package com.ibm.ws.profiletemplates.wesb.resourcebundle;

import java.util.ListResourceBundle;

public class WESBServerDmgrProfileTemplateResourceBundle_pt_BR extends ListResourceBundle {

    public Object[][] getContents() {
        return resources;
    }

    /**
     * All three keys are defined here, so lookups for them are answered by this class and never
     * reach the "pt" parent.
     */
    private static final Object[][] resources = {

        /*
         * ************************************************************************
         * I Deployment Manager Templates
         * ************************************************************************
         */
        {
        "Dmgr.name",
                         "Gerenciador de Implementa\u00e7\u00e3o do WebSphere Enterprise Service Bus" // Name
        },
        {
        "Dmgr.shortDescription",
                         "Perfil do gerenciador de implementa\u00e7\u00e3o" // Short Description
        },
        {
        "Dmgr.longDescription",
                         "Um gerenciador de implementa\u00e7\u00e3o do WebSphere Enterprise Service Bus administra servidores que s\u00e3o federados em (formam uma parte de) sua c\u00e9lula." // Long Description
        }
    };

}
