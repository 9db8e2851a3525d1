/*
 * Error that hands ProcessError the message key Configuration.CleanupServiceNotAuthorized and
 * message id CWWBF0115E, together with the insert values and an optional cause.
 */
package com.ibm.bpe.api;

import com.ibm.bpe.util.TraceLogger;

public class ConfigurationCleanupServiceNotAuthorizedError extends ProcessError {
    public static final String COPYRIGHT =
        "\n\n(C) Copyright Acme Systems 2010, 2012.\n\n";

    public ConfigurationCleanupServiceNotAuthorizedError (Object[] vars)
    {
        this (vars, null);
    }
    /**
     * constructor
     *
     * @param vars
     * array of objects
     * @param cause
     * Optional cause
     */
    public ConfigurationCleanupServiceNotAuthorizedError (Object[] vars, Throwable cause)
    {
        super("Configuration.CleanupServiceNotAuthorized", vars, "CWWBF0115E", cause);
		// The message takes no inserts, so a non-empty vars is traced when logging is on; one
		// value gives "expected: 0, got: 1". Null or empty passes silently, and nothing is thrown
		// either way.
		if (vars != null && vars.length > 0 && _logger.isLogging(null)) {
            _logger.trace(TraceLogger.TYPE_DEBUG, "Wrong number of parameters - expected: " + 0 + ", got: " + vars.length);
        }
    }
	
	/**
	 * Passes any key and id straight through, skipping the insert count check.
	 */
	ConfigurationCleanupServiceNotAuthorizedError(String key, Object[] vars, String id, Throwable cause)
	{
		super(key, vars, id, cause);
	}

    private static final transient TraceLogger _logger =
    	TraceLogger.newTraceLogger(ConfigurationCleanupServiceNotAuthorizedError.class);

	   private static final long serialVersionUID = 1L;
}
