/*
 * Reports a required parameter that is null or empty, built from a fixed bundle key and predefined
 * message id plus two inserts. The one-argument constructor delegates with a null cause, and the
 * package-private constructor passes any key and id straight through.
 */
package com.ibm.bpe.interop.exception;

import com.ibm.bpe.interop.InterOpException;
import com.ibm.bpe.util.TraceLogger;

public class EmptyParameterException extends InterOpException {
    public static final String COPYRIGHT = "\n\n(C) Copyright Example Vendor Inc. 2010, 2012.\n\n";//$NON-NLS-1$

    public EmptyParameterException(Object[] values) {
        this(values, null);
    }

    public EmptyParameterException(Object[] values, Throwable cause) {
        super("interop.exception.EmptyParameter", values, "CWWBM0004E", cause);  //$NON-NLS-1$//$NON-NLS-2$ //$NON-NLS-3$
        // Two inserts are expected, one for each placeholder of the bundle text. Any other count,
        // including a null array counted as 0, is only traced at debug level and construction goes
        // on.
        if (values == null || values.length != 2) {
              if (_logger.isLogging(null)){
                  _logger.trace(TraceLogger.TYPE_DEBUG,
                          "Wrong number of parameters - expected: 2, got: " + (values == null ? 0 : values.length));  //$NON-NLS-1$
              }
          }
    }
    
    EmptyParameterException(String msgId, Object[] values, String preDefMsgId, Throwable cause) {
        super(msgId, values, preDefMsgId, cause);
    }

    private static final transient TraceLogger _logger = TraceLogger.newTraceLogger(EmptyParameterException.class);
    private static final long serialVersionUID = 1L;

}
