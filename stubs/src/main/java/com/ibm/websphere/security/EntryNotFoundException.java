// Stand-in for the application server's security API: com.ibm.websphere.security.EntryNotFoundException.
package com.ibm.websphere.security;

public class EntryNotFoundException extends WSSecurityException {

	public EntryNotFoundException() {
	}

	public EntryNotFoundException(String message) {
		super(message);
	}
}
