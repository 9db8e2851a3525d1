package com.ibm.bpe.api;

import com.ibm.bpe.util.TraceLogger;

/**
 * <p><code>EngineAdministratorCannotBeResolvedException</code> carries the message
 * <code>Engine.AdministratorCannotBeResolved</code> (CWWBE0035E), which takes one message
 * insert.</p>
 */
public class EngineAdministratorCannotBeResolvedException extends
                                                         SystemFaultException {
    /**
     * Fixed so that serialized instances stay readable as long as the class stays compatible.
     */
    private final static long serialVersionUID = 1L;

    /** TraceLogger. */
    private final static transient TraceLogger _logger = TraceLogger
                                                                   .newTraceLogger(EngineAdministratorCannotBeResolvedException.class);

    public static final String COPYRIGHT = "\n\n(C) Copyright IBM Corporation 2010, 2014.\n\n";

    /**
     * Constructor.
     */
    public EngineAdministratorCannotBeResolvedException(Object[] aMessageInsert) {
        // Passes a null inner cause, and the one-insert check still runs.
        this(aMessageInsert, null);
    }

    /**
     * Constructor.
     */
    public EngineAdministratorCannotBeResolvedException(Object[] aMessageInsert,
                                                        Throwable aInnerCause) {
        // Catalog, key and code go to the superclass first, as Java requires, so the check follows
        // it.
        super("com.ibm.bpe.catalog.Messages",
              "Engine.AdministratorCannotBeResolved",// message key
              aMessageInsert, "CWWBE0035E", // Error Code
              aInnerCause);
        // A null array counts as length 0, so it traces "got: 0" against the expected 1.
        int _length = 0;
        boolean _correctNumberParams = false;
        if (aMessageInsert != null) {
            _length = aMessageInsert.length;
            if (_length == 1) _correctNumberParams = true;
        }
        // A mismatch only triggers a debug trace. The exception is still usable and thrown by the
        // caller.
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
    protected EngineAdministratorCannotBeResolvedException(String resourceKey,
                                                           Object[] aMessageInsert,
                                                           String anErrorCode,
                                                           Throwable cause) {
        // Subclasses set their own key and code in the default catalog. The insert count is not
        // checked.
        super("com.ibm.bpe.catalog.Messages", resourceKey, aMessageInsert, anErrorCode, cause);
    }

    /**
     * This constructor is called in specialized subclasses only. It allows to set up a 
     * different {@link java.util.ResourceBundle} for producing the localized message.
     */
    protected EngineAdministratorCannotBeResolvedException(String catalog,
                                                           String resourceKey,
                                                           Object[] aMessageInsert,
                                                           String anErrorCode,
                                                           Throwable cause) {
        // Subclasses set their own catalog. The insert count is not checked.
        super(catalog, resourceKey, aMessageInsert, anErrorCode,
              cause);
    }
}
