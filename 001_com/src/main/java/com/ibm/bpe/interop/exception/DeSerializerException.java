package com.ibm.bpe.interop.exception;

import com.ibm.bpe.interop.InterOpException;
import com.ibm.bpe.util.TraceLog;
import com.ibm.bpe.util.TraceLogger;

/**
 * This exception is thrown in case of a problem during the construction or the deserialization 
 * of Service Data Objects (SDOs). The corresponding message contains the requested SDO 
 * in a String representation as parameter which may not be correct.
 */
public class DeSerializerException extends InterOpException {

	/**
	 * Serialized form version; change it only when the serialized fields of this exception change
	 * incompatibly.
	 */
	private static final long serialVersionUID = 1L;
	
	public static final String COPYRIGHT = 
        "\n\n(C) Copyright Sample Works 2001, 2010.\n\n";

	/**
	 * Constructs DeSerializerException.
	 * The corresponding message containing the following parameter is taken: 
	 * <br><br>
	 * 1 - the Service Data Object as String
	 * 
	 * @param messageParameter Parameters for the message which is assigned to this exception. 
	 * 						   The parameter has to be provided as array.
	 */
	public DeSerializerException(java.lang.Object[] messageParameter) {
		// Delegates with a null root cause so the parameter count check below runs for this
		// constructor too.
		this(messageParameter,(Throwable)null);
	}

	/**
	 * Constructs DeSerializerException.
	 * The corresponding message containing the following parameter is taken: 
	 * <br><br>
	 * 1 - the Service Data Object as String
	 * 
	 * @param messageParameter Parameters for the message which is assigned to this exception. 
	 * 						   The parameter has to be provided as array.
	 * @param rootCause Throwable object containing the root cause for this exception
	 */
	public DeSerializerException(java.lang.Object[] messageParameter, java.lang.Throwable rootCause) {
		// The message key must match the "interop.exception.DeSerializer" entry in every
		// workflowupesPIIMessages bundle, and the code must match that entry's text prefix.
		super("interop.exception.DeSerializer", 
				 messageParameter,
				 "CWWBM0006E",
				 rootCause);
			// check number of parameters
			if ((messageParameter==null || messageParameter.length!=1) && TraceLog.isTracing) {
				// A wrong count is only traced, never rejected; the exception is still built and
				// the message text may then show an unfilled or missing placeholder. A null array
				// is reported as 0 parameters.
				TraceLog.trace(TraceLogger.TYPE_DEBUG,
						"Wrong number of parameters - expected: 1, got: " + (messageParameter==null ? 0 : messageParameter.length));
			}
	}

	/**
	 * Constructs DeSerializerException. This constructor can be used by subclasses to simply pass down 
	 * a message token in case of a configurable message.
	 * 
	 * @param msg Message token for the message which is assigned to this exception. 
	 * @param messageParameter Parameters for the message which is assigned to this exception. 
	 * 						   The parameter has to be provided as array.
	 * @param code Message code for the message which is assigned to this exception.
	 * @param rootCause Throwable object containing the root cause for this exception 
	 */
	DeSerializerException(String msg, java.lang.Object[] messageParameter, String code, java.lang.Throwable rootCause) {
		// Skips the parameter count check, because a subclass's message may expect a different
		// number of parameters.
		super(msg, 
			messageParameter,
			code, 
			rootCause);
	}
}
