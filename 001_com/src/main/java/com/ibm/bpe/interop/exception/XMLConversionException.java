package com.ibm.bpe.interop.exception;

import com.ibm.bpe.interop.InterOpException;
import com.ibm.bpe.util.TraceLog;
import com.ibm.bpe.util.TraceLogger;

/**
 * This exception is thrown in case of any problem during the conversion of 
 * WebSphere MQ Workflow XML into a Service Data Object (SDO).
 */
public class XMLConversionException extends InterOpException {

	/**
	 * Serialized form version; change it only when the serialized fields change incompatibly.
	 */
	private static final long serialVersionUID = 1L;
	
	public static final String COPYRIGHT = 
        "\n\n(C) Copyright Sample Works 2001, 2010.\n\n";

	/**
	 * Constructs XMLConversionException.
	 * The corresponding message containing the following parameters is taken: 
	 * <br><br>
	 * 1 - the XML String
	 * 2 - the XML tag causing the exception
	 * 
	 * @param messageParameter Parameters for the message which is assigned to this exception. 
	 * 						   The parameter has to be provided as array.
	 */
	public XMLConversionException(java.lang.Object[] messageParameter) {
		// Delegates with a null root cause so the two-parameter check also runs here.
		this(messageParameter,(Throwable)null);
	}

	/**
	 * Constructs XMLConversionException.
	 * The corresponding message containing the following parameters is taken: 
	 * <br><br>
	 * 1 - the XML String
	 * 2 - the XML tag causing the exception
	 * 
	 * @param messageParameter Parameters for the message which is assigned to this exception. 
	 * 						   The parameter has to be provided as array.
	 * @param rootCause Throwable object containing the root cause for this exception
	 */
	public XMLConversionException(java.lang.Object[] messageParameter, java.lang.Throwable rootCause) {
		// {0} takes the XML string and {1} the failing tag, in the order the
		// "interop.exception.XMLConversion" bundle entries use.
		super("interop.exception.XMLConversion", 
				 messageParameter,
				 "CWWBM0000E",
				 rootCause);
			// check number of parameters
			if ((messageParameter==null || messageParameter.length!=2) && TraceLog.isTracing) {
				// A count other than 2, or null (counted as 0), is only traced while tracing is
				// on; construction always succeeds.
				TraceLog.trace(TraceLogger.TYPE_DEBUG,
						"Wrong number of parameters - expected: 2, got: " + (messageParameter==null ? 0 : messageParameter.length));
			}
	}

	/**
	 * Constructs XMLConversionException. This constructor can be used by subclasses to simply pass down 
	 * a message token in case of a configurable message.
	 * 
	 * @param msg Message token for the message which is assigned to this exception. 
	 * @param messageParameter Parameters for the message which is assigned to this exception. 
	 * 						   The parameter has to be provided as array.
	 * @param code Message code for the message which is assigned to this exception.
	 * @param rootCause Throwable object containing the root cause for this exception 
	 */
	XMLConversionException(String msg, java.lang.Object[] messageParameter, String code, java.lang.Throwable rootCause) {
		// No count check, because subclasses may pass a message token with a different placeholder
		// count.
		super(msg, 
			messageParameter,
			code, 
			rootCause);
	}

}
