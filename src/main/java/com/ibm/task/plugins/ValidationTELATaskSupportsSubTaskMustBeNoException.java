package com.ibm.task.plugins;

import com.ibm.bpe.util.TraceLog;
import com.ibm.bpe.util.TraceLogger;

/**
 * The task must not support sub tasks for this task kind.
 * <p><b>Message severity:</b> WARNING
 */
public class ValidationTELATaskSupportsSubTaskMustBeNoException extends TELValidationException {
	/////////////////////////////////////////////////////////////////////////////
	// CONSTANTS
	/////////////////////////////////////////////////////////////////////////////

	/** Copyright statement. */
    public static final String COPYRIGHT = "\n\n(C) Copyright IBM Corporation 2001, 2010.\n\n";

	/** Serial version UID. */
	private static final long serialVersionUID = 1L;

	/////////////////////////////////////////////////////////////////////////////
	// CONSTRUCTORS
	/////////////////////////////////////////////////////////////////////////////
	/**
	 * This constructor takes an array of messages insertions (parameters in the
	 * message), the number depends on the built error message.
	 * @param aMsgInsert Array with insert values referring to inserts in the message. 
	 * 			Can be null if no inserts are specified in the message.
	 */
	public ValidationTELATaskSupportsSubTaskMustBeNoException(
		Object[] aMsgInsert)
	{
		// Delegates with a null cause, so the one-insert check applies to this path too.
		this(aMsgInsert, null);
	}

	/**
	 * This constructor takes an array of message insertions and an exception
	 * which caused this exception.
	 * @param aMsgInsert Array with insert values referring to inserts in the message. 
	 * 			Can be null if no inserts are specified in the message.
	 * @param anEx Exception which caused this exception.
	 */
	public ValidationTELATaskSupportsSubTaskMustBeNoException(
		Object[] aMsgInsert,
		Throwable anEx)
	{
		// The W suffix matches the WARNING severity above. The key is fixed and the message
		// expects exactly one insert.
		super(
			"Validation.TELATaskSupportsSubTaskMustBeNo",
			aMsgInsert,
			"CWTKV0201W",
			anEx);

		// Sanity check if parameters were set correctly
        if(aMsgInsert == null || aMsgInsert.length != 1) {
            // A count mismatch, or a null array traced as 0, is only written to debug trace while
            // tracing is on. The exception is still created.
            if(TraceLog.isTracing) {
                TraceLog.trace(TraceLogger.TYPE_DEBUG,
                    "Wrong number of parameters - expected: 1"  + ", got: " + ((aMsgInsert == null) ? 0 : aMsgInsert.length));
            }
        }
	}

	/////////////////////////////////////////////////////////////////////////////
	// PACKAGE CONSTRUCTORS
	/////////////////////////////////////////////////////////////////////////////

	/**
	 * This constructor passes the message key and message id through to the
	 * super class unchanged.
	 * @param aMsgKey Key of the message.
	 * @param aMsgInsert Array with insert values referring to inserts in the message. 
	 * 			Can be null if no inserts are specified in the message.
	 * @param aMsgId Id of the message.
	 * @param anEx Exception which caused this exception.
	 */
	ValidationTELATaskSupportsSubTaskMustBeNoException(
		String aMsgKey,
		Object[] aMsgInsert,
		String aMsgId,
		Throwable anEx)
	{
		// Passes the key and the id through unchanged for use in the package, without checking the
		// inserts.
		super(aMsgKey, aMsgInsert, aMsgId, anEx);
	}
}
