/*
 * Exception that hands ProcessException the message key Configuration.InvalidDeploymentTarget and
 * message id CWWBF0137E, with the insert values and an optional cause.
 */
package com.ibm.bpe.api;

import com.ibm.bpe.util.TraceLogger;

public class ConfigurationInvalidDeploymentTargetException extends ProcessException {
    public static final String COPYRIGHT =
        "\n\n(C) Copyright Acme Systems 2010, 2012.\n\n";

    public ConfigurationInvalidDeploymentTargetException (Object[] vars)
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
    public ConfigurationInvalidDeploymentTargetException (Object[] vars, Throwable cause)
    {
        super("Configuration.InvalidDeploymentTarget", vars, "CWWBF0137E", cause);
		// Exactly one insert is expected, and null counts as zero: null vars traces "expected: 1,
		// got: 0", an empty array traces the same count, and two values trace "got: 2". The check
		// only logs and never throws.
		if ((vars == null || vars.length != 1) && _logger.isLogging(null)) {
            _logger.trace(TraceLogger.TYPE_DEBUG, "Wrong number of parameters - expected: " + 1 + ", got: " + (vars == null ? 0 : vars.length));
        }
    }
	
	/**
	 * Passes any key and id straight through, skipping the insert count check.
	 */
	ConfigurationInvalidDeploymentTargetException(String key, Object[] vars, String id, Throwable cause)
	{
		super(key, vars, id, cause);
	}

    private static final transient TraceLogger _logger =
    	TraceLogger.newTraceLogger(ConfigurationInvalidDeploymentTargetException.class);

	   private static final long serialVersionUID = 1L;
}
