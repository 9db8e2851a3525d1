package com.ibm.task.plugins;

import com.ibm.bpe.util.TraceLog;
import com.ibm.bpe.util.TraceLogger;

/**
 * Validation Error: A duration calendar of the escalation is used with
 * TEAL and TEL expression. ERROR: <ul>
 * <li>The calendar can not be resolved.
 * </ul>
 * <p><b>Message severity:</b> ERROR
 */
public class ValidationTELEscalationCalendarValidationErrorException extends TELValidationException {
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
	public ValidationTELEscalationCalendarValidationErrorException(
		Object[] aMsgInsert)
	{
		// Delegates with a null cause, so the five-insert check below still runs.
		this(aMsgInsert, null);
	}

	/**
	 * This constructor takes an array of message insertions and an exception
	 * which caused this exception.
	 * @param aMsgInsert Array with insert values referring to inserts in the message. 
	 * 			Can be null if no inserts are specified in the message.
	 * @param anEx Exception which caused this exception.
	 */
	public ValidationTELEscalationCalendarValidationErrorException(
		Object[] aMsgInsert,
		Throwable anEx)
	{
		// The key and the id are fixed for this condition, and the E suffix matches ERROR. This
		// message expects five inserts, more than any other shown here.
		super(
			"Validation.TELEscalationCalendarValidationError",
			aMsgInsert,
			"CWTKV0144E",
			anEx);

		// Sanity check if parameters were set correctly
        if(aMsgInsert == null || aMsgInsert.length != 5) {
            // A count other than five, or a null array traced as 0, is only logged while tracing
            // is enabled. Construction is never stopped.
            if(TraceLog.isTracing) {
                TraceLog.trace(TraceLogger.TYPE_DEBUG,
                    "Wrong number of parameters - expected: 5"  + ", got: " + ((aMsgInsert == null) ? 0 : aMsgInsert.length));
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
	ValidationTELEscalationCalendarValidationErrorException(
		String aMsgKey,
		Object[] aMsgInsert,
		String aMsgId,
		Throwable anEx)
	{
		// Package-level pass-through of the key and the id. The five-insert rule is not checked on
		// this path.
		super(aMsgKey, aMsgInsert, aMsgId, anEx);
	}
}
