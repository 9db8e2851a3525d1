package com.ibm.bpe.api;

import com.ibm.bpe.util.TraceLogger;

/**
 * <p><code>EngineActivityStoppedException</code> carries the message
 * <code>Engine.ActivityStopped</code> (CWWBE0057I), which takes two message inserts.</p>
 */
public class EngineActivityStoppedException extends ProcessException {
    /**
     * Fixed so that serialized instances stay readable as long as the class stays compatible.
     */
    private final static long serialVersionUID = 1L;

    /** TraceLogger. */
    private final static transient TraceLogger _logger = TraceLogger
                                                                   .newTraceLogger(EngineActivityStoppedException.class);

    public static final String COPYRIGHT = "\n\n(C) Copyright IBM Corporation 2010, 2014.\n\n";

    /**
     * Constructor.
     */
    public EngineActivityStoppedException(Object[] aMessageInsert) {
        // Passes a null inner cause, and the two-insert check still runs.
        this(aMessageInsert, null);
    }

    /**
     * Constructor.
     */
    public EngineActivityStoppedException(Object[] aMessageInsert,
                                          Throwable aInnerCause) {
        // The superclass call must come first, so the count check can only follow it.
        super("com.ibm.bpe.catalog.Messages", "Engine.ActivityStopped", // message key
              aMessageInsert, "CWWBE0057I", // Error Code
              aInnerCause);
        // A null insert array counts as 0 and is reported as wrong, since two inserts are
        // expected.
        int _length = 0;
        boolean _correctNumberParams = false;
        if (aMessageInsert != null) {
            _length = aMessageInsert.length;
            if (_length == 2) _correctNumberParams = true;
        }
        // This only writes a debug trace. The constructor never rejects a wrong count.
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
    protected EngineActivityStoppedException(String resourceKey,
                                             Object[] aMessageInsert,
                                             String anErrorCode, Throwable cause) {
        // Subclass hook for a different key and code in the default catalog. No insert count is
        // checked.
        super("com.ibm.bpe.catalog.Messages", resourceKey, aMessageInsert, anErrorCode, cause);
    }

    /**
     * This constructor is called in specialized subclasses only. It allows to set up a 
     * different {@link java.util.ResourceBundle} for producing the localized message.
     */
    protected EngineActivityStoppedException(String catalog,
                                             String resourceKey,
                                             Object[] aMessageInsert,
                                             String anErrorCode, Throwable cause) {
        // Subclass hook for a different catalog. No insert count is checked.
        super(catalog, resourceKey, aMessageInsert, anErrorCode,
              cause);
    }
}
