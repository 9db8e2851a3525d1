// Stand-in for the SCA runtime's API: the target of a service call cannot be reached.
package com.ibm.websphere.sca;

public class ServiceUnavailableException extends ServiceRuntimeException {
	public ServiceUnavailableException(String message) {
		super(message);
	}

	public ServiceUnavailableException(Throwable cause) {
		super(cause);
	}
}
