/*
 * Holds Spanish text for the three template keys and is chosen when a Spanish locale is requested.
 */
package com.ibm.ws.profiletemplates.wesb.resourcebundle;

import java.util.ListResourceBundle;

public class WESBServerDefaultProfileTemplateResourceBundle_es extends ListResourceBundle {

    @Override
    public Object[][] getContents() {
        return resources;
    }


    /**
     * Each piece of the long description ends in a space before the next literal, so the
     * compile-time join keeps the words apart. Dropping one of those spaces would fuse two words.
     */
    private final static Object[][] resources = {
    	{ "Default.name", "WebSphere Enterprise Service Bus" },
        { "Default.shortDescription", "Bus de servicio empresarial aut\u00F3nomo" },
        { "Default.longDescription", 
            "Un bus de servicio empresarial aut\u00F3nomo ejecuta las " +
            "aplicaciones empresariales del proveedor de servicios y del " +
            "solicitante de servicio. WebSphere Enterprise Service Bus se " +
            "gestiona desde su propia consola administrativa y funciona de " +
            "manera independiente de todos los dem\u00E1s servidores." },
    
    };
        
}
