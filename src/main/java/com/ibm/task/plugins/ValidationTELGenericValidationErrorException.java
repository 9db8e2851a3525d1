/*
 * Builds a validation exception from two message arguments and an optional cause, supplying its
 * own key and identifier to TELValidationException.
 */
package com.ibm.task.plugins;

import com.ibm.bpe.util.TraceLog;
import com.ibm.bpe.util.TraceLogger;

public class ValidationTELGenericValidationErrorException extends TELValidationException {

	public static final String COPYRIGHT =
		"\n\n(C) Copyright IBM Corporation 2001, 2010.\n\n";
	
	private static final long serialVersionUID = 1L;

	public ValidationTELGenericValidationErrorException(
			Object[] messageFormationParms
	){
		// Reuses the two-argument constructor with a null cause so the count check lives in one
		// place.
		this(messageFormationParms, null);
	}

	public ValidationTELGenericValidationErrorException(
			Object[] messageFormationParms
			, Throwable cause
	){
		super("Validation.TELGenericValidationError"
				, messageFormationParms
				, "CWTKV0050E"
				, cause);
		
		// Reports but tolerates a mismatch: with tracing on, one argument traces "expected: 2,
		// got: 1", and a null array traces "got: 0".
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

	ValidationTELGenericValidationErrorException (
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
