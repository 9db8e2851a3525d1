package com.ibm.bpe.api;

import com.ibm.bpe.util.TraceLogger;

/**
 * <p><code>EngineActivityWrongKindException</code> carries the message
 * <code>Engine.ActivityWrongKind</code> (CWWBE0131E), which takes four message inserts.</p>
 */
public class EngineActivityWrongKindException extends
                                             EngineWrongKindException {
    /**
     * Fixed so that serialized instances stay readable as long as the class stays compatible.
     */
    private final static long serialVersionUID = 1L;

    /** TraceLogger. */
    private final static transient TraceLogger _logger = TraceLogger
                                                                   .newTraceLogger(EngineActivityWrongKindException.class);

    public static final String COPYRIGHT = "\n\n(C) Copyright IBM Corporation 2010, 2014.\n\n";

    /**
     * Constructor.
     */
    public EngineActivityWrongKindException(Object[] aMessageInsert) {
        // Passes a null inner cause, and the four-insert check still runs.
        this(aMessageInsert, null);
    }

    /**
     * Constructor.
     */
    public EngineActivityWrongKindException(Object[] aMessageInsert,
                                            Throwable aInnerCause) {
        // Default catalog, key and code are passed up first, because the superclass call must lead
        // the constructor.
        super("com.ibm.bpe.catalog.Messages", "Engine.ActivityWrongKind",// message key
              aMessageInsert, "CWWBE0131E", // Error Code
              aInnerCause);
        // Null inserts are treated as length 0, so they trace as "got: 0".
        int _length = 0;
        boolean _correctNumberParams = false;
        if (aMessageInsert != null) {
            _length = aMessageInsert.length;
            if (_length == 4) _correctNumberParams = true;
        }
        // A mismatch is only traced at debug level. The exception is built regardless.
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
    protected EngineActivityWrongKindException(String resourceKey,
                                               Object[] aMessageInsert,
                                               String anErrorCode,
                                               Throwable cause) {
        // Subclasses pick their own key and code here. No insert count is enforced, since it
        // depends on the key.
        super("com.ibm.bpe.catalog.Messages", resourceKey, aMessageInsert, anErrorCode, cause);
    }

    /**
     * This constructor is called in specialized subclasses only. It allows to set up a 
     * different {@link java.util.ResourceBundle} for producing the localized message.
     */
    protected EngineActivityWrongKindException(String catalog,
                                               String resourceKey,
                                               Object[] aMessageInsert,
                                               String anErrorCode,
                                               Throwable cause) {
        // Subclasses pick the catalog too. No insert count is enforced.
        super(catalog, resourceKey, aMessageInsert, anErrorCode,
              cause);
    }
}
