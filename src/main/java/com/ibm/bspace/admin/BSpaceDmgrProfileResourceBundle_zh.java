package com.ibm.bspace.admin;

import java.util.ListResourceBundle;

/**
 * Simplified Chinese variant; also the fallback for zh_TW keys that the zh_TW bundle does not
 * define.
 */
public class BSpaceDmgrProfileResourceBundle_zh extends ListResourceBundle {
	
	/**
	 * Resources for the name and description of the Business Space powered by
	 * WebSphere deployment manager profile.
	 */
	public Object[][] getContents() {
		return resources;
	}

	/**
	 * Full-width punctuation inside values is part of the text; keys remain plain ASCII to match
	 * lookups.
	 */
	static final private Object[][] resources = { { "Dmgr.name", "基于 WebSphere Deployment Manager 的 Business Space" },
			{
					"Dmgr.shortDescription",
					"基于 WebSphere Deployment Manager 的 Business Space" },
			{
					"Dmgr.longDescription",
					"基于 WebSphere Deployment Manager 的 Business Space，用于管理联合到其单元中（使之成为其单元一部分）的服务器。" }
	};
}
