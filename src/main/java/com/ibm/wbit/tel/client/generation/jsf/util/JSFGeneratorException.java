package com.ibm.wbit.tel.client.generation.jsf.util;

import com.ibm.wbit.tel.client.generation.jsf.gui.Messages;

/**
 * Exception for all JSF Generator specific problems.
 * 
 *
 */
@SuppressWarnings("serial")
public final class JSFGeneratorException extends java.lang.Exception {

	/**
	 * The text is interned, so every class holding this same literal shares one String instance.
	 */
	public static final String copyright = "Licensed Material - Property of Sample Vendor\n"+ " 5724-I66\n" + //$NON-NLS-1$
		"(C) Copyright Sample Vendor 2000, 2007 - All Rights Reserved.\nUS Government "+ //$NON-NLS-1$
		"Users Restricted Rights - Use, duplication or disclosure restricted by GSA "+ //$NON-NLS-1$
		"ADP Schedule Contract with Sample Vendor." .intern(); //$NON-NLS-1$

	
	//
	// Exception Reasons
	//
	/** Internal use only, should not occur. */
	public static final String NO_VALID_REASON = "INTERN_NO_VALID_REASON"; //$NON-NLS-1$
	/** Internal use only, indicates a missing feature of the used generator library. */
	public static final String REQUIRED_FEATURE_NOT_AVAILABLE = "INTERN_REQUIRED_FEATURE_NOT_AVAILABLE"; //$NON-NLS-1$
	/** User can occur this when a selected web project does not contain the required project model (e.g. missing a required feature). */
	public static final String WEB_PROJECT_MODEL_NOT_VALID = "USER_WEB_PROJECT_MODEL_NOT_VALID"; //$NON-NLS-1$
	
	/** Internal use only. */
	public static final String REQUIRED_NAMESPACE_NOT_AVAILABLE = "INTERN_REQUIRED_NAMESPACE_NOT_AVAILABLE"; //$NON-NLS-1$
	/** Internal use only: the required definition is not available in the model. */
	public static final String REQUIRED_DEFINITION_NOT_AVAILABLE = "INTERN_REQUIRED_DEFINITION_NOT_AVAILABLE"; //$NON-NLS-1$
	/** Internal use only: the definition is not valid. */
	public static final String INVALID_DEFINITION = "INTERN_INVALID_DEFINITION"; //$NON-NLS-1$
	

	
	//
	// JSFGeneratorException code from here:
	//
	private String reason = NO_VALID_REASON;


	/**
	 * Not for use - a reason is always required. These constructors
	 * do not keep the given message or cause.
	 */
	private JSFGeneratorException() {
	}
	/**
	 * These private constructors leave reason at NO_VALID_REASON and pass nothing to the
	 * superclass, so getMessage and getCause see no message and no cause.
	 */
	private JSFGeneratorException(String message) {
	}
	private JSFGeneratorException(String message, Throwable cause) {
	}
	private JSFGeneratorException(Throwable cause) {
	}

	
	/**
	 * Create a new JSF generator exception.
	 * @param message A message for the system (e.g., log)
	 * @param reason The reason for this exception - mainly used for NLS
	 */
	public JSFGeneratorException(String message, String reason) {
		// The message reaches Throwable, but getMessage and getLocalizedMessage below do not
		// return it directly.
		super(message);
		// The reason is stored as given, so a null here replaces the NO_VALID_REASON default.
		// getMessage then prints "null" for it.
		this.reason = reason;
	}
	
	
	/**
	 * Create a new JSF generator exception.
	 * @param message A message for the system (e.g., log)
	 * @param reason The reason for this exception - mainly used for NLS
	 * @param cause The root exception
	 */
	public JSFGeneratorException(String message, String reason, Throwable cause) {
		super(message, cause);
		this.reason = reason;
	}
	
	
	/**
	 * Returns one of the reason constants above, which also serves as the key for the NLS lookup.
	 */
	public String getReason() {
		return this.reason;
	}
	
	
	/**
	 * The result is the reason, then ": ", then Throwable.toString(). That part is the class name
	 * plus the localized text from getLocalizedMessage, e.g. "INTERN_INVALID_DEFINITION: <class
	 * name>: <localized text>".
	 */
	@Override
	public String getMessage() {
		// Problem description + original exception message.
		return new StringBuffer(String.valueOf(this.reason)).append(": ") //$NON-NLS-1$
			.append(super.toString()).toString();
	
	}
	

	/**
	 * The text comes only from the reason key. The system message given to the constructor does
	 * not appear here.
	 */
	public String getLocalizedMessage() {
		// NLS problem description.
		return Messages.getString(this.reason);
	}
	
}
