package com.ibm.bpe.client;

/**
 * Indicates that some of the settings for a specified property could not be provided, e.g. because of problems with
 * specified filters.
  */
public class ConfigurationSettingNotFoundException extends ConfigurationException
{

  /**
   * Copyright
   */
  public static final String COPYRIGHT = "\n\n"
    + "(C) Copyright "
    + "IBM Corporation 2001, 2006."
    + "\n\n";

  /**
   * Message key of this exception.
   */
  static public String ERROR_CONFIGURATION_SETTING_NOT_FOUND = "Client.ConfigurationSettingNotFound";

  /**
   * Serial version UID.
   */
   static final private long serialVersionUID = -5L; 
   
   
  /**
   * Constructor 
   */
  public ConfigurationSettingNotFoundException ()
  {
    // Uses the message key as a plain message, so it is not looked up as a key or translated.
    super(ConfigurationSettingNotFoundException.ERROR_CONFIGURATION_SETTING_NOT_FOUND);
  }
  
  /**
   * Constructor 
   */
  public ConfigurationSettingNotFoundException (Object[] arrayOfNotSetFilters)
  {
    // Arguments fill the placeholders of the not-found message; getSetting passes the filter table
    // as text. No thread id is given.
    super(ConfigurationSettingNotFoundException.ERROR_CONFIGURATION_SETTING_NOT_FOUND, arrayOfNotSetFilters, null);
  }
  
  /**
   * Constructor.
   */
  public ConfigurationSettingNotFoundException (Exception nestedExcp)
  {
    // Same key used as a plain message, with the cause attached for chaining.
    super(ConfigurationSettingNotFoundException.ERROR_CONFIGURATION_SETTING_NOT_FOUND, nestedExcp);
  }  
}
