package com.ibm.bpe.interop.exception;

import com.ibm.bpe.interop.InterOpException;
import com.ibm.bpe.util.TraceLog;
import com.ibm.bpe.util.TraceLogger;

/**
 * This exception is thrown if required SDO members do not exist or are empty. 
 */
public class InvalidSDOTypeException extends InterOpException {

	/**
	 * Serialized form version; change it only when the serialized fields change incompatibly.
	 */
	private static final long serialVersionUID = 1L;

	public static final String COPYRIGHT = 
        "\n\n(C) Copyright Sample Works 2001, 2010.\n\n";

	/**
	 * Constructs InvalidSDOTypeException.
	 * The corresponding message containing the following parameters is taken: 
	 * <br><br>
	 * 1 - name of the requested object member
	 * 2 - the Service Data Object as String
	 * 
	 * @param messageParameter Parameters for the message which is assigned to this exception. 
	 * 						   The parameter has to be provided as array.
	 */
	public InvalidSDOTypeException(java.lang.Object[] messageParameter) {
		// Passes a null root cause so the two-parameter check also applies here.
		this(messageParameter,(Throwable)null);
	}

	/**
	 * Constructs InvalidSDOTypeException.
	 * The corresponding message containing the following parameters is taken: 
	 * <br><br>
	 * 1 - name of the requested object member
	 * 2 - the Service Data Object as String
	 * 
	 * @param messageParameter Parameters for the message which is assigned to this exception. 
	 * 						   The parameter has to be provided as array.
	 * @param rootCause Throwable object containing the root cause for this exception
	 */
	public InvalidSDOTypeException(java.lang.Object[] messageParameter, java.lang.Throwable rootCause) {
		// Parameter order matters: {0} is the member name and {1} is the SDO, as in the
		// "interop.exception.InvalidSDOType" bundle entries.
		super("interop.exception.InvalidSDOType", 
				 messageParameter,
				 "CWWBM0001E",
				 rootCause);
			// check number of parameters
			if ((messageParameter==null || messageParameter.length!=2) && TraceLog.isTracing) {
				// A count other than 2, or null (counted as 0), is only traced; the exception is
				// still built.
				TraceLog.trace(TraceLogger.TYPE_DEBUG,
						"Wrong number of parameters - expected: 2, got: " + (messageParameter==null ? 0 : messageParameter.length));
			}
	}

	/**
	 * Constructs InvalidSDOTypeException. This constructor can be used by subclasses to simply pass down 
	 * a message token in case of a configurable message.
	 * 
	 * @param msg Message token for the message which is assigned to this exception. 
	 * @param messageParameter Parameters for the message which is assigned to this exception. 
	 * 						   The parameter has to be provided as array.
	 * @param code Message code for the message which is assigned to this exception.
	 * @param rootCause Throwable object containing the root cause for this exception 
	 */
	InvalidSDOTypeException(String msg, java.lang.Object[] messageParameter, String code, java.lang.Throwable rootCause) {
		// Subclass path with no count check, because the token passed in may take a different
		// number of parameters.
		super(msg, 
			messageParameter,
			code, 
			rootCause);
	}


}
