package com.ibm.task.api;

import com.ibm.bpe.util.TraceLogger;

public class CreateWorkBasketNotAuthorizedException extends
                                                           WorkBasketNotAuthorizedException
{
  public static final String COPYRIGHT =
    "\n\n(C) Copyright IBM Corporation 2010, 2012.\n\n";
                                                  
  public CreateWorkBasketNotAuthorizedException(Object[] parameters)
  { 
    this(parameters, null);
  }

  public CreateWorkBasketNotAuthorizedException(Object[] parameters,
                                               Throwable cause)
  {
    super("Api.CreateWorkBasketNotAuthorized",
          parameters,
          "CWTKW0003E",
          cause);
    // One parameter is expected. An empty array traces "expected: 1, got: 0", exactly as a null
    // array does, and neither stops construction.
    if (parameters == null || parameters.length != 1)
    {
      if (_logger.isLogging(null))
        _logger.trace(TraceLogger.TYPE_DEBUG,
                      "Wrong number of parameters - expected: 1, got: " +
                       (parameters == null ? 0 : parameters.length));
    }
  }

  /**
   * Package-private overload that takes an explicit key and message ID and skips the count check.
   */
  CreateWorkBasketNotAuthorizedException(String key,
                                        Object[] parameters,
                                        String bfmsg,
                                        Throwable cause)
  {
    super(key, parameters, bfmsg, cause);
  }
  
  private static final transient TraceLogger _logger =
           TraceLogger.newTraceLogger(CreateWorkBasketNotAuthorizedException.class);  
 
  /**
   * Unique ID for Serialization
   */
  private static final long serialVersionUID = 1L;
}
