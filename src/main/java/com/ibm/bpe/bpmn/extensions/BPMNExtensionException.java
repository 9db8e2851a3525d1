package com.ibm.bpe.bpmn.extensions;

/**
 * Checked exception for extension handling; the fault code is one of the constants below or any
 * caller-supplied string, kept apart from the message.
 */
public class BPMNExtensionException extends java.lang.Exception {

	public static final String COPYRIGHT = "\n\n Copyright Example Vendor 2010.\n\n";

	public static final long serialVersionUID = 1L;

	public static final String PARSER_ERROR = "PARSER_ERROR";
	public static final String OTHER_ERROR = "OTHER_ERROR";
	/**
	 * Unlike the other codes, this value holds a space rather than an underscore; callers
	 * comparing fault codes must use the constant.
	 */
	public static final String CONFIGURATION_ERROR = "CONFIGURATION ERROR";

	/**
	 * Message keys, not messages: ExtensionRegistry passes them to the plugin's message lookup
	 * with the element type and parent class name.
	 */
	public static final String CONFIGURATION_ERROR_SERIALIZER_MSG = "extensionException_configuration_Error_Serializer_Msg";

	public static final String CONFIGURATION_ERROR_DESERIALIZER_MSG = "extensionException_configuration_Error_Deserializer_Msg";

	public static final String UNBOUND_PREFIX = "UNBOUND_PREFIX";
	public static final String NO_PREFIX_SPECIFIED = "NO_PREFIX_SPECIFIED";

	public BPMNExtensionException() {
		super();
	}

	public BPMNExtensionException(Throwable thr) {
		super(thr);
	}

	public BPMNExtensionException(String faultCode, String msg) {
		// Passing a null cause leaves getTargetException falling back to getCause, which is then
		// null too.
		this(faultCode, msg, null);
	}

	public BPMNExtensionException(String faultCode, String msg, Throwable thr) {
		super(msg, thr);
		// Set after super so the fault code is kept apart from the message and cause.
		setFaultCode(faultCode);
	}

	/**
	 * Set the fault code for this exception.
	 * 
	 * @param faultCode
	 *            The fault code.
	 */
	public void setFaultCode(String faultCode) {
		this.faultCode = faultCode;
	}

	/**
	 * Get the fault code for this exception.
	 * 
	 * @return The fault code.
	 */

	public String getFaultCode() {
		return faultCode;
	}

	/**
	 * Set the target exception for this exception.
	 * 
	 * @param targetThrowable
	 *            A target exception.
	 */
	public void setTargetException(Throwable targetThrowable) {
		this.targetThrowable = targetThrowable;
	}

	/**
	 * Get the target exception for this exception. This method's return value
	 * is set by either <code>setTargetException</code> or the cause passed to
	 * a constructor.
	 * 
	 * @return The target exception.
	 */
	public Throwable getTargetException() {
		// An explicit target set through setTargetException wins over the constructor cause.
		return (targetThrowable == null) ? getCause() : targetThrowable;
	}

	/**
	 * Set the "location" that is throwing the exception. The location can be
	 * any sort of string, but it's usually the file name, line number, etc.
	 * where the exception occured.
	 * 
	 * @param location
	 *            The location string.
	 */
	public void setLocation(String location) {
		this.location = location;
	}

	/**
	 * Get the "location" that threw the exception. The location can be any sort
	 * of string, but it's usually the file name, line number, etc. where the
	 * exception occured.
	 * 
	 * @return The location string.
	 */
	public String getLocation() {
		return location;
	}

	/**
	 * Get the exception message. The message contains the location, fault code,
	 * this exception's message and the target exception's class name and message.
	 * 
	 * @return The message string.
	 */
	public String getMessage() {
		StringBuffer strBuf = new StringBuffer();
		String thisMsg, targetMsg, targetName;

		// The message always starts with this fixed prefix, whatever the fault code.
		strBuf.append("WSDLException"); //$NON-NLS-1$
		if (location != null) {
			try {
				strBuf.append(" (at " + location + ")"); //$NON-NLS-1$ //$NON-NLS-2$//$NON-NLS-3$
			} catch (IllegalArgumentException e) {
				// ignored
			}
		}
		if (faultCode != null)
			strBuf.append(": faultCode=" + faultCode); //$NON-NLS-1$

		targetMsg = null;
		targetName = null;
		thisMsg = super.getMessage();

		if (getTargetException() != null) {
			targetMsg = getTargetException().getMessage();
			targetName = getTargetException().getClass().getName();
		}

		// The own message is skipped when it equals the target's, so wrapping with msg =
		// cause.getMessage() does not print the text twice.
		if ((thisMsg != null) && ((targetMsg == null) || !thisMsg.equals(targetMsg)))
			strBuf.append(": " + thisMsg); //$NON-NLS-1$
		if (targetName != null)
			strBuf.append(": " + targetName); //$NON-NLS-1$
		if (targetMsg != null)
			strBuf.append(": " + targetMsg); //$NON-NLS-1$

		return strBuf.toString();
	}

	/** The fault code for this exception. */
	private String faultCode = null;

	/** The target exception. */
	private Throwable targetThrowable = null;

	/** The location. */
	private String location = null;

}
