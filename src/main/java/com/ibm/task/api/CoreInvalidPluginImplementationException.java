package com.ibm.task.api;

import com.ibm.bpe.util.TraceLogger;

public class CoreInvalidPluginImplementationException extends
                                                          TaskException
{
  public static final String COPYRIGHT =
    "\n\n(C) Copyright IBM Corporation 2010, 2012.\n\n";
                                                  
  public CoreInvalidPluginImplementationException(Object[] parameters)
  { 
    this(parameters, null);
  }

  public CoreInvalidPluginImplementationException(Object[] parameters,
                                               Throwable cause)
  {
    super("Core.InvalidPluginImplementation",
          parameters,
          "CWTKE0041E",
          cause);
    // The check follows super because a constructor must call super first. A wrong count is traced
    // only when logging is on and is never thrown.
    if (parameters == null || parameters.length != 2)
    {
      if (_logger.isLogging(null))
        _logger.trace(TraceLogger.TYPE_DEBUG,
                      "Wrong number of parameters - expected: 2, got: " +
                       (parameters == null ? 0 : parameters.length));
    }
  }

  /**
   * Package-private overload for a caller-chosen key and message ID; it bypasses the count check.
   */
  CoreInvalidPluginImplementationException(String key,
                                        Object[] parameters,
                                        String bfmsg,
                                        Throwable cause)
  {
    super(key, parameters, bfmsg, cause);
  }
  
  private static final transient TraceLogger _logger =
           TraceLogger.newTraceLogger(CoreInvalidPluginImplementationException.class);  
 
  /**
   * Unique ID for Serialization
   */
  private static final long serialVersionUID = 1L;
}
