package com.ibm.bpe.api;

import com.ibm.bpe.util.TraceLogger;

/**
 * <p><code>EngineCannotDeleteProcessException</code> carries the message
 * <code>Engine.CannotDeleteProcess</code> (CWWBE0029E), which takes two message inserts.</p>
 */
public class EngineCannotDeleteProcessException extends ProcessException {
    /**
     * Fixed so that serialized instances stay readable as long as the class stays compatible.
     */
    private final static long serialVersionUID = 1L;

    /** TraceLogger. */
    private final static transient TraceLogger _logger = TraceLogger
                                                                   .newTraceLogger(EngineCannotDeleteProcessException.class);

    public static final String COPYRIGHT = "\n\n(C) Copyright IBM Corporation 2010, 2014.\n\n";

    /**
     * Constructor.
     */
    public EngineCannotDeleteProcessException(Object[] aMessageInsert) {
        // Passes a null inner cause, and the two-insert check still runs.
        this(aMessageInsert, null);
    }

    /**
     * Constructor.
     */
    public EngineCannotDeleteProcessException(Object[] aMessageInsert,
                                              Throwable aInnerCause) {
        // The superclass call must be first, so the insert count is checked after it.
        super("com.ibm.bpe.catalog.Messages", "Engine.CannotDeleteProcess",// message
                                                                                 // key
              aMessageInsert, "CWWBE0029E", // Error Code
              aInnerCause);
        // A null array stays at length 0 and is flagged, since two inserts are expected.
        int _length = 0;
        boolean _correctNumberParams = false;
        if (aMessageInsert != null) {
            _length = aMessageInsert.length;
            if (_length == 2) _correctNumberParams = true;
        }
        // A mismatch is only traced at debug level and never stops construction.
        if (!_correctNumberParams) {
            if (_logger.isLogging(null)) _logger
                            .trace(TraceLogger.TYPE_DEBUG,
                                   "Wrong number of parameters - expected: 2, got: "
                                                   + _length);
        }
    }

    /**
     * This constructor is called in specialized subclasses only. It allows to set up a different
     * message key and error code within the default message catalog.
     */
    protected EngineCannotDeleteProcessException(String resourceKey,
                                                 Object[] aMessageInsert,
                                                 String anErrorCode,
                                                 Throwable cause) {
        // Subclass hook for a different key and code. It skips the count check.
        super("com.ibm.bpe.catalog.Messages", resourceKey, aMessageInsert, anErrorCode, cause);
    }

    /**
     * This constructor is called in specialized subclasses only. It allows to set up a 
     * different {@link java.util.ResourceBundle} for producing the localized message.
     */
    protected EngineCannotDeleteProcessException(String catalog,
                                                 String resourceKey,
                                                 Object[] aMessageInsert,
                                                 String anErrorCode,
                                                 Throwable cause) {
        // Subclass hook for a different catalog. It skips the count check.
        super(catalog, resourceKey, aMessageInsert, anErrorCode,
              cause);
    }
}
