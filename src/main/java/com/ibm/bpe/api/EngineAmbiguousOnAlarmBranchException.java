package com.ibm.bpe.api;

import com.ibm.bpe.util.TraceLogger;

/**
 * <p><code>EngineAmbiguousOnAlarmBranchException</code> carries the message
 * <code>Engine.AmbiguousOnAlarmBranch</code> (CWWBE0189E), which takes one message insert.</p>
 */
public class EngineAmbiguousOnAlarmBranchException extends
                                                  EngineWrongKindException {
	/**
	 * Fixed so that serialized instances stay readable as long as the class stays compatible.
	 */
	private final static long serialVersionUID = 1L;

	/** TraceLogger. */
	private final static transient TraceLogger _logger = TraceLogger
			.newTraceLogger(EngineAmbiguousOnAlarmBranchException.class);

	public static final String COPYRIGHT = "\n\n(C) Copyright IBM Corporation 2010, 2014.\n\n";

	/**
	 * Constructor.
	 */
	public EngineAmbiguousOnAlarmBranchException(Object[] aMessageInsert) {
		// Passes a null inner cause, and the one-insert check still runs.
		this(aMessageInsert, null);
	}

	/**
	 * Constructor.
	 */
	public EngineAmbiguousOnAlarmBranchException(Object[] aMessageInsert,
	                                             Throwable aInnerCause) {
		// Sets the default catalog, key and code. It must come before the insert check.
		super("com.ibm.bpe.catalog.Messages", "Engine.AmbiguousOnAlarmBranch",// message
		                                                                           // key
		      aMessageInsert, "CWWBE0189E", // Error Code
		      aInnerCause);
		// A null array is reported as 0 inserts against the expected 1.
		int _length = 0;
		boolean _correctNumberParams = false;
		if (aMessageInsert != null) {
			_length = aMessageInsert.length;
			if (_length == 1)
				_correctNumberParams = true;
		}
		// A wrong count is only traced when tracing is on, and never thrown.
		if (!_correctNumberParams) {
			if (_logger.isLogging(null))
				_logger
				       .trace(TraceLogger.TYPE_DEBUG,
				              "Wrong number of parameters - expected: 1, got: "
				                      + _length);
		}
	}

	/**
	 * This constructor is called in specialized subclasses only. It allows to
	 * set up a different message key and error code within the default
	 * message catalog.
	 */
	protected EngineAmbiguousOnAlarmBranchException(String resourceKey,
	                                                Object[] aMessageInsert,
	                                                String anErrorCode,
	                                                Throwable cause) {
		// Lets subclasses use another key and code in the default catalog, without an insert
		// check.
		super("com.ibm.bpe.catalog.Messages", resourceKey, aMessageInsert, anErrorCode, cause);
	}

	/**
	 * This constructor is called in specialized subclasses only. It allows to
	 * set up a different {@link java.util.ResourceBundle} for producing the
	 * localized message.
	 */
	protected EngineAmbiguousOnAlarmBranchException(String catalog,
	                                                String resourceKey,
	                                                Object[] aMessageInsert,
	                                                String anErrorCode,
	                                                Throwable cause) {
		// Lets subclasses use another catalog, without an insert check.
		super(catalog, resourceKey, aMessageInsert, anErrorCode,
		      cause);
	}
}
