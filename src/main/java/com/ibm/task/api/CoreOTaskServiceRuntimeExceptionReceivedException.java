package com.ibm.task.api;

import com.ibm.bpe.util.TraceLogger;

public class CoreOTaskServiceRuntimeExceptionReceivedException extends
                                                     SCAServiceResultErrorException
{
  public static final String COPYRIGHT =
    "\n\n(C) Copyright IBM Corporation 2010, 2012.\n\n";
                                                  
  public CoreOTaskServiceRuntimeExceptionReceivedException(Object[] parameters)
  { 
    this(parameters, null);
  }

  public CoreOTaskServiceRuntimeExceptionReceivedException(Object[] parameters,
                                               Throwable cause)
  {
    super("Core.OTaskServiceRuntimeExceptionReceived",
          parameters,
          "CWTKE0010I",
          cause);
    // Null or empty arrays produce no trace. Three parameters would log "expected: 0, got: 3", yet
    // the exception is still created.
    if (parameters != null && parameters.length > 0)
    {
      if (_logger.isLogging(null))
        _logger.trace(TraceLogger.TYPE_DEBUG,
                      "Wrong number of parameters - expected: 0, got: " +
                       parameters.length);
    }
  }

  /**
   * Package-private constructor for a caller-chosen key and message ID; no count check runs.
   */
  CoreOTaskServiceRuntimeExceptionReceivedException(String key,
                                        Object[] parameters,
                                        String bfmsg,
                                        Throwable cause)
  {
    super(key, parameters, bfmsg, cause);
  }
  
  private static final transient TraceLogger _logger =
           TraceLogger.newTraceLogger(CoreOTaskServiceRuntimeExceptionReceivedException.class);  
 
  /**
   * Unique ID for Serialization
   */
  private static final long serialVersionUID = 1L;
}
