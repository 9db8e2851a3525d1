/*
 * Signals a failure to deserialize an SDO object by handing InterOpException a fixed bundle key, a
 * predefined message id and the caller's inserts. Both public constructors pass through the
 * two-argument one, which only checks the insert count. The package-private constructor lets code
 * in this package supply a different key and id.
 */
package com.ibm.bpe.interop.exception;

import com.ibm.bpe.interop.InterOpException;
import com.ibm.bpe.util.TraceLogger;

public class DeSerializerException extends InterOpException {
    public static final String COPYRIGHT = "\n\n(C) Copyright Example Vendor Inc. 2010, 2012.\n\n";//$NON-NLS-1$

    public DeSerializerException(Object[] values) {
        this(values, null);
    }

    public DeSerializerException(Object[] values, Throwable cause) {
        super("interop.exception.DeSerializer", values, "CWWBM0006E", cause);  //$NON-NLS-1$//$NON-NLS-2$ //$NON-NLS-3$
        // A wrong count only writes a debug trace and the exception is still built; a null array
        // is reported as 0 inserts, matching the single placeholder of the bundle text.
        if (values == null || values.length != 1) {
              if (_logger.isLogging(null)){
                  _logger.trace(TraceLogger.TYPE_DEBUG,
                          "Wrong number of parameters - expected: 1, got: " + (values == null ? 0 : values.length));  //$NON-NLS-1$
              }
          }
    }
    
    DeSerializerException(String msgId, Object[] values, String preDefMsgId, Throwable cause) {
        super(msgId, values, preDefMsgId, cause);
    }

    /**
     * Static, so it is set up when the class loads, before any constructor reaches the trace
     * check.
     */
    private static final transient TraceLogger _logger = TraceLogger.newTraceLogger(DeSerializerException.class);
    private static final long serialVersionUID = 1L;

}
