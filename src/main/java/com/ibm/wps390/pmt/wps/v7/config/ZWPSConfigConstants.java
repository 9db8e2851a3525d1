/*
 * Holds the string constants the profile configuration code shares: resource bundle names for
 * messages, names of system properties read as arguments, the default template type and the
 * literal compared against boolean-like property values.
 */
package com.ibm.wps390.pmt.wps.v7.config;

/**
 * Declaration of constants used in the config portion of the code
 */
public class ZWPSConfigConstants {

    public static final String S_WPS_RESOURCE_BUNDLE_NAME = "com.ibm.wps390.pmt.wps.v7.resourcebundle.ZWBPMResourceBundle";

    public static final String S_WPS_CONFIG_RESOURCE_BUNDLE_NAME = "com.ibm.wps390.profiletemplates.resourcebundle.wps.v7.ZWPSProfileTemplatesResourceBundle";
    
    public static final String S_DEFAULT_TEMPLATE_TYPE = "zos-appserver";
    
    public static final String S_TEMPLATE_PATH_ARG = "templatePath";

    public static final String S_SERVER_TYPE_ARG = "serverType";

    public static final String S_ADMIN_ENABLE = "enableAdminSecurity";

    public static final String S_TRUE = "true";
}
