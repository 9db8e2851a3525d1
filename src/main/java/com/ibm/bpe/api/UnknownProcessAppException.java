/*
 * Exception that passes message variables and an optional cause to the superclass under key
 * Api.UnknownProcessApp and code CWWBA0167E. A debug note is traced whenever the variable count is
 * not exactly one.
 */
package com.ibm.bpe.api;

import com.ibm.bpe.util.TraceLogger;

public class UnknownProcessAppException extends ProcessException
{
    // constructors with Throwable param
    // nls code: CWWBA0167E

    /**
     * Constructor.
     *
     * @ibm-api
     */
    public UnknownProcessAppException(
        Object vars[])
    {
        this(vars, null);
    }

    /**
     * Constructor.
     *
     * @ibm-api
     */
    public UnknownProcessAppException(
        Object vars[],
        Throwable t)
    {
        super("Api.UnknownProcessApp", vars, "CWWBA0167E", t);

        // A null array is traced as zero variables; a wrong count is only logged and never
        // rejected.
        if ((vars == null || vars.length != 1)
            && _logger.isLogging(null)) {
            _logger.trace(TraceLogger.TYPE_DEBUG, "Wrong number of parameters - expected: 1, got: "+(vars==null?0:vars.length));
        }
    }

    // constructors for subclasses

    UnknownProcessAppException(
        String api,
        Object vars[],
        String code,
        Throwable t) {
        // Package-private path for subclasses that supply their own key and code, skipping the
        // count trace.
        super(api, vars, code, t);
    }

    private static final transient TraceLogger _logger = TraceLogger.newTraceLogger(UnknownProcessAppException.class);
    private static final long serialVersionUID = 1L;

}
