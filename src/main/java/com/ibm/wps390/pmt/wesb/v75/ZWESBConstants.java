/*
 * Shared string constants for the WESB profile wizard code: the resource bundle name, argument
 * keys read from system properties and the wizard data model, a default template type, and default
 * Common Event Infrastructure database names.
 */
package com.ibm.wps390.pmt.wesb.v75;

public class ZWESBConstants {

    // WESB resource bundle
    public static final String S_WESB_RESOURCE_BUNDLE_NAME = "com.ibm.wps390.pmt.wesb.v75.resourcebundle.ZWESBResourceBundle";

    /**
     * Template type that identifies a stand-alone profile template.
     */
    public static final String S_DEFAULT_TEMPLATE_TYPE = "zos-appserver";

    public static final String S_TEMPLATE_PATH_ARG = "templatePath";

    /**
     * When this key has no value and the template is a management one, the server type becomes
     * DEPLOYMENT_MANAGER.
     */
    public static final String S_SERVER_TYPE_ARG = "serverType";

    /** Common Event Infrastructure default database name. */
    public static final String S_CEI_DEFAULTDBNAME = "EVENT";

    public static final String S_CEI_DEFAULTDBNAME_ORACLE = "WPRCSDB";

    public static final String S_CEI_DEFAULTDBNAME_ISERIESNATIVE = "*LOCAL";

    public static final String S_CEI_DEFAULTDBNAME_ISERIESTOOLBOX = "*SYSBAS";

    public static final String S_BSPACE_SCHEMA_NAME_ARG = "bspaceSchemaName";

    public static final String S_DB_JDBC_PROPERTIES_ARG = "dbJDBCProperties";

    public static final String S_CEI_DB_SYBASE = "CEI_DB_SYBASE";
}
