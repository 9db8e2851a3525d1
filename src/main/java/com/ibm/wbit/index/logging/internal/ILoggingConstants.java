package com.ibm.wbit.index.logging.internal;

import com.ibm.wbit.index.internal.Options;

/**
 * Constants for logging diagnostics, errors and status.
 */
public interface ILoggingConstants {
	
	/**
	 * "Enable diagnostics" flag.
	 * <code>true</code> means diagnostics are being written.
	 * <code>false</code> means diagnostics are not being written.
	 */
	public boolean ENABLE_DIAGNOSTICS = Options.fgWriteDiagnostics;
	
	/**
	 * "Enable console errors" flag.
	 * <code>true</code> means errors are being written to the console.
	 * <code>false</code> means errors are not being written to the console.
	 */
	public boolean ENABLE_CONSOLE_ERRORS = Options.fgWriteErrorsToConsole;
	
	/**
	 * "Enable jobs status" flag.
	 * <code>true</code> means jobs status are being written.
	 * <code>false</code> means jobs status are not being written.
	 */
	public boolean ENABLE_JOBS_STATUS = Options.fgShowJobStatus;
	
	// Message severities.
	int OK_CODE = 0;
	/**
	 * Severities are mapped to IStatus values in ServiceLogger.getStatusSeverity; CANCELED_CODE
	 * and any other unknown value are logged as ERROR.
	 */
	int WARNING_CODE = 4;
	int ERROR_CODE = 8;
	int CANCELED_CODE = 12;
	
}
