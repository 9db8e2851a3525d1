package com.ibm.bspace.admin;

import java.util.ListResourceBundle;

/**
 * Resolved for pt locales; its values are English text, so Portuguese users without a Brazilian
 * locale see English.
 */
public class BSpaceDmgrProfileResourceBundle_pt extends ListResourceBundle {

	/**
	 * Resources for the name and description of the Business Space powered by
	 * WebSphere deployment manager profile.
	 */
	public Object[][] getContents() {
		return resources;
	}

	/**
	 * Values match the English wording; translating them here would change output for every pt
	 * locale other than pt_BR.
	 */
	static final private Object[][] resources = { { "Dmgr.name", "Business Space powered by WebSphere deployment manager" },
			{
					"Dmgr.shortDescription",
					"Business Space powered by WebSphere deployment manager" },
			{
					"Dmgr.longDescription",
					"A Business Space powered by WebSphere deployment manager administers servers that are federated into (made a part of) its cell." }
	};
}
