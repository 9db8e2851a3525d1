/*
 * Builds a validation exception from five message arguments and an optional cause, supplying its
 * own message key and identifier to TELValidationException.
 */
package com.ibm.task.plugins;

import com.ibm.bpe.util.TraceLog;
import com.ibm.bpe.util.TraceLogger;

public class ValidationTELEscalationCalendarValidationWarningException extends TELValidationException {

	public static final String COPYRIGHT =
		"\n\n(C) Copyright IBM Corporation 2001, 2010.\n\n";
	
	private static final long serialVersionUID = 1L;

	public ValidationTELEscalationCalendarValidationWarningException(
			Object[] messageFormationParms
	){
		// Delegates with a null cause so both public constructors share one argument-count check.
		this(messageFormationParms, null);
	}

	public ValidationTELEscalationCalendarValidationWarningException(
			Object[] messageFormationParms
			, Throwable cause
	){
		super("Validation.TELEscalationCalendarValidationWarning"
				, messageFormationParms
				, "CWTKV0145W"
				, cause);
		
		// The check only reports: with tracing on, a null array traces "got: 0" and a six-element
		// array traces "got: 6". The exception is still created either way.
		if(
				(null == messageFormationParms) 
				|| 5 != messageFormationParms.length)
		{
			if(TraceLog.isTracing)
			{
				TraceLog.trace(
						TraceLogger.TYPE_DEBUG
						, "Wrong number of parameters - expected: 5" 
							+ ", got: " 
							+ ((null == messageFormationParms) 
								? "0" 
								: messageFormationParms.length )
				);
			}
		}
	}

	ValidationTELEscalationCalendarValidationWarningException (
			String subComponent 
	        , Object[] parms
	        , String baseMessageNumber 
	        , Throwable cause )
	{
		super( subComponent 
	           , parms
	           , baseMessageNumber 
	           , cause ); 
	}
}
