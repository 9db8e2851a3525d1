/*
 * Passes a fixed message key and identifier, two caller-supplied message arguments and an optional
 * cause to TELValidationException.
 */
package com.ibm.task.plugins;

import com.ibm.bpe.util.TraceLog;
import com.ibm.bpe.util.TraceLogger;

public class ValidationTELGenericValidationWarningException extends TELValidationException {

	public static final String COPYRIGHT =
		"\n\n(C) Copyright IBM Corporation 2001, 2010.\n\n";
	
	private static final long serialVersionUID = 1L;

	public ValidationTELGenericValidationWarningException(
			Object[] messageFormationParms
	){
		// Delegates with a null cause, so every public construction goes through the count check
		// below.
		this(messageFormationParms, null);
	}

	public ValidationTELGenericValidationWarningException(
			Object[] messageFormationParms
			, Throwable cause
	){
		super("Validation.TELGenericValidationWarning"
				, messageFormationParms
				, "CWTKV0051W"
				, cause);
		
		// The check runs after super and does not throw; with tracing on, four arguments trace
		// "expected: 2, got: 4".
		if(
				(null == messageFormationParms) 
				|| 2 != messageFormationParms.length)
		{
			if(TraceLog.isTracing)
			{
				TraceLog.trace(
						TraceLogger.TYPE_DEBUG
						, "Wrong number of parameters - expected: 2" 
							+ ", got: " 
							+ ((null == messageFormationParms) 
								? "0" 
								: messageFormationParms.length )
				);
			}
		}
	}

	ValidationTELGenericValidationWarningException (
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
