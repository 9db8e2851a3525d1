/*
 * A validation exception for a two-argument message. The key and identifier are fixed and passed
 * to TELValidationException along with the caller's arguments and cause. A wrong argument count is
 * traced at debug level but never rejected.
 */
package com.ibm.task.plugins;

import com.ibm.bpe.util.TraceLog;
import com.ibm.bpe.util.TraceLogger;

public class ValidationTELGenericValidationInfoException extends TELValidationException {

	public static final String COPYRIGHT =
		"\n\n(C) Copyright IBM Corporation 2001, 2010.\n\n";
	
	private static final long serialVersionUID = 1L;

	public ValidationTELGenericValidationInfoException(
			Object[] messageFormationParms
	){
		this(messageFormationParms, null);
	}

	public ValidationTELGenericValidationInfoException(
			Object[] messageFormationParms
			, Throwable cause
	){
		super("Validation.TELGenericValidationInfo"
				, messageFormationParms
				, "CWTKV0052I"
				, cause);
		
		// Null is tested first so length is never read from a null array.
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
	 * Package-private constructor taking every value from the caller, with no argument-count
	 * check.
	 */
	ValidationTELGenericValidationInfoException (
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
