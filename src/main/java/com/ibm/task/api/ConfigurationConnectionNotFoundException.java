package com.ibm.task.api;

import com.ibm.bpe.util.TraceLogger;

/**
 * Signals an error while accessing the task configuration data. This error
 * occurs if a connection cannot be created.
 * 
 */
public class ConfigurationConnectionNotFoundException extends TaskException {

  public static final String COPYRIGHT = "\n\n(C) Copyright Sample Vendor 2010, 2012.\n\n";
  
  // ------------------------------------------------------------------------------  
  // Internal Constants  
  // ------------------------------------------------------------------------------  
  
  /** Trace and log facility. */                 
  private static final transient TraceLogger _logger = 
        TraceLogger.newTraceLogger(ConfigurationConnectionNotFoundException.class);              

  private static final long serialVersionUID = 1L;

  // ------------------------------------------------------------------------------  
  // Constructor  
  // ------------------------------------------------------------------------------  

  /**
   * Constructor to signal an error while accessing the task configuration data.
   * This error occurs if a connection cannot be created.
   * 
   * @param vars
   *          the actual parameters for the message text
   */
  public ConfigurationConnectionNotFoundException(Object[] vars) {
    this(vars, null);
  }

  /**
   * Constructor to signal an error while accessing the task configuration data.
   * This error occurs if a connection cannot be created.
   * 
   * @param vars
   *          the actual parameters for the message text
   * @param cause
   *          the exception that caused this exception to be thrown
   */
  public ConfigurationConnectionNotFoundException(Object[] vars,
                                                  Throwable cause) {
    // Uses a fixed bundle key and message ID for the configuration connection failure. The message
    // text takes no insertions.
    super("Configuration.ConnectionNotFound", vars,
    "CWTCO0001E", cause);
    // A non-empty vars array is still accepted. The mismatch is only recorded at debug trace level
    // and never thrown.
    if (vars != null && vars.length > 0) {
      if (_logger.isLogging(null))
      _logger.trace(TraceLogger.TYPE_DEBUG, 
          "Wrong number of parameters - expected: 0, got: "+vars.length);
    }
  }

  /**
   * Constructor to signal an error while accessing the task configuration data.
   * This error occurs if a connection cannot be created.
   * 
   * @param resourceBundleName
   *          the resource bundle name, use "Configuration" here as the message
   *          belongs to the exception
   * @param vars
   *          the actual parameters for the message text (insertions)
   * @param messageId
   *          the message ID of the message with the correct translation
   * @param cause
   *          the exception that was thrown
   */
  ConfigurationConnectionNotFoundException(String resourceBundleName,
                                           Object[] vars,
                                           String messageId,
                                           Throwable cause) {
    // Package-private, for code in this package that supplies its own bundle, insertions and
    // message ID while keeping this exception type.
    super(resourceBundleName, vars, messageId, cause);
  }

}
