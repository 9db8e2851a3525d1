// Stand-in for the application server's SCA runtime API: com.ibm.websphere.sca.ServiceUnwiredReferenceRuntimeException.
package com.ibm.websphere.sca;

public class ServiceUnwiredReferenceRuntimeException extends RuntimeException {

	public ServiceUnwiredReferenceRuntimeException() {
	}

	public ServiceUnwiredReferenceRuntimeException(String message) {
		super(message);
	}
}
