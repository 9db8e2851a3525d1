/*
 * A validation exception whose message takes two arguments. The key and identifier passed to
 * TELValidationException are fixed, while the arguments and cause come from the caller. The public
 * constructors share one count check, which never throws, and the package-private constructor
 * skips it.
 */
package com.ibm.task.plugins;

import com.ibm.bpe.util.TraceLog;
import com.ibm.bpe.util.TraceLogger;

public class ValidationTELInlineOTaskPotentialStarterNotEqualPotentialInstanceCreatorException extends TELValidationException {

	public static final String COPYRIGHT =
		"\n\n(C) Copyright IBM Corporation 2001, 2010.\n\n";
	
	private static final long serialVersionUID = 1L;

	public ValidationTELInlineOTaskPotentialStarterNotEqualPotentialInstanceCreatorException(
			Object[] messageFormationParms
	){
		// Delegates with a null cause.
		this(messageFormationParms, null);
	}

	public ValidationTELInlineOTaskPotentialStarterNotEqualPotentialInstanceCreatorException(
			Object[] messageFormationParms
			, Throwable cause
	){
		super("Validation.TELInlineOTaskPotentialStarterNotEqualPotentialInstanceCreator"
				, messageFormationParms
				, "CWTKV0408E"
				, cause);
		
		// Because super must run first, a mismatch cannot block construction; with tracing on, a
		// null array traces "expected: 2, got: 0".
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

	ValidationTELInlineOTaskPotentialStarterNotEqualPotentialInstanceCreatorException (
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
