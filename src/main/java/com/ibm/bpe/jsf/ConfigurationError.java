/*
 * Error subtype for serious configuration problems; as an unchecked Error it needs no throws
 * clause, and each constructor passes its message and cause unchanged to Error.
 */
package com.ibm.bpe.jsf;

/**
 * <p>
 * Error indicating a serious configuration problem.
 *
 */
public class ConfigurationError extends Error {

	public static final String COPYRIGHT = "\n\n(C) Copyright IBM Corporation 2005.\n\n";

	/**
	 * Fixed serial version, so serialized instances stay readable while this value is unchanged.
	 */
	private static final long serialVersionUID = 1L;

	public ConfigurationError() {
		super();
	}

	public ConfigurationError(String message) {
		super(message);
	}

	public ConfigurationError(String message, Throwable cause) {
		super(message, cause);
	}

	public ConfigurationError(Throwable cause) {
		super(cause);
	}
}
