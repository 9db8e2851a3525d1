package com.ibm.task.api;

import com.ibm.bpe.util.TraceLogger;

public class ConfigurationInvalidDeploymentTargetException extends
                                                       TaskException
{
  public static final String COPYRIGHT =
    "\n\n(C) Copyright IBM Corporation 2010, 2012.\n\n";
                                                  
  public ConfigurationInvalidDeploymentTargetException(Object[] parameters)
  { 
    this(parameters, null);
  }

  public ConfigurationInvalidDeploymentTargetException(Object[] parameters,
                                               Throwable cause)
  {
    super("Configuration.InvalidDeploymentTarget",
          parameters,
          "CWTCO0040E",
          cause);
    // Exactly one parameter is expected. A null array or any other length is traced, not rejected,
    // and the null case is reported as 0 so the array is never dereferenced.
    if (parameters == null || parameters.length != 1)
    {
      if (_logger.isLogging(null))
        _logger.trace(TraceLogger.TYPE_DEBUG,
                      "Wrong number of parameters - expected: 1, got: " +
                       (parameters == null ? 0 : parameters.length));
    }
  }

  /**
   * Lets same-package code override key and message ID without the count check.
   */
  ConfigurationInvalidDeploymentTargetException(String key,
                                        Object[] parameters,
                                        String bfmsg,
                                        Throwable cause)
  {
    super(key, parameters, bfmsg, cause);
  }
  
  private static final transient TraceLogger _logger =
           TraceLogger.newTraceLogger(ConfigurationInvalidDeploymentTargetException.class);  
 
  /**
   * Unique ID for Serialization
   */
  private static final long serialVersionUID = 1L;
}
