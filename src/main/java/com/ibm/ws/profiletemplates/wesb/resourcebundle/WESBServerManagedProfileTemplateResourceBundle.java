/*
 * Holds the default text for the managed (custom) profile template's name, short description and
 * long description; because it has no locale suffix, it is the root of the getBundle fallback
 * chain and is used when no locale-specific class defines a key.
 */
package com.ibm.ws.profiletemplates.wesb.resourcebundle;

import java.util.ListResourceBundle;

/**
 * Profile template resource bundle containing names and descriptions of the
 * ESB profile templates
 */
public class WESBServerManagedProfileTemplateResourceBundle extends ListResourceBundle {

    public Object[][] getContents() {
        return resources;
    }

    /**
     * The long description is built from three literals joined with + at compile time; every
     * segment but the last ends with a space, and that space is what separates the sentences in
     * the joined value.
     */
    private static final Object[][] resources = {

        /*
         * ************************************************************************
         * I Managed Profile Templates
         * ************************************************************************
         */
        {
        "Managed.name",
                         "WebSphere Enterprise Service Bus custom profile"// Name
        },
        {
        "Managed.shortDescription",
                         "Enterprise service bus custom profile"// Short Description
        },
        {
        "Managed.longDescription",
                         "A WebSphere Enterprise Service Bus custom profile contains an empty node, which does not contain an administrative console or servers. "
                         +
                         "The typical use for a custom profile is to federate its node to a deployment manager. "
                         +
                         "After federating the node, use the deployment manager to create a server or a cluster of servers within the node."// Long Description
        }
    };

}
