package com.ibm.bpe.api;

import com.ibm.bpe.util.TraceLogger;

/**
 * <p><code>EngineCalendarNotFoundException</code> carries the message
 * <code>Engine.CalendarNotFound</code> (CWWBE0051E), which takes one message insert.</p>
 */
public class EngineCalendarNotFoundException extends SystemFaultException {
    /**
     * Fixed so that serialized instances stay readable as long as the class stays compatible.
     */
    private final static long serialVersionUID = 1L;

    /** TraceLogger. */
    private final static transient TraceLogger _logger = TraceLogger
                                                                   .newTraceLogger(EngineCalendarNotFoundException.class);

    public static final String COPYRIGHT = "\n\n(C) Copyright IBM Corporation 2010, 2014.\n\n";

    /**
     * Constructor.
     */
    public EngineCalendarNotFoundException(Object[] aMessageInsert) {
        // Passes a null inner cause, and the one-insert check still runs.
        this(aMessageInsert, null);
    }

    /**
     * Constructor.
     */
    public EngineCalendarNotFoundException(Object[] aMessageInsert,
                                           Throwable aInnerCause) {
        // The superclass must be called first, so validation of the inserts follows it.
        super("com.ibm.bpe.catalog.Messages", "Engine.CalendarNotFound",// message key
              aMessageInsert, "CWWBE0051E", // Error Code
              aInnerCause);
        // Null inserts trace as "got: 0" against the expected 1.
        int _length = 0;
        boolean _correctNumberParams = false;
        if (aMessageInsert != null) {
            _length = aMessageInsert.length;
            if (_length == 1) _correctNumberParams = true;
        }
        // Only traces a mismatch and never fails construction.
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
    protected EngineCalendarNotFoundException(String resourceKey,
                                              Object[] aMessageInsert,
                                              String anErrorCode,
                                              Throwable cause) {
        // Subclass hook for another key and code in the default catalog, with no insert check.
        super("com.ibm.bpe.catalog.Messages", resourceKey, aMessageInsert, anErrorCode, cause);
    }

    /**
     * This constructor is called in specialized subclasses only. It allows to set up a 
     * different {@link java.util.ResourceBundle} for producing the localized message.
     */
    protected EngineCalendarNotFoundException(String catalog,
                                              String resourceKey,
                                              Object[] aMessageInsert,
                                              String anErrorCode,
                                              Throwable cause) {
        // Subclass hook for another catalog, with no insert check.
        super(catalog, resourceKey, aMessageInsert, anErrorCode,
              cause);
    }
}
