// Stand-in for the SCA runtime's API: a service call ended in a declared fault; the fault data travels with it.
package com.ibm.websphere.sca;

public class ServiceBusinessException extends RuntimeException {
	private final Object data;

	public ServiceBusinessException(Object data) {
		super(String.valueOf(data));
		this.data = data;
	}

	public Object getData() {
		return data;
	}
}
