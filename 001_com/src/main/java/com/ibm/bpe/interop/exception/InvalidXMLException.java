package com.ibm.bpe.interop.exception;

import com.ibm.bpe.interop.InterOpException;
import com.ibm.bpe.util.TraceLog;
import com.ibm.bpe.util.TraceLogger;

/**
 * This exception is thrown whenever a required XML section is missing 
 * or it is not valid when creating a Service Data Object from a 
 * WebSphere MQ Workflow XML formatted String. The corresponding message 
 * contains the name of the missing XML element as parameter.
 */
public class InvalidXMLException extends InterOpException {

	/**
	 * Serialized form version; change it only when the serialized fields change incompatibly.
	 */
	private static final long serialVersionUID = 1L;
	
	public static final String COPYRIGHT = 
        "\n\n(C) Copyright Sample Works 2001, 2010.\n\n";

	/**
	 * Constructs InvalidXMLException.
	 * The corresponding message containing the following parameter is taken: 
	 * <br><br>
	 * 1 - XML tag of the missing or invalid section
	 * 
	 * @param messageParameter Parameters for the message which is assigned to this exception. 
	 * 						   The parameter has to be provided as array.
	 */
	public InvalidXMLException(java.lang.Object[] messageParameter) {
		// Passes a null root cause so the single-parameter check still applies.
		this(messageParameter,(Throwable)null);
	}

	/**
	 * Constructs InvalidXMLException.
	 * The corresponding message containing the following parameter is taken: 
	 * <br><br>
	 * 1 - XML tag of the missing or invalid section
	 * 
	 * @param messageParameter Parameters for the message which is assigned to this exception. 
	 * 						   The parameter has to be provided as array.
	 * @param rootCause Throwable object containing the root cause for this exception
	 */
	public InvalidXMLException(java.lang.Object[] messageParameter, java.lang.Throwable rootCause) {
		// "interop.exception.InvalidXML" fills only {0}, which takes the XML tag; extra parameters
		// are ignored by the message text.
		super("interop.exception.InvalidXML", 
				 messageParameter,
				 "CWWBM0002E",
				 rootCause);
			// check number of parameters
			if ((messageParameter==null || messageParameter.length!=1) && TraceLog.isTracing) {
				// Misuse is only traced, never thrown, so a wrong count shows up only in debug
				// traces.
				TraceLog.trace(TraceLogger.TYPE_DEBUG,
						"Wrong number of parameters - expected: 1, got: " + (messageParameter==null ? 0 : messageParameter.length));
			}
	}

	/**
	 * Constructs InvalidXMLException. This constructor can be used by subclasses to simply pass down 
	 * a message token in case of a configurable message.
	 * 
	 * @param msg Message token for the message which is assigned to this exception. 
	 * @param messageParameter Parameters for the message which is assigned to this exception. 
	 * 						   The parameter has to be provided as array.
	 * @param code Message code for the message which is assigned to this exception.
	 * @param rootCause Throwable object containing the root cause for this exception 
	 */
	InvalidXMLException(String msg, java.lang.Object[] messageParameter, String code, java.lang.Throwable rootCause) {
		// Subclass constructor with no count check; the caller is responsible for matching the
		// parameters to its own message token.
		super(msg, 
			messageParameter,
			code, 
			rootCause);
	}

}
