/*
 * A validation exception that passes a fixed message key and identifier to TELValidationException,
 * along with the caller's argument array and optional cause. The one-argument constructor
 * delegates with a null cause. The two-argument constructor traces a mismatch when the array does
 * not hold exactly one element.
 */
package com.ibm.task.plugins;

import com.ibm.bpe.util.TraceLog;
import com.ibm.bpe.util.TraceLogger;

public class ValidationTELInlineTaskCustomPropertyMustNotBeSetException extends TELValidationException {

	public static final String COPYRIGHT =
		"\n\n(C) Copyright IBM Corporation 2001, 2010.\n\n";
	
	private static final long serialVersionUID = 1L;

	public ValidationTELInlineTaskCustomPropertyMustNotBeSetException(
			Object[] messageFormationParms
	){
		this(messageFormationParms, null);
	}

	public ValidationTELInlineTaskCustomPropertyMustNotBeSetException(
			Object[] messageFormationParms
			, Throwable cause
	){
		super("Validation.TELInlineTaskCustomPropertyMustNotBeSet"
				, messageFormationParms
				, "CWTKV0126W"
				, cause);
		
		if(
				(null == messageFormationParms) 
				|| 1 != messageFormationParms.length)
		{
			// The trace is emitted only while tracing is on; for example, two arguments yield
			// "expected: 1, got: 2", and nothing is thrown.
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

	ValidationTELInlineTaskCustomPropertyMustNotBeSetException (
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
