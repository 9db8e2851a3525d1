// Stand-in for the application server's app-deployment exception: a failure of an install step, with the exception that caused it.
package com.ibm.websphere.management.application.client;

public class AppDeploymentException extends Exception {
	private final Throwable embeddedEx;

	public AppDeploymentException() {
		this(null, null);
	}

	public AppDeploymentException(String message, Throwable embeddedEx) {
		super(message, embeddedEx);
		this.embeddedEx = embeddedEx;
	}

	public Throwable getEmbeddedEx() {
		return embeddedEx;
	}
}
