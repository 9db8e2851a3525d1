/*
 * French text for the Dmgr.* keys of the deployment manager profile template, loaded through the
 * standard ResourceBundle locale search.
 */
package com.ibm.ws.profiletemplates.wesb.resourcebundle;

import java.util.ListResourceBundle;

public class WESBServerDmgrProfileTemplateResourceBundle_fr extends ListResourceBundle
{
    /**
     * Returns the shared array reference without copying it; the base class only reads it to build
     * its map.
     */
    public Object[][] getContents()
    {
        return resources;
    }

	private static final Object[][] resources = 
		{
		{ "Dmgr.name", "Gestionnaire de déploiement WebSphere Enterprise Service Bus" }, 
		{ "Dmgr.shortDescription", "Gestionnaire de déploiement Enterprise Service Bus" }, 
		{ "Dmgr.longDescription", "Un gestionnaire de déploiement WebSphere Enterprise Service Bus gère les serveurs fédérés dans une cellule." }};
}
