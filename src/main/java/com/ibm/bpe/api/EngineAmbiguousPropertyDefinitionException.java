package com.ibm.bpe.api;

import com.ibm.bpe.util.TraceLogger;

/**
 * <p><code>EngineAmbiguousPropertyDefinitionException</code> carries the message
 * <code>Engine.AmbiguousPropertyDefinition</code> (CWWBE0112E), which takes one message
 * insert.</p>
 */
public class EngineAmbiguousPropertyDefinitionException extends
                                                       ProcessException {
    /**
     * Fixed so that serialized instances stay readable as long as the class stays compatible.
     */
    private final static long serialVersionUID = 1L;

    /** TraceLogger. */
    private final static transient TraceLogger _logger = TraceLogger
                                                                   .newTraceLogger(EngineAmbiguousPropertyDefinitionException.class);

    public static final String COPYRIGHT = "\n\n(C) Copyright IBM Corporation 2010, 2014.\n\n";

    /**
     * Constructor.
     */
    public EngineAmbiguousPropertyDefinitionException(Object[] aMessageInsert) {
        // Passes a null inner cause, and the one-insert check still runs.
        this(aMessageInsert, null);
    }

    /**
     * Constructor.
     */
    public EngineAmbiguousPropertyDefinitionException(Object[] aMessageInsert,
                                                      Throwable aInnerCause) {
        // Hands the catalog, key and code to the superclass. This has to happen before the insert
        // check.
        super("com.ibm.bpe.catalog.Messages",
              "Engine.AmbiguousPropertyDefinition",// message key
              aMessageInsert, "CWWBE0112E", // Error Code
              aInnerCause);
        // With a null array the length stays 0, so the trace reads "expected: 1, got: 0".
        int _length = 0;
        boolean _correctNumberParams = false;
        if (aMessageInsert != null) {
            _length = aMessageInsert.length;
            if (_length == 1) _correctNumberParams = true;
        }
        // The check only writes a debug trace. The exception is still constructed normally.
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
    protected EngineAmbiguousPropertyDefinitionException(String resourceKey,
                                                         Object[] aMessageInsert,
                                                         String anErrorCode,
                                                         Throwable cause) {
        // For subclasses that swap the key and code. No count check, because the count belongs to
        // the key.
        super("com.ibm.bpe.catalog.Messages", resourceKey, aMessageInsert, anErrorCode, cause);
    }

    /**
     * This constructor is called in specialized subclasses only. It allows to set up a 
     * different {@link java.util.ResourceBundle} for producing the localized message.
     */
    protected EngineAmbiguousPropertyDefinitionException(String catalog,
                                                         String resourceKey,
                                                         Object[] aMessageInsert,
                                                         String anErrorCode,
                                                         Throwable cause) {
        // For subclasses that swap the catalog. No count check.
        super(catalog, resourceKey, aMessageInsert, anErrorCode,
              cause);
    }
}
