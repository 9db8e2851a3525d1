package com.ibm.bspace.admin;

import java.util.ListResourceBundle;

/**
 * Korean variant chosen for ko locales; it holds the same three Dmgr keys as every sibling bundle.
 */
public class BSpaceDmgrProfileResourceBundle_ko extends ListResourceBundle {

	/**
	 * Resources for the name and description of the Business Space powered by
	 * WebSphere deployment manager profile.
	 */
	public Object[][] getContents() {
		return resources;
	}

	/**
	 * Product name stays in English inside the Korean text; only the key strings must match
	 * exactly.
	 */
	static final private Object[][] resources = { { "Dmgr.name", "Business Space powered by WebSphere 배치 관리자" },
			{
					"Dmgr.shortDescription",
					"Business Space powered by WebSphere 배치 관리자" },
			{
					"Dmgr.longDescription",
					"Business Space powered by WebSphere 배치 관리자는 셀에 연합(셀의 일부로 구성)되는 서버를 관리합니다." }
	};
}
