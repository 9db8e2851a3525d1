/*
 * A validation exception for one message that takes five arguments; the key and identifier are
 * fixed here and handed with the arguments and cause to TELValidationException. The
 * single-argument constructor passes a null cause to the two-argument one, where the count is
 * checked after the super call.
 */
package com.ibm.task.plugins;

import com.ibm.bpe.util.TraceLog;
import com.ibm.bpe.util.TraceLogger;

public class ValidationTELEscalationCalendarValidationInvalidResultException extends TELValidationException {

	public static final String COPYRIGHT =
		"\n\n(C) Copyright IBM Corporation 2001, 2010.\n\n";
	
	private static final long serialVersionUID = 1L;

	public ValidationTELEscalationCalendarValidationInvalidResultException(
			Object[] messageFormationParms
	){
		this(messageFormationParms, null);
	}

	public ValidationTELEscalationCalendarValidationInvalidResultException(
			Object[] messageFormationParms
			, Throwable cause
	){
		super("Validation.TELEscalationCalendarValidationInvalidResult"
				, messageFormationParms
				, "CWTKV0148E"
				, cause);
		
		// Any count but five, or a null array, is only traced at debug level; four arguments, for
		// instance, trace "expected: 5, got: 4".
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

	ValidationTELEscalationCalendarValidationInvalidResultException (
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
