/*
 * Exception built from message variables and an optional cause, which go to the superclass with
 * key Api.TaskManagerNotFound and code CWWBA0141E. A debug trace is written if any variables are
 * passed, since none are expected.
 */
package com.ibm.bpe.api;

import com.ibm.bpe.util.TraceLogger;

public class TaskManagerNotFoundException
    extends ProcessException
{
    // constructors with Throwable param
    // nls code: CWWBA0141E
    public TaskManagerNotFoundException(Object vars[]) { this(vars, null); }
    public TaskManagerNotFoundException(Object vars[], Throwable t) { super("Api.TaskManagerNotFound", vars, "CWWBA0141E", t);

        // A null or empty array is the expected case. The check only traces and never stops the
        // exception from being built.
        if (vars != null && vars.length > 0 && _logger.isLogging(null))
        {
           _logger.trace(TraceLogger.TYPE_DEBUG, "Wrong number of parameters - expected: 0, got: "+vars.length);
        }
    }
 
    // constructors for subclasses

    TaskManagerNotFoundException(String api, Object vars[], String code, Throwable t)
    { super(api, vars, code, t); }
    
    private static final transient TraceLogger _logger = TraceLogger.newTraceLogger(TaskManagerNotFoundException.class);
    private static final long serialVersionUID = 1L;
}
