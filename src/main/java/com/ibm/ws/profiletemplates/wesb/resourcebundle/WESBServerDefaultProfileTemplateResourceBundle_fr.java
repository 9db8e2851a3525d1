/*
 * Holds French text for the template's name and both descriptions, used when a French locale is
 * requested.
 */
package com.ibm.ws.profiletemplates.wesb.resourcebundle;

import java.util.ListResourceBundle;

public class WESBServerDefaultProfileTemplateResourceBundle_fr extends ListResourceBundle {

    @Override
    public Object[][] getContents() {
        return resources;
    }


    /**
     * These are plain string literals, so the apostrophes in values such as "d'entreprise" need no
     * escaping. getString returns them exactly as written, including the double space in the long
     * description.
     */
    private final static Object[][] resources = {
            { "Default.name", "WebSphere Enterprise Service Bus" },
            { "Default.shortDescription", "Bus de service d'entreprise autonome" },
            { "Default.longDescription",
              "Bus de service d'entreprise autonome qui ex\u00E9cute vos " +
              "applications entreprise de fournisseur et demandeur de " +
              "service.  WebSphere Enterprise Service Bus est g\u00E9r\u00E9 " +
              "\u00E0 partir de la console d'administration et fonctionne " +
              "ind\u00E9pendamment de tous les autres serveurs." }

    };
            
}
