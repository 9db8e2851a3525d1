/*
 * Exception that hands ProcessException the message key Configuration.ConnectionNotFound and
 * message id CWWBF0048E, with the insert values and an optional cause.
 */
package com.ibm.bpe.api;

import com.ibm.bpe.util.TraceLogger;

public class ConfigurationConnectionNotFoundException extends ProcessException {
    public static final String COPYRIGHT =
        "\n\n(C) Copyright Acme Systems 2010, 2012.\n\n";

    public ConfigurationConnectionNotFoundException (Object[] vars)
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
    public ConfigurationConnectionNotFoundException (Object[] vars, Throwable cause)
    {
        super("Configuration.ConnectionNotFound", vars, "CWWBF0048E", cause);
		// No inserts are expected, so a non-empty vars is traced when logging is on; two values
		// give "expected: 0, got: 2". Null or empty passes silently, and construction always
		// continues.
		if (vars != null && vars.length > 0 && _logger.isLogging(null)) {
            _logger.trace(TraceLogger.TYPE_DEBUG, "Wrong number of parameters - expected: " + 0 + ", got: " + vars.length);
        }
    }
	
	/**
	 * Passes any key and id straight through, skipping the insert count check.
	 */
	ConfigurationConnectionNotFoundException(String key, Object[] vars, String id, Throwable cause)
	{
		super(key, vars, id, cause);
	}

    private static final transient TraceLogger _logger =
    	TraceLogger.newTraceLogger(ConfigurationConnectionNotFoundException.class);

	   private static final long serialVersionUID = 1L;
}
