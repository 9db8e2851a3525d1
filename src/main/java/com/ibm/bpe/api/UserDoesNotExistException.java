/*
 * ObjectDoesNotExistException subclass that passes message variables and an optional cause up with
 * key Api.UserDoesNotExist and code CWWBA0147E. A debug note is traced unless exactly one variable
 * is given.
 */
package com.ibm.bpe.api;

import com.ibm.bpe.util.TraceLogger;

public class UserDoesNotExistException
    extends ObjectDoesNotExistException
{
    // constructors with Throwable param
    // LocalizationKey: Api.UserDoesNotExist, NLS code: CWWBA0147E

    /**
     * Constructor.
     *
     * @ibm-api
     */
    public UserDoesNotExistException(Object vars[]) {
        this(vars, null);
    }

    /**
     * Constructor.
     *
     * @ibm-api
     */
    public UserDoesNotExistException(Object vars[], Throwable t) {
        super("Api.UserDoesNotExist", vars, "CWWBA0147E", t);

        // A null array is traced as zero variables; a wrong count is only logged and never
        // rejected.
        if ((vars == null || (vars.length != 1))
            && _logger.isLogging(null)) {
            _logger.trace(TraceLogger.TYPE_DEBUG, "Wrong number of parameters - expected: 1, got: "+(vars==null?0:vars.length));
        }
    }

    // constructors for subclasses

    UserDoesNotExistException(String api, Object vars[], String code, Throwable t) {
        // Package-private path for subclasses that supply their own key and code, skipping the
        // count trace.
        super(api, vars,code, t);
    }

    private static final transient TraceLogger _logger = TraceLogger.newTraceLogger(UserDoesNotExistException.class);
    private static final long serialVersionUID = 1L;
}
