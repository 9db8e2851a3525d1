// Stand-in for the application server's security API: com.ibm.websphere.security.auth.CredentialDestroyedException.
package com.ibm.websphere.security.auth;

public class CredentialDestroyedException extends Exception {

	public CredentialDestroyedException() {
	}

	public CredentialDestroyedException(String message) {
		super(message);
	}
}
