package com.ibm.task.plugins;

import com.ibm.bpe.util.TraceLog;
import com.ibm.bpe.util.TraceLogger;

/**
 * The owner is an incompatible parameter for the authorization kind
 * <p><b>Message severity:</b> ERROR
 */
public class ValidationContextAuthorizationForOwnerNotAllowedException extends TELValidationException {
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
	public ValidationContextAuthorizationForOwnerNotAllowedException(
		Object[] aMsgInsert)
	{
		// Delegates with a null cause, so the two-insert check applies to this path too.
		this(aMsgInsert, null);
	}

	/**
	 * This constructor takes an array of message insertions and an exception
	 * which caused this exception.
	 * @param aMsgInsert Array with insert values referring to inserts in the message. 
	 * 			Can be null if no inserts are specified in the message.
	 * @param anEx Exception which caused this exception.
	 */
	public ValidationContextAuthorizationForOwnerNotAllowedException(
		Object[] aMsgInsert,
		Throwable anEx)
	{
		// The key and the id are fixed for this condition, and the E suffix matches ERROR. Exactly
		// two inserts are expected.
		super(
			"Validation.ContextAuthorizationForOwnerNotAllowed",
			aMsgInsert,
			"CWTKV0129E",
			anEx);

		// Sanity check if parameters were set correctly
        if(aMsgInsert == null || aMsgInsert.length != 2) {
            // A count mismatch, or a null array traced as 0, is only reported when tracing is
            // enabled. The exception is still created either way.
            if(TraceLog.isTracing) {
                TraceLog.trace(TraceLogger.TYPE_DEBUG,
                    "Wrong number of parameters - expected: 2"  + ", got: " + ((aMsgInsert == null) ? 0 : aMsgInsert.length));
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
	ValidationContextAuthorizationForOwnerNotAllowedException(
		String aMsgKey,
		Object[] aMsgInsert,
		String aMsgId,
		Throwable anEx)
	{
		// Passes the key and the id through unchanged for callers in the package, with no
		// insert-count check.
		super(aMsgKey, aMsgInsert, aMsgId, anEx);
	}
}
