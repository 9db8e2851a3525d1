package com.ibm.bpe.api;

import com.ibm.bpe.util.TraceLogger;

/**
 * <p><code>EngineActivityWrongStopReasonException</code> carries the message
 * <code>Engine.ActivityWrongStopReason</code> (CWWBE0177E), which takes four message inserts.</p>
 */
public class EngineActivityWrongStopReasonException extends
                                                   EngineActivityWrongStateException {
    /**
     * Fixed so that serialized instances stay readable as long as the class stays compatible.
     */
    private final static long serialVersionUID = 1L;

    /** TraceLogger. */
    private final static transient TraceLogger _logger = TraceLogger
                                                                   .newTraceLogger(EngineActivityWrongStopReasonException.class);

    public static final String COPYRIGHT = "\n\n(C) Copyright IBM Corporation 2010, 2014.\n\n";

    /**
     * Constructor.
     */
    public EngineActivityWrongStopReasonException(Object[] aMessageInsert) {
        // Passes a null inner cause, and the four-insert check still runs.
        this(aMessageInsert, null);
    }

    /**
     * Constructor.
     */
    public EngineActivityWrongStopReasonException(Object[] aMessageInsert,
                                                  Throwable aInnerCause) {
        // Uses the parent's protected catalog constructor, so only this class's check runs, not
        // the parent's check for its own key.
        super("com.ibm.bpe.catalog.Messages", "Engine.ActivityWrongStopReason",// message key
              aMessageInsert, "CWWBE0177E", // Error Code
              aInnerCause);
        // A null array counts as 0 inserts and traces as a mismatch.
        int _length = 0;
        boolean _correctNumberParams = false;
        if (aMessageInsert != null) {
            _length = aMessageInsert.length;
            if (_length == 4) _correctNumberParams = true;
        }
        // A mismatch is only traced at debug level, never thrown.
        if (!_correctNumberParams) {
            if (_logger.isLogging(null)) _logger
                            .trace(TraceLogger.TYPE_DEBUG,
                                   "Wrong number of parameters - expected: 4, got: "
                                                   + _length);
        }
    }

    /**
     * This constructor is called in specialized subclasses only. It allows to set up a different
     * message key and error code within the default message catalog.
     */
    protected EngineActivityWrongStopReasonException(String resourceKey,
                                                     Object[] aMessageInsert,
                                                     String anErrorCode,
                                                     Throwable cause) {
        // For subclasses that need a different key and code. No insert check is done.
        super("com.ibm.bpe.catalog.Messages", resourceKey, aMessageInsert, anErrorCode, cause);
    }

    /**
     * This constructor is called in specialized subclasses only. It allows to set up a 
     * different {@link java.util.ResourceBundle} for producing the localized message.
     */
    protected EngineActivityWrongStopReasonException(String catalog,
                                                     String resourceKey,
                                                     Object[] aMessageInsert,
                                                     String anErrorCode,
                                                     Throwable cause) {
        // For subclasses that need a different catalog. No insert check is done.
        super(catalog, resourceKey, aMessageInsert, anErrorCode,
              cause);
    }
}
