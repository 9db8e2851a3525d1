/*
 * A validation exception reporting one message that takes two arguments. The key and identifier
 * passed to TELValidationException are fixed, while the arguments and cause come from the caller.
 */
package com.ibm.task.plugins;

import com.ibm.bpe.util.TraceLog;
import com.ibm.bpe.util.TraceLogger;

public class ValidationTELEscalationDefaultLocaleMissingException extends TELValidationException {

	public static final String COPYRIGHT =
		"\n\n(C) Copyright IBM Corporation 2001, 2010.\n\n";
	
	private static final long serialVersionUID = 1L;

	public ValidationTELEscalationDefaultLocaleMissingException(
			Object[] messageFormationParms
	){
		this(messageFormationParms, null);
	}

	public ValidationTELEscalationDefaultLocaleMissingException(
			Object[] messageFormationParms
			, Throwable cause
	){
		super("Validation.TELEscalationDefaultLocaleMissing"
				, messageFormationParms
				, "CWTKV0106E"
				, cause);
		
		// Java requires the super call first, so this check cannot prevent construction. It only
		// traces a debug line when the array is null or not two long, e.g. "expected: 2, got: 1".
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

	/**
	 * Same-package entry point that bypasses the two-argument check.
	 */
	ValidationTELEscalationDefaultLocaleMissingException (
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
