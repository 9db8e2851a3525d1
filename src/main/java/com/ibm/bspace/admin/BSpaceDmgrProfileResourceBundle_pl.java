package com.ibm.bspace.admin;

import java.util.ListResourceBundle;

/**
 * Polish variant chosen for pl locales; missing keys here would make lookup fall back to a parent
 * bundle.
 */
public class BSpaceDmgrProfileResourceBundle_pl extends ListResourceBundle {

	/**
	 * Resources for the name and description of the Business Space powered by
	 * WebSphere deployment manager profile.
	 */
	public Object[][] getContents() {
		return resources;
	}

	/**
	 * Three key/value pairs; ListResourceBundle builds its lookup table from this array, and a
	 * duplicate key keeps only one value.
	 */
	static final private Object[][] resources = { { "Dmgr.name", "Menedżer wdrażania produktu Business Space opartego na technologii WebSphere" },
			{
					"Dmgr.shortDescription",
					"Menedżer wdrażania produktu Business Space opartego na technologii WebSphere" },
			{
					"Dmgr.longDescription",
					"Menedżer wdrażania produktu Business Space opartego na technologii WebSphere służy do administrowania serwerami stowarzyszonymi w jego komórce (będącymi jej częścią)." }
	};
}
