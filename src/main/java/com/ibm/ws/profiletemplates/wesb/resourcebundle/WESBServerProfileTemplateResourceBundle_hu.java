/*
 * Supplies Hungarian display text for the WebSphere ESB server profile template, which
 * ResourceBundle.getBundle finds through the _hu locale suffix on the shared base name.
 */
package com.ibm.ws.profiletemplates.wesb.resourcebundle;

import java.util.ListResourceBundle;

public class WESBServerProfileTemplateResourceBundle_hu extends ListResourceBundle
{
	public Object[][]getContents()
	{
		return resources;
	}

	/**
	 * Each row pairs a String key with its text; the name and shortDescription keys both hold the
	 * same English product name.
	 */
	private static final Object[][] resources =
	{
		{ "WESBServer.longDescription",
				"A WebSphere Enterprise Service Bus (ESB) szolgáltatásorientált, üzenetorientált és eseményvezérelt technológiák integrációját támogatva biztosít szabvány alapú üzenetkezelési infrastruktúrát a vállalatirányítási szolgáltatórendszert gyorsan bevezetni kívánó cégek számára." },
		{ "WESBServer.name", "WebSphere Enterprise Service Bus" },
		{ "WESBServer.shortDescription", "WebSphere Enterprise Service Bus" },
	};
}
