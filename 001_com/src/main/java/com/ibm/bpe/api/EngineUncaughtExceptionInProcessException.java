package com.ibm.bpe.api;

import com.ibm.bpe.util.TraceLog;
import com.ibm.bpe.util.TraceLogger;

/**
 * The process encountered an exception that escaped its fault and exception handlers.
 * The process will be archived.
 * {0}
 *
 */
public class EngineUncaughtExceptionInProcessException 
      extends ProcessFaultException {

	public static final String COPYRIGHT = "\n\n(C) Copyright IBM Corporation 2001, 2007.\n\n";

	private static final long serialVersionUID = 1L;

	/**
     * Constructs a <code>EngineUncaughtExceptionInProcessException</code> with the specified message 
     * inserts.
     *
     * @param inserts The message inserts
     */
    public EngineUncaughtExceptionInProcessException(Object[] inserts) {
        this(inserts, null);
    }

    /**
     * Constructs a <code>EngineUncaughtExceptionInProcessException</code> with the specified message 
     * inserts and cause.
     *
     * @param inserts The message inserts
     * @param cause The <code>Throwable</code> that caused this exception to be thrown
     */
    public EngineUncaughtExceptionInProcessException(Object[] inserts, Throwable cause) {
        // This message key expects exactly one insert.
        super("Engine.UncaughtExceptionInProcess", inserts, cause);
        // Null or wrong-length inserts are tolerated; with tracing on, the count is logged, with
        // null reported as zero.
        if ((inserts == null || inserts.length != 1) && TraceLog.isTracing) {
            TraceLog.trace(TraceLogger.TYPE_DEBUG
                    , "Wrong number of parameters - expected: 1, got: "
                    + (inserts == null ? 0 : inserts.length));
        }
    }
}
