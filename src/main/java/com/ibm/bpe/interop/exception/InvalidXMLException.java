package com.ibm.bpe.interop.exception;

import com.ibm.bpe.interop.InterOpException;
import com.ibm.bpe.util.TraceLogger;

/**
 * Reports an XML message that lacks a required element or has an invalid one, passing a fixed
 * bundle key, a predefined message id and one insert. The package-private constructor takes any
 * key and id and does no count check.
 */
public class InvalidXMLException extends InterOpException {
    public static final String COPYRIGHT = "\n\n(C) Copyright Example Vendor Inc. 2010, 2012.\n\n";//$NON-NLS-1$

    public InvalidXMLException(Object[] values) {
        this(values, null);
    }

    public InvalidXMLException(Object[] values, Throwable cause) {
        super("interop.exception.InvalidXML", values, "CWWBM0002E", cause);  //$NON-NLS-1$//$NON-NLS-2$ //$NON-NLS-3$
        // One insert, the element name, is expected. A mismatch is traced but the exception is
        // still created with whatever inserts were given.
        if (values == null || values.length != 1) {
              if (_logger.isLogging(null)){
                  _logger.trace(TraceLogger.TYPE_DEBUG,
                          "Wrong number of parameters - expected: 1, got: " + (values == null ? 0 : values.length));  //$NON-NLS-1$
              }
          }
    }
    
    InvalidXMLException(String msgId, Object[] values, String preDefMsgId, Throwable cause) {
        super(msgId, values, preDefMsgId, cause);
    }

    private static final transient TraceLogger _logger = TraceLogger.newTraceLogger(InvalidXMLException.class);
    private static final long serialVersionUID = 1L;

}
