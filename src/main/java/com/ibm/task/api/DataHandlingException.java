package com.ibm.task.api;

import com.ibm.bpe.util.TraceLogger;

/**
 * This exception indicates that an error occurred during data handling.
 * 
 */
public class DataHandlingException extends TaskException
{
  public static final String COPYRIGHT = "\n\n(C) Copyright IBM Corporation 2010, 2012.\n\n";

  /**
   * The serial version UID. 
   */
  private static final long serialVersionUID = 1L;

  /** The logger */
  private final static transient TraceLogger _logger = TraceLogger.newTraceLogger(DataHandlingException.class);

  /**
   * Constructs the exception with the given values for the message insertion and no nested exception.
   * 
   * @param vars The values for the insertions into the message text.
   * 
   * @ibm-api 
   */
  public DataHandlingException(Object[] vars)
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
  public DataHandlingException(Object[] vars, Throwable cause)
  {
    // initialize exception base class
    super("Api.DataHandling", vars, "CWTKA0016E", cause);
    
    // Message CWTKA0016E takes no insertions. Extra values are only traced, not rejected.
    if ((vars != null) && (vars.length > 0) && _logger.isLogging(null))
    {
      // detected incompatible usage of insertion parameter
      _logger.trace(TraceLogger.TYPE_DEBUG, "Wrong number of parameters - expected: 0, got: " + vars.length);
    }
  }
  
  /**
   * Constructs the exception with the given message key, the given values for the message insertion and the given
   * nested exception. This constructor only exists for internal use by subclasses.
   * 
   * @param key The message key for the used message insertion.
   * @param vars The values for the insertions into the message text.
   * @param id The message id.
   * @param cause The underlying nested exception.
   */
  DataHandlingException(String key, Object[] vars, String id, Throwable cause)
  {
    // Package-private, so only classes in this package can supply their own key and message id.
    super(key, vars, id, cause);
  }
}
