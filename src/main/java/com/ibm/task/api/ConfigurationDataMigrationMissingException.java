/*
 * Builds a task-API exception for the missing-data-migration configuration case by handing a fixed
 * message key, message ID and the caller's parameters to TaskException. The public constructors
 * take no message parameters, but a non-empty array is still accepted and is only traced.
 */
package com.ibm.task.api;

import com.ibm.bpe.util.TraceLogger;

public class ConfigurationDataMigrationMissingException extends
                                                       TaskException
{
  public static final String COPYRIGHT =
    "\n\n(C) Copyright IBM Corporation 2010, 2012.\n\n";
                                                  
  public ConfigurationDataMigrationMissingException(Object[] parameters)
  { 
    this(parameters, null);
  }

  public ConfigurationDataMigrationMissingException(Object[] parameters,
                                               Throwable cause)
  {
    super("Configuration.DataMigrationMissing",
          parameters,
          "CWTCO0037E",
          cause);
    // A mismatch never stops construction. It is traced only when the class logger is enabled, so
    // two parameters would log "expected: 0, got: 2".
    if (parameters != null && parameters.length > 0)
    {
      if (_logger.isLogging(null))
        _logger.trace(TraceLogger.TYPE_DEBUG,
                      "Wrong number of parameters - expected: 0, got: " +
                       parameters.length);
    }
  }

  /**
   * Package-private path for same-package code that supplies its own key and message ID; it skips
   * the parameter-count check.
   */
  ConfigurationDataMigrationMissingException(String key,
                                        Object[] parameters,
                                        String bfmsg,
                                        Throwable cause)
  {
    super(key, parameters, bfmsg, cause);
  }
  
  private static final transient TraceLogger _logger =
           TraceLogger.newTraceLogger(ConfigurationDataMigrationMissingException.class);  
 
  /**
   * Unique ID for Serialization
   */
  private static final long serialVersionUID = 1L;
}
