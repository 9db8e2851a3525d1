// Stand-in for the SCA runtime's API: a service call failed in the runtime.
package com.ibm.websphere.sca;

public class ServiceRuntimeException extends RuntimeException {
	public ServiceRuntimeException(String message) {
		super(message);
	}

	public ServiceRuntimeException(Throwable cause) {
		super(cause);
	}

	public ServiceRuntimeException(String message, Throwable cause) {
		super(message, cause);
	}
}
