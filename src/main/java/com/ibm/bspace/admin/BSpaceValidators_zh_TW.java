/*
 * Supplies Traditional Chinese versions of the same Business Space validation and help messages,
 * chosen by ResourceBundle lookup for the zh_TW locale ahead of the more general zh bundle.
 */
package com.ibm.bspace.admin;

import java.util.ListResourceBundle;

public class BSpaceValidators_zh_TW extends ListResourceBundle {

	@Override
	public Object[][] getContents() {
		return resources;
	}

	/**
	 * Holds the same seven keys as the zh bundle, so no key here falls back to it; quotes inside
	 * messages are backslash-escaped.
	 */
	private static final Object[][] resources = { 
		{ "BSPACE_DBSERVERPORT_INVALID", "指定的資料庫伺服器埠 {0} 無效。" }, 
		{ "BSPACE_DBTYPE_NOT_SUPPORTED", "指定的資料庫類型 {0} 不受支援。" },
		{ "BSPACE_DESIGN_FILE_ERROR", "不明的資料庫設計檔 {0}，資料庫設計檔的結尾應為 \".properties\"、\".props\" 或 \".dbDesign\"。"},
		{ "BSPACE_DESIGN_FILE_NOT_FOUND", "指定的資料庫設計檔 {0} 找不到或不是檔案。"}, 
		{ "BSPACE_JDBCClassPath_INVALID", "指定的 jdbc 類別路徑 {0} 無效。" }, 
		{ "BSPACE_ON_WINDOWS_PATH_TOO_LONG", "設定檔中的下列路徑超過 260 個位元組的 Microsoft Windows 檔案路徑限制：\r\n {0} \r\n如果要避免此錯誤，您可以建立路徑較短的設定檔，或選擇較短的 cellName、nodeName 或 serverName。" },
		{ "configureBSpace.help", "BCSB2000I: 選擇配置 Business Space" }, }; 
}
