package com.ibm.bspace.admin;

import java.util.ListResourceBundle;

/**
 * Japanese variant, picked by ResourceBundle lookup for ja locales; keys must stay identical to
 * the other Dmgr bundles or lookups fall back.
 */
public class BSpaceDmgrProfileResourceBundle_ja extends ListResourceBundle {

	/**
	 * Resources for the name and description of the Business Space powered by
	 * WebSphere deployment manager profile.
	 */
	public Object[][] getContents() {
		return resources;
	}

	/**
	 * Keys are fixed lookup names; only the values are translated, so renaming a key breaks every
	 * caller using it.
	 */
	static final private Object[][] resources = { { "Dmgr.name", "WebSphere 提供のビジネス・スペース・デプロイメント・マネージャー" },
			{
					"Dmgr.shortDescription",
					"WebSphere 提供のビジネス・スペース・デプロイメント・マネージャー" },
			{
					"Dmgr.longDescription",
					"WebSphere が提供するビジネス・スペース・デプロイメント・マネージャーは、セルにフェデレートされる (セルの一部になる) サーバーを管理します。" }
	};
}
