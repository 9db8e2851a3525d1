/*
 * Holds Portuguese-locale strings for three keys, which ListResourceBundle reads through
 * getContents once, on first lookup, and then caches in a map.
 */
package com.ibm.ws.profiletemplates.wesb.resourcebundle;

import java.util.ListResourceBundle;

public class WESBServerProfileTemplateResourceBundle_pt extends ListResourceBundle {
    public Object[][] getContents() {
        return resources;
    }
 
    /**
     * Rows are key-value pairs, and a null key or value would make that first lookup throw
     * NullPointerException.
     */
    private static final Object[][] resources = 
    {
            { "WESBServer.longDescription", "WebSphere Enterprise Service Bus (ESB) supports the integration of service-oriented, message-oriented and event-driven technologies to provide a standards-based messaging infrastructure to companies wanting a fast start to an Enterprise Service Bus." },
            { "WESBServer.name", "WebSphere Enterprise Service Bus" },
            { "WESBServer.shortDescription", "WebSphere Enterprise Service Bus" },
    };
}
