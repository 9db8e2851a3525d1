// Stand-in for the SCA runtime's API: a service call ended in a declared fault; the fault data travels with it.
package com.ibm.websphere.sca;

public class ServiceBusinessException extends RuntimeException {
	private final Object data;

	public ServiceBusinessException(Object data) {
		super(String.valueOf(data));
		this.data = data;
	}

	/** The fault data of the named fault of the operation. */
	public ServiceBusinessException(Object data, String faultName) {
		super(faultName);
		this.data = data;
		this.name = faultName;
	}

	private String name;

	/** The name of the fault, or null where it was not given. */
	public String getName() {
		return name;
	}

	public Object getData() {
		return data;
	}
}
