/*
 * Holds string constants for the z/OS WESB profile wizard: template type names compared with the
 * chosen template's type to pick a supported database list and a wbi template path, keys for
 * wizard data-model arguments, and default CEI database names.
 */
package com.ibm.wps390.pmt.wesb.v8;

/**
 * ZWESBConstants contains WESB specific constants
 */
public class ZWESBConstants {

	/**
	 * WESB resource bundle
	 */
	public static final String S_WESB_RESOURCE_BUNDLE_NAME          = "com.ibm.wps390.pmt.wesb.v8.resourcebundle.ZWESBResourceBundle";
	
	// Template names
	public static final String S_DEFAULT_TEMPLATE_TYPE              = "zos-appserver";
	public static final String S_DMGR_TEMPLATE_TYPE                 = "zos-dmgr";
	public static final String S_MANAGED_TEMPLATE_TYPE              = "zos-managed";
	
	public static final String S_TEMPLATE_PATH_ARG                  = "templatePath";
	
	/**
	 * Key read from the wizard data collector; when absent on a management template it is filled
	 * with DEPLOYMENT_MANAGER, and a dmgr template also sets it as a system property.
	 */
	public static final String S_SERVER_TYPE_ARG                    = "serverType";
	
	public static final String S_CEI_DEFAULTDBNAME                  = "EVENT";
	public static final String S_CEI_DEFAULTDBNAME_ORACLE           = "WPRCSDB";
	public static final String S_CEI_DEFAULTDBNAME_ISERIESNATIVE    = "*LOCAL";
	public static final String S_CEI_DEFAULTDBNAME_ISERIESTOOLBOX   = "*SYSBAS";
	
	public static final String S_BSPACE_SCHEMA_NAME_ARG             = "bspaceSchemaName";
	
	public static final String S_DB_JDBC_PROPERTIES_ARG             = "dbJDBCProperties";
	public static final String S_CEI_DB_SYBASE                      = "CEI_DB_SYBASE";

}
