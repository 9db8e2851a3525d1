package com.ibm.bpe.plugins;

import com.ibm.bpe.invocation.InvocationException;
import com.ibm.bpe.util.TraceLogger;

/**
 * This exception is a wrapper for IBM Business Process Engine exceptions of type 
 * <code>CWWBS0211E</code> and  indicating that the server could not find an
 * invocation service with the specified name.
 *
 */
public class InvocationServiceNotFoundException extends InvocationException {

	/**
	 * SCM-Keyword's for package level information
	 */
	public final static String COPYRIGHT = 
		"\n\n(C) Copyright IBM Corporation 2010, 2012.\n\n";

	
	/**
   * Standard constructor for InvocationServiceNotFoundException.
   * 
   * @param params - required parameters
   *    <p>
   *      0 - <i>String</i> Name of the Invocation Service<br>
   *    </p>
   */
	public InvocationServiceNotFoundException ( Object[] params ) {
		// Delegates with a null cause so the one-insert check below also covers this constructor.
		this(params, null);
	}

	
	/**
   * Extended constructor for InvocationServiceNotFoundException.
   * 
   * @param params - required parameter, for details see the standard constructor
   *                 <p>
   *                 0 - <i>String</i> Name of the Invocation Service<br>
   *                 </p>
   * @param ex     - underlying exception that lead to this invocation exception
   */
	public InvocationServiceNotFoundException ( Object[] params, Throwable ex ) {
		// Fixed key and CWWBS0211E; unlike the sibling exceptions this message takes a single
		// insert, the service name.
		super("Invocation.ServiceNotFound", params, "CWWBS0211E", ex);
		// Expects exactly one insert; a null array or any other length is only traced and the
		// exception is still created.
		if (  (params == null || params.length != 1)
			&& _logger.isLogging(null) )
			_logger.trace(TraceLogger.TYPE_DEBUG, "Wrong number of parameters - expected: 1, got: "
                    + (params == null ? 0 : params.length));
	}

	/**
	 * Constructor that can be invoked with your own message key, inserts and message ID.
	 */
	InvocationServiceNotFoundException(String messageID, Object[] inserts, String baseMessageID, Throwable cause) {
		// Package-private, so only code in this package can substitute its own key, inserts and
		// message ID.
		super(messageID, inserts, baseMessageID, cause);
	}
	
	/**
	 * Logger 
	 */
	private static final transient TraceLogger _logger = TraceLogger.newTraceLogger(InvocationServiceNotFoundException.class);
	
  /**
   * the serial version UID
   */
	private static final long serialVersionUID = 1L;

}
