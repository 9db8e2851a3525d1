package com.ibm.bpe.client;

/**
 * Base class for exceptions of the configuration portion of BPC, e.g. wrong settings, filters etc.
  */
public abstract class ConfigurationException extends ClientException
{

  /**
   * Copyright
   */
  public static final String COPYRIGHT = "\n\n"
    + "(C) Copyright "
    + "IBM Corporation 2001, 2006."
    + "\n\n";

  /**
   * Serial version UID.
   */
  static final long serialVersionUID = -2L;

  /**
   * Abstract, so only concrete subclasses are thrown; the constructors mirror ClientException's so
   * each subclass can choose a plain message or a message key.
   */
  public ConfigurationException(String message)
  {
    super(message);
  }

  public ConfigurationException(String msgKey, Object[] msgArgs, String threadId)
  {
    super(msgKey, msgArgs, threadId);
  }

  public ConfigurationException(String msgKey, Object[] msgArgs, String threadId, Throwable nested)
  {
    super(msgKey, msgArgs, threadId, nested);
  }

  public ConfigurationException(String message, Throwable nested)
  {
    super(message, nested);
  }

}
