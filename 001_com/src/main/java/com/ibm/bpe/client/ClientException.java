package com.ibm.bpe.client;

import com.ibm.bpe.api.ProcessException;

/**
 * Class ClientException
 *                       
 * The base class for all exception in the client package.
 * 
 * It can be used as the only exception for all clients, which does not want
 * to provide a specific implementation.
 * 
 * For more details see the javadoc of superclass ProcessException
 *
 */
public class ClientException extends ProcessException
{
	/**
	 * Creates a ClientException
	 *
	 */
	public ClientException(String strKey)
	{
		// The key names a message; the ERROR_ constants below supply the keys used in this
		// package.
		super(strKey);
	}
  /**
   * Creates a ClientException
   *
   */
  public ClientException(String strKey, Object[] arguments, String defaultMsg)
	{
		super(strKey, arguments, defaultMsg);
	}

  /**
   * Creates a ClientException
   *
   */
  public ClientException(String strKey, Object[] arguments, String defaultMsg, Throwable cause)
	{
		super(strKey, arguments, defaultMsg, cause);
	}
  
  /**
   * Creates a ClientException
   *
   */
  public ClientException(String strKey, Throwable cause)
	{
		super(strKey, cause);
	}
	
	

	/**
	 * The name of the error message, if no great definition is available
	 */
	
	static public String ERROR_UNEXPECTED = "Client.UnexpectedError";
	/**
	 * These are public and not final, so any code can reassign the keys that are shared by all
	 * instances.
	 */
	static public String ERROR_GENERIC    = "Client.GenericError";

  /** Serial version UID for Serializable class
   */
  private static final long serialVersionUID = -1L;
	

  public static final String COPYRIGHT =
      "\n\n(C) Copyright IBM Corporation 2001, 2006.\n\n";


}
