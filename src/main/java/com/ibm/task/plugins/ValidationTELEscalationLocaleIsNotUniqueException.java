/*
 * Wraps a two-argument validation message: callers pass the arguments and optionally a cause, and
 * this class adds the message key and identifier before handing all four to
 * TELValidationException. The package-private constructor accepts any key and identifier and
 * checks nothing.
 */
package com.ibm.task.plugins;

import com.ibm.bpe.util.TraceLog;
import com.ibm.bpe.util.TraceLogger;

public class ValidationTELEscalationLocaleIsNotUniqueException extends TELValidationException {

	public static final String COPYRIGHT =
		"\n\n(C) Copyright IBM Corporation 2001, 2010.\n\n";
	
	private static final long serialVersionUID = 1L;

	public ValidationTELEscalationLocaleIsNotUniqueException(
			Object[] messageFormationParms
	){
		this(messageFormationParms, null);
	}

	public ValidationTELEscalationLocaleIsNotUniqueException(
			Object[] messageFormationParms
			, Throwable cause
	){
		super("Validation.TELEscalationLocaleIsNotUnique"
				, messageFormationParms
				, "CWTKV0107E"
				, cause);
		
		if(
				(null == messageFormationParms) 
				|| 2 != messageFormationParms.length)
		{
			// Tracing must be enabled for the mismatch to be logged; a three-element array logs
			// "expected: 2, got: 3".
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

	ValidationTELEscalationLocaleIsNotUniqueException (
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
