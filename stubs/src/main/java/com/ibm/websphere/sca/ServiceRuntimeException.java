// Stand-in for the SCA runtime's API: a service call failed in the runtime.
package com.ibm.websphere.sca;

public class ServiceRuntimeException extends RuntimeException {
	private final java.util.List<String> serviceContexts = new java.util.ArrayList<String>();

	public ServiceRuntimeException(String message) {
		super(message);
	}

	public ServiceRuntimeException(Throwable cause) {
		super(cause);
	}

	public ServiceRuntimeException(String message, Throwable cause) {
		super(message, cause);
	}

	/** Adds a line telling where the failure happened (data types, module, component). */
	public void addServiceContext(String context) {
		serviceContexts.add(context);
	}
}
