/*
 * Exception that hands ProcessException the message key
 * Configuration.ProcessInstanceMigrationMissingRequiredParamter and message id CWWBF0132E, with
 * the insert values and an optional cause.
 */
package com.ibm.bpe.api;

import com.ibm.bpe.util.TraceLogger;

public class ConfigurationProcessInstanceMigrationMissingRequiredParamterException extends ProcessException {
    public static final String COPYRIGHT =
        "\n\n(C) Copyright Acme Systems 2010, 2012.\n\n";

    public ConfigurationProcessInstanceMigrationMissingRequiredParamterException (Object[] vars)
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
    public ConfigurationProcessInstanceMigrationMissingRequiredParamterException (Object[] vars, Throwable cause)
    {
        super("Configuration.ProcessInstanceMigrationMissingRequiredParamter", vars, "CWWBF0132E", cause);
		// Exactly one insert is expected, and null counts as zero: null vars traces "expected: 1,
		// got: 0", and two values trace "got: 2". The check runs only when logging is on, only
		// logs, and never stops construction.
		if ((vars == null || vars.length != 1) && _logger.isLogging(null)) {
            _logger.trace(TraceLogger.TYPE_DEBUG, "Wrong number of parameters - expected: " + 1 + ", got: " + (vars == null ? 0 : vars.length));
        }
    }
	
	/**
	 * Passes any key and id straight through, skipping the insert count check.
	 */
	ConfigurationProcessInstanceMigrationMissingRequiredParamterException(String key, Object[] vars, String id, Throwable cause)
	{
		super(key, vars, id, cause);
	}

    private static final transient TraceLogger _logger =
    	TraceLogger.newTraceLogger(ConfigurationProcessInstanceMigrationMissingRequiredParamterException.class);

	   private static final long serialVersionUID = 1L;
}
