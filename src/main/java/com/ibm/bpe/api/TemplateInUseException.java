/*
 * Exception whose public constructors pass message variables and an optional cause to the
 * superclass under key Api.TemplateInUse and code CWWBA0013E. A debug note is traced unless
 * exactly one variable is given.
 */
package com.ibm.bpe.api;

import com.ibm.bpe.util.TraceLogger;

public class TemplateInUseException extends ProcessException
{
    // constructors with Throwable param
    // nls code: CWWBA0013E

    public TemplateInUseException(Object vars[]) {
        this(vars, null);
    }

    public TemplateInUseException(Object vars[], Throwable t) {
        super("Api.TemplateInUse", vars, "CWWBA0013E", t);
        // A null array is traced as zero variables; the check only logs and never rejects the
        // arguments.
        if ((vars == null || vars.length != 1) && _logger.isLogging(null)) {
            _logger.trace(TraceLogger.TYPE_DEBUG, "Wrong number of parameters - expected: 1, got: " + (vars == null ? 0 : vars.length));
        }
    }

    TemplateInUseException(String api, Object vars[], String code, Throwable t)
    {
        super(api, vars, code, t);
    }

    private static final transient TraceLogger _logger = TraceLogger.newTraceLogger(TemplateInUseException.class);
    private static final long serialVersionUID = 1L;
}
