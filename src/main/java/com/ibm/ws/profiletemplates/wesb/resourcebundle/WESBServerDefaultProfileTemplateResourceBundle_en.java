/*
 * Holds English text for the three template keys. Its values match the base bundle word for word,
 * so English locales see the same strings as the fallback.
 */
package com.ibm.ws.profiletemplates.wesb.resourcebundle;

import java.util.ListResourceBundle;

public class WESBServerDefaultProfileTemplateResourceBundle_en extends ListResourceBundle {

    /**
     * Returns the shared static table that the superclass loads once.
     */
    @Override
    public Object[][] getContents() {
        return resources;
    }


    /**
     * The trailing comma adds no pair.
     */
    private final static Object[][] resources = {
        { "Default.name", "WebSphere Enterprise Service Bus" },
        { "Default.shortDescription", "Stand-alone enterprise service bus" },
        { "Default.longDescription", "A stand-alone enterprise service bus runs your service requester and provider enterprise applications.  WebSphere Enterprise Service Bus is managed from its own administrative console and functions independently from all other servers." },
    };
            
}
