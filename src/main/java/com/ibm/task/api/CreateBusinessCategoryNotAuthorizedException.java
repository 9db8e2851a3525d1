package com.ibm.task.api;

import com.ibm.bpe.util.TraceLogger;

public class CreateBusinessCategoryNotAuthorizedException extends
                                                 BusinessCategoryNotAuthorizedException
{
  public static final String COPYRIGHT =
    "\n\n(C) Copyright IBM Corporation 2010, 2012.\n\n";
                                                  
  public CreateBusinessCategoryNotAuthorizedException(Object[] parameters)
  { 
    this(parameters, null);
  }

  public CreateBusinessCategoryNotAuthorizedException(Object[] parameters,
                                               Throwable cause)
  {
    super("Api.CreateBusinessCategoryNotAuthorized",
          parameters,
          "CWTKB0003E",
          cause);
    // The ternary reports a null array as "got: 0" instead of failing. Any count other than one is
    // traced, and the exception is built regardless.
    if (parameters == null || parameters.length != 1)
    {
      if (_logger.isLogging(null))
        _logger.trace(TraceLogger.TYPE_DEBUG,
                      "Wrong number of parameters - expected: 1, got: " +
                       (parameters == null ? 0 : parameters.length));
    }
  }

  /**
   * Same-package code can supply its own key and message ID here, bypassing the check.
   */
  CreateBusinessCategoryNotAuthorizedException(String key,
                                        Object[] parameters,
                                        String bfmsg,
                                        Throwable cause)
  {
    super(key, parameters, bfmsg, cause);
  }
  
  private static final transient TraceLogger _logger =
           TraceLogger.newTraceLogger(CreateBusinessCategoryNotAuthorizedException.class);  
 
  /**
   * Unique ID for Serialization
   */
  private static final long serialVersionUID = 1L;
}
