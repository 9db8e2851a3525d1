/*
 * Supplies the Simplified Chinese texts for Business Space configuration validation errors and
 * help as a ListResourceBundle, so a ResourceBundle lookup for the zh locale resolves these keys
 * to the messages here.
 */
package com.ibm.bspace.admin;

import java.util.ListResourceBundle;

public class BSpaceValidators_zh extends ListResourceBundle {

	@Override
	public Object[][] getContents() {
		return resources;
	}

	/**
	 * Each row pairs a message key with its text; the keys match the zh_TW bundle, and {0} marks
	 * where the offending value appears.
	 */
	private static final Object[][] resources = { 
		{ "BSPACE_DBSERVERPORT_INVALID", "指定的数据库服务器端口 {0} 无效。" },
		{ "BSPACE_DBTYPE_NOT_SUPPORTED", "指定的数据库类型 {0} 不受支持。" },
		{ "BSPACE_DESIGN_FILE_ERROR", "未知的数据库设计文件 {0}，数据库设计文件应以“.properties”、“.props”或“.dbDesign”为结尾。"},
		{ "BSPACE_DESIGN_FILE_NOT_FOUND", "指定的数据库设计文件 {0} 找不到或不是文件。"}, 
		{ "BSPACE_JDBCClassPath_INVALID", "指定的 JDBC 类路径{0} 无效。" }, 
		{ "BSPACE_ON_WINDOWS_PATH_TOO_LONG", "概要文件中的以下路径超出了 Microsoft Windows 文件路径 260 字节的长度限制：\r\n {0} \r\n要避免发生此错误，可以创建路径较短的概要文件，或者选择较短的 cellName、nodeName 或 serverName。" },
		{ "configureBSpace.help", "BCSB2000I: 选择配置 Business Space" }, }; 
}
