package com.ibm.bpe.api;

import com.ibm.bpe.util.TraceLogger;

/**
 * <p><code>EngineCannotCreateWorkItemException</code> carries the message
 * <code>Engine.CannotCreateWorkItem</code> (CWWBE0026E), which takes no message inserts.</p>
 */
public class EngineCannotCreateWorkItemException extends SystemFaultException {
    /**
     * Fixed so that serialized instances stay readable as long as the class stays compatible.
     */
    private final static long serialVersionUID = 1L;

    /** TraceLogger. */
    private final static transient TraceLogger _logger = TraceLogger
                                                                   .newTraceLogger(EngineCannotCreateWorkItemException.class);

    public static final String COPYRIGHT = "\n\n(C) Copyright IBM Corporation 2010, 2014.\n\n";

    /**
     * Constructor.
     */
    public EngineCannotCreateWorkItemException(Object[] aMessageInsert) {
        // Passes a null inner cause, and the zero-insert check still runs.
        this(aMessageInsert, null);
    }

    /**
     * Constructor.
     */
    public EngineCannotCreateWorkItemException(Object[] aMessageInsert,
                                               Throwable aInnerCause) {
        // Hands the catalog, key and code to the superclass before any checking, as Java requires.
        super("com.ibm.bpe.catalog.Messages", "Engine.CannotCreateWorkItem",// message
                                                                                  // key
              aMessageInsert, "CWWBE0026E", // Error Code
              aInnerCause);
        int _length = 0;
        boolean _correctNumberParams = false;
        // Null is accepted because this message takes no inserts. Only a non-empty array is a
        // mismatch.
        if (aMessageInsert == null) {
            _correctNumberParams = true;
        } else {
            _length = aMessageInsert.length;
            if (_length == 0) _correctNumberParams = true;
        }
        // A non-empty array is only traced, for example "expected: 0, got: 1". It is never thrown.
        if (!_correctNumberParams) {
            if (_logger.isLogging(null)) _logger
                            .trace(TraceLogger.TYPE_DEBUG,
                                   "Wrong number of parameters - expected: 0, got: "
                                                   + _length);
        }
    }

    /**
     * This constructor is called in specialized subclasses only. It allows to set up a different
     * message key and error code within the default message catalog.
     */
    protected EngineCannotCreateWorkItemException(String resourceKey,
                                                  Object[] aMessageInsert,
                                                  String anErrorCode,
                                                  Throwable cause) {
        // For subclasses that use another key and code. No insert check.
        super("com.ibm.bpe.catalog.Messages", resourceKey, aMessageInsert, anErrorCode, cause);
    }

    /**
     * This constructor is called in specialized subclasses only. It allows to set up a 
     * different {@link java.util.ResourceBundle} for producing the localized message.
     */
    protected EngineCannotCreateWorkItemException(String catalog,
                                                  String resourceKey,
                                                  Object[] aMessageInsert,
                                                  String anErrorCode,
                                                  Throwable cause) {
        // For subclasses that use another catalog. No insert check.
        super(catalog, resourceKey, aMessageInsert, anErrorCode,
              cause);
    }
}
