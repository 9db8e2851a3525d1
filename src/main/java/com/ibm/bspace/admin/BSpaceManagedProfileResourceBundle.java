/*
 * Default text for the three Managed.* keys, returned by ResourceBundle.getBundle when no
 * locale-suffixed sibling class matches and searched as the parent for any key a matched sibling
 * lacks.
 */
package com.ibm.bspace.admin;

import java.util.ListResourceBundle;

public class BSpaceManagedProfileResourceBundle extends ListResourceBundle {
	
	/**
	 * Resources for the name and description of the Business Space powered by
	 * WebSphere custom profile.
	 */
	public Object[][] getContents() {
		return resources;
	}

	/**
	 * The long description's literals are joined at compile time into one constant string.
	 */
	static final private Object[][] resources = {
		{ "Managed.name", "Business Space powered by WebSphere custom profile" },
		{ "Managed.shortDescription", "Business Space powered by WebSphere custom profile" },
		{ "Managed.longDescription", "A Business Space powered by WebSphere core custom profile contains an empty node, which"
				+ " does not contain an administrative console or servers. The typical use for a "
				+ "custom profile is to federate its node to a deployment manager. After federating the"
				+ " node, use the deployment manager to create a server or a cluster of servers within"
				+ " the node." },
	};
}
