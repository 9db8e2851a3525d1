// Stand-in for the application server's security API: com.ibm.websphere.security.cred.WSCredential.
package com.ibm.websphere.security.cred;

public interface WSCredential {
}
