package com.ibm.bpc.config.profile;

import com.ibm.bpe.config.util.ConfigLogger;
import com.ibm.bpe.config.util.ProfileHelper;
import com.ibm.bpe.config.util.ProfileHelperFactory;
import com.ibm.bpe.util.Catalog;
import com.ibm.bpm.profile.BPMProfileUtils;
import com.ibm.wbi.utils.db.WBIDBKeysHelper;
import com.ibm.wbicore.migration.common.DatabaseUpgradeUtilities;
import com.ibm.wsspi.profile.WSProfileTemplate;
import com.ibm.wsspi.profile.validators.GenericValidator;

import java.util.Enumeration;

/**
 * Utility class for retrieving the validator inputs.
 * 
 */
public class BPCProfileUtils 
	implements ProfileConstants
{
	public static final String COPYRIGHT = "\n\n(C) Copyright Acme Software 2007, 2011.\n\n";
	private static final String PROFILE_CATALOG = "com.ibm.bpe.profile.catalog.BPCProfilePIINonMessages";
	private static final Catalog _catalog = new Catalog(PROFILE_CATALOG);
		
	/**
	 * Returns the specified property key falling back to the specified validator
	 * property key.
	 * 
	 * @param propertyKey can be <code>null</code> e. g. when there is no override or prefix
	 * @param validatorArgKey the base key name of the defaulter or validator
	 * 
	 * @return the property key
	 */
	static String getPropertyKey(String propertyKey, String validatorArgKey)
	{
		// Only the fallback key is mandatory; a null propertyKey just selects the fallback.
		if (validatorArgKey == null)
			throw new IllegalArgumentException(getErrorMessage("baseValidator.parameterMustNotBeNull", "validatorArgKey"));
		
		return (propertyKey != null) ? propertyKey : validatorArgKey;
	}
	
	/**
	 * Get the system property with the specified property or base
	 * validator key.
	 * 
	 * @see #getPropertyKey(String, String)
	 *  
	 * @param propertyKey can be <code>null</code> e. g. when there is no override or prefix
	 * @param validatorArgKey
	 * @param required 
	 * 
	 * @return the property value.
	 */
	static String getProperty(String propertyKey, String validatorArgKey, boolean required)
	{
	  String key = getPropertyKey(propertyKey, validatorArgKey);
	  
	  return getProperty(key, required);
	}
	
  /**
   * Is the node federated now (a deployment manager host given, federation not put off)?
   * 
   * @return federate now ?
   */
  static boolean doFederate()
  {
    return BPMProfileUtils.doFederate();
  }

  /**
   * Is a migration target profile.
   * 
   * @return is a migration target profile ?
   */
  static boolean isMigrationTargetProfile()
  {
    // Any value other than exactly "false" marks a migration target, including "true" or any other
    // text.
    String migrationTargetProfile = getProperty("createDefaultProfileForMigration", false);
    
    return (migrationTargetProfile != null && 
            !FALSE_VALUE.equals(migrationTargetProfile));
  }
  
	/**
	 * Get the system property for the specified (validator) key.
	 * 
	 * @param key property key
	 * @param required 
	 * 
	 * @return the property value.
	 */
	static String getProperty(String key, boolean required)
	{
		// retrieve the required property or exit
		String value = System.getProperty(key);
		
		// get the potentially maskable args
    String[] maskableArgs = GenericValidator.getMaskableArgs();
    // Stays null when the value is null, so the log shows "null" rather than a quoted value.
    String loggedValue = null;
		
		// some values like create and augment are important when they exist even when they are empty
		// (means they are set with no value); for other values we consider an empty value the same
		// way as when the value has not been set
		boolean allowEmptyValue = 
				CREATE_ARG.equals(key) || AUGMENT_ARG.equals(key) || IS_DEVELOPER_SERVER_KEY.equals(key);

		// an empty value is the same as the value not set, reset the value to null
		if (!allowEmptyValue && value != null && value.length() == 0)
		  value = null;
		
		// check if key is in maskable args
    for (int i=0; value != null && loggedValue == null && maskableArgs != null && i<maskableArgs.length; i++)
    {
      // Masked values are never written to the log; only the placeholder is.
      if (key.equals(maskableArgs[i]))
        loggedValue = "********";
    }
    
    // value has not be changed to the masking value -> enclose with quotes 
    if (loggedValue == null && value != null)
      loggedValue = "'"+value+"'";
		
		// log what has been retrieved
		ConfigLogger.log("Retrieved " + (required ? "required" : "optional") + " property " + key + ": " + loggedValue + ".");
				
		// The template path is the only key with a fallback, tried before the required check so a
		// set WS_CMT_CONF_DIR satisfies it.
		if ((value == null) && key.equals(TEMPLATE_PATH_KEY))
		{
			// fall back to WS_CMT_CONF_DIR
			value = System.getProperty("WS_CMT_CONF_DIR");
			ConfigLogger.log("Trying WS_CMT_CONF_DIR instead: '" + value + "'.");
		}
				
		if (value == null)
		{
		  // determine the property not set error, distinguishing create and augment for these two base profile options
		  IllegalStateException ex = null;
		  
		  // Create and augment are checked as a pair: a missing one is an error only if the other
		  // is also absent, regardless of the required flag.
		  if (CREATE_ARG.equals(key) && System.getProperty(AUGMENT_ARG) == null)
		    ex = new IllegalStateException(getErrorMessage("baseValidator.exactlyOneParameterRequired", new String[]{CREATE_ARG, AUGMENT_ARG}));
		  else if (AUGMENT_ARG.equals(key) && System.getProperty(CREATE_ARG) == null)
		    ex = new IllegalStateException(getErrorMessage("baseValidator.exactlyOneParameterRequired", new String[]{CREATE_ARG, AUGMENT_ARG}));
		  else if (required)
		    ex = new IllegalStateException(getErrorMessage("baseValidator.parameterMustNotBeNull", key));
		  
		  // when we have an error exception, print all properties which are set (maskable values masked)
		  if (ex != null)
		  {
  		  // Dumps every system property before throwing, masking the maskable ones, to show what
  		  // the run actually received.
  		  for (Enumeration i = System.getProperties().keys(); i.hasMoreElements();)
  		  {
  		    String name = (String) i.nextElement();
  		    String propertyValue = System.getProperty(name);
  		    for (int j = 0; maskableArgs != null && j < maskableArgs.length; j++)
  		    {
  		      if (name.equals(maskableArgs[j]))
  		        propertyValue = "********";
  		    }
  		    ConfigLogger.log("Property " + name + "=" + propertyValue + ".");
  		  }		  
  		  
  			// Reached only when an error was built; an optional missing key returns null instead.
  			throw ex;
		  }
		}

		return value;
	}

	/**
	 * Get the profile template WSProfileTemplate object.
	 * 
	 * @return profile template.
	 */
	static WSProfileTemplate getProfileTemplate() throws Exception
	{
		// Throws IllegalStateException when neither templatePath nor WS_CMT_CONF_DIR is set.
		return new WSProfileTemplate(getProperty(TEMPLATE_PATH_KEY, true));
	}
	
	/**
	 * Get the profile ProfileHelper object.
	 * 
	 * @return profile helper.
	 */
	static ProfileHelper getProfile() throws Exception
	{
		String profileName = getProperty(PROFILE_NAME_KEY, true);
		ProfileHelper profile = ProfileHelperFactory.getProfileByName(profileName);
		return profile;
	}

	/**
	 * Get the error message for the specified parameterless error.
	 * 
	 * @param messageKey of the error
	 * 
	 * @return error message String
	 */
	public static String getErrorMessage(String messageKey)
	{
		return _catalog.get(messageKey);
	}
	
	/**
	 * Get the error message for the specified error with one parameter.
	 * 
	 * @param messageKey of the error
	 * @param parm parameter value
	 * 
	 * @return error message String
	 */
	public static String getErrorMessage(String messageKey, String parm)
	{
		return _catalog.get(messageKey, parm);
	}
	
	/**
	 * Get the error message for the specified error with multiple parameters.
	 * 
	 * @param messageKey of the error
	 * @param parms parameter values
	 * 
	 * @return error message String
	 */
	public static String getErrorMessage(String messageKey, String[] parms)
	{		
		return _catalog.get(messageKey, parms);
	}
    /**
     * Get the database type; we map all DB2 variants to "DB2".
     * 
     * @return dbType of the CommonDB
     */
    public static String getCommonDBType()
      throws Exception
    {
    	// determine the DB type
      String dbType = getProperty("dbType", false);
      // Every DB2 variant, distributed or z/OS, is collapsed to the single DB2 constant so callers
      // compare against one value.
      if (dbType != null && (WBIDBKeysHelper.isDB2Distributed(dbType) || WBIDBKeysHelper.isDB2zOS(dbType)))
        dbType = DBTYPE_DB2;
      
      // when augmentation we have to read the source CommonDB provider type
      if (dbType == null &&
      		BPCProfileUtils.getProperty(AUGMENT_ARG, false) != null)
      {
      	ProfileHelper profile = BPCProfileUtils.getProfile();
      	String scope = profile.getLocalCellScopeName();
      	String nodeName = profile.getLocalNode("name");
      	String sourceCommonDBProviderType = DatabaseUpgradeUtilities.getProviderType(scope, nodeName, null, null, "jndi/WPSDB");
      	ConfigLogger.log("dbType parameter was not set during augmentation, read providerType: " + sourceCommonDBProviderType + ".");
    		// The result here is the enum name, which may be a form other than the DB2 constant,
    		// so it is collapsed like the passed-in value.
    		dbType = DatabaseUpgradeUtilities.getDBTypeForProviderType(sourceCommonDBProviderType).name();
    		if (dbType.startsWith(DBTYPE_DB2))
    		  dbType = DBTYPE_DB2;
      }
            
      ConfigLogger.log("dbType: " + dbType + ".");
      
      return dbType;
    }
}
