package com.ibm.bpe.interop.exception;

import com.ibm.bpe.interop.InterOpException;
import com.ibm.bpe.util.TraceLogger;

/**
 * Reports an SDO member that was missing or empty, passing a fixed bundle key, a predefined
 * message id and the inserts to InterOpException. The single-argument constructor adds a null
 * cause, and the package-private constructor lets package code choose its own key and id.
 */
public class InvalidSDOTypeException extends InterOpException {
    public static final String COPYRIGHT = "\n\n(C) Copyright Example Vendor Inc. 2010, 2012.\n\n";//$NON-NLS-1$

    public InvalidSDOTypeException(Object[] values) {
        this(values, null);
    }

    public InvalidSDOTypeException(Object[] values, Throwable cause) {
        super("interop.exception.InvalidSDOType", values, "CWWBM0001E", cause);  //$NON-NLS-1$//$NON-NLS-2$ //$NON-NLS-3$
        // The bundle text has two placeholders, the member and then the SDO, so two inserts are
        // expected. A mismatch or null array is only traced and never stops construction.
        if (values == null || values.length != 2) {
              if (_logger.isLogging(null)){
                  _logger.trace(TraceLogger.TYPE_DEBUG,
                          "Wrong number of parameters - expected: 2, got: " + (values == null ? 0 : values.length));  //$NON-NLS-1$
              }
          }
    }
    
    InvalidSDOTypeException(String msgId, Object[] values, String preDefMsgId, Throwable cause) {
        super(msgId, values, preDefMsgId, cause);
    }

    private static final transient TraceLogger _logger = TraceLogger.newTraceLogger(InvalidSDOTypeException.class);
    private static final long serialVersionUID = 1L;

}
