/*
 * A validation exception whose one-argument message is identified by a fixed key and identifier,
 * passed to TELValidationException with the caller's arguments and optional cause. Two public
 * constructors share one path that checks the argument count, while the package-private one leaves
 * the key, identifier and arguments to the caller.
 */
package com.ibm.task.plugins;

import com.ibm.bpe.util.TraceLog;
import com.ibm.bpe.util.TraceLogger;

public class ValidationTELExceptionLoadingPlugInForCalendarValidationException extends TELValidationException {

	public static final String COPYRIGHT =
		"\n\n(C) Copyright IBM Corporation 2001, 2010.\n\n";
	
	private static final long serialVersionUID = 1L;

	public ValidationTELExceptionLoadingPlugInForCalendarValidationException(
			Object[] messageFormationParms
	){
		this(messageFormationParms, null);
	}

	public ValidationTELExceptionLoadingPlugInForCalendarValidationException(
			Object[] messageFormationParms
			, Throwable cause
	){
		super("Validation.TELExceptionLoadingPlugInForCalendarValidation"
				, messageFormationParms
				, "CWTKV0007E"
				, cause);
		
		if(
				(null == messageFormationParms) 
				|| 1 != messageFormationParms.length)
		{
			// Only traced while TraceLog.isTracing is set; two arguments, for example, trace
			// "expected: 1, got: 2", and construction proceeds.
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

	ValidationTELExceptionLoadingPlugInForCalendarValidationException (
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
