package com.ibm.task.api;

import com.ibm.bpe.util.TraceLogger;

/**
 * Signals that an exception happened with communicating with the remote task
 * container.
 * 
 */
public class CommunicationException extends TaskException {

  public static final String COPYRIGHT = "\n\n(C) Copyright Sample Vendor 2010, 2012.\n\n";

  // ------------------------------------------------------------------------------
  // Internal Constants
  // ------------------------------------------------------------------------------

  /** Trace and log facility. */
  private static final transient TraceLogger _logger = TraceLogger
      .newTraceLogger(CommunicationException.class);

  private static final long serialVersionUID = 1L;

  // ------------------------------------------------------------------------------
  // Constructor
  // ------------------------------------------------------------------------------

  /**
   * Constructor to signal that an exception happened with communicating with the remote task
   * container.  
   *
   * @param vars
   *          the actual parameters for the message text
   */
  public CommunicationException( Object[] vars ) {
    this( vars, null );
  } 

  /**
   * Constructor to signal that an exception happened with communicating with the remote task
   * container.  
   *
   * @param vars
   *          the actual parameters for the message text
   * @param cause
   *          exception
   */
  public CommunicationException( Object[] vars, Throwable cause ) {
    // Uses the fixed bundle key and message ID. The message text takes no insertions.
    super( 
      "Api.Communication", 
      vars, 
      "CWTKA0020E", 
      cause
    ); 
    // Extra insertions do not fail construction; they only produce a debug trace entry.
    if( vars != null && vars.length > 0 ) {
      if( _logger.isLogging(null) )              
       _logger.trace(
        TraceLogger.TYPE_DEBUG, 
        "Wrong number of parameters - expected: 0, got: " + vars.length); 
    } 
  }

  /**
   * Constructor to signal that an exception happened with communicating with the remote task
   * container.  
   *
   * @param resourceBundleName
   *          the resource bundle name, use "Api.Communication" here as the message belongs to the
   *          exception
   * @param vars
   *          the actual parameters for the message text (insertions)
   * @param messageId
   *          the message ID of the message with the correct translation
   * @param cause
   *          the exception that was thrown
   */
  CommunicationException( String resourceBundleName, Object[] vars,
      String messageId, Throwable cause) {
    // Package-private so that code in this package can supply a different bundle, message ID and
    // insertions.
    super( resourceBundleName, vars, messageId, cause );
  } 
}
