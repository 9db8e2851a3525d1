package com.ibm.task.plugins;

import com.ibm.bpe.util.TraceLog;
import com.ibm.bpe.util.TraceLogger;

/**
 * The task must not support follow on task for this task kind.
 * <p><b>Message severity:</b> WARNING
 */
public class ValidationTELATaskSupportsFollowOnTaskMustBeNoException extends TELValidationException {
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
	public ValidationTELATaskSupportsFollowOnTaskMustBeNoException(
		Object[] aMsgInsert)
	{
		// Delegates with a null cause, so the one-insert check still applies.
		this(aMsgInsert, null);
	}

	/**
	 * This constructor takes an array of message insertions and an exception
	 * which caused this exception.
	 * @param aMsgInsert Array with insert values referring to inserts in the message. 
	 * 			Can be null if no inserts are specified in the message.
	 * @param anEx Exception which caused this exception.
	 */
	public ValidationTELATaskSupportsFollowOnTaskMustBeNoException(
		Object[] aMsgInsert,
		Throwable anEx)
	{
		// The id ends in W, which matches the WARNING severity even though this is a validation
		// exception. Exactly one insert is expected.
		super(
			"Validation.TELATaskSupportsFollowOnTaskMustBeNo",
			aMsgInsert,
			"CWTKV0206W",
			anEx);

		// Sanity check if parameters were set correctly
        if(aMsgInsert == null || aMsgInsert.length != 1) {
            // A mismatched count, or a null array traced as 0, is only logged while tracing is
            // active. Construction is never refused.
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
	ValidationTELATaskSupportsFollowOnTaskMustBeNoException(
		String aMsgKey,
		Object[] aMsgInsert,
		String aMsgId,
		Throwable anEx)
	{
		// Package-level pass-through of the key and the id, with no check on the number of
		// inserts.
		super(aMsgKey, aMsgInsert, aMsgId, anEx);
	}
}
