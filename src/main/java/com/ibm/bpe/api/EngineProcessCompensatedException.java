/*
 * Fault exception with key "Engine.ProcessCompensated" and no message id, built through
 * ProcessFaultException's constructor that takes a key, parameters and a cause.
 */
package com.ibm.bpe.api;

import com.ibm.bpe.util.TraceLog;
import com.ibm.bpe.util.TraceLogger;

/**
 * The process has been compensated. 
 * 
 **/

public class EngineProcessCompensatedException extends ProcessFaultException { 

	public final static String COPYRIGHT =
        "\n\n(C) Copyright Acme Works 2001, 2007."
            + "\n\n";

	private static final long serialVersionUID = 1L;

	public EngineProcessCompensatedException(Object[] parms) {
		this(parms, null);
	}

	public EngineProcessCompensatedException(Object[] parms, Throwable nested) {
		super("Engine.ProcessCompensated", parms, nested);
		int expected = 1;
		if(parms == null || parms.length != expected) {
			// Unlike its siblings, it has no per-class logger; it checks the shared static
			// TraceLog.isTracing flag and expects exactly one parameter, with null counting as
			// zero.
			if (TraceLog.isTracing) {
				TraceLog.trace(TraceLogger.TYPE_DEBUG,
						"Wrong number of parameters - expected: "
						+ expected + ", got: " + (parms == null ? 0 : parms.length));
			}
		}
	}

}
