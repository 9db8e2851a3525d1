package com.ibm.task.core;

import com.ibm.bpe.util.TraceLogger;
import com.ibm.task.api.TaskException;

/**
 * Thrown when something goes wrong with emails
 *
 */
public class MailException extends TaskException
{

  /**
   * A fixed serialVersionUID keeps serialized instances compatible as long as the fields stay the
   * same.
   */
  private static final long serialVersionUID = 1L;

  /**
   * Constructs a new MailException with parameters and without a root cause
   *
   * @param params Parameters of the exception
   */
  public MailException(final Object[] params)
  {
    // Delegates to the cause-taking constructor with a null cause.
    this(params, null);
  }

  /**
   * Constructs a new MailException with parameters and an inner exception
   *
   * @param params Parameters of the exception
   * @param cause Inner exception that caused the exception to be thrown
   */
  public MailException(final Object[] params, final Throwable cause)
  {
    // The message key "Core.Mail" and ID "CWTKE0002E" are fixed for direct instances; subclasses
    // use the package-private constructor instead.
    super("Core.Mail", params, "CWTKE0002E", cause);
    // The message expects zero parameters; extra ones are kept but only flagged in debug trace.
    if ((params != null) && (params.length > 0) && _logger.isLogging(null))
      _logger.trace(TraceLogger.TYPE_DEBUG, "Wrong number of parameters - expected: 0, got: " + params.length);
  }

  /**
   * Constructs a new MailException with parameters, an inner exception, a message and exception ID.
   * Meant to be used only in subclasses
   */
  MailException(final String appBundleBaseName, final Object[] params, final String messageNumber, final Throwable cause)
  {
    // This constructor skips the parameter-count check, because each subclass's message may take
    // its own parameters.
    super(appBundleBaseName, params, messageNumber, cause);
  }

  // copyright
  public static final String COPYRIGHT = "\n\n(C) Copyright Example Vendor 2010, 2012.\n\n";

  /**
   * The logger is initialized statically, so it exists before any instance is constructed.
   */
  private static final transient TraceLogger _logger = TraceLogger.newTraceLogger(MailException.class);
}
