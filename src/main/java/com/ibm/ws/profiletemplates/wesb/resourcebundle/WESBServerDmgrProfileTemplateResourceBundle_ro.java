/*
 * Romanian values for the deployment manager name and descriptions; a lookup by a Dmgr.* key under
 * a ro locale ends here.
 */
package com.ibm.ws.profiletemplates.wesb.resourcebundle;

import java.util.ListResourceBundle;

public class WESBServerDmgrProfileTemplateResourceBundle_ro extends ListResourceBundle
{
    public Object[][] getContents()
    {
        return resources;
    }

	/**
	 * Three rows, one per key, matching the key set of the other Dmgr bundles here, so each
	 * language answers the same keys.
	 */
	private static final Object[][] resources = 
		{
		{ "Dmgr.name", "Manager de implementare WebSphere Enterprise Service Bus" }, 
		{ "Dmgr.shortDescription", "Managerul de implementare Enterprise Service Bus" }, 
		{ "Dmgr.longDescription", "Un manager de implementare WebSphere Enterprise Service Bus administrează serverele care sunt federalizate în celula sa (fac parte din ea)." }};
}
