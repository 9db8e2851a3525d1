/*
 * Supplies TELValidationException with this class's fixed message key and identifier, plus the
 * caller's one-element argument array and optional cause.
 */
package com.ibm.task.plugins;

import com.ibm.bpe.util.TraceLog;
import com.ibm.bpe.util.TraceLogger;

public class ValidationTELHTaskPotentialOwnerMissingException extends TELValidationException {

	public static final String COPYRIGHT =
		"\n\n(C) Copyright IBM Corporation 2001, 2010.\n\n";
	
	private static final long serialVersionUID = 1L;

	public ValidationTELHTaskPotentialOwnerMissingException(
			Object[] messageFormationParms
	){
		// Passes a null cause so single-argument callers share the count check.
		this(messageFormationParms, null);
	}

	public ValidationTELHTaskPotentialOwnerMissingException(
			Object[] messageFormationParms
			, Throwable cause
	){
		super("Validation.TELHTaskPotentialOwnerMissing"
				, messageFormationParms
				, "CWTKV0300I"
				, cause);
		
		// Any other length, including null reported as 0, is only traced at debug level; three
		// arguments trace "expected: 1, got: 3".
		if(
				(null == messageFormationParms) 
				|| 1 != messageFormationParms.length)
		{
			if(TraceLog.isTracing)
			{
				TraceLog.trace(
						TraceLogger.TYPE_DEBUG
						, "Wrong number of parameters - expected: 1" 
							+ ", got: " 
							+ ((null == messageFormationParms) 
								? "0" 
								: messageFormationParms.length )
				);
			}
		}
	}

	/**
	 * Package-private constructor that forwards all four values unchanged.
	 */
	ValidationTELHTaskPotentialOwnerMissingException (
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
