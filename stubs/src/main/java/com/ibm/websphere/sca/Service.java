// Stand-in for the application server's SCA runtime API: com.ibm.websphere.sca.Service.
package com.ibm.websphere.sca;

public interface Service {
	/** Calls the operation of the service with the input (a data object, or the single value of a one-part message); returns its output. */
	Object invoke(String operationName, Object input);

	/** Calls the operation of that type (by its name). */
	default Object invoke(com.ibm.websphere.sca.scdl.OperationType operationType, Object input) {
		return invoke(operationType.getName(), input);
	}

	/** The reference of the calling component that this service stands for. */
	/** Sends the request without waiting for its response, which invokeResponse gives by the ticket (a service of a started module). */
	default Ticket invokeAsync(String operationName, Object input) {
		// Unless an implementation overrides this, asynchronous calls always throw, where the SCA
		// API's services send the request and return a ticket.
		throw new ServiceRuntimeException("no asynchronous call of " + operationName + " on " + getReference());
	}

	/** The response to the ticket's request, waited for at most the timeout (ms); an exception response is thrown. */
	default Object invokeResponse(Ticket ticket, long timeout) {
		throw new ServiceRuntimeException("no asynchronous call on " + getReference());
	}

	com.ibm.websphere.sca.scdl.Reference getReference();

	/** The interaction style (sync 0, async 1, any 2) the target prefers for the operation. */
	int getPreferredInteractionStyle(com.ibm.websphere.sca.scdl.OperationType operationType);

	/** The endpoint reference that addresses the target of this service. */
	com.ibm.websphere.sca.addressing.EndpointReference getEndpointReference();
}
