package com.ibm.bpe.api;

import com.ibm.bpe.util.TraceLogger;

/**
 * <p><code>EngineAuthorizationPluginException</code> carries the message
 * <code>Engine.AuthorizationPlugin</code> (CWWBE0034E), which takes no message inserts.</p>
 */
public class EngineAuthorizationPluginException extends ProcessException {
    /**
     * Fixed so that serialized instances stay readable as long as the class stays compatible.
     */
    private final static long serialVersionUID = 1L;

    /** TraceLogger. */
    private final static transient TraceLogger _logger = TraceLogger
                                                                   .newTraceLogger(EngineAuthorizationPluginException.class);

    public static final String COPYRIGHT = "\n\n(C) Copyright IBM Corporation 2010, 2014.\n\n";

    /**
     * Constructor.
     */
    public EngineAuthorizationPluginException(Object[] aMessageInsert) {
        // Passes a null inner cause, and the zero-insert check still runs.
        this(aMessageInsert, null);
    }

    /**
     * Constructor.
     */
    public EngineAuthorizationPluginException(Object[] aMessageInsert,
                                              Throwable aInnerCause) {
        // The superclass call must come first, so the count is checked after it.
        super("com.ibm.bpe.catalog.Messages", "Engine.AuthorizationPlugin",// message key
              aMessageInsert, "CWWBE0034E", // Error Code
              aInnerCause);
        int _length = 0;
        boolean _correctNumberParams = false;
        // Unlike the classes that expect inserts, null is valid here, because this message takes
        // none.
        if (aMessageInsert == null) {
            _correctNumberParams = true;
        } else {
            _length = aMessageInsert.length;
            if (_length == 0) _correctNumberParams = true;
        }
        // Only a non-empty array reaches this trace, for example "got: 2". It is never thrown.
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
    protected EngineAuthorizationPluginException(String resourceKey,
                                                 Object[] aMessageInsert,
                                                 String anErrorCode,
                                                 Throwable cause) {
        // Subclass hook for a different key and code. No insert check.
        super("com.ibm.bpe.catalog.Messages", resourceKey, aMessageInsert, anErrorCode, cause);
    }

    /**
     * This constructor is called in specialized subclasses only. It allows to set up a 
     * different {@link java.util.ResourceBundle} for producing the localized message.
     */
    protected EngineAuthorizationPluginException(String catalog,
                                                 String resourceKey,
                                                 Object[] aMessageInsert,
                                                 String anErrorCode,
                                                 Throwable cause) {
        // Subclass hook for a different catalog. No insert check.
        super(catalog, resourceKey, aMessageInsert, anErrorCode,
              cause);
    }
}
