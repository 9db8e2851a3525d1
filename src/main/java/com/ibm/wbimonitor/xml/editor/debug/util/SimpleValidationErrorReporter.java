/*
 * Implements the validator's ErrorReporter as a single pass/fail flag. Every validation-error
 * overload sets the flag. Warnings, information messages and runtime errors, fatal or recoverable,
 * are ignored. The flag is never cleared, so one instance records whether any error has occurred
 * since it was created. A new instance is needed for each separate validation run.
 */
package com.ibm.wbimonitor.xml.editor.debug.util;

import com.ibm.wbimonitor.xml.validator.framework.ErrorReporter;

import java.io.File;

/**
 * 
 * Keeps track of whether or not any validation error has been reported.
 * 
 */

public class SimpleValidationErrorReporter implements ErrorReporter {

	public static final String COPYRIGHT = "Copyright IBM Corporation 2008.";

	/**
	 * Starts false and can only change to true; nothing resets it.
	 */
	private boolean hasErrors = false;

	/**
	 * Runtime errors do not count as validation errors, even fatal ones, so they leave the flag
	 * unchanged.
	 */
	public void reportRuntimeFatalError(String message, File resource, Exception e) {
	}

	public void reportRuntimeRecoverableError(String message, File resource, Exception e) {
	}

	public void reportValidationError(String message, File resource, int line, int column) {
		hasErrors = true;
	}

	public void reportValidationError(String message, File resource, String id, String property, int line) {
		hasErrors = true;
	}

	public void reportValidationError(String message, File resource, String id, String property, int line, int column) {
		hasErrors = true;
	}

	public void reportValidationInfo(String message, File resource, String id, String property, int line) {
	}

	public void reportValidationInfo(String message, File resource, String id, String property, int line, int column) {
	}

	public void reportValidationInformation(String message, File resource, int line, int column) {
	}

	public void reportValidationWarning(String message, File resource, int line, int column) {
	}

	public void reportValidationWarning(String message, File resource, String id, String property, int line) {
	}

	public void reportValidationWarning(String message, File resource, String id, String property, int line, int column) {
	}

	public void reportValidationError(String message, File resource, String id, String property, int line, int column,
			int severity, Object value) {
		hasErrors = true;
	}

	public void reportValidationInformation(String message, File resource, String id, String property, int line,
			int column, int severity, Object value) {
	}

	public void reportValidationWarning(String message, File resource, String id, String property, int line,
			int column, int severity, Object value) {
	}

	/**
	 * True once any of the four reportValidationError overloads has been called.
	 */
	public boolean hasErrors() {
		return hasErrors;
	}
}
