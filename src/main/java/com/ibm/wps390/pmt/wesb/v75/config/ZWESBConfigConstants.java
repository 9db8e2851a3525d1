/*
 * Gathers the string constants shared by the WESB z/OS profile defaulters: the resource bundle
 * name, system property keys such as templatePath, serverType and cdbSchemaName, the default
 * template type, and the CEI database names chosen by database type.
 */
package com.ibm.wps390.pmt.wesb.v75.config;

/**
 * Constants that will be commonly used by all the defaulter and validators
 * 
  */
public class ZWESBConfigConstants {
	public static final String S_WESB_RESOURCE_BUNDLE_NAME = "com.ibm.wps390.pmt.wesb.v75.resourcebundle.ZWESBResourceBundle";
	public static final String S_DEFAULT_TEMPLATE_TYPE = "zos-appserver";
	public static final String S_TEMPLATE_PATH_ARG = "templatePath";
	public static final String S_SERVER_TYPE_ARG = "serverType";

	// CEI keys
	public static final String S_CEI_DEFAULTDBNAME = "EVENT";
	/**
	 * Picked for Oracle9i and Oracle10g by the CEI name defaulters; the two iSeries names serve
	 * the native and toolbox types, and EVENT covers all others.
	 */
	public static final String S_CEI_DEFAULTDBNAME_ORACLE = "WPRCSDB";
	public static final String S_CEI_DEFAULTDBNAME_ISERIESNATIVE = "*LOCAL";
	public static final String S_CEI_DEFAULTDBNAME_ISERIESTOOLBOX = "*SYSBAS";

	public static final String S_BSPACE_SCHEMA_NAME_ARG = "bspaceSchemaName";
	public static final String S_DB_JDBC_PROPERTIES_ARG = "dbJDBCProperties";
	
	public static final String S_CEI_DB_SYBASE = "CEI_DB_SYBASE";
	public static final String S_COMMON_DB_SCHEMA_ARG = "cdbSchemaName";
}
