package com.ibm.bpe.interop.exception;

import com.ibm.bpe.interop.InterOpException;
import com.ibm.bpe.util.TraceLogger;

/**
 * Signals a message type that is unknown or not supported, with one insert naming the type. Public
 * constructors fix the bundle key and predefined message id and share the two-argument path. The
 * package-private constructor forwards a caller-chosen key and id unchanged, skipping the count
 * check.
 */
public class InvalidWMQWFMessageTypeException extends InterOpException {
    public static final String COPYRIGHT = "\n\n(C) Copyright Example Vendor Inc. 2010, 2012.\n\n";//$NON-NLS-1$

    public InvalidWMQWFMessageTypeException(Object[] values) {
        this(values, null);
    }

    public InvalidWMQWFMessageTypeException(Object[] values, Throwable cause) {
        super("interop.exception.InvalidWMQWFMessageType", values, "CWWBM0005E", cause);  //$NON-NLS-1$//$NON-NLS-2$ //$NON-NLS-3$
        // Exactly one insert fills the text's single placeholder. Other counts, and null counted
        // as 0, produce a debug trace only when the logger is active.
        if (values == null || values.length != 1) {
              if (_logger.isLogging(null)){
                  _logger.trace(TraceLogger.TYPE_DEBUG,
                          "Wrong number of parameters - expected: 1, got: " + (values == null ? 0 : values.length));  //$NON-NLS-1$
              }
          }
    }
    
    InvalidWMQWFMessageTypeException(String msgId, Object[] values, String preDefMsgId, Throwable cause) {
        super(msgId, values, preDefMsgId, cause);
    }

    private static final transient TraceLogger _logger = TraceLogger.newTraceLogger(InvalidWMQWFMessageTypeException.class);
    private static final long serialVersionUID = 1L;

}
