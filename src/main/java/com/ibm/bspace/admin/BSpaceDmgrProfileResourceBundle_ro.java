package com.ibm.bspace.admin;

import java.util.ListResourceBundle;

/**
 * Romanian variant selected for ro locales; contents follow the same three-key layout as every
 * Dmgr bundle.
 */
public class BSpaceDmgrProfileResourceBundle_ro extends ListResourceBundle {

	/**
	 * Resources for the name and description of the Business Space powered by
	 * WebSphere deployment manager profile.
	 */
	public Object[][] getContents() {
		return resources;
	}

	/**
	 * Declared one pair per line; the order of pairs does not matter for lookup, only key
	 * spelling.
	 */
	private static final Object[][] resources = {
		{ "Dmgr.name", "Business Space oferit de managerul de implementare WebSphere" },
		{ "Dmgr.shortDescription", "Business Space oferit de managerul de implementare WebSphere" },
		{ "Dmgr.longDescription", "Un Business Space oferit de managerul de implementare WebSphere administrează servere care sunt federalizate în (făcute parte din) celula sa." }
	};
}
