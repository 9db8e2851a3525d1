// Stand-in for the application server's SCA runtime API: com.ibm.websphere.sca.ServiceCallback (receives the response of an asynchronous call).
package com.ibm.websphere.sca;

public interface ServiceCallback {
	/** The response of the call the ticket names: its output, or the exception it ended with (then output is null). */
	void onInvokeResponse(Ticket ticket, Object output, Exception exception);
}
