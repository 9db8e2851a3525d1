// Stand-in for the application server's security API: com.ibm.websphere.security.cred.WSCredential, the credential of a logged-in subject.
package com.ibm.websphere.security.cred;

import java.util.List;

import com.ibm.websphere.security.auth.CredentialDestroyedException;
import javax.security.auth.login.CredentialExpiredException;

public interface WSCredential {

	String getSecurityName() throws CredentialDestroyedException, CredentialExpiredException;

	List getGroupIds() throws CredentialDestroyedException, CredentialExpiredException;
}
