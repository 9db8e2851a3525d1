/*
 * Specializes TaskException with the fixed string ID "Api.TaskTerminated" and message ID
 * "CWTKA0050E". The public constructors pass the caller's message arguments and optional cause to
 * the superclass, and the package-private one lets package code supply other IDs.
 */
package com.ibm.task.api;

import com.ibm.bpe.util.TraceLogger;

public class TaskTerminatedException extends TaskException {
  
    private static final transient TraceLogger _logger = TraceLogger.newTraceLogger(TaskTerminatedException.class);
    
    private static final long serialVersionUID = 1L;

    public static final String COPYRIGHT = "\n\n(C) Copyright Example Vendor 2010, 2012.\n\n"; //$NON-NLS-1$

        
    public TaskTerminatedException(Object[] vars)
    {
        this(vars, null);
    }
    
    public TaskTerminatedException(Object[] vars, Throwable cause)
    {
        super("Api.TaskTerminated", vars, "CWTKA0050E", cause); //$NON-NLS-1$ //$NON-NLS-2$
        // No arguments are expected, so null and an empty array pass silently; one argument writes
        // a debug trace reporting "got: 1".
        if (vars != null && vars.length > 0 && _logger.isLogging(null)) { 
            _logger.trace(TraceLogger.TYPE_DEBUG, "Wrong number of parameters - expected: 0, got: " + vars.length); //$NON-NLS-1$
        }
    }
    
    TaskTerminatedException(String theStringID, Object[] theVars, String theMsgID, Throwable theCause)
    {
        super(theStringID, theVars, theMsgID, theCause);
    }
}
