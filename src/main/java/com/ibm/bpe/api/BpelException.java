package com.ibm.bpe.api;

 /**
  * Abstract base class of all BPEL exceptions that can occur.
  *
  * @ibm-api
  */
public abstract class BpelException extends ProcessException
{
	public static final String COPYRIGHT =
	  "\n\n" + "(C) Copyright IBM Corporation 2003, 2006.\n\n";

	/**
	 * This method gets the name of the fault as defined in the caught exception.
	 *
	 * @ibm-api
	 */
	public abstract String getFaultName();

	/**
	 * Constants for the namespaces for Exceptions.
	 *
	 * @ibm-api
	 */
	public static final int NAMESPACE_BPEL = 0;
	/**
	 * The namespace constants, used to tell BPEL faults from WPC faults.
	 */
	public static final int NAMESPACE_WPC = 1;

	/**
	 * Constructors for all Exception subclasses.
	 *
	 * @ibm-api
	 */
	public BpelException(String message)
	{
		super(message);
	}

	public BpelException(Throwable cause)
	{
		super(cause);
	}

	public BpelException(String message, Throwable cause)
	{
		super(message, cause);
	}

	public BpelException(String key, Object[] parameters, String messageNumber)
	{
		// A null cause is passed explicitly, so this constructor sets no cause.
		super(key, parameters, messageNumber, null);
	}

	public BpelException(String key, Object[] parameters, String messageNumber, Throwable cause)
	{
		super(key, parameters, messageNumber, cause);
	}

	public BpelException(String key, Object[] parameters)
	{
		// Without a message number, the message is built from the key and parameters alone.
		super(key, parameters, null, null);
	}

	public BpelException(String key, Object[] parameters, Throwable cause)
	{
		super(key, parameters, null, cause);
	}

	/** Serial Version UID. */
	static final long serialVersionUID = 1L;


}
