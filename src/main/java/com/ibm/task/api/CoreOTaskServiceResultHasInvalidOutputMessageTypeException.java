package com.ibm.task.api;

import com.ibm.bpe.util.TraceLogger;

public class CoreOTaskServiceResultHasInvalidOutputMessageTypeException extends
                                                                         WrongMessageTypeException
{
  public static final String COPYRIGHT =
    "\n\n(C) Copyright IBM Corporation 2010, 2012.\n\n";
                                                  
  public CoreOTaskServiceResultHasInvalidOutputMessageTypeException(Object[] parameters)
  { 
    this(parameters, null);
  }

  public CoreOTaskServiceResultHasInvalidOutputMessageTypeException(Object[] parameters,
                                                                    Throwable cause)
  {
    super("Core.OTaskServiceResultHasInvalidOutputMessageType",
          parameters,
          "CWTKE0007I",
          cause);
    // Only non-empty arrays reach the trace. Because isLogging is tested first, the message string
    // is not built when tracing is off.
    if (parameters != null && parameters.length > 0)
    {
      if (_logger.isLogging(null))
        _logger.trace(TraceLogger.TYPE_DEBUG,
                      "Wrong number of parameters - expected: 0, got: " +
                       parameters.length);
    }
  }

  /**
   * Skips the count check; callers in this package choose the key and message ID.
   */
  CoreOTaskServiceResultHasInvalidOutputMessageTypeException(String key,
                                        Object[] parameters,
                                        String bfmsg,
                                        Throwable cause)
  {
    super(key, parameters, bfmsg, cause);
  }
  
  private static final transient TraceLogger _logger =
           TraceLogger.newTraceLogger(CoreOTaskServiceResultHasInvalidOutputMessageTypeException.class);  
 
  /**
   * Unique ID for Serialization
   */
  private static final long serialVersionUID = 1L;
}
