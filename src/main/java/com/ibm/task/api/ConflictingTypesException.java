package com.ibm.task.api;

import com.ibm.bpe.util.TraceLogger;

public class ConflictingTypesException extends
                                       TaskException
{
  public static final String COPYRIGHT =
    "\n\n(C) Copyright IBM Corporation 2010, 2012.\n\n";
                                                  
  public ConflictingTypesException(Object[] parameters)
  { 
    this(parameters, null);
  }

  public ConflictingTypesException(Object[] parameters,
                                               Throwable cause)
  {
    super("Api.ConflictingTypes",
          parameters,
          "CWTKA0071E",
          cause);
    // One parameter is expected. With an array of three the trace reads "expected: 1, got: 3", and
    // the exception is still built.
    if (parameters == null || parameters.length != 1)
    {
      if (_logger.isLogging(null))
        _logger.trace(TraceLogger.TYPE_DEBUG,
                      "Wrong number of parameters - expected: 1, got: " +
                       (parameters == null ? 0 : parameters.length));
    }
  }

  /**
   * Same-package callers use this constructor to choose key and message ID; no count check runs
   * here.
   */
  ConflictingTypesException(String key,
                                        Object[] parameters,
                                        String bfmsg,
                                        Throwable cause)
  {
    super(key, parameters, bfmsg, cause);
  }
  
  private static final transient TraceLogger _logger =
           TraceLogger.newTraceLogger(ConflictingTypesException.class);  
 
  /**
   * Unique ID for Serialization
   */
  private static final long serialVersionUID = 1L;
}
