package com.ibm.task.plugins;

import com.ibm.bpe.util.TraceLog;
import com.ibm.bpe.util.TraceLogger;

/**
 * Validation Information: A duration calendar of the escalation is used with
 * TEAL and TEL expression. INFORMATION: <ul>
 * <li>The calendar is not defined.
 * <li>The calendar can be resolved as timed calendar although a system
 * calendar (key word) is specified in TEL/TEAL expression. 
 * </ul>
 * <p><b>Message severity:</b> INFORMATION
 */
public class ValidationTELEscalationCalendarValidationInformationException extends TELValidationException {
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
	public ValidationTELEscalationCalendarValidationInformationException(
		Object[] aMsgInsert)
	{
		// Delegates with a null cause, so the four-insert check below applies to this path as
		// well.
		this(aMsgInsert, null);
	}

	/**
	 * This constructor takes an array of message insertions and an exception
	 * which caused this exception.
	 * @param aMsgInsert Array with insert values referring to inserts in the message. 
	 * 			Can be null if no inserts are specified in the message.
	 * @param anEx Exception which caused this exception.
	 */
	public ValidationTELEscalationCalendarValidationInformationException(
		Object[] aMsgInsert,
		Throwable anEx)
	{
		// The id ends in I, which matches the INFORMATION severity. The message expects exactly
		// four inserts, one fewer than the matching error variant.
		super(
			"Validation.TELEscalationCalendarValidationInformation",
			aMsgInsert,
			"CWTKV0146I",
			anEx);

		// Sanity check if parameters were set correctly
        if(aMsgInsert == null || aMsgInsert.length != 4) {
            // A count other than four, or a null array traced as 0, is only reported to debug
            // trace while tracing is on. The exception is still constructed.
            if(TraceLog.isTracing) {
                TraceLog.trace(TraceLogger.TYPE_DEBUG,
                    "Wrong number of parameters - expected: 4"  + ", got: " + ((aMsgInsert == null) ? 0 : aMsgInsert.length));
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
	ValidationTELEscalationCalendarValidationInformationException(
		String aMsgKey,
		Object[] aMsgInsert,
		String aMsgId,
		Throwable anEx)
	{
		// Passes the key and the id through unchanged for use in the package, with no check on the
		// number of inserts.
		super(aMsgKey, aMsgInsert, aMsgId, anEx);
	}
}
