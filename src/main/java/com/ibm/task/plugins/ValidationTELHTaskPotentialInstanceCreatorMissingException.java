/*
 * A validation exception for a one-argument message: the caller gives the arguments and optionally
 * a cause, and the class adds a fixed key and identifier before calling TELValidationException.
 * The two public constructors share a count check that only traces, while the package-private
 * constructor forwards everything unchecked.
 */
package com.ibm.task.plugins;

import com.ibm.bpe.util.TraceLog;
import com.ibm.bpe.util.TraceLogger;

public class ValidationTELHTaskPotentialInstanceCreatorMissingException extends TELValidationException {

	public static final String COPYRIGHT =
		"\n\n(C) Copyright IBM Corporation 2001, 2010.\n\n";
	
	private static final long serialVersionUID = 1L;

	public ValidationTELHTaskPotentialInstanceCreatorMissingException(
			Object[] messageFormationParms
	){
		this(messageFormationParms, null);
	}

	public ValidationTELHTaskPotentialInstanceCreatorMissingException(
			Object[] messageFormationParms
			, Throwable cause
	){
		super("Validation.TELHTaskPotentialInstanceCreatorMissing"
				, messageFormationParms
				, "CWTKV0301I"
				, cause);
		
		if(
				(null == messageFormationParms) 
				|| 1 != messageFormationParms.length)
		{
			// The trace line is built only when tracing is on, so the string concatenation is
			// skipped otherwise.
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

	ValidationTELHTaskPotentialInstanceCreatorMissingException (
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
