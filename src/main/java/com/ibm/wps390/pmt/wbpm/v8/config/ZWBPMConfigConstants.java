/*
 * Shared string constants for profile configuration: resource bundle names used for message
 * lookup, the expected profile template type, and system property keys, plus the literal their
 * values are compared against.
 */
package com.ibm.wps390.pmt.wbpm.v8.config;

public class ZWBPMConfigConstants {
  public static final String S_WBPM_RESOURCE_BUNDLE_NAME = "com.ibm.wps390.pmt.wbpm.v8.resourcebundle.ZWBPMResourceBundle";
  public static final String S_WBPM_CONFIG_RESOURCE_BUNDLE_NAME = "com.ibm.wps390.profiletemplates.resourcebundle.wbpm.v8.ZWBPMProfileTemplatesResourceBundle";

  public static final String S_DEFAULT_TEMPLATE_TYPE = "zos-appserver";

  public static final String S_TEMPLATE_PATH_ARG = "templatePath";
  public static final String S_SERVER_TYPE_ARG = "serverType";
  public static final String S_ADMIN_ENABLE = "enableAdminSecurity";
  public static final String S_TRUE = "true";
}
