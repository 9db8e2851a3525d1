package com.ibm.bpe.plugins;

import com.ibm.bpe.invocation.InvocationException;
import com.ibm.bpe.util.TraceLogger;

/**
 * This exception is a wrapper for IBM Business Process Engine exceptions of type 
 * <code>CWWBS0209E</code> and  indicating an unsupported interaction style for a 
 * method invocation.
 *
 */
public class InvocationInteractionstyleNotSupportedException extends InvocationException {

  /**
   * SCM-Keyword's for package level information
   */
  public final static String COPYRIGHT = 
    "\n\n(C) Copyright IBM Corporation 2010, 2012.\n\n";


  /**
   * Standard constructor for InvocationInteractionstyleNotSupportedException.
   * 
   * @param params - required parameters
   *    <p>
   *      0 - <i>String</i> Name of the Invocation Style<br>
   *      1 - <i>String</i> Name of the Interaction Style<br>
   *    </p>
   */
  public InvocationInteractionstyleNotSupportedException ( Object[] params ) {
    // Passes a null cause, so this exception starts with no underlying exception attached.
    this(params, null);
  }


  /**
   * Extended constructor for InvocationInteractionstyleNotSupportedException.
   * 
   * @param params - required parameter, for details see the standard constructor
   *                 <p>
   *                 0 - <i>String</i> Name of the Invocation Style<br>
   *                 1 - <i>String</i> Name of the Interaction Style<br>
   *                 </p>
   * @param ex     - underlying exception that lead to this invocation exception
   */
  public InvocationInteractionstyleNotSupportedException ( Object[] params, Throwable ex ) {
    // The message key and the CWWBS0209E message ID are fixed here; only the inserts and the cause
    // vary per instance.
    super("Invocation.InteractionstyleNotSupported", params, "CWWBS0209E", ex);
    // A wrong insert count is only traced at debug level, never rejected, so the exception is
    // still built and thrown with whatever inserts were given; a null array is reported as 0.
    if (  (params == null || params.length != 2)
       && _logger.isLogging(null) )
      _logger.trace(TraceLogger.TYPE_DEBUG, "Wrong number of parameters - expected: 2, got: "
                    + (params == null ? 0 : params.length));
  }


  /**
   * Constructor that can be invoked with your own message key, inserts and message ID.
   */
  InvocationInteractionstyleNotSupportedException(String messageID, Object[] inserts, String baseMessageID, Throwable cause) {
    super(messageID, inserts, baseMessageID, cause);
  }


  /**
   * Logger 
   */
  private static final transient TraceLogger _logger = TraceLogger.newTraceLogger(InvocationInteractionstyleNotSupportedException.class);
  
  /**
   * the serial version UID
   */
  private static final long serialVersionUID = 1L;

}
