package com.ibm.bpe.api;

import com.ibm.bpe.util.TraceLog;
import com.ibm.bpe.util.TraceLogger;

/**
 * Navigation of fault to fault handler has already started. Further navigation or 
 * termination impossible.
 * {0} {1}
 *
 */
public class EngineFaultHasBeenNavigatedException 
      extends ProcessFaultException {

	public static final String COPYRIGHT = "\n\n(C) Copyright IBM Corporation 2001, 2007.\n\n";

	private static final long serialVersionUID = 1L;

	/**
     * Constructs a <code>EngineFaultHasBeenNavigatedException</code> with the specified message 
     * inserts.
     *
     * @param inserts The message inserts
     */
    public EngineFaultHasBeenNavigatedException(Object[] inserts) {
        this(inserts, null);
    }

    /**
     * Constructs a <code>EngineFaultHasBeenNavigatedException</code> with the specified message 
     * inserts and cause.
     *
     * @param inserts The message inserts
     * @param cause The <code>Throwable</code> that caused this exception to be thrown
     */
    public EngineFaultHasBeenNavigatedException(Object[] inserts, Throwable cause) {
        // The message key fixes the text; the inserts array is handed on unchanged even when its
        // length is wrong.
        super("Engine.FaultHasBeenNavigated", inserts, cause);
        // A wrong insert count never fails construction; it is only reported when tracing is on,
        // and null counts as zero inserts.
        if ((inserts == null || inserts.length != 2) && TraceLog.isTracing) {
            TraceLog.trace(TraceLogger.TYPE_DEBUG
                    , "Wrong number of parameters - expected: 2, got: "
                    + (inserts == null ? 0 : inserts.length));
        }
    }
}
