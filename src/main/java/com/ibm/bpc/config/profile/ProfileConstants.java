package com.ibm.bpc.config.profile;

/**
 * Defines constant values.
 *  
 */
public interface ProfileConstants 
{
	public static final String COPYRIGHT = "\n\n(C) Copyright Acme Software 2007, 2011.\n\n";
  
  /**
   * Exactly one of create or augment is expected; getProperty keeps them even when empty.
   */
  public static final String CREATE_ARG = "create";
  public static final String AUGMENT_ARG = "augment";
  
  public static final String TEMPLATE_PATH_KEY = "templatePath"; // validator arg name to hold profile template path
	public static final String PROFILE_PATH_KEY = "profilePath"; // validator arg name to hold profile path
	public static final String PROFILE_NAME_KEY = "profileName";	// validator arg name for holding the profile name
	
	public static final String ENABLE_ADMIN_SECURITY_KEY = "enableAdminSecurity"; // validator arg name for holding the value whether admin security is enable
	public static final String ADMIN_USER_NAME_KEY = "adminUserName"; // validator arg name for holding admin user name
	public static final String ADMIN_PASSWORD_KEY = "adminPassword"; // validator arg name for holding admin user's password
  /**
   * Also kept when empty by getProperty, so its presence alone is meaningful.
   */
  public static final String IS_DEVELOPER_SERVER_KEY = "isDeveloperServer"; // validator arg name for holding value whether server is WID server
  
  public static final String SERVER_TYPE_KEY = "serverType";
  
	public static final String TEMPLATE_TYPE_DEFAULT = "default";
	public static final String TEMPLATE_TYPE_MANAGEMENT = "management";
	public static final String TEMPLATE_TYPE_MANAGED = "managed";
  
	/**
	 * Compared case-sensitively wherever used.
	 */
	public static final String TRUE_VALUE = "true";
  public static final String FALSE_VALUE = "false";
		
	/**
	 * getCommonDBType maps all DB2 variants to this value.
	 */
	public static final String DBTYPE_DB2 = "DB2";
}
