/*
 * A validation exception with a one-argument message whose key and identifier are fixed here and
 * passed to TELValidationException. The public constructors share the two-argument body, which
 * traces but tolerates a wrong argument count.
 */
package com.ibm.task.plugins;

import com.ibm.bpe.util.TraceLog;
import com.ibm.bpe.util.TraceLogger;

public class ValidationTELExceptionCalendarValidationPluginException extends TELValidationException {

	public static final String COPYRIGHT =
		"\n\n(C) Copyright IBM Corporation 2001, 2010.\n\n";
	
	private static final long serialVersionUID = 1L;

	public ValidationTELExceptionCalendarValidationPluginException(
			Object[] messageFormationParms
	){
		// Passes null as the cause to reuse the two-argument constructor's count check.
		this(messageFormationParms, null);
	}

	public ValidationTELExceptionCalendarValidationPluginException(
			Object[] messageFormationParms
			, Throwable cause
	){
		super("Validation.TELExceptionCalendarValidationPlugin"
				, messageFormationParms
				, "CWTKV0008E"
				, cause);
		
		// A null array counts as zero in the trace text, and the null test comes first, so length
		// is never read from null.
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

	ValidationTELExceptionCalendarValidationPluginException (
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
