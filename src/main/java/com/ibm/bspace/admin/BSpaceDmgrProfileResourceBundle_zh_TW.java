package com.ibm.bspace.admin;

import java.util.ListResourceBundle;

/**
 * Traditional Chinese variant; for zh_TW locales this class is tried before the zh bundle.
 */
public class BSpaceDmgrProfileResourceBundle_zh_TW extends ListResourceBundle {
	
	/**
	 * Resources for the name and description of the Business Space powered by
	 * WebSphere deployment manager profile.
	 */
	public Object[][] getContents() {
		return resources;
	}

	/**
	 * Defines all three keys, so no zh_TW lookup reaches the simplified Chinese parent.
	 */
	static final private Object[][] resources = { { "Dmgr.name", "Business Space (採用 WebSphere 技術) 部署管理程式" },
			{
					"Dmgr.shortDescription",
					"Business Space (採用 WebSphere 技術) 部署管理程式" },
			{
					"Dmgr.longDescription",
					"Business Space (採用 WebSphere 技術) 部署管理程式可以管理聯合到 (納入) 其 Cell 的伺服器。" }
	};
}
