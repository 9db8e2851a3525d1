package com.ibm.bpe.api;

import com.ibm.bpe.util.TraceLogger;

/**
 * BPE API exception.
 */
public class CreateFailedException extends ProcessException {
	public static final String COPYRIGHT = "\n\n(C) Copyright IBM Corporation 2010, 2012.\n\n";

	/**
	 * Creates a <code>CreateFailedException</code>.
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
	 *            </ol>
	 */
	public CreateFailedException(Object[] inserts) {
		// Delegates with a null cause, so the one check in the chained constructor covers both
		// forms.
		this(inserts, null);
	}

	/**
	 * Creates a <code>CreateFailedException</code> chained with another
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
	 *            </ol>
	 * @param cause is the chained exception.
	 */
	public CreateFailedException(Object[] inserts, Throwable cause) {
		super("Api.CreateFailed", inserts, "CWWBA0024E", cause);
		// Exactly one insert is expected. Null or any other length only produces a debug trace and
		// the exception is still built, with null counted as 0.
		if (inserts == null || inserts.length != 1) {
			if (_logger.isLogging(null))
				_logger.trace(TraceLogger.TYPE_DEBUG, "Wrong number of parameters - expected: " + 1 + ", got: "
						+ (inserts == null ? 0 : inserts.length));
		}
	}

	/**
	 * Package-private hook for subclasses with their own key and message number; no insert count
	 * is checked here.
	 */
	CreateFailedException(String key, Object[] inserts, String msgno, Throwable cause) {
		super(key, inserts, msgno, cause);
	}

	// tracing
	private final static transient TraceLogger _logger = TraceLogger.newTraceLogger(CreateFailedException.class);

	// serialization
	private final static long serialVersionUID = 1L;
}
