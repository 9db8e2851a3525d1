// Stand-in for the application server's security API: com.ibm.websphere.security.cred.WSCredential, the credential of a logged-in subject.
package com.ibm.websphere.security.cred;

import java.util.List;

import com.ibm.websphere.security.auth.CredentialDestroyedException;

public interface WSCredential {

	String getSecurityName() throws CredentialDestroyedException;

	List getGroupIds() throws CredentialDestroyedException;
}
