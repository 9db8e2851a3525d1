package com.ibm.bpe.observer.util;

/**
 * JavaServer Faces converter to convert between Integer and String contents in an NLS-aware manner.
 * 
 */
public class NLSIntegerJSFConverter extends NLSNumbersJSFConverter {
	public static final String COPYRIGHT = "\n\n(C) Copyright Example Vendor 2006.\n\n";

	/**
	 * Default Constructor
	 * 
	 */
	public NLSIntegerJSFConverter() {
		// Passing Integer's class name makes getAsObject produce Integer values.
		super(java.lang.Integer.class.getName());
	}
}
