package com.ibm.wbit.java.core.util;

/**
 * Exception thrown when a WSDL-based model reference cannot be converted
 * to a Java based reference.
 */
public class WSDLToJavaReferenceConversionException extends Exception {

	/**
	 * Thrown when a WSDL-based reference has no Java counterpart. The message and cause are
	 * optional.
	 */
	public WSDLToJavaReferenceConversionException() {
		super();
	}

	public WSDLToJavaReferenceConversionException(String message) {
		super(message);
	}

	public WSDLToJavaReferenceConversionException(String message, Throwable cause) {
		super(message, cause);
	}

	public WSDLToJavaReferenceConversionException(Throwable cause) {
		super(cause);
	}

}
