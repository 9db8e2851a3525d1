/*
 * Provides explicit English text for the managed profile template keys; getBundle chooses it for
 * the "en" language ahead of the base bundle, whose strings are the same.
 */
package com.ibm.ws.profiletemplates.wesb.resourcebundle;

import java.util.ListResourceBundle;

/**
 * Profile template resource bundles containing descriptions and short description of the
 * Managed (Custom) profile template.
 */

public class WESBServerManagedProfileTemplateResourceBundle_en extends ListResourceBundle {

    public Object[][] getContents() {
        return resources;
    }

    /**
     * Since every key is defined here, an "en" lookup never reaches the base bundle, so changing
     * only the base text would not change what English locales see.
     */
    private static final Object[][] resources = {

        /*
         *
         * Managed Profile Templates
         */
        {
        "Managed.name",
                         "WebSphere Enterprise Service Bus custom profile"
        },
        {
        "Managed.shortDescription",
                         "Enterprise service bus custom profile"
        },
        {
        "Managed.longDescription",
                         "A WebSphere Enterprise Service Bus custom profile contains an empty node, which does not contain an administrative console or servers. "
                         +
                         "The typical use for a custom profile is to federate its node to a deployment manager. "
                         +
                         "After federating the node, use the deployment manager to create a server or a cluster of servers within the node."
        }
    };
}
