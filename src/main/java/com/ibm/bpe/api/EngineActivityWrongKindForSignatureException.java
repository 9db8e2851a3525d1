package com.ibm.bpe.api;

import com.ibm.bpe.util.TraceLogger;

/**
 * <p><code>EngineActivityWrongKindForSignatureException</code> carries the message
 * <code>Engine.ActivityWrongKindForSignature</code> (CWWBE0183E), which takes four message
 * inserts.</p>
 */
public class EngineActivityWrongKindForSignatureException extends
                                                         EngineActivityWrongKindException {
    /**
     * Fixed so that serialized instances stay readable as long as the class stays compatible.
     */
    private final static long serialVersionUID = 1L;

    /** TraceLogger. */
    private final static transient TraceLogger _logger = TraceLogger
                                                                   .newTraceLogger(EngineActivityWrongKindForSignatureException.class);

    public static final String COPYRIGHT = "\n\n(C) Copyright IBM Corporation 2010, 2014.\n\n";

    /**
     * Constructor.
     */
    public EngineActivityWrongKindForSignatureException(Object[] aMessageInsert) {
        // Passes a null inner cause, and the four-insert check still runs.
        this(aMessageInsert, null);
    }

    /**
     * Constructor.
     */
    public EngineActivityWrongKindForSignatureException(Object[] aMessageInsert,
                                                        Throwable aInnerCause) {
        // Goes through the parent's protected catalog constructor, so the parent's own insert
        // check is skipped and only the check below applies.
        super("com.ibm.bpe.catalog.Messages",
              "Engine.ActivityWrongKindForSignature", // message key
              aMessageInsert, "CWWBE0183E", // Error Code
              aInnerCause);
        // A null array counts as length 0 and is reported as a mismatch.
        int _length = 0;
        boolean _correctNumberParams = false;
        if (aMessageInsert != null) {
            _length = aMessageInsert.length;
            if (_length == 4) _correctNumberParams = true;
        }
        // Wrong counts are only traced and never make construction fail.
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
    protected EngineActivityWrongKindForSignatureException(String resourceKey,
                                                           Object[] aMessageInsert,
                                                           String anErrorCode,
                                                           Throwable cause) {
        // Lets subclasses change key and code in the default catalog, with no insert check.
        super("com.ibm.bpe.catalog.Messages", resourceKey, aMessageInsert, anErrorCode, cause);
    }

    /**
     * This constructor is called in specialized subclasses only. It allows to set up a 
     * different {@link java.util.ResourceBundle} for producing the localized message.
     */
    protected EngineActivityWrongKindForSignatureException(String catalog,
                                                           String resourceKey,
                                                           Object[] aMessageInsert,
                                                           String anErrorCode,
                                                           Throwable cause) {
        // Lets subclasses change the catalog as well, with no insert check.
        super(catalog, resourceKey, aMessageInsert, anErrorCode,
              cause);
    }
}
