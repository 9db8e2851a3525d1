// Stand-in for the SCA runtime's API: no response came within the time the caller waited.
package com.ibm.websphere.sca;

public class ServiceTimeoutRuntimeException extends ServiceRuntimeException {
	public ServiceTimeoutRuntimeException(String message) {
		super(message);
	}
}
