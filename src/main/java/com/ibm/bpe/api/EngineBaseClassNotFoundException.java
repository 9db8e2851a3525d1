package com.ibm.bpe.api;

import com.ibm.bpe.util.TraceLogger;

/**
 * <p><code>EngineBaseClassNotFoundException</code> carries the message
 * <code>Engine.BaseClassNotFound</code> (CWWBE0106E), which takes one message insert.</p>
 */
public class EngineBaseClassNotFoundException extends ProcessException {
    /**
     * Fixed so that serialized instances stay readable as long as the class stays compatible.
     */
    private final static long serialVersionUID = 1L;

    /** TraceLogger. */
    private final static transient TraceLogger _logger = TraceLogger
                                                                   .newTraceLogger(EngineBaseClassNotFoundException.class);

    public static final String COPYRIGHT = "\n\n(C) Copyright IBM Corporation 2010, 2014.\n\n";

    /**
     * Constructor.
     */
    public EngineBaseClassNotFoundException(Object[] aMessageInsert) {
        // Passes a null inner cause, and the one-insert check still runs.
        this(aMessageInsert, null);
    }

    /**
     * Constructor.
     */
    public EngineBaseClassNotFoundException(Object[] aMessageInsert,
                                            Throwable aInnerCause) {
        // Passes the default catalog, key and code first, as the superclass call must lead.
        super("com.ibm.bpe.catalog.Messages", "Engine.BaseClassNotFound",// message key
              aMessageInsert, "CWWBE0106E", // Error Code
              aInnerCause);
        // A null array leaves the length at 0 and is reported as a mismatch against 1.
        int _length = 0;
        boolean _correctNumberParams = false;
        if (aMessageInsert != null) {
            _length = aMessageInsert.length;
            if (_length == 1) _correctNumberParams = true;
        }
        // A wrong count is only traced at debug level. The exception is still built.
        if (!_correctNumberParams) {
            if (_logger.isLogging(null)) _logger
                            .trace(TraceLogger.TYPE_DEBUG,
                                   "Wrong number of parameters - expected: 1, got: "
                                                   + _length);
        }
    }

    /**
     * This constructor is called in specialized subclasses only. It allows to set up a different
     * message key and error code within the default message catalog.
     */
    protected EngineBaseClassNotFoundException(String resourceKey,
                                               Object[] aMessageInsert,
                                               String anErrorCode,
                                               Throwable cause) {
        // Subclasses choose the key and code. The count is not checked, since it depends on the
        // key.
        super("com.ibm.bpe.catalog.Messages", resourceKey, aMessageInsert, anErrorCode, cause);
    }

    /**
     * This constructor is called in specialized subclasses only. It allows to set up a 
     * different {@link java.util.ResourceBundle} for producing the localized message.
     */
    protected EngineBaseClassNotFoundException(String catalog,
                                               String resourceKey,
                                               Object[] aMessageInsert,
                                               String anErrorCode,
                                               Throwable cause) {
        // Subclasses choose the catalog. The count is not checked.
        super(catalog, resourceKey, aMessageInsert, anErrorCode,
              cause);
    }
}
