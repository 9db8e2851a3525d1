package com.ibm.bpe.api;

import com.ibm.bpe.util.TraceLog;
import com.ibm.bpe.util.TraceLogger;

public class EngineLateBindingInfoException extends ProcessException
{
  public static final String COPYRIGHT = "\n\n(C) Copyright Example Vendor 2001, 2010.\n\n";

  private static final long serialVersionUID = 1L;

  /**
   * Constructor initializes a <code>EngineLateBindingInfoException</code>
   * with the given exception information.
   * 
   * @param messageParameters Array of message parameters
   */
  public EngineLateBindingInfoException(Object[] messageParameters)
  {
    // A null cause is passed so the count check still runs.
    this(messageParameters, null);
  }

  /**
   * Constructor initializes a <code>EngineLateBindingInfoException</code>
   * with the given exception information.
   * 
   * @param messageParameters Array of message parameters
   * @param innerException Inner exception
   */
  public EngineLateBindingInfoException(Object[] messageParameters, Throwable innerException)
  {
    super("Engine.LateBindingInfo", messageParameters, "CWWBE0204I", innerException);

    // Five parameters are expected; a mismatch is only traced, with a null array counted as 0.
    if ((messageParameters == null || messageParameters.length != 5) && TraceLog.isTracing)
    {
      TraceLog.trace(TraceLogger.TYPE_DEBUG, 
                     "Wrong number of parameters - expected: 5, got: " 
                     + (messageParameters == null ? 0 : messageParameters.length));
    }
  }

  /**
   * Package-private constructor for subclasses with other message keys; no count check.
   */
  EngineLateBindingInfoException(String messageStringKey, Object[] messageParameters, 
                                 String messageKey, Throwable innerException)
  {
    super(messageStringKey, messageParameters, messageKey, innerException);
  }
}
