package com.ibm.bpe.client;

/**
 * Class ConfigurationException
 *                       
 * The base class for all exception in the configuration package.
 * They should incapsulate all exceptions that can be thrown in
 * the configuration package.
 * 
 * For more details see the javadoc of superclass ClientException
 *
 */
public abstract class ConfigurationException extends ClientException
{
	/**
	 * Creates a ConfigurationException
	 *
	 */
	public ConfigurationException(String strKey)
	{
		// The class is abstract, so only concrete subclasses can be thrown; each one passes its
		// own message key up.
		super(strKey);
	}
  /**
   * Creates a ConfigurationException
   *
   */
  public ConfigurationException(String strKey, Object [] arguments, String defaultMsg)
	{
		super(strKey, arguments, defaultMsg);
	}
  
  /**
   * Creates a ConfigurationException
   *
   */
  public ConfigurationException(String strKey, Object [] arguments, String defaultMsg, Throwable cause)
	{
		super(strKey, arguments, defaultMsg, cause);
	}
  
  /**
   * Creates a ConfigurationException
   *
   */
  public ConfigurationException(String strKey, Throwable cause)
	{
		super(strKey, cause);
	}
	


  /**
   * Serial version UID for Serializable class
   */
  static final long serialVersionUID = -2L;
	

  public static final String COPYRIGHT =
      "\n\n(C) Copyright IBM Corporation 2001, 2006.\n\n";


}
