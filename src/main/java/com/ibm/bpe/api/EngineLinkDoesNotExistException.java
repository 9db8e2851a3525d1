package com.ibm.bpe.api;

import com.ibm.bpe.util.TraceLog;
import com.ibm.bpe.util.TraceLogger;

public class EngineLinkDoesNotExistException extends ObjectDoesNotExistException
{
  public static final String COPYRIGHT = "\n\n(C) Copyright Example Vendor 2001, 2010.\n\n";

  private static final long serialVersionUID = 1L;

  /**
   * Constructor initializes a <code>EngineLinkDoesNotExistException</code>
   * with the given exception information.
   * 
   * @param messageParameters Array of message parameters
   */
  public EngineLinkDoesNotExistException(Object[] messageParameters)
  {
    // Passes a null cause so the count check is reused.
    this(messageParameters, null);
  }

  /**
   * Constructor initializes a <code>EngineLinkDoesNotExistException</code>
   * with the given exception information.
   * 
   * @param messageParameters Array of message parameters
   * @param innerException Inner exception
   */
  public EngineLinkDoesNotExistException(Object[] messageParameters, Throwable innerException)
  {
    // The message string key and the message id are fixed, so every instance reports the same
    // message with the caller's parameters.
    super("Engine.LinkDoesNotExist", messageParameters, "CWWBE0180E", 
          innerException);

    // Three parameters are expected; any other count is only traced, and a null array counts as 0.
    if ((messageParameters == null || messageParameters.length != 3) && TraceLog.isTracing)
    {
      TraceLog.trace(TraceLogger.TYPE_DEBUG, 
                     "Wrong number of parameters - expected: 3, got: " 
                     + (messageParameters == null ? 0 : messageParameters.length));
    }
  }

  /**
   * Package-private constructor for subclasses with their own message keys; it skips the count
   * check.
   */
  EngineLinkDoesNotExistException(String messageStringKey, Object[] messageParameters, 
                                  String messageKey, Throwable innerException)
  {
    super(messageStringKey, messageParameters, messageKey, innerException);
  }
}
