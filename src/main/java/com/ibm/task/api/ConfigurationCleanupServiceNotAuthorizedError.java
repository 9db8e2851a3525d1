package com.ibm.task.api;

import com.ibm.bpe.util.TraceLogger;

/**
 * Signals that the invocation of the cleanup service is not authorized.
 * 
 */
public class ConfigurationCleanupServiceNotAuthorizedError extends TaskError {

  public static final String COPYRIGHT = "\n\n(C) Copyright Sample Vendor 2010, 2012.\n\n";

  // ------------------------------------------------------------------------------
  // Internal Constants
  // ------------------------------------------------------------------------------

  /** Trace and log facility. */
  private static final transient TraceLogger _logger = TraceLogger
      .newTraceLogger(ConfigurationCleanupServiceNotAuthorizedError.class);

  private static final long serialVersionUID = 1L;

  // ------------------------------------------------------------------------------
  // Constructor
  // ------------------------------------------------------------------------------

  /**
   * Constructor to signal an error during cleanup service due to missing authorization.
   * 
   * @param vars
   *          the actual parameters for the message text
   */
  public ConfigurationCleanupServiceNotAuthorizedError(Object[] vars) {
    this(vars, null);
  }

  /**
   * Constructor to signal an error during cleanup service due to missing authorization.
   * 
   * @param vars
   *          the actual parameters for the message text
   * @param cause
   *          the exception that caused this exception to be thrown
   */
  public ConfigurationCleanupServiceNotAuthorizedError(Object[] vars, Throwable cause) {
    // Uses a fixed bundle key and message ID, and the message expects no insertions.
    super("Configuration.CleanupServiceNotAuthorized", vars,
    "CWTCO0036E", cause);
    // Extra insertions are tolerated and only traced, so callers passing arguments still get the
    // exception.
    if (vars != null && vars.length > 0) {
      if (_logger.isLogging(null))
      _logger.trace(TraceLogger.TYPE_DEBUG, "Wrong number of parameters - expected: 0, got: "
          + vars.length);
    }
  }

  /**
   * Constructor to signal an error during cleanup service due to missing authorization.
   * 
   * @param resourceBundleName
   *          the resource bundle name, use "Configuration" here as the message belongs to the
   *          exception
   * @param vars
   *          the actual parameters for the message text (insertions)
   * @param messageId
   *          the message ID of the message with the correct translation
   * @param cause
   *          the exception that was thrown
   */
  ConfigurationCleanupServiceNotAuthorizedError(String resourceBundleName, Object[] vars,
      String messageId, Throwable cause) {
    // Package-private constructor that lets code in this package override the bundle and message
    // ID.
    super(resourceBundleName, vars, messageId, cause);
  }
}
