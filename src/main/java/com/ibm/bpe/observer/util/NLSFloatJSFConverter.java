package com.ibm.bpe.observer.util;

/**
 * JavaServer Faces converter to convert between Float and String contents in an NLS-aware manner.
 * 
 */
public class NLSFloatJSFConverter extends NLSNumbersJSFConverter {

	public static final String COPYRIGHT = "\n\n(C) Copyright Example Vendor 2006.\n\n";

	/**
	 * Default Constructor
	 * 
	 */
	public NLSFloatJSFConverter() {
		// The class name is passed to NumberUtils to say which numeric type to parse and format.
		super(java.lang.Float.class.getName());
	}
}
