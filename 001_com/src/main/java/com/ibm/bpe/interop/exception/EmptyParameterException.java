package com.ibm.bpe.interop.exception;

import com.ibm.bpe.interop.InterOpException;
import com.ibm.bpe.util.TraceLog;
import com.ibm.bpe.util.TraceLogger;

/**
 * Thrown when a parameter needed to build a message is null or empty; the message takes two
 * parameters.
 */
public class EmptyParameterException extends InterOpException {

	/**
	 * Serialized form version; change it only when the serialized fields change incompatibly.
	 */
	private static final long serialVersionUID = 1L;
	
	public static final String COPYRIGHT = 
        "\n\n(C) Copyright Sample Works 2001, 2010.\n\n";

	/**
	 * Constructs EmptyParameterException.
	 * The corresponding message containing the following parameters is taken: 
	 * <br><br>
	 * 1 - the Service Data Object as String
	 * 2 - name of the parameter 
	 * 
	 * @param messageParameter Parameters for the message which is assigned to this exception. 
	 * 						   The parameter has to be provided as array.
	 */
	public EmptyParameterException(java.lang.Object[] messageParameter) {
		// Passes a null root cause so this constructor also gets the parameter count check.
		this(messageParameter,(Throwable)null);
	}

	/**
	 * Constructs EmptyParameterException.
	 * The corresponding message containing the following parameters is taken: 
	 * <br><br>
	 * 1 - the Service Data Object as String
	 * 2 - name of the parameter 
	 * 
	 * @param messageParameter Parameters for the message which is assigned to this exception. 
	 * 						   The parameter has to be provided as array.
	 * @param rootCause Throwable object containing the root cause for this exception
	 */
	public EmptyParameterException(java.lang.Object[] messageParameter, java.lang.Throwable rootCause) {
		// The key and the code must stay in step with the "interop.exception.EmptyParameter"
		// bundle entry, which fills {0} and {1}.
		super("interop.exception.EmptyParameter", 
				 messageParameter,
				 "CWWBM0004E",
				 rootCause);
			// check number of parameters
			if ((messageParameter==null || messageParameter.length!=2) && TraceLog.isTracing) {
				// Only traced when tracing is on, never thrown; a null array counts as 0, so a
				// call with no parameters still builds the exception.
				TraceLog.trace(TraceLogger.TYPE_DEBUG,
						"Wrong number of parameters - expected: 2, got: " + (messageParameter==null ? 0 : messageParameter.length));
			}
	}

	/**
	 * Constructs EmptyParameterException. This constructor can be used by subclasses to simply pass down 
	 * a message token in case of a configurable message.
	 * 
	 * @param msg Message token for the message which is assigned to this exception. 
	 * @param messageParameter Parameters for the message which is assigned to this exception. 
	 * 						   The parameter has to be provided as array.
	 * @param code Message code for the message which is assigned to this exception.
	 * @param rootCause Throwable object containing the root cause for this exception 
	 */
	EmptyParameterException(String msg, java.lang.Object[] messageParameter, String code, java.lang.Throwable rootCause) {
		// Subclass constructor with no count check, because the message token and code passed in
		// may expect any number of parameters.
		super(msg, 
			messageParameter,
			code, 
			rootCause);
	}

}
