package com.ibm.bpe.api;

import com.ibm.bpe.util.TraceLogger;

/**
 * BPE API exception.
 */
public class CouldNotCreateWSIFPort_ProcessException extends ProcessException {
	public static final String COPYRIGHT = "\n\n(C) Copyright IBM Corporation 2010, 2012.\n\n";

	/**
	 * Creates a <code>CouldNotCreateWSIFPort_ProcessException</code>.
	 * 
	 * @param inserts is an array that holds the values for inserts contained in
	 *            the message text. The inserts are filled into the message text
	 *            at the location identified by placeholders. Placeholders are
	 *            identified as $1, $2, $3, and so on. The inserts are inserted
	 *            into the message sorted in ascending order according to the
	 *            number of the placeholder. The type of each insert is
	 *            <code>String</code>.<br>
	 *            The inserts are ordered as follows:
	 *            <ol start="1">
	 *            <li>the name of the variable
	 *            <li>the Java object name
	 *            <li>the error message
	 *            </ol>
	 */
	public CouldNotCreateWSIFPort_ProcessException(Object[] inserts) {
		// Same as the chained form with a null cause, so the key, message number and count check
		// live in one place.
		this(inserts, null);
	}

	/**
	 * Creates a <code>CouldNotCreateWSIFPort_ProcessException</code> chained
	 * with another exception.
	 * 
	 * @param inserts is an array that holds the values for inserts contained in
	 *            the message text. The inserts are filled into the message text
	 *            at the location identified by placeholders. Placeholders are
	 *            identified as $1, $2, $3, and so on. The inserts are inserted
	 *            into the message sorted in ascending order according to the
	 *            number of the placeholder. The type of each insert is
	 *            <code>String</code>.<br>
	 *            The inserts are ordered as follows:
	 *            <ol start="1">
	 *            <li>the name of the variable
	 *            <li>the Java object name
	 *            <li>the error message
	 *            </ol>
	 * @param cause is the chained exception.
	 */
	public CouldNotCreateWSIFPort_ProcessException(Object[] inserts, Throwable cause) {
		// The key picks the message text and the number is the message identifier; both must stay
		// paired for the inserts to land in the right placeholders.
		super("Api.CouldNotCreateWSIFPort_Process", inserts, "CWWBA0100E", cause);
		// Three inserts are expected, in the order the Javadoc lists. A wrong count or a null
		// array is only traced at debug level, never rejected, and null is reported as 0 inserts.
		if (inserts == null || inserts.length != 3) {
			if (_logger.isLogging(null))
				_logger.trace(TraceLogger.TYPE_DEBUG, "Wrong number of parameters - expected: " + 3 + ", got: "
						+ (inserts == null ? 0 : inserts.length));
		}
	}

	/**
	 * Package-private so subclasses can reuse the base wiring with their own key and message
	 * number, with no count check.
	 */
	CouldNotCreateWSIFPort_ProcessException(String key, Object[] inserts, String msgno, Throwable cause) {
		super(key, inserts, msgno, cause);
	}

	// tracing
	private final static transient TraceLogger _logger = TraceLogger
			.newTraceLogger(CouldNotCreateWSIFPort_ProcessException.class);

	// serialization
	private final static long serialVersionUID = 1L;
}
