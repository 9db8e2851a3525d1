package com.ibm.bpe.interop.exception;

import com.ibm.bpe.interop.InterOpException;
import com.ibm.bpe.util.TraceLog;
import com.ibm.bpe.util.TraceLogger;

/**
 * This exception is thrown if the message type of the Service Data Object is not a valid 
 * WebSphere MQ Workflow message type or it is not supported yet.
 */
public class InvalidWMQWFMessageTypeException extends InterOpException {

	/**
	 * Serialized form version; change it only when the serialized fields change incompatibly.
	 */
	private static final long serialVersionUID = 1L;
	
	public static final String COPYRIGHT = 
        "\n\n(C) Copyright Sample Works 2001, 2010.\n\n";

	/**
	 * Constructs InvalidWMQWFMessageTypeException.
	 * The corresponding message containing the following parameter is taken: 
	 * <br><br>
	 * 1 - the invalid message type
	 * 
	 * @param messageParameter Parameters for the message which is assigned to this exception. 
	 * 						   The parameter has to be provided as array.
	 */
	public InvalidWMQWFMessageTypeException(java.lang.Object[] messageParameter) {
		// Delegates with a null root cause so the single-parameter check also runs here.
		this(messageParameter,(Throwable)null);
	}

	/**
	 * Constructs InvalidWMQWFMessageTypeException.
	 * The corresponding message containing the following parameter is taken: 
	 * <br><br>
	 * 1 - the invalid message type
	 * 
	 * @param messageParameter Parameters for the message which is assigned to this exception. 
	 * 						   The parameter has to be provided as array.
	 * @param rootCause Throwable object containing the root cause for this exception
	 */
	public InvalidWMQWFMessageTypeException(java.lang.Object[] messageParameter, java.lang.Throwable rootCause) {
		// The key and the code must match the "interop.exception.InvalidWMQWFMessageType" entry,
		// whose only placeholder {0} takes the message type.
		super("interop.exception.InvalidWMQWFMessageType", 
				 messageParameter,
				 "CWWBM0005E",
				 rootCause);
			// check number of parameters
			if ((messageParameter==null || messageParameter.length!=1) && TraceLog.isTracing) {
				// A count other than 1 only produces a debug trace while tracing is on; a null
				// array is reported as 0.
				TraceLog.trace(TraceLogger.TYPE_DEBUG,
						"Wrong number of parameters - expected: 1, got: " + (messageParameter==null ? 0 : messageParameter.length));
			}
	}

	/**
	 * Constructs InvalidWMQWFMessageTypeException. This constructor can be used by subclasses to simply pass down 
	 * a message token in case of a configurable message.
	 * 
	 * @param msg Message token for the message which is assigned to this exception. 
	 * @param messageParameter Parameters for the message which is assigned to this exception. 
	 * 						   The parameter has to be provided as array.
	 * @param code Message code for the message which is assigned to this exception.
	 * @param rootCause Throwable object containing the root cause for this exception 
	 */
	InvalidWMQWFMessageTypeException(String msg, java.lang.Object[] messageParameter, String code, java.lang.Throwable rootCause) {
		// Skips the count check, because a subclass's message may need a different number of
		// parameters.
		super(msg, 
			messageParameter,
			code, 
			rootCause);
	}

}
