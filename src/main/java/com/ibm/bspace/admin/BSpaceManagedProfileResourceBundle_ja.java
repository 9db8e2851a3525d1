package com.ibm.bspace.admin;

import java.util.ListResourceBundle;

/**
 * Japanese variant for ja locales; its long description is split into sentence fragments.
 */
public class BSpaceManagedProfileResourceBundle_ja extends ListResourceBundle {

	/**
	 * Resources for the name and description of the Business Space powered by
	 * WebSphere custom profile.
	 */
	public Object[][] getContents() {
		return resources;
	}

	/**
	 * Later fragments begin with a space, so a space appears between Japanese sentences in the
	 * joined text.
	 */
	static final private Object[][] resources = {
		{ "Managed.name", "WebSphere 提供のビジネス・スペース・カスタム・プロファイル" },
		{ "Managed.shortDescription", "WebSphere 提供のビジネス・スペース・カスタム・プロファイル" },
		{ "Managed.longDescription", "WebSphere が提供するビジネス・スペース・コア・カスタム・プロファイルには、管理コンソールやサーバーが存在しない空のノードが含まれます。"
						+ " カスタム・プロファイルの標準的な用途は、そのノードをデプロイメント・マネージャーにフェデレートすることです。"
						+ " ノードのフェデレート後、デプロイメント・マネージャーを使用してサーバーやサーバーのクラスターをノード内に作成します。" }, };
}
