package com.ibm.bpe.interop.exception;

import com.ibm.bpe.interop.InterOpException;
import com.ibm.bpe.util.TraceLogger;

/**
 * Signals that converting an XML message into an SDO failed, using a fixed bundle key, a
 * predefined message id and two inserts: the message, then the tag whose content was rejected. The
 * package-private constructor passes a caller-chosen key and id through without the count check.
 */
public class XMLConversionException extends InterOpException {
    public static final String COPYRIGHT = "\n\n(C) Copyright Example Vendor Inc. 2010, 2012.\n\n";//$NON-NLS-1$

    public XMLConversionException(Object[] values) {
        this(values, null);
    }

    public XMLConversionException(Object[] values, Throwable cause) {
        super("interop.exception.XMLConversion", values, "CWWBM0000E", cause);  //$NON-NLS-1$//$NON-NLS-2$ //$NON-NLS-3$
        // A count other than two, or a null array reported as 0, causes a debug trace only; the
        // exception is built regardless.
        if (values == null || values.length != 2) {
              if (_logger.isLogging(null)){
                  _logger.trace(TraceLogger.TYPE_DEBUG,
                          "Wrong number of parameters - expected: 2, got: " + (values == null ? 0 : values.length));  //$NON-NLS-1$
              }
          }
    }
    
    XMLConversionException(String msgId, Object[] values, String preDefMsgId, Throwable cause) {
        super(msgId, values, preDefMsgId, cause);
    }

    private static final transient TraceLogger _logger = TraceLogger.newTraceLogger(XMLConversionException.class);
    private static final long serialVersionUID = 1L;

}
