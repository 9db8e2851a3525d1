package com.ibm.wps390.pmt.wbpm.v75.config;

/**
 * Shared keys and values must match what the validator reads from system properties, or validation
 * silently changes outcome.
 */
public class ZWBPMConfigConstants
{
  /**
   * This class contains the static constants to be used while configuring WBPM.
   */

  /**
   * The name of the WBPM procustomization resource bundle.
   */
  public static final String S_WBPM_RESOURCE_BUNDLE_NAME =
      "com.ibm.wps390.pmt.wbpm.v75.resourcebundle.ZWBPMResourceBundle";

  /**
   * The name of the WBIPM configuration resource bundle.
   */
  public static final String S_WBPM_CONFIG_RESOURCE_BUNDLE_NAME =
    "com.ibm.wps390.profiletemplates.resourcebundle.wbpm.v75.ZWBPMProfileTemplatesResourceBundle";

  /**
   * The template type of the default profile.
   */
  public static final String S_DEFAULT_TEMPLATE_TYPE = "zos-appserver";

  /**
   * The argument for the template path.
   */
  public static final String S_TEMPLATE_PATH_ARG = "templatePath";

  /**
   * Server type argument.
   */
  public static final String S_SERVER_TYPE_ARG = "serverType";

  /**
   * System property name for the admin security flag; the validator treats security as enabled
   * only when its value equals S_TRUE exactly.
   */
  public static final String S_ADMIN_ENABLE = "enableAdminSecurity";

  /**
   * String representing true.
   */
  public static final String S_TRUE = "true";
}
