package com.ibm.task.api;

import com.ibm.bpe.util.TraceLogger;

public class CoreOTaskServiceResultHasInvalidFaultMessageQNameException extends
                                                     SCAServiceResultErrorException
{
  public static final String COPYRIGHT =
    "\n\n(C) Copyright IBM Corporation 2010, 2012.\n\n";
                                                  
  public CoreOTaskServiceResultHasInvalidFaultMessageQNameException(Object[] parameters)
  { 
    this(parameters, null);
  }

  public CoreOTaskServiceResultHasInvalidFaultMessageQNameException(Object[] parameters,
                                               Throwable cause)
  {
    super("Core.OTaskServiceResultHasInvalidFaultMessageQName",
          parameters,
          "CWTKE0008I",
          cause);
    // The length is read only after the non-null test, so the trace message needs no null guard.
    // Any non-empty array is traced and never rejected.
    if (parameters != null && parameters.length > 0)
    {
      if (_logger.isLogging(null))
        _logger.trace(TraceLogger.TYPE_DEBUG,
                      "Wrong number of parameters - expected: 0, got: " +
                       parameters.length);
    }
  }

  /**
   * Same-package code can supply another key and message ID here; the count check is skipped.
   */
  CoreOTaskServiceResultHasInvalidFaultMessageQNameException(String key,
                                        Object[] parameters,
                                        String bfmsg,
                                        Throwable cause)
  {
    super(key, parameters, bfmsg, cause);
  }
  
  private static final transient TraceLogger _logger =
           TraceLogger.newTraceLogger(CoreOTaskServiceResultHasInvalidFaultMessageQNameException.class);  
 
  /**
   * Unique ID for Serialization
   */
  private static final long serialVersionUID = 1L;
}
