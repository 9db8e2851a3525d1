/*
 * Exception that passes message variables and an optional cause to the superclass with key
 * Api.UnexpectedFailure and code CWWBA0010E. If any variables are supplied, a debug trace is
 * written, since none are expected.
 */
package com.ibm.bpe.api;

import com.ibm.bpe.util.TraceLogger;

public class UnexpectedFailureException
    extends ProcessException
{
    // constructors with Throwable param
    // nls code: CWWBA0010E

    public UnexpectedFailureException(Object vars[]) {
        this(vars, null);
    }

    public UnexpectedFailureException(Object vars[], Throwable t) {
        super("Api.UnexpectedFailure", vars, "CWWBA0010E", t);
        // The check only traces and never stops the exception from being built.
        if (vars != null && vars.length > 0 && _logger.isLogging(null)) {
        	_logger.trace(TraceLogger.TYPE_DEBUG, "Wrong number of parameters - expected: 0, got: "+vars.length);
        }
    }
 
    // constructors for subclasses

    UnexpectedFailureException(String api, Object vars[], String code, Throwable t) 
    {
        super(api, vars, code, t);
    }
    
    private static final transient TraceLogger _logger = TraceLogger.newTraceLogger(UnexpectedFailureException.class);
    private static final long serialVersionUID = 1L;
}
