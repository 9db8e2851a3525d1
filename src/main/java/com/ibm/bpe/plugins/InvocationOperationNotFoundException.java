package com.ibm.bpe.plugins;

import com.ibm.bpe.invocation.InvocationException;
import com.ibm.bpe.util.TraceLogger;

/**
 * This exception is a wrapper for IBM Business Process Engine exceptions of type 
 * <code>CWWBS0212E</code> and  indicating that the service does not contain an operation with the 
 * specified name.
 *
 */
public class InvocationOperationNotFoundException extends InvocationException {

  /**
   * SCM-Keyword's for package level information
   */
  public final static String COPYRIGHT = 
    "\n\n(C) Copyright IBM Corporation 2010, 2012.\n\n";


  /**
   * Standard constructor for InvocationOperationNotFoundException.
   * 
   * @param params - required parameters
   *    <p>
   *      0 - <i>String</i> Name of the Invocation Service<br>
   *      1 - <i>String</i> Name of the Operation<br>
   *    </p>
   */
  public InvocationOperationNotFoundException ( Object[] params ) {
    // Delegates with a null cause so both public constructors share the insert count check.
    this(params, null);
  }


  /**
   * Extended constructor for InvocationOperationNotFoundException.
   * 
   * @param params - required parameter, for details see the standard constructor
   *                 <p>
   *                 0 - <i>String</i> Name of the Invocation Service<br>
   *                 1 - <i>String</i> Name of the Operation<br>
   *                 </p>
   * @param ex     - underlying exception that lead to this invocation exception
   */
  public InvocationOperationNotFoundException ( Object[] params, Throwable ex ) {
    // Fixed key and CWWBS0212E; insert 0 is the service name and insert 1 the operation name.
    super("Invocation.OperationNotFound", params, "CWWBS0212E", ex);
    // Two inserts are expected; any other count, including a null array shown as 0, is only traced
    // at debug level.
    if (  (params == null || params.length != 2)
       && _logger.isLogging(null) )
      _logger.trace(TraceLogger.TYPE_DEBUG, "Wrong number of parameters - expected: 2, got: "
                    + (params == null ? 0 : params.length));
  }


  /**
   * Constructor that can be invoked with your own message key, inserts and message ID.
   */
  InvocationOperationNotFoundException(String messageID, Object[] inserts, String baseMessageID, Throwable cause) {
    super(messageID, inserts, baseMessageID, cause);
  }


  /**
   * Logger 
   */
  private static final transient TraceLogger _logger = TraceLogger.newTraceLogger(InvocationOperationNotFoundException.class);
  
  /**
   * the serial version UID
   */
  private static final long serialVersionUID = 1L;

}
