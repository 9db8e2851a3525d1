package com.ibm.bpc.clientcore.exception;

import com.ibm.bpc.clientcore.ClientException;
import com.ibm.bpe.util.TraceLog;
import com.ibm.bpe.util.TraceLogger;

/**
 * Signals that an action was requested on an object whose current state does not permit it; it is
 * also shown through the command bar.
 */
public class WrongObjectStateException extends ClientException implements
        CommandBarMessage {
    public static final String COPYRIGHT = "\n\n(C) Copyright Acme Vendor 2001, 2006.\n\n";
    private static final long serialVersionUID = 1L;

	/**
	 * @param args the current state and the states that allow the action
	 */
	public WrongObjectStateException(Object[] args) {
		// Delegates with no root cause.
		this(args, null);
	}

	/**
	 * @param args the current state and the states that allow the action
	 * @param cause root cause
	 */
	public WrongObjectStateException(Object[] args, Throwable cause) {
		// The message text has two placeholders: {0} is the current state and {1} is the list of
		// allowed states.
		super("clientcore.exception.WrongObjectState", args, "CWWBU0012E", cause);
		// A wrong argument count does not stop construction; it is only traced, with null counted
		// as 0 arguments. For example, passing one argument traces "expected: 2, got: 1".
		if (args == null || args.length != 2) {
			if (TraceLog.isTracing) {
				TraceLog.trace(TraceLogger.TYPE_DEBUG, "Wrong number of parameters - expected: 2, got: " + (args == null ? 0 : args.length));
			}
		}
	}

	/**
	 * Package-private hook for subclasses that reuse this type under a different key and message
	 * id.
	 */
	WrongObjectStateException(String key, Object[] args, String messageId, Throwable cause) {
		super(key, args, messageId, cause);
	}	
}
