/*
 * Supplies the Portuguese bundle for the three profile-description keys; a pt_BR lookup gets this
 * bundle as its parent.
 */
package com.ibm.bspace.admin;

public class BSpaceManagedProfileResourceBundle_pt extends java.util.ListResourceBundle {

    private static final Object[][] resources = {
    {"Managed.longDescription", "A Business Space powered by WebSphere core custom profile contains an empty node, which does not contain an administrative console or servers. The typical use for a custom profile is to federate its node to a deployment manager. After federating the node, use the deployment manager to create a server or a cluster of servers within the node."},
    {"Managed.name", "Business Space powered by WebSphere custom profile"},
    {"Managed.shortDescription", "Business Space powered by WebSphere custom profile"}
    };


    /**
     * A key absent from a bundle is looked up in its parent and is reported as missing only when
     * no bundle in the chain holds it.
     */
    public Object[][] getContents() {
        return resources;
    }
}
