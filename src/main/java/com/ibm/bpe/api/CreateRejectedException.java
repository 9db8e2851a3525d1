package com.ibm.bpe.api;

import com.ibm.bpe.util.TraceLogger;

/**
 * BPE API exception.
 */
public class CreateRejectedException extends ProcessException {
	public static final String COPYRIGHT = "\n\n(C) Copyright IBM Corporation 2010, 2012.\n\n";

	/**
	 * Creates a <code>CreateRejectedException</code>.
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
	 *            <li>the Java object name
	 *            <li>the name of the variable
	 *            <li>the error message
	 *            </ol>
	 */
	public CreateRejectedException(Object[] inserts) {
		// Delegates with a null cause, so both constructors share the key, message number and
		// count check.
		this(inserts, null);
	}

	/**
	 * Creates a <code>CreateRejectedException</code> chained with another
	 * exception.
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
	 *            <li>the Java object name
	 *            <li>the name of the variable
	 *            <li>the error message
	 *            </ol>
	 * @param cause is the chained exception.
	 */
	public CreateRejectedException(Object[] inserts, Throwable cause) {
		super("Api.CreateRejected", inserts, "CWWBA0140E", cause);
		// Three inserts are expected, in the order given in the Javadoc, which differs from the
		// WSIF port exception. A mismatch is only traced, with null counted as 0.
		if (inserts == null || inserts.length != 3) {
			if (_logger.isLogging(null))
				_logger.trace(TraceLogger.TYPE_DEBUG, "Wrong number of parameters - expected: " + 3 + ", got: "
						+ (inserts == null ? 0 : inserts.length));
		}
	}

	/**
	 * Package-private so subclasses can pass their own key and message number; no insert count is
	 * checked.
	 */
	CreateRejectedException(String key, Object[] inserts, String msgno, Throwable cause) {
		super(key, inserts, msgno, cause);
	}

	// tracing
	private final static transient TraceLogger _logger = TraceLogger.newTraceLogger(CreateRejectedException.class);

	// serialization
	private final static long serialVersionUID = 1L;
}
