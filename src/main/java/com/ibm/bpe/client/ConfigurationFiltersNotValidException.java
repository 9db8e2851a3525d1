package com.ibm.bpe.client;

/**
 * Class ConfigurationFiltersNotValidException
 *                       
 * It is thrown, when the Filters, which should be used for querying the configuration,
 * are not valid.
 *
 */
public class ConfigurationFiltersNotValidException extends ConfigurationException
{
	/**
	 * Creates a ConfigurationFiltersNotValidException
	 *
	 */
	public ConfigurationFiltersNotValidException()
	{
		// The fixed key means this exception never carries arguments or a cause.
		super(ERROR_CONFIGURATION_FILTERS_NOT_VALID);
	}
	
	/**
	 * The name of the error message, if no great definition is available
	 */
	
	static public String ERROR_CONFIGURATION_FILTERS_NOT_VALID  = "Client.ConfigurationFiltersNotValid";
	
  /** Serial version UID for Serializable class
   */
  private static final long serialVersionUID = -4L;
	

  public static final String COPYRIGHT =
      "\n\n(C) Copyright IBM Corporation 2001, 2005.\n\n";
}
