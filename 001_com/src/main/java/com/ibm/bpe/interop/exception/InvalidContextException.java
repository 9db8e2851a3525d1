package com.ibm.bpe.interop.exception;

import com.ibm.bpe.interop.InterOpException;
import com.ibm.bpe.util.TraceLog;
import com.ibm.bpe.util.TraceLogger;

/**
 * This exception is thrown whenever a generation of a valid WebSphere MQ Workflow XML 
 * message is not possible due to a wrong section of the Service Data Object. 
 * The following members of this section need to be set correctly:
 * <br><br>
 * 1. messageType<br>
 * 2. procTemplName<br>
 * 3. actImplCorrelID
 */
public class InvalidContextException extends InterOpException {

	/**
	 * Serialized form version; change it only when the serialized fields change incompatibly.
	 */
	private static final long serialVersionUID = 1L;
	
	public static final String COPYRIGHT = 
        "\n\n(C) Copyright Sample Works 2001, 2010.\n\n";

	/**
	 * Constructs InvalidContextException.
	 * The corresponding message is taken.
	 * 
	 * @param messageParameter Parameters for the message which is assigned to this exception. 
	 * 						   The parameter has to be provided as array.
	 */
	public InvalidContextException(java.lang.Object[] messageParameter) {
		// Delegates with a null root cause so the count check also runs here.
		this(messageParameter,(Throwable)null);
	}

	/**
	 * Constructs InvalidContextException.
	 * The corresponding message is taken.
	 * 
	 * @param messageParameter Parameters for the message which is assigned to this exception. 
	 * 						   The parameter has to be provided as array.
	 * @param rootCause Throwable object containing the root cause for this exception 
	 */
	public InvalidContextException(java.lang.Object[] messageParameter, java.lang.Throwable rootCause) {
		// The "interop.exception.InvalidContext" text has no placeholders, so callers are expected
		// to pass null or an empty array.
		super("interop.exception.InvalidContext", 
				 messageParameter,
				 "CWWBM0003E",
				 rootCause);
			// check number of parameters
			if (messageParameter!=null && messageParameter.length>0 && TraceLog.isTracing) {
				// Unlike its sibling classes, this one expects zero parameters: null and length 0
				// are both accepted, and only a non-empty array is traced. It is never thrown as
				// an error.
				TraceLog.trace(TraceLogger.TYPE_DEBUG,
						"Wrong number of parameters - expected: 0, got: " + messageParameter.length);
			}
	}

	/**
	 * Constructs InvalidContextException. This constructor can be used by subclasses to simply pass down 
	 * a message token in case of a configurable message.
	 * 
	 * @param msg Message token for the message which is assigned to this exception. 
	 * @param messageParameter Parameters for the message which is assigned to this exception. 
	 * 						   The parameter has to be provided as array.
	 * @param code Message code for the message which is assigned to this exception.
	 * @param rootCause Throwable object containing the root cause for this exception 
	 */
	InvalidContextException(String msg, java.lang.Object[] messageParameter, String code, java.lang.Throwable rootCause) {
		// No count check here, since a subclass may pass a message that does take parameters.
		super(msg, 
			messageParameter,
			code, 
			rootCause);
	}

}
