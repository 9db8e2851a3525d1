/*
 * English text for the Managed.* profile keys, selected for English locales ahead of the
 * suffix-less base class, whose three entries it repeats word for word.
 */
package com.ibm.bspace.admin;

import java.util.ListResourceBundle;

public class BSpaceManagedProfileResourceBundle_en extends ListResourceBundle {
	
	/**
	 * Resources for the name and description of the Business Space powered by
	 * WebSphere custom profile.
	 */
	public Object[][] getContents() {
		// Returns the shared static table; ListResourceBundle copies its pairs into an internal
		// map the first time a key is requested.
		return resources;
	}

	static final private Object[][] resources = {
		{ "Managed.name", "Business Space powered by WebSphere custom profile" },
		{ "Managed.shortDescription", "Business Space powered by WebSphere custom profile" },
		{ "Managed.longDescription", "A Business Space powered by WebSphere core custom profile contains an empty node, which"
																	+ " does not contain an administrative console or servers. The typical use for a "
																	+ "custom profile is to federate its node to a deployment manager. After federating the"
																	+ " node, use the deployment manager to create a server or a cluster of servers within"
																	+ " the node." },};
}
