/*
 * Builds a validation exception for a three-argument message, with a fixed key and identifier
 * passed to TELValidationException.
 */
package com.ibm.task.plugins;

import com.ibm.bpe.util.TraceLog;
import com.ibm.bpe.util.TraceLogger;

public class ValidationTELHTaskEscalationAtLeastExpectedStateWrongException extends TELValidationException {

	public static final String COPYRIGHT =
		"\n\n(C) Copyright IBM Corporation 2001, 2010.\n\n";
	
	private static final long serialVersionUID = 1L;

	public ValidationTELHTaskEscalationAtLeastExpectedStateWrongException(
			Object[] messageFormationParms
	){
		// Delegates with a null cause so the count check is written once.
		this(messageFormationParms, null);
	}

	public ValidationTELHTaskEscalationAtLeastExpectedStateWrongException(
			Object[] messageFormationParms
			, Throwable cause
	){
		super("Validation.TELHTaskEscalationAtLeastExpectedStateWrong"
				, messageFormationParms
				, "CWTKV0303E"
				, cause);
		
		// An array that is null or does not have three elements produces only a debug trace when
		// tracing is on; two arguments trace "expected: 3, got: 2".
		if(
				(null == messageFormationParms) 
				|| 3 != messageFormationParms.length)
		{
			if(TraceLog.isTracing)
			{
				TraceLog.trace(
						TraceLogger.TYPE_DEBUG
						, "Wrong number of parameters - expected: 3" 
							+ ", got: " 
							+ ((null == messageFormationParms) 
								? "0" 
								: messageFormationParms.length )
				);
			}
		}
	}

	/**
	 * Takes the key and identifier from same-package callers and performs no count check.
	 */
	ValidationTELHTaskEscalationAtLeastExpectedStateWrongException (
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
