package com.ibm.bpe.client;

/**
 * Class ConfigurationSettingNotFoundException
 *                       
 * It is thrown, when the Query for Parameters did not meet the given parameters /
 * filter constraints
 *
 */
public class ConfigurationSettingNotFoundException extends ConfigurationException
{
	private static final long serialVersionUID = -5L;

  /**
	 * Creates a ConfigurationSettingNotFoundException
	 *
	 */
	public ConfigurationSettingNotFoundException(java.lang.Exception exp)
	{
		// The cause is kept, but no arguments are passed, so the message has no filter text.
		super(ERROR_CONFIGURATION_SETTING_NOT_FOUND, exp);
	}
	

	/**
	 * Creates a ConfigurationSettingNotFoundException
	 *
	 */
	public ConfigurationSettingNotFoundException()
	{
		super(ERROR_CONFIGURATION_SETTING_NOT_FOUND);
	}

	/**
	 * The name of the error message, if no great definition is available
	 */
	
	static public String ERROR_CONFIGURATION_SETTING_NOT_FOUND  = "Client.ConfigurationSettingNotFound";
	
    
   
	/**
	 * Creates a ConfigurationSettingNotFoundException
	 *
	 */
	public ConfigurationSettingNotFoundException(Object[] arguments)
	{
		super(ERROR_CONFIGURATION_SETTING_NOT_FOUND, arguments, null);
	}
	
	
  public static final String COPYRIGHT =
      "\n\n(C) Copyright IBM Corporation 2001, 2006.\n\n";
	
}
