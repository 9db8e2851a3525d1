package com.ibm.bpe.plugins;

import com.ibm.bpe.invocation.InvocationException;
import com.ibm.bpe.util.TraceLogger;

/**
 * This exception is a wrapper for IBM Business Process Engine exceptions of type 
 * <code>CWWBS0204E</code> and  indicating that an invocation failed.
 *
 */
public class InvocationInvocationFailedException extends InvocationException {

	
	/**
	 * SCM-Keyword's for package level information
	 */
	public final static String COPYRIGHT = 
		"\n\n(C) Copyright IBM Corporation 2010, 2012.\n\n";

	
	/**
   * Standard constructor for InvocationInvocationFailedException.
   * 
   * @param params - required parameters, two inserts are expected
   */
	public InvocationInvocationFailedException( Object[] params ) {
		// Delegates with a null cause so the count check in the extended constructor runs for both
		// public constructors.
		this(params, null);
	}

	
	/**
   * Extended constructor for InvocationInvocationFailedException.
   * 
   * @param params - required parameter, for details see the standard constructor
   * @param ex     - underlying exception that lead to this invocation exception
   */
	public InvocationInvocationFailedException( Object[] params, Throwable ex ) {
		// Message key and CWWBS0204E are fixed; the two inserts fill the message text.
		super("Invocation.InvocationFailed", params, "CWWBS0204E", ex);
    // A null or wrongly sized insert array is only traced, not refused; construction always
    // completes.
    if (  (params == null || params.length != 2)
       && _logger.isLogging(null) )
      _logger.trace(TraceLogger.TYPE_DEBUG, "Wrong number of parameters - expected: 2, got: "
                    + (params == null ? 0 : params.length));
	}

	
	/**
	 * Constructor that can be invoked with your own message key, inserts and message ID.
	 */
	InvocationInvocationFailedException(String messageID, Object[] inserts,String baseMessageID, Throwable cause) {
		super(messageID, inserts, baseMessageID, cause);
	}


	/**
	 * Logger 
	 */
	private static final transient TraceLogger _logger = TraceLogger.newTraceLogger(InvocationInvocationFailedException.class);
  
	/**
   * the serial version UID
   */
	private static final long serialVersionUID = 1L;

}
