/*
 * Exception that passes message variables and an optional cause to the superclass under key
 * Api.UnsupportedParameterValue and code CWWBA0166E. A debug note is traced whenever the variable
 * count is not exactly three.
 */
package com.ibm.bpe.api;

import com.ibm.bpe.util.TraceLogger;

public class UnsupportedParameterValueException
    extends ProcessException
{
    // constructors with Throwable param
    // nls code: CWWBA0166E

    /**
     * Constructor.
     *
     * @ibm-api
     */
    public UnsupportedParameterValueException(
        Object vars[])
    {
        this(vars, null);
    }

    /**
     * Constructor.
     *
     * @ibm-api
     */
    public UnsupportedParameterValueException(
        Object vars[],
        Throwable t)
    {
        super("Api.UnsupportedParameterValue", vars, "CWWBA0166E", t);

        // A null array is traced as zero variables; a wrong count is only logged and never
        // rejected.
        if ((vars == null || vars.length != 3)
            && _logger.isLogging(null)) {
            _logger.trace(TraceLogger.TYPE_DEBUG, "Wrong number of parameters - expected: 3, got: "+(vars==null?0:vars.length));
        }
    }

    // constructors for subclasses

    UnsupportedParameterValueException(
        String api,
        Object vars[],
        String code,
        Throwable t) {
        // Package-private path for subclasses that supply their own key and code, skipping the
        // count trace.
        super(api, vars, code, t);
    }

    private static final transient TraceLogger _logger = TraceLogger.newTraceLogger(UnsupportedParameterValueException.class);
    private static final long serialVersionUID = 1L;

}
