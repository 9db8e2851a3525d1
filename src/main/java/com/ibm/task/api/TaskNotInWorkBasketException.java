/*
 * Specializes TaskException with the fixed string ID "Api.TaskNotInWorkBasket" and message ID
 * "CWTKW0005E". The public constructors pass the caller's message arguments and optional cause to
 * the superclass, and the package-private one lets package code supply other IDs.
 */
package com.ibm.task.api;

import com.ibm.bpe.util.TraceLogger;

public class TaskNotInWorkBasketException extends TaskException {
  
    private static final transient TraceLogger _logger = TraceLogger.newTraceLogger(TaskNotInWorkBasketException.class);
    
    private static final long serialVersionUID = 1L;

    public static final String COPYRIGHT = "\n\n(C) Copyright Example Vendor 2010, 2012.\n\n"; //$NON-NLS-1$

        
    public TaskNotInWorkBasketException(Object[] vars)
    {
        this(vars, null);
    }
    
    public TaskNotInWorkBasketException(Object[] vars, Throwable cause)
    {
        super("Api.TaskNotInWorkBasket", vars, "CWTKW0005E", cause); //$NON-NLS-1$ //$NON-NLS-2$
        // Two arguments are expected; with null (counted as 0) or three arguments only a debug
        // trace is written, and the exception is still built.
        if ((vars == null || vars.length != 2) && _logger.isLogging(null)) { 
            _logger.trace(TraceLogger.TYPE_DEBUG, "Wrong number of parameters - expected: 2, got: " + (vars == null ? 0 : vars.length)); //$NON-NLS-1$
        }
    }
    
    TaskNotInWorkBasketException(String theStringID, Object[] theVars, String theMsgID, Throwable theCause)
    {
        super(theStringID, theVars, theMsgID, theCause);
    }
}
