package com.ibm.bpe.api;

import com.ibm.bpe.util.TraceLog;
import com.ibm.bpe.util.TraceLogger;

/**
 * Process has been compensated.
 * {0}
 *
 */
public class EngineProcessCompensatedException 
      extends ProcessFaultException {

	public static final String COPYRIGHT = "\n\n(C) Copyright IBM Corporation 2001, 2007.\n\n";

	private static final long serialVersionUID = 1L;

	/**
     * Constructs a <code>EngineProcessCompensatedException</code> with the specified message 
     * inserts.
     *
     * @param inserts The message inserts
     */
    public EngineProcessCompensatedException(Object[] inserts) {
        this(inserts, null);
    }

    /**
     * Constructs a <code>EngineProcessCompensatedException</code> with the specified message 
     * inserts and cause.
     *
     * @param inserts The message inserts
     * @param cause The <code>Throwable</code> that caused this exception to be thrown
     */
    public EngineProcessCompensatedException(Object[] inserts, Throwable cause) {
        // This message key expects exactly one insert.
        super("Engine.ProcessCompensated", inserts, cause);
        // A mismatch is only traced, never thrown, so a short array still yields an exception,
        // with a message lacking its insert.
        if ((inserts == null || inserts.length != 1) && TraceLog.isTracing) {
            TraceLog.trace(TraceLogger.TYPE_DEBUG
                    , "Wrong number of parameters - expected: 1, got: "
                    + (inserts == null ? 0 : inserts.length));
        }
    }
}
