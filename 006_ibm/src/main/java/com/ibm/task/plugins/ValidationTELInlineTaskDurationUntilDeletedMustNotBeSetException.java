/*
 * Carries a single-argument validation message: callers supply the argument array and optionally a
 * cause, and the class supplies the message key and identifier to TELValidationException. A length
 * other than one, or a null array, only produces a debug trace.
 */
package com.ibm.task.plugins;

import com.ibm.bpe.util.TraceLog;
import com.ibm.bpe.util.TraceLogger;

public class ValidationTELInlineTaskDurationUntilDeletedMustNotBeSetException extends TELValidationException {

	public static final String COPYRIGHT =
		"\n\n(C) Copyright IBM Corporation 2001, 2010.\n\n";
	
	/**
	 * Fixed explicitly so deserialization does not depend on a serial version computed from the
	 * class structure.
	 */
	private static final long serialVersionUID = 1L;

	public ValidationTELInlineTaskDurationUntilDeletedMustNotBeSetException(
			Object[] messageFormationParms
	){
		this(messageFormationParms, null);
	}

	public ValidationTELInlineTaskDurationUntilDeletedMustNotBeSetException(
			Object[] messageFormationParms
			, Throwable cause
	){
		super("Validation.TELInlineTaskDurationUntilDeletedMustNotBeSet"
				, messageFormationParms
				, "CWTKV0123E"
				, cause);
		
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

	/**
	 * Package-private constructor that lets same-package code choose the key and identifier
	 * itself; no argument count is checked here.
	 */
	ValidationTELInlineTaskDurationUntilDeletedMustNotBeSetException (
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
