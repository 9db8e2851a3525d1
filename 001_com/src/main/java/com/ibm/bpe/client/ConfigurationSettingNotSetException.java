package com.ibm.bpe.client;

/**
 * Class ConfigurationSettingNotSetException
 *                       
 * It is thrown, when a parameter is queried, but it is not set.
 *
 */
public class ConfigurationSettingNotSetException extends ConfigurationException
{
	/**
	 * Creates a ConfigurationSettingNotSetException
	 *
	 */
	public ConfigurationSettingNotSetException(Object[] arguments)
	{
		// getSetting throws this when a matching setting holds the "Not Set" marker; the argument
		// is the filter text.
		super(ERROR_CONFIGURATION_SETTING_NOT_SET, arguments, null);
	}
	
	
	/**
	 * The name of the error message, if no great definition is available
	 */
	
	static public String ERROR_CONFIGURATION_SETTING_NOT_SET  = "Client.ConfigurationSettingNotSet";
	
  /** Serial version UID for Serializable class
   */
  private static final long serialVersionUID = -6L;
	

  public static final String COPYRIGHT =
      "\n\n(C) Copyright IBM Corporation 2001, 2006.\n\n";
}
