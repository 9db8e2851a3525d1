package com.ibm.task.api;

import com.ibm.bpe.util.TraceLogger;

/**
 * This exception indicates that during escalation notification an error occurred.
 * 
 */
public class EscalationNotificationException extends TaskException
{
  /**
   * The serial version UID. 
   */
  private static final long serialVersionUID = 1L;

  /** The logger */
  private final static transient TraceLogger _logger = TraceLogger.newTraceLogger(EscalationNotificationException.class);

  /**
  * copyright string constant
  */
  public static final String COPYRIGHT = 
    "\n\n(C) Copyright IBM Corporation 2010, 2012.\n\n";
  
  /**
   * Constructs the exception with the given values for the message insertion and no nested exception.
   * 
   * @param vars The values for the insertions into the message text.
   * 
   * @ibm-api 
   */
  public EscalationNotificationException(Object[] vars)
  {
    this(vars, null);
  }
  
  /**
   * Constructs the exception with the given values for the message insertion and the given nested exception.
   * 
   * @param vars The values for the insertions into the message text.
   * @param cause The underlying nested exception.
   * 
   * @ibm-api 
   */
  public EscalationNotificationException(Object[] vars, Throwable cause)
  {
    // initialize exception base class
    super("Api.EscalationNotification", vars, "CWTKA0140E", cause);
    
    // CWTKA0140E expects two insertions. A null array or a different count is traced, but the
    // exception is still built.
    if (((vars == null) || (vars.length != 2)) && _logger.isLogging(null))
    {
      // detected incompatible usage of insertion parameter
      _logger.trace(TraceLogger.TYPE_DEBUG, "Wrong number of parameters - expected: 2, got: " + 
                    (vars == null ? 0 : vars.length));
    }
  }
  
  /**
   * Constructs the exception with the given message key, the given values for the message insertion and the given
   * nested exception. This constructor only exists for internal use by subclasses.
   * 
   * @param key The message key for the used message insertion.
   * @param vars The values for the insertions into the message text.
   * @param msgId The message id.
   * @param cause The underlying nested exception.
   */
  EscalationNotificationException(String key, Object[] vars, String msgId, Throwable cause)
  {
    // Package-private constructor for other classes in this package, which supply their own key
    // and message id.
    super(key, vars, msgId, cause);
  }
}
