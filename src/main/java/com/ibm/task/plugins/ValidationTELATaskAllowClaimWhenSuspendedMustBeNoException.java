package com.ibm.task.plugins;

import com.ibm.bpe.util.TraceLog;
import com.ibm.bpe.util.TraceLogger;

/**
 * The task must not allow claim the task in state suspend for this task kind.
 * <p><b>Message severity:</b> ERROR
 */
public class ValidationTELATaskAllowClaimWhenSuspendedMustBeNoException extends TELValidationException {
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
	public ValidationTELATaskAllowClaimWhenSuspendedMustBeNoException(
		Object[] aMsgInsert)
	{
		// Delegates with a null cause, so the one-insert check applies here too.
		this(aMsgInsert, null);
	}

	/**
	 * This constructor takes an array of message insertions and an exception
	 * which caused this exception.
	 * @param aMsgInsert Array with insert values referring to inserts in the message. 
	 * 			Can be null if no inserts are specified in the message.
	 * @param anEx Exception which caused this exception.
	 */
	public ValidationTELATaskAllowClaimWhenSuspendedMustBeNoException(
		Object[] aMsgInsert,
		Throwable anEx)
	{
		// The key and the id are fixed for this condition, and the E suffix matches ERROR. Exactly
		// one insert is expected.
		super(
			"Validation.TELATaskAllowClaimWhenSuspendedMustBeNo",
			aMsgInsert,
			"CWTKV0202E",
			anEx);

		// Sanity check if parameters were set correctly
        if(aMsgInsert == null || aMsgInsert.length != 1) {
            // A mismatch, or a null array traced as 0, only produces a debug trace entry while
            // tracing is on. Construction always completes.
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
	ValidationTELATaskAllowClaimWhenSuspendedMustBeNoException(
		String aMsgKey,
		Object[] aMsgInsert,
		String aMsgId,
		Throwable anEx)
	{
		// Passes the key and the id through unchanged for use in the package, and skips the insert
		// check.
		super(aMsgKey, aMsgInsert, aMsgId, anEx);
	}
}
