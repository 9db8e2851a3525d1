package com.ibm.task.api;

import com.ibm.bpe.util.TraceLogger;

public class CoreOTaskServiceResultHasInvalidFaultMessageTypeException extends
                                                                          WrongMessageTypeException
{
  public static final String COPYRIGHT =
    "\n\n(C) Copyright IBM Corporation 2010, 2012.\n\n";
                                                  
  public CoreOTaskServiceResultHasInvalidFaultMessageTypeException(Object[] parameters)
  { 
    this(parameters, null);
  }

  public CoreOTaskServiceResultHasInvalidFaultMessageTypeException(Object[] parameters,
                                               Throwable cause)
  {
    super("Core.OTaskServiceResultHasInvalidFaultMessageType",
          parameters,
          "CWTKE0009I",
          cause);
    // Zero parameters are expected, so null or empty arrays are fine. An array of two traces
    // "expected: 0, got: 2" when logging is enabled.
    if (parameters != null && parameters.length > 0)
    {
      if (_logger.isLogging(null))
        _logger.trace(TraceLogger.TYPE_DEBUG,
                      "Wrong number of parameters - expected: 0, got: " +
                       parameters.length);
    }
  }

  /**
   * Package-private overload for same-package code that supplies another key and message ID; it
   * bypasses the count check.
   */
  CoreOTaskServiceResultHasInvalidFaultMessageTypeException(String key,
                                        Object[] parameters,
                                        String bfmsg,
                                        Throwable cause)
  {
    super(key, parameters, bfmsg, cause);
  }
  
  private static final transient TraceLogger _logger =
           TraceLogger.newTraceLogger(CoreOTaskServiceResultHasInvalidFaultMessageTypeException.class);  
 
  /**
   * Unique ID for Serialization
   */
  private static final long serialVersionUID = 1L;
}
