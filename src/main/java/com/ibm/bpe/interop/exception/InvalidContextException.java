package com.ibm.bpe.interop.exception;

import com.ibm.bpe.interop.InterOpException;
import com.ibm.bpe.util.TraceLogger;

/**
 * Signals that context values needed to build an XML message were not set correctly. It uses a
 * fixed bundle key and predefined message id, and its text takes no inserts. The public
 * constructors share the two-argument path; the package-private one accepts any key and id.
 */
public class InvalidContextException extends InterOpException {
    public static final String COPYRIGHT = "\n\n(C) Copyright Example Vendor Inc. 2010, 2012.\n\n";//$NON-NLS-1$

    public InvalidContextException(Object[] values) {
        this(values, null);
    }

    public InvalidContextException(Object[] values, Throwable cause) {
        super("interop.exception.InvalidContext", values, "CWWBM0003E", cause);  //$NON-NLS-1$//$NON-NLS-2$ //$NON-NLS-3$
        // Here zero inserts is the norm, so a null or empty array passes silently. Only a
        // non-empty array is traced, for example 2 inserts gives "expected: 0, got: 2".
        if (values != null && values.length > 0) {
              if (_logger.isLogging(null)){
                  _logger.trace(TraceLogger.TYPE_DEBUG,
                          "Wrong number of parameters - expected: 0, got: " + values.length);  //$NON-NLS-1$
              }
          }
    }
    
    InvalidContextException(String msgId, Object[] values, String preDefMsgId, Throwable cause) {
        super(msgId, values, preDefMsgId, cause);
    }

    private static final transient TraceLogger _logger = TraceLogger.newTraceLogger(InvalidContextException.class);
    private static final long serialVersionUID = 1L;

}
