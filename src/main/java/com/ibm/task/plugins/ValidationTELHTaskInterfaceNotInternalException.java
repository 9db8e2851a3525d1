/*
 * A validation exception whose message takes no arguments. The key and identifier are fixed and
 * passed with the caller's array and optional cause to TELValidationException.
 */
package com.ibm.task.plugins;

import com.ibm.bpe.util.TraceLog;
import com.ibm.bpe.util.TraceLogger;

public class ValidationTELHTaskInterfaceNotInternalException extends TELValidationException {

	public static final String COPYRIGHT =
		"\n\n(C) Copyright IBM Corporation 2001, 2010.\n\n";
	
	private static final long serialVersionUID = 1L;

	public ValidationTELHTaskInterfaceNotInternalException(
			Object[] messageFormationParms
	){
		this(messageFormationParms, null);
	}

	public ValidationTELHTaskInterfaceNotInternalException(
			Object[] messageFormationParms
			, Throwable cause
	){
		super("Validation.TELHTaskInterfaceNotInternal"
				, messageFormationParms
				, "CWTKV0302E"
				, cause);
		
		// Null and empty arrays pass silently; only a non-empty array is traced, e.g. one argument
		// traces "expected: 0, got: 1". The null test stays first so length is read only from a
		// real array.
		if(
				(null != messageFormationParms) 
				&& messageFormationParms.length > 0)
		{
			if(TraceLog.isTracing)
			{
				TraceLog.trace(
						TraceLogger.TYPE_DEBUG
						, "Wrong number of parameters - expected: 0" 
							+ ", got: " 
							+ messageFormationParms.length
				);
			}
		}
	}

	ValidationTELHTaskInterfaceNotInternalException (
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
