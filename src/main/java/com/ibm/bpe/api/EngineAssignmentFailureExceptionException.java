package com.ibm.bpe.api;

import com.ibm.bpe.util.TraceLogger;

/**
 * <p><code>EngineAssignmentFailureExceptionException</code> carries the message
 * <code>Engine.AssignmentFailureException</code> (CWWBE0085E), which takes two message
 * inserts.</p>
 */
public class EngineAssignmentFailureExceptionException extends
                                                      ProcessException {
    /**
     * Fixed so that serialized instances stay readable as long as the class stays compatible.
     */
    private final static long serialVersionUID = 1L;

    /** TraceLogger. */
    private final static transient TraceLogger _logger = TraceLogger
                                                                   .newTraceLogger(EngineAssignmentFailureExceptionException.class);

    public static final String COPYRIGHT = "\n\n(C) Copyright IBM Corporation 2010, 2014.\n\n";

    /**
     * Constructor.
     */
    public EngineAssignmentFailureExceptionException(Object[] aMessageInsert) {
        // Passes a null inner cause, and the two-insert check still runs.
        this(aMessageInsert, null);
    }

    /**
     * Constructor.
     */
    public EngineAssignmentFailureExceptionException(Object[] aMessageInsert,
                                                     Throwable aInnerCause) {
        // The superclass call must lead the constructor, so the count is checked after it.
        super("com.ibm.bpe.catalog.Messages",
              "Engine.AssignmentFailureException",// message key
              aMessageInsert, "CWWBE0085E", // Error Code
              aInnerCause);
        // A null insert array counts as length 0 and is flagged, since two are expected.
        int _length = 0;
        boolean _correctNumberParams = false;
        if (aMessageInsert != null) {
            _length = aMessageInsert.length;
            if (_length == 2) _correctNumberParams = true;
        }
        // A mismatch is debug-traced only and never rejects the arguments.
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
    protected EngineAssignmentFailureExceptionException(String resourceKey,
                                                        Object[] aMessageInsert,
                                                        String anErrorCode,
                                                        Throwable cause) {
        // Subclass hook for a different key and code in the default catalog. No insert check.
        super("com.ibm.bpe.catalog.Messages", resourceKey, aMessageInsert, anErrorCode, cause);
    }

    /**
     * This constructor is called in specialized subclasses only. It allows to set up a 
     * different {@link java.util.ResourceBundle} for producing the localized message.
     */
    protected EngineAssignmentFailureExceptionException(String catalog,
                                                        String resourceKey,
                                                        Object[] aMessageInsert,
                                                        String anErrorCode,
                                                        Throwable cause) {
        // Subclass hook for a different catalog. No insert check.
        super(catalog, resourceKey, aMessageInsert, anErrorCode,
              cause);
    }
}
