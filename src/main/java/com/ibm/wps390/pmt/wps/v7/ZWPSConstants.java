/*
 * Shared string constants: the base names of two resource bundles, a default template type, and
 * the keys under which wizard arguments are stored and read.
 */
package com.ibm.wps390.pmt.wps.v7;

// This class will contain constants used regularly in the WPS Portal Custom project.

public class ZWPSConstants {
	
	public static final String S_WPS_RESOURCE_BUNDLE_NAME = 
		"com.ibm.wps390.pmt.wps.v7.resourcebundle.ZWPSResourceBundle";
	
	public static final String S_WPS_CONFIG_RESOURCE_BUNDLE_NAME = 
		"com.ibm.wps390.profiletemplates.resourcebundle.wps.v7.ZWPSProfileTemplatesResourceBundle";
	
	/**
	 * ZWPSUIUtilities.isStandAloneTemplate checks the current template against this value.
	 */
	public static final String S_DEFAULT_TEMPLATE_TYPE = "zos-appserver";
	
	public static final String S_TEMPLATE_PATH_ARG = "templatePath";
	
	public static final String S_SERVER_TYPE_ARG = "serverType";
	
	public static final String S_ADMIN_ENABLE 	= "enableAdminSecurity";

	public static final String S_TRUE			= "true";
}
