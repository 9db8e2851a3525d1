package com.ibm.bpe.api;

import com.ibm.bpe.util.TraceLogger;

/**
 * <p><code>EngineActivityWrongStateException</code> carries the message
 * <code>Engine.ActivityWrongState</code> (CWWBE0125E), which takes four message inserts.</p>
 */
public class EngineActivityWrongStateException extends
                                              EngineWrongStateException {
    /**
     * Fixed so that serialized instances stay readable as long as the class stays compatible.
     */
    private final static long serialVersionUID = 1L;

    /** TraceLogger. */
    private final static transient TraceLogger _logger = TraceLogger
                                                                   .newTraceLogger(EngineActivityWrongStateException.class);

    public static final String COPYRIGHT = "\n\n(C) Copyright IBM Corporation 2010, 2014.\n\n";

    /**
     * Constructor.
     */
    public EngineActivityWrongStateException(Object[] aMessageInsert) {
        // Passes a null inner cause, and the four-insert check still runs.
        this(aMessageInsert, null);
    }

    /**
     * Constructor.
     */
    public EngineActivityWrongStateException(Object[] aMessageInsert,
                                             Throwable aInnerCause) {
        // Passes the default catalog, key and code up. The superclass call must precede the check.
        super("com.ibm.bpe.catalog.Messages", "Engine.ActivityWrongState",// message key
              aMessageInsert, "CWWBE0125E", // Error Code
              aInnerCause);
        // If the insert array is null, the trace reports 0.
        int _length = 0;
        boolean _correctNumberParams = false;
        if (aMessageInsert != null) {
            _length = aMessageInsert.length;
            if (_length == 4) _correctNumberParams = true;
        }
        // A wrong count only causes a debug trace. The exception is still created.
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
    protected EngineActivityWrongStateException(String resourceKey,
                                                Object[] aMessageInsert,
                                                String anErrorCode,
                                                Throwable cause) {
        // Subclass hook for another key and code, with no insert check, because the count depends
        // on the key.
        super("com.ibm.bpe.catalog.Messages", resourceKey, aMessageInsert, anErrorCode, cause);
    }

    /**
     * This constructor is called in specialized subclasses only. It allows to set up a 
     * different {@link java.util.ResourceBundle} for producing the localized message.
     */
    protected EngineActivityWrongStateException(String catalog,
                                                String resourceKey,
                                                Object[] aMessageInsert,
                                                String anErrorCode,
                                                Throwable cause) {
        // Subclass hook for another catalog, with no insert check.
        super(catalog, resourceKey, aMessageInsert, anErrorCode,
              cause);
    }
}
