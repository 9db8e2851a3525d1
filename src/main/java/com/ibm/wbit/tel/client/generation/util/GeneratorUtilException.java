/*
 * An IOException that carries an int reason code along with the file name or path given as its
 * message. Because it extends IOException, methods that already declare IOException can throw it
 * with no new throws clause, and callers can catch it by type to read getReason. toString turns
 * the code into its symbolic name and puts that before the standard text.
 */
package com.ibm.wbit.tel.client.generation.util;

import java.io.IOException;

public class GeneratorUtilException extends IOException {

	public static final String copyright = "Licensed Material - Property of Sample Vendor\n"+ " 5724-I66\n" + //$NON-NLS-1$
		"(C) Copyright Sample Vendor 2000, 2007 - All Rights Reserved.\nUS Government "+ //$NON-NLS-1$
		"Users Restricted Rights - Use, duplication or disclosure restricted by GSA "+ //$NON-NLS-1$
		"ADP Schedule Contract with Sample Vendor." .intern(); //$NON-NLS-1$

	
	/**
	 * This is the default, and it is also the fallback name for unknown codes. The other codes are
	 * grouped by hundreds: 0s for target, 100s for source, 200 for the value.
	 */
	public static final int NOT_DEFINED = -1;
	
	public static final int TARGET_ALREADY_EXIST = 0;
	public static final int TARGET_IS_NOT_A_DIRECTORY = 1;
	public static final int TARGET_IS_A_DIRECTORY = 2;

	public static final int SOURCE_IS_NOT_A_DIRECTORY = 100;
	public static final int SOURCE_IS_A_DIRECTORY = 101;
	public static final int SOURCE_DOES_NOT_EXIST = 102;

	public static final int INVALID_VALUE_SOURCE = 200;
	
	
	/**
	 * The field is public and not final, so it can be changed after construction, and getReason
	 * returns whatever it holds now.
	 */
	public int reason = NOT_DEFINED;
	
	
	/**
	 * target becomes the exception message; no cause is stored.
	 */
	public GeneratorUtilException(String target, int reason) {
		super(target);
		this.reason = reason;
	}
	
	
	public int getReason() {
		return this.reason;
	}
	
	
	@Override
	public String toString() {
		
		// For example, reason 102 with target "a.xml" gives "SOURCE_DOES_NOT_EXIST: " followed by
		// the class name, ": " and "a.xml".
		String reasonText;
		switch (this.reason) {
		case NOT_DEFINED:
			reasonText = "NOT_DEFINED"; //$NON-NLS-1$
			break;
		case TARGET_ALREADY_EXIST:
			reasonText = "TARGET_ALREADY_EXIST"; //$NON-NLS-1$
			break;
		case TARGET_IS_NOT_A_DIRECTORY:
			reasonText = "TARGET_IS_NOT_A_DIRECTORY"; //$NON-NLS-1$
			break;
		case TARGET_IS_A_DIRECTORY:
			reasonText = "TARGET_IS_A_DIRECTORY"; //$NON-NLS-1$
			break;
		case SOURCE_IS_NOT_A_DIRECTORY:
			reasonText = "SOURCE_IS_NOT_A_DIRECTORY"; //$NON-NLS-1$
			break;
		case SOURCE_IS_A_DIRECTORY:
			reasonText = "SOURCE_IS_A_DIRECTORY"; //$NON-NLS-1$
			break;
		case SOURCE_DOES_NOT_EXIST:
			reasonText = "SOURCE_DOES_NOT_EXIST"; //$NON-NLS-1$
			break;
		case INVALID_VALUE_SOURCE:
			reasonText = "INVALID_VALUE_SOURCE"; //$NON-NLS-1$
			break;
		// Any other code, such as 3, is shown as NOT_DEFINED, while getReason still returns 3.
		default:
			reasonText = "NOT_DEFINED"; //$NON-NLS-1$
			break;	
		}
		
		// Problem description + original exception message.
		return new StringBuffer(reasonText).append(": ") //$NON-NLS-1$
			.append(super.toString()).toString();
		
	}
	
	
}
