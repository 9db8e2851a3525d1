/*
 * Supplies the Portuguese-locale text for the managed SOA core custom profile;
 * ResourceBundle.getBundle picks this class by its _pt suffix and reads the pairs from
 * getContents.
 */
package com.ibm.ws.profiletemplates.resourcebundle.wbis;

import java.util.ListResourceBundle;

/**
 * WBI SOA managed profile resource bundle.
 */
public class WBICoreManagedProfileTemplateResourceBundle_pt extends ListResourceBundle {
    public Object[][] getContents() {
        return resources;
    }

    /**
     * Keys must be strings and values non-null, or the first lookup fails.
     */
    private static final Object[][] resources = {
            { "Managed.longDescription", "A SOA core custom profile contains an empty node, which does not contain an administrative console or servers. The typical use for a custom profile is to federate its node to a deployment manager. After federating the node, use the deployment manager to create a server or a cluster of servers within the node." },
            { "Managed.name", "SOA core custom profile" },
            { "Managed.shortDescription", "SOA core custom profile" } };
}
