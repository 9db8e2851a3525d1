/*
 * Exception that hands ProcessException the message key Configuration.GenericError and message id
 * CWWBF0100E, with the insert values and an optional cause.
 */
package com.ibm.bpe.api;

import com.ibm.bpe.util.TraceLogger;

public class ConfigurationGenericErrorException extends ProcessException {
    public static final String COPYRIGHT =
        "\n\n(C) Copyright Acme Systems 2010, 2012.\n\n";

    public ConfigurationGenericErrorException (Object[] vars)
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
    public ConfigurationGenericErrorException (Object[] vars, Throwable cause)
    {
        super("Configuration.GenericError", vars, "CWWBF0100E", cause);
		// Exactly two inserts are expected, and null counts as zero: null vars traces "expected:
		// 2, got: 0", three values trace "got: 3". The check only logs and never throws.
		if ((vars == null || vars.length != 2) && _logger.isLogging(null)) {
            _logger.trace(TraceLogger.TYPE_DEBUG, "Wrong number of parameters - expected: " + 2 + ", got: " + (vars == null ? 0 : vars.length));
        }
    }
	
	/**
	 * Passes any key and id straight through, skipping the insert count check.
	 */
	ConfigurationGenericErrorException(String key, Object[] vars, String id, Throwable cause)
	{
		super(key, vars, id, cause);
	}

    private static final transient TraceLogger _logger =
    	TraceLogger.newTraceLogger(ConfigurationGenericErrorException.class);

	   private static final long serialVersionUID = 1L;
}
