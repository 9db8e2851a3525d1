/*
 * Carries a five-argument validation message to TELValidationException, together with this class's
 * fixed key and identifier and an optional cause. Argument-count problems are reported through a
 * debug trace instead of an exception.
 */
package com.ibm.task.plugins;

import com.ibm.bpe.util.TraceLog;
import com.ibm.bpe.util.TraceLogger;

public class ValidationTELExceptionIsNotValidException extends TELValidationException {

	public static final String COPYRIGHT =
		"\n\n(C) Copyright IBM Corporation 2001, 2010.\n\n";
	
	private static final long serialVersionUID = 1L;

	public ValidationTELExceptionIsNotValidException(
			Object[] messageFormationParms
	){
		this(messageFormationParms, null);
	}

	public ValidationTELExceptionIsNotValidException(
			Object[] messageFormationParms
			, Throwable cause
	){
		super("Validation.TELExceptionIsNotValid"
				, messageFormationParms
				, "CWTKV0003I"
				, cause);
		
		// Short-circuit order matters: the null test comes first, so length is read only on a real
		// array. For example, an empty array traces "got: 0".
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

	ValidationTELExceptionIsNotValidException (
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
