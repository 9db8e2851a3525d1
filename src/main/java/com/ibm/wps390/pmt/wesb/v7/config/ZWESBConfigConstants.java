/*
 * String constants for the WESB v7 z/OS configuration: a resource bundle name, a default template
 * type, names of ANT arguments, and default CEI database names for several database platforms.
 */
package com.ibm.wps390.pmt.wesb.v7.config;

/**
 * Constants for the configuration of WESB in the v7 z/OS environment.
 *
 */
public class ZWESBConfigConstants {
   
   public static final String S_WESB_RESOURCE_BUNDLE_NAME = "com.ibm.wps390.pmt.wesb.v7.resourcebundle.ZWESBResourceBundle";
   
   /**
    * Same value as the profile type literal that the defaulters in this program compare template
    * paths against.
    */
   public static final String S_DEFAULT_TEMPLATE_TYPE = "zos-appserver";  // 7.0 zos-appserver
   
   /** ANT argument for the WESB profile template path. */
   public static final String S_TEMPLATE_PATH_ARG = "templatePath";
   
   public static final String S_SERVER_TYPE_ARG = "serverType";

   /**
    * Default CEI database name; the next three lines give the variants used for Oracle and the two
    * iSeries styles.
    */
   public static final String S_CEI_DEFAULTDBNAME = "EVENT";
   public static final String S_CEI_DEFAULTDBNAME_ORACLE = "WPRCSDB";
   public static final String S_CEI_DEFAULTDBNAME_ISERIESNATIVE = "*LOCAL";
   public static final String S_CEI_DEFAULTDBNAME_ISERIESTOOLBOX = "*SYSBAS";
   
   public static final String S_BSPACE_SCHEMA_NAME_ARG = "bspaceSchemaName";
   
   public static final String S_DB_JDBC_PROPERTIES_ARG = "dbJDBCProperties";
   
   public static final String S_CEI_DB_SYBASE = "CEI_DB_SYBASE";
   
   public static final String S_COMMON_DB_SCHEMA_ARG = "cdbSchemaName";

}
