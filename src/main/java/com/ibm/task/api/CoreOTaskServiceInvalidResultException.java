package com.ibm.task.api;

import com.ibm.bpe.util.TraceLogger;

public class CoreOTaskServiceInvalidResultException extends
                                                     SCAServiceResultErrorException
{
  public static final String COPYRIGHT =
    "\n\n(C) Copyright IBM Corporation 2010, 2012.\n\n";
                                                  
  public CoreOTaskServiceInvalidResultException(Object[] parameters)
  { 
    this(parameters, null);
  }

  public CoreOTaskServiceInvalidResultException(Object[] parameters,
                                               Throwable cause)
  {
    super("Core.OTaskServiceInvalidResult",
          parameters,
          "CWTKE0006I",
          cause);
    // Null and empty arrays both pass silently. Only a non-empty array is traced, so one element
    // logs "expected: 0, got: 1".
    if (parameters != null && parameters.length > 0)
    {
      if (_logger.isLogging(null))
        _logger.trace(TraceLogger.TYPE_DEBUG,
                      "Wrong number of parameters - expected: 0, got: " +
                       parameters.length);
    }
  }

  /**
   * Lets same-package code substitute key and message ID without the count check.
   */
  CoreOTaskServiceInvalidResultException(String key,
                                        Object[] parameters,
                                        String bfmsg,
                                        Throwable cause)
  {
    super(key, parameters, bfmsg, cause);
  }
  
  private static final transient TraceLogger _logger =
           TraceLogger.newTraceLogger(CoreOTaskServiceInvalidResultException.class);  
 
  /**
   * Unique ID for Serialization
   */
  private static final long serialVersionUID = 1L;
}
