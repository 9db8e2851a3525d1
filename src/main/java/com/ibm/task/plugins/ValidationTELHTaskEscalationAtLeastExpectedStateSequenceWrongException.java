/*
 * A validation exception whose message takes four arguments. The key and identifier are fixed here
 * and handed with the caller's arguments and optional cause to TELValidationException. Both public
 * constructors end in the two-argument one, which checks the count after the super call.
 */
package com.ibm.task.plugins;

import com.ibm.bpe.util.TraceLog;
import com.ibm.bpe.util.TraceLogger;

public class ValidationTELHTaskEscalationAtLeastExpectedStateSequenceWrongException extends TELValidationException {

	public static final String COPYRIGHT =
		"\n\n(C) Copyright IBM Corporation 2001, 2010.\n\n";
	
	private static final long serialVersionUID = 1L;

	public ValidationTELHTaskEscalationAtLeastExpectedStateSequenceWrongException(
			Object[] messageFormationParms
	){
		this(messageFormationParms, null);
	}

	public ValidationTELHTaskEscalationAtLeastExpectedStateSequenceWrongException(
			Object[] messageFormationParms
			, Throwable cause
	){
		super("Validation.TELHTaskEscalationAtLeastExpectedStateSequenceWrong"
				, messageFormationParms
				, "CWTKV0304E"
				, cause);
		
		// A count other than four only yields a debug trace, so, for example, three arguments
		// trace "expected: 4, got: 3" and the object is still built.
		if(
				(null == messageFormationParms) 
				|| 4 != messageFormationParms.length)
		{
			if(TraceLog.isTracing)
			{
				TraceLog.trace(
						TraceLogger.TYPE_DEBUG
						, "Wrong number of parameters - expected: 4" 
							+ ", got: " 
							+ ((null == messageFormationParms) 
								? "0" 
								: messageFormationParms.length )
				);
			}
		}
	}

	ValidationTELHTaskEscalationAtLeastExpectedStateSequenceWrongException (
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
