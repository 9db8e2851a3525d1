/*
 * Holds the string constants used by the z/OS WESB profile code: property keys and the CEI default
 * database names. ZWBIBSpaceSchemaNameDefaulter reads S_COMMON_DB_SCHEMA_ARG as a system property
 * key. The CEI names match the literals that ZWBICeiDbNameDefaulter assigns for each database
 * type.
 */
package com.ibm.wps390.pmt.wesb.v8.config;

public class ZWESBConfigConstants {

    // Resource bundle of the 7.5 level
    public final static String S_WESB_RESOURCE_BUNDLE_NAME = "com.ibm.wps390.pmt.wesb.v75.resourcebundle.ZWESBResourceBundle";

    // Command line arguments
    public final static String S_DEFAULT_TEMPLATE_TYPE = "zos-appserver"; 
    /**
     * "templatePath" is the same system property key that the augment defaulters rewrite before
     * their super calls and restore afterwards.
     */
    public final static String S_TEMPLATE_PATH_ARG = "templatePath";
    public final static String S_SERVER_TYPE_ARG = "serverType";

    // CEI default db names:
    public final static String S_CEI_DEFAULTDBNAME = "EVENT";
    public final static String S_CEI_DEFAULTDBNAME_ORACLE = "WPRCSDB";
    public final static String S_CEI_DEFAULTDBNAME_ISERIESNATIVE = "*LOCAL";
    public final static String S_CEI_DEFAULTDBNAME_ISERIESTOOLBOX = "*SYSBAS";
    public final static String S_BSPACE_SCHEMA_NAME_ARG = "bspaceSchemaName";
    public final static String S_DB_JDBC_PROPERTIES_ARG = "dbJDBCProperties";
    public final static String S_CEI_DB_SYBASE = "CEI_DB_SYBASE";
    public final static String S_COMMON_DB_SCHEMA_ARG = "cdbSchemaName";
}
