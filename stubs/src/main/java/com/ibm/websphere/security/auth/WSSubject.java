// Stand-in for the application server's security API: com.ibm.websphere.security.auth.WSSubject.
package com.ibm.websphere.security.auth;

public class WSSubject {
}
