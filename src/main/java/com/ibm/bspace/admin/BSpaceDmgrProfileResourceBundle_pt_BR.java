package com.ibm.bspace.admin;

import java.util.ListResourceBundle;

/**
 * Brazilian variant; for a pt_BR locale this class is tried before the pt bundle, so its values
 * win.
 */
public class BSpaceDmgrProfileResourceBundle_pt_BR extends ListResourceBundle {
	
	/**
	 * Resources for the name and description of the Business Space powered by
	 * WebSphere deployment manager profile.
	 */
	public Object[][] getContents() {
		return resources;
	}

	/**
	 * Same three keys as the pt bundle; any key absent here resolves through the parent pt bundle
	 * instead.
	 */
	static final private Object[][] resources = { { "Dmgr.name", "Business Space desenvolvido com o gerenciador de implementação do WebSphere" },
			{
					"Dmgr.shortDescription",
					"Business Space desenvolvido com o gerenciador de implementação do WebSphere" },
			{
					"Dmgr.longDescription",
					"Um Business Space desenvolvido com o gerenciador de implementação do WebSphere administra servidores que estão federados (fazem parte de) em sua célula." }
	};
}
