// Stand-in for the SCA runtime's API: no response came within the reference's response expiration.
package com.ibm.websphere.sca;

public class ServiceExpirationRuntimeException extends ServiceRuntimeException {
	public ServiceExpirationRuntimeException(String message) {
		super(message);
	}
}
