// Stand-in for the application server's security API: com.ibm.websphere.security.auth.CredentialDestroyedException.
package com.ibm.websphere.security.auth;

import com.ibm.websphere.security.WSSecurityException;

public class CredentialDestroyedException extends WSSecurityException {

	public CredentialDestroyedException() {
	}

	public CredentialDestroyedException(String message) {
		super(message);
	}
}
