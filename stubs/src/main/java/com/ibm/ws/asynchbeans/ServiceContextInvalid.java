// Stand-in for the application server's asynchronous beans runtime: com.ibm.ws.asynchbeans.ServiceContextInvalid.
package com.ibm.ws.asynchbeans;

public class ServiceContextInvalid extends Exception {

	public ServiceContextInvalid() {
	}

	public ServiceContextInvalid(String message) {
		super(message);
	}
}
