/*
 * Specializes NotAuthorizedException with the fixed string ID "Api.TaskTemplateNotAuthorized" and
 * message ID "CWTKA0070E". The public constructors pass the caller's message arguments and
 * optional cause to the superclass, and the package-private one lets package code supply other
 * IDs.
 */
package com.ibm.task.api;

import com.ibm.bpe.util.TraceLogger;

public class TaskTemplateNotAuthorizedException extends NotAuthorizedException {
  
    private static final transient TraceLogger _logger = TraceLogger.newTraceLogger(TaskTemplateNotAuthorizedException.class);
    
    private static final long serialVersionUID = 1L;

    public static final String COPYRIGHT = "\n\n(C) Copyright Example Vendor 2010, 2012.\n\n"; //$NON-NLS-1$

        
    public TaskTemplateNotAuthorizedException(Object[] vars)
    {
        this(vars, null);
    }
    
    public TaskTemplateNotAuthorizedException(Object[] vars, Throwable cause)
    {
        super("Api.TaskTemplateNotAuthorized", vars, "CWTKA0070E", cause); //$NON-NLS-1$ //$NON-NLS-2$
        // Three arguments are expected; with null (counted as 0) or two arguments only a debug
        // trace is written, and the exception is still built.
        if ((vars == null || vars.length != 3) && _logger.isLogging(null)) { 
            _logger.trace(TraceLogger.TYPE_DEBUG, "Wrong number of parameters - expected: 3, got: " + (vars == null ? 0 : vars.length)); //$NON-NLS-1$
        }
    }
    
    TaskTemplateNotAuthorizedException(String theStringID, Object[] theVars, String theMsgID, Throwable theCause)
    {
        super(theStringID, theVars, theMsgID, theCause);
    }
}
