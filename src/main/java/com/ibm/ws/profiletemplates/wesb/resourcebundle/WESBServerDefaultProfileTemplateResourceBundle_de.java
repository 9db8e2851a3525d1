/*
 * Holds German text for the three template keys and is chosen when a German locale is requested.
 */
package com.ibm.ws.profiletemplates.wesb.resourcebundle;

import java.util.ListResourceBundle;

public class WESBServerDefaultProfileTemplateResourceBundle_de extends ListResourceBundle {

    @Override
    public Object[][] getContents() {
        return resources;
    }


    /**
     * The long description is built at compile time from joined literals. The double space after
     * the first sentence is kept as written, and the trailing comma adds no row.
     */
    private final static Object[][] resources = {
       { "Default.name", "WebSphere Enterprise Service Bus" },
       { "Default.shortDescription", "Eigenst\u00E4ndiger Enterprise Service Bus" },
       { "Default.longDescription", 
             "Ein eigenst\u00E4ndiger Enterprise Service Bus " +
             "f\u00FChrt die Enterprise-Anwendungen f\u00FCr Serviceanforderer " +
             "und Service-Provider aus.  WebSphere Enterprise " +
             "Service Bus wird \u00FCber eine eigene Administrationskonsole " +
             "verwaltet und funktioniert unabh\u00E4ngig von allen anderen " +
             "Servern." },
     
    };
        
}
