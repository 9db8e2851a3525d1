package com.ibm.bspace.admin;

import java.util.ListResourceBundle;

/**
 * Russian variant for ru locales; note the name and short description differ here while other
 * bundles repeat them.
 */
public class BSpaceDmgrProfileResourceBundle_ru extends ListResourceBundle {

	/**
	 * Resources for the name and description of the Business Space powered by
	 * WebSphere deployment manager profile.
	 */
	public Object[][] getContents() {
		return resources;
	}

	/**
	 * Short description is longer than the name here; callers cannot assume the two keys hold
	 * equal text.
	 */
	static final private Object[][] resources = { { "Dmgr.name", "Администратор развертывания бизнес-пространства WebSphere" },
			{
					"Dmgr.shortDescription",
					"Администратор развертывания бизнес-пространства, предоставляемого WebSphere" },
			{
					"Dmgr.longDescription",
					"Администратор развертывания бизнес-пространства, предоставляемого WebSphere, управляет серверами, объединенными в его ячейку (или являющимися частью ее)." }
	};
}
