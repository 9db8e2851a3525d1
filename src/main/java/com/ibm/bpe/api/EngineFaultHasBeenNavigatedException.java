package com.ibm.bpe.api;

import com.ibm.bpe.util.TraceLog;
import com.ibm.bpe.util.TraceLogger;

/**
 * Unlike the other classes here, this one passes no message ID and uses the static TraceLog
 * instead of its own logger.
 */
public class EngineFaultHasBeenNavigatedException extends
		com.ibm.bpe.api.ProcessFaultException {

    public EngineFaultHasBeenNavigatedException(Object[] faultParameters) {
      // Delegates with a null cause so the two-parameter check also runs here.
      this(faultParameters, null);
    }

    //Constructor that allows to pass an exception as 'cause' to inner methods
    public EngineFaultHasBeenNavigatedException(
            Object[] faultParameters,
            Throwable cause) 
    {
        // The superclass takes only a key, the parameters and the cause, with no message ID.
        super("Engine.FaultHasBeenNavigated",  //Should be the ID of the message catalog entry. //$NON-NLS-1$
      		 faultParameters,
             cause);   

		// Exactly two parameters are expected; a mismatch is traced only when tracing is on, and
		// never thrown.
		if ((faultParameters == null) || 
			(faultParameters.length != 2)) //wrong number of parameters
	     {
	       if (TraceLog.isTracing)  
	         TraceLog.trace(TraceLogger.TYPE_DEBUG, "Wrong number of parameters - expected: 2, got: " + ((faultParameters == null)?0:faultParameters.length));  //$NON-NLS-1$
	     }
    }
    
    //suid
    private static final long serialVersionUID = 1L;

    public static final String COPYRIGHT= "\n\n(C) Copyright Example Vendor 2001, 2007.\n\n"; //$NON-NLS-1$

}
