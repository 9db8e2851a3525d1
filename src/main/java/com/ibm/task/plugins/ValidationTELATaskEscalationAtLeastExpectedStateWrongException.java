package com.ibm.task.plugins;

import com.ibm.bpe.util.TraceLog;
import com.ibm.bpe.util.TraceLogger;

/**
 * The task must use the escalation of the correct minimum expected state 
 * <p><b>Message severity:</b> ERROR
 */
public class ValidationTELATaskEscalationAtLeastExpectedStateWrongException extends TELValidationException {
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
	public ValidationTELATaskEscalationAtLeastExpectedStateWrongException(
		Object[] aMsgInsert)
	{
		// Delegates with a null cause, so the three-insert check applies to this path as well.
		this(aMsgInsert, null);
	}

	/**
	 * This constructor takes an array of message insertions and an exception
	 * which caused this exception.
	 * @param aMsgInsert Array with insert values referring to inserts in the message. 
	 * 			Can be null if no inserts are specified in the message.
	 * @param anEx Exception which caused this exception.
	 */
	public ValidationTELATaskEscalationAtLeastExpectedStateWrongException(
		Object[] aMsgInsert,
		Throwable anEx)
	{
		// The key and the id are fixed for this condition, and the E suffix matches ERROR. Exactly
		// three inserts are expected.
		super(
			"Validation.TELATaskEscalationAtLeastExpectedStateWrong",
			aMsgInsert,
			"CWTKV0205E",
			anEx);

		// Sanity check if parameters were set correctly
        if(aMsgInsert == null || aMsgInsert.length != 3) {
            // A wrong count, or a null array traced as 0, is only reported to debug trace while
            // tracing is on. The exception is still constructed.
            if(TraceLog.isTracing) {
                TraceLog.trace(TraceLogger.TYPE_DEBUG,
                    "Wrong number of parameters - expected: 3"  + ", got: " + ((aMsgInsert == null) ? 0 : aMsgInsert.length));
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
	ValidationTELATaskEscalationAtLeastExpectedStateWrongException(
		String aMsgKey,
		Object[] aMsgInsert,
		String aMsgId,
		Throwable anEx)
	{
		// Passes the key and the id through unchanged for callers in the package. No insert check
		// happens here.
		super(aMsgKey, aMsgInsert, aMsgId, anEx);
	}
}
