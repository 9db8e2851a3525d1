/*
 * Czech text for the deployment manager profile template, under the keys Dmgr.name,
 * Dmgr.shortDescription and Dmgr.longDescription. ResourceBundle.getString with one of these keys
 * returns the matching entry.
 */
package com.ibm.ws.profiletemplates.wesb.resourcebundle;

import java.util.ListResourceBundle;

public class WESBServerDmgrProfileTemplateResourceBundle_cs extends ListResourceBundle
{
    public Object[][] getContents()
    {
        return resources;
    }

	/**
	 * Keys absent from this array are looked up in the parent bundle chain instead.
	 */
	private static final Object[][] resources = 
		{ 
		{ "Dmgr.name", "Správce implementace sběrnice WebSphere Enterprise Service Bus" }, 
		{ "Dmgr.shortDescription", "správce implementace sběrnice Enterprise Service Bus" },
		{ "Dmgr.longDescription", "Správce implementace sběrnice WebSphere Enterprise Service Bus spravuje servery, které jsou sdruženy do jeho buňky (jsou její součástí)." }
		};
}
