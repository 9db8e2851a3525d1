/*
 * German values for the three Dmgr.* keys, exposed through ListResourceBundle so callers fetch
 * them by key for a German locale.
 */
package com.ibm.ws.profiletemplates.wesb.resourcebundle;

import java.util.ListResourceBundle;

public class WESBServerDmgrProfileTemplateResourceBundle_de extends ListResourceBundle
{
    /**
     * Returns the class's only data; the base class turns these pairs into its lookup table.
     */
    public Object[][] getContents()
    {
        return resources;
    }

	private static final Object[][] resources = 
		{
		{ "Dmgr.name", "WebSphere Enterprise Service Bus Deployment Manager" }, 
		{ "Dmgr.shortDescription", "Enterprise Service Bus Deployment Manager" }, 
		{ "Dmgr.longDescription", "Ein WebSphere Enterprise Service Bus Deployment Manager dient zur Verwaltung von Servern, die in seine Zelle eingebunden werden." }};
}
