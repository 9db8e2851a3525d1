package com.ibm.wbiserver.map.exceptions;

public class WBIRuntimeValidationException extends WBIMapException {
	public WBIRuntimeValidationException(String message) {
		super(message);
	}

	public WBIRuntimeValidationException(String message, Throwable cause) {
		super(message, cause);
	}

	/** @param params the type that fails the validation */
	public WBIRuntimeValidationException(String[] params) {
		super("runtime.validation.error", params);
		// Kept so that callers can read the failing type without parsing the formatted message.
		this.params = params;
	}

	private String[] params;

	/** The first message parameter: the type that fails the validation. */
	public String getParam() {
		// Null when the exception was built from a plain message or given no parameters.
		return params == null || params.length == 0 ? null : params[0];
	}
}
