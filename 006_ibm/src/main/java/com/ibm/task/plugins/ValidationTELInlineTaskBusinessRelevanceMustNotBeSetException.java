/*
 * Signals one validation finding by passing a fixed message key, a fixed message identifier, the
 * caller's message arguments and an optional cause up to TELValidationException. Both public
 * constructors funnel into the two-argument one, which expects exactly one argument. The
 * package-private constructor skips that count check and forwards whatever key and identifier it
 * gets.
 */
package com.ibm.task.plugins;

import com.ibm.bpe.util.TraceLog;
import com.ibm.bpe.util.TraceLogger;

public class ValidationTELInlineTaskBusinessRelevanceMustNotBeSetException extends TELValidationException {

	public static final String COPYRIGHT =
		"\n\n(C) Copyright IBM Corporation 2001, 2010.\n\n";
	
	private static final long serialVersionUID = 1L;

	public ValidationTELInlineTaskBusinessRelevanceMustNotBeSetException(
			Object[] messageFormationParms
	){
		this(messageFormationParms, null);
	}

	public ValidationTELInlineTaskBusinessRelevanceMustNotBeSetException(
			Object[] messageFormationParms
			, Throwable cause
	){
		super("Validation.TELInlineTaskBusinessRelevanceMustNotBeSet"
				, messageFormationParms
				, "CWTKV0127E"
				, cause);
		
		// The count check runs only after super has already received the array, so a wrong count
		// never stops construction. It just emits a debug trace, and a null array is reported as
		// 0.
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

	ValidationTELInlineTaskBusinessRelevanceMustNotBeSetException (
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
