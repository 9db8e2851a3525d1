package com.ibm.bpe.client;

/**
 * Indicates that a configuration setting is marked as not set. 
  */
public class ConfigurationSettingNotSetException extends ConfigurationException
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
  static public String ERROR_CONFIGURATION_SETTING_NOT_SET = "Client.ConfigurationSettingNotSet";

  /**
   * Serial version UID.
   */
  static final private long serialVersionUID = -6L;
  
  /**
   * @param notSetFilter message arguments describing the filters
   */
  public ConfigurationSettingNotSetException (Object[] notSetFilter)
  {
    // Arguments fill the placeholders of the not-set message; getSetting passes the filter table
    // as text, not the name of the unset setting.
    super(ConfigurationSettingNotSetException.ERROR_CONFIGURATION_SETTING_NOT_SET, notSetFilter, null);
  }
}
