package com.ibm.bpe.api;

import com.ibm.bpe.util.TraceLogger;

/**
 * <p><code>EngineAmbiguousActivityException</code> carries the message
 * <code>Engine.AmbiguousActivity</code> (CWWBE0138E), which takes two message inserts.</p>
 */
public class EngineAmbiguousActivityException extends ProcessException {
    /**
     * Fixed so that serialized instances stay readable as long as the class stays compatible.
     */
    private final static long serialVersionUID = 1L;

    /** TraceLogger. */
    private final static transient TraceLogger _logger = TraceLogger
                                                                   .newTraceLogger(EngineAmbiguousActivityException.class);

    public static final String COPYRIGHT = "\n\n(C) Copyright IBM Corporation 2010, 2014.\n\n";

    /**
     * Constructor.
     */
    public EngineAmbiguousActivityException(Object[] aMessageInsert) {
        // Passes a null inner cause, and the two-insert check still runs.
        this(aMessageInsert, null);
    }

    /**
     * Constructor.
     */
    public EngineAmbiguousActivityException(Object[] aMessageInsert,
                                            Throwable aInnerCause) {
        // The superclass call has to come first, which is why validation happens afterwards.
        super("com.ibm.bpe.catalog.Messages", "Engine.AmbiguousActivity",// message key
              aMessageInsert, "CWWBE0138E", // Error Code
              aInnerCause);
        // Null inserts count as 0 and are flagged, since two are expected.
        int _length = 0;
        boolean _correctNumberParams = false;
        if (aMessageInsert != null) {
            _length = aMessageInsert.length;
            if (_length == 2) _correctNumberParams = true;
        }
        // This is a debug trace only. Construction never fails on a wrong count.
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
    protected EngineAmbiguousActivityException(String resourceKey,
                                               Object[] aMessageInsert,
                                               String anErrorCode,
                                               Throwable cause) {
        // Subclass hook for a different key and code. It skips the insert check.
        super("com.ibm.bpe.catalog.Messages", resourceKey, aMessageInsert, anErrorCode, cause);
    }

    /**
     * This constructor is called in specialized subclasses only. It allows to set up a 
     * different {@link java.util.ResourceBundle} for producing the localized message.
     */
    protected EngineAmbiguousActivityException(String catalog,
                                               String resourceKey,
                                               Object[] aMessageInsert,
                                               String anErrorCode,
                                               Throwable cause) {
        // Subclass hook for a different catalog. It skips the insert check.
        super(catalog, resourceKey, aMessageInsert, anErrorCode,
              cause);
    }
}
