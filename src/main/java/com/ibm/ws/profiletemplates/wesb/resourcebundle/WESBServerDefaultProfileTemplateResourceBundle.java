/*
 * Supplies the English name and descriptions of a profile template. It is the bundle with no
 * locale suffix, so it is the last fallback when no language-specific class matches.
 */
package com.ibm.ws.profiletemplates.wesb.resourcebundle;

import java.util.ListResourceBundle;

public class WESBServerDefaultProfileTemplateResourceBundle extends ListResourceBundle {

    @Override
    public Object[][] getContents() {
        return resources;
    }


    /**
     * Java allows the trailing comma after the last row, and it adds no entry.
     */
    private final static Object[][] resources = {
    	{ "Default.name", "WebSphere Enterprise Service Bus" },
        { "Default.shortDescription", "Stand-alone enterprise service bus" },
        { "Default.longDescription", "A stand-alone enterprise service bus runs your service requester and provider enterprise applications.  WebSphere Enterprise Service Bus is managed from its own administrative console and functions independently from all other servers." },
  
    };
        
}
