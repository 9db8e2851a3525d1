// Stand-in for the application server's SCA runtime API: com.ibm.websphere.sca.Service.
package com.ibm.websphere.sca;

public interface Service {
	/** Calls the operation of the service with the input (a data object, or the single value of a one-part message); returns its output. */
	Object invoke(String operationName, Object input);

	/** The reference of the calling component that this service stands for. */
	com.ibm.websphere.sca.scdl.Reference getReference();
}
